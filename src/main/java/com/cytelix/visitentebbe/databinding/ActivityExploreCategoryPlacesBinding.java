/*
 * Binds the category-places layout, whose root is itself the SwipeRefreshLayout, to typed fields.
 * bind looks up only the RecyclerView by ID and throws, naming it, if it is absent. The swipe
 * layout needs no lookup because it is the root.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ActivityExploreCategoryPlacesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView categoryPlaceRv;

  /**
   * Refers to the same object as rootView, exposed under the name of its layout ID.
   */
  @NonNull
  public final SwipeRefreshLayout placeSwipe;

  private ActivityExploreCategoryPlacesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView categoryPlaceRv, @NonNull SwipeRefreshLayout placeSwipe) {
    this.rootView = rootView;
    this.categoryPlaceRv = categoryPlaceRv;
    this.placeSwipe = placeSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreCategoryPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExploreCategoryPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards when attachToParent is true; a null parent with a
    // true flag throws.
    View root = inflater.inflate(R.layout.activity_explore_category_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreCategoryPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_place_rv;
      RecyclerView categoryPlaceRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryPlaceRv == null) {
        break missingId;
      }

      // The root is the swipe layout, so it is cast rather than searched for; a different root
      // type would throw ClassCastException.
      SwipeRefreshLayout placeSwipe = (SwipeRefreshLayout) rootView;

      return new ActivityExploreCategoryPlacesBinding((SwipeRefreshLayout) rootView,
          categoryPlaceRv, placeSwipe);
    }
    // Reached only when the RecyclerView lookup fails, since that is the single ID this bind
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
