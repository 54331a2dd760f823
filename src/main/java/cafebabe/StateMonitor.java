/*
 * Singleton registry of BaseConfig3 listeners, keyed by their integer id. register and unregister
 * first update that id's list in pending under one shared lock. They then apply the same change to
 * the handler stored for that id, but only when it is a StateListenerHolder, and they do this
 * under the holder's own lock. Nothing in this class adds handlers, so a config registered before
 * its handler is stored appears only in pending.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StateMonitor {
    private static final Object LIST_LOCK = new Object();
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile StateMonitor monitor = null;
    public Map<Integer, AbstractBaseEntity> handlers;
    private Map<Integer, List<BaseConfig3>> pending = new ConcurrentHashMap<>();

    public final void register(BaseConfig3 baseConfig3) {
        if (baseConfig3 != null) {
            // LIST_LOCK makes fetching or creating the list and then adding to it one atomic step,
            // because the lists are plain ArrayLists.
            synchronized (LIST_LOCK) {
                List<BaseConfig3> list = this.pending.get(baseConfig3.id);
                if (list == null) {
                    list = new ArrayList<>();
                    this.pending.put(baseConfig3.id, list);
                }
                // Duplicates are kept: registering the same config twice adds it twice, and each
                // unregister removes one copy.
                list.add(baseConfig3);
            }
            AbstractBaseEntity abstractBaseEntity = this.handlers.get(baseConfig3.id);
            if (abstractBaseEntity instanceof StateListenerHolder) {
                StateListenerHolder itemListHolder = (StateListenerHolder) abstractBaseEntity;
                synchronized (itemListHolder.lock) {
                    itemListHolder.items.add(baseConfig3);
                }
            }
        }
    }

    public final void unregister(BaseConfig3 baseConfig3) {
        if (baseConfig3 != null) {
            synchronized (LIST_LOCK) {
                List<BaseConfig3> list = this.pending.get(baseConfig3.id);
                // With no list for this id, unregister returns early and does not touch the
                // handler's items.
                if (list == null) {
                    return;
                }
                // A list emptied by removal stays in pending.
                list.remove(baseConfig3);
            }
            AbstractBaseEntity abstractBaseEntity = this.handlers.get(baseConfig3.id);
            if (abstractBaseEntity instanceof StateListenerHolder) {
                StateListenerHolder itemListHolder = (StateListenerHolder) abstractBaseEntity;
                synchronized (itemListHolder.lock) {
                    itemListHolder.items.remove(baseConfig3);
                }
            }
        }
    }

    private StateMonitor() {
        this.handlers = new ConcurrentHashMap<>();
    }

    public static StateMonitor getInstance() {
        // The first unlocked check skips locking once the instance exists; the second check, under
        // LOCK, stops two threads that both saw null from each creating an instance.
        if (monitor == null) {
            synchronized (LOCK) {
                if (monitor == null) {
                    monitor = new StateMonitor();
                }
            }
        }
        return monitor;
    }
}
