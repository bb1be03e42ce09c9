/*
 * Follows the visual screen's timed start-up and its exit. As the screen opens, the toolbar hides
 * and the window keeps the screen on. The player fragment attaches between 0.9 s and 1.1 s after
 * the tap with its live video started, and the tabs attach between 1.1 s and 1.6 s. Going back
 * must restore the toolbar and clear the keep-screen-on flag.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;

import com.jalnotra.rasika.ui.VisualFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VisualTest {

    @Test
    public void playerThenTabsAttachAndTheVideoStarts() {
        MainActivity activity = Host.start();
        VisualFragment screen = (VisualFragment) Host.open(activity, R.id.image_navigation2);
        FragmentManager children = screen.getChildFragmentManager();
        View toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(View.GONE, toolbar.getVisibility());
        // Checked before any further run, so both changes happen as the screen opens.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        Host.run(800);
        // Host.open already ran 0.1 s, so this is 0.9 s after the tap, still before the player
        // attaches.
        assertNull(children.findFragmentById(R.id.kontainer_player_Visual));
        Host.run(200);
        assertTrue(children.findFragmentById(R.id.kontainer_player_Visual) instanceof PlayerVisual);
        VideoView video = activity.findViewById(R.id.videoView);
        assertEquals("https://visual.radio.example/live/stream.m3u8", shadowOf(video).getVideoURIString());
        // START is the state a VideoView shadow reports once start() has been called.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // At 1.1 s the tabs are not there yet; 0.5 s more brings them in.
        assertNull(children.findFragmentById(R.id.container_tab));
        Host.run(500);
        assertTrue(children.findFragmentById(R.id.container_tab) instanceof FragmentTab);

        Host.back(activity);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
