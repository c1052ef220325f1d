/*
 * Shows a restaurant passed in by the launching intent: its image, name, contact, location,
 * description and star rating, plus a map marker at its coordinates. onCreate fills the views from
 * the extras and then asks for the map; onMapReady reads the stored name, location and coordinates
 * to add the marker and set the camera. Every value comes from the intent, so nothing is fetched
 * or cached here.
 */
package com.cytelix.visitentebbe.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cytelix.visitentebbe.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;

public class RestaurantDetailsActivity extends AppCompatActivity implements OnMapReadyCallback {

    TextView restaurantName, restaurantContact, restaurantLocation, restaurantDescription;
    RatingBar restaurantRatings;
    ImageView restaurantImage;

    private GoogleMap mMap;

    /**
     * Each field is copied from the extra named "restaurant_" plus the field's name, and
     * onMapReady reads latitude, longitude, name and location from here after onCreate has set
     * them.
     */
    String image;
    String name;
    String location;
    String contact;
    String ratings;
    String description;
    String latitude;
    String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restaurant_details);

        image = getIntent().getExtras().getString("restaurant_image");
        name = getIntent().getExtras().getString("restaurant_name");
        location = getIntent().getExtras().getString("restaurant_location");
        contact = getIntent().getExtras().getString("restaurant_contact");
        ratings = getIntent().getExtras().getString("restaurant_ratings");
        description = getIntent().getExtras().getString("restaurant_description");
        latitude = getIntent().getExtras().getString("restaurant_latitude");
        longitude = getIntent().getExtras().getString("restaurant_longitude");

        restaurantContact = findViewById(R.id.preview_restaurant_contact);
        restaurantContact.setText(contact);

        restaurantDescription = findViewById(R.id.preview_restaurant_description);
        restaurantDescription.setText(description);

        restaurantImage = findViewById(R.id.preview_restaurant_image);
        Picasso.get().load(image).into(restaurantImage);

        restaurantLocation = findViewById(R.id.preview_restaurant_location);
        restaurantLocation.setText(location);

        restaurantName = findViewById(R.id.preview_restaurant_name);
        restaurantName.setText(name);

        restaurantRatings = findViewById(R.id.preview_restaurant_ratings);
        // Float.valueOf turns the ratings string into stars, so "3.5" fills three and a half; the
        // extra must hold a number.
        restaurantRatings.setRating(Float.valueOf(ratings));

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.restaurant_map);
        // The map arrives later through onMapReady, so the coordinates it needs are already stored
        // in fields by this point.
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng place;
        // The fixed fallback is used only when both latitude and longitude are empty strings;
        // otherwise both are parsed, so "0.31" and "32.58" become the marker position.
        if (latitude.isEmpty() && longitude.isEmpty()) {
            place = new LatLng(0.0583665, 32.4151120);
        } else {
            place = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }

        // Add a marker and move the camera
        mMap.addMarker(new MarkerOptions().position(place).title(name).snippet(location));
        mMap.moveCamera(CameraUpdateFactory.newLatLng(place));

        //Zoom to make map more refined
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        // zoomIn goes one level past the 15 set just before; the zoomTo(15) animation after it is
        // absolute, so the camera returns to level 15 over 2000 ms.
        mMap.animateCamera(CameraUpdateFactory.zoomIn());

        //Animate zoom to make it smooth on the map
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);


    }
}
