/*
 * Gives typed access to the general search screen's views: back and clear buttons, the search text
 * field, the results list and its swipe-refresh wrapper. inflate builds the layout and calls bind,
 * which resolves each of the five IDs in order. The first ID not found stops the lookup and names
 * itself in a NullPointerException, so a mismatch between layout and binding fails at inflation
 * rather than on first use.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ActivityGeneralSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText generalSearchBar;

  @NonNull
  public final RecyclerView generalSearchRv;

  @NonNull
  public final SwipeRefreshLayout searchSwipeLayout;

  /**
   * Private, so instances only come from bind after every field has been found.
   */
  private ActivityGeneralSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearText,
      @NonNull EditText generalSearchBar, @NonNull RecyclerView generalSearchRv,
      @NonNull SwipeRefreshLayout searchSwipeLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearText = clearText;
    this.generalSearchBar = generalSearchBar;
    this.generalSearchRv = generalSearchRv;
    this.searchSwipeLayout = searchSwipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the form an activity uses before calling
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added afterwards if requested; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_general_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.general_search_bar;
      EditText generalSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchBar == null) {
        break missingId;
      }

      id = R.id.general_search_rv;
      RecyclerView generalSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (generalSearchRv == null) {
        break missingId;
      }

      id = R.id.search_swipe_layout;
      // Here the swipe layout is a child found by ID, not the root, so it is checked like the
      // other views.
      SwipeRefreshLayout searchSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other top view would throw
      // ClassCastException here.
      return new ActivityGeneralSearchBinding((LinearLayout) rootView, backButton, clearText,
          generalSearchBar, generalSearchRv, searchSwipeLayout);
    }
    // Converts the failing ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
