/*
 * Plays a live audio stream whose address is first read from a JSON file, and mirrors the player
 * state in on-screen buttons, a status line, short sound cues and an ongoing notification.
 * fetchStreamUrl asks Volley for the address, and its reply calls initializePlayer. The player's
 * state listener drives the status text, autoplay on the first ready state and a 5 s reconnect
 * after errors. The status text is shared state: updateNotification copies it, so each action sets
 * it before posting.
 */
package com.jalnotra.rasika;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import java.io.IOException;

import org.json.JSONObject;

public class MediaPlayerFragment extends Fragment {

    /**
     * Every constructor call overwrites this, so it holds the most recently created fragment, not
     * necessarily the one on screen. onDestroy clears it if it still holds that fragment.
     */
    private static MediaPlayerFragment instance;
    /**
     * Null until the first stream address arrives; each successful fetch replaces it, and
     * onDestroy sets it back to null, which is why every action checks it.
     */
    private ExoPlayer exoPlayer;
    private RequestQueue queue;
    private ImageButton btnPlayPause, btnReload, btnStop;
    private TextView tvServerStatus;
    /**
     * Holds at most one pending reconnect, tracked by reconnectRunnable, so stopReconnect can
     * cancel exactly that task.
     */
    private Handler reconnectHandler = new Handler();
    private Runnable reconnectRunnable;
    private Animation rotateAnimation;
    /**
     * Short cue sounds built from raw resources; MediaPlayer.create returns null when a sound
     * cannot be built, which the later null checks allow for.
     */
    private MediaPlayer stopSoundPlayer;
    private MediaPlayer tersambungSoundPlayer;
    private MediaPlayer playSoundPlayer;
    private MediaPlayer pauseSoundPlayer;
    private MediaPlayer bufferingSoundPlayer;
    private MediaPlayer reloadSoundPlayer;
    /**
     * Allows at most one automatic start per fragment; after that, playback after a reload is
     * started by reloadPlayer.
     */
    private boolean isFirstView = true;

    public MediaPlayerFragment()  {
        instance = this;
    }

    // Mengecek status pemutaran audio
    public boolean isAudioPlaying() {
        return exoPlayer != null && exoPlayer.isPlaying();
    }

    // Menghentikan pemutaran audio
    public void stopAudio() {
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            // Pausing and seeking leaves the player prepared, unlike stop, so a later play needs
            // no new prepare.
            exoPlayer.pause();
            exoPlayer.seekTo(0);
        }
    }

    /**
     * Creates a fragment only if none is held. An instance without a view has a null
     * exoPlayer, so isAudioPlaying returns false and stopAudio does nothing.
     */
    public static MediaPlayerFragment getInstance() {
        if (instance == null) {
            instance = new MediaPlayerFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_player, container, false);

        // Inisialisasi tombol-tombol dan status server
        btnPlayPause = view.findViewById(R.id.btnPlayPause);
        btnReload = view.findViewById(R.id.btnReload);
        btnStop = view.findViewById(R.id.btnStop);
        tvServerStatus = view.findViewById(R.id.tvServerStatus);  // TextView untuk status server

        // Inisialisasi animasi
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);

        // Fetch stream URL dari server
        fetchStreamUrl();

        // Buat channel notifikasi dan inisialisasi suara
        createNotificationChannel();
        stopSoundPlayer = MediaPlayer.create(getContext(), R.raw.stop);
        tersambungSoundPlayer = MediaPlayer.create(getContext(), R.raw.tersambung);
        playSoundPlayer = MediaPlayer.create(getContext(), R.raw.play);
        pauseSoundPlayer = MediaPlayer.create(getContext(), R.raw.pause);
        bufferingSoundPlayer = MediaPlayer.create(getContext(), R.raw.buffering);
        reloadSoundPlayer = MediaPlayer.create(getContext(), R.raw.reload);
        // The buffering cue repeats until a ready state or a reload stops it.
        bufferingSoundPlayer.setLooping(true);

        btnPlayPause.setOnClickListener(v -> togglePlayPause());

        btnReload.setOnClickListener(v -> {
            btnReload.startAnimation(rotateAnimation);
            reloadPlayer();
        });

        // The stop cue plays even when no player exists, because stopPlayer itself only acts on a
        // player.
        btnStop.setOnClickListener(v -> {
            if (stopSoundPlayer != null) {
                stopSoundPlayer.start();
            }
            stopPlayer();
        });

        return view;
    }

    private void fetchStreamUrl() {
        // Menggunakan Volley untuk mengambil URL stream dari server
        // One queue for every fetch; onDestroy cancels its requests and stops it.
        if (queue == null) {
            queue = Volley.newRequestQueue(getContext());
        }
        // A system property named rasika.stream.url replaces the default address of the JSON file.
        String url = System.getProperty("rasika.stream.url", "https://radio.example/stream_url.json");  // URL file json di server

        // Success needs a JSON object with a stream_url string; a missing key throws inside
        // onResponse and only sets an error status. Network or HTTP failures reach
        // onErrorResponse. Neither path retries.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String streamUrl = response.getString("stream_url");
                            initializePlayer(streamUrl);  // Inisialisasi player dengan URL yang sudah diambil
                        } catch (Exception e) {
                            e.printStackTrace();
                            tvServerStatus.setText("Gagal mengambil URL stream");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tvServerStatus.setText("Gagal terhubung ke server");
            }
        });

        queue.add(jsonObjectRequest);
    }

    private void initializePlayer(String streamUrl) {
        // Buffers at least 15,000 ms and at most 50,000 ms, starts once 3,000 ms are buffered, and
        // after a stall waits for 5,000 ms. A byte target of -1 is derived from the tracks, and
        // the time thresholds win over it.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(15000, 50000, 3000, 5000)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true)
                .build();

        // A reload builds a new player, so the old one is released and only one stream plays.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new ExoPlayer.Builder(getContext())
                .setLoadControl(loadControl)
                .build();

        // Pakai URL stream dari response json
        MediaItem mediaItem = MediaItem.fromUri(streamUrl);
        exoPlayer.setMediaItem(mediaItem);
        tvServerStatus.setText("Sedang Cek Koneksi Server");

        // prepare only starts loading; sound begins on a ready state through the listener below,
        // or through a user action.
        exoPlayer.prepare();

        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        tvServerStatus.setText("Buffering.. Cek Koneksi");
                        // The isPlaying check keeps the looping cue from restarting on every
                        // buffering state.
                        if (bufferingSoundPlayer != null && !bufferingSoundPlayer.isPlaying()) {
                            bufferingSoundPlayer.start();
                        }
                        break;
                    case Player.STATE_READY:
                        tvServerStatus.setText("Tersambung Server");
                        // The connected cue plays on every ready state, including those after a
                        // reload.
                        if (tersambungSoundPlayer != null) {
                            tersambungSoundPlayer.start();
                        }
                        if (bufferingSoundPlayer != null && bufferingSoundPlayer.isPlaying()) {
                            // A stopped MediaPlayer must be prepared again before it can start, so
                            // the cue is re-prepared for the next buffering state.
                            bufferingSoundPlayer.stop();
                            try {
                                bufferingSoundPlayer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Autoplay runs once: isFirstView is cleared here, and the notification is
                        // posted with the new status.
                        if (isFirstView && !exoPlayer.isPlaying()) {
                            exoPlayer.play();
                            btnPlayPause.setImageResource(R.drawable.baseline_pause_circle_90);
                            tvServerStatus.setText("Mendengarkan");
                            isFirstView = false;
                            updateNotification();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // A dropped stream: reload 5 s from now.
                startReconnect();
            }
        });
    }

    /**
     * Flips between pause and play with a matching icon, status text and cue. With no player it
     * changes nothing but still reposts the notification.
     */
    public void togglePlayPause() {
        if (exoPlayer != null) {
            if (exoPlayer.isPlaying()) {
                exoPlayer.pause();
                btnPlayPause.setImageResource(R.drawable.baseline_play_circle_90);
                tvServerStatus.setText("Paused");
                if (pauseSoundPlayer != null) {
                    pauseSoundPlayer.start();
                }
            } else {
                if (playSoundPlayer != null) {
                    playSoundPlayer.start();
                }
                btnPlayPause.setImageResource(R.drawable.baseline_pause_circle_90);
                tvServerStatus.setText("Mendengarkan");
                exoPlayer.play();
            }
        }
        // Runs after the status text is set, because the notification copies it.
        updateNotification();
    }

    private void startReconnect() {
        // Cancels any earlier pending reconnect first, so several errors in a row leave one
        // reload, 5,000 ms after the last error.
        stopReconnect();
        reconnectRunnable = new Runnable() {
            @Override
            public void run() {
                reloadPlayer();
            }
        };
        reconnectHandler.postDelayed(reconnectRunnable, 5000);
    }

    private void stopReconnect() {
        if (reconnectRunnable != null) {
            reconnectHandler.removeCallbacks(reconnectRunnable);
            reconnectRunnable = null;
        }
    }

    /**
     * Silences the buffering cue, plays the reload cue and restarts the current player, then asks
     * for the address again. The reply replaces the player through initializePlayer, so the
     * delayed play below acts on whichever player exists after 1 s, old or new. With no player
     * yet, nothing happens.
     */
    public void reloadPlayer() {
        if (exoPlayer != null) {
            if (bufferingSoundPlayer != null && bufferingSoundPlayer.isPlaying()) {
                bufferingSoundPlayer.stop();
                try {
                    bufferingSoundPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (reloadSoundPlayer != null) {
                reloadSoundPlayer.start();
            }

            // stop followed by prepare puts the current player back into loading its same item.
            exoPlayer.stop();
            exoPlayer.seekTo(0);
            exoPlayer.prepare();
            tvServerStatus.setText("Reloading...");

            fetchStreamUrl();  // Coba ambil ulang URL stream dan reload player
            // Playback resumes 1 s later whether or not the player is ready, unless onDestroy has
            // released it by then. The reload button's spin ends at the same moment.
            new Handler().postDelayed(() -> {
                if (exoPlayer == null) return;
                exoPlayer.play();
                tvServerStatus.setText("Mendengarkan");
                btnReload.clearAnimation();
            }, 1000);
        }
    }

    public void stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer.pause();
            exoPlayer.seekTo(0);
            btnPlayPause.setImageResource(R.drawable.baseline_play_circle_90);
            tvServerStatus.setText("Dihentikan");
            // Also cancels a pending reconnect, so an error just before stopping cannot restart
            // playback 5 s later.
            stopReconnect();
            updateNotification();
        }
    }

    private void createNotificationChannel() {
        // Channels exist from Android 8.0 (API 26); on older versions nothing is created, and the
        // builder ignores the channel id. IMPORTANCE_LOW shows the notification without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Media Control";
            String description = "Channel for media control notifications";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel("YOUR_CHANNEL_ID", name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    // Method untuk update notifikasi
    private void updateNotification() {
        // Each button broadcasts its own action to AudioControlReceiver. FLAG_UPDATE_CURRENT
        // updates a matching existing PendingIntent, and FLAG_IMMUTABLE keeps the receiving side
        // from altering it.
        PendingIntent playPausePendingIntent = PendingIntent.getBroadcast(getContext(), 0,
                new Intent("ACTION_PLAY_PAUSE").setClass(getContext(), AudioControlReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(getContext(), 1,
                new Intent("ACTION_STOP").setClass(getContext(), AudioControlReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent reloadPendingIntent = PendingIntent.getBroadcast(getContext(), 2,
                new Intent("ACTION_RELOAD").setClass(getContext(), AudioControlReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews notificationLayout = new RemoteViews(getContext().getPackageName(), R.layout.notification_layout);
        notificationLayout.setTextViewText(R.id.title, "RADIO 105.6 FM");
        // Copies the on-screen status, so the notification shows whatever the last action wrote
        // there.
        notificationLayout.setTextViewText(R.id.status, tvServerStatus.getText());

        // Update icon Play/Pause
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            notificationLayout.setImageViewResource(R.id.playPauseButton, R.drawable.baseline_pause_circle_24_putih);
        } else {
            notificationLayout.setImageViewResource(R.id.playPauseButton, R.drawable.baseline_play_circle_24_putih);
        }

        notificationLayout.setOnClickPendingIntent(R.id.playPauseButton, playPausePendingIntent);
        notificationLayout.setOnClickPendingIntent(R.id.stopButton, stopPendingIntent);
        notificationLayout.setOnClickPendingIntent(R.id.reloadButton, reloadPendingIntent);

        // Ongoing, so the user cannot swipe it away; id 1 in notify makes every call replace the
        // same notification.
        Notification notification = new NotificationCompat.Builder(getContext(), "YOUR_CHANNEL_ID")
                .setSmallIcon(R.drawable.baseline_cell_tower_24)
                .setContent(notificationLayout)
                .setOngoing(true)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getContext());
        notificationManager.notify(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, the cues, any pending reconnect and any pending fetch, so no queued
        // task builds or plays a player for a destroyed fragment.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            exoPlayer = null;
        }
        releaseMediaPlayers();
        stopReconnect();
        if (queue != null) {
            // A cancelled request delivers no reply, so no player is built for a gone screen.
            queue.cancelAll(request -> true);
            queue.stop();
        }
        if (instance == this) {
            instance = null;
        }
    }

    private void releaseMediaPlayers() {
        // Releases each cue that was created; ones that failed to build are null and skipped.
        if (stopSoundPlayer != null) stopSoundPlayer.release();
        if (tersambungSoundPlayer != null) tersambungSoundPlayer.release();
        if (playSoundPlayer != null) playSoundPlayer.release();
        if (pauseSoundPlayer != null) pauseSoundPlayer.release();
        if (bufferingSoundPlayer != null) bufferingSoundPlayer.release();
        if (reloadSoundPlayer != null) reloadSoundPlayer.release();
    }
}
