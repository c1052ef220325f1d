/*
 * Binds the car-hire preview details layout: a car image, name, type, seat count and hire price,
 * the owner's picture, name, contact and location, and a call button. inflate creates the view
 * tree and passes its root to bind, which looks up the ten views by id in a fixed order. When all
 * are found it casts the root to ConstraintLayout and builds the binding; the first missing id
 * stops the search and becomes the message of a NullPointerException. Fields are final, so one
 * binding always refers to the same views.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCarHirePreviewDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind's cast means the view passed in must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, unlike the Material widgets used by other layouts, so only Button methods are
   * available through this field.
   */
  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView previewCarHirePrice;

  @NonNull
  public final ImageView previewCarImage;

  @NonNull
  public final TextView previewCarName;

  @NonNull
  public final TextView previewCarOwnerContact;

  /**
   * The owner picture is typed CircleImageView while the car picture is a plain ImageView, so each
   * layout element must match its declared type.
   */
  @NonNull
  public final CircleImageView previewCarOwnerImage;

  @NonNull
  public final TextView previewCarOwnerLocation;

  @NonNull
  public final TextView previewCarOwnerName;

  @NonNull
  public final TextView previewCarSeats;

  @NonNull
  public final TextView previewCarType;

  /**
   * Private, so instances come only from bind after all ten views were found; it copies references
   * and checks nothing.
   */
  private ActivityCarHirePreviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callButton, @NonNull TextView previewCarHirePrice,
      @NonNull ImageView previewCarImage, @NonNull TextView previewCarName,
      @NonNull TextView previewCarOwnerContact, @NonNull CircleImageView previewCarOwnerImage,
      @NonNull TextView previewCarOwnerLocation, @NonNull TextView previewCarOwnerName,
      @NonNull TextView previewCarSeats, @NonNull TextView previewCarType) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.previewCarHirePrice = previewCarHirePrice;
    this.previewCarImage = previewCarImage;
    this.previewCarName = previewCarName;
    this.previewCarOwnerContact = previewCarOwnerContact;
    this.previewCarOwnerImage = previewCarOwnerImage;
    this.previewCarOwnerLocation = previewCarOwnerLocation;
    this.previewCarOwnerName = previewCarOwnerName;
    this.previewCarSeats = previewCarSeats;
    this.previewCarType = previewCarType;
  }

  /**
   * Returns the same ConstraintLayout on each call, with no cast needed by the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout parameters from a container and the
   * caller must place it.
   */
  @NonNull
  public static ActivityCarHirePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarHirePreviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout's own root instead of the parent, which bind
    // needs; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_car_hire_preview_details, parent, false);
    // Attaching is done here through parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding the required ids below it, so a layout inflated elsewhere can be
   * bound too.
   */
  @NonNull
  public static ActivityCarHirePreviewDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check leaves this block before the constructor call, so the return is reached
    // only when all ten lookups succeeded.
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.preview_car_hire_price;
      TextView previewCarHirePrice = ViewBindings.findChildViewById(rootView, id);
      if (previewCarHirePrice == null) {
        break missingId;
      }

      id = R.id.preview_car_image;
      ImageView previewCarImage = ViewBindings.findChildViewById(rootView, id);
      if (previewCarImage == null) {
        break missingId;
      }

      id = R.id.preview_car_name;
      TextView previewCarName = ViewBindings.findChildViewById(rootView, id);
      if (previewCarName == null) {
        break missingId;
      }

      id = R.id.preview_car_owner_contact;
      TextView previewCarOwnerContact = ViewBindings.findChildViewById(rootView, id);
      if (previewCarOwnerContact == null) {
        break missingId;
      }

      id = R.id.preview_car_owner_image;
      CircleImageView previewCarOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (previewCarOwnerImage == null) {
        break missingId;
      }

      id = R.id.preview_car_owner_location;
      TextView previewCarOwnerLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewCarOwnerLocation == null) {
        break missingId;
      }

      id = R.id.preview_car_owner_name;
      TextView previewCarOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (previewCarOwnerName == null) {
        break missingId;
      }

      id = R.id.preview_car_seats;
      TextView previewCarSeats = ViewBindings.findChildViewById(rootView, id);
      if (previewCarSeats == null) {
        break missingId;
      }

      id = R.id.preview_car_type;
      TextView previewCarType = ViewBindings.findChildViewById(rootView, id);
      if (previewCarType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a missing view is reported before a wrong root
      // type.
      return new ActivityCarHirePreviewDetailsBinding((ConstraintLayout) rootView, callButton,
          previewCarHirePrice, previewCarImage, previewCarName, previewCarOwnerContact,
          previewCarOwnerImage, previewCarOwnerLocation, previewCarOwnerName, previewCarSeats,
          previewCarType);
    }
    // id holds the failed lookup; a layout without the seats text reports
    // "com.cytelix.visitentebbe:id/preview_car_seats".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
