/*
 * Binds the event preview screen: a NestedScrollView root with four TextViews for date,
 * description, title and venue. inflate turns the layout into views and calls bind. bind checks
 * the four ids one by one, returning a binding with all fields set or throwing a
 * NullPointerException that names the first id not found. Because the fields are final and set
 * only in the private constructor, a binding never changes which views it points at.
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

public final class ContentEventPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView previewEventDate;

  @NonNull
  public final TextView previewEventDescription;

  @NonNull
  public final TextView previewEventTitle;

  @NonNull
  public final TextView previewEventVenue;

  private ContentEventPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView previewEventDate, @NonNull TextView previewEventDescription,
      @NonNull TextView previewEventTitle, @NonNull TextView previewEventVenue) {
    this.rootView = rootView;
    this.previewEventDate = previewEventDate;
    this.previewEventDescription = previewEventDescription;
    this.previewEventTitle = previewEventTitle;
    this.previewEventVenue = previewEventVenue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEventPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEventPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_event_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEventPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run date, description, title, venue. If date is missing, the block exits at once
    // with id = R.id.preview_event_date and none of the others are searched.
    missingId: {
      id = R.id.preview_event_date;
      TextView previewEventDate = ViewBindings.findChildViewById(rootView, id);
      if (previewEventDate == null) {
        break missingId;
      }

      id = R.id.preview_event_description;
      TextView previewEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewEventDescription == null) {
        break missingId;
      }

      id = R.id.preview_event_title;
      TextView previewEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewEventTitle == null) {
        break missingId;
      }

      id = R.id.preview_event_venue;
      TextView previewEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (previewEventVenue == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null, matching the @NonNull fields.
      return new ContentEventPreviewBinding((NestedScrollView) rootView, previewEventDate,
          previewEventDescription, previewEventTitle, previewEventVenue);
    }
    // The id left by the break becomes a resource name, so the exception points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
