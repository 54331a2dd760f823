/*
 * Routes the device-adding flow to its next screen by building explicit Intents for activities in
 * the app's own package and starting them from the given Context. Most entry points return early
 * on a null context or device, with a log in most cases. They then wrap the AddDeviceInfo in a
 * Bundle under "addScanDeviceInfoKey" so the target page can read it back.
 * startWifiSettingActivity and startDeviceByStrategy can hand off to startDeviceConnection. That
 * method fills one connection Intent and lets applyDevicePin choose between a verify page and the
 * manual add page. Failures in the reflective helper calls are rethrown unchecked through
 * sneakyThrow.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginAddEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceOpenWifiActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddRouterLoginActivity;
import com.huawei.smarthome.deviceadd.ui.activity.AddThirdDeviceOauthActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceBleGuideActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceListActivity;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.io.Serializable;
import java.util.List;

/**
 * 设备添加流程控制
 */
public final class AddDeviceNavigator {
    /**
     * 运行日志打印
     */
    private static final String TAG = FaqIntentHelper.class.getSimpleName();

    /**
     * 跳转到连接设备wifi页面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startWifiSettingActivity(Context context, AddDeviceInfo addDeviceInfo, Serializable wifiInfo) {
        // A null context or device is logged and nothing is started.
        if (context == null || addDeviceInfo == null) {
            Logger.printError(true, TAG, "move to device outh activity fail, input param is null.");
            return;
        }
        // Products flagged as having no Wi-Fi skip the Wi-Fi page entirely; startDeviceConnection
        // receives a null startType, so no "startType" extra is added on this path.
        if (DeviceUtils.isDeviceWithoutWifi(addDeviceInfo.getProductId())) {
            // 当设备不需要联网时，根据设备类型，跳转对应的连接引导页面
            startDeviceConnection(context, addDeviceInfo, addDeviceInfo.getProductId(), null);
            return;
        }
        Intent deviceInfoIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        // wifiInfo is optional; when it is null the target page receives only the device entry.
        if (wifiInfo != null) {
            bundle.putSerializable("wifiInfoKey", wifiInfo);
        }
        deviceInfoIntent.putExtras(bundle);
        // NEW_TASK lets a non-Activity Context such as the application context start the page;
        // SINGLE_TOP reuses the page when it is already on top instead of stacking a second copy.
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deviceInfoIntent.setClassName(context.getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 跳转到连接设备wifi页面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startWifiSettingActivityDirect(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            return;
        }

        // Passing a null wifiInfo bundles only the device, and the no-Wi-Fi diversion inside
        // startWifiSettingActivity still applies.
        startWifiSettingActivity(context, addDeviceInfo, null);
    }

    /**
     * 跳转到路由器登陆界面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startRouterLoginActivity(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            return;
        }
        Intent deviceInfoIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        deviceInfoIntent.putExtras(bundle);
        // Only NEW_TASK is set here, without SINGLE_TOP, so repeated calls can stack login pages.
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deviceInfoIntent.setClassName(context.getPackageName(), AddRouterLoginActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 手动跳转到添加界面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startHandDeviceAddActivity(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            return;
        }
        Intent deviceInfoIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        deviceInfoIntent.putExtras(bundle);
        // "isOuth" is fixed to true on this entry; the connection path in
        // moveToHandDeviceAddDirectly opens the same activity without this extra.
        deviceInfoIntent.putExtra("isOuth", true);
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deviceInfoIntent.setClassName(context.getPackageName(), HandDeviceAddActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 启动第三方添加引导页的搜索绑定界面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startThirdDeviceOauthActivity(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger.printLog(true, TAG, "context or addDeviceInfo is null.");
            return;
        }
        // Only product id, identifier and package name are copied into a new model, which travels
        // under "sendThirdDeviceInfoKey" rather than the usual device key.
        DevicePluginAddEntityModel bleDeviceInfo = new DevicePluginAddEntityModel();
        bleDeviceInfo.setProductId(addDeviceInfo.getProductId());
        bleDeviceInfo.setIdentifier(addDeviceInfo.getIdentifier());
        bleDeviceInfo.setPkgName(addDeviceInfo.getPkgname());
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendThirdDeviceInfoKey", bleDeviceInfo);
        Intent deviceInfoIntent = new Intent();
        deviceInfoIntent.putExtras(bundle);
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deviceInfoIntent.setClassName(context.getPackageName(), AddThirdDeviceOauthActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 手动添加设备界面
     *
     * @param context 上下文context
     */
    public static void startHandDeviceListActivity(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is null.");
            return;
        }
        Intent deviceInfoIntent = new Intent();
        // Unlike the device pages, no NEW_TASK flag is set, so callers are expected to pass an
        // Activity context.
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deviceInfoIntent.setClassName(context.getPackageName(), HandDeviceListActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 启动切换界面
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startSwitchWlanLoadingActivity(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger.printLog(true, TAG, "context is null.");
            return;
        }
        Intent deviceInfoIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        deviceInfoIntent.putExtras(bundle);
        // No launch flags are set, so the page starts in the caller's task with the default launch
        // behaviour.
        deviceInfoIntent.setClassName(context.getPackageName(), AddDeviceSwitchWlanLoadingActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 启动打开wifi提示界面
     *
     * @param context 上下文context
     */
    public static void startOpenWifiActivity(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is null.");
            return;
        }
        Intent deviceInfoIntent = new Intent();
        // Carries no extras and no flags; the page needs no device data.
        deviceInfoIntent.setClassName(context.getPackageName(), AddDeviceOpenWifiActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 启动扩展局域网再扫描Activity
     *
     * @param context       上下文context
     * @param addDeviceInfo 集成设备信息参数
     */
    public static void startNewScanActivity(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger.printLog(true, TAG, "context or addDeviceInfo is null.");
            return;
        }

        // A fresh AddDeviceInfo carries only the six copied fields, plus the MAC list for routers,
        // to the rescan page; any other state of the scanned device is dropped.
        AddDeviceInfo newInfo = addDeviceInfo instanceof AddRouterDeviceInfo
            ? new AddRouterDeviceInfo() : new AddDeviceInfo();
        newInfo.setDeviceTypeCode(addDeviceInfo.getDeviceTypeCode());
        newInfo.setDeviceTypeId(addDeviceInfo.getDeviceTypeId());
        newInfo.setFactoryId(addDeviceInfo.getFactoryId());
        newInfo.setMac(addDeviceInfo.getMac());
        newInfo.setProductId(addDeviceInfo.getProductId());
        newInfo.setDeviceNameSpreading(addDeviceInfo.getDeviceNameSpreading());

        // For routers the MAC list is carried over too; a null list leaves the new object's
        // default untouched.
        if (addDeviceInfo instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) addDeviceInfo;
            List<String> macs = addRouterDeviceInfo.getMacs();
            if (macs != null) {
                ((AddRouterDeviceInfo) newInfo).setMacs(macs);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", newInfo);

        // The target is resolved through IntentBuilder's activity enum; if the builder produced no
        // intent, the bundle is dropped and ActivityNavigator still receives the builder.
        IntentBuilder intentBuilder =
                new IntentBuilder(context, IntentBuilder.ActivityEnum.DIAGNOSE_HILINK_DEVICE_NEW_SCAN_ACTIVITY);
        if (intentBuilder.intent != null) {
            intentBuilder.intent.putExtras(bundle);
        }
        ActivityNavigator.startActivity(context, intentBuilder);
    }

    /**
     * 启动蓝牙引导页
     *
     * @param context       上下文context
     * @param bleDeviceInfo 蓝牙设备信息
     */
    public static void startBleGuideActivity(Context context, AddBleDeviceInfo bleDeviceInfo) {
        if (context == null || bleDeviceInfo == null) {
            Logger.printLog(true, TAG, "context or addDeviceInfo is null.");
            return;
        }
        Intent deviceInfoIntent = new Intent();
        Bundle bundle = new Bundle();
        // BLE device info uses the same "addScanDeviceInfoKey" key as the other device pages.
        bundle.putSerializable("addScanDeviceInfoKey", bleDeviceInfo);
        deviceInfoIntent.putExtras(bundle);
        deviceInfoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        deviceInfoIntent.setClassName(context.getPackageName(), DeviceBleGuideActivity.class.getName());
        context.startActivity(deviceInfoIntent);
    }

    /**
     * 跳转扫描帮助页面
     *
     * @param context 应用上下文
     */
    public static void startScanDeviceHelp(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is null.");
            return;
        }
        Intent intent = new Intent();
        // In the global region the generic FAQ page opens on a help topic; otherwise the FAQ
        // detail page opens with a fixed error code, and the second issue type is "HL-20000021_"
        // followed by the localized add_device_scan string.
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "no_device_found_helper");
        } else {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "scanDevice");
            intent.putExtra("faqErrorCode", "s0001000001");
            intent.putExtra("1stIssueType", "app");
            intent.putExtra("2stIssueType",
                "HL-20000021" + "_" + context.getResources().getString(R.string.add_device_scan));
        }
        context.startActivity(intent);
    }

    /**
     * 上报设备添加动作
     *
     * @param addDeviceInfo 设备信息
     */
    public static void reportAddDeviceAction(AddDeviceInfo addDeviceInfo) {
        // A null device is logged as an error and nothing is reported.
        if (addDeviceInfo == null) {
            Logger.printError(true, TAG, " reportAddDevActionAuto info is null!");
            return;
        }
        addDeviceInfo.getProductId();
        // The report is built from the device with a null second argument, then its session id is
        // set to "scan" and its page name to empty before it is sent.
        ReportInfo reportInfo = BiEventReporter2.buildAddDeviceInfo(addDeviceInfo, null);
        reportInfo.sessionId = "scan";
        reportInfo.pageName = "";
        BiEventReporter2.reportAddDeviceRequest(reportInfo);
    }

    /**
     * Chooses the flow from getStrategy(): a value of 1 goes to startDeviceConnection with no
     * startType, and any other value opens the manual add page with "isOuth" set.
     */
    public static void startDeviceByStrategy(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            return;
        }

        // The strategy is written both to the runtime log and to the log file through the same
        // parts array.
        Object[] strategyLog = {"device strategy: ", addDeviceInfo.getStrategy()};
        Logger.writeLog(TAG, Logger.joinLogParts(strategyLog, "|"));
        Logger.writeLogFile(TAG, strategyLog);

        if (addDeviceInfo.getStrategy() == 1) {
            // device connection
            startDeviceConnection(context, addDeviceInfo, addDeviceInfo.getProductId(), null);
        } else {
            // hand device add
            startHandDeviceAddActivity(context, addDeviceInfo);
        }
    }

    /**
     * Builds a single Intent that is shared by both possible destinations. A null proId stops it,
     * but addDeviceInfo may be null, and then neither the device bundle nor "isDeviceNoWifiConfig"
     * is added. The destination is chosen last, from the PIN type.
     */
    public static void startDeviceConnection(Context context, AddDeviceInfo addDeviceInfo, String proId,
        String startType) {
        if (context == null || proId == null) {
            return;
        }

        // device connection activity
        Intent intentConn = new Intent();
        // Only SINGLE_TOP is set, with no NEW_TASK, even though the Intent may be started from
        // whatever Context the caller passes.
        intentConn.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String ssid = NetworkUtils2.getConnectionWifiSsid(context);
        // The current SSID goes through replaceSsidQuotes with an empty replacement; a null or
        // empty SSID gives an empty "wifiname" extra.
        intentConn.putExtra("wifiname", !TextUtils.isEmpty(ssid)
            ? DeviceFilterUtil.replaceSsidQuotes(ssid, "") : "");
        String wifiPassword;
        try {
            // "wifipwd" is the result of invoking the static generateRandom(6) on the class that
            // ClassResolver returns. On failure the reflective wrapper's cause is unwrapped and
            // rethrown unchecked, so this method can throw although it declares nothing.
            wifiPassword = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("generateRandom", int.class).invoke(null, 6);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        intentConn.putExtra("wifipwd", wifiPassword);
        intentConn.putExtra("proId", proId);
        if (addDeviceInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intentConn.putExtras(bundle);
            // Tells the target page whether this product has no Wi-Fi, so that page can adapt the
            // flow.
            intentConn.putExtra("isDeviceNoWifiConfig",
                DeviceUtils.isDeviceWithoutWifi(addDeviceInfo.getProductId()));
        }
        if (!TextUtils.isEmpty(startType)) {
            intentConn.putExtra("startType", startType);
        }
        // Only PIN type 1 leads to the verify page; type 2 and every other type open the manual
        // add page directly, with "pinCode" present when a preset PIN was found.
        if (applyDevicePin(intentConn, proId)) {
            startVerifyActivity(context, intentConn);
        } else {
            moveToHandDeviceAddDirectly(context, intentConn);
        }
    }

    /**
     * Reads the product's PIN type and logs it. Type 2 fetches a preset PIN through a reflective
     * call and logs only the fuzzyData result of it. Type 1 asks for verification. Other types
     * change nothing. The return value tells the caller whether verification is needed.
     */
    private static boolean applyDevicePin(Intent intentConn, String proId) {
        boolean needVerify = false;
        int devicePinType = DeviceUtils.getDevicePinType(proId);
        Object[] pinTypeLog = {"device PIN type: ", devicePinType};
        Logger.writeLog(TAG, Logger.joinLogParts(pinTypeLog, "|"));
        Logger.writeLogFile(TAG, pinTypeLog);
        String devicePin = "";

        if (devicePinType == 2) {
            try {
                devicePin = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("\u0293").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Object fuzzyPin;
            try {
                // Only the value returned by fuzzyData reaches the logs, never the raw PIN string.
                fuzzyPin = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, devicePin);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            Object[] presetPinLog = {"preset devicePin: ", fuzzyPin};
            Logger.writeLog(TAG, Logger.joinLogParts(presetPinLog, "|"));
            Logger.writeLogFile(TAG, presetPinLog);
        } else if (devicePinType == 1) {
            Object[] inputPinLog = {"input devicePin"};
            Logger.writeLog(TAG, Logger.joinLogParts(inputPinLog, "|"));
            Logger.writeLogFile(TAG, inputPinLog);
            needVerify = true;
        }
        // "pinCode" is added only for a non-empty PIN, so type 1 and unknown types never carry it.
        if (!TextUtils.isEmpty(devicePin)) {
            intentConn.putExtra("pinCode", devicePin);
        }
        return needVerify;
    }

    /**
     * Reuses the fully filled connection Intent and only retargets it to the manual add page.
     */
    private static void moveToHandDeviceAddDirectly(Context context, Intent intentConn) {
        Object[] moveLog = {"moveToHandDeviceAddActivityDirectly."};
        Logger.writeLog(TAG, Logger.joinLogParts(moveLog, "|"));
        Logger.writeLogFile(TAG, moveLog);
        intentConn.setClassName(context.getPackageName(), HandDeviceAddActivity.class.getName());
        context.startActivity(intentConn);
    }

    private static void startVerifyActivity(Context context, Intent intentConn) {
        // Below API level 24 (N) the verify step is DeviceVerifyActivity; from 24 on it is the
        // QR-code scan guide.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intentConn.setClassName(context, DeviceVerifyActivity.class.getName());
        } else {
            intentConn.setClassName(context, AddDeviceQrCodeScanGuide.class.getName());
        }
        context.startActivity(intentConn);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats the branch as ending. The method never returns normally.
        throw (T) thrown;
    }
}
