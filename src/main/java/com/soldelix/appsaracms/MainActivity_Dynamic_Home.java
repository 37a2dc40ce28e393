/*
 * Runs the app's main screen. It builds a left slide drawer and a top bar styled from stored
 * preferences, places the first dynamic fragment in the main container, and sends every tap
 * registered on `this` through one `onClick` switch keyed by view id. Most screen changes add a
 * fragment over the container and push the transaction onto the back stack, so the menu icon and
 * the back key both unwind by popping that stack. Views and the fragment manager kept in public
 * static fields are assigned only in `bindid`, so they stay null until `onCreate` has run and then
 * point at the latest instance's views. A nested background task fetches a user list and shows a
 * spinner dialog whose choice rewrites the stored user id. On the root screen, leaving takes two
 * back presses within two seconds.
 */
package com.soldelix.appsaracms;

import LorsaTo.Product_Adapter;

import Fragments.Dynamic_New;
import Fragments.Help_Fragment;
import Fragments.Notification_Fragment;
import Fragments.Our_Webview_Fragment;
import Fragments.VideoList_Fragment;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.navdrawer.SimpleSideDrawer;

import get_set.DesignLayoutIdCall;

import java.util.HashMap;

import notification.DBManagerQry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

/**
 * Implements `View.OnClickListener` so that `bindid` can register this activity on the top bar and
 * drawer views, and a single `onClick` switch serves them all.
 */
public class MainActivity_Dynamic_Home extends Base_Activity implements View.OnClickListener{
    /**
     * Created in `onCreate` with `left_menu` as the view behind the content. Drawer item handlers
     * call `toggleLeftDrawer` on it so the drawer closes before they act.
     */
    public static SimpleSideDrawer slide_me_home;
    public static ImageView img_menu_home;
    public static ImageView img_mevig_home,img_search;
    public static Button notification_count_home,notif_count_home_dynamic;
    TextView brnding_txt, textView_myaccount;
    ImageView branding_logo;
    FrameLayout main_fragment;
    public  static FrameLayout fr_cart_home_dynamic;
    public static FrameLayout frm_notification_home;
    public static RecyclerView recycler_left_draw_home;
    public static TextView txt_app_name_home;
    TextView txt_username, txt_custRept, txt_custReptList;
    LinearLayout main_topbar;
    public static LinearLayout lin_home;

    public static FragmentManager fm_home;
    /**
     * Set to true when the cart frame is tapped. This class never sets it back to false.
     */
    public static boolean isCartClickFlag = false;
    /**
     * Of these, only `APPName_home` is assigned here, from the `AppName` preference in `bindid`.
     */
    public static String APPName_home = "", contentTypeId_home = "", contentTypeValue_home = "", designLayoutId_home = "";
    AsyncTask<Void, Void, Void> task;
    public static Product_Adapter adapter_product;
    TextView branding_url, copyrights, txt_share_app;
    public static WebView sponser_data;
    SearchView img_search1;
    private GoogleApiClient client;
    TextView txt_contact_us, txt_teams_condi, txt_exam, txt_exam1, txt_help, txtDynamicHome, txt_user_change, txt_video_list, txt_logout, txt_color;
    /**
     * Filled by the background user task with the user names from the last non-empty `qt` array.
     * It backs the spinner in the user-change dialog.
     */
    String[] user_name_arr = null;
    ProgressDialog pDialog;
    /**
     * Written by `doInBackground` and read by `onPostExecute`: 1 shows the user dialog, any other
     * value shows a retry toast.
     */
    int flag = 0;
    /**
     * Maps each user name in the spinner to its `user_id`, so the dialog can turn a chosen name
     * back into an id.
     */
    HashMap<String, String> hashmapUser;
    /**
     * `url` must be non-null before the user task runs, because `doInBackground` calls
     * `replaceAll` on it first thing.
     */
    String jsonresponse, url;
    public static int fragmentCount=0,fragmentCount1=0;
    ServiceHandler sh;
    /**
     * Search toggle state: 1 means the search box is hidden and the next tap on the icon opens it;
     * 0 means it is open and the next tap closes it.
     */
    int img_search1_visible = 1;
    /**
     * Opaque white in ARGB (alpha 0xff). It seeds the color picker and is replaced by the last
     * color confirmed with OK.
     */
    private int currentBackgroundColor = 0xffffffff;
    /**
     * Set by the first back press on the root screen and cleared 2000 ms later by a delayed
     * runnable.
     */
    private boolean doubleBackToExitPressedOnce = false;


    /**
     * Needs `fm_home`, which is assigned in `bindid`. A back-stack count is never negative, so the
     * test holds whenever it is reached and the top entry is popped on each call. `popBackStack`
     * is asynchronous and does nothing on an empty stack.
     */
    public static void ManageBackstack() {
        if (fm_home.getBackStackEntryCount() >= 0) {
            fm_home.popBackStack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before `bindid`, whose `findViewById` calls resolve against
        // it.
        setContentView(R.layout.activity_main);

        try {
            // The preference defaults to "yes". Only "no", in any letter case, sets `FLAG_SECURE`,
            // which keeps the window out of screenshots and the recent-apps preview. Any failure
            // here is logged and creation goes on.
            String result_screenshot = ApplicationPreferences.getValue("screenshot", "yes", this);
            if (result_screenshot.equalsIgnoreCase("no")) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Keeps this activity in a static field of `Utility`, which the helper calls made below
        // can use.
        Utility.CONTEXT = this;


        /*code for status bar color*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // `setStatusBarColor` exists only from Lollipop on. `AppColor` is taken to be
            // "#RRGGBB": `substring(1)` drops the '#', and the prefix adds alpha E6 (230 of 255).
            // For example, "#3F51B5" becomes "#E63F51B5". A stored value with its own alpha would
            // give ten hex digits, which `parseColor` rejects with an exception.
            window.setStatusBarColor(Color.parseColor("#E6" + (ApplicationPreferences.getValue("AppColor", this)).substring(1)));
        }


        slide_me_home = new SimpleSideDrawer(this);
        slide_me_home.setLeftBehindContentView(R.layout.left_menu);

        // Only when `db_name` matches this literal, `api_exchange` (default empty) is copied into
        // `API_CHANGE`. The logout path reads `API_CHANGE` back and keeps it through `clearAll`.
        if(ApplicationPreferences.getValue("db_name",this).equalsIgnoreCase("Appsara_2001")){
            ApplicationPreferences.setValue("API_CHANGE", ApplicationPreferences.getValue("api_exchange","",this),this);
        }

        bindid();

        // On recreation the fragment manager restores the fragments it already had, so adding the
        // home fragment again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Dynamic_New dh = new Dynamic_New();
            // `add` rather than `replace`, so the fragments opened later are laid over this one
            // and popping them shows it again.
            ft.add(R.id.main_fragment, dh);
            ft.commit();
        }
    }

    private void bindid() {
        APPName_home = ApplicationPreferences.getValue("AppName", "", this);
        sh = new ServiceHandler();
        // The only place `fm_home` is set; `ManageBackstack` and the menu-icon branch depend on
        // it.
        fm_home = getSupportFragmentManager();

        img_menu_home = (ImageView) findViewById(R.id.img_menu);
        img_mevig_home = (ImageView) findViewById(R.id.img_mevig);
        notification_count_home = (Button) findViewById(R.id.notification_count_home);
        main_fragment = (FrameLayout) findViewById(R.id.main_fragment);
        frm_notification_home = (FrameLayout) findViewById(R.id.frm_notification_home);
        main_topbar = (LinearLayout) findViewById(R.id.main_topbar);

        img_search1 = (SearchView) findViewById(R.id.img_search1);

        fr_cart_home_dynamic    = (FrameLayout)findViewById(R.id.fr_cart_home);
        notif_count_home_dynamic= (Button) findViewById(R.id.notif_count_home);

        String main_topbar_color = ApplicationPreferences.getValue("AppColor", this);
        // Unlike the status bar, the top bar uses `AppColor` exactly as stored, with no alpha
        // prefix.
        main_topbar.setBackgroundColor(Color.parseColor((ApplicationPreferences.getValue("AppColor", this))));
        txt_logout = (TextView) findViewById(R.id.txt_logout);
        txt_username = (TextView) findViewById(R.id.txt_username);
        txt_app_name_home = (TextView) findViewById(R.id.txt_app_name);
        txt_color = (TextView) findViewById(R.id.txt_color);

        txt_app_name_home.setText(APPName_home);
        // `CustName` is the fallback greeting; it is replaced by "Welcome " plus `user_name` a few
        // lines below when `user_name` is non-empty.
        txt_username.setText(ApplicationPreferences.getValue("CustName", this));

        txt_contact_us = (TextView) findViewById(R.id.txt_contact_us);
        txt_teams_condi = (TextView) findViewById(R.id.txt_teams_condi);
        txt_help = (TextView) findViewById(R.id.txt_help);
        txt_video_list = (TextView) findViewById(R.id.txt_video_list);
        txt_custRept = (TextView) findViewById(R.id.txt_cust_rept);
        txt_custReptList = (TextView) findViewById(R.id.txt_cust_rept_list);
        textView_myaccount = (TextView) findViewById(R.id.textView_myaccount);
        brnding_txt = (TextView) findViewById(R.id.branding_txt);
        branding_logo = (ImageView) findViewById(R.id.branding_logo);
        branding_url = (TextView) findViewById(R.id.branding_url);
        copyrights = (TextView) findViewById(R.id.copy_right);
        txt_share_app = (TextView) findViewById(R.id.txt_share_app);
        sponser_data = (WebView) findViewById(R.id.sponser_data);


        txtDynamicHome = (TextView) findViewById(R.id.txt_dynamic_home);
        // Hidden from the start, so its click case runs only if something makes the view visible
        // again.
        txtDynamicHome.setVisibility(View.GONE);
        txt_user_change = (TextView) findViewById(R.id.txt_user_change);
        txt_exam = (TextView) findViewById(R.id.txt_exam);
        txt_exam1 = (TextView) findViewById(R.id.txt_exam1);


        /**
         * call cart count
         * */
        try {
            // The cart-count request is wrapped so that a failure there does not stop the rest of
            // the binding.
            Utility.callCartCount(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /*for display cart button according to condition ("0" OR "1")*/
        try {
            // "1" shows the cart frame and "0" hides it. Any other stored value leaves the
            // visibility set in the layout.
            if(ApplicationPreferences.getValue("cart_show", "0", this).equals("1")){
            fr_cart_home_dynamic.setVisibility(View.VISIBLE);
            }else if(ApplicationPreferences.getValue("cart_show", "0", this).equals("0")){
            fr_cart_home_dynamic.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        brnding_txt.setText(ApplicationPreferences.getValue("Branding_Text", this));
        branding_url.setText(ApplicationPreferences.getValue("Branding_Url", this));
        copyrights.setText(ApplicationPreferences.getValue("copy_right", this));

        if (!ApplicationPreferences.getValue("user_name", this).equals("")) {
            txt_username.setText("Welcome " + ApplicationPreferences.getValue("user_name", this));
        }
        // Glide loads the logo from the stored `Branding_Logo` address; the default is an empty
        // string.
        Glide.with(this).load(ApplicationPreferences.getValue("Branding_Logo", "", this)).into(branding_logo);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        img_search = (ImageView) findViewById(R.id.img_search);
        // The search icon shows only when `search_icon` is "yes" in any letter case; the default
        // is "no".
        if (ApplicationPreferences.getValue("search_icon", "no", this).equalsIgnoreCase("yes")) {
            img_search.setVisibility(View.VISIBLE);
        } else {
            img_search.setVisibility(View.GONE);
        }
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening expands the `SearchView` (`setIconified(false)`) and asks for focus so
                // typing can start at once. The query listener is attached again on every open.
                if (img_search1_visible == 1) {
                    img_search1.setVisibility(View.VISIBLE);
                    img_search1_visible = 0;
                    /**
                     * request focus directly on click
                     * **/
                    img_search1.requestFocus();
                    img_search1.setFocusable(true);
                    img_search1.setIconified(false);
                    img_search1.requestFocusFromTouch();
                    img_search1.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                        @Override
                        public boolean onQueryTextSubmit(String inputname) {
                            // The title passed on is the top bar text, or the `AppName` preference
                            // when that text is empty, as it is after logout clears it.
                            String App_name="";
                            if(!txt_app_name_home.getText().toString().equals("")){
                                App_name=txt_app_name_home.getText().toString();
                            }else {
                                App_name       = ApplicationPreferences.getValue("AppName", "",MainActivity_Dynamic_Home.this);
                            }
                            // The box is closed and the toggle reset before navigating, so the
                            // next icon tap opens search again.
                            img_search1.setVisibility(View.GONE);
                            img_search1_visible = 1;
                            // The submitted query goes in twice, beside fixed literal arguments.
                            // Returning false leaves `SearchView` free to run its default submit
                            // handling.
                            DesignLayoutIdCall.PageCall_New(MainActivity_Dynamic_Home.this, "26", "18", "4001", "", inputname + "", App_name, false, inputname + "", null);
                            return false;
                        }
                        @Override
                        public boolean onQueryTextChange(String newText) {
                            return false;
                        }
                    });
                } else {
                    // Closing also hides the soft keyboard, using the window token of the focused
                    // view. The null check skips this when nothing has focus.
                    img_search1.setVisibility(View.GONE);
                    img_search1_visible = 1;
                    try {
                        InputMethodManager imm = (InputMethodManager) MainActivity_Dynamic_Home.this.
                                getSystemService(MainActivity_Dynamic_Home.this.INPUT_METHOD_SERVICE);
                        if (MainActivity_Dynamic_Home.this.getCurrentFocus() != null) {
                            imm.hideSoftInputFromWindow(MainActivity_Dynamic_Home.this.
                                    getCurrentFocus().getWindowToken(), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Every view registered from here on, along with the menu icon below, is handled by this
        // activity's `onClick`.
        lin_home.setOnClickListener(this);
        branding_logo.setOnClickListener(this);
        fr_cart_home_dynamic.setOnClickListener(this);
        frm_notification_home.setOnClickListener(this);
        txt_logout.setOnClickListener(this);
        txt_contact_us.setOnClickListener(this);
        txt_teams_condi.setOnClickListener(this);
        txt_help.setOnClickListener(this);
        txt_video_list.setOnClickListener(this);
        txt_color.setOnClickListener(this);
        textView_myaccount.setOnClickListener(this);
        txt_custRept.setOnClickListener(this);
        txt_custReptList.setOnClickListener(this);
        txtDynamicHome.setOnClickListener(this);
        txt_user_change.setOnClickListener(this);
        txt_exam.setOnClickListener(this);
        txt_exam1.setOnClickListener(this);
        txt_share_app.setOnClickListener(this);

        try {
            String customer = ApplicationPreferences.getValue("User_id", this);
            DBManagerQry dbManagerQry = new DBManagerQry(this);
            // The database is opened before the count is read and closed after it.
            dbManagerQry.open();
            notification_count_home.setText(dbManagerQry.getNotifsCount());
            // The badge shows only for a non-empty count other than "0".
            if (notification_count_home.getText().equals("0") || notification_count_home.getText().equals("")) {
                notification_count_home.setVisibility(View.GONE);
            } else {
                notification_count_home.setVisibility(View.VISIBLE);
            }
            dbManagerQry.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        img_menu_home.setOnClickListener(this);
        recycler_left_draw_home = (RecyclerView) findViewById(R.id.main_recycler_l);

    }

    /**
     * Each branch that adds a fragment places it in `main_fragment`. Drawer items first call
     * `toggleLeftDrawer` so the drawer closes; top-bar items such as the cart and notifications do
     * not.
     */
    public void onClick(View v) {

        switch (v.getId()) {
            // Opens the branding address in a web fragment, passing `post_content` and a `back`
            // label, and adds it to the back stack so back returns here.
            case R.id.branding_logo: {
                slide_me_home.toggleLeftDrawer();
                Bundle b = new Bundle();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Our_Webview_Fragment dh = new Our_Webview_Fragment();
                b.putString("back", "Appsara");
                b.putString("post_content", ApplicationPreferences.getValue("Branding_Url", "", this));
                dh.setArguments(b);
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            case R.id.fr_cart_home:{
                // Opens a new instance of the dynamic fragment with content type "18" and value
                // "5002", using the app name as its `back` label.
                isCartClickFlag = true;
                Bundle b = new Bundle();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Dynamic_New dh = new Dynamic_New();
                b.putString("content_type_id", "18");
                b.putString("content_type_value", "5002");
                b.putString("back", ApplicationPreferences.getValue("AppName", "", this));
                dh.setArguments(b);
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            case R.id.frm_notification_home: {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Notification_Fragment dh = new Notification_Fragment();
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            case R.id.txt_dynamic_home: {
                slide_me_home.toggleLeftDrawer();
                Bundle b = new Bundle();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Dynamic_New dh = new Dynamic_New();
                b.putString("content_type_id", "18");
                b.putString("content_type_value", "1");
                b.putString("back", "Appsara");
                dh.setArguments(b);
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            case R.id.txt_help: {
                slide_me_home.toggleLeftDrawer();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                Help_Fragment dh = new Help_Fragment();
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            // The menu icon does two jobs. When the back stack has entries it acts as back;
            // otherwise it opens or closes the drawer. For example, after Help is opened the count
            // is 1 and a tap pops Help; with the count at 0 a tap opens the drawer.
            case R.id.img_menu: {
                if (MainActivity_Dynamic_Home.fm_home.getBackStackEntryCount() > 0) {
                    ManageBackstack();
                } else {
                    slide_me_home.toggleLeftDrawer();
                }
                break;
            }

            // Shares a plain-text store link built from this app's package name through the system
            // chooser.
            case R.id.txt_share_app: {
                slide_me_home.toggleLeftDrawer();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share App to.."));
                break;
            }

            // Asks for confirmation before logging out; cancelling only closes the dialog.
            case R.id.txt_logout:
                slide_me_home.toggleLeftDrawer();
                AlertDialog.Builder builder_exit = new AlertDialog.Builder(this);
                builder_exit.setMessage(getString(R.string.logouts));
                builder_exit.setCancelable(true);
                builder_exit.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        txt_app_name_home.setText("");
                        Intent intent;

                        // For `apptype` 1, `API_CHANGE` is read (falling back to the `api_url`
                        // resource) before `clearAll` wipes every preference, then written back so
                        // the endpoint survives logout. Other app types keep their preferences and
                        // only set `login` to "no".
                        if (Sub_Splash_Screen.apptype == 1) {
                            String api_url = ApplicationPreferences.getValue("API_CHANGE", getString(R.string.api_url), MainActivity_Dynamic_Home.this);
                            ApplicationPreferences.clearAll(MainActivity_Dynamic_Home.this);
                            intent = new Intent(MainActivity_Dynamic_Home.this, Login_Activity.class);
                            ApplicationPreferences.setValue("API_CHANGE", api_url, MainActivity_Dynamic_Home.this);
                        } else {
                            intent       = new Intent(MainActivity_Dynamic_Home.this, Login_Web_Activity.class);
                            ApplicationPreferences.setValue("login","no",MainActivity_Dynamic_Home.this);
                        }

                        startActivity(intent);
                        // `finish` removes this screen, so back from the login screen does not
                        // return to it.
                        finish();

                    }
                });
                builder_exit.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder_exit.create();
                alert.show();
                break;

            // Only closes the drawer.
            case R.id.txt_user_change:
                slide_me_home.toggleLeftDrawer();
                break;

            case R.id.txt_video_list: {
                slide_me_home.toggleLeftDrawer();
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                VideoList_Fragment dh = new VideoList_Fragment();
                ft.add(R.id.main_fragment, dh);
                ft.addToBackStack(null);
                ft.commit();
                break;
            }

            // Adds a fresh home fragment without `addToBackStack`, so back does not remove it. It
            // sits on top of whatever the container already holds.
            case R.id.lin_home:
                slide_me_home.toggleLeftDrawer();
                FragmentTransaction ft    = getSupportFragmentManager().beginTransaction();
                Dynamic_New dh = new Dynamic_New();
                ft.add(R.id.main_fragment, dh);
                ft.commit();
                break;

            case R.id.textView_myaccount:
                // Opens the account page through the shared page helper with the title "My
                // Account" and its boolean argument set to true.
                DesignLayoutIdCall.PageCall_New(MainActivity_Dynamic_Home.this, "26", "18", "5010", "", "My Account", "",true,"",null);
                break;

            // The picker starts from `currentBackgroundColor` and uses a flower wheel of density
            // 12 with an editable hex field. The change listener only logs, and selection shows a
            // toast.
            case R.id.txt_color:
                slide_me_home.toggleLeftDrawer();
                /*color picker work from here*/
                ColorPickerDialogBuilder
                        .with(MainActivity_Dynamic_Home.this)
                        .setTitle(R.string.color_dialog_title)
                        .initialColor(currentBackgroundColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                MainActivity_Dynamic_Home.this.toast("onColorSelected: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // Only the color confirmed with OK is stored, so it becomes the
                                // starting color the next time the picker opens.
                                changeBackgroundColor(selectedColor);
                                // Lists the non-null palette entries in uppercase hex, one per
                                // line; for example, 0xff3366cc is shown as "#FF3366CC". No toast
                                // appears when every entry is null.
                                if (allColors != null) {
                                    StringBuilder sb = null;
                                    for (Integer color : allColors) {
                                        if (color == null)
                                            continue;
                                        if (sb == null)
                                            sb = new StringBuilder("Color List:");
                                        sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                    }
                                    if (sb != null)
                                        Toast.makeText(MainActivity_Dynamic_Home.this.getApplicationContext(), sb.toString(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(MainActivity_Dynamic_Home.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();
                break;

            default:
                break;
        }

    }


    /**
     * Builds an app-indexing view action for a `Thing` named "Main Page" and marks it completed.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Main Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    /**
     * Fetches the user list off the main thread. `onPreExecute` shows a blocking progress dialog,
     * `doInBackground` fills `user_name_arr`, `hashmapUser` and `flag`, and `onPostExecute` reads
     * them on the UI thread.
     */
    private class user_change_api_call extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            /**
             * Creating a progress dialog
             * */
            pDialog = new ProgressDialog(MainActivity_Dynamic_Home.this);
            pDialog.setMessage(MainActivity_Dynamic_Home.this.getString(R.string.plzwait));
            // Not cancelable, so the user must wait until `onPostExecute` dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Spaces in the address are percent-encoded by hand; for example, "a b" becomes
            // "a%20b". No other character is encoded.
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);

            if (jsonresponse != null) {
                try {
                    JSONObject jObj = new JSONObject(jsonresponse);

                    // The `success` field is compared as a string in any letter case, so both
                    // "true" and "TRUE" pass.
                    if (jObj.getString("success").equalsIgnoreCase("true")) {

                        JSONArray jArry = jObj.getJSONArray("Form");
                        if (jArry.length() > 0) {
                            for (int i = 0; i < jArry.length(); i++) {
                                System.gc();

                                // Each non-empty `qt` array replaces the array and map built so
                                // far, so only the last one is kept. For example, with two `Form`
                                // entries whose `qt` arrays hold 3 and 2 users, the dialog gets
                                // those 2.
                                JSONArray jArray = jArry.getJSONObject(i).getJSONArray("qt");
                                if (jArray.length() > 0) {
                                    user_name_arr = new String[jArray.length()];
                                    hashmapUser = new HashMap<String, String>();
                                    for (int j = 0; j < jArray.length(); j++) {
                                        JSONObject obj = jArray.getJSONObject(j);
                                        if (!obj.getString("user_name").equals("null")) {

                                            user_name_arr[j] = (obj.getString("user_name"));
                                            hashmapUser.put(obj.getString("user_name"), obj.getString("user_id"));
                                        }
                                    }
                                    // If `success` is true but every `qt` array is empty, or
                                    // `Form` is empty, `flag` is not written on that path and
                                    // keeps its earlier value.
                                    flag = 1;
                                }
                            }
                        }
                    } else {
                        flag = 0;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse error or a null response both lead to the retry toast.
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
            // The progress dialog is dismissed first on both outcomes.
            pDialog.dismiss();
            if (flag == 1) {
                // A one-element array, because the anonymous listeners can only capture final
                // locals yet must pass the chosen id from the spinner to the OK button.
                final String[] strUser = new String[1];
                AlertDialog.Builder builderCustomer = new AlertDialog.Builder(MainActivity_Dynamic_Home.this);
                LayoutInflater inflaterCustomer = getLayoutInflater();
                View dialogViewCustomer = inflaterCustomer.inflate(R.layout.dialog_cust_update_address, null);
                builderCustomer.setView(dialogViewCustomer);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MainActivity_Dynamic_Home.this, android.R.layout.simple_spinner_item, user_name_arr);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                LinearLayout lin_all_item = (LinearLayout) dialogViewCustomer.findViewById(R.id.main_lin_1);
                lin_all_item.setVisibility(View.VISIBLE);
                final Spinner spinner_user = (Spinner) dialogViewCustomer.findViewById(R.id.spinner_user);
                spinner_user.setVisibility(View.VISIBLE);
                spinner_user.setAdapter(dataAdapter);

                spinner_user.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Turns the chosen name back into its `user_id` through the map built in
                        // the background step.
                        strUser[0] = hashmapUser.get(spinner_user.getItemAtPosition(position).toString());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                builderCustomer.setTitle("Change user");

                builderCustomer.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the chosen id as `User_id`, then adds a fresh home fragment
                        // without a back-stack entry.
                        ApplicationPreferences.setValue("User_id", strUser[0], MainActivity_Dynamic_Home.this);

                        FragmentTransaction ft1 = getSupportFragmentManager().beginTransaction();
                        Dynamic_New dh = new Dynamic_New();
                        ft1.add(R.id.main_fragment, dh);
                        ft1.commit();
                    }
                });

                builderCustomer.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                builderCustomer.create().show();

            } else {
                MainActivity_Dynamic_Home.this.toast("Please try again...");
            }

        }

    }

    @Override
    public void onBackPressed() {

        FragmentManager fm = getSupportFragmentManager();
        Log.d("Count", "" + fm.getBackStackEntryCount());
        // Fragment entries are popped before exit is ever considered, so back first unwinds the
        // screens opened over home.
        if (fm.getBackStackEntryCount() > 0) {

            fm.popBackStack();

        } else {

            // A second press within the window calls the default behavior, which finishes the
            // activity. For example, a press at 0 s shows the toast, and a press at 1.5 s exits; a
            // press at 2.5 s would show the toast again.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;

            } else {
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, getString(R.string.backtoexit),
                        Toast.LENGTH_SHORT).show();

                // The `Handler` is created on the main thread, so the reset runs there 2000 ms
                // later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }

        }
    }

    /**
     * Stores the color the color picker starts with.
     *
     * @param color new background color int value
     */
    private void changeBackgroundColor(int color) {
        // Only the field changes; no view is recolored here.
        this.currentBackgroundColor = color;
    }
}
