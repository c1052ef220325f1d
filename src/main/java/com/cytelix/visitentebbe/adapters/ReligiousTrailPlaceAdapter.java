/*
 * Lists places along a trail as rows of name, location and image, and opens
 * ReligiousTrailPlacePreviewActivity for the tapped one. Items use the same ExploreCategory model
 * that ExploreCategoryAdapter uses. Each bind fills three cached views and sets a click listener
 * that copies nine fields into intent extras. The keys carry no prefix, so they match only a
 * screen that reads "name", "image" and the like.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.ReligiousTrailPlacePreviewActivity;
import com.cytelix.visitentebbe.models.ExploreCategory;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReligiousTrailPlaceAdapter extends RecyclerView.Adapter<ReligiousTrailPlaceAdapter.ReligiousTrailPlaceHolder>{

    Context context;
    List<ExploreCategory> religiousPlaces;

    /**
     * The list reference is kept as given, and the context both inflates rows and starts the
     * preview activity.
     */
    public ReligiousTrailPlaceAdapter(Context context, List<ExploreCategory> religiousPlaces) {
        this.context = context;
        this.religiousPlaces = religiousPlaces;
    }

    @NonNull
    @Override
    public ReligiousTrailPlaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row to RecyclerView, while parent still supplies
        // its layout parameters.
        View view = LayoutInflater.from(context).
                inflate(R.layout.single_religious_trail_place_layout, parent, false);
        return new ReligiousTrailPlaceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReligiousTrailPlaceHolder holder, int position) {

        // Final so the anonymous listener can read it. The listener is replaced on each bind,
        // keeping a reused row tied to its current place.
        final ExploreCategory place = religiousPlaces.get(position);

        holder.placeName.setText(place.getExploreCategoryName());
        holder.placeLocation.setText(place.getExploreCategoryLocation());
        // Picasso drops any earlier request for this ImageView, so a fast-scrolled row ends with
        // only this place's image.
        Picasso.get()
                .load(place.getExploreCategoryImage())
                .into(holder.placeImage);

        holder.placeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent placeIntent = new Intent(context, ReligiousTrailPlacePreviewActivity.class);
                // Renaming a key here needs the same change in the preview screen, or that screen
                // reads nothing for the field.
                placeIntent.putExtra("name", place.getExploreCategoryName());
                placeIntent.putExtra("image", place.getExploreCategoryImage());
                placeIntent.putExtra("location", place.getExploreCategoryLocation());
                placeIntent.putExtra("description", place.getExploreCategoryDetails());
                placeIntent.putExtra("contact", place.getExploreCategoryContact());
                placeIntent.putExtra("email", place.getExploreCategoryEmail());
                placeIntent.putExtra("latitude", place.getExploreCategoryLatitude());
                placeIntent.putExtra("longitude", place.getExploreCategoryLongitude());
                placeIntent.putExtra("website", place.getExploreCategoryWebsite());

                context.startActivity(placeIntent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero places gives an empty list with no bind calls.
        return religiousPlaces.size();
    }

    public class ReligiousTrailPlaceHolder extends RecyclerView.ViewHolder {

        /**
         * placeLayout is the tap target; the two text views and the image are refilled on every
         * bind.
         */
        ConstraintLayout placeLayout;
        TextView placeName, placeLocation;
        ImageView placeImage;

        public ReligiousTrailPlaceHolder(@NonNull View itemView) {
            super(itemView);

            placeLayout = itemView.findViewById(R.id.place_layout_holder);
            placeName = itemView.findViewById(R.id.place_name);
            placeImage = itemView.findViewById(R.id.place_image);
            placeLocation = itemView.findViewById(R.id.place_location);
        }
    }
}
