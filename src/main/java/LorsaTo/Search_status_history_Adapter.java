/*
 * Binds a list of status-history records to list rows. Each row is newly inflated, striped gray or
 * white by position, and filled with the record's status, its comment and a line built from the
 * user name and submission time. The view fields hold only the most recently bound row. The class
 * also has a short-toast helper and a network check that use the context given to the constructor.
 */
package LorsaTo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.soldelix.appsaracms.R;

import get_set.Dynamic_Search;

import java.util.HashMap;
import java.util.List;

public class Search_status_history_Adapter extends BaseAdapter
{

    /**
     * The caller's list is used directly, and getCount, getItem and getView all read it by index.
     */
    List<Dynamic_Search> mStatus_history;
    Context ctx;
    HashMap<String, String> hashMaps;
    private LayoutInflater inflater;
    private LinearLayout lin_status_history;
    private TextView lbl_status_history_status, lbl_status_history_comment, lbl_status_history_dtime;
    String result;
    View view;

    public Search_status_history_Adapter(List<Dynamic_Search> mStatus_history, Context ctx)
    {
        this.mStatus_history = mStatus_history;
        this.ctx = ctx;
        hashMaps = new HashMap<String, String>();
    }

    @Override
    public int getCount()
    {
        return mStatus_history.size();
    }

    @Override
    public Object getItem(int position) {
        return mStatus_history.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // The inflater is fetched once from the parent's context and then reused for every later
        // row.
        if (inflater == null)
            inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // convertView is ignored, so every call inflates a fresh row, and the fields below point
        // at that newest row.
        view = inflater.inflate(R.layout.dynamic_row_item_status_history, parent, false);

        lin_status_history = (LinearLayout) view.findViewById(R.id.lin_status_history);
        lbl_status_history_status = (TextView) view.findViewById(R.id.lbl_status_history_status);
        lbl_status_history_comment = (TextView) view.findViewById(R.id.lbl_status_history_comment);
        lbl_status_history_dtime = (TextView) view.findViewById(R.id.lbl_status_history_dtime);

        try {
            // Even positions are gray and odd positions white: position 0 is gray, 1 white, 2
            // gray. If the colour lookup throws, the row keeps the layout's background.
            if (position % 2 == 0) {
                lin_status_history.setBackgroundColor(ctx.getResources().getColor(R.color.gray));
            } else {
                lin_status_history.setBackgroundColor(ctx.getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String User_name = "";
        String Submited_dt = "";


        // A field counts as absent when it is null, the literal text "null" in any case, or empty.
        // Here that leaves User_name as "".
        if (mStatus_history.get(position).getUser_name() != null && !mStatus_history.get(position).getUser_name().equalsIgnoreCase("null") && !mStatus_history.get(position).getUser_name().equalsIgnoreCase(""))
        {
            User_name = mStatus_history.get(position).getUser_name();
        }

        // When the status is absent the label keeps whatever text the layout gives it; the comment
        // below works the same way.
        if (mStatus_history.get(position).getFormResponseStatus() != null && !mStatus_history.get(position).getFormResponseStatus().equalsIgnoreCase("null") && !mStatus_history.get(position).getFormResponseStatus().equalsIgnoreCase(""))
        {
            lbl_status_history_status.setText(mStatus_history.get(position).getFormResponseStatus());
        }

        if (mStatus_history.get(position).getStatus_comment() != null && !mStatus_history.get(position).getStatus_comment().equalsIgnoreCase("null") && !mStatus_history.get(position).getStatus_comment().equalsIgnoreCase(""))
        {
            lbl_status_history_comment.setText(mStatus_history.get(position).getStatus_comment());
        }

        // A value with no '.' passes through the split whole, so only the 'T' replacement changes
        // it.
        if (mStatus_history.get(position).getSubmited_dt() != null && !mStatus_history.get(position).getSubmited_dt().equalsIgnoreCase("null") && !mStatus_history.get(position).getSubmited_dt().equalsIgnoreCase(""))
        {
            // Drop the fractional seconds and turn the ISO "T" separator into a space
            Submited_dt = mStatus_history.get(position).getSubmited_dt().split("\\.")[0].replace("T", " ");
        }

        try {
            // Both present gives "name on time". Only the time gives just the time. Only the name
            // gives just the name. Neither gives "", which clears the label.
            if (!User_name.equalsIgnoreCase("")) {

                if (!Submited_dt.equalsIgnoreCase("")) {
                    User_name = User_name + " on " + Submited_dt;
                }

            } else {
                if (!Submited_dt.equalsIgnoreCase("")) {
                    User_name = Submited_dt;
                }

            }
            lbl_status_history_dtime.setText(User_name);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;
    }
    /**
     * Shows a short toast using the adapter's context.
     */
    public void toast(String msg)
    {
        Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Returns true only when there is an active network that is connected or connecting. A
     * SecurityException leaves the info null, so the result is false.
     */
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        NetworkInfo activeNetworkInfo = null;
        try {
            activeNetworkInfo = ((ConnectivityManager) this.ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (SecurityException e) {
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }
}
