package cafebabe;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the listeners that follow a device registration (added while a registration runs) and
 * the callbacks kept by request code (10001, 10002, ...).
 */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public final Map<Integer, Object> callbackMap = new ConcurrentHashMap<>();

    private final List<BaseConfig3> listeners = new CopyOnWriteArrayList<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(BaseConfig3 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(BaseConfig3 listener) {
        listeners.remove(listener);
    }

    public List<BaseConfig3> getListeners() {
        return listeners;
    }
}
