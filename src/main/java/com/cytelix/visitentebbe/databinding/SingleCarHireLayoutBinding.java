/*
 * Provides typed access to the seven views of single_car_hire_layout under its CardView root: a
 * details layout and the price, image, name, owner, seats and type views. inflate builds the tree
 * and passes its root to bind. bind looks up each child once in a fixed order, then casts the root
 * and builds the binding. If any lookup returns null, it throws at once with that child's resource
 * name.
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

public final class SingleCarHireLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up as its own child by id, unlike bindings that reuse the root for a holder view.
   */
  @NonNull
  public final LinearLayout carDetailsLayout;

  @NonNull
  public final TextView carHirePrice;

  @NonNull
  public final RoundedImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carOwnerName;

  @NonNull
  public final TextView carSeats;

  @NonNull
  public final TextView carType;

  private SingleCarHireLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout carDetailsLayout, @NonNull TextView carHirePrice,
      @NonNull RoundedImageView carImage, @NonNull TextView carName, @NonNull TextView carOwnerName,
      @NonNull TextView carSeats, @NonNull TextView carType) {
    this.rootView = rootView;
    this.carDetailsLayout = carDetailsLayout;
    this.carHirePrice = carHirePrice;
    this.carImage = carImage;
    this.carName = carName;
    this.carOwnerName = carOwnerName;
    this.carSeats = carSeats;
    this.carType = carType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static SingleCarHireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is not attached and its XML layout_ attributes are not
    // resolved against any container type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCarHireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from returning the parent. The view is added by hand
    // only when attachToParent is true, and that path throws if parent is null.
    View root = inflater.inflate(R.layout.single_car_hire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCarHireLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Seven lookups run in the order details layout, hire price, image, name, owner name, seats,
      // type. Each one can end the block early.
      id = R.id.car_details_layout;
      LinearLayout carDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsLayout == null) {
        break missingId;
      }

      id = R.id.car_hire_price;
      TextView carHirePrice = ViewBindings.findChildViewById(rootView, id);
      if (carHirePrice == null) {
        break missingId;
      }

      // The declared type is RoundedImageView, so a car_image view of another class fails with
      // ClassCastException instead of the missing-view error.
      id = R.id.car_image;
      RoundedImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_owner_name;
      TextView carOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerName == null) {
        break missingId;
      }

      id = R.id.car_seats;
      TextView carSeats = ViewBindings.findChildViewById(rootView, id);
      if (carSeats == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      // The CardView cast runs only after all seven children are found, so a wrong root type is
      // caught last.
      return new SingleCarHireLayoutBinding((CardView) rootView, carDetailsLayout, carHirePrice,
          carImage, carName, carOwnerName, carSeats, carType);
    }
    // Example: a tree with no car_seats view ends with id equal to R.id.car_seats, and the message
    // ends with package:id/car_seats. Later lookups such as car_type are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
