/*
 * Lists events fetched from a server in a vertical RecyclerView, keeping a cached copy for when
 * the request fails. onCreate prepares the list, adapter and progress bar, then addEvents posts
 * the request; a successful body is saved to the default SharedPreferences and parsed, while an
 * error falls back to the saved body or, if there is none, shows the connection-error layout with
 * a retry button. readEventResponse turns the JSON array into Event objects appended to the list
 * the adapter was built on, and attaches the adapter only after parsing.
 */
package com.cytelix.visitentebbe.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.adapters.EventAdapter;
import com.cytelix.visitentebbe.models.Event;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsActivity extends AppCompatActivity {
    RecyclerView eventsRv;
    /**
     * The same list instance is handed to the adapter, so items added in readEventResponse reach
     * it without building a new adapter.
     */
    List<Event> eventList;
    EventAdapter eventAdapter;
    ProgressBar eventsPb;
    LinearLayout connectionErrorLayout;
    Button refreshBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        // Initialises the networking library with this context before addEvents makes its first
        // request.
        AndroidNetworking.initialize(this);
        eventList = new ArrayList<>();
        eventAdapter = new EventAdapter(this, eventList);
        eventsRv = findViewById(R.id.all_events_rv);
        eventsPb = findViewById(R.id.all_events_pb);
        eventsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addEvents();

        connectionErrorLayout = findViewById(R.id.connection_failed);
        refreshBtn = findViewById(R.id.refresh_connection_btn);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry hides the error view and repeats the whole request, which shows the
                // progress bar again.
                connectionErrorLayout.setVisibility(View.GONE);
                addEvents();
            }
        });
    }
    private void addEvents() {
        // The progress bar stays visible until parsing succeeds or the error view replaces it.
        eventsPb.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        AndroidNetworking.post("https://tourism-portal.example/app/retrieve_events.php")
                    .build()
                    .getAsString(new StringRequestListener() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("TAG-events", "onResponse: " + response);
                            // The raw body is stored under all_event_response so that a later
                            // failed request can still show the last list; apply writes it
                            // asynchronously.
                            editor.putString("all_event_response", response);
                            editor.apply();
                            readEventResponse(response);
                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.d("TAG-events", "onError: " + anError.getErrorBody());
                            // fall back to the last cached response when offline
                            String allEventResponse = sharedPreferences.getString("all_event_response", "");
                            // An empty string means nothing has been cached yet, since it is also
                            // the default passed to getString here.
                            if (allEventResponse.isEmpty()){
                                eventsPb.setVisibility(View.GONE);
                                connectionErrorLayout.setVisibility(View.VISIBLE);
                            }else{
                                readEventResponse(allEventResponse);
                            }
                        }
                    });

    }
    private void readEventResponse(String allEventResponse) {
        try {
            // The body must be a top-level JSON array of event objects.
            JSONArray array = new JSONArray(allEventResponse);
            for (int i = 0; i < array.length(); i++) {
                // extract data from json object of every event
                JSONObject object = array.getJSONObject(i);
                // getString throws JSONException when a key is missing, which ends the loop:
                // events parsed so far stay in the list, but the adapter is not attached and the
                // progress bar stays visible.
                String title = object.getString("event_title");
                String day = object.getString("event_date");
                String venue = object.getString("event_venue");
                String description = object.getString("event_description");
                // Only a file name comes from the server; it is appended to the event image folder
                // URL, so "a.jpg" becomes that folder followed by "a.jpg".
                String image = "https://tourism-portal.example/app/EventImages/" + object.getString("event_image");
                String latitude = object.getString("latitude");
                String longitude = object.getString("longitude");
                // Events are appended to the list in array order.
                eventList.add(new Event(title, day, venue, description, image, latitude, longitude));
            }
            // The adapter is attached after the loop, so all parsed events appear at once.
            eventsRv.setAdapter(eventAdapter);
            eventsPb.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
