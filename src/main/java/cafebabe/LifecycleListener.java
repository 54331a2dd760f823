package cafebabe;

/**
 * LifecycleListener
 *
 */
public interface LifecycleListener {
    /**
     * onStart fun
     */
    void onStart();

    /**
     * onResume fun
     */
    void onResume();

    /**
     * onPause fun
     */
    void onPause();

    /**
     * onStop fun
     */
    void onStop();
}
