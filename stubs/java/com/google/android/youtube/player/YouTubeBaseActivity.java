// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry serves: only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * A plain Activity; the real one drives its players' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
