/*
 * Binds a list of rows into a RecyclerView, each showing an HTML title in a WebView beside either
 * an image loaded by Glide or, when the row has no image URL, a rounded-rectangle letter icon
 * built from the title. The data list drives binding and the item count. Only the first entry of
 * data_meta is read, once per holder, to size the image, the icon and the WebView from the screen
 * width. Because sizing runs in the holder constructor, every row this adapter creates gets the
 * same dimensions, and binding only fills content and chooses which of image and icon is visible.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;
import com.github.ivbaranov.mli.MaterialLetterIcon;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class Adapter_HT_listwith_img_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Per-row list; the constructor replaces the empty default, and getItemCount returns its size.
     */
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    /**
     * Only index 0 is ever read, in MyHolder; an empty list makes get(0) throw inside the holder's
     * try, so the views keep the sizes from the layout file.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    Dynamic_New_Get_Set current;
    private LayoutInflater inflater;
    private Context context;

    public Adapter_HT_listwith_img_New(FragmentActivity context, List<Dynamic_New_Get_Set> data, List<Dynamic_New_Get_Set> data_meta) {
        this.context=context;
        inflater = LayoutInflater.from(this.context);
        this.data=data;
        this.data_meta=data_meta;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.listview_htlist_with_img_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyHolder myHolder= (MyHolder) holder;
        final Dynamic_New_Get_Set current = data.get(position);

        //------for post type and content------
        if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){

            myHolder.title_ht_listwithimg.loadDataWithBaseURL("",data.get(position).getPost_title(), "text/html","UTF-8","");

        }else {
            // Loading empty HTML clears the WebView, so a reused holder does not keep the previous
            // row's title.
            myHolder.title_ht_listwithimg.loadDataWithBaseURL("","", "text/html","UTF-8","");
        }

        //--------image--------
        if (data.get(position).getImage_url() != null && !data.get(position).getImage_url().equalsIgnoreCase("null") && !data.get(position).getImage_url().equalsIgnoreCase("")){

            myHolder.image_new_ht_listwithimg.setVisibility(View.VISIBLE);
            myHolder.image_letr_new_ht_listwithimg.setVisibility(View.GONE);
            // Glide fills the ImageView after the URL loads, which can be after this method has
            // returned.
            Glide.with(context).load(data.get(position).getImage_url()).into(myHolder.image_new_ht_listwithimg);

        }else {

            // The letter icon is made visible here and the image hidden here; the branch above
            // restores both when the row has an image.
            myHolder.image_letr_new_ht_listwithimg.setVisibility(View.VISIBLE);
            myHolder.image_new_ht_listwithimg.setVisibility(View.GONE);

            myHolder.image_letr_new_ht_listwithimg.setShapeType(MaterialLetterIcon.Shape.ROUND_RECT);
            myHolder.image_letr_new_ht_listwithimg.setLetterSize(32);

            if (data.get(position).getPost_title() != null && !data.get(position).getPost_title().equalsIgnoreCase("null") && !data.get(position).getPost_title().equalsIgnoreCase("")){

                // Html.fromHtml strips the markup so the icon gets plain text; concatenating with
                // "" turns the returned Spanned into a String.
                final String title=""+ Html.fromHtml(data.get(position).getPost_title());
                if (!title.equals("null") && !title.equals("")){

                    // substring(0,2) throws for a one-character title, and the catch then falls
                    // back to showing a single letter.
                    try {

                        // Titles whose first two characters contain this sequence get three
                        // letters on the icon instead of one.
                        if (title.substring(0,2).contains("श्")){

                            myHolder.image_letr_new_ht_listwithimg.setLettersNumber(3);
                        }else {
                            myHolder.image_letr_new_ht_listwithimg.setLettersNumber(1);
                        }

                    }catch (Exception e){

                        myHolder.image_letr_new_ht_listwithimg.setLettersNumber(1);
                    }

                }

                // If the decoded title was "null" or empty, the letter count is not set on this
                // bind and keeps whatever an earlier bind of this holder left.
                myHolder.image_letr_new_ht_listwithimg.setLetter(title);

                // A new Random picks from the colour array on every bind, so one row can change
                // colour when it scrolls off and back.
                int[] color_array = context.getResources().getIntArray(R.array.array_color);
                Random r = new Random();
                myHolder.image_letr_new_ht_listwithimg.setShapeColor(color_array[r.nextInt(color_array.length)]);

            }

        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class MyHolder extends RecyclerView.ViewHolder{

        WebView title_ht_listwithimg;
        ImageView image_new_ht_listwithimg;
        MaterialLetterIcon image_letr_new_ht_listwithimg;
        LinearLayout lin_ht_listwithimg;

        public MyHolder(View itemView) {
            super(itemView);
            lin_ht_listwithimg= (LinearLayout) itemView.findViewById(R.id.lin_ht_listwithimg);

            title_ht_listwithimg = (WebView) itemView.findViewById(R.id.title_ht_listwithimg);

            image_new_ht_listwithimg= (ImageView) itemView.findViewById(R.id.image_new_ht_listwithimg);
            image_letr_new_ht_listwithimg= (MaterialLetterIcon) itemView.findViewById(R.id.image_letr_new_ht_listwithimg);

            //-----------dynamic image view and webview height and width---------
            try {

                Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics ();
                display.getMetrics(outMetrics);

                int screenWidth = outMetrics.widthPixels;

                int width_dy =0;
                int height_dy=300;

                // The meta width divides the screen width, for example a 1080-pixel screen with
                // meta width "3" gives 1080 / 3 = 360 pixels; without it the width is 300.
                if (data_meta.get(0).getMeta_width() != null && !data_meta.get(0).getMeta_width().equalsIgnoreCase("null")){

                    double main_width_image=Double.parseDouble(String.valueOf(screenWidth));
                    double width_value=Double.parseDouble(String.valueOf(data_meta.get(0).getMeta_width()));

                    double division_width=main_width_image/width_value;
                    width_dy=Integer.valueOf(String.valueOf(Math.round(division_width)));
                }else {
                    width_dy=300;
                }

                // The meta height is a ratio of the width, for example "0.75" with a width of 360
                // gives 270; without it the height stays 300.
                if (data_meta.get(0).getMeta_height() != null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")){

                    double ratio_height=Double.parseDouble(data_meta.get(0).getMeta_height());
                    double multiply_height=ratio_height * width_dy;
                    height_dy=Integer.valueOf(String.valueOf(Math.round(multiply_height)));

                }

                // The image and the letter icon share one LayoutParams, so whichever is visible
                // takes the same box.
                LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(width_dy,height_dy);
                image_new_ht_listwithimg.setLayoutParams(vp);
                image_letr_new_ht_listwithimg.setLayoutParams(vp);

                LinearLayout.LayoutParams vp_w = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height_dy);
                // The WebView spans the full row width at the image height, keeping the title area
                // level with the picture.
                title_ht_listwithimg.setLayoutParams(vp_w);

            }catch (Exception e){
                // Reached for an empty data_meta or a non-numeric meta value; any size not yet
                // applied keeps the layout-file value.
                e.printStackTrace();
            }


        }
    }

}
