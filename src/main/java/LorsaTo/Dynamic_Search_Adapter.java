/*
 * Backs a list of submitted form responses, one row per entry in mSearchData, showing the entry's
 * title, submitter, submitted date, an underlined status link and a "View" link, on alternating
 * gray and white backgrounds. Tapping the status opens a dialog where the user picks a new status,
 * remark, date and time. Submitting that dialog either opens another page through
 * DesignLayoutIdCall, when the chosen status id is "91", or posts the change through GetDataTask
 * and PostMethod. Tapping "View" fetches the status history through MyAsyncTask_Status_History and
 * lists it in a second dialog, and tapping the row opens Dynamic_Fragment with the row's field
 * values. The submit handler writes the shared fields strStatusId, strRemarks, strCommnetDt and
 * strUserFID_dialog before it starts GetDataTask, and PostMethod reads them on a background
 * thread, so they must be set before execute is called.
 */
package LorsaTo;

import Fragments.Dynamic_Fragment;
import Fragments.Dynamic_Search_Fragment;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import customeView.MyEditTextView;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_Search;
import get_set.Dynamic_Search_Response;

import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpResponse;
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

/**
 * Positions are indexes into mSearchData, which filter narrows in place, while arraylist keeps the
 * full set of rows to filter from.
 */
public class Dynamic_Search_Adapter extends BaseAdapter {
    private LayoutInflater inflater;
    View view;
    private TextView mtxt_post_name;
    private TextView dynamic_row_item_bottom;
    private TextView dynamic_row_item_status;
    private TextView dynamic_row_item_status_history;
    /**
     * Created anew on each history tap and used by MyAsyncTask_Status_History's background fetch.
     */
    ServiceHandler sh;
    /**
     * Status names in the order of mDynamicSearchResponses, used as the spinner items in the
     * status dialog.
     */
    ArrayList<String> responseArrList = null;
    /**
     * These four HTTP objects are overwritten on every PostMethod call and are only used within
     * that call.
     */
    private HttpPost httppost;
    private StringEntity se;
    private DefaultHttpClient client;
    private HttpResponse resp;
    /**
     * Response body of the last status post; PostMethod resets it to "" first, so it stays empty
     * when the request fails, and GetDataTask.onPostExecute reads it.
     */
    String result;
    /**
     * Raw history JSON shared by all history taps; the background task clears it before each fetch
     * and the progress callback reads it afterwards.
     */
    String jsonresponse = "";
    /**
     * Kept as a field so GetDataTask can close the dialog once the server reports success; each
     * status tap replaces it with a new dialog.
     */
    Dialog dialog_status;
    /**
     * Parameters for the status post; strStatusId starts at "91" and is overwritten when a dialog
     * opens and again on submit.
     */
    String strStatusId = "91", strRemarks = "", strCommnetDt = "", strUserFID_dialog = "";
    /**
     * Maps each status name to its id. If two responses share a name, the later id wins.
     */
    HashMap<String, String> hashMaps;
    /**
     * The caller's list, shown as is; filter clears and refills it, so the caller sees the same
     * changes.
     */
    List<Dynamic_Search> mSearchData;
    List<Dynamic_Search_Response> mDynamicSearchResponses;

    /**
     * Click handlers cast this to Activity and FragmentActivity, so it must be a FragmentActivity
     * for the pickers and the row tap to work.
     */
    Context ctx;
    private LinearLayout mlin_list_item;
    /**
     * Snapshot of the rows taken at construction; rows added to mSearchData later are not in it
     * and are lost on the next filter.
     */
    ArrayList<Dynamic_Search> arraylist;
    // The child mode and parent form id of the list that shows these rows.
    public String isFromChild = "0", userForm_id1 = "0";

    /**
     * Copies the rows into arraylist and builds the spinner list and the name-to-id map from the
     * status responses. Example: responses ("Open","1") and ("Closed","2") give responseArrList
     * ["Open","Closed"] and hashMaps {Open=1, Closed=2}.
     */
    public Dynamic_Search_Adapter(List<Dynamic_Search> mSearchData, List<Dynamic_Search_Response> mDynamicSearchResponses, Context ctx) {
        this.mSearchData = mSearchData;
        this.mDynamicSearchResponses = mDynamicSearchResponses;
        arraylist = new ArrayList<>();
        arraylist.addAll(this.mSearchData);
        this.ctx = ctx;
        hashMaps = new HashMap<>();
        responseArrList = new ArrayList<>();
        for (int i = 0; i < mDynamicSearchResponses.size(); i++) {
            responseArrList.add(mDynamicSearchResponses.get(i).getSpinnerValue());
            hashMaps.put(mDynamicSearchResponses.get(i).getSpinnerValue(), mDynamicSearchResponses.get(i).getSpinnerId());
        }
    }

    @Override
    public int getCount() {
        // Follows mSearchData, so the count shrinks and grows as filter rebuilds that list.
        return mSearchData.size();
    }

    @Override
    public Object getItem(int i) {
        return mSearchData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id; ids are not stable across filtering.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The inflater is taken from the parent's context on the first call and reused afterwards.
        if (inflater == null) {
            inflater = (LayoutInflater) parent.getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        // A new row is inflated on each call without using convertView, so the view and row fields
        // always point at the row built last; the click handlers below use the final position, not
        // those fields.
        view = inflater.inflate(R.layout.dynamic_row_item, parent, false);

        mtxt_post_name = (TextView) view.findViewById(R.id.dynamic_row_item_submited_date);
        dynamic_row_item_bottom = (TextView) view.findViewById(R.id.dynamic_row_item_bottom);
        dynamic_row_item_status = (TextView) view.findViewById(R.id.dynamic_row_item_status);
        dynamic_row_item_status_history = (TextView) view.findViewById(R.id.dynamic_row_item_status_history);
        mlin_list_item = (LinearLayout) view.findViewById(R.id.dynamic_row_item_lin_item);

        // The status is wrapped in <u> so it reads as a link; the listener set further down makes
        // it one.
        dynamic_row_item_status.setText(Html.fromHtml("<u>" + mSearchData.get(position).getFormResponseStatus() + "</u>"));

        dynamic_row_item_status_history.setText(Html.fromHtml("<u>" + "View" + "</u>"));


        mtxt_post_name.setText(mSearchData.get(position).getForm_Field_Value_Title());
        // The form title is used only when it is not null, not the text "null" and not empty.
        // Example: title "Survey", user "Ann" gives "Survey by Ann  on " plus the submitted date;
        // without a title it starts at "Ann".
        if (mSearchData.get(position).getFormTitle() != null && !mSearchData.get(position).getFormTitle().equalsIgnoreCase("null") && !mSearchData.get(position).getFormTitle().equalsIgnoreCase("")) {
            dynamic_row_item_bottom.setText(mSearchData.get(position).getFormTitle() + " by " + mSearchData.get(position).getUser_name() + "  on " + mSearchData.get(position).getSubmited_dt());
        } else {
            dynamic_row_item_bottom.setText(mSearchData.get(position).getUser_name() + "  on " + mSearchData.get(position).getSubmited_dt());
        }

        try {
            // Even positions get gray and odd ones white, so row 0 is gray, row 1 white, row 2
            // gray.
            if (position % 2 == 0) {
                mlin_list_item.setBackgroundColor(ctx.getResources().getColor(R.color.gray));
            } else {
                mlin_list_item.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dynamic_row_item_status.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    // A new dialog is built on every tap; any failure below is caught at the end
                    // and the dialog is then not shown.
                    dialog_status = new Dialog(ctx);
                    dialog_status.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                    dialog_status.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_status.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_status.setContentView(R.layout.dialog_search_status);


                    String color = ApplicationPreferences.getValue("AppColor", ctx);
                    // Color.parseColor throws on a malformed AppColor value, which jumps to the
                    // outer catch and skips showing the dialog.
                    int color1 = Color.parseColor(color);

                    GradientDrawable shape = new GradientDrawable();
                    shape.setShape(GradientDrawable.RECTANGLE);
                    shape.setColor(ctx.getResources().getColor(R.color.white));
                    shape.setStroke(2, color1);
                    LinearLayout mlin_res = (LinearLayout) dialog_status.findViewById(R.id.response_lin);
                    mlin_res.setBackground(shape);
                    try {
                        // Elevation calls sit in their own try blocks so that a failure only loses
                        // the shadow and the dialog still opens.
                        mlin_res.setElevation(12);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    TextView res_dialog_title = (TextView) dialog_status.findViewById(R.id.dialog_title);
                    GradientDrawable draw_tit = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{color1, color1, color1});
                    draw_tit.setShape(GradientDrawable.RECTANGLE);
                    draw_tit.setCornerRadius(4);
                    draw_tit.setStroke(2, color1);
                    res_dialog_title.setBackground(draw_tit);
                    try {
                        res_dialog_title.setElevation(6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Picks the last status name that matches the row's status, ignoring case, or
                    // index 0 when none matches. Example: ["Open","Closed"] with row status
                    // "closed" gives 1.
                    int initUserPos = 0;
                    for (int i = 0; i < responseArrList.size(); i++) {
                        if (responseArrList.get(i).equalsIgnoreCase(mSearchData.get(position).getFormResponseStatus())) {
                            initUserPos = i;
                        }
                    }
                    Spinner dialog_spinner = (Spinner) dialog_status.findViewById(R.id.spinner_status_res);
                    ArrayAdapter dataAdapter = new ArrayAdapter(ctx, android.R.layout.simple_spinner_item, responseArrList);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    dialog_spinner.setAdapter(dataAdapter);
                    dialog_spinner.setSelection(initUserPos);

                    // Drops the leading character and prefixes "#E9", adding an alpha byte to a
                    // six-digit color. Example: "#3366CC" becomes "#E93366CC".
                    String color_dialog = ApplicationPreferences.getValue("AppColor", ctx);
                    color_dialog = color_dialog.substring(1);
                    int color_res_dialog = Color.parseColor("#E9" + color_dialog);

                    GradientDrawable draw_tit_1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                            new int[]{color1, color1, color1});
                    draw_tit_1.setShape(GradientDrawable.RECTANGLE);
                    draw_tit_1.setCornerRadius(4);
                    draw_tit_1.setStroke(2, color_res_dialog);
                    TextView txt_btn_status_submit = (TextView) dialog_status.findViewById(R.id.txt_btn_status_submit);
                    txt_btn_status_submit.setBackground(draw_tit_1);
                    txt_btn_status_submit.setTextColor(ctx.getResources().getColor(R.color.white));
                    try {
                        txt_btn_status_submit.setElevation(6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Records the id of the preselected status; submit reads the spinner again, so
                    // a later change of selection is what gets sent.
                    strStatusId = hashMaps.get(dialog_spinner.getSelectedItem().toString());

                    TextView txt_btn_status_cancel = (TextView) dialog_status.findViewById(R.id.txt_btn_status_cancel);
                    txt_btn_status_cancel.setBackground(draw_tit_1);
                    txt_btn_status_cancel.setTextColor(ctx.getResources().getColor(R.color.white));
                    try {
                        txt_btn_status_cancel.setElevation(6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    txt_btn_status_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel closes the dialog without changing or posting anything.
                            dialog_status.cancel();
                        }
                    });


                    MyEditTextView res_remarks = (MyEditTextView) dialog_status.findViewById(R.id.res_remarks);

                    // Tint the cursor and underline of the remarks field with the app color via reflection
                    try {
                        // Reads private TextView fields by reflection to swap in a cursor drawable
                        // tinted with the app color; if a field is missing, getDeclaredField
                        // throws, the Throwable catch absorbs it and the default cursor remains.
                        Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                        f.setAccessible(true);
                        int resId = f.getInt(res_remarks);

                        Field fEditor = TextView.class.getDeclaredField("mEditor");
                        fEditor.setAccessible(true);
                        Object editor = fEditor.get(res_remarks);

                        Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
                        fCursorDrawable.setAccessible(true);
                        Drawable[] drawables = new Drawable[1];
                        drawables[0] = res_remarks.getContext().getResources().getDrawable(resId);
                        drawables[0].setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                        fCursorDrawable.set(editor, drawables);

                        // Tints the remarks field's background, its underline, with the same app
                        // color.
                        Drawable mutate = res_remarks.getBackground();
                        mutate.setColorFilter(color1, PorterDuff.Mode.SRC_IN);
                        res_remarks.setBackground(mutate);
                    } catch (Throwable ignored) {
                        ignored.printStackTrace();
                    }

                    final TextView txt_date_res1 = (TextView) dialog_status.findViewById(R.id.txt_date_res);
                    final ImageView img_date_res1 = (ImageView) dialog_status.findViewById(R.id.img_date_res);
                    final TextView txt_time_res1 = (TextView) dialog_status.findViewById(R.id.txt_time_res);
                    final ImageView img_time_res1 = (ImageView) dialog_status.findViewById(R.id.img_time_res);

                    try {
                        // Calendar.MONTH is zero-based, hence the +1. Example: the ninth day of
                        // the third month at 09:07 gives a date ending in "-03-09" and a time of
                        // "09:07".
                        Calendar c = Calendar.getInstance();
                        int startYear = c.get(Calendar.YEAR);
                        int startMonth = c.get(Calendar.MONTH) + 1;
                        int startDay = c.get(Calendar.DAY_OF_MONTH);

                        String start_date = new StringBuilder().append(startYear).append("-").append(setZero(startMonth)).append("-").append(setZero(startDay)).toString();

                        txt_date_res1.setText(start_date);

                        String start1 = setZero(c.get(Calendar.HOUR_OF_DAY)) + ":" + setZero(c.get(Calendar.MINUTE));
                        txt_time_res1.setText(start1);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    txt_date_res1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads back the yyyy-MM-dd text set above; the three parts after
                            // splitting on "-" are year, month and day.
                            int startYear = Integer.valueOf(txt_date_res1.getText().toString().split("-")[0]);
                            int startMonth = Integer.valueOf(txt_date_res1.getText().toString().split("-")[1]);
                            int startDate = Integer.valueOf(txt_date_res1.getText().toString().split("-")[2]);

                            final DatePickerDialog dpd = DatePickerDialog.newInstance(
                                    new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePickerDialog view, int year, int month, int dayOfMonth) {
                                            try {
                                                // The picker reports a zero-based month, so +1 and
                                                // zero padding turn month 2, day 9 into "-03-09".
                                                String start_date = new StringBuilder().append(year).append("-").append(setZero(month + 1)).append("-").append(setZero(dayOfMonth)).toString();
                                                txt_date_res1.setText(start_date);
                                            } catch (Exception e) {
                                            }
                                        }
                                    },
                                    startYear,
                                    startMonth - 1,
                                    startDate);

                            dpd.show(((Activity) ctx).getFragmentManager(), "Datepickerdialog");
                            // Sets the minimum to the current moment, so days before today cannot
                            // be picked.
                            dpd.setMinDate(Calendar.getInstance());
                            dpd.setAccentColor(color1);
                        }
                    });
                    img_date_res1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The icon forwards its tap to the text, so both open the same picker.
                            txt_date_res1.performClick();
                        }
                    });

                    txt_time_res1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Parses the HH:mm text back into hour and minute to preset the time
                            // picker.
                            int startHour = Integer.valueOf(txt_time_res1.getText().toString().split(":")[0]);
                            int startMinute = Integer.valueOf(txt_time_res1.getText().toString().split(":")[1]);

                            final TimePickerDialog tpd = TimePickerDialog.newInstance(
                                    new TimePickerDialog.OnTimeSetListener() {
                                        @Override
                                        public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                                            try {
                                                String start_time = new StringBuilder().append(setZero(hourOfDay)).append(":").append(setZero(minute)).toString();
                                                txt_time_res1.setText(start_time);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    startHour,
                                    startMinute,
                                    true);

                            tpd.setAccentColor(color1);
                            tpd.show(((Activity) ctx).getFragmentManager(), "Timepickerdialog");
                        }
                    });
                    img_time_res1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            txt_time_res1.performClick();
                        }
                    });


                    txt_btn_status_submit.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // Without a connection nothing is read or sent and only the
                            // no-internet toast appears.
                            if (isNetworkAvailable()) {
                                strStatusId = hashMaps.get(dialog_spinner.getSelectedItem().toString());
                                strRemarks = res_remarks.getText().toString();
                                // Joins date, time and fixed seconds. Example: date text
                                // yyyy-MM-dd with "09:07" gives that date followed by " 09:07:00".
                                strCommnetDt = txt_date_res1.getText().toString() + " " + txt_time_res1.getText().toString() + ":00";
                                strUserFID_dialog = mSearchData.get(position).getUserForm_id();
                                // When the chosen status maps to id "91", no post is made; the
                                // dialog closes and another page opens, titled with the home
                                // header text or, when that is empty, the AppName preference.
                                if (strStatusId.equalsIgnoreCase("91")) {
                                    String title = "";
                                    if (!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")) {
                                        title = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                                    } else {
                                        title = ApplicationPreferences.getValue("AppName", "", ctx);
                                    }
                                    MainActivity_Dynamic_Home.fragmentCount = MainActivity_Dynamic_Home.fragmentCount + 1;
                                    dialog_status.cancel();
                                    // Uri.encode keeps the remark inside one path segment after
                                    // the user form id. Example: "ok / done" becomes
                                    // "ok%20%2F%20done".
                                    DesignLayoutIdCall.PageCall_New(ctx, "26", "18", "6006", "", ApplicationPreferences.getValue("AppName", "", ctx), title, false, strUserFID_dialog + "/" + Uri.encode(strRemarks), null);
                                } else {
                                    // The background post reads the four fields set just above,
                                    // which is why they are assigned before execute.
                                    new GetDataTask(Utility.getAPI(1,ctx) + "appsarapost.svc/formstatusupdate").execute();
                                    // The row's status changes at once, before the server answers; a
                                    // failed post only shows a toast and leaves this status as
                                    // chosen.
                                    mSearchData.get(position).setFormResponseStatus(dialog_spinner.getSelectedItem().toString());
                                    notifyDataSetChanged();
                                }

                            } else {
                                toast(ctx.getString(R.string.nointernet));
                            }
                        }
                    });

                    // Back press or an outside tap closes the dialog without submitting.
                    dialog_status.setCancelable(true);
                    dialog_status.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        dynamic_row_item_status_history.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View view) {
                try {
                    // Both history tasks share this handler field, so a second tap replaces it.
                    sh = new ServiceHandler();
                    final List<Dynamic_Search> status_history_list = new ArrayList<>();
                    // The URL is the API base, the app method, the fixed "18/441/" part, the
                    // database name, the user id, "123" and the row's user form id; spaces are
                    // escaped later in the task.
                    String url = Utility.getAPI(1,ctx) + Sub_Splash_Screen.app_method + "18/441/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx) + "/" + "123" + "/" + mSearchData.get(position).getUserForm_id();
                    try {
                        // This anonymous subclass adds a progress dialog around the named task,
                        // whose doInBackground fills jsonresponse; onPostExecute reads that field
                        // and not its output argument.
                        new MyAsyncTask_Status_History() {
                            ProgressDialog pDialog;

                            @Override
                            protected void onPreExecute() {
                                pDialog = new ProgressDialog(ctx);
                                pDialog.setMessage(ctx.getString(R.string.plzwait));
                                pDialog.setCancelable(true);
                                pDialog.show();
                            }

                            @Override
                            protected void onPostExecute(String output) {
                                if (pDialog.isShowing()) {
                                    pDialog.dismiss();
                                }
                                // An empty body, from being offline or a failed call, closes the
                                // progress dialog and shows nothing else.
                                if (jsonresponse != null && !jsonresponse.equalsIgnoreCase("")) {
                                    try {
                                        JSONObject obj = new JSONObject(jsonresponse);
                                        // Expects {"success":"true","Form":[{"qt":[...]}]}. Only
                                        // the first Form element is read, and the dialog opens
                                        // only when its qt array has entries.
                                        if (obj.getString("success").equalsIgnoreCase("true")) {
                                            JSONArray jFormArray = obj.getJSONArray("Form");
                                            if (jFormArray.length() > 0) {
                                                JSONArray jQTArray = jFormArray.getJSONObject(0).getJSONArray("qt");
                                                if (jQTArray.length() > 0) {

                                                    for (int k = 0; k < jQTArray.length(); k++) {

                                                        JSONObject qt = jQTArray.getJSONObject(k);
                                                        Dynamic_Search dynamicSearch = new Dynamic_Search();
                                                        // A value equal to the text "null" leaves that field
                                                        // unset; a missing key makes getString throw, which
                                                        // lands in the catch below, and no dialog appears.
                                                        if (!qt.getString("user_name").equalsIgnoreCase("null")) {
                                                            dynamicSearch.setUser_name(qt.getString("user_name"));
                                                        }
                                                        if (!qt.getString("user_comment").equalsIgnoreCase("null")) {
                                                            dynamicSearch.setStatus_comment(qt.getString("user_comment"));
                                                        }
                                                        if (!qt.getString("form_response_status_name").equalsIgnoreCase("null")) {
                                                            dynamicSearch.setFormResponseStatus(qt.getString("form_response_status_name"));
                                                        }
                                                        if (!qt.getString("comment_dt").equalsIgnoreCase("null")) {
                                                            dynamicSearch.setSubmited_dt(qt.getString("comment_dt"));
                                                        }
                                                        status_history_list.add(dynamicSearch);
                                                    }

                                                    // Styled the same way as the status dialog: white
                                                    // body with an app-color border, an app-color title,
                                                    // and a button stroked with the E9-alpha color.
                                                    final Dialog dialog_status_history = new Dialog(ctx);
                                                    dialog_status_history.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                                                    dialog_status_history.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                    dialog_status_history.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                    dialog_status_history.setContentView(R.layout.dialog_search_status_history);


                                                    String color = ApplicationPreferences.getValue("AppColor", ctx);
                                                    int color1 = Color.parseColor(color);

                                                    GradientDrawable shape = new GradientDrawable();
                                                    shape.setShape(GradientDrawable.RECTANGLE);
                                                    shape.setColor(ctx.getResources().getColor(R.color.white));
                                                    shape.setStroke(2, color1);
                                                    LinearLayout mlin_res_h = (LinearLayout) dialog_status_history.findViewById(R.id.response_lin_history);
                                                    mlin_res_h.setBackground(shape);
                                                    try {
                                                        mlin_res_h.setElevation(12);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    TextView res_dialog_title_h = (TextView) dialog_status_history.findViewById(R.id.dialog_title_history);
                                                    GradientDrawable draw_tit_h = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                                            new int[]{color1, color1, color1});
                                                    draw_tit_h.setShape(GradientDrawable.RECTANGLE);
                                                    draw_tit_h.setCornerRadius(4);
                                                    draw_tit_h.setStroke(2, color1);
                                                    res_dialog_title_h.setBackground(draw_tit_h);
                                                    try {
                                                        res_dialog_title_h.setElevation(6);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    String color_dialog = ApplicationPreferences.getValue("AppColor", ctx);
                                                    color_dialog = color_dialog.substring(1);
                                                    // Same alpha trick as the status dialog: "#3366CC"
                                                    // gives "#E93366CC" for the Done button's stroke.
                                                    int color_res_dialog = Color.parseColor("#E9" + color_dialog);

                                                    GradientDrawable draw_tit_h_1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                                            new int[]{color1, color1, color1});
                                                    draw_tit_h_1.setShape(GradientDrawable.RECTANGLE);
                                                    draw_tit_h_1.setCornerRadius(4);
                                                    draw_tit_h_1.setStroke(2, color_res_dialog);
                                                    TextView txt_btn_status_submit_h = (TextView) dialog_status_history.findViewById(R.id.txt_btn_status_history_done);
                                                    txt_btn_status_submit_h.setBackground(draw_tit_h_1);
                                                    txt_btn_status_submit_h.setTextColor(ctx.getResources().getColor(R.color.white));
                                                    try {
                                                        txt_btn_status_submit_h.setElevation(6);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    txt_btn_status_submit_h.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Done only closes the history dialog and changes no
                                                            // data.
                                                            if (dialog_status_history.isShowing()) {
                                                                dialog_status_history.cancel();
                                                            }
                                                        }
                                                    });

                                                    ListView status_list = (ListView) dialog_status_history.findViewById(R.id.list_status_history);
                                                    // The parsed entries are shown in order through
                                                    // Search_status_history_Adapter.
                                                    status_list.setAdapter(new Search_status_history_Adapter(status_history_list, ctx));

                                                    dialog_status_history.show();

                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }


                            }
                        }.execute(url);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mlin_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the shared fragment counter and stores the row's submitted date in
                // the search fragment's static search_text before opening the form.
                MainActivity_Dynamic_Home.fragmentCount = MainActivity_Dynamic_Home.fragmentCount + 1;
                Dynamic_Search_Fragment.search_text = mSearchData.get(position).getSubmited_dt();
                Dynamic_Search search = mSearchData.get(position);
                String[] form_Field_Value_Id = search.getForm_Field_Value_Id();
                String[] form_Field_Value = search.getForm_Field_Value();

                String[] form_spinner_Field_Value_Id = search.getForm_Spinner_Field_Value_Id();
                String[] form_spinner_Field_Value = search.getForm_Spinner_Field_Value();

                String[] form_Field_CB_Value_Id = search.getForm_Field_CB_Value_Id();
                String[] form_Field_RD_Value_Id = search.getForm_Field_RD_Value_Id();

                // Packs the row's text, spinner, checkbox and radio field arrays, its coordinates
                // and its form id under separate keys for the opened form.
                Bundle args = new Bundle();
                args.putStringArray("STR_FIELD_ID", form_Field_Value_Id);
                args.putStringArray("STR_FIELD_VALUE", form_Field_Value);
                args.putStringArray("STR_SPINNER_FIELD_ID", form_spinner_Field_Value_Id);
                args.putStringArray("STR_SPINNER_FIELD_VALUE", form_spinner_Field_Value);
                args.putSerializable("STR_FIELD_CB_ID", form_Field_CB_Value_Id);
                args.putSerializable("STR_FIELD_RD_ID", form_Field_RD_Value_Id);

                args.putSerializable("LATITUDE", search.getGps_location_Lat());
                args.putSerializable("LONGITUDE", search.getGps_location_Long());

                args.putString("content_type_id", "7");
                args.putString("content_type_value", search.getForm_Id());
                args.getString("P_Id", "from_dynamic_search_adapter");

                // Marks the form as an update of this row, passing its status id, its user form id
                // and the adapter's child flag.
                args.putString("IsUpdate", "yes");
                args.putString("status_id_submit_btn", search.getFormResponseStatus_id());
                args.putString("userForm_id", search.getUserForm_id());
                args.putString("fromChild", isFromChild);
                // The parent user form id is added only when isFromChild is exactly "1".
                if (isFromChild.equals("1")) {
                    args.putString("parent_userForm_id", userForm_id1);
                }

                // From_Shopping is "1" only for one database name, compared in lower case, and "0"
                // for every other.
                if (ApplicationPreferences.getValue("db_name", ctx).toLowerCase().equals("appsara_1005")) {
                    args.putString("From_Shopping", "1");
                } else {
                    args.putString("From_Shopping", "0");
                }

                // add the form fragment on top and keep it in the back stack
                FragmentManager fm = ((FragmentActivity) ctx).getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Dynamic_Fragment dynamic_fragment = new Dynamic_Fragment();
                dynamic_fragment.setArguments(args);
                // The fragment goes into the main_fragment container of the hosting activity.
                ft.add(R.id.main_fragment, dynamic_fragment);
                ft.addToBackStack(null);
                ft.commit();

            }
        });


        return view;

    }

    /**
     * Pads values below 10 with a leading zero so dates and times keep two digits. Example: 7
     * gives "07", 12 gives "12".
     */
    private String setZero(int i) {
        String number = "";
        if (i < 10) {
            number = "0" + i;
        } else {
            number = String.valueOf(i);
        }
        return number;
    }

    // Filters the list by title
    public void filter(String charText, String arrayname, String fieldValueId) {

        charText = charText.toLowerCase(Locale.getDefault());
        mSearchData.clear();

        for (Dynamic_Search wp : arraylist) {

            if (wp.getForm_Field_Value_Title().toLowerCase(Locale.getDefault()).contains(charText)) {
                mSearchData.add(wp);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Runs on GetDataTask's background thread. It builds a JSON body from the user id, database
     * name and the four status fields, posts it as UTF-8, and stores the response text in result.
     */
    public void PostMethod(Context context, String uRL) {
        // Cleared first so a failed request leaves "" rather than the previous response, which
        // makes onPostExecute show the retry toast.
        result = "";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;

            JSONObject jobj = new JSONObject();
            jobj.put("user_id", ApplicationPreferences.getValue("User_id", ctx));
            jobj.put("user_form_id", strUserFID_dialog);
            jobj.put("status_id", strStatusId);
            jobj.put("comment", strRemarks);
            jobj.put("commnetdt", strCommnetDt);
            jobj.put("DbName", ApplicationPreferences.getValue("db_name", ctx));

            httppost = new HttpPost(uRL);
            se = new StringEntity(jobj.toString(), "UTF-8");

            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());

            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toast(String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A connection that is connected or still connecting counts as available; a SecurityException
     * leaves the info null and is treated as offline.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {

        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Shows a non-cancelable progress dialog, posts through PostMethod on a background thread,
     * then reports the outcome with a toast. The status dialog closes only on success, so the user
     * can retry after a failure.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        private String API_NO;
        ProgressDialog dialog1;
        String jsonObject;
        String message = "";

        /**
         * API_NO holds the full endpoint URL, not a number.
         */
        private GetDataTask(String API_NO) {
            this.API_NO = API_NO;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = new ProgressDialog(ctx);
            dialog1.setMessage("Loading Data....");
            dialog1.setCancelable(false);
            dialog1.show();
        }

        @Nullable
        protected Void doInBackground(Void... param) {
            PostMethod(ctx, API_NO);
            return null;
        }

        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            try {
                dialog1.cancel();
                // An empty result or a "success" value other than "true" gives the retry toast; a
                // body that is not JSON throws JSONException, which is caught with no toast, after
                // the progress dialog has already closed.
                if (!result.equals("")) {
                    JSONObject jobj = new JSONObject(result);
                    if (jobj.getString("success").equalsIgnoreCase("true")) {
                        toast("Success... ");
                        dialog_status.cancel();
                    } else {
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

    /**
     * Fetches the history JSON into jsonresponse; when offline nothing is fetched and jsonresponse
     * is left empty.
     */
    class MyAsyncTask_Status_History extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... param) {
            // jsonresponse is reset before each fetch so an offline run cannot leave a stale body
            // from the previous tap.
            try {
                jsonresponse = "";
                if (isNetworkAvailable()) {
                    String url = param[0];
                    // Replaces spaces with %20 because the URL includes preference values that may
                    // contain spaces.
                    String newStr = url.replaceAll(" ", "%20");
                    jsonresponse = sh.makeServiceCall(newStr, 1);
                }
                return "";
            } catch (Exception e) {
                // An exception is turned into a "Failure : " string, and jsonresponse keeps
                // whatever value it had reached.
                return "Failure : " + e.getLocalizedMessage();
            }
        }
    }
}
