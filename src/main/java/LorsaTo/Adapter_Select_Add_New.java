/*
 * Lists a user's saved delivery addresses in a RecyclerView, one row per Dynamic_New_Get_Set item,
 * and drives three server calls from each row. The select button posts the chosen address to the
 * server, then opens the next page through DesignLayoutIdCall.PageCall_New. The Add/Edit button
 * opens a full-screen form, loads the city list for the row's state, and sends the edited fields
 * in an update URL. On success it writes them back into the same list item. The background tasks
 * hand their results back through adapter fields (result, jsonresponse_address, the city lists, sh
 * and the progress dialogs), so each task's onPreExecute must run before its doInBackground reads
 * those fields.
 */
package LorsaTo;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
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

@SuppressWarnings("deprecation")
public class Adapter_Select_Add_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Routing values for the page opened after a successful select; each select tap overwrites all
     * three from its row before the request starts.
     */
    public String content_type_id = "0", next_page_id = "0", design_layout_id = "0";
    /**
     * Replaced by the constructor's list; the empty default only matters before construction
     * finishes.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Item of the last tapped select button, read by PostDataCartAddress.onPostExecute to fill the
     * page content array.
     */
    Dynamic_New_Get_Set current;
    private Context context;
    /**
     * Progress dialog of the select request, shown in PostDataCartAddress.onPreExecute and
     * cancelled in its onPostExecute.
     */
    ProgressDialog dialog;
    /**
     * Response body of the last PostMethod call; PostMethod resets it to "" first, so "" means no
     * body arrived.
     */
    public String result;
    /**
     * Service handler shared by the city and update tasks; each task's onPreExecute must set it
     * before its doInBackground calls makeServiceCall.
     */
    ServiceHandler sh;
    /**
     * City names and ids for the last loaded state, kept as parallel lists so index i of one
     * matches index i of the other. They stay null until a city response with a non-empty "qt"
     * array arrives, and every row's dialog shares them.
     */
    ArrayList<String> list_city_for_sate = null, list_city_for_sate_id = null;

    /**
     * Request objects of the last PostMethod call, rebuilt on every call.
     */
    private HttpPost httppost;
    private StringEntity se;
    private HttpResponse resp;

    private DefaultHttpClient client;
    /**
     * jsonresponse_address holds the last raw reply of either the city or the update request;
     * url_city and url_update_address are built on the UI thread and read by the matching task in
     * the background.
     */
    String jsonresponse_address, url_city, url_update_address;
    /**
     * Progress dialog of the city loader; the update task uses its own field of the same name.
     */
    ProgressDialog pDialog;

    /**
     * Keeps a reference to the caller's list, not a copy, so the setters run after a successful
     * update change the caller's items too.
     */
    public Adapter_Select_Add_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data) {
        this.context = activity;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }


    /**
     * Every view type gets the same address_sel_new row; inflating with attachToRoot false leaves
     * the view for the RecyclerView to attach.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.address_sel_new, parent, false);
        return new MyHolder(v);
    }

    @SuppressLint("CutPasteId")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Every holder comes from onCreateViewHolder, so the cast always succeeds.
        final MyHolder myHolder = (MyHolder) holder;
        final Dynamic_New_Get_Set current = data.get(position);

        try {
            // Joins the address fields with commas, putting email and mobile on their own lines; a
            // null field is shown as the word "null" by string concatenation.
            myHolder.txt_full_addr.setText(data.get(position).getUser_full_address() + ", " + data.get(position).getUser_city_area() + ", "+ data.get(position).getCity_name()
                    + ", " + data.get(position).getState_name() + ", " + data.get(position).getUser_pin_code() + ",\n" +
                    data.get(position).getUser_email() + ",\n" + data.get(position).getUser_mobile());
        }catch (Exception e){
            e.printStackTrace();
        }

        GradientDrawable gradientDrawable = null;

        try {
            // Prefixes the app colour's RGB digits with alpha E6, so "#336699" becomes
            // "#E6336699", about 90% opaque. A colour string that doesn't parse leaves
            // gradientDrawable null.
            int color = Color.parseColor("#E6" + (ApplicationPreferences.getValue("AppColor", "#000000", context)).substring(1));
            gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color, color, color});
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(4);
            gradientDrawable.setStroke(2, color);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The first "/" segment of APPCFIELD1 picks the mode: "0/5" gives an Add row with a
        // disabled select button, and "12/5" gives an Edit row.
        if (data.get(position).getAPPCFIELD1().split("/")[0].equalsIgnoreCase("0")) {
            myHolder.txt_full_addr.setText(data.get(position).getHeader_title());
            myHolder.btn_txt_select_add.setEnabled(false);
            myHolder.btn_txt_select_add.setTextColor(context.getResources().getColor(R.color.white));
            myHolder.btn_txt_update_add.setText("Add");
        } else {
            myHolder.btn_txt_select_add.setEnabled(true);
            myHolder.btn_txt_select_add.setTextColor(context.getResources().getColor(R.color.white));
            try {
                // A null gradientDrawable here clears the button's background rather than failing.
                myHolder.btn_txt_select_add.setBackground(gradientDrawable);
            }catch (Exception e){
                e.printStackTrace();
            }
            myHolder.btn_txt_update_add.setText("Edit");
        }

        // Runs after the APPCFIELD1 check and sets the same three views, so its outcome is the one
        // shown. A field that is empty triggers Add mode, but a null field does not:
        // user_full_address "" gives Add, null gives Edit.
        if((data.get(position).getUser_full_address() != null && data.get(position).getUser_full_address().equalsIgnoreCase("")) ||
                (data.get(position).getUser_pin_code() != null && data.get(position).getUser_pin_code().equalsIgnoreCase("")) ||
                (data.get(position).getUser_mobile() != null && data.get(position).getUser_mobile().equalsIgnoreCase("")) ){
            myHolder.txt_full_addr.setText(data.get(position).getHeader_title());
            myHolder.btn_txt_select_add.setEnabled(false);
            myHolder.btn_txt_select_add.setTextColor(context.getResources().getColor(R.color.white));
            myHolder.btn_txt_update_add.setText("Add");
        } else {
            myHolder.btn_txt_select_add.setEnabled(true);
            myHolder.btn_txt_select_add.setTextColor(context.getResources().getColor(R.color.white));
            try {
                myHolder.btn_txt_select_add.setBackground(gradientDrawable);
            }catch (Exception e){
                e.printStackTrace();
            }
            myHolder.btn_txt_update_add.setText("Edit");
        }

        // Fills the row spinner only when the comment holds real text. "Home,Office" gives two
        // entries, and the literal "null" is skipped.
        if (data.get(position).getComment() != null && !data.get(position).getComment().equalsIgnoreCase("null") && !data.get(position).getComment().equalsIgnoreCase("")) {

            ArrayList<String> list_spi = new ArrayList<>();

            for (String name : data.get(position).getComment().split(",")) {
                list_spi.add(name);
            }

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, list_spi);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            myHolder.spinner_addr_cart.setAdapter(dataAdapter);
        }

        // Select flow: build the URL from the row, record the routing fields, then post in the
        // background.
        myHolder.btn_txt_select_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (isNetworkAvailable1()) {

                        String actual_deli_add = "0";

                        try {
                            // If the spinner has no adapter, getSelectedItem returns null; the
                            // exception is caught and the segment stays "0".
                            actual_deli_add = myHolder.spinner_addr_cart.getSelectedItem().toString();
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Segments in order: content type id, content type value, db name, user
                        // id, the fixed 123, the APPCFIELD1 prefix and the spinner choice. None is
                        // URI-encoded here; only spaces are escaped later in doInBackground.
                        String API_NO1 = Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + data.get(position).getContent_type_id() +
                                "/" + data.get(position).getContent_type_value() + "/" + ApplicationPreferences.getValue("db_name", context) + "/";
                        API_NO1 = API_NO1 + ApplicationPreferences.getValue("User_id", context) + "/" + 123 + "/" + data.get(position)
                                .getAPPCFIELD1().split("/")[0] + "/" + actual_deli_add;
                        design_layout_id = data.get(position).getDesign_layout_id();
                        content_type_id = data.get(position).getContent_type_id();
                        next_page_id = data.get(position).getNext_pageId();
                        // The field is set here, not from the local of the same name, because the
                        // task reads it after this listener returns.
                        Adapter_Select_Add_New.this.current = data.get(position);
                        new PostDataCartAddress(API_NO1).execute();
                    } else
                        Toast.makeText(context, "" + context.getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Edit/Add flow: open the form, start the city load, and send the update when the user
        // confirms.
        myHolder.btn_txt_update_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One-element arrays let the anonymous listeners below write these values, since
                // captured locals must be effectively final.
                final String[] selected_city_id = {""};
                final String[] city_name_p = {""};
                final boolean[] city_check_init = {true};
                final int[] city_id_user = {0};
                city_check_init[0] = true;

                // The full-screen dialog is not cancelable, so Back does not close it; it closes
                // only through the close icon or a successful update.
                final Dialog dialog_address = new Dialog(context, android.R.style.Theme_Light);
                dialog_address.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_address.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_address.setContentView(R.layout.dialog_otp_delete);
                dialog_address.setCancelable(false);

                ImageView img_close_d = (ImageView) dialog_address.findViewById(R.id.img_close_d);
                final Spinner spinner_city = (Spinner) dialog_address.findViewById(R.id.spinner_city);
                TextView txt_update_p = (TextView) dialog_address.findViewById(R.id.txt_update_p);
                final EditText edt_user_full_address =(EditText)dialog_address.findViewById(R.id.edt_user_full_address);
                final EditText edt_city_area =(EditText)dialog_address.findViewById(R.id.edt_city_area);
                final EditText edt_p_state =(EditText)dialog_address.findViewById(R.id.edt_p_state);
                final EditText edt_p_pin_code =(EditText)dialog_address.findViewById(R.id.edt_p_pin_code);
                final EditText edt_p_email =(EditText)dialog_address.findViewById(R.id.edt_p_email);
                final EditText edt_p_mobile =(EditText)dialog_address.findViewById(R.id.edt_p_mobile);
                final ImageView img_spi_lat_city = (ImageView) dialog_address.findViewById(R.id.img_spi_lat_city);

                // The update button takes the app colour without the alpha prefix used on the row
                // button.
                txt_update_p.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", context)));
                edt_user_full_address.setText(data.get(position).getUser_full_address());
                edt_city_area.setText(data.get(position).getUser_city_area());
                edt_p_state.setText(data.get(position).getState_name());
                edt_p_pin_code.setText(data.get(position).getUser_pin_code());
                edt_p_email.setText(data.get(position).getUser_email());
                edt_p_mobile.setText(data.get(position).getUser_mobile());

                img_spi_lat_city.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arrow icon opens the city spinner as if the spinner itself were
                        // tapped.
                        spinner_city.performClick();
                    }
                });

                txt_update_p.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(isNetworkAvailable1()){

                            boolean is_ok_to_call = false;

                            // Only address, email and mobile are required, checked in that order
                            // with one message at a time; pin code, area and city may be blank.
                            if (edt_user_full_address.getText().toString().equalsIgnoreCase("")) {
                                is_ok_to_call = false;
                                Toast.makeText(context, "Please enter address", Toast.LENGTH_SHORT).show();
                            } else if (edt_p_email.getText().toString().equalsIgnoreCase("")) {
                                is_ok_to_call = false;
                                Toast.makeText(context, "Please enter email", Toast.LENGTH_SHORT).show();
                            } else if (edt_p_mobile.getText().toString().equalsIgnoreCase("")) {
                                is_ok_to_call = false;
                                Toast.makeText(context, "Please enter mobile", Toast.LENGTH_SHORT).show();
                            } else
                                is_ok_to_call = true;

                            if (is_ok_to_call == false)
                                return;

                            // Every field is sent as a path segment of the URL, each typed field
                            // encoded, so a "/" in it stays in its own segment. "18/6002/" and the
                            // fixed "123" segment are part of the request path as sent.
                            url_update_address = Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + "18/6002/" +
                                    ApplicationPreferences.getValue("db_name", context) + "/" +
                                    ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/" + Uri.encode(edt_user_full_address
                                        .getText().toString())
                                    + "/" + Uri.encode(edt_city_area.getText().toString()) + "/" + selected_city_id[0] + "/" + Uri.encode(edt_p_pin_code.getText().toString()) + "/" +
                                    Uri.encode(edt_p_email.getText().toString()) + "/" + Uri.encode(edt_p_mobile.getText().toString()) + "/" + data.get(position)
                                            .getUser_cont_id()
                                     + "/" + data.get(position).getUser_contact_type_id();

                            // Anonymous subclass supplies the UI-thread steps; doInBackground
                            // returns "true" only when the server's "success" flag is true.
                            new update_address_api() {
                                @Override
                                protected void onPreExecute() {
                                    // Creates the handler only when none exists yet, whereas the
                                    // city loader always makes a new one.
                                    if (sh == null)
                                        sh = new ServiceHandler();
                                    pDialog = new ProgressDialog(context);
                                    pDialog.setMessage(context.getString(R.string.plzwait));
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }

                                @Override
                                protected void onPostExecute(String s) {

                                    pDialog.dismiss();
                                    if (!"true".equals(s)) {
                                        toast("Please try again... ");
                                        return;
                                    }
                                    // The dialog closes once the server accepts the update.
                                    dialog_address.cancel();

                                    // Writes the form back into the item, so the row text and the
                                    // next opening of the dialog show the new values.
                                    data.get(position).setUser_email(edt_p_email.getText().toString());
                                    data.get(position).setUser_mobile(edt_p_mobile.getText().toString());
                                    data.get(position).setUser_full_address(edt_user_full_address.getText().toString());
                                    data.get(position).setUser_pin_code(edt_p_pin_code.getText().toString());
                                    data.get(position).setUser_city_area(edt_city_area.getText().toString());
                                    // Stays "" when no city selection event has fired.
                                    data.get(position).setCity_name(city_name_p[0]);
                                    data.get(position).setState_name(edt_p_state.getText().toString());
                                    // The id of the chosen city (held in selected_city_id) is stored as
                                    // the user's city id. The next edit dialog then pre-selects
                                    // that city by matching it in the city id list.
                                    data.get(position).setUser_city_id(""+ selected_city_id[0]);

                                    myHolder.txt_full_addr.setText(data.get(position).getUser_full_address() + ", " + data.get(position).getUser_city_area() + ", "+ data.get(position).getCity_name()
                                            + ", " + data.get(position).getState_name() + ", " + data.get(position).getUser_pin_code() + ",\n" +
                                            data.get(position).getUser_email() + ",\n" + data.get(position).getUser_mobile());

                                    try {
                                        // A row still labelled "Add" is a new address, so a local
                                        // broadcast with this action lets a registered receiver
                                        // react; edits send nothing.
                                        if (myHolder.btn_txt_update_add.getText().toString().equalsIgnoreCase("Add")) {
                                            Intent intent = new Intent("thisIsForMyFragmentAddress");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                    toast("Successfully updated...");
                                }
                            }.execute();

                        }else
                            Toast.makeText(context, "" + context.getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                });

                img_close_d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing discards the typed fields; the item keeps its old values.
                        dialog_address.cancel();
                    }
                });

                // Shown before the city request starts, so the form appears while cities load
                // behind the progress dialog.
                dialog_address.show();

                if (isNetworkAvailable1()) {
                    // Asks for the cities of the state stored on the item; the state is
                    // URI-encoded, so spaces become %20.
                    url_city = Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + "18/6001/"+
                            ApplicationPreferences.getValue("db_name", context) + "/" + ApplicationPreferences.getValue("User_id", context) + "/"
                            + "123" + "/" + Uri.encode(edt_p_state.getText().toString());

                    new get_city() {
                        @Override
                        protected void onPreExecute() {
                            // Always replaces the shared handler, unlike the update task, which
                            // reuses it.
                            sh = new ServiceHandler();

                            pDialog = new ProgressDialog(context);
                            pDialog.setMessage(context.getString(R.string.plzwait));
                            pDialog.setCancelable(false);
                            pDialog.show();
                        }

                        @Override
                        protected void onPostExecute(String s) {

                            // Reads the shared field, not s, which is always "" from
                            // doInBackground.
                            if (jsonresponse_address != null) {
                                try {
                                    JSONObject jsonRootObject = new JSONObject(jsonresponse_address);

                                    if (jsonRootObject.getString("success").equalsIgnoreCase("true")) {

                                        // Each "Form" element with a non-empty "qt" array replaces
                                        // both lists, so the last such element wins. With Form
                                        // [{qt:[a,b]},{qt:[]}] the lists hold a and b.
                                        JSONArray jsonArrayForm = jsonRootObject.getJSONArray("Form");

                                        if (jsonArrayForm.length() > 0) {

                                            for (int i = 0; i < jsonArrayForm.length(); i++) {

                                                System.gc();

                                                JSONObject jsonObject = jsonArrayForm.getJSONObject(i);
                                                JSONArray jsonArrayqt = jsonObject.getJSONArray("qt");

                                                if (jsonArrayqt.length() > 0) {

                                                    list_city_for_sate = new ArrayList<>();
                                                    list_city_for_sate_id = new ArrayList<>();

                                                    list_city_for_sate.clear();
                                                    list_city_for_sate_id.clear();

                                                    for (int j = 0; j < jsonArrayqt.length(); j++) {

                                                        JSONObject jsonObjectqts = jsonArrayqt.getJSONObject(j);

                                                        list_city_for_sate.add(jsonObjectqts.getString("city_name"));
                                                        list_city_for_sate_id.add(jsonObjectqts.getString("user_city_id"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            pDialog.dismiss();

                            // If the request fails or returns no cities, list_city_for_sate keeps
                            // its previous value, or starts empty if none was loaded. The spinner adapter is
                            // built from it either way.
                            if (list_city_for_sate == null) {
                                list_city_for_sate = new ArrayList<>();
                                list_city_for_sate_id = new ArrayList<>();
                            }
                            // indexOf gives -1 when the saved id is absent, and the spinner then
                            // keeps its first entry.
                            final int saved_city_index = list_city_for_sate_id.indexOf(data.get(position).getUser_city_id());
                            // Drop-down and closed views both use spinner_item from the payment
                            // SDK library's resources.
                            ArrayAdapter<String> dd_method_city = new ArrayAdapter<>(context, com.atom.library_mobilepaymentsdk.R.layout.spinner_item, list_city_for_sate);
                            dd_method_city.setDropDownViewResource(com.atom.library_mobilepaymentsdk.R.layout.spinner_item);
                            spinner_city.setAdapter(dd_method_city);

                            spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                                    // selected_city_id and city_name_p are written together on each
                                    // selection, so the update request always pairs a city id with
                                    // its name.
                                    selected_city_id[0] = "";
                                    selected_city_id[0] = list_city_for_sate_id.get(position);
                                    city_name_p[0] = "";
                                    city_name_p[0] = list_city_for_sate.get(position);

                                    // Restore the user's saved city once, on the first selection event
                                    if (city_check_init[0] == true) {
                                        // The first event follows setAdapter and reports index 0.
                                        // If the saved id "7" sits at index 3, setSelection(3)
                                        // fires a second event that records city 7 and its name.
                                        if (saved_city_index >= 0)
                                            spinner_city.setSelection(saved_city_index);
                                        city_check_init[0] = false;
                                    }

                                    city_id_user[0] = 0;
                                    // Integer.parseInt needs each city id to be a decimal integer
                                    // string; a non-numeric id throws from this listener.
                                    city_id_user[0] = Integer.parseInt(selected_city_id[0]);
                                    city_id_user[0] = city_id_user[0] - 1;
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                        }
                    }.execute();

                } else
                    toast(context.getString(R.string.nointernet));
            }
        });
    }



    @Override
    public int getItemCount() {
        // One row per list item, including rows in Add mode.
        return data.size();
    }

    /**
     * Caches the four row views so binding does not search the layout again.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        TextView txt_full_addr;
        TextView btn_txt_select_add;
        TextView btn_txt_update_add;
        Spinner spinner_addr_cart;

        public MyHolder(View itemView) {
            super(itemView);

            txt_full_addr = (TextView) itemView.findViewById(R.id.txt_full_addr);
            btn_txt_select_add = (TextView) itemView.findViewById(R.id.btn_txt_select_add);
            btn_txt_update_add = (TextView) itemView.findViewById(R.id.btn_txt_update_add);
            spinner_addr_cart = (Spinner) itemView.findViewById(R.id.spinner_addr_cart);
        }
    }

    /**
     * A SecurityException from the connectivity service is caught and treated as no network;
     * connecting counts as available.
     */
    private boolean isNetworkAvailable1() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Short toast on the adapter's context; callers invoke it on the UI thread.
     */
    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the city list for url_city; the result is left in jsonresponse_address for the
     * caller's onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    class get_city extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {

            // Escapes only spaces, covering unencoded parts such as the db name or user id.
            url_city = url_city.replaceAll(" ", "%20");
            jsonresponse_address = sh.makeServiceCall(url_city, 1);

            return "";
        }
    }

    /**
     * Sends the select request built in the select listener and opens the next page when the reply
     * succeeds.
     */
    class PostDataCartAddress extends AsyncTask<Void, Void, Void> {

        private String API_NO1;

        private PostDataCartAddress(String API_NO2) {
            API_NO1 = API_NO2;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Stores the dialog in the adapter field, so a second select tap before the first
            // finishes replaces the reference.
            dialog = new ProgressDialog(context);
            dialog.setMessage("Loading Data....");
            dialog.setCancelable(false);
            dialog.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {

            API_NO1 = API_NO1.replaceAll(" ", "%20");

            // Blocking HTTP call, allowed here because doInBackground runs off the UI thread.
            PostMethod(context, API_NO1);

            return null;
        }

        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            try {
                dialog.cancel();
                // "" covers both a failed connection and an empty body, since PostMethod resets
                // result before trying.
                if (!Adapter_Select_Add_New.this.result.equals("")) {

                    JSONObject root1 = new JSONObject(Adapter_Select_Add_New.this.result);

                    if (root1.getString("success").equalsIgnoreCase("true")) {
                        try {
                            // my_content keeps three null entries unless the item has post content
                            // other than the text "null".
                            if (design_layout_id != null) {
                                String[] my_content = new String[3];

                                try {
                                    if (current.getPost_content() != null &&
                                            !current.getPost_content().equalsIgnoreCase("null")) {
                                        my_content[0] = current.getPost_content();
                                        my_content[1] = current.getStart_time();
                                        my_content[2] = current.getEnd_time();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                                String title_other = ApplicationPreferences.getValue("AppName", "", context);
                                // Opens the page named by the routing fields of the tapped row,
                                // using the app name as both title arguments.
                                DesignLayoutIdCall.PageCall_New(context, design_layout_id, content_type_id, next_page_id, "",
                                        title_other, title_other, false, "", my_content);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } else
                        toast("Please try again... ");
                } else
                    toast("Please try again... ");
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Posts a small UTF-8 JSON body to the given URL and stores the reply text in result. Network
     * errors leave result as "".
     */
    public void PostMethod(Context context, String API_No1) {

        result = "";

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", "");
            httppost = new HttpPost(API_No1);
            // The request body is the JSON object's text; the data the server uses travels in the
            // URL path.
            se = new StringEntity(jsonObject.toString(), HTTP.UTF_8);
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
            e.printStackTrace();
        }
    }

    /**
     * Sends url_update_address and returns "true" or "" to the caller's onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    private class update_address_api extends AsyncTask<String, String, String> {

        /**
         * The anonymous subclass at the call site inherits this field, so its pDialog means this
         * one, not the adapter's, and the update's dialog stays apart from the city loader's.
         */
        ProgressDialog pDialog;

        /**
         * Returns "" for no reply, bad JSON, or a "success" other than true, so the caller treats
         * all three as a failure.
         */
        @Override
        protected String doInBackground(String... params) {

            // Both city loading and address updating use jsonresponse_address, so whichever request
            // finishes last overwrites it.
            url_update_address = url_update_address.replaceAll(" ", "%20");
            jsonresponse_address = sh.makeServiceCall(url_update_address, 1);

            if (jsonresponse_address != null) {
                try {
                    JSONObject jsonRootObject = new JSONObject(jsonresponse_address);

                    // The "success" flag decides whether onPostExecute reports the update as
                    // successful.
                    if (jsonRootObject.getString("success").equalsIgnoreCase("true"))
                        return "true";

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return "";
        }
    }
}
