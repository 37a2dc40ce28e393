/*
 * Stand-in for the push service (Firebase Cloud Messaging's message handler), which can't be had:
 * a plain receiver for the push intent, whose extras are the message's data.
 */
package notification;

import Healper.ApplicationPreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;

/**
 * Stores a received message in DBManagerQry, leaves its page in the NOTIF, content_type_id,
 * content_type_value and appField preferences for Dynamic_New's next load, and shows the new
 * unread count on the home screen's bell.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DBManagerQry db = new DBManagerQry(context);
        // The database must be open before the insert and the count.
        db.open();
        db.insertNotification(intent.getStringExtra("title"), intent.getStringExtra("message"),
                intent.getStringExtra("image"), intent.getStringExtra("design_id"),
                intent.getStringExtra("content_type_id"), intent.getStringExtra("content_type_value"),
                intent.getStringExtra("appField"));
        // Read after the insert, so the count includes this message. It must also be read before
        // close().
        String count = db.getNotifsCount();
        db.close();

        ApplicationPreferences.setValue("NOTIF", "true", context);
        // nonNull turns a missing extra into "". Each key is therefore always overwritten, and no
        // page from an earlier message is left behind.
        ApplicationPreferences.setValue("content_type_id", nonNull(intent.getStringExtra("content_type_id")), context);
        ApplicationPreferences.setValue("content_type_value", nonNull(intent.getStringExtra("content_type_value")), context);
        ApplicationPreferences.setValue("appField", nonNull(intent.getStringExtra("appField")), context);

        // The static view is null while the home screen does not exist. onReceive runs on the main
        // thread, so setting its text here is allowed.
        if (MainActivity_Dynamic_Home.notification_count_home != null) {
            MainActivity_Dynamic_Home.notification_count_home.setText(count);
            MainActivity_Dynamic_Home.notification_count_home.setVisibility(View.VISIBLE);
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
