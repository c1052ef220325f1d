/*
 * Gives typed access to the no-connection dialog layout: a LinearLayout root with two TextViews
 * exposed as dialogCloseBtn and dialogRefreshBtn. Inflating goes through bind, which needs both
 * views and otherwise throws with the first missing id's name. The fields are final and tied to
 * the one inflated tree.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class NoInternetConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, not a Button, so click handling is set on a TextView.
   */
  @NonNull
  public final TextView dialogCloseBtn;

  @NonNull
  public final TextView dialogRefreshBtn;

  private NoInternetConnectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCloseBtn, @NonNull TextView dialogRefreshBtn) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogRefreshBtn = dialogRefreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; a caller showing the dialog then uses getRoot as its content
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; attaching to a parent is done by
    // hand below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.no_internet_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // The close view is looked up first, so it is the one reported if both are missing.
      id = R.id.dialog_close_btn;
      TextView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_refresh_btn;
      TextView dialogRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRefreshBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NoInternetConnectionDialogBinding((LinearLayout) rootView, dialogCloseBtn,
          dialogRefreshBtn);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
