/*
 * Binds activity_religious_trail_places, whose LinearLayout top view holds a progress bar and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind returns a binding only when
 * both views are found and otherwise throws, naming the missing one.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ActivityReligiousTrailPlacesBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the CoordinatorLayout tops of the other layouts here; bind casts
   * the top view to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar placeProgressBar;

  @NonNull
  public final RecyclerView placeRecyclerView;

  private ActivityReligiousTrailPlacesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar placeProgressBar, @NonNull RecyclerView placeRecyclerView) {
    this.rootView = rootView;
    this.placeProgressBar = placeProgressBar;
    this.placeRecyclerView = placeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReligiousTrailPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReligiousTrailPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_religious_trail_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReligiousTrailPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // place_progress_bar is checked first, so if both views are absent the message names it and
    // the RecyclerView is never looked up.
    missingId: {
      id = R.id.place_progress_bar;
      ProgressBar placeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (placeProgressBar == null) {
        break missingId;
      }

      id = R.id.place_recycler_view;
      RecyclerView placeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placeRecyclerView == null) {
        break missingId;
      }

      // Both views were found; the cast fails with ClassCastException if the top view is not a
      // LinearLayout.
      return new ActivityReligiousTrailPlacesBinding((LinearLayout) rootView, placeProgressBar,
          placeRecyclerView);
    }
    // getResourceName turns the ID left in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
