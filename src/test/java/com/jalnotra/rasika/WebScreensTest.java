/*
 * Covers the home tiles that show web pages: the info page, the news page with pull to refresh,
 * and the comment screen with its chat button and close. Each test checks the address loaded and
 * ends the load by calling the client's finish callback by hand. It then opens the screen again
 * with no active network and expects the error in place of the WebView. goOffline changes only the
 * connectivity shadow, so screens opened after it see the change.
 */
package com.jalnotra.rasika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static void goOffline(MainActivity activity) {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private static void finishLoading(WebView web) {
        // Passes the last loaded URL so the callback sees the page that was loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void infoLoadsItsPageOnlineAndSaysSoOffline() {
        MainActivity activity = Host.start();
        View view = Host.open(activity, R.id.image_navigation5).requireView();
        WebView web = view.findViewById(R.id.webView);
        assertEquals("https://info.radio.example/", shadowOf(web).getLastLoadedUrl());
        finishLoading(web);
        assertEquals(View.GONE, view.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.errorTextView).getVisibility());

        // Back to home first, so the next open builds a new screen that checks the network as it
        // starts.
        Host.back(activity);
        goOffline(activity);
        view = Host.open(activity, R.id.image_navigation5).requireView();
        // The views are fetched again because the first screen's views belong to a screen that is
        // gone.
        web = view.findViewById(R.id.webView);
        // A null last URL shows the offline screen never tried to load.
        assertNull(shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, web.getVisibility());
        TextView error = view.findViewById(R.id.errorTextView);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Tidak ada koneksi internet", error.getText().toString());
    }

    @Test
    public void pullingKabarRasikaReloadsTheNews() {
        MainActivity activity = Host.start();
        View view = Host.open(activity, R.id.image_navigation3).requireView();
        WebView web = view.findViewById(R.id.webView);
        SwipeRefreshLayout swipe = view.findViewById(R.id.swipeRefreshLayout);
        assertEquals("https://kabar.radio.example/", shadowOf(web).getLastLoadedUrl());
        finishLoading(web);
        assertEquals(View.GONE, view.findViewById(R.id.progressBar).getVisibility());

        // A pull ends in the layout's refresh listener; Robolectric draws no frames to finish the
        // pull's animation, so the listener is called as the layout would.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) Host.field(swipe, "mListener")).onRefresh();
        // Exactly one reload shows the refresh reloads the current page in place.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        // Refreshing stays on until the reloaded page finishes.
        assertTrue(swipe.isRefreshing());
        finishLoading(web);
        // The finish callback is what ends the refresh indicator.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void komentarShowsCommentsOpensWhatsappAndCloses() {
        MainActivity activity = Host.start();
        FullscreenKomentarFragment komentar = (FullscreenKomentarFragment) Host.open(activity, R.id.image_navigation4);
        View view = komentar.requireView();
        WebView web = view.findViewById(R.id.fullscreenWebView);
        assertEquals("https://komentar.radio.example/", shadowOf(web).getLastLoadedUrl());
        finishLoading(web);
        assertEquals(View.GONE, view.findViewById(R.id.progressBar).getVisibility());
        // A single-line TextView marquee scrolls only while the view is selected, so this shows
        // the running text moves.
        assertTrue(view.findViewById(R.id.runningText).isSelected());

        view.findViewById(R.id.whatsappButton).performClick();
        // The shadow records the started intent instead of opening anything, so its action and
        // link host can be checked.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("wa.me", chat.getData().getHost());

        view.findViewById(R.id.closeButton).performClick();
        Host.run(100);
        // The close button returns to the home destination through the nav controller.
        assertEquals(R.id.nav_home, Host.nav(activity).getCurrentDestination().getId());

        goOffline(activity);
        view = Host.open(activity, R.id.image_navigation4).requireView();
        // Offline, this screen shows its error text and hides its fullscreen WebView.
        assertEquals(View.VISIBLE, view.findViewById(R.id.errorTextView).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.fullscreenWebView).getVisibility());
    }
}
