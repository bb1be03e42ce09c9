/*
 * Shows a fullscreen dialog that hosts LokasiFragment and CuacaFragment in two containers.
 * LokasiFragment writes each GPS fix into the activity-scoped SharedViewModel, and CuacaFragment
 * observes it and reloads the weather.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.jalnotra.rasika.databinding.FragmentFullscreenMapBinding;

/**
 * Fullscreen location and weather: LokasiFragment and CuacaFragment share the activity's
 * SharedViewModel.
 */
public class FullscreenMapFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFullscreenMapBinding binding = FragmentFullscreenMapBinding.inflate(inflater, container, false);
        binding.closeButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation. After recreation the child fragment manager restores both
        // children itself, and replacing them would throw away the restored instances.
        if (savedInstanceState == null) {
            // Using the child manager ties both fragments to this dialog's lifecycle, so they are
            // removed when it is dismissed.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.kontainer_lokasi, new LokasiFragment())
                    .replace(R.id.kontainer_cuaca, new CuacaFragment())
                    .commit();
        }
    }
}
