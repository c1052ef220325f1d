/*
 * Shows explore-category entries as RecyclerView rows with a rating, name and image, and opens
 * ExploreItemPreviewActivity for the tapped one. The holder caches four views from
 * single_explore_category_layout, and each bind fills them from the item at that position and sets
 * a fresh click listener. On click, nine fields of the item travel as "item_"-prefixed intent
 * extras, started through the constructor's context. The list is read only by position and size,
 * so it must not change without the adapter being told.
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
import com.cytelix.visitentebbe.activities.ExploreItemPreviewActivity;
import com.cytelix.visitentebbe.models.ExploreCategory;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExploreCategoryAdapter extends RecyclerView.Adapter<ExploreCategoryAdapter.ExploreCategoryHolder> {

    Context context;
    List<ExploreCategory> exploreCategoryList;

    /**
     * Neither argument is copied: the adapter reads the list passed in and uses the context both
     * for inflating and for starting activities.
     */
    public ExploreCategoryAdapter(Context context, List<ExploreCategory> exploreCategoryList) {
        this.context = context;
        this.exploreCategoryList = exploreCategoryList;
    }

    @NonNull
    @Override
    public ExploreCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_explore_category_layout, parent, false);
        return new ExploreCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExploreCategoryHolder holder, int position) {

        // Captured by the anonymous listener, hence final. Each bind replaces the listener, so a
        // reused holder never opens the item it showed before.
        final ExploreCategory exploreCategory = exploreCategoryList.get(position);

        // Float.valueOf turns the stored rating into the float that RatingBar.setRating takes; the
        // bar then draws it against its own star count.
        holder.categoryRatings.setRating(Float.valueOf(exploreCategory.getExploreCategoryRatings()));
        holder.categoryName.setText(exploreCategory.getExploreCategoryName());
        Picasso.get()
                .load(exploreCategory.getExploreCategoryImage())
                .into(holder.categoryImage);

        holder.holderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview screen reads these keys. ReligiousTrailPlaceAdapter sends this same
                // model's fields under unprefixed keys to a different screen, so the two key sets
                // are not interchangeable.
                Intent categoryIntent = new Intent(context, ExploreItemPreviewActivity.class);
                categoryIntent.putExtra("item_image", exploreCategory.getExploreCategoryImage());
                categoryIntent.putExtra("item_name", exploreCategory.getExploreCategoryName());
                categoryIntent.putExtra("item_description", exploreCategory.getExploreCategoryDetails());
                categoryIntent.putExtra("item_location", exploreCategory.getExploreCategoryLocation());
                categoryIntent.putExtra("item_contact", exploreCategory.getExploreCategoryContact());
                categoryIntent.putExtra("item_email", exploreCategory.getExploreCategoryEmail());
                categoryIntent.putExtra("item_latitude", exploreCategory.getExploreCategoryLatitude());
                categoryIntent.putExtra("item_longitude", exploreCategory.getExploreCategoryLongitude());
                categoryIntent.putExtra("item_website", exploreCategory.getExploreCategoryWebsite());

                context.startActivity(categoryIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts straight from the list; an empty list gives zero rows and no bind calls.
        return exploreCategoryList.size();
    }

    public class ExploreCategoryHolder extends RecyclerView.ViewHolder {

        LinearLayout holderLayout;
        RoundedImageView categoryImage;
        TextView categoryName;
        RatingBar categoryRatings;

        /**
         * findViewById runs once per holder here rather than on each bind, which is what lets
         * recycled rows be refilled cheaply.
         */
        public ExploreCategoryHolder(@NonNull View itemView) {
            super(itemView);
            holderLayout = itemView.findViewById(R.id.explore_category_layout_holder);
            categoryImage = itemView.findViewById(R.id.explore_category_image);
            categoryName = itemView.findViewById(R.id.explore_category_name);
            categoryRatings = itemView.findViewById(R.id.explore_category_ratings);
        }
    }
}
