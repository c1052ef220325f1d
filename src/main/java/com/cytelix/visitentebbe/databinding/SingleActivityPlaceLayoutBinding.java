/*
 * Binds the description, image, name and price views of single_activity_place_layout, whose root
 * is a MaterialCardView, to final fields. inflate builds the view tree and passes it to bind. bind
 * finds the four children in a fixed order and returns one binding that holds them all, or throws
 * a NullPointerException that names the first child it could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleActivityPlaceLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every field is filled once in the constructor and never reassigned, so the references stay
   * valid for as long as this view tree is used.
   */
  @NonNull
  public final TextView activityPlaceDescription;

  @NonNull
  public final RoundedImageView activityPlaceImage;

  @NonNull
  public final TextView activityPlaceName;

  @NonNull
  public final TextView activityPlacePrice;

  private SingleActivityPlaceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView activityPlaceDescription, @NonNull RoundedImageView activityPlaceImage,
      @NonNull TextView activityPlaceName, @NonNull TextView activityPlacePrice) {
    this.rootView = rootView;
    this.activityPlaceDescription = activityPlaceDescription;
    this.activityPlaceImage = activityPlaceImage;
    this.activityPlaceName = activityPlaceName;
    this.activityPlacePrice = activityPlacePrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleActivityPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a view that the caller places
    // into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleActivityPlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the attaching is done
    // by the explicit addView. That call throws if parent is null.
    View root = inflater.inflate(R.layout.single_activity_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleActivityPlaceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go description, image, name, price. If several children are missing, only the
      // first one in that order is reported.
      id = R.id.activity_place_description;
      TextView activityPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityPlaceDescription == null) {
        break missingId;
      }

      id = R.id.activity_place_image;
      RoundedImageView activityPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (activityPlaceImage == null) {
        break missingId;
      }

      id = R.id.activity_place_name;
      TextView activityPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (activityPlaceName == null) {
        break missingId;
      }

      id = R.id.activity_place_price;
      TextView activityPlacePrice = ViewBindings.findChildViewById(rootView, id);
      if (activityPlacePrice == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new SingleActivityPlaceLayoutBinding((MaterialCardView) rootView,
          activityPlaceDescription, activityPlaceImage, activityPlaceName, activityPlacePrice);
    }
    // getResourceName turns the numeric id into a package:id/name string, for example ending in
    // activity_place_price when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
