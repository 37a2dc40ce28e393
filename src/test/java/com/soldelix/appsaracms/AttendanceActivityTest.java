/*
 * Checks AttendanceActivity's place check and its photo upload. markAt signs a user in, sets the
 * device's last known position, opens the activity and presses the attendance button. The submit
 * button starts hidden, and only a position the app accepts makes it visible. The accepted case
 * then takes a photo through the camera intent, submits, and reads the stored record back from the
 * server.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Marking attendance at one of the allowed places (18/11), with a photo, through PostUserForm. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceActivityTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; records are read per user, so each test signs in with its
        // own id.
        backend.Backend.start();
    }

    private AttendanceActivity markAt(String user, double lat, double lng) throws Exception {
        FieldWork.signIn(user);
        // Set before the activity is built so the attendance check finds this as the last known
        // location.
        FieldWork.placeDevice(lat, lng);
        AttendanceActivity a = Robolectric.buildActivity(AttendanceActivity.class).setup().get();
        StartTour.settle();
        // Precondition: nothing can be submitted before the place check has run.
        assertEquals(View.GONE, a.findViewById(R.id.txt_btn_submit_atten).getVisibility());
        a.findViewById(R.id.txt_btn_atten).performClick();
        StartTour.settle();
        return a;
    }

    @Test
    public void atAnAllowedPlaceThePhotoIsSentWithTheAttendanceForm() throws Exception {
        AttendanceActivity a = markAt("7301", 12.9716, 77.5946);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_btn_submit_atten).getVisibility());

        a.findViewById(R.id.img_capture_atten).performClick();
        FieldWork.takePhoto(a);
        a.findViewById(R.id.txt_btn_submit_atten).performClick();
        StartTour.settle();

        assertEquals("Successfully Uploaded...", ShadowToast.getTextOfLatestToast());
        JSONArray records = FieldWork.records("2", "7301");
        assertEquals(1, records.length());
        // The latitude is stored as the string "12.9716", the same value placeDevice set.
        assertEquals("12.9716", records.getJSONObject(0).getString("gps_location_Lat"));
        // Entry 1 of user_response holds the photo; over 100 characters shows image data was sent.
        String photo = records.getJSONObject(0).getJSONArray("user_response").getJSONObject(1).getString("form_field_value");
        assertTrue(photo.length() > 100);
    }

    @Test
    public void awayFromEveryAllowedPlaceItIsRefused() throws Exception {
        // 12.9750 is 0.0034 degrees of latitude north of the accepted 12.9716, about 380 m, and
        // this is refused.
        AttendanceActivity a = markAt("7302", 12.9750, 77.5946);
        assertEquals("You are not at designated location.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.txt_btn_submit_atten).getVisibility());
        // The photo area stays hidden too, so no photo can be taken after a refusal.
        assertEquals(View.GONE, a.findViewById(R.id.rel_image_atten).getVisibility());
    }
}
