/*
 * Shows one server-driven page: it first compares the installed version code with the stored
 * "Version_Code" and either blocks on an update dialog or builds the page through bindid. bindid
 * works out the page target from the arguments, the user type or a pending notification. It then
 * reads the cached JSON for that target, measures the cache's age and starts GetMainData_New. The
 * loader asks the server only when the cache is old enough or absent, and then draws the side menu
 * and each block through addBlock. The cart, address and GPS buttons post through PostMethod,
 * which leaves its answer in the shared result field. Three local broadcast receivers start the
 * loader again on the same URL.
 */
package Fragments;
import LorsaTo.Product_Adapter;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.soldelix.appsaracms.Login_Activity;
import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.hamza.slidingsquaresloaderview.SlidingSquareLoaderView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import notification.DBManagerQry;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

import utility.Utility;
import android.app.Activity;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import get_set.DesignLayoutIdCall;
import java.io.File;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import LorsaTo.AdapterHtmlview_New;
import LorsaTo.Adapter_Bottom_Menu_New;
import LorsaTo.Adapter_ChechListview_New;
import LorsaTo.Adapter_HT_Productlist_New;
import LorsaTo.Adapter_HT_exam_listwith_img_New;
import LorsaTo.Adapter_Image_GridView_New;
import LorsaTo.Adapter_MapView_New;
import LorsaTo.Adapter_ProductpriceVariant_New;
import LorsaTo.Adapter_Productprice_New;
import LorsaTo.Adapter_QRB_New;
import LorsaTo.Adapter_SRW_New;
import LorsaTo.Adapter_SearchView_New;
import LorsaTo.Adapter_Select_Add_New;
import LorsaTo.Adapter_Select_GPS_Add_New;
import LorsaTo.Adapter_TextButton_New;
import LorsaTo.Adapter_Text_Htmlview_New;
import LorsaTo.Adapter_Txtb_New;
import LorsaTo.Adapter_dropd_New;
import LorsaTo.Adapter_listwith_img_New;
import LorsaTo.SlidingImage_Adapter;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import customeView.ExpandableHeightRecyclerview;
import customeView.RecyclerItemClickListener;
import customeView.WrappableGridLayoutManager;
import get_set.Dynamic_New_Get_Set;
import java.util.Iterator;
import org.json.JSONArray;
import utility.ControlView;

/*
 * Home screen fragment: checks the app version, loads cached JSON,
 * builds the request URL and starts the background loader.
 */
public class Dynamic_New extends Fragment_Base_Fragment {

	public static String BASE_URL_PDF_NEW = "";
	public static String LAST_PDF_NAME_NEW = "";
	/**
	 * Set from the tapped row in openRow just before the next page opens, so that page can read
	 * the row's password from here.
	 */
	public static String PDF_PASSWORD = "";
	public static String productDetails = "";

	View view;
	/**
	 * Raw page JSON. After bindid it holds the cached text, if any. The loader replaces it with
	 * the server answer or keeps the cache. null means there is nothing cached, which forces a
	 * request.
	 */
	String jsonresponse;
	LinearLayout lin_main_new, lin_back_cl;
	/**
	 * Public and static, so every instance shares it. The loader's onPreExecute empties it, and
	 * bottom_menu blocks are added here instead of to lin_main_new.
	 */
	public static LinearLayout lin_home_menuBottom_new;
	ServiceHandler sh;

	private SlidingSquareLoaderView slidingview2;

	private DBManagerQry dbManagerqry;

	/**
	 * Side-menu rows, rebuilt from the "menu" array on each successful load: a header row followed
	 * by its "sub" rows.
	 */
	public static List<Product_Adapter.PeopleListItem> items_home_new;
	/**
	 * Unit product values for a plain cart post. The first row of a product_price block sets them,
	 * and cartButtons sends them as price/qty/group.
	 */
	public static String item_price = "0";
	public static String grp_var_id = "0";
	public static String qty_pprice = "1";
	public static int addToCart_multi_variant = 0;
	public static int examNotify = 0;

	/**
	 * Per-variant values, sized by each product_variant block. The quantity array has one extra
	 * slot, which stays null.
	 */
	public static String[] item_price_variant;
	public static String[] grp_var_id_variant;
	public static String[] qty_pprice_variant;

	private LayoutInflater inflater;
	private Context context;

	private HttpPost httppost;

	private StringEntity se;

	private HttpResponse resp;

	private DefaultHttpClient client;

	/**
	 * Share image URLs, refilled from the page's "imgShare" array on each load.
	 */
	public static ArrayList<String> imgShare;

	/**
	 * Slider images as maps under the "images" key, one per slider row, handed to
	 * SlidingImage_Adapter.
	 */
	ArrayList<HashMap<String, String>> IMAGES;
	ArrayList<HashMap<String, String>> ImagesArray;
	ProgressDialog dialog3;
	boolean isGPSEnabled;
	boolean isNetworkEnabled;
	Location location;
	private LocationManager locationManager;
	LocationManager service;
	AsyncTask<Void, Void, Void> task;
	/**
	 * Request URL of the page now shown. The cart, address and exam blocks copy it into their
	 * broadcast URL, so a reload asks for this same page again.
	 */
	String url;

	/**
	 * Target page opened after a cart post succeeds. cartButtons fills these fields from the
	 * product row; cont_id is always "18" there.
	 */
	public String design_id = "0";
	public String cont_id = "0";
	public String next_pg_id = "0";
	public String buyNow = "no";
	/**
	 * Number of successful variant replies in the current batch. cartButtons resets it before
	 * posting, and PostDataCart1 compares it with the variant count.
	 */
	int last_time_call_cart_count = 0;
	int flag = 0;

	/**
	 * Defaults "18"/"1" mark the home page; arguments or a pending notification replace them in
	 * bindid.
	 */
	String content_type_id = "18";
	String content_type_value = "1";
	String appFieldJoin = "";
	/**
	 * Stamp sent in the URL when no cached copy supplies a DtTime; bindid overwrites it from the
	 * cached answer.
	 */
	String dt_time_url = "20000000000000";

	String url_broadcast = "";
	// Reloads the data from url_broadcast once, then unregisters itself
	private final BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Removing itself first means a second broadcast, arriving before the redraw,
				// starts no second load. addBlock registers the receiver again if the redrawn page
				// still has an exam_list block.
				LocalBroadcastManager.getInstance(getActivity())
						.unregisterReceiver(Dynamic_New.this.myBroadcastReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (!url_broadcast.equalsIgnoreCase("")) {
					url = "";
					// Clearing the held response makes the loader request the page whatever the
					// cache age, because its fetch test also passes on null.
					jsonresponse = null;
					url = url_broadcast;
					task = new GetMainData_New().execute();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	String url_broadcast_address = "";
	// Reloads the data from url_broadcast_address once, then unregisters itself
	private final BroadcastReceiver myBroadcastReceiverAddress = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Unregisters before reloading, for the same reason as the exam receiver. An
				// address block on the redrawn page registers it again.
				LocalBroadcastManager.getInstance(getActivity())
						.unregisterReceiver(Dynamic_New.this.myBroadcastReceiverAddress);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (!url_broadcast_address.equalsIgnoreCase("")) {
					url = "";
					jsonresponse = null;
					url = url_broadcast_address;
					task = new GetMainData_New().execute();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	String url_broadcast5002 = "";
	// Reloads the data from url_broadcast5002 once, then unregisters itself
	private final BroadcastReceiver myBroadcastReceiver5002 = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				// Unregisters first; a cart block on the redrawn page registers it again through
				// listen.
				LocalBroadcastManager.getInstance(getActivity())
						.unregisterReceiver(Dynamic_New.this.myBroadcastReceiver5002);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (!url_broadcast5002.equalsIgnoreCase("")) {
					url = "";
					jsonresponse = null;
					url = url_broadcast5002;
					task = new GetMainData_New().execute();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	String localUrlFileName = "";
	/**
	 * Age of the cached answer in whole minutes, compared with the saved Reftime in the loader. It
	 * stays 0 when there is no usable cache.
	 */
	long diff_time = 0L;
	double latitude = 0.0;
	double longitude = 0.0;
	String spinner_id = "0";
	/**
	 * Body of the last PostMethod call, shared by every post task. It is "" when the call failed
	 * or returned nothing.
	 */
	String result = "";
	/**
	 * 1 marks the last cart post as a delete, which PostDataCart reports and handles differently.
	 * cartButtons always sets it back to 0.
	 */
	int deleteCartFlah = 0;
	private String user_type = "0";


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.fragment_dynamic_new, null);


		// Installed version code; it stays 0 only if the package lookup fails.
		int versonCode = 0;
		try {
			versonCode = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		// Stays 1 only when the stored "Version_Code" cannot be parsed; an unset value reads as
		// "0" and never triggers the dialog.
		int currentVersion = 1;

		try {
            user_type = ApplicationPreferences.getValue("User_type_flag", "0", getActivity());
            currentVersion = Integer.parseInt(ApplicationPreferences.getValue("Version_Code", "0", getActivity()));
        } catch (Exception e){
            e.printStackTrace();
        }

        // For example, a stored "12" against an installed 10 shows the update dialog. The page is
        // never built in that case, because bindid runs only in the else branch.
        if (currentVersion > versonCode) {
			try {
				final Dialog dialog = new Dialog(getActivity());
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.dialog_update_app);
				// Not cancelable, so the only way out is the update button, which leaves for the
				// store.
				dialog.setCancelable(false);
				TextView btn_ok = (TextView) dialog.findViewById(R.id.update_app);
				// An AppColor that Color.parseColor cannot read throws here, and the catch below
				// then leaves the dialog unshown.
				int setBackColor = Color.parseColor(ApplicationPreferences
						.getValue("AppColor", getActivity()));

				// Three equal stops give a flat fill; the stroke uses the same color, so the
				// border blends in.
				int[] colors = { setBackColor, setBackColor, setBackColor };
				GradientDrawable shape = new GradientDrawable(
						GradientDrawable.Orientation.TOP_BOTTOM, colors);
				shape.setShape(GradientDrawable.RECTANGLE);

				shape.setCornerRadius(4);
				shape.setStroke(2, setBackColor);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				btn_ok.setTextColor(getResources().getColor(R.color.white_like));
				btn_ok.setBackground(shape);
				btn_ok.setLayoutParams(layoutParams);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						btn_ok.setElevation(6);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				btn_ok.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// For apptype 1 the stored "API_CHANGE" value is read first and written
						// back after clearAll, so only it and "login" = "no" survive the wipe.
						if (Sub_Splash_Screen.apptype == 1) {
							String oldApi = ApplicationPreferences
									.getValue("API_CHANGE",
											getString(R.string.api_url),
											getActivity());
							ApplicationPreferences
									.clearAll(getActivity());
							ApplicationPreferences.setValue("API_CHANGE",
									oldApi, getActivity());
							ApplicationPreferences.setValue("login", "no",
									getActivity());
						} else {
							ApplicationPreferences
									.clearAll(getActivity());
							ApplicationPreferences.setValue("login", "no",
									getActivity());
						}
						// The market: link is used only if building the https link throws.
						String url = "";
						try {
							url = "https://play.google.com/store/apps/details?id="
									+ getActivity().getPackageName();
						} catch (Exception ex) {
							url = "market://details?id="
									+ getActivity().getPackageName();
						}
						final Intent intent = new Intent(Intent.ACTION_VIEW)
								.setData(Uri.parse(url));
						startActivity(intent);
						// Closes the activity after handing the link to the store, so the outdated
						// app is not left open behind it.
						getActivity().finish();

					}
				});
				dialog.show();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else {
			bindid(view);
		}
		return view;
	}

	/**
	 * Builds the page. It starts the loader animation and opens the notification table, sets the
	 * menu button by back-stack depth, and reads the page target. It then derives the cache file
	 * name and request URL, reads the cached copy's age and starts GetMainData_New. PostDataCart
	 * calls it again to redraw after a delete.
	 */
	private void bindid(View view) {

		sh = new ServiceHandler();
		try {
			slidingview2 = (SlidingSquareLoaderView) view
					.findViewById(R.id.sliding_view22);
			// Runs until the loader's onPostExecute or onDestroy stops it.
			slidingview2.start();
			slidingview2.setVisibility(View.VISIBLE);
			slidingview2.setDuration(150);
			slidingview2.setDelay(15);

			int iColor = Color.parseColor(ApplicationPreferences.getValue(
					"AppColor", getActivity()));
			slidingview2.setColor(iColor);

			ApplicationPreferences.getValue("User_id",
					getActivity());

			// Opens the notification database and creates its table before anything else uses it.
			dbManagerqry = new DBManagerQry(getActivity());
			dbManagerqry.open();
			dbManagerqry.createTableNotif();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		try {
			ApplicationPreferences.getValue("User_id",
					getActivity());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A non-empty back stack means this page was pushed over another. The button then shows an
		// arrow and goes back; otherwise it shows the menu icon.
		if (getFragmentManager().getBackStackEntryCount() > 0) {

			// Keeps the activity's count equal to the back-stack depth; the back handlers in
			// onDestroy step it down.
			MainActivity_Dynamic_Home.fragmentCount = getFragmentManager()
					.getBackStackEntryCount();

			// The getDrawable overload with a theme exists only from Lollipop, so older devices
			// use the one-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
			}else
			{
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
			}
			MainActivity_Dynamic_Home.img_menu_home
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							MainActivity_Dynamic_Home.ManageBackstack();

						}
					});
		} else {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon, getActivity().getApplicationContext().getTheme()));
			}else
			{
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
			}
		}

		// Set left menu buttton to true
		MainActivity_Dynamic_Home.img_menu_home.setEnabled(true);

		lin_main_new = (LinearLayout) view.findViewById(R.id.lin_main_new);
		lin_back_cl = (LinearLayout) view.findViewById(R.id.lin_back_cl);
		lin_home_menuBottom_new = (LinearLayout) view
				.findViewById(R.id.lin_home_menuBottom_new);
		try {
			// Drops views from an earlier draw, since bindid can run again on the same view.
			lin_main_new.removeAllViews();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			Bundle args = getArguments();

			if (args != null) {

				content_type_id = args.getString("content_type_id", "18");
				content_type_value = args.getString("content_type_value", "1");
				appFieldJoin = args.getString("app_field1", "");
				// The "back" argument becomes the title shown while this page is open.
				MainActivity_Dynamic_Home.txt_app_name_home
						.setText(args.getString("back", ""));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

			user_type = ApplicationPreferences.getValue("User_type_flag", "0", getActivity());
			String user_type_value = "1";
			// When the user type flag is "1" and the value is "1", the value becomes the stored
			// "userType_id", for example "5". user_type_value remembers it, so later tests treat
			// "5" as this user's home page.
			if (user_type.equalsIgnoreCase("1") && content_type_value.equalsIgnoreCase("1")) {
				content_type_value = ApplicationPreferences.getValue("userType_id", "1", getActivity());
				user_type_value = content_type_value;
			}

		// Home page: either 18/1, or 18 with the user's own type value. The back stack is emptied,
		// the title becomes the app name and the button opens the drawer.
		if (content_type_id.equalsIgnoreCase("18") && content_type_value.equalsIgnoreCase("1")
				|| (user_type.equalsIgnoreCase("1") && content_type_id.equalsIgnoreCase("18") && content_type_value.equalsIgnoreCase(user_type_value))) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon, getActivity().getApplicationContext().getTheme()));
			}else
			{
				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
			}
			try {
				FragmentManager fm = getActivity().getSupportFragmentManager();
				// popBackStack is asynchronous, so the count does not drop inside the loop; it
				// queues one pop per entry present at the start.
				for (int x = 0; x < fm.getBackStackEntryCount(); x++) {
					fm.popBackStack();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			String appName = ApplicationPreferences.getValue("AppName", "", getActivity());
			MainActivity_Dynamic_Home.txt_app_name_home.setText(appName);
			MainActivity_Dynamic_Home.img_menu_home
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							MainActivity_Dynamic_Home.slide_me_home
									.toggleLeftDrawer();

						}
					});
		}

		String android_id = Settings.Secure.getString(getActivity()
				.getContentResolver(), Settings.Secure.ANDROID_ID);
		try {
			// The Settings id is kept only if reading Login_Activity.strDeviceIdLocal throws;
			// otherwise that value replaces it.
			android_id = Login_Activity.strDeviceIdLocal;
		} catch (Exception e) {
			e.printStackTrace();
		}
		localUrlFileName = "";
		// File name = type id + value + the db_name part after the first underscore + User_id +
		// appFieldJoin. For example, "18", "1", db_name "app_42", User_id "7" and no app field
		// give "181427". db_name must contain an underscore, or split("_")[1] throws.
		if (!appFieldJoin.equals(""))
			localUrlFileName = content_type_id
					+ content_type_value
					+ ApplicationPreferences.getValue("db_name", getActivity()).split("_")[1]
					+ ApplicationPreferences.getValue("User_id", getActivity())
					+ appFieldJoin;
		else
			localUrlFileName = content_type_id
					+ content_type_value
					+ ApplicationPreferences.getValue("db_name", getActivity()).split("_")[1]
					+ ApplicationPreferences.getValue("User_id", getActivity());

		// Slashes are stripped because the text becomes a file name, and appFieldJoin may carry
		// path separators.
		localUrlFileName = localUrlFileName.replace("/", "");
		String localUrlFileName_new = localUrlFileName + ".json";
		try {
			String readResponse_New = Utility.readJsonData(getActivity(),
					localUrlFileName_new);
			// An empty or "null" cache read counts as no cache, so jsonresponse stays null and the
			// loader will fetch.
			if (readResponse_New != null
					&& !readResponse_New.equalsIgnoreCase("")
					&& !readResponse_New.equalsIgnoreCase("null")) {
				jsonresponse = readResponse_New;
				if (jsonresponse != null) {

					try {
						JSONObject jObject = new JSONObject(jsonresponse);

						// Only a "true" cached answer supplies stamps. Otherwise dt_time_url keeps
						// its default and diff_time stays 0.
						String success = jObject.getString("success");
						if (success.equalsIgnoreCase("true")) {
							// DtTime is a 14-digit yyyyMMddHHmmss stamp. Reftime, the age limit in
							// minutes, is saved for the loader to read.
							dt_time_url = jObject.getString("DtTime");
							ApplicationPreferences.setValue("db_ref_time",
									jObject.getString("Reftime"), getActivity());

							SimpleDateFormat format = new SimpleDateFormat(
									"yyyy/M/dd HH:mm:ss");
							// Slices the stamp into year, month, day, hour, minute and second. A
							// stamp shorter than 14 characters throws here, and the catch leaves
							// diff_time unchanged.
							Date database_dt = format.parse(dt_time_url
									.substring(0, 4)
									+ "/"
									+ dt_time_url.substring(4, 6)
									+ "/"
									+ dt_time_url.substring(6, 8)
									+ " "
									+ dt_time_url.substring(8, 10)
									+ ":"
									+ dt_time_url.substring(10, 12)
									+ ":"
									+ dt_time_url.substring(12, 14));

							Calendar objC = Calendar.getInstance();

							// Builds the current time in the same text form and parses it with the
							// same format, so both dates share one pattern and time zone before
							// subtracting.
							Date current_dt = format.parse(objC
									.get(Calendar.YEAR)
									+ "/"
									+ setZero(objC.get(Calendar.MONTH) + 1)
									+ "/"
									+ setZero(objC.get(Calendar.DAY_OF_MONTH))
									+ " "
									+ setZero(objC.get(Calendar.HOUR_OF_DAY))
									+ ":"
									+ setZero(objC.get(Calendar.MINUTE))
									+ ":"
									+ setZero(objC.get(Calendar.SECOND)));

							// Age of the cached data in minutes
							diff_time = current_dt.getTime() - database_dt.getTime();
							// Integer division truncates: a 150000 ms gap gives 2 minutes. A
							// device clock behind the stamp gives a negative age.
							diff_time = diff_time / (60 * 1000);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// An empty method path falls back to the stored "APP_METHOD", or its built-in default.
		if(Sub_Splash_Screen.app_method.equalsIgnoreCase(""))
		{
			Sub_Splash_Screen.app_method = ApplicationPreferences.getValue("APP_METHOD", "AppsaraPost.svc/GetPostList/", getActivity());
		}
		
		// Other pages:
		// {api}{method}{type}/{value}/{db_name}/{User_id}/{dt_time_url}/{appFieldJoin}. Home pages
		// put the device id between the stamp and the app field. An empty app field leaves a
		// trailing slash.
		if (!(content_type_value.equalsIgnoreCase("1")) && 
				!(user_type.equalsIgnoreCase("1") && content_type_value.equalsIgnoreCase(user_type_value)))
			url = Utility.getAPI(1, getActivity())+Sub_Splash_Screen.app_method
					+ content_type_id + "/"
					+ content_type_value + "/"
					+ ApplicationPreferences.getValue("db_name", getActivity()) + "/"
					+ ApplicationPreferences.getValue("User_id", getActivity()) + "/"
					+ dt_time_url + "/" + appFieldJoin;
		else
			url = Utility.getAPI(1, getActivity())+Sub_Splash_Screen.app_method
					+ content_type_id + "/"
					+ content_type_value + "/"
					+ ApplicationPreferences.getValue("db_name", getActivity()) + "/"
					+ ApplicationPreferences.getValue("User_id", getActivity()) + "/"
					+ dt_time_url + "/" + android_id + "/" + appFieldJoin;

		try {
			// When the NOTIF preference is "true", the target is taken from the stored
			// content_type_id, content_type_value and appField instead of the arguments.
			if (ApplicationPreferences.getValue("NOTIF", "null", getActivity()).equals("true")) {

				content_type_id = ApplicationPreferences.getValue("content_type_id", "18", getActivity());
				content_type_value = ApplicationPreferences.getValue("content_type_value", "1", getActivity());
				appFieldJoin = ApplicationPreferences.getValue("appField", "", getActivity());
				user_type = ApplicationPreferences.getValue("User_type_flag", "0", getActivity());

                // Empty stored values fall back to the home page defaults 18 and 1.
                if (content_type_id.equals(""))
                    content_type_id = "18";
                if (content_type_value.equals(""))
                    content_type_value = "1";

                if (user_type.equalsIgnoreCase("1") && content_type_value.equalsIgnoreCase("1")) {
                    content_type_value = ApplicationPreferences.getValue("userType_id", "1", getActivity());
                    user_type_value = content_type_value;
                }

                // The notification target has its own cache file, and the argument page's cached
                // response is not reused for it.
                jsonresponse = null;
                localUrlFileName = (content_type_id
                        + content_type_value
                        + ApplicationPreferences.getValue("db_name", getActivity()).split("_")[1]
                        + ApplicationPreferences.getValue("User_id", getActivity())
                        + appFieldJoin).replace("/", "");

                // URLs built for a notification carry no dt_time_url; the home variant still adds
                // the device id.
                if ((content_type_value.equalsIgnoreCase("1")) ||
						(user_type.equalsIgnoreCase("1") && content_type_value.equalsIgnoreCase(user_type_value)))
					url = Utility.getAPI(1, getActivity())+Sub_Splash_Screen.app_method
							+ content_type_id + "/"
							+ content_type_value + "/"
							+ ApplicationPreferences.getValue("db_name", getActivity()) + "/"
							+ ApplicationPreferences.getValue("User_id", getActivity()) + "/"
							+ android_id + "/" + appFieldJoin;
				else
					url = Utility.getAPI(1, getActivity())+Sub_Splash_Screen.app_method
							+ content_type_id + "/"
							+ content_type_value + "/"
							+ ApplicationPreferences.getValue("db_name", getActivity()) + "/"
							+ ApplicationPreferences.getValue("User_id", getActivity()) + "/"
							+ appFieldJoin;

                // Reset so the stored target applies to this one draw only.
                ApplicationPreferences.setValue("NOTIF", "false",
						getActivity());

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// execute runs onPreExecute at once on this thread, which clears both containers before
		// the background work starts.
		task = new GetMainData_New().execute();
	}


    /**
     * On teardown it empties and removes the app's external folder, restores the previous title,
     * and rewires the menu button for whichever page is now on top.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove the app's folder on external storage together with its files
        try {
            // The folder is named after the library's app_name string, directly under external
            // storage.
            String path = Environment.getExternalStorageDirectory().toString() + File.separator
                    + getString(com.adeel.library.R.string.app_name);
            File dir = new File(path);
            if (dir.exists()) {
                // The count is taken once, and each pass deletes whatever is first now, so index 0
                // moves along the list. A subfolder that still holds files is not removed, because
                // File.delete fails on a non-empty directory.
                int length = dir.getAbsoluteFile().listFiles().length;
                for (int i = 0; i < length; i++) {
                    try {
                        dir.getAbsoluteFile().listFiles()[0].delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Succeeds only once every entry is gone.
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "back_name" carries the title of the page underneath; without arguments the home name is
        // shown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(arguments.getString("back_name"));
        } else {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
        }

        // Another page remains on the stack, so the button shows an arrow and goes back.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
                    // Keeps fragmentCount in step with the stack after each back press, never
                    // below 0.
                    if (MainActivity_Dynamic_Home.fragmentCount > 0) {
                        MainActivity_Dynamic_Home.fragmentCount--;
                    }
                }
            });
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_menu_icon,
                        getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources()
                        .getDrawable(com.soldelix.appsaracms.R.drawable.left_menu_icon));
            }
            // At the root the count restarts at 0. The button then opens the drawer while the
            // count is 0, and goes back otherwise.
            MainActivity_Dynamic_Home.fragmentCount = 0;
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MainActivity_Dynamic_Home.fragmentCount <= 0) {
                        MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                        MainActivity_Dynamic_Home.fragmentCount = 0;
                    } else {
                        MainActivity_Dynamic_Home.ManageBackstack();
                    }
                    if (MainActivity_Dynamic_Home.fragmentCount > 0) {
                        MainActivity_Dynamic_Home.fragmentCount--;
                    }
                }
            });
        }

        try {
            // Stops the loader animation in case the page is torn down before its load finished.
            slidingview2.stop();
            slidingview2.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An empty title falls back to the stored app name, read through Utility.CONTEXT.
            if (MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equalsIgnoreCase("")) {
                MainActivity_Dynamic_Home.txt_app_name_home.setText(ApplicationPreferences.getValue("AppName", "",
                        Utility.CONTEXT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one POST to the given URL, with the data carried in the URL path and a fixed JSON
     * body, and stores the response text in result. Callers run it from doInBackground, so it
     * blocks a worker thread, never the UI.
     */
    public void PostMethod(final Context context, String API_NO1) {

        // Cleared first, so any failure below leaves "" and the callers report "Please try again".
        result = "";
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("", "");
            String url = API_NO1.toString();
            httppost = new HttpPost(url);
            se = new StringEntity(jsonObj.toString(), "UTF-8");
            httppost.setEntity(se);
            // A fresh client is made for each call.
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
     * Pads to two digits for the date text in bindid: 7 gives "07", 12 gives "12".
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
     * Posts an address choice. On success it refreshes the cart count and opens the page in
     * design_id, cont_id and next_pg_id.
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
            // Spaces are encoded as %20 before the URL is used.
            API_NO1 = API_NO1.replaceAll(" ", "%20");
            PostMethod(getActivity(), API_NO1);
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                dialog2.cancel();
                // An empty result means the post failed; a body that is not valid JSON ends in the
                // silent catch with no message.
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

                                // Design 27 with 18/1 leads to the home page, so the back count
                                // restarts at 0.
                                if (design_id.equals("27") && cont_id.equals("18") && next_pg_id.equals("1")) {
                                    MainActivity_Dynamic_Home.fragmentCount = 0;
                                }
                                // The new String[3] passes three empty extras, unlike openRow,
                                // which fills them.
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
     * Posts a single cart add or delete with a progress dialog. It then refreshes the count and
     * either stays, redraws, goes back or opens the checkout page.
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
                            // A delete that leaves the stored cart count at "0" goes back;
                            // otherwise bindid redraws the page with fresh data.
                            if (deleteCartFlah == 1) {
                                toast("Item deleted.");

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

                                // Only "Buy now" continues to the next page; "Add to cart" just
                                // shows the message.
                                if (buyNow.equalsIgnoreCase("yes")) {

                                    String BackTitle = !MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("") ? MainActivity_Dynamic_Home.txt_app_name_home.getText().toString() : ApplicationPreferences.getValue("AppName", "", getActivity());

                                    DesignLayoutIdCall.PageCall_New(getActivity(), design_id, cont_id, next_pg_id, "", "", BackTitle, false, "", null);
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in the steps above still shows the added message.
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
     * Posts one variant line with no dialog; cartButtons starts one such task per variant.
     */
    class PostDataCart1 extends AsyncTask<Void, Void, Void> {
        private String API_NO1;
        // This task's own reply: the next variant's PostMethod clears the shared result before
        // this onPostExecute runs.
        private String reply;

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
            // Copied on the worker thread right after the call, before any later task can clear
            // result.
            reply = result;
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                if (!reply.equals("")) {
                    JSONObject jObject = new JSONObject(reply);

                    if (jObject.getString("success").equalsIgnoreCase("true")) {
                        // Only successful replies are counted. If one variant fails, the count
                        // never reaches the variant total, so the cart count refresh and buy-now
                        // navigation do not happen.
                        last_time_call_cart_count++;

                        try {
                            if (last_time_call_cart_count == item_price_variant.length) {
                                Utility.callCartCount(getActivity());
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

                        try {


                            // With three variants, the first two replies read slots 1 and 2, which
                            // hold quantities, and show the message. The third reads slot 3, which
                            // is null, so it shows nothing.
                            if (qty_pprice_variant[last_time_call_cart_count] != null) {
                                toast("Item added to cart");
                            }
                            // Buy now moves on only after the last variant's reply is counted.
                            if (buyNow.equalsIgnoreCase("yes") && last_time_call_cart_count == item_price_variant.length) {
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

    /**
     * Posts the phone's position with a progress dialog and reports success or failure in a toast.
     */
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
     * One row of the page JSON: each key fills the Dynamic_New_Get_Set field of the same name.
     */
    private Dynamic_New_Get_Set toRow(JSONObject object) throws Exception {
        // Fields are filled by reflection. A JSON key with no public field of that name throws
        // NoSuchFieldException, and the whole block is then skipped by the loader's per-block
        // catch.
        Dynamic_New_Get_Set row = new Dynamic_New_Get_Set();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Every value is stored as its string form, so the matching fields must be Strings or
            // set throws.
            Dynamic_New_Get_Set.class.getField(key).set(row, object.getString(key));
        }
        return row;
    }

    /**
     * Opens the page or screen of a tapped row, for the blocks whose adapters have no click of
     * their own.
     */
    private void openRow(Dynamic_New_Get_Set row) {
        // The current title is passed on as the back title, or the app name if the title is empty.
        String appName = !MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("") ? MainActivity_Dynamic_Home.txt_app_name_home.getText().toString() : ApplicationPreferences.getValue("AppName", "", getActivity());
        PDF_PASSWORD = row.getPost_password();
        // Opens the row's design with its content type id and value, its title and APPCFIELD1. The
        // extras carry post_content, start_time and end_time in that order.
        DesignLayoutIdCall.PageCall_New(getActivity(), row.getDesign_layout_id(), row.getContent_type_id(), row.getContent_type_value(), "", row.getPost_title(), appName, false, row.getAPPCFIELD1(), new String[]{row.getPost_content(), row.getStart_time(), row.getEnd_time()});
    }

    /**
     * A block's list, as tall as all its rows; with tapRows a tap on a row opens it.
     */
    private RecyclerView blockList(RecyclerView.LayoutManager manager, RecyclerView.Adapter adapter, final List<Dynamic_New_Get_Set> data, boolean tapRows) {
        ExpandableHeightRecyclerview list = new ExpandableHeightRecyclerview(getActivity());
        list.setLayoutManager(manager);
        // With nested scrolling off, the outer page scrolls instead of each list.
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        if (tapRows) {
            list.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the same list the adapter was built from, so row n
                    // opens data item n.
                    openRow(data.get(position));
                }
            }));
        }
        return list;
    }

    /**
     * Registers one of the reload receivers; the unregister first keeps a page that is drawn
     * again from reloading twice.
     */
    private void listen(BroadcastReceiver receiver, String action) {
        // Removing a receiver that is not registered has no effect, so this also works the first
        // time.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * The "Add to cart" and "Buy now" buttons of a product block. They post the price, quantity
     * and variant group the product adapters left in the static fields: one post for the unit
     * block, one per variant row for the variant block (a quantity of 0 adds nothing).
     */
    private LinearLayout cartButtons(final Dynamic_New_Get_Set product, final boolean variants) {
        LinearLayout buttons = ControlView.setLinearLayoutVariant(getActivity(), "");
        // The label is final and captured by each listener, which then knows which button it
        // belongs to.
        for (final String label : new String[]{"Add to cart", "Buy now"}) {
            TextView button = ControlView.setTextViewHomeCartAdd(getActivity(), label, 0, ViewGroup.LayoutParams.WRAP_CONTENT, "", 0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buyNow = label.equals("Buy now") ? "yes" : "no";
                    design_id = product.getDesign_layout_id();
                    // The first path value of every cart post is fixed to "18" for the target
                    // page.
                    cont_id = "18";
                    next_pg_id = product.getNext_pageId();
                    deleteCartFlah = 0;
                    // Call = {api}{method}{type}/{value}/{db_name}/{User_id}/123/{part of
                    // APPCFIELD1 before the first "/"}/. For example, APPCFIELD1 "55/x" gives
                    // ".../123/55/".
                    String api = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method
                            + product.getContent_type_id() + "/" + product.getContent_type_value() + "/"
                            + ApplicationPreferences.getValue("db_name", getActivity()) + "/"
                            + ApplicationPreferences.getValue("User_id", getActivity()) + "/123/"
                            + product.getAPPCFIELD1().split("/")[0] + "/";
                    if (!variants) {
                        // Unit block: price/qty/group are appended, for example ".../55/250/2/9".
                        new PostDataCart(api + item_price + "/" + qty_pprice + "/" + grp_var_id).execute();
                    } else {
                        // The counter restarts so this batch's replies are compared with this
                        // block's variant count.
                        last_time_call_cart_count = 0;
                        for (int i = 0; i < item_price_variant.length; i++) {
                            // One post per variant, each with its own price, quantity and group
                            // slot.
                            new PostDataCart1(api + item_price_variant[i] + "/" + qty_pprice_variant[i] + "/" + grp_var_id_variant[i]).execute();
                        }
                    }
                }
            });
            buttons.addView(button);
        }
        return buttons;
    }

    /**
     * The "send my location" button of a gps block: it posts the phone's last known place to the
     * row's call ({lat}/{long}/0) through PostGPSLoc.
     */
    private TextView gpsButton(final Dynamic_New_Get_Set row) {
        TextView button = ControlView.setTextViewHomeGPS(getActivity(), row.getPost_title(), "");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network provider is preferred when enabled; otherwise GPS is asked.
                service = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                isGPSEnabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                isNetworkEnabled = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                try {
                    // Without location permission getLastKnownLocation throws SecurityException,
                    // which is treated like having no fix.
                    location = service.getLastKnownLocation(isNetworkEnabled ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER);
                } catch (SecurityException e) {
                    location = null;
                }
                if (location == null) {
                    toast("Please try again... ");
                    return;
                }
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // The path ends in latitude/longitude/0, for example ".../123/12.5/77.25/0", using
                // Java's default double text.
                new PostGPSLoc(Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method
                        + row.getContent_type_id() + "/" + row.getContent_type_value() + "/"
                        + ApplicationPreferences.getValue("db_name", getActivity()) + "/"
                        + ApplicationPreferences.getValue("User_id", getActivity()) + "/123/"
                        + latitude + "/" + longitude + "/0").execute();
            }
        });
        return button;
    }

    /**
     * Draws one block of the page: a header when it has a title, then its rows through the
     * adapter of its kind. Bottom-menu blocks go to lin_home_menuBottom_new; a kind this renderer
     * does not know is left out.
     */
    private void addBlock(JSONObject block) throws Exception {
        FragmentActivity activity = getActivity();
        List<Dynamic_New_Get_Set> data_meta = new ArrayList<>();
        // The meta object becomes a single-row list, because the adapters take it in that form.
        data_meta.add(toRow(block.getJSONObject("meta")));
        Dynamic_New_Get_Set meta = data_meta.get(0);
        List<Dynamic_New_Get_Set> data = new ArrayList<>();
        JSONArray items = block.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            data.add(toRow(items.getJSONObject(i)));
        }

        // Each block gets its own card container, which is added to the page at the end.
        LinearLayout container = ControlView.setLinearCardViewHeqader(activity, 0, "no");
        if (block.has("title")) {
            container.addView(ControlView.setTextViewHeader(activity, block.getString("title"), "", ""));
        }
        switch (block.getString("kind")) {
            case "slider": {
                // meta_height is the banner's height as a share of the screen width.
                int height = (int) (getResources().getDisplayMetrics().widthPixels * Double.parseDouble(meta.getMeta_height()));
                // The frame's height comes from the ratio above, truncated: a 1080 px width with
                // meta_height "0.5" gives 540 px.
                FrameLayout frame = ControlView.setFrameLayoutViewHome(activity, height);
                ViewPager pager = ControlView.setViewPagerHome(activity);
                IMAGES = new ArrayList<>();
                for (Dynamic_New_Get_Set row : data) {
                    HashMap<String, String> image = new HashMap<>();
                    image.put("images", row.getImage_url());
                    IMAGES.add(image);
                }
                pager.setAdapter(new SlidingImage_Adapter(activity, IMAGES, data, data_meta));
                frame.addView(pager);
                container.addView(frame);
                break;
            }
            case "grid":
                // meta_parts is the column count and must be a whole number; a value like "2.0"
                // throws NumberFormatException and the block is skipped.
                container.addView(blockList(new WrappableGridLayoutManager(activity, Integer.parseInt(meta.getMeta_parts())), new Adapter_Image_GridView_New(activity, data, data_meta), data, true));
                break;
            case "list":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_listwith_img_New(activity, data, data_meta), data, true));
                break;
            case "html":
                container.addView(blockList(new LinearLayoutManager(activity), new AdapterHtmlview_New(activity, data, data_meta), data, false));
                break;
            case "text":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_Text_Htmlview_New(activity, data, data_meta), data, false));
                break;
            // Parsed as a double and cast, so "3" and "3.0" both give 3 columns, and "2.5" gives
            // 2.
            case "button":
                // meta_width is the number of buttons a row holds.
                container.addView(blockList(new WrappableGridLayoutManager(activity, (int) Double.parseDouble(meta.getMeta_width())), new Adapter_TextButton_New(activity, data, data_meta), data, true));
                break;
            case "bottom_menu":
                lin_home_menuBottom_new.addView(blockList(new WrappableGridLayoutManager(activity, Integer.parseInt(meta.getMeta_parts())), new Adapter_Bottom_Menu_New(activity, data, data_meta), data, true));
                // Returns without adding the card, so a title header made for a bottom menu is
                // dropped.
                return;
            case "search":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_SearchView_New(activity, data), data, false));
                break;
            case "textbox":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_Txtb_New(activity, data), data, false));
                break;
            case "dropdown":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_dropd_New(activity, data), data, false));
                break;
            case "checklist":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_ChechListview_New(activity, data), data, false));
                break;
            case "share_rate":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_SRW_New(activity, data), data, false));
                break;
            case "map":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_MapView_New(activity, data), data, false));
                break;
            case "qr":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_QRB_New(activity, data), data, false));
                break;
            case "product_price":
                // Seeds the unit cart values from the first row. An empty items array throws on
                // get(0), and the block is skipped.
                item_price = data.get(0).getItem_price();
                qty_pprice = data.get(0).getQty();
                grp_var_id = data.get(0).getGroupId();
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_Productprice_New(activity, data), data, false));
                container.addView(cartButtons(data.get(0), false));
                break;
            case "product_variant":
                // One slot per variant row: PostDataCart1 runs once per variant and refreshes the
                // cart count when its replies reach item_price_variant.length. The quantities have
                // one more slot, as it reads the quantity one past the replies it has counted.
                item_price_variant = new String[data.size()];
                grp_var_id_variant = new String[data.size()];
                qty_pprice_variant = new String[data.size() + 1];
                for (int i = 0; i < data.size(); i++) {
                    item_price_variant[i] = data.get(i).getItem_price();
                    grp_var_id_variant[i] = data.get(i).getVariant_group();
                    qty_pprice_variant[i] = data.get(i).getQty();
                }
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_ProductpriceVariant_New(activity, data), data, false));
                container.addView(cartButtons(data.get(0), true));
                break;
            case "cart":
                // Adapter_HT_Productlist_New broadcasts after a line changes: this page reloads.
                url_broadcast5002 = url;
                // Registered on each draw of a cart block; the receiver removes itself when it
                // fires.
                listen(myBroadcastReceiver5002, "thisIsForMyFragment5002");
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_HT_Productlist_New(activity, data, data_meta), data, false));
                break;
            case "address":
                // Adapter_Select_Add_New broadcasts after the first address is added.
                url_broadcast_address = url;
                listen(myBroadcastReceiverAddress, "thisIsForMyFragmentAddress");
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_Select_Add_New(activity, data), data, false));
                break;
            case "gps_address":
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_Select_GPS_Add_New(activity, data), data, false));
                break;
            case "gps":
                // Only the first row becomes the location button; further rows are ignored.
                container.addView(gpsButton(data.get(0)));
                break;
            case "exam_list":
                // ExamActivity broadcasts when a test ends, so the list shows its new state.
                url_broadcast = url;
                listen(myBroadcastReceiver, "thisIsForMyFragment");
                container.addView(blockList(new LinearLayoutManager(activity), new Adapter_HT_exam_listwith_img_New(activity, data, data_meta), data, false));
                break;
            default:
                // An unknown kind returns before the card is added, so nothing of it shows.
                return;
        }
        // Blocks are appended in the order of the JSON array.
        lin_main_new.addView(container);
    }

    /**
     * Loads the page in the background, choosing between the cache and the server, and draws it on
     * the UI thread.
     */
    private class GetMainData_New extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... arg0) {

            // Spaces in path values are encoded as %20 before the request.
            url = url.replaceAll(" ", "%20");
            String localUrlFileName1 = localUrlFileName + ".json";
            // Keeps the cached text, which bindid read, so it can be restored or rewritten after
            // the request.
            String jsonresponse2 = jsonresponse;
            // With no saved Reftime the limit is 0, and any non-negative cache age triggers a
            // request.
            int db_ref_time = 0;
            try {
                String ref_time = ApplicationPreferences.getValue("db_ref_time", "0", getActivity());
                db_ref_time = Integer.parseInt(ref_time);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // For example, a cache 30 minutes old with a Reftime of 60 skips the request and
                // the cached text is drawn. At 60 minutes or more, or with no cache, the server is
                // asked.
                if (diff_time >= db_ref_time || jsonresponse == null) {
                    // Exceptions are swallowed here; the null check below then brings back the
                    // cached text.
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

                    // An "ok" answer with a cached copy keeps the cached page. If a request was
                    // made, the copy is rewritten with the new DtTime so its age restarts.
                    if (jsonObj.getString("success").equalsIgnoreCase("ok") && !jsonresponse2.equalsIgnoreCase("")) {
                        if (diff_time >= db_ref_time) {
                            String DtTime = new JSONObject(jsonresponse2).getString("DtTime");
                            String DtTime2 = new JSONObject(jsonresponse).getString("DtTime");
                            String str = new JSONObject(jsonresponse2).toString();
                            // A plain text replace, so every occurrence of the old stamp in the
                            // JSON text changes, not just the DtTime field.
                            str = str.replace(DtTime, DtTime2);
                            Utility.writeJsonData(getActivity(), str, localUrlFileName1);
                        }

                        jsonresponse = "";
                        // The cached page, not the "ok" answer, is what onPostExecute draws.
                        jsonresponse = jsonresponse2;
                    } else {
                        if (jsonObj.getString("success").equalsIgnoreCase("true") && jsonresponse != null) {
                            try {
                                String is_db_update = jsonObj.getString("save");
                                // A "true" answer is written to the cache file only when its
                                // "save" field is "yes".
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

        /**
         * Draws the page: the side menu and the share images from the page, then each block. A
         * missing or failed answer leaves the page empty and says so.
         */
        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            try {
                // The loader animation stops before anything else, whether the page draws or
                // fails.
                slidingview2.stop();
                slidingview2.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonresponse);
                if (!jsonObj.getString("success").equalsIgnoreCase("true")) {
                    toast("Please try again... ");
                    return;
                }

                // Refilled on each load, so the share list always matches the page shown.
                imgShare = new ArrayList<>();
                JSONArray share = jsonObj.getJSONArray("imgShare");
                for (int i = 0; i < share.length(); i++) {
                    imgShare.add(share.getString(i));
                }

                // Each menu row is a drawer header; its "sub" rows follow it as children.
                items_home_new = new ArrayList<>();
                JSONArray menu = jsonObj.getJSONArray("menu");
                for (int i = 0; i < menu.length(); i++) {
                    JSONObject m = menu.getJSONObject(i);
                    // Header rows take eight values. Child rows below take nine: they carry
                    // menu_item_id and end with "no".
                    items_home_new.add(new Product_Adapter.PeopleListItem(m.getString("menu_item_title"), m.getString("image_url"),
                            m.getString("content_type_id"), m.getString("content_type_value"), m.getString("design_layout_id"),
                            m.getString("post_content"), m.getString("border_line"), m.getString("APPCFIELD1")));
                    JSONArray sub = m.optJSONArray("sub");
                    // "sub" is optional; a header without it adds no children.
                    for (int j = 0; sub != null && j < sub.length(); j++) {
                        JSONObject c = sub.getJSONObject(j);
                        items_home_new.add(new Product_Adapter.PeopleListItem(c.getString("menu_item_title"), c.getString("menu_item_id"),
                                c.getString("image_url"), c.getString("content_type_id"), c.getString("content_type_value"),
                                c.getString("design_layout_id"), c.getString("post_content"), c.getString("APPCFIELD1"), "no"));
                    }
                }
                // A new drawer adapter is set on each load, after items_home_new has been rebuilt.
                MainActivity_Dynamic_Home.adapter_product = new Product_Adapter(getActivity());
                MainActivity_Dynamic_Home.recycler_left_draw_home.setLayoutManager(new LinearLayoutManager(getActivity()));
                MainActivity_Dynamic_Home.recycler_left_draw_home.setAdapter(MainActivity_Dynamic_Home.adapter_product);

                JSONArray blocks = jsonObj.getJSONArray("blocks");
                for (int i = 0; i < blocks.length(); i++) {
                    // Each block has its own catch, so one bad block is skipped and the rest still
                    // draw.
                    try {
                        addBlock(blocks.getJSONObject(i));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                toast("Please try again... ");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            try {
                // Both containers are emptied before a load, so a reload from a receiver or bindid
                // does not stack a second copy of the page.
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
