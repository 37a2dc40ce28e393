/*
 * Plays one YouTube video full screen in a chromeless player driven by custom controls:
 * play/pause, 15-second skips forward and back, a percent-based seek bar and an elapsed-time
 * label. The video id and a start offset arrive as intent extras. Once the player initializes it
 * cues the video, and when the video loads it seeks to the offset and records the duration. While
 * the video plays, a Handler reruns a runnable every 100 ms to refresh the label and seek bar;
 * pausing or stopping removes it. Back reopens CustomPlayerControlActivity with the last position
 * and the video id.
 */
package com.soldelix.appsaracms;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class FullCustomPlayerControlActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {
	public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

	/**
	 * Replaced in onCreate by the video_id extra. A missing extra or the literal string "null"
	 * becomes an empty id.
	 */
	public String VIDEO_ID = "IRsbRBu30T0";

	private static final String TAG = "FullCustomPlayerControlActivity";

	private YouTubePlayer mPlayer;

	/**
	 * Created in onCreate and used by the playback listener and the refresh runnable. The
	 * listeners are attached only after initialization, by which point the handler already exists.
	 */
	private Handler mHandler = null;

	private View mPlayButtonLayout;

	private SeekBar mSeekBar;
	private TextView mPlayTimeTextView;
	int stopVideoTime = 0;

	/**
	 * Start offset in milliseconds from the time extra, or 0 when the extra is absent. It is
	 * applied once the video has loaded.
	 */
	int setTimeMilisec = 0;

	/**
	 * Position last shown by displayCurrentTime. It is sent back to the previous screen on Back.
	 */
	int timeLast = 0;
	/**
	 * Video duration captured in onLoaded. Back compares timeLast with it to decide whether to
	 * restart from zero.
	 */
	int timeLastDuration = 0;

	ImageButton btnPlay;
	ImageView img_btn_forward, img_btn_backward;

	YouTubePlayer.PlaybackEventListener mPlaybackEventListener = new YouTubePlayer.PlaybackEventListener() {
		@Override
		public void onPlaying() {
			try {
				// Starts the 100 ms refresh loop. The runnable reposts itself until playback is
				// paused, stopped or the activity is destroyed.
				mHandler.postDelayed(runnable, 100);
				displayCurrentTime();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPaused() {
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
		public void onSeekTo(int newPositionMillis) {
			// Restarts the loop after a seek so the label and bar catch up with the new position.
			mHandler.postDelayed(runnable, 100);
		}
	};

	YouTubePlayer.PlayerStateChangeListener mPlayerStateChangeListener = new YouTubePlayer.PlayerStateChangeListener() {
		@Override
		public void onLoading() {
		}

		@Override
		public void onLoaded(String s) {
			try {
				// Seeking here, rather than when the video is cued, applies the start offset only
				// once the video has loaded.
				mPlayer.seekToMillis(setTimeMilisec);
				timeLastDuration = mPlayer.getDurationMillis();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onAdStarted() {
		}

		@Override
		public void onVideoStarted() {
			try {
				displayCurrentTime();
			} catch (Exception e) {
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

	SeekBar.OnSeekBarChangeListener mVideoSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// The bar runs from 0 to 100, so each step is one hundredth of the duration. For
			// example, a 200000 ms video gives 2000 ms per step, and releasing at 40 seeks to
			// 80000 ms. Integer division drops any remainder.
			int per = mPlayer.getDurationMillis() / 100;
			mPlayer.seekToMillis(per * seekBar.getProgress());
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// Nothing to do...
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		}
	};
	/**
	 * Milliseconds per seek bar step, recomputed on every formatTime call.
	 */
	int per = 0;

	// =============================================
	// Set Up Window, Read Intent Extras And Initialize Player Controls //=============================================
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		setContentView(R.layout.activity_custom_player_full);

		try {
			VIDEO_ID = getIntent().getExtras().getString("video_id");
			if (VIDEO_ID == null || VIDEO_ID.equals("null")) {
				VIDEO_ID = "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// getInt returns 0 when the extra is absent, so playback then starts from the
			// beginning.
			setTimeMilisec = getIntent().getExtras().getInt("time");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// =============================================
		// initialize Video Player //=============================================

		try {

			YouTubePlayerView mYouTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view1);
			// Initialization is asynchronous. The result comes back through
			// onInitializationSuccess or onInitializationFailure.
			mYouTubePlayerView.initialize(API_KEY, this);

			mPlayButtonLayout = findViewById(R.id.video_control1);
			findViewById(R.id.full_screen1).setOnClickListener(this);
			btnPlay = (ImageButton) findViewById(R.id.play_video1);
			btnPlay.setOnClickListener(this);
			img_btn_forward = (ImageView) findViewById(R.id.img_btn_forward);
			img_btn_forward.setOnClickListener(this);
			img_btn_backward = (ImageView) findViewById(R.id.img_btn_backward);
			img_btn_backward.setOnClickListener(this);
			mPlayTimeTextView = (TextView) findViewById(R.id.play_time1);
			mSeekBar = (SeekBar) findViewById(R.id.video_seekbar1);
			mSeekBar.setOnSeekBarChangeListener(mVideoSeekBarChangeListener);

			mHandler = new Handler();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// =============================================
	// Called When The YouTube Player Fails To Initialize //=============================================

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
	}

	// =============================================
	// Called When The YouTube Player Is Initialized //=============================================
	
	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		if (null == player)
			return;
		try {
			mPlayer = player;
			displayCurrentTime();
			if (!wasRestored) {
				// A restored player already holds its video, so the video is cued only on a fresh
				// start. cueVideo loads the video without playing it.
				player.cueVideo(VIDEO_ID);
			}
			// The chromeless style hides YouTube's own controls, so the custom control layout made
			// visible next is the only way to control playback.
			player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
			mPlayButtonLayout.setVisibility(View.VISIBLE);
			player.setPlayerStateChangeListener(mPlayerStateChangeListener);
			player.setPlaybackEventListener(mPlaybackEventListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// =============================================
	// Player Control Button Click Events //=============================================
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.full_screen1:
				if (mPlayer != null) {
					mPlayer.setFullscreen(true);
					mPlayer.play();
				}
				break;
	
			case R.id.play_video1:
				if (mPlayer != null) {
					// Toggles playback and swaps the icon to show the action the next tap will
					// perform.
					if (!mPlayer.isPlaying()) {
						mPlayer.play();
						btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
					} else if (mPlayer.isPlaying()) {
						mPlayer.pause();
						btnPlay.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
					}
				}
				break;
	
			case R.id.img_btn_forward:
				if (mPlayer != null) {
					// Jumps 15 seconds from the current position and resumes playback even if it
					// was paused. The play button's icon is not updated here.
					mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() + 15000);
					mPlayer.play();
				}
				break;
	
			case R.id.img_btn_backward:
				if (mPlayer != null) {
					mPlayer.seekToMillis(mPlayer.getCurrentTimeMillis() - 15000);
					mPlayer.play();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Refreshes the display and reposts itself every 100 ms. An exception skips the repost, which
	 * ends the loop.
	 */
	private Runnable runnable = new Runnable() {
		public void run() {
			try {
				displayCurrentTime();
				mHandler.postDelayed(this, 100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	// =============================================
	// Set Current Time In Video Seek Bar //=============================================
	
	private void displayCurrentTime() {
		if (null == mPlayer)
			return;
		try {
			if (stopVideoTime != 0) {
				if (mPlayer.getCurrentTimeMillis() >= stopVideoTime) {
					mPlayer.pause();
				}
			}
			String formattedTime = formatTime(mPlayer.getCurrentTimeMillis());
			mPlayTimeTextView.setText(formattedTime);
			timeLast = mPlayer.getCurrentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// =============================================
	// Format And SET Time In Seek bar  //=============================================
	
	private String formatTime(int millis) {
		// Also updates the seek bar: progress is the position divided by one percent of the
		// duration. For example, 50000 ms of a 200000 ms video gives 25. The bar stays unchanged
		// until the position passes the first percent.
		per = mPlayer.getDurationMillis() / 100;

		if (millis > per) {
			int per1 = millis / per;
			mSeekBar.setProgress(per1);
		}

		int seconds = millis / 1000;
		int minutes = seconds / 60;
		int hours = minutes / 60;

		// Hours appear only when non-zero and are not padded. For example, 3725000 ms gives 3725
		// s, 62 min and 1 h, shown as "1:02:05", while 65000 ms gives "00:01:05".
		return (hours == 0 ? "00:" : hours + ":") + String.format("%02d:%02d", minutes % 60, seconds % 60);
	}

	
	@Override
	protected void onDestroy() {
		if (mHandler != null) {
			// Stops the refresh loop so it no longer touches the player or views once the activity
			// is gone.
			mHandler.removeCallbacks(runnable);
		}
		super.onDestroy();
	}
	
	
	// =============================================
	// Called When The Back Button Is Pressed  //=============================================
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// A position at or past the end resets to 0, so the next screen starts the video over.
		// Before the video loads, both values are 0 and 0 is sent as well.
		if (timeLast >= timeLastDuration) {
			timeLast = 0;
		}
		Intent iPlayer = new Intent(FullCustomPlayerControlActivity.this, CustomPlayerControlActivity.class);
		iPlayer.putExtra("time_back", timeLast);
		iPlayer.putExtra("video_id", VIDEO_ID);
		startActivity(iPlayer);
		finish();
	}
}
