/*
 * Binds a list of Attraction objects to rows of single_attraction_layout, each showing a name, a
 * description and a Picasso-loaded image. Tapping a row starts TopAttractionActivity with nine
 * extras whose "attraction_" keys are the ones that activity reads back in onCreate. The two files
 * must therefore keep the same key names.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.TopAttractionActivity;
import com.cytelix.visitentebbe.models.Attraction;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AttractionAdapter extends RecyclerView.Adapter<AttractionAdapter.AttractionHolder> {

    /**
     * The context inflates rows and launches the detail activity, and the list is read by
     * reference on each bind.
     */
    Context context;
    List<Attraction> attractionList;

    public class AttractionHolder extends RecyclerView.ViewHolder {

        RoundedImageView attractionImage;
        TextView attractionName, attractionDescription;
        LinearLayout attractionHolderLayout;

        /**
         * The views are found once here and reused on every bind of this holder.
         */
        public AttractionHolder(View itemView) {
            super(itemView);

            attractionDescription = itemView.findViewById(R.id.attraction_description);
            attractionHolderLayout = itemView.findViewById(R.id.attraction_layout_holder);
            attractionImage = itemView.findViewById(R.id.attraction_image);
            attractionName = itemView.findViewById(R.id.attraction_name);
        }
    }

    public AttractionAdapter(Context context, List<Attraction> attractionList) {
        this.context = context;
        this.attractionList = attractionList;
    }

    @Override
    public AttractionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches it.
        return new AttractionHolder(LayoutInflater.from(context).inflate(R.layout.single_attraction_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AttractionHolder holder, int position) {

        // The row shows only the name, description and image; the other fields travel only through
        // the click Intent.
        final Attraction attraction = attractionList.get(position);
        holder.attractionName.setText(attraction.getAttractionName());
        holder.attractionDescription.setText(attraction.getAttractionDescription());

        Picasso.get().load(attraction.getAttractionImage()).into(holder.attractionImage);

        // The listener captures the attraction bound now, and rebinding a recycled row replaces
        // it.
        holder.attractionHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TopAttractionActivity.class);
                intent.putExtra("attraction_name", attraction.getAttractionName());
                intent.putExtra("attraction_image", attraction.getAttractionImage());
                intent.putExtra("attraction_description", attraction.getAttractionDescription());
                intent.putExtra("attraction_location", attraction.getAttractionLocation());
                intent.putExtra("attraction_contact", attraction.getAttractionContact());
                intent.putExtra("attraction_email", attraction.getAttractionEmail());
                // TopAttractionActivity calls isEmpty on the website and coordinate strings sent
                // here, so these getters must return non-null strings.
                intent.putExtra("attraction_website", attraction.getAttractionWebsite());
                intent.putExtra("attraction_latitude", attraction.getAttractionLatitude());
                intent.putExtra("attraction_longitude", attraction.getAttractionLongitude());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attractionList.size();
    }
}
