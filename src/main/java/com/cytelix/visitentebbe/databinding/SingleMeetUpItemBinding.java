/*
 * Binds the single meet-up card layout, rooted at a MaterialCardView with a date, a name, a place
 * and a people-count text, plus a rounded image. inflate builds the tree and forwards its root to
 * bind. bind resolves the five children by id in a fixed order and either returns an immutable
 * holder with every field non-null or throws naming the first missing id.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SingleMeetUpItemBinding implements ViewBinding {
  /**
   * Root typed as MaterialCardView, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView meetUpDate;

  @NonNull
  public final RoundedImageView meetUpImage;

  @NonNull
  public final TextView meetUpName;

  /**
   * A TextView, so a count must be set as text rather than as a number.
   */
  @NonNull
  public final TextView meetUpPeopleCount;

  @NonNull
  public final TextView meetUpPlace;

  private SingleMeetUpItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView meetUpDate, @NonNull RoundedImageView meetUpImage,
      @NonNull TextView meetUpName, @NonNull TextView meetUpPeopleCount,
      @NonNull TextView meetUpPlace) {
    this.rootView = rootView;
    this.meetUpDate = meetUpDate;
    this.meetUpImage = meetUpImage;
    this.meetUpName = meetUpName;
    this.meetUpPeopleCount = meetUpPeopleCount;
    this.meetUpPlace = meetUpPlace;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleMeetUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleMeetUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the card itself because attachToRoot is false. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_meet_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleMeetUpItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run date, image, name, people count, place. Storing each id first means a break
    // reports the earliest missing one; with meet_up_name and meet_up_place absent, the message
    // names meet_up_name.
    missingId: {
      id = R.id.meet_up_date;
      TextView meetUpDate = ViewBindings.findChildViewById(rootView, id);
      if (meetUpDate == null) {
        break missingId;
      }

      id = R.id.meet_up_image;
      RoundedImageView meetUpImage = ViewBindings.findChildViewById(rootView, id);
      if (meetUpImage == null) {
        break missingId;
      }

      id = R.id.meet_up_name;
      TextView meetUpName = ViewBindings.findChildViewById(rootView, id);
      if (meetUpName == null) {
        break missingId;
      }

      id = R.id.meet_up_people_count;
      TextView meetUpPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (meetUpPeopleCount == null) {
        break missingId;
      }

      id = R.id.meet_up_place;
      TextView meetUpPlace = ViewBindings.findChildViewById(rootView, id);
      if (meetUpPlace == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a MaterialCardView.
      return new SingleMeetUpItemBinding((MaterialCardView) rootView, meetUpDate, meetUpImage,
          meetUpName, meetUpPeopleCount, meetUpPlace);
    }
    // id holds the first failing lookup's id, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
