package customeView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager for RecyclerViews sized wrap_content: with auto-measure on, the
 * RecyclerView lays out its rows while measuring and takes their total height.
 */
public class WrappableGridLayoutManager extends GridLayoutManager
{
    public WrappableGridLayoutManager(Context context, int spanCount)
    {
        super(context, spanCount);
        // With auto-measure on, a wrap_content height is measured from the laid-out rows.
        setAutoMeasureEnabled(true);
    }
}
