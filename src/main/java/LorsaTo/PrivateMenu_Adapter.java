/*
 * Shows a list of Gridview_search items as tappable, HTML-formatted rows and reacts to a tap by
 * passing the item to DesignLayoutIdCall.PageCall_New. For five design_layout_id values the tap
 * also fetches content from the server and opens it as a phone call, a YouTube player, a web page,
 * a PDF viewer or an audio player. Each branch writes its request URL into its own field and then
 * starts the matching AsyncTask, which reads that field. The task's doInBackground parses the JSON
 * reply into a result field and the shared flag, and onPostExecute closes the shared progress
 * dialog and fires an Intent only when flag is 1. filter() rebuilds the displayed list from a
 * snapshot copied in the constructor.
 */
package LorsaTo;

import Fragments.PrivateMenu_Fragment;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.soldelix.appsaracms.YouTubePlayerFragmentActivity;

import get_set.DesignLayoutIdCall;
import get_set.Gridview_search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrivateMenu_Adapter extends BaseAdapter {

    private TextView mtxt_post_name;
    private LayoutInflater inflater;
    /**
     * Every task's onPreExecute replaces this one field, and onPostExecute dismisses whatever
     * dialog it refers to at that moment.
     */
    ProgressDialog pDialog;
    View view;
    /**
     * Set to 1 by a task's background step only after at least one post_content was read, and to 0
     * on any failure. The value is read back in that task's onPostExecute, and all five task types
     * share it.
     */
    int flag = 0;
    /**
     * Each urlN is written by the click handler just before its task starts, then rewritten with
     * encoded spaces by the task. CALL, youtube, browser, pdff and audio hold the fetched
     * post_content for their task.
     */
    String  url3,CALL,url4,youtube,url5,browser,url6,pdff,url7,audio;
    String jsonresponse_call,jsonresponse_youtbu,jsonresponse_browser,jsonresponse_pdf,jsonresponse_adio;
    AsyncTask<Void, Void, Void> task;
    ServiceHandler sh;
    Context ctx;
    List<Gridview_search> mSearchData;
    /**
     * Unfiltered copy of the items made at construction. filter() matches against it, so entries
     * removed from mSearchData can come back later.
     */
    ArrayList<Gridview_search> arraylist;
    /**
     * The list passed in becomes mSearchData itself, not a copy, so filter() clearing and
     * refilling it also changes the caller's list.
     */
    public PrivateMenu_Adapter(List<Gridview_search> iClgDate, Context Context) {

        this.mSearchData = iClgDate;
        arraylist = new ArrayList<Gridview_search>();
        arraylist.addAll(mSearchData);
        this.ctx = Context;
        sh = new ServiceHandler();
    }

    /**
     * Counts the current, possibly filtered, list, not the snapshot.
     */
    public int getCount() {
        return mSearchData.size();
    }

    public Object getItem(int i) {
        return mSearchData.get(i);
    }

    /**
     * The row position doubles as the id, so ids change when filtering reorders the list.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(final int position, View view, final ViewGroup viewgroup) {


        // The inflater is looked up from the parent's context once and then reused for every later
        // row.
        if (inflater == null)
            inflater = (LayoutInflater) viewgroup.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; the passed-in view is not used. this.view always
        // refers to the most recently built row.
        this.view = inflater.inflate(R.layout.row_item_private_menu, viewgroup, false);

        mtxt_post_name = (TextView) this.view.findViewById(R.id.private_menu_stringName);
        // Product names are rendered as HTML, so for example "A &amp; B" is shown as "A & B".
        mtxt_post_name.setText(Html.fromHtml(mSearchData.get(position).getProduct_Name()));


        // Only the name TextView gets the listener, so taps elsewhere in the row do nothing here.
        mtxt_post_name.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The tapped name is stored in a static field of PrivateMenu_Fragment where other
                // code can read it.
                PrivateMenu_Fragment.search_txt_privateMenu = mSearchData.get(position).getProduct_Name();
                final Gridview_search iLink = mSearchData.get(position);
                // This runs for every tap, before the layout checks below, so the five special
                // layouts get this call and their fetch as well.
                DesignLayoutIdCall.PageCall_New(ctx,iLink.design_layout_id,iLink.getContent_type_id(),iLink.getContent_type_value(),iLink.getProductId(),iLink.getProduct_Name(),"",false,"",null);
                // Layout ids are compared as strings, ignoring case. Any id other than these five
                // triggers only the PageCall_New above.
                if(iLink.design_layout_id.equalsIgnoreCase("12")) {
                    // this is call
                    if (isNetworkAvailable()) {
                        // Builds the request URL as base + app_method +
                        // content_type_id/content_type_value/db_name/User_id, with the base taken
                        // from the "API_CHANGE" preference or R.string.api_url. For example, base
                        // "B", method "m/", type 3, value 7, db "d" and user 5 give "Bm/3/7/d/5".
                        url3 = ApplicationPreferences.getValue("API_CHANGE", ctx.getString(R.string.api_url), ctx) + Sub_Splash_Screen.app_method+iLink.content_type_id + "/" + iLink.content_type_value + "/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx);
                        // task keeps only the most recently started request.
                        task = new product_perticulor_api_call().execute();
                    } else {
                       // When no network is reported, only the message is shown and no request is
                       // made.
                       toast(ctx.getString(R.string.nointernet));
                    }
                }
                else if(iLink.design_layout_id.equalsIgnoreCase("15")) {
                    // this is youtube
                    if (isNetworkAvailable()) {
                        url4 = ApplicationPreferences.getValue("API_CHANGE", ctx.getString(R.string.api_url), ctx) + Sub_Splash_Screen.app_method + iLink.content_type_id + "/" + iLink.content_type_value + "/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx);
                        task = new product_perticulor_api_youtube().execute();
                    } else {
                        toast(ctx.getString(R.string.nointernet));
                    }
                }else if(iLink.design_layout_id.equalsIgnoreCase("17")) {
                    // this is browser

                    if (isNetworkAvailable()) {
                        url5 = ApplicationPreferences.getValue("API_CHANGE", ctx.getString(R.string.api_url), ctx) +Sub_Splash_Screen.app_method + iLink.content_type_id + "/" + iLink.content_type_value + "/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx);
                        task = new product_perticulor_api_browser().execute();
                    } else {
                        toast(ctx.getString(R.string.nointernet));
                    }
                }else if(iLink.design_layout_id.equalsIgnoreCase("14")) {
                    // this is pdf
                    if (isNetworkAvailable()) {
                        url6 = ApplicationPreferences.getValue("API_CHANGE", ctx.getString(R.string.api_url), ctx) + Sub_Splash_Screen.app_method+iLink.content_type_id + "/" + iLink.content_type_value + "/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx);
                        task = new product_perticulor_api_pdf().execute();
                    } else {
                        toast(ctx.getString(R.string.nointernet));
                    }
                }else if(iLink.design_layout_id.equalsIgnoreCase("16")) {
                    // this is audio
                    if (isNetworkAvailable()) {
                        url7 = ApplicationPreferences.getValue("API_CHANGE", ctx.getString(R.string.api_url), ctx) +Sub_Splash_Screen.app_method+ iLink.content_type_id + "/" + iLink.content_type_value + "/" + ApplicationPreferences.getValue("db_name", ctx) + "/" + ApplicationPreferences.getValue("User_id", ctx);
                        task = new product_perticulor_api_adio().execute();
                    } else {
                        toast(ctx.getString(R.string.nointernet));
                    }
                }


            }
        });
return this.view;
    }

    /**
     * Shows a long toast through the adapter's stored context.
     */
    public void toast(String msg)
    {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();

    }
    /**
     * Fetches a phone number and dials it. The parsing steps are the same as in the other four
     * tasks.
     */
    private class product_perticulor_api_call extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            // Only spaces are percent-encoded, so "a b" becomes "a%20b"; other reserved characters
            // pass through unchanged.
            url3 = url3.replaceAll(" ", "%20");

            // A null reply takes the outer else branch and leaves flag at 0.
            jsonresponse_call = sh.makeServiceCall(url3, 1);

            if (jsonresponse_call != null) {
                try {

                    JSONObject object = new JSONObject(jsonresponse_call);


                    // A missing "success" key throws JSONException, which reaches the catch below.
                    // The check ignores case, so "TRUE" also passes.
                    if (object.getString("success").equalsIgnoreCase("true")) {

                        // The expected reply shape is
                        // {"success":"true","data":{"Post":[{"post_content":...}]}}. A missing
                        // "data" or "Post" also ends in the catch.
                        JSONArray mArray = object.getJSONObject("data").getJSONArray("Post");


                        if (mArray.length() != 0) {

                            // the last post's content is used
                            for (int i = 0; i < mArray.length(); i++) {
                                JSONObject child = mArray.getJSONObject(i);
                                CALL = child.getString("post_content");

                            }

                            // Reached only after the loop read at least one post_content, so the
                            // result field is set whenever flag is 1.
                            flag=1;

                        } else {
                            // not success
                          flag=0;

                        }
                    } else {
                        // not success
                        flag=0;

                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and treated as a failed fetch.
                    e.printStackTrace();

                    flag=0;

                }
            } else {
                // not success
                flag=0;

            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pDialog = new ProgressDialog(ctx);
            pDialog.setMessage(ctx.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
         pDialog.dismiss();
            // When flag is 0, nothing happens beyond closing the dialog; the user gets no message.
            if (flag==1) {

            try {
                // ACTION_CALL places the call directly, for example "tel:12345" for CALL "12345".
                // Without the call permission, startActivity throws the SecurityException caught
                // below.
                android.content.Intent callIntent = new android.content.Intent(android.content.Intent.ACTION_CALL, Uri.parse("tel:" +CALL));

                ctx.startActivity(callIntent);

            } catch (SecurityException except) {
                except.printStackTrace();
            }
        }

        }

    }


    /**
     * Fetches a video reference and passes it to YouTubePlayerFragmentActivity.
     */
    private class product_perticulor_api_youtube extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            // Spaces in url4 are encoded the same way as in the call task.
            url4 = url4.replaceAll(" ", "%20");

            jsonresponse_youtbu = sh.makeServiceCall(url4, 1);

            if (jsonresponse_youtbu != null) {
                try {

                    JSONObject object = new JSONObject(jsonresponse_youtbu);


                    if (object.getString("success").equalsIgnoreCase("true")) {

                        JSONArray mArray = object.getJSONObject("data").getJSONArray("Post");


                        if (mArray.length() != 0) {

                            // the last post's content is used
                            for (int i = 0; i < mArray.length(); i++) {
                                JSONObject child = mArray.getJSONObject(i);
                                youtube = child.getString("post_content");

                            }

                            flag=1;

                        } else {
                            // not success
                            flag=0;

                        }
                    } else {
                        // not success
                        flag=0;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    flag=0;

                }
            } else {
                // not success
                flag=0;

            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ctx);
            pDialog.setMessage(ctx.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            if (flag==1) {

                Intent intent = new Intent(ctx, YouTubePlayerFragmentActivity.class);
                // post_content is passed as the "id" extra exactly as received, without any
                // parsing.
                intent.putExtra("id", youtube);
                ctx.startActivity(intent);

            }


        }}


    /**
     * Fetches a web address and opens it with whatever app handles ACTION_VIEW.
     */
    private class product_perticulor_api_browser extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            // Spaces in url5 are encoded the same way as in the call task.
            url5 = url5.replaceAll(" ", "%20");

            jsonresponse_browser = sh.makeServiceCall(url5, 1);

            if (jsonresponse_browser != null) {
                try {

                    JSONObject object = new JSONObject(jsonresponse_browser);


                    if (object.getString("success").equalsIgnoreCase("true")) {

                        JSONArray mArray = object.getJSONObject("data").getJSONArray("Post");


                        if (mArray.length() != 0) {

                            // the last post's content is used
                            for (int i = 0; i < mArray.length(); i++) {
                                JSONObject child = mArray.getJSONObject(i);
                                browser = child.getString("post_content");

                            }

                            flag=1;

                        } else {
                            // not success
                            flag=0;

                        }
                    } else {
                        // not success
                        flag=0;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    flag=0;

                }
            } else {
                // not success
                flag=0;

            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ctx);
            pDialog.setMessage(ctx.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            if (flag==1){
                if(!browser.startsWith("http://") && !browser.startsWith("https://"))
                    browser="http://"+browser;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(browser));
                ctx.startActivity(i);

            }

        }
    }



    /**
     * Fetches a PDF address and opens it in a viewer app, with a store fallback.
     */
    private class product_perticulor_api_pdf extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            // Spaces in url6 are encoded the same way as in the call task.
            url6 = url6.replaceAll(" ", "%20");

            jsonresponse_pdf = sh.makeServiceCall(url6, 1);

            if (jsonresponse_pdf != null) {
                try {

                    JSONObject object = new JSONObject(jsonresponse_pdf);


                    if (object.getString("success").equalsIgnoreCase("true")) {

                        JSONArray mArray = object.getJSONObject("data").getJSONArray("Post");


                        if (mArray.length() != 0) {

                            // the last post's content is used
                            for (int i = 0; i < mArray.length(); i++) {
                                JSONObject child = mArray.getJSONObject(i);
                                pdff = child.getString("post_content");

                            }

                            flag=1;

                        } else {
                            // not success
                            flag=0;

                        }
                    } else {
                        // not success
                        flag=0;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    flag=0;

                }
            } else {
                // not success
                flag=0;

            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ctx);
            pDialog.setMessage(ctx.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();


            if (flag==1) {

                try {

                    // post_content is used as the URI as is, with no scheme added, unlike the
                    // browser task.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pdff));
                    ctx.startActivity(i);
                }catch (Exception e){
                    // Any exception from opening the PDF, for example no app handling the URI,
                    // shows this message and then tries to open a store listing.
                    Toast.makeText(ctx,"No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The market: scheme also needs a store app; if none is installed, only the
                    // message is shown.
                    intent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            }

        }
    }


    /**
     * Fetches an audio address and hands it to a player app.
     */
    private class product_perticulor_api_adio extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {

            // Spaces in url7 are encoded the same way as in the call task.
            url7 = url7.replaceAll(" ", "%20");

            jsonresponse_adio = sh.makeServiceCall(url7, 1);

            if (jsonresponse_adio != null) {
                try {

                    JSONObject object = new JSONObject(jsonresponse_adio);


                    if (object.getString("success").equalsIgnoreCase("true")) {

                        JSONArray mArray = object.getJSONObject("data").getJSONArray("Post");


                        if (mArray.length() != 0) {

                            // the last post's content is used
                            for (int i = 0; i < mArray.length(); i++) {
                                JSONObject child = mArray.getJSONObject(i);
                                audio = child.getString("post_content");

                            }

                            flag=1;

                        } else {
                            // not success
                            flag=0;

                        }
                    } else {
                        // not success
                        flag=0;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                    flag=0;

                }
            } else {
                // not success
                flag=0;

            }


            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ctx);
            pDialog.setMessage(ctx.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();


            if (flag==1) {

                try
                {
                    Intent i = new Intent();
                    i.setAction(android.content.Intent.ACTION_VIEW);
                    // Setting the "audio/mp3" MIME type limits the offered apps to those
                    // registered for that type.
                    i.setDataAndType(Uri.parse(audio), "audio/mp3");
                    ctx.startActivity(i);
                }
                catch(Exception e){

                }
            }

        }
    }

    /**
     * Returns true when the active network is connected or still connecting. The request can
     * therefore still fail, and that case is handled through a null reply in the tasks.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivity = null;
        try {
            connectivity = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when no network is active, and that leads to the
            // final false.
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnectedOrConnecting()) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            // Without permission to read network state, getActiveNetworkInfo throws, and the
            // device is treated as offline.
            return false;

        }
        return false;
    }


    /**
     * Matching is a case-insensitive substring test in the default locale: "app" keeps "Apple" and
     * "Snapple". An empty charText matches every item and restores the full snapshot.
     */
    public void filter(String charText,String pid,String minPrice) {

        charText = charText.toLowerCase(Locale.getDefault());
        // The displayed list is emptied first and then refilled in snapshot order, so the original
        // order is kept.
        mSearchData.clear();
        for (Gridview_search wp : arraylist) {
            if (wp.getProduct_Name().toLowerCase(Locale.getDefault()).contains(charText)) {
                mSearchData.add(wp);
            }
            // Tells the ListView the data changed so it redraws from the rebuilt list.
            notifyDataSetChanged();
        }

    }
    }
