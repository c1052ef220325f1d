/*
 * Gives typed access to the tours screen: a CoordinatorLayout root holding a TabLayout and a
 * ViewPager. The inflate overloads create the tree and pass it to bind, which looks up both
 * children in order and throws with the first missing one's resource name. Any pairing of the tabs
 * with the pager is left to the caller.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentToursBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type matches the CoordinatorLayout cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout travelTabLayout;

  @NonNull
  public final ViewPager travelViewPager;

  private FragmentToursBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout travelTabLayout, @NonNull ViewPager travelViewPager) {
    this.rootView = rootView;
    this.travelTabLayout = travelTabLayout;
    this.travelViewPager = travelViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; with attachToParent true
    // it is added to the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToursBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The tab layout is checked first, so it is named when both views are absent.
      id = R.id.travel_tab_layout;
      TabLayout travelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelTabLayout == null) {
        break missingId;
      }

      id = R.id.travel_view_pager;
      ViewPager travelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (travelViewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentToursBinding((CoordinatorLayout) rootView, travelTabLayout,
          travelViewPager);
    }
    // Resolves the failing id to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
