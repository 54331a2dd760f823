/*
 * Provides one process-wide dispatcher, built lazily through the Holder class, that keeps
 * string-keyed concurrent maps of listeners, sessions, properties and battery callbacks.
 * dispatchEvent routes an accessory event to the listener registered under a key. The static post
 * and publish methods forward app events to EventBus, and dispatch forwards analytics reports.
 * Event and Event2 add no behaviour; their constructors only pass arguments through to
 * EventBus.Event2.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventDispatcher {
    Map<String, EventListener2> listeners;
    private Map<String, Object> properties;
    public Map<String, FamilyJoinListener> sessions;
    public Map<String, BatteryCallback> batteryCallbacks;

    /**
     * The JVM initialises Holder once, on its first use, so INSTANCE is created lazily and exactly
     * once even if several threads reach it at the same time.
     */
    public static final class Holder {
        public static final EventDispatcher INSTANCE = new EventDispatcher((byte) 0);
    }

    /**
     * The same single instance under the holder name other callers use.
     */
    public static final class InstanceHolder {
        public static final EventDispatcher INSTANCE = Holder.INSTANCE;
    }

    /**
     * An app event for the EventBus channels, under the name these callers use.
     */
    public static class Event extends EventBus.Event2 {
        public Event(String action) {
            super(action);
        }

        public Event(String action, Bundle bundle) {
            super(action, bundle);
        }

        public Event(String action, Intent intent) {
            super(action, intent);
        }

        public Event(String action, Object payload) {
            super(action, payload);
        }
    }

    /**
     * Adds nothing beyond Event; it exists as a second event type with the same four constructor
     * forms.
     */
    public static class Event2 extends Event {
        public Event2(String action) {
            super(action);
        }

        public Event2(String action, Bundle bundle) {
            super(action, bundle);
        }

        public Event2(String action, Intent intent) {
            super(action, intent);
        }

        public Event2(String action, Object payload) {
            super(action, payload);
        }
    }

    /**
     * Hands the event to every subscriber of its action on the EventBus.
     */
    public static void post(EventBus.Event2 event) {
        EventBus.post(event);
    }

    /**
     * Does the same as post: both forward straight to EventBus.post.
     */
    public static void publish(EventBus.Event2 event) {
        EventBus.post(event);
    }

    /**
     * Sends one analytics event of the given data type.
     */
    public static void dispatch(int dataType, String eventId, LinkedHashMap<String, String> params) {
        AnalyticsHelper.onReport(dataType, eventId, params);
    }

    /**
     * The byte argument is ignored; the constructor only delegates to the private no-argument one.
     */
    EventDispatcher(byte b) {
        this();
    }

    /**
     * ConcurrentHashMap lets threads register and look up entries without extra locking, but it
     * rejects null keys and null values.
     */
    private EventDispatcher() {
        this.listeners = new ConcurrentHashMap();
        this.sessions = new ConcurrentHashMap();
        this.properties = new ConcurrentHashMap();
        this.batteryCallbacks = new ConcurrentHashMap();
    }

    /**
     * A null or empty key, or a key with no registered listener, drops the event without notice;
     * the listener runs on the caller's thread.
     */
    public final void dispatchEvent(String str, com.huawei.accessory.lite.event.Event event) {
        if (!TextUtils.isEmpty(str)) {
            EventListener2 eventListener2 = this.listeners.get(str);
            if (eventListener2 != null) {
                eventListener2.onEvent(event);
            }
        }
    }
}
