/*
 * Builds the cells of a bottom menu bar, each with an optional image and title, sized and coloured
 * from the first entry of a meta list. The holder constructor reads that entry once to set the
 * cell width from the screen width and part count. It also sets the cell height, border, image
 * padding and background colours, and colours the bottom menu container held statically in
 * Dynamic_New. Binding then fills in each item's title and image. On top of the holder's setup, it
 * applies an optional font string and back colour for that item.
 */
package LorsaTo;

import Fragments.Dynamic_New;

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

public class Adapter_Bottom_Menu_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only element 0 is read, and only when a holder is created; its parts count, border,
     * show-text, padding and padding colour shape every cell.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    Dynamic_New_Get_Set current;
    private Context context;
    public Adapter_Bottom_Menu_New(FragmentActivity contex, List<Dynamic_New_Get_Set> data,List<Dynamic_New_Get_Set> data_meta) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.data_meta =data_meta;
    }

    //Inflate bottom_menu_new.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.bottom_menu_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        final Dynamic_New_Get_Set current = data.get(position);

        // Title and image are set only when present; a missing title is shown empty and a hidden
        // image is shown again, so a recycled holder keeps neither.
        if(data.get(position).getPost_title()!=null &&!data.get(position).getPost_title().equalsIgnoreCase("null")  &&!data.get(position).getPost_title().equalsIgnoreCase("")) {

            myHolder.title_grid_new_bottom.setText(data.get(position).getPost_title());
        } else {
            myHolder.title_grid_new_bottom.setText("");
        }


        if(data.get(position).getImage_url()!=null &&!data.get(position).getImage_url().equalsIgnoreCase("null") &&!data.get(position).getImage_url().equalsIgnoreCase("")) {

            myHolder.image_grid_new_bottom.setVisibility(View.VISIBLE);
            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_grid_new_bottom);
        }
        else {

            myHolder.image_grid_new_bottom.setVisibility(View.GONE);
        }


        myHolder.gridview_lin_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });



        if(data.get(position).getValtext()!=null &&!data.get(position).getValtext().equalsIgnoreCase("null") &&!data.get(position).getValtext().equalsIgnoreCase("")) {


            // The font string has the form size, style, colour, for example "14,bold,#FFFFFF",
            // which gives size 14, a bold typeface and that colour; a part written as "null"
            // leaves that property alone.
            String[] StringArray = data.get(position).getValtext().split(",");


            // The steps run in order inside one try, so a failing part stops the rest. "14" alone
            // sets the size, and then the missing index 1 throws and is caught. A size such as
            // "14.5" fails to parse and skips the style and colour too.
            try {
                // 0 position is fontsize
                if(!StringArray[0].equals("null")) {

                    // setTextSize with a single number takes scaled pixels.
                    myHolder.title_grid_new_bottom.setTextSize(Integer.parseInt(StringArray[0]));
                }

                // 1 position is FontStyle
                if(!StringArray[1].equals("null")) {

                    // A style word not listed here matches no branch and keeps the current
                    // typeface.
                    if (StringArray[1].toLowerCase().equals("italic")) {

                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.ITALIC);
                    } else if (StringArray[1].toLowerCase().equals("bold")) {

                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.BOLD);

                    } else if (StringArray[1].toLowerCase().equals("bold_italic")) {


                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.BOLD_ITALIC);
                    } else if (StringArray[1].toLowerCase().equals("normal")) {

                        myHolder.title_grid_new_bottom.setTypeface(null, Typeface.NORMAL);
                    }
                }

                // 2 position is text color
                if(!StringArray[2].equals("null")) {

                    myHolder.title_grid_new_bottom.setTextColor(Color.parseColor(StringArray[2]));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }



        }

        if(data.get(position).getBackcolor()!=null &&!data.get(position).getBackcolor().equalsIgnoreCase("null") &&!data.get(position).getBackcolor().equalsIgnoreCase("")) {


            // A per-item back colour replaces the meta padding colour set in the holder.
            // A colour that Color.parseColor cannot read leaves the background as it was.
            try {
                myHolder.title_grid_new_bottom.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }



    }


    @Override
    public int getItemCount() {
        return data.size();

    }


    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_grid_new_bottom;
        ImageView image_grid_new_bottom;
        LinearLayout  gridView_new_lin_bottom,gridview_lin_bottom;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            gridView_new_lin_bottom = (LinearLayout) itemView.findViewById(R.id.gridView_new_lin_bottom);
            gridview_lin_bottom = (LinearLayout) itemView.findViewById(R.id.gridview_lin_bottom);
            title_grid_new_bottom = (TextView) itemView.findViewById(R.id.title_grid_new_bottom);
            image_grid_new_bottom = (ImageView) itemView.findViewById(R.id.image_grid_new_bottom);

            // Everything below runs in one try, so the first failure skips every later step and
            // leaves the layout's defaults. Failures include an empty meta list, a non-numeric or
            // zero parts count, and an unreadable colour.
            try {
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);

                // Each cell gets an equal share of the screen width: 1080 px with parts "5" gives
                // 216 px, and parts "0" divides by zero and throws.
                int GridHeight = metrics.widthPixels / Integer.parseInt(data_meta.get(0).getMeta_parts());

                // The cell height starts at the _44sdp dimension and switches to _34sdp when the
                // title is shown.
                float height = context.getResources().getDimension(R.dimen._44sdp);
                int TextHeight = (int) height;

                if(data_meta.get(0).getMeta_cborder()!=null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")) {
                        gridview_lin_bottom.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                        // One pixel of padding on each side leaves the drawable visible around the
                        // cell's content.
                        gridview_lin_bottom.setPadding(1, 1, 1, 1);

                    }
                }

                if(data_meta.get(0).getMeta_showtext()!=null && !data_meta.get(0).getMeta_showtext().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_showtext().equalsIgnoreCase("yes")) {
                        // Only "yes" makes the title visible here; otherwise its visibility stays
                        // as the layout declares it.
                        title_grid_new_bottom.setVisibility(View.VISIBLE);
                        float heightText = context.getResources().getDimension(R.dimen._34sdp);
                        TextHeight = (int) heightText;
                    }
                }

                // One params object, GridHeight wide and TextHeight high, is given to both the
                // image and the title, so both take the same size.
                LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(GridHeight, TextHeight);

                image_grid_new_bottom.setLayoutParams(paramss);
                title_grid_new_bottom.setLayoutParams(paramss);

                if(data_meta.get(0).getMeta_padding()!=null &&!data_meta.get(0).getMeta_padding().equalsIgnoreCase("null") &&!data_meta.get(0).getMeta_padding().equalsIgnoreCase("")) {
                    // The padding is in raw pixels and applies to the image only; a non-integer
                    // value throws and skips the colour step below.
                    int padding = Integer.parseInt(data_meta.get(0).getMeta_padding());
                    image_grid_new_bottom.setPadding(padding, padding, padding, padding);
                }

                if(data_meta.get(0).getMeta_paddingBc()!=null &&!data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("null") &&!data_meta.get(0).getMeta_paddingBc().equalsIgnoreCase("")) {
                    image_grid_new_bottom.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));

                    // This also colours the container held statically in Dynamic_New. That view
                    // must be set before the first holder is created; otherwise this throws, is
                    // caught, and the title keeps its colour.
                    Dynamic_New.lin_home_menuBottom_new.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                    title_grid_new_bottom.setBackgroundColor(Color.parseColor(data_meta.get(0).getMeta_paddingBc()));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
