package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.hamza.slidingsquaresloaderview.SlidingSquareLoaderView;

import get_set.DesignLayoutIdCall;

import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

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

public class Dynamic_New extends Fragment_Base_Fragment
{
    public static String[] item_price_variant;
    public static LinearLayout lin_home_menuBottom_new;
    public static String[] qty_pprice_variant;
    private DefaultHttpClient client;
    private HttpPost httppost;
    private HttpResponse resp;
    private StringEntity se;
    ServiceHandler sh;
    private SlidingSquareLoaderView slidingview2;
    LinearLayout lin_main_new;
    View view;
    String url;
    public String design_id = "0", cont_id = "0", next_pg_id = "0";
    public String buyNow = "no";
    int last_time_call_cart_count = 0;
    String jsonresponse, localUrlFileName = "";
    long diff_time = 0;
    String result = "";
    int deleteCartFlah = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove the app's folder on external storage together with its files
        try {
            String path = Environment.getExternalStorageDirectory().toString() + File.separator
                    + getString(com.adeel.library.R.string.app_name);
            File dir = new File(path);
            if (dir.exists()) {
                // listFiles() returns null when the path is not a readable directory. The outer
                // catch then skips the whole cleanup, including the final dir.delete().
                int length = dir.getAbsoluteFile().listFiles().length;
                for (int i = 0; i < length; i++) {
                    try {
                        // Each pass deletes index 0 of a freshly listed directory, so the count
                        // taken above decides how many deletions are tried. Entries that fail to
                        // delete stay at index 0 and are tried again. Subdirectories with contents
                        // cannot be removed by File.delete().
                        dir.getAbsoluteFile().listFiles()[0].delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This succeeds only once the loop has emptied the folder. Otherwise it returns
                // false and the folder is left in place.
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(arguments.getString("back_name"));
        } else {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
        }

        // With entries still on the back stack, the header icon becomes a back arrow that pops one
        // level. With none, it reverts to the drawer icon, and the shared fragmentCount is reset.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_arrow_key,
                        getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_arrow_key));
            }
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity_Dynamic_Home.ManageBackstack();
                    if (MainActivity_Dynamic_Home.fragmentCount > 0) {
                        MainActivity_Dynamic_Home.fragmentCount--;
                    }
                }
            });
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_menu_icon,
                        getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_menu_icon));
            }
            MainActivity_Dynamic_Home.fragmentCount = 0;
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A count of zero or less means there is nothing to pop, so the tap opens the
                    // drawer instead of navigating back.
                    if (MainActivity_Dynamic_Home.fragmentCount <= 0) {
                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                        MainActivity_Dynamic_Home.fragmentCount = 0;
                    } else {
                        MainActivity_Dynamic_Home.ManageBackstack();
                    }
                    // The counter is decremented after popping and floored at zero so it never
                    // goes negative.
                    if (MainActivity_Dynamic_Home.fragmentCount > 0) {
                        MainActivity_Dynamic_Home.fragmentCount--;
                    }
                }
            });
        }

        try {
            slidingview2.stop();
            slidingview2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // If neither the back_name argument nor APPName_home yielded a title, the stored
            // "AppName" preference is used as a last fallback.
            if (MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equalsIgnoreCase("")) {
                MainActivity_Dynamic_Home.txt_app_name_home.setText(ApplicationPreferences.getValue("AppName", "",
                        Utility.CONTEXT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This performs a blocking HTTP POST and must run off the UI thread; every caller invokes it
     * from doInBackground. The body is always the JSON text of an object with a single empty key.
     * The reply is left in the shared field result, which onPostExecute reads afterwards. If the
     * request fails, result stays "".
     */
    public void PostMethod(final Context context, String API_NO1) {

        // result is cleared first so a failed request cannot leave an earlier reply in place for
        // the next onPostExecute.
        result = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("", "");
            String url = API_NO1.toString();
            httppost = new HttpPost(url);
            se = new StringEntity(jsonObj.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {

            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This left-pads to two digits: 7 becomes "07" and 12 becomes "12". A negative value such as
     * -3 gives "0-3".
     */
    private String setZero(int value) {
        String result;
        if (value < 10) {
            result = "0" + value;
        } else {
            result = String.valueOf(value);
        }
        return result;
    }

    /**
     * This task posts to the given URL and, on a "success":"true" reply, refreshes the cart count
     * and opens the page for design_id/cont_id/next_pg_id.
     */
    class PostDataCartAddress extends AsyncTask<Void, Void, Void> {
        private String API_NO1;

        private PostDataCartAddress(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            // Spaces are the only characters percent-encoded here; any other reserved characters
            // pass through unchanged.
            API_NO1 = API_NO1.replaceAll(" ", "%20");
            PostMethod(getActivity(), API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                dialog2.cancel();
                if (!result.equals("")) {
                    JSONObject jObject = new JSONObject(result);

                    if (jObject.getString("success").equalsIgnoreCase("true")) {
                        try {
                            Utility.callCartCount(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (design_id != null) {
                                String BackTitle = !MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("") ? MainActivity_Dynamic_Home.txt_app_name_home.getText().toString() : ApplicationPreferences.getValue("AppName", "", getActivity());

                                // For this specific design/content/page combination, fragmentCount
                                // is reset to 0 before navigating, so the header icon treats the
                                // new page as a root page.
                                if (design_id.equals("27") && cont_id.equals("18") && next_pg_id.equals("1")) {
                                    MainActivity_Dynamic_Home.fragmentCount = 0;
                                }
                                DesignLayoutIdCall.PageCall_New(getActivity(), design_id, cont_id, next_pg_id, "", "", BackTitle, false, "", new String[3]);////call for page design id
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
            } catch (JSONException e1) {

            }
        }
    }

    /**
     * This task adds or deletes a cart item depending on deleteCartFlah, where 1 means delete.
     * After a delete that leaves the cart empty, it navigates back. Otherwise it rebinds the
     * current view.
     */
    class PostDataCart extends AsyncTask<Void, Void, Void> {
        private String API_NO1;


        private PostDataCart(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(getActivity(), API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                dialog2.cancel();
                if (!result.equals("")) {
                    JSONObject jObject = new JSONObject(result);

                    if (jObject.getString("success").equalsIgnoreCase("true")) {

                        try {
                            Utility.callCartCount(getActivity());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        try {
                            if (deleteCartFlah == 1) {
                                toast("Item deleted.");

                                // This reads the count stored by the preceding callCartCount call.
                                // That count may not reflect the delete yet if the update runs
                                // asynchronously.
                                if (ApplicationPreferences.getValue("cart_count", "0", getActivity()).equals("0")) {
                                    try {
                                        MainActivity_Dynamic_Home.ManageBackstack();

                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                } else {

                                    bindid(view);

                                }


                            } else {
                                toast("Item added to cart");

                                if (buyNow.equalsIgnoreCase("yes")) {

                                    String BackTitle = !MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("") ? MainActivity_Dynamic_Home.txt_app_name_home.getText().toString() : ApplicationPreferences.getValue("AppName", "", getActivity());

                                    DesignLayoutIdCall.PageCall_New(getActivity(), design_id, cont_id, next_pg_id, "", "", BackTitle, false, "", null);
                                }
                            }
                        } catch (Exception e) {
                            toast("Item added to cart");
                        }


                    } else {
                        toast("Please try again... ");
                    }
                } else {
                    toast("Please try again... ");
                }
            } catch (JSONException e1) {

            }

        }
    }

    /**
     * This task runs once per variant and shows no dialog. The tasks share
     * last_time_call_cart_count, so the cart count is refreshed only after the reply for the last
     * variant, when the counter equals item_price_variant.length.
     */
    class PostDataCart1 extends AsyncTask<Void, Void, Void> {
        private String API_NO1;

        private PostDataCart1(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(getActivity(), API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                if (!result.equals("")) {
                    JSONObject jObject = new JSONObject(result);

                    if (jObject.getString("success").equalsIgnoreCase("true")) {
                        last_time_call_cart_count++;

                        try {
                            if (last_time_call_cart_count == item_price_variant.length) {
                                Utility.callCartCount(getActivity());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        try {


                            // The lookup happens after the increment, so the final reply indexes
                            // qty_pprice_variant at item_price_variant.length. That throws unless
                            // qty_pprice_variant is longer than item_price_variant. The empty
                            // catch below then also skips the buy-now navigation.
                            if (qty_pprice_variant[last_time_call_cart_count] != null) {
                                toast("Item added to cart");
                            }
                            if (buyNow.equalsIgnoreCase("yes")) {
                                String BackTitle = !MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("") ? MainActivity_Dynamic_Home.txt_app_name_home.getText().toString() : ApplicationPreferences.getValue("AppName", "", getActivity());
                                DesignLayoutIdCall.PageCall_New(getActivity(), design_id, cont_id, next_pg_id, "", "", BackTitle, false, "", null);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            } catch (JSONException e1) {
            }

        }
    }

    class PostGPSLoc extends AsyncTask<Void, Void, Void> {
        private String API_NO1;

        private PostGPSLoc(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog2 = new ProgressDialog(getActivity());
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            PostMethod(getActivity(), API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);

            try {
                dialog2.cancel();
                if (!result.equals("")) {
                    JSONObject jObject = new JSONObject(result);

                    if (jObject.getString("success").equalsIgnoreCase("true")) {
                        toast("Success");
                    } else {
                        toast("Please try again... ");
                    }
                } else {
                    toast("Please try again... ");
                }
            } catch (JSONException e1) {

            }

        }
    }

    /**
     * This loads the page JSON into jsonresponse, preferring the previously held copy. The network
     * is queried only when diff_time has reached the "db_ref_time" preference, or when nothing is
     * held yet.
     */
    private class GetMainData_New extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... arg0) {

            url = url.replaceAll(" ", "%20");
            String localUrlFileName1 = localUrlFileName + ".json";
            String jsonresponse2 = jsonresponse;
            // db_ref_time stays 0 if the preference is not numeric, so any diff_time of 0 or more
            // triggers a refresh.
            int db_ref_time = 0;
            try {
                String ref_time = ApplicationPreferences.getValue("db_ref_time", "0", getActivity());
                db_ref_time = Integer.parseInt(ref_time);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (diff_time >= db_ref_time || jsonresponse == null) {
                    jsonresponse = sh.makeServiceCall(url, 1);
                }
            } catch (Exception e) {
            }


            // Fall back to the previously held response when the request gave nothing
            if (jsonresponse == null) {
                jsonresponse = jsonresponse2;
            }

            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);

                    // A "success":"ok" reply means the held data is still current. Only its DtTime
                    // is swapped for the server's value, written to the local file, and the held
                    // response is kept. If jsonresponse2 is null, calling equalsIgnoreCase throws
                    // here and the outer catch ends parsing.
                    if (jsonObj.getString("success").equalsIgnoreCase("ok") && !jsonresponse2.equalsIgnoreCase("")) {
                        if (diff_time >= db_ref_time) {
                            String DtTime = new JSONObject(jsonresponse2).getString("DtTime");
                            String DtTime2 = new JSONObject(jsonresponse).getString("DtTime");
                            String str = new JSONObject(jsonresponse2).toString();
                            // This is a plain text replace, so every occurrence of the old DtTime
                            // string in the document changes, not only the DtTime field.
                            str = str.replace(DtTime, DtTime2);
                            Utility.writeJsonData(getActivity(), str, localUrlFileName1);
                        }

                        jsonresponse = "";
                        jsonresponse = jsonresponse2;
                    } else {
                        // A "success":"true" reply carries fresh data. It is cached to the local
                        // file only when "save" is "yes".
                        if (jsonObj.getString("success").equalsIgnoreCase("true") && jsonresponse != null) {
                            try {
                                String is_db_update = jsonObj.getString("save");
                                if (is_db_update.equalsIgnoreCase("yes")) {
                                    Utility.writeJsonData(getActivity(), jsonresponse, localUrlFileName1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // The containers are cleared before the load so the new page is not appended to
                // the old one. The static bottom menu may be null, which the catch absorbs.
                lin_main_new.removeAllViews();
                lin_home_menuBottom_new.removeAllViews();

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }

    }
}
