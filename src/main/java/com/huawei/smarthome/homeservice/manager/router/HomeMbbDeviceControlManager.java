/*
 * Keeps the state of a router card that is held either in memory under the id "local_router" or as
 * a DeviceInfoTable row saved through DataBaseApi. setHomeMbbDeviceInfo is the entry point. A
 * reflective check on the stored router product id sends it either to a history-router query
 * answered by HistoryRouterCallback, or to the router's device info, which is taken from cache or
 * fetched asynchronously. That info is then kept in the static fields or written to the database.
 * The static fields mHomeMbbDeviceId, mHomeMbbRealDeviceId, mHomeMbbSsid and mHomeMbbDeviceInfo
 * are shared by all the static methods, and clearHomeMbbDeviceInfo resets them together and posts
 * a device-change event. Bind and unbind events change the card status only when the event's
 * device id matches the router's smart device id. Separately, the router's global module switch
 * answer is cached in DataStoreHolder under "module-switch".
 */
package com.huawei.smarthome.homeservice.manager.router;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.ResultCallback;
import cafebabe.DataStoreHolder;
import cafebabe.DeviceInfoFacade;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceRouteSwitcher;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.MbbConfigStatus;
import cafebabe.NetworkUtils2;
import cafebabe.ClassResolver;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback20;
import cafebabe.RouterHelper;
import cafebabe.RouterHelper2;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.Device;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * 智能路由云账号下和路由器绑定处理管理的类
 *
 */
public class HomeMbbDeviceControlManager {
    /**
     * 路由器已绑定华为账号后的addDeviceChangeListener回调状态
     */
    public static final String STATUS_ONLINE = "online";

    /**
     * 路由器海外云版本已绑定华为账号后的addDeviceChangeListener回调状态
     */
    public static final String STATUS_ONLINE_OVERSEA = "online_oversea";

    /**
     * mbb路由恢复出厂设置后addDeviceChangeListener回调状态
     */
    public static final String STATUS_UN_CONFIGURE = "un_configured";

    /**
     * mbb路由配网成功后addDeviceChangeListener回调状态
     */
    public static final String STATUS_UN_BIND = "un_bind";

    /**
     * mbb路由离线后addDeviceChangeListener回调状态
     */
    public static final String STATUS_OFFLINE = "offline";

    /**
     * 判断wifi是否断开后清除机皇
     */
    public static final String CLEAR_REASON_WIFI = "WIFI_SWITCH";

    /**
     * hms登陆后回调清除机皇
     */
    public static final String CLEAR_REASON_HMS_LOGIN = "HMS_LOGIN";

    /**
     * hms登出后回调清除机皇
     */
    public static final String CLEAR_REASON_HMS_LOGOUT = "HMS_LOGOUT";

    /**
     * 快添通道收到保存机皇后回调清除机皇
     */
    public static final String CLEAR_REASON_LOCAL_SAVE = "LOCAL_SAVE";

    /**
     * 添加机皇
     */
    public static final String ADD_HOME_MBB = "add";

    /**
     * 删除机皇
     */
    public static final String DEL_HOME_MBB = "del";

    /**
     * 表示路由器属于本人，且非共享
     */
    private static final int NOT_SHARED_BY_MYSELF = 0;

    /**
     * 智能路由本地设备数据userId
     */
    private static final String UNBIND_ROUTER_USERID = "LocalRouter";

    /**
     * 智能路由本地设备数据homeId
     */
    private static final String UNBIND_ROUTER_HOMEID = "LocalHome";

    /**
     * Role written into the card row on the history-router path; the device-info path in
     * setDeviceInfoTable writes the same literal directly.
     */
    private static final String ROLE = "owner";

    private static final String TAG = HomeMbbDeviceControlManager.class.getSimpleName();

    /**
     * Holds "local_router" while a card exists only in memory and is empty otherwise;
     * isHomeMbbDataExisted compares against that exact literal.
     */
    private static String mHomeMbbDeviceId = "";

    /**
     * Smart device id reported by the router; bind and unbind events are matched against it. When
     * empty, updateHomeMbbStatusForBindAndUnbindEvent fetches it again from the router before
     * matching.
     */
    private static String mHomeMbbRealDeviceId = "";

    /**
     * SSID of the Wi-Fi connection the in-memory card was saved for; set with the card and cleared
     * with it.
     */
    private static String mHomeMbbSsid = "";

    /**
     * Only stored and returned by its accessors; nothing else in this class reads it.
     */
    private static String mCurrentFragment = "";

    /**
     * Region gate for the "ZH" path; clearHomeMbbDeviceInfo sets it back to true, and no code here
     * sets it to false.
     */
    private static boolean mIsEnableDomesticLocalManager = true;

    /**
     * Region gate for the "MY" path; it is also set back to true on every clear.
     */
    private static boolean mIsEnableCloudOverseaLocalManager = true;

    // 华为云的海外版本
    private static boolean mIsEnableOverseaCloudLocalManager = true;

    /**
     * Cleared by both clearHomeMbbDeviceInfo and resetHomeMbbStatus; it changes otherwise only
     * through its public setter.
     */
    private static boolean mIsMoveToHilinkMainActivityAfterHomeMbbLogin = false;

    /**
     * Cleared in the same two places as the flag above, and otherwise changed only through its
     * setter.
     */
    private static boolean mIsShowCardAfterHomeMbbConfigured = false;

    /**
     * In-memory card row, null when no card is held. getHomeMbbStatus reads its status, and
     * updateHomeMbbDeviceStatus does nothing while it is null.
     */
    private static DeviceInfoTable mHomeMbbDeviceInfo;

    /**
     * Private constructor, since every member is static.
     */
    private HomeMbbDeviceControlManager() {
    }

    /**
     * 是否开启国内机皇的逻辑
     *
     * @return boolean 是否开启
     */
    public static boolean isEnableDomesticLocalManager() {
        // Both conditions must hold: region "MY", for example, returns false even though the flag
        // is true.
        if (TextUtils.equals(CustCommUtil.getRegion(), "ZH") && mIsEnableDomesticLocalManager) {
            return true;
        }
        return false;
    }

    /**
     * 是否开启了海外的华为云本地管理
     */
    public static boolean isEnableCloudOverseaLocalManager() {
        return TextUtils.equals(CustCommUtil.getRegion(), "MY") && mIsEnableCloudOverseaLocalManager;
    }

    /**
     * 是否开启了海外云本地管理
     */
    public static boolean isEnableOverseaCloudLocalManager() {
        return TextUtils.equals(CustCommUtil.getRegion(), "FOREIGNCLOUD") && mIsEnableOverseaCloudLocalManager;
    }

    /**
     * 获取是否开启的结果
     *
     * @return boolean 是否开启
     */
    public static boolean isEnableHomeMbbLocalManager() {
        // The "MY" check is not part of this OR, so only the "ZH" and "FOREIGNCLOUD" regions (with
        // their flags set) turn local management on.
        return isEnableDomesticLocalManager() || isEnableOverseaCloudLocalManager();
    }

    /**
     * 存下机皇的信息
     *
     * @param status 路由器状态
     * @param ssid 本连接的路由器的ssid
     * @param callback 接口对外返回结果
     * @param isSave isSave 返回的设备是否需要保存到数据库，true：保存到数据库，false：保存到内存
     */
    public static void setHomeMbbDeviceInfo(String status, String ssid, final ResultCallback callback, boolean isSave) {
        // With no callback nothing is looked up at all, because every save path reports its result
        // through it.
        if (callback == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:setHomeMbbDeviceInfo callback is null");
            return;
        }
        Object[] enterMsgs = {"Home&&Mbb:setHomeMbbDeviceInfo enter"};
        Logger.writeLog(TAG, Logger.join(enterMsgs, "|"));
        Logger.writeLogFile(TAG, enterMsgs);
        // Product id kept from an earlier router connection; it is passed as is, even when nothing
        // was stored.
        String proId = DataBaseApi.getInternalStorage("key_router_prodid");
        boolean shouldDetectHistoryRouter;
        try {
            // 通过反射调用工具类的方法判断保存的产品ID
            shouldDetectHistoryRouter = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0196\u0268", String.class).invoke(null, proId);
        } catch (Throwable e) {
            // A reflective invoke wraps the target's exception in InvocationTargetException.
            // Unwrapping its cause rethrows the real failure through sneakyThrow without a checked
            // declaration.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // A true result builds the card from history-router info asynchronously; false uses the
        // router's current device info.
        if (shouldDetectHistoryRouter) {
            detectHistoryRouter(callback, status, ssid);
        } else {
            // Cached device info saves a request; when it is null the info is fetched
            // asynchronously instead.
            final DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = DeviceInfoUtils.getDeviceInfo();
            if (deviceInfoResponseEntityModel != null) {
                saveRouterInfoWithHiLinkInfo(status, ssid, callback, isSave, deviceInfoResponseEntityModel);
            } else {
                saveRouterInfoWithoutHiLinkInfo(status, ssid, callback, isSave);
            }
        }
    }

    /**
     * Fetches device info from the router; its parameters are captured by the anonymous listener
     * and used once the response arrives.
     */
    private static void saveRouterInfoWithoutHiLinkInfo(String status, String ssid, ResultCallback callback, boolean isSave) {
        DeviceInfoFacade.getInstance().getDeviceInfo(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // On a failed or mistyped response the callback is not called. A successful
                // response takes the same save path as already held device info.
                if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel) || baseEntityModel.errorCode != 0) {
                    Logger.printLog(true, TAG, "requestDeviceInfoAndSaveToDatabase error ", baseEntityModel != null ? Integer.valueOf(baseEntityModel.errorCode) : null);
                    return;
                }
                saveRouterInfoWithHiLinkInfo(status, ssid, callback, isSave, (DeviceInfoResponseEntityModel) baseEntityModel);
            }
        });
    }

    private static void saveRouterInfoWithHiLinkInfo(String status, String ssid, ResultCallback callback, boolean isSave, DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        // Tells whether a local device row is already stored; if so, the database path updates
        // that row instead of inserting a new one.
        boolean isExisted = DeviceInfoUtils.hasLocalDeviceTable();
        int connectType = DataBaseApi.getConnectType();
        Object[] msgs = {"Home&&Mbb:setHomeMbbDeviceInfo isSave ", Boolean.valueOf(isSave), ", isExisted ", Boolean.valueOf(isExisted), ", connectType ", Integer.valueOf(connectType)};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        // Either flag routes to the database. For example, isSave false with isExisted true still
        // updates the stored row, and only both false keeps the card in memory.
        if (isSave || isExisted) {
            saveNewRouterInfoToDatabase(status, ssid, deviceInfoResponseEntityModel, callback, isExisted);
        } else {
            saveNewRouterInfoToInternalStorage(status, ssid, deviceInfoResponseEntityModel, callback);
        }
    }

    /**
     * Fills a card row with fixed local-owner values. isLocal true sets the id to "local_router";
     * false leaves the id to the caller, and saveRouterInfoToDatabase sets it to a hashed serial
     * afterwards.
     */
    private static void setDeviceInfoTable(DeviceInfoTable deviceInfoTable, DeviceInfoResponseEntityModel deviceInfo, String status, boolean isLocal) {
        deviceInfoTable.setStatus(status);
        if (isLocal) {
            deviceInfoTable.setDeviceId("local_router");
        }
        deviceInfoTable.setIsOnline(true);
        // Device type stays empty unless the product id is found in the device list table.
        deviceInfoTable.setDeviceType("");
        if (deviceInfo != null && deviceInfo.getSmartDevInfo() != null) {
            String prodId = deviceInfo.getSmartDevInfo().getProdId();
            MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(prodId);
            if (deviceListTable != null) {
                deviceInfoTable.setDeviceName(GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable));
                // Type "001" is kept, and any other listed type becomes "061". Both are the types
                // isHomeMbbDeviceByType accepts.
                if ("001".equals(deviceListTable.getDeviceTypeId())) {
                    deviceInfoTable.setDeviceType("001");
                } else {
                    deviceInfoTable.setDeviceType("061");
                }
            }
            deviceInfoTable.setProductId(prodId);
        }
        // The placeholder user and home ids mark the row as unbound local data rather than tying
        // it to an account home.
        deviceInfoTable.setRole("owner");
        deviceInfoTable.setUserId(UNBIND_ROUTER_USERID);
        deviceInfoTable.setHomeId(UNBIND_ROUTER_HOMEID);
        deviceInfoTable.setIsShared(0);
        deviceInfoTable.setFaultCode("");
    }

    /**
     * Marks the device local and attaches the raw router info; this Device is later serialized
     * inside the HiLinkDeviceEntity JSON.
     */
    private static void setDeviceLocal(Device device, DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        device.setIsLocal(true);
        device.setDeviceInfo(deviceInfoResponseEntityModel);
    }

    /**
     * 获取机皇DeviceId
     *
     * @return HomeMbb的DeviceId
     */
    public static String getDeviceId() {
        return mHomeMbbDeviceId;
    }

    /**
     * 是否已连接hilink wifi
     *
     * @return boolean true:wifi已连接
     */
    public static boolean isHiLinkWifiConnected() {
        boolean isWifiConnected = NetworkUtils2.isWifiConnected(BaseUtil2.getAppContext());
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        int isRegister = RouterHelper2.getRegisterState();
        // Register state 1 always excludes the router, while state 3 excludes it only when HMS is
        // logged in. For example, state 3 gives true when logged out and false when logged in.
        boolean isHilinkRouter = isHmsLogin ? isRegister != 1 && isRegister != 3 : isRegister != 1;
        Object[] msgs = {"isWifiConnected: ", Boolean.valueOf(isWifiConnected), ", isHiLinkRouter: ", Boolean.valueOf(isHilinkRouter), ", isHmsLogin ", Boolean.valueOf(isHmsLogin), ", isRegister ", Integer.valueOf(isRegister)};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        return isWifiConnected && isHilinkRouter;
    }

    /**
     * homeMbb的卡片是否存在可用的机皇
     *
     * @return boolean 是否存在可用的机皇
     */
    public static boolean isHomeMbbDataExisted() {
        boolean isHiLinkWifiConnected = isHiLinkWifiConnected();
        // A memory card counts only while HiLink Wi-Fi is connected, whereas any stored database
        // card counts regardless of Wi-Fi.
        boolean isHasMemoryCard = TextUtils.equals(mHomeMbbDeviceId, "local_router");
        boolean isHasDatabaseCard = !DataBaseApi.getHomeMbbLocalDevice().isEmpty();
        Object[] msgs = {"isHiLinkWifiConnected: ", Boolean.valueOf(isHiLinkWifiConnected), ", isHasMemoryCard: ", Boolean.valueOf(isHasMemoryCard), ", isHasDatabaseCard: ", Boolean.valueOf(isHasDatabaseCard)};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        return (isHiLinkWifiConnected && isHasMemoryCard) || isHasDatabaseCard;
    }

    /**
     * 清除手机连接路由器后存储在内存中的路由器信息
     *
     * @param reason 清楚内存的时机
     */
    public static void clearHomeMbbDeviceInfo(String reason) {
        Object[] msgs = {"Home&&Mbb:clearHomeMbbDeviceInfo: ", reason};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        // Every piece of in-memory card state is reset here so that no stale id, row or SSID
        // outlives the clear.
        mHomeMbbDeviceId = "";
        mHomeMbbDeviceInfo = null;
        mHomeMbbRealDeviceId = "";
        mHomeMbbSsid = "";
        setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
        setShowCardAfterHomeMbbConfigured(false);
        // Also re-enables both region flags, so a clear undoes any earlier disabling.
        mIsEnableDomesticLocalManager = true;
        mIsEnableCloudOverseaLocalManager = true;
        // The "del" extra under "entity_key" tells DataBaseApi_Device_Change listeners the card
        // was removed; this is the same event shape sendDeviceChangeMsg builds.
        Intent intent = new Intent();
        intent.putExtra("entity_key", DEL_HOME_MBB);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change", intent));
    }

    /**
     * 获取mbb路由器的物理deviceId
     *
     * @return mbb路由器的物理deviceId
     */
    public static String getHomeMbbDeviceId() {
        return mHomeMbbDeviceId;
    }

    /**
     * 获取卡片绑定的真实deviceId
     *
     * @return 获取卡片绑定的真实deviceId
     */
    public static String getHomeMbbRealDeviceId() {
        return mHomeMbbRealDeviceId;
    }

    private static void setHomeMbbRealDeviceId(String realDeviceId) {
        mHomeMbbRealDeviceId = realDeviceId;
    }

    /**
     * 获取保存的卡片信息
     *
     * @return mbb保存信息
     */
    public static DeviceInfoTable getHomeMbbDeviceInfo() {
        return mHomeMbbDeviceInfo;
    }

    /**
     * 获取机皇具体的设备HiLinkDeviceEntity
     *
     * @param deviceId 卡片绑定的deviceId
     * @param callback response
     */
    public static void setHomeMbbHiLinkEntityInfo(String deviceId, ResultCallback callback) {
        // Bad input is only logged, and the callback is not called.
        if (callback == null || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "Home&&Mbb parameter abnormal");
            return;
        }
        DeviceInfoTable deviceInfoTable;
        // Ids containing "local-card-" are looked up in the database. Any other id uses the
        // in-memory card, whatever id was passed.
        if (deviceId.contains("local-card-")) {
            deviceInfoTable = DeviceInfoManager.getDevice(deviceId);
        } else {
            deviceInfoTable = getHomeMbbDeviceInfo();
        }
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:deviceInfoTable is null");
            callback.onResult(-1, "deviceInfoTable is null", null);
            return;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        boolean isEmpty = TextUtils.isEmpty(deviceInfo);
        // Fallback: when the row has no JSON and the id matches the local device table row, the
        // JSON stored under "cur_hilink_info2" is used instead.
        if (TextUtils.isEmpty(deviceInfo)) {
            DeviceInfoTable localDeviceTable = DeviceInfoUtils.getLocalDeviceInfoTable();
            if (localDeviceTable != null && TextUtils.equals(localDeviceTable.getDeviceId(), deviceId)) {
                deviceInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
            }
            isEmpty = TextUtils.isEmpty(deviceInfo);
        }
        if (isEmpty) {
            Logger.printLog(true, TAG, "Home&&Mbb deviceInfo is empty");
            callback.onResult(-1, "deviceInfo is empty", null);
            return;
        }
        // JSON that parses to null is reported as -1 instead of reaching the callback as data.
        HiLinkDeviceEntity updateHomeMbbGroupBeanInfo = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        if (updateHomeMbbGroupBeanInfo == null) {
            callback.onResult(-1, "Home&&Mbb updateHomeMbbGroupBeanInfo is null", null);
            return;
        }
        // The entity is flagged local and refreshed, and its offline state is corrected against
        // the row before success (0) is returned.
        updateHomeMbbGroupBeanInfo.setIsLocalDevice(true);
        DeviceListUtils.updateLocalDeviceState(updateHomeMbbGroupBeanInfo);
        DeviceInfoUtils.correctOfflineStatus(deviceInfoTable, updateHomeMbbGroupBeanInfo);
        callback.onResult(0, "Home&&Mbb updateHomeMbbGroupBeanInfo", updateHomeMbbGroupBeanInfo);
    }

    /**
     * 根据DeviceInfoTable获取HiLinkDeviceEntity
     *
     * @param deviceInfoTable DeviceInfoTable
     * @return deviceInfoTable
     */
    public static HiLinkDeviceEntity getHomeMbbHiLinkEntityInfo(DeviceInfoTable deviceInfoTable) {
        // Unlike setHomeMbbHiLinkEntityInfo, there is no internal-storage fallback, no local flag
        // and no offline correction; the parse result is returned whatever it is.
        HiLinkDeviceEntity hiLinkDeviceEntity;
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:deviceInfoTable is null");
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            Logger.printLog(true, TAG, "Home&&Mbb:getHomeMbbHiLinkEntityInfo null");
            return null;
        }
        hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        DeviceListUtils.updateLocalDeviceState(hiLinkDeviceEntity);
        return hiLinkDeviceEntity;
    }

    /**
     * 修改卡片的状态online/offline
     *
     * @param isSendEvent 是否需要触发addDeviceChangeListener
     * @param status 卡片业务/非业务状态
     */
    public static void updateHomeMbbDeviceStatus(boolean isSendEvent, String status) {
        // With no in-memory card there is no status change and no event.
        if (mHomeMbbDeviceInfo == null) {
            return;
        }
        Logger.printLog(true, TAG, "HOME&&MBB updateHomeMbbDeviceStatus status: ", status, ", isSendEvent: ", Boolean.valueOf(isSendEvent));
        mHomeMbbDeviceInfo.setStatus(status);
        // The posted event carries no "entity_key" extra, unlike those from clearHomeMbbDeviceInfo
        // and sendDeviceChangeMsg.
        if (isSendEvent) {
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        }
    }

    /**
     * 发送添加或RemoveDevice事件
     *
     * @param addOrRemove add/del
     */
    public static void sendDeviceChangeMsg(String addOrRemove) {
        // The value is passed through without a check; ADD_HOME_MBB and DEL_HOME_MBB are the
        // values this class defines.
        Intent intent = new Intent();
        intent.putExtra("entity_key", addOrRemove);
        EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change", intent));
    }

    /**
     * 判断是不是机皇的设备类型
     *
     * @param deviceType 当前设备deviceType
     * @return boolean 是否是mbb
     */
    public static boolean isHomeMbbDeviceByType(String deviceType) {
        // These are exactly the two types setDeviceInfoTable can assign from the device list
        // table.
        return "061".equals(deviceType) || "001".equals(deviceType);
    }

    /**
     * 把DeviceInfoResponseEntityModel转化为DeviceInfoEntity
     *
     * @param deviceInfoResponseEntityModel DeviceInfoResponseEntityModel entity
     * @return 转化完的DeviceInfoEntity
     */
    private static DeviceInfoEntity getDeviceInfoEntity(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
        // Copies identity and version fields straight from the router response; the model comes
        // from custinfo only when it is present.
        deviceInfoEntity.setMac(deviceInfoResponseEntityModel.getMacAddress1());
        deviceInfoEntity.setSn(deviceInfoResponseEntityModel.getSerialNumber());
        deviceInfoEntity.setManu(deviceInfoResponseEntityModel.getManufacturerId());
        deviceInfoEntity.setHardwareVersion(deviceInfoResponseEntityModel.getHardwareVersion());
        deviceInfoEntity.setSoftwareVersion(deviceInfoResponseEntityModel.getSoftwareVersion());
        if (deviceInfoResponseEntityModel.getCustinfo() != null) {
            deviceInfoEntity.setModel(deviceInfoResponseEntityModel.getCustinfo().getCustDeviceType());
        }
        if (deviceInfoResponseEntityModel.getSmartDevInfo() != null) {
            String productId = deviceInfoResponseEntityModel.getSmartDevInfo().getProdId();
            Object[] msgs = {"smartDeviceInfo productId: ", productId};
            Logger.writeLog(TAG, Logger.join(msgs, "|"));
            Logger.writeLogFile(TAG, msgs);
            // Side effect: also writes the product id into the in-memory card row when one exists.
            if (mHomeMbbDeviceInfo != null) {
                mHomeMbbDeviceInfo.setProductId(productId);
            }
            deviceInfoEntity.setProductId(deviceInfoResponseEntityModel.getSmartDevInfo().getProdId());
            MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceListTable != null) {
                // Device type is left unset when the product id is not in the device list table.
                deviceInfoEntity.setDeviceType(deviceListTable.getDeviceTypeId());
            }
        }
        return deviceInfoEntity;
    }

    /**
     * 把DeviceInfoResponseEntityModel转化为HiLinkDeviceEntity
     *
     * @param deviceInfoResponseEntityModel DeviceInfoResponseEntityModel entity
     * @param isLocal 设备是否是本地
     * @return 转化完的HiLinkDeviceEntity
     */
    private static HiLinkDeviceEntity getHiLinkDeviceEntity(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel,
                                                            boolean isLocal) {
        HiLinkDeviceEntity hiLinkDeviceEntity = new HiLinkDeviceEntity();
        // Starts with the serial number as the id; isLocal replaces it with "local_router" below,
        // and database callers overwrite it with the hashed serial.
        hiLinkDeviceEntity.setDeviceId(deviceInfoResponseEntityModel.getSerialNumber());
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfoResponseEntityModel.getSmartDevInfo();
        if (smartDevInfo != null) {
            // With smart info, the name comes from the device list entry for the product id;
            // without it, the router's friendly name is used.
            hiLinkDeviceEntity.setDeviceName(
                GetDeviceInfoUtils.getDeviceNameSpreading(
                    DeviceListManager.getDeviceListTableByDeviceId(smartDevInfo.getProdId())));
        } else {
            hiLinkDeviceEntity.setDeviceName(deviceInfoResponseEntityModel.getFriendlyName());
        }
        hiLinkDeviceEntity.setStatus("online");
        hiLinkDeviceEntity.setIsLocalDevice(true);
        hiLinkDeviceEntity.setDeviceInfo(getDeviceInfoEntity(deviceInfoResponseEntityModel));
        if (isLocal) {
            hiLinkDeviceEntity.setDeviceId("local_router");
        }
        return hiLinkDeviceEntity;
    }

    /**
     * 用bind和unbind管理Mbb卡片是从bind状态变为unbind还是从unbind变为bind状态
     *
     * @param deviceId 发生变化的设备deviceId
     * @param deviceStatus 变化的状态
     */
    public static void updateHomeMbbStatusForBindAndUnbindEvent(String deviceId, String deviceStatus) {
        Logger.printLog(true, TAG, "Home&&Mbb updateHomeMbbStatusForBindAndUnbindEvent set: ", deviceStatus);
        // Without a cached real id, the router's device info is fetched and its devId compared. On
        // an error response or missing smart info, the card is left unchanged.
        if (TextUtils.isEmpty(mHomeMbbRealDeviceId)) {
            Logger.printLog(true, TAG, "Home&&Mbb updateHomeMbbStatusForBindAndUnbindEvent homeMbbRealDeviceId is empty");
            DeviceInfoFacade.getInstance().getDeviceInfo(new ResponseListener() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel) || baseEntityModel.errorCode != 0) {
                        Logger.printLog(true, HomeMbbDeviceControlManager.TAG, "updateHomeMbbStatusForBindAndUnbindEvent error ", baseEntityModel != null ? Integer.valueOf(baseEntityModel.errorCode) : null);
                    } else if (((DeviceInfoResponseEntityModel) baseEntityModel).getSmartDevInfo() != null) {
                        HomeMbbDeviceControlManager.handleHomeMbbBindAndUnbindEvent(((DeviceInfoResponseEntityModel) baseEntityModel).getSmartDevInfo().getDevId(), deviceId, deviceStatus);
                    } else {
                        Logger.printLog(true, HomeMbbDeviceControlManager.TAG, "updateHomeMbbStatusForBindAndUnbindEvent smartDevInfo is null");
                    }
                }
            });
            return;
        }
        handleHomeMbbBindAndUnbindEvent(mHomeMbbRealDeviceId, deviceId, deviceStatus);
    }

    /**
     * Hms bind和unbind执行的操作
     *
     * @param smartDevInfoDevId smartDevInfoDevId
     * @param deviceId 发生变化的设备deviceId
     * @param deviceStatus 变化的状态
     */
    private static void handleHomeMbbBindAndUnbindEvent(String smartDevInfoDevId, String deviceId, String deviceStatus) {
        // Events for any other device are ignored, so only the router this card represents can
        // change its status.
        if (!TextUtils.equals(smartDevInfoDevId, deviceId)) {
            Logger.printLog(true, TAG, "updateHomeMbbStatusForBindAndUnbindEvent devid is empty");
            return;
        }
        Object[] msgs = {"handleHomeMbbBindAndUnbindEvent set: ", deviceStatus};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        // Only "online" keeps the real id. Any other status, for example "offline", turns the card
        // into "un_bind" and empties the real id, so the next event fetches it again.
        if (TextUtils.equals(STATUS_ONLINE, deviceStatus)) {
            updateHomeMbbDeviceStatus(true, STATUS_ONLINE);
        } else {
            updateHomeMbbDeviceStatus(true, STATUS_UN_BIND);
            setHomeMbbRealDeviceId("");
        }
    }

    /**
     * 获取mbb卡片状态
     *
     * @return mbb卡片状态
     */
    public static String getHomeMbbStatus() {
        if (mHomeMbbDeviceInfo != null) {
            return mHomeMbbDeviceInfo.getStatus();
        }
        // Returns an empty string rather than null when no card is held, so callers can compare it
        // directly.
        return "";
    }

    /**
     * 机皇路由器被恢复出厂设置后配网需要重置的内容
     */
    public static void resetHomeMbbStatus() {
        // Clears only the two UI flags; the card fields and region flags stay as they are.
        setShowCardAfterHomeMbbConfigured(false);
        setMoveToHilinkMainActivityAfterHomeMbbLogin(false);
    }

    /**
     * 把hms网络设置成hilink的wifi
     */
    public static void setNetworkTypeToHilink() {
        int networkType = 2;
        DataBaseApi.setNetworkType(networkType);
    }

    /**
     * 设置机皇局域网的设备信息
     *
     * @param deviceSecond HiLinkDeviceEntity
     */
    public static void homeMbbDeviceManagerInit(HiLinkDeviceEntity deviceSecond) {
        // A null entity is logged as an error and nothing changes; a null inner Device also skips
        // every step below.
        if (deviceSecond == null) {
            Logger.printError(true, TAG, "homeMbbDeviceManagerInit entity is null");
            return;
        }
        Device device = deviceSecond.getDevice();
        if (device != null) {
            // Both capability sets are cleared before the device is handed on.
            device.setDeviceCapability(null);
            device.setDeviceSecondCapability(null);
            DeviceInfoResponseEntityModel deviceInfo = device.getDeviceInfo();
            if (deviceInfo != null) {
                // Copies the entity's display name into the router info's friendly name so both
                // carry the same name.
                deviceInfo.setFriendlyName(deviceSecond.getDeviceName());
            }
            DeviceInfoEntity deviceInfoEntity = deviceSecond.getDeviceInfo();
            if (deviceInfoEntity != null) {
                // The MAC is replaced by the BSSID of the current Wi-Fi connection, or an empty
                // string when that cannot be read.
                deviceInfoEntity.setMac(getHomeMbbMacAddress());
            }
            // Route switching is reset and redone only when the device is not a Wi-Fi extender;
            // DeviceManager receives the entity in both cases.
            if (!DeviceUtils.isHuaweiWiFiExTender()) {
                DeviceRouteSwitcher.reset();
                DeviceRouteSwitcher.switchDevice(device);
            }
            DeviceManager.getInstance().setHilinkDeviceInfo(deviceSecond);
        }
    }

    /**
     * 机皇配网成功后新建的卡片的状态
     *
     * @return 机皇配网成功后新建的卡片的状态
     */
    public static String getStatusAfterHomeMbbConfigured() {
        // The domestic check wins. For example, region "ZH" gives "un_bind", "FOREIGNCLOUD" or a
        // global region gives "online_oversea", and anything else gives "".
        if (isEnableDomesticLocalManager()) {
            return STATUS_UN_BIND;
        } else if (isEnableOverseaCloudLocalManager() || CustCommUtil.isGlobalRegion()) {
            return STATUS_ONLINE_OVERSEA;
        }
        return "";
    }

    private static String getHomeMbbMacAddress() {
        WifiManager wifiManager = BaseUtil2.getWifiManager();
        if (wifiManager == null) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        String bSSID = wifiInfo.getBSSID();
        // The BSSID is logged only after passing through fuzzData.
        Logger.printLog(true, TAG, "homeMbbDeviceManagerInit mac: ", fuzzData(bSSID));
        return bSSID;
    }

    public static String getHomeMbbSsid() {
        return mHomeMbbSsid;
    }

    public static void setCurrentFragment(String currentFragment) {
        mCurrentFragment = currentFragment;
    }

    public static String getCurrentFragment() {
        return mCurrentFragment;
    }

    public static boolean isShowCardAfterHomeMbbConfigured() {
        return mIsShowCardAfterHomeMbbConfigured;
    }

    public static void setShowCardAfterHomeMbbConfigured(boolean isShow) {
        mIsShowCardAfterHomeMbbConfigured = isShow;
    }

    public static boolean isMoveToHilinkMainActivityAfterHomeMbbLogin() {
        return mIsMoveToHilinkMainActivityAfterHomeMbbLogin;
    }

    public static void setMoveToHilinkMainActivityAfterHomeMbbLogin(boolean flag) {
        mIsMoveToHilinkMainActivityAfterHomeMbbLogin = flag;
    }

    /**
     * The product id is read again only for logging; the result arrives later in
     * HistoryRouterCallback.onResult.
     */
    private static void detectHistoryRouter(ResultCallback callback, String status, String ssid) {
        String proId = DataBaseApi.getInternalStorage("key_router_prodid");
        Object[] msgs = {"detectHistoryRouter proId ", proId};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        HistoryRouterCallback historyRouterCallback = new HistoryRouterCallback(callback, status, ssid);
        RouterHelper.queryHistoryMbbInfo(historyRouterCallback);
    }

    /**
     * Holds the caller's callback, status and SSID until the history query answers, then builds
     * the in-memory card from the returned MbbConfigStatus.
     */
    static class HistoryRouterCallback implements ResultCallback20 {
        private ResultCallback mCallback;

        private String mStatus;

        private String mSsid;

        HistoryRouterCallback(ResultCallback callback, String status, String ssid) {
            mCallback = callback;
            mStatus = status;
            mSsid = ssid;
        }

        @Override
        public void onResult(int resultCode, String message, Object data) {
            // Any other data type ends here without calling the caller's callback.
            if (!(data instanceof MbbConfigStatus)) {
                Logger.printError(true, TAG, "get history router basicInfo fail");
                return;
            }
            // The memory-card id is set before the row is built so that isHomeMbbDataExisted can
            // see the card.
            mHomeMbbDeviceId = "local_router";
            MbbConfigStatus status = (MbbConfigStatus) data;
            // Assigns mHomeMbbDeviceInfo, so the JSON and stored id below apply to that row.
            setDeviceInfoTable(status, mStatus);
            Device device = new Device();
            device.setIsLocal(true);
            DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = new DeviceInfoResponseEntityModel();
            deviceInfoResponseEntityModel.setSmartDevInfo(new DeviceInfoResponseEntityModel.SmartDevInfo());
            // The smart device info gets only a fixed product id; its other fields keep their
            // defaults.
            deviceInfoResponseEntityModel.getSmartDevInfo().setProdId("XXXM");
            device.setDeviceInfo(deviceInfoResponseEntityModel);
            HiLinkDeviceEntity hiLinkDeviceEntity = getHiLinkDeviceEntity(deviceInfoResponseEntityModel, true);
            // The name from the history info overrides the one getHiLinkDeviceEntity derived.
            hiLinkDeviceEntity.setDeviceName(status.mDeviceName);
            hiLinkDeviceEntity.setDevice(device);
            if (mHomeMbbDeviceInfo != null) {
                mHomeMbbDeviceInfo.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));
            }

            if (deviceInfoResponseEntityModel.getSmartDevInfo() != null
                && !TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDevInfo().getDevId())) {
                mHomeMbbRealDeviceId = deviceInfoResponseEntityModel.getSmartDevInfo().getDevId();
            }

            mHomeMbbSsid = mSsid;

            if (mHomeMbbDeviceInfo != null) {
                // Stores "local_router" as the current device id, the same value the device-info
                // memory path stores.
                DataBaseApi.setInternalStorage("current_hilink_device_id",
                    mHomeMbbDeviceInfo.getDeviceId());
            }
            if (mCallback != null) {
                mCallback.onResult(0, "setHomeMbbDeviceInfo", null);
            }
        }

        /**
         * Reuses the existing row when there is one, so fields not set here, such as product id
         * and device JSON, keep their earlier values.
         */
        private void setDeviceInfoTable(MbbConfigStatus mbbEntity, String status) {
            DeviceInfoTable deviceInfoTable = getHomeMbbDeviceInfo();
            if (deviceInfoTable == null) {
                deviceInfoTable = new DeviceInfoTable();
            }
            deviceInfoTable.setStatus(status);
            deviceInfoTable.setDeviceId("local_router");
            deviceInfoTable.setIsOnline(true);
            deviceInfoTable.setDeviceName(mbbEntity.mDeviceName);
            deviceInfoTable.setDeviceType("061");
            deviceInfoTable.setRole(ROLE);
            deviceInfoTable.setUserId(UNBIND_ROUTER_USERID);
            deviceInfoTable.setHomeId(UNBIND_ROUTER_HOMEID);
            deviceInfoTable.setIsShared(0);
            mHomeMbbDeviceInfo = deviceInfoTable;
        }
    }

    private static void saveNewRouterInfoToInternalStorage(String status, String ssid, DeviceInfoResponseEntityModel deviceInfoResponseEntityModel, ResultCallback callback) {
        // A null model returns without calling the callback.
        if (deviceInfoResponseEntityModel == null) {
            Logger.printLog(true, TAG, "DeviceInfoResponseEntityModel is null");
            return;
        }
        // An unsupported product is rejected with -1 before any in-memory state changes.
        if (isUnsupportedDevice(deviceInfoResponseEntityModel)) {
            Logger.printLog(true, TAG, "isUnsupportedDevice");
            callback.onResult(-1, "isUnsupportedDevice", null);
            return;
        }
        // The memory-card id is set before the row is filled, matching the history-router path.
        mHomeMbbDeviceId = "local_router";
        if (mHomeMbbDeviceInfo == null) {
            mHomeMbbDeviceInfo = new DeviceInfoTable();
        }
        setDeviceInfoTable(mHomeMbbDeviceInfo, deviceInfoResponseEntityModel, status, true);
        // Here this is the same object as mHomeMbbDeviceInfo, so the JSON set below lands on the
        // in-memory card.
        DeviceInfoTable newDeviceInfoTable = getHomeMbbDeviceInfo();
        if (newDeviceInfoTable == null) {
            newDeviceInfoTable = new DeviceInfoTable();
        }
        Device device = new Device();
        setDeviceLocal(device, deviceInfoResponseEntityModel);

        HiLinkDeviceEntity hiLinkDeviceEntity = getHiLinkDeviceEntity(deviceInfoResponseEntityModel, true);
        hiLinkDeviceEntity.setDevice(device);
        newDeviceInfoTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));

        // The real id is overwritten only when the router reports a non-empty devId; otherwise the
        // previous value stays.
        if (deviceInfoResponseEntityModel.getSmartDevInfo() != null
            && !TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDevInfo().getDevId())) {
            mHomeMbbRealDeviceId = deviceInfoResponseEntityModel.getSmartDevInfo().getDevId();
        }

        mHomeMbbSsid = ssid;

        // Stores "local_router", the id setDeviceInfoTable assigned with isLocal true.
        DataBaseApi.setInternalStorage("current_hilink_device_id",
            newDeviceInfoTable.getDeviceId());
        if (deviceInfoResponseEntityModel.getSmartDevInfo() != null) {
            Object[] infoMsgs = {"saveNewRouterInfo devType: ", newDeviceInfoTable.getDeviceType(),
                ", status:", status, ", productId: ",
                deviceInfoResponseEntityModel.getSmartDevInfo().getProdId()};
            Logger.writeLog(TAG, Logger.join(infoMsgs, "|"));
            Logger.writeLogFile(TAG, infoMsgs);
            // Ids and SSID reach the log only through fuzzData.
            Object[] successMsgs = {"Home&&Mbb request success: devId: ",
                fuzzData(deviceInfoResponseEntityModel.getSmartDevInfo().getDevId()),
                ", homeMbbRealDeviceId: ", fuzzData(mHomeMbbRealDeviceId),
                ", ssid: ", fuzzData(mHomeMbbSsid)};
            Logger.writeLog(TAG, Logger.join(successMsgs, "|"));
            Logger.writeLogFile(TAG, successMsgs);
        }
        if (callback != null) {
            callback.onResult(0, "setHomeMbbDeviceInfo", null);
        }
    }

    private static void saveNewRouterInfoToDatabase(String status, String ssid, DeviceInfoResponseEntityModel deviceInfoResponseEntityModel, ResultCallback callback, boolean isExisted) {
        // Both guards report -1 and leave the current in-memory card untouched.
        if (deviceInfoResponseEntityModel == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase entity is null");
            callback.onResult(-1, "entity is null", null);
            return;
        }
        if (isUnsupportedDevice(deviceInfoResponseEntityModel)) {
            Logger.printLog(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase isUnsupportedDevice");
            callback.onResult(-1, "isUnsupportedDevice", null);
            return;
        }
        // The in-memory card is cleared first, so a card saved to the database never also sits in
        // memory; this posts a "del" event too.
        clearHomeMbbDeviceInfo(CLEAR_REASON_LOCAL_SAVE);
        if (isExisted) {
            updateRouterInfoToDatabase(status, callback, deviceInfoResponseEntityModel);
        } else {
            saveRouterInfoToDatabase(status, ssid, deviceInfoResponseEntityModel, callback);
        }
    }

    /**
     * Builds a new database row. Its id is a hashed serial number chosen by device type rather
     * than "local_router".
     */
    private static void saveRouterInfoToDatabase(String status, String ssid,
                                                 DeviceInfoResponseEntityModel deviceInfoResponseEntityModel, ResultCallback callback) {
        DeviceInfoTable deviceInfoTable = new DeviceInfoTable();
        setDeviceInfoTable(deviceInfoTable, deviceInfoResponseEntityModel, status, false);
        int snType = deviceInfoResponseEntityModel.getSnHashType();
        Object[] msgs = {"Home&&Mbb:saveRouterInfoToDatabase productId ", deviceInfoTable.getProductId(), "，snType ", snType, ", sn ", fuzzData(deviceInfoResponseEntityModel.getSerialNumber()),
            ", deviceType ", deviceInfoTable.getDeviceType(), ", ssid ", fuzzData(ssid)};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        // An empty hashed id stops the save without calling the callback, after memory has already
        // been cleared.
        String deviceId = DeviceInfoUtils.getHashSerialNumber(deviceInfoResponseEntityModel, deviceInfoTable.getDeviceType());
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "Home&&Mbb:saveNewRouterInfoToDatabase deviceId is empty");
            return;
        }
        deviceInfoTable.setDeviceId(deviceId);
        Device device = new Device();
        setDeviceLocal(device, deviceInfoResponseEntityModel);

        // isLocal false keeps the serial number as the id until the hashed id replaces it on the
        // next lines.
        HiLinkDeviceEntity hiLinkDeviceEntity = getHiLinkDeviceEntity(deviceInfoResponseEntityModel, false);
        hiLinkDeviceEntity.setDevice(device);
        hiLinkDeviceEntity.setDeviceId(deviceId);
        Object[] deviceIdMsgs = {"Home&&Mbb:saveRouterInfoToDatabase deviceId ", fuzzData(deviceId)};
        Logger.writeLog(TAG, Logger.join(deviceIdMsgs, "|"));
        Logger.writeLogFile(TAG, deviceIdMsgs);
        deviceInfoTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));

        // The current device id is stored before the row write, so both point at the same hashed
        // id.
        DataBaseApi.setInternalStorage("current_hilink_device_id",
            deviceInfoTable.getDeviceId());
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        callback.onResult(0, "saveRouterInfoToDatabase", null);
    }

    private static void updateRouterInfoToDatabase(String status, ResultCallback callback,
                                                   DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        // Finds the stored row matching this router; with none, it returns without calling the
        // callback.
        DeviceInfoTable deviceInfoTable = DeviceInfoUtils.findLocalDeviceTable(deviceInfoResponseEntityModel);
        if (deviceInfoTable == null) {
            Logger.printLog(true, TAG, "Home&&Mbb:updateRouterInfoToDatabase deviceInfoTable is null");
            return;
        }
        Object[] msgs = {"Home&&Mbb:updateRouterInfoToDatabase from ", deviceInfoTable.getStatus(), ", to ", status};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        String deviceInfoStr = deviceInfoTable.getDeviceInfo();
        // The JSON entity's status is forced to "online", while the row's status takes the
        // caller's status.
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfoStr, HiLinkDeviceEntity.class);
            if (hiLinkDeviceEntity != null) {
                hiLinkDeviceEntity.setStatus("online");
                deviceInfoTable.setDeviceInfo(JSON.toJSONString(hiLinkDeviceEntity));
            }
        }
        deviceInfoTable.setStatus(status);
        deviceInfoTable.setIsOnline(true);
        DataBaseApi.updateDeviceInfo(deviceInfoTable);
        callback.onResult(0, "updateRouterInfoToDatabase", null);
    }

    /**
     * A response without smart info is treated as supported, because the product id check needs
     * it.
     */
    private static boolean isUnsupportedDevice(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfoResponseEntityModel.getSmartDevInfo();
        if (smartDevInfo != null && HomeDataBaseApi.isUnsupportedDevice(smartDevInfo.getProdId())) {
            Object[] msgs = {"Home&&Mbb:isUnsupportedDevice ", smartDevInfo.getProdId()};
            Logger.writeLog(TAG, Logger.join(msgs, "|"));
            Logger.writeLogFile(TAG, msgs);
            return true;
        }
        return false;
    }

    /**
     * 获取当前路由器的全局模块开关能力
     */
    public static void getCurrentMbbDeviceCapability() {
        // AccountOperations.cancelRequest is the call that sends GlobalModuleSwitchBuilder (both
        // implementations) and answers a GlobalModuleSwitchEntityModel.
        DeviceInfoFacade.getDefaultProxy().cancelRequest(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    Logger.printLog(true, TAG, "getGlobalModuleSwitch response is null");
                    return;
                }
                parseCapabilityResponse(baseEntityModel);
            }
        });
    }

    /**
     * A non-zero error code is logged and the stored capability is left as it was.
     */
    private static void parseCapabilityResponse(BaseEntityModel baseEntityModel) {
        int errorCode = baseEntityModel.errorCode;
        if (errorCode != 0) {
            Logger.printLog(true, TAG, "getGlobalModuleSwitch fail ", Integer.valueOf(errorCode));
            return;
        }
        Object[] msgs = {"getGlobalModuleSwitch success"};
        Logger.writeLog(TAG, Logger.join(msgs, "|"));
        Logger.writeLogFile(TAG, msgs);
        // Only a GlobalModuleSwitchEntityModel is cached; any other successful model is just
        // logged.
        if (baseEntityModel instanceof GlobalModuleSwitchEntityModel) {
            GlobalModuleSwitchEntityModel capabilityModel = (GlobalModuleSwitchEntityModel) baseEntityModel;
            // When no data store exists the result is dropped without a log.
            if (!(DataStoreHolder.dataStore == null)) {
                DataStoreHolder.dataStore.putObject("module-switch", capabilityModel);
                return;
            }
            return;
        }
        Logger.printLog(true, TAG, "getGlobalModuleSwitch instanceof false");
    }

    /**
     * The status string is used only as the logged clear reason; the card is then rebuilt by
     * whoever handles "create_home_mbb_card".
     */
    public static void tryToSetHomeMbbInfo(String status) {
        clearHomeMbbDeviceInfo(status);
        EventBus.post(new EventBus.Event2("create_home_mbb_card"));
    }

    /**
     * Writes null under the same key that parseCapabilityResponse fills.
     */
    public static void clearCurrentMbbDeviceCapability() {
        if (!(DataStoreHolder.dataStore == null)) {
            DataStoreHolder.dataStore.putObject("module-switch", null);
        }
    }

    /**
     * 通过反射调用日志模糊化方法，隐藏敏感信息
     *
     * @param data 需要模糊化的数据
     * @return 模糊化后的数据
     */
    private static Object fuzzData(String data) {
        // Resolves the same class as the product id check and invokes its static "fuzzyData"
        // method. The result goes only into log message arrays.
        try {
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, propagates
     * undeclared. The return type lets callers write "throw sneakyThrow(...)" to satisfy flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
