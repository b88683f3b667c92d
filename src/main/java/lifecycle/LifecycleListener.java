package lifecycle;

/**
 * Follows the start, stop and destroy of the screen that holds it.
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
