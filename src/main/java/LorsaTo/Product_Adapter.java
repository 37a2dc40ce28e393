/*
 * Drives an expandable RecyclerView list: header rows show an expand arrow, image and optional
 * border, and child rows show a name and image, all taken from the static
 * Dynamic_New.items_home_new list. Tapping a row's name always calls
 * DesignLayoutIdCall.PageCall_New. For design ids 12, 14, 15, 16 and 17 it also builds a request
 * URL, calls toggleLeftDrawer and starts one of five AsyncTasks. Each task fetches JSON in the
 * background, keeps the last Post's post_content and sets the shared flag, then dials, plays
 * video, browses, views a PDF or plays audio.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.soldelix.appsaracms.YouTubePlayerFragmentActivity;
import com.bumptech.glide.Glide;
import com.innodroid.expandablerecycler.ExpandableRecyclerAdapter;

import get_set.DesignLayoutIdCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PeopleListItem is the row model for both view types. visibleItems, mContext and TYPE_HEADER come
 * from the ExpandableRecyclerAdapter superclass; ctx is set from the same context passed to super.
 */
public class Product_Adapter extends ExpandableRecyclerAdapter<Product_Adapter.PeopleListItem> {
    /**
     * View type for child rows. PeopleListItem's first constructor tags items with it, and both
     * switches below fall back to it for any type other than TYPE_HEADER.
     */
    public static final int TYPE_PERSON = 1001;
    Context ctx;
    /**
     * Result of the latest task's background work: 1 only when the response had success true and a
     * non-empty Post array, otherwise 0. It is written in doInBackground and read in
     * onPostExecute. The one field is shared by all five tasks.
     */
    int flag = 0;
    ServiceHandler sh;
    AsyncTask<Void, Void, Void> task;
    /**
     * Request URL for the design-12 task. A click handler builds it on the main thread before
     * execute, and doInBackground rewrites it with %20 for spaces. url4 to url7 follow the same
     * pattern for the other four tasks.
     */
    String url3;
    /**
     * Raw response body of the call request. A null body sets flag to 0.
     */
    String jsonresponse_call;
    /**
     * One dialog field serves all five tasks. Each onPreExecute replaces it, and each
     * onPostExecute dismisses whatever it holds at that moment.
     */
    ProgressDialog pDialog;
    /**
     * Number to dial. After parsing it holds the post_content of the last element of Post, because
     * each loop pass overwrites it.
     */
    String CALL;
    String url4;
    String jsonresponse_youtbu;
    /**
     * Value passed to the player activity as the id extra, taken from the last Post element.
     */
    String youtube;
    String url5;
    String jsonresponse_browser;
    String browser;
    String url6;
    String jsonresponse_pdf;
    /**
     * PDF URI string, taken from the last Post element's post_content.
     */
    String pdff;
    String url7;
    String jsonresponse_adio;
    /**
     * Audio URI string, taken from the last Post element's post_content.
     */
    String audio;

    /**
     * setItems is given the static Dynamic_New.items_home_new list, so that list must be filled
     * before the adapter is constructed.
     */
    public Product_Adapter(Context context) {
        super(context);
        ctx = context;
        setItems(Dynamic_New.items_home_new);
        // One ServiceHandler is reused by every task's background request.
        sh = new ServiceHandler();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any view type other than TYPE_HEADER, including unknown ones, falls through default into
        // TYPE_PERSON and gets the item_person layout.
        switch (viewType) {
            default:
            case TYPE_PERSON:
                view = inflate(R.layout.item_person, parent);
                return new PersonViewHolder(view);
            case TYPE_HEADER:
                view = inflate(R.layout.item_header, parent);
                return new HeaderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // This switch mirrors the one in onCreateViewHolder, so each holder is cast to the class
        // that case created. If the two switches disagree, the cast throws ClassCastException.
        int viewType = getItemViewType(position);
        switch (viewType) {
            default:
            case TYPE_PERSON:
                ((PersonViewHolder) holder).bind(position);
                break;
            case TYPE_HEADER:
                ((HeaderViewHolder) holder).bind(position);
                break;
        }
    }

    /**
     * The constructor chosen decides the view type passed to ListItem: the first makes a child
     * row, the second a header row.
     */
    public static class PeopleListItem extends ListItem {
        public String Text;
        public String id;
        public String Image_url;
        public String content_type_id_m;
        public String content_type_value_m;
        public String design_id;
        public String post_content;
        public String appFIELDS;
        /**
         * Defaults to no. Only a header row whose value is exactly yes gets the blue border
         * background.
         */
        public String border_line = "no";

        /**
         * Builds a child row. The second parameter, text, is stored as id. The border_line
         * argument is not assigned, so child rows keep the default no.
         */
        public PeopleListItem(String Text, String text, String image, String content_type_id_m, String content_type_value_m, String design_id, String post_content, String appFIELDS, String border_line) {
            super(TYPE_PERSON);
            this.Text = Text;
            this.id = text;
            this.Image_url = image;
            this.content_type_id_m = content_type_id_m;
            this.content_type_value_m = content_type_value_m;
            this.design_id = design_id;
            this.post_content = post_content;
            this.appFIELDS = appFIELDS;
        }

        /**
         * Builds a header row. id stays null, and the click handler still passes it to
         * PageCall_New. Here border_line comes before appFIELDS, the reverse of the child
         * constructor's order, so callers must match the order of the constructor they use.
         */
        public PeopleListItem(String Text, String Image_url, String content_type_id_m, String content_type_value_m, String design_id, String post_content, String border_line, String appFIELDS) {
            super(TYPE_HEADER);
            this.Text = Text;
            this.Image_url = Image_url;
            this.content_type_id_m = content_type_id_m;
            this.content_type_value_m = content_type_value_m;
            this.design_id = design_id;
            this.border_line = border_line;
            this.post_content = post_content;
            this.appFIELDS = appFIELDS;
        }
    }

    /**
     * Holder for child rows. It shows the item's Text and loads Image_url into item_image.
     */
    public class PersonViewHolder extends ViewHolder {

        TextView name;
        ImageView item_image;

        public PersonViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_name);
            item_image = (ImageView) itemView.findViewById(R.id.item_image);
        }

        /**
         * Row lookups use visibleItems, not the full item list. The click reads the holder's
         * current adapter position rather than the one at bind time.
         */
        public void bind(final int position) {
            // The bind-time position fills the label and image. The click listener looks its item
            // up again when tapped.
            name.setText(visibleItems.get(position).Text);

            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shadows the bind parameter. A negative value, RecyclerView.NO_POSITION (-1),
                    // means the holder no longer maps to an item, so the tap does nothing.
                    final int position = getAdapterPosition();
                    if (position < 0) return;

                    String app_name = "";

                    // Uses the home title view's text, or the stored AppName preference when that
                    // text is empty. For example, a blank title with AppName set to Shop gives
                    // Shop.
                    if (MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")) {
                        app_name = ApplicationPreferences.getValue("AppName", "", ctx);
                    } else {
                        app_name = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                    }

                    // Three slots are passed on, but only index 0 is ever filled. It gets
                    // post_content when that is non-null and is not the text null in any letter
                    // case; otherwise all three slots stay null.
                    String[] getfields = new String[3];
                    try {
                        if (visibleItems.get(position).post_content != null && !visibleItems.get(position).post_content.equalsIgnoreCase("null")) {
                            getfields[0] = visibleItems.get(position).post_content;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // PageCall_New runs on every tap before the design-id checks, so designs 12,
                    // 14, 15, 16 and 17 get both this call and their own task.
                    DesignLayoutIdCall.PageCall_New(ctx, visibleItems.get(position).design_id, visibleItems.get(position).content_type_id_m, visibleItems.get(position).content_type_value_m, visibleItems.get(position).id, visibleItems.get(position).Text, app_name, true, visibleItems.get(position).appFIELDS, getfields);

                    // design_id must be non-null, or equalsIgnoreCase throws before any branch
                    // runs. Ids map to tasks: 12 call, 15 YouTube, 17 browser, 14 PDF, 16 audio.
                    // Any other id runs only PageCall_New and leaves the drawer alone.
                    if (visibleItems.get(position).design_id.equalsIgnoreCase("12")) {
                        if (isNetworkAvailable()) {
                            // The URL is the API_CHANGE preference (default R.string.api_url),
                            // then Sub_Splash_Screen.app_method, then
                            // content_type_id_m/content_type_value_m/db_name/User_id. With 5, 9,
                            // shop and 42 the tail is 5/9/shop/42. The field is set before execute
                            // so that doInBackground reads this value.
                            url3 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);

                            task = new product_perticulor_api_call().execute();
                        } else {
                            // No task starts offline. Only this toast appears, and the drawer
                            // toggle below still runs.
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        // The drawer toggles whether or not the network check passed.
                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("15")) {
                        if (isNetworkAvailable()) {
                            // Same URL shape as design 12, stored in url4 for the YouTube task.
                            url4 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_youtube().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("17")) {
                        if (isNetworkAvailable()) {
                            // Same URL shape, stored in url5 for the browser task.
                            url5 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_browser().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }
                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("14")) {
                        if (isNetworkAvailable()) {
                            // Same URL shape, stored in url6 for the PDF task.
                            url6 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_pdf().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("16")) {
                        if (isNetworkAvailable()) {
                            // Same URL shape, stored in url7 for the audio task.
                            url7 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_adio().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    }
                }
            });
            // Glide loads into the recycled ImageView on every bind, which replaces any earlier
            // request for that view.
            Glide.with(ctx).load(visibleItems.get(position).Image_url).fitCenter().into(item_image);
        }
    }

    /**
     * Holder for header rows. The item_arrow view is passed to the library's header holder.
     */
    public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder {
        TextView name;
        ImageView item_header_image;
        LinearLayout linear_border;

        public HeaderViewHolder(View itemView) {
            // findViewById runs before super receives the result, so the item_header layout must
            // contain item_arrow.
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));
            item_header_image = (ImageView) itemView.findViewById(R.id.item_header_image);
            linear_border = (LinearLayout) itemView.findViewById(R.id.lin_border);
            name = (TextView) itemView.findViewById(R.id.item_header_name);

        }

        public void bind(final int position) {
            // super.bind runs first, so the library's header setup for this position happens
            // before this row's listener and views are set.
            super.bind(position);

            // The click logic matches PersonViewHolder's step for step: same app-name choice,
            // PageCall_New call and design-id tasks. A change to one handler usually needs copying
            // to the other.
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int position = getAdapterPosition();
                    if (position < 0) return;

                    String app_name;

                    if (MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")) {
                        app_name = ApplicationPreferences.getValue("AppName", "", ctx);
                    } else {
                        app_name = MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                    }

                    String[] getfields = new String[3];
                    try {
                        if (visibleItems.get(position).post_content != null && !visibleItems.get(position).post_content.equalsIgnoreCase("null")) {
                            getfields[0] = visibleItems.get(position).post_content;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Header items built by the second constructor carry a null id into this call.
                    DesignLayoutIdCall.PageCall_New(ctx, visibleItems.get(position).design_id, visibleItems.get(position).content_type_id_m, visibleItems.get(position).content_type_value_m, visibleItems.get(position).id, visibleItems.get(position).Text, app_name, true, visibleItems.get(position).appFIELDS, getfields);

                    if (visibleItems.get(position).design_id.equalsIgnoreCase("12")) {
                        if (isNetworkAvailable()) {
                            // Built exactly as in the child handler, so both row kinds hit the
                            // same endpoint for design 12.
                            url3 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_call().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("15")) {
                        if (isNetworkAvailable()) {
                            url4 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);

                            task = new product_perticulor_api_youtube().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("17")) {
                        if (isNetworkAvailable()) {
                            url5 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_browser().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }
                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("14")) {
                        if (isNetworkAvailable()) {
                            url6 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_pdf().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    } else if (visibleItems.get(position).design_id.equalsIgnoreCase("16")) {
                        if (isNetworkAvailable()) {
                            url7 = ApplicationPreferences.getValue("API_CHANGE", mContext.getString(R.string.api_url), mContext) + Sub_Splash_Screen.app_method + visibleItems.get(position).content_type_id_m + "/" + visibleItems.get(position).content_type_value_m + "/" + ApplicationPreferences.getValue("db_name", mContext) + "/" + ApplicationPreferences.getValue("User_id", mContext);
                            task = new product_perticulor_api_adio().execute();
                        } else {
                            Toast.makeText(mContext, "No internet connection. ", Toast.LENGTH_LONG).show();
                        }

                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                    }
                }
            });
            // Fills the header image on every bind, as the child holder does for its image.
            Glide.with(ctx).load(visibleItems.get(position).Image_url).fitCenter().into(item_header_image);
            // The try catches the NullPointerException raised when border_line is null, for
            // example when the header constructor was given null. The row then keeps its current
            // background.
            try {
                // Only the exact lowercase yes applies the border; Yes or YES do not, unlike the
                // case-insensitive checks on design_id.
                if (visibleItems.get(position).border_line.equals("yes")) {
                    linear_border.setBackground(ctx.getResources().getDrawable(R.drawable.blue_layout_linear));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The header text is set after the listener, image and border.
            name.setText(visibleItems.get(position).Text);
        }
    }


    /**
     * Returns true when the active network is connected or connecting. If the lookup throws
     * SecurityException, activeNetworkInfo stays null and the result is false, not an exception.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Fetches a phone number for design 12 and places a direct call. It reads url3, which the
     * click handler sets before execute.
     */
    private class product_perticulor_api_call extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it on
            // every path.
            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage(mContext.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Only spaces are encoded. For example, a db_name of my shop becomes my%20shop, while
            // other reserved characters pass through unchanged.
            url3 = url3.replaceAll(" ", "%20");
            jsonresponse_call = sh.makeServiceCall(url3, 1);

            // A null body from ServiceHandler skips parsing and sets flag to 0.
            if (jsonresponse_call != null) {
                try {
                    JSONObject response_call = new JSONObject(jsonresponse_call);

                    // getString throws JSONException if success is missing. A JSON boolean true
                    // also reads as the text true, so both forms pass.
                    String status_call = response_call.getString("success");

                    if (status_call.equalsIgnoreCase("true")) {
                        JSONObject jobj_result = response_call.getJSONObject("data");
                        // Expected shape: data.Post is an array of objects, each with
                        // post_content. A missing key throws and ends in the catch with flag 0.
                        JSONArray jarray_call = jobj_result.getJSONArray("Post");
                        if (jarray_call.length() != 0) {
                            // Each pass overwrites CALL. With Post = [a, b], the number dialled is
                            // b's post_content.
                            for (int i = 0; i < jarray_call.length(); i++) {
                                JSONObject json_object = jarray_call.getJSONObject(i);
                                CALL = json_object.getString("post_content");
                            }
                            // flag becomes 1 only on this path. Every other path, including an
                            // empty Post array, sets 0.
                            flag = 1;
                        } else {
                            flag = 0;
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread and dismisses whichever dialog pDialog holds now.
            pDialog.dismiss();

            if (flag == 1) {
                // With CALL = 5551234 the URI is tel:5551234. ACTION_CALL places the call without
                // the dialer step.
                Intent dial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + CALL));
                // Without CALL_PHONE granted, the method returns after closing the dialog, with no
                // call and no message.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mContext.startActivity(dial);

            }
        }
    }

    /**
     * Same fetch and parse as the call task, but it reads url4 and keeps post_content in youtube.
     */
    private class product_perticulor_api_youtube extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage(mContext.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Same space encoding as the call task, applied to url4.
            url4 = url4.replaceAll(" ", "%20");
            jsonresponse_youtbu = sh.makeServiceCall(url4, 1);

            if (jsonresponse_youtbu != null) {
                try {
                    JSONObject response_youtube = new JSONObject(jsonresponse_youtbu);

                    String status_youtube = response_youtube.getString("success");

                    if (status_youtube.equalsIgnoreCase("true")) {
                        JSONObject jobj_result = response_youtube.getJSONObject("data");
                        JSONArray jarray_youtube = jobj_result.getJSONArray("Post");
                        if (jarray_youtube.length() != 0) {
                            for (int i = 0; i < jarray_youtube.length(); i++) {
                                JSONObject json_object = jarray_youtube.getJSONObject(i);
                                // As with CALL, only the last Post element's content is kept.
                                youtube = json_object.getString("post_content");
                            }
                            flag = 1;
                        } else {
                            flag = 0;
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            if (flag == 1) {
                Intent i = new Intent(mContext, YouTubePlayerFragmentActivity.class);
                // The last post_content goes to YouTubePlayerFragmentActivity as the id extra.
                i.putExtra("id", youtube);
                mContext.startActivity(i);
            }
        }
    }

    /**
     * Same fetch and parse, reading url5. On success it opens the returned address with
     * ACTION_VIEW.
     */
    private class product_perticulor_api_browser extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage(mContext.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Same space encoding, applied to url5.
            url5 = url5.replaceAll(" ", "%20");
            jsonresponse_browser = sh.makeServiceCall(url5, 1);

            if (jsonresponse_browser != null) {
                try {
                    JSONObject response_browser = new JSONObject(jsonresponse_browser);

                    String status_browser = response_browser.getString("success");

                    if (status_browser.equalsIgnoreCase("true")) {
                        JSONObject jobj_result = response_browser.getJSONObject("data");
                        JSONArray jarray_browser = jobj_result.getJSONArray("Post");
                        if (jarray_browser.length() != 0) {
                            for (int i = 0; i < jarray_browser.length(); i++) {
                                JSONObject json_object = jarray_browser.getJSONObject(i);
                                // The last Post element's content wins, as in the other tasks.
                                browser = json_object.getString("post_content");
                            }
                            flag = 1;
                        } else {
                            flag = 0;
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            if (flag == 1) {
                if (!browser.startsWith("http://") && !browser.startsWith("https://")) {
                    browser = "http://" + browser;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(browser));
                mContext.startActivity(i);
            }
        }
    }

    /**
     * Same fetch and parse, reading url6. On success it tries to view the returned PDF URI.
     */
    private class product_perticulor_api_pdf extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage(mContext.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Same space encoding, applied to url6.
            url6 = url6.replaceAll(" ", "%20");
            jsonresponse_pdf = sh.makeServiceCall(url6, 1);

            if (jsonresponse_pdf != null) {
                try {
                    JSONObject response_pdf = new JSONObject(jsonresponse_pdf);

                    String status_pdf = response_pdf.getString("success");

                    if (status_pdf.equalsIgnoreCase("true")) {
                        JSONObject jobj_result = response_pdf.getJSONObject("data");
                        JSONArray jarray_pdf = jobj_result.getJSONArray("Post");
                        if (jarray_pdf.length() != 0) {
                            for (int i = 0; i < jarray_pdf.length(); i++) {
                                JSONObject json_object = jarray_pdf.getJSONObject(i);
                                // pdff keeps only the last Post element's content.
                                pdff = json_object.getString("post_content");
                            }
                            flag = 1;
                        } else {
                            flag = 0;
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            if (flag == 1) {
                try {
                    // No MIME type is set, so the handler is chosen from the URI alone. Any
                    // exception here, not only ActivityNotFoundException, leads to the fallback
                    // below.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(pdff)));
                } catch (Exception e) {
                    // The fallback shows a short message, then tries to open a market: details
                    // page for a PDF reader.
                    Toast.makeText(mContext, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                    // If no app handles market: links, only the message is shown.
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }

            }
        }
    }

    /**
     * Same fetch and parse, reading url7. On success it hands the returned URI to an audio player.
     */
    private class product_perticulor_api_adio extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage(mContext.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Same space encoding, applied to url7.
            url7 = url7.replaceAll(" ", "%20");
            jsonresponse_adio = sh.makeServiceCall(url7, 1);

            if (jsonresponse_adio != null) {
                try {
                    JSONObject response_adio = new JSONObject(jsonresponse_adio);

                    String status_adio = response_adio.getString("success");

                    if (status_adio.equalsIgnoreCase("true")) {
                        JSONObject jobj_result = response_adio.getJSONObject("data");
                        JSONArray jarray_adio = jobj_result.getJSONArray("Post");
                        if (jarray_adio.length() != 0) {
                            for (int i = 0; i < jarray_adio.length(); i++) {
                                JSONObject json_object = jarray_adio.getJSONObject(i);
                                // audio keeps only the last Post element's content.
                                audio = json_object.getString("post_content");
                            }
                            flag = 1;
                        } else {
                            flag = 0;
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
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            if (flag == 1) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    // Uri.parse does not validate, so a malformed value only fails when
                    // startActivity runs.
                    Uri mydata = Uri.parse(audio);
                    // setDataAndType sets both values at once; calling setData and setType
                    // separately would make each clear the other.
                    intent.setDataAndType(mydata, "audio/mp3");
                    // Any failure here, including no app for audio/mp3, is caught and dropped, so
                    // the tap ends silently once the dialog closes.
                    mContext.startActivity(intent);
                } catch (Exception e) {

                }
            }
        }
    }
}
