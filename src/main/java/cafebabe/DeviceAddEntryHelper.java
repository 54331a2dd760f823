/*
 * Collects the device-adding actions of the main screen. isCurrentSsidSameWithScannedSsid compares
 * the connected Wi-Fi name with the SSID a scanned router reported. startDiagnoseHiLinkScan opens
 * the diagnose scan screen with a reduced copy of the device info. checkIfAfterHiLinkGuideToAdd
 * lazily creates its own HiLinkGuideManager under configLock. The MBB configure and router login
 * actions lazily create and use the guide held by the MbbDeviceHelper singleton under its
 * guideLock.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.commoversea.ui.OverseaMainActivity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;

/**
 * 海外主界面的设备添加入口
 *
 */
public class DeviceAddEntryHelper {
    /**
     * TAG
     */
    static final String TAG = DeviceAddEntryHelper.class.getSimpleName();

    /**
     * 界面
     */
    OverseaMainActivity activity;

    /**
     * 同步 configHelper 的锁
     */
    private final Object configLock = new Object();

    /**
     * Created on the first checkIfAfterHiLinkGuideToAdd call and reused after that; guarded by
     * configLock.
     */
    private HiLinkGuideManager configHelper;

    /**
     * DeviceAddEntryHelper 构造函数
     *
     * @param oceanMainActivity {@link OverseaMainActivity}
     */
    public DeviceAddEntryHelper(OverseaMainActivity oceanMainActivity) {
        activity = oceanMainActivity;
    }

    /**
     * 判断当前连接 Wi-Fi 的 SSID 是否与扫描到的 SSID 相同
     *
     * @param deviceInfo 新扫描到的设备信息
     * @return boolean 如果 SSID 相同则返回 true ，否则返回 false
     */
    public final boolean isCurrentSsidSameWithScannedSsid(AddDeviceInfo deviceInfo) {
        // Any throwable, including checked ones from the reflective calls, reaches the outer catch
        // and is rethrown unchanged through rethrowUnchecked.
        try {
            if (deviceInfo == null || activity == null) {
                Logger.printLog(true, TAG, "isCurrentSsidSameWithScannedSsid parameter check fail");
                return false;
            }

            // With mobile data only there is no Wi-Fi SSID to compare, so the answer is false.
            if (AutoScanDeviceService.isMobileDataOnly(activity)) {
                Logger.printLog(true, TAG, "isCurrentSsidSameWithScannedSsid no Wifi connect!");
                return false;
            }

            // get current connected wi-fi ssid
            String connectSsid = NetworkUtils2.getConnectionWifiSsid(activity);
            connectSsid = NetworkUtils2.replaceQuotation(connectSsid);
            Object fuzzyConnectSsid;
            try {
                // Resolves a class through ClassResolver and calls its static fuzzyData on the
                // SSID. The result is only logged, and an exception's cause, when present, is
                // thrown in its place.
                fuzzyConnectSsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, new Object[] {connectSsid});
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw exception;
            }
            Object[] logItems = {"isCurrentSsidSameWithScannedSsid connectSsid ", fuzzyConnectSsid};
            Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
            Logger.info(TAG, logItems);
            // A missing SSID counts as no match.
            if (TextUtils.isEmpty(connectSsid)) {
                return false;
            }
            // connectSsid equals <unknown ssid> is seen as the same as scannerSsid
            if ("<unknown ssid>".equals(connectSsid)) {
                return true;
            }

            try {
                String deviceMac = deviceInfo.getMac();
                // Colons are stripped from the MAC on the caller's object itself, even when the
                // method then returns false.
                if (!TextUtils.isEmpty(deviceMac) && deviceMac.contains(":")) {
                    deviceInfo.setMac(deviceMac.replace(":", ""));
                }

                // Only router results carry a scanned SSID; every other device type is reported as
                // not matching.
                if (!(deviceInfo instanceof AddRouterDeviceInfo)) {
                    return false;
                }
                String scannerSsid = ((AddRouterDeviceInfo) deviceInfo).getRouterSsid();
                if (TextUtils.isEmpty(scannerSsid)) {
                    return false;
                }

                // Only the shorter length is compared, so a prefix match counts: "HomeNet" and
                // "HomeNet_5G" are both cut to 7 characters and match.
                int lengthRouter = connectSsid.length() <= scannerSsid.length() ? connectSsid.length() : scannerSsid.length();

                Object fuzzyScannerSsid;
                try {
                    fuzzyScannerSsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {scannerSsid});
                } catch (Throwable exception) {
                    Throwable cause = exception.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw exception;
                }
                Logger.debug(true, TAG, "routerSsid:", fuzzyScannerSsid);

                if (TextUtils.equals(connectSsid.substring(0, lengthRouter), scannerSsid.substring(0, lengthRouter))) {
                    return true;
                }
            } catch (ClassCastException | IndexOutOfBoundsException exception) {
                Logger.printError(true, TAG, "occur exception");
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * 跳到诊断环节 设备添加
     *
     * @param currentDeviceInfo 设备信息
     */
    public final void startDiagnoseHiLinkScan(AddDeviceInfo currentDeviceInfo) {
        if (currentDeviceInfo == null || activity == null) {
            Logger.printLog(true, TAG, "startDiagnoseHiLinkScanSuit parameter check fail");
            return;
        }

        // Only the type code and the MAC are copied into a fresh AddDeviceInfo, which is stored in
        // the bundle under "addScanDeviceInfoKey".
        AddDeviceInfo deviceInfo = new AddDeviceInfo();
        deviceInfo.setDeviceTypeCode(currentDeviceInfo.getDeviceTypeCode());
        deviceInfo.setMac(currentDeviceInfo.getMac());

        Bundle extras = new Bundle();
        extras.putSerializable("addScanDeviceInfoKey", deviceInfo);

        IntentBuilder intentBuilder = new IntentBuilder(
            activity, IntentBuilder.ActivityEnum.DIAGNOSE_HILINK_DEVICE_NEW_SCAN_ACTIVITY);
        // The extras are attached only if the builder produced an intent; the launch is attempted
        // either way.
        if (intentBuilder.intent != null) {
            intentBuilder.intent.putExtras(extras);
        }
        IntentLauncher.startActivity(activity, intentBuilder);
    }

    /**
     * 判断是否处于设备添加的流程中
     *
     * @return 是否处于 HiLink 引导添加设备之后的流程
     */
    public final boolean checkIfAfterHiLinkGuideToAdd() {
        Object[] logItems = {"checkIfAfterHiLinkGuideToAdd in"};
        Logger.recordLog(TAG, Logger.joinItems(logItems, "|"));
        Logger.info(TAG, logItems);
        // The lock makes the lazy creation happen only once, even when this is called from several
        // threads.
        synchronized (configLock) {
            if (configHelper == null) {
                configHelper = HiLinkGuideManager.create(activity);
            }
            return configHelper.afterGuideToAdd;
        }
    }

    /**
     * 启动 MBB 设备配置
     */
    public final void startMbbDeviceConfigure() {
        MbbDeviceHelper mbbDeviceHelper = MbbDeviceHelper.getInstance();
        if (activity == null) {
            Logger.printLog(true, MbbDeviceHelper.TAG, "startMbbDeviceConfigure activity is null");
            return;
        }
        // isFastClick on the shared singleton throttles repeated taps; a rejected tap changes no
        // state.
        if (mbbDeviceHelper.isFastClick()) {
            Logger.printLog(true, MbbDeviceHelper.TAG, "startMbbDeviceConfigure click too fast");
            return;
        }

        // These global settings are all made before startGuide runs.
        DeviceControlService.resetDeviceTag();
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.switchToLocal();
        HomeMbbDeviceControlManager.setShowCardAfterHomeMbbConfigured(true);
        // The guide lives on the MbbDeviceHelper singleton and is shared with
        // loginConfiguredRouter; guideLock serialises both its creation and its use.
        synchronized (mbbDeviceHelper.guideLock) {
            if (mbbDeviceHelper.hiLinkGuide == null) {
                mbbDeviceHelper.hiLinkGuide = HiLinkGuideManager.create(activity);
            }
            mbbDeviceHelper.hiLinkGuide.startGuide("061");
        }
    }

    /**
     * 登录已配置的路由器
     *
     * @param hiLinkDeviceEntity entity
     */
    public final void loginConfiguredRouter(HiLinkDeviceEntity hiLinkDeviceEntity) {
        MbbDeviceHelper mbbDeviceHelper = MbbDeviceHelper.getInstance();
        if (activity == null) {
            Logger.printLog(true, MbbDeviceHelper.TAG, "loginConfiguredRouter activity is null");
            return;
        }
        if (mbbDeviceHelper.isFastClick()) {
            Logger.printLog(true, MbbDeviceHelper.TAG, "loginConfiguredRouter click too fast");
            return;
        }

        HomeMbbDeviceControlManager.setNetworkTypeToHilink();
        Object[] logItems = {"loginConfiguredRouter: start login"};
        Logger.recordLog(MbbDeviceHelper.TAG, Logger.joinItems(logItems, "|"));
        Logger.info(MbbDeviceHelper.TAG, logItems);
        synchronized (mbbDeviceHelper.guideLock) {
            if (mbbDeviceHelper.hiLinkGuide == null) {
                mbbDeviceHelper.hiLinkGuide = HiLinkGuideManager.create(activity);
            }
            // hiLinkDeviceEntity is passed on without a null check.
            mbbDeviceHelper.hiLinkGuide.moveToAddRouterOauth(hiLinkDeviceEntity);
        }
    }

    // 将受检异常原样抛出，无需在方法签名中声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is converted at runtime and the original
        // throwable propagates; the declared RuntimeException return only lets callers write
        // throw.
        throw (T) thrown;
    }
}
