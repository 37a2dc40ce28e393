/*
 * Reads the caller's arguments, fetches a form definition on a background task, and turns each
 * field into an Android control. bindForm and fields() share the rule that fieldViews[j] is the
 * control for fieldArray[j], so the submit path can read values back by index. The submit path
 * builds the field entries, then PostForm calls PostMethod off the main thread and reads its reply
 * from the shared result field. The latitude and longitude fields, the camImageView field and the
 * inherited dialog2 are also shared state between the callbacks.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import LorsaTo.AdapterListType_child_form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import customeView.MyEditTextView;
import customeView.MyTextView;
import customeView.RecyclerItemClickListener;

import get_set.Dynamic_Search;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.ControlView;
import utility.Utility;

/**
 * The dynamic form screen (content type 7): create a form submission, or edit one opened from the
 * submissions list. It loads the form definition, builds one control per field, fills the values
 * the caller passed, and posts the form to PostUserForm; on success it sends "myds", which the
 * submissions list reloads on, and closes.
 */
public class Dynamic_Fragment extends Fragment_Base_Fragment
{
    /**
     * Last QR scan result, written by QRScannerActivity and sent as a field value by it and by
     * AttendanceActivity; a location code reads "lat,lon".
     */
    public static String scanValue = "";

    /**
     * Request code matched in onActivityResult to recognise the camera reply.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Arguments copied from the fragment Bundle in onCreateView; each stays null when no Bundle
     * was passed.
     */
    String P_Id, content_type_id, content_type_value, back, app_field1, content_type_value_id;
    String From_Shopping, form_resp_status_id, userForm_id, fromChild, parent_userForm_id;
    String IsUpdate, status_id_submit_btn;
    /**
     * Parallel arrays from the caller: STR_FIELD_ID[k] pairs with STR_FIELD_VALUE[k] for typed
     * values, while the spinner, check-box and radio arrays hold option ids to preselect.
     */
    String[] STR_FIELD_ID, STR_FIELD_VALUE, STR_SPINNER_FIELD_ID, STR_SPINNER_FIELD_VALUE;
    String[] STR_FIELD_CB_ID, STR_FIELD_RD_ID;
    /**
     * Coordinates from the arguments; when present, PostMethod sends them instead of the device
     * position.
     */
    String LATITUDE, LONGITUDE;

    LinearLayout lin_form;
    ServiceHandler sh;
    AsyncTask<Void, Void, Void> task;
    /**
     * jsonresponse is the raw form definition, and result is the PostUserForm reply that
     * PostForm.onPostExecute inspects.
     */
    String url, jsonresponse, result = "";
    String formId = "", formTitle = "";
    /**
     * Set to 1 by GetForm only after a usable form was parsed; onPostExecute builds the form only
     * in that case.
     */
    int flag = 0;
    /**
     * Start empty, so bindForm adds no fields and no child list when the reply lacks them.
     */
    JSONArray fieldArray = new JSONArray(), childArray = new JSONArray();
    // One control per entry of fieldArray, in the same order.
    List<View> fieldViews = new ArrayList<>();
    // The photo field the camera was opened for.
    ImageView camImageView;
    /**
     * Device position from getLocation; both stay 0 when no last-known fix exists.
     */
    double latitude = 0, longitude = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null Bundle skips every read below, leaving all these fields null.
        Bundle extras = getArguments();
        if (extras != null) {
            P_Id = extras.getString("P_Id", "");
            // Content type defaults to "7", and the flags default to "0" or "no" so later string
            // comparisons have a value.
            content_type_id = extras.getString("content_type_id", "7");
            content_type_value = extras.getString("content_type_value", "");
            back = extras.getString("back", "");
            app_field1 = extras.getString("app_field1", "");
            content_type_value_id = extras.getString("content_type_value_id", "");
            From_Shopping = extras.getString("From_Shopping", "0");
            form_resp_status_id = extras.getString("form_resp_status_id", "");
            userForm_id = extras.getString("userForm_id", "");
            fromChild = extras.getString("fromChild", "0");
            parent_userForm_id = extras.getString("parent_userForm_id", "");
            IsUpdate = extras.getString("IsUpdate", "no");
            status_id_submit_btn = extras.getString("status_id_submit_btn", "");
            STR_FIELD_ID = extras.getStringArray("STR_FIELD_ID");
            STR_FIELD_VALUE = extras.getStringArray("STR_FIELD_VALUE");
            STR_SPINNER_FIELD_ID = extras.getStringArray("STR_SPINNER_FIELD_ID");
            STR_SPINNER_FIELD_VALUE = extras.getStringArray("STR_SPINNER_FIELD_VALUE");
            // These four are put with putSerializable, so they are read the same way.
            STR_FIELD_CB_ID = (String[]) extras.getSerializable("STR_FIELD_CB_ID");
            STR_FIELD_RD_ID = (String[]) extras.getSerializable("STR_FIELD_RD_ID");
            LATITUDE = (String) extras.getSerializable("LATITUDE");
            LONGITUDE = (String) extras.getSerializable("LONGITUDE");
        }

        lin_form = new LinearLayout(getActivity());
        lin_form.setOrientation(LinearLayout.VERTICAL);
        lin_form.setBackgroundColor(Color.WHITE);
        lin_form.setClickable(true);
        // Opaque and clickable, as it is added on top of the page below.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setBackgroundColor(Color.WHITE);
        scrollView.setClickable(true);
        scrollView.addView(lin_form);

        sh = new ServiceHandler();
        // Fills latitude and longitude early, so a post made without pressing a location icon
        // still has coordinates.
        getLocation();
        if (isNetworkAvailable()) {
            // The definition URL is the API base followed by app_method, then content_type_id,
            // content_type_value, database name and user id separated by "/".
            url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/"
                    + ApplicationPreferences.getValue("db_name", getActivity()) + "/" + ApplicationPreferences.getValue("User_id", getActivity());
            // Kept in task so onDestroy can cancel the load if the fragment goes away first.
            task = new GetForm().execute();
        } else {
            toast(getString(R.string.nointernet));
        }
        return scrollView;
    }

    /**
     * Loads the form definition: {success, Form:[{FormTitle, FormId, Field:[{FldId, DtlFieldValues,
     * CompId, CompName, FieldVal, IsRequired, OpectionValue:[{OpId, OpValue}]}], ChildForm:[{FormId,
     * FormTitle}]}]}; the first form is used.
     */
    private class GetForm extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user cannot reach the half-built form before onPostExecute
            // dismisses it.
            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage(getString(R.string.plzwait));
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Spaces in the URL are percent-encoded as "%20" before the call.
            jsonresponse = sh.makeServiceCall(url.replaceAll(" ", "%20"), 1);
            // Reset first, so a reply that fails to parse is reported as failure.
            flag = 0;
            try {
                JSONObject obj = new JSONObject(jsonresponse);
                // Needs "success" equal to "true", ignoring case, and at least one form; only the
                // first form is used.
                if (obj.getString("success").equalsIgnoreCase("true") && obj.getJSONArray("Form").length() > 0) {
                    JSONObject form = obj.getJSONArray("Form").getJSONObject(0);
                    formTitle = form.getString("FormTitle");
                    formId = form.getString("FormId");
                    fieldArray = form.getJSONArray("Field");
                    // ChildForm is optional; without it childArray stays empty.
                    if (form.has("ChildForm")) {
                        childArray = form.getJSONArray("ChildForm");
                    }
                    flag = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog2.dismiss();
            if (flag == 1) {
                try {
                    // Runs on the main thread, because it adds views.
                    bindForm();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                toast("Please try again... ");
            }
        }
    }

    /**
     * Builds the title, one control per field (with the values passed for editing), the submit
     * button and, for a saved submission, the buttons of its child forms.
     */
    private void bindForm() throws JSONException {
        Context c = getActivity();
        // Title first, then for each field its label and control in server order.
        lin_form.addView(ControlView.setTextView(c, formTitle));
        for (int j = 0; j < fieldArray.length(); j++) {
            JSONObject field = fieldArray.getJSONObject(j);
            String comp = field.getString("CompName");
            String label = field.getString("FieldVal");
            // "" when the caller passed no value for this field id, which is the case for a new
            // submission.
            String value = value(field.getString("FldId"));
            JSONArray options = field.getJSONArray("OpectionValue");
            View control;
            if (comp.equals("DropDown")) {
                ArrayList<String> values = new ArrayList<>();
                // Defaults to the first option; when several options are listed in
                // STR_SPINNER_FIELD_ID, the last match wins.
                int selected = 0;
                for (int k = 0; k < options.length(); k++) {
                    values.add(options.getJSONObject(k).getString("OpValue"));
                    if (has(STR_SPINNER_FIELD_ID, options.getJSONObject(k).getString("OpId"))) {
                        selected = k;
                    }
                }
                Spinner spinner = ControlView.setSpinnerView(c, values);
                spinner.setSelection(selected);
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(spinner);
                control = spinner;
            } else if (comp.equals("RedioButton")) {
                RadioGroup radioGroup = ControlView.setRadioGroupView(c);
                for (int k = 0; k < options.length(); k++) {
                    RadioButton radioButton = ControlView.setRadioButtonView(c, options.getJSONObject(k).getString("OpValue"));
                    // A generated id lets radioGroup.check select this button; buttons are added
                    // in option order, so child k is option k.
                    radioButton.setId(View.generateViewId());
                    radioGroup.addView(radioButton);
                    if (has(STR_FIELD_RD_ID, options.getJSONObject(k).getString("OpId"))) {
                        radioGroup.check(radioButton.getId());
                    }
                }
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(radioGroup);
                control = radioGroup;
            } else if (comp.equals("CheckBox")) {
                LinearLayout checkBoxes = ControlView.setLinearCardViewView(c);
                for (int k = 0; k < options.length(); k++) {
                    CheckBox checkBox = ControlView.setCheckBoxView(c, options.getJSONObject(k).getString("OpValue"));
                    // Child k is option k, which fields() relies on when it maps checked boxes
                    // back to options.
                    checkBox.setChecked(has(STR_FIELD_CB_ID, options.getJSONObject(k).getString("OpId")));
                    checkBoxes.addView(checkBox);
                }
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(checkBoxes);
                control = checkBoxes;
            } else if (comp.equals("Date") || comp.equals("Time")) {
                LinearLayout row = ControlView.setLinearLayoutViewForm(c, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView dateView = ControlView.setDateView(c, value);
                dateView.setHint(comp.equals("Date") ? R.string.lbl_select_date : R.string.lbl_select_time);
                ImageView icon = comp.equals("Date") ? ControlView.setImageViewView(c) : ControlView.setTimeImageViewView(c);
                // The icon and the text share one listener, so tapping either opens the same
                // picker that writes into dateView.
                View.OnClickListener picker = comp.equals("Date") ? datePicker(dateView) : timePicker(dateView);
                dateView.setOnClickListener(picker);
                icon.setOnClickListener(picker);
                row.addView(dateView);
                row.addView(icon);
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(row);
                control = dateView;
            } else if (comp.equals("Rating")) {
                LinearLayout row = ControlView.setLinearLayoutRatingViewForm(c);
                RatingBar ratingBar = ControlView.setRatingView(c, label);
                // A stored rating arrives as text, for example "4" sets four stars.
                if (!value.equals("")) {
                    ratingBar.setRating(Float.parseFloat(value));
                }
                row.addView(ratingBar);
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(row);
                control = ratingBar;
            } else if (comp.equals("Location")) {
                LinearLayout row = ControlView.setGPSLinearLayoutView(c);
                TextInputLayout inputLayout = ControlView.setGPSTextInputLayoutView(c);
                final MyEditTextView locationView = ControlView.setInputEditTextViewLocation(c, value);
                inputLayout.addView(locationView);
                inputLayout.setHint(label);
                ImageView gps = ControlView.setLocationImageView(c);
                gps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refreshes the last-known fix on each tap; with no fix the text becomes
                        // "0.0,0.0".
                        getLocation();
                        locationView.setText(latitude + "," + longitude);
                    }
                });
                row.addView(inputLayout);
                row.addView(gps);
                lin_form.addView(row);
                control = locationView;
            } else if (comp.equals("Image")) {
                LinearLayout row = ControlView.setLinearCamImgView(c);
                // Starts with the add-image icon, which stays when no photo value was passed.
                final ImageView imageView = ControlView.setImageViewView(c, R.mipmap.icon_addimage);
                imageView.setImageResource(R.mipmap.icon_addimage);
                // The photo travels as base64 JPEG in the view's tag.
                imageView.setTag(value);
                if (!value.equals("")) {
                    // The stored value is decoded as base64 and shown as a bitmap.
                    byte[] bytes = Base64.decode(value, Base64.DEFAULT);
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Remembers which photo field opened the camera, so onActivityResult
                        // updates that field only.
                        camImageView = imageView;
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    }
                });
                row.addView(imageView);
                lin_form.addView(ControlView.setTextView(c, label));
                lin_form.addView(row);
                control = imageView;
            } else {
                TextInputLayout inputLayout = ControlView.setTextInputLayoutView(c);
                TextView textView;
                if (comp.equals("TextArea")) {
                    textView = ControlView.setInputEditTextAreaView(c, value);
                } else if (comp.equals("Email")) {
                    // Offers the signed-in user's e-mail address.
                    ArrayList<String> emails = new ArrayList<>();
                    emails.add(ApplicationPreferences.getValue("user_email", c));
                    AutoCompleteTextView emailView = ControlView.setInputAutoComplateTextView(c, emails);
                    emailView.setText(value);
                    textView = emailView;
                } else {
                    textView = ControlView.setInputEditTextView(c, value);
                }
                inputLayout.addView(textView);
                inputLayout.setHint(label);
                lin_form.addView(inputLayout);
                // The value read later is whatever text is in this view.
                control = textView;
            }
            // Added after every branch, keeping fieldViews aligned index-for-index with
            // fieldArray.
            fieldViews.add(control);
        }

        // The button reads "update" when IsUpdate is "yes", ignoring case, and "submit" otherwise.
        MyTextView submit = ControlView.setButtonView(c, getString(IsUpdate.equalsIgnoreCase("yes") ? R.string.lbl_update : R.string.lbl_submit));
        // Uses the stored AppColor, or gray when none has been saved.
        submit.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", c)));
        submit.setTextColor(Color.WHITE);
        submit.setPadding(16, 16, 16, 16);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONArray fields = fields();
                    // A null array means a required field is empty; fields() has already shown a
                    // toast.
                    if (fields == null) {
                        return;
                    }
                    if (isNetworkAvailable()) {
                        // The definition came from API base 1, and the post goes to
                        // appsarapost.svc/PostUserForm on the same base.
                        new PostForm(Utility.getAPI(1, getActivity()) + "appsarapost.svc/PostUserForm", fields).execute();
                    } else {
                        toast(getString(R.string.nointernet));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        lin_form.addView(submit);

        // A saved submission lists its child forms; each opens the child form's submissions
        // that belong to this one.
        if (!userForm_id.equals("") && childArray.length() > 0) {
            final List<Dynamic_Search> children = new ArrayList<>();
            for (int k = 0; k < childArray.length(); k++) {
                Dynamic_Search child = new Dynamic_Search();
                child.setForm_Id(childArray.getJSONObject(k).getString("FormId"));
                child.setFormTitle(childArray.getJSONObject(k).getString("FormTitle"));
                children.add(child);
            }
            RecyclerView recyclerView = new RecyclerView(c);
            recyclerView.setLayoutManager(new LinearLayoutManager(c));
            recyclerView.setAdapter(new AdapterListType_child_form(c, children));
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(c, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Counts the fragment pushed on top; this class lowers the counter in its own
                    // onDestroy.
                    MainActivity_Dynamic_Home.fragmentCount++;
                    Bundle args = new Bundle();
                    // The child screen gets the child form id, its title for the back label, the
                    // parent submission id, and fromChild "1".
                    args.putString("content_type_value", children.get(position).getForm_Id());
                    args.putString("back", children.get(position).getFormTitle());
                    args.putString("userForm_id", userForm_id);
                    args.putString("fromChild", "1");
                    Dynamic_Search_Fragment fragment = new Dynamic_Search_Fragment();
                    fragment.setArguments(args);
                    // Added over this fragment with a back-stack entry, so Back returns to this
                    // form.
                    getActivity().getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragment).addToBackStack(null).commit();
                }
            }));
            lin_form.addView(recyclerView);
        }
    }

    /** The value passed for editing under this field id, or "". */
    private String value(String fldId) {
        // Either array may be null when not passed; the loop stops at the shorter one, so with ids
        // {"5","9"} and values {"a"}, asking for "9" returns "".
        if (STR_FIELD_ID != null && STR_FIELD_VALUE != null) {
            for (int k = 0; k < STR_FIELD_ID.length && k < STR_FIELD_VALUE.length; k++) {
                if (fldId.equals(STR_FIELD_ID[k]) && STR_FIELD_VALUE[k] != null) {
                    return STR_FIELD_VALUE[k];
                }
            }
        }
        return "";
    }

    /**
     * True when id appears in ids; a null array or null entries never match.
     */
    private static boolean has(String[] ids, String id) {
        if (ids != null) {
            for (String s : ids) {
                if (id.equals(s)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The "fields" entries of the post: one per field, and one per chosen option of a drop-down,
     * radio or check-box field. Returns null, after a toast, when a required field is empty.
     */
    private JSONArray fields() throws JSONException {
        // Rebuilt on each press, so the current control states are what gets posted.
        JSONArray fields = new JSONArray();
        for (int j = 0; j < fieldArray.length(); j++) {
            JSONObject field = fieldArray.getJSONObject(j);
            JSONArray options = field.getJSONArray("OpectionValue");
            // Relies on fieldViews[j] belonging to fieldArray[j], set up in bindForm.
            View control = fieldViews.get(j);
            // Remembers the size before this field, so the required check can tell whether the
            // field added anything.
            int count = fields.length();
            // Tested before ViewGroup because Spinner is itself a ViewGroup and would otherwise
            // take the check-box path.
            if (control instanceof Spinner) {
                // The spinner list was built in option order, so the selected position is the
                // option index.
                putField(fields, field, options.getJSONObject(((Spinner) control).getSelectedItemPosition()), null);
            } else if (control instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) control;
                for (int k = 0; k < group.getChildCount(); k++) {
                    // Radio groups and check-box rows hold only CompoundButtons, child k matching
                    // option k; each checked one becomes its own entry.
                    if (((CompoundButton) group.getChildAt(k)).isChecked()) {
                        putField(fields, field, options.getJSONObject(k), null);
                    }
                }
            } else {
                String value;
                if (control instanceof RatingBar) {
                    // Only whole stars are sent: 3.5 stars gives "3", and 0 gives "", so the field
                    // is left out.
                    value = ((RatingBar) control).getRating() > 0 ? String.valueOf((int) ((RatingBar) control).getRating()) : "";
                } else if (control instanceof ImageView) {
                    // The tag holds the base64 photo, or the passed value; "" means no photo.
                    value = (String) control.getTag();
                } else {
                    value = ((TextView) control).getText().toString();
                }
                // Empty values add nothing, so a blank required field fails the check below.
                if (!value.equals("")) {
                    // A free-value field sends the id of its first option together with the
                    // entered value.
                    putField(fields, field, options.getJSONObject(0), value);
                }
            }
            // Example: a required check-box field with nothing ticked adds no entry, so count
            // equals the length, and the method shows a toast and returns null.
            if (fields.length() == count && field.getString("IsRequired").equalsIgnoreCase("yes")) {
                toast("Please fill " + field.getString("FieldVal"));
                return null;
            }
        }
        return fields;
    }

    /**
     * With a null value the option's own text is sent, as for choice fields; otherwise the entered
     * value is sent.
     */
    private void putField(JSONArray fields, JSONObject field, JSONObject option, String value) throws JSONException {
        JSONObject fieldJson = new JSONObject();
        fieldJson.put("dtl_form_fld_id", field.getString("DtlFieldValues"));
        fieldJson.put("fld_id", field.getString("FldId"));
        fieldJson.put("field_op_id", option.getString("OpId"));
        fieldJson.put("field_op_value", value == null ? option.getString("OpValue") : value);
        fieldJson.put("compid", field.getString("CompId"));
        fieldJson.put("FieldVal", field.getString("FieldVal"));
        // Always the literal string "null".
        fieldJson.put("FileExt", "null");
        fields.put(fieldJson);
    }

    /** Posts the form; on success sends "myds" and closes. */
    private class PostForm extends AsyncTask<Void, Void, Void> {
        private final String postUrl;
        private final JSONArray fields;

        private PostForm(String postUrl, JSONArray fields) {
            this.postUrl = postUrl;
            this.fields = fields;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the worker thread, because the HTTP call blocks; the reply is left in
            // result.
            PostMethod(postUrl, fields);
            return null;
        }

        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            dialog2.cancel();
            try {
                // An empty result means the post threw; a reply whose success is not "true" also
                // counts as failure.
                if (!result.equals("") && new JSONObject(result).getString("success").equalsIgnoreCase("true")) {
                    toast("Successfully Uploaded...");
                    // Tells listeners on "myds" that a submission changed, then removes this form
                    // from the back stack.
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("myds"));
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    toast("Please try again... ");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** The PostUserForm body, as QRScannerActivity and AttendanceActivity send it; the reply is left in result. */
    public void PostMethod(String postUrl, JSONArray fields) {
        // Cleared first, so a failed post never leaves an earlier reply behind.
        result = "";
        try {
            JSONObject json = new JSONObject();
            json.put("form_id", formId);
            // Coordinates passed in the arguments win over the device fix; if one cannot be
            // parsed, the catch below leaves result "".
            json.put("user_loc_lat", LATITUDE != null ? Double.parseDouble(LATITUDE) : latitude);
            json.put("user_loc_long", LONGITUDE != null ? Double.parseDouble(LONGITUDE) : longitude);
            // Blank arguments fall back to "0" for the response status and user form id, and to
            // "1" for the submit status.
            json.put("form_response_status_id", form_resp_status_id.equals("") ? "0" : form_resp_status_id);
            json.put("status_id", status_id_submit_btn.equals("") ? "1" : status_id_submit_btn);
            json.put("user_form_id", userForm_id.equals("") ? "0" : userForm_id);
            json.put("user_comment", "any");
            json.put("user_comment_status_id", "1");
            json.put("user_id", ApplicationPreferences.getValue("User_id", getActivity()));
            json.put("dbName", ApplicationPreferences.getValue("db_name", getActivity()));
            // The parent id is sent only for a child form, meaning fromChild is "1"; otherwise the
            // literal "null" is sent.
            json.put("parent_user_form_id", fromChild.equals("1") ? parent_userForm_id : "null");
            json.put("fields", fields);
            HttpPost httppost = new HttpPost(postUrl);
            // The JSON body is sent as UTF-8 text; the reply body is read back as a string.
            httppost.setEntity(new StringEntity(json.toString(), "UTF-8"));
            HttpResponse resp = new DefaultHttpClient().execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a listener that opens a date picker on today and writes the chosen date into
     * dateView.
     */
    private View.OnClickListener datePicker(final TextView dateView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                        // The picker's month starts at 0, so month index 2 becomes "03"; the text
                        // is year-month-day.
                        dateView.setText(year + "-" + setZero(month + 1) + "-" + setZero(dayOfMonth));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.setAccentColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", getActivity())));
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        };
    }

    /**
     * Builds a listener that opens a 24-hour time picker on the current time and writes
     * hour:minute into timeView.
     */
    private View.OnClickListener timePicker(final TextView timeView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                TimePickerDialog tpd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        // Seconds are dropped; for example 9 and 5 become "09:05".
                        timeView.setText(setZero(hourOfDay) + ":" + setZero(minute));
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
                tpd.setAccentColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", getActivity())));
                tpd.show(getActivity().getFragmentManager(), "Timepickerdialog");
            }
        };
    }

    /**
     * Pads to two digits: 7 gives "07", while 12 stays "12".
     */
    private String setZero(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /** Last known position of the GPS or network provider; stays 0,0 when there is none. */
    private void getLocation() {
        try {
            LocationManager service = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first and the network provider only when GPS has no fix; a missing
            // permission leaves the old values.
            Location location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful camera reply for the photo field that was tapped.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && data != null && camImageView != null) {
            // Without an output URI, the capture intent returns a small bitmap in the "data"
            // extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            camImageView.setImageBitmap(photo);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compressed to JPEG at quality 90 and stored as single-line base64 in the tag, which
            // fields() sends.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            camImageView.setTag(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a form load that is still running, so its result is not applied after the fragment
        // is gone.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        // Undoes the count added when this screen was pushed, without going below zero.
        if (MainActivity_Dynamic_Home.fragmentCount > 0) {
            MainActivity_Dynamic_Home.fragmentCount--;
        }
    }
}
