/*
 * Runs one end-to-end test of a push message arriving while home is open. It starts the backend,
 * runs the splash screen, signs in and opens home, then broadcasts a message-receive intent to the
 * app's own package. It then checks the stored notification, the bell count, the preferences that
 * keep the message's target, and the pages the next two home taps show. Each step is followed by
 * FieldWork.settle() before its effects are asserted.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Healper.ApplicationPreferences;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.soldelix.appsaracms.FieldWork;
import com.soldelix.appsaracms.HomeTest;
import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message received while the app runs is stored, counted on the bell, and its page kept for the next load. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @Test
    public void aPushMessageIsStoredAndShown() throws Exception {
        backend.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Sub_Splash_Screen.class).setup();
        FieldWork.signIn("7351");
        MainActivity_Dynamic_Home home = Robolectric.buildActivity(MainActivity_Dynamic_Home.class).setup().get();
        FieldWork.settle();
        // Before any message arrives, the bell's count view is hidden.
        assertEquals(View.GONE, MainActivity_Dynamic_Home.notification_count_home.getVisibility());

        // setPackage limits delivery to receivers inside the app. The extras carry the message
        // text and the page it points to.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("title", "New notebooks").putExtra("message", "Now in stock.")
                .putExtra("design_id", "26").putExtra("content_type_id", "18")
                .putExtra("content_type_value", "101").putExtra("appField", "sale"));
        FieldWork.settle();

        // The first stored notification must be this message's title.
        assertEquals("New notebooks", new DBManagerQry(app).getNotificationData().get(0).getTitle());
        assertEquals("1", MainActivity_Dynamic_Home.notification_count_home.getText().toString());
        assertEquals(View.VISIBLE, MainActivity_Dynamic_Home.notification_count_home.getVisibility());
        // These preferences keep the message's target (content value 101, app field "sale") for
        // the next page load.
        assertEquals("true", ApplicationPreferences.getValue("NOTIF", app));
        assertEquals("101", ApplicationPreferences.getValue("content_type_value", app));
        assertEquals("sale", ApplicationPreferences.getValue("appField", app));

        // The next page opened is the message's page; home is home again after it, from its own cache.
        home.findViewById(R.id.lin_home).performClick();
        FieldWork.settle();
        assertTrue(HomeTest.texts(HomeTest.top(home)).contains("Notebook - 50"));
        home.findViewById(R.id.lin_home).performClick();
        FieldWork.settle();
        assertEquals(13, ((ViewGroup) HomeTest.top(home).findViewById(R.id.lin_main_new)).getChildCount());
    }
}
