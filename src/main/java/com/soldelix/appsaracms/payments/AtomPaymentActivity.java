/*
 * Hands a payment off to the payment SDK's PayActivity and reacts to its result. onCreate takes
 * the amount and order id from the launching intent and the customer's name, email and mobile from
 * saved preferences. It packs them with fixed merchant settings into one intent and starts
 * PayActivity for request code 1. onActivityResult then logs the returned key and value arrays,
 * opens the dynamic home screen, shows the returned status and closes this screen.
 */
package com.soldelix.appsaracms.payments;

import Healper.ApplicationPreferences;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.soldelix.appsaracms.R;
import com.atom.mobilepaymentsdk.PayActivity;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;

public class AtomPaymentActivity extends AppCompatActivity {
    TextView txt_card,txt_net_banking;
    /**
     * These defaults are kept when the launching intent carries no extras, because the lookup then
     * throws and the exception is caught.
     */
    String amount="0",order_id="0";
    /**
     * These customer defaults survive only if reading preferences throws before a field is
     * assigned; otherwise the stored value, possibly empty, replaces them.
     */
    String user_name="Test Customer",email_id="customer@mail.example",mobile_no="0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atom_payment);
        txt_net_banking=(TextView) findViewById(R.id.txt_net_banking);
        txt_card=(TextView) findViewById(R.id.txt_card);

        try {
            amount=getIntent().getExtras().getString("AMOUNT","0");
            order_id=getIntent().getExtras().getString("ORDER_ID","0");
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            user_name=ApplicationPreferences.getValue("user_full_name", "", AtomPaymentActivity.this);
            email_id=ApplicationPreferences.getValue("user_email", "", AtomPaymentActivity.this);
            mobile_no=ApplicationPreferences.getValue("user_mobile","",AtomPaymentActivity.this);

        }catch (Exception e){
            e.printStackTrace();
        }

        Intent intent = new Intent(AtomPaymentActivity.this, PayActivity.class);
        //mandatory parameters
        intent.putExtra("merchantId", "MERCHANT_ID_PLACEHOLDER");        //merchant id
        intent.putExtra("txnscamt", "0");
        intent.putExtra("loginid", "MERCHANT_ID_PLACEHOLDER");           //Login id is same as merchant id
        intent.putExtra("password", "PASSWORD_PLACEHOLDER");          //password
        intent.putExtra("prodid", "AYU");         //product id
        intent.putExtra("txncurr", "INR");        // txncurr
        intent.putExtra("clientcode", "001");
        intent.putExtra("custacc", "CUSTOMER_ACCOUNT_PLACEHOLDER");    //customer account
        // Amount and transaction id go through as the strings received, without parsing; a missing
        // extra sends "0".
        intent.putExtra("amt", amount);                  //amount
        intent.putExtra("txnid", order_id);                  //transaction id
        // Locale.US keeps the timestamp's digits Western whatever the device locale is. The
        // pattern gives day, month, year, then a 24-hour time.
        intent.putExtra("date", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(new Date()));
        intent.putExtra("discriminator", "ALL");
        intent.putExtra("signature_request", "SIGNATURE_REQUEST_PLACEHOLDER");    //Signature request
        intent.putExtra("signature_response", "SIGNATURE_RESPONSE_PLACEHOLDER");      //Signature response
        //optional parameters...!
        intent.putExtra("ru", "https://payment.atomtech.in/mobilesdk/param");

        //optional customer details
        intent.putExtra("customerName",user_name);
        intent.putExtra("customerEmailID",email_id );
        intent.putExtra("customerMobileNo",mobile_no );
        intent.putExtra("billingAddress","Mumbai");
        intent.putExtra("optionalUdf9","OPTIONAL DATA 1");

        // Request code 1 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            if (data != null) {
                String status = data.getStringExtra("status");

                // The two arrays are read as parallel lists: index x in one pairs with index x in
                // the other, so the value array must be at least as long as the key array.
                String getResKey[] = data.getStringArrayExtra("responseKeyArray");
                String getResValue[] = data.getStringArrayExtra("responseValueArray");
                if (getResKey != null && getResValue != null) {
                    for (int x = 0; x < getResKey.length; x++) {
                        Log.e("ddddd==>",getResKey[x] + " resValue"+getResValue[x]);
                        System.out.println("  sssssssss===> " + x + " resKey : "+ getResKey[x] + " resValue : "+ getResValue[x] );
                    }
                    try {
                        // This screen holds no page container, so the home page opens in a new home
                        // screen, as StatusActivity does.
                        startActivity(new Intent(AtomPaymentActivity.this, MainActivity_Dynamic_Home.class));

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                // The status toast shows even when the response arrays were missing; only the
                // home-screen launch depends on them.
                Toast.makeText(AtomPaymentActivity.this,status, Toast.LENGTH_LONG).show();

                Toast.makeText(AtomPaymentActivity.this,"Ok   tester",Toast.LENGTH_LONG).show();
            }
            // This runs for request code 1 whether or not data came back, so a cancelled payment
            // also closes this screen.
            finish();
        }
    }
}
