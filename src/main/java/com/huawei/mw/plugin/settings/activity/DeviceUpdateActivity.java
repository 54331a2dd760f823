/*
 * Runs a firmware-update screen: it checks the connected devices for new versions, lets the user
 * pick which ones to upgrade, starts the upgrade and follows its progress until the devices reboot
 * and Wi-Fi comes back. A check starts in refreshUpgradeState, which probes the uplink and passes
 * the result to onNetworkStateChecked. That method sends devices with one-key upgrade capability
 * to the multi-device status query and all others to checkOnlineState, and both branches end in
 * showUpgradeProgress or in checkNewVersion followed by handleUpgradeCheckResult. Confirming the
 * dialog sends one upgrade request for the checked devices; local sessions then poll every two
 * seconds and pass each status to progressHandler, while remote sessions run a countdown. The
 * static lock guards the checked lists and the shared countdown timer, and Wi-Fi loss, reconnect
 * and login callbacks from the base activity switch the screen between waiting, refresh and exit
 * dialogs.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.BaseUrlProvider;
import cafebabe.RestfulUtil;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.FirmwareUpdateManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.NetworkModeSwitch;
import cafebabe.RepeaterUtils;
import cafebabe.ResponseCallback4;
import cafebabe.TaskScheduler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.circleview.CircleProgressView;
import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkOnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update.OnlineUpgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.MultiWanInfoListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiStationInformationBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.DeviceUpdateAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DeviceUpdateActivity extends HiLinkBaseActivity {
    /**
     * Process-wide flag, exposed through setRefreshEnabled and isRefreshEnabled. It is cleared
     * when an upgrade is confirmed, and set again in initComplete, after a countdown that is
     * allowed to refresh, and after a successful reconnect during a main-device upgrade.
     */
    private static boolean refreshEnabled = true;
    /**
     * Static, so it survives a new instance. It is set only when Wi-Fi drops during a local
     * upgrade and a saved SSID and configuration exist, and cleared when a new upgrade is
     * confirmed. Together with isMainDeviceUpgrading it blocks the refresh on countdown message
     * 1003, and it tells onAutoLoginFinished to dismiss the waiting dialog.
     */
    private static boolean isWifiDisconnected;
    /**
     * Seconds left on the shared timer. RemainTimerTask lowers it once a second while holding
     * lock, and the countdown runnable shows the smaller of this value and remainSeconds. It is
     * reset to 0 whenever the timer is cancelled.
     */
    private static int remainTimerCount;
    /**
     * Static timer that drives RemainTimerTask. startRemainTimer only creates it when it is null,
     * so a countdown started while an older timer still runs keeps the older, lower count.
     */
    private static Timer remainTimer;
    /**
     * Zero-length array used only as a monitor. It guards checkedDeviceList, checkedModels,
     * remainTimer, remainTimerCount and the title-bar updates, and it is shared by every instance
     * because it is static.
     */
    static final byte[] lock = new byte[0];
    /**
     * Static copy of the current selection that other classes read through getCheckedModels.
     * updateCheckedList and the checkbox listener keep it in step with checkedDeviceList, and both
     * change it only while holding lock.
     */
    private static List<OnlineUpdateStatusEntityModel> checkedModels = new ArrayList<>(10);
    /**
     * Negative button of the upgrade confirmation dialog. It only closes the dialog, so
     * checkedDeviceList and the button state stay as they were.
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dismissDialog(dialog);
        }
    };
    /**
     * Cancel button of the old-version dialog. It closes the dialog without opening the device
     * management page.
     */
    private static DialogInterface.OnClickListener oldVersionCancelClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dismissDialog(dialog);
        }
    };
    /**
     * Kept so that onBackPressed can remove the pending countdown tick from countdownHandler
     * before the screen closes.
     */
    private Runnable remainTimeRunnable;
    private RemainTimerTask remainTimerTask;
    /**
     * Filled from the device-info response on the remote single-device path. checkOnlineState
     * copies its friendly name, serial number and software version into the status model so the
     * row can be labelled.
     */
    DeviceInfoEntityModel deviceInfo;
    /**
     * Last download percentage seen. The multi-device walk overwrites it with each item in turn,
     * so the last item in the response wins, and showUpgradeProgress uses it in the remote
     * download toast.
     */
    int downloadProcess;
    /**
     * Set once a remote upgrade request succeeds. While it is true, handleWifiDisConnected skips
     * all of its upgrade handling, because the phone is not on the device's own Wi-Fi.
     */
    boolean isRemoteUpdating;
    private ListView deviceListView;
    Button allUpdateButton;
    DeviceUpdateAdapter adapter;
    private TextView versionListText;
    /**
     * Created lazily by startRollingTask and set to null by stopRollingTask, so each new polling
     * run builds a fresh task.
     */
    private TaskScheduler.TimedTask rollingTask;
    /**
     * Model of the row or checkbox the user touched last. The checkbox listener and the item click
     * listener set it, and openDeviceUiClickListener reads its URL and cookie.
     */
    private OnlineUpdateStatusEntityModel currentClickModel;
    /**
     * Timer for the four-minute reconnect wait started on update state 21. A new upgrade
     * confirmation, a Wi-Fi drop and onDestroy cancel it and set it to null.
     */
    Timer reconnectTimer;
    CircleProgressView progressView;
    private CustomTitle customTitle;
    private boolean isSupportDouble;
    /**
     * stopRollingTask sets this to null, so startRollingTask creates a new scheduler before adding
     * the task.
     */
    private TaskScheduler rollingHelper = new TaskScheduler();
    /**
     * Current device models shown on screen. The multi-device path may replace it with the list
     * object held by the status response, and updateDeviceList copies its entries into the
     * adapter's own model list.
     */
    List<OnlineUpdateStatusEntityModel> upgradeList = null;
    Entity entity = null;
    /**
     * Per-instance countdown value that the countdown runnable lowers by one each tick. A start
     * value of 0 or less becomes 75 in showRemainTime.
     */
    private int remainSeconds = 0;
    /**
     * Number of retries already made by the multi-device status query. It is reset to 0 on a
     * successful response and after the last retry fails.
     */
    private int checkRetryCount = 0;
    /**
     * True while an upgrade is being tracked. While it is set, change-log clicks are ignored,
     * hideFloatHint does not start a new check, and a Wi-Fi drop is handled as an interruption of
     * the upgrade.
     */
    boolean isDeviceUpdating = false;
    /**
     * True when exactly one local device is downloading. In that case the circle shows that
     * device's percentage; otherwise it shows a downloading or upgrading message.
     */
    boolean isSingleDeviceProgress = false;
    /**
     * Maps serial number to whether the download has reached 100 for rows in state 19.
     * progressHandler fills it and refreshUpgradeState clears it. A false entry makes
     * handleWifiDisConnected treat the Wi-Fi loss as a failed download.
     */
    private Map<String, Boolean> downloadSuccessMap = new HashMap<>(10);
    boolean isShowingWaitingDialog = false;
    /**
     * Cleared by a successful reconnect and by a finished auto-login. The countdown runnable then
     * stops at its next tick and sends message 1003. Confirming a new upgrade sets it back to
     * true.
     */
    private boolean needRefresh = true;
    /**
     * Guard that keeps two countdown runnables from being posted at the same time. It is reset
     * only when a countdown ends.
     */
    private boolean isRemainTimeShowing = false;
    /**
     * True when the main device is among the devices being upgraded. Together with
     * isWifiDisconnected it keeps countdown message 1003 from refreshing while the phone is still
     * cut off from the router.
     */
    boolean isMainDeviceUpgrading = false;
    /**
     * Devices chosen for upgrade. Its entries are model objects from upgradeList, matched by
     * serial number, and it is always changed under lock because progress callbacks walk it as
     * well.
     */
    List<OnlineUpdateStatusEntityModel> checkedDeviceList = new ArrayList<>(10);
    /**
     * Normalized MAC address from the "current_mac" extra. progressHandler compares it without
     * regard to case against each status model's device id and records the matching model's update
     * state.
     */
    private String virtualMac = "";
    /**
     * Last recorded update state. onBackPressed returns it to the caller as
     * "current_device_upgrade_state".
     */
    private int currentUpgradeState = 0;
    /**
     * Countdown length in seconds. checkOnlineState sets it to 240, and the multi-device walk only
     * ever raises it to the largest upgTimes it sees, for example 180 and then 300 gives 300.
     */
    int remainTime = 0;
    /**
     * Extra from the caller. When it is non-empty, every status that progressHandler handles
     * overwrites currentUpgradeState.
     */
    private String startFromMain = "";
    /**
     * Set only on checks made with isSend, to the opposite of hasNewVersion. It is returned as
     * "inspection_device_update_result" when the user leaves.
     */
    boolean updateResult = false;
    /**
     * Set when the base activity reports a reconnect timeout. clearListOnReconnectFail and
     * handleWifiReconnectFail act on it once and clear it, and starting a state-21 wait also
     * clears it.
     */
    boolean isReconnectTimeout = false;
    /**
     * Read from the "is_from_device_upgrade" extra. When it is true, onDestroy restarts the
     * network-type check.
     */
    private boolean isFromDeviceUpgrade = false;
    /**
     * Entity instance passed to the repeater-mode check in initView.
     */
    private Entity entityHolder = Entity.getInstance();
    /**
     * Receives the local repeater broadcast and warns the user in a full-screen, non-cancelable
     * dialog. It does nothing when the extender check is true or when the cache does not mark the
     * repeater as both supported and enabled.
     */
    private BroadcastReceiver repeaterBroadcast = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (Utils.isHuaweiWiFiExTender()) {
                return;
            }
            EntityCache.getStringValue("support_repeater");
            EntityCache.getStringValue("repeater_mode");
            // Both cached values must be exactly "True". Any other text, or a missing value,
            // leaves the screen unchanged.
            if ("True".equals(EntityCache.getStringValue("support_repeater")) && "True".equals(EntityCache.getStringValue("repeater_mode"))) {
                // Without a bound device, or in a local session, the message says the current
                // device is a repeater; otherwise the repeater tips are shown.
                if (HomeDeviceManager.getInstance().getBindDevice() == null || HomeDeviceManager.isbLocal()) {
                    // Skips the dialog while another confirm dialog is on screen, so repeated
                    // broadcasts do not stack dialogs.
                    if (DeviceUpdateActivity.this.mConfirmDialogBase == null || !DeviceUpdateActivity.this.mConfirmDialogBase.isShowing()) {
                        try {
                            DeviceUpdateActivity deviceUpdateActivity = DeviceUpdateActivity.this;
                            deviceUpdateActivity.createFullScreenDialog(deviceUpdateActivity.getString(R.string.IDS_main_home_device_isrepeater), (DialogInterface.OnClickListener) null, DeviceUpdateActivity.this.repeaterPositiveButtonClick);
                            // The dialog can be missing if the activity is finishing, so
                            // setCancelable is only called when the activity is alive and the
                            // dialog exists.
                            if (!(DeviceUpdateActivity.this.isFinishing() || DeviceUpdateActivity.this.mConfirmDialogBase == null)) {
                                DeviceUpdateActivity.this.mConfirmDialogBase.setCancelable(false);
                            }
                            DeviceUpdateActivity.this.showConfirmDialogBase();
                        } catch (IllegalArgumentException unused) {
                            FileLogger.writeLog(6, "DeviceUpdateActivity", FileLogger.joinArgs("showCurrentIsRepeater IllegalArgument"));
                        }
                    }
                } else if (DeviceUpdateActivity.this.mConfirmDialogBase == null || !DeviceUpdateActivity.this.mConfirmDialogBase.isShowing()) {
                    try {
                        DeviceUpdateActivity deviceUpdateActivity2 = DeviceUpdateActivity.this;
                        deviceUpdateActivity2.createFullScreenDialog(deviceUpdateActivity2.getString(R.string.IDS_main_home_device_repeater_tips), (DialogInterface.OnClickListener) null, DeviceUpdateActivity.this.repeaterPositiveButtonClick);
                        if (!(DeviceUpdateActivity.this.isFinishing() || DeviceUpdateActivity.this.mConfirmDialogBase == null)) {
                            DeviceUpdateActivity.this.mConfirmDialogBase.setCancelable(false);
                        }
                        DeviceUpdateActivity.this.showConfirmDialogBase();
                    } catch (IllegalArgumentException unused2) {
                        FileLogger.writeLog(6, "DeviceUpdateActivity", FileLogger.joinArgs("showCurrentIsRepeater IllegalArgument"));
                    }
                }
            }
        }
    };
    /**
     * Positive button of the repeater dialog. It dispatches app message 190001, the same message
     * the upgrade exit dialog sends, and then closes the dialog, ignoring window errors if the
     * activity is already gone.
     */
    private DialogInterface.OnClickListener repeaterPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            App.getInstance();
            App.dispatchMessage(190001);
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException unused) {
                    FileLogger.writeLog(6, "DeviceUpdateActivity", FileLogger.joinArgs("IllegalArgumentException"));
                } catch (WindowManager.BadTokenException unused2) {
                    FileLogger.writeLog(6, "DeviceUpdateActivity", FileLogger.joinArgs("WindowManager.BadTokenException"));
                }
            }
        }
    };
    /**
     * The bottom button has two jobs that depend on its label. With the one-click upgrade label it
     * opens the confirmation dialog for the checked devices; with any other label, or no text, it
     * starts a fresh check that shows a toast when every device is already on the latest version.
     */
    private View.OnClickListener allUpdateClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (DeviceUpdateActivity.this.allUpdateButton.getText() == null || !DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_one_click_upgrade).equals(DeviceUpdateActivity.this.allUpdateButton.getText().toString())) {
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("getCurrentUpgradeState"));
                DeviceUpdateActivity.this.refreshUpgradeState(false, true);
                return;
            }
            // Holding lock keeps the selection from changing while the check on the list and the
            // dialog setup run.
            synchronized (DeviceUpdateActivity.lock) {
                // An empty selection does nothing, so no dialog appears when the button is pressed
                // with nothing checked.
                if (DeviceUpdateActivity.this.checkedDeviceList.size() > 0) {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("showUpgradeDialog"));
                    if (DeviceUpdateActivity.this.allUpdateButton.getText().toString().equals(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_one_click_upgrade))) {
                        String string = DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_prompt_title);
                        String string2 = DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_firmware_changelog_notice_new);
                        Locale locale = Locale.ENGLISH;
                        // The changelog notice is formatted with Locale.ENGLISH and the fixed
                        // arguments 1 and 2, so the digits come out the same in every language.
                        DeviceUpdateActivity.this.createConfirmDialogBase(string, String.format(locale, string2, 1, 2), DeviceUpdateActivity.negativeButtonClick, DeviceUpdateActivity.this.positiveButtonClick);
                        if (DeviceUpdateActivity.this.mConfirmDialogBase != null) {
                            // 8388611 is Gravity.START, which aligns the longer notice text to the
                            // start edge.
                            DeviceUpdateActivity.this.mConfirmDialogBase.setMessageGravity(8388611);
                        }
                        DeviceUpdateActivity.this.showConfirmDialogBase();
                    }
                }
            }
        }
    };
    /**
     * Draws one device status onto the visible list rows. It is created while the activity is
     * constructed, so its messages are handled on the main thread. The message's what value picks
     * the mode (24 re-enables the row, 29 marks a remote update), and obj carries the status
     * model.
     */
    Handler progressHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel;
            // Only rows that are currently laid out are touched. Rows scrolled off screen are
            // redrawn from the adapter models the next time the adapter binds them.
            for (int i = 0; i < DeviceUpdateActivity.this.deviceListView.getChildCount(); i++) {
                View childAt = DeviceUpdateActivity.this.deviceListView.getChildAt(i);
                if (childAt == null) {
                    continue;
                }
                // Assumes every row's tag is the ViewHolder set by DeviceUpdateAdapter; the row's
                // model is read from it.
                DeviceUpdateAdapter.ViewHolder viewHolder = (DeviceUpdateAdapter.ViewHolder) childAt.getTag();
                ProgressBar progressBar = (ProgressBar) childAt.findViewById(R.id.plugin_setting_deviceupdate_item_progress_bar);
                TextView textView = (TextView) childAt.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text);
                RelativeLayout relativeLayout = (RelativeLayout) childAt.findViewById(R.id.plugin_setting_deviceupdate_layout_right);
                TextView textView2 = (TextView) childAt.findViewById(R.id.plugin_setting_deivceupdate_item_deviceversion_list);
                CheckBox checkBox = (CheckBox) childAt.findViewById(R.id.id_plugin_setting_deviceupgrade_checkbox);
                // For rows that support online upgrade, the right-hand area is disabled at the
                // start of every message. Only message 24 turns it back on, so status updates
                // leave it disabled.
                if (viewHolder.getItemModel().getIsSupportOnlineUpg() != 0) {
                    relativeLayout.setEnabled(false);
                }
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("handleDeviceUpgradeStatus.msg.what:", Integer.valueOf(message.what)));
                if (message.what == 24) {
                    if (viewHolder.getItemModel().getIsSupportOnlineUpg() != 0) {
                        relativeLayout.setEnabled(true);
                    }
                } else if (message.obj != null) {
                    if (message.obj instanceof OnlineUpdateStatusEntityModel) {
                        onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) message.obj;
                    } else {
                        onlineUpdateStatusEntityModel = null;
                    }
                    if (onlineUpdateStatusEntityModel != null) {
                        if (!TextUtils.isEmpty(DeviceUpdateActivity.this.startFromMain)) {
                            DeviceUpdateActivity.this.currentUpgradeState = onlineUpdateStatusEntityModel.getUpdateState();
                        }
                        // Only a model whose device id matches the MAC passed in by the caller
                        // updates currentUpgradeState, unless startFromMain already did so above.
                        if (!TextUtils.isEmpty(onlineUpdateStatusEntityModel.getDevId()) && onlineUpdateStatusEntityModel.getDevId().equalsIgnoreCase(DeviceUpdateActivity.this.virtualMac)) {
                            DeviceUpdateActivity.this.currentUpgradeState = onlineUpdateStatusEntityModel.getUpdateState();
                        }
                        // Remote sessions send message 29 once per checked device when the upgrade
                        // starts. The matching row is switched to an updating look with a red
                        // warning line, and continue skips the state switch below for that row.
                        if (!HomeDeviceManager.isbLocal() && message.what == 29) {
                            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remote update"));
                            if (viewHolder.getItemModel().getSn().equals(onlineUpdateStatusEntityModel.getSn())) {
                                checkBox.setVisibility(View.GONE);
                                textView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                textView.setText(R.string.IDS_plugin_update_updating);
                                textView2.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                                textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.material_rad_color));
                                continue;
                            }
                        }
                        // A status only changes the row with the same serial number, and state 16
                        // leaves every row as it is.
                        if (viewHolder.getItemModel().getSn() != null && viewHolder.getItemModel().getSn().equals(onlineUpdateStatusEntityModel.getSn()) && onlineUpdateStatusEntityModel.getUpdateState() != 16) {
                            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("record.updateState:", Integer.valueOf(onlineUpdateStatusEntityModel.getUpdateState())));
                            switch (onlineUpdateStatusEntityModel.getUpdateState()) {
                                // State 17 shows nothing beyond the name: progress, percentage,
                                // version line and checkbox are all hidden.
                                case 17:
                                    textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.black_50alpha));
                                    textView.setVisibility(View.INVISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    textView2.setVisibility(View.GONE);
                                    checkBox.setVisibility(View.GONE);
                                    break;
                                // State 18 shows a checked checkbox and the new version in red.
                                // updateCheckedList also puts state-18 models into the selection,
                                // so the two agree.
                                case 18:
                                    textView2.setVisibility(View.VISIBLE);
                                    checkBox.setVisibility(View.VISIBLE);
                                    checkBox.setChecked(true);
                                    textView2.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_new_version, onlineUpdateStatusEntityModel.getVersion()));
                                    textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.material_rad_color));
                                    break;
                                // State 19 means downloading or installing. Locally the bar and
                                // text show the percentage, for example 45 gives a bar at 45 and
                                // "45%"; remotely the bar stays at 0 with the updating text.
                                case 19:
                                    checkBox.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    textView.setVisibility(View.VISIBLE);
                                    if (HomeDeviceManager.isbLocal()) {
                                        progressBar.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                                        textView.setText(String.valueOf(onlineUpdateStatusEntityModel.getDownloadProcess()) + "%");
                                    } else {
                                        progressBar.setProgress(0);
                                        textView.setText(R.string.IDS_plugin_update_updating);
                                    }
                                    textView2.setVisibility(View.VISIBLE);
                                    // At 100 the serial number is recorded as downloaded and the
                                    // text changes to updating; any other value records it as
                                    // still downloading.
                                    if (onlineUpdateStatusEntityModel.getDownloadProcess() == 100) {
                                        DeviceUpdateActivity.this.downloadSuccessMap.put(onlineUpdateStatusEntityModel.getSn(), true);
                                        textView.setText(R.string.IDS_plugin_update_updating);
                                    } else {
                                        DeviceUpdateActivity.this.downloadSuccessMap.put(onlineUpdateStatusEntityModel.getSn(), false);
                                    }
                                    // When every entry recorded so far is done, the circle
                                    // switches to the upgrading message. When some are still
                                    // downloading and only one device is tracked, the circle shows
                                    // this model's percentage. With an empty map the event is only
                                    // logged.
                                    if (!DeviceUpdateActivity.this.downloadSuccessMap.isEmpty() && !DeviceUpdateActivity.this.downloadSuccessMap.containsValue(false)) {
                                        DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                        DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                    } else if (!DeviceUpdateActivity.this.downloadSuccessMap.isEmpty() && DeviceUpdateActivity.this.downloadSuccessMap.containsValue(false)) {
                                        if (DeviceUpdateActivity.this.isSingleDeviceProgress) {
                                            DeviceUpdateActivity.this.progressView.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                                        }
                                    } else {
                                        FileLogger.logInfo("DeviceUpdateActivity", "isDownLoadSuccessMap = ", DeviceUpdateActivity.this.downloadSuccessMap.size());
                                    }
                                    textView2.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                                    textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.material_rad_color));
                                    break;
                                // State 20 shows the failed text in the row and stops the circle's
                                // animation.
                                case 20:
                                    checkBox.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    textView.setText(R.string.IDS_common_failed);
                                    textView2.setVisibility(View.GONE);
                                    textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.black_50alpha));
                                    DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                    DeviceUpdateActivity.this.progressView.setIsAnimationStop(true);
                                    break;
                                // State 21 shows the reboot title and marks the base activity as
                                // reconnecting. A local main device also switches the circle to
                                // the upgrading message.
                                case 21:
                                    checkBox.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    textView.setText(R.string.IDS_plugin_examine_firm_reboot_dialog_title);
                                    HiLinkBaseActivity.setReconnecting(true);
                                    if (onlineUpdateStatusEntityModel.isMainDevice() && HomeDeviceManager.isbLocal()) {
                                        FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo-->HOTA_STATE_UPDATED_FINISH:updateState", onlineUpdateStatusEntityModel.getUpdateState(), "--downloadProcess:", onlineUpdateStatusEntityModel.getDownloadProcess());
                                        DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                        DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                        textView.setText(R.string.IDS_plugin_update_updating);
                                    }
                                    // Without a bound router or a saved SSID and Wi-Fi
                                    // configuration, the phone cannot be reconnected
                                    // automatically. The exit dialog is shown instead, and return
                                    // ends the whole loop, so the remaining rows are not updated.
                                    if (!HomeCurrentDeviceUtils.isRouterBound() || TextUtils.isEmpty(DeviceUpdateActivity.this.mCurrentSsid) || DeviceUpdateActivity.this.mCurrentWifiConfig == null) {
                                        DeviceUpdateActivity.this.showUpgradeExitDialog();
                                        return;
                                    }
                                    DeviceUpdateActivity.this.isShowingWaitingDialog = true;
                                    DeviceUpdateActivity.this.showWaitingDialogBase(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_settings_wifi_reconnect));
                                    // The existing timer is reused, so every state-21 message adds
                                    // one more task. The first task to fire cancels the timer,
                                    // which also drops the tasks still waiting.
                                    if (DeviceUpdateActivity.this.reconnectTimer == null) {
                                        DeviceUpdateActivity.this.reconnectTimer = new Timer();
                                    }
                                    DeviceUpdateActivity.this.isReconnectTimeout = false;
                                    // Give up waiting for the reconnect after four minutes.
                                    DeviceUpdateActivity.this.reconnectTimer.schedule(new TimerTask() {
                                        @Override
                                        public final void run() {
                                            // The timer runs on its own thread, so the timeout
                                            // work moves to the UI thread. It sends 1004, which
                                            // clears the list only if isReconnectTimeout was set
                                            // by the base activity, and then shows the exit
                                            // dialog.
                                            DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public final void run() {
                                                    DeviceUpdateActivity.this.isShowingWaitingDialog = false;
                                                    DeviceUpdateActivity.this.countdownHandler.sendEmptyMessage(1004);
                                                    Timer timer = DeviceUpdateActivity.this.reconnectTimer;
                                                    if (timer != null) {
                                                        timer.cancel();
                                                        DeviceUpdateActivity.this.reconnectTimer = null;
                                                    }
                                                    DeviceUpdateActivity.this.showUpgradeExitDialog();
                                                }
                                            });
                                        }
                                    }, 240000L);
                                    textView2.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_current_version, onlineUpdateStatusEntityModel.getVersion()));
                                    textView2.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.black_50alpha));
                                    break;
                                // States 22 and 23 hide the row's details and stop the circle's
                                // animation without showing a message in the row.
                                case 22:
                                case 23:
                                    checkBox.setVisibility(View.GONE);
                                    textView.setVisibility(View.INVISIBLE);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    textView2.setVisibility(View.GONE);
                                    DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                    DeviceUpdateActivity.this.progressView.setIsAnimationStop(true);
                                    break;
                                // State 28 shows the download-failed text and stops the circle's
                                // animation.
                                case 28:
                                    checkBox.setVisibility(View.GONE);
                                    textView.setVisibility(View.VISIBLE);
                                    textView.setText(R.string.IDS_plugin_download_download_failed);
                                    progressBar.setVisibility(View.INVISIBLE);
                                    textView2.setVisibility(View.GONE);
                                    DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                    DeviceUpdateActivity.this.progressView.setIsAnimationStop(true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Click handler for a device row that reads the row's model from the view tag. For a model
     * that supports online upgrade it only opens the upgrade confirmation, and only when both the
     * row text and the button show their upgrade labels. Any other model, including a missing tag,
     * gets the old-version dialog that offers to open the device's own management page.
     */
    private View.OnClickListener deviceItemClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("deviceUpdateClick"));
            DeviceUpdateActivity.this.currentClickModel = (OnlineUpdateStatusEntityModel) view.getTag();
            if (DeviceUpdateActivity.this.currentClickModel != null && DeviceUpdateActivity.this.currentClickModel.getIsSupportOnlineUpg() != 0) {
                if (((TextView) view.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text)).getText().toString().equals(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_firmwareupdate)) && DeviceUpdateActivity.this.allUpdateButton.getText().toString().equals(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_one_click_upgrade))) {
                    String string = DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_prompt_title);
                    String string2 = DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_firmware_changelog_notice_new);
                    Locale locale = Locale.ENGLISH;
                    DeviceUpdateActivity.this.createConfirmDialogBase(string, String.format(locale, string2, 1, 2), DeviceUpdateActivity.negativeButtonClick, DeviceUpdateActivity.this.positiveButtonClick);
                    if (DeviceUpdateActivity.this.mConfirmDialogBase != null) {
                        DeviceUpdateActivity.this.mConfirmDialogBase.setMessageGravity(8388611);
                    }
                    DeviceUpdateActivity.this.showConfirmDialogBase();
                }
                return;
            }
            DeviceUpdateActivity deviceUpdateActivity = DeviceUpdateActivity.this;
            // currentClickModel may be null here; openDeviceUiClickListener then only closes the
            // dialog.
            deviceUpdateActivity.createFullScreenDialog(R.string.IDS_plugin_setting_old_version_tip, R.string.IDS_common_cancel, R.string.IDS_plugin_setting_immediately_login, DeviceUpdateActivity.oldVersionCancelClick, deviceUpdateActivity.openDeviceUiClickListener);
            DeviceUpdateActivity.this.showConfirmDialogBase();
        }
    };
    /**
     * Confirms the upgrade. It resets the progress flags, joins the device ids of the checked
     * devices with commas and sends one request with update action 2. The button stays disabled
     * until the response arrives: error code 0 goes to onUpgradeStarted, and anything else,
     * including a null response, goes to onUpgradeFailed.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException unused) {
                FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException unused2) {
                FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("WindowManager.BadTokenException"));
            }
            DeviceUpdateActivity.this.isMainDeviceUpgrading = false;
            DeviceUpdateActivity.this.needRefresh = true;
            // Clears the static Wi-Fi-drop flag so that a drop from an earlier run cannot suppress
            // this run's refresh.
            DeviceUpdateActivity.isWifiDisconnected = false;
            DeviceUpdateActivity.setRefreshEnabled(false);
            synchronized (DeviceUpdateActivity.lock) {
                StringBuilder sb = new StringBuilder(10);
                List<OnlineUpdateStatusEntityModel> list = DeviceUpdateActivity.this.checkedDeviceList;
                if (list.size() > 0) {
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = list.get(i2);
                        // Any checked main device marks the run as a main-device upgrade, which
                        // later changes how Wi-Fi loss and the countdown end are handled.
                        if (onlineUpdateStatusEntityModel.isMainDevice()) {
                            DeviceUpdateActivity.this.isMainDeviceUpgrading = true;
                        }
                        sb.append(onlineUpdateStatusEntityModel.getDevId());
                        // The comma goes between entries only, for example ids "A", "B" and "C"
                        // give "A,B,C", and an empty selection gives "".
                        if (i2 < list.size() - 1) {
                            sb.append(",");
                        }
                    }
                }
                String sb2 = sb.toString();
                DeviceUpdateActivity.this.entity = Entity.getInstance();
                OnlineUpgEntityModel onlineUpgEntityModel = new OnlineUpgEntityModel();
                onlineUpgEntityModel.setUpdateAction(2);
                // The id list is only attached when the capability reports one-key upgrade;
                // otherwise the request carries only the action.
                if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
                    onlineUpgEntityModel.setDevId(sb2);
                }
                // A reconnect wait left over from an earlier run is cancelled, so its four-minute
                // timeout cannot fire during the new upgrade.
                Timer timer = DeviceUpdateActivity.this.reconnectTimer;
                if (timer != null) {
                    timer.cancel();
                    DeviceUpdateActivity.this.reconnectTimer = null;
                }
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("confirmDeviceUpgrade.click"));
                Entity instance = DeviceUpdateActivity.this.entity;
                ResponseCallback4 callback = new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            DeviceUpdateActivity.this.onUpgradeStarted();
                            return;
                        }
                        DeviceUpdateActivity.this.onUpgradeFailed();
                    }
                };
                instance.requestBuilder = new OnlineUpgBuilder(onlineUpgEntityModel);
                Entity.sendRequestDirect(instance.requestBuilder, callback);
            }
        }
    };
    /**
     * Checkbox handler. It flags the tagged model, puts it into upgradeList in place of the entry
     * with the same device id, and reloads the adapter's models. It then adds the model to the
     * selection or removes it by serial number, and updates the button (alpha 0.3 and disabled
     * when nothing is checked) and the title count.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == null) {
                return;
            }
            DeviceUpdateActivity.this.currentClickModel = (OnlineUpdateStatusEntityModel) buttonView.getTag();
            DeviceUpdateActivity.this.currentClickModel.setCheckDevice(isChecked);
            for (int i = 0; i < DeviceUpdateActivity.this.upgradeList.size(); i++) {
                // Only the first entry with the same device id is replaced.
                if (DeviceUpdateActivity.this.currentClickModel.getDevId().equals(DeviceUpdateActivity.this.upgradeList.get(i).getDevId())) {
                    DeviceUpdateActivity.this.upgradeList.set(i, DeviceUpdateActivity.this.currentClickModel);
                    break;
                }
            }
            DeviceUpdateAdapter deviceUpdateAdapter = DeviceUpdateActivity.this.adapter;
            List<OnlineUpdateStatusEntityModel> list = DeviceUpdateActivity.this.upgradeList;
            // The adapter's model list is refilled directly from upgradeList so that it shows the
            // changed flag.
            deviceUpdateAdapter.models.clear();
            deviceUpdateAdapter.models.addAll(list);
            if (isChecked) {
                synchronized (DeviceUpdateActivity.lock) {
                    boolean z2 = false;
                    // Serial numbers are compared so that a device already in the selection is not
                    // added twice when its box is checked again.
                    for (OnlineUpdateStatusEntityModel checkedModel : DeviceUpdateActivity.this.checkedDeviceList) {
                        if (checkedModel.getSn().equals(DeviceUpdateActivity.this.currentClickModel.getSn())) {
                            z2 = true;
                            break;
                        }
                    }
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("isContainsCurrentDevice:" + z2));
                    if (!z2) {
                        DeviceUpdateActivity.this.checkedDeviceList.add(DeviceUpdateActivity.this.currentClickModel);
                        DeviceUpdateActivity.this.currentClickModel.setCheckDevice(isChecked);
                        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("currentClickDeviceSN:", CommonLibUtils.formatStringByStar(DeviceUpdateActivity.this.currentClickModel.getSn())));
                        DeviceUpdateActivity.checkedModels.add(DeviceUpdateActivity.this.currentClickModel);
                    }
                    if (DeviceUpdateActivity.this.checkedDeviceList.size() == 0) {
                        DeviceUpdateActivity.this.allUpdateButton.setAlpha(0.3f);
                        DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
                    } else {
                        DeviceUpdateActivity.this.allUpdateButton.setAlpha(1.0f);
                        DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                    }
                    DeviceUpdateActivity.this.refreshTitleBar();
                }
            } else {
                synchronized (DeviceUpdateActivity.lock) {
                    Iterator<OnlineUpdateStatusEntityModel> it = DeviceUpdateActivity.this.checkedDeviceList.iterator();
                    while (it.hasNext()) {
                        OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = it.next();
                        // After removing the entry the method returns at once, so the iterator
                        // never steps over the list it was just changed through.
                        if (onlineUpdateStatusEntityModel.getSn().equals(DeviceUpdateActivity.this.currentClickModel.getSn())) {
                            DeviceUpdateActivity.this.checkedDeviceList.remove(DeviceUpdateActivity.this.currentClickModel);
                            DeviceUpdateActivity.this.currentClickModel.setCheckDevice(false);
                            DeviceUpdateActivity.checkedModels.remove(DeviceUpdateActivity.this.currentClickModel);
                            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remove DeviceSN:", CommonLibUtils.formatStringByStar(DeviceUpdateActivity.this.currentClickModel.getSn())));
                            if (DeviceUpdateActivity.this.checkedDeviceList.size() == 0) {
                                DeviceUpdateActivity.this.allUpdateButton.setAlpha(0.3f);
                                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
                            } else {
                                DeviceUpdateActivity.this.allUpdateButton.setAlpha(1.0f);
                                DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                            }
                            DeviceUpdateActivity.this.refreshTitleBar();
                            DeviceUpdateActivity.this.adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
            // Reached after checking a box, or after unchecking one whose serial number was not in
            // the selection; either way the list is redrawn.
            DeviceUpdateActivity.this.adapter.notifyDataSetChanged();
        }
    };
    /**
     * Opens the tapped device's management page. A model without online upgrade support or with an
     * empty cookie opens RouterManagerActivity with its URL, and any other model opens
     * ShowDeviceWebUiActivity with its URL and cookie. Both pages open only in a local session;
     * remote sessions get a toast. An IllegalArgumentException from any of these steps is logged.
     */
    private DialogInterface.OnClickListener openDeviceUiClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException unused) {
                FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("IllegalArgumentException"));
            } catch (WindowManager.BadTokenException unused2) {
                FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("WindowManager.BadTokenException"));
            }
            // With no model, or a model without a URL, there is nothing to open, so the handler
            // stops after closing the dialog.
            if (DeviceUpdateActivity.this.currentClickModel == null || DeviceUpdateActivity.this.currentClickModel.getUrl() == null) {
                return;
            }
            try {
                if (DeviceUpdateActivity.this.currentClickModel.getIsSupportOnlineUpg() == 0 || "".equals(DeviceUpdateActivity.this.currentClickModel.getCookie())) {
                    new StringBuilder("currentClickUpGradeModel.url:").append(CommonLibUtils.formatStringByStar(DeviceUpdateActivity.this.currentClickModel.getUrl()));
                    if (HomeDeviceManager.isbLocal()) {
                        Intent intent = new Intent(DeviceUpdateActivity.this, RouterManagerActivity.class);
                        // FLAG_ACTIVITY_SINGLE_TOP reuses the management activity if it is already
                        // on top instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("wifi_user_ruter_manager_url", Uri.parse(DeviceUpdateActivity.this.currentClickModel.getUrl()).toString());
                        DeviceUpdateActivity.this.startActivity(intent);
                        return;
                    }
                    ToastUtil.showLongToast(DeviceUpdateActivity.this, R.string.IDS_plugin_examine_remote_note);
                    return;
                }
                new StringBuilder("currentClickUpGradeModel.url:").append(CommonLibUtils.formatStringByStar(DeviceUpdateActivity.this.currentClickModel.getUrl()));
                new StringBuilder("currentClickUpGradeModel.cookie:").append(CommonLibUtils.formatStringByStar(DeviceUpdateActivity.this.currentClickModel.getCookie()));
                if (HomeDeviceManager.isbLocal()) {
                    Intent intent2 = new Intent(DeviceUpdateActivity.this, ShowDeviceWebUiActivity.class);
                    intent2.putExtra("start_device_url", DeviceUpdateActivity.this.currentClickModel.getUrl());
                    intent2.putExtra("start_device_cookies", DeviceUpdateActivity.this.currentClickModel.getCookie());
                    DeviceUpdateActivity.this.startActivity(intent2);
                    return;
                }
                ToastUtil.showLongToast(DeviceUpdateActivity.this, R.string.IDS_plugin_examine_remote_note);
            } catch (IllegalArgumentException unused3) {
                FileLogger.logWarn("DeviceUpdateActivity", "open.error");
            }
        }
    };
    /**
     * Opens the change log of the tapped row, but never while an upgrade is tracked. Without
     * one-key upgrade, only state 18 opens the new version's log. With one-key upgrade, state 19
     * is ignored, state 18 opens the new version's log, and any other state opens the current
     * version's log when one is present.
     */
    private View.OnClickListener changeLogClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            OnlineUpdateStatusEntityModel itemModel = (OnlineUpdateStatusEntityModel) view.getTag();
            if (itemModel != null && !DeviceUpdateActivity.this.isDeviceUpdating) {
                if (CommonUtil2.getDeviceCapability() == null || !CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
                    FileLogger.logInfo("DeviceUpdateActivity", new StringBuilder("upGradeModel.updateState:").append(itemModel.getUpdateState()).toString());
                    // Inside this branch only state 18 can open the log, so the test against 19
                    // never changes the outcome.
                    if (itemModel.getUpdateState() != 19 && itemModel.getUpdateState() == 18) {
                        Intent intent = new Intent(DeviceUpdateActivity.this, DeviceChangeLogActivity.class);
                        intent.putExtra("device_changelog_key", itemModel.getUpgradeContent());
                        intent.putExtra("device_has_new_version", true);
                        intent.putExtra("device_version_key", itemModel.getVersion());
                        intent.putExtra("device_name_key", itemModel.getDeviceName());
                        DeviceUpdateActivity.this.startActivity(intent);
                    }
                } else if (itemModel.getUpdateState() != 19) {
                    if (itemModel.getUpdateState() == 18) {
                        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("show newChangeLog......"));
                        Intent intent2 = new Intent(DeviceUpdateActivity.this, DeviceChangeLogActivity.class);
                        intent2.putExtra("device_changelog_key", itemModel.getUpgradeContent());
                        intent2.putExtra("device_has_new_version", true);
                        intent2.putExtra("device_version_key", itemModel.getVersion());
                        intent2.putExtra("device_name_key", itemModel.getDeviceName());
                        DeviceUpdateActivity.this.startActivity(intent2);
                    } else if (!TextUtils.isEmpty(itemModel.getCurrentChangeLog())) {
                        Intent intent3 = new Intent(DeviceUpdateActivity.this, DeviceChangeLogActivity.class);
                        intent3.putExtra("device_changelog_key", itemModel.getCurrentChangeLog());
                        intent3.putExtra("device_has_new_version", false);
                        intent3.putExtra("device_version_key", itemModel.getCurrentVersion());
                        intent3.putExtra("device_name_key", itemModel.getDeviceName());
                        DeviceUpdateActivity.this.startActivity(intent3);
                    }
                }
            }
        }
    };
    /**
     * Handles countdown events. 1002 writes the seconds into the button, for example arg1 37 gives
     * the upgrading label followed by "(37" plus the seconds label and ")". 1003 ends the
     * countdown, and 1004 handles the reconnect timeout.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remainHandler.msg.what:", Integer.valueOf(message.what)));
            switch (message.what) {
                case 1002:
                    DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading) + "(" + message.arg1 + DeviceUpdateActivity.this.getString(R.string.IDS_plugin_settings_second_numbers) + ")");
                    return;
                case 1003:
                    FileLogger.logInfo("DeviceUpdateActivity", new StringBuilder("isMainDeviceUpgrade:").append(DeviceUpdateActivity.this.isMainDeviceUpgrading).toString());
                    FileLogger.logInfo("DeviceUpdateActivity", "isWifiDisconnect:", Boolean.valueOf(DeviceUpdateActivity.isWifiDisconnected));
                    // The refresh is skipped only when the main device is upgrading and Wi-Fi
                    // dropped, because the router cannot be reached yet. The button still goes
                    // back to the check-for-update label in every case.
                    if (!DeviceUpdateActivity.this.isMainDeviceUpgrading || !DeviceUpdateActivity.isWifiDisconnected) {
                        FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo-->getCurrentNetWorkIsConnect refresh");
                        DeviceUpdateActivity.this.refreshUpgradeState(true, false);
                        DeviceUpdateActivity.setRefreshEnabled(true);
                    }
                    DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                    DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_color));
                    DeviceUpdateActivity.this.allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
                    return;
                case 1004:
                    DeviceUpdateActivity.this.clearListOnReconnectFail();
                    return;
                default:
                    return;
            }
        }
    };

    @Override
    public void onResume() {
        // Marks the app as alive before the base activity resumes.
        CommonLibUtils.setHiLinkIsAlive("true");
        super.onResume();
    }

    @Override
    public void initView() {
        // The repeater receiver is registered before the repeater check runs, and onDestroy
        // unregisters it.
        this.mLocalBroadcast = LocalBroadcastManager.getInstance(this);
        this.mLocalBroadcast.registerReceiver(this.repeaterBroadcast, new IntentFilter("com.huawei.mw.isrepeater"));
        RepeaterUtils.checkRepeaterMode(this, this.entityHolder, null, null, null);
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
        setContentView(R.layout.device_update_layout);
        updateRootViewMargin(findViewById(R.id.root_device_update_layout), 0, 0);
        setNavigationBarBlack();
        GlobalModuleSwitchIoEntityModel deviceCapability = CommonUtil2.getDeviceCapability();
        // Devices that report double-pass support are probed through the multi-WAN list during
        // each check.
        if (deviceCapability != null && deviceCapability.isSupportDoublePass()) {
            this.isSupportDouble = true;
        }
        // Starts with an empty selection; the next status response fills it in updateCheckedList.
        synchronized (lock) {
            this.checkedDeviceList.clear();
        }
        this.entity = Entity.getInstance();
        this.progressView = (CircleProgressView) findViewById(R.id.ic_plugin_setting_update_progress);
        this.progressView.setIsAnimationStop(false);
        this.progressView.setShowMessage(getString(R.string.IDS_plugin_update_checking));
        this.customTitle = (CustomTitle) findViewById(R.id.custom_title);
        // The title text and the settings button depend on one-key support, and refreshTitleBar
        // applies the same rule again after each change.
        if (CommonUtil2.getDeviceCapability() == null || !CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
            this.customTitle.setTitleText(getString(R.string.IDS_main_module_one_button_update));
            this.customTitle.setMenuBtnInvisible(false);
        } else {
            this.customTitle.setTitleText(getString(R.string.IDS_plugin_setting_equipment_update));
            this.customTitle.setMenuBtnInvisible(true);
        }
        this.deviceListView = (ListView) findViewById(R.id.id_plugin_device_updatemanager_devicelist);
        this.allUpdateButton = (Button) findViewById(R.id.plugin_device_updatemanager_allupdate);
        this.versionListText = (TextView) findViewById(R.id.router_devices_version_list);
        this.upgradeList = new ArrayList<>(10);
        // The adapter gets the change-log and checkbox listeners, and updateDeviceList later fills
        // its own copy of the models.
        this.adapter = new DeviceUpdateAdapter(this, this.upgradeList, this.changeLogClickListener, this.onCheckedChangeListener);
        this.deviceListView.setAdapter(this.adapter);
        this.allUpdateButton.setOnClickListener(this.allUpdateClickListener);
        Intent intent2 = getIntent();
        if (intent2 != null) {
            // The raw extra is normalized before it is stored, and progressHandler later compares
            // it without regard to case.
            String stringExtra = intent2.getStringExtra("current_mac");
            if (stringExtra != null) {
                this.virtualMac = CommonLibUtils.handleMacAddress(stringExtra);
                new StringBuilder("deviceVirtualMac:").append(CommonLibUtils.setMacHint(this.virtualMac));
            }
            this.startFromMain = intent2.getStringExtra("start_device_activity_for_main");
            // If the flag cannot be read it stays false, so onDestroy does not restart the network
            // check.
            try {
                this.isFromDeviceUpgrade = intent2.getBooleanExtra("is_from_device_upgrade", false);
            } catch (ClassCastException unused) {
                FileLogger.logWarn("DeviceUpdateActivity", "ClassCastException");
            }
        }
    }

    /**
     * Asks for the global module switches and, on error code 0, gives them to
     * FirmwareUpdateManager. A response that is not a switch model is ignored, and a non-zero
     * error code is only logged.
     */
    private void getDeviceCapability() {
        Entity entity2 = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    if (globalModuleSwitchIoEntityModel.errorCode == 0) {
                        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("getRemoteDeviceCapacity"));
                        FirmwareUpdateManager.setDefaultSwitchModel(globalModuleSwitchIoEntityModel);
                        return;
                    }
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs(Integer.valueOf(globalModuleSwitchIoEntityModel.errorCode), "getGlobalModuleSwitch fail"));
                }
            }
        };
        entity2.requestBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(entity2.requestBuilder, callback);
    }

    @Override
    public void initComplete() {
        // Runs after initView. The capability request and the first check are both sent without
        // waiting, so the check may run before the new switches arrive.
        refreshEnabled = true;
        updateRedPoint();
        getDeviceCapability();
        refreshUpgradeState(false, false);
    }

    /**
     * Starts a check. It clears the download map, puts the circle and button into their checking
     * state, and probes the uplink. Extenders with WLAN connection support ask for station info
     * and count as connected only when the state is "Connected"; double-pass devices read the
     * multi-WAN list; all others read the default WAN, where error code 0 means connected. isSend
     * marks a check made after an upgrade or reconnect, and showLatestToast comes from the button.
     */
    private void refreshUpgradeState(final boolean isSend, final boolean showLatestToast) {
        this.downloadSuccessMap.clear();
        this.progressView.setIsAnimationStop(false);
        this.progressView.setShowMessage(getString(R.string.IDS_plugin_update_checking));
        this.allUpdateButton.setEnabled(false);
        this.allUpdateButton.setText(getString(R.string.IDS_plugin_update_checking));
        this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.router_button_disable));
        if (Utils.isHuaweiWiFiExTender() && CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportWlanConn()) {
            Entity entity2 = this.entity;
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WifiStationInformationEntityModel && baseEntityModel.errorCode == 0
                            && "Connected".equals(((WifiStationInformationEntityModel) baseEntityModel).getConnState())) {
                        FileLogger.writeLog(4, "----getWlanStationInformation-- is connect->", FileLogger.joinArgs());
                        DeviceUpdateActivity.this.onNetworkStateChecked(true, isSend, showLatestToast);
                        return;
                    }
                    DeviceUpdateActivity.this.onNetworkStateChecked(false, isSend, showLatestToast);
                }
            };
            entity2.requestBuilder = new WifiStationInformationBuilder();
            Entity.sendRequest(entity2.requestBuilder, callback);
            return;
        }
        if (this.isSupportDouble) {
            FileLogger.writeLog(4, "---isSupportDouble--true->", FileLogger.joinArgs());
            Entity entity3 = this.entity;
            ResponseCallback4 callback2 = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    DeviceUpdateActivity.this.onNetworkStateChecked(baseEntityModel != null && baseEntityModel.errorCode == 0, isSend, showLatestToast);
                }
            };
            entity3.requestBuilder = new MultiWanInfoListBuilder();
            Entity.sendRequest(entity3.requestBuilder, callback2);
            return;
        }
        Entity entity4 = this.entity;
        ResponseCallback4 callback3 = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                DeviceUpdateActivity.this.onNetworkStateChecked(baseEntityModel != null && baseEntityModel.errorCode == 0, isSend, showLatestToast);
            }
        };
        entity4.requestBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity4.requestBuilder, callback3);
    }

    /**
     * Routes the check. A check with isSend ends the current update tracking. Devices with one-key
     * support take the multi-device path; otherwise a remote check with isSend first fetches
     * device info so the single status model can carry the name and serial number, and then calls
     * checkOnlineState.
     */
    void onNetworkStateChecked(final boolean isConnect, final boolean isSend, boolean showLatestToast) {
        if (isSend) {
            this.isDeviceUpdating = false;
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("DeviceUpdateInfo, isDeviceUpdating = false"));
        }
        if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
            checkHiLinkOnlineState(isConnect, isSend, showLatestToast);
            return;
        }
        if (isSend && !HomeDeviceManager.isbLocal()) {
            Entity entity2 = this.entity;
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
                        DeviceUpdateActivity.this.deviceInfo = (DeviceInfoEntityModel) baseEntityModel;
                    }
                    // checkOnlineState runs even when the device-info request fails; deviceInfo
                    // then keeps its earlier value, which may be null.
                    DeviceUpdateActivity.this.checkOnlineState(isConnect, isSend);
                }
            };
            entity2.requestBuilder = new DeviceInfoBuilder();
            Entity.sendRequest(entity2.requestBuilder, callback);
            return;
        }
        checkOnlineState(isConnect, isSend);
    }

    /**
     * Single-device status query. An error empties the list and shows the connection-failed UI.
     * Without uplink the model is named and the button shows the version with a 240-second hint.
     * With uplink, state 19 with download 100 counts as downloaded, state 19 below 100 as
     * downloading, and any other state goes on to checkNewVersion.
     */
    void checkOnlineState(final boolean isConnect, final boolean isSend) {
        Entity entity2 = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("getCurrentdeviceUpgradeState.error"));
                    DeviceUpdateActivity.this.upgradeList.clear();
                    DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DeviceUpdateActivity.this.progressView.setIsShowProgress();
                            DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                            DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                            DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_color));
                            DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
                        }
                    });
                } else if (baseEntityModel instanceof OnlineUpdateStatusEntityModel) {
                    final OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
                    // Every successful status response sets these two fields, whatever the
                    // reported state.
                    DeviceUpdateActivity.this.isMainDeviceUpgrading = true;
                    DeviceUpdateActivity.this.remainTime = 240;
                    if (!isConnect) {
                        if (isSend && !HomeDeviceManager.isbLocal()) {
                            DeviceInfoEntityModel deviceInfoEntityModel = DeviceUpdateActivity.this.deviceInfo;
                            if (deviceInfoEntityModel != null) {
                                onlineUpdateStatusEntityModel.setDeviceName(deviceInfoEntityModel.getFriendlyName());
                                onlineUpdateStatusEntityModel.setSn(DeviceUpdateActivity.this.deviceInfo.getSerialNumber());
                                onlineUpdateStatusEntityModel.setCurrentVersion(DeviceUpdateActivity.this.deviceInfo.getSoftwareVersion());
                                new StringBuilder("onLineModel.sn:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getSn())).append("  onLineModel.deviceName:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getDeviceName())).append("onLineModel.currentVersion:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getCurrentVersion()));
                            }
                        } else {
                            DeviceUpdateActivity.fillBindDeviceInfo(onlineUpdateStatusEntityModel);
                        }
                        DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                // For example version "V2" with remainTime 240 gives "V2(240"
                                // followed by the seconds label and ")".
                                DeviceUpdateActivity.this.allUpdateButton.setText(onlineUpdateStatusEntityModel.getVersion() + "(" + DeviceUpdateActivity.this.remainTime + DeviceUpdateActivity.this.getString(R.string.IDS_plugin_settings_second_numbers) + ")");
                            }
                        });
                        return;
                    }
                    boolean isDownloading = false;
                    boolean isDownloaded = false;
                    // For example state 19 at 100 gives downloaded, state 19 at 57 gives
                    // downloading, and state 18 gives neither.
                    if (onlineUpdateStatusEntityModel.getUpdateState() == 19) {
                        if (onlineUpdateStatusEntityModel.getDownloadProcess() == 100) {
                            isDownloaded = true;
                        } else {
                            isDownloading = true;
                        }
                    }
                    DeviceUpdateActivity.this.downloadProcess = onlineUpdateStatusEntityModel.getDownloadProcess();
                    if (isSend && !HomeDeviceManager.isbLocal()) {
                        DeviceInfoEntityModel deviceInfoEntityModel2 = DeviceUpdateActivity.this.deviceInfo;
                        if (deviceInfoEntityModel2 != null) {
                            onlineUpdateStatusEntityModel.setDeviceName(deviceInfoEntityModel2.getFriendlyName());
                            onlineUpdateStatusEntityModel.setSn(DeviceUpdateActivity.this.deviceInfo.getSerialNumber());
                            onlineUpdateStatusEntityModel.setCurrentVersion(DeviceUpdateActivity.this.deviceInfo.getSoftwareVersion());
                            new StringBuilder("onLineModel.sn:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getSn())).append("  onLineModel.deviceName:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getDeviceName())).append("onLineModel.currentVersion:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getCurrentVersion()));
                        }
                    } else {
                        DeviceUpdateActivity.fillBindDeviceInfo(onlineUpdateStatusEntityModel);
                    }
                    DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DeviceUpdateActivity.this.upgradeList.clear();
                            DeviceUpdateActivity.this.upgradeList.add(onlineUpdateStatusEntityModel);
                            DeviceUpdateActivity.this.updateCheckedList();
                            DeviceUpdateActivity deviceUpdateActivity = DeviceUpdateActivity.this;
                            deviceUpdateActivity.updateDeviceList(deviceUpdateActivity.upgradeList);
                        }
                    });
                    if (isDownloading) {
                        DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                DeviceUpdateActivity.this.upgradeList.clear();
                                DeviceUpdateActivity.this.upgradeList.add(onlineUpdateStatusEntityModel);
                                DeviceUpdateActivity.this.updateCheckedList();
                                DeviceUpdateActivity deviceUpdateActivity = DeviceUpdateActivity.this;
                                deviceUpdateActivity.updateDeviceList(deviceUpdateActivity.upgradeList);
                            }
                        });
                        // Locally the circle shows the percentage and polling starts; remotely a
                        // countdown runs instead, because download progress cannot be polled from
                        // there.
                        if (HomeDeviceManager.isbLocal()) {
                            DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                    DeviceUpdateActivity.this.progressView.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                                    DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_storage_down_label_downloading));
                                }
                            });
                            DeviceUpdateActivity.this.isSingleDeviceProgress = true;
                            DeviceUpdateActivity.this.startRollingTask();
                            return;
                        }
                        DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                DeviceUpdateActivity.this.showRemainTime(DeviceUpdateActivity.this.remainTime);
                                DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                            }
                        });
                        return;
                    }
                    if (isDownloaded) {
                        DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
                                DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_disable));
                            }
                        });
                        return;
                    }
                    // The new-version check always asks for the latest-version toast on this path,
                    // whatever the caller passed.
                    DeviceUpdateActivity.this.checkNewVersion(isSend, true);
                }
            }
        };
        entity2.requestBuilder = new OnlineStateBuilder();
        Entity.sendRequest(entity2.requestBuilder, callback);
    }

    /**
     * Multi-device status query. It clears the main-device flag, then retries on error, or walks
     * every device: it raises remainTime to the largest upgTimes, records state-19 devices by
     * serial number as downloaded or still downloading, and counts the latter. An empty record
     * means idle, all downloaded means upgrading, and any still downloading means downloading. For
     * example A at 19/100 and B at 19/30 give {A:true, B:false}, a count of 1, and the downloading
     * path.
     */
    private void checkHiLinkOnlineState(final boolean isConnect, final boolean isSend, final boolean showLatestToast) {
        this.isMainDeviceUpgrading = false;
        Entity entity2 = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    DeviceUpdateActivity.this.retryCheckHiLinkOnlineState(isConnect, isSend, showLatestToast);
                    return;
                }
                DeviceUpdateActivity.this.checkRetryCount = 0;
                // A successful response that is not a multi-device status model ends the check
                // silently, and the button stays in its checking state.
                if (!(baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel)) {
                    return;
                }
                final HiLinkOnlineUpdateStatusEntityModel statusModel = (HiLinkOnlineUpdateStatusEntityModel) baseEntityModel;
                Map<String, Boolean> upgradeMap = new HashMap<>(10);
                int downloadingCount = 0;
                for (OnlineUpdateStatusEntityModel item : statusModel.getOnlineUpgradeList()) {
                    if (item != null) {
                        if (item.getUpgTimes() > DeviceUpdateActivity.this.remainTime) {
                            DeviceUpdateActivity.this.remainTime = item.getUpgTimes();
                        }
                        DeviceUpdateActivity.this.downloadProcess = item.getDownloadProcess();
                        FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo, updateState:", item.getUpdateState(), "downloadProcess:", DeviceUpdateActivity.this.downloadProcess);
                        if (item.getUpdateState() == 19) {
                            if (item.getDownloadProcess() == 100) {
                                upgradeMap.put(item.getSn(), Boolean.TRUE);
                            } else {
                                upgradeMap.put(item.getSn(), Boolean.FALSE);
                                downloadingCount++;
                                FileLogger.logInfo("DeviceUpdateActivity", downloadingCount);
                            }
                            if (item.isMainDevice()) {
                                DeviceUpdateActivity.this.isMainDeviceUpgrading = true;
                            }
                        }
                    }
                }
                FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo, currentUpgradeMap:", upgradeMap.size());
                boolean isDownloading;
                boolean isUpgrading;
                if (!upgradeMap.isEmpty()) {
                    if (!upgradeMap.containsValue(Boolean.FALSE)) {
                        isDownloading = false;
                        isUpgrading = true;
                    } else {
                        isDownloading = true;
                        isUpgrading = false;
                    }
                } else {
                    isDownloading = false;
                    isUpgrading = false;
                }
                // The list is always shown first. The disconnected branch below shows it a second
                // time along with the error state.
                DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUpdateActivity.this.showHiLinkUpgradeList(statusModel);
                    }
                });
                FileLogger.logInfo("DeviceUpdateActivity", "isConnect:", isConnect);
                // Without uplink the list stays visible, but no new-version check or progress
                // tracking starts.
                if (!isConnect) {
                    DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            DeviceUpdateActivity.this.showHiLinkUpgradeList(statusModel);
                            DeviceUpdateActivity.this.progressView.setIsAnimationStop(true);
                            DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_internet_not_connect));
                            DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                            DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_color));
                            DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
                            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("network disconnect return"));
                        }
                    });
                    return;
                }
                FileLogger.logInfo("DeviceUpdateActivity", "isDeviceUpgrading:", isUpgrading, "isDownloading:", isDownloading);
                // No device in state 19 means nothing is running, so the server check decides
                // between "latest" and "new version".
                if (!isDownloading && !isUpgrading) {
                    DeviceUpdateActivity.this.checkNewVersion(isSend, showLatestToast);
                    return;
                }
                final boolean downloading = isDownloading;
                final boolean upgrading = isUpgrading;
                final int count = downloadingCount;
                DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUpdateActivity.this.showUpgradeProgress(statusModel.getOnlineUpgradeList(), downloading, upgrading, count);
                    }
                });
            }
        };
        entity2.requestBuilder = new HiLinkOnlineStateBuilder("all");
        Entity.sendRequest(entity2.requestBuilder, callback);
    }

    /**
     * Shows a red dot on the settings button when the stored preference for this device is set.
     * The key is the SHA-256 of the cached serial number plus a fixed suffix, and onBackPressed
     * clears it. Nothing changes without auto-upgrade capability or cached device info.
     */
    private void updateRedPoint() {
        if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportAutoUpGrade()) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) EntityCache.getValue("device-info");
            if (deviceInfoEntityModel != null) {
                boolean booleanSharedPre = SharedPreferencesUtil.getBooleanSharedPre(this, CommonLibUtils.SHA256(deviceInfoEntityModel.getSerialNumber()) + "IsShowRedPointAutoUpgrade", false);
                FileLogger.logInfo("DeviceUpdateActivity", "deviceUpdateActivity.isShowAutoUpgrade:" + booleanSharedPre);
                synchronized (lock) {
                    if (booleanSharedPre) {
                        FileLogger.logInfo("DeviceUpdateActivity", "showRedPoint");
                        this.customTitle.setMenuBtnBackgroundDrawable(Utils.getMenuRedDrawable(this, R.drawable.ic_public_set_black, R.drawable.ic_app_red_tip));
                    } else {
                        FileLogger.logInfo("DeviceUpdateActivity", "hideRedPoint");
                        this.customTitle.setMenuBtnBackgroundResource(R.drawable.ic_public_set_black);
                    }
                }
            }
        }
    }

    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        // After the base activity handles a new version, the dot is updated to match the changed
        // preference.
        updateRedPoint();
    }

    /**
     * Rebuilds both selection lists from upgradeList, taking every device in state 18 or 19, so
     * choices made through the checkboxes are replaced on each refresh. For example states 17, 18
     * and 19 select the second and third devices, and the title shows a count of 2.
     */
    void updateCheckedList() {
        synchronized (lock) {
            this.checkedDeviceList.clear();
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("addCheckBoxList.clear"));
            checkedModels.clear();
            for (OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel : this.upgradeList) {
                if (onlineUpdateStatusEntityModel.getUpdateState() == 18 || onlineUpdateStatusEntityModel.getUpdateState() == 19) {
                    this.checkedDeviceList.add(onlineUpdateStatusEntityModel);
                    checkedModels.add(onlineUpdateStatusEntityModel);
                }
            }
            FileLogger.logInfo("DeviceUpdateActivity", new StringBuilder("checkboxNum").append(this.checkedDeviceList.size()).toString());
            refreshTitleBar();
        }
    }

    /**
     * Stores a red-dot flag per serial number under the SHA-256 of the serial plus a fixed suffix.
     * State 18 stores true, state 17 stores false, and any other state leaves the stored value as
     * it was.
     */
    private static void saveRedPointStates(Map<String, Integer> map) {
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry != null) {
                String key = entry.getKey();
                int intValue = entry.getValue().intValue();
                if (intValue == 18) {
                    SharedPreferencesUtil.setBooleanSharedPre(App.getAppContext(), CommonLibUtils.SHA256(key) + "isShowRedPoint", true);
                } else if (intValue == 17) {
                    SharedPreferencesUtil.setBooleanSharedPre(App.getAppContext(), CommonLibUtils.SHA256(key) + "isShowRedPoint", false);
                } else {
                    FileLogger.logInfo("DeviceUpdateActivity", "updateRedPoint versionStatus = ", intValue);
                }
            }
        }
    }

    /**
     * z means downloading, z2 means upgrading, and i counts the devices still downloading.
     * Downloading locally adopts the list and starts polling, with a message when more than one
     * device downloads and a percentage when only one does. Downloading remotely runs a 240-second
     * countdown and shows a toast. Upgrading adopts the list, marks the update as tracked and
     * starts the countdown.
     */
    private void showUpgradeProgress(List<OnlineUpdateStatusEntityModel> list, boolean z, boolean z2, int i) {
        if (z) {
            this.upgradeList = list;
            updateCheckedList();
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("upGradeList.size:", Integer.valueOf(this.upgradeList.size())));
            updateDeviceList(this.upgradeList);
            if (HomeDeviceManager.isbLocal()) {
                if (i > 1) {
                    this.progressView.setIsShowProgress();
                    this.isSingleDeviceProgress = false;
                    this.progressView.setShowMessage(getString(R.string.IDS_plugin_storage_down_label_downloading));
                } else if (i == 1) {
                    // Every state-19 device writes its percentage in turn, so the last one in the
                    // list decides what the circle shows.
                    for (OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel : list) {
                        if (onlineUpdateStatusEntityModel != null && onlineUpdateStatusEntityModel.getUpdateState() == 19) {
                            this.progressView.setProgress(onlineUpdateStatusEntityModel.getDownloadProcess());
                        }
                    }
                    this.isSingleDeviceProgress = true;
                } else {
                    Integer.valueOf(i);
                }
                startRollingTask();
                this.allUpdateButton.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                return;
            }
            this.progressView.setIsShowProgress();
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_setting_device_upgrading));
            showRemainTime(240);
            this.allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
            this.allUpdateButton.setEnabled(false);
            this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.hint_text_color));
            // The toast shows a percentage only for a single download with a non-zero value, for
            // example 45 gives 45 / 100 = 0.45, which formats as "45%" in an English locale.
            // Otherwise it shows the generic download notice.
            if (i != 1 || this.downloadProcess == 0) {
                ToastUtil.showLongToast(this, getString(R.string.router_device_update_download_info));
            } else {
                ToastUtil.showLongToast(this, getString(R.string.router_device_update_download_detail_info, NumberFormat.getPercentInstance().format(((float) this.downloadProcess) / 100.0f)));
            }
        } else if (z2) {
            this.upgradeList = list;
            this.isDeviceUpdating = true;
            updateCheckedList();
            updateDeviceList(this.upgradeList);
            this.progressView.setIsShowProgress();
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_setting_device_upgrading));
            if (HomeDeviceManager.isbLocal()) {
                showRemainTime(this.remainTime);
                // A saved SSID and Wi-Fi configuration are needed later to reconnect after the
                // reboot, so they are captured here if they are still missing, and the basic Wi-Fi
                // configuration is requested.
                if (TextUtils.isEmpty(this.mCurrentSsid) || this.mCurrentWifiConfig == null) {
                    this.mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
                    this.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
                    Entity instance = Entity.getInstance();
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public final void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                FileLogger.logInfo("DeviceUpdateActivity", "getWiFiBasicConfig fail");
                            }
                        }
                    };
                    instance.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getValue("device-info"), callback);
                }
            } else {
                showRemainTime(240);
            }
            this.allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
        } else {
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"isDownloading", Boolean.valueOf(z)}));
        }
    }

    /**
     * Updates the title bar from the selection. With at least one device checked it shows the
     * selection count; otherwise it restores the default title. The title text then follows the
     * one-key capability, and the red dot is refreshed after lock is released.
     */
    private void refreshTitleBar() {
        synchronized (lock) {
            if (this.checkedDeviceList.size() > 0) {
                this.customTitle.showUpgradeChooseNum();
                this.customTitle.setDeleteNumber(this.checkedDeviceList.size());
                this.customTitle.showDeleteNumbers(true);
            } else {
                this.customTitle.showDeleteNumbers(false);
                this.customTitle.initCustomTitle();
            }
            if (CommonUtil2.getDeviceCapability() == null || !CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
                this.customTitle.setTitleText(getString(R.string.IDS_main_module_one_button_update));
                this.customTitle.setMenuBtnInvisible(false);
            } else {
                this.customTitle.setTitleText(getString(R.string.IDS_plugin_setting_equipment_update));
                this.customTitle.setMenuBtnInvisible(true);
            }
        }
        updateRedPoint();
    }

    /**
     * Copies the bound device's friendly name (falling back to its device name when empty), serial
     * number and software version into the model. Without a bound device the model is left
     * unchanged.
     */
    static void fillBindDeviceInfo(OnlineUpdateStatusEntityModel onlineUpdateStatusEntityModel) {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            onlineUpdateStatusEntityModel.setDeviceName(bindDevice.getFriendlyName());
            if (TextUtils.isEmpty(onlineUpdateStatusEntityModel.getDeviceName())) {
                onlineUpdateStatusEntityModel.setDeviceName(bindDevice.getDeviceName());
            }
            onlineUpdateStatusEntityModel.setSn(bindDevice.getSerialNumber());
            onlineUpdateStatusEntityModel.setCurrentVersion(bindDevice.getSoftwareVersion());
            new StringBuilder("onLineModel.sn:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getSn())).append("  onLineModel.deviceName:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getDeviceName())).append("onLineModel.currentVersion:").append(CommonLibUtils.formatStringByStar(onlineUpdateStatusEntityModel.getCurrentVersion()));
        }
    }

    @Override
    public void handleWifiReconnectTimeout() {
        super.handleWifiReconnectTimeout();
        // The reconnect wait has ended, and the flag tells the next clear step to empty the list.
        this.isShowingWaitingDialog = false;
        this.isReconnectTimeout = true;
    }

    @Override
    public void handleWifiStartReconnect() {
        super.handleWifiStartReconnect();
        // A new reconnect attempt has started, so any earlier timeout no longer counts.
        this.isReconnectTimeout = false;
    }

    /**
     * Starts a countdown, unless one is already running. A runnable on countdownHandler ticks once
     * a second and shows the smaller of remainSeconds and the shared timer count. When that value
     * drops below 0, or needRefresh is cleared, it stops polling, sends 1003 and cancels the
     * shared timer. For example i = 240 shows 239 on the first tick and ends about 240 seconds
     * later.
     */
    void showRemainTime(int i) {
        if (this.isRemainTimeShowing) {
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("showRemainTime"));
            return;
        }
        this.isRemainTimeShowing = true;
        startRemainTimer(i);
        this.remainSeconds = i;
        if (this.remainSeconds <= 0) {
            this.remainSeconds = 75;
        }
        HiLinkBaseActivity.setReconnecting(true);
        this.remainTimeRunnable = new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.remainSeconds--;
                int i;
                synchronized (DeviceUpdateActivity.lock) {
                    // Taking the smaller value makes an older shared timer with a lower count
                    // shorten this countdown.
                    i = DeviceUpdateActivity.remainTimerCount < DeviceUpdateActivity.this.remainSeconds ? DeviceUpdateActivity.remainTimerCount : DeviceUpdateActivity.this.remainSeconds;
                }
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("showNumber :" + i));
                if (i < 0 || !DeviceUpdateActivity.this.needRefresh) {
                    DeviceUpdateActivity.this.stopRollingTask();
                    DeviceUpdateActivity.this.isRemainTimeShowing = false;
                    DeviceUpdateActivity.this.countdownHandler.sendEmptyMessage(1003);
                    synchronized (DeviceUpdateActivity.lock) {
                        if (DeviceUpdateActivity.remainTimer != null) {
                            DeviceUpdateActivity.remainTimer.cancel();
                            DeviceUpdateActivity.remainTimer = null;
                            DeviceUpdateActivity.remainTimerCount = 0;
                        }
                    }
                    return;
                }
                Message obtainMessage = DeviceUpdateActivity.this.countdownHandler.obtainMessage();
                obtainMessage.what = 1002;
                obtainMessage.arg1 = i;
                DeviceUpdateActivity.this.countdownHandler.sendMessage(obtainMessage);
                // The runnable posts itself again, so the only ways out are the stop branch above
                // and removeCallbacks in onBackPressed.
                DeviceUpdateActivity.this.countdownHandler.postDelayed(this, 1000L);
            }
        };
        this.countdownHandler.post(this.remainTimeRunnable);
    }

    /**
     * Creates the shared timer only if none exists, with the same fallback of 75 for counts of 0
     * or less. The task first runs after 1 second and then every second.
     */
    private void startRemainTimer(int i) {
        synchronized (lock) {
            if (remainTimer == null) {
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remainTimer is null"));
                remainTimer = new Timer();
                remainTimerCount = i;
                if (i <= 0) {
                    remainTimerCount = 75;
                }
                // A task left from an earlier timer is cancelled before a new one is scheduled, so
                // only one task lowers the count.
                if (this.remainTimerTask != null) {
                    this.remainTimerTask.cancel();
                }
                this.remainTimerTask = new RemainTimerTask();
                remainTimer.schedule(this.remainTimerTask, 1000L, 1000L);
            }
        }
    }

    /**
     * Starts status polling and marks the update as tracked. It also captures the current SSID and
     * Wi-Fi configuration and requests the basic Wi-Fi configuration, so a later Wi-Fi drop can be
     * followed by an automatic reconnect. It is synchronized with stopRollingTask on this
     * instance.
     */
    private synchronized void startRollingTask() {
        if (this.rollingHelper == null) {
            this.rollingHelper = new TaskScheduler();
        }
        if (this.rollingTask == null) {
            // Polls every 2000 ms without a limit; timing out stops the rolling task.
            this.rollingTask = new TaskScheduler.TimedTask(2000L) {
                @Override
                public final void onTick() {
                    // Each tick sends one status request; the response decides whether polling
                    // goes on.
                    DeviceUpdateActivity.this.queryRollingUpgradeState();
                }

                @Override
                public final void onTimeout() {
                    DeviceUpdateActivity.this.stopRollingTask();
                }
            };
        }
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("startRollingTask"));
        this.rollingHelper.addAndStart(this.rollingTask);
        this.isDeviceUpdating = true;
        this.mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        this.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        Entity instance = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.logInfo("DeviceUpdateActivity", "getWiFiBasicConfig fail");
                }
            }
        };
        instance.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getValue("device-info"), callback);
    }

    /**
     * Stops every scheduled task and clears both references, so a later start builds a new
     * scheduler and task. A second call finds the scheduler null and only logs.
     */
    synchronized void stopRollingTask() {
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("stopRollingTask"));
        if (this.rollingHelper != null) {
            this.rollingHelper.stopAll();
            this.rollingTask = null;
            this.rollingHelper = null;
        }
    }

    /**
     * Reacts to losing Wi-Fi. Remote upgrades ignore it. Locally, polling stops, and during a
     * tracked update any unfinished download ends in the connection-lost state. When every
     * download is done, the device is assumed to be rebooting: the waiting dialog appears and a
     * reconnect to the saved configuration starts, or the exit dialog appears when no bound router
     * or saved configuration exists.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        if (!this.isRemoteUpdating) {
            stopRollingTask();
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("DeviceUpdateInfo, updateState = handleWifiDisConnected"));
            if (this.isDeviceUpdating) {
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("DeviceUpdateInfo, isDeviceUpdating = isDeviceUpdating"));
                if (this.downloadSuccessMap.containsValue(false)) {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("Toast.download.failed"));
                    ToastUtil.showShortToast(this, R.string.IDS_common_connlosted);
                    this.progressView.setIsShowProgress();
                    this.progressView.setIsAnimationStop(true);
                    this.progressView.setShowMessage(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                    this.allUpdateButton.setEnabled(true);
                    this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.router_button_color));
                    this.allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
                    return;
                }
                this.allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
                this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.router_button_color));
                this.allUpdateButton.setEnabled(true);
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("isShowWaitingDialog:", Boolean.valueOf(this.isShowingWaitingDialog)));
                if (!HomeCurrentDeviceUtils.isRouterBound() || TextUtils.isEmpty(this.mCurrentSsid) || this.mCurrentWifiConfig == null) {
                    showUpgradeExitDialog();
                    return;
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
                isWifiDisconnected = true;
                // A reconnect wait left from state 21 is cancelled, because the reconnect started
                // below replaces it.
                if (this.reconnectTimer != null) {
                    this.reconnectTimer.cancel();
                    this.reconnectTimer = null;
                }
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("DeviceUpdateInfo-->handleWifiDisConnected--reConnectExsitConfig"));
                reconnectExistConfig();
            }
        }
    }

    /**
     * Runs a new check when the floating hint goes away, but not during an update, where polling
     * or the countdown already refreshes.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (!this.isDeviceUpdating) {
            getDeviceCapability();
            refreshUpgradeState(false, false);
        }
    }

    /**
     * Clearing needRefresh makes the running countdown stop at its next tick. After a main-device
     * upgrade, the devices are checked again at once and the shared timer is cancelled.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        this.isShowingWaitingDialog = false;
        this.needRefresh = false;
        if (this.isDeviceUpdating && this.isMainDeviceUpgrading) {
            refreshUpgradeState(true, false);
            refreshEnabled = true;
            synchronized (lock) {
                if (remainTimer != null) {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remainTimer remove"));
                    remainTimerCount = 0;
                    remainTimer.cancel();
                    remainTimer = null;
                }
            }
        }
    }

    @Override
    public void handleSendLoginStatus(int i) {
        super.handleSendLoginStatus(i);
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Leaving the screen clears the auto-upgrade red dot for the cached device and returns the
     * upgrade state and check result with result code 10013. It also stops the countdown runnable,
     * the shared timer and polling so that none of them keep running afterwards.
     */
    @Override
    public void onBackPressed() {
        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) EntityCache.getValue("device-info");
        if (deviceInfoEntityModel != null) {
            SharedPreferencesUtil.setBooleanSharedPre(this, CommonLibUtils.SHA256(deviceInfoEntityModel.getSerialNumber()) + "IsShowRedPointAutoUpgrade", false);
        }
        FileLogger.logInfo("DeviceUpdateActivity", "dismissAutoCloseRed");
        Intent intent = new Intent();
        intent.putExtra("current_device_upgrade_state", this.currentUpgradeState);
        intent.putExtra("inspection_device_update_result", this.updateResult);
        if (this.countdownHandler != null) {
            FileLogger.logInfo("DeviceUpdateActivity", "remove Runnable");
            this.countdownHandler.removeCallbacks(this.remainTimeRunnable);
        }
        synchronized (lock) {
            if (remainTimer != null) {
                remainTimer.cancel();
                remainTimer = null;
                remainTimerCount = 0;
            }
        }
        stopRollingTask();
        FileLogger.logInfo("DeviceUpdateActivity", "currentUpgradeState:", Integer.valueOf(this.currentUpgradeState));
        setResult(10013, intent);
        super.onBackPressed();
    }

    /**
     * Returning to the screen clears the list if a reconnect timed out meanwhile, and then pushes
     * the current list to the adapter again.
     */
    @Override
    public void onRestart() {
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("refreshListView.onRestart"));
        clearListOnReconnectFail();
        updateDeviceList(this.upgradeList);
        super.onRestart();
    }

    /**
     * Does the same clearing as clearListOnReconnectFail, but only when the base activity has
     * already reported a timeout.
     */
    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("handleWifiReconnectFail()=reconnectisTimeOut:", Boolean.valueOf(this.isReconnectTimeout)));
        if (this.isReconnectTimeout) {
            this.isReconnectTimeout = false;
            this.upgradeList.clear();
            updateDeviceList(this.upgradeList);
            this.progressView.setIsShowProgress();
            this.progressView.setIsAnimationStop(true);
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
        }
    }

    /**
     * Acts once per timeout: it clears the flag, empties the list and shows the connection-failed
     * message. Called from message 1004 and from onRestart.
     */
    void clearListOnReconnectFail() {
        if (this.isReconnectTimeout) {
            this.isReconnectTimeout = false;
            this.upgradeList.clear();
            updateDeviceList(this.upgradeList);
            this.progressView.setIsShowProgress();
            this.progressView.setIsAnimationStop(true);
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
        }
    }

    public static void setRefreshEnabled(boolean z) {
        refreshEnabled = z;
    }

    public static boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    /**
     * Returns the static list itself, not a copy, so later selection changes show up in the
     * caller's reference; the lock only covers reading the field.
     */
    public static List<OnlineUpdateStatusEntityModel> getCheckedModels() {
        List<OnlineUpdateStatusEntityModel> list;
        synchronized (lock) {
            list = checkedModels;
        }
        return list;
    }

    /**
     * Opens the upgrade settings page.
     */
    public void onSettingsClick(View view) {
        jumpActivity(this, UpgradeSettingActivity.class, false);
    }

    /**
     * Unregisters the repeater receiver registered in initView and cancels the reconnect wait. It
     * restarts the network-type check when the screen was opened from a device upgrade, and
     * empties the reconnect SSID list so no automatic reconnect continues after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        this.mLocalBroadcast.unregisterReceiver(this.repeaterBroadcast);
        if (this.reconnectTimer != null) {
            this.reconnectTimer.cancel();
            this.reconnectTimer = null;
        }
        if (this.isFromDeviceUpgrade) {
            SmartConnectionManager.getInstance().startCheckNetWorkType();
        }
        WiFiConnectManager newInstance = WiFiConnectManager.newInstance(this);
        if (newInstance != null) {
            List<String> reconnectSsidList = newInstance.getReconnectSsidList();
            if (reconnectSsidList != null) {
                reconnectSsidList.clear();
            }
        }
        super.onDestroy();
    }

    /**
     * Shows a list. A null list is ignored. The count text uses the plural resource, for example 3
     * devices picks the "other" form with 3, and extenders skip it. The entries are copied into
     * the adapter's own list, so later changes to the argument do not reach the adapter until this
     * is called again.
     */
    final void updateDeviceList(List<OnlineUpdateStatusEntityModel> list) {
        if (list == null) {
            return;
        }
        String quantityString = getResources().getQuantityString(R.plurals.device_list_num, list.size(), Integer.valueOf(list.size()));
        TextView textView = this.versionListText;
        if (textView != null && !Utils.isHuaweiWiFiExTender()) {
            textView.setText(quantityString);
        }
        DeviceUpdateAdapter deviceUpdateAdapter2 = this.adapter;
        if (deviceUpdateAdapter2 != null) {
            deviceUpdateAdapter2.models.clear();
            deviceUpdateAdapter2.models.addAll(list);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a non-cancelable, left-aligned dialog (gravity 3 is LEFT) with only a positive button,
     * which dispatches app message 190001 and clears the static flag. The flag is set only after
     * the dialog is shown.
     */
    void showUpgradeExitDialog() {
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("showExitDialog"));
        createFullScreenDialog(getString(R.string.IDS_login_management_upgrade_tip), (DialogInterface.OnClickListener) null, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                BaseUrlProvider.setUpgradeExitDialogShowing(false);
                App.getInstance();
                App.dispatchMessage(190001);
            }
        });
        if (this.mConfirmDialogBase != null) {
            this.mConfirmDialogBase.setMessageGravity(3);
            this.mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
        BaseUrlProvider.setUpgradeExitDialogShowing(true);
    }

    /**
     * When the device comes back while reconnecting after an SSID change, and the router is not
     * registered, the country is China and a cipher password is stored, it logs in again
     * automatically. Both login results end in onAutoLoginFinished.
     */
    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("deviceAvailable"));
        if (isReconnecting() && this.mIsConnectModifySsid && !HomeCurrentDeviceUtils.isRouterRegister() && App.isChinaCountry() && !TextUtils.isEmpty(RestfulUtil.getCipherPassword())) {
            FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("autoLogin"));
            if (TextUtils.isEmpty(RestfulUtil.getCipherPassword())) {
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("cipherString isEmpty"));
                showUpgradeExitDialog();
                return;
            }
            // Success and failure end the same way.
            NetworkModeSwitch.autoLogin(new NetworkModeSwitch.LoginCallback() {
                @Override
                public final void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel request,
                        LoginResponseEntityModel response) {
                    onAutoLoginFinished();
                }

                @Override
                public final void loginFail(Entity.DEVICE_TYPE deviceType, int errorCode) {
                    onAutoLoginFinished();
                }
            });
        }
    }

    /**
     * Closes the waiting dialog if a Wi-Fi drop opened it, then ends the countdown at once with
     * 1003. Because needRefresh is now false, the running countdown also stops at its next tick
     * and sends 1003 again.
     */
    final void onAutoLoginFinished() {
        if (DeviceUpdateActivity.isWifiDisconnected) {
            this.isShowingWaitingDialog = false;
            dismissWaitingDialogBase();
        }
        this.needRefresh = false;
        this.countdownHandler.sendEmptyMessage(1003);
    }

    /**
     * Closes a dialog and only logs the two errors that occur when the window is already gone.
     */
    static void dismissDialog(DialogInterface dialogInterface) {
        try {
            dialogInterface.dismiss();
        } catch (IllegalArgumentException unused) {
            FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("IllegalArgumentException"));
        } catch (WindowManager.BadTokenException unused2) {
            FileLogger.writeLog(5, "DeviceUpdateActivity", FileLogger.joinArgs("WindowManager.BadTokenException"));
        }
    }

    /**
     * Starts the server-side version check. The response object is not read; instead a copy of
     * upgradeList as it stands when the response arrives is handed to handleUpgradeCheckResult on
     * the UI thread.
     */
    private void checkNewVersion(final boolean isSend, final boolean showLatestToast) {
        FirmwareUpdateManager.startUpdateCheck(true, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                final List<OnlineUpdateStatusEntityModel> list = new ArrayList<>(DeviceUpdateActivity.this.upgradeList);
                DeviceUpdateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUpdateActivity.this.handleUpgradeCheckResult(isSend, list, showLatestToast);
                    }
                });
            }
        });
    }

    /**
     * Adopts the response's own list object as upgradeList, so later changes from the checkboxes
     * change that list directly.
     */
    private void showHiLinkUpgradeList(HiLinkOnlineUpdateStatusEntityModel model) {
        this.upgradeList = model.getOnlineUpgradeList();
        updateCheckedList();
        updateDeviceList(this.upgradeList);
    }

    /**
     * Retries the multi-device query while fewer than four retries have been made. Counts 0 to 3
     * each allow one more request, so a failing device gets five requests in total before the
     * connection-failed UI appears and the counter is reset.
     */
    private void retryCheckHiLinkOnlineState(boolean isConnect, boolean isSend, boolean showLatestToast) {
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("getCurrentAllDeviceUpgradeState==\u300b"));
        int retryCount = this.checkRetryCount;
        if (retryCount <= 3) {
            this.checkRetryCount = retryCount + 1;
            checkHiLinkOnlineState(isConnect, isSend, showLatestToast);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.checkRetryCount = 0;
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setIsAnimationStop(true);
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_color));
                DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
            }
        });
    }

    /**
     * Decides the screen state from a device list keyed by serial number. Any device in state 19
     * means an upgrade is in progress (this wins over 18), otherwise any state 18 means a new
     * version exists. When every device is in state 17 and the toast was asked for, the
     * latest-version toast appears. For example A at 17 and B at 18 give the one-click label. A
     * null list counts as nothing new, and devices sharing a serial number count once.
     */
    void handleUpgradeCheckResult(boolean isSend, List<OnlineUpdateStatusEntityModel> list, boolean showLatestToast) {
        Map<String, Integer> upgradeStateMap = new HashMap<>(10);
        int downloadingCount;
        boolean isDownloading;
        boolean isUpgrading;
        boolean currentIsUpgrading;
        boolean hasNewVersion;
        if (list != null) {
            Map<String, Boolean> latestMap = new HashMap<>(10);
            Map<String, Boolean> downloadMap = new HashMap<>(10);
            downloadingCount = 0;
            for (OnlineUpdateStatusEntityModel model : list) {
                try {
                    upgradeStateMap.put(model.getSn(), model.getUpdateState());
                } catch (NumberFormatException e) {
                    FileLogger.logError("DeviceUpdateActivity", "catch exception");
                }
                if (model.getUpdateState() == 17) {
                    latestMap.put(model.getSn(), Boolean.TRUE);
                } else {
                    latestMap.put(model.getSn(), Boolean.FALSE);
                }
                if (model.getUpdateState() == 19) {
                    if (model.getDownloadProcess() == 100) {
                        downloadMap.put(model.getSn(), Boolean.TRUE);
                    } else {
                        downloadMap.put(model.getSn(), Boolean.FALSE);
                        downloadingCount++;
                    }
                    if (model.isMainDevice()) {
                        this.isMainDeviceUpgrading = true;
                    }
                }
            }
            if (!downloadMap.isEmpty()) {
                if (!downloadMap.containsValue(Boolean.FALSE)) {
                    isDownloading = false;
                    isUpgrading = true;
                } else {
                    isDownloading = true;
                    isUpgrading = false;
                }
            } else {
                isDownloading = false;
                isUpgrading = false;
            }
            if (upgradeStateMap.containsValue(19)) {
                currentIsUpgrading = true;
                hasNewVersion = false;
            } else if (upgradeStateMap.containsValue(18)) {
                currentIsUpgrading = false;
                hasNewVersion = true;
            } else {
                FileLogger.logInfo("DeviceUpdateActivity", "upgradeStateMap.size() = ", upgradeStateMap.size());
                currentIsUpgrading = false;
                hasNewVersion = false;
            }
            if (showLatestToast && !latestMap.isEmpty() && !latestMap.containsValue(Boolean.FALSE)) {
                ToastUtil.showLongToast(this, R.string.IDS_plugin_update_latest_version);
            }
        } else {
            isDownloading = false;
            isUpgrading = false;
            downloadingCount = 0;
            currentIsUpgrading = false;
            hasNewVersion = false;
        }
        FileLogger.logInfo("DeviceUpdateActivity", "hasNewVersion:", hasNewVersion, "isSend:", isSend);
        if (isSend) {
            this.updateResult = !hasNewVersion;
        }
        if (hasNewVersion) {
            this.allUpdateButton.setEnabled(true);
            this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.router_button_color));
            this.allUpdateButton.setText(R.string.IDS_plugin_setting_one_click_upgrade);
            FileLogger.logInfo("DeviceUpdateActivity", "save last time");
            // The check time is stored in both outcomes, and CommonUtil2 records whether a new
            // version exists.
            SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_app_time", System.currentTimeMillis());
            CommonUtil2.setHasNewVersion(true);
            this.progressView.setIsAnimationStop(true);
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_examine_firm_update_dialog_title));
        } else {
            this.allUpdateButton.setEnabled(true);
            this.allUpdateButton.setTextColor(ContextCompat.getColor(this, R.color.router_button_color));
            this.allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
            SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_app_time", System.currentTimeMillis());
            CommonUtil2.setHasNewVersion(false);
            this.progressView.setIsAnimationStop(true);
            this.progressView.setShowMessage(getString(R.string.IDS_plugin_update_latest_version));
        }
        // Red-dot flags are saved for every serial number, before any progress display starts.
        saveRedPointStates(upgradeStateMap);
        FileLogger.logInfo("DeviceUpdateActivity", "currentIsUpgrading:", currentIsUpgrading);
        if (currentIsUpgrading) {
            showUpgradeProgress(list, isDownloading, isUpgrading, downloadingCount);
            return;
        }
        FileLogger.logInfo("DeviceUpdateActivity", "isDeviceUpdating:", this.isDeviceUpdating);
        // No device is upgrading any more, so update tracking and the base activity's reconnecting
        // state end here.
        if (this.isDeviceUpdating) {
            this.isDeviceUpdating = false;
            FileLogger.logInfo("DeviceUpdateActivity", "DeviceUpdateInfo-->isDeviceUpdating = false");
            HiLinkBaseActivity.setReconnecting(false);
        }
    }

    /**
     * Runs on the request's callback thread, so all screen changes are posted to the UI thread.
     * Locally it starts polling. Remotely it sends message 29 for each checked device to
     * progressHandler and starts a 240-second countdown. The later showRemainTime(remainTime)
     * returns at once while that countdown is still running.
     */
    void onUpgradeStarted() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_storage_down_label_downloading));
                DeviceUpdateActivity.this.allUpdateButton.setText(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_storage_down_label_downloading));
            }
        });
        if (HomeDeviceManager.isbLocal()) {
            startRollingTask();
            return;
        }
        this.isRemoteUpdating = true;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
                DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.hint_text_color));
            }
        });
        this.isSingleDeviceProgress = false;
        synchronized (lock) {
            for (OnlineUpdateStatusEntityModel model : this.checkedDeviceList) {
                Message message = this.progressHandler.obtainMessage();
                message.what = 29;
                message.obj = model;
                this.progressHandler.sendMessage(message);
            }
        }
        FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("remote update"));
        this.isDeviceUpdating = true;
        showRemainTime(240);
        SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_app_time", System.currentTimeMillis());
        CommonUtil2.setHasNewVersion(false);
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                DeviceUpdateActivity.this.showRemainTime(DeviceUpdateActivity.this.remainTime);
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
            }
        });
    }

    /**
     * Gives the button back, shows the failed toast and runs a plain check on the UI thread to
     * show the devices' real states.
     */
    void onUpgradeFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(true);
                DeviceUpdateActivity.this.allUpdateButton.setTextColor(ContextCompat.getColor(DeviceUpdateActivity.this, R.color.router_button_color));
                ToastUtil.showShortToast(DeviceUpdateActivity.this, DeviceUpdateActivity.this.getString(R.string.IDS_plugin_update_deviceupgrade_failed));
                DeviceUpdateActivity.this.refreshUpgradeState(false, false);
            }
        });
    }

    /**
     * Shows single-device polling progress. Locally the circle shows the percentage; remotely it
     * shows the upgrading message.
     */
    void showDownloadProgress(final OnlineUpdateStatusEntityModel model) {
        if (HomeDeviceManager.isbLocal()) {
            this.isSingleDeviceProgress = true;
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    DeviceUpdateActivity.this.progressView.setIsShowProgress();
                    DeviceUpdateActivity.this.progressView.setProgress(model.getDownloadProcess());
                }
            });
            return;
        }
        this.isSingleDeviceProgress = false;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
            }
        });
    }

    /**
     * All downloads are done. It stores the check time, clears the new-version flag and starts the
     * countdown with remainTime from the last check, where 0 falls back to 75 in showRemainTime.
     */
    void onUpgradeFinished() {
        SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_app_time", System.currentTimeMillis());
        CommonUtil2.setHasNewVersion(false);
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
                DeviceUpdateActivity.this.showRemainTime(DeviceUpdateActivity.this.remainTime);
                DeviceUpdateActivity.this.allUpdateButton.setEnabled(false);
            }
        });
    }

    /**
     * Records one polled device that is in the selection. It sends the model to progressHandler
     * with what 0. A device with online upgrade in state 18 or 19 counts as done only at state 19
     * and 100, and a local main device in state 21 counts as done. Any other state leaves the map
     * unchanged. For example 19 at 60 records false and polling goes on.
     */
    void updateDownloadState(Map<String, Boolean> map, OnlineUpdateStatusEntityModel statusModel) {
        for (OnlineUpdateStatusEntityModel model : this.checkedDeviceList) {
            if (model.getSn().equals(statusModel.getSn())) {
                Message message = this.progressHandler.obtainMessage();
                message.obj = statusModel;
                this.progressHandler.sendMessage(message);
                if (statusModel.getIsSupportOnlineUpg() != 0 && (statusModel.getUpdateState() == 19 || statusModel.getUpdateState() == 18)) {
                    boolean downLoadSuccess = statusModel.getUpdateState() == 19 && statusModel.getDownloadProcess() == 100;
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("downLoadSuccess:", Boolean.valueOf(downLoadSuccess)));
                    map.put(statusModel.getSn(), downLoadSuccess);
                    continue;
                }
                if (statusModel.getIsSupportOnlineUpg() != 0 && statusModel.getUpdateState() == 21 && statusModel.isMainDevice() && HomeDeviceManager.isbLocal()) {
                    FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("DeviceUpdateInfo-->downLoadSuccess:updateState", Integer.valueOf(statusModel.getUpdateState()), "--downloadProcess:", Integer.valueOf(statusModel.getDownloadProcess())));
                    map.put(statusModel.getSn(), Boolean.TRUE);
                    continue;
                }
                FileLogger.writeLog(4, "DeviceUpdateActivity", FileLogger.joinArgs("onLineModel.updateState = ", Integer.valueOf(statusModel.getUpdateState())));
            }
        }
    }

    /**
     * Shows local polling progress from the selection: more than one checked device shows the
     * downloading message, and exactly one shows that entry's stored percentage. Remote sessions
     * show the upgrading message.
     */
    void showCheckedDeviceProgress() {
        FileLogger.logInfo("DeviceUpdateActivity", new StringBuilder("mCheckeDeviceList.Size:").append(this.checkedDeviceList.size()).toString());
        if (HomeDeviceManager.isbLocal()) {
            if (this.checkedDeviceList.size() > 1) {
                this.isSingleDeviceProgress = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUpdateActivity.this.progressView.setIsShowProgress();
                        DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_storage_down_label_downloading));
                    }
                });
                return;
            }
            if (this.checkedDeviceList.size() == 1) {
                this.isSingleDeviceProgress = true;
                final OnlineUpdateStatusEntityModel model = this.checkedDeviceList.get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        DeviceUpdateActivity.this.progressView.setProgress(model.getDownloadProcess());
                    }
                });
                return;
            }
            FileLogger.logInfo("DeviceUpdateActivity", "checkedDeviceList == 0");
            return;
        }
        this.isSingleDeviceProgress = false;
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                DeviceUpdateActivity.this.progressView.setIsShowProgress();
                DeviceUpdateActivity.this.progressView.setShowMessage(DeviceUpdateActivity.this.getString(R.string.IDS_plugin_setting_device_upgrading));
            }
        });
    }

    /**
     * One polling tick. With one-key upgrade it reads all devices, and when every recorded checked
     * device is done it stops polling and starts the finish countdown; otherwise it shows
     * progress, also when no checked device was recorded. Without one-key upgrade it reads the
     * single device, where 19 at 100 finishes, 19 below 100 shows progress, and any other state
     * changes nothing.
     */
    void queryRollingUpgradeState() {
        if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportOneKeyUpgrade()) {
            Entity entity2 = this.entity;
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (!(baseEntityModel instanceof HiLinkOnlineUpdateStatusEntityModel) || baseEntityModel.errorCode != 0) {
                        return;
                    }
                    Map<String, Boolean> map = new HashMap<>(10);
                    // The walk holds lock because updateDownloadState reads checkedDeviceList,
                    // which the checkbox listener may change on the UI thread.
                    synchronized (DeviceUpdateActivity.lock) {
                        for (OnlineUpdateStatusEntityModel item : ((HiLinkOnlineUpdateStatusEntityModel) baseEntityModel).getOnlineUpgradeList()) {
                            if (item != null) {
                                DeviceUpdateActivity.this.updateDownloadState(map, item);
                            }
                        }
                    }
                    if (!map.isEmpty() && !map.containsValue(Boolean.FALSE)) {
                        DeviceUpdateActivity.this.stopRollingTask();
                        DeviceUpdateActivity.this.onUpgradeFinished();
                        return;
                    }
                    DeviceUpdateActivity.this.showCheckedDeviceProgress();
                }
            };
            entity2.requestBuilder = new HiLinkOnlineStateBuilder("all");
            Entity.sendRequest(entity2.requestBuilder, callback);
            return;
        }
        Entity entity3 = this.entity;
        ResponseCallback4 callback2 = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof OnlineUpdateStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    return;
                }
                OnlineUpdateStatusEntityModel statusModel = (OnlineUpdateStatusEntityModel) baseEntityModel;
                DeviceUpdateActivity.fillBindDeviceInfo(statusModel);
                Message message = DeviceUpdateActivity.this.progressHandler.obtainMessage();
                message.obj = statusModel;
                DeviceUpdateActivity.this.progressHandler.sendMessage(message);
                if (statusModel.getUpdateState() == 19 && statusModel.getDownloadProcess() == 100) {
                    DeviceUpdateActivity.this.stopRollingTask();
                    DeviceUpdateActivity.this.onUpgradeFinished();
                } else if (statusModel.getUpdateState() == 19) {
                    DeviceUpdateActivity.this.showDownloadProgress(statusModel);
                }
            }
        };
        entity3.requestBuilder = new OnlineStateBuilder();
        Entity.sendRequest(entity3.requestBuilder, callback2);
    }

    /**
     * Lowers the shared countdown by one each second under lock. It never stops itself; it runs
     * until the countdown runnable, a successful reconnect or onBackPressed cancels remainTimer.
     */
    private static final class RemainTimerTask extends TimerTask {
        private RemainTimerTask() {
        }

        @Override
        public final void run() {
            synchronized (DeviceUpdateActivity.lock) {
                DeviceUpdateActivity.remainTimerCount--;
                FileLogger.logInfo("DeviceUpdateActivity", "remainTimerNumber:" + DeviceUpdateActivity.remainTimerCount);
            }
        }
    }
}
