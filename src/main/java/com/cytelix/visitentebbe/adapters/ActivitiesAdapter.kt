/*
 * Shows a list of activities as cards, each with a name and a cover picture fetched by Picasso,
 * and opens a preview screen when a card is tapped. RecyclerView calls onCreateViewHolder to
 * inflate a row into a holder that looks up its views once. onBindViewHolder then hands the item
 * at that position to bindViews, which fills the row, sets its click target and picks an entry
 * animation. The tapped item is passed to the next screen as a Gson JSON string under the
 * "activity" extra.
 */
package com.cytelix.visitentebbe.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.activities.ActivityPreviewActivity
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

class ActivitiesAdapter(var context: Context, var activitiesList: List<DataModel.Activities>):RecyclerView.Adapter<ActivitiesAdapter.ActivitiesHolder>() {

    inner class ActivitiesHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var activityLayoutHolder: LinearLayout = itemView.findViewById(R.id.activity_layout_holder)
        var activityImage: RoundedImageView = itemView.findViewById(R.id.activity_image)
        var activityName: TextView = itemView.findViewById(R.id.activity_name)
        var activityCard: CardView = itemView.findViewById(R.id.activity_card)

        fun bindViews(activities: DataModel.Activities) {

            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows rather than the one it showed before.
            activityLayoutHolder.setOnClickListener { context.startActivity(Intent(context, ActivityPreviewActivity::class.java).putExtra("activity", Gson().toJson(activities))) }

            activityName.text = activities.name

            // Both memory policies make Picasso skip its memory cache on read and not store the
            // decoded bitmap there, so each bind requests the image again.
            Picasso.get()
                    .load("https://images.example/content/Pictures/Activities/"+activities.cover_picture)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(activityImage)
            val animationIn = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_direction)
            val animationOut = AnimationUtils.loadAnimation(context, R.anim.translate_in_x_reverse)
            animationIn.reset()
            animationOut.reset()

            // odd and even rows slide in from opposite sides
            if ((adapterPosition % 2) == 1) {
                // Example: position 3 gives 3 % 2 = 1 and takes translate_in_x_direction, while
                // position 4 gives 0 and takes the reverse. If adapterPosition is -1, Kotlin's
                // remainder is -1, so that row also takes the reverse.
                activityCard.animation = animationIn
            } else {
                activityCard.animation = animationOut
            }

        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ActivitiesAdapter.ActivitiesHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.single_activity_layout,viewGroup,false)
        return ActivitiesHolder(view)
    }

    override fun onBindViewHolder(activitiesHolder: ActivitiesAdapter.ActivitiesHolder, position: Int) {
        activitiesHolder.bindViews(activitiesList[position])
    }

    override fun getItemCount(): Int {
        return activitiesList.size
    }
}
