/*
 * Holds one ActivityRunner shared across the process, which getInstance creates under a lock on
 * its first call; Callback2 declares a prepare hook and a completion hook.
 */
package cafebabe;

public final class ActivityRunner {
    private static ActivityRunner instance;
    private static final Object lock = new Object();

    public interface Callback2 {
        void onComplete();

        void onPrepare();
    }

    public static ActivityRunner getInstance() {
        ActivityRunner runner;
        synchronized (lock) {
            if (instance == null) {
                instance = new ActivityRunner();
            }
            runner = instance;
        }
        return runner;
    }
}
