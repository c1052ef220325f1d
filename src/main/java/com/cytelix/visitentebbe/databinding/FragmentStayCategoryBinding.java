/*
 * Gives typed access to the stay category screen: a CoordinatorLayout root with an AppBarLayout,
 * an ImageView and a toolbar. Inflating routes through bind, which looks up the three children in
 * a fixed order and stops at the first absent one, throwing with its resource name. Successful
 * lookups become final fields set once in the private constructor, so the holder never refers to
 * views outside that tree.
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

public final class FragmentStayCategoryBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot, typed CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain ImageView, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView categoryStayImage;

  @NonNull
  public final Toolbar stayCategoryToolbar;

  private FragmentStayCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView categoryStayImage,
      @NonNull Toolbar stayCategoryToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.categoryStayImage = categoryStayImage;
    this.stayCategoryToolbar = stayCategoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStayCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStayCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflated layout root is what gets
    // bound; attaching happens below by hand, and with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_stay_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStayCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The app bar is looked up first, then the image, then the toolbar; this order decides which
      // id the error names when several are missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_stay_image;
      ImageView categoryStayImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryStayImage == null) {
        break missingId;
      }

      id = R.id.stay_category_toolbar;
      Toolbar stayCategoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stayCategoryToolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentStayCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          categoryStayImage, stayCategoryToolbar);
    }
    // id holds the id of the failed lookup, turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
