/*
 * Shows one row per Dynamic_New_Get_Set entry, each with a text field, a scan button, a submit
 * button and a slot for a camera scanner that only the most recently bound row keeps. Tapping scan
 * stores that row's field, registers a local receiver for the "qrb_scan" action and opens
 * ShowScannerActivity; the receiver then copies ShowScannerActivity.Scane_qrb_data into the stored
 * field. Tapping submit builds a GET URL from the row's data, stored preferences and the typed
 * text, and runs it through PostDataTXTB. That task calls PostMethod on a background thread, which
 * leaves the response body in the shared result field, and then reads the body's "success" value
 * on the main thread to pick a toast. The embedded scanner draws CustomViewFinderView and resumes
 * its preview four seconds after each decode.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.ShowScannerActivity;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import get_set.Dynamic_New_Get_Set;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class Adapter_QRB_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ZXingScannerView.ResultHandler {
     /**
      * Overwritten by every MyHolder constructor with that holder's content_frame;
      * onBindViewHolder uses its own local of the same name instead.
      */
     ViewGroup contentFrame;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0 until the constructor runs; the
     * constructor stores the caller's list reference, so changes to that list show up here.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Set on each scan-button tap; the receiver writes the scanned text into whichever row's field
     * was stored last.
     */
    EditText edt_qrb_new;
    private Context context;
    int currentPos = 0;
    /**
     * Shared between PostMethod on the background thread and onPostExecute on the main thread; an
     * empty string means the request failed or returned nothing.
     */
    public String result;
    MyHolder myHolder_public;
    private DefaultHttpClient client;
    private HttpGet httpget;
    private HttpResponse resp;
    private StringEntity se;
    /**
     * Only one scanner view exists at a time across all rows; each bind replaces it.
     */
    ZXingScannerView mScannerView;

    /**
     * The activity passed here is also used as the Context that PostMethod casts to Activity.
     */
    public Adapter_QRB_New(FragmentActivity context, List<Dynamic_New_Get_Set> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_qrb_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Holder, final int position) {


        // The cast holds because onCreateViewHolder only ever returns MyHolder.
        final MyHolder holder = (MyHolder) Holder;
        myHolder_public = holder;


        // The title is applied only when it is not null, not the text "null" and not empty;
        // otherwise the button keeps whatever text it already shows, which on a recycled holder
        // can be an earlier row's title.
        if (data.get(position).getButton_title() != null && !data.get(position).getButton_title().equalsIgnoreCase("null")
                && !data.get(position).getButton_title().equalsIgnoreCase("")) {
            holder.btn_submit_qrb_new.setText("" + data.get(position).getButton_title());

        }


        // Scanner setup errors, such as a row layout without content_frame making addView throw,
        // are printed and binding continues.
        try {
            final ViewGroup contentFrame = (ViewGroup) holder.itemView.findViewById(R.id.content_frame);
            if (mScannerView != null) {
                // The old camera is stopped before a new scanner starts.
                mScannerView.stopCamera();
                if (mScannerView.getParent() != null) {
                    ((ViewGroup) mScannerView.getParent()).removeView(mScannerView);
                }
            }
            // Every bind stops and removes the previous scanner view, builds a new one, adds it to
            // this row's content_frame and starts the camera; mScannerView then refers only to the
            // latest one, which handleResult resumes.
            mScannerView = new ZXingScannerView(context) {
                @Override
                protected IViewFinder createViewFinderView(Context context) {
                    return new CustomViewFinderView(context);
                }

                // Detaching the scanner from the window releases the camera before the view goes
                // away.
                @Override
                protected void onDetachedFromWindow() {
                    stopCamera();
                    super.onDetachedFromWindow();
                }
            };
            contentFrame.addView(mScannerView);
            // The handler is set before startCamera so the first decode already reaches
            // handleResult.
            mScannerView.setResultHandler(this);
            mScannerView.startCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            holder.txt_btn_scane.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edt_qrb_new = holder.edt_qrb_new;

                    // The receiver unregisters itself on the first broadcast, so each tap fills at
                    // most one field.
                    LocalBroadcastManager.getInstance(context).registerReceiver(broadcast_qrb, new
                            IntentFilter("qrb_scan"));
                    Intent subCatIntent = new Intent(context, ShowScannerActivity.class);
                    subCatIntent.putExtra("isHomePage", "0");
                    context.startActivity(subCatIntent);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.btn_submit_qrb_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {

                    // Only an exactly empty field is rejected; text of spaces passes.
                    if (!holder.edt_qrb_new.getText().toString().equalsIgnoreCase("")) {
                        String appcfield = "";
                        if (data.get(position).getAPPCFIELD1() != null
                                && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("null")
                                && !data.get(position).getAPPCFIELD1().equalsIgnoreCase("")) {
                            appcfield = data.get(position).getAPPCFIELD1();
                        }

                        // Example: content type id 5, value abc, db_name d, User_id 7, typed "a b"
                        // and no APPCFIELD1 give the API base plus app_method followed by
                        // "5/abc/d/7/123/a%20b/", ending in an empty segment because appcfield
                        // defaults to "".
                        new PostDataTXTB(Utility.getAPI(1, context) + Sub_Splash_Screen.app_method +
                                "" + data.get(position).getContent_type_id() + "/"
                                + data.get(position).getContent_type_value() + "/" + ApplicationPreferences.getValue("db_name", context)
                                + "/" + ApplicationPreferences.getValue("User_id", context) + "/" + "123" + "/"
                                + Uri.encode(holder.edt_qrb_new.getText().toString()) + "/" + appcfield).execute();
                    } else {
                        toast("Please enter text");
                    }
                } else {
                    toast(context.getString(R.string.nointernet));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        TextView btn_submit_qrb_new, txt_btn_scane;
        EditText edt_qrb_new;

        public MyHolder(View itemView) {
            super(itemView);

            // Each holder keeps its own EditText, so the submit handler reads the row that was
            // tapped; the scan button hands this field to the broadcast receiver.
            edt_qrb_new = (EditText) itemView.findViewById(R.id.edt_qrb_new);
            btn_submit_qrb_new = (TextView) itemView.findViewById(R.id.btn_submit_qrb_new);
            txt_btn_scane = (TextView) itemView.findViewById(R.id.txt_btn_scane);
            contentFrame = (ViewGroup) itemView.findViewById(R.id.content_frame);
        }
    }

    /**
     * Runs on PostDataTXTB's background thread, since Android rejects network calls on the main
     * thread; it returns nothing and hands its outcome back only through result.
     */
    public void PostMethod(final Context context1, String url) {
        // Reset first so a failed request leaves result empty rather than holding an earlier
        // response.
        result = "";

        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("", "");

            // Only spaces are percent-encoded here; the typed text is encoded before the URL is
            // built.
            String replacedSTR = url.replaceAll(" ", "%20");
            httpget = new HttpGet(replacedSTR);
            client = new DefaultHttpClient();
            // If execute throws, result stays "" and onPostExecute shows the retry toast.
            resp = client.execute(httpget);
            result = EntityUtils.toString(resp.getEntity());
            Log.e("", "------->" + result);
        } catch (final UnknownHostException | SocketTimeoutException | HttpHostConnectException | ConnectTimeoutException e) {
            ((Activity) context1).runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a blocking dialog in onPreExecute, calls PostMethod in doInBackground, then dismisses
     * the dialog and reports the outcome in onPostExecute, both on the main thread.
     */
    class PostDataTXTB extends AsyncTask<Void, Void, Void> {
        ProgressDialog dialog2;
        private String API_NO1;

        private PostDataTXTB(String API_NO1) {
            this.API_NO1 = API_NO1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Loading Data....");
            // The dialog cannot be dismissed by the user; only onPostExecute closes it.
            dialog2.setCancelable(false);
            dialog2.show();


        }

        @Nullable
        @Override
        protected Void doInBackground(Void... voids) {
            PostMethod(context, API_NO1);

            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {

                // Cancelled before parsing so the dialog closes even when the body is not valid
                // JSON.
                dialog2.cancel();

                if (!result.equals("")) {
                    JSONObject jsonObject = new JSONObject(result);

                    // getString throws a JSONException when "success" is missing, and that case is
                    // only printed with no toast; {"success":"true"} or {"success":true} gives the
                    // success toast, and any other value gives the retry toast.
                    if (jsonObject.getString("success").equalsIgnoreCase("true")) {

                        Toast.makeText(context, "Success...", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    Toast.makeText(context, "Please try again...", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * A SecurityException from the lookup leaves activeNetworkInfo null, so the method returns
     * false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;

        try {
            connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException sexp) {

        }
        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    public void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the scanned text from the static ShowScannerActivity.Scane_qrb_data, not from the
     * intent's extras.
     */
    private final BroadcastReceiver broadcast_qrb = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                try {
                    // Unregistered before anything else so later "qrb_scan" broadcasts do not
                    // reach this adapter.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast_qrb);
                } catch (Exception e) {

                    e.printStackTrace();
                }


                Toast.makeText(context, "Scanned: " + ShowScannerActivity.Scane_qrb_data, Toast.LENGTH_LONG).show();
                edt_qrb_new.setText(ShowScannerActivity.Scane_qrb_data);
                this.notify();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    };

    /**
     * The decoded result is ignored; the preview resumes 4000 ms later on whatever mScannerView
     * refers to at that moment, which may be a newer scanner if a bind happened in between.
     */
    @Override
    public void handleResult(com.google.zxing.Result result) {
        // Resume scanning after a delay
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(Adapter_QRB_New.this);
            }
        }, 4000);


    }

    /**
     * Draws the library's viewfinder with a square framing rectangle and adds white text beneath
     * it.
     */
    private static class CustomViewFinderView extends ViewFinderView {
        public static final String TRADE_MARK_TEXT = "ZXing";
        public static final int TRADE_MARK_TEXT_SIZE_SP = 40;
        /**
         * Each view gets its own Paint, configured once in init.
         */
        public final Paint PAINT = new Paint();

        public CustomViewFinderView(Context context) {
            super(context);
            init();
        }

        public CustomViewFinderView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        private void init() {
            PAINT.setColor(Color.WHITE);
            PAINT.setAntiAlias(true);
            // Converts 40 sp to pixels using the display's scaled density, so a scaled density of
            // 2 gives a text size of 80 px.
            float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    TRADE_MARK_TEXT_SIZE_SP, getResources().getDisplayMetrics());
            PAINT.setTextSize(textPixelSize);

            setSquareViewFinder(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            drawTradeMark(canvas);
        }

        private void drawTradeMark(Canvas canvas) {
            Rect framingRect = getFramingRect();
            float tradeMarkTop;
            float tradeMarkLeft;
            if (framingRect != null) {
                // The text baseline sits the text size plus 10 px below the frame's bottom,
                // left-aligned with it; a frame bottom of 600 with an 80 px text size gives y 690.
                tradeMarkTop = framingRect.bottom + PAINT.getTextSize() + 10;
                tradeMarkLeft = framingRect.left;
            } else {
                // With no framing rectangle, y is 10 and x is the canvas height minus the text
                // size minus 10, so a 1000 px tall canvas and 80 px text give x 910.
                tradeMarkTop = 10;
                tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;
            }
            canvas.drawText(TRADE_MARK_TEXT, tradeMarkLeft, tradeMarkTop, PAINT);
        }
    }
}
