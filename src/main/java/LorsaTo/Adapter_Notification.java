/*
 * Lists notifications in a RecyclerView, each with a title, a message, an image and two actions:
 * one shows the full text in a dialog, and the other opens a linked page. The image URL comes from
 * the item's status field, and Glide shows a fallback drawable if there is none. The open action
 * is visible only for items that have a design id, and it passes the item's ids, value, title and
 * an app name to DesignLayoutIdCall.PageCall_New. removeItem deletes a row from the list given to
 * the constructor and animates its removal.
 */
package LorsaTo;

import Healper.ApplicationPreferences;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.bumptech.glide.Glide;

import get_set.DesignLayoutIdCall;
import get_set.List_toppers_data;

import java.util.Collections;
import java.util.List;

public class Adapter_Notification extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<List_toppers_data> List_toppers_data = Collections.emptyList();

    private LayoutInflater inflater;
    private Context context;

    /**
     * Holds the most recently opened dialog; every tap on the more action replaces it with a new
     * one.
     */
    public Dialog dialog_notif;

    int currentPos = 0;
    int MAX_LINES = 3;

    public Adapter_Notification(Context context, List<List_toppers_data> List_toppers_data) {

        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.List_toppers_data = List_toppers_data;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.listview_notif, parent, false);

        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyHolder myHolder= (MyHolder) holder;
        final List_toppers_data current = List_toppers_data.get(position);

        myHolder.title_notif.setText(current.getTitle());
        myHolder.msg_notif.setText(current.getMessage());

            //--------image--------------
            try {

                // The status field is loaded as the image source, and the email_id drawable shows
                // while loading or when the load fails.
                Glide.with(context).load(current.getStatus())
                        .placeholder(R.drawable.email_id).error(R.drawable.email_id).fitCenter().into(myHolder.img_notif);

            }catch (Exception e){

                e.printStackTrace();
            }

        myHolder.btn_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on each tap; the transparent window background lets the
                // dialog layout's own shape show.
                dialog_notif = new Dialog(context);
                dialog_notif.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog_notif.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_notif.setContentView(R.layout.dialog_notif);
                // Cancelable lets the back key close the dialog as well as its own button.
                dialog_notif.setCancelable(true);

                TextView notif_msg = (TextView) dialog_notif.findViewById(R.id.notif_msg);
                TextView notif_msg_title = (TextView) dialog_notif.findViewById(R.id.notif_msg_title);
                TextView txt_btn_notif_show = (TextView) dialog_notif.findViewById(R.id.txt_btn_notif_show);

                String title=current.getTitle();
                String des=current.getMessage();

                // Concatenating with "" shows the text "null" rather than failing when a field is
                // null.
                notif_msg_title.setText(""+title);
                notif_msg.setText(""+des);

                txt_btn_notif_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog_notif.dismiss();
                    }
                });

                dialog_notif.show();

            }
        });

        // Visibility is set in both branches because holders are reused and could otherwise keep
        // the previous row's state.
        if (current.getDesign_id()==null || current.getDesign_id().equals("") || current.getDesign_id().equals("null") ){

            myHolder.btn_open.setVisibility(View.GONE);

        }else {

            myHolder.btn_open.setVisibility(View.VISIBLE);
        }

        myHolder.btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appname="";
                // The app name comes first from the text in the home screen's static field, then
                // from the saved "AppName" preference, which defaults to empty.
                if (!MainActivity_Dynamic_Home.txt_app_name_home.getText().toString().equals("")){
                    appname=MainActivity_Dynamic_Home.txt_app_name_home.getText().toString();
                }else {
                    appname=ApplicationPreferences.getValue("AppName","",context);
                }

                // The listener uses the item captured at bind time, so it opens the page for the
                // row that was tapped.
                DesignLayoutIdCall.PageCall_New(context,current.getDesign_id() ,current.getContent_id(),current.getContent_value(),"", current.getTitle(),appname,false,current.getAppfield(),null);

            }
        });

    }

    @Override
    public int getItemCount() {
        return List_toppers_data.size();
    }

    //removing single item
    public void removeItem(int position) {
        // Removes from the list passed to the constructor, so that list must allow removal and the
        // position must be in range; notifying afterwards keeps the shown rows matching
        // getItemCount.
        List_toppers_data.remove(position);
        notifyItemRemoved(position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        TextView title_notif, msg_notif;
        ImageView img_notif;
        LinearLayout lin_viewForeground;
        TextView btn_more,btn_open;
        CardView cardview_notif;

        public MyHolder(View itemView) {
            super(itemView);

            title_notif = (TextView) itemView.findViewById(R.id.title_notif);
            msg_notif = (TextView) itemView.findViewById(R.id.msg_notif);
            img_notif = (ImageView) itemView.findViewById(R.id.img_notif);
            lin_viewForeground = (LinearLayout) itemView.findViewById(R.id.lin_foreground);
            btn_more = (TextView) itemView.findViewById(R.id.btn_more);
            btn_open = (TextView) itemView.findViewById(R.id.btn_open);
            lin_viewForeground = (LinearLayout) itemView.findViewById(R.id.lin_foreground);
            cardview_notif= (CardView) itemView.findViewById(R.id.cardview_notif);


        }
    }
}
