/*
 * Shows the flight departures page in a JavaScript-enabled WebView that hides its progress bar
 * after a page finishes loading. The attached client routes every link back into the same WebView.
 * The client also raises toasts when a page starts loading and when any resource fails.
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

public class FlightDeparturesFragment extends Fragment {

    private View view;
    private WebView webView;
    private ProgressBar progressBar;

    public FlightDeparturesFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_flight_departures, container, false);

        progressBar = view.findViewById(R.id.departures_pb);

        webView = view.findViewById(R.id.flight_departures_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().getDefaultFontSize();
        webView.loadUrl("https://tourism-portal.example/app/flights_departures.html");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here stops the system from opening the link
                // outside this WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Appears on each page start, so following links inside the WebView repeats it.
                Toast.makeText(getActivity(), "Loading flights ...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This callback covers failed subresources as well as the main page, so a single
                // page can produce several toasts.
                Toast.makeText(getActivity(), "check your internet connection", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden after the first finished page; nothing shows the bar again when later
                // pages load.
                progressBar.setVisibility(View.GONE);
            }
        });

        return view;
    }
}
