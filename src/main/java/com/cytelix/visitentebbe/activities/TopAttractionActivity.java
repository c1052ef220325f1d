/*
 * Shows one attraction from the "attraction_" extras that AttractionAdapter puts on its Intent. It
 * displays the name as the toolbar title, the description, location, contact and email as text, a
 * Picasso-loaded image and a map marker. onCreate stores the extras in fields before it requests
 * the map, so onMapReady can read the coordinates, name and location when the map arrives. Tapping
 * the website label opens the URL with ACTION_VIEW, or shows a toast when the URL is empty.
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
import com.squareup.picasso.Picasso;

public class TopAttractionActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Set once in onCreate from the Intent. website, latitude and longitude must be non-null,
     * because isEmpty is called on each of them.
     */
    String name, image, description, location, contact, email, website, latitude, longitude;
    TextView attractionDescription, attractionContact, attractionEmail, attractionLocation, attractionWebsite;
    ImageView attractionImage;
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_attraction);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // These keys match the ones AttractionAdapter passes to putExtra; renaming a key on only
        // one side leaves the matching field null.
        name = getIntent().getExtras().getString("attraction_name");
        image = getIntent().getExtras().getString("attraction_image");
        description = getIntent().getExtras().getString("attraction_description");
        location = getIntent().getExtras().getString("attraction_location");
        contact = getIntent().getExtras().getString("attraction_contact");
        email = getIntent().getExtras().getString("attraction_email");
        website = getIntent().getExtras().getString("attraction_website");
        latitude = getIntent().getExtras().getString("attraction_latitude");
        longitude = getIntent().getExtras().getString("attraction_longitude");

        // This relies on setSupportActionBar, called above, having made the toolbar the action
        // bar, and it shows the attraction name as the toolbar title.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(name);

        // The view with id preview_attraction_name receives the description text; the name itself
        // appears only in the toolbar and on the map marker.
        attractionDescription = findViewById(R.id.preview_attraction_name);
        attractionDescription.setText(description);

        attractionLocation = findViewById(R.id.preview_attraction_location);
        attractionLocation.setText(location);

        attractionContact = findViewById(R.id.preview_attraction_contact);
        attractionContact.setText(contact);

        // The email is displayed as plain text and has no click action, unlike the website label
        // below.
        attractionEmail = findViewById(R.id.preview_attraction_email);
        attractionEmail.setText(email);

        attractionWebsite = findViewById(R.id.preview_attraction_website);
        attractionWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty website gives a toast. Otherwise the string is parsed as a URI and
                // opened by whatever app handles ACTION_VIEW.
                if (website.isEmpty()){
                    Toast.makeText(TopAttractionActivity.this, "No website Found", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(website)));
                }
            }
        });

        attractionImage = findViewById(R.id.preview_attraction_image);
        Picasso.get().load(image).into(attractionImage);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.attraction_map);
        // The map is delivered asynchronously, and onMapReady runs after onCreate has already
        // filled the fields it reads.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        // Add a marker at the attraction (or a default point) and move the camera
        LatLng attractionCoordinate;
        // The fixed fallback point below applies unless both coordinates are set.
        if (!latitude.isEmpty() && !longitude.isEmpty()) {
            // Both strings must be numeric here; for example, "1.5" and "30.25" become a LatLng of
            // (1.5, 30.25).
            attractionCoordinate = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        } else {
            attractionCoordinate = new LatLng(-34, 151);
        }
        mMap.addMarker(new MarkerOptions().position(attractionCoordinate)
                .title(name).snippet(location));
        // The camera centres on the point, jumps to zoom 15, then animates to zoom 15 over 2000
        // ms, which leaves the marker centred at that level.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(attractionCoordinate));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(attractionCoordinate, 15.0f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);

    }
}
