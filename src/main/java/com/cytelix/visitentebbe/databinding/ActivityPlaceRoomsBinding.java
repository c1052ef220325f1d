/*
 * Holds typed references to the eleven views of the activity_place_rooms layout: date and count
 * fields, room text and image, price text, a progress bar and a booking button. Callers get an
 * instance from one of the inflate methods, which build the view tree and pass it to bind, or by
 * calling bind on a tree that already exists. bind finds every required child by ID and either
 * returns a fully populated binding or throws, so a returned binding never holds a null view. The
 * layout's top view must be a CoordinatorLayout, which getRoot hands back for use as the content
 * view.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityPlaceRoomsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed CoordinatorLayout because bind casts the
   * layout's top view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText checkInDate;

  @NonNull
  public final EditText daysCountTxt;

  @NonNull
  public final TextView prRoomCategory;

  @NonNull
  public final TextView prRoomDescription;

  @NonNull
  public final ImageView prRoomImage;

  @NonNull
  public final TextView prRoomLeft;

  @NonNull
  public final TextView prRoomPrice;

  @NonNull
  public final ExtendedFloatingActionButton roomBookFab;

  @NonNull
  public final EditText roomCountTxt;

  @NonNull
  public final ProgressBar roomsPb;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityPlaceRoomsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText checkInDate, @NonNull EditText daysCountTxt,
      @NonNull TextView prRoomCategory, @NonNull TextView prRoomDescription,
      @NonNull ImageView prRoomImage, @NonNull TextView prRoomLeft, @NonNull TextView prRoomPrice,
      @NonNull ExtendedFloatingActionButton roomBookFab, @NonNull EditText roomCountTxt,
      @NonNull ProgressBar roomsPb, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.checkInDate = checkInDate;
    this.daysCountTxt = daysCountTxt;
    this.prRoomCategory = prRoomCategory;
    this.prRoomDescription = prRoomDescription;
    this.prRoomImage = prRoomImage;
    this.prRoomLeft = prRoomLeft;
    this.prRoomPrice = prRoomPrice;
    this.roomBookFab = roomBookFab;
    this.roomCountTxt = roomCountTxt;
    this.roomsPb = roomsPb;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach getRoot itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. parent is passed only so
    // LayoutInflater can build matching layout params. Attaching through inflate would make it
    // return the parent instead, and bind needs the layout's own top view for its lookups and
    // cast.
    View root = inflater.inflate(R.layout.activity_place_rooms, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceRoomsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if check_in_date is present but days_count_txt is absent, the block
    // exits at the second check with id equal to R.id.days_count_txt, and no later lookup runs.
    missingId: {
      id = R.id.check_in_date;
      EditText checkInDate = ViewBindings.findChildViewById(rootView, id);
      if (checkInDate == null) {
        break missingId;
      }

      id = R.id.days_count_txt;
      EditText daysCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysCountTxt == null) {
        break missingId;
      }

      id = R.id.pr_room_category;
      TextView prRoomCategory = ViewBindings.findChildViewById(rootView, id);
      if (prRoomCategory == null) {
        break missingId;
      }

      id = R.id.pr_room_description;
      TextView prRoomDescription = ViewBindings.findChildViewById(rootView, id);
      if (prRoomDescription == null) {
        break missingId;
      }

      id = R.id.pr_room_image;
      ImageView prRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (prRoomImage == null) {
        break missingId;
      }

      id = R.id.pr_room_left;
      TextView prRoomLeft = ViewBindings.findChildViewById(rootView, id);
      if (prRoomLeft == null) {
        break missingId;
      }

      id = R.id.pr_room_price;
      TextView prRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (prRoomPrice == null) {
        break missingId;
      }

      id = R.id.room_book_fab;
      ExtendedFloatingActionButton roomBookFab = ViewBindings.findChildViewById(rootView, id);
      if (roomBookFab == null) {
        break missingId;
      }

      id = R.id.room_count_txt;
      EditText roomCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roomCountTxt == null) {
        break missingId;
      }

      id = R.id.rooms_pb;
      ProgressBar roomsPb = ViewBindings.findChildViewById(rootView, id);
      if (roomsPb == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // top view is not a CoordinatorLayout.
      return new ActivityPlaceRoomsBinding((CoordinatorLayout) rootView, checkInDate, daysCountTxt,
          prRoomCategory, prRoomDescription, prRoomImage, prRoomLeft, prRoomPrice, roomBookFab,
          roomCountTxt, roomsPb, totalPrice);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message ends in something like id/days_count_txt rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
