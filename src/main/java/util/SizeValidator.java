package util;

/**
 * Checks the sizes a target may ask for.
 */
public final class SizeValidator {
    /**
     * Integer.MIN_VALUE asks for the media's original size.
     */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    private SizeValidator() {
    }

    /**
     * True when each side is positive or SIZE_ORIGINAL.
     */
    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    public static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == SIZE_ORIGINAL;
    }
}
