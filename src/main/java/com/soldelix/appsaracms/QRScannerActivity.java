/*
 * Scans a code that carries "latitude,longitude" text, accepts it only when it matches the
 * device's current position to three decimal places, then lets the user take a photo and post both
 * to a form endpoint. When the activity starts, it reads the device's position from the location
 * service and starts a background task that downloads the form definition (form id and per-field
 * ids) into the parallel string arrays. The scan result and the captured image are kept in shared
 * fields; the submit task later reads those fields, together with the latest latitude and
 * longitude, to build one JSON body. The scan must come first, because the photo panel and submit
 * button become visible only after a matching scan.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import customeView.MyTextView_bold;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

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

import utility.Utility;

public class QRScannerActivity extends AppCompatActivity {
    /**
     * Request code passed to the camera intent; onActivityResult compares against it to decide
     * whether to load the captured photo.
     */
    private int REQUEST_CAMERA = 0;
    MyTextView_bold btnQrScanner;
    /**
     * Scale factor for the location check: a coordinate times 1000, rounded, keeps three decimal
     * places (12.34567 becomes 12346).
     */
    private int DECIMAL_POINT = 1000;
    ProgressDialog dialog1;
    private HttpGet httpget;
    private HttpPost httppost;
    AsyncTask<Void, Void, Void> task;
    private DefaultHttpClient client;
    private HttpResponse resp;
    public String result;
    private StringEntity se;
    private LocationManager locationManager;
    LinearLayout qr_main;
    Location location;
    LocationManager service;
    LocationListener networkListener, gpsListener;
    boolean isGPSEnabled, isNetworkEnabled;
    View view;
    /**
     * Absolute path of the photo file the camera is asked to write; onCaptureImageResult later
     * rewrites it with a "file:" prefix.
     */
    private String pictureImagePath = "";
    /**
     * Base64 JPEG of the last captured photo, sent as the second field's value; it stays empty
     * until a photo is read back.
     */
    String imagepath1 = "";
    RelativeLayout rel_image_qrcode;
    /**
     * Latest known position, updated by the listeners and by the last-known fix; both stay 0 if no
     * fix arrives, and the scan check then compares against 0.
     */
    double latitude = 0, longitude = 0;
    /**
     * Path segments appended to the form-definition URL that is built in onCreate.
     */
    String content_type_id = "7", content_type_value = "2";
    ImageView img_capture_qrcode, img_back_qrcode;
    MediaPlayer mp;
    TextView qrcode_title;
    /**
     * Parallel per-field slots filled by setQRControl from the downloaded form; PostMethod reads
     * only indices 0 and 1, where slot 0 carries the scan and slot 1 carries the photo.
     */
    String[] strFieldId = new String[3];
    String[] strDtlFieldValues = new String[3];
    String[] strCompId = new String[3];
    String[] strFieldVal = new String[3];
    String[] strOpId = new String[3];
    String[] strOpValue = new String[3];
    /**
     * Stays "0" until the form definition loads; it is sent as form_id.
     */
    String formId = "0";

    //-----------------SaveAsDraftValue----------

    String saveAsDraftStatus = "1";

    ///----------Json-------------

    String url;
    ServiceHandler sh;
    ProgressDialog pDialog;
    String jsonresponse;

    MyTextView_bold txt_btn_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qrscanner_fragment);

        // Failures in the colour setup are swallowed, so a bad or missing colour preference leaves
        // the default bars instead of stopping onCreate.
        try {
            String appcolor = "#000000";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                appcolor = ApplicationPreferences.getValue("AppColor", QRScannerActivity.this);
                // Prepends an alpha byte to the stored #RRGGBB colour, producing #AARRGGBB; for
                // example "#1A2B3C" becomes "#E61A2B3C".
                window.setStatusBarColor(Color.parseColor("#E6" + appcolor.substring(1)));
            }
            LinearLayout lin_actionbar_qrcode = (LinearLayout) findViewById(R.id.lin_actionbar_qrcode);
            lin_actionbar_qrcode.setBackgroundColor(Color.parseColor(appcolor));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The sound is created once here and replayed on every successful scan.
        mp = MediaPlayer.create(QRScannerActivity.this, R.raw.qr);

        try {
            // Registers location listeners and seeds latitude and longitude early, so a fix is
            // likely to exist by the time a scan comes back.
            getLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            sh = new ServiceHandler();
            if (isNetworkAvailable()) {
                // Builds the form-definition URL from the API base, the shared method path, the
                // two content-type values, the database name and the user id; setQRControl reads
                // this field.
                url = Utility.getAPI(1, QRScannerActivity.this) + Sub_Splash_Screen.app_method + content_type_id + "/"
                        + content_type_value + "/" + ApplicationPreferences.getValue("db_name", QRScannerActivity.this) + "/" + ApplicationPreferences.getValue("User_id", QRScannerActivity.this);
                // The form definition is fetched only when a network is present; otherwise the
                // field arrays stay null and formId stays "0".
                task = new setQRControl().execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        qr_main = (LinearLayout) findViewById(R.id.qr_main);
        rel_image_qrcode = (RelativeLayout) findViewById(R.id.rel_image_qrcode);
        img_capture_qrcode = (ImageView) findViewById(R.id.img_capture_qrcode);
        img_back_qrcode = (ImageView) findViewById(R.id.img_back_qrcode);

        qrcode_title = (TextView) findViewById(R.id.qrcode_title);

        img_back_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_capture_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBackCamera();
            }
        });

        txt_btn_submit = (MyTextView_bold) findViewById(R.id.txt_btn_submit);
        // An empty listener on the root layout, so clicks on the background are consumed without
        // any action.
        qr_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnQrScanner = (MyTextView_bold) findViewById(R.id.txt_btn_qrscane);
        btnQrScanner.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the ZXing scanner for every barcode format; its result comes back through
                // onActivityResult.
                IntentIntegrator scanIntegrator = new IntentIntegrator(QRScannerActivity.this);
                scanIntegrator.setPrompt("Scan QRcode");
                scanIntegrator.setOrientationLocked(false);
                scanIntegrator.initiateScan(IntentIntegrator.ALL_CODE_TYPES);
            }
        });

        txt_btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the form on a background task; if this is tapped before the definition
                // loads, the null slots make org.json leave those keys out of each field object.
                if (isNetworkAvailable()) {
                    String url = Utility.getAPI(1, QRScannerActivity.this) + "appsarapost.svc/PostUserForm";
                    new QRFormRegister(url).execute();
                } else {
                    Toast.makeText(QRScannerActivity.this, getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Listeners are removed before the activity is torn down, so the location service no
        // longer calls back into it.
        removeLocationListeners();
        super.onDestroy();
    }

    /**
     * Unregisters both location listeners and clears them, so getLocation can be called again
     * without stacking duplicate registrations.
     */
    private void removeLocationListeners() {
        if (service != null) {
            if (networkListener != null) {
                service.removeUpdates(networkListener);
            }
            if (gpsListener != null) {
                service.removeUpdates(gpsListener);
            }
        }
        networkListener = null;
        gpsListener = null;
    }

    private void openBackCamera() {
        // A millisecond timestamp names each photo, so each capture gets a new file in the public
        // Pictures directory.
        String file = System.currentTimeMillis() + ".jpg";
        pictureImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + file;
        Uri outputFileUri = getOutputMediaFileUri(new File(pictureImagePath));

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // Uses the scan-independent request code; the camera writes straight to the file, so the
        // result intent carries no image data.
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    /**
     * Returns a content Uri through the app's FileProvider on Lollipop and newer, and a plain file
     * Uri on older releases.
     */
    public Uri getOutputMediaFileUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(this, "com.soldelix.appsaracms.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void onCaptureImageResult(Intent data) {
        // Reads the photo back from the stored path and ignores the intent; if the capture was
        // cancelled and no file exists, nothing changes.
        File photo = new File(this.pictureImagePath);
        if (photo.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
            // After this rewrite the field holds a URI string rather than a path, so a second call
            // without a new capture finds no file and does nothing.
            this.pictureImagePath = "file:" + photo.getAbsolutePath();
            Glide.with(this).load(Uri.parse(this.pictureImagePath)).asBitmap().error(R.drawable.userphoto).into(this.img_capture_qrcode);
            // Re-encodes the decoded bitmap as JPEG at quality 75, rather than sending the
            // original file bytes.
            this.imagepath1 = encodeToBase64(bitmap, Bitmap.CompressFormat.JPEG, 75);
        }
    }

    /**
     * Compresses the bitmap into memory and returns Base64 text; flag 0 is Base64.DEFAULT, which
     * inserts line breaks into long output.
     */
    public static String encodeToBase64(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        bitmap.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), 0);
    }

    private void getLocation() {
        try {
            service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Clears earlier listeners first, because this method runs again after each successful
            // upload.
            removeLocationListeners();

            // getting GPS status
            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled, the user is sent toward the location settings and no
            // listener is registered.
            if (!isGPSEnabled && !isNetworkEnabled) {


                try {
                    showSettingsAlert();
                } catch (Exception ex1) {
                    ex1.printStackTrace();
                }
                // no network provider is enabled
            } else {
                // First get location from Network Provider
                if (isNetworkEnabled || isGPSEnabled) {
                    // Returns without registering anything when neither location permission is
                    // held, so latitude and longitude keep their previous values.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return ;
                    }
                   try {
                if (isNetworkEnabled) {
                    // The network provider reports every change, with no minimum time or distance.
                    service.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            0,
                            0, networkListener = new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();
                                }

                                @Override
                                public void onStatusChanged(String provider, int status, Bundle extras) {

                                }

                                @Override
                                public void onProviderEnabled(String provider) {

                                }

                                @Override
                                public void onProviderDisabled(String provider) {

                                }
                            });

                }
                if (isGPSEnabled) {
                    // GPS updates are throttled to at least 4000 ms and 10 metres between
                    // callbacks.
                    service.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            4000,
                            10, gpsListener = new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    try {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onStatusChanged(String provider, int status,
                                                            Bundle extras) {

                                }

                                @Override
                                public void onProviderEnabled(String provider) {

                                }

                                @Override
                                public void onProviderDisabled(String provider) {
                                }
                            });

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


                    // Registration is asynchronous, so the last cached fix is read now to give
                    // latitude and longitude a value before any callback runs.
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (service != null) {
                        try {
                            // Prefers the network provider's cached fix and falls back to GPS only
                            // when the network provider is disabled.
                            if (isNetworkEnabled) {
                                location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            } else if (isGPSEnabled) {
                                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            }
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                System.out.println("latitude:" + latitude);
                                System.out.println("longitude:" + longitude);

                            } else {
                                // The locationManager field is only read here and not assigned in
                                // this class, so this fallback finds a fix only if that field is
                                // set.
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
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a non-cancellable dialog; Settings opens the system location settings and Cancel only
     * closes the dialog.
     */
    public void showSettingsAlert() {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Setting Dialog Title
            alertDialog.setTitle("GPS settings");
            alertDialog.setCancelable(false);
            // Setting Dialog Message
            alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");
            // On pressing Settings button
            alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 12 is not handled in onActivityResult, so getLocation is not
                    // rerun when the user returns from the settings screen.
                    startActivityForResult(intent, 12);
                    dialog.cancel();
                }
            });
            // on pressing cancel button
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // Showing Alert Message
            alertDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // ZXing returns null for request codes other than its own, so any other activity result
        // takes the outer else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // A null contents value means the user backed out of the scanner.
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(this, "Cancelled", Toast.LENGTH_SHORT).show();
            } else {

                // Stores the raw text plus the format name in a shared static field; PostMethod
                // later sends it as the first field's value.
                Dynamic_Fragment.scanValue = result.getContents() + " \n\n" + result.getFormatName();
                // The sound plays for every decoded scan, whether or not the location matches.
                mp.start();
                if (!Dynamic_Fragment.scanValue.equals("")) {
                    try {
                        // The text must look like "lat,lon"; each part is formatted to three
                        // decimals, then scaled by 1000 and rounded in the check below. For
                        // example, a scan of "12.3456,77.5" against a device at 12.34567, 77.50012
                        // gives 12346 and 77500 on both sides, so it passes; a non-numeric or
                        // single-part text throws, is caught below, and leaves the panel
                        // unchanged.
                        String qrLat = String.format(Locale.US, "%.03f", Double.valueOf(result.getContents().split(",")[0]));
                        String qrLon = String.format(Locale.US, "%.03f", Double.valueOf(result.getContents().split(",")[1]));

                        // The scanned coordinates must match the current location to three decimal places
                        if (Math.round(this.DECIMAL_POINT * latitude) != Math.round(this.DECIMAL_POINT * Double.parseDouble(qrLat)) || Math.round(this.DECIMAL_POINT * longitude) != Math.round(this.DECIMAL_POINT * Double.parseDouble(qrLon))) {
                            this.rel_image_qrcode.setVisibility(View.GONE);
                            this.txt_btn_submit.setVisibility(View.GONE);
                            Toast.makeText(this, "Wrong location...", Toast.LENGTH_SHORT).show();
                            StringBuilder stringBuilder = new StringBuilder();

                            stringBuilder.append("lat==>");
                            stringBuilder.append(this.latitude);
                            stringBuilder.append(",");
                            stringBuilder.append(this.longitude);
                            stringBuilder.append(",\n\n");
                            stringBuilder.append(Math.round(this.DECIMAL_POINT * this.latitude));
                            stringBuilder.append(",");
                            stringBuilder.append(Math.round(this.DECIMAL_POINT * this.longitude));
                            // Shows the device coordinates and their scaled values, so the user
                            // can compare them with the scanned ones.
                            Toast.makeText(this, stringBuilder.toString(), Toast.LENGTH_LONG).show();
                        } else {
                            // A match reveals the photo panel and the submit button; a mismatch,
                            // above, hides them again.
                            this.rel_image_qrcode.setVisibility(View.VISIBLE);
                            this.txt_btn_submit.setVisibility(View.VISIBLE);
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append("lat==>");
                            stringBuilder2.append(this.latitude);
                            stringBuilder2.append(",");
                            stringBuilder2.append(this.longitude);
                            stringBuilder2.append(",\n\n");
                            stringBuilder2.append(Math.round(this.DECIMAL_POINT * this.latitude));
                            stringBuilder2.append(",");
                            stringBuilder2.append(Math.round(this.DECIMAL_POINT * this.longitude));
                            Toast.makeText(this, stringBuilder2.toString(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(this, "Error result null", Toast.LENGTH_SHORT).show();
        }

        // Runs after the scan handling for every result, so a camera result also passes through
        // the null-result branch above before the photo is loaded.
        if (requestCode == this.REQUEST_CAMERA) {
            onCaptureImageResult(intent);
        }
    }

    /**
     * Background task that posts the form; the response is passed back through the outer result
     * field, not through the task's own result.
     */
    class QRFormRegister extends AsyncTask<Void, Void, Void> {

        String jsonObject;
        String message = "";
        private String API_NO1;

        /**
         * Receives the full submit endpoint URL built in the click handler.
         */
        private QRFormRegister(String strUrl1) {
            this.API_NO1 = strUrl1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Blocks input with a non-cancellable progress dialog until onPostExecute closes it.
            dialog1 = new ProgressDialog(QRScannerActivity.this);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Override
        @Nullable
        protected Void doInBackground(Void... params) {
            // Runs the blocking HTTP post off the UI thread; PostMethod stores the response body
            // in the outer result field.
            PostMethod(QRScannerActivity.this, API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {

                // The dialog is closed first, so it goes away even when the response cannot be
                // parsed.
                dialog1.cancel();
                // PostMethod resets result to "" and leaves it empty on any failure, so a failed
                // post skips parsing and shows no message.
                if (!QRScannerActivity.this.result.equals("")) {
                    JSONObject object = new JSONObject(QRScannerActivity.this.result);
                    // A missing "success" key throws a JSONException, which is swallowed below
                    // with no message to the user.
                    if (object.getString("success").equalsIgnoreCase("true")) {
                        rel_image_qrcode.setVisibility(View.GONE);
                        txt_btn_submit.setVisibility(View.GONE);
                        Toast.makeText(QRScannerActivity.this, "Successfully Uploaded...", Toast.LENGTH_SHORT).show();
                        // After a successful upload, the listeners are re-registered and the
                        // position is refreshed for the next scan.
                        getLocation();
                    }
                }

            } catch (JSONException e) {
            }

        }
    }

    /**
     * Builds the submission JSON from the loaded field slots, the scan text, the encoded photo and
     * the current position, posts it, and stores the raw response text in result.
     */
    public void PostMethod(Context context, String url) {
        // Reset before the request, so an early failure leaves an empty string for onPostExecute
        // to detect.
        result = "";
        try {
            JSONObject json = new JSONObject();
            JSONArray mJSAry = new JSONArray();
            JSONObject userprofilejson = null;
            try {
                userprofilejson = new JSONObject();
                // The first field entry carries the scanned text as its option value.
                userprofilejson.put("dtl_form_fld_id", strDtlFieldValues[0]);
                userprofilejson.put("fld_id", strFieldId[0]);
                userprofilejson.put("field_op_id", strOpId[0]);
                userprofilejson.put("field_op_value", Dynamic_Fragment.scanValue);
                userprofilejson.put("compid", strCompId[0]);
                userprofilejson.put("FieldVal", strFieldVal[0]);
                userprofilejson.put("FileExt", "null");
                mJSAry.put(userprofilejson);

                // A new object is needed for each entry, because JSONArray.put stores the
                // reference rather than a copy.
                userprofilejson = new JSONObject();

                userprofilejson.put("dtl_form_fld_id", strDtlFieldValues[1]);
                userprofilejson.put("fld_id", strFieldId[1]);
                userprofilejson.put("field_op_id", strOpId[1]);
                // The second field entry carries the Base64 photo, or an empty string when no
                // photo was captured.
                userprofilejson.put("field_op_value", imagepath1);
                userprofilejson.put("compid", strCompId[1]);
                userprofilejson.put("FieldVal", strFieldVal[1]);
                userprofilejson.put("FileExt", "null");
                mJSAry.put(userprofilejson);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Latitude and longitude are read at send time, so the position sent may have moved on
            // since the scan was checked.
            json.put("form_id", formId);
            json.put("user_loc_lat", latitude);
            json.put("user_loc_long", longitude);
            json.put("form_response_status_id", "0");
            json.put("status_id", saveAsDraftStatus);
            json.put("user_form_id", "0");
            json.put("user_comment", "any");
            json.put("user_comment_status_id", "1");
            json.put("user_id", ApplicationPreferences.getValue("User_id", QRScannerActivity.this));
            json.put("dbName", ApplicationPreferences.getValue("db_name", QRScannerActivity.this));
            json.put("parent_user_form_id", "null");
            json.put("fields", mJSAry);
            // Sends the body as a UTF-8 string entity through a new DefaultHttpClient on each
            // call.
            httppost = new HttpPost(url);
            se = new StringEntity(json.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // Reads the whole response body as text; onPostExecute expects a JSON object in it.
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether any network is connected or connecting; a SecurityException while querying
     * is treated as no network.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (SecurityException e) {

        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Background task that downloads the form definition and fills formId and the per-field arrays
     * that PostMethod reads.
     */
    private class setQRControl extends AsyncTask<Void, Void, Void> {
        String strAppTitle = "";

        @Override
        protected Void doInBackground(Void... arg0) {
            // Making a request to url and getting response
            url = url.replaceAll(" ", "%20");

            // Uses the URL built in onCreate, with spaces encoded as %20 just above; a null
            // response leaves every slot untouched.
            jsonresponse = sh.makeServiceCall(url, 1);

            if (jsonresponse != null) {
                try {

                    JSONObject jsonObj = new JSONObject(jsonresponse);

                    // The slots are filled only when the reply's success flag is "true" in any
                    // letter case.
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {
                        // Getting JSON Array node
                        JSONArray formarray = jsonObj.getJSONArray("Form");
                        if (formarray.length() > 0) {
                            // Each form in the array overwrites formId, so the last form listed
                            // wins.
                            for (int i = 0; i < formarray.length(); i++) {
                                JSONObject form = formarray.getJSONObject(i);
                                strAppTitle = form.get("FormTitle").toString();
                                formId = form.get("FormId").toString();
                                JSONArray fieldArray = form.getJSONArray("Field");
                                // Field j fills slot j; the arrays hold three slots, so a fourth
                                // field throws, and the catch below stops parsing at that point.
                                for (int j = 0; j < fieldArray.length(); j++) {
                                    JSONObject fields = fieldArray.getJSONObject(j);
                                    strFieldId[j] = fields.get("FldId").toString();
                                    strDtlFieldValues[j] = fields.get("DtlFieldValues").toString();
                                    strCompId[j] = fields.get("CompId").toString();
                                    strFieldVal[j] = fields.get("FieldVal").toString();
                                    JSONArray optionArray = fields.getJSONArray("OpectionValue");
                                    // Only the first option of each field is kept; a field with an
                                    // empty option array throws here.
                                    strOpId[j] = optionArray.getJSONObject(0).getString("OpId");
                                    strOpValue[j] = optionArray.getJSONObject(0).getString("OpValue");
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
            // Showing progress dialog
            pDialog = new ProgressDialog(QRScannerActivity.this);
            // A non-cancellable dialog covers the screen while the definition downloads.
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();


        }

        @Override
        protected void onPostExecute(Void result) {
            // Only the progress dialog is closed here; the parsed values are already in the
            // activity fields, and no view is refreshed.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            pDialog.dismiss();

        }

    }
}
