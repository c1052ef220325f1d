/*
 * Binds the eat-areas layout, rooted in a FrameLayout, to typed references for its toolbar,
 * progress bar and RecyclerView. Both inflate overloads create the view tree and then call bind.
 * bind resolves the three children by id in a fixed order and either returns a binding holding
 * them or throws naming the first absent id. The binding stores nothing but these final references
 * plus the root handed back by getRoot.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class FragmentEatAreasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar eatAreasToolbar;

  @NonNull
  public final ProgressBar moreEatAreaPb;

  @NonNull
  public final RecyclerView moreEatAreaRv;

  private FragmentEatAreasBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar eatAreasToolbar, @NonNull ProgressBar moreEatAreaPb,
      @NonNull RecyclerView moreEatAreaRv) {
    this.rootView = rootView;
    this.eatAreasToolbar = eatAreasToolbar;
    this.moreEatAreaPb = moreEatAreaPb;
    this.moreEatAreaRv = moreEatAreaRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEatAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards means the root is attached at
   * most once. A null parent is acceptable only when attachToParent is false.
   */
  @NonNull
  public static FragmentEatAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eat_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEatAreasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eat_areas_toolbar;
      Toolbar eatAreasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eatAreasToolbar == null) {
        break missingId;
      }

      id = R.id.more_eat_area_pb;
      ProgressBar moreEatAreaPb = ViewBindings.findChildViewById(rootView, id);
      if (moreEatAreaPb == null) {
        break missingId;
      }

      id = R.id.more_eat_area_rv;
      RecyclerView moreEatAreaRv = ViewBindings.findChildViewById(rootView, id);
      if (moreEatAreaRv == null) {
        break missingId;
      }

      return new FragmentEatAreasBinding((FrameLayout) rootView, eatAreasToolbar, moreEatAreaPb,
          moreEatAreaRv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message ends with the readable name of the absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
