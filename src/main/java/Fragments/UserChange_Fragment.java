/*
 * Shows one post's image in a zoomable view and lets the user go on to a fixed follow-up screen.
 * onCreateView inflates the layout and then calls bindid, which turns the shared home icon into a
 * back arrow, reads the arguments, builds the API URL and starts product_perticulor_api_call. That
 * task fetches the post list off the main thread, keeps the last post's title, image URL and
 * content_type_value in fields, and sets flag. onPostExecute then shows the title and loads the
 * image. onDestroy cancels an unfinished task and puts the home icon and title back to the drawer
 * state.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class UserChange_Fragment extends Fragment_Base_Fragment implements
		View.OnClickListener {

	View view;
	/**
	 * Filled from the fragment arguments in bindid; back is the title put back when the back arrow
	 * is tapped.
	 */
	String content_type_id, content_type_value,from_page,back,post_content;
	ProgressDialog pDialog;
	AsyncTask<Void, Void, Void> task;
	String jsonresponse, url;
	ServiceHandler sh;
	TextView btn_updatePhoto;
	SubsamplingScaleImageView imageview_m;
	/**
	 * Set by the background task to 1 when the response had success true and a non-empty Post
	 * array, otherwise 0; onPostExecute reads it on the main thread.
	 */
	int flag = 0;

	/**
	 * These start empty, so the update button passes "" as content_type_value_id if tapped before
	 * the task finishes or after a failed load.
	 */
	String post_title= "",post_content_img= "",content_type_value_id= "";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.imageview_fragment, null);
		bindid(view);
		return view;
	}

	private void bindid(View v)
	{
		sh = new ServiceHandler();
		// Uses the view field rather than the parameter; both hold the inflated layout because
		// onCreateView assigns the field before calling bindid.
		imageview_m = (SubsamplingScaleImageView)view.findViewById(R.id.imageview_m);

	// A high maximum scale lets the user zoom far into large images; ZOOM_FOCUS_FIXED below keeps
	// the double-tapped point in place while zooming.
	imageview_m.setMaxScale(1200.0f);

		btn_updatePhoto = (TextView) view.findViewById(R.id.txt_update_photo);
		btn_updatePhoto.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", getActivity())));



		imageview_m.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_FIXED);


		// Either layout design gives the shared home icon a back arrow that pops the back stack
		// and puts back the caller's title; onDestroy reverses this.
		if(ApplicationPreferences.getValue("HomePageDesign", "",getActivity()).equalsIgnoreCase("3"))
		{
			// getDrawable with a theme exists only from API 21, so older devices use the
			// single-argument form.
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
					MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
				}
			});
		}
		else
		{
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {


				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
			} else {

				MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
			}
			MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					MainActivity_Dynamic_Home.ManageBackstack();
					MainActivity_Dynamic_Home.txt_app_name_home.setText(back);

			}
			});
		}

		Bundle extras = getArguments();

		if (extras != null) {
			from_page = extras.getString("from_sub_item_fragment", "");
			back = extras.getString("back", "");
			post_content = extras.getString("post_content", "");
			content_type_id = extras.getString("content_type_id", "");
			content_type_value = extras.getString("content_type_value", "");

			// The listener is set only when arguments exist. It opens Dynamic_Fragment over this
			// one with content type 7, value 1 and the content_type_value_id of the last loaded
			// post, and adds it to the back stack so Back returns here.
			btn_updatePhoto.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						Bundle args = new Bundle();

						FragmentTransaction ft = getActivity().getSupportFragmentManager()
								.beginTransaction();
						Dynamic_Fragment mFragment = new Dynamic_Fragment();

						args.putString("content_type_id","7");
						args.putString("content_type_value","1");
						args.putString("content_type_value_id",content_type_value_id);
						args.putString("back",null);
						mFragment.setArguments(args);
						ft.add(R.id.main_fragment, mFragment);
						ft.addToBackStack(null);
						ft.commit();



					}
				});

			if (isNetworkAvailable())
			{

				// URL shape: API base + app_method +
				// content_type_id/content_type_value/db_name/User_id; for example ids 4 and 12, db
				// "shop" and user 9 end in 4/12/shop/9. With no network the task is not started
				// and only a toast shows.
				url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id
						+ "/" + content_type_value + "/"+ ApplicationPreferences.getValue("db_name",getActivity()) + "/"+ ApplicationPreferences.getValue("User_id",getActivity());
				task = new product_perticulor_api_call().execute();
			} else {
				toast(getString(R.string.nointernet));
			}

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

		// A cancelled AsyncTask skips onPostExecute, so a late response does not touch the views
		// of a destroyed fragment.
		if (task != null && task.getStatus() != AsyncTask.Status.FINISHED) {
			task.cancel(true);
		}
		if(ApplicationPreferences.getValue("HomePageDesign", "",getActivity()).equalsIgnoreCase("3"))
		{
			// Restores the app name and the drawer icon, whose click now toggles the left drawer
			// instead of going back.
			MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);

			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
			{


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
		else
		{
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
	}

	private class product_perticulor_api_call extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be dismissed by the user, so it stays until onPostExecute closes
			// it.
			pDialog = new ProgressDialog(getActivity());
			pDialog.setMessage(getString(R.string.plzwait));
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params)
		{

			// Spaces from the arguments or preferences become %20, e.g. "my db" becomes "my%20db";
			// other characters are sent as they are.
			url = url.replaceAll(" ", "%20");
			jsonresponse = sh.makeServiceCall(url, 1);

			if (jsonresponse != null) {
				try {
					JSONObject obj = new JSONObject(jsonresponse);
					if (obj.getString("success").equalsIgnoreCase("true")) {
						JSONObject obj_data = obj.getJSONObject("data");
						JSONArray obj_Post_array = obj_data.getJSONArray("Post");
						if(obj_Post_array.length()!= 0) {
							// Each post overwrites the three fields, so with several posts only
							// the last one is shown.
							for (int i = 0; i < obj_Post_array.length(); i++) {
								JSONObject obj_post = obj_Post_array.getJSONObject(i);
								post_title = obj_post.getString("post_title");
								post_content_img = obj_post.getString("post_content");
								content_type_value_id =obj_post.getString("content_type_value");

							}
							flag = 1;

						}
						else
						{
							flag = 0;
						}
					}
					else
					{
						flag = 0;
					}

				} catch (JSONException e) {
					// A missing key or malformed JSON lands here and leaves flag at 0.
					e.printStackTrace();
					flag =0;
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
			if(flag == 1)
			{
				// Runs on the main thread, so views can be updated; the title bar shows the post
				// title while the image loads.
				MainActivity_Dynamic_Home.txt_app_name_home.setText(post_title);
				// Glide decodes post_content_img to a Bitmap and hands it to the scale view
				// through SimpleTarget, since that view is not an ImageView.
				Glide.with(getActivity())
						.load(post_content_img)
						.asBitmap()
						.into(new SimpleTarget<Bitmap>() {
							@Override
							public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {

								imageview_m.setImage(ImageSource.bitmap(resource));
							}
						});
			}

		}
	}
}
