/*
 * Wraps the single_place_room layout, whose root is a MaterialCardView, and keeps typed references
 * to its three TextViews for room name, price and rooms left. Callers either inflate the layout
 * through inflate, which hands the new tree to bind, or call bind on a view inflated elsewhere.
 * bind resolves every child once, so later access is a plain field read with no lookup.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;

public final class SinglePlaceRoomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomsLeft;

  private SinglePlaceRoomBinding(@NonNull MaterialCardView rootView, @NonNull TextView roomName,
      @NonNull TextView roomPrice, @NonNull TextView roomsLeft) {
    this.rootView = rootView;
    this.roomName = roomName;
    this.roomPrice = roomPrice;
    this.roomsLeft = roomsLeft;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlaceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlaceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets parent supply layout parameters without
    // adding the view. The addView below does the attaching, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.single_place_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlaceRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id keeps the value that failed, so the message names the
    // first missing view. With room_price and rooms_left both absent, it names room_price.
    missingId: {
      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.rooms_left;
      TextView roomsLeft = ViewBindings.findChildViewById(rootView, id);
      if (roomsLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView, even
      // after all three children were found.
      return new SinglePlaceRoomBinding((MaterialCardView) rootView, roomName, roomPrice,
          roomsLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
