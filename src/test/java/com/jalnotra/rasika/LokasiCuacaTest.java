/*
 * Drives the fullscreen map screen with simulated GPS locations and a local weather server. The
 * first test grants fine location and feeds two locations 10 s of main-looper time apart. Each
 * time it expects the location label, the weather condition and the temperature to follow, and it
 * then closes back to home. The second test grants nothing; it checks the request the screen makes
 * and the labels after a refusal. tearDown stops a server only if the test made one, and it clears
 * the weather address either way.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class LokasiCuacaTest {

    private WeatherServer server;

    @After
    public void tearDown() {
        // The permission test never creates a server, so the field is null there.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("rasika.weather.url");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamps the location with the current wall and elapsed time so it reads as just taken.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void locationAndWeatherFollowEachFixAndCloseCloses() throws Exception {
        server = new WeatherServer();
        System.setProperty("rasika.weather.url", server.baseUrl());
        MainActivity activity = Host.start();
        // Granted after start but before the map opens, so the screen finds the permission already
        // held when it starts.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FullscreenMapFragment map = (FullscreenMapFragment) Host.open(activity, R.id.image_navigation6);
        View view = map.requireView();
        LocationManager locationManager = activity.getSystemService(LocationManager.class);

        shadowOf(locationManager).simulateLocation(fix(-6.2, 106.85));
        // The weather answer comes from the server on another thread, so the test waits on the
        // condition label. The location and temperature are then read once it has changed.
        assertTrue(Host.runUntil(5000, () -> text(view, R.id.tv_cuaca).equals("berawan")));
        // Coordinates show with five decimals, so -6.2 reads as -6.20000.
        assertEquals("Lokasi: -6.20000, 106.85000", text(view, R.id.gps_location));
        assertEquals("29.5°C", text(view, R.id.tv_suhu));

        // The fragment asks for a fix at most every 10 s.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // After the 10 s, the screen takes this second location, and all three labels must change
        // to the server's answer for it.
        shadowOf(locationManager).simulateLocation(fix(-6.9, 107.6));
        assertTrue(Host.runUntil(5000, () -> text(view, R.id.tv_cuaca).equals("hujan ringan")));
        assertEquals("Lokasi: -6.90000, 107.60000", text(view, R.id.gps_location));
        assertEquals("22.3°C", text(view, R.id.tv_suhu));

        view.findViewById(R.id.closeButton).performClick();
        Host.run(100);
        // The close button pops back to the home destination of the nav graph.
        assertEquals(R.id.nav_home, Host.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void withoutPermissionItIsAskedForAndARefusalIsShown() {
        MainActivity activity = Host.start();
        View view = Host.open(activity, R.id.image_navigation6).requireView();
        // The screen asks as it opens, so the request is already recorded when open returns.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Until an answer arrives, the label shows the waiting text.
        assertEquals("Menunggu izin lokasi", text(view, R.id.gps_location));

        // Answers as the system would, through the activity and with the same request code, so the
        // screen can match the answer to its request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        Host.run(100);
        assertEquals("Izin lokasi ditolak", text(view, R.id.gps_location));
        // No weather is fetched after a refusal, so the weather label stays empty.
        assertEquals("", text(view, R.id.tv_cuaca));
    }
}
