// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: only the members this app calls. No video frame is drawn: the view is a plain
// placeholder, one solid dark red fill (PLACEHOLDER).
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private static final int PLACEHOLDER = 0xFFB71C1C;

    public YouTubePlayerView(Context context) {
        super(context);
        setBackgroundColor(PLACEHOLDER);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(PLACEHOLDER);
    }

    /**
     * Hands a new player to the listener from the main thread's queue, as the real view answers
     * later and never inside this call. The developer key is not checked.
     */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubePlayer player = new StandInPlayer(getContext());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // wasRestored is always false; the real view can pass true after a restore.
                listener.onInitializationSuccess(YouTubePlayerView.this, player, false);
            }
        });
    }
}
