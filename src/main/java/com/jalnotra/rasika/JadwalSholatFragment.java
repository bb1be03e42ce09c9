/*
 * Fetches the prayer times for a fixed city when the view is created. It writes five times, each
 * with its Indonesian name, into five text views. Callbacks run on the main thread, and
 * onDestroyView clears the binding, so each callback checks it for null before touching the views.
 * A missing answer or a failed request writes the unavailable message into the first text view
 * only.
 */
package com.jalnotra.rasika;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.databinding.FragmentJadwalSholatBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Today's five prayer times for the station's city, from the prayer-times service.
 */
public class JadwalSholatFragment extends Fragment {

    private static final String CITY = "Jakarta";
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that arrive after the view
     * is gone find it null and do nothing.
     */
    private FragmentJadwalSholatBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJadwalSholatBinding.inflate(inflater, container, false);

        // The service's address is the system property rasika.jadwal.url, so runs can point it
        // elsewhere.
        JadwalSholatApi api = new Retrofit.Builder()
                .baseUrl(System.getProperty("rasika.jadwal.url", "https://jadwal-sholat.example/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(requireContext()))
                .build()
                .create(JadwalSholatApi.class);

        // A new request is sent each time the view is created, for example when the pager
        // recreates this page. Nothing cancels the call, which is why the binding null checks are
        // needed.
        api.getJadwalSholatByCity(CITY).enqueue(new Callback<JadwalSholatResponse>() {
            @Override
            public void onResponse(@NonNull Call<JadwalSholatResponse> call,
                                   @NonNull Response<JadwalSholatResponse> response) {
                JadwalSholatResponse body = response.body();
                // Retrofit gives a null body for a non-2xx response, so such a response takes the
                // same path as an answer that lacks data or timings.
                if (body == null || body.data == null || body.data.timings == null) {
                    showUnavailable();
                    return;
                }
                if (binding != null) {
                    JadwalSholatResponse.Data.Timings timings = body.data.timings;
                    // Each time is shown as the service sent it, after its Indonesian prayer name.
                    // A null field would print as the text "null".
                    binding.fajrTextView.setText("Subuh " + timings.fajr);
                    binding.dhuhrTextView.setText("Dzuhur " + timings.dhuhr);
                    binding.asrTextView.setText("Ashar " + timings.asr);
                    binding.maghribTextView.setText("Maghrib " + timings.maghrib);
                    binding.ishaTextView.setText("Isya " + timings.isha);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JadwalSholatResponse> call, @NonNull Throwable t) {
                showUnavailable();
            }
        });

        return binding.getRoot();
    }

    /**
     * Writes into fajrTextView only; the other four views keep whatever text they held.
     */
    private void showUnavailable() {
        if (binding != null) {
            binding.fajrTextView.setText("Jadwal sholat " + CITY + " tidak tersedia");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the old view hierarchy. It is also the signal that pending
        // callbacks check before writing.
        binding = null;
    }
}
