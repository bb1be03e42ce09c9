/*
 * Checks the prayer-times tab of the visual screen against a local HTTP server. Each test points
 * the app's "rasika.jadwal.url" setting at the server, opens the second tab through Host and waits
 * until the first time label has text. The first test compares all five labels with the server's
 * own JSON for the city. The second expects the same unavailable message in the first label twice:
 * once for an error answer and once for a stopped server.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.PrayerTimesServer;

@RunWith(RobolectricTestRunner.class)
public class JadwalSholatTest {

    private PrayerTimesServer server;

    @Before
    public void setUp() throws Exception {
        server = new PrayerTimesServer();
        // Set before any activity starts, and cleared in tearDown so no other test class sees this
        // server's address.
        System.setProperty("rasika.jadwal.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("rasika.jadwal.url");
    }

    /** Opens the Jadwal Sholat tab of the visual screen and waits for its answer. */
    private static View openJadwal() {
        MainActivity activity = Host.start();
        Host.open(activity, R.id.image_navigation2);
        // Lets the visual screen attach its tab fragment first; find returns null before that, and
        // the next line would then throw.
        Host.run(1500);
        FragmentTab tabs = Host.find(activity.getSupportFragmentManager(), FragmentTab.class);
        ((TabLayout) tabs.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        Host.run(100);
        View view = Host.find(tabs.getChildFragmentManager(), JadwalSholatFragment.class).requireView();
        // The answer comes back on a network thread, so the wait runs in real-time steps. The
        // times and the unavailable message both fill this label, which lets both tests share the
        // helper.
        assertTrue(Host.runUntil(5000, () -> text(view, R.id.fajrTextView).length() > 0));
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysTimesForTheCity() throws Exception {
        JSONObject timings;
        // Reads the expected timings from the same server, so the test holds for whatever day's
        // times the server gives rather than fixed values.
        try (InputStream in = new URL(server.baseUrl() + "timingsByCity?city=Jakarta").openStream()) {
            timings = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONObject("data").getJSONObject("timings");
        }
        View view = openJadwal();
        assertEquals("Subuh " + timings.getString("fajr"), text(view, R.id.fajrTextView));
        assertEquals("Dzuhur " + timings.getString("dhuhr"), text(view, R.id.dhuhrTextView));
        assertEquals("Ashar " + timings.getString("asr"), text(view, R.id.asrTextView));
        assertEquals("Maghrib " + timings.getString("maghrib"), text(view, R.id.maghribTextView));
        assertEquals("Isya " + timings.getString("isha"), text(view, R.id.ishaTextView));
    }

    @Test
    public void errorAnswerOrServerDownSaysTheTimesAreUnavailable() {
        // Points the app at a path under the server that should produce an error answer rather
        // than timings.
        System.setProperty("rasika.jadwal.url", server.baseUrl() + "missing/");
        assertEquals("Jadwal sholat Jakarta tidak tersedia", text(openJadwal(), R.id.fajrTextView));

        // With the server stopped before the second start, the connection itself fails, which is
        // the server-down case.
        server.stop();
        System.setProperty("rasika.jadwal.url", server.baseUrl());
        assertEquals("Jadwal sholat Jakarta tidak tersedia", text(openJadwal(), R.id.fajrTextView));
    }
}
