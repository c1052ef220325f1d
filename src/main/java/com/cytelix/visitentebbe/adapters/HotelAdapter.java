/*
 * Shows hotels as animated RecyclerView rows with rating, price range, location, name and image,
 * and opens HotelDetailsActivity for the tapped one. HotelHolder caches six views. Each bind fills
 * them and sets a click listener that copies eight hotel fields into intent extras. It then
 * attaches a slide animation to the row. The constructor's context is used both to inflate rows
 * and to start the details screen.
 */
package com.cytelix.visitentebbe.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.HotelDetailsActivity;
import com.cytelix.visitentebbe.models.Hotel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotelAdapter extends RecyclerView.Adapter<HotelAdapter.HotelHolder>{

    Context context;
    List<Hotel> hotelList;

    /**
     * Stores the list reference as given; adding to it elsewhere without notifying the adapter
     * leaves RecyclerView with a stale count.
     */
    public HotelAdapter(Context context, List<Hotel> hotelList){
        this.context = context;
        this.hotelList = hotelList;
    }

    @Override
    public HotelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_hotel_layout, parent, false);
        return new HotelHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull HotelHolder holder, final int position) {

        final Hotel hotel = hotelList.get(position);

        // Float.valueOf converts the stored rating for the RatingBar; the same rating is also
        // passed as an extra below in its stored form.
        holder.hotelRating.setRating(Float.valueOf(hotel.getHotelRatings()));
        holder.hotelPriceRange.setText(hotel.getHotelPriceRange());
        holder.hotelLocation.setText(hotel.getHotelLocation());
        holder.hotelName.setText(hotel.getHotelName());
        // The hotel drawable shows while the image downloads, replacing whatever a reused row
        // displayed until the new image arrives.
        Picasso.get().load(hotel.getHotelImage()).placeholder(R.drawable.hotel).into(holder.hotelImg);

        holder.hotelLayoutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent hotelIntent = new Intent(context, HotelDetailsActivity.class);
                // Unlike the other adapters, this one sends the ID, and location as one
                // "hotel_latLng" value rather than separate latitude and longitude.
                // HotelDetailsActivity must read these exact keys.
                hotelIntent.putExtra("hotel_id", hotel.getHotelID());
                hotelIntent.putExtra("hotel_name", hotel.getHotelName());
                hotelIntent.putExtra("hotel_image", hotel.getHotelImage());
                hotelIntent.putExtra("hotel_location", hotel.getHotelLocation());
                hotelIntent.putExtra("hotel_contact", hotel.getHotelContact());
                hotelIntent.putExtra("hotel_ratings", hotel.getHotelRatings());
                hotelIntent.putExtra("hotel_website", hotel.getHotelWebsite());
                hotelIntent.putExtra("hotel_latLng", hotel.getHotelLatLng());

                context.startActivity(hotelIntent);
            }
        });

        // Loaded fresh per bind and attached after the listener. It runs on the next draw, so
        // every bind, including rows scrolled back into view, replays the slide.
        Animation translateToLeft = AnimationUtils.loadAnimation(context, R.anim.translate);
        translateToLeft.reset();
        holder.hotelLayoutHolder.setAnimation(translateToLeft);

    }

    @Override
    public int getItemCount() {
        // Returns the list's current size; an empty list yields no rows.
        return hotelList.size();
    }

    public class HotelHolder extends RecyclerView.ViewHolder {

        LinearLayout hotelLayoutHolder;
        ImageView hotelImg;
        TextView hotelName;
        TextView hotelLocation;
        TextView hotelPriceRange;
        RatingBar hotelRating;

        public HotelHolder(@NonNull View itemView) {
            super(itemView);

            hotelLayoutHolder = itemView.findViewById(R.id.hotel_holder_layout);
            hotelImg = itemView.findViewById(R.id.hotel_image);
            hotelName = itemView.findViewById(R.id.hotel_name);
            hotelLocation = itemView.findViewById(R.id.hotel_location);
            hotelPriceRange = itemView.findViewById(R.id.hotel_price_range);
            hotelRating = itemView.findViewById(R.id.hotel_ratings);
        }
    }
}
