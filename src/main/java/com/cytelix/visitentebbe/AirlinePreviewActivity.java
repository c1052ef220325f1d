/*
 * Shows a detail screen for one airline, built from string extras on the launching Intent.
 * onCreate copies the eight extras into fields, writes them into the text views, loads the logo
 * with Picasso and wires a button that opens the phone dialer. It then asks the map fragment for
 * its map. onMapReady runs later and reads the latitude, longitude, name and location fields to
 * place a marker and zoom to it, so those fields must be set before getMapAsync is called.
 */
package com.cytelix.visitentebbe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

public class AirlinePreviewActivity extends AppCompatActivity implements OnMapReadyCallback {

    RoundedImageView airlineLogo;
    TextView airlineName, airlineLocation, airlineDescription, airlineContact,
            airlineEmail;
    ImageView airlineContactBtn;
    /**
     * Raw extra values are kept as fields because the click listener and onMapReady read them
     * after onCreate returns; latitude and longitude stay as text and are parsed only once the map
     * is ready.
     */
    String name, location, logo, description, contact, email, latitude,
            longitude;
    private GoogleMap mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airline_preview);

        // getExtras is dereferenced on each of these lines, so the activity must be started with
        // an extras bundle; a key missing from that bundle leaves its field null.
        name = getIntent().getExtras().getString("airline_name");
        location = getIntent().getExtras().getString("airline_location");
        logo = getIntent().getExtras().getString("airline_logo");
        description = getIntent().getExtras().getString("airline_description");
        contact = getIntent().getExtras().getString("airline_contact");
        email = getIntent().getExtras().getString("airline_email");
        latitude = getIntent().getExtras().getString("airline_latitude");
        longitude = getIntent().getExtras().getString("airline_longitude");

        airlineContactBtn = findViewById(R.id.airline_contact_btn);
        airlineContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number shows a toast instead of opening the dialer; the isEmpty check
                // needs contact to be non-null.
                if (contact.isEmpty()){
                    Toast.makeText(AirlinePreviewActivity.this, "No contact",
                            Toast.LENGTH_SHORT).show();
                }
                else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still confirms the call and no call permission is needed.
                    Intent makePhoneCallIntent = new Intent(Intent.ACTION_DIAL);
                    makePhoneCallIntent.setData(Uri.parse("tel:" + contact));
                    startActivity(makePhoneCallIntent);
                }
            }
        });

        airlineLogo = findViewById(R.id.preview_airline_image);
        Picasso.get()
                .load(logo)
                .into(airlineLogo);

        airlineDescription = findViewById(R.id.preview_airline_description);
        airlineDescription.setText(description);

        airlineLocation = findViewById(R.id.preview_airline_location);
        airlineLocation.setText(location);

        airlineName = findViewById(R.id.preview_airline_name);
        airlineName.setText(name);

        airlineContact = findViewById(R.id.preview_airline_contact);
        airlineContact.setText(contact);

        airlineEmail = findViewById(R.id.preview_airline_email);
        airlineEmail.setText(email);

        // The map loads asynchronously and passing this makes onMapReady the callback, which is
        // why every field it reads was assigned above.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.airline_map);
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng airlineLocationRef;

        // Fall back to a default position when coordinates are missing.
        if (latitude.isEmpty() || longitude.isEmpty()) {
            airlineLocationRef = new LatLng(0.0583665, 32.415112);

        } else {
            // Only emptiness is tested above, so a string such as "0.3" parses to 0.3, while a
            // non-numeric string such as "abc" throws NumberFormatException here.
            airlineLocationRef = new LatLng(Double.valueOf(latitude),
                    Double.valueOf(longitude));
        }

        mMap.addMarker(new MarkerOptions()
                .position(airlineLocationRef)
                .title(name)
                .snippet(location));

        // The camera is first centred on the marker, then the next call repositions it with zoom
        // level 15 applied at once, before the two animated zoom calls run.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(airlineLocationRef));

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(airlineLocationRef,
                15f));
        // Zoom in, animating the camera.
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        // Zoom to level 15, animating with a duration of 2 seconds.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
    }
}
