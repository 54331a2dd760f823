/*
 * Answers two questions: whether the app itself has a newer version, and which home devices or
 * routers have firmware upgrades. Simple flags and caches are kept in internal storage and shared
 * preferences. Device lists are fetched through CommControl and turned into DeviceUpgradeItem
 * objects by parseUpgradeServiceInfo together with buildUpgradeItem or fillUpgradeItemFromService.
 * Routers are checked one index at a time through chained ResponseListener callbacks, and the next
 * step is taken inside each reply. The MBB path can start an upgrade and then poll its status
 * every 3000 ms on the main looper, capped by the shared static mCheckMbbUpdateStatusCount. Every
 * chain ends with UpgradeListCallback.onUpgradeItems(1, list) when something is found, or (0,
 * list) when the list runs out.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceUpgradeHelper {
    /**
     * Product ids that filterExcludedProducts drops. Arrays.asList gives a fixed-size list, so it
     * cannot be added to at run time.
     */
    private static final List<String> EXCLUDED_PRODUCT_IDS = Arrays.asList("163Q", "164A", "164B");
    /**
     * Guards every read-modify-write of mAutoUpgradeSupportMap together with its persisted JSON
     * copy. loadAutoUpgradeSupportCache synchronizes on the class monitor instead, so two
     * different locks are involved.
     */
    private static final Object LOCK = new Object();
    /**
     * Poll counter shared by checkMbbOnlineUpdateStatues and checkMbbOneKeyUpdateStatues. The
     * delayed runnables reset it to 0 before the first poll, and each poll increments it. When it
     * passes 5, the chain moves on to the next router. Because it is static and unsynchronized,
     * two poll chains running at once advance the same count.
     */
    private static int mCheckMbbUpdateStatusCount = 0;
    /**
     * Maps a product id to whether automatic upgrade is supported. It is filled from preferences
     * on first use and written back whole on every set. The initial capacity is 5.
     */
    private static ConcurrentHashMap<String, Boolean> mAutoUpgradeSupportMap = new ConcurrentHashMap<>(5);
    private static final String TAG = DeviceUpgradeHelper.class.getSimpleName();
    /**
     * SimpleDateFormat keeps mutable state between calls, so it is only used through the
     * synchronized getToday.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    /**
     * Bound to the main looper when the class loads, so the delayed status polls always run on the
     * UI thread, whatever thread posted them.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private DeviceUpgradeHelper() {
    }

    /**
     * Returns today's date in the device's default time zone as an eight-digit yyyyMMdd string.
     * The daily "already checked" keys compare against this string.
     */
    private static synchronized String getToday() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * 设置有更新
     *
     * @param hasNew true has new version
     */
    public static void setDeviceHasNewVersion(String hasNew) {
        // Stores the raw string as given. isDeviceHasNewVersion treats only the exact value "true"
        // as set, so any other value, such as "TRUE" or "1", reads back as false.
        Logger.printLog(true, TAG, "setDeviceHasNewVersion() hasNew = ", hasNew);
        DataBaseApi.setInternalStorage("KEY_DEVICE_HAS_NEW_VERSION", hasNew);
    }

    /**
     * 返回是否有新的版本
     *
     * @return true :  has new version
     */
    public static boolean isDeviceHasNewVersion() {
        String hasNew = DataBaseApi.getInternalStorage("KEY_DEVICE_HAS_NEW_VERSION");
        return TextUtils.equals(hasNew, "true");
    }

    /**
     * 缓存版本code
     *
     * @param code code value
     */
    public static void setCheckAppNewVersionCode(String code) {
        // A null or empty code is rejected, so a previously stored code is never overwritten with
        // nothing.
        if (code == null || code.isEmpty()) {
            Logger.printError(true, TAG, "code is null ");
            return;
        }
        Logger.printLog(true, TAG, "setCheckAppNewVersionCode: code = ", code);
        DataBaseApi.setInternalStorage("KEY_APP_NEW_VERSION_CODE", String.valueOf(code));
    }

    /**
     * 判断app是否有版本更新
     *
     * @return true :  has new version
     */
    public static boolean hasNewAppVersion(Context context) {
        // The overseas build compares version names. Any other build compares the stored numeric
        // version code against the installed one.
        if (CustCommUtil.isOverseas()) {
            // 检查同名应用是否存在
            if (TextUtils.equals(DataBaseApi.getInternalStorage("isGooglePlayEnable"), "false")) {
                // Only when the stored flag is exactly "false" does the check look for an
                // installed package with a fixed name. If that package is missing (the check does
                // not return 1), an update is reported at once, without comparing versions.
                PackageChecker.getInstance();
                boolean isInstallOtherLocalVersion =
                        PackageChecker.checkPackageInstalled("com.huawei.smarthome") == 1;
                Object[] logParts = {"checkOtherLocalVersion() isInstallOtherLocalVersion: ", isInstallOtherLocalVersion};
                Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
                Logger.printInfo(TAG, logParts);
                if (!isInstallOtherLocalVersion) {
                    return true;
                }
            }
            // 判断是否需要更新
            String newVersion = DataBaseApi.getInternalStorage("overseas_app_version_name");
            Object[] logParts = {" newVersion :", newVersion};
            Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            if (DeviceUtils.checkIsNewVersion(newVersion, getLocalVersionName(context))) {
                return true;
            }
            return false;
        } else {
            String newVersionCode = DataBaseApi.getInternalStorage("KEY_APP_NEW_VERSION_CODE");
            Object[] logParts = {"hasNewAppVersion(): newVersionCode = ", newVersionCode};
            Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
            Logger.printInfo(TAG, logParts);
            // A missing stored code means no update has been recorded, so the method reports false
            // before doing any reflective lookup.
            if (TextUtils.isEmpty(newVersionCode)) {
                return false;
            }
            long localVersionCode;
            // The installed version code is read through a reflectively resolved class
            try {
                // Method.invoke wraps anything the target throws, so the inner catch unwraps the
                // cause and throws that instead. The outer catch then passes it through rethrow,
                // which lets checked exceptions escape without being declared.
                try {
                    Object[] versionArgs = {context};
                    // Resolves a class reflectively and calls its static method with the context.
                    // The result is unboxed as a long version code of the installed app.
                    localVersionCode = (Long) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u04ad", Context.class).invoke(null, versionArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            // Parsed with a fallback of 0L. Worked example: stored "1200" with installed 1150
            // returns true. With installed 1300, the stored value becomes "1300" and the method
            // returns false. If parsing yields 0, any installed code wins and replaces the stored
            // value.
            long newVersionCodeLong = CommonUtils3.getLong(newVersionCode, 0L);
            Object[] codeParts = {"hasNewAppVersion: Storage newCode = ", newVersionCodeLong,
                    ", AiLifeApp code = ", localVersionCode};
            Logger.writeLog(TAG, Logger.joinParts(codeParts, "|"));
            Logger.printInfo(TAG, codeParts);
            if (localVersionCode >= newVersionCodeLong) {
                // Storing the installed code stops an older stored target from being compared
                // again after the app has been updated.
                DataBaseApi.setInternalStorage("KEY_APP_NEW_VERSION_CODE", String.valueOf(localVersionCode));
                return false;
            }
            return true;
        }
    }

    /**
     * Returns null rather than an empty string when the context is null or the package is not
     * found. Callers must accept null.
     */
    private static String getLocalVersionName(Context context) {
        String localVersionName = null;
        try {
            if (context != null) {
                String packageName = context.getPackageName();
                PackageInfo packInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                localVersionName = packInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException ex) {
            return localVersionName;
        }
        return localVersionName;
    }

    /**
     * 获取版本名 <br>
     *
     * @param context Context
     * @return String
     */
    public static String getPackageVersionName(Context context) {
        if (context == null) {
            Logger.printError(false, TAG, "getPackageVersionName Exception,context is null");
            return "";
        }
        String versionName = null;
        try {
            // PackageManager.GET_CONFIGURATIONS only adds configuration data to the result;
            // versionName is filled either way.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName =  packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.printError(false, TAG, "getPackageVersionName Exception");
        }
        // Never returns null, so callers can concatenate or compare the result directly.
        return versionName != null ? versionName : "";
    }

    public static void getUpgradeDevicesHilink(boolean isRefresh, Context mContext, final UpgradeListCallback callback,
                                               String homeId) {
        // A null context is only logged; the request still goes ahead.
        if (mContext == null) {
            Logger.printLog(true, TAG, "getUpgradeDevicesHiLink context is null");
        }
        // The reflective call receives the home id, and its result is used only as the logged
        // value, never as the id sent in the request.
        Object fuzzyHomeId;
        try {
            try {
                Object[] fuzzyArgs = {homeId};
                fuzzyHomeId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        Object[] logParts = {"getUpgradeDevicesHilink() enter ------ homeId = ", fuzzyHomeId};
        Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.printInfo(TAG, logParts);
        // The reply arrives in HomeUpgradeDevicesCallback, which builds items with
        // obtainUpgraddeItemByDeviceEntity and always reports code 0. The literal 3 and false are
        // passed to getHomeHilinkDevices as given.
        CommControl.getInstance().getHomeHilinkDevices(isRefresh, homeId, new HomeUpgradeDevicesCallback(callback),
                3, false);
    }

    /**
     * Unlike getUpgradeDevicesHilink, this always asks CommControl for a refreshed list, and its
     * reply is built through buildUpgradeItem in AutoCheckDevicesCallback.
     */
    public static void queryAutoCheckUpgradeDevices(final UpgradeListCallback callback, String homeId) {
        // Invoked reflectively; the result is discarded
        try {
            // The same unwrap-and-rethrow pattern as in hasNewAppVersion applies, so a failure of
            // the reflective call aborts the method before any device request is made.
            try {
                Object[] fuzzyArgs = {homeId};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        CommControl.getInstance().getHomeHilinkDevices(true, homeId, new AutoCheckDevicesCallback(callback),
                3, false);
    }

    /**
     * 由设备实体构建升级条目
     *
     * @param entity hilinkdeviceentity
     * @return DeviceUpgradeItem
     */
    public static DeviceUpgradeItem buildUpgradeItem(HiLinkDeviceEntity entity) {
        // Returns null only for a null entity. Product id and device type stay "" when device info
        // is missing, and parseUpgradeServiceInfo then decides the version, service id, progress
        // and hints.
        if (entity == null) {
            return null;
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String productId = "";
        String deviceType = "";
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            productId = deviceInfo.getProductId();
        }
        String deviceId = entity.getDeviceId();
        UpgradeServiceInfo upgradeServiceInfo = parseUpgradeServiceInfo(entity.getServices(), productId);
        String serviceId = upgradeServiceInfo.mSid;
        String version = upgradeServiceInfo.mVersion;
        DeviceUpgradeItem item = new DeviceUpgradeItem(deviceId, deviceType, entity.getDeviceName());
        // An available version is defined by a non-empty version string from the update service;
        // an empty version also clears the version name to "".
        if (!TextUtils.isEmpty(version)) {
            item.setHasNewVersion(true);
            item.setVersionName(version);
        } else {
            item.setVersionName("");
        }
        if (!TextUtils.isEmpty(serviceId)) {
            item.setServiceId(serviceId);
        }
        if (!TextUtils.isEmpty(entity.getStatus())) {
            // The online flag is set only when a status is present, compared without regard to
            // case. Otherwise the item keeps its constructor default.
            item.setIsOnline(entity.getStatus().equalsIgnoreCase("online"));
        }
        if (!TextUtils.isEmpty(entity.getGatewayId())) {
            item.setGatewayId(entity.getGatewayId());
        }
        if (!TextUtils.isEmpty(productId)) {
            item.setProductId(productId);
        }
        String createTime = upgradeServiceInfo.mTimeStamp;
        int progress = upgradeServiceInfo.mProgress;
        if (createTime != null) {
            item.setTimestamp(createTime);
        }
        String introduction = upgradeServiceInfo.mIntroduction;
        if (!TextUtils.isEmpty(introduction)) {
            item.setChangeLogText(introduction);
        }
        // Only progress values 1 to 100 count. Worked example: a progress of 0 (the parse default)
        // or 101 leaves the item untouched. A progress of 40 is recorded, and marks the item as
        // upgrading only if it also has a new version and is online.
        if (progress <= 100 && progress > 0) {
            item.setUpgradeProgress(progress);
            if (item.isHasNewVersion() && item.isOnline()) {
                item.setIsUpgrading(true);
            }
        }
        String specialHint = upgradeServiceInfo.mSpecialHint;
        if (!TextUtils.isEmpty(specialHint)) {
            item.setSpecialHint(specialHint);
        }
        // Description and change log are both taken from the same introduction text.
        String description = upgradeServiceInfo.mIntroduction;
        if (!TextUtils.isEmpty(description)) {
            item.setDescription(description);
        }
        return item;
    }

    /**
     * Receives the online upgrade list for all devices behind one MBB router. It then decides
     * whether to report success, to trigger a one-key upgrade and poll, or to move to the next
     * router.
     */
    static final class OnlineStateCallback implements ResponseListener {
        private final UpgradeListCallback mCallback;
        private final String mDeviceId;
        /**
         * Index of the next router to check, that is, the current index plus one.
         * notifyUpgradeResult uses it to continue the scan.
         */
        private final int mItemCount;
        private final List<DeviceUpgradeItem> mItemList;
        private final AccountOperations mClient;

        private OnlineStateCallback(String deviceId, UpgradeListCallback callback,
                                    List<DeviceUpgradeItem> itemList, AccountOperations client, int itemCount) {
            mDeviceId = deviceId;
            mCallback = callback;
            mItemList = itemList;
            mClient = client;
            mItemCount = itemCount;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            // A failed or mistyped reply ends this chain here without calling the callback.
            if (response == null || response.errorCode != 0
                    || !(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> getOnlineStateInfo error");
                return;
            }
            HiLinkOnlineUpdateStatusOutputEntityModel entityModel = (HiLinkOnlineUpdateStatusOutputEntityModel) response;
            // Invoked reflectively; the result is discarded
            try {
                try {
                    Object[] fuzzyArgs = {mDeviceId};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = entityModel.getOnlineUpgradeList();
            boolean isNeedReboot = false;
            // Any entry in state 18 or 33 reports success straight away. State 19 on any entry
            // blocks the one-key upgrade below, but does not stop the scan over the other entries.
            for (OnlineUpdateStatusOutputEntityModel upgradeModel : onlineUpgradeList) {
                if (upgradeModel == null) {
                    continue;
                }
                if (upgradeModel.getUpdateState() == 18 || upgradeModel.getUpdateState() == 33) {
                    if (mCallback != null) {
                        mCallback.onUpgradeItems(1, mItemList);
                    }
                    return;
                }
                if (upgradeModel.getUpdateState() == 19) {
                    isNeedReboot = true;
                }
            }
            // Login status "0" counts as authenticated. A missing data store yields "", which
            // counts as not authenticated.
            String loginType = DataStoreHolder.dataStore != null
                    ? DataStoreHolder.dataStore.getString("login-status") : "";
            boolean isAuthenticated = "0".equals(loginType);
            boolean isLocalMode = HomeDeviceManager.isbLocal();
            // Equivalent to "not rebooting and (remote mode or authenticated)". Worked example:
            // local mode with login status "1" skips the upgrade and moves to the next router.
            // Remote mode starts the upgrade whatever the login status.
            if (!isNeedReboot && ((isLocalMode && isAuthenticated) || !isLocalMode)) {
                Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> OneKeyUpdate Send Post");
                OnlineUpgInputEntityModel inputEntityModel = new OnlineUpgInputEntityModel();
                // Action 1 is sent for device id "all". The reply only starts polling, through
                // OnlineUpgradeSetCallback; its content is not examined.
                inputEntityModel.setUpdateAction(1);
                inputEntityModel.setDeviceId("all");
                AccountOperations client = mClient;
                if (client != null) {
                    client.upgradeOnlineWithToken(inputEntityModel, new OnlineUpgradeSetCallback(), mDeviceId);
                }
            } else {
                notifyUpgradeResult(mItemCount, mItemList, mCallback);
            }
        }

        /**
         * An inner class, so the poll it schedules can reuse the outer callback's index, list,
         * callback and device id.
         */
        final class OnlineUpgradeSetCallback implements ResponseListener {
            @Override
            public void onResponse(BaseEntityModel response) {
                Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> setOnlineUpgrade -> response");
                // Waits 3000 ms, then resets the shared counter and starts
                // checkMbbOneKeyUpdateStatues. That allows up to five status queries before the
                // scan moves on.
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mCheckMbbUpdateStatusCount = 0;
                        checkMbbOneKeyUpdateStatues(mItemCount, mItemList, mCallback, mDeviceId);
                    }
                }, 3000);
            }
        }
    }

    /**
     * First step of the per-router MBB check. Depending on the module switch reply, it continues
     * either with the one-key online status query or with the single-device update status query.
     */
    static final class GlobalSwitchCallback implements ResponseListener {
        private final List<DeviceUpgradeItem> mItemList;
        private final AccountOperations mClient;
        private final UpgradeListCallback mCallback;
        private final String mDeviceId;
        private final int mItemCount;

        private GlobalSwitchCallback(List<DeviceUpgradeItem> itemList, UpgradeListCallback callback,
                                     AccountOperations client, String deviceId, int itemCount) {
            mItemList = itemList;
            mCallback = callback;
            mClient = client;
            mDeviceId = deviceId;
            mItemCount = itemCount;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            // An error reply ends the chain without calling the callback.
            if (response == null || response.errorCode != 0) {
                Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> getGlobalModuleSwitch error");
                return;
            }
            Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> getGlobalModuleSwitch success");
            GlobalModuleSwitchEntityModel globalModuleSwitch = null;
            if (response instanceof GlobalModuleSwitchEntityModel) {
                globalModuleSwitch = (GlobalModuleSwitchEntityModel) response;
            }
            if (mClient == null) {
                Logger.printError(true, TAG, "hasMbbRouterNewVersion -> mEntity is null");
                return;
            }
            // Only a hilink_online_update_enabled value of 1 takes the one-key path. A reply of
            // another type leaves globalModuleSwitch null and falls to the checkPassword path,
            // whose reply MbbRouterVersionCallback expects as an
            // OnlineUpdateStatusOutputEntityModel.
            if (globalModuleSwitch != null && globalModuleSwitch.hilink_online_update_enabled == 1) {
                mClient.queryAccountWithToken("all",
                        new OnlineStateCallback(mDeviceId, mCallback, mItemList, mClient, mItemCount), mDeviceId);
            } else {
                mClient.checkPassword(
                        new MbbRouterVersionCallback(mCallback, mItemList, mItemCount, mClient, mDeviceId), mDeviceId);
            }
        }
    }

    /**
     * True only when the stored day string equals today's yyyyMMdd. A missing key compares
     * unequal, so the first call of any day returns false.
     */
    public static boolean isDeviceAlreadyCheckUpdateToday() {
        String todayDay = DataBaseApi.getInternalStorage("KEY_DEVICE_AUTO_CHECK_DAY");
        return getToday().equals(todayDay);
    }

    /**
     * Recording today means isDeviceAlreadyCheckUpdateToday returns true until the local date
     * changes.
     */
    public static void setDeviceAlreadyCheckUpdateToday() {
        Logger.printLog(true, TAG, "setDeviceAlreadyCheckUpdateToday() ");
        DataBaseApi.setInternalStorage("KEY_DEVICE_AUTO_CHECK_DAY", getToday());
    }

    /**
     * Kept under its own key, so the router check and the device check are each limited to once
     * per day on their own.
     */
    public static boolean isRouterAlreadyCheckUpdateToday() {
        String todayDay = DataBaseApi.getInternalStorage("KEY_ROUTER_AUTO_CHECK_DAY");
        return getToday().equals(todayDay);
    }

    public static void setRouterAlreadyCheckUpdateToday() {
        Logger.printLog(true, TAG, "setRouterAlreadyCheckUpdateToday() ");
        DataBaseApi.setInternalStorage("KEY_ROUTER_AUTO_CHECK_DAY", getToday());
    }

    /**
     * get local profile upgrade status
     */
    public static ProfileAutoUpdateEntityModel getLocalProfileUpgradeStatus() {
        // Returns null when nothing is stored, including after setLocalProfileUpgradeStatus(null)
        // has cleared the key to "".
        String itemStr = DataBaseApi.getInternalStorage("KEY_ROUTER_UPGRADE_STATUS");
        if (!TextUtils.isEmpty(itemStr)) {
            return JsonUtil2.parseObject(itemStr, ProfileAutoUpdateEntityModel.class);
        }
        return null;
    }

    /**
     * set local profile upgrade status
     */
    public static void setLocalProfileUpgradeStatus(ProfileAutoUpdateEntityModel model) {
        // An empty gateway id on the model is filled in from the stored current gateway id before
        // the model is serialized. The caller's object is changed by this.
        if (model != null) {
            if (TextUtils.isEmpty(model.getGatewayId())) {
                model.setGatewayId(DataBaseApi.getInternalStorage("current_gateway_id"));
            }
            String itemStr = JSON.toJSONString(model);
            DataBaseApi.setInternalStorage("KEY_ROUTER_UPGRADE_STATUS", itemStr);
        } else {
            Logger.printLog(true, TAG, "setLocalProfileUpgradeStatus() enter ---- item = null -->");
            // Storing "" rather than removing the key is what makes getLocalProfileUpgradeStatus
            // return null later.
            DataBaseApi.setInternalStorage("KEY_ROUTER_UPGRADE_STATUS", "");
        }
    }

    /**
     * Maps a stored profile upgrade state onto DevNewVersionInfo. States 18 and 19 mean a new
     * version. Some states also set a fixed progress string, and any other state leaves
     * upgProgress at its default.
     */
    public static DevNewVersionInfo switch2DevNewVersionInfo(ProfileAutoUpdateEntityModel updateEntityModel) {
        if (updateEntityModel == null) {
            Logger.printError(true, TAG, "switch2DevNewVersionInfo() updateEntityModel is null");
            return null;
        }
        DevNewVersionInfo info = new DevNewVersionInfo();
        int updateState = updateEntityModel.getUpdateState();
        if (updateState == 18 || updateState == 19) {
            // 有更新
            info.hasNewVersion = true;
        } else {
            // 无更新
            info.hasNewVersion = false;
        }
        // Worked mapping: state 19 gives "100"; states 20 and 28 give "1000"; state 22 gives
        // "1001". State 18 sets hasNewVersion but leaves the progress alone.
        if (updateState == 19) {
            info.upgProgress = "100";
        } else if (updateState == 20 || updateState == 28) {
            info.upgProgress = "1000";
        } else if (updateState == 22) {
            info.upgProgress = "1001";
        }

        if (!TextUtils.isEmpty(updateEntityModel.getVersion())) {
            info.verName = updateEntityModel.getVersion();
        }
        // rawVerName is filled only when there is no new version, so in that case the reported
        // version is taken as the installed one.
        if (!info.hasNewVersion && !TextUtils.isEmpty(updateEntityModel.getVersion())) {
            info.rawVerName = updateEntityModel.getVersion();
        }

        // 更新日志
        if (!TextUtils.isEmpty(updateEntityModel.getIntroduction())) {
            info.changeLog = updateEntityModel.getIntroduction();
        }

        if (!TextUtils.isEmpty(updateEntityModel.getGatewayId())) {
            info.gatewayId = updateEntityModel.getGatewayId();
        }
        return info;
    }

    /**
     * 筛选指定类型的在线设备
     */
    public static List<DeviceUpgradeItem> filterRouters(List<DeviceUpgradeItem> items, String type) {
        // Returns null, not an empty list, for null or empty input and when no item has the
        // requested type. It returns an empty list when items of that type exist but none is
        // online.
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<DeviceUpgradeItem> tempRouters = null;
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                Logger.printError(true, TAG, "filterRouters item is null ");
                continue;
            }
            if (TextUtils.equals(item.getDeviceType(), type)) {
                if (tempRouters == null) {
                    // The list is created on the first type match, before the online check. That
                    // is how the null and empty results above come apart.
                    tempRouters = CommonUtils3.newEmptyArrayList();
                }
                if (item.isOnline()) {
                    tempRouters.add(item);
                }
            }
        }
        Logger.printLog(true, TAG, "filterRouters() ------ return tempRouters = ");
        return tempRouters;
    }

    /**
     * Mutable holder for what parseUpgradeServiceInfo reads from the first devOta or update
     * service. The defaults stand for "nothing found": no version, progress 0 and boot time -1.
     */
    static final class UpgradeServiceInfo {
        String mVersion = null;
        String mIntroduction = null;
        int mProgress = 0;
        int mBootTime = -1;
        String mSid = null;
        String mTimeStamp = null;
        String mSpecialHint;
    }

    /**
     * Always returns a new list, never null. It also changes the input items: any item with
     * progress 1 to 100 is marked as having a new version, and, if online, as upgrading.
     */
    public static List<DeviceUpgradeItem> filterOnlineAndNewverDevices(List<DeviceUpgradeItem> items) {
        if (items == null || items.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<DeviceUpgradeItem> tempDevices = new ArrayList<>(items.size());
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                Logger.printError(true, TAG, "filterOnlineAndNewverDevices item is null ");
                continue;
            }
            if (item.getUpgradeProgress() > 0 && item.getUpgradeProgress() <= 100) {
                item.setHasNewVersion(true);
                if (item.isOnline()) {
                    item.setIsUpgrading(true);
                }
            }
            // Online items of type "001" or "061" are kept whether or not they have a new version.
            // Other online items are kept only if they have one.
            if (TextUtils.equals(item.getDeviceType(), "001") && item.isOnline()) {
                tempDevices.add(item);
                item.getDeviceName();
            } else if (TextUtils.equals(item.getDeviceType(), "061") && item.isOnline()) {
                tempDevices.add(item);
                item.getDeviceName();
            } else if (item.isHasNewVersion() && item.isOnline()) {
                tempDevices.add(item);
                item.getDeviceName();
            }
        }
        Logger.printLog(true, TAG, "filterOnlineAndNewverDevices() ------ return tempDevices = ");
        return tempDevices;
    }

    /**
     * 筛选hilink设备，排除001及061类型的设备
     */
    public static List<DeviceUpgradeItem> filterHilinkDevices(List<DeviceUpgradeItem> items) {
        // Keeps every non-null item whose type is neither "001" nor "061", whatever its online or
        // version state. The result is never null.
        List<DeviceUpgradeItem> tempDevices;
        if (items == null || items.isEmpty()) {
            tempDevices = CommonUtils3.newEmptyArrayList();
        } else {
            tempDevices = new ArrayList<>(items.size());
            for (DeviceUpgradeItem item : items) {
                if (item == null) {
                    Logger.printLog(true, TAG, "items is null");
                    continue;
                }
                if (!TextUtils.equals(item.getDeviceType(), "001")
                        && !TextUtils.equals(item.getDeviceType(), "061")) {
                    tempDevices.add(item);
                }
            }
        }
        Logger.printLog(true, TAG, "filterHilinkDevice() ------ return tempDevices = ");
        return tempDevices;
    }

    /**
     * 依次查询路由器是否有新版本
     */
    public static void hasRouterNewVersion(final int count, final List<DeviceUpgradeItem> items,
                                           final UpgradeListCallback callback) {
        // Checks routers one at a time, starting at count. The callback gets (1, items) for the
        // first router reporting state 18 or 19 for its own serial number, or (0, items) after the
        // last one. A null callback does nothing, and an out-of-range index only logs.
        if (callback == null) {
            return;
        }
        if (items == null) {
            callback.onUpgradeItems(0, null);
            return;
        }
        if (items.isEmpty()) {
            callback.onUpgradeItems(0, items);
            return;
        }
        if (count < 0 || count >= items.size()) {
            Logger.printLog(true, TAG, "on hasRouterNewVersion, index is invalid");
            return;
        }
        final String deviceId = items.get(count).getDeviceId();
        // The serial number comes from the stored device entity and may be null. A null serial
        // never matches a reported entry, so that router is skipped.
        String sn = getDeviceSn(deviceId);
        // count + 1 is handed on as the next index, so the callback either continues with
        // hasRouterNewVersion or reports the end of the list.
        RouterNewVersionCallback onlineCallback =
            new RouterNewVersionCallback(items, callback, deviceId, sn, count + 1);
        DeviceInfoFacade.getInstance();
        DeviceInfoFacade.getOnlineState("all", onlineCallback, deviceId);
    }

    /**
     * Handles one router's online status reply. It matches entries by serial number rather than by
     * position in the list.
     */
    static final class RouterNewVersionCallback implements ResponseListener {
        private final UpgradeListCallback mCallback;
        private final int mItemCount;
        private final List<DeviceUpgradeItem> mItemList;
        private final String mDeviceId;
        private final String mSn;

        private RouterNewVersionCallback(List<DeviceUpgradeItem> items, UpgradeListCallback callback,
                                         String deviceId, String sn, int count) {
            mItemList = items;
            mCallback = callback;
            mDeviceId = deviceId;
            mSn = sn;
            mItemCount = count;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList;
            // An error reply is treated as an empty list, so the scan moves on to the next router
            // instead of stopping.
            if (response == null || response.errorCode != 0) {
                onlineUpgradeList = CommonUtils3.newEmptyArrayList();
            } else {
                HiLinkOnlineUpdateStatusOutputEntityModel model
                    = (HiLinkOnlineUpdateStatusOutputEntityModel) response;
                onlineUpgradeList = model.getOnlineUpgradeList();
                if (onlineUpgradeList == null) {
                    onlineUpgradeList = CommonUtils3.newEmptyArrayList();
                }
                // Invoked reflectively; the result is discarded
                try {
                    try {
                        Object[] fuzzyArgs = {mDeviceId};
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
                    if (onlineUpdateModel == null) {
                        Logger.printLog(true, TAG, "onlineUpdateModel is null");
                        continue;
                    }
                    // Only an entry whose serial number equals the one stored for this router can
                    // end the scan early.
                    if (TextUtils.equals(onlineUpdateModel.getSn(), mSn)) {
                        if (onlineUpdateModel.getUpdateState() == 18
                                || onlineUpdateModel.getUpdateState() == 19) {
                            if (mCallback != null) {
                                mCallback.onUpgradeItems(1, mItemList);
                                return;
                            }
                        }
                    }
                }
            }
            // 判定是否还有设备要查询
            if (mItemCount < mItemList.size()) {
                hasRouterNewVersion(mItemCount, mItemList, mCallback);
            } else if (mCallback != null) {
                mCallback.onUpgradeItems(0, mItemList);
            }
        }
    }

    /**
     * get sn for dev
     */
    public static String getDeviceSn(String deviceId) {
        // Returns null for an empty id, an unknown device or missing device info.
        if (!TextUtils.isEmpty(deviceId)) {
            HiLinkDeviceEntity entity = getHilinkDeviceEntity(deviceId);
            if (entity != null && entity.getDeviceInfo() != null) {
                return entity.getDeviceInfo().getSn();
            }
        }
        return null;
    }

    /**
     * 查询MBB路由器是否有新版本
     */
    public static void hasMbbRouterNewVersion(final int index, final List<DeviceUpgradeItem> items,
                                              final UpgradeListCallback callback) {
        // Entry point of the per-router MBB scan. Unlike hasRouterNewVersion, a null item list is
        // passed to the callback as is, with code 0.
        if (callback == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            callback.onUpgradeItems(0, items);
            return;
        }
        if (index < 0 || index >= items.size()) {
            Logger.printLog(true, TAG, "on hasMbbRouterNewVersion, index is invalid");
            return;
        }
        final String deviceId = items.get(index).getDeviceId();
        // count is the index of the next router. Every later step hands it to notifyUpgradeResult
        // to continue or finish.
        final int count = index + 1;
        Logger.printLog(true, TAG, "hasMbbRouterNewVersion itemCount = ", (count));
        AccountOperations client = DeviceInfoFacade.getDefaultProxy();
        // Starts the chain that GlobalSwitchCallback continues, using the default proxy from
        // DeviceInfoFacade. The same client object is passed along, so later steps reuse it.
        client.requestSmsCode(new GlobalSwitchCallback(items, callback, client, deviceId, count), deviceId);
    }

    /**
     * Handles the single-device update status reply. A finished update reports success. Otherwise,
     * unless the component status is 30, it asks for a new-version check and then polls.
     */
    static final class MbbRouterVersionCallback implements ResponseListener {
        private final String mDeviceId;
        private final UpgradeListCallback mCallback;
        private final int mItemCount;
        private final List<DeviceUpgradeItem> mItemList;
        /**
         * Not final, so a null client passed in can be replaced later with the default proxy.
         */
        private AccountOperations mClient;

        private MbbRouterVersionCallback(UpgradeListCallback callback, List<DeviceUpgradeItem> items,
            int count, AccountOperations client, String deviceId) {
            mCallback = callback;
            mItemList = items;
            mItemCount = count;
            mClient = client;
            mDeviceId = deviceId;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> getOnlineUpdateStatus -> onResponse");
            // An error reply or a reply of another type ends the chain without calling the
            // callback.
            if (response == null || response.errorCode != 0) {
                Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> getOnlineUpdateStatus error");
                return;
            }
            if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            OnlineUpdateStatusOutputEntityModel upgradeEntityModel = (OnlineUpdateStatusOutputEntityModel) response;
            if (isUpdateStatusFinished(upgradeEntityModel)) {
                if (mCallback != null) {
                    mCallback.onUpgradeItems(1, mItemList);
                }
            } else if (upgradeEntityModel.getCurrentComponentStatus() != 30) {
                boolean isLocalMode = HomeDeviceManager.isbLocal();
                String loginType = DataStoreHolder.dataStore != null
                        ? DataStoreHolder.dataStore.getString("login-status") : "";
                boolean isAuthenticated = "0".equals(loginType);
                if (mClient == null) {
                    mClient = DeviceInfoFacade.getDefaultProxy();
                }
                // The same login rule as in OnlineStateCallback: remote mode always proceeds, and
                // local mode proceeds only when login status is "0".
                if ((isLocalMode && isAuthenticated) || !isLocalMode) {
                    Logger.printLog(true, TAG, "hasMbbRouterNewVersion -> OnlineUpdate Send Post");
                    OnlineUpdateCheckNewVersionIEntityModel iEntityModel = new OnlineUpdateCheckNewVersionIEntityModel();
                    mClient.checkNewVersion(iEntityModel, new ResponseListener() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            // The check reply is not examined. After 3000 ms the shared counter is
                            // reset and the status is polled, up to five times.
                            mMainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCheckMbbUpdateStatusCount = 0;
                                    checkMbbOnlineUpdateStatues(mItemCount, mItemList, mCallback, mDeviceId);
                                }
                            }, 3000);
                        }
                    }, mDeviceId);
                } else {
                    notifyUpgradeResult(mItemCount, mItemList, mCallback);
                }
            } else {
                notifyUpgradeResult(mItemCount, mItemList, mCallback);
            }
        }
    }

    /**
     * count is the next index to check. At or past the end of the list, or when the list is null,
     * the callback gets code 0. Otherwise the MBB scan continues at that index.
     */
    private static void notifyUpgradeResult(int count, List<DeviceUpgradeItem> items,
                                            UpgradeListCallback callback) {
        if (items == null || count >= items.size()) {
            if (callback != null) {
                callback.onUpgradeItems(0, items);
            }
            return;
        }
        // 检查下一个路由器
        hasMbbRouterNewVersion(count, items, callback);
    }

    /**
     * get the stored device entity of the current home by device id
     */
    public static HiLinkDeviceEntity getHilinkDeviceEntity(String deviceId) {
        // Looks up the row by the stored "last_id" value, the current home id and the device id,
        // then parses its JSON. Returns null when no row or no device info is found.
        String currId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(currId, DataBaseApi.getCurrentHomeId(), deviceId);
        if (deviceInfoTable != null) {
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (deviceInfo != null) {
                return JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
            }
        }
        return null;
    }

    /**
     * get has Battery at most 20%
     */
    public static boolean isLowBattery(HiLinkDeviceEntity hilinkDeviceEntity) {
        // Only product "113L" is checked. Missing entity data, another product or a missing level
        // returns false.
        if (hilinkDeviceEntity == null || hilinkDeviceEntity.getDeviceInfo() == null
                || hilinkDeviceEntity.getServices() == null) {
            Logger.printLog(true, TAG, "hilinkDeviceEntity or service or hilinkDeviceEntity.devInfo is null");
            return false;
        }
        DeviceInfoEntity devInfo = hilinkDeviceEntity.getDeviceInfo();
        if (!TextUtils.equals("113L", devInfo.getProductId())) {
            Logger.printLog(true, TAG, "isLowBattery devInfo.productId not 113L");
            return false;
        }
        // Only the first non-null "battery" service is examined; the break after it ends the scan,
        // even when its data is null or cannot be parsed.
        for (ServiceEntity service : hilinkDeviceEntity.getServices()) {
            if (service == null) {
                Logger.printLog(true, TAG, "service is null");
                continue;
            }
            if (!TextUtils.equals(service.getServiceId(), "battery")) {
                continue;
            }
            String data = service.getData();
            if (data != null) {
                JSONObject jsonObject = JsonUtil2.parseObject(data);
                if (jsonObject == null) {
                    break;
                }
                Integer level = jsonObject.getInteger("level");
                // The limit is inclusive. Worked example: level 20 returns true, and level 21
                // returns false.
                if (level != null && level <= 20) {
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * get whether another device under the same gateway is upgrading
     */
    public static boolean isGatewayUpgrading(DeviceUpgradeItem bleDoItem, List<DeviceUpgradeItem> items) {
        // True when another device of a listed product, on the same gateway as the given item, has
        // progress from 0 up to 99. Worked example: progress 0 or 50 counts; 100 or -1 does not.
        // The given item itself is skipped by device id.
        if (bleDoItem == null || bleDoItem.getProductId() == null) {
            return false;
        }
        if (!Constants.CONTROL_IN_UPGRADE_LIST.contains(bleDoItem.getProductId())) {
            return false;
        }
        if (items == null || items.isEmpty()) {
            Logger.printError(true, TAG, "items is null or empty");
            return false;
        }
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                Logger.printLog(true, TAG, "item is null");
                continue;
            }
            if (!Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())) {
                continue;
            }
            // TextUtils.equals treats two null gateway ids as equal, so two items with no gateway
            // id count as being on the same gateway.
            if (!TextUtils.equals(bleDoItem.getGatewayId(), item.getGatewayId())) {
                continue;
            }
            if (TextUtils.equals(bleDoItem.getDeviceId(), item.getDeviceId())) {
                continue;
            }
            if (item.getUpgradeProgress() < 0 || item.getUpgradeProgress() >= 100) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * check mbb online update statues
     */
    static void checkMbbOnlineUpdateStatues(int count, List<DeviceUpgradeItem> items,
                                            UpgradeListCallback callback, String deviceId) {
        // With the counter reset to 0 before the first call, calls 1 to 5 each send a query. The
        // sixth call sees 6 and moves on to the next router.
        mCheckMbbUpdateStatusCount++;
        Logger.printLog(true, TAG, "--- enter checkMbbOnlineUpdateStatues ---mCheckMbbUpdateStatusCount = ",
            mCheckMbbUpdateStatusCount);
        if (mCheckMbbUpdateStatusCount > 5) {
            notifyUpgradeResult(count, items, callback);
            return;
        }
        AccountOperations client = DeviceInfoFacade.getDefaultProxy();
        client.checkPassword(new OnlineUpdateStatusCallback(count, items, callback, deviceId), deviceId);
    }

    /**
     * Reads one router's update status while a new-version check runs. It re-polls while the
     * component status is 10 or 11.
     */
    static final class OnlineUpdateStatusCallback implements ResponseListener {
        private final UpgradeListCallback mCallback;
        private final String mDeviceId;
        private final int mItemCount;
        private final List<DeviceUpgradeItem> mItemList;

        private OnlineUpdateStatusCallback(int count, List<DeviceUpgradeItem> items,
                                           UpgradeListCallback callback, String deviceId) {
            mItemCount = count;
            mItemList = items;
            mCallback = callback;
            mDeviceId = deviceId;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            Logger.printLog(true, TAG, "---checkMbbOnlineUpdateStatues-getOnlineUpdateStatus->on Response");
            // Unlike the first status reply in MbbRouterVersionCallback, a failed poll continues
            // with the next router instead of stopping.
            if (response == null || response.errorCode != 0) {
                Logger.printLog(true, TAG, "checkMbbOnlineUpdateStatues error");
                notifyUpgradeResult(mItemCount, mItemList, mCallback);
                return;
            }
            if (response instanceof OnlineUpdateStatusOutputEntityModel) {
                OnlineUpdateStatusOutputEntityModel uploadStatusModel
                        = (OnlineUpdateStatusOutputEntityModel) response;
                if (isUpdateStatusFinished(uploadStatusModel)) {
                    if (mCallback != null) {
                        mCallback.onUpgradeItems(1, mItemList);
                    }
                } else if (uploadStatusModel.getCurrentComponentStatus() == 10
                        || uploadStatusModel.getCurrentComponentStatus() == 11) {
                    // Re-polls without resetting the counter, so this chain keeps its limit of
                    // five queries.
                    mMainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkMbbOnlineUpdateStatues(mItemCount, mItemList, mCallback, mDeviceId);
                        }
                    }, 3000);
                } else {
                    notifyUpgradeResult(mItemCount, mItemList, mCallback);
                }
            }
        }
    }

    /**
     * get update status is finished
     */
    static boolean isUpdateStatusFinished(OnlineUpdateStatusOutputEntityModel deviceUpdateStatus) {
        // Finished means component status 12, or status 14 with download progress exactly 100. A
        // null status gives false.
        if (deviceUpdateStatus == null) {
            Logger.printError(true, TAG, "deviceUpdateStatus is null.");
        } else if ((deviceUpdateStatus.getCurrentComponentStatus() == 14
                && deviceUpdateStatus.getDownloadProgress() == 100)
                || deviceUpdateStatus.getCurrentComponentStatus() == 12) {
            return true;
        }
        return false;
    }

    /**
     * check mbb one Key Online update statues
     */
    static void checkMbbOneKeyUpdateStatues(int count, List<DeviceUpgradeItem> items,
                                            UpgradeListCallback callback, String deviceId) {
        // Shares the counter and the limit of five with checkMbbOnlineUpdateStatues. The reply
        // goes to OneKeyUpdateStatusCallback.
        mCheckMbbUpdateStatusCount++;
        Logger.printLog(true, TAG, "--- enter checkMbbOneKeyUpdateStatues --- mCheckMbbUpdateStatusCount = ",
            mCheckMbbUpdateStatusCount);
        if (mCheckMbbUpdateStatusCount > 5) {
            notifyUpgradeResult(count, items, callback);
            return;
        }
        AccountOperations client = DeviceInfoFacade.getDefaultProxy();
        client.queryAccountWithToken("all", new OneKeyUpdateStatusCallback(count, items, callback, deviceId), deviceId);
    }

    /**
     * Reads the online upgrade list while a one-key upgrade runs. The first entry in state 18, 33
     * or 16 decides the outcome.
     */
    static final class OneKeyUpdateStatusCallback implements ResponseListener {
        private final UpgradeListCallback mCallback;
        private final String mDeviceId;
        private final int mItemCount;
        private final List<DeviceUpgradeItem> mItemList;

        private OneKeyUpdateStatusCallback(int count, List<DeviceUpgradeItem> items,
                                           UpgradeListCallback callback, String deviceId) {
            mItemCount = count;
            mItemList = items;
            mCallback = callback;
            mDeviceId = deviceId;
        }

        @Override
        public void onResponse(BaseEntityModel response) {
            if (response == null || response.errorCode != 0) {
                Logger.printLog(true, TAG, "response is null or checkMbbOneKeyUpdateStatues error");
                notifyUpgradeResult(mItemCount, mItemList, mCallback);
                return;
            }
            if (response instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                HiLinkOnlineUpdateStatusOutputEntityModel deviceUpdateStatus
                        = (HiLinkOnlineUpdateStatusOutputEntityModel) response;
                // Invoked reflectively; the result is discarded
                try {
                    try {
                        Object[] fuzzyArgs = {mDeviceId};
                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                // State 18 or 33 reports success. State 16 schedules another poll in 3000 ms and
                // returns. If no entry matches, the scan moves to the next router. With a null
                // callback, a state 18 or 33 entry does not stop the loop.
                for (OnlineUpdateStatusOutputEntityModel uploadModel : deviceUpdateStatus.getOnlineUpgradeList()) {
                    if (uploadModel == null) {
                        continue;
                    }
                    if (uploadModel.getUpdateState() == 18 || uploadModel.getUpdateState() == 33) {
                        if (mCallback != null) {
                            mCallback.onUpgradeItems(1, mItemList);
                            return;
                        }
                    }
                    if (uploadModel.getUpdateState() == 16) {
                        mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                checkMbbOneKeyUpdateStatues(
                                    mItemCount, mItemList, mCallback, mDeviceId);
                            }
                        }, 3000);
                        return;
                    }
                }
                notifyUpgradeResult(mItemCount, mItemList, mCallback);
            }
        }
    }

    /**
     * auto checkMbbDeviceUpgradeSupport if support
     */
    public static boolean isDeviceAutoUpgradeSupported(String productId) {
        // An empty product id, or one with no cached record, gives false. Only a stored true gives
        // true.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is null");
            return false;
        }
        synchronized (LOCK) {
            loadAutoUpgradeSupportCache();
            if (!mAutoUpgradeSupportMap.containsKey(productId)) {
                Logger.printError(true, TAG, "not find support recode", productId);
                return false;
            }
            return mAutoUpgradeSupportMap.get(productId) != null && mAutoUpgradeSupportMap.get(productId);
        }
    }

    /**
     * set can upgrade or not
     */
    public static void setDeviceAutoUpgradeSupported(String productId, boolean isAuto) {
        // The stored cache is loaded before the put, so the JSON written back keeps earlier
        // entries instead of holding only this one. An empty product id is ignored.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        synchronized (LOCK) {
            loadAutoUpgradeSupportCache();
            mAutoUpgradeSupportMap.put(productId, isAuto);
            // The whole map is written back as fastjson JSON under one preference key, which
            // loadAutoUpgradeSupportCache reads.
            SharedPrefsHelper.putAppString("deviceautoupgradesupport",
                JSON.toJSONString(mAutoUpgradeSupportMap));
        }
    }

    /**
     * Loads only while the map is empty. If the stored JSON is missing or cannot be parsed, the
     * map stays empty and the next call tries again.
     */
    private static synchronized void loadAutoUpgradeSupportCache() {
        if (!mAutoUpgradeSupportMap.isEmpty()) {
            return;
        }
        // Parsed entries are collected in a separate map and added in one putAll, so readers do
        // not see the map partly filled from this parse.
        ConcurrentHashMap<String, Boolean> tempMap = new ConcurrentHashMap<String, Boolean>(5);
        String deviceUpgradeSupportStr = SharedPrefsHelper.getString("deviceautoupgradesupport");
        JSONObject UpgradeSupportMap = JsonUtil2.parseObject(deviceUpgradeSupportStr);
        if (UpgradeSupportMap == null) {
            return;
        }
        Set<String> keySet = UpgradeSupportMap.keySet();
        for (String devId : keySet) {
            // getBooleanValue reads each stored value as a plain boolean, and those values are put
            // into the map under the same keys, which are product ids.
            boolean hasUpgrade = UpgradeSupportMap.getBooleanValue(devId);
            tempMap.put(devId, hasUpgrade);
        }
        mAutoUpgradeSupportMap.putAll(tempMap);
    }

    /**
     * filter control in HilinkUpgrade list
     */
    public static List<DeviceUpgradeItem> filterControlInUpgradeList(List<DeviceUpgradeItem> items) {
        // Keeps only non-null items whose product id is in Constants.CONTROL_IN_UPGRADE_LIST. The
        // result is a new list, never null.
        if (items == null || items.isEmpty()) {
            return CommonUtils3.newEmptyArrayList();
        }
        List<DeviceUpgradeItem> tempDevices = new ArrayList<>(items.size());
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                Logger.printLog(true, TAG, "item is null");
                continue;
            }
            if (Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())) {
                tempDevices.add(item);
            }
        }
        return tempDevices;
    }

    /**
     * filter ExcludedProducts
     */
    public static List<DeviceUpgradeItem> filterExcludedProducts(List<DeviceUpgradeItem> items) {
        // For empty input, Collections.emptyList is returned, which cannot be changed. Callers
        // that add to the result must copy it first.
        if (items == null || items.isEmpty()) {
            return Collections.emptyList();
        }
        List<DeviceUpgradeItem> result = new ArrayList<>(items.size());
        for (DeviceUpgradeItem item : items) {
            if (item != null && !EXCLUDED_PRODUCT_IDS.contains(item.getProductId())) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * count Device's Gateway
     */
    public static int countSameGatewayDevices(DeviceUpgradeItem parentItem, List<DeviceUpgradeItem> deviceItemList) {
        // Counts the other items sharing the parent's gateway id, leaving out the parent by device
        // id. Null gateway ids on both sides count as a match.
        int count = 0;
        if (parentItem == null || deviceItemList == null || deviceItemList.isEmpty()) {
            return count;
        }
        for (DeviceUpgradeItem item : deviceItemList) {
            if (item == null) {
                Logger.printLog(true, TAG, "item is null");
                continue;
            }
            if (TextUtils.equals(item.getDeviceId(), parentItem.getDeviceId())) {
                continue;
            }
            if (TextUtils.equals(item.getGatewayId(), parentItem.getGatewayId())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Never returns null. Empty or null services give the defaults of UpgradeServiceInfo.
     */
    private static UpgradeServiceInfo parseUpgradeServiceInfo(List<ServiceEntity> services, String productId) {
        UpgradeServiceInfo upgradeServiceInfo = new UpgradeServiceInfo();
        if (services == null || services.isEmpty()) {
            Logger.printLog(true, TAG, "services is null or empty");
            return upgradeServiceInfo;
        }
        // Only services with id "devOta" or "update" are read. A later devOta service overwrites
        // an earlier one. An "update" service stops the scan after it has been read, so it wins
        // whenever it is reached.
        for (ServiceEntity service : services) {
            if (service == null
                    || (!TextUtils.equals("devOta", service.getServiceId())
                    && !TextUtils.equals("update", service.getServiceId()))) {
                continue;
            }
            // Service id and timestamp are recorded before the data is checked. A matching service
            // with null or unparseable data still sets them, and then ends the scan with no
            // version.
            upgradeServiceInfo.mSid = service.getServiceId();
            upgradeServiceInfo.mTimeStamp = service.getTimeStamp();
            String serviceData = service.getData();
            if (serviceData == null) {
                break;
            }
            JSONObject dataJson = JsonUtil2.parseObject(serviceData);
            if (dataJson == null) {
                break;
            }
            upgradeServiceInfo.mVersion = dataJson.getString("version");
            upgradeServiceInfo.mIntroduction = dataJson.getString("introduction");
            // Progress defaults to 0 and boot time to -1 when the key is missing, matching the
            // holder's defaults.
            upgradeServiceInfo.mProgress = JsonUtil2.getInteger(dataJson, "progress", 0);
            upgradeServiceInfo.mBootTime = JsonUtil2.getInteger(dataJson, "bootTime", -1);
            // The raw version and introduction go through DeviceWhiteList.buildVersionInfo, keyed
            // by product id. The values it returns replace both fields and also supply
            // specialHint.
            Map<String, Object> idempotents = DeviceWhiteList.buildVersionInfo(
                productId, upgradeServiceInfo.mVersion, upgradeServiceInfo.mIntroduction);
            upgradeServiceInfo.mVersion = ObjectConverter.convertToString(idempotents.get("version"));
            upgradeServiceInfo.mIntroduction = ObjectConverter.convertToString(idempotents.get("introduction"));
            upgradeServiceInfo.mSpecialHint = ObjectConverter.convertToString(idempotents.get("specialHint"));
            Logger.printLog(true, TAG, "obtainUpgradeItemInfo version = ", upgradeServiceInfo.mVersion,
                " introduction = ", upgradeServiceInfo.mIntroduction);
            if (TextUtils.equals("update", service.getServiceId())) {
                break;
            }
        }
        return upgradeServiceInfo;
    }

    /**
     * Turns the auto-check device list into items through buildUpgradeItem. Code 0 is always
     * reported, with an empty list when the request failed.
     */
    static final class AutoCheckDevicesCallback implements ResultCallback20 {
        private final UpgradeListCallback mCallback;

        private AutoCheckDevicesCallback(UpgradeListCallback callbackItem) {
            mCallback = callbackItem;
        }

        @Override
        public void onResult(int errorCode, String errorInfo, Object dataO) {
            Logger.printError(true, TAG, " ---- HomeCommControl-getAutoCheckUpgradeDevices onResult() errCode = ",
                errorCode);
            List<DeviceUpgradeItem> deviceItems = CommonUtils3.newEmptyArrayList();
            List<HiLinkDeviceEntity> hilinkDeviceList = CommonUtils3.newEmptyArrayList();
            if (errorCode != 0 || dataO == null) {
                Logger3.error(TAG, errorCode, " getHomeHilinkDevices fail");
            } else {
                List<HiLinkDeviceEntity> entities = ObjectConverter.convertToList(dataO, HiLinkDeviceEntity.class);
                // Only entities picked by filterHilinkOtaDeviceEntities become items. That filter
                // drops nulls and family-role devices.
                List<HiLinkDeviceEntity> otaList = filterHilinkOtaDeviceEntities(entities);
                if (!otaList.isEmpty()) {
                    hilinkDeviceList.addAll(otaList);
                }
                Logger.printError(false, TAG, " ---- HomeCommControl-getAutoCheckUpgradeDevices entities.size = ",
                    entities.size());
                for (HiLinkDeviceEntity entity : hilinkDeviceList) {
                    DeviceUpgradeItem item = buildUpgradeItem(entity);
                    if (item != null) {
                        deviceItems.add(item);
                    }
                }
            }
            if (mCallback != null) {
                mCallback.onUpgradeItems(0, deviceItems);
            }
        }
    }

    /**
     * Turns the home device list into items through obtainUpgraddeItemByDeviceEntity and
     * fillUpgradeItemFromService. Like AutoCheckDevicesCallback, it always reports code 0.
     */
    static final class HomeUpgradeDevicesCallback implements ResultCallback20 {
        private final UpgradeListCallback mCallback;

        private HomeUpgradeDevicesCallback(UpgradeListCallback callbackIn) {
            mCallback = callbackIn;
        }

        @Override
        public void onResult(int errorCode, String errorInfo, @Nullable Object dataO) {
            Logger.printError(true, TAG, " ---- HomeCommControl-getHomeUpgradeDevices onResult() errCode = ",
                errorCode);
            List<DeviceUpgradeItem> deviceItems = CommonUtils3.newEmptyArrayList();
            List<HiLinkDeviceEntity> hilinkDeviceList = CommonUtils3.newEmptyArrayList();
            if (errorCode != 0 || dataO == null) {
                Logger3.logError(TAG, errorCode, " getHomeHilinkDevices fail");
            } else {
                Logger3.log(TAG, " getHomeHilinkDevices suc");
                List<HiLinkDeviceEntity> entities = ObjectConverter.convertToList(dataO, HiLinkDeviceEntity.class);
                List<HiLinkDeviceEntity> otaList = filterHilinkOtaDeviceEntities(entities);
                if (otaList != null && !otaList.isEmpty()) {
                    Object[] logParts = {"otaList.size is ", otaList.size()};
                    Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
                    Logger.printInfo(TAG, logParts);
                    hilinkDeviceList.addAll(otaList);
                }
                Logger.printError(true, TAG, " ---- HomeCommControl-getHomeUpgradeDevices entities.size = ",
                    entities == null ? 0 : entities.size());
                for (HiLinkDeviceEntity entity : hilinkDeviceList) {
                    if (entity == null) {
                        Logger.printError(true, TAG, "getUpgradeDevicesHilink entity is null ");
                        continue;
                    }
                    // The entity is non-null here, and parseUpgradeServiceInfo always returns a
                    // holder, so this never adds a null item.
                    DeviceUpgradeItem item = obtainUpgraddeItemByDeviceEntity(entity);
                    deviceItems.add(item);
                }
            }
            if (mCallback != null) {
                mCallback.onUpgradeItems(0, deviceItems);
            } else {
                Logger.printError(true, TAG, "getUpgradeDevicesHilink ---- callback is null.");
            }
        }

        /**
         * Unlike buildUpgradeItem, this defaults a missing device type to "000" when device info
         * exists. A missing name falls back to the type's display name, and the version is passed
         * to the constructor.
         */
        private DeviceUpgradeItem obtainUpgraddeItemByDeviceEntity(HiLinkDeviceEntity entity) {
            if (entity == null) {
                Logger.printError(true, TAG, "obtainUpgraddeItemByDeviceEntity ---- entity is null.");
                return null;
            }
            DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
            String mType = null;
            String productId = null;
            if (deviceInfoEntity != null) {
                mType = deviceInfoEntity.getDeviceType();
                if (mType == null) {
                    mType = "000";
                }
                productId = deviceInfoEntity.getProductId();
            }
            String mDeviceId = entity.getDeviceId();
            String deviceName = entity.getDeviceName();
            if (deviceName == null) {
                deviceName = GetDeviceInfoUtils.getDeviceTypeName(mType);
            }
            UpgradeServiceInfo upgradeServiceInfo = parseUpgradeServiceInfo(entity.getServices(), productId);
            String version = upgradeServiceInfo.mVersion;
            DeviceUpgradeItem upgradeItem = new DeviceUpgradeItem(mDeviceId, mType, deviceName, version, productId);
            return fillUpgradeItemFromService(upgradeItem, entity, upgradeServiceInfo);
        }
    }

    /**
     * Copies online state, gateway, change log, boot time, timestamp and progress onto the item,
     * plus the firmware version from device info as the raw version. Returns null only for a null
     * entity or service info. It does not set the special hint or description that
     * buildUpgradeItem sets.
     */
    static DeviceUpgradeItem fillUpgradeItemFromService(DeviceUpgradeItem upgradeItem,
        HiLinkDeviceEntity entity, UpgradeServiceInfo serviceInfo) {
        if (entity == null || serviceInfo == null) {
            return null;
        }
        String rawVersion = null;
        if (entity.getDeviceInfo() != null) {
            rawVersion = entity.getDeviceInfo().getFirmwareVersion();
        }
        if (!TextUtils.isEmpty(rawVersion)) {
            upgradeItem.setRawVersionName(rawVersion);
        }
        // A non-empty service id is also passed to a reflective call whose result is not kept. If
        // that call fails, the failure escapes through rethrow and no item is returned.
        if (!TextUtils.isEmpty(serviceInfo.mSid)) {
            upgradeItem.setServiceId(serviceInfo.mSid);
            // Invoked reflectively; the result is discarded
            try {
                try {
                    Object[] fuzzyArgs = {serviceInfo.mSid};
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyHalfData", String.class).invoke(null, fuzzyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        if (!TextUtils.isEmpty(entity.getStatus())) {
            upgradeItem.setIsOnline(entity.getStatus().equalsIgnoreCase("online"));
        }
        if (!TextUtils.isEmpty(entity.getGatewayId())) {
            upgradeItem.setGatewayId(entity.getGatewayId());
        }
        if (!TextUtils.isEmpty(serviceInfo.mIntroduction)) {
            upgradeItem.setChangeLogText(serviceInfo.mIntroduction);
        }
        if (!TextUtils.isEmpty(serviceInfo.mVersion)) {
            upgradeItem.setHasNewVersion(true);
        }
        upgradeItem.setBootTime(serviceInfo.mBootTime);
        if (serviceInfo.mTimeStamp != null) {
            upgradeItem.setTimestamp(serviceInfo.mTimeStamp);
        }
        int progress = serviceInfo.mProgress;
        // The same 1-to-100 progress rule as in buildUpgradeItem.
        if (progress <= 100 && progress > 0) {
            upgradeItem.setUpgradeProgress(progress);
            if (upgradeItem.isHasNewVersion() && upgradeItem.isOnline()) {
                upgradeItem.setIsUpgrading(true);
            }
        }
        return upgradeItem;
    }

    /**
     * Keeps entities that can take a firmware update: types "001" and "061", repeaters recognised
     * by DeviceUtils, and any entity with a service whose type is "devOta". Null entities,
     * family-role entities and entities without device info are dropped.
     */
    static List<HiLinkDeviceEntity> filterHilinkOtaDeviceEntities(List<HiLinkDeviceEntity> hilinkDeviceEntities) {
        if (hilinkDeviceEntities == null || hilinkDeviceEntities.isEmpty()) {
            Logger.printLog(true, TAG, "filterHilinkOtaDeviceEntities hilinkDeviceEntities is null or empty");
            return CommonUtils3.newEmptyArrayList();
        }
        List<HiLinkDeviceEntity> otaDeviceList = new ArrayList<>(hilinkDeviceEntities.size());
        for (HiLinkDeviceEntity entity : hilinkDeviceEntities) {
            if (entity == null) {
                Logger.printError(true, TAG, "HiLinkDeviceEntity is null.");
            } else if ("family".equals(entity.getRole())) {
                Logger.debug(true, TAG, "filterHilinkOtaDeviceEntities entity.getRole() is family");
            } else {
                DeviceInfoEntity infoEntity = entity.getDeviceInfo();
                if (infoEntity == null) {
                    Logger.debug(true, TAG, "filterHilinkOtaDeviceEntities deviceInfo is null");
                } else if (TextUtils.equals(infoEntity.getDeviceType(), "001")
                        || TextUtils.equals(infoEntity.getDeviceType(), "061")
                        || DeviceUtils.isHuaweiRepeter(infoEntity.getDeviceType(), infoEntity.getManu())) {
                    otaDeviceList.add(entity);
                    Logger.debug(true, TAG, "filterHilinkOtaDeviceEntities has ota ", entity.getProdId());
                } else {
                    List<ServiceEntity> devServices = entity.getServices();
                    if (devServices == null) {
                        Logger.debug(true, TAG, "filterHilinkOtaDeviceEntities services is null");
                    } else {
                        for (ServiceEntity serviceEntity : devServices) {
                            if (serviceEntity == null) {
                                Logger.printError(true, TAG, " ---- filterHilinkOtaDeviceEntities() service is null");
                            } else {
                                Logger.debug(true, TAG,
                                    " ---- filterHilinkOtaDeviceEntities() service type = "
                                    , serviceEntity.getServiceType());
                                // This matches the service type, while parseUpgradeServiceInfo
                                // matches the service id. The break stops one entity from being
                                // added twice.
                                if (TextUtils.equals("devOta", serviceEntity.getServiceType())) {
                                    otaDeviceList.add(entity);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return otaDeviceList;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is erased, so the
        // original throwable, checked or not, is thrown as is. The method never returns.
        throw (T) thrown;
    }
}
