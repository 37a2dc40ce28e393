/*
 * Opens a payment page inside a WebView and hands its final result back to the app. onCreate reads
 * the order extras, URL-encodes them into a form body and posts it. The WebViewClient checks each
 * finished page. Once a page lies under the redirect or cancel address, it injects script that
 * calls StatusReader with the body HTML.
 */
package com.soldelix.appsaracms.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldelix.appsaracms.R;

import java.net.URLEncoder;

import utility.Utility;

/**
 * The payment page of an order. The order's parameters are posted to the payment page of the
 * server; when the page comes back to redirect_url or cancel_url, that page's HTML
 * ("order_id=...<br>tracking_id=...<br>bank_ref_no=...<br>order_status=...") goes to
 * StatusActivity as "transStatus".
 */
public class WebViewActivity extends Activity {

    WebView web_payment;
    String access_code, merchant_id, order_id, currency, amount, redirect_url, cancel_url, rsa_key_url;
    /**
     * Read and set on the main thread only, so the status screen opens once even if several end
     * pages finish.
     */
    boolean statusSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);

        Intent intent = getIntent();
        access_code = intent.getStringExtra("access_code");
        merchant_id = intent.getStringExtra("merchant_id");
        order_id = intent.getStringExtra("order_id");
        currency = intent.getStringExtra("currency");
        amount = intent.getStringExtra("amount");
        redirect_url = intent.getStringExtra("redirect_url");
        cancel_url = intent.getStringExtra("cancel_url");
        rsa_key_url = intent.getStringExtra("rsa_key_url");

        web_payment = (WebView) findViewById(R.id.web_payment);
        web_payment.getSettings().setJavaScriptEnabled(true);
        // HTMLOUT is the name the script injected in onPageFinished calls, so the two must stay in
        // step.
        web_payment.addJavascriptInterface(new StatusReader(), "HTMLOUT");
        web_payment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Matched by prefix, so a redirect carrying a query string such as
                // redirect_url?x=1 still counts.
                if (isEnd(url, redirect_url) || isEnd(url, cancel_url)) {
                    view.loadUrl("javascript:window.HTMLOUT.processHTML(document.body.innerHTML);");
                }
            }
        });

        String params = "access_code=" + enc(access_code) + "&merchant_id=" + enc(merchant_id)
                + "&order_id=" + enc(order_id) + "&currency=" + enc(currency) + "&amount=" + enc(amount)
                + "&redirect_url=" + enc(redirect_url) + "&cancel_url=" + enc(cancel_url)
                + "&rsa_key_url=" + enc(rsa_key_url);
        // The POST target is the server base from Utility.getAPI plus the path held in the string
        // resource.
        web_payment.postUrl(Utility.getAPI(1, this) + getString(R.string.scr_payment_page_path), params.getBytes());
    }

    private static boolean isEnd(String url, String endUrl) {
        // A null or empty end address never matches; every URL starts with the empty string, so
        // without this check the first page to finish would end the payment.
        return url != null && endUrl != null && !endUrl.equals("") && url.startsWith(endUrl);
    }

    private static String enc(String value) {
        try {
            // Null extras are sent as empty values rather than the text null.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    class StatusReader {
        // Called by the page script on the WebView's script thread.
        @JavascriptInterface
        public void processHTML(final String html) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (statusSent) return;
                    statusSent = true;
                    Intent intent = new Intent(WebViewActivity.this, StatusActivity.class);
                    intent.putExtra("transStatus", html);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
}
