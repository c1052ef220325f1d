/*
 * Binds the explore layout, rooted in a CoordinatorLayout, to five views: two progress bars, a
 * cover image, a RecyclerView and a NiceSpinner from the org.angmarch library. inflate builds the
 * tree and hands the root to bind. bind looks up each child by id, stops at the first that is
 * absent and throws with its resource name; otherwise it returns an instance storing the views as
 * final fields. The two ProgressBar fields are separate views found under different ids.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

import org.angmarch.views.NiceSpinner;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar attractionPb;

  @NonNull
  public final ImageView districtCoverPicture;

  @NonNull
  public final ProgressBar explorePb;

  @NonNull
  public final RecyclerView exploreRv;

  @NonNull
  public final NiceSpinner niceSpinner;

  private FragmentExploreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar attractionPb, @NonNull ImageView districtCoverPicture,
      @NonNull ProgressBar explorePb, @NonNull RecyclerView exploreRv,
      @NonNull NiceSpinner niceSpinner) {
    this.rootView = rootView;
    this.attractionPb = attractionPb;
    this.districtCoverPicture = districtCoverPicture;
    this.explorePb = explorePb;
    this.exploreRv = exploreRv;
    this.niceSpinner = niceSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is not allowed to attach the view itself, and attachment happens only below when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With five lookups, the id left in place on exit tells which one failed. For example, a
    // layout lacking only nice_spinner passes four checks and reports R.id.nice_spinner.
    missingId: {
      id = R.id.attraction_pb;
      ProgressBar attractionPb = ViewBindings.findChildViewById(rootView, id);
      if (attractionPb == null) {
        break missingId;
      }

      id = R.id.district_cover_picture;
      ImageView districtCoverPicture = ViewBindings.findChildViewById(rootView, id);
      if (districtCoverPicture == null) {
        break missingId;
      }

      id = R.id.explore_pb;
      ProgressBar explorePb = ViewBindings.findChildViewById(rootView, id);
      if (explorePb == null) {
        break missingId;
      }

      id = R.id.explore_rv;
      RecyclerView exploreRv = ViewBindings.findChildViewById(rootView, id);
      if (exploreRv == null) {
        break missingId;
      }

      id = R.id.nice_spinner;
      // findChildViewById is generic, so the declared type of the assignment decides the view
      // type. A view with this id that is not a NiceSpinner fails with ClassCastException rather
      // than being reported as missing.
      NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (niceSpinner == null) {
        break missingId;
      }

      return new FragmentExploreBinding((CoordinatorLayout) rootView, attractionPb,
          districtCoverPicture, explorePb, exploreRv, niceSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
