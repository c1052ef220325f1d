/*
 * Binds the flights layout, a FrameLayout root, to its toolbar, Material TabLayout and ViewPager.
 * Callers obtain a binding through inflate, which builds the tree and calls bind, or by calling
 * bind on an existing root. bind checks the three ids in the order toolbar, tab layout, view pager
 * and throws at the first absent one, so a returned binding has all three fields set.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cytelix.visitentebbe.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFlightsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar flightToolbar;

  @NonNull
  public final TabLayout flightsTabLayout;

  @NonNull
  public final ViewPager flightsViewPager;

  private FragmentFlightsBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar flightToolbar, @NonNull TabLayout flightsTabLayout,
      @NonNull ViewPager flightsViewPager) {
    this.rootView = rootView;
    this.flightToolbar = flightToolbar;
    this.flightsTabLayout = flightsTabLayout;
    this.flightsViewPager = flightsViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the view; it is added to parent here only if attachToParent is
   * true. This keeps it from being attached twice and requires a non-null parent when true.
   */
  @NonNull
  public static FragmentFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When only flights_view_pager is absent, the toolbar and tab layout lookups pass and the
    // exception names flights_view_pager.
    missingId: {
      id = R.id.flight_toolbar;
      Toolbar flightToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flightToolbar == null) {
        break missingId;
      }

      id = R.id.flights_tab_layout;
      TabLayout flightsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightsTabLayout == null) {
        break missingId;
      }

      id = R.id.flights_view_pager;
      // A view with this id of a type other than ViewPager makes this assignment throw
      // ClassCastException instead of reaching the missing-view path.
      ViewPager flightsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flightsViewPager == null) {
        break missingId;
      }

      return new FragmentFlightsBinding((FrameLayout) rootView, flightToolbar, flightsTabLayout,
          flightsViewPager);
    }
    // Converts the int id to its resource name so the message is readable; the exception is thrown
    // from bind itself rather than left to a later null access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
