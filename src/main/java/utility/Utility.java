package utility;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Shared helpers: the API base, the cart count, the page cache files and the runtime permissions.
 */
public class Utility {

    // The home activity, set when it starts.
    public static Context CONTEXT;

    // The server's base URL, ending in "/": the API_CHANGE preference, else R.string.api_url.
    public static String getAPI(int type, Context context) {
        // A stored API_CHANGE value overrides the resource default. Both must end in "/", since
        // paths are appended directly.
        return ApplicationPreferences.getValue("API_CHANGE", context.getString(R.string.api_url), context);
    }

    // Asks the server for the user's cart count, stores it as "cart_count" and shows it on the
    // home toolbar's cart badge. The call runs on a worker thread, but the count is stored before
    // this returns: the cart delete reads "cart_count" right after calling it.
    public static void callCartCount(final Context context) {
        // For example, base + app_method + "18/5003/" + db_name + "/" + User_id + "/123".
        final String url = getAPI(1, context) + Sub_Splash_Screen.app_method + "18/5003/"
                + ApplicationPreferences.getValue("db_name", context) + "/"
                + ApplicationPreferences.getValue("User_id", context) + "/123";
        // A one-element array lets the worker thread hand the reply back to this method.
        final String[] response = new String[1];
        Thread call = new Thread(new Runnable() {
            @Override
            public void run() {
                response[0] = new ServiceHandler().makeServiceCall(url, 1);
            }
        });
        call.start();
        try {
            // join blocks until the reply arrives. The network call stays off the calling thread,
            // yet the count is stored before this method returns.
            call.join();
            // A null or non-JSON reply throws here. The catch below swallows it and stores
            // nothing.
            JSONObject jsonObject = new JSONObject(response[0]);
            // "true" matches in any letter case. Any other value leaves cart_count as it was.
            if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                String count = jsonObject.getString("cart_count");
                ApplicationPreferences.setValue("cart_count", count, context);
                // Null while the home screen does not exist. The preference is still updated.
                if (MainActivity_Dynamic_Home.notif_count_home_dynamic != null) {
                    MainActivity_Dynamic_Home.notif_count_home_dynamic.setText(count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The cached page JSON in the app's files folder, or "" when there is none.
    public static String readJsonData(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        // A missing file gives "", the same as a failed read, so callers cannot tell the two
        // apart.
        if (!file.exists()) {
            return "";
        }
        try {
            FileInputStream in = new FileInputStream(file);
            // The whole file is read into one buffer sized from its length.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // read may return fewer bytes than asked, so it loops until the buffer is full.
                read += in.read(data, read, data.length - read);
            }
            in.close();
            // UTF-8 matches the encoding writeJsonData uses.
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces the file with data encoded as UTF-8. Any failure, including null data, is only
     * printed.
     */
    public static void writeJsonData(Context context, String data, String fileName) {
        try {
            FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName));
            out.write(data.getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True when the camera and storage permissions are granted; otherwise asks for them with
    // request code 123 and returns false.
    public static boolean checkPermission(Context context) {
        // Before API 23, permissions are granted at install time.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Asks for both permissions even if only one is missing. The context must be an
                // Activity, which receives the result under code 123.
                ActivityCompat.requestPermissions((Activity) context, permissions, 123);
                return false;
            }
        }
        return true;
    }
}
