/*
 * Static float helpers for distances, range checks and interpolation.
 */
package geom;

/**
 * Some helper functions for dealing with view sizes and locations
 */
public abstract class GeometryUtils {

    /**
     * Distance to the farthest rectangle corner; for point (0,0) and rect 0,0,3,4 the corners give
     * 0, 3, 5 and 4, so the result is 5.
     */
    public static float maxDistance(
            float x,
            float y,
            float left,
            float top,
            float right,
            float bottom) {
        return max(
                distance(x, y, left, top),
                distance(x, y, right, top),
                distance(x, y, right, bottom),
                distance(x, y, left, bottom));
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static float max(float a, float b, float c, float d) {
        if (a > b && a > c && a > d) {
            return a;
        }
        if (b > c && b > d) {
            return b;
        }
        return c > d ? c : d;
    }

    /**
     * True when target plus threshold reaches range, e.g. 8 + 2 >= 10.
     */
    public static boolean isWithinRange(float target, float range, float threshold) {
        return target + threshold >= range;
    }

    /**
     * f = 0 gives fMin and f = 1 gives fMax; values outside 0..1 extrapolate.
     */
    public static float lerp(float fMin, float fMax, float f) {
        return (fMin * (1 - f)) + (fMax * f);
    }
}
