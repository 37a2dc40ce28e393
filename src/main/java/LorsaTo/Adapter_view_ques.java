/*
 * Shows one numbered circle per question, styled by the question's check_color_id to mark its
 * state. The list is a static field, so every instance shares it. Each constructor call replaces
 * it for all instances and for any code that reads it through the class.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;

import customeView.CircularTextView;

import get_set.ques;

import java.util.Collections;
import java.util.List;

public class Adapter_view_ques extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    public static  List<ques> dataa = Collections.emptyList();
    int currentPos = 0;
    private Context context;
    String Benid="";
    public Adapter_view_ques(FragmentActivity activity, List<ques> dataa)
    {       context= activity;
            inflater=LayoutInflater.from(context);
            // this.dataa names the static field here, not an instance field.
            this.dataa=dataa;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        View view=inflater.inflate(R.layout.row_ques,parent,false);
        RecyclerView.ViewHolder holder=new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        final MyHolder holder = (MyHolder) holder1;

        final int pos=position;
        final ques current = dataa.get(position);

        // This is evaluated left to right: position 0 becomes 0 + 1 = 1, then "1", which gives a
        // 1-based label.
        holder.txt_select_ques.setText(pos+1+"");
        // Codes map to ring drawables: 1, 2, 3 and 5 each have their own, while 4, 9 and 0 share
        // one. Any other code sets nothing, so a recycled holder keeps the previous question's
        // ring and text colour.
        if (current.getCheck_color_id() == 1) {
                holder.txt_select_ques.setBackground(context.getResources().getDrawable(R.drawable.ring_ansard));
            holder.txt_select_ques.setTextColor(context.getResources().getColor(R.color.white));

        }
        else if (current.getCheck_color_id() == 2) {
            holder.txt_select_ques.setBackground(context.getResources().getDrawable(R.drawable.ring_not_ansard));
            holder.txt_select_ques.setTextColor(context.getResources().getColor(R.color.white));

        } else if (current.getCheck_color_id() == 3) {
            holder.txt_select_ques.setBackground(context.getResources().getDrawable(R.drawable.ring_marks_review));
            holder.txt_select_ques.setTextColor(context.getResources().getColor(R.color.tick_text));

        } else if (current.getCheck_color_id() == 4||current.getCheck_color_id() == 9||current.getCheck_color_id() == 0) {
            holder.txt_select_ques.setBackground(context.getResources().getDrawable(R.drawable.ring_not_visit));
            holder.txt_select_ques.setTextColor(context.getResources().getColor(R.color.tick_text));

        }else if (current.getCheck_color_id() == 5) {
            holder.txt_select_ques.setBackground(context.getResources().getDrawable(R.drawable.ring_markd_reviw_and_ans));
            holder.txt_select_ques.setTextColor(context.getResources().getColor(R.color.green_light));
        }

    }

    @Override
    public int getItemCount() {
        // Reads the static list, so the count reflects whichever list the latest constructor
        // installed.
        return dataa.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        CircularTextView txt_select_ques;
        WebView webview_ques;

        public MyHolder(View itemView) {

            super(itemView);

            txt_select_ques=(CircularTextView) itemView.findViewById(R.id.txt_select_ques);

        }
    }


    /**
     * Shows msg briefly, using the context given to the constructor.
     */
    public void  toast(String msg)
    {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }
}
