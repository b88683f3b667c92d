/*
 * Displays a finished resource in the ImageView as a Drawable; setResource casts, so a resource
 * that is not a Drawable throws ClassCastException.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget {

    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Object resource) {
        showDrawable((Drawable) resource);
    }

    public void showDrawable(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }

}
