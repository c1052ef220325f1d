package com.cytelix.visitentebbe.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.ReligiousTrailPlaceAdapter;
import com.cytelix.visitentebbe.models.ExploreCategory;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the places of one religious trail in a two-column grid. The places are fetched by trail
 * id, with the last response that parsed cached for offline use.
 */
public class ReligiousTrailPlacesActivity extends AppCompatActivity {

    RecyclerView placeRv;
    ProgressBar placePb;
    List<ExploreCategory> religiousPlaces;
    ReligiousTrailPlaceAdapter trailPlaceAdapter;
    String trailID;
    String trailTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_religious_trail_places);

        // Must run before showReligiousPlaces issues its request.
        AndroidNetworking.initialize(this);

//        read the trail id and title passed in the intent extras
        trailID = getIntent().getExtras().getString("trail_id");
        trailTitle = getIntent().getExtras().getString("trail_name");
        getSupportActionBar().setTitle(trailTitle);

        //initialize views
        religiousPlaces = new ArrayList<>();
        // The adapter wraps religiousPlaces and is attached only after a response is parsed.
        trailPlaceAdapter = new ReligiousTrailPlaceAdapter(this,religiousPlaces);

        //initialize progress bar
        placePb =  findViewById(R.id.place_progress_bar);

        //initialize and assign values to layout manager
        placeRv = findViewById(R.id.place_recycler_view);
        placeRv.setLayoutManager(new GridLayoutManager(this,2));

        //show places in each category when viewing our recycler view
        showReligiousPlaces();

    }

    private void showReligiousPlaces() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = preferences.edit();
        AndroidNetworking.post("https://travel-guide.example/api/retrieve_religious_trail_places.php")
                .addBodyParameter("trail_id",trailID)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // A response that parses is cached under the trail title, so the offline
                        // copy is looked up by title rather than by trailID; any other is taken as
                        // an error and the cached copy is shown.
                        if (readTrailPlacesResponse(response)) {
                            editor.putString(trailTitle,response);
                            editor.apply();
                        } else {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An empty default means nothing was cached. In that case only the
                        // progress bar is hidden and the grid stays empty.
                        final String offline_response = preferences.getString(trailTitle,"");
                        if (offline_response.isEmpty()){
                            placePb.setVisibility(View.GONE);
                        }else {
                            readTrailPlacesResponse(offline_response);
                        }
                    }
                });
    }

    /**
     * Expects a JSON array of objects holding all nine place_* keys. A missing key raises
     * JSONException, which stops parsing before the adapter is attached, hides the progress bar
     * and returns false.
     */
    private boolean readTrailPlacesResponse(String response) {
        JSONObject placesObject;
        try {
            religiousPlaces.clear();
            JSONArray placesArray = new JSONArray(response);
            for (int x =0; x < placesArray.length(); x++){
                placesObject = placesArray.getJSONObject(x);
                // The argument order is name, image URL, location, description, contact, email,
                // latitude, longitude and then website, which differs from the JSON key order.
                ExploreCategory exploreCategory = new ExploreCategory(
                        placesObject.getString("place_name"),
                        "https://travel-guide.example/api/ExploreImages/" + placesObject.getString("place_image"),
                        placesObject.getString("place_location"),
                        placesObject.getString("place_description"),
                        placesObject.getString("place_contact"),
                        placesObject.getString("place_email"),
                        placesObject.getString("place_latitude"),
                        placesObject.getString("place_longitude"),
                        placesObject.getString("place_website")
                );
                religiousPlaces.add(exploreCategory);
            }

            placeRv.setAdapter(trailPlaceAdapter);
            placePb.setVisibility(View.GONE);
            return true;
        }catch (JSONException e){
            e.printStackTrace();
            placePb.setVisibility(View.GONE);
            return false;
        }
    }
}
