/*
 * Loads a web page whose address comes from the API. bindid reads the arguments, turns the shared
 * home icon into a back arrow, and starts api_calld with a URL built from the content type ids and
 * stored preferences. The task keeps the last post's post_content as web_site and sets flag.
 * onPostExecute then loads that page in the WebView behind a second progress dialog, or shows a
 * toast. onDestroy cancels an unfinished task and restores the title and drawer icon.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class Webview_Fragment extends Fragment_Base_Fragment implements
		View.OnClickListener {

	View view;
	String back, content_type_id, content_type_value, web_site;
	ProgressDialog pDialog;
	/**
	 * Shown while the web page loads and dismissed in onPageFinished; pDialog covers only the API
	 * call.
	 */
	private ProgressDialog dialogs;
	AsyncTask<Void, Void, Void> task;
	String jsonresponse, url;
	ServiceHandler sh;
	WebView webview;
	int flag = 0;

	/**
	 * Parsed from the "From_Shopping" string argument with default "0"; a non-numeric value makes
	 * parseInt throw.
	 */
	int from_shopping = 0;
	private ProgressDialog progressBar;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.contact_us_fragment, null);
		bindid(view);
		return view;
	}

	private void bindid(View v) {
		sh = new ServiceHandler();

		Bundle extras = getArguments();

		if (extras != null) {
			back = extras.getString("back", "");
			content_type_id = extras.getString("content_type_id", "");
			content_type_value = extras.getString("content_type_value", "");
			from_shopping = Integer.parseInt(extras.getString("From_Shopping",
					"0"));

		}

		webview = (WebView) view.findViewById(R.id.webview_contact_us);

		// The title becomes the caller's label; back stays null when there are no arguments, which
		// leaves the title empty.
		MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
		}
		else
		{

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
		}
		MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MainActivity_Dynamic_Home.ManageBackstack();
			}
		});


		if (isNetworkAvailable()) {

			// Same URL shape as UserChange_Fragment: base + app_method +
			// content_type_id/content_type_value/db_name/User_id.
			url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id
					+ "/" + content_type_value + "/"+ ApplicationPreferences.getValue("db_name",getActivity()) + "/"+ ApplicationPreferences.getValue("User_id",getActivity());
			task = new api_calld().execute();
		} else {
			toast(getString(R.string.nointernet));
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			default:
				break;
		}
	}


	public void onDestroy() {
		super.onDestroy();
		// A cancelled task skips onPostExecute, so nothing is loaded into the WebView after the
		// fragment is gone.
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
		MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon, getActivity().getApplicationContext().getTheme()));
		} else {

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
		}
		MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
			}
		});
	}

	private class api_calld extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			// Spaces are escaped as %20 just before the request; other characters are sent
			// unchanged.
			url = url.replaceAll(" ", "%20");
			jsonresponse = sh.makeServiceCall(url, 1);

			if (jsonresponse != null) {
				try {
					JSONObject obj = new JSONObject(jsonresponse);
					if (obj.getString("success").equalsIgnoreCase("true")) {
						JSONObject obj_data = obj.getJSONObject("data");
						JSONArray obj_Post_array = obj_data.getJSONArray("Post");
						// Each element overwrites web_site, so the URL of the last post is the one
						// loaded. An empty array sets flag to 0.
						for (int i = 0; i < obj_Post_array.length(); i++) {
							JSONObject obj_post = obj_Post_array
									.getJSONObject(i);
							web_site = obj_post.getString("post_content");
						}
						flag = obj_Post_array.length() > 0 ? 1 : 0;

					}
					else
					{
						flag = 0;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					flag =0 ;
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
				// Network is checked again because it can drop while the API call runs.
				if (isNetworkAvailable()) {
					dialogs = new ProgressDialog(getActivity());
					dialogs.setMessage("Loading Data....");
					dialogs.setCancelable(false);
					dialogs.show();


					webview.loadUrl(web_site);
					// JavaScript and the wide viewport are enabled for the page; the client set
					// next handles later navigations.
					webview.getSettings().setJavaScriptEnabled(true);
					webview.getSettings().setUseWideViewPort(true);
					 webview.setWebViewClient(new WebViewClient() {

						 @Override
						 public boolean shouldOverrideUrlLoading(WebView view, String url) {
							 view.loadUrl(url);
							 if (url.endsWith(".pdf"))
							 {
								 Intent intent =
										 new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								 startActivity(intent);
								 return true;
							 }
							 return true;
						 }
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							// Closes the loading dialog after each finished page, including pages
							// reached by links.
							dialogs.dismiss();
						}
					});

				} else {
					toast(getString(R.string.nointernet));
				}
			} else {
				// Shown for a failed request, success not true, malformed JSON or an empty Post
				// list.
				toast("Something went wrong");

			}

		}
	}

}
