/*
 * Pager adapter for an image banner. Each page is inflated and its image is loaded with Glide from
 * the "images" entry of the matching IMAGES map. The first meta record sets the padding, the fit
 * and an optional HTML hover overlay. Tapping an image either opens a gallery of the data records'
 * image URLs or hands the page's record to DesignLayoutIdCall for navigation. The lists are
 * matched by index: the page count comes from IMAGES, and data is read at the same positions.
 */
package LorsaTo;

import Healper.ApplicationPreferences;
import Healper.ServiceHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.soldelix.appsaracms.GalleryActivity;
import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SlidingImage_Adapter extends PagerAdapter {

    int flag = 0;

    ServiceHandler sh;
    AsyncTask<Void, Void, Void> task;

    private LayoutInflater inflater;

    HashMap<String, String> resultp = new HashMap<String, String>();
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    ArrayList<HashMap<String, String>> IMAGES = new ArrayList<HashMap<String, String>>();
    private Context context;
    ProgressDialog pDialog;
    String url3, url4, url5, url6, url7, browser, audio, youtube, pdff;
    String jsonresponse_adio, jsonresponse_browser, jsonresponse_call, jsonresponse_youtbu, jsonresponse_pdf, CALL;


    /**
     * instantiateItem reads data_meta at index 0 and data at each page position, so data_meta must
     * be non-empty and data at least as long as IMAGES.
     */
    public SlidingImage_Adapter(Context context, ArrayList<HashMap<String, String>> IMAGES, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = data_meta;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem returned as the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        // The page is inflated unattached and added to the container by hand further down.
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        // resultp is overwritten for each page and used only for the Glide load below.
        resultp = IMAGES.get(position);
        ImageView imageView = (ImageView) imageLayout
                .findViewById(com.adeel.library.R.id.image);

        WebView hover_view = (WebView) imageLayout.findViewById(R.id.title_ht_hover_banner_above);

        try {

            // Padding is in pixels and defaults to 0; a value of "8" gives 8 on every side. A
            // non-numeric value throws before setPadding, and the exception is caught, so the
            // padding stays as inflated.
            int pd = 0;
            if (data_meta.get(0).getMeta_padding() != null && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("")) {
                pd = Integer.valueOf(data_meta.get(0).getMeta_padding());
            }
            imageView.setPadding(pd, pd, pd, pd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only "yes", in any case, stretches the image with FIT_XY. Any other value keeps the
        // layout's scale type.
        if (data_meta.get(0).getMeta_imagefit() != null && !data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("null") && data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("yes")) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }


        // The overlay is shown only when showhover is "yes" and a background colour is set. With
        // "yes" but no colour, the visibility is left as the layout sets it.
        if (data_meta.get(0).getShowhover() != null && !data_meta.get(0).getShowhover().equalsIgnoreCase("null") && data_meta.get(0).getShowhover().equalsIgnoreCase("yes")) {
            if (data_meta.get(0).getHoverbgcolor() != null && !data_meta.get(0).getHoverbgcolor().equalsIgnoreCase("null") && !data_meta.get(0).getHoverbgcolor().equalsIgnoreCase("")) {

                hover_view.setVisibility(View.VISIBLE);
                String mine_data = data.get(position).getHoverhtml();
                // The HTML is loaded with an empty base URL and a UTF-8 encoding.
                hover_view.loadDataWithBaseURL("", mine_data, "text/html", "UTF-8", "");
                // Color.parseColor throws on an unrecognised string; the background is then left as it was.
                try {
                    hover_view.setBackgroundColor(Color.parseColor(data_meta.get(0).getHoverbgcolor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        } else {
            hover_view.setVisibility(View.GONE);
        }

        Glide.with(context).load(resultp.get("images")).into(imageView);

        // Inserted at index 0 of the container.
        view.addView(imageLayout, 0);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With zoom "yes", the gallery gets the image URLs of the first getCount()
                    // data records, so its length equals IMAGES.size(). Any exception in this
                    // handler, such as a short data list, is caught and printed.
                    if (data_meta.get(0).getZoom() != null && data_meta.get(0).getZoom().equalsIgnoreCase("yes")) {

                        ArrayList<String> images = new ArrayList<>();
                        images.clear();
                        for (int in = 0; in < getCount(); in++) {
                            images.add(data.get(in).getImage_url());
                        }

                        Intent intent = new Intent(context, GalleryActivity.class);
                        intent.putStringArrayListExtra("images", images);
                        context.startActivity(intent);

                    } else {
                        // The saved app name, default "", is passed for two arguments, together
                        // with the tapped record's layout id, content type fields and APPCFIELD1.
                        String appName = ApplicationPreferences.getValue("AppName", "", context);
                        DesignLayoutIdCall.PageCall_New(context, data.get(position).getDesign_layout_id(), data.get(position).getContent_type_id(),
                                data.get(position).getContent_type_value(), "", appName, appName, false, data.get(position).getAPPCFIELD1(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches its key only if it is the same view that instantiateItem returned.
        return view.equals(object);
    }

    /**
     * True only when there is an active network that is connected or connecting; a
     * SecurityException gives false.
     */
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }

    /**
     * Nothing is saved and restoring does nothing, so pages are always rebuilt from the adapter's
     * lists.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }


}
