/*
 * Binds the activity_preview layout: an app bar holding a collapsing toolbar layout, a toolbar and
 * a header image, plus a nested binding for the included content section. inflate builds the tree
 * and passes it to bind. bind looks up each required child, binds the included section through
 * ContentActivityPreviewBinding.bind, and throws if any child is absent. The top view must be a
 * CoordinatorLayout.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a binding rather than a view, so the included layout's children are reached as content
   * followed by that binding's own fields.
   */
  @NonNull
  public final ContentActivityPreviewBinding content;

  @NonNull
  public final ImageView previewActivityImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentActivityPreviewBinding content,
      @NonNull ImageView previewActivityImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.previewActivityImage = previewActivityImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent given only for layout params. Any requested attach happens
    // through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      // The lookup finds the included layout's top view by the ID the include carries, and it is
      // typed as a plain View because it is only handed on to the nested bind.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A view missing inside the included
      // layout therefore raises that binding's exception before preview_activity_image, toolbar or
      // toolbar_layout are checked.
      ContentActivityPreviewBinding binding_content = ContentActivityPreviewBinding.bind(content);

      id = R.id.preview_activity_image;
      ImageView previewActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (previewActivityImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityPreviewBinding((CoordinatorLayout) rootView, appBar, binding_content,
          previewActivityImage, toolbar, toolbarLayout);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
