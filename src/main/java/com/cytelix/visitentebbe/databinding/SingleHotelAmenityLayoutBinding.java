/*
 * Binds the hotel amenity chip layout: a CardView root, also exposed as amenityLayoutHolder, and
 * one name text view. inflate builds the tree and passes the root to bind, which returns the
 * holder or throws if the name view is missing.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class SingleHotelAmenityLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Identical reference to rootView, assigned from it in bind.
   */
  @NonNull
  public final CardView amenityLayoutHolder;

  @NonNull
  public final TextView amenityName;

  private SingleHotelAmenityLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView amenityLayoutHolder, @NonNull TextView amenityName) {
    this.rootView = rootView;
    this.amenityLayoutHolder = amenityLayoutHolder;
    this.amenityName = amenityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleHotelAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleHotelAmenityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, is why attachToRoot is false. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.single_hotel_amenity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleHotelAmenityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused as the holder, so this cast is the only check on it.
      CardView amenityLayoutHolder = (CardView) rootView;

      // The only lookup here, so whenever the throw below is reached, id is amenity_name.
      id = R.id.amenity_name;
      TextView amenityName = ViewBindings.findChildViewById(rootView, id);
      if (amenityName == null) {
        break missingId;
      }

      return new SingleHotelAmenityLayoutBinding((CardView) rootView, amenityLayoutHolder,
          amenityName);
    }
    // Converts the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
