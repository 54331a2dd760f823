package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.MobileDeviceUpdateAdapter;
import cafebabe.FirmwareUpdateManager;
import cafebabe.TaskScheduler;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class MobileDeviceUpdateActivity extends HiLinkBaseActivity {

    /**
     * Message codes for mainHandler's switch, running from 1002 to 1009; updateItemHandler does
     * not use these and instead checks the bare codes 24 and 29.
     */
    private static final int HANDLER_SHOW_UPDATING = 1002;

    private static final int HANDLER_ISUPTGRADE_TRUE = 1003;

    private static final int HANDLER_SHOW_DIALOG = 1004;

    private static final int HANDLER_DOWNLOADING = 1005;

    private static final int HANDLER_DOWNLOAD_PROGRESS = 1006;

    private static final int HANDLER_DOWNLOADED = 1007;

    private static final int HANDLER_UPDATING = 1008;

    private static final int HANDLER_RECONNECT_FAIL = 1009;

    /**
     * Used only as the initial capacity of lists, maps and a StringBuilder, so it limits nothing;
     * more than ten devices simply grow the collection.
     */
    private static final int PAGE_NUM = 10;

    /**
     * Delay in milliseconds for the reconnect timeout scheduled by startTimeoutTimer; 360000 ms is
     * six minutes, after which HANDLER_RECONNECT_FAIL is posted to mainHandler.
     */
    private static final int TIME_OUT_360_SECS = 360000;

    /**
     * Static, so a remain timer started on one instance of this screen keeps ticking into the
     * next; it lowers remainCountdown once a second and is only touched while holding
     * remainTimerLock.
     */
    private static Timer remainTimer;

    /**
     * Seconds left on remainTimer; it stops changing at -1, which startRemainTimer reads as
     * finished, and the countdown display uses the smaller of this and the instance countdown.
     */
    private static int remainCountdown;

    private static final byte[] remainTimerLock = new byte[0];

    /**
     * Guards checkedList and the static checkedDevices, which are changed both from row tick
     * callbacks and from status responses and are always edited together.
     */
    static final byte[] listLock = new byte[0];

    /**
     * Static mirror of the ticked devices, kept in step with checkedList under listLock;
     * getCheckedDevices hands out this list itself rather than a copy.
     */
    private static List<OnlineUpdateStatusEntityModel> checkedDevices = new ArrayList<>(PAGE_NUM);

    /**
     * Cleared when an upgrade request is sent, set again when the request fails, when a
     * post-upgrade re-check starts, or when the screen initialises; exposed through
     * isUpdateAllowed.
     */
    static boolean updateAllowed = true;

    /**
     * Self-reposting one-second tick built by startCountdown; it is removed from mainHandler on
     * back press and on destroy so it stops posting to a closed screen.
     */
    private Runnable countdownRunnable;

    private ListView deviceListView;

    /**
     * Polling task that calls queryUpgradeProgress; unregisterWifiListener sets it to null, so the
     * next registerWifiListener builds a fresh task.
     */
    private TaskScheduler.TimedTask wifiListener;

    /**
     * Row model from the most recent click or tick; the listeners set it and use it straight away,
     * so it only describes the latest interaction.
     */
    private OnlineUpdateStatusEntityModel selectedDevice;

    /**
     * Six-minute reconnect watchdog; it is cancelled when an upgrade request starts, when refresh
     * runs with isRefToast, when login status 0 arrives during reconnect, and on destroy.
     */
    private Timer timeoutTimer;

    MobileDeviceUpdateAdapter adapter;

    Button allUpdateButton;

    /**
     * The row views from here to arrowStatusImage are reassigned for every visible row inside
     * updateItemHandler; they only point at the last row processed and carry nothing between
     * messages.
     */
    private TextView deviceVersionText;

    private RelativeLayout itemRightLayout;

    private TextView itemProgressText;

    private ProgressBar itemProgressBar;

    private TextView wifiDisconnectPrompt;

    private ImageView arrowStatusImage;

    /**
     * Rebuilt on each progress poll: serial number to status model for each ticked device that
     * supports online upgrade and is in state 19, 26 or 33.
     */
    Map<String, OnlineUpdateStatusEntityModel> deviceModelMap;

    /**
     * Same keys as deviceModelMap; true when that device is ready to install (main device in 26 or
     * 33, sub device in 19 at 100 percent) and false while it is still downloading.
     */
    Map<String, Boolean> deviceUpdatableMap;

    ImageView progressCircleImage;

    private TextView percentText;

    ImageView progressImage;

    private RelativeLayout percentLayout;

    TextView statusText;

    private CheckBox checkBox;

    CustomTitle customTitle;

    /**
     * For each visible row whose ViewHolder model has the same serial number as msg.obj, restyles
     * the row for that device's update state; what 24 only re-enables rows and what 29 draws the
     * remote-upgrading look. The loop stops at the first child without a ViewHolder tag, and rows
     * scrolled off screen only change when the adapter rebinds them.
     */
    Handler updateItemHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            for (int index = 0; index < deviceListView.getChildCount(); index++) {
                View view = deviceListView.getChildAt(index);
                if (view == null) {
                    break;
                }
                Object object = view.getTag();
                if (!(object instanceof MobileDeviceUpdateAdapter.ViewHolder)) {
                    break;
                }
                MobileDeviceUpdateAdapter.ViewHolder holder = (MobileDeviceUpdateAdapter.ViewHolder) object;
                // Subviews are looked up per row because the ListView reuses row views, so a view
                // found for one row cannot be kept for another.
                itemProgressBar = view.findViewById(R.id.plugin_setting_deviceupdate_item_progress_bar);
                itemProgressText = view.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text);
                itemRightLayout = view.findViewById(R.id.plugin_setting_deviceupdate_layout_right);
                deviceVersionText = view.findViewById(R.id.plugin_setting_deivceupdate_item_deviceversion_list);
                checkBox = view.findViewById(R.id.id_plugin_setting_deviceupgrade_checkbox);
                arrowStatusImage = view.findViewById(R.id.plugin_setting_arrow_status);
                if (holder.itemModel == null) {
                    continue;
                }
                // Every message first disables the right-hand area of online-upgradable rows, and
                // only what 24 enables it again, so between a refresh and the end of its check
                // those rows ignore clicks.
                if (holder.itemModel.getIsSupportOnlineUpg() != 0) {
                    itemRightLayout.setEnabled(false);
                }
                // 24: check finished, items may be clicked again
                if (msg.what == 24) {
                    if (holder.itemModel.getIsSupportOnlineUpg() != 0) {
                        itemRightLayout.setEnabled(true);
                    }
                } else if (msg.obj != null && (msg.obj instanceof OnlineUpdateStatusEntityModel)) {
                    OnlineUpdateStatusEntityModel entity = (OnlineUpdateStatusEntityModel) msg.obj;
                    // When the caller passed a start-device extra, any status message overwrites
                    // currentUpgradeState whichever device it is for; otherwise only a device
                    // whose id matches currentMac does. The value is returned to the caller in
                    // onBackPressed.
                    if (startDeviceForMain != null && !StringUtils.isEmpty(startDeviceForMain)) {
                        currentUpgradeState = entity.getUpdateState();
                    }
                    if (entity.getDevId() != null && entity.getDevId().equalsIgnoreCase(currentMac)) {
                        currentUpgradeState = entity.getUpdateState();
                    }
                    // 29: remote upgrade started
                    if (!HomeDeviceManager.isbLocal() && msg.what == 29 && holder.itemModel.getSn().equals(entity.getSn())) {
                        checkBox.setVisibility(View.GONE);
                        itemProgressText.setVisibility(View.VISIBLE);
                        itemProgressBar.setVisibility(View.VISIBLE);
                        itemProgressText.setText(R.string.IDS_plugin_update_updating);
                        deviceVersionText.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                        deviceVersionText.setTextColor(Color.RED);
                    } else if (holder.itemModel.getSn() != null && holder.itemModel.getSn().equals(entity.getSn()) && entity.getUpdateState() != 16) {
                        switch (entity.getUpdateState()) {
                            // State 17 hides the progress bar, progress text, checkbox and version
                            // text; handleCheckResult counts this same state as up to date.
                            case 17:
                                deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                itemProgressText.setVisibility(View.INVISIBLE);
                                itemProgressBar.setVisibility(View.INVISIBLE);
                                deviceVersionText.setVisibility(View.GONE);
                                checkBox.setVisibility(View.GONE);
                                break;
                            // State 18 shows a ticked checkbox and the new version in red;
                            // handleUpdateStatus also puts these devices in checkedList, so the
                            // tick and the list agree.
                            case 18:
                                deviceVersionText.setVisibility(View.VISIBLE);
                                checkBox.setVisibility(View.VISIBLE);
                                checkBox.setChecked(true);
                                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_new_version, entity.getVersion()));
                                deviceVersionText.setTextColor(Color.RED);
                                break;
                            // States 19 and 33 share a case and split inside: 33 looks like 18 but
                            // with the downloaded-version message, while 19 shows a progress bar
                            // with the download percentage in local mode or an updating label in
                            // remote mode.
                            case 19:
                            case 33:
                                if (entity.getUpdateState() == 33) {
                                    itemProgressText.setVisibility(View.INVISIBLE);
                                    deviceVersionText.setVisibility(View.VISIBLE);
                                    itemProgressBar.setVisibility(View.INVISIBLE);
                                    checkBox.setVisibility(View.VISIBLE);
                                    checkBox.setChecked(true);
                                    deviceVersionText.setTextColor(Color.RED);
                                    deviceVersionText.setText(getString(R.string.IDS_plugin_hilink_auto_update_download_success, entity.getVersion()));
                                } else {
                                    checkBox.setVisibility(View.GONE);
                                    itemProgressBar.setVisibility(View.VISIBLE);
                                    itemProgressText.setVisibility(View.VISIBLE);
                                    if (HomeDeviceManager.isbLocal()) {
                                        itemProgressBar.setProgress(entity.getDownloadProcess());
                                        itemProgressText.setText(new StringBuilder().append(String.valueOf(entity.getDownloadProcess())).append("%").toString());
                                        // A sub device at 100 percent shows the updating label
                                        // instead of "100%"; the main device keeps showing the
                                        // percentage.
                                        if (!entity.isMainDevice() && entity.getDownloadProcess() == 100) {
                                            itemProgressText.setText(R.string.IDS_plugin_update_updating);
                                        }
                                    } else {
                                        itemProgressBar.setProgress(0);
                                        itemProgressText.setText(R.string.IDS_plugin_update_updating);
                                    }
                                    deviceVersionText.setVisibility(View.VISIBLE);
                                    deviceVersionText.setText(R.string.IDS_plugin_setting_upgrade_becareful_tip);
                                    deviceVersionText.setTextColor(Color.RED);
                                }
                                break;
                            // State 20 shows the failed label, hides the progress bar and arrow
                            // and greys the new-version text.
                            case 20:
                                checkBox.setVisibility(View.GONE);
                                itemProgressBar.setVisibility(View.INVISIBLE);
                                itemProgressText.setText(R.string.IDS_common_failed);
                                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_new_version, entity.getVersion()));
                                deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                arrowStatusImage.setVisibility(View.GONE);
                                break;
                            // State 21 shows the reboot label; only when no reconnect wait is open
                            // yet does it mark the page reconnecting, show the wait dialog and arm
                            // the six-minute timeout, and reconnectWaiting stops later messages
                            // from stacking more dialogs or timers.
                            case 21:
                                checkBox.setVisibility(View.GONE);
                                itemProgressBar.setVisibility(View.INVISIBLE);
                                itemProgressText.setText(R.string.IDS_plugin_examine_firm_reboot_dialog_title);
                                if (!reconnectWaiting) {
                                    setReconnecting(true);
                                    reconnectWaiting = true;
                                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
                                    startTimeoutTimer();
                                }
                                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_current_version, entity.getVersion()));
                                deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                arrowStatusImage.setVisibility(View.GONE);
                                break;
                            // States 22 and 23 draw the same greyed row with the new version and
                            // no progress or checkbox.
                            case 22:
                                checkBox.setVisibility(View.GONE);
                                itemProgressText.setVisibility(View.INVISIBLE);
                                itemProgressBar.setVisibility(View.INVISIBLE);
                                deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_new_version, entity.getVersion()));
                                break;
                            case 23:
                                checkBox.setVisibility(View.GONE);
                                itemProgressText.setVisibility(View.INVISIBLE);
                                itemProgressBar.setVisibility(View.INVISIBLE);
                                deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                deviceVersionText.setText(getString(R.string.IDS_plugin_setting_new_version, entity.getVersion()));
                                break;
                            default:
                                // Other states go through a nested switch: 26 shows a full bar
                                // with the updating label, 28 a download-failed label with greyed
                                // text; anything else leaves the row as it was.
                                switch (entity.getUpdateState()) {
                                    case 26:
                                        checkBox.setVisibility(View.GONE);
                                        itemProgressBar.setVisibility(View.VISIBLE);
                                        itemProgressBar.setProgress(100);
                                        itemProgressText.setVisibility(View.VISIBLE);
                                        itemProgressText.setText(R.string.IDS_plugin_update_updating);
                                        break;
                                    case 28:
                                        checkBox.setVisibility(View.GONE);
                                        itemProgressText.setVisibility(View.VISIBLE);
                                        itemProgressText.setText(R.string.IDS_plugin_download_download_failed);
                                        itemProgressBar.setVisibility(View.INVISIBLE);
                                        arrowStatusImage.setVisibility(View.GONE);
                                        deviceVersionText.setTextColor(ContextCompat.getColor(context, R.color.black_50alpha));
                                        deviceVersionText.setText(getString(R.string.IDS_plugin_setting_new_version, entity.getVersion()));
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Returned to the caller on back press; cancelRemainTimer sets it to the inverse of its
     * needUpdate argument, so true means the re-check found nothing left to install.
     */
    private boolean inspectionResult = false;

    /**
     * Devices ticked for the next upgrade; lookups compare serial numbers, and every edit happens
     * under listLock together with checkedDevices.
     */
    List<OnlineUpdateStatusEntityModel> checkedList = new ArrayList<>(PAGE_NUM);

    Context context = this;

    /**
     * Scheduler for the polling task; unregisterWifiListener sets it to null and
     * registerWifiListener recreates it when needed.
     */
    private TaskScheduler wifiStatusMonitor = new TaskScheduler();

    /**
     * Replaced by each status response's list; every change is copied into adapter.statusList
     * followed by notifyDataSetChanged rather than handing the new list to the adapter.
     */
    List<OnlineUpdateStatusEntityModel> onlineUpgradeList = null;

    /**
     * Request API for the device, taken from Entity.getMbbImpl in initView and fetched again in
     * startUpdate.
     */
    HiLinkRequestApi entity = null;

    /**
     * Seconds left on the on-screen countdown that countdownRunnable lowers once per tick.
     */
    private int countdown = 0;

    /**
     * True once an upgrade is known to be running; it decides whether a Wi-Fi drop gets reconnect
     * handling and whether back press broadcasts an updating notice.
     */
    boolean upgrading = false;

    private boolean wifiListenerRegistered = false;

    /**
     * Serial number to ready flag for devices in the middle of an upgrade; when it is empty or
     * holds any false, a Wi-Fi drop is shown as a lost connection instead of an expected restart.
     */
    Map<String, Boolean> checkResultMap = new HashMap<>(PAGE_NUM);

    /**
     * Set while the reconnect wait dialog is open, so state 21 messages and Wi-Fi drops open it
     * and arm the timeout only once.
     */
    private boolean reconnectWaiting = false;

    /**
     * Clearing this ends the countdown on its next tick; login status 0 after a reconnect does so.
     */
    private boolean countdownActive = true;

    /**
     * Set while a countdown runnable is ticking, so startCountdown ignores further calls until
     * that countdown ends.
     */
    private boolean countdownRunning = false;

    /**
     * True when the main device is among the ticked or reported upgrading devices; it controls the
     * Wi-Fi prompt and whether a re-check waits for the device to come back.
     */
    private boolean mainDeviceUpgrading = false;

    private String currentMac = "";

    private int currentUpgradeState = 0;

    /**
     * Set when Wi-Fi drops mid-upgrade with every recorded device ready; while set and the main
     * device is upgrading, resetAfterUpgrade skips its re-check and leaves it to
     * handleSendLoginStatus.
     */
    private boolean reconnectPending = false;

    /**
     * Largest upgrade time in seconds seen among upgrading devices; it is the countdown length in
     * local mode and is zeroed by registerWifiListener and by a refresh with isRefToast.
     */
    int remainTime = 0;

    private String startDeviceForMain = "";

    /**
     * Set by the reconnect timeout before showStatusAndStop runs; that method only resets the list
     * and spinner while it is set and clears it afterwards, so each timeout causes one reset.
     */
    private boolean stopAnimationFlag = false;

    /**
     * From the intent; when set, module-switch results are not cached and network type checking
     * restarts on destroy.
     */
    boolean isFromDeviceUpgrade = false;

    private DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Opens the selected device's own management page: devices without online upgrade, or with a
     * cookie, go to RouterManagerActivity with the parsed URL; others go to
     * ShowDeviceWebUiActivity with URL and cookie. In remote mode both paths only show a toast,
     * and nothing happens without a selected device or URL.
     */
    private DialogInterface.OnClickListener positiveClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }

            if (!(selectedDevice == null || selectedDevice.getUrl() == null)) {
                if (selectedDevice.getIsSupportOnlineUpg() == 0 || !StringUtils.isEmpty(selectedDevice.getCookie())) {
                    if (HomeDeviceManager.isbLocal()) {
                        Intent intent = new Intent(MobileDeviceUpdateActivity.this, RouterManagerActivity.class);
                        intent.putExtra("wifi_user_ruter_manager_url", Uri.parse(selectedDevice.getUrl()).toString());
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToast(MobileDeviceUpdateActivity.this, R.string.IDS_plugin_examine_remote_note);
                    }
                } else if (HomeDeviceManager.isbLocal()) {
                    Intent intent2 = new Intent(MobileDeviceUpdateActivity.this, ShowDeviceWebUiActivity.class);
                    intent2.putExtra("start_device_url", selectedDevice.getUrl());
                    intent2.putExtra("start_device_cookies", selectedDevice.getCookie());
                    MobileDeviceUpdateActivity.this.startActivity(intent2);
                } else {
                    ToastUtil.showLongToast(MobileDeviceUpdateActivity.this, R.string.IDS_plugin_examine_remote_note);
                }
            }
        }
    };

    /**
     * Rows of online-upgradable devices start the upgrade only when their progress text reads the
     * firmware-update label, and do nothing for other texts; devices without online upgrade, or a
     * tag that is null, lead to the old-version dialog.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            selectedDevice = (OnlineUpdateStatusEntityModel) view.getTag();
            if (selectedDevice != null && selectedDevice.getIsSupportOnlineUpg() != 0) {
                String log = ((TextView) view.findViewById(R.id.plugin_setting_deivceupdate_item_progress_text)).getText().toString();
                if (log.equals(getString(R.string.IDS_plugin_update_firmwareupdate))) {
                    startUpdate();
                }
                return;
            }
            showOldVersionDialog();
        }
    };

    /**
     * Ticking adds the tagged device to the checked lists and unticking removes it; when the tag
     * is not a status model, the previously selected device is used instead.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (compoundButton != null && (compoundButton.getTag() instanceof OnlineUpdateStatusEntityModel)) {
                selectedDevice = (OnlineUpdateStatusEntityModel) compoundButton.getTag();
            }
            if (isChecked) {
                fixedUpdateEntity();
                return;
            }
            fixedDeleteEntity();
        }
    };

    /**
     * A device in state 19 opens no log; state 18 opens the change log of the new version; any
     * other state opens the current version's log only when that log is not empty.
     */
    private View.OnClickListener changeLogClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            Object object = view.getTag();
            OnlineUpdateStatusEntityModel entity = null;
            if (object instanceof OnlineUpdateStatusEntityModel) {
                entity = (OnlineUpdateStatusEntityModel) object;
            }
            if (entity == null) {
                return;
            }
            if (entity.getUpdateState() == 19) {
                return;
            }
            if (entity.getUpdateState() == 18) {
                FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"show newChangeLog"}));
                Intent intent = new Intent(MobileDeviceUpdateActivity.this, DeviceChangeLogActivity.class);
                intent.putExtra("device_changelog_key", entity.getUpgradeContent());
                intent.putExtra("device_has_new_version", true);
                intent.putExtra("device_version_key", entity.getVersion());
                intent.putExtra("device_name_key", entity.getDeviceName());
                MobileDeviceUpdateActivity.this.startActivity(intent);
                return;
            }
            if (!StringUtils.isEmpty(entity.getCurrentChangeLog())) {
                Intent intent2 = new Intent(MobileDeviceUpdateActivity.this, DeviceChangeLogActivity.class);
                intent2.putExtra("device_changelog_key", entity.getCurrentChangeLog());
                intent2.putExtra("device_has_new_version", false);
                intent2.putExtra("device_version_key", entity.getCurrentVersion());
                intent2.putExtra("device_name_key", entity.getDeviceName());
                MobileDeviceUpdateActivity.this.startActivity(intent2);
            }
        }
    };

    /**
     * Created on the main thread, so timer tasks and network callbacks post here instead of
     * touching views directly.
     */
    Handler mainHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_SHOW_UPDATING:
                    // Countdown label, e.g. arg1 45 shows the upgrading text followed by "(45)".
                    allUpdateButton.setText(new StringBuilder().append(getString(R.string.IDS_plugin_setting_device_upgrading)).append("(").append(msg.arg1).append(")").toString());
                    break;
                // Sent when the countdown ends or a poll finds the upgrade finished;
                // resetAfterUpgrade restores the button and may start a re-check.
                case HANDLER_ISUPTGRADE_TRUE:
                    FileLogger.logInfo("MobileDeviceUpdateActivity", "isMainDeviceUpgrade:", mainDeviceUpgrading);
                    resetAfterUpgrade();
                    return;
                case HANDLER_SHOW_DIALOG:
                    // Reached after a reconnect timeout that did not land on the saved SSID: the
                    // list and spinner are reset if stopAnimationFlag is set, then a dialog asks
                    // the user to connect by hand.
                    showStatusAndStop(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                    createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                    return;
                // Several devices are downloading at once, so no single percentage is shown; only
                // the spinning circle and the downloading label.
                case HANDLER_DOWNLOADING:
                    progressCircleImage.setVisibility(View.VISIBLE);
                    progressImage.setVisibility(View.VISIBLE);
                    progressCircleImage.setImageResource(R.drawable.mobile_devices_update_progress_circle);
                    progressImage.setImageResource(R.drawable.mobile_devices_update_bg);
                    View circleProgress = progressCircleImage;
                    Animation animation = AnimationUtils.loadAnimation(MobileDeviceUpdateActivity.this, R.anim.upgrade_progress_anim);
                    animation.setInterpolator(new LinearInterpolator());
                    if (circleProgress != null) {
                        circleProgress.setAnimation(animation);
                    }
                    statusText.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                    return;
                case HANDLER_DOWNLOAD_PROGRESS:
                    // One device downloading: its download process value becomes the percentage
                    // text in the header.
                    if (msg.obj != null && msg.obj instanceof OnlineUpdateStatusEntityModel) {
                        showProgressText(String.valueOf(((OnlineUpdateStatusEntityModel) msg.obj).getDownloadProcess()));
                    }
                    return;
                // Download finished: the spinner keeps running and both the status text and the
                // button switch to the upgrading label.
                case HANDLER_DOWNLOADED:
                    progressCircleImage.setVisibility(View.VISIBLE);
                    progressCircleImage.setImageResource(R.drawable.mobile_devices_update_progress_circle);
                    View circleProgress2 = progressCircleImage;
                    Animation animation2 = AnimationUtils.loadAnimation(MobileDeviceUpdateActivity.this, R.anim.upgrade_progress_anim);
                    animation2.setInterpolator(new LinearInterpolator());
                    if (circleProgress2 != null) {
                        circleProgress2.setAnimation(animation2);
                    }
                    statusText.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
                    allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
                    return;
                case HANDLER_UPDATING:
                    statusText.setText(getString(R.string.IDS_plugin_qos_game_download_complete));
                    return;
                // Posted by the six-minute timer. If the phone rejoined the saved SSID, the login
                // status chooses the message (0 and 4 each have their own text, any other status
                // logs and shows an empty string); otherwise it falls through to
                // HANDLER_SHOW_DIALOG.
                case HANDLER_RECONNECT_FAIL:
                    dismissWaitingDialogBase();
                    reconnectWaiting = false;
                    setReconnecting(false);
                    stopAnimationFlag = true;
                    if (mIsConnectModifySsid) {
                        reconnectStatus(MobileDeviceUpdateActivity.this);
                        String errorMsg = "";

                        int status = getCurrentLoginStatus();
                        if (status == 0) {
                            errorMsg = getString(R.string.IDS_plugin_appmng_info_erro);
                        } else if (status == 4) {
                            errorMsg = getString(R.string.IDS_plugin_devicelist_local_auth_error);
                        } else {
                            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"currentState"}));
                        }
                        showStatusAndStop(errorMsg);
                        return;
                    }
                    mainHandler.sendEmptyMessage(HANDLER_SHOW_DIALOG);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds the view tree, starts the header spinner, wires the adapter with the three row
     * listeners and reads the intent extras; currentMac is normalised by handleMacAddress before
     * updateItemHandler compares it with device ids.
     */
    @Override
    public void initView() {
        this.mPageTag = "MobileDeviceUpdateActivity";
        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
        setContentView(R.layout.mbb_layout_device_update);
        // Only the instance list is cleared here; the static checkedDevices keeps its contents
        // until the first status response rebuilds both.
        synchronized (listLock) {
            checkedList.clear();
        }
        entity = Entity.getMbbImpl();

        percentLayout = (RelativeLayout) findViewById(R.id.routter_devices_version_percent_layout);
        percentLayout.setVisibility(View.GONE);
        statusText = findViewById(R.id.router_devices_version_stat_tv);
        statusText.setText(getString(R.string.IDS_plugin_update_checking));

        progressCircleImage = findViewById(R.id.router_devices_version_progress_cercle_iv);
        progressImage = findViewById(R.id.router_devices_version_progress_iv);

        View circleProgress = progressCircleImage;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
        animation.setInterpolator(new LinearInterpolator());
        if (circleProgress != null) {
            circleProgress.setAnimation(animation);
        }
        customTitle = findViewById(R.id.custom_title);
        customTitle.setTitleText(getString(R.string.IDS_plugin_setting_equipment_update));
        customTitle.setMenuBtnInvisible(true);

        deviceListView = findViewById(R.id.id_plugin_device_updatemanager_devicelist);
        wifiDisconnectPrompt = findViewById(R.id.upgrading_prompt_wifi_disconnect);
        allUpdateButton = findViewById(R.id.plugin_device_updatemanager_allupdate);
        onlineUpgradeList = new ArrayList<>(PAGE_NUM);
        adapter = new MobileDeviceUpdateAdapter(this, onlineUpgradeList, changeLogClickListener, itemClickListener, checkedChangeListener);
        deviceListView.setAdapter(adapter);
        deviceListView.setDivider(null);
        allUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAllUpdateClick();
            }
        });

        final Intent intent = getIntent();
        if (intent != null) {
            String tempCurrentMac = intent.getStringExtra("current_mac");
            if (tempCurrentMac != null) {
                currentMac = CommonLibUtils.handleMacAddress(tempCurrentMac);
                CommonLibUtils.setMacHint(currentMac);
            }
            startDeviceForMain = intent.getStringExtra("start_device_activity_for_main");
            isFromDeviceUpgrade = intent.getBooleanExtra("is_from_device_upgrade", false);
        }
    }

    /**
     * Joins the ticked devices' ids with commas, e.g. ids A and B give "A,B", and sends them with
     * update action 2 in one request; an empty checked list sends an empty id string.
     * mainDeviceUpgrading becomes true if any ticked device is the main one. The button stays
     * disabled until the response, which goes to onStartUpdateSuccess on errorCode 0 and to
     * onStartUpdateFailed on an error or null.
     */
    final void startUpdate() {
        mainDeviceUpgrading = false;
        countdownActive = true;
        reconnectPending = false;
        updateAllowed = false;
        synchronized (listLock) {
            List<OnlineUpdateStatusEntityModel> tempList = checkedList;
            StringBuilder string = new StringBuilder(PAGE_NUM);
            if (tempList.size() > 0) {
                for (int variable = 0; variable < tempList.size(); variable++) {
                    OnlineUpdateStatusEntityModel temp = tempList.get(variable);
                    if (temp.isMainDevice()) {
                        mainDeviceUpgrading = true;
                    }
                    string.append(temp.getDevId());
                    if (variable < tempList.size() - 1) {
                        string.append(",");
                    }
                }
            }
            String devId = string.toString();
            entity = Entity.getMbbImpl();
            OnlineUpgEntityModel model = new OnlineUpgEntityModel();
            model.setUpdateAction(2);
            model.setDevId(devId);
            // A pending reconnect timeout is dropped so it cannot post HANDLER_RECONNECT_FAIL
            // during the new upgrade.
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            allUpdateButton.setEnabled(false);
            entity.setOnlineUpg(model, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response != null && response.errorCode == 0) {
                        onStartUpdateSuccess();
                    } else {
                        onStartUpdateFailed();
                    }
                }
            });
        }
    }

    /**
     * Starts the first status check without toast or dialog, then decides on the settings menu: a
     * cached config of "True" hides it, any other cached value shows it, and with nothing cached
     * the device is asked and the menu is shown only for errorCode 0.
     */
    @Override
    public void initComplete() {
        updateAllowed = true;
        refresh(false, false);
        String autoUpdateState = EntityCache.getCacheString("mbb_is_support_auto_update_config");
        if (autoUpdateState != null) {
            if ("True".equals(autoUpdateState)) {
                customTitle.setMenuBtnInvisible(true);
                return;
            }
            customTitle.setMenuBtnInvisible(false);
            return;
        }
        entity.getAutoUpgradeConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                customTitle.setMenuBtnInvisible(response == null || response.errorCode != 0);
            }
        });
    }

    /**
     * Clears earlier check results, puts the header and button into checking state with a spinning
     * circle, then gets the module-switch settings: local-version builds always ask the device,
     * others use a cached model when present. isRefToast marks a re-check after an upgrade,
     * zeroing remainTime and cancelling the timeout. The two flags keep their order through
     * checkConnectionAndRefresh and fetchUpdateStatus and reach handleCheckResult as isRefToast
     * and showLatestToast.
     */
    final void refresh(final boolean isRefToast, final boolean showDialog) {
        checkResultMap.clear();

        statusText.setText(getString(R.string.IDS_plugin_update_checking));
        allUpdateButton.setEnabled(false);
        allUpdateButton.setText(getString(R.string.IDS_plugin_update_checking));
        if (percentLayout != null) {
            percentLayout.setVisibility(View.GONE);
        }
        progressCircleImage.setVisibility(View.VISIBLE);
        View view = progressCircleImage;
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
        anim.setInterpolator(new LinearInterpolator());
        if (view != null) {
            view.setAnimation(anim);
        }
        progressImage.setImageResource(R.drawable.mobile_devices_update_bg);
        allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.plugin_qos_20alpha_handcheck));
        if (isRefToast) {
            remainTime = 0;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
                FileLogger.logInfo("MobileDeviceUpdateActivity", "time out time is null ");
            }
        }
        EntityResponseCallback moduleSwitchCallback = new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel moduleSwitchModel) {
                handleModuleSwitchResponse(moduleSwitchModel, isRefToast, showDialog);
            }
        };
        if (CommonLibUtils.isLocalVerSion()) {
            entity.getGlobalModuleSwitch(moduleSwitchCallback);
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntity = null;
        BaseEntityModel baseEntityModel = EntityCache.getCacheModel("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntity = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }

        if (globalModuleSwitchIoEntity != null) {
            checkConnectionAndRefresh(isRefToast, showDialog, globalModuleSwitchIoEntity);
            return;
        }
        entity.getGlobalModuleSwitch(moduleSwitchCallback);
    }

    /**
     * With the cradle enabled, handleCradleStatusResponse decides connectivity; otherwise the
     * cached Wi-Fi state does, with a toast when offline. An offline result still fetches update
     * status, but handleOnlineUpdateStatus then only shows the no-internet state. The steps after
     * the cradle branch are the same as fetchUpdateStatus.
     */
    final void checkConnectionAndRefresh(final boolean isJustBootup, final boolean triggerRefresh, GlobalModuleSwitchIoEntityModel moduleSwitchModel) {
        boolean isConnect = true;
        if (moduleSwitchModel.getCradleEnabled() == 1) {
            entity.getCradleStatusInfo(new EntityResponseCallback() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    handleCradleStatusResponse(baseEntityModel, isJustBootup, triggerRefresh);
                }
            });
            return;
        }
        if (!isWifiConnected()) {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_hilink_current_disconnect_network);
            isConnect = false;
        }

        // mainDeviceUpgrading is always reset before the status fetch because buildUpdatableMap
        // sets it again from the response.
        if (isJustBootup) {
            upgrading = false;
        }
        mainDeviceUpgrading = false;
        entity.getHiLinkOnlineUpdateStatus("all", createUpdateStatusCallback(isConnect, isJustBootup, triggerRefresh));
    }

    /**
     * Reads only the cached monitoring-status model, never the device; true when the connection
     * status string is "901" or the Wi-Fi connection status is 901, false when no such model is
     * cached.
     */
    static boolean isWifiConnected() {
        BaseEntityModel baEntityModel = EntityCache.getCacheModel("monitoring-status");
        if (baEntityModel != null && baEntityModel instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel entity = (MonitoringStatusEntityModel) baEntityModel;
            if (entity.getConnectionStatus().equals("901") || entity.getWifiConnectionStatus() == 901) {
                return true;
            }
        }
        return false;
    }

    final void fetchUpdateStatus(boolean isConnect, boolean isJustBootup, boolean triggerRefresh) {
        if (isJustBootup) {
            upgrading = false;
        }
        mainDeviceUpgrading = false;
        entity.getHiLinkOnlineUpdateStatus("all", createUpdateStatusCallback(isConnect, isJustBootup, triggerRefresh));
    }

    /**
     * Only a HiLinkOnlineUpdateStatusEntityModel with errorCode 0 goes on to
     * handleOnlineUpdateStatus; any other response, null included, shows the check-failed state.
     */
    private ResponseCallback3 createUpdateStatusCallback(final boolean isConnect, final boolean isJustBootup, final boolean triggerRefresh) {
        return new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof HiLinkOnlineUpdateStatusEntityModel && response.errorCode == 0) {
                    handleOnlineUpdateStatus((HiLinkOnlineUpdateStatusEntityModel) response, isConnect, isJustBootup, triggerRefresh);
                } else {
                    showCheckFailed();
                }
            }
        };
    }

    /**
     * Maps serial number to a ready flag for devices mid-upgrade. Side effects: remainTime rises
     * to the largest upgrade time among states 19, 26 and 33, and mainDeviceUpgrading is set
     * whenever a main device is listed, whatever its state. Sub devices enter only in state 19,
     * true at 100 percent; the main device enters false in 19 and true in 26. Example: main in 26
     * and sub in 19 at 40 percent give {main: true, sub: false}, which callers read as still
     * downloading.
     */
    final Map<String, Boolean> buildUpdatableMap(List<OnlineUpdateStatusEntityModel> statusList) {
        int temp;
        Map<String, Boolean> res = new HashMap<>(PAGE_NUM);
        if (statusList == null) {
            return res;
        }
        for (OnlineUpdateStatusEntityModel item : statusList) {
            if (item != null) {
                if (item.getUpdateState() == 19 || item.getUpdateState() == 26 || item.getUpdateState() == 33) {
                    temp = 1;
                } else {
                    temp = 0;
                }
                if (item.getUpgTimes() > remainTime && temp != 0) {
                    remainTime = item.getUpgTimes();
                }
                if (!item.isMainDevice()) {
                    if (item.getUpdateState() == 19 && item.getDownloadProcess() == 100) {
                        res.put(item.getSn(), Boolean.TRUE);
                    } else if (item.getUpdateState() == 19) {
                        res.put(item.getSn(), Boolean.FALSE);
                    }
                } else {
                    mainDeviceUpgrading = true;
                    if (item.getUpdateState() == 19) {
                        res.put(item.getSn(), Boolean.FALSE);
                    } else if (item.getUpdateState() == 26) {
                        res.put(item.getSn(), Boolean.TRUE);
                    }
                }
            }
        }
        return res;
    }

    /**
     * Takes the response's list as current, rebuilds checkedList and checkedDevices from devices
     * in state 18, 19 or 33 so they start ticked, updates the title count and copies the list into
     * the adapter. Ticks the user made earlier are replaced on every status response.
     */
    final void handleUpdateStatus(HiLinkOnlineUpdateStatusEntityModel model) {
        onlineUpgradeList = model.getOnlineUpgradeList();
        synchronized (listLock) {
            checkedList.clear();
            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"addCheckBoxList.clear"}));
            checkedDevices.clear();
            for (OnlineUpdateStatusEntityModel item : onlineUpgradeList) {
                if (item.getUpdateState() == 18 || item.getUpdateState() == 19 || item.getUpdateState() == 33) {
                    checkedList.add(item);
                    checkedDevices.add(item);
                }
            }
        }
        updateTitle();
        adapter.statusList.clear();
        adapter.statusList.addAll(onlineUpgradeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
    }

    /**
     * Records the re-check outcome in inspectionResult (true when nothing needs updating) and
     * stops the shared remain timer with its count zeroed, so the next startRemainTimer creates a
     * fresh one.
     */
    final void cancelRemainTimer(final boolean ifFailed) {
        if (!ifFailed) {
            inspectionResult = true;
        } else {
            inspectionResult = false;
        }
        synchronized (remainTimerLock) {
            if (remainTimer != null) {
                FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"mRemainTimer remove"}));
                remainCountdown = 0;
                remainTimer.cancel();
                remainTimer = null;
            }
        }
    }

    /**
     * Drives the header for an upgrade already under way. While downloading in local mode it shows
     * a spinner for several devices in state 19 or one device's percentage, then starts polling;
     * in remote mode it shows the upgrading label with a 360-second countdown. When not
     * downloading but refresh is set, it records ready flags, saves the current SSID and Wi-Fi
     * config, and counts down from remainTime locally or 360 remotely.
     */
    final void updateCheckState(List<OnlineUpdateStatusEntityModel> statusList, boolean isDownloading, boolean refresh) {
        if (isDownloading) {
            List<OnlineUpdateStatusEntityModel> downLoadedList = new ArrayList<>(PAGE_NUM);
            for (OnlineUpdateStatusEntityModel item : statusList) {
                if (item != null && item.getUpdateState() == 19) {
                    downLoadedList.add(item);
                }
            }
            // With no device in state 19 neither the spinner nor a percentage is set here, but
            // polling still starts and both labels still switch to downloading.
            if (HomeDeviceManager.isbLocal()) {
                if (downLoadedList.size() > 1) {
                    View circleProgress = progressCircleImage;
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
                    animation.setInterpolator(new LinearInterpolator());
                    if (circleProgress != null) {
                        circleProgress.setAnimation(animation);
                    }
                    statusText.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                } else if (downLoadedList.size() == 1) {
                    showProgressText(String.valueOf(downLoadedList.get(0).getDownloadProcess()));
                    statusText.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                }
                registerWifiListener();
                statusText.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                allUpdateButton.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
                return;
            }
            View circleProgress = progressCircleImage;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
            animation.setInterpolator(new LinearInterpolator());
            if (circleProgress != null) {
                circleProgress.setAnimation(animation);
            }
            statusText.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
            startCountdown(360);
            allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
            return;
        }
        if (refresh) {
            checkResultMap = buildUpdatableMap(statusList);
            // The SSID saved here is what handleWifiConnected compares the rejoined network
            // against after the device restarts.
            mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);

            upgrading = true;
            View circleProgressVis = progressCircleImage;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
            animation.setInterpolator(new LinearInterpolator());

            if (circleProgressVis != null) {
                circleProgressVis.setAnimation(animation);
            }
            statusText.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
            countdownActive = true;
            if (HomeDeviceManager.isbLocal()) {
                // remainTime was raised by buildUpdatableMap just above; if it is still 0,
                // startCountdown falls back to 75 seconds.
                startCountdown(remainTime);
            } else {
                startCountdown(360);
            }

            allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
        }
    }

    /**
     * With ticked devices the title switches to the choose-count mode showing their number; with
     * none it returns to the plain title. Both branches then reset the title text and hide the
     * menu button.
     */
    private void updateTitle() {
        synchronized (listLock) {
            if (checkedList.size() > 0) {
                customTitle.showUpgradeChooseNum();
                customTitle.setDeleteNumber(checkedList.size());
                customTitle.showDeleteNumbers(true);
            } else {
                customTitle.showDeleteNumbers(false);
                customTitle.initCustomTitle();
            }
            customTitle.setTitleText(getString(R.string.IDS_plugin_setting_equipment_update));
            customTitle.setMenuBtnInvisible(true);
        }
    }

    /**
     * Dims the button to 30 percent opacity and disables it when nothing is ticked, otherwise
     * restores full opacity and enables it; the label is left as it is.
     */
    private void setUpdateButtonEnabled(List checkList) {
        if (checkList.size() == 0) {
            allUpdateButton.setAlpha(0.3f);
            allUpdateButton.setEnabled(false);
            return;
        }
        allUpdateButton.setAlpha(1.0f);
        allUpdateButton.setEnabled(true);
    }

    /**
     * Records the state of a checked device and returns whether the main device has finished downloading.
     */
    final boolean recordDeviceState(OnlineUpdateStatusEntityModel statusModel) {
        // Only devices in checkedList are recorded and redrawn. The caller holds listLock and
        // calls this once per item, combining the results so that any item reporting a complete
        // download counts.
        boolean isDownloadComplete = false;
        for (OnlineUpdateStatusEntityModel item : checkedList) {
            if (item.getSn().equals(statusModel.getSn())) {
                boolean isReady = true;
                // States 19, 33 and 26 count as upgrading; only devices that also support online
                // upgrade enter the two maps, but every matching device still gets a row redraw
                // message.
                boolean isUpgrading = statusModel.getUpdateState() == 19 || statusModel.getUpdateState() == 33
                        || statusModel.getUpdateState() == 26;
                if (statusModel.getIsSupportOnlineUpg() != 0 && isUpgrading) {
                    boolean isSubDeviceDownloaded = statusModel.getUpdateState() == 19
                            && statusModel.getDownloadProcess() == 100 && !statusModel.isMainDevice();
                    // Example: the main device in 33 stays ready and reports the download
                    // complete, the main device in 26 stays ready without it, and a sub device in
                    // 19 at 60 percent is recorded as not ready.
                    if (statusModel.isMainDevice() && (statusModel.getUpdateState() == 33 || statusModel.getUpdateState() == 26)) {
                        mainDeviceUpgrading = true;
                        isDownloadComplete = statusModel.getUpdateState() == 33;
                    } else {
                        isReady = isSubDeviceDownloaded;
                        isDownloadComplete = false;
                    }
                    deviceUpdatableMap.put(statusModel.getSn(), isReady);
                    deviceModelMap.put(statusModel.getSn(), statusModel);
                    if (statusModel.getUpgTimes() > remainTime) {
                        remainTime = statusModel.getUpgTimes();
                    }
                }
                Message message = updateItemHandler.obtainMessage();
                message.obj = statusModel;
                updateItemHandler.sendMessage(message);
            }
        }
        return isDownloadComplete;
    }

    /**
     * Several tracked devices get the generic downloading header. With exactly one: main in 33
     * sends HANDLER_UPDATING, main in 26 or a sub device at 100 percent sends HANDLER_DOWNLOADED,
     * and anything else sends its percentage through HANDLER_DOWNLOAD_PROGRESS. An empty map sends
     * nothing.
     */
    final void sendProgressMessages(Map<String, OnlineUpdateStatusEntityModel> modelMap) {
        if (modelMap.size() > 1) {
            mainHandler.sendEmptyMessage(HANDLER_DOWNLOADING);
            return;
        }
        if (modelMap.size() == 1) {
            for (Map.Entry<String, OnlineUpdateStatusEntityModel> entry : modelMap.entrySet()) {
                OnlineUpdateStatusEntityModel value = entry.getValue();
                if (value.isMainDevice()) {
                    if (value.getUpdateState() == 33) {
                        mainHandler.sendEmptyMessage(HANDLER_UPDATING);
                        continue;
                    }
                    if (value.getUpdateState() == 26) {
                        mainHandler.sendEmptyMessage(HANDLER_DOWNLOADED);
                        continue;
                    }
                    Message message = mainHandler.obtainMessage();
                    message.what = HANDLER_DOWNLOAD_PROGRESS;
                    message.obj = value;
                    mainHandler.sendMessage(message);
                    continue;
                }
                if (value.getDownloadProcess() == 100) {
                    mainHandler.sendEmptyMessage(HANDLER_DOWNLOADED);
                    continue;
                }
                Message message = mainHandler.obtainMessage();
                message.what = HANDLER_DOWNLOAD_PROGRESS;
                message.obj = value;
                mainHandler.sendMessage(message);
            }
        }
    }

    /**
     * Reuses an existing Timer, so each call schedules one more six-minute task on it; callers
     * guard with reconnectWaiting. stopAnimationFlag is cleared here and set again only when the
     * timeout fires.
     */
    private void startTimeoutTimer() {
        if (this.timeoutTimer == null) {
            this.timeoutTimer = new Timer();
        }
        this.stopAnimationFlag = false;
        this.timeoutTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                MobileDeviceUpdateActivity.this.mainHandler.sendEmptyMessage(HANDLER_RECONNECT_FAIL);
            }
        }, TIME_OUT_360_SECS);
    }

    /**
     * Starts a once-a-second countdown on mainHandler plus the shared remain timer with the same
     * length; a time of 0 or less becomes 75 seconds. Each tick puts the smaller of the two counts
     * on the button. When the shown value drops below 0 or countdownActive is cleared, polling
     * stops, the remain timer is cancelled and HANDLER_ISUPTGRADE_TRUE ends the upgrade. Example:
     * time 360 shows 359 on the first tick, 0 on the 360th and ends on the 361st.
     */
    final void startCountdown(int time) {
        if (countdownRunning) {
            return;
        }
        countdownRunning = true;
        startRemainTimer(time);
        countdown = time;
        if (time <= 0) {
            countdown = 75;
        }
        // The page counts as reconnecting for the whole countdown, which handleWifiConnected
        // checks before comparing SSIDs.
        setReconnecting(true);
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                countdown--;
                int tempShowNumber = countdown;
                // A remain timer left running by an earlier countdown can cap the display:
                // countdown 300 with remainCountdown 120 shows 120.
                if (remainCountdown < countdown) {
                    tempShowNumber = remainCountdown;
                }

                FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"showNumber :", Integer.valueOf(tempShowNumber)}));
                if (tempShowNumber < 0 || !countdownActive) {
                    unregisterWifiListener();
                    countdownRunning = false;
                    countdownActive = false;
                    mainHandler.sendEmptyMessage(HANDLER_ISUPTGRADE_TRUE);
                    synchronized (remainTimerLock) {
                        if (remainTimer != null) {
                            remainTimer.cancel();
                            remainTimer = null;
                            remainCountdown = 0;
                        }
                    }
                    return;
                }
                Message message = mainHandler.obtainMessage();
                message.what = HANDLER_SHOW_UPDATING;
                message.arg1 = tempShowNumber;
                mainHandler.sendMessage(message);
                mainHandler.postDelayed(this, 1000);
            }
        };
        mainHandler.post(countdownRunnable);
    }

    private void startRemainTimer(int time) {
        synchronized (remainTimerLock) {
            // The timer is static and only created when none exists or the existing one has run
            // out. A countdown started while an earlier timer is still counting keeps that timer's
            // count rather than the new time.
            if (remainTimer != null && remainCountdown < 0) {
                remainTimer.cancel();
                remainTimer = null;
            }
            if (remainTimer == null) {
                FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"mRemainTimer is null"}));
                remainTimer = new Timer();
                // Same 75-second fallback as startCountdown, so for a fresh timer both counts
                // start equal.
                remainCountdown = time;
                if (time <= 0) {
                    remainCountdown = 75;
                }
                remainTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Stops at -1, which lets startRemainTimer treat the timer as finished and
                        // replace it.
                        if (remainCountdown >= 0) {
                            remainCountdown--;
                        }
                    }
                }, 1000, 1000);
            }
        }
    }

    /**
     * Starts status polling for a local upgrade, recreating the scheduler and task if
     * unregisterWifiListener dropped them, and adds the task only once. It also marks the upgrade
     * as running, clears reconnectPending, zeroes remainTime so handleUpgradeProgress can rebuild
     * it, and saves the current SSID and Wi-Fi config for the later reconnect.
     */
    final void registerWifiListener() {
        remainTime = 0;
        if (wifiStatusMonitor == null) {
            this.wifiStatusMonitor = new TaskScheduler();
        }
        if (wifiListener == null) {
            // Polls every 2000 ms; once the task times out, the Wi-Fi listener is unregistered.
            wifiListener = new TaskScheduler.TimedTask(2000L) {
                @Override
                public void onTick() {
                    queryUpgradeProgress();
                }

                @Override
                public void onTimeout() {
                    unregisterWifiListener();
                }
            };
        }
        if (!wifiListenerRegistered) {
            wifiStatusMonitor.addAndStart(wifiListener);
            wifiListenerRegistered = true;
        }
        upgrading = true;
        reconnectPending = false;
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
    }

    /**
     * Stops every task on the scheduler and drops both references; once the scheduler is null,
     * further calls do nothing.
     */
    final void unregisterWifiListener() {
        if (wifiStatusMonitor != null) {
            wifiStatusMonitor.stopAll();
            wifiListener = null;
            wifiStatusMonitor = null;
            wifiListenerRegistered = false;
        }
    }

    /**
     * Polling always stops; outside an upgrade nothing else happens. Mid-upgrade, if no device is
     * recorded as ready or any is not ready, the drop is shown as a lost connection and the list
     * is cleared. If every recorded device is ready, it is treated as an expected restart: the
     * wait dialog and six-minute timeout open once and the page tries to rejoin the saved network.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        unregisterWifiListener();
        if (upgrading) {
            setWifiPromptVisible(false);
            // checkResultMap comes from the last poll or check, e.g. {main: true} leads to the
            // reconnect path, {main: true, sub: false} to the lost-connection path.
            if (checkResultMap.isEmpty() || checkResultMap.containsValue(false)) {
                ToastUtil.showShortToast(this, R.string.IDS_common_connlosted);
                onlineUpgradeList.clear();
                adapter.statusList.clear();
                adapter.statusList.addAll(onlineUpgradeList);
                adapter.notifyDataSetChanged();

                if (progressCircleImage != null) {
                    progressCircleImage.clearAnimation();
                }
                statusText.setText(getString(R.string.IDS_common_connlost));
                allUpdateButton.setEnabled(true);
                allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
                allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
            } else {
                allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
                allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
                allUpdateButton.setEnabled(true);

                if (!reconnectWaiting) {
                    setReconnecting(true);
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
                    reconnectWaiting = true;
                    startTimeoutTimer();
                }
                reconnectPending = true;
                reconnectExistWifi();
            }
        }
    }

    /**
     * While reconnecting, rejoining the SSID saved before the upgrade sets mIsConnectModifySsid,
     * which HANDLER_RECONNECT_FAIL reads; a different SSID makes the Wi-Fi admin reconnect to the
     * last config. The base handler runs afterwards in both cases.
     */
    @Override
    public void handleWifiConnected() {
        if (isReconnecting()) {
            if (CommonLibUtils.getCurrentSSID(this).equals(mCurrentSsid)) {
                mIsConnectModifySsid = true;
            } else if (mWifiAdminBase != null) {
                mWifiAdminBase.reConnectLastConfig();
            }
        }
        super.handleWifiConnected();
    }

    /**
     * Login status 0 while the wait or manual-connect dialog is open ends the reconnect: dialogs
     * close, the timeout is cancelled and the countdown stops on its next tick. If the main device
     * was upgrading, a re-check starts at once and the shared remain timer is cleared.
     */
    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        if (status == 0 && (isWaitingDialogShowingBase()
                || isConfirmDialogBaseShowing(getString(R.string.IDS_plugin_settings_wifi_manual_connect)))) {
            setReconnecting(false);
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            reconnectWaiting = false;
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
                timeoutTimer = null;
            }
            countdownActive = false;
            if (upgrading && mainDeviceUpgrading) {
                refresh(true, false);
                updateAllowed = true;
                synchronized (remainTimerLock) {
                    if (remainTimer != null) {
                        remainCountdown = 0;
                        remainTimer.cancel();
                        remainTimer = null;
                        FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"mRemainTimer remove"}));
                    }
                }
            }
        }
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    /**
     * Clears the auto-upgrade red-point flag for the cached device serial number, returns result
     * code 10013 with the inspection result and currentUpgradeState, and broadcasts
     * appUpdateAction with notification 3 through LocalBroadcastManager when an upgrade is
     * running. Polling and the countdown stop before the base back handling.
     */
    @Override
    public void onBackPressed() {
        DeviceInfoEntityModel deviceInfo = null;
        BaseEntityModel baseEntityModel = EntityCache.getCacheModel("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (deviceInfo != null) {
            SharedPreferencesUtil.setBooleanSharedPre(this, deviceInfo.getSerialNumber() + "IsShowRedPointAutoUpgrade", false);
        }

        final Intent intent = new Intent();
        intent.putExtra("inspection_device_update_result", inspectionResult);
        intent.putExtra("current_device_upgrade_state", currentUpgradeState);
        unregisterWifiListener();
        // The result has to be set before super.onBackPressed finishes the activity for the caller
        // to receive it.
        setResult(10013, intent);
        if (upgrading) {
            Intent updateIntent = new Intent("appUpdateAction");
            updateIntent.putExtra("notification", 3);
            FileLogger.logInfo("MobileDeviceUpdateActivity", "send broadcast updating");
            LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent);
        }
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacks(this.countdownRunnable);
        }
        super.onBackPressed();
    }

    /**
     * showStatusAndStop only changes anything if a reconnect timeout left stopAnimationFlag set;
     * the list is then redrawn from onlineUpgradeList before the base restart.
     */
    @Override
    public void onRestart() {
        showStatusAndStop(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
        adapter.statusList.clear();
        adapter.statusList.addAll(onlineUpgradeList);
        adapter.notifyDataSetChanged();
        super.onRestart();
    }

    /**
     * With stopAnimationFlag clear, nothing happens and content is not shown; with it set, the
     * list is emptied, the spinner stops and content becomes the status text.
     */
    private void showStatusAndStop(String content) {
        if (stopAnimationFlag) {
            stopAnimationFlag = false;
            onlineUpgradeList.clear();
            adapter.statusList.clear();
            adapter.statusList.addAll(onlineUpgradeList);
            adapter.notifyDataSetChanged();
            if (progressCircleImage != null) {
                progressCircleImage.clearAnimation();
            }
            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"stop animation is true"}));
            statusText.setText(content);
        }
    }

    public static boolean isUpdateAllowed() {
        return updateAllowed;
    }

    public void onSettingsClick(View view) {
        jumpActivity(this, UpgradeSettingActivity.class, false);
    }

    /**
     * Returns the static list itself, so the lock only covers reading the reference.
     */
    public static List<OnlineUpdateStatusEntityModel> getCheckedDevices() {
        List<OnlineUpdateStatusEntityModel> checkedDevices;
        synchronized (listLock) {
            checkedDevices = MobileDeviceUpdateActivity.checkedDevices;
        }
        return checkedDevices;
    }

    /**
     * Shows the Wi-Fi disconnect prompt only when asked to, while it is gone, the main device is
     * upgrading and the page is in local mode; hides it when asked to and it is not gone. Other
     * combinations leave it unchanged.
     */
    final void setWifiPromptVisible(boolean enable) {
        if (this.wifiDisconnectPrompt.getVisibility() == View.GONE) {
            if (enable && this.mainDeviceUpgrading && HomeDeviceManager.isbLocal()) {
                this.wifiDisconnectPrompt.setVisibility(View.VISIBLE);
            }
        } else if (!enable) {
            this.wifiDisconnectPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * Stops polling, the reconnect timeout and the countdown runnable; the static remain timer is
     * not cancelled here. Network type checking restarts when the page was opened from device
     * upgrade.
     */
    @Override
    public void onDestroy() {
        unregisterWifiListener();
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if (mainHandler != null && countdownRunnable != null) {
            mainHandler.removeCallbacks(countdownRunnable);
        }
        if (isFromDeviceUpgrade) {
            SmartConnectionManager.getInstance().startCheckNetWorkType();
        }
        super.onDestroy();
    }

    /**
     * Switches the header to percentage mode: progress background, spinning circle and the percent
     * layout showing progText, e.g. "40"; percentText is looked up on first use.
     */
    private void showProgressText(String progText) {
        if (progressImage != null) {
            progressImage.setVisibility(View.VISIBLE);
            progressImage.setImageResource(R.drawable.ic_mbb_progress_background);
        }
        if (progressCircleImage != null) {
            progressCircleImage.setVisibility(View.VISIBLE);
            progressCircleImage.setImageResource(R.drawable.mobile_devices_update_progress_circle);
            View circleProgress = progressCircleImage;
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
            animation.setInterpolator(new LinearInterpolator());
            if (circleProgress != null) {
                circleProgress.setAnimation(animation);
            }
        }
        if (percentLayout != null) {
            percentLayout.setVisibility(View.VISIBLE);
            if (percentText == null) {
                percentText = (TextView) findViewById(R.id.routter_devices_version_percent);
            }
            percentText.setText(progText);
        }
    }

    /**
     * Confirm dialog with cancel and login buttons; login runs positiveClickListener on whatever
     * selectedDevice holds when it is tapped.
     */
    private void showOldVersionDialog() {
        ConfirmDialogInfo info = new ConfirmDialogInfo();
        info.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        info.setContent(getString(R.string.IDS_plugin_setting_old_version_tip));
        info.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        info.setPositiveButtonMsg(getString(R.string.IDS_plugin_setting_immediately_login));
        info.setNegativeClick(negativeClickListener);
        info.setPositiveClick(positiveClickListener);
        createConfirmDialogBase(info);
        showConfirmDialogBase();
    }

    /**
     * Adds selectedDevice to both lists only when no ticked device has the same serial number, so
     * re-ticking a row does not duplicate it; the button state and title are refreshed either way.
     */
    private void fixedUpdateEntity() {
        synchronized (listLock) {
            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"checkedBoxListener.true"}));
            boolean found = false;
            Iterator<OnlineUpdateStatusEntityModel> it = checkedList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().getSn().equals(selectedDevice.getSn())) {
                    found = true;
                    break;
                }
            }
            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"isContainsCurrentDevice:", Boolean.valueOf(found)}));
            if (!found) {
                checkedList.add(selectedDevice);
                selectedDevice.setCheckDevice(true);
                checkedDevices.add(selectedDevice);
            }
            setUpdateButtonEnabled(checkedList);
            updateTitle();
        }
    }

    /**
     * On finding a ticked device with the selected serial number, removes selectedDevice itself
     * from both lists, marks it unticked and refreshes the button and title; breaking right after
     * the removal keeps the iterator from advancing over the changed list.
     */
    private void fixedDeleteEntity() {
        synchronized (listLock) {
            Iterator<OnlineUpdateStatusEntityModel> it = checkedList.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getSn().equals(selectedDevice.getSn())) {
                        checkedList.remove(selectedDevice);
                        selectedDevice.setCheckDevice(false);
                        checkedDevices.remove(selectedDevice);
                        setUpdateButtonEnabled(checkedList);
                        updateTitle();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Returns the button to its check-update state and hides the Wi-Fi prompt. A re-check with
     * isRefToast runs unless the main device is upgrading and a reconnect is pending; in that case
     * handleSendLoginStatus re-checks once the device is back.
     */
    private void resetAfterUpgrade() {
        allUpdateButton.setEnabled(true);
        setWifiPromptVisible(false);
        allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
        allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
        if (!mainDeviceUpgrading || (mainDeviceUpgrading && !reconnectPending)) {
            refresh(true, false);
            updateAllowed = true;
        }
    }

    /**
     * The button's current label picks its action: with the one-click upgrade label it starts an
     * upgrade if something is ticked, with any other label it runs a fresh check that may show the
     * latest-version toast.
     */
    void onAllUpdateClick() {
        if (TextUtils.equals(getString(R.string.IDS_plugin_setting_one_click_upgrade), allUpdateButton.getText())) {
            synchronized (listLock) {
                if (checkedList.size() > 0) {
                    startUpdate();
                }
            }
            return;
        }
        refresh(false, true);
    }

    /**
     * A successful module-switch response is cached, unless the page came from device upgrade, and
     * used for the connectivity check. On failure the device is asked for connection status only
     * to trigger the fetch, and connectivity is then read from the cached monitoring status rather
     * than from that response.
     */
    private void handleModuleSwitchResponse(BaseEntityModel model, final boolean isRefToast, final boolean showDialog) {
        if (model != null && model.errorCode == 0) {
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
            if (!isFromDeviceUpgrade) {
                EntityCache.setCacheModel("module-switch", moduleSwitchModel);
            }
            checkConnectionAndRefresh(isRefToast, showDialog, moduleSwitchModel);
            return;
        }
        entity.getConnectionStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                fetchUpdateStatus(isWifiConnected(), isRefToast, showDialog);
            }
        });
    }

    /**
     * With the cradle reporting status 1, the link counts as connected if its connect status is
     * 901 or Wi-Fi is connected; otherwise Wi-Fi alone decides, with a toast when offline. A
     * failed cradle request falls back to Wi-Fi without a toast.
     */
    void handleCradleStatusResponse(BaseEntityModel baseEntityModel, boolean isJustBootup, boolean triggerRefresh) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            CradleStatusInfoEntityModel model = null;
            if (baseEntityModel instanceof CradleStatusInfoEntityModel) {
                model = (CradleStatusInfoEntityModel) baseEntityModel;
            }
            boolean isConnect;
            if (model != null && model.getCradleStatus() == 1) {
                if (model.getConnectStatus() != 901 && !isWifiConnected()) {
                    ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_hilink_current_disconnect_network);
                    isConnect = false;
                } else {
                    isConnect = true;
                }
            } else if (!isWifiConnected()) {
                ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_hilink_current_disconnect_network);
                isConnect = false;
            } else {
                isConnect = true;
            }
            FileLogger.writeLog(4, "MobileDeviceUpdateActivity", FileLogger.joinArgs(new Object[]{"isConnect:", Boolean.valueOf(isConnect)}));
            fetchUpdateStatus(isConnect, isJustBootup, triggerRefresh);
            return;
        }
        if (isWifiConnected()) {
            fetchUpdateStatus(true, isJustBootup, triggerRefresh);
            return;
        }
        fetchUpdateStatus(false, isJustBootup, triggerRefresh);
    }

    /**
     * Loads the list first, so rows appear even when offline. Not connected: the spinner stops and
     * the no-internet state shows. Otherwise buildUpdatableMap decides: any false means
     * downloading, all true means installing, and empty means nothing in progress, which asks
     * FirmwareUpdateManager for a fresh check. Work in progress goes to updateCheckState in local
     * mode or a 360-second countdown in remote mode.
     */
    void handleOnlineUpdateStatus(HiLinkOnlineUpdateStatusEntityModel model, boolean isConnect,
            final boolean isJustBootup, final boolean showDialog) {
        handleUpdateStatus(model);
        boolean isDownloading = false;
        if (!isConnect) {
            if (progressCircleImage != null) {
                progressCircleImage.clearAnimation();
            }
            statusText.setText(getString(R.string.IDS_plugin_internet_not_connect));
            allUpdateButton.setEnabled(true);
            setWifiPromptVisible(false);
            allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
            allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
            return;
        }
        Map<String, Boolean> updatableMap = buildUpdatableMap(model.getOnlineUpgradeList());
        boolean isUpgrading;
        if (!updatableMap.isEmpty()) {
            if (updatableMap.containsValue(Boolean.FALSE)) {
                isUpgrading = false;
                isDownloading = true;
            } else {
                isUpgrading = true;
            }
        } else {
            isUpgrading = false;
        }
        if (!isDownloading && !isUpgrading) {
            FirmwareUpdateManager.startUpdateCheck(true, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    handleCheckResult(response, isJustBootup, showDialog);
                }
            });
            return;
        }
        if (HomeDeviceManager.isbLocal()) {
            updateCheckState(model.getOnlineUpgradeList(), isDownloading, isUpgrading);
            setWifiPromptVisible(true);
            return;
        }
        statusText.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
        startCountdown(360);
        allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
    }

    /**
     * Empties the list, stops the spinner, shows the failure text and a toast, returns the button
     * to check-update and closes any loading dialog.
     */
    void showCheckFailed() {
        onlineUpgradeList.clear();
        adapter.statusList.clear();
        adapter.statusList.addAll(onlineUpgradeList);
        adapter.notifyDataSetChanged();
        if (progressCircleImage != null) {
            progressCircleImage.clearAnimation();
        }
        statusText.setText(getString(R.string.IDS_plugin_sh_update_check_failed));
        allUpdateButton.setEnabled(true);
        setWifiPromptVisible(false);
        allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
        allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
        ToastUtil.showLongToast(this, R.string.IDS_plugin_appmng_get_router_info_erro);
        dismissLoadingDialog();
    }

    /**
     * After a fresh check, rebuilds the list and classifies the result. needUpdate holds when no
     * device is in 19 or 26 and at least one is in 18 or 33; example: states {17, 18} give true.
     * With nothing downloading or installing it shows one of three end states: one-click upgrade,
     * low battery (main device in 32) or up to date. In-progress results go to updateCheckState,
     * and every call with isRefToast ends by sending what 24 so rows become clickable again.
     */
    void handleCheckResult(BaseEntityModel model, boolean isRefToast, boolean showLatestToast) {
        if (model != null && model instanceof HiLinkOnlineUpdateStatusEntityModel) {
            handleUpdateStatus((HiLinkOnlineUpdateStatusEntityModel) model);
            List<OnlineUpdateStatusEntityModel> statusList = onlineUpgradeList;
            boolean isDownloading;
            boolean isUpgrading;
            boolean isBatteryLow;
            boolean needUpdate;
            if (statusList != null) {
                Map<String, Integer> stateMap = new HashMap<>(PAGE_NUM);
                Map<String, Boolean> latestMap = new HashMap<>(PAGE_NUM);
                Map<String, Boolean> updatableMap = buildUpdatableMap(statusList);
                if (!updatableMap.isEmpty()) {
                    if (!updatableMap.containsValue(Boolean.FALSE)) {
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
                isBatteryLow = false;
                for (OnlineUpdateStatusEntityModel item : statusList) {
                    try {
                        stateMap.put(item.getSn(), item.getUpdateState());
                    } catch (NumberFormatException e) {
                        FileLogger.logError("MobileDeviceUpdateActivity", "catch exception");
                    }
                    if (item.getUpdateState() == 17) {
                        latestMap.put(item.getSn(), Boolean.TRUE);
                    } else {
                        latestMap.put(item.getSn(), Boolean.FALSE);
                    }
                    if (item.isMainDevice() && item.getUpdateState() == 32) {
                        isBatteryLow = true;
                    }
                }
                needUpdate = !stateMap.containsValue(19) && !stateMap.containsValue(26)
                        && (stateMap.containsValue(18) || stateMap.containsValue(33));
                // The latest-version toast needs a user-started check and every listed device in
                // state 17; one device in any other state suppresses it.
                if (showLatestToast && !latestMap.isEmpty() && !latestMap.containsValue(Boolean.FALSE)) {
                    ToastUtil.showLongToast(this, R.string.IDS_plugin_update_latest_version);
                }
            } else {
                needUpdate = false;
                isDownloading = false;
                isUpgrading = false;
                isBatteryLow = false;
            }
            // Only re-checks after an upgrade settle the remain timer and inspectionResult.
            if (isRefToast) {
                cancelRemainTimer(needUpdate);
            }
            if (!isDownloading && !isUpgrading) {
                if (needUpdate) {
                    allUpdateButton.setEnabled(true);
                    allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
                    allUpdateButton.setText(R.string.IDS_plugin_setting_one_click_upgrade);
                    SharedPreferencesUtil.setLongSharedPre(this, "last_device_update_app_time", System.currentTimeMillis());
                    GlobalCapabilityProvider.setUpdateNeeded(true);
                    if (progressCircleImage != null) {
                        progressCircleImage.clearAnimation();
                    }
                    progressCircleImage.setVisibility(View.VISIBLE);
                    statusText.setText(getString(R.string.IDS_plugin_examine_firm_update_dialog_title));
                    progressImage.setImageResource(R.drawable.mobile_devices_update_needupdate);
                } else if (isBatteryLow) {
                    entity.getDeviceFeatureSwitch(new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            showBatteryLowTip(response);
                        }
                    });
                } else {
                    allUpdateButton.setEnabled(true);
                    allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
                    allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
                    SharedPreferencesUtil.setLongSharedPre(this, "last_device_update_app_time", System.currentTimeMillis());
                    GlobalCapabilityProvider.setUpdateNeeded(false);
                    if (progressCircleImage != null) {
                        progressCircleImage.clearAnimation();
                    }
                    statusText.setText(getString(R.string.IDS_plugin_update_latest_version));
                    progressCircleImage.setVisibility(View.GONE);
                    progressImage.setVisibility(View.VISIBLE);
                    progressImage.setImageResource(R.drawable.mobile_devices_update_progress_checked);
                }
                // A finished upgrade clears the running flag and the reconnecting state, so a
                // later Wi-Fi drop is no longer treated as part of it.
                if (upgrading) {
                    upgrading = false;
                    setReconnecting(false);
                }
            } else {
                updateCheckState(statusList, isDownloading, isUpgrading);
                setWifiPromptVisible(true);
            }
        } else {
            FileLogger.logInfo("MobileDeviceUpdateActivity", "show check error");
            allUpdateButton.setEnabled(true);
            allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
            allUpdateButton.setText(R.string.IDS_plugin_setting_hilink_upgrade_check_update);
            if (progressCircleImage != null) {
                progressCircleImage.clearAnimation();
            }
            statusText.setText(getString(R.string.IDS_plugin_sh_update_check_failed));
        }
        if (isRefToast) {
            Handler handler = updateItemHandler;
            if (handler != null) {
                handler.sendEmptyMessage(24);
            }
        }
    }

    /**
     * Chooses the tip by feature switch: coulometer enabled gives the 20% limit text, otherwise
     * the 50% text; a failed request gives a generic failure toast. The header and button then
     * show the low-battery state.
     */
    private void showBatteryLowTip(BaseEntityModel model) {
        if (model != null && model.errorCode == 0) {
            if (((DeviceFeatureSwitchEntityModel) model).getCoulometerEnabled() == 1) {
                ToastUtil.showLongToast(this,
                        String.format(getString(R.string.IDS_plugin_update_battery_low_power_limit_tips), "20%"));
            } else {
                ToastUtil.showLongToast(this,
                        String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_update_battery_low_power_new), "50%"));
            }
        } else {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_update_label_failed);
        }
        if (progressCircleImage != null) {
            progressCircleImage.clearAnimation();
        }
        statusText.setText(R.string.IDS_plugin_battery_power_low);
        allUpdateButton.setEnabled(true);
        allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.product_num_dialog_checked_color));
        allUpdateButton.setText(getString(R.string.IDS_plugin_setting_hilink_upgrade_check_update));
    }

    /**
     * startUpgradeProgress runs two seconds later through updateItemHandler; the button is dimmed
     * but keeps its disabled state from startUpdate.
     */
    void onStartUpdateSuccess() {
        allUpdateButton.setText(getString(R.string.IDS_plugin_storage_down_label_downloading));
        updateItemHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startUpgradeProgress();
            }
        }, 2000L);
        allUpdateButton.setTextColor(ContextCompat.getColor(context, R.color.plugin_qos_20alpha_handcheck));
    }

    /**
     * The toast names the one-click upgrade as the failed operation; updateAllowed and the button
     * are restored so a new attempt can be made.
     */
    void onStartUpdateFailed() {
        ToastUtil.showLongToast(this, getResources().getString(R.string.IDS_plugin_appmng_operator_failed_1,
                getString(R.string.IDS_plugin_setting_one_click_upgrade)));
        updateAllowed = true;
        allUpdateButton.setEnabled(true);
        setWifiPromptVisible(false);
    }

    /**
     * Local mode starts polling. Remote mode has no polling here: it marks each ticked row with
     * what 29, sets upgrading, runs a fixed 360-second countdown, stamps the remote update time
     * and clears the update-needed flag.
     */
    void startUpgradeProgress() {
        if (HomeDeviceManager.isbLocal()) {
            registerWifiListener();
            return;
        }
        View circleProgress = progressCircleImage;
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.upgrade_progress_anim);
        animation.setInterpolator(new LinearInterpolator());
        if (circleProgress != null) {
            circleProgress.setAnimation(animation);
        }
        statusText.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
        synchronized (listLock) {
            for (OnlineUpdateStatusEntityModel item : checkedList) {
                Message message = updateItemHandler.obtainMessage();
                message.what = 29;
                message.obj = item;
                updateItemHandler.sendMessage(message);
            }
        }
        FileLogger.logInfo("MobileDeviceUpdateActivity", "remote update");
        upgrading = true;
        startCountdown(360);
        SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_app_time", System.currentTimeMillis());
        GlobalCapabilityProvider.setUpdateNeeded(false);
        allUpdateButton.setText(getString(R.string.IDS_plugin_setting_device_upgrading));
    }

    /**
     * Handles one poll: redraws the list, rebuilds both device maps through recordDeviceState for
     * ticked devices and sends header messages. A single tracked device whose main download
     * completed ends polling with HANDLER_ISUPTGRADE_TRUE; all tracked devices ready stops polling
     * and starts the install countdown from remainTime; none tracked ends polling; otherwise
     * polling continues.
     */
    void handleUpgradeProgress(HiLinkOnlineUpdateStatusEntityModel model) {
        onlineUpgradeList = model.getOnlineUpgradeList();
        List<OnlineUpdateStatusEntityModel> statusList = onlineUpgradeList;
        adapter.statusList.clear();
        adapter.statusList.addAll(statusList);
        adapter.notifyDataSetChanged();
        deviceUpdatableMap = new HashMap<>(PAGE_NUM);
        deviceModelMap = new HashMap<>(PAGE_NUM);
        boolean isDownloadComplete = false;
        for (OnlineUpdateStatusEntityModel item : model.getOnlineUpgradeList()) {
            if (item != null) {
                synchronized (listLock) {
                    isDownloadComplete = recordDeviceState(item) || isDownloadComplete;
                }
            }
        }
        // Header messages go out in local mode on a local-version build and on any other build; a
        // local-version build in remote mode sends none.
        if (HomeDeviceManager.isbLocal() && CommonLibUtils.isLocalVerSion() || !CommonLibUtils.isLocalVerSion()) {
            sendProgressMessages(deviceModelMap);
        }
        // checkResultMap now mirrors this poll, which handleWifiDisConnected uses to tell an
        // expected restart from a lost link.
        checkResultMap = deviceUpdatableMap;
        if (checkResultMap.size() == 1 && isDownloadComplete) {
            FileLogger.logInfo("MobileDeviceUpdateActivity", "enter contain confirm update state");
            unregisterWifiListener();
            mainHandler.sendEmptyMessage(HANDLER_ISUPTGRADE_TRUE);
            return;
        }
        Map<String, Boolean> updatableMap = deviceUpdatableMap;
        if (!updatableMap.isEmpty() && !updatableMap.containsValue(Boolean.FALSE)) {
            adapter.statusList.clear();
            adapter.statusList.addAll(onlineUpgradeList);
            adapter.notifyDataSetChanged();
            unregisterWifiListener();
            startCountdown(remainTime);
            SharedPreferencesUtil.setLongSharedPre(this, "last_device_update_app_time", System.currentTimeMillis());
            GlobalCapabilityProvider.setUpdateNeeded(false);
            mainHandler.sendEmptyMessage(HANDLER_DOWNLOADED);
            return;
        }
        if (updatableMap.isEmpty()) {
            unregisterWifiListener();
            mainHandler.sendEmptyMessage(HANDLER_ISUPTGRADE_TRUE);
            return;
        }
        FileLogger.logInfo("MobileDeviceUpdateActivity", "handleStopLoop");
    }

    /**
     * One status query for all devices per polling tick; responses that are not a status model,
     * null included, are ignored.
     */
    void queryUpgradeProgress() {
        entity.getHiLinkOnlineUpdateStatus("all", new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof HiLinkOnlineUpdateStatusEntityModel) {
                    handleUpgradeProgress((HiLinkOnlineUpdateStatusEntityModel) response);
                }
            }
        });
    }
}
