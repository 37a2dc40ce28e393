// Stand-in for the fonePaisa payment SDK (fonepaisa.com.fonepaisapg_sdk), which no registry
// serves: only the members this app uses. There is no billing service behind it: on create it
// answers its caller "unpaid" (RESULT_CANCELED, resp_msg and resp_code "unpaid", data_sent the
// request's "data" extra, data_recieved empty) and finishes. Only a test may make the next answer
// differ, through setNextResult, which nothing in the app calls.
package fonepaisa.com.fonepaisapg_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class fonePaisaPG extends Activity {

    private static Integer nextResultCode;
    private static String nextRespMsg;
    private static String nextRespCode;
    private static String nextDataReceived;

    /** For tests: the answer of the next fonePaisaPG only. */
    public static synchronized void setNextResult(int resultCode, String respMsg, String respCode,
                                                  String dataReceived) {
        nextResultCode = resultCode;
        nextRespMsg = respMsg;
        nextRespCode = respCode;
        nextDataReceived = dataReceived;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resultCode = RESULT_CANCELED;
        String respMsg = "unpaid";
        String respCode = "unpaid";
        String dataReceived = "";
        synchronized (fonePaisaPG.class) {
            if (nextResultCode != null) {
                resultCode = nextResultCode;
                respMsg = nextRespMsg;
                respCode = nextRespCode;
                dataReceived = nextDataReceived;
                nextResultCode = null;
            }
        }
        Intent answer = new Intent();
        answer.putExtra("resp_msg", respMsg);
        answer.putExtra("resp_code", respCode);
        answer.putExtra("data_sent", getIntent().getStringExtra("data"));
        answer.putExtra("data_recieved", dataReceived);
        setResult(resultCode, answer);
        finish();
    }
}
