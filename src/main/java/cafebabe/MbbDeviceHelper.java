/*
 * Helps the home screen handle an unconfigured home router or MBB device. It rebuilds an
 * AddDeviceInfo from device JSON cached in internal storage and decides whether to post a handler
 * message that shows the unconfigured card. For the unconfig_router source on a HiLink Wi-Fi, it
 * derives a status from the connect and register states and stores it through
 * HomeMbbDeviceControlManager. Its only per-instance state is a last-click timestamp for
 * debouncing and a guide manager created lazily under guideLock, while the other helpers are
 * static. It also maps status strings to display text and opens the scan or QR-code screens.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * WAN设备助手类
 *
 */
public class MbbDeviceHelper {
    public static final String TAG = MbbDeviceHelper.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile MbbDeviceHelper instance = null;
    /**
     * Wall-clock millis of the last isFastClick call that did not see the clock move backwards; it
     * starts at 0, so the first call sees a large interval.
     */
    private long lastClickTime;
    public final Object guideLock = new Object();
    /**
     * Set lazily under guideLock by configConnectRouter.
     */
    public HiLinkGuideManager hiLinkGuide;

    private MbbDeviceHelper() {

    }

    /**
     * Serves DeviceSettingActivity (update row and red dot): true for the build without cloud use,
     * CustCommUtil.isLocalVersion.
     */
    public static boolean isCloudDisabled() {
        return com.huawei.smarthome.cust.CustCommUtil.isLocalVersion();
    }

    /**
     * Serves DeviceSettingActivity: the stored network and connect types are both known, the
     * check HomeMainPresenter.hasValidNetworkType makes (DeviceDialogManager uses it for MBB too).
     */
    public static boolean isNetworkReady() {
        return HomeMainPresenter.hasValidNetworkType();
    }

    /**
     * getInstance
     *
     * @return MbbDeviceHelper
     */
    public static MbbDeviceHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MbbDeviceHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示未配置路由器卡片
     * 1. isHomeRouter为true时：仅华为中继器及设备类型为001、061的设备发消息显示，其他只记录日志
     * 2. 否则：连接类型为2且位置开关关闭或无位置权限时不显示，其余发消息显示
     *
     * @param mainHandler 用来发送消息显示
     * @param routeId 日志标签
     * @param isHomeRouter 是否按家庭路由设备判断
     */
    public static void showUnconfiguredRouterDialog(Handler mainHandler, String routeId, boolean isHomeRouter) {
        // Null means nothing usable is cached, so no message is sent.
        AddDeviceInfo addDeviceInfo = createDeviceInfo();
        if (addDeviceInfo == null) {
            Logger.printLog(true, routeId, "showUnconfiguredRouterDialog info is null");
            return;
        }
        String deviceTypeId = addDeviceInfo.getDeviceTypeId();
        if (isHomeRouter) {
            if (DeviceUtils.isHuaweiRepeter(deviceTypeId, addDeviceInfo.getFactoryId())
                || TextUtils.equals(deviceTypeId, "001")
                || TextUtils.equals(deviceTypeId, "061")) {
                // what 8 carries the AddDeviceInfo as obj on the home-router path; the other path
                // sends what 93 with the same obj.
                mainHandler.sendMessage(
                    mainHandler.obtainMessage(8, addDeviceInfo));
            } else {
                Object[] logArgs = {"showUnconfiguredRouterDialog is not home mbb device"};
                Logger.writeLog(routeId, Logger.join(logArgs, "|"));
                Logger.writeLogFile(routeId, logArgs);
            }
        } else {
            // Both location checks run before the connect type test, so they are evaluated even
            // when the connect type is not 2.
            boolean isNeedCheckLocationPermission = !DeviceFilterUtil.isLocationSwitchOn(
                BaseUtil2.getAppContext(), null) || !PermissionUtils.getInstance()
                .hasLocationPermission();
            if (DataBaseApi.getConnectType() == 2 && isNeedCheckLocationPermission) {
                Logger.printLog(true, TAG, "location switch is off or no location permission");
                return;
            }
            mainHandler.sendMessage(mainHandler.obtainMessage(
                93, addDeviceInfo));
        }
    }

    /**
     * 满足条件时从路由器设置HomeMbb设备信息
     *
     * @param routeId 来源标识，仅为unconfig_router时处理
     * @param deviceInfo 设备信息
     */
    public final void trySetHomeMbbCardInfo(String routeId, AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, "Home&&Mbb deviceInfo is null");
            return;
        }
        // The connect type and device class are logged on every non-null call, including the ones
        // rejected below.
        boolean isHomeMbb = DeviceUtils.isHomeOrMbbOrRepeaterDevice(deviceInfo.getDeviceTypeId(),
            deviceInfo.getFactoryId());
        int connectType = DataBaseApi.getConnectType();
        Object[] logArgs = {"tryToSetHomeMbbCardInfoByRegion connect: ", connectType, ", isHomeMbb: ", isHomeMbb};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // All three must hold: a home, MBB or repeater device, a connected HiLink Wi-Fi, and
        // routeId exactly unconfig_router.
        if (!isHomeMbb || !HomeMbbDeviceControlManager.isHiLinkWifiConnected()
            || !TextUtils.equals(routeId, "unconfig_router")) {
            Logger.printLog(true, TAG, "tryToSetHomeMbbDeviceInfo not setHomeMbbDeviceInfo");
            return;
        }
        Object[] logArgs2 = {"tryToSetHomeMbbDeviceInfo getDeviceInfoFromRouter"};
        Logger.writeLog(TAG, Logger.join(logArgs2, "|"));
        Logger.writeLogFile(TAG, logArgs2);
        setHomeMbbDeviceInfoFromRouter(deviceInfo);
    }

    /**
     * 根据连接状态设置HomeMbb设备信息
     *
     * @param deviceInfo 设备信息
     */
    private void setHomeMbbDeviceInfoFromRouter(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        int connectType = DataBaseApi.getConnectType();
        // 获取设备配置后的状态
        String status = (connectType == 4 || RouterHelper2.getRegisterState() == 4) ? HomeMbbDeviceControlManager.
            getStatusAfterHomeMbbConfigured() : "";
        if (connectType == 2 || RouterHelper2.getRegisterState() == 2) {
            status = "un_configured";
        }
        String ssid = deviceInfo.getSsid();
        // ssid经反射调用fuzzyData模糊化后再记录日志
        Object fuzzySsid;
        try {
            // Any exception from the reflective call is unwrapped to its cause when it has one and
            // rethrown unchecked, so a failure here ends the method before anything is logged or
            // stored.
            fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, ssid);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
        Object[] logArgs = {"getDeviceInfoFromRouter connectType: ", connectType, ", status: ", status, ", ssid: ",
            fuzzySsid};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // When neither state 4 nor state 2 applies, status stays empty and nothing is stored.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(status, ssid, new HomeMbbDeviceInfoCallback(this), false);
    }

    /**
     * Result of setHomeMbbDeviceInfo: logs and posts DataBaseApi_Device_Change whatever the code.
     */
    public static final class HomeMbbDeviceInfoCallback implements ResultCallback20 {
        final MbbDeviceHelper helper;

        public HomeMbbDeviceInfoCallback(MbbDeviceHelper helper) {
            this.helper = helper;
        }

        @Override
        public final void onResult(int errorCode, String errorStr, @Nullable Object responseObj) {
            Object[] logArgs2 = {"setHomeMbbDeviceInfo success: show unConfigured"};
            Logger.writeLog(TAG, Logger.join(logArgs2, "|"));
            Logger.writeLogFile(TAG, logArgs2);
            EventBus.post(new EventBus.Event2("DataBaseApi_Device_Change"));
        }
    }

    /**
     * 跳转到扫一扫页面
     *
     * @param context 上下文信息
     */
    public static void moveToDeviceScanActivity(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "moveToDeviceScanActivity: context is null");
            return;
        }
        Object[] logArgs = {"moveToDeviceScanActivity"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        Intent intent = new Intent();
        // The component is named explicitly inside this app's own package, so no action-based
        // resolution is involved.
        intent.setClassName(context.getPackageName(), AddDeviceScanActivity.class.getName());
        context.startActivity(intent);
    }

    public final void configConnectRouter(Activity activity) {
        if (activity == null) {
            Logger.printLog(true, TAG, "configConnectRouter activity is null");
            return;
        }
        // isFastClick updates the stored time even when it rejects a tap, so each rejected tap
        // restarts the one-second window.
        if (isFastClick()) {
            Logger.printLog(true, TAG, "configConnectRouter click too fast");
            return;
        }
        Object[] logArgs = {"configConnectRouter: start hiLink guide"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        synchronized (guideLock) {
            // The guide is built from the activity of the first call that reaches here and is
            // reused afterwards, even when a different activity is passed.
            if (hiLinkGuide == null) {
                hiLinkGuide = HiLinkGuideManager.create(activity);
            }
            hiLinkGuide.startGuide("001");
        }
    }

    /**
     * 扫一扫入口
     *
     * @param activity 激活活动
     */
    public static void startMbbDeviceConfigure(Activity activity) {
        if (activity == null) {
            Logger.printError(true, TAG, "startMbbDeviceConfigure activity is null");
            return;
        }
        QrCodeUtils.startQrCodeScan(activity);
    }

    /**
     * Example: last 10000 ms and now 10600 gives an interval of 600, returns true and stores
     * 10600; a tap at 11700 then sees 1100 and returns false. An interval of exactly 0 also
     * returns false.
     */
    public final boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // If the clock moved backwards, lastClickTime is not updated, so calls keep returning
        // false here until time passes the old value.
        if (currentTime < lastClickTime) {
            Logger.printLog(true, TAG, "isFastClick: lastTime is abnormal");
            return false;
        }
        long timeInterval = currentTime - lastClickTime;
        lastClickTime = currentTime;
        if (timeInterval > 0 && timeInterval < 1000) {
            return true;
        }
        return false;
    }

    /**
     * 找到需要显示的标识
     *
     * @param status 设备的状态
     * @param context 应用的上下文对象
     * @return 需要显示的文本
     */
    public static String getStatusDisplayText(String status, Context context) {
        // Empty status, null context or null resources give an empty string, and so does any
        // status other than the three known ones.
        if (TextUtils.isEmpty(status) || context == null) {
            return "";
        }
        Resources res = context.getResources();
        if (res == null) {
            return "";
        }
        String displayText = "";
        if (TextUtils.equals(status, "un_configured")) {
            displayText = res.getString(R.string.home_mbb_not_configured_status);
        } else if (TextUtils.equals(status, "online_oversea")) {
            displayText = res.getString(R.string.home_mbb_online_status);
        } else if (TextUtils.equals(status, "offline")) {
            displayText = res.getString(R.string.home_mbb_offline_status);
        } else {
            Logger.printLog(true, TAG, "status is wrong");
        }
        return displayText;
    }

    /**
     * 获取新增未配置的户外CPE设备的数据
     *
     * @return 设备数据模型
     */
    @Nullable
    public static AddDeviceInfo createDeviceInfo() {
        // The cached JSON is the only source of serial number and name; if it parses to null, both
        // stay empty strings.
        String cacheInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(cacheInfo)) {
            Logger.printLog(true, TAG, "deviceInfo is empty");
            return null;
        }
        DeviceInfoResponseEntityModel model = JsonUtil.parseObject(cacheInfo,
            DeviceInfoResponseEntityModel.class);
        String serialNumber = "";
        String deviceName = "";
        String productId = "";
        if (model != null) {
            serialNumber = model.getSerialNumber();
            deviceName = model.getFriendlyName();
            if (model.getSmartDeviceInfo() != null) {
                productId = model.getSmartDeviceInfo().getProductId();
            }
        }
        // The product id falls back to key_router_prodid when the cache lacks one; with neither,
        // or with an unsupported id, the method returns null.
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "createDeviceInfo productId is null!");
            productId = DataBaseApi.getInternalStorage("key_router_prodid");
            if (TextUtils.isEmpty(productId)) {
                Logger.printLog(true, TAG, "router productId is null");
                return null;
            }
        }
        if (HomeDataBaseApi.isUnsupportedDevice(productId)) {
            Logger.printLog(true, TAG, "createDeviceInfo is unsupported device ", productId);
            return null;
        }
        return DeviceInfoFactory2.getInstance().parseUnconfigRouter(serialNumber, productId, deviceName);
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause;
     * the return type only lets callers write throw sneakyThrow(...), and it never actually
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
