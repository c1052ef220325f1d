/*
 * Binds the explore-category screen, a NestedScrollView root with a ProgressBar and a
 * RecyclerView. inflate reads the layout and passes its root to bind. bind finds the progress bar
 * first and the list second; it returns a binding only when both exist and otherwise throws with
 * the name of the first one missing.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ContentExploreCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar exploreCategoryPb;

  @NonNull
  public final RecyclerView exploreCategoryRv;

  private ContentExploreCategoryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar exploreCategoryPb, @NonNull RecyclerView exploreCategoryRv) {
    this.rootView = rootView;
    this.exploreCategoryPb = exploreCategoryPb;
    this.exploreCategoryRv = exploreCategoryRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExploreCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExploreCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_explore_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExploreCategoryFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If the progress bar is present but the list is not, id ends at R.id.explore_category_rv and
    // only the list is named in the error.
    missingId: {
      id = R.id.explore_category_pb;
      ProgressBar exploreCategoryPb = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryPb == null) {
        break missingId;
      }

      id = R.id.explore_category_rv;
      RecyclerView exploreCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (exploreCategoryRv == null) {
        break missingId;
      }

      return new ContentExploreCategoryFragmentBinding((NestedScrollView) rootView, exploreCategoryPb,
          exploreCategoryRv);
    }
    // Only the break path reaches here; the name comes from id as it was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
