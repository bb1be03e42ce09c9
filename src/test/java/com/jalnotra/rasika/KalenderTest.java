/*
 * Opens the audio screen and checks its calendar card against the device's Calendar for today. It
 * covers the day and month names, the day number and its text size, and the fullscreen dialog the
 * number opens and closes. The later steps advance only the main looper through ShadowLooper, so
 * the asserted times add to the 2.2 s already run. That is where the swap between the date and a
 * bundled video is pinned down.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;

import com.jalnotra.rasika.ui.AudioStreaming;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KalenderTest {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1; Saturday, 7,
     * gives index 6.
     */
    private static final String[] DAYS = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    /**
     * Indexed directly by Calendar.MONTH, which runs from 0 for January to 11 for December.
     */
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};

    @Test
    public void calendarShowsTodayOpensTheDayAndTurnsToTheVideo() {
        MainActivity activity = Host.start();
        AudioStreaming screen = (AudioStreaming) Host.open(activity, R.id.image_navigation);
        // Gives the calendar card time to attach before its views are looked up through the
        // activity.
        Host.run(2000);
        Calendar today = Calendar.getInstance();

        TextView tanggal = activity.findViewById(R.id.tanggal_TextView);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        assertEquals(DAYS[today.get(Calendar.DAY_OF_WEEK) - 1], text(activity, R.id.hari_TextView));
        assertEquals(MONTHS[today.get(Calendar.MONTH)] + " " + today.get(Calendar.YEAR),
                text(activity, R.id.bulan_tahun_Textview));
        assertEquals(day, tanggal.getText().toString());
        // Pixels in one sp, so dividing the text size in pixels by it gives the size in sp.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        // A one-digit day such as 7 must show at 100 sp and a two-digit day such as 17 at 85 sp,
        // within 0.01 for float rounding.
        assertEquals(day.length() == 1 ? 100f : 85f, tanggal.getTextSize() / sp, 0.01f);

        tanggal.performClick();
        Host.run(100);
        FragmentManager children = screen.getChildFragmentManager();
        // Looked up in the screen's child manager by its class name as tag; a dialog shown on the
        // activity's own manager would not be found here.
        FullscreenKalenderFragment dialog =
                (FullscreenKalenderFragment) children.findFragmentByTag("FullscreenKalenderFragment");
        assertNotNull(dialog);
        assertEquals(day, ((TextView) dialog.requireView().findViewById(R.id.tanggalTextView)).getText().toString());
        dialog.requireView().findViewById(R.id.closeButton).performClick();
        Host.run(100);
        // Null after the close shows the dialog was removed, not just hidden.
        assertNull(children.findFragmentByTag("FullscreenKalenderFragment"));

        // The calendar attached 2 s in; its video turn comes 15 s later and lasts 5 s.
        VideoView video = activity.findViewById(R.id.hari_ini_sejarah_video);
        // Open's 0.1 s plus the 2 s and 0.1 s runs make 2.2 s; 14.6 s more reaches 16.8 s. That is
        // just before the turn at 17 s, so the date must still show.
        ShadowLooper.idleMainLooper(14600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, tanggal.getVisibility());
        // The next 0.2 s reaches 17 s, when the date hides and the video shows.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, tanggal.getVisibility());
        assertEquals(View.VISIBLE, video.getVisibility());
        // The video URI ends with the raw resource id, so this matches the bundled file whatever
        // precedes it.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.hari_ini_sejarah));
        // Five seconds into the video's turn, it hides and the date returns.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, tanggal.getVisibility());
        assertEquals(View.INVISIBLE, video.getVisibility());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
