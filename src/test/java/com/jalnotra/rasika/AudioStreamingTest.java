/*
 * Runs the audio-streaming screen under Robolectric against a local stub RadioServer. The stub's
 * JSON address reaches the app through the rasika.stream.url system property, which is set before
 * the activity starts. Host helpers open a home tile, advance run time and go back. The tests read
 * the player's state from the status text, from MediaPlayerFragment's shared instance and from
 * private fields read by name. They check the screen's delayed child fragments and window changes,
 * the play, pause, stop and reload buttons, cleanup after leaving, and the handling of server
 * errors and a dropped stream.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.jalnotra.rasika.ui.AudioStreaming;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.RadioServer;

@RunWith(RobolectricTestRunner.class)
public class AudioStreamingTest {

    private RadioServer radio;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        radio = new RadioServer();
        // Set before Host.start so the screen reads the stub's address; tearDown clears it so it
        // does not carry over into other tests.
        System.setProperty("rasika.stream.url", radio.jsonUrl());
        activity = Host.start();
    }

    @After
    public void tearDown() {
        radio.stop();
        System.clearProperty("rasika.stream.url");
    }

    private String status() {
        return ((TextView) activity.findViewById(R.id.tvServerStatus)).getText().toString();
    }

    private void waitFor(String status) {
        // Waits up to 40000 ms of run time for the status text to equal the wanted one. Java
        // evaluates arguments left to right, so the failure message is the status read before the
        // wait began.
        assertTrue(status(), Host.runUntil(40000, () -> status.equals(status())));
    }

    @Test
    public void screenAttachesItsPartsOnTimeAndHidesTheToolbar() {
        // Opening the first home tile lands on AudioStreaming. The checks that follow expect the
        // toolbar hidden, the keep-screen-on flag set, and the player and ticker attached at once.
        AudioStreaming screen = (AudioStreaming) Host.open(activity, R.id.image_navigation);
        FragmentManager children = screen.getChildFragmentManager();
        View toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(View.GONE, toolbar.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(children.findFragmentById(R.id.media_player_container) instanceof MediaPlayerFragment);
        assertTrue(children.findFragmentById(R.id.ticker_container) instanceof TickerFragment);

        // The three lower parts attach one at a time. After 800 ms none is attached. The first
        // appears by 1300 ms, the second by 1800 and the third by 2300. So each container must be
        // empty before its 500 ms step and filled after it.
        int[] containers = {R.id.program_acara_container, R.id.container_tab, R.id.kalender_container};
        Class<?>[] parts = {AcaraFragment.class, FragmentTab.class, KalenderFragment.class};
        Host.run(800);
        for (int i = 0; i < containers.length; i++) {
            assertNull(children.findFragmentById(containers[i]));
            Host.run(500);
            assertTrue(parts[i].isInstance(children.findFragmentById(containers[i])));
        }

        // Going back must undo what opening did: the toolbar is visible again, the keep-screen-on
        // flag is cleared and no notification is left posted.
        Host.back(activity);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void playerPlaysPausesStopsAndReloadsTheStream() {
        Host.open(activity, R.id.image_navigation);
        waitFor("Mendengarkan");
        MediaPlayerFragment player = MediaPlayerFragment.getInstance();
        assertTrue(player.isAudioPlaying());
        // Exactly one stream connection must be open on the stub.
        assertEquals(1, radio.openStreams());
        // Read by name through Host.field. The connected-sound cue may already have finished, so
        // either state passes.
        MediaPlayer connectedCue = (MediaPlayer) Host.field(player, "tersambungSoundPlayer");
        assertTrue(shadowOf(connectedCue).getState() == ShadowMediaPlayer.State.STARTED
                || shadowOf(connectedCue).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);

        // The status text must change at once on each click, while resumed playback is waited for
        // because the player needs run time to restart.
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertEquals("Paused", status());
        assertFalse(player.isAudioPlaying());
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertEquals("Mendengarkan", status());
        assertTrue(Host.runUntil(5000, player::isAudioPlaying));

        activity.findViewById(R.id.btnStop).performClick();
        assertEquals("Dihentikan", status());
        assertFalse(player.isAudioPlaying());

        // Reload shows its text at once and then must reconnect with exactly one open stream. The
        // extra 1000 ms checks that no second connection appears late.
        activity.findViewById(R.id.btnReload).performClick();
        assertEquals("Reloading...", status());
        waitFor("Mendengarkan");
        assertTrue(Host.runUntil(5000, () -> player.isAudioPlaying() && radio.openStreams() == 1));
        Host.run(1000);
        assertEquals(1, radio.openStreams());
    }

    @Test
    public void leavingRightAfterAReloadEndsThePlayerAndItsNotification() {
        Host.open(activity, R.id.image_navigation);
        waitFor("Mendengarkan");
        MediaPlayerFragment player = MediaPlayerFragment.getInstance();
        // Leaving straight after pressing reload, before it can reconnect, must still clear the
        // exoPlayer field, remove the notification and close every stream on the stub.
        activity.findViewById(R.id.btnReload).performClick();
        Host.back(activity);
        Host.run(2000);
        assertTrue(shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
        assertNull(Host.field(player, "exoPlayer"));
        assertTrue(Host.runUntil(5000, () -> radio.openStreams() == 0));
    }

    @Test
    public void serverFailuresShowAndADroppedStreamIsReloaded() {
        // A JSON answer without the field the screen needs must show the fetch-failure text.
        radio.setJson("{\"other\":\"value\"}");
        Host.open(activity, R.id.image_navigation);
        waitFor("Gagal mengambil URL stream");
        Host.back(activity);

        // After setJson(null) the stub's answer must let the stream start, as the following wait
        // requires.
        radio.setJson(null);
        Host.open(activity, R.id.image_navigation);
        waitFor("Mendengarkan");
        MediaPlayerFragment player = MediaPlayerFragment.getInstance();
        // Keeps the current ExoPlayer so the test can tell when a reload replaces it.
        ExoPlayer dropped = (ExoPlayer) Host.field(player, "exoPlayer");
        radio.dropStreams();
        // The player plays out its buffer, then reports the error; the reload comes 5 s later.
        assertTrue(Host.runUntil(40000, () -> dropped.getPlayerError() != null));
        // At 4900 ms after the error is seen, the same player must still be in place. Within the
        // next 5000 ms a new one must be playing on exactly one stream. Together these bracket the
        // 5 s reload delay.
        Host.run(4900);
        assertEquals(dropped, Host.field(player, "exoPlayer"));
        assertTrue(Host.runUntil(5000, () -> Host.field(player, "exoPlayer") != dropped
                && player.isAudioPlaying() && radio.openStreams() == 1));
        waitFor("Mendengarkan");
        Host.back(activity);

        // With the stub stopped, the connection itself fails, and that must show a different text
        // from a bad JSON answer.
        radio.stop();
        Host.open(activity, R.id.image_navigation);
        waitFor("Gagal terhubung ke server");
    }
}
