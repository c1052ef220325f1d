/*
 * Holds typed references to the views of the activity_create_meet_up layout, which has a
 * CoordinatorLayout root. The fourteen views include edit texts, floating action buttons, a
 * RecyclerView with its progress bar, refresh button and layouts, an image view and a text view.
 * Both inflate overloads hand the inflated root to bind. bind looks up each id in turn and either
 * returns a fully populated binding or throws on the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances are built only by bind, and only after every lookup has returned a view, so each
 * public field is non-null.
 */
public final class ActivityCreateMeetUpBinding implements ViewBinding {
  /**
   * This stores the view passed to bind after the CoordinatorLayout cast, and getRoot exposes it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addMeetUpPlace;

  @NonNull
  public final ImageView bottomSheetClose;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final EditText meetUpDetails;

  @NonNull
  public final EditText meetUpPrice;

  @NonNull
  public final EditText meetUpTitle;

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
  public final ExtendedFloatingActionButton saveMeetUp;

  @NonNull
  public final TextView selectedPlace;

  @NonNull
  public final EditText timeEditTxt;

  /**
   * The constructor is private so that every instance goes through bind's checks; it simply copies
   * each argument into its field.
   */
  private ActivityCreateMeetUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addMeetUpPlace, @NonNull ImageView bottomSheetClose,
      @NonNull EditText dateEditText, @NonNull EditText meetUpDetails, @NonNull EditText meetUpPrice,
      @NonNull EditText meetUpTitle, @NonNull RecyclerView placeRv,
      @NonNull LinearLayout placesBottomSheetLayout, @NonNull ProgressBar placesPb,
      @NonNull Button placesRefreshBtn, @NonNull LinearLayout placesRefreshLayout,
      @NonNull ExtendedFloatingActionButton saveMeetUp, @NonNull TextView selectedPlace,
      @NonNull EditText timeEditTxt) {
    this.rootView = rootView;
    this.addMeetUpPlace = addMeetUpPlace;
    this.bottomSheetClose = bottomSheetClose;
    this.dateEditText = dateEditText;
    this.meetUpDetails = meetUpDetails;
    this.meetUpPrice = meetUpPrice;
    this.meetUpTitle = meetUpTitle;
    this.placeRv = placeRv;
    this.placesBottomSheetLayout = placesBottomSheetLayout;
    this.placesPb = placesPb;
    this.placesRefreshBtn = placesRefreshBtn;
    this.placesRefreshLayout = placesRefreshLayout;
    this.saveMeetUp = saveMeetUp;
    this.selectedPlace = selectedPlace;
    this.timeEditTxt = timeEditTxt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. The caller is responsible for placing getRoot() in a
   * window or hierarchy.
   */
  @NonNull
  public static ActivityCreateMeetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMeetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root even when a parent is
    // given, and bind depends on that.
    View root = inflater.inflate(R.layout.activity_create_meet_up, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent this addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMeetUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The fourteen ids are tried in constructor-parameter order. id is reassigned just before each
    // search so it always names the view being looked for.
    missingId: {
      id = R.id.add_meet_up_place;
      // A null result means no view under rootView has this id. A view of another type with this
      // id instead throws ClassCastException at this assignment.
      FloatingActionButton addMeetUpPlace = ViewBindings.findChildViewById(rootView, id);
      if (addMeetUpPlace == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_close;
      ImageView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.date_edit_text;
      EditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.meet_up_details;
      EditText meetUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (meetUpDetails == null) {
        break missingId;
      }

      id = R.id.meet_up_price;
      EditText meetUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (meetUpPrice == null) {
        break missingId;
      }

      id = R.id.meet_up_title;
      EditText meetUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetUpTitle == null) {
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

      id = R.id.save_meet_up;
      ExtendedFloatingActionButton saveMeetUp = ViewBindings.findChildViewById(rootView, id);
      if (saveMeetUp == null) {
        break missingId;
      }

      id = R.id.selected_place;
      TextView selectedPlace = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlace == null) {
        break missingId;
      }

      id = R.id.time_edit_txt;
      EditText timeEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeEditTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen views are found. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ActivityCreateMeetUpBinding((CoordinatorLayout) rootView, addMeetUpPlace,
          bottomSheetClose, dateEditText, meetUpDetails, meetUpPrice, meetUpTitle, placeRv,
          placesBottomSheetLayout, placesPb, placesRefreshBtn, placesRefreshLayout, saveMeetUp,
          selectedPlace, timeEditTxt);
    }
    // Example: with meet_up_price missing, the first four lookups succeed and the fifth breaks
    // out, so id equals R.id.meet_up_price and the message ends with id/meet_up_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
