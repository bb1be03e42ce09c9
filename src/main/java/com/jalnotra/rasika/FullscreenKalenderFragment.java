/*
 * Shows a fullscreen dialog with the string stored under the "tanggal" argument in one large text
 * view; the close button dismisses it.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Shows the "tanggal" argument, the day of the month, large and fullscreen.
 */
public class FullscreenKalenderFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullscreen_kalender, container, false);

        TextView tanggalTextView = view.findViewById(R.id.tanggalTextView);
        // requireArguments throws IllegalStateException if the dialog was created without
        // arguments. A bundle that lacks the key gives null, which leaves the text view empty.
        tanggalTextView.setText(requireArguments().getString("tanggal"));

        view.findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());

        return view;
    }
}
