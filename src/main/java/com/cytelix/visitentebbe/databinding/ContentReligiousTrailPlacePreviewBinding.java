/*
 * Binds the content_religious_trail_place_preview layout, whose NestedScrollView root holds five
 * TextViews found by id. The inflate overloads create the view tree and call bind. bind looks the
 * five up in order and either builds the binding or throws with the resource name of the first one
 * missing.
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

public final class ContentReligiousTrailPlacePreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView placeContactPreview;

  @NonNull
  public final TextView placeDescriptionPreview;

  @NonNull
  public final TextView placeEmailPreview;

  @NonNull
  public final TextView placeLocationPreview;

  @NonNull
  public final TextView placeWebsitePreview;

  /**
   * Private and called only by bind; all five views are TextViews, so the compiler cannot catch
   * arguments passed in the wrong order.
   */
  private ContentReligiousTrailPlacePreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView placeContactPreview, @NonNull TextView placeDescriptionPreview,
      @NonNull TextView placeEmailPreview, @NonNull TextView placeLocationPreview,
      @NonNull TextView placeWebsitePreview) {
    this.rootView = rootView;
    this.placeContactPreview = placeContactPreview;
    this.placeDescriptionPreview = placeDescriptionPreview;
    this.placeEmailPreview = placeEmailPreview;
    this.placeLocationPreview = placeLocationPreview;
    this.placeWebsitePreview = placeWebsitePreview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReligiousTrailPlacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to apply to, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReligiousTrailPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root is returned; parent, if any, only shapes its
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.content_religious_trail_place_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed; the first null stops the search, so at most one missing id is
   * reported per call.
   */
  @NonNull
  public static ContentReligiousTrailPlacePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.place_contact_preview;
      TextView placeContactPreview = ViewBindings.findChildViewById(rootView, id);
      if (placeContactPreview == null) {
        break missingId;
      }

      id = R.id.place_description_preview;
      TextView placeDescriptionPreview = ViewBindings.findChildViewById(rootView, id);
      if (placeDescriptionPreview == null) {
        break missingId;
      }

      id = R.id.place_email_preview;
      TextView placeEmailPreview = ViewBindings.findChildViewById(rootView, id);
      if (placeEmailPreview == null) {
        break missingId;
      }

      id = R.id.place_location_preview;
      TextView placeLocationPreview = ViewBindings.findChildViewById(rootView, id);
      if (placeLocationPreview == null) {
        break missingId;
      }

      // Last lookup: after it all five views are known non-null, and the cast of rootView is the
      // only remaining way to fail.
      id = R.id.place_website_preview;
      TextView placeWebsitePreview = ViewBindings.findChildViewById(rootView, id);
      if (placeWebsitePreview == null) {
        break missingId;
      }

      return new ContentReligiousTrailPlacePreviewBinding((NestedScrollView) rootView,
          placeContactPreview, placeDescriptionPreview, placeEmailPreview, placeLocationPreview,
          placeWebsitePreview);
    }
    // If place_email_preview is missing, for example, id was last set to R.id.place_email_preview
    // and the message ends with :id/place_email_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
