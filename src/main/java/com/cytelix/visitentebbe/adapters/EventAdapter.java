/*
 * Binds a list of Event objects to item layouts showing title, date, venue and an image that
 * Picasso loads from the event's image URL. A tap copies each field into the intent as a separate
 * extra, so the preview screen receives plain values rather than an Event object. eventList is
 * read at bind time, so changes to it only appear once RecyclerView is notified.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytelix.visitentebbe.activities.EventPreviewActivity;
import com.cytelix.visitentebbe.databinding.SingleEventLayoutBinding;
import com.cytelix.visitentebbe.models.Event;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Lists events; a tap opens EventPreviewActivity with the tapped event's fields.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventHolder> {

    /**
     * Used both to inflate rows and to start the preview screen. An Activity context suits both,
     * because starting an activity from a non-activity context needs a new-task flag, and no flag
     * is set here.
     */
    Context context;
    List<Event> eventList;

    public class EventHolder extends RecyclerView.ViewHolder {

        SingleEventLayoutBinding binding;

        public EventHolder(SingleEventLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public EventAdapter(Context context, List<Event> eventList) {
        this.context = context;
        this.eventList = eventList;
    }

    @NonNull
    @Override
    public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EventHolder(SingleEventLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventHolder holder, int position) {
        // The click listener below captures this event and is replaced on every bind, so a
        // recycled row always opens the event now shown in it.
        final Event event = eventList.get(position);
        holder.binding.eventTitle.setText(event.getEventTitle());
        holder.binding.eventDate.setText(event.getEventDate());
        holder.binding.eventVenue.setText(event.getEventVenue());
        // The image string is passed to Picasso unchanged, so it must be a full URL or another
        // source that Picasso can load.
        Picasso.get().load(event.getEventImage()).into(holder.binding.eventImage);

        holder.binding.eventLayout.setOnClickListener(view -> {
            // The keys are the ones EventPreviewActivity reads.
            Intent intent = new Intent(context, EventPreviewActivity.class);
            intent.putExtra("event_image", event.getEventImage());
            intent.putExtra("event_title", event.getEventTitle());
            intent.putExtra("event_date", event.getEventDate());
            intent.putExtra("event_venue", event.getEventVenue());
            intent.putExtra("event_description", event.getEventDescription());
            // Latitude and longitude go into the intent with whatever type their getters return,
            // so the preview must read them back as that same type.
            intent.putExtra("event_latitude", event.getEventLatitude());
            intent.putExtra("event_longitude", event.getEventLongitude());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }
}
