/*
 * Shows one place passed in by the launching intent: its picture, description, location, contact
 * and email as text, its website as a tap target, and a marker on a map. onCreate copies every
 * extra into a string field before it asks for the map, and onMapReady later reads the name,
 * location and coordinates from those fields to place the marker and camera. The toolbar stands in
 * as the action bar, titled with the place name, and its navigation icon goes back.
 */
package com.cytelix.visitentebbe.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

public class ReligiousTrailPlacePreviewActivity extends AppCompatActivity implements OnMapReadyCallback {

    ImageView placeImage;
    TextView placeLocation, placeDescription, placeContact, placeEmail, placeWebsite;

    private GoogleMap mMap;
    /**
     * Each field holds one intent extra; the website click and onMapReady call isEmpty on website,
     * latitude and longitude, so the launching intent must supply them as strings, which may be
     * empty.
     */
    String name, image, location, description, contact, email, website, latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_religious_trail_place_preview);

//        Enable toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar further down relies on this call having made the toolbar the action
        // bar before the title is set.
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the navigation icon is handled as the back action, leaving this screen.
                onBackPressed();
            }
        });

//        read the place data passed in the intent extras
        name = getIntent().getExtras().getString("name");
        image = getIntent().getExtras().getString("image");
        location = getIntent().getExtras().getString("location");
        description = getIntent().getExtras().getString("description");
        contact = getIntent().getExtras().getString("contact");
        email = getIntent().getExtras().getString("email");
        website = getIntent().getExtras().getString("website");
        latitude = getIntent().getExtras().getString("latitude");
        longitude = getIntent().getExtras().getString("longitude");

//getSupportActionBar is used to call the application's app bar
        getSupportActionBar().setTitle(name);

        placeImage = findViewById(R.id.religious_place_image_preview);
        // Picasso fetches the image URL from the extras in the background and sets it into the
        // view when it arrives.
        Picasso.get().load(image).into(placeImage);

        placeDescription = findViewById(R.id.place_description_preview);
        placeDescription.setText(description);

        placeLocation = findViewById(R.id.place_location_preview);
        placeLocation.setText(location);

        placeContact = findViewById(R.id.place_contact_preview);
        placeContact.setText(contact);

        placeEmail = findViewById(R.id.place_email_preview);
        placeEmail.setText(email);


        placeWebsite = findViewById(R.id.place_website_preview);
        placeWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (website.isEmpty()){
                    Toast.makeText(ReligiousTrailPlacePreviewActivity.this, "No website Found", Toast.LENGTH_SHORT).show();
                }else {
                    // A value without a scheme matches no activity, so it is taken as an http address.
                    if (!website.contains("://")) website = "http://" + website;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    startActivity(intent);
                }
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.place_map);
        // getMapAsync returns at once and onMapReady is called later with the map, by which time
        // all the fields above are set.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng place;
        // The fixed fallback position is used when latitude or longitude is an empty string.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            // Example: a latitude of "0.3" with an empty longitude counts as missing, so neither
            // value is parsed and the marker goes to this fixed position.
            place = new LatLng(0.0583665, 32.4151120);
        } else {
            // Double.valueOf parses the decimal strings, so "0.05" and "32.44" become the marker
            // position; both extras must hold numbers here.
            place = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }

        // Add a marker at the place and move the camera
        mMap.addMarker(new MarkerOptions().position(place).title(name).snippet(location));
        // This only centres the camera; the next call centres it again and sets zoom level 15 in
        // one step.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(place));

        //Zoom to make map more refined
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        // zoomIn steps one level in from 15; the zoomTo call after it is absolute, so the camera
        // settles back at level 15 over 2000 ms whatever this step reached.
        mMap.animateCamera(CameraUpdateFactory.zoomIn());

        //Animate zoom to make it smooth on the map
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);


    }
}
