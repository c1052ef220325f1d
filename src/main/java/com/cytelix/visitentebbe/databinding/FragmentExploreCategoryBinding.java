/*
 * Binds the explore-category layout, rooted in a CoordinatorLayout, to its Material AppBarLayout,
 * toolbar and toolbar image. The inflate overloads produce the view tree and delegate to bind.
 * bind resolves the three children by id, throws on the first it cannot find and otherwise returns
 * a holder whose fields cannot be reassigned.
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

public final class FragmentExploreCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar exploreCategoryToolbar;

  @NonNull
  public final ImageView exploreToolbarImage;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentExploreCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar exploreCategoryToolbar,
      @NonNull ImageView exploreToolbarImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.exploreCategoryToolbar = exploreCategoryToolbar;
    this.exploreToolbarImage = exploreToolbarImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added to parent only if attachToParent is true, which
   * keeps the root from being added twice. A null parent is therefore usable only with false.
   */
  @NonNull
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because appBarLayout is checked first, a layout missing it throws with that name even if the
    // toolbar and image are missing too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.explore_category_toolbar;
      Toolbar exploreCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryToolbar == null) {
        break missingId;
      }

      id = R.id.explore_toolbar_image;
      ImageView exploreToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreToolbarImage == null) {
        break missingId;
      }

      return new FragmentExploreCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          exploreCategoryToolbar, exploreToolbarImage);
    }
    // Reached only through a break, so id holds the id of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
