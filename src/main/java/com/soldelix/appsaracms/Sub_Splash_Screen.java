package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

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

        for (String setting : getResources().getStringArray(R.array.app_settings)) {
            int split = setting.indexOf('=');
            ApplicationPreferences.setValue(setting.substring(0, split), setting.substring(split + 1), this);
        }
        app_method = ApplicationPreferences.getValue("APP_METHOD", app_method, this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Class<?> next;
                if (ApplicationPreferences.getValue("login", Sub_Splash_Screen.this).equals("yes")) {
                    next = MainActivity_Dynamic_Home.class;
                } else if (apptype == 1) {
                    next = Login_Activity.class;
                } else {
                    next = Login_Web_Activity.class;
                }
                startActivity(new Intent(Sub_Splash_Screen.this, next));
                finish();
            }
        }, SPLASH_TIME);
    }

}
