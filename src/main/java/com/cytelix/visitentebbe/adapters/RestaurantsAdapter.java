/*
 * Shows restaurants as animated RecyclerView rows with rating, name, address, contact and image,
 * and opens RestaurantDetailsActivity for the tapped one. RestaurantsHolder caches six views from
 * single_restaurant_layout. Each bind first sets the click listener, then fills the views, starts
 * the Picasso image load and attaches a slide animation. The click copies eight restaurant fields
 * into intent extras, started through the constructor's context.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.RestaurantDetailsActivity;
import com.cytelix.visitentebbe.models.Restaurant;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RestaurantsAdapter extends RecyclerView.Adapter<RestaurantsAdapter.RestaurantsHolder> {

    Context context;
    List<Restaurant> restaurantList;

    /**
     * The list is used as given, not copied, so edits made elsewhere appear only after the adapter
     * is notified. The context must be able to start an activity.
     */
    public RestaurantsAdapter(Context context, List<Restaurant> restaurantList) {
        this.context = context;
        this.restaurantList = restaurantList;
    }

    @NonNull
    @Override
    public RestaurantsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false supplies layout parameters while RecyclerView does the
        // attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.single_restaurant_layout, parent, false);
        return new RestaurantsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RestaurantsHolder holder, int position) {

        // Final so the listener can capture it. Setting the listener on each bind means a reused
        // holder never opens the restaurant it showed before.
        final Restaurant restaurant = restaurantList.get(position);

        holder.restaurantLayoutHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent restaurantIntent  = new Intent(context, RestaurantDetailsActivity.class);
                restaurantIntent.putExtra("restaurant_image", restaurant.getRestaurantImage());
                restaurantIntent.putExtra("restaurant_name", restaurant.getRestaurantName());
                // The address travels under "restaurant_location". Every key here must match what
                // RestaurantDetailsActivity reads.
                restaurantIntent.putExtra("restaurant_location", restaurant.getRestaurantAddress());
                restaurantIntent.putExtra("restaurant_ratings", restaurant.getRestaurantRatings());
                restaurantIntent.putExtra("restaurant_contact", restaurant.getRestaurantContact());
                restaurantIntent.putExtra("restaurant_description", restaurant.getRestaurantDescription());
                restaurantIntent.putExtra("restaurant_latitude", restaurant.getRestaurantLatitude());
                restaurantIntent.putExtra("restaurant_longitude", restaurant.getRestaurantLongitude());

                context.startActivity(restaurantIntent);
            }
        });

        // Float.valueOf converts the stored rating into the float RatingBar.setRating takes; the
        // raw value is what the click passes on.
        holder.restaurantRatings.setRating(Float.valueOf(restaurant.getRestaurantRatings()));
        holder.restaurantName.setText(restaurant.getRestaurantName());
        holder.restaurantAddress.setText(restaurant.getRestaurantAddress());
        holder.restaurantContact.setText(restaurant.getRestaurantContact());
        
        // Picasso cancels any earlier request for this ImageView, so a quickly recycled row ends
        // with this restaurant's image.
        Picasso.get()
                .load(restaurant.getRestaurantImage())
                .into(holder.restaurantImage);

        // Loaded per bind so each row has its own instance, and reset clears its state. The slide
        // plays on the next draw, so rows scrolled back in replay it.
        Animation translateToLeft = AnimationUtils.loadAnimation(context, R.anim.translate);
        translateToLeft.reset();
        holder.restaurantLayoutHolder.setAnimation(translateToLeft);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows and no bind calls.
        return restaurantList.size();
    }

    public class RestaurantsHolder extends RecyclerView.ViewHolder {

        LinearLayout restaurantLayoutHolder;
        TextView restaurantName, restaurantAddress, restaurantContact;
        RoundedImageView restaurantImage;
        RatingBar restaurantRatings;

        /**
         * Views are looked up once here and reused by every bind of this holder.
         */
        public RestaurantsHolder(@NonNull View itemView) {
            super(itemView);

            restaurantLayoutHolder = itemView.findViewById(R.id.restaurant_layout_holder);
            restaurantAddress = itemView.findViewById(R.id.restaurant_address);
            restaurantContact = itemView.findViewById(R.id.restaurant_contact);
            restaurantName = itemView.findViewById(R.id.restaurant_name);
            restaurantImage = itemView.findViewById(R.id.restaurant_image);
            restaurantRatings = itemView.findViewById(R.id.restaurant_ratings);
        }
    }
}
