/*
 * Runs a timed exam screen. It reads the exam's settings from the launching Intent, opens the
 * exam's database through DBManager, hosts Exam_Fragment for the questions, and shows a
 * five-column question grid, a countdown and a progress bar. onCreate gathers the extras and then
 * calls bind, which wires the views, starts the countdown through fn_countdown and starts a thread
 * that fills the progress bar. The remaining milliseconds are kept in lastTimePause on each tick
 * and saved under "LAST_TIME_PAUSE" plus the database name in onBackPressed; fn_countdown reads
 * that value back when lastTimeFlag is 1. Submitting sends the elapsed seconds to
 * ExamResultActivity, either after a confirmation dialog or directly when time runs out.
 */
package com.soldelix.appsaracms;

import LorsaTo.Adapter_view_ques;

import Fragments.Exam_Fragment;

import Healper.ApplicationPreferences;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.navdrawer.SimpleSideDrawer;

import get_set.ques;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ExamActivity extends Base_Activity implements View.OnClickListener {

    public static RecyclerView recycler_view_ques;
    /**
     * Index of the current question; reset to 0 in bind and written to the database in
     * onBackPressed so the position can be restored.
     */
    public static int main_position;
    /**
     * Static backing list for mAdaptergrid; it is shared by every instance of the activity within
     * the process.
     */
    public static List<ques> Gridview_typedata = new ArrayList<>();
    public static Adapter_view_ques mAdaptergrid;
    public static final String TAG = "";
    public static CountDownTimer countDownTimer;
    public static TextView lbl_txt_no_que;
    /**
     * Milliseconds left on the countdown, overwritten on every tick; submit uses it to work out
     * elapsed time, and back navigation saves it.
     */
    public static long lastTimePause = 0;
    /**
     * When 1, the next fn_countdown call starts the timer from the saved preference instead of the
     * full duration, then resets this to 0.
     */
    public static int lastTimeFlag = 0;
    /**
     * Countdown length in seconds that fn_countdown hands to CountDownTimer after multiplying by
     * 1000.
     */
    public static long time = 0;
    /**
     * True when the exam is only being reviewed: the timer is cancelled, editing controls are
     * hidden and submit just leaves the screen.
     */
    public static boolean isQueReview = false;
    /**
     * Database name taken from the Intent; it is also the suffix of the LAST_TIME_PAUSE preference
     * key, so each exam keeps its own saved time.
     */
    public static String EXAM_DB_NAME_NEW = "";
    public static SimpleSideDrawer slide_me_exam;
    /**
     * Integer colour values stored as decimal strings, produced in onCreate from the accent and
     * primary colour resources.
     */
    public static String color_set, color_text_set;
    LinearLayout lin_not_click;
    ImageView img_rough_pad;
    Handler handler = new Handler();
    /**
     * progress counts countdown ticks for setProgress; settime is the sleep in milliseconds
     * between the progress thread's 1% steps.
     */
    int progress, settime;
    int endTime = 250;
    int myProgress = 0;
    ProgressBar progressbar;
    /**
     * set_time is the countdown length in seconds (600 unless the Intent overrides it); tot_time
     * is the full exam length used to compute elapsed time; intValue is the thread's percent step
     * from 0 to 100.
     */
    int set_time = 600, tot_time = 0, intValue = 0;
    TextView tv_submit;
    TextView tv_time;

    public static TextView txt_clear_ans;
    public static ImageView img_review_lt;
    public static ImageView img_rough_pad_none;
    public static ImageView img_review_lt_none;
    public static TextView txt_exit_exam_preview;

    ImageView img_menu;
    public static ImageView img_watch;
    public static ImageView img_pause;
    private DBManager dbManager;
    public static TextView txt_lang;

    public Dialog dialog_exit_exam, dialog_rough_pad;

    /**
     * Set to 1 by time-out or preview exit, so that submit skips the confirmation dialog and opens
     * the results at once.
     */
    int defaultExitFlag = 0;
    String exam_pdf = "", video_url = "", strExamId = "0", startDateTime = "",examTitle= "";
    public static TextView txt_no_ques;
    public static ImageView img_next, img_prev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_exam);
        try {
            // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*       status bar color change     */
        try {
            String color = "#000000";
            // Below Lollipop the status bar is left alone and color stays black, so the root
            // layout gets a black background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // draw the system bar backgrounds:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                color = ApplicationPreferences.getValue("AppColor", ExamActivity.this);
                // The stored colour is expected as "#RRGGBB"; its leading '#' is dropped and an
                // alpha byte is put in front to form an ARGB string. If the preference is missing,
                // the exception also skips the background colour below.
                window.setStatusBarColor(Color.parseColor("#E6" + color.substring(1)));
            }
            LinearLayout lin_exam_activity = (LinearLayout) findViewById(R.id.lin_exam_activity);
            lin_exam_activity.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Every Intent read sits in its own try, so a missing extras Bundle leaves that field
            // at its default instead of aborting onCreate.
            EXAM_DB_NAME_NEW = getIntent().getExtras().getString("EXAM_DB_NAME", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        color_set =  ContextCompat.getColor(this, R.color.colorAccent) + "";
        color_text_set =  ContextCompat.getColor(this, R.color.colorPrimary) + "";


        // The database is opened only to mark the exam status as "yes" and then closed; bind
        // reopens it for its own work.
        dbManager = new DBManager(this, EXAM_DB_NAME_NEW);
        dbManager.open(EXAM_DB_NAME_NEW);
        try {
            dbManager.updateStatusTab(EXAM_DB_NAME_NEW, "yes");
            dbManager.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            examTitle = getIntent().getExtras().getString("strExamTitle", "");
            TextView tv_title=(TextView) findViewById(R.id.exam_title);
            tv_title.setText(examTitle);
        } catch (Exception e) {
            isQueReview = false;
            e.printStackTrace();
        }


        try {
            isQueReview = getIntent().getExtras().getBoolean("REVIEW_QUE", false);
        } catch (Exception e) {
            isQueReview = false;
            e.printStackTrace();
        }
        try {
            strExamId = getIntent().getExtras().getString("EXAM_ID", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String strExamTimeId = "0";
        try {
            strExamTimeId = getIntent().getExtras().getString("TOTAL_TIME_ID", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // TOTAL_TIME is in minutes. For example, "30" gives 1800 seconds. When TOTAL_TIME_ID
            // is "1", the countdown keeps its 600-second default, while tot_time still takes the
            // Intent's value.
            if (!strExamTimeId.equals("1")) {
                set_time = (Integer.parseInt(getIntent().getExtras().getString("TOTAL_TIME", "25")) * 60);
            }
            tot_time = (Integer.parseInt(getIntent().getExtras().getString("TOTAL_TIME", "25")) * 60);


        } catch (Exception e) {
            // A non-numeric TOTAL_TIME lands here, leaving tot_time at 0 and forcing review mode
            // off.
            isQueReview = false;
            e.printStackTrace();
        }

        try {
            exam_pdf = getIntent().getExtras().getString("EXAM_PDF", "");
            video_url = getIntent().getExtras().getString("VIDEO_URL", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The folder is removed only if this exam's database file exists, and File.delete
            // removes a directory only when it is empty.
            if (getApplicationContext().getDatabasePath(EXAM_DB_NAME_NEW).exists()) {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + File.separator + "test123");
                folder.delete();
            }
        } catch (Exception e) {
        }
        try {
            // getInt returns 0 when the key is absent, so a resumed timer is used only if the
            // caller passes 1.
            lastTimeFlag = getIntent().getExtras().getInt("LastTimeFlag");
        } catch (Exception e) {
            e.printStackTrace();
        }

        bind();
    }



    private void bind() {
        // bind must run after the Intent values above are read, because it uses set_time,
        // tot_time, isQueReview and the database name.
        main_position = 0;
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        lbl_txt_no_que = (TextView) findViewById(R.id.lbl_txt_no_que);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In review mode submit only leaves the screen; nothing is scored.
                if (isQueReview) {
                    isQueReview = false;
                    ExamActivity.this.onBackPressed();
                } else {
                    // One-element array so that the anonymous dialog listener below can update the
                    // value.
                    int[] exam_stop = {0};
                    try {
                        // Elapsed seconds equal total seconds minus seconds remaining. For
                        // example, tot_time 1500 and lastTimePause 600000 ms give 1500 - 600 =
                        // 900.
                        exam_stop[0] = (tot_time - Integer.parseInt(String.valueOf(lastTimePause / 1000)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Time-out and preview exit take this branch; a user tap with the flag at 0
                    // shows the summary dialog first.
                    if (defaultExitFlag == 1) {
                        Intent intent = new Intent("thisIsForMyFragment");
                        //send broadcast
                        LocalBroadcastManager.getInstance(ExamActivity.this).sendBroadcast(intent);
                        // Resetting the saved time to "0" makes later restores ignore it, because
                        // the restore code skips the value "0".
                        ApplicationPreferences.setValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "0", ExamActivity.this);
                        Intent i = new Intent(ExamActivity.this, ExamResultActivity.class);
                        i.putExtra("EXAM_PDF", exam_pdf);
                        i.putExtra("VIDEO_URL", video_url);
                        i.putExtra("EXAM_ID", strExamId);
                        i.putExtra("START_TIME", startDateTime);
                        i.putExtra("STOP_TIME", startDateTime);
                        i.putExtra("IS_EXAM_SUBMIT", "1");
                        i.putExtra("strExamTitle", examTitle);
                        i.putExtra("EXAM_DB_NAME", EXAM_DB_NAME_NEW);
                        // A non-positive result, for example when the remaining time was never
                        // recorded and lastTimePause is still at or above the total, is replaced
                        // by the full exam length.
                        if (exam_stop[0] < 1) {
                            exam_stop[0] = tot_time;
                        }
                        i.putExtra("Exit_TIME", String.valueOf(exam_stop[0]));
                        i.putExtra("TOT_TIME", tot_time);
                        startActivity(i);
                        finish();
                    } else {

                        dbManager = new DBManager(ExamActivity.this, EXAM_DB_NAME_NEW);
                        dbManager.open(EXAM_DB_NAME_NEW);
                        String strResult = dbManager.getResultDialog();
                        // getResultDialog returns a comma-separated record; fields 4, 5 and 6 are
                        // read as answered, unanswered and marked-for-review counts, and a shorter
                        // record only leaves the texts unset.
                        String[] strResultSplit = strResult.split(",");


                        dialog_exit_exam = new Dialog(ExamActivity.this);
                        dialog_exit_exam.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog_exit_exam.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog_exit_exam.setContentView(R.layout.dialog_exam_end);
                        dialog_exit_exam.setCancelable(false);

                        TextView txt_answered_que, txt_marked_rev_que, txt_unseen_que, txt_btn_exam_cancel, txt_btn_exam_exit;
                        txt_answered_que = (TextView) dialog_exit_exam.findViewById(R.id.txt_answered_que);
                        txt_marked_rev_que = (TextView) dialog_exit_exam.findViewById(R.id.txt_marked_rev_que);
                        txt_unseen_que = (TextView) dialog_exit_exam.findViewById(R.id.txt_unseen_que);
                        txt_btn_exam_cancel = (TextView) dialog_exit_exam.findViewById(R.id.txt_btn_exam_cancel);
                        txt_btn_exam_exit = (TextView) dialog_exit_exam.findViewById(R.id.txt_btn_exam_exit);
                        try {
                            txt_answered_que.setText(strResultSplit[4] + "\n" + "Answered" + "\n" + "Questions");
                            txt_marked_rev_que.setText(strResultSplit[6] + "\n" + "Marked For" + "\n" + "Review");
                            txt_unseen_que.setText(strResultSplit[5] + "\n" + "Unanswered" + "\n" + "Questions");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Confirming repeats the direct-submit steps: broadcast, clear the saved
                        // time, and open the results with the elapsed seconds.
                        txt_btn_exam_exit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent("thisIsForMyFragment");
                                //send broadcast
                                LocalBroadcastManager.getInstance(ExamActivity.this).sendBroadcast(intent);
                                ApplicationPreferences.setValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "0", ExamActivity.this);
                                Intent i = new Intent(ExamActivity.this, ExamResultActivity.class);
                                i.putExtra("EXAM_PDF", exam_pdf);
                                i.putExtra("VIDEO_URL", video_url);
                                i.putExtra("EXAM_ID", strExamId);
                                i.putExtra("START_TIME", startDateTime);
                                i.putExtra("STOP_TIME", startDateTime);
                                i.putExtra("IS_EXAM_SUBMIT", "1");
                                i.putExtra("strExamTitle", examTitle);
                                i.putExtra("EXAM_DB_NAME", EXAM_DB_NAME_NEW);
                                if (exam_stop[0] < 1) {
                                    exam_stop[0] = tot_time;
                                }
                                i.putExtra("Exit_TIME", String.valueOf(exam_stop[0]));
                                i.putExtra("TOT_TIME", tot_time);
                                startActivity(i);
                                finish();
                            }
                        });
                        // Cancel closes the dialog and the exam continues; the dialog itself
                        // cannot be dismissed by back or an outside tap.
                        txt_btn_exam_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog_exit_exam.cancel();
                            }
                        });
                        dialog_exit_exam.show();
                    }


                }
            }
        });

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        slide_me_exam = new SimpleSideDrawer(ExamActivity.this);
        slide_me_exam.setRightBehindContentView(R.layout.right_menu);
        recycler_view_ques = (RecyclerView) findViewById(R.id.recycler_view_ques);

        // The question grid shows five items per row.
        android.support.v7.widget.GridLayoutManager gridLayoutManager = new android.support.v7.widget.GridLayoutManager(getApplicationContext(), 5);
        recycler_view_ques.setLayoutManager(gridLayoutManager);
        dbManager = new DBManager(ExamActivity.this, EXAM_DB_NAME_NEW);
        dbManager.open(EXAM_DB_NAME_NEW);
        try {
            // Creates the result table; a failure, for example when it already exists, is only
            // logged so binding can continue.
            dbManager.createTableForResult(EXAM_DB_NAME_NEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dbManager.getgroupname();

        // The adapter holds the static list itself, so later changes to Gridview_typedata appear
        // once the adapter is notified.
        mAdaptergrid = new Adapter_view_ques(ExamActivity.this, Gridview_typedata);
        recycler_view_ques.setAdapter(mAdaptergrid);

        LinearLayout ll = new LinearLayout(ExamActivity.this);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._28sdp), (int) getResources().getDimension(R.dimen._28sdp));
        lparams.setMargins(4, 2, 4, 2);

        for (int i = 0; i < Gridview_typedata.size(); i++) {
        }

        txt_clear_ans = (TextView) findViewById(R.id.txt_clear_ans);
        txt_no_ques = (TextView) findViewById(R.id.txt_no_ques);
        tv_time = (TextView) findViewById(R.id.tv_timer);
        img_review_lt = (ImageView) findViewById(R.id.img_review_lt);
        img_rough_pad_none = (ImageView) findViewById(R.id.img_rough_pad_none);
        img_review_lt_none = (ImageView) findViewById(R.id.img_review_lt_none);
        txt_exit_exam_preview = (TextView) findViewById(R.id.txt_exit_exam_preview);
        img_watch = (ImageView) findViewById(R.id.img_watch);
        img_menu = (ImageView) findViewById(R.id.img_menu);
        img_pause = (ImageView) findViewById(R.id.img_pause);
        txt_lang = (TextView) findViewById(R.id.txt_lang);
        lin_not_click = (LinearLayout) findViewById(R.id.lin_not_click);
        img_rough_pad = (ImageView) findViewById(R.id.img_rough_pad);
        img_next = (ImageView) findViewById(R.id.img_next);
        img_prev = (ImageView) findViewById(R.id.img_prev);

        // The watch icon forwards to img_pause, so both run whatever click handling img_pause has.
        img_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_pause.performClick();
            }
        });


        // In review mode the active controls are swapped for their inert "_none" images and the
        // exit-preview button is shown.
        if (isQueReview) {
            tv_submit.setVisibility(View.GONE);
            img_review_lt.setVisibility(View.GONE);
            img_rough_pad.setVisibility(View.GONE);
            img_rough_pad_none.setVisibility(View.VISIBLE);
            img_review_lt_none.setVisibility(View.VISIBLE);

            img_pause.setVisibility(View.GONE);
            img_watch.setVisibility(View.INVISIBLE);
            txt_exit_exam_preview.setVisibility(View.VISIBLE);
        }
        // Setting the flag before the click makes submit skip the dialog; in review mode submit
        // just goes back.
        txt_exit_exam_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                defaultExitFlag = 1;
                tv_submit.performClick();
            }
        });
        try {

            // Builds "dd-MM-yyyy HH:mm:ss"; setZero pads the day and month, so day 5 of month 3
            // starts as "05-03-".
            Calendar now = Calendar.getInstance();
            SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            startDateTime = setZero(now.get(Calendar.DATE)) + "-" + setZero((now.get(Calendar.MONTH) + 1)) + "-" + now.get(Calendar.YEAR) + " " + time.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All four views share onClick, but only the rough pad and menu IDs have cases, so taps on
        // txt_lang and lin_not_click run nothing here.
        img_rough_pad.setOnClickListener(this);
        img_menu.setOnClickListener(this);
        txt_lang.setOnClickListener(this);
        lin_not_click.setOnClickListener(this);

        // replace swaps out any fragment already in frm_main_parent, so the container holds one
        // exam fragment.
        Fragment fragment = new Exam_Fragment();
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.replace(R.id.frm_main_parent, fragment);
        fr.commit();

        // Starts the countdown, which also consumes a lastTimeFlag of 1 passed in the Intent, so
        // onResume right after creation does not rebuild the timer.
        fn_countdown();

        intValue = 0;
        // Sleep per 1% step in milliseconds. For example, set_time 1800 s gives 18000 ms per step,
        // so 100 steps take about 1800 s.
        settime = (set_time * 1000) / 100;
        progressbar.setScaleY(4);
        new Thread(new Runnable() {
            public void run() {
                while (intValue < 100) {
                    intValue += 1;
                    // The view update is posted to the Handler created with the activity, so it
                    // runs on the main thread rather than on this worker thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            progressbar.setProgress(intValue);

                        }
                    });
                    try {
                        Thread.sleep(settime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }
                }
            }
        }).start();
    }

    /**
     * Pads values below 10 with one leading zero, so 7 becomes "07" and 12 stays "12".
     */
    private String setZero(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return String.valueOf(value);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the rough pad and the right drawer are handled here.
        switch (v.getId()) {
            case R.id.img_rough_pad:
                pad(ExamActivity.this);
                break;
            case R.id.img_menu:
                slide_me_exam.toggleRightDrawer();
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Fires whatever handling img_pause has, then sets the flag so the next fn_countdown
            // call resumes from the saved preference.
            img_pause.performClick();
            lastTimeFlag = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lastTimeFlag == 1) {
            // The preference holds milliseconds, so dividing by 1000 gives seconds. When the key
            // is absent, the default is the current time, so the check stays away from "0".
            if (!ApplicationPreferences.getValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "" + time, ExamActivity.this).equals("0")) {
                time = Long.valueOf(ApplicationPreferences.getValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "" + time, ExamActivity.this)) / 1000;
            }
            // Builds a new timer that runs for the restored time; fn_countdown reads the saved
            // value while the flag is still 1 and then resets the flag to 0.
            fn_countdown();
        }
        // Review mode keeps no running timer, so the one started in bind is cancelled on every
        // resume.
        if (isQueReview) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Saves the remaining milliseconds, for example "125000", which a later restore turns
            // into 125 seconds.
            ApplicationPreferences.setValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, lastTimePause + "", ExamActivity.this);
            try {
                dbManager = new DBManager(this, EXAM_DB_NAME_NEW);
                dbManager.open(EXAM_DB_NAME_NEW);
                // Stores the current question index so this exam can reopen at the same question.
                dbManager.updatePosTab(EXAM_DB_NAME_NEW, main_position + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cancelling stops further ticks, so the saved lastTimePause is the last value the
            // timer produced.
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen scratch dialog with a SignaturePad; nothing drawn is saved, and only the
     * close button dismisses it.
     */
    public void pad(Context context) {
        dialog_rough_pad = new Dialog(context, android.R.style.Theme_Light);
        dialog_rough_pad.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_rough_pad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_rough_pad.setContentView(R.layout.dialog_pad);
        dialog_rough_pad.setCancelable(false);

        final SignaturePad signaturePad = (SignaturePad) dialog_rough_pad.findViewById(R.id.signaturePad);

        final Button clearButton = (Button) dialog_rough_pad.findViewById(R.id.clearButton);
        Button close = (Button) dialog_rough_pad.findViewById(R.id.close);

        // Clear starts disabled and is enabled on onSigned and disabled on onClear, so it is
        // usable only while something is drawn.
        clearButton.setEnabled(false);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
            }
        });
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                clearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                clearButton.setEnabled(false);
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_rough_pad.cancel();
            }
        });
        dialog_rough_pad.show();
    }

    private void fn_countdown() {
        // With a countdown length of zero or less, no timer starts and only a toast is shown.
        if (set_time > 0) {
            myProgress = 0;
            // countDownTimer is static and is null on the first call, so the exception is ignored;
            // otherwise the old timer is stopped before a new one replaces it.
            try {
                countDownTimer.cancel();
            } catch (Exception e) {
            }

            progress = 1;
            // endTime keeps the full length for the progress maximum, while time may be shortened
            // below by a restored value.
            endTime = set_time;
            time = endTime;
            // A saved value of "0" marks a completed submit, so the full length is used; the flag
            // is cleared either way so a restore happens only once.
            if (lastTimeFlag == 1) {
                if (!ApplicationPreferences.getValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "" + time, ExamActivity.this).equals("0")) {
                    time = Long.valueOf(ApplicationPreferences.getValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW, "" + time, ExamActivity.this)) / 1000;
                }
                lastTimeFlag = 0;
            }
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Storing the remaining milliseconds on each tick is what lets submit and back
                    // navigation know how much time is left.
                    lastTimePause = millisUntilFinished;
                    setProgress(progress, endTime);
                    progress = progress + 1;
                    // Splits the milliseconds into clock fields; for example, 3725000 ms gives 1
                    // h, 2 min and 5 s, and the branches below print it as "01:02:05".
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                    int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
                    String str_time = hours + ":" + minutes + ":" + seconds;

                    // Tests only the minutes field, so the blink starts whenever the minutes part
                    // is 2 or less, and a new animation is started on each such tick.
                    if (minutes <= 2) {
                        final Animation animation = new AlphaAnimation(0.0f, 1.0f);
                        animation.setDuration(500);
                        animation.setStartOffset(20);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setRepeatCount(Animation.INFINITE);
                        tv_time.startAnimation(animation);
                    }
                    if (str_time.equals("0:0:0")) {
                        tv_time.setText("00:00:00");
                    } else if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                        tv_time.setText("0" + hours + ":0" + minutes + ":0" + seconds);
                    } else if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1) {
                        tv_time.setText("0" + hours + ":0" + minutes + ":" + seconds);
                    } else if (String.valueOf(hours).length() == 1 && String.valueOf(seconds).length() == 1) {
                        tv_time.setText("0" + hours + ":" + minutes + ":0" + seconds);
                    } else if (String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                        tv_time.setText(hours + ":0" + minutes + ":0" + seconds);
                    } else if (String.valueOf(hours).length() == 1) {
                        tv_time.setText("0" + hours + ":" + minutes + ":" + seconds);
                    } else if (String.valueOf(minutes).length() == 1) {
                        tv_time.setText(hours + ":0" + minutes + ":" + seconds);
                    } else if (String.valueOf(seconds).length() == 1) {
                        tv_time.setText(hours + ":" + minutes + ":0" + seconds);
                    } else {
                        tv_time.setText(hours + ":" + minutes + ":" + seconds);
                    }
                }

                // On time-out the flag is set before the click so that submit goes straight to the
                // results without the dialog.
                public void onFinish() {
                    setProgress(progress, endTime);
                    progressbar.setProgress(0);
                    tv_time.setText("Time Up");
                    defaultExitFlag = 1;
                    tv_submit.performClick();
                }
            };
            countDownTimer.start();
        } else {
            Toast.makeText(getApplicationContext(), "Please enter the value", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Setting the secondary progress to the maximum fills the background track. For example,
     * END_TIME 1800 and progress 900 show the bar half full.
     */
    public void setProgress(int progress, final int END_TIME) {
        progressbar.setMax(END_TIME);
        progressbar.setSecondaryProgress(END_TIME);
        progressbar.setProgress(progress);
    }
}
