/*
 * Shows today's day name, date number and month-year in Indonesian, and every 15 s swaps the date
 * number for a short bundled video for 5 s. One main-thread Handler carries both the midnight
 * refresh and the fade cycle. onPause, onResume and onDestroyView each clear it before anything
 * new is posted, so each chain exists at most once. Tapping the date number opens a
 * FullscreenKalenderFragment with that number.
 */
package com.jalnotra.rasika;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class KalenderFragment extends Fragment {

    private TextView tanggalTextView;
    private TextView hariTextView;
    private VideoView hariIniSejarahVideo;
    private TextView bulanTahunTextView;
    /**
     * Bound to the main looper in the constructor, so it exists before any view and outlives view
     * recreation.
     */
    private Handler handler;
    private Runnable updateRunnable;
    private Runnable toggleViewRunnable;

    public KalenderFragment() {
        handler = new Handler(Looper.getMainLooper());
    }

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kalender, container, false);

        tanggalTextView = view.findViewById(R.id.tanggal_TextView);
        hariIniSejarahVideo = view.findViewById(R.id.hari_ini_sejarah_video);
        hariTextView = view.findViewById(R.id.hari_TextView);
        bulanTahunTextView = view.findViewById(R.id.bulan_tahun_Textview);

        updateDateTime();
        scheduleDailyUpdate();
        startToggleVideoView();

        tanggalTextView.setOnClickListener(v -> showFullScreenPopup());

        return view;
    }

    /**
     * Stops the video, clears the date's animation and drops every queued task, like onDestroyView
     * but without nulling the views.
     */
    public void cleanup() {
        // Hentikan video yang sedang diputar
        if (hariIniSejarahVideo != null) {
            hariIniSejarahVideo.stopPlayback();
            hariIniSejarahVideo.suspend();
        }

        // Hentikan semua animasi
        if (tanggalTextView != null) {
            tanggalTextView.clearAnimation();
        }

        // Hapus semua callback dari Handler
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void startToggleVideoView() {
        // One cycle: fade the date out, fade the video in and start it, point the video at the
        // bundled clip, fade back 5 s later, and queue the next cycle 15 s after this one.
        toggleViewRunnable = () -> {
            toggleView(tanggalTextView, hariIniSejarahVideo, true);
            playVideo();
            handler.postDelayed(() -> toggleView(hariIniSejarahVideo, tanggalTextView, false), 5000);
            handler.postDelayed(toggleViewRunnable, 15000);
        };
        handler.postDelayed(toggleViewRunnable, 15000);
    }

    private void toggleView(View fadeOutView, View fadeInView, boolean startVideo) {
        applyFadeAnimation(fadeOutView, 1f, 0f, View.INVISIBLE);
        applyFadeAnimation(fadeInView, 0f, 1f, View.VISIBLE);
        if (startVideo && fadeInView instanceof VideoView) {
            ((VideoView) fadeInView).start();
        }
    }

    /**
     * The alpha change lasts 500 ms and setFillAfter holds the end value; the visibility changes
     * at once, when the animation starts.
     */
    private void applyFadeAnimation(View view, float fromAlpha, float toAlpha, int visibility) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(visibility);
    }

    private void playVideo() {
        Uri videoUri = Uri.parse("android.resource://" + requireActivity().getPackageName() + "/" + R.raw.hari_ini_sejarah);
        hariIniSejarahVideo.setVideoURI(videoUri);
    }

    private void updateDateTime() {
        Calendar calendar = Calendar.getInstance();
        Locale locale = new Locale("id", "ID");

        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
        // The date number uses the device locale, while the day and month names use Indonesian.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d", Locale.getDefault());
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", locale);

        String dayOfWeek = dayFormat.format(calendar.getTime());
        String dayOfMonth = dateFormat.format(calendar.getTime());
        String monthAndYear = monthYearFormat.format(calendar.getTime());

        hariTextView.setText(dayOfWeek);
        bulanTahunTextView.setText(monthAndYear);
        tanggalTextView.setText(dayOfMonth);

        adjustTanggalTextView(dayOfMonth.length());
    }

    private void adjustTanggalTextView(int dayLength) {
        // The digit count picks the size: day 7 has length 1 and gets 100 sp, while day 15 has
        // length 2 and gets 85 sp with tighter letter spacing.
        if (dayLength == 2) {
            tanggalTextView.setTextSize(85f);
            tanggalTextView.setLetterSpacing(-0.1f);
        } else {
            tanggalTextView.setTextSize(100f);
            tanggalTextView.setLetterSpacing(0f);
        }
    }

    private void showFullScreenPopup() {
        FullscreenKalenderFragment fragment = new FullscreenKalenderFragment();
        Bundle args = new Bundle();
        // Passes the displayed number, not a full date, under the key tanggal.
        args.putString("tanggal", tanggalTextView.getText().toString());
        fragment.setArguments(args);
        fragment.show(getParentFragmentManager(), "FullscreenKalenderFragment");
    }

    private void scheduleDailyUpdate() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);

        // Midnight of the current day is at or before now, so the delay is normally negative and a
        // day is added: at 22:30 it is −81,000,000 + 86,400,000 = 5,400,000 ms, which is 1.5 h.
        long delay = midnight.getTimeInMillis() - System.currentTimeMillis();
        if (delay < 0) {
            delay += 24 * 60 * 60 * 1000;
        }

        // After refreshing the labels the runnable schedules itself again, giving one refresh per
        // midnight for as long as the chain is not cleared.
        updateRunnable = () -> {
            updateDateTime();
            scheduleDailyUpdate();
        };
        handler.postDelayed(updateRunnable, delay);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both chains while paused; onResume starts them again.
        removeCallbacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hindari jadwal ganda dari onCreateView
        removeCallbacks();
        // The fade cycle restarts from zero, so the first swap after each resume comes 15 s later.
        scheduleDailyUpdate();
        startToggleVideoView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (hariIniSejarahVideo != null) {
            hariIniSejarahVideo.stopPlayback();
            hariIniSejarahVideo.suspend();
        }

        if (tanggalTextView != null) {
            tanggalTextView.clearAnimation();
        }
        if (hariIniSejarahVideo != null) {
            hariIniSejarahVideo.clearAnimation();
        }

        tanggalTextView = null;
        hariIniSejarahVideo = null;
        hariTextView = null;
        bulanTahunTextView = null;

        // This runs on the main thread like the queued tasks, so none of them can run between the
        // nulling above and this call.
        removeCallbacks();
    }

    private void removeCallbacks() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
