/*
 * Shows each item's title as HTML in a WebView row and opens that item's page when the row is
 * touched. Only the first meta entry is read, once per holder, to set the WebView height from the
 * screen width. When a touch is released, the listener set during binding gathers the app title,
 * the content and time strings, and the post password. It then passes them to
 * DesignLayoutIdCall.PageCall_New.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class AdapterHtmlview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater inflater;
    /**
     * Rows to show, one per position, kept exactly as the constructor received them; their count
     * is the row count.
     */
    List<Dynamic_New_Get_Set> List_typedataa = Collections.emptyList();
    int currentPos = 0;
    /**
     * Layout meta; only element 0 is read, by MyHolder, to size the WebView.
     */
    List<Dynamic_New_Get_Set> data_meta = Collections.emptyList();
    private Context context;

    public AdapterHtmlview_New(FragmentActivity contex, List<Dynamic_New_Get_Set> List_typedata, List<Dynamic_New_Get_Set> data_meta) {
        this.context = contex;
        inflater = LayoutInflater.from(context);
        this.List_typedataa = List_typedata;
        this.data_meta =data_meta;

    }

    //Inflate listview_htmview_new.xml layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_htmview_new, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyHolder myHolder = (MyHolder) holder;

        final Dynamic_New_Get_Set current = List_typedataa.get(position);

        // The post title is loaded as HTML markup with an empty base and history URL, so the title
        // text itself is the page rendered in the row.
        myHolder.title_html_view_new.loadDataWithBaseURL("", current.getPost_title(), "text/html", "UTF-8", "");



        myHolder.title_html_view_new.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Only the release of a touch navigates; down and move events go straight to the
                // return below.
                if (motionEvent.getAction()==MotionEvent.ACTION_UP)
                {


                    String Apptittle ="";
                    // The title shown on the home screen wins; when that text view is empty, the
                    // stored "AppName" preference is used, defaulting to an empty string.
                    if(!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals(""))
                    {
                        Apptittle =MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                    }else
                    {
                        Apptittle =ApplicationPreferences.getValue("AppName", "", context);
                    }

                    // Stays three nulls unless the post content is present and not the text
                    // "null"; then it holds content, start time and end time in that order.
                    String[] TimeArray = new String[3];

                    try {
                        if(current.getPost_content()!=null &&!current.getPost_content().equalsIgnoreCase("null") ) {

                            TimeArray[0] = current.getPost_content();
                            TimeArray[1] = current.getStart_time();
                            TimeArray[2] = current.getEnd_time();


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The password goes into the static field of Dynamic_New before the page call
                    // is made.
                    Dynamic_New.PDF_PASSWORD=current.getPost_password();

                    DesignLayoutIdCall.PageCall_New(context, current.getDesign_layout_id(),current.getContent_type_id(),current.getContent_type_value(),"", current.getPost_title(), Apptittle, false, current.getAPPCFIELD1(),TimeArray);


                }

                // Returning false leaves every event unconsumed, so the WebView still handles it
                // itself, such as for scrolling, even on the release that navigated.
                return false;
            }
        });

    }



    @Override
    public int getItemCount() {
        return List_typedataa.size();

    }


    class MyHolder extends RecyclerView.ViewHolder{
        WebView title_html_view_new;

        // create constructor to get widget reference
        public MyHolder(View itemView) {
            super(itemView);
            title_html_view_new = (WebView) itemView.findViewById(R.id.title_html_view_new);



            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // The default row height is one ninth of the screen width, e.g. 1080 px wide gives 120
            // px.
            int GridHeight = metrics.widthPixels/9;

            try {
                if(data_meta.get(0).getMeta_height()!=null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {
                     // A numeric meta height scales that default: "2.5" with 120 px gives 300.
                     // "auto" fails to parse here, is caught, and leaves the default untouched.
                     double d = Double.parseDouble(data_meta.get(0).getMeta_height()) * GridHeight;
                     GridHeight = Integer.valueOf(String.valueOf(Math.round(d)));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // Height "auto" wraps the content, and any other value uses the computed height; a
                // null or "null" height keeps the layout's own params.
                if(data_meta.get(0).getMeta_height()!=null && !data_meta.get(0).getMeta_height().equalsIgnoreCase("null")) {

                    if(data_meta.get(0).getMeta_height().equalsIgnoreCase("auto")) {

                        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        title_html_view_new.setLayoutParams(paramss);
                    }else {

                        LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, GridHeight);
                        title_html_view_new.setLayoutParams(paramss);

                    }
                }
            } catch (Exception e) {
                // Reached when the meta list is null or empty, so the row falls back to wrapping
                // the HTML content.
                LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                title_html_view_new.setLayoutParams(paramss);
                e.printStackTrace();
            }

        }
    }

}
