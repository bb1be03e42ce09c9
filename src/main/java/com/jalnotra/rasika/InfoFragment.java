package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentInfoBinding;

/**
 * The station's info page. Offline, the web view is hidden and the error text shows instead.
 */
public class InfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInfoBinding binding = FragmentInfoBinding.inflate(inflater, container, false);
        showPageOrOffline(binding.webView, binding.progressBar, binding.errorTextView, "https://info.radio.example/");
        return binding.getRoot();
    }

    /** Loads the page, hiding the spinner once the page has finished. */
    static void showPage(WebView webView, View progressBar, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    /** Online, shows the page; offline, the error text instead (the check InfografisFragment makes). */
    static void showPageOrOffline(WebView webView, View progressBar, TextView errorTextView, String url) {
        if (InfografisFragment.isConnectedToInternet(webView.getContext())) {
            showPage(webView, progressBar, url);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            errorTextView.setText("Tidak ada koneksi internet");
            errorTextView.setVisibility(View.VISIBLE);
        }
    }
}
