/*
 * Routes device property writes, reads and firmware-upgrade actions to a control channel and
 * relays each outcome to the caller's ResultCallback. A write first checks the stored device row
 * for offline, busy or upgrading state, then builds a ModifyDevicePropertyEntity with a retry
 * budget. modifyDevicePropertyRetry then tries Wi-Fi Aware, then the cloud proxy, then HiLink.
 * Proxy results come back through DeviceControlCallback, which retries on -2 or 401 until the
 * budget runs out, resets the stored control status, and reports timing events on a worker thread.
 * The static LOCK guards both singleton creation and the proxy calls inside synchronized blocks.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.Intent;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.BroadcastUtils;
import cafebabe.CommControl;
import cafebabe.CommonUtils3;
import cafebabe.DeviceControlEvent;
import cafebabe.DeviceStatusHelper;
import cafebabe.ErrorCounter;
import cafebabe.EventLogger;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.Logger3;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.RequestManager;
import cafebabe.RequestReporter;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.StringUtils3;
import cafebabe.ThreadUtils;
import cafebabe.AiLifeProxy;
import cafebabe.BiEventReporter2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.event.MqttResMsgEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePropertyBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePropertyModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkDownBandModel;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceCountEntityModel;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlManager;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.text.Normalizer;
import java.util.Map;
import java.util.UUID;

/**
 * 设置设备控制业务类
 */
public class DeviceControlManager {
    /**
     * Shared by the singleton's double-checked creation and by the synchronized proxy calls in
     * setLampDeviceControlByMqtt and getDevicePropertyRealTime.
     */
    private static final String TAG = DeviceControlManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final String KEY_CHANNEL = "channel";
    private static final String ERROR = "Error";
    /**
     * Joins a service ID to a product ID, so "switch" with product "abc" becomes
     * "switch/productId/abc"; getTrueServiceId looks for the same marker.
     */
    private static final String PRODUCT_ID = "/productId/";
    /**
     * Matches the -1 that String.indexOf returns when no slash is found.
     */
    private static final int INVALID_VALUE = -1;

    // 设备控制中状态
    public static final int DEVICE_STATUS_CONTROLING = 1;
    // 设备空闲状态
    public static final int DEVICE_STATUS_FREE = 0;
    /**
     * Stored control status meaning an upgrade is in progress; a write against it fails with -42.
     */
    private static final int DEVICE_STATUS_UPGRADING = 2;

    // mqtt 超时
    private static final int DEVICE_CONTROL_REASON_MQTT_TIMEOUT = 2;
    // remoteControl commType默认类型
    private static final int REMOTE_CONTROL_DEFAULT_TYPE = 1;
    private static final String OVERSEA_NOT_SUPPORT_HILINK = "NETWORK_HILINK not support on OverseaBranch";
    /**
     * Value from getDeviceControlCheckNetworkType meaning no usable channel; it makes the write
     * fail with -1 before any callback object is built.
     */
    private static final int RETURN_CODE = -10;
    /**
     * Values for DeviceControlEvent.responseRevFlag: 0 for an error code of -2, 1 for 0, and 2 for
     * anything else.
     */
    private static final int REQUEST_TIMEOUT_FLAG = 0;
    private static final int REQUEST_SUCCESS_FLAG = 1;
    private static final int REQUEST_FAIL_FLAG = 2;
    private static final String SLASH = "/";
    /**
     * Volatile, so a thread that sees a non-null reference outside the lock also sees a fully
     * built instance.
     */
    private static volatile DeviceControlManager sManager;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DeviceControlManager() {
    }

    /**
     * 静态工厂方法
     *
     * @return DeviceControlManager
     */
    public static DeviceControlManager getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new DeviceControlManager();
                }
            }
        }
        return sManager;
    }

    /**
     * Reads the row for the device under the account stored as "last_id" and parses its JSON into
     * a HiLinkDeviceEntity; returns null if there is no row or the parse gives null.
     */
    private static DeviceInfoEntity getDeviceInfoEntityByDeviceId(String deviceId) {
        HiLinkDeviceEntity deviceEntity = deviceTableToEntity(
            DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "", deviceId));
        if (deviceEntity != null) {
            return deviceEntity.getDeviceInfo();
        }
        return null;
    }

    /**
     * 通过设备表对象转设备实体对象
     *
     * @param deviceInfoTable 设备表对象
     * @return HiLinkDeviceEntity {@link HiLinkDeviceEntity}
     */
    private static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * Shared callback for upgrade file downloads. It broadcasts result and state 5 with the error
     * code only when errCode is positive; zero and negative codes send nothing.
     */
    private static ResultCallback20 sDownloadUpgradeCallback = new ResultCallback20() {
        @Override
        public void onResult(int errCode, String errStr, Object object) {
            writeLog(TAG, "handleIntent errCode = ", errCode);

            if (errCode > 0) {
                Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                intent.putExtra("result", 5);
                intent.putExtra("state", 5);
                intent.putExtra("errorCode", errCode);
                // The uuid extra is the callback object when it is a String, otherwise an empty
                // string.
                String uuid = object instanceof String ? (String) object : "";
                intent.putExtra("uuid", uuid);
                BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
            }
        }
    };

    /**
     * 修改设备的属性
     *
     * @param deviceId         设备ID
     * @param serviceIdParam   修改的属性ID
     * @param productIdParam   产品ID
     * @param map              属性信息列表
     * @param resultCallback20 操作结果回调
     */
    public void modifyDeviceProperty(String deviceId, String serviceIdParam, String productIdParam,
                                     Map<String, ?> map, ResultCallback resultCallback20) {
        // A null callback returns silently, and an empty deviceId is reported as -1;
        // serviceIdParam is not checked here.
        if (isParameterInvalid(deviceId, serviceIdParam, resultCallback20)) {
            return;
        }
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        // The offline check runs before the status checks and is skipped for a missing table. An
        // offline device fails with 11 unless its product supports offline control.
        if (deviceInfoTable != null && DeviceStatusHelper.isDeviceOffline(deviceId)
            && !DeviceStatusHelper.isSupportOfflineControl(deviceInfoTable.getProductId())) {
            Logger3.info(TAG, 11, "service_device_control" + "-cloud device offline");
            resultCallback20.onResult(11, "mqtt", "");
            return;
        }
        // Also covers a missing device row, which is reported as -1; without it the entity setters
        // below would dereference null.
        if (isDeviceControlingOrUpdating(resultCallback20, deviceInfoTable)) {
            return;
        }
        // Takes the service ID through getTrueServiceId before appending a new product suffix, so
        // a caller's existing suffix is handled there first.
        String serviceId = getTrueServiceId(serviceIdParam);
        if (!TextUtils.isEmpty(productIdParam)) {
            serviceId = serviceId + PRODUCT_ID + productIdParam;
        }
        ModifyDevicePropertyEntity devicePropertyEntity = new ModifyDevicePropertyEntity();
        devicePropertyEntity.setProductId(deviceInfoTable.getProductId());
        devicePropertyEntity.setGatewayId(deviceInfoTable.getGatewayId());
        devicePropertyEntity.setUserId(deviceInfoTable.getUserId());
        devicePropertyEntity.setHomeId(deviceInfoTable.getHomeId());
        // A fresh UUID per request is what reportEventLogToCloud later sends as the request ID.
        devicePropertyEntity.setUuid(UUID.randomUUID().toString());
        // Three retries on top of the first try: DeviceControlCallback retries only while the
        // count is above zero and lowers it each time.
        devicePropertyEntity.setRetryCount(3);
        devicePropertyEntity.setDeviceId(deviceId);
        devicePropertyEntity.setServiceId(serviceId);
        devicePropertyEntity.setMap(map);
        devicePropertyEntity.setDeviceType(deviceInfoTable.getDeviceType());
        modifyDevicePropertyRetry(devicePropertyEntity, resultCallback20);
    }

    /**
     * 判断设备控制中或设备正在升级
     *
     * @param resultCallback20 回调
     * @param deviceInfoTable  表对象
     * @return 设备为空、控制中或正在升级时返回true
     */
    private boolean isDeviceControlingOrUpdating(ResultCallback resultCallback20,
                                                 DeviceInfoTable deviceInfoTable) {
        // Reports -1 when there is no row, -41 when the status is controlling and -42 when it is
        // upgrading; each case also returns true so the caller stops.
        if (deviceInfoTable == null) {
            resultCallback20.onResult(-1, "deviceInfoTable is null", null);
            Logger.printLog(true, TAG, "deviceInfoTable is null");
            return true;
        }
        // 设备控制状态为1时，直接返回错误
        if (deviceInfoTable.getControlStatus() == DEVICE_STATUS_CONTROLING) {
            resultCallback20.onResult(-41, "error", "uuid");
            writeLog(TAG, " setDeviceControl() controling return !");
            return true;
        }
        if (deviceInfoTable.getControlStatus() == DEVICE_STATUS_UPGRADING) {
            resultCallback20.onResult(-42, "error", "uuid");
            writeLog(TAG, " setDeviceControl() upgrading return !");
            return true;
        }
        return false;
    }

    /**
     * Version-check result handler that keeps the device ID so a failure broadcast can name the
     * device.
     */
    static class HilinkUpgradeCheckVersionCallback implements ResultCallback20 {
        private String mDeviceId;

        HilinkUpgradeCheckVersionCallback(String deviceId) {
            mDeviceId = deviceId;
        }

        @Override
        public void onResult(int errCode, String errStr, Object object) {
            writeLog(TAG, "handleIntent errCode = ", errCode);

            // Only a positive error code broadcasts state 1 and result 1 with hasNewVersion false;
            // a zero or negative code sends nothing.
            if (errCode > 0) {
                Intent intent = new Intent("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
                intent.putExtra("state", 1);
                intent.putExtra("result", 1);
                DevNewVersionInfo devNewVersionInfo = new DevNewVersionInfo();
                devNewVersionInfo.deviceId = mDeviceId;
                devNewVersionInfo.hasNewVersion = false;
                intent.putExtra("content", JSON.toJSONString(devNewVersionInfo));
                BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), intent);
            }
        }
    }

    /**
     * 通过MQTT控制灯设备
     *
     * @param device           设备实体 {@link ModifyDevicePropertyEntity}
     * @param resultCallback20 操作结果回调
     */
    public void setLampDeviceControlByMqtt(ModifyDevicePropertyEntity device, ResultCallback resultCallback20) {
        // Null arguments return without calling back, and the offline and busy checks of
        // modifyDeviceProperty are skipped here.
        if (device == null || resultCallback20 == null) {
            return;
        }
        Logger3.info(TAG, "msgno=", 4004L, "DeviceControlWithoutCallback by mqtt  ",
            "deviceId =", invokeFuzzyMethod("fuzzyData", device.getDeviceId()));
        ErrorCounter.recordResultFor(4004L, device.getProductId());
        // proxy方式代持回调
        ResultCallback16<MqttResMsgEntity> proxyCallback = new ResultCallback16<MqttResMsgEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, MqttResMsgEntity mqttResMsgEntity) {
                writeLog(TAG, "setLampDeviceControlByMqtt errorCode = ", errorCode);
                resultCallback20.onResult(errorCode, errorMsg, mqttResMsgEntity);
            }
        };
        // 控制设备
        synchronized (LOCK) {
            AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
            // When no proxy is available, nothing is sent and the caller's callback is never
            // invoked.
            if (aiLifeProxy != null) {
                aiLifeProxy.modifyDeviceProperty(device.getDeviceId(), device.getServiceId(),
                    device.getMap(), proxyCallback);
            }
        }
    }

    /**
     * 修改设备的属性ID带有/,需要去掉/以后的字符
     *
     * @param serviceIdParam 业务ID
     * @return 业务ID
     */
    public String getTrueServiceId(String serviceIdParam) {
        // Null or empty input gives "", and input without "/productId/" is returned unchanged.
        if (TextUtils.isEmpty(serviceIdParam)) {
            return "";
        }
        String serviceId = serviceIdParam;
        int index;
        if (serviceIdParam.contains(PRODUCT_ID)) {
            // Looks for the first slash in the whole string, not the position of the marker, so
            // for "a/b/productId/c" the index is 1.
            index = serviceIdParam.indexOf(SLASH);
            if (index == INVALID_VALUE) {
                return "";
            }
            // The result depends on StringUtils3.safeSubstring starting at that index; the two
            // fuzzy calls that follow do not change serviceId.
            serviceId = StringUtils3.safeSubstring(serviceIdParam, index);
            invokeFuzzyMethod("fuzzyHalfData", serviceId);
            invokeFuzzyMethod("fuzzyHalfData", serviceIdParam);
        }
        return serviceId;
    }

    /**
     * BI is reported only for services other than "timer", "delay" and "switch", and only for
     * products whose profile UI type is not "Ecological".
     */
    private boolean isNeedReportControlBi(String serviceId, String productId) {
        boolean isStandardOperate =
            "timer".equals(serviceId) || "delay".equals(serviceId) || "switch".equals(serviceId);
        return !isStandardOperate && !isEcologicDevice(productId);
    }

    /**
     * Returns false when there is no profile config for the product.
     */
    private boolean isEcologicDevice(String productId) {
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig != null) {
            return TextUtils.equals(deviceProfileConfig.getUiType(), "Ecological");
        }
        return false;
    }

    /**
     * Handles the Integer.MIN_VALUE result code by picking a model type from a key found in the
     * raw text. The first match wins, in this order: ActiveDeviceNumbers, DownBandwidth,
     * SoftwareCapability. An unknown or null message never calls the callback.
     */
    private void handleDeviceControlResponse(Object object, ResultCallback resultCallback20) {
        String msg = ObjectConverter.convertTo(object, String.class);
        if (msg == null) {
            return;
        }
        if (msg.contains("ActiveDeviceNumbers")) {
            HilinkDeviceCountEntityModel hilinkDeviceCount
                = JsonUtil2.parseObject(msg, HilinkDeviceCountEntityModel.class);
            resultCallback20.onResult(0, "", hilinkDeviceCount);
            writeLog(TAG, "service_device_control sending activeDeviceNumbers");
        } else if (msg.contains("DownBandwidth")) {
            HiLinkDownBandModel hiLinkDownBand = JsonUtil2.parseObject(msg, HiLinkDownBandModel.class);
            resultCallback20.onResult(0, "", hiLinkDownBand);
            writeLog(TAG, "service_device_control sending downBandwidth is");
        } else if (msg.contains("SoftwareCapability")) {
            GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel
                = JsonUtil2.parseObject(msg, GlobalModuleSwitchEntityModel.class);
            resultCallback20.onResult(0, "", globalModuleSwitchEntityModel);
            writeLog(TAG, "service_device_control sending WifiTimeSwitch");
        } else {
            writeLog(TAG, "service_device_control unknown msg");
        }
    }

    /**
     * Returns true only for a null callback or an empty device ID; only the second case informs
     * the callback, with -1.
     */
    private boolean isParameterInvalid(String deviceId, String serviceId, ResultCallback resultCallback20) {
        if (resultCallback20 == null) {
            Logger.printLog(true, TAG, "modifyDevicePropertyWithDevId callback is null");
            return true;
        }
        if (TextUtils.isEmpty(deviceId)) {
            resultCallback20.onResult(-1, "fail", "");
            Logger.printLog(true, TAG, "modifyDevicePropertyWithDevId, DeviceId or mProdId is null");
            return true;
        }
        return false;
    }

    private void modifyDevicePropertyRetry(ModifyDevicePropertyEntity devicePropertyEntity,
                                           ResultCallback resultCallback20) {
        // Needed because retries re-enter this method with the callback held by
        // DeviceControlCallback.
        if (resultCallback20 == null) {
            Logger.printLog(true, TAG, "modifyDevicePropertyRetry callback is null");
            return;
        }
        if (devicePropertyEntity == null) {
            Logger.printLog(true, TAG, "modifyDevicePropertyRetry entity is null");
            resultCallback20.onResult(-1, "modifyDevicePropertyRetry entity is null", null);
            return;
        }
        // 如果是WIFI Aware，设备类型支持时，走WIFI Aware控制
        if (UltraShortDistanceControlManager.getInstance().sendDeviceControlLocalByWifiAware(devicePropertyEntity,
                resultCallback20)) {
            // Wi-Fi Aware took the request, so its result goes to the callback through that path.
            return;
        }

        CommControl.getInstance();
        int commChannelType = CommControl.getCommChannel();
        HiLinkDeviceControlManager hiLinkDeviceControlManager = HiLinkDeviceControlManager.getInstance();
        // The callback is passed along, so this check may itself report to the caller before
        // RETURN_CODE is seen here.
        int commType = hiLinkDeviceControlManager.getDeviceControlCheckNetworkType(devicePropertyEntity,
            resultCallback20, commChannelType);
        // 0走云端代理控制，2走HiLink控制，其余返回错误
        if (commType == RETURN_CODE) {
            resultCallback20.onResult(-1, ERROR, "");
            Logger.printLog(true, TAG, "connectType is RETURN_CODE");
            return;
        }
        // Timestamp taken before dispatch; BI and event reports measure end-to-end delay from it.
        // Each retry builds a new callback and so restarts the clock.
        DeviceControlCallback callback = new DeviceControlCallback(devicePropertyEntity,
            System.currentTimeMillis(), resultCallback20);
        writeLog(TAG, "modifyDeviceProperty start connectType = ", commType);
        switch (commType) {
            case 0:
                AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
                // When no proxy is available, the request is dropped, the callback never fires,
                // and the start log below is still written.
                if (aiLifeProxy != null) {
                    aiLifeProxy.modifyDeviceProperty(devicePropertyEntity.getDeviceId(),
                        devicePropertyEntity.getServiceId(), devicePropertyEntity.getMap(), callback);
                }
                Logger3.info(TAG, "msgno=", 4004L, "modifyDeviceProperty start by Proxy  ",
                    "deviceId =", invokeFuzzyMethod("fuzzyData", devicePropertyEntity.getDeviceId()));
                break;
            case 2:
                // In the global region HiLink control is refused with -1 and the request UUID.
                if (CustCommUtil.isGlobalRegion()) {
                    resultCallback20.onResult(-1, OVERSEA_NOT_SUPPORT_HILINK,
                        devicePropertyEntity.getUuid());
                    return;
                }
                hiLinkDeviceControlManager.deviceControlByHilink(devicePropertyEntity, resultCallback20,
                    devicePropertyEntity.getServiceId());
                break;
            // Any other channel type is reported as -3 with the request UUID.
            default:
                resultCallback20.onResult(-3, ERROR, devicePropertyEntity.getUuid());
                break;
        }
    }

    /**
     * 发送升级操作
     *
     * @param devicePropertyEntity 实体类 {@link ModifyDevicePropertyEntity}
     * @param upgradeAction        升级操作
     * @return boolean true:参数有效并已处理，false:参数无效
     */
    public boolean sendUpgradeAction(ModifyDevicePropertyEntity devicePropertyEntity, String upgradeAction) {
        writeLog(TAG, "sendUpgradeAction", upgradeAction);
        // Returns false only for a null entity or an empty action; an action that
        // handleUpgradeAction does not recognise still returns true.
        if (devicePropertyEntity == null || TextUtils.isEmpty(upgradeAction)) {
            return false;
        }
        handleUpgradeAction(devicePropertyEntity, upgradeAction);
        return true;
    }

    /**
     * 处理升级操作
     *
     * @param devicePropertyEntity 实体类 {@link ModifyDevicePropertyEntity}
     * @param upgradeAction        升级操作
     */
    public void handleUpgradeAction(ModifyDevicePropertyEntity devicePropertyEntity,
                                    String upgradeAction) {
        if (devicePropertyEntity == null || TextUtils.isEmpty(upgradeAction)) {
            return;
        }
        String deviceId = devicePropertyEntity.getDeviceId();
        writeLog(TAG, "handleUpgradeAction = ", upgradeAction);
        // Returns quietly, without any callback, when the device ID is empty.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // Both recognised actions go through the full modifyDeviceProperty checks with no product
        // suffix; other action strings are ignored.
        switch (upgradeAction) {
            case "HILINK_UPGRADE_CHECK_VERSION":
                modifyDeviceProperty(devicePropertyEntity.getDeviceId(), devicePropertyEntity.getServiceId(), null,
                    devicePropertyEntity.getMap(), new HilinkUpgradeCheckVersionCallback(deviceId));
                break;
            case "HILINK_UPGRADE_DOWNLOAD_FILE":
                modifyDeviceProperty(devicePropertyEntity.getDeviceId(), devicePropertyEntity.getServiceId(), null,
                    devicePropertyEntity.getMap(), sDownloadUpgradeCallback);
                break;
            default:
                break;
        }
    }

    /**
     * 查询设备的属性，业务ID带产品ID
     *
     * @param devicePropertyEntity 设备属性实体类 {@link ModifyDevicePropertyEntity}
     * @param callback             操作结果回调
     */
    public void getDevicePropertyRealTimeWithProId(ModifyDevicePropertyEntity devicePropertyEntity,
                                                   ResultCallback callback) {
        // Requires device, service and product IDs. It rewrites the entity's service ID in place
        // to "serviceId/productId/productId" before the real-time read.
        if (devicePropertyEntity == null || callback == null) {
            return;
        }
        if (TextUtils.isEmpty(devicePropertyEntity.getDeviceId())
            || TextUtils.isEmpty(devicePropertyEntity.getServiceId())
            || TextUtils.isEmpty(devicePropertyEntity.getProductId())) {
            callback.onResult(-1, ERROR, devicePropertyEntity.getUuid());
            return;
        }
        devicePropertyEntity.setServiceId(
            devicePropertyEntity.getServiceId() + PRODUCT_ID + devicePropertyEntity.getProductId());
        getDevicePropertyRealTime(devicePropertyEntity, callback);
    }

    /**
     * 查询设备的属性
     *
     * @param devicePropertyEntity 设备属性实体类 {@link ModifyDevicePropertyEntity}
     * @param callback             操作结果回调
     */
    public void getDevicePropertyRealTime(ModifyDevicePropertyEntity devicePropertyEntity,
                                          ResultCallback callback) {
        // A null entity or callback returns without notice; a missing device or service ID reports
        // -1 with the entity's UUID.
        if (devicePropertyEntity == null || callback == null) {
            return;
        }
        String uuid = devicePropertyEntity.getUuid();
        String deviceId = devicePropertyEntity.getDeviceId();

        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(devicePropertyEntity.getServiceId())) {
            callback.onResult(-1, ERROR, uuid);
            return;
        }
        // NFKC normalisation folds compatibility characters, such as full-width letters, into
        // their plain forms before the marker search in getTrueServiceId.
        String serviceId = Normalizer.normalize(devicePropertyEntity.getServiceId(), Normalizer.Form.NFKC);
        String trueServiceId = getTrueServiceId(serviceId);
        CommControl.getInstance();
        // A raw channel of 1 is resolved to 2 or 0 depending on the device's gateway; see
        // checkNetworkType.
        int commType = checkNetworkType(CommControl.getCommChannel(), devicePropertyEntity.getGatewayId());
        switch (commType) {
            case 2:
                // Channel 2 does a REST GET with the suffix-stripped service ID;
                // NetworkHilinkDeviceProperty turns the response into the callback result.
                NetworkHilinkDeviceProperty callback20 = new NetworkHilinkDeviceProperty(callback);
                DevicePropertyBuilder cloudGetRequest = new DevicePropertyBuilder(deviceId, trueServiceId);
                RequestManager.getRequestWithDefaults(cloudGetRequest, callback20);
                break;
            case 0:
                // Channel 0 issues the read as a property write carrying the entity's map, going
                // through all checks and retries of modifyDeviceProperty.
                synchronized (LOCK) {
                    modifyDeviceProperty(deviceId, serviceId, null,
                        devicePropertyEntity.getMap(), callback);
                }
                break;
            // Other channel types report -3 with an empty object.
            default:
                callback.onResult(-3, ERROR, "");
                break;
        }
    }

    /**
     * Only type 1 is remapped: to 2 when the gateway is the current one, otherwise to 0. For
     * example, type 1 with a gateway that is not current gives 0, while types 0 and 2 pass through
     * unchanged.
     */
    private int checkNetworkType(int commType, String gatewayId) {
        int networkType = commType;
        if (commType == 1) {
            if (HiLinkDeviceControlManager.getInstance().isCurrentGateway(gatewayId)) {
                networkType = 2;
            } else {
                networkType = 0;
            }
        }
        return networkType;
    }

    /**
     * Writes the messages joined with "|" to the log output and also passes them to
     * Logger.saveMessages.
     */
    private static void writeLog(String tag, Object... messages) {
        Logger.printMessage(tag, Logger.joinMessages(messages, "|"));
        Logger.saveMessages(tag, messages);
    }

    // 通过反射调用脱敏方法，异常原样抛出
    private static Object invokeFuzzyMethod(String methodName, String data) {
        // Calls the public static method named methodName, taking one String, on the class that
        // ClassResolver returns. An InvocationTargetException is unwrapped so the caller sees the
        // method's own exception.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod(methodName, String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Unchecked generic cast that rethrows any Throwable, checked or not, without declaring it.
     * The RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapts a REST response into the ResultCallback contract, always using "restful" as the
     * message.
     */
    static class NetworkHilinkDeviceProperty implements ResponseListener {
        private static final String MESSAGE = "restful";
        private ResultCallback mCallback;

        NetworkHilinkDeviceProperty(ResultCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (mCallback == null) {
                return;
            }
            // Success needs a DevicePropertyModel with non-empty data; anything else, including
            // null, reports -1 with an empty string.
            if ((baseEntityModel instanceof DevicePropertyModel)
                && !TextUtils.isEmpty(((DevicePropertyModel) baseEntityModel).getData())) {
                mCallback.onResult(0, MESSAGE, ((DevicePropertyModel) baseEntityModel).getData());
            } else {
                mCallback.onResult(-1, MESSAGE, "");
            }
        }
    }

    /**
     * Inner rather than static, so retries and reports can use the enclosing manager's
     * modifyDevicePropertyRetry and isNeedReportControlBi. It shares and changes the retry count
     * on the same entity across attempts.
     */
    class DeviceControlCallback implements ResultCallback16<MqttResMsgEntity> {
        private ResultCallback mCallback;
        private ModifyDevicePropertyEntity mDevicePropertyEntity;
        /**
         * Set when the attempt is dispatched and used as the start of the reported end-to-end
         * delay.
         */
        private long mBiOperateStartTime;

        DeviceControlCallback(ModifyDevicePropertyEntity entity, long startTime, ResultCallback callback) {
            mCallback = callback;
            mDevicePropertyEntity = entity;
            mBiOperateStartTime = startTime;
        }

        @Override
        public void onResult(final int errorCode, final String errorMsg, MqttResMsgEntity mqttResMsgEntity) {
            writeLog(TAG, "onResult errorCode = ", errorCode);
            // A null MQTT response returns here, so the caller gets no result, the status is not
            // reset and nothing is reported.
            if (mCallback == null || mDevicePropertyEntity == null || mqttResMsgEntity == null) {
                return;
            }
            String msg = mqttResMsgEntity.getBody();
            Logger3.log(TAG, "DeviceControl result msg = ", invokeFuzzyMethod("fuzzyData", errorMsg),
                ", deviceId = ", invokeFuzzyMethod("fuzzyData", mDevicePropertyEntity.getDeviceId()));
            // && binds before ||, so this finishes unless the code is -2 or 401 and retries
            // remain. With the initial count of 3, a fourth consecutive -2 finishes with -2.
            if (errorCode != -2 && errorCode != 401
                || mDevicePropertyEntity.getRetryCount() <= 0) {
                if (errorCode == 0) {
                    mCallback.onResult(0, "", msg);
                    String lastId = DataBaseApi.getInternalStorage("last_id");
                    // "devOta" requests leave the stored control status unchanged; every other
                    // finished success or failure resets it to free for the "last_id" account.
                    if (!TextUtils.equals("devOta", mDevicePropertyEntity.getServiceId())) {
                        DataBaseApi.setDeviceControlStatus(lastId, "",
                            mDevicePropertyEntity.getDeviceId(), DEVICE_STATUS_FREE);
                    }
                    Logger3.info(TAG, "msgno=", 4004L, "| modifyDeviceProperty success ");
                    writeLog(TAG, "service_device_control sending success");
                } else if (errorCode == Integer.MIN_VALUE) {
                    handleDeviceControlResponse(msg, mCallback);
                } else {
                    mCallback.onResult(errorCode, "", msg);
                    String lastId = DataBaseApi.getInternalStorage("last_id");
                    if (!TextUtils.equals("devOta", mDevicePropertyEntity.getServiceId())) {
                        DataBaseApi.setDeviceControlStatus(lastId, "",
                            mDevicePropertyEntity.getDeviceId(), DEVICE_STATUS_FREE);
                    }
                    Logger3.info(TAG, "msgno=", 4004L, "| modifyDeviceProperty fail ");
                    writeLog(TAG, "service_device_control sending fail");
                }
            } else {
                // Decrements the shared count and re-dispatches. Channel selection runs again, so
                // a retry may go over a different channel than the first try.
                int count = mDevicePropertyEntity.getRetryCount();
                writeLog(TAG, "DeviceControlCallback do retry, count = ", count);
                count--;
                mDevicePropertyEntity.setRetryCount(count);
                Logger3.log(TAG, "DeviceControl Mqtt timeout retryCount = ", count,
                    ", deviceId = ", invokeFuzzyMethod("fuzzyData", mDevicePropertyEntity.getDeviceId()));
                modifyDevicePropertyRetry(mDevicePropertyEntity, mCallback);
            }
            // Runs after retried attempts too, so each attempt, including each timeout, gets its
            // own BI and cloud event. Reporting runs off the callback thread so the database
            // lookup does not delay it.
            final long endTime = System.currentTimeMillis();
            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    modifyDeviceBiReport(errorCode, errorMsg, endTime);
                    reportEventLogToCloud(errorCode, errorMsg, endTime);
                }
            });
        }

        /**
         * Skips reporting when the device row cannot be loaded or isNeedReportControlBi excludes
         * the service.
         */
        private void modifyDeviceBiReport(int errorCode, String errorMsg, long endTime) {
            if (mDevicePropertyEntity == null) {
                return;
            }
            DeviceInfoEntity deviceEntity = getDeviceInfoEntityByDeviceId(mDevicePropertyEntity.getDeviceId());
            if (deviceEntity != null && isNeedReportControlBi(mDevicePropertyEntity.getServiceId(),
                deviceEntity.getProductId())) {
                // Maps 0 to "SUCCESS" and -2 to "TIMEOUT"; every other code reports the literal
                // "OTHTER".
                String status = errorCode == 0 ? "SUCCESS"
                    : (errorCode == -2 ? "TIMEOUT" : "OTHTER");
                // Elapsed milliseconds since dispatch, narrowed to int by CommonUtils3.longToInt.
                int operationCost = CommonUtils3.longToInt(endTime - mBiOperateStartTime);
                JSONObject deviceMapJson = new JSONObject();
                deviceMapJson.put(mDevicePropertyEntity.getServiceId(),
                    JSONObject.toJSON(mDevicePropertyEntity.getMap()));
                JSONArray deviceControlArray = new JSONArray();
                deviceControlArray.add(deviceMapJson);
                // 埋点上报控制时延
                BiEventReporter2.reportEcologicalDevice(deviceEntity, status, errorMsg, operationCost,
                    deviceControlArray);
            }
        }

        /**
         * 获取MQTT控制通道
         *
         * @param responseStr 控制结果消息
         * @return MQTT控制通道
         */
        private int getControlChannelType(String responseStr) {
            // Empty input, unparseable JSON, a missing "channel" key and a non-numeric value all
            // give the default type 1. For example, {"channel":"3"} gives 3.
            if (TextUtils.isEmpty(responseStr)) {
                return REMOTE_CONTROL_DEFAULT_TYPE;
            }
            int type = REMOTE_CONTROL_DEFAULT_TYPE;
            JSONObject objectInfo;
            try {
                objectInfo = JSON.parseObject(responseStr);
                if (objectInfo != null && objectInfo.containsKey(KEY_CHANNEL)) {
                    type = Integer.parseInt(objectInfo.getString(KEY_CHANNEL));
                }
            } catch (JSONException ignored) {
                // 解析失败时使用默认类型
            } catch (NumberFormatException ignored) {
                // 解析失败时使用默认类型
            }
            return type;
        }

        /**
         * Builds one cloud event per attempt from the entity and error code. It is both sent
         * through RequestReporter and recorded locally.
         */
        private void reportEventLogToCloud(int errorCode, String errorMsg, long endTime) {
            if (mDevicePropertyEntity == null) {
                return;
            }
            DeviceControlEvent event = new DeviceControlEvent();
            event.mRequestId = mDevicePropertyEntity.getUuid();
            event.mDeviceTypeId = mDevicePropertyEntity.getProductId();
            event.mDeviceId = mDevicePropertyEntity.getDeviceId();
            event.resendFlag = 1;
            // errorCode ==-2  控制超时 标记reason参数
            if (errorCode == -2) {
                event.responseRevFlag = REQUEST_TIMEOUT_FLAG;
                event.timeoutReason = DEVICE_CONTROL_REASON_MQTT_TIMEOUT;
            } else if (errorCode == 0) {
                event.responseRevFlag = REQUEST_SUCCESS_FLAG;
            } else {
                event.responseRevFlag = REQUEST_FAIL_FLAG;
            }
            event.responseResendFlag = 1;
            event.mErrorCode = String.valueOf(errorCode);
            event.requestResendDelay = 0;
            event.responseResendDelay = 0;
            // The long elapsed time is cast straight to int.
            event.endToEndDelay = (int) (endTime - mBiOperateStartTime);
            // The channel is read from the error message, which seems to carry JSON on some paths;
            // any other text falls back to type 1.
            event.mControlType = getControlChannelType(errorMsg);
            event.mDeviceDelay = -1;
            event.deviceControlType = -1;
            RequestReporter.reportToCloud(event);
            EventLogger.recordEventData(event);
        }
    }
}
