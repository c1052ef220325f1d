/*
 * Shows popular trends in a RecyclerView as cards, each with a name and a rounded image, one card
 * per Trends entry. onCreateViewHolder inflates a card, and TrendsHolder caches its two views.
 * onBindViewHolder fills those views and loads the image with Picasso. The cards have no click
 * handling.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Trends;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TrendsAdapter extends RecyclerView.Adapter<TrendsAdapter.TrendsHolder> {

    Context context;
    List<Trends> trendsList;

    public TrendsAdapter(Context context, List<Trends> trendsList) {
        this.context = context;
        this.trendsList = trendsList;
    }

    @NonNull
    @Override
    public TrendsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrendsHolder(LayoutInflater.from(context).inflate(R.layout.single_popular_trend,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendsHolder trendsHolder, int i) {

        Trends trends = trendsList.get(i);

        trendsHolder.trendsName.setText(trends.getTrendsName());
        // Picasso loads asynchronously and retargets the recycled image view, so an earlier row's
        // pending image does not land on this card.
        Picasso.get().load(trends.getTrendsImage()).into(trendsHolder.trendsImage);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards; the list is read live, so changes to it need a notify call
        // to appear.
        return trendsList.size();
    }

    public class TrendsHolder extends RecyclerView.ViewHolder {

        RoundedImageView trendsImage;
        TextView trendsName;

        public TrendsHolder(@NonNull View itemView) {
            super(itemView);

            trendsImage = itemView.findViewById(R.id.trends_image);
            trendsName = itemView.findViewById(R.id.trends_name);

        }
    }
}
