/*
 * Keeps a singleton set of device ID strings that callers fill one ID at a time or from a batch of
 * upgrade items, and shrink by removing IDs. Before each add or remove, the ID is passed to a
 * fuzzyData method found by reflection, and only that result is written to the log. resetInstance
 * drops the singleton, so the next getInstance builds a new one whose set starts unallocated.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;

import java.util.HashSet;
import java.util.List;

/**
 * 设备ID管理器
 *
 */
public class DeviceIdManager {
    private static final String TAG = DeviceIdManager.class.getSimpleName();

    /**
     * 锁对象
     */
    private static final Object LOCK = new Object();

    /**
     * DeviceIdManager实例
     */
    private static volatile DeviceIdManager sInstance = null;

    /**
     * 设备id
     */
    public HashSet<String> mDeviceIdList = null;

    /**
     * 重置实例
     */
    public static void resetInstance() {
        // Code still holding the old instance keeps it and its set; only later getInstance calls
        // see a new one.
        sInstance = null;
    }

    public final void addDevice(String deviceId) {
        // The set is created lazily on the first add, with initial capacity 10; adding an ID that
        // is already present leaves the set unchanged.
        if (mDeviceIdList == null) {
            mDeviceIdList = new HashSet<>(10);
        }
        Object fuzzyId;
        try {
            // 通过反射调用 fuzzyData 对设备id做模糊处理
            fuzzyId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, deviceId);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by fuzzyData in InvocationTargetException, so
            // the cause is unwrapped and rethrown; if masking fails, the ID is neither logged nor
            // added.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Logger.printError(true, TAG, "addDevice: ", fuzzyId);
        mDeviceIdList.add(deviceId);
    }

    public final void removeDevice(String deviceId) {
        // With no set or an empty set there is nothing to remove, so the masking call and the
        // removal are both skipped.
        if (mDeviceIdList == null || mDeviceIdList.isEmpty()) {
            Logger.printError(true, TAG, "removeId: mDeviceIdList is null or empty");
            return;
        }
        Object fuzzyId;
        try {
            // 通过反射调用 fuzzyData 对设备id做模糊处理
            fuzzyId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, deviceId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        Object[] loglist = {"removeId: ", fuzzyId};
        Logger.writeLog(TAG, Logger.joinLogParts(loglist, "|"));
        Logger.writeLogFile(TAG, loglist);
        mDeviceIdList.remove(deviceId);
    }

    public final void addDevices(List<DeviceUpgradeItem> upgItems) {
        if (upgItems == null || upgItems.isEmpty()) {
            Logger.printError(true, TAG, "addDeviceIdBatch: upgradeItems is null or empty");
            return;
        }
        for (DeviceUpgradeItem deviceUpgradeItem : upgItems) {
            // Null and offline items are skipped; each online ID goes through addDevice, so it is
            // masked and logged on its own.
            if (deviceUpgradeItem != null && deviceUpgradeItem.isOnline()) {
                addDevice(deviceUpgradeItem.getDeviceId());
            }
        }
    }

    /**
     * 获取DeviceIdManager的实例
     *
     * @return DeviceIdManager实例
     */
    public static DeviceIdManager getInstance() {
        // Double-checked locking: the volatile field lets threads skip the lock once an instance
        // exists, and the second check keeps two threads from each creating one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeviceIdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 以非受检方式重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is, checked or not; the
        // RuntimeException return type only lets callers write throw rethrow(...), and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
