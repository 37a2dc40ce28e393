/*
 * Opens Sub_Splash_Screen without the backend and checks where it leads. nextScreen builds the
 * splash, advances the main looper by two seconds so tasks posted within that span run, and
 * returns the activity the splash started. A new user goes to sign-in once the settings are
 * stored, while a login value of yes sends the user home.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private Intent nextScreen() {
        Sub_Splash_Screen splash = Robolectric.buildActivity(Sub_Splash_Screen.class).setup().get();
        // idleFor moves the looper's clock and runs due tasks, so the test does not wait two real
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void storesTheSettingsAndOpensSignInForANewUser() {
        Intent next = nextScreen();
        android.content.Context c = RuntimeEnvironment.getApplication();
        assertEquals("appsara_1001", ApplicationPreferences.getValue("db_name", c));
        assertEquals("#1565C0", ApplicationPreferences.getValue("AppColor", c));
        assertEquals("AppsaraPost.svc/GetPostList/", Sub_Splash_Screen.app_method);
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensHomeForASignedInUser() {
        ApplicationPreferences.setValue("login", "yes", RuntimeEnvironment.getApplication());
        assertEquals(MainActivity_Dynamic_Home.class.getName(), nextScreen().getComponent().getClassName());
    }
}
