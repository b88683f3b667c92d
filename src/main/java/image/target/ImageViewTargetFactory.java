/*
 * Picks the ImageView target that matches the requested resource class and rejects any other
 * class.
 */
package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import gif.AnimatedDrawable;

public class ImageViewTargetFactory {

	public Target buildTarget(ImageView view, Class clazz) {
		// Checked before the Drawable branch because an AnimatedDrawable is itself a Drawable and
		// would otherwise get the plain Drawable target.
		if (AnimatedDrawable.class.isAssignableFrom(clazz)) {
			return new GifImageViewTarget(view);
		} else if (Bitmap.class.equals(clazz)) {
			return new BitmapImageViewTarget(view);
		} else if (Drawable.class.isAssignableFrom(clazz)) {
			return new DrawableImageViewTarget(view);
		} else {
			throw new IllegalArgumentException("Unhandled class: " + clazz
					+ ", try .as*(Class).transcode(ResourceTranscoder)");

		}
	}
}
