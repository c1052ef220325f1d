/*
 * Shows one explore item from Intent extras: its name as the toolbar title, its picture, location,
 * description, contact and email, a tappable website and a map marker. onCreate stores all nine
 * extras in fields, binds the text views and wires the website view to open a browser, while
 * contact and email are only displayed. The map is requested at the end of onCreate, and
 * onMapReady reads the stored coordinates, name and location to place the marker and move the
 * camera.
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

public class ExploreItemPreviewActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * website is the only field changed after onCreate, when the website click handler adds a
     * scheme to it.
     */
    String image, name, location, description, contact, email, website, latitude, longitude;
    TextView itemLocation, itemDescription, itemEmail, itemContact, itemWebsite;
    ImageView itemImage;
    private GoogleMap mMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore_item_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        image = getIntent().getExtras().getString("item_image");
        name = getIntent().getExtras().getString("item_name");
        location = getIntent().getExtras().getString("item_location");
        description = getIntent().getExtras().getString("item_description");
        contact = getIntent().getExtras().getString("item_contact");
        email = getIntent().getExtras().getString("item_email");
        latitude = getIntent().getExtras().getString("item_latitude");
        longitude = getIntent().getExtras().getString("item_longitude");
        website = getIntent().getExtras().getString("item_website");

        getSupportActionBar().setTitle(name);

        itemImage = findViewById(R.id.explore_item_image_preview);
        Picasso.get().load(image).into(itemImage);

        itemLocation = findViewById(R.id.explore_item_location_preview);
        itemLocation.setText(location);

        itemDescription = findViewById(R.id.explore_item_description_preview);
        itemDescription.setText(description);

        itemContact = findViewById(R.id.explore_item_contact);
        itemContact.setText(contact);

        itemEmail = findViewById(R.id.explore_item_email);
        itemEmail.setText(email);

        itemWebsite = findViewById(R.id.explore_item_website);
        itemWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // An empty website gives a toast and opens nothing.
               if(website.isEmpty()) {
                   Toast.makeText(ExploreItemPreviewActivity.this, "No website Found",
                           Toast.LENGTH_SHORT).show();
               }else{
                   // A value without a scheme matches no activity, so it is taken as an http address.
                   if (!website.contains("://")) website = "http://" + website;
                   Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                   // ACTION_VIEW lets the system choose an app that can open the parsed URI.
                   startActivity(browser);
               }
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a long snackbar with an action whose listener is null.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.explore_map);
        // onMapReady runs once the map is ready, reading the fields set above.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng itemCoordinate;

        // The default point is used when either value is empty. A non-numeric value makes
        // Double.valueOf throw NumberFormatException.
        if(latitude.isEmpty() || longitude.isEmpty()){
             itemCoordinate = new LatLng(0.0583665, 32.415112);
        }else{
             itemCoordinate = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }

        mMap.addMarker(new MarkerOptions().position(itemCoordinate).title(name)
                .snippet(location));

        // The camera jumps to the item, then to zoom 15 there; zoomIn starts a one-level
        // animation, and the last call animates back to 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(itemCoordinate));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(itemCoordinate, 15f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom to 15, animating with a duration of 2 seconds.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null);

    }
}
