/*
 * Walks the sign-in flow screen by screen, as the app itself chains it. open builds a screen, next
 * takes the intent that screen started, and that intent builds the following screen: splash, then
 * login, OTP, registration and home. type and text set and read TextViews by id. otpScreenFor and
 * registrationFor replay the chain up to the OTP screen or the registration form. After each click
 * that calls out, settle runs the main looper so background answers arrive before the assertions.
 */
package com.soldelix.appsaracms;

import static com.soldelix.appsaracms.StartTour.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Fragments.Dynamic_New;
import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.provider.Telephony;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Application context shared by the tests for preferences, string resources, the cache
     * directory and the SMS broadcast.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    // The OTP screen asks for it when it is missing.
    @Before
    public void smsPermission() {
        // Granted before each test because Robolectric starts every test with a fresh application
        // and no granted permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // setup takes the activity through create, start and resume and makes it visible. settle
        // then lets its startup work finish.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    // The latest activity started; the app-wide list of started ones is emptied.
    private static Intent next(Activity activity) {
        Intent latest = shadowOf(activity).getNextStartedActivity();
        // Draining the rest stops an intent left by one screen from being returned when a later
        // screen is asked. A screen that started nothing gives null.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return latest;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Splash (stores the settings) -> sign-in -> number -> the OTP screen's intent.
    private Intent otpScreenFor(String mobile) throws Exception {
        // The splash is opened first so the settings it stores exist for the login screen.
        // next(splash) is the login intent it starts.
        Sub_Splash_Screen splash = open(Sub_Splash_Screen.class, null);
        Login_Activity login = open(Login_Activity.class, next(splash));
        type(login, R.id.edt_login_mobile, mobile);
        login.findViewById(R.id.txt_login_get_otp).performClick();
        settle();
        return next(login);
    }

    private Regiser_Activity registrationFor(String mobile) throws Exception {
        Intent toOtp = otpScreenFor(mobile);
        OTPVerify_Activity otp = open(OTPVerify_Activity.class, toOtp);
        // The OTP intent carries the expected code in its OTPDATA extra, so the test types back
        // exactly that code.
        type(otp, R.id.edt_put_otp, toOtp.getStringExtra("OTPDATA"));
        otp.findViewById(R.id.txt_verify_otp).performClick();
        // Only a successful verification starts the registration form opened here.
        return open(Regiser_Activity.class, next(otp));
    }

    @Test
    public void newUserVerifiesTheOtpRegistersAndLandsOnHome() throws Exception {
        Regiser_Activity reg = registrationFor("9876543210");
        // The first state of the served list and its first district; the mobile from sign-in.
        assertEquals("Karnataka", text(reg, R.id.edt_con_passwo));
        assertEquals("Bengaluru Urban", text(reg, R.id.edt_full_name));
        assertEquals("9876543210", text(reg, R.id.edt_mobile));
        type(reg, R.id.edt_username, "Asha");
        type(reg, R.id.edt_email, "asha@example.com");

        // Tapping the date field shows the date picker as a fragment. executePendingTransactions
        // commits that at once; without it, findFragmentByTag could not find the picker yet.
        reg.findViewById(R.id.edt_passwo).performClick();
        reg.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) reg.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker counts months from zero, so month 2 is the third month and shows as 03 in the
        // field checked below.
        picker.onDayOfMonthSelected(1990, 2, 5);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        assertEquals("05/03/1990", text(reg, R.id.edt_passwo));

        // Photo from the gallery intent the screen sends.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The image tap shows an item list dialog. The intent that item index 1 starts for a
        // result is read next.
        reg.findViewById(R.id.img_cep_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(reg).getNextStartedActivityForResult().intent;
        // An 8x8 PNG written to the cache directory is returned as the picked image through its
        // file URI.
        File photo = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(reg).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        reg.findViewById(R.id.txt_regist).performClick();
        settle();
        // Registering starts home, sets login to yes and stores User_id. The profile image path is
        // built from that id, so an id of 42 gives a path ending files/user_42.jpg.
        assertEquals(MainActivity_Dynamic_Home.class.getName(), next(reg).getComponent().getClassName());
        assertEquals("yes", ApplicationPreferences.getValue("login", app));
        String uid = ApplicationPreferences.getValue("User_id", app);
        assertTrue(ApplicationPreferences.getValue("UserImage", app).endsWith("files/user_" + uid + ".jpg"));
        // The stand-in keeps the user: its account page shows what was registered.
        String account = new ServiceHandler().makeServiceCall(app.getString(R.string.api_url)
                + Sub_Splash_Screen.app_method + "18/5010/appsara_1001/" + uid + "/123", 1);
        // The whole response is the failure message, so a failed check prints what the account
        // page returned.
        assertTrue(account, account.contains("Asha") && account.contains("asha@example.com")
                && account.contains("05/03/1990") && account.contains("Bengaluru Urban, Karnataka"));
        // Kept as the screen reads them back: district#state, and the date of birth.
        assertEquals("Bengaluru Urban#Karnataka", ApplicationPreferences.getValue("user_pass", app));
        assertEquals("05/03/1990", ApplicationPreferences.getValue("user_full_name", app));
    }

    @Test
    public void theCodeOfAnIncomingSmsIsFilledInAndVerified() throws Exception {
        Intent toOtp = otpScreenFor("9876500001");
        // The code the OTP screen expects is put into the SMS, so the field can only be filled by
        // reading it from the message.
        String code = toOtp.getStringExtra("OTPDATA");
        OTPVerify_Activity otp = open(OTPVerify_Activity.class, toOtp);

        // An SMS-DELIVER PDU in UCS-2 from 5550001234.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // UTF-16BE takes two bytes per character for this text, so the body length is twice the
        // message's character count.
        byte[] body = ("Your verification code is " + code + ".").getBytes("UTF-16BE");
        // The header ends with the body's byte length as a single byte, written just before the
        // body itself.
        pdu.write(new byte[]{0x00, 0x04, 0x0A, (byte) 0x81, 0x55, 0x05, 0x00, 0x21, 0x43, 0x00, 0x08,
                0x52, 0x10, 0x70, 0x01, 0x00, 0x00, 0x00, (byte) body.length});
        pdu.write(body);
        // pdus and format are the extras Telephony.Sms.Intents.getMessagesFromIntent reads from an
        // SMS_RECEIVED intent.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp"));
        settle();

        // The code fills the field and registration starts without the verify button being tapped.
        assertEquals(code, text(otp, R.id.edt_put_otp));
        assertEquals(Regiser_Activity.class.getName(), next(otp).getComponent().getClassName());
    }

    @Test
    public void theVoiceOtpCallReachesTheStandIn() throws Exception {
        OTPVerify_Activity otp = open(OTPVerify_Activity.class, otpScreenFor("9876500002"));
        otp.findViewById(R.id.txt_voice_otp).performClick();
        settle();
        // The toast names the same number the OTP screen was opened for.
        assertEquals("Calling 9876500002 with your code.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInUserGoesFromTheSplashToHomeWithTheDeviceId() throws Exception {
        Login_Activity.strDeviceIdLocal = null; // a fresh start: no sign-in screen has run
        // This ANDROID_ID must appear between slashes in the home page's url, as checked below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "d3v1ce");
        // With login set to yes the splash goes straight to home instead of sign-in.
        ApplicationPreferences.setValue("login", "yes", app);
        ApplicationPreferences.setValue("User_id", "1001", app);
        Intent home = next(open(Sub_Splash_Screen.class, null));
        assertEquals(MainActivity_Dynamic_Home.class.getName(), home.getComponent().getClassName());

        MainActivity_Dynamic_Home main = open(MainActivity_Dynamic_Home.class, home);
        Dynamic_New page = (Dynamic_New) main.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // url is read through reflection, and setAccessible lets the test read it whatever its
        // access modifier.
        Field url = Dynamic_New.class.getDeclaredField("url");
        url.setAccessible(true);
        assertTrue((String) url.get(page), ((String) url.get(page)).contains("/d3v1ce/"));
    }

    @Test
    public void logoutReturnsToTheSignInScreenThatWorksAgain() throws Exception {
        // No splash runs in this test, so its settings are stored directly. The storeid checked at
        // the end comes from them.
        Sub_Splash_Screen.storeSettings(app);
        ApplicationPreferences.setValue("login", "yes", app);
        ApplicationPreferences.setValue("User_id", "1001", app);
        MainActivity_Dynamic_Home main = open(MainActivity_Dynamic_Home.class, null);
        // Logout asks for confirmation; the dialog's positive button is pressed next.
        main.findViewById(R.id.txt_logout).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        Intent signIn = next(main);
        assertEquals(Login_Activity.class.getName(), signIn.getComponent().getClassName());
        // After logout the login value is an empty string, no longer yes.
        assertEquals("", ApplicationPreferences.getValue("login", app));

        Login_Activity login = open(Login_Activity.class, signIn);
        type(login, R.id.edt_login_mobile, "9876500003");
        login.findViewById(R.id.txt_login_get_otp).performClick();
        settle();
        // The sign-in screen still works after logout: its OTP intent carries the stored database
        // name as storeid.
        assertEquals("appsara_1001", next(login).getStringExtra("storeid"));
    }

    @Test
    public void startScreenPagesTheHintImagesThenOpensHome() throws Exception {
        ApplicationPreferences.setValue("HINT_IMG", "http://127.0.0.1:8089/files/banner1.png,http://127.0.0.1:8089/files/banner2.png", app);
        StartScreen_Activity start = open(StartScreen_Activity.class, null);
        // Two comma-separated image addresses in HINT_IMG give a pager of two pages.
        assertEquals(2, ((ViewPager) start.findViewById(R.id.pager_start_screen)).getAdapter().getCount());
        start.findViewById(R.id.txt_start_screen_go).performClick();
        assertEquals(MainActivity_Dynamic_Home.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void refusesAShortNumberAWrongOtpAndAnIncompleteForm() throws Exception {
        Login_Activity login = open(Login_Activity.class, null);
        // A five-digit number is refused before any screen starts, so next returns null.
        type(login, R.id.edt_login_mobile, "98765");
        login.findViewById(R.id.txt_login_get_otp).performClick();
        assertEquals(app.getString(R.string.entervalid_mobile), ShadowToast.getTextOfLatestToast());
        assertNull(next(login));

        Intent toOtp = otpScreenFor("9876500004");
        OTPVerify_Activity otp = open(OTPVerify_Activity.class, toOtp);
        // Appending a digit makes the typed code differ from the expected one.
        type(otp, R.id.edt_put_otp, toOtp.getStringExtra("OTPDATA") + "9");
        otp.findViewById(R.id.txt_verify_otp).performClick();
        assertEquals("Invalid verification code.", ShadowToast.getTextOfLatestToast());
        assertNull(next(otp));
        // No number gets past the OTP without its code.
        otp = open(OTPVerify_Activity.class, otpScreenFor("5550000000"));
        // Verify with an empty field gives this prompt, not the wrong-code message.
        otp.findViewById(R.id.txt_verify_otp).performClick();
        assertEquals("Please input OTP.", ShadowToast.getTextOfLatestToast());
        assertNull(next(otp));

        Regiser_Activity reg = registrationFor("9876500005");
        // The form checks name, then email, then date of birth. Each tap reports only the first
        // field that is missing or invalid.
        reg.findViewById(R.id.txt_regist).performClick();
        assertEquals(app.getString(R.string.entername_user), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edt_username, "Ravi");
        // An address with nothing after the @ fails the email check.
        type(reg, R.id.edt_email, "ravi@");
        reg.findViewById(R.id.txt_regist).performClick();
        assertEquals(app.getString(R.string.entervalidemail), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edt_email, "ravi@example.com");
        reg.findViewById(R.id.txt_regist).performClick();
        assertEquals(app.getString(R.string.entersame_date), ShadowToast.getTextOfLatestToast());
        // Settling before the last check means a start that comes only after a delay would still
        // be caught.
        settle();
        assertNull(next(reg));
    }
}
