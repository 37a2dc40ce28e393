/*
 * Lets the user pick a main user group from a server-loaded spinner, then three groups from that
 * group's child list, and post the three chosen ids back to the server. onCreateView calls bindid,
 * which reads the fragment arguments, turns the host activity's header menu icon into a back
 * arrow, wires every listener and starts apiCall_selectCat to fill the main spinner. Picking a
 * main entry starts apiCall_selectCatChild, which fills all three child spinners; the submit
 * button then runs PostDataSelectCat, whose background step calls PostMethod2 and leaves the reply
 * in the shared result field. The load tasks take their address from the shared url field, so it
 * must be set just before each execute. onDestroy cancels a pending load and restores the header.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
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

import utility.Utility;

public class SelectUserCat_Fragment extends Fragment_Base_Fragment {
    /**
     * HTTP objects held as fields but created anew on each PostMethod2 call.
     */
    private HttpPost httppost;
    private StringEntity se;
    private DefaultHttpClient client;
    private HttpGet httpget;
    private HttpResponse resp;
    /**
     * Response body of the latest PostMethod2 call, reset to "" first so a failed request leaves
     * it empty; read by PostDataSelectCat.onPostExecute.
     */
    public String result;
    View view1;
    String back;
    private Spinner mainSpinner;
    private Spinner childSpinner1;
    private Spinner childSpinner2;
    private Spinner childSpinner3;
    ProgressDialog pDialog;
    ServiceHandler sh;
    /**
     * url is written by bindid and the main spinner listener immediately before starting a load
     * task, whose doInBackground reads it back from this field.
     */
    String url, jsonresponse, content_type_id, content_type_value;
    /**
     * Both maps go from display name to user_group_id; because names are the keys, two groups with
     * the same name keep only the last id seen.
     */
    private HashMap<String, String> hashmapListMain, hashmapListChild;
    /**
     * Written by the background load tasks and read in their onPostExecute; 1 lets the loaded list
     * be shown.
     */
    int flag = 0, childFlag = 0;
    List<String> listSpinner = new ArrayList<String>();
    List<String> listSpinnerChild = new ArrayList<String>();
    /**
     * "0" is the id given to the "Select" placeholder, so a main id of "0" means no group is
     * chosen.
     */
    private String strMainId = "0", strChildId1 = "0", strChildId2 = "0", strChildId3 = "0";
    private TextView btn_submit_cat;

    @Override
    public View onCreateView(LayoutInflater layoutInflater_, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the layout is then wired by bindid before being returned.
        view1 = layoutInflater_.inflate(R.layout.selectusercat_fragment, null);
        bindid(view1);
        return view1;
    }

    /**
     * Holds the most recent load task so onDestroy can cancel it; starting a child load replaces
     * the reference to the main load.
     */
    AsyncTask<Void, Void, Void> task1;

    /**
     * Does all setup in order: arguments, header, view lookups, listeners, and finally the first
     * network load, which needs the spinners already bound.
     */
    private void bindid(View view) {
        sh = new ServiceHandler();

        // Arguments are optional; without them back and the content type values stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            back = bundle.getString("back", "");
            content_type_id = bundle.getString("content_type_id", "");
            content_type_value = bundle.getString("content_type_value", "");
        }

        // The getDrawable overload taking a Theme exists only from API 21, so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
        } else {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
        }

        mainSpinner = (Spinner) view.findViewById(R.id.selectcat_spinner_main);
        childSpinner1 = (Spinner) view.findViewById(R.id.selectcat_spinner1);
        childSpinner2 = (Spinner) view.findViewById(R.id.selectcat_spinner2);
        childSpinner3 = (Spinner) view.findViewById(R.id.selectcat_spinner3);
        btn_submit_cat = (TextView) view.findViewById(R.id.txt_btn_submit_selectcat);
        btn_submit_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three child ids must be pairwise different, e.g. ids 4, 9, 4 fail the third
                // check and show the toast; since a child load sets all three to the same first
                // id, the user has to change at least two spinners before submitting.
                if (!strChildId1.equals(strChildId2) && !strChildId2.equals(strChildId3) && !strChildId1.equals(strChildId3)) {
                    if (isNetworkAvailable()) {
                        // Path segments are appended as plain text: the fixed "18" and "10", the
                        // stored database name and user id, then the three child ids.
                        url = Utility.getAPI(1, getActivity()) + "AppsaraPost.svc/GetPostList/"
                                + "18" + "/" + "10" + "/"
                                + ApplicationPreferences.getValue("db_name", getActivity()) + "/"
                                + ApplicationPreferences.getValue("User_id", getActivity()) + "/"
                                + strChildId1 + "/"
                                + strChildId2 + "/"
                                + strChildId3;
                        // Unlike the load tasks, this task receives its URL through the
                        // constructor.
                        new PostDataSelectCat(url).execute();
                    } else {
                        toast(getString(R.string.nointernet));
                    }
                } else {
                    toast("You have selected same name.");
                }


            }
        });

        mainSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // The chosen name is mapped back to its id; any exception in this
                            // handler, such as a name missing from the map, is only printed.
                            strMainId = hashmapListMain.get(mainSpinner.getItemAtPosition(position).toString());
                            if (!strMainId.equals("0")) {
                                if (isNetworkAvailable()) {
                                    // Same base path with "7" and the main group id appended; this
                                    // URL is read by apiCall_selectCatChild.
                                    url = Utility.getAPI(1, getActivity()) + "AppsaraPost.svc/GetPostList/"
                                            + "18" + "/"
                                            + "7" + "/"
                                            + ApplicationPreferences.getValue("db_name", getActivity()) + "/"
                                            + ApplicationPreferences.getValue("User_id", getActivity()) + "/"
                                            + strMainId;
                                    // Only one child load is tracked; a quick second choice
                                    // replaces task1 while the first may still run.
                                    task1 = new apiCall_selectCatChild().execute();
                                } else {
                                    toast(getString(R.string.nointernet));
                                }
                            } else {
                                // Choosing the "Select" placeholder hides the child spinners and
                                // the submit button rather than loading anything.
                                childSpinner1.setVisibility(View.GONE);
                                childSpinner2.setVisibility(View.GONE);
                                childSpinner3.setVisibility(View.GONE);
                                btn_submit_cat.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {


                    }
                });
        childSpinner1.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // All three child spinners share one adapter and one name map, so each
                        // looks up its id in hashmapListChild.
                        strChildId1 = hashmapListChild.get(childSpinner1.getItemAtPosition(position).toString());

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
        childSpinner2.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        strChildId2 = hashmapListChild.get(childSpinner2.getItemAtPosition(position).toString());

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });
        childSpinner3.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        strChildId3 = hashmapListChild.get(childSpinner3.getItemAtPosition(position).toString());

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {

                    }
                });

        // The title from the arguments is shown in the header, and its menu button is rebound to
        // pop the back stack and restore the app name.
        MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
        MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity_Dynamic_Home.ManageBackstack();
                MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
            }
        });
        // Initial load of the main group list, with "18", "6", the database name and the user id
        // as path segments.
        if (isNetworkAvailable()) {
            url = Utility.getAPI(1, getActivity()) + "AppsaraPost.svc/GetPostList/"
                    + "18" + "/" + "6" + "/"
                    + ApplicationPreferences.getValue("db_name", getActivity()) + "/"
                    + ApplicationPreferences.getValue("User_id", getActivity());
            task1 = new apiCall_selectCat().execute();
        } else {
            toast(getString(R.string.nointernet));
        }

    }

    /**
     * Loads the child groups for the main group in the url field, filling listSpinnerChild and
     * hashmapListChild in the background and showing them in onPostExecute.
     */
    private class apiCall_selectCatChild extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            // Only spaces are percent-encoded; every other character in the path is sent as
            // written.
            url = url.replaceAll(" ", "%20");
            jsonresponse = "";
            jsonresponse = sh.makeServiceCall(url, 1);
            // The list is emptied before parsing so children of a previously chosen main group are
            // not mixed in.
            listSpinnerChild.clear();
            if (jsonresponse != null) {
                try {

                    JSONObject jsonObject = new JSONObject(jsonresponse);
                    // "success" is compared as a string, ignoring case; if the key is missing
                    // getString throws and the catch below sets childFlag to 0.
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                        JSONArray jsonarray = jsonObject.getJSONArray("Form");

                        if (jsonarray.length() > 0) {
                            // One map for all "Form" entries, like the list, so every name shown
                            // has its id.
                            hashmapListChild = new HashMap<String, String>();
                            for (int j = 0; j < jsonarray.length(); j++) {

                                // Each "Form" entry carries a "qt" array; the groups of every
                                // entry are flattened into the single list and map.
                                JSONArray jsonarray1 = jsonarray.getJSONObject(j).getJSONArray("qt");

                                if (jsonarray1.length() > 0) {
                                    for (int k = 0; k < jsonarray1.length(); k++) {
                                        JSONObject jsonObject2 = jsonarray1.getJSONObject(k);
                                        String id = jsonObject2.getString("user_group_id");
                                        String Name = jsonObject2.getString("user_group_name");
                                        listSpinnerChild.add(Name);
                                        hashmapListChild.put(Name, id);
                                        childFlag = 1;
                                    }
                                } else {
                                    childFlag = 0;
                                }
                            }

                        }
                    } else {
                        childFlag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    childFlag = 0;
                }
            } else {
                childFlag = 0;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable progress dialog blocks the screen until onPostExecute dismisses it;
            // pDialog is shared with apiCall_selectCat.
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);
            pDialog.dismiss();
            if (childFlag == 1) {
                childSpinner1.setVisibility(View.VISIBLE);
                childSpinner2.setVisibility(View.VISIBLE);
                childSpinner3.setVisibility(View.VISIBLE);
                btn_submit_cat.setVisibility(View.VISIBLE);

                // One adapter is shared by all three child spinners, so each offers the same list.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listSpinnerChild);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                childSpinner1.setAdapter(dataAdapter);
                childSpinner2.setAdapter(dataAdapter);
                childSpinner3.setAdapter(dataAdapter);

                // The ids are set to the first child, the entry each spinner shows after
                // setAdapter; childFlag is 1 only after a name was added, so index 0 exists.
                strChildId1 = hashmapListChild.get(listSpinnerChild.get(0));
                strChildId2 = hashmapListChild.get(listSpinnerChild.get(0));
                strChildId3 = hashmapListChild.get(listSpinnerChild.get(0));

            } else {
                childSpinner1.setVisibility(View.GONE);
                childSpinner2.setVisibility(View.GONE);
                childSpinner3.setVisibility(View.GONE);
                btn_submit_cat.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the main group list from the url set in bindid and shows it in mainSpinner.
     */
    private class apiCall_selectCat extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            url = url.replaceAll(" ", "%20");

            jsonresponse = sh.makeServiceCall(url, 1);
            listSpinner.clear();
            if (jsonresponse != null) {
                try {

                    JSONObject jsonObject = new JSONObject(jsonresponse);
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                        JSONArray jsonarray = jsonObject.getJSONArray("Form");

                        if (jsonarray.length() > 0) {
                            // One map and one "Select" placeholder for all "Form" entries.
                            hashmapListMain = new HashMap<String, String>();
                            // The placeholder goes first with id "0", so the spinner starts with
                            // no group chosen and selecting it hides the child controls.
                            listSpinner.add("Select");
                            hashmapListMain.put("Select", "0");
                            for (int j = 0; j < jsonarray.length(); j++) {

                                JSONArray jsonarray1 = jsonarray.getJSONObject(j).getJSONArray("qt");

                                if (jsonarray1.length() > 0) {

                                    for (int k = 0; k < jsonarray1.length(); k++) {
                                        JSONObject jsonObject2 = jsonarray1.getJSONObject(k);
                                        String id = jsonObject2.getString("user_group_id");
                                        String Name = jsonObject2.getString("user_group_name");
                                        listSpinner.add(Name);
                                        hashmapListMain.put(Name, id);
                                        // flag becomes 1 as soon as any group is added.
                                        flag = 1;
                                    }


                                }

                            }

                        }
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
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);
            pDialog.dismiss();
            // The adapter is set only on flag 1; otherwise the main spinner keeps whatever it
            // showed before.
            if (flag == 1) {


                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, listSpinner);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mainSpinner.setAdapter(dataAdapter);

            }
        }
    }

    /**
     * Posts a small JSON body to URL on the calling thread and stores the reply text in result;
     * called from PostDataSelectCat.doInBackground, so it runs off the UI thread.
     */
    public void PostMethod2(Context context, String URL) {

        // Cleared first so any exception below leaves result as "", which onPostExecute treats as
        // failure.
        result = "";

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("", "");
            httppost = new HttpPost(URL);
            // The body is sent as a UTF-8 string entity.
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            httppost.setEntity(se);

            // A fresh client is created for every call.
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            // The whole response entity is read into a string, whatever its status code.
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
     * Submits the three chosen child ids through PostMethod2 and reports the outcome with a toast.
     */
    class PostDataSelectCat extends AsyncTask<Void, Void, Void> {

        String message = "";
        String jsonObject;
        private String API_NO1;

        private PostDataSelectCat(String API_NO) {
            this.API_NO1 = API_NO;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // dialog2 stays up, non-cancelable, until onPostExecute cancels it.
            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Override
        @Nullable
        protected Void doInBackground(Void... params) {

            // The URL given to the constructor is posted; the reply lands in the result field, not
            // in this task.
            PostMethod2(getActivity(), API_NO1);
            return null;
        }


        @Override
        protected void onPostExecute(Void result1) {
            super.onPostExecute(result1);
            try {
                dialog2.cancel();
                // An empty result means the request failed or returned nothing, and the user is
                // asked to try again.
                if (!result.equals("")) {
                    String status;
                    JSONObject jobj = new JSONObject(result);
                    // "success" is compared ignoring case; a reply that is not valid JSON or lacks
                    // the key ends in the empty catch, with no toast.
                    status = jobj.getString("success");
                    if (status.equalsIgnoreCase("true")) {
                        toast("Success");
                    } else {
                        toast("Please try again... ");
                    }
                } else {
                    toast("Please try again... ");
                }
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only task1 is tracked, so a pending list load is cancelled with interruption while a
        // running submit is not.
        if (task1 != null && task1.getStatus() != AsyncTask.Status.FINISHED) {
            task1.cancel(true);
        }
        // Undoes what bindid set on the header: app name as title, menu icon, and a click that
        // toggles the left drawer.
        MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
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
