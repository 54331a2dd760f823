/*
 * Runs a device settings screen for the MBB and HOME device types. It shows or hides rows from
 * capability models cached in DeviceCacheUtils, greys them unless the device is available and
 * logged in, and sends the user's changes through the EntityService in mEntity. Each request is
 * asynchronous: a ResponseCallback3 updates fields and views, and many writes are paired with a
 * java.util.Timer whose CheckRestartTimeOutTask posts a numbered message to handler if no reply
 * comes in time. Confirmed dialog actions also reach handler as numbers: power off, restart,
 * factory restore, clear traffic and Wi-Fi off. initView binds views and starts the first
 * requests, initComplete applies cached state, onResume re-reads SIM and network state, and
 * availability or login events call refreshDeviceState, which chains module switch, PIN and
 * SIM-lock reads before refreshAllAfterReady re-enables the rows.
 */
package com.huawei.mw.plugin.settings.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CurrentDeviceUtils;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FeatureSupport;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringClearTrafficEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetCurrentPlmnEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SkytoneOperateSwitchVsimEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiManualCloseRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 高级设置界面
 */
public class AdvanceSettingForMbb extends HiLinkBaseActivity implements View.OnClickListener {

    private static final String TAG = "AdvanceSettingForMbb";

    /**
     * Negative button for the dialogs built by showConfirmDialog; it only dismisses, so cancelling
     * a power-off, restart, restore, clear or Wi-Fi-off prompt sends nothing to the device.
     */
    private static DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    private LinearLayout wlanSettingLayout;

    private LinearLayout turnOffWifiLayout;

    private LinearLayout devicePowerOffSettingsLayout;

    private Button powerOffButton;

    private TextView turnOffWifiText;

    private TextView ussdText;

    /**
     * Ten-second watchdog for roaming requests; queryRoamingConnection arms it to post message 1
     * and sendDataRoamingSwitch replaces it with one posting message 3. Each response cancels and
     * nulls it.
     */
    private Timer roamTimer;

    /**
     * Watchdog shared by restart (message 12 after 120 s) and Wi-Fi band changes (message 18 after
     * 120 s); cleared by a successful MBB reconnect in handleSendLoginStatus, by restartResult on
     * errors, by message 8 for a remote MBB, or by a failed band write.
     */
    Timer restartTimer;

    /**
     * Ten-second watchdog for mobile data writes; on expiry message 2 flips mobileDataSwitch back.
     * The response callbacks cancel and null it.
     */
    Timer dataFlowTimer;

    /**
     * 25-second watchdog armed by message 4; on expiry message 6 reports a power-off failure.
     * Cancelled by powerOffResult and by handleWifiDisConnected when the link drops while a
     * power-off is pending.
     */
    Timer powerOffTimer;

    /**
     * Request body reused by sendDeviceControlRequest; its control value is read again inside the
     * response callback to choose power-off or restart handling, so replacing it while a request
     * is in flight changes how the reply is handled.
     */
    DeviceControlEntityModel deviceControlModel;

    /**
     * Set in initComplete; together with the row's visibility it gates the mobile data switch
     * query there and in refreshAllAfterReady.
     */
    boolean isDataSwitchVisible;

    /**
     * Latest PIN/SIM status, taken from the cache or from getPinStatus replies; its sim state
     * drives the PIN, SIM-lock, roaming, communication mode and red-dot rows.
     */
    PinStatusEntityModel pinStatusModel;

    /**
     * Module capability switches kept by refreshUssdState, initComplete and refreshDeviceState; a
     * separate field from mModuleSwitchResult, which loadModuleSwitch and the ATP check use.
     */
    GlobalModuleSwitchIoEntityModel moduleSwitchModel;

    private View turnOffWifiDivider;

    /**
     * Set by refreshDataRoaming and refreshDataRoamingByPinStatus; queryRoamingConnection does
     * nothing while it is false.
     */
    boolean supportsDataRoaming;

    private View roamingDivider;

    private View clearDivider;

    private View networkOperatorsDivider;

    private LinearLayout netLanSettingLayout;

    private TextView plmnNameText;

    LinearLayout netLanSetting;

    TextView networkOperatorsText;

    private TextView skytoneText;

    private LinearLayout skytoneSwitchLayout;

    SlipButtonView skytoneSwitch;

    TextView netLanSettingText;

    private LinearLayout userBehaviorLayout;

    private Button restartButton;

    private LinearLayout powerOffSettingLayout;

    LinearLayout mobileDataLayout;

    private TextView powerOffSettingsText;

    LinearLayout dataRoamingLayout;

    TextView trafficLastClearText;

    LinearLayout clearDataLayout;

    TextView mobileDataText;

    SlipButtonView dataRoamingSwitch;

    TextView dataRoamingText;

    LinearLayout wpsSettingLayout;

    SlipButtonView mobileDataSwitch;

    RelativeLayout pinSettingLayout;

    private LinearLayout simCardSettingLayout;

    LinearLayout wpsConnectLayout;

    TextView wpsConnectText;

    TextView pinText;

    private LinearLayout accountSettingLayout;

    private TextView simlockText;

    private RelativeLayout simlockSettingLayout;

    private TextView simlockStatusText;

    private RelativeLayout adminSettingLayout;

    private LinearLayout ussdLayout;

    private View ussdDivider;

    private TextView adminPasswordText;

    /**
     * Created once and reused by showUssdPaymentDialog; each call sets a freshly inflated view on
     * it.
     */
    private CustomAlertDialog ussdDialog;

    TextView clearDataText;

    private NetFeatureSwitchEntityModel netFeatureSwitchModel;

    private NetModeListEntityModel netModeListModel;

    /**
     * Monthly limit computed by onMobileDataSwitchChanged from mStartDateEntity.
     * sendMobileDataSwitch reads it together with mUsed, so the change handler has to run first
     * for both to be current. A value of 0 means no limit.
     */
    long dataLimit;

    LinearLayout wifi6Layout;

    LinearLayout wifi6Layout2;

    View wpsDivider;

    /**
     * Extended Wi-Fi security settings from WifiSettingExCallback; applyWifiBand edits its SSID
     * entries in place and changeWifiBandMode sends the whole object back.
     */
    WifiMultiSecuritySettingsIoEntityModel wifiSecuritySettingsModel;

    LinearLayout wifi6Layout5;

    TextView wifi5gText;

    TextView wifi2gText;

    SlipButtonView wifi5gSwitch;

    SlipButtonView wifi2gSwitch;

    private LinearLayout macFilterLayout;

    private LinearLayout macFilterSettingLayout;

    private LinearLayout routerUserBehaviorLayout;

    TextView routerUserBehaviorStatusText;

    private TextView routerUserBehaviorText;

    private TextView macFilterText;

    /**
     * Last good V-SIM operate switch reply, from refreshVsimSwitch or refreshSkytoneState.
     */
    SkytoneOperateSwitchVsimEntityModel skytoneSwitchModel;

    LinearLayout networkOperatorsLayout;

    private LinearLayout deviceRestoreSettingLayout;

    private LinearLayout deviceRestoreLayout;

    /**
     * Sixty-second timer that dismisses the factory restore waiting dialog when the device never
     * answers; a reply cancels it.
     */
    Timer factoryResetTimer;

    /**
     * Per-SSID basic settings; showBandSetting walks it by index alongside
     * mWifiMultiSecuritySettingsExModel, and recordBandSupport checks the same index.
     */
    WifiMultiBasicSettingsIoEntityModel wifiBasicSettingsListModel;

    private DeviceInfoEntityModel deviceInfoModel;

    private LinearLayout communicationModeLayout;

    private TextView communicationModeText;

    private View communicationModeDivider;

    private String mClassify;

    Context mContext;

    /**
     * Pre-paid and post-paid USSD configuration read by openUssdByConfig; while it is null that
     * method returns without opening anything.
     */
    GlobalConfigEntityModel mGlobalConfigModel;

    /**
     * Scratch reference to whichever red-dot ImageView was looked up last (account, SIM-lock or
     * PIN); each user looks the view up again before setting its visibility.
     */
    private ImageView mRedPointImageView;

    /**
     * Cached monthly traffic settings taken in initView; supplies the monthly limit, the cut-off
     * switch used by the data logic and the fields copied back by changePreviousSwitchStatus.
     */
    MonitoringStartDateResponseEntityModel mStartDateEntity;

    /**
     * Current month download plus upload, set by onMobileDataSwitchChanged and compared against
     * dataLimit.
     */
    long mUsed;

    WifiFeatureSwitchEntityModel mWifiFeatureSwitch;

    /**
     * Extended security settings read on the dual-band path of getMultiWlanSetting;
     * showBandSetting uses its per-index Wi-Fi mode when an SSID id yields no band.
     */
    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecuritySettingsExModel;

    /**
     * Positive button for showConfirmDialog. The action is chosen by comparing the dialog's
     * message with five prompt strings, so the exact text passed to showConfirmDialog decides what
     * runs; any other text does nothing.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (mConfirmDialogBase != null) {
                String message = mConfirmDialogBase.getMessage();
                final String powerOff = AdvanceSettingForMbb.this.getString(R.string.IDS_plugin_settings_confirm_power_off);
                final String systemReboot = AdvanceSettingForMbb.this.getString(R.string.IDS_plugin_settings_system_hint_reboot);
                final String restoreFactorySettings = AdvanceSettingForMbb.this.getString(R.string.IDS_plugin_settings_restore_factory_hint);
                final String statisticsClearData = AdvanceSettingForMbb.this.getString(R.string.IDS_plugin_statistics_cleardata_content);
                final String turnOffWifi = AdvanceSettingForMbb.this.getString(R.string.IDS_plugin_settings_turn_off_prompt);
                // Mapping: power-off prompt to message 4, reboot to 7, factory restore to 17,
                // clear data to 11 and Wi-Fi off to 14; handler then runs each on the main thread.
                if (powerOff.equals(message)) {
                    handler.sendEmptyMessage(4);
                } else if (systemReboot.equals(message)) {
                    handler.sendEmptyMessage(7);
                } else if (restoreFactorySettings.equals(message)) {
                    handler.sendEmptyMessage(17);
                } else if (statisticsClearData.equals(message)) {
                    handler.sendEmptyMessage(11);
                } else if (turnOffWifi.equals(message)) {
                    handler.sendEmptyMessage(14);
                }
            }
        }
    };

    /**
     * True from message 4 until the power-off ends; while set, a Wi-Fi disconnect is taken as the
     * device switching off and ends the flow through message 5.
     */
    boolean isPowerOffPending = false;

    /**
     * Service used for every device request; loadSecurityFeatureSwitch and loadModuleSwitch return
     * early if it is null.
     */
    EntityService mEntity = Entity.getCurrentImpl();

    /**
     * Starts true; set by getLoginStatus and handleSendLoginStatus, and decides whether the admin
     * row opens the account screen or the login activity.
     */
    private boolean isLoggedIn = true;

    /**
     * Last dial-up connection read by queryRoamingConnection; sendDataRoamingSwitch changes only
     * the roaming flag and sends the whole object, so its other fields go back as they were read.
     */
    private DialupConnectionIoEntityModel dialupConnectionModel = new DialupConnectionIoEntityModel();

    /**
     * Set by message 10 before the restart request; the first Wi-Fi disconnect during the
     * reconnect then calls reconnectExistConfig once and clears it.
     */
    private boolean isReconnectPending = false;

    /**
     * Module switches as loaded by loadModuleSwitch; stays null until the cache or the request
     * supplies them, and while null the ATP check in loadSecurityFeatureSwitch is skipped.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    /**
     * Roaming state the user asked for, stored before the charges prompt so the dialog listeners
     * know what to send or revert.
     */
    boolean roamingChecked = false;

    /**
     * Mobile data state the user asked for, or the device state read by MobileDataSwitchCallback;
     * the traffic-cut dialog listeners send or revert it.
     */
    boolean dataSwitchChecked = false;

    /**
     * Copied from mGlobalConfigModel by openUssdByConfig and forwarded as extras by
     * startUssdActivity, like supportPostPaid.
     */
    private boolean supportPrePaid = false;

    private boolean supportPostPaid = false;

    WifiBasicSettingsIoEntityModel mWifiBasicSetting = null;

    /**
     * Confirmed V-SIM switch state; a change event equal to it is ignored, and cancels or failed
     * writes put the switch back to it.
     */
    boolean skytoneChecked = false;

    /**
     * Passed to the user behavior screen and updated from its result codes 201 and 202 in
     * onActivityResult.
     */
    boolean userBehaviorJoined = false;

    /**
     * Set by the restore tap so the next showConfirmDialog builds a dialog with a title;
     * showConfirmDialog clears it once it has used it.
     */
    private boolean restoreConfirmPending = false;

    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecurity = null;

    /**
     * Set by recordBandSupport while showBandSetting walks the SSIDs; together with supports5G it
     * picks the band label sent with message 13.
     */
    boolean supports24G = false;

    boolean supports5G = false;

    /**
     * Lets only one device control request run at a time; it is cleared only in the response
     * callback of sendDeviceControlRequest.
     */
    private boolean isRequestInFlight = false;

    // 点击间隔
    private long lastClickTime = 0L;

    /**
     * Passed to CommunicationModeActivity as the isModeLimitOpen extra.
     */
    int communicationModeLimit = -1;

    /**
     * Confirming the roaming charges prompt sends the requested state; the row stays greyed until
     * the write's reply or its timeout.
     */
    DialogInterface.OnClickListener roamingConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            sendDataRoamingSwitch(roamingChecked);
        }
    };

    /**
     * On cancel, a row greyed by onDataRoamingSwitchChanged is re-enabled and the switch set to
     * the opposite of roamingChecked, which is its state before the tap.
     */
    DialogInterface.OnClickListener roamingCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (!dataRoamingLayout.isEnabled()) {
                setItemEnabled(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                dataRoamingSwitch.setChecked(!roamingChecked);
            }
        }
    };

    /**
     * The V-SIM write happens only here, after the user accepts the prompt raised by the switch
     * listener.
     */
    DialogInterface.OnClickListener skytoneConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            toggleSkytoneSwitch();
        }
    };

    /**
     * Cancelling puts the switch back to the last confirmed V-SIM state.
     */
    DialogInterface.OnClickListener skytoneCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            skytoneSwitch.setChecked(skytoneChecked);
        }
    };

    /**
     * Confirming that data may go on past a limit sends the switch and resets the traffic
     * notification state: net-cut flag off, message type 0 and the net-cut notification send flag
     * on.
     */
    DialogInterface.OnClickListener trafficCutConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            sendMobileDataSwitch(dataSwitchChecked);
            TrafficNotificationUtils.setTrafficNetCutFlag(false);
            TrafficNotificationUtils.setTrafficMessageTypeFlag(0);
            TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(true);
        }
    };

    /**
     * Cancelling re-enables the row and undoes the tap by setting the switch to the opposite of
     * the requested state.
     */
    DialogInterface.OnClickListener dataSwitchCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
            mobileDataSwitch.setChecked(!dataSwitchChecked);
        }
    };

    /**
     * Created on the main thread, so every message is handled there; it receives timeout numbers
     * from CheckRestartTimeOutTask, dialog actions from mPositiveButtonClick and result steps from
     * device callbacks. 17 is checked first, 0 to 6 are handled here and all other numbers go to
     * handleOtherMessage.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"message is null"}));
                return;
            }
            int what = message.what;
            if (what == 17) {
                restoreFactorySettings();
                return;
            }
            switch (what) {
                // 0 and 1 show a busy toast and re-enable a greyed row (mobile data or roaming); 1
                // is posted when the roaming query times out.
                case 0:
                    ToastUtil.showLongToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    setItemEnabled(true, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
                    break;
                case 1:
                    ToastUtil.showLongToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                    break;
                // 2 and 3 mean a data or roaming write timed out, so the switch is flipped back to
                // undo the change shown to the user.
                case 2:
                    ToastUtil.showLongToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    mobileDataSwitch.setChecked(!mobileDataSwitch.getChecked());
                    break;
                case 3:
                    ToastUtil.showLongToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    dataRoamingSwitch.setChecked(!dataRoamingSwitch.getChecked());
                    break;
                // Power off confirmed: arm the 25-second watchdog (message 6), show the waiting
                // dialog and send control 4 with control type 2. The flow ends later through a
                // Wi-Fi disconnect, powerOffResult or the watchdog.
                case 4:
                    cancelTimer(powerOffTimer);
                    isPowerOffPending = true;
                    powerOffTimer = new Timer();
                    if (powerOffTimer != null) {
                        powerOffTimer.schedule(new CheckRestartTimeOutTask(6), 25000L);
                    }
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_off));
                    deviceControlModel = new DeviceControlEntityModel();
                    deviceControlModel.setControl(4);
                    deviceControlModel.setControlType(2);
                    sendDeviceControlRequest();
                    break;
                // Power-off done: outside China the main activity named in the intent is brought
                // to the top of a cleared stack and this screen finishes; in China app message
                // 190001 is dispatched instead.
                case 5:
                    dismissWaitingDialogBase();
                    if (!App.isChinaCountry()) {
                        Intent intent = new Intent();
                        intent.setClassName(AdvanceSettingForMbb.this,
                                "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        App.getInstance();
                        App.dispatchMessage(190001);
                    }
                    break;
                case 6:
                    // 关机失败
                    isPowerOffPending = false;
                    ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_plugin_settings_home_off_fail);
                    dismissWaitingDialogBase();
                    break;
                default:
                    handleOtherMessage(message.what);
                    break;
            }
        }
    };

    /**
     * Binds every row, sets first visibility and enabled state from cached models, starts the
     * extended Wi-Fi, module switch, net feature and security feature requests, attaches click and
     * switch listeners, and syncs the traffic net-cut flag from the cached start-date model.
     */
    @Override
    public void initView() {
        setContentView(R.layout.layout_advance_setting_mbb_hilink);
        mContext = this;

        // Communication Mode
        communicationModeLayout = (LinearLayout) findViewById(R.id.communication_mode_layout);
        communicationModeText = (TextView) findViewById(R.id.tv_communication_mode);
        communicationModeDivider = findViewById(R.id.line_below_communication_mode);
        ViewUtils5.setVisibilityForDeviceType(communicationModeLayout);
        ViewUtils5.setVisibilityForDeviceType(communicationModeDivider);

        // mobile data
        mobileDataLayout = (LinearLayout) findViewById(R.id.mobile_data_layout);
        mobileDataText = (TextView) findViewById(R.id.tv_mobile_data);
        mobileDataSwitch = (SlipButtonView) findViewById(R.id.mobile_data_slip_btn);
        ViewUtils5.setVisibilityForDeviceType(mobileDataLayout);

        // data roaming
        dataRoamingLayout = (LinearLayout) findViewById(R.id.data_roaming_layout);
        roamingDivider = findViewById(R.id.line_below_roaming_layout);
        dataRoamingText = (TextView) findViewById(R.id.tv_data_roaming);
        dataRoamingSwitch = (SlipButtonView) findViewById(R.id.data_roaming_slip_btn);
        ViewUtils5.setVisibilityForDeviceType(roamingDivider);
        ViewUtils5.setVisibilityForDeviceType(dataRoamingLayout);

        // mobile data and roaming initialized to grey
        setItemEnabled(false, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
        setItemEnabled(false, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);

        final String str1 = new StringBuilder().append(getResources().getString(
                R.string.IDS_plugin_settings_data_flow_switch))
                .append(CommonLibUtils.getNewLineCharacter())
                .append(getResources().getString(R.string.IDS_plugin_settings_data_connect))
                .toString();
        final String str2 = new StringBuilder().append(getResources().getString(
                R.string.IDS_plugin_settings_data_roaming_switch)).append(
                CommonLibUtils.getNewLineCharacter()).append(
                getResources().getString(R.string.IDS_plugin_settings_roaming_connect))
                .toString();
        mobileDataText.setText(ViewUtils5.applySmallSecondLine(str1, this));
        dataRoamingText.setText(ViewUtils5.applySmallSecondLine(str2, this));

        // restart and power off
        BaseEntityModel switchEntity = DeviceCacheUtils.getModel("module-switch");
        if (switchEntity instanceof GlobalModuleSwitchIoEntityModel) {
            restartButton = (Button) findViewById(R.id.btn_device_restart);
            powerOffButton = (Button) findViewById(R.id.btn_device_power_off);
            wlanSettingLayout = (LinearLayout) findViewById(R.id.wlan_setting_layout);
            turnOffWifiLayout = (LinearLayout) findViewById(R.id.turn_off_wifi);
            turnOffWifiText = (TextView) findViewById(R.id.turn_off_wifi_tx);
            turnOffWifiDivider = findViewById(R.id.line_below_turnoff_wifi);
            GlobalModuleSwitchIoEntityModel entity = (GlobalModuleSwitchIoEntityModel) switchEntity;
            // The Wi-Fi-off row shows only for MBB devices whose module switch has Wi-Fi close
            // enabled set to 1.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && entity.getWifiCloseEnabled() == 1) {
                turnOffWifiLayout.setVisibility(View.VISIBLE);
                turnOffWifiDivider.setVisibility(View.VISIBLE);
            } else {
                turnOffWifiLayout.setVisibility(View.GONE);
                turnOffWifiDivider.setVisibility(View.GONE);
            }

            ViewUtils5.setVisibilityForDeviceType(powerOffButton);
            powerOffSettingLayout = (LinearLayout) findViewById(R.id.power_off_setting_layout);
            devicePowerOffSettingsLayout = (LinearLayout) findViewById(
                    R.id.device_power_off_settings_layout);
            ViewUtils5.setVisibilityForDeviceType(devicePowerOffSettingsLayout);
            powerOffSettingsText = (TextView) findViewById(R.id.tv_device_power_off_settings);
            // On MBB the automatic power-off settings row and the plain power-off button replace
            // each other: auto power-off 1 shows the settings row and hides the button, any other
            // value the reverse.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                if (entity.getAutoPowerOffEnabled() == 1) {
                    powerOffSettingLayout.setVisibility(View.VISIBLE);
                    powerOffButton.setVisibility(View.GONE);
                } else {
                    powerOffSettingLayout.setVisibility(View.GONE);
                    powerOffButton.setVisibility(View.VISIBLE);
                }
            }
            deviceRestoreSettingLayout = (LinearLayout) findViewById(R.id.device_restore_setting_layout);
            deviceRestoreLayout = (LinearLayout) findViewById(R.id.device_restore_layout);
            ViewUtils5.setVisibilityForDeviceType(deviceRestoreSettingLayout);
            // Factory restore is offered only when HomeDeviceManager reports a local connection.
            if (HomeDeviceManager.isbLocal()) {
                deviceRestoreSettingLayout.setVisibility(View.VISIBLE);
            } else {
                deviceRestoreSettingLayout.setVisibility(View.GONE);
            }
        }

        // Clear Data
        clearDataLayout = (LinearLayout) findViewById(R.id.clear_data_layout);
        clearDataText = (TextView) findViewById(R.id.tv_clear_data);
        ViewUtils5.setVisibilityForDeviceType(clearDataLayout);

        trafficLastClearText = (TextView) findViewById(R.id.tv_traffic_last_clear);
        // USSD code setting
        ussdLayout = (LinearLayout) findViewById(R.id.ussd_layout);
        ussdText = (TextView) findViewById(R.id.tv_ussd);
        ussdDivider = findViewById(R.id.line_below_ussd);

        // 根据PIN和Sim Lock来判断ussd是否可用
        refreshUssdState();

        // WPS
        wpsSettingLayout = (LinearLayout) findViewById(R.id.wps_connect_setting_layout);
        wpsConnectLayout = (LinearLayout) findViewById(R.id.wps_connect_layout);
        wpsDivider = findViewById(R.id.divider_wps);
        wpsConnectText = (TextView) findViewById(R.id.tv_wps_connect);

        // Account
        accountSettingLayout = (LinearLayout) findViewById(R.id.account_setting_layout);
        adminSettingLayout = (RelativeLayout) findViewById(R.id.admin_setting_layout);
        adminPasswordText = (TextView) findViewById(R.id.tv_admin_password);

        // SIMCard
        simCardSettingLayout = (LinearLayout) findViewById(R.id.sim_card_setting_layout);
        ViewUtils5.setVisibilityForDeviceType(simCardSettingLayout);
        pinSettingLayout = (RelativeLayout) findViewById(R.id.pin_setting_layout);
        pinText = (TextView) findViewById(R.id.tv_pin);
        simlockSettingLayout = (RelativeLayout) findViewById(R.id.simlock_setting_layout);
        simlockText = (TextView) findViewById(R.id.tv_simlock);
        simlockStatusText = (TextView) findViewById(R.id.tv_simlock_status);

        // Account row: hidden for HOME, hidden for a local build when the cached device id is not
        // a local one, shown otherwise.
        CurrentDeviceUtils.getInstance();
        String deviceId = CurrentDeviceUtils.getCache();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            accountSettingLayout.setVisibility(View.GONE);
        } else {
            if (CommonLibUtils.isLocalVerSion() && !DeviceType.isLocalDeviceId(deviceId)) {
                accountSettingLayout.setVisibility(View.GONE);
            } else {
                accountSettingLayout.setVisibility(View.VISIBLE);
            }
        }
        // network operator
        networkOperatorsLayout = (LinearLayout) findViewById(R.id.network_operators_layout);
        networkOperatorsDivider = findViewById(R.id.line_below_network_operators);
        networkOperatorsText = (TextView) findViewById(R.id.tv_net_network_operators);
        // The operators row starts greyed; refreshNetworkOperatorsLayout enables it on resume when
        // SIM, lock, V-SIM and login state allow.
        setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
        plmnNameText = (TextView) findViewById(R.id.tv_net_network_plmnName);

        // net lan setting
        netLanSettingLayout = (LinearLayout) findViewById(R.id.net_lan_setting_layout);
        netLanSetting = (LinearLayout) findViewById(R.id.net_lan_setting);
        netLanSettingText = (TextView) findViewById(R.id.net_lansetting_txt);

        // data skytone switch
        skytoneSwitchLayout = (LinearLayout) findViewById(R.id.data_skytone_switch_layout);
        skytoneText = (TextView) findViewById(R.id.tv_skytone);
        skytoneSwitch = (SlipButtonView) findViewById(R.id.skytone_slip_btn);

        // user behavior
        userBehaviorLayout = (LinearLayout) findViewById(R.id.user_behavior_layout);
        routerUserBehaviorLayout = (LinearLayout) findViewById(R.id.router_userbehavior_layout);
        routerUserBehaviorText = (TextView) findViewById(R.id.router_userbehavior_txt);
        routerUserBehaviorStatusText = (TextView) findViewById(R.id.router_userbehavior_status);
        macFilterSettingLayout = (LinearLayout) findViewById(R.id.mac_filter_setting_layout);
        macFilterLayout = (LinearLayout) findViewById(R.id.mac_filter_layout);
        macFilterText = (TextView) findViewById(R.id.mac_filter_tx);

        // WIFI6 relative UI
        wifi6Layout = (LinearLayout) findViewById(R.id.wifi6_layout);
        wifi6Layout2 = (LinearLayout) findViewById(R.id.wifi6_layout_2);
        wifi6Layout5 = (LinearLayout) findViewById(R.id.wifi6_layout_5);
        wifi2gSwitch = (SlipButtonView) findViewById(R.id.wifi6_button_2);
        wifi5gSwitch = (SlipButtonView) findViewById(R.id.wifi6_button_5);
        wifi2gText = (TextView) findViewById(R.id.wifi6_2g_text);
        wifi5gText = (TextView) findViewById(R.id.wifi6_5g_text);
        // The reply lands in WifiSettingExCallback, which decides the Wi-Fi 6 rows and then
        // refreshes the WPS entry.
        mEntity.getWifiMultiSecuritySettingsEx(new WifiSettingExCallback());

        // loadModuleSwitch answers from the cache at once or later from the device;
        // loadSecurityFeatureSwitch below reads its result, so on a cache miss the ATP check finds
        // no model here and runs again from initComplete and refreshAllAfterReady.
        loadModuleSwitch();

        getNetFeatureSwitch();

        loadSecurityFeatureSwitch();

        // Exactly 19 views are passed, matching the fixed loop count in initOnClickListener;
        // adding a clickable row means changing both.
        initOnClickListener(this, mobileDataLayout, dataRoamingLayout,
                turnOffWifiLayout, powerOffButton, devicePowerOffSettingsLayout,
                pinSettingLayout, simlockSettingLayout, restartButton, networkOperatorsLayout,
                clearDataLayout, wpsConnectLayout, communicationModeLayout, ussdLayout,
                netLanSetting, adminSettingLayout,
                skytoneSwitchLayout, routerUserBehaviorLayout, deviceRestoreLayout, macFilterLayout);

        // Data switch changes go through onMobileDataSwitchChanged, which either sends straight
        // away or asks for confirmation first.
        mobileDataSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                onMobileDataSwitchChanged(checkState);
            }
        });

        // roamingChecked has to be stored before onDataRoamingSwitchChanged, which reads it.
        dataRoamingSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                roamingChecked = checkState;
                onDataRoamingSwitchChanged();
            }
        });

        mobileDataSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                onMobileDataSwitchChanged(checkState);
            }
        });

        // skytone (user access) switch
        skytoneSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                if (skytoneChecked == checkState) {
                    // 状态被强制回滚时，不处理
                    return;
                }
                // Any change to a new state asks for confirmation first; skytoneConfirmListener
                // does the write and skytoneCancelListener rolls the switch back.
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        getString(R.string.IDS_skytone_skytone_open_alert_content),
                        skytoneCancelListener, skytoneConfirmListener);
                showConfirmDialogBase();
            }
        });

        // applyWifiBand gives Radio.1 the b/g/n modes and Radio.2 the a/n/ac modes, so these two
        // switches toggle the ax mode per band.
        wifi2gSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkstate) {
                changeWifiBandMode(checkstate, "Radio.1");
            }
        });

        wifi5gSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkstate) {
                changeWifiBandMode(checkstate, "Radio.2");
            }
        });

        // When the cached start-date model has turn-off data enabled (1), its switch value sets
        // the global traffic net-cut flag: 1 sets it, any other value clears it.
        BaseEntityModel periodEntity = DeviceCacheUtils.getModel("monitoring-start-date");
        if (periodEntity instanceof MonitoringStartDateResponseEntityModel) {
            mStartDateEntity = (MonitoringStartDateResponseEntityModel) periodEntity;
        }
        if (mStartDateEntity != null
                && mStartDateEntity.getTurnOffDataEnable() == 1) {
            if (mStartDateEntity.getTurnOffDataSwitch() == 1) {
                // 超过阈值关闭，开关置开
                TrafficNotificationUtils.setTrafficNetCutFlag(true);
            } else {
                // 超过阈值关闭，开关置关
                TrafficNotificationUtils.setTrafficNetCutFlag(false);
            }
        }
        clearDivider = findViewById(R.id.line_below_clear_layout);
        ViewUtils5.setVisibilityForDeviceType(clearDivider);
    }

    /**
     * 请求防火墙开关状态
     */
    final void loadSecurityFeatureSwitch() {
        if (mEntity == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"getSecurityFeatureSwitch mEntity is null"}));
            return;
        }
        // The security feature read runs only when mModuleSwitchResult has ATP enabled (1); on
        // success the module switch model is written back to the cache and the MAC filter entry is
        // updated.
        if (mModuleSwitchResult != null && mModuleSwitchResult.getAtpEnabled() == 1) {
            mEntity.getSecurityFeatureSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof MbbSecurityFeatureSwitchEntityModel
                            && baseEntityModel.errorCode == 0) {
                        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"featureSwitchEntityModel success"}));
                        MbbSecurityFeatureSwitchEntityModel featureSwitchEntityModel =
                                (MbbSecurityFeatureSwitchEntityModel) baseEntityModel;
                        DeviceCacheUtils.putModel("module-switch", mModuleSwitchResult);
                        handleSecurityFeatureSwitch(featureSwitchEntityModel);
                        return;
                    }
                    Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"getSecurityFeatureSwitch fail"}));
                }
            });
            return;
        }
        Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"device is not atp"}));
    }

    /**
     * Attaches one listener to the first 19 arguments, skipping nulls for rows that were never
     * bound; fewer than 19 arguments would throw ArrayIndexOutOfBoundsException.
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        for (int i = 0; i < 19; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * Routes taps by view id after a 500 ms debounce. Device actions open a confirm dialog, switch
     * rows forward the tap to their switch, the USSD and PIN rows decide their target first, and
     * the rest open other screens.
     */
    @Override
    public void onClick(View view) {
        if (null == view) {
            return;
        }

        int viewId = view.getId();

        // 增加防止重复点击的处理
        long clickTime = System.currentTimeMillis() - lastClickTime;
        // A tap under 500 ms after the last accepted one is dropped; e.g. last at 1000 and now
        // 1300 gives 300 and returns. A zero or negative difference is let through.
        if (clickTime > 0L && clickTime < 500L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (viewId == R.id.mobile_data_layout) {
            // The row tap is forwarded to the switch, whose change listener does the work.
            mobileDataSwitch.performClick();
        } else if (viewId == R.id.data_roaming_layout) {
            dataRoamingSwitch.performClick();
        } else if (viewId == R.id.turn_off_wifi) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_turn_off_prompt),
                    Gravity.CENTER);
        } else if (viewId == R.id.btn_device_power_off) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_confirm_power_off),
                    Gravity.CENTER);
        } else if (viewId == R.id.device_power_off_settings_layout) {
            jumpActivity(this, PowerOffSettingActivity.class, false);
        } else if (viewId == R.id.btn_device_restart) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_system_hint_reboot),
                    Gravity.CENTER);
        } else if (viewId == R.id.clear_data_layout) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_statistics_cleardata_content),
                    Gravity.CENTER);
        } else if (viewId == R.id.wps_connect_layout) {
            jumpActivity(this, WpsActivity.class, false);
        } else if (viewId == R.id.communication_mode_layout) {
            Intent communicationModeIntent = new Intent(this, CommunicationModeActivity.class);
            communicationModeIntent.putExtra("isModeLimitOpen", communicationModeLimit);
            jumpActivity(this, communicationModeIntent, false);
        } else if (viewId == R.id.ussd_layout) {
            // USSD: a cached config with pay mode 1 opens the new pre-paid screen and 0 the new
            // post-paid one; any other mode, or no cached config, falls back to openUssdByConfig.
            // An active V-SIM blocks the entry with a toast before either.
            final BaseEntityModel entity = DeviceCacheUtils.getModel("mbb_ussd_info");
            UssdConfigEntityModel ussdModel = null;
            if (entity instanceof UssdConfigEntityModel) {
                ussdModel = (UssdConfigEntityModel) entity;
            }

            // U-SSD打开后无法点亮天际通 点击天际通弹提示语
            if (GlobalCapabilityProvider.isVsimActive()) {
                ToastUtil.showShortToast(mContext,
                        getString(R.string.IDS_plugin_settings_ussd_skytone_function_enable));
                return;
            }

            if (ussdModel != null) {
                if (ussdModel.getPayMode() == 1) {
                    startNewUssdActivity("prePaid");
                    return;
                } else if (ussdModel.getPayMode() == 0) {
                    startNewUssdActivity("postPaid");
                    return;
                }
            }

            openUssdByConfig();
        } else if (viewId == R.id.admin_setting_layout) {
            Logger3.logInfo(TAG, "mIsLoginStatus :", isLoggedIn);
            // Logged-in users go to the account screen; others are sent to the login activity,
            // started by class name.
            if (isLoggedIn) {
                jumpActivity(this, AccountActivity.class, false);
            } else {
                // 需要登录
                Intent intent = new Intent();
                intent.setClassName(mContext,
                        "com.huawei.smarthome.hilink.activity.LoginActivityForMbb");
                startActivity(intent);
            }
        } else if (viewId == R.id.pin_setting_layout) {
            // PIN status is read again before routing, so jumpToPinManagement picks the PIN, PIN
            // unlock or PUK screen from the current sim state rather than the cached one; a failed
            // read opens nothing.
            mEntity.getPinStatus(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                        pinStatusModel = (PinStatusEntityModel) baseEntityModel;
                        jumpToPinManagement();
                    }
                }
            });
        } else if (viewId == R.id.simlock_setting_layout) {
            jumpActivity(getApplicationContext(), SimlockManagerActivity.class, false);
        } else if (viewId == R.id.network_operators_layout) {
            Intent i = new Intent();
            i.setClassName(getPackageName(),
                    NetworkOperatorActivity.class.getName());
            startActivity(i);
        } else if (viewId == R.id.turn_off_wifi) {
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_turn_off_prompt),
                    Gravity.CENTER);
        } else if (viewId == R.id.net_lan_setting) {
            Intent setNetLan = new Intent();
            setNetLan.setClassName(getPackageName(), LanSettingActivity.class.getName());
            setNetLan.putExtra("isFromAdvanceSettingForMbb", true);
            startActivity(setNetLan);
        } else if (viewId == R.id.data_skytone_switch_layout) {
            skytoneSwitch.performClick();
        } else if (viewId == R.id.router_userbehavior_layout) {
            // Started with request code 101; onActivityResult reads result 201 or 202 back into
            // userBehaviorJoined.
            Intent userBehaviorIntent = new Intent(this, MbbUserBehaviorActivity.class);
            userBehaviorIntent.putExtra("USER_BEHAVIOR_STATUS", userBehaviorJoined);
            jumpActivity(this, userBehaviorIntent, false, 101);
        } else if (viewId == R.id.device_restore_layout) {
            // 恢复出厂设置
            restoreConfirmPending = true;
            showConfirmDialog(getResources().getString(R.string.IDS_plugin_settings_restore_factory_hint),
                    Gravity.START);
        } else if (viewId == R.id.mac_filter_layout) {
            jumpActivity(this, new Intent(this, MbbSecurityMacFilterActivity.class), false);
        }
    }

    /**
     * Only request code 101 changes state: result 201 marks the user experience program joined and
     * 202 not joined; other codes are only logged. The base class gets the call in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
            Logger3.writeLog(4, TAG,
                    Logger3.joinArgs(new Object[]{"onActivityResult() requestCode == 0 and resultCode == 0"}));
        } else if (requestCode == 101) {
            /* 用户习惯控制返回开关状态信息 */
            if (resultCode == 201) {
                userBehaviorJoined = true;
                routerUserBehaviorStatusText.setText(R.string.IDS_common_user_experience_program_joined);
            } else if (resultCode == 202) {
                userBehaviorJoined = false;
                routerUserBehaviorStatusText.setText(R.string.IDS_common_user_experience_program_not_joined);
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"resultCode invalid"}));
            }
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"requestCode not valid"}));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the admin row's enabled state, text colour and red dot. A non-null status is the
     * network state ("close" or anything else) and adminStatus is then ignored; with status null,
     * adminStatus is a login status where 0 means logged in, -2 changes nothing, and any other
     * value counts as not logged in.
     */
    private void setAccountEnable(String status, int adminStatus,
            RelativeLayout relativeLayout, TextView textView) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"setEnable()--->Network:", status,
                ",adminStatus:", adminStatus}));
        if (status != null) {
            // Network closed: a remote HOME device still derives the row from the login status;
            // every other case greys it.
            if ("close".equals(status)) {
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
                    getLoginStatus();
                } else {
                    relativeLayout.setEnabled(false);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                }
            } else {
                // Network open: enable the row, then let getLoginStatus refine it from the cached
                // login status; that call passes a null status, so it does not come back into this
                // branch.
                relativeLayout.setEnabled(true);
                textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                getLoginStatus();
            }
            return;
        }
        if (adminStatus != -2) {
            if (adminStatus == 0) {
                relativeLayout.setEnabled(true);
                if (relativeLayout.getId() == R.id.admin_setting_layout) {
                    setAccountRedPoint(adminSettingLayout, View.INVISIBLE);
                }
                textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
            } else {
                // Not logged in: the admin row stays usable, with its red dot shown, when an MBB
                // device is available or a HOME device is local, so a tap reaches the login
                // activity; otherwise it is greyed.
                boolean isConnected = TextUtils.equals(DeviceCacheUtils.getValue("is_device_available"), "TRUE")
                        && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB;
                boolean isHomeLocal = Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                        && HomeDeviceManager.isbLocal();
                if (relativeLayout.getId() == R.id.admin_setting_layout
                        && (isConnected || isHomeLocal)) {
                    relativeLayout.setEnabled(true);
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"R.id.setup_account"}));
                    setAccountRedPoint(adminSettingLayout, View.VISIBLE);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                } else {
                    if (relativeLayout.getId() == R.id.admin_setting_layout
                            && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
                        setAccountRedPoint(adminSettingLayout, View.INVISIBLE);
                    }
                    relativeLayout.setEnabled(false);
                    textView.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                }
            }
        }
    }

    /**
     * Looks up the account red dot inside the given layout and keeps it in mRedPointImageView;
     * with a null layout the previous lookup is reused.
     */
    private void setAccountRedPoint(RelativeLayout link, int visible) {
        if (link != null) {
            mRedPointImageView = (ImageView) link.findViewById(R.id.account_red);
        }
        if (mRedPointImageView != null) {
            mRedPointImageView.setVisibility(visible);
        }
    }

    /**
     * Cached login status "0" counts as logged in and maps to admin status 0, anything else to -1;
     * isLoggedIn follows the same result.
     */
    private void getLoginStatus() {
        if ("0".equals(DeviceCacheUtils.getValue("login-status"))) {
            isLoggedIn = true;
            setAccountEnable(null, 0, adminSettingLayout, adminPasswordText);
        } else {
            isLoggedIn = false;
            setAccountEnable(null, -1, adminSettingLayout, adminPasswordText);
        }
    }

    /**
     * Edits wifiSecuritySettingsModel in place before changeWifiBandMode sends it: every SSID
     * whose id contains the band's radio id gets the mode string with or without ax, and wifi
     * restart is set to 1. Example: enable on Radio.2 gives "a/n/ac/ax", disable gives "a/n/ac".
     * Without a loaded SSID list the switch is flipped back instead.
     */
    final void applyWifiBand(final boolean enable, final String bandId) {
        boolean is2gSwitched = "Radio.1".equals(bandId);
        if (wifiSecuritySettingsModel != null && wifiSecuritySettingsModel.getSsidList() != null) {
            String bandMode;
            if (is2gSwitched) {
                bandMode = enable ? "b/g/n/ax" : "b/g/n";
            } else {
                bandMode = enable ? "a/n/ac/ax" : "a/n/ac";
            }
            for (WifiMultiSecuritySettingsIoEntityModel ssid : wifiSecuritySettingsModel.getSsidList()) {
                if (ssid != null && !TextUtils.isEmpty(ssid.getId())
                        && ssid.getId().contains(is2gSwitched ? "Radio.1" : "Radio.2")) {
                    ssid.setWifiMode(bandMode);
                }
            }
            wifiSecuritySettingsModel.setWifiRestart(1);
            return;
        }
        if (is2gSwitched) {
            wifi2gSwitch.setChecked(!enable);
            return;
        }
        wifi5gSwitch.setChecked(!enable);
    }

    /**
     * Enables or greys the USSD row and its label together.
     */
    private void setUssdEnabled(boolean isEnabled) {
        if (isEnabled) {
            ussdLayout.setEnabled(true);
            ussdText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        } else {
            ussdLayout.setEnabled(false);
            ussdText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        }
    }

    /**
     * First sets USSD row visibility from the MBB type and the cached ussd enabled flag (1). When
     * the device is ready, the row is greyed and the method stops for no SIM (255), locked PIN or
     * PUK (260, 261), an enabled SIM lock or an active V-SIM; otherwise refreshSkytoneState
     * enables it and refreshes the cached USSD config.
     */
    final void refreshUssdState() {
        final PinStatusEntityModel pinStatus;
        BaseEntityModel model = DeviceCacheUtils.getModel("pin-status");
        if (model instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) model;
        } else {
            pinStatus = null;
        }

        PinSimLockEntityModel pinSimLock = null;
        BaseEntityModel model1 = DeviceCacheUtils.getModel("simlock-status");
        if (model1 instanceof PinSimLockEntityModel) {
            pinSimLock = (PinSimLockEntityModel) model1;
        }

        BaseEntityModel model2 = DeviceCacheUtils.getModel("module-switch");
        if (model2 instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) model2;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && moduleSwitchModel != null
                && moduleSwitchModel.getUssdEnabled() == 1) {
            ussdLayout.setVisibility(View.VISIBLE);
            ussdDivider.setVisibility(View.VISIBLE);
        } else {
            ussdLayout.setVisibility(View.GONE);
            ussdDivider.setVisibility(View.GONE);
        }

        if (isDeviceReady()) {
            if (pinStatus != null && pinStatus.getSimState() == 255) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"clickUSSDMode has not simcard"}));
                setUssdEnabled(false);
                return;
            }

            if (pinStatus != null && (pinStatus.getSimState() == 260 || pinStatus.getSimState() == 261)) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"clickUSSDMode PIN or PUK is locked"}));
                setUssdEnabled(false);
                return;
            }

            if (pinSimLock != null && pinSimLock.getSimLockEnable() == 1) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"clickUSSDMode SIMLock is locked"}));
                setUssdEnabled(false);
                return;
            }

            if (GlobalCapabilityProvider.isVsimActive()) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"--clickUSSDMode Skytone is using"}));
                setUssdEnabled(false);
                return;
            }
        }
        refreshSkytoneState();
    }

    /**
     * With V-SIM v2 the operate switch is read first and the USSD config afterwards, and the row
     * is enabled when that reply arrives; otherwise the row is enabled at once and the config
     * fetched. UssdConfigCallback caches the config for the next USSD tap.
     */
    private void refreshSkytoneState() {
        if (GlobalCapabilityProvider.isVsimV2Enabled()) {
            mEntity.getSkytoneOperateSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    setUssdEnabled(true);
                    // 获取天际通状态
                    if (baseEntityModel instanceof SkytoneOperateSwitchVsimEntityModel
                            && baseEntityModel.errorCode == 0) {
                        skytoneSwitchModel = (SkytoneOperateSwitchVsimEntityModel) baseEntityModel;
                    }
                    requestUssdConfig();
                }
            });
            return;
        }
        setUssdEnabled(true);
        // 获取U-SSD信息
        mEntity.getUssdConfig(new UssdConfigCallback());
    }

    /**
     * A disconnect means one of three things: during a pending power-off the device went off, so
     * the watchdog is cancelled and message 5 ends the flow; outside a reconnect the screen is
     * greyed through refreshDeviceState(false); during a restart reconnect the first disconnect
     * triggers reconnectExistConfig once.
     */
    @Override
    public void handleWifiDisConnected() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"handleWifiDisConnected()-->isRestart",
                HiLinkBaseActivity.isReconnecting(), "-->mIsPowerOff:", isPowerOffPending}));
        if (isPowerOffPending) {
            if (powerOffTimer != null) {
                powerOffTimer.cancel();
            }
            powerOffTimer = null;
            handler.sendEmptyMessage(5);
            isPowerOffPending = false;
            return;
        }
        if (!HiLinkBaseActivity.isReconnecting()) {
            super.handleWifiDisConnected();
            refreshDeviceState(false);
        } else {
            if (isReconnectPending) {
                reconnectExistConfig();
                isReconnectPending = false;
            }
        }
    }

    /**
     * Availability reloads the whole screen through refreshDeviceState(true).
     */
    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        refreshDeviceState(true);
    }

    /**
     * Updates login state and the admin row. Outside a reconnect, status 0 reloads the screen and
     * other statuses grey it; during a reconnect, a successful MBB login ends the restart by
     * cancelling its watchdog, leaving reconnect mode and dismissing the waiting dialog before
     * reloading.
     */
    @Override
    public void handleSendLoginStatus(int status) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"handleSendLoginStatus()-->isRestart:",
                HiLinkBaseActivity.isReconnecting(), "-->Login status:", status}));
        isLoggedIn = (status == 0);
        setAccountEnable(null, status, adminSettingLayout, adminPasswordText);
        if (!HiLinkBaseActivity.isReconnecting()) {
            if (status == 0) {
                HiLinkBaseActivity.setReconnecting(false);
                refreshDeviceState(true);
            } else {
                refreshDeviceState(false);
            }
        } else if (status == 0 && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"handleSendLoginStatus()-->Restart success"}));
            if (restartTimer != null) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(
                        new Object[]{"handleSendLoginStatus()-->mCheckRestartTimeOut is not null"}));
                if (restartTimer != null) {
                    restartTimer.cancel();
                }
                restartTimer = null;
            }
            HiLinkBaseActivity.setReconnecting(false);
            dismissWaitingDialogBase();
            refreshDeviceState(true);
        } else {
            refreshDeviceState(false);
        }
        super.handleSendLoginStatus(status);
    }

    /**
     * Clears the restore flag and cancels every watchdog timer so none of them fires after the
     * screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"onDestroy()"}));
        setIsRestore(false);
        cancelTimer(roamTimer);
        roamTimer = null;
        cancelTimer(dataFlowTimer);
        dataFlowTimer = null;
        cancelTimer(factoryResetTimer);
        factoryResetTimer = null;
        if (powerOffTimer != null) {
            powerOffTimer.cancel();
        }
        powerOffTimer = null;
        if (restartTimer != null) {
            restartTimer.cancel();
        }
        restartTimer = null;
    }

    /**
     * Remote HOME devices are left untouched. A ready device gets a loading dialog and a chain of
     * module switch, PIN and SIM-lock reads ending in refreshAllAfterReady; otherwise every row is
     * greyed and its texts cleared at once.
     */
    private void refreshDeviceState(boolean isEnabled) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            return;
        }
        if (isDeviceReady()) {
            showLoadingDialog(false, null);
            mEntity.getGlobalModuleSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                        moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                        DeviceCacheUtils.putModel("module-switch", moduleSwitchModel);
                    }
                    requestPinStatus();
                }
            });
        } else {
            setItemEnabled(true, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
            setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            setItemEnabled(true, false, netLanSetting, null, netLanSettingText);
            setItemEnabled(true, false, wpsConnectLayout, null, wpsConnectText);
            setItemEnabled(true, false, wifi6Layout2, wifi2gSwitch, wifi2gText);
            setItemEnabled(true, false, wifi6Layout5, wifi5gSwitch, wifi5gText);
            plmnNameText.setText("");
            setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
            setUssdEnabled(false);
            setItemEnabled(true, false, clearDataLayout, null, clearDataText);
            ViewUtils5.setTextViewsColor(false, this, trafficLastClearText);
            trafficLastClearText.setText("");
            setPowerOffButtonEnabled(false);
            ViewUtils5.setViewsEnabled(false, restartButton);
            setItemEnabled(true, false, skytoneSwitchLayout, skytoneSwitch, skytoneText);
            setItemEnabled(true, false, routerUserBehaviorLayout, null, routerUserBehaviorText);
            setItemEnabled(true, false, macFilterLayout, null, macFilterText);
        }
        // Outside a restart reconnect the restart and power-off controls follow isEnabled; during
        // one they keep their current state. For a ready device refreshAllAfterReady later enables
        // power off again.
        if (!HiLinkBaseActivity.isReconnecting()) {
            ViewUtils5.setViewsEnabled(isEnabled, restartButton);
            ViewUtils5.setTextViewsColor(isEnabled, this, restartButton);
            // An active V-SIM greys the PIN, SIM-lock, roaming, clear data and operators rows and
            // clears the last clear time.
            if (GlobalCapabilityProvider.isVsimActive()) {
                ViewUtils5.setViewsEnabled(false, pinSettingLayout, simlockSettingLayout);
                ViewUtils5.setTextViewsColor(false, this, pinText, simlockText);
            }
            if (GlobalCapabilityProvider.isVsimActive()) {
                setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                trafficLastClearText.setText("");
                setItemEnabled(true, false, clearDataLayout, null, clearDataText);
                ViewUtils5.setTextViewsColor(false, this, trafficLastClearText);
                setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
            }
            setPowerOffButtonEnabled(isEnabled);
        }
    }

    /**
     * Enables or greys the power-off button, the Wi-Fi-off row and the power-off settings row
     * together; does nothing when the power-off button was not bound in initView.
     */
    final void setPowerOffButtonEnabled(boolean isEnabled) {
        if (powerOffButton != null) {
            ViewUtils5.setViewsEnabled(isEnabled, powerOffButton, turnOffWifiLayout, devicePowerOffSettingsLayout);
            if (isEnabled) {
                powerOffButton.setTextColor(ContextCompat.getColor(this, R.color.exit_normal));
                if (turnOffWifiText != null) {
                    turnOffWifiText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                }
                if (powerOffSettingsText != null) {
                    powerOffSettingsText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                }
            } else {
                powerOffButton.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                if (turnOffWifiText != null) {
                    turnOffWifiText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                }
                if (powerOffSettingsText != null) {
                    powerOffSettingsText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                }
            }
        }
    }

    /**
     * Replaces any roaming watchdog with a 10-second one posting message 3, writes the roaming
     * auto-connect flag (1 on, 0 off) into the last read dial-up model and sends it. The reply
     * cancels the watchdog and re-enables the row; a failure flips the switch back with an on- or
     * off-specific toast.
     */
    final void sendDataRoamingSwitch(final boolean isCheckState) {
        cancelTimer(roamTimer);
        roamTimer = new Timer();
        if (roamTimer != null) {
            roamTimer.schedule(new CheckRestartTimeOutTask(3), 10000L);
        }
        dialupConnectionModel.setRoamAutoConnectEnable(isCheckState ? 1 : 0);
        Logger3.logInfo(TAG, "setDataRoaming()--->roamAutoConnectEnable:",
                dialupConnectionModel.getRoamAutoConnectEnable());
        mEntity.fetchDialupConnection(dialupConnectionModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelTimer(roamTimer);
                roamTimer = null;
                setItemEnabled(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    int promptMessage = isCheckState ? R.string.IDS_plugin_settings_data_roaming_on_fail
                            : R.string.IDS_plugin_settings_data_roaming_off_fail;
                    // 漫游开关设置失败
                    restoreSwitchState(dataRoamingSwitch, isCheckState, promptMessage);
                }
            }
        });
    }

    /**
     * Sends the mobile data switch under a 10-second watchdog (message 2). Turning data on while
     * ATP is supported and a limit or connection status applies takes two steps: switch on, then
     * write 2 to the daily or monthly cut-off switch. Every other case sends the switch alone and
     * DataFlowCallback2 handles the reply.
     */
    final void sendMobileDataSwitch(final boolean isCheckState) {
        // 开启等待滚动中，先置数据流量支持变灰
        setItemEnabled(false, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"changeDataFlow : ",
                GlobalCapabilityProvider.isAtpSupported()}));

        final MonitoringStatusEntityModel monitoringStatus;
        BaseEntityModel model = DeviceCacheUtils.getModel("monitoring-status");
        if (model instanceof MonitoringStatusEntityModel) {
            monitoringStatus = (MonitoringStatusEntityModel) model;
        } else {
            monitoringStatus = null;
        }

        // isTurnOffData needs monthly cut-off enabled and switched on (both 1). Example: dataLimit
        // 1000, mUsed 1500 and isTurnOffData true make isMonthLimitReached true; dataLimit 0 never
        // counts as reached.
        boolean isTurnOffData = mStartDateEntity != null && mStartDateEntity.getTurnOffDataEnable() == 1
                && mStartDateEntity.getTurnOffDataSwitch() == 1;
        boolean isMonthLimitReached = dataLimit != 0L && dataLimit < mUsed && isTurnOffData;
        // A cached monitoring connection status of "201" also selects the two-step path.
        boolean isConnectionLimited = monitoringStatus != null
                && TextUtils.equals(monitoringStatus.getConnectionStatus(), "201");
        boolean isLimitReached = isMonthLimitReached || isDailyDataLimitReached();
        boolean isNeedWranDialog = isConnectionLimited || isLimitReached;

        // The second step picks the daily cut-off when the daily limit is reached, else the
        // monthly one.
        if (isCheckState && GlobalCapabilityProvider.isAtpSupported() && isNeedWranDialog) {
            dataFlowTimer = new Timer();
            if (dataFlowTimer != null) {
                dataFlowTimer.schedule(new CheckRestartTimeOutTask(2), 10000L);
            }
            DialupMobileDataSwitchEntityModel entityModel = new DialupMobileDataSwitchEntityModel();
            entityModel.setDataSwitch(1);
            Logger3.logInfo(TAG, "setDataFlow()---> true");
            // On success, cancelling the watchdog is left to the second-step callback; only the
            // failure path cancels it here.
            mEntity.deleteDialupMobileDataSwitch(entityModel, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        // 日流量耗尽时关闭日流量的断网开关，否则关闭月流量的断网开关
                        if (isDailyDataLimitReached()) {
                            changeDailyDataSwitchStates(isCheckState);
                            return;
                        }
                        changePreviousSwitchStatus(isCheckState);
                        return;
                    }
                    cancelTimer(dataFlowTimer);
                    dataFlowTimer = null;
                    setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
                    int promptMessage = isCheckState ? R.string.IDS_plugin_settings_data_on_fail
                            : R.string.IDS_plugin_settings_data_off_fail;
                    restoreSwitchState(mobileDataSwitch, isCheckState, promptMessage);
                }
            });
            return;
        }
        // Plain path: the requested state goes out as 1 or 0.
        dataFlowTimer = new Timer();
        if (dataFlowTimer != null) {
            dataFlowTimer.schedule(new CheckRestartTimeOutTask(2), 10000L);
        }
        DialupMobileDataSwitchEntityModel entityModel = new DialupMobileDataSwitchEntityModel();
        entityModel.setDataSwitch(isCheckState ? 1 : 0);
        Logger3.logInfo(TAG, "setDataFlow()---> dataswitch:", entityModel.getDataSwitch());
        mEntity.deleteDialupMobileDataSwitch(entityModel, new DataFlowCallback2(isCheckState));
    }

    /**
     * 判断设备是否达到日流量限制
     *
     * @return boolean 表示是否达到每日流量限制的布尔值
     */
    private static boolean isDailyDataLimitReached() {
        // True only when the daily limit model and the month statistics are both cached, set day
        // data, daily turn-off enable and daily turn-off switch are all 1, and today's use exceeds
        // a non-zero daily limit. Example: limit 500 and use 600 give true; limit 0, or use 500,
        // give false.
        BaseEntityModel model = DeviceCacheUtils.getModel("monitoring_daily_data_limit");
        final MonitoringGetDailyDataLimitOEntityModel trafficModel =
                model instanceof MonitoringGetDailyDataLimitOEntityModel
                        ? (MonitoringGetDailyDataLimitOEntityModel) model : null;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("month-statistics");
        final MonitoringMonthStatisticsEntityModel usageModel =
                baseEntityModel instanceof MonitoringMonthStatisticsEntityModel
                        ? (MonitoringMonthStatisticsEntityModel) baseEntityModel : null;
        // 检查流量限制和使用情况模型是否存在，并且流量限制已启用
        if (trafficModel != null && usageModel != null && trafficModel.setDayData == 1
                && trafficModel.dailyTurnOffDataEnable == 1 && trafficModel.dailyTurnOffDataSwitch == 1) {
            double limit = trafficModel.dailyTrafficMaxLimit;
            long consume = usageModel.getCurrentDayUsed();
            if (limit != 0L && limit < consume) {
                return true;
            }
        }
        return false;
    }

    /**
     * Monthly second step. Without a start-date model it just finishes: cancel the watchdog,
     * re-enable the row, update notifications. Otherwise it sends the cached monthly settings with
     * turn-off data switch 2; a failed write flips the switch back with a toast.
     */
    private void changePreviousSwitchStatus(final boolean isCheckState) {
        if (mStartDateEntity == null) {
            cancelTimer(dataFlowTimer);
            dataFlowTimer = null;
            setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
            handleTrafficNotification(isCheckState);
            return;
        }
        final MonitoringStartDateRequestEntityModel entityModel = new MonitoringStartDateRequestEntityModel();
        // 在请求关闭移动数据开关的时候，之前的monitoring-start-date数据带上
        entityModel.setStartDay(mStartDateEntity.getStartDay());
        entityModel.setDataLimit(mStartDateEntity.getDataLimit());
        entityModel.setDataLimitAwoke(mStartDateEntity.getDataLimitAwoke());
        entityModel.setMonthThreshold(mStartDateEntity.getMonthThreshold());
        entityModel.setDayThreshold(mStartDateEntity.getDayThreshold());
        entityModel.setSetMonthData(mStartDateEntity.getSetMonthData());
        entityModel.setTurnOffDataSwitch(2);
        mEntity.fetchStartDateRequest(entityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelTimer(dataFlowTimer);
                dataFlowTimer = null;
                setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    handleTrafficNotification(isCheckState);
                } else {
                    int promptMessage = isCheckState ? R.string.IDS_plugin_settings_data_on_fail
                            : R.string.IDS_plugin_settings_data_off_fail;
                    // 数据流量开关开启失败
                    restoreSwitchState(mobileDataSwitch, isCheckState, promptMessage);
                }
            }
        });
    }

    /**
     * Daily second step: sends the cached set day data and day limit with daily turn-off switch 2
     * and, on success, writes 2 into the cached model too, so isDailyDataLimitReached no longer
     * reports a reached limit. A failed write flips the switch back with a toast.
     */
    private void changeDailyDataSwitchStates(final boolean isCheckState) {
        if (!(DeviceCacheUtils.getModel("monitoring_daily_data_limit")
                instanceof MonitoringGetDailyDataLimitOEntityModel)) {
            Logger3.writeLog(5, TAG,
                    Logger3.joinArgs(new Object[]{"----changeDailyDataSwitchStates is null----"}));
            return;
        }
        final MonitoringGetDailyDataLimitOEntityModel dailyLimitModel =
                (MonitoringGetDailyDataLimitOEntityModel) DeviceCacheUtils.getModel("monitoring_daily_data_limit");
        MonitoringGetDailyDataLimitIEntityModel httpEntity = new MonitoringGetDailyDataLimitIEntityModel();
        httpEntity.setDayData = dailyLimitModel.setDayData;
        httpEntity.dayDataLimit = dailyLimitModel.dayDataLimit;
        httpEntity.dailyTurnOffDataSwitch = 2;
        mEntity.applyGetDailyDataLimit(httpEntity, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelTimer(dataFlowTimer);
                dataFlowTimer = null;
                setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    dailyLimitModel.dailyTurnOffDataSwitch = 2;
                    DeviceCacheUtils.putModel("monitoring_daily_data_limit", dailyLimitModel);
                    handleTrafficNotification(isCheckState);
                } else {
                    int promptMessage = isCheckState ? R.string.IDS_plugin_settings_data_on_fail
                            : R.string.IDS_plugin_settings_data_off_fail;
                    // 数据流量开关开启失败
                    restoreSwitchState(mobileDataSwitch, isCheckState, promptMessage);
                }
            }
        });
    }

    /**
     * DataFlow Callback
     */
    private class DataFlowCallback2 implements ResponseCallback3 {
        /**
         * Requested state, used to pick the failure toast and to revert the switch.
         */
        private boolean mIsCheckState;

        DataFlowCallback2(boolean isCheckState) {
            mIsCheckState = isCheckState;
        }

        /**
         * Ends a plain data switch write: cancels the watchdog, re-enables the row, and on success
         * updates traffic notifications; on failure the switch is flipped back.
         */
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            cancelTimer(dataFlowTimer);
            dataFlowTimer = null;
            setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                handleTrafficNotification(mIsCheckState);
            } else {
                int promptMessage;
                if (mIsCheckState) {
                    // 数据流量开关开启失败
                    promptMessage = R.string.IDS_plugin_settings_data_on_fail;
                } else {
                    // 数据流量开关关闭失败
                    promptMessage = R.string.IDS_plugin_settings_data_off_fail;
                }
                restoreSwitchState(mobileDataSwitch, mIsCheckState, promptMessage);
            }
        }
    }

    /**
     * Applies cached state: mobile data row visibility, roaming, communication mode, last clear
     * time and power-off button visibility; then reads the data switch, sets the account row from
     * device availability and refreshes the V-SIM, user behavior and ATP entries. Multi-WLAN info
     * is loaded only for a ready device.
     */
    @Override
    public void initComplete() {
        BaseEntityModel model = DeviceCacheUtils.getModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            moduleSwitchModel = (GlobalModuleSwitchIoEntityModel) model;
        }

        BaseEntityModel modelPin = DeviceCacheUtils.getModel("pin-status");
        if (modelPin instanceof PinStatusEntityModel) {
            pinStatusModel = (PinStatusEntityModel) modelPin;
        }

        // Read for the power-off button check below.
        mClassify = DeviceCacheUtils.getValue("device-classify");

        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"dataSwitch_enabled:",
                moduleSwitchModel != null ? Integer.valueOf(moduleSwitchModel.getDataSwitchEnabled()) : "null"}));

        // The mobile data row needs data switch enabled set to 1 and a local connection.
        if (moduleSwitchModel != null && moduleSwitchModel.getDataSwitchEnabled() == 1
                && HomeDeviceManager.isbLocal()) {
            isDataSwitchVisible = true;
            mobileDataLayout.setVisibility(View.VISIBLE);
        } else {
            isDataSwitchVisible = false;
            mobileDataLayout.setVisibility(View.GONE);
        }

        // pinStatusModel may still be null here; refreshDataRoaming then fetches the status
        // itself.
        refreshDataRoaming(pinStatusModel);

        // refresh the communication mode icon
        refreshCommunicationMode(pinStatusModel);

        updateLastClearTime(moduleSwitchModel);

        final String mClassifytmp = mClassify;
        final GlobalModuleSwitchIoEntityModel moduleSwitchModeltmp = moduleSwitchModel;
        // When initView did not bind powerOffButton the view is looked up here so it can still be
        // hidden.
        final View powerOffButtontmp = powerOffButton != null ? powerOffButton : findViewById(R.id.btn_device_power_off);

        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"mClassify:",
                mClassifytmp != null ? mClassifytmp : "null"}));
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"powerOff_enabled:",
                moduleSwitchModeltmp != null ? Integer.valueOf(moduleSwitchModeltmp.getPowerOffEnabled()) : "null"}));
        // The button is hidden when power off is disabled (0) or when the cached device classify
        // equals the string compared here, ignoring case.
        if ((moduleSwitchModeltmp != null && moduleSwitchModeltmp.getPowerOffEnabled() == 0)
                || (mClassifytmp != null && "WINGLE".equalsIgnoreCase(mClassifytmp))) {
            powerOffButtontmp.setVisibility(View.GONE);
        }

        if (mobileDataLayout.getVisibility() != View.GONE && isDataSwitchVisible) {
            mEntity.getMobileDataSwitch(new MobileDataSwitchCallback());
        }

        BaseEntityModel modelDevice = DeviceCacheUtils.getModel("device-info");
        if (modelDevice instanceof DeviceInfoEntityModel) {
            deviceInfoModel = (DeviceInfoEntityModel) modelDevice;
        }

        // Cached availability "TRUE" counts as the network being open for the account row.
        setNetStatus("TRUE".equals(DeviceCacheUtils.getValue("is_device_available")) ? "open" : "close");

        // refresh v-sim(SkyTone) switch status
        refreshVsimSwitch();

        // refresh the entry of user behavior
        refreshUserBehaviorEntry();

        // 请求下atp开关
        loadSecurityFeatureSwitch();

        // refresh the mult-wlan function state
        if (isDeviceReady()) {
            refreshMultiWlan();
        } else {
            setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            ViewUtils5.setViewsEnabled(false, communicationModeLayout);
            ViewUtils5.setTextViewsColor(false, this, communicationModeText);
        }

        // 支持双透传的时候，则显示LAN口设置
        GlobalModuleSwitchIoEntityModel globalModel = moduleSwitchModel;
        if (globalModel != null && globalModel.isSupportDoublePass()) {
            ViewUtils5.setVisibilityForDeviceType(netLanSettingLayout);
        }
        // An active V-SIM also greys the clear data row and clears the last clear time.
        if (GlobalCapabilityProvider.isVsimActive()) {
            trafficLastClearText.setText("");
            setItemEnabled(true, false, clearDataLayout, null, clearDataText);
        }
    }

    /**
     * Ready means the cache holds "TRUE" for device availability and "0" for login status; any
     * other value, including a missing one, means not ready.
     */
    static boolean isDeviceReady() {
        String isDeviceAvailable = DeviceCacheUtils.getValue("is_device_available");
        String loginStatus = DeviceCacheUtils.getValue("login-status");
        return "TRUE".equals(isDeviceAvailable) && "0".equals(loginStatus);
    }

    /**
     * MBB only. Shows a loading dialog that message 13 or a failure path later dismisses. A
     * non-ATP device whose cached module switch has multi SSID other than 1 reads only the basic
     * Wi-Fi settings; other devices, or no cached module switch, go through getMultiWlanSetting.
     */
    final void refreshMultiWlan() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            showLoadingDialog(false, null);
            if (!GlobalCapabilityProvider.isAtpSupported()) {
                BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("module-switch");
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                    globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                }
                if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1) {
                    mEntity.getWifiBasicSettings(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel
                                    && baseEntityModel.errorCode == 0) {
                                mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                            }
                            handler.sendEmptyMessage(13);
                        }
                    });
                    return;
                }
            }
            getMultiWlanSetting();
        }
    }

    /**
     * Reads the multi-SSID security settings. With DBDC enabled (1) it goes on to the extended and
     * basic settings to work out the bands; otherwise it posts message 13 with the mode from
     * getWifiMode. A failed reply dismisses the loading dialog with a load-fail toast, and a reply
     * of another type only dismisses it.
     */
    void getMultiWlanSetting() {
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("wifi-feature-switch");
        if (baseEntityModel instanceof WifiFeatureSwitchEntityModel) {
            mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) baseEntityModel;
        }
        mEntity.getWifiMultiSecuritySettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
                    mWifiMultiSecurity = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                    if (baseEntityModel.errorCode == 0) {
                        if (mWifiFeatureSwitch != null && mWifiFeatureSwitch.getWifiDbdcEnable() == 1) {
                            getCurrentWifiSettingEx();
                            return;
                        }
                        Message msg = Message.obtain();
                        msg.what = 13;
                        msg.obj = GlobalCapabilityProvider.getWifiMode(mWifiMultiSecurity.getWifiMode());
                        handler.sendMessage(msg);
                        return;
                    }
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(mContext,
                            R.string.IDS_plugin_settings_profile_load_fail);
                    return;
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 获取当前各个频段支持情况
     *
     * @param index 下标
     * @param model 模式
     */
    final void setWifiBandSupport(int index, String model) {
        // Only the exact strings "2.4GHz" and "5GHz" count; anything else, null included, is
        // logged and ignored.
        if ("2.4GHz".equals(model)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"MODEL--2.4g"}));
            recordBandSupport(index, true);
        } else if ("5GHz".equals(model)) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"MODEL--5g"}));
            recordBandSupport(index, false);
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"MODEL--null"}));
        }
    }

    /**
     * 记录频段支持情况
     *
     * @param index  下标
     * @param is2gHz true：是为2.4GHz，false：为5GHz
     */
    private void recordBandSupport(int index, boolean is2gHz) {
        // A band counts only when the index lies inside the basic settings list and that SSID's
        // wifiEnable is "1".
        if (wifiBasicSettingsListModel != null && wifiBasicSettingsListModel.getSsidList() != null
                && index >= 0 && index < wifiBasicSettingsListModel.getSsidList().size()
                && "1".equals(wifiBasicSettingsListModel.getSsidList().get(index).getWifiEnable())) {
            if (is2gHz) {
                supports24G = true;
            } else {
                supports5G = true;
            }
        }
    }

    /**
     * Re-enables the V-SIM and user behavior rows, then shows the V-SIM row only when v2 is
     * enabled (1) and reads its current status, where 1 means on.
     */
    final void refreshVsimSwitch() {
        setItemEnabled(true, true, skytoneSwitchLayout, skytoneSwitch, skytoneText);
        setItemEnabled(true, true, routerUserBehaviorLayout, null, routerUserBehaviorText);
        if (moduleSwitchModel != null && moduleSwitchModel.getVsimV2Enabled() == 1) {
            skytoneSwitchLayout.setVisibility(View.VISIBLE);
            // 获取天际通2.0的skytone_operate_switch
            mEntity.getSkytoneOperateSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof SkytoneOperateSwitchVsimEntityModel
                            && baseEntityModel.errorCode == 0) {
                        skytoneSwitchModel = (SkytoneOperateSwitchVsimEntityModel) baseEntityModel;
                        skytoneChecked = skytoneSwitchModel.getVsimStatus() == 1;
                        skytoneSwitch.setChecked(skytoneChecked);
                    }
                }
            });
        } else {
            skytoneSwitchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新动态隐藏用户习惯改善计划选项
     */
    final void refreshUserBehaviorEntry() {
        // The user behavior row shows on a local connection when the chrlog flag is 1; the status
        // request only logs failures, and the row's status text comes from onActivityResult.
        if (HomeDeviceManager.isbLocal() && moduleSwitchModel != null
                && moduleSwitchModel.getChrlogEnable() == 1) {
            userBehaviorLayout.setVisibility(View.VISIBLE);
            mEntity.getUserBehaviorStatus(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"request chrlog fail"}));
                    }
                }
            });
            return;
        }
        userBehaviorLayout.setVisibility(View.GONE);
    }

    /**
     * Re-reads cached SIM, login and network state each time the screen returns: account row, red
     * dots, operators row, USSD, communication mode, then either SIM-lock items or a greyed
     * screen, V-SIM overrides and the PLMN name. The not-ready block runs after refreshUssdState,
     * so its greying overrides the USSD enable made synchronously there.
     */
    @Override
    public void onResume() {
        super.onResume();

        setNetStatus("TRUE".equals(DeviceCacheUtils.getValue("is_device_available")) ? "open" : "close");

        updateRedPoint();
        refreshNetworkOperatorsLayout();
        refreshUssdState();
        refreshCommunicationMode(pinStatusModel);

        if (isDeviceReady()) {
            refreshSimLockItems();
        } else {
            pinSettingLayout.setEnabled(false);
            pinText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockSettingLayout.setEnabled(false);
            simlockStatusText.setText("");
            simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            setItemEnabled(true, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
            trafficLastClearText.setText("");
            setItemEnabled(true, false, clearDataLayout, null, clearDataText);
            setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            setUssdEnabled(false);
            setPowerOffButtonEnabled(false);

            ViewUtils5.setViewsEnabled(false, restartButton);
            ViewUtils5.setTextViewsColor(false, mContext, restartButton);

            setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
        }

        // Applied after the ready branch so an active V-SIM greys PIN and SIM lock even on a ready
        // device.
        if (GlobalCapabilityProvider.isVsimActive()) {
            // 天际通开启时关闭pin和simlock选项
            ViewUtils5.setViewsEnabled(false, pinSettingLayout, simlockSettingLayout);
            ViewUtils5.setTextViewsColor(false, this, pinText, simlockText);
        }

        if (isDeviceReady()) {
            refreshPlmnName();
        } else {
            plmnNameText.setText("");
        }
    }

    /**
     * A failed Wi-Fi reconnect greys the screen.
     */
    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        refreshDeviceState(false);
    }

    /**
     * Shows the first non-empty of short name, full name and numeric code from the cached PLMN
     * model. Example: short "" and full "Net" shows "Net"; both empty falls back to the numeric
     * code; no cached model clears the text.
     */
    final void refreshPlmnName() {
        final NetCurrentPlmnEntityModel plmnModel;
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("plmn-info");
        if (baseEntityModel instanceof NetCurrentPlmnEntityModel) {
            plmnModel = (NetCurrentPlmnEntityModel) baseEntityModel;
        } else {
            plmnModel = null;
        }
        if (plmnModel == null) {
            plmnNameText.setText("");
            return;
        }

        if (!"".equals(plmnModel.getShortName())) {
            plmnNameText.setText(plmnModel.getShortName());
            return;
        }

        if (!"".equals(plmnModel.getFullName())) {
            plmnNameText.setText(plmnModel.getFullName());
            return;
        }

        plmnNameText.setText(plmnModel.getNumeric());
    }

    /**
     * refresh the place connected to ANW state
     */
    private void setNetStatus(String enable) {
        // Admin status -2 makes setAccountEnable use only the network state.
        setAccountEnable(enable, -2, adminSettingLayout, adminPasswordText);
    }

    /**
     * 只有支持每月流量开关的设备才显示上次清零时间
     */
    final void updateLastClearTime(GlobalModuleSwitchIoEntityModel switchModel) {
        // Shows the label and last clear time on two lines only when monthly volume is enabled (1)
        // and month statistics are cached; otherwise the text is cleared.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("month-statistics");
        MonitoringMonthStatisticsEntityModel statisticsModel;
        if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel) {
            statisticsModel = (MonitoringMonthStatisticsEntityModel) baseEntityModel;
        } else {
            statisticsModel = null;
        }
        if (switchModel != null && switchModel.getMonthlyVolumeEnabled() == 1 && statisticsModel != null) {
            trafficLastClearText.setText(new StringBuilder()
                    .append(getString(R.string.IDS_plugin_statistics_last_clear_time))
                    .append(CommonLibUtils.getNewLineCharacter())
                    .append(statisticsModel.getMonthLastClearTime()).toString());
            return;
        }
        trafficLastClearText.setText("");
    }

    /**
     * Sends deviceControlModel while no other request runs. The reply is routed by device type and
     * by the control value read at reply time: on MBB control 4 goes to powerOffResult, control 1
     * to restartResult and any other control stops; on other types -1 counts as restart success
     * and other codes go to restartResult. A null reply only clears the in-flight flag.
     */
    final void sendDeviceControlRequest() {
        if (isRequestInFlight) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"sendRequest.return"}));
            return;
        }
        isRequestInFlight = true;
        mEntity.fetchDeviceControl(deviceControlModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                isRequestInFlight = false;
                if (baseEntityModel != null) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"sendRequest()---errorCode:",
                            baseEntityModel.errorCode}));
                    // MBB逻辑
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        // 关机
                        if (deviceControlModel.getControl() == 4) {
                            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"sendRequest()-->Power Off"}));
                            powerOffResult(baseEntityModel.errorCode);
                            return;
                        }
                        if (deviceControlModel.getControl() != 1) {
                            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"sendRequest()-->else"}));
                            return;
                        }
                        // 重启
                        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"sendRequest()-->Restart"}));
                    } else {
                        // HOME逻辑
                        Logger3.writeLog(4, TAG,
                                Logger3.joinArgs(new Object[]{"DEVICE_TYPE.HOME sendRequest()-->Restart"}));
                        if (baseEntityModel.errorCode == -1) {
                            restartResult(0);
                            return;
                        }
                    }
                    restartResult(baseEntityModel.errorCode);
                }
            }
        });
    }

    /**
     * Chooses the USSD screen from the global config: only pre-paid or only post-paid opens
     * UssdActivity with that mode's service title and balance, charge and general entries; both
     * opens a chooser dialog; neither clears the cached UssdModel and opens UssdGeneralActivity.
     */
    private void openUssdByConfig() {
        if (mGlobalConfigModel == null) {
            return;
        }
        supportPrePaid = mGlobalConfigModel.isSupportPrePaid();
        supportPostPaid = mGlobalConfigModel.isSupportPostPaid();
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"clickUSSDMode mIsSupportPrePaid:", supportPrePaid,
                "mIsSupportPostPaid:", supportPostPaid}));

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
            showUssdPaymentDialog();
        } else if (!supportPrePaid && !supportPostPaid) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(
                    new Object[]{"mIsSupportPrePaid --false ---- mIsSupportPostPaid --false"}));
            DeviceCacheUtils.putModel("UssdModel", null);
            startActivity(new Intent(this, UssdGeneralActivity.class));
        } else {
            Logger3.logInfo(TAG, "else branches");
        }
    }

    /**
     * Inflates the pre-paid/post-paid chooser; each choice opens UssdActivity for its mode and
     * dismisses the dialog. The dialog is created once and reused with the new view, and shown
     * only if not already showing.
     */
    private void showUssdPaymentDialog() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.shortcut_ussd_dialog_layout, null);
        TextView mPrePaidtx = (TextView) view.findViewById(R.id.ussd_prepaid_tx);
        TextView mPostPaidText = (TextView) view.findViewById(R.id.ussd_postpaid_tx);
        mPrePaidtx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"into prepaid ussd"}));
                startUssdActivity("prePaid",
                        mGlobalConfigModel.getPrePaidModel().getPreServiceTitle(),
                        mGlobalConfigModel.getPrePaidModel().getPreFunBalanceInquiry(),
                        mGlobalConfigModel.getPrePaidModel().getPreFunCharge(),
                        mGlobalConfigModel.getPrePaidModel().getPreFunGeneral());
                if (ussdDialog != null) {
                    ussdDialog.dismiss();
                }
            }
        });

        mPostPaidText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"into postpaid ussd"}));
                startUssdActivity("postPaid",
                        mGlobalConfigModel.getPostPaidModel().getPostServiceTitle(),
                        mGlobalConfigModel.getPostPaidModel().getPostFunBalanceInquiry(),
                        mGlobalConfigModel.getPostPaidModel().getPostFunCharge(),
                        mGlobalConfigModel.getPostPaidModel().getPostFunGeneral());
                if (ussdDialog != null) {
                    ussdDialog.dismiss();
                }
            }
        });
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        if (ussdDialog == null) {
            ussdDialog = builder.create();
        }
        ussdDialog.setView(view);
        if (!ussdDialog.isShowing()) {
            ussdDialog.show();
        }
    }

    /**
     * Config-based launch: passes the mode, its title and entries, isNew false and both support
     * flags from the last openUssdByConfig.
     */
    private void startUssdActivity(String mode, String active, String balance,
            String charge, String general) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"startUssdActivity mode ", mode}));
        Intent ussdIntent = new Intent(this, UssdActivity.class);
        ussdIntent.putExtra("mode", mode);
        ussdIntent.putExtra("active", active);
        ussdIntent.putExtra("balance", balance);
        ussdIntent.putExtra("charge", charge);
        ussdIntent.putExtra("general", general);
        ussdIntent.putExtra("isNew", false);
        ussdIntent.putExtra("isSupportPrePaid", supportPrePaid);
        ussdIntent.putExtra("isSupportPostPaid", supportPostPaid);
        startActivity(ussdIntent);
    }

    /**
     * Launch for a cached USSD config: only the mode and isNew true are passed.
     */
    private void startNewUssdActivity(String mode) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"startUssdActivity mode ", mode}));
        Intent ussdIntent = new Intent(this, UssdActivity.class);
        ussdIntent.putExtra("mode", mode);
        ussdIntent.putExtra("isNew", true);
        startActivity(ussdIntent);
    }

    /**
     * 检查当前Wi-Fi连接及登录状态
     *
     * @return 是否可以操作
     */
    private boolean checkConnectionReady() {
        // Device actions need the cached login status "0" and, for anything but a remote MBB
        // device, a Wi-Fi connection; a remote MBB may act without Wi-Fi. On failure float hint 1
        // is shown and false returned.
        if ((!FeatureSupport.isWifiConnected(this) && (Entity.getDeviceType()
                != Entity.DEVICE_TYPE.MBB || HomeDeviceManager.isbLocal()))
                || !"0".equals(DeviceCacheUtils.getValue("login-status"))) {
            showFloatHint(1);
            return false;
        }
        return true;
    }

    /**
     * Shows the confirm dialog whose message also selects the action in mPositiveButtonClick.
     * Nothing is shown while finishing or when checkConnectionReady fails. The factory restore
     * prompt gets a titled dialog and every other prompt a content-only one; the message gravity
     * is applied when the base dialog exists.
     */
    private void showConfirmDialog(String message, int gravity) {
        if (isFinishing()) {
            return;
        }
        if (!checkConnectionReady()) {
            return;
        }
        if (restoreConfirmPending) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    message,
                    mNegativeButtonClick,
                    mPositiveButtonClick);
            restoreConfirmPending = false;
        } else {
            createOnlyContentDialog(message,
                    mNegativeButtonClick, mPositiveButtonClick);
        }

        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(gravity);
        }
        showConfirmDialogBase();
    }

    /**
     * Sets the PIN and SIM-lock rows in priority order: no SIM (255) greys both; PIN or PUK locked
     * (260, 261) greys SIM lock but keeps PIN usable; an enabled SIM lock greys PIN and shows
     * locked, or locked permanently and greyed when no tries remain (0); otherwise SIM lock shows
     * unlocked and greyed and PIN is usable.
     */
    final void refreshSimLockItems() {
        final PinSimLockEntityModel pinSimLockEntityModel;
        BaseEntityModel pinlock = DeviceCacheUtils.getModel("simlock-status");
        if (pinlock instanceof PinSimLockEntityModel) {
            pinSimLockEntityModel = (PinSimLockEntityModel) pinlock;
        } else {
            pinSimLockEntityModel = null;
        }

        if (pinStatusModel != null && (pinStatusModel.getSimState() == 255)) {
            pinSettingLayout.setEnabled(false);
            pinText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockSettingLayout.setEnabled(false);
            simlockStatusText.setText("");
            simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            mRedPointImageView = (ImageView) simlockSettingLayout.findViewById(R.id.sim_lock_red);
            mRedPointImageView.setVisibility(View.INVISIBLE);
        } else if ((pinStatusModel != null && (pinStatusModel.getSimState() == 260
                || pinStatusModel.getSimState() == 261))) {
            simlockSettingLayout.setEnabled(false);
            simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockStatusText.setText("");
            mRedPointImageView = (ImageView) simlockSettingLayout.findViewById(R.id.sim_lock_red);
            mRedPointImageView.setVisibility(View.INVISIBLE);

            pinSettingLayout.setEnabled(true);
            pinText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        } else if (pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() == 1) {
            if (pinSimLockEntityModel.getSimLockRemainTimes() == 0) {
                simlockSettingLayout.setEnabled(false);
                simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
                simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_locked_permanently);
            } else {
                simlockSettingLayout.setEnabled(true);
                simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
                simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_wifi_right_tv_color));
                simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_locked);
            }
            pinSettingLayout.setEnabled(false);
            pinText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
        } else {
            simlockSettingLayout.setEnabled(false);
            simlockStatusText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));
            simlockStatusText.setText(R.string.IDS_plugin_setting_simlock_unlocked);
            simlockText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_dis_color));

            pinSettingLayout.setEnabled(true);
            pinText.setTextColor(ContextCompat.getColor(this, R.color.menu_text_color));
        }
    }

    /**
     * 菜单红点处理
     */
    final void updateRedPoint() {
        // 获取pin状态数据
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("pin-status");
        // pinStatusModel is replaced only when the cache holds a status; otherwise the previous
        // value stays.
        if (baseEntityModel instanceof PinStatusEntityModel) {
            pinStatusModel = (PinStatusEntityModel) baseEntityModel;
        }
        // simlock
        PinSimLockEntityModel pinSimLockModel = null;
        BaseEntityModel simlock = DeviceCacheUtils.getModel("simlock-status");
        if (simlock instanceof PinSimLockEntityModel) {
            pinSimLockModel = (PinSimLockEntityModel) simlock;
        }
        mRedPointImageView = (ImageView) simlockSettingLayout.findViewById(R.id.sim_lock_red);
        boolean mIsSimLockEnabled = pinSimLockModel != null && pinSimLockModel.getSimLockEnable() == 1;

        // The SIM-lock dot shows only for an enabled SIM lock with sim state 257; the PIN dot
        // below shows for states 260 and 261.
        if (mIsSimLockEnabled && pinStatusModel != null && pinStatusModel.getSimState() == 257) {
            mRedPointImageView.setVisibility(View.VISIBLE);
        } else {
            mRedPointImageView.setVisibility(View.INVISIBLE);
        }

        // pin
        mRedPointImageView = (ImageView) pinSettingLayout.findViewById(R.id.pin_red);
        if ((pinStatusModel != null && (pinStatusModel.getSimState() == 260
                || pinStatusModel.getSimState() == 261))) {
            mRedPointImageView.setVisibility(View.VISIBLE);
        } else {
            mRedPointImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 刷新移动网络状态显示 Mobile network status display
     */
    final void refreshCommunicationMode(PinStatusEntityModel pinStatus) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"pinStatusModel.simState:",
                pinStatus != null ? Integer.valueOf(pinStatus.getSimState()) : "null"}));

        // The row shows only when the cached module switch has communication mode enable 1, and
        // the mode request then only logs failure. With a PIN status the row is greyed for 255,
        // 260 and 261 and otherwise left as it was; without one it is greyed for an enabled SIM
        // lock or a device that is not ready, else enabled. An active V-SIM greys it in every
        // case.
        GlobalModuleSwitchIoEntityModel switchEntityModel = null;
        BaseEntityModel baseEntity = DeviceCacheUtils.getModel("module-switch");
        if (baseEntity instanceof GlobalModuleSwitchIoEntityModel) {
            switchEntityModel = (GlobalModuleSwitchIoEntityModel) baseEntity;
        }

        if (switchEntityModel != null && switchEntityModel.getCommunicationModeEnable() == 1) {
            communicationModeLayout.setVisibility(View.VISIBLE);
            communicationModeDivider.setVisibility(View.VISIBLE);
            mEntity.getCommunicationMode(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"getCommunicationMode fail"}));
                    }
                }
            });
            BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("simlock-status");
            PinSimLockEntityModel simlockStatus = null;
            if (baseEntityModel instanceof PinSimLockEntityModel) {
                simlockStatus = (PinSimLockEntityModel) baseEntityModel;
            }

            if (pinStatus != null) {
                // 未插卡或者锁定状态，通信模式不可操作
                if (pinStatus.getSimState() == 255
                        || pinStatus.getSimState() == 260
                        || pinStatus.getSimState() == 261) {
                    ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                    ViewUtils5.setTextViewsColor(false, this, communicationModeText);
                }
            } else if ((simlockStatus != null && simlockStatus.getSimLockEnable() == 1)
                    || !isDeviceReady()) {
                ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                ViewUtils5.setTextViewsColor(false, this, communicationModeText);
            } else {
                ViewUtils5.setViewsEnabled(true, communicationModeLayout);
                ViewUtils5.setTextViewsColor(true, this, communicationModeText);
            }
            if (GlobalCapabilityProvider.isVsimActive()) {
                ViewUtils5.setViewsEnabled(false, communicationModeLayout);
                ViewUtils5.setTextViewsColor(false, this, communicationModeText);
            }
            return;
        }
        communicationModeLayout.setVisibility(View.GONE);
        communicationModeDivider.setVisibility(View.GONE);
    }

    /**
     * 刷新数据漫游 isSupportDataRoaming true:黑色 isSupportDataRoaming false:灰色
     * Refresh the data roaming
     */
    final void refreshDataRoaming(PinStatusEntityModel pinStatus) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"mPinStatus.simState:",
                pinStatus != null ? Integer.valueOf(pinStatus.getSimState()) : "null"}));

        // Roam display 0 hides the roaming row and divider and marks roaming unsupported; nothing
        // else is checked.
        if (moduleSwitchModel != null && moduleSwitchModel.getRoamDisplayEnable() == 0) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"mGlobalModule.roamdisplay_enable==",
                    moduleSwitchModel.getRoamDisplayEnable()}));
            supportsDataRoaming = false;
            dataRoamingLayout.setVisibility(View.GONE);
            roamingDivider.setVisibility(View.GONE);
            return;
        }
        // Without a PIN status it is fetched, and refreshDataRoamingByPinStatus re-enters this
        // method with the result or greys the row when no status is known.
        if (pinStatus == null) {
            // 获取SIM卡状态
            mEntity.getPinStatus(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                        pinStatusModel = (PinStatusEntityModel) baseEntityModel;
                    }
                    refreshDataRoamingByPinStatus();
                }
            });
            return;
        }
        if (pinStatus.getSimState() == 255) {
            // 无SIM卡，灰色，不可勾选
            setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            supportsDataRoaming = false;
            dataRoamingSwitch.setChecked(false);
            return;
        }
        // 其他状态
        supportsDataRoaming = true;
        Logger3.writeLog(4, TAG, Logger3.joinArgs(
                new Object[]{"isSupportDataRoaming()-->mIsSupportDataRoaming:", true}));
        // Any sim state other than 255 enables the row and reads the current roaming setting.
        setItemEnabled(true, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
        queryRoamingConnection();
    }

    /**
     * Reads the dial-up connection under a 10-second watchdog (message 1). A roaming value of 1
     * checks the switch; other values leave it as it is. The row is re-enabled only when no V-SIM
     * is active and the device is ready, otherwise greyed.
     */
    private void queryRoamingConnection() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{
                "isSupportDataRoaming()-->getDataRoamingStatus-->mIsSupportDataRoaming:", supportsDataRoaming}));
        if (!supportsDataRoaming) {
            return;
        }
        // 漫游勾选框状态
        if (roamTimer == null) {
            roamTimer = new Timer();
        }
        if (roamTimer != null) {
            roamTimer.schedule(new CheckRestartTimeOutTask(1), 10000L);
        }
        mEntity.getDialupConnection(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelTimer(roamTimer);
                roamTimer = null;
                if (baseEntityModel instanceof DialupConnectionIoEntityModel
                        && baseEntityModel.errorCode == 0) {
                    dialupConnectionModel = (DialupConnectionIoEntityModel) baseEntityModel;
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"roamAutoConnectEnable:",
                            dialupConnectionModel.getRoamAutoConnectEnable()}));
                    if (dialupConnectionModel.getRoamAutoConnectEnable() == 1) {
                        dataRoamingSwitch.setChecked(true);
                    }
                }

                if (!GlobalCapabilityProvider.isVsimActive() && isDeviceReady()) {
                    setItemEnabled(false, true, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
                    return;
                }
                setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
            }
        });
    }

    /**
     * 设置界面选项的黑色或者灰色
     */
    void setItemEnabled(boolean isSetTextColor, boolean updateEnabled,
            LinearLayout linearLayout, SlipButtonView slipButtonView, TextView maxText) {
        // Remote HOME devices are left untouched. updateEnabled applies to the layout, switch and
        // label; setTextViewsColor runs only when isSetTextColor is true, so (false, false) blocks
        // interaction during a request without recolouring and (false, true) unblocks it.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && !HomeDeviceManager.isbLocal()) {
            return;
        }

        ViewUtils5.setViewsEnabled(updateEnabled, linearLayout, slipButtonView, maxText);

        if (isSetTextColor) {
            ViewUtils5.setTextViewsColor(updateEnabled, this, maxText);
        }
    }

    /**
     * Uses the cached module switch when there is one, otherwise fetches and caches it. Once a
     * model is known on MBB, the LAN setting and network operators entries are refreshed from it;
     * a failed fetch leaves both as they are.
     */
    private void loadModuleSwitch() {
        if (mEntity == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"getModuleSwitch---mEntity is null"}));
            return;
        }
        BaseEntityModel model = DeviceCacheUtils.getModel("module-switch");
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) model;
        }
        if (mModuleSwitchResult == null) {
            mEntity.getGlobalModuleSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel
                            && baseEntityModel.errorCode == 0) {
                        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"getGlobalModuleSwitch success"}));
                        mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                        DeviceCacheUtils.putModel("module-switch", mModuleSwitchResult);
                        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                            refreshLanSettingEntry();
                            refreshNetworkOperatorsEntry();
                        }
                    } else {
                        Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{" getGlobalModuleSwitch fail"}));
                    }
                }
            });
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            refreshLanSettingEntry();
            refreshNetworkOperatorsEntry();
        }
    }

    /**
     * 支持LAN口设置，并且处于局域网时显示
     */
    private void refreshLanSettingEntry() {
        // LAN settings show for cradle enabled 1 on a local connection; this runs only after
        // mModuleSwitchResult has been set.
        if (mModuleSwitchResult.getCradleEnabled() == 1 && HomeDeviceManager.isbLocal()) {
            netLanSettingLayout.setVisibility(View.VISIBLE);
            return;
        }
        netLanSettingLayout.setVisibility(View.GONE);
    }

    /**
     * 网络运营商显示逻辑
     */
    private void refreshNetworkOperatorsEntry() {
        // Operators show for any non-zero network carrier flag on a local connection.
        if (mModuleSwitchResult.getNetworkCarrierEnabled() != 0 && HomeDeviceManager.isbLocal()) {
            networkOperatorsLayout.setVisibility(View.VISIBLE);
            networkOperatorsDivider.setVisibility(View.VISIBLE);
            return;
        }
        networkOperatorsLayout.setVisibility(View.GONE);
        networkOperatorsDivider.setVisibility(View.GONE);
    }

    /**
     * MBB only. Loads the net feature switch, the net mode list and the current net mode in that
     * order, skipping either of the first two when cached; the current mode reply is only checked
     * for failure.
     */
    final void getNetFeatureSwitch() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel registernetModel = DeviceCacheUtils.getModel("net-feature-switch");
            if (registernetModel instanceof NetFeatureSwitchEntityModel) {
                netFeatureSwitchModel = (NetFeatureSwitchEntityModel) registernetModel;
            }
            BaseEntityModel multiModeModel = DeviceCacheUtils.getModel("net-mode-list");
            if (multiModeModel instanceof NetModeListEntityModel) {
                netModeListModel = (NetModeListEntityModel) multiModeModel;
            }

            if (netFeatureSwitchModel == null) {
                mEntity.getNetFeatureSwitch(new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof NetFeatureSwitchEntityModel
                                && baseEntityModel.errorCode == 0) {
                            netFeatureSwitchModel = (NetFeatureSwitchEntityModel) baseEntityModel;
                            DeviceCacheUtils.putModel("net-feature-switch", netFeatureSwitchModel);
                        }
                        requestNetModeInfo();
                    }
                });
                return;
            }

            if (netModeListModel == null) {
                mEntity.getNetModeList(new NetModeListCallback());
                return;
            }
            mEntity.getCurrentNetMode(new CurrentNetModeCallback());
        }
    }

    /**
     * Refresh the place of the network operators
     */
    final void refreshNetworkOperatorsLayout() {
        // Checks in order: SIM absent or PIN/PUK locked (0xff, 0x104 and 0x105 are 255, 260 and
        // 261, the decimal states used elsewhere), SIM lock enabled, active V-SIM, then readiness;
        // only a ready device passing every earlier check gets an enabled row.
        BaseEntityModel pinEntity = DeviceCacheUtils.getModel("pin-status");
        PinStatusEntityModel pinStatusModel = null;
        if (pinEntity instanceof PinStatusEntityModel) {
            pinStatusModel = (PinStatusEntityModel) pinEntity;
        }
        if (pinStatusModel != null
                && (pinStatusModel.getSimState() == 0xff
                        || pinStatusModel.getSimState() == 0x104
                        || pinStatusModel.getSimState() == 0x105)) {
            // 未插SIM卡,PIN码为锁定,永久PIN码为锁定
            setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
            return;
        }
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getModel("simlock-status");
        PinSimLockEntityModel pinSimLockEntityModel = null;
        if (baseEntityModel instanceof PinSimLockEntityModel) {
            pinSimLockEntityModel = (PinSimLockEntityModel) baseEntityModel;
        }
        if (pinSimLockEntityModel != null
                && pinSimLockEntityModel.getSimLockEnable() == 1) {
            // SIM卡锁定
            setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
            return;
        }
        if (GlobalCapabilityProvider.isVsimActive()) {
            setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
            return;
        }
        if (isDeviceReady()) {
            setItemEnabled(true, true, networkOperatorsLayout, null, networkOperatorsText);
            return;
        }
        setItemEnabled(true, false, networkOperatorsLayout, null, networkOperatorsText);
    }

    @Override
    public void onBackPressed() {
        // Returns result code 23 to the caller before the normal back handling.
        Intent upperIntent = new Intent();
        setResult(23, upperIntent);
        super.onBackPressed();
    }

    /**
     * Flips the confirmed state and the switch first, then sends status 1 for on or 2 for off
     * behind a waiting dialog; a failed reply flips both back and shows a busy toast.
     */
    private void toggleSkytoneSwitch() {
        skytoneChecked = !skytoneChecked;
        skytoneSwitch.setChecked(skytoneChecked);
        final boolean isChecked = skytoneChecked;
        showWaitingDialogBase(getString(R.string.IDS_common_settings));
        SkytoneOperateSwitchVsimEntityModel switchModel = new SkytoneOperateSwitchVsimEntityModel();
        switchModel.setVsimStatus(!isChecked ? 2 : 1);
        mEntity.setSkytoneOperateSwitch(switchModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissWaitingDialogBase();
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    skytoneChecked = !skytoneChecked;
                    skytoneSwitch.setChecked(skytoneChecked);
                    ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                }
            }
        });
    }

    /**
     * Not offered for HOME. Shows a waiting dialog that a 60-second timer dismisses on the UI
     * thread if no reply comes, then sends control 2 with control type 2. A failed reply dismisses
     * the dialog with a busy toast; success marks the restore with setIsRestore(true) and logs the
     * serial number masked.
     */
    private void restoreFactorySettings() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"HOME not support restore"}));
            return;
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_restore_factory_processing));
        factoryResetTimer = new Timer();
        factoryResetTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                factoryResetTimer = null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialogBase();
                    }
                });
            }
        }, 60000L);

        final DeviceControlEntityModel factoryReset = new DeviceControlEntityModel();
        factoryReset.setControl(2);
        factoryReset.setControlType(2);

        final String serialNumber = DeviceCacheUtils.getValue("device-serialNumber");
        mEntity.fetchDeviceControl(factoryReset, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelTimer(factoryResetTimer);
                factoryResetTimer = null;
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    return;
                }
                Logger3.logInfo(TAG, "restore factory sent, serial = ",
                        CommonLibUtils.formatStringByStar(serialNumber));
                setIsRestore(true);
            }
        });
    }

    /**
     * Handles the remaining handler numbers: restart steps (7, 10, 8, 9, 12), clear traffic (11),
     * Wi-Fi off (14), loading dialog control (13, 15, 16) and the band change timeout (18); other
     * numbers are ignored.
     */
    private void handleOtherMessage(int what) {
        switch (what) {
            // Restart confirmed: waiting dialog, a 120-second watchdog posting 12 with manual
            // Wi-Fi detection on the same timer, and the current Wi-Fi config and SSID saved;
            // message 10 then sends the request.
            case 7:
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"To restart"}));
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                restartTimer = new Timer();
                addManualWifiDetect(restartTimer, this);
                if (restartTimer != null) {
                    restartTimer.schedule(new CheckRestartTimeOutTask(12), 120000L);
                }

                // 在重启前，保存下当前的Wi-Fi连接信息
                mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);

                // 保存下当前连接上的SSID，用于后续跟待连接的SSID比较
                mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
                Logger3.logInfo(TAG, "currentSSID = ", CommonLibUtils.formatStringByStar(mCurrentSsid));
                handler.sendEmptyMessage(10);
                break;
            // Restart accepted. Only for an MBB device reached remotely: the watchdog is dropped
            // and the waiting dialog closes after the reboot time, at least 60 s. Example: reboot
            // time 90 gives 90 s, 30 gives 60 s, and no bound device or capability uses 60. Other
            // cases keep the watchdog and end through handleSendLoginStatus or its timeout.
            case 8:
                Logger3.logInfo(TAG, "Reconnect WiFi");
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                long delaySeconds = 60L;
                long rebootTime;
                if (bindDevice != null && bindDevice.getDeviceCapability() != null) {
                    rebootTime = bindDevice.getDeviceCapability().getRebootTime();
                } else {
                    rebootTime = 60L;
                }
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !HomeDeviceManager.isbLocal()) {
                    if (rebootTime >= 60L) {
                        delaySeconds = rebootTime;
                    }
                    Logger3.logInfo(TAG, "DEVICE_TYPE.HOME and not local");
                    if (restartTimer != null) {
                        restartTimer.cancel();
                    }
                    restartTimer = null;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissWaitingDialogBase();
                            HiLinkBaseActivity.setReconnecting(false);
                        }
                    }, delaySeconds * 1000L);
                }
                break;
            // Restart rejected by the device: failure toast, close the dialog and leave reconnect
            // mode.
            case 9:
                // 重启失败
                Logger3.logInfo(TAG, "Restart the failed");
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_settings_information_reboot_fail));
                dismissWaitingDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                break;
            case 10:
                // 重启单板
                Logger3.logInfo(TAG, "Send resume message");
                // The pending flag and reconnect mode are set before sending, so disconnects and
                // logins during the reboot are handled as part of the restart.
                isReconnectPending = true;
                HiLinkBaseActivity.setReconnecting(true);
                deviceControlModel = new DeviceControlEntityModel();
                deviceControlModel.setControl(1);
                deviceControlModel.setControlType(2);
                sendDeviceControlRequest();
                break;
            // Clear traffic confirmed: sends clear traffic 1 with clear type 99; on success month
            // statistics are read again so the last clear time updates.
            case 11:
                MonitoringClearTrafficEntityModel clearTrafficModel = new MonitoringClearTrafficEntityModel();
                clearTrafficModel.setClearTraffic(1);
                clearTrafficModel.setClearType(99);
                mEntity.fetchClearTraffic(clearTrafficModel, new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            requestMonthStatistics();
                            return;
                        }
                        ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                    }
                });
                break;
            // Restart watchdog expired: if still reconnecting with mIsConnectModifySsid set, the
            // base class reconnect status handling runs, otherwise a manual connect dialog is
            // shown.
            case 12:
                // 设备重启失败没有连上Wi-Fi
                Logger3.logInfo(TAG, "reConnect the failed");
                dismissWaitingDialogBase();
                if (HiLinkBaseActivity.isReconnecting() && mIsConnectModifySsid) {
                    reconnectStatus(this);
                } else {
                    createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                }
                HiLinkBaseActivity.setReconnecting(false);
                break;
            case 13:
                dismissLoadingDialog();
                break;
            // Wi-Fi off confirmed: sends Wi-Fi switch status 0; only a failure is reported.
            case 14:
                WifiManualCloseRequestEntityModel wifiManualCloseRequest = new WifiManualCloseRequestEntityModel();
                wifiManualCloseRequest.setWifiSwitchStatus(0);
                mEntity.fetchWifiManualCloseRequest(wifiManualCloseRequest, new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                        }
                    }
                });
                break;
            // 15 and 16 show and dismiss the loading dialog; 16 also shows a load-fail toast and
            // is posted when the extended Wi-Fi read fails.
            case 15:
                showLoadingDialog();
                break;
            case 16:
                dismissLoadingDialog();
                ToastUtil.showShortToast(mContext,
                        getString(R.string.IDS_plugin_settings_profile_load_fail));
                break;
            // Band change watchdog expired: a single-button dialog asks for manual reconnection
            // and finishes this screen when confirmed.
            case 18:
                dismissWaitingDialogBase();
                createSingleInfoDialog(CommonLibUtils.getMbbAdaptChineseString(
                        getString(R.string.IDS_plugin_settings_wifi_manual_connect)),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                showConfirmDialogBase();
                HiLinkBaseActivity.setReconnecting(false);
                break;
            default:
                break;
        }
    }

    /**
     * The MAC filter entry shows and is enabled when the firewall MAC filter app flag is 1 and
     * hides otherwise; the click listener is attached again in both cases.
     */
    private void handleSecurityFeatureSwitch(MbbSecurityFeatureSwitchEntityModel featureSwitchEntityModel) {
        if (featureSwitchEntityModel != null && featureSwitchEntityModel.fw_macfilter_app_enable == 1) {
            // 防火墙Mac过滤开关开启时显示Mac过滤入口
            setItemEnabled(true, true, macFilterLayout, null, macFilterText);
            macFilterSettingLayout.setVisibility(View.VISIBLE);
        } else {
            macFilterSettingLayout.setVisibility(View.GONE);
        }
        macFilterLayout.setOnClickListener(this);
    }

    /**
     * 从设备且从设备联网时WPS入口置灰
     */
    private void refreshWpsEnableState() {
        // A slave device whose net status is "true" greys WPS (alpha 0.6 and disabled); every
        // other case restores full opacity and enables it.
        if (TextUtils.equals(DeviceCacheUtils.getValue("is_slave_device"), "true")
                && TextUtils.equals(DeviceCacheUtils.getValue("slave_device_net_status"), "true")) {
            wpsSettingLayout.setAlpha(0.6F);
            wpsSettingLayout.setEnabled(false);
            return;
        }
        wpsSettingLayout.setAlpha(1.0F);
        wpsSettingLayout.setEnabled(true);
    }

    /**
     * Wi-Fi 6 rows are offered when the first SSID's mode list contains "ax"; an empty list or a
     * null first entry gives false.
     */
    static boolean isWifi6Supported(WifiMultiSecuritySettingsIoEntityModel model) {
        if (model.getSsidList() != null && !model.getSsidList().isEmpty() && model.getSsidList().get(0) != null) {
            return model.getSsidList().get(0).getWifiModeList().contains("ax");
        }
        return false;
    }

    /**
     * Sets each band switch from the first SSID with a mode and id on that radio, checked only for
     * the exact ax mode string. Example: Radio.1 with "b/g/n/ax" checks the 2.4 GHz switch,
     * "b/g/n" unchecks it. The loop returns once both radios were seen and another usable entry
     * arrives.
     */
    void updateWifi6Switches(WifiMultiSecuritySettingsIoEntityModel model) {
        if (model.getSsidList() == null) {
            return;
        }
        boolean is2gChecked = false;
        boolean is5gChecked = false;
        for (WifiMultiSecuritySettingsIoEntityModel ssid : model.getSsidList()) {
            if (ssid != null && !TextUtils.isEmpty(ssid.getWifiMode()) && !TextUtils.isEmpty(ssid.getId())) {
                if (is2gChecked && is5gChecked) {
                    return;
                }
                if (ssid.getId().contains("Radio.1") && !is2gChecked) {
                    wifi2gSwitch.setChecked("b/g/n/ax".equals(ssid.getWifiMode()));
                    is2gChecked = true;
                }
                if (ssid.getId().contains("Radio.2") && !is5gChecked) {
                    wifi5gSwitch.setChecked("a/n/ac/ax".equals(ssid.getWifiMode()));
                    is5gChecked = true;
                }
            }
        }
    }

    /**
     * WPS shows only on a local connection whose Wi-Fi feature switch has WPS mode 1 and whose WPS
     * settings read succeeds; refreshWpsEnableState then sets its enabled state.
     */
    void refreshWpsEntry() {
        BaseEntityModel model = DeviceCacheUtils.getModel("wifi-feature-switch");
        if (model instanceof WifiFeatureSwitchEntityModel) {
            mWifiFeatureSwitch = (WifiFeatureSwitchEntityModel) model;
        }
        if (HomeDeviceManager.isbLocal() && mWifiFeatureSwitch != null
                && mWifiFeatureSwitch.getWifiWpsMode() == 1) {
            mEntity.getWpsSettings(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                        wpsSettingLayout.setVisibility(View.VISIBLE);
                        refreshWpsEnableState();
                        return;
                    }
                    wpsSettingLayout.setVisibility(View.GONE);
                }
            });
            return;
        }
        wpsSettingLayout.setVisibility(View.GONE);
    }

    /**
     * Refreshes the cached USSD config through UssdConfigCallback.
     */
    private void requestUssdConfig() {
        mEntity.getUssdConfig(new UssdConfigCallback());
    }

    /**
     * Records the requested state, blocks the row, and fills dataLimit, mUsed and today's use and
     * limit from the cache for this decision and for sendMobileDataSwitch. Example: month data set
     * (1), dataLimit 2000, mUsed 2500 and isChecked true show the confirm dialog; dataLimit 0 with
     * no daily limit sends at once.
     */
    void onMobileDataSwitchChanged(boolean isChecked) {
        dataSwitchChecked = isChecked;
        setItemEnabled(false, false, mobileDataLayout, mobileDataSwitch, mobileDataText);
        dataLimit = 0L;
        if (mStartDateEntity != null) {
            dataLimit = (long) ByteFormatUtil.byteFormat(mStartDateEntity.getDataLimit());
        }
        BaseEntityModel model = DeviceCacheUtils.getModel("month-statistics");
        MonitoringMonthStatisticsEntityModel monthStatistics;
        if (model instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel) model;
        } else {
            monthStatistics = null;
        }
        mUsed = 0L;
        if (monthStatistics != null) {
            mUsed = monthStatistics.getCurrentMonthDownload() + monthStatistics.getCurrentMonthUpload();
        }
        ByteFormatUtil.formatBit(mUsed);
        MonitoringGetDailyDataLimitOEntityModel dailyLimit;
        if (DeviceCacheUtils.getModel("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel) {
            dailyLimit = (MonitoringGetDailyDataLimitOEntityModel) DeviceCacheUtils.getModel("monitoring_daily_data_limit");
        } else {
            dailyLimit = null;
        }
        double dailyTrafficMaxLimit;
        long currentDayUsed;
        if (dailyLimit != null && monthStatistics != null) {
            dailyTrafficMaxLimit = dailyLimit.dailyTrafficMaxLimit;
            currentDayUsed = monthStatistics.getCurrentDayUsed();
        } else {
            currentDayUsed = 0L;
            dailyTrafficMaxLimit = 0L;
        }
        MonitoringStartDateResponseEntityModel startDateModel = null;
        BaseEntityModel startDate = DeviceCacheUtils.getModel("monitoring-start-date");
        if (startDate instanceof MonitoringStartDateResponseEntityModel) {
            startDateModel = (MonitoringStartDateResponseEntityModel) startDate;
        }
        boolean isMonthDataSet = startDateModel != null && startDateModel.getSetMonthData() == 1;
        boolean isStatistic3DaysEnabled = moduleSwitchModel != null
                && moduleSwitchModel.getStatistic3DaysEnabled() == 1;
        boolean isLimitSupported = isMonthDataSet || isStatistic3DaysEnabled;
        boolean isMonthLimitReached = dataLimit != 0L && dataLimit < mUsed;
        boolean isDayLimitReached = dailyTrafficMaxLimit != 0L && dailyTrafficMaxLimit < currentDayUsed;
        // Turning data off, or turning it on where no month data and no 3-day statistic are set
        // up, goes straight to the device. Turning it on past a limit needs confirmation first. A
        // limit of 0 means none. Unlike sendMobileDataSwitch, the month check here does not look at the
        // cut-off switch.
        if (isChecked && isLimitSupported) {
            if (!isMonthLimitReached && !isDayLimitReached) {
                sendMobileDataSwitch(isChecked);
                return;
            }
            // 流量已超限时开启移动数据需用户确认
            String message = mStartDateEntity != null && mStartDateEntity.getTurnOffDataSwitch() == 1
                    ? getString(R.string.IDS_plugin_statistics_turn_on_data_switch_turnoff_auto_cut)
                    : getString(R.string.IDS_plugin_statistics_turn_on_data_switch);
            // The prompt mentions automatic cut-off when the cached cut-off switch is 1; the
            // confirm listener sends, the cancel listener reverts.
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
                    dataSwitchCancelListener, trafficCutConfirmListener);
            showConfirmDialogBase();
            return;
        }
        sendMobileDataSwitch(isChecked);
    }

    /**
     * Blocks the row while deciding; turning roaming on first shows the charges prompt, turning it
     * off sends at once.
     */
    void onDataRoamingSwitchChanged() {
        setItemEnabled(false, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
        boolean isChecked = roamingChecked;
        if (isChecked) {
            // 开启漫游前提示漫游资费
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_settings_roaming_chargesprompt),
                    roamingCancelListener, roamingConfirmListener);
            showConfirmDialogBase();
            return;
        }
        sendDataRoamingSwitch(isChecked);
    }

    /**
     * applyWifiBand sets wifi restart to 1, so on a local connection the current Wi-Fi config and
     * SSID are saved, reconnect mode is set and a 120-second watchdog posting 18 runs with manual
     * Wi-Fi detection. The edited settings are then sent; only a failed reply undoes the reconnect
     * state, with a busy toast.
     */
    private void changeWifiBandMode(final boolean enable, final String bandId) {
        if (HomeDeviceManager.isbLocal()) {
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);
            mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
            HiLinkBaseActivity.setReconnecting(true);
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            restartTimer = new Timer();
            addManualWifiDetect(restartTimer, this);
            if (restartTimer != null) {
                restartTimer.schedule(new CheckRestartTimeOutTask(18), 120000L);
            }
        }
        applyWifiBand(enable, bandId);
        mEntity.setWifiMultiSecuritySettingsEx(wifiSecuritySettingsModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    cancelTimer(restartTimer);
                    restartTimer = null;
                    HiLinkBaseActivity.setReconnecting(false);
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(AdvanceSettingForMbb.this, R.string.IDS_common_system_busy);
                }
            }
        });
    }

    /**
     * Second step of the ready-device chain: caches a good PIN status, then continues to the
     * SIM-lock read whatever the outcome.
     */
    void requestPinStatus() {
        mEntity.getPinStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinStatusEntityModel && baseEntityModel.errorCode == 0) {
                    pinStatusModel = (PinStatusEntityModel) baseEntityModel;
                    DeviceCacheUtils.putModel("pin-status", pinStatusModel);
                }
                requestSimLockStatus();
            }
        });
    }

    /**
     * Last step: caches a good SIM-lock status, dismisses the loading dialog and runs
     * refreshAllAfterReady whether or not the read succeeded.
     */
    void requestSimLockStatus() {
        mEntity.getSimLockStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinSimLockEntityModel && baseEntityModel.errorCode == 0) {
                    DeviceCacheUtils.putModel("simlock-status", baseEntityModel);
                }
                dismissLoadingDialog();
                refreshAllAfterReady();
            }
        });
    }

    /**
     * Re-runs every refresh against the new cache, including another round of Wi-Fi, module switch
     * and net mode requests, and re-enables the rows that refreshDeviceState greyed.
     */
    private void refreshAllAfterReady() {
        setPowerOffButtonEnabled(true);
        refreshPlmnName();
        mEntity.getWifiMultiSecuritySettingsEx(new WifiSettingExCallback());
        refreshUssdState();
        refreshMultiWlan();
        loadModuleSwitch();
        getNetFeatureSwitch();
        refreshSimLockItems();
        refreshDataRoaming(pinStatusModel);
        refreshCommunicationMode(pinStatusModel);
        updateLastClearTime(moduleSwitchModel);
        if (mobileDataLayout.getVisibility() != View.GONE && isDataSwitchVisible) {
            mEntity.getMobileDataSwitch(new MobileDataSwitchCallback());
        }
        updateRedPoint();
        refreshVsimSwitch();
        refreshUserBehaviorEntry();
        loadSecurityFeatureSwitch();
        setItemEnabled(true, true, netLanSetting, null, netLanSettingText);
        setItemEnabled(true, true, wpsConnectLayout, null, wpsConnectText);
        setItemEnabled(true, true, clearDataLayout, null, clearDataText);
        setItemEnabled(true, true, networkOperatorsLayout, null, networkOperatorsText);
        setItemEnabled(true, true, wifi6Layout2, wifi2gSwitch, wifi2gText);
        setItemEnabled(true, true, wifi6Layout5, wifi5gSwitch, wifi5gText);
    }

    /**
     * Null-tolerant cancel; callers null their own field afterwards.
     */
    static void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Undoes the switch change shown to the user and shows the given failure message.
     */
    void restoreSwitchState(SlipButtonView slipButtonView, boolean isCheckState, int promptMessage) {
        slipButtonView.setChecked(!isCheckState);
        ToastUtil.showShortToast(this, promptMessage);
    }

    /**
     * After a good data switch write the notification with id 3 is cancelled. When data was turned
     * on, a cached turn-off data flag of 1 clears the net-cut notification send flag; otherwise
     * the monthly and daily traffic notification flags are cleared.
     */
    void handleTrafficNotification(boolean isCheckState) {
        NotificationUtil.cancelNotification(getApplicationContext(), 3);
        if (isCheckState) {
            BaseEntityModel model = DeviceCacheUtils.getModel("monitoring-start-date");
            MonitoringStartDateResponseEntityModel startDateModel = null;
            if (model instanceof MonitoringStartDateResponseEntityModel) {
                startDateModel = (MonitoringStartDateResponseEntityModel) model;
            }
            if (startDateModel != null && startDateModel.getTurnOffDataFlag() == 1) {
                TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                return;
            }
            TrafficNotificationUtils.setTrafficNotificationFlag(false);
            TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        }
    }

    /**
     * Reads the extended security settings for band detection, then the basic settings; a failed
     * read posts message 16.
     */
    private void getCurrentWifiSettingEx() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"getCurrentWifiSettingEx"}));
        EntityService entityService = mEntity;
        if (entityService != null) {
            entityService.getWifiMultiSecuritySettingsEx(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel
                            && baseEntityModel.errorCode == 0) {
                        mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                        requestWifiMultiBasicSettings();
                        return;
                    }
                    handler.sendEmptyMessage(16);
                }
            });
        }
    }

    /**
     * Keeps a good basic settings reply, then runs showBandSetting in either case; that method
     * reports the failure itself when the list is missing.
     */
    void requestWifiMultiBasicSettings() {
        mEntity.getWifiMultiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    wifiBasicSettingsListModel = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
                }
                showBandSetting();
            }
        });
    }

    /**
     * For each non-guest SSID the band comes from its id via getWifiSsid, or when that is empty
     * from the extended model's Wi-Fi mode at the same index; the walk stops once that index is
     * past the extended list. Example: an enabled "2.4GHz" SSID at index 0 and an enabled "5GHz"
     * one at index 1 send "2.4 G + 5 G" with message 13.
     */
    void showBandSetting() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"showBandSetting"}));
        boolean hasSecuritySsidList = mWifiMultiSecuritySettingsExModel != null
                && mWifiMultiSecuritySettingsExModel.getSsidList() != null;
        if (wifiBasicSettingsListModel != null && wifiBasicSettingsListModel.getSsidList() != null
                && hasSecuritySsidList) {
            for (int index = 0; index < wifiBasicSettingsListModel.getSsidList().size(); index++) {
                if (wifiBasicSettingsListModel.getSsidList().get(index) != null
                        && wifiBasicSettingsListModel.getSsidList().get(index).getWifiIsGuestNetwork() == 0) {
                    String band = GlobalCapabilityProvider.getWifiSsid(
                            wifiBasicSettingsListModel.getSsidList().get(index).getId());
                    if (!TextUtils.isEmpty(band)) {
                        setWifiBandSupport(index, band);
                    } else {
                        if (mWifiMultiSecuritySettingsExModel.getSsidList() == null
                                || index >= mWifiMultiSecuritySettingsExModel.getSsidList().size()) {
                            break;
                        }
                        String wifiMode = GlobalCapabilityProvider.getWifiMode(
                                mWifiMultiSecuritySettingsExModel.getSsidList().get(index).getWifiMode());
                        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"wifiMode : ", wifiMode}));
                        setWifiBandSupport(index, wifiMode);
                    }
                }
            }
            Message message = Message.obtain();
            message.what = 13;
            if (supports24G && !supports5G) {
                message.obj = "2.4 G";
            } else if (!supports24G && supports5G) {
                message.obj = "5 G";
            } else if (supports24G && supports5G) {
                message.obj = "2.4 G + 5 G";
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"not Support2G or 5G"}));
            }
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"MSG_GET_WIFI_MODE_SUCCESS", message.what}));
            handler.sendMessage(message);
            return;
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"get wifi mode fail"}));
        // Without both lists a failure toast is shown and the loading dialog closed.
        showObtainFailedToast(wifiBasicSettingsListModel, R.string.IDS_plugin_appmng_info_erro);
        dismissLoadingDialog();
    }

    /**
     * Routes a fresh PIN status: 257 opens PIN management, 260 PIN unlock, 261 PUK unlock unless
     * no PUK tries remain (0 or less gives a toast instead), and 255 greys the PIN row; other
     * states do nothing.
     */
    private void jumpToPinManagement() {
        if (pinStatusModel.getSimState() == 257) {
            jumpActivity(App.getAppContext(), PinManagementActivity.class, false);
            return;
        }
        if (pinStatusModel.getSimState() == 260) {
            jumpActivity(App.getAppContext(), PinUnlockActivity.class, false);
            return;
        }
        if (pinStatusModel.getSimState() == 261) {
            if (pinStatusModel.getSimPukTimes() <= 0) {
                ToastUtil.showLongToast(App.getAppContext(),
                        getString(R.string.IDS_plugin_setting_puk_error_tens_tip));
                return;
            }
            jumpActivity(App.getAppContext(), PukUnlockActivity.class, false);
            return;
        }
        if (pinStatusModel.getSimState() == 255) {
            pinSettingLayout.setEnabled(false);
            pinText.setTextColor(ContextCompat.getColor(mContext, R.color.menu_text_dis_color));
        }
    }

    /**
     * Continuation of the PIN read in refreshDataRoaming: a known status re-enters it, an unknown
     * one greys roaming and marks it unsupported.
     */
    void refreshDataRoamingByPinStatus() {
        if (pinStatusModel != null) {
            refreshDataRoaming(pinStatusModel);
            return;
        }
        setItemEnabled(true, false, dataRoamingLayout, dataRoamingSwitch, dataRoamingText);
        supportsDataRoaming = false;
    }

    /**
     * Cancels the power-off watchdog and maps the reply: 0 finishes through message 5 after 10 s,
     * -1 and -2 finish at once, 103010 ends the flow with an unsupported toast, and any other code
     * posts failure message 6.
     */
    private void powerOffResult(int errorCode) {
        if (powerOffTimer != null) {
            powerOffTimer.cancel();
        }
        powerOffTimer = null;
        switch (errorCode) {
            case 0:
                // 执行关机
                handler.sendEmptyMessageDelayed(5, 10000L);
                break;
            case -1:
            case -2:
                handler.sendEmptyMessage(5);
                break;
            case 103010:
                // 设备不支持关机
                isPowerOffPending = false;
                ToastUtil.showShortToast(this, R.string.IDS_plugin_settings_nonsupport_power_off);
                dismissWaitingDialogBase();
                break;
            default:
                handler.sendEmptyMessage(6);
                break;
        }
    }

    /**
     * 0 posts message 8. 100002 and any other error both cancel the restart watchdog and leave
     * reconnect mode; 100002 shows the unsupported toast directly, others go through message 9.
     */
    private void restartResult(int errorCode) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"restartResult()-->Restart Result"}));
        switch (errorCode) {
            case 0:
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"restartResult()-->Restart Success"}));
                handler.sendEmptyMessage(8);
                break;
            case 100002:
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs(new Object[]{"restartResult()-->Does not support the restart"}));
                ToastUtil.showShortToast(this,
                        getResources().getString(R.string.IDS_plugin_settings_unsupport_reboot));
                dismissWaitingDialogBase();
                if (restartTimer != null) {
                    restartTimer.cancel();
                }
                HiLinkBaseActivity.setReconnecting(false);
                restartTimer = null;
                break;
            default:
                Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"restartResult()-->Restart the failed"}));
                handler.sendEmptyMessage(9);
                if (restartTimer != null) {
                    restartTimer.cancel();
                }
                HiLinkBaseActivity.setReconnecting(false);
                restartTimer = null;
                break;
        }
    }

    /**
     * Caches good month statistics, then updates the last clear time, from the older cache if the
     * read failed.
     */
    void requestMonthStatistics() {
        mEntity.getMonthStatistics(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MonitoringMonthStatisticsEntityModel && baseEntityModel.errorCode == 0) {
                    DeviceCacheUtils.putModel("month-statistics", baseEntityModel);
                }
                updateLastClearTime(moduleSwitchModel);
            }
        });
    }

    /**
     * Reads the mode list when not cached, and NetModeListCallback then reads the current mode;
     * otherwise the current mode is read straight away.
     */
    private void requestNetModeInfo() {
        if (netModeListModel == null) {
            mEntity.getNetModeList(new NetModeListCallback());
            return;
        }
        mEntity.getCurrentNetMode(new CurrentNetModeCallback());
    }

    void requestCurrentNetMode() {
        mEntity.getCurrentNetMode(new CurrentNetModeCallback());
    }

    /**
     * 读取当前Wi-Fi扩展配置，刷新Wi-Fi 6开关和WPS入口
     */
    private class WifiSettingExCallback implements ResponseCallback3 {
        /**
         * Keeps a good reply in wifiSecuritySettingsModel for later band edits, shows the Wi-Fi 6
         * rows only when it supports ax, and refreshes the WPS entry whatever the outcome.
         */
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                wifiSecuritySettingsModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                if (isWifi6Supported(wifiSecuritySettingsModel)) {
                    wifi6Layout.setVisibility(View.VISIBLE);
                    updateWifi6Switches(wifiSecuritySettingsModel);
                } else {
                    wifi6Layout.setVisibility(View.GONE);
                }
            } else {
                wifi6Layout.setVisibility(View.GONE);
            }
            refreshWpsEntry();
        }
    }

    /**
     * 缓存U-SSD配置
     */
    private class UssdConfigCallback implements ResponseCallback3 {
        /**
         * The cached config is what a USSD row tap reads to choose the new pre-paid or post-paid
         * screen.
         */
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof UssdConfigEntityModel && baseEntityModel.errorCode == 0) {
                DeviceCacheUtils.putModel("mbb_ussd_info", baseEntityModel);
            }
        }
    }

    /**
     * 读取移动数据开关状态
     */
    private class MobileDataSwitchCallback implements ResponseCallback3 {
        /**
         * Data switch 1 means on; the row is re-enabled only on a good reply.
         */
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof DialupMobileDataSwitchEntityModel && baseEntityModel.errorCode == 0) {
                dataSwitchChecked = ((DialupMobileDataSwitchEntityModel) baseEntityModel).getDataSwitch() == 1;
                mobileDataSwitch.setChecked(dataSwitchChecked);
                setItemEnabled(false, true, mobileDataLayout, mobileDataSwitch, mobileDataText);
            }
        }
    }

    private class NetModeListCallback implements ResponseCallback3 {
        /**
         * Caches a good list, then asks for the current mode in either case.
         */
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof NetModeListEntityModel && baseEntityModel.errorCode == 0) {
                netModeListModel = (NetModeListEntityModel) baseEntityModel;
                DeviceCacheUtils.putModel("net-mode-list", netModeListModel);
            }
            requestCurrentNetMode();
        }
    }

    private class CurrentNetModeCallback implements ResponseCallback3 {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                Logger3.writeLog(6, TAG, Logger3.joinArgs(new Object[]{"getCurrentNetMode fail"}));
            }
        }
    }

    /**
     * CheckRestartTimeOutTask
     */
    private class CheckRestartTimeOutTask extends TimerTask {
        /**
         * Handler message number posted when the timer fires.
         */
        private int mTaskNum;

        CheckRestartTimeOutTask(int num) {
            mTaskNum = num;
        }

        /**
         * Runs on the Timer's own thread, so it only posts to handler, which does the UI work on
         * the main thread.
         */
        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = mTaskNum;
            handler.sendMessage(msg);
        }
    }
}
