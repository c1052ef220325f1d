/*
 * Binds a list of eating places to RecyclerView rows, each showing a name and a Picasso-loaded
 * image. onCreateViewHolder inflates the row and EatHolder looks up its views once.
 * onBindViewHolder then fills them for a position and attaches a click listener. A click copies
 * seven of the item's fields into string-keyed intent extras and opens EatAreaPreviewActivity with
 * the context given to the constructor.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.activities.EatAreaPreviewActivity;
import com.cytelix.visitentebbe.models.Eat;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EatAdapter extends RecyclerView.Adapter<EatAdapter.EatHolder>{

    Context context;
    List<Eat> eatList;

    /**
     * Keeps the caller's list itself, so later edits to it show only after the adapter is
     * notified. The context both inflates rows and starts activities, so it must be able to launch
     * one, as an Activity can.
     */
    public EatAdapter(Context context, List<Eat> eatList) {
        this.context = context;
        this.eatList = eatList;
    }

    @NonNull
    @Override
    public EatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout parameters while leaving
        // attachment to RecyclerView, which adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_eat_area_layout, parent, false);
        return new EatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EatHolder holder, int position) {

        // Final so the click listener below can capture this item. Because holders are reused, the
        // listener is replaced on every bind and so points at the item the row now shows.
        final Eat eat = eatList.get(position);

        holder.eatAreaName.setText(eat.getEatAreaName());

        // Picasso cancels an earlier pending load for the same ImageView, so a recycled row does
        // not end up with an older item's image.
        Picasso.get()
                .load(eat.getEatAreaImage())
                .into(holder.eatAreaImage);

        holder.eatAreaHolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent eatIntent = new Intent(context, EatAreaPreviewActivity.class);
                // The preview screen must read these exact keys; renaming one here without
                // changing it there loses that value.
                eatIntent.putExtra("area_image", eat.getEatAreaImage());
                eatIntent.putExtra("area_name", eat.getEatAreaName());
                eatIntent.putExtra("area_location", eat.getEatAreaLocation());
                eatIntent.putExtra("area_contact", eat.getEatAreaContact());
                eatIntent.putExtra("area_description", eat.getEatAreaDescription());
                eatIntent.putExtra("area_latitude", eat.getEatAreaLatitude());
                eatIntent.putExtra("area_longitude", eat.getEatAreaLongitude());

                context.startActivity(eatIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return eatList.size();
    }

    public class EatHolder extends RecyclerView.ViewHolder {

        LinearLayout eatAreaHolderLayout;
        RoundedImageView eatAreaImage;
        TextView eatAreaName;

        public EatHolder(@NonNull View itemView) {
            super(itemView);
            eatAreaHolderLayout = itemView.findViewById(R.id.eat_area_holder_layout);
            eatAreaImage = itemView.findViewById(R.id.eat_area_image);
            eatAreaName = itemView.findViewById(R.id.eat_area_name);
        }
    }
}
