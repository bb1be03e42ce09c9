/*
 * Starts the app under Robolectric and walks the six home tiles by index. For each tile, the home
 * destination must be current and the tile's label must read the expected name. Opening the tile
 * must reach the matching navigation destination and fragment class before the test pops back. The
 * five arrays are parallel, so an entry added to one must be added to all of them. The version
 * text is checked after the loop.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.jalnotra.rasika.ui.AudioStreaming;
import com.jalnotra.rasika.ui.VisualFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = Host.start();
        NavController nav = Host.nav(activity);
        int[] tiles = {R.id.image_navigation, R.id.image_navigation2, R.id.image_navigation3,
                R.id.image_navigation4, R.id.image_navigation5, R.id.image_navigation6};
        int[] labels = {R.id.nav_audio_streaming, R.id.nav_visual, R.id.nav_website,
                R.id.nav_whatsapp, R.id.nav_cctv, R.id.nav_profile};
        int[] destinations = {R.id.targetFragment, R.id.targetFragment2, R.id.targetFragment3,
                R.id.targetFragment4, R.id.targetFragment5, R.id.targetFragment6};
        Class<?>[] screens = {AudioStreaming.class, VisualFragment.class, KabarRasikaFragment.class,
                FullscreenKomentarFragment.class, InfoFragment.class, FullscreenMapFragment.class};
        String[] names = {"Audio Streaming", "Visual", "Kabar Rasika", "Komentar", "Info", "Lokasi & Cuaca"};

        for (int i = 0; i < tiles.length; i++) {
            assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
            LinearLayout tile = activity.findViewById(labels[i]);
            // The label is the tile layout's second child, at index 1.
            assertEquals(names[i], ((TextView) tile.getChildAt(1)).getText().toString());

            Fragment screen = Host.open(activity, tiles[i]);
            assertEquals(destinations[i], nav.getCurrentDestination().getId());
            // The screen class's simple name is the failure message, naming which tile opened the
            // wrong screen.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(screen));

            nav.popBackStack();
            // Gives the pop 100 ms of run time, so the home destination is current again before
            // the next tile is checked.
            Host.run(100);
        }
        assertEquals("Versi 1.0", ((TextView) activity.findViewById(R.id.versi)).getText().toString());
    }
}
