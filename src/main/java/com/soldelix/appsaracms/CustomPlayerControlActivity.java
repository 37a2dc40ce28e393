/*
 * Plays one YouTube video in a chromeless player with its own play, seek, skip and orientation
 * controls, and can limit playback to a start/stop window passed in the launching intent. onCreate
 * reads the intent extras and wires the views; once the player initializes, the state and playback
 * listeners handle the start seek and drive a 100 ms handler loop that calls displayCurrentTime to
 * refresh the label and seek bar and to pause at the stop time. Orientation is stored in
 * ApplicationPreferences as "h" or "v" under CURRENT_ORIENTATION and copied to LAST_ORIENTATION in
 * onPause, and onVideoStarted reads both. A download button sends the video link to
 * YouTubeExtractor, offers the returned streams in a dialog, and tracks the chosen one through
 * DownloadManager on a polling thread.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import youtubeExtractor.VideoMeta;
import youtubeExtractor.YouTubeExtractor;
import youtubeExtractor.YtFile;

public class CustomPlayerControlActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    private static final String TAG = CustomPlayerControlActivity.class.getSimpleName();
    ImageButton btnFullScreen;
    ImageButton btnPlay;
    ImageView img_btn_backwd;
    ImageView img_btn_forwd;
    ImageView img_download_vdo;
    ImageView img_chat;
    TextView txt_prg;
    FrameLayout fr_prg;
    /**
     * Set from the "video_id" extra; a missing value or the text "null" becomes an empty string,
     * which the download button rejects with a toast.
     */
    public String VIDEO_ID=null;
    /**
     * Start and stop times arrive as "H:M:S" strings and are parsed by splitting on ':'; "0" means
     * no bound, and checks compare against that text, not a parsed number.
     */
    String startVideoTime = "0";
    String stopVideoTime = "0";
    /**
     * Stop time in milliseconds; 0 turns off the stop check in displayCurrentTime, and onCreate
     * sets it only when a stop time was given.
     */
    int stopVideoTimeInt = 0;
    /**
     * Resume position in milliseconds from the "time_back" extra; onLoaded seeks there when it is
     * non-zero.
     */
    int setTimeMilisec = 0;
    String video_desc = "";
    private YouTubePlayer mPlayer;
    private TextView mPlayTimeTextView;
    private View mPlayButtonLayout;
    private SeekBar mSeekBar;
    private TextView txt_user_name_video;
    View view;
    String isOrientationChanged = "0";
    /**
     * One hundredth of the video duration in milliseconds, recomputed on each formatTime call and
     * used to map the position onto the 0–100 seek bar.
     */
    int per;

    /**
     * Created in ytURL before extraction starts and dismissed in onExtractionComplete.
     */
    ProgressDialog progressDoalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // In landscape the window goes full screen with no title and "h" is stored; in
            // portrait "v" is stored. Any other orientation value leaves the stored orientation
            // unchanged.
            final int currentOrientation = CustomPlayerControlActivity.this.getResources().getConfiguration().orientation;
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Window features must be requested before setContentView, which is why this block
                // comes first.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ApplicationPreferences.setValue("CURRENT_ORIENTATION", "h",CustomPlayerControlActivity.this);
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                ApplicationPreferences.setValue("CURRENT_ORIENTATION","v",CustomPlayerControlActivity.this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        setContentView(R.layout.activity_custom_player);

        try {
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays such as
            // screen recording.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // getExtras() is null when no extras were sent; the resulting exception is caught and
            // the field keeps its default.
            VIDEO_ID = getIntent().getExtras().getString("video_id");
            if(VIDEO_ID==null||VIDEO_ID.equals("null")){
                VIDEO_ID = "";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // getInt returns 0 when the key is absent, which onLoaded treats as no resume
            // position.
            setTimeMilisec = getIntent().getExtras().getInt("time_back");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            video_desc = getIntent().getExtras().getString("video_desc");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // A missing start or stop key gives null, reset to "0" so later equals calls and the
            // "no bound" checks work.
            startVideoTime = getIntent().getExtras().getString("start_time");
            stopVideoTime = getIntent().getExtras().getString("stop_time");
            if(startVideoTime==null){
                startVideoTime = "0";
            }
            if(stopVideoTime==null){
                stopVideoTime = "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
            // Initialization reports back through onInitializationSuccess or
            // onInitializationFailure on this activity.
            playerView.initialize(API_KEY, this);
            // Returning false leaves the touch unconsumed, so the player view still handles it
            // normally.
            playerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            mPlayButtonLayout = findViewById(R.id.video_control);
            btnPlay = findViewById(R.id.play_video);
            btnFullScreen = findViewById(R.id.full_screen);
            img_btn_backwd = findViewById(R.id.img_btn_backwd);
            img_btn_forwd = findViewById(R.id.img_btn_forwd);
            img_download_vdo = findViewById(R.id.img_download_vdo);
            fr_prg = findViewById(R.id.fr_prg);
            txt_prg = findViewById(R.id.txt_prg);

            // Builds a watch link from VIDEO_ID so it passes the link check in ytURL.
            img_download_vdo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (VIDEO_ID != null && !VIDEO_ID.equalsIgnoreCase("")) {
                            String ytLink = "https://www.youtube.com/watch?v=" + VIDEO_ID;
                            ytURL(ytLink);
                        } else {
                            Toast.makeText(CustomPlayerControlActivity.this, "Video id not", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            try {
                WebView wv = findViewById(R.id.txt_video_desc);
                // video_desc is loaded as HTML with no base URL, so relative links in it have
                // nothing to resolve against.
                wv.loadDataWithBaseURL(null, video_desc, "text/html", "UTF-8", null);
            }catch (Exception e){
                e.printStackTrace();
            }


            // This overlay only becomes visible when a stop time is set, blocking touches on the
            // player underneath.
            view = findViewById(R.id.view);
            btnPlay.setOnClickListener(this);
            btnFullScreen.setOnClickListener(this);
            img_btn_backwd.setOnClickListener(this);
            img_btn_forwd.setOnClickListener(this);
            txt_user_name_video = findViewById(R.id.txt_user_name_video);
            mPlayTimeTextView = findViewById(R.id.play_time);

            mSeekBar = findViewById(R.id.video_seekbar);
            // The listener seeks only when the user lets go of the thumb, so dragging does not
            // seek continuously.
            mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);
            img_chat = findViewById(R.id.img_chat_video);
            img_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Freshchat is initialized on every tap, then its user is filled from stored
                    // preferences before the conversation screen opens.
                    FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
                    Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

                    FreshchatUser freshChatUser = Freshchat.getInstance(getApplicationContext()).getUser();

                    // Customized user data
                    freshChatUser.setFirstName(ApplicationPreferences.getValue("user_name", "", CustomPlayerControlActivity.this))
                            .setLastName("-")
                            .setEmail(ApplicationPreferences.getValue("user_email", "", CustomPlayerControlActivity.this))
                            .setPhone("91", ApplicationPreferences.getValue("user_mobile", "", CustomPlayerControlActivity.this));
                    Freshchat.getInstance(getApplicationContext()).setUser(freshChatUser);
                    Freshchat.showConversations(CustomPlayerControlActivity.this);
                }
            });

            // Uses the stored user name, or an empty string, which gives just "Welcome, ".
            txt_user_name_video.setText("Welcome, " +
                    ApplicationPreferences.getValue("user_name", "", this));

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            // With a stop time the viewer is locked into the window: the overlay blocks the
            // player, full screen is disabled, and displayCurrentTime pauses at the limit.
            // Example: "01:02:03" parses to 3600000 + 120000 + 3000 = 3723000 ms.
            if (stopVideoTime != null && !stopVideoTime.equals("0")) {
                int hours = Integer.parseInt(stopVideoTime.split(":")[0]) * 60 * 60 * 1000;
                int min = Integer.parseInt(stopVideoTime.split(":")[1]) * 60 * 1000;
                int sec = Integer.parseInt(stopVideoTime.split(":")[2]) * 1000;
                try {
                    view.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Overlay swallows touches on the player
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
                btnFullScreen.setEnabled(false);
                // A stop time with fewer than three parts throws on the index and is caught,
                // leaving stopVideoTimeInt at 0 and the stop check off.
                stopVideoTimeInt = (hours + min + sec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The playback listener and the refresh runnable post to this handler, so it must exist
        // before any playback event arrives.
        mHandler = new Handler();
    }

    SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Maps the 0–100 bar onto the duration; with a 200000 ms video and progress 40,
            // position is 200000 / 100 * 40 = 80000 ms. Dividing first truncates, so long videos
            // lose under 100 ms per step.
            long totalTime = mPlayer.getDurationMillis();
            long position = totalTime / 100 * seekBar.getProgress();
            mPlayer.seekToMillis((int) position);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }
    };


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
    }

    private Handler mHandler = null;

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean b) {

        // The handler loop, the controls and the seek bar all need mPlayer, which is set only
        // here.
        if (player == null) {
            return;
        }
        try {
            mPlayer = player;
            displayCurrentTime();

            // The flag is true when the player was restored; only a fresh player cues the video,
            // which loads it without starting playback.
            if (!b) {
                player.cueVideo(VIDEO_ID);
            }

            // CHROMELESS hides the player's own controls, so the custom control layout is made
            // visible instead.
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
            mPlayButtonLayout.setVisibility(View.VISIBLE);

            // These listeners start the time loop and the start-time seek; without them the label
            // and seek bar would never update.
            player.setPlayerStateChangeListener(mPlayerStateChangeListener);
            player.setPlaybackEventListener(mPlaybackEventListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String s) {
            try {
                // When a resume position was given, seek there and flip between play and pause,
                // then refresh the label at the new position.
                if (setTimeMilisec != 0) {
                    mPlayer.seekToMillis(setTimeMilisec);
                    if (mPlayer != null && !mPlayer.isPlaying()) {
                        mPlayer.play();
                        btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                    } else {
                        if (mPlayer.isPlaying()) {
                            mPlayer.pause();
                            btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                        }
                    }
                    displayCurrentTime();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This second block runs after the first, so onLoaded always ends by asking the player
            // to play and showing the pause icon.
            try {
                mPlayer.play();
                btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdStarted() {
            // Shows a short toast whenever the player reports an ad.
            Toast.makeText(CustomPlayerControlActivity.this, "ads", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onVideoStarted() {
            try {
                displayCurrentTime();

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Seeks to the start time only when one is set and both the previous and current
                // stored orientations are "v", with "v" as the default for either.
                if (!startVideoTime.equals("0")&&(ApplicationPreferences.getValue("LAST_ORIENTATION","v",CustomPlayerControlActivity.this).equals("v"))
                        &&ApplicationPreferences.getValue("CURRENT_ORIENTATION", "v",CustomPlayerControlActivity.this).equals("v")) {
                    // Same H:M:S parsing as the stop time; "00:01:30" gives 0 + 60000 + 30000 =
                    // 90000 ms.
                    int hours = Integer.parseInt(startVideoTime.split(":")[0]) * 60 * 60 * 1000;
                    int min = Integer.parseInt(startVideoTime.split(":")[1]) * 60 * 1000;
                    int sec = Integer.parseInt(startVideoTime.split(":")[2]) * 1000;
                    isOrientationChanged = "1";
                    mPlayer.seekToMillis((hours + min + sec));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
        }
    };

    /**
     * Refreshes the time label and seek bar every 100 ms while playing. It reposts itself until
     * removed in onPaused, onStopped or onDestroy.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                displayCurrentTime();
                // Each run queues the next one; onPlaying and onSeekTo both post it, and
                // removeCallbacks drops every pending copy at once.
                mHandler.postDelayed(this, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onPlaying() {
            try {
                // The first tick comes 100 ms later; the direct call refreshes the label right
                // away.
                mHandler.postDelayed(runnable, 100);
                displayCurrentTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPaused() {
            // Stopping the loop while paused keeps the stop check and seek bar frozen until
            // onPlaying starts it again.
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onBuffering(boolean b) {
        }

        @Override
        public void onSeekTo(int i) {
            // Restarts the loop after a seek so the label catches up with the new position.
            mHandler.postDelayed(runnable, 100);
        }
    };


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Toggles playback and swaps the button icon to match the new state.
            case R.id.play_video:
                if (mPlayer != null && !mPlayer.isPlaying()) {
                    mPlayer.play();
                    btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
                } else if (mPlayer != null && mPlayer.isPlaying()) {
                    mPlayer.pause();
                    btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
                }
                break;
            // Pauses, then requests the opposite of the current orientation; the onCreate
            // orientation block then applies full screen and records "h" or "v".
            case R.id.full_screen:
                if (mPlayer != null) {
                    mPlayer.pause();
                    int remaningTime = 0;
                    if (mPlayer.getCurrentTimeMillis() < mPlayer.getDurationMillis()) {
                        remaningTime = mPlayer.getCurrentTimeMillis();
                    }

                    int currentOrientation = getResources().getConfiguration().orientation;
                    switch (currentOrientation) {
                        case Configuration.ORIENTATION_PORTRAIT:
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            break;
                        case Configuration.ORIENTATION_LANDSCAPE:
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            break;
                    }
                }
                break;
            case R.id.img_btn_forwd:
                if (mPlayer != null) {
                    try {
                        // With a stop time, skips 15 s ahead only when at least 18 s remain before
                        // it. Example: stop 3723000, current 3700000 gives 3718000 < 3723000, so
                        // it seeks to 3715000.
                        if (stopVideoTime != null && !stopVideoTime.equals("0")) {
                            int hours = Integer.parseInt(stopVideoTime.split(":")[0]) * 60 * 60 * 1000;
                            int min = Integer.parseInt(stopVideoTime.split(":")[1]) * 60 * 1000;
                            int sec = Integer.parseInt(stopVideoTime.split(":")[2]) * 1000;

                            int stopTime = hours + min + sec;
                            if (stopTime > (mPlayer.getCurrentTimeMillis() + 18000)) {
                                if (mPlayer.getCurrentTimeMillis()<mPlayer.getDurationMillis()){
                                    mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() + 15000);
                                    mPlayer.play();
                                }
                            }
                        } else if (startVideoTime.equals("0") && stopVideoTime.equals("0")) {
                            if ((mPlayer.getDurationMillis() - 16000) > mPlayer.getCurrentTimeMillis()) {
                                mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() + 15000);
                                mPlayer.play();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            case R.id.img_btn_backwd:
                if (mPlayer != null) {
                    try {
                        // With a start time, skips back 15 s only when more than 16 s past it, so
                        // the jump cannot land before the start. Example: start 90000, current
                        // 110000 gives 110000 > 106000, seek to 95000.
                        if (!startVideoTime.equals("0")) {
                            int hours = Integer.parseInt(startVideoTime.split(":")[0]) * 60 * 60 * 1000;
                            int min = Integer.parseInt(startVideoTime.split(":")[1]) * 60 * 1000;
                            int sec = Integer.parseInt(startVideoTime.split(":")[2]) * 1000;
                            int start = (hours + min + sec);
                            if (mPlayer.getCurrentTimeMillis() > (start + 16000)) {
                                mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() - 15000);
                                mPlayer.play();
                            }
                        } else if (startVideoTime.equals("0") && stopVideoTime.equals("0")) {

                            // With no window, skips back only past the first 16 s. A stop time
                            // without a start time matches neither branch, so backward does
                            // nothing.
                            if (mPlayer.getCurrentTimeMillis() > 16000) {
                                mPlayer.seekToMillis((mPlayer.getCurrentTimeMillis() - 15000));
                                mPlayer.play();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from the handler loop and the player callbacks; does nothing until the player exists.
     */
    private void displayCurrentTime() {
        if (mPlayer == null) {
            return;
        }
        try {
            if (stopVideoTimeInt != 0) {
                int mCurrentTime = mPlayer.getCurrentTimeMillis();

                // Reaching the stop time pauses the player and disables play and full screen, so
                // playback cannot resume past the window.
                if (mCurrentTime >= stopVideoTimeInt) {

                    mPlayer.pause();
                    btnPlay.setEnabled(false);
                    btnFullScreen.setEnabled(false);

                }
            }
            String formattedTime = formatTime(mPlayer.getCurrentTimeMillis());
            mPlayTimeTextView.setText(formattedTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private String formatTime(int millis) {
        // Also drives the seek bar: with duration 200000 ms, per is 2000, and 50000 ms sets
        // progress 25. Positions at or under one hundredth leave the bar unchanged.
        per = mPlayer.getDurationMillis() / 100;
        if (millis > per) {
            int progress = millis / per;
            mSeekBar.setProgress(progress);
        }
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        // Hours show only when non-zero, otherwise "00:" is used: 3723000 ms gives seconds 3723,
        // minutes 62, hours 1, so "1:02:03"; 90000 ms gives "00:01:30".
        return (hours == 0 ? "00:" : hours + ":") + String.format("%02d:%02d", minutes % 60, seconds % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the current orientation as the last one so that onVideoStarted on the next
        // creation can see whether the previous instance was also portrait.
        ApplicationPreferences.setValue("LAST_ORIENTATION",
                ApplicationPreferences.getValue( "CURRENT_ORIENTATION", "v",CustomPlayerControlActivity.this),
                CustomPlayerControlActivity.this);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Removes queued refresh ticks so none run against this activity after it is
            // destroyed.
            mHandler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
    /**
     * Accepts only short youtu.be links and watch URLs; anything else shows an "err" toast and
     * starts nothing.
     */
    private void ytURL(String ytLink) {
        if (ytLink != null && (ytLink.contains("://youtu.be/")
                || ytLink.contains("youtube.com/watch?v="))) {
            progressDoalog = new ProgressDialog(CustomPlayerControlActivity.this);
            progressDoalog.setMessage("Its loading....");
            progressDoalog.show();
            getYoutubeDownloadUrl(ytLink);
        } else {
            Toast toast = Toast.makeText(CustomPlayerControlActivity.this,
                    "err", Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void getYoutubeDownloadUrl(String youtubeLink) {
        new YouTubeExtractor(CustomPlayerControlActivity.this) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> ytFiles, final VideoMeta videoMeta) {
                try {

                    final Dialog dialog_status = new Dialog(CustomPlayerControlActivity.this);
                    dialog_status.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_status.setCancelable(true);
                    dialog_status.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //to remove white edges
                    dialog_status.setContentView(R.layout.dialog_cust);
                    LinearLayout linearLayout = dialog_status.findViewById(R.id.response_lin);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            linearLayout.setElevation(12);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Display display = ((WindowManager) CustomPlayerControlActivity.this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    final DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    int width = metrics.widthPixels;

                    // The dialog's content is the screen width minus the _20sdp dimension, with
                    // height fitted to the buttons.
                    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(width - (int) getResources().getDimension(R.dimen._20sdp), ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (progressDoalog.isShowing()) {
                        progressDoalog.dismiss();
                    }
                    // The loading dialog is dismissed before this check, so a null result just
                    // ends with no dialog shown.
                    if (ytFiles == null) {
                        return;
                    }
                    for (int i = 0, itag; i < ytFiles.size(); i++) {
                        itag = ytFiles.keyAt(i);
                        YtFile ytFile = ytFiles.get(itag);

                        // Offers audio-only streams, marked by height -1, and video streams of
                        // 360p and above; lower resolutions are skipped.
                        if (ytFile.getFormat().getHeight() == -1 || ytFile.getFormat().getHeight() >= 360) {
                            String videoTitle = videoMeta.getTitle();
                            // Labels read like "Audio 128 kbit/s" or "720p", with " dash" appended
                            // for DASH streams, for example "720p dash".
                            String videoQuality = ytFile.getFormat().getHeight() == -1
                                    ? "Audio " + ytFile.getFormat().getAudioBitrate() + " kbit/s" :
                                    ytFile.getFormat().getHeight() + "p";
                            videoQuality += (ytFile.getFormat().isDashContainer() ? " dash" : "");

                            final Button button = new Button(CustomPlayerControlActivity.this);
                            button.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            button.setTextColor(getResources().getColor(R.color.white));
                            button.setText(videoQuality);
                            LinearLayout.LayoutParams btnLayoutParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            btnLayoutParms.setMargins(30, 7, 30, 7);
                            button.setLayoutParams(btnLayoutParms);

                            final String finalVideoTitle = videoTitle;
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The title is cut to 55 characters before the extension is
                                    // added, then characters not allowed in file names are
                                    // removed. Example: "A/B: clip" with ext "mp4" becomes "A/B:
                                    // clip.mp4", then "AB clip.mp4".
                                    String filenameWithoutExt = finalVideoTitle.length() > 55 ?
                                            finalVideoTitle.substring(0, 55) + "." + ytFile.getFormat().getExt() : finalVideoTitle + "." + ytFile.getFormat().getExt();
                                    String filename = filenameWithoutExt.replaceAll("[\\\\><\"|*?%:#/]", "");
                                    downloadFromUrl(ytFile.getUrl(), finalVideoTitle, filename);

                                    try {
                                        dialog_status.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            linearLayout.addView(button);
                        }
                    }
                    dialog_status.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }.extract(youtubeLink, true, false);
    }

    private void downloadFromUrl(String youtubeDlUrl, String downloadTitle, String fileName) {
        // The download title keeps the full video title; only the file name is shortened and
        // cleaned.
        Uri uri = Uri.parse(youtubeDlUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(downloadTitle);
        request.allowScanningByMediaScanner();
        // The system notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        try {
            DatabaseHelper databaseHelper= new DatabaseHelper(CustomPlayerControlActivity.this,"");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Saves into the app-specific external files directory, in the subfolder named by
        // DatabaseHelper.DB_PATH.
        request.setDestinationInExternalFilesDir(CustomPlayerControlActivity.this, DatabaseHelper.DB_PATH, fileName);
        final DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the only link to this download; the polling thread filters its
        // queries by it.
        final long downloadId = manager.enqueue(request);

        final ProgressBar mProgressBar = findViewById(R.id.progressBar1);
        // The progress frame replaces the download button until the polling thread restores it.
        fr_prg.setVisibility(View.VISIBLE);
        img_download_vdo.setVisibility(View.GONE);

        // Polls DownloadManager in a loop on a background thread until the status is SUCCESSFUL or
        // FAILED, or the download is no longer listed. UI updates are handed to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean downloading = true;
                while (downloading) {
                    DownloadManager.Query q = new DownloadManager.Query();
                    q.setFilterById(downloadId);
                    Cursor cursor = manager.query(q);
                    // An empty result means the download is no longer listed, so the button comes
                    // back and polling stops.
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                fr_prg.setVisibility(View.GONE);
                                img_download_vdo.setVisibility(View.VISIBLE);
                            }
                        });
                        break;
                    }
                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                        downloading = false;
                    }
                    final boolean finished = !downloading;
                    // Converting to double avoids integer division; 5000000 of 20000000 bytes
                    // gives 25.0.
                    final double dl_progress = Double.valueOf(String.valueOf(bytes_downloaded)) * 100 / Double.valueOf(String.valueOf(bytes_total));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setProgress((int) dl_progress);
                            // A 0% reading leaves the previous label text in place.
                            if ((int) dl_progress > 0) {
                                txt_prg.setText((int) dl_progress + "%");
                            }
                            // Reaching 100% or the end of the download hides the progress frame
                            // and brings back the download button for another download.
                            if (mProgressBar.getProgress() == 100) {
                                txt_prg.setText("100%");
                                fr_prg.setVisibility(View.GONE);
                                img_download_vdo.setVisibility(View.VISIBLE);
                            } else if (finished) {
                                fr_prg.setVisibility(View.GONE);
                                img_download_vdo.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    cursor.close();
                }
            }
        }).start();
    }

}
