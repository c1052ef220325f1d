/*
 * Binds the single event card layout. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up five required child views by id and wraps
 * them, with the root, in an immutable holder. Callers that already hold an inflated view can call
 * bind directly. bind either returns a fully populated instance or throws, so every public field
 * is non-null once an instance exists.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleEventLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final RoundedImageView eventImage;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventVenue;

  private SingleEventLayoutBinding(@NonNull CardView rootView, @NonNull TextView eventDate,
      @NonNull RoundedImageView eventImage, @NonNull LinearLayout eventLayout,
      @NonNull TextView eventTitle, @NonNull TextView eventVenue) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventLayout = eventLayout;
    this.eventTitle = eventTitle;
    this.eventVenue = eventVenue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive; parent still supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.single_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEventLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first absent id in this
    // fixed order. If both event_image and event_venue are missing, the message names event_image.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_image;
      RoundedImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_layout;
      LinearLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_venue;
      TextView eventVenue = ViewBindings.findChildViewById(rootView, id);
      if (eventVenue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CardView.
      return new SingleEventLayoutBinding((CardView) rootView, eventDate, eventImage, eventLayout,
          eventTitle, eventVenue);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
