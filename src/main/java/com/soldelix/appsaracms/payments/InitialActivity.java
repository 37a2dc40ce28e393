/*
 * Fetches an order id from the server, then opens WebViewActivity with the payment form values.
 * onCreate reads product, price, quantity and content-type values from the intent and prefills the
 * amount field. When a network is available, it starts Get_order_id_api_call with a URL built from
 * these values. The task parses the order id in the background, then writes it into the form and
 * launches WebViewActivity only if access code, merchant id, currency and amount are all
 * non-empty.
 */
package com.soldelix.appsaracms.payments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import org.json.JSONArray;
import org.json.JSONObject;

import utility.ServiceUtility;
import utility.Utility;

public class InitialActivity extends Activity {

    ProgressDialog pDialog;
    ServiceHandler sh;
    String url="",product_id="0",order_id="0",item_price="0",qty="1";
    /**
     * contentTypeId keeps "18" only when the intent has no extras; with extras, a missing CONT_ID
     * becomes "0".
     */
    String contentTypeId = "18", contentTypeValue = "0",jsonresponse="";

    private EditText accessCode, merchantId, currency;
    private EditText amount, orderId;
    private EditText rsaKeyUrl, redirectUrl, cancelUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial);

        accessCode = (EditText) findViewById(R.id.accessCode);
        merchantId = (EditText) findViewById(R.id.merchantId);
        orderId = (EditText) findViewById(R.id.orderId);
        currency = (EditText) findViewById(R.id.currency);
        amount = (EditText) findViewById(R.id.amount);
        rsaKeyUrl = (EditText) findViewById(R.id.rsaUrl);
        redirectUrl = (EditText) findViewById(R.id.redirectUrl);
        cancelUrl = (EditText) findViewById(R.id.cancelUrl);
        try {
            // The handler is created first so that it exists even when getExtras() is null and the
            // reads below throw.
            sh = new ServiceHandler();
            order_id = getIntent().getExtras().getString("ORDER_ID","0");
            contentTypeId =getIntent().getExtras().getString("CONT_ID","0");
            contentTypeValue = getIntent().getExtras().getString("CONT_VALUE","0");
            product_id= getIntent().getExtras().getString("APPF1_PID","0");
            item_price = getIntent().getExtras().getString("APPF2_PRICE","0");
            qty = getIntent().getExtras().getString("APPF3_QTY","1");
            // Prefills the amount field with the item price, which becomes the amount sent to
            // WebViewActivity unless the user edits it.
            amount.setText(item_price);

        }catch (Exception e){
            e.printStackTrace();
        }

        try {
            if (isNetworkAvailable()) {
                // The segments follow a fixed order: content type id, content value, database
                // name, user id, product id, price, quantity, as in ".../18/5/shop/7/3/250/2".
                url = Utility.getAPI(1, this) + Sub_Splash_Screen.app_method + contentTypeId + "/" + contentTypeValue + "/" +
                        ApplicationPreferences.getValue("db_name", this) + "/" +
                        ApplicationPreferences.getValue("User_id", this) + "/" + product_id + "/" + item_price + "/" + qty;
                new Get_order_id_api_call().execute();
            }else {
                Toast.makeText(InitialActivity.this, "" +getString(R.string.nointernet) , Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * A network that is still connecting counts as available; a SecurityException, such as one
     * from a missing network-state permission, yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetworkInfo = null;
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Prefixes every message with "Toast: " and shows it for the long duration.
     */
    public void showToast(String msg) {
        Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {

        super.onStart();

    }

    /**
     * Replaces order_id with the server's Order_id when the response says success. Otherwise the
     * value from the intent, or "0", stays and is still used.
     */
    private class Get_order_id_api_call extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // Making a request to url and getting response
            url = url.replaceAll(" ", "%20");
            jsonresponse = sh.makeServiceCall(url, 1);
            // A null response skips parsing. A parse failure, or an empty Form or qt array, is
            // caught and likewise keeps the old order_id.
            if (jsonresponse != null) {

                try {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {
                        JSONArray product = jsonObj.getJSONArray("Form");

                        JSONObject c = product.getJSONObject(0);

                        JSONArray quotation_array = c.getJSONArray("qt");
                        final JSONObject quotation_object = quotation_array.getJSONObject(0);
                        // This is written on the background thread; AsyncTask runs onPostExecute
                        // after doInBackground, so the UI step sees this value.
                        order_id = quotation_object.getString("Order_id");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(InitialActivity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            pDialog.dismiss();

            // The form shows the order id before validation; the order id is not among the
            // required fields checked below.
            orderId.setText(order_id);
            String access = ServiceUtility.chkNull(accessCode.getText()).toString().trim();
            String merchant = ServiceUtility.chkNull(merchantId.getText()).toString().trim();
            String curr = ServiceUtility.chkNull(currency.getText()).toString().trim();
            String amo = ServiceUtility.chkNull(amount.getText()).toString().trim();
            // Only these four fields are required; redirect, cancel and RSA key URLs pass through
            // even when empty.
            if (!access.equals("") && !merchant.equals("") && !curr.equals("") && !amo.equals("")) {
                Intent intent = new Intent(InitialActivity.this, WebViewActivity.class);
                intent.putExtra("access_code", ServiceUtility.chkNull(accessCode.getText()).toString().trim());
                intent.putExtra("merchant_id", ServiceUtility.chkNull(merchantId.getText()).toString().trim());
                intent.putExtra("order_id", ServiceUtility.chkNull(orderId.getText()).toString().trim());
                intent.putExtra("currency", ServiceUtility.chkNull(currency.getText()).toString().trim());
                intent.putExtra("amount", ServiceUtility.chkNull(amount.getText()).toString().trim());

                intent.putExtra("redirect_url", ServiceUtility.chkNull(redirectUrl.getText()).toString().trim());
                intent.putExtra("cancel_url", ServiceUtility.chkNull(cancelUrl.getText()).toString().trim());
                intent.putExtra("rsa_key_url", ServiceUtility.chkNull(rsaKeyUrl.getText()).toString().trim());

                startActivity(intent);
                // Finishing removes this screen from the back stack, so returning from
                // WebViewActivity skips it.
                finish();
            } else {
                // When a field is missing, the screen stays open for the user to fill it in, and
                // the order request is not repeated.
                showToast("All parameters are mandatory.");
            }
        }

    }
}
