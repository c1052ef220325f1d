/*
 * Shows a list of place rooms in a RecyclerView, one inflated single_place_room row per item,
 * filling in the name, nightly price and rooms-available text. Tapping a row serializes that room
 * to JSON with Gson and starts PlaceRoomsActivity with it under the "room" extra, so the receiving
 * screen must parse the same JSON shape.
 */
package com.cytelix.visitentebbe.exploreFragments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytelix.visitentebbe.R
import com.cytelix.visitentebbe.models.DataModel
import com.google.gson.Gson

/**
 * Row count and binding both index placeRoomsList directly, so adapter positions stay in step with
 * this list.
 */
class PlaceRoomAdapter(val context: Context, val placeRoomsList: List<DataModel.PlaceRooms>) :
    RecyclerView.Adapter<PlaceRoomAdapter.PlaceRoomHolder?>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceRoomHolder {
        return PlaceRoomHolder(
            LayoutInflater.from(context).inflate(R.layout.single_place_room, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return placeRoomsList.size
    }

    override fun onBindViewHolder(holder: PlaceRoomHolder, position: Int) {
        holder.bindViews(placeRoomsList[position])
    }

    inner class PlaceRoomHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindViews(room: DataModel.PlaceRooms) {
            itemView.findViewById<TextView>(R.id.room_name).text = room.name
            itemView.findViewById<TextView>(R.id.room_price).text = room.price_per_night
            itemView.findViewById<TextView>(R.id.rooms_left).text = room.rooms_available

            // The listener captures the room from this bind, so when a recycled holder is bound
            // again its listener is replaced with one for the new room.
            itemView.setOnClickListener {
                context.startActivity(
                    Intent(context, PlaceRoomsActivity::class.java).putExtra("room", Gson().toJson(room))
                )
            }
        }

    }
}
