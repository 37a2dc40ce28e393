/*
 * Lists Dynamic_New_Get_Set items as tappable titles, each of which opens a page for its item.
 * Binding sets the title text and a click listener. The listener gathers an app name, a three-slot
 * array of content and times, and the item's password. It then passes them, with the item's layout
 * id, content ids and title, to DesignLayoutIdCall.PageCall_New.
 */
package LorsaTo;

import Fragments.Dynamic_New;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import get_set.DesignLayoutIdCall;
import get_set.Dynamic_New_Get_Set;

import java.util.Collections;
import java.util.List;

public class Adapter_Text_Htmlview_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Dynamic_New_Get_Set> List_typedataa= Collections.emptyList();
    List<Dynamic_New_Get_Set> data_meta= Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;
    int currentPos=0;

    public Adapter_Text_Htmlview_New(FragmentActivity context,List<Dynamic_New_Get_Set> List_typedata,List<Dynamic_New_Get_Set> data_meta){
        this.context=context;
        inflater= LayoutInflater.from(this.context);
        this.List_typedataa =List_typedata;
        this.data_meta=data_meta;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.listview_text_htmview_new,parent,false);
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder=(MyHolder)holder;
        // The item is captured as final so the click listener uses the item bound at this
        // position.
        final  Dynamic_New_Get_Set current=List_typedataa.get(position);
        myHolder.title_text_html_view_new.setText(current.getPost_title());
        myHolder.title_text_html_view_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name comes from the home activity's static TextView when it has text.
                // Otherwise it comes from the stored "AppName" preference, with "" as the default.
                String txt_App_NAME="";
                if(!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")){
                    txt_App_NAME=MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                }else {
                    txt_App_NAME= ApplicationPreferences.getValue("AppName","",context);
                }
                // All three slots stay null unless post content is present and not "null"; the
                // array is passed on either way.
                String[] appcfield2=new String[3];
                try {
                    if (current.getPost_content() != null && !current.getPost_content().equalsIgnoreCase("null")) {
                        appcfield2[0]=current.getPost_content();
                        appcfield2[1]=current.getStart_time();
                        appcfield2[2]=current.getEnd_time();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // This static field is overwritten on every click, so it holds the password of the
                // last row tapped.
                Dynamic_New.PDF_PASSWORD=current.getPost_password();
                DesignLayoutIdCall.PageCall_New(context,current.getDesign_layout_id(),current.getContent_type_id(),current.getContent_type_value(),"",current.getPost_title(),txt_App_NAME,false,current.getAPPCFIELD1(),appcfield2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return List_typedataa.size();
    }
    class MyHolder extends RecyclerView.ViewHolder{
        TextView title_text_html_view_new;
        public MyHolder(View itemView) {
            super(itemView);
            title_text_html_view_new=(TextView)itemView.findViewById(R.id.title_text_html_view_new) ;
        }
    }
}
