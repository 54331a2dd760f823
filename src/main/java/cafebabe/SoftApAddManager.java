/*
 * Drives soft-AP network configuration for the hand device-add page. startSoftApAdd records the
 * target device and hands DeviceAddManager a SoftApCallback bound to this manager. The callback's
 * three handlers turn SDK results into page updates. Status codes advance the progress bar and
 * step text; failure strings pick a prompt, a redirect or the timeout dialog, plus a cause code
 * for AbilityTracker. Success stores the parsed device, refreshes the page and may save the device
 * PIN encrypted. The static LOCK, shared by all instances, guards the reads and writes of
 * deviceInfo, connectFailShown and the activity made from SDK callbacks.
 */
package cafebabe;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DevicePinTableManager;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanGuide;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddBindProgressTask;

/**
 * 热点配网 DeviceAddManager响应类文件
 *
 */
public class SoftApAddManager {
    /**
     * tag
     */
    private static final String TAG = SoftApAddManager.class.getSimpleName();
    /**
     * 机制锁
     */
    private static final Object LOCK = new Object();

    /**
     * 添加设备页面
     */
    private HandDeviceAddActivity activity;

    /**
     * 当前连接的热点设备
     */
    private AddDeviceInfo deviceInfo;

    /**
     * Set after the first connect-device failure prompt, and nothing in this class resets it, so
     * later connect failures on the same manager show the plain failure text instead of the
     * reconnect hint.
     */
    private boolean connectFailShown = false;

    /**
     * Besides keeping the page, this points the DeviceAddManager3 singleton's context at the
     * application context, so each new manager overwrites that shared field.
     */
    public SoftApAddManager(HandDeviceAddActivity indexActivity) {
        this.activity = indexActivity;
        DeviceAddManager3.getInstance().mContext = AppContextHolder.getAppContext();
    }

    /**
     * 热点入网方式 启动SDK
     *
     * @param deviceCharacteristicInfo device info
     * @param wifiSsid                 wifi ssid
     * @param useAppWifi               app related wifi
     * @param userInputTemporaryPin    user input Pin
     */
    public final void startSoftApAdd(AddDeviceInfo deviceCharacteristicInfo, String wifiSsid,
             String useAppWifi, String userInputTemporaryPin) {
        // Stored under LOCK before the SDK starts so that callbacks, which read deviceInfo under
        // the same lock, see this device; showTimeoutDialog and failure reports read it.
        synchronized (LOCK) {
            this.deviceInfo = deviceCharacteristicInfo;
        }

        // A fresh SoftApCallback bound to this manager receives the status, failure and success
        // events for this run.
        DeviceAddManager.getInstance().startNetworkConfig(wifiSsid, useAppWifi,
            deviceCharacteristicInfo, userInputTemporaryPin, new SoftApCallback(this));
    }

    /**
     * 停止热点添加
     */
    public static void stopSoftAp() {
        // Static and not tied to any instance: it stops whatever configuration the
        // DeviceAddManager singleton is running, whichever manager started it.
        DeviceAddManager.getInstance().stopNetworkConfig();
    }

    /**
     * 显示热点配网超时弹窗
     */
    private void showTimeoutDialog() {
        synchronized (LOCK) {
            HandDeviceAddActivity handDeviceAddActivity = this.activity;
            // A page that is destroyed or finishing gets no failure view, and the method simply
            // returns.
            if (handDeviceAddActivity.isDestroyed() || handDeviceAddActivity.isFinishing()) {
                return;
            }
            PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
            content.primaryText = activity.getString(R.string.homecommon_sdk_IDS_plugin_homeadd_softap_timeout_title);
            content.secondText1 = activity.getString(R.string.add_soft_ap_device_time_out_hint1);
            content.secondText2 = activity.getString(R.string.add_soft_ap_device_time_out_hint2);
            content.secondText3 = activity.getString(R.string.add_soft_ap_device_time_out_hint3);
            boolean isHasPinDevice = false;
            // The PIN hint is added only when the product id is non-empty and the local device
            // table reports a PIN value above zero, with a missing table counting as zero; for
            // example, an empty product id skips both the lookup and the hint.
            String productId = deviceInfo.getProductId();
            if (!TextUtils.isEmpty(productId)) {
                MainHelpEntity deviceTable = DataBaseApi.getSingleDeviceTable(productId);
                if ((deviceTable != null ? deviceTable.getDevicePin() : 0) > 0) {
                    isHasPinDevice = true;
                }
            }
            if (isHasPinDevice) {
                content.secondText4 = activity.getString(R.string.deviceadd_ui_sdk_makesure_pin_correct, 8);
            }
            String title = activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            activity.updateProcessFailureViewWithFlag(title, content, false);
        }
    }

    /**
     * PIN码错误时重定向到验证页面, 无法重定向时显示超时弹窗
     *
     * @return 未重定向并已显示弹窗时为true
     */
    private boolean redirectToVerify() {
        synchronized (LOCK) {
            // The redirect applies only when the page was opened with an auto-filled PIN;
            // otherwise control falls through to the timeout dialog.
            if (activity.mPinAutoFillFlag) {
                // Copies the launching intent so the target page gets the same extras without the
                // PIN value and the auto-fill flag.
                Intent intent = new Intent(activity.getIntent());
                intent.removeExtra("pinCode");
                intent.removeExtra("deivcePinAutoFillFlag");
                // CLEAR_TOP makes the system finish activities above an existing instance of the
                // target in this task, instead of stacking a new copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // 7.0 以下重定向到VerifyActivity
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    intent.setClassName(activity.getPackageName(), DeviceVerifyActivity.class.getName());
                } else {
                    // 7.0 及以上重定向到AddDeviceQrCodeScanGuide
                    intent.setClassName(activity.getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
                }
                activity.startActivity(intent);
                // False tells handleFailure that a redirect happened, so no failure cause is
                // reported.
                return false;
            }
        }
        // Called after the lock is released, since showTimeoutDialog takes LOCK itself.
        showTimeoutDialog();
        return true;
    }

    /**
     * 热点配网状态回调
     */
    static final class SoftApCallback extends CallbackWrapper implements ScanCallback2 {
        /**
         * Only startSoftApAdd creates this callback and passes its manager to CallbackWrapper; the
         * handlers below cast contextRef to SoftApAddManager.
         */
        private SoftApCallback(SoftApAddManager softApAddManager) {
            super(softApAddManager);
        }

        /**
         * 热点配网失败回调
         *
         * @param contextRef 热点配网管理对象
         * @param value      失败状态
         */
        @Override
        public final void handleFailure(Object contextRef, Object value) {
            SoftApAddManager softApAddManager = (SoftApAddManager) contextRef;
            // A null manager, or a null, non-string or empty status, ends the call with no log and
            // no report.
            if (softApAddManager == null || !(value instanceof String) || TextUtils.isEmpty((String) value)) {
                return;
            }
            String status = (String) value;
            ReportInfo reportInfo;
            synchronized (LOCK) {
                // The report is built from the device info as it stands now, before any branch
                // touches the page.
                reportInfo = AbilityTracker.buildAddDeviceInfo(softApAddManager.deviceInfo, null);
            }
            Object[] logArgs = {"onSoftApDevOnstatusUpdate value = ", status};
            Logger.logInfo(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            String cause;
            // Each branch picks a cause code. An empty cause, as for unknown statuses or a PIN
            // error that redirected, means nothing is reported at the end.
            switch (status) {
                case "config_network_ap_connect_device_fail":
                    // 连接设备失败, 首次提示用户连接设备热点, 再次失败提示配网失败
                    synchronized (LOCK) {
                        HandDeviceAddActivity handDeviceAddActivity = softApAddManager.activity;
                        if (!handDeviceAddActivity.isDestroyed() && !handDeviceAddActivity.isFinishing()) {
                            // Trace: the first connect failure takes the else branch, shows the
                            // reconnect prompt with the device SSID on its own line, and sets the
                            // flag. A second failure lands here and shows only the generic
                            // connect-fail text.
                            if (softApAddManager.connectFailShown) {
                                String title = softApAddManager.activity.getString(
                                    R.string.homecommon_sdk_add_device_bind_failure);
                                PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                                content.primaryText =
                                    softApAddManager.activity.getString(R.string.add_soft_ap_device_connect_device_fail);
                                softApAddManager.activity.updateProcessFailureViewWithFlag(title, content, false);
                            } else {
                                PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                                // Capacity 16 only presizes the buffer; the SSID line is appended
                                // only when the SSID is non-empty.
                                StringBuffer buffer = new StringBuffer(16);
                                buffer.append(softApAddManager.activity.getString(
                                    R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct));
                                if (!TextUtils.isEmpty(softApAddManager.deviceInfo.getSsid())) {
                                    buffer.append(System.lineSeparator());
                                    buffer.append(softApAddManager.deviceInfo.getSsid());
                                }
                                content.primaryText = buffer.toString();
                                content.secondText1 =
                                    softApAddManager.activity.getString(R.string.deviceadd_ui_sdk_softap_close_device);

                                String title = softApAddManager.activity.getString(
                                    R.string.homecommon_sdk_add_device_bind_failure);
                                softApAddManager.activity.updateProcessFailureViewWithFlag(title, content, false);
                                softApAddManager.connectFailShown = true;
                            }
                        }
                    }
                    // The cause is set even when the page was closing and no prompt was shown, so
                    // the failure is still reported.
                    cause = "CREATE_SOFTAP_FAIL-APP";
                    break;
                case "config_network_ap_get_register_fail":
                    // 获取注册信息失败，提示用户注册失败
                    synchronized (LOCK) {
                        String title = softApAddManager.activity.getString(
                            R.string.homecommon_sdk_add_device_bind_failure);
                        PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                        content.primaryText =
                            softApAddManager.activity.getString(R.string.add_soft_ap_device_get_register_fail);
                        softApAddManager.activity.updateProcessFailureViewWithFlag(title, content, false);
                        cause = "GET_VERIFYCODE_FAIL-APP";
                    }
                    break;
                case "config_network_ap_pin_error":
                    // redirectToVerify returns true only when it showed the timeout dialog, which
                    // reports a verify-code failure here; after a redirect the cause stays empty
                    // and nothing is reported.
                    cause = softApAddManager.redirectToVerify() ? "WRITE_DEV_VERIFYCODE_FAIL-APP" : "";
                    break;
                case "config_network_ap_certificate_error":
                    // 认证失败，提示用户
                    synchronized (LOCK) {
                        HandDeviceAddActivity handDeviceAddActivity = softApAddManager.activity;
                        if (!handDeviceAddActivity.isDestroyed() && !handDeviceAddActivity.isFinishing()) {
                            PromptDialogFragment.PromptContent content = new PromptDialogFragment.PromptContent();
                            content.primaryText =
                                softApAddManager.activity.getString(R.string.add_device_authentication_fail);
                            // Unlike the other branches, this uses the plain failure view with an
                            // empty title and an explicit button label.
                            softApAddManager.activity.updateProcessFailureView("", content,
                                softApAddManager.activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
                        }
                    }
                    cause = "OTHTER";
                    break;
                case "config_network_ap_timeout":
                    // 热点配网超时，弹窗提示
                    softApAddManager.showTimeoutDialog();
                    // showTimeoutDialog skips the dialog for a closing page, but the timeout cause
                    // is reported either way.
                    cause = "TIMEOUT";
                    break;
                default:
                    cause = "";
                    break;
            }
            // Only a non-empty cause is written into the report and sent.
            if (!TextUtils.isEmpty(cause)) {
                reportInfo.mCauseCode = cause;
                AbilityTracker.reportAddDeviceResult(reportInfo);
            }
        }

        /**
         * 热点配网状态码更新
         *
         * @param contextRef 热点配网管理对象
         * @param value      状态码
         */
        @Override
        public final void handleStatus(Object contextRef, int value) {
            SoftApAddManager softApAddManager = (SoftApAddManager) contextRef;
            if (softApAddManager == null) {
                return;
            }
            int status = value;
            Object[] logArgs = {"onSoftApDevOnstatusUpdate value = ", status};
            Logger.logInfo(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // The whole switch runs under LOCK. Step text is posted to the UI thread through
            // HandDeviceAddBindProgressTask, while ratio and animation calls run directly on the
            // callback thread.
            synchronized (LOCK) {
                switch (status) {
                    // Each handled status passes a fixed pair to updateProcessRatio; for example,
                    // 207 passes 70 and 100, while 229 passes only 40 and 50 and posts no text.
                    case 207:
                        // 注册设备
                        softApAddManager.activity.updateProcessRatio(70, 100);
                        String registerTip = softApAddManager.activity.getString(R.string.homecommon_sdk_add_device_register_tip);
                        softApAddManager.activity.runOnUiThread(
                            new HandDeviceAddBindProgressTask(softApAddManager.activity, registerTip));
                        break;
                    case 226:
                        // 获取注册信息
                        String registerInfo = softApAddManager.activity.getString(R.string.add_soft_ap_device_get_register);
                        softApAddManager.activity.runOnUiThread(
                            new HandDeviceAddBindProgressTask(softApAddManager.activity, registerInfo));
                        break;
                    case 227:
                        // 发送信息到设备
                        String sendInfo = softApAddManager.activity.getString(R.string.homecommon_sdk_add_device_send_to_device);
                        softApAddManager.activity.runOnUiThread(
                            new HandDeviceAddBindProgressTask(softApAddManager.activity, sendInfo));
                        break;
                    case 228:
                        // 获取wifi信息
                        String wifiInfo = softApAddManager.activity.getString(R.string.add_soft_ap_device_get_hilink_wifi_info);
                        softApAddManager.activity.runOnUiThread(
                            new HandDeviceAddBindProgressTask(softApAddManager.activity, wifiInfo));
                        // 228 is the only status that also starts the network-configuration
                        // animation, after posting its text and setting the ratio to 50 and 80.
                        softApAddManager.activity.updateProcessRatio(50, 80);
                        softApAddManager.activity.netConfigAnimation();
                        break;
                    case 229:
                        softApAddManager.activity.updateProcessRatio(40, 50);
                        break;
                    // Any other status code is only logged.
                    default:
                        break;
                }
            }
        }

        /**
         * Handles a JSON string describing the configured device. A null manager, a non-string
         * value, or JSON that parses to null does nothing at all.
         */
        @Override
        public final void handleSuccess(Object contextRef, Object value) {
            SoftApAddManager softApAddManager = (SoftApAddManager) contextRef;
            if (softApAddManager == null || !(value instanceof String)) {
                return;
            }
            AddDeviceInfo deviceCharacteristicInfo = JsonUtil2.parseObject((String) value,
                AddDeviceInfo.class);
            if (deviceCharacteristicInfo != null) {
                synchronized (LOCK) {
                    // The parsed device replaces the one stored by startSoftApAdd, so later
                    // timeout dialogs and failure reports use it.
                    softApAddManager.deviceInfo = deviceCharacteristicInfo;
                }
                // 页面仍有效时刷新配网成功进度
                synchronized (LOCK) {
                    // Reads the field back inside a second lock instead of using the parsed object
                    // directly.
                    AddDeviceInfo mDeviceCharacteristicInfo = softApAddManager.deviceInfo;
                    HandDeviceAddActivity handDeviceAddActivity = softApAddManager.activity;
                    if (!handDeviceAddActivity.isDestroyed() && !handDeviceAddActivity.isFinishing()) {
                        Object[] logArgs = {"updateSoftApProcessSuccess: in"};
                        Logger.logInfo(HandDeviceAddActivity.TAG, Logger.join(logArgs, "|"));
                        Logger.printInfo(HandDeviceAddActivity.TAG, logArgs);
                        handDeviceAddActivity.updateProcessRatio(80, 100);
                        handDeviceAddActivity.handleSoftApSuccess(mDeviceCharacteristicInfo);
                    }
                }

                // 更新Pin码
                if (DeviceAddHelper2.getDevicePinType(
                    deviceCharacteristicInfo.getProductId(), deviceCharacteristicInfo.getSsid()) == 1) {
                    // Reached only when DeviceAddHelper2 reports PIN type 1 for this product id
                    // and SSID. The PIN itself comes from internal storage under the devicePin
                    // key, not from the parsed device.
                    DevicePinManager pinManager = DevicePinManager.getInstance();
                    String mac = deviceCharacteristicInfo.getMac();
                    String deviceId = deviceCharacteristicInfo.getDeviceId();
                    String devicePin = DataBaseApi.getInternalStorage("devicePin");
                    // A missing input stops only the PIN update; the page was already refreshed
                    // above, so the success flow is unaffected.
                    if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(devicePin)) {
                        Logger.error(true, DevicePinManager.TAG, "updateLocalDevicePin input is error");
                        return;
                    }
                    // The map entry and table row are keyed by a hash index obtained from the MAC;
                    // an empty index aborts before anything is stored.
                    String hashIndex = DevicePinManager.getHashIndex(mac);
                    if (TextUtils.isEmpty(hashIndex)) {
                        Logger.error(true, DevicePinManager.TAG, "updateLocalDevicePin hashIndex is null");
                        return;
                    }
                    DevicePinManager.DevicePinEntry pinInfo = new DevicePinManager.DevicePinEntry(devicePin, deviceId, 0);
                    // mDevicePinMap is guarded by pinManager.mMapLock, not by LOCK.
                    synchronized (pinManager.mMapLock) {
                        // The in-memory entry is stored before encryption, so it stays even when
                        // encryption fails and the table is not updated.
                        pinManager.mDevicePinMap.put(hashIndex, pinInfo);
                    }
                    // 以 "deviceId:pin" 形式加密保存
                    StringBuilder builder = new StringBuilder(64);
                    builder.append(deviceId);
                    builder.append(":");
                    // Example: deviceId abc with PIN 12345678 gives abc:12345678, while a PIN
                    // longer than 16 characters is left out, giving just abc: before encryption.
                    if (devicePin != null && devicePin.length() <= 16) {
                        builder.append(devicePin);
                    }
                    String encryptedPin = DevicePinManager.encryptLocal(builder.toString());
                    if (TextUtils.isEmpty(encryptedPin)) {
                        Logger.error(true, DevicePinManager.TAG, "updateLocalDevicePin encrypt fail");
                        return;
                    }
                    // The encrypted value is written with the hash index and an upload flag of 0
                    // through DevicePinTableManager.
                    DevicePinTable table = new DevicePinTable();
                    table.setHashIndex(hashIndex);
                    table.setUploadFlag(0);
                    table.setPinValue(encryptedPin);
                    DevicePinTableManager.updatePinTable(table);
                    Logger.info(true, DevicePinManager.TAG, "updateLocalDevicePin input success");
                }
            }
        }
    }
}
