package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.ResponseCallback3;
import cafebabe.DeviceInfoHolder;
import cafebabe.RestfulUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import cafebabe.LoginStateHelper;
import cafebabe.CommonScramInfoUtil;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.NetworkModeSwitch;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanWifiSyncBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWifiSyncEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each band keeps its edited value beside an ...Original copy taken at load time; change detection
 * (checkMenuBtn, updateChangeFlags, is5gGameChanged), the result extras and the rollback in
 * restoreOriginalSettings all compare or copy those pairs, so a new editable setting needs both
 * halves set in getHomeWlanSetting.
 */
public class WifiSingleSettingActivity extends HiLinkBaseActivity {
    /**
     * Extra keys for the result Intent; saveResultIntent and handleSaveSuccess fill them, choosing
     * between original and edited values.
     */
    private static final String KEY_NEW_PASSWORD_2G = "key_new_password_2g";
    private static final String KEY_NEW_PASSWORD_5G = "key_new_password_5g";
    private static final String KEY_NEW_SSID_2G = "key_new_ssid_2g";
    private static final String KEY_NEW_SSID_5G = "key_new_ssid_5g";
    private static final String KEY_WIFI_COMBINE_STATUS = "key_wifi_combine_status";
    /**
     * Intent extra read in initView that names the band the phone is connected through; it decides
     * which password field gets focus in initComplete.
     */
    private static final String KEY_WIFI_MODE = "key_mode";
    /**
     * Timeout in milliseconds armed once the configuration is actually posted; it replaces the
     * 90000 ms timer used while waiting for sync, and because it is not 90000 it never sets
     * isTimeOut.
     */
    private static final int REALLY_WAIT_SYNC_TIME = 30000;
    private static final String TAG = "WifiSingleSettingActivity";
    /**
     * Pseudo band key passed to focusPwdField so that it targets the login-password confirmation
     * field instead of a Wi-Fi band.
     */
    private static final String WIFI_CIPHER_SYNCHRONIZE_TIP = "wifi_cipher_synchronize";

    /**
     * Static, so it is shared by every instance and survives this activity; setWifiBasicSetting or
     * onWlanSettingsReceived fills it, getHomeWlanSetting reads it, saveHomeWifiSetting edits it
     * in place before it is posted, and restoreOriginalSettings writes the loaded values back
     * after a failed save.
     */
    static WifiBasicSettingsIoEntityModel wifiBasicSetting;
    TextView mPwdLevelTv;
    EditText ssidEdit2g;
    TextView mPasswordTip;
    TextView mSsidErrTip2g;
    private TextView aboutPushLabel;
    private TextView aboutPushLabel2;
    TextView pwdErrorTip5g;
    TextView mSsidErrTip5g;
    private LinearLayout wifi5gGameLayout;
    SlipButtonView switch5gGame;
    EditText password5gGame;
    EditText ssidEdit5g2;
    CheckBox hideSsidCheckbox5gGame;
    TextView connectSsidGuideTx5gGame;
    CheckBox showPw5gGame;
    TextView mSsidErrTip5gGame;
    TextView pwdErrorTip5gGame;
    TextView mPwdLevelTv5gGame;
    private TextView hideSsidTx5gGame;
    private TextView ssidTitle5gGame;
    TextView pwdTip5gGame;
    /**
     * Loaded on/off state of the 5GHz_2 band; together with hideSsidOriginal5gGame,
     * ssid5gGameOriginal and preSharedKey5gGame it forms the baseline used by is5gGameChanged and
     * restoreOriginalSettings.
     */
    private boolean enable5gGameOriginal;
    /**
     * Loaded password of the 5GHz_2 band; the band has no separate edited-password field, so the
     * edit text is read directly and compared with this value.
     */
    String preSharedKey5gGame;
    private LinearLayout layout5g;
    private LinearLayout layout2g;
    LinearLayout passwordSyncHideLayout;
    CheckBox passwordSyncHideCheckbox;
    EditText checkPasswordSyncEdit;
    LinearLayout checkPasswordSyncLayout;
    private TextView passwordSyncHideTx;
    private TextView checkPasswordSyncTitle;
    /**
     * Current login password typed into the confirmation field; validateAndSave captures it and
     * passes it as the old password to modifyLoginCipher.
     */
    private String checkPasswordSyncCipher;
    TextView checkPasswordSyncErrTip;
    CheckBox checkPasswordSyncShowPw;
    String password2g;
    String ssid2g;
    /**
     * Set by checkOpenMode when the 2.4 GHz band was loaded without encryption ("None").
     */
    boolean isOpenMode;
    TextView pwdErrorTip2g;
    /**
     * Read by validateAndSave: when true with sync enabled, the login password has to be changed
     * to the new 2.4 GHz password before saving.
     */
    boolean is2gPwdChanged;
    private boolean hideSsidOriginal5gGame;
    private String ssid5gGameOriginal;
    boolean enable5gGameCurrent;
    private CustomAlertDialog optimizationDialog;
    private boolean isOpen5gGame;
    boolean isTriBandGame;
    boolean wifi6Original;
    private RelativeLayout wifi6SwitchLayout;
    private CustomAlertDialog syncPwdDialog;
    boolean wifi6Enabled;
    private SlipButtonView wifi6SwitchBtn;
    private CustomAlertDialog loginErrorDialog;
    private TextView frequencyName5g;
    private WlanModeCapResponseEntityModel wlanModeCap;
    private TextView frequencyName5gGame;
    /**
     * Snapshot of HomeDeviceManager.isLocalDevice() taken just before the configuration is posted;
     * handleReconnect finishes without reconnecting when it is false.
     */
    boolean isLocalDevice;
    boolean hideSsidOriginal2g;
    String ssid2gOriginal;
    String password2gOriginal;
    boolean enable2gOriginal;
    /**
     * Set by updateChangeFlags when the only 5 GHz difference is the hidden flag; handleReconnect
     * skips reconnecting for that case when mHideWithoutKick is set.
     */
    boolean hideOnlyChanged5g;
    SlipButtonView switch5g;
    EditText ssidEdit5g;
    boolean enable5gCurrent;
    EditText password5gEdit;
    boolean enable2gCurrent;
    private TextView ssidTitle5g;
    CheckBox hideSsidCheckbox5g;
    CheckBox showPw5g;
    TextView pwdTip5g;
    TextView connectSsidGuideTx5g;
    boolean hideSsidOriginal5g;
    private TextView hideSsidTx5g;
    String ssid5gOriginal;
    String password5gOriginal;
    boolean enable5gOriginal;
    boolean isSupport5g;
    String ssid5g;
    String password5g;
    TextView mPwdLevelTv5g;
    private TextView frequencyName;
    protected CustomTitle customTitleBar;
    SlipButtonView switch2g;
    EditText password2gEdit;
    TextView connectSsidGuideTx2g;
    CheckBox hideSsidCheckbox2g;
    private TextView hideSsidTx2g;
    TextView hideSsidRemind5gGame;
    TextView hideSsidRemind2g;
    /**
     * 2.4 GHz counterpart of hideOnlyChanged5g, computed the same way in updateChangeFlags.
     */
    boolean hideOnlyChanged2g;
    TextView hideSsidRemind5g;
    /**
     * True when the loaded model's hideWithoutKick equals 1; then a change to the hidden flag
     * alone does not force a reconnect.
     */
    boolean mHideWithoutKick;
    /**
     * Single Timer reused by startSaveTimer; cancelSaveTimer, waitWifiSync and
     * handleWifiSyncResponse cancel it and set it to null so the next startSaveTimer builds a new
     * one, because a cancelled Timer cannot schedule again.
     */
    Timer checkSaveDataTimer;
    String deviceId;
    private String factorySsid;
    private boolean isSupportNfc;
    boolean isSupportTriband;
    boolean isSupportWifi6;
    boolean isSupportWifiCombine;
    private String loginName;
    /**
     * Name reserved for NFC, factorySsid plus "-NFC"; when NFC is supported no band may be saved
     * under it.
     */
    String nfcReservedSsid;
    private Animation shake;
    CheckBox showCipher;
    private TextView ssidTitle;
    CustomTitle title;
    private WifiAdmin wifiAdmin;
    private RelativeLayout wifiCombineLayout;
    SlipButtonView wifiNetworkSwitchbuttonCombine;
    /**
     * Guest 2.4 GHz name, empty until updateGuestSsid fills it; hideFloatHint reloads while it is
     * still empty, and isCompareWithSsid builds a fallback only when it is null.
     */
    String mGuestSsid = "";
    Entity entityApi = null;
    private boolean isSupportZhSsid = false;
    String encryption5g = "WPA/WPA2-PSK";
    /**
     * Current band-combining state, flipped by the combine switch; dbhoOriginal below keeps the
     * loaded value for comparison.
     */
    boolean dbhoEnabledFlag = false;
    boolean dbhoOriginal = false;
    /**
     * Set in initView only when the device reports both sync capabilities; gates every
     * login-password sync step.
     */
    boolean isSupportSyncPwd = false;
    /**
     * Loaded value of the sync-password flag (syncWifiPwd == 1); enabling sync where it was off
     * forces the login-password change in validateAndSave.
     */
    boolean syncPwdOriginalEnableFlag = false;
    /**
     * Account-login flag: set by checkHuaweiIdLogin and never cleared here; it skips the
     * current-password prompt and picks the re-login path after a password change.
     */
    boolean isHuaweiIdLogin = false;
    private LoginStatusEntityModel loginStatus = null;
    Context wifiContext = this;
    String encryption2g = "WPA/WPA2-PSK";
    /**
     * Default band; initView replaces it with the intent extra and falls back to "2.4GHz" when the
     * extra is missing.
     */
    private String currentConnectFre = "2.4GHz";
    private boolean isConnectFreSame = false;
    String preActivity = "";
    /**
     * Name of the network the phone is on when initComplete runs; handleReconnect compares it with
     * the original band names to tell which band the phone uses.
     */
    String currentSsid = "";
    private String reconnectSsid = "";
    /**
     * Set by checkFrequencyBand from the phone's current frequency; exactly one of is24GBand,
     * is5GBand and is5GGameBand is set for a local device.
     */
    boolean is5GBand = false;
    boolean changed5g = false;
    boolean changed2g = false;
    /**
     * Re-entry guard for onSaveClick; every path that stops a save (validation failure, dialog
     * cancel, waiting dialog shown, login change finished) clears it again.
     */
    boolean isSaveClicked = false;
    /**
     * Marks that a save did not go through as edited; saveResultIntent then returns the original
     * values, and handleSaveSuccess clears it.
     */
    boolean isSettingsChanged = false;
    private boolean isOpen2g = false;
    private boolean isOpen5g = false;
    /**
     * Set only by the 90000 ms timer task; once set, the sync polling in waitWifiSync and
     * handleWifiSyncResponse stops.
     */
    private boolean isTimeOut = false;
    boolean is5GGameBand = false;
    /**
     * Compatibility value copied from the model when getCanWifiCompat() is true and passed to
     * CommonLibUtils.setAxWifi5Suffix; onDestroy resets that setting to null.
     */
    private String wifi5Compat = "";
    /**
     * The no-argument Handler binds to the thread that creates the activity; message 0 shows the
     * saving dialog, 1 shows the sync dialog, and 4 (sent by the save timer) dismisses it with a
     * failure toast.
     */
    protected Handler wifiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"message is null"}));
                return;
            }
            // Dialogs cannot be shown on a finishing activity, so late timer messages are dropped
            // here.
            if (isFinishing()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"activity is finishing"}));
                return;
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"handleMessage, msg is :", message.what}));
            switch (message.what) {
                case 0:
                    showWaitingDialogBase(wifiContext.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    // The waiting dialog now blocks onSaveClick through
                    // isWaitingDialogShowingBase, so the click guard can be released.
                    isSaveClicked = false;
                    break;
                case 1:
                    showWaitingDialogBase(wifiContext.getString(R.string.IDS_plugin_wifi_sync_device));
                    isSaveClicked = false;
                    break;
                case 4:
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(wifiContext, getString(R.string.IDS_common_failed));
                    break;
                default:
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"default msg"}));
                    break;
            }
        }
    };
    boolean is24GBand = false;
    /**
     * Positive button of the warning shown when the user turns off the band the phone is connected
     * through; it continues the save as if no warning had been needed.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            validateAndSave();
            try {
                // Dismiss can throw if the window is already gone; the exceptions are logged and
                // swallowed so the save that was just started keeps running.
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"BadTokenException"}));
            }
        }
    };
    /**
     * Cancelling the warning aborts the save, so the click guard must be released or later taps
     * would be ignored.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            isSaveClicked = false;
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"BadTokenException"}));
            }
        }
    };

    /**
     * Lets a caller supply the model before starting the screen; getWlanSetting then skips the
     * network fetch when no deviceId is given.
     */
    public static void setWifiBasicSetting(WifiBasicSettingsIoEntityModel basicSetting) {
        wifiBasicSetting = basicSetting;
    }

    /**
     * Fetches the Wi-Fi model unless one is already present for the local router, then hands it to
     * onWlanSettingsReceived, which stores it and schedules the UI fill.
     */
    final void getWlanSetting() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"getWlanSetting Enter", "Entity.getDeviceType():", Entity.getDeviceType()}));
        // Caps typing at 63 characters in all three password fields, the upper bound shown in the
        // hint.
        password2gEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(63)});
        password5gEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(63)});
        password5gGame.setFilters(new InputFilter[] {new InputFilter.LengthFilter(63)});
        // A preset model with no deviceId means the local router is configured from that model, so
        // the fields are filled at once without a request.
        if (wifiBasicSetting != null && TextUtils.isEmpty(deviceId)) {
            getHomeWlanSetting();
            return;
        }
        showLoadingDialog(false);
        Entity entity = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only the remote (deviceId) case dismisses the loading dialog on success here;
                // the UI calls are posted with runOnUiThread.
                if (!TextUtils.isEmpty(deviceId)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                        }
                    });
                }
                // Any null model or non-zero errorCode falls through to the failure toast; no
                // retry is made.
                if (model != null && model.errorCode == 0) {
                    onWlanSettingsReceived(WifiSingleSettingActivity.this, model);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"getWlanBasicSettings false"}));
                        ToastUtil.showShortToast(WifiSingleSettingActivity.this,
                                getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                    }
                });
            }
        };
        // The request is built from the cached "device-info" model, so that cache entry is
        // expected to be filled before this screen loads.
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getCachedModel("device-info"), callback);
    }

    /**
     * Copies the static model into the widgets and the ...Original fields, then attaches the input
     * listeners; wifiBasicSetting must be non-null on entry because it is read straight away.
     */
    final void getHomeWlanSetting() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"getHomeWlanSetting"}));
        if (wifiBasicSetting.isDbhoEnable()) {
            dbhoOriginal = true;
        } else {
            dbhoOriginal = false;
        }
        // Only the value 1 enables the no-kick behaviour; any other value leaves it off.
        mHideWithoutKick = wifiBasicSetting.getHideWithoutKick() == 1;
        dbhoEnabledFlag = dbhoOriginal;
        // Runs after dbhoEnabledFlag is set so the combine switch and band layouts show the loaded
        // combine state.
        updateWifiCombineLayout();
        WifiBasicSettingsIoEntityModel basicSetting = wifiBasicSetting;
        if (basicSetting != null) {
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = basicSetting.getWifiBasicConfigList();
            // The factory name is taken from the first list item only and is reused for every
            // band's factory-name check.
            if (wifiBasicConfigList != null && !wifiBasicConfigList.isEmpty() && wifiBasicConfigList.get(0) != null) {
                factorySsid = wifiBasicConfigList.get(0).getWifiSsidFactory();
            }
        }
        // Bands are matched by string: "2.4GHz" and "5GHz_2" have their own branches and any other
        // band string is treated as the main 5 GHz band.
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicSetting.getWifiBasicConfigList()) {
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"isConnectFre:", isConnectFreSame}));
                ssid2gOriginal = item.getWifiSsid();
                ssid2g = ssid2gOriginal;
                ssidEdit2g.setText(item.getWifiSsid());
                // Validating the loaded name shows the same error tips as typing would, for
                // example when the router holds a name longer than 32 UTF-8 bytes.
                validateSsid(ssidEdit2g.getText().toString(), mSsidErrTip2g);
                ssidEdit2g.setSelection(ssidEdit2g.getText().length());
                Boolean.valueOf(item.isWifiSsidEnable());
                Boolean.valueOf(item.isWifiEnable());
                // The switch shows on only when both the SSID and the radio are enabled; either
                // flag off loads as off.
                if (item.isWifiSsidEnable() && item.isWifiEnable()) {
                    switch2g.setChecked(true);
                } else {
                    switch2g.setChecked(false);
                }
                enable2gOriginal = switch2g.getChecked();
                enable2gCurrent = switch2g.getChecked();
                setBandEnabled(enable2gOriginal, "2.4GHz");
                setSsidHideBt(item.isWifiHideBroadcast(), "2.4GHz");
                // Beacon "None" means an open band with no password, "Basic" reads the WEP key map
                // with the key index turned into a string (index 1 looks up "1"), and every other
                // type uses the WPA pre-shared key.
                if ("None".equals(item.getBeaconType())) {
                    password2gOriginal = "";
                    password2g = "";
                    isOpen2g = true;
                } else if ("Basic".equals(item.getBeaconType())) {
                    String keyIndex = Integer.toString(item.getWepKeyIndex());
                    password2gOriginal = item.getWepKey().get(keyIndex);
                    password2g = password2gOriginal;
                    password2gEdit.setText((CharSequence) item.getWepKey().get(keyIndex));
                } else {
                    password2gOriginal = item.getWpaPreSharedKey();
                    password2g = password2gOriginal;
                    password2gEdit.setText(item.getWpaPreSharedKey());
                }
                // For a local router with a secured band the password is also requested through
                // the sensitive-info exchange; WifiSingleDecryptPasswordTask handles the reply on
                // the UI thread.
                if (HomeDeviceManager.isLocalDevice() && !"None".equals(item.getBeaconType())) {
                    sendSensitiveInfo(item, "2gwifi");
                }
            } else if ("5GHz_2".equals(item.getFrequencyBand())) {
                ssid5gGameOriginal = item.getWifiSsid();
                ssidEdit5g2.setText(ssid5gGameOriginal);
                validateSsid(ssid5gGameOriginal, mSsidErrTip5gGame);
                // The selection uses the loaded name's length directly, so this branch expects a
                // non-null name for the 5GHz_2 item.
                ssidEdit5g2.setSelection(ssid5gGameOriginal.length());
                boolean isEnabled = item.isWifiSsidEnable() && item.isWifiEnable();
                switch5gGame.setChecked(isEnabled);
                enable5gGameOriginal = isEnabled;
                enable5gGameCurrent = isEnabled;
                // Greys out or enables the 5GHz_2 widgets to match the loaded state before any
                // listener is attached.
                setBandEnabled(isEnabled, "5GHz_2");
                setSsidHideBt(item.isWifiHideBroadcast(), "5GHz_2");
                if ("None".equals(item.getBeaconType())) {
                    preSharedKey5gGame = "";
                    isOpen5gGame = true;
                } else if ("Basic".equals(item.getBeaconType())) {
                    String keyIndex = Integer.toString(item.getWepKeyIndex());
                    preSharedKey5gGame = item.getWepKey().get(keyIndex);
                    password5gGame.setText((CharSequence) item.getWepKey().get(keyIndex));
                } else {
                    preSharedKey5gGame = item.getWpaPreSharedKey();
                    password5gGame.setText(item.getWpaPreSharedKey());
                }
                if (HomeDeviceManager.isLocalDevice() && !"None".equals(item.getBeaconType())) {
                    sendSensitiveInfo(item, "5gwifi_2");
                }
            } else {
                // This branch also covers any band string not matched above, so an unknown band
                // would overwrite the 5 GHz fields.
                ssid5gOriginal = item.getWifiSsid();
                ssid5g = ssid5gOriginal;
                ssidEdit5g.setText(item.getWifiSsid());
                validateSsid5g(ssidEdit5g.getText().toString());
                ssidEdit5g.setSelection(ssidEdit5g.getText().length());
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"5G wifi.wifiSsidEnable:",
                        item.isWifiSsidEnable(), " 5G wifi.wifiEnable:", item.isWifiEnable()}));
                if (item.isWifiSsidEnable() && item.isWifiEnable()) {
                    switch5g.setChecked(true);
                } else {
                    switch5g.setChecked(false);
                }
                enable5gOriginal = switch5g.getChecked();
                enable5gCurrent = switch5g.getChecked();
                setBandEnabled(enable5gOriginal, "5GHz");
                setSsidHideBt(item.isWifiHideBroadcast(), "5GHz");
                if ("None".equals(item.getBeaconType())) {
                    password5gOriginal = "";
                    password5g = "";
                    isOpen5g = true;
                } else if ("Basic".equals(item.getBeaconType())) {
                    String keyIndex = Integer.toString(item.getWepKeyIndex());
                    password5gOriginal = item.getWepKey().get(keyIndex);
                    password5g = password5gOriginal;
                    password5gEdit.setText((CharSequence) item.getWepKey().get(keyIndex));
                } else {
                    password5gOriginal = item.getWpaPreSharedKey();
                    password5g = password5gOriginal;
                    password5gEdit.setText(item.getWpaPreSharedKey());
                }
                if (HomeDeviceManager.isLocalDevice() && !"None".equals(item.getBeaconType())) {
                    sendSensitiveInfo(item, "5gwifi");
                }
            }
            // Either Wi-Fi 6 standard string on any item marks the whole router as Wi-Fi 6;
            // nothing in the loop resets it to false, so one band is enough.
            if (TextUtils.equals(item.getWlanStandard(), "b/g/n/ax")
                    || TextUtils.equals(item.getWlanStandard(), "a/n/ac/ax")) {
                wifi6Original = true;
                wifi6Enabled = true;
            }
        }
        if (wifi6Original) {
            wifi6SwitchBtn.setChecked(true);
        }
        WifiBasicSettingsIoEntityModel currentSetting = wifiBasicSetting;
        // Sync is on only when the model reports exactly 1; the checkbox state set here is the
        // baseline checkMenuBtn compares against.
        if (currentSetting != null && currentSetting.getSyncWifiPwd() == 1) {
            syncPwdOriginalEnableFlag = true;
            passwordSyncHideCheckbox.setChecked(true);
        } else {
            syncPwdOriginalEnableFlag = false;
            passwordSyncHideCheckbox.setChecked(false);
        }
        // With NFC support and a factory name such as "Router" the reserved name becomes
        // "Router-NFC"; with an empty factory name none is reserved.
        if (isSupportNfc && !TextUtils.isEmpty(factorySsid)) {
            nfcReservedSsid = factorySsid + "-NFC";
        }
        checkOpenMode();
        // Text watchers are attached after all setText calls above, so loading the fields does not
        // trigger change handling.
        password2gEdit.addTextChangedListener(new WifiSinglePassword2gWatcher(this));
        checkPasswordSyncEdit.addTextChangedListener(new WifiSingleCheckPasswordSyncWatcher(this));
        password5gEdit.addTextChangedListener(new WifiSinglePassword5gWatcher(this));
        password5gGame.addTextChangedListener(new WifiSinglePassword5gGameWatcher(this));
        // Devices that accept Chinese SSIDs get the checking watchers for all three name fields;
        // otherwise only the 2.4 GHz and 5 GHz names get watchers.
        if (isSupportZhSsid) {
            ssidEdit2g.addTextChangedListener(new WifiSingleSsid2gCheckWatcher(this));
            ssidEdit5g.addTextChangedListener(new WifiSingleSsid5gCheckWatcher(this));
            ssidEdit5g2.addTextChangedListener(new WifiSingleSsid5gGameCheckWatcher(this));
        } else {
            ssidEdit2g.addTextChangedListener(new WifiSingleSsid2gWatcher(this));
            ssidEdit5g.addTextChangedListener(new WifiSingleSsid5gWatcher(this));
        }
        hideSsidCheckbox2g.setOnCheckedChangeListener(new WifiSingleHideSsid2gCheckedListener(this));
        hideSsidCheckbox5g.setOnCheckedChangeListener(new WifiSingleHideSsid5gCheckedListener(this));
        hideSsidCheckbox5gGame.setOnCheckedChangeListener(new WifiSingleHideSsid5gGameCheckedListener(this));
        switch2g.setOnChangedListener(new WifiSingleSwitch2gListener(this));
        switch5g.setOnChangedListener(new WifiSingleSwitch5gListener(this));
        switch5gGame.setOnChangedListener(new WifiSingleSwitch5gGameListener(this));
        // The compatibility suffix is applied only when the model allows it; onDestroy clears it
        // again.
        if (wifiBasicSetting.getWifiCompat() != null && wifiBasicSetting.getCanWifiCompat()) {
            wifi5Compat = wifiBasicSetting.getWifiCompat();
            CommonLibUtils.setAxWifi5Suffix(wifi5Compat);
        }
    }

    final void validateSsid5g(String ssidStr) {
        try {
            boolean isTooLong;
            boolean hasNonEnglish;
            // Length is measured in UTF-8 bytes, so 11 three-byte characters (33 bytes) already
            // exceed the 32-byte limit.
            if (ssidStr.getBytes("UTF-8").length > 32) {
                isTooLong = true;
                hasNonEnglish = false;
            } else {
                hasNonEnglish = false;
                for (int i = 0; i < ssidStr.length(); i++) {
                    char charAt = ssidStr.charAt(i);
                    if (charAt >= ' ' && charAt < '\u007f') {
                        FileLogger.logInfo(TAG, "English char");
                    } else {
                        hasNonEnglish = true;
                    }
                }
                isTooLong = false;
            }
            // A too-long name never reaches the character loop, so at most one of the two tips
            // applies and the length tip wins.
            if (hasNonEnglish && !isTooLong) {
                if (mSsidErrTip5g.getVisibility() == View.GONE) {
                    mSsidErrTip5g.setVisibility(View.VISIBLE);
                }
                mSsidErrTip5g.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
            }
            if (isTooLong) {
                if (mSsidErrTip5g.getVisibility() == View.GONE) {
                    mSsidErrTip5g.setVisibility(View.VISIBLE);
                }
                mSsidErrTip5g.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            }
            if (!hasNonEnglish && !isTooLong) {
                mSsidErrTip5g.setVisibility(View.GONE);
            }
            // A factory-name match replaces whichever tip was set, since showFactorySsidInvalid
            // overwrites the text.
            if (TextUtils.equals(ssidEdit5g.getText().toString().trim(), factorySsid)) {
                showFactorySsidInvalid(mSsidErrTip5g);
            }
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"UnsupportedEncodingException e"}));
        }
    }

    /**
     * Same checks as validateSsid5g for any name and error label; used for the 2.4 GHz and 5GHz_2
     * names, and the factory check compares the passed string.
     */
    void validateSsid(String ssidStr, TextView ssidErrTip) {
        try {
            boolean isTooLong;
            boolean hasNonEnglish;
            if (ssidStr.getBytes("UTF-8").length > 32) {
                FileLogger.logInfo(TAG, "more than 32");
                isTooLong = true;
                hasNonEnglish = false;
            } else {
                FileLogger.logInfo(TAG, "less than 32");
                hasNonEnglish = false;
                for (int i = 0; i < ssidStr.length(); i++) {
                    char charAt = ssidStr.charAt(i);
                    if (charAt >= ' ' && charAt < '\u007f') {
                        FileLogger.logInfo(TAG, "English char");
                    } else {
                        FileLogger.logInfo(TAG, "not English char");
                        hasNonEnglish = true;
                    }
                }
                isTooLong = false;
            }
            if (hasNonEnglish && !isTooLong) {
                if (ssidErrTip.getVisibility() == View.GONE) {
                    ssidErrTip.setVisibility(View.VISIBLE);
                }
                ssidErrTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
            }
            if (isTooLong) {
                if (ssidErrTip.getVisibility() == View.GONE) {
                    ssidErrTip.setVisibility(View.VISIBLE);
                }
                ssidErrTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            }
            if (!hasNonEnglish && !isTooLong) {
                ssidErrTip.setVisibility(View.GONE);
            }
            if (TextUtils.equals(ssidStr, factorySsid)) {
                showFactorySsidInvalid(ssidErrTip);
            }
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"UnsupportedEncodingException e"}));
        }
    }

    /**
     * Reports whether the 5GHz_2 band differs from its loaded state; an empty name is not a
     * change, and with isReconnectCheck a hidden-flag change is ignored under mHideWithoutKick, as
     * handleReconnect needs.
     */
    final boolean is5gGameChanged(boolean isReconnectCheck) {
        if (enable5gGameCurrent != enable5gGameOriginal) {
            return true;
        }
        // The edit text is compared untrimmed with the loaded key; a null loaded key always counts
        // as changed because equals(null) is false.
        if (!password5gGame.getText().toString().equals(preSharedKey5gGame)) {
            return true;
        }
        if (!TextUtils.isEmpty(ssidEdit5g2.getText().toString())
                && !TextUtils.equals(ssidEdit5g2.getText().toString(), ssid5gGameOriginal)) {
            return true;
        }
        if (isReconnectCheck) {
            // A hidden-SSID change alone does not count when the router hides without kicking clients.
            if (!mHideWithoutKick && hideSsidCheckbox5gGame.isChecked() != hideSsidOriginal5gGame) {
                return true;
            }
        } else if (hideSsidCheckbox5gGame.isChecked() != hideSsidOriginal5gGame) {
            return true;
        }
        return false;
    }

    /**
     * Entry point of the save button: trims and revalidates all names, warns before turning off
     * the band the phone uses, and otherwise goes straight to validateAndSave.
     */
    public void onSaveClick(View view) {
        boolean isShowWaitingDialog = isWaitingDialogShowingBase();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                new Object[] {"onSaveClick isSaveBtn:", isSaveClicked, ",isShowWaitingDialog:", isShowWaitingDialog}));
        isTimeOut = false;
        // Both a pending click and a showing waiting dialog block a second save.
        if (!isSaveClicked && !isShowWaitingDialog) {
            // While the base class shows its floating tip a save is refused with a failure toast.
            if (mIsShowFloatTip) {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[] {"can not onSaveClick, mIsShowFloatTip is true!"}));
                ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
                return;
            }
            isSaveClicked = true;
            // When bands are combined the 5 GHz name follows the 2.4 GHz name, and on tri-band
            // hardware without the game band so does the 5GHz_2 name.
            if (dbhoEnabledFlag) {
                ssidEdit5g.setText(ssidEdit2g.getText().toString());
                if (isSupportTriband && !isTriBandGame) {
                    ssidEdit5g2.setText(ssidEdit2g.getText().toString());
                }
            }
            // The phone's current network configuration is captured before saving so reConnectWifi
            // can rejoin it after the router restarts its radios.
            mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
            // Each name is trimmed and written back to its field so the validation here and the
            // later save use the same value.
            ssid2g = ssidEdit2g.getText().toString().trim();
            ssidEdit2g.setText(ssid2g);
            validateSsid(ssid2g, mSsidErrTip2g);
            ssid5g = ssidEdit5g.getText().toString().trim();
            ssidEdit5g.setText(ssid5g);
            validateSsid5g(ssidEdit5g.getText().toString());
            password2g = password2gEdit.getText().toString();
            password5g = password5gEdit.getText().toString();
            String wifiName5gGame = ssidEdit5g2.getText().toString().trim();
            ssidEdit5g2.setText(wifiName5gGame);
            validateSsid(wifiName5gGame, mSsidErrTip5gGame);
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {" hideSsidCheckBt:",
                    hideSsidCheckbox2g.isChecked(), "wifiSwitchBtn.getChecked():", switch2g.getChecked()}));
            // The warning text defaults to the band-off message and switches to the Wi-Fi restart
            // message when both bands were loaded with the same name and any of the first two
            // bands stays on.
            String noteMessage = getString(R.string.IDS_plugin_wifimode_changemode_close);
            boolean isAnyBandEnabled = switch2g.getChecked() || switch5g.getChecked();
            String originalSsid5g = ssid5gOriginal;
            if (originalSsid5g != null) {
                String originalSsid2g = ssid2gOriginal;
                if (originalSsid2g != null && originalSsid2g.equals(originalSsid5g) && isAnyBandEnabled) {
                    noteMessage = getString(R.string.IDS_plugin_settings_operation_restart_wifi);
                }
            }
            // Warn before switching off the band this phone is currently connected through.
            if (HomeDeviceManager.isLocalDevice()
                    && (!switch2g.getChecked() && is24GBand || !switch5g.getChecked() && is5GBand
                    || !switch5gGame.getChecked() && is5GGameBand)) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showNote"}));
                // Marks the screen as changed so backing out before confirming returns the
                // original values.
                isSettingsChanged = true;
                createFullScreenDialog(noteMessage, negativeButtonClick, positiveButtonClick);
                showConfirmDialogBase();
                return;
            }
            // The login user name (default "admin") is read only on this direct path;
            // modifyLoginCipher may use it as the user whose password is changed.
            loginName = SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name", "admin");
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] {"wifiSwitchBtn.getChecked()", switch2g.getChecked()}));
            validateAndSave();
        }
    }

    /**
     * Two chained requests: first the login status, used to copy the user's profile fields into
     * the password model, then changePasswordWithScram; any failure in the first step shows a
     * toast and releases the save guard.
     */
    private void modifyLoginCipher(final String userName, String loginCipher, String newCipher) {
        showLoadingDialog();
        final UserPasswordEntityModel modifyLoginCipherModel = new UserPasswordEntityModel();
        // A null login password leaves that field unset; the callers here pass either the typed
        // password or an empty string.
        if (loginCipher != null) {
            CommonUtil2.setLoginPassword(modifyLoginCipherModel, loginCipher);
        }
        modifyLoginCipherModel.setUserName(userName);
        modifyLoginCipherModel.setNewPassword(newCipher);
        Entity entity = entityApi;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"getLoginStatus RESTFUL_SUCCESS"}));
                    loginStatus = (LoginStatusEntityModel) model;
                    fillCurrentUserInfo(loginStatus, modifyLoginCipherModel, userName);
                    entityApi.changePasswordWithScram(modifyLoginCipherModel, new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            dismissLoadingDialog();
                            handleModifyCipherResponse(WifiSingleSettingActivity.this, response);
                            isSaveClicked = false;
                        }
                    });
                    return;
                }
                isSaveClicked = false;
                dismissLoadingDialog();
                ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_common_failed));
            }
        };
        // The builder is set on the shared Entity instance and then passed to the static
        // requestGet, the same pattern every request in this screen uses.
        entity.requestBuilder = new UserManagerLoginStatusBuilder();
        Entity.requestGet(entity.requestBuilder, callback);
    }

    /**
     * After the login password becomes the new 2.4 GHz password, a local login logs in again with
     * that password before saving; with account login the save starts at once.
     */
    private void handleModifyCipherSuccess() {
        LoginRequestEntityModel requestEntityModel = new LoginRequestEntityModel();
        requestEntityModel.setName(SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name", "admin"));
        requestEntityModel.setPassword(password2g);
        if (!isHuaweiIdLogin) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"handleModifyCipherSuccess reLogin"}));
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"into reLogin"}));
            NetworkModeSwitch.loginHome(entityApi, wifiContext, requestEntityModel,
                    new WifiSingleReLoginCallback(this, requestEntityModel));
            return;
        }
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"handleModifyCipherSuccess handleAfterSynchronizeWifiSetting"}));
        startSaveTimer(90000L);
        updateChangeFlags();
        saveHomeWifiSetting();
    }

    /**
     * Validates the bands in order (2.4 GHz name, factory and NFC names, 2.4 GHz password, 5 GHz,
     * 5GHz_2, sync password) and stops at the first failure; each failure shakes a field through
     * focusSsidField or focusPwdField, which also clear isSaveClicked, and nothing is sent.
     */
    private void validateAndSave() {
        boolean isSsid2gBothEmpty = TextUtils.isEmpty(ssid2gOriginal) && TextUtils.isEmpty(ssid2g);
        String originalSsid2g = ssid2gOriginal;
        boolean isSsid2gUnchanged = originalSsid2g != null && originalSsid2g.equals(ssid2g);
        // A name is checked only when the band is on and the name actually changed; e.g. original
        // "Home" and edited "Home" skip the check.
        if (switch2g.getChecked() && !isSsid2gBothEmpty && !isSsid2gUnchanged) {
            if (isSupportZhSsid) {
                if (!CommonLibUtils.checkHomeChinaSsidValid(ssid2g, false, null, wifiContext)) {
                    focusSsidField("2.4GHz");
                    return;
                }
            } else {
                int ssidCheckResult = CommonLibUtils.checkHomeUnChinaSsidValid(ssid2g, wifiContext);
                // Result 6 gets its own character-rule message on the field; any other non-zero
                // result only shakes the field.
                if (ssidCheckResult == 6) {
                    ssidEdit2g.setSelection(ssidEdit2g.getText().length());
                    mSsidErrTip2g.setText(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                    mSsidErrTip2g.setVisibility(View.VISIBLE);
                    ssidEdit2g.setSelected(true);
                    focusSsidField("2.4GHz");
                    return;
                }
                if (ssidCheckResult != 0) {
                    focusSsidField("2.4GHz");
                    return;
                }
            }
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] {"the orignalSSID equals ssidname, so do not check ssidname"}));
            // An unchecked name falls back to the loaded one, so edits made while the band is off
            // are not saved.
            ssid2g = ssid2gOriginal;
        }
        // Every field equal to the factory name is shaken; any match stops the save.
        boolean isSsid2gFactory = TextUtils.equals(ssidEdit2g.getText().toString().trim(), factorySsid);
        boolean isSsid5gFactory = TextUtils.equals(ssidEdit5g.getText().toString().trim(), factorySsid);
        boolean isSsid5gGameFactory = isSupportTriband
                && TextUtils.equals(ssidEdit5g2.getText().toString().trim(), factorySsid);
        if (isSsid2gFactory) {
            focusSsidField("2.4GHz");
        }
        if (isSsid5gFactory) {
            focusSsidField("5GHz");
        }
        if (isSsid5gGameFactory) {
            focusSsidField("5GHz_2");
        }
        if (isSsid2gFactory || isSsid5gFactory || isSsid5gGameFactory) {
            return;
        }
        if (isSupportNfc && checkNfcSsidConflict()) {
            return;
        }
        // When bands are combined the password is validated even if unchanged, and an empty
        // password is not exempt.
        boolean isPwd2gBothEmpty = TextUtils.isEmpty(password2gOriginal) && TextUtils.isEmpty(password2g)
                && !dbhoEnabledFlag;
        String originalPwd2g = password2gOriginal;
        boolean isPwd2gUnchanged = originalPwd2g != null && originalPwd2g.equals(password2g);
        if (switch2g.getChecked() && !isPwd2gBothEmpty && (!isPwd2gUnchanged || dbhoEnabledFlag)) {
            if (!CommonLibUtils.checkInputCharIsASCII(password2g)) {
                showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1), "2.4GHz");
                focusPwdField("2.4GHz");
                return;
            }
            int length = password2g.length();
            // Length must be 8 to 64, except that an empty password is allowed on a band loaded as
            // open: length 0 with isOpen2g passes, length 5 fails, length 12 passes.
            if ((length > 0 || !isOpen2g) && (length < 8 || length > 64)) {
                showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range, 8, 63),
                        "2.4GHz");
                focusPwdField("2.4GHz");
                return;
            }
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] {"the orignalCipher equals ssidpass, so do not check ssidpass"}));
            // Unchecked passwords fall back to the loaded value, so an edit on a switched-off band
            // is dropped.
            password2g = password2gOriginal;
        }
        // With combined bands the 5 GHz name and password are not checked here; they were copied
        // from 2.4 GHz in onSaveClick.
        if (isSupport5g && !dbhoEnabledFlag) {
            boolean isSsid5gBothEmpty = TextUtils.isEmpty(ssid5gOriginal) && TextUtils.isEmpty(ssid5g);
            String originalSsid5g = ssid5gOriginal;
            boolean isSsid5gUnchanged = originalSsid5g != null && originalSsid5g.equals(ssid5g);
            if (switch5g.getChecked() && !isSsid5gBothEmpty && !isSsid5gUnchanged) {
                if (isSupportZhSsid) {
                    if (!CommonLibUtils.checkHomeChinaSsidValid(ssid5g, false, null, wifiContext)) {
                        focusSsidField("5GHz");
                        return;
                    }
                } else {
                    int ssidCheckResult = CommonLibUtils.checkHomeUnChinaSsidValid(ssid5g, wifiContext);
                    if (ssidCheckResult == 6) {
                        mSsidErrTip5g.setText(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                        mSsidErrTip5g.setVisibility(View.VISIBLE);
                        ssidEdit5g.setSelected(true);
                        focusSsidField("5GHz");
                        return;
                    }
                    if (ssidCheckResult != 0) {
                        focusSsidField("5GHz");
                        return;
                    }
                }
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                        new Object[] {"the orignalSSID5G equals ssidname5G, so do not check ssidname5G"}));
                // An empty 5 GHz name is filled from the original, or failing that from the 2.4
                // GHz name plus a suffix, e.g. "Home" becomes "Home_5G" on tri-band hardware
                // without the game band and "Home_5G_1" otherwise.
                if (TextUtils.isEmpty(ssid5g)) {
                    if (!TextUtils.isEmpty(ssid5gOriginal)) {
                        ssid5g = ssid5gOriginal;
                    } else {
                        String suffix;
                        if (isSupportTriband && !isTriBandGame) {
                            suffix = "_5G";
                        } else {
                            suffix = "_5G_1";
                        }
                        ssid5g = ssid2g + suffix;
                    }
                }
            }
            boolean isPwd5gBothEmpty = TextUtils.isEmpty(password5gOriginal) && TextUtils.isEmpty(password5g);
            String originalPwd5g = password5gOriginal;
            boolean isPwd5gUnchanged = originalPwd5g != null && originalPwd5g.equals(password5g);
            if (switch5g.getChecked() && !isPwd5gBothEmpty && !isPwd5gUnchanged) {
                if (!CommonLibUtils.checkInputCharIsASCII(password5g)) {
                    showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1), "5GHz");
                    focusPwdField("5GHz");
                    return;
                }
                int length = password5g.length();
                if ((length > 0 || !isOpen5g) && (length < 8 || length > 64)) {
                    showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range, 8, 63),
                            "5GHz");
                    focusPwdField("5GHz");
                    return;
                }
            } else {
                FileLogger.logInfo(TAG, "the orignalPW5G equals ssidpass5G, so do not check ssidpass5G");
                password5g = password5gOriginal;
            }
        }
        // The 5GHz_2 checks run only on tri-band hardware and may fill its name or reset its
        // password field.
        if (isSupportTriband && !check5gGameSsid()) {
            return;
        }
        // The current login password is required only when sync is checked and either the 2.4 GHz
        // password changed or sync was off at load, and only for a local router without account
        // login; it must be non-empty ASCII.
        if (isSupportSyncPwd && passwordSyncHideCheckbox.isChecked() && (is2gPwdChanged || !syncPwdOriginalEnableFlag)) {
            if (HomeDeviceManager.isLocalDevice() && !isHuaweiIdLogin) {
                FileLogger.logInfo(TAG, "is not Huawei Id Login,");
                checkPasswordSyncCipher = checkPasswordSyncEdit.getText().toString();
                if (TextUtils.isEmpty(checkPasswordSyncCipher)
                        || !CommonLibUtils.checkInputCharIsASCII(checkPasswordSyncCipher)) {
                    FileLogger.logInfo(TAG, "cipher invalid");
                    focusPwdField(WIFI_CIPHER_SYNCHRONIZE_TIP);
                    return;
                }
            } else {
                FileLogger.logInfo(TAG, "is Huawei Id Login,no need check the cipher");
            }
        } else {
            FileLogger.logInfo(TAG, "no need to synchronize the wifi cipher to login cipher");
        }
        // The keyboard is hidden only after every check passed, so a failing field keeps its
        // input.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        // The sync path replaces the direct save: the login password is changed to the 2.4 GHz
        // password, and the save continues from handleModifyCipherSuccess.
        if (isSupportSyncPwd && passwordSyncHideCheckbox.isChecked() && (!syncPwdOriginalEnableFlag || is2gPwdChanged)) {
            if (HomeDeviceManager.isLocalDevice() && !isHuaweiIdLogin) {
                LoginRequestEntityModel requestEntityModel = new LoginRequestEntityModel();
                requestEntityModel.setName(SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name", "admin"));
                requestEntityModel.setPassword(checkPasswordSyncCipher);
                modifyLoginCipher(requestEntityModel.getName(), requestEntityModel.getPassword(), password2g);
                return;
            }
            modifyLoginCipher(loginName, "", password2g);
            return;
        }
        // With account login a changed 2.4 GHz password while sync is unchecked asks the user
        // whether to sync before saving.
        if (isSupportSyncPwd && isHuaweiIdLogin && is2gPwdChanged) {
            showSyncPwdDialog();
            return;
        }
        // The timer starts first (showing the saving dialog), change flags are computed from the
        // fields before the model is modified, and then the model is saved.
        startSaveTimer(90000L);
        updateChangeFlags();
        saveHomeWifiSetting();
    }

    /**
     * Shows a tip on every name equal to the NFC-reserved name (5GHz_2 only on tri-band) and
     * returns true if any matched.
     */
    private boolean checkNfcSsidConflict() {
        String ssid24g = ssidEdit2g.getText().toString().trim();
        String ssid5gName = ssidEdit5g.getText().toString().trim();
        String ssid5gGame = ssidEdit5g2.getText().toString().trim();
        boolean isSsid24gConflict = TextUtils.equals(ssid24g, nfcReservedSsid);
        boolean isSsid5gConflict = TextUtils.equals(ssid5gName, nfcReservedSsid);
        boolean isSsid5gGameConflict = isSupportTriband && TextUtils.equals(ssid5gGame, nfcReservedSsid);
        if (isSsid24gConflict) {
            showSsidErrTip(String.format(Locale.ROOT, getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip), ssid24g),
                    "2.4GHz");
        }
        if (isSsid5gConflict) {
            showSsidErrTip(String.format(Locale.ROOT, getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip), ssid5gName),
                    "5GHz");
        }
        if (isSsid5gGameConflict) {
            showSsidErrTip(String.format(Locale.ROOT, getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip), ssid5gGame),
                    "5GHz_2");
        }
        return isSsid24gConflict || isSsid5gConflict || isSsid5gGameConflict;
    }

    /**
     * Validates the 5GHz_2 name like the other bands and then its password; an empty name is
     * filled into the field from the original, otherwise from the 2.4 GHz name plus "_5G_GAME" in
     * game mode or "_5G_2", e.g. "Home_5G_2".
     */
    private boolean check5gGameSsid() {
        String ssid5gGame = ssidEdit5g2.getText().toString().trim();
        boolean isFirstSsid5gGame = TextUtils.isEmpty(ssid5gGameOriginal) && TextUtils.isEmpty(ssid5gGame);
        String ssid5gGameOld = ssid5gGameOriginal;
        boolean isEqualsOriginalSsid = ssid5gGameOld != null && ssid5gGame.equals(ssid5gGameOld);
        if (switch5gGame.getChecked() && !isFirstSsid5gGame && !isEqualsOriginalSsid) {
            if (isSupportZhSsid) {
                if (!CommonLibUtils.checkHomeChinaSsidValid(ssid5gGame, false, null, wifiContext)) {
                    focusSsidField("5GHz_2");
                    return false;
                }
            } else {
                int ssidCheckResult = CommonLibUtils.checkHomeUnChinaSsidValid(ssid5gGame, wifiContext);
                if (ssidCheckResult == 6) {
                    mSsidErrTip5gGame.setText(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                    mSsidErrTip5gGame.setVisibility(View.VISIBLE);
                    ssidEdit5g2.setSelected(true);
                    focusSsidField("5GHz_2");
                    return false;
                }
                if (ssidCheckResult != 0) {
                    focusSsidField("5GHz_2");
                    return false;
                }
            }
        } else if (TextUtils.isEmpty(ssid5gGame)) {
            String defaultSsid;
            if (!TextUtils.isEmpty(ssid5gGameOriginal)) {
                defaultSsid = ssid5gGameOriginal;
            } else if (isTriBandGame) {
                defaultSsid = ssid2g + "_5G_GAME";
            } else {
                defaultSsid = ssid2g + "_5G_2";
            }
            // The default goes into the edit field rather than a variable because
            // saveHomeWifiSetting reads the 5GHz_2 name from the field.
            ssidEdit5g2.setText(defaultSsid);
        }
        return check5gGamePassword();
    }

    /**
     * Checks the trimmed 5GHz_2 password when the band is on and the value changed; unlike the
     * other bands there is no open-band exemption, so clearing an existing key fails the
     * 8-character minimum.
     */
    private boolean check5gGamePassword() {
        String pwd5gGame = password5gGame.getText().toString().trim();
        boolean isFirstPwd = TextUtils.isEmpty(preSharedKey5gGame) && TextUtils.isEmpty(pwd5gGame);
        String preKey = preSharedKey5gGame;
        boolean isEqualsOriginalPwd = preKey != null && preKey.equals(pwd5gGame);
        if (switch5gGame.getChecked() && !isFirstPwd && !isEqualsOriginalPwd) {
            if (!CommonLibUtils.checkInputCharIsASCII(pwd5gGame)) {
                showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1), "5GHz_2");
                focusPwdField("5GHz_2");
                return false;
            }
            int length = pwd5gGame.length();
            if (length < 8 || length > 64) {
                showPwdErrTip(wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range, 8, 63),
                        "5GHz_2");
                focusPwdField("5GHz_2");
                return false;
            }
        } else {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] {"the orignalPW5G equals ssidpass5G, so do not check ssidpass5G"}));
            // Putting the loaded key back into the field makes saveHomeWifiSetting send the
            // original password for this band.
            password5gGame.setText(preSharedKey5gGame);
        }
        return true;
    }

    /**
     * Shows a name error under the band's field and focuses it; an unknown band shows no tip but
     * still releases the save guard through focusSsidField.
     */
    final void showSsidErrTip(String tip, String band) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showErrTips:", band}));
        if ("2.4GHz".equals(band)) {
            mSsidErrTip2g.setText(tip);
            mSsidErrTip2g.setVisibility(View.VISIBLE);
            ssidEdit2g.setSelected(true);
        } else if ("5GHz".equals(band)) {
            mSsidErrTip5g.setText(tip);
            mSsidErrTip5g.setVisibility(View.VISIBLE);
            ssidEdit5g.setSelected(true);
        } else if ("5GHz_2".equals(band)) {
            mSsidErrTip5gGame.setText(tip);
            mSsidErrTip5gGame.setVisibility(View.VISIBLE);
            ssidEdit5g2.setSelected(true);
        }
        focusSsidField(band);
    }

    /**
     * Password counterpart of showSsidErrTip; the sync pseudo band gets no tip text here but is
     * focused by focusPwdField.
     */
    final void showPwdErrTip(String tip, String band) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showErrTips:", band}));
        if ("2.4GHz".equals(band)) {
            pwdErrorTip2g.setText(tip);
            pwdErrorTip2g.setVisibility(View.VISIBLE);
            password2gEdit.setSelected(true);
        } else if ("5GHz".equals(band)) {
            pwdErrorTip5g.setText(tip);
            pwdErrorTip5g.setVisibility(View.VISIBLE);
            password5gEdit.setSelected(true);
        } else if ("5GHz_2".equals(band)) {
            pwdErrorTip5gGame.setText(tip);
            pwdErrorTip5gGame.setVisibility(View.VISIBLE);
            password5gGame.setSelected(true);
        }
        focusPwdField(band);
    }

    /**
     * Writes the validated values into the shared model item by item and starts sending it; if the
     * model is null it returns after the caller has already started the save timer, so only the
     * timer's failure message follows.
     */
    final void saveHomeWifiSetting() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"saveHomeWifisetting"}));
        if (wifiBasicSetting == null) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"wifiBasicSetting is null"}));
            return;
        }
        // The sync flag sent is 1 only when sync is supported and checked.
        if (isSupportSyncPwd && passwordSyncHideCheckbox.isChecked()) {
            wifiBasicSetting.setSyncWifiPwd(1);
        } else {
            wifiBasicSetting.setSyncWifiPwd(0);
        }
        wifiBasicSetting.setSupportWifiCombine(isSupportWifiCombine);
        wifiBasicSetting.setDbhoEnable(dbhoEnabledFlag);
        // The 2.4 GHz beacon type is remembered so a combined 5 GHz band can copy it; it stays
        // "None" if no 2.4 GHz item comes before the 5 GHz item.
        String beaconType = "None";
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem : wifiBasicSetting.getWifiBasicConfigList()) {
            if (basicItem.getFrequencyBand().equals("2.4GHz")) {
                beaconType = basicItem.getBeaconType();
                basicItem.setWifiSsidEnable(switch2g.getChecked());
                basicItem.setWifiEnable(switch2g.getChecked());
                // An open or WEP band that now has a password is switched to WPA with mixed
                // encryption, e.g. "None" with "password1" becomes "WPAand11i" with "TKIP+AES"; an
                // emptied password does not switch the type back.
                if (!TextUtils.isEmpty(password2g)
                        && ("None".equals(basicItem.getBeaconType()) || "Basic".equals(basicItem.getBeaconType()))) {
                    basicItem.setBeaconType("WPAand11i");
                    basicItem.setMixedEncryptionModes("TKIP+AES");
                }
                basicItem.setWpaPreSharedKey(password2g);
                basicItem.setWifiHideBroadcast(hideSsidCheckbox2g.isChecked());
                basicItem.setWifiSsid(ssid2g);
            } else if (isSupportTriband && "5GHz_2".equals(basicItem.getFrequencyBand())) {
                basicItem.setWifiSsidEnable(switch5gGame.getChecked());
                basicItem.setWifiEnable(switch5gGame.getChecked());
                String pwd5gGame = password5gGame.getText().toString().trim();
                if (!TextUtils.isEmpty(pwd5gGame)
                        && ("None".equals(basicItem.getBeaconType()) || "Basic".equals(basicItem.getBeaconType()))) {
                    basicItem.setBeaconType("WPAand11i");
                    basicItem.setMixedEncryptionModes("TKIP+AES");
                }
                basicItem.setWpaPreSharedKey(pwd5gGame);
                if (hideSsidCheckbox5gGame.isChecked()) {
                    basicItem.setWifiHideBroadcast(hideSsidCheckbox5gGame.isChecked());
                } else {
                    basicItem.setWifiHideBroadcast(false);
                }
                basicItem.setWifiSsid(ssidEdit5g2.getText().toString().trim());
            }
            // Without 5 GHz support the loop stops after the first item, before the Wi-Fi 6 block,
            // so no standard change is written then.
            if (!isSupport5g) {
                break;
            }
            if (basicItem.getFrequencyBand().equals("5GHz")) {
                basicItem.setWifiSsidEnable(switch5g.getChecked());
                basicItem.setWifiEnable(switch5g.getChecked());
                if (!TextUtils.isEmpty(password5g)
                        && ("None".equals(basicItem.getBeaconType()) || "Basic".equals(basicItem.getBeaconType()))) {
                    basicItem.setBeaconType("WPAand11i");
                    basicItem.setMixedEncryptionModes("TKIP+AES");
                }
                // With combined bands the 5 GHz item takes the 2.4 GHz beacon type, overriding the
                // upgrade just applied.
                if (dbhoEnabledFlag) {
                    basicItem.setBeaconType(beaconType);
                }
                basicItem.setWpaPreSharedKey(password5g);
                basicItem.setWifiHideBroadcast(hideSsidCheckbox5g.isChecked());
                basicItem.setWifiSsid(ssid5g);
            }
            // A Wi-Fi 6 toggle rewrites every item's standard: "2.4GHz" gets "b/g/n" or
            // "b/g/n/ax", every other band "a/n/ac" or "a/n/ac/ax".
            boolean isWlanStandardChanged = isSupportWifi6 && wifi6Enabled != wifi6Original;
            if (isWlanStandardChanged) {
                if (basicItem.getFrequencyBand().equals("2.4GHz")) {
                    basicItem.setWlanStandard(wifi6Enabled ? "b/g/n/ax" : "b/g/n");
                } else {
                    basicItem.setWlanStandard(wifi6Enabled ? "a/n/ac/ax" : "a/n/ac");
                }
            }
        }
        // Marked as reconnecting before the first request so the base class treats the expected
        // connection drop as part of the save.
        HiLinkBaseActivity.setReconnecting(true);
        waitWifiSync(0);
    }

    // With topology support the sync state is polled first; otherwise the config is sent directly.
    private void waitWifiSync(final int delayTime) {
        // With topology support the router's sync state is polled after delayTime and a synced
        // reply leads to handleWifiSyncResponse; without it the 90000 ms timer is swapped for the
        // 30000 ms one and the model is posted at once.
        if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"waitWifiSync check"}));
            wifiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Entity entity = entityApi;
                    ResponseCallback4 syncCallback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            FileLogger.logInfo(TAG, "getWlanWifiSync result: ",
                                    model == null ? "response is null" : "errorCode= " + model.errorCode);
                            // Once the 90000 ms timer has fired, late poll replies are ignored so
                            // no save is sent after the failure was shown.
                            if (isTimeOut) {
                                FileLogger.logInfo(TAG, "isSyncTimeOut, just return");
                                return;
                            }
                            // A null or failed poll reply ends the polling chain silently; only
                            // the running timer then reports the failure.
                            if (model != null && model.errorCode == 0) {
                                handleWifiSyncResponse(WifiSingleSettingActivity.this, model, delayTime);
                            }
                        }
                    };
                    entity.requestBuilder = new WlanWifiSyncBuilder();
                    Entity.requestGet(entity.requestBuilder, syncCallback);
                }
            }, delayTime);
            return;
        }
        // The earlier timer is cancelled before rescheduling; otherwise its 90000 ms task would
        // still send message 4 after this post.
        Timer timer = checkSaveDataTimer;
        if (timer != null) {
            timer.cancel();
            checkSaveDataTimer = null;
        }
        startSaveTimer(REALLY_WAIT_SYNC_TIME);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"waitWifiSync not check"}));
        isLocalDevice = HomeDeviceManager.isLocalDevice();
        Entity entity = entityApi;
        ResponseCallback3 callback = new WifiSingleSaveCallback(this);
        entity.requestBuilder = new WiFiBasicConfigBuilder(wifiBasicSetting);
        Entity.requestPost(entity.requestBuilder, callback);
    }

    /**
     * Puts the loaded name, password, hidden flag and on/off state back into every band item after
     * a failed save; beacon type, standard and the combine and sync flags keep the values written
     * by saveHomeWifiSetting.
     */
    final void restoreOriginalSettings() {
        isSettingsChanged = true;
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem basicSettings : wifiBasicSetting.getWifiBasicConfigList()) {
            if ("2.4GHz".equals(basicSettings.getFrequencyBand())) {
                basicSettings.setWpaPreSharedKey(password2gOriginal);
                basicSettings.setWifiSsid(ssid2gOriginal);
                basicSettings.setWifiHideBroadcast(hideSsidOriginal2g);
                basicSettings.setWifiEnable(enable2gOriginal);
                basicSettings.setWifiSsidEnable(enable2gOriginal);
            } else if ("5GHz".equals(basicSettings.getFrequencyBand())) {
                basicSettings.setWpaPreSharedKey(password5gOriginal);
                basicSettings.setWifiSsid(ssid5gOriginal);
                basicSettings.setWifiHideBroadcast(hideSsidOriginal5g);
                basicSettings.setWifiEnable(enable5gOriginal);
                basicSettings.setWifiSsidEnable(enable5gOriginal);
            } else if ("5GHz_2".equals(basicSettings.getFrequencyBand())) {
                basicSettings.setWpaPreSharedKey(preSharedKey5gGame);
                basicSettings.setWifiSsid(ssid5gGameOriginal);
                basicSettings.setWifiHideBroadcast(hideSsidOriginal5gGame);
                basicSettings.setWifiEnable(enable5gGameOriginal);
                basicSettings.setWifiSsidEnable(enable5gGameOriginal);
            }
        }
    }

    /**
     * Shakes and focuses a band's name field; it also releases the save guard and marks the screen
     * changed, which is why validation failures simply call it and return.
     */
    private void focusSsidField(String band) {
        isSaveClicked = false;
        isSettingsChanged = true;
        if ("2.4GHz".equals(band)) {
            ssidEdit2g.startAnimation(shake);
            ssidEdit2g.setFocusable(true);
            ssidEdit2g.setFocusableInTouchMode(true);
            ssidEdit2g.requestFocus();
            return;
        }
        if ("5GHz".equals(band)) {
            ssidEdit5g.startAnimation(shake);
            ssidEdit5g.setFocusable(true);
            ssidEdit5g.setFocusableInTouchMode(true);
            ssidEdit5g.requestFocus();
            return;
        }
        if ("5GHz_2".equals(band)) {
            ssidEdit5g2.startAnimation(shake);
            ssidEdit5g2.setFocusable(true);
            ssidEdit5g2.setFocusableInTouchMode(true);
            ssidEdit5g2.requestFocus();
        }
    }

    /**
     * Password counterpart of focusSsidField; for the two 5 GHz fields the focus and keyboard are
     * dropped first and then requested again with the keyboard shown.
     */
    private void focusPwdField(String band) {
        isSaveClicked = false;
        isSettingsChanged = true;
        if ("2.4GHz".equals(band)) {
            password2gEdit.startAnimation(shake);
            password2gEdit.setFocusable(true);
            password2gEdit.setFocusableInTouchMode(true);
            password2gEdit.requestFocus();
            return;
        }
        if ("5GHz".equals(band)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (password5gEdit.hasFocus()) {
                password5gEdit.clearFocus();
                imm.hideSoftInputFromWindow(password5gEdit.getWindowToken(), 0);
            }
            password5gEdit.startAnimation(shake);
            password5gEdit.setFocusable(true);
            password5gEdit.setFocusableInTouchMode(true);
            password5gEdit.requestFocus();
            imm.showSoftInput(password5gEdit, 0);
            return;
        }
        if ("5GHz_2".equals(band)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (password5gGame.hasFocus()) {
                password5gGame.clearFocus();
                imm.hideSoftInputFromWindow(password5gGame.getWindowToken(), 0);
            }
            password5gGame.startAnimation(shake);
            password5gGame.setFocusable(true);
            password5gGame.setFocusableInTouchMode(true);
            password5gGame.requestFocus();
            imm.showSoftInput(password5gGame, 0);
            return;
        }
        // The sync field has a single fixed error label, so it is simply made visible.
        if (WIFI_CIPHER_SYNCHRONIZE_TIP.equals(band)) {
            checkPasswordSyncErrTip.setVisibility(View.VISIBLE);
            checkPasswordSyncEdit.startAnimation(shake);
            checkPasswordSyncEdit.setFocusable(true);
            checkPasswordSyncEdit.setFocusableInTouchMode(true);
            checkPasswordSyncEdit.requestFocus();
        }
    }

    /**
     * Rejoins Wi-Fi after a save through the base reconnectWifi; an empty password forces
     * encryption "None", and the hidden flag passed along is the 2.4 GHz one unless a 5 GHz
     * password was added or removed while on 5 GHz, with the 5GHz_2 flag ORed in when that band
     * gained a name or password.
     */
    final void reConnectWifi(String ssid, String password, String encryptionMode) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"reConnectWifi"}));
        mIsConnectModifySsid = false;
        if (StringUtils.isEmpty(password)) {
            encryptionMode = "None";
        }
        // With a matching band the stored configuration captured in onSaveClick is reused instead
        // of building a new one.
        if (isConnectFreSame) {
            reconnectSsid = currentSsid;
            wifiAdmin.connectExistConfig(mCurrentWifiConfig);
            return;
        }
        reconnectSsid = ssid;
        boolean hide = hideSsidCheckbox2g.isChecked();
        boolean isPwd5gAdded = StringUtils.isEmpty(password5gOriginal) && !StringUtils.isEmpty(password5g);
        boolean isPwd5gRemoved = StringUtils.isEmpty(password5g) && !StringUtils.isEmpty(password5gOriginal);
        if (is5GBand && (isPwd5gAdded || isPwd5gRemoved)) {
            hide = hideSsidCheckbox5g.isChecked();
        }
        if (isSupportTriband) {
            boolean isPwd5gGameAdded = StringUtils.isEmpty(preSharedKey5gGame)
                    && !StringUtils.isEmpty(password5gGame.getText().toString().trim());
            boolean isSsid5gGameAdded = StringUtils.isEmpty(ssid5gGameOriginal)
                    && !StringUtils.isEmpty(ssidEdit5g2.getText().toString().trim());
            if (is5GGameBand && (isSsid5gGameAdded || isPwd5gGameAdded)) {
                hide = hide || hideSsidCheckbox5gGame.isChecked();
            }
        }
        reconnectWifi(ssid, password, hide, encryptionMode);
    }

    /**
     * Each call sends message 0 (saving dialog) and schedules a one-shot task on the shared Timer;
     * only a 90000 ms timeout sets isTimeOut, and every timeout sends message 4, e.g. 30000 shows
     * the failure without stopping sync polling.
     */
    final void startSaveTimer(final long timeoutMillis) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"checkSaveDataTimerOut Enter"}));
        wifiHandler.sendEmptyMessage(0);
        // A Timer is created only when none exists, so two calls without cancelSaveTimer leave two
        // tasks pending on the same Timer.
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }
        checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"checkSaveDataTimerOut TimeOut"}));
                if (timeoutMillis == 90000L) {
                    isTimeOut = true;
                }
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"isSyncTimeOut TimeOut", isTimeOut}));
                wifiHandler.sendEmptyMessage(4);
            }
        }, timeoutMillis);
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"onResume"}));
        CommonLibUtils.hideScreenCapture(this, true);
        // While the waiting dialog shows, the base class's onSupperResume runs in place of
        // super.onResume.
        if (!isWaitingDialogShowingBase()) {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] {"onResume isWaiting is:", isWaitingDialogShowingBase()}));
            super.onResume();
            return;
        }
        onSupperResume();
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"handleWifiDisConnected，isWaiting is: ", isWaitingDialogShowingBase()}));
        // Connection changes are passed to the base class only while no waiting dialog is shown,
        // so the drop caused by saving is not handled as a normal disconnect.
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void handleWifiConnected() {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"handleWifiConnected，isWaiting is: ", isWaitingDialogShowingBase()}));
        if (isWaitingDialogShowingBase()) {
            return;
        }
        super.handleWifiConnected();
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"status:", status, " isWaiting is: ", isWaitingDialogShowingBase()}));
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        finishWithResult();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Reloads when the model or the guest name is still missing once the floating hint goes
        // away.
        if (wifiBasicSetting == null || TextUtils.isEmpty(mGuestSsid)) {
            loadDeviceInfo();
        }
    }

    @Override
    public void initComplete() {
        // entityApi must be assigned here, before loadDeviceInfo, because the request paths and
        // sendSensitiveInfo call it.
        entityApi = Entity.getInstance();
        wlanModeCap = CommonUtil2.getDeviceSecondCapability();
        // The local path needs both cached capability models to set up the layout; a remote device
        // instead selects its gateway by deviceId.
        if (TextUtils.isEmpty(deviceId)) {
            if (wlanModeCap == null || CommonUtil2.getDeviceCapability() == null) {
                dismissLoadingDialog();
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"deviceId is null"}));
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                return;
            }
            applyCapabilities(wlanModeCap, CommonUtil2.getDeviceCapability());
        } else {
            HilinkDeviceManager.getInstance();
            HilinkDeviceManager.setCache(deviceId);
            CommonUtil2.switchGateway(deviceId);
        }
        WlanModeCapResponseEntityModel capability = wlanModeCap;
        isSupportNfc = capability != null && capability.getSupportNfc() == 1;
        currentSsid = CommonLibUtils.getCurrentSSID(this);
        // Unless the screen came from the two named activities, the password field of the band the
        // phone uses gets focus and the keyboard.
        if (!TextUtils.equals("WifiSettingHomeActivity", preActivity)
                && !TextUtils.equals("MoreApplicationActivity", preActivity)) {
            if (currentConnectFre.equals("5GHz")) {
                password5gEdit.setFocusable(true);
                password5gEdit.setFocusableInTouchMode(true);
                password5gEdit.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(password5gEdit, 0);
            } else if (currentConnectFre.equals("5GHz_2")) {
                password5gGame.setFocusable(true);
                password5gGame.setFocusableInTouchMode(true);
                password5gGame.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(password5gGame, 0);
            } else {
                password2gEdit.setFocusable(true);
                password2gEdit.setFocusableInTouchMode(true);
                password2gEdit.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(password2gEdit, 0);
            }
        }
        loadDeviceInfo();
    }

    /**
     * A deviceId means a remote device whose info is fetched first through
     * WifiSingleDeviceInfoCallback; otherwise the Wi-Fi model is loaded directly.
     */
    void loadDeviceInfo() {
        if (!TextUtils.isEmpty(deviceId)) {
            showLoadingDialog(false);
            Entity entity = Entity.getInstance();
            ResponseCallback3 callback = new WifiSingleDeviceInfoCallback(this);
            String currentDeviceId = deviceId;
            entity.requestBuilder = new DeviceInfoBuilder();
            entity.requestBuilder.setDeviceId(currentDeviceId);
            Entity.requestGet(entity.requestBuilder, callback);
        } else {
            getWlanSetting();
        }
        if (!isHuaweiIdLogin) {
            checkHuaweiIdLogin();
        }
    }

    /**
     * Sets the account-login flag when an account id exists and a registered device id is found
     * from the bound device, then the device manager, then an asynchronous device-info request;
     * the first two steps overwrite the deviceId field, which loadDeviceInfo, finishWithResult and
     * onDestroy read.
     */
    private void checkHuaweiIdLogin() {
        final boolean isHwId = !TextUtils.isEmpty(HwAccountManager.getInstance().getHwId());
        Device bindDevice = CommonUtil2.getBindDevice();
        if (bindDevice != null && bindDevice.getDeviceInfo() != null
                && bindDevice.getDeviceInfo().getSmartDevInfo() != null) {
            deviceId = bindDevice.getDeviceInfo().getSmartDevInfo().getDevId();
        }
        // Without an account id none of the checks can set the flag.
        if (DeviceType.isRegisteredDeviceId(deviceId) && isHwId) {
            isHuaweiIdLogin = true;
            return;
        }
        deviceId = HilinkDeviceManager.getInstance().deviceId;
        if (DeviceType.isRegisteredDeviceId(deviceId) && isHwId) {
            isHuaweiIdLogin = true;
            return;
        }
        Entity entity = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof DeviceInfoEntityModel && model.errorCode == 0) {
                    DeviceInfoEntityModel.SmartDevInfo smartDevInfo = ((DeviceInfoEntityModel) model).getSmartDevInfo();
                    if (smartDevInfo != null && DeviceType.isRegisteredDeviceId(smartDevInfo.getDevId()) && isHwId) {
                        isHuaweiIdLogin = true;
                    }
                }
            }
        };
        entity.requestBuilder = new DeviceInfoBuilder();
        Entity.requestGet(entity.requestBuilder, callback);
    }

    /**
     * Only a 2.4 GHz item with beacon "None" counts as open mode; it hides the password-sync
     * option because an open band has no password to sync.
     */
    private void checkOpenMode() {
        if (wifiBasicSetting != null && wifiBasicSetting.getWifiBasicConfigList() != null) {
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem : wifiBasicSetting.getWifiBasicConfigList()) {
                if (basicItem != null) {
                    if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
                        if ("None".equals(basicItem.getBeaconType())) {
                            passwordSyncHideLayout.setVisibility(View.GONE);
                            isOpenMode = true;
                            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"is open mode"}));
                        } else {
                            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"is not open mode"}));
                        }
                    } else {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"other band"}));
                    }
                }
            }
        }
    }

    /**
     * Turns the capability models into feature flags and matching layout and label changes; the
     * frequency check runs only for a local router because it reads the phone's own connection.
     */
    final void applyCapabilities(WlanModeCapResponseEntityModel wlanMode, GlobalModuleSwitchIoEntityModel capability) {
        if (wlanMode != null && wlanMode.getCanSupportWifi6() == 1) {
            isSupportWifi6 = true;
            wifi6SwitchLayout.setVisibility(View.GONE);
        } else {
            isSupportWifi6 = false;
            wifi6SwitchLayout.setVisibility(View.GONE);
        }
        // A null capability model counts as no 5 GHz support, which later limits saving to the
        // first model item.
        if (capability != null && capability.isSupport5gWifi()) {
            layout5g.setVisibility(View.VISIBLE);
            isSupport5g = true;
        } else {
            layout5g.setVisibility(View.GONE);
            isSupport5g = false;
        }
        if (CommonUtil2.isTriBandSupported()) {
            isSupportTriband = true;
            // Game mode shows the 5GHz_2 block directly; tri-band without game mode hides it here
            // and relabels the two 5 GHz bands.
            if (CommonUtil2.isTriBandGameSupported()) {
                isTriBandGame = true;
                frequencyName5g.setText(R.string.IDS_plugin_safe_5G_wifi_title);
                wifi5gGameLayout.setVisibility(View.VISIBLE);
            } else {
                isTriBandGame = false;
                wifi5gGameLayout.setVisibility(View.GONE);
                frequencyName5g.setText(R.string.IDS_plugin_safe_5G_1_wifi_title);
                frequencyName5gGame.setText(R.string.IDS_plugin_safe_5G_2_wifi_title);
            }
        } else {
            isSupportTriband = false;
            wifi5gGameLayout.setVisibility(View.GONE);
            frequencyName5g.setText(R.string.IDS_plugin_safe_5G_wifi_title);
        }
        // The combine layout is refreshed here because isSupportWifiCombine was false when it was
        // first set up.
        if (capability != null) {
            isSupportWifiCombine = capability.isSupportWiFiCombine();
            updateWifiCombineLayout();
        }
        if (wlanMode != null && wlanMode.getIsSupportZhSsid() == 1) {
            isSupportZhSsid = true;
            ssidTitle.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
            ssidTitle5g.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
            ssidTitle5gGame.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }
        if (!HomeDeviceManager.isLocalDevice()) {
            return;
        }
        checkFrequencyBand();
    }

    /**
     * Classifies the phone's current frequency: below 5000 is 2.4 GHz, and on tri-band hardware
     * above 5700 is the 5GHz_2 band, e.g. 2437 sets is24GBand, 5180 sets is5GBand and 5745 sets
     * is5GGameBand.
     */
    private void checkFrequencyBand() {
        int frequencyBand = CommonLibUtils.getCurrentFrequencyBand(this);
        if (frequencyBand < 5000) {
            is24GBand = true;
            return;
        }
        if (isSupportTriband) {
            if (frequencyBand > 5700) {
                is5GGameBand = true;
                return;
            }
            is5GBand = true;
            return;
        }
        is5GBand = true;
    }

    /**
     * Greys out or enables a band's widgets; turning off 2.4 GHz also disables the password-sync
     * controls.
     */
    final void setBandEnabled(boolean isEnabled, String band) {
        if ("2.4GHz".equals(band)) {
            if (!isEnabled) {
                CommonLibUtils.setEnable(ssidEdit2g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(password2gEdit, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(connectSsidGuideTx2g, false,
                        ContextCompat.getColor(wifiContext, R.color.green_txt_gray_color));
                CommonLibUtils.setEnable(hideSsidTx2g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(ssidTitle, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(mPasswordTip, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                hideSsidCheckbox2g.setButtonDrawable(R.drawable.checkbox_gray_style);
                showCipher.setClickable(false);
                hideSsidCheckbox2g.setClickable(false);
                CommonLibUtils.setEnable(passwordSyncHideTx, false,
                        ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(checkPasswordSyncEdit, false,
                        ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                CommonLibUtils.setEnable(checkPasswordSyncTitle, false,
                        ContextCompat.getColor(wifiContext, R.color.black_30alpha));
                checkPasswordSyncShowPw.setClickable(false);
                passwordSyncHideCheckbox.setButtonDrawable(R.drawable.checkbox_gray_style);
                passwordSyncHideCheckbox.setClickable(false);
                return;
            }
            CommonLibUtils.setEnable(ssidEdit2g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(password2gEdit, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(connectSsidGuideTx2g, true,
                    ContextCompat.getColor(wifiContext, R.color.green_txt_color));
            CommonLibUtils.setEnable(hideSsidTx2g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(ssidTitle, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(mPasswordTip, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            // Re-enabling restores touch focus explicitly, which the disabled branch does not turn
            // off itself.
            password2gEdit.setFocusableInTouchMode(true);
            ssidEdit2g.setFocusableInTouchMode(true);
            hideSsidCheckbox2g.setButtonDrawable(R.drawable.checkbox_home_style);
            showCipher.setClickable(true);
            hideSsidCheckbox2g.setClickable(true);
            CommonLibUtils.setEnable(passwordSyncHideTx, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(checkPasswordSyncEdit, true,
                    ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            CommonLibUtils.setEnable(checkPasswordSyncTitle, true,
                    ContextCompat.getColor(wifiContext, R.color.black_85alpha));
            checkPasswordSyncEdit.setFocusableInTouchMode(true);
            checkPasswordSyncShowPw.setClickable(true);
            passwordSyncHideCheckbox.setButtonDrawable(R.drawable.checkbox_home_style);
            passwordSyncHideCheckbox.setClickable(true);
            return;
        }
        if ("5GHz".equals(band)) {
            set5gEnabled(isEnabled);
            return;
        }
        if ("5GHz_2".equals(band)) {
            set5gGameEnabled(isEnabled);
        }
    }

    private void set5gEnabled(boolean isEnabled) {
        if (!isEnabled) {
            CommonLibUtils.setEnable(ssidEdit5g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
            CommonLibUtils.setEnable(password5gEdit, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
            CommonLibUtils.setEnable(connectSsidGuideTx5g, false,
                    ContextCompat.getColor(wifiContext, R.color.green_txt_gray_color));
            CommonLibUtils.setEnable(hideSsidTx5g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
            CommonLibUtils.setEnable(ssidTitle5g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
            CommonLibUtils.setEnable(pwdTip5g, false, ContextCompat.getColor(wifiContext, R.color.black_30alpha));
            hideSsidCheckbox5g.setButtonDrawable(R.drawable.checkbox_gray_style);
            showPw5g.setClickable(false);
            hideSsidCheckbox5g.setClickable(false);
            return;
        }
        CommonLibUtils.setEnable(ssidEdit5g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
        CommonLibUtils.setEnable(password5gEdit, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
        CommonLibUtils.setEnable(connectSsidGuideTx5g, true, ContextCompat.getColor(wifiContext, R.color.green_txt_color));
        CommonLibUtils.setEnable(hideSsidTx5g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
        CommonLibUtils.setEnable(ssidTitle5g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
        CommonLibUtils.setEnable(pwdTip5g, true, ContextCompat.getColor(wifiContext, R.color.black_85alpha));
        password5gEdit.setFocusableInTouchMode(true);
        ssidEdit5g.setFocusableInTouchMode(true);
        hideSsidCheckbox5g.setButtonDrawable(R.drawable.checkbox_home_style);
        showPw5g.setClickable(true);
        hideSsidCheckbox5g.setClickable(true);
    }

    /**
     * Same enable logic for the 5GHz_2 band using a view array; focusability is set only when
     * enabling.
     */
    private void set5gGameEnabled(boolean isEnabled) {
        int inputBoxColor = isEnabled ? ContextCompat.getColor(wifiContext, R.color.black_85alpha)
                : ContextCompat.getColor(wifiContext, R.color.black_30alpha);
        TextView[] views = {ssidEdit5g2, password5gGame, hideSsidTx5gGame, ssidTitle5gGame, pwdTip5gGame};
        int textLabelColor = isEnabled ? ContextCompat.getColor(wifiContext, R.color.green_txt_color)
                : ContextCompat.getColor(wifiContext, R.color.green_txt_gray_color);
        CommonLibUtils.setEnable(views, isEnabled, inputBoxColor);
        CommonLibUtils.setEnable(connectSsidGuideTx5gGame, isEnabled, textLabelColor);
        if (isEnabled) {
            password5gGame.setFocusableInTouchMode(isEnabled);
            ssidEdit5g2.setFocusableInTouchMode(isEnabled);
            ssidEdit5g2.setFocusable(true);
            ssidEdit5g2.setEnabled(true);
        }
        hideSsidCheckbox5gGame.setClickable(isEnabled);
        hideSsidCheckbox5gGame.setButtonDrawable(isEnabled ? R.drawable.checkbox_home_style : R.drawable.checkbox_gray_style);
        showPw5gGame.setClickable(isEnabled);
    }

    /**
     * Reads the intent extras and binds every view; setContentView must run before the
     * findViewById calls, and the sync option is shown only when both sync capabilities are
     * reported.
     */
    @Override
    public void initView() {
        CommonLibUtils.setHiLinkIsAlive("true");
        createWaitingDialogBase();
        if (getIntent() != null) {
            deviceId = getIntent().getStringExtra("deviceId");
        }
        // Without a deviceId and without cached capabilities, an id is taken from the bound device
        // or the device manager so the remote path can load the data.
        if (TextUtils.isEmpty(deviceId)
                && (CommonUtil2.getDeviceSecondCapability() == null || CommonUtil2.getDeviceCapability() == null)) {
            Device bindDevice = CommonUtil2.getBindDevice();
            if (bindDevice != null && bindDevice.getDeviceInfo() != null
                    && bindDevice.getDeviceInfo().getSmartDevInfo() != null) {
                deviceId = bindDevice.getDeviceInfo().getSmartDevInfo().getDevId();
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = HilinkDeviceManager.getInstance().deviceId;
            }
        }
        CommonLibUtil.fuzzyData(deviceId);
        Intent intent = getIntent();
        if (intent != null) {
            currentConnectFre = intent.getStringExtra(KEY_WIFI_MODE);
            preActivity = intent.getStringExtra("pre_activity_of_wifisetting");
        }
        if (currentConnectFre == null) {
            currentConnectFre = "2.4GHz";
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"error, currentConnectFre is null"}));
        }
        setContentView(R.layout.wifi_single_settings);
        setNavigationBarBlack();
        customTitleBar = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        mSsidErrTip2g = (TextView) findViewById(R.id.tv_show_ssid_err);
        mSsidErrTip5g = (TextView) findViewById(R.id.tv_show_ssid_err_5g);
        title = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        title.setMenuBtnVisible(false);
        frequencyName = (TextView) findViewById(R.id.wifi_frequence_name);
        switch2g = (SlipButtonView) findViewById(R.id.wifi_network_switchbutton);
        aboutPushLabel = (TextView) findViewById(R.id.about_push_label);
        aboutPushLabel2 = (TextView) findViewById(R.id.about_push_label_2);
        ((RelativeLayout) findViewById(R.id.wifi_network_onoroff)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch2g.performClick();
            }
        });
        ssidEdit2g = (EditText) findViewById(R.id.wifi_name);
        ssidEdit2g.setSelection(ssidEdit2g.getText().length());
        password2gEdit = (EditText) findViewById(R.id.password);
        // The hint shows the 8 to 63 character range used in the password checks.
        String hintString = getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        password2gEdit.setHint(hintString);
        password2gEdit.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_30alpha));
        password2gEdit.setSelection(password2gEdit.getText().length());
        showCipher = (CheckBox) findViewById(R.id.showPw);
        showCipher.setOnCheckedChangeListener(new Pwd2gToggleListener());
        pwdErrorTip2g = (TextView) findViewById(R.id.pwd_error_tips);
        pwdErrorTip5g = (TextView) findViewById(R.id.pwd_error_tips_5g);
        ssidTitle = (TextView) findViewById(R.id.wifi_name_title_tx);
        mPasswordTip = (TextView) findViewById(R.id.pwdtip);
        wifiAdmin = WifiAdmin.getInstance(this);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        hideSsidRemind2g = (TextView) findViewById(R.id.hide_ssid_remind_2g);
        hideSsidRemind5g = (TextView) findViewById(R.id.hide_ssid_remind_5g);
        hideSsidRemind5gGame = (TextView) findViewById(R.id.hide_ssid_remind_5g_2);
        hideSsidCheckbox2g = (CheckBox) findViewById(R.id.hide_ssid_checkbox);
        connectSsidGuideTx2g = (TextView) findViewById(R.id.connect_ssid_guide_tx);
        hideSsidTx2g = (TextView) findViewById(R.id.hide_ssid_tx);
        connectSsidGuideTx2g.setOnClickListener(new WifiSingleHideSsidGuideClickListener(this));
        hideSsidCheckbox5g = (CheckBox) findViewById(R.id.hide_ssid_checkbox_5g);
        connectSsidGuideTx5g = (TextView) findViewById(R.id.connect_ssid_guide_tx_5g);
        hideSsidTx5g = (TextView) findViewById(R.id.hide_ssid_tx_5g);
        connectSsidGuideTx5g.setOnClickListener(new WifiSingleHideSsidGuideClickListener(this));
        hideSsidCheckbox5gGame = (CheckBox) findViewById(R.id.hide_ssid_checkbox_5g_game);
        connectSsidGuideTx5gGame = (TextView) findViewById(R.id.connect_ssid_guide_tx_5g_game);
        hideSsidTx5gGame = (TextView) findViewById(R.id.hide_ssid_tx_5g_game);
        connectSsidGuideTx5gGame.setOnClickListener(new WifiSingleHideSsidGuideClickListener(this));
        hideSsidTx2g.setOnClickListener(new WifiSingleHideSsidTextClickListener(this, hideSsidCheckbox2g, connectSsidGuideTx2g));
        hideSsidTx5g.setOnClickListener(new WifiSingleHideSsidTextClickListener(this, hideSsidCheckbox5g, connectSsidGuideTx5g));
        hideSsidTx5gGame.setOnClickListener(
                new WifiSingleHideSsidTextClickListener(this, hideSsidCheckbox5gGame, connectSsidGuideTx5gGame));
        hideSsidCheckbox2g.setOnClickListener(new WifiSingleHideSsid2gClickListener(this));
        hideSsidCheckbox5g.setOnClickListener(new WifiSingleHideSsid5gClickListener(this));
        hideSsidCheckbox5gGame.setOnClickListener(new WifiSingleHideSsid5gGameClickListener(this));
        mPwdLevelTv = (TextView) findViewById(R.id.pwd_level_tip);
        wifiCombineLayout = (RelativeLayout) findViewById(R.id.wifi_combine_layout);
        layout2g = (LinearLayout) findViewById(R.id.wifi_2g_layout);
        layout5g = (LinearLayout) findViewById(R.id.wifi_5g_layout);
        RelativeLayout onOffLayout5g = (RelativeLayout) findViewById(R.id.wifi_network_onoroff_5g);
        switch5g = (SlipButtonView) findViewById(R.id.wifi_network_switchbutton_5g);
        onOffLayout5g.setOnClickListener(new WifiSingleOnOff5gClickListener(this));
        ssidEdit5g = (EditText) findViewById(R.id.wifi_name_5g);
        ssidEdit5g.setSelection(ssidEdit5g.getText().length());
        password5gEdit = (EditText) findViewById(R.id.password_5g);
        password5gEdit.setHint(hintString);
        password5gEdit.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_30alpha));
        password5gEdit.setSelection(password5gEdit.getText().length());
        showPw5g = (CheckBox) findViewById(R.id.showPw_5g);
        showPw5g.setOnCheckedChangeListener(new Pwd5gToggleListener());
        mPwdLevelTv5g = (TextView) findViewById(R.id.pwd_level_tip_5g);
        ssidTitle5g = (TextView) findViewById(R.id.wifi_name_title_tx_5g);
        pwdTip5g = (TextView) findViewById(R.id.pwdtip_5g);
        wifiNetworkSwitchbuttonCombine = (SlipButtonView) findViewById(R.id.wifi_combine_switchbutton);
        wifiNetworkSwitchbuttonCombine.setChecked(false);
        wifi5gGameLayout = (LinearLayout) findViewById(R.id.wifi_5g_game_layout);
        switch5gGame = (SlipButtonView) findViewById(R.id.wifi_network_switchbutton_5g_game);
        ssidEdit5g2 = (EditText) findViewById(R.id.wifi_name_5g_game);
        password5gGame = (EditText) findViewById(R.id.password_5g_game);
        showPw5gGame = (CheckBox) findViewById(R.id.showPw_5g_game);
        mPwdLevelTv5gGame = (TextView) findViewById(R.id.pwd_level_tip_5g_game);
        mSsidErrTip5gGame = (TextView) findViewById(R.id.tv_show_ssid_err_5g_game);
        pwdErrorTip5gGame = (TextView) findViewById(R.id.pwd_error_tips_5g_game);
        ssidTitle5gGame = (TextView) findViewById(R.id.wifi_name_title_tx_5g_game);
        pwdTip5gGame = (TextView) findViewById(R.id.pwdtip_5g_game);
        password5gGame.setHint(hintString);
        password5gGame.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_30alpha));
        password5gGame.setSelection(password5gGame.getText().length());
        showPw5gGame.setOnCheckedChangeListener(new Pwd5gGameToggleListener());
        frequencyName5g = (TextView) findViewById(R.id.wifi_frequence_name_5g);
        frequencyName5gGame = (TextView) findViewById(R.id.wifi_frequence_name_5g_game);
        ssidEdit5g2.setSelection(ssidEdit5g2.getText().length());
        // Text selection is disabled on all password fields, including the sync field further
        // down.
        ViewUtils5.disableTextSelection(password5gGame);
        ViewUtils5.disableTextSelection(password5gEdit);
        ViewUtils5.disableTextSelection(password2gEdit);
        wifi6SwitchLayout = (RelativeLayout) findViewById(R.id.wifi6_switch_layout);
        wifi6SwitchLayout.setVisibility(View.GONE);
        wifi6SwitchBtn = (SlipButtonView) findViewById(R.id.wifi6_switch_btn);
        wifi6SwitchBtn.setChecked(false);
        wifi6Original = false;
        wifi6Enabled = false;
        wifi6SwitchBtn.setOnChangedListener(new WifiSingleWifi6SwitchListener(this));
        passwordSyncHideLayout = (LinearLayout) findViewById(R.id.password_synchronize_hide_layout);
        passwordSyncHideTx = (TextView) findViewById(R.id.password_synchronize_hide_tx);
        passwordSyncHideCheckbox = (CheckBox) findViewById(R.id.password_synchronize_hide_checkbox);
        checkPasswordSyncLayout = (LinearLayout) findViewById(R.id.check_password_synchronize_layout);
        checkPasswordSyncTitle = (TextView) findViewById(R.id.check_password_synchronize_title);
        checkPasswordSyncEdit = (EditText) findViewById(R.id.check_password_synchronize_edit_text);
        checkPasswordSyncShowPw = (CheckBox) findViewById(R.id.check_password_synchronize_show_pw_checkbox);
        checkPasswordSyncErrTip = (TextView) findViewById(R.id.check_password_synchronize_pwd_error_tips);
        checkPasswordSyncLayout.setVisibility(View.GONE);
        checkPasswordSyncEdit.setHint(getString(R.string.IDS_plugin_setting_check_current_password_hint));
        passwordSyncHideTx.setOnClickListener(new WifiSinglePasswordSyncTextClickListener(this));
        passwordSyncHideCheckbox.setOnCheckedChangeListener(new WifiSinglePasswordSyncCheckedListener(this));
        checkPasswordSyncShowPw.setOnCheckedChangeListener(new SyncPwdToggleListener());
        ViewUtils5.disableTextSelection(checkPasswordSyncEdit);
        GlobalModuleSwitchIoEntityModel model = CommonUtil2.getDeviceCapability();
        // The sync option needs both the synchronize and not-same-password capabilities; this
        // decision is the last step of initView.
        if (model != null && model.isSupportSynchronizeWifiPwd() && model.isSupportNotSamePwd()) {
            passwordSyncHideLayout.setVisibility(View.VISIBLE);
            isSupportSyncPwd = true;
            return;
        }
        passwordSyncHideLayout.setVisibility(View.GONE);
        isSupportSyncPwd = false;
    }

    /**
     * Sets a band's hidden checkbox and tip visibility from the model and then records the
     * checkbox state as that band's original.
     */
    private void setSsidHideBt(boolean isHideBroadcast, String band) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"setSsidHideBt isHideBroadcast:", isHideBroadcast}));
        if ("2.4GHz".equals(band)) {
            hideSsidCheckbox2g.setChecked(isHideBroadcast);
            setHideTipVisibility(connectSsidGuideTx2g, hideSsidRemind2g, isHideBroadcast);
            hideSsidOriginal2g = hideSsidCheckbox2g.isChecked();
            return;
        }
        if ("5GHz".equals(band)) {
            hideSsidCheckbox5g.setChecked(isHideBroadcast);
            setHideTipVisibility(connectSsidGuideTx5g, hideSsidRemind5g, isHideBroadcast);
            hideSsidOriginal5g = hideSsidCheckbox5g.isChecked();
            return;
        }
        if ("5GHz_2".equals(band)) {
            hideSsidCheckbox5gGame.setChecked(isHideBroadcast);
            setHideTipVisibility(connectSsidGuideTx5gGame, hideSsidRemind5gGame, isHideBroadcast);
            hideSsidOriginal5gGame = hideSsidCheckbox5gGame.isChecked();
        }
    }

    /**
     * Shows the combine row only when supported and picks its labels, with the tri-band non-game
     * labels taking precedence; each call also replaces the switch listener.
     */
    private void updateWifiCombineLayout() {
        if (isSupportWifiCombine) {
            wifiCombineLayout.setVisibility(View.VISIBLE);
            DeviceInfoEntityModel deviceInfo = null;
            BaseEntityModel cachedModel = EntityCache.getCachedModel("device-info");
            if (cachedModel instanceof DeviceInfoEntityModel) {
                deviceInfo = (DeviceInfoEntityModel) cachedModel;
            }
            // The label pair is chosen by comparing the cached manufacturer id with "001".
            if (deviceInfo != null && "001".equals(deviceInfo.getManufacturerId())) {
                aboutPushLabel.setText(R.string.IDS_plugin_setting_wifi_unity_title_huawei);
                aboutPushLabel2.setText(R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1);
            } else {
                aboutPushLabel.setText(R.string.IDS_plugin_setting_wifi_unity_title_1);
                aboutPushLabel2.setText(R.string.IDS_plugin_setting_wifi_unity_title_tip_1);
            }
            if (isSupportTriband && !isTriBandGame) {
                aboutPushLabel.setText(R.string.IDS_plugin_wifi_triple_band_name);
                aboutPushLabel2.setText(R.string.IDS_plugin_wifi_triple_band_tips);
            }
            setCombineLayout(dbhoEnabledFlag);
        } else {
            wifiCombineLayout.setVisibility(View.GONE);
        }
        wifiNetworkSwitchbuttonCombine.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"OnChangedListener ", isChecked}));
                // Turning combining on is only confirmed through showOptimizationDialog; turning
                // it off splits the bands at once.
                if (isChecked) {
                    showOptimizationDialog(WifiSingleSettingActivity.this, isChecked);
                    return;
                }
                setCombinedWifi(isChecked);
                // The flag is toggled rather than set to false, so it tracks the switch only if it
                // was true before this change.
                dbhoEnabledFlag = !dbhoEnabledFlag;
                checkMenuBtn(WifiSingleSettingActivity.this);
            }
        });
    }

    /**
     * Asks whether to sync the changed 2.4 GHz password to the login password; confirming changes
     * it with an empty old password, declining saves without sync, and the dialog cannot be
     * cancelled.
     */
    private void showSyncPwdDialog() {
        syncPwdDialog = new CustomAlertDialog.Builder(this).create();
        syncPwdDialog.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        syncPwdDialog.setMessage(getString(R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_content));
        syncPwdDialog.setPositiveButton(getString(R.string.IDS_common_synchronize), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showWifiSynchronizeDialog positive"}));
                passwordSyncHideCheckbox.setChecked(true);
                modifyLoginCipher(loginName, "", password2g);
                dialog.dismiss();
            }
        });
        syncPwdDialog.setNegativeButton(getString(R.string.IDS_common_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showWifiSynchronizeDialog Negative"}));
                passwordSyncHideCheckbox.setChecked(false);
                startSaveWifiSetting(WifiSingleSettingActivity.this);
                dialog.dismiss();
            }
        });
        syncPwdDialog.setCancelable(false);
        try {
            syncPwdDialog.show();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"BadTokenException"}));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.adjustBigScreenDialog(optimizationDialog, this);
    }

    /**
     * Layout-only version of setCombinedWifi used at load time; no values are copied between
     * bands.
     */
    private void setCombineLayout(boolean combined) {
        if (combined) {
            layout2g.setVisibility(View.VISIBLE);
            frequencyName.setText("Wi-Fi");
            layout5g.setVisibility(View.GONE);
            if (isSupportTriband && !isTriBandGame) {
                wifi5gGameLayout.setVisibility(View.GONE);
            }
            wifiNetworkSwitchbuttonCombine.setChecked(true);
            return;
        }
        restoreSeparateBands();
    }

    /**
     * Merging copies the 2.4 GHz name and password to 5 GHz (and to 5GHz_2 on tri-band without
     * game mode), hides all bands only if all were hidden, and turns all bands on if any was on,
     * e.g. 2.4 GHz hidden and 5 GHz visible ends with both visible.
     */
    public final void setCombinedWifi(boolean combined) {
        if (combined) {
            layout2g.setVisibility(View.VISIBLE);
            frequencyName.setText("Wi-Fi");
            layout5g.setVisibility(View.GONE);
            wifiNetworkSwitchbuttonCombine.setChecked(true);
            boolean isAnyBandEnabled;
            if (isSupportTriband && !isTriBandGame) {
                wifi5gGameLayout.setVisibility(View.GONE);
                isAnyBandEnabled = switch2g.getChecked() || switch5g.getChecked() || switch5gGame.getChecked();
            } else {
                isAnyBandEnabled = switch2g.getChecked() || switch5g.getChecked();
            }
            boolean isAllHidden;
            if (isSupportTriband && !isTriBandGame) {
                isAllHidden = hideSsidCheckbox2g.isChecked() && hideSsidCheckbox5g.isChecked()
                        && hideSsidCheckbox5gGame.isChecked();
            } else {
                isAllHidden = hideSsidCheckbox2g.isChecked() && hideSsidCheckbox5g.isChecked();
            }
            if (isSupportTriband && !isTriBandGame) {
                wifi5gGameLayout.setVisibility(View.GONE);
                ssidEdit5g2.setText(ssidEdit2g.getText().toString());
                password5gGame.setText(password2gEdit.getText().toString());
                hideSsidCheckbox5gGame.setChecked(isAllHidden);
                setHideTipVisibility(connectSsidGuideTx5gGame, hideSsidRemind5gGame, hideSsidCheckbox5gGame.isChecked());
                if (isAnyBandEnabled) {
                    switch5gGame.setChecked(true);
                    enable5gGameCurrent = true;
                    setBandEnabled(true, "5GHz_2");
                }
            }
            hideSsidCheckbox2g.setChecked(isAllHidden);
            hideSsidCheckbox5g.setChecked(hideSsidCheckbox2g.isChecked());
            setHideTipVisibility(connectSsidGuideTx2g, hideSsidRemind2g, hideSsidCheckbox2g.isChecked());
            setHideTipVisibility(connectSsidGuideTx5g, hideSsidRemind5g, hideSsidCheckbox5g.isChecked());
            if (isAnyBandEnabled) {
                switch2g.setChecked(true);
                enable2gCurrent = true;
                setBandEnabled(true, "2.4GHz");
                switch5g.setChecked(true);
                enable5gCurrent = true;
                setBandEnabled(true, "5GHz");
            }
            ssidEdit5g.setText(ssidEdit2g.getText().toString());
            validateSsid5g(ssidEdit5g.getText().toString());
            password5gEdit.setText(password2gEdit.getText().toString());
            return;
        }
        // Splitting again derives new 5 GHz names and gives the 5 GHz band the 2.4 GHz password.
        restoreSeparateBands();
        password5gEdit.setText(password2gEdit.getText().toString());
    }

    static void setHideTipVisibility(TextView connectSsidGuideTx, TextView hideSsidRemind, boolean isVisible) {
        if (connectSsidGuideTx != null) {
            connectSsidGuideTx.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (hideSsidRemind != null) {
            hideSsidRemind.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Derives split band names from the 2.4 GHz name: 27 bytes plus "_5G_2" or "_5G_1" (5 bytes)
     * on tri-band without game mode, else 29 bytes plus "_5G", so each result stays within the
     * 32-byte limit.
     */
    private void restoreSeparateBands() {
        frequencyName.setText(R.string.IDS_plugin_safe_24G_wifi_title);
        layout2g.setVisibility(View.VISIBLE);
        layout5g.setVisibility(View.VISIBLE);
        String ssid24g = ssidEdit2g.getText().toString().trim();
        ssid5g = ssidEdit5g.getText().toString().trim();
        String wifiName;
        if (isSupportTriband && !isTriBandGame) {
            wifi5gGameLayout.setVisibility(View.VISIBLE);
            ssidEdit5g2.setText(getWifiName(27, ssid24g, "_5G_2"));
            wifiName = getWifiName(27, ssid24g, "_5G_1");
        } else {
            wifiName = getWifiName(29, ssid24g, "_5G");
        }
        ssidEdit5g.setText(wifiName);
        validateSsid5g(ssid5g);
        wifiNetworkSwitchbuttonCombine.setChecked(false);
    }

    // Truncates the SSID to maxBytes UTF-8 bytes before appending the suffix.
    private static String getWifiName(int maxBytes, String ssid, String suffix) {
        // An empty name returns "" without the suffix; e.g. "MyHome" with maxBytes 29 gives
        // "MyHome_5G", and if the byte count cannot be read the full name is kept.
        if (maxBytes >= 0 && !TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(ssid)) {
            StringBuffer buffer = new StringBuffer(32);
            int length;
            try {
                length = ssid.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                FileLogger.logError(TAG, "UnsupportedEncodingException");
                length = 0;
            }
            if (length > maxBytes) {
                try {
                    buffer.append(CommonLibUtils.getSubString(ssid, maxBytes));
                } catch (UnsupportedEncodingException e) {
                    FileLogger.logError(TAG, "UnsupportedEncodingException");
                }
            } else {
                buffer.append(ssid);
            }
            return buffer.append(suffix).toString();
        }
        return "";
    }

    @Override
    public void onBackPressed() {
        // A visible menu button means unsaved changes, so leaving first asks whether to save them.
        CustomTitle customTitle = title;
        if (customTitle != null && customTitle.getMenuButton().getVisibility() == View.VISIBLE) {
            showSaveDialogWhenExit(new WifiSingleBackPressedCallback(this));
            return;
        }
        // Returning to the home Wi-Fi screen reports a state string instead of the values;
        // combined while 2.4 GHz was off at load reports "closed".
        if ("WifiSettingHomeActivity".equals(preActivity)) {
            Intent returnIntent = new Intent();
            if (!switch2g.getChecked() && !switch5g.getChecked()) {
                returnIntent.putExtra("key_wifi_state", "closed");
            } else if (wifiNetworkSwitchbuttonCombine.getChecked() && !enable2gOriginal) {
                returnIntent.putExtra("key_wifi_state", "closed");
            } else if (wifiNetworkSwitchbuttonCombine.getChecked()) {
                returnIntent.putExtra("key_wifi_state", "combined");
            } else if (switch2g.getChecked() && switch5g.getChecked()) {
                returnIntent.putExtra("key_wifi_state", "2G5G");
            } else if (switch2g.getChecked()) {
                returnIntent.putExtra("key_wifi_state", "2G");
            } else if (switch5g.getChecked()) {
                returnIntent.putExtra("key_wifi_state", "5G");
            }
            setResult(RESULT_OK, returnIntent);
            finish();
            return;
        }
        saveResultIntent();
        super.onBackPressed();
    }

    /**
     * After a failed or abandoned save the loaded values are returned, otherwise the current
     * fields; the enable flags are always the loaded ones.
     */
    final void saveResultIntent() {
        Intent intent = new Intent();
        if (isSettingsChanged) {
            intent.putExtra(KEY_NEW_PASSWORD_2G, password2gOriginal);
            intent.putExtra(KEY_NEW_SSID_2G, ssid2gOriginal);
            intent.putExtra(KEY_NEW_PASSWORD_5G, password5gOriginal);
            intent.putExtra(KEY_NEW_SSID_5G, ssid5gOriginal);
            intent.putExtra(KEY_WIFI_COMBINE_STATUS, dbhoOriginal);
        } else {
            intent.putExtra(KEY_NEW_PASSWORD_2G, password2g);
            intent.putExtra(KEY_NEW_SSID_2G, ssid2g);
            intent.putExtra(KEY_NEW_PASSWORD_5G, password5g);
            intent.putExtra(KEY_NEW_SSID_5G, ssid5g);
            intent.putExtra(KEY_WIFI_COMBINE_STATUS, wifiNetworkSwitchbuttonCombine.getChecked());
        }
        intent.putExtra("key_wifi_2g_enable", enable2gOriginal);
        intent.putExtra("key_wifi_5g_enable", enable5gOriginal);
        if ("SecurityActivity".equals(preActivity)) {
            EntityCache.putCache("wifi_setting_key", wifiBasicSetting);
        }
        setResult(RESULT_OK, intent);
    }

    /**
     * Maps strength 1, 2 and 3 to weak, medium and strong; any other level leaves the label as it
     * was.
     */
    final void setPwdLevel(int level, TextView pwdLevelTv) {
        if (level == 1) {
            ImageLoader.setBackGroundResource(pwdLevelTv, R.drawable.pwd_poor);
            pwdLevelTv.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            return;
        }
        if (level == 2) {
            ImageLoader.setBackGroundResource(pwdLevelTv, R.drawable.pwd_good);
            pwdLevelTv.setText(getString(R.string.IDS_main_qos_medium));
            return;
        }
        if (level == 3) {
            ImageLoader.setBackGroundResource(pwdLevelTv, R.drawable.pwd_excellent);
            pwdLevelTv.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * True when the password equals the name of any band this device has or the guest name; a null
     * guest name is replaced by the 2.4 GHz name plus "_Guest".
     */
    final boolean isCompareWithSsid(char[] password) {
        if (password == null) {
            return false;
        }
        if (mGuestSsid == null) {
            mGuestSsid = ssidEdit2g.getText().toString() + "_Guest";
        }
        boolean is24gEqual = CommonLibUtils.isCompareWithStr(ssidEdit2g.getText().toString(), password);
        boolean is5gEqual = CommonLibUtils.isCompareWithStr(ssidEdit5g.getText().toString(), password);
        boolean is5gGameEqual = CommonLibUtils.isCompareWithStr(ssidEdit5g2.getText().toString(), password);
        boolean isGuestEqual = CommonLibUtils.isCompareWithStr(mGuestSsid, password);
        if (isSupportTriband) {
            return is24gEqual || is5gEqual || is5gGameEqual || isGuestEqual;
        }
        if (isSupport5g) {
            return is24gEqual || is5gEqual || isGuestEqual;
        }
        return is24gEqual || isGuestEqual;
    }

    /**
     * Computes the per-band changed and hide-only flags read by handleReconnect; an empty name
     * counts as unchanged and makes a hidden-flag change not count.
     */
    final void updateChangeFlags() {
        boolean isPwd2gSame = password2gEdit.getText() != null
                && password2gEdit.getText().toString().equals(password2gOriginal);
        boolean isSsid2gSame = ssidEdit2g.getText() != null
                && (ssidEdit2g.getText().toString().equals(ssid2gOriginal)
                || TextUtils.isEmpty(ssidEdit2g.getText().toString()));
        boolean isHide2gSame = hideSsidCheckbox2g.isChecked() == hideSsidOriginal2g
                || ssidEdit2g.getText() != null && TextUtils.isEmpty(ssidEdit2g.getText().toString());
        boolean isEnable2gSame = enable2gCurrent == enable2gOriginal;
        if (isPwd2gSame && isSsid2gSame && isHide2gSame && isEnable2gSame) {
            changed2g = false;
        } else {
            changed2g = true;
        }
        hideOnlyChanged2g = isPwd2gSame && isSsid2gSame && !isHide2gSame && isEnable2gSame;
        boolean isPwd5gSame = password5gEdit.getText() != null
                && password5gEdit.getText().toString().equals(password5gOriginal);
        boolean isSsid5gSame = ssidEdit5g.getText() != null
                && (ssidEdit5g.getText().toString().equals(ssid5gOriginal)
                || TextUtils.isEmpty(ssidEdit5g.getText().toString()));
        boolean isHide5gSame = hideSsidCheckbox5g.isChecked() == hideSsidOriginal5g
                || ssidEdit5g.getText() != null && TextUtils.isEmpty(ssidEdit5g.getText().toString());
        boolean isEnable5gSame = enable5gCurrent == enable5gOriginal;
        // Turning combining off where it was on at load also counts as a 5 GHz change.
        if (isPwd5gSame && isSsid5gSame && isHide5gSame && isEnable5gSame
                && (!isSupportWifiCombine || dbhoEnabledFlag || !dbhoOriginal)) {
            changed5g = false;
        } else {
            changed5g = true;
        }
        hideOnlyChanged5g = isPwd5gSame && isSsid5gSame && !isHide5gSame && isEnable5gSame;
    }

    /**
     * Replaces any earlier tip with the factory-name message, which includes the factory name.
     */
    private void showFactorySsidInvalid(TextView ssidErrTip) {
        ssidErrTip.setVisibility(View.VISIBLE);
        ssidErrTip.setText(wifiContext.getResources()
                .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, factorySsid));
    }

    /**
     * A remote device not opened from the security screen gets result code 1024 with an empty
     * Intent before finishing.
     */
    final void finishWithResult() {
        if (!"SecurityActivity".equals(preActivity) && !TextUtils.isEmpty(deviceId)) {
            setResult(1024, new Intent());
        }
        finish();
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"WifiSingleSettingActivity onDestroy"}));
        CommonLibUtils.setAxWifi5Suffix(null);
        // The entity cache is cleared only for a remote device, whose data was loaded under its
        // deviceId.
        if (!TextUtils.isEmpty(deviceId)) {
            EntityCache.clearCache();
        }
        Handler handler = wifiHandler;
        if (handler != null) {
            // Drops pending handler messages and posted sync polls so they cannot run after
            // destroy; the Timer is not cancelled here.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Posts a sensitive-info request with a fresh 64-character nonce and salt; both values are
     * kept for the decrypt task that fills the password field.
     */
    private void sendSensitiveInfo(final WifiBasicSettingsIoEntityModel.WifiBasicItem item, final String band) {
        final String wifiNonce = CommonLibUtils.generateRandom(64);
        final String wifiSalt = CommonLibUtils.generateRandom(64);
        SensitiveInfoRequestEntityModel requestEntityModel =
                CommonScramInfoUtil.buildSensitiveInfoRequest(wifiNonce, wifiSalt, band);
        Entity entity = entityApi;
        ResponseCallback4 callback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null) {
                    if (response.errorCode != 0) {
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(
                                new Object[] {"postSensitiveInfoSettings errorCode = ", response.errorCode}));
                        return;
                    }
                    handleSensitiveInfoResponse(WifiSingleSettingActivity.this, response, item, band, wifiNonce,
                            wifiSalt);
                    return;
                }
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"hashDataStr wrong"}));
            }
        };
        entity.requestBuilder = new SensitiveInfoSettingsBuilder(requestEntityModel);
        Entity.requestPost(entity.requestBuilder, callback);
    }

    /**
     * Non-cancelable notice whose confirm button clears the login state, logs out and dispatches
     * message 190001; it is used when a change needs reconnecting but auto-login is off.
     */
    final void showExitDialog() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"showExitDialog"}));
        createFullScreenDialog(getString(R.string.IDS_login_management_setting_tip), null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        LoginStateHelper.setLoginState(false);
                        GlobalCapabilityProvider.logout();
                        App.dispatchMessage(190001);
                    }
                });
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
        LoginStateHelper.setLoginState(true);
    }

    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"deviceAvailable"}));
        // Auto login is attempted only while reconnecting after a name change, for an unregistered
        // router in China with a stored cipher password.
        if (isReconnecting() && mIsConnectModifySsid && !HomeCurrentDeviceUtils.isRouterRegister()
                && App.isChinaCountry() && !TextUtils.isEmpty(RestfulUtil.getCipherPassword())) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"autoLogin"}));
            if (TextUtils.isEmpty(RestfulUtil.getCipherPassword())) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"cipherString isEmpty"}));
                showExitDialog();
                return;
            }
            NetworkModeSwitch.autoLogin(new WifiSingleAutoLoginCallback(this));
        }
    }

    /**
     * Stores the fetched model in the static field, requests the guest network to learn its name,
     * and fills the fields on the UI thread.
     */
    static void onWlanSettingsReceived(WifiSingleSettingActivity activity, BaseEntityModel model) {
        wifiBasicSetting = (WifiBasicSettingsIoEntityModel) model;
        activity.entityApi.getGuestNetworkConfig(new WifiSingleGuestNetworkCallback(activity));
        activity.runOnUiThread(new WifiSingleLoadHomeWlanTask(activity));
        StringUtils.isEmpty(activity.deviceId);
    }

    /**
     * Takes the first non-null 2.4 GHz guest entry; with no such entry the guest name is left
     * unchanged.
     */
    static void updateGuestSsid(WifiSingleSettingActivity activity, GuestNetworkIoEntityModel model) {
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = model.getGuestList();
        if (guestList != null) {
            for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestList) {
                if (item != null && "2.4GHz".equals(item.getFrequencyBand())) {
                    activity.mGuestSsid = item.getWifiSsid();
                    return;
                }
            }
        }
    }

    // Shows the save button whenever any setting differs from what was loaded.
    static void checkMenuBtn(WifiSingleSettingActivity activity) {
        // Later checks override earlier ones: a sync or combine difference returns at once, the
        // band checks then set the button from name, password, hidden and on/off differences, and
        // the 5GHz_2 and Wi-Fi 6 checks can only turn it on.
        if (activity.isSupportSyncPwd && activity.passwordSyncHideCheckbox.isChecked() != activity.syncPwdOriginalEnableFlag) {
            activity.title.setMenuBtnVisible(true);
            return;
        }
        if (activity.isSupportWifiCombine) {
            if (activity.dbhoEnabledFlag != activity.dbhoOriginal) {
                activity.title.setMenuBtnVisible(true);
                return;
            }
            // An unchanged combine state hides the button but continues, so the band checks below
            // still decide.
            activity.title.setMenuBtnVisible(false);
        }
        if (activity.isSupport5g) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"check5GMenuBtn"}));
            if (activity.enable2gCurrent == activity.enable2gOriginal) {
                activity.title.setMenuBtnVisible(false);
                // A hidden-flag change counts only when the name field is not empty, matching
                // updateChangeFlags.
                if (activity.hideSsidCheckbox2g.isChecked() != activity.hideSsidOriginal2g
                        && (activity.ssidEdit2g.getText() == null
                        || !TextUtils.isEmpty(activity.ssidEdit2g.getText().toString()))) {
                    activity.title.setMenuBtnVisible(true);
                } else {
                    activity.title.setMenuBtnVisible(false);
                    if (activity.ssidEdit2g.getText() != null
                            && (activity.ssidEdit2g.getText().toString().equals(activity.ssid2gOriginal)
                            || TextUtils.isEmpty(activity.ssidEdit2g.getText().toString()))) {
                        activity.title.setMenuBtnVisible(false);
                        if (activity.password2gEdit.getText() != null
                                && activity.password2gEdit.getText().toString().equals(activity.password2gOriginal)) {
                            activity.title.setMenuBtnVisible(false);
                            if (activity.password5gEdit.getText() != null
                                    && activity.password5gEdit.getText().toString().equals(activity.password5gOriginal)) {
                                activity.title.setMenuBtnVisible(false);
                                if (activity.ssidEdit5g.getText() != null
                                        && (activity.ssidEdit5g.getText().toString().equals(activity.ssid5gOriginal)
                                        || TextUtils.isEmpty(activity.ssidEdit5g.getText().toString()))) {
                                    activity.title.setMenuBtnVisible(false);
                                    if (activity.hideSsidCheckbox5g.isChecked() != activity.hideSsidOriginal5g
                                            && (activity.ssidEdit5g.getText() == null
                                            || !TextUtils.isEmpty(activity.ssidEdit5g.getText().toString()))) {
                                        activity.title.setMenuBtnVisible(true);
                                    } else {
                                        activity.title.setMenuBtnVisible(false);
                                        if (activity.enable5gCurrent == activity.enable5gOriginal) {
                                            activity.title.setMenuBtnVisible(false);
                                        } else {
                                            activity.title.setMenuBtnVisible(true);
                                        }
                                    }
                                } else {
                                    activity.title.setMenuBtnVisible(true);
                                }
                            } else {
                                activity.title.setMenuBtnVisible(true);
                            }
                        } else {
                            activity.title.setMenuBtnVisible(true);
                        }
                    } else {
                        activity.title.setMenuBtnVisible(true);
                    }
                }
            } else {
                activity.title.setMenuBtnVisible(true);
            }
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"check2GMenuBtn"}));
            if (activity.enable2gCurrent == activity.enable2gOriginal) {
                activity.title.setMenuBtnVisible(false);
                if (activity.hideSsidCheckbox2g.isChecked() == activity.hideSsidOriginal2g) {
                    activity.title.setMenuBtnVisible(false);
                    if (activity.ssidEdit2g.getText() != null
                            && (TextUtils.isEmpty(activity.ssidEdit2g.getText().toString())
                            || activity.ssidEdit2g.getText().toString().equals(activity.ssid2gOriginal))) {
                        activity.title.setMenuBtnVisible(false);
                        if (activity.password2gEdit.getText() != null
                                && activity.password2gEdit.getText().toString().equals(activity.password2gOriginal)) {
                            activity.title.setMenuBtnVisible(false);
                        } else {
                            activity.title.setMenuBtnVisible(true);
                        }
                    } else {
                        activity.title.setMenuBtnVisible(true);
                    }
                } else {
                    activity.title.setMenuBtnVisible(true);
                }
            } else {
                activity.title.setMenuBtnVisible(true);
            }
        }
        // The 5GHz_2 comparison runs only while the button is still hidden, since it can only turn
        // the button on.
        if (activity.isSupportTriband && activity.title.getMenuButton().getVisibility() != View.VISIBLE
                && activity.is5gGameChanged(false)) {
            activity.title.setMenuBtnVisible(true);
            return;
        }
        if (activity.isSupportWifi6 && activity.wifi6Enabled != activity.wifi6Original) {
            activity.title.setMenuBtnVisible(true);
        }
    }

    static void clear2gErrTips(WifiSingleSettingActivity activity) {
        // Name and password tips of a band are cleared together, so typing in either field clears
        // both.
        if (activity.mSsidErrTip2g.getVisibility() == View.VISIBLE || activity.pwdErrorTip2g.getVisibility() == View.VISIBLE) {
            activity.mSsidErrTip2g.setVisibility(View.GONE);
            activity.pwdErrorTip2g.setVisibility(View.GONE);
            activity.ssidEdit2g.setSelected(false);
            activity.password2gEdit.setSelected(false);
        }
    }

    static void clear5gErrTips(WifiSingleSettingActivity activity) {
        if (activity.mSsidErrTip5g.getVisibility() == View.VISIBLE || activity.pwdErrorTip5g.getVisibility() == View.VISIBLE) {
            activity.mSsidErrTip5g.setVisibility(View.GONE);
            activity.pwdErrorTip5g.setVisibility(View.GONE);
            activity.ssidEdit5g.setSelected(false);
            activity.password5gEdit.setSelected(false);
        }
    }

    static void clear5gGameErrTips(WifiSingleSettingActivity activity) {
        if (activity.pwdErrorTip5gGame.getVisibility() == View.VISIBLE
                || activity.mSsidErrTip5gGame.getVisibility() == View.VISIBLE) {
            activity.mSsidErrTip5gGame.setVisibility(View.GONE);
            activity.pwdErrorTip5gGame.setVisibility(View.GONE);
            activity.ssidEdit5g2.setSelected(false);
            activity.password5gGame.setSelected(false);
        }
    }

    /**
     * Used from the name watchers to show the NFC conflict as soon as the name is typed.
     */
    static void checkNfcSsid(WifiSingleSettingActivity activity, String ssid, String band) {
        if (TextUtils.equals(ssid, activity.nfcReservedSsid)) {
            activity.showSsidErrTip(
                    String.format(Locale.ROOT, activity.getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip), ssid), band);
        }
    }

    // A password that matches one of the SSIDs is always rated weak.
    static void updatePwdLevel(WifiSingleSettingActivity activity, String band) {
        // Strength comes from PasswordUtils, then is forced down to 1 when the password equals a
        // network name, e.g. level 3 for a password equal to the 5 GHz name is shown as weak.
        if ("2.4GHz".equals(band)) {
            int level = PasswordUtils.calculatePasswordStrength(activity.password2gEdit.getText().toString(),
                    activity.ssidEdit2g.getText().toString().trim());
            activity.setPwdLevel(level == 1
                    || !activity.isCompareWithSsid(activity.password2gEdit.getText().toString().toCharArray()) ? level : 1,
                    activity.mPwdLevelTv);
            return;
        }
        if ("5GHz".equals(band)) {
            int level = PasswordUtils.calculatePasswordStrength(activity.password5gEdit.getText().toString(),
                    activity.ssidEdit5g.getText().toString().trim());
            activity.setPwdLevel(level == 1
                    || !activity.isCompareWithSsid(activity.password5gEdit.getText().toString().toCharArray()) ? level : 1,
                    activity.mPwdLevelTv5g);
            return;
        }
        if ("5GHz_2".equals(band)) {
            int level = PasswordUtils.calculatePasswordStrength(activity.password5gGame.getText().toString(),
                    activity.ssidEdit5g2.getText().toString().trim());
            activity.setPwdLevel(level == 1
                    || !activity.isCompareWithSsid(activity.password5gGame.getText().toString().toCharArray()) ? level : 1,
                    activity.mPwdLevelTv5gGame);
        }
    }

    /**
     * Copies the matching user's profile fields into the password-change model; an empty list
     * copies nothing, and if several entries match the last one wins.
     */
    static void fillCurrentUserInfo(LoginStatusEntityModel model, UserPasswordEntityModel passwordModel, String userName) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"getCurrentUserInfo"}));
        List<LoginStatusEntityModel.UserInfo> userList = model.getUserList();
        if (!userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                LoginStatusEntityModel.UserInfo userInfo = userList.get(i);
                if (userName != null && userName.equals(userInfo.getUserName())) {
                    passwordModel.setPromptInfo(userInfo.getPromptInfo());
                    passwordModel.setUserLevel(userInfo.getUserLevel());
                    passwordModel.setEnablePrompt(userInfo.isEnablePrompt());
                    passwordModel.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                    passwordModel.setFirstLogin(userInfo.getFirstLogin());
                    passwordModel.setDbPromptInfo(userInfo.getDbPromptInfo());
                    passwordModel.setId(userInfo.getId());
                }
            }
        }
    }

    /**
     * Any zero errorCode continues as success; other results show a toast, except the
     * same-password marker with error 9003, which also counts as success, and the wrong-password
     * tip, which focuses the sync field and may show the logout dialog.
     */
    static void handleModifyCipherResponse(WifiSingleSettingActivity activity, BaseEntityModel model) {
        if (model != null && model.errorCode == 0) {
            activity.handleModifyCipherSuccess();
            return;
        }
        if (!(model instanceof UserPasswordEntityModel)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"setWifiMessage response is null"}));
            Context context = activity.wifiContext;
            ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
            return;
        }
        UserPasswordEntityModel userPasswordModel = (UserPasswordEntityModel) model;
        if (userPasswordModel.getErrorCode() == 9003 && "Menu.valid_pwd_same_err".equals(userPasswordModel.getNewCipher())) {
            activity.handleModifyCipherSuccess();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"setWifiMessage getNewCipher false"}));
            return;
        }
        if ("useraccount.errpwd".equals(userPasswordModel.getCipherErrorTip())) {
            activity.focusPwdField(WIFI_CIPHER_SYNCHRONIZE_TIP);
            if (userPasswordModel.isLogout()) {
                activity.loginErrorDialog = new CustomAlertDialog.Builder(activity).create();
                activity.loginErrorDialog.setTitle(activity.getString(R.string.IDS_plugin_update_prompt_title));
                LoginStateHelper.setLoginState(true);
                activity.loginErrorDialog.setMessage(activity.getString(R.string.add_router_outh_login_password_err_twice));
                activity.loginErrorDialog.setPositiveButton(activity.getString(R.string.button_ok),
                        new WifiSingleSyncLogoutConfirmListener(activity));
                activity.loginErrorDialog.setCancelable(false);
                try {
                    activity.loginErrorDialog.show();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e) {
                    FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"BadTokenException"}));
                }
            }
            return;
        }
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] {"setWifiMessage Code:", userPasswordModel.getErrorCode()}));
        Context context = activity.wifiContext;
        ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
    }

    // Replaces the stored auto-login password only when one is already stored for this device.
    static void saveAutoLoginInfo(WifiSingleSettingActivity activity, LoginRequestEntityModel model) {
        // Only a local login can have auto-login data; the entry is looked up by the SHA-256 of
        // the serial number, and nothing is stored when the new password is empty.
        boolean isAutoLogin = false;
        if (!activity.isHuaweiIdLogin) {
            String serialNumberSha256 = CommonLibUtils.getSerialNumberSha256();
            if (!TextUtils.isEmpty(serialNumberSha256)) {
                char[] key = serialNumberSha256.toCharArray();
                isAutoLogin = !TextUtils.isEmpty(DeviceInfoHolder.deviceInfoProvider != null
                        ? DeviceInfoHolder.deviceInfoProvider.queryBySerialNumber(key) : "");
            }
        }
        if (isAutoLogin) {
            String serialNumberSha256 = CommonLibUtils.getSerialNumberSha256();
            if (!TextUtils.isEmpty(serialNumberSha256)) {
                char[] key = serialNumberSha256.toCharArray();
                if (!TextUtils.isEmpty(DeviceInfoHolder.deviceInfoProvider != null
                        ? DeviceInfoHolder.deviceInfoProvider.queryBySerialNumber(key) : "")
                        && !TextUtils.isEmpty(model.getPassword())) {
                    char[] saveKey = serialNumberSha256.toCharArray();
                    char[] password = model.getPassword().toCharArray();
                    if (DeviceInfoHolder.deviceInfoProvider != null) {
                        // The provider's (serial, password) form stores the password for the serial.
                        DeviceInfoHolder.deviceInfoProvider.getTimestampDiff(saveKey, password);
                    }
                }
            }
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"saveAutoLoginInfo is not auto login"}));
    }

    /**
     * Same timer, change-flag and save sequence as the end of validateAndSave, for callers outside
     * this class.
     */
    static void startSaveWifiSetting(WifiSingleSettingActivity activity) {
        activity.startSaveTimer(90000L);
        activity.updateChangeFlags();
        activity.saveHomeWifiSetting();
    }

    /**
     * A synced router swaps the 90000 ms timer for the 30000 ms one and sends the model after
     * delayTime / 5 ms (0 on the first poll, 200 after the 1000 ms repolls); otherwise it shows
     * the sync dialog and polls again after 1000 ms until the timeout flag is set.
     */
    static void handleWifiSyncResponse(WifiSingleSettingActivity activity, BaseEntityModel model, int delayTime) {
        try {
            WlanWifiSyncEntityModel syncEntityModel = (WlanWifiSyncEntityModel) model;
            if (syncEntityModel == null) {
                return;
            }
            FileLogger.logInfo(TAG, "wifiSyncStatus == ", syncEntityModel.isWifiSyncSuccess());
            if (syncEntityModel.isWifiSyncSuccess()) {
                if (activity.checkSaveDataTimer != null) {
                    activity.checkSaveDataTimer.cancel();
                    activity.checkSaveDataTimer = null;
                }
                activity.startSaveTimer(REALLY_WAIT_SYNC_TIME);
                activity.mHandler.postDelayed(new WifiSingleSendConfigTask(activity), delayTime / 5);
                return;
            }
            activity.wifiHandler.sendEmptyMessage(1);
            FileLogger.logInfo(TAG, "wifiSync wait");
            if (!activity.isTimeOut) {
                activity.waitWifiSync(1000);
            }
        } catch (ClassCastException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"ClassCastException"}));
        }
    }

    /**
     * Posts the model through WifiSingleSaveCallback, as the non-topology branch of waitWifiSync
     * does, and records whether the router is local for handleReconnect.
     */
    static void sendWifiBasicConfig(WifiSingleSettingActivity activity) {
        activity.isLocalDevice = HomeDeviceManager.isLocalDevice();
        Entity entity = activity.entityApi;
        ResponseCallback3 callback = new WifiSingleSaveCallback(activity);
        entity.requestBuilder = new WiFiBasicConfigBuilder(wifiBasicSetting);
        Entity.requestPost(entity.requestBuilder, callback);
    }

    /**
     * Setting the field to null lets the next startSaveTimer create a fresh Timer.
     */
    static void cancelSaveTimer(WifiSingleSettingActivity activity) {
        Timer timer = activity.checkSaveDataTimer;
        if (timer != null) {
            timer.cancel();
            activity.checkSaveDataTimer = null;
        }
    }

    /**
     * Posts WifiSingleGuestSsidConflictTask with the name to the UI thread.
     */
    static void showSsidSameTip(WifiSingleSettingActivity activity, String ssid) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"SSID.same_as_2g or 5g"}));
        activity.runOnUiThread(new WifiSingleGuestSsidConflictTask(activity, ssid));
    }

    static void showSsid2gSameAs5gTip(WifiSingleSettingActivity activity, String ssid) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"SSID.2g_same_as_5g"}));
        activity.runOnUiThread(new WifiSingleSsid2gConflictTask(activity, ssid));
    }

    /**
     * Posts WifiSingleSsid5gConflictTask to the UI thread.
     */
    static void runSaveErrorOnUi(WifiSingleSettingActivity activity) {
        activity.runOnUiThread(new WifiSingleSsid5gConflictTask(activity));
    }

    static void updateSettingsOnUi(WifiSingleSettingActivity activity, WifiBasicSettingsIoEntityModel model) {
        activity.runOnUiThread(new WifiSingleGuestPasswordConflictTask(activity, model));
    }

    static void showNfcSsidTip(WifiSingleSettingActivity activity, String ssid, String band) {
        activity.showSsidErrTip(
                String.format(Locale.ROOT, activity.getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip), ssid), band);
    }

    /**
     * Clears isSettingsChanged so edited values are reported, fills the result for the calling
     * screen, caches the model for the security screen, and starts reconnect handling on the UI
     * thread.
     */
    static void handleSaveSuccess(WifiSingleSettingActivity activity) {
        activity.isSettingsChanged = false;
        Intent intent = new Intent();
        if ("WifiSettingHomeActivity".equals(activity.preActivity)) {
            // The home Wi-Fi screen gets only a state string, checked in order: both bands off,
            // combined with 2.4 GHz off, combined, both on, then one band.
            if (!activity.switch2g.getChecked() && !activity.switch5g.getChecked()) {
                intent.putExtra("key_wifi_state", "closed");
            } else if (activity.wifiNetworkSwitchbuttonCombine.getChecked() && !activity.switch2g.getChecked()) {
                intent.putExtra("key_wifi_state", "closed");
            } else if (activity.wifiNetworkSwitchbuttonCombine.getChecked()) {
                intent.putExtra("key_wifi_state", "combined");
            } else if (activity.switch2g.getChecked() && activity.switch5g.getChecked()) {
                intent.putExtra("key_wifi_state", "2G5G");
            } else if (activity.switch2g.getChecked()) {
                intent.putExtra("key_wifi_state", "2G");
            } else if (activity.switch5g.getChecked()) {
                intent.putExtra("key_wifi_state", "5G");
            }
        }
        if (!"WifiSettingHomeActivity".equals(activity.preActivity)) {
            intent.putExtra(KEY_NEW_PASSWORD_2G, activity.password2g);
            intent.putExtra(KEY_NEW_SSID_2G, activity.ssid2g);
            intent.putExtra(KEY_NEW_PASSWORD_5G, activity.password5g);
            intent.putExtra(KEY_NEW_SSID_5G, activity.ssid5g);
            intent.putExtra(KEY_WIFI_COMBINE_STATUS, activity.wifiNetworkSwitchbuttonCombine.getChecked());
            intent.putExtra("key_wifi_2g_enable", activity.switch2g.getChecked());
            intent.putExtra("key_wifi_5g_enable", activity.switch5g.getChecked());
        }
        if ("SecurityActivity".equals(activity.preActivity)) {
            EntityCache.putCache("wifi_setting_key", wifiBasicSetting);
        }
        activity.setResult(RESULT_OK, intent);
        activity.runOnUiThread(new WifiSingleReconnectTask(activity));
    }

    /**
     * Rolls the shared model back to the loaded values and picks the failure toast: the plain one
     * if either band kept both its name and password, otherwise WifiSinglePasswordFailedToastTask.
     */
    static void handleSaveFailed(WifiSingleSettingActivity activity) {
        activity.runOnUiThread(new WifiSingleDismissWaitingTask(activity));
        HiLinkBaseActivity.setReconnecting(false);
        activity.restoreOriginalSettings();
        if (activity.password2g.equals(activity.password2gOriginal) && activity.ssid2g.equals(activity.ssid2gOriginal)
                || activity.password5g.equals(activity.password5gOriginal) && activity.ssid5g.equals(activity.ssid5gOriginal)) {
            activity.runOnUiThread(new WifiSingleSaveFailedToastTask(activity));
            return;
        }
        activity.runOnUiThread(new WifiSinglePasswordFailedToastTask(activity));
    }

    // Decides after saving whether the phone has to reconnect to the changed band.
    static void handleReconnect(WifiSingleSettingActivity activity) {
        // Checked in order: remote router, turned-off connected band, no current name, then the
        // connected band (5GHz_2, 2.4 GHz, 5 GHz); each case either finishes, shows the exit
        // dialog when auto-login is off, or reconnects.
        if (!activity.isLocalDevice) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"no need reconnect 2"}));
            HiLinkBaseActivity.setReconnecting(false);
            activity.finishWithResult();
            return;
        }
        boolean is5gGameBandClosed = activity.isSupportTriband && !activity.switch5gGame.getChecked()
                && activity.is5GGameBand;
        boolean isAllBandClosed = WifiConnectUtils.isWifiConnected(activity) && !activity.switch2g.getChecked()
                && !activity.switch5g.getChecked();
        boolean isConnectedTo2g = StringUtils.isEquals(activity.currentSsid, activity.ssid2gOriginal);
        boolean isConnectedTo5g = StringUtils.isEquals(activity.currentSsid, activity.ssid5gOriginal);
        // Turning off the band the phone is on, or all bands while connected, ends the screen
        // without reconnecting.
        if (!activity.switch2g.getChecked() && isConnectedTo2g || !activity.switch5g.getChecked() && isConnectedTo5g
                || is5gGameBandClosed || isAllBandClosed) {
            HiLinkBaseActivity.setReconnecting(false);
            activity.finishWithResult();
            return;
        }
        if (TextUtils.isEmpty(activity.password2g)) {
            activity.encryption2g = "None";
        }
        if (TextUtils.isEmpty(activity.password5g)) {
            activity.encryption5g = "None";
        }
        // Without a known current network the screen finishes without setting a result.
        if (TextUtils.isEmpty(activity.currentSsid)) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"currentConnectSsid isEmpty"}));
            HiLinkBaseActivity.setReconnecting(false);
            activity.finish();
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"frequencyModified5G:", activity.changed5g}));
        boolean isWifi6Changed = activity.isSupportWifi6 && activity.wifi6Enabled != activity.wifi6Original;
        // On the 5GHz_2 band, a change without auto-login shows the exit dialog, and no change and
        // no Wi-Fi 6 change just finish.
        if (activity.isSupportTriband && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && activity.is5GGameBand) {
            boolean is5gGameChanged = activity.is5gGameChanged(true);
            if (!RestfulUtil.isAutoLoginEnabled() && is5gGameChanged) {
                activity.showExitDialog();
                return;
            }
            if (!activity.is5gGameChanged(true) && !isWifi6Changed) {
                HiLinkBaseActivity.setReconnecting(false);
                activity.finishWithResult();
                return;
            }
            activity.reConnectWifi(activity.ssidEdit5g2.getText().toString().trim(),
                    activity.password5gGame.getText().toString().trim(), activity.encryption5g);
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && activity.is24GBand) {
            // A hide-only change under mHideWithoutKick needs no reconnect, e.g. changed2g and
            // hideOnlyChanged2g both true with the flag set finish without reconnecting.
            boolean isNeedReconnect = activity.changed2g && (!activity.mHideWithoutKick || !activity.hideOnlyChanged2g);
            if (!RestfulUtil.isAutoLoginEnabled() && isNeedReconnect) {
                activity.showExitDialog();
                return;
            }
            if (!isNeedReconnect && !isWifi6Changed) {
                HiLinkBaseActivity.setReconnecting(false);
                activity.finishWithResult();
                return;
            }
            activity.reConnectWifi(activity.ssid2g, activity.password2g, activity.encryption2g);
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && activity.is5GBand) {
            boolean is5gNeedReconnect = activity.changed5g && (!activity.mHideWithoutKick || !activity.hideOnlyChanged5g);
            boolean isSeparate5gChanged = is5gNeedReconnect && !activity.dbhoEnabledFlag;
            if (!RestfulUtil.isAutoLoginEnabled() && isSeparate5gChanged) {
                activity.showExitDialog();
                return;
            }
            // With combined bands the phone's 5 GHz connection follows the 2.4 GHz settings, so a
            // 2.4 GHz change without auto-login also leads to the exit dialog.
            boolean isCombined2gChanged = activity.changed2g && activity.dbhoEnabledFlag;
            if (!RestfulUtil.isAutoLoginEnabled() && isCombined2gChanged) {
                activity.showExitDialog();
                return;
            }
            if (!activity.dbhoEnabledFlag && (is5gNeedReconnect || isWifi6Changed)) {
                activity.reConnectWifi(activity.ssid5g, activity.password5g, activity.encryption5g);
                return;
            }
            boolean isCombined = activity.dbhoEnabledFlag;
            // Combined bands reconnect with the 2.4 GHz values unless the only change was hiding
            // on a router that was already combined and hides without kicking.
            if (isCombined && !(activity.dbhoOriginal && activity.mHideWithoutKick && activity.hideOnlyChanged2g)
                    && (activity.changed2g || isWifi6Changed)) {
                activity.reConnectWifi(activity.ssid2g, activity.password2g, activity.encryption2g);
                return;
            }
            HiLinkBaseActivity.setReconnecting(false);
            activity.finishWithResult();
            return;
        }
        // An MBB device reconnects to the 2.4 GHz network after every save that reaches this
        // point.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            activity.reConnectWifi(activity.ssid2g, activity.password2g, activity.encryption2g);
            return;
        }
        HiLinkBaseActivity.setReconnecting(false);
        activity.finishWithResult();
    }

    /**
     * Non-cancelable dialog naming the current 2.4 GHz network; continue goes to
     * WifiSingleOptimizationConfirmListener and cancel to WifiSingleOptimizationCancelListener.
     */
    static void showOptimizationDialog(WifiSingleSettingActivity activity, boolean isChecked) {
        activity.optimizationDialog = new CustomAlertDialog.Builder(activity).create();
        activity.optimizationDialog.setTitle(activity.getString(R.string.IDS_plugin_update_prompt_title));
        activity.optimizationDialog.setMessage(activity.getString(R.string.IDS_plugin_setting_wifi_Optimization_tip,
                activity.ssidEdit2g.getText().toString().trim()));
        activity.optimizationDialog.setPositiveButton(activity.getString(R.string.IDS_common_continue),
                new WifiSingleOptimizationConfirmListener(activity, isChecked));
        activity.optimizationDialog.setNegativeButton(activity.getString(R.string.IDS_common_cancel),
                new WifiSingleOptimizationCancelListener(activity));
        activity.optimizationDialog.setCancelable(false);
        try {
            activity.optimizationDialog.show();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {"BadTokenException"}));
        }
    }

    /**
     * Hands the reply, nonce, salt and band item to WifiSingleDecryptPasswordTask on the UI
     * thread.
     */
    static void handleSensitiveInfoResponse(WifiSingleSettingActivity activity, BaseEntityModel model,
            WifiBasicSettingsIoEntityModel.WifiBasicItem item, String band, String wifiNonce, String wifiSalt) {
        activity.runOnUiThread(new WifiSingleDecryptPasswordTask(activity, model, wifiNonce, wifiSalt, band, item));
    }

    /**
     * Switches the 5GHz_2 password between visible and hidden text and then moves the cursor back
     * to the end.
     */
    final class Pwd5gGameToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                password5gGame.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password5gGame.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = password5gGame.getEditableText();
            if (editable == null) {
                return;
            }
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * Same visibility toggle for the 5 GHz password field.
     */
    final class Pwd5gToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                password5gEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password5gEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = password5gEdit.getEditableText();
            if (editable == null) {
                return;
            }
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * Same visibility toggle for the login-password confirmation field.
     */
    final class SyncPwdToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton syncPwdButton, boolean isChecked) {
            if (isChecked) {
                checkPasswordSyncEdit.setInputType(
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                checkPasswordSyncEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = checkPasswordSyncEdit.getEditableText();
            if (editable == null) {
                return;
            }
            Selection.setSelection(editable, editable.length());
        }
    }

    /**
     * Same visibility toggle for the 2.4 GHz password field.
     */
    final class Pwd2gToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                password2gEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                password2gEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editable = password2gEdit.getEditableText();
            if (editable == null) {
                return;
            }
            Selection.setSelection(editable, editable.length());
        }
    }
}
