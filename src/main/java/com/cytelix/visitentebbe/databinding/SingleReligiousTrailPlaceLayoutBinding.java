/*
 * Binds single_religious_trail_place_layout, whose ConstraintLayout root holds an image and two
 * TextViews for a place's name and location. inflate builds the tree and passes it to bind, which
 * checks each required child and throws naming the first absent one. The root is stored twice, as
 * rootView behind getRoot and as the public placeLayoutHolder field, so both refer to one view
 * object.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class SingleReligiousTrailPlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeImage;

  /**
   * This is the same object as rootView. bind sets it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout placeLayoutHolder;

  @NonNull
  public final TextView placeLocation;

  @NonNull
  public final TextView placeName;

  private SingleReligiousTrailPlaceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeImage, @NonNull ConstraintLayout placeLayoutHolder,
      @NonNull TextView placeLocation, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.placeImage = placeImage;
    this.placeLayoutHolder = placeLayoutHolder;
    this.placeLocation = placeLocation;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleReligiousTrailPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleReligiousTrailPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below attaches, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_religious_trail_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleReligiousTrailPlaceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run place_image, then place_location, then place_name. The id reported is the first
    // one whose lookup returns null.
    missingId: {
      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      // The holder is taken from the root by cast instead of an id lookup, so it can never cause
      // the missing-view exception. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout placeLayoutHolder = (ConstraintLayout) rootView;

      id = R.id.place_location;
      TextView placeLocation = ViewBindings.findChildViewById(rootView, id);
      if (placeLocation == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      return new SingleReligiousTrailPlaceLayoutBinding((ConstraintLayout) rootView, placeImage,
          placeLayoutHolder, placeLocation, placeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
