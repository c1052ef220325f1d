/*
 * Displays exchange rates by loading a remote HTML page into an embedded WebView with JavaScript
 * enabled. A custom WebViewClient keeps link navigation inside the WebView. It shows a toast when
 * a page starts loading and a connection toast on a load error, and it hides the progress bar when
 * a page finishes.
 */
package com.cytelix.visitentebbe.homeFragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cytelix.visitentebbe.R;

public class ForeignExchangeRatesFragment extends Fragment {

    private View view;
    private WebView webView;
    private ProgressBar progressBar;

    public ForeignExchangeRatesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_foreign_exchange_rates, container, false);
        progressBar = view.findViewById(R.id.exchange_rates_pb);

        webView = view.findViewById(R.id.exchange_rates_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().getDefaultFontSize();
        webView.loadUrl("https://tours-backend.example/api/exchange_rates.html");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the clicked URL here and returning true keeps followed links inside this
                // WebView instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // This runs on every navigation, including links followed above, so the toast can
                // appear once per page.
                Toast.makeText(requireActivity(), "Loading rates ...", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This form of onReceivedError also fires for failed subresources, not just the
                // main page, so one missing resource can show this toast.
                Toast.makeText(requireActivity(), "check your internet connection", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Nothing sets the bar back to visible, so after the first page finishes it stays
                // hidden for later navigations.
                progressBar.setVisibility(View.GONE);
            }
        });
        return view;
    }
}
