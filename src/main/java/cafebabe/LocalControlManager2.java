/*
 * Entry point for local device control: isDeviceReady asks LocalDeviceDataManager whether a device
 * has a fresh handshake and an auth code, and the two send methods check a command map before
 * handing it to a LocalCommandTask on the shared thread pool. Both send paths take deviceId from
 * the map, pick a CoapRequestBuilder for the encryption type from SecurityModelFactory, and run
 * buildRequest once only as a validity check. They then look up the cached device record for the
 * task. Every rejection goes to the callback with code 9200 and a short message.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.Map;

/**
 * 智能设备对外接口
 *
 */
public final class LocalControlManager2 {
    private static final Object LOCK = new Object();

    /**
     * 设备控制类
     */
    private static volatile LocalControlManager2 instance;

    private LocalControlManager2() {
    }

    /**
     * Lazy singleton with double-checked locking; the volatile field keeps another thread from
     * seeing a half-built instance.
     */
    public static LocalControlManager2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalControlManager2();
                }
            }
        }
        return instance;
    }

    /**
     * 校验本地设备状态是否就绪
     *
     * @param deviceId 设备Id
     * @return true表示就绪
     */
    public static boolean isDeviceReady(String deviceId) {
        // A device is ready only when both checks pass: its handshake is done and under six days
        // old, and its authCodeFlag is 2. An unknown device fails the first check.
        if (!LocalDeviceDataManager.getInstance().isSessionValid(deviceId)) {
            return false;
        }
        return LocalDeviceDataManager.getInstance().hasAuthCode(deviceId);
    }

    /**
     * 发送命令
     *
     * @param bodyParams 命令body参数
     * @param callBack   请求回调
     */
    public static void sendCommand(Map<String, ? extends Object> bodyParams,
                                   ResultCallback<Object> callBack) {
        // SafeConverter.cast is used to read deviceId as a String; if the result is empty or null,
        // the call ends with 9200.
        String deviceId = SafeConverter.cast(bodyParams.get("deviceId"),
                String.class);
        if (TextUtils.isEmpty(deviceId)) {
            // A null callback is allowed on this path, so failures are then silent.
            if (callBack != null) {
                callBack.onResult(9200, "device id null", null);
            }
            return;
        }

        // type要填值，否则默认按照hilink协议处理
        String type = "type_HiLink";
        // An absent or non-String type keeps the HiLink default; for example {"type": 5} is sent
        // as type_HiLink.
        Object content = bodyParams.get("type");
        if (content instanceof String) {
            type = (String) content;
        }
        CoapRequestBuilder commandBuilder = SecurityModelFactory.getLocalControlAdaptor(type);
        if (commandBuilder == null) {
            if (callBack != null) {
                callBack.onResult(9200, "type id error", null);
            }
            return;
        }
        // The built request is thrown away, and a null result only marks the parameters as
        // unusable for this type. The task receives the raw map, not this result.
        if (commandBuilder.buildRequest(bodyParams) != null) {
            // getDevice returns null for an id with no cached record, and that value is passed to
            // the task as is.
            DeviceLocalControlTable2 deviceTable = LocalDeviceDataManager.getInstance().getDevice(deviceId);
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "start control device");

            new LocalCommandTask(type, deviceTable, bodyParams, callBack)
                    .executeOnExecutor(ThreadUtil.getThreadPoolExecutor());
        } else {
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "sendCommandToDevice commandBuilder is null");
            if (callBack != null) {
                callBack.onResult(9200, "parameter is invalid", null);
            }
        }
    }

    /**
     * 发送本地控制命令
     *
     * @param type       加密类型
     * @param bodyParams 命令body参数
     * @param callBack   ResultCallback
     * @param retryCount 重试次数
     */
    public static void sendCommandWithRetry(String type, Map<String, ? extends Object> bodyParams,
                                            ResultCallback<Object> callBack, int retryCount) {
        // Unlike sendCommand, this path requires a callback and an explicit type. A null map, a
        // null callback or an empty type returns without any report.
        if (bodyParams == null || callBack == null) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String deviceId = SafeConverter.cast(bodyParams.get("deviceId"),
                String.class);
        if (TextUtils.isEmpty(deviceId)) {
            callBack.onResult(9200, "device id null", null);
            return;
        }

        CoapRequestBuilder commandBuilder = SecurityModelFactory.getLocalControlAdaptor(type);
        if (commandBuilder == null) {
            callBack.onResult(9200, "type id error", null);
            return;
        }
        if (commandBuilder.buildRequest(bodyParams) != null) {
            DeviceLocalControlTable2 deviceTable = LocalDeviceDataManager.getInstance().getDevice(deviceId);
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "start control device");

            LocalCommandTask commandTask = new LocalCommandTask(type, deviceTable, bodyParams, callBack);
            // The retry count is written into the task before it is submitted to the executor.
            commandTask.retryCount = retryCount;
            commandTask.executeOnExecutor(ThreadUtil.getThreadPoolExecutor());
        } else {
            LogUtil2.info(true, "LocalControl-LocalDeviceControlManager", "sendCommandRetry commandBuilder is null");
            callBack.onResult(9200, "parameter invalid", null);
        }
    }

}
