/*
 * Lists form titles from a search result list, one text row each, drawn on the app colour. The
 * holder fixes the colour once when it is created, and binding only sets the title text of the
 * item at that position.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_Search;

import java.util.Collections;
import java.util.List;

public class AdapterListType_child_form extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<Dynamic_Search> dynamic_search_arrayList = Collections.emptyList();
    int currentPos = 0;
    private LayoutInflater inflater;
    private Context context;

    public AdapterListType_child_form(Context contex, List<Dynamic_Search> arrayList) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.dynamic_search_arrayList = arrayList;

    }

    //Inflate listview_layout_child_form_button.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_layout_child_form_button, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        // The position indexes the constructor's list directly, so that list must not change size
        // without the adapter being notified.
        final Dynamic_Search current = dynamic_search_arrayList.get(position);

        myHolder.txt_name.setText(current.getFormTitle());



    }


    @Override
    public int getItemCount() {
        return dynamic_search_arrayList.size();

    }


    class MyHolder extends RecyclerView.ViewHolder{
        TextView txt_name;


        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            txt_name = (TextView) itemView.findViewById(R.id.txt_name_child);
            // The "AppColor" preference, defaulting to "#A4A4A4", is read once per holder, so a
            // colour saved later only reaches holders created afterwards. The stored value must be
            // a string that Color.parseColor accepts.
            txt_name.setBackgroundColor(Color.parseColor(ApplicationPreferences.getValue("AppColor", "#A4A4A4", context)));



        }
    }

}
