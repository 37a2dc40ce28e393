/*
 * Shows one zoomable image and fetches the matching post from the server so it can replace that
 * image and supply an id for the update-photo screen. onCreateView inflates the layout and hands
 * it to bindid, which reads the fragment arguments. bindid shows the argument image right away,
 * wires the update button, builds the request URL and starts the background task. The task parses
 * the reply into shared fields and a flag, and onPostExecute reads them on the UI thread. While
 * the fragment is alive it turns the host's shared menu button into a back arrow, and onDestroy
 * puts the menu icon and drawer toggle back.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class Imageview_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {

    View view;
    ProgressDialog pDialog;
    ServiceHandler sh;
    SubsamplingScaleImageView imageview_m;
    /**
     * post_content is the image URL passed in the arguments; content_type_id and
     * content_type_value become the two path segments of the request URL built in bindid.
     */
    String post_content, content_type_value, content_type_id;
    String url, jsonresponse, from_page;
    TextView btn_updatePhoto;
    String back;
    /**
     * Written by doInBackground and read by onPostExecute. It is 1 only when at least one post was
     * parsed, and 0 for no response, a "success" other than "true", an empty Post array or bad
     * JSON.
     */
    int flag = 0;
    String post_title = "", post_content_img = "";
    /**
     * Stays "" until the request succeeds, so a tap on the update button before then passes an
     * empty id to the next screen.
     */
    String content_type_value_id = "";
    /**
     * Kept so that onDestroy can cancel a request still in flight.
     */
    AsyncTask<Void, Void, Void> task;

    public Imageview_Fragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.imageview_fragment, null);
        bindid(view);
        return view;
    }


    private void bindid(View view) {
        sh = new ServiceHandler();
        imageview_m = (SubsamplingScaleImageView) view.findViewById(R.id.imageview_m);
        // A very high ceiling, so large images can be zoomed far past their fitted size.
        imageview_m.setMaxScale(1200.0f);

        btn_updatePhoto = (TextView) view.findViewById(R.id.txt_update_photo);
        // Color.parseColor throws IllegalArgumentException if the stored "AppColor" string is not
        // a colour format it accepts, so that preference must hold a valid colour such as
        // "#3F51B5".
        btn_updatePhoto.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", getActivity())));

        imageview_m.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_FIXED);


        // The getDrawable overload that takes a Theme exists only from API 21, so older devices
        // use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
        } else {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
        }

        // Turns the host's shared menu button into a back button; onDestroy undoes this, so the
        // two must stay paired.
        MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity_Dynamic_Home.ManageBackstack();
                // Restores the host title to the caller's label taken from the "back" argument.
                MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            }
        });


        // Without arguments no image loads, the update button gets no listener and no request is
        // made.
        Bundle bundle = getArguments();
        if (bundle != null) {
            from_page = bundle.getString("from_sub_item_fragment", "");
            back = bundle.getString("back", "");
            post_content = bundle.getString("post_content", "");

            // Shows the passed-in image at once; onPostExecute may later replace it with the
            // fetched post's image.
            Glide.with(getActivity()).load(post_content).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                    imageview_m.setImage(ImageSource.bitmap(resource));
                }
            });

            content_type_id = bundle.getString("content_type_id", "");
            content_type_value = bundle.getString("content_type_value", "");

            btn_updatePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();

                    // The new screen is added on top of main_fragment rather than replacing it,
                    // and it goes on the back stack so Back returns to this image.
                    FragmentManager frg_manager = getActivity().getSupportFragmentManager();
                    FragmentTransaction frag_trans = frg_manager.beginTransaction();

                    Dynamic_Fragment fragment = new Dynamic_Fragment();

                    // The target screen gets fixed type values instead of the ones this fragment
                    // received; only the value id comes from the fetched post.
                    bundle.putString("content_type_id", "7");
                    bundle.putString("content_type_value", "1");
                    bundle.putString("content_type_value_id", content_type_value_id);
                    bundle.putString("back", null);

                    fragment.setArguments(bundle);

                    frag_trans.add(R.id.main_fragment, fragment);
                    frag_trans.addToBackStack(null);
                    frag_trans.commit();
                }
            });

            if (isNetworkAvailable()) {
                // For content_type_id "12" and content_type_value "3", the URL is the API base
                // plus app_method plus "12/3/<db_name>/<User_id>".
                url = Utility.getAPI(1, getActivity()) + Sub_Splash_Screen.app_method + content_type_id + "/" + content_type_value +
                        "/" + ApplicationPreferences.getValue("db_name", getActivity()) + "/" +
                        ApplicationPreferences.getValue("User_id", getActivity());
                task = new product_perticulor_api_call().execute();
            } else {
                toast(getString(R.string.nointernet));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            default:
                break;
        }
    }

    private class product_perticulor_api_call extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable, so the user waits until onPostExecute dismisses it.
            pDialog = new ProgressDialog(getActivity());

            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        protected Void doInBackground(Void... paramses) {
            // Spaces in any segment, for example a db_name of "my db", are turned into "my%20db"
            // before the request is made.
            url = url.replaceAll(" ", "%20");

            jsonresponse = sh.makeServiceCall(url, 1);
            if (jsonresponse != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    // getString throws JSONException if "success" is missing, and the catch block
                    // below then leaves flag at 0.
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {
                        JSONObject Postsobj = jsonObj.getJSONObject("data");
                        JSONArray jar = Postsobj.getJSONArray("Post");

                        if (jar.length() != 0) {
                            // Each pass overwrites the three fields. With three posts, only the
                            // values from index 2 remain.
                            for (int i = 0; i < jar.length(); i++) {
                                JSONObject jObj = jar.getJSONObject(i);
                                post_title = jObj.getString("post_title");
                                post_content_img = jObj.getString("post_content");
                                content_type_value_id = jObj.getString("content_type_value");
                            }
                            flag = 1;
                        } else {
                            flag = 0;
                        }
                    } else {
                        flag = 0;
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                    flag = 0;
                }
            } else {
                flag = 0;
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            // The fetched post's image is the one shown: the item itself hands none on.
            if (flag == 1) {
                // Replaces the argument image with the fetched post's image once that bitmap is
                // ready.
                Glide.with(getActivity()).load(post_content_img).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                        imageview_m.setImage(ImageSource.bitmap(resource));
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (task != null) {

            // cancel(true) also interrupts the worker thread if it is blocked in the service call.
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                task.cancel(true);
            }
        }
        // Puts the host title, icon and click handler back to the drawer state they had before
        // bindid changed them.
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
