/*
 * Displays tourist information entries, each a name with a description, fetched from
 * retrieve_travel_information.php and shown in a vertical list. onCreateView wires the list,
 * adapter, layout manager and progress bar, then calls addTravelInformation. That method posts the
 * request and caches each successful body in the default SharedPreferences under
 * "travel_info_response". The success path, and the error path when a cached body exists, both
 * pass the JSON text to readTravelInfoResponse, which builds TravelInfo items, attaches the
 * adapter and hides the progress bar.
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
import com.cytelix.visitentebbe.adapters.TravelInfoAdapter;
import com.cytelix.visitentebbe.models.TravelInfo;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TouristInformationFragment extends Fragment {

    private View view;
    private List<TravelInfo> travelInfoList;
    private RecyclerView travelInfoRv;
    private TravelInfoAdapter travelInfoAdapter;
    private ProgressBar travelInfoPb;

    public TouristInformationFragment() {
        // Required empty public constructor
    }

    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
        view = inflater.inflate(R.layout.fragment_tourist_information,container,false);

        // Sets up the networking library with the context before addTravelInformation builds any
        // request.
        AndroidNetworking.initialize(requireContext());

        travelInfoList = new ArrayList<>();
        // The adapter receives the list while it is still empty; items arrive later from
        // readTravelInfoResponse.
        travelInfoAdapter = new TravelInfoAdapter(getActivity(), travelInfoList);

        travelInfoRv = view.findViewById(R.id.travel_info_rv);
        travelInfoRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));

        travelInfoPb = view.findViewById(R.id.travel_info_pb);

        addTravelInformation();
        return view;
    }

    private void addTravelInformation(){

        // Clearing first means a repeated call does not append the same entries twice.
        travelInfoList.clear();

        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        final SharedPreferences.Editor editor = preferences.edit();

        String url = "https://tourism-portal.example/portal/retrieve_travel_information.php";

        AndroidNetworking.post(url).build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the callback does not wait for the save.
                        editor.putString("travel_info_response", response);
                        editor.apply();

                        readTravelInfoResponse(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // With no cached body, the error leaves the list empty and just hides the
                        // spinner; otherwise the last good reply is shown as if it had just
                        // arrived.
                        String response = preferences.getString("travel_info_response", "");
                        if (response.isEmpty()){
                            travelInfoPb.setVisibility(View.GONE);
                        }else {
                            readTravelInfoResponse(response);
                        }
                    }
                });

    }

    /**
     * Parses a JSON array such as [{"info_name":"Visa","info_description":"..."}] into one
     * TravelInfo per element, in array order.
     */
    private void readTravelInfoResponse(String response){
        try {
            JSONArray array = new JSONArray(response);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                travelInfoList.add(new TravelInfo(
                        object.getString("info_name"),
                        object.getString("info_description")
                ));
            }

            // Skipped when any element lacks info_name or info_description, since getString then
            // throws.
            travelInfoRv.setAdapter(travelInfoAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hidden in every case, even when the text failed to parse.
        travelInfoPb.setVisibility(View.GONE);
    }

}
