/*
 * Binds activity comments to RecyclerView rows inflated from activity_comments_item, showing the
 * commenter's avatar, user name, comment text and timestamp as received. Each holder looks up its
 * four views once when it is constructed, and bindViews only assigns values, so recycled rows are
 * refilled without repeated view lookups.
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

class ActivityCommentsAdapter(val context: Context, val commentsList:List<DataModel.ActivityComment>):RecyclerView.Adapter<ActivityCommentsAdapter.ActivityCommentsHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityCommentsHolder {
        return ActivityCommentsHolder(LayoutInflater.from(context).inflate(R.layout.activity_comments_item, parent,false))
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    override fun onBindViewHolder(holder: ActivityCommentsHolder, position: Int) {
        holder.bindViews(commentsList[position])
    }

    inner class ActivityCommentsHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        private val commenterImg: RoundedImageView = itemView.findViewById(R.id.commenter_img)
        private val commenterName: TextView = itemView.findViewById(R.id.commenter_name)
        private val comment: TextView = itemView.findViewById(R.id.comment)
        private val commentDate: TextView = itemView.findViewById(R.id.comment_date)

        fun bindViews(comments:DataModel.ActivityComment){
            // The avatar URL is the fixed profile-pictures path plus the user's picture file name.
            // The NO_CACHE and NO_STORE policies make Picasso skip its memory cache for both reads
            // and writes, and profile_avatar is shown until the download finishes.
            Picasso.get().load("https://travel-guide.example/guide/Pictures/Profile/"+comments.user.picture).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.profile_avatar).into(commenterImg)
            commenterName.text = comments.user.user_name
            comment.text = comments.comment
            // current_datetime is displayed verbatim, with no parsing or formatting.
            commentDate.text = comments.current_datetime
        }
    }
}
