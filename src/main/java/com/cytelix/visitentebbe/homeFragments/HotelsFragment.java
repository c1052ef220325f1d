/*
 * Fetches hotels from the backend with a POST request, parses the JSON array into Hotel objects
 * and lists them in a vertical RecyclerView. Each successful response string is saved in the
 * default shared preferences under "hotel_response". On a network error that saved copy is parsed
 * instead, so the last fetched list can still appear offline. hotelList is the same instance given
 * to HotelAdapter, so readHotelResponse appends to it first and only then attaches the adapter.
 * The progress bar is hidden after a successful parse, or on error when nothing is cached.
 */
package com.cytelix.visitentebbe.homeFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.HotelAdapter;
import com.cytelix.visitentebbe.models.Hotel;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotelsFragment extends Fragment {

    private View view;
    private RecyclerView hotelRv;
    private List<Hotel> hotelList;
    private HotelAdapter hotelAdapter;
    private Toolbar hotelsToolbar;
    private ProgressBar hotelPb;

    public HotelsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_hotels, container, false);

        // The networking library is initialised here with the context, ahead of the post call made
        // in addHotels.
        AndroidNetworking.initialize(requireContext());
        hotelPb = view.findViewById(R.id.hotels_pb);
        hotelsToolbar = view.findViewById(R.id.hotels_toolbar);

        hotelsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        hotelList = new ArrayList<>();
        // The adapter shares this list instance, but it is only attached to the RecyclerView once
        // readHotelResponse has filled the list.
        hotelAdapter = new HotelAdapter(getActivity(), hotelList);
        hotelRv = view.findViewById(R.id.hotels_rv);
        hotelRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        addHotels();

        return view;
    }

    private void addHotels() {

        // The list is emptied now; the callback fires later on the response and appends to it.
        hotelList.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://tours-backend.example/api/retrieve_hotels.php")
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        // The raw text is cached before parsing, so a response that fails to parse
                        // is still stored and would be read back on a later network error.
                        editor.putString("hotel_response", response);
                        editor.apply();
                        readHotelResponse(response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        // After the fragment is detached, getActivity returns null, so the toast
                        // and fallback are skipped.
                        if (!isAdded()) return;

                        // The empty-string default means no successful response has been cached
                        // yet.
                        String savedHotelResponse = preferences.getString("hotel_response", "");
                        if (savedHotelResponse.isEmpty()){
                            Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            hotelPb.setVisibility(View.GONE);
                        }else {
                            readHotelResponse(savedHotelResponse);
                        }

                    }
                });
    }

    private void readHotelResponse(String response) {

        try {

            //parsing the JSON response from the online database
            JSONArray jsonArray = new JSONArray(response);
            // Every element must be an object with all nine keys. A missing key makes getString
            // throw JSONException, which ends the loop and keeps the hotels already added.
            for (int count = 0; count < jsonArray.length(); count++){

                JSONObject jsonObject = jsonArray.getJSONObject(count);

                hotelList.add(new Hotel(
                        jsonObject.getString("hotel_id"),
                        jsonObject.getString("hotel_name"),
                        "https://tours-backend.example/api/HotelImages/" + jsonObject.getString("hotel_image"),
                        jsonObject.getString("hotel_ratings"),
                        jsonObject.getString("hotel_location"),
                        jsonObject.getString("hotel_price_range"),
                        jsonObject.getString("hotel_contact"),
                        jsonObject.getString("hotel_website"),
                        jsonObject.getString("hotel_lat_lng")

                ));
            }

            //setting the adapter with the Hotels
            hotelRv.setAdapter(hotelAdapter);
            // On a JSONException this line and the adapter call above are skipped, so the bar
            // stays visible and the list is not shown.
            hotelPb.setVisibility(View.GONE);

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
