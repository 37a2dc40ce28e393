// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: the player behind YouTubePlayerView. Nothing is decoded or shown. Cueing a
// video "loads" it the way a renderer would: it asks the app's backend (string resource api_url)
// for the video's streams at <api_url>ytstreams/<videoId>, the same route the app's stream
// extractor uses, and reads the first stream's length with MediaMetadataRetriever. The duration
// is 0 until then, and stays 0 when the stream's metadata has no duration (as under Robolectric
// unless a test registers it with ShadowMediaMetadataRetriever.addMetadata). A failed load
// answers onError. While playing, the current time advances with SystemClock.uptimeMillis(),
// stopping at the duration when one is known. Listener calls go through the main thread's queue,
// never inside the call that causes them, as with the real player.
package com.google.android.youtube.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

class StandInPlayer implements YouTubePlayer {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private boolean fullscreen;

    private String videoId;
    /** Counts cueVideo calls, so a load that finishes after a newer cue is dropped. */
    private int loadGeneration;
    private int durationMillis;
    private boolean started;
    private boolean playing;
    /** Position when playback last started, paused or seeked, and the clock at that moment. */
    private int positionMillis;
    private long positionClock;

    StandInPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void cueVideo(final String videoId) {
        this.videoId = videoId;
        final int generation = ++loadGeneration;
        durationMillis = 0;
        started = false;
        playing = false;
        positionMillis = 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (stateListener != null) {
                    stateListener.onLoading();
                }
            }
        });
        // Unlike the real player, cueing needs the app to define the string api_url: without it
        // getIdentifier gives 0 and getString throws here.
        final String apiUrl = context.getString(context.getResources()
                .getIdentifier("api_url", "string", context.getPackageName()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                ErrorReason error = null;
                int duration = 0;
                try {
                    duration = readDuration(apiUrl, videoId);
                } catch (IOException e) {
                    error = ErrorReason.NETWORK_ERROR;
                } catch (JSONException | RuntimeException e) {
                    error = ErrorReason.NOT_PLAYABLE;
                }
                final ErrorReason failure = error;
                final int loadedDuration = duration;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (failure != null) {
                            if (stateListener != null) {
                                stateListener.onError(failure);
                            }
                            return;
                        }
                        durationMillis = loadedDuration;
                        if (stateListener != null) {
                            stateListener.onLoaded(videoId);
                        }
                    }
                });
            }
        }, "youtube-player-load").start();
    }

    /** Runs off the main thread: finds the video's first stream and returns its length in ms. */
    private static int readDuration(String apiUrl, String videoId) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + "ytstreams/" + videoId).openConnection();
        String body;
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            body = out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
        JSONObject response = new JSONObject(body);
        if (!"true".equals(response.optString("success"))) {
            throw new JSONException("no stream for video " + videoId);
        }
        JSONArray streams = response.getJSONArray("streams");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(streams.getJSONObject(0).getString("url"), new HashMap<String, String>());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Integer.parseInt(duration);
        } finally {
            retriever.release();
        }
    }

    @Override
    public void play() {
        if (videoId == null || playing) {
            return;
        }
        positionClock = SystemClock.uptimeMillis();
        playing = true;
        final boolean firstStart = !started;
        started = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.onPlaying();
                }
                if (firstStart && stateListener != null) {
                    stateListener.onVideoStarted();
                }
            }
        });
    }

    @Override
    public void pause() {
        if (!playing) {
            return;
        }
        positionMillis = getCurrentTimeMillis();
        playing = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.onPaused();
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekToMillis(int milliSeconds) {
        final int target = clamp(milliSeconds);
        positionMillis = target;
        positionClock = SystemClock.uptimeMillis();
        post(new Runnable() {
            @Override
            public void run() {
                if (playbackListener != null) {
                    playbackListener.onSeekTo(target);
                }
            }
        });
    }

    @Override
    public int getCurrentTimeMillis() {
        if (!playing) {
            return positionMillis;
        }
        // Reaching the duration only stops the count: playing stays true and no onVideoEnded
        // follows, unlike the real player.
        return clamp(positionMillis + (int) (SystemClock.uptimeMillis() - positionClock));
    }

    @Override
    public int getDurationMillis() {
        return durationMillis;
    }

    /**
     * Only stored; unlike the real player, the view never changes to full screen.
     */
    @Override
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * Only stored; the real player shows or hides its controls by style.
     */
    @Override
    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }

    /** Keeps a position within 0 and the duration, when the duration is known. */
    private int clamp(int millis) {
        int position = Math.max(0, millis);
        return durationMillis > 0 ? Math.min(position, durationMillis) : position;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
