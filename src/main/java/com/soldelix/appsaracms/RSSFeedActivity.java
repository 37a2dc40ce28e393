/*
 * Fetches an RSS feed on a background task, parses its items into string maps and shows one list
 * row per item. onCreate reads the feed URL and sets up the row tap. GetRssFeed shows a blocking
 * progress dialog, then downloads and parses through parseItems off the main thread. Back on the
 * main thread it stores the result in items and binds it to the list. The click listener and the
 * adapter both use the items field, so a tapped position indexes the same list the row was drawn
 * from.
 */
package com.soldelix.appsaracms;

import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the items of the RSS feed at the "URL_RSS" extra; a tap opens the item's link in the
 * browser.
 */
public class RSSFeedActivity extends Base_Activity {

    ListView list_rss;
    ProgressDialog pDialog;
    String url_rss = "";
    /**
     * Empty until a fetch succeeds, so taps only ever index a list that has rows.
     */
    ArrayList<HashMap<String, String>> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rss_feed);

        list_rss = (ListView) findViewById(R.id.list_rss);
        url_rss = getIntent().getStringExtra("URL_RSS");

        list_rss.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An item with no link element gives null here; null and empty links do nothing.
                String link = items.get(position).get("link");
                if (link != null && !link.equals("")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (isNetworkAvailable()) {
            new GetRssFeed().execute();
        } else {
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * The &lt;item&gt; elements of the feed, each as title, link, description (as plain text) and
     * pubDate.
     */
    static ArrayList<HashMap<String, String>> parseItems(String xml) throws Exception {
        ArrayList<HashMap<String, String>> result = new ArrayList<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        // Non-null only between an item's start and end tags, so channel-level title, link and
        // description elements outside any item are skipped.
        HashMap<String, String> item = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG) {
                // Case is ignored for item, but the four field names must match exactly, so Title
                // or PUBDATE is not stored.
                if (name.equalsIgnoreCase("item")) {
                    item = new HashMap<>();
                } else if (item != null && (name.equals("title") || name.equals("link")
                        || name.equals("description") || name.equals("pubDate"))) {
                    // nextText reads the element's text and leaves the parser on its end tag,
                    // which next() at the bottom steps past; for <title> News </title> the map
                    // gets title = News.
                    String text = parser.nextText().trim();
                    if (name.equals("description")) {
                        text = Html.fromHtml(text).toString().trim();
                    }
                    item.put(name, text);
                }
            } else if (event == XmlPullParser.END_TAG && name.equalsIgnoreCase("item") && item != null) {
                result.add(item);
                // An item is added only when its end tag is reached; one cut off by the end of the
                // document is dropped.
                item = null;
            }
            event = parser.next();
        }
        return result;
    }

    private class GetRssFeed extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(RSSFeedActivity.this);
            pDialog.setMessage(getString(R.string.plzwait));
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... voids) {
            try {
                // Only spaces in the configured URL are escaped before the call.
                String xml = new ServiceHandler().makeServiceCall(url_rss.replaceAll(" ", "%20"), 1);
                if (xml != null) {
                    return parseItems(xml);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Null means a failed download or a parse error; an empty feed instead returns an
            // empty list and shows no rows.
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> result) {
            super.onPostExecute(result);
            pDialog.dismiss();
            if (result == null) {
                toast("Please try again... ");
                return;
            }
            items = result;
            list_rss.setAdapter(new SimpleAdapter(RSSFeedActivity.this, items, R.layout.listview_rss_item,
                    new String[]{"title", "pubDate", "description"},
                    new int[]{R.id.txt_rss_title, R.id.txt_rss_date, R.id.txt_rss_description}));
        }
    }
}
