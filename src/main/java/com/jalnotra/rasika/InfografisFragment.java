/*
 * Shows a remote infographic page in a WebView, but only if the device reports an active network
 * when the view is created. onCreateView configures the WebView, then queues three tasks on one
 * Handler: the first load after 2 s, a 15 s timeout that hides the spinner, and a reload every 5
 * minutes. onDestroyView clears that queue. Any link followed inside the page opens in a
 * FullscreenInfografisFragment dialog instead of in this WebView.
 */
package com.jalnotra.rasika;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class InfografisFragment extends Fragment {
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Created on the thread that builds the fragment; every delayed task in this class goes
     * through it, so onDestroyView can drop them all in one call.
     */
    private Handler handler = new Handler();
    /**
     * Set by onPageFinished and never reset, so once any page has finished, the 15 s timeout has
     * nothing left to do.
     */
    private boolean isPageLoaded = false;
    /**
     * 5 × 60 × 1000 = 300,000 ms between automatic reloads.
     */
    private static final int REFRESH_INTERVAL = 5 * 60 * 1000; // 5 menit dalam milidetik

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_infografis, container, false);

        webView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);

        setupWebView();

        // Without a network at creation, nothing is loaded or scheduled, and both views stay
        // hidden until the view is created again.
        if (isConnectedToInternet(requireContext())) {
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            handler.postDelayed(() -> {
                webView.loadUrl("https://info.radio.example/infografis/");
            }, 2000);

            // If the page has not finished 15 s after creation, which is 13 s after the load
            // starts, the spinner is hidden anyway while the WebView keeps loading.
            handler.postDelayed(() -> {
                if (!isPageLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }, 15000);

            // Mulai refresh otomatis
            handler.postDelayed(autoRefreshRunnable, REFRESH_INTERVAL);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }

        return view;
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                FullscreenInfografisFragment fullscreenFragment = new FullscreenInfografisFragment();
                fullscreenFragment.setUrl(url);
                fullscreenFragment.show(requireActivity().getSupportFragmentManager(), "FullscreenInfografisFragment");
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isPageLoaded = true;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Static and package-private; returns false when the connectivity service or an active network
     * is missing.
     */
    static boolean isConnectedToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return false;
    }

    private Runnable autoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (isConnectedToInternet(requireContext())) {
                webView.reload();
            }
            // Reposted whether or not the reload ran, so a period offline only skips reloads
            // instead of ending the chain.
            handler.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending task, including the first load, the timeout and the
        // refresh chain, before any of them can touch released views.
        handler.removeCallbacksAndMessages(null);
    }
}
