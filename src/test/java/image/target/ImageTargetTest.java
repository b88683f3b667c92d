/*
 * Exercises the image view targets. It checks the factory that picks a target by resource class,
 * the bitmap and drawable targets showing placeholders, errors and resources, a BaseTarget's
 * fixed-size check, and the GIF target's squaring and start and stop handling. Gif records the
 * loop count and running state that a target sets on it. The view helper lays out an ImageView so
 * targets can read its size.
 */
package image.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gif.AnimatedDrawable;
import util.SizeValidator;

@RunWith(RobolectricTestRunner.class)
public class ImageTargetTest {
    /** A GIF-like drawable of the given size that records its animation. */
    static class Gif extends AnimatedDrawable {
        /**
         * Intrinsic size that the target compares with the view's size.
         */
        final int w, h;
        final boolean animated;
        boolean running;
        /**
         * The last loop count the target passed in, zero until set.
         */
        int loops;

        Gif(int w, int h, boolean animated) {
            this.w = w;
            this.h = h;
            this.animated = animated;
        }

        @Override public int getIntrinsicWidth() { return w; }
        @Override public int getIntrinsicHeight() { return h; }
        @Override public void draw(Canvas canvas) { }
        @Override public void setAlpha(int alpha) { }
        @Override public void setColorFilter(ColorFilter colorFilter) { }
        @Override public int getOpacity() { return PixelFormat.OPAQUE; }
        @Override public boolean isAnimated() { return animated; }
        @Override public void setLoopCount(int loopCount) { loops = loopCount; }
        @Override public void start() { running = true; }
        @Override public void stop() { running = false; }
        @Override public boolean isRunning() { return running; }
    }

    private static ImageView view(int width, int height) {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Laying out gives the view a real width and height, which a freshly built view lacks.
        view.layout(0, 0, width, height);
        return view;
    }

    @Test
    public void theFactoryPicksATargetByClassAndRefusesOthers() {
        ImageViewTargetFactory factory = new ImageViewTargetFactory();
        ImageView view = view(10, 10);
        // Gif, Bitmap and other Drawable classes each get their own target, while String is
        // refused with an IllegalArgumentException.
        assertTrue(factory.buildTarget(view, Gif.class) instanceof GifImageViewTarget);
        assertTrue(factory.buildTarget(view, Bitmap.class) instanceof BitmapImageViewTarget);
        assertTrue(factory.buildTarget(view, ColorDrawable.class) instanceof DrawableImageViewTarget);
        try {
            factory.buildTarget(view, String.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void targetsShowResourcesPlaceholdersAndErrorsUnlessAListenerTakesTheResource() {
        ImageView view = view(10, 10);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        new BitmapImageViewTarget(view).onResourceReady(bitmap, null);
        assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap());

        Drawable placeholder = new ColorDrawable(1), error = new ColorDrawable(2), shown = new ColorDrawable(3);
        DrawableImageViewTarget target = new DrawableImageViewTarget(view);
        target.onLoadStarted(placeholder);
        assertSame(placeholder, view.getDrawable());
        target.onLoadFailed(new Exception(), error);
        // After a failure, the target's own drawable is the error drawable.
        assertSame(error, target.getDrawable());
        // A listener returning true has taken the resource, so the view shows what it set through
        // the callback instead.
        target.onResourceReady(new ColorDrawable(4), (resource, callback) -> {
            callback.setDrawable(shown);
            return true;
        });
        assertSame(shown, view.getDrawable());
        // A listener returning false leaves display to the target, which shows the resource, here
        // the placeholder object.
        target.onResourceReady(placeholder, (resource, callback) -> false);
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void aBaseTargetReportsItsFixedSizeOnlyWhenValid() {
        int[] got = new int[2];
        BaseTarget fixed = new BaseTarget(30, 40) {
            @Override public void onResourceReady(Object resource, listener.RequestListener listener) { }
            @Override public void onLoadFailed(Exception e, Drawable errorDrawable) { }
            @Override public void onLoadCleared(Drawable placeholderDrawable) { }
            @Override public void onLoadStarted(Drawable placeholderDrawable) { }
        };
        // A valid fixed size reaches the callback unchanged.
        fixed.getSize((w, h) -> { got[0] = w; got[1] = h; });
        assertEquals(30, got[0]);
        assertEquals(40, got[1]);
        // SIZE_ORIGINAL counts as a valid dimension alongside a positive number.
        assertTrue(SizeValidator.isValidDimensions(SizeValidator.SIZE_ORIGINAL, 5));
        BaseTarget bad = new BaseTarget(0, 40) {
            @Override public void onResourceReady(Object resource, listener.RequestListener listener) { }
            @Override public void onLoadFailed(Exception e, Drawable errorDrawable) { }
            @Override public void onLoadCleared(Drawable placeholderDrawable) { }
            @Override public void onLoadStarted(Drawable placeholderDrawable) { }
        };
        try {
            // A zero width throws before the callback runs, and reaching the callback would fail
            // the test.
            bad.getSize((w, h) -> fail());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void theGifTargetSquaresNearlySquareStillsAndFollowsTheLifecycle() {
        // A 100 by 103 view, close to square.
        ImageView square = view(100, 103);
        // The loop count of 3 is passed to the GIF when it is shown.
        GifImageViewTarget target = new GifImageViewTarget(square, 3);
        target.onStart();
        Gif still = new Gif(50, 50, false);
        target.onResourceReady(still, null);
        // The 50 by 50 still is wrapped in a SquaringDrawable scaled to the view's width of 100.
        assertTrue(square.getDrawable() instanceof SquaringDrawable);
        assertEquals(100, square.getDrawable().getIntrinsicWidth());
        assertEquals(3, still.loops);
        assertTrue(still.running);
        // Stop and start on the target stop and restart the drawable.
        target.onStop();
        assertTrue(!still.running);
        target.onStart();
        assertTrue(still.running);

        ImageView wide = view(200, 100);
        Gif moving = new Gif(50, 50, true);
        // In a 200 by 100 view the animated GIF is shown unwrapped, and with no count given its
        // loops are set to -1.
        new GifImageViewTarget(wide).onResourceReady(moving, null);
        assertSame(moving, wide.getDrawable());
        assertEquals(-1, moving.loops);
    }
}
