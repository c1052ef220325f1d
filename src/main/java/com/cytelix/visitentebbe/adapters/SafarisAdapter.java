/*
 * Shows a list of safari operators in a RecyclerView, one row per Safaris entry in the list passed
 * in. onCreateViewHolder inflates a row, and SafarisHolder looks up that row's views once.
 * onBindViewHolder fills those views from the entry at the row's position, loads its image with
 * Picasso and starts a slide-in animation. It also wires two buttons: one places a phone call once
 * CALL_PHONE permission is granted, and the other opens the operator's website. The adapter keeps
 * the list by reference, so changes to the list appear only after the adapter is notified.
 */
package com.cytelix.visitentebbe.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Safaris;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SafarisAdapter extends RecyclerView.Adapter<SafarisAdapter.SafarisHolder> {
    Context context;
    /**
     * Read on every bind and count; the constructor stores this reference, not a copy.
     */
    List<Safaris> safarisList;

    public SafarisAdapter(Context context, List<Safaris> safarisList) {
        this.context = context;
        this.safarisList = safarisList;
    }

    @NonNull
    @Override
    public SafarisHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new SafarisHolder(LayoutInflater.from(context).inflate(R.layout.single_safaris_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull SafarisHolder safarisHolder, int i) {

        // Final so the two click listeners below can still read this position's entry when tapped,
        // long after binding has finished.
        final Safaris safari = safarisList.get(i);

        safarisHolder.safariName.setText(safari.getSafariName());
        // Converted to a Float because the RatingBar takes a float rating.
        safarisHolder.safariRatings.setRating(Float.valueOf(safari.getSafariRatings()));
        safarisHolder.safariContact.setText(safari.getSafariContact());
        safarisHolder.safariAddress.setText(safari.getSafariAddress());
        // Picasso loads asynchronously into the recycled ImageView and replaces any earlier
        // request on that same view.
        Picasso.get().load(safari.getSafariImage()).into(safarisHolder.safariImage);
        // A fresh translate animation is loaded and reset on each bind, so a row slides in again
        // every time it is bound, including after recycling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate);
        animation.reset();
        safarisHolder.safariLayoutHolder.setAnimation(animation);

        safarisHolder.contactAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);

                // The contact string is appended unchanged after tel:, so any spaces or symbols it
                // holds go into the dialled number.
                intent.setData(Uri.parse("tel:"+safari.getSafariContact()));

                // ACTION_CALL dials without asking the user and needs CALL_PHONE at runtime; the
                // casts below require the adapter's context to be an Activity, or a
                // ClassCastException is thrown.
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                    if(!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)){
                        // The permission result goes to the activity with request code 2, and this
                        // tap places no call, so the user must tap again once permission is
                        // granted.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE},2);
                    }
                    else {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE},2);
                    }
                }
                else {
                    // Reached only when CALL_PHONE is already granted.
                    context.startActivity(intent);
                }
            }
        });

        safarisHolder.websiteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The website must not be null; an empty string shows a short toast instead of
                // launching a browser.
                if(safari.getSafariWebsite().isEmpty()){
                    Toast.makeText(context, "not provided", Toast.LENGTH_SHORT).show();
                }
                else {
                    // If no installed app can handle this URI, for example a string with no
                    // scheme, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(safari.getSafariWebsite()));
                    context.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return safarisList.size();
    }

    public class SafarisHolder extends RecyclerView.ViewHolder {

        TextView safariName,safariContact,safariAddress,contactAction,websiteAction;
        RatingBar safariRatings;
        ImageView safariImage;
        LinearLayout safariTextContent;
        ConstraintLayout safariLayoutHolder;


        public SafarisHolder(@NonNull View itemView) {
            super(itemView);
            safariLayoutHolder = itemView.findViewById(R.id.safari_layout_holder);
            safariImage = itemView.findViewById(R.id.safari_image);
            safariName = itemView.findViewById(R.id.safari_name);
            safariAddress = itemView.findViewById(R.id.safari_address);
            safariContact = itemView.findViewById(R.id.safari_contact);
            safariRatings = itemView.findViewById(R.id.safari_rating);
            safariTextContent = itemView.findViewById(R.id.safari_text_content);
            contactAction = itemView.findViewById(R.id.safari_contact_action);
            websiteAction = itemView.findViewById(R.id.safari_website_action);
        }
    }
}
