/*
 * Wraps the hotel details layout, whose root is a NestedScrollView, and holds a typed reference to
 * each of its fourteen named child views. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every child by id in a fixed order and throws on the first one
 * that is absent. The constructor is private, so bind is the only way to get an instance, and each
 * field is final and non-null once built.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;

public final class ActivityHotelDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; the public fields are views found
   * beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar amenitiesPb;

  @NonNull
  public final RecyclerView amenitiesRecyclerView;

  @NonNull
  public final ViewPager hotelImageViewPager;

  @NonNull
  public final TextView hotelPreviewContact;

  @NonNull
  public final Button hotelPreviewContactBtn;

  @NonNull
  public final TextView hotelPreviewDirections;

  @NonNull
  public final ImageView hotelPreviewImage;

  @NonNull
  public final TextView hotelPreviewLocation;

  @NonNull
  public final TextView hotelPreviewName;

  @NonNull
  public final RatingBar hotelPreviewRatings;

  @NonNull
  public final TextView hotelPreviewWebsite;

  @NonNull
  public final ProgressBar hotelSlidePb;

  @NonNull
  public final ImageView nextHotelImage;

  @NonNull
  public final ImageView previousHotelImage;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so the fields
   * never need null checks later.
   */
  private ActivityHotelDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar amenitiesPb, @NonNull RecyclerView amenitiesRecyclerView,
      @NonNull ViewPager hotelImageViewPager, @NonNull TextView hotelPreviewContact,
      @NonNull Button hotelPreviewContactBtn, @NonNull TextView hotelPreviewDirections,
      @NonNull ImageView hotelPreviewImage, @NonNull TextView hotelPreviewLocation,
      @NonNull TextView hotelPreviewName, @NonNull RatingBar hotelPreviewRatings,
      @NonNull TextView hotelPreviewWebsite, @NonNull ProgressBar hotelSlidePb,
      @NonNull ImageView nextHotelImage, @NonNull ImageView previousHotelImage) {
    this.rootView = rootView;
    this.amenitiesPb = amenitiesPb;
    this.amenitiesRecyclerView = amenitiesRecyclerView;
    this.hotelImageViewPager = hotelImageViewPager;
    this.hotelPreviewContact = hotelPreviewContact;
    this.hotelPreviewContactBtn = hotelPreviewContactBtn;
    this.hotelPreviewDirections = hotelPreviewDirections;
    this.hotelPreviewImage = hotelPreviewImage;
    this.hotelPreviewLocation = hotelPreviewLocation;
    this.hotelPreviewName = hotelPreviewName;
    this.hotelPreviewRatings = hotelPreviewRatings;
    this.hotelPreviewWebsite = hotelPreviewWebsite;
    this.hotelSlidePb = hotelSlidePb;
    this.nextHotelImage = nextHotelImage;
    this.previousHotelImage = previousHotelImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand. With true, LayoutInflater
   * returns the parent rather than the layout root, and bind would then search and cast the wrong
   * view. Passing parent still lets the inflater build matching layout params. When attachToParent
   * is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hotel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path can name exactly the
    // view that was missing.
    int id;
    // Each null result breaks out of this labeled block to the throw below; reaching the return
    // means all fourteen views were found. Lookups run in the listed order, so only the first
    // missing id is reported: if both the contact button and the website text are absent, the
    // message names hotel_preview_contact_btn.
    missingId: {
      id = R.id.amenities_pb;
      ProgressBar amenitiesPb = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesPb == null) {
        break missingId;
      }

      id = R.id.amenities_recycler_view;
      RecyclerView amenitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotel_Image_viewPager;
      ViewPager hotelImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageViewPager == null) {
        break missingId;
      }

      id = R.id.hotel_preview_contact;
      TextView hotelPreviewContact = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewContact == null) {
        break missingId;
      }

      id = R.id.hotel_preview_contact_btn;
      Button hotelPreviewContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewContactBtn == null) {
        break missingId;
      }

      id = R.id.hotel_preview_directions;
      TextView hotelPreviewDirections = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewDirections == null) {
        break missingId;
      }

      id = R.id.hotel_preview_image;
      ImageView hotelPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewImage == null) {
        break missingId;
      }

      id = R.id.hotel_preview_location;
      TextView hotelPreviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewLocation == null) {
        break missingId;
      }

      id = R.id.hotel_preview_name;
      TextView hotelPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewName == null) {
        break missingId;
      }

      id = R.id.hotel_preview_ratings;
      RatingBar hotelPreviewRatings = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewRatings == null) {
        break missingId;
      }

      id = R.id.hotel_preview_website;
      TextView hotelPreviewWebsite = ViewBindings.findChildViewById(rootView, id);
      if (hotelPreviewWebsite == null) {
        break missingId;
      }

      id = R.id.hotel_slide_pb;
      ProgressBar hotelSlidePb = ViewBindings.findChildViewById(rootView, id);
      if (hotelSlidePb == null) {
        break missingId;
      }

      id = R.id.next_hotel_image;
      ImageView nextHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (nextHotelImage == null) {
        break missingId;
      }

      id = R.id.previous_hotel_image;
      ImageView previousHotelImage = ViewBindings.findChildViewById(rootView, id);
      if (previousHotelImage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityHotelDetailsBinding((NestedScrollView) rootView, amenitiesPb,
          amenitiesRecyclerView, hotelImageViewPager, hotelPreviewContact, hotelPreviewContactBtn,
          hotelPreviewDirections, hotelPreviewImage, hotelPreviewLocation, hotelPreviewName,
          hotelPreviewRatings, hotelPreviewWebsite, hotelSlidePb, nextHotelImage,
          previousHotelImage);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
