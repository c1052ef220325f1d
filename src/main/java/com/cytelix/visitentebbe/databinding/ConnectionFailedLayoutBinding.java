/*
 * Wraps the connection-failure screen's views. inflate builds the view tree from its layout
 * resource and hands the root to bind. bind checks for the refresh button and either returns a
 * binding with typed references or throws, naming the absent view. The root itself is also the
 * connectionFailed view, so getRoot and connectionFailed return the same LinearLayout.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class ConnectionFailedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectionFailed;

  @NonNull
  public final Button refreshConnectionBtn;

  private ConnectionFailedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectionFailed, @NonNull Button refreshConnectionBtn) {
    this.rootView = rootView;
    this.connectionFailed = connectionFailed;
    this.refreshConnectionBtn = refreshConnectionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionFailedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while attaching is done separately below; so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.connection_failed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionFailedLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with a cast
    // error rather than with the missing-view message.
    LinearLayout connectionFailed = (LinearLayout) rootView;

    // A missing view is reported by its resource name.
    String missingId;
    missing: {
      Button refreshConnectionBtn = ViewBindings.findChildViewById(rootView, R.id.refresh_connection_btn);
      if (refreshConnectionBtn == null) {
        missingId = rootView.getResources().getResourceName(R.id.refresh_connection_btn);
        break missing;
      }

      return new ConnectionFailedLayoutBinding((LinearLayout) rootView, connectionFailed,
          refreshConnectionBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
