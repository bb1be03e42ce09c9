/*
 * Hands its web view, spinner and the BMKG page address to InfoFragment.showPage. showPage enables
 * JavaScript, loads the page and hides the spinner when loading finishes.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentInfoBmkgBinding;

/**
 * The BMKG weather page; the spinner hides when the page has finished.
 */
public class InfoBmkgFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentInfoBmkgBinding binding = FragmentInfoBmkgBinding.inflate(inflater, container, false);

        InfoFragment.showPage(binding.webView, binding.progressBar, "https://cuaca.bmkg.example/");

        return binding.getRoot();
    }
}
