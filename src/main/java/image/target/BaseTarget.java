package image.target;

import util.SizeValidator;

/**
 * A base {@link Target} for loading media your desired size.
 */
public abstract class BaseTarget extends SizedTarget {
    /**
     * Fixed at construction; getSize never measures a view.
     */
    public final int width;
    public final int height;

    /**
     * Both start at Integer.MIN_VALUE. getSize passes them on only if SizeValidator accepts them.
     */
    public BaseTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * @param width  The desired width in pixels.
     * @param height The desired height in pixels.
     */
    public BaseTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Calls {@link SizeReadyCallback#onSizeReady(int, int)} with the width and
     * height values provided in the constructor.
     */
    @Override
    public final void getSize(SizeReadyCallback cb) {
        if (!SizeValidator.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: " + width + " and height: " + height
                    + ", either provide dimensions in the constructor or call override()");
        }

        cb.onSizeReady(width, height);
    }
}
