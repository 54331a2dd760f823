package cafebabe;

import android.content.Intent;
import android.os.Bundle;

/**
 * The app's event channels (EventBus) under the name these callers use: events posted here reach
 * the EventBus subscribers of their action.
 */
public final class HomeEventBus {
    private HomeEventBus() {
    }

    /**
     * An event for the channel named by its action.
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
     * An event for the channel named by its action.
     */
    public static class Event2 extends EventBus.Event2 {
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
     * An event for the channel named by its action.
     */
    public static class Message extends EventBus.Event2 {
        public Message(String action) {
            super(action);
        }

        public Message(String action, Bundle bundle) {
            super(action, bundle);
        }

        public Message(String action, Intent intent) {
            super(action, intent);
        }

        public Message(String action, Object payload) {
            super(action, payload);
        }
    }

    /**
     * An event for the channel named by its action.
     */
    public static class EventMessage extends EventBus.Event2 {
        public EventMessage(String action) {
            super(action);
        }

        public EventMessage(String action, Bundle bundle) {
            super(action, bundle);
        }

        public EventMessage(String action, Intent intent) {
            super(action, intent);
        }

        public EventMessage(String action, Object payload) {
            super(action, payload);
        }
    }

    public static void post(EventBus.Event2 event) {
        EventBus.post(event);
    }

    public static void publish(EventBus.Event2 event) {
        EventBus.post(event);
    }

    public static void register(EventBus.EventListener listener, int mode, String... channels) {
        EventBus.register(listener, mode, channels);
    }

    public static void unregister(EventBus.EventListener listener) {
        EventBus.unregister(listener);
    }

    public static void unregisterAll(EventBus.EventListener listener) {
        EventBus.unregisterAll(listener);
    }
}
