/*
 * Binds the flight arrivals layout, a FrameLayout with a progress bar and a WebView, to typed
 * fields. inflate creates the views and calls bind. bind finds the progress bar and then the
 * WebView by id and throws a NullPointerException naming the first one it cannot find; otherwise
 * it returns a binding holding both plus the root.
 */
package com.cytelix.visitentebbe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytelix.visitentebbe.R;

public final class FragmentFlightArrivalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar arrivalsPb;

  @NonNull
  public final WebView flightArrivalsWebView;

  private FragmentFlightArrivalsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar arrivalsPb, @NonNull WebView flightArrivalsWebView) {
    this.rootView = rootView;
    this.arrivalsPb = arrivalsPb;
    this.flightArrivalsWebView = flightArrivalsWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done manually after inflating with false, and only when requested. Asking for it
   * with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFlightArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flight_arrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightArrivalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only two ids are tried, so the message names either arrivals_pb or flight_arrivals_web_view.
    missingId: {
      id = R.id.arrivals_pb;
      ProgressBar arrivalsPb = ViewBindings.findChildViewById(rootView, id);
      if (arrivalsPb == null) {
        break missingId;
      }

      id = R.id.flight_arrivals_web_view;
      WebView flightArrivalsWebView = ViewBindings.findChildViewById(rootView, id);
      if (flightArrivalsWebView == null) {
        break missingId;
      }

      // The cast to FrameLayout succeeds only if the layout's root element is a FrameLayout.
      return new FragmentFlightArrivalsBinding((FrameLayout) rootView, arrivalsPb,
          flightArrivalsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
