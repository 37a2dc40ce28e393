/*
 * Collects a photo violation report and passes it on. onCreate reads the extras, wires up the
 * photo grid and the next button, asks for location permission and starts GetViolationForm. That
 * task fills the parallel field arrays, violationTypes and formId, and openPreview cannot succeed
 * until formId is set. Photos arrive through onActivityResult and addImage, which keep the
 * "AddImage" tile at the end of imageList. openPreview checks the input, reads the last known
 * location and puts everything, raw field arrays included, into extras for PreviewDetail_Activity;
 * optionFlag is the one hook a subclass overrides.
 */
package com.soldelix.appsaracms;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import LorsaTo.ImageAdapter_;
import LorsaTo.SelectViolance_Adaper;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import utility.Utility;

/**
 * Photo violation report (designLayoutId 8): loads the report form (content_type_id /
 * content_type_value), takes the violation type, up to four photos, the address, the number
 * and a comment, and hands them to PreviewDetail_Activity, which posts the form. The form's
 * fields by index: 0 first photo, 1 violation type (its options are the types), 2 address,
 * 3 number, 4-6 further photos, 7 comment, 8 fixed "0", 9 optional vehicle field.
 */
public class ImageViolation_Activity extends Base_Action_Activity {

    /**
     * Counts real photos. addImage re-adds the tile only while the list, with the new photo, holds
     * fewer than four entries, so the fourth photo leaves no tile.
     */
    private static final int MAX_IMAGES = 4;
    /**
     * REQUEST_CAMERA and SELECT_FILE tell results apart in onActivityResult. REQUEST_LOCATION is
     * only passed to requestPermissions, and onRequestPermissionsResult ignores its answer.
     */
    private static final int REQUEST_CAMERA = 0, SELECT_FILE = 1, REQUEST_LOCATION = 124;

    String type = "", item_title = "", content_type_id = "", content_type_value = "", product_Name = "";
    String url, jsonresponse, formId = "";
    /**
     * The five arrays are parallel and indexed by a field's position in the form's Field array, up
     * to ten. Slots beyond fieldCount, and strOpId for fields without options, stay null and are
     * passed on as null.
     */
    String[] strFieldId = new String[10];
    String[] strDtlFieldValues = new String[10];
    String[] strCompId = new String[10];
    String[] strOpId = new String[10];
    String[] strFieldVal = new String[10];
    /**
     * The number of fields read, capped at 10; a value above 9 means field 9, the vehicle field,
     * exists.
     */
    int fieldCount = 0;
    /**
     * One map per option of field 1, holding "id" and "title". The spinner adapter is built from
     * this list, so spinner positions index it directly.
     */
    ArrayList<HashMap<String, String>> violationTypes = new ArrayList<>();
    ArrayList<String> imageList = new ArrayList<>();
    /**
     * pictureImagePath is where the camera was told to write, and it is checked on return.
     * userChoosenTask keeps the picked action across a permission prompt so that it can be resumed
     * afterwards.
     */
    String pictureImagePath = "", userChoosenTask = "";

    LinearLayout lin_violation_type;
    Spinner spinner_violation_type;
    GridView grid_violation_images;
    EditText edt_violation_address, edt_violation_number, edt_violation_comment, edt_violation_vehicle;
    TextView txt_violation_next;
    ImageAdapter_ imageAdapter;
    ProgressDialog pDialog;

    /**
     * PreviewDetail_Activity's "option_flag": "0" shows and posts the violation type (field 1),
     * "1" leaves it out.
     */
    protected String optionFlag() {
        return "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_violation);

        Intent intent = getIntent();
        // Missing extras become "", so later equals calls and URL building never see null; a
        // missing content_type_id becomes an empty path segment.
        type = nonNull(intent.getStringExtra("type"));
        item_title = nonNull(intent.getStringExtra("item_title"));
        content_type_id = nonNull(intent.getStringExtra("content_type_id"));
        content_type_value = nonNull(intent.getStringExtra("content_type_value"));
        product_Name = nonNull(intent.getStringExtra("product_Name"));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_violation);
        toolbar.setTitle(item_title);
        // parseColor throws on an empty or unparseable AppColor; the catch keeps the toolbar's
        // default colour.
        try {
            toolbar.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lin_violation_type = (LinearLayout) findViewById(R.id.lin_violation_type);
        spinner_violation_type = (Spinner) findViewById(R.id.spinner_violation_type);
        grid_violation_images = (GridView) findViewById(R.id.grid_violation_images);
        edt_violation_address = (EditText) findViewById(R.id.edt_violation_address);
        edt_violation_number = (EditText) findViewById(R.id.edt_violation_number);
        edt_violation_comment = (EditText) findViewById(R.id.edt_violation_comment);
        edt_violation_vehicle = (EditText) findViewById(R.id.edt_violation_vehicle);
        txt_violation_next = (TextView) findViewById(R.id.txt_violation_next);

        if (optionFlag().equals("1")) {
            lin_violation_type.setVisibility(View.GONE);
        }

        // "AddImage" is the add tile, kept last while fewer than MAX_IMAGES photos are taken.
        imageList.add("AddImage");
        imageAdapter = new ImageAdapter_(this, imageList);
        grid_violation_images.setAdapter(imageAdapter);
        grid_violation_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Re-adds the tile only when it is missing, which happens when all four photos
                // were taken, so the list never holds two tiles.
                if (view.getId() == R.id.img_delete) {
                    // The adapter removes the deleted photo right after this call.
                    if (!imageList.contains("AddImage")) {
                        imageList.add("AddImage");
                    }
                } else if (imageList.get(position).equals("AddImage")) {
                    addPhoto();
                }
            }
        });

        txt_violation_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPreview();
            }
        });

        // Asked here because lastLocation needs this permission at preview time. If it is refused,
        // the report goes out with 0.0 coordinates.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }

        if (isNetworkAvailable()) {
            // The path ends with content_type_id/content_type_value/db_name/User_id;
            // GetViolationForm encodes the spaces before the call.
            url = Utility.getAPI(1, this) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/"
                    + ApplicationPreferences.getValue("db_name", this) + "/" + ApplicationPreferences.getValue("User_id", this);
            new GetViolationForm().execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * "Camera" reports take their photos with the camera only; other types may also pick one
     * from the gallery.
     */
    private void addPhoto() {
        // The match ignores case, so "camera" also skips the choice dialog.
        if (type.equalsIgnoreCase("Camera")) {
            userChoosenTask = "Take Photo";
            // When checkPermission returns false, userChoosenTask is already "Take Photo", and
            // onRequestPermissionsResult opens the camera once access is granted.
            if (Utility.checkPermission(this)) {
                openBackCamera();
            }
            return;
        }
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Cancel leaves userChoosenTask unchanged, so a later permission grant may still
                // run an earlier choice.
                if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                    return;
                }
                userChoosenTask = items[item].toString();
                if (Utility.checkPermission(ImageViolation_Activity.this)) {
                    runChoosenTask();
                }
            }
        });
        builder.show();
    }

    /**
     * Any other value, such as "", does nothing.
     */
    private void runChoosenTask() {
        if (userChoosenTask.equals("Take Photo")) {
            openBackCamera();
        } else if (userChoosenTask.equals("Choose from Gallery")) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
        }
    }

    private File photoDir() {
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // files are used then.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : getFilesDir();
    }

    private void openBackCamera() {
        // A timestamp name gives each photo its own file, so a new photo does not overwrite an
        // earlier one.
        File file = new File(photoDir(), System.currentTimeMillis() + ".jpg");
        pictureImagePath = file.getAbsolutePath();
        Uri outputFileUri;
        // From Lollipop on, the camera gets a content URI from the app's FileProvider authority,
        // and the grant flag below gives it write access to that URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            outputFileUri = FileProvider.getUriForFile(this, "com.soldelix.appsaracms.provider", file);
        } else {
            outputFileUri = Uri.fromFile(file);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 is Utility.checkPermission's request (camera and storage).
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Resumes the action stored in userChoosenTask; only the first permission's result is
            // checked.
            runChoosenTask();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker adds nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // Added only if the camera actually wrote the file it was told to write.
            if (new File(pictureImagePath).exists()) {
                addImage(pictureImagePath);
            }
        } else if (requestCode == SELECT_FILE && data != null && data.getData() != null) {
            // PreviewDetail_Activity reads the photos by file path, so the picked one is copied.
            try {
                // Any failure while copying is logged and no photo is added.
                File file = new File(photoDir(), System.currentTimeMillis() + ".jpg");
                InputStream in = getContentResolver().openInputStream(data.getData());
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.close();
                addImage(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example, [p1, p2, AddImage] becomes [p1, p2, p3, AddImage], while [p1, p2, p3, AddImage]
     * becomes [p1, p2, p3, p4] with no tile.
     */
    private void addImage(String path) {
        imageList.remove("AddImage");
        imageList.add(path);
        if (imageList.size() < MAX_IMAGES) {
            imageList.add("AddImage");
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * The last known position (GPS, else network), or null when there is none or no permission.
     */
    private Location lastLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried before network, and the first non-null fix wins. A SecurityException raised
        // without permission is caught, and the next provider is tried.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void openPreview() {
        // A copy, so dropping the tile does not change the list the grid shows.
        ArrayList<String> photos = new ArrayList<>(imageList);
        photos.remove("AddImage");
        String address = edt_violation_address.getText().toString().trim();
        // The checks run in this order: form loaded, at least one photo, types present (only with
        // flag "0"), address. Only the first failing one shows its toast.
        if (formId.equals("")) {
            toast("Please try again... ");
        } else if (photos.isEmpty()) {
            toast(getString(R.string.scr_violation_no_photo));
        } else if (optionFlag().equals("0") && violationTypes.isEmpty()) {
            toast(getString(R.string.scr_violation_no_type));
        } else if (address.equals("")) {
            toast(getString(R.string.scr_violation_no_address));
        } else {
            ArrayList<String> captions = new ArrayList<>();
            // One caption per photo, all set to product_Name.
            for (int i = 0; i < photos.size(); i++) {
                captions.add(product_Name);
            }
            String violation_type = product_Name, id_selection = "";
            if (optionFlag().equals("0")) {
                // Once the list is non-empty the spinner has a selection, so the position points
                // at an entry.
                HashMap<String, String> selected = violationTypes.get(spinner_violation_type.getSelectedItemPosition());
                violation_type = selected.get("title");
                id_selection = selected.get("id");
            }
            Location location = lastLocation();

            Intent i = new Intent(this, PreviewDetail_Activity.class);
            i.putStringArrayListExtra("img_list", photos);
            i.putStringArrayListExtra("caption_list", captions);
            i.putExtra("address", address);
            // Both coordinates fall back to 0.0 when no fix is known.
            i.putExtra("latitude", location != null ? location.getLatitude() : 0.0);
            i.putExtra("longitude", location != null ? location.getLongitude() : 0.0);
            i.putExtra("number_plat", edt_violation_number.getText().toString().trim());
            // Field 3's label, or "" when the form had fewer than four fields.
            i.putExtra("number_title", nonNull(strFieldVal[3]));
            i.putExtra("comment", edt_violation_comment.getText().toString().trim());
            i.putExtra("Form_Id", formId);
            // The whole arrays are sent, null slots included, with the indexes unchanged.
            i.putExtra("fieldId_list1", strFieldId);
            i.putExtra("fieldValues_list1", strDtlFieldValues);
            i.putExtra("compId_list1", strCompId);
            i.putExtra("opId_list", strOpId);
            i.putExtra("option_flag", optionFlag());
            // "1" when the form has the vehicle field (index 9), which is then posted too.
            i.putExtra("str_vehical_1", fieldCount > 9 ? "1" : "0");
            i.putExtra("str_vehical_1_edt", edt_violation_vehicle.getText().toString().trim());
            i.putExtra("violation_type", violation_type);
            i.putExtra("id_selection", id_selection);
            startActivity(i);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The form definition: {success, Form:[{FormTitle, FormId, Field:[{FldId, DtlFieldValues,
     * CompId, FieldVal, OpectionValue:[{OpId, OpValue}]}]}]}, as for the QR form.
     */
    private class GetViolationForm extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ImageViolation_Activity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Spaces, for example in db_name, become %20; no other character is encoded.
            url = url.replaceAll(" ", "%20");
            jsonresponse = new ServiceHandler().makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    // A missing key throws JSONException, which the catch below handles; a
                    // "success" other than "true" leaves formId "".
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {
                        JSONObject form = jsonObj.getJSONArray("Form").getJSONObject(0);
                        JSONArray fieldArray = form.getJSONArray("Field");
                        // Extra fields are dropped so that every index fits the ten-slot arrays;
                        // 12 fields give a fieldCount of 10.
                        fieldCount = Math.min(fieldArray.length(), 10);
                        for (int j = 0; j < fieldCount; j++) {
                            JSONObject field = fieldArray.getJSONObject(j);
                            strFieldId[j] = field.getString("FldId");
                            strDtlFieldValues[j] = field.getString("DtlFieldValues");
                            strCompId[j] = field.getString("CompId");
                            strFieldVal[j] = field.getString("FieldVal");
                            JSONArray options = field.optJSONArray("OpectionValue");
                            if (options != null && options.length() > 0) {
                                // Only the first option's id is kept for each field.
                                strOpId[j] = options.getJSONObject(0).getString("OpId");
                            }
                            // Field 1's options are the violation types.
                            if (j == 1 && options != null) {
                                for (int k = 0; k < options.length(); k++) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("id", options.getJSONObject(k).getString("OpId"));
                                    map.put("title", options.getJSONObject(k).getString("OpValue"));
                                    violationTypes.add(map);
                                }
                            }
                        }
                        // Set last, so if any field fails to parse, formId stays "" and the screen
                        // reports failure even though the arrays may be partly filled.
                        formId = form.getString("FormId");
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
            pDialog.dismiss();
            if (formId.equals("")) {
                toast("Please try again... ");
                return;
            }
            // The spinner gets its adapter only after a successful load.
            spinner_violation_type.setAdapter(new SelectViolance_Adaper(ImageViolation_Activity.this, violationTypes));
            if (strFieldVal[3] != null) {
                edt_violation_number.setHint(strFieldVal[3]);
            }
            // The vehicle input is shown only when the form has a tenth field, and its hint is
            // that field's label.
            if (fieldCount > 9) {
                edt_violation_vehicle.setHint(strFieldVal[9]);
                edt_violation_vehicle.setVisibility(View.VISIBLE);
            }
        }
    }
}
