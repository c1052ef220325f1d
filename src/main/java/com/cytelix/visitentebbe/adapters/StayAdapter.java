/*
 * Lists kinds of stay as tappable rows and swaps in a fragment for the kind that is chosen. Each
 * bind sets the row's name and image and attaches a click listener. A row named exactly "Hotels"
 * opens HotelsFragment; any other row opens StayCategoryFragment with the row's id, name and image
 * in its arguments. Both paths go through loadStayFragment, which uses the FragmentManager given
 * to the constructor, so that manager's host layout must contain frame_layout.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.homeFragments.HotelsFragment;
import com.cytelix.visitentebbe.homeFragments.StayCategoryFragment;
import com.cytelix.visitentebbe.models.Stay;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StayAdapter extends RecyclerView.Adapter<StayAdapter.StayHolder> {
    Context context;
    List<Stay> stayList;
    /**
     * Every transaction starts from this manager, so it must stay valid for as long as rows can be
     * tapped.
     */
    FragmentManager fragmentManager;

    public StayAdapter(Context context, List<Stay> stayList, FragmentManager fragmentManager) {
        this.context = context;
        this.stayList = stayList;
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public StayHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StayHolder(LayoutInflater.from(context).inflate(R.layout.single_stay_layout,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull StayHolder stayHolder, int i) {
        final Stay stay = stayList.get(i);

        stayHolder.stayName.setText(stay.getStayName());
        Picasso.get().load(stay.getStayImage()).into(stayHolder.stayImage);
        stayHolder.stayAreaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact, case-sensitive match: "hotels" or a name with a trailing space goes to
                // the else branch, and a null name throws here.
                if(stay.getStayName().equals("Hotels")){
                    loadStayFragment(new HotelsFragment());
                }

                else {
                    // The new fragment receives this row only through these three string
                    // arguments.
                    Bundle bundle = new Bundle();
                    Fragment fragment = new StayCategoryFragment();
                    bundle.putString("stay_id",stay.getStayID());
                    bundle.putString("stay_name",stay.getStayName());
                    bundle.putString("stay_image",stay.getStayImage());
                    fragment.setArguments(bundle);
                    loadStayFragment(fragment);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return stayList.size();
    }

    public class StayHolder extends RecyclerView.ViewHolder {

        TextView stayName;
        ImageView stayImage;
        ConstraintLayout stayAreaLayout;

        public StayHolder(@NonNull View itemView) {
            super(itemView);
            stayImage = itemView.findViewById(R.id.stay_area_image);
            stayName = itemView.findViewById(R.id.stay_area_name);
            stayAreaLayout= itemView.findViewById(R.id.stay_area_layout_holder);

        }
    }

    private void loadStayFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment frame_layout holds; addToBackStack(null) lets Back pop
        // this transaction and restore that earlier fragment.
        fragmentTransaction.replace(R.id.frame_layout,fragment);
        fragmentTransaction.addToBackStack(null);
        // commit runs later, not at once, and throws IllegalStateException if it is called after
        // the host has saved its state.
        fragmentTransaction.commit();
    }
}
