/*
 * Wraps the facts layout, a FrameLayout holding a progress bar, a RecyclerView and a toolbar, in
 * an object exposing those three views as final fields. inflate creates the tree and defers to
 * bind, and bind can also be used alone on a root inflated elsewhere. bind checks the children in
 * the order progress bar, list, toolbar and throws on the first one it cannot find, so no partly
 * filled binding is returned.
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

public final class FragmentEntebbeFactsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar factsPb;

  @NonNull
  public final RecyclerView factsRv;

  @NonNull
  public final Toolbar factsToolbar;

  private FragmentEntebbeFactsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar factsPb,
      @NonNull RecyclerView factsRv, @NonNull Toolbar factsToolbar) {
    this.rootView = rootView;
    this.factsPb = factsPb;
    this.factsRv = factsRv;
    this.factsToolbar = factsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, in which case the inflater has no
   * container from which to derive layout params for the root.
   */
  @NonNull
  public static FragmentEntebbeFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntebbeFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entebbe_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntebbeFactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If only the toolbar is missing, the first two lookups succeed and id is R.id.facts_toolbar
    // when the block is left.
    missingId: {
      id = R.id.facts_pb;
      ProgressBar factsPb = ViewBindings.findChildViewById(rootView, id);
      if (factsPb == null) {
        break missingId;
      }

      id = R.id.facts_rv;
      RecyclerView factsRv = ViewBindings.findChildViewById(rootView, id);
      if (factsRv == null) {
        break missingId;
      }

      id = R.id.facts_toolbar;
      Toolbar factsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (factsToolbar == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a root of another type fails with
      // ClassCastException only after all three lookups succeed.
      return new FragmentEntebbeFactsBinding((FrameLayout) rootView, factsPb, factsRv,
          factsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
