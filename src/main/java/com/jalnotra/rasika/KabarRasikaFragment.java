/*
 * Loads the station's news page into a web view inside a pull-to-refresh layout. A pull reloads
 * the page, and each finished load hides the progress bar and ends the refresh spinner.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentKabarRasikaBinding;

/**
 * The station's news page; pulling down reloads it.
 */
public class KabarRasikaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentKabarRasikaBinding binding = FragmentKabarRasikaBinding.inflate(inflater, container, false);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // onPageFinished fires for the first load and for every pull reload, so it clears both
        // indicators each time. Setting a client also keeps followed links inside this web view.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The method reference is bound to this web view, so a pull reloads whatever page is
        // showing now, which need not be the start address.
        binding.swipeRefreshLayout.setOnRefreshListener(binding.webView::reload);
        binding.webView.loadUrl("https://kabar.radio.example/");

        return binding.getRoot();
    }
}
