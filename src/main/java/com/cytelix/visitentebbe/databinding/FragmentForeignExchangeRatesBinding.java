/*
 * Binds the foreign exchange rates layout, a FrameLayout holding a progress bar and a WebView, to
 * final fields. inflate produces the view tree and passes its root to bind. bind looks up
 * exchange_rates_pb, then exchange_rates_web_view, and either returns a binding over both or
 * throws a NullPointerException naming the first id it could not resolve.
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

public final class FragmentForeignExchangeRatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar exchangeRatesPb;

  @NonNull
  public final WebView exchangeRatesWebView;

  private FragmentForeignExchangeRatesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar exchangeRatesPb, @NonNull WebView exchangeRatesWebView) {
    this.rootView = rootView;
    this.exchangeRatesPb = exchangeRatesPb;
    this.exchangeRatesWebView = exchangeRatesWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignExchangeRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params, since attachToRoot is false. The explicit
   * addView runs only when attachToParent is true, so that flag with a null parent fails.
   */
  @NonNull
  public static FragmentForeignExchangeRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foreign_exchange_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForeignExchangeRatesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A layout missing only the WebView passes the progress bar check, and the exception then
    // names exchange_rates_web_view.
    missingId: {
      id = R.id.exchange_rates_pb;
      ProgressBar exchangeRatesPb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatesPb == null) {
        break missingId;
      }

      id = R.id.exchange_rates_web_view;
      WebView exchangeRatesWebView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatesWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentForeignExchangeRatesBinding((FrameLayout) rootView, exchangeRatesPb,
          exchangeRatesWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
