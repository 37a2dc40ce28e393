/*
 * Shows a web page passed in the arguments inside a WebView, with a blocking progress dialog until
 * the first page finishes. bindid reads the page URL and a back label, sets the host's shared
 * title and back arrow, and loads the page only if the network is available. Links tapped inside
 * the page are loaded in the same view, and links ending in ".pdf" are also handed to an outside
 * viewer. onDestroy restores the host's title, menu icon and drawer toggle.
 */
package Fragments;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

public class Our_Webview_Fragment extends Fragment_Base_Fragment implements View.OnClickListener {

    WebView webview;
    View view;
    private ProgressDialog dialogs;
    ServiceHandler sh;
    String web_site = "";
    /**
     * Label from the "back" argument, shown as the host title while this page is open.
     */
    String back;
    private ProgressDialog progressBar;


    public Our_Webview_Fragment() {
    }

    /**
     * Not read or written by any method in this class.
     */
    int flag = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.contact_us_fragment, null);
        bindid(view);
        return view;
    }

    private void bindid(View view) {
        sh = new ServiceHandler();

        // Without arguments both values keep their defaults. web_site stays "" and is still passed
        // to loadUrl when the network is available.
        Bundle bundle = getArguments();
        if (bundle != null) {
            back = bundle.getString("back", "");
            web_site = bundle.getString("post_content", "");
        }

        webview = (WebView) view.findViewById(R.id.webview_contact_us);

        // Reads the "HomePageDesign" preference with "" as its default. Both branches set the same
        // title, back arrow and back handler.
        if (ApplicationPreferences.getValue("HomePageDesign", "", getActivity()).equalsIgnoreCase("3")) {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_arrow_key, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_arrow_key));
            }

            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_Dynamic_Home.ManageBackstack();
                }
            });
        } else {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(back);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_arrow_key, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_arrow_key));
            }

            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_Dynamic_Home.ManageBackstack();
                }
            });
        }

        if (isNetworkAvailable()) {
            // Created only on the online path, so the dismiss in onPageFinished always has a
            // dialog to close.
            dialogs = new ProgressDialog(getActivity());
            dialogs.setMessage("Loading Data....");
            dialogs.setCancelable(false);
            dialogs.show();
            webview.loadUrl(web_site);
            WebSettings webSettings = webview.getSettings();
            // These settings are applied right after loadUrl is called, while the page is still
            // loading, and they affect that page and any page loaded afterwards.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webview.setWebViewClient(new WebViewClient() {
                // Returning true means the WebView does not load the link itself, so the explicit
                // loadUrl above is what keeps navigation inside this view.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    // For a link such as ".../guide.pdf", the WebView starts loading it and an
                    // ACTION_VIEW intent also opens it in another app. startActivity throws
                    // ActivityNotFoundException if no app can handle it.
                    if (url.endsWith(".pdf")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else {
                        return true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Also called for each later page, when the dialog is already dismissed.
                    dialogs.dismiss();
                }
            });
        } else {

            // When offline, the page is never loaded and no progress dialog is shown.
            toast(getString(R.string.nointernet));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Whatever value is stored, the host gets its app-name title, menu icon and drawer toggle
        // back.
        if (ApplicationPreferences.getValue("HomePageDesign", "", getActivity()).equalsIgnoreCase("3")) {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_menu_icon, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_menu_icon));
            }
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                }
            });
        } else {
            MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_menu_icon, getActivity().getApplicationContext().getTheme()));
            } else {
                MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable
                        .left_menu_icon));
            }
            MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
                }
            });
        }


    }


}
