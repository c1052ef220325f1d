/*
 * Fetches restaurants from the backend with a POST request and shows them as Restaurant items in a
 * vertical RecyclerView. The raw response is cached in the default shared preferences under
 * "restaurant_response". A network error falls back to that cached copy, so the last fetched list
 * can be shown offline. restaurantList is shared with RestaurantsAdapter: readRestaurantResponse
 * appends to it and attaches the adapter only after the whole array parses. Unlike the hotel list,
 * the progress bar is hidden after every parse attempt, even a failed one.
 */
package com.cytelix.visitentebbe.homeFragments;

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
import com.cytelix.visitentebbe.adapters.RestaurantsAdapter;
import com.cytelix.visitentebbe.models.Restaurant;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantsFragment extends Fragment {

    private View view;
    private RecyclerView restaurantRv;
    private List<Restaurant> restaurantList;
    private RestaurantsAdapter restaurantsAdapter;
    private ProgressBar restaurantPb;


    public RestaurantsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_restaurants, container, false);

        restaurantPb = view.findViewById(R.id.restaurant_pb);
        restaurantList = new ArrayList<>();
        // The adapter receives the list that readRestaurantResponse appends to; attaching it is
        // deferred until parsing completes.
        restaurantsAdapter = new RestaurantsAdapter(getActivity(), restaurantList);
        restaurantRv = view.findViewById(R.id.restaurants_recycler_view);
        restaurantRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // The request starts here, and its result arrives asynchronously after the view has been
        // returned.
        addRestaurants();

        return view;
    }

    private void addRestaurants() {

        // The list is emptied before the asynchronous request, and its callback appends to it
        // later.
        restaurantList.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://tours-backend.example/api/retrieve_restaurants.php")
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        // The response is cached before parsing, so even text that fails to parse
                        // replaces the previous good copy.
                        editor.putString("restaurant_response", response);
                        editor.apply();
                        readRestaurantResponse(response);

                    }

                    @Override
                    public void onError(ANError anError) {

                        // The empty-string default marks that no successful response has been
                        // cached yet.
                        String savedResponse = preferences.getString("restaurant_response", "");
                        if (savedResponse.isEmpty()){
                            // With nothing cached, only the bar is hidden: no message is shown and
                            // the list stays empty.
                            restaurantPb.setVisibility(View.GONE);
                        }else {
                            readRestaurantResponse(savedResponse);
                        }

                    }
                });
    }

    private void readRestaurantResponse(String response) {

        try {

            //parsing the JSON response from the online database.
            JSONArray jsonArray = new JSONArray(response);
            // Each element needs all eight keys, since a missing key throws JSONException and
            // stops the loop partway.
            for (int i = 0; i < jsonArray.length(); i++){

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                restaurantList.add(new Restaurant(
                        jsonObject.getString("restaurant_name"),
                        "https://tours-backend.example/api/RestaurantImages/" + jsonObject.getString("restaurant_image"),
                        jsonObject.getString("restaurant_location"),
                        jsonObject.getString("restaurant_contact"),
                        jsonObject.getString("restaurant_ratings"),
                        jsonObject.getString("restaurant_description"),
                        jsonObject.getString("latitude"),
                        jsonObject.getString("longitude")
                ));
            }

            // This is reached only when every element parsed, so a partly read list is never
            // attached.
            restaurantRv.setAdapter(restaurantsAdapter);

        }catch (JSONException e){
            // The exception is only logged; control falls through to hide the bar below, leaving
            // the list unshown.
            e.printStackTrace();
        }

        //making the progress bar to disappear
        restaurantPb.setVisibility(View.GONE);
    }


}
