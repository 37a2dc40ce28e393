/*
 * Routes a navigation request, picked by an action type id string, either to a fragment added over
 * the main_fragment container or to an activity or system intent. PageCall_New stores the caller's
 * context in the static ctx, and toast, isNetworkAvailable, downloadPDF and the broadcast receiver
 * all read it, so they depend on PageCall_New having run first. For PDFs, downloadPDF splits the
 * URL into folder and file name in static Dynamic_New fields and registers the progress receiver.
 * It then opens the viewer if the file already exists, or shows a progress dialog and starts
 * DownloadService. The receiver updates that dialog from "message_progress" broadcasts and opens
 * PdfView_Activity when progress reaches 100.
 */
package get_set;

import Fragments.Dynamic_Fragment;
import Fragments.Dynamic_New;
import Fragments.Dynamic_Search_Fragment;
import Fragments.Imageview_Fragment;
import Fragments.Our_Webview_Fragment;
import Fragments.PrivateMenu_Fragment;
import Fragments.SelectUserCat_Fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.AttendanceActivity;
import com.soldelix.appsaracms.CustomPlayerControlActivity;
import com.soldelix.appsaracms.DownloadService;
import com.soldelix.appsaracms.FullCustomPlayerControlActivity;
import com.soldelix.appsaracms.ImageViolation_Activity;
import com.soldelix.appsaracms.ImageViolation_Activity_sec;
import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.PdfView_Activity;
import com.soldelix.appsaracms.QRScannerActivity;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.RSSFeedActivity;
import com.soldelix.appsaracms.YouTubePlayerFragmentActivity;
import com.soldelix.appsaracms.payments.FPActivity;
import com.soldelix.appsaracms.payments.InitialActivity;

import java.io.File;

/**
 * Every member is static, so callers use the class without an instance, and all calls share one
 * ctx, one dialog and one receiver.
 */
public class DesignLayoutIdCall {
    /**
     * Replaced at the start of every PageCall_New call and read by every other method here, so it
     * always holds the context of the most recent request.
     */
    static Context ctx;

    /**
     * Compares action_type_id case-insensitively against fixed strings; the first match wins and
     * an unmatched id does nothing. sub_cats carries per-action values such as a phone number,
     * URL, video id or amount, and only the branches that use it read it. Branches wrapped in
     * isNetworkAvailable show the nointernet toast instead when offline. The lint suppression
     * covers permission-checked calls such as ACTION_CALL.
     */
    @SuppressLint("MissingPermission")
    public static void PageCall_New(Context context, String action_type_id, String content_type_id, String content_type_value, String p_id, String back, String back_name, boolean isSlide, String app_field1, String[] sub_cats) {

        // Must come before any branch, because toast and isNetworkAvailable read ctx rather than
        // the context parameter.
        DesignLayoutIdCall.ctx = context;

        // content type 18 opens the Dynamic_New page unless the action is 31 or 34
        if (content_type_id.equals("18") && !action_type_id.equals("31") && !action_type_id.equals("34"))
            action_type_id = "26";

        if (action_type_id.equalsIgnoreCase("1")) {
            Bundle args = new Bundle();
            // The cast requires context to be a FragmentActivity; there is no try here, so a
            // ClassCastException would reach the caller.
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            PrivateMenu_Fragment privateMenuFragment = new PrivateMenu_Fragment();
            args.putString("P_Id", p_id);
            args.putString("content_type_id", content_type_id);
            args.putString("content_type_value", content_type_value);
            args.putString("back", back);
            privateMenuFragment.setArguments(args);
            // add, not replace, stacks the new fragment over the current one, and addToBackStack
            // lets Back pop it off again.
            ft.add(R.id.main_fragment, privateMenuFragment);
            ft.addToBackStack(null);
            ft.commit();


            // Sets the home header title to the item title; the drawer is toggled only when the
            // request came with isSlide true.
            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

        } else if (action_type_id.equalsIgnoreCase("6")) {
            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Our_Webview_Fragment new_f = new Our_Webview_Fragment();
            args.putString("P_Id", p_id);
            // This branch reads sub_cats[0] without a check, so sub_cats must hold at least one
            // element.
            args.putString("post_content", sub_cats[0]);
            args.putString("back", back);

            new_f.setArguments(args);
            ft.add(R.id.main_fragment, new_f);
            ft.addToBackStack(null);
            ft.commit();

            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
        }
        else if (action_type_id.equalsIgnoreCase("8")) {
            // ctx and context are the same object here. Actions 8 and 18 send identical extras and
            // differ only in the target activity.
            Intent i = new Intent(ctx, ImageViolation_Activity.class);
            i.putExtra("type", "Camera");
            i.putExtra("item_title", back);
            i.putExtra("content_type_id", content_type_id);
            i.putExtra("content_type_value", content_type_value);
            i.putExtra("product_Name", back);
            ctx.startActivity(i);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
        } else if (action_type_id.equalsIgnoreCase("18")) {
            Intent i = new Intent(ctx, ImageViolation_Activity_sec.class);
            i.putExtra("type", "Camera");
            i.putExtra("item_title", back);
            i.putExtra("content_type_id", content_type_id);
            i.putExtra("content_type_value", content_type_value);
            i.putExtra("product_Name", back);
            ctx.startActivity(i);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
        } else if (action_type_id.equalsIgnoreCase("21")) {

            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Imageview_Fragment new_f = new Imageview_Fragment();
            // A fixed "0" is passed, unlike the other fragment branches, which pass P_Id.
            args.putString("from_sub_item_fragment", "0");
            args.putString("content_type_id", content_type_id);
            args.putString("content_type_value", content_type_value);
            args.putString("back", back);
            new_f.setArguments(args);
            ft.add(R.id.main_fragment, new_f);
            ft.addToBackStack(null);
            ft.commit();
            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

        } else if (action_type_id.equalsIgnoreCase("22")) {
            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Dynamic_Fragment dynamicFragment = new Dynamic_Fragment();
            args.putString("P_Id", p_id);
            args.putString("content_type_id", content_type_id);
            args.putString("content_type_value", content_type_value);
            args.putString("back", back);
            // Actions 22 and 23 are the only fragment branches besides 26 that forward app_field1.
            args.putString("app_field1", app_field1);
            dynamicFragment.setArguments(args);
            ft.add(R.id.main_fragment, dynamicFragment);
            ft.addToBackStack(null);
            ft.commit();

            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
        } else if (action_type_id.equalsIgnoreCase("23")) {
            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Dynamic_Search_Fragment searchFragment = new Dynamic_Search_Fragment();
            args.putString("P_Id", p_id);
            args.putString("content_type_id", content_type_id);
            args.putString("content_type_value", content_type_value);
            args.putString("back", back);
            args.putString("app_field1", app_field1);
            searchFragment.setArguments(args);

            ft.add(R.id.main_fragment, searchFragment);
            ft.addToBackStack(null);
            ft.commit();

            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

        } else if (action_type_id.equalsIgnoreCase("26")) {
            // Also reached for content type 18 through the remapping above. Unlike actions 1, 6,
            // 21, 22 and 23, it does not set the header title.
            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            Dynamic_New new_f = new Dynamic_New();
            args.putString("content_type_id", content_type_id);
            args.putString("content_type_value", content_type_value);
            args.putString("app_field1", app_field1);
            // Html.fromHtml strips markup from the title, e.g. "A &amp; B" becomes "A & B". The ""
            // + prefix turns a null back_name into the text "null" rather than a null extra.
            args.putString("back", "" + Html.fromHtml(back).toString());
            args.putString("back_name", "" + back_name);
            new_f.setArguments(args);
            ft.add(R.id.main_fragment, new_f);
            ft.addToBackStack(null);
            ft.commit();

            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

        }  else if (action_type_id.equalsIgnoreCase("28")) {
            Bundle args = new Bundle();
            FragmentTransaction ft = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            SelectUserCat_Fragment new_f = new SelectUserCat_Fragment();
            args.putString("back", back);
            new_f.setArguments(args);
            ft.add(R.id.main_fragment, new_f);
            ft.addToBackStack(null);
            ft.commit();
            if (isSlide)
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();

        } else if (action_type_id.equalsIgnoreCase("31")) {
            // app_field1 must hold at least three parts separated by "/". For example, "42/99.5/1"
            // gives APPF1_PID "42", APPF2_PRICE "99.5" and APPF3_QTY "1". Fewer parts or a null
            // value throw, the catch prints the stack trace and no activity starts. This branch
            // has no network check.
            try {
                Intent i = new Intent(ctx, InitialActivity.class);
                i.putExtra("ORDER_ID", "0");
                i.putExtra("CONT_ID", content_type_id);
                i.putExtra("CONT_VALUE", content_type_value);
                // Each of the three lines splits app_field1 again and takes a different index of
                // the same result.
                i.putExtra("APPF1_PID", app_field1.split("/")[0]);
                i.putExtra("APPF2_PRICE", app_field1.split("/")[1]);
                i.putExtra("APPF3_QTY", app_field1.split("/")[2]);
                ctx.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (action_type_id.equalsIgnoreCase("12")) {
            // The dial intent is gated on network state like the other intent branches, and
            // sub_cats[0] is appended to "tel:" as given.
            if (isNetworkAvailable()) {
                try {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sub_cats[0]));
                    ctx.startActivity(callIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("32")) {
            if (isNetworkAvailable()) {
                try {
                    Intent i = new Intent(ctx, RSSFeedActivity.class);
                    // The feed URL comes from sub_cats[0]; an empty sub_cats throws inside the try
                    // and is only printed.
                    i.putExtra("URL_RSS", sub_cats[0]);
                    ctx.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("34")) {
            if (isNetworkAvailable()) {
                try {
                    // Starts the scanner with no extras; content type 18 is kept on this path by
                    // the remapping above.
                    ctx.startActivity(new Intent(ctx, QRScannerActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("53")) {
            if (isNetworkAvailable()) {
                try {
                    // Like the scanner branch, this only opens an activity with no extras and is
                    // blocked when offline.
                    ctx.startActivity(new Intent(ctx, AttendanceActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("35")) {
            if (isNetworkAvailable()) {
                try {
                    Intent i = new Intent(ctx, FPActivity.class);
                    // sub_cats must be {amount, order_id, "name,number"}. For example, {"250",
                    // "77", "N,98765"} gives amount "250", order_id "77", name "N" and number
                    // "98765". A third element without a comma throws on index 1 and nothing
                    // starts.
                    i.putExtra("amount", sub_cats[0]);
                    i.putExtra("order_id", sub_cats[1]);
                    i.putExtra("name", sub_cats[2].split(",")[0]);
                    i.putExtra("number", sub_cats[2].split(",")[1]);
                    ctx.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("29")) {
            if (isNetworkAvailable()) {
                try {
                    Intent i = new Intent(ctx, CustomPlayerControlActivity.class);
                    i.putExtra("video_id", sub_cats[0]);
                    // Start and stop times are forwarded as strings, unparsed; all three sub_cats
                    // elements must exist.
                    i.putExtra("start_time", sub_cats[1]);
                    i.putExtra("stop_time", sub_cats[2]);
                    ctx.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("30")) {
            if (isNetworkAvailable()) {
                try {
                    Intent i = new Intent(ctx, FullCustomPlayerControlActivity.class);
                    // Only the video id is passed, unlike action 29, which also sends start and
                    // stop times.
                    i.putExtra("video_id", sub_cats[0]);
                    ctx.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("15")) {

            if (isNetworkAvailable()) {
                try {

                    Intent i = new Intent(ctx, YouTubePlayerFragmentActivity.class);
                    // The video id goes under the extra key "id", not "video_id" as in actions 29
                    // and 30.
                    i.putExtra("id", sub_cats[0]);
                    ctx.startActivity(i);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("17")) {

            if (isNetworkAvailable()) {
                try {
                    if (!sub_cats[0].startsWith("http://") && !sub_cats[0].startsWith("https://"))
                        sub_cats[0] = "http://" + sub_cats[0];
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(sub_cats[0]));
                    ctx.startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        } else if (action_type_id.equalsIgnoreCase("14")) {

            try {
                // The home activity's fragmentCount is raised for every PDF request before
                // downloadPDF runs, whether or not a download follows. This branch has no network
                // check of its own; downloadPDF checks only when the file is not already stored.
                MainActivity_Dynamic_Home.fragmentCount++;
                downloadPDF(sub_cats[0]);
            } catch (Exception e) {
                Toast.makeText(ctx, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            }

        } else if (action_type_id.equalsIgnoreCase("16")) {

            if (isNetworkAvailable()) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The "audio/mp3" type lets the system pick a player; any failure, such as no
                    // matching app, is swallowed without a message.
                    intent.setDataAndType(Uri.parse(sub_cats[0]), "audio/mp3");
                    ctx.startActivity(intent);
                } catch (Exception e) {
                }
            } else
                toast(ctx.getString(R.string.nointernet));
        }
    }

    /**
     * Shows a short toast on ctx, so it depends on PageCall_New having stored a context.
     */
    public static void toast(String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the result is false. A
     * SecurityException, for example when the network-state permission is missing, also leaves the
     * info null and gives false.
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Splits the URL at its last "/". For example, "a/b/doc.pdf" gives BASE_URL_PDF_NEW "a/b/" and
     * LAST_PDF_NAME_NEW "doc.pdf". A URL without "/" gives an empty base and the whole string as
     * the name. These static fields are the only way the URL reaches later steps, because
     * startDownload passes no extras to the service.
     */
    public static void downloadPDF(String pdf_url) {

        try {
            // Registered before the file check, so the receiver is in place even when the stored
            // copy is opened directly.
            registerReceiver();
            Dynamic_New.BASE_URL_PDF_NEW = pdf_url.substring(0, pdf_url.lastIndexOf("/") + 1);
            Dynamic_New.LAST_PDF_NAME_NEW = pdf_url.substring(pdf_url.lastIndexOf("/") + 1);

            // getFileStreamPath resolves the name inside the app's private files directory. If a
            // file of that name exists, the viewer opens without downloading and receives only the
            // password, not a path.
            File mFile = ctx.getFileStreamPath(Dynamic_New.LAST_PDF_NAME_NEW);
            if (mFile != null && mFile.exists()) {
                Intent i = new Intent(ctx, PdfView_Activity.class);
                i.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                ctx.startActivity(i);
            } else {
                if (DesignLayoutIdCall.isNetworkAvailable())
                    startDownload();
                else
                    DesignLayoutIdCall.toast(ctx.getString(R.string.nointernet));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created by startDownload and read by the receiver; they hold the views of the latest
     * download dialog only.
     */
    static Dialog dialog_pdf_dow;
    static ProgressBar progress_new_pdf;
    static TextView txt_size;

    /**
     * Builds a transparent, untitled dialog that the user cannot dismiss, then starts the service.
     * Only the receiver closes the dialog, once a broadcast reports progress 100.
     */
    private static void startDownload() {
        try {
            dialog_pdf_dow = new Dialog(ctx);
            dialog_pdf_dow.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // ColorDrawable(0) is fully transparent, so only the dialog_progressbar layout is
            // visible.
            dialog_pdf_dow.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog_pdf_dow.setContentView(R.layout.dialog_progressbar);
            dialog_pdf_dow.setCancelable(false);
            progress_new_pdf = (ProgressBar) dialog_pdf_dow.findViewById(R.id.progress_new_pdf);
            txt_size = (TextView) dialog_pdf_dow.findViewById(R.id.txt_size);
            dialog_pdf_dow.show();

            Intent intent = new Intent(ctx, DownloadService.class);
            // The service gets a bare intent; it must find the file to fetch elsewhere than in
            // extras.
            ctx.startService(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is called on every PDF request; the earlier registration of the same static receiver
     * is removed first, so each broadcast reaches it once.
     */
    private static void registerReceiver() {

        try {
            // LocalBroadcastManager delivers only within this app process, and the same static
            // receiver instance is reused, so unregistering it clears the previous registration.
            // On the first call, unregisterReceiver finds nothing and returns.
            LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(ctx);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("message_progress");
            bManager.unregisterReceiver(broadcastReceiver);
            bManager.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One shared instance for the whole process, which lets registerReceiver remove and re-add the
     * same object on every request.
     */
    private static BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("message_progress")) {

                // Reads the Download parcel under the key "download22". For example, progress 40,
                // current size 3 and total size 8 show as "40/100   (3/8) MB". The %d format needs
                // integer sizes.
                Download download = intent.getParcelableExtra("download22");
                progress_new_pdf.setProgress(download.getProgress());
                txt_size.setText(download.getProgress() + "/100" +
                        "   " + String.format("(%d/%d) MB",
                        download.getCurrentFileSize(),
                        download.getTotalFileSize()));
                // Acts only on exactly 100. The isShowing check means the viewer opens once: after
                // cancel, later broadcasts reporting 100 find the dialog closed and do nothing.
                if (download.getProgress() == 100) {

                    if (dialog_pdf_dow.isShowing()) {
                        // The bar is reset to 0, but the dialog object itself is replaced by a new
                        // one on the next startDownload.
                        progress_new_pdf.setProgress(0);
                        dialog_pdf_dow.cancel();

                        // Starts the viewer from the stored ctx rather than the receiver's context
                        // argument, passing only the password, as the stored-file path does.
                        Intent mIntent = new Intent(ctx, PdfView_Activity.class);
                        mIntent.putExtra("pdf_password", Dynamic_New.PDF_PASSWORD);
                        ctx.startActivity(mIntent);
                    }
                }
            }
        }
    };

}
