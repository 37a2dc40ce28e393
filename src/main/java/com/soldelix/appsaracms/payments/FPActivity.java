/*
 * Runs a payment through the fonePaisaPG screen in three steps tied together by shared fields.
 * onCreate reads amount, order id, name and number from the intent, builds a server URL and starts
 * getPayDt, which fetches the merchant id, API key and signing key. getPayDt then builds and signs
 * the request JSON and starts fonePaisaPG for result. After a successful payment, onActivityResult
 * stores the returned JSON and runs getSuccessDt, which opens StatusActivity.
 */
package com.soldelix.appsaracms.payments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.Sub_Splash_Screen;

import fonepaisa.com.fonepaisapg_sdk.fonePaisaPG;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Formatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.Utility;

public class FPActivity extends AppCompatActivity {
    /**
     * This is the request code for the payment screen; onActivityResult only handles results
     * carrying this value.
     */
    int FONEPAISAPG_RET_CODE = 1;
    String amount = "0", order_id = "0", name = "", number = "";
    /**
     * Both background tasks share this field. onCreate sets it for the merchant call and
     * onActivityResult overwrites it for the success call, so each task must start after its URL
     * is set.
     */
    String url = "";
    /**
     * These are filled from the server response in getPayDt. key must be set before getSignedMsg
     * runs, because the signature is made with it.
     */
    String mid = "", key = "", apiKey = "";
    ServiceHandler sh;
    /**
     * Holds the payment screen's returned JSON so getSuccessDt can read invoice, amount and status
     * from it after its own request.
     */
    String strJsonRes = "";
    String jsonresponse = "";

    /**
     * Writes each byte as two lowercase hex digits, treating it as unsigned, so the result is
     * twice the input length; bytes 0x0A and 0xFF give "0aff".
     */
    private static String bytesToHexString(byte[] bytes){
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        Formatter formatter = new Formatter(sb);
        for (byte b : bytes) {
            formatter.format("%02x", b);
        }

        formatter.close();
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fp);
        try {
            // The handler is created before the extras are read, so a missing extras bundle, which
            // throws below, still leaves it ready for the request.
            sh = new ServiceHandler();
            amount = getIntent().getExtras().getString("amount");
            order_id = getIntent().getExtras().getString("order_id");
            name = getIntent().getExtras().getString("name");
            number = getIntent().getExtras().getString("number");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The URL ends in "18/7474/", the database name and the user id; getPayDt reads the
            // merchant id and keys from its response.
            url = Utility.getAPI(1, FPActivity.this) + Sub_Splash_Screen.app_method + "18/7474/" +
                    ApplicationPreferences.getValue("db_name", FPActivity.this) + "/" +
                    ApplicationPreferences.getValue("User_id", FPActivity.this);
            new getPayDt().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FONEPAISAPG_RET_CODE) {
            if (resultCode == RESULT_OK) {
                System.out.println("returned message" + data.getStringExtra("resp_msg"));
                System.out.println("returned code" + data.getStringExtra("resp_code"));
                System.out.println("sent json" + data.getStringExtra("data_sent"));
                System.out.println("returned json" + data.getStringExtra("data_recieved"));

                Toast.makeText(getApplicationContext(), data.getStringExtra("resp_msg").toString(), Toast.LENGTH_SHORT).show();
                try {
                    // The message is lowercased before comparing, so "Payment Successful" also
                    // matches. Any other message on RESULT_OK leaves the screen open with only the
                    // toast.
                    if (data.getStringExtra("resp_msg").toLowerCase().equals("payment successful")) {

                        strJsonRes = data.getStringExtra("data_recieved");

                        // Uses the same base as the first call but with "18/202/". The URL is
                        // rebuilt here because the stored copy was already space-encoded and
                        // pointed at the other call.
                        url = Utility.getAPI(1, FPActivity.this) + Sub_Splash_Screen.app_method + "18/202/" +
                                ApplicationPreferences.getValue("db_name", FPActivity.this) + "/" +
                                ApplicationPreferences.getValue("User_id", FPActivity.this);
                        new getSuccessDt().execute();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    System.out.println("returned message on cancelled " + data.getStringExtra("resp_msg"));
                    System.out.println("returned code on cancelled " + data.getStringExtra("resp_code"));
                    Toast.makeText(getApplicationContext(), data.getStringExtra("resp_msg").toString(), Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        }
    }

    /**
     * Signs the string with SHA512withRSA using the private key loaded from key and returns the
     * signature as hex. Any exception, including one from a bad or unloadable key, gives null
     * instead.
     */
    private String getSignedMsg(String sb) {
        try {
            PrivateKey priv = loadPrivateKey(key);
            String algorithm = "SHA512withRSA";
            Signature sig = Signature.getInstance(algorithm);
            sig.initSign(priv);
            System.out.println("TEST3");
            sig.update(sb.getBytes());
            byte[] signedSB = sig.sign();
            return bytesToHexString(signedSB);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects key64 as Base64 of a PKCS#8-encoded RSA private key. An unknown algorithm or a
     * malformed key spec returns null, while invalid Base64 throws out to the caller.
     */
    private PrivateKey loadPrivateKey(String key64) throws GeneralSecurityException {
        byte[] decoded = Base64.decode(key64, Base64.NO_WRAP);

        KeyFactory rsa = null;
        try {
            rsa = KeyFactory.getInstance("RSA");
            return rsa.generatePrivate(new PKCS8EncodedKeySpec(decoded));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reports a successful payment to the server. If the server answers success "true", it opens
     * StatusActivity with the invoice, amount and status taken from the payment screen's JSON.
     */
    class getSuccessDt extends AsyncTask<Void, Void, Void> {
        ProgressDialog dialog2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(FPActivity.this);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            // Making a request to url and getting response
            url = url.replaceAll(" ", "%20");
            jsonresponse = "";
            jsonresponse = sh.makeServiceCall(url, 1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                dialog2.cancel();
                // An empty response, or a success value other than "true", leaves the screen open
                // with no message; a JSON parse failure is swallowed the same way.
                if (!jsonresponse.equals("")) {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {

                        Intent inIntent = new Intent(getApplicationContext(), StatusActivity.class);
                        inIntent.putExtra("transStatus", "success");
                        JSONObject jsonObject = new JSONObject(strJsonRes);

                        // Joins invoice, amount and status with commas: invoice "12#5000", amount
                        // "100" and status "ok" give "12#5000,100,ok".
                        inIntent.putExtra("data1", jsonObject.getString("invoice") + "," +
                                jsonObject.getString("amount") + "," +
                                jsonObject.getString("status"));
                        startActivity(inIntent);
                        finish();
                    }

                }
            } catch (JSONException e) {
            }
        }
    }
    /**
     * Fetches merchant settings, then builds and launches the payment request. Only the first Form
     * entry and its first qt entry are read; an empty Form array does nothing.
     */
    class getPayDt extends AsyncTask<Void, Void, Void> {
        ProgressDialog dialog2;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog2 = new ProgressDialog(FPActivity.this);
            dialog2.setMessage("Loading Data....");
            dialog2.setCancelable(false);
            dialog2.show();
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {
            // Making a request to url and getting response
            url = url.replaceAll(" ", "%20");
            jsonresponse = "";
            jsonresponse = sh.makeServiceCall(url, 1);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                dialog2.cancel();
                if (!jsonresponse.equals("")) {
                    JSONObject jsonObj = new JSONObject(jsonresponse);
                    if (jsonObj.getString("success").equalsIgnoreCase("true")) {
                        JSONArray product = jsonObj.getJSONArray("Form");

                        if (product.length() > 0) {
                            JSONObject c = product.getJSONObject(0);
                            JSONArray quotation_array = c.getJSONArray("qt");
                            final JSONObject quotation_object = quotation_array.getJSONObject(0);

                            mid = quotation_object.getString("id");
                            apiKey = quotation_object.getString("apikey");
                            key = quotation_object.getString("key");

                            Intent intent = new Intent(FPActivity.this, fonePaisaPG.class);
                            JSONObject jObj_final_page = new JSONObject();

                            try {
                                jObj_final_page.put("id", mid);
                                jObj_final_page.put("merchant_id", mid);
                                jObj_final_page.put("merchant_display", "fonepaisa");
                                // Appending the current time in milliseconds to the order id, as
                                // in "12#5000", gives each launch its own invoice even when the
                                // same order is paid again.
                                jObj_final_page.put("invoice", order_id + "#" + System.currentTimeMillis());
                                jObj_final_page.put("mobile_no", number);
                                jObj_final_page.put("email", ApplicationPreferences.getValue("user_email", "", FPActivity.this));
                                jObj_final_page.put("invoice_amt", amount);
                                jObj_final_page.put("note", "");
                                jObj_final_page.put("payment_types", "");
                                jObj_final_page.put("addnl_info", "");



                                // The signed text is the API key, id, merchant id, invoice and
                                // amount, each followed by "#". For example, apiKey "A", id "M",
                                // invoice "12#5000" and amount "100" give "A#M#M#12#5000#100#".
                                String sb = apiKey + "#" +
                                        jObj_final_page.getString("id") + "#" +
                                        jObj_final_page.getString("merchant_id") + "#" +
                                        jObj_final_page.getString("invoice") + "#" +
                                        jObj_final_page.getString("invoice_amt") + "#";

                                // This must come after the fields above are set, because sb is
                                // built from them, and after key was filled from the response.
                                jObj_final_page.put("sign", getSignedMsg(sb));

                                jObj_final_page.put("Environment", "Prod");
                                intent.putExtra("data", jObj_final_page.toString());
                                // The whole request travels as one JSON string in the "data"
                                // extra; the result returns to onActivityResult with
                                // FONEPAISAPG_RET_CODE.
                                startActivityForResult(intent, FONEPAISAPG_RET_CODE);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                }
            } catch (JSONException e) {
            }
        }
    }
}
