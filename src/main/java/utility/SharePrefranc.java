package utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device values kept in their own preferences file.
 */
public class SharePrefranc
{
    private static final String PREF_NAME = "SharePrefranc";
    private static final String DEVICES_WIDTH = "devices_width";

    /**
     * Returns the device width in px. The first call, with nothing stored yet, reads it from the
     * display metrics and stores it, so later calls return that same width even after rotation.
     */
    public static int getDevicesWidthFromPref(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        int width = pref.getInt(DEVICES_WIDTH, 0);
        // A missing key reads as 0, so any stored width of 0 or less is measured again.
        if (width <= 0)
        {
            width = context.getResources().getDisplayMetrics().widthPixels;
            // apply() writes in the background. The width returned does not wait for the write.
            pref.edit().putInt(DEVICES_WIDTH, width).apply();
        }
        return width;
    }
}
