/*
 * Binds the activity_community_upload layout, whose root is a CoordinatorLayout, to seventeen
 * typed view fields. These include edit texts, rounded images, floating action buttons, a
 * RecyclerView with its progress bar and refresh controls, linear layouts and a NestedScrollView.
 * Inflation through either inflate overload always flows into bind. bind checks each id in a fixed
 * sequence and constructs the object only when all seventeen views exist. A missing view stops the
 * sequence and produces a NullPointerException naming that view's resource.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances exist only after bind has verified every view, so code holding a binding never needs
 * null checks on these fields.
 */
public final class ActivityCommunityUploadBinding implements ViewBinding {
  /**
   * This is the CoordinatorLayout at the top of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final RoundedImageView communityImage;

  @NonNull
  public final EditText communityMessage;

  @NonNull
  public final ExtendedFloatingActionButton communityPostUploadBtn;

  @NonNull
  public final EditText communityTags;

  @NonNull
  public final FloatingActionButton pickPhotoFab;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final RoundedImageView placeImage;

  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RecyclerView placeRv;

  @NonNull
  public final LinearLayout placesBottomSheetLayout;

  @NonNull
  public final ProgressBar placesPb;

  @NonNull
  public final Button placesRefreshBtn;

  @NonNull
  public final LinearLayout placesRefreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton selectPlace;

  /**
   * The constructor is private so that bind stays the only entry point; it assigns each argument
   * to the field with the same name.
   */
  private ActivityCommunityUploadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bottomSheetClose, @NonNull RoundedImageView communityImage,
      @NonNull EditText communityMessage,
      @NonNull ExtendedFloatingActionButton communityPostUploadBtn,
      @NonNull EditText communityTags, @NonNull FloatingActionButton pickPhotoFab,
      @NonNull TextView placeAddress, @NonNull RoundedImageView placeImage,
      @NonNull LinearLayout placeLayout, @NonNull TextView placeName, @NonNull RecyclerView placeRv,
      @NonNull LinearLayout placesBottomSheetLayout, @NonNull ProgressBar placesPb,
      @NonNull Button placesRefreshBtn, @NonNull LinearLayout placesRefreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull MaterialButton selectPlace) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.communityImage = communityImage;
    this.communityMessage = communityMessage;
    this.communityPostUploadBtn = communityPostUploadBtn;
    this.communityTags = communityTags;
    this.pickPhotoFab = pickPhotoFab;
    this.placeAddress = placeAddress;
    this.placeImage = placeImage;
    this.placeLayout = placeLayout;
    this.placeName = placeName;
    this.placeRv = placeRv;
    this.placesBottomSheetLayout = placesBottomSheetLayout;
    this.placesPb = placesPb;
    this.placesRefreshBtn = placesRefreshBtn;
    this.placesRefreshLayout = placesRefreshLayout;
    this.scrollView = scrollView;
    this.selectPlace = selectPlace;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no container. The returned root has no parent and no container-derived
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCommunityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot=false lets the inflater build LayoutParams for parent, while
    // still returning the layout root instead of parent itself.
    View root = inflater.inflate(R.layout.activity_community_upload, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here ends in
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a failure in bind leaves the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters. Only the first failure is
    // reported even if several views are absent.
    missingId: {
      id = R.id.bottom_sheet_close;
      // The result is null when no view with this id exists under rootView, which is the only case
      // that takes the break.
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.community_image;
      RoundedImageView communityImage = ViewBindings.findChildViewById(rootView, id);
      if (communityImage == null) {
        break missingId;
      }

      id = R.id.community_message;
      EditText communityMessage = ViewBindings.findChildViewById(rootView, id);
      if (communityMessage == null) {
        break missingId;
      }

      id = R.id.community_post_upload_btn;
      // If the view with this id is some other View subclass, the assignment fails with
      // ClassCastException instead of a null result.
      ExtendedFloatingActionButton communityPostUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (communityPostUploadBtn == null) {
        break missingId;
      }

      id = R.id.community_tags;
      EditText communityTags = ViewBindings.findChildViewById(rootView, id);
      if (communityTags == null) {
        break missingId;
      }

      id = R.id.pick_photo_fab;
      FloatingActionButton pickPhotoFab = ViewBindings.findChildViewById(rootView, id);
      if (pickPhotoFab == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_image;
      RoundedImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_layout;
      LinearLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_rv;
      RecyclerView placeRv = ViewBindings.findChildViewById(rootView, id);
      if (placeRv == null) {
        break missingId;
      }

      id = R.id.places_bottom_sheet_layout;
      LinearLayout placesBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesBottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.places_pb;
      ProgressBar placesPb = ViewBindings.findChildViewById(rootView, id);
      if (placesPb == null) {
        break missingId;
      }

      id = R.id.places_refresh_btn;
      Button placesRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (placesRefreshBtn == null) {
        break missingId;
      }

      id = R.id.places_refresh_layout;
      LinearLayout placesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (placesRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_place;
      MaterialButton selectPlace = ViewBindings.findChildViewById(rootView, id);
      if (selectPlace == null) {
        break missingId;
      }

      // The block runs through to here only when every lookup found its view. Casting rootView
      // requires the bound layout's root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new ActivityCommunityUploadBinding((CoordinatorLayout) rootView, bottomSheetClose,
          communityImage, communityMessage, communityPostUploadBtn, communityTags, pickPhotoFab,
          placeAddress, placeImage, placeLayout, placeName, placeRv, placesBottomSheetLayout,
          placesPb, placesRefreshBtn, placesRefreshLayout, scrollView, selectPlace);
    }
    // Example: if place_rv is missing, the ten lookups before it succeed, id keeps R.id.place_rv,
    // and the message ends with id/place_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name is appended to a fixed prefix so the failing id appears
    // directly in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
