/*
 * Base class for AppCompatActivity screens that shares one blocking progress dialog and helpers
 * for empty-field checks, email validation, toasts and network status. onCreate builds the dialog,
 * so subclasses must call super.onCreate before showLoadingDialog or dismissLoadingDialog. Both
 * post their work to the UI thread, so worker threads may call them.
 */
package com.soldelix.appsaracms;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.Toast;

public class Base_Action_Activity extends AppCompatActivity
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
     * Dismisses any earlier dialog before replacing it; setCancelable(false) means back presses do
     * not hide it, and only dismissLoadingDialog does.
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
        Toast.makeText(Base_Action_Activity.this,s,Toast.LENGTH_LONG).show();
    }

    /**
     * True only for zero-length text, so a field holding a single space counts as filled.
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
     * Null or empty input returns false before the platform email pattern has to match the whole
     * text.
     */
    public static boolean isValidEmail(CharSequence target)
    {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * A SecurityException leaves netInfo null, which reports no network; a network that is still
     * connecting counts as available.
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
