/*
 * Binds the eat-area preview screen, whose NestedScrollView root holds three TextViews for
 * contact, description and location. inflate builds the layout and defers to bind. bind finds the
 * three views in that order and returns a binding only if all are present; otherwise it throws,
 * naming the first one missing.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ContentEatAreaPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView previewEatAreaContact;

  @NonNull
  public final TextView previewEatAreaDescription;

  @NonNull
  public final TextView previewEatAreaLocation;

  private ContentEatAreaPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView previewEatAreaContact, @NonNull TextView previewEatAreaDescription,
      @NonNull TextView previewEatAreaLocation) {
    this.rootView = rootView;
    this.previewEatAreaContact = previewEatAreaContact;
    this.previewEatAreaDescription = previewEatAreaDescription;
    this.previewEatAreaLocation = previewEatAreaLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEatAreaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEatAreaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating against parent, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_eat_area_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEatAreaPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is reassigned before every lookup. If contact and description are found but location is
    // not, the break leaves id at R.id.preview_eat_area_location and that name reaches the
    // message.
    missingId: {
      id = R.id.preview_eat_area_contact;
      TextView previewEatAreaContact = ViewBindings.findChildViewById(rootView, id);
      if (previewEatAreaContact == null) {
        break missingId;
      }

      id = R.id.preview_eat_area_description;
      TextView previewEatAreaDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewEatAreaDescription == null) {
        break missingId;
      }

      id = R.id.preview_eat_area_location;
      TextView previewEatAreaLocation = ViewBindings.findChildViewById(rootView, id);
      if (previewEatAreaLocation == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all three views are found, so a wrong root
      // type surfaces here as a cast error.
      return new ContentEatAreaPreviewBinding((NestedScrollView) rootView, previewEatAreaContact,
          previewEatAreaDescription, previewEatAreaLocation);
    }
    // Only a break reaches this line, because the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
