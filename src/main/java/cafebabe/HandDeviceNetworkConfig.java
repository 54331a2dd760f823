/*
 * Runs the Wi-Fi provisioning of a device added by hand and drives the adding activity's screen
 * from its progress. startNetworkConfig queues a message on a main-looper handler, which shows a
 * first tip and passes the Wi-Fi name, password and device info to DeviceAddManager with
 * ScanDeviceCallback as listener. That callback turns status codes into tip messages, saves the
 * device address from a success result and asks the activity to continue, or reports a failure.
 * Failures, timeouts and some status codes end in updateNetworkConfigFailure, which picks a
 * statistics error code and shows the failure view. Handler and callback get the config as a
 * parameter and do nothing when it is null.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.logic.NetworkConfigResult;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

public class HandDeviceNetworkConfig {
    private static final String TAG = HandDeviceNetworkConfig.class.getSimpleName();

    /**
     * Message codes handled by ConfigMessageHandler; MSG_CONFIG_STATUS_TIPS carries the
     * provisioning status in arg1.
     */
    private static final int MSG_CONFIG_NETWORK = 1;

    private static final int MSG_DEVICE_WORK_STATUS_PASS_ERR = 2;

    private static final int MSG_CONFIG_STATUS_TIPS = 3;

    private static final int MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG = 4;

    private static final int MSG_CONFIG_SUCCESS_REGISTER = 5;

    public HandDeviceAddActivity mActivity;

    public ConfigMessageHandler mHandler2;

    private AddDeviceInfo mDeviceInfo;

    private String mWifiName;

    private String mWifiPassword;

    private boolean mIsSoftApMode;

    private ScanCallback2 mScanCallback;

    /**
     * Set true by a successful provisioning result and back to false by startNetworkConfig.
     */
    public boolean mNetworkConfigDone = false;

    /**
     * Set by status 505 and cleared by 504; when true and not in soft AP mode, the failure report
     * uses the work-status error code.
     */
    private boolean mWorkStatusFailed = false;

    public HandDeviceNetworkConfig(@NonNull HandDeviceAddActivity activity, AddDeviceInfo addDeviceInfo,
                                   String wifiName, String wifiPassword, boolean isSoftApMode) {
        this.mActivity = activity;
        this.mDeviceInfo = addDeviceInfo;
        this.mWifiName = wifiName;
        this.mWifiPassword = wifiPassword;
        this.mIsSoftApMode = isSoftApMode;
        this.mScanCallback = new ScanDeviceCallback(this);
        this.mHandler2 = new ConfigMessageHandler(this);
        // The DeviceAddManager3 singleton gets the application context here, before any
        // provisioning starts.
        DeviceAddManager3.getInstance().mContext = AppContextHolder.getAppContext();
    }

    public final void startNetworkConfig() {
        Object[] logArgs = {"startNetworkConfig"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        // Marks the scanner as busy configuring; updateNetworkConfigFailure sets it back to false.
        WifiDeviceScanner.getInstance().mIsConfiguring = true;
        // Start time for the provisioning statistics; cfgEnd is stamped on success or failure,
        // before the report is built.
        ProvisionStatistics.getInstance().cfgStart = System.currentTimeMillis();
        // Removing first leaves at most one pending config message, so quick repeated calls queue
        // the sending only once.
        mHandler2.removeMessages(MSG_CONFIG_NETWORK);
        mHandler2.sendEmptyMessage(MSG_CONFIG_NETWORK);
        mNetworkConfigDone = false;
    }

    /**
     * Maps a status code to a progress text and posts it to the UI thread; for example 201 shows
     * the tip_4 string, and codes without a case, such as 501, leave the text as it is.
     */
    private void changeConfigStatusTips(int state) {
        Object[] logArgs = {"change network config status tips"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        switch (state) {
            case 101:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.homecommon_sdk_add_device_send_to_device)));
                break;
            case 103:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.add_soft_ap_device_get_hilink_wifi_info)));
                break;
            case 201:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.add_device_connection_dialog_text_tip_4)));
                break;
            case 204:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.add_device_connection_dialog_text_tip_6)));
                break;
            case 206:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.add_device_connection_dialog_text_tip_7)));
                break;
            case 208:
                mActivity.runOnUiThread(mActivity.new UpdateContentInfoRunnable(mActivity.getString(R.string.add_device_connection_dialog_text_tip_8)));
                break;
            default:
                break;
        }
    }

    /**
     * Hands the credentials to DeviceAddManager with an empty fourth argument; all results come
     * back through mScanCallback.
     */
    private void sendConfigToDevice(String wifiName, String wifiPassword, AddDeviceInfo deviceInfo) {
        DeviceAddManager.getInstance();
        DeviceAddManager.startNetworkConfig(wifiName, wifiPassword, deviceInfo, "", mScanCallback);
    }

    /**
     * Shows the failure view: builds a prompt whose two hint strings are formatted with 1 and 2 in
     * the app locale, ends the scanner's configuring state and records statistics.
     */
    private void updateNetworkConfigFailure() {
        Object[] logArgs = {"updateNetworkConfigFailure: in"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        WifiDeviceScanner.getInstance().mIsConfiguring = false;
        PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = mActivity.getString(R.string.deviceadd_sdk_add_device_register_fail);
        promptContent.secondText1 = String.format(
            LocaleUtil.getLocale(),
            mActivity.getString(R.string.deviceadd_sdk_add_device_outh_err_tip_1),
            1);
        promptContent.secondText2 = String.format(
            LocaleUtil.getLocale(),
            mActivity.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far),
            2);
        ProvisionStatistics.getInstance().cfgEnd = System.currentTimeMillis();
        // The error code is chosen in order: soft AP mode first, then a failed work status, then
        // Android P or later on a manufacturer other than the one named, else the default. For
        // example, a non-soft-AP config with mWorkStatusFailed true gets a0001000001 whatever the
        // Android version.
        if (mIsSoftApMode) {
            ProvisionStatistics.getInstance().mErrorCode = "a0001000013";
        } else if (mWorkStatusFailed) {
            ProvisionStatistics.getInstance().mErrorCode = "a0001000001";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            ProvisionStatistics.getInstance().mErrorCode = "a0001000009";
        } else {
            ProvisionStatistics.getInstance().mErrorCode = "a0001000006";
        }
        // Built after cfgEnd and the error code are set so the report carries both.
        EventLogger.recordEventString(ProvisionStatistics.getInstance().buildReport());
        Logger2.info(TAG, "errcd", "=", "a0001000001", "| connected to net work CFG failed");
        String title = mActivity.getString(R.string.deviceadd_sdk_config_network_fail);
        mActivity.updateProcessFailureViewWithFlag(title, promptContent, false);
    }

    /**
     * Starts a Wi-Fi scan only when a WifiManager is available; otherwise nothing happens.
     */
    private static void startWifiScan() {
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    /**
     * Reports a provisioning failure with a cause code mapped from the error code; any code
     * without a case, including -1 for an unreadable payload, becomes "OTHTER". Null info only
     * logs.
     */
    private static void reportAddDeviceResultOauth(AddDeviceInfo info, int errorCode) {
        Object[] logArgs = {"reportAddDeviceResultOauth info ", info, ", errorCode ", errorCode};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        if (info == null) {
            Logger.printLog(true, TAG, "reportAddDeviceResultOauth info is null!");
            return;
        }
        ReportInfo reportInfo = AbilityTracker.buildAddDeviceInfo(info, null);
        reportInfo.errorMessage = "";
        reportInfo.eventName = "";
        switch (errorCode) {
            case 121:
                reportInfo.mCauseCode = "NO_RECEIVE_CRC_ACK";
                break;
            case 221:
                reportInfo.mCauseCode = "CREATE_SOFTAP_FAIL-APP";
                break;
            case 222:
                reportInfo.mCauseCode = "SOFTAP_NO_RECEIVE_HI_ACK-APP";
                break;
            case 223:
                reportInfo.mCauseCode = "CONNECT_HIROUTER_FAIL-APP";
                break;
            default:
                reportInfo.mCauseCode = "OTHTER";
                break;
        }
        AbilityTracker.reportAddDeviceResult(reportInfo);
    }

    /**
     * Runs on the main looper, so every step it handles, including the calls into the activity,
     * happens on the main thread.
     */
    public static final class ConfigMessageHandler extends WeakRefHandler<HandDeviceNetworkConfig> {
        private ConfigMessageHandler(HandDeviceNetworkConfig networkConfig) {
            super(networkConfig, Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(HandDeviceNetworkConfig networkConfig, Message msg) {
            // The config arrives as a parameter and may be null; then the message is dropped.
            if (networkConfig == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONFIG_NETWORK:
                    Object[] logArgs = {"msg ", "SEND_CONFIG_TO_DEVICE"};
                    Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.debug(TAG, logArgs);
                    // The status tip 101 is shown before the config is sent to the device.
                    networkConfig.changeConfigStatusTips(101);
                    networkConfig.sendConfigToDevice(
                        networkConfig.mWifiName, networkConfig.mWifiPassword, networkConfig.mDeviceInfo);
                    break;
                // Sent for status 501; MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG, sent for 504, leads to
                // the same failure view.
                case MSG_DEVICE_WORK_STATUS_PASS_ERR:
                    Logger.printLog(true, TAG, "msg ", "DEVICE_WORK_STATUS_PASS_ERR");
                    networkConfig.updateNetworkConfigFailure();
                    break;
                case MSG_CONFIG_STATUS_TIPS:
                    networkConfig.changeConfigStatusTips(msg.arg1);
                    break;
                case MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG:
                    Logger.printLog(true, TAG, "msg ", "MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG");
                    networkConfig.updateNetworkConfigFailure();
                    break;
                case MSG_CONFIG_SUCCESS_REGISTER:
                    // Success is passed on only while the activity is not finishing; otherwise it
                    // is just logged.
                    if (!networkConfig.mActivity.isFinishing()) {
                        Object[] successArgs = {"updateNetworkConfigSuccess"};
                        Logger.writeLog(TAG, Logger.joinArgs(successArgs, "|"));
                        Logger.debug(TAG, successArgs);
                        networkConfig.mActivity.updateNetworkConfigSuccess(networkConfig.mDeviceInfo);
                        break;
                    } else {
                        Logger.printLog(true, TAG, "no need registerDevice");
                        break;
                    }
                default:
                break;
            }
        }
    }

    /**
     * Receives provisioning results from DeviceAddManager and hands them to the config passed in,
     * mostly by posting handler messages.
     */
    final class ScanDeviceCallback extends CallbackWrapper<HandDeviceNetworkConfig> implements ScanCallback2 {
        ScanDeviceCallback(HandDeviceNetworkConfig target) {
            super(target);
        }

        @Override
        public void handleSuccess(HandDeviceNetworkConfig networkConfig, Object obj) {
            // Needs device info and a String payload; otherwise the success is dropped and no
            // success message is sent.
            if (networkConfig == null || networkConfig.mDeviceInfo == null || !(obj instanceof String)) {
                return;
            }
            Object[] logArgs = {"ScanDeviceCallback: onSuccess"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            // The payload is JSON for NetworkConfigResult; if parsing returns null, base URL and
            // broadcast flag stay unchanged but the success path still goes on.
            NetworkConfigResult deviceIp = JsonUtil2.parseObject((String) obj, NetworkConfigResult.class);
            if (deviceIp != null) {
                networkConfig.mDeviceInfo.setBaseUrl(deviceIp.getIpAddress());
                networkConfig.mDeviceInfo.setBoardcastEnable(deviceIp.isBroadcastEnable());
            }
            // A source type of "hand_wifiap" is rewritten to "wifiap"; other types are kept.
            if (TextUtils.equals("hand_wifiap", networkConfig.mDeviceInfo.getSourceType())) {
                networkConfig.mDeviceInfo.setSourceType("wifiap");
            }
            // A Wi-Fi scan is started after both success and failure.
            startWifiScan();
            ProvisionStatistics.getInstance().cfgEnd = System.currentTimeMillis();
            networkConfig.mNetworkConfigDone = true;
            if (networkConfig.mHandler2 != null) {
                // Replacing any pending success message keeps queued duplicates from telling the
                // activity twice.
                networkConfig.mHandler2.removeMessages(MSG_CONFIG_SUCCESS_REGISTER);
                networkConfig.mHandler2.sendEmptyMessage(MSG_CONFIG_SUCCESS_REGISTER);
            }
        }

        @Override
        public void handleFailure(HandDeviceNetworkConfig networkConfig, Object obj) {
            // Failures are ignored once the activity is gone or finishing, so no report or failure
            // view follows.
            if (networkConfig == null || networkConfig.mActivity == null || networkConfig.mActivity.isFinishing()) {
                return;
            }
            Logger.printLog(true, TAG, "ScanDeviceCallback: onFailure");
            startWifiScan();
            // A String payload is parsed as a JSON integer error code, for example "121" reports
            // NO_RECEIVE_CRC_ACK; an unparsable one gives -1. Other payload types skip the report.
            if (obj instanceof String) {
                Integer errorCode = JsonUtil2.parseObject((String) obj, Integer.class);
                int errorCodeInt = errorCode != null ? errorCode.intValue() : -1;
                reportAddDeviceResultOauth(networkConfig.mDeviceInfo, errorCodeInt);
            }
            boolean isRouterAdd = false;
            HandDeviceAddActivity activity = HandDeviceNetworkConfig.this.mActivity;
            // The router add is the scanned device of source type "unregister_router" (the
            // activity's startLoginRouter path).
            if (activity.mScanDeviceInfo != null) {
                isRouterAdd = "unregister_router".equals(activity.mScanDeviceInfo.getSourceType());
                Object[] logArgs = {"isRouterAdd:", isRouterAdd};
                Logger.writeLog(HandDeviceAddActivity.TAG, Logger.joinArgs(logArgs, "|"));
                Logger.debug(HandDeviceAddActivity.TAG, logArgs);
            }
            // 路由器添加的场景不在此处显示失败页面
            if (!isRouterAdd) {
                networkConfig.updateNetworkConfigFailure();
            }
        }

        @Override
        public void handleStatus(HandDeviceNetworkConfig networkConfig, int status) {
            if (networkConfig == null || networkConfig.mActivity == null || networkConfig.mActivity.isFinishing()
                    || networkConfig.mHandler2 == null) {
                return;
            }
            // Every status is first sent as a tip message, before the switch below, so 501 both
            // tries a tip and triggers the failure view.
            Message msg = networkConfig.mHandler2.obtainMessage();
            msg.what = MSG_CONFIG_STATUS_TIPS;
            msg.arg1 = status;
            networkConfig.mHandler2.sendMessage(msg);
            Object[] logArgs = {"change network config status tips", status};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            switch (status) {
                case 501:
                    networkConfig.mHandler2.sendEmptyMessage(MSG_DEVICE_WORK_STATUS_PASS_ERR);
                    break;
                case 502:
                    // 502 is only logged here; no failure view follows from it.
                    Logger.printLog(true, TAG, "msg ", "DEVICE_WORK_STATUS_TIMEOUT");
                    break;
                case 504:
                    // Clearing the flag first keeps the failure report out of the work-status
                    // branch.
                    networkConfig.mWorkStatusFailed = false;
                    networkConfig.mHandler2.sendEmptyMessage(MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG);
                    break;
                case 505:
                    // 505 only sets the flag; the failure view must come from another path.
                    networkConfig.mWorkStatusFailed = true;
                    break;
                default:
                    break;
            }
        }
    }
}
