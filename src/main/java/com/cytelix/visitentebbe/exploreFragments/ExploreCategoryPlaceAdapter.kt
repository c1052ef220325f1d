/*
 * Shows a list of places as cards and narrows them by name. The list passed in becomes both the
 * shown list and the full list that the filter searches. placeFilter swaps the shown list for a
 * matching subset and redraws, and view holders read from whichever list is shown at bind time.
 * Tapping a card opens the detail screen with the place serialized to JSON.
 */
package com.cytelix.visitentebbe.exploreFragments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.SingleExplorePlaceLayoutBinding
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import java.util.Locale

class ExploreCategoryPlaceAdapter(val context: Context, var categoryPlaces: List<DataModel.Place>) :
    RecyclerView.Adapter<ExploreCategoryPlaceAdapter.ExploreCategoryPlaceHolder>() {


    /**
     * Full list kept for filtering; publishResults reassigns categoryPlaces, so this reference is
     * what lets an empty query bring back every place.
     */
    var allPlaces: List<DataModel.Place> = categoryPlaces


    /**
     * Used through filter(), which runs performFiltering off the main thread and then calls
     * publishResults on it with the returned results.
     */
    val placeFilter: Filter = object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                if (constraint == null || constraint.isEmpty()) {

                    results.count = allPlaces.size
                    results.values = allPlaces

                } else {

                    // Matching is a case-insensitive substring test, with the key and each name
                    // lowercased in the same locale: the query "BEA" matches a place named "Lido
                    // Beach".
                    val searchKey = constraint.toString().lowercase(Locale.getDefault())
                    val filteredPlaces: MutableList<DataModel.Place> = ArrayList()
                    for (place in allPlaces) {
                        val placeName = place.name.lowercase(Locale.getDefault())
                        if (placeName.contains(searchKey)) {
                            filteredPlaces.add(place)
                        }
                    }
                    if (filteredPlaces.isEmpty()) {
                        Toast.makeText(context, "place Not Found", Toast.LENGTH_SHORT).show()
                    }
                    results.count = filteredPlaces.size
                    results.values = filteredPlaces
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replacing the shown list and calling notifyDataSetChanged rebinds every row,
                // since no per-item change is worked out.
                categoryPlaces = results?.values as List<DataModel.Place>
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreCategoryPlaceAdapter.ExploreCategoryPlaceHolder {
        val binding = SingleExplorePlaceLayoutBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return ExploreCategoryPlaceHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryPlaces.size
    }

    override fun onBindViewHolder(holder: ExploreCategoryPlaceAdapter.ExploreCategoryPlaceHolder, position: Int) {
        with(holder) {
            // position indexes the currently shown list, which may be a filtered subset of
            // allPlaces.
            val place = categoryPlaces[position]
            bindViews(place)
        }
    }


    inner class ExploreCategoryPlaceHolder(val binding: SingleExplorePlaceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews(place: DataModel.Place) {

            binding.exPlaceAddress.text = place.address
            binding.exPlaceComment.text = place.rating_comments
            // Ratings are halved for display: a stored 7 becomes 3.5 and shows as "3.5", formatted
            // with the device locale.
            binding.exPlaceRating.text = String.format("%.1f", place.rating.toFloat() * 0.5)
            // Formatted with a fixed locale so the decimal separator can be parsed back
            binding.exPlaceRatingBar.rating = String.format(Locale.ROOT, "%.1f", place.rating.toFloat() * 0.5).toFloat()
            binding.exPlaceDistance.text = place.gps_cordinates
            binding.exPlaceName.text =place.name
            binding.exPlacePrice.text = place.lowest_price

            // The image skips Picasso's memory cache for both reading and storing, so each bind
            // loads it again; the placeholder shows until it arrives.
            Picasso.get().load("https://media.example/app/Pictures/Places/" + place.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.image_holder)
                .into(binding.exPlaceImage)

            // The listener is set again on every bind, so a recycled holder opens the place it
            // currently shows; the detail screen gets it as a JSON string under "place".
            itemView.setOnClickListener {
                context.startActivity(Intent(context, PlaceDetailPreviewActivity::class.java)
                    .putExtra("place", Gson().toJson(place)))
            }
        }
    }
}
