/*
 * Binds the single-image carousel item layout, whose LinearLayout root holds one rounded image.
 * inflate builds the tree and bind checks for that image by id, returning the binding when it is
 * found and throwing a NullPointerException naming the id otherwise.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCarouselItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView activityImage;

  /**
   * Private, so instances come only from bind after the image was found.
   */
  private ActivityCarouselItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView activityImage) {
    this.rootView = rootView;
    this.activityImage = activityImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the item's own root rather than the parent; a true
    // attachToParent then adds it through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarouselItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // A single check still uses the labelled block, so the error path is shared with the longer
    // bindings.
    missingId: {
      id = R.id.activity_image;
      RoundedImageView activityImage = ViewBindings.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the image was found, so a missing image is reported
      // before a wrong root type.
      return new ActivityCarouselItemBinding((LinearLayout) rootView, activityImage);
    }
    // The only possible id here is activity_image, reported as
    // "com.cytelix.visitentebbe:id/activity_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
