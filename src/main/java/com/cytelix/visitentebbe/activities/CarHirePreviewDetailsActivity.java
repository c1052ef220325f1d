/*
 * Shows one car-hire listing passed in through Intent extras and lets the user phone its owner.
 * onCreate reads nine string extras into fields, binds each one to its view, and loads the car and
 * owner pictures by URL with Picasso, each with its own placeholder drawable while it loads. The
 * call button's listener reads the contact field when tapped, so the number dialled is the one
 * taken from the extras.
 */
package com.cytelix.visitentebbe.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytelix.visitentebbe.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarHirePreviewDetailsActivity extends AppCompatActivity {
    /**
     * Raw values from the launching Intent, keyed car, type, seats, car_img, price, owner,
     * owner_img, contact and location; contact is also used to build the tel: URI.
     */
    String car, type, carImage, seats, price, owner, ownerImage, contact, location;
    TextView carName, carType, carSeats, hirePrice, ownerName, ownerContact, ownerLocation;
    ImageView carImg;
    CircleImageView ownerImg;
    Button callBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_hire_preview_details);

        // Each key is read from getExtras() in turn; getString returns null for a key that is
        // absent.
        car = getIntent().getExtras().getString("car");
        type = getIntent().getExtras().getString("type");
        seats = getIntent().getExtras().getString("seats");
        carImage = getIntent().getExtras().getString("car_img");
        price = getIntent().getExtras().getString("price");
        owner = getIntent().getExtras().getString("owner");
        ownerImage = getIntent().getExtras().getString("owner_img");
        contact = getIntent().getExtras().getString("contact");
        location = getIntent().getExtras().getString("location");

        carName = findViewById(R.id.preview_car_name);
        carName.setText(car);

        carImg = findViewById(R.id.preview_car_image);
        Picasso.get().load(carImage).placeholder(R.drawable.car_image_placeholder).into(carImg);

        carType = findViewById(R.id.preview_car_type);
        carType.setText(type);

        carSeats = findViewById(R.id.preview_car_seats);
        carSeats.setText(seats);
        // The seat count gets a suffix, so an extra of "4" reads "4 Seats".
        carSeats.append(" Seats");

        hirePrice = findViewById(R.id.preview_car_hire_price);
        hirePrice.setText(price);

        ownerName = findViewById(R.id.preview_car_owner_name);
        ownerName.setText(owner);

        ownerContact = findViewById(R.id.preview_car_owner_contact);
        ownerContact.setText(contact);

        ownerLocation = findViewById(R.id.preview_car_owner_location);
        ownerLocation.setText(location);

        ownerImg = findViewById(R.id.preview_car_owner_image);
        Picasso.get().load(ownerImage).placeholder(R.drawable.profile_avatar).into(ownerImg);

        findViewById(R.id.call_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL places the call directly, without stopping at the dialer screen,
                // which is why the CALL_PHONE runtime permission is checked before it is started.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + contact));
                // Request code sent with the permission request so that a result can be matched to
                // it.
                int MY_PERMISSIONS_REQUEST_CALL_PHONE = 2;
                // Without the permission, a tap only asks for it and places no call; once it is
                // granted, a later tap reaches startActivity.
                if (ContextCompat.checkSelfPermission(CarHirePreviewDetailsActivity.this,
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(CarHirePreviewDetailsActivity.this,
                            Manifest.permission.CALL_PHONE)) {
                        // Both branches make the same request, so whether a rationale should be
                        // shown does not change what happens.
                        ActivityCompat.requestPermissions(CarHirePreviewDetailsActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    } else {
                        ActivityCompat.requestPermissions(CarHirePreviewDetailsActivity.this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);

                    }
                } else {
                    // Permission has already been granted
                    startActivity(intent);
                }
            }
        });

    }
}
