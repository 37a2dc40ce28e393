/*
 * Binds rows into RecyclerView grid cells of an image plus a title. Each row may carry its own
 * text styling as a comma-separated string. The first entry of data_meta sets cell size, border,
 * title visibility, image scaling, padding and padding colour. These meta settings are applied
 * once in the holder constructor, so every cell looks alike. Binding fills the title, loads the
 * image with Glide, and applies the row's font settings. A row with no usable image URL shows a
 * placeholder drawable.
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

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_Image_GridView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per-row list used for binding and for the item count.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only index 0 is read, by MyHolder, for the settings shared by every cell.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    Dynamic_New_Get_Set current;
    private LayoutInflater inflater;
    private Context context;

    public Adapter_Image_GridView_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context=context;
        inflater = LayoutInflater.from(this.context);
        this.data=data;
        this.data_meta=data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gridview_new, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyHolder myHolder= (MyHolder) holder;
        final Dynamic_New_Get_Set current = data.get(position);


        // Present means non-null and not "null" or the empty string, ignoring case.
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){

            myHolder.title_grid_new.setText(data.get(position).getPost_title());
        } else {
            // Clearing the text stops a reused holder from showing the previous row's title.
            myHolder.title_grid_new.setText("");
        }


        if (data.get(position).getImage_url() != null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")){

            Glide.with(context).load(data.get(position).getImage_url())
                    .into(myHolder.image_grid_new);
        }else {

            // Loading an empty string makes Glide fall through to the error drawable, which is the
            // same placeholder, so imageless cells look alike.
            Glide.with(context).load("")
                    .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                    .into(myHolder.image_grid_new);
        }


        myHolder.gridview_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The value holds "size,style,color", for example "14,bold,#FF0000" gives 14sp bold red
        // text; any field may be the text "null" to leave that setting alone.
        if (data.get(position).getValtext() != null && !data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase("")){

            String textval_addons=data.get(position).getValtext();

            // Fields are read by position, so all three must be present, using "null" for any that
            // are unused.
            String[] arr=textval_addons.split(",");

            //font size
            if (!arr[0].equals("null")){
                // setTextSize with an int uses sp units; the field must be a whole number for
                // parseInt.
                myHolder.title_grid_new.setTextSize(Integer.parseInt(arr[0]));
            }

            //font style
            if (!arr[1].equals("null")){

                // Style names are matched in lower case; a name matching none of the four leaves
                // the current typeface as it is.
                if (arr[1].toLowerCase().equals("italic")){
                    myHolder.title_grid_new.setTypeface(null, Typeface.ITALIC);
                }else if (arr[1].toLowerCase().equals("bold")){
                    myHolder.title_grid_new.setTypeface(null, Typeface.BOLD);
                }else if (arr[1].toLowerCase().equals("bold_italic")){
                    myHolder.title_grid_new.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if (arr[1].toLowerCase().equals("normal")){
                    myHolder.title_grid_new.setTypeface(null, Typeface.NORMAL);
                }

            }

            //font color
            if (!arr[2].equals("null")){
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot read.
                myHolder.title_grid_new.setTextColor(Color.parseColor(arr[2]));
            }

        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{


        TextView title_grid_new;
        ImageView image_grid_new;
        LinearLayout gridview_lin;
        LinearLayout gridView_new_cardview;

        public MyHolder(View itemView) {
            super(itemView);
            gridView_new_cardview= (LinearLayout) itemView.findViewById(R.id.gridView_new_cardview);

            gridview_lin= (LinearLayout) itemView.findViewById(R.id.gridview_lin);
            title_grid_new= (TextView) itemView.findViewById(R.id.title_grid_new);
            image_grid_new= (ImageView) itemView.findViewById(R.id.image_grid_new);


            //-----------dynamic image view height and width---------
            try {

                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);

                int screenWidth = outMetrics.widthPixels;

                int width_dy =0;
                int height_dy=0;

                // Meta parts is the number of cells across: a 1080-pixel screen with "3" gives 360
                // pixels, rounded down by integer division.
                width_dy=screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts());

                // The height ratio scales the width, for example "1.5" with width 360 gives 540;
                // without it the cell is square at 360 by 360.
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")){

                    double ratio_height=Double.parseDouble(data_meta.get(0).getMeta_height());
                    double multiply_height=ratio_height * width_dy;
                    height_dy=Integer.valueOf(String.valueOf(Math.round(multiply_height)));

                }else {

                    height_dy=screenWidth / Integer.parseInt(data_meta.get(0).getMeta_parts());
                }

                // The border and its 1-pixel padding are applied only when the value is "yes",
                // ignoring case.
                if (data_meta.get(0).getMeta_cborder() != null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null")){

                    if (data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")){

                        gridview_lin.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                        gridview_lin.setPadding(1,1,1,1);

                    }

                }

                //for show and hide text below image
                if (data_meta.get(0).getMeta_showtext() != null && !data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null")){

                    // Only "yes" turns the title on here; any other value leaves the visibility
                    // set in the layout file.
                    if (data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes")){

                        title_grid_new.setVisibility(View.VISIBLE);
                    }

                }

                //fit xy
                if (data_meta.get(0).getMeta_imagefit() != null && !data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("null")){

                    if (data_meta.get(0).getMeta_imagefit().equalsIgnoreCase("yes")){

                        // FIT_XY stretches the picture to fill the cell exactly, ignoring its
                        // aspect ratio.
                        image_grid_new.setScaleType(ImageView.ScaleType.FIT_XY);

                    }

                }


                LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(width_dy,height_dy);
                // The image gets the computed size; the title keeps its layout-file parameters.
                image_grid_new.setLayoutParams(vp);

                //padding for image
                if (data_meta.get(0).getMeta_padding() != null && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_padding().equalsIgnoreCase("")){
                    // The padding is in pixels on all four sides and sits inside the fixed size,
                    // so the picture shrinks rather than the cell growing.
                    int paddingpixel = Integer.parseInt(data_meta.get(0).getMeta_padding());
                    image_grid_new.setPadding(paddingpixel,paddingpixel,paddingpixel,paddingpixel);
                }

                //background color for padding
                if (data_meta.get(0).getMeta_paddingBc() != null && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("null") && !data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("")){
                    // The background colour shows through the padding, framing the picture.
                    image_grid_new.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                }

            }catch (Exception e){
                // An empty data_meta, a parts value of "0" or a non-numeric value lands here;
                // settings before the failing step stay applied and those after it are skipped.
                e.printStackTrace();
            }

        }
    }

}
