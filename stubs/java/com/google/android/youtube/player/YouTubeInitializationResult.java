// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: only the members this app calls.
// The stand-in player view always initialises, so no result value is ever handed out.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
