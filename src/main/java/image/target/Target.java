package image.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;

import request.Request;

import listener.RequestListener;

/**
 * A target which handles the work of displaying a resource from a {@link
 * Request}.
 *
 */
public interface Target extends LifecycleListener {

	/**
	 * listener may take over the resource. In ImageViewTarget, a true return from it skips
	 * setResource.
	 */
	void onResourceReady(Object resource, RequestListener listener);

	/**
	 * Called when a load fails.
	 *
	 * @param e             The cause of the failure.
	 * @param errorDrawable The error placeholder drawable.
	 */
	void onLoadFailed(Exception e, Drawable errorDrawable);

	/**
	 * Called when the load of this target is cleared.
	 *
	 * @param placeholderDrawable The placeholder drawable to optionally display.
	 */
	void onLoadCleared(Drawable placeholderDrawable);

	/**
	 * Called immediately before a media is loaded into this target.
	 *
	 * @param placeholderDrawable The placeholder drawable to optionally display.
	 */
	void onLoadStarted(Drawable placeholderDrawable);

	/**
	 * Passes the size of this target to the given {@link SizeReadyCallback}.
	 *
	 * @param cb The callback to notify when the dimensions are available.
	 */
	void getSize(SizeReadyCallback cb);

	/**
	 * Sets the current request on the target.
	 *
	 * @param request The request currently associated with this target.
	 */
	void setRequest(Request request);

	/**
	 * Gets the request associated with this target.
	 */
	Request getRequest();
}
