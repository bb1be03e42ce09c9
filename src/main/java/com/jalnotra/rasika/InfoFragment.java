package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentInfoBinding;

/**
 * The station's info page. Offline, the web view is hidden and the error text shows instead.
 */
public class InfoFragment extends Fragment {

    private FragmentInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInfoBinding.inflate(inflater, container, false);

        if (InfografisFragment.isConnectedToInternet(requireContext())) {
            ProgressBar progressBar = binding.progressBar;
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }
            });
            binding.webView.loadUrl("https://info.radio.example/");
        } else {
            binding.webView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorTextView.setText("Tidak ada koneksi internet");
            binding.errorTextView.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
