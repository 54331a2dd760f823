/*
 * Reads device records stored as JSON in the local device tables, decides which devices are
 * sensitive and have their e2eCtrlState switch on, and forwards trust-circle, key-deletion, switch
 * and encryption requests to the AiLife proxy taken from AppContextHolder. Device queries flow
 * from getSensitiveDevices through getSecurityGuardDevices into the id lists and the yes/no checks
 * such as hasSecurityGuardDevice and canUseTrustCircle. Proxy-backed methods first fetch the
 * AiLifeProxy and, when it or its aiLifeService is missing, log and fall back to false, an empty
 * string, a silent return or a -1 callback result instead of throwing. Callback-taking remote
 * calls deliver their outcome through wrapper callbacks and turn a RemoteException into a -1
 * result. Local encryption goes straight to E2eSecurity and returns null on failure.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.e2esecurity.openapi.E2eSecurity;
import com.huawei.iotplatform.security.e2esecurity.openapi.TrustCircleUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.DeviceProtectionProcessor;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.HomeCenterInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安心护 帮助类
 */
public class TrustCircleHelper {
    /**
     * 本类tag标签
     */
    private static final String TAG = TrustCircleHelper.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private TrustCircleHelper() {
    }

    /**
     * 加锁对象
     */
    private static final Object LOCK = new Object();

    /**
     * 获取所有敏感设备，即从数据库获取已受保护的敏感设备实体
     *
     * @return 所有敏感设备
     */
    private static List<HiLinkDeviceEntity> getSensitiveDevices() {
        // A null or empty list stops the lookup before the protected-info query is made.
        List<String> sensitiveDevices = DeviceListManager.getSensitiveDevices();
        if (sensitiveDevices == null || sensitiveDevices.size() == 0) {
            return CommonUtils3.newEmptyArrayList();
        }
        // Only the values of this map are used: each one is a JSON device record parsed into a
        // HiLinkDeviceEntity. The keys are ignored, and records that parse to null are dropped.
        Map<String, String> hasProtectedDeviceInfoList = DeviceInfoManager.getHasProtectedDeviceInfos(sensitiveDevices);
        if (hasProtectedDeviceInfoList == null) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>();
        for (Map.Entry<String, String> deviceItem : hasProtectedDeviceInfoList.entrySet()) {
            if (deviceItem == null) {
                continue;
            }
            HiLinkDeviceEntity device = JsonUtil2.parseObject(deviceItem.getValue(), HiLinkDeviceEntity.class);
            if (device != null) {
                deviceList.add(device);
            }
        }
        return deviceList;
    }

    /**
     * Parses the deviceInfo JSON of every device table row, unlike getSensitiveDevices, which
     * reads only the protected sensitive subset. Rows that are null, have null deviceInfo or parse
     * to null are skipped, so the result can be shorter than the table list.
     */
    public static List<HiLinkDeviceEntity> getAllDeviceEntities() {
        List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
        List<HiLinkDeviceEntity> deviceList = new ArrayList<>();
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null) {
                continue;
            }
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (deviceInfo == null) {
                continue;
            }
            HiLinkDeviceEntity device = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
            if (device != null) {
                deviceList.add(device);
            }
        }
        return deviceList;
    }

    /**
     * 获取所有已经打开FA开关(安心护)的敏感设备
     *
     * @return 所有已经打开安心护的敏感设备
     */
    private static List<HiLinkDeviceEntity> getSecurityGuardDevices() {
        // Builds on getSensitiveDevices, so only devices with protected records are candidates. A
        // device qualifies when one of its services has serviceId e2eCtrlState and JSON data whose
        // int field on equals 1.
        List<HiLinkDeviceEntity> sensitiveDevices = getSensitiveDevices();
        if (sensitiveDevices == null || sensitiveDevices.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<HiLinkDeviceEntity> securityGuardDevices = new ArrayList<>();
        for (HiLinkDeviceEntity sensitiveDevice : sensitiveDevices) {
            if (sensitiveDevice == null) {
                continue;
            }
            List<ServiceEntity> services = sensitiveDevice.getServices();
            if (services == null || services.size() <= 0) {
                continue;
            }
            // The loop does not stop after a match. A device carrying two e2eCtrlState services
            // that are both on is added twice, and the id lists built from this method inherit
            // that.
            for (ServiceEntity service : services) {
                if (service == null) {
                    continue;
                }
                if (TextUtils.equals(service.getServiceId(), "e2eCtrlState")) {
                    String data = service.getData();
                    JSONObject jsonObject = TextUtils.isEmpty(data) ? null : JsonUtil2.parseObject(data);
                    // fastjson getIntValue yields 0 for a missing key, so data such as {"on":1}
                    // qualifies while {} or {"on":0} does not.
                    if (jsonObject != null && jsonObject.getIntValue("on") == 1) {
                        securityGuardDevices.add(sensitiveDevice);
                    }
                }
            }
        }
        return securityGuardDevices;
    }

    /**
     * 以bssid为key，获取所有设备对应的家庭中心信息
     *
     * @return bssid到家庭中心信息列表的映射
     */
    public static Map<String, List<HomeCenterInfo>> getHomeCenterInfoMap() {
        // Reads every device table row, as getAllDeviceEntities does, and makes one HomeCenterInfo
        // per non-null service of each parsed device, grouped by the bssid that entry reports.
        List<DeviceInfoTable> deviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
        Map<String, List<HomeCenterInfo>> routerInfoMap = new HashMap<>();
        for (DeviceInfoTable deviceInfoTable : deviceInfoTables) {
            if (deviceInfoTable == null || deviceInfoTable.getDeviceInfo() == null) {
                continue;
            }
            HiLinkDeviceEntity device = JsonUtil2.parseObject(deviceInfoTable.getDeviceInfo(), HiLinkDeviceEntity.class);
            if (device != null) {
                List<ServiceEntity> services = device.getServices();
                if (services == null || services.size() <= 0) {
                    continue;
                }
                for (ServiceEntity service : services) {
                    HomeCenterInfo homeCenterInfo;
                    if (service == null) {
                        homeCenterInfo = null;
                    } else {
                        String deviceName = device.getDeviceName();
                        // Only the device name varies in this check. A device with an empty name
                        // produces no entry, and the ssid and bssid given to HomeCenterInfo are
                        // the same literals for every device.
                        if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty("hot_name") || TextUtils.isEmpty("ab23-uh14-89id-op98")) {
                            Logger.debug(true, TAG, "hasSecurityCenterDevice ssid or bssid is empty. ");
                            homeCenterInfo = null;
                        } else {
                            homeCenterInfo = new HomeCenterInfo(deviceName, 2, "hot_name", "ab23-uh14-89id-op98");
                        }
                    }
                    if (homeCenterInfo == null) {
                        Logger.debug(true, TAG, "hasSecurityCenterDevice getHomeCenterInfo homeCenterInfo is null. ");
                    } else {
                        String bssid = homeCenterInfo.getBssid();
                        // An existing bssid reuses its list and puts it back, while a new bssid
                        // gets a fresh list. For example, entries whose getBssid values are A, A
                        // and B give {A=[first, second], B=[third]}.
                        List<HomeCenterInfo> homeCenterInfos = routerInfoMap.get(bssid);
                        if (homeCenterInfos == null) {
                            homeCenterInfos = new ArrayList<>();
                        }
                        homeCenterInfos.add(homeCenterInfo);
                        routerInfoMap.put(bssid, homeCenterInfos);
                    }
                }
            }
        }
        return routerInfoMap;
    }

    /**
     * 判断设备的安心护高安数据开关(e2eCtrlState)是否打开
     *
     * @param device 设备实体
     * @return true 打开，false 未打开
     */
    public static boolean isSecurityGuardEnabled(HiLinkDeviceEntity device) {
        // Only the first e2eCtrlState service with non-empty, parseable data decides the result,
        // and later services with that id are never consulted. For example, {"on":1} returns true,
        // {"on":0} returns false at once, and a device with no such service returns false after
        // the loop.
        if (device == null) {
            return false;
        }
        List<ServiceEntity> services = device.getServices();
        if (services == null || services.size() <= 0) {
            return false;
        }
        for (ServiceEntity service : services) {
            if (service == null || !TextUtils.equals(service.getServiceId(), "e2eCtrlState")) {
                continue;
            }
            String data = service.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            JSONObject jsonObject = JsonUtil2.parseObject(data);
            if (jsonObject == null) {
                continue;
            }
            if (jsonObject.getIntValue("on") == 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 判断安心护信任列表中是否包含当前device
     *
     * @return true 安心护信任列表中包含当前device , false 安心护信任列表中不包含当前device
     */
    public static boolean isTrustPeer(String deviceId) {
        // Asks the proxy whether deviceId is in the trust list and logs the answer. With no proxy
        // the answer is false, which clearSensitiveDeviceAuthInfo treats as not paired.
        AiLifeProxy globalInstance = AppContextHolder.getAiLifeProxy();
        if (globalInstance == null) {
            Logger.printLog(true, TAG, " deleteUserPublicKey() AiLifeProxy is null !!!");
            return false;
        }
        boolean isExistTrustPeer = globalInstance.isTrustPeer(deviceId);
        Object[] logParams = {"isTrustPeer =", isExistTrustPeer};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        return isExistTrustPeer;
    }

    /**
     * 删除设备 publicKeyHash信息
     *
     * @param deviceId 设备id
     */
    public static void deleteDevicePublicKeyHash(String deviceId) {
        // Runs on the caller's thread. deleteDevicePublicKeyInBackground and
        // clearSensitiveDeviceAuthInfo wrap it in BackgroundExecutor tasks instead.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " deleteDevicePublicKey() AiLifeProxy is null !!!");
            return;
        }
        // The first argument selects the key kind. This method passes 1 with a device id, while
        // deleteUserPublicKeyHash passes 0 with a user id.
        instance.deleteUserPublicKey(1, deviceId);
    }

    /**
     * 删除user publicKeyHash信息
     *
     * @param userId 用户的userId
     */
    public static void deleteUserPublicKeyHash(String userId) {
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " deleteUserPublicKey() AiLifeProxy is null !!!");
            return;
        }
        instance.deleteUserPublicKey(0, userId);
    }

    /**
     * 通知在线且已配对的敏感设备删除用户公钥，并按需删除设备公钥
     *
     * @param userId 用户id
     * @param deviceList 受影响的设备列表
     * @param notDeleteKey 为true时不删除设备公钥
     */
    public static void clearSensitiveDeviceAuthInfo(String userId, List<HiLinkDeviceEntity> deviceList, boolean notDeleteKey) {
        // A null or empty deviceList does nothing. A missing proxy also aborts before any device
        // is touched, so no device key is deleted in that case either.
        if (deviceList != null && !deviceList.isEmpty()) {
            AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
            if (instance == null) {
                Logger.printLog(true, TAG, " clearAuthInfo() AiLifeProxy is null !!!");
                return;
            }
            Logger.writeLog(TAG, Logger.join(new Object[]{"clearAuthInfo"}, "|"));
            for (HiLinkDeviceEntity dr : deviceList) {
                // A device is handled when its product id is sensitive or its e2eCtrlState switch
                // is on. The second test also needs a proxy, which is known to be present at this
                // point.
                if (dr != null && (DeviceListManager.isSensitiveDevice(dr.getProdId()) || isDeviceSecurityGuardOpened(dr))) {
                    // The remote notification goes only to devices that are online and in the
                    // trust list. Offline or unpaired devices skip it but still reach the
                    // key-deletion step below.
                    if (DeviceStatusHelper.isOnline(dr) && isTrustPeer(dr.getDeviceId())) {
                        String deviceId = dr.getDeviceId();
                        // The callback only logs the error code. This method never waits for or
                        // returns the outcome, so its caller cannot tell whether the device
                        // removed the user key.
                        ResultCallback16<Object> callback = new ResultCallback16<Object>() {
                            @Override
                            public final void onResult(int i, String msg, Object obj) {
                                Object[] logParams = {"clearAuthInfo errCode", i};
                                Logger.writeLog(TrustCircleHelper.TAG, Logger.join(logParams, "|"));
                                Logger.writeLogFile(TrustCircleHelper.TAG, logParams);
                            }
                        };
                        // Each failure path below reports -1 through the same callback instead of
                        // throwing, so one bad device does not stop the loop over the rest.
                        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(userId)) {
                            Object[] logParams = {"notifyDeviceDeleteUserPublicKey, deviceId or userId is empty"};
                            if (GlobalHolder.sLogger != null) {
                                GlobalHolder.sLogger.warn(false, "AiLifeProxy", logParams);
                            }
                            callback.onResult(-1, "invalid param", "");
                        } else if (instance.aiLifeService == null) {
                            Object[] logParams = {"notifyDeviceDeleteUserPublicKey, aiLifeService is null"};
                            if (GlobalHolder.sLogger != null) {
                                GlobalHolder.sLogger.warn(false, "AiLifeProxy", logParams);
                            }
                            callback.onResult(-1, "service not ready", "");
                        } else {
                            try {
                                // The reply reaches the logging callback through
                                // DeleteKeyCallback, which also receives the proxy instance.
                                instance.aiLifeService.deleteUserPublicKey(deviceId, userId, new DeleteKeyCallback(instance, callback));
                            } catch (RemoteException e) {
                                Object[] logParams = {"notifyDeviceDeleteUserPublicKey, RemoteException"};
                                if (GlobalHolder.sLogger != null) {
                                    GlobalHolder.sLogger.error(false, "AiLifeProxy", logParams);
                                }
                                // This path passes null as the third argument, where the other
                                // failure paths pass an empty string.
                                callback.onResult(-1, "notifyDeviceDeleteUserPublicKey, exception", null);
                            }
                        }
                    }
                    // Unless notDeleteKey is true, the local device key hash is deleted on a
                    // background task for every handled device, whether or not the notification
                    // above was sent.
                    if (!notDeleteKey) {
                        BackgroundExecutor.execute(new Runnable() {
                            @Override
                            public final void run() {
                                deleteDevicePublicKeyHash(dr.getDeviceId());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 子线程删除安心护中的设备公钥
     *
     * @param deviceEntity 设备对象
     */
    public static void deleteDevicePublicKeyInBackground(HiLinkDeviceEntity deviceEntity) {
        // A null entity is ignored. Otherwise the deletion is queued and this method returns at
        // once without reporting a result.
        if (deviceEntity == null) {
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                deleteDevicePublicKeyHash(deviceEntity.getDeviceId());
            }
        });
    }

    /**
     * 获取安心护开关状态
     *
     * @return true 打开，false 关闭
     */
    public static boolean isTrustCircleOpenedViaProxy() {
        // Returns false both when the circle is closed and when no proxy exists, so callers cannot
        // tell the two apart.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " isTrustCircleOpened() AiLifeProxy is null !!!");
            return false;
        }
        boolean isOpened = instance.isTrustCircleOpened();
        Object[] logParams = {"isTrustCircleOpened isOpened:", isOpened};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        return isOpened;
    }

    /**
     * 打开安心护
     *
     * @param callback 结果回调
     */
    public static void openTrustCircle(ResultCallback<Object> callback) {
        // Without network a toast is shown and the callback is never invoked, unlike the proxy and
        // service checks below, which report -1.
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            ToastUtil.showBottomToastById(R.string.msg_no_network);
            return;
        }
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " isTrustCircleOpened() AiLifeProxy is null !!!");
            callback.onResult(-1, "AiLifeProxy is null", "error");
            return;
        }
        AiLifeService service = instance.aiLifeService;
        if (service == null) {
            Object[] logParams = {"openTrustCircle, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The outcome arrives later through OpenTrustCircleCallback. Only a RemoteException
            // thrown by the call itself is reported here.
            service.openTrustCircle(new OpenTrustCircleCallback(instance, callback));
        } catch (RemoteException e) {
            callback.onResult(-1, "RemoteException exception", null);
        }
    }

    /**
     * 判断当前数据在华为帐号下是否需要开启安心护 true 需要， false 不需要
     *
     * @param device 当前设备
     * @return 返回是否需要开启安心护 true 需要，false 不需要
     */
    public static boolean needOpenTrustCircle(HiLinkDeviceEntity device) {
        // The rules apply in order: a null or non-sensitive device gives false, role family gives
        // false, then the result is true only when the device switch is on and the proxy says the
        // circle is closed. For example, an owner's sensitive device with {"on":1} and a closed
        // circle returns true, while the same device with the circle open returns false.
        if (device == null || !DeviceListManager.isSensitiveDevice(device.getProdId())) {
            return false;
        }
        if (TextUtils.equals(device.getRole(), "family")) {
            return false;
        }
        if (isDeviceSecurityGuardOpened(device) && !isTrustCircleOpenedViaProxy()) {
            Object[] logParams = {"need open trust circle"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return true;
        }
        Object[] logParams = {"don't need open trust circle"};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        return false;
    }

    /**
     * 主动刷新安心护开关状态
     */
    public static void refreshTrustCircleStatus() {
        // The refresh runs on the task executor and its result is discarded. Callers read the
        // state later through isTrustCircleOpenedViaProxy.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                TrustCircleUtil.isTrustCircleOpened(false);
            }
        });
    }

    /**
     * 判断是否有已开启安心护的非亲情高安设备
     *
     * @return true 有，其他情况则返回false
     */
    public static boolean hasSecurityGuardDevice() {
        // True when at least one non-family device has e2eCtrlState on. Family-role devices alone
        // give false.
        List<String> deviceList = getNonFamilySecurityGuardDeviceIds();
        if (deviceList == null || deviceList.isEmpty()) {
            Object[] logParams = {"no security device"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return false;
        }
        return true;
    }

    /**
     * 获取已经开启FA开关的的所有用户deviceId列表
     *
     * @return 已经开启安心护的所有用户deviceId列表
     */
    public static List<String> getSecurityGuardDeviceIds() {
        List<HiLinkDeviceEntity> deviceList = getSecurityGuardDevices();
        if (deviceList == null || deviceList.isEmpty()) {
            Object[] logParams = {"no security guard device"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return CommonUtils3.newEmptyArrayList();
        }
        // Includes devices of every role, unlike getNonFamilySecurityGuardDeviceIds. The 10 is
        // only the initial capacity, and the list grows as needed.
        List<String> deviceIdList = new ArrayList<>(10);
        for (HiLinkDeviceEntity device : deviceList) {
            if (device == null) {
                continue;
            }
            deviceIdList.add(device.getDeviceId());
        }
        return deviceIdList;
    }

    /**
     * 获取已经开启FA开关的非亲情账号的所有用户deviceId列表
     *
     * @return 已经开启安心护的所有用户deviceId列表
     */
    public static List<String> getNonFamilySecurityGuardDeviceIds() {
        List<HiLinkDeviceEntity> deviceList = getSecurityGuardDevices();
        if (deviceList == null || deviceList.isEmpty()) {
            Object[] logParams = {"no security guard device"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return CommonUtils3.newEmptyArrayList();
        }
        List<String> deviceIdList = new ArrayList<>(10);
        for (HiLinkDeviceEntity device : deviceList) {
            // Only a role of exactly family is excluded. Any other role, including null, is kept.
            if (device == null || TextUtils.equals(device.getRole(), "family")) {
                continue;
            } else {
                deviceIdList.add(device.getDeviceId());
            }
        }
        return deviceIdList;
    }

    /**
     * 判断在安心护中某一设备是否被配对 true 安心护中有某一设备 否则为false
     *
     * @param deviceId 设备id
     * @return 为true 某一设备 否则为false
     */
    public static boolean isPeerTrusted(String deviceId) {
        // Gives the same result as isTrustPeer, including false when the proxy is missing.
        return isTrustPeer(deviceId);
    }

    /**
     * 判断能否进入安心护
     *
     * @return 不能进入时返回false 能进入时返回true
     */
    public static boolean canUseTrustCircle() {
        // Entry is allowed at once when a non-family device already has its switch on. Otherwise
        // an owner-role sensitive device must exist and the proxy must report support. For
        // example, a user with only family-role sensitive devices and every switch off gets false
        // without the proxy being asked.
        if (hasSecurityGuardDevice()) {
            Object[] logParams = {"no SecurityGuard device"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            return true;
        }
        List<HiLinkDeviceEntity> sensitiveDeviceList = getSensitiveDevices();
        List<HiLinkDeviceEntity> filterSensitiveList;
        if (sensitiveDeviceList == null || sensitiveDeviceList.isEmpty()) {
            Object[] logParams = {"no sensitiveDevice"};
            Logger.writeLog(TAG, Logger.join(logParams, "|"));
            Logger.writeLogFile(TAG, logParams);
            filterSensitiveList = CommonUtils3.newZeroCapacityList();
        } else {
            List<HiLinkDeviceEntity> filterList = new ArrayList<>(10);
            for (HiLinkDeviceEntity sensitiveDevice : sensitiveDeviceList) {
                if (sensitiveDevice == null) {
                    continue;
                }
                // Only role owner counts here. A null or any other role is filtered out, which is
                // stricter than the non-family test above.
                if (TextUtils.equals(sensitiveDevice.getRole(), "owner")) {
                    filterList.add(sensitiveDevice);
                }
            }
            filterSensitiveList = filterList;
        }
        if (filterSensitiveList.isEmpty()) {
            Logger.debug(true, TAG, "no sensitiveDevice");
            return false;
        }
        return isTrustCircleSupported();
    }

    /**
     * 判断华为帐号下存在敏感设备时打开或关闭安心护按钮 true 打开或关闭安心护按钮， false 不展示
     *
     * @return 展示true, 不展示false
     */
    public static boolean isTrustCircleSupported() {
        // Returns false when no proxy exists. That also makes canUseTrustCircle false for users
        // without an active switch.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " isShowDeviceSecurityGuard() AiLifeProxy is null !!!");
            return false;
        }
        boolean isSupported = instance.isTrustCircleSupported();
        Object[] logParams = {"isSupported:", isSupported};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        return isSupported;
    }

    /**
     * 判断设备是否打开了高安开关
     *
     * @param device 设备实体
     * @return true 打开了高安， false 未打开
     */
    private static boolean isDeviceSecurityGuardOpened(HiLinkDeviceEntity device) {
        // The switch state comes from the device's own service data, yet a missing proxy still
        // forces false. needOpenTrustCircle and clearSensitiveDeviceAuthInfo inherit that rule.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " isShowDeviceSecurityGuard() AiLifeProxy is null !!!");
            return false;
        }
        boolean isContain = isSecurityGuardEnabled(device);
        Object[] logParams = {"isDeviceOpenedSecurityGuard isContain:", isContain};
        Logger.writeLog(TAG, Logger.join(logParams, "|"));
        Logger.writeLogFile(TAG, logParams);
        return isContain;
    }

    /**
     * 校准设备列表中的设备公钥
     *
     * @param deviceIdList1 设备id列表
     * @param removeBelongList 传给服务的第二个列表
     */
    public static void calibratePublicKeyViaAiLife(List<String> deviceIdList1, List<String> removeBelongList) {
        // There is no callback. A missing proxy, a missing service or a RemoteException is only
        // logged, so callers cannot learn whether calibration happened.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " calibratePublicKey() AiLifeProxy is null !!!");
            return;
        }
        AiLifeService service = instance.aiLifeService;
        if (service == null) {
            Object[] logParams = {"calibratePublicKey, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            return;
        }
        try {
            service.calibratePublicKey(deviceIdList1, removeBelongList);
        } catch (RemoteException e) {
            Object[] logParams = {"calibratePublicKey RemoteException"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
        }
    }

    /**
     * E2E加密hilinkId数据
     *
     * @param plainText 需要加密的数据
     * @return 加密后的hilinkId数据
     */
    public static String encryptHiLinkIdDataViaAiLife(String plainText) {
        // Unlike decryptHiLinkIdDataViaAiLife, a null input yields "" rather than null. This keeps the
        // result non-null on the early-exit paths.
        if (plainText == null) {
            return "";
        }
        // With no proxy the result is an empty string, the same as for null input. Otherwise the
        // proxy's result is returned as it is.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " encryptHiLinkIdData() AiLifeProxy is null !!!");
            return "";
        }
        String encVal = instance.encryptHiLinkIdData(plainText);
        return encVal;
    }

    /**
     * E2E解密hilinkId数据
     *
     * @param decipherVal 需要解密的数据
     * @return 解密后的hilinkId数据
     */
    public static String decryptHiLinkIdDataViaAiLife(String decipherVal) {
        // Null input returns null, but a missing proxy returns an empty string. A caller that
        // checks only for null will therefore see the missing-proxy case as an empty plaintext.
        if (decipherVal == null) {
            return null;
        }
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " decryptHiLinkIdData() AiLifeProxy is null !!!");
            return "";
        }
        String decVal = instance.decryptHiLinkIdData(decipherVal);
        return decVal;
    }

    /**
     * e2e智能加密，使用local key加密
     *
     * @param content 待加密数据
     * @return encrypt result
     */
    public static byte[] encryptLocal(byte[] content) {
        // Null means either null input or a CipherException. The exception is logged and not
        // rethrown, so callers cannot tell the two cases apart.
        byte[] encVal = null;
        if (content == null) {
            return null;
        }
        try {
            encVal = E2eSecurity.localEncrypt(content);
        } catch (CipherException e) {
            Logger.error(true, TAG, "encryptLocal CipherException");
        }
        return encVal;
    }

    /**
     * e2e智能解密，使用local key解密
     *
     * @param decipherVal 待解密数据
     * @return 解密后数据明文
     */
    public static byte[] decryptLocal(byte[] decipherVal) {
        // Mirrors encryptLocal with E2eSecurity's local decryption. Null comes back both for null
        // input and when a CipherException is thrown.
        byte[] decVal = null;
        if (decipherVal == null) {
            return null;
        }
        try {
            decVal = E2eSecurity.localDecrypt(decipherVal);
        } catch (CipherException e) {
            Logger.error(true, TAG, "decryptLocal CipherException");
        }
        return decVal;
    }

    /**
     * 打开设备某一个敏感信息上传开关，并设置安全码
     *
     * @param deviceId 设备id
     * @param securityCode 安全码
     * @param callback 结果回调
     */
    public static void openSensitiveProtectedSwitchViaProxy(final String deviceId, final String securityCode, final ResultCallback<Object> callback) {
        // Checks run in the order proxy, callback, deviceId, service. The first two return
        // silently, while the last two report -1 through the callback. securityCode is passed on
        // without any check.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " openSensitiveProtectedSwitch() AiLifeProxy is null !!!");
            return;
        }
        if (callback == null) {
            Object[] logParams = {"openSensitiveProtectedSwitch callback is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Object[] logParams = {"openSensitiveProtectedSwitch deviceId is empty"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            callback.onResult(-1, "deviceId or pinCode is null", null);
            return;
        }
        AiLifeService service = instance.aiLifeService;
        if (service == null) {
            Object[] logParams = {"openSensitiveProtectedSwitch, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            // The result arrives later through OpenSwitchCallback, which receives the proxy and
            // the caller's callback.
            service.openSensitiveProtectedSwitch(deviceId, securityCode, new OpenSwitchCallback(instance, callback));
        } catch (RemoteException e) {
            callback.onResult(-1, "RemoteException exception", null);
        }
    }

    /**
     * 客户端通过该接口通知SDK用户关闭设备某一个敏感信息上传开关
     *
     * @param deviceId 设备Id
     * @param callback 最终返回结果
     */
    public static void closeSensitiveProtectedSwitchViaAiLife(final String deviceId, final ResultCallback<Object> callback) {
        // Uses the same check order and failure handling as openSensitiveProtectedSwitchViaProxy,
        // without a security code. A missing proxy or null callback returns silently.
        AiLifeProxy instance = AppContextHolder.getAiLifeProxy();
        if (instance == null) {
            Logger.printLog(true, TAG, " closeSensitiveProtectedSwitch() AiLifeProxy is null !!!");
            return;
        }
        if (callback == null) {
            Object[] logParams = {"closeSensitiveProtectedSwitch callback is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Object[] logParams = {"closeSensitiveProtectedSwitch deviceId is empty"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            callback.onResult(-1, "deviceId is null", null);
            return;
        }
        AiLifeService service = instance.aiLifeService;
        if (service == null) {
            Object[] logParams = {"closeSensitiveProtectedSwitch, aiLifeService is null"};
            if (GlobalHolder.sLogger != null) {
                GlobalHolder.sLogger.warn(true, "AiLifeProxy", logParams);
            }
            callback.onResult(-1, "aiLifeService is null", null);
            return;
        }
        try {
            service.closeSensitiveProtectedSwitch(deviceId, new CloseSwitchCallback(instance, callback));
        } catch (RemoteException e) {
            callback.onResult(-1, "RemoteException exception", null);
        }
    }

    /**
     * 获取当前设备是否支持克隆认证
     *
     * @return true 支持，false 不支持
     */
    public static boolean isSupportCloneHiLinkId() {
        // Delegates straight to DeviceProtectionProcessor, so no proxy is needed.
        return DeviceProtectionProcessor.isSupportCloneHiLinkId();
    }

    /**
     * 获取安心护高安数据上传开关json
     *
     * @return 返回json数据
     */
    public static String getE2eCtrlServiceJson() {
        // The fragment starts with a comma, so it is valid JSON only when placed after another
        // element of an array. It describes an e2eCtrlState service with a read-write int
        // characteristic named on, whose enum values are 0 (Off) and 1 (On). That is the field
        // isSecurityGuardEnabled tests for 1.
        return ",{\"serviceType\":\"e2eCtrlState\",\"characteristics\":[{\"enumList\":[{\"descEn\":\"Off\"," +
            "\"enumVal\":\"0\",\"descCh\":\"Off\"},{\"descEn\":\"On\",\"enumVal\":\"1\",\"descCh\":\"On\"}],\"method\":\"RW\"," +
            "\"characteristicType\":\"int\",\"characteristicName\":\"on\"}],\"serviceId\":\"e2eCtrlState\"}";
    }
}
