package customeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's regular text view. Built in code by ControlView and inflated from layouts.
 */
public class MyTextView extends TextView
{
    /**
     * Code uses the one-argument constructor; layout inflation needs the AttributeSet one.
     */
    public MyTextView(Context context)
    {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
