/*
 * Shows one multiple-choice exam question at a time in one of two language variants, and records
 * the taker's answer and review marks in the exam database. The current question is the shared
 * static index ExamActivity.main_position into ExamActivity.Gridview_typedata. The grid tap
 * listener, the next and previous buttons and the restore step in onCreateView change that index,
 * and call_all then redraws everything for it. Option taps, the clear button and the review toggle
 * store an answer letter and a numeric flag per question id through DBManager. They also set a
 * colour id on Adapter_view_ques.dataa so the question grid repaints.
 */
package Fragments;

import LorsaTo.Adapter_view_ques;

import Healper.ApplicationPreferences;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soldelix.appsaracms.CustomPlayerControlActivity;
import com.soldelix.appsaracms.DBManager;
import com.soldelix.appsaracms.ExamActivity;
import com.soldelix.appsaracms.R;

import customeView.CircularTextView;
import customeView.RecyclerItemClickListener;

/**
 * Implements View.OnClickListener so that the activity-level buttons registered in bindid (review
 * mark, pause, language, next, previous) all route into the onClick switch below. Per-question
 * screen state lives in the fields that follow, and call_all resets it for each question shown.
 */
public class Exam_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {
    public final static String EXTRA_NAME = "images";
    View view;

    /**
     * Outer containers of the six option rows. A row that exists for the current question gets the
     * blue_layout_linear background, and the selected row gets blue_dark_layout_circular instead.
     */
    LinearLayout lin_1, lin_2, lin_3, lin_4, lin_5, lin_6;
    ScrollView lin_swipe;
    TextView txt_ans_r;
    TextView lbl_txt_instruction, txt_btn_instruction;
    TextView lbl_txt_marked_review;
    TextView lbl_txt_answer_right_wrong;
    TextView myTextView_bold2, txt_btn_video;
    /**
     * Created anew on each instraction call. Because setCancelable(false) blocks back-press
     * dismissal, only its close image closes it.
     */
    public Dialog dialog_intraction;
    /**
     * When true, the view uses getQueh, getAns1h..getAns6h, getQue_instration_h and getHindi_tip;
     * when false, getQue, getAns1..getAns6, getQue_instration_e and getEnglish_tip. onCreateView
     * seeds it from the paper language and the language button flips it.
     */
    boolean lang_ch = true;

    /**
     * Circular option markers, one per row. Their background drawable carries the state: ring_two
     * is unselected, ring_ansard is the selected option (or, in review mode, the right one) and
     * ring_wrong_ansard is the taker's pick in review mode.
     */
    CircularTextView txt_ans1_c = null, txt_ans2_c = null, txt_ans3_c = null, txt_ans4_c = null, txt_ans5_c = null, txt_ans6_c = null;
    /**
     * flag_ansN is true only while option N is the one tapped since the last navigation. A second
     * tap on that same option then clears the answer instead of storing it again. Every navigation
     * path resets all six to false before redrawing.
     */
    boolean flag_ans1 = false, flag_ans2 = false, flag_ans3 = false, flag_ans4 = false, flag_ans5 = false, flag_ans6 = false;
    View view_ans1 = null, view_ans2 = null, view_ans3 = null, view_ans4 = null, view_ans5 = null, view_ans6 = null;
    /**
     * Question and option texts are HTML, so each is shown in its own WebView; web_preview holds
     * the tip shown in review mode.
     */
    WebView txt_que = null, txt_ans1 = null, txt_ans2 = null, txt_ans3 = null, txt_ans4 = null, txt_ans5 = null, txt_ans6 = null, web_preview = null;
    /**
     * Collapsed and expanded copies of the same instruction HTML. Only one of them is visible at a
     * time, switched by txt_btn_instruction.
     */
    WebView web_instraction_less = null, web_instraction = null;

    int lastPage;
    int sizepage;

    /**
     * lin_N_flag is true only when option N has text for the current question. call_all clears all
     * six and then sets those present, and the tap handlers repaint only flagged rows back to the
     * unselected look.
     */
    boolean lin_1_flag = false;
    boolean lin_2_flag = false;
    boolean lin_3_flag = false;
    boolean lin_4_flag = false;
    boolean lin_5_flag = false;
    boolean lin_6_flag = false;
    /**
     * Most write paths replace this field with a fresh DBManager, open it on EXAM_DB_NAME_NEW,
     * write, and close it again.
     */
    private DBManager dbManager;
    private int progressStatus = 0;
    View hiddenPanel;

    /**
     * Restores the saved question index and the language mode, binds the views (which draws the
     * first question), then registers the grid tap listener. The order matters because bindid ends
     * by calling call_all, which reads both main_position and lang_ch.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.exam_fragment, null);

        try {
            // Opens the per-attempt database named by ExamActivity.EXAM_DB_NAME_NEW, which holds
            // answers, flags and the saved position. This method does not close it.
            dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
            dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

            // Resumes at the stored index; the pause handler below stores main_position with
            // updatePosTab under the same database name. A non-numeric value makes parseInt throw,
            // and the catch then also skips the language and timer steps that follow.
            ExamActivity.main_position = Integer.parseInt(dbManager.getPosValue(ExamActivity.EXAM_DB_NAME_NEW));

            // The paper language is a comma-separated pair of "True"/other values. Example:
            // "True,False" takes the second branch, so lang_ch stays true and the language label
            // is blank. "True,True" keeps lang_ch true and shows "ENGLISH", the language the
            // button switches to. "False,True" sets lang_ch false. If neither value is "True",
            // lang_ch keeps its default of true.
            String lang[] = dbManager.getPaperLanguage().split(",");
            // Both variants are available, so the label offers the switch; onClick's txt_lang case
            // swaps the text to "HINDI" or "ENGLISH" on each tap.
            if (lang[0].equals("True") && lang[1].equals("True")) {
                lang_ch = true;
                ExamActivity.txt_lang.setText("ENGLISH");
            } else if (lang[0].equals("True")) {
                lang_ch = true;
                ExamActivity.txt_lang.setText("");
            } else if (lang[1].equals("True")) {
                lang_ch = false;
                ExamActivity.txt_lang.setText("");
            }

            // In review mode the shared countdown timer is stopped before any question is drawn.
            if (ExamActivity.isQueReview) {
                ExamActivity.countDownTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run after the restore above, because the call_all at the end of bindid reads
        // main_position and lang_ch.
        bindid(view);

        sizepage = ExamActivity.Gridview_typedata.size();

        // Jumping from the question grid closes the drawer, moves main_position to the tapped
        // index, and marks a question whose flag is 4, 0, 2 or 9 as visited. It then redraws.
        ExamActivity.recycler_view_ques.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Closes the right drawer that holds the grid, so the chosen question is
                        // visible once drawn.
                        ExamActivity.slide_me_exam.toggleRightDrawer();
                        ExamActivity.main_position = position;

                        // Example: a question with flag 9 tapped in the grid gets grid colour 2 at
                        // once and, outside review mode, stored flag 2. A question with flag 1
                        // (answer stored) or 3/5 (marked) is left as is.
                        int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
                        if (get_flag == 4 || get_flag == 0 || get_flag == 2 || get_flag == 9) {
                            Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                            // notifyItemRangeChanged takes a start position and an item count.
                            // Here it starts at the current index and passes the whole list size
                            // as the count.
                            ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                            dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                            dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                            // Review mode changes only the grid colour in memory and writes
                            // nothing, so the stored state of a finished attempt stays unchanged.
                            if (!ExamActivity.isQueReview) {
                                dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "2");
                            }
                            dbManager.close();
                        }

                        // Tap tracking belongs to the question being left. Without this reset, a
                        // first tap on option N of the new question could be read as a second tap
                        // and clear the answer instead of storing it.
                        flag_ans1 = false;
                        flag_ans2 = false;
                        flag_ans3 = false;
                        flag_ans4 = false;
                        flag_ans5 = false;
                        flag_ans6 = false;

                        // call_all re-reads the stored flag at its end and may set the grid colour
                        // again from that flag.
                        call_all();


                    }
                })
        );


        return view;
    }

    /**
     * Binds every view field, hands the activity-level buttons to this fragment's onClick,
     * configures the WebViews, draws the current question, and then attaches the option handlers.
     * call_all comes after the last findViewById because it touches nearly all of these fields.
     */
    private void bindid(View view) {
        lin_swipe = (ScrollView) view.findViewById(R.id.lin_swipe);

        // These views belong to the activity, not to this layout. setOnClickListener keeps one
        // listener per view, so registering here makes this fragment's onClick their handler until
        // another registration replaces it.
        ExamActivity.img_review_lt.setOnClickListener(this);
        ExamActivity.img_pause.setOnClickListener(this);
        ExamActivity.txt_lang.setOnClickListener(this);
        ExamActivity.img_next.setOnClickListener(this);
        ExamActivity.img_prev.setOnClickListener(this);

        // Label shown by call_all and by the review toggle when the stored flag is 3 or 5, and
        // hidden for the other handled flags.
        lbl_txt_marked_review = (TextView) view.findViewById(R.id.lbl_txt_marked_review);
        // The question WebView; call_all and the language button reload it with
        // loadDataWithBaseURL.
        txt_que = (WebView) view.findViewById(R.id.txt_que);
        txt_ans1 = (WebView) view.findViewById(R.id.txt_ans1);
        txt_ans2 = (WebView) view.findViewById(R.id.txt_ans2);
        txt_ans3 = (WebView) view.findViewById(R.id.txt_ans3);
        txt_ans4 = (WebView) view.findViewById(R.id.txt_ans4);
        txt_ans5 = (WebView) view.findViewById(R.id.txt_ans5);
        txt_ans6 = (WebView) view.findViewById(R.id.txt_ans6);

        // The tip pane. call_all and the language button show it, with myTextView_bold2 as its
        // heading, only in review mode and only when the tip text is non-empty.
        web_preview = (WebView) view.findViewById(R.id.web_preview);
        myTextView_bold2 = (TextView) view.findViewById(R.id.myTextView_bold2);
        // Shown only in review mode for questions whose video id is non-null and non-empty. Its
        // click starts the player activity.
        txt_btn_video = (TextView) view.findViewById(R.id.txt_btn_video);

        // The button that switches the instruction panes, and the heading above them. call_all
        // hides all three views when the instruction text is empty.
        txt_btn_instruction = (TextView) view.findViewById(R.id.txt_btn_instruction);
        lbl_txt_instruction = (TextView) view.findViewById(R.id.lbl_txt_instruction);
        web_instraction_less = (WebView) view.findViewById(R.id.web_instraction_less);
        web_instraction = (WebView) view.findViewById(R.id.web_instraction);

        // Row containers whose backgrounds the option handlers and call_all change to show which
        // row is selected.
        lin_1 = (LinearLayout) view.findViewById(R.id.lin_1);
        lin_2 = (LinearLayout) view.findViewById(R.id.lin_2);
        lin_3 = (LinearLayout) view.findViewById(R.id.lin_3);
        lin_4 = (LinearLayout) view.findViewById(R.id.lin_4);
        lin_5 = (LinearLayout) view.findViewById(R.id.lin_5);
        lin_6 = (LinearLayout) view.findViewById(R.id.lin_6);

        // Swaps the collapsed and expanded panes and relabels the button. If web_instraction is
        // INVISIBLE (neither VISIBLE nor GONE), a tap leaves everything unchanged.
        txt_btn_instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanded pane showing: collapse it and offer "View more" again, the same state
                // call_all sets for each new question.
                if (web_instraction.getVisibility() == View.VISIBLE) {
                    web_instraction_less.setVisibility(View.VISIBLE);
                    web_instraction.setVisibility(View.GONE);
                    txt_btn_instruction.setText("View more");
                } else if (web_instraction.getVisibility() == View.GONE) {
                    web_instraction_less.setVisibility(View.GONE);
                    web_instraction.setVisibility(View.VISIBLE);
                    txt_btn_instruction.setText("View less");
                }
            }
        });

        // Raises render priority on all eight content WebViews before call_all loads any HTML into
        // them.
        txt_que.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans1.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans2.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans3.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans4.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans5.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        txt_ans6.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        web_preview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);


        // Hides the question's horizontal scroll bar; option and tip WebViews keep their default.
        txt_que.setHorizontalScrollBarEnabled(false);

        // Long clicks are disabled here and, below, consumed by listeners that return true, so no
        // text-selection or copy menu opens on question, option or tip text.
        txt_que.setLongClickable(false);
        txt_ans1.setLongClickable(false);
        txt_ans2.setLongClickable(false);
        txt_ans3.setLongClickable(false);
        txt_ans4.setLongClickable(false);
        txt_ans5.setLongClickable(false);
        txt_ans6.setLongClickable(false);
        web_preview.setLongClickable(false);

        // Returning true reports the long click as handled, so the WebView's own long-press
        // behaviour does not run.
        txt_que.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        txt_ans1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        txt_ans2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        txt_ans3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        txt_ans4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        txt_ans5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        txt_ans6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The tip pane gets the same long-click blocking as the question and options.
        web_preview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Opens the player for the current question's video segment. It passes the video id and
        // the start and stop times as extras "video_id", "start_time" and "stop_time".
        txt_btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reads the question at main_position when the tap happens, so the video
                    // matches the question currently drawn.
                    Intent intent = new Intent(getActivity(), CustomPlayerControlActivity.class);
                    intent.putExtra("video_id", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId());
                    intent.putExtra("start_time", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoStartTime());
                    intent.putExtra("stop_time", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoEndTime());
                    // Both orientation preferences are set to "v" before the player starts. Any
                    // exception on this path, such as an index outside the list, is only logged.
                    ApplicationPreferences.setValue("LAST_ORIENTATION", "v", getActivity());
                    ApplicationPreferences.setValue("CURRENT_ORIENTATION", "v", getActivity());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // chromium, enable hardware acceleration
            txt_que.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans1.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans2.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans3.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans4.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans5.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            txt_ans6.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            web_preview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        } else {
            // older android version, disable hardware acceleration
            txt_que.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            txt_ans6.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            web_preview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // Binds the result label; call_all hides it on each redraw and shows it only in review
        // mode when there is an answer to judge.
        txt_ans_r = (TextView) view.findViewById(R.id.txt_ans_r);
        txt_ans1_c = (CircularTextView) view.findViewById(R.id.txt_ans1_c);
        txt_ans2_c = (CircularTextView) view.findViewById(R.id.txt_ans2_c);
        txt_ans3_c = (CircularTextView) view.findViewById(R.id.txt_ans3_c);
        txt_ans4_c = (CircularTextView) view.findViewById(R.id.txt_ans4_c);
        txt_ans5_c = (CircularTextView) view.findViewById(R.id.txt_ans5_c);
        txt_ans6_c = (CircularTextView) view.findViewById(R.id.txt_ans6_c);
        lbl_txt_answer_right_wrong = (TextView) view.findViewById(R.id.lbl_txt_answer_right_wrong);
        view_ans1 = view.findViewById(R.id.view_ans1);
        view_ans2 = view.findViewById(R.id.view_ans2);
        view_ans3 = view.findViewById(R.id.view_ans3);
        view_ans4 = view.findViewById(R.id.view_ans4);
        view_ans5 = view.findViewById(R.id.view_ans5);
        view_ans6 = view.findViewById(R.id.view_ans6);

        // First draw of the question at main_position. The option handlers are attached
        // afterwards, and call_all does not need them.
        call_all();

        // Tapping an option's text acts like tapping its circle. On ACTION_UP the circle's click
        // handler runs, and returning false leaves the event for the WebView to handle as well.
        txt_ans1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release triggers the circle, so pressing and holding does not select
                // until the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans1_c.performClick();
                }
                return false;
            }
        });
        txt_ans2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans2_c.performClick();
                }
                return false;
            }
        });
        txt_ans3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans3_c.performClick();
                }
                return false;
            }
        });
        txt_ans4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans4_c.performClick();
                }
                return false;
            }
        });
        txt_ans5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans5_c.performClick();
                }
                return false;
            }
        });
        txt_ans6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    txt_ans6_c.performClick();
                }
                return false;
            }
        });


        // Selecting option A outside review mode: grid colour 1, circle A gets ring_ansard and row
        // 1 the dark background, and every other circle and existing row returns to the unselected
        // look. Then "A" with flag 1 is stored and copied into the in-memory question.
        txt_ans1_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In review mode option taps change nothing, neither on screen nor in the
                // database.
                if (!ExamActivity.isQueReview) {
                    // A tap while A is already the tapped option takes the else branch and clears
                    // the answer through the clear button's handler.
                    if (flag_ans1 == false) {

                        // Grid colour 1 is what call_all later maps from stored flag 1. The grid
                        // therefore looks the same before and after the next redraw.
                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        // All five other circles are reset, so exactly one circle shows
                        // ring_ansard after a selection.
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                        lin_1.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));

                        // The chosen option's text background becomes que_transp, while the others
                        // below return to white.
                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.que_transp));

                        // Only rows that exist for this question are repainted. Example: with four
                        // options, lin_5_flag and lin_6_flag are false, so lin_5 and lin_6 keep
                        // whatever background they had.
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }

                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

                        // One connection per write: open the exam database, update, and close
                        // right away.
                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores letter "A" with flag "1" for this question id. On the next
                        // call_all, flag 1 keeps grid colour 1 and hides the review label.
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "A", "1");
                        dbManager.close();

                        // Keeps the in-memory question in step with the database, because call_all
                        // draws the saved selection from getUser_ans.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("A");

                        // Now only A counts as tapped, so a later tap on another option selects
                        // that option instead of clearing.
                        flag_ans1 = true;
                        flag_ans2 = false;
                        flag_ans3 = false;
                        flag_ans4 = false;
                        flag_ans5 = false;
                        flag_ans6 = false;
                    } else {
                        // The tap mark is dropped first, so the next tap on A selects it again
                        // rather than clearing a second time.
                        flag_ans1 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }
                }
            }
        });

        // Clearing the answer stores no answer (NULL, which the result counts as unanswered) with
        // flag 2, sets grid colour 2, and restores every existing row to the unselected look.
        ExamActivity.txt_clear_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing is ignored in review mode, like the option taps.
                if (!ExamActivity.isQueReview) {
                    int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
                    if (get_flag != 4 || get_flag != 0 || get_flag != 2) {
                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        // All six circles go back to ring_two, because no option remains selected.
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                        // As in the option handlers, only rows present for this question get the
                        // unselected background back.
                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }

                        // Every option text background returns to white, including the one that
                        // was selected.
                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

                        // Opens a fresh connection for the write and closes it afterwards, as the
                        // option handlers do.
                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), null, "2");
                        dbManager.close();

                        // The in-memory answer becomes empty. call_all then takes its final else
                        // branch and draws all circles unselected.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("");
                    }
                }
            }
        });

        // Selecting option B: same steps as option A, with row 2 as the selected row.
        txt_ans2_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ExamActivity.isQueReview) {
                    if (flag_ans2 == false) {

                        // Grid colour 1 marks the question as answered as soon as B is tapped.
                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        // The selected ring is set last, after the other five circles are reset.
                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                        // Row 2 gets the selected background even when lin_2_flag is false. The
                        // row is only reachable, though, when call_all made it visible.
                        lin_2.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));

                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.que_transp));


                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }

                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores "B" with flag "1". Only the letter differs among the six option
                        // handlers' writes.
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "B", "1");
                        dbManager.close();

                        // call_all reads this letter case-insensitively when it redraws the
                        // question.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("B");

                        flag_ans1 = false;
                        flag_ans2 = true;
                        flag_ans3 = false;
                        flag_ans4 = false;
                        flag_ans5 = false;
                        flag_ans6 = false;


                    } else {
                        // Drops B's tap mark and delegates, so the clear handler's rules,
                        // including its review-mode check, apply.
                        flag_ans2 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }

                }
            }
        });

        // Selecting option C. The selected ring is applied first and the other circles are reset
        // afterwards; the end result matches the other handlers because different circles are
        // touched.
        txt_ans3_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ExamActivity.isQueReview) {
                    if (flag_ans3 == false) {

                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        // Circle 3 gets ring_ansard before circles 1, 2, 4, 5 and 6 are reset
                        // further down.
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                        lin_3.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                        // Row 3 is painted with the selected background and its text with
                        // que_transp.
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.que_transp));

                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }

                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));


                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores "C" with flag "1".
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "C", "1");
                        dbManager.close();

                        // Keeps the in-memory letter in line with what was stored, for the next
                        // redraw.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("C");

                        flag_ans1 = false;
                        flag_ans2 = false;
                        flag_ans3 = true;
                        flag_ans4 = false;
                        flag_ans5 = false;
                        flag_ans6 = false;

                    } else {
                        // Drops C's tap mark before delegating to the clear handler.
                        flag_ans3 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }
                }
            }
        });

        // Selecting option D. The letters A to F map to rows 1 to 6 here and in call_all.
        txt_ans4_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ExamActivity.isQueReview) {
                    if (flag_ans4 == false) {

                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        // Circle 4 gets the selected ring after the other five are reset.
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                        // Row 4 gets the selected background and its text que_transp.
                        lin_4.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.que_transp));

                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }

                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores "D" with flag "1".
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "D", "1");
                        dbManager.close();

                        // The letter in memory matches the stored one, so returning to this
                        // question redraws D as selected.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("D");

                        flag_ans1 = false;
                        flag_ans2 = false;
                        flag_ans3 = false;
                        flag_ans4 = true;
                        flag_ans5 = false;
                        flag_ans6 = false;

                    } else {
                        // Drops D's tap mark and clears through the shared handler.
                        flag_ans4 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }
                }
            }
        });


        // Selecting option E. It is reachable only when call_all made row 5 visible, that is, when
        // the fifth option text for the current language was present.
        txt_ans5_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ExamActivity.isQueReview) {
                    if (flag_ans5 == false) {

                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        // Circle 5 gets ring_ansard once the other circles are back to ring_two.
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                        // Row 5 becomes the selected row; the flagged rows among 1 to 4 and 6 are
                        // reset below.
                        lin_5.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.que_transp));

                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_6_flag) {
                            lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }


                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores "E" with flag "1".
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "E", "1");
                        dbManager.close();

                        // Mirrors "E" into the in-memory question used by call_all.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("E");
                        flag_ans1 = false;
                        flag_ans2 = false;
                        flag_ans3 = false;
                        flag_ans4 = false;
                        flag_ans5 = true;
                        flag_ans6 = false;

                    } else {
                        // Drops E's tap mark before clearing.
                        flag_ans5 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }
                }
            }
        });


        // Selecting option F, the sixth and last row.
        txt_ans6_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ExamActivity.isQueReview) {
                    if (flag_ans6 == false) {


                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                        // Circle 6 gets the selected ring; circles 1 to 5 were reset just before.
                        txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));


                        // Row 6 gets the selected background, and rows 1 to 5 are reset below if
                        // they exist.
                        lin_6.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                        txt_ans6.setBackgroundColor(getResources().getColor(R.color.que_transp));

                        if (lin_1_flag) {
                            lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_2_flag) {
                            lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_3_flag) {
                            lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_4_flag) {
                            lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }
                        if (lin_5_flag) {
                            lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                        }


                        txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
                        txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));

                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);

                        // Stores "F" with flag "1".
                        dbManager.update_ans_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "F", "1");
                        dbManager.close();


                        // The in-memory letter is updated so the next call_all draws F as
                        // selected.
                        ExamActivity.Gridview_typedata.get(ExamActivity.main_position).setUser_ans("F");
                        flag_ans1 = false;
                        flag_ans2 = false;
                        flag_ans3 = false;
                        flag_ans4 = false;
                        flag_ans5 = false;
                        flag_ans6 = true;

                    } else {
                        // Drops F's tap mark and then delegates, so the clear button's rules,
                        // including its review-mode check, apply.
                        flag_ans6 = false;
                        ExamActivity.txt_clear_ans.performClick();
                    }
                }

            }
        });
    }

    /**
     * Redraws the question at main_position from the in-memory list and the stored flag. It resets
     * panes and rows, loads text for the current language, and shows only options that have text.
     * It then paints the saved selection, marks right and wrong picks in review mode, sets the
     * grid colour and review label from the database flag, and updates the counter. Callers set
     * main_position first and, when navigating, reset the flag_ans fields.
     */
    public void call_all() {

        // A non-cancelable wait dialog covers the redraw. It is dismissed after the outer catch,
        // so an exception caught inside still lets the dialog close.
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();

        // Each question starts with the result label hidden and the page scrolled to the top.
        // Review mode shows the label again further down when there is an answer to judge.
        lbl_txt_answer_right_wrong.setVisibility(View.GONE);
        lin_swipe.smoothScrollTo(0, 0);

        try {
            // Each redraw starts the instruction area collapsed, with the button offering "View
            // more".
            web_instraction_less.setVisibility(View.VISIBLE);
            web_instraction.setVisibility(View.GONE);
            txt_btn_instruction.setText("View more");

            // the previous button is only usable after the first question
            if (ExamActivity.main_position > 0) {
                // The previous button is enabled only above index 0. The img_prev case in onClick
                // checks the same bound.
                ExamActivity.img_prev.setEnabled(true);
            } else {
                ExamActivity.img_prev.setEnabled(false);
            }

            // An empty instruction string hides the collapsed pane, its button and its heading.
            // The HTML is still loaded into both panes.
            if (lang_ch) {
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_h().equals("")) {
                    web_instraction_less.setVisibility(View.GONE);
                    txt_btn_instruction.setVisibility(View.GONE);
                    lbl_txt_instruction.setVisibility(View.GONE);
                } else {
                    web_instraction_less.setVisibility(View.VISIBLE);
                    txt_btn_instruction.setVisibility(View.VISIBLE);
                    lbl_txt_instruction.setVisibility(View.VISIBLE);
                }
                // Both panes get the same HTML; they differ only in which one is visible.
                web_instraction_less.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_h(), "text/html", "UTF-8", "");
                web_instraction.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_h(), "text/html", "UTF-8", "");
            } else {
                // The other language uses getQue_instration_e with the same empty-string rule.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_e().equals("")) {
                    web_instraction_less.setVisibility(View.GONE);
                    txt_btn_instruction.setVisibility(View.GONE);
                    lbl_txt_instruction.setVisibility(View.GONE);
                } else {
                    web_instraction_less.setVisibility(View.VISIBLE);
                    txt_btn_instruction.setVisibility(View.VISIBLE);
                    lbl_txt_instruction.setVisibility(View.VISIBLE);
                }
                web_instraction_less.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_e(), "text/html", "UTF-8", "");
                web_instraction.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_e(), "text/html", "UTF-8", "");
            }

            // Text backgrounds and circle text colours go back to white, so no selection or review
            // colouring carries over from the previous question.
            txt_ans1.setBackgroundColor(getResources().getColor(R.color.white));
            txt_ans2.setBackgroundColor(getResources().getColor(R.color.white));
            txt_ans3.setBackgroundColor(getResources().getColor(R.color.white));
            txt_ans4.setBackgroundColor(getResources().getColor(R.color.white));
            txt_ans5.setBackgroundColor(getResources().getColor(R.color.white));
            txt_ans6.setBackgroundColor(getResources().getColor(R.color.white));

            txt_ans1_c.setTextColor(getResources().getColor(R.color.white));
            txt_ans2_c.setTextColor(getResources().getColor(R.color.white));
            txt_ans3_c.setTextColor(getResources().getColor(R.color.white));
            txt_ans4_c.setTextColor(getResources().getColor(R.color.white));
            txt_ans5_c.setTextColor(getResources().getColor(R.color.white));
            txt_ans6_c.setTextColor(getResources().getColor(R.color.white));
            // All six rows are unflagged and hidden here. The language block below turns back on
            // only the options that have text.
            lin_1_flag = false;
            lin_2_flag = false;
            lin_3_flag = false;
            lin_4_flag = false;
            lin_5_flag = false;
            lin_6_flag = false;
            txt_ans1.setVisibility(View.GONE);
            txt_ans1_c.setVisibility(View.GONE);
            txt_ans2.setVisibility(View.GONE);
            txt_ans2_c.setVisibility(View.GONE);
            txt_ans3.setVisibility(View.GONE);
            txt_ans3_c.setVisibility(View.GONE);
            txt_ans4.setVisibility(View.GONE);
            txt_ans4_c.setVisibility(View.GONE);
            txt_ans5.setVisibility(View.GONE);
            txt_ans5_c.setVisibility(View.GONE);
            txt_ans6.setVisibility(View.GONE);
            txt_ans6_c.setVisibility(View.GONE);
            // The language flag picks the getter set. All six option texts are loaded, even into
            // rows that stay hidden.
            if (lang_ch) {
                txt_que.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQueh(), "text/html", "UTF-8", "");
                txt_ans1.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1h(), "text/html", "UTF-8", "");
                txt_ans2.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2h(), "text/html", "UTF-8", "");
                txt_ans3.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3h(), "text/html", "UTF-8", "");
                txt_ans4.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4h(), "text/html", "UTF-8", "");
                txt_ans5.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5h(), "text/html", "UTF-8", "");
                txt_ans6.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6h(), "text/html", "UTF-8", "");

                // Review-only extras: the tip pane and its heading appear when the tip is non-null
                // and non-empty, and the video button appears when the question has a non-empty
                // video id.
                if (ExamActivity.isQueReview) {
                    if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip().equals("")) {
                        web_preview.setVisibility(View.VISIBLE);
                        myTextView_bold2.setVisibility(View.VISIBLE);
                        web_preview.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip(), "text/html", "UTF-8", "");
                    } else {
                        web_preview.setVisibility(View.GONE);
                        myTextView_bold2.setVisibility(View.GONE);
                    }

                    if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId().equals("")) {
                        txt_btn_video.setVisibility(View.VISIBLE);
                    } else {
                        txt_btn_video.setVisibility(View.GONE);
                    }
                }
                // Rows were hidden and their flags cleared above; only the options that exist are
                // shown and flagged here.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1h().equals("null")) {
                    lin_1_flag = true;
                    txt_ans1.setVisibility(View.VISIBLE);
                    txt_ans1_c.setVisibility(View.VISIBLE);
                    lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2h().equals("null")) {
                    lin_2_flag = true;
                    txt_ans2.setVisibility(View.VISIBLE);
                    txt_ans2_c.setVisibility(View.VISIBLE);
                    lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3h().equals("null")) {
                    lin_3_flag = true;
                    txt_ans3.setVisibility(View.VISIBLE);
                    txt_ans3_c.setVisibility(View.VISIBLE);
                    lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4h().equals("null")) {
                    lin_4_flag = true;
                    txt_ans4.setVisibility(View.VISIBLE);
                    txt_ans4_c.setVisibility(View.VISIBLE);
                    lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5h().equals("null")) {
                    lin_5_flag = true;
                    txt_ans5.setVisibility(View.VISIBLE);
                    txt_ans5_c.setVisibility(View.VISIBLE);
                    lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6h() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6h().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6h().equals("null")) {
                    lin_6_flag = true;
                    txt_ans6.setVisibility(View.VISIBLE);
                    txt_ans6_c.setVisibility(View.VISIBLE);
                    lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
            } else {

                // With lang_ch false, the getters without the h suffix fill the question and
                // options, and getEnglish_tip is used for the tip.
                txt_que.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue(), "text/html", "UTF-8", "");
                txt_ans1.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1(), "text/html", "UTF-8", "");
                txt_ans2.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2(), "text/html", "UTF-8", "");
                txt_ans3.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3(), "text/html", "UTF-8", "");
                txt_ans4.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4(), "text/html", "UTF-8", "");
                txt_ans5.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5(), "text/html", "UTF-8", "");
                txt_ans6.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6(), "text/html", "UTF-8", "");

                if (ExamActivity.isQueReview) {
                    if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip().equals("")) {
                        web_preview.setVisibility(View.VISIBLE);
                        myTextView_bold2.setVisibility(View.VISIBLE);
                        web_preview.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip(), "text/html", "UTF-8", "");
                    } else {
                        web_preview.setVisibility(View.GONE);
                        myTextView_bold2.setVisibility(View.GONE);
                    }

                    if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId().equals("")) {
                        txt_btn_video.setVisibility(View.VISIBLE);
                    } else {
                        txt_btn_video.setVisibility(View.GONE);
                    }
                }

                // An option counts as present only if its text is non-null, non-empty and not the
                // literal string "null". Example: getAns6() returning "null" keeps row 6 hidden
                // and lin_6_flag false.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1().equals("null")) {
                    lin_1_flag = true;
                    txt_ans1.setVisibility(View.VISIBLE);
                    txt_ans1_c.setVisibility(View.VISIBLE);
                    lin_1.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));
                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2().equals("null")) {
                    lin_2_flag = true;
                    txt_ans2.setVisibility(View.VISIBLE);
                    txt_ans2_c.setVisibility(View.VISIBLE);
                    lin_2.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3().equals("null")) {
                    lin_3_flag = true;
                    txt_ans3.setVisibility(View.VISIBLE);
                    txt_ans3_c.setVisibility(View.VISIBLE);
                    lin_3.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4().equals("null")) {
                    lin_4_flag = true;
                    txt_ans4.setVisibility(View.VISIBLE);
                    txt_ans4_c.setVisibility(View.VISIBLE);
                    lin_4.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5().equals("null")) {
                    lin_5_flag = true;
                    txt_ans5.setVisibility(View.VISIBLE);
                    txt_ans5_c.setVisibility(View.VISIBLE);
                    lin_5.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6().equals("null")) {
                    lin_6_flag = true;
                    txt_ans6.setVisibility(View.VISIBLE);
                    txt_ans6_c.setVisibility(View.VISIBLE);
                    lin_6.setBackground(getResources().getDrawable(R.drawable.blue_layout_linear));

                }

            }

            // Restores the saved selection from getUser_ans (A to F, any case) together with the
            // question's check_color_id. Colour 1 draws the full selected look and sets grid
            // colour 1, and colour 5 marks only the circle and sets grid colour 5. Colours 2, 3
            // and 4 only copy the colour to the grid, and any other colour leaves the circle
            // unselected. Example: answer "a" with colour 1 paints circle 1 and row 1 as selected.
            if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("A")) {


                // Colour 1 is the full selected look: dark row, que_transp text background and
                // ring_ansard on circle 1.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    lin_1.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans1.setBackgroundColor(getResources().getColor(R.color.que_transp));

                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                    // This copies the colour from Gridview_typedata's item into
                    // Adapter_view_ques.dataa's item at the same index, then refreshes the grid.
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                    // When the stored flag is 5, circle A uses the ring_markd_reviw_and_ans
                    // drawable with green_light text instead.
                    if (dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId()) == 5) {
                        txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_markd_reviw_and_ans));
                        txt_ans1_c.setTextColor(getResources().getColor(R.color.green_light));
                    }
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    // Colours 2, 3 and 4 leave the option rows unselected and only pass the colour
                    // on to the grid.
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    // Colour 5 marks circle A with ring_ansard but does not darken row 1 or its
                    // text.
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    // Any other colour id leaves circle A unselected with white text.
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans1_c.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("B")) {

                // Letter B: the same colour-id rules as A, applied to row 2.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                    lin_2.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans2.setBackgroundColor(getResources().getColor(R.color.que_transp));


                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                    // Colour 1 is copied to the grid after circle 2 and row 2 are painted.
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    // Colour 5 marks circle 2 only and resets the other five circles.
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    // Fallback for B: circle 2 unselected with white text.
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("C")) {
                // Letter C: colours 1 and 5 paint circle 3. The fallback resets only the ring,
                // since text colours were already set to white above.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                    lin_3.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans3.setBackgroundColor(getResources().getColor(R.color.que_transp));


                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    // Colour 5 for C: circle 3 gets ring_ansard and the others ring_two, with no
                    // row highlight.
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                }
            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("D")) {
                // Letter D, row 4, with the same colour-id rules.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                    lin_4.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans4.setBackgroundColor(getResources().getColor(R.color.que_transp));


                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                }
            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("E")) {
                // Letter E, row 5, with the same colour-id rules.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                    lin_5.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans5.setBackgroundColor(getResources().getColor(R.color.que_transp));


                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                }
            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null") && ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("F")) {
                // Letter F, row 6, with the same colour-id rules.
                if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 1) {
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));

                    lin_6.setBackground(getResources().getDrawable(R.drawable.blue_dark_layout_circular));
                    txt_ans6.setBackgroundColor(getResources().getColor(R.color.que_transp));

                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 2) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 3) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 4) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getCheck_color_id() == 5) {
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                    txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                } else {
                    txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                }
            } else {
                // No usable answer (null, empty or "null"): every circle shows the unselected
                // ring.
                txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_two));
                txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_two));

            }
            // Review marking runs after the selection drawing so its rings replace it. The taker's
            // pick gets ring_wrong_ansard first, then the right answer gets ring_ansard, so when
            // the two match the second ring wins. Example: pick "B" and right "b" match
            // case-insensitively, so circle 2 ends with ring_ansard and the label reads "Right
            // Answer". Pick "A" and right "C" give circle 1 the wrong ring, circle 3 the right
            // ring and "Wrong Answer".
            try {
                if (ExamActivity.isQueReview) {
                    // A right answer that is null, empty or "null" skips all review marking, so
                    // the result label stays hidden.
                    if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equals("null")) {
                        // Without a usable pick, the label stays hidden and only the right option
                        // is ringed.
                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().isEmpty() && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equals("null")) {
                            if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("A")) {
                                txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("B")) {
                                txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("C")) {
                                txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("D")) {
                                txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("E")) {
                                txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase("F")) {
                                txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_wrong_ansard));
                            }

                            // The comparison ignores case, matching how the saved letter is read
                            // everywhere else in call_all.
                            if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getUser_ans().equalsIgnoreCase(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans())) {
                                lbl_txt_answer_right_wrong.setVisibility(View.VISIBLE);
                                lbl_txt_answer_right_wrong.setText("Right Answer");
                            } else {
                                lbl_txt_answer_right_wrong.setText("Wrong Answer");
                                lbl_txt_answer_right_wrong.setVisibility(View.VISIBLE);
                            }

                        }

                        // The right option's ring is set last, so it replaces a ring_wrong_ansard
                        // put on the same circle just above.
                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("A")) {
                            txt_ans1_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("B")) {
                            txt_ans2_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("C")) {
                            txt_ans3_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("D")) {
                            txt_ans4_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("E")) {
                            txt_ans5_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        } else if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getRight_ans().equalsIgnoreCase("F")) {
                            txt_ans6_c.setBackground(getResources().getDrawable(R.drawable.ring_ansard));
                        }
                    }
                }
            } catch (Exception e) {

            }

            // The stored flag sets the final grid colour and the review label, replacing any
            // colour written by the selection step above. Flags 4 or 2 give colour 2, 5 gives 5, 3
            // gives 3 (outside review mode only), 1 gives 1, and 9 or 0 give 4. Flags 3 and 5 show
            // the review label; 1, 2, 4, 9 and 0 hide it. Any other value changes neither.
            dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
            dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
            int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
            dbManager.close();
            // Flags 4 and 2 share colour 2, the same colour the navigation paths set when they
            // store flag 2.
            if (get_flag == 4 || get_flag == 2) {
                Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                lbl_txt_marked_review.setVisibility(View.GONE);

            } else if (get_flag == 5) {
                // Flag 5, which the review toggle sets from flag 1, gets colour 5 and the review
                // label.
                Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                lbl_txt_marked_review.setVisibility(View.VISIBLE);
            } else if (get_flag == 3) {
                // In review mode the grid keeps its current colour for flag 3, but the review
                // label is still shown.
                if (!ExamActivity.isQueReview)
                {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                }
                lbl_txt_marked_review.setVisibility(View.VISIBLE);
            } else if (get_flag == 1) {

                // Flag 1, stored by an option tap, gets colour 1 with no review label.
                Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                lbl_txt_marked_review.setVisibility(View.GONE);
            } else if (get_flag == 9 || get_flag == 0) {


                // Flags 9 and 0 give colour 4.
                Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(4);
                ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                lbl_txt_marked_review.setVisibility(View.GONE);

                // For the item whose id is 1, the colour just set is replaced by 2.
                if (Adapter_view_ques.dataa.get(ExamActivity.main_position).getId() == 1) {
                    Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                    ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                }

            }
            try {
                // The counter is 1-based: index 4 in a list of 20 shows "5 / 20".
                String sum = "" + (ExamActivity.main_position + 1);
                ExamActivity.lbl_txt_no_que.setText(sum + " / " + ExamActivity.Gridview_typedata.size());
            } catch (Exception e) {

            }
            // Only a request to the runtime, which may ignore it.
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Handles the activity-level buttons that bindid registered, choosing by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Outside review mode the review toggle cycles the stored flag: 1 becomes 5 and 5 goes
            // back to 1; 4, 2 or 0 become 3 and 3 goes back to 2. The grid colour follows the new
            // flag, and the label is shown for 3 and 5 and hidden otherwise. Example: flag 1
            // toggled twice ends at 1 with colour 1. Flag 9 only hides the label and refreshes the
            // grid.
            case R.id.img_review_lt:
                if (!ExamActivity.isQueReview) {
                    int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
                    if (get_flag == 1) {

                        // Flag 1 becomes 5, and the grid shows colour 5 with the label visible.
                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "5");
                        dbManager.close();

                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(5);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        lbl_txt_marked_review.setVisibility(View.VISIBLE);
                    } else if (get_flag == 4 || get_flag == 2 || get_flag == 0) {

                        // Flags 4, 2 and 0 become 3, so the question can be marked before any
                        // answer is given.
                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                        if (!ExamActivity.isQueReview) {
                            dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "3");
                        }
                        dbManager.close();

                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(3);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        lbl_txt_marked_review.setVisibility(View.VISIBLE);
                    } else {
                        // Leaving the mark: the label hides first, then flag 5 returns to 1 or
                        // flag 3 to 2.
                        lbl_txt_marked_review.setVisibility(View.GONE);
                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                        if (get_flag == 5) {
                            if (!ExamActivity.isQueReview) {
                                dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "1");
                            }
                            dbManager.close();
                            // Back to colour 1, matching what call_all derives from flag 1.
                            Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(1);
                        }
                        if (get_flag == 3) {
                            if (!ExamActivity.isQueReview)
                            {
                                dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "2");
                            }
                            dbManager.close();

                            // Back to colour 2, matching what call_all derives from flag 2.
                            Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                        }
                        // One grid refresh covers both branches above.
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());
                    }
                }
                break;

            // A next question exists while size > main_position + 1. Example: with 10 questions at
            // index 8, 10 > 9 holds, so the view moves to 9. At index 9, 10 > 10 fails and,
            // outside review mode, a dialog asks the taker to submit.
            case R.id.img_next: {
                if (ExamActivity.Gridview_typedata.size() > ExamActivity.main_position + 1) {

                    // Tap marks are reset before the new question is drawn, for the same reason as
                    // in the grid tap.
                    flag_ans1 = false;
                    flag_ans2 = false;
                    flag_ans3 = false;
                    flag_ans4 = false;
                    flag_ans5 = false;
                    flag_ans6 = false;

                    dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                    dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                    // The index moves before the flag read, so the flag checked and updated
                    // belongs to the question being entered.
                    ExamActivity.main_position++;


                    int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
                    // Flags 4, 0 and 9 become 2 on entry, as in the grid tap. Flag 2 is already
                    // the stored value.
                    if (get_flag == 4 || get_flag == 0 || get_flag == 9) {


                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        // In review mode only the in-memory grid colour changes; nothing is
                        // stored.
                        if (!ExamActivity.isQueReview) {
                            dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "2");
                        }
                        dbManager.close();
                    }
                    // The redraw comes after the index and flag update, so call_all reads the new
                    // question's state.
                    call_all();
                } else {
                    // In review mode a tap on the last question does nothing.
                    if (!ExamActivity.isQueReview) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // The dialog has one "Ok" button that only dismisses it. It cannot be
                        // dismissed by back press because of setCancelable(false).
                        builder.setMessage("You are on last question...Submit test if you have finished.")
                                .setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();

                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }
            break;
            case R.id.img_prev: {
                // Moving back is allowed only above index 0; call_all also disables this button at
                // index 0.
                if (ExamActivity.main_position > 0) {

                    flag_ans1 = false;
                    flag_ans2 = false;
                    flag_ans3 = false;
                    flag_ans4 = false;
                    flag_ans5 = false;
                    flag_ans6 = false;

                    dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                    dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                    // Same order as next: decrement first, then read and update the flag of the
                    // question being entered.
                    ExamActivity.main_position--;
                    int get_flag = dbManager.get_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId());
                    // Flags 4, 0 and 9 become 2, matching the next button and the grid tap.
                    if (get_flag == 4 || get_flag == 0 || get_flag == 9) {
                        Adapter_view_ques.dataa.get(ExamActivity.main_position).setCheck_color_id(2);
                        ExamActivity.mAdaptergrid.notifyItemRangeChanged(ExamActivity.main_position, Adapter_view_ques.dataa.size());

                        dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                        dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                        if (!ExamActivity.isQueReview) {
                            dbManager.update_flag(ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getId(), "2");
                        }
                        dbManager.close();
                    }
                    // Redraws the earlier question from its stored answer and flag.
                    call_all();
                }
            }
            break;

            // Outside review mode, pausing saves the activity's lastTimePause under a key suffixed
            // with the exam database name and saves main_position with updatePosTab. It then stops
            // the countdown and finishes the activity. onCreateView later reads the position back
            // with getPosValue.
            case R.id.img_pause: {
                try {
                    if (!ExamActivity.isQueReview) {
                        // The exam database name in the key keeps each exam's pause time separate
                        // in the shared preferences.
                        ApplicationPreferences.setValue("LAST_TIME_PAUSE" + ExamActivity.EXAM_DB_NAME_NEW, "" + ExamActivity.lastTimePause, getActivity());
                        try {
                            dbManager = new DBManager(getActivity(), ExamActivity.EXAM_DB_NAME_NEW);
                            dbManager.open(ExamActivity.EXAM_DB_NAME_NEW);
                            // A failed position write is only logged, and the pause still
                            // completes below.
                            dbManager.updatePosTab(ExamActivity.EXAM_DB_NAME_NEW, "" + ExamActivity.main_position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The timer is cancelled before finish, so it does not keep counting after
                        // the screen closes.
                        ExamActivity.countDownTimer.cancel();
                        getActivity().finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            // Switches the language for the current question by reloading the question, the
            // options and, in review mode, the tip and video button. call_all is not run, so
            // option row visibility, instruction panes and selection colours stay as they were.
            // Afterwards the label names the other language.
            case R.id.txt_lang:
                if (lang_ch) {
                    // lang_ch was true, so the getters without the h suffix are loaded now.
                    txt_que.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue(), "text/html", "UTF-8", "");
                    txt_ans1.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1(), "text/html", "UTF-8", "");
                    txt_ans2.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2(), "text/html", "UTF-8", "");
                    txt_ans3.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3(), "text/html", "UTF-8", "");
                    txt_ans4.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4(), "text/html", "UTF-8", "");
                    txt_ans5.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5(), "text/html", "UTF-8", "");
                    txt_ans6.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6(), "text/html", "UTF-8", "");

                    // The tip and video button are refreshed only in review mode, as in call_all.
                    if (ExamActivity.isQueReview) {
                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip().equals("")) {
                            web_preview.setVisibility(View.VISIBLE);
                            myTextView_bold2.setVisibility(View.VISIBLE);
                            web_preview.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getEnglish_tip(), "text/html", "UTF-8", "");
                        } else {
                            web_preview.setVisibility(View.GONE);
                            myTextView_bold2.setVisibility(View.GONE);
                        }

                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId().equals("")) {
                            txt_btn_video.setVisibility(View.VISIBLE);
                        } else {
                            txt_btn_video.setVisibility(View.GONE);
                        }
                    }

                    // Storing the new language means the next call_all, on navigation, keeps it.
                    lang_ch = false;
                    ExamActivity.txt_lang.setText("HINDI");
                } else {
                    // lang_ch was false: the label now offers "ENGLISH" again, and the getter set
                    // with the h suffix is reloaded.
                    ExamActivity.txt_lang.setText("ENGLISH");
                    lang_ch = true;
                    txt_que.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQueh(), "text/html", "UTF-8", "");
                    txt_ans1.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns1h(), "text/html", "UTF-8", "");
                    txt_ans2.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns2h(), "text/html", "UTF-8", "");
                    txt_ans3.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns3h(), "text/html", "UTF-8", "");
                    txt_ans4.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns4h(), "text/html", "UTF-8", "");
                    txt_ans5.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns5h(), "text/html", "UTF-8", "");
                    txt_ans6.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getAns6h(), "text/html", "UTF-8", "");

                    // In review mode the Hindi tip replaces the English one, with the same
                    // empty-text rule for the pane and its heading.
                    if (ExamActivity.isQueReview) {
                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip().equals("")) {
                            web_preview.setVisibility(View.VISIBLE);
                            myTextView_bold2.setVisibility(View.VISIBLE);
                            web_preview.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getHindi_tip(), "text/html", "UTF-8", "");
                        } else {
                            web_preview.setVisibility(View.GONE);
                            myTextView_bold2.setVisibility(View.GONE);
                        }

                        if (ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId() != null && !ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getVideoId().equals("")) {
                            txt_btn_video.setVisibility(View.VISIBLE);
                        } else {
                            txt_btn_video.setVisibility(View.GONE);
                        }
                    }

                }
                break;


        }
    }


    /**
     * Shows the current question's instructions in a full-screen dialog with a light theme, no
     * title and a transparent window background. It reads the instruction text at the time it is
     * called, using the same language choice as the main view.
     */
    public void instraction(Context context) {
        dialog_intraction = new Dialog(context, android.R.style.Theme_Light);
        dialog_intraction.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog_intraction.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog_intraction.setContentView(R.layout.dialog_instraction);
        // Back press cannot dismiss the dialog; only the close image below cancels it.
        dialog_intraction.setCancelable(false);
        // The dialog's WebView reuses the web_instraction id from its own layout,
        // dialog_instraction, and long clicks on it are consumed as in the main view.
        WebView web_solution = (WebView) dialog_intraction.findViewById(R.id.web_instraction);
        web_solution.setLongClickable(false);
        web_solution.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        ImageView img_close = (ImageView) dialog_intraction.findViewById(R.id.img_close_i);


        // Uses getQue_instration_h when lang_ch is true and getQue_instration_e otherwise,
        // matching call_all's instruction panes.
        if (lang_ch) {
            web_solution.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_h(), "text/html", "UTF-8", "");
        } else {
            web_solution.loadDataWithBaseURL("", ExamActivity.Gridview_typedata.get(ExamActivity.main_position).getQue_instration_e(), "text/html", "UTF-8", "");
        }

        // cancel closes the dialog; the next instraction call builds a new one.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_intraction.cancel();
            }
        });
        dialog_intraction.show();
    }

}
