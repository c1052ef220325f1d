/*
 * Shows a vertical list of airlines fetched from the portal's retrieve_airlines.php endpoint, and
 * falls back to the last saved reply when the request fails. onCreateView builds the list, adapter
 * and layout manager, then calls addAirlines, which posts the request. Both the success callback
 * and the error callback pass a JSON string to readAirlineResponse, which fills the list, attaches
 * the adapter and hides the progress bar. Each reply that arrives is written to the default
 * SharedPreferences under "airline_response", so the cache holds the most recent one.
 */
package com.cytelix.visitentebbe.travelFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.AirlineAdapter;
import com.cytelix.visitentebbe.models.Airline;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AirlinesFragment extends Fragment {

    private View view;
    /**
     * Backing list given to the adapter; readAirlineResponse appends to it and addAirlines empties
     * it first.
     */
    private List<Airline> airlineList;
    private RecyclerView airlineRv;
    private AirlineAdapter airlineAdapter;
    private ProgressBar airlinePb;

    public AirlinesFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_airlines,container,false);

        // Runs before addAirlines so the networking library is set up by the time the request is
        // built.
        AndroidNetworking.initialize(requireContext());

        airlinePb = view.findViewById(R.id.airline_pb);

        airlineList = new ArrayList<>();
        // The adapter is created while the list is empty, and it is attached to the RecyclerView
        // only later, in readAirlineResponse.
        airlineAdapter = new AirlineAdapter(getActivity(),airlineList);

        airlineRv = view.findViewById(R.id.airline_recycler_view);
        airlineRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        addAirlines();

        return view;
    }

    private void addAirlines(){

        // Clearing first keeps a repeated call from appending a second copy of every airline.
        airlineList.clear();

        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        final SharedPreferences.Editor editor = preferences.edit();

        String url = "https://tourism-portal.example/portal/retrieve_airlines.php";

        AndroidNetworking.post(url).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The raw body is cached before it is parsed, so a reply that later fails
                        // to parse still replaces the previous cache.
                        editor.putString("airline_response", response);
                        editor.apply();

                        readAirlineResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // getString returns the "" default when nothing was ever cached, so the
                        // empty check covers both a missing key and an empty stored reply; in that
                        // case only the spinner is hidden and the list stays blank.
                        String response = preferences.getString("airline_response", "");
                        if (response.isEmpty()){
                            airlinePb.setVisibility(View.GONE);
                        }else {
                            readAirlineResponse(response);
                        }
                    }
                });

    }

    /**
     * Expects a JSON array of objects that each carry all eight airline_ string keys; a missing
     * key makes getString throw, and the remaining elements are skipped.
     */
    private void readAirlineResponse(String response){
        try {
            JSONArray array = new JSONArray(response);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // The logo field holds only a file name, so it is appended to the AirlineLogos
                // base URL, e.g. "logo.png" becomes .../AirlineLogos/logo.png.
                airlineList.add(new Airline(
                        object.getString("airline_name"),
                        "https://tourism-portal.example/portal/AirlineLogos/" + object.getString("airline_logo"),
                        object.getString("airline_location"),
                        object.getString("airline_description"),
                        object.getString("airline_contact"),
                        object.getString("airline_email"),
                        object.getString("airline_latitude"),
                        object.getString("airline_longitude")
                ));
            }

            // Reached only when the whole array parses; a JSONException skips it and leaves the
            // RecyclerView without an adapter.
            airlineRv.setAdapter(airlineAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sits outside the try, so the spinner disappears whether parsing succeeded or threw.
        airlinePb.setVisibility(View.GONE);
    }

}
