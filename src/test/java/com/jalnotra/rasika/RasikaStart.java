/*
 * Runs the whole app once with every network setting pointed at local servers and reports what the
 * first screen shows. The order matters: the three system properties, the granted location
 * permissions and the last known GPS location are all set before Host.start. That way the first
 * screens find them as they start. printTexts walks the decor view depth first and prints each
 * shown, non-empty TextView.
 */
package com.jalnotra.rasika;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.PrayerTimesServer;
import stubs.RadioServer;
import stubs.WeatherServer;

/**
 * The start example (see README): the host's part only. Starts the stand-ins on 127.0.0.1 and points
 * the address settings at them, grants the permissions and gives the GPS fix that a phone would,
 * launches MainActivity, lets it run 3 s, prints the texts on the screen and writes
 * target/rasika-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RasikaStart {

    @Test
    public void start() throws Exception {
        RadioServer radio = new RadioServer();
        PrayerTimesServer prayerTimes = new PrayerTimesServer();
        WeatherServer weather = new WeatherServer();
        System.setProperty("rasika.stream.url", radio.jsonUrl());
        System.setProperty("rasika.jadwal.url", prayerTimes.baseUrl());
        // All three addresses are process-wide system properties, so they stay set after this
        // test.
        System.setProperty("rasika.weather.url", weather.baseUrl());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-6.2088);
        fix.setLongitude(106.8456);
        fix.setTime(System.currentTimeMillis());
        // Set as the last known location rather than simulated, so a screen that reads it at start
        // gets it without waiting for an update.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        MainActivity activity = Host.start();
        // Three seconds of app time, in 10 ms steps with real sleeps, lets network answers and
        // delayed attachments land before the capture.
        Host.run(3000);

        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Sized to the decor view's laid-out width and height; the NATIVE graphics mode on the
        // class makes draw produce real pixels.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is not there.
        try (FileOutputStream out = new FileOutputStream("target/rasika-start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/rasika-start.png");

        radio.stop();
        prayerTimes.stop();
        weather.stop();
    }

    private static void printTexts(View view) {
        // isShown needs the view and every ancestor visible, so text on hidden views and screens
        // is left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the view tree depth
            // first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
