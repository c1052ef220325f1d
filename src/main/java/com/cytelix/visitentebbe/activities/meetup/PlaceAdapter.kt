/*
 * Shows a list of places in a RecyclerView. onCreateViewHolder inflates one item layout per
 * holder, and onBindViewHolder passes the place at each position to PlaceHolder.bindViews.
 * bindViews fills in the name and address, loads the picture by file name with Picasso, and sends
 * a row tap to the listener given to the constructor.
 */
package com.cytelix.visitentebbe.activities.meetup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.databinding.SinglePlaceItemBinding
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class PlaceAdapter(val context: Context,val placeList: List<Place>,val placeClickListener: PlaceClickListener) : RecyclerView.Adapter<PlaceAdapter.PlaceHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        val binding = SinglePlaceItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return PlaceHolder(binding)
    }

    override fun getItemCount(): Int {
        return placeList.size
    }

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.bindViews(placeList[position])
    }

    inner class PlaceHolder(val binding: SinglePlaceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val name = binding.placeName
        private val address = binding.placeAddress
        private val image = binding.placeImage

        fun bindViews(place: Place) {
            name.text = place.name
            address.text = place.address
            // Both memory policies skip reading and writing Picasso's memory cache, so a picture
            // replaced on the server under the same name is fetched again on each bind.
            Picasso.get()
                .load("https://media-host.example/app/Pictures/Places/${place.picture}")
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(image)
            // The listener is set again on every bind because holders are recycled, so a tap
            // reports the place now shown, not the one first bound.
            itemView.setOnClickListener {
                placeClickListener.onPlaceClicked(place)
            }
        }

    }

}
