/*
 * Binds each MeetUp to a card showing its name, date, place name and attendee count, with Picasso
 * loading the place picture. The list is fixed at construction, so new data needs a new adapter,
 * which is what MeetUpActivity builds on each load.
 */
package com.cytelix.visitentebbe.activities.meetup

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytelix.visitentebbe.databinding.SingleMeetUpItemBinding
import com.cytelix.visitentebbe.models.DataModel.MeetUp
import com.google.gson.Gson
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

/**
 * Meet-up cards; a tap opens MeetUpPreviewActivity with the meet-up as Gson JSON under "meetUp".
 */
class MeetUpAdapter(val context: Context, val meetUpList: List<MeetUp>) : RecyclerView.Adapter<MeetUpAdapter.MeetUpHolder>() {

    inner class MeetUpHolder(val binding: SingleMeetUpItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetUpHolder {
        return MeetUpHolder(SingleMeetUpItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = meetUpList.size

    override fun onBindViewHolder(holder: MeetUpHolder, position: Int) {
        val meetUp = meetUpList[position]
        holder.binding.meetUpName.text = meetUp.name
        holder.binding.meetUpDate.text = meetUp.date
        holder.binding.meetUpPlace.text = meetUp.place.name
        // The figure shown is the number of entries in attendance, so three attendees show 3.
        holder.binding.meetUpPeopleCount.text = meetUp.attendance.size.toString()
        // The place's picture field is appended to a fixed base path. Both memory policies keep
        // Picasso from reading or filling its memory cache, so each bind loads the image again.
        Picasso.get().load("https://meetup-host.example/visitEntebbe/Pictures/Places/" + meetUp.place.picture)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(holder.binding.meetUpImage)
        holder.itemView.setOnClickListener {
            // The listener is set again on every bind and replaces the recycled view's old one, so
            // a tap always sends the meet-up now at this position.
            context.startActivity(Intent(context, MeetUpPreviewActivity::class.java).putExtra("meetUp", Gson().toJson(meetUp)))
        }
    }
}
