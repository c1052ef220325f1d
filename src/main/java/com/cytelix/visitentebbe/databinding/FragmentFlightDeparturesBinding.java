/*
 * Binds the flight departures layout to a progress bar and a WebView held in final fields, with a
 * FrameLayout as root. Both inflate overloads funnel into bind, which can also take a root
 * inflated elsewhere. bind resolves departures_pb before flight_departures_web_view and throws a
 * NullPointerException with the resource name of whichever is absent first; only when both exist
 * does it return an instance.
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

public final class FragmentFlightDeparturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar departuresPb;

  @NonNull
  public final WebView flightDeparturesWebView;

  private FragmentFlightDeparturesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar departuresPb, @NonNull WebView flightDeparturesWebView) {
    this.rootView = rootView;
    this.departuresPb = departuresPb;
    this.flightDeparturesWebView = flightDeparturesWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater without attaching, so the root gets layout params suited to
   * that container. It is then added by addView only when attachToParent is true, and parent must
   * be non-null in that case.
   */
  @NonNull
  public static FragmentFlightDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flight_departures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightDeparturesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both views are missing, the progress bar is checked first, so the error names
    // departures_pb.
    missingId: {
      id = R.id.departures_pb;
      ProgressBar departuresPb = ViewBindings.findChildViewById(rootView, id);
      if (departuresPb == null) {
        break missingId;
      }

      id = R.id.flight_departures_web_view;
      WebView flightDeparturesWebView = ViewBindings.findChildViewById(rootView, id);
      if (flightDeparturesWebView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found.
      return new FragmentFlightDeparturesBinding((FrameLayout) rootView, departuresPb,
          flightDeparturesWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
