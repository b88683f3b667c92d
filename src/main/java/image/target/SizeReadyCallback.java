package image.target;

/**
 * Told the size a {@link Target} wants its media in.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
