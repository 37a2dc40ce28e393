/*
 * Shows one row per item with the device's current coordinates, turns them into a readable address
 * through a web lookup, and offers a select button that sends the item's ids and the coordinates
 * to a server. Creating a holder or tapping its image calls getLocation, which registers location
 * listeners and reads a last known fix into the shared latitude and longitude fields. When that
 * fix is non-zero, GetDataTask fetches an address in the background and writes it into
 * myHolder_public, the holder bound last. Tapping select copies the item's ids into adapter fields
 * and runs PostDataCartAddress, which calls PostMethod off the main thread and then reads the
 * shared result, current and id fields on the UI thread. All of this state belongs to the adapter,
 * not to a row.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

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
import utility.WebServices_URL;

public class Adapter_Select_GPS_Add_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0 until the constructor stores the list
     * reference passed in.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    private Context context;
    /**
     * The item whose select button was tapped last; after a successful post, PostDataCartAddress
     * reads its post content and start and end times.
     */
    Dynamic_New_Get_Set current;
    /**
     * PostMethod replaces these request objects on every call, so they only hold values from the
     * latest post.
     */
    private HttpPost httppost;
    private StringEntity se;
    private DefaultHttpClient client;
    private HttpResponse resp;
    /**
     * Raw response body from PostMethod. It is reset to an empty string at the start of each call,
     * so it stays empty after a failure, which makes PostDataCartAddress show the retry toast.
     */
    public String result;
    /**
     * Copied from the tapped item just before posting and read back after the response; "0" until
     * the first tap.
     */
    public String content_type_id = "0", next_page_id = "0", design_layout_id = "0";
    /**
     * Static, so every adapter instance shares the last response from getDataFromWeb.
     */
    private static Response response;
    /**
     * dialog belongs to PostDataCartAddress and dialog1 to getLocation; each run creates a new
     * dialog in its field.
     */
    ProgressDialog dialog, dialog1;
    boolean isGPSEnabled;
    boolean isNetworkEnabled;
    /**
     * Zero means no fix, and every check needs both values non-zero. A real fix at latitude 0.0,
     * such as on the equator, is treated as missing and leaves the select button disabled.
     */
    double latitude = 0, longitude = 0;
    Location location;
    LocationManager service;
    private LocationManager locationManager;
    /**
     * Kept so getLocation can unregister the previous listeners before it registers new ones;
     * otherwise repeated taps would stack listeners that all write the same fields.
     */
    private LocationListener networkListener, gpsListener;
    /**
     * Overwritten on every bind, so with several rows GetDataTask writes its result into whichever
     * row was bound most recently, not into the row whose image was tapped.
     */
    MyHolder myHolder_public;

    /**
     * The context is a FragmentActivity because the progress and alert dialogs need an activity
     * window, and PostMethod casts it to Activity.
     */
    public Adapter_Select_GPS_Add_New(FragmentActivity context, List<Dynamic_New_Get_Set> data1) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        this.data = data1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.address_sel_gps_new, parent, false);
        // Building the holder calls getLocation from its constructor, so each new holder shows a
        // progress dialog and starts a location lookup.
        MyHolder holder = new MyHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyHolder myHolder = (MyHolder) holder;
        // This local shadows the field; the field of the same name is set from the tapped item
        // when select is tapped, and PostDataCartAddress reads the field.
        Dynamic_New_Get_Set current = data.get(position);

        myHolder_public = myHolder;

        // Tapping the image refreshes the location. When the new fix is non-zero, the address
        // lookup runs again and updates the row.
        myHolder.img_update_gps_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    getLocation();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {

            int color_bar;
            // AppColor is expected as "#RRGGBB". substring(1) drops the '#' and "#E6" adds an
            // alpha of 0xE6. For example "#1A2B3C" becomes "#E61A2B3C", and the default "#000000"
            // becomes "#E6000000". A value in another format makes parseColor throw, which the
            // catch below absorbs, and the button keeps its layout background.
            color_bar = Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", "#000000", context).substring(1));
            // Three equal colours give a solid fill; the stroke in the same colour only adds a 2
            // px edge.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color_bar, color_bar, color_bar});
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(4f);
            gradientDrawable.setStroke(2, color_bar);
            myHolder.btn_txt_select_gps_add.setBackground(gradientDrawable);

            // Select stays disabled until a fix exists. Until GetDataTask supplies an address, the
            // row shows the raw coordinates, for example "12.5, 77.25".
            if (latitude != 0 && longitude != 0) {
                myHolder_public.btn_txt_select_gps_add.setEnabled(true);
                myHolder_public.txt_full_addr_gps.setText(latitude + ", " + longitude);

                try {
                    myHolder_public.btn_txt_select_gps_add.setBackground(gradientDrawable);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                myHolder_public.btn_txt_select_gps_add.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        myHolder.btn_txt_select_gps_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (isNetworkAvailable1()) {

                        // position is captured when the row is bound, and these fields are read
                        // later by PostDataCartAddress.onPostExecute, so a second tap before the
                        // first post finishes changes what the first one reads.
                        Adapter_Select_GPS_Add_New.this.current = data.get(position);
                        design_layout_id = data.get(position).getDesign_layout_id();
                        content_type_id = data.get(position).getContent_type_id();
                        next_page_id = data.get(position).getNext_pageId();
                        // The URL is the API base for slot 1 plus app_method, then these path
                        // segments: content type id, content type value, db_name, User_id, the
                        // fixed "123", latitude, longitude and "0". Doubles use Java's default
                        // text, so a fix of 12.5, 77.25 ends the URL with "/12.5/77.25/0". Spaces
                        // become %20 later in doInBackground.
                        new PostDataCartAddress(Utility.getAPI(1, context) + Sub_Splash_Screen.app_method + data.get(position).getContent_type_id() + "/"
                                + data.get(position).getContent_type_value() + "/"
                                + ApplicationPreferences.getValue("db_name", context) + "/"
                                + ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/"
                                + latitude + "/" + longitude + "/" + "0").execute();
                    } else {
                        // With no connection nothing is posted and the stored ids stay unchanged.
                        toast("" + context.getString(R.string.nointernet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the three row views looked up once per inflated row; its constructor also triggers a
     * location lookup.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView txt_full_addr_gps;
        TextView btn_txt_select_gps_add;
        ImageView img_update_gps_add;

        public MyHolder(View itemView) {
            super(itemView);

            txt_full_addr_gps = (TextView) itemView.findViewById(R.id.txt_full_addr_gps);
            btn_txt_select_gps_add = (TextView) itemView.findViewById(R.id.btn_txt_select_gps_add);
            img_update_gps_add = (ImageView) itemView.findViewById(R.id.img_update_gps_add);

            try {
                getLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns true only when there is an active network that is connected or connecting. A
     * SecurityException, such as a missing network-state permission, leaves the info null and
     * counts as offline.
     */
    private boolean isNetworkAvailable1() {
        ConnectivityManager con_manager;
        NetworkInfo active_network_info = null;
        try {
            con_manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            active_network_info = con_manager.getActiveNetworkInfo();
        } catch (SecurityException ignored) {
        }


        return active_network_info != null
                && active_network_info.isConnectedOrConnecting();
    }

    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    // Call Post
    public void PostMethod(Context context, String url) {
        result = "";
        try {
            // The body is always the JSON object {"":""}; the data the server needs travels in the
            // URL path.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", "");
            httppost = new HttpPost(url);
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            // This call blocks, so it runs from doInBackground. If the host is unknown, times out
            // or refuses the connection, result stays empty and the caller shows the retry toast.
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
     * Finds the current position. It shows a progress dialog, checks which providers are enabled,
     * re-registers update listeners, then reads a last known fix. The address lookup starts only
     * when that fix is non-zero; later listener updates change only the fields, without refreshing
     * the row.
     */
    private void getLocation() {

        try {
            // A new dialog is created on each call, and the field points to the newest one.
            dialog1 = new ProgressDialog(context);
            dialog1.setMessage("Fetch Address....");
            dialog1.show();
            service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


            // With both providers off it asks the user to open settings. The progress dialog stays
            // up until that alert's Cancel button dismisses it.
            if (!isGPSEnabled && !isNetworkEnabled) {
                try {
                    showSettingsAlert();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dialog1.show();
                if (isNetworkEnabled || isGPSEnabled) {

                    // Without fine or coarse location permission the method returns before
                    // registering listeners or reading a fix.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        {
                            return;
                        }
                    }
                    try {
                        if (networkListener != null) {
                            service.removeUpdates(networkListener);
                        }
                        if (gpsListener != null) {
                            service.removeUpdates(gpsListener);
                        }
                        if (isNetworkEnabled) {
                            // Asks for updates at least 5000 ms apart with no minimum distance;
                            // the callback only stores the coordinates.
                            service.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 0, networkListener = new LocationListener() {

                                public void onStatusChanged(String provider, int status, Bundle extras) {
                                }

                                public void onProviderEnabled(String provider) {
                                }

                                public void onProviderDisabled(String provider) {
                                }

                                @Override
                                public void onLocationChanged(Location location) {

                                    latitude = location.getLatitude();
                                    longitude = location.getLongitude();


                                }
                            });

                        }

                        if (isGPSEnabled) {
                            service.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0, gpsListener = new LocationListener() {

                                public void onStatusChanged(String provider, int status, Bundle extras) {
                                }

                                public void onProviderEnabled(String provider) {
                                }

                                public void onProviderDisabled(String provider) {
                                }

                                @Override
                                public void onLocationChanged(Location location) {

                                    try {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();


                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d("GPS Enabled", "GPS Enabled");
                    if (service != null) {
                        try {
                            // When both providers are enabled, the network provider's last fix is
                            // preferred over GPS.
                            if (isNetworkEnabled) {
                                location = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            } else if (isGPSEnabled) {
                                location = service.getLastKnownLocation(LocationManager.GPS_PROVIDER);

                            }

                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                                System.out.println("latitude:" + latitude);
                                System.out.println("longitude:" + longitude);
                                // Only a fix with both coordinates non-zero starts the address
                                // lookup; any other fix just closes the dialog.
                                if (latitude != 0 && longitude != 0) {

                                    dialog1.dismiss();
                                    new GetDataTask().execute();
                                } else {
                                    dialog1.dismiss();
                                }
                            } else {
                                if (isGPSEnabled) {
                                    try {
                                        if (locationManager != null) {
                                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                            if (location != null) {
                                                latitude = location.getLatitude();
                                                longitude = location.getLongitude();

                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // With no last known fix the dialog closes without a lookup; the
                                // listeners may fill the coordinates later, ready for the next
                                // image tap or select.
                                dialog1.dismiss();
                                System.out.println("Location Null:");
                            }


                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The alert cannot be cancelled by tapping outside, so the user must choose Settings, which
     * opens the system location-source screen, or Cancel.
     */
    public void showSettingsAlert() {

        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("GPS settings");
            alertDialog.setCancelable(false);
            alertDialog.setMessage("GPS is not enabled. Please enable GPS from setting to get address.");
            alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                    dialog.cancel();
                }
            });
            alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    if (dialog1.isShowing()) {
                        dialog1.dismiss();
                    }
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns the current coordinates into a readable address in the background, then updates the
     * last bound row and the state of its select button.
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {
        String message = "", address = "";
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                dialog = new ProgressDialog(context);
                dialog.setMessage("Fatching Address....");
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception ignored) {

            }
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {

            // Runs the blocking HTTP lookup on the worker thread; a null result leaves address
            // empty.
            JSONObject jsonObject = getDataFromWeb();
            System.out.println("Res:-" + jsonObject);
            if (jsonObject != null) {
                try {
                    // Expects a "results" array and uses the first entry's formatted_address. An
                    // empty array makes getJSONObject(0) throw, which is caught, so address stays
                    // "".
                    JSONArray jsonArray = jsonObject.getJSONArray("results");
                    System.out.println("Array Langht:-" + jsonArray.length());


                    address = jsonArray.getJSONObject(0).getString("formatted_address");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                dialog.dismiss();
            } catch (Exception ignored) {

            }
            System.out.println("Address:-" + address);
            try {
                // The address text shown here is replaced by the raw coordinates just below
                // only when no address was found and both are non-zero.
                myHolder_public.txt_full_addr_gps.setText("" + address);
                GradientDrawable DrawableColor = null;
                try {
                    int color_bar;
                    color_bar = Color.parseColor("#E6" + ApplicationPreferences.getValue("AppColor", "#000000", context).substring(1));
                    DrawableColor = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color_bar, color_bar, color_bar});
                    DrawableColor.setShape(GradientDrawable.RECTANGLE);
                    DrawableColor.setCornerRadius(4f);
                    DrawableColor.setStroke(2, color_bar);
                    myHolder_public.btn_txt_select_gps_add.setBackground(DrawableColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The button is re-enabled from the fields here, so coordinates that changed while
                // the lookup ran decide the final state.
                if (latitude != 0 && longitude != 0) {

                    myHolder_public.btn_txt_select_gps_add.setEnabled(true);
                    // For example, with address "" and a fix of 12.5, 77.25 the row shows "12.5,
                    // 77.25"; otherwise it shows the address.
                    myHolder_public.txt_full_addr_gps.setText(address.isEmpty() ? latitude + ", " + longitude : address);
                    try {
                        myHolder_public.btn_txt_select_gps_add.setBackground(DrawableColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    myHolder_public.btn_txt_select_gps_add.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a blocking GET with the coordinates as the latlng parameter. It returns the parsed
     * body, or null when the request fails or the body is not a JSON object. The caller must run
     * it off the main thread.
     */
    public JSONObject getDataFromWeb() {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .url(WebServices_URL.GOOGLEADDRESS_API + "latlng=" + latitude + "," + longitude + "+&sensor=true").build();
            response = okHttpClient.newCall(request).execute();
            // The body is read once as a string and parsed into a JSONObject.
            return new JSONObject(response.body().string());
        } catch (IOException | JSONException e) {
            Log.e("", "" + e.getLocalizedMessage());
        }
        return null;
    }


    /**
     * Sends the select request for the tapped item. A modal dialog shows while PostMethod runs; on
     * a "success" of "true" the stored ids go to the page-call helper, otherwise a retry toast
     * appears.
     */
    class PostDataCartAddress extends AsyncTask<Void, Void, Void> {
        private String API_NO1;

        private PostDataCartAddress(String string) {
            API_NO1 = string;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            dialog = new ProgressDialog(context);
            dialog.setMessage("Loading Data....");
            dialog.setCancelable(false);
            dialog.show();

        }

        @Nullable
        @Override
        protected Void doInBackground(Void... voids) {
            // Only spaces are encoded; any other character in the segments is sent as it is.
            API_NO1 = API_NO1.replaceAll(" ", "%20");
            PostMethod(context, API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                dialog.cancel();

                // An empty result means PostMethod failed or got an empty body, so a toast appears
                // instead of parsing.
                if (!result.equals("")) {
                    JSONObject jsonObject = new JSONObject(result);

                    // A missing "success" key or a body that is not JSON throws JSONException. The
                    // silent catch below absorbs it, so the dialog closes with no message.
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                        try {
                            if (design_layout_id != null) {
                                // All three entries stay null unless the item has post content
                                // that is neither null nor the text "null".
                                String[] POSTDATA = new String[3];
                                try {
                                    if (current.getPost_content() != null && !current.getPost_content().equalsIgnoreCase("null")) {
                                        POSTDATA[0] = current.getPost_content();
                                        POSTDATA[1] = current.getStart_time();
                                        POSTDATA[2] = current.getEnd_time();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // AppName, or an empty string when none is stored, is passed as
                                // both toolbar text arguments.
                                String ToolBar = ApplicationPreferences.getValue("AppName", "", context);
                                DesignLayoutIdCall.PageCall_New(context, design_layout_id, content_type_id, next_page_id, "", ToolBar, ToolBar, false, "", POSTDATA);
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

            } catch (JSONException ignored) {
            }

        }
    }

}
