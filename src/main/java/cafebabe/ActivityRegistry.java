/*
 * Keeps two static maps from string keys to weak references of activities, one for device
 * activities and one for general activities, so other code can find a live activity by key without
 * keeping it from being garbage-collected. All put, get and remove methods are static and act on
 * these shared maps; the singleton returned by getInstance holds no state of its own. Put and
 * remove ignore a null key.
 */
package cafebabe;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class ActivityRegistry {
    private static final Object LOCK = new Object();
    private static volatile ActivityRegistry instance = null;
    /**
     * Values are weak references, so a collected activity leaves its key in place until removed,
     * and a lookup for that key then returns null.
     */
    private static ConcurrentHashMap<String, WeakReference<BaseDeviceActivity>> deviceActivities = new ConcurrentHashMap<>(1);
    private static ConcurrentHashMap<String, WeakReference<BaseActivity>> activities = new ConcurrentHashMap<>(1);

    private ActivityRegistry() {

    }


    /**
     * Double-checked locking on LOCK builds the single instance at most once; the volatile field
     * lets other threads see it fully built.
     */
    public static ActivityRegistry getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ActivityRegistry();
                }
            }
        }
        return instance;
    }

    public static void putDeviceActivity(String str, BaseDeviceActivity baseDeviceActivity) {
        if (str == null) {
            return;
        }
        // A second put with the same key replaces the earlier reference.
        deviceActivities.put(str, new WeakReference<>(baseDeviceActivity));
    }

    public static void removeDeviceActivity(String str) {
        if (str == null) {
            return;
        }
        deviceActivities.remove(str);
    }

    public static void putActivity(String str, BaseActivity baseActivity) {
        if (str == null) {
            return;
        }
        activities.put(str, new WeakReference<>(baseActivity));
    }

    public static void removeActivity(String str) {
        if (str == null) {
            return;
        }
        activities.remove(str);
    }

    /**
     * Returns null when the key has no entry or its activity has been collected; the key must be
     * non-null because ConcurrentHashMap rejects null keys in get.
     */
    public static BaseDeviceActivity getDeviceActivity(String str) {
        WeakReference<BaseDeviceActivity> weakReference = deviceActivities.get(str);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public static BaseActivity getActivity(String str) {
        WeakReference<BaseActivity> weakReference = activities.get(str);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    /**
     * Empties both maps at once, so every later lookup returns null until activities are put
     * again.
     */
    public static void release() {
        deviceActivities.clear();
        activities.clear();
    }
}
