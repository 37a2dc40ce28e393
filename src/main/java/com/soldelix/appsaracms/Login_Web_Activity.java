package com.soldelix.appsaracms;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import utility.Utility;

/**
 * Sign-in for apps whose apptype is not 1: the server's own web sign-in page.
 */
public class Login_Web_Activity extends Base_Activity {

    WebView web_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web);

        web_login = (WebView) findViewById(R.id.web_login);
        web_login.getSettings().setJavaScriptEnabled(true);
        // Links of the sign-in page stay in this view.
        web_login.setWebViewClient(new WebViewClient());
        // Without a connection nothing is loaded and the view stays blank; only the toast is
        // shown.
        if (isNetworkAvailable()) {
            web_login.loadUrl(Utility.getAPI(1, this));
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the sign-in page's own history before it leaves this screen.
        if (web_login.canGoBack()) {
            web_login.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
