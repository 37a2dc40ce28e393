/*
 * Drives the notification bell end to end on the home screen. Two rows are written to DBManagerQry
 * before the home screen starts, so the badge must read "2". Opening the list must mark every row
 * read: the badge is hidden and the unread count becomes "0". The older row is then swiped left,
 * which must remove it from the adapter and from getNotificationData. Last, the newer row's open
 * button must start AttendanceActivity.
 */
package Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.soldelix.appsaracms.AttendanceActivity;
import com.soldelix.appsaracms.FieldWork;
import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import notification.DBManagerQry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bell lists the stored notifications, clears the unread count, deletes on a left swipe, opens a page. */
@RunWith(RobolectricTestRunner.class)
public class Notification_FragmentTest {

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    @Test
    public void theListClearsTheCountDeletesOnSwipeAndOpensThePage() throws Exception {
        Robolectric.buildActivity(Sub_Splash_Screen.class).setup();
        FieldWork.signIn("7341");
        ApplicationPreferences.setValue("login", "yes", RuntimeEnvironment.getApplication());
        DBManagerQry db = new DBManagerQry(RuntimeEnvironment.getApplication());
        // The first row's design id is empty, so its open button must be hidden. The second row's
        // design id "53" is the page its open button must start, checked at the end.
        db.insertNotification("Office hours", "Open till 6 today.", "", "", "", "", "");
        db.insertNotification("Mark attendance", "Please mark today's attendance.", "", "53", "0", "0", "");

        MainActivity_Dynamic_Home home = Robolectric.buildActivity(MainActivity_Dynamic_Home.class).setup().get();
        FieldWork.settle();
        // Both rows are unread and not deleted, so getNotifsCount returns "2" for the badge.
        assertEquals("2", MainActivity_Dynamic_Home.notification_count_home.getText().toString());
        home.findViewById(R.id.frm_notification_home).performClick();
        FieldWork.settle();

        RecyclerView list = (RecyclerView) home.findViewById(R.id.recycler_notification);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, MainActivity_Dynamic_Home.notification_count_home.getVisibility());
        // Opening the list ran notif_clear_count, so no unread rows remain even though both rows
        // are still listed.
        assertEquals("0", db.getNotifsCount());

        // getNotificationData sorts by ID DESC, so child 0 is the later insert ("Mark attendance")
        // and child 1 is "Office hours", the row with no open button.
        View newest = list.getChildAt(0);
        assertEquals("Mark attendance", ((TextView) newest.findViewById(R.id.title_notif)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.btn_open).getVisibility());
        swipeLeft(list, list.getChildAt(1));
        assertEquals(1, list.getAdapter().getItemCount());
        // The swiped row is only flagged is_deleted. It still exists in the table but is no longer
        // returned.
        assertEquals(1, db.getNotificationData().size());

        // newest is the view read before the swipe. Only the other row was removed, so this one's
        // button still belongs to "Mark attendance".
        newest.findViewById(R.id.btn_open).performClick();
        assertEquals(AttendanceActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // A finger moving from the row's right edge across most of its width.
    private static void swipeLeft(RecyclerView list, View row) throws Exception {
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten steps of width/12 move the finger 10/12 of the row's width. For a 1200 px row, x
            // goes from 1190 to 190, with events 16 ms apart and the lift at 176 ms.
            x -= row.getWidth() / 12f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y, 0));
        FieldWork.settle();
    }
}
