package utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain message dialog with a single OK button that closes it.
 */
public class General_Dialog
{
    /**
     * Must be called on the UI thread with an Activity context, as the callers do from
     * onPostExecute.
     */
    public static void showDialog(Context context, String message)
    {
        // Cancelable, so the back button closes the dialog as well as OK.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
