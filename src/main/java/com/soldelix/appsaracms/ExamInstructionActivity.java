/*
 * Shows an exam's summary before it starts: it reads the title, time, marks, question count and
 * related values from the launching intent's extras and writes them into the instruction screen's
 * text views. Each view update sits in its own try block, so one missing or malformed value leaves
 * only that view unchanged and the rest of the screen still loads. The total marks string is also
 * saved to application preferences. The start button passes some of the extras on to ExamActivity
 * and closes this screen, and the back image just closes it.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExamInstructionActivity extends Base_Activity {

	// =============================================
	// Declaration and Instantiation //=============================================

	ImageView img_back_instruction;
	/**
	 * Set from the LastTimeFlag extra. It is forwarded to ExamActivity only when it equals 1, and
	 * any other value is dropped.
	 */
	int lastTimeFlag = 0;

	String examTitle, total_time, total_marks, per_que_m, per_que_m_neg, exam_pdf, video_url, tot_section, tot_question;
	TextView exam_title, txt_exam_tot_marks_ans, txt_exam_tot_time_ans, txt_exam_tot_que_ans, txt_exam_positive_marks_ans, txt_exam_negative_marks_ans,
			txt_exam_tot_section_ans;

	TextView start, close;
	
	/**
	 * Starts as "0" and keeps that value when the extras carry no EXAM_ID or cannot be read.
	 */
	String	 strExamId	 = "0";
	
	// =============================================
	// Called One Time When Activity Create (Special Method) //=============================================

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exam_start);
		
		try {
			// FLAG_SECURE stops the system from capturing this window in screenshots, screen
			// recordings or the recents preview.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			// Status bar colouring APIs exist only from Lollipop on, so older devices skip the
			// gradient but still get the action bar colour set below.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				Window window = getWindow();

				Drawable background = getResources().getDrawable(R.drawable.statusbar_gradient);
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

				// A transparent status bar lets the gradient window background show through behind
				// it.
				window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
				window.setBackgroundDrawable(background);

			}
			LinearLayout ll_Instructions = (LinearLayout) findViewById(R.id.lin_actionbar_inst);
			ll_Instructions.setBackgroundColor(getResources().getColor(R.color.utkarsh_regi_btn));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// If getExtras() returns null, the first call throws and every field keeps its initial
			// value: null strings, flag 0 and exam id "0". The later try blocks then catch the
			// errors this causes.
			lastTimeFlag = getIntent().getExtras().getInt("LastTimeFlag", 0);
			examTitle = getIntent().getExtras().getString("strExamTitle", "");
			total_time = getIntent().getExtras().getString("TOTAL_TIME", "");
			total_marks = getIntent().getExtras().getString("TOTAL_MARKS", "");
			per_que_m = getIntent().getExtras().getString("PER_QUE_MARKS", "");
			per_que_m_neg = getIntent().getExtras().getString("PER_QUE_NEG_MARKS", "");
			tot_section = getIntent().getExtras().getString("TOTAL_SECTION", "1");
			tot_question = getIntent().getExtras().getString("TOTAL_QUE", "");
			exam_pdf = getIntent().getExtras().getString("EXAM_PDF", "");
			video_url = getIntent().getExtras().getString("VIDEO_URL", "");
			
			strExamId	= getIntent().getExtras().getString("EXAM_ID", "0");
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		
		
		// =============================================
		// Get Reference And Widgets//=============================================
		
		img_back_instruction = (ImageView) findViewById(R.id.img_back_instruction);

		start = (TextView) findViewById(R.id.txt_exam_start);
		// Starts the bounce as soon as the button is found. The animation runs once (see
		// doBounceAnimation).
		doBounceAnimation(start);
		
		// =============================================
		// Get Reference Data Exam Instruction  //=============================================

		exam_title = (TextView) findViewById(R.id.exam_title);
		txt_exam_tot_marks_ans = (TextView) findViewById(R.id.txt_exam_tot_marks_ans);
		txt_exam_tot_time_ans = (TextView) findViewById(R.id.txt_exam_tot_time_ans);
		txt_exam_tot_que_ans = (TextView) findViewById(R.id.txt_exam_tot_que_ans);
		txt_exam_positive_marks_ans = (TextView) findViewById(R.id.txt_exam_positive_marks_ans);
		txt_exam_negative_marks_ans = (TextView) findViewById(R.id.txt_exam_negative_marks_ans);
		txt_exam_tot_section_ans = (TextView) findViewById(R.id.txt_exam_tot_section_ans);

		
		// =============================================
		// Back Button Of Exam Instruction Activity//=============================================
		
		img_back_instruction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// =============================================
		// Set Exam Instructions Data From Intent Extras //=============================================
		
		// SET SECTION From Here
		try {
			txt_exam_tot_section_ans.setText("1 SECTION");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		

		// SET EXAM TITLE From Here
		
		try {
			exam_title.setText(examTitle);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			// Keeps only the whole-number part before the first dot. For example, "100.50" becomes
			// 100 and shows "100\nMarks". A non-numeric value throws, and the view keeps its
			// layout text.
			int tot_marks = Integer.parseInt(total_marks.split("\\.")[0]);
			txt_exam_tot_marks_ans.setText(tot_marks + "\nMarks");
			// The full string is stored with its decimals, and only when the parse above
			// succeeded, because a parse failure skips this line.
			ApplicationPreferences.setValue("TOTAL_MARKS", total_marks, ExamInstructionActivity.this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Splits total_time by 60 into a leading and a trailing number, pads each to two
			// digits, then appends ":00". For example, "90" gives 1 and 30, shown as
			// "01:30:00\nTIME", and "5" gives "00:05:00". An empty or decimal string fails
			// parseInt and leaves the view unchanged.
			int minutes = Integer.parseInt(String.valueOf(Integer.parseInt(total_time) / 60));
			int seconds = Integer.parseInt(String.valueOf(Integer.parseInt(total_time) % 60));

			String strMinutes = "";
			String strSeconds = "";

			if (minutes < 10) {
				strMinutes = "0" + minutes;
			} else {
				strMinutes = "" + minutes;
			}
			if (seconds < 10) {
				strSeconds = "0" + seconds;
			} else {
				strSeconds = "" + seconds;
			}

			txt_exam_tot_time_ans.setText(strMinutes + ":" + strSeconds + ":00\nTIME");

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			txt_exam_tot_que_ans.setText(tot_question + " TOTAL\nQUESTION");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		
		// SET POSITIVE AND NEGATIVE MARKING
		
		// SET POSITIVE MARKS 
		try {
			// An empty string skips the update. Only the part before the dot is shown, so "2.5"
			// displays as 2.
			if (!per_que_m.equals("")) {
				int pos_marks = Integer.parseInt(per_que_m.split("\\.")[0]);
				txt_exam_positive_marks_ans.setText(pos_marks + " POSITIVE\nMARKS");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// SET NEGATIVE MARKS 
		
		try {
			if (!per_que_m_neg.equals("")) {
				// Unlike the positive marks, this value is shown exactly as given, with a minus
				// sign in front. For example, "0.25" becomes "-0.25".
				txt_exam_negative_marks_ans.setText("-" + per_que_m_neg + " NEGATIVE\nMARKS");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// =============================================
		// Start button Of Exam Instruction Activity go to Exam Activity//=============================================
		
		start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent showExam = new Intent(ExamInstructionActivity.this, ExamActivity.class);
				if (lastTimeFlag == 1) {
					showExam.putExtra("LastTimeFlag", 1);
				}
				showExam.putExtra("strExamTitle", examTitle);
				showExam.putExtra("EXAM_PDF", exam_pdf);
				// ExamActivity receives the same raw time string that was read from the extras,
				// not the formatted text shown here.
				showExam.putExtra("TOTAL_TIME", total_time);
				showExam.putExtra("VIDEO_URL", video_url);
				showExam.putExtra("EXAM_ID", strExamId);
				// Request code 11 tags this launch. Calling finish() right after removes this
				// screen from the back stack, so pressing Back in the exam does not return here.
				startActivityForResult(showExam, 11);
				finish();
			}
		});
		
	}

	
	// =============================================
	// Plays a one-time sideways bounce animation on the start button //=============================================

	private void doBounceAnimation(View targetView) {
		// Moves the view 25 pixels to the right and back to rest once, after a half-second delay,
		// over 1.5 seconds. It does not repeat.
		ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX", 0, 25, 0);
		animator.setStartDelay(500);
		animator.setDuration(1500);
		animator.start();
	}

	
	// =============================================
	// Called When The Back Button Is Pressed //=============================================
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
