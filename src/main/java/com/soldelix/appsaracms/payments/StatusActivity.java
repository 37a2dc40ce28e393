/*
 * Shows the result of a payment. onCreate reads a "transStatus" message and an optional "data1"
 * extra. It takes order id, tracking id, bank reference and status from the first four lines of
 * the message after HTML conversion, then picks whether the success or failure views show. A
 * non-empty "data1" can replace the summary text and force the failure views. The home link opens
 * the home screen and closes both this screen and the activity held in Utility.CONTEXT.
 */
package com.soldelix.appsaracms.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import utility.Utility;

public class StatusActivity extends Activity {

    /**
     * Stays "" when extras are absent, so the later non-empty check skips the "data1" branch.
     */
    String data = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        Intent intent = getIntent();
        TextView textView = (TextView) findViewById(R.id.textView1);
        TextView textNotice = (TextView) findViewById(R.id.txt_payment_confirmed);
        ImageView imgSuc = (ImageView) findViewById(R.id.img_success);
        TextView txt_pays_con = (TextView) findViewById(R.id.txt_payment_success_con);
        TextView txt_pays = (TextView) findViewById(R.id.txt_payment_success);
        TextView txt_thankyou = (TextView) findViewById(R.id.txt_payment_success_thankyou);
        TextView txt_go_to_home = (TextView) findViewById(R.id.txt_go_to_home);

        TextView txtFailure = (TextView) findViewById(R.id.txt_payment_failure);
        ImageView imgFailure = (ImageView) findViewById(R.id.img_failure);
        // Receive data
        String message = intent.getStringExtra("transStatus");
        try {
            data = getIntent().getExtras().getString("data1", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Parse the "key=value" lines of the status message

        String orderId = "";
        try {
            // Each field keeps only the text between the first and second "=" on its line:
            // "order_id=123" gives "123", and "a=b=c" gives "b". A message with too few lines, or
            // a line without "=", throws here. The exception is caught and the field stays "".
            orderId = Html.fromHtml(message).toString().split("\n")[0].split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        String trackingId = "";
        try {
            trackingId = Html.fromHtml(message).toString().split("\n")[1].split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        String bankRefNo = "";
        try {
            bankRefNo = Html.fromHtml(message).toString().split("\n")[2].split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }

        String status = "";
        try {
            status = Html.fromHtml(message).toString().split("\n")[3].split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null "transStatus" counts as a failure.
        if (message == null || !message.toLowerCase().contains("success")) {
            imgFailure.setVisibility(View.VISIBLE);
            txtFailure.setVisibility(View.VISIBLE);
            textNotice.setVisibility(View.GONE);
            imgSuc.setVisibility(View.GONE);
            txt_pays_con.setVisibility(View.GONE);
            txt_pays.setVisibility(View.GONE);
            txt_thankyou.setVisibility(View.GONE);
        }
        //Show Data
        textView.setText("Order id:- " + orderId + "\nTracking id:- " + trackingId +
                "\nBank ref no:- " + bankRefNo + "\nOrder Status:- " + status);
        try {
            // "data1" is read as "orderId,amount,flag", for example "77,500,F", which shows the
            // failure views and "Order id:- 77" with "Amount:- 500". With fewer than three fields
            // the index throws before the text is replaced, so the summary from the message stays.
            if (!data.equals("")) {
                if (data.split(",")[2].equalsIgnoreCase("F")) {
                    imgFailure.setVisibility(View.VISIBLE);
                    txtFailure.setVisibility(View.VISIBLE);
                    textNotice.setVisibility(View.GONE);
                    imgSuc.setVisibility(View.GONE);
                    txt_pays_con.setVisibility(View.GONE);
                    txt_pays.setVisibility(View.GONE);
                    txt_thankyou.setVisibility(View.GONE);
                }
                //Show Data
                textView.setText("Order id:- " + data.split(",")[0] + "\nAmount:- " + data.split(",")[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        txt_go_to_home .setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try {
                    startActivity(new Intent(StatusActivity.this, MainActivity_Dynamic_Home.class));
                    ((Activity)Utility.CONTEXT).finish();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

}
