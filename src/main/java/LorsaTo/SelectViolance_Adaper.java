/*
 * Shows a list of string maps as rows that display each map's "title" value. Rows are recycled,
 * and the title view is cached in a ViewHolder that is stored as the row's tag.
 */
package LorsaTo;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldelix.appsaracms.R;

import java.util.ArrayList;
import java.util.HashMap;

public class SelectViolance_Adaper extends BaseAdapter {

    public Context mContext;
    LayoutInflater mInflater;
    ArrayList<HashMap<String, String>> array_data = new ArrayList<>();

    public SelectViolance_Adaper(Context context, ArrayList<HashMap<String, String>> listItems) {

        mContext = context;
        array_data = listItems;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * A null list makes size() throw, and that is caught here, so the count is 0.
     */
    public int getCount() {
        try {
            return array_data.size();
        } catch (Exception e) {
            return 0;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public View getView(int position, View view, ViewGroup parent) {
        // A row is inflated only when there is no recycled view. The ViewHolder constructor sets
        // itself as the tag, so the getTag call below always finds a holder.
        if (view == null) {
            // Get new ViewHolder
            view = View.inflate(mContext, R.layout.violancetype_lyt, null);
            new ViewHolder(view);
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        // If a map has no "title" key, get returns null and that is passed to setText.
        holder.txt_title.setText(array_data.get(position).get("title"));
        return view;
    }


    /**
     * Caches the title view so a recycled row needs no further findViewById.
     */
    class ViewHolder {
        public TextView txt_title;

        public ViewHolder(android.view.View view) {
            this.txt_title = (TextView) view.findViewById(R.id.txt_title);
            view.setTag(this);

        }
    }

    public class getitemutils
    {

    }


}
