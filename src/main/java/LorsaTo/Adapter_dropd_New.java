/*
 * Shows each row as a labelled Spinner with a submit button. The Spinner's choices come from the
 * row's comma-separated post_title, with is_selected choosing the starting entry. Submit checks
 * connectivity, stores the row's content type id, next page id, design layout id and a
 * "choice/APPCFIELD1" string in adapter-wide fields, and then opens a page through
 * DesignLayoutIdCall.PageCall_New. PostDataTXTB runs PostMethod's HTTP GET in the background,
 * leaving the response text in result. It then reads the JSON "success" flag and, if next_id is
 * set, opens the next page with the fields the last submit stored. Those fields are shared by all
 * rows, so the most recent click decides them.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter_dropd_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    int currentPos = 0;
    /**
     * Starting values, used by PostDataTXTB until a submit click overwrites them. These are single
     * fields for the whole adapter, not per row.
     */
    String cont_id = "18", design_id = "26", next_id = "",appf="";
    private Context context;
    private LayoutInflater inflater;
    private DefaultHttpClient client;
    private HttpResponse resp;
    /**
     * Written by PostMethod on the background thread and read in onPostExecute after it finishes.
     */
    public String result;
    private HttpGet httpget;
    private StringEntity se;

    public Adapter_dropd_New(FragmentActivity context, List<Dynamic_New_Get_Set> data) {

        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_dropd_view_new, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        if (data.get(position).getPlace_holder()!=null && !data.get(position).getPlace_holder().equalsIgnoreCase("null") && !data.get(position).getPlace_holder().equalsIgnoreCase("")) {
            myHolder.lbl_txt_dropd.setText(data.get(position).getPlace_holder());
        }
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")) {

            List<String> category_nameList = new ArrayList<String>();
            // Stays 0, the first choice, when is_selected is absent, is "0" or matches nothing.
            int spinnerPosition = 0;
            String subexe = data.get(position).getPost_title();
            String[] cons = subexe.split(",");
            for (int kj = 0; kj < cons.length; kj++) {
                category_nameList.add(cons[kj]);

                // Matching ignores case. For example, post_title "Red,Green,Blue" with is_selected
                // "green" selects position 1. If an entry repeats, the last match wins because the
                // loop keeps overwriting.
                if(data.get(position).getIs_selected()!=null && !data.get(position).getIs_selected().equalsIgnoreCase("0")){
                    if(cons[kj].equalsIgnoreCase(data.get(position).getIs_selected())){
                        spinnerPosition = kj;
                    }
                }
            }

            ArrayAdapter<String> dataAdapter_location = new ArrayAdapter<String>(context, R.layout.row_item_spinner_text, R.id.txt_lbl_spinner,category_nameList);
            myHolder.spinner_dropd_new.setAdapter(dataAdapter_location);
            myHolder.spinner_dropd_new.setSelection(spinnerPosition);
        }


        //*************************************** button type listener **********************************************************
        myHolder.btn_submit_dropd_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    String appf_dd="";
                    if (data.get(position).getAPPCFIELD1()!=null && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("null") && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("")) {
                        appf_dd=data.get(position).getAPPCFIELD1();
                    }
                  cont_id=data.get(position).getContent_type_id();
                    next_id=data.get(position).getNext_pageId();
                    design_id=data.get(position).getDesign_layout_id();
                    // The stored value is the chosen entry, a slash, then APPCFIELD1. For example,
                    // "Green/abc", or "Green/" when APPCFIELD1 is absent.
                    appf= myHolder.spinner_dropd_new.getSelectedItem()+"/"+appf_dd;

                    String appname = ApplicationPreferences.getValue("AppName","", context);
                    // The page title prefers the text currently in the home screen's app-name view
                    // and falls back to the saved "AppName" preference when that text is empty.
                    String title = (!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equalsIgnoreCase(""))?MainActivity_Dynamic_Home.txt_app_name_home.getText().toString():appname;

                    DesignLayoutIdCall.PageCall_New(context,data.get(position).getDesign_layout_id(), data.get(position).getContent_type_id(), data.get(position).getContent_type_value(),"", title, title, false,myHolder.spinner_dropd_new.getSelectedItem()+"/"+appf_dd,null);

                    // Runs after the page call, and only when close_after is "yes" in any case.
                    if (data.get(position).getClose_after()!=null && data.get(position).getClose_after().equalsIgnoreCase("yes")) {
                        MainActivity_Dynamic_Home.ManageBackstack();
                    }
                } else {
                    toast(context.getString(R.string.nointernet));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        Spinner spinner_dropd_new;
        TextView lbl_txt_dropd;
        TextView btn_submit_dropd_new;


        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            spinner_dropd_new = (Spinner) itemView.findViewById(R.id.spinner_dropd_new);
            lbl_txt_dropd = (TextView) itemView.findViewById(R.id.lbl_txt_dropd);
            btn_submit_dropd_new = (TextView) itemView.findViewById(R.id.btn_submit_dropd_new);


        }


    }

    /**
     * Blocking GET, so it must run off the main thread, as PostDataTXTB does; Android rejects
     * network calls on the main thread. result is reset to "" first, so any failure leaves an
     * empty string, which onPostExecute reports as "Please try again".
     */
    public void PostMethod(Context context, String url)
    {
        result = "";
        try {

            JSONObject postObj = new JSONObject();
            postObj.put("", "");
            // Only spaces are encoded; the rest of the URL is sent as given.
            url = url.replaceAll(" ", "%20");
            httpget = new HttpGet(url);
            client = new DefaultHttpClient();
            resp = client.execute(httpget);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        }
        catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false if reading network state throws SecurityException or there is no active
     * network; otherwise it returns whether that network is connected or connecting.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }

        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void toast(String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a non-cancelable progress dialog, runs PostMethod with the given URL in the
     * background, then dismisses the dialog and acts on the response.
     */
    class PostDataTXTB extends AsyncTask<Void, Void, Void> {
        private String API_NO1;
        ProgressDialog dialog2;

        private PostDataTXTB(String API1) {
            API_NO1 = API1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(context, API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The dialog is cancelled before parsing, so it closes even when the JSON below
                // throws.
                dialog2.cancel();
                if (!result.equals("")) {
                    JSONObject object = new JSONObject(result);
                    // getString throws JSONException when "success" is missing; the outer catch
                    // then only logs it, and no toast appears.
                    if (object.getString("success").equalsIgnoreCase("true")) {
                        Toast.makeText(context, "Success...", Toast.LENGTH_SHORT).show();

                        try {
                            // next_id comes from the last submit click; the page opens only when
                            // it is not null, empty or "null".
                            if (next_id!=null && !next_id.equalsIgnoreCase("") && !next_id.equalsIgnoreCase("null")) {
                                String appname = ApplicationPreferences.getValue("AppName","", context);
                                DesignLayoutIdCall.PageCall_New(context,design_id, cont_id, next_id,"", appname, appname, false,appf,null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


}
