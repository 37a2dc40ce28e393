/*
 * Adapter that shows a search box with a button for each item in data. A click reads the typed
 * query and, when the bound item has post content, collects that content and its start and end
 * times. It then opens the next page through DesignLayoutIdCall.PageCall_New, passing the item's
 * next page id and the query both as typed and URI-encoded.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.net.Uri;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_SearchView_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    List<Dynamic_New_Get_Set> data = Collections.emptyList();
    Dynamic_New_Get_Set current;

    // constructor to initialize context and data
    public Adapter_SearchView_New(FragmentActivity activity, List<Dynamic_New_Get_Set> data) {
        this.context = activity;
        inflater = LayoutInflater.from(this.context);
        this.data = data;
    }

    // Inflate the layout when viewholder created
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.searchbox_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Get current position of item in recyclerview to bind data and assign values from list
        final MyHolder myHolder = (MyHolder) holder;
        // Final so the click listener captures the item bound at this position.
        final Dynamic_New_Get_Set current = data.get(position);
        // One-element array so the anonymous listener can assign the value.
        final String[] actionBar = new String[1];
        myHolder.btn_search_box_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name is read on every click, falling back to an empty string when the
                // preference is unset.
                actionBar[0] = ApplicationPreferences.getValue("AppName", "", context);
                String header = "";
                // An empty box leaves header empty, and that empty value is still passed on.
                if (!myHolder.search_box_new.getText().toString().equals("")) {
                    header = myHolder.search_box_new.getText().toString();
                }

                // All three entries stay null unless post content is present and not the literal
                // text "null".
                String[] bundle = new String[3];
                try {
                    if(current.getPost_content() != null && !current.getPost_content().equalsIgnoreCase("null")) {
                        bundle[0] = current.getPost_content();
                        bundle[1] = current.getStart_time();
                        bundle[2] = current.getEnd_time();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The query goes in twice, raw as header and percent-encoded via Uri.encode.
                DesignLayoutIdCall.PageCall_New(context, "26", "18", current.getNext_pageId(), "",
                        header, actionBar[0], false, Uri.encode(header), bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The conditional yields data.size() in both branches, so an empty list shows no rows.
        return (data.size() > 0) ? data.size() : 0;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        EditText search_box_new;
        TextView btn_search_box_new;

        public MyHolder(View itemView) {
            super(itemView);
            search_box_new = (EditText) itemView.findViewById(R.id.search_box_new);
            btn_search_box_new = (TextView) itemView.findViewById(R.id.btn_search_box_new);
        }
    }
}
