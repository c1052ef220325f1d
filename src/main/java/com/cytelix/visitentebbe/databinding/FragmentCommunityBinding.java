/*
 * Binds the community screen layout, whose root is a CoordinatorLayout, to typed references for
 * its refresh layout, RecyclerView, image picker row and toolbar. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up each child by id and throws before any object is built if one
 * is absent. The resulting instance holds only final references and keeps no other state.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwipeRefreshLayout communityRefreshLayout;

  @NonNull
  public final RecyclerView communityRv;

  @NonNull
  public final LinearLayout imagePicker;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwipeRefreshLayout communityRefreshLayout, @NonNull RecyclerView communityRv,
      @NonNull LinearLayout imagePicker, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.communityRefreshLayout = communityRefreshLayout;
    this.communityRv = communityRv;
    this.imagePicker = imagePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent only so it can produce layout params, and the view is attached
   * here instead. Attachment happens only when attachToParent is true, so a null parent works only
   * together with false.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one. For example, if image_picker and toolbar are both gone, id still holds
    // R.id.image_picker when the break runs.
    missingId: {
      id = R.id.community_refresh_layout;
      SwipeRefreshLayout communityRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (communityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.community_rv;
      RecyclerView communityRv = ViewBindings.findChildViewById(rootView, id);
      if (communityRv == null) {
        break missingId;
      }

      id = R.id.image_picker;
      LinearLayout imagePicker = ViewBindings.findChildViewById(rootView, id);
      if (imagePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a CoordinatorLayout.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, communityRefreshLayout,
          communityRv, imagePicker, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
