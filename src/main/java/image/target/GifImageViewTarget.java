/*
 * Shows an AnimatedDrawable in an ImageView and drives its playback. showGif may wrap a still,
 * near-square drawable in a SquaringDrawable, lets the parent offer it to the listener, and then
 * keeps it so onStart and onStop can resume and pause it.
 */
package image.target;

import android.widget.ImageView;

import gif.AnimatedDrawable;

import listener.RequestListener;

/**
 * A target for displaying animated GIFs with an {@link ImageView}.
 */
public class GifImageViewTarget extends ImageViewTarget {

    public AnimatedDrawable animatable;
    /**
     * -1 when the one-argument constructor is used; applied to the drawable on every showGif.
     */
    public int loopCount;

    public GifImageViewTarget(ImageView imageView) {
        this(imageView, -1);
    }

    /**
     * @param loopCount Sets the number of loops to use for the GIF animation.
     */
    public GifImageViewTarget(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
    }

    @Override
    public void onResourceReady(Object resource, RequestListener listener) {
        showGif((AnimatedDrawable) resource, listener);
    }

    @Override
    public void setResource(Object resource) {
        showGifDrawable((AnimatedDrawable) resource);
    }

    public void showGif(AnimatedDrawable resource, RequestListener listener) {

        if (!resource.isAnimated()) {
            float aspectRatio = (float) ((ImageView) view).getWidth() / ((ImageView) view).getHeight();
            float gifAspectRatio = (float) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
            // Both ratios must lie within 0.05 of 1; a 100x104 view gives 0.96 and qualifies. A
            // zero height yields an infinite or NaN ratio, which fails the test.
            boolean isClose = Math.abs(aspectRatio - 1f) <= 0.05f && Math.abs(gifAspectRatio - 1f) <= 0.05f;
            if (isClose) {
                resource = new SquaringDrawable(resource, ((ImageView) view).getWidth());
            }
        }

        super.onResourceReady(resource, listener);
        // Stored and started even when the listener consumed the resource and setResource was
        // skipped.
        animatable = resource;

        resource.setLoopCount(loopCount);
        resource.start();
    }

    /**
     * Sets the animated drawable on the {@link ImageView}.
     *
     * @param resource The animated drawable.
     */
    public void showGifDrawable(AnimatedDrawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
