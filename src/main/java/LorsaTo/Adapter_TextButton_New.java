/*
 * Binds a list of Dynamic_New_Get_Set items to grid cells that each show one TextView styled from
 * the item's data. Each MyHolder saves the TextView's layout defaults when it is created and sizes
 * the cell once, from the first element of data_meta and the screen width. onBindViewHolder first
 * restores those saved defaults, so a recycled cell never keeps the previous item's styling. It
 * then applies the item's background color, title and the comma-separated valtext of size, style
 * and color. A bad value in either step is caught and printed, and the cell keeps whatever styling
 * was applied before the failure.
 */
package LorsaTo;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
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

public class Adapter_TextButton_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Both lists start empty and are replaced by the constructor's arguments; data drives the
     * cells, while data_meta is read only when a holder is created.
     */
    List<Dynamic_New_Get_Set> data= Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta= Collections.emptyList();

    Dynamic_New_Get_Set current;

    /**
     * The lists are stored as given, not copied, so getItemCount follows the caller's list.
     */
    public Adapter_TextButton_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta){
        this.context=context;
        inflater= LayoutInflater.from(this.context);
        this.data=data;
        this.data_meta=data_meta;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.gridview_txt_btn_new,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder=(MyHolder)holder;
        final  Dynamic_New_Get_Set current=data.get(position);
        // These five calls undo any earlier item's styling on a recycled view. Size uses
        // COMPLEX_UNIT_PX because getTextSize returned pixels when the default was saved.
        myHolder.title_txt_btn_new.setText(myHolder.defText);
        myHolder.title_txt_btn_new.setBackground(myHolder.defBackground);
        myHolder.title_txt_btn_new.setTextSize(TypedValue.COMPLEX_UNIT_PX, myHolder.defTextSize);
        myHolder.title_txt_btn_new.setTypeface(myHolder.defTypeface);
        myHolder.title_txt_btn_new.setTextColor(myHolder.defTextColor);

        // for set Backgrpund Color For Textview
        try{
            // A background is set only for a non-empty value other than "null". Color.parseColor
            // accepts forms such as "#RRGGBB" or a color name, and throws IllegalArgumentException
            // otherwise, which the catch below absorbs.
            if(data.get(position).getBackcolor()!=null&&!data.get(position).getBackcolor().equalsIgnoreCase("null")&&!data.get(position).getBackcolor().equalsIgnoreCase("")){
                myHolder.title_txt_btn_new.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Without a usable title the cell keeps the layout's default text restored above.
        if(data.get(position).getPost_title()!=null&&!data.get(position).getPost_title().equalsIgnoreCase("null")&&!data.get(position).getPost_title().equalsIgnoreCase("")){
            myHolder.title_txt_btn_new.setText(data.get(position).getPost_title());
        }

        // valtext format: size,style,color
        try{
        if(data.get(position).getValtext()!=null&&!data.get(position).getValtext().equalsIgnoreCase("null")&&!data.get(position).getValtext().equalsIgnoreCase("")){
            // The split expects at least three parts. A shorter value throws
            // ArrayIndexOutOfBoundsException here, and a non-numeric size throws
            // NumberFormatException; the catch below keeps the row bound.
            String[] VALTEXT = data.get(position).getValtext().split(",");
            if(!VALTEXT[0].equals("null")){
                // setTextSize with one argument uses sp units, so "18" means 18sp, unlike the
                // pixel value restored above.
                myHolder.title_txt_btn_new.setTextSize(Integer.parseInt(VALTEXT[0]));
            }
            if(!VALTEXT[1].equals("null")){
                // Style names match case-insensitively; any other word leaves the default typeface
                // restored above. A null family with a style selects the default family in that
                // style.
                if(VALTEXT[1].toLowerCase().equals("italic"))
                    myHolder.title_txt_btn_new.setTypeface(null, Typeface.ITALIC);
                else if(VALTEXT[1].toLowerCase().equals("bold"))
                    myHolder.title_txt_btn_new.setTypeface(null,Typeface.BOLD);
                else if(VALTEXT[1].toLowerCase().equals("bold_italic"))
                    myHolder.title_txt_btn_new.setTypeface(null,Typeface.BOLD_ITALIC);
                else if(VALTEXT[1].toLowerCase().equals("normal"))
                    myHolder.title_txt_btn_new.setTypeface(null,Typeface.NORMAL);
            }
            if(!VALTEXT[2].equals("null")){
                // An unreadable color here throws, and the catch below keeps the row bound.
                myHolder.title_txt_btn_new.setTextColor(Color.parseColor(VALTEXT[2]));
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Holds the cell's TextView and its container, plus the TextView's text, background, size,
     * typeface and colors as inflated, so binding can reset them.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_txt_btn_new;
        LinearLayout lin_txt_btn;
        CharSequence defText;
        Drawable defBackground;
        float defTextSize;
        Typeface defTypeface;
        ColorStateList defTextColor;
        public MyHolder(View itemView) {
            super(itemView);

            lin_txt_btn=(LinearLayout)itemView.findViewById(R.id.lin_txt_btn);
            title_txt_btn_new=(TextView)itemView.findViewById(R.id.title_txt_btn_new);
            // The defaults are read right after inflation, before any item has styled this view.
            defText=title_txt_btn_new.getText();
            defBackground=title_txt_btn_new.getBackground();
            defTextSize=title_txt_btn_new.getTextSize();
            defTypeface=title_txt_btn_new.getTypeface();
            defTextColor=title_txt_btn_new.getTextColors();
            try{
                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int widthss=0;
                // Cell width is screen width divided by meta_width. For example, a 1080px screen
                // with meta_width "3" gives round(360.0) = 360. An empty data_meta, or a
                // non-numeric width, throws here, so no border and no size are applied.
                if(data_meta.get(0).getMeta_width()!=null&&!data_meta.get(0).getMeta_width().equalsIgnoreCase("null")) {
                    widthss = Integer.valueOf(String.valueOf(Math.round(Double.parseDouble(String.valueOf(width)) / Double.parseDouble(data_meta.get(0).getMeta_width()))));
                }else{widthss=35;}
                int heightss=0;
                // Height is meta_height multiplied by the computed width. With width 360 and
                // meta_height "0.5", this gives round(180.0) = 180, so the cell becomes 360 by 180
                // pixels.
                if(data_meta.get(0).getMeta_height()!=null&&!data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                    double h= Double.parseDouble(data_meta.get(0).getMeta_height())*widthss;
                    heightss=Integer.valueOf(String.valueOf(Math.round(h)));
                }else {heightss=155;}

                // The border is drawn only when meta_cborder equals "yes", ignoring case; the 1px
                // padding keeps the container's drawable visible around the TextView.
                if(data_meta.get(0).getMeta_cborder()!=null&&!data_meta.get(0).getMeta_cborder().equalsIgnoreCase("null")&&data_meta.get(0).getMeta_cborder().equalsIgnoreCase("yes")){
                    lin_txt_btn.setBackground(context.getResources().getDrawable( R.drawable.blue_layout_linear_txt_btn));
                    lin_txt_btn.setPadding(1,1,1,1);
                }

                // 35 and 155 mark missing meta sizes; keep the layout's own size then
                if((widthss != 35) && (heightss != 155)) {
                    LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(widthss, heightss);
                    title_txt_btn_new.setLayoutParams(lllp);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
