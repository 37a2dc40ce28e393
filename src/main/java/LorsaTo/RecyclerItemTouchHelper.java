/*
 * Routes ItemTouchHelper's drawing, selection and reset hooks to the row's foreground view when
 * the holder is an Adapter_Notification.MyHolder, and falls back to the default whole-row
 * behaviour for any other holder. The drag and swipe directions given to the constructor go
 * straight to SimpleCallback. A completed swipe reaches the listener with the holder, the
 * direction and the holder's adapter position; the data change is left to that listener.
 */
package LorsaTo;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe-to-delete for the notification list. Only the row's foreground layout (lin_viewForeground)
 * follows the finger, so the layout behind it shows through while swiping. The finished swipe is
 * passed to the listener, which removes the row.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Set once in the constructor and called on every finished swipe without a null check, so it
     * must not be null.
     */
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows cannot be reordered.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // This hook also runs when a selection ends, with a null holder; instanceof is false for
        // null, so nothing happens then.
        if (viewHolder instanceof Adapter_Notification.MyHolder) {
            getDefaultUIUtil().onSelected(((Adapter_Notification.MyHolder) viewHolder).lin_viewForeground);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof Adapter_Notification.MyHolder) {
            // Only the foreground is moved by dX, so the row's other children stay put and are
            // uncovered as the finger moves; a dX of -200 shifts the foreground 200 pixels left.
            getDefaultUIUtil().onDraw(c, recyclerView, ((Adapter_Notification.MyHolder) viewHolder).lin_viewForeground,
                    dX, dY, actionState, isCurrentlyActive);
        } else {
            // Other holder types move as whole rows, as SimpleCallback does by default.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder instanceof Adapter_Notification.MyHolder) {
            getDefaultUIUtil().onDrawOver(c, recyclerView, ((Adapter_Notification.MyHolder) viewHolder).lin_viewForeground,
                    dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Puts the foreground back in place when the swipe ends or is cancelled.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof Adapter_Notification.MyHolder) {
            getDefaultUIUtil().clearView(((Adapter_Notification.MyHolder) viewHolder).lin_viewForeground);
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position may be RecyclerView.NO_POSITION (-1) when the adapter changed since the
        // last layout pass.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    /**
     * The single callback the owner implements to act on a finished swipe.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
