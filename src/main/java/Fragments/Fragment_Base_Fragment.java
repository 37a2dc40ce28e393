/*
 * Base for the app's fragments: a long toast, a connectivity check, and a progress dialog field
 * that subclasses create and dismiss.
 */
package Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Same helpers as Base_Activity, for the app's fragments.
 */
public class Fragment_Base_Fragment extends Fragment
{
    /**
     * Loading dialog that subclasses create, show and dismiss themselves.
     */
    protected ProgressDialog dialog2;

    public void toast(String s)
    {
        Toast.makeText(getActivity(),s,Toast.LENGTH_LONG).show();
    }

    public boolean isNetworkAvailable() {

        ConnectivityManager cm = null;
        NetworkInfo netInfo = null;
        try
        {
            cm = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            netInfo=  cm.getActiveNetworkInfo();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }

        // A network that is still connecting counts as available; a SecurityException leaves
        // netInfo null, so the check returns false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
