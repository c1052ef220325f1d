/*
 * Shows religious trails as image cards using single_explore_layout and opens
 * ReligiousTrailPlacesActivity for the tapped trail. Each bind sets the title and image from the
 * Explore item at that position and replaces the card's click listener. Unlike the place adapters,
 * the click sends only the trail's ID and title, so the opened screen gets nothing else from this
 * row.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.ReligiousTrailPlacesActivity;
import com.cytelix.visitentebbe.models.Explore;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ReligiousTrailAdapter extends RecyclerView.Adapter<ReligiousTrailAdapter.ReligiousTrailHolder> {

    Context context;
    List<Explore> explores;

    public ReligiousTrailAdapter(Context context, List<Explore> explores) {
        this.context = context;
        this.explores = explores;
    }

    @NonNull
    @Override
    public ReligiousTrailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the explore row layout, so the holder's view IDs must match that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.single_explore_layout, parent, false);
        return new ReligiousTrailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReligiousTrailHolder holder, int position) {

        // Final for capture by the listener. A reused holder gets a new listener on each bind, so
        // a tap opens the trail the row now shows.
        final Explore explore = explores.get(position);

        holder.exploreTitle.setText(explore.getTitle());
        Picasso.get().load(explore.getImage())
                .into(holder.exploreImg);

        holder.exploreHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent trailIntent = new Intent(context, ReligiousTrailPlacesActivity.class);
                // "trail_id" and "trail_name" are the keys the places screen must read.
                trailIntent.putExtra("trail_id", explore.getID());
                trailIntent.putExtra("trail_name", explore.getTitle());
                context.startActivity(trailIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero items means no rows and no bind calls.
        return explores.size();
    }

    public class ReligiousTrailHolder extends RecyclerView.ViewHolder {

        TextView exploreTitle;
        ImageView exploreImg;
        CardView exploreHolderLayout;

        public ReligiousTrailHolder(@NonNull View itemView) {
            super(itemView);
            exploreTitle = itemView.findViewById(R.id.explore_title);
            exploreImg = itemView.findViewById(R.id.explore_image);
            exploreHolderLayout = itemView.findViewById(R.id.explore_holder_layout);
        }
    }


}
