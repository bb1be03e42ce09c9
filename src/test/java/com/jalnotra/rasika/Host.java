package com.jalnotra.rasika;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The host's part, as a phone would do it: starts MainActivity and runs its main looper.
 */
final class Host {
    private Host() {}

    static MainActivity start() {
        // Robolectric's MediaPlayer needs to be told how long the sound cues last.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Runs ms of the app's time in 10 ms steps, each as long in real time, so network and player
     * threads answer between them as they would on a phone.
     */
    static void run(long ms) {
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs until the condition holds or ms of the app's time have passed; tells whether it holds. */
    static boolean runUntil(long ms, java.util.function.BooleanSupplier condition) {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50) {
            run(50);
        }
        return condition.getAsBoolean();
    }

    /** Goes back from the screen on top, as the back button does. */
    static void back(MainActivity activity) {
        nav(activity).popBackStack();
        run(100);
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    /** Taps a home tile and returns the screen it opened. */
    static Fragment open(MainActivity activity, int tile) {
        activity.findViewById(tile).performClick();
        run(100);
        FragmentManager navHost = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager();
        return navHost.getFragments().get(navHost.getFragments().size() - 1);
    }

    /** A private field of the app's object, for what the app keeps to itself (its players). */
    static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A child fragment of the given class, found anywhere under the fragment manager. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
