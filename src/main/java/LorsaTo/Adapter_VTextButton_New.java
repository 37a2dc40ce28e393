/*
 * Renders each row of data as a styled text label in a RecyclerView, with sizing taken from the
 * first element of data_meta. Each holder is sized once, when it is created: its height comes from
 * the screen width and that element's width and height ratio, and it may also get a border and a
 * full-width layout. Each bind then applies the row's own title, background colour, a
 * "size,style,colour" text spec and a visibility flag. The holder is an inner class, so it reads
 * the adapter's context and data_meta directly.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_VTextButton_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    Dynamic_New_Get_Set current;
    private Context context;
    private LayoutInflater inflater;

    // create constructor to initialize context and data
    public Adapter_VTextButton_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {

        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
        this.data_meta = data_meta;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gridview_vtxt_btn_new, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
       MyHolder myHolder = (MyHolder) holder;
        Dynamic_New_Get_Set current = data.get(position);

        // A value counts as absent when it is null, the literal text "null" (any case) or empty;
        // the same test guards every optional field below.
        if (data.get(position).getPost_title()!=null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")) {
            myHolder.title_vtxt_btn_new.setText(data.get(position).getPost_title());
        }
        if (data.get(position).getBackcolor()!=null && !data.get(position).getBackcolor().equalsIgnoreCase("null") && !data.get(position).getBackcolor().equalsIgnoreCase("")) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot parse.
            myHolder.title_vtxt_btn_new.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
        }
        if (data.get(position).getValtext()!=null && !data.get(position).getValtext().equalsIgnoreCase("null") && !data.get(position).getValtext().equalsIgnoreCase("")) {
            // Valtext holds three comma-separated parts: size, style and colour, for example
            // "18,bold,#FF0000". A part equal to "null" leaves that attribute unchanged.
            String subexe = data.get(position).getValtext();
            String[] elements = subexe.split(",");
            if (!elements[0].equals("null")) {
                // The bare number goes to setTextSize(float), which uses sp units, so "18" gives
                // 18sp.
                myHolder.title_vtxt_btn_new.setTextSize(Integer.parseInt(  elements[0]));
            }
            if (!elements[1].equals("null")) {
                // The style is matched without regard to case; a word that matches none of the
                // four branches leaves the typeface as it is.
                if(elements[1].toLowerCase().equals("italic")){
                    myHolder.title_vtxt_btn_new.setTypeface(null, Typeface.ITALIC);
                }else if(elements[1].toLowerCase().equals("bold")) {
                    myHolder.title_vtxt_btn_new.setTypeface(null, Typeface.BOLD);
                }else if(elements[1].toLowerCase().equals("bold_italic")) {
                    myHolder.title_vtxt_btn_new.setTypeface(null, Typeface.BOLD_ITALIC);
                }else if(elements[1].toLowerCase().equals("normal")){
                    myHolder.title_vtxt_btn_new.setTypeface(null, Typeface.NORMAL);
                }
            }
            if (!elements[2].equals("null")) {
                myHolder.title_vtxt_btn_new.setTextColor(Color.parseColor(elements[2]));
            }
        }
        myHolder.title_vtxt_btn_new.setVisibility(View.VISIBLE);
        myHolder.lin_vtxt_btn.setVisibility(View.VISIBLE);
        if (data.get(position).getVisible() != null && !data.get(position).getVisible().equalsIgnoreCase("null") && !data.get(position).getVisible().equalsIgnoreCase("")) {
            // Views are shown above for every row and hidden here only when visible is "no", so a
            // recycled holder does not keep a previous row's hidden state.
            if (data.get(position).getVisible().equalsIgnoreCase("no")) {
                myHolder.title_vtxt_btn_new.setVisibility(View.GONE);
                myHolder.lin_vtxt_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Everything derived from data_meta is applied here, once per holder rather than on each bind,
     * so every row gets the same cell size, border and width mode.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView title_vtxt_btn_new;
        LinearLayout lin_vtxt_btn, lin_vtxt_btn_new;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            lin_vtxt_btn = (LinearLayout) itemView.findViewById(R.id.lin_vtxt_btn);
            title_vtxt_btn_new = (TextView) itemView.findViewById(R.id.title_vtxt_btn_new);
            lin_vtxt_btn_new = (LinearLayout) itemView.findViewById(R.id.lin_vtxt_btn_new);
            try {
                // Fallback height in pixels, used when meta_height is absent.
                int getheight=300;
                try {
                    //*************************************** get screen width**********************************************************

                    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    int getwidth = metrics.widthPixels;


                    //*************************************** cell height from meta width/height ratio **********************************************************
                    int cellwidth = 300;
                    if (data_meta.get(0).getMeta_width() != null && !data_meta.get(0).getMeta_width().equalsIgnoreCase("null")) {
                        // Screen width divided by meta_width, rounded. For example, 1080px with
                        // meta_width "3" gives 360. Math.round returns a long, which goes through
                        // a String to become an int.
                        cellwidth = Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(String.valueOf(getwidth)) / Double.parseDouble(data_meta.get(0).getMeta_width()))));
                    }
                    if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                        // Height is meta_height times the cell width. For example, "1.5" times 360
                        // gives 540px.
                        Double myconvert = Double.parseDouble(data_meta.get(0).getMeta_height()) * cellwidth;
                        getheight = Integer.valueOf(String.valueOf(Math.round(myconvert)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or lookup failure here, including an empty data_meta, ends the
                    // constructor, so the border and width steps below are skipped and the
                    // layout's own sizes stay.
                    return;
                }
                //*************************************** cell border **********************************************************
                if (data_meta.get(0).getMeta_cborder() != null && !data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null")) {
                    if (data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")) {
                        lin_vtxt_btn.setBackground(context.getResources().getDrawable(R.drawable.blue_layout_linear));
                        // The 1px padding leaves a thin edge of the border drawable visible around
                        // the content.
                        lin_vtxt_btn.setPadding(1, 1, 1, 1);
                    }
                }

                //*************************************** width **********************************************************

                if (data_meta.get(0).getDevicewidth() != null && !data_meta.get(0).getDevicewidth().equalsIgnoreCase("null") && !data_meta.get(0).getDevicewidth().equalsIgnoreCase("")) {
                    if (data_meta.get(0).getDevicewidth().equalsIgnoreCase("yes")) {
                        // Only in "yes" mode does the label take the full parent width and the
                        // computed height. Otherwise the height derived above is not applied.
                        LinearLayout.LayoutParams layoutParams_dim = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getheight);
                        title_vtxt_btn_new.setLayoutParams(layoutParams_dim);
                        title_vtxt_btn_new.setGravity(Gravity.CENTER);
                        lin_vtxt_btn_new.setPadding(0, 0, 0, 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
