/*
 * Holds the logo, name and location views of single_airline_layout together with its
 * ConstraintLayout root. inflate creates the tree and calls bind. bind casts the root, finds the
 * three children in order and builds the binding, or throws with the resource name of the first
 * child it cannot find.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleAirlineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, the same object as rootView, because bind passes the cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout airlineLayoutHolder;

  @NonNull
  public final TextView airlineLocation;

  @NonNull
  public final RoundedImageView airlineLogo;

  @NonNull
  public final TextView airlineName;

  private SingleAirlineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout airlineLayoutHolder, @NonNull TextView airlineLocation,
      @NonNull RoundedImageView airlineLogo, @NonNull TextView airlineName) {
    this.rootView = rootView;
    this.airlineLayoutHolder = airlineLayoutHolder;
    this.airlineLocation = airlineLocation;
    this.airlineLogo = airlineLogo;
    this.airlineName = airlineName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleAirlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching. The result still has to be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleAirlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching waits for
    // addView below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.single_airline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleAirlineLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting up front makes a root that is not a ConstraintLayout fail at once, before any
      // child lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Order is location, logo, name, so for example a tree missing both logo and name reports
      // airline_logo.
      id = R.id.airline_location;
      TextView airlineLocation = ViewBindings.findChildViewById(rootView, id);
      if (airlineLocation == null) {
        break missingId;
      }

      id = R.id.airline_logo;
      RoundedImageView airlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.airline_name;
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      return new SingleAirlineLayoutBinding((ConstraintLayout) rootView, root, airlineLocation,
          airlineLogo, airlineName);
    }
    // id still holds the value from the failed step, so the message names that one view, as a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
