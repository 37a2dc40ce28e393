/*
 * Fills a grid in which each row stacks an HTML title, an image and a second WebView holding hover
 * HTML. The image size, padding, border, title visibility, image scale type and hover overlay are
 * all set from the first element of the second list. Each holder reads these once in its
 * constructor. The image starts as a square a given fraction of the screen width, and its height
 * can be changed by a ratio. onBindViewHolder loads each row's title HTML, hover HTML and image,
 * and puts empty content or a placeholder in place of missing values so recycled holders don't
 * show the previous row.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_HT_Image_GridView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private LayoutInflater inflater;
    private Context context;
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only index 0 is read, by each holder's constructor, so these settings hold for every row.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    // create constructor to initialize context and data
    public Adapter_HT_Image_GridView_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context =activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = data_meta;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout and give it to the ViewHolder

        View view = inflater.inflate(R.layout.ht_gridview_new, parent, false);
        // MyHolder's constructor applies the layout settings once per created holder; binding only
        // changes content.
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder1 = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);
        if (data.get(position).getPost_title() != null && (!data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase(""))) {
            // A title of null, "null" or empty loads empty HTML instead, so a recycled holder
            // drops its previous HTML. The same applies to the hover content below.
            myHolder1.title_ht_grid_new.loadDataWithBaseURL("", data.get(position).getPost_title(), "text/html", "UTF-8", "");
        } else {
            myHolder1.title_ht_grid_new.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        }
        // The hover HTML goes into the overlay WebView whether or not the constructor made that
        // overlay visible.
        if (data.get(position).getHoverhtml() != null && (!data.get(position).getHoverhtml().equalsIgnoreCase("null") && !data.get(position).getHoverhtml().equalsIgnoreCase(""))) {

                myHolder1.title_ht_grid_new_above.loadDataWithBaseURL("", data.get(position).getHoverhtml(), "text/html", "UTF-8", "");

        } else {
            myHolder1.title_ht_grid_new_above.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        }
        if (data.get(position).getImage_url()!= null && (!data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase(""))) {

            Glide.with(context).load(data.get(position).getImage_url())
                    .into(myHolder1.image_ht_grid_new);
        }
        else
            {
                // The empty model with a placeholder and error drawable shows the placeholder in
                // place of a recycled holder's earlier image.
                Glide.with(context).load("").placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(myHolder1.image_ht_grid_new);
            }

    }


    //return total item from List
    @Override
    public int getItemCount() {
        // Row count comes from data alone.
        return data.size();
    }


    /**
     * Inner class, so it reads the adapter's context and data_meta directly.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        WebView title_ht_grid_new,title_ht_grid_new_above;
        ImageView image_ht_grid_new;
        LinearLayout ht_gridview_lin;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            ht_gridview_lin = (LinearLayout) itemView.findViewById(R.id.ht_gridview_lin);
            title_ht_grid_new = (WebView) itemView.findViewById(R.id.title_ht_grid_new);
            title_ht_grid_new_above = (WebView) itemView.findViewById(R.id.title_ht_grid_new_above);
            image_ht_grid_new = (ImageView) itemView.findViewById(R.id.image_ht_grid_new);
            // The steps share one try block; a throw at any step, such as meta parts that aren't
            // an integer, skips all that follow, including the sizes and the hover setup.
            try{
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                // Integer division by the part count: 1080 pixels and "3" parts give 360 for both
                // width and starting height, a square.
                int width_image = (width / Integer.parseInt(data_meta.get(0).getMeta_parts()));
                int height_image = (width / Integer.parseInt(data_meta.get(0).getMeta_parts()));
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    // A meta height acts as a ratio of the width: "1.25" times 360 gives 450 after
                    // rounding.
                    Double d = Double.parseDouble(data_meta.get(0).getMeta_height()) * Double.parseDouble(String.valueOf(width_image));
                    height_image = (Integer.valueOf(String.valueOf(Math.round(d))));
                }
                // Only "yes", in any case, adds the border background and the one-pixel padding
                // that keeps its edge uncovered.
                if (data_meta.get(0).getMeta_cborder() != null && (!data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null") && data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes"))) {
                    ht_gridview_lin.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                    ht_gridview_lin.setPadding(1,1,1,1);
                }

                //Show Hide text as it's value
                if (data_meta.get(0).getMeta_showtext() != null && !data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null") && data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes")) {
                    title_ht_grid_new.setVisibility(View.VISIBLE);
                }
                //whether image will be fit to view or not
                if (data_meta.get(0).getMeta_imagefit() != null && !data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("null") && data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("yes")) {
                    image_ht_grid_new.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                if (data_meta.get(0).getMeta_padding() != null && (!data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("")) ) {
                    // The same pixel count pads all four sides inside the image's box, shrinking
                    // the drawn image but not the box.
                    int padding=Integer.parseInt(data_meta.get(0).getMeta_padding());
                    image_ht_grid_new.setPadding(padding,padding,padding,padding);
                }

                FrameLayout.LayoutParams layoutparam=new FrameLayout.LayoutParams(width_image, height_image);
                image_ht_grid_new.setLayoutParams(layoutparam);
                // width / 10 is integer division, so 1080 gives a 108-pixel title WebView across
                // the full width.
                int heightWV = Math.round(width / 10);
                LinearLayout.LayoutParams  layoutLayoutparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightWV);

                title_ht_grid_new.setLayoutParams(layoutLayoutparam);
                //Hover Div Color
                if (data_meta.get(0).getShowhover() != null && (!data_meta.get(0).getShowhover().equalsIgnoreCase("null") && data_meta.get(0).getShowhover().equalsIgnoreCase("yes"))) {
                    if (data_meta.get(0).getHoverbgcolor() != null && (!data_meta.get(0).getHoverbgcolor().equalsIgnoreCase("null") && !data_meta.get(0).getHoverbgcolor().equalsIgnoreCase(""))) {

                        // The overlay takes the same LayoutParams instance as the image, so it has
                        // the same width and height.
                        title_ht_grid_new_above.setLayoutParams(layoutparam);
                        title_ht_grid_new_above.setVisibility(View.VISIBLE);
                        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB"; a value
                        // it can't parse throws into the catch, after visibility is already set.
                        title_ht_grid_new_above.setBackgroundColor(Color.parseColor(data_meta.get(0).getHoverbgcolor()));
                    }
                }
                else
                    {
                        title_ht_grid_new_above.setVisibility(View.GONE);
                    }

            }catch(Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}
