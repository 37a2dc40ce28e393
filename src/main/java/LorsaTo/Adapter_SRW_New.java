/*
 * Adapter for one row with share, rating and wishlist actions. Share runs GetDownLoadTask: it
 * downloads every URL in Dynamic_New.imgShare to external storage as JPEG files and collects their
 * URIs, then fires an ACTION_SEND_MULTIPLE intent carrying Dynamic_New.productDetails. Rating
 * opens a dialog tinted with the AppColor preference. Its submit button first writes the url
 * field, then runs PostRating, whose background step calls PostMethod. PostMethod stores the
 * response in the shared result field, and the dialog's onPostExecute parses that field. The
 * fields flag, url and result are shared across these steps.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.Dynamic_New_Get_Set;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

public class Adapter_SRW_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ServiceHandler sh;
    private Context context;
    private LayoutInflater inflater;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;
    /**
     * Request, client, response and body objects are replaced on every PostMethod call, so they
     * hold only the most recent request.
     */
    private HttpPost httppost;
    private DefaultHttpClient client;
    private HttpResponse resp;
    private StringEntity se;
    /**
     * Set by GetDownLoadTask.doInBackground: 1 after the image loop, 0 on an outer exception. Read
     * in its onPostExecute to decide whether to launch the share intent.
     */
    int flag=0;
    /**
     * Response body of the last PostMethod call. It is written on the background thread and read
     * in PostRating's onPostExecute. It is reset to empty at the start of each call and after a
     * successful rating.
     */
    String result="";

    // constructor to initialize context and data
    public Adapter_SRW_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data) {
        // The activity is kept as a plain Context. PostMethod later casts it back to Activity to
        // reach runOnUiThread.
        this.context = activity;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.srw_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parm_holder, int position) {
        final MyHolder myHolder = (MyHolder) parm_holder;
        // Get current position of item in recyclerview to bind data and assign values from list
        Dynamic_New_Get_Set current = data.get(position);
        myHolder.srw_lin_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A new task is created per click because an AsyncTask instance can be
                    // executed only once.
                    new GetDownLoadTask().execute();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });myHolder.srw_lin_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every click, so rating bar and comment start empty
                // each time.
                final Dialog dialog = new Dialog(context);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_rating);
                dialog.setCancelable(true);

                LinearLayout lin_srw =(LinearLayout)dialog.findViewById(R.id.lin_srw);
                try {
                    WindowManager wm = (WindowManager) context.getSystemService(Activity.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    // getDimension returns pixels for this screen. Example: width 1080 px and a
                    // dimension of 60 px give a dialog content width of 1020 px.
                    int dptopx = (int) context.getResources().getDimension(R.dimen._20sdp);

                    int heightwidth = outMetrics.widthPixels - dptopx;

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(heightwidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // If measuring fails, the exception is only logged and the dialog keeps the
                    // width from its layout.
                    lin_srw.setLayoutParams(params);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

                final RatingBar ratingBar = (RatingBar)dialog.findViewById(R.id.rt_rating);
                TextView txt_btn_rating = (TextView)dialog.findViewById(R.id.txt_btn_rating);
                final EditText edt_cmnt = (EditText)dialog.findViewById(R.id.edt_cmnt);

                // AppColor must hold a string Color.parseColor accepts. This parse is outside any
                // try, so a bad value throws from the click handler.
                int colorToUse = Color.parseColor(ApplicationPreferences.getValue("AppColor",context));

                // tint the comment field's cursor and underline through the hidden TextView fields
                try {
                    Field field1 = TextView.class.getDeclaredField("mCursorDrawableRes");
                    field1.setAccessible(true);
                    int mCursorDrawableRes1 = field1.getInt(edt_cmnt);

                    Field field2 = TextView.class.getDeclaredField("mEditor");
                    field2.setAccessible(true);
                    Object editor = field2.get(edt_cmnt);

                    Field field3 = editor.getClass().getDeclaredField("mCursorDrawable");
                    field3.setAccessible(true);

                    Drawable[] array = {edt_cmnt.getContext().getResources().getDrawable(mCursorDrawableRes1)};
                    array[0].setColorFilter(colorToUse, PorterDuff.Mode.SRC_IN);
                    field3.set(editor, array);

                    Drawable background = edt_cmnt.getBackground();
                    background.setColorFilter(colorToUse, PorterDuff.Mode.SRC_IN);
                    edt_cmnt.setBackground(background);
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                // Drops the first character of AppColor and prefixes "#E9" to make an
                // alpha-carrying color. Example: "#3366FF" becomes "#E93366FF".
                String colorCode = "#E9" + ApplicationPreferences.getValue("AppColor",context).substring(1);

                // For the standard RatingBar progress layer-list, layer 0 is the empty-star
                // background, 1 the secondary progress and 2 the filled stars. The filled layers
                // get the app color and the background gets grey.
                LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                stars.getDrawable(2).setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(1).setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP);
                stars.getDrawable(0).setColorFilter(context.getResources().getColor(R.color.grey_light), PorterDuff.Mode.SRC_ATOP);

                txt_btn_rating.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public void onClick(View v) {
                        // The request data is carried in URL path segments taken from list index
                        // 1, not from the bound position. This needs at least two items in data.
                        // The comment text is percent-encoded so it stays a single path segment.
                        url = Utility.getAPI(1, context) +
                                Sub_Splash_Screen.app_method + data.get(1).getContent_type_id() + "/"
                                + data.get(1).getContent_type_value() + "/"
                                + ApplicationPreferences.getValue("db_name", context) + "/"
                                + ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/"
                                + data.get(1).getAPPCFIELD1() + "/" + ratingBar.getProgress() + "/"
                                + Uri.encode(edt_cmnt.getText().toString());
                        // Anonymous subclass adds the wait dialog and the response handling. The
                        // url field must already be assigned, because doInBackground reads it.
                        new PostRating() {

                            private ProgressDialog pDialog;
                            @Override
                            protected void onPreExecute() {
                                pDialog = new ProgressDialog(context);
                                pDialog.setMessage(context.getString(R.string.plzwait));
                                pDialog.setCancelable(false);
                                pDialog.show();
                            }
                            @Override
                            protected void onPostExecute(String result1) {
                                // doInBackground returns null, so result1 is always null. The
                                // response is read from the result field that PostMethod filled
                                // instead.
                                pDialog.dismiss();
                                try {
                                    // An empty result means the request failed or threw, since
                                    // PostMethod clears it before sending.
                                    if (!result.equals("")) {
                                        JSONObject json = new JSONObject(result);
                                        String success = json.getString("success");
                                        if (success.equalsIgnoreCase("true")) {
                                            // The field is cleared and the dialog cancelled only
                                            // when the JSON has success equal to "true", ignoring
                                            // case. Otherwise the dialog stays open for another
                                            // try.
                                            result = "";
                                            toast("Thank you");
                                            dialog.cancel();
                                        } else {
                                            toast("Please try again... ");
                                        }
                                    } else {
                                        toast("Please try again... ");
                                    }

                                } catch (JSONException e) {
                                }
                            }
                        }.execute();

                    }
                });
                // Shown only after all listeners and tints are in place.
                dialog.show();
            }
        });
        myHolder.srw_lin_wishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wishlist only shows a short toast; nothing is stored.
                Toast.makeText(context,"wishlist",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row regardless of data size. onBindViewHolder therefore reads only
        // index 0, and the rating request reads index 1 separately.
        return 1;
    }

    public Uri getOutputMediaFileUri(File file) {
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(context, "com.soldelix.appsaracms.provider", file);
        }else
        {
            return Uri.fromFile(file);
        }

    }

    /**
     * Holds the three clickable areas of the srw_new layout, looked up once per created view.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout srw_lin_share,srw_lin_rating,srw_lin_wishlist;
        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            srw_lin_share = (LinearLayout)itemView.findViewById(R.id.srw_lin_share);
            srw_lin_rating = (LinearLayout)itemView.findViewById(R.id.srw_lin_rating);
            srw_lin_wishlist = (LinearLayout)itemView.findViewById(R.id.srw_lin_wishlist);
        }
    }

    /**
     * Runs on a background thread between a non-cancelable wait dialog and the share intent.
     */
    private class GetDownLoadTask extends AsyncTask<Void, Void, Void> {

        ProgressDialog pDialog;
        ArrayList<Uri> imageUriArray = null;
        String[] strings = null;

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // A new list per run, so URIs from an earlier share never carry over.
                imageUriArray = new ArrayList<>();
                if (Dynamic_New.imgShare != null) {
                    // Copies the shared list into an array before the slow downloads start.
                    strings = new String[Dynamic_New.imgShare.size()];
                    for (int i = 0; i < Dynamic_New.imgShare.size(); i++) {
                        strings[i] = Dynamic_New.imgShare.get(i);
                    }
                    for (int i = 0; i < strings.length; i++) {
                        // Each image has its own try. A bad URL, a failed connection or an
                        // undecodable image skips only that index and the loop continues.
                        try {
                            String extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                                    + File.separator + context.getString(com.adeel.library.R.string.app_name);
                            // Only spaces are escaped to %20; the rest of the URL is used as
                            // given.
                            URL url = new URL(strings[i].replaceAll(" ", "%20"));
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            InputStream input = connection.getInputStream();
                            // decodeStream returns null for data it cannot decode. The following
                            // compress then throws, and the inner catch skips that image.
                            Bitmap myBitmap = BitmapFactory.decodeStream(input);
                            File dir = new File(extStorageDirectory);
                            if (!dir.exists()) {
                                // mkdir creates only the last path level, directly under external
                                // storage.
                                dir.mkdir();
                            }
                            // Files are named by list index (0.jpg, 1.jpg, ...), so each share
                            // overwrites the files of the previous one.
                            File file = new File(dir + "/" + i + ".jpg");
                            FileOutputStream out = new FileOutputStream(file);
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            imageUriArray.add(getOutputMediaFileUri(new File(String.valueOf(file))));
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    // Set once the loop finishes, however many images succeeded. A run where every
                    // download failed still shares text with an empty stream list.
                    flag = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                flag = 0;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(context);
            pDialog.setMessage(context.getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            pDialog.dismiss();
            // When imgShare is null and nothing throws, flag is left at its value from the
            // previous run.
            if (flag == 1) {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                // The empty-string concatenation turns a null productDetails into the text "null"
                // instead of passing null.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + Dynamic_New.productDetails);
                sharingIntent.setType("text/plain");
                // The second setType replaces the first, so the intent goes out typed image/jpeg.
                sharingIntent.setType("image/jpeg");
                sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUriArray);
                context.startActivity(sharingIntent);
            }
        }
    }
    /**
     * Blocking network call, so it must run off the UI thread, as in PostRating. On success the
     * response body lands in result. Network failures such as unknown host or timeouts leave
     * result empty and post an empty runnable to the UI thread. Other exceptions are only logged.
     */
    public void PostMethod(Context context, String url) {
        result = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", "");
            httppost = new HttpPost(url);
            se = new StringEntity(jsonObject.toString(), "UTF-8");
            httppost.setEntity(se);
            client = new DefaultHttpClient();
            resp = client.execute(httppost);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e1) {
            ((Activity)context).runOnUiThread(new Runnable()
            {
                public void run()
                {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Written by the rating submit handler just before PostRating runs, and read in its
     * doInBackground.
     */
    String url = "";
    private class PostRating extends AsyncTask<String, String, String> {
        private String API_NO1;
        @Override
        protected String doInBackground(String... arg0) {
            // Spaces in segments that were not percent-encoded, such as preference values, become
            // %20 before the request.
            url=url.replaceAll(" ", "%20");
            PostMethod(context,url);
            // The response is handed over through the result field, not through this return value.
            return null;
        }
    }
    /**
     * Must be called on the UI thread. Here it runs only from onPostExecute.
     */
    public void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
