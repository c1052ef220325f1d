/*
 * Lists the stays of one category chosen elsewhere. The fragment's arguments carry the category
 * id, image URL and name: the image is loaded into the toolbar with Picasso and the name becomes
 * the toolbar title. The id is posted to the backend as "stay_id", and the returned JSON array
 * becomes StayCategory items in a vertical RecyclerView. Each response is cached in the default
 * shared preferences under the category name, so each category has its own entry, and a network
 * error falls back to it. The arguments must be read before addStayCategories runs, because both
 * the request body and the cache key depend on them.
 */
package com.cytelix.visitentebbe.homeFragments;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.StayCategoryAdapter;
import com.cytelix.visitentebbe.models.StayCategory;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StayCategoryFragment extends Fragment {

    private View view;
    private RecyclerView stayCategoryRv;
    private List<StayCategory> stayCategoryList;
    private StayCategoryAdapter stayCategoryAdapter;
    private String categoryID, categoryImage, categoryName;
    private Toolbar toolbar;
    private ImageView toolbarImage;
    private ProgressBar stayCategoryPb;

    public StayCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_stay_category, container, false);

        // This initialises the networking library with the context before the post request is made
        // in addStayCategories.
        AndroidNetworking.initialize(requireContext());

        stayCategoryList = new ArrayList<>();
        // The adapter shares this list instance; readStayCategoryResponse fills the list and then
        // attaches the adapter.
        stayCategoryAdapter = new StayCategoryAdapter(getActivity(), stayCategoryList);
        stayCategoryRv = view.findViewById(R.id.stay_category_rv);
        stayCategoryRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        stayCategoryPb = view.findViewById(R.id.stay_category_pb);

        //retrieving data from Arguments
        categoryID = getArguments().getString("stay_id");
        // Image and name come from the same Bundle as the id, and getString returns null for an
        // absent key.
        categoryImage = getArguments().getString("stay_image");
        categoryName = getArguments().getString("stay_name");

        //setting up toolbar configurations
        toolbarImage = view.findViewById(R.id.category_stay_image);
        // Picasso loads the image asynchronously, so the header image can appear after the view
        // has been returned.
        Picasso.get().load(categoryImage).into(toolbarImage);
        toolbar = view.findViewById(R.id.stay_category_toolbar);
        // This name also serves as the cache key in addStayCategories, so it must be set before
        // that call.
        toolbar.setTitle(categoryName);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //navigating backwards
                requireActivity().onBackPressed();
            }
        });

        //adding stays to relevant recycler view
        addStayCategories();

        return view;
    }


    private void addStayCategories() {

        // The list is emptied before the asynchronous request, and the callback appends to it
        // later.
        stayCategoryList.clear();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://tours-backend.example/api/retrieve_stay_categories.php")
                .addBodyParameter("stay_id", categoryID)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        // Because the key is the category name rather than the id, categories
                        // sharing a name share one cached entry.
                        editor.putString(categoryName, response);
                        editor.apply();
                        readStayCategoryResponse(response);

                    }

                    @Override
                    public void onError(ANError anError) {

                        // This reads this category's own cached copy; the empty default means it
                        // was never fetched successfully.
                        String savedStayCategoryResponse = preferences.getString(categoryName, "");
                        if (savedStayCategoryResponse.isEmpty()){
                            // With nothing cached, only the bar is hidden: no message is shown and
                            // the list stays empty.
                            stayCategoryPb.setVisibility(View.GONE);
                        }else {
                            readStayCategoryResponse(savedStayCategoryResponse);
                        }
                    }
                });
    }

    private void readStayCategoryResponse(String response) {

        try {

            JSONArray jsonArray = new JSONArray(response);
            // Each element needs all nine keys, since a missing key throws JSONException and stops
            // the loop partway.
            for (int i = 0; i < jsonArray.length(); i++){

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                stayCategoryList.add(new StayCategory(
                        jsonObject.getString("category_name"),
                        "https://tours-backend.example/api/StayImages/" + jsonObject.getString("category_image"),
                        jsonObject.getString("category_rating"),
                        jsonObject.getString("category_location"),
                        jsonObject.getString("category_contact"),
                        jsonObject.getString("category_description"),
                        jsonObject.getString("category_website"),
                        jsonObject.getString("category_latitude"),
                        jsonObject.getString("category_longitude")
                ));
            }

            //setting the adapter
            stayCategoryRv.setAdapter(stayCategoryAdapter);
            // On a JSONException this line and the adapter call are skipped, so the bar remains
            // visible and no list appears.
            stayCategoryPb.setVisibility(View.GONE);

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
