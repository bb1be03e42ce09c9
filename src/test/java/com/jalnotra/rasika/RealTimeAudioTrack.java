package com.jalnotra.rasika;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The host's audio output, playing in the app's time as a phone's does: Robolectric's own
 * AudioTrack counts every written frame as played at once, so a stream would drain its buffer at
 * every step. Registered in robolectric.properties.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private boolean playing;
    private long startedAt;
    private long framesBefore;

    @Implementation
    @Override
    protected void play() {
        super.play();
        if (!playing) {
            startedAt = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    @Implementation
    protected void native_pause() {
        framesBefore = getPlaybackHeadPosition();
        playing = false;
    }

    @Implementation
    protected void native_stop() {
        native_pause();
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        framesBefore = 0;
        startedAt = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long played = framesBefore
                + (playing ? (SystemClock.uptimeMillis() - startedAt) * track.getSampleRate() / 1000 : 0);
        return (int) Math.min(super.getPlaybackHeadPosition(), played);
    }
}
