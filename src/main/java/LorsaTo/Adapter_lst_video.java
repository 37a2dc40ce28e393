/*
 * Binds video items into RecyclerView rows that hold a title and a thumbnail. The thumbnail comes
 * from the item's video URI through Glide, and a play icon stands in when the URI is missing.
 */
package LorsaTo;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_lst_video extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    int currentPos = 0;
    private Context context;



    public Adapter_lst_video(Context activity, List<Dynamic_New_Get_Set> data){
        this.context = activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        View view=inflater.inflate(R.layout.listview_video,parent,false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        final MyHolder holder = (MyHolder) holder1;

          // A title or URI counts as missing when it is null, empty, or "null" in any case.
          // A missing field is cleared, so a recycled row does not show the previous item's
          // values.
          if(data.get(position).getVideo_title()!=null&&!data.get(position).getVideo_title().equalsIgnoreCase("null")&&!data.get(position).getVideo_title().equalsIgnoreCase(""))
            holder.title_video_list.setText(data.get(position).getVideo_title());
          else
            holder.title_video_list.setText("");

        if(data.get(position).getVideo_uri()!=null&&!data.get(position).getVideo_uri().equalsIgnoreCase("null")&&!data.get(position).getVideo_uri().equalsIgnoreCase(""))
        {
            // Glide loads the URI asynchronously and shows the placeholder until the image
            // arrives.
            Glide.with(context).load(data.get(position).getVideo_uri()).placeholder(Color.BLUE).into(holder.img_video_list);
        }
        else
        {
            // Clearing cancels any load still pending for this view from an earlier bind, so that
            // load cannot finish later and replace the play icon set below.
            Glide.clear(holder.img_video_list);
            holder.img_video_list.setImageResource(R.drawable.ic_play);
        }



    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor. That list is stored by
        // reference, so later changes to it appear only after the adapter is notified.
        return data.size();
    }

    /**
     * Looks up both views once per holder, so binding only has to set their content.
     */
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_video_list;
        ImageView img_video_list;


        public MyHolder(View itemView) {

            super(itemView);
            title_video_list = (TextView) itemView.findViewById(R.id.title_video_list);
            img_video_list = (ImageView) itemView.findViewById(R.id.img_video_list);


        }
    }
}
