/*
 * Drives QRScannerActivity through a scan under Robolectric. The scan helper signs a user in,
 * fixes the device position, opens the screen, taps the scan button and hands back a scanner
 * result that carries the given text. Each test then checks whether the submit button shows for
 * that text. The first test also captures a photo, submits it and reads back what was stored for
 * the user. backend.Backend is started once for the class, before any test runs.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.Intents;

import java.util.Locale;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** QR check-in; the code's "lat,long" must be where the phone is, then photo and PostUserForm. */
@RunWith(RobolectricTestRunner.class)
public class QRScannerActivityTest {

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    // Taps "scan" and answers as the scanner app does.
    private QRScannerActivity scan(String user, String code) throws Exception {
        FieldWork.signIn(user);
        // The device sits 0.0004 degrees of latitude and of longitude from the codes in the first
        // two tests, and about 5.5 degrees of latitude from the refused one.
        FieldWork.placeDevice(12.9716, 77.5946);
        QRScannerActivity a = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        // Lets the screen's startup work finish before the scan button is tapped.
        StartTour.settle();
        a.findViewById(R.id.txt_btn_qrscane).performClick();
        // The scan is started for a result, so it is taken from the started-for-result queue. The
        // same intent is passed to receiveResult below so it can find the request code.
        Intent scanner = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intents.Scan.ACTION, scanner.getAction());
        // The answer carries the scanned text and a QR_CODE format in the scanner's own extras, as
        // a successful scan would.
        shadowOf(a).receiveResult(scanner, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        return a;
    }

    @Test
    public void aCodeForThisPlaceLetsThePhotoBeSent() throws Exception {
        QRScannerActivity a = scan("7311", "12.972,77.595,Front gate");
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_btn_submit).getVisibility());

        a.findViewById(R.id.img_capture_qrcode).performClick();
        FieldWork.takePhoto(a);
        a.findViewById(R.id.txt_btn_submit).performClick();
        // Lets the upload answer arrive before the toast and the stored records are read.
        StartTour.settle();

        assertEquals("Successfully Uploaded...", ShadowToast.getTextOfLatestToast());
        JSONArray answers = FieldWork.records("2", "7311").getJSONObject(0).getJSONArray("user_response");
        // Field 0 must start with the scanned text, and field 1, filled from the photo, must be
        // over 100 characters.
        assertTrue(answers.getJSONObject(0).getString("form_field_value").startsWith("12.972,77.595,Front gate"));
        assertTrue(answers.getJSONObject(1).getString("form_field_value").length() > 100);
    }

    /** A code of just "lat,long" is read too, also where decimals are written with a comma. */
    @Test
    public void aCodeOfJustTheCoordinatesIsReadInAnyLocale() throws Exception {
        // Under this locale the default number format writes decimals with a comma, which is the
        // same character that separates the two coordinates in the code.
        Locale.setDefault(Locale.GERMANY);
        try {
            QRScannerActivity a = scan("7313", "12.972,77.595");
            assertEquals(View.VISIBLE, a.findViewById(R.id.txt_btn_submit).getVisibility());
        } finally {
            // Restored in finally so a failed assertion cannot leave the German locale in place
            // for later tests in the same JVM.
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void aCodeForAnotherPlaceIsRefused() throws Exception {
        QRScannerActivity a = scan("7312", "18.520,73.857,Pune office");
        assertTrue(ShadowToast.showedToast("Wrong location..."));
        // A refused code must leave the submit button GONE, not just INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.txt_btn_submit).getVisibility());
    }
}
