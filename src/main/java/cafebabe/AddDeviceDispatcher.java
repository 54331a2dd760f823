/*
 * Decides what happens when the user asks to add a device. dispatchAddDevice runs a fixed chain of
 * gates: home device limit, Wi-Fi manager and activity present, HMS login unless exempt, Wi-Fi on,
 * and Bluetooth on. It stops at the first gate that fails and shows a toast or a prompt dialog.
 * Once every gate passes, the stored scan type and connect type pick the route: opening
 * AddDeviceScanActivity directly or through the activity stack manager, a network-type check, or a
 * HiLink configuration message to MainActivity's handler. The two enable dialogs are built here
 * but shown later by tasks posted to AddDeviceHelper's handler, whose listeners handle the
 * buttons.
 */
package cafebabe;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.huawei.app.about.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 添加设备分发器
 */
public class AddDeviceDispatcher {
    private static final String TAG = AddDeviceDispatcher.class.getSimpleName();

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private AddDeviceDispatcher() {

    }


    /**
     * 扫描添加小卡片按钮或站点设备搜索按钮响应事件
     */
    public static void dispatchAddDevice(final Activity activity) {
        // Runs before anything else, so a full home stops the flow before any Wi-Fi scan, logging
        // or login check.
        if (ScanDialogManager.checkDeviceLimit(activity)) {
            Logger.printLog(true, TAG, "showAddDeviceDialog:isHomeDevicesFulled");
            return;
        }
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        // If either the Wi-Fi manager or the activity is null, nothing further happens and the
        // user gets no feedback.
        if (wifiManager != null && activity != null) {
            Context tempContext = activity.getApplicationContext();
            // The Wi-Fi scan is requested on every version except Android 9 (API 28) with a
            // reported scan restriction; on API 28 without the restriction it still runs.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P || !CustCommUtil.hasScanRestriction(tempContext)) {
                wifiManager.startScan();
            }
            int scanType = DataBaseApi.getScanType();
            int connectType = DataBaseApi.getConnectType();
            boolean isLogin = HmsAccountManager.isHmsLoggedIn();
            String tag = TAG;
            // The same fields go both to the log, joined with "|", and to the log file.
            Object[] objectArray = {"click to scan device, scan type: ", scanType,
                " connect type: ", connectType, " hms login: ", isLogin};
            Logger.writeLog(tag, Logger.joinLogParts(objectArray, "|"));
            Logger.writeLogFile(tag, objectArray);
            // Login is required unless the customization grants an exemption; without it the user
            // sees a toast and an Event2 carrying start_loging is posted on the EventBus.
            if (!CustCommUtil.isLoginExempt() && !isLogin) {
                Logger.printLog(true, TAG, "disposeAddDevice: no system Hw account!");
                ToastUtil.showShortToast(activity, R.string.no_login);
                EventBus.post(new EventBus.Event2("start_loging"));
                return;
            }

            // The Wi-Fi manager is fetched again instead of reusing the earlier one; a null here
            // counts as Wi-Fi off and leads to the enable dialog.
            WifiManager currentWifiManager = AppContextHolder.getWifiManager();
            boolean wifiEnable = false;
            if (currentWifiManager != null) {
                wifiEnable = currentWifiManager.isWifiEnabled();
            }
            if (!wifiEnable) {
                showWifiEnableDialog(activity);
                return;
            }

            // Bluetooth is checked only after Wi-Fi is on, so one tap prompts for at most one of
            // the two.
            boolean bluetoothEnable = checkBluetoothStatus(activity);
            if (!bluetoothEnable) {
                Logger.printLog(true, TAG, "disposeAddDevice enable bluetooth dialog");
                showBluetoothEnableDialog(activity);
                return;
            }
            // 扫描类型：-2 为自动，0~3 为指定扫描方式
            if (scanType == -2) {
                // Automatic mode opens the scan screen only when the main activity is on top and
                // the scan type check passes; otherwise it only logs.
                startCheckNetworkType(activity);
            } else if (scanType >= 0 && scanType <= 3) {
                ActivityStackManager stackManager = ActivityStackManager.getInstance();
                // With the main activity on top, the scan screen is started as an ordinary new
                // activity; otherwise the stack manager starts it by class name as a single-task
                // activity, e.g. scanType 1 with another screen above main takes the second path.
                boolean ret = ActivityStackManager.isMainActivityAtStackTop();
                Logger.printLog(true, TAG, " disposeAddDevice act is top : ", ret);
                if (ret) {
                    startScanDeviceActivity(activity);
                    return;
                }
                stackManager.startSingleTaskActivity(activity, AddDeviceScanActivity.class.getName(), null);
            } else if (connectType == 2) {
                // 检查是否已开启位置开关和位置权限
                if (!LocationUtils.isLocationSwitchOn(activity, null)
                    || !PermissionUtils.getInstance().hasLocationPermission()) {
                    String tag1 = TAG;
                    Object[] objectArray2 = {"location switch is off"};
                    Logger.writeLog(tag1, Logger.joinLogParts(objectArray2, "|"));
                    Logger.writeLogFile(tag1, objectArray2);
                    // Without the location switch or permission, the flow falls back to the plain
                    // scan screen instead of HiLink configuration.
                    startScanDeviceActivity(activity);
                    return;
                } else {
                    // Reached only when both the location switch and the location permission are
                    // present.
                    configureHiLink(activity);
                }
            } else if (AutoScanDeviceService.isMobileDataOnly(activity)) {
                // Reached only when scanType is neither -2 nor in 0..3 and connectType is not 2;
                // e.g. scanType 5 with mobile data only opens the scan screen.
                Logger.printLog(true, TAG, " disposeAddDevice isWifiUnconnected");
                startScanDeviceActivity(activity);
            } else if (ScanDialogManager.checkScanType(activity)) {
                // If checkScanType returns false here, no branch fires and the tap ends with
                // nothing shown.
                Logger.printLog(true, TAG, " disposeAddDevice standard goto ScanActivity");
                startScanDeviceActivity(activity);
            }
        }
    }

    /**
     * 检查蓝牙是否已开启
     *
     * @param activity activity
     * @return 蓝牙是否开启
     */
    private static boolean checkBluetoothStatus(Activity activity) {
        if (activity == null) {
            return false;
        }
        BluetoothAdapter adapter = AppContextHolder.getBluetoothAdapter();
        // A missing adapter counts as Bluetooth off, so the caller will show the enable dialog.
        if (adapter == null) {
            Logger.printError(true, TAG, "checkBluetoothStatus bluetoothAdapter is null");
            return false;
        }
        return adapter.isEnabled();
    }

    /**
     * 弹出开启WLAN的提示框
     *
     * @param activity activity
     */
    private static void showWifiEnableDialog(Activity activity) {
        AddDeviceHelper helper = AddDeviceHelper.getInstance();
        // Only a FragmentActivity can host the dialog; other activities get a logged error and no
        // prompt.
        if (!(activity instanceof FragmentActivity)) {
            Logger.printError(true, AddDeviceHelper.TAG, "showWiFiEnableDialog context is null");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (inflater == null) {
            return;
        }
        // Inflated without a parent; the title is set to the Wi-Fi and Bluetooth reason text and
        // the message view is hidden, leaving the title as the only text in the custom view.
        View view = inflater.inflate(R.layout.permission_goto_setting, null);
        ((HwTextView) view.findViewById(R.id.title))
            .setText(activity.getString(R.string.app_permission_wifi_and_bt_reason));
        ((HwTextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        PromptDialogBuilder builder = new PromptDialogBuilder("", (String) null);
        builder.setCustomView(view);
        builder.setSubtitle(activity.getString(R.string.IDS_device_common_open));
        builder.setButtonText(activity.getString(R.string.IDS_device_common_cancel));
        // The listeners and the show task are inner instances of the shared AddDeviceHelper, and
        // the dialog appears later through its handler, not synchronously here.
        builder.setListeners(helper.new WifiConfirmListener(), helper.new WifiCancelListener());
        helper.mHandler.post(helper.new ShowWifiDialogTask(builder, activity));
    }

    /**
     * 弹出开启蓝牙的提示框
     *
     * @param activity activity
     */
    private static void showBluetoothEnableDialog(Activity activity) {
        // Follows showWifiEnableDialog step for step; only the title text, the listener pair and
        // the show task differ.
        AddDeviceHelper helper = AddDeviceHelper.getInstance();
        if (!(activity instanceof FragmentActivity)) {
            Logger.printError(true, AddDeviceHelper.TAG, "showWiFiEnableDialog context is null");
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (inflater == null) {
            return;
        }
        View view = inflater.inflate(R.layout.permission_goto_setting, null);
        ((HwTextView) view.findViewById(R.id.title))
            .setText(activity.getString(R.string.app_permission_bt_reason));
        ((HwTextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        PromptDialogBuilder builder = new PromptDialogBuilder("", (String) null);
        builder.setCustomView(view);
        builder.setSubtitle(activity.getString(R.string.IDS_device_common_open));
        builder.setButtonText(activity.getString(R.string.IDS_device_common_cancel));
        builder.setListeners(helper.new BluetoothConfirmListener(), helper.new BluetoothCancelListener());
        helper.mHandler.post(helper.new ShowBluetoothDialogTask(builder, activity));
    }

    private static void startScanDeviceActivity(Activity activity) {
        if (activity == null) {
            Logger.printError(true, TAG, "startScanDeviceAct activity is null");
            return;
        }
        // A plain explicit intent with no extras or flags, started from the caller's activity.
        Intent intent = new Intent();
        intent.setClass(activity, AddDeviceScanActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 检查网络设置
     *
     * @param activity activity
     */
    private static void startCheckNetworkType(Activity activity) {
        if (activity == null) {
            Logger.printError(true, TAG, "startCheckNetworkType activity is null");
            return;
        }

        ActivityStackManager.getInstance();
        // Both conditions must hold to open the scan screen; in every other case only the two
        // flags are logged.
        boolean isMainActivityAtStackTop = ActivityStackManager.isMainActivityAtStackTop();
        boolean ret = ScanDialogManager.checkScanType(activity);
        if (ret && isMainActivityAtStackTop) {
            startScanDeviceActivity(activity);
            return;
        }
        Logger.printLog(true, TAG, "checkNetWorkCallback top : ", isMainActivityAtStackTop, " isScannable : ", ret);
    }

    /**
     * 启动蓝牙配网界面
     */
    private static void configureHiLink(Activity activity) {
        if (activity == null) {
            Logger.printError(true, TAG, "configureHiLink activity is null");
            return;
        }
        // Only MainActivity can receive the request; for any other activity this returns without
        // action or log.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            Handler handler = mainActivity.handler;
            if (handler == null) {
                Logger.printError(true, TAG, "configureHiLink handler is null");
                return;
            }
            // tryIntercept(false) is asked first, and its result travels in the message bundle
            // under isEnableCustomDialog for the handler to read.
            boolean isEnableCustomDialog = mainActivity.dialogManager.tryIntercept(false);
            Message message = Message.obtain();
            // The handler tells this request apart by what = 84; the message comes from the pool
            // via obtain.
            message.what = 84;
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEnableCustomDialog", isEnableCustomDialog);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }
}
