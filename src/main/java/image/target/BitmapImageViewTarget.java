/*
 * Displays a finished resource in the ImageView as a Bitmap; setResource casts, so any other type
 * throws ClassCastException.
 */
package image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget extends ImageViewTarget {

    public BitmapImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Object resource) {
        showBitmap((Bitmap) resource);
    }

    public void showBitmap(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }

}
