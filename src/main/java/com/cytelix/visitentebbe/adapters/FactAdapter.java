/*
 * Lists facts as RecyclerView cards whose colours and entry animation alternate by position. Each
 * bind sets the text, attaches a fade to the card and a sideways slide to the inner layout. It
 * picks the colour pair and slide direction from whether the position is odd. Rows have no click
 * handling.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Fact;

import java.util.List;

public class FactAdapter extends RecyclerView.Adapter<FactAdapter.FactHolder> {

    Context context;
    List<Fact> factList;

    public FactAdapter(Context context, List<Fact> factList) {
        this.context = context;
        this.factList = factList;
    }

    @NonNull
    @Override
    public FactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_fact_layout, parent, false);
        return new FactHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FactHolder holder, int position) {

        Fact fact = factList.get(position);

        holder.factText.setText(fact.getFactDescription());

        // Each bind loads new Animation instances, so rows animating at once keep separate timing.
        // reset clears any state before they are attached.
        Animation translateToLeft = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_direction);
        translateToLeft.reset();
        Animation translateToRight = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_reverse);
        translateToRight.reset();
        Animation alpha = AnimationUtils.loadAnimation(context, R.anim.alpha);
        alpha.reset();

        // setAnimation schedules the fade to run when the card is next drawn, so it plays every
        // time a row is bound, including when it scrolls back in.
        holder.factCard.setAnimation(alpha);

        // Position is zero-based. Position 0 takes the else branch's colours and the reverse
        // slide, and position 1 takes this branch, so the second, fourth and later facts counted
        // from one land here. Both branches set background and text colour, so a reused holder
        // never keeps the other pair.
        if (position % 2 == 1) {
            //even facts
            holder.factHolderLayout.setBackgroundColor(Color.parseColor("#008577"));
            holder.factText.setTextColor(Color.parseColor("#fcfcfc"));
            holder.factHolderLayout.setAnimation(translateToLeft);
        } else {
            //odd facts
            holder.factHolderLayout.setBackgroundColor(Color.parseColor("#fdb714"));
            holder.factText.setTextColor(Color.parseColor("#000000"));
            holder.factHolderLayout.setAnimation(translateToRight);
        }
    }

    @Override
    public int getItemCount() {
        return factList.size();
    }

    public class FactHolder extends RecyclerView.ViewHolder {

        LinearLayout factHolderLayout;
        TextView factText;
        TextView factNo;
        CardView factCard;

        public FactHolder(@NonNull View itemView) {
            super(itemView);
            factHolderLayout = itemView.findViewById(R.id.fact_holder_layout);
            factText = itemView.findViewById(R.id.fact_text);
            factCard = itemView.findViewById(R.id.fact_card);
        }
    }
}
