/*
 * Shows a two-column grid for one explore entry chosen through the fragment arguments, with the
 * entry's name as the toolbar title and its image loaded into the toolbar. onCreateView reads the
 * arguments, builds both adapters, then branches on the title: "Religious Trails" fetches trails,
 * and any other title fetches the categories for its explore_id. Each fetch stores the raw
 * response in default shared preferences under the title, and on a network error it parses that
 * stored copy instead. Parsing fills the matching list, attaches that list's adapter and hides the
 * progress bar.
 */
package com.cytelix.visitentebbe.exploreFragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.ExploreCategoryAdapter;
import com.cytelix.visitentebbe.adapters.ReligiousTrailAdapter;
import com.cytelix.visitentebbe.models.Explore;
import com.cytelix.visitentebbe.models.ExploreCategory;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreCategoryFragment extends Fragment {

    View view;

    RecyclerView exploreCategoryRv;
    ExploreCategoryAdapter exploreCategoryAdapter;
    List<ExploreCategory> exploreCategoryList;

    ProgressBar exploreCategoryPb;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Values taken from the arguments: ID is sent as explore_id in the category request, title
     * picks the branch and is the cache key, and image is the toolbar picture URL.
     */
    String ID, title, image;
    Toolbar toolbar;
    ImageView toolbarImage;

    /**
     * Used only by the religious-trails branch; exploreCategoryAdapter serves every other title.
     */
    ReligiousTrailAdapter religiousTrailAdapter;
    List<Explore> explores;

    public ExploreCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_explore_category, container, false);

        // The networking library is initialised here, before any request below is built.
        AndroidNetworking.initialize(getActivity());

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        editor = preferences.edit();

        // The caller must supply these keys; title is dereferenced below, so a missing
        // explore_name throws NullPointerException.
        ID = getArguments().getString("explore_id");
        title = getArguments().getString("explore_name");
        image = getArguments().getString("explore_image");

        toolbarImage = view.findViewById(R.id.explore_toolbar_image);
        Picasso.get().load(image).into(toolbarImage);

        exploreCategoryPb = view.findViewById(R.id.explore_category_pb);
        exploreCategoryList = new ArrayList<>();
        exploreCategoryAdapter = new ExploreCategoryAdapter(getActivity(), exploreCategoryList);
        exploreCategoryRv = view.findViewById(R.id.explore_category_rv);
        // The adapter is set on the RecyclerView only after a response has parsed, so the grid has
        // no adapter until then.
        exploreCategoryRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        explores = new ArrayList<>();
        religiousTrailAdapter = new ReligiousTrailAdapter(getActivity(), explores);

        toolbar = view.findViewById(R.id.explore_category_toolbar);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });


        // The exact title string picks the data source, so any title spelled differently gets the
        // category request.
        if (title.equals("Religious Trails")) {
            addReligiousTrails();
        }else{
            addExploreCategories();
        }

        return view;
    }

    private void addReligiousTrails() {

        AndroidNetworking.post("https://tourism-portal.example/app/retrieve_religious_trails.php")
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The raw text is stored before parsing and keyed by the toolbar title, so
                        // two entries with the same title share one stored copy.
                        editor.putString(title, response);
                        editor.apply();

                        readReligiousTrailResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // An empty string is the default for a missing key, so no stored copy and
                        // an empty stored body are treated alike: the progress bar is hidden and
                        // the list stays empty.
                        String cachedResponse = preferences.getString(title, "");
                        if (cachedResponse.isEmpty()) {
                            exploreCategoryPb.setVisibility(View.GONE);
                        }else {
                            readReligiousTrailResponse(cachedResponse);
                        }
                    }
                });

    }

    private void readReligiousTrailResponse(String response) {
        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);

                // Each row becomes an Explore from id, image URL and name. The image field is a
                // file name appended to the fixed ExploreImages base path, so "a.jpg" becomes that
                // path followed by "a.jpg".
                explores.add(new Explore(object.getString("trail_id"),
                        "https://tourism-portal.example/app/ExploreImages/" +  object.getString("trail_image"),
                        object.getString("trail_name")));
            }
            // The adapter is attached only after every row has parsed; a JSONException jumps past
            // this and past the progress bar change.
            exploreCategoryRv.setAdapter(religiousTrailAdapter);
            exploreCategoryPb.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void addExploreCategories() {
        exploreCategoryList.clear();

        // The category request is a form POST with a single field, explore_id, taken from the
        // arguments.
        AndroidNetworking.post("https://tourism-portal.example/app/retrieve_explore_categories.php")
                .addBodyParameter("explore_id", ID)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        editor.putString(title, response);
                        editor.apply();

                        readExploreCategoryResponse(response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        String cachedResponse = preferences.getString(title, "");
                        if (cachedResponse.isEmpty()) {
                            exploreCategoryPb.setVisibility(View.GONE);
                        }else {
                            readExploreCategoryResponse(cachedResponse);
                        }
                    }
                });
    }

    private void readExploreCategoryResponse(String response) {

        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);

                // Values are passed in ExploreCategory constructor order: name, image URL, rating,
                // location, details, contact, email, latitude, longitude, website. Every key is
                // read as a string, so a missing key throws JSONException and ends the loop.
                exploreCategoryList.add(new ExploreCategory(object.getString("category_name"),
                        "https://tourism-portal.example/app/ExploreImages/" +  object.getString("category_image"),
                        object.getString("category_rating"),
                        object.getString("category_location"),
                        object.getString("category_details"),
                        object.getString("category_contact"),
                        object.getString("category_email"),
                        object.getString("category_latitude"),
                        object.getString("category_longitude"),
                        object.getString("category_website")));
            }

            exploreCategoryRv.setAdapter(exploreCategoryAdapter);
            exploreCategoryPb.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
