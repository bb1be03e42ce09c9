/*
 * Plays the station's live video stream in a VideoView, starting as soon as the view is created,
 * and stops playback when the view is destroyed.
 */
package com.jalnotra.rasika;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

/**
 * Plays the station's visual (video) stream. The radio is stopped first, so the two do not play
 * over each other.
 */
public class PlayerVisual extends Fragment {

    private VideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_visual, container, false);
        videoView = view.findViewById(R.id.videoView);

        MediaPlayerFragment radio = MediaPlayerFragment.getInstance();
        // Checks the radio's shared MediaPlayerFragment instance and stops its audio only if it is
        // playing, before the video starts.
        if (radio.isAudioPlaying()) {
            radio.stopAudio();
        }

        videoView.setVideoURI(Uri.parse("https://visual.radio.example/live/stream.m3u8"));
        videoView.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends video playback with the view, so the stream does not keep playing with nothing on
        // screen.
        videoView.stopPlayback();
    }
}
