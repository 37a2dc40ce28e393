/*
 * A RecyclerView adapter for cart rows. Each row shows an HTML title in a WebView, an image, a
 * unit price, a quantity, an optional variant spinner and a line total. The plus and minus buttons
 * and the spinner only recompute the total on screen. The add and delete buttons start AsyncTasks
 * that POST to URLs built from the row's fields and stored preferences. Both tasks run PostMethod,
 * which leaves the response body in the shared result field for onPostExecute to parse. Binding
 * and spinner choices also write the static fields Dynamic_New.item_price and
 * Dynamic_New.grp_var_id.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.bumptech.glide.Glide;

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
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class Adapter_HT_Productlist_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Dynamic_New_Get_Set current;
    private Context context;
    /**
     * Backs every row, and getItemCount returns its size. The constructor stores the caller's list
     * object itself, so later changes to that list show here once the adapter is notified.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only element 0 is read, in MyHolder, to decide whether the variant spinner is shown. An
     * empty list makes that lookup throw, and the holder's catch then also skips the title sizing.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    private LayoutInflater inflater;

    /**
     * The activity becomes the context for inflating, Glide, toasts and preferences. PostMethod
     * later casts this same context to Activity.
     */
    public Adapter_HT_Productlist_New(FragmentActivity fragmentActivity, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> list_data_meta) {

        context = fragmentActivity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = list_data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row view itself.
       View view = inflater.inflate(R.layout.listview_htproductlist_new, parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);
        // A title that is null, the text "null" in any case, or empty counts as missing. The else
        // branch loads empty content, so a recycled holder does not keep showing the previous
        // row's title.
        if(data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){
            myHolder.title_htproductlist.loadDataWithBaseURL("", data.get(position).getPost_title(), "text/html", "UTF-8", "");
        } else {
            myHolder.title_htproductlist.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        }
        // Each bind with a price overwrites the static Dynamic_New.item_price, so it ends up
        // holding the price of the last row bound.
        if(data.get(position).getItem_price()!=null && !data.get(position).getItem_price().equalsIgnoreCase("null") && !data.get(position).getItem_price().equalsIgnoreCase("")){
            myHolder. item_price_htproductlist.setText(data.get(position).getItem_price());
            Dynamic_New.item_price= data.get(position).getItem_price();
        }if(data.get(position).getQty()!=null && !data.get(position).getQty().equalsIgnoreCase("null") && !data.get(position).getQty().equalsIgnoreCase("")){
            // Quantity arrives as a decimal string. For example, "2.00" splits on the dot into "2"
            // and "00", and only the integer part 2 is shown. "2.75" would also show 2.
            String x=data.get(position).getQty();
            String[] qty_ar=x.split("\\.");
            int Quantity= Integer.parseInt(qty_ar[0]);
            myHolder.txt_qty_htproductlist.setText(String.valueOf(Quantity));
        }
        try {
            // The total uses the raw strings, not the shown text. For example, price "12.5" and
            // qty "2.00" give 25.0. A null or non-numeric value throws, and the catch leaves the
            // total view unchanged.
            double price_tot = Double.valueOf(data.get(position).getItem_price())*Double.valueOf(data.get(position).getQty());
            myHolder.tot_price_htproductlist.setText(String.valueOf(price_tot));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The spinner lists "Unit" first, then each comma-separated variant value. For example,
        // "Small,Large" gives [Unit, Small, Large]. Position 0 therefore means the base item.
        if(data.get(position).getVariant_value()!=null && !data.get(position).getVariant_value().equalsIgnoreCase("null") && !data.get(position).getVariant_value().equalsIgnoreCase("")){
            ArrayList<String> arrayList_map = new ArrayList<String>();
            String tmp_arr_var_values[]=data.get(position).getVariant_value().split(",");
            arrayList_map.add("Unit");
            for(int i=0;i<tmp_arr_var_values.length;i++)
                arrayList_map.add(tmp_arr_var_values[i]);
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter(context,
                    android.R.layout.simple_spinner_item, arrayList_map);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            myHolder.spinner_htproductlist.setAdapter(adapter);
        }if(data.get(position).getGroupId()!=null && !data.get(position).getGroupId().equalsIgnoreCase("null") && !data.get(position).getGroupId().equalsIgnoreCase("")){
            // groupId "0" selects "Unit". Any other value is matched by trimmed text against the
            // comma-separated variant_group entries. For example, group "11,12" with id "12"
            // matches at i=1 and selects entry 2. With no match, the selection is left as it is.
            String tmp_arr_var_group[]=data.get(position).getVariant_group().split(",");
            if(data.get(position).getGroupId().equalsIgnoreCase("0")){
                myHolder.spinner_htproductlist.setSelection(0);
            }else{
                // spinner entry 0 is the "Unit" label, so variant i sits at i + 1
                for(int i=0;i<tmp_arr_var_group.length;i++) {
                    if (tmp_arr_var_group[i].trim().equals(data.get(position).getGroupId().trim())) {
                        myHolder.spinner_htproductlist.setSelection(i + 1);
                        break;
                    }
                }
            }
            myHolder.lin_spec_inst_htproductlist.setVisibility(View.GONE);
        }
        // With no image URL, Glide loads nothing, and the placeholder drawable is given both as
        // placeholder and as error image, so the placeholder is what appears.
        if (data.get(position).getImage_url() != null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")) {
            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_new_htproductlist);

        } else {
            Glide.with(context).load("")
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(myHolder.image_new_htproductlist);
        }

        try {
            // Position k above 0 takes entry k-1 of the comma-separated variant_price and
            // variant_group lists. For example, variant_price "10,15" at position 2 gives "15".
            // The total is then the shown price times the shown quantity. A missing entry or
            // unparsable text is caught, which can leave the views partly updated.
            myHolder.spinner_htproductlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    try {
                        if (pos == 0) {
                            myHolder.item_price_htproductlist.setText(data.get(position).getItem_price());
                            Dynamic_New.item_price = data.get(position).getItem_price();
                            Dynamic_New.grp_var_id = "0";
                        } else {
                            myHolder.item_price_htproductlist.setText(data.get(position).getVariant_price().split(",")[pos - 1]);
                            Dynamic_New.item_price = myHolder.item_price_htproductlist.getText().toString();

                            Dynamic_New.grp_var_id = data.get(position).getVariant_group().split(",")[pos - 1];
                        }
                        // the row's update posts its groupId: the chosen variant
                        data.get(position).setGroupId(Dynamic_New.grp_var_id);
                        double price_tot = Double.valueOf(myHolder.item_price_htproductlist.getText().toString()) * Double.valueOf(myHolder.txt_qty_htproductlist.getText().toString());
                        myHolder.tot_price_htproductlist.setText(String.valueOf(price_tot));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The quantity comes from the TextView, not the model, so it must already hold integer
        // text. For example, price 12.5 with quantity 2 becomes 3 and a total of 37.5. Nothing is
        // sent to the server until add is pressed.
        myHolder.max_htproductlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int Quantity = Integer.parseInt(myHolder.txt_qty_htproductlist.getText().toString());
                Quantity = Quantity + 1;

                myHolder.txt_qty_htproductlist.setText(String.valueOf(Quantity));

                double price_tot = Double.valueOf(myHolder.item_price_htproductlist.getText().toString());
                price_tot = price_tot * Quantity;
                myHolder.tot_price_htproductlist.setText(String.valueOf(price_tot));
                myHolder.lin_spec_inst_htproductlist.setVisibility(View.VISIBLE);
            }
        });

        // The quantity never goes below 1. At 1 the tap changes nothing.
        myHolder.min_htproductlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int Quantity = Integer.parseInt(myHolder.txt_qty_htproductlist.getText().toString());
                if (Quantity > 1) {
                    Quantity = Quantity - 1;

                    myHolder.txt_qty_htproductlist.setText(String.valueOf(Quantity));

                    double price_tot = Double.valueOf(myHolder.item_price_htproductlist.getText().toString());
                    price_tot = price_tot * Quantity;
                    myHolder.tot_price_htproductlist.setText(String.valueOf(price_tot));
                    myHolder.lin_spec_inst_htproductlist.setVisibility(View.VISIBLE);
                }
            }
        });

        myHolder.add_btn_htproductlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.lin_spec_inst_htproductlist.setVisibility(View.GONE);
                // APPCFIELD1 must have at least two '/'-separated parts. The first part is kept,
                // and the second is replaced with the price currently shown, which may be a
                // variant price.
                String tmp_appc_field1[]=data.get(position).getAPPCFIELD1().split("/");
                tmp_appc_field1[1]=myHolder.item_price_htproductlist.getText().toString();
                try{
                    // The path segments in order are: app_method, content type id and value,
                    // db_name, User_id, the fixed "123", the APPCFIELD1 part, the shown price, the
                    // shown quantity and the row's groupId. On any exception the same URL is
                    // rebuilt with Dynamic_New.grp_var_id as the last segment.
                    new PostDataCart(Utility.getAPI(1,context)+Sub_Splash_Screen.app_method+data.get(position).getContent_type_id()+"/"+data.get(position).getContent_type_value()+"/"+ ApplicationPreferences.getValue("db_name",context)+"/"+ApplicationPreferences.getValue("User_id",context)+"/123/"+tmp_appc_field1[0]+"/"+tmp_appc_field1[1]+"/"+ myHolder.txt_qty_htproductlist.getText().toString()+"/"+data.get(position).getGroupId()).execute();
                }catch (Exception e){
                    new PostDataCart(Utility.getAPI(1,context)+Sub_Splash_Screen.app_method+data.get(position).getContent_type_id()+"/"+data.get(position).getContent_type_value()+"/"+ ApplicationPreferences.getValue("db_name",context)+"/"+ApplicationPreferences.getValue("User_id",context)+"/123/"+tmp_appc_field1[0]+"/"+tmp_appc_field1[1]+"/"+myHolder.txt_qty_htproductlist.getText().toString()+"/"+ Dynamic_New.grp_var_id).execute();
                    e.printStackTrace();
                }
            }
        });

        myHolder.delete_htproductlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Unlike add, delete checks connectivity first. It sends the whole APPCFIELD1
                    // with quantity 0, and the fallback URL sends group 0.
                    if (isNetworkAvailable()) {
                        try {
                            new PostDataCartDelete(Utility.getAPI(1,context) + Sub_Splash_Screen.app_method + data.get(position).getContent_type_id() + "/" + data.get(position).getContent_type_value() + "/" + ApplicationPreferences.getValue("db_name", context) + "/" + ApplicationPreferences.getValue("User_id", context) + "/123/" + data.get(position).getAPPCFIELD1() + "/0/"+data.get(position).getGroupId()).execute();
                        }catch (Exception e){
                            new PostDataCartDelete(Utility.getAPI(1,context) + Sub_Splash_Screen.app_method + data.get(position).getContent_type_id() + "/" + data.get(position).getContent_type_value() + "/" + ApplicationPreferences.getValue("db_name", context) + "/" + ApplicationPreferences.getValue("User_id", context) + "/123/" + data.get(position).getAPPCFIELD1() + "/0/0").execute();                        }
                    } else {
                        toast(context.getString(R.string.nointernet));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Only data sets the row count. data_meta has no effect on it.
        return data.size();
    }

/**
 * An inner, non-static class, so it can read the adapter's context and data_meta. The views are
 * looked up once for each inflated row, and binding only fills them.
 */
class MyHolder extends RecyclerView.ViewHolder {
    WebView title_htproductlist;
    ImageView image_new_htproductlist, delete_htproductlist;
    TextView item_price_htproductlist, min_htproductlist, txt_qty_htproductlist, max_htproductlist,tot_price_htproductlist,special_inst_htproductlist,add_btn_htproductlist;
    CardView cardview_htproductlist;
    LinearLayout lin_htproductlist,lin_spec_inst_htproductlist;
    Spinner spinner_htproductlist;

        public MyHolder(View itemView) {
        super(itemView);

        cardview_htproductlist = (CardView) itemView.findViewById(R.id.cardview_htproductlist);
        lin_htproductlist = (LinearLayout) itemView.findViewById(R.id.lin_htproductlist);
        title_htproductlist = (WebView) itemView.findViewById(R.id.title_htproductlist);
        image_new_htproductlist = (ImageView) itemView.findViewById(R.id.image_new_htproductlist);
        spinner_htproductlist = (Spinner) itemView.findViewById(R.id.spinner_htproductlist);
        delete_htproductlist = (ImageView) itemView.findViewById(R.id.delete_htproductlist);
        item_price_htproductlist = (TextView) itemView.findViewById(R.id.item_price_htproductlist);
        min_htproductlist = (TextView) itemView.findViewById(R.id.min_htproductlist);
        txt_qty_htproductlist = (TextView) itemView.findViewById(R.id.txt_qty_htproductlist);
        max_htproductlist = (TextView) itemView.findViewById(R.id.max_htproductlist);
        tot_price_htproductlist = (TextView) itemView.findViewById(R.id.tot_price_htproductlist);
        special_inst_htproductlist = (TextView) itemView.findViewById(R.id.special_inst_htproductlist);
        add_btn_htproductlist = (TextView) itemView.findViewById(R.id.add_btn_htproductlist);
        lin_spec_inst_htproductlist = (LinearLayout) itemView.findViewById(R.id.lin_spec_inst_htproductlist);

            // The <u> tag shows the special-instructions label underlined.
            special_inst_htproductlist.setText(Html.fromHtml("<u>" +context.getString(R.string.special) + "</u>"));
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            // title height is derived from the screen width
            int height = displayMetrics.widthPixels;

            // A meta_variant of "yes" in any case shows the spinner, and any other real value
            // hides it. A null value or the text "null" leaves the layout's default visibility.
            if(data_meta.get(0).getMeta_variant()!=null && !data_meta.get(0).getMeta_variant().equalsIgnoreCase("null")){
                if(data_meta.get(0).getMeta_variant().equalsIgnoreCase("yes")) {
                    spinner_htproductlist.setVisibility(View.VISIBLE);
                }else
                    spinner_htproductlist.setVisibility(View.GONE);
            }

            // For example, a screen 1080 px wide gives 1080/7 = 154 px of title height, because
            // integer division drops the fraction.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height/7);
            title_htproductlist.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}


    /**
     * These HTTP fields are shared by both task types. Each PostMethod call overwrites them, and
     * result holds the body of the last response read.
     */
    private DefaultHttpClient client;
    private HttpPost httppost;
    private StringEntity se;
    private HttpResponse resp;
    public String result;
    /**
     * One dialog field serves every task. Each onPreExecute replaces it, and onPostExecute cancels
     * whichever dialog it points to at that moment.
     */
    ProgressDialog dialog2;


    /**
     * Sends the add or update request built by the add button, then refreshes the cart.
     */
    class PostDataCart extends AsyncTask<Void, Void, Void> {

        private String API_NO1;

        private PostDataCart(String api_no12) {
            this.API_NO1 = api_no12;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the row stays blocked until onPostExecute closes
            // it.
            dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            // The network call blocks this background thread. Its only output is the result field,
            // which onPostExecute reads on the UI thread.
            PostMethod(context, API_NO1);

            return null;
        }

        @Override
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            try {

                dialog2.cancel();
                // An empty result means PostMethod failed or got an empty body, and the user sees
                // a retry toast. Otherwise "success" is compared with "true" in any case. A
                // missing key throws JSONException, which is caught with no toast. On success the
                // cart count is refreshed and the action "thisIsForMyFragment5002" is broadcast
                // locally to this app's receivers.
                if (!result.equals("")) {
                    JSONObject jo = new JSONObject(result);
                        if (jo.getString("success").equalsIgnoreCase("true")) {
                            try {
                                Utility.callCartCount(context);

                                Intent i = new Intent("thisIsForMyFragment5002");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(context, "Please try again..." , Toast.LENGTH_SHORT).show();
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
     * Same flow as PostDataCart, but a success also shows a toast and looks at the stored cart
     * count afterwards.
     */
    class PostDataCartDelete extends AsyncTask<Void, Void, Void> {

        private String API_NO1;

        private PostDataCartDelete(String api_no12) {
            this.API_NO1 = api_no12;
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
        protected void onPostExecute(Void s) {
            super.onPostExecute(s);
            try {

                dialog2.cancel();
                if (!result.equals("")) {
                    JSONObject jo = new JSONObject(result);
                    if (jo.getString("success").equalsIgnoreCase("true")) {
                        try {
                            Utility.callCartCount(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            toast("Item deleted.");

                            // The cart_count preference defaults to "0". A value of "0" leads to
                            // MainActivity_Dynamic_Home.ManageBackstack(), and any other value
                            // broadcasts the same refresh action that the add task sends.
                            if (ApplicationPreferences.getValue("cart_count", "0", context).equals("0")) {
                                try {
                                    MainActivity_Dynamic_Home.ManageBackstack();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Intent i = new Intent("thisIsForMyFragment5002");
                                LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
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
     * result is reset before the request, so any failure below leaves it empty for the callers'
     * checks. The request data travels in the URL path. The body is only the JSON text of holder,
     * encoded as UTF-8.
     */
    public void PostMethod(Context context, String URL) {
        result = "";
        try {
            JSONObject holder = new JSONObject();
            holder.put("", "");
            httppost = new HttpPost(URL);

            se = new StringEntity(holder.toString(), "UTF-8");

            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            // Every response body is written to the log at error level.
            Log.e("", "------->" + result);


        } catch (final UnknownHostException | SocketTimeoutException | HttpHostConnectException |
                ConnectTimeoutException e) {
            ((Activity) context).runOnUiThread(new Runnable() {
                // For unknown-host, timeout and refused-connection errors, an empty Runnable is
                // posted to the UI thread. That needs the context to be an Activity. result stays
                // empty either way.
                public void run() {
                }
            });

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Short toast on the adapter's context. All callers run on the UI thread, in click handlers or
     * in onPostExecute.
     */
    public void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * A SecurityException, such as from a missing network-state permission, is treated as offline.
     * So is having no active network. A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivity.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return info != null && info.isConnectedOrConnecting();
    }
}
