/*
 * Lists exams in a RecyclerView, each tied to a local database file named by its db name under
 * DatabaseHelper.DB_PATH. Each bind checks that file, a per-exam ANALYSIS_ preference and the
 * stored status to choose the action label (Start, Resume or Analysis) and which of the download,
 * start and re-attempt rows show. Download runs an FTP transfer in MyAsyncTask and keeps the file
 * only if its table exists. Start opens an instruction dialog before ExamActivity, Resume opens
 * ExamActivity directly and Analysis opens ExamResultActivity. The click handler chooses among
 * these by the label's text, so that text acts as the row's state.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.DBManager;
import com.soldelix.appsaracms.DatabaseHelper;
import com.soldelix.appsaracms.ExamActivity;
import com.soldelix.appsaracms.ExamResultActivity;
import com.soldelix.appsaracms.R;
import com.adeel.library.easyFTP;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Adapter_HT_exam_listwith_img_New extends
        android.support.v7.widget.RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows shown in the list, read by adapter position in getItemCount, every bind and every click
     * handler. It starts as an empty list so the field is never null before the constructor
     * assigns the caller's list.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    Dynamic_New_Get_Set current;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Start-dialog launches add the LastTimeFlag extra only when this equals 1, while the Resume
     * path always sends 1.
     */
    int lastTimeFlag = 0;
    public static int posExam;
    int flag = 0;
    /**
     * Views of the instruction dialog. Both the Start path and the re-attempt path reassign them
     * each time they build a dialog, so they refer to the most recently built dialog.
     */
    TextView txt_exam_tot_marks_ans, txt_exam_tot_time_ans, txt_exam_tot_que_ans, txt_exam_positive_marks_ans, txt_exam_negative_marks_ans;
    ImageView img_back_instruction;
    TextView exam_title;
    TextView txt_exam_tot_section_ans;
    TextView start;
    /**
     * The activity is the context for inflating rows, opening DBManager instances, reading
     * ApplicationPreferences and starting activities. The lists are kept by reference, so later
     * changes to them show only after the caller notifies the adapter.
     */
    public Adapter_HT_exam_listwith_img_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context = activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = data_meta;
        // Sets DatabaseHelper.DB_PATH, which the rows read before any exam database is opened.
        new DatabaseHelper(context, "");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = inflater.inflate(R.layout.htexamlist_with_img_new, parent, false);
        MyHolder holder = new MyHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates MyHolder, so this cast holds.
        final MyHolder myHolder = (MyHolder) holder;
        try {
            // First pass picks the action label and runs only when the database file is present.
            // The click handler on the start row later reads this label back to decide what to
            // open.
            if (new File(DatabaseHelper.DB_PATH + data.get(position).getDb_name()).exists()) {
                DBManager dbManager_new = new DBManager(context, data.get(position).getDb_name());
                dbManager_new.open(data.get(position).getDb_name());
                // The status string is read from the exam's own database, and "yes" is taken to
                // mean an attempt is in progress.
                String staus_value = dbManager_new.getStatusValue(data.get(position).getDb_name());
                // The Analysis preference is checked before the status, so an exam marked for
                // analysis shows Analysis even if its status is still yes. Analysis and Resume
                // both reveal re-attempt, and Start hides it.
                if (ApplicationPreferences.getValue("ANALYSIS_" + data.get(position).getDb_name(), "no", context).equals("yes")) {
                    myHolder.txt_start_htexam.setText("Analysis");
                    myHolder.lin_reattempt.setVisibility(View.VISIBLE);
                } else if (staus_value.equals("yes")) {
                    myHolder.txt_start_htexam.setText("Resume");
                    myHolder.lin_reattempt.setVisibility(View.VISIBLE);
                } else {
                    myHolder.txt_start_htexam.setText("Start");
                    myHolder.lin_reattempt.setVisibility(View.GONE);
                }
                // Closed right after reading. Every later step opens its own DBManager for the
                // same file.
                dbManager_new.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The server may send the literal text "null" or an empty string, so both count as
        // missing. A missing title is shown empty, so a recycled holder does not keep the title
        // it showed before.
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")) {

            myHolder.title_htexam.setText(data.get(position).getPost_title());

        } else {
            myHolder.title_htexam.setText("");
        }
        // The image URL follows the same missing-value rule as the title. For a missing URL, the
        // error drawable is also the placeholder, so loading an empty string still ends on the
        // placeholder and replaces any image a recycled holder showed.
        if (data.get(position).getImage_url() != null && !data.get(position).getImage_url().equalsIgnoreCase("null")
                && !data.get(position).getImage_url().equalsIgnoreCase("")) {

            // get image url
            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_new_htexam);
        } else {
            Glide.with(context).load("").placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(myHolder.image_new_htexam);
        }


        // Download and start visibility depends only on whether the file exists and holds its
        // table. If no file exists, download is shown and start and re-attempt are hidden.
        if (data.get(position).getDb_name() != null && !data.get(position).getDb_name().equalsIgnoreCase("null") && !data.get(position).getDb_name().equalsIgnoreCase("")) {
            if (new File(DatabaseHelper.DB_PATH + data.get(position).getDb_name()).exists()) {
                DBManager dbManager_new = new DBManager(context, data.get(position).getDb_name());
                dbManager_new.open(data.get(position).getDb_name());
                // isTableExist decides whether the file is usable. A file that exists but lacks
                // the table hides start and re-attempt, and the download row's visibility is left
                // as it was.
                if (dbManager_new.isTableExist()) {
                    myHolder.lin_download.setVisibility(View.GONE);
                    myHolder.lin_start.setVisibility(View.VISIBLE);
                } else {
                    myHolder.lin_reattempt.setVisibility(View.GONE);
                    myHolder.lin_start.setVisibility(View.GONE);
                }
                dbManager_new.close();
            } else {
                myHolder.lin_download.setVisibility(View.VISIBLE);
                myHolder.lin_start.setVisibility(View.GONE);
                myHolder.lin_reattempt.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every bind and capture this bind's position. The action comes
        // from the label text at click time, so a label changed later by a dialog or a re-attempt
        // takes effect without a rebind.
        myHolder.lin_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (myHolder.txt_start_htexam.getText().toString().equalsIgnoreCase("Start")) {

                    // The Start action proceeds only with a non-empty start time. It must have the
                    // shape year-month-day, then a T, then hour:minute:second, and the six numbers
                    // are read by position.
                    if (!data.get(position).getExam_start_time().equalsIgnoreCase("")) {
                        String startDateStr[] = data.get(position).getExam_start_time().split("T");
                        String str_date[] = startDateStr[0].split("-");
                        int day = Integer.parseInt(str_date[2]);
                        int month = Integer.parseInt(str_date[1]);
                        int year = Integer.parseInt(str_date[0]);

                        String str_time[] = startDateStr[1].split(":");
                        int hour = Integer.parseInt(str_time[0]);
                        int minut = Integer.parseInt(str_time[1]);
                        int second = Integer.parseInt(str_time[2]);

                        Calendar calendar = Calendar.getInstance();
                        // Calendar months are zero-based, so month 5 from the string is set as 4.
                        // Fields not set here, such as milliseconds, keep the value from the
                        // current instant.
                        calendar.set(year, month - 1, day, hour, minut, second);
                        Date d = Calendar.getInstance().getTime();

                        // The exam opens only when the current time is strictly after the start
                        // instant. Otherwise a toast shows the start time with the T replaced by a
                        // space.
                        if (data.get(position).getExam_start_time().equalsIgnoreCase("") || d.after(calendar.getTime())) {


                            // Full-screen dialog with the light theme and no title bar, filled
                            // from the dialog_exam_start layout.
                            final Dialog dialog_intraction_exam = new Dialog(context, android.R.style.Theme_Light);               //light
                            dialog_intraction_exam.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog_intraction_exam.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            dialog_intraction_exam.setContentView(R.layout.dialog_exam_start);

                            // Back press can dismiss it, and the back image below also dismisses
                            // it.
                            dialog_intraction_exam.setCancelable(true);
                            // start code colour
                            try {
                                // Status bar calls need API 21. The color is the stored AppColor
                                // with its first character dropped and E6 put in front as alpha,
                                // so #1A2B3C becomes #E61A2B3C, about 90 percent opaque.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    Window window = dialog_intraction_exam.getWindow();
                                    Drawable backgroundDrawable = context.getResources().getDrawable(R.drawable.statusbar_gradient);
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                    window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
                                    window.setBackgroundDrawable(backgroundDrawable);
                                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                    window.setStatusBarColor(Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", context).substring(1)));
                                }
                                // set title backgroundcolour
                                LinearLayout txt_title_bar = (LinearLayout) dialog_intraction_exam.findViewById(R.id.lin_actionbar_inst);
                                txt_title_bar.setBackgroundColor(context.getResources().getColor(R.color.utkarsh_regi_btn));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            img_back_instruction = (ImageView) dialog_intraction_exam.findViewById(R.id.img_back_instruction);
                            start = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_start);
                            // The start label slides right and back once to draw the eye.
                            doBounceAnimation(start);
                            exam_title = (TextView) dialog_intraction_exam.findViewById(R.id.exam_title);
                            txt_exam_tot_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_marks_ans);
                            txt_exam_tot_time_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_time_ans);
                            txt_exam_tot_que_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_que_ans);
                            txt_exam_positive_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_positive_marks_ans);
                            txt_exam_negative_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_negative_marks_ans);
                            txt_exam_tot_section_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_section_ans);

                            img_back_instruction.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dialog_intraction_exam.isShowing()) {
                                        dialog_intraction_exam.dismiss();
                                    }
                                }
                            });
                            // Each dialog field is filled in its own try, so one bad value leaves
                            // only that field at its layout default.
                            try {
                                txt_exam_tot_section_ans.setText("1\nSection");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                exam_title.setText(data.get(position).getPost_title());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Marks arrive as decimal text, and only the whole part before the
                                // dot is shown, so 100.00 shows 100. TOTAL_MARKS is saved only if
                                // that parse succeeds, because the save follows it in the same
                                // try.
                                txt_exam_tot_marks_ans.setText(Integer.parseInt(data.get(position).getTotal_marks().split("\\.")[0]) + "\nMarks");
                                ApplicationPreferences.setValue("TOTAL_MARKS", data.get(position).getTotal_marks(), context);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The exam time is split by 60 into two zero-padded parts and
                                // shown with :00 appended, so 90 displays as 01:30:00 and 45 as
                                // 00:45:00. A non-numeric value throws and the field keeps its
                                // default.
                                int min = Integer.parseInt(String.valueOf(Integer.parseInt(data.get(position).getExam_time()) / 60));
                                int sec = Integer.parseInt(String.valueOf(Integer.parseInt(data.get(position).getExam_time()) % 60));
                                String exam_min = String.valueOf(min);
                                String exam_sec = String.valueOf(sec);
                                if (min < 10) {
                                    exam_min = "0" + exam_min;
                                }
                                if (sec < 10) {
                                    exam_sec = "0" + exam_sec;
                                }
                                txt_exam_tot_time_ans.setText(exam_min + ":" + "" + exam_sec + ":00" + "\nTime");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                txt_exam_tot_que_ans.setText(data.get(position).getTotal_question() + " Total\nQuestion");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Positive marks are cut to their whole part like total marks, so
                                // 2.5 shows 2. Negative marks are shown as given with a minus
                                // sign, so 0.25 shows -0.25. An empty value leaves the layout
                                // text.
                                if (!data.get(position).getPar_que_marks().equals("")) {
                                    txt_exam_positive_marks_ans.setText(Integer.parseInt(data.get(position).getPar_que_marks().split("\\.")[0]) + " Positive\nMarks");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!data.get(position).getPar_que_marks_negative().equals("")) {
                                    txt_exam_negative_marks_ans.setText("-" + data.get(position).getPar_que_marks_negative() + " Negative\nMarks");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Starting flips the row to Resume at once, so the next tap on the row
                            // resumes instead of opening this dialog again. The activity receives
                            // the title, content, video URL, post id, exam time and database name
                            // as extras.
                            start.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    myHolder.txt_start_htexam.setText("Resume");
                                    myHolder.lin_reattempt.setVisibility(View.VISIBLE);
                                    Intent intent = new Intent(context, ExamActivity.class);

                                    if (lastTimeFlag == 1) {
                                        intent.putExtra("LastTimeFlag", 1);
                                    }
                                    intent.putExtra("strExamTitle", data.get(position).post_title);
                                    intent.putExtra("EXAM_PDF", data.get(position)
                                            .getPost_content());
                                    intent.putExtra("TOTAL_TIME", data.get(position)
                                            .getExam_time());
                                    intent.putExtra("VIDEO_URL", data.get(position)
                                            .getVedio_url());


                                    intent.putExtra("EXAM_ID", data.get(position)
                                            .getPost_id());

                                    intent.putExtra("EXAM_DB_NAME", data.get(position)
                                            .getDb_name());

                                    context.startActivity(intent);

                                    dialog_intraction_exam.dismiss();

                                }
                            });
                            dialog_intraction_exam.show();

                        } else {
                            toast("Exam start date is:- " + data.get(position).getExam_start_time().replace("T", " "));
                        }
                    }

                } else if (myHolder.txt_start_htexam.getText().toString().equalsIgnoreCase("Resume")) {
                    Intent intent = new Intent(context, ExamActivity.class);
                    intent.putExtra("LastTimeFlag", 1);
                    intent.putExtra("strExamTitle", data.get(position).post_title);
                    intent.putExtra("EXAM_PDF", data.get(position)
                            .getPost_content());
                    intent.putExtra("VIDEO_URL", data.get(position)
                            .getVedio_url());
                    intent.putExtra("EXAM_ID", data.get(position)
                            .getPost_id());
                    intent.putExtra("TOTAL_TIME", data.get(position)
                            .getExam_time());
                    intent.putExtra("TOTAL_TIME_ID", "1");
                    intent.putExtra("EXAM_DB_NAME", data.get(position)
                            .getDb_name());


                    context.startActivity(intent);
                } else if (myHolder.txt_start_htexam.getText().toString().equalsIgnoreCase("Analysis")) {
                    Intent intent = new Intent(context, ExamResultActivity.class);
                    intent.putExtra("EXAM_PDF", data.get(position)
                            .getPost_content());
                    intent.putExtra("VIDEO_URL", data.get(position)
                            .getVedio_url());
                    intent.putExtra("EXAM_ID", data.get(position)
                            .getPost_id());
                    intent.putExtra("strExamTitle", data.get(position).post_title);
                    intent.putExtra("EXAM_DB_NAME", data.get(position).getDb_name());
                    try {
                        intent.putExtra("TOT_TIME", Integer.parseInt(data.get(position).getExam_time()) * 60);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    context.startActivity(intent);
                }
            }
        });
        // Re-attempt resets the exam to an unstarted state and then shows the same instruction
        // dialog as the Start path.
        myHolder.lin_reattempt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "Re-attempt", Toast.LENGTH_SHORT).show();
                // Setting ANALYSIS_ to no stops later binds from choosing Analysis.
                // LAST_TIME_PAUSE, keyed by the same database name, is reset to 0.
                ApplicationPreferences.setValue("LAST_TIME_PAUSE" + data.get(position).getDb_name(), "0", context);
                ApplicationPreferences.setValue("ANALYSIS_" + data.get(position).getDb_name(), "no", context);
                DBManager dbManager = new DBManager(context, data.get(position).getDb_name());
                dbManager.open(data.get(position).getDb_name());

                // The reset runs only if the table is present. Rows are cleared and createTable is
                // called, then a second manager writes status no and position 0, which
                // onBindViewHolder reads as Start.
                if (dbManager.isTableExist()) {
                    dbManager.clear_row();
                    try {
                        dbManager.createTable(data.get(position).getDb_name());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The first manager is closed before the second one opens the same file.
                    dbManager.close();
                    try {
                        DBManager dbManager_new = new DBManager(context, data.get(position).getDb_name());
                        dbManager_new.open(data.get(position).getDb_name());
                        dbManager_new.updateStatusTab(data.get(position).getDb_name(), "no");

                        dbManager_new.updatePosTab(data.get(position).getDb_name(), "0");
                        dbManager_new.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Label and re-attempt row are changed directly, without a rebind.
                    myHolder.txt_start_htexam.setText("Start");
                    myHolder.lin_reattempt.setVisibility(View.GONE);
                    final Dialog dialog_intraction_exam = new Dialog(context, android.R.style.Theme_Light);               //light
                    dialog_intraction_exam.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_intraction_exam.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog_intraction_exam.setContentView(R.layout.dialog_exam_start);

                    dialog_intraction_exam.setCancelable(true);
// start code colour
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            Window window = dialog_intraction_exam.getWindow();
                            Drawable backgroundDrawable = context.getResources().getDrawable(R.drawable.statusbar_gradient);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
                            window.setBackgroundDrawable(backgroundDrawable);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.setStatusBarColor(Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", context).substring(1)));
                        }
                        // set title backgroundcolour
                        LinearLayout txt_title_bar = (LinearLayout) dialog_intraction_exam.findViewById(R.id.lin_actionbar_inst);
                        txt_title_bar.setBackgroundColor(context.getResources().getColor(R.color.utkarsh_regi_btn));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    img_back_instruction = (ImageView) dialog_intraction_exam.findViewById(R.id.img_back_instruction);
                    start = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_start);
                    doBounceAnimation(start);
                    exam_title = (TextView) dialog_intraction_exam.findViewById(R.id.exam_title);
                    txt_exam_tot_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_marks_ans);
                    txt_exam_tot_time_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_time_ans);
                    txt_exam_tot_que_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_que_ans);
                    txt_exam_positive_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_positive_marks_ans);
                    txt_exam_negative_marks_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_negative_marks_ans);
                    txt_exam_tot_section_ans = (TextView) dialog_intraction_exam.findViewById(R.id.txt_exam_tot_section_ans);

                    img_back_instruction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog_intraction_exam.isShowing()) {
                                dialog_intraction_exam.dismiss();
                            }
                        }
                    });
                    try {
                        txt_exam_tot_section_ans.setText("1\nSection");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        exam_title.setText(data.get(position).getPost_title());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        txt_exam_tot_marks_ans.setText(Integer.parseInt(data.get(position).getTotal_marks().split("\\.")[0]) + "\nMarks");
                        ApplicationPreferences.setValue("TOTAL_MARKS", data.get(position).getTotal_marks(), context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int min = Integer.parseInt(String.valueOf(Integer.parseInt(data.get(position).getExam_time()) / 60));
                        int sec = Integer.parseInt(String.valueOf(Integer.parseInt(data.get(position).getExam_time()) % 60));
                        String exam_min = String.valueOf(min);
                        String exam_sec = String.valueOf(sec);
                        if (min < 10) {
                            exam_min = "0" + exam_min;
                        }
                        if (sec < 10) {
                            exam_sec = "0" + exam_sec;
                        }
                        txt_exam_tot_time_ans.setText(exam_min + ":" + "" + exam_sec + ":00" + "\nTime");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Unlike the Start dialog, these labels put a line break after each
                        // number, so the text spans three lines.
                        txt_exam_tot_que_ans.setText(data.get(position).getTotal_question() + "\nTotal\nQuestion");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!data.get(position).getPar_que_marks().equals("")) {
                            txt_exam_positive_marks_ans.setText(Integer.parseInt(data.get(position).getPar_que_marks().split("\\.")[0]) + "\nPositive\nMarks");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!data.get(position).getPar_que_marks_negative().equals("")) {
                            txt_exam_negative_marks_ans.setText("-" + data.get(position).getPar_que_marks_negative() + "\nNegative\nMarks");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    start.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            myHolder.txt_start_htexam.setText("Resume");
                            myHolder.lin_reattempt.setVisibility(View.VISIBLE);
                            Intent intent = new Intent(context, ExamActivity.class);

                            if (lastTimeFlag == 1) {
                                intent.putExtra("LastTimeFlag", 1);
                            }
                            intent.putExtra("strExamTitle", data.get(position).post_title);
                            intent.putExtra("EXAM_PDF", data.get(position)
                                    .getPost_content());
                            intent.putExtra("TOTAL_TIME", data.get(position)
                                    .getExam_time());
                            intent.putExtra("VIDEO_URL", data.get(position)
                                    .getVedio_url());

                            intent.putExtra("EXAM_ID", data.get(position)
                                    .getPost_id());

                            intent.putExtra("EXAM_DB_NAME", data.get(position)
                                    .getDb_name());

                            context.startActivity(intent);
                            dialog_intraction_exam.dismiss();

                        }
                    });
                    dialog_intraction_exam.show();
                } else {
                    toast("Please Re-downolad Exam.");
                    myHolder.lin_reattempt.setVisibility(View.GONE);
                    myHolder.lin_start.setVisibility(View.GONE);
                    myHolder.lin_download.setVisibility(View.VISIBLE);
                }


                try {
                    dbManager.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        myHolder.lin_download.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onClick(View view) {


                // Connectivity is checked here before the task starts and again inside the task,
                // which returns an empty string if the network is gone by then.
                if (isNetworkAvailable()) {
                    String arrUserIDPassword[] = null;
                    // stored as IP,USER-ID,PASSWORD
                    try {
                        // FTP_IDPW defaults to "0", and splitting that gives a single "0" part,
                        // which leads to the admin message. A stored value is read by index below,
                        // so it needs at least three comma parts.
                        arrUserIDPassword = ApplicationPreferences.getValue("FTP_IDPW", "0", context).split(",");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (arrUserIDPassword == null || arrUserIDPassword[0].equals("0")) {
                        toast("Contact to Admin...");
                    } else {
                        // The title is rendered from HTML to plain text and passed as the last
                        // parameter.
                        String FILENAME = Html.fromHtml(data.get(position).getPost_title()) + "";
                        String Target_IP = arrUserIDPassword[0];
                        String Target_ID = arrUserIDPassword[1];
                        String Target_Pass = arrUserIDPassword[2];
                        // The remote file name and the local file name are the same database name,
                        // so the download lands at the path the binds check.
                        String Remote_Path = data.get(position).getDb_name();

                        String Local_File_Path = DatabaseHelper.DB_PATH + data.get(position).getDb_name();

                        String params[] = {Target_IP, Target_ID, Target_Pass, Remote_Path, Local_File_Path, FILENAME};

                        // An anonymous subclass wraps MyAsyncTask's background download with UI
                        // steps. onPreExecute and onPostExecute run on the main thread, so they
                        // may touch the holder's views.
                        new MyAsyncTask() {
                            @Override
                            protected void onPreExecute() {

                                // before work

                                myHolder.progress_htexam.setVisibility(View.VISIBLE);
                            }

                            @Override
                            protected void onPostExecute(String result) {
                                // after work

                                if (result.equalsIgnoreCase("")) {
                                    toast(context.getString(R.string.nointernet));
                                    myHolder.progress_htexam.setVisibility(View.GONE);
                                } else if (result.startsWith("Failure : ")) {
                                    myHolder.progress_htexam.setVisibility(View.GONE);
                                    // A failed transfer can leave a partial file. Deleting it
                                    // makes the next bind find no file and show download again.
                                    File file_partial = new File(DatabaseHelper.DB_PATH + data.get(position).getDb_name());
                                    if (file_partial.exists()) {
                                        file_partial.delete();
                                    }
                                    toast("Please Re-downolad Exam.");
                                } else {
                                    myHolder.progress_htexam.setVisibility(View.GONE);
                                    DBManager dbManager = new DBManager(context, result);
                                    dbManager.open(result);
                                    // A downloaded file counts as usable only if its table exists.
                                    if (dbManager.isTableExist()) {
                                        toast("Download Successfully");
                                        myHolder.lin_download.setVisibility(View.GONE);
                                        myHolder.lin_start.setVisibility(View.VISIBLE);

                                        try {
                                            // createTable followed by position 0 prepares a fresh
                                            // exam. Status is not written in this path.
                                            dbManager.createTable(result);
                                            dbManager.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The label is set directly because the row is not rebound
                                        // after the download.
                                        myHolder.txt_start_htexam.setText("Start");


                                        try {
                                            DBManager dbManager_new = new DBManager(context, result);
                                            dbManager_new.open(result);
                                            dbManager_new.updatePosTab(result, "0");
                                            dbManager_new.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A file without the table is removed along with its
                                        // -journal companion, so the next bind's existence check
                                        // shows download again.
                                        try {
                                            File file_db_name = new File(DatabaseHelper.DB_PATH + result);
                                            if (file_db_name.exists()) {
                                                file_db_name.delete();
                                            }

                                            File file_db_journal = new File(DatabaseHelper.DB_PATH + result + "-journal");
                                            if (file_db_journal.exists()) {
                                                file_db_journal.delete();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        toast("Please Re-downolad Exam.");
                                        myHolder.lin_reattempt.setVisibility(View.GONE);
                                        myHolder.lin_download.setVisibility(View.VISIBLE);
                                        myHolder.lin_start.setVisibility(View.GONE);
                                    }
                                    try {
                                        dbManager.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }.execute(params);
                    }
                } else {
                    toast(context.getString(R.string.nointernet));
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views, looked up once per holder so binds do not search the layout again.
     * The three action rows are lin_start, lin_reattempt and lin_download, and txt_start_htexam
     * carries the action label.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout lin_htexam, lin_start, lin_reattempt, lin_download;
        TextView title_htexam;
        ImageView image_new_htexam;
        ProgressBar progress_htexam;

        TextView txt_start_htexam, txt_reattempt_htexam, txt_download_htexam;


        public MyHolder(View itemView) {
            super(itemView);
            lin_htexam = (LinearLayout) itemView.findViewById(R.id.lin_htexam);
            lin_start = (LinearLayout) itemView.findViewById(R.id.lin_start);
            lin_reattempt = (LinearLayout) itemView.findViewById(R.id.lin_reattempt);
            lin_download = (LinearLayout) itemView.findViewById(R.id.lin_download);

            title_htexam = (TextView) itemView.findViewById(R.id.title_htexam);
            image_new_htexam = (ImageView) itemView.findViewById(R.id.image_new_htexam);
            progress_htexam = (ProgressBar) itemView.findViewById(R.id.progress_htexam);

            txt_start_htexam = (TextView) itemView.findViewById(R.id.txt_start_htexam);
            txt_reattempt_htexam = (TextView) itemView.findViewById(R.id.txt_reattempt_htexam);
            txt_download_htexam = (TextView) itemView.findViewById(R.id.txt_download_htexam);

            // Alpha byte 00 makes the title background fully transparent.
            title_htexam.setBackgroundColor(0x00000000); //0xAARRGGBB
            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

                DisplayMetrics displayMetrics = new DisplayMetrics();

                display.getMetrics(displayMetrics);

                int widthPixels = displayMetrics.widthPixels;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Runs the FTP download off the main thread. Its parameters are host, user, password, remote
     * file name, local file path and title. It returns the remote name on success, an empty string
     * when offline, and Failure plus the message on any exception. A null message still keeps the
     * prefix, giving Failure : null.
     */
    @SuppressLint("StaticFieldLeak")
    class MyAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... p) {
            try {
                if (isNetworkAvailable()) {
                    easyFTP ftp = new easyFTP();
                    ftp.connect(p[0], p[1], p[2]);
                    // downloadFile(remote file name, local file path)
                    ftp.downloadFile(p[3], p[4]);
                    // Appending an empty string turns a null name into the text null, so
                    // onPostExecute never gets null from here.
                    return p[3] + "";
                } else {
                    return "";
                }
            } catch (Exception e) {
                return ("Failure : " + e.getLocalizedMessage());
            }

        }
    }

    private void toast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true for a network that is connected or still connecting. A null active network
     * gives false. A SecurityException, as thrown when the app lacks network-state permission,
     * also counts as not connected.
     */
    private boolean isNetworkAvailable() {
        boolean connected = false;

        ConnectivityManager connectivityManager;
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                connected = true;
            }
        } catch (SecurityException e) {
            ;
        }
        return connected;

    }

    /**
     * Moves the view 25 pixels right and back in one pass lasting 1500 ms after a 500 ms delay,
     * and does not repeat.
     */
    private void doBounceAnimation(View targetView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX", 0, 25, 0);
        animator.setStartDelay(500);
        animator.setDuration(1500);
        animator.start();
    }
}
