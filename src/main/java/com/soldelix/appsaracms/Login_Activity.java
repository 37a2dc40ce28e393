/*
 * Checks a ten-digit mobile number, builds the GetUserRegDetail URL from it and the tenant
 * database name, and runs loginGetOTP in the background. On success the number is saved and the
 * OTP, the mode flags, the number and the store id go to OTPVerify_Activity, and this screen
 * finishes. No response, a JSON error or a success other than "true" leaves flag at 0 and shows a
 * retry toast. onCreate also records the device id, applies the screenshot setting and loads the
 * background image.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

/**
 * Sign-in by mobile number (apptype 1): asks the server for the number's OTP and hands it to
 * OTPVerify_Activity, which checks it.
 */
public class Login_Activity extends Base_Activity {

    // The device id (ANDROID_ID). The home page URL and the registration "Emi" carry it.
    public static String strDeviceIdLocal;

    EditText edt_login_mobile;
    TextView txt_login_get_otp;
    LinearLayout lin_login_main;
    ServiceHandler sh;
    ProgressDialog pDialog;
    String url, jsonresponse, strMobileNo = "", strStoreId = "";
    /**
     * The defaults that stand when the server omits LoginMode or isActive: "0" and the literal
     * string "null".
     */
    String strOTP = "", strLoginMode = "0", strIsActiveMode = "null";
    /**
     * 1 only after a successful response; onPreExecute resets it so that an earlier success does
     * not carry over to a new request.
     */
    int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile);

        // Static, so other screens can read the id without holding this activity; it is refreshed
        // on every onCreate.
        strDeviceIdLocal = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Logout clears the preferences (API_CHANGE aside): the app's settings go back in.
        if (ApplicationPreferences.getValue("db_name", this).equals("")) {
            Sub_Splash_Screen.storeSettings(this);
        }

        // The default "yes" allows screenshots; only "no", in any case, sets FLAG_SECURE, which
        // also hides the screen's content in the recent apps view.
        if (ApplicationPreferences.getValue("screenshot", "yes", this).equalsIgnoreCase("no")) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        lin_login_main = (LinearLayout) findViewById(R.id.lin_login_main);
        edt_login_mobile = (EditText) findViewById(R.id.edt_login_mobile);
        txt_login_get_otp = (TextView) findViewById(R.id.txt_login_get_otp);

        // BG_SCREEN: comma-separated background image URLs, "0" or unset when none; the first is
        // used, as on the OTP screen.
        if (!ApplicationPreferences.getValue("BG_SCREEN", "0", this).equals("0")) {
            Glide.with(this)
                    .load(ApplicationPreferences.getValue("BG_SCREEN", "0", this).split(",")[0])
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            lin_login_main.setBackground(new BitmapDrawable(getResources(), resource));
                        }
                    });
        }

        sh = new ServiceHandler();

        txt_login_get_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strMobileNo = edt_login_mobile.getText().toString().trim();
                // Exactly ten digits; "98765 43210" fails because the inner space is kept, and
                // "+919876543210" fails too.
                if (!strMobileNo.matches("[0-9]{10}")) {
                    toast(getString(R.string.entervalid_mobile));
                } else if (isNetworkAvailable()) {
                    // The store id is the tenant database name, as the registration post's dbName.
                    strStoreId = ApplicationPreferences.getValue("db_name", Login_Activity.this);
                    url = Utility.getAPI(1, Login_Activity.this) + "appsarapost.svc/GetUserRegDetail/" + strMobileNo + "/" + strStoreId;
                    new loginGetOTP().execute();
                } else {
                    toast(getString(R.string.nointernet));
                }
            }
        });
    }

    /**
     * GET GetUserRegDetail: {success, Otp, LoginMode?, isActive?}. LoginMode "1" with isActive
     * "null"/"false" is the approval mode that Regiser_Activity checks.
     */
    private class loginGetOTP extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            flag = 0;
            pDialog = new ProgressDialog(Login_Activity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Spaces, for example in the store id, become %20 before the call.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject obj = new JSONObject(jsonresponse);
                    // getString("Otp") throws if the key is missing, and flag is set last, so a
                    // partial parse leaves flag at 0.
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        strOTP = obj.getString("Otp");
                        strLoginMode = obj.optString("LoginMode", "0");
                        strIsActiveMode = obj.optString("isActive", "null");
                        flag = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            if (flag == 1) {
                // The registration form fills its mobile field from user_mobile.
                ApplicationPreferences.setValue("user_mobile", strMobileNo, Login_Activity.this);
                Intent intent = new Intent(Login_Activity.this, OTPVerify_Activity.class);
                intent.putExtra("LoginMode", strLoginMode);
                intent.putExtra("isActive", strIsActiveMode);
                intent.putExtra("OTPDATA", strOTP);
                intent.putExtra("mobileno", strMobileNo);
                intent.putExtra("storeid", strStoreId);
                startActivity(intent);
                // Finishing takes the login screen off the back stack, so Back from the OTP screen
                // does not return here.
                finish();
            } else {
                toast("Please try again... ");
            }
        }
    }
}
