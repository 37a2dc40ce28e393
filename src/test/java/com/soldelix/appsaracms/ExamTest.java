/*
 * Exercises the exam-list adapter, the exam screen and the result screen under Robolectric against
 * the local backend. examRows reads the exam_list blocks of a page reply into rows; showList puts
 * them in a RecyclerView inside a bare FragmentActivity; row lays the list out at 1080×1920 so
 * rows can be found by position. Downloading a row puts the exam database in the app's databases
 * folder, which questions reads with SQL. start and next take the intents the app fires and build
 * those activities by hand. The @Before step runs the launcher for its settings and resets
 * DB_PATH, and the @After step restores the US locale that one test changes.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;
import LorsaTo.Adapter_HT_exam_listwith_img_New;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import get_set.Dynamic_New_Get_Set;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exams: the exam-list block's adapter in a RecyclerView, with the rows the stand-in's exams
 * page (18/103) gives; the exam databases come over FTP from the stand-in, results and rank from
 * its 18/888 and 18/889.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Keys both the stored User_id and every request path, so the rank reply is the one for this
     * user.
     */
    private static final String UID = "8801";
    private Application app;
    /**
     * Set by showList and read by row and by the final notifyDataSetChanged; each test builds a
     * new one.
     */
    private RecyclerView list;

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    @Before
    public void settings() {
        // The launcher stores the settings (FTP_IDPW among them); its delayed next screen is not wanted here.
        Robolectric.buildActivity(Sub_Splash_Screen.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app = RuntimeEnvironment.getApplication();
        // Drops the intent the launcher's delayed step may have queued, so next() returns only
        // intents fired by the test's own taps.
        shadowOf(app).clearNextStartedActivities();
        ApplicationPreferences.setValue("User_id", UID, app);
        // As in a new process, DB_PATH does not yet name this run's databases folder (it holds the device path).
        DatabaseHelper.DB_PATH = app.getCacheDir() + "/not-databases/";
    }

    @After
    public void locale() {
        // Locale.setDefault is JVM-wide; without this, the German locale set in one test would
        // carry over into later ones.
        Locale.setDefault(Locale.US);
    }

    private static String get(String path) throws Exception {
        // Reads the whole reply in one token through the \A delimiter; path is appended after
        // GetPostList/.
        try (Scanner s = new Scanner(new URL("http://127.0.0.1:8089/AppsaraPost.svc/GetPostList/" + path).openStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    private static List<Dynamic_New_Get_Set> examRows() throws Exception {
        // Every exam_list block's items are added in page order, and Gson maps each one onto
        // Dynamic_New_Get_Set by field name.
        JsonObject page = JsonParser.parseString(get("18/103/appsara_1001/" + UID + "/20000000000000/")).getAsJsonObject();
        List<Dynamic_New_Get_Set> rows = new ArrayList<>();
        for (JsonElement block : page.getAsJsonArray("blocks")) {
            if (block.getAsJsonObject().get("kind").getAsString().equals("exam_list")) {
                for (JsonElement row : block.getAsJsonObject().getAsJsonArray("items")) {
                    rows.add(new Gson().fromJson(row, Dynamic_New_Get_Set.class));
                }
            }
        }
        return rows;
    }

    private void showList(List<Dynamic_New_Get_Set> rows) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // The adapter gets the rows and a second, empty list.
        list.setAdapter(new Adapter_HT_exam_listwith_img_New(host, rows, new ArrayList<Dynamic_New_Get_Set>()));
        host.setContentView(list);
    }

    private View row(int i) {
        // No real frame ever lays the list out, so each call measures and lays it out itself.
        // findViewByPosition returns null for a row that does not fit in 1920 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private void download(int i) throws Exception {
        // Clicking starts the download, and settle waits for it and for the row to refresh.
        row(i).findViewById(R.id.lin_download).performClick();
        StartTour.settle();
    }

    private Intent next() {
        // Removes and returns the oldest started intent; null if nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps Start on the row and Start in its instructions dialog. */
    private ExamActivity start(int i) throws Exception {
        // Start shows an instructions dialog, and its Start button fires the intent that the exam
        // screen is built from.
        row(i).findViewById(R.id.lin_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exam_start).performClick();
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class, next()).setup().get();
        StartTour.settle();
        return exam;
    }

    /** Questions of exam 101's database in the app's databases folder that match the condition. */
    private int questions(String where) {
        // Reads the copy in the real databases folder under dataDir, not the DB_PATH set in the
        // @Before step. The count query always returns one row.
        File file = new File(app.getApplicationInfo().dataDir, "databases/exam_101.db");
        SQLiteDatabase d = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = d.rawQuery("SELECT count(*) FROM question_mst WHERE " + where, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            d.close();
        }
    }

    private static void tap(View v) {
        // Uses the view's window position plus 5 px, so the touch lands inside it. Down and up at
        // the same point, 50 ms apart, are sent from the root so the parent RecyclerView sees the
        // tap.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
    }

    @Test
    public void downloadsAnExamOverFtpIntoTheDatabasesFolder() throws Exception {
        showList(examRows());
        // Row 0 is exam 101, the one questions() reads.
        assertEquals("General Knowledge Test 1", text(row(0).findViewById(R.id.title_htexam)));
        // Nothing to start before the exam's database is here.
        assertEquals(View.GONE, row(0).findViewById(R.id.lin_start).getVisibility());
        download(0);
        assertEquals("Download Successfully", ShadowToast.getTextOfLatestToast());
        // All five questions arrive with no stored answer.
        assertEquals(5, questions("user_ans IS NULL"));
        assertEquals("Start", text(row(0).findViewById(R.id.txt_start_htexam)));
        // After a download, the row offers Start and hides Download.
        assertEquals(View.GONE, row(0).findViewById(R.id.lin_download).getVisibility());
    }

    @Test
    public void takesAnExamAndShowsTheScoreAndTheRankFromTheServer() throws Exception {
        showList(examRows());
        download(0);
        ExamActivity exam = start(0);
        // The screen opens on the first of five questions; the static label is read from the
        // class, not the instance.
        assertEquals("1 / 5", ExamActivity.lbl_txt_no_que.getText().toString());
        String fullTime = text(exam.findViewById(R.id.tv_timer));
        // Read before any answer, for the comparison after resume.
        assertTrue(fullTime.startsWith("00:09:"));
        // The questions have four options: the fifth and sixth rows are not shown.
        assertEquals(View.GONE, exam.findViewById(R.id.txt_ans5_c).getVisibility());
        // The answer sequence is: question 1 option 2, question 2 option 1, and question 3 option
        // 3 then cleared and marked for review. The summary below therefore counts 2 answered and
        // 1 marked.
        exam.findViewById(R.id.txt_ans2_c).performClick();       // right
        exam.findViewById(R.id.img_next).performClick();
        exam.findViewById(R.id.txt_ans1_c).performClick();       // wrong
        exam.findViewById(R.id.img_next).performClick();
        exam.findViewById(R.id.txt_ans3_c).performClick();
        exam.findViewById(R.id.txt_clear_ans).performClick();    // cleared: not answered
        exam.findViewById(R.id.img_review_lt).performClick();
        exam.findViewById(R.id.txt_lang).performClick();
        // Tapping the language toggle switches its label to HINDI.
        assertEquals("HINDI", text(exam.findViewById(R.id.txt_lang)));
        exam.findViewById(R.id.img_rough_pad).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.signaturePad) instanceof SignaturePad);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // The palette in the right drawer jumps to the tapped question.
        exam.findViewById(R.id.img_menu).performClick();
        StartTour.settle();
        // The second palette cell opens question 2, even though question 3 was being shown.
        tap(ExamActivity.recycler_view_ques.getChildAt(1));
        assertEquals("2 / 5", ExamActivity.lbl_txt_no_que.getText().toString());

        // Pause, then resume from the list at the same question with the time left.
        exam.findViewById(R.id.img_pause).performClick();
        // Pause finishes the activity, and the row then offers Resume.
        assertTrue(exam.isFinishing());
        assertEquals("Resume", text(row(0).findViewById(R.id.txt_start_htexam)));
        row(0).findViewById(R.id.lin_start).performClick();
        // Resuming builds the exam from the row's new intent; no instructions dialog appears this
        // time.
        exam = Robolectric.buildActivity(ExamActivity.class, next()).setup().get();
        StartTour.settle();
        assertEquals("2 / 5", ExamActivity.lbl_txt_no_que.getText().toString());
        // Both strings are zero-padded hh:mm:ss, so string order matches time order, and the
        // resumed timer is lower.
        assertTrue(text(exam.findViewById(R.id.tv_timer)).compareTo(fullTime) < 0);

        // A comma-decimal locale changes nothing in the score that is shown, kept and sent.
        Locale.setDefault(Locale.GERMANY);
        exam.findViewById(R.id.tv_submit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        // Each summary label starts with its count on its own line.
        assertTrue(text(summary.findViewById(R.id.txt_answered_que)).startsWith("2\n"));
        assertTrue(text(summary.findViewById(R.id.txt_marked_rev_que)).startsWith("1\n"));
        // Exit fires the intent for the result screen, which sends and shows the score.
        summary.findViewById(R.id.txt_btn_exam_exit).performClick();
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, next()).setup().get();
        StartTour.settle();
        // One right (2 marks) and one wrong (-0.5).
        assertEquals("1.50", text(result.findViewById(R.id.txt_totl_marks_ans)));
        // The result is already published, so the published part shows.
        assertEquals(View.VISIBLE, result.findViewById(R.id.res_publish_gone).getVisibility());
        // The rank reply for exam 101: Form[0].qt[0] is this user's row, and Form[1].qt holds the
        // toppers the result screen lists.
        JsonObject rank = JsonParser.parseString(get("18/889/appsara_1001/" + UID + "/20000000000000/101")).getAsJsonObject();
        JsonObject mine = rank.getAsJsonArray("Form").get(0).getAsJsonObject().getAsJsonArray("qt").get(0).getAsJsonObject();
        assertEquals(mine.get("rank").getAsString(), text(result.findViewById(R.id.txt_my_rank)));
        assertEquals(mine.get("Trank").getAsString(), text(result.findViewById(R.id.txt_tot_rank)));
        // The score the server kept also uses a dot and two decimals.
        assertTrue(rank.toString().contains("\"score\":\"1.50\""));
        assertEquals(rank.getAsJsonArray("Form").get(1).getAsJsonObject().getAsJsonArray("qt").size(),
                ((RecyclerView) result.findViewById(R.id.recycler_toppers_list)).getAdapter().getItemCount());

        // The solution PDF comes through DownloadService into the file the viewer opens.
        result.findViewById(R.id.txt_btn_view_pdf).performClick();
        // Robolectric does not run started services, so the test builds the IntentService from its
        // intent and runs handleIntent on this thread.
        Robolectric.buildIntentService(DownloadService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        StartTour.settle();
        assertEquals(PdfView_Activity.class.getName(), next().getComponent().getClassName());
        // The PDF is saved as sample.pdf in the app's files folder, where the viewer opens it.
        assertTrue(result.getFileStreamPath("sample.pdf").length() > 0);
        result.findViewById(R.id.txt_exit).performClick();
        // The adapter re-reads the exam's state, and the finished exam now offers Analysis.
        list.getAdapter().notifyDataSetChanged();
        assertEquals("Analysis", text(row(0).findViewById(R.id.txt_start_htexam)));
    }

    /** A result that the server does not take is reported, not passed over. */
    @Test
    public void aResultThatCannotBeSentIsReported() throws Exception {
        showList(examRows());
        download(0);
        ExamActivity exam = start(0);
        exam.findViewById(R.id.tv_submit).performClick();
        // Set after the summary opens but before Exit, so the result screen sends to a local port
        // the backend does not serve, and the upload fails.
        ApplicationPreferences.setValue("API_CHANGE", "http://127.0.0.1:9/", app);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_btn_exam_exit).performClick();
        Robolectric.buildActivity(ExamResultActivity.class, next()).setup();
        StartTour.settle();
        // showedToast checks every toast shown during the test, not only the latest.
        assertTrue(ShadowToast.showedToast("The result could not be sent."));
    }

    /** An option tapped after a jump through the palette is chosen, not cleared. */
    @Test
    public void anOptionTappedAfterAJumpIsChosen() throws Exception {
        showList(examRows());
        download(0);
        ExamActivity exam = start(0);
        exam.findViewById(R.id.txt_ans1_c).performClick();
        exam.findViewById(R.id.img_menu).performClick();
        StartTour.settle();
        // Jumps from question 1 to question 3 through the palette, then answers there.
        tap(ExamActivity.recycler_view_ques.getChildAt(2));
        assertEquals("3 / 5", ExamActivity.lbl_txt_no_que.getText().toString());
        exam.findViewById(R.id.txt_ans1_c).performClick();
        exam.findViewById(R.id.img_pause).performClick();
        // Both the answer from before the jump and the one after it are stored; pausing writes
        // them.
        assertEquals(2, questions("user_ans IS NOT NULL"));
    }

    @Test
    public void reattemptClearsTheAnswers() throws Exception {
        showList(examRows());
        download(0);
        ExamActivity exam = start(0);
        exam.findViewById(R.id.txt_ans2_c).performClick();
        exam.findViewById(R.id.img_pause).performClick();
        // The one answer reaches the database once the exam is paused.
        assertEquals(1, questions("user_ans IS NOT NULL"));
        row(0).findViewById(R.id.lin_reattempt).performClick();
        // Reattempt clears the stored answers at once, without opening the exam, and the row goes
        // back to Start.
        assertEquals(0, questions("user_ans IS NOT NULL"));
        assertEquals("Start", text(row(0).findViewById(R.id.txt_start_htexam)));
    }

    @Test
    public void anExamOpensAtItsStartTimeAndItsResultAtItsPublishTime() throws Exception {
        List<Dynamic_New_Get_Set> rows = examRows();
        // A start time far in the future; the row is changed before the adapter sees it.
        rows.get(0).exam_start_time = "2099-01-01T09:00:00";
        showList(rows);
        download(0);
        row(0).findViewById(R.id.lin_start).performClick();
        // The start time is shown with the T replaced by a space, and no instructions dialog
        // opens.
        assertEquals("Exam start date is:- 2099-01-01 09:00:00", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Exam 102 publishes its result in 2030.
        download(1);
        ExamActivity exam = start(1);
        exam.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_btn_exam_exit).performClick();
        ExamResultActivity result = Robolectric.buildActivity(ExamResultActivity.class, next()).setup().get();
        StartTour.settle();
        // Before the publish time, the not-yet-published part shows and the published part stays
        // hidden, the opposite of the earlier exam.
        assertEquals(View.VISIBLE, result.findViewById(R.id.res_publish_visible).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.res_publish_gone).getVisibility());
    }
}
