package customeView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Bold text view, used for buttons and headers.
 */
public class MyTextView_bold extends TextView
{
    public MyTextView_bold(Context context)
    {
        super(context);
        // Applied in both constructors, so views built in code and views from layouts are bold
        // alike.
        setBold();
    }

    public MyTextView_bold(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBold();
    }

    /**
     * Keeps the family from the layout or theme and only adds the bold style.
     */
    private void setBold()
    {
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
