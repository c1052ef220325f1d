/*
 * Inflates the safari preview layout and makes its toolbar the action bar; onCreate fills none of
 * the views or string fields declared below.
 */
package com.cytelix.visitentebbe.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytelix.visitentebbe.R;

public class SafarisPreviewActivity extends AppCompatActivity {

    ImageView safariImage;

    TextView safariName;
    TextView safariPrice;

    String image;
    String name;
    String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safaris_preview);

//        add and connect the toolbar to the layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // After this call the toolbar takes the action bar's place, so title and menu calls on the
        // support action bar act on it.
        setSupportActionBar(toolbar);
    }
}
