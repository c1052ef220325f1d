/*
 * Binds the explore-item preview screen, a NestedScrollView root with five TextViews for contact,
 * description, email, location and website. Both inflate overloads read the layout and call bind,
 * which searches the five ids in that order and stops at the first absent one. The outcome is
 * either a binding whose final fields all refer to found views or a NullPointerException naming
 * the missing resource, so callers never see a partly filled binding.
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

public final class ContentExploreItemPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView exploreItemContact;

  @NonNull
  public final TextView exploreItemDescriptionPreview;

  @NonNull
  public final TextView exploreItemEmail;

  @NonNull
  public final TextView exploreItemLocationPreview;

  @NonNull
  public final TextView exploreItemWebsite;

  private ContentExploreItemPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exploreItemContact, @NonNull TextView exploreItemDescriptionPreview,
      @NonNull TextView exploreItemEmail, @NonNull TextView exploreItemLocationPreview,
      @NonNull TextView exploreItemWebsite) {
    this.rootView = rootView;
    this.exploreItemContact = exploreItemContact;
    this.exploreItemDescriptionPreview = exploreItemDescriptionPreview;
    this.exploreItemEmail = exploreItemEmail;
    this.exploreItemLocationPreview = exploreItemLocationPreview;
    this.exploreItemWebsite = exploreItemWebsite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExploreItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExploreItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params; the real attach is the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_explore_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExploreItemPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step stores its id before the search. With contact, description and email found but
    // location absent, the block exits with id = R.id.explore_item_location_preview and website is
    // never looked up.
    missingId: {
      id = R.id.explore_item_contact;
      TextView exploreItemContact = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemContact == null) {
        break missingId;
      }

      id = R.id.explore_item_description_preview;
      TextView exploreItemDescriptionPreview = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemDescriptionPreview == null) {
        break missingId;
      }

      id = R.id.explore_item_email;
      TextView exploreItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemEmail == null) {
        break missingId;
      }

      id = R.id.explore_item_location_preview;
      TextView exploreItemLocationPreview = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemLocationPreview == null) {
        break missingId;
      }

      id = R.id.explore_item_website;
      TextView exploreItemWebsite = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemWebsite == null) {
        break missingId;
      }

      // The cast follows the five lookups, so a root that is not a NestedScrollView fails with a
      // cast error only after all children are found.
      return new ContentExploreItemPreviewBinding((NestedScrollView) rootView, exploreItemContact,
          exploreItemDescriptionPreview, exploreItemEmail, exploreItemLocationPreview,
          exploreItemWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
