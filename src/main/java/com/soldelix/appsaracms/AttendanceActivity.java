/*
 * Runs an attendance check-in screen: it loads a form definition from the server, watches the
 * device location, checks the current position against a server list of allowed coordinates, and
 * then lets the user photograph themselves and post the form. On start the activity begins
 * location updates and runs setQRControl, which fills the field-id arrays and formId. Pressing the
 * attend button runs GetLatLongData, which compares latitude/longitude with the allowed spots and
 * shows the photo and submit views only on a match. The camera result is Base64-encoded into
 * imagepath1, and submit runs QRFormRegister, whose PostMethod reads the arrays, the photo and the
 * coordinates. The background tasks and the UI thread share state through fields (url,
 * jsonresponse, result, the arrays), so each request depends on the previous step having filled
 * them.
 */
package com.soldelix.appsaracms;

import Fragments.Dynamic_Fragment;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import customeView.MyTextView_bold;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

/**
 * All network work runs in the three inner AsyncTasks; their doInBackground methods write the
 * outer fields, and their onPostExecute methods read them on the UI thread.
 */
public class AttendanceActivity extends AppCompatActivity {
    TextView atten_title;
    LinearLayout atten_main_lin;
    LinearLayout rel_image_atten;
    ImageView img_back_atten, img_capture_atten;
    TextView txt_btn_submit_atten;
    MyTextView_bold txt_btn_atten;
    View view;
    String imagepath1 = "";
    ProgressDialog pDialog, dialog1;
    ServiceHandler sh;
    public String result;
    /**
     * url is shared by setQRControl and GetLatLongData; each caller assigns it just before
     * starting its task, and the task reads it once in doInBackground.
     */
    String url,  content_type_id = "7", content_type_value = "2", jsonresponse;
    AsyncTask<Void, Void, Void> task;
    MediaPlayer mp;
    /**
     * These parallel arrays hold one slot per form field, filled by position j in setQRControl;
     * PostMethod reads only slots 0 and 1, so the form is expected to have its scan field first
     * and its photo field second.
     */
    String strFieldId[] = new String[3];
    String strDtlFieldValues[] = new String[3];
    String strCompId[] = new String[3];
    String strFieldVal[] = new String[3];
    String strOpId[] = new String[3];
    String strOpValue[] = new String[3];
    /**
     * Stays "0" until setQRControl reads FormId, so a submit before that task finishes posts
     * form_id "0".
     */
    String formId = "0";
    String saveAsDraftStatus = "1";
    private HttpGet httpget;
    Location location;
    /**
     * 0.0 doubles as "no fix yet": the attend button checks latitude != 0 before it compares
     * locations.
     */
    double latitude = 0.0, longitude = 0.0;
    private HttpResponse resp;
    private HttpPost httppost;
    private DefaultHttpClient client;
    private StringEntity se;
    private LocationManager locationManager;
    private int REQUEST_CAMERA = 0;
    LocationManager service;
    LocationListener networkListener, gpsListener;
    boolean isGPSEnabled, isNetworkEnabled;
    /**
     * Scale for the location match: 12.34567 * 1000 = 12345.67 rounds to 12346, and 12.3459 * 1000
     * = 12345.9 also rounds to 12346, so both count as the same spot.
     */
    private int DECIMAL_POINT = 1000;

    /**
     * Set fresh by openBackCamera before each capture and read back in onCaptureImageResult,
     * because the camera writes to this path instead of returning the image in the Intent.
     */
    private String pictureImagePath = "";

    /**
     * Compresses the bitmap into memory and Base64-encodes the bytes; Base64.DEFAULT wraps output
     * lines, so the string carries newlines.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        try {
            String color = "#000000";
            // Before Lollipop the status bar is left alone and color stays "#000000", so the
            // action bar below turns black.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                color = ApplicationPreferences.getValue("AppColor", AttendanceActivity.this);
                // Prefixing "E6" to the six hex digits of AppColor makes an #AARRGGBB value, e.g.
                // "#1A2B3C" becomes "#E61A2B3C", the same hue at alpha 0xE6 (230 of 255); a
                // missing or malformed preference throws and is caught below, which skips the
                // action bar colouring too.
                window.setStatusBarColor(Color.parseColor("#E6" + color.substring(1)));
            }
            LinearLayout lin_actionbar_atten = (LinearLayout) findViewById(R.id.lin_actionbar_atten);

            lin_actionbar_atten.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mp = MediaPlayer.create(AttendanceActivity.this, R.raw.qr);
        try {
            // Started early so the providers have time to deliver a fix before the user presses
            // the attend button.
            getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            sh = new ServiceHandler();

            if (isNetworkAvailable()) {
                // The form-definition URL is built from the API base, the app method, the two
                // content-type values, the database name and the user id; without a network,
                // setQRControl never runs and the arrays stay null.
                url = Utility.getAPI(1, AttendanceActivity.this) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/" + ApplicationPreferences.getValue("db_name", AttendanceActivity.this) + "/" + ApplicationPreferences.getValue("User_id", AttendanceActivity.this);
                task = new setQRControl().execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        atten_main_lin = (LinearLayout) findViewById(R.id.atten_main_lin);
        rel_image_atten = (LinearLayout) findViewById(R.id.rel_image_atten);
        img_capture_atten = (ImageView) findViewById(R.id.img_capture_atten);
        img_back_atten = (ImageView) findViewById(R.id.img_back_atten);
        atten_title = (TextView) findViewById(R.id.atten_title);
        img_back_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_capture_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBackCamera();

            }
        });
        txt_btn_submit_atten =   (TextView)findViewById(R.id.txt_btn_submit_atten);
            txt_btn_atten = (MyTextView_bold) findViewById(R.id.txt_btn_atten);

            txt_btn_atten.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                try {
                    sh = new ServiceHandler();
                    if (isNetworkAvailable()) {
                        // With no fix yet, this press only restarts location requests; the user
                        // has to press again once latitude is set.
                        if(latitude != 0) {
                            // The allowed-locations request reuses the shared url field, which
                            // GetLatLongData reads in its background step.
                            url = Utility.getAPI(1, AttendanceActivity.this) + Sub_Splash_Screen.app_method + "18/11/" + ApplicationPreferences.getValue("db_name", AttendanceActivity.this) + "/" + ApplicationPreferences.getValue("User_id", AttendanceActivity.this);
                            task = new GetLatLongData().execute();
                        }else{
                            getLocation();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            });
        txt_btn_submit_atten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    // PostMethod runs on the task's worker thread; the answer comes back through
                    // the result field into onPostExecute.
                    new QRFormRegister(Utility.getAPI(1, AttendanceActivity.this) + "appsarapost.svc/PostUserForm").execute();
                } else {
                    Toast.makeText(AttendanceActivity.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * The file name is the current time in milliseconds, so each capture gets a new file in the
     * public Pictures directory.
     */
    private void openBackCamera() {
        String mImageName = System.currentTimeMillis() + ".jpg";
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + mImageName;
        Uri outputFileUri = getOutputMediaFileUri(new File(pictureImagePath));
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    public Uri getOutputMediaFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(this, "com.soldelix.appsaracms.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * The data Intent is not read; the image is taken from pictureImagePath, and if the camera
     * wrote no file (e.g. the user cancelled), nothing changes.
     */
    private void onCaptureImageResult(Intent data) {
        File imgFile = new File(pictureImagePath);
        if (imgFile.exists()) {
            // The bitmap is decoded before the path is rewritten below, because after that
            // pictureImagePath holds a "file:" URI string that no longer works as a file path.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            pictureImagePath = "file:" + imgFile.getAbsolutePath();

            Glide.with(this).load(Uri.parse(pictureImagePath)).asBitmap().error(R.drawable.userphoto).into(img_capture_atten);
            // JPEG quality 75 keeps the Base64 string that PostMethod sends as the second field's
            // value small; it stays "" if no photo was taken.
            imagepath1 = encodeToBase64(myBitmap, Bitmap.CompressFormat.JPEG, 75);

        }
    }
    /**
     * Registers location listeners on every enabled provider and seeds latitude/longitude from the
     * last known location, so a value may be present before any listener fires.
     */
    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(LOCATION_SERVICE);

            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, the user is only offered the settings screen; coordinates
            // stay at their old values.
            if (isGPSEnabled == false && isNetworkEnabled == false) {
                try {
                    showSettingsAlert();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (isNetworkEnabled || isGPSEnabled) {

                    // If neither location permission is granted, the method returns silently
                    // without asking, and latitude stays 0.0.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    try {
                        if (isNetworkEnabled) {
                            // Removing the old listener first keeps repeated calls (from the
                            // attend button or after an upload) from stacking duplicate
                            // registrations.
                            if (networkListener != null) service.removeUpdates(networkListener);
                            // Interval 0 and distance 0 ask the network provider for every update
                            // it produces.
                            service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener = new LocationListener() {
                                public void onLocationChanged(Location locationNw) {
                                    latitude = locationNw.getLatitude();
                                    longitude = locationNw.getLongitude();
                                }

                                @Override
                                public void onStatusChanged(String s, int i, Bundle bundle) {

                                }

                                @Override
                                public void onProviderEnabled(String s) {

                                }

                                @Override
                                public void onProviderDisabled(String s) {

                                }
                            });
                        }
                        if (isGPSEnabled) {
                            if (gpsListener != null) service.removeUpdates(gpsListener);
                            // GPS updates are requested at most every 4000 ms and only after a
                            // move of 10 metres.
                            service.requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER, 4000,
                                    10, gpsListener = new LocationListener() {
                                        public void onLocationChanged(
                                                Location locationGps) {
                                            try {
                                                latitude = locationGps.getLatitude();
                                                longitude = locationGps.getLongitude();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onStatusChanged(
                                                String s, int i, Bundle bundle) {
                                        }

                                        @Override
                                        public void onProviderEnabled(String s) {
                                        }
                                        @Override
                                        public void onProviderDisabled(String s) {
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d("GPS Enabled", "GPS Enabled");

                    if (service != null) {
                        try {
                            if (isNetworkEnabled) {
                                // The network fix is preferred when both providers are on; the GPS
                                // last-known value is read here only when the network provider is
                                // off.
                                location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            } else if (isGPSEnabled) {
                                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                System.out.println("latitude:"+latitude);
                                System.out.println("longitude:"+longitude);
                            } else {
                                if (isGPSEnabled) {
                                    try {
                                        if (locationManager != null) {
                                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                            if (location != null) {
                                                latitude = location.getLatitude();
                                                longitude = location.getLongitude();
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                System.out.println("Location Null:");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; "Settings" opens the location settings
     * with request code 12, which differs from REQUEST_CAMERA (0), so onActivityResult ignores the
     * return.
     */
    public void showSettingsAlert() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AttendanceActivity.this);

            alertDialog.setTitle("GPS settings");
            alertDialog.setCancelable(false);
            alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");

            alertDialog.setPositiveButton("Settings",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 12);
                            dialog.cancel();
                        }
                    });

            alertDialog.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });

            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the form JSON from the arrays filled by setQRControl, the scan value, the photo and
     * the coordinates, then posts it in one blocking call; it must run off the UI thread, and it
     * reports back only through the result field.
     */
    public void PostMethod(Context context, String postApi) {
        // Cleared first so that a failed request leaves "" behind, which onPostExecute treats as
        // "no response".
        result = "";
        try {
            JSONObject json = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try {

                JSONObject fieldJson = new JSONObject();
                fieldJson.put("dtl_form_fld_id", strDtlFieldValues[0]);
                fieldJson.put("fld_id", strFieldId[0]);
                fieldJson.put("field_op_id", strOpId[0]);
                // The first field's value is the scan value held statically by Dynamic_Fragment,
                // not anything read on this screen.
                fieldJson.put("field_op_value", Dynamic_Fragment.scanValue);
                fieldJson.put("compid", strCompId[0]);
                fieldJson.put("FieldVal", strFieldVal[0]);
                fieldJson.put("FileExt", "null");
                jsonArray.put(fieldJson);

                fieldJson = new JSONObject();
                fieldJson.put("dtl_form_fld_id", strDtlFieldValues[1]);
                fieldJson.put("fld_id", strFieldId[1]);
                fieldJson.put("field_op_id", strOpId[1]);
                // The second field's value is the Base64 photo, or "" when no capture has
                // happened.
                fieldJson.put("field_op_value", imagepath1);
                fieldJson.put("compid", strCompId[1]);
                fieldJson.put("FieldVal", strFieldVal[1]);
                fieldJson.put("FileExt", "null");
                jsonArray.put(fieldJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            json.put("form_id", formId);
            // The coordinates are sent as numbers, whatever the listeners last stored, which can
            // be 0.0 when there is no fix.
            json.put("user_loc_lat", latitude);
            json.put("user_loc_long", longitude);
            json.put("form_response_status_id", "0");
            json.put("status_id", saveAsDraftStatus);
            json.put("user_form_id", "0");
            json.put("user_comment", "any");
            json.put("user_comment_status_id", "1");
            json.put("user_id", ApplicationPreferences.getValue("User_id", AttendanceActivity.this));
            json.put("dbName", ApplicationPreferences.getValue("db_name", AttendanceActivity.this));
            json.put("parent_user_form_id", "null");
            json.put("fields", jsonArray);

            httppost = new HttpPost(postApi);
            se = new StringEntity(json.toString(), HTTP.UTF_8);
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // The response body is stored unparsed; QRFormRegister.onPostExecute parses it on the
            // UI thread.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        } catch (SocketTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                }
            });

        } catch (HttpHostConnectException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        } catch (ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {

                }
            });
        } catch (Exception e1) {
            // Any other failure, including a JSONException while building the body, leaves result
            // as "".
            e1.printStackTrace();
        }
    }

    /**
     * A SecurityException while reading the connectivity state is swallowed, leaving networkInfo
     * null, so the method then reports no network.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {

        }
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Only the camera request code is handled; other results, such as the return from location
     * settings, pass through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            onCaptureImageResult(data);
        }
    }

    /**
     * Removing both listeners here stops location callbacks from writing into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (service != null) {
            if (networkListener != null) service.removeUpdates(networkListener);
            if (gpsListener != null) service.removeUpdates(gpsListener);
        }
        super.onDestroy();
    }
    /**
     * Posts the form with a non-cancelable progress dialog, then hides the photo and submit views
     * when the server answers with success "true".
     */
    class QRFormRegister extends AsyncTask<Void, Void, Void> {
        String jsonObject;
        String message = "";
        private String API_NO1;

        private QRFormRegister(String API_NO) {
            this.API_NO1 = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(AttendanceActivity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... voids) {
            // The target URL is fixed when the task is created, so API_NO1 does not depend on the
            // shared url field.
            PostMethod(AttendanceActivity.this, API_NO1);
            return null;
        }

        protected void onPostExecute(Void args1) {
            super.onPostExecute(args1);
            try {
                dialog1.cancel();
                // An empty result means the post failed or was never answered, and only the dialog
                // is closed; a body without "success" throws a JSONException, which is swallowed.
                if(!result.equals(""))
                {
                    JSONObject jsonObject = new JSONObject(result);
                    String success = jsonObject.getString("success");
                    if(success.equalsIgnoreCase("true"))
                    {
                        rel_image_atten.setVisibility(LinearLayout.GONE);
                        txt_btn_submit_atten.setVisibility(LinearLayout.GONE);
                        Toast.makeText(AttendanceActivity.this,"Successfully Uploaded...",Toast.LENGTH_SHORT).show();
                        // Restarts location requests after a successful upload so fresh
                        // coordinates are collected for the next check.
                        getLocation();
                    }
                }
            } catch (JSONException e) {

            }
        }
    }
    /**
     * Downloads the allowed locations and sets flag to 1 if the current coordinates match any of
     * them; onPostExecute then shows or hides the photo and submit views from that flag.
     */
    private class GetLatLongData extends AsyncTask<Void, Void, Void> {
        int flag = 0;
        ProgressDialog pDialog3;

        @Override
        protected Void doInBackground(Void... params) {
            // Spaces, for example in the database name, are replaced with %20 before the request
            // is made.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    String success = jsonObj.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        JSONArray outerArray = jsonObj.getJSONArray("Form");
                        // Each Form entry holds a "qt" array of lat/log strings; every pair in
                        // every form is checked, and one match is enough.
                        for (int i = 0; i < outerArray.length(); i++) {
                            JSONObject innerObj = outerArray.getJSONObject(i);
                            JSONArray jsonarray = innerObj.getJSONArray("qt");
                            for (int j = 0; j < jsonarray.length(); j++) {
                                JSONObject outputjson = jsonarray.getJSONObject(j);

                                try {
                                        String lat = outputjson.getString("lat");
                                        String log = outputjson.getString("log");

                                        // a match means both coordinates agree to three decimal places
                                        if (Math.round(latitude * DECIMAL_POINT) == Math.round(Double.valueOf(lat) * DECIMAL_POINT) && Math.round(longitude * DECIMAL_POINT) == Math.round(Double.valueOf(log) * DECIMAL_POINT)){
                                            // flag is never reset inside the loop, so a later
                                            // non-matching entry cannot undo an earlier match.
                                            flag = 1;
                                        }
                                } catch (Exception e) {
                                    // An entry with a missing or non-numeric lat or log is skipped
                                    // here without stopping the loop.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }else{
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                flag = 0;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog3 = new ProgressDialog(AttendanceActivity.this);
            pDialog3.setMessage(getString(R.string.plzwait));
            pDialog3.setCancelable(false);
            pDialog3.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if(pDialog3.isShowing()) {
                pDialog3.dismiss();
            }
            // No response, success other than "true", or no match all leave flag at 0, and the
            // user sees the not-at-location message.
            if(flag == 1){
                rel_image_atten.setVisibility(LinearLayout.VISIBLE);
                txt_btn_submit_atten.setVisibility(LinearLayout.VISIBLE);
                Toast.makeText(AttendanceActivity.this,"Success",Toast.LENGTH_SHORT).show();
            }else{
                rel_image_atten.setVisibility(LinearLayout.GONE);
                txt_btn_submit_atten.setVisibility(LinearLayout.GONE);
                Toast.makeText(AttendanceActivity.this,"You are not at designated location.",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Loads the attendance form definition and copies its form id and per-field ids into the outer
     * fields that PostMethod later sends.
     */
    private class setQRControl extends AsyncTask<Void, Void, Void> {
        String strAppTitle = "";

        @Override
        protected Void doInBackground(Void... params) {
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    String success = jsonObj.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        JSONArray jsonarray = jsonObj.getJSONArray("Form");
                        // Each form in the array overwrites strAppTitle, formId and the field
                        // slots, so when several forms are returned the last one wins.
                        if (jsonarray.length() > 0) {
                            for (int i = 0; i < jsonarray.length(); i++) {
                                JSONObject jsonobject = jsonarray.getJSONObject(i);
                                strAppTitle = jsonobject.get("FormTitle").toString();
                                formId = jsonobject.get("FormId").toString();
                                final JSONArray jsonarray1 = jsonobject.getJSONArray("Field");
                                for (int j = 0; j < jsonarray1.length(); j++) {
                                    JSONObject fieldjsonobject = jsonarray1.getJSONObject(j);
                                    // j indexes the three-slot arrays, so a fourth field throws
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // swallows after the first three slots are filled.
                                    strFieldId[j] = fieldjsonobject.get("FldId").toString();
                                    strDtlFieldValues[j] = fieldjsonobject.get("DtlFieldValues").toString();
                                    strCompId[j] = fieldjsonobject.get("CompId").toString();
                                    strFieldVal[j] = fieldjsonobject.get("FieldVal").toString();
                                    final JSONArray jsonarray2 = fieldjsonobject.getJSONArray("OpectionValue");
                                    // Only the first option of each field is kept; an empty
                                    // OpectionValue array throws, which ends the loops at that
                                    // field.
                                    strOpId[j] = jsonarray2.getJSONObject(0).getString("OpId");
                                    strOpValue[j] = jsonarray2.getJSONObject(0).getString("OpValue");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(AttendanceActivity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed whatever the outcome, so a failed load leaves no visible
            // sign and the arrays keep their earlier values.
            pDialog.dismiss();
        }
    }
}
