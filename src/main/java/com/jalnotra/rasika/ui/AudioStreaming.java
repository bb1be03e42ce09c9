/*
 * Builds a full-screen audio screen from five child fragments. The player and ticker are placed at
 * once, while the program, tab and calendar fragments are committed 1, 1.5 and 2 seconds later
 * through a main-thread Handler. While its view exists, it hides the activity toolbar and keeps
 * the screen on. onDestroyView undoes both, drops any delayed commits still queued, cancels the
 * app's notifications and calls cleanup on the calendar fragment. New child instances are made on
 * every onCreateView.
 */
package com.jalnotra.rasika.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.jalnotra.rasika.AcaraFragment;
import com.jalnotra.rasika.FragmentTab;
import com.jalnotra.rasika.KalenderFragment;
import com.jalnotra.rasika.MediaPlayerFragment;
import com.jalnotra.rasika.R;
import com.jalnotra.rasika.TickerFragment;

public class AudioStreaming extends Fragment {

    private MediaPlayerFragment mediaPlayerFragment;
    private TickerFragment tickerFragment;
    private AcaraFragment acaraFragment;
    private FragmentTab tabFragment;
    private KalenderFragment kalenderFragment;
    private LocationManager locationManager;
    private Toolbar toolbar;
    private NotificationManager notificationManager;
    private Handler asyncHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.audio_streaming, container, false);

        // The toolbar belongs to the activity, not this layout, so it is looked up there. The
        // reference is kept so onDestroyView can show the same view again.
        toolbar = requireActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Order matters here: the children must exist before either setup step passes them to
        // replace.
        initializeFragments();
        setupInitialFragmentTransactions();
        setupDelayedFragmentLoading();

        return view;
    }

    private void initializeFragments() {
        mediaPlayerFragment = new MediaPlayerFragment();
        tickerFragment = new TickerFragment();
        acaraFragment = new AcaraFragment();
        tabFragment = new FragmentTab();
        kalenderFragment = new KalenderFragment();
    }

    private void setupInitialFragmentTransactions() {
        // Skips both commits once the child manager has been destroyed.
        if (getChildFragmentManager().isDestroyed()) return;

        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost that this placement may not be restored. replace swaps out whatever already sits in
        // the container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.media_player_container, mediaPlayerFragment)
                .commitAllowingStateLoss();

        getChildFragmentManager().beginTransaction()
                .replace(R.id.ticker_container, tickerFragment)
                .commitAllowingStateLoss();
    }

    private void setupDelayedFragmentLoading() {
        // Created on the thread running onCreateView, the main thread, so the posted runnables run
        // there too. The field lets onDestroyView cancel them.
        asyncHandler = new Handler();

        // Delays count from this post, not from each other. For example, the tab commit fires
        // about 1500 ms after onCreateView, which is 500 ms after the program one.
        asyncHandler.postDelayed(() -> {
            // Re-checked inside each runnable because the manager may have been destroyed during
            // the wait.
            if (getChildFragmentManager().isDestroyed()) return;

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.program_acara_container, acaraFragment)
                    .commitAllowingStateLoss();
        }, 1000);

        asyncHandler.postDelayed(() -> {
            if (getChildFragmentManager().isDestroyed()) return;

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container_tab, tabFragment)
                    .commitAllowingStateLoss();
        }, 1500);

        asyncHandler.postDelayed(() -> {
            if (getChildFragmentManager().isDestroyed()) return;

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.kalender_container, kalenderFragment)
                    .commitAllowingStateLoss();
        }, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }

        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The null token matches every pending callback, so all three delayed commits that have
        // not yet run are dropped and none fires against a view that no longer exists.
        if (asyncHandler != null) {
            asyncHandler.removeCallbacksAndMessages(null);
        }

        if (notificationManager != null) {
            // Cancels every notification this app has posted, not only ones from this screen.
            notificationManager.cancelAll();
        }

        if (kalenderFragment != null) {
            // Only the calendar child gets an explicit cleanup call here.
            kalenderFragment.cleanup();
        }
    }
}
