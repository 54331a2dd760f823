/*
 * A settings shortcut screen for a bound router or mobile broadband device: it builds rows for
 * mobile data, roaming, LED, power off, restart, clear traffic, restore, USSD, WPS and push
 * messages, and shows or enables each from cached entities in EntityCache and capability flags.
 * Switch rows send asynchronous entityService requests, keep the row disabled while a request
 * runs, and put the switch back when the request fails or times out. Confirm dialogs, Timer
 * timeouts and device-control results all post integer codes to messageHandler, so the UI work
 * runs on the main thread in handleShortcutMessage. Fields such as moduleSwitch, pinStatus,
 * mStartDateEntity and the timers are shared between these callbacks. initView finds the views
 * that initComplete and the refresh methods then read.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.IsModeLimitedResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ShopAssistInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiManualCloseRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.PreUtil;
import com.huawei.mw.plugin.settings.R;
import com.huawei.smarthome.hilink.about.activity.PushMessageListActivity;
import com.huawei.smarthome.hilink.about.model.PushMessageDb;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the click listener for every row in the pull-tabs array and as the change listener for
 * the push-message switch only; the LED, shop-assist, data and roaming switches each get their own
 * anonymous listener.
 */
public class ShortcutActivity extends HiLinkBaseActivity implements View.OnClickListener, SlipButtonView.OnChangedListener {
    private static final String TAG = "ShortcutActivity";
    /**
     * The cached "login-status" string equals this value once login has succeeded; initView and
     * checkNetworkReady compare against it.
     */
    private static final String LOGIN_SUCCESS = "0";
    /**
     * Static, so it outlives this activity instance. Message 4 sets it before the power-off
     * request, and handleWifiDisConnected clears it and posts message 5 once the device's Wi-Fi
     * drops.
     */
    private static boolean powerOffPending;
    /**
     * Shared cancel handler for every confirm dialog. Dismissing can throw when the dialog's
     * window is already gone, so both exceptions are caught and only logged.
     */
    private static DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.log(5, TAG, FileLogger.format(new Object[]{"BadTokenException"}));
                }
            }
        }
    };
    protected LinearLayout turnOffWifiLayout;
    protected LinearLayout powerOffSettingsLayout;
    /**
     * 关机按钮
     */
    private Button powerOffButton;
    private TextView ussdText;

    /**
     * 流量漫游开关超时定时器
     */
    private Timer dataRoamingTimer;
    /**
     * Armed by message 7 for 120 seconds with a timeout task that posts 12. It is cancelled when a
     * reconnecting MBB login succeeds, in handleRestartResult on failure, in message 8 for a
     * remote HOME device, and in onDestroy.
     */
    private Timer restartTimeoutTimer;

    /**
     * 流量开关超时定时器
     */
    Timer dataFlowTimer;
    /**
     * Armed by message 4 for 20 seconds with a task that posts 6, the power-off failure code.
     * handlePowerOffResult, handleWifiDisConnected and onDestroy cancel it.
     */
    private Timer powerOffTimer;
    /**
     * Set by updateDataFlowVisibility; queryDataFlowSwitch returns early while it is false, so the
     * data state is never queried for a hidden row.
     */
    private boolean dataFlowEnabled;
    protected PinStatusEntityModel pinStatus;
    protected GlobalModuleSwitchIoEntityModel moduleSwitch;
    private View turnOffWifiLine;
    /**
     * True only after updateDataRoamingVisibility has seen a SIM; queryDataRoamingStatus returns
     * at once while it is false.
     */
    boolean dataRoamingSupported;
    private View roamingLine;
    /**
     * 重新启动按钮
     */
    private Button restartButton;
    protected LinearLayout dataFlowLayout;
    protected LinearLayout dataRoamingLayout;
    TextView trafficLastClearText;
    /**
     * 清除流量
     */
    protected LinearLayout clearDataLayout;
    protected TextView dataFlowText;
    protected SlipButtonView dataRoamingSwitch;
    protected TextView dataRoamingText;
    /**
     * WPS连接
     */
    private LinearLayout wpsConnectLayout;
    protected SlipButtonView dataFlowSwitch;
    /**
     * ussd
     */
    private LinearLayout ussdLayout;
    private View ussdLine;
    CustomAlertDialog ussdDialog;
    private TextView clearDataText;
    /**
     * Set in onDataFlowSwitchChanged from the cached start-date settings and read again in
     * setDataFlow. Zero means no limit is set, and it stays zero whenever mStartDateEntity is
     * null.
     */
    long dataLimit;
    SkytoneOperateSwitchVsimEntityModel skytoneSwitch;
    protected LinearLayout communicationModeLayout;
    protected TextView communicationModeText;
    private View communicationModeLine;
    protected SlipButtonView ledSwitch;
    protected TextView turnOffWifiText;
    protected LinearLayout shopAssistLayout;
    protected SlipButtonView shopAssistSwitch;
    protected TextView powerOffText;
    protected LinearLayout ledSwitchLayout;
    protected ShopAssistInfoEntityModel shopAssistInfo;
    private LinearLayout messagePushLayout;
    protected LedInfoModel ledInfo;
    /**
     * Snapshot of the LED switch taken just before the LED query, used to drop a reply that
     * arrives after the user has toggled.
     */
    protected boolean ledWasChecked;
    /**
     * 免费分享
     */
    private LinearLayout freeShareLayout;
    private TextView pushUnreadText;
    private View wpsLine;
    private View freeShareLine;
    private View shopAssistLine;
    private View clearDataLine;
    private View powerOffLine;
    private View ledLine;
    private View dataFlowLine;
    /**
     * Re-entry guard for changeLedSwitch; it is false while a set request is in flight and true
     * again in the response.
     */
    boolean ledSwitchAllowed;
    boolean shopAssistAllowed;
    protected String mClassify;
    protected Context mContext;
    private DeviceControlEntityModel mEntity;
    GlobalConfigEntityModel mGlobalConfigModel;
    private SlipButtonView mMessageButton;
    protected MonitoringStartDateResponseEntityModel mStartDateEntity;
    /**
     * Current month's download plus upload, computed in onDataFlowSwitchChanged and compared with
     * dataLimit.
     */
    long mUsed;
    protected EntityService entityService = Entity.getCurrentImpl();
    /**
     * Stays -1 until a mode-limit response arrives, and is forwarded to CommunicationModeActivity
     * as the "isModeLimitOpen" extra.
     */
    protected int modeLimit = -1;
    /**
     * Starts as an empty model. queryDataRoamingStatus replaces it with the device's reply, and
     * setDataRoaming changes only the roam auto-connect flag and sends the same object back, so
     * the other fields keep the device's values.
     */
    private DialupConnectionIoEntityModel roamConnectionModel = new DialupConnectionIoEntityModel();
    /**
     * Set by message 10; the next Wi-Fi disconnect during reconnecting calls reconnectExistConfig
     * once and then clears it.
     */
    private boolean reconnectConfigPending = false;
    /**
     * Holds the roaming state the user asked for while the charges prompt is open, so both the
     * confirm and the cancel listener know which value to apply or undo.
     */
    boolean roamingRequested = false;
    /**
     * Holds the data state the user asked for while the over-limit prompt is open; the cancel
     * listener checks the switch back to the opposite value.
     */
    boolean dataFlowRequested = false;
    /**
     * Filled from the global config on each USSD row click and passed on as extras by
     * startUssdActivity.
     */
    private boolean supportPrePaid = false;
    private boolean supportPostPaid = false;
    /**
     * Posted 120 seconds after a factory restore on MBB devices. Unlike the local runnable in
     * message 13, it also dispatches app message 190001 before finishing. onDestroy removes it.
     */
    Runnable restoreFinishRunnable = new Runnable() {
        @Override
        public void run() {
            dismissWaitingDialogBase();
            HiLinkBaseActivity.setIsRestore(false);
            App.getInstance();
            App.dispatchMessage(190001);
            finish();
        }
    };
    /**
     * Confirm button of the roaming charges prompt; it sends the requested roaming state.
     */
    DialogInterface.OnClickListener roamingConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            setDataRoaming(roamingRequested);
        }
    };
    /**
     * Cancel button of the roaming charges prompt. onDataRoamingSwitchChanged disabled the row, so
     * when it is still disabled the row is enabled again without a colour change and the switch is
     * returned to the opposite of the requested state.
     */
    DialogInterface.OnClickListener roamingCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null && dataRoamingLayout != null) {
                dialog.dismiss();
                if (!dataRoamingLayout.isEnabled()) {
                    setItemState(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                    dataRoamingSwitch.setChecked(!roamingRequested);
                }
            }
        }
    };
    /**
     * Confirm button of the over-limit prompt. It sends the data switch and resets the traffic
     * notification flags, so the cut-off notice can be sent again later.
     */
    DialogInterface.OnClickListener trafficCutConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            setDataFlow(dataFlowRequested);
            TrafficNotificationUtils.setTrafficNetCutFlag(false);
            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
        }
    };
    /**
     * Cancel button of the over-limit prompt; it re-enables the data row and puts the switch back
     * to its state before the toggle.
     */
    DialogInterface.OnClickListener dataFlowCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null && dataFlowLayout != null) {
                dialog.dismiss();
                setItemState(false, true, dataFlowLayout, dataFlowSwitch, dataFlowText);
                dataFlowSwitch.setChecked(!dataFlowRequested);
            }
        }
    };
    /**
     * Shared OK handler for confirm dialogs. The action is chosen by comparing the dialog's
     * message text with string resources: power off goes to 4, reboot to 7, clear data to 11,
     * factory restore to 13 and Wi-Fi off to 14. A message with no branch here is only logged.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mConfirmDialogBase != null) {
                String message = mConfirmDialogBase.getMessage();
                if (getString(R.string.IDS_plugin_settings_confirm_power_off).equals(message)) {
                    messageHandler.sendEmptyMessage(4);
                    return;
                }
                if (getString(R.string.IDS_plugin_settings_system_hint_reboot).equals(message)) {
                    messageHandler.sendEmptyMessage(7);
                    return;
                }
                if (getString(R.string.IDS_plugin_statistics_cleardata_content).equals(message)) {
                    messageHandler.sendEmptyMessage(11);
                    return;
                }
                if (getString(R.string.IDS_plugin_settings_restore_factory_hint).equals(message)) {
                    messageHandler.sendEmptyMessage(13);
                    return;
                }
                if (getString(R.string.IDS_plugin_settings_turn_off_prompt).equals(message)) {
                    messageHandler.sendEmptyMessage(14);
                    return;
                }
                FileLogger.log(4, TAG, FileLogger.format(new Object[]{"dialogMessage has no match value"}));
            }
        }
    };
    /**
     * Stores the global config only on a success reply; it holds the pre-paid and post-paid USSD
     * settings that onClick reads. The masked string that formatStringByStar returns is not used.
     */
    ResponseCallback4 globalConfigCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel entityModel) {
            if (entityModel instanceof GlobalConfigEntityModel && entityModel.errorCode == 0) {
                CommonLibUtils.formatStringByStar(entityModel.toString());
                mGlobalConfigModel = (GlobalConfigEntityModel) entityModel;
            }
        }
    };
    /**
     * Click handler for the pre-paid entry of the USSD choice dialog. It opens the USSD screen in
     * "prePaid" mode and closes the dialog.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{" into prepaid ussd"}));
            startUssdActivity("prePaid", mGlobalConfigModel.getPrePaidModel().getPreServiceTitle(),
                    mGlobalConfigModel.getPrePaidModel().getPreFunBalanceInquiry(),
                    mGlobalConfigModel.getPrePaidModel().getPreFunCharge(),
                    mGlobalConfigModel.getPrePaidModel().getPreFunGeneral());
            if (ussdDialog != null) {
                ussdDialog.dismiss();
            }
        }
    };
    /**
     * Created with no Looper argument during construction on the main thread, so it runs there.
     * Timer tasks run on their own thread and post codes here so that every UI change happens on
     * the main thread.
     */
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                FileLogger.log(5, TAG, FileLogger.format(new Object[]{"message is null"}));
                return;
            }
            handleShortcutMessage(message);
        }
    };

    /**
     * Sends the given message to the handler when a request times out.
     */
    private class RequestTimeoutTask extends TimerTask {
        /**
         * The handler code to post when the Timer fires; it is 0 to 3, 6 or 12 depending on the
         * request being guarded.
         */
        private final int messageType;

        RequestTimeoutTask(int messageType) {
            this.messageType = messageType;
        }

        @Override
        public void run() {
            messageHandler.sendEmptyMessage(messageType);
        }
    }

    /**
     * Builds and configures every row. The init helpers run before the click-listener array is
     * built, because they assign layouts such as dataFlowLayout and ledSwitchLayout that the array
     * captures.
     */
    @Override
    public void initView() {
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.shortcut_layout);
        createWaitingDialogBase();
        mContext = this;

        messagePushLayout = findViewById(R.id.about_messagepush);
        messagePushLayout.setOnClickListener(this);
        pushUnreadText = findViewById(R.id.about_push_unread_count);
        mMessageButton = findViewById(R.id.about_messagebutton);
        mMessageButton.setOnChangedListener(this);
        // The push switch shows the stored "push_state" when that key exists; if it is absent or
        // the preferences object is null, the switch defaults to on.
        PreUtil pushPreferences = PreUtil.PushPreferences.getInstance(this);
        boolean hasPushState = pushPreferences.preferences != null
                && pushPreferences.preferences.contains("push_state");
        if (hasPushState) {
            mMessageButton.setChecked(PreUtil.PushPreferences.getInstance(this).getBoolean("push_state"));
        } else {
            mMessageButton.setChecked(true);
        }
        SharedPreferencesUtil.getStringSharedPre(this, "notification_switch", "not exist");
        initCommunicationMode();
        initLedSwitch();
        initShopAssist();
        initDataFlowAndRoaming();
        restartButton = findViewById(R.id.shortcut_restart_setting_btn);
        powerOffButton = findViewById(R.id.shortcut_power_off_settings_btn);
        turnOffWifiLayout = findViewById(R.id.turn_off_wifi);
        turnOffWifiText = findViewById(R.id.turn_off_wifi_tx);
        turnOffWifiLine = findViewById(R.id.line_below_turnoff_wifi);
        // Turn off Wi-Fi is shown only on MBB devices whose cached module switch reports
        // wifiCloseEnabled equal to 1. A missing cache entry hides it.
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = null;
        BaseEntityModel baseEntityModel = EntityCache.getEntity("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && moduleSwitchModel != null
                && moduleSwitchModel.getWifiCloseEnabled() == 1) {
            turnOffWifiLayout.setVisibility(View.VISIBLE);
            turnOffWifiLine.setVisibility(View.VISIBLE);
        } else {
            turnOffWifiLayout.setVisibility(View.GONE);
            turnOffWifiLine.setVisibility(View.GONE);
        }
        ViewUtils5.setVisibilityForDeviceType(powerOffButton);
        powerOffSettingsLayout = findViewById(R.id.power_off_settings);
        ViewUtils5.setVisibilityForDeviceType(powerOffSettingsLayout);
        powerOffLine = findViewById(R.id.line_below_poweroff_settings);
        ViewUtils5.setVisibilityForDeviceType(powerOffLine);
        powerOffText = findViewById(R.id.power_off_settings_tx);
        // On MBB the power-off button and the power-off settings row exclude each other:
        // autoPowerOffEnabled 1 shows the settings row and hides the button, any other value or a
        // missing model does the reverse. Other device types keep what setVisibilityForDeviceType
        // set.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (moduleSwitchModel != null && moduleSwitchModel.getAutoPowerOffEnabled() == 1) {
                powerOffSettingsLayout.setVisibility(View.VISIBLE);
                powerOffLine.setVisibility(View.VISIBLE);
                powerOffButton.setVisibility(View.GONE);
            } else {
                powerOffSettingsLayout.setVisibility(View.GONE);
                powerOffLine.setVisibility(View.GONE);
                powerOffButton.setVisibility(View.VISIBLE);
            }
        }
        clearDataLayout = findViewById(R.id.clear_data_linearlayout);
        clearDataText = findViewById(R.id.clear_data_tx);
        ViewUtils5.setVisibilityForDeviceType(clearDataLayout);
        trafficLastClearText = findViewById(R.id.traffic_last_clear_textview);
        ussdLayout = findViewById(R.id.ussd_layout);
        ussdText = findViewById(R.id.ussd_tx);
        ussdLine = findViewById(R.id.ussd_line);
        PinStatusEntityModel pinStatusModel = null;
        if (EntityCache.getEntity("pin-status") instanceof PinStatusEntityModel) {
            pinStatusModel = (PinStatusEntityModel) EntityCache.getEntity("pin-status");
        }
        PinSimLockEntityModel pinSimLockEntityModel = null;
        if (EntityCache.getEntity("simlock-status") instanceof PinSimLockEntityModel) {
            pinSimLockEntityModel = (PinSimLockEntityModel) EntityCache.getEntity("simlock-status");
        }
        // Copies the cached module switch into the field that onClick, refreshModuleState and
        // updateDataRoamingVisibility read; if nothing is cached, the field keeps its earlier
        // value.
        baseEntityModel = EntityCache.getEntity("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && moduleSwitch != null
                && moduleSwitch.getUssdEnabled() == 1) {
            ussdLayout.setVisibility(View.VISIBLE);
            ussdLine.setVisibility(View.VISIBLE);
        } else {
            ussdLayout.setVisibility(View.GONE);
            ussdLine.setVisibility(View.GONE);
        }
        // The SIM checks run only when the device reports "TRUE" for availability and login is
        // "0"; otherwise isUssdUsable stays true. Example: available "TRUE", login "0", simState
        // 260 disables USSD and skips the config request below.
        String isDeviceAvailable = EntityCache.getEntityString("is_device_available");
        String loginStatus = EntityCache.getEntityString("login-status");
        boolean isUssdUsable = true;
        boolean isSimReady = "TRUE".equals(isDeviceAvailable) && LOGIN_SUCCESS.equals(loginStatus);
        if (isSimReady) {
            boolean isNoSimCard = pinStatusModel != null && pinStatusModel.getSimState() == 255;
            if (isNoSimCard) {
                FileLogger.log(4, TAG, FileLogger.format(new Object[]{"clickUssdMode has not simCard"}));
                setUssdEnabled(false);
                isUssdUsable = false;
            } else {
                boolean isPinOrPukLocked = pinStatusModel != null
                        && (pinStatusModel.getSimState() == 260 || pinStatusModel.getSimState() == 261);
                if (isPinOrPukLocked) {
                    FileLogger.log(4, TAG, FileLogger.format(new Object[]{"clickUssdMode PIN or PUK is locked"}));
                    setUssdEnabled(false);
                    isUssdUsable = false;
                } else {
                    boolean isSimLockEnalbed = pinSimLockEntityModel != null
                            && pinSimLockEntityModel.getSimLockEnable() == 1;
                    if (isSimLockEnalbed) {
                        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"clickUssdMode SIMLock is locked"}));
                        setUssdEnabled(false);
                        isUssdUsable = false;
                    }
                }
            }

        }
        // With vsim enabled, the vsim status is fetched first, and the row is enabled and the
        // config requested inside that callback whatever the result; skytoneSwitch is stored only
        // on a success reply.
        if (isUssdUsable) {
            if (moduleSwitch != null && moduleSwitch.getVsimEnabled() == 1) {
                entityService.getVsimStatus(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel receiveEntityModel) {
                        if (receiveEntityModel instanceof SkytoneOperateSwitchVsimEntityModel
                                && receiveEntityModel.errorCode == 0) {
                            skytoneSwitch = (SkytoneOperateSwitchVsimEntityModel) receiveEntityModel;
                        }
                        setUssdEnabled(true);
                        entityService.getGlobalConfig(globalConfigCallback);
                    }
                });
            } else {
                setUssdEnabled(true);
                entityService.getGlobalConfig(globalConfigCallback);
            }

        }
        wpsConnectLayout = findViewById(R.id.wps_connect_layout);
        wpsLine = findViewById(R.id.line_below_wps);
        // WPS is always hidden on MBB. On other types it is hidden unless the bound device's
        // capability reports WPS support; when supported, the layout's own visibility is kept.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            wpsConnectLayout.setVisibility(View.GONE);
            wpsLine.setVisibility(View.GONE);
        } else {
            boolean supportWps = false;
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
                supportWps = bindDevice.getDeviceCapability().isSupportWps();
            }
            if (!supportWps) {
                wpsConnectLayout.setVisibility(View.GONE);
                wpsLine.setVisibility(View.GONE);
            }
        }
        // freeShareLayout is only looked up on MBB and stays null elsewhere, which is why both the
        // loop below and refreshModuleState check it for null.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            freeShareLayout = findViewById(R.id.free_share_layout);
            freeShareLine = findViewById(R.id.free_share_layout_line);
        }
        // Rows that were never found, for example freeShareLayout on other device types, are null
        // and skipped by the loop.
        View[] pullTabsControls =
                new View[]{dataFlowLayout, dataRoamingLayout, turnOffWifiLayout, powerOffButton,
                        powerOffSettingsLayout, restartButton, clearDataLayout, ledSwitchLayout,
                        shopAssistLayout, wpsConnectLayout, communicationModeLayout, freeShareLayout,
                        ussdLayout};
        for (View view : pullTabsControls) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // When the auto turn-off-data feature is enabled (1), the net-cut flag mirrors the
        // turn-off switch: 1 sets it true and any other value false. With the feature off, the
        // flag is left unchanged.
        if (EntityCache.getEntity("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) EntityCache.getEntity("monitoring-start-date");
        }
        if (mStartDateEntity != null && mStartDateEntity.getTurnOffDataEnable() == 1) {
            boolean connectionSwitch = mStartDateEntity.getTurnOffDataSwitch() == 1;
            if (connectionSwitch) {
                TrafficNotificationUtils.setTrafficNetCutFlag(true);
            } else {
                TrafficNotificationUtils.setTrafficNetCutFlag(false);
            }
        }

        dataFlowLine = findViewById(R.id.line_below_flow);
        ViewUtils5.setVisibilityForDeviceType(dataFlowLine);
        roamingLine = findViewById(R.id.line_below_roaming);
        ViewUtils5.setVisibilityForDeviceType(roamingLine);
        clearDataLine = findViewById(R.id.line_below_clear);
        ViewUtils5.setVisibilityForDeviceType(clearDataLine);

    }

    /**
     * The row is shown first, and its final visibility then depends on whether the bound device's
     * capability reports power-save support. Without a bound device or capability the row is
     * hidden.
     */
    protected final void initLedSwitch() {
        ledSwitchLayout = findViewById(R.id.led_switch_layout);
        ViewUtils5.showView(ledSwitchLayout);
        ledSwitch = findViewById(R.id.led_switch);
        ledLine = findViewById(R.id.line_below_led);
        ViewUtils5.showView(ledLine);
        ledSwitchAllowed = true;
        ledSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                changeLedSwitch(checkState);
            }
        });
        boolean ledSwitchSupported = false;
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
            ledSwitchSupported = bindDevice.getDeviceCapability().isSupportPowerSave();
        }
        if (ledSwitchSupported) {
            ledSwitchLayout.setVisibility(View.VISIBLE);
            ledLine.setVisibility(View.VISIBLE);
        } else {
            ledSwitchLayout.setVisibility(View.GONE);
            ledLine.setVisibility(View.GONE);
        }

    }

    /**
     * Asks the device for the LED settings and stores them in ledInfo, which changeLedSwitch needs
     * before it can send a change.
     */
    protected final void updateLedSwitch() {
        ledWasChecked = ledSwitch.getChecked();
        entityService.getLedInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof LedInfoModel && entityModel.errorCode == 0) {
                    // Ignore the result if the user toggled the switch meanwhile
                    if (ledWasChecked == ledSwitch.getChecked()) {
                        ledInfo = (LedInfoModel) entityModel;
                        // The switch is inverted relative to the device: an LED reported as
                        // enabled unchecks the switch, and a disabled LED checks it.
                        ledSwitch.setChecked(!ledInfo.isLedEnable());
                    }
                }
            }
        });
    }

    /**
     * Wires the shop-assist switch to changeShopAssist, but the row and its divider end up GONE
     * regardless of the earlier showView calls.
     */
    protected void initShopAssist() {
        shopAssistLayout = findViewById(R.id.shopassist_switch_layout);
        ViewUtils5.showView(shopAssistLayout);
        shopAssistSwitch = findViewById(R.id.shopassist_switch);
        shopAssistLine = findViewById(R.id.line_below_shopassist);
        ViewUtils5.showView(shopAssistLine);
        shopAssistAllowed = true;
        shopAssistSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                changeShopAssist(checkState);
            }
        });

        shopAssistLayout.setVisibility(View.GONE);
        shopAssistLine.setVisibility(View.GONE);
    }

    /**
     * Both switch rows start disabled without a colour change; queryDataFlowSwitch and
     * queryDataRoamingStatus enable them once the device answers.
     */
    protected final void initDataFlowAndRoaming() {
        dataFlowLine = findViewById(R.id.line_below_flow);
        ViewUtils5.setVisibilityForDeviceType(dataFlowLine);
        roamingLine = findViewById(R.id.line_below_roaming);
        ViewUtils5.setVisibilityForDeviceType(roamingLine);

        dataFlowLayout = findViewById(R.id.data_flow_switch_layout);
        ViewUtils5.setVisibilityForDeviceType(dataFlowLayout);

        dataRoamingLayout = findViewById(R.id.data_roaming_switch_layout);
        ViewUtils5.setVisibilityForDeviceType(dataRoamingLayout);

        dataRoamingText = findViewById(R.id.data_roaming_tx);
        dataFlowText = findViewById(R.id.data_flow_tx);
        dataFlowSwitch = findViewById(R.id.data_flow_switch);
        dataRoamingSwitch = findViewById(R.id.data_roaming_switch);
        setItemState(false, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
        setItemState(false, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);

        // Each label is a title plus a description joined by the platform line separator;
        // applySmallSecondLine is given this two-line text.
        String dataFlowString =
                getResources().getString(R.string.IDS_plugin_settings_data_flow_switch) + System
                        .getProperty("line.separator") + getResources()
                        .getString(R.string.IDS_plugin_settings_data_connect);
        String dataRoamingString = getResources().
                getString(R.string.IDS_plugin_settings_data_roaming_switch)
                + System.getProperty("line.separator") + getResources()
                .getString(R.string.IDS_plugin_settings_roaming_connect);
        dataFlowText.setText(ViewUtils5.applySmallSecondLine(dataFlowString, this));
        dataRoamingText.setText(ViewUtils5.applySmallSecondLine(dataRoamingString, this));

        dataFlowSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                onDataFlowSwitchChanged(checkState);
            }
        });

        // The requested state is stored before the handler runs, because the confirm and cancel
        // listeners of the charges prompt read roamingRequested later.
        dataRoamingSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                roamingRequested = checkState;
                onDataRoamingSwitchChanged();
            }
        });

    }

    /**
     * Attaches one listener to the first eight entries of the varargs array, skipping null
     * entries; entries past index 7 are not visited.
     */
    protected static void initOnClickListener(View.OnClickListener ussdOnclickListener,
            View... view) {
        for (int i = 0; i < 8; i++) {
            if (view[i] != null) {
                view[i].setOnClickListener(ussdOnclickListener);
            }
        }
    }

    /**
     * Sends the roaming auto-connect flag, 1 for on and 0 for off, in the model last read from the
     * device. A 10-second timer posts code 3, which flips the switch back if no reply arrives. A
     * reply cancels the timer and re-enables the row; on a null or error reply the switch is
     * reverted and an on or off failure toast is shown.
     */
    final void setDataRoaming(final boolean checkState) {
        dataRoamingTimer = new Timer();
        if (dataRoamingTimer != null) {
            dataRoamingTimer.schedule(new RequestTimeoutTask(3), 10000L);
        }
        roamConnectionModel.setRoamAutoConnectEnable(checkState ? 1 : 0);
        FileLogger.i(TAG, "setDataRoaming(): roamAutoConnectEnable:",
                roamConnectionModel.getRoamAutoConnectEnable());
        entityService.setDialupConnection(roamConnectionModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel receiveEntityModel) {
                cancelTimer(dataRoamingTimer);
                dataRoamingTimer = null;
                setItemState(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                if (receiveEntityModel == null || receiveEntityModel.errorCode != 0) {
                    int toastFail = checkState ? R.string.IDS_plugin_settings_data_roaming_on_fail
                            : R.string.IDS_plugin_settings_data_roaming_off_fail;
                    dataRoamingSwitch.setChecked(!checkState);
                    ToastUtil.showShortToast(mContext, toastFail);
                }
            }
        });
    }

    /**
     * 设置数据开关状态
     *
     * @param checkState enable state
     */
    final void setDataFlow(final boolean checkState) {
        // Disables the row without changing its colour until a reply or timeout.
        setItemState(false, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"changeDataFlow: ",
                Boolean.valueOf(GlobalCapabilityProvider.isAtpSupported())}));
        MonitoringStatusEntityModel monitoringStatusEntityModel = null;
        if (EntityCache.getEntity("monitoring-status") instanceof MonitoringStatusEntityModel) {
            monitoringStatusEntityModel =
                    (MonitoringStatusEntityModel) EntityCache.getEntity("monitoring-status");
        }
        // The connection check is true only when the cached monitoring status reports the string
        // "201"; no cached status counts as false.
        boolean isConnected = monitoringStatusEntityModel != null
                && TextUtils.equals(monitoringStatusEntityModel.getConnectionStatus(), "201");
        // A limit of 0 never counts as exceeded. Example: dataLimit 1000 and mUsed 1200 gives
        // true; dataLimit 1000 and mUsed 800 gives false.
        boolean isUsedOverLimit = (dataLimit != 0) && (dataLimit < mUsed);
        boolean isTrafficPermitted = mStartDateEntity != null && mStartDateEntity.getTurnOffDataEnable() == 1
                && mStartDateEntity.getTurnOffDataSwitch() == 1;
        boolean isNeedResetAutoCut = false;
        if (isConnected || (isUsedOverLimit && isTrafficPermitted)) {
            isNeedResetAutoCut = true;
        }
        // This path is taken only when turning data on with ATP support, cached start-date
        // settings, and either an active connection or an over-limit month with auto-cut on. On
        // success it also resets the device's turn-off-data switch before re-enabling the row.
        if (checkState && GlobalCapabilityProvider.isAtpSupported() && isNeedResetAutoCut
                && mStartDateEntity != null) {
            // The 10-second timeout posts code 2, which flips the switch back. On success this
            // branch does not cancel the timer here; resetTurnOffDataSwitch cancels it in its own
            // reply.
            dataFlowTimer = new Timer();
            if (dataFlowTimer != null) {
                dataFlowTimer.schedule(new RequestTimeoutTask(2), 10000L);
            }
            DialupMobileDataSwitchEntityModel dialupMobileDataSwitchIoEntityModel =
                    new DialupMobileDataSwitchEntityModel();
            dialupMobileDataSwitchIoEntityModel.setDataSwitch(1);
            FileLogger.i(TAG, "setDataFlow(): true");
            entityService.setMobileDataSwitch(dialupMobileDataSwitchIoEntityModel,
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel receiveEntityModel) {
                            if (receiveEntityModel != null) {
                                FileLogger.log(4, TAG, FileLogger.format(new Object[]{"setDataFlow() errorCode:",
                                        Integer.valueOf(receiveEntityModel.errorCode)}));
                                // An error reply ends the request here: the timer is cancelled,
                                // the row is re-enabled and the switch reverted. A null reply does
                                // nothing, and the timer's code 2 eventually flips the switch.
                                if (receiveEntityModel.errorCode != 0) {
                                    cancelTimer(dataFlowTimer);
                                    dataFlowTimer = null;
                                    setItemState(false, true, dataFlowLayout, dataFlowSwitch, dataFlowText);
                                    int toastFail = checkState ? R.string.IDS_plugin_settings_data_on_fail
                                            : R.string.IDS_plugin_settings_data_off_fail;
                                    dataFlowSwitch.setChecked(!checkState);
                                    ToastUtil.showShortToast(mContext, toastFail);
                                } else {
                                    resetTurnOffDataSwitch(checkState);
                                }
                            }
                        }
                    });
        } else {
            // Plain on or off request. Any non-null reply cancels the timer and re-enables the
            // row; success clears traffic notifications and an error reverts the switch with a
            // failure toast.
            dataFlowTimer = new Timer();
            if (dataFlowTimer != null) {
                dataFlowTimer.schedule(new RequestTimeoutTask(2), 10000L);
            }
            DialupMobileDataSwitchEntityModel dialupMobileDataSwitchIoEntityModel =
                    new DialupMobileDataSwitchEntityModel();
            dialupMobileDataSwitchIoEntityModel.setDataSwitch(checkState ? 1 : 0);
            FileLogger
                    .i(TAG, "setDataFlow(): dataSwitch:", dialupMobileDataSwitchIoEntityModel.getDataSwitch());
            entityService.setMobileDataSwitch(dialupMobileDataSwitchIoEntityModel,
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel receiveEntityModel) {
                            if (receiveEntityModel != null) {
                                cancelTimer(dataFlowTimer);
                                dataFlowTimer = null;
                                setItemState(false, true, dataFlowLayout, dataFlowSwitch, dataFlowText);
                                if (receiveEntityModel.errorCode != 0) {
                                    int toastFail = checkState ? R.string.IDS_plugin_settings_data_on_fail
                                            : R.string.IDS_plugin_settings_data_off_fail;
                                    dataFlowSwitch.setChecked(!checkState);
                                    ToastUtil.showShortToast(mContext, toastFail);
                                } else {
                                    clearTrafficNotifications(checkState);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * By Java precedence this reads (no Wi-Fi and (type is not HOME or the device is local)) or
     * login is not "0". Example: a remote HOME device on mobile data with login "0" is ready,
     * while an MBB device without Wi-Fi is not. When not ready, float hint 1 is shown and false
     * returned.
     */
    private boolean checkNetworkReady() {
        boolean isNetworkNotReady = !WifiConnectUtils.isWifiConnected(this)
                && (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || HomeDeviceManager.isbLocal())
                || !LOGIN_SUCCESS.equals(EntityCache.getEntityString("login-status"));
        if (isNetworkNotReady) {
            showFloatHint(1);
            return false;
        }
        return true;
    }

    /**
     * Only ever hides the button, never shows it. A null module switch counts as supported;
     * powerOffEnabled 0 or a classify of "WINGLE" in any letter case hides it.
     */
    protected static void hidePowerOffIfUnsupported(String classify,
            GlobalModuleSwitchIoEntityModel moduleSwitch, Button powerOff) {
        if (powerOff == null) {
            return;
        }

        boolean isPowerOffSupport = true;
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"isSupportPowerOff(): powerOff_enabled:",
                moduleSwitch != null ? Integer.valueOf(moduleSwitch.getPowerOffEnabled()) : "null"}));
        if (moduleSwitch != null && moduleSwitch.getPowerOffEnabled() == 0) {
            isPowerOffSupport = false;
        }
        if (!isPowerOffSupport) {
            powerOff.setVisibility(View.GONE);
        } else if (classify != null && classify.equalsIgnoreCase("WINGLE")) {
            powerOff.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        // Tapping a switch row's layout forwards to the switch itself through performClick, so the
        // switch's own change listener does the work.
        if (id == R.id.data_flow_switch_layout) {
            dataFlowSwitch.performClick();
        } else if (id == R.id.data_roaming_switch_layout) {
            dataRoamingSwitch.performClick();
        } else if (id == R.id.turn_off_wifi) {
            // Power off, reboot, clear data and Wi-Fi off all go through showConfirmDialog, whose
            // message text later decides the action in mPositiveButtonClick.
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_turn_off_prompt),
                    Gravity.CENTER);
        } else if (id == R.id.shortcut_power_off_settings_btn) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_confirm_power_off),
                    Gravity.CENTER);
        } else if (id == R.id.power_off_settings) {
            jumpActivity(this, PowerOffSettingActivity.class, false);
        } else if (id == R.id.shortcut_restart_setting_btn) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_system_hint_reboot),
                    Gravity.CENTER);
        } else if (id == R.id.clear_data_linearlayout) {
            showConfirmDialog(
                    getResources().getString(R.string.IDS_plugin_statistics_cleardata_content),
                    Gravity.CENTER);
        } else if (id == R.id.led_switch_layout) {
            ledSwitch.performClick();
        } else if (id == R.id.shopassist_switch_layout) {
            shopAssistSwitch.performClick();
        } else if (id == R.id.wps_connect_layout) {
            jumpActivity(this, WpsActivity.class, false);
        } else if (id == R.id.about_messagepush) {
            // Only a HOME device in simplified Chinese opens the push message list, and only when
            // the cloud capability is present; otherwise nothing happens. Every other case toggles
            // the push switch, which reaches onChanged.
            boolean isPushListAvailable =
                    Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                            && CommonLibUtils.isSimplifiedChinese();
            if (isPushListAvailable) {
                GlobalModuleSwitchIoEntityModel capability =
                        GlobalCapabilityProvider.getDeviceCapability();
                boolean isCloudCapalibity = capability != null && capability.isSupportCloud();
                if (isCloudCapalibity) {
                    jumpActivity(this, PushMessageListActivity.class, false);
                }
            } else {
                mMessageButton.performClick();
            }
        } else if (id == R.id.communication_mode_layout) {
            Intent intent = new Intent(this, CommunicationModeActivity.class);
            intent.putExtra("isModeLimitOpen", modeLimit);
            jumpActivity(this, intent, false);
        } else if (id == R.id.free_share_layout) {
            FileLogger.i(TAG, "id == R.id.free_share_layout");
        } else if (id == R.id.ussd_layout) {
            // With vsim enabled and a known vsim status other than 2, only a toast is shown.
            // Otherwise nothing happens until the global config has arrived.
            boolean isSkytone = false;
            if (moduleSwitch != null && moduleSwitch.getVsimEnabled() == 1) {
                isSkytone = true;
            }
            boolean isSkytoneOpend = skytoneSwitch != null && isSkytone && skytoneSwitch.getVsimStatus() != 2;
            if (isSkytoneOpend) {
                ToastUtil.showShortToast(mContext,
                        getString(R.string.IDS_plugin_settings_ussd_skytone_function_enable));
            } else if (mGlobalConfigModel != null) {
                supportPrePaid = mGlobalConfigModel.isSupportPrePaid();
                supportPostPaid = mGlobalConfigModel.isSupportPostPaid();
                FileLogger.i(TAG, "clickUssdMode mIsSupportPrePaid:", supportPrePaid,
                        "mIsSupportPostPaid:",
                        supportPostPaid);
                // Pre-paid only or post-paid only opens the USSD screen directly in that mode;
                // both shows a choice dialog; neither clears "UssdModel" in the cache and opens
                // the general USSD screen.
                if (supportPrePaid && !supportPostPaid) {
                    startUssdActivity("prePaid",
                            mGlobalConfigModel.getPrePaidModel().getPreServiceTitle(),
                            mGlobalConfigModel.getPrePaidModel().getPreFunBalanceInquiry(),
                            mGlobalConfigModel.getPrePaidModel().getPreFunCharge(),
                            mGlobalConfigModel.getPrePaidModel().getPreFunGeneral());
                } else if (!supportPrePaid && supportPostPaid) {
                    startUssdActivity("postPaid",
                            mGlobalConfigModel.getPostPaidModel().getPostServiceTitle(),
                            mGlobalConfigModel.getPostPaidModel().getPostFunBalanceInquiry(),
                            mGlobalConfigModel.getPostPaidModel().getPostFunCharge(),
                            mGlobalConfigModel.getPostPaidModel().getPostFunGeneral());
                } else if (supportPrePaid && supportPostPaid) {
                    View view1 =
                            LayoutInflater.from(this).inflate(R.layout.shortcut_ussd_dialog_layout, null);
                    TextView prepaidTx = view1.findViewById(R.id.ussd_prepaid_tx);
                    TextView postpaidTx = view1.findViewById(R.id.ussd_postpaid_tx);
                    prepaidTx.setOnClickListener(mOnClickListener);
                    postpaidTx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FileLogger.log(4, TAG, FileLogger.format(new Object[]{" into postpaid ussd"}));

                            startUssdActivity("postPaid", mGlobalConfigModel.getPostPaidModel().getPostServiceTitle(),
                                    mGlobalConfigModel.getPostPaidModel().getPostFunBalanceInquiry(),
                                    mGlobalConfigModel.getPostPaidModel().getPostFunCharge(),
                                    mGlobalConfigModel.getPostPaidModel().getPostFunGeneral());
                            if (ussdDialog != null) {
                                ussdDialog.dismiss();
                            }
                        }
                    });
                    CustomAlertDialog.Builder ussdDialogBuilder = new CustomAlertDialog.Builder(this);
                    // The dialog is created once and reused; each click replaces its content view
                    // with a freshly inflated one and shows it only if it is not already showing.
                    if (ussdDialog == null) {
                        ussdDialog = ussdDialogBuilder.create();
                    }
                    ussdDialog.setView(view1);
                    if (!ussdDialog.isShowing()) {
                        ussdDialog.show();
                    }
                } else {
                    FileLogger.i(TAG, "mIsSupportPrePaid: false; mIsSupportPostPaid: false");
                    EntityCache.putEntity("UssdModel", null);
                    Intent ussdGeneralIntent = new Intent();
                    ussdGeneralIntent.setClassName(getPackageName(), UssdGeneralActivity.class.getName());
                    startActivity(ussdGeneralIntent);
                }
            }

        } else {
            FileLogger.i(TAG, "id has no matcher value");
        }
    }


    /**
     * Shortcut for showConfirmDialog with centred message text.
     */
    protected final void showDefaultConfirmDialog(String message) {
        showConfirmDialog(message, Gravity.CENTER);
    }

    /**
     * Does nothing while the activity is finishing or when checkNetworkReady fails; the latter
     * shows a hint. The message passed in is also the key mPositiveButtonClick uses to pick the
     * action.
     */
    protected final void showConfirmDialog(String message, int gravity) {
        if (isFinishing()) {
            FileLogger.log(5, TAG, FileLogger.format(new Object[]{"showCommonDialog is finishing"}));
            return;
        }
        if (!checkNetworkReady()) {
            return;
        }
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
                mNegativeButtonClick, mPositiveButtonClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(gravity);
        }
        showConfirmDialogBase();
    }

    /**
     * Sends mEntity, which messages 4 and 10 build just before calling this. On MBB, control 4
     * routes the error code to handlePowerOffResult and control 1 to handleRestartResult; other
     * values are only logged. On other device types an error code of -1 is passed on as 0, so it
     * counts as an accepted restart. A null reply is ignored, and the armed timers handle that
     * case.
     */
    private void sendDeviceControl() {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"sendRequest(): Send reconnected data"}));
        entityService.setDeviceControl(mEntity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel receiveEntityModel) {
                if (receiveEntityModel != null) {
                    FileLogger.log(4, TAG, FileLogger.format(new Object[]{"sendRequest() errorCode:",
                            Integer.valueOf(receiveEntityModel.errorCode)}));
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        if (mEntity.getControl() == 4) {
                            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"sendRequest(): Power Off"}));
                            handlePowerOffResult(receiveEntityModel.errorCode);
                            return;
                        }
                        if (mEntity.getControl() != 1) {
                            FileLogger.log(4, TAG,
                                    FileLogger.format(new Object[]{"mEntity.control has no match value"}));
                            return;
                        }
                        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"sendRequest(): Restart"}));
                    } else {
                        FileLogger.log(4, TAG,
                                FileLogger.format(new Object[]{"DEVICE_TYPE.HOME sendRequest(): Restart"}));
                        if (receiveEntityModel.errorCode == -1) {
                            handleRestartResult(0);
                            return;
                        }
                    }
                    handleRestartResult(receiveEntityModel.errorCode);
                }
            }
        });
    }

    /**
     * Enables or disables the power-off button together with the Wi-Fi-off and power-off-settings
     * rows and sets matching text colours. It returns without change when the button was never
     * found.
     */
    protected final void updatePowerOffTextColor(boolean enabled) {
        if (powerOffButton == null) {
            return;
        }

        ViewUtils5.setViewsEnabled(enabled, powerOffButton, turnOffWifiLayout, powerOffSettingsLayout);
        if (enabled) {
            powerOffButton.setTextColor(ContextCompat.getColor(this, R.color.exit_normal));
            if (turnOffWifiText != null) {
                turnOffWifiText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            }
            if (powerOffText != null) {
                powerOffText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            }
        } else {
            powerOffButton.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            if (turnOffWifiText != null) {
                turnOffWifiText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            }
            if (powerOffText != null) {
                powerOffText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            }
        }
    }

    /**
     * Ignored for a remote HOME device and while a restart reconnect is in progress. With vsim
     * active and enabled true, the data, roaming and clear rows are disabled and greyed; otherwise
     * data and roaming follow enabled and the clear row is always enabled.
     */
    protected void updateUiState(boolean enabled) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            return;
        }

        if (!isReconnecting()) {
            ViewUtils5.setViewsEnabled(enabled, restartButton);
            ViewUtils5.setTextViewsColor(enabled, this, restartButton);

            if (GlobalCapabilityProvider.isVsimActive() && enabled) {
                setItemState(true, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
                setItemState(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                setItemState(true, false, clearDataLayout, null, clearDataText);
            } else {
                setItemState(true, enabled, dataFlowLayout, dataFlowSwitch, dataFlowText);
                setItemState(true, true, clearDataLayout, null, clearDataText);
                setItemState(true, enabled, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            }

            updatePowerOffTextColor(enabled);
        }
    }

    /**
     * Reloads the cached module switch, PIN status and classify string, then refreshes.
     * refreshModuleState must run first, because updateDataFlowVisibility sets dataFlowEnabled and
     * the row visibility that refreshDataFlow checks.
     */
    @Override
    public void initComplete() {
        createWaitingDialogBase();
        BaseEntityModel moduleSwitchEntity = EntityCache.getEntity("module-switch");
        if (moduleSwitchEntity instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitch = (GlobalModuleSwitchIoEntityModel) moduleSwitchEntity;
        }
        BaseEntityModel pinStatusEntity = EntityCache.getEntity("pin-status");
        if (pinStatusEntity instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) pinStatusEntity;
        }
        mClassify = EntityCache.getEntityString("device-classify");
        refreshModuleState();
        refreshDataFlow();
        if (GlobalCapabilityProvider.isVsimActive()) {
            setItemState(true, false, clearDataLayout, null, clearDataText);
        }
    }

    protected void refreshModuleState() {
        // The free-share row is only ever shown here, never hidden, and only on MBB, where
        // initView found it.
        if (moduleSwitch != null && moduleSwitch.getSohuEnabled() == 1 && freeShareLayout != null) {
            freeShareLayout.setVisibility(View.VISIBLE);
            freeShareLine.setVisibility(View.VISIBLE);
        }

        updateDataFlowVisibility(moduleSwitch);
        updateDataRoamingVisibility(pinStatus);
        updateCommunicationModeVisibility(pinStatus);
        MonitoringMonthStatisticsEntityModel monthStatistics = null;
        if (EntityCache.getEntity("month-statistics") instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) EntityCache.getEntity("month-statistics");
        }
        // The last-clear time is shown only when monthly volume is enabled and month statistics
        // are cached; otherwise the text is cleared.
        if (moduleSwitch != null && moduleSwitch.getMonthlyVolumeEnabled() == 1 && monthStatistics != null) {
            String monthLastClearTime = getString(R.string.IDS_plugin_statistics_last_clear_time)
                    + System.getProperty("line.separator")
                    + monthStatistics.getMonthLastClearTime();
            trafficLastClearText.setText(monthLastClearTime);
        } else {
            trafficLastClearText.setText("");
        }

        hidePowerOffIfUnsupported(mClassify, moduleSwitch, powerOffButton);
        updateLedSwitch();
        entityService.getModeLimitStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof IsModeLimitedResponseEntityModel) {
                    modeLimit = ((IsModeLimitedResponseEntityModel) entityModel).getData();
                }
            }
        });
    }

    /**
     * 漫游与数据通讯模式，该显示与否与卡的图标同步
     *
     * @param pinStatus 卡状态: 255 no SIM, 260 PIN locked, 261 PUK locked
     */
    protected final void updateCommunicationModeVisibility(PinStatusEntityModel pinStatus) {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"SupportCommunicationMode: mPinStatus.simState:",
                pinStatus != null ? Integer.valueOf(pinStatus.getSimState()) : "null"}));
        // Reads the module switch straight from the cache instead of the moduleSwitch field, so
        // the row follows the latest cached value.
        GlobalModuleSwitchIoEntityModel moduleSwitchModel = null;
        BaseEntityModel baseEntityModel = EntityCache.getEntity("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        if (moduleSwitchModel != null && moduleSwitchModel.getCommunicationModeEnable() == 1) {
            communicationModeLayout.setVisibility(View.VISIBLE);
            communicationModeLine.setVisibility(View.VISIBLE);
            PinSimLockEntityModel pinSimLockEntityModel = null;
            if (EntityCache.getEntity("simlock-status") instanceof PinSimLockEntityModel) {
                pinSimLockEntityModel = (PinSimLockEntityModel) EntityCache.getEntity("simlock-status");
            }
            // The row is disabled and greyed for SIM states 255, 260 or 261, or when SIM lock is
            // enabled; an active vsim disables it afterwards whatever the SIM state. A null
            // pinStatus does not disable it.
            boolean prohibitCommunicationMode = pinStatus != null
                    && (pinStatus.getSimState() == 255 || pinStatus.getSimState() == 260
                    || pinStatus.getSimState() == 261);
            if (prohibitCommunicationMode) {
                ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                ViewUtils5.setTextViewsColor(false, this, communicationModeText);
            } else if (pinSimLockEntityModel != null
                    && pinSimLockEntityModel.getSimLockEnable() == 1) {
                ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                ViewUtils5.setTextViewsColor(false, this, communicationModeText);
            } else {
                ViewUtils5.setViewsEnabled(true, communicationModeLayout);
            }
            if (GlobalCapabilityProvider.isVsimActive()) {
                ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                ViewUtils5.setTextViewsColor(false, this, communicationModeText);
            }
        } else {
            communicationModeLayout.setVisibility(View.GONE);
            communicationModeLine.setVisibility(View.GONE);
        }
    }

    /**
     * @param pinStatus 卡状态: 255 no SIM
     */
    protected final void updateDataRoamingVisibility(PinStatusEntityModel pinStatus) {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"isSupportDataRoaming(): mPinStatus.simState:",
                pinStatus != null ? Integer.valueOf(pinStatus.getSimState()) : "null"}));
        if (moduleSwitch != null && moduleSwitch.getRoamDisplayEnable() == 0) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"mGlobalModule.roamDisplay_enable=",
                    Integer.valueOf(moduleSwitch.getRoamDisplayEnable())}));
            dataRoamingSupported = false;
            dataRoamingLayout.setVisibility(View.GONE);
            roamingLine.setVisibility(View.GONE);
            return;
        }
        if (pinStatus == null) {
            entityService.getPinStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel responseEntityModel) {
                    if (responseEntityModel instanceof PinStatusEntityModel && responseEntityModel.errorCode == 0) {
                        ShortcutActivity.this.pinStatus = (PinStatusEntityModel) responseEntityModel;
                    }
                    updateRoamingByPinStatus();
                }
            });
            return;
        }
        if (pinStatus.getSimState() == 255) {
            setItemState(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            dataRoamingSupported = false;
            dataRoamingSwitch.setChecked(false);
        } else {
            dataRoamingSupported = true;
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"isSupportDataRoaming(): mIsSupportDataRoaming:",
                    Boolean.TRUE}));
            setItemState(true, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            queryDataRoamingStatus();
        }
    }

    /**
     * Shows the data row and sets dataFlowEnabled only when dataSwitchEnabled is 1; a null model
     * hides it.
     */
    protected final void updateDataFlowVisibility(GlobalModuleSwitchIoEntityModel globalModule) {
        boolean supportDataFlow = false;
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"isSupportDataFlow(): dataSwitch_enabled:",
                globalModule != null ? Integer.valueOf(globalModule.getDataSwitchEnabled()) : "null"}));

        if (globalModule != null && globalModule.getDataSwitchEnabled() == 1) {
            supportDataFlow = true;
        }
        if (supportDataFlow) {
            dataFlowEnabled = true;
            dataFlowLayout.setVisibility(View.VISIBLE);
            dataFlowLine.setVisibility(View.VISIBLE);
        } else {
            dataFlowEnabled = false;
            dataFlowLayout.setVisibility(View.GONE);
            dataFlowLine.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing for a remote HOME device. setTextColor false changes only the enabled state,
     * which the code uses for the short disable while a request runs; true also greys or restores
     * the text.
     */
    protected final void setItemState(boolean setTextColor, boolean enabled,
            LinearLayout linearLayout, SlipButtonView slipButtonView, TextView textView) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            return;
        }

        ViewUtils5.setViewsEnabled(enabled, linearLayout, slipButtonView, textView);
        if (setTextColor) {
            ViewUtils5.setTextViewsColor(enabled, this, textView);
        }
    }

    /**
     * Skips the query when the data row is GONE; dataFlowEnabled is checked again in
     * queryDataFlowSwitch.
     */
    protected void refreshDataFlow() {
        if (dataFlowLayout.getVisibility() == View.GONE) {
            return;
        }
        queryDataFlowSwitch();
    }

    /**
     * A 10-second timer posts code 0, which disables and greys the row with a busy toast. On a
     * reply, a data switch value of 1 checks the switch and any other value leaves it as it is;
     * the row is then enabled, or kept disabled and greyed when vsim is active.
     */
    protected final void queryDataFlowSwitch() {
        if (!dataFlowEnabled) {
            return;
        }
        dataFlowTimer = new Timer();
        if (dataFlowTimer != null) {
            dataFlowTimer.schedule(new RequestTimeoutTask(0), 10000L);
        }

        entityService.getMobileDataSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel receiveEntityModel) {
                cancelTimer(dataFlowTimer);
                dataFlowTimer = null;
                if (receiveEntityModel instanceof DialupMobileDataSwitchEntityModel) {
                    DialupMobileDataSwitchEntityModel model =
                            (DialupMobileDataSwitchEntityModel) receiveEntityModel;
                    if (model.errorCode == 0) {
                        if (model.getDataSwitch() == 1) {
                            dataFlowSwitch.setChecked(true);
                        }
                    }
                }
                if (GlobalCapabilityProvider.isVsimActive()) {
                    setItemState(true, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
                } else {
                    setItemState(true, true, dataFlowLayout, dataFlowSwitch, dataFlowText);
                }
            }
        });
    }


    /**
     * query data roaming status
     */
    private void queryDataRoamingStatus() {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{
                "isSupportDataRoaming(): getDataRoamingStatus: mIsSupportDataRoaming:",
                Boolean.valueOf(dataRoamingSupported)}));
        if (!dataRoamingSupported) {
            return;
        }

        if (dataRoamingTimer == null) {
            dataRoamingTimer = new Timer();
        }
        if (dataRoamingTimer != null) {
            dataRoamingTimer.schedule(new RequestTimeoutTask(1), 10000L);
        }
        entityService.getDialupConnection(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel receiveEntityModel) {
                cancelTimer(dataRoamingTimer);
                dataRoamingTimer = null;
                // The reply is kept so setDataRoaming can send the device's own settings back. If
                // the reply is of another type, the errorCode of the previously held model is
                // checked instead.
                if (receiveEntityModel instanceof DialupConnectionIoEntityModel) {
                    roamConnectionModel = (DialupConnectionIoEntityModel) receiveEntityModel;
                }
                FileLogger.log(4, TAG, FileLogger.format(new Object[]{"getDataRoamingStatus(): roamAutoConnectEnable:",
                        Integer.valueOf(roamConnectionModel.getRoamAutoConnectEnable())}));
                if (roamConnectionModel.errorCode == 0) {
                    if (roamConnectionModel.getRoamAutoConnectEnable() == 1) {
                        dataRoamingSwitch.setChecked(true);
                    }
                }
                if (GlobalCapabilityProvider.isVsimActive()) {
                    setItemState(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                } else {
                    setItemState(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                }
            }
        });
    }

    /**
     * Null-tolerant cancel; callers set their timer field to null afterwards so a later request
     * creates a new Timer.
     */
    protected static void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        // A device that becomes available enables the rows, subject to updateUiState's own
        // HOME-remote and reconnecting checks.
        updateUiState(true);
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"handleSendLoginStatus(): isRestart:",
                Boolean.valueOf(isReconnecting()), ": Login status:", Integer.valueOf(loginStatus)}));
        // Outside a restart, rows are enabled only for login status 0. During a restart, a
        // successful MBB login means the device is back, so the restart timeout is cancelled and
        // the waiting dialog closed. The base class is called on every path.
        if (!isReconnecting()) {
            boolean enable = loginStatus == 0;
            updateUiState(enable);
        } else if (loginStatus == 0 && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"handleSendLoginStatus(): Restart success"}));
            if (restartTimeoutTimer != null) {
                FileLogger.log(4, TAG, FileLogger.format(new Object[]{
                        "handleSendLoginStatus(): mCheckRestartTimeOut is not null"}));
                if (restartTimeoutTimer != null) {
                    restartTimeoutTimer.cancel();
                }
                restartTimeoutTimer = null;
            }
            dismissWaitingDialogBase();
        }
        super.handleSendLoginStatus(loginStatus);
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"handleWifiDisConnected(): isRestart",
                Boolean.valueOf(isReconnecting()), ": mIsPowerOff:", Boolean.valueOf(powerOffPending)}));

        // Power off is confirmed by the device's Wi-Fi dropping: the 20-second failure timer is
        // cancelled and message 5 returns to the main screen.
        if (powerOffPending) {
            if (powerOffTimer != null) {
                powerOffTimer.cancel();
            }
            powerOffTimer = null;
            messageHandler.sendEmptyMessage(5);
            powerOffPending = false;
        }

        // During a restart, the first disconnect after message 10 triggers reconnecting to the
        // saved network; reconnectConfigPending makes this happen once.
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
            updateUiState(false);
        } else if (reconnectConfigPending) {
            reconnectExistConfig();
            reconnectConfigPending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"onDestroy()"}));

        HiLinkBaseActivity.setIsRestore(false);
        if (powerOffTimer != null) {
            powerOffTimer.cancel();
        }
        powerOffTimer = null;
        if (restartTimeoutTimer != null) {
            restartTimeoutTimer.cancel();
        }
        restartTimeoutTimer = null;
        if (messageHandler != null) {
            messageHandler.removeCallbacks(restoreFinishRunnable);
        } else {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"mShortcutHandler is null"}));
        }

        if (ussdDialog != null) {
            ussdDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        // The unread push count is only shown for HOME devices; other types hide the badge.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            updatePushUnreadCount();
        } else if (null != pushUnreadText) {
            pushUnreadText.setVisibility(View.GONE);
        } else {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{
                    "DEVICE_TYPE.HOME!=Entity.getDeviceType(); mPushUnreadCount==null"}));
        }
        super.onResume();
    }

    /**
     * Reads the unread count from the push message database; 0 hides the badge and any other count
     * is shown as text.
     */
    private void updatePushUnreadCount() {
        int unReadCount = PushMessageDb.getInstance(this).getUnReadCount();
        if (null != pushUnreadText) {
            if (unReadCount != 0) {
                pushUnreadText.setVisibility(View.VISIBLE);
                pushUnreadText.setText("" + unReadCount);
            } else {
                pushUnreadText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleReceivePushMsg() {
        super.handleReceivePushMsg();
        updatePushUnreadCount();
    }

    @Override
    public void onChanged(boolean checkState) {
        SharedPreferences.Editor editor = PreUtil.PushPreferences.getInstance(this).preferences.edit();
        if (editor != null) {
            editor.putBoolean("push_state", checkState).commit();
        }
        SharedPreferencesUtil.setStringSharedPre(this, "notification_switch", checkState ? "on" : "off");
        if (!checkState) {
            NotificationUtil.cancelAllNotification(this);
        }
    }

    /**
     * Finds the communication mode views; their visibility is later decided by
     * updateCommunicationModeVisibility.
     */
    protected final void initCommunicationMode() {
        communicationModeLayout = findViewById(R.id.communication_mode_layout);
        communicationModeText = findViewById(R.id.communication_mode_tx);
        communicationModeLine = findViewById(R.id.communication_mode_line);
        ViewUtils5.setVisibilityForDeviceType(communicationModeLayout);
        ViewUtils5.setVisibilityForDeviceType(communicationModeLine);
    }

    /**
     * Same request as at the end of refreshModuleState; modeLimit changes only when the reply has
     * the expected type.
     */
    protected final void refreshModeLimitStatus() {
        entityService.getModeLimitStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof IsModeLimitedResponseEntityModel) {
                    modeLimit = ((IsModeLimitedResponseEntityModel) entityModel).getData();
                }
            }
        });
    }

    /**
     * Enables or disables only the USSD layout and sets its text colour; it does not change
     * visibility.
     */
    final void setUssdEnabled(boolean enabled) {
        if (enabled) {
            ussdLayout.setEnabled(true);
            ussdText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        } else {
            ussdLayout.setEnabled(false);
            ussdText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        }
    }

    /**
     * The service title is passed under the "active" key. The pre-paid and post-paid support flags
     * come from the most recent USSD row click.
     */
    private void startUssdActivity(String mode, String preServiceTitle, String preFunBalanceInquiry,
            String preFunCharge, String preFunGeneral) {
        Intent ussdIntent = new Intent(this, UssdActivity.class);
        ussdIntent.putExtra("mode", mode);
        ussdIntent.putExtra("active", preServiceTitle);
        ussdIntent.putExtra("balance", preFunBalanceInquiry);
        ussdIntent.putExtra("charge", preFunCharge);
        ussdIntent.putExtra("general", preFunGeneral);
        ussdIntent.putExtra("isSupportPrePaid", supportPrePaid);
        ussdIntent.putExtra("isSupportPostPaid", supportPostPaid);
        startActivity(ussdIntent);
    }

    /**
     * Message codes: 0-3 request timeouts, 4 power off, 5 power off done, 6 power off failed,
     * 7 restart, 8 restart accepted, 9 restart failed, 10 send restart, 11 clear traffic,
     * 12 reconnect failed, 13 restore factory, 14 turn off wifi.
     */
    private void handleShortcutMessage(Message message) {
        switch (message.what) {
            // Data query timed out: the row stays disabled and greyed until a later refresh or
            // updateUiState enables it.
            case 0:
                ToastUtil.showLongToast(this, R.string.IDS_common_system_busy);
                setItemState(true, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
                break;
            case 1:
                ToastUtil.showLongToast(this, R.string.IDS_common_system_busy);
                setItemState(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                break;
            // Data set request timed out: the switch is flipped back to undo the toggle that
            // started the request.
            case 2:
                ToastUtil.showLongToast(this, R.string.IDS_common_system_busy);
                dataFlowSwitch.setChecked(!dataFlowSwitch.getChecked());
                break;
            case 3:
                ToastUtil.showLongToast(this, R.string.IDS_common_system_busy);
                dataRoamingSwitch.setChecked(!dataRoamingSwitch.getChecked());
                break;
            // Confirmed power off. powerOffPending lets the coming Wi-Fi drop finish the flow
            // through message 5, and the 20-second timer posts 6 if nothing happens first. Control
            // 4 with control type 2 is sent.
            case 4:
                if (powerOffTimer != null) {
                    powerOffTimer.cancel();
                }
                powerOffPending = true;
                powerOffTimer = new Timer();
                if (powerOffTimer != null) {
                    powerOffTimer.schedule(new RequestTimeoutTask(6), 20000L);
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_off));
                mEntity = new DeviceControlEntityModel();
                mEntity.setControl(4);
                mEntity.setControlType(2);
                sendDeviceControl();
                break;
            // Returns to the main activity, reusing an instance on top and clearing activities
            // above it, then closes this screen.
            case 5:
                dismissWaitingDialogBase();
                Intent intent = new Intent();
                intent.setClassName(this, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case 6:
                ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_home_off_fail);
                dismissWaitingDialogBase();
                break;
            // Confirmed restart. The current Wi-Fi config and SSID are recorded so
            // reconnectExistConfig can rejoin later, and the 120-second timer posts 12 if
            // reconnection never happens. An empty SSID fails at once with 9.
            case 7:
                FileLogger.i(TAG, "To restart");
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                restartTimeoutTimer = new Timer();
                addManualWifiDetect(restartTimeoutTimer, this);
                if (restartTimeoutTimer != null) {
                    restartTimeoutTimer.schedule(new RequestTimeoutTask(12), 120000L);
                }
                mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);
                mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
                FileLogger.i(TAG, "currentSsid = ", CommonLibUtils.formatStringByStar(mCurrentSsid));
                if (TextUtils.isEmpty(mCurrentSsid)) {
                    messageHandler.sendEmptyMessage(9);
                    return;
                }
                messageHandler.sendEmptyMessage(10);
                break;
            // Restart accepted. Only a remote HOME device is handled here: the restart timeout is
            // cancelled and the wait lasts the capability reboot time, but at least 60 seconds.
            // Example: a capability of 45 waits 60 seconds and 90 waits 90 seconds. Other cases
            // finish through handleSendLoginStatus or timeout 12.
            case 8:
                FileLogger.i(TAG, "Reconnect WiFi");
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                long rebootTime = 60L;
                long capabilityRebootTime;
                if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
                    capabilityRebootTime = bindDevice.getDeviceCapability().getRebootTime();
                } else {
                    capabilityRebootTime = 60L;
                }
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
                    if (capabilityRebootTime >= 60L) {
                        rebootTime = capabilityRebootTime;
                    }
                    FileLogger.i(TAG, "DEVICE_TYPE.HOME and not local");
                    if (restartTimeoutTimer != null) {
                        restartTimeoutTimer.cancel();
                    }
                    restartTimeoutTimer = null;
                    messageHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitingDialogBase();
                            HiLinkBaseActivity.setReconnecting(false);
                        }
                    }, rebootTime * 1000L);
                }
                break;
            case 9:
                FileLogger.i(TAG, "Restart the failed");
                ToastUtil.showShortToast(this,
                        getString(R.string.IDS_plugin_settings_information_reboot_fail));
                dismissWaitingDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                break;
            // Reconnecting is set before the request so that handleSendLoginStatus, updateUiState
            // and handleWifiDisConnected all treat the coming disconnect and login as part of the
            // restart. Control 1 with control type 2 is sent.
            case 10:
                FileLogger.i(TAG, "Send resume message");
                FileLogger.i(TAG, "Send resume message: Timeout event:", 120000);
                reconnectConfigPending = true;
                FileLogger.i(TAG, "setRestart(): Package reconnected data");
                HiLinkBaseActivity.setReconnecting(true);
                mEntity = new DeviceControlEntityModel();
                mEntity.setControl(1);
                mEntity.setControlType(2);
                sendDeviceControl();
                break;
            // Clears traffic with clear flag 1 and clear type 99. On success the month statistics
            // are fetched again so the last-clear time updates; otherwise a failure toast is
            // shown.
            case 11:
                MonitoringClearTrafficEntityModel clearTrafficModel = new MonitoringClearTrafficEntityModel();
                clearTrafficModel.setClearTraffic(1);
                clearTrafficModel.setClearType(99);
                entityService.clearTraffic(clearTrafficModel, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        if (entityModel != null && entityModel.errorCode == 0) {
                            queryMonthStatistics();
                        } else {
                            ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_modify_failed));
                        }
                    }
                });
                break;
            // Restart timed out or reconnect failed. When the SSID was changed while reconnecting,
            // reconnectStatus takes over; otherwise the manual connect dialog is shown. Either way
            // reconnecting ends.
            case 12:
                FileLogger.i(TAG, "reConnect the failed");
                dismissWaitingDialogBase();
                if (isReconnecting() && mIsConnectModifySsid) {
                    reconnectStatus(this);
                } else {
                    createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                }
                HiLinkBaseActivity.setReconnecting(false);
                break;
            // On a HOME device with mIsShowFloatTip set, the restore is refused with a failure
            // toast. Otherwise a 120-second runnable closes the screen: the MBB one also
            // dispatches an app message, the other only finishes. A failed reply removes both
            // runnables and clears the restore state; success waits for the runnable.
            case 13:
                if (mIsShowFloatTip && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                    ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_restore_factory_fail);
                    return;
                }
                FileLogger.i(TAG, "To restore");
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_restore_factory_processing));
                setIsRestore(true);
                final Runnable otherRestoreFinishRunnable = new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                        HiLinkBaseActivity.setIsRestore(false);
                        finish();
                    }
                };
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    messageHandler.postDelayed(restoreFinishRunnable, 120000L);
                } else {
                    messageHandler.postDelayed(otherRestoreFinishRunnable, 120000L);
                }
                entityService.restoreFactory(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        if (entityModel == null || entityModel.errorCode != 0) {
                            messageHandler.removeCallbacks(restoreFinishRunnable);
                            messageHandler.removeCallbacks(otherRestoreFinishRunnable);
                            dismissWaitingDialogBase();
                            HiLinkBaseActivity.setIsRestore(false);
                            ToastUtil.showShortToast(mContext, R.string.IDS_plugin_settings_restore_factory_fail);
                        }
                    }
                });
                break;
            // Sends a Wi-Fi switch status of 0; only a failure is reported to the user.
            case 14:
                WifiManualCloseRequestEntityModel wifiManualCloseRequestEntityModel =
                        new WifiManualCloseRequestEntityModel();
                wifiManualCloseRequestEntityModel.setWifiSwitchStatus(0);
                entityService.setWifiManualClose(wifiManualCloseRequestEntityModel, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        if (entityModel == null || entityModel.errorCode != 0) {
                            ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_modify_failed));
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Locks the switch (no touch or click, half alpha) until the device replies, and the guard
     * drops toggles made meanwhile. Without ledInfo from updateLedSwitch there is nothing to send,
     * so the switch is reverted and unlocked at once.
     */
    void changeLedSwitch(final boolean checkState) {
        if (!ledSwitchAllowed) {
            return;
        }
        ledSwitchAllowed = false;
        ledSwitch.setEnableTouch(false);
        ledSwitch.setClickable(false);
        ledSwitchLayout.setEnabled(false);
        ledSwitch.setAlpha(0.5F);
        if (ledInfo == null) {
            ToastUtil.cancelToast();
            if (mContext != null) {
                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_modify_failed));
            }
            ledSwitch.setChecked(!checkState);
            ledSwitchAllowed = true;
            ledSwitch.setEnableTouch(true);
            ledSwitch.setClickable(true);
            ledSwitchLayout.setEnabled(true);
            ledSwitch.setAlpha(1.0F);
            return;
        }
        // The switch shows "LED off" when checked
        ledInfo.setLedEnable(!checkState);
        // The schedule is set to cover the whole day, 00:00 to 23:59, so the on or off choice
        // applies at all times.
        ledInfo.setLedStartTime("00:00");
        ledInfo.setLedEndTime("23:59");
        entityService.setLedInfo(ledInfo, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                // Any reply, success or not, unlocks the switch; only a null or error reply
                // reverts it.
                ledSwitchAllowed = true;
                ledSwitch.setEnableTouch(true);
                ledSwitch.setClickable(true);
                ledSwitchLayout.setEnabled(true);
                ledSwitch.setAlpha(1.0F);
                if (entityModel == null || entityModel.errorCode != 0) {
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_modify_failed));
                    ledSwitch.setChecked(!checkState);
                }
            }
        });
    }

    /**
     * Same guard and revert pattern as changeLedSwitch, without locking the switch view.
     * shopAssistInfo must be set first; a null value reverts the switch with a failure toast.
     */
    void changeShopAssist(final boolean checkState) {
        if (!shopAssistAllowed) {
            return;
        }
        shopAssistAllowed = false;
        if (shopAssistInfo == null) {
            ToastUtil.cancelToast();
            if (mContext != null) {
                ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_common_modify_failed));
            }
            shopAssistSwitch.setChecked(!checkState);
            shopAssistAllowed = true;
            return;
        }
        shopAssistInfo.setGwDangEnable(checkState);
        entityService.setShopAssistInfo(shopAssistInfo, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                shopAssistAllowed = true;
                if (entityModel == null || entityModel.errorCode != 0) {
                    ToastUtil.showShortToast(mContext, getString(R.string.IDS_common_modify_failed));
                    shopAssistSwitch.setChecked(!checkState);
                }
            }
        });
    }

    /**
     * dataLimit and mUsed are recomputed from the cache on every toggle, and setDataFlow reads
     * them again. dataLimit is nonzero only when mStartDateEntity is set, so the dereference in
     * the prompt is reached only with a model. Example: limit 5000 and used 6000 while turning on
     * opens the over-limit prompt, with auto-cut wording when turnOffDataSwitch is 1. Turning off
     * never prompts.
     */
    void onDataFlowSwitchChanged(boolean checkState) {
        dataFlowRequested = checkState;
        setItemState(false, false, dataFlowLayout, dataFlowSwitch, dataFlowText);
        dataLimit = 0L;
        if (mStartDateEntity != null) {
            dataLimit = (long) ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());
        }
        MonitoringMonthStatisticsEntityModel monthStatistics = null;
        if (EntityCache.getEntity("month-statistics") instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) EntityCache.getEntity("month-statistics");
        }
        mUsed = 0L;
        if (monthStatistics != null) {
            mUsed = monthStatistics.getCurrentMonthDownload() + monthStatistics.getCurrentMonthUpload();
        }
        ByteFormatUtil.formatBit(mUsed);
        if (checkState && dataLimit != 0L && dataLimit < mUsed) {
            String message = mStartDateEntity.getTurnOffDataSwitch() == 1
                    ? getString(R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut)
                    : getString(R.string.IDS_plugin_statistics_turn_on_data_switch);
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
                    dataFlowCancelListener, trafficCutConfirmListener);
            showConfirmDialogBase();
            return;
        }
        setDataFlow(checkState);
    }

    /**
     * Turning roaming on first shows the charges prompt, whose listeners finish or undo the
     * change; turning it off is sent at once.
     */
    void onDataRoamingSwitchChanged() {
        setItemState(false, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
        if (roamingRequested) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_roaming_chargesprompt),
                    roamingCancelListener, roamingConfirmListener);
            showConfirmDialogBase();
            return;
        }
        setDataRoaming(false);
    }

    /**
     * Called only from setDataFlow's special branch, where mStartDateEntity is known to be
     * non-null. All start-date settings are copied unchanged and only turnOffDataSwitch is set to
     * 2. Any reply, even a failure, cancels the data timer, re-enables the row and clears
     * notifications.
     */
    private void resetTurnOffDataSwitch(final boolean checkState) {
        MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
        model.setStartDay(mStartDateEntity.getStartDay());
        model.setDataLimit(mStartDateEntity.getDataLimit());
        model.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        model.setMonthThreshold(mStartDateEntity.getMonthThreshold());
        model.setDayThreshold(mStartDateEntity.getDayThreshold());
        model.setSetMonthData(mStartDateEntity.getSetMonthData());
        model.setTurnOffDataSwitch(2);
        entityService.setStartDate(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel responseEntityModel) {
                cancelTimer(dataFlowTimer);
                dataFlowTimer = null;
                setItemState(false, true, dataFlowLayout, dataFlowSwitch, dataFlowText);
                clearTrafficNotifications(checkState);
            }
        });
    }

    /**
     * Always cancels notification 3. When turning data on with start-date settings cached, a
     * turnOffDataFlag of 1 clears only the net-cut send flag; otherwise the monthly and daily
     * traffic flags are cleared.
     */
    void clearTrafficNotifications(boolean checkState) {
        NotificationUtil.cancelNotification(getApplicationContext(), 3);
        if (checkState && EntityCache.getEntity("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel) {
            MonitoringStartDateResponseEntityModel startDate =
                    (MonitoringStartDateResponseEntityModel) EntityCache.getEntity("monitoring-start-date");
            if (startDate != null && startDate.getTurnOffDataFlag() == 1) {
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                return;
            }
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        }
    }

    /**
     * -1 finishes at once with message 5, and 0 finishes after 10 seconds unless a Wi-Fi drop gets
     * there first. 103010 shows the unsupported toast and closes the wait dialog; any other code
     * posts failure 6.
     */
    private void handlePowerOffResult(int errorCode) {
        if (powerOffTimer != null) {
            powerOffTimer.cancel();
        }
        powerOffTimer = null;
        if (errorCode == -1) {
            messageHandler.sendEmptyMessage(5);
        } else if (errorCode == 0) {
            messageHandler.sendEmptyMessageDelayed(5, 10000L);
        } else if (errorCode == 103010) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_nonsupport_power_off);
            dismissWaitingDialogBase();
        } else {
            messageHandler.sendEmptyMessage(6);
        }
    }

    /**
     * 0 posts 8. 100002 shows the unsupported toast, and any other code posts failure 9, whose
     * handler closes the wait dialog. Both failure paths cancel the restart timeout and end
     * reconnecting.
     */
    private void handleRestartResult(int errorCode) {
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"restartResult(): Restart Result"}));
        if (errorCode == 0) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"restartResult(): Restart Success"}));
            messageHandler.sendEmptyMessage(8);
            return;
        }
        if (errorCode != 100002) {
            FileLogger.log(4, TAG, FileLogger.format(new Object[]{"restartResult(): Restart the failed"}));
            messageHandler.sendEmptyMessage(9);
            if (restartTimeoutTimer != null) {
                restartTimeoutTimer.cancel();
            }
            HiLinkBaseActivity.setReconnecting(false);
            restartTimeoutTimer = null;
            return;
        }
        FileLogger.log(4, TAG, FileLogger.format(new Object[]{"restartResult(): Does not support the restart"}));
        ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_settings_unsupport_reboot));
        dismissWaitingDialogBase();
        if (restartTimeoutTimer != null) {
            restartTimeoutTimer.cancel();
        }
        HiLinkBaseActivity.setReconnecting(false);
        restartTimeoutTimer = null;
    }

    /**
     * Callback path for the PIN query in updateDataRoamingVisibility. With a PIN status it re-runs
     * that check; without one the row is disabled and greyed and roaming counts as unsupported.
     */
    void updateRoamingByPinStatus() {
        if (pinStatus != null) {
            updateDataRoamingVisibility(pinStatus);
            return;
        }
        setItemState(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
        dataRoamingSupported = false;
    }

    /**
     * Refreshes the last-clear text after a traffic clear; on a failed or unexpected reply the old
     * text stays.
     */
    void queryMonthStatistics() {
        entityService.getMonthStatistics(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel instanceof MonitoringMonthStatisticsEntityModel && entityModel.errorCode == 0) {
                    trafficLastClearText.setText(getString(R.string.IDS_plugin_statistics_last_clear_time)
                            + System.getProperty("line.separator")
                            + ((MonitoringMonthStatisticsEntityModel) entityModel).getMonthLastClearTime());
                }
            }
        });
    }
}
