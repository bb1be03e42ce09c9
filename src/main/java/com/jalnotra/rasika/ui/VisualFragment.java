/*
 * Builds a visual player screen from two child fragments, the player and a tab fragment, committed
 * 1 and 1.5 seconds after onCreateView through a main-thread Handler. While the view exists, the
 * activity toolbar is hidden and the screen is kept on. onDestroyView restores both, removes
 * delayed commits still pending and cancels the app's notifications. New child instances are made
 * on each onCreateView.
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

import com.jalnotra.rasika.FragmentTab;
import com.jalnotra.rasika.PlayerVisual;
import com.jalnotra.rasika.R;

public class VisualFragment extends Fragment {

    private PlayerVisual playerVisual;
    private FragmentTab tabFragment;
    private LocationManager locationManager;
    private Toolbar toolbar;
    private NotificationManager notificationManager;
    private Handler asyncHandler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visual, container, false);

        // Looked up in the activity since the toolbar is outside this layout. It is kept so
        // onDestroyView can make the same view visible again.
        toolbar = requireActivity().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

        notificationManager = (NotificationManager) requireContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The delayed runnables read these fields when they fire, so the fields must be set before
        // the posts are made.
        initializeFragments();
        setupInitialFragmentTransactions();
        setupDelayedFragmentLoading();

        return view;
    }

    private void initializeFragments() {
        playerVisual = new PlayerVisual();
        tabFragment = new FragmentTab();
    }

    private void setupInitialFragmentTransactions() {
        // Avoid transaction if fragment is not in proper state
        if (getChildFragmentManager().isDestroyed()) return;
    }

    private void setupDelayedFragmentLoading() {
        // Bound to the main thread's looper because onCreateView runs there. It is stored so the
        // pending posts can be removed later.
        asyncHandler = new Handler();

        // Delay for player fragment
        asyncHandler.postDelayed(() -> {
            // Skips the commit if the child manager was destroyed during the 1000 ms wait.
            // commitAllowingStateLoss lets it go through even after state has been saved, though
            // such a placement may not be restored.
            if (getChildFragmentManager().isDestroyed()) return;

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.kontainer_player_Visual, playerVisual)
                    .commitAllowingStateLoss();
        }, 1000);

        // Delay for tab fragment
        asyncHandler.postDelayed(() -> {
            // Fires 1500 ms after the post, 500 ms after the player commit, so the player
            // container is filled first.
            if (getChildFragmentManager().isDestroyed()) return;

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container_tab, tabFragment)
                    .commitAllowingStateLoss();
        }, 1500);
    }

    @Override
    public void onPause() {
        super.onPause();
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

        // Remove any pending callbacks
        if (asyncHandler != null) {
            // The null token removes every pending runnable. A commit still waiting, such as the
            // tab one if the view closes within 1.5 seconds, therefore never runs on a dead view.
            asyncHandler.removeCallbacksAndMessages(null);
        }

        if (notificationManager != null) {
            // Cancels all of the app's notifications, not only those tied to this screen.
            notificationManager.cancelAll();
        }
    }
}
