/*
 * Shows the device's "internet over WLAN" switch and the networks the device has scanned, and lets
 * the user connect to, remove or add a network. initComplete picks a start-up path by device type.
 * On MBB it checks cradle status, SIM relation, module switch, security and basic settings, and
 * finally the handover setting. Other devices ask twice for the default WAN and then scan, unless
 * a wired link is up. Scan results become wifiList through handleScanResult, and station polling
 * every 3 s (periodicScanTask) moves the connected entry to the top. Shared state is switchOn,
 * wifiList, selectedWifi and delayTime, and the static scanHandler carries the scan, timeout and
 * polling tasks until onDestroy clears it.
 */
package com.huawei.mw.plugin.wifioffload.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.WifiDialMonitor;
import cafebabe.WifiUtil2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiScanResultEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStaSimRelationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;
import com.huawei.mw.plugin.wifioffload.adapter.WifiOffloadListAdapter;
import com.huawei.mw.plugin.wifioffload.bean.WifiScanResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Listens for clicks on the scan row and on the three buttons of the connect dialog, all through
 * onClick, and for row taps in the network list through onItemClick.
 */
public class WifiOffloadActivity extends HiLinkBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    static final String TAG = WifiOffloadActivity.class.getSimpleName();

    /**
     * Because it is static, every instance of this screen shares it. onDestroy clears all of its
     * callbacks and messages, including runnables another instance may have posted.
     */
    static Handler scanHandler = new Handler();

    TextView switchPromptText;

    SlipButtonView switchButton;

    private ListView wifiListView;

    WifiOffloadListAdapter listAdapter;

    private View aboveListLine;

    private View belowSwitchLine;

    private TextView switchText;

    private LinearLayout switchLayout;

    private TextView netListTitle;

    private TextView switchPromptHint;

    RelativeLayout exceptionLayout;

    TextView exceptionTip;

    private LinearLayout scanLayout;

    CustomAlertDialog connectWaitingDialog;

    CustomTitle title;

    /**
     * Mirrors the device's handover setting as last read by getHandoverSetting, or set by
     * wanCallback on non-MBB devices; refreshSwitchState and onWindowFocusChanged branch on it.
     */
    boolean switchOn = false;

    /**
     * Rebuilt by handleScanResult and reordered in place by handleStationInfo and
     * handleConnectionStatus; the same list object is handed to listAdapter.setData after each
     * change. On MBB its last entry is a placeholder with connect status -1.
     */
    List<WifiScanResultBean> wifiList = new ArrayList<>(16);

    HiLinkRequestApi entity = Entity.getCurrentImpl();

    /**
     * Set to 30000 by scanWifi and to 120000 by applyHandoverSetting; scanTimeoutTask runs its
     * reconnect branch only when the value is 120000.
     */
    private int delayTime = 0;

    boolean isFromDiagnose = false;

    private boolean isChannelGuide = false;

    /**
     * Set by onItemClick and read by the OK button, dialSelectedWifi, onConnectSuccess and
     * onActivityResult; if a tapped row is not a WifiScanResultBean, the previous selection stays.
     */
    WifiScanResultBean selectedWifi;

    /**
     * Phone SSID captured just before a handover change, compared with the current SSID when the
     * 120 s timeout fires.
     */
    private String lastSsid;

    /**
     * Read from the launch intent and passed on unchanged to WifiConnectActivity.
     */
    private String[] wifiDialType;

    boolean fromSkytone = false;

    boolean smallSystem = false;

    boolean connectRequested = false;

    /**
     * Read once from EntityCache in initView; a DBDC enable value of 1 makes getSecuritySettings
     * use the DBDC security request.
     */
    WifiFeatureSwitchEntityModel wifiFeatureSwitch = null;

    /**
     * Makes wanCallback send one extra default-WAN request before it switches on and scans; set to
     * true after that first success.
     */
    private boolean defaultWanChecked = false;

    /**
     * Built once on the first MBB tap that needs it, then reused; later taps only reset button
     * visibility, listeners and texts.
     */
    private Dialog connectDialog;

    private View connectDialogView;

    private TextView dialogTitle;

    private TextView signalText;

    private Button okButton;

    private Button cancelButton;

    private Button removeButton;

    @Override
    public void initView() {
        // The flags are cleared and then read back from the extras with false or null defaults, so
        // a relaunch never keeps values from an earlier intent.
        Intent intent = getIntent();
        if (intent != null) {
            isFromDiagnose = false;
            isChannelGuide = false;
            smallSystem = false;
            wifiDialType = null;
            fromSkytone = false;
            isFromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            smallSystem = intent.getBooleanExtra("is_small_system", false);
            wifiDialType = intent.getStringArrayExtra("wifi_dial_type");
            fromSkytone = intent.getBooleanExtra("isFromSkytoneOpen", false);
        }
        CommonUtil2.setUpdateNeeded(isFromDiagnose);
        setContentView(R.layout.wifi_list_layout);
        switchText = findViewById(R.id.wifi_offload_switch_tx);
        switchPromptHint = findViewById(R.id.wifi_offload_switch_prompt_tx);
        exceptionLayout = findViewById(R.id.wifi_offload_exception_layout);
        exceptionTip = findViewById(R.id.wifi_offload_exception_tip);
        switchPromptText = findViewById(R.id.wifi_offload_switch_prompt_tx);
        aboveListLine = findViewById(R.id.above_list_view_line);
        wifiListView = findViewById(R.id.wlan_list);
        listAdapter = new WifiOffloadListAdapter(this);
        wifiListView.setAdapter(listAdapter);
        wifiListView.setOnItemClickListener(this);
        switchLayout = findViewById(R.id.wifi_offload_switch_layout);
        scanLayout = findViewById(R.id.scan_layout);
        scanLayout.setOnClickListener(this);
        // Cancelling the base waiting dialog closes the screen, so a user who backs out of a
        // pending save does not stay on a half-loaded page.
        createWaitingDialogBase();
        if (mWaitingDialogBase != null) {
            mWaitingDialogBase.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogcancel) {
                    finish();
                }
            });
        }
        title = findViewById(R.id.wifi_offload_title);
        // The title menu area is sized to 50 x 35 dp, converted to pixels for this display.
        title.setMenuHeightAndWidth(CommonLibUtils.dip2px(this, 50.0f),
                CommonLibUtils.dip2px(this, 35.0f));
        // Because && binds tighter than ||, the home label is chosen when the device is HOME and
        // supports a repeater, or when the extender check in Utils is true.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && WifiUtil2.isRepeaterSupported()
                || Utils.isHuaweiWiFiExTender()) {
            title.setTitleLabel(getString(R.string.IDS_plugin_offload_lable_interntet_wlan_home));
        } else {
            title.setTitleLabel(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_lable_interntet_wlan)));
        }
        title.setMenuBtnVisible(false);
        switchButton = findViewById(R.id.wifi_offload_switch);
        // Touch toggling is off, so the slip button's checked state is set only in code by
        // enableSwitchAndScan, onSwitchOff and setEnabledState.
        switchButton.setEnableTouch(false);
        netListTitle = findViewById(R.id.wifi_netlist_title);
        belowSwitchLine = findViewById(R.id.below_slipbutton_line);
        // The screen starts in the off layout until a handover or WAN response says otherwise.
        showSwitchOffLayout();
        // If the cache has no model under this key, or one of another type, wifiFeatureSwitch
        // stays null and the regular security request is used.
        BaseEntityModel baseRet = EntityCache.getEntityModel("wifi-feature-switch");
        if (baseRet instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseRet;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns result code 11 with a fixed status extra; setConnectedResult and the OK path of
        // onActivityResult use the same code with a different status value.
        Intent intent = new Intent();
        intent.putExtra("status", -1577058304);
        setResult(11, intent);
        super.onBackPressed();
    }

    private void showSwitchOffLayout() {
        // Hides the scan row, list title and list, and resets the switch and list-title texts that
        // showSwitchOnLayout leaves in place.
        switchPromptText.setText(CommonUtil2.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_offload_switch_off_description)));
        scanLayout.setVisibility(View.GONE);
        netListTitle.setVisibility(View.GONE);
        wifiListView.setVisibility(View.GONE);
        belowSwitchLine.setVisibility(View.VISIBLE);
        aboveListLine.setVisibility(View.GONE);
        switchText.setText(
                CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_lable_interntet_wlan)));
        netListTitle.setText(
                CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_available_networks)));
    }

    private void showSwitchOnLayout() {
        // Reverses showSwitchOffLayout's visibility changes but keeps the texts that
        // showSwitchOffLayout set.
        switchPromptText.setText(getString(R.string.IDS_plugin_offload_switch_on_description));
        scanLayout.setVisibility(View.VISIBLE);
        netListTitle.setVisibility(View.VISIBLE);
        wifiListView.setVisibility(View.VISIBLE);
        belowSwitchLine.setVisibility(View.GONE);
        aboveListLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void initComplete() {
        // Runs after setup and again from hideFloatHint when the link is local, so the whole
        // start-up chain can repeat.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            WifiAdmin.getInstance(this).getAliveNetId();
            entity.getCradleStatusInfo(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseentitymodel) {
                    if (baseentitymodel instanceof CradleStatusInfoEntityModel) {
                        CradleStatusInfoEntityModel model = (CradleStatusInfoEntityModel) baseentitymodel;
                        // Example: cradle status 1 with connection mode 3 disables the switch and
                        // shows the cable tip; mode 5, any other status, or an unreadable response
                        // continues with the SIM check.
                        if (model.getCradleStatus() == 1
                                && model.getConnectionMode() != 5) {
                            setEnabledState(false);
                            exceptionTip.setText(CommonLibUtils.getMbbAdaptChineseString(getString(
                                    R.string.IDS_plugin_settings_lansetting_plugged_cable) + ","
                                    + getString(R.string.IDS_plugin_offload_offload_disenable)));
                        } else {
                            // The loading dialog stays up through the SIM, module-switch, security
                            // and basic-settings chain until a later step dismisses it.
                            showLoadingDialog();
                            getSimRelation();
                        }
                    } else {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("getCradleStatusInfo fail"));
                        showLoadingDialog();
                        getSimRelation();
                    }
                }
            });
        } else {
            // showScanLoading also arms the 30 s scanTimeoutTask, which is what ends the wait if
            // no usable WAN response arrives.
            showScanLoading();
            // Non-MBB devices never show the switch row; the list is shown once wanCallback calls
            // showSwitchOnLayout.
            switchLayout.setVisibility(View.GONE);
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
            Entity wanEntity = Entity.getInstance();
            // wanCallback is a ResponseCallback4 held in a ResponseCallback3 variable; field
            // initializers run at construction, so it is already set here.
            ResponseCallback3 callback = wanCallback;
            if (callback != null) {
                wanEntity.requestBuilder = new DefaultWanInfoBuilder();
                Entity.sendRequest(wanEntity.requestBuilder, callback);
            }
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // When the link is not local, a remote-exit dialog is shown unless a confirm dialog is
        // already up. When it is local, any confirm dialog is closed and loading starts over.
        if (!HomeDeviceManager.isbLocal()) {
            if (mConfirmDialogBase == null || !mConfirmDialogBase.isShowing()) {
                showRemoteExitDialog();
            }
        } else {
            if (mConfirmDialogBase != null && mConfirmDialogBase.isShowing()) {
                mConfirmDialogBase.dismiss();
            }
            initComplete();
        }
    }

    @Override
    public void showFloatHint(int flag) {
        super.showFloatHint(flag);
        // The exception tip is hidden while the float hint is shown, so the two messages never
        // overlap.
        exceptionLayout.setVisibility(View.GONE);
    }

    private ResponseCallback4 wanCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseModel) {
            // Responses of another type, or with a non-zero error code, are ignored; the loading
            // dialog then stays until the 30 s scan timeout fires.
            if (baseModel instanceof DefaultWanInfoEntityModel && baseModel.errorCode == 0) {
                DefaultWanInfoEntityModel info = (DefaultWanInfoEntityModel) baseModel;
                // Example: access type "Ethernet2" while connected shows the wired tip and stops
                // here; "Ethernet" while disconnected falls through to the WAN recheck.
                if (("Ethernet".equals(info.getAccessType())
                        || "Ethernet2".equals(info.getAccessType())) && info.isConnected()
                ) {
                    showWiredConnectedTip();
                    return;
                }
                if (!defaultWanChecked) {
                    // Ask for the default WAN once more before turning to the wifi list
                    Entity wanEntity = Entity.getInstance();
                    ResponseCallback3 callback = wanCallback;
                    if (callback != null) {
                        wanEntity.requestBuilder = new DefaultWanInfoBuilder(true);
                        Entity.sendRequest(wanEntity.requestBuilder, callback);
                    }
                    // Set after sending, so the second successful response skips this block and
                    // goes on to turn the switch on and scan.
                    defaultWanChecked = true;
                    return;
                }
                switchOn = true;
                showSwitchOnLayout();
                scanWifi(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Each pending task is removed so no poll, timeout or retry runs against a destroyed
        // screen; removeCallbacksAndMessages(null) also drops the anonymous runnables from
        // retryScanLater.
        scanHandler.removeCallbacks(periodicScanTask);
        scanHandler.removeCallbacks(scanTimeoutTask);
        scanHandler.removeCallbacks(scanTask);
        scanHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacks(connectFailTask);
        mHandler.removeCallbacks(connectPollTask);
        ToastUtil.cancelToast();
        super.onDestroy();
    }

    private void enableSwitchAndScan() {
        // The checked state is applied 100 ms later on mHandler instead of at once.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchButton.setChecked(true);
            }
        }, 100L);
        showSwitchOnLayout();
        // Polling starts here only with window focus; otherwise onWindowFocusChanged starts it
        // when focus returns. Removing the task first keeps at most one copy pending.
        if (hasWindowFocus()) {
            scanHandler.removeCallbacks(periodicScanTask);
            scanHandler.postDelayed(periodicScanTask, 3000L);
        }
    }

    private void onSwitchOff() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchButton.setChecked(false);
            }
        }, 100L);
        showSwitchOffLayout();
        // Stops station polling, since the list is hidden while the switch is off.
        scanHandler.removeCallbacks(periodicScanTask);
    }

    final void applyHandoverSetting(WifiHandoverSettingIoEntityModel model) {
        // Precondition: the cached device-availability value must be exactly "TRUE"; otherwise the
        // float hint is shown and the switch goes back to the last known state.
        if (!"TRUE".equals(EntityCache.getEntityModelValue("is_device_available"))) {
            showFloatHint(2);
            refreshSwitchState();
            ToastUtil.showLongToast(this,
                    getString(R.string.IDS_plugin_settings_profile_setting_fail));
            return;
        }
        addManualWifiDetect(scanHandler, this);
        showWaitingDialogBase(getString(R.string.IDS_plugin_offload_label_scaning));
        // The 120 s timeout replaces any pending 30 s one, and delayTime 120000 makes
        // scanTimeoutTask take its reconnect branch.
        scanHandler.removeCallbacks(scanTimeoutTask);
        scanHandler.postDelayed(scanTimeoutTask, 120000L);
        delayTime = 120000;
        setWaitingDialogCancelableBase(false);
        // This second text replaces the scanning text; handleWifiDisConnected compares the dialog
        // text with this string to tell a handover save apart from other waits.
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        // With no readable phone SSID there is nothing to reconnect to later, so the change is
        // abandoned before any request is sent.
        if ("".equals(mCurrentSsid)) {
            dismissAllDialogs();
            refreshSwitchState();
            ToastUtil.showLongToast(this,
                    getString(R.string.IDS_plugin_settings_profile_setting_fail));
            return;
        }
        lastSsid = mCurrentSsid;
        setReconnecting(true);
        // Only failure is handled in this callback. Success goes on through the phone's Wi-Fi drop
        // and reconnect, then handleSendLoginStatus and getHandoverSetting, or through the 120 s
        // timeout.
        entity.sendWifiHandoverSetting(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if (baseModel == null || baseModel.errorCode != 0) {
                    dismissAllDialogs();
                    setReconnecting(false);
                    refreshSwitchState();
                    ToastUtil.showLongToast(WifiOffloadActivity.this,
                            getString(R.string.IDS_plugin_settings_profile_setting_fail));
                }
            }
        });
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        // A successful login (status 0) while a waiting dialog is showing reloads the handover
        // setting, which ends the wait by scanning or by closing the dialogs.
        if (status == 0 && isWaitingDialogShowingBase()) {
            getHandoverSetting();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        // A disconnect during the save-configure wait is expected after a handover change. The 120
        // s timeout is dropped and reconnectExistConfig takes over with 60000.
        if (isWaitingDialogShowingBase()
                && mWaitingTextBase.getText() != null
                && TextUtils.equals(mWaitingTextBase.getText().toString(),
                getString(R.string.IDS_plugin_settings_wifi_save_configure))) {
            scanHandler.removeCallbacks(scanTimeoutTask);
            reconnectExistConfig(60000);
        } else {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does not stop polling; regaining it with the switch on restarts the 3 s
        // cycle after one removal.
        if (hasFocus && switchOn) {
            scanHandler.removeCallbacks(periodicScanTask);
            scanHandler.postDelayed(periodicScanTask, 3000L);
        }
    }

    final void scanWifi(boolean isLoadLayout) {
        // dismissAllDialogs also cancels any pending scan timeout, and showScanLoading then arms a
        // fresh 30 s one.
        dismissAllDialogs();
        if (isLoadLayout && !isShowLoadingDialog()) {
            showScanLoading();
        }
        // Setting 30000 here keeps a later timeout from running the handover reconnect logic.
        delayTime = 30000;
        WifiScanIoEntityModel model = new WifiScanIoEntityModel();
        // Sends the scan trigger with the value 0; the results are fetched by a separate request
        // once the device accepts it.
        model.setWifiScan(0);
        entity.fetchWifiScan(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (isFinishing()) {
                    return;
                }
                if (entityModel == null) {
                    dismissAllDialogs();
                    refreshSwitchState();
                    return;
                }
                // Example: error 100004 shows the busy toast, schedules getScanResult in 1 s, then
                // falls through to refreshSwitchState. An unknown error on MBB takes the same
                // retry; on other devices it reads the home scan result instead.
                if (entityModel.errorCode == 100004) {
                    showToast(getString(R.string.IDS_common_system_busy));
                    retryScanLater();
                } else {
                    if (entityModel.errorCode == 0) {
                        getScanResult();
                        return;
                    }
                    if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
                        getHomeScanResult();
                        return;
                    }
                    retryScanLater();
                }
                refreshSwitchState();
            }
        });
    }

    final void refreshSwitchState() {
        // Called after most responses so the switch and layout always match the last known
        // switchOn value, and polling runs only while it is on.
        if (switchOn) {
            enableSwitchAndScan();
        } else {
            onSwitchOff();
        }
    }

    final void dismissAllDialogs() {
        // Also cancels the scan timeout, so any caller that ends a wait keeps the timeout from
        // firing later.
        scanHandler.removeCallbacks(scanTimeoutTask);
        dismissWaitingDialogBase();
        try {
            dismissLoadingDialog();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("dismissLoadingDialog IllegalArgumentException"));
        }
    }

    private Runnable periodicScanTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself before polling, so it repeats every 3 s until removed; it
            // polls station information only and does not start a new scan.
            scanHandler.postDelayed(periodicScanTask, 3000L);
            getStationInfo();
        }
    };

    private Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissAllDialogs();
            setReconnecting(false);
            refreshSwitchState();
            if (delayTime != 120000) {
                return;
            }
            // Example: on MBB, if the phone is still on lastSsid and the cached login status is
            // "0", the handover setting is reloaded; if the phone has moved to another SSID, the
            // manual-connect failure dialog is shown.
            if (mIsConnectModifySsid && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                reconnectStatus(WifiOffloadActivity.this);
            } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB
                    && !TextUtils.isEmpty(lastSsid)
                    && lastSsid.equals(CommonLibUtils.getCurrentSSID(WifiOffloadActivity.this))) {
                String loginStatus = EntityCache.getEntityModelValue("login-status");
                if ("0".equals(loginStatus)) {
                    getHandoverSetting();
                }
            } else {
                createConnectFailDialog(CommonUtil2.getMbbAdaptChineseString(getString(
                        R.string.IDS_plugin_settings_wifi_manual_connect)));
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // OK path: add a profile for selectedWifi, then dial it, while a 60 s failure timer and a
        // 3 s status poll watch the outcome.
        if (view.getId() == R.id.button_ok) {
            if (connectDialog != null && connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
            connectRequested = false;
            if (!"TRUE".equals(EntityCache.getEntityModelValue("is_device_available"))) {
                showFloatHint(2);
                return;
            }
            // If the screen is finishing, no progress dialog is shown, so isConnectFailed returns
            // true and checkConnectStatus stops after its first poll.
            if (!isFinishing()) {
                if (connectWaitingDialog == null) {
                    try {
                        if (!isFinishing()) {
                            if (connectWaitingDialog == null) {
                                connectWaitingDialog = new CustomAlertDialog.Builder(this).create();
                            }
                            View progressView = LayoutInflater.from(this)
                                    .inflate(R.layout.progress_dialog_hilink, null);
                            TextView progressText = (TextView)
                                    progressView.findViewById(R.id.progress_message);
                            progressText.setText(getString(R.string.IDS_common_connecting));
                            // The progress dialog cannot be cancelled by the user; only
                            // closeConnectWaitingDialog, from success, failure or the 60 s timer,
                            // removes it.
                            connectWaitingDialog.setCanceledOnTouchOutside(false);
                            connectWaitingDialog.setCancelable(false);
                            connectWaitingDialog.setView(progressView);
                        }
                    } catch (IllegalArgumentException e) {
                        FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("createConnectWaitingDialogBase error"));
                    }
                }
                if (connectWaitingDialog != null && !connectWaitingDialog.isShowing()) {
                    connectWaitingDialog.show();
                }
            }
            // Both tasks run on mHandler, and closeConnectWaitingDialog removes both, so whichever
            // outcome comes first stops the other.
            mHandler.postDelayed(connectFailTask, 60000L);
            mHandler.postDelayed(connectPollTask, 3000L);
            WifiAddProfileRequestEntityModel wifiAddProfileModel =
                    new WifiAddProfileRequestEntityModel();
            wifiAddProfileModel.setWifiSsid(
                    selectedWifi.getWifiSsid()
            );
            wifiAddProfileModel.setWifiAuthMode(
                    selectedWifi.getWifiAuthMode()
            );
            wifiAddProfileModel.setWifiSecMode(
                    selectedWifi.getWifiSecMode()
            );
            // The profile is added with an empty secret; this dialog path is taken only for
            // entries with a need-cipher value of 0.
            wifiAddProfileModel.setWifiAuthSecret("");
            WifiUtil2.setSsid24(wifiAddProfileModel.getWifiSsid());
            WifiUtil2.setSsid5(wifiAddProfileModel.getWifiAuthSecret());
            // The profile is sent enabled (1); rows with profile enable 0 never reach this dialog
            // because onItemClick ignores them.
            wifiAddProfileModel.setProfileEnable(
                    1
            );
            entity.fetchWifiAddProfileRequest(wifiAddProfileModel, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel == null || entityModel.errorCode != 0) {
                        closeConnectWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                        return;
                    }
                    dialSelectedWifi();
                }
            });
        } else if (view.getId() == R.id.button_remove) {
            if (connectDialog != null && connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
            showWaitingDialogBase(getString(R.string.IDS_common_settings));
            // The list is rescanned whatever the delete response is, so the rows reflect the
            // device's state afterwards.
            entity.deleteWifiProfile(
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            dismissWaitingDialogBase();
                            scanWifi(true);
                        }
                    });
        } else if (view.getId() == R.id.button_cancle) {
            if (connectDialog != null && connectDialog.isShowing()) {
                connectDialog.dismiss();
            }
        } else if (view.getId() == R.id.scan_layout) {
            // Same device-availability check as the other actions; a manual rescan shows the
            // loading dialog and a 30 s timeout.
            if (!"TRUE".equals(EntityCache.getEntityModelValue("is_device_available"))) {
                showFloatHint(2);
                return;
            }
            scanWifi(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!"TRUE".equals(EntityCache.getEntityModelValue("is_device_available"))) {
            showFloatHint(2);
            return;
        }
        // A row id of -1 is ignored, and later the id, not the position, is used as the adapter
        // index.
        if (id == -1) {
            return;
        }

        // MBB taps are ignored until a monitoring-status model is in the cache, since the connect
        // statuses shown come from it.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel baseModel = EntityCache.getEntityModel("monitoring-status");
            if (!(baseModel instanceof MonitoringStatusEntityModel)) {
                return;
            }
        }
        Object adapterItemObj = listAdapter.getItem(Long.valueOf(id).intValue());
        if (adapterItemObj instanceof WifiScanResultBean) {
            selectedWifi = (WifiScanResultBean) adapterItemObj;
        }
        if (selectedWifi == null) {
            return;
        }
        // Rows with profile enable 0 are not selectable.
        if (selectedWifi.getProfileEnable() == 0) {
            return;
        }
        // Status -1 marks the MBB placeholder row; polling stops and the add-network screen opens
        // with request code 4, whose result comes back through onActivityResult.
        if (selectedWifi.getWifiConnectStatus() == -1) {
            scanHandler.removeCallbacks(periodicScanTask);
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), WifiAddActivity.class.getName());
            startActivityForResult(intent, 4);
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (selectedWifi.getWifiNeedCipher() == 0) {
                BaseEntityModel baseRet = EntityCache.getEntityModel("module-switch");
                GlobalModuleSwitchIoEntityModel model = null;
                if (baseRet instanceof GlobalModuleSwitchIoEntityModel) {
                    model = (GlobalModuleSwitchIoEntityModel) baseRet;
                }
                // Example: module switch ATP value 0 and status 901 means the tap does nothing. If
                // no module-switch model is cached, the dialog still opens with the remove button
                // hidden.
                if (model != null && model.getAtpEnabled() != 1
                        && (selectedWifi.getWifiConnectStatus() == 901
                        || selectedWifi.getWifiConnectStatus() == 900)) {
                    return;
                }
                if (connectDialog == null) {
                    connectDialogView = getLayoutInflater().inflate(R.layout.wifi_connect_dialog_layout, null);
                    connectDialog = new Dialog(this, R.style.NoTitleDialogTheme);
                    connectDialog.setContentView(connectDialogView);
                    connectDialog.setCanceledOnTouchOutside(false);
                    // The dialog spans the full display width and sits at the bottom of the
                    // screen.
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams lp = connectDialog.getWindow().getAttributes();
                    Point point = new Point();
                    display.getSize(point);
                    lp.width = point.x;
                    connectDialog.getWindow().setAttributes(lp);
                    connectDialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialogTitle = connectDialogView.findViewById(R.id.alertTitle);
                    signalText = connectDialogView.findViewById(R.id.wlan_detail_degree_con);
                    okButton = connectDialogView.findViewById(R.id.button_ok);
                    removeButton = connectDialogView.findViewById(R.id.button_remove);
                    cancelButton = connectDialogView.findViewById(R.id.button_cancle);
                }
                // Remove is offered only when ATP is 1 and the network is secured or has status
                // 900 or 901; an open network with another status gets no remove button.
                if (model != null && model.getAtpEnabled() == 1) {
                    if (!"NONE".equalsIgnoreCase(selectedWifi.getWifiSecMode())
                            || selectedWifi.getWifiConnectStatus() == 900
                            || selectedWifi.getWifiConnectStatus() == 901) {
                        removeButton.setVisibility(View.VISIBLE);
                        removeButton.setOnClickListener(this);
                    } else {
                        removeButton.setVisibility(View.GONE);
                    }
                } else {
                    removeButton.setVisibility(View.GONE);
                }
                cancelButton.setOnClickListener(this);
                // OK is hidden for status 900 or 901, so only remove or cancel remain for those
                // rows.
                if (selectedWifi.getWifiConnectStatus() == 900
                        || selectedWifi.getWifiConnectStatus() == 901) {
                    okButton.setVisibility(View.GONE);
                } else {
                    okButton.setVisibility(View.VISIBLE);
                    okButton.setOnClickListener(this);
                }
                String signal = WifiDialMonitor.getSignalText(selectedWifi.getWifiSignal());
                dialogTitle.setText(selectedWifi.getWifiSsid());
                signalText.setText(signal);
                connectDialog.show();
            } else {
                // For networks that need a password, status 900 or 901 blocks the tap; otherwise
                // the password screen opens.
                if (selectedWifi.getWifiConnectStatus() == 901
                        || selectedWifi.getWifiConnectStatus() == 900) {
                    return;
                }
                openConnectActivity();
            }

        } else {
            // On non-MBB devices, any row not already marked connected opens the connect screen.
            if (!selectedWifi.isConnect()) {
                openConnectActivity();
            }
        }

    }

    private void openConnectActivity() {
        // Polling stops while the connect screen is open; it resumes through onWindowFocusChanged
        // when this window regains focus with the switch on.
        scanHandler.removeCallbacks(periodicScanTask);
        Intent intent = new Intent();
        intent.putExtra("wifiscanresultbean", selectedWifi);
        intent.putExtra("isFromDiagnose", isFromDiagnose);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("is_small_system", smallSystem);
        intent.putExtra("wifi_dial_type", wifiDialType);
        intent.setClassName(getPackageName(), WifiConnectActivity.class.getName());
        // Request code 0; the connect screen's "wificonnectresult" extra is read in
        // onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle bundle;
        if (data == null) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        // With no extras only the default handling runs. A null or "NOTHING" result returns
        // without calling super and without refreshing.
        if (bundle == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        String result = bundle.getString("wificonnectresult");
        if (result == null) {
            return;
        }
        if ("NOTHING".equals(result)) {
            return;
        }
        if ("OK".equals(result)) {
            // When launched from diagnosis, the small-system flow or the third launch flag, a
            // successful connect returns result code 11 and closes this screen instead of
            // refreshing it.
            if (isFromDiagnose || smallSystem || fromSkytone) {
                Intent intent = new Intent();
                intent.putExtra("status", -1593835520);
                setResult(11, intent);
                finish();
                return;
            }
            if (selectedWifi == null) {
                getStationInfo();
                scanWifi(false);
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                // Only the first entry with the same SSID is replaced by selectedWifi, marked as
                // needing no password, so the row shows the result before the rescan finishes.
                for (int i = 0; i < wifiList.size(); i++) {
                    WifiScanResultBean bean = wifiList.get(i);
                    if (bean != null && TextUtils.equals(bean.getWifiSsid(),
                            selectedWifi.getWifiSsid())) {
                        selectedWifi.setWifiNeedCipher(0);
                        wifiList.set(i, selectedWifi);
                        listAdapter.setData(wifiList);
                        break;
                    }
                }
            }
        }
        // Any other result value, such as a failure string, also refreshes station info and
        // rescans without the loading dialog.
        getStationInfo();
        scanWifi(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    Runnable connectFailTask = new Runnable() {
        @Override
        public void run() {
            // Runs 60 s after OK if no poll has seen the connection; it shows the connect-failed
            // toast and cancels the poll.
            closeConnectWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    };

    Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            getScanResult();
        }
    };

    private void showScanLoading() {
        // Cancelling this loading dialog closes the screen.
        showLoadingDialog(false, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogcancel) {
                finish();
            }
        });
        // Any pending timeout, including the 120 s handover one, is replaced by a 30 s one;
        // delayTime is not changed here.
        scanHandler.removeCallbacks(scanTimeoutTask);
        scanHandler.postDelayed(scanTimeoutTask, 30000L);
    }

    Runnable connectPollTask = new Runnable() {
        @Override
        public void run() {
            checkConnectStatus();
        }
    };

    final void setEnabledState(boolean enable) {
        // Disabling also unchecks the switch and shows the exception area, whose text the caller
        // sets; enabling hides it and restores the normal text colours.
        if (enable) {
            switchButton.setEnabled(true);
            exceptionLayout.setVisibility(View.GONE);
            switchText.setTextColor(ContextCompat.getColor(this,
                    R.color.mbb_color_black_80alpha));
            switchPromptHint.setTextColor(ContextCompat.getColor(this,
                    R.color.mbb_color_black_50alpha));
        } else {
            switchButton.setEnabled(false);
            switchButton.setChecked(false);
            exceptionLayout.setVisibility(View.VISIBLE);
            switchText.setTextColor(ContextCompat.getColor(this,
                    R.color.mbb_color_unclickable_black_text));
            switchPromptHint.setTextColor(ContextCompat.getColor(this,
                    R.color.mbb_color_unclickable_gray_text));
        }
    }

    void getStationInfo() {
        // Nothing is polled when the extender check in Utils is true, so the list is never
        // reordered by connection state there.
        if (!Utils.isHuaweiWiFiExTender()) {
            entity.getWifiStationInformation(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (!(entityModel instanceof WifiStationInformationEntityModel) || entityModel.errorCode != 0) {
                        return;
                    }
                    WifiStationInformationEntityModel stationModel = (WifiStationInformationEntityModel) entityModel;
                    // On MBB the station data is combined with the cached monitoring status; if
                    // that cache entry is missing, the response is dropped.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        BaseEntityModel statusModel = EntityCache.getEntityModel("monitoring-status");
                        if (statusModel instanceof MonitoringStatusEntityModel) {
                            handleConnectionStatus((MonitoringStatusEntityModel) statusModel, stationModel);
                        }
                        return;
                    }
                    handleStationInfo(stationModel);
                }
            });
        }
    }

    void getHandoverSetting() {
        entity.getWifiHandoverSetting(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // switchOn changes only on a valid response; errors keep the previous value. Any
                // non-zero handover counts as on, matching the 2 sent by onSwitchChanged.
                if (entityModel instanceof WifiHandoverSettingIoEntityModel && entityModel.errorCode == 0) {
                    switchOn = ((WifiHandoverSettingIoEntityModel) entityModel).getHandover() != 0;
                }
                if (switchOn) {
                    scanWifi(true);
                    return;
                }
                dismissAllDialogs();
                refreshSwitchState();
            }
        });
    }

    void getScanResult() {
        // Dialogs are always closed and the switch refreshed; the list is rebuilt and station info
        // polled only on a successful result.
        entity.getWifiScanResult(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                dismissAllDialogs();
                if (entityModel instanceof WifiScanResultEntityModel && entityModel.errorCode == 0) {
                    handleScanResult((WifiScanResultEntityModel) entityModel);
                    getStationInfo();
                }
                refreshSwitchState();
            }
        });
    }

    private void showWiredConnectedTip() {
        dismissAllDialogs();
        // An empty cached value means repeater support is not known yet, so device info is
        // requested and the cache is read again when the response arrives.
        String isSupportedRepeater = EntityCache.getEntityModelValue("support_repeater");
        if (TextUtils.isEmpty(isSupportedRepeater)) {
            Entity deviceEntity = Entity.getInstance();
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel basemodel) {
                    String isSupported = EntityCache.getEntityModelValue("support_repeater");
                    // The tip is shown only when repeater support is "True" or the extender check
                    // is true; otherwise the screen stays blank apart from the title.
                    if ("True".equals(isSupported) || Utils.isHuaweiWiFiExTender()) {
                        exceptionLayout.setVisibility(View.VISIBLE);
                        exceptionTip.setText(
                                CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_lansetting_plugged_cable)
                                        + "," + getString(R.string.IDS_plugin_offload_offload_disenable_home)));
                    }
                }
            };
            deviceEntity.requestBuilder = new DeviceInfoBuilder();
            Entity.sendRequest(deviceEntity.requestBuilder, callback);
            return;
        }
        if ("True".equals(isSupportedRepeater) || Utils.isHuaweiWiFiExTender()) {
            exceptionLayout.setVisibility(View.VISIBLE);
            exceptionTip.setText(
                    CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_lansetting_plugged_cable)
                            + "," + getString(R.string.IDS_plugin_offload_offload_disenable_home)));
        }
    }

    /**
     * The attempt has ended once closeConnectWaitingDialog has closed the connect dialog.
     */
    boolean isConnectFailed() {
        // A dialog that was never created also counts as ended, which stops checkConnectStatus
        // from reposting.
        return connectWaitingDialog == null || !connectWaitingDialog.isShowing();
    }

    void closeConnectWaitingDialog(String msg) {
        // Both timers are removed first, so no late poll or 60 s failure fires after this outcome.
        mHandler.removeCallbacks(connectPollTask);
        mHandler.removeCallbacks(connectFailTask);
        try {
            try {
                if (connectWaitingDialog != null) {
                    connectWaitingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                FileLogger.error(TAG, "dismissConnectWaitingDialogBase Exception");
            }
            // An empty message, as passed on success, closes the dialog without a toast; the toast
            // uses the application context.
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showLongToast(App.getAppContext(), msg);
            }
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(6, TAG,
                    FileLogger.joinArgs("closeWaitingDialog IllegalArgumentException"));
        }
    }

    void checkConnectStatus() {
        entity.getWifiStationInformation(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Only the "Connected" state is checked; the station's SSID is not compared with
                // selectedWifi.
                if (entityModel instanceof WifiStationInformationEntityModel && entityModel.errorCode == 0
                        && "Connected".equals(((WifiStationInformationEntityModel) entityModel).getConnState())) {
                    closeConnectWaitingDialog("");
                    onConnectSuccess();
                    return;
                }
                // Polling continues every 3 s only while the progress dialog is showing and the
                // screen is not finishing.
                if (isConnectFailed() || isFinishing()) {
                    return;
                }
                mHandler.postDelayed(connectPollTask, 3000L);
            }
        });
    }

    void getSimRelation() {
        entity.getWifiStaSimRelation(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Any other response, including an error or a model of another type, counts as SIM
                // available and continues the start-up chain.
                if (entityModel instanceof WifiStaSimRelationEntityModel
                        && isSimUnavailable((WifiStaSimRelationEntityModel) entityModel)) {
                    return;
                }
                enableSwitch();
            }
        });
    }

    void enableSwitch() {
        setEnabledState(true);
        // The module-switch response only updates the title; the security settings request follows
        // in every case.
        entity.getGlobalModuleSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                    updateTitle((GlobalModuleSwitchIoEntityModel) entityModel);
                }
                getSecuritySettings();
            }
        });
    }

    void updateTitle(GlobalModuleSwitchIoEntityModel model) {
        title.setTitleLabel(WifiUtil2.getInternetWlanLabel(this, model));
    }

    boolean isSimUnavailable(WifiStaSimRelationEntityModel model) {
        // Only SIM relation 1 can block the feature, and only when a PIN-status model is cached.
        if (model.getSimRelation() != 1) {
            return false;
        }
        PinStatusEntityModel pinStatus = null;
        if (EntityCache.getEntityModel("pin-status") instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) EntityCache.getEntityModel("pin-status");
        }
        if (pinStatus == null) {
            return false;
        }
        // Example: relation 1 with SIM state 260 picks the PIN-required text, appends the
        // offload-disabled text, closes the loading dialog, shows the toast and returns true.
        int simState = pinStatus.getSimState();
        int reasonId;
        if (simState == 255) {
            reasonId = R.string.IDS_main_invalid_card;
        } else if (simState == 260) {
            reasonId = R.string.IDS_main_pin_required;
        } else if (simState == 261) {
            reasonId = R.string.IDS_main_puk_required;
        } else if (simState == 257) {
            PinSimLockEntityModel simLock = null;
            BaseEntityModel lockModel = EntityCache.getEntityModel("simlock-status");
            if (lockModel instanceof PinSimLockEntityModel) {
                simLock = (PinSimLockEntityModel) lockModel;
            }
            if (simLock == null || simLock.getSimLockEnable() != 1) {
                return false;
            }
            reasonId = R.string.IDS_main_simlock_status;
        } else {
            return false;
        }
        // Returning true leaves the switch disabled and stops the start-up chain in
        // getSimRelation.
        String message = CommonUtil2.getMbbAdaptChineseString(getString(reasonId) + ","
                + getString(R.string.IDS_plugin_offload_offload_disenable));
        dismissLoadingDialog();
        ToastUtil.showLongLongToast(this, message);
        return true;
    }

    private void getSecuritySettings() {
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
                    getBasicSettings((WifiMultiSecuritySettingsIoEntityModel) entityModel);
                    return;
                }
                // A response of another type skips the 5 GHz check and goes straight to the
                // handover setting.
                getHandoverSetting();
            }
        };
        if (wifiFeatureSwitch != null && wifiFeatureSwitch.getWifiDbdcEnable() == 1) {
            entity.getDbdcWifiSecuritySettings(callback);
            return;
        }
        entity.getWifiSecuritySettings(callback);
    }

    void onSwitchChanged(boolean isChecked) {
        WifiHandoverSettingIoEntityModel model = new WifiHandoverSettingIoEntityModel();
        // Only a change from the current switchOn value sends a request: on to off sends handover
        // 0, off to on sends 2. switchOn itself updates later through getHandoverSetting.
        if (switchOn && !isChecked) {
            switchPromptText.setText(CommonUtil2.getMbbAdaptChineseString(
                    getString(R.string.IDS_plugin_offload_switch_off_description)));
            model.setHandover(0);
            applyHandoverSetting(model);
            return;
        }
        if (!switchOn && isChecked) {
            switchPromptText.setText(getString(R.string.IDS_plugin_offload_switch_on_description));
            model.setHandover(2);
            applyHandoverSetting(model);
        }
    }

    void showToast(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    private void retryScanLater() {
        // The runnable is anonymous, so only onDestroy's removeCallbacksAndMessages can cancel it;
        // it fetches results without sending a new scan trigger.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getScanResult();
            }
        }, 1000L);
    }

    private void getHomeScanResult() {
        // Same handling as getScanResult, used on non-MBB devices when the scan trigger returns an
        // unknown error.
        entity.getHomeWifiScanResult(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                dismissAllDialogs();
                if (entityModel instanceof WifiScanResultEntityModel && entityModel.errorCode == 0) {
                    handleScanResult((WifiScanResultEntityModel) entityModel);
                    getStationInfo();
                }
                refreshSwitchState();
            }
        });
    }

    void handleScanResult(WifiScanResultEntityModel model) {
        // The list is cleared first, so an empty or missing SSID list leaves no old entries in
        // wifiList.
        wifiList.clear();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (WifiDialMonitor.instance == null) {
                WifiDialMonitor.instance = new WifiDialMonitor();
            }
            List<WifiScanResultEntityModel.WifiScanResultItem> ssidList = model.getSsidList();
            if (ssidList != null && !ssidList.isEmpty()) {
                // HOME lists are sorted with WifiDialMonitor.SignalComparator before the connected
                // entry is moved up.
                Collections.sort(ssidList, new WifiDialMonitor.SignalComparator((byte) 0));
                // Move the first connected network to the top of the list
                for (int i = 0; i < ssidList.size(); i++) {
                    WifiScanResultEntityModel.WifiScanResultItem item = ssidList.get(i);
                    if (item != null && item.isConnect()) {
                        if (ssidList.size() > 1) {
                            ssidList.remove(item);
                            ssidList.add(0, item);
                        }
                        break;
                    }
                }
            }
        }
        // With no SSID list, setData is not called on this path, so the adapter is not given the
        // cleared list.
        if (model.getSsidList() == null) {
            ToastUtil.showLongToast(this,
                    CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_get_list_empty)));
            return;
        }
        for (WifiScanResultEntityModel.WifiScanResultItem item : model.getSsidList()) {
            WifiScanResultBean bean = new WifiScanResultBean();
            if (WifiDialMonitor.instance == null) {
                WifiDialMonitor.instance = new WifiDialMonitor();
            }
            // A null item still adds an empty bean, which keeps the list size equal to the
            // device's item count.
            if (item != null) {
                bean.setWifiSsid(item.getWifiSsid());
                // Example: a raw value of 65 fails the < 50 and < 61 tests and passes < 70, giving
                // level 3; 84 or more gives 0. MBB values are kept unchanged.
                int wifiSignal = item.getWifiSignal();
                if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
                    // Map the raw signal value to a level from 5 down to 0
                    if (wifiSignal < 50) {
                        wifiSignal = 5;
                    } else if (wifiSignal < 61) {
                        wifiSignal = 4;
                    } else if (wifiSignal < 70) {
                        wifiSignal = 3;
                    } else if (wifiSignal < 77) {
                        wifiSignal = 2;
                    } else if (wifiSignal < 84) {
                        wifiSignal = 1;
                    } else {
                        wifiSignal = 0;
                    }
                }
                bean.setWifiSignal(wifiSignal);
                bean.setWifiAuthMode(item.getWifiAuthMode());
                String secMode;
                if (item == null) {
                    FileLogger.warn("WlanConnManager", "bean is null in getAuthMode function.");
                    secMode = null;
                } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    secMode = item.getWifiSecMode();
                } else {
                    secMode = item.getWifiSecMode();
                    // For non-MBB "Open" networks, the encryption type refines the mode to "NONE"
                    // or "WEP"; any other encryption type keeps "Open".
                    if ("Open".equals(item.getWifiSecMode())) {
                        if ("NONE".equals(item.getEncryptionType())) {
                            secMode = "NONE";
                        } else if ("WEP".equals(item.getEncryptionType())) {
                            secMode = "WEP";
                        }
                    }
                }
                bean.setWifiSecMode(secMode);
                // Every scanned row starts with status 902; handleConnectionStatus changes the top
                // row when the monitoring status reports 900 or 901.
                bean.setWifiConnectStatus(902);
                bean.setWifiNeedCipher(item.getWifiNeedPassword());
                bean.setProfileEnable(item.getProfileEnable());
                bean.setIsConnect(item.isConnect());
                bean.setWepEncyptionIndex(item.getWepEncryptionIndex());
                bean.setEncryptionType(item.getEncryptionType());
                bean.setWepEncyptionMode(item.getWepEncryptionMode());
                bean.setWepKey(item.getWepKey());
                String wifiWisprPwd = item.getWifiWisprPwd();
                // A null WISPr password is stored as an empty string.
                if (wifiWisprPwd == null) {
                    wifiWisprPwd = "";
                }
                bean.setWifiWisprCipher(wifiWisprPwd);
                bean.setWifiWisprUser(item.getWifiWisprUser());
                bean.setBssid(item.getBssid());
                bean.setWifiId(item.getId());
                bean.setSignalImg(item.getSignalImg());
                bean.setChannel(item.getChannel());
                bean.setIsActiveItem(item.isActiveItem());
                bean.setWifiWisprEnable(item.getWifiWisprEnable());
                bean.setBwControl(item.getBwControl());
                bean.setAddManuel(item.getAddManuel());
                // The device's unrefined security mode is kept separately, since secMode may have
                // been rewritten above.
                bean.setOriginalWifiSecMode(item.getWifiSecMode());
            }
            wifiList.add(bean);
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // Last entry opens the page for adding a network by hand
            WifiScanResultBean bean = new WifiScanResultBean();
            bean.setWifiConnectStatus(-1);
            wifiList.add(bean);
        }
        for (WifiScanResultBean bean : wifiList) {
            if (bean != null) {
                CommonLibUtils.formatStringByStar(bean.getWifiSsid());
            }
        }
        // MBB allows one entry for the placeholder. Example: an MBB scan with zero networks gives
        // size 1 and shows the empty-list toast.
        if (wifiList.size() <= (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB ? 1 : 0)) {
            ToastUtil.showLongToast(this,
                    CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_get_list_empty)));
        }
        listAdapter.setData(wifiList);
    }

    void handleStationInfo(WifiStationInformationEntityModel model) {
        // Runs on non-MBB devices only; an empty list is left alone.
        if (wifiList.size() > 0) {
            if ("Connected".equals(model.getConnState()) && !TextUtils.isEmpty(model.getSsid())) {
                WifiScanResultBean first = wifiList.get(0);
                if (first == null) {
                    return;
                }
                // When the first row's BSSID differs from the station's, the row with the matching
                // BSSID is copied, marked connected and moved to index 0. If none matches, the
                // first row is only unmarked.
                if (model.getBssid() == null || !TextUtils.equals(model.getBssid(), first.getBssid())) {
                    first.setIsConnect(false);
                    WifiScanResultBean connected = null;
                    Iterator<WifiScanResultBean> iterator = wifiList.iterator();
                    while (iterator.hasNext()) {
                        WifiScanResultBean bean = iterator.next();
                        if (bean != null && bean.getBssid() != null
                                && TextUtils.equals(bean.getBssid(), model.getBssid())) {
                            connected = new WifiScanResultBean(bean);
                            connected.setIsConnect(true);
                            iterator.remove();
                            break;
                        }
                    }
                    if (connected != null) {
                        wifiList.add(0, connected);
                    }
                    listAdapter.setData(wifiList);
                    return;
                }
                // A matching first row is marked connected. When the station is not connected, the
                // list is passed to the adapter unchanged.
                first.setIsConnect(true);
            }
            listAdapter.setData(wifiList);
        }
    }

    void handleConnectionStatus(MonitoringStatusEntityModel statusModel,
            WifiStationInformationEntityModel stationModel) {
        // Needs more than one entry, because the MBB placeholder alone counts as one.
        if (wifiList.size() > 1) {
            WifiScanResultBean first = wifiList.get(0);
            if (first != null) {
                int connectionStatus = statusModel.getWifiConnectionStatus();
                // Any monitoring status other than 900 or 901 resets the top row to 902.
                if (connectionStatus != 900 && connectionStatus != 901) {
                    first.setWifiConnectStatus(902);
                } else {
                    // Without a network name the rows cannot be matched, so nothing changes and
                    // the adapter is not refreshed.
                    if (TextUtils.isEmpty(stationModel.getNetworkName())) {
                        return;
                    }
                    // A row counts as a match only if both SSID and security mode equal the
                    // station's; a matching row is copied to the front with the current status.
                    if (!TextUtils.equals(stationModel.getNetworkName(), first.getWifiSsid())
                            || !TextUtils.equals(first.getWifiSecMode(), stationModel.getCurrentSecMode())) {
                        first.setWifiConnectStatus(902);
                        WifiScanResultBean connected = null;
                        Iterator<WifiScanResultBean> iterator = wifiList.iterator();
                        while (iterator.hasNext()) {
                            WifiScanResultBean bean = iterator.next();
                            if (bean == null
                                    || bean.getWifiSsid() == null || bean.getWifiSecMode() == null
                                    || !TextUtils.equals(bean.getWifiSsid(), stationModel.getNetworkName())
                                    || !TextUtils.equals(bean.getWifiSecMode(), stationModel.getCurrentSecMode())) {
                                continue;
                            }
                            connected = new WifiScanResultBean(bean);
                            connected.setWifiConnectStatus(connectionStatus);
                            connected.setWifiSignal(bean.getWifiSignal());
                            iterator.remove();
                            break;
                        }
                        if (connected != null) {
                            wifiList.add(0, connected);
                        } else {
                            // If no scanned row matches, a row is built from the station data:
                            // profile enabled, password needed, signal taken from the station.
                            WifiScanResultBean bean = new WifiScanResultBean();
                            bean.setWifiSsid(stationModel.getNetworkName());
                            bean.setProfileEnable(1);
                            bean.setWifiAuthMode("");
                            bean.setWifiConnectStatus(connectionStatus);
                            bean.setWifiSecMode(stationModel.getCurrentSecMode());
                            bean.setWifiNeedCipher(1);
                            bean.setWifiSignal(stationModel.getSignalStrength());
                            wifiList.add(0, bean);
                        }
                        listAdapter.setData(wifiList);
                    } else {
                        // If the top row already matches, only its status and signal are updated.
                        first.setWifiConnectStatus(connectionStatus);
                        first.setWifiSignal(stationModel.getSignalStrength());
                    }
                }
            }
            listAdapter.setData(wifiList);
        }
    }

    void setOffloadProfile(WifiOffloadProfileRequestEntityModel model) {
        entity.fetchWifiOffloadProfileRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Same outcome handling as the add-profile response: failure closes the progress
                // dialog with a toast, success dials.
                if (entityModel == null || entityModel.errorCode != 0) {
                    closeConnectWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    return;
                }
                dialSelectedWifi();
            }
        });
    }

    void dialSelectedWifi() {
        // The phone's current Wi-Fi config and SSID are stored before the dial, since dialing can
        // change the phone's network.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        WifiDialRequestEntityModel model = new WifiDialRequestEntityModel();
        // Dial action 1 is sent with the selected SSID and security mode; on success the dial
        // status is read.
        model.setDialAction(1);
        model.setWifiSsid(selectedWifi.getWifiSsid());
        model.setWifiSecMode(selectedWifi.getWifiSecMode());
        entity.fetchWifiDialRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null || entityModel.errorCode != 0) {
                    closeConnectWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    return;
                }
                getDialStatus();
            }
        });
    }

    private void getDialStatus() {
        Entity.getCurrentImpl().getWifiDialStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Only failure is acted on; success is left to connectPollTask, which detects the
                // connection.
                if (entityModel == null || entityModel.errorCode != 0) {
                    closeConnectWaitingDialog(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                }
            }
        });
    }

    void setConnectedResult() {
        Intent intent = new Intent();
        // Sets the same result as the OK path of onActivityResult, but does not finish the screen.
        intent.putExtra("status", -1593835520);
        setResult(11, intent);
    }

    void onConnectSuccess() {
        // Replaces the first row with the same SSID by selectedWifi, marked as needing no
        // password, then refreshes station info and rescans without the loading dialog.
        for (int i = 0; i < wifiList.size(); i++) {
            if (wifiList.get(i) != null
                    && TextUtils.equals(wifiList.get(i).getWifiSsid(), selectedWifi.getWifiSsid())) {
                selectedWifi.setWifiNeedCipher(0);
                wifiList.set(i, selectedWifi);
                listAdapter.setData(wifiList);
                break;
            }
        }
        getStationInfo();
        scanWifi(false);
    }

    void getBasicSettings(final WifiMultiSecuritySettingsIoEntityModel securityModel) {
        entity.getWifiMultiBasicSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // A response of another type skips the 5 GHz check and continues to the handover
                // setting.
                if (entityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
                    checkFiveGhzConflict((WifiMultiBasicSettingsIoEntityModel) entityModel, securityModel);
                    return;
                }
                getHandoverSetting();
            }
        });
    }

    void checkFiveGhzConflict(WifiMultiBasicSettingsIoEntityModel basicModel,
            WifiMultiSecuritySettingsIoEntityModel securityModel) {
        // If either model or its SSID list is null, nothing further runs, so the loading dialog
        // stays until another step closes it.
        if (basicModel != null && securityModel != null && basicModel.getSsidList() != null
                && securityModel.getSsidList() != null) {
            // When WifiUtil2.isOnly5gEnabled reports true, the exception tip is shown, loading
            // ends and the handover setting is never read, so the switch stays off.
            if (WifiUtil2.isOnly5gEnabled(basicModel, securityModel)) {
                exceptionLayout.setVisibility(View.VISIBLE);
                exceptionTip.setText(CommonUtil2.getMbbAdaptChineseString(
                        getString(R.string.IDS_plugin_offload_5gwifi_message)));
                dismissLoadingDialog();
                return;
            }
            getHandoverSetting();
        }
    }
}
