/*
 * Singleton that passes a key and a JSON string to each registered StringEventListener in Vector
 * order, holding the shared LOCK for the whole loop, on the caller's thread.
 */
package cafebabe;

import java.util.Vector;

/**
 * 字符串事件分发
 *
 */
public final class StringEventDispatcher {
    public static final Object LOCK = new Object();
    private static StringEventDispatcher sInstance = new StringEventDispatcher();
    /**
     * A public Vector that callers add to directly; the dispatch loop iterates it while holding
     * LOCK.
     */
    public Vector<StringEventListener> listeners = new Vector<>(10);

    private StringEventDispatcher() {
    }

    public static StringEventDispatcher getInstance() {
        return sInstance;
    }

    public final void dispatchStringEvent(String key, String jsonStr) {
        synchronized (LOCK) {
            for (StringEventListener stringEventListener : listeners) {
                // Iteration stops at the first null entry, so listeners after it are not called.
                if (stringEventListener == null) {
                    break;
                } else {
                    stringEventListener.onStringEvent(key, jsonStr);
                }
            }
        }
    }
}
