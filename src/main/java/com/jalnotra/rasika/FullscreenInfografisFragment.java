/*
 * Shows a fullscreen dialog whose web view loads the address given through setUrl. setUrl has to
 * be called before the view is created, and the close button dismisses the dialog.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

/**
 * Shows one infographic link fullscreen; the close button dismisses it.
 */
public class FullscreenInfografisFragment extends DialogFragment {

    /**
     * Kept in a plain field rather than in the fragment's arguments, so only the instance that
     * setUrl was called on carries it.
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is built, which is why it runs
        // in onCreate. The platform's fullscreen, no-title theme makes the dialog cover the
        // screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullscreen_infografis, container, false);

        WebView fullscreenWebView = view.findViewById(R.id.fullscreenWebView);
        fullscreenWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this web view.
        fullscreenWebView.setWebViewClient(new WebViewClient());
        fullscreenWebView.loadUrl(url);

        view.findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());

        return view;
    }
}
