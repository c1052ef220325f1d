/*
 * Gives typed access to the restaurants screen: a FrameLayout root with a progress bar and a
 * RecyclerView. Inflating goes through bind, which requires both children to exist and otherwise
 * throws with the name of the first missing id. The result holds final references that stay tied
 * to that one view tree.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class FragmentRestaurantsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind assumes the layout root is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar restaurantPb;

  @NonNull
  public final RecyclerView restaurantsRecyclerView;

  private FragmentRestaurantsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar restaurantPb, @NonNull RecyclerView restaurantsRecyclerView) {
    this.rootView = rootView;
    this.restaurantPb = restaurantPb;
    this.restaurantsRecyclerView = restaurantsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout itself; the manual addView
    // below then does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent only restaurant_pb is reported.
      id = R.id.restaurant_pb;
      ProgressBar restaurantPb = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPb == null) {
        break missingId;
      }

      id = R.id.restaurants_recycler_view;
      RecyclerView restaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRecyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentRestaurantsBinding((FrameLayout) rootView, restaurantPb,
          restaurantsRecyclerView);
    }
    // id is the value whose lookup failed, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
