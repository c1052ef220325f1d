/*
 * Binds a list of Airline objects to rows of single_airline_layout in a RecyclerView. Each bind
 * writes the airline's name and location, loads its logo with Picasso, and attaches a click
 * listener that opens AirlinePreviewActivity with eight "airline_" extras. It also starts a
 * slide-in animation whose choice alternates with the row position.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.AirlinePreviewActivity;
import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Airline;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AirlineAdapter extends RecyclerView.Adapter<AirlineAdapter.AirlineHolder> {

    /**
     * The context is used both to inflate rows and to start the preview activity. The list is kept
     * by reference, so changes the caller makes to it show up only after the adapter is notified.
     */
    Context context;
    List<Airline> airlineList;

    /**
     * Looks up the row's views once, so later binds reuse them instead of searching the layout
     * again.
     */
    public class AirlineHolder extends RecyclerView.ViewHolder {

        RoundedImageView airlineImage;
        TextView airlineName, airlineLocation;
        ConstraintLayout airlineLayoutHolder;

        public AirlineHolder(View itemView) {
            super(itemView);

            airlineLayoutHolder = itemView.findViewById(R.id.airline_layout_holder);
            airlineName = itemView.findViewById(R.id.airline_name);
            airlineLocation = itemView.findViewById(R.id.airline_location);
            airlineImage = itemView.findViewById(R.id.airline_logo);
        }
    }

    public AirlineAdapter(Context context, List<Airline> airlineList) {
        this.context = context;
        this.airlineList = airlineList;
    }

    @Override
    public AirlineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new AirlineHolder(LayoutInflater.from(context).inflate(R.layout.single_airline_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AirlineHolder holder, int position) {

        // position indexes directly into airlineList, whose size getItemCount reports.
        final Airline airline = airlineList.get(position);
        holder.airlineLocation.setText(airline.getAirlineLocation());
        holder.airlineName.setText(airline.getAirlineName());

        Picasso.get().load(airline.getAirlineLogo()).into(holder.airlineImage);

        // The listener captures the airline bound at this moment. A recycled row gets a new
        // listener on its next bind, so a tap opens the item currently shown.
        holder.airlineLayoutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AirlinePreviewActivity.class);
                intent.putExtra("airline_name", airline.getAirlineName());
                intent.putExtra("airline_logo", airline.getAirlineLogo());
                intent.putExtra("airline_location", airline.getAirlineLocation());
                intent.putExtra("airline_description", airline.getAirlineDescription());
                intent.putExtra("airline_contact", airline.getAirlineContact());
                intent.putExtra("airline_email", airline.getAirlineEmail());
                intent.putExtra("airline_latitude", airline.getAirlineLatitude());
                intent.putExtra("airline_longitude", airline.getAirlineLongitude());
                context.startActivity(intent);
            }
        });

        //setting up animation on the recyclerview
        Animation translate_from_right = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_direction);
        translate_from_right.reset();

        Animation translate_from_left = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_reverse);
        translate_from_left.reset();
        // Odd positions (1, 3, 5) use translate_in_x_direction and even positions (0, 2, 4) use
        // translate_in_x_reverse, so neighbouring rows get different animations.
        if (position % 2 ==1) {
            holder.airlineLayoutHolder.setAnimation(translate_from_right);
        } else {
            holder.airlineLayoutHolder.setAnimation(translate_from_left);
        }
    }

    @Override
    public int getItemCount() {
        return airlineList.size();
    }
}
