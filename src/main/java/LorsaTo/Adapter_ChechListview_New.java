/*
 * Shows a checklist of named items with a select-all box on the first row and a submit button on
 * the last. Each bind sets a row's check state from the item's is_selected string, then shows or
 * hides the two extra views by position. The select-all listener writes every item's is_selected
 * and redraws the whole list. Check state therefore lives in the items, not in the views.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_ChechListview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    /**
     * Items in display order, shared with the caller; select-all changes their is_selected values
     * in place.
     */
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    int currentPos = 0;
    private Context context;

    public Adapter_ChechListview_New(FragmentActivity contex, List<Dynamic_New_Get_Set> List_typedata) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.List_typedataa = List_typedata;

    }

    //Inflate listview_checklist_view_new.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_checklist_view_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        final Dynamic_New_Get_Set current = List_typedataa.get(position);
        myHolder.chk_checklist_view_new.setText(current.getList_name());

        // Only "1" counts as checked; any other string shows the row unchecked.
        if(current.getIs_selected().equalsIgnoreCase("1")) {

            myHolder.chk_checklist_view_new.setChecked(true);

        } else {
            myHolder.chk_checklist_view_new.setChecked(false);
        }


        // Rows other than the first or last hide these views, so a recycled holder does not keep
        // them visible.
        if(position == 0) {

            myHolder.cardview_chk_all_checklist_view_new.setVisibility(View.VISIBLE);

            // A new listener is attached on each bind of the first row, replacing the previous one
            // on that box.
            myHolder.chk_all_checklist_view_new.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // On any change every item is set to "1" when checked or "0" when unchecked,
                    // and the whole list is redrawn.
                    for (int i = 0; i <  List_typedataa.size(); i++) {

                        List_typedataa.get(i).setIs_selected(b ? "1" : "0");
                    }
                    notifyDataSetChanged();

                }
            });

        } else {
            myHolder.cardview_chk_all_checklist_view_new.setVisibility(View.GONE);
        }


        // With a single item, position 0 is also the last, so that row shows both the select-all
        // card and the submit button.
        if(position == List_typedataa.size()-1) {

            myHolder.btn_submit_checklist_view_new.setVisibility(View.VISIBLE);
        } else {
            myHolder.btn_submit_checklist_view_new.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        return List_typedataa.size();

    }


    /**
     * Clears every item to "0" and notifies each position separately, redrawing the rows one by
     * one rather than the whole list.
     */
    private void setCheck() {

        for (int i = 0; i <  List_typedataa.size(); i++) {

            List_typedataa.get(i).setIs_selected("0");

            notifyItemChanged(i);
        }
    }

    class MyHolder extends RecyclerView.ViewHolder{
        CheckBox chk_checklist_view_new;
        CheckBox chk_all_checklist_view_new;


        CardView cardview_chk_all_checklist_view_new;

        TextView btn_submit_checklist_view_new;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);

            // The select-all box and its card are looked up in every row, though binding shows the
            // card only on the first.
            chk_checklist_view_new = (CheckBox) itemView.findViewById(R.id.chk_checklist_view_new);
            chk_all_checklist_view_new = (CheckBox) itemView.findViewById(R.id.chk_all_checklist_view_new);

            cardview_chk_all_checklist_view_new = (CardView) itemView.findViewById(R.id.cardview_chk_all_checklist_view_new);
            btn_submit_checklist_view_new = (TextView) itemView.findViewById(R.id.btn_submit_checklist_view_new);

        }
    }

}
