/*
 * Displays the pictures tied to an activity as a list of images, each fetched by Picasso from the
 * same Activities picture path used for cover pictures, joined with the item's picture name.
 * Holders are built from SingleUserContributionBinding and filled by position in onBindViewHolder.
 */
package com.cytelix.visitentebbe.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.databinding.SingleUserContributionBinding
import com.cytelix.visitentebbe.models.DataModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class UserPictureAdapter(val context: Context, val userPicturesList: List<DataModel.ActivityPictures>): RecyclerView.Adapter<UserPictureAdapter.UserPictureHolder>() {

    /**
     * A nested rather than inner class, so the holder keeps no reference to the adapter and works
     * only through its binding.
     */
    class UserPictureHolder(val binding: SingleUserContributionBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindViews(pictures: DataModel.ActivityPictures) {
            // The memory cache is skipped and not filled, so a recycled row reloads its picture on
            // each bind.
            Picasso.get().load("https://images.example/content/Pictures/Activities/"+pictures.picture)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(binding.contributionImage)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPictureHolder {
        return UserPictureHolder(SingleUserContributionBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return userPicturesList.size
    }

    override fun onBindViewHolder(holder: UserPictureHolder, position: Int) {
        holder.bindViews((userPicturesList[position]))
    }
}
