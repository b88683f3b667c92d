/*
 * Base for targets that draw into an ImageView: placeholders and error drawables go straight to
 * the view, and finished resources go through setResource unless a listener takes them.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import listener.RequestListener;

/**
 * A target implementation for displaying an image Bitmap or {@link Drawable} in an {@link
 * ImageView}.
 *
 */
public abstract class ImageViewTarget extends ViewTarget implements RequestListener.ResourceCallback {

	/**
	 * @param view the {@link ImageView} to target
	 */
	public ImageViewTarget(ImageView view) {
		super(view);
	}

	@Override
	public void setDrawable(Drawable drawable) {
		((ImageView) view).setImageDrawable(drawable);
	}

	@Override
	public Drawable getDrawable() {
		return ((ImageView) view).getDrawable();
	}

	@Override
	public void onResourceReady(Object resource, RequestListener listener) {
		// A listener returning true has handled the resource itself, so setResource is skipped;
		// with no listener the resource is always set.
		if (listener == null || !listener.onResourceReady(resource, this)) {
			setResource(resource);
		}
	}

	@Override
	public void onLoadFailed(Exception exception, Drawable errorDrawable) {
		((ImageView) view).setImageDrawable(errorDrawable);
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {
		((ImageView) view).setImageDrawable(placeholder);
	}

	@Override
	public void onLoadStarted(Drawable placeholder) {
		((ImageView) view).setImageDrawable(placeholder);
	}

	/**
	 * Subclasses cast resource to the type they display.
	 */
	public abstract void setResource(Object resource);
}
