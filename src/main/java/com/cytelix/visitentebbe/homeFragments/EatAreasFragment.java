/*
 * Lists eat areas in a two-column grid filled from one POST request, and hides a progress bar once
 * done. The response is parsed first and written to shared preferences under
 * more_eat_area_response only when the parse attached the adapter. A failed request, or a response
 * that did not parse, falls back to that stored copy, and with no stored copy the user gets a
 * connectivity toast. A non-null adapter on the RecyclerView marks a successful parse, because
 * readMoreEatAreaResponse sets it only after the whole array has been read.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.EatAdapter;
import com.cytelix.visitentebbe.models.Eat;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EatAreasFragment extends Fragment {

    private View view;
    private Toolbar toolbar;
    private RecyclerView moreEatAreasRv;
    private EatAdapter eatAdapter;
    private List<Eat> eatList;
    private ProgressBar progressBar;

    public EatAreasFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_eat_areas, container, false);

        AndroidNetworking.initialize(requireContext());

        progressBar = view.findViewById(R.id.more_eat_area_pb);

        toolbar = view.findViewById(R.id.eat_areas_toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        eatList = new ArrayList<>();
        eatAdapter = new EatAdapter(getActivity(), eatList);
        moreEatAreasRv = view.findViewById(R.id.more_eat_area_rv);
        moreEatAreasRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        displayMoreEatAreas();

        return view;
    }

    private void displayMoreEatAreas() {
        eatList.clear();

        // The listener below captures these, and the stored copy is read and written under one
        // key.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://tourism-portal.example/app/retrieve_eat_areas.php")
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        readMoreEatAreaResponse(response);
                        // Only a response that parsed overwrites the previous copy; any other is
                        // handled like a failed request.
                        if (moreEatAreasRv.getAdapter() == null) {
                            // onError is called with null, which works because it never reads its
                            // argument; it then tries the stored copy. If that copy also fails to
                            // parse, the adapter stays null but the parser still hides the
                            // progress bar.
                            onError(null);
                            return;
                        }
                        editor.putString("more_eat_area_response", response);
                        editor.apply();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The callback can arrive after the fragment has left its activity;
                        // returning early keeps getActivity from being used for the toast once the
                        // fragment is detached.
                        if (!isAdded()) return;
                        String cachedResponse = preferences.getString("more_eat_area_response", "");
                        if (cachedResponse.isEmpty()){
                            Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                        }else {
                            readMoreEatAreaResponse(cachedResponse);
                        }
                    }
                });
    }

    private void readMoreEatAreaResponse(String response) {

        // Rows of an earlier response that failed partway are dropped.
        eatList.clear();
        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);

                // Values go to Eat in constructor order: name, image URL, location, contact,
                // description, latitude, longitude. The image value is a file name joined to the
                // fixed EatAreaImages base path.
                eatList.add(new Eat(object.getString("eat_name"),
                        "https://tourism-portal.example/app/EatAreaImages/" +  object.getString("eat_image"),
                        object.getString("eat_location"),
                        object.getString("eat_contact"),
                        object.getString("eat_description"),
                        object.getString("eat_latitude"),
                        object.getString("eat_longitude")));

            }
            moreEatAreasRv.setAdapter(eatAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after both a full parse and a JSONException, so the bar is hidden in either case;
        // the adapter shows which case occurred.
        progressBar.setVisibility(View.GONE);
    }
}
