/*
 * Shows one eating place from Intent extras: its name as the toolbar title, its picture, location,
 * contact and description, and a map marker at its coordinates. onCreate reads all seven extras
 * into fields first, because the FAB listener and the asynchronous onMapReady both read them
 * later. The map fragment is asked for its GoogleMap at the end of onCreate, and onMapReady then
 * places the marker, titled with the name and with the location as its snippet, and moves the
 * camera there.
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
import com.squareup.picasso.Picasso;

public class EatAreaPreviewActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Extra values kept for later callbacks; latitude and longitude stay as strings until
     * onMapReady parses them.
     */
    String image, name, location, contact, description, latitude, longitude;
    TextView areaLocation, areaContact, areaDescription;
    ImageView areaImage;
    private GoogleMap mMap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eat_area_preview);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        image = getIntent().getExtras().getString("area_image");
        name = getIntent().getExtras().getString("area_name");
        location = getIntent().getExtras().getString("area_location");
        contact = getIntent().getExtras().getString("area_contact");
        description = getIntent().getExtras().getString("area_description");
        latitude = getIntent().getExtras().getString("area_latitude");
        longitude = getIntent().getExtras().getString("area_longitude");


        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty contact gives a toast instead of opening the dialer with a blank
                // number.
                if(contact.isEmpty()){
                    Toast.makeText(EatAreaPreviewActivity.this, "No contact", Toast.LENGTH_SHORT).show();
                }else {
                    // ACTION_DIAL opens the dialer with the number filled in and the user still
                    // presses call, so no call permission is needed here.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + contact));
                    startActivity(intent);
                }
            }
        });

        // The title comes from the area_name extra rather than from the activity label.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setTitle(name);

        areaContact = findViewById(R.id.preview_eat_area_contact);
        areaContact.setText(contact);

        areaImage = findViewById(R.id.preview_eat_area_image);
        Picasso.get().load(image).into(areaImage);

        areaLocation = findViewById(R.id.preview_eat_area_location);
        areaLocation.setText(location);

        areaDescription = findViewById(R.id.preview_eat_area_description);
        areaDescription.setText(description);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.eat_area_map);
        // onMapReady is called back once the map is ready, reading the latitude, longitude, name
        // and location fields filled above.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng eatAreaCoordinate;

        // The fixed default point is used when either value is empty. A non-numeric value makes
        // Double.valueOf throw NumberFormatException.
        if(latitude.isEmpty() || longitude.isEmpty()){
             eatAreaCoordinate = new LatLng(0.0583665, 32.415112);
        }else{
             eatAreaCoordinate = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
        }

        mMap.addMarker(new MarkerOptions().position(eatAreaCoordinate).title(name)
                .snippet(location));

        // The camera first jumps to the point, then to the point at zoom 15; zoomIn starts an
        // animation one level closer, and the last animateCamera call aims back at 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(eatAreaCoordinate));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(eatAreaCoordinate, 15f));
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom to 15, animating with a duration of 2 seconds.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null);

    }
}
