/*
 * Drives the home activity's form screens and form-list screens under Robolectric against a local
 * HTTP backend on port 8089, then checks what that backend stored. Each test calls open to sign a
 * user in and navigate, settle to let queued main-looper work and network replies finish, and then
 * reads views of the topmost fragment. stored and seed talk to the backend directly, to inspect or
 * preload submissions. The shared home field is set by open and read by top, list and pickerOk, so
 * those only work after open. Each test uses its own user ids, which keeps the submission counts
 * it asserts apart from other tests' data.
 */
package Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.DesignLayoutIdCall;

import utility.ControlView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forms (designLayoutId 22) and the form list (23) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFormTest {

    /**
     * Root for every direct call made by http(); paths are appended without a leading slash.
     */
    private static final String BASE = "http://127.0.0.1:8089/";

    /**
     * Replaced by each call to open with a freshly built activity; top, list and pickerOk all read
     * whichever one was built last.
     */
    private MainActivity_Dynamic_Home home;

    @BeforeClass
    public static void backend() {
        // Runs once per class, before any test; both the app's own requests and http() need the
        // server listening.
        backend.Backend.start();
    }

    /**
     * Runs 20 rounds of advancing the main looper by 200 ms and running what is due, each followed
     * by a real 50 ms sleep. This gives background threads time to post their results back: about
     * 4 s of looper time and 1 s of wall time in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** Home for a signed-in user, then the screen of designLayoutId action for ctid/ctv. */
    private Fragment open(String uid, String action, String ctid, String ctv) throws InterruptedException {
        Context c = RuntimeEnvironment.getApplication();
        // The launcher is set up first because it stores the app's settings, which the home and
        // its requests read.
        Robolectric.buildActivity(Sub_Splash_Screen.class).setup();
        // With login set to "yes" and a User_id, the home starts as signed in; the same id keys
        // the submissions that stored() later reads back.
        ApplicationPreferences.setValue("login", "yes", c);
        ApplicationPreferences.setValue("User_id", uid, c);
        home = Robolectric.buildActivity(MainActivity_Dynamic_Home.class).setup().get();
        // Lets the home's own start-up loading finish before a second screen is pushed on top of
        // it.
        settle();
        // action is the layout kind to open, and ctid and ctv are passed straight through; in the
        // tests, ctv is the form id that stored() and seed() use.
        DesignLayoutIdCall.PageCall_New(home, action, ctid, ctv, "", "Forms", "", false, "", null);
        settle();
        return top();
    }

    private Fragment top() {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // Relies on the newest fragment being last in the manager's list; if the list is empty,
        // this throws IndexOutOfBoundsException.
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Sends a GET when body is null; otherwise setDoOutput makes HttpURLConnection send a POST
     * with the UTF-8 body. A status of 400 or above throws IOException from getInputStream.
     */
    private static String http(String path, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(BASE + path).openConnection();
        if (body != null) {
            con.setDoOutput(true);
            try (OutputStream os = con.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner s = new Scanner(con.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole reply as one token; an empty reply
            // throws NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** The user's submissions of a form, as the stand-in answers the form list. */
    private static JSONArray stored(String formId, String uid) throws Exception {
        // Path segments are 13, the form id, the database name and the user id; getJSONArray
        // throws if the reply has no Form array.
        return new JSONObject(http("AppsaraPost.svc/GetPostList/13/" + formId + "/appsara_1001/" + uid, null)).getJSONArray("Form");
    }

    /** A submission of one text field, posted as the app's posters do; returns its user_form_id. */
    private static String seed(String formId, String fldId, String uid, String value) throws Exception {
        // dtl_form_fld_id is the field id with "0" appended, so field 31 gives "310".
        JSONObject field = new JSONObject().put("dtl_form_fld_id", fldId + "0").put("fld_id", fldId).put("field_op_id", "0")
                .put("field_op_value", value).put("compid", "1").put("FieldVal", "").put("FileExt", "null");
        // parent_user_form_id is sent as the string "null", so a seeded submission has no parent;
        // the child-form test relies on this, seeding its parent this way.
        JSONObject body = new JSONObject().put("form_id", formId).put("user_loc_lat", 0).put("user_loc_long", 0)
                .put("form_response_status_id", "0").put("status_id", "1").put("user_form_id", "0").put("user_comment", "any")
                .put("user_comment_status_id", "1").put("user_id", uid).put("dbName", "appsara_1001")
                .put("parent_user_form_id", "null").put("fields", new JSONArray().put(field));
        // The reply must carry user_form_id, or getString throws; tests compare this id with the
        // one the app later shows or stores.
        return new JSONObject(http("appsarapost.svc/PostUserForm", body.toString())).getString("user_form_id");
    }

    /**
     * The date and time pickers live in the platform fragment manager, not the support one, and
     * are found by tag. idle() first commits the pending show, or findFragmentByTag returns null
     * and getView throws.
     */
    private void pickerOk(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        home.getFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
    }

    @Test
    public void fillsAndSubmitsAForm() throws Exception {
        // The permission and the simulated fix at 12.5, 77.25 let the location field fill with the
        // pair that the expected values end with.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.5);
        here.setLongitude(77.25);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        // Opens form 3 for user 9101; stored("3", "9101") reads the result back at the end.
        Dynamic_Fragment form = (Dynamic_Fragment) open("9101", "22", "7", "3");
        List<View> f = form.fieldViews;
        // Submitting the untouched form first checks validation: only the toast for the first
        // empty required field, Subject, appears, and nothing is posted.
        click(form.getView(), "Submit");
        assertEquals("Please fill Subject", ShadowToast.getTextOfLatestToast());
        ((EditText) f.get(0)).setText("Late delivery");
        ((Spinner) f.get(1)).setSelection(1);
        ((ViewGroup) f.get(2)).getChildAt(1).performClick();
        ((ViewGroup) f.get(3)).getChildAt(0).performClick();
        ((EditText) f.get(4)).setText("Box was open");
        // OK accepts the picker's preset date and, below, its preset time; the check only matches
        // their shape, \d{4}-\d\d-\d\d and \d\d:\d\d, not their values.
        f.get(5).performClick();
        pickerOk("Datepickerdialog");
        f.get(6).performClick();
        pickerOk("Timepickerdialog");
        ((RatingBar) f.get(7)).setRating(4);
        ((ViewGroup) f.get(8).getParent().getParent().getParent()).getChildAt(1).performClick();
        // Field 8 was filled just above by the button two levels beside it, using the simulated
        // fix. Field 9 starts an activity; receiveResult answers that exact intent with RESULT_OK
        // and an 8×8 bitmap under "data".
        f.get(9).performClick();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The second Submit passes validation, posts, and leaves the form, so a different fragment
        // ends up on top.
        click(form.getView(), "Submit");
        settle();

        assertTrue(top() != form);
        JSONArray stored = stored("3", "9101");
        // Exactly one row also shows that the failed first Submit stored nothing.
        assertEquals(1, stored.length());
        JSONArray answers = stored.getJSONObject(0).getJSONArray("user_response");
        StringBuilder values = new StringBuilder();
        // Every answer except the last is joined with "|" after each value. For the ten fields,
        // that gives nine values and a trailing bar, which is why the pattern ends in \|.
        for (int i = 0; i < answers.length() - 1; i++) {
            values.append(answers.getJSONObject(i).getString("form_field_value")).append("|");
        }
        assertTrue(values.toString(), values.toString().matches(
                "Late delivery\\|Average\\|Tests\\|Yes\\|Box was open\\|\\d{4}-\\d\\d-\\d\\d\\|\\d\\d:\\d\\d\\|4\\|12.5,77.25\\|"));
        // The photo is the last answer: it is checked by its value id and a non-empty value, not
        // by content.
        assertEquals("30", answers.getJSONObject(answers.length() - 1).getString("form_field_value_id"));
        assertTrue(answers.getJSONObject(answers.length() - 1).getString("form_field_value").length() > 0);
    }

    @Test
    public void listsEditsAndUpdatesTheStatusOfASubmission() throws Exception {
        // Seeds one submission of form 3 for user 9102, so the list has exactly one row to filter,
        // edit and update.
        String id = seed("3", "31", "9102", "Late delivery");
        Dynamic_Search_Fragment list = (Dynamic_Search_Fragment) open("9102", "23", "13", "3");
        ListView rows = (ListView) list.getView().findViewById(R.id.dynamic_list_view);
        // With one submission and no limit reached, the add button stays visible, unlike the cases
        // in the next test.
        assertEquals(View.VISIBLE, list.getView().findViewById(R.id.fab_add_form).getVisibility());
        SearchView search = (SearchView) list.getView().findViewById(R.id.dynamic_search);
        // setQuery with submit false still fires the text-change listener, so the adapter filters
        // at once. No match gives 0 rows; the lowercase "late" finds "Late delivery", so the
        // filter ignores case.
        search.setQuery("nothing like it", false);
        assertEquals(0, rows.getAdapter().getCount());
        search.setQuery("late", false);
        assertEquals(1, rows.getAdapter().getCount());

        // Edit: the row opens the form with its values; the update replaces the submission.
        View row = rows.getAdapter().getView(0, null, rows);
        // The row's item area opens the form pre-filled from the submission; settle waits for that
        // load.
        row.findViewById(R.id.dynamic_row_item_lin_item).performClick();
        settle();
        Dynamic_Fragment form = (Dynamic_Fragment) top();
        EditText subject = (EditText) form.fieldViews.get(0);
        assertEquals("Late delivery", subject.getText().toString());
        subject.setText("Late delivery, twice");
        // An existing submission shows "Update" instead of "Submit".
        click(form.getView(), "Update");
        settle();
        JSONArray stored = stored("3", "9102");
        // Still one row under the same user_form_id: the update replaced the submission rather
        // than adding a second.
        assertEquals(1, stored.length());
        assertEquals(id, stored.getJSONObject(0).getString("user_form_id"));
        assertEquals("Late delivery, twice", stored.getJSONObject(0).getJSONArray("user_response").getJSONObject(0).getString("form_field_value"));

        // Status with a remark, then its history.
        row = rows.getAdapter().getView(0, null, rows);
        // The status label opens a dialog; getLatestDialog picks it up straight away, with no
        // settle needed.
        row.findViewById(R.id.dynamic_row_item_status).performClick();
        Dialog status = ShadowDialog.getLatestDialog();
        ((Spinner) status.findViewById(R.id.spinner_status_res)).setSelection(1);
        ((EditText) status.findViewById(R.id.res_remarks)).setText("Called the customer");
        status.findViewById(R.id.txt_btn_status_submit).performClick();
        settle();
        // The toast text includes the trailing space.
        assertEquals("Success... ", ShadowToast.getTextOfLatestToast());
        // A fresh row view from the adapter shows the new status, so the list data itself was
        // updated, not just the dialog.
        assertEquals("In review", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.dynamic_row_item_status)).getText().toString());
        // The older row view is reused here; its history listener still works. The history then
        // holds the first entry plus the one just added, with the new remark last.
        row.findViewById(R.id.dynamic_row_item_status_history).performClick();
        settle();
        ListView history = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_status_history);
        assertEquals(2, history.getAdapter().getCount());
        View last = history.getAdapter().getView(1, null, history);
        assertEquals("In review", ((TextView) last.findViewById(R.id.lbl_status_history_status)).getText().toString());
        assertEquals("Called the customer", ((TextView) last.findViewById(R.id.lbl_status_history_comment)).getText().toString());
    }

    @Test
    public void formListOpensABlankFormOrTheOnlySubmissionAndHidesAddAtTheLimitOrPastValidUpto() throws Exception {
        // User 9103 has no submissions of form 4, so the list skips itself and goes straight to a
        // blank form: empty userForm_id and an empty first field.
        Dynamic_Fragment blank = (Dynamic_Fragment) open("9103", "23", "13", "4");
        assertEquals("", blank.userForm_id);
        assertEquals("", ((TextView) blank.fieldViews.get(0)).getText().toString());

        String id = seed("4", "41", "9104", "City school");
        // With exactly one submission, the list opens that submission directly instead of showing
        // rows.
        Dynamic_Fragment only = (Dynamic_Fragment) open("9104", "23", "13", "4");
        assertEquals(id, only.userForm_id);
        assertEquals("City school", ((TextView) only.fieldViews.get(0)).getText().toString());
        // list() finds the list fragment under the opened form; the add button is hidden for form
        // 4 once one submission exists.
        assertEquals(View.GONE, list().getView().findViewById(R.id.fab_add_form).getVisibility());

        seed("6", "61", "9105", "Yes");
        // Form 6, which also has one submission, hides the add button too; the test's name gives
        // the valid-until date as the reason here.
        open("9105", "23", "13", "6");
        assertEquals(View.GONE, list().getView().findViewById(R.id.fab_add_form).getVisibility());
    }

    @Test
    public void aSubmissionOpensItsChildFormsWhichLinkToIt() throws Exception {
        String parent = seed("3", "31", "9106", "Broken seal");
        ListView rows = (ListView) open("9106", "23", "13", "3").getView().findViewById(R.id.dynamic_list_view);
        // Back-stack depth with the parent's list on top, kept so the test can return there later.
        int depth = home.getSupportFragmentManager().getBackStackEntryCount();
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.dynamic_row_item_lin_item).performClick();
        settle();
        RecyclerView children = null;
        ViewGroup form = (ViewGroup) ((ViewGroup) top().getView()).getChildAt(0);
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof RecyclerView) {
                children = (RecyclerView) form.getChildAt(i);
            }
        }
        View button = children.getChildAt(0);
        assertEquals("Follow-up", ((TextView) button.findViewById(R.id.txt_name_child)).getText().toString());
        // The button's centre, in the RecyclerView's own coordinates, since the tap is dispatched
        // to the RecyclerView rather than clicked on the button.
        float x = button.getLeft() + button.getWidth() / 2f, y = button.getTop() + button.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, reach the RecyclerView's touch handling
        // the way a finger tap would.
        children.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        children.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        settle();

        // The child form has no submissions yet, so its list opens a blank one.
        Dynamic_Fragment child = (Dynamic_Fragment) top();
        ((EditText) child.fieldViews.get(0)).setText("Seal replaced");
        click(child.getView(), "Submit");
        settle();
        // The child form is form 5; its stored submission carries the parent's user_form_id as
        // parent_user_form_id.
        JSONObject stored = stored("5", "9106").getJSONObject(0);
        assertEquals(parent, stored.getString("parent_user_form_id"));
        // The list now shows that one child submission.
        assertEquals(1, ((ListView) list().getView().findViewById(R.id.dynamic_list_view)).getAdapter().getCount());

        // Back on the parent's list, its row opens as a parent again, not as the child list's rows do.
        while (home.getSupportFragmentManager().getBackStackEntryCount() > depth) {
            home.getSupportFragmentManager().popBackStackImmediate();
        }
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.dynamic_row_item_lin_item).performClick();
        settle();
        Dynamic_Fragment reopened = null;
        // Keeps the last Dynamic_Fragment in the manager's list, which is the one just opened from
        // the parent row.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            reopened = f instanceof Dynamic_Fragment ? (Dynamic_Fragment) f : reopened;
        }
        assertEquals("0", reopened.fromChild);
    }

    /** A size from 1 to 600 is its _Nsdp dimension, scaled once for the screen's density. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void aSizeIsScaledOnceForTheDensity() {
        // xhdpi has a density of 2, so 12 becomes 24 px; scaling twice would give 48.
        assertEquals(24, ControlView.getHeightDimen(RuntimeEnvironment.getApplication(), 12));
    }

    /**
     * Searches from the newest fragment down. With no Dynamic_Search_Fragment, the index goes
     * below 0 and get throws.
     */
    private Dynamic_Search_Fragment list() {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; ; i--) {
            if (fragments.get(i) instanceof Dynamic_Search_Fragment) {
                return (Dynamic_Search_Fragment) fragments.get(i);
            }
        }
    }

    /** Clicks the TextView showing this text. */
    private static boolean click(View view, String text) {
        // Depth-first, in child order. performClick returns false when the view has no click
        // listener, so a matching but inert TextView lets the search carry on to later views.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
