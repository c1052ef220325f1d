/*
 * Binds a list of Community posts to RecyclerView rows, one row per item. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands the post at that position to
 * CommunityHolder.bindViews. bindViews fills the texts, loads three images by joining fixed folder
 * URLs with the stored file names, and sets a click handler. The click opens
 * CommunityItemPreviewActivity with the post serialized to JSON under "community". The adapter
 * never changes the list, so the row count follows the list it was given.
 */
package com.cytelix.visitentebbe.mainFragments.community

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.SingleCommunityListItemBinding
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class CommunityAdapter(val context: Context, val communityList: List<Community>) : RecyclerView.Adapter<CommunityAdapter.CommunityHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return CommunityHolder(SingleCommunityListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    override fun getItemCount(): Int {
        return communityList.size;
    }

    override fun onBindViewHolder(holder: CommunityHolder, position: Int) {
        holder.bindViews(communityList[position]);
    }

    inner class CommunityHolder(val binding: SingleCommunityListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindViews(community: Community) {
            binding.communityUser.text = community.user.user_name;
            binding.communityMessage.text = community.message;
            binding.communityPlaceAddress.text = community.place.address;
            binding.communityPlaceName.text = community.place.name;
            binding.communityDate.text = community.current_datetime;
            // helpful is shown in the likes view, and saves goes into the comments view on the
            // next line.
            binding.communityLikes.text = community.helpful;
            binding.communityComments.text = community.saves;
            Picasso.get().load("https://media.example/app/Pictures/Places/" + community.place.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(binding.communityPlaceImage);
            // Only the profile image gets a placeholder, person_avator, shown while it loads.
            Picasso.get().load("https://media.example/app/Pictures/Profile/" + community.user.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.person_avator).into(binding.communityUserImage);
            Picasso.get().load("https://media.example/app/Pictures/Community/" + community.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(binding.communityPostImage);
            // The listener is replaced on every bind, so a recycled row opens the post it
            // currently shows, not the one it showed before.
            itemView.setOnClickListener {
                val gson = Gson();
                context.startActivity(Intent(context, CommunityItemPreviewActivity::class.java).putExtra("community", gson.toJson(community)));
            }
        }
    }
}
