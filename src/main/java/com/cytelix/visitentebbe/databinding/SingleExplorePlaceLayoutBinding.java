/*
 * Binds the explore-place card layout, whose root is a MaterialCardView holding eight required
 * children: address, comment, distance, name, price and rating texts, an image, and a rating bar.
 * The inflate overloads build the tree and hand its root to bind. bind fetches each child by id in
 * a fixed order and either builds an immutable holder with all fields non-null or throws naming
 * the first id that was not found. Nothing else is stored, so one instance maps to exactly one
 * inflated tree.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleExplorePlaceLayoutBinding implements ViewBinding {
  /**
   * Root typed as MaterialCardView, which is what getRoot returns.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView exPlaceAddress;

  @NonNull
  public final TextView exPlaceComment;

  @NonNull
  public final TextView exPlaceDistance;

  @NonNull
  public final RoundedImageView exPlaceImage;

  @NonNull
  public final TextView exPlaceName;

  @NonNull
  public final TextView exPlacePrice;

  /**
   * A TextView distinct from exPlaceRatingBar; both are bound separately, and each needs its own
   * id present.
   */
  @NonNull
  public final TextView exPlaceRating;

  /**
   * Separate RatingBar widget, looked up last in bind.
   */
  @NonNull
  public final RatingBar exPlaceRatingBar;

  private SingleExplorePlaceLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView exPlaceAddress, @NonNull TextView exPlaceComment,
      @NonNull TextView exPlaceDistance, @NonNull RoundedImageView exPlaceImage,
      @NonNull TextView exPlaceName, @NonNull TextView exPlacePrice,
      @NonNull TextView exPlaceRating, @NonNull RatingBar exPlaceRatingBar) {
    this.rootView = rootView;
    this.exPlaceAddress = exPlaceAddress;
    this.exPlaceComment = exPlaceComment;
    this.exPlaceDistance = exPlaceDistance;
    this.exPlaceImage = exPlaceImage;
    this.exPlaceName = exPlaceName;
    this.exPlacePrice = exPlacePrice;
    this.exPlaceRating = exPlaceRating;
    this.exPlaceRatingBar = exPlaceRatingBar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleExplorePlaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleExplorePlaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the card itself rather than parent. When
    // attachToParent is true the card is added explicitly, so parent must be non-null.
    View root = inflater.inflate(R.layout.single_explore_place_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleExplorePlaceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in the order address, comment, distance, image, name, price, rating,
    // rating bar. If only ex_place_price and ex_place_rating_bar are missing, the sixth lookup
    // breaks out and the rating bar is never checked, so the message names ex_place_price.
    missingId: {
      id = R.id.ex_place_address;
      // Each lookup casts to the declared type. An id on a widget of another kind throws
      // ClassCastException rather than breaking out.
      TextView exPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceAddress == null) {
        break missingId;
      }

      id = R.id.ex_place_comment;
      TextView exPlaceComment = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceComment == null) {
        break missingId;
      }

      id = R.id.ex_place_distance;
      TextView exPlaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceDistance == null) {
        break missingId;
      }

      id = R.id.ex_place_image;
      RoundedImageView exPlaceImage = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceImage == null) {
        break missingId;
      }

      id = R.id.ex_place_name;
      TextView exPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceName == null) {
        break missingId;
      }

      id = R.id.ex_place_price;
      TextView exPlacePrice = ViewBindings.findChildViewById(rootView, id);
      if (exPlacePrice == null) {
        break missingId;
      }

      id = R.id.ex_place_rating;
      TextView exPlaceRating = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceRating == null) {
        break missingId;
      }

      id = R.id.ex_place_rating_bar;
      RatingBar exPlaceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (exPlaceRatingBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a MaterialCardView.
      return new SingleExplorePlaceLayoutBinding((MaterialCardView) rootView, exPlaceAddress,
          exPlaceComment, exPlaceDistance, exPlaceImage, exPlaceName, exPlacePrice, exPlaceRating,
          exPlaceRatingBar);
    }
    // id still holds the failing lookup's id, converted here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
