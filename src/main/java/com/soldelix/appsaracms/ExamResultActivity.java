/*
 * Shows the score of a finished exam from a per-exam local database, syncs it with a server and
 * lets the user review questions, open a solution PDF or video, chat or share. bind reads intent
 * extras and the database's result row, works out score, percentage, accuracy and time, saves an
 * analysis row when the exam was just submitted, then overwrites the views with the last saved
 * result and draws four pie charts from the view text. A just-submitted exam posts its counts
 * through Result_submit_api_call, which then starts Result_submit_rank_api_call for the rank and
 * toppers list; otherwise the rank call runs at once, and pull-to-refresh runs it again. The PDF
 * button opens a local copy or starts a download service whose progress broadcasts drive a dialog.
 * Exiting resets the exam's saved position and closes the screen.
 */
package com.soldelix.appsaracms;

import LorsaTo.AdapterListType_result;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import customeView.WrappableGridLayoutManager;

import get_set.Download;
import get_set.List_toppers_data;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.Utility;

/**
 * The result text views also act as the data store: later steps read numbers back from their text,
 * so the formats written into them ("%.02f", a trailing "%", "Xm Ys") are what those later parses
 * depend on.
 */
public class ExamResultActivity extends Base_Activity {
    TextView txt_right_que_ans,txt_percentile_ans,txt_accuracy_ans,txt_time_taken_ans,txt_my_rank,txt_tot_rank,
            txt_wrong_que_ans,txt_totl_marks_ans,txt_totl_marks_ans1,txt_btn_review,txt_btn_view_video,
            txt_btn_view_pdf,txt_attempted_que_ans,txt_exit,txt_unattempted_que_ans;
    ImageView img_share,img_chat;
    NestedScrollView result_scrollbar;
    PieChart pieChart,chart_accuracy,chart_time_taken,chart_percentile;
    /**
     * Three slices for the main chart, in the order correct, wrong, unattempted; the order must
     * match the colour list in addDataSet.
     */
    private float[] yData;
    /**
     * Accuracy slice and its remainder to 100.
     */
    private float[] yData_accuracy;
    /**
     * Time spent and time left, both in seconds.
     */
    private float[] yData_taken_time;
    private float[] yData_barChart;
    /**
     * Percentage slice and its remainder to 100.
     */
    private float[] yData_percentile;
    /**
     * exitTime is seconds spent in the exam. Its default of 500 stays only when reading the extras
     * throws, because the extra is read with its own default of "0".
     */
    String exam_pdf = "", video_url = "",
            exam_start_time = "0", exitTime = "500",exam_id = "0";
    /**
     * Used as seconds when the time chart subtracts the time spent from it.
     */
    int tot_time=0;
    /**
     * "0" means the result is only being viewed; any other value means it was just submitted,
     * which adds an analysis row and sends the result to the server.
     */
    String isExamSubmit = "0";
    ServiceHandler sh;
    /**
     * Name of the per-exam database; it also suffixes the preference keys written in exitCall.
     */
    String EXAM_DB_NAME_NEW1 = "";
    TextView res_publish_visible;
    RelativeLayout res_publish_gone;
    /**
     * resultPubTime is expected as "dd-MM-yyyy HH:mm:ss"; bind splits it by hand to decide whether
     * the result is published.
     */
    String resultPubTime = "",examTitle="";


    //PULL TO REFRESH
    private SwipeRefreshLayout swipeRefreshLayout;

    //CLASS OBJECTS
    Dialog dialog_pdf_dow;
    /**
     * Reassigned to a fresh DBManager in several places (review click, analysis insert,
     * last-result read, exitCall); each one opens the same database name.
     */
    private DBManager dbManager;
    /**
     * pDialog belongs to the submit call and progressDialog to the rank call, so each task's
     * onPostExecute dismisses the dialog its own onPreExecute created.
     */
    ProgressDialog pDialog,progressDialog;
    /**
     * dt_time_url is a fixed path segment in both server URLs; url holds the submit URL built in
     * bind.
     */
    String dt_time_url="20000000000000",url = "";

    //TOP RANKER LIST
    RecyclerView recycler_toppers_list;
    AdapterListType_result mAdapterlist;

    /**
     * url_rank is rebuilt before every rank call; the two jsonresponse fields hold the raw reply
     * bodies of the submit and rank calls.
     */
    String url_rank = "",jsonresponse = "",jsonresponse_rank = "";
    /**
     * Backing list of the toppers adapter; its contents are replaced on each finished rank call.
     */
    List<List_toppers_data> Gridview_typedata = new ArrayList<List_toppers_data>();

    //PDF FILE DOWNLOAD
    ProgressBar progress_new_pdf;
    /**
     * progress_new_pdf and txt_size are only assigned in startDownload, and the download receiver
     * writes into them.
     */
    TextView txt_size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);
        // FLAG_SECURE also blanks this screen in the recent-apps preview.
        try {
            //BLOCK SCREENSHOTS
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // setStatusBarColor needs API 21, so older devices keep the default status bar; on
            // newer ones the transparent bar shows the gradient set as window background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                Drawable background = getResources().getDrawable(R.drawable.statusbar_gradient);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                window.setBackgroundDrawable(background);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // All view setup, data loading and network calls happen in bind.
        bind();
    }

    /**
     * Order matters here: values are first worked out from the result data and written to views,
     * then overwritten from the last saved analysis row, and only then are chart center texts and
     * slices read from the views, so the charts follow the saved row when one can be read.
     */
    private void bind() {

        //OBJECT INIT
        sh=new ServiceHandler();

        // If the intent has no extras, getExtras() returns null and the exception is caught,
        // leaving the name empty; the database is then opened with "".
        try {
            //GET DATABASE NAME
            EXAM_DB_NAME_NEW1 = getIntent().getExtras().getString("EXAM_DB_NAME", "");
        }catch (Exception e){
            e.printStackTrace();
        }

        //CREATE DATABASE OBJECT
        dbManager = new DBManager(ExamResultActivity.this,EXAM_DB_NAME_NEW1);
        dbManager.open(EXAM_DB_NAME_NEW1);
        //SET THE LAST POSITION
        try {
            dbManager.updatePosTab(EXAM_DB_NAME_NEW1, "0");
        }catch (Exception e){
            e.printStackTrace();
        }

        //GET RESULT DATA
        String[] tot_marks_attms = dbManager.getResultData().split(",");
        // An empty publish time skips the check below, so both views keep their layout visibility.
        resultPubTime = dbManager.getResultPublishTime();

        try {
            exam_pdf = getIntent().getExtras().getString("EXAM_PDF", "");
            video_url = getIntent().getExtras().getString("VIDEO_URL", "");
            examTitle = getIntent().getExtras().getString("strExamTitle", "");
        }catch (Exception e){
            e.printStackTrace();
        }

        res_publish_visible = (TextView)findViewById(R.id.res_publish_visible);
        res_publish_gone = (RelativeLayout)findViewById(R.id.res_publish_gone);
        //CHECK WETHER RESULT IS PUBLISHED OR NOT
        try {
            if (!resultPubTime.equals("")){
                // Date and time are split on the single space, then on "-" and ":"; any missing
                // part or non-number throws and is caught, again leaving the layout visibility
                // unchanged.
                String [] resultPubTimeArr = resultPubTime.split(" ");
                String [] resultPubTimeArrCal = resultPubTimeArr[0].split("-");
                //DATE,MONTH,YEAR
                int date = Integer.parseInt(resultPubTimeArrCal[0]);
                int month = Integer.parseInt(resultPubTimeArrCal[1]);
                int year = Integer.parseInt(resultPubTimeArrCal[2]);

                //HOUR,MINUTE,SECOND
                String [] resultPubTimeArrClock= resultPubTimeArr[1].split(":");
                int hour= Integer.parseInt(resultPubTimeArrClock[0]);
                int minute= Integer.parseInt(resultPubTimeArrClock[1]);
                int second= Integer.parseInt(resultPubTimeArrClock[2]);
                //Create calendar instance
                Calendar resultCal = Calendar.getInstance();
                // Calendar months count from zero, so the stored month is reduced by one.
                resultCal.set(year,month-1,date,hour,minute,second);
                //Create current calendar instance
                Calendar currentCal = Calendar.getInstance();

                // The result counts as published only when now is strictly after the publish
                // moment.
                if ((currentCal.getTime()).after(resultCal.getTime())){
                    //RESULT PUBLISHED
                    res_publish_visible.setVisibility(View.GONE);
                    res_publish_gone.setVisibility(View.VISIBLE);
                }else {
                    //RESULT NOT PUBLISHED
                    res_publish_visible.setVisibility(View.VISIBLE);
                    res_publish_gone.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Each extra is read in its own try, so one failed read leaves only that field at its
        // field default; a missing key returns the given default without throwing.
        try {
            isExamSubmit = getIntent().getExtras().getString("IS_EXAM_SUBMIT", "0");
        }catch (Exception e){
            e.printStackTrace();
        }
        //GET EXAM ID
        try {
            exam_id = getIntent().getExtras().getString("EXAM_ID", "0");
        }catch (Exception e){
            e.printStackTrace();
        }
        //GET EXIT TIME
        try {
            exitTime = getIntent().getExtras().getString("Exit_TIME", "0");
        }catch (Exception e){
            e.printStackTrace();
        }
        //GET EXAM START TIME
        try {
            exam_start_time = getIntent().getExtras().getString("START_TIME", "0");
        }catch (Exception e){
            e.printStackTrace();
        }
        //GET TOTAL EXAM TIME
        try {
            // Bundle.getInt returns the default 0 when the key holds a non-int value.
            tot_time = getIntent().getExtras().getInt("TOT_TIME", 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        float tot_marks = 0, neg_marks_attm = 0;
        String right_ans ="0",wrong_ans ="0",tot_attempt_que ="0",tot_unatt_que ="0";
        // The result row is six comma-separated fields: total marks, right, wrong, negative marks,
        // attempted, unattempted, with the text "null" for a missing value. A short row or
        // non-number throws partway, so fields already read keep their values and the rest stay
        // "0".
        try {
            tot_marks = !tot_marks_attms[0].equals("null") ? Float.valueOf(tot_marks_attms[0]) : 0;
            right_ans = tot_marks_attms[1].equals("null") ? "0" : tot_marks_attms[1];
            wrong_ans = tot_marks_attms[2].equals("null") ? "0" : tot_marks_attms[2];
            neg_marks_attm = !tot_marks_attms[3].equals("null") ? Float.valueOf(tot_marks_attms[3]) : 0;
            tot_attempt_que = tot_marks_attms[4].equals("null") ? "0" : tot_marks_attms[4];
            tot_unatt_que = tot_marks_attms[5].equals("null") ? "0" : tot_marks_attms[5];
        }catch (Exception e) {
            e.printStackTrace();
        }
        //RESET EXAM STATUS AND SAVED POSITION
        try {
            // Marks the exam as not in progress, moves the saved question position from
            // POSITION_I_K to START_I_K, and resets POSITION_I_K to the text "null".
            dbManager.updateStatusTab(EXAM_DB_NAME_NEW1,"no");
            String start_id=ApplicationPreferences.getValue("POSITION_I_K","null",ExamResultActivity.this);
            ApplicationPreferences.setValue("START_I_K",start_id,ExamResultActivity.this);
            ApplicationPreferences.setValue("POSITION_I_K","null",ExamResultActivity.this);

        }catch (Exception e){
            e.printStackTrace();
        }
        //INIT VIEW
        txt_exit = (TextView) findViewById(R.id.txt_exit);
        img_chat = (ImageView) findViewById(R.id.img_chat);

        //CHAT BOT CLICK
        img_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
                Freshchat.getInstance(getApplicationContext()).init(freshchatConfig);

                //SET USER CREDENTIALS
                FreshchatUser freshChatUser = Freshchat.getInstance(getApplicationContext()).getUser();
                freshChatUser.setFirstName(ApplicationPreferences.getValue("user_name","",ExamResultActivity.this))
                        .setLastName("-")
                        .setEmail(ApplicationPreferences.getValue("user_email","",ExamResultActivity.this))
                        .setPhone("91",ApplicationPreferences.getValue("user_mobile","",ExamResultActivity.this));
                Freshchat.getInstance(getApplicationContext()).setUser(freshChatUser);
                Freshchat.showConversations(ExamResultActivity.this);
            }
        });
        //ON EXIT CLICK
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitCall();
            }
        });

        // The main chart uses a small hole (radius 20) while the other three use 60, leaving room
        // for their center text; all four show percent values with entry labels hidden.
        pieChart = (PieChart) findViewById(R.id.idPieChart);
        // modifying chart appearance
        pieChart.setRotationEnabled(true);
        pieChart.setUsePercentValues(true);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(20f);
        pieChart.setTransparentCircleAlpha(2);
        pieChart.setCenterTextSize(8);
        // animating chart
        pieChart.animateY(2000);
        pieChart.setDrawEntryLabels(false);

        chart_accuracy = (PieChart) findViewById(R.id.chart_accuracy);
        chart_accuracy.setRotationEnabled(true);
        chart_accuracy.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);

        chart_accuracy.setDrawHoleEnabled(true);
        chart_accuracy.setHoleRadius(60);
        chart_accuracy.setTransparentCircleAlpha(2);
        chart_accuracy.setCenterTextSize(8);
        chart_accuracy.animateY(2000);
        chart_accuracy.setDrawEntryLabels(false);

        chart_time_taken = (PieChart) findViewById(R.id.chart_time_taken);
        chart_time_taken.setRotationEnabled(true);
        chart_time_taken.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);

        chart_time_taken.setDrawHoleEnabled(true);
        chart_time_taken.setHoleRadius(60);
        chart_time_taken.setTransparentCircleAlpha(5);
        chart_time_taken.setCenterTextSize(8);
        chart_time_taken.animateY(2000);
        chart_time_taken.setDrawEntryLabels(false);

        chart_percentile = (PieChart) findViewById(R.id.chart_percentile);
        chart_percentile.setRotationEnabled(true);
        chart_percentile.setUsePercentValues(true);
        pieChart.setCenterTextColor(Color.BLACK);

        chart_percentile.setDrawHoleEnabled(true);
        chart_percentile.setHoleRadius(60);
        chart_percentile.setTransparentCircleAlpha(2);
        chart_percentile.setCenterTextSize(8);
        chart_percentile.animateY(2000);
        chart_percentile.setDrawEntryLabels(false);


        txt_right_que_ans = (TextView) findViewById(R.id.txt_right_que_ans);
        txt_wrong_que_ans = (TextView) findViewById(R.id.txt_wrong_que_ans);
        txt_totl_marks_ans1 = (TextView) findViewById(R.id.txt_totl_marks_ans1);
        txt_totl_marks_ans = (TextView) findViewById(R.id.txt_totl_marks_ans);
        txt_btn_review = (TextView) findViewById(R.id.txt_btn_review);
        txt_btn_view_video = (TextView) findViewById(R.id.txt_btn_view_video);
        txt_btn_view_pdf = (TextView) findViewById(R.id.txt_btn_view_pdf);

        txt_attempted_que_ans = (TextView) findViewById(R.id.txt_attempted_que_ans);
        txt_unattempted_que_ans = (TextView) findViewById(R.id.txt_unattempted_que_ans);
        img_share = (ImageView) findViewById(R.id.img_share);
        result_scrollbar = (NestedScrollView) findViewById(R.id.result_scrollbar);

        txt_percentile_ans = (TextView) findViewById(R.id.txt_percentile_ans);
        txt_accuracy_ans = (TextView) findViewById(R.id.txt_accuracy_ans);
        txt_time_taken_ans = (TextView) findViewById(R.id.txt_time_taken_ans);

        //TOP RANKER LIST
        txt_my_rank = (TextView) findViewById(R.id.txt_my_rank);
        txt_tot_rank= (TextView) findViewById(R.id.txt_tot_rank);
        recycler_toppers_list = (RecyclerView) findViewById(R.id.recycler_toppers_list);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_to_refresh_result);
        result_scrollbar.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // pull to refresh is only enabled while scrolled to the top
                if (scrollX == 0 && scrollY == 0) {
                    swipeRefreshLayout.setEnabled(true);

                }else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
        //PULL TO REFRESH ON REFRESH METHOD
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (isNetworkAvailable()) {
                            // Same rank URL as built in bind and after the submit call; a change
                            // to the path has to be made in all three places.
                            url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/"
                                    + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/"
                                    + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/"
                                    + dt_time_url+ "/"+ exam_id;

                            new Result_submit_rank_api_call().execute();
                        } else {
                            toast(getString(R.string.nointernet));
                        }
                    }
                }
        );

        // Reopens the exam database and starts ExamActivity in review mode, passing the PDF, video
        // and database name so that screen can offer them too.
        txt_btn_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dbManager = new DBManager(ExamResultActivity.this,EXAM_DB_NAME_NEW1);
                dbManager.open(EXAM_DB_NAME_NEW1);
                Intent intent = new Intent(ExamResultActivity.this, ExamActivity.class);
                intent.putExtra("REVIEW_QUE", true);
                intent.putExtra("EXAM_PDF", exam_pdf);
                intent.putExtra("VIDEO_URL", video_url);
                intent.putExtra("EXAM_DB_NAME",EXAM_DB_NAME_NEW1);
                startActivity(intent);
            }
        });

        // The PDF button is off when the value is null, the text "null" in any case, or empty; the
        // video button below uses the same rule.
        if (exam_pdf == null || exam_pdf.equalsIgnoreCase("null")|| exam_pdf.equals("")){
            txt_btn_view_pdf.setEnabled(false);
            txt_btn_view_pdf.setBackground(getResources().getDrawable(R.drawable.pdf_disable));
        }else {
            txt_btn_view_pdf.setEnabled(true);
            txt_btn_view_pdf.setBackground(getResources().getDrawable(R.drawable.pdf_enale));
        }

        if (video_url == null || video_url.equalsIgnoreCase("null")|| video_url.equals("")){
            txt_btn_view_video.setEnabled(false);
            txt_btn_view_video.setBackground(getResources().getDrawable(R.drawable.pdf_disable));
        }else {
            txt_btn_view_video.setEnabled(true);
            txt_btn_view_video.setBackground(getResources().getDrawable(R.drawable.pdf_enale));
        }

        txt_right_que_ans.setText(right_ans);
        txt_wrong_que_ans.setText(wrong_ans);
        try {
            // Total marks come from the saved TOTAL_MARKS preference (default "100"), keeping only
            // the part before the decimal point, e.g. "120.50" shows as 120. The score is marks
            // minus negative marks, e.g. 42 - 2.5 = "39.50"; Locale.US keeps the '.' separator
            // that Double.valueOf needs below.
            String used_tot_marks = ApplicationPreferences.getValue("TOTAL_MARKS","100",ExamResultActivity.this);
            txt_totl_marks_ans.setText(String.format(Locale.US,"%.02f",(tot_marks - neg_marks_attm)));
            txt_totl_marks_ans1.setText(""+Integer.parseInt(used_tot_marks.split("\\.")[0]));
            txt_attempted_que_ans.setText(tot_attempt_que);
            txt_unattempted_que_ans.setText(tot_unatt_que);
        }catch (Exception e){
            e.printStackTrace();
        }
        //SET  PERCENTILE
        try {
            //SCORE AS PERCENTAGE OF TOTAL MARKS
            if (Double.valueOf(txt_totl_marks_ans.getText().toString()) > 0
                    && Double.valueOf(txt_totl_marks_ans1.getText().toString()) > 0) {
                // Percentage = score / total marks × 100, e.g. 39.50 / 120 gives "32.92%". When
                // either is zero or below, the view keeps its earlier text; a parse failure here
                // also skips the time below, since both share the outer try.
                Double prcnt = (Double.valueOf(txt_totl_marks_ans.getText().toString())
                        / Double.valueOf(txt_totl_marks_ans1.getText().toString())) * 100;
                txt_percentile_ans.setText(String.format(Locale.US, "%.02f", prcnt) + "%");
            }
            //SET ACCURACY
            try {
                // Accuracy = right / attempted × 100, e.g. 18 of 24 gives "75.00%"; it has its own
                // try, so its failure does not stop the time step.
                if (Double.valueOf(txt_right_que_ans.getText().toString()) > 0
                        && Double.valueOf(txt_attempted_que_ans.getText().toString()) > 0) {
                    Double accurcy = (Double.valueOf(txt_right_que_ans.getText().toString())
                            / Double.valueOf(txt_attempted_que_ans.getText().toString())) * 100;
                    txt_accuracy_ans.setText(String.format(Locale.US, "%.02f", accurcy) + "%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //SET TIME
            int minutes = Integer.parseInt(exitTime) / 60;
            int sec = Integer.parseInt(exitTime) % 60;
            txt_time_taken_ans.setText(minutes + "m " + sec + "s");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // Only a just-submitted exam saves an analysis row, built from the view texts in the
            // argument order used when reading it back below.
            if (!isExamSubmit.equals("0")) {
                dbManager = new DBManager(ExamResultActivity.this,EXAM_DB_NAME_NEW1);
                dbManager.open(EXAM_DB_NAME_NEW1);
                dbManager.insertAnalysis("exam name", exam_id, EXAM_DB_NAME_NEW1,
                        txt_right_que_ans.getText().toString(), txt_wrong_que_ans.getText().toString(),
                        txt_attempted_que_ans.getText().toString(), txt_unattempted_que_ans.getText().toString(),
                        txt_totl_marks_ans1.getText().toString(), txt_totl_marks_ans.getText().toString(),
                        txt_percentile_ans.getText().toString(), txt_accuracy_ans.getText().toString(),
                        "0", txt_time_taken_ans.getText().toString());
                dbManager.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //RESULT DATA GET PROCESSING
        try {
            dbManager = new DBManager(ExamResultActivity.this,EXAM_DB_NAME_NEW1);
            dbManager.open(EXAM_DB_NAME_NEW1);
            if (!EXAM_DB_NAME_NEW1.equals("") && !exam_id.equals("")) {
                // The indices read here match the insertAnalysis argument order above: 3 right, 4
                // wrong, 5 attempted, 6 unattempted, 7 total, 8 score, 9 percentage, 10 accuracy,
                // 12 time. A short row throws partway, so earlier views take the saved values and
                // later ones keep those worked out above.
                String[] data1 = dbManager.getLastResult(exam_id,EXAM_DB_NAME_NEW1).split(",");
                txt_totl_marks_ans.setText(data1[8]);
                txt_totl_marks_ans1.setText(""+Integer.parseInt(data1[7]));
                txt_right_que_ans.setText(data1[3]);
                txt_wrong_que_ans.setText(data1[4]);
                txt_attempted_que_ans.setText(data1[5]);
                txt_unattempted_que_ans.setText(data1[6]);
                txt_percentile_ans.setText(data1[9]);
                txt_accuracy_ans.setText(data1[10]);
                txt_time_taken_ans.setText(data1[12]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // With no network neither call runs and only a toast is shown. The submit path
            // carries, in order: database, user, the fixed time segment, exam id, attempted,
            // unattempted, right, wrong, "0", exitTime, start time and score.
            if (isNetworkAvailable()) {
                if (!isExamSubmit.equals("0")) {
                    //RESULT SUBMIT API CALL
                    url = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/888/"
                            + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/"
                            + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/"
                            + dt_time_url + "/"+ exam_id + "/"
                            + txt_attempted_que_ans.getText().toString() + "/"
                            + txt_unattempted_que_ans.getText().toString() + "/"
                            + txt_right_que_ans.getText().toString() + "/"
                            + txt_wrong_que_ans.getText().toString() + "/"
                            + "0" + "/"
                            + exitTime + "/"
                            + exam_start_time + "/"
                            + txt_totl_marks_ans.getText().toString();
                    new Result_submit_api_call().execute();
                }else {
                    //TOPER USER LIST GET IS CALL WHEN RESULT IS CHECK
                    if (isNetworkAvailable()) {
                        url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/"
                                + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/"
                                + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/"
                                + dt_time_url+ "/"+ exam_id;

                        new Result_submit_rank_api_call().execute();
                    } else {
                        toast(getString(R.string.nointernet));
                    }
                }
            } else {
                toast(getString(R.string.nointernet));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //SET THE CHART CENTER TEXT
        chart_percentile.setCenterText(txt_percentile_ans.getText().toString());
        chart_accuracy.setCenterText(txt_accuracy_ans.getText().toString());
        chart_time_taken.setCenterText(txt_time_taken_ans.getText().toString());

        /*
         *CORRECT ANSWER
         *INCORRECT_ANSWER
         * UNATTEMPT QUE
         * ***/
        yData = new float[3];
        yData[0] = Float.valueOf(txt_right_que_ans.getText().toString());
        yData[1] = Float.valueOf(txt_wrong_que_ans.getText().toString());
        yData[2] = Float.valueOf(txt_unattempted_que_ans.getText().toString());

        /*
         *ACCURACY
         *REMAINING PERCENTAGE
         * ***/
        yData_accuracy = new float[2];
        // The text is cut at "%" and the rest is 100 minus it, e.g. "75.00%" gives slices 75 and
        // 25.
        yData_accuracy[0] = Float.valueOf(txt_accuracy_ans.getText().toString().split("%")[0]);
        yData_accuracy[1] = 100 - Float.valueOf(txt_accuracy_ans.getText().toString().split("%")[0]);

        /*
         *SPENT TIME
         *REMAINING TIME
         * ***/
        yData_taken_time = new float[2];
        // Fallback slices, kept if the time text or total time cannot be parsed below.
        yData_taken_time[0] = 75;
        yData_taken_time[1] = 25;

        try {
            String ttlTime = String.valueOf(tot_time);
            // Parses "8m 20s" back into 8 and 20, i.e. 500 seconds; with tot_time 1800 the
            // remaining slice is 1300.
            String getMinutes = txt_time_taken_ans.getText().toString().split("m ")[0];
            String getSeconds = txt_time_taken_ans.getText().toString().split("m ")[1].split("s")[0];
            //SET TIME IN SECONDS
            float getTime = (Float.valueOf(getMinutes) * 60) + Float.valueOf(getSeconds);
            yData_taken_time[0] = getTime;
            yData_taken_time[1] = Float.valueOf(ttlTime) - getTime;
        }catch (Exception e){
            e.printStackTrace();
        }

        //YOUR PERSENTILE,NORMAL PERCENTILE
        yData_percentile = new float[2];
        // Same split as accuracy, e.g. "32.92%" gives 32.92 and 67.08.
        yData_percentile[0] = Float.valueOf(txt_percentile_ans.getText().toString().split("%")[0]);
        yData_percentile[1] = 100 - Float.valueOf(txt_percentile_ans.getText().toString().split("%")[0]);
        // All four value arrays must be filled before this call reads them.
        addDataSet();

        txt_btn_view_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The enabled state above already blocks the button for a missing link; this
                    // only checks for an empty string.
                    if (!video_url.equals("")) {
                        Intent intent = new Intent(ExamResultActivity.this, CustomPlayerControlActivity.class);
                        intent.putExtra("video_id", video_url);
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        txt_btn_view_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (exam_pdf!=null && !exam_pdf.equalsIgnoreCase("null")
                            && !exam_pdf.equals("")) {
                        downloadPDF(exam_pdf);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message reads the views at click time, so the rank shown is whatever the
                // last finished rank call set.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Hey,\nI am using LEARNHUB Android App.\n" + "I Scored " + txt_totl_marks_ans.getText()
                        + "/" + txt_totl_marks_ans1.getText() + " and my Rank : " + txt_my_rank.getText()
                        + "/" + txt_tot_rank.getText() + " in " + examTitle + ". \n" +
                        "Can you beat my score? \n" +
                        "Download LEARNHUB app here:\n" +
                        " https://play.google.com/store/apps/details?id=com.example.learnhub";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(sharingIntent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // exitCall still runs after the default back handling, saving the exam's reset state and
        // calling finish.
        exitCall();
    }
    //SET THE PIE CHART DATA
    private void addDataSet() {
        // Each of the four charts is built the same way: entries from its value array, a colour
        // per slice in the same order, values, legend and description hidden, then invalidate to
        // redraw.
        ArrayList<PieEntry> yEntrys = new ArrayList<>();
        /////////////////////////CUMULATIVE CHART///////////////////////////////////////////////
        for (int i = 0; i < yData.length; i++) {
            // The loop index is attached as each entry's data object.
            yEntrys.add(new PieEntry(yData[i], i));
        }

        PieDataSet pieDataSet = new PieDataSet(yEntrys, "");

        ArrayList<Integer> colors = new ArrayList<>();
        // Colour order must follow yData: correct, incorrect, unattempted.
        colors.add(getResources().getColor(R.color.correct_color));
        colors.add(getResources().getColor(R.color.incorrect_color));
        colors.add(getResources().getColor(R.color.unatmpt_color));

        pieDataSet.setColors(colors);
        final PieData data = new PieData(pieDataSet);
        pieChart.setData(data);
        // Works after setData because the chart holds this same PieData object.
        data.setDrawValues(false);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);

        pieChart.getDescription().setEnabled(false);
        pieChart.invalidate();

        //////////////////////////OVERALL ACCURACY////////////////////////////////////////////////////////////
        ArrayList<PieEntry> yEntrys1 = new ArrayList<>();
        for (int i = 0; i < yData_accuracy.length; i++) {
            yEntrys1.add(new PieEntry(yData_accuracy[i], i));
        }
        PieDataSet pieDataSet1 = new PieDataSet(yEntrys1, "");
        ArrayList<Integer> colors1 = new ArrayList<>();
        // The first colour is the user's share, the light one the remainder; the time and
        // percentage charts below follow the same pattern.
        colors1.add(getResources().getColor(R.color.accuracy_chart_color));
        colors1.add(getResources().getColor(R.color.accuracy_chart_color_light));
        pieDataSet1.setColors(colors1);
        final PieData data1 = new PieData(pieDataSet1);
        chart_accuracy.setData(data1);
        data1.setDrawValues(false);
        Legend l1 = chart_accuracy.getLegend();
        l1.setEnabled(false);
        chart_accuracy.getDescription().setEnabled(false);
        chart_accuracy.invalidate();

        //////////////////////TIME TAKEN DURING EXAMINATION/////////////////////////////////////
        ArrayList<PieEntry> yEntrys2 = new ArrayList<>();
        for (int i = 0; i < yData_taken_time.length; i++) {
            yEntrys2.add(new PieEntry(yData_taken_time[i], i));
        }
        PieDataSet pieDataSet2 = new PieDataSet(yEntrys2, "");
        ArrayList<Integer> colors2 = new ArrayList<>();
        colors2.add(getResources().getColor(R.color.time_taken_chart_color));
        colors2.add(getResources().getColor(R.color.time_taken_chart_color_light));
        pieDataSet2.setColors(colors2);
        final PieData data2 = new PieData(pieDataSet2);
        chart_time_taken.setData(data2);
        data2.setDrawValues(false);
        Legend l2 = chart_time_taken.getLegend();
        l2.setEnabled(false);

        chart_time_taken.getDescription().setEnabled(false);
        chart_time_taken.invalidate();

        //////////////////////////PERCENTILE/////////////////////////////////////////////////////////////
        ArrayList<PieEntry> yEntrys3 = new ArrayList<>();
        for (int i = 0; i < yData_percentile.length; i++) {
            yEntrys3.add(new PieEntry(yData_percentile[i], i));
        }
        PieDataSet pieDataSet3 = new PieDataSet(yEntrys3, "");
        ArrayList<Integer> colors3 = new ArrayList<>();
        colors3.add(getResources().getColor(R.color.percentile_chart_color));
        colors3.add(getResources().getColor(R.color.percentile_chart_color_light));
        pieDataSet3.setColors(colors3);
        final PieData data3 = new PieData(pieDataSet3);
        chart_percentile.setData(data3);
        data3.setDrawValues(false);
        Legend l3 = chart_percentile.getLegend();
        l3.setEnabled(false);
        chart_percentile.getDescription().setEnabled(false);

        chart_percentile.invalidate();
    }

    //ON EXIT BUTTON
    private void exitCall() {

        // Both keys carry the database name, so only this exam's pause time is cleared and its
        // analysis flag set.
        ApplicationPreferences.setValue("LAST_TIME_PAUSE" + EXAM_DB_NAME_NEW1, "0", this);
        ApplicationPreferences.setValue("ANALYSIS_" + EXAM_DB_NAME_NEW1, "yes", this);
        dbManager = new DBManager(ExamResultActivity.this,EXAM_DB_NAME_NEW1);
        dbManager.open(EXAM_DB_NAME_NEW1);
        try {
            //SET THE LAST POSITION
            dbManager.updatePosTab(EXAM_DB_NAME_NEW1, "0");
        }catch (Exception e){
            e.printStackTrace();
        }

        //CLOSE SCREEN
        finish();

    }

    //DOWNLOAD PDF
    public void downloadPDF(String exam_pdf){
        try {
            // The receiver is registered before the download starts, so no progress broadcast
            // arrives before it is listening.
            registerReceiver();
            // The link is split at its last "/", e.g. "dir/sub/a.pdf" gives base "dir/sub/" and
            // name "a.pdf"; with no "/" the base is "" and the name is the whole string.
            Dynamic_New.BASE_URL_PDF_NEW = exam_pdf.substring(0, exam_pdf.lastIndexOf("/") + 1);
            Dynamic_New.LAST_PDF_NAME_NEW = exam_pdf.substring(exam_pdf.lastIndexOf("/") + 1);
            // getFileStreamPath points into the app's private files folder, so a PDF already
            // stored there opens without downloading again; only the password goes into the
            // intent, while base and name sit in static fields of Dynamic_New.
            File file = getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);
            //OPEN THE FILE IF IT IS ON THE DEVICE, ELSE START FILE DOWNLOADING
            if (file!=null && file.exists()) {
                Intent intent = new Intent(ExamResultActivity.this, PdfView_Activity.class);
                intent.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                startActivity(intent);
            }else {
                startDownload();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //START THE DOWNLOAD PDF
    private void startDownload() {

        try {
            // The dialog cannot be cancelled by the user; only the receiver closes it when
            // progress reaches 100.
            dialog_pdf_dow = new Dialog(ExamResultActivity.this);
            dialog_pdf_dow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_pdf_dow.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog_pdf_dow.setContentView(R.layout.dialog_progressbar);
            dialog_pdf_dow.setCancelable(false);
            progress_new_pdf = (ProgressBar) dialog_pdf_dow.findViewById(R.id.progress_new_pdf);
            txt_size = (TextView) dialog_pdf_dow.findViewById(R.id.txt_size);
            dialog_pdf_dow.show();
            Intent next_pdf_intent = new Intent(ExamResultActivity.this, DownloadService.class);
            // The service is started with no extras.
            startService(next_pdf_intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Pdf download Broad Cast Receiver which get message from service
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only progress messages are handled; each carries a Download object under
            // "download22".
            if (intent.getAction().equals("message_progress")) {
                Download download = intent.getParcelableExtra("download22");
                progress_new_pdf.setProgress(download.getProgress());
                // E.g. progress 40 with 2 of 5 MB shows "40/100   (2/5) MB".
                txt_size.setText(download.getProgress()+"/100"+"   "+String.format("(%d/%d) MB",
                        download.getCurrentFileSize(),
                        download.getTotalFileSize()));
                // At exactly 100 the bar is reset for a later download, the dialog closes if
                // showing, and the PDF viewer opens.
                if (download.getProgress() == 100) {
                    if (dialog_pdf_dow.isShowing()) {
                        progress_new_pdf.setProgress(0);
                        dialog_pdf_dow.cancel();
                    }
                    try {
                        Intent intent2 = new Intent(ExamResultActivity.this, PdfView_Activity.class);
                        intent2.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                        startActivity(intent2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    };
    private void registerReceiver() {
        try {
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("message_progress");
            // Unregistering first keeps a single registration when the PDF button is pressed more
            // than once.
            bManager.unregisterReceiver(broadcastReceiver);
            bManager.registerReceiver(broadcastReceiver, intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the receiver so progress messages stop reaching this destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    //RESULT SUBMIT API CALL
    private class Result_submit_api_call extends AsyncTask<Void, Void, Void> {
        // Whether the server took the result; a missing or refused reply is reported.
        boolean submitted = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ExamResultActivity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Only spaces are escaped in the path; other characters are sent as they are.
            url = url.replaceAll(" ","%20");
            // A null reply leaves submitted false, so the failure toast is shown.
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject js = new JSONObject(jsonresponse);
                    // "success" must equal "true" in any case; a missing key or bad JSON throws
                    // and is caught, leaving submitted false.
                    submitted = js.getString("success").equalsIgnoreCase("true");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // The rank call below runs whether or not the submit worked, but only after its reply.
            if (!submitted) {
                toast("The result could not be sent.");
            }
            //TOPER USER LIST GET IS CALL WHEN RESULT IS CHECK
            if (isNetworkAvailable()) {
                url_rank = Utility.getAPI(1, ExamResultActivity.this) + Sub_Splash_Screen.app_method + "18/889/"
                        + ApplicationPreferences.getValue("db_name", ExamResultActivity.this) + "/"
                        + ApplicationPreferences.getValue("User_id", ExamResultActivity.this) + "/"
                        + dt_time_url+ "/"+ exam_id;

                new Result_submit_rank_api_call().execute();
            } else {
                toast(getString(R.string.nointernet));
            }

        }
    }

    //RANK AND TOPPERS LIST API CALL
    private class Result_submit_rank_api_call extends AsyncTask<Void, Void, Void> {
        /**
         * Rank and total rank stay "0" when the reply is missing or unusable.
         */
        String rank = "0" , Trank = "0";
        List<List_toppers_data> topperList = new ArrayList<List_toppers_data>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ExamResultActivity.this);
            progressDialog.setMessage(getString(R.string.plzwait));
            progressDialog.setCancelable(false);
            progressDialog.show();

        }

        protected Void doInBackground(Void... arg0) {

            url_rank = url_rank.replaceAll(" ","%20");
            jsonresponse_rank = sh.makeServiceCall(url_rank, 1);
            // A fresh list is filled while parsing and replaces the shown list afterwards, so a
            // refresh does not duplicate toppers. A failed or empty response leaves the list empty.
            if (jsonresponse_rank != null) {
                try {
                    JSONObject js = new JSONObject(jsonresponse_rank);
                    // Expected shape: Form[0].qt[0] holds rank and Trank, and Form[1].qt holds the
                    // toppers with user_name, score and time_taken_inSec.
                    Boolean status = js.getString("success").equalsIgnoreCase("true");
                    if (status) {
                        JSONObject js_result_obj = js.getJSONArray("Form").getJSONObject(0).getJSONArray("qt").getJSONObject(0);
                        rank =js_result_obj.getString("rank");
                        Trank =js_result_obj.getString("Trank");

                        // The catch is outside the loop, so a bad entry stops parsing but keeps
                        // the toppers and rank already read.
                        JSONArray jArray_result_array = js.getJSONArray("Form").getJSONObject(1).getJSONArray("qt");
                        for (int i = 0; i < jArray_result_array.length(); i++) {
                            JSONObject js_result = jArray_result_array.getJSONObject(i);
                            List_toppers_data list_item = new List_toppers_data();
                            list_item.username = js_result.getString("user_name");
                            list_item.score = js_result.getString("score");
                            String time_taken = js_result.getString("time_taken_inSec");
                            try{
                                int sec = Integer.parseInt(time_taken);
                                // Minutes are taken mod 60 and hours dropped, e.g. 3725 seconds
                                // gives "2m 5s". A non-numeric value leaves timetaken unset, yet
                                // the item is still added.
                                list_item.timetaken = (sec / 60) % 60 + "m "
                                        + sec % 60 + "s";
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            topperList.add(list_item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses the dialog shown in onPreExecute, whether the call came from bind, the
            // submit call or pull-to-refresh.
            progressDialog.dismiss();
            try{
                // Stops the pull-to-refresh spinner when this call came from a refresh.
                if (swipeRefreshLayout.isShown()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // A new one-column layout manager and adapter are set on each finished call.
                WrappableGridLayoutManager rLayoutManagerquestion = new WrappableGridLayoutManager(ExamResultActivity.this, 1);
                recycler_toppers_list.setLayoutManager(rLayoutManagerquestion);
                recycler_toppers_list.setNestedScrollingEnabled(false);
                // Clearing before adding keeps the shown list equal to the latest reply.
                Gridview_typedata.clear();
                Gridview_typedata.addAll(topperList);
                mAdapterlist = new AdapterListType_result(ExamResultActivity.this, Gridview_typedata);
                recycler_toppers_list.setAdapter(mAdapterlist);
            }catch (Exception e){
                e.printStackTrace();
            }

            try{
                // Set in their own try so a failure in the list setup above does not keep the rank
                // from showing.
                txt_my_rank.setText(rank);
                txt_tot_rank.setText(Trank);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


}
