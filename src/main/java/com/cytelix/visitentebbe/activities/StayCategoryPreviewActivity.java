/*
 * Shows one stay's details taken from string extras of the launching Intent: a header image loaded
 * by Picasso, the name, contact, location, description, a star rating and a map marker. onCreate
 * reads every extra into fields first, then wires up the views, and only at the end asks the
 * SupportMapFragment for its map. onMapReady later reads the same name, location, latitude and
 * longitude fields to place the marker. The website label opens the URL in a viewer and the
 * floating button opens the dialer with the contact, and each shows a toast instead when its
 * string is empty.
 */
package com.cytelix.visitentebbe.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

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

public class StayCategoryPreviewActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * These are filled once from the Intent in onCreate and read later by the click listeners and
     * onMapReady. website, contact, latitude and longitude must be non-null there, because isEmpty
     * is called on each of them.
     */
    String name, image, ratings, location, contact, description, website, latitude, longitude;
    TextView stayName, stayContact, stayLocation, stayDescription, stayWebsite;
    ImageView stayImage;
    RatingBar stayRatings;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stay_category_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can be used here because setSupportActionBar has just made the
        // layout's toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The launching Intent is expected to carry every key read below; for a missing key
        // getString yields null.
        name = getIntent().getExtras().getString("name");
        image = getIntent().getExtras().getString("image");
        ratings = getIntent().getExtras().getString("ratings");
        location = getIntent().getExtras().getString("location");
        contact = getIntent().getExtras().getString("contact");
        description = getIntent().getExtras().getString("description");
        website = getIntent().getExtras().getString("website");
        latitude = getIntent().getExtras().getString("latitude");
        longitude = getIntent().getExtras().getString("longitude");


        // The toolbar's up arrow behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        final AppBarLayout appBarLayout = findViewById(R.id.app_bar);
        // show the name as title only while the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached; -1 marks it as
                // not yet known.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when the bar is fully expanded down to -scrollRange
                // when it is collapsed. With a range of 300, an offset of -300 sums to 0 and shows
                // the name, while an offset of -120 sums to 180 and hides it.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(name);
                    isShow = true;
                } else if(isShow) {
                    collapsingToolbarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });


        stayImage = findViewById(R.id.stay_image_preview);
        // Picasso fetches the image URL asynchronously and puts it into the view once it has
        // loaded.
        Picasso.get().load(image).into(stayImage);

        stayName = findViewById(R.id.stay_name_preview);
        stayName.setText(name);

        stayContact = findViewById(R.id.stay_contact_preview);
        stayContact.setText(contact);

        stayLocation = findViewById(R.id.stay_location_preview);
        stayLocation.setText(location);

        stayDescription = findViewById(R.id.stay_description_preview);
        stayDescription.setText(description);

        stayRatings = findViewById(R.id.stay_ratings_preview);
        // ratings must be a decimal string; for example, "4.5" sets a rating of 4.5.
        stayRatings.setRating(Float.valueOf(ratings));

        stayWebsite = findViewById(R.id.stay_website_preview);
        stayWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty website shows a toast. Otherwise the string is parsed as a URI and
                // handed to whatever app handles ACTION_VIEW for it.
                if (website.isEmpty()){
                    Toast.makeText(StayCategoryPreviewActivity.this, "No website Found", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
                }
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contact.isEmpty()){
                    Toast.makeText(StayCategoryPreviewActivity.this, "No contact", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_DIAL only fills in the dialer with "tel:" plus the contact, for
                    // example "tel:12345", and the user still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + contact));
                    startActivity(intent);
                }
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.stay_map);
        // The map is delivered later through onMapReady, and the coordinate fields it reads are
        // already set because the extras were read earlier in onCreate.
        mapFragment.getMapAsync(this);
    }

    /**
     * Runs once the map is ready and places a single marker titled with the name, with the
     * location as its snippet.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        // Add a marker at the stay (or a default point) and move the camera
        LatLng stayCoordinate;
        // The parsed coordinates are used when at least one of the two strings is non-empty; the
        // fixed fallback point is used only when both are empty.
        if (!latitude.isEmpty() || !longitude.isEmpty()) {
            stayCoordinate = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        } else {
            stayCoordinate = new LatLng(0.0583665, 32.4151120);
        }
        mMap.addMarker(new MarkerOptions().position(stayCoordinate)
                .title(name).snippet(location));
        // The camera is centred on the point and jumps to zoom 15, then the final zoomTo(15) runs
        // over 2000 ms, so the view ends centred on the marker at zoom level 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(stayCoordinate));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(stayCoordinate, 15.0f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }
}
