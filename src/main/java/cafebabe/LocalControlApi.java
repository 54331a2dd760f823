/*
 * Static entry point for local-network scanning and device control. It passes work to
 * LocalScanManager, LocalControlManager2 and LocalDeviceDataManager and reports through
 * ResultCallback codes: 9103 for scan failures, 9104 for a started scan with its id, 9200 for bad
 * control input. The singleton is built eagerly, and getInstance re-creates it under LOCK only if
 * it is null; the public operations are static and do not read it. Device control sends the
 * command at once, or, for a device that is not ready, first runs an UpdateDeviceTask on the
 * shared thread pool.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 局域网API
 */
public final class LocalControlApi {
    private static final String TAG = "LocalControlApi";

    private static final Object LOCK = new Object();

    private static volatile LocalControlApi instance = new LocalControlApi();

    private LocalControlApi() {
    }

    /**
     * Double-checked locking over the volatile field; with eager initialization the locked branch
     * runs only if instance is null.
     */
    public static LocalControlApi getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalControlApi();
                }
            }
        }

        return instance;
    }

    /**
     * 启动局域网设备扫描
     *
     * @param scanParams scanParams 启动局域网设备扫描的参数
     * @param callback   callback 启动局域网设备扫描的响应结果
     */
    public static void startScan(Map<String, Object> scanParams, ResultCallback<List<String>> callback) {
        // callback must be non-null: each path below calls it at least once.
        LogUtil2.info(true, TAG, "startScan");
        if (scanParams == null) {
            callback.onResult(9103, "scan params error", null);
            return;
        }

        // API level 23 (M) or lower is rejected, so scanning needs API 24 or later.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            callback.onResult(9103, "sdk version is too old", null);
            return;
        }

        Object obj = scanParams.get("type");
        // A missing or non-String type falls back to "type_HiLink".
        String type = obj instanceof String ? (String) obj : "type_HiLink";
        LogUtil2.info(true, TAG, "startScan", type);

        LocalScanManager.getInstance();
        // startScanner builds the scan (CoapResult), which starts at once and is tracked by id.
        CoapResult scanner = LocalScanManager.startScanner(type, scanParams, callback);
        if (scanner != null) {
            // 向上返回局域网异步回调
            List<String> list = new ArrayList<>();
            list.add(scanner.scannerId);
            // With a timeout of zero or less the callback gets two results: this 9104 with the id,
            // then 9103.
            callback.onResult(9104, "startScan", list);
            // A scan without any round (timeout 0) sends nothing: it did not start.
            if (scanner.timeout <= 0) {
                callback.onResult(9103, "start failed", null);
            }
        } else {
            callback.onResult(9103, "get scanner failed", null);
        }
    }

    /**
     * 终止设备扫描
     *
     * @param type     type 设备扫描广播类型
     * @param callback callback 终止设备扫描的响应结果
     */
    public static void stopScan(String type, ResultCallback<Object> callback) {
        LogUtil2.info(true, TAG, "stopScan", type);
        LocalScanManager.getInstance();
        LocalScanManager.stopScanner(type, callback);
    }

    /**
     * 查询设备是否可控
     *
     * @param deviceId 设备id
     * @return 设备是否处于可控状态
     */
    public static boolean isDeviceOnline(String deviceId) {
        // An empty id returns false without asking the control manager.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil2.warn(true, TAG, "params error");
            return false;
        }
        LocalControlManager2.getInstance();
        return LocalControlManager2.isDeviceReady(deviceId);
    }

    /**
     * 执行设备控制
     *
     * @param contentMap 具体信息
     * @param callback   执行设备控制的响应结果
     */
    public static void controlDevice(Map<String, ? extends Object> contentMap, ResultCallback<Object> callback) {
        // Fetched before validation because the not-ready path hands it to GatedCallback.
        LocalControlManager2 localDeviceControlManager = LocalControlManager2.getInstance();
        if (contentMap == null || contentMap.isEmpty()) {
            callback.onResult(9200, "data id null", null);
            return;
        }

        String deviceId = SafeConverter.cast(contentMap.get("deviceId"), String.class);
        if (TextUtils.isEmpty(deviceId)) {
            callback.onResult(9200, "device id err", null);
            return;
        }
        // A ready device gets the command directly; otherwise an UpdateDeviceTask for this id runs
        // on the thread pool with a GatedCallback holding the manager, the content and the
        // original callback.
        if (LocalControlManager2.isDeviceReady(deviceId)) {
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "begin control device");
            LocalControlManager2.sendCommand(contentMap, callback);
        } else {
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "device status abnormal");
            new UpdateDeviceTask(deviceId, false, new GatedCallback(localDeviceControlManager, contentMap, callback))
                .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        }
    }

    /**
     * 获取内存中指定类型的设备集合
     *
     * @param type 类型
     * @return 设备集合
     */
    public static Set<String> getDevicePropertySet(String type) {
        LocalDeviceDataManager localDeviceDataManager = LocalDeviceDataManager.getInstance();
        // An empty type gets a new empty set; any other type is looked up in the shared
        // deviceGroups.
        return TextUtils.isEmpty(type) ? new HashSet<>() : localDeviceDataManager.deviceGroups.get(type);
    }

    public static void clearDeviceCache() {
        // Removes every type's entry from deviceGroups at once.
        LocalDeviceDataManager.getInstance().deviceGroups.clear();
    }
}
