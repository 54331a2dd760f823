/*
 * Routes the connect step after adding an MBB device. handleAddMbbInfo sends outdoor CPE products
 * to startOutdoorCpeInstallGuide; for others it shows the home page when the target SSID is
 * already connected, else calls handleSsidConnect, which opens a loading screen for open-access
 * devices or a QR code Wi-Fi screen otherwise. For outdoor CPEs, a connected SSID leads through
 * finishScan5gCpe, which stores the product's access domain, checks the connection and opens the
 * install guide; otherwise a QR scan starts. SSIDs are logged only after CommonLibUtil.fuzzyData.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;

import java.util.HashMap;

/**
 * 连接设备辅助类
 */
public class DeviceConnectHelper {
    private static final String TAG = DeviceConnectHelper.class.getSimpleName();

    private DeviceConnectHelper() {
    }

    /**
     * 添加MBB设备处理
     *
     * @param context     上下文信息
     * @param info        设备信息
     * @param connectSsid 待连接ssid
     */
    public static void handleAddMbbInfo(Context context, AddDeviceInfo info, String connectSsid) {
        // Null context or info ends the flow with only a log entry; no screen is opened.
        if (context == null || info == null) {
            Logger.printLog(true, TAG, "context or info is null");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger.printLog(true, TAG, "connectSsid is empty");
            return;
        }
        String productId = info.getProductId();
        Object[] logParts = {"handleAddMbbInfo, productId:", productId, " connectSsid:",
                CommonLibUtil.fuzzyData(connectSsid)};
        Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.debug(TAG, logParts);
        // Outdoor CPEs take the install guide path, which checks the current SSID itself, so that
        // check is skipped here.
        if (DeviceInfoUtils.isOutdoorCpe(productId)) {
            startOutdoorCpeInstallGuide(context, productId, connectSsid);
        } else {
            // 当前链接ssid与连接名称一致
            if (WifiHelper.isCurrentSsidConnected(connectSsid)) {
                // Already on the target network, so no connect screen is needed and the home page
                // is shown instead.
                HilinkApi.showHomePage(context);
                return;
            }
            handleSsidConnect(context, info, connectSsid);
        }
    }

    /**
     * 处理待连接ssid连接流程
     *
     * @param context     上下文
     * @param info        扫描设备信息
     * @param connectSsid 待连接命名
     */
    public static void handleSsidConnect(Context context, AddDeviceInfo info, String connectSsid) {
        // These checks also guard direct calls, not only those coming from handleAddMbbInfo.
        if (context == null || info == null) {
            Logger.printLog(true, TAG, "context or info is null");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger.printLog(true, TAG, "connectSsid is empty");
            return;
        }
        // The product id is looked up as a device id in the device list table; a missing row
        // counts as not open, so the QR code path is taken.
        if (isWifiOpenMode(info.getProductId())) {
            startWlanLoadingActivity(context, info);
        } else {
            openQrCodeConnectWifi(context, connectSsid);
        }
    }

    private static boolean isWifiOpenMode(String deviceId) {
        MainHelpEntity ssidDevice = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (ssidDevice == null) {
            Logger.printLog(true, TAG, "ssidProduct == null");
            return false;
        }
        // The match is case-sensitive: only an access mode of exactly "Open" returns true, and
        // null does not match.
        boolean flag = TextUtils.equals(ssidDevice.getAccessMode(), "Open");
        Object[] logParts = {"isWifiOpenMode:", flag};
        Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.debug(TAG, logParts);
        return flag;
    }

    /**
     * 打开HiLinkMainActivity页面
     *
     * @param context 上下文
     */
    public static void openHiLinkMainActivity(@NonNull Context context) {
        // HiLink is marked alive before launching; CLEAR_TOP brings an existing main activity
        // forward and removes activities above it, and is set only when the builder produced an
        // intent, though the launch is attempted either way.
        CommonLibUtil.setHiLinkIsAlive("true");
        IntentBuilder intentBuilder = new IntentBuilder(context, IntentBuilder.ActivityEnum.HILINK_MAIN_ACTIVITY);
        if (intentBuilder.intent != null) {
            intentBuilder.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        IntentLauncher.startActivity(context, intentBuilder);
    }

    /**
     * 启动添加设备过度页
     *
     * @param context 上下文信息
     * @param info 设备信息
     */
    private static void startWlanLoadingActivity(Context context, AddDeviceInfo info) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The scanned info travels in the bundle under the key "addScanDeviceInfoKey" as a
        // Serializable.
        bundle.putSerializable("addScanDeviceInfoKey", info);
        intent.putExtras(bundle);
        intent.setClassName(context.getPackageName(), AddDeviceSwitchWlanLoadingActivity.class.getName());
        context.startActivity(intent);
    }

    /**
     * 扫码连接wifi路由器
     *
     * @param context     上下文
     * @param connectSsid 待连接ssid
     */
    public static void openQrCodeConnectWifi(@NonNull Context context, String connectSsid) {
        CommonLibUtil.setHiLinkIsAlive("true");
        Bundle bundle = new Bundle();
        // The target SSID goes under "need_connect_wifi"; it is attached only if the builder
        // produced an intent, and the activity starts in a new task.
        bundle.putString("need_connect_wifi", connectSsid);
        IntentBuilder intentBuilder = new IntentBuilder(context, IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY);
        if (intentBuilder.intent != null) {
            intentBuilder.intent.putExtras(bundle);
        }
        IntentLauncher.startActivityNewTask(context, intentBuilder);
    }

    /**
     * 跳转到室外CPE安装引导页面
     *
     * @param context     上下文
     * @param productId   产品id
     * @param connectSsid 待连接ssid
     */
    public static void startOutdoorCpeInstallGuide(Context context, String productId, String connectSsid) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is null");
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "productId is empty");
            return;
        }
        if (TextUtils.isEmpty(connectSsid)) {
            Logger.printLog(true, TAG, "connectSsid is empty");
            return;
        }
        Object[] logParts = {"startOutdoorCpeInstallGuide, productId:", productId, " connectSsid:",
                CommonLibUtil.fuzzyData(connectSsid)};
        Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.debug(TAG, logParts);
        // Already on the CPE's network: setup finishes directly; otherwise a QR code scan is
        // started.
        if (WifiHelper.isCurrentSsidConnected(connectSsid)) {
            finishScan5gCpe(productId, context);
        } else {
            QrCodeUtils.startQrCodeScan(context);
        }
    }

    /**
     * 5g cpe 扫描资料
     *
     * @param productId Id
     * @param context   context
     */
    public static void finishScan5gCpe(String productId, Context context) {
        // The domain is stored and a connection check started before the monitor listens and the
        // guide opens with an empty parameter map; if handleScan5gCpe returns early on an empty id
        // or domain, the monitor and guide still start.
        handleScan5gCpe(productId);
        HomeMbbGuideMonitor.getInstance().startListen();
        RouterHelper.startOutdoorCpeGuide(context, new HashMap<String, String>());
    }

    /**
     * 处理扫描CPE流程
     *
     * @param productId 产品id
     */
    public static void handleScan5gCpe(String productId) {
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "not find product Id");
            return;
        }
        Object[] logParts = {"handleScan5gCpe, productId:", productId};
        Logger.writeLog(TAG, Logger.joinParts(logParts, "|"));
        Logger.debug(TAG, logParts);
        String accessDomain = DeviceAccessHelper.getAccessDomain(productId);
        // An empty or null domain skips both storing it and the connection check.
        if (TextUtils.isEmpty(accessDomain)) {
            Logger.printLog(true, TAG, "accessDomain is empty");
            return;
        }
        DataBaseApi.setOutdoorCpeDomain(accessDomain);
        OutdoorCpeConnectManager.getInstance().checkConnection();
    }
}
