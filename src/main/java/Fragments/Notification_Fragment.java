/*
 * Lists the locally stored notifications, marks them as seen and lets the user swipe an item left
 * to delete it. onCreateView changes the host's shared title, back arrow and notification button,
 * then calls bindid. bindid opens the database, loads the list into a one-column RecyclerView,
 * resets the unread count and badge, and attaches the swipe handling. A left swipe calls onSwiped,
 * which deletes the row in the database and drops it from the adapter. onDestroy gives the host
 * its title, drawer icon and notification button back.
 */
package Fragments;

import LorsaTo.Adapter_Notification;
import LorsaTo.RecyclerItemTouchHelper;

import android.app.Dialog;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import customeView.ExpandableHeightRecyclerview;
import customeView.WrappableGridLayoutManager;

import get_set.List_toppers_data;

import java.util.ArrayList;
import java.util.List;

import notification.DBManagerQry;

public class Notification_Fragment extends Fragment_Base_Fragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {


    View view;
    /**
     * Public and never assigned here, so it stays null unless code outside this class sets it.
     */
    public Dialog dialog_notif;
    Adapter_Notification mAdapterlist;
    ExpandableHeightRecyclerview recycler_notification;

    public Notification_Fragment() {
    }

    /**
     * The same list object is handed to the adapter in bindid. onSwiped reads ids from it by
     * adapter position, so it must stay in the adapter's order.
     */
    List<List_toppers_data> notifs_data_list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.notification_fragment, null);
        // Overwrites the host's shared title; onDestroy restores APPName_home.
        MainActivity_Dynamic_Home.txt_app_name_home.setText("Notification");


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key, getActivity().getApplicationContext().getTheme()));
        } else {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_arrow_key));
        }
        MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity_Dynamic_Home.ManageBackstack();

            }
        });

        // Disabled so the notification button cannot open this screen again while it is showing;
        // onDestroy enables it again.
        MainActivity_Dynamic_Home.frm_notification_home.setEnabled(false);

        recycler_notification = (ExpandableHeightRecyclerview) view.findViewById(R.id.recycler_notification);

        bindid(view);
        return view;
    }

    private DBManagerQry dbManagerqry;

    private void bindid(View view) {
        // Any exception here is only printed, and the setup steps after the failing line are
        // skipped. For example, if the database fails to open, no adapter is set.
        try {

            dbManagerqry = new DBManagerQry(getActivity());
            dbManagerqry.open();

            notifs_data_list = dbManagerqry.getNotificationData();

            // A span count of 1 gives a single-column list.
            WrappableGridLayoutManager mLayoutManager =
                    new WrappableGridLayoutManager(getActivity(),
                            1);
            recycler_notification.setLayoutManager(mLayoutManager);
            recycler_notification.setNestedScrollingEnabled(false);
            mAdapterlist = new Adapter_Notification(getActivity(), notifs_data_list);

            try {

                recycler_notification.setItemAnimator(new DefaultItemAnimator());
                recycler_notification.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

            } catch (Exception e) {
                e.printStackTrace();
            }

            recycler_notification.setAdapter(mAdapterlist);

            // The unread count is cleared in the database and on the host badge as soon as the
            // list is shown, whether or not the user scrolls through it.
            dbManagerqry.notif_clear_count();
            MainActivity_Dynamic_Home.notification_count_home.setText("0");
            MainActivity_Dynamic_Home.notification_count_home.setVisibility(View.GONE);

            // Left swipes on this helper are routed to this fragment's onSwiped through the
            // RecyclerItemTouchHelperListener interface.
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recycler_notification);

            ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

                @Override
                public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                    return false;
                }

                @Override
                public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

                }

                @Override
                public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            };

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
            itemTouchHelper.attachToRecyclerView(recycler_notification);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        // Only notification rows are deleted; swipes on any other holder type are ignored.
        if (viewHolder instanceof Adapter_Notification.MyHolder) {
            // The position is read before removeItem runs, because removing the item shifts the
            // positions of the rows below it.
            String id = notifs_data_list.get(viewHolder.getAdapterPosition()).getId();
            List_toppers_data list_toppers_data = notifs_data_list.get(viewHolder.getAdapterPosition());

            try {
                dbManagerqry = new DBManagerQry(getActivity());
                dbManagerqry.open();
                // The stored id must parse as an integer. A NumberFormatException or a database
                // error is caught and printed, and the row is still removed from the list below.
                dbManagerqry.updateDeleteItem(Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // remove the item from recycler view
            mAdapterlist.removeItem(viewHolder.getAdapterPosition());
            toast("Item Removed...");

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MainActivity_Dynamic_Home.txt_app_name_home.setText(MainActivity_Dynamic_Home.APPName_home);
        // Re-enables the host's notification button that onCreateView disabled.
        MainActivity_Dynamic_Home.frm_notification_home.setEnabled(true);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The same API 21 split as when the back arrow was set: the Theme overload of
            // getDrawable is used only where it exists.
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon, getActivity().getApplicationContext().getTheme()));
        } else {
            MainActivity_Dynamic_Home.img_menu_home.setImageDrawable(getResources().getDrawable(R.drawable.left_menu_icon));
        }
        MainActivity_Dynamic_Home.img_menu_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity_Dynamic_Home.slide_me_home.toggleLeftDrawer();
            }
        });
    }

}
