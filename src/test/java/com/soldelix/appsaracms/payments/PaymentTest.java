/*
 * Robolectric tests of the payment screens against the backend started once per class. The buy-now
 * path runs InitialActivity, then WebViewActivity, then StatusActivity, and the fonePaisa path
 * runs FPActivity with the fonePaisaPG activity. The Browser shadow replaces every WebView. Its
 * postUrl makes a real HTTP POST and keeps the answered page's body, and its loadUrl hands that
 * body to the page's HTMLOUT interface when the extraction script is loaded. The next() helper
 * takes each started intent off Robolectric's queue, checks its target class and builds the
 * activity from it, so the steps are checked in the order the app starts them.
 */
package com.soldelix.appsaracms.payments;

import static com.soldelix.appsaracms.HomeTest.find;
import static com.soldelix.appsaracms.HomeTest.home;
import static com.soldelix.appsaracms.HomeTest.settle;
import static com.soldelix.appsaracms.HomeTest.tapRow;
import static com.soldelix.appsaracms.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import fonepaisa.com.fonepaisapg_sdk.fonePaisaPG;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Registering Browser here puts every WebView these tests create on the shadow below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaymentTest.Browser.class)
public class PaymentTest {

    /**
     * Robolectric's WebView loads nothing: this is the test's browser engine. It posts what the page
     * posts, follows the server's redirect, tells the page's client the page finished, and runs the
     * page's one script, which hands document.body.innerHTML to the HTMLOUT interface.
     */
    @Implements(WebView.class)
    public static class Browser extends ShadowWebView {
        /**
         * The WebView this shadow belongs to, passed as the view argument to the client's
         * onPageFinished.
         */
        @RealObject
        WebView real;
        /**
         * Inner HTML of the last posted page's body. It stays "" until postUrl runs, so a script
         * call before any post hands an empty string to processHTML.
         */
        String body = "";

        /**
         * Sends postData as the request body (setDoOutput turns the request into a POST) and reads
         * the whole answer. It needs a WebViewClient already set on the view, because
         * getWebViewClient() is called on the result without a null check.
         */
        @Implementation
        protected void postUrl(String url, byte[] postData) throws Exception {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(postData);
            InputStream in = c.getInputStream();
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                page.write(b);
            }
            String html = page.toString("UTF-8");
            // The +6 skips the length of "<body>". For "<html><body>paid</body></html>" the start
            // is 6 + 6 = 12 and the end is 16, giving "paid". The answer must contain a plain
            // "<body>" and "</body>".
            body = html.substring(html.indexOf("<body>") + 6, html.indexOf("</body>"));
            // After the answer is read, getURL() gives the URL HttpURLConnection ended on after
            // following redirects, so the client sees the final page's address.
            getWebViewClient().onPageFinished(real, c.getURL().toString());
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Only this exact script string is intercepted. Every other URL goes to
            // ShadowWebView's own loadUrl, which records it and loads nothing.
            if (!url.equals("javascript:window.HTMLOUT.processHTML(document.body.innerHTML);")) {
                super.loadUrl(url);
                return;
            }
            try {
                // The object the page registered with addJavascriptInterface under "HTMLOUT". If
                // nothing is registered, the NullPointerException from the next line is caught and
                // rethrown below.
                Object js = getJavascriptInterface("HTMLOUT");
                Method processHTML = js.getClass().getMethod("processHTML", String.class);
                // getMethod finds only public methods, but the interface's class may not be
                // public. Without setAccessible, invoke could fail with IllegalAccessException.
                processHTML.setAccessible(true);
                processHTML.invoke(js, body);
            } catch (Exception e) {
                // loadUrl cannot throw checked exceptions, so any reflective failure is wrapped to
                // fail the test.
                throw new RuntimeException(e);
            }
        }
    }

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    /** The next activity started by from, built and settled. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // This call removes the intent from the queue, so the next call sees the following start.
        // If nothing was started it returns null, and getComponent then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the same intent so it receives the extras the app put on it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** "Buy now" of a product (31): its order id, the payment page, which answers unpaid, and a failed status. */
    @Test
    public void payingThroughThePaymentPageEndsUnpaid() throws Exception {
        MainActivity_Dynamic_Home home = home();
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "Products"));
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "Notebook - 50"));
        find(top(home), "Buy now (50)").performClick();

        InitialActivity order = next(home, InitialActivity.class);
        // The intent is only peeked, not removed, so next(order, WebViewActivity.class) below
        // still finds it. That lets its extras be checked first.
        Intent page = shadowOf(order).peekNextStartedActivity();
        assertTrue(page.getStringExtra("order_id").startsWith("ORD"));
        assertEquals("50", page.getStringExtra("amount"));
        // The inner next() builds the WebViewActivity, whose page goes through Browser; the outer
        // one builds the StatusActivity that page starts.
        StatusActivity status = next(next(order, WebViewActivity.class), StatusActivity.class);
        assertTrue(shown(status, R.id.txt_payment_failure));
        assertFalse(shown(status, R.id.txt_payment_success));
        // For an unpaid answer the test expects tracking id and bank ref of 0 and the status
        // Failure, shown under the generated order id.
        assertEquals("Order id:- " + page.getStringExtra("order_id") + "\nTracking id:- 0\nBank ref no:- 0\nOrder Status:- Failure",
                ((TextView) status.findViewById(R.id.textView1)).getText().toString());
    }

    /** Only a test makes the payment page answer paid: StatusActivity then shows success. */
    @Test
    public void aPaidAnswerShowsSuccess() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // Asks the backend to answer the next payment as paid, so this must run before the order
        // below is built.
        backend.Backend.payNextPayment();
        // Starts InitialActivity straight from these extras instead of tapping through the home
        // pages.
        Intent buy = new Intent(home, InitialActivity.class).putExtra("CONT_ID", "18").putExtra("CONT_VALUE", "5007")
                .putExtra("APPF1_PID", "4").putExtra("APPF2_PRICE", "250").putExtra("APPF3_QTY", "1");
        InitialActivity order = Robolectric.buildActivity(InitialActivity.class, buy).setup().get();
        settle();
        StatusActivity status = next(next(order, WebViewActivity.class), StatusActivity.class);
        assertTrue(shown(status, R.id.txt_payment_success));
        assertFalse(shown(status, R.id.txt_payment_failure));
        assertTrue(((TextView) status.findViewById(R.id.textView1)).getText().toString().endsWith("Order Status:- Success"));
    }

    /** fonePaisa (35) for an order: FPActivity after fonePaisaPG answered it. */
    private static FPActivity fonePaisa(boolean checkRequest) throws Exception {
        MainActivity_Dynamic_Home home = home();
        Intent pay = new Intent(home, FPActivity.class).putExtra("amount", "120.00").putExtra("order_id", "ORD1001")
                .putExtra("name", "Guest").putExtra("number", "9000000001");
        FPActivity fp = Robolectric.buildActivity(FPActivity.class, pay).setup().get();
        settle();
        // The request FPActivity started for a result, later handed to the gateway and used to
        // deliver its answer.
        ShadowActivity.IntentForResult request = shadowOf(fp).getNextStartedActivityForResult();
        // A start for result is also recorded among the plain starts. Draining that copy keeps it
        // from being mistaken for a later screen by next() or the assertNull in
        // fonePaisaAnswersUnpaid.
        shadowOf(fp).getNextStartedActivity();
        if (checkRequest) {
            // Merchant settings and key from 18/7474, the request signed with that key.
            JSONObject sent = new JSONObject(request.intent.getStringExtra("data"));
            assertEquals("FP-TEST-MERCHANT", sent.getString("merchant_id"));
            assertEquals("120.00", sent.getString("invoice_amt"));
            assertTrue(sent.getString("invoice").startsWith("ORD1001#"));
            // Only the signature's length is checked, not its content.
            assertEquals(512, sent.getString("sign").length());
        }
        // The gateway activity is run on the exact request intent so that setup() produces its
        // result code and result intent.
        fonePaisaPG gateway = Robolectric.buildActivity(fonePaisaPG.class, request.intent).setup().get();
        // Delivers the gateway's result to FPActivity as if the gateway had finished. Matching on
        // request.intent ties it to the recorded request.
        shadowOf(fp).receiveResult(request.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        settle();
        return fp;
    }

    @Test
    public void fonePaisaAnswersUnpaid() throws Exception {
        FPActivity fp = fonePaisa(true);
        // The test expects an unpaid answer to end in an "unpaid" toast and a finished screen,
        // with no status screen started.
        assertEquals("unpaid", ShadowToast.getTextOfLatestToast());
        assertTrue(fp.isFinishing());
        assertNull(shadowOf(fp).getNextStartedActivity());
    }

    /** Backing out of the gateway gives a cancelled result with no data: the screen just closes. */
    @Test
    public void aCancelledFonePaisaPaymentCloses() throws Exception {
        // No name or number extras are given, and the gateway is never built; only its cancelled,
        // data-less result is delivered.
        Intent pay = new Intent(home(), FPActivity.class).putExtra("amount", "120.00").putExtra("order_id", "ORD1001");
        FPActivity fp = Robolectric.buildActivity(FPActivity.class, pay).setup().get();
        settle();
        shadowOf(fp).receiveResult(shadowOf(fp).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(fp.isFinishing());
    }

    /** A status screen given no payment answer counts it as failed, never as paid. */
    @Test
    public void aMissingPaymentAnswerShowsFailure() {
        // An empty intent carries no payment extras at all.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, new Intent()).setup().get();
        assertTrue(shown(status, R.id.txt_payment_failure));
        assertFalse(shown(status, R.id.txt_payment_success));
    }

    /** A paid fonePaisa answer is recorded with 18/202 and StatusActivity shows the invoice. */
    @Test
    public void aPaidFonePaisaAnswerShowsSuccess() throws Exception {
        // Sets the gateway's next result, so it has to happen before fonePaisa() builds the
        // gateway.
        fonePaisaPG.setNextResult(Activity.RESULT_OK, "Payment Successful", "0",
                "{\"invoice\":\"ORD1001#1\",\"amount\":\"120.00\",\"status\":\"S\"}");
        StatusActivity status = next(fonePaisa(false), StatusActivity.class);
        assertTrue(shown(status, R.id.txt_payment_success));
        assertFalse(shown(status, R.id.txt_payment_failure));
        // For a fonePaisa answer, the status text is built from the invoice and amount of the JSON
        // given above.
        assertEquals("Order id:- ORD1001#1\nAmount:- 120.00", ((TextView) status.findViewById(R.id.textView1)).getText().toString());
    }
}
