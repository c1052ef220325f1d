/*
 * Shows a vertical list of safari operators from retrieve_safaris.php, and reuses the last
 * successful reply when the request fails. onCreateView prepares the list, adapter, layout manager
 * and progress bar before it calls addSafaris, because the callbacks use progressBar and
 * safarisList. addSafaris posts the request and caches each successful body in the default
 * SharedPreferences under "safaris_response". readSafarisResponse converts the JSON array into
 * Safaris items, attaches the adapter and hides the progress bar.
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
import com.cytelix.visitentebbe.adapters.SafarisAdapter;
import com.cytelix.visitentebbe.models.Safaris;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafarisFragment extends Fragment {

    private View view;
    /**
     * Filled only by readSafarisResponse; addSafaris clears it before each request.
     */
    private List<Safaris> safarisList;
    private RecyclerView safarisRv;
    private SafarisAdapter safarisAdapter;
    private ProgressBar progressBar;

    public SafarisFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_safaris,container,false);

        AndroidNetworking.initialize(requireContext());

        safarisList = new ArrayList<>();
        safarisAdapter = new SafarisAdapter(getActivity(),safarisList);

        safarisRv = view.findViewById(R.id.safaris_rv);
        safarisRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        progressBar = view.findViewById(R.id.safaris_pb);

        addSafaris();
        return view;
    }

    private void addSafaris(){

        // Prevents duplicates if addSafaris is called again on the same list.
        safarisList.clear();

        // Declared final so the anonymous listener below can capture them; the same default file
        // also holds the airline and travel info caches under their own keys.
        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        final SharedPreferences.Editor editor = preferences.edit();

        String url = "https://tourism-portal.example/portal/retrieve_safaris.php";

        AndroidNetworking.post(url).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // The body is cached before it is parsed, so an unparsable reply still
                        // overwrites the previous good one.
                        editor.putString("safaris_response", response);
                        editor.apply();

                        readSafarisResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A missing key yields the "" default; there is then nothing to show, and
                        // only the spinner is hidden.
                        String response = preferences.getString("safaris_response", "");
                        if (response.isEmpty()){
                            progressBar.setVisibility(View.GONE);
                        }else {
                            readSafarisResponse(response);
                        }
                    }
                });

    }

    /**
     * Each element must supply the six safaris_ string fields; the first missing field ends
     * parsing through the catch below.
     */
    private void readSafarisResponse(String response){
        try {
            JSONArray array = new JSONArray(response);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // Only the image field is a bare file name that gets the SafarisImages prefix; the
                // website value is used as received.
                safarisList.add(new Safaris(
                        object.getString("safaris_name"),
                        "https://tourism-portal.example/portal/SafarisImages/" + object.getString("safaris_image"),
                        object.getString("safaris_address"),
                        object.getString("safaris_contacts"),
                        object.getString("safaris_ratings"),
                        object.getString("safaris_website")
                ));
            }

            // Attached only after the loop finishes without an exception.
            safarisRv.setAdapter(safarisAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try/catch, so the spinner goes away on both success and parse failure.
        progressBar.setVisibility(View.GONE);
    }

}
