/*
 * Binds single_stay_category_layout: a CardView root with contact, location and name TextViews, a
 * RoundedImageView, a RatingBar and a LinearLayout holder. inflate creates the tree and hands it
 * to bind. bind resolves all six children by id and returns a binding only if each is found;
 * otherwise it throws an exception naming the first missing id. The fields are public and final,
 * so one binding keeps the same view references for its whole life.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleStayCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView stayCategoryContact;

  @NonNull
  public final RoundedImageView stayCategoryImage;

  /**
   * Found by id under the root, so this is a child LinearLayout, not the CardView that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout stayCategoryLayoutHolder;

  @NonNull
  public final TextView stayCategoryLocation;

  @NonNull
  public final TextView stayCategoryName;

  @NonNull
  public final RatingBar stayCategoryRatings;

  private SingleStayCategoryLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView stayCategoryContact, @NonNull RoundedImageView stayCategoryImage,
      @NonNull LinearLayout stayCategoryLayoutHolder, @NonNull TextView stayCategoryLocation,
      @NonNull TextView stayCategoryName, @NonNull RatingBar stayCategoryRatings) {
    this.rootView = rootView;
    this.stayCategoryContact = stayCategoryContact;
    this.stayCategoryImage = stayCategoryImage;
    this.stayCategoryLayoutHolder = stayCategoryLayoutHolder;
    this.stayCategoryLocation = stayCategoryLocation;
    this.stayCategoryName = stayCategoryName;
    this.stayCategoryRatings = stayCategoryRatings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleStayCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleStayCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives root the parent's layout parameters without adding it. The
    // addView below attaches, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.single_stay_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleStayCategoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run contact, image, layout_holder, location, name, ratings. If stay_category_name and
    // stay_category_ratings are both missing, the block breaks at the name, and that id is
    // reported.
    missingId: {
      id = R.id.stay_category_contact;
      TextView stayCategoryContact = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryContact == null) {
        break missingId;
      }

      id = R.id.stay_category_image;
      RoundedImageView stayCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryImage == null) {
        break missingId;
      }

      id = R.id.stay_category_layout_holder;
      LinearLayout stayCategoryLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryLayoutHolder == null) {
        break missingId;
      }

      id = R.id.stay_category_location;
      TextView stayCategoryLocation = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryLocation == null) {
        break missingId;
      }

      id = R.id.stay_category_name;
      TextView stayCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryName == null) {
        break missingId;
      }

      id = R.id.stay_category_ratings;
      RatingBar stayCategoryRatings = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryRatings == null) {
        break missingId;
      }

      // The cast needs a CardView root; any other root type throws ClassCastException here.
      return new SingleStayCategoryLayoutBinding((CardView) rootView, stayCategoryContact,
          stayCategoryImage, stayCategoryLayoutHolder, stayCategoryLocation, stayCategoryName,
          stayCategoryRatings);
    }
    // id still holds the value set just before the failing lookup, so this resolves the name of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
