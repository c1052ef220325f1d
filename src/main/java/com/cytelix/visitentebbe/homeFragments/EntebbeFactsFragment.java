/*
 * Shows a vertical list of facts fetched by a POST request. Each successful response is stored raw
 * in shared preferences under facts_response before it is parsed. A failed request falls back to
 * that stored copy, or shows a connectivity toast and hides the progress bar when no copy exists.
 * Parsing turns the fact_description of each array element into a Fact, then attaches the adapter
 * and hides the progress bar.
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
import com.cytelix.visitentebbe.adapters.FactAdapter;
import com.cytelix.visitentebbe.models.Fact;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntebbeFactsFragment extends Fragment {

    private View view;
    private Toolbar factsToolbar;
    private RecyclerView factsRv;
    private FactAdapter factAdapter;
    private List<Fact> factList;
    private ProgressBar factsPb;

    public EntebbeFactsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_entebbe_facts, container, false);

        AndroidNetworking.initialize(requireContext());

        factsToolbar = view.findViewById(R.id.facts_toolbar);
        factsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });

        factsPb = view.findViewById(R.id.facts_pb);

        factList = new ArrayList<>();
        factAdapter = new FactAdapter(getActivity(), factList);
        factsRv = view.findViewById(R.id.facts_rv);
        // A single vertical column, not reversed.
        factsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        addFacts();

        return view;
    }

    private void addFacts() {
        // The list is emptied before the request is sent, so rows from an earlier call do not
        // remain.
        factList.clear();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = preferences.edit();

        AndroidNetworking.post("https://tourism-portal.example/app/retrieve_facts.php")
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The response is saved before it is parsed, so a body that is not a valid
                        // JSON array also replaces the previous copy.
                        editor.putString("facts_response", response);
                        editor.apply();

                        readFactsResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The fallback is skipped once the fragment is detached, because
                        // getActivity would then have no activity for the toast.
                        if (!isAdded()) return;
                        String cachedResponse = preferences.getString("facts_response", "");
                        if (cachedResponse.isEmpty()){
                            Toast.makeText(getActivity(), "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                            factsPb.setVisibility(View.GONE);
                        }else {
                            readFactsResponse(cachedResponse);
                        }
                    }
                });
    }

    private void readFactsResponse(String response) {

        try {
            JSONArray jsonArray = new JSONArray(response);

            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject object = jsonArray.getJSONObject(i);

                // Only fact_description is read from each object. A missing key throws
                // JSONException and leaves the rows read so far in factList, with no adapter set.
                factList.add(new Fact(object.getString("fact_description")));
            }
            // The adapter is set after the loop, so the list appears once, with every row already
            // added.
            factsRv.setAdapter(factAdapter);
            factsPb.setVisibility(View.GONE);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
