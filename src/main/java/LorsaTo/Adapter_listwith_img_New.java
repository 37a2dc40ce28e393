/*
 * Binds a list of Dynamic_New_Get_Set items into RecyclerView rows that show a title, an excerpt,
 * an optional background colour, and either an image loaded by Glide or a letter icon built from
 * the title. The constructor takes the item list and a second list whose first element carries
 * meta width and height strings. Each holder reads these once, when it is created, to size both
 * image views against the screen width. Binding reads fields straight from the item at the bound
 * position, and the row count follows the item list alone.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.github.ivbaranov.mli.MaterialLetterIcon;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Adapter_listwith_img_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    Dynamic_New_Get_Set current;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    private Context context;


    public Adapter_listwith_img_New(FragmentActivity activity, List<Dynamic_New_Get_Set> dataa,
                                    List<Dynamic_New_Get_Set> data_meta)
    {
        context= activity;
        inflater=LayoutInflater.from(context);
        data=dataa;
        this.data_meta=data_meta;
    }

    /**
     * Java runs this initializer before the constructor body, so the list passed to the
     * constructor replaces this empty default even though the declaration comes later. If the list
     * stays empty, get(0) in the holder throws, and the catch there leaves the sizes unchanged.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        View view=inflater.inflate(R.layout.listview_list_with_img_new,parent,false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        MyHolder holder = (MyHolder) holder1;

        Dynamic_New_Get_Set current = data.get(position);

        // A title counts as missing when it is null, empty or "null" in any case; it is then
        // cleared so a recycled row does not keep the previous text.
        if(data.get(position).getPost_title()!=null&&!data.get(position).getPost_title().equalsIgnoreCase("null")&&!data.get(position).getPost_title().equalsIgnoreCase(""))
          holder.title_listwithimg.setText(data.get(position).getPost_title());
        else
          holder.title_listwithimg.setText("");

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse; the
        // background is then left as it was.
        try {
        if(data.get(position).getBackcolor()!=null&&!data.get(position).getBackcolor().equalsIgnoreCase("null")&&!data.get(position).getBackcolor().equalsIgnoreCase(""))
            holder.lin_listwithimg.setBackgroundColor(Color.parseColor(data.get(position).getBackcolor()));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if(data.get(position).getPost_excerpt()!=null&&!data.get(position).getPost_excerpt().equalsIgnoreCase("null")&&!data.get(position).getPost_excerpt().equalsIgnoreCase("")) {
            holder.excerpt_listwithimg.setText(data.get(position).getPost_excerpt());
        } else {
            holder.excerpt_listwithimg.setText("");
        }

        // Background colour and letter icon are set only when present and nothing resets them, so
        // a recycled holder can keep the previous row's colour and letter.
        if(data.get(position).getImage_url()!=null&&!data.get(position).getImage_url().equalsIgnoreCase("null")&&!data.get(position).getImage_url().equalsIgnoreCase("")) {
            // Showing one view and hiding the other leaves only the image or only the letter icon
            // on screen, whatever state the recycled holder was in; Glide then fills the image
            // asynchronously.
            holder.image_new_listwithimg.setVisibility(View.VISIBLE);
            holder.image_letr_new_listwithimg.setVisibility(View.GONE);
            Glide.with(context).load(data.get(position).getImage_url()).into(holder.image_new_listwithimg);
        }
        else {


            //below settings for image


            holder.image_letr_new_listwithimg.setVisibility(View.VISIBLE);
            holder.image_new_listwithimg.setVisibility(View.GONE);


            holder.image_letr_new_listwithimg.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
            holder.image_letr_new_listwithimg.setLetterSize(32);


            if(data.get(position).getPost_title()!=null&&!data.get(position).getPost_title().equalsIgnoreCase("null")&&!data.get(position).getPost_title().equalsIgnoreCase("")) {


                String test = "";

                // Concatenating the Spanned with a String turns the HTML title into plain text, so
                // tags and entities do not reach the icon.
                test = test + Html.fromHtml(data.get(position).getPost_title());


                if(!test.equals("null")&&!test.equals(""))
                {
                    try {
                        // A one-character title makes substring(0, 2) throw, and the catch falls
                        // back to one letter. When the first two characters contain the sequence
                        // shown, three letters are used instead of one.
                        if(test.substring(0,2).contains("श्")){
                            holder.image_letr_new_listwithimg.setLettersNumber(3);
                        } else {
                            holder.image_letr_new_listwithimg.setLettersNumber(1);
                        }
                    } catch (Exception e) {
                            holder.image_letr_new_listwithimg.setLettersNumber(1);
                    }
                }


                // The whole plain-text title is passed; the letter count set above limits how many
                // leading characters are drawn.
                holder.image_letr_new_listwithimg.setLetter(test);


                int[] mMaterialColors = context.getResources().getIntArray(R.array.array_color);
                // A new random colour is picked on every bind, so the same item can change colour
                // when its row is rebound; an empty colour array would make nextInt throw.
                int randomColor = mMaterialColors[new Random().nextInt(mMaterialColors.length)];

                holder.image_letr_new_listwithimg.setShapeColor(randomColor);



            }


        }

    }





    @Override
    public int getItemCount() {
          return data.size();

    }

    /**
     * This is an inner class, so it reads the adapter's context and data_meta; the sizing below
     * runs once per created holder, not on every bind.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_listwithimg,excerpt_listwithimg;
        ImageView image_new_listwithimg;
        LinearLayout lin_listwithimg;
        MaterialLetterIcon image_letr_new_listwithimg;

        public MyHolder(View itemView) {
            super(itemView);
            lin_listwithimg=(LinearLayout) itemView.findViewById(R.id.lin_listwithimg);
            title_listwithimg= (TextView)itemView.findViewById(R.id.title_listwithimg);
            excerpt_listwithimg=(TextView)itemView.findViewById(R.id.excerpt_listwithimg);
            image_new_listwithimg=(ImageView)itemView.findViewById(R.id.image_new_listwithimg);
            image_letr_new_listwithimg=(MaterialLetterIcon) itemView.findViewById(R.id.image_letr_new_listwithimg);



            // Size the image views from the meta width/height against the screen width
            try {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                int width  = outMetrics.widthPixels;


                int screen_width=0;
                // Width is the screen width divided by the meta width, then rounded: a 1080-pixel
                // screen with a meta width of "3" gives 360. An empty width string makes
                // parseDouble throw, which skips all sizing.
                if(data_meta.get(0).getMeta_width()!=null&&!data_meta.get(0).getMeta_width().equalsIgnoreCase("null"))
                {
                    double ww=Double.parseDouble(data_meta.get(0).getMeta_width());
                    double hh=Double.parseDouble(String.valueOf(width));

                    double gg= hh/ww;

                    screen_width = Integer.valueOf(String.valueOf(Math.round(gg)));
                }
                else {
                    screen_width=300;
                }

                int screen_height = 300;

            // Height is the meta height times the computed width: "0.75" with a width of 360 gives
            // 270; without a meta height it stays 300.
            if(data_meta.get(0).getMeta_height()!=null&&!data_meta.get(0).getMeta_height().equalsIgnoreCase("null"))
            {
                double ww=Double.parseDouble(data_meta.get(0).getMeta_height());

                double gg= ww*screen_width;
                screen_height = Integer.valueOf(String.valueOf(Math.round(gg)));
            }




                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screen_width, screen_height);

                // Both views share one params object, so the image and the letter icon always get
                // the same size.
                image_new_listwithimg.setLayoutParams(params);
                image_letr_new_listwithimg.setLayoutParams(params);
            } catch (Exception e) {
                // Any parse, lookup or index failure lands here and leaves the sizes from the
                // inflated layout.
                e.printStackTrace();
            }



        }
    }
}
