// Stand-in for SlidingSquaresLoaderView (com.hamza.slidingsquaresloaderview), which no registry
// serves: only the members this app calls. No sliding animation: while started it draws one
// square in its colour, centred; stopped, it draws nothing. Duration and delay only timed the
// animation, so they are accepted and change nothing.
package com.hamza.slidingsquaresloaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SlidingSquareLoaderView extends View {

    private final Paint paint = new Paint();
    private boolean started;

    public SlidingSquareLoaderView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
    }

    public SlidingSquareLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public void setDuration(int duration) {
    }

    public void setDelay(int delay) {
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
