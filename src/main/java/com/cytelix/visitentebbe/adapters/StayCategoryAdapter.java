/*
 * Lists the places within one stay category and opens a detail screen for the one that is tapped.
 * Each bind shows the place's rating, name, location and contact, and loads a rounded image with
 * Picasso. The row's click listener copies nine fields of the StayCategory into Intent extras and
 * starts StayCategoryPreviewActivity; these include the description, website and coordinates,
 * which the row itself never shows. The list is read by reference at each bind and count.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.StayCategoryPreviewActivity;
import com.cytelix.visitentebbe.models.StayCategory;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StayCategoryAdapter extends RecyclerView.Adapter<StayCategoryAdapter.StayCategoryHolder> {

    Context context;
    List<StayCategory> stayCategoryList;

    public StayCategoryAdapter(Context context, List<StayCategory> stayCategoryList) {
        this.context = context;
        this.stayCategoryList = stayCategoryList;
    }

    @NonNull
    @Override
    public StayCategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StayCategoryHolder(LayoutInflater.from(context).inflate(R.layout.single_stay_category_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StayCategoryHolder stayCategoryHolder, int i) {

        // Final so the click listener can read this position's entry at tap time, after binding
        // has finished.
        final StayCategory stayCategory = stayCategoryList.get(i);

        // Converted to a float for the RatingBar; the raw value is passed on unchanged as the
        // ratings extra below.
        stayCategoryHolder.ratingBar.setRating(Float.valueOf(stayCategory.getStayCategoryRatings()));
        stayCategoryHolder.categoryName.setText(stayCategory.getStayCategoryName());
        stayCategoryHolder.categoryLocation.setText(stayCategory.getStayCategoryLocation());
        stayCategoryHolder.categoryContact.setText(stayCategory.getStayCategoryContact());
        Picasso.get().load(stayCategory.getStayCategoryImage()).into(stayCategoryHolder.categoryImage);

        // The whole row is the tap target.
        stayCategoryHolder.holderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are fetched back by these string keys, so each key and its value type
                // must match what the preview activity reads. Latitude and longitude keep whatever
                // type their getters return.
                Intent stayCategoryIntent = new Intent(context, StayCategoryPreviewActivity.class);
                stayCategoryIntent.putExtra("name",stayCategory.getStayCategoryName());
                stayCategoryIntent.putExtra("image",stayCategory.getStayCategoryImage());
                stayCategoryIntent.putExtra("ratings",stayCategory.getStayCategoryRatings());
                stayCategoryIntent.putExtra("contact",stayCategory.getStayCategoryContact());
                stayCategoryIntent.putExtra("location",stayCategory.getStayCategoryLocation());
                stayCategoryIntent.putExtra("description",stayCategory.getStayCategoryDescription());
                stayCategoryIntent.putExtra("website",stayCategory.getStayCategoryWebsite());
                stayCategoryIntent.putExtra("latitude",stayCategory.getStayCategoryLatitude());
                stayCategoryIntent.putExtra("longitude",stayCategory.getStayCategoryLongitude());
                // No new-task flag is added, so this relies on the adapter's context being an
                // Activity.
                context.startActivity(stayCategoryIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return stayCategoryList.size();
    }

    /**
     * Caches the row's views once per inflated layout; RoundedImageView is an ImageView, so
     * Picasso can load into it directly.
     */
    public class StayCategoryHolder extends RecyclerView.ViewHolder {

        RatingBar ratingBar;
        RoundedImageView categoryImage;
        TextView categoryLocation,categoryContact,categoryName;
        LinearLayout holderLayout;

        public StayCategoryHolder(@NonNull View itemView) {
            super(itemView);

            holderLayout = itemView.findViewById(R.id.stay_category_layout_holder);
            categoryContact = itemView.findViewById(R.id.stay_category_contact);
            categoryImage = itemView.findViewById(R.id.stay_category_image);
            categoryLocation = itemView.findViewById(R.id.stay_category_location);
            categoryName = itemView.findViewById(R.id.stay_category_name);
            ratingBar = itemView.findViewById(R.id.stay_category_ratings);

        }
    }
}
