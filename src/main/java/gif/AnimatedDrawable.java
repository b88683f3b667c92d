package gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A drawable that may animate, such as a decoded GIF.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable {
    /**
     * False for a single frame.
     */
    public abstract boolean isAnimated();

    /**
     * How many times the animation plays; -1 keeps the media's own count.
     */
    public abstract void setLoopCount(int loopCount);
}
