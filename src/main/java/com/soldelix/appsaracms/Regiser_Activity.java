/*
 * Runs a user registration form. onCreate builds the screen from values stored in
 * ApplicationPreferences, prefills fields from a saved profile and wires the listeners. Three
 * AsyncTasks talk to the server: get_state loads state names, get_dist loads the districts of one
 * state, and GetDataTask posts the finished form through PostMethod. The tasks share the url,
 * flag, result, list_state and list_distic fields with the activity, so url must hold the right
 * address when each task is executed. A successful post stores the returned profile in preferences
 * and opens a home, start or login screen.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.iid.FirebaseInstanceId;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.ControlView;
import utility.Utility;

/**
 * Implements DatePickerDialog.OnDateSetListener so that the date picker opened by tapping
 * edt_passwo reports the chosen day back through onDateSet on this activity.
 */
public class Regiser_Activity extends Base_Activity implements DatePickerDialog.OnDateSetListener {
    /**
     * Holds the Firebase instance token. It is fetched in onCreate and read by PostMethod, which
     * sends it after the '#' in the Emi field.
     */
    public static String regId = "";
    TextView txt_regist;
    AutoCompleteTextView edt_full_name, edt_con_passwo;
    Spinner spinner_fnm_area, spinner_con_psw;
    EditText edt_username, edt_email, edt_mobile;
    EditText edt_passwo;

    ProgressDialog dialog1;
    /**
     * Holds the encoded JPEG of the chosen profile photo. It stays empty until a camera or gallery
     * result arrives, and PostMethod sends it as the Image field.
     */
    String imagepath1 = "";
    /**
     * Raw response body of the registration post. PostMethod writes it on the background thread
     * and GetDataTask.onPostExecute reads it afterwards; it is reset to "" at the start of every
     * post, so a request that throws leaves it empty.
     */
    public String result;
    ImageView iv_camera, img_back, img_cep_image, logo;
    private HttpPost httppost;
    private HttpGet httpget;
    private DefaultHttpClient client;
    private HttpResponse resp;
    private StringEntity se;
    /**
     * Both values come from the LoginMode and isActive intent extras and are only compared in
     * GetDataTask to decide whether a new account must wait for approval.
     */
    String strLoginMode = "";
    String strIsActiveMode = "";
    LinearLayout LinearLayout1;
    ProgressDialog pDialog, pDialog1;
    /**
     * list_state is only appended to by get_state and backs the state adapters; list_distic is
     * refilled by get_dist and backs the district adapters. The adapters are built over these same
     * list objects.
     */
    ArrayList<String> list_state, list_distic;
    String jsonresponse;
    ServiceHandler sh;
    /**
     * Request address shared by every task. Each task copies it in onPreExecute, so it must be
     * assigned before execute() and can be reassigned for the next request once that call returns.
     */
    String url;
    private TimePickerDialog tpd;
    /**
     * Set to "1" when the screen is opened with FROM_HOME "1"; it picks where the back button goes
     * and skips the approval check after registering. Any other or missing extra is treated as
     * "0".
     */
    String backTo = "0";
    LinearLayout lin_email, lin_full_name, lin_full_name1, lin_mobile, lin_psw, lin_psw_con, lin_psw_con1, lin_unm;
    FrameLayout fr_cam_profile, fr_reg_icon;
    ImageView img_hint_view;
    /**
     * Result flag of the last task: 1 when the server answered with success "true" and the list
     * parsed, otherwise 0. get_state and get_dist both write it in doInBackground and read it in
     * onPostExecute.
     */
    int flag = 0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiser);
        fr_reg_icon = (FrameLayout) findViewById(R.id.fr_reg_icon);
        fr_cam_profile = (FrameLayout) findViewById(R.id.fr_cam_profile);
        logo = (ImageView) findViewById(R.id.logo);

        try {
            // reg_icon_logo falls back to "0" when nothing is stored, which means no custom logo.
            // With a stored URL the logo frame is shown in place of the camera profile frame.
            if (!ApplicationPreferences.getValue("reg_icon_logo","0", Regiser_Activity.this).equals("0")) {
                String logo_url = ApplicationPreferences.getValue("reg_icon_logo","0", Regiser_Activity.this);
                Glide.with(this)
                        .load(logo_url)
                        .into(logo);
                fr_reg_icon.setVisibility(View.VISIBLE);
                fr_cam_profile.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        LinearLayout1 = (LinearLayout) findViewById(R.id.LinearLayout1);
        String[] bg = null;
        // BG_SCREEN is a comma-separated list of image addresses. With exactly two entries the
        // second is used, otherwise the first: "a,b" loads b, while "a" or "a,b,c" loads a. The
        // loaded bitmap becomes the background of LinearLayout1.
        if (!ApplicationPreferences.getValue("BG_SCREEN","0", Regiser_Activity.this).equals("0")) {
            bg = ApplicationPreferences.getValue("BG_SCREEN", "0", Regiser_Activity.this).split(",");
        }
        if (bg != null) {
            int back_ground_color = 0;
            if (bg.length == 2) {
                back_ground_color = 1;
            }
            String finalI = bg[back_ground_color];
            Glide.with(this)
                    .load(finalI)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            BitmapDrawable ob = new BitmapDrawable(getResources(), resource);
                            LinearLayout1.setBackground(ob);
                        }
                    });
        }



        // setStatusBarColor exists only from Lollipop on. The bar only shows the color when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added and FLAG_TRANSLUCENT_STATUS is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.login_color));
        }
        try {
            // When the stored screenshot value is "no", FLAG_SECURE keeps this window out of
            // screenshots and screen recordings. The default "yes" leaves capture allowed.
            if (ApplicationPreferences.getValue("screenshot","yes", Regiser_Activity.this).equalsIgnoreCase("no")) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        sh = new ServiceHandler();
        regId = "";
        regId = FirebaseInstanceId.getInstance().getToken();
        try {
            // A missing extra makes getStringExtra return null. backTo is given "0" just below so
            // that the later equals calls on it are made on a real string.
            Intent intent = getIntent();
            strLoginMode = intent.getStringExtra("LoginMode");
            strIsActiveMode = intent.getStringExtra("isActive");
            backTo = intent.getStringExtra("FROM_HOME");

        } catch (Exception ex) {
            ex.printStackTrace();
        }if (backTo == null) {
            backTo = "0";
        }
        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Stores the device id kept in Login_Activity.strDeviceIdLocal. PostMethod later reads it
        // back and sends it before the '#' in the Emi field.
        ApplicationPreferences.setValue("device_id", Login_Activity.strDeviceIdLocal + "", Regiser_Activity.this);

        sh = new ServiceHandler();
        list_state = new ArrayList<String>();
        list_distic = new ArrayList<String>();
        // The state list is only requested when a network is available. Without one a toast is
        // shown and both name lists stay empty, so the state and district fields get no
        // suggestions.
        if (isNetworkAvailable()) {
            // The state list URL joins the API base, the app method path, fixed segments, the
            // stored db_name and User_id, and a trailing constant. get_state copies it when
            // executed on the next line.
            url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/332/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + ApplicationPreferences.getValue("User_id", Regiser_Activity.this) + "/" + 123;
            task = new get_state().execute();
        } else {
            toast(getString(R.string.nointernet));
        }
        // When REGISTRATION_ICON is "yes" the icon beside each input becomes visible; otherwise
        // the icons keep the visibility set in the layout.
        if (ApplicationPreferences.getValue("REGISTRATION_ICON", "no", Regiser_Activity.this).equals("yes")) {
            findViewById(R.id.icon_img_username).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_email).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_mobile).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_passwo).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_con_passwo).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_con_passwo1).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_full_name).setVisibility(View.VISIBLE);
            findViewById(R.id.icon_img_full_name1).setVisibility(View.VISIBLE);
        }


        edt_full_name = (AutoCompleteTextView) findViewById(R.id.edt_full_name);
        spinner_fnm_area = (Spinner) findViewById(R.id.spinner_fnm_area);
        spinner_con_psw = (Spinner) findViewById(R.id.spinner_con_psw);
        edt_username = (EditText) findViewById(R.id.edt_username);
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_passwo = (EditText) findViewById(R.id.edt_passwo);
        edt_con_passwo = (AutoCompleteTextView) findViewById(R.id.edt_con_passwo);
        edt_mobile = (EditText) findViewById(R.id.edt_mobile);
        spinner_fnm_area.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.button));
        spinner_con_psw.setPopupBackgroundDrawable(getResources().getDrawable(R.drawable.button));
         // edt_passwo serves as the date of birth field: a tap opens a DatePickerDialog that
         // starts on today's date, and onDateSet writes the chosen day back into the field.
         edt_passwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(Regiser_Activity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setTitle("Date of Birth");
                datePickerDialog.vibrate(true);
                datePickerDialog.setAccentColor(Color.parseColor("#08549D"));
                datePickerDialog.setTitle("Please Select Date");
                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
            }
        });
        // Choosing a state suggestion requests that state's districts. With no stored User_id the
        // user segment of the URL is 1. check_sta is set so the focus-loss listener below will not
        // send a second request.
        edt_con_passwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                if (ApplicationPreferences.getValue("User_id", Regiser_Activity.this).equalsIgnoreCase("")) {
                    url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + 1 + "/" + 123 + "/" + parent.getItemAtPosition(position).toString();
                } else {
                    url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + ApplicationPreferences.getValue("User_id", Regiser_Activity.this) + "/" + 123 + "/" + parent.getItemAtPosition(position).toString();
                }
                task = new get_dist().execute();
                check_sta = true;
            }
        });
        edt_con_passwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs when edt_con_passwo loses focus before any suggestion was picked, and
                // fetches districts for whatever text was typed. Nothing in this class sets
                // check_sta back to false, so once a suggestion has been picked only later picks
                // trigger requests.
                if (b == false && !check_sta) {
                    if (ApplicationPreferences.getValue("User_id", Regiser_Activity.this).equalsIgnoreCase("")) {
                        url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + 1 + "/" + 123 + "/" + edt_con_passwo.getText().toString();
                    } else {
                        url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + ApplicationPreferences.getValue("User_id", Regiser_Activity.this) + "/" + 123 + "/" + edt_con_passwo.getText().toString();
                    }
                    task = new get_dist().execute();
                }
            }
        });

        TextInputLayout text_input_username = (TextInputLayout) findViewById(R.id.text_input_username);
        TextInputLayout text_input_email = (TextInputLayout) findViewById(R.id.text_input_email);
        TextInputLayout text_input_mobile = (TextInputLayout) findViewById(R.id.text_input_mobile);
        TextInputLayout text_input_psw = (TextInputLayout) findViewById(R.id.text_input_psw); //date of birth
        TextInputLayout text_input_con_psw = (TextInputLayout) findViewById(R.id.text_input_con_psw); //State
        TextView text_input_con_psw1 = (TextView) findViewById(R.id.text_input_con_psw1);
        TextInputLayout text_input_full_name = (TextInputLayout) findViewById(R.id.text_input_full_name); //district
        TextView text_input_full_name1 = (TextView) findViewById(R.id.text_input_full_name1);
        // Each hint is the field label in the gray_register color followed by a small colored
        // asterisk that marks the field as required, rendered through Html.fromHtml.
        text_input_username.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.uname_u) + "</font><font color=#DC2D34><small> *</small></font>"));
        text_input_email.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.email) + "</font><font color=#DC2D34><small> *</small></font>"));
        text_input_mobile.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.mobile_no) + "</font><font color=#DC2D34><small> *</small></font>"));

        text_input_psw.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.date) + "</font><font color=#DC2D34><small> *</small></font>"));
        text_input_con_psw.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.state) + "</font><font color=#DC2D34><small> *</small></font>"));
        text_input_con_psw1.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.state) + "</font><font color=#5B5B5B><small> *</small></font>"));

        text_input_full_name.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.dist) + "</font><font color=#DC2D34><small> *</small></font>"));
        text_input_full_name1.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + getResources().getString(R.string.dist) + "</font><font color=#5B5B5B><small> *</small></font>"));
        img_hint_view = (ImageView) findViewById(R.id.img_hint_view);

        // The "Date Of Birth" placeholder doubles as the no-date-chosen value; the register button
        // refuses to post while the field still holds exactly this text. The prefill further down
        // may replace it.
        edt_passwo.setText("Date Of Birth");
        txt_regist = (TextView) findViewById(R.id.txt_regist);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_cep_image = (ImageView) findViewById(R.id.img_cep_image);
        iv_camera = (ImageView) findViewById(R.id.iv_camera);
        lin_unm = (LinearLayout) findViewById(R.id.lin_unm);
        lin_full_name = (LinearLayout) findViewById(R.id.lin_full_name);
        lin_full_name1 = (LinearLayout) findViewById(R.id.lin_full_name1);
        lin_mobile = (LinearLayout) findViewById(R.id.lin_mobile);
        lin_psw = (LinearLayout) findViewById(R.id.lin_psw);
        lin_psw_con = (LinearLayout) findViewById(R.id.lin_psw_con);
        lin_psw_con1 = (LinearLayout) findViewById(R.id.lin_psw_con1);
        lin_email = (LinearLayout) findViewById(R.id.lin_email);

        try {
            String[] hint = null;
            // HINT_IMG is a comma-separated list of image addresses, and each one is loaded into
            // the same img_hint_view. A stored value of "0" means no hint images.
            if (!ApplicationPreferences.getValue("HINT_IMG","0", Regiser_Activity.this).equals("0")) {
                hint = ApplicationPreferences.getValue("HINT_IMG", "0", Regiser_Activity.this).split(",");
            }
            if (hint != null) {
                for (int i = 0; i < hint.length; i++){
                        Glide.with(this)
                                .load(hint[i])
                                .into(img_hint_view);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes to MainActivity_Dynamic_Home when the screen was opened from home
                // (backTo "1") and to Login_Activity otherwise. finish removes this screen in both
                // cases.
                if (backTo.equals("1")) {
                    Intent i = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                    startActivity(i);
                    finish();

                } else {
                    Intent i = new Intent(getApplicationContext(), Login_Activity.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        String user_pass = ApplicationPreferences.getValue("user_pass", "", Regiser_Activity.this);
        // user_pass holds the saved district and state as "district#state", the format GetDataTask
        // writes. The district goes into edt_full_name, the state into edt_con_passwo, and that
        // state's districts are then requested. A value without '#' fails at index 1 after the
        // district is set, and the catch skips the request.
        if (user_pass != null && !user_pass.isEmpty() && !user_pass.equals("null") && !user_pass.equalsIgnoreCase("")) {

            String[] now_passo = user_pass.split("#");
            try {
                String name = now_passo[0];
                edt_full_name.setText(name);
                String state = now_passo[1];
                edt_con_passwo.setText(state);
                if (ApplicationPreferences.getValue("User_id", Regiser_Activity.this).equalsIgnoreCase("")) {
                    url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + 1 + "/" + 123 + "/" + edt_con_passwo.getText().toString();
                } else {
                    url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + ApplicationPreferences.getValue("User_id", Regiser_Activity.this) + "/" + 123 + "/" + edt_con_passwo.getText().toString();
                }

                task = new get_dist().execute();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Prefills the form from the stored profile. user_full_name holds the date of birth that
        // GetDataTask saves from edt_passwo, so it falls back to the same "Date Of Birth"
        // placeholder.
        edt_email.setText(ApplicationPreferences.getValue("user_email", "", Regiser_Activity.this));
        edt_username.setText(ApplicationPreferences.getValue("user_name", "", Regiser_Activity.this));
        edt_passwo.setText(ApplicationPreferences.getValue("user_full_name", "Date Of Birth", Regiser_Activity.this));
        edt_mobile.setText(ApplicationPreferences.getValue("user_mobile", "", Regiser_Activity.this));
        // The bundled userphoto image shows at once and is replaced when Glide finishes loading
        // either the stored UserImage address or the reg_user drawable.
        img_cep_image.setImageDrawable(getResources().getDrawable(R.drawable.userphoto));
        // Both branches crop the bitmap to the view and show it as a circular drawable with a
        // border made by ControlView.createRoundedBitmapDrawableWithBorder.
        if (!ApplicationPreferences.getValue("UserImage", "", Regiser_Activity.this).equalsIgnoreCase("")) {

            Glide.with(this)
                    .load(ApplicationPreferences.getValue("UserImage", "", Regiser_Activity.this))
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(img_cep_image) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    ControlView.createRoundedBitmapDrawableWithBorder(getResources(), resource);
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img_cep_image.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } else {
            Glide.with(this)
                    .load(R.drawable.reg_user)
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(img_cep_image) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    ControlView.createRoundedBitmapDrawableWithBorder(getResources(), resource);
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img_cep_image.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
        if (!ApplicationPreferences.getValue("REGISTRATION_KEY", "0", Regiser_Activity.this).equalsIgnoreCase("0")) {
            String[] reg_key = ApplicationPreferences.getValue("REGISTRATION_KEY", "0", Regiser_Activity.this).split(",");
            if (reg_key[0].contains("{") && reg_key[0].contains("}")) {
                edt_username.setText(((reg_key[0].split("\\{")[1])).split("\\}")[0]);
                lin_unm.setVisibility(View.GONE);
            } else {
                lin_unm.setVisibility(View.VISIBLE);
            }
            if (reg_key[1].contains("{") && reg_key[1].contains("}")) {
                edt_email.setText(((reg_key[1].split("\\{")[1])).split("\\}")[0]);
                lin_email.setVisibility(View.GONE);
            } else {
                lin_email.setVisibility(View.VISIBLE);
            }
            if (reg_key[2].contains("{") && reg_key[2].contains("}")) {
                edt_mobile.setText(((reg_key[2].split("\\{")[1])).split("\\}")[0]);
                lin_mobile.setVisibility(View.GONE);
            } else {
                lin_mobile.setVisibility(View.VISIBLE);
            }
            if (reg_key[3].contains("{") && reg_key[3].contains("}")) {
                edt_passwo.setText(((reg_key[3].split("\\{")[1])).split("\\}")[0]);
                lin_psw.setVisibility(View.GONE);
            } else {
                lin_psw.setVisibility(View.VISIBLE);
            }
            if (reg_key[4].contains("{") && reg_key[4].contains("}")) {
                edt_con_passwo.setText(((reg_key[4].split("\\{")[1])).split("\\}")[0]);
                lin_psw_con.setVisibility(View.GONE);
                lin_psw_con1.setVisibility(View.GONE);
            } else {
                // For state and district rows without a fixed value, isDropdown "yes" shows the
                // alternate rows lin_psw_con1 and lin_full_name1 and hides the text rows; any
                // other value does the reverse. PostMethod and GetDataTask read the spinners in
                // the first case and the text fields in the second.
                if (ApplicationPreferences.getValue("isDropdown","no", Regiser_Activity.this).equalsIgnoreCase("yes")) {
                    lin_psw_con.setVisibility(View.GONE);
                    lin_psw_con1.setVisibility(View.VISIBLE);
                } else {
                    lin_psw_con.setVisibility(View.VISIBLE);
                    lin_psw_con1.setVisibility(View.GONE);
                }
            }
            if (reg_key[5].contains("{") && reg_key[5].contains("}")) {
                edt_full_name.setText(((reg_key[5].split("\\{")[1])).split("\\}")[0]);
                lin_full_name.setVisibility(View.GONE);
                lin_full_name1.setVisibility(View.GONE);

            } else {
                if (ApplicationPreferences.getValue("isDropdown","no", Regiser_Activity.this).equalsIgnoreCase("yes")) {
                    lin_full_name1.setVisibility(View.VISIBLE);
                    lin_full_name.setVisibility(View.GONE);
                } else {
                    lin_full_name1.setVisibility(View.GONE);
                    lin_full_name.setVisibility(View.VISIBLE);
                }
            }

                // The hints now use the configured labels in place of the string resources. Each
                // hint shows the whole entry, including any braced value, followed by the
                // required-field asterisk.
                text_input_username.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[0] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_email.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[1] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_mobile.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[2] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_psw.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[3] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_con_psw.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[4] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_con_psw1.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[4] + "</font><font color=#5B5B5B><small> *</small></font>"));
                text_input_full_name.setHint(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[5] + "</font><font color=#DC2D34><small> *</small></font>"));
                text_input_full_name1.setText(Html.fromHtml("<font color=" + getResources().getColor(R.color.gray_register) + ">" + reg_key[5] + "</font><font color=#5B5B5B><small> *</small></font>"));



        }
        img_cep_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is closed before the photo source dialog opens so that it does not
                // stay over the dialog.
                hideSoftKeyboard();
                selectImage();
            }
        });

        txt_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs all six fields non-empty. The empty checks only look at length, so
                // a field holding just spaces passes. The state and district checks read the text
                // fields even when isDropdown makes the spinners the values that are sent.
                if (!isempty_edittext(edt_full_name) && !isempty_edittext(edt_username) && !isempty_edittext(edt_email) && !isempty_text(edt_passwo) && !isempty_edittext(edt_con_passwo) && !isempty_edittext(edt_mobile)) {

                    if (isValidEmail(edt_email.getText().toString().trim())) {
                        // edt_passwo starts with the placeholder text, which is not empty, so this
                        // separate check is what requires a date to have been picked.
                        if (!edt_passwo.getText().toString().equals("Date Of Birth")) {
                            if (isNetworkAvailable()) {
                                // Only for the Appsara_2001 database, the entered state is also
                                // stored as api_exchange before the post starts.
                                if (ApplicationPreferences.getValue("db_name", Regiser_Activity.this).equalsIgnoreCase("Appsara_2001")) {
                                    ApplicationPreferences.setValue("api_exchange", edt_con_passwo.getText().toString(), Regiser_Activity.this);

                                }
                                String API_NO = Utility.getAPI(1, Regiser_Activity.this) + "appsarapost.svc/PostUserRegDetail";
                                new GetDataTask(API_NO).execute();
                            } else {
                                toast(getString(R.string.nointernet));
                            }
                        } else {
                            toast(getString(R.string.entersame_date));
                        }
                    } else {
                        toast(getString(R.string.entervalidemail));
                    }
                } else {
                    // When some field is empty, only the first empty one is reported, in this
                    // order: district, username, email, date of birth, state, mobile.
                    if (isempty_autocom(edt_full_name)) {
                        String hint = "blanks";
                        try {
                            // The message names the configured district label, entry 5 of
                            // REGISTRATION_KEY. It stays "blanks" when the key is "0" or has fewer
                            // than six entries, in which case the index exception is caught.
                            hint = !ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).equalsIgnoreCase("0") ? ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).split(",")[5] : "blanks";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        toast("Please enter " + hint);
                    } else if (isempty_edittext(edt_username)) {
                        toast(getString(R.string.entername_user));
                    } else if (isempty_edittext(edt_email)) {
                        toast(getString(R.string.entervalidemaild));
                    } else if (isempty_text(edt_passwo)) {
                        // For the Appsara_1071 database the empty date field is reported with the
                        // date-of-birth message; any other database gets the password message.
                        if (ApplicationPreferences.getValue("db_name", Regiser_Activity.this).equals("Appsara_1071")) {
                            toast(getString(R.string.entervalid_dob));
                        } else {
                            toast(getString(R.string.entervalid_pass));
                        }
                    } else if (isempty_autocom(edt_con_passwo)) {
                        String hint = "blanks";
                        try {
                            hint = !ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).equalsIgnoreCase("0") ? ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).split(",")[4] : "blanks";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        toast("Please enter " + hint);
                    } else if (isempty_edittext(edt_mobile)) {
                        toast(getString(R.string.entervalid_mobile));
                    }
                }
            }
        });
        // The token is read again at the end of onCreate, so regId holds whatever value is
        // available at that point rather than the one read earlier.
        regId = FirebaseInstanceId.getInstance().getToken();
    }

    //Check Email Validation
    public final static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 123 resumes the action stored in userChoosenTask once the first permission
        // is granted. "Take Photo" opens the camera and "Choose from Library" opens the gallery
        // picker. A denial does nothing.
        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                if (userChoosenTask.equals("Take Photo"))
                    openBackCamera();
                else if (userChoosenTask.equals("Choose from Library"))
                    galleryIntent();
        }
    }


    /**
     * Remembers which photo source was picked in the dialog so that onRequestPermissionsResult can
     * start it after permission is granted.
     */
    private String userChoosenTask;

    /**
     * Shows a three-item dialog. Each choice records userChoosenTask and starts the camera or
     * gallery at once when Utility.checkPermission returns true; otherwise the permission result
     * callback starts it later.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(Regiser_Activity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(Regiser_Activity.this);

                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        openBackCamera();
                    }
                } else if (items[item].equals("Choose from Gallery")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Asks any app that can return an image for one through a chooser; the picked content Uri
     * comes back to onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Request codes that let onActivityResult tell a camera result (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private String pictureImagePath = "";

    /**
     * Builds a file path from the current time in milliseconds inside the public Pictures
     * directory and asks the camera app to write the photo there through EXTRA_OUTPUT. The path is
     * kept in pictureImagePath for onCaptureImageResult.
     */
    private void openBackCamera() {

        String imageFileName = System.currentTimeMillis() + ".jpg";
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageFileName;
        File file = new File(pictureImagePath);
        Uri outputFileUri = getOutputMediaFileUri(file);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    public Uri getOutputMediaFileUri(File mediaFile) {

        // From Lollipop on, the file is shared through a FileProvider content Uri. The authority
        // string must match a provider declared by the app. Older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(this, "com.soldelix.appsaracms.provider", mediaFile);
        } else {
            return Uri.fromFile(mediaFile);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, for example a cancelled camera or picker, are ignored, so
        // the current photo and imagepath1 stay as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {

        // Because EXTRA_OUTPUT was given, the camera writes to pictureImagePath instead of
        // returning the image in data, so the file is read from that path. If no file was written,
        // the displayed photo and imagepath1 stay unchanged.
        File imgFile = new File(pictureImagePath);

        if (imgFile.exists()) {
            Bitmap b = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            Glide.with(Regiser_Activity.this)
                    .load(imgFile.getAbsolutePath())
                    .asBitmap()
                    .centerCrop()
                    .into(new BitmapImageViewTarget(img_cep_image) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    ControlView.createRoundedBitmapDrawableWithBorder(getResources(), resource);
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            img_cep_image.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            imagepath1 = "";
            // The decoded bitmap is encoded as JPEG at quality 75 by
            // PreviewDetail_Activity.encodeToBase64, and PostMethod sends the result as the Image
            // field. Any earlier photo is replaced.
            imagepath1 = PreviewDetail_Activity.encodeToBase64(b, Bitmap.CompressFormat.JPEG, 75);
        }
    }


    /**
     * Reads the picked image as a full bitmap for upload while Glide separately loads the same Uri
     * into the circular preview; imagepath1 is then replaced with the JPEG encoding at quality 75.
     */
    private void onSelectFromGalleryResult(Intent data) {

        Bitmap bitmap = null;
        if (data != null) {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Glide.with(Regiser_Activity.this)
                .load(data.getData())
                .asBitmap()
                .centerCrop()
                .into(new BitmapImageViewTarget(img_cep_image) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                ControlView.createRoundedBitmapDrawableWithBorder(getResources(), resource);
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        img_cep_image.setImageDrawable(circularBitmapDrawable);
                    }
                });
        imagepath1 = "";
        imagepath1 = PreviewDetail_Activity.encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75);
    }

//EditText empty string check.
    @Override
    protected boolean isempty_edittext(EditText editText) {
        // Returns true only for zero-length text; a single space counts as filled. The second test
        // always agrees with the first.
        if (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase("")) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * The same length-only emptiness test, for AutoCompleteTextView fields; used to choose the
     * message for empty state and district fields.
     */
    protected boolean isempty_autocom(AutoCompleteTextView editText) {
        if (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase("")) {

            return true;
        } else {

            return false;
        }
    }


    /**
     * The same length-only emptiness test for any TextView; edt_passwo is checked through it.
     */
    protected boolean isempty_text(TextView editText) {
        if (editText.getText().length() == 0 && editText.getText().toString().equalsIgnoreCase("")) {

            return true;
        } else {

            return false;
        }
    }


    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The month is zero-based, as the Calendar.MONTH value the picker was opened with, so 1 is
        // added. Month and day are padded to two digits: year 1990, month 2, day 5 becomes
        // "05/03/1990".
        String monthText = String.valueOf(month + 1);
        if (monthText.length() == 1) {
            monthText = "0" + monthText;
        }
        String dayText = String.valueOf(day);
        if (dayText.length() == 1) {
            dayText = "0" + dayText;
        }
        String date = dayText + "/" + monthText + "/" + year;

        edt_passwo.setText(date);
    }



    /**
     * Holds the most recently started get_state or get_dist task.
     */
    AsyncTask<Void, Void, Void> task;
    /**
     * Becomes true once a state suggestion has been picked and stops the focus-loss listener from
     * sending its own district request.
     */
    boolean check_sta = false;


    /**
     * Runs on the GetDataTask background thread: builds the registration JSON from the form and
     * preferences, posts it to API_NO as a UTF-8 body and stores the response text in result. Any
     * failure leaves result as "", which GetDataTask reports as "Please try again...".
     */
    public void PostMethod(Context mContext, String API_NO) {

        result = "";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", ApplicationPreferences.getValue("id", Regiser_Activity.this));
            // FullName carries the text of edt_passwo, the date of birth field.
            jsonObject.put("FullName", edt_passwo.getText().toString());
            jsonObject.put("UserName", edt_username.getText().toString());
            jsonObject.put("Email", edt_email.getText().toString());
            if (ApplicationPreferences.getValue("isDropdown","no", Regiser_Activity.this).equalsIgnoreCase("yes")) {
                // Password carries the district and state joined by '#', taken from the spinners
                // when isDropdown is "yes" and from the text fields otherwise, the same
                // "district#state" format saved as user_pass.
                jsonObject.put("Password", spinner_fnm_area.getSelectedItem() + "#" + spinner_con_psw.getSelectedItem());
            } else {
                jsonObject.put("Password", edt_full_name.getText().toString() + "#" + edt_con_passwo.getText().toString());
            }
            jsonObject.put("Phone", edt_mobile.getText().toString());
            jsonObject.put("Image", imagepath1);
            jsonObject.put("dbName", ApplicationPreferences.getValue("db_name", Regiser_Activity.this));
            // Emi joins the stored device_id and the Firebase token with '#'.
            jsonObject.put("Emi", ApplicationPreferences.getValue("device_id", Regiser_Activity.this) + "#" + Regiser_Activity.regId);

            httppost = new HttpPost(API_NO);
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // The response body is read completely into a string here; GetDataTask parses it as
            // JSON on the main thread.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result + "");

        } catch (UnknownHostException e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (SocketTimeoutException e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (HttpHostConnectException e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (ConnectTimeoutException e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Downloads state names once at startup. The response is read on a background thread;
     * onPostExecute then binds the names to the state autocomplete and spinner, restores a saved
     * state and starts the first district request.
     */
    private class get_state extends AsyncTask<Void, Void, Void> {
        private String requestUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Copying url here, on the main thread during execute(), ties this task to the address
            // set just before it was started, even if url changes while it runs.
            requestUrl = url;
            pDialog1 = new ProgressDialog(Regiser_Activity.this);

            pDialog1.setMessage(getString(R.string.plzwait));
            pDialog1.setCancelable(false);
            pDialog1.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // State names are added to the URL unencoded, so spaces are turned into %20: "New
            // State" becomes "New%20State". Other characters pass through as they are.
            String stateUrl = requestUrl.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(stateUrl, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonresponse);
                    list_distic.clear();
                    // Expects {"success":"true","Form":[{"qt":[{"name":...}]}]} and appends every
                    // name across all Form entries in order. Missing keys throw JSONException,
                    // which sets flag to 0.
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        JSONArray array_form = jsonObject.getJSONArray("Form");
                        for (int i = 0; i < array_form.length(); i++) {
                            JSONObject jsonObject1 = array_form.getJSONObject(i);
                            JSONArray array_qt = jsonObject1.getJSONArray("qt");
                            for (int j = 0; j < array_qt.length(); j++) {
                                JSONObject js = array_qt.getJSONObject(j);
                                list_state.add(js.getString("name"));
                            }
                        }
                        flag = 1;
                    } else {
                        flag = 0;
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pDialog1.dismiss();
            if (flag == 1) {
                if (!ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).equalsIgnoreCase("0")) {
                    String[] reg_key = ApplicationPreferences.getValue("REGISTRATION_KEY","0", Regiser_Activity.this).split(",");
                    // The adapters are only bound when REGISTRATION_KEY is set and its entry 4 is
                    // exactly "State", "City" or "District"; otherwise the loaded names are not
                    // shown anywhere.
                    if (reg_key[4].equals("State") || reg_key[4].equals("City") || reg_key[4].equals("District")) {

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Regiser_Activity.this, android.R.layout.select_dialog_item, list_state);
                        edt_con_passwo.setThreshold(1);
                        edt_con_passwo.setAdapter(arrayAdapter);
                        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(Regiser_Activity.this, R.layout.row_item_spinner_text1, R.id.txt_lbl_spinner1, list_state);
                        spinner_con_psw.setAdapter(arrayAdapter1);
                        String user_pass1 = ApplicationPreferences.getValue("user_pass", "", Regiser_Activity.this);
                        if (user_pass1 != null && !user_pass1.isEmpty() && !user_pass1.equals("null") && !user_pass1.equalsIgnoreCase("")) {

                            String[] now_passo1 = user_pass1.split("#");
                            try {
                                String state = now_passo1[1];
                                // Selects the spinner row whose text matches the saved state,
                                // ignoring case. Without a match the spinner keeps its first row.
                                for (int i = 0; i < list_state.size(); i++) {
                                    if (spinner_con_psw.getItemAtPosition(i).toString().equalsIgnoreCase(state)) {
                                        spinner_con_psw.setSelection(i);
                                        break;
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            // Starts a district request for the first state in the list. With an
                            // empty list, get(0) throws, the catch skips the request and no
                            // districts are loaded.
                            if (ApplicationPreferences.getValue("User_id", Regiser_Activity.this).equalsIgnoreCase("")) {
                                url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + 1 + "/" + 123 + "/" + list_state.get(0);
                            } else {
                                url = Utility.getAPI(1, Regiser_Activity.this) + Sub_Splash_Screen.app_method + "18/333/" + ApplicationPreferences.getValue("db_name", Regiser_Activity.this) + "/" + ApplicationPreferences.getValue("User_id", Regiser_Activity.this) + "/" + 123 + "/" + list_state.get(0);
                            }
                            task = new get_dist().execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // An empty state field is filled with the first state so that the district
                        // field and the form have a starting value.
                        if (edt_con_passwo.getText().toString().equalsIgnoreCase("") && !list_state.isEmpty()) {
                            edt_con_passwo.setText(list_state.get(0));

                        }

                    }
                }

            }


        }
    }


    /**
     * Downloads the district names of one state. Each run builds a fresh list in loaded and, back
     * on the main thread, copies it into list_distic before rebinding the district autocomplete
     * and spinner.
     */
    private class get_dist extends AsyncTask<Void, Void, Void> {
        private ArrayList<String> loaded;
        private String requestUrl;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            requestUrl = url;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            String distUrl = requestUrl.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(distUrl, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonresponse);
                    // loaded is created only after the response parses as a JSON object, so a null
                    // or unparseable response leaves it null and list_distic keeps its earlier
                    // contents.
                    loaded = new ArrayList<String>();
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        JSONArray array_form = jsonObject.getJSONArray("Form");
                        for (int i = 0; i < array_form.length(); i++) {
                            JSONObject jsonObject1 = array_form.getJSONObject(i);
                            JSONArray array_qt = jsonObject1.getJSONArray("qt");
                            for (int j = 0; j < array_qt.length(); j++) {
                                JSONObject js = array_qt.getJSONObject(j);
                                loaded.add(js.getString("name"));
                            }
                        }
                        flag = 1;
                    } else {
                        flag = 0;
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
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A parsed answer without success "true" still replaces list_distic, usually with an
            // empty list, but the adapters are only rebuilt when flag is 1.
            if (loaded != null) {
                list_distic.clear();
                list_distic.addAll(loaded);
            }
            if (flag == 1) {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Regiser_Activity.this, android.R.layout.select_dialog_item, list_distic);
                edt_full_name.setThreshold(1);
                edt_full_name.setAdapter(arrayAdapter);
                ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<String>(Regiser_Activity.this, R.layout.row_item_spinner_text1, R.id.txt_lbl_spinner1, list_distic);
                spinner_fnm_area.setAdapter(arrayAdapter1);
                String user_pass = ApplicationPreferences.getValue("user_pass", "", Regiser_Activity.this);
                // With a saved "district#state" profile, the spinner row matching the saved
                // district is selected, ignoring case; otherwise the district text is set to the
                // first name, and an empty list throws, which is caught and leaves the field as it
                // was.
                if (user_pass != null && !user_pass.isEmpty() && !user_pass.equals("null") && !user_pass.equalsIgnoreCase("")) {

                    String[] now_passo = user_pass.split("#");
                    try {
                        String name = now_passo[0];
                        for (int i = 0; i < list_distic.size(); i++) {
                            if (spinner_fnm_area.getItemAtPosition(i).toString().equalsIgnoreCase(name)) {
                                spinner_fnm_area.setSelection(i);
                                break;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        edt_full_name.setText(list_distic.get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Runs one registration post. A modal progress dialog is shown, PostMethod runs off the main
     * thread, and the response is handled back on the main thread.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        String message = "";
        String jsonObject;
        private String API_NO = "";


        private GetDataTask(String API_NO) {
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(Regiser_Activity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {

            // PostMethod writes the response into the activity field result instead of returning
            // it, so onPostExecute reads that field.
            PostMethod(Regiser_Activity.this, API_NO);
            return null;
        }


        @Override
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);

            try {
                System.out.println("Res : " + result);
                // The dialog is cancelled before any parsing so that it also closes when the
                // response is empty or not valid JSON.
                dialog1.cancel();
                if (!result.equals("")) {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")
                    ){
                        // && binds tighter than ||, so this reads as: not opened from home, and
                        // LoginMode "1" with isActive "null" or "false". In that case the new
                        // account is sent back to Login_Activity with the approval message instead
                        // of being signed in.
                        if (!backTo.equals("1") && (strLoginMode.equals("1") && strIsActiveMode.equals("null") || strLoginMode.equals("1") && strIsActiveMode.equals("false")))
                        {
                            Intent i = new Intent(Regiser_Activity.this, Login_Activity.class);
                            startActivity(i);
                            finish();
                            toast("Wait you are in approval mode. Please contact admin.");
                        }
                        else
                        {
                            // Stores the server's uid, UserImage and HomePageDesign together with
                            // the entered values. user_full_name keeps the date of birth, and
                            // login "yes" marks the user as signed in. A missing uid, UserImage or
                            // HomePageDesign key throws JSONException, which ends the handler
                            // without navigating.
                            ApplicationPreferences.setValue("User_id", jsonObject.getString("uid"), Regiser_Activity.this);
                            ApplicationPreferences.setValue("UserImage", jsonObject.getString("UserImage"), Regiser_Activity.this);
                            ApplicationPreferences.setValue("HomePageDesign", jsonObject.getString("HomePageDesign"), Regiser_Activity.this);
                            ApplicationPreferences.setValue("user_email", edt_email.getText().toString(), Regiser_Activity.this);
                            ApplicationPreferences.setValue("user_name", edt_username.getText().toString(), Regiser_Activity.this);
                            ApplicationPreferences.setValue("user_mobile", edt_mobile.getText().toString(), Regiser_Activity.this);
                            if (ApplicationPreferences.getValue("isDropdown","no", Regiser_Activity.this).equalsIgnoreCase("yes")) {
                                ApplicationPreferences.setValue("user_pass", spinner_fnm_area.getSelectedItem() + "#" + spinner_con_psw.getSelectedItem(), Regiser_Activity.this);
                            } else {
                                ApplicationPreferences.setValue("user_pass", edt_full_name.getText().toString() + "#" + edt_con_passwo.getText().toString(), Regiser_Activity.this);
                            }
                            ApplicationPreferences.setValue("user_full_name", edt_passwo.getText().toString(), Regiser_Activity.this);
                            ApplicationPreferences.setValue("login", "yes", Regiser_Activity.this);
                            try {
                                // user_type_id is optional: when it is missing, the exception is
                                // caught and the remaining steps still run.
                                ApplicationPreferences.setValue("userType_id", jsonObject.getString("user_type_id"), Regiser_Activity.this);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // HomePageDesign "1" opens the dynamic home with From_Shopping "1".
                            // "3" may open the start screen first, and every other value opens the
                            // dynamic home with From_Shopping "0".
                            if (jsonObject.getString("HomePageDesign").equalsIgnoreCase("1")) {
                                Intent i = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                                ApplicationPreferences.setValue("From_Shopping", "1", Regiser_Activity.this);
                                startActivity(i);
                                finish();
                            } else if (jsonObject.getString("HomePageDesign").equalsIgnoreCase("3")) {
                                Intent i = null;
                                if (ApplicationPreferences.getValue("START_PAGE", "1", Regiser_Activity.this).equals("1")) {
                                    // The start screen opens only when START_PAGE is "1" and
                                    // HINT_IMG holds images, that is, when it is neither the "0"
                                    // default nor empty; otherwise the dynamic home opens
                                    // directly.
                                    if (ApplicationPreferences.getValue("HINT_IMG","0", Regiser_Activity.this).equals("0") || ApplicationPreferences.getValue("HINT_IMG","0", Regiser_Activity.this).equals("")) {
                                        i = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                                    } else {
                                        i = new Intent(getApplicationContext(), StartScreen_Activity.class);
                                    }
                                } else {
                                    i = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                                }
                                ApplicationPreferences.setValue("From_Shopping", "0", Regiser_Activity.this);
                                startActivity(i);
                                finish();
                            } else {
                                Intent i = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                                ApplicationPreferences.setValue("From_Shopping", "0", Regiser_Activity.this);
                                startActivity(i);
                                finish();
                            }
                        }


                    } else {
                        // The server answered, but without success "true"; the form stays filled
                        // so the user can try again.
                        toast("Please try again... ");

                    }

                } else {
                    toast("Please try again... ");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

}
