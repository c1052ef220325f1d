/*
 * Binds the blog full-preview layout: an app bar with a collapsing toolbar and image, a floating
 * action button and an included scrolling content section that gets its own binding object. bind
 * checks ids in a fixed order and builds the object only when all are present, throwing otherwise.
 * The included section is bound through ContentScrollingBinding.bind, so its views are reached
 * through the content field rather than directly here.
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

public final class ActivityBlogFullPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.content.
   */
  @NonNull
  public final ContentScrollingBinding content;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView prBlogImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private ActivityBlogFullPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentScrollingBinding content,
      @NonNull FloatingActionButton fab, @NonNull ImageView prBlogImage,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.fab = fab;
    this.prBlogImage = prBlogImage;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogFullPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogFullPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout's root rather than the parent; a true
    // attachToParent is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blog_full_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view holding the required ids below it, not only one made by inflate.
   */
  @NonNull
  public static ActivityBlogFullPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested binding.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs between the content check and the fab lookup, so the included layout is bound before
      // the remaining views are searched.
      ContentScrollingBinding binding_content = ContentScrollingBinding.bind(content);

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.pr_blog_image;
      ImageView prBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (prBlogImage == null) {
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

      // The CoordinatorLayout cast runs only after all lookups, so a missing view is reported
      // first.
      return new ActivityBlogFullPreviewBinding((CoordinatorLayout) rootView, appBar,
          binding_content, fab, prBlogImage, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; for a layout without the floating button the message
    // ends in "com.cytelix.visitentebbe:id/fab".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
