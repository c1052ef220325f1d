/*
 * Binds community comments to rows showing the commenter's picture, name, comment text and comment
 * time. Picasso loads the picture from a profile path built from the user's picture field.
 */
package com.cytelix.visitentebbe.mainFragments.community

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.databinding.ActivityCommentsItemBinding
import com.cytelix.visitentebbe.models.DataModel
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class CommunityCommentAdapter(val context: Context, private val commentList: List<DataModel.CommunityComments>) :
    RecyclerView.Adapter<CommunityCommentAdapter.CommentHolder>() {

    inner class CommentHolder(val binding: ActivityCommentsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        return CommentHolder(ActivityCommentsItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = commentList.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        // Entries here are non-null by type, so no assertion is needed before reading the user.
        val comments = commentList[position]
        // The avatar drawable shows while loading, and Picasso's memory cache is neither read nor
        // written, so each bind loads the picture again.
        Picasso.get().load("https://media.example/app/Pictures/Profile/" + comments.user.picture)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .placeholder(R.drawable.profile_avatar)
            .into(holder.binding.commenterImg)
        holder.binding.commenterName.text = comments.user.user_name
        holder.binding.comment.text = comments.comment
        // The comment time string is shown as received, without reformatting.
        holder.binding.commentDate.text = comments.comment_time
    }
}
