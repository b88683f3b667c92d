package lifecycle;

/**
 * Follows the start and stop of the screen that holds it.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();
}
