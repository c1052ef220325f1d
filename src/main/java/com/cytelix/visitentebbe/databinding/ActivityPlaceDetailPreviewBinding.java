/*
 * Binds the place detail preview layout, a CoordinatorLayout root with an app bar, collapsing
 * toolbar, toolbar, header image, floating action button and an included content section. bind
 * finds each child by id in order and throws naming the first one missing. The included section is
 * handed to ContentPlaceDetailsPreviewBinding.bind, and its result is stored as the content field
 * instead of a raw view.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityPlaceDetailPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding rather than a View, so callers reach the included section's children through
   * content instead of looking them up on the root.
   */
  @NonNull
  public final ContentPlaceDetailsPreviewBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView placeDetailsImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityPlaceDetailPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentPlaceDetailsPreviewBinding content,
      @NonNull FloatingActionButton fab, @NonNull ImageView placeDetailsImage,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.fab = fab;
    this.placeDetailsImage = placeDetailsImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind. A true
    // attachToParent then needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.activity_place_detail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceDetailPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      // Looked up as a plain View, because the typed access to the included section comes from its
      // own binding.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs as soon as content is found, so its checks happen before the fab,
      // image and toolbar lookups here. Any exception it throws leaves this method directly rather
      // than through the missingId path.
      ContentPlaceDetailsPreviewBinding binding_content = ContentPlaceDetailsPreviewBinding.bind(content);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.place_details_image;
      ImageView placeDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (placeDetailsImage == null) {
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

      return new ActivityPlaceDetailPreviewBinding((CoordinatorLayout) rootView, appBar,
          binding_content, fab, placeDetailsImage, toolbar, toolbarLayout);
    }
    // id still holds the last failed lookup, e.g. R.id.toolbar_layout when every other child was
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
