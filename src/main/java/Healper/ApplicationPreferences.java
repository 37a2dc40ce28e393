package Healper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, kept as strings in one SharedPreferences file.
 */
public class ApplicationPreferences {

    private static final String PREFS_NAME = "ApplicationPreferences";

    private static SharedPreferences prefs(Context context) {
        // Private mode, so only this app can read these values.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // The stored value, or "" when the key was never set.
    public static String getValue(String key, Context context) {
        return getValue(key, "", context);
    }

    public static String getValue(String key, String defaultValue, Context context) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setValue(String key, String value, Context context) {
        // commit writes to disk synchronously; its boolean result is ignored.
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * Removes every key, the session values as well as the settings.
     */
    public static void clearAll(Context context) {
        prefs(context).edit().clear().commit();
    }
}
