/*
 * Binds single_restaurant_layout, a LinearLayout root with address, contact and name TextViews, a
 * RoundedImageView, a RatingBar and a nested LinearLayout found by the id
 * restaurant_layout_holder. inflate creates the tree and delegates to bind. bind looks up all six
 * children and stops at the first missing one. Otherwise it returns an instance whose public final
 * fields stay fixed for its lifetime.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleRestaurantLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantContact;

  @NonNull
  public final RoundedImageView restaurantImage;

  /**
   * This holder is looked up by id under the root, unlike the root itself, which bind gets by
   * cast.
   */
  @NonNull
  public final LinearLayout restaurantLayoutHolder;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final RatingBar restaurantRatings;

  private SingleRestaurantLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView restaurantAddress, @NonNull TextView restaurantContact,
      @NonNull RoundedImageView restaurantImage, @NonNull LinearLayout restaurantLayoutHolder,
      @NonNull TextView restaurantName, @NonNull RatingBar restaurantRatings) {
    this.rootView = rootView;
    this.restaurantAddress = restaurantAddress;
    this.restaurantContact = restaurantContact;
    this.restaurantImage = restaurantImage;
    this.restaurantLayoutHolder = restaurantLayoutHolder;
    this.restaurantName = restaurantName;
    this.restaurantRatings = restaurantRatings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRestaurantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRestaurantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, then attached by addView only when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.single_restaurant_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRestaurantLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in field order, and each one overwrites id first. If a layout lacks both
    // restaurant_image and restaurant_ratings, the break fires at restaurant_image, so that id is
    // reported.
    missingId: {
      id = R.id.restaurant_address;
      TextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurant_contact;
      TextView restaurantContact = ViewBindings.findChildViewById(rootView, id);
      if (restaurantContact == null) {
        break missingId;
      }

      id = R.id.restaurant_image;
      RoundedImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurant_layout_holder;
      LinearLayout restaurantLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (restaurantLayoutHolder == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurant_ratings;
      RatingBar restaurantRatings = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRatings == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SingleRestaurantLayoutBinding((LinearLayout) rootView, restaurantAddress,
          restaurantContact, restaurantImage, restaurantLayoutHolder, restaurantName,
          restaurantRatings);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
