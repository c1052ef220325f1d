/*
 * Wraps the meet-up list layout, giving typed access to its progress bar, RecyclerView, refresh
 * button and the LinearLayout around it. Both inflate overloads hand the new root to bind. bind
 * looks up the four children by id in order and throws on the first one missing, so every field of
 * a built instance is non-null.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ActivityMeetUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar meetUpPb;

  @NonNull
  public final RecyclerView meetUpRv;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final LinearLayout refreshLayout;

  private ActivityMeetUpBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar meetUpPb,
      @NonNull RecyclerView meetUpRv, @NonNull Button refreshBtn,
      @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.meetUpPb = meetUpPb;
    this.meetUpRv = meetUpRv;
    this.refreshBtn = refreshBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root rather than parent.
    // Attaching is then done explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meet_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetUpBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw with id set to the failed lookup. For
    // example, a layout lacking refresh_btn fails with that name even if refresh_layout is also
    // missing, since the later lookup never runs.
    missingId: {
      id = R.id.meet_up_pb;
      ProgressBar meetUpPb = ViewBindings.findChildViewById(rootView, id);
      if (meetUpPb == null) {
        break missingId;
      }

      id = R.id.meet_up_rv;
      RecyclerView meetUpRv = ViewBindings.findChildViewById(rootView, id);
      if (meetUpRv == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise the cast fails, after all four lookups
      // have passed.
      return new ActivityMeetUpBinding((CoordinatorLayout) rootView, meetUpPb, meetUpRv, refreshBtn,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
