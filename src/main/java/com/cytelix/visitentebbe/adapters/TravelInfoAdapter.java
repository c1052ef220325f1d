/*
 * Shows travel information as expandable rows built from TravelInfo entries. onBindViewHolder sets
 * each row's name and description text, puts the row in its collapsed look and attaches a click
 * listener. The listener toggles the description between GONE and VISIBLE and swaps the arrow icon
 * between pointing right and pointing down.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.TravelInfo;

import java.util.List;

public class TravelInfoAdapter extends RecyclerView.Adapter<TravelInfoAdapter.TravelInfoHolder> {

    Context context;
    List<TravelInfo> travelInfoList;


    public TravelInfoAdapter(Context context, List<TravelInfo> travelInfoList) {
        this.context = context;
        this.travelInfoList = travelInfoList;
    }

    @NonNull
    @Override
    public TravelInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TravelInfoHolder(LayoutInflater.from(context).inflate(R.layout.single_tourist_information,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TravelInfoHolder travelInfoHolder, int position) {

        // The listener below does not use this entry; it captures only the holder, which is
        // effectively final.
        TravelInfo travelInfo = travelInfoList.get(position);

        // The listener works only on the holder's own views, so it acts on whichever entry the
        // holder shows at tap time.
        travelInfoHolder.travelInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Expanded state lives only in the description's visibility, which binding resets.
                if(travelInfoHolder.travelInfoDescription.getVisibility() ==View.VISIBLE){
                    travelInfoHolder.travelInfoArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
                    travelInfoHolder.travelInfoDescription.setVisibility(View.GONE);
                }
                else {
                    travelInfoHolder.travelInfoArrow.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    travelInfoHolder.travelInfoDescription.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs on every bind, after the listener is attached, so a recycled holder that was left
        // expanded is collapsed before it shows a new entry.
        travelInfoHolder.travelInfoArrow.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp);
        travelInfoHolder.travelInfoDescription.setVisibility(View.GONE);
        travelInfoHolder.travelInfoName.setText(travelInfo.getInfoName());
        // The text is set even while the description is hidden, so expanding only changes its
        // visibility.
        travelInfoHolder.travelInfoDescription.setText(travelInfo.getInfoDescription());
    }

    @Override
    public int getItemCount() {
        return travelInfoList.size();
    }

    public class TravelInfoHolder extends RecyclerView.ViewHolder {

        /**
         * The whole row is the tap target for expanding and collapsing.
         */
        LinearLayout travelInfoLayout;
        TextView travelInfoName,travelInfoDescription;
        ImageView travelInfoArrow;

        public TravelInfoHolder(@NonNull View itemView) {
            super(itemView);

            travelInfoArrow = itemView.findViewById(R.id.info_arrow);
            travelInfoDescription = itemView.findViewById(R.id.info_description);
            travelInfoName = itemView.findViewById(R.id.info_name);
            travelInfoLayout = itemView.findViewById(R.id.info_layout_holder);
        }
    }
}
