/*
 * Lists hire cars from the portal's retrieve_car_hire_services.php endpoint, and keeps the last
 * successful reply in a private SharedPreferences file named CAR_HIRE_PREFS as an offline
 * fallback. onCreateView opens that file and its editor, prepares the list, adapter and views,
 * then calls showCarsForHire. The callbacks of showCarsForHire pass either the fresh JSON or the
 * cached JSON to readCarHireResponse. That method turns each array element into a Car, then either
 * attaches the adapter or, when the array yields no cars, shows a short "No Cars Available" toast.
 */
package com.cytelix.visitentebbe.travelFragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.CarAdapter;
import com.cytelix.visitentebbe.models.Car;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarHireServicesFragment extends Fragment {

    private View view;
    private List<Car> carList;
    private CarAdapter carAdapter;
    private RecyclerView carRv;
    private ProgressBar carPb;

    /**
     * Set in onCreateView before showCarsForHire runs; the request callbacks read and write
     * through these fields, so that call order matters.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private final String CAR_HIRE_PREFS = "CAR_HIRE_PREFS";
    /**
     * Single key under which the latest reply body is stored and later read back on error.
     */
    private String car_hire_response_key = "car_hire_response";

    public CarHireServicesFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_car_hire_services, container, false);

        AndroidNetworking.initialize(requireContext());

        // A separate file opened in MODE_PRIVATE; the other fragments here use the default
        // preferences, so this cache does not share their file.
        preferences = requireActivity().getSharedPreferences(CAR_HIRE_PREFS, Context.MODE_PRIVATE);
        editor = preferences.edit();

        carList = new ArrayList<>();
        carAdapter = new CarAdapter(getActivity(), carList);
        carRv = view.findViewById(R.id.car_hire_rv);

        carPb = view.findViewById(R.id.car_hire_pb);

        showCarsForHire();

        return view;
    }

    private void showCarsForHire(){

        String url = "https://tourism-portal.example/portal/retrieve_car_hire_services.php";

        AndroidNetworking.post(url).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // Stored before parsing, so whatever the server sent, parsable or not,
                        // becomes the fallback for the next failed request.
                        editor.putString(car_hire_response_key, response);
                        editor.apply();

                        readCarHireResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // With nothing cached only the progress bar is hidden.
                        String response = preferences.getString(car_hire_response_key, "");
                        if (response.isEmpty()){
                            carPb.setVisibility(View.GONE);
                        }else {
                            readCarHireResponse(response);
                        }
                    }
                });
    }

    /**
     * Needs a JSON array whose objects carry all nine car and owner string keys; a missing key
     * throws JSONException and stops the loop at that element.
     */
    private void readCarHireResponse(String response){
        try {
            JSONArray array = new JSONArray(response);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Both car_image and owner_image hold bare file names and share the CarHireImages
                // base URL, e.g. "a.jpg" becomes .../CarHireImages/a.jpg.
                carList.add(new Car(object.getString("car_name"),
                        "https://tourism-portal.example/portal/CarHireImages/" + object.getString("car_image"),
                        object.getString("car_type"),
                        object.getString("car_seats"),
                        object.getString("owner_name"),
                        "https://tourism-portal.example/portal/CarHireImages/" + object.getString("owner_image"),
                        object.getString("owner_contact"),
                        object.getString("owner_location"),
                        object.getString("car_hire_price")));
            }

            // An empty array ("[]") adds nothing, so the user gets a toast and the adapter is
            // never attached; the spinner is hidden in both branches.
            if (carList.isEmpty()){
                Toast.makeText(getActivity(), "No Cars Available", Toast.LENGTH_SHORT).show();
                carPb.setVisibility(View.GONE);
            }else {
                carRv.setAdapter(carAdapter);
                carPb.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
