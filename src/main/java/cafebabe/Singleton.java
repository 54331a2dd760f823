/*
 * Gives one lazily created shared instance through double-checked locking on a volatile field and
 * a private lock object. It also declares the two-step ThreadSwitchCallback, which runInMainThread
 * wraps in an AwardDataLoadTask and hands to ThreadUtils; null callbacks are ignored.
 */
package cafebabe;

/**
 * 单例, 并定义线程切换回调接口
 */
public class Singleton {
    private static final String TAG = Singleton.class.getSimpleName();

    /**
     * volatile makes a fully built instance visible to threads that skip the lock.
     */
    private static volatile Singleton sAwardDataLoadThread;
    private static final Object LOCK = new Object();

    private Singleton() {

    }

    public static Singleton getInstance() {
        if (sAwardDataLoadThread == null) {
            synchronized (LOCK) {
                if (sAwardDataLoadThread == null) {
                    sAwardDataLoadThread = new Singleton();
                }
            }
        }
        return sAwardDataLoadThread;
    }

    /**
     * Runs callback.doInSubThread on a worker thread, then continueInMainThread on the main thread
     * (an AwardDataLoadTask).
     */
    public void runInMainThread(ThreadSwitchCallback callback) {
        if (callback != null) {
            ThreadUtils.execute(new AwardDataLoadTask(this, callback));
        }
    }

    public interface ThreadSwitchCallback {
        void doInSubThread();
        void continueInMainThread();
    }
}
