/*
 * Shows one event passed through Intent extras in a collapsing app bar layout, with its picture,
 * title, date, venue and description, a share button and a map marker at the event's coordinates.
 * The toolbar's navigation icon goes back, and an app bar offset listener switches the collapsing
 * title between the app name and a blank as the bar collapses and expands. Extras are read into
 * fields before the share listener or onMapReady can use them, and the map is requested
 * asynchronously at the end of onCreate.
 */
package com.cytelix.visitentebbe.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytelix.visitentebbe.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

public class EventPreviewActivity extends AppCompatActivity implements OnMapReadyCallback {

    ImageView eventImage;
    TextView eventTitle, eventVenue, eventDate, eventDescription;
    /**
     * Extra values kept for the share message and for onMapReady, which parses latitude and
     * longitude.
     */
    String image, title, date, venue, description, latitude, longitude;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_preview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Declared final so the anonymous offset listener below can use it.
        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Listener state: isShow records whether the app name is currently the title, and
            // scrollRange caches the bar's total scroll range, with -1 meaning it has not been
            // read yet.
            boolean isShow = true;
            int scrollRange = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first offset event rather than when the listener is
                // made, then kept.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when the bar is fully expanded down to minus the
                // scroll range when it is fully collapsed, so a range of 300 and an offset of -300
                // sum to 0 and the app name is shown.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(getString(R.string.app_name));
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });

        image = getIntent().getExtras().getString("event_image");
        title = getIntent().getExtras().getString("event_title");
        date = getIntent().getExtras().getString("event_date");
        venue = getIntent().getExtras().getString("event_venue");
        description = getIntent().getExtras().getString("event_description");
        latitude = getIntent().getExtras().getString("event_latitude");
        longitude = getIntent().getExtras().getString("event_longitude");

        eventImage = findViewById(R.id.preview_event_image);
        eventTitle = findViewById(R.id.preview_event_title);
        eventDate = findViewById(R.id.preview_event_date);
        eventVenue = findViewById(R.id.preview_event_venue);
        eventDescription = findViewById(R.id.preview_event_description);

        Picasso.get().load(image).into(eventImage);
        eventTitle.setText(title);
        eventDate.setText(date);
        eventVenue.setText(venue);
        eventDescription.setText(description);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link is built from the running package name, so it follows the app's
                // id rather than a fixed string.
                String playStoreLink = "https://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName();
                // Message text: title, date and venue on separate lines, then a blank line, the
                // download line and the store link.
                String appMessage = title +"\n" + date + "\n" + venue +
                        "\n\nDownload Visit Entebbe application For more Updates: \n"+ playStoreLink;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Visit Entebbe App");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, appMessage);
                // createChooser lets the user pick the target app on each share instead of falling
                // back to a default.
                startActivity(Intent.createChooser(sharingIntent, "Share App via:"));
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.event_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng eventCoordinate;

        // The fixed default point is used only when both strings are empty; otherwise both are
        // parsed with Double.valueOf.
        if(latitude.isEmpty() && longitude.isEmpty()){
             eventCoordinate = new LatLng(0.0583665, 32.415112);
        }else{
             eventCoordinate = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }

        mMap.addMarker(new MarkerOptions().position(eventCoordinate).title(title)
                .snippet(venue));

        // The camera jumps to the point, then to zoom 15 there; zoomIn starts a one-level
        // animation, and the last call animates back to 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(eventCoordinate));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eventCoordinate, 15f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom to 15, animating with a duration of 2 seconds.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null);

    }

}
