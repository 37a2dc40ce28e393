/*
 * Shows each item as a text field with a submit button and sends the entered text to the server.
 * On a click, when a network is available and the text is non-empty, onBindViewHolder builds a
 * request URL and starts a PostDataTXTB task. The task's onPreExecute shows a progress dialog that
 * cannot be cancelled, and doInBackground runs PostMethod. PostMethod issues an HTTP GET and
 * stores the response body in the adapter's result field. onPostExecute then reads that field,
 * parses it as JSON with a "success" key, and shows a success or retry toast.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.Dynamic_New_Get_Set;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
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

import utility.Utility;

public class Adapter_Txtb_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dynamic_New_Get_Set> data= Collections.emptyList();
    int currentPos=0;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Written by PostMethod on the background thread and read in onPostExecute; an empty string
     * means no response body was read.
     */
    public String result;
    /**
     * These request objects are kept as fields and replaced on each PostMethod call.
     */
    private DefaultHttpClient client;
    private HttpGet httpget;
    private HttpResponse resp;
    private StringEntity se;



    public Adapter_Txtb_New(FragmentActivity context,List<Dynamic_New_Get_Set> data){
        this.context=context;
        inflater= LayoutInflater.from(this.context);
        this.data=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.listview_txtb_view_new,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder=(MyHolder)holder;
        // Hint, field text and button label are each set only for a non-empty value other than
        // "null"; otherwise the view keeps what it already shows.
        if(data.get(position).getPlace_holder()!=null&&!data.get(position).getPlace_holder().equalsIgnoreCase("null")&&!data.get(position).getPlace_holder().equalsIgnoreCase("")){
            myHolder.text_input_edt_txtb.setHint(""+data.get(position).getPlace_holder());
        }
        if (data.get(position).getPost_title()!=null&&!data.get(position).getPost_title().equalsIgnoreCase("null")&& !data.get(position).getPost_title().equalsIgnoreCase("")){
            myHolder.edt_txtb_new.setText(""+data.get(position).getPost_title());
        }
        if (data.get(position).getButton_title()!=null&&!data.get(position).getButton_title().equalsIgnoreCase("null")&& !data.get(position).getButton_title().equalsIgnoreCase("")){
            myHolder.btn_submit_txtb_new.setText(""+data.get(position).getButton_title());
        }
        myHolder.btn_submit_txtb_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network is checked before the text, so with no connection the no-internet
                // toast appears even if the field is empty.
                if(isNetworkAvailable()) {
                    if(!myHolder.edt_txtb_new.getText().toString().equalsIgnoreCase("")) {
                        String appcfield1 = "";
                        // appcfield1 falls back to "", which leaves the URL ending in "/" with an
                        // empty last segment.
                        if (data.get(position).getAPPCFIELD1() != null && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("null") && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("")) {
                            appcfield1 = data.get(position).getAPPCFIELD1();
                        }
                        // The URL is built from the API base, the app method, the content ids, the
                        // stored db_name and User_id, a fixed "123" segment, the entered text and
                        // appcfield1, all separated by "/". The entered text is encoded as a single
                        // path segment, so a "/" or "?" in it stays part of that segment.
                        PostDataTXTB submitTask = new PostDataTXTB(Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + data.get(position).getContent_type_id() + "/" + data.get(position).getContent_type_value() + "/" + ApplicationPreferences.getValue("db_name", context) + "/" + ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/" + Uri.encode(myHolder.edt_txtb_new.getText().toString()) + "/" + appcfield1);
                        // Each click starts a new task, so repeated submissions each send their
                        // own request.
                        submitTask.execute();
                    }else{
                        toast("Please enter text");
                    }
                }else{
                    toast(context.getString(R.string.nointernet));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView btn_submit_txtb_new;
        TextView  edt_txtb_new;
        TextInputLayout text_input_edt_txtb;
        public MyHolder(View itemView) {
            super(itemView);
            edt_txtb_new=itemView.findViewById(R.id.edt_txtb_new);
            btn_submit_txtb_new=itemView.findViewById(R.id.btn_submit_txtb_new);
            text_input_edt_txtb=itemView.findViewById(R.id.text_input_edt_txtb);
        }
    }

    /**
     * Sends the URL as an HTTP GET despite the method name, replacing any remaining spaces with
     * %20. result is reset to "" first, so any failure before the body is read leaves it empty,
     * and onPostExecute then shows the retry toast.
     */
    public void PostMethod(Context mContext,String Url) {
        result = "";
        JSONObject reqObj2 = null;
        try {
            reqObj2 = new JSONObject();
            reqObj2.put("", "");
            Url = Url.replaceAll(" ", "%20");

            httpget = new HttpGet(Url);
            client = new DefaultHttpClient();
            resp = client.execute(httpget);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        }catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (Exception e) {
            // Any other failure is printed, and result keeps whatever value it had reached: ""
            // unless the body was already read.
            e.printStackTrace();

        }

    }
    /**
     * Runs one submission: the constructor stores the full request URL, and AsyncTask calls
     * onPreExecute, doInBackground and onPostExecute in that order.
     */
    class PostDataTXTB extends AsyncTask<Void, Void, Void> {
        private String API_NO1;
        ProgressDialog dialog2;

        private PostDataTXTB(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override

        protected void onPreExecute() {
            super.onPreExecute();

            // Created on the UI thread in onPreExecute with the adapter's context; because it is
            // not cancellable, the user waits until onPostExecute cancels it.
            dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Override
        @Nullable
        protected Void doInBackground(Void... voids) {

            // Runs off the UI thread; its only output is the adapter's result field.
            PostMethod(context, API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                dialog2.cancel();
                // The dialog is cancelled before parsing. "success" is compared ignoring case, so
                // "TRUE" also counts. If the reply lacks that key or is not JSON, JSONException is
                // caught and no toast is shown.
                if (!result.equals("")) {
                    JSONObject jsonObject = new JSONObject(result);
                    String success = jsonObject.getString("success");
                    if (success.equalsIgnoreCase("true")) {
                        Toast.makeText(context, "Success...", Toast.LENGTH_SHORT).show();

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

    /**
     * A SecurityException from the lookup leaves activeNetworkInfo null, so the method returns
     * false; a connecting network counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Shows a short toast using the adapter's context; used for the empty-text and no-network
     * messages.
     */
    public void toast(String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
