package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

/**
 * The launcher: stores the app's settings (R.array.app_settings, "key=value" items) where the
 * rest of the app reads them, then opens home for a signed-in user, else the sign-in screen.
 */
public class Sub_Splash_Screen extends Activity {

    // Path of the page service after the API base; the APP_METHOD setting replaces it at start.
    public static String app_method = "AppsaraPost.svc/GetPostList/";
    // 1: the app's own mobile-number sign-in (Login_Activity); any other value: the web sign-in.
    public static int apptype = 1;

    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_splash_screen);

        // Settings are stored before APP_METHOD is read below, so the array's value replaces the
        // default.
        storeSettings(this);
        // A signed-in user goes straight to home, whose page URL carries this device id.
        Login_Activity.strDeviceIdLocal = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        app_method = ApplicationPreferences.getValue("APP_METHOD", app_method, this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Class<?> next;
                // The "login" flag is read when the delay ends, not when the screen is created.
                if (ApplicationPreferences.getValue("login", Sub_Splash_Screen.this).equals("yes")) {
                    next = MainActivity_Dynamic_Home.class;
                } else if (apptype == 1) {
                    next = Login_Activity.class;
                } else {
                    next = Login_Web_Activity.class;
                }
                startActivity(new Intent(Sub_Splash_Screen.this, next));
                // finish keeps the splash off the back stack.
                finish();
            }
        }, SPLASH_TIME);
    }

    // Also after logout, which clears every preference: Login_Activity stores them again.
    static void storeSettings(Context context) {
        for (String setting : context.getResources().getStringArray(R.array.app_settings)) {
            // The split is at the first '=', so a value may itself contain '='. "A=b=c" stores key
            // A with value "b=c". Every item must contain '='.
            int split = setting.indexOf('=');
            ApplicationPreferences.setValue(setting.substring(0, split), setting.substring(split + 1), context);
        }
    }
}
