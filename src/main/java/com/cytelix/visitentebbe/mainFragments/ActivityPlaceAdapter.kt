/*
 * Lists the places where an activity is offered, one single_activity_place_layout row per
 * DataModel.ActivityPlace. Each row shows the nested place's picture, name and description,
 * together with the price held on the outer ActivityPlace record. Rows have no click handling.
 */
package com.cytelix.visitentebbe.mainFragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.models.DataModel
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class ActivityPlaceAdapter(val context: Context, val placeList: List<DataModel.ActivityPlace>) :
    RecyclerView.Adapter<ActivityPlaceAdapter.ActivityPlaceHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityPlaceHolder {
        return ActivityPlaceHolder(
            LayoutInflater.from(context).inflate(
                R.layout.single_activity_place_layout,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return placeList.size
    }

    override fun onBindViewHolder(holder: ActivityPlaceHolder, position: Int) {
        holder.bindViews(placeList[position])
    }

    /**
     * This is a nested class, not an inner one, so the holder keeps no reference to the adapter or
     * its context.
     */
    class ActivityPlaceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val placeImg: RoundedImageView = itemView.findViewById(R.id.activity_place_image)

        fun bindViews(place: DataModel.ActivityPlace) {
            // The picture URL appends place.place.picture to a fixed places path, and memory
            // caching is turned off for reads and writes. Unlike the comment avatars, no
            // placeholder is set.
            Picasso.get()
                .load("https://travel-guide.example/guide/Pictures/Places/" + place.place.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(placeImg)
            // These three views are looked up on every bind, while placeImg is found only once per
            // holder.
            val placeName = itemView.findViewById<TextView>(R.id.activity_place_name)
            val placeDescription = itemView.findViewById<TextView>(R.id.activity_place_description)
            val placePrice = itemView.findViewById<TextView>(R.id.activity_place_price)

            placeName.text = place.place.name
            placeDescription.text = place.place.description
            placePrice.text = place.price
        }
    }
}
