/*
 * Inflates fragment_acara and loads the station's programme page into its web view. JavaScript is
 * switched on before the load, so the page's scripts run from the first request.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The station's programme (acara) page.
 */
public class AcaraFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_acara, container, false);

        WebView webView = view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://info.radio.example/acara/");

        return view;
    }
}
