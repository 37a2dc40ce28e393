// Stand-in for the Atom mobile payment SDK (com.atom.mobilepaymentsdk), which no registry serves:
// only the members this app uses. There is no billing service behind it: on create it answers its
// caller "unpaid" (RESULT_CANCELED, status "unpaid", response keys status/txnid/amt with the
// request's values) and finishes. Only a test may make the next answer differ, through
// setNextResult, which nothing in the app calls.
package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static Integer nextResultCode;
    private static String nextStatus;
    private static String[] nextResponseKeys;
    private static String[] nextResponseValues;

    /** For tests: the answer of the next PayActivity only. */
    public static synchronized void setNextResult(int resultCode, String status, String[] responseKeys,
                                                  String[] responseValues) {
        nextResultCode = resultCode;
        nextStatus = status;
        nextResponseKeys = responseKeys;
        nextResponseValues = responseValues;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int resultCode = RESULT_CANCELED;
        String status = "unpaid";
        String[] keys = {"status", "txnid", "amt"};
        String[] values = {status, request.getStringExtra("txnid"), request.getStringExtra("amt")};
        synchronized (PayActivity.class) {
            if (nextResultCode != null) {
                resultCode = nextResultCode;
                status = nextStatus;
                keys = nextResponseKeys;
                values = nextResponseValues;
                nextResultCode = null;
            }
        }
        Intent answer = new Intent();
        answer.putExtra("status", status);
        answer.putExtra("responseKeyArray", keys);
        answer.putExtra("responseValueArray", values);
        setResult(resultCode, answer);
        finish();
    }
}
