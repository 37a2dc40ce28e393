/*
 * Runs a one-time-code check screen. It reads the expected code, mobile number, store id and login
 * flags from the launching intent and shows a one-minute countdown. Once the typed code matches,
 * it opens Regiser_Activity with the login flags. A code can also arrive as a local broadcast with
 * action "otp", which fills the field and presses the verify button. The resend and voice buttons
 * restart the countdown and run an AsyncTask; resending replaces strOTP with the code the server
 * returns. Both tasks share the jsonresponse, flag and pDialog fields.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class OTPVerify_Activity extends Base_Activity {
    EditText edt_txt_otp;
    ImageView img_backOTP;
    TextView txt_btn_verify, txt_btn_resend, txt_time, txt_voice_otp;
    /**
     * These defaults are overwritten in onCreate by getStringExtra, which yields null for a
     * missing extra, so a missing key leaves null rather than the default.
     */
    String strLoginMode = "0", strIsActiveMode = "null";
    String strOTP = "No Otp", strStoreId = "", strMobileNo = "";
    LinearLayout lin_resend, otp_LinearLayout1;
    ProgressBar pb_time;
    ServiceHandler sh;
    String jsonresponse, url;
    JSONObject jArray_cat;
    AsyncTask<Void, Void, Void> task;
    ProgressDialog pDialog;

    String url_voice = "";
    /**
     * A background task sets this to 1 when the server reports success and to 0 on a null response
     * or a JSON error; onPostExecute reads it to decide whether to show a toast.
     */
    int flag = 0;

    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        otp_LinearLayout1 = (LinearLayout) findViewById(R.id.otp_LinearLayout1);
        String arrbg[] = null;
        // BG_SCREEN holds a comma-separated list, with "0" meaning none; only the first entry is
        // loaded as the background.
        if (!ApplicationPreferences.getValue("BG_SCREEN", "0", this).equals("0")) {
            arrbg = ApplicationPreferences.getValue("BG_SCREEN", "0", this).split(",");
        }

        if (arrbg != null) {
            // Glide fetches the image as a bitmap in the background, and onResourceReady sets it
            // on the root layout only after it arrives, so the screen first shows without it.
            Glide.with(OTPVerify_Activity.this)
                    .load(arrbg[0])
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable background = new BitmapDrawable(OTPVerify_Activity.this.getResources(), resource);
                            otp_LinearLayout1.setBackground(background);
                        }
                    });
        }

        sh = new ServiceHandler();
        // SmsReceiver passes the code of an incoming SMS on to this screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            // Asks only when the permission is not yet granted; the request does not block, so
            // setup continues while the dialog is shown.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }

        // Status bar colouring needs API 21, and setStatusBarColor only takes effect with
        // system-bar backgrounds drawn and translucent status cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.login_color));
        }

        try {
            String screenshot = ApplicationPreferences.getValue("screenshot", "yes", this);
            // The preference defaults to "yes"; only "no" (in any case) sets FLAG_SECURE, which
            // blocks screenshots and recent-apps previews.
            if (screenshot.equalsIgnoreCase("no")) {
                //Screenshot not allowed
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = getIntent();
            strLoginMode = intent.getStringExtra("LoginMode");
            strIsActiveMode = intent.getStringExtra("isActive");
            strOTP = intent.getStringExtra("OTPDATA");
            strMobileNo = intent.getStringExtra("mobileno");
            strStoreId = intent.getStringExtra("storeid");
        } catch (Exception e) {
            e.printStackTrace();
        }

        edt_txt_otp = (EditText) findViewById(R.id.edt_put_otp);
        img_backOTP = (ImageView) findViewById(R.id.img_back_otp);
        txt_btn_verify = (TextView) findViewById(R.id.txt_verify_otp);
        txt_btn_resend = (TextView) findViewById(R.id.txt_resend_otp);
        txt_voice_otp = (TextView) findViewById(R.id.txt_voice_otp);
        txt_time = (TextView) findViewById(R.id.txt_time);
        lin_resend = (LinearLayout) findViewById(R.id.lin_resend);
        pb_time = (ProgressBar) findViewById(R.id.progressBarToday);

        pb_time.setVisibility(View.VISIBLE);
        lin_resend.setVisibility(View.GONE);
        txt_time.setVisibility(View.VISIBLE);

        // Until this minute runs out, the resend row stays hidden and the countdown and progress
        // bar are shown.
        startTimer(1);

        // The hint is built as HTML: the localized prompt in grey followed by a small red
        // asterisk.
        edt_txt_otp.setHint(Html.fromHtml("<font color=#999999>" + getResources().getString(R.string.enter_otp) + "</font>" + "<font color=#DC2D34><small>" + " *" + "</small></font>"));

        img_backOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen so that back from the login screen does not return
                // here.
                Intent intent = new Intent(getApplicationContext(), Login_Activity.class);
                startActivity(intent);
                finish();
            }
        });

        txt_voice_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    pb_time.setVisibility(View.VISIBLE);
                    lin_resend.setVisibility(View.GONE);
                    txt_time.setVisibility(View.VISIBLE);
                    startTimer(1);
                    // Source and destination are both the user's number, and refID carries the
                    // current strOTP, so a voice request after a resend refers to the newer code.
                    url_voice = getString(R.string.voice_otp_url) + "?src=" + strMobileNo + "&dst=" + strMobileNo + "&type=STATIC:SIP/192.168.1.249&refID=" + strOTP;
                    task = new voice_otp().execute();
                } else {
                    toast(getString(R.string.nointernet));

                }

            }
        });

        txt_btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean bl = isempty_edittext(edt_txt_otp);
                if (!bl) {
                    // The check is case-insensitive and trims the typed text, so " 1234 " matches
                    // an expected "1234".
                    if (strOTP.equalsIgnoreCase(edt_txt_otp.getText().toString().trim())) {
                        Intent intent = new Intent(getApplicationContext(), Regiser_Activity.class);
                        // The login flags received from the caller are passed on unchanged to
                        // registration.
                        intent.putExtra("LoginMode", strLoginMode);
                        intent.putExtra("isActive", strIsActiveMode);
                        startActivity(intent);
                        finish();
                    } else {
                        toast("Invalid verification code.");
                    }
                } else {
                    toast("Please input OTP.");
                }
            }
        });


        txt_btn_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    pb_time.setVisibility(View.VISIBLE);
                    lin_resend.setVisibility(View.GONE);
                    txt_time.setVisibility(View.VISIBLE);
                    startTimer(1);
                    // The resend address is built from API base 1 plus a path holding the mobile
                    // number and store id; loginGetOTP reads it from the url field.
                    url = Utility.getAPI(1, OTPVerify_Activity.this) + "appsarapost.svc/GetUserRegDetail/" + strMobileNo + "/" + strStoreId;
                    task = new loginGetOTP().execute();
                } else {
                    toast(getString(R.string.nointernet));

                }
            }
        });

    }

    @Override
    protected boolean isempty_edittext(EditText edt_txt_otp) {
        // Returns true only for zero-length text, so whitespace-only input counts as filled and
        // then fails the match after trimming.
        if (edt_txt_otp.getText().length() == 0
                && edt_txt_otp.getText().toString()
                .equalsIgnoreCase("")) {
            return true;
        }
        return false;
    }

    private void startTimer(int minutes) {
        // The duration is minutes times 60000 ms with a tick every 500 ms, so startTimer(1) runs
        // for 60000 ms and shows the whole seconds left, counting down toward 0.
        new CountDownTimer(minutes * 60 * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining whole seconds
                long seconds = millisUntilFinished / 1000;
                txt_time.setText("" + seconds);
            }

            @Override
            public void onFinish() {
                // When time is up, the countdown is hidden and the resend and voice row appears.
                pb_time.setVisibility(View.GONE);
                lin_resend.setVisibility(View.VISIBLE);
                txt_time.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onResume() {
        // The receiver is registered in onResume and removed in onPause, so codes broadcast while
        // the screen is not in front are not received.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
                new IntentFilter("otp"));
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    /**
     * receive the verification code from the "otp" broadcast,
     * set it into the text-box and verify it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already limits delivery to "otp"; this check repeats it.
            if (intent.getAction().equalsIgnoreCase("otp")) {
                final String message = intent.getStringExtra("message");
                edt_txt_otp.setText(message);
                // performClick runs the verify listener above, so a matching code opens
                // registration at once and a wrong one shows the invalid-code toast.
                txt_btn_verify.performClick();
                // The countdown is dropped early and the resend row shown, so the user can ask
                // again if the received code did not match.
                pb_time.setVisibility(View.GONE);
                lin_resend.setVisibility(View.VISIBLE);
                txt_time.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Calls the voice endpoint built in url_voice; on status "success" it keeps the server's
     * message to show as a toast.
     */
    private class voice_otp extends AsyncTask<Void, Void, Void> {
        String msgg = "";

        @Override
        protected Void doInBackground(Void... voids) {
            // The URL is built by plain concatenation, so spaces are encoded by hand here.
            url_voice = url_voice.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url_voice, 1);

            // A null response is treated as failure.
            if (jsonresponse != null) {
                try {
                    JSONObject obj = new JSONObject(jsonresponse);

                    // getString throws JSONException when the key is absent, and the catch below
                    // then sets flag to 0.
                    if (obj.getString("status").equalsIgnoreCase("success")) {
                        flag = 1;
                        msgg = obj.getString("message");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    flag = 0;
                }
            } else {
                flag = 0;
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it;
            // the shared pDialog field holds whichever task started last.
            pDialog = new ProgressDialog(OTPVerify_Activity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // Only success is reported; a failure closes the dialog without any message.
            if (flag == 1) {
                toast(msgg);

            }
        }
    }

    /**
     * Requests a new code for the mobile number and store id; on success it replaces strOTP, which
     * the verify button and later voice requests then use.
     */
    private class loginGetOTP extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);

            if (jsonresponse != null) {
                try {

                    JSONObject obj = new JSONObject(jsonresponse);
                    // org.json's getString turns a boolean true into the text "true", so both a
                    // JSON boolean and the string "true" pass this test.
                    if (obj.getString("success")
                            .equalsIgnoreCase("true")) {
                        // Written on the background thread and read later on the main thread by
                        // the verify listener.
                        strOTP = obj.getString("Otp");
                        flag = 1;

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    flag = 0;
                }
            } else {
                flag = 0;
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(OTPVerify_Activity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            if (flag == 1) {
                toast("OTP sent Successfully.");

            }
        }
    }
}
