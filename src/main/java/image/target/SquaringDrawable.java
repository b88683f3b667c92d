/*
 * Wraps an AnimatedDrawable and reports a fixed square intrinsic size, while bounds, drawing,
 * alpha, color filter, opacity and the animation controls all pass straight through to the wrapped
 * drawable. Layouts that size by intrinsic dimensions therefore get side by side, while the
 * wrapped drawable draws into whatever bounds are set.
 */
package image.target;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;

import gif.AnimatedDrawable;

/**
 * Shows a nearly square animation as an exact square of the given side, drawing and animating
 * through the wrapped drawable.
 */
public class SquaringDrawable extends AnimatedDrawable {
    public final AnimatedDrawable wrapped;
    public final int side;

    public SquaringDrawable(AnimatedDrawable wrapped, int side) {
        this.wrapped = wrapped;
        this.side = side;
    }

    /**
     * Width and height both return side, whatever the wrapped drawable's own size; a 100 by 98
     * animation wrapped with side 100 measures 100 by 100.
     */
    @Override
    public int getIntrinsicWidth() {
        return side;
    }

    @Override
    public int getIntrinsicHeight() {
        return side;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Forwarded on each change so the wrapped drawable draws in exactly this drawable's
        // rectangle.
        wrapped.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean isAnimated() {
        return wrapped.isAnimated();
    }

    @Override
    public void setLoopCount(int loopCount) {
        wrapped.setLoopCount(loopCount);
    }

    @Override
    public void start() {
        wrapped.start();
    }

    @Override
    public void stop() {
        wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return wrapped.isRunning();
    }
}
