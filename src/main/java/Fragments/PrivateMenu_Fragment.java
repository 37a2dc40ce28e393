/*
 * Fetches a menu list from a web service and shows it in a searchable ListView. onCreateView
 * builds the request URL from the fragment arguments and stored preferences, then starts
 * PrivateMenuList, which flattens the JSON "Menu" entries' "Item" arrays into Gridview_search rows
 * in the background. On the UI thread, a PrivateMenu_Adapter is installed only when flag is 1.
 * Search text is stored in the static search_txt_privateMenu and passed to the adapter's filter.
 * While the fragment is shown, the activity's shared home button becomes a back arrow; onDestroy
 * restores the menu icon and the drawer toggle.
 */
package Fragments;

import LorsaTo.PrivateMenu_Adapter;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.Gridview_search;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class PrivateMenu_Fragment extends Fragment_Base_Fragment {
	private ListView mlistView;
	PrivateMenu_Adapter adapter;
	/**
	 * for get seacrh text
	 */
	public static String search_txt_privateMenu;

	/**
	 * Kept so onDestroy can cancel a request still in progress.
	 */
	AsyncTask<Void, Void, Void> task;
	View view;
	private SearchView searchView;
	List<Gridview_search> search_arrayList;
	ServiceHandler sh;
	String jsonresponse;
	String url;
	ProgressDialog pDialog;
	/**
	 * Set to 1 in the background only after at least one "Menu" entry is processed; onPostExecute
	 * reads it to decide whether to show the list.
	 */
	int flag = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.private_menu_fragment, container, false);
		searchView = (SearchView) view.findViewById(R.id.private_menu_search);
		mlistView = (ListView) view.findViewById(R.id.private_menu_listview);
		sh = new ServiceHandler();

		hideSoftKeyboard();
		String content_type_id = "";
		String content_type_value = "";
		Bundle extras = getArguments();
		if (extras != null) {
			extras.getString("P_Id", "");
			extras.getString("back", "");
			content_type_id = extras.getString("content_type_id", "");
			content_type_value = extras.getString("content_type_value", "");

		}

		// call menu web service which is imp.
		try {

			// URL is the API base plus app_method, then
			// content_type_id/content_type_value/db_name/User_id; for example ids "3" and "7" give
			// ".../3/7/<db>/<user>", and missing arguments leave empty segments.
			url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value + "/"
					+ ApplicationPreferences.getValue("db_name", getActivity()) + "/"
					+ ApplicationPreferences.getValue("User_id", getActivity());
			task = new PrivateMenuList().execute();

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// Expands the search box without focusing it, so the keyboard does not pop up on load.
		searchView.setActivated(true);
		searchView.setQueryHint("Search");
		searchView.onActionViewExpanded();
		searchView.setIconified(false);
		searchView.clearFocus();

		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

			@Override
			public boolean onQueryTextSubmit(String query) {

				search_txt_privateMenu = query;

				// Returning false lets the SearchView carry out its default submit action.
				return false;
			}

			@Override
			public boolean onQueryTextChange(String newText) {

				try {
					PrivateMenu_Fragment.search_txt_privateMenu = newText;
					// adapter stays null until the task finishes, so typing earlier throws a
					// NullPointerException that the empty catch swallows.
					adapter.filter(search_txt_privateMenu, "", "");
				} catch (Exception e) {

				}

				return false;
			}

		});

		// The theme-aware getDrawable overload is only available from API 21.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key,
					getActivity().getApplicationContext().getTheme()));

		} else {

			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
		}

		// The back arrow pops the back stack and puts the app name back in the title.
		MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				MainActivity_Dynamic_Home.ManageBackstack();
				MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);

			}
		});

		return view;
	}

	// this method is for hide keyboard whenever fragment load.
	public void hideSoftKeyboard() {

		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

			Activity activity = getActivity();
			// Hides the keyboard only when a view has focus; any exception, such as a detached
			// fragment, is ignored.
			if (activity.getCurrentFocus() != null)
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancelling stops onPostExecute from running against a destroyed view.
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
		// Undoes what onCreateView changed on the activity: title, menu icon and drawer toggle
		// click.
		MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon,
					getActivity().getApplicationContext().getTheme()));
		} else {
			MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
		}
		MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
			}
		});

	}

	/**
	 * Async task to get data
	 **/
	private class PrivateMenuList extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Only spaces are percent-encoded; other characters go out as they are.
			url = url.replaceAll(" ", "%20");
			jsonresponse = sh.makeServiceCall(url, 1);
			// A fresh list per run, so a repeated fetch does not append to old rows.
			search_arrayList = new ArrayList<>();

			if (jsonresponse != null) {
				try {

					JSONObject jsonObject = new JSONObject(jsonresponse);

					// Any "success" value other than "true" leaves flag as it was, so nothing is
					// shown.
					if (jsonObject.getString("success").equalsIgnoreCase("true")) {

						JSONArray jsonArray = jsonObject.getJSONArray("Menu");
						if (jsonArray.length() != 0) {
							for (int k = 0; k < jsonArray.length(); k++) {

								JSONArray itemJsonArray = jsonArray.getJSONObject(k).getJSONArray("Item");

								if (itemJsonArray.length() > 0) {
									for (int i = 0; i < itemJsonArray.length(); i++) {
										JSONObject j = itemJsonArray.getJSONObject(i);

										Gridview_search h5 = new Gridview_search();

										// Each field is set only when its value is not the text
										// "null", which getString also returns for JSON null; a
										// missing key throws JSONException and ends parsing with
										// flag 0.
										if (!j.getString("content_type_id").equalsIgnoreCase("null"))
											h5.setContent_type_id(j.getString("content_type_id"));
										if (!j.getString("content_type_value").equalsIgnoreCase("null"))
											h5.setContent_type_value(j.getString("content_type_value"));
										if (!j.getString("menu_item_title").equalsIgnoreCase("null"))
											h5.setProduct_Name(j.getString("menu_item_title"));
										if (!j.getString("menu_item_id").equalsIgnoreCase("null"))
											h5.ProductId = j.getString("menu_item_id");
										/** to get design_layout_id */
										if (!j.getString("design_layout_id").equalsIgnoreCase("null"))
											h5.setDesign_layout_id(j.getString("design_layout_id"));

										search_arrayList.add(h5);
									}
								}
								// Set for every "Menu" entry, even one whose "Item" array is
								// empty, so an empty list can still be shown.
								flag = 1;
							}
						}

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
		protected void onPreExecute() {
			super.onPreExecute();
			// Modal, non-cancelable dialog that stays up until onPostExecute dismisses it.
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			pDialog.dismiss();
			// On failure the list stays empty and no message is shown.
			if (flag == 1) {

				adapter = new PrivateMenu_Adapter(search_arrayList, getActivity());
				mlistView.setAdapter(adapter);

			}

		}
	}

}
