/*
 * Renders a fixed list of place comments, each row showing the commenter's picture and user name,
 * the comment text and its date string. The holder looks up its four views once when it is
 * created, and bindViews only fills them in, so rebinding a recycled row does no view lookups.
 */
package com.cytelix.visitentebbe.exploreFragments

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

/**
 * The list is a val with no setter, so showing other comments means creating another adapter.
 */
class PlaceCommentsAdapter(val context: Context, val commentsList: List<DataModel.PlaceComment>) :
    RecyclerView.Adapter<PlaceCommentsAdapter.PlaceCommentsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceCommentsAdapter.PlaceCommentsHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.activity_comments_item, parent, false)
        return PlaceCommentsHolder(itemView)
    }

    override fun getItemCount(): Int {
        return commentsList.size
    }

    override fun onBindViewHolder(holder: PlaceCommentsAdapter.PlaceCommentsHolder, position: Int) {
        with(holder) {
            val comments = commentsList[position]
            bindViews(comments)
        }
    }

    inner class PlaceCommentsHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        private val commenterImg: RoundedImageView
        private val commenterName: TextView
        private val comment: TextView
        private val commentDate: TextView
        fun bindViews(comments: DataModel.PlaceComment) {
            // Profile pictures skip Picasso's memory cache for both reading and storing, and the
            // avatar drawable shows until the image arrives.
            Picasso.get().load("https://media.example/app/Pictures/Profile/"+comments.user.picture)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.profile_avatar)
                .into(commenterImg)
            commenterName.text = comments.user.user_name
            comment.text = comments.comment
            // The date is shown as the raw string from the comment, without parsing or formatting.
            commentDate.text = comments.current_datetime
        }

        /**
         * Runs after the property declarations and assigns each view once from the inflated row
         * layout.
         */
        init {
            commenterImg = itemView!!.findViewById(R.id.commenter_img)
            commenterName = itemView.findViewById(R.id.commenter_name)
            comment = itemView.findViewById(R.id.comment)
            commentDate = itemView.findViewById(R.id.comment_date)
        }
    }

}
