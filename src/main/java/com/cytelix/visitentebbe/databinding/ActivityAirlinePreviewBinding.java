/*
 * Holds the eight child views of the airline preview layout, found once by id so callers can read
 * or update them without further lookups. inflate builds the view tree and hands its root to bind,
 * which checks each required id in turn and either returns a complete binding or throws naming the
 * first view it could not find. The root is a ScrollView, and bind casts to that type only after
 * every lookup has passed.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAirlinePreviewBinding implements ViewBinding {
  /**
   * Top view of the layout; bind's cast means the view passed in must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView airlineContactBtn;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final TextView previewAirlineContact;

  @NonNull
  public final TextView previewAirlineDescription;

  @NonNull
  public final TextView previewAirlineEmail;

  /**
   * Declared as RoundedImageView, so the layout element under this id must be that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final RoundedImageView previewAirlineImage;

  @NonNull
  public final TextView previewAirlineLocation;

  @NonNull
  public final TextView previewAirlineName;

  /**
   * Private, so instances come only from bind, after all eight views were found.
   */
  private ActivityAirlinePreviewBinding(@NonNull ScrollView rootView,
      @NonNull ImageView airlineContactBtn, @NonNull CardView materialCardView,
      @NonNull TextView previewAirlineContact, @NonNull TextView previewAirlineDescription,
      @NonNull TextView previewAirlineEmail, @NonNull RoundedImageView previewAirlineImage,
      @NonNull TextView previewAirlineLocation, @NonNull TextView previewAirlineName) {
    this.rootView = rootView;
    this.airlineContactBtn = airlineContactBtn;
    this.materialCardView = materialCardView;
    this.previewAirlineContact = previewAirlineContact;
    this.previewAirlineDescription = previewAirlineDescription;
    this.previewAirlineEmail = previewAirlineEmail;
    this.previewAirlineImage = previewAirlineImage;
    this.previewAirlineLocation = previewAirlineLocation;
    this.previewAirlineName = previewAirlineName;
  }

  /**
   * Returns the same ScrollView on each call, with no cast needed by the caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityAirlinePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirlinePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_airline_preview, parent, false);
    // Attaching is done here through parent.addView, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirlinePreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Each check jumps to the error path after this block; reaching the return means every id
    // resolved.
    missingId: {
      id = R.id.airline_contact_btn;
      ImageView airlineContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (airlineContactBtn == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.preview_airline_contact;
      TextView previewAirlineContact = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineContact == null) {
        break missingId;
      }

      id = R.id.preview_airline_description;
      TextView previewAirlineDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineDescription == null) {
        break missingId;
      }

      id = R.id.preview_airline_email;
      TextView previewAirlineEmail = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineEmail == null) {
        break missingId;
      }

      id = R.id.preview_airline_image;
      RoundedImageView previewAirlineImage = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineImage == null) {
        break missingId;
      }

      id = R.id.preview_airline_location;
      TextView previewAirlineLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineLocation == null) {
        break missingId;
      }

      id = R.id.preview_airline_name;
      TextView previewAirlineName = ViewBindings.findChildViewById(rootView, id);
      if (previewAirlineName == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a missing view is reported before a wrong root type.
      return new ActivityAirlinePreviewBinding((ScrollView) rootView, airlineContactBtn,
          materialCardView, previewAirlineContact, previewAirlineDescription, previewAirlineEmail,
          previewAirlineImage, previewAirlineLocation, previewAirlineName);
    }
    // For a layout without the contact button the message ends in
    // "com.cytelix.visitentebbe:id/airline_contact_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
