/*
 * Walks a violation report from the menu call to the server. PageCall_New with designLayoutId 8
 * starts ImageViolation_Activity, where the test takes one photo and fills type, address and
 * number. Next starts PreviewDetail_Activity with those values, and confirm posts the form. The
 * stored record is then read back and each answer checked by its field id.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import get_set.DesignLayoutIdCall;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A violation report (designLayoutId 8) with a photo, previewed and posted to PostUserForm. */
@RunWith(RobolectricTestRunner.class)
public class ImageViolation_ActivityTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; the record is read back from it at the end.
        backend.Backend.start();
    }

    @Test
    public void aReportWithAPhotoIsPreviewedAndPosted() throws Exception {
        // Signed in and placed before the report opens, since the posted record carries the
        // latitude.
        FieldWork.signIn("7331");
        FieldWork.placeDevice(12.9716, 77.5946);
        FragmentActivity menu = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Called from a plain FragmentActivity; only the activity it starts is used, taken from
        // the shadow's started intents.
        DesignLayoutIdCall.PageCall_New(menu, "8", "7", "7", "", "Report a violation", "Appsara", false, "", null);
        ImageViolation_Activity report = Robolectric.buildActivity(ImageViolation_Activity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        StartTour.settle();

        GridView photos = (GridView) report.findViewById(R.id.grid_violation_images);
        // Clicking grid item 0 makes the camera request that takePhoto answers; the grid then
        // counts 2, the photo plus one other item.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        FieldWork.takePhoto(report);
        assertEquals(2, photos.getAdapter().getCount());
        ((Spinner) report.findViewById(R.id.spinner_violation_type)).setSelection(1);
        ((EditText) report.findViewById(R.id.edt_violation_address)).setText("MG Road, Bengaluru");
        ((EditText) report.findViewById(R.id.edt_violation_number)).setText("KA01AB1234");
        // Next starts the preview, carrying the chosen type, the address, the number and the
        // photo.
        report.findViewById(R.id.txt_violation_next).performClick();

        Intent next = shadowOf(report).getNextStartedActivity();
        PreviewDetail_Activity preview = Robolectric.buildActivity(PreviewDetail_Activity.class, next).setup().get();
        // Spinner position 1 shows as "Wrong parking" on the preview.
        assertEquals("Wrong parking", ((TextView) preview.findViewById(R.id.txt_type)).getText().toString());
        assertEquals("MG Road, Bengaluru", ((TextView) preview.findViewById(R.id.txt_location)).getText().toString());
        // The label text, with its ":- " and trailing space, is compared exactly.
        assertEquals("Number plate:- ", ((TextView) preview.findViewById(R.id.txt_num_title)).getText().toString());
        assertEquals("KA01AB1234", ((TextView) preview.findViewById(R.id.txt_numberplat)).getText().toString());
        // The preview grid holds 1 item, the photo alone, while the report grid counted 2.
        assertEquals(1, ((GridView) preview.findViewById(R.id.gridView)).getAdapter().getCount());

        preview.findViewById(R.id.btn_confirm).performClick();
        StartTour.settle();
        // The success dialog's text is read from its android.R.id.message view.
        assertEquals("Success", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        JSONArray records = FieldWork.records("7", "7331");
        assertEquals("12.9716", records.getJSONObject(0).getString("gps_location_Lat"));
        JSONArray answers = records.getJSONObject(0).getJSONArray("user_response");
        List<String> values = new ArrayList<>();
        for (int i = 0; i < answers.length(); i++) {
            // Each answer becomes "fieldId=value", so the checks below read as pairs, such as 722
            // paired with the type.
            values.add(answers.getJSONObject(i).getString("form_field_value_id") + "="
                    + answers.getJSONObject(i).getString("form_field_value"));
        }
        // values.toString() as the failure message lists every pair if the type answer is missing.
        assertTrue(values.toString(), values.contains("722=Wrong parking"));
        assertTrue(values.contains("73=MG Road, Bengaluru"));
        assertTrue(values.contains("74=KA01AB1234"));
        // The first answer is the photo: its pair is over 100 characters long with the image data.
        assertTrue(values.get(0).length() > 100);
    }
}
