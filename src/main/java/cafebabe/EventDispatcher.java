package cafebabe;

import android.text.TextUtils;

import com.huawei.accessory.lite.event.Event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventDispatcher {
    Map<String, EventListener2> listeners;
    private Map<String, Object> properties;
    public Map<String, FamilyJoinListener> sessions;
    Map<String, BatteryCallback> callbacks;

    /**
     * Holder class: the instance is built on first use of Holder, and class loading makes that
     * creation thread-safe.
     */
    public static final class Holder {
        public static final EventDispatcher INSTANCE = new EventDispatcher((byte) 0);
    }

    /**
     * Lets Holder construct an instance through the private constructor.
     */
    EventDispatcher(byte b) {
        this();
    }

    private EventDispatcher() {
        // Concurrent maps allow registration from other threads; they reject null keys and values.
        this.listeners = new ConcurrentHashMap();
        this.sessions = new ConcurrentHashMap();
        this.properties = new ConcurrentHashMap();
        this.callbacks = new ConcurrentHashMap();
    }

    /**
     * An empty key or an unregistered key drops the event silently. The listener runs on the
     * caller's thread.
     */
    public final void dispatchEvent(String str, Event event) {
        if (!TextUtils.isEmpty(str)) {
            EventListener2 eventListener2 = this.listeners.get(str);
            if (eventListener2 != null) {
                eventListener2.onEvent(event);
            }
        }
    }
}
