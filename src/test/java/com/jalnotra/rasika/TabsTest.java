/*
 * Tests the three-tab pager that the visual screen attaches 1.5 s after it opens. The first test
 * selects each tab, finds its page by the "f" plus position tag and drives the weather web page's
 * client. The second follows the infographics page through its delayed load, a link opened
 * fullscreen and its timed reload. The third removes the network before the tabs open and expects
 * nothing loaded. Robolectric's WebView loads nothing, so page-finished callbacks are called by
 * hand on each page's own client.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * The address the infographics page loads; the link test appends a file name to it to get a
     * link under the same base.
     */
    private static final String INFOGRAFIS = "https://info.radio.example/infografis/";

    /** Opens the visual screen and waits for its tabs, attached 1.5 s in. */
    private static FragmentTab openTabs(MainActivity activity) {
        Host.open(activity, R.id.image_navigation2);
        Host.run(1500);
        // Returns null if the tabs have not attached yet.
        return Host.find(activity.getSupportFragmentManager(), FragmentTab.class);
    }

    @Test
    public void threeLabelledTabsEachShowTheirScreen() {
        MainActivity activity = Host.start();
        FragmentTab tabs = openTabs(activity);
        TabLayout tabLayout = tabs.requireView().findViewById(R.id.tabLayout);
        String[] labels = {"Infografis", "Jadwal Sholat", "Info BMKG"};
        Class<?>[] screens = {InfografisFragment.class, JadwalSholatFragment.class, InfoBmkgFragment.class};
        assertEquals(3, tabLayout.getTabCount());
        for (int i = 0; i < 3; i++) {
            tabLayout.getTabAt(i).select();
            Host.run(100);
            assertEquals(labels[i], tabLayout.getTabAt(i).getText().toString());
            // FragmentStateAdapter tags each page "f" plus its item id, which here matches the
            // position.
            Fragment shown = tabs.getChildFragmentManager().findFragmentByTag("f" + i);
            // Being resumed shows this is the page on screen, not one only created beside it.
            assertTrue(labels[i], screens[i].isInstance(shown) && shown.isResumed());
        }

        View bmkg = tabs.getChildFragmentManager().findFragmentByTag("f2").requireView();
        WebView web = bmkg.findViewById(R.id.webView);
        assertEquals("https://cuaca.bmkg.example/", shadowOf(web).getLastLoadedUrl());
        // Calling the finish callback on the page's own client stands for a completed load and
        // must hide its spinner.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://cuaca.bmkg.example/");
        assertEquals(View.GONE, bmkg.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void infographicsLoadAfterTwoSecondsOpenLinksFullscreenAndReloadEveryFiveMinutes() {
        MainActivity activity = Host.start();
        View page = Host.find(openTabs(activity).getChildFragmentManager(), InfografisFragment.class).requireView();
        WebView web = page.findViewById(R.id.webView);
        View spinner = page.findViewById(R.id.progressBar);
        // Nothing is loaded at first; the page waits 2 s before loading.
        assertNull(shadowOf(web).getLastLoadedUrl());
        Host.run(2000);
        assertEquals(INFOGRAFIS, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, spinner.getVisibility());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // After the finish callback, the spinner shown during the load must go.
        client.onPageFinished(web, INFOGRAFIS);
        assertEquals(View.GONE, spinner.getVisibility());

        String link = INFOGRAFIS + "cuaca-hari-ini.png";
        // A true return means the page took over the link instead of letting the WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        Host.run(100);
        // Found on the activity's own fragment manager under its class name as tag.
        FullscreenInfografisFragment dialog = (FullscreenInfografisFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("FullscreenInfografisFragment");
        assertEquals(link, shadowOf((WebView) dialog.requireView().findViewById(R.id.fullscreenWebView)).getLastLoadedUrl());
        dialog.requireView().findViewById(R.id.closeButton).performClick();
        Host.run(100);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FullscreenInfografisFragment"));

        // Five minutes of main-looper time must give exactly one reload.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void offlineInfographicsShowNothing() {
        MainActivity activity = Host.start();
        // The network is removed before the tabs open, so the page finds itself offline when it
        // starts.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        View page = Host.find(openTabs(activity).getChildFragmentManager(), InfografisFragment.class).requireView();
        // Longer than the page's 2 s delay, so a load would have been recorded by now.
        Host.run(3000);
        WebView web = page.findViewById(R.id.webView);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.progressBar).getVisibility());
        // A null last URL shows no load was attempted at all.
        assertNull(shadowOf(web).getLastLoadedUrl());
    }
}
