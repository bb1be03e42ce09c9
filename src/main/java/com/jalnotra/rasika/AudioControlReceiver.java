/*
 * Maps the three notification action strings to calls on the shared MediaPlayerFragment instance:
 * toggle play and pause, stop, or reload. Any other action is ignored.
 */
package com.jalnotra.rasika;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the notification's buttons and hands each action to the radio player.
 */
public class AudioControlReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MediaPlayerFragment player = MediaPlayerFragment.getInstance();
        // String.valueOf turns a null action into the text "null", which reaches the default
        // branch instead of making the switch throw.
        switch (String.valueOf(intent.getAction())) {
            case "ACTION_PLAY_PAUSE":
                player.togglePlayPause();
                break;
            case "ACTION_STOP":
                player.stopPlayer();
                break;
            case "ACTION_RELOAD":
                player.reloadPlayer();
                break;
            default:
                break;
        }
    }
}
