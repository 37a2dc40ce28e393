/*
 * Shows a list of toppers, each row holding a user name, a score and the time taken. Views are
 * looked up once in the holder. Each bind copies the three values of the item at that position
 * into them.
 */
package LorsaTo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.List_toppers_data;

import java.util.Collections;
import java.util.List;

public class AdapterListType_result extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Toppers in display order; the list passed to the constructor is kept as given, and its size
     * is the row count.
     */
    List<get_set.List_toppers_data> List_toppers_data = Collections.emptyList();
    int currentPos = 0;
    private LayoutInflater inflater;
    private Context context;
    public AdapterListType_result(Context contex, List<get_set.List_toppers_data> List_toppers_data) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.List_toppers_data = List_toppers_data;

    }

    //Inflate listview_layout_result_toppers.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_layout_result_toppers, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        final List_toppers_data current = List_toppers_data.get(position);

        // All three fields are set on every bind, so no text from a previous topper remains when a
        // holder is reused.
        myHolder.txt_name.setText(current.getUsername());
        myHolder.txt_score.setText(current.getScore());
        myHolder.txt_time_taken.setText(current.getTimetaken());

    }


    @Override
    public int getItemCount() {
        return List_toppers_data.size();

    }


    class MyHolder extends RecyclerView.ViewHolder{
        TextView txt_name;
        TextView txt_score;
        TextView txt_time_taken;


        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            // These ids must exist in listview_layout_result_toppers, since findViewById returns
            // null for a missing id and the setText calls during binding would then throw.
            txt_name = (TextView) itemView.findViewById(R.id.txt_name);
            txt_score = (TextView) itemView.findViewById(R.id.txt_score);
            txt_time_taken = (TextView) itemView.findViewById(R.id.txt_time_taken);

        }
    }

}
