/*
 * Feeds a RecyclerView of slides, one image per item, through view binding. onCreateViewHolder
 * inflates SingleSlideImageBinding with the parent's context, and onBindViewHolder passes the
 * slide at that position to set.
 */
package com.cytelix.visitentebbe.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.databinding.SingleSlideImageBinding
import com.cytelix.visitentebbe.models.Slide
import com.squareup.picasso.Picasso

class PlutoSlideAdapter(
    val items: List<Slide>
): RecyclerView.Adapter<PlutoSlideAdapter.PlutoSlideHolder>() {
    inner class PlutoSlideHolder(val binding: SingleSlideImageBinding): RecyclerView.ViewHolder(binding.root) {

        val slideImg: ImageView = binding.slideImage
        fun set(item: Slide) {
            // The slide's slideImage is loaded as given, with Picasso's default caching, unlike
            // the other adapters here, which turn off the memory cache.
            Picasso.get().load(item.slideImage).into(slideImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlutoSlideHolder {
        return PlutoSlideHolder(SingleSlideImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PlutoSlideHolder, position: Int) {
        holder.set(items[position])
    }
}
