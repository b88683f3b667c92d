package listener;

import android.graphics.drawable.Drawable;

/**
 * Told when a resource is ready, before the target shows it.
 */
public interface RequestListener {
    /**
     * Returns true when the listener has shown the resource itself, so the target leaves its view
     * alone.
     */
    boolean onResourceReady(Object resource, ResourceCallback target);

    /**
     * The target's view, as the listener sees it.
     */
    interface ResourceCallback {
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }
}
