/*
 * Binds activity_religious_trail_place_preview, a CoordinatorLayout holding an app bar, a
 * collapsing toolbar layout, a toolbar, a header image and a floating action button. Callers use
 * inflate, which builds the tree detached and passes it to bind, or call bind on a tree that
 * already exists. bind checks the five child views in turn and throws with the first missing ID,
 * so a returned binding has no null fields.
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

public final class ActivityReligiousTrailPlacePreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView religiousPlaceImagePreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so the only way to get an instance is through bind once all five views are found.
   */
  private ActivityReligiousTrailPlacePreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton fab,
      @NonNull ImageView religiousPlaceImagePreview, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fab = fab;
    this.religiousPlaceImagePreview = religiousPlaceImagePreview;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReligiousTrailPlacePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReligiousTrailPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own top view, which bind casts. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_religious_trail_place_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReligiousTrailPlacePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. For example, if toolbar is absent, id equals
    // R.id.toolbar at the break and toolbar_layout is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.religious_place_image_preview;
      ImageView religiousPlaceImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (religiousPlaceImagePreview == null) {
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

      // Reached only after all five lookups succeed; a top view other than a CoordinatorLayout
      // throws ClassCastException here.
      return new ActivityReligiousTrailPlacePreviewBinding((CoordinatorLayout) rootView, appBar, fab,
          religiousPlaceImagePreview, toolbar, toolbarLayout);
    }
    // The failing ID becomes a name such as one ending in id/toolbar, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
