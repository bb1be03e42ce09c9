/*
 * Checks the ongoing player notification against the radio player it controls. The stream address
 * comes from a local RadioServer, and the test opens the audio screen and waits until the shared
 * MediaPlayerFragment instance plays. It then presses the notification's play-pause, stop and
 * reload buttons, reading the player state and the notification after each. shownNotification
 * inflates the posted content view afresh each time, so each check reads the latest posted layout.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RadioServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private RadioServer radio;

    @After
    public void tearDown() {
        radio.stop();
        System.clearProperty("rasika.stream.url");
    }

    @Test
    public void notificationShowsThePlayerAndItsButtonsControlIt() throws Exception {
        radio = new RadioServer();
        System.setProperty("rasika.stream.url", radio.jsonUrl());
        MainActivity activity = Host.start();
        Host.open(activity, R.id.image_navigation);
        MediaPlayerFragment player = MediaPlayerFragment.getInstance();
        // Allows up to 40 s of real-time steps, since the player must fetch the JSON address and
        // buffer the stream before it reports playing.
        assertTrue(Host.runUntil(40000, player::isAudioPlaying));
        NotificationManager manager = activity.getSystemService(NotificationManager.class);

        View shown = shownNotification(activity, manager);
        assertEquals("RADIO 105.6 FM", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("Mendengarkan", ((TextView) shown.findViewById(R.id.status)).getText().toString());
        // While playing, the button shows the pause icon.
        assertIcon(R.drawable.baseline_pause_circle_24_putih, shown);

        shown.findViewById(R.id.playPauseButton).performClick();
        Host.run(100);
        assertFalse(player.isAudioPlaying());
        shown = shownNotification(activity, manager);
        // Fetched again, because a state change posts a new content view.
        assertEquals("Paused", ((TextView) shown.findViewById(R.id.status)).getText().toString());
        assertIcon(R.drawable.baseline_play_circle_24_putih, shown);

        shown.findViewById(R.id.playPauseButton).performClick();
        // Playback resumes on the stream threads, so it is awaited rather than checked after a
        // fixed run.
        assertTrue(Host.runUntil(5000, player::isAudioPlaying));
        shownNotification(activity, manager).findViewById(R.id.stopButton).performClick();
        Host.run(100);
        assertFalse(player.isAudioPlaying());
        assertEquals("Dihentikan",
                ((TextView) shownNotification(activity, manager).findViewById(R.id.status)).getText().toString());

        shownNotification(activity, manager).findViewById(R.id.reloadButton).performClick();
        // From the stopped state, reload must bring playback back within 10 s.
        assertTrue(Host.runUntil(10000, player::isAudioPlaying));
    }

    private static View shownNotification(MainActivity activity, NotificationManager manager) {
        // Exactly one notification must be posted, so every state change updates it in place
        // rather than adding another.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Read under id 1, the id the player's notification is expected to use.
        Notification notification = shadowOf(manager).getNotification(1);
        // The ongoing flag keeps the notification from being swiped away while it is shown.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflates the RemoteViews in the application context with no parent, giving real views
        // whose buttons can be clicked.
        return notification.contentView.apply(activity.getApplication(), null);
    }

    private static void assertIcon(int drawable, View shown) {
        ImageView button = shown.findViewById(R.id.playPauseButton);
        // The shadow drawable records the resource it was loaded from, so the icon is compared by
        // resource id.
        assertEquals(drawable, shadowOf(button.getDrawable()).getCreatedFromResId());
    }
}
