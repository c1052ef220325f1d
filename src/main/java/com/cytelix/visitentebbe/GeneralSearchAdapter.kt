package com.cytelix.visitentebbe

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.exploreFragments.PlaceDetailPreviewActivity
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Locale

/**
 * Defines how the individual search results are displayed in the RecylerView
 * as well as a filtering method
 *
 * @constructor Context, list of all places
 */
class GeneralSearchAdapter(val context: Context, var placeList: List<DataModel.Place>) :
     RecyclerView.Adapter<GeneralSearchAdapter.PlaceHolder>(){

    /**
     * Holds the full list given to the constructor, while placeList is what is shown. Every search
     * starts from this list, so a shorter query after a longer one widens the results again.
     */
    var allPlaces = placeList
    //Binds the views in our view holder to layout elements
    inner class PlaceHolder(itemView: View):
         RecyclerView.ViewHolder(itemView){
        private val name: TextView = itemView.findViewById(R.id.place_name)
        private val address: TextView = itemView.findViewById(R.id.place_address)
        private val image: RoundedImageView = itemView.findViewById(R.id.place_image)

        //bind views in the card to information in the place
        fun bindViews(place: DataModel.Place) {
            name.text = place.name
            address.text = place.address

            //load image
            Picasso.get().load("https://places.example/app/Pictures/Places/" + place.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(image)

            //open intent to place details on click
            itemView.setOnClickListener {
                // The receiving activity reads the place back as JSON from the "place" extra.
                context.startActivity(Intent(context, PlaceDetailPreviewActivity::class.java).putExtra("place",  Gson().toJson(place)))
            }
        }
    }

    /**
     * Basic inflater to create the view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder {
        // Passing false lets the RecyclerView attach the row itself.
        return PlaceHolder(LayoutInflater.from(context).inflate(R.layout.single_place_item, parent, false))
    }

    /**
     * @return size of the currently displayed list
     */
    override fun getItemCount(): Int{
        // Counts the list currently shown, which is the filtered one after a search.
        return placeList.size
    }

    /**
     * Binds views in the view holder to each individual place
     */
    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        holder.bindViews(placeList[position])
    }

    /**
     * Filters the places by name
     */
    val placeFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val searchResultsList: MutableList<DataModel.Place> = ArrayList()
            // An empty or cleared query brings back the full list.
            if (constraint == null || constraint.isEmpty()) {
                //no search constraint, display full list
                val results = FilterResults()
                results.count = allPlaces.size
                results.values = allPlaces
                return results
            }
            else{
                //filter the list based on search constraint
                val query = constraint.toString().lowercase(Locale.getDefault())
                for (place in allPlaces) {
                    // Both sides are lowercased in the default locale and matched as a substring,
                    // so "ebb" matches "Entebbe Zoo".
                    if (place.name.lowercase(Locale.getDefault()).contains(query)) {
                        searchResultsList.add(place)
                    }
                }

                //Display toast stating no matching results
                if(searchResultsList.isEmpty()){
                    Toast.makeText(context, "place Not Found", Toast.LENGTH_SHORT).show()
                }

                //Display list of matching results
                val results = FilterResults()
                results.count = searchResultsList.size
                results.values = searchResultsList
                return results
            }
        }

        /**
         * Change list to filtered list and update adapter
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list with the search result and keeps allPlaces as it was.
            placeList = results?.values as List<DataModel.Place>
            notifyDataSetChanged()
        }
    }
}
