/*
 * Shows place categories as cards with a title and picture, and opens the list of places in a
 * category when its card is tapped. onCreateViewHolder inflates single_explore_layout into a
 * holder that finds its views once. onBindViewHolder passes the category at that position to
 * bindViews, which fills the card and attaches the click handler and a fade animation. The chosen
 * category is passed on as Gson JSON under the "place_category" extra.
 */
package com.cytelix.visitentebbe.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.exploreFragments.ExploreCategoryPlacesActivity
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class ExploreAdapter(var context: Context, var exploreList: List<DataModel.PlaceCategory>):RecyclerView.Adapter<ExploreAdapter.ExploreHolder>() {

    inner class ExploreHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var exploreImg: RoundedImageView = itemView.findViewById(R.id.explore_image)
        var exploreTitle: TextView = itemView.findViewById(R.id.explore_title)
        var exploreHolderLayout: CardView = itemView.findViewById(R.id.explore_holder_layout)

        fun bindViews(placeCategory: DataModel.PlaceCategory) {

            exploreTitle.text = placeCategory.name
            // The memory cache is neither read nor written, so every bind asks Picasso for the
            // picture again.
            Picasso.get()
                    .load("https://images.example/content/Pictures/PlacesCategories/"+placeCategory.picture)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(exploreImg)

            // Set on each bind, so a recycled card opens the category it currently shows.
            exploreHolderLayout.setOnClickListener {
                context
                        .startActivity(
                                Intent(context, ExploreCategoryPlacesActivity::class.java)
                                        .putExtra("place_category",
                                                Gson().toJson(placeCategory)))
            }
            // Unlike the activities list, every card gets the same alpha animation whatever its
            // position, rewound by reset before it is attached.
            val animationIn =
                    AnimationUtils.loadAnimation(context, R.anim.alpha)
            animationIn.reset()
            exploreHolderLayout.animation = animationIn

        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ExploreAdapter.ExploreHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.single_explore_layout,viewGroup,false)
        return ExploreHolder(view)
    }

    override fun onBindViewHolder(exploreHolder: ExploreAdapter.ExploreHolder, position: Int) {
        exploreHolder.bindViews(exploreList[position])
    }

    override fun getItemCount(): Int {
        return exploreList.size
    }
}
