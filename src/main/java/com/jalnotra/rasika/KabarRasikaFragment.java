package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnotra.rasika.databinding.FragmentKabarRasikaBinding;

/**
 * The station's news page; pulling down reloads it.
 */
public class KabarRasikaFragment extends Fragment {

    private FragmentKabarRasikaBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentKabarRasikaBinding.inflate(inflater, container, false);

        WebView webView = binding.webView;
        View progressBar = binding.progressBar;
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(webView::reload);
        webView.loadUrl("https://kabar.radio.example/");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
