/*
 * Binds the single hotel row layout, rooted at a ConstraintLayout with six required children: a
 * holder layout, an image, location, name and price texts, and a rating bar. The inflate overloads
 * build the tree and hand the root to bind. bind fetches the children by id in a fixed order and
 * returns an immutable holder with all fields non-null, or throws naming the first id that could
 * not be found. Unlike the card bindings, the root here is a ConstraintLayout, so getRoot is typed
 * accordingly.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class SingleHotelLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated row, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout hotelHolderLayout;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed on that id also satisfies the
   * cast in bind.
   */
  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPriceRange;

  /**
   * RatingBar found last; its absence is reported only if all five earlier lookups succeeded.
   */
  @NonNull
  public final RatingBar hotelRatings;

  private SingleHotelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout hotelHolderLayout, @NonNull ImageView hotelImage,
      @NonNull TextView hotelLocation, @NonNull TextView hotelName,
      @NonNull TextView hotelPriceRange, @NonNull RatingBar hotelRatings) {
    this.rootView = rootView;
    this.hotelHolderLayout = hotelHolderLayout;
    this.hotelImage = hotelImage;
    this.hotelLocation = hotelLocation;
    this.hotelName = hotelName;
    this.hotelPriceRange = hotelPriceRange;
    this.hotelRatings = hotelRatings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleHotelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleHotelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the ConstraintLayout itself, which bind casts. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.single_hotel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleHotelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in the order holder, image, location, name, price range, ratings. If
    // hotel_location and hotel_ratings are both missing, the third lookup breaks out and the
    // message names hotel_location.
    missingId: {
      id = R.id.hotel_holder_layout;
      // The lookup casts its result to the declared type. A wrongly typed view with this id throws
      // ClassCastException instead of breaking out.
      LinearLayout hotelHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelHolderLayout == null) {
        break missingId;
      }

      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_location;
      TextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_price_range;
      TextView hotelPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (hotelPriceRange == null) {
        break missingId;
      }

      id = R.id.hotel_ratings;
      RatingBar hotelRatings = ViewBindings.findChildViewById(rootView, id);
      if (hotelRatings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SingleHotelLayoutBinding((ConstraintLayout) rootView, hotelHolderLayout,
          hotelImage, hotelLocation, hotelName, hotelPriceRange, hotelRatings);
    }
    // id names the first failed lookup; it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
