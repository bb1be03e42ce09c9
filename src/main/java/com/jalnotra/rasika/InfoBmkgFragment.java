package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentInfoBmkgBinding;

/**
 * The BMKG weather page; the spinner hides when the page has finished.
 */
public class InfoBmkgFragment extends Fragment {

    private FragmentInfoBmkgBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBmkgBinding.inflate(inflater, container, false);

        ProgressBar progressBar = binding.progressBar;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl("https://cuaca.bmkg.example/");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
