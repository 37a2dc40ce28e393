package customeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's input box. Built in code by ControlView and inflated from layouts.
 */
public class MyEditTextView extends EditText
{
    /**
     * Code uses the one-argument constructor; layout inflation needs the AttributeSet one.
     */
    public MyEditTextView(Context context)
    {
        super(context);
    }

    public MyEditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
