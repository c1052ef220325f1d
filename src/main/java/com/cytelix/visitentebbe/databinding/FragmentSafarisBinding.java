/*
 * Gives typed access to the safaris screen: a FrameLayout root with a progress bar and a
 * RecyclerView. The inflate overloads create the tree and call bind, which checks both children in
 * order and throws with the first missing id's name. Instances are immutable and only built
 * through bind.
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

public final class FragmentSafarisBinding implements ViewBinding {
  /**
   * Exposed by getRoot; typed FrameLayout because bind casts the given root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar safarisPb;

  @NonNull
  public final RecyclerView safarisRv;

  private FragmentSafarisBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar safarisPb,
      @NonNull RecyclerView safarisRv) {
    this.rootView = rootView;
    this.safarisPb = safarisPb;
    this.safarisRv = safarisRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafarisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafarisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a supplied parent only shapes layout params, and attachToParent
    // true needs that parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_safaris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafarisBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // safaris_pb is checked first, so it is the one named when both children are missing.
      id = R.id.safaris_pb;
      ProgressBar safarisPb = ViewBindings.findChildViewById(rootView, id);
      if (safarisPb == null) {
        break missingId;
      }

      id = R.id.safaris_rv;
      RecyclerView safarisRv = ViewBindings.findChildViewById(rootView, id);
      if (safarisRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a FrameLayout.
      return new FragmentSafarisBinding((FrameLayout) rootView, safarisPb, safarisRv);
    }
    // Reports the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
