/*
 * Binds the content_safaris_preview layout, a NestedScrollView root with two TextViews found by
 * id. Either inflate overload builds the tree and calls bind, which resolves both views and
 * constructs the binding, or throws naming the first absent id.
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

public final class ContentSafarisPreviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView previewSafariName;

  @NonNull
  public final TextView previewSafariPrice;

  private ContentSafarisPreviewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView previewSafariName, @NonNull TextView previewSafariPrice) {
    this.rootView = rootView;
    this.previewSafariName = previewSafariName;
    this.previewSafariPrice = previewSafariPrice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSafarisPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSafarisPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root itself comes back for bind; parent, when given,
    // only supplies layout params, and attachToParent true needs it to be non-null.
    View root = inflater.inflate(R.layout.content_safaris_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks name then price; if both are missing only preview_safari_name is reported, because the
   * first failed lookup ends the search.
   */
  @NonNull
  public static ContentSafarisPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.preview_safari_name;
      TextView previewSafariName = ViewBindings.findChildViewById(rootView, id);
      if (previewSafariName == null) {
        break missingId;
      }

      id = R.id.preview_safari_price;
      TextView previewSafariPrice = ViewBindings.findChildViewById(rootView, id);
      if (previewSafariPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new ContentSafarisPreviewBinding((NestedScrollView) rootView, previewSafariName,
          previewSafariPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
