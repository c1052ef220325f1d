/*
 * Binds a list of Amenities to rows of single_hotel_amenity_layout and shows only each amenity's
 * name. Each row's background and text colour alternate by position, and every row plays the same
 * slide-in animation when bound. The rows have no click action.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Amenities;

import java.util.List;

public class AmenitiesAdapter extends RecyclerView.Adapter<AmenitiesAdapter.AmenitiesHolder> {

    /**
     * The list is held by reference and is read on every bind and every item count.
     */
    Context context;
    List<Amenities> amenitiesList;

    public class AmenitiesHolder extends RecyclerView.ViewHolder {

        TextView amenitiesName;
        CardView amenitiesLayoutHolder;

        public AmenitiesHolder(View itemView) {
            super(itemView);

            amenitiesLayoutHolder = itemView.findViewById(R.id.amenity_layout_holder);
            amenitiesName = itemView.findViewById(R.id.amenity_name);
        }
    }

    public AmenitiesAdapter(Context context, List<Amenities> amenitiesList) {
        this.context = context;
        this.amenitiesList = amenitiesList;
    }

    @Override
    public AmenitiesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AmenitiesHolder(LayoutInflater.from(context).inflate(R.layout.single_hotel_amenity_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AmenitiesHolder holder, int position) {

        final Amenities amenities = amenitiesList.get(position);
        holder.amenitiesName.setText(amenities.getAmenityName());

        //alternating background and text colour per row
        if (position % 2 ==1) {
            holder.amenitiesLayoutHolder.setBackgroundResource(R.drawable.odd_amenity_background);
            holder.amenitiesName.setTextColor(Color.parseColor("#008577"));
        } else {
            holder.amenitiesLayoutHolder.setBackgroundResource(R.drawable.even_amenity_background);
            holder.amenitiesName.setTextColor(Color.parseColor("#fdb714"));
        }
        // The animation is loaded anew on every bind, so it replays whenever a row is bound,
        // including recycled rows scrolling back in.
        Animation translate_from_right = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_direction);
        translate_from_right.reset();
        holder.amenitiesLayoutHolder.setAnimation(translate_from_right);

    }

    @Override
    public int getItemCount() {
        return amenitiesList.size();
    }
}
