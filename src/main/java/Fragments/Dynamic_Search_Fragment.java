/*
 * Shows a list of submitted form entries fetched from a server for one content type, with live
 * text filtering, pull-to-refresh and a floating add button. onCreateView reads the arguments,
 * configures the search box and the host activity's header, and calls bindData, which builds the
 * request URL and starts the search task. The task parses the JSON into two lists off the main
 * thread, then builds the adapter on the main thread. Depending on the row count and submit limit,
 * it may open a Dynamic_Fragment at once and decides whether the add button shows. Before any
 * Dynamic_Fragment is opened, a local receiver for "myds" is registered so the list reloads when
 * it fires, and the host activity's static fragmentCount is raised; onDestroy lowers it again.
 */
package Fragments;

import LorsaTo.Dynamic_Search_Adapter;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.Dynamic_Search_Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class Dynamic_Search_Fragment extends Fragment_Base_Fragment {
    private SearchView searchView;
    private ListView mlistView;
    Bundle bundle;
    Dynamic_Search_Adapter adapter;
    List<Dynamic_Search_Response> dynamic_search_response_arrayList;
    List<get_set.Dynamic_Search> dynamic_search_arrayList;
    /**
     * Static, so one value is shared by every instance; it is overwritten on each keystroke in any
     * search box.
     */
    public static String search_text = "";
    /**
     * Parent entry id used in child mode: rows are kept only when their parent_user_form_id equals
     * this value, and it is passed on to child forms.
     */
    public String userForm_id1 = "0";
    ProgressDialog pDialog;
    ServiceHandler sh;
    AsyncTask<Void, Void, Void> task;
    String url;
    /**
     * Holds the "back" argument and is shown as the header title while this list is visible.
     */
    String page = null;
    ArrayList<String> listCat;
    ArrayList<String> listCity;
    View view;
    String jsonresponse;
    /**
     * These fields are written row by row during parsing and are not cleared between loads. After
     * a parse they hold the values of the last included row that had them, and onPostExecute reads
     * strSubmitLimit and strValidUptoDate from there.
     */
    String strSubmitDate = "";
    String strFormId = "";
    String strSubmitLimit = "";
    String strValidUptoDate = "";
    String strParentUserFormId = "0";
    /**
     * "1" switches parsing to child mode, where rows are filtered by parent id; "0" keeps every
     * row.
     */
    public String isFromChild = "0";
    String strGps_location_Long = "0";
    String strGps_location_Lat = "0";
    /**
     * Set to 1 after a successful parse and to 0 on a null response or a JSON error. If "success"
     * is not "true", neither branch runs and the flag keeps its previous value. onPostExecute only
     * builds the list when it is 1.
     */
    int flag = 0;
    String P_Id;
    private FloatingActionButton fab;
    String content_type_id, content_type_value;
    String filterCatName = "";
    String filterCityName = "";
    int from_shopping = 0;
    /**
     * appField is the comma-separated "app_field1" argument; appFieldJoin is the same items joined
     * by "/" and appended as the last URL segment.
     */
    String appField = "", appFieldJoin = "";
    public static HashMap<String, String> hashmapItemData;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String userForm_id = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dynamic_search_fragment, container, false);
        searchView = (SearchView) view.findViewById(R.id.dynamic_search);
        mlistView = (ListView) view.findViewById(R.id.dynamic_list_view);
        fab = (FloatingActionButton) view.findViewById(R.id.fab_add_form);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.pull_to_refresh);
        // A pull re-runs the whole load; onPostExecute turns the spinner off again.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bindData();
            }
        });
        sh = new ServiceHandler();
        hideSoftKeyboard();
        // The static map is replaced with an empty one each time the view is created.
        hashmapItemData = new HashMap<String, String>();
        bundle = getArguments();
        if (bundle != null) {
            // Each key has a default, so a missing key yields "" or "0", and a missing
            // content_type_id yields "13". If there are no arguments at all, these fields keep
            // their initial values.
            P_Id = bundle.getString("P_Id", "");
            page = bundle.getString("back", "");
            content_type_id = bundle.getString("content_type_id", "13");
            content_type_value = bundle.getString("content_type_value", "");
            from_shopping = Integer.parseInt(bundle.getString("From_Shopping", "0"));
            // userForm_id1 and isFromChild belong to this list, and its adapter gets them, so
            // another search fragment opened on top keeps its own.
            userForm_id1 = bundle.getString("userForm_id", "0");
            isFromChild = bundle.getString("fromChild", "0");
            appField = bundle.getString("app_field1", "");
        }

        try {
            // Example: "a,b,c" becomes "a/b/c". An empty appField splits to one empty item, so
            // appFieldJoin ends up "".
            String[] appFieldSplit = appField.split(",");
            for (int i = 0; i < appFieldSplit.length; i++) {
                if (i == 0) {
                    appFieldJoin = appFieldSplit[i];
                } else {
                    appFieldJoin = appFieldJoin + "/" + appFieldSplit[i];
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        listCat = new ArrayList<String>();
        listCity = new ArrayList<String>();
        // Wrapped in try so that an exception here is only logged and setup continues.
        try {
            searchView.setElevation(6);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Expands the search box into an open text field, then clears focus so the keyboard does
        // not open on entry.
        searchView.setActivated(true);
        searchView.setQueryHint("Search");
        searchView.onActionViewExpanded();
        searchView.setIconified(false);
        searchView.clearFocus();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters by the text plus the category and city filters, which stay empty here.
                // Before the first load the adapter is still null, and the resulting exception is
                // swallowed, so typing early does nothing.
                try {
                    String text = s;
                    search_text = s;
                    adapter.filter(text, filterCatName, filterCityName);

                } catch (Exception e) {

                }
                return false;
            }

        });

        // Uses the themed getDrawable overload on API 21 and above, and the older one-argument
        // form below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
        } else {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
        }
        MainActivity_Dynamic_Home.txt_app_name_home.setText(page);
        // While this list is open, the header's left icon acts as back: it pops via
        // ManageBackstack, hides the keyboard and restores the app name.
        MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity_Dynamic_Home.ManageBackstack();
                hideSoftKeyboard();
                MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
            }
        });

        // Starts the first load; the list stays empty until onPostExecute runs.
        bindData();
        return view;
    }

    /**
     * Loads and parses one response in doInBackground, then builds the list and routes to a child
     * form in onPostExecute. It reads and writes fragment fields, so only one run should be active
     * at a time.
     */
    private class search extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by the user; it is dismissed at the start of
            // onPostExecute.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {

            // Only spaces are encoded; for example "Form A" becomes "Form%20A". The url field
            // itself is rewritten.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            // Fresh lists on each run, so an adapter from an earlier run never sees them change.
            dynamic_search_arrayList = new ArrayList<>();
            dynamic_search_response_arrayList = new ArrayList<>();

            if (jsonresponse != null) {
                try {
                    JSONObject obj = new JSONObject(jsonresponse);
                    // Rows are parsed only when "success" is "true", ignoring case.
                    if (obj.getString("success").equalsIgnoreCase("true")) {
                        JSONArray contacts = obj.getJSONArray("Form");
                        // Status options shared by all rows; each becomes an id/name pair handed
                        // to the adapter.
                        JSONArray response_id = obj.getJSONArray("response_status");
                        if (response_id.length() > 0) {
                            for (int i = 0; i < response_id.length(); i++) {
                                Dynamic_Search_Response get_set_response = new Dynamic_Search_Response();
                                JSONObject c = response_id.getJSONObject(i);
                                get_set_response.setSpinnerId(c.getString("form_response_status_id"));
                                get_set_response.setSpinnerValue(c.getString("form_response_status_name"));
                                dynamic_search_response_arrayList.add(get_set_response);
                            }
                        }
                        if (contacts.length() > 0) {
                            for (int i = 0; i < contacts.length(); i++) {
                                String strTitle, strUser, formResponseStatusId,
                                        formResponseStatusName = "";
                                String[] strSpinner_Field_value_id, strformFieldValue, strformSpinnerFieldValue,
                                        strformFieldValueId, strformFieldCBValueId, strFieldRDValueId, strFieldValueId;
                                JSONObject c = contacts.getJSONObject(i);
                                get_set.Dynamic_Search dynamic_search = new get_set.Dynamic_Search();
                                // A JSON null is read back through getString as the text "null",
                                // which is why every field is compared against "null". A key that
                                // is missing altogether throws JSONException, which ends the whole
                                // parse with flag 0.
                                if (!c.getString("form_title").equalsIgnoreCase("null")) {
                                    strTitle = c.get("form_title").toString();
                                    dynamic_search.setFormTitle(strTitle);
                                }
                                // strParentUserFormId is a field, not a local. It is reset to "0"
                                // for each row, so a row whose parent_user_form_id is "null" is
                                // matched against "0".
                                if (isFromChild.equals("1")) {
                                    strParentUserFormId = "0";
                                    if (!c.getString("parent_user_form_id").equalsIgnoreCase("null")) {
                                        strParentUserFormId = c.get("parent_user_form_id").toString();
                                    }
                                }

                                // Example: with isFromChild "1" and userForm_id1 "42", a row whose
                                // parent is "42" is kept, while a row whose parent is "null"
                                // (treated as "0") is dropped. With isFromChild "0", every row
                                // passes.
                                if (isFromChild.equals("0") || (isFromChild.equals("1") && strParentUserFormId.equals(userForm_id1))) {

                                    if (!c.getString("user_name").equalsIgnoreCase("null")) {
                                        strUser = c.getString("user_name");
                                        dynamic_search.setUser_name(strUser);
                                    }

                                    // Coordinates of "null" or "0" are not set on the row; the
                                    // shared fields keep the last non-zero value.
                                    if (!c.getString("gps_location_Lat").equalsIgnoreCase("null") && !c.getString("gps_location_Lat").equalsIgnoreCase("0")) {
                                        strGps_location_Lat = c.get("gps_location_Lat").toString();
                                        dynamic_search.setGps_location_Lat(strGps_location_Lat);
                                    }

                                    if (!c.getString("gps_location_Long").equalsIgnoreCase("null") && !c.getString("gps_location_Long").equalsIgnoreCase("0")) {
                                        strGps_location_Long = c.get("gps_location_Long").toString();
                                        dynamic_search.setGps_location_Long(strGps_location_Long);
                                    }

                                    // Keeps only the date part before "T"; for example
                                    // "yyyy-MM-ddThh:mm:ss" becomes "yyyy-MM-dd".
                                    if (!c.getString("submited_dt").equalsIgnoreCase("null")) {
                                        String s = c.get("submited_dt").toString();
                                        String[] strSub = s.split("T");
                                        strSubmitDate = strSub[0];
                                        dynamic_search.setSubmited_dt(strSubmitDate);
                                    }

                                    // Not stored on the row. Only the last included row's value
                                    // reaches the expiry check in onPostExecute.
                                    if (!c.getString("valid_upto").equalsIgnoreCase("null")) {
                                        String s = c.get("valid_upto").toString();
                                        String[] strSub = s.split("T");
                                        strValidUptoDate = strSub[0];
                                    }

                                    if (!c.getString("FormId").equalsIgnoreCase("null")) {
                                        strFormId = c.get("FormId").toString();
                                        dynamic_search.setForm_Id(strFormId);
                                    }

                                    // Also kept only in a field; the add-button and single-entry
                                    // logic below read it.
                                    if (!c.getString("subm_limit").equalsIgnoreCase("null")) {
                                        strSubmitLimit = c.get("subm_limit").toString();
                                    }

                                    if (!c.getString("user_form_id").equalsIgnoreCase("null")) {
                                        String strOne_strUserFormId = c.get("user_form_id").toString();
                                        dynamic_search.setUserForm_id(strOne_strUserFormId);
                                    }

                                    if (!c.getString("form_response_status_id").equalsIgnoreCase("null")) {
                                        formResponseStatusId = c.get("form_response_status_id").toString();
                                        dynamic_search.setFormResponseStatus_id(formResponseStatusId);
                                    }

                                    // The only optional key: its own try means a missing
                                    // form_response_status is logged without aborting the parse.
                                    try {
                                        if (!c.getString("form_response_status").equalsIgnoreCase("null")) {
                                            formResponseStatusName = c.get("form_response_status").toString();
                                            dynamic_search.setFormResponseStatus(formResponseStatusName);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // A row with an empty user_response array is never added, even
                                    // though its fields above were read and may have updated the
                                    // shared fields.
                                    JSONArray user_res = c.getJSONArray("user_response");
                                    if (user_res.length() > 0) {
                                        strFieldValueId = new String[user_res.length()];
                                        strformFieldValue = new String[user_res.length()];
                                        strSpinner_Field_value_id = new String[user_res.length()];
                                        strformSpinnerFieldValue = new String[user_res.length()];
                                        // Checkbox and radio arrays are twice the response count.
                                        // They share one counter, so each can hold at most one
                                        // entry per response.
                                        strformFieldCBValueId = new String[user_res.length() * 2];
                                        strFieldRDValueId = new String[user_res.length() * 2];
                                        strformFieldValueId = new String[user_res.length() * 2];
                                        String finalDynamicSearchTitle = "";
                                        int finalDynamicCBRBCount = 0, dynamicFinalSearchCount = 0;
                                        // Dropdown entries are packed from index 0. Checkbox and
                                        // radio entries share finalDynamicCBRBCount, so each array
                                        // has null gaps where the other kind went. Other types
                                        // land at index j. Example with types Text, CheckBox,
                                        // RedioButton, Text: the value ids become [t0, null, null,
                                        // t3], the checkbox ids [c1, null, …] and the radio ids
                                        // [null, r2, …].
                                        for (int j = 0; j < user_res.length(); j++) {
                                            JSONObject user = user_res.getJSONObject(j);
                                            // The title is always the first response's value,
                                            // whatever its component type.
                                            finalDynamicSearchTitle = user_res.getJSONObject(0).getString("form_field_value");
                                            if (user.get("comp_name").toString().equals("DropDown")) {
                                                strSpinner_Field_value_id[dynamicFinalSearchCount] = user.get("form_field_value_id").toString();
                                                strformSpinnerFieldValue[dynamicFinalSearchCount] = user.get("form_field_value").toString();
                                                dynamicFinalSearchCount++;
                                            } else if (user.get("comp_name").toString().equals("CheckBox")) {
                                                strformFieldCBValueId[finalDynamicCBRBCount] = user.get("form_field_value_id").toString();
                                                finalDynamicCBRBCount++;
                                            } else if (user.get("comp_name").toString().equals("RedioButton")) {
                                                strFieldRDValueId[finalDynamicCBRBCount] = user.get("form_field_value_id").toString();
                                                finalDynamicCBRBCount++;
                                            } else {
                                                strFieldValueId[j] = user.get("form_field_value_id").toString();
                                                strformFieldValue[j] = user.get("form_field_value").toString();
                                            }
                                        }
                                        dynamic_search.setForm_Field_Value_Title(finalDynamicSearchTitle);
                                        dynamic_search.setForm_Field_Value_Id(strFieldValueId);
                                        dynamic_search.setForm_Field_Value(strformFieldValue);
                                        dynamic_search.setForm_Spinner_Field_Value_Id(strSpinner_Field_value_id);
                                        dynamic_search.setForm_Spinner_Field_Value(strformSpinnerFieldValue);
                                        dynamic_search.setForm_Field_CB_Value_Id(strformFieldCBValueId);
                                        dynamic_search.setForm_Field_RD_Value_Id(strFieldRDValueId);

                                        dynamic_search_arrayList.add(dynamic_search);
                                    }
                                }
                            }
                        }
                        // Reached after all rows have been processed, including when no row passed
                        // the filters.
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog and the pull spinner are cleared before the flag check, so they close on
            // failure too.
            pDialog.dismiss();
            swipeRefreshLayout.setRefreshing(false);
            if (flag == 1) {
                // The adapter receives its own copies of the child-mode settings, so a nested
                // search fragment does not change them.
                adapter = new Dynamic_Search_Adapter(dynamic_search_arrayList, dynamic_search_response_arrayList, getActivity());
                adapter.isFromChild = isFromChild;
                adapter.userForm_id1 = userForm_id1;
                mlistView.setAdapter(adapter);
                // An optional "post_title" argument pre-filters the new list as if it had been
                // typed.
                if (bundle != null && bundle.getString("post_title") != null) {
                    adapter.filter(bundle.getString("post_title"), filterCatName, filterCityName);
                }

                if (strSubmitLimit == null) {
                    strSubmitLimit = "";
                }

                // With no rows, the add form opens at once. The receiver is registered first so
                // that a "myds" broadcast reloads this list, and fragmentCount is raised so
                // onDestroy shows the right header icon.
                if (dynamic_search_arrayList.size() == 0) {
                    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mybrdRecSearch, new IntentFilter("myds"));
                    // Increasing Fragment counter to maintain Backstack functionality
                    MainActivity_Dynamic_Home.fragmentCount++;
                    Bundle BundleDynamic = new Bundle();
                    BundleDynamic.putString("content_type_id", "7");
                    BundleDynamic.putString("content_type_value", content_type_value);
                    BundleDynamic.putString("P_Id", "from_dynamic_search_adapter");
                    BundleDynamic.putString("parent_userForm_id",userForm_id1);
                    BundleDynamic.putString("fromChild",isFromChild);
                    // Here From_Shopping comes from comparing the db_name preference, while the
                    // single-entry branch below reads a "From_Shopping" preference instead.
                    if (ApplicationPreferences.getValue("db_name", getActivity()).toLowerCase().equals("appsara_1005")) {
                        BundleDynamic.putString("From_Shopping", "1");
                    } else {
                        BundleDynamic.putString("From_Shopping", "0");
                    }
                    android.support.v4.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    Dynamic_Fragment fragment = new Dynamic_Fragment();
                    fragment.setArguments(BundleDynamic);
                    fragmentTransaction.add(R.id.main_fragment, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

                // With exactly one row and a submit limit of "1", that entry opens for editing
                // straight away, carrying its value arrays and user form id. This case and the
                // empty case above cannot both occur.
                if (dynamic_search_arrayList.size() == 1 && strSubmitLimit.equals("1")) {
                    LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mybrdRecSearch, new IntentFilter("myds"));
                    MainActivity_Dynamic_Home.fragmentCount++;
                    String[] strField_value_id, strField_value, strCBField_value_id;
                    strField_value_id = dynamic_search_arrayList.get(0).getForm_Field_Value_Id();
                    strField_value = dynamic_search_arrayList.get(0).getForm_Field_Value();
                    strCBField_value_id = dynamic_search_arrayList.get(0).getForm_Field_CB_Value_Id();

                    Bundle BundleDynamic = new Bundle();
                    BundleDynamic.putString("content_type_id", "7");
                    BundleDynamic.putString("content_type_value", content_type_value);
                    BundleDynamic.putString("P_Id", "from_dynamic_search_adapter");
                    if (ApplicationPreferences.getValue("From_Shopping", "0", getActivity()).equals("1")) {
                        BundleDynamic.putString("From_Shopping", "1");
                    } else {
                        BundleDynamic.putString("From_Shopping", "0");
                    }
                    BundleDynamic.putStringArray("STR_FIELD_ID", strField_value_id);
                    BundleDynamic.putStringArray("STR_FIELD_VALUE", strField_value);
                    // A String array is Serializable, so the checkbox ids travel intact in the
                    // bundle.
                    BundleDynamic.putSerializable("STR_FIELD_CB_ID", strCBField_value_id);
                    BundleDynamic.putString("userForm_id", dynamic_search_arrayList.get(0).getUserForm_id());
                    BundleDynamic.putString("fromChild", isFromChild);
                    if (isFromChild.equals("1")) {
                        BundleDynamic.putString("parent_userForm_id",userForm_id1);
                    }
                    android.support.v4.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    Dynamic_Fragment fragment = new Dynamic_Fragment();
                    fragment.setArguments(BundleDynamic);
                    fragmentTransaction.add(R.id.main_fragment, fragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                // A limit of "" or "0" means unlimited. Otherwise the button hides once the row
                // count reaches the limit; for example, a limit of "3" with 3 rows hides it, and
                // with 2 rows it shows.
                if (strSubmitLimit.equals("") || strSubmitLimit.equals("0")) {
                    fab.setVisibility(View.VISIBLE);
                } else {
                    if (Integer.parseInt(strSubmitLimit) <= dynamic_search_arrayList.size()) {
                        fab.setVisibility(View.GONE);
                    } else {
                        fab.setVisibility(View.VISIBLE);
                    }
                }
                // Builds today as year-(month+1)-day, because Calendar.MONTH counts from 0, and
                // parses it with the same pattern as the valid-upto date so both are compared at
                // midnight.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar c = Calendar.getInstance();
                int yyyy = c.get(Calendar.YEAR);
                int mm = c.get(Calendar.MONTH);
                int dd = c.get(Calendar.DAY_OF_MONTH);

                Date d1 = null;
                Date d2 = null;
                long diff = 0;
                try {
                    if (!strValidUptoDate.equals("")) {
                        d1 = df.parse(yyyy + "-" + (mm + 1) + "-" + dd);
                        d2 = df.parse(strValidUptoDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (!strValidUptoDate.equals("")) {
                    diff = d2.getTime() - d1.getTime();
                }
                // A negative difference means the valid-upto date is before today, so new
                // submissions are hidden. On the same day the difference is 0 and the button stays
                // as set above.
                if (diff < 0) {
                    fab.setVisibility(View.GONE);
                }
                // Tints the button with the stored "AppColor", or grey when no colour is saved.
                fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", getActivity()))));

                // Reassigned on every successful load. It opens a blank form with status id "1"
                // and, in child mode, the parent id, registering the reload receiver first.
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mybrdRecSearch, new IntentFilter("myds"));
                        MainActivity_Dynamic_Home.fragmentCount++;
                        Bundle BundleAddForm = new Bundle();
                        BundleAddForm.putString("content_type_id", "7");
                        BundleAddForm.putString("content_type_value", content_type_value);
                        BundleAddForm.putString("P_Id", "from_dynamic_search_adapter");
                        BundleAddForm.putString("form_resp_status_id", "1");
                        BundleAddForm.putString("fromChild", isFromChild);
                        if (isFromChild.equals("1")) {
                            BundleAddForm.putString("parent_userForm_id",userForm_id1);
                        }
                        if (ApplicationPreferences.getValue("db_name", getActivity()).toLowerCase().equals("appsara_1005")) {
                            BundleAddForm.putString("From_Shopping", "1");
                        } else {
                            BundleAddForm.putString("From_Shopping", "0");
                        }
                        android.support.v4.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        Dynamic_Fragment fragment = new Dynamic_Fragment();
                        fragment.setArguments(BundleAddForm);
                        fragmentTransaction.add(R.id.main_fragment, fragment);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    }
                });
            }
        }
    }

    /**
     * One "myds" broadcast triggers one reload: bindData unregisters this receiver before
     * fetching, and the next child form registers it again.
     */
    private final BroadcastReceiver mybrdRecSearch = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                bindData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Unregistering first keeps the receiver from firing twice. The URL is the API base,
     * app_method, then content_type_id/content_type_value/db_name/User_id/appFieldJoin. The
     * started task is kept so onDestroy can cancel it, and any exception while building or
     * starting is silently dropped.
     */
    public void bindData() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mybrdRecSearch);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/" + ApplicationPreferences.getValue("db_name", getActivity()) + "/" + ApplicationPreferences.getValue("User_id", getActivity()) + "/" + appFieldJoin;
            task = new search().execute();
        } catch (Exception ex) {

        }
    }

    /**
     * The keyboard is hidden only if some view in the activity has focus; otherwise nothing
     * happens.
     */
    public void hideSoftKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // A running load is cancelled so it does not finish against a destroyed view.
        if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
            task.cancel(true);
        }
        MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
        // The check comes before the decrement: a count of 1 becomes 0 and still shows the back
        // arrow wired to ManageBackstack. Only a count already at 0 switches the icon to the menu,
        // which toggles the left drawer.
        if (MainActivity_Dynamic_Home.fragmentCount > 0) {
            MainActivity_Dynamic_Home.fragmentCount--;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
            }
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity_Dynamic_Home.ManageBackstack();
                }
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
            }
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                }
            });
        }
    }
}
