/*
 * Shows a read-only preview of a filled form: captured photos in a grid, the address, the number
 * plate and the type. On confirm it posts the form to the server as JSON. onCreate calls init,
 * which copies every value from the launching Intent into fields, and PostMethod later reads those
 * same fields to build the request. The confirm button starts GetDataTask, which shows a progress
 * dialog and runs PostMethod off the UI thread. Back on the UI thread, the task reads the shared
 * result field and shows a success dialog, a retry toast or a connection-error dialog. After a
 * successful post, the OK button returns to MainActivity_Dynamic_Home with the task stack cleared.
 */
package com.soldelix.appsaracms;

import LorsaTo.ImageAdapter;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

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

import utility.General_Dialog;
import utility.Utility;

import static android.graphics.Bitmap.CompressFormat.JPEG;

public class PreviewDetail_Activity extends AppCompatActivity implements View.OnClickListener {
    private Context mContext;
    private String TAG = "Preview detail";
    private TextView txt_type,
        txt_location, txt_numberplat, txtNumTitle;
    private Button btn_confirm;
    private GridView gridView;
    /**
     * File paths of the captured photos and their captions, both replaced by Intent extras in
     * init. PostMethod encodes only the first four paths.
     */
    ArrayList<String> array_image_path = new ArrayList<>();
    ArrayList<String> array_caption = new ArrayList<>();
    double latitude, longitude;
    /**
     * Parallel arrays indexed by form-field slot: 0 is the first image, 1 the type, 2 the address,
     * 3 the number plate, 4 to 6 the other images, 7 the comment, 8 a constant and 9 the vehicle
     * text. init replaces them with Intent arrays, so those arrays need at least nine entries, or
     * ten when the vehicle field is sent.
     */
    String[] strArrFieldId = new String[10];
    String[] strArrDtlFieldValues = new String[10];
    String[] strArrCompId = new String[10];
    String[] strArrOpId = new String[10];
    String strFormId = "";
    private String violation_type = "", address = "", id_selection = "";
    public String number_plat = "";
    private LinearLayout linType, linTypeLine;

    /**
     * result holds the server's response body. PostMethod resets it to "" first, so "" afterwards
     * means no body was read. It is written on the background thread and read in onPostExecute.
     */
    public String result, strComment = "", strNumber = "", optionFlag = "";
    private HttpPost httppost;
    private StringEntity se;
    private HttpGet httpget;
    private DefaultHttpClient client;
    private HttpResponse resp;

    /**
     * Applies the themed status bar colour on Lollipop and later, then hands all view and data
     * setup to init.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previewdetail_activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // AppColor is expected as "#RRGGBB". Dropping the "#" and prefixing "#E6" gives
            // "#E6RRGGBB", the same colour at alpha 0xE6 (230 of 255).
            window.setStatusBarColor(Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", PreviewDetail_Activity.this).substring(1)));
        }
        init();
    }
    /**
     * "0" means no vehicle entry, so PostMethod skips field slot 9. Any other value sends
     * str_vehical_1_edt in that slot.
     */
    public String str_vehical_1 = "0";
    String str_vehical_1_edt = "";

    /**
     * Binds the views, themes the toolbar and loads the preview data from the Intent. Everything
     * PostMethod sends is read here, so the post only ever contains what the launching screen
     * passed in.
     */
    @SuppressWarnings("unchecked")

    private void init() {
        mContext = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", PreviewDetail_Activity.this)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.left_arroww);
        gridView = (GridView) findViewById(R.id.gridView);
        txt_type = (TextView) findViewById(R.id.txt_type);
        txtNumTitle = (TextView) findViewById(R.id.txt_num_title);
        txt_location = (TextView) findViewById(R.id.txt_location);
        txt_numberplat = (TextView) findViewById(R.id.txt_numberplat);

        linType = (LinearLayout) findViewById(R.id.lin_type);
        linTypeLine = (LinearLayout) findViewById(R.id.lin_type_line);

        btn_confirm = (Button) findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        // All extras are read in one try block. If one read throws, for example getExtras()
        // returning null, the reads after it are skipped and those fields keep their defaults.
        try {
            array_image_path = getIntent().getStringArrayListExtra("img_list");
            array_caption = getIntent().getStringArrayListExtra("caption_list");

            address = getIntent().getExtras().getString("address");

            latitude = getIntent().getExtras().getDouble("latitude");
            longitude = getIntent().getExtras().getDouble("longitude");
            number_plat = getIntent().getExtras().getString("number_plat");
            strNumber = getIntent().getStringExtra("number_title");
            strComment = getIntent().getExtras().getString("comment");
            strFormId = getIntent().getStringExtra("Form_Id");
            strArrFieldId = getIntent().getStringArrayExtra("fieldId_list1");
            strArrDtlFieldValues = getIntent().getStringArrayExtra("fieldValues_list1");
            strArrCompId = getIntent().getStringArrayExtra("compId_list1");
            strArrOpId = getIntent().getStringArrayExtra("opId_list");
            optionFlag = getIntent().getStringExtra("option_flag");

            str_vehical_1 = getIntent().getStringExtra("str_vehical_1");
            str_vehical_1_edt = getIntent().getStringExtra("str_vehical_1_edt");


            violation_type = getIntent().getExtras().getString("violation_type");
            id_selection = getIntent().getExtras().getString("id_selection");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing "number_title" extra leaves strNumber null, and string concatenation then
        // shows "null:- ".
        txtNumTitle.setText(strNumber + ":- ");
        txt_numberplat.setText(number_plat);
        // The "option_flag" extra must be present here. "1" hides the type rows, and PostMethod
        // sends the type field only for "0".
        if (optionFlag.equals("1")) {
            linType.setVisibility(View.GONE);
            linTypeLine.setVisibility(View.GONE);
        }
        try {
            txt_type.setText(violation_type);
            txt_location.setText(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Captions are only printed to standard output; the grid shows the images alone.
        for (int i = 0; i < array_caption.size(); i++) {
            System.out.println("Caption:" + array_caption.get(i));
        }

        ImageAdapter imageAdapter = new ImageAdapter(mContext, array_image_path);
        gridView.setAdapter(imageAdapter);
    }

    /**
     * The post starts only when an address was passed in; with an empty address a tap does
     * nothing. The button is disabled before the task starts so a second tap cannot send a
     * duplicate post. onPostExecute enables it again on failure.
     */
    @Override
    public void onClick(View v) {
        if (v == btn_confirm) {
            if (!address.equals("")) {
                if (isNetworkAvailable()) {
                    btn_confirm.setEnabled(false);
                    (new GetDataTask(Utility.getAPI(1, PreviewDetail_Activity.this) + "appsarapost.svc/PostUserForm"))
                        .execute();
                } else {
                    Toast.makeText(PreviewDetail_Activity.this, getString(R.string.nointernet),
                        Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Opens a chooser for a multi-attachment send. Each attachment path becomes a file Uri in
     * EXTRA_STREAM, and the body combines the type text and the address.
     */
    public void email(Context context, String emailTo, String address, String subject,
                      String strListItem, List<String> emailAttachment) {
        Intent email = new Intent(Intent.ACTION_SEND_MULTIPLE);
        email.setType("text/plain");
        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailTo});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, "Violation Type:-" + strListItem + "\nAddress:-" + address);

        // Below for multiple image attachment
        ArrayList uris = new ArrayList();
        for (String file : emailAttachment) {
            File fileIn = new File(file);
            Uri u = Uri.fromFile(fileIn);
            uris.add(u);
        }
        email.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        context.startActivity(Intent.createChooser(email, "Send mail..."));
    }

    /**
     * Builds the form JSON from the fields filled in init and posts it synchronously; it must run
     * off the UI thread. Any failure is swallowed, and result is left "" unless the body was read.
     */
    public void PostMethod(Context context, String url) {
        result = "";
        try {
            // One slot per image field. Slots past the number of photos stay null.
            String[] strImages = new String[4];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes each photo at 1/8 of its width and height, so a 4000x3000 photo becomes
            // 500x375, which keeps the Base64 payload small.
            options.inSampleSize = 8;
            // Only lists of one to four photos are handled; with zero or more than four, every
            // slot stays null. Each branch also reads captions by index, so array_caption needs at
            // least as many entries as there are photos. Otherwise the exception ends the post
            // with result still "".
            if (array_image_path.size() == 1) {
                Bitmap bmpImage = BitmapFactory.decodeFile(array_image_path.get(0), options);
                strImages[0] = encodeToBase64(bmpImage, JPEG, 100);//1st image
                String file_caption3 = array_caption.get(0);
            } else if (array_image_path.size() == 2) {
                Bitmap bmpImage0 = BitmapFactory.decodeFile(array_image_path.get(0), options);
                Bitmap bmpImage1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                strImages[0] = encodeToBase64(bmpImage0, JPEG, 100);//1st image
                strImages[1] = encodeToBase64(bmpImage1, JPEG, 100);//2nd image

                String file_caption3 = array_caption.get(1);
                String file_caption4 = array_caption.get(0);
            } else if (array_image_path.size() == 3) {
                Bitmap bmpImage0 = BitmapFactory.decodeFile(array_image_path.get(0), options);
                Bitmap bmpImage1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                Bitmap bmpImage2 = BitmapFactory.decodeFile(array_image_path.get(2), options);
                strImages[0] = encodeToBase64(bmpImage0, JPEG, 100);//1st image
                strImages[1] = encodeToBase64(bmpImage1, JPEG, 100);//2nd image
                strImages[2] = encodeToBase64(bmpImage2, JPEG, 100);//3rd image

                String file_caption3 = array_caption.get(2);
                String file_caption4 = array_caption.get(1);
                String file_caption5 = array_caption.get(0);
            } else if (array_image_path.size() == 4) {
                Bitmap bmpImage0 = BitmapFactory.decodeFile(array_image_path.get(0), options);
                Bitmap bmpImage1 = BitmapFactory.decodeFile(array_image_path.get(1), options);
                Bitmap bmpImage2 = BitmapFactory.decodeFile(array_image_path.get(2), options);
                Bitmap bmpImage3 = BitmapFactory.decodeFile(array_image_path.get(3), options);
                strImages[0] = encodeToBase64(bmpImage0, JPEG, 100);//1st image
                strImages[1] = encodeToBase64(bmpImage1, JPEG, 100);//2nd image
                strImages[2] = encodeToBase64(bmpImage2, JPEG, 100);//3rd image
                strImages[3] = encodeToBase64(bmpImage3, JPEG, 100);//4th image

                String file_caption3 = array_caption.get(3);
                String file_caption4 = array_caption.get(2);
                String file_caption5 = array_caption.get(1);
                String file_caption6 = array_caption.get(0);
            }
            // Top-level request properties; the per-field values go into the "fields" array built
            // below.
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            JSONObject jobsub;

            json.put("form_id", strFormId);
            json.put("user_loc_lat", latitude);
            json.put("user_loc_long", longitude);
            json.put("form_response_status_id", "0");
            json.put("user_comment", strComment);
            json.put("user_comment_status_id", "1");
            json.put("user_id", ApplicationPreferences.getValue("User_id",
                PreviewDetail_Activity.this));
            json.put("dbName", ApplicationPreferences.getValue("db_name",
                PreviewDetail_Activity.this));
            // Image fields: the first uses field index 0, the others indices 4 to 6
            for (int i = 0; i < 4; i++) {
                jobsub = new JSONObject();
                if (i >= 1) {
                    jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[i + 3]);
                    jobsub.put("fld_id", strArrFieldId[i + 3]);
                    jobsub.put("field_op_id", strArrOpId[i + 3]);
                    jobsub.put("compid", strArrCompId[i + 3]);
                } else {
                    jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[i]);
                    jobsub.put("fld_id", strArrFieldId[i]);
                    jobsub.put("field_op_id", strArrOpId[i]);
                    jobsub.put("compid", strArrCompId[i]);
                }
                // Concatenating with "" turns a null slot into the text "null". With two photos,
                // for example, i = 2 and i = 3 send "null".
                jobsub.put("field_op_value", "" + strImages[i]);
                array.put(jobsub);
            }
            // Slot 2 carries the address passed in as an extra.
            for (int i = 0; i < 1; i++) {
                jobsub = new JSONObject();
                jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[2]);
                jobsub.put("fld_id", strArrFieldId[2]);
                jobsub.put("field_op_id", strArrOpId[2]);
                jobsub.put("field_op_value", address);

                jobsub.put("compid", strArrCompId[2]);
                array.put(jobsub);
            }
            // Slot 3 carries the number plate text.
            for (int i = 0; i < 1; i++) {
                jobsub = new JSONObject();
                jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[3]);
                jobsub.put("fld_id", strArrFieldId[3]);
                jobsub.put("field_op_id", strArrOpId[3]);
                jobsub.put("field_op_value", number_plat);
                jobsub.put("compid", strArrCompId[3]);
                array.put(jobsub);
            }
            // Slot 7 repeats the comment that is also sent as user_comment.
            for (int i = 0; i < 1; i++) {
                jobsub = new JSONObject();
                jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[7]);
                jobsub.put("fld_id", strArrFieldId[7]);
                jobsub.put("field_op_id", strArrOpId[7]);
                jobsub.put("field_op_value", strComment);
                jobsub.put("compid", strArrCompId[7]);
                array.put(jobsub);
            }
            // Slot 8 always sends the value "0".
            for (int i = 0; i < 1; i++) {
                jobsub = new JSONObject();
                jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[8]);
                jobsub.put("fld_id", strArrFieldId[8]);
                jobsub.put("field_op_id", strArrOpId[8]);
                jobsub.put("field_op_value", "0");
                jobsub.put("compid", strArrCompId[8]);
                array.put(jobsub);
            }
            if (!str_vehical_1.equals("0")) {
                jobsub = new JSONObject();
                jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[9]);
                jobsub.put("fld_id", strArrFieldId[9]);
                jobsub.put("field_op_id", strArrOpId[9]);
                // Both a missing extra and the literal text "null" are sent as an empty string.
                if (str_vehical_1_edt == null || str_vehical_1_edt.equals("null")) {
                    str_vehical_1_edt = "";
                }
                jobsub.put("field_op_value", str_vehical_1_edt);
                jobsub.put("compid", strArrCompId[9]);
                array.put(jobsub);
            }
            // The type field goes out only when optionFlag is "0". Unlike the other slots, its op
            // id comes from id_selection rather than strArrOpId.
            if (optionFlag.equals("0")) {
                for (int i = 0; i < 1; i++) {
                    jobsub = new JSONObject();
                    jobsub.put("dtl_form_fld_id", strArrDtlFieldValues[1]);
                    jobsub.put("fld_id", strArrFieldId[1]);
                    jobsub.put("field_op_id", id_selection);
                    jobsub.put("field_op_value", violation_type);
                    jobsub.put("compid", strArrCompId[1]);
                    array.put(jobsub);
                }
            }
            json.put("fields", array);
            // The body is the JSON text sent as UTF-8. EntityUtils reads the response body
            // whatever the HTTP status, so an error page also ends up in result.
            httppost = new HttpPost(url);
            se = new StringEntity(json.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        } catch (Exception e) {
            // Any other failure, such as a JSON error, an index out of range or a null bitmap,
            // also leaves result as "".
            e.printStackTrace();
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and returns the encoded bytes.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(JPEG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Decodes the input, re-encodes it as JPEG twice at quality 100 and returns the second
     * encoding. No scaling is applied, so dimensions do not change.
     */
    byte[] resizeImage(byte[] input) {
        Bitmap original = BitmapFactory.decodeByteArray(input, 0, input.length);
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        original.compress(JPEG, 100, blob);
        Bitmap bmpImage = BitmapFactory.decodeStream(new ByteArrayInputStream(blob.toByteArray()));
        ByteArrayOutputStream blob1 = new ByteArrayOutputStream();
        bmpImage.compress(JPEG, 100, blob1);
        return blob1.toByteArray();
    }

    /**
     * Queries the content resolver for the Uri and returns the MediaStore DATA column of the first
     * row. It assumes the query returns at least one row.
     */
    public String getAbsolutePathFromURI(Uri uri) {
        Cursor c = mContext.getContentResolver().query(uri, null, null, null, null);
        c.moveToFirst();
        return c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
    }

    /**
     * The toolbar's home arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Created in onPreExecute and shared by onPostExecute and violation_responce, which closes it
     * again from the success dialog.
     */
    ProgressDialog dialog1;

    /**
     * The success dialog cannot be cancelled, so OK is the only way out. Its clear-task flags
     * start a fresh home screen, and back then cannot return to this preview.
     */
    public void violation_responce(String strSuccess) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(strSuccess);
        dialog.setCancelable(false);
        dialog.setPositiveButton("OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dia, int id) {
                    Intent intent = new Intent(mContext, MainActivity_Dynamic_Home.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("location_status", "from_detail");
                    startActivity(intent);
                    dialog1.dismiss();
                    dia.cancel();
                }
            });
        dialog.show();
    }

    /**
     * Retry dialog that re-posts to the same endpoint. Unlike onClick, it also requires a
     * non-empty violation_type before posting.
     */
    public void dialog_tryagain(String strErrorConnectivity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setMessage(strErrorConnectivity);
        dialog.setPositiveButton("OK",
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dia, int id) {
                    if (!address.equals("") && !violation_type.equals("")) {
                        if (isNetworkAvailable()) {
                            btn_confirm.setEnabled(false);
                            (new GetDataTask(Utility.getAPI(1, PreviewDetail_Activity.this) + "appsarapost.svc/PostUserForm"))
                                .execute();
                        } else {
                            Toast.makeText(PreviewDetail_Activity.this, getString(R.string.nointernet),
                                Toast.LENGTH_SHORT).show();
                        }
                    }
                    dia.cancel();
                }
            });
        dialog.show();
    }

    /**
     * Returns false when the service lookup throws a SecurityException or there is no active
     * network. Being in the middle of connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * One-shot task for a single post: show the progress dialog, run PostMethod on a worker
     * thread, then judge result on the UI thread. API_NO holds the full URL, not a number.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        String jsonObject, message = "";
        private String API_NO;

        private GetDataTask(String API_NO) {
            this.API_NO = API_NO;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(mContext);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            // result is written here, and AsyncTask makes that write visible to onPostExecute.
            PostMethod(mContext, API_NO);

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                System.out.println("Res : " + result);

                // An empty result covers every failure in PostMethod, from connection errors to
                // exceptions before the request is sent.
                if (!result.equals("")) {
                    JSONObject json;
                    try {
                        // The progress dialog is closed before parsing. If parsing throws, the
                        // button is re-enabled and a message is shown.
                        dialog1.cancel();
                        if (!result.equals("")) {
                            json = new JSONObject(result);
                            // getString throws JSONException when "success" is missing, which
                            // leads to the retry toast. {"success":"TRUE"} counts as success, and
                            // {"success":false} yields "false", which also leads to the retry
                            // toast.
                            String status = json.getString("success");
                            if (status.equalsIgnoreCase("true")) {
                                String message = "Success";
                                violation_responce(message);
                            } else {
                                btn_confirm.setEnabled(true);
                                Toast.makeText(mContext, "Please try again... ", Toast.LENGTH_LONG).show();

                            }

                        } else {
                            btn_confirm.setEnabled(true);
                            Toast.makeText(mContext, "Please try again... ", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        btn_confirm.setEnabled(true);
                        Toast.makeText(mContext, "Please try again... ", Toast.LENGTH_LONG).show();
                    }

                } else {
                    dialog1.cancel();
                    btn_confirm.setEnabled(true);
                    General_Dialog.showDialog(mContext, "Unable to connect to server , Try again!");
                }
            } catch (Exception e) {
                // Any other exception is only logged at info level.
                Log.i(TAG, "" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Compresses the bitmap in the given format and quality, then Base64-encodes it. DEFAULT
     * inserts line breaks into long output. A photo that failed to decode arrives here as null and
     * throws, and PostMethod's catch handles that.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }
}
