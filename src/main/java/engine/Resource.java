package engine;

/**
 * A decoded resource.
 */
public interface Resource {
    Object get();

    /**
     * The size in bytes the resource holds in memory.
     */
    int getSize();

    void recycle();
}
