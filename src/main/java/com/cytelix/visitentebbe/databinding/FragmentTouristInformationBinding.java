/*
 * Gives typed access to the tourist information screen: a FrameLayout root with a progress bar and
 * a RecyclerView exposed as travelInfoPb and travelInfoRv. Both inflate overloads end in bind,
 * which requires the two children and otherwise throws with the first missing one's resource name.
 * The binding holds final references to that one tree.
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

public final class FragmentTouristInformationBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind assumes the layout root is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar travelInfoPb;

  @NonNull
  public final RecyclerView travelInfoRv;

  private FragmentTouristInformationBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar travelInfoPb, @NonNull RecyclerView travelInfoRv) {
    this.rootView = rootView;
    this.travelInfoPb = travelInfoPb;
    this.travelInfoRv = travelInfoRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose so that root is the layout root itself; a true attachToParent
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tourist_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked before travel_info_rv, so this id is reported when both are missing.
      id = R.id.travel_info_pb;
      ProgressBar travelInfoPb = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoPb == null) {
        break missingId;
      }

      id = R.id.travel_info_rv;
      RecyclerView travelInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (travelInfoRv == null) {
        break missingId;
      }

      // Both views found; the cast throws ClassCastException for a root other than a FrameLayout.
      return new FragmentTouristInformationBinding((FrameLayout) rootView, travelInfoPb,
          travelInfoRv);
    }
    // Names the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
