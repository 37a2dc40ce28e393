/*
 * Shows a grid of rows from a list, each with a plain-text title and a Glide-loaded image, and
 * reacts to a tap with a short toast of the title. The layout settings in the first element of the
 * second list apply to every row. The holder constructor uses them once per created view, to set
 * the image width from the screen width divided by a column count, the height as a ratio of that
 * width, an optional border and title visibility. onBindViewHolder then fills each recycled holder
 * from the row's item. It applies per-row text size, style and colour when the item carries them.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_GridView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private LayoutInflater inflater;
    private Context context;
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only index 0 is ever read, by each holder's constructor, so these settings are shared by all
     * rows; an empty list makes that read throw inside the constructor's catch.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();

    // create constructor to initialize context and data
    public Adapter_GridView_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        // Kept for the holder constructor's screen and resource lookups, and for Glide requests
        // and toasts during binding.
        this.context =activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta = data_meta;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout and give it to the ViewHolder

        View view = inflater.inflate(R.layout.gridview_new, parent, false);
        // The sizing work happens in MyHolder's constructor, which runs once per created holder
        // and not on each bind, so changes to data_meta after creation don't reach holders that
        // already exist.
        MyHolder viewHolder = new MyHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       //Get current position of item in recyclerview to bind data and assign values from list
        MyHolder myHolder1 = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);
        // A title that is null, the text "null" or empty is shown as empty text, so a recycled
        // holder doesn't keep the title from its last row.
        if (data.get(position).getPost_title() != null && (!data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase(""))) {
            myHolder1.title_grid_new.setText(data.get(position).getPost_title());
        } else {
            myHolder1.title_grid_new.setText("");
        }

        // The same null, "null" or empty test as for the title decides whether the URL is loaded.
        if (data.get(position).getImage_url()!= null && (!data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase(""))) {
            Glide.with(context).load(data.get(position).getImage_url())
                    .into(myHolder1.image_grid_new);
        }
        else
            {
                // With an empty model, Glide shows the placeholder drawable in the target, which
                // also replaces any image a recycled holder showed for an earlier row.
                Glide.with(context).load("").placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(myHolder1.image_grid_new);
            }
        // A final copy lets the anonymous listener capture the position; the list is read again at
        // tap time, so the toast shows whatever item sits at that index then.
        final int pos=position;
        myHolder1.gridview_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Toast.makeText(context, ""+data.get(pos).getPost_title(), Toast.LENGTH_SHORT).show();

         }
        });
        // valtext is a comma-separated "size,style,color" triple, and any part equal to "null"
        // leaves that attribute as it is.
        if (data.get(position).getValtext() != null && (!data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase(""))) {
            // For "14,BOLD,#FF0000" the parts are "14", "BOLD" and "#FF0000".
            String text_size_style_color[] = data.get(position).getValtext().split(",");
            if(!text_size_style_color[0].equals("null"))
            {
                // TextView.setTextSize with a bare number uses scaled pixels, so "14" gives 14sp.
                myHolder1.title_grid_new.setTextSize(Integer.parseInt(text_size_style_color[0]));
            }
            if(!text_size_style_color[1].equals("null")) {
                // The style is lowercased before each comparison, so "BOLD" and "bold" match
                // alike. A word other than the four listed leaves the typeface unchanged.
                if (text_size_style_color[1].toLowerCase().equals("italic")) {
                    myHolder1.title_grid_new.setTypeface(null, Typeface.ITALIC);
                } else if (text_size_style_color[1].toLowerCase().equals("bold")) {
                    myHolder1.title_grid_new.setTypeface(null, Typeface.BOLD);
                } else if (text_size_style_color[1].toLowerCase().equals("bold_italic")) {
                    myHolder1.title_grid_new.setTypeface(null, Typeface.BOLD_ITALIC);
                } else if (text_size_style_color[1].toLowerCase().equals("normal")) {
                    myHolder1.title_grid_new.setTypeface(null, Typeface.NORMAL);
                }
            }
            if(!text_size_style_color[2].equals("null")) {
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a small set of
                // colour names.
                myHolder1.title_grid_new.setTextColor(Color.parseColor(text_size_style_color[2]));
            }
        }

        }


    //return total item from List
    @Override
    public int getItemCount() {
        // The row count comes from data alone; data_meta does not add rows.
        return data.size();
    }


    /**
     * As an inner class it reads the adapter's context and data_meta directly.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView title_grid_new;
        ImageView image_grid_new;
        LinearLayout gridView_new_cardview,gridview_lin;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            gridView_new_cardview = (LinearLayout) itemView.findViewById(R.id.gridView_new_cardview);
            gridview_lin = (LinearLayout) itemView.findViewById(R.id.gridview_lin);
            title_grid_new = (TextView) itemView.findViewById(R.id.title_grid_new);
            image_grid_new = (ImageView) itemView.findViewById(R.id.image_grid_new);
            // Every step below sits in one try block, so a failure such as a non-numeric meta
            // width skips the border, title visibility and image size that follow, and leaves the
            // inflated layout as it was.
            try{
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                //Set dynamic image and height as per column
                int width_image = (metrics.widthPixels / (Integer.parseInt(data_meta.get(0).getMeta_width())));
                Double d=Double.valueOf(String.valueOf(width_image));
                // The height is the meta height taken as a ratio of the image width, rounded:
                // "1.5" times 360 gives 540. The long from Math.round passes through a string to
                // become an Integer.
                Integer height_image_dy_layout=Integer.valueOf(String.valueOf(Math.round(Double.valueOf(data_meta.get(0).getMeta_height())*d)));
                //Set Card Color and size
                if (data_meta.get(0).getMeta_cborder() != null && (!data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null") && data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes"))) {
                    gridview_lin.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                    // One pixel of padding on each side insets the children, so the edge of the
                    // new background stays visible around them.
                    gridview_lin.setPadding(1,1,1,1);
                }

                //Show Hide text as it's value
                if (data_meta.get(0).getMeta_showtext() != null && (!data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null") && data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes"))) {
                    // Other values leave the title's visibility as the layout file declares it.
                    title_grid_new.setVisibility(View.VISIBLE);
                }


                // The computed width and height replace the image's inflated size for every row
                // this holder later shows.
                LinearLayout.LayoutParams layoutparam=new LinearLayout.LayoutParams(width_image, height_image_dy_layout);
                image_grid_new.setLayoutParams(layoutparam);


            }catch(Exception e)
            {
                e.printStackTrace();
            }

        }
    }
}
