package customeView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that measures to the full height of its content, for use inside a scrolling
 * parent. All rows are laid out at once, so it suits short lists only.
 */
public class ExpandableHeightRecyclerview extends RecyclerView
{
    public ExpandableHeightRecyclerview(Context context)
    {
        super(context);
    }

    public ExpandableHeightRecyclerview(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec)
    {
        // An AT_MOST bound this large lets the layout manager measure every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height is opened up; the width spec passes through unchanged.
        super.onMeasure(widthSpec, expandSpec);
    }
}
