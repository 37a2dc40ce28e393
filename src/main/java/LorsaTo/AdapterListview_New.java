/*
 * Shows posts as rows of title and image, and answers a tap on a row with a short toast of its
 * title. The holder looks up the row's views once. Each bind sets the title, starts a Glide load
 * of the image URL into the image view, and attaches a fresh click listener to the row layout.
 * That listener replaces the one left from the holder's previous item.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class AdapterListview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    /**
     * Posts in display order, taken as given from the constructor; its size is the row count.
     */
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    int currentPos = 0;
    private Context context;

    public AdapterListview_New(FragmentActivity contex, List<Dynamic_New_Get_Set> List_typedata) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.List_typedataa = List_typedata;

    }

    //Inflate listview_item_new.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_item_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        final Dynamic_New_Get_Set current = List_typedataa.get(position);

        myHolder.title_new.setText(current.getPost_title());
        // fitCenter scales the picture to fit inside the view while keeping its proportions, and
        // Glide.with ties the request to the context passed to the constructor.
        Glide.with(context).load(current.getImage_url()).fitCenter().into(myHolder.image_new);

        myHolder.list_item_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Prefixing an empty string turns a null title into the text "null" instead of
                // throwing.
                Toast.makeText(context, ""+current.getPost_title(), Toast.LENGTH_SHORT).show();

            }
        });

    }


    @Override
    public int getItemCount() {
        return List_typedataa.size();

    }


    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_new;
        TextView excerpt_new;
        ImageView image_new;
        LinearLayout list_item_new;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            list_item_new = (LinearLayout) itemView.findViewById(R.id.list_item_new);
            title_new = (TextView) itemView.findViewById(R.id.title_new);
            excerpt_new = (TextView) itemView.findViewById(R.id.excerpt_new);
            image_new = (ImageView) itemView.findViewById(R.id.image_new);

        }
    }

}
