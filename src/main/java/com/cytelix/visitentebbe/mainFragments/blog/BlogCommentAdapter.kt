/*
 * Shows a blog's comments as a list, one row per DataModel.BlogComment with the commenter's
 * avatar, name, comment text and date. Each holder finds its four views once, and bindViews
 * refills them for whichever comment onBindViewHolder passes in by position.
 */
package com.cytelix.visitentebbe.mainFragments.blog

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

class BlogCommentAdapter(val context: Context, private val commentList: List<DataModel.BlogComment>): RecyclerView.Adapter<BlogCommentAdapter.CommentHolder>() {
    inner class CommentHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Views are cached in fields so binding a row does no view lookups.
         */
        private val commenterImg = itemView.findViewById<RoundedImageView>(R.id.commenter_img)
        private val commenterName = itemView.findViewById<TextView>(R.id.commenter_name)
        private val comment = itemView.findViewById<TextView>(R.id.comment)
        private val commentDate = itemView.findViewById<TextView>(R.id.comment_date)

        fun bindViews(comments: DataModel.BlogComment){
            // The avatar URL is a fixed profile-picture path with user.picture appended as the
            // file name. NO_CACHE and NO_STORE stop Picasso from reading or writing its memory
            // cache, so each bind loads the image again. The placeholder avatar shows until the
            // load finishes.
            Picasso.get().load("https://media-host.example/portal/Pictures/Profile/"+comments.user.picture).memoryPolicy(
                    MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.profile_avatar).into(commenterImg)
            commenterName.text = comments.user.user_name
            comment.text = comments.comment
            commentDate.text = comments.comment_datetime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
       val view = LayoutInflater.from(context).inflate(R.layout.activity_comments_item, parent, false)
        return CommentHolder(view)
    }

    override fun getItemCount(): Int {
       return commentList.size
    }

    /**
     * Position indexes straight into commentList, so the count and the list must agree.
     */
    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val currentComment = commentList[position]
        holder.bindViews(currentComment)
    }

}
