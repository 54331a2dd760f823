/*
 * Declares the pause, resume and release hooks that an implementing component handles.
 */
package cafebabe;

public interface LifecycleCallback {
    void onPause();

    void onResume();

    void onRelease();
}
