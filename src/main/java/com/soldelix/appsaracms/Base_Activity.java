/*
 * Base class for FragmentActivity screens that holds one shared progress dialog and small helpers
 * for empty-field checks, email validation, toasts and connectivity. The dialog exists only after
 * onCreate runs, so subclasses must call super.onCreate before using the loading methods. Both
 * loading methods post their work with runOnUiThread, so background threads may call them.
 */
package com.soldelix.appsaracms;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

public class Base_Activity extends FragmentActivity
{
    Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeProgressDialog();
    }

    private ProgressDialog progressDialog;
    private Dialog dialog;

    /**
     * Any dialog already present is dismissed first; the new one cannot be cancelled by the user,
     * so dismissLoadingDialog is the only way to hide it.
     */
    private void initializeProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
    }

    protected void showLoadingDialog(final int messageRes) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                progressDialog.setMessage(getString(messageRes));
                progressDialog.show();
            }
        });
    }

    protected void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                progressDialog.dismiss();
            }
        });
    }

    public void sethint(EditText edtName)
    {
        edtName.setHintTextColor(getResources().getColor(R.color.gray));
    }

    public void toast(String s)
    {
        Toast.makeText(Base_Activity.this,s,Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when the text length is zero; whitespace-only input such as " " returns
     * false.
     */
    protected boolean isempty_edittext(EditText et)
    {
        if(et.getText().length()==0 && et.getText().toString().equalsIgnoreCase(""))
        {
            return  true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Empty or null input short-circuits to false; otherwise the whole text must match the
     * platform email pattern.
     */
    public static boolean isValidEmail(CharSequence target)
    {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * If the connectivity lookup throws SecurityException, netInfo stays null and the result is
     * false; a connecting network also returns true.
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager cm = null;
        NetworkInfo netInfo = null;
        try
        {
            cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            netInfo=  cm.getActiveNetworkInfo();
        }
        catch (SecurityException e)
        {
            e.printStackTrace();
        }

        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
