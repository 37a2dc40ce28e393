package customeView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Round badge: the view is kept square and its background (the ring drawables callers set) is
 * clipped to a circle, with the text centred on top.
 */
public class CircularTextView extends TextView
{
    private final Path circle = new Path();

    public CircularTextView(Context context)
    {
        super(context);
        // Gravity is set in both constructors so the text sits in the centre of the circle.
        setGravity(Gravity.CENTER);
    }

    public CircularTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger side wins, so a one-digit number still gets a full circle.
        int diameter = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(diameter, diameter);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // Background and text are both drawn inside the clip, so the background shows as a circle.
        circle.reset();
        // The radius is half the smaller side; a 48x48 view gives radius 24 centred at (24, 24).
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(circle);
        super.draw(canvas);
        // Restoring removes the clip, so later drawing on this canvas is not clipped.
        canvas.restoreToCount(save);
    }
}
