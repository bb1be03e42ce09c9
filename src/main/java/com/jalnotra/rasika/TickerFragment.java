/*
 * Inflates fragment_ticker and loads the running-text page into its web view with JavaScript
 * enabled. The fragment keeps no reference to the view afterwards.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The station's running text, a web page in one line above the player.
 */
public class TickerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticker, container, false);

        WebView webViewTicker = view.findViewById(R.id.webViewTicker);
        webViewTicker.getSettings().setJavaScriptEnabled(true);
        webViewTicker.loadUrl("https://info.radio.example/ticker/");

        return view;
    }
}
