/*
 * Runs a YouTube player with no title bar and with screenshots blocked. onCreate reads the video
 * id and starts the player view's initialization. The library then calls one of the two listener
 * methods on this activity.
 */
package com.soldelix.appsaracms;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the YouTube video whose id is the "id" extra.
 */
public class YouTubePlayerFragmentActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
	public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";

	String VIDEO_ID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Video screens always block screenshots.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_youtube_single_player);

		VIDEO_ID = getIntent().getStringExtra("id");
		// A missing extra or the literal text null both become an empty id, which is then cued as
		// it is.
		if (VIDEO_ID == null || VIDEO_ID.equals("null")) {
			VIDEO_ID = "";
		}
		YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.youtube_player_single);
		playerView.initialize(API_KEY, this);
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		// The activity stays open with an empty player after this message.
		Toast.makeText(this, "Failed to initialize.", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		if (player == null)
			return;
		// A restored player keeps its own video and position.
		if (!wasRestored) {
			player.cueVideo(VIDEO_ID);
			// cueVideo only loads the video; play then starts playback.
			player.play();
		}
	}
}
