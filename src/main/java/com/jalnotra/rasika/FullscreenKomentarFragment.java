package com.jalnotra.rasika;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.jalnotra.rasika.databinding.FragmentFullscreenKomentarBinding;

/**
 * Listeners' comments, fullscreen, with a running line and a button that opens a WhatsApp chat
 * with the station. Offline, the error text shows instead of the page.
 */
public class FullscreenKomentarFragment extends DialogFragment {

    private static final String WHATSAPP_CHAT = "https://wa.me/6280000000000";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFullscreenKomentarBinding binding = FragmentFullscreenKomentarBinding.inflate(inflater, container, false);

        binding.closeButton.setOnClickListener(v -> dismiss());
        binding.whatsappButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WHATSAPP_CHAT))));

        // A marquee line scrolls only while its view is selected.
        binding.runningText.setText("Kirim komentar dan salam untuk RADIO 105.6 FM lewat WhatsApp");
        binding.runningText.setSelected(true);

        InfoFragment.showPageOrOffline(binding.fullscreenWebView, binding.progressBar, binding.errorTextView,
                "https://komentar.radio.example/");

        return binding.getRoot();
    }
}
