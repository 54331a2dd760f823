/*
 * Publishes named events to listeners registered per channel string. register adds a listener to
 * one EventBus per channel in CHANNEL_MAP, post uses the event's action as the channel and hands
 * each subscriber a runnable, and unregisterAll removes the listener again. The delivery thread is
 * fixed at registration time by mode: the registering thread's Looper, the main Looper, or a
 * shared single-thread executor created on first use. Every post, register and unregister runs
 * under one ReentrantLock, which also guards each channel's subscriber list.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 事件总线
 *
 */
public final class EventBus {
    /**
     * Maps a channel name to its bus. register creates an entry, and the entry is removed once
     * unregistering empties its subscriber list.
     */
    private static final ConcurrentHashMap<String, EventBus> CHANNEL_MAP = new ConcurrentHashMap<>();
    private static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * Shared single-thread pool for subscribers that have no Handler. It is volatile, and it is
     * created and cleared only while LOCK is held.
     */
    private static volatile ExecutorService executor = null;

    /**
     * Guarded by LOCK, because ArrayList itself is not thread-safe.
     */
    private ArrayList<Subscriber> subscribers = new ArrayList<>();

    private EventBus() {
    }

    /**
     * 发送事件给所有该channel的订阅者
     *
     * @param event 事件
     */
    public static void post(final Event2 event) {
        // The action doubles as the channel name, so an event without an action is ignored.
        String action = event.mAction;
        if (action == null) {
            return;
        }
        LOCK.lock();
        try {
            EventBus eventBus = CHANNEL_MAP.get(action);
            if (eventBus != null) {
                for (Subscriber subscriber : eventBus.subscribers) {
                    if (subscriber != null) {
                        // The listener is read when the runnable runs, not when it is posted. The
                        // call happens on the subscriber's Handler thread or on the executor,
                        // outside LOCK.
                        Runnable runnable = new Runnable() {

                            @Override
                            public final void run() {
                                if (subscriber.listener != null) {
                                    subscriber.listener.onEvent(event);
                                }
                            }
                        };
                        if (subscriber.mHandler != null) {
                            subscriber.mHandler.post(runnable);
                        } else {
                            // Created lazily here, so a post to a Handler-less subscriber after
                            // the executor was shut down starts a fresh pool.
                            if (executor == null) {
                                executor = Executors.newFixedThreadPool(1);
                            }
                            executor.execute(runnable);
                        }
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 订阅指定频道
     *
     * @param listener 监听
     * @param mode     模式
     * @param channels 频道
     */
    public static void register(EventListener listener, int mode, String... channels) {
        // A null listener or an empty channel list registers nothing; a null channel inside the
        // list is skipped.
        if (listener == null || channels.length == 0) {
            return;
        }
        LOCK.lock();
        try {
            Subscriber subscriber = null;
            for (String channel : channels) {
                EventBus eventBus = null;
                if (channel != null) {
                    if (!CHANNEL_MAP.containsKey(channel)) {
                        // putIfAbsent returns null when it inserted, so the following get fetches
                        // the new or the existing bus in either case.
                        eventBus = CHANNEL_MAP.putIfAbsent(channel, new EventBus());
                    }
                    if (eventBus == null) {
                        eventBus = CHANNEL_MAP.get(channel);
                    }
                }
                if (eventBus != null) {
                    ArrayList<Subscriber> arrayList = eventBus.subscribers;
                    // A listener already on this channel is not added again, so it keeps the mode
                    // it was first registered with.
                    boolean found = false;
                    for (Subscriber existing : arrayList) {
                        if (existing != null && existing.listener == listener) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        // One Subscriber instance, and therefore one Handler, is shared across all
                        // channels in this call.
                        if (subscriber == null) {
                            subscriber = new Subscriber(listener, mode);
                        }
                        arrayList.add(subscriber);
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * 取消订阅
     *
     * @param listener 监听
     */
    @Deprecated
    public static void unregister(EventListener listener) {
        unregisterAll(listener);
    }

    /**
     * 取消全部订阅
     *
     * @param listener 监听
     */
    public static void unregisterAll(EventListener listener) {
        if (listener == null) {
            return;
        }
        LOCK.lock();
        try {
            for (Map.Entry<String, EventBus> entry : CHANNEL_MAP.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    EventBus value = entry.getValue();
                    if (key != null && value != null) {
                        // For each channel, only the first subscriber holding this listener is
                        // searched for; index ends equal to size when none matches.
                        int index = 0;
                        ArrayList<Subscriber> arrayList = value.subscribers;
                        int size = arrayList.size();
                        while (true) {
                            if (index >= size) {
                                break;
                            }
                            Subscriber subscriber = arrayList.get(index);
                            if (subscriber == null || subscriber.listener != listener) {
                                index++;
                            } else {
                                break;
                            }
                        }
                        // Removal happens only when a match was found. Example: in the list [A, L,
                        // B], listener L stops the scan at index 1, so element 1 is removed; in
                        // [A, B], index reaches 2, which equals size, and nothing changes.
                        removeSubscriber(key, arrayList, index, size);
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * Here size is the matched index and total is the list length. Emptying a channel drops it
     * from CHANNEL_MAP, and emptying the whole map shuts down the executor and clears it.
     */
    private static void removeSubscriber(String channel, ArrayList<Subscriber> subscriberList, int size, int total) {
        if (size < total) {
            subscriberList.remove(size);
            if (subscriberList.isEmpty()) {
                CHANNEL_MAP.remove(channel);
                if (CHANNEL_MAP.isEmpty() && executor != null) {
                    executor.shutdown();
                    executor = null;
                }
            }
        }
    }

    /**
     * 事件监听
     */
    public interface EventListener {
        /**
         * 事件订阅通知
         *
         * @param event 事件
         */
        void onEvent(Event2 event);
    }

    /**
     * 订阅者
     */
    static final class Subscriber {
        EventListener listener;
        Handler mHandler;

        // mode 1: 当前线程的Looper；mode 2: 主线程；其他: 线程池
        Subscriber(EventListener listener, int mode) {
            this.listener = listener;
            // Mode 1 on a thread without a Looper leaves mHandler null. That subscriber then falls
            // back to the executor, like any mode other than 1 or 2.
            if (mode == 1) {
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    return;
                }
                mHandler = new Handler(looper);
            } else if (mode == 2) {
                mHandler = new Handler(Looper.getMainLooper());
            } else {
                mHandler = null;
            }
        }
    }

    /**
     * 事件
     */
    public static class Event2 {
        public String mAction;
        public Intent mIntent;
        public Bundle mBundle;
        public Object payload;

        /**
         * The single-argument form supplies an empty Bundle; each other form leaves its unused
         * fields null.
         */
        public Event2(String str) {
            this(str, new Bundle());
        }

        public Event2(String action, Bundle bundle) {
            this.mAction = action;
            this.mBundle = bundle;
        }

        public Event2(String action, Intent intent) {
            this.mAction = action;
            this.mIntent = intent;
        }

        public Event2(String action, Object obj) {
            this.mAction = action;
            this.payload = obj;
        }
    }
}
