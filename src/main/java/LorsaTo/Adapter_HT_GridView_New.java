/*
 * Fills a grid in which each row shows an HTML title in a WebView above a Glide-loaded image, and
 * a tap shows the title as a toast. Layout settings come from the first element of the second
 * list. Each new holder reads them once in its constructor for an image size based on the screen
 * width, an optional border, title visibility and image scale type. The title WebView's height is
 * a seventh of the screen width. onBindViewHolder then loads each row's HTML and image into the
 * recycled holder.
 */
package LorsaTo;

import android.content.Context;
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
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_HT_GridView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private LayoutInflater inflater;
    private Context context;
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only index 0 is read, when each holder is created; those settings apply to every row.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    // create constructor to initialize context and data
    public Adapter_HT_GridView_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context =activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = data_meta;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout and give it to the ViewHolder

        View view = inflater.inflate(R.layout.ht_gridview_new, parent, false);
        // The sizing in MyHolder's constructor runs once per created holder, not on every bind.
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyHolder myHolder1 = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);
        // A title of null, "null" or empty loads empty HTML instead, so a recycled holder drops
        // its earlier HTML.
        if (data.get(position).getPost_title() != null && (!data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase(""))) {
            // The title is rendered as HTML with an empty base URL; text/html with UTF-8 tells the
            // WebView how to read the string.
            myHolder1.title_ht_grid_new.loadDataWithBaseURL("", data.get(position).getPost_title(), "text/html", "UTF-8", "");
        } else {
            myHolder1.title_ht_grid_new.loadDataWithBaseURL("", "", "text/html", "UTF-8", "");
        }

        if (data.get(position).getImage_url()!= null && (!data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase(""))) {

            Glide.with(context).load(data.get(position).getImage_url())
                    .into(myHolder1.image_ht_grid_new);
        }
        else
            {
                // An empty model with placeholder and error set shows the placeholder drawable in
                // place of an earlier row's image.
                Glide.with(context).load("").placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(myHolder1.image_ht_grid_new);
            }

        myHolder1.ht_gridview_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // current here is the local read at bind time, not the field, so the toast shows
                // the title of the item bound to this holder.
                Toast.makeText(context, ""+current.getPost_title(), Toast.LENGTH_SHORT).show();
            }
        });

        }


    //return total item from List
    @Override
    public int getItemCount() {
        // Row count comes from data only.
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder {
        WebView title_ht_grid_new;
        ImageView image_ht_grid_new;
        LinearLayout ht_gridview_lin;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            ht_gridview_lin = (LinearLayout) itemView.findViewById(R.id.ht_gridview_lin);
            title_ht_grid_new = (WebView) itemView.findViewById(R.id.title_ht_grid_new);
            image_ht_grid_new = (ImageView) itemView.findViewById(R.id.image_ht_grid_new);
            // All sizing sits in one try block: a value that fails to parse, for instance an empty
            // meta width, throws and skips every later step, including both setLayoutParams calls.
            try{
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                // 300 by 300 pixels is used when the meta width or height is null or "null".
                int width_image = 300;
                int height_image = 300;
                if (data_meta.get(0).getMeta_width() != null && !data_meta.get(0).getMeta_width().equalsIgnoreCase("null")) {
                    // Floating-point division, then rounding: 1080 pixels wide with meta width "4"
                    // gives 270.
                    width_image = (Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(String.valueOf(width)) / Double.parseDouble(data_meta.get(0).getMeta_width())))));
                }
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    // The meta height is a ratio of the image width: "0.75" times 270 is 202.5,
                    // which Math.round makes 203. With no meta width it scales the default 300.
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
                if (data_meta.get(0).getMeta_showtext() != null && (!data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null") && data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes"))) {
                    title_ht_grid_new.setVisibility(View.VISIBLE);
                }
                //whether image will be fit to view or not
                if (data_meta.get(0).getMeta_imagefit() != null && (!data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("null") && data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("yes"))) {
                    // FIT_XY stretches the image to fill the computed box on both axes, without
                    // keeping its aspect ratio.
                    image_ht_grid_new.setScaleType(ImageView.ScaleType.FIT_XY);
                }


                FrameLayout.LayoutParams layoutparam=new FrameLayout.LayoutParams(width_image, height_image);
                image_ht_grid_new.setLayoutParams(layoutparam);
                // width / 7 is integer division before rounding, so 1080 gives 154 pixels of title
                // height.
                int heightWV = Math.round(width / 7);
                LinearLayout.LayoutParams  layoutLayoutparam=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightWV);

                title_ht_grid_new.setLayoutParams(layoutLayoutparam);
            }catch(Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}
