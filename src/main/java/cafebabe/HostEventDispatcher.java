/*
 * Process-wide singleton that forwards an int change value to each non-null Listener in its public
 * list, in list order, on the caller's thread. The list is a plain ArrayList that callers fill
 * directly, with no locking.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 宿主回调分发
 *
 */
public final class HostEventDispatcher {
    private static HostEventDispatcher sInstance = new HostEventDispatcher();
    public List<Listener> listeners = new ArrayList<>();

    private HostEventDispatcher() {
    }

    public interface Listener {
        void onChanged(int i);
    }

    public static HostEventDispatcher getInstance() {
        return sInstance;
    }

    public final void dispatchChanged(int isVip) {
        for (Listener listener : this.listeners) {
            if (listener != null) {
                listener.onChanged(isVip);
            }
        }
    }
}
