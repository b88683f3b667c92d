/*
 * Reports a view's size to a callback: at once if the view is already laid out, otherwise from the
 * first pre-draw pass in which width and height both pass SizeValidator.
 */
package image.target;

import android.view.View;
import android.view.ViewTreeObserver;

import util.SizeValidator;

/**
 * A target for a {@link View}: its size is the view's laid-out size, reported once the view has
 * one.
 */
public abstract class ViewTarget extends SizedTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    @Override
    public void getSize(final SizeReadyCallback cb) {
        if (SizeValidator.isValidDimensions(view.getWidth(), view.getHeight())) {
            cb.onSizeReady(view.getWidth(), view.getHeight());
            return;
        }
        // A zero size, as before layout, waits here. The listener removes itself before calling
        // back, so the callback runs only once.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (SizeValidator.isValidDimensions(view.getWidth(), view.getHeight())) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    cb.onSizeReady(view.getWidth(), view.getHeight());
                }
                // Returning true lets each draw go ahead, whether or not the size was ready yet.
                return true;
            }
        });
    }
}
