/*
 * Shows the contact screen with the soft keyboard kept hidden when it opens, and answers the send
 * action with a short notice instead of sending anything.
 */
package com.cytelix.visitentebbe.activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cytelix.visitentebbe.R;

public class ContactActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Takes a View so it fits the click-handler signature; it only shows a short toast.
     */
    public void sendMessage(View view){
        Toast.makeText(ContactActivity.this, "Currently not active", Toast.LENGTH_SHORT).show();
    }
}
