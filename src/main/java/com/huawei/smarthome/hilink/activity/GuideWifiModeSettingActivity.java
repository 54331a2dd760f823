/*
 * Runs one step of a guided router setup: the user picks a Wi-Fi power mode and can set config
 * retention, device auth access, a cloud backup password and IPv6, and pressing Next starts a
 * chain of asynchronous router requests. The chain runs in a fixed order (restore state, auth
 * mode, backup config, IPv6) and ends in remoteWifiChooseSucess. That method sends one of three
 * saves: a radio and power-mode save for a repeater, a guide basic save, or a login password
 * change followed by a basic Wi-Fi save. Each step is started only from the callback of the one
 * before it. Fields filled in getIntentData and initComplete (capability, isWifiRepeater,
 * isSupportCloudBackup, isSupportIpv6) decide which steps are sent at all. A Timer posts a timeout
 * to WifiHandler 40 seconds after the save starts unless a callback cancels it first.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.NetworkModeSwitch;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RestoreStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCipherBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.FinishGuideBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRadioBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCipherModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.dialog.BackupCfgDialog;
import com.huawei.smarthome.hilink.view.NetWorkSelectWindow;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 快速设置页
 */
public class GuideWifiModeSettingActivity extends HiLinkBaseActivity implements View.OnClickListener,
        SlipButtonView.OnChangedListener, TimeDownView.Subscriber, NetWorkSelectWindow.OnNetworkSelectListener {
    /**
     * Bundle key for the repeater dial model. It is read in setBundleDataFromRepeater and written
     * again when forwarding to the diagnose-completed screen, so both screens must agree on it.
     */
    public static final String KEY_ENTITY_MODEL = "entity_model";
    /**
     * Bundle key for the previous SSID. It is read from the repeater bundle and passed on
     * unchanged to the next screen in the repeater path.
     */
    public static final String KEY_OLD_SSID = "old_ssid";
    private static final String TAG = "GuideWifiModeSettingActivity";
    /**
     * Inclusive lower bound for the backup password length in isCheckBackupCipher, so a
     * 7-character entry is rejected and an 8-character one passes. It is also formatted into the
     * error tip text.
     */
    private static final int MIN_LENGTH_PASSWORLD = 8;
    /**
     * Inclusive upper bound for the backup password length: 63 characters pass and 64 are
     * rejected. Together with the lower bound it is formatted into the same error tip.
     */
    private static final int MAX_LENGTH_PASSWORLD = 63;
    /**
     * Step number placed into the title when isSupportAwifi is true; otherwise STRING_WIFI_TITLE
     * is used.
     */
    private static final String STRING_AWIFI_TITLE = "4";
    private static final String STRING_WIFI_TITLE = "3";
    /**
     * Power-mode value sent both to the guide basic model and to the radio model. Together with
     * WIFI_MODE_THROUGH_WALL it is one of the two values the save paths act on.
     */
    private static final int WIFI_MODE_STANDARD = 1;
    /**
     * Default power mode, set in initComplete before the user makes any selection in the
     * power-mode popup.
     */
    private static final int WIFI_MODE_THROUGH_WALL = 2;
    /**
     * Security type passed with the Wi-Fi info when the SSID password is empty; WIFI_MODE_WPA is
     * used when a password is present.
     */
    private static final String WIFI_MODE_NONE = "NONE";
    private static final String WIFI_MODE_WPA = "WPA/WPA2-PSK";
    /**
     * Compared with the result of PasswordUtils.calculatePasswordStrength. Results equal to none
     * of these three values leave the strength bars as they were.
     */
    private static final int STRONG_LEVEL = 3;
    private static final int MEDIUM_LEVEL = 2;
    private static final int WEAK_LEVEL = 1;
    private static final String BUNDLE_CIPHER_TAG = "newpassword";
    /**
     * Target screen named as a string and opened through setClassName when the repeater power-mode
     * save completes.
     */
    private static final String DIAGNOSE_COMPLETED_ACTIVITY = "com.huawei.smarthome.hilink.activity.DiagnoseCompletedActivity";
    private static final int REQUEST_CODE = 10;
    /**
     * Zero value reused as the lower bound of the click debounce window, as the drop-down offsets
     * for both popups and as the left and top drawable bounds.
     */
    private static final int DEFAULT_START_TIME = 0;

    /**
     * 检测保存数据的时长（40s）
     */
    private static final long TIME_CHECK_SAVE_DATA = 40000;
    /**
     * Message code telling WifiHandler to show the saving dialog and subscribe this activity to
     * the countdown view.
     */
    private static final int MSG_SHOW_SAVE_SSID = 0;
    /**
     * Message code posted from the timer thread when TIME_CHECK_SAVE_DATA passes without
     * stopDataTimer being called.
     */
    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;
    private static final int CHAR_LENGTH_MIN = 6;
    private static final int CHAR_LENGTH_MAX = 32;
    /**
     * subHashKey keeps at most this many leading characters. With HASH_VARIABLE appended, this
     * forms a preference key such as seven lowercase characters followed by "_v1".
     */
    private static final int SUB_HASH_LENGTH = 7;
    private static final String HASH_VARIABLE = "_v1";
    /**
     * Debounce window for the Next button in milliseconds. A second press less than 500 ms after
     * the recorded press is dropped.
     */
    private static final int CLICK_LIMIT_TIME = 500;
    private static final String STRING_COLON = ": ";
    /**
     * Default for "key_result" when the repeater bundle does not contain it. The value is
     * forwarded unchanged to the next screen.
     */
    private static final int INT_DEFAULT_VALUE = -1;
    private static final String STRING_EMPTY = "";
    /**
     * Band labels compared with each guide item's frequency band and with currentConnectType to
     * pick SSIDs and passwords per band.
     */
    private static final String FREQUENCY_BAND_5G = "5GHz";
    private static final String FREQUENCY_BAND_LOW = "2.4GHz";
    private static final String WIFI_FREQUENCY_5G_2 = "5GHz_2";
    private CustomTitle title;
    private TextView powerModeTextView;
    private TextView powerModeTipView;
    private Button wifiConfigNextButton;
    /**
     * Stays null unless the guide bundle holds a WifiBasicSettingsIoEntityModel. saveWifiSetting
     * sends no request while it is null.
     */
    private WifiBasicSettingsIoEntityModel wifiBasicSetting = null;
    private SlipButtonView wifiRestoreButton;
    private LinearLayout restoreStateLayout;
    private LinearLayout authAccessLayout;
    private SlipButtonView deviceAuthButton;
    private View authLine;
    private NetWorkSelectWindow powerModeWindow;
    /**
     * Starts as an empty model and is replaced in getDeviceCapability when a bound device exists.
     * Later code checks it for null before use.
     */
    private GlobalModuleSwitchIoEntityModel capability = new GlobalModuleSwitchIoEntityModel();
    /**
     * Shared by both radio requests: saveWifiModeAndPower sets the band enable flags, and
     * setWifiPowerMode then adds the power mode and sends the same object again.
     */
    private WlanRadioIoEntityModel wlanRadioModel = new WlanRadioIoEntityModel();
    private WlanRepeaterDailIoEntityModel repeaterDialModel;
    private String ssidName;
    private String gameWifiName;
    private String combine;
    /**
     * Power mode chosen in the popup, either WIFI_MODE_STANDARD or WIFI_MODE_THROUGH_WALL. It is
     * read when the guide save or the repeater save is built.
     */
    private int wifiMode;
    private Animation shake;
    private LinearLayout backupLevelLayout;
    private TextView backupLevelWeak;
    private TextView backupLevelMedium;
    private TextView backupLevelStrong;
    private TextView backupLevel;
    private EditText backupCipherEdit;
    /**
     * originalCipher is compared with ssidCipher after a failed save. If they are equal, a generic
     * failure toast is shown instead of the password-specific one.
     */
    private String originalCipher;
    /**
     * loginCipher is the new login password used when the device supports a login password
     * separate from the Wi-Fi password and the keep-same option is off.
     */
    private String loginCipher;
    private String ssidCipher;
    private String ssidName5G;
    /**
     * Band the phone is connected on. "5GHz" makes finishOrReconnectWifiSetting hand over the 5
     * GHz SSID.
     */
    private String currentConnectType;
    private String loginName;
    private String previousLoginCipher;
    private CheckBox backupCipherEyeCheckBox;
    private CheckBox backupCipherSameCheckBox;
    private RelativeLayout backupCipherSameLayout;
    private RelativeLayout backupCipherEditLayout;
    private SlipButtonView backupCipherButton;
    private SlipButtonView backupButton;
    private LinearLayout backupEnableLayout;
    private LinearLayout backupCipherLayout;
    private TextView backupCipherOpenTip;
    private TextView backupCipherCloseTip;
    private TextView backupLevelErrorTip;
    private View lineEnable;
    /**
     * Kept so that showBackupGuideDialog can refuse to open a second dialog while one is already
     * showing.
     */
    private BackupCfgDialog backupGuideDialog;
    /**
     * Router backup config passed in by the previous screen. Its enable value of 1 sets the
     * initial state of the backup switch in initBackup.
     */
    private RouterCfgModel backupModel;
    /**
     * isFirst selects between going to a completion screen and simply finishing. isSuccess then
     * picks which completion screen is opened.
     */
    private boolean isFirst = false;
    private boolean isSuccess = false;
    /**
     * When true, a successful re-login is followed by a finish-guide request before the Wi-Fi
     * settings are saved.
     */
    private boolean isChannelGuide = false;
    /**
     * Time of the last accepted Next press, used by the debounce check in onClick.
     */
    private long clickTime = 0;
    /**
     * Restore-state value sent by saveRestoreState. It starts true to match the switch. Both
     * wifiRestoreButton and deviceAuthButton report to onChanged, so a change on either switch
     * overwrites it.
     */
    private boolean isRestoreState;
    private Context context;
    private WifiHandler wifiHandler;
    /**
     * Created lazily in checkDataTimer and set back to null in stopDataTimer, because a cancelled
     * java.util.Timer cannot accept new tasks.
     */
    private Timer checkSaveDataTimer;
    /**
     * Set in setWifiPowerMode before the power-mode request is sent, so that the Wi-Fi drop it may
     * cause triggers reconnectExistConfig once in handleWifiDisConnected.
     */
    private boolean isNeedReconnect = false;
    /**
     * Result code from the repeater bundle, forwarded unchanged as "key_result" to the
     * diagnose-completed screen.
     */
    private int repeaterConfig;
    private boolean isKeepSameButton;
    /**
     * Chooses the branch in remoteWifiChooseSucess: true sends the guide basic setting, false goes
     * through the login password change.
     */
    private boolean isGuideWifiSetting = false;
    private Entity entity = Entity.getInstance();
    /**
     * Guide model from the bundle. It supplies band passwords, the login password and the power
     * mode. saveGuideBasicSetting and saveHashKey dereference it without a null check.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBasicModel;
    /**
     * When true, isResponseSuccess accepts any response. saveGuideBasicSetting clears it before
     * sending.
     */
    private boolean isWifiDisconnected = false;
    /**
     * Repeater mode from the repeater bundle. It hides the restore, auth, backup and IPv6 rows and
     * sends remoteWifiChooseSucess to the radio and power-mode path.
     */
    private boolean isWifiRepeater;
    private String oldSsid;
    private DeviceInfoEntityModel deviceInfoEntity;
    /**
     * Both flags start true and are cleared in initComplete when the capability, the region or
     * repeater mode rules the feature out. They then decide whether the backup and IPv6 steps are
     * sent.
     */
    private boolean isSupportIpv6 = true;
    private boolean isSupportCloudBackup = true;
    private LinearLayout ipv6LinearLayout;
    private TextView ipv6ContentTextView;
    private TextView ipv6TextView;
    private SlipButtonView ipv6Button;
    private View ipv6InnerLinearLayout;
    /**
     * IPv6 choice from the IPv6 popup. configIpv6 sends it, and refreshIpv6Drawable shows the
     * matching text.
     */
    private boolean isOpenIpv6 = false;
    private View ipv6Line;
    private NetWorkSelectWindow netWorkWindow;
    private DeviceInfoEntityModel routerInfo;
    /**
     * Set when the user declines backup in the guide dialog, so that the re-triggered Next press
     * skips the dialog and goes on without backup.
     */
    private boolean isCancelUpload = false;
    /**
     * Flag from the power-mode popup. True selects the standard mode and shows the warning icon;
     * false selects through-wall mode.
     */
    private boolean isThroughWallClose;
    /**
     * Filled by updateWifiMode and updateLoginMode before the guide save. Both models are then
     * forwarded to the completion and diagnose screens.
     */
    private WifiBackUpModel wifiInfoModel = new WifiBackUpModel();
    private SecureBackUpModel secureModel = new SecureBackUpModel();
    /**
     * Wi-Fi 5 compatibility values are read from the bundle only when the device supports Wi-Fi 6
     * compatibility; otherwise they keep their defaults of false and null.
     */
    private String wifi5SsidName;
    private String wifi5SsidName5g;
    private boolean isWifi5Compatibllity;
    private boolean isWifi5Connect;
    private boolean isSupportNewCipher;

    /**
     * Turns on screen-capture hiding while the screen is in the foreground, since passwords are
     * entered here. onPause turns it off again.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Binds the views and sets their initial state. initBackupCipherLevel must run before
     * initBackup, because initBackup calls cipherEnableTip, which uses backupLevelLayout.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.guide_wifi_setting_mode_layout);
        setNavigationBarBlack();
        context = this;
        wifiHandler = new WifiHandler(this);
        wifiRestoreButton = findViewById(R.id.guide_state_switch);
        wifiConfigNextButton = findViewById(R.id.wifi_mode_next);
        restoreStateLayout = findViewById(R.id.guide_restore_ll);
        title = findViewById(R.id.custom_title_wifi_setting_mode);
        initPowerMode();
        // The switch and isRestoreState are set together so that the value sent before any toggle
        // matches what the switch shows.
        wifiRestoreButton.setChecked(true);
        isRestoreState = true;
        mIsProgressTimeDownViewFlag = false;
        title.setMenuBtnVisible(false);
        title.setBackBtnVisible(false);
        // The step number in the title depends on whether isSupportAwifi reports support.
        if (isSupportAwifi()) {
            title.setTitleLabel(getString(R.string.IDS_plugin_setting_step, STRING_AWIFI_TITLE) + STRING_COLON
                    + getString(R.string.IDS_main_login_guide_wifi_mode));
        } else {
            title.setTitleLabel(getString(R.string.IDS_plugin_setting_step, STRING_WIFI_TITLE) + STRING_COLON
                    + getString(R.string.IDS_main_login_guide_wifi_mode));
        }
        authAccessLayout = findViewById(R.id.device_auth_access);
        deviceAuthButton = findViewById(R.id.auth_access_switchbutton);
        authLine = findViewById(R.id.auth_access_line);
        initBackupCipherLevel();
        initBackup();
        initIpv6();
    }

    /**
     * Builds the power-mode popup with its own listener instead of the activity. The activity's
     * onSelectClick is reserved for the IPv6 popup.
     */
    private void initPowerMode() {
        powerModeTextView = findViewById(R.id.router_power_mode_title_view);
        powerModeTipView = findViewById(R.id.router_power_mode_tip_view);
        powerModeWindow = new NetWorkSelectWindow(this);
        powerModeWindow.listener = new NetWorkSelectWindow.OnNetworkSelectListener() {
            @Override
            public void onSelectClick(String networkName, boolean isOpenIpv6) {
                // Empty names are ignored, which leaves the popup open and the mode unchanged.
                if (!TextUtils.isEmpty(networkName)) {
                    powerModeTextView.setText(networkName);
                    powerModeWindow.dismiss();
                    // The popup's boolean, named for IPv6, is reused here as the standard-mode
                    // flag and mapped to wifiMode just below.
                    isThroughWallClose = isOpenIpv6;
                    refreshPowerModeDrawable();
                    if (isThroughWallClose) {
                        setCheckStandState();
                    } else {
                        setCheckPassWallState();
                    }
                }
            }
        };
        String[] networks = {getResources().getString(R.string.IDS_plugin_wifimode_chuanqiang_title),
            getResources().getString(R.string.IDS_plugin_wifimode_stand_title)};
        NetWorkSelectWindow window = powerModeWindow;
        // The popup gets its own two-entry copy of the labels, through-wall first and standard
        // second. Its adapter is refreshed only if it already exists.
        window.networkNames = Arrays.copyOf(networks, 2);
        if (window.adapter != null) {
            window.adapter.notifyDataSetChanged();
        }
        // The label toggles the popup: a tap shows it below the label if hidden, and dismisses it
        // if shown.
        powerModeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerModeWindow.setFocusable(true);
                if (!powerModeWindow.isShowing()) {
                    powerModeWindow.showAsDropDown(powerModeTextView, DEFAULT_START_TIME, DEFAULT_START_TIME);
                } else {
                    powerModeWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the warning icon and the normal-mode subtitle when standard mode is selected.
     * setBounds is needed because setCompoundDrawables draws using the drawable's existing bounds.
     */
    private void refreshPowerModeDrawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_worning);
        if (isThroughWallClose) {
            drawable.setBounds(DEFAULT_START_TIME, DEFAULT_START_TIME, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            powerModeTipView.setCompoundDrawables(drawable, null, null, null);
            powerModeTipView.setText(getResources().getString(R.string.IDS_plugin_wifimode_normal_subtitle));
        } else {
            powerModeTipView.setCompoundDrawables(null, null, null, null);
            powerModeTipView.setText(getResources().getString(R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        }
    }

    /**
     * Back is ignored while the waiting dialog is shown, so the user cannot leave during a save.
     */
    @Override
    public void onBackPressed() {
        if (isShowWaitingDialogBase()) {
            return;
        }
        finish();
    }

    /**
     * The order matters: getIntentData sets isWifiRepeater and getDeviceCapability sets
     * capability, and the visibility checks below depend on both. wifiMode is reset to
     * through-wall before any popup choice.
     */
    @Override
    public void initComplete() {
        wifiMode = WIFI_MODE_THROUGH_WALL;
        getIntentData();
        setListener();
        getDeviceManager();
        getDeviceCapability();
        mIsProgressTimeDownViewFlag = false;
        // Called for its visibility changes only. Whether restoreStateLayout ends up visible later
        // decides whether onClick sends the restore request.
        isSupportDeviceRestore();
        // Cloud backup is kept only when capability supports the new router config, the app region
        // is China and the device is not a repeater. Otherwise the rows are hidden and the backup
        // step is skipped.
        if (capability == null || !capability.isSupportNewRouterCfgCap() || !App.isChinaCountry() || isWifiRepeater) {
            setBackupInfoVisible(false);
            isSupportCloudBackup = false;
        }
        if (capability != null && capability.isSupportNewRouterCipher()) {
            isSupportNewCipher = true;
        }
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("isSupportNewCipher = ", isSupportNewCipher));
        // IPv6 is hidden and skipped when capability is missing, lacks IPv6 support, or the device
        // is a repeater.
        if (capability == null || !capability.isSupportIpv6() || isWifiRepeater) {
            ipv6LinearLayout.setVisibility(View.GONE);
            ipv6Line.setVisibility(View.GONE);
            isSupportIpv6 = false;
        }
        // The result is stored globally for later screens. It is true only when smart QoS, guide
        // speed measurement and the AX connection mode are all present.
        boolean isNeedShowSpeedTest = isNeedShowSpeedTestDialog();
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isNeedShowSpeedTest);
    }

    private boolean isNeedShowSpeedTestDialog() {
        boolean isSupportSmartQos = HomeCurrentDeviceUtils.isSupportSmartQos2();
        boolean isSupportSpeedTest = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("isSupport speedTestGuide:", isSupportSmartQos, isSupportSpeedTest,
                        CommonLibUtils.isAxConnectionMode()));
        return isSupportSmartQos && isSupportSpeedTest && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * A repeater hides both the restore and auth rows and returns false. Otherwise the capability
     * decides. If capability is null, both rows keep their layout visibility and the method
     * returns false.
     */
    private boolean isSupportDeviceRestore() {
        if (isWifiRepeater) {
            restoreStateLayout.setVisibility(View.GONE);
            authAccessLayout.setVisibility(View.GONE);
            authLine.setVisibility(View.GONE);
            return false;
        }
        if (capability != null) {
            // When auth mode is supported, the auth row is hidden and its switch unchecked, so
            // onClick never calls setAccessMode for such a device.
            if (capability.isSupportAuthMode()) {
                authAccessLayout.setVisibility(View.GONE);
                authLine.setVisibility(View.GONE);
                deviceAuthButton.setChecked(false);
            }
            if (capability.isSupportRestoreState()) {
                restoreStateLayout.setVisibility(View.VISIBLE);
                return true;
            } else {
                restoreStateLayout.setVisibility(View.GONE);
            }
        }
        return false;
    }

    /**
     * Reads the guide bundle. Serializable values are taken only when they have the expected type,
     * so a missing or wrong entry leaves the field null. The repeater bundle is read even when the
     * guide bundle is absent.
     */
    private void getIntentData() {
        Intent modeIntent = getIntent();
        if (modeIntent != null) {
            Bundle bundle = modeIntent.getBundleExtra("key_bundle_guide");
            if (bundle != null) {
                ssidName = bundle.getString("wifi_go_to_wifi_mode_ssid");
                combine = bundle.getString("wifi_go_to_wifi_mode_combine");
                gameWifiName = bundle.getString("wifi_go_to_wifi_mode_ssid_game");
                Serializable serializable = bundle.getSerializable("wifi_go_to_wifi_mode");
                if (serializable instanceof WifiBasicSettingsIoEntityModel) {
                    wifiBasicSetting = (WifiBasicSettingsIoEntityModel) serializable;
                }
                Serializable wifiGuideSerializable = bundle.getSerializable("wifi_go_to_wifi_guide_mode");
                if (wifiGuideSerializable instanceof WifiGuideBasicIoEntityModel) {
                    wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) wifiGuideSerializable;
                }
                Serializable backupSerializable = bundle.getSerializable("router_backup_info");
                if (backupSerializable instanceof RouterCfgModel) {
                    backupModel = (RouterCfgModel) backupSerializable;
                }
                originalCipher = bundle.getString("wifi_go_to_wifi_mode_orignalpw");
                loginCipher = bundle.getString("wifi_go_to_wifi_mode_loginpw");
                ssidCipher = bundle.getString("wifi_go_to_wifi_mode_ssidpass");
                ssidName5G = bundle.getString("wifi_go_to_wifi_mode_ssid5g");
                currentConnectType = bundle.getString("wifi_go_to_wifi_mode_currentconnectfre");
                isGuideWifiSetting = bundle.getBoolean("wifi_go_to_wifi_mode_guide_or_basic");
                isFirst = bundle.getBoolean("ISFRIST");
                isSuccess = bundle.getBoolean("is_success_key");
                isChannelGuide = bundle.getBoolean("is_channel_guide");
                loginName = bundle.getString("wifi_go_to_wifi_mode_guide_login_name");
                previousLoginCipher = bundle.getString("wifi_go_to_wifi_mode_guide_pre_login_psw");
                isKeepSameButton = bundle.getBoolean("wifi_go_to_wifi_mode_guide_keep_same_button");
                // Wi-Fi 5 compatibility extras are read only when supported. A true
                // isWifi5Compatibllity later changes the SSID handed to the speed test and the
                // completion bundle.
                if (HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
                    isWifi5Compatibllity = bundle.getBoolean("wifi5_compatibility_mode_switch", false);
                    isWifi5Connect = bundle.getBoolean("wifi5_compatibility_mode_connect", false);
                    wifi5SsidName = bundle.getString("wifi5_compatibility_mode_name");
                    wifi5SsidName5g = bundle.getString("wifi5_compatibility_mode_name_5g");
                }
                if (wifiGuideBasicModel != null) {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs("getCanWifiCompat:", wifiGuideBasicModel.getCanWifiCompat()));
                }
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                        "currentConnectType = ", currentConnectType, " isGuideWifiSetting = ", isGuideWifiSetting,
                        " isFirst = ", isFirst, " isSuccess = ", isSuccess, " isChannelGuide = ", isChannelGuide,
                        "isWifi5Compatibility:", isWifi5Compatibllity));
            }
            setBundleDataFromRepeater(modeIntent);
        }
    }

    /**
     * Reads the repeater bundle. isWifiRepeater defaults to false and repeaterConfig defaults to
     * -1 when their keys are missing.
     */
    private void setBundleDataFromRepeater(Intent intent) {
        Bundle repeaterBundle = intent.getBundleExtra("key_bundle");
        if (repeaterBundle != null) {
            isWifiRepeater = repeaterBundle.getBoolean("key_wifi_mode_result", false);
            Serializable modelSerializable = repeaterBundle.getSerializable(KEY_ENTITY_MODEL);
            if (modelSerializable instanceof WlanRepeaterDailIoEntityModel) {
                repeaterDialModel = (WlanRepeaterDailIoEntityModel) modelSerializable;
            }
            oldSsid = repeaterBundle.getString(KEY_OLD_SSID);
            repeaterConfig = repeaterBundle.getInt("key_result", INT_DEFAULT_VALUE);
        }
    }

    /**
     * Takes the cached device-info model if present. If it is absent, deviceInfoEntity stays null
     * and the success paths skip saveHashKey.
     */
    private void getDeviceManager() {
        BaseEntityModel entityModel = EntityCache.getModel("device-info");
        if (entityModel instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) entityModel;
        }
    }

    /**
     * The activity listens for the Next button and for both slip switches. Because both switches
     * share onChanged, each of them writes isRestoreState.
     */
    private void setListener() {
        wifiConfigNextButton.setOnClickListener(this);
        wifiRestoreButton.setOnChangedListener(this);
        deviceAuthButton.setOnChangedListener(this);
    }

    /**
     * Without a bound device, capability keeps its initial empty model and routerInfo stays null,
     * so completion screens receive no device info.
     */
    private void getDeviceCapability() {
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            capability = device.getDeviceCapability();
            routerInfo = device.getDeviceInfo();
            wlanRadioModel.setSupportGame(CommonUtil2.isTriBandSupported());
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("device is null"));
        }
    }

    /**
     * Called by the countdown view after WifiHandler has subscribed this activity. It cancels any
     * manual Wi-Fi connection and shows the auth-error toast only when no toast is currently held.
     */
    @Override
    public void timerOver() {
        Objects.requireNonNull(WiFiConnectManager.newInstance(this)).cancelManualWifiConnect();
        if (ToastUtil.getToast() == null) {
            ToastUtil.showShortToast(this.context,
                    this.context.getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
    }

    /**
     * Handles the IPv6 popup. An empty name leaves it open; otherwise the label, isOpenIpv6 and
     * the warning text are updated.
     */
    @Override
    public void onSelectClick(String name, boolean isOpen) {
        if (!TextUtils.isEmpty(name)) {
            ipv6TextView.setText(name);
            netWorkWindow.dismiss();
            isOpenIpv6 = isOpen;
            refreshIpv6Drawable();
        }
    }

    /**
     * Next starts the save chain, trying these in order: restore state, auth mode, then backup,
     * IPv6 or the final save. Each step is chained from the previous callback, so only one of the
     * branches below runs per press.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.wifi_mode_next) {
            long clickCurrentTime = System.currentTimeMillis();
            // Debounce. With clickTime at 1000, a press at 1300 (difference 300) is dropped and
            // one at 1600 (difference 600) is accepted. A difference of 0 also passes because the
            // lower bound is exclusive.
            if ((clickCurrentTime - clickTime > DEFAULT_START_TIME) && (clickCurrentTime - clickTime < CLICK_LIMIT_TIME)) {
                return;
            }
            clickTime = System.currentTimeMillis();
            // The backup password is validated only when backup is on; an invalid entry stops here
            // before any timer or request starts.
            if (isSupportCloudBackup && backupButton.getChecked()) {
                if (!isCheckBackupCipher(backupCipherEdit.getText().toString())) {
                    return;
                }
            }
            // Backup off and not yet declined shows the guide dialog and returns. The dialog's
            // cancel button records the refusal and presses Next again.
            if (!backupButton.getChecked() && !isCancelUpload && isSupportCloudBackup) {
                showBackupGuideDialog();
                return;
            }
            // The saving dialog and the 40-second timeout start before the first request of the
            // chain.
            checkDataTimer();
            // A visible restore row means saveRestoreState runs first and continues the rest of
            // the chain from its callback.
            if (restoreStateLayout.getVisibility() == View.VISIBLE) {
                saveRestoreState();
                return;
            }
            if (authAccessLayout.getVisibility() == View.VISIBLE && deviceAuthButton.getChecked()) {
                setAccessMode(true);
                return;
            }

            // An empty edit box with "same as Wi-Fi" checked falls back to the 2.4 GHz password
            // from the guide model.
            if (isSupportCloudBackup) {
                boolean isCheckedVerify = backupButton.getChecked();
                String backupCipher = backupCipherEdit.getText().toString();
                if (TextUtils.isEmpty(backupCipher) && backupCipherSameCheckBox.isChecked()) {
                    backupCipher = getBackupCipher();
                }
                configBackupInfo(isCheckedVerify, backupCipher, true);
            } else {
                if (isSupportIpv6) {
                    configIpv6();
                } else {
                    remoteWifiChooseSucess();
                }
            }
        }
    }

    /**
     * Returns the WPA key of the 2.4 GHz item. If several items match, the last one wins; if none
     * match or the list is missing, the result is "".
     */
    private String getBackupCipher() {
        String cipher = "";
        if (wifiGuideBasicModel != null && wifiGuideBasicModel.getWifiGuideBasicList() != null) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicModel.getWifiGuideBasicList()) {
                if (item == null) {
                    continue;
                }
                String currentBand = item.getFrequencyBand();
                if (FREQUENCY_BAND_LOW.equals(currentBand)) {
                    cipher = item.getWpaPreSharedKey();
                }
            }
        }
        return cipher;
    }

    /**
     * Sends the auth-mode request. The callback does not inspect the response, so the chain
     * continues to backup, IPv6 or the final save whatever the router returns.
     */
    private void setAccessMode(final boolean isAccess) {
        DeviceAuthModeEntityModel accessModeModel = new DeviceAuthModeEntityModel(isAccess);
        accessModeModel.setOperatorFlag(0);
        Entity entity = Entity.getInstance();
        ResponseCallback4 accessCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (isSupportCloudBackup) {
                    boolean isCheckedVerify = backupButton.getChecked();
                    String backupCipher = backupCipherEdit.getText().toString();
                    if (TextUtils.isEmpty(backupCipher) && backupCipherSameCheckBox.isChecked()) {
                        backupCipher = getBackupCipher();
                    }
                    configBackupInfo(isCheckedVerify, backupCipher, true);
                } else {
                    if (isSupportIpv6) {
                        configIpv6();
                    } else {
                        remoteWifiChooseSucess();
                    }
                }
            }
        };
        entity.currentBuilder = new DeviceAuthModeBuilder(accessModeModel);
        Entity.sendRequestDirect(entity.currentBuilder, accessCallback);
    }

    private void setCheckPassWallState() {
        wifiMode = WIFI_MODE_THROUGH_WALL;
    }

    private void setCheckStandState() {
        wifiMode = WIFI_MODE_STANDARD;
    }

    /**
     * Posts the message that shows the saving dialog and schedules MSG_SHOW_SAVE_TIMEOUT after
     * TIME_CHECK_SAVE_DATA.
     */
    private void checkDataTimer() {
        wifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_SSID);
        // The timer is created lazily. It is dropped only by stopDataTimer, and the shown callers
        // of that are the save callbacks, the repeater power-mode callback and the failure
        // branches of the restore, login and password steps.
        // If this runs twice without a stop in between, two timeouts are queued on the same timer.
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }
        // The task runs on the timer's own thread, so it only posts to wifiHandler, which touches
        // the views on the handler's thread.
        checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * Sends the basic Wi-Fi settings. A null response or error code 0 or -1 counts as success: the
     * SSID and combine flag are stored, the new password is returned as the result, and then the
     * reconnect and guide-end steps run.
     */
    private void saveWifiSetting() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("saveWifiSetting"));
        if (wifiBasicSetting != null) {
            setReconnecting(true);
            WifiBasicSettingsIoEntityModel setting = wifiBasicSetting;
            Entity entity = this.entity;
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    stopDataTimer();
                    // A null response counts as success, as does -1.
                    if (data == null || data.errorCode == 0 || data.errorCode == -1) {
                        DataBaseApi.setInternalStorage("hiLink_master_router_ssid", ssidName);
                        DataBaseApi.setInternalStorage("hiLink_master_router_combine", combine);
                        Intent intent = new Intent();
                        intent.putExtra(BUNDLE_CIPHER_TAG, ssidCipher);
                        setResult(RESULT_OK, intent);
                        // finishOrReconnectWifiSetting runs before setFirstGuideFlagEnd, so when
                        // the device is remote the activity is already finishing when
                        // goCompleteActivity runs.
                        finishOrReconnectWifiSetting();
                        setFirstGuideFlagEnd();
                    } else {
                        dismissWaitingDialogBase();
                        setReconnecting(false);
                        // If the Wi-Fi password was not changed, a generic failure toast is shown;
                        // otherwise the toast names the password change.
                        if (null != ssidCipher && TextUtils.equals(ssidCipher, originalCipher)) {
                            ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                        } else {
                            ToastUtil.showShortToast(context,
                                    context.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
                        }
                    }
                }
            };
            entity.currentBuilder = new WiFiBasicConfigBuilder(setting);
            Entity.sendRequestDirect(entity.currentBuilder, callback);
        }
    }

    /**
     * Sends the guide basic settings. wifiGuideBasicModel must be non-null here, because it is
     * dereferenced before any check.
     */
    private void saveGuideBasicSetting() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("saveGuideBasicSetting"));
        setReconnecting(true);
        isWifiDisconnected = false;
        // Power modes other than the two known values leave the model's power mode unset; only a
        // log line records it.
        if (this.wifiMode == WIFI_MODE_THROUGH_WALL) {
            wifiGuideBasicModel.setPowerMode(WIFI_MODE_THROUGH_WALL);
        } else if (this.wifiMode == WIFI_MODE_STANDARD) {
            wifiGuideBasicModel.setPowerMode(WIFI_MODE_STANDARD);
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("powerMode is null"));
        }
        // In AX connection mode a random test SSID derived from ssidName is set on the model and
        // also stored globally for the later guide test.
        if (CommonLibUtils.isAxConnectionMode()) {
            wifiGuideBasicModel.setTestWifiName(CommonLibUtils.getRandomWifiName(ssidName));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBasicModel.getTestWifiName());
        }
        // Both backup models are filled from the guide model before the request, so the completion
        // screen receives them.
        updateLoginMode();
        updateWifiMode();
        wifiGuideBasicModel.setCanSupportWifiCompat(HomeCurrentDeviceUtils.isSupportWifi6Compat());
        entity.setWifiGuideBasic(false, false, wifiGuideBasicModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                stopDataTimer();
                // Success stores the password hash key (when device info exists) and the SSID,
                // then follows the same completion path as saveWifiSetting.
                if (isResponseSuccess(data)) {
                    isWifiDisconnected = false;
                    if (deviceInfoEntity != null) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                                "deviceInfoEntity.snHashType=", deviceInfoEntity.getSnHashType()));
                        saveHashKey(deviceInfoEntity);
                    }
                    DataBaseApi.setInternalStorage("hiLink_master_router_ssid", ssidName);
                    DataBaseApi.setInternalStorage("hiLink_master_router_combine", combine);
                    Intent intent = new Intent();
                    intent.putExtra(BUNDLE_CIPHER_TAG, ssidCipher);
                    setResult(RESULT_OK, intent);
                    finishOrReconnectWifiSetting();
                    setFirstGuideFlagEnd();
                } else {
                    dismissWaitingDialogBase();
                    setReconnecting(false);
                    if (null != ssidCipher && TextUtils.equals(ssidCipher, originalCipher)) {
                        ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                    } else {
                        ToastUtil.showShortToast(context,
                                context.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
                    }
                }
            }
        });
    }

    /**
     * Accepts a null response, a set isWifiDisconnected flag, or error codes 0, -1 and -2. For
     * example, error code 3 fails only while isWifiDisconnected is false.
     */
    private boolean isResponseSuccess(BaseEntityModel data) {
        return data == null || isWifiDisconnected || data.errorCode == 0 || data.errorCode == -1
                || data.errorCode == -2;
    }

    /**
     * Cancels the pending timeout and drops the timer so the next checkDataTimer builds a new one;
     * a cancelled Timer would throw if given a new task.
     */
    private void stopDataTimer() {
        if (null != checkSaveDataTimer) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
    }

    /**
     * For a local device, posts the save event and hands the speed-test screen the SSID to join.
     * The type is WPA when ssidCipher is non-empty and NONE otherwise. For a remote device, it
     * just finishes.
     */
    private void finishOrReconnectWifiSetting() {
        if (HomeDeviceManager.isbLocal()) {
            EventBus.post(new EventBus.Event2("hilink_home_guide_save_configuration"));
            String type = WIFI_MODE_NONE;
            if (!TextUtils.isEmpty(ssidCipher)) {
                type = WIFI_MODE_WPA;
            }
            String name = ssidName;
            // SSID choice: the Wi-Fi 5 name when compatibility is on, the phone is connected to it
            // and the name is non-empty; otherwise the 5 GHz name when connected on 5GHz;
            // otherwise ssidName.
            if (isWifi5Compatibllity && isWifi5Connect && !TextUtils.isEmpty(wifi5SsidName)) {
                name = wifi5SsidName;
            } else if (FREQUENCY_BAND_5G.equals(currentConnectType)) {
                name = ssidName5G;
            }
            PrepareForSpeedTestActivity.setWifiInfoModel(new GuideWifiInfoModel(name, ssidCipher, type));
        } else {
            setReconnecting(false);
            finish();
        }
    }

    /**
     * Reconnects with the given credentials. An empty password forces type NONE whatever was
     * passed, and device-available broadcasts are turned off before calling the base reconnect.
     */
    private void reconnectWifi(String name, String cipher, String type) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("reconnectWifi"));
        this.mIsConnectModifySsid = false;
        if (TextUtils.isEmpty(cipher)) {
            type = WIFI_MODE_NONE;
        }
        WiFiConnectManager connectManager = WiFiConnectManager.newInstance(this);
        connectManager.setIsReceiveDeviceAvailableBroad(false);
        super.reconnectWifi(name, cipher, false, type);
    }

    /**
     * Marks the guide as done under the key serial number + "GuideWifiSetting", plus a second
     * auto-upgrade key when the cached capability reports auto upgrade. Both are skipped when the
     * serial number is "". It then moves on to the completion step.
     */
    private void setFirstGuideFlagEnd() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("setFirstGuideFlagEnd"));
        String homeDeviceSn = CommonLibUtils.getHomeDeviceSn();
        if (!STRING_EMPTY.equals(homeDeviceSn)) {
            SharedPreferencesUtil.setBooleanSharedPre(this, homeDeviceSn + "GuideWifiSetting", true);
        }

        BaseEntityModel rsp = CommonUtil2.getCachedModel();
        boolean isSupportUpgrade = false;
        if (rsp instanceof GlobalModuleSwitchIoEntityModel) {
            isSupportUpgrade = ((GlobalModuleSwitchIoEntityModel) rsp).isSupportAutoUpGrade();
        }
        if (isSupportUpgrade && !STRING_EMPTY.equals(homeDeviceSn)) {
            SharedPreferencesUtil
                    .setBooleanSharedPre(this, homeDeviceSn + "GuideWifiSettingAutoUpGrade", true);
        }
        goCompleteActivity();
    }

    /**
     * Shared by wifiRestoreButton and deviceAuthButton; whichever switch changed, its state
     * becomes the restore value.
     */
    @Override
    public void onChanged(boolean checkState) {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("wifiConfigButton onChange checkState = ", checkState));
        isRestoreState = checkState;
    }

    /**
     * Sends the restore-state flag. Only error code 0 continues the chain (auth mode, then backup,
     * IPv6 or the final save). Any other result stops the timer, closes the dialog and shows the
     * retain-config error.
     */
    private void saveRestoreState() {
        RestoreStateIoEntityModel restoreStateModel = new RestoreStateIoEntityModel();
        restoreStateModel.setEnable(isRestoreState);
        ResponseCallback4 restorCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                dismissLoadingDialog();
                if (data != null && data.errorCode == 0) {
                    Integer.valueOf(data.errorCode);
                    if (authAccessLayout.getVisibility() == View.VISIBLE && deviceAuthButton.getChecked()) {
                        setAccessMode(true);
                        return;
                    }
                    if (isSupportCloudBackup) {
                        boolean isCheckedVerify = backupButton.getChecked();
                        String backupCipher = backupCipherEdit.getText().toString();
                        if (TextUtils.isEmpty(backupCipher) && backupCipherSameCheckBox.isChecked()) {
                            backupCipher = getBackupCipher();
                        }
                        configBackupInfo(isCheckedVerify, backupCipher, true);
                    } else {
                        if (isSupportIpv6) {
                            configIpv6();
                        } else {
                            remoteWifiChooseSucess();
                        }
                    }
                } else {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("change restore state fail!"));
                    stopDataTimer();
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context,
                        getString(R.string.IDS_plugin_settings_retain_config_error_1));
                }
            }
        };
        Entity entity = this.entity;
        entity.currentBuilder = new RestoreStateBuilder(restoreStateModel);
        Entity.sendRequestDirect(entity.currentBuilder, restorCallback);
    }

    /**
     * Repeater path, first request: enables both the 2.4 GHz and 5 GHz radios. Only error code 0
     * leads to setWifiPowerMode; any other result leaves the waiting dialog to the 40-second
     * timeout.
     */
    private void saveWifiModeAndPower(final int powerMode) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("saveWifiModeAndPower"));
        setReconnecting(true);
        showWaitingDialogBase(getString(R.string.IDS_plugin_wifimode_setting));
        wlanRadioModel.setEnable2g(true);
        wlanRadioModel.setEnable5g(true);
        ResponseCallback4 wifiPowerCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    setWifiPowerMode(powerMode);
                }
            }
        };
        Entity entity = this.entity;
        entity.currentBuilder = new WlanRadioBuilder(wlanRadioModel);
        Entity.sendRequestDirect(entity.currentBuilder, wifiPowerCallback);
    }

    /**
     * Second repeater request, reusing wlanRadioModel with the power mode added. The callback
     * opens the diagnose-completed screen with the SSIDs, backup models and old SSID, whatever the
     * response, and then finishes this screen.
     */
    private void setWifiPowerMode(final int powerMode) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("setWifiPowerMode mode:", powerMode));
        wlanRadioModel.setPowerMode(powerMode);
        isNeedReconnect = true;
        ResponseCallback4 powerCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                stopDataTimer();
                dismissWaitingDialogBase();
                if (data instanceof WlanRadioIoEntityModel) {
                    WlanRadioIoEntityModel wifiRadioModel = (WlanRadioIoEntityModel) data;
                    CommonLibUtil.fuzzyData(wifiRadioModel.getSsidMsg());
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The class name must match DIAGNOSE_COMPLETED_ACTIVITY inside this package,
                // because it is resolved through setClassName rather than a class reference.
                intent.setClassName(context.getPackageName(), DIAGNOSE_COMPLETED_ACTIVITY);
                bundle.putSerializable(KEY_ENTITY_MODEL, repeaterDialModel);
                bundle.putInt("key_result", repeaterConfig);
                bundle.putString("wifi_go_to_wifi_mode_ssid", ssidName);
                bundle.putString("wifi_go_to_wifi_mode_combine", combine);
                bundle.putString("wifi_go_to_wifi_mode_ssid_game", gameWifiName);
                bundle.putBoolean("is_from_backup", true);
                bundle.putBoolean("is_from_backup_support_5g_wifi", isSupport5gWifi());
                bundle.putSerializable("is_from_backup_wifi_model", wifiInfoModel);
                bundle.putSerializable("is_from_backup_secure_model", secureModel);
                bundle.putString(KEY_OLD_SSID, oldSsid);
                intent.putExtra("key_bundle", bundle);
                startActivityForResult(intent, REQUEST_CODE);
                finish();
            }
        };
        Entity entity = this.entity;
        entity.currentBuilder = new WlanRadioBuilder(wlanRadioModel);
        Entity.sendRequestDirect(entity.currentBuilder, powerCallback);
    }

    /**
     * False when capability is null. The result is forwarded as "is_from_backup_support_5g_wifi"
     * to the next screen.
     */
    private boolean isSupport5gWifi() {
        return capability != null && capability.isSupport5gWifi();
    }

    /**
     * Reconnects to the existing config once after the power-mode change caused a drop; the flag
     * is cleared so later drops do not repeat it.
     */
    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("handleWifiDisConnected isNeedReconnect:", isNeedReconnect));
        if (isNeedReconnect) {
            reconnectExistConfig();
            isNeedReconnect = false;
        }
    }

    /**
     * End of the pre-save chain: a repeater saves radio and power mode, the guide flow saves guide
     * basic settings, and the basic flow changes the login password first.
     */
    private void remoteWifiChooseSucess() {
        if (isWifiRepeater) {
            setSingleWifiMode();
        } else {
            if (isGuideWifiSetting) {
                saveGuideBasicSetting();
            } else {
                callModifyLogin();
            }
        }
    }

    /**
     * Only the two known modes send a request; any other wifiMode value sends nothing.
     */
    private void setSingleWifiMode() {
        if (this.wifiMode == WIFI_MODE_THROUGH_WALL) {
            saveWifiModeAndPower(WIFI_MODE_THROUGH_WALL);
        } else if (this.wifiMode == WIFI_MODE_STANDARD) {
            saveWifiModeAndPower(WIFI_MODE_STANDARD);
        }
    }

    /**
     * On a first guide, opens the suit-completed screen (result 1, tips only) when isSuccess is
     * true, and the diagnose-completed screen (result 3) otherwise, with the SSIDs, device info
     * and backup models. If it is not the first guide, it just finishes.
     */
    private void goCompleteActivity() {
        if (isFirst) {
            Intent intent = new Intent();
            int result;
            if (isSuccess) {
                intent.setClassName(getPackageName(),
                        DiagnoseHiLinkSuitCompletedActivity.class.getName());
                intent.putExtra("only_show_tips", true);
                result = 1;
            } else {
                intent.setClassName(getPackageName(), DiagnoseCompletedActivity.class.getName());
                result = 3;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("key_result", result);
            bundle.putString("wifi_go_to_wifi_mode_ssid", ssidName);
            bundle.putString("wifi_go_to_wifi_mode_combine", combine);
            bundle.putString("wifi_go_to_wifi_mode_ssid_game", gameWifiName);
            if (isWifi5Compatibllity) {
                bundle.putString("wifi5_compatibility_mode_name", wifi5SsidName);
                bundle.putString("wifi5_compatibility_mode_name_5g", wifi5SsidName5g);
            }
            if (routerInfo != null) {
                bundle.putSerializable("wifi_go_to_wifi_mode_device_info", routerInfo);
            }
            bundle.putBoolean("is_from_backup", true);
            bundle.putBoolean("is_from_backup_support_5g_wifi", isSupport5gWifi());
            bundle.putSerializable("is_from_backup_wifi_model", wifiInfoModel);
            bundle.putSerializable("is_from_backup_secure_model", secureModel);
            intent.putExtra("key_bundle", bundle);
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            jumpActivity(this, intent, true);
            App.getInstance();
            App.dispatchMessage(190001);
            // The phone's Wi-Fi is disconnected after the jump, and only when the system service
            // is a WifiManager.
            if (context.getSystemService(Context.WIFI_SERVICE) instanceof WifiManager) {
                ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).disconnect();
            }
        } else {
            setReconnecting(false);
            finish();
        }
    }

    @Override
    public void deviceAvailable() {
        Boolean.valueOf(isReconnecting());
        Boolean.valueOf(mIsConnectModifySsid);
    }

    /**
     * After the base class handles the reconnect, continues to the same completion step used after
     * a save.
     */
    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        goCompleteActivity();
    }

    /**
     * 修改登录密码
     *
     * @param name 用户名
     */
    private void modifyLoginCipher(final String name, final String previousCipher, final String cipher) {
        // If the new password equals the previous one (and is non-null), the change is skipped and
        // the Wi-Fi settings are saved directly. Otherwise the user list is fetched first, so the
        // password change can carry the user's existing profile fields.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("modifyLoginCipher"));
        if (null != cipher && TextUtils.equals(cipher, previousCipher)) {
            // 登录密码未改变则直接保存WiFi配置
            saveWifiSetting();
            return;
        }
        UserPasswordEntityModel modifyLoginCipherModel = new UserPasswordEntityModel();
        // The previous password is set on the model only when one was passed in.
        if (previousCipher != null) {
            CommonUtil2.setLoginPassword(modifyLoginCipherModel, previousCipher);
        }
        modifyLoginCipherModel.setUserName(name);
        modifyLoginCipherModel.setNewPassword(cipher);
        ResponseCallback4 loginEasy = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                processModifyCipherResponse(data, modifyLoginCipherModel, name, cipher);
            }
        };
        Entity entity = this.entity;
        entity.currentBuilder = new UserManagerLoginStatusBuilder();
        Entity.sendRequest(entity.currentBuilder, loginEasy);
    }

    /**
     * Only a LoginStatusEntityModel with error code 0 continues. Profile fields are copied from
     * each user whose name matches, so with duplicates the last one wins. The password change is
     * sent whether or not a match was found.
     */
    private void processModifyCipherResponse(BaseEntityModel data, UserPasswordEntityModel model, String name,
            String cipher) {
        if (data instanceof LoginStatusEntityModel && data.errorCode == 0) {
            List<LoginStatusEntityModel.UserInfo> userInfos = ((LoginStatusEntityModel) data).getUserList();
            if (userInfos != null && !userInfos.isEmpty()) {
                for (int i = 0; i < userInfos.size(); i++) {
                    LoginStatusEntityModel.UserInfo userInfo = userInfos.get(i);
                    if (null != name && userInfo != null && TextUtils.equals(name, userInfo.getUserName())) {
                        model.setPromptInfo(userInfo.getPromptInfo());
                        model.setUserLevel(userInfo.getUserLevel());
                        model.setEnablePrompt(userInfo.isEnablePrompt());
                        model.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                        model.setFirstLogin(userInfo.getFirstLogin());
                        model.setDbPromptInfo(userInfo.getDbPromptInfo());
                        model.setId(userInfo.getId());
                    }
                }
                setUserCipher(model, cipher);
            } else {
                setUserCipher(model, cipher);
            }
        } else {
            stopDataTimer();
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
        }
    }

    /**
     * Sends the password change. On error code 0 it stores the hash key and builds a login request
     * for the stored user name (default "admin"). The device then logs in again locally, or the
     * Wi-Fi settings are saved directly when the device is remote.
     */
    private void setUserCipher(UserPasswordEntityModel model, final String cipher) {
        ResponseCallback4 setPasswordCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    if (deviceInfoEntity != null) {
                        saveHashKey(deviceInfoEntity);
                    }
                    LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
                    loginRequestEntityModel
                            .setName(SharedPreferencesUtil.getStringSharedPre(context, "user_name", "admin"));
                    // The base password is loginCipher when keep-same is off and separate
                    // passwords are allowed (or capability is null), and ssidCipher otherwise.
                    if (!isKeepSameButton && (capability == null || capability.isSupportNotSamePwd())) {
                        loginRequestEntityModel.setPassword(loginCipher);
                    } else {
                        loginRequestEntityModel.setPassword(ssidCipher);
                    }
                    // Any non-null new password replaces that choice. For example, if loginCipher
                    // is "a" and cipher is "b", the login uses "b". So the login uses the password
                    // just set whenever it is non-null.
                    if (null != cipher && !TextUtils.equals(cipher, loginRequestEntityModel.getPassword())) {
                        loginRequestEntityModel.setPassword(cipher);
                    }
                    if (HomeDeviceManager.isbLocal()) {
                        reLogin(loginRequestEntityModel);
                    } else {
                        saveWifiSetting();
                    }
                } else {
                    stopDataTimer();
                    dismissWaitingDialogBase();
                    ToastUtil
                            .showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
                }
            }
        };
        entity.changePassword(model, setPasswordCallback);
    }

    /**
     * Logs in with the new password. For a channel guide, a finish-guide request must succeed
     * before the Wi-Fi save; on other results that callback goes no further. A login failure stops
     * the timer and shows the password error.
     */
    private void reLogin(final LoginRequestEntityModel loginModel) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("reLogin"));
        NetworkModeSwitch.loginHome(entity, context, loginModel, new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel requestEntityModel,
                    LoginResponseEntityModel data) {
                if (isChannelGuide) {
                    FinishGuideEntityModel finishGuideEntityModel = new FinishGuideEntityModel();
                    finishGuideEntityModel.setPassword(loginModel.getPassword());
                    ResponseCallback4 callback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel data) {
                            if (data != null && data.errorCode == 0) {
                                HomeDeviceManager instance = HomeDeviceManager.getInstance();
                                // The bound device is marked as guided only when it exists.
                                if (null != instance.getBindDevice()) {
                                    instance.getBindDevice().setHasGuided(true);
                                }
                                handlerReLogin();
                            }
                        }
                    };
                    Entity entity = GuideWifiModeSettingActivity.this.entity;
                    entity.currentBuilder = new FinishGuideBuilder(finishGuideEntityModel);
                    Entity.sendRequestDirect(entity.currentBuilder, callback);
                } else {
                    handlerReLogin();
                }
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE deviceType, int errorCode) {
                stopDataTimer();
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
            }
        });
    }

    private void handlerReLogin() {
        saveWifiSetting();
    }

    /**
     * Chooses the password to set. If separate passwords are supported and this is not the first
     * guide, it saves directly. On a first guide with keep-same off, it sets loginCipher. Every
     * other case sets ssidCipher.
     */
    private void callModifyLogin() {
        if (capability != null && capability.isSupportNotSamePwd()) {
            if (!isFirst) {
                saveWifiSetting();
                return;
            }
            if (!isKeepSameButton) {
                modifyLoginCipher(loginName, previousLoginCipher, loginCipher);
                return;
            }
        }
        modifyLoginCipher(loginName, previousLoginCipher, ssidCipher);
    }

    /**
     * Binds the backup views. The backup switch starts on only when backupModel has enable 1. The
     * password switch starts off and the password rows start collapsed.
     */
    private void initBackup() {
        lineEnable = findViewById(R.id.router_backup_view);
        backupEnableLayout = findViewById(R.id.router_backup);
        backupCipherLayout = findViewById(R.id.router_backup_pwd_enable);
        backupCipherEditLayout = findViewById(R.id.router_backup_pwd);
        backupButton = findViewById(R.id.router_backup_switchbutton);
        // A null backupModel leaves the switch off, so a Next press will show the backup guide
        // dialog.
        backupButton.setChecked(backupModel != null && backupModel.getEnable() == 1);
        backupCipherButton = findViewById(R.id.router_backup_pwd_switchbutton);
        backupCipherButton.setChecked(false);
        backupCipherOpenTip = findViewById(R.id.router_backup_pwd_enable_open_tip);
        backupCipherCloseTip = findViewById(R.id.router_backup_pwd_enable_close_tip);
        backupCipherEdit = findViewById(R.id.router_backup_edit_pwd);
        backupCipherEyeCheckBox = findViewById(R.id.backup_edit_pwd_checkbox);
        backupCipherSameCheckBox = findViewById(R.id.router_backup_pwd_same_checkbox);
        backupCipherSameLayout = findViewById(R.id.router_backup_pwd_same_rl);
        initCheckBoxListener();
        initBackupCipherListener();
        cipherEnableTip(false);
        ViewUtils5.disableTextSelection(backupCipherEdit);
    }

    /**
     * Shows or hides the open and close tips together with the "same" row, the edit row and the
     * strength meter as one group.
     */
    private void cipherEnableTip(boolean isEnabel) {
        if (isEnabel) {
            backupCipherOpenTip.setVisibility(View.VISIBLE);
            backupCipherCloseTip.setVisibility(View.GONE);
            backupCipherSameLayout.setVisibility(View.VISIBLE);
            backupCipherEditLayout.setVisibility(View.VISIBLE);
            backupLevelLayout.setVisibility(View.VISIBLE);
        } else {
            backupCipherOpenTip.setVisibility(View.GONE);
            backupCipherCloseTip.setVisibility(View.VISIBLE);
            backupCipherSameLayout.setVisibility(View.GONE);
            backupCipherEditLayout.setVisibility(View.GONE);
            backupLevelLayout.setVisibility(View.GONE);
        }
    }

    private void initCheckBoxListener() {
        // Switches between visible and hidden password input. The background is reset because
        // changing the input type otherwise keeps any error background.
        backupCipherEyeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    backupCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    backupCipherEdit.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable editable = backupCipherEdit.getEditableText();
                // 切换显示方式后重置光标
                if (editable != null) {
                    Selection.setSelection(editable, editable.length());
                }
                setBackupCipherBackground(backupCipherEdit, R.drawable.input_focus_or_not);
            }
        });

        // Checking "same as Wi-Fi" hides the edit row and meter, turns the password switch on and
        // copies the 2.4 GHz key into the box (the last matching item wins). Unchecking shows the
        // edit row, and shows the meter only if the box has text.
        backupCipherSameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                backupCipherLayout.setVisibility(View.GONE);
                if (isChecked) {
                    backupCipherEditLayout.setVisibility(View.GONE);
                    backupLevelLayout.setVisibility(View.GONE);
                    backupCipherButton.setChecked(true);
                    if (wifiGuideBasicModel != null && wifiGuideBasicModel.getWifiGuideBasicList() != null) {
                        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicModel
                            .getWifiGuideBasicList()) {
                            if (item == null) {
                                continue;
                            }
                            String currentBand = item.getFrequencyBand();
                            if (FREQUENCY_BAND_LOW.equals(currentBand)) {
                                // setText fires afterTextChanged, which keeps the meter hidden
                                // because the checkbox is already checked.
                                backupCipherEdit.setText(item.getWpaPreSharedKey());
                            }
                        }
                    }
                } else {
                    backupCipherEditLayout.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(backupCipherEdit.getText())) {
                        backupLevelLayout.setVisibility(View.GONE);
                    } else {
                        backupLevelLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        initButtonCheckListener();
    }

    private void initButtonCheckListener() {
        // Turning the password switch off hides the edit row and meter and clears the box. Turning
        // it on shows them only when "same as Wi-Fi" is unchecked.
        backupCipherButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean enable) {
                cipherEnableTip(enable);
                if (!enable) {
                    backupCipherEditLayout.setVisibility(View.GONE);
                    backupLevelLayout.setVisibility(View.GONE);
                    backupCipherEdit.setText(STRING_EMPTY);
                } else {
                    if (backupCipherSameCheckBox.isChecked()) {
                        backupCipherEditLayout.setVisibility(View.GONE);
                        backupLevelLayout.setVisibility(View.GONE);
                    } else {
                        backupCipherEditLayout.setVisibility(View.VISIBLE);
                        backupLevelLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Turning backup off collapses every password row and turns the password switch off.
        // Turning it on shows the "same" row, turns the password switch on and shows the edit row
        // only if "same" is unchecked.
        backupButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("backupButton checkState = ", checkState));
                backupCipherLayout.setVisibility(View.GONE);
                if (!checkState) {
                    backupCipherSameLayout.setVisibility(View.GONE);
                    backupCipherEditLayout.setVisibility(View.GONE);
                    backupLevelLayout.setVisibility(View.GONE);
                    backupCipherButton.setChecked(false);
                } else {
                    backupCipherSameLayout.setVisibility(View.VISIBLE);
                    backupCipherButton.setChecked(true);
                    if (backupCipherSameCheckBox.isChecked()) {
                        backupCipherEditLayout.setVisibility(View.GONE);
                        backupLevelLayout.setVisibility(View.GONE);
                    } else {
                        backupCipherEditLayout.setVisibility(View.VISIBLE);
                        backupLevelLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Shows or hides the backup rows as a group. The password-enable row is hidden in both cases.
     */
    private void setBackupInfoVisible(boolean isVisible) {
        if (isVisible) {
            lineEnable.setVisibility(View.VISIBLE);
            backupEnableLayout.setVisibility(View.VISIBLE);
            backupCipherEditLayout.setVisibility(View.VISIBLE);
            backupLevelLayout.setVisibility(View.VISIBLE);
        } else {
            lineEnable.setVisibility(View.GONE);
            backupEnableLayout.setVisibility(View.GONE);
            backupCipherEditLayout.setVisibility(View.GONE);
            backupLevelLayout.setVisibility(View.GONE);
        }
        backupCipherLayout.setVisibility(View.GONE);
    }

    /**
     * Sends the backup config: enable 1 or 0, password flag 1 or 0, and the password only when it
     * is non-empty. The callback continues to IPv6 or the final save whatever the response, then
     * passes the password to clearPwd.
     */
    private void configBackupInfo(boolean isEnabel, final String tempCipher,
                                  final boolean isBackupCipherSame) {
        RouterCfgModel routerCfgModel = new RouterCfgModel();
        routerCfgModel.setEnable(isEnabel ? 1 : 0);
        routerCfgModel.setPwdEnable(isBackupCipherSame ? 1 : 0);
        if (!TextUtils.isEmpty(tempCipher)) {
            routerCfgModel.setBackupPwd(tempCipher.toCharArray());
        }
        entity.setRouterCfg(true, routerCfgModel, false, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (isSupportIpv6) {
                    configIpv6();
                } else {
                    remoteWifiChooseSucess();
                }
                clearPwd(tempCipher);
            }
        });
    }

    /**
     * Variant that sends the switch and password through RouterCipherBuilder. Its callback
     * continues the chain the same way as configBackupInfo, whatever the router returns.
     */
    private void configNewCipher(boolean isEnabel, final String tempCipher) {
        RouterCipherModel routerCipherModel = new RouterCipherModel();
        routerCipherModel.setSwitchEnable(isEnabel ? 1 : 0);
        if (!TextUtils.isEmpty(tempCipher)) {
            routerCipherModel.setCipher(tempCipher);
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
              "configNewCipher isEnable = ", isEnabel, " tempCipher is null ",
              TextUtils.isEmpty(tempCipher) ? "yes" : "no"));
        Entity entity = this.entity;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (isSupportIpv6) {
                    configIpv6();
                } else {
                    remoteWifiChooseSucess();
                }
                clearPwd(tempCipher);
            }
        };
        entity.currentBuilder = new RouterCipherBuilder(routerCipherModel);
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Binds the IPv6 row. The switch only shows a hint toast and logs; the value actually sent
     * comes from the popup choice in isOpenIpv6. The window must exist before the label's click
     * listener can use it.
     */
    private void initIpv6() {
        ipv6Button = findViewById(R.id.router_ipv6_switchbutton);
        ipv6InnerLinearLayout = findViewById(R.id.router_ipv6_inner_ll);
        ipv6ContentTextView = findViewById(R.id.router_ipv6_sub_title);
        ipv6TextView = findViewById(R.id.router_ipv6_edit);
        ipv6InnerLinearLayout.setVisibility(View.GONE);
        ipv6LinearLayout = findViewById(R.id.router_ipv6_ll);
        ipv6Line = findViewById(R.id.router_ipv6_line);
        ipv6Button.setChecked(false);
        ipv6Button.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                if (checkState) {
                    ToastUtil.showShortToast(GuideWifiModeSettingActivity.this, R.string.router_ipv6_sub_title_des);
                }
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("backupButton checkState = ", checkState));
            }
        });
        initIpv6Data();
        initIpv6Listener();
        refreshIpv6Drawable();
    }

    /**
     * Shows the warning icon with the IPv6 text when IPv6 is chosen, and the plain IPv4 text
     * otherwise. The bounds are set for the same reason as in refreshPowerModeDrawable.
     */
    private void refreshIpv6Drawable() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_worning);
        if (isOpenIpv6) {
            drawable.setBounds(DEFAULT_START_TIME, DEFAULT_START_TIME, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            ipv6ContentTextView.setCompoundDrawables(drawable, null, null, null);
            ipv6ContentTextView.setText(getResources().getString(R.string.network_ipv6_content));
        } else {
            ipv6ContentTextView.setCompoundDrawables(null, null, null, null);
            ipv6ContentTextView.setText(getResources().getString(R.string.network_ipv4_content));
        }
    }

    /**
     * The IPv6 popup reports back to this activity's onSelectClick.
     */
    private void initIpv6Data() {
        netWorkWindow = new NetWorkSelectWindow(this);
        netWorkWindow.listener = this;
    }

    private void initIpv6Listener() {
        ipv6TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                netWorkWindow.setFocusable(true);
                if (!netWorkWindow.isShowing()) {
                    showPopupWindow();
                } else {
                    netWorkWindow.dismiss();
                }
            }
        });
    }

    private void showPopupWindow() {
        netWorkWindow.showAsDropDown(ipv6TextView, DEFAULT_START_TIME, DEFAULT_START_TIME);
    }

    /**
     * Sends the IPv6 choice, then always calls remoteWifiChooseSucess, so a failed IPv6 request
     * does not stop the save.
     */
    private void configIpv6() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs("configIpv6 isOpenIpv6 = ", isOpenIpv6));
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null) {
                    Integer.valueOf(data.errorCode);
                }
                remoteWifiChooseSucess();
            }
        };
        entity.currentBuilder = new Ipv6SettingBuilder(isOpenIpv6);
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Binds the strength meter and error tip and loads the shake animation that shakeBackupCipher
     * uses.
     */
    private void initBackupCipherLevel() {
        backupLevelLayout = findViewById(R.id.backup_level_ll);
        backupLevelWeak = findViewById(R.id.backup_level_weak);
        backupLevelMedium = findViewById(R.id.backup_level_medium);
        backupLevelStrong = findViewById(R.id.backup_level_strong);
        backupLevel = findViewById(R.id.backup_level);
        backupLevelErrorTip = findViewById(R.id.backup_level_error_tip);
        shake = AnimationUtils.loadAnimation(GuideWifiModeSettingActivity.this, R.anim.shake);
    }

    /**
     * Colours the three bars by strength. Level 1 fills the first bar, level 2 the first two and
     * level 3 all three. An empty box leaves the meter unchanged.
     */
    private void setBackupCipherLevel() {
        if (!TextUtils.isEmpty(backupCipherEdit.getText())) {
            int level = PasswordUtils.calculatePasswordStrength(backupCipherEdit.getText().toString(), null);
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs("setBackupCipherLevel = ", level));
            if (level == WEAK_LEVEL) {
                backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_1);
                backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_bg);
                backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
                backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (level == MEDIUM_LEVEL) {
                backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_2);
                backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_2);
                backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_bg);
                backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_middle));
            } else if (level == STRONG_LEVEL) {
                backupLevelWeak.setBackgroundResource(R.drawable.pwd_lv_3);
                backupLevelMedium.setBackgroundResource(R.drawable.pwd_lv_3);
                backupLevelStrong.setBackgroundResource(R.drawable.pwd_lv_3);
                backupLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        }
    }

    /**
     * An empty password shows a toast and fails. Otherwise it passes only if it is all ASCII and 8
     * to 63 characters long: "abcd1234" passes, while "abc12" marks the box red, shows the range
     * tip and shakes the field.
     */
    private boolean isCheckBackupCipher(String currentCipher) {
        if (TextUtils.isEmpty(currentCipher)) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.router_backup_pwd_modify_pwd));
            return false;
        }
        boolean isOutRangeLength = currentCipher.length() < MIN_LENGTH_PASSWORLD
                || currentCipher.length() > MAX_LENGTH_PASSWORLD;
        if (CommonLibUtils.checkInputCharIsASCII(currentCipher) && !isOutRangeLength) {
            return true;
        }
        setBackupCipherBackground(backupCipherEdit, R.drawable.input_edit_wrong);
        backupLevelErrorTip.setText(String.format(Locale.ROOT, getString(R.string.router_backup_pwd_tips),
                MIN_LENGTH_PASSWORLD, MAX_LENGTH_PASSWORLD));
        backupLevelErrorTip.setVisibility(View.VISIBLE);
        shakeBackupCipher();
        return false;
    }

    /**
     * Shakes the box and moves focus into it so the user can correct the password at once.
     */
    private void shakeBackupCipher() {
        backupCipherEdit.startAnimation(shake);
        backupCipherEdit.setFocusable(true);
        backupCipherEdit.setFocusableInTouchMode(true);
        backupCipherEdit.requestFocus();
    }

    /**
     * Saves and restores the padding, because setting a background drawable can replace the view's
     * padding with the drawable's.
     */
    private void setBackupCipherBackground(EditText editText, int drawable) {
        int bottom = editText.getPaddingBottom();
        int top = editText.getPaddingTop();
        int right = editText.getPaddingRight();
        int left = editText.getPaddingLeft();
        editText.setBackgroundResource(drawable);
        editText.setPadding(left, top, right, bottom);
    }

    /**
     * 备份密码设置事件监听
     */
    private void initBackupCipherListener() {
        backupCipherEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable backupCipher) {
                if (backupCipherSameCheckBox.isChecked()) {
                    backupLevelLayout.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(backupCipherEdit.getText())) {
                        backupLevelLayout.setVisibility(View.GONE);
                    } else {
                        backupLevelLayout.setVisibility(View.VISIBLE);
                    }
                }
                setBackupCipherLevel();
                backupLevelErrorTip.setVisibility(View.GONE);
                setBackupCipherBackground(backupCipherEdit, R.drawable.input_focus_or_not);
            }
        });
    }

    /**
     * Truncates to SUB_HASH_LENGTH characters; for example "abcdef1234" becomes "abcdef1", and an
     * empty input gives "". Shorter strings are returned unchanged.
     */
    private String subHashKey(String str) {
        if (TextUtils.isEmpty(str)) {
            return STRING_EMPTY;
        }
        Integer.valueOf(str.length());
        if (str.length() > SUB_HASH_LENGTH) {
            str = str.substring(0, SUB_HASH_LENGTH);
        }
        CommonLibUtil.fuzzyData(str);
        return str;
    }

    /**
     * Stores the encrypted login password under a key derived from the serial number. Hash type 0
     * uses a prefix of its SHA-256 hash; other types use a prefix of the serial number itself. An
     * empty hash skips the store. wifiGuideBasicModel must be non-null.
     */
    private void saveHashKey(DeviceInfoEntityModel deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (deviceInfo.getSnHashType() == 0) {
            String key = CommonLibUtils.SHA256(deviceInfo.getSerialNumber());
            if (!TextUtils.isEmpty(key)) {
                SharedPreferencesUtil
                        .setStringSharedPre(context, subHashKey(key).toLowerCase(Locale.ENGLISH) + HASH_VARIABLE,
                                CommonLibUtils.encryptCbcMode(wifiGuideBasicModel.getUpassword()));
            }
        } else {
            SharedPreferencesUtil.setStringSharedPre(context,
                subHashKey(deviceInfo.getSerialNumber()).toLowerCase(Locale.ENGLISH) + HASH_VARIABLE,
                CommonLibUtils.encryptCbcMode(wifiGuideBasicModel.getUpassword()));
        }
    }

    /**
     * Opens the backup guide dialog once. Cancel turns backup off, sets isCancelUpload and presses
     * Next again; that re-press passes the debounce only if 500 ms have passed since the first
     * press. Confirm turns backup on and shows the password rows, and Next must be pressed again.
     */
    private void showBackupGuideDialog() {
        if (backupGuideDialog != null && backupGuideDialog.isShowing()) {
            return;
        }
        backupGuideDialog = new BackupCfgDialog(GuideWifiModeSettingActivity.this,
            R.style.Custom_Dialog_Style, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    backupGuideDialog.dismiss();
                    return;
                }
                if (backupButton == null) {
                    backupGuideDialog.dismiss();
                    return;
                }
                if (view.getId() == R.id.concel_backup_button) {
                    backupButton.setChecked(false);
                    isCancelUpload = true;
                    wifiConfigNextButton.performClick();
                } else if (view.getId() == R.id.confirm_backup_button) {
                    backupButton.setChecked(true);
                    refreshCipherView();
                } else {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("other view id"));
                }
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs("get backupButton is check = ",
                                backupButton.getChecked()));
                backupGuideDialog.dismiss();
            }
        });
        backupGuideDialog.show();
    }

    /**
     * Shows the "same" row. The edit row is shown only when "same" is unchecked, and the meter is
     * refreshed only when the box already has text; otherwise the meter is hidden.
     */
    private void refreshCipherView() {
        backupCipherSameLayout.setVisibility(View.VISIBLE);
        if (backupCipherSameCheckBox.isChecked()) {
            backupCipherEditLayout.setVisibility(View.GONE);
        } else {
            backupCipherEditLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(backupCipherEdit.getText())) {
                backupLevelLayout.setVisibility(View.VISIBLE);
                setBackupCipherLevel();
                return;
            }
        }
        backupLevelLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the SSID and key for each band label into wifiInfoModel: 2.4 GHz also fills the Wi-Fi
     * 5 password, 5 GHz fills the 5 GHz fields, and "5GHz_2" fills the game fields. Compatibility
     * names and the dbho flag are added afterwards.
     */
    private void updateWifiMode() {
        if (wifiGuideBasicModel == null) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicModel.getWifiGuideBasicList()) {
            if (item == null) {
                continue;
            }
            if (FREQUENCY_BAND_LOW.equals(item.getFrequencyBand())) {
                wifiInfoModel.setSsid(item.getWifiSsid());
                wifiInfoModel.setPwd(item.getWpaPreSharedKey());
                wifiInfoModel.setCipherWifi5(item.getWpaPreSharedKey());
            }
            if (FREQUENCY_BAND_5G.equals(item.getFrequencyBand())) {
                wifiInfoModel.setSsid5G(item.getWifiSsid());
                wifiInfoModel.setPwd5G(item.getWpaPreSharedKey());
                wifiInfoModel.setCipher5gWifi5(item.getWpaPreSharedKey());
            }
            if (WIFI_FREQUENCY_5G_2.equals(item.getFrequencyBand())) {
                wifiInfoModel.setSsid5gGame(item.getWifiSsid());
                wifiInfoModel.setPwd5gGame(item.getWpaPreSharedKey());
            }
        }
        if (isWifi5Compatibllity) {
            wifiInfoModel.setCanWifi5Mode(true);
            wifiInfoModel.setSsidWifi5(wifi5SsidName);
            wifiInfoModel.setSsid5gWifi5(wifi5SsidName5g);
        }
        wifiInfoModel.setCanConfigDbho(wifiGuideBasicModel.isDbhoEnable());
    }

    /**
     * Copies the login password from the guide model into secureModel; if there is no guide model,
     * secureModel is left unchanged.
     */
    private void updateLoginMode() {
        if (wifiGuideBasicModel == null) {
            return;
        }
        secureModel.setLoginPwd(wifiGuideBasicModel.getUpassword());
    }

    /**
     * 设置国家码为中国
     *
     * @return String 国家码
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * 显示保存配置的等待框并处理保存超时
     */
    static class WifiHandler extends WeakRefHandler<GuideWifiModeSettingActivity> {
        /**
         * Holds the activity through a weak-reference handler, so pending save and timeout
         * messages do not keep a destroyed screen alive.
         */
        private WifiHandler(GuideWifiModeSettingActivity wifiModeSettingActivity) {
            super(wifiModeSettingActivity);
        }

        @Override
        public void handleMessage(GuideWifiModeSettingActivity currentActivity, Message msg) {
            if (currentActivity == null || msg == null) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(
                        "WifiHandler currentActivity or message is null"));
                return;
            }
            // Messages that arrive after the activity has started finishing are dropped, so a late
            // timeout never touches closed dialogs.
            if (currentActivity.isFinishing()) {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("WifiHandler activity is finishing"));
                return;
            }
            Integer.valueOf(msg.what);
            switch (msg.what) {
                case MSG_SHOW_SAVE_SSID:
                    // Shows the saving dialog and subscribes the activity to the countdown view,
                    // which is what later calls timerOver.
                    currentActivity
                            .showWaitingDialogBase(currentActivity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    currentActivity.mProgressTimeDownView.addSubscriber(currentActivity);
                    break;
                case MSG_SHOW_SAVE_TIMEOUT:
                    // Timeout: closes the waiting dialog and shows a generic failure toast. The
                    // requests already sent are not cancelled.
                    currentActivity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(currentActivity, currentActivity.getString(R.string.IDS_common_failed));
                    break;
                default:
                    Integer.valueOf(msg.what);
                    break;
            }
        }
    }
}
