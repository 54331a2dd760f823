/*
 * Runs the second setup step, where the user picks a Wi-Fi name, a Wi-Fi password and, when
 * allowed, a separate login password for a home router, then pushes them to the router. Loading
 * starts in initView and initComplete. Capabilities come from the bound device or from a
 * module-switch request. Then come an optional restore-password fetch, the guide Wi-Fi config with
 * a fallback to the plain basic config, and the guest network list, chained through
 * ResponseCallback objects that fill shared fields. Saving starts at onSaveClick, which validates
 * the inputs, may post the restore flag, then sends either one guide request or a login-password
 * change, re-login and a basic-config post. Two Timer objects post to WifiHandler, which shows the
 * loading and saving dialogs and their 40-second timeout toasts on the main thread.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.HttpDownloader2;
import cafebabe.NetworkModeSwitch;
import cafebabe.MeshRouterUtils;
import cafebabe.PasswordUtils;
import cafebabe.RepeaterUtils;
import cafebabe.ResponseCallback;
import cafebabe.WeakRefHandler;
import cafebabe.WifiInfoCallback;
import cafebabe.FeatureSupport;
import cafebabe.WifiUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.RestoreStateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.FinishGuideBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Settings models stay null until their load callbacks succeed. The form fields are only filled
 * from those callbacks, so the save path depends on state the load chain left behind.
 */
public class GlobalGuideWifiSettingActivity extends HiLinkBaseActivity {
    private static final String ADMIN = "admin";
    private static final String BEACON_TYPE_BASIC = "Basic";
    private static final String BEACON_TYPE_NONE = "None";
    private static final String BEACON_TYPE_WPA = "WPAand11i";
    private static final int CAPABILITY_SUPPORT = 1;
    private static final int CIPHER_MEDIUM = 2;
    private static final int CIPHER_STRONG = 3;
    private static final int CIPHER_WEAK = 1;
    private static final String CONNECT_WIFI_CIPHER_MIXED = "WPA/WPA2-PSK";
    private static final String CONNECT_WIFI_CIPHER_NONE = "NONE";
    private static final String EMPTY_STRING = "";
    private static final String ENCODE = "UTF-8";
    private static final String ENCRYPT_WAY_MIX = "TKIP+AES";
    private static final String HIGH_FREQUENCY = "5GHz";
    private static final String HONOR_ROUTER_ID = "002";
    private static final String HONOR_ROUTER_TYPE = "router_honor";
    private static final int LOGIN_CIPHER_MEDIUM = 2;
    private static final int LOGIN_CIPHER_STRONG = 3;
    private static final int LOGIN_CIPHER_WEAK = 1;
    private static final String LOW_FREQUENCY = "2.4GHz";
    /**
     * indexOf returns -1 when the substring is absent, so a value different from this means the
     * "_5G" suffix occurs somewhere in the current SSID.
     */
    private static final int MATCH_FAILED_VALUE = -1;
    /**
     * String forms of the length limits, used only as arguments to resource strings so that the
     * displayed range matches the numeric checks below.
     */
    private static final String MAX_CIPHER_STRING_LEN = "63";
    private static final String MAX_LOGIN_CIPHER_LEN = "63";
    private static final int MAX_LOGIN_CIPHER_LENGTH = 63;
    /**
     * Byte limits checked by isSsidOverLength. The limit is 32 when the bands are combined and
     * share one name. When they are separate, 29 leaves room for the 3-byte "_5G" suffix (29 + 3 =
     * 32), and 27 on tri-band leaves room for "_5G_1" or "_5G_2" (27 + 5 = 32).
     */
    private static final int MAX_SSID_CHECKED_BUTTON_LENGTH = 29;
    private static final int MAX_SSID_LENGTH = 32;
    private static final int MAX_SSID_TRIBAND_CHECKED_BUTTON_LENGTH = 27;
    private static final int MAX_WIFI_CIPHER_LEN = 63;
    private static final int MIN_LOGIN_CIPHER_LENGTH = 1;
    private static final int MIN_WIFI_CIPHER_LEN = 8;
    private static final int MSG_SHOW_LOADING = 3;
    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;
    private static final String NEW_CIPHER = "newpassword";
    /**
     * Compared with the device's SN hash type in saveSn. When they are equal, the serial is run
     * through SHA-256 before its prefix becomes a preference key.
     */
    private static final int ROUTER_SN_NOT_HASH = 0;
    private static final String SECOND_STEP = "2";
    private static final String SSID_APP_SUFFIX = "-APP";
    /**
     * SSID characters must lie in 32..126, the printable ASCII range. The >= test in
     * isContainErrorCharacter excludes 127 itself.
     */
    private static final int SSID_END_CHAR = 127;
    /**
     * Number of trailing characters removed from the factory SSID when isSupportHiSsid is set and
     * the router still uses that name. Example: "Router-AB12" becomes "Router-AB".
     */
    private static final int SSID_HASH_LEN = 2;
    private static final String SSID_HIGH_FREQUENCY_SUFFIX = "_5G";
    private static final String SSID_HILINK_SUFFIX = "_HiLink";
    private static final String SSID_NFC_SUFFIX = "-NFC";
    private static final int SSID_START_CHAR = 32;
    private static final String TAG = "GlobalGuideWifiSettingActivity";
    private static final String TRIBAND_FREQUENCY = "5GHz_2";
    private static final int SUB_HASH_LENGTH = 7;
    /**
     * One 40000 ms (40 s) delay shared by the load timer and the save timer. When it fires,
     * WifiHandler hides the dialog and shows a failure toast, but the pending request is not
     * cancelled.
     */
    private static final int TIME_CHECK_SAVE_DATA = 40000;
    /**
     * Message codes handled by WifiHandler. Codes 0 and 3 open the saving and loading dialogs; 4
     * and 5 are their timeouts.
     */
    private static final int MSG_SHOW_SAVE_SSID = 0;
    private static final int MSG_SHOW_LOADING_TIMEOUT = 5;
    private static final String MIN_LOGIN_CIPHER_LEN = "1";
    private static final String MIN_CIPHER_STRING_LEN = "8";
    private static final String TAG_GUIDE_WIFI_SET = "GuideWifiSetting";
    private static final String TAG_AUTO_UPGRADE = "GuideWifiSettingAutoUpGrade";
    /**
     * Load timer, created in checkLoadDataTimerOut and cancelled once a Wi-Fi config or guest
     * response ends loading.
     */
    private Timer checkLoadDataTimer;
    /**
     * Save timer. The end states of the save chain call stopDataTimer, so a late timeout toast
     * does not follow a save that already finished.
     */
    private Timer checkSaveDataTimer;
    private DeviceInfoEntityModel deviceInfoEntity;
    private TextView dualBandTips;
    private TextView dualBandTitle;
    /**
     * The router's factory default SSID, taken from the 2.4 GHz item. It is the basis of the
     * reserved names and of the FACTORY rejection in getModifyType.
     */
    private String factorySsid;
    private TextView fiveFrequencyWifiTextView;
    /**
     * Module capabilities, read from the bound device in initView or requested from the router in
     * getCapabilityFromRouter. initCapabilityField derives the isSupport flags from it.
     */
    private GlobalModuleSwitchIoEntityModel globalCapability;
    private GuestNetworkIoEntityModel guestWifiSetting;
    /**
     * Guide-style Wi-Fi config. When it loads and the router check passes, saving goes through one
     * setWifiGuideBasic request carrying the names, keys, login password and guest id.
     */
    private WifiGuideBasicIoEntityModel guideWifiBasicSetting;
    private boolean isChannelGuide;
    /**
     * From the "ISFRIST" intent extra. True on first setup, which allows a separate login password
     * and routes to a completion screen instead of just finishing.
     */
    private boolean isFirst;
    private boolean isOversea;
    private boolean isRestoreState;
    private boolean isSmartRouter;
    private boolean isSuccess;
    private boolean isSupportChinaSsid;
    private boolean isSupportFiveWifi;
    private boolean isSupportHiSsid;
    private boolean isSupportNfc;
    private boolean isSupportRestore;
    /**
     * Copied from the capability's isSupportNotSamePwd. Together with isFirst, it lets the login
     * password differ from the Wi-Fi password.
     */
    private boolean isSupportSameCipher;
    private boolean isSupportTriBand;
    private boolean isSupportWifi5Compat;
    private boolean isSupportWifiCombine;
    /**
     * Reset to false before and after the guide save. While it is false, an abnormal guide
     * response other than -2 stops the flow with an error toast.
     */
    private boolean isWifiDisconnected;
    private CheckBox keepSameCheckBox;
    private RelativeLayout keepSameTitleLayout;
    /**
     * Login password to apply, filled by getUserInputWifiInfo. It equals ssidCipher while the
     * keep-same box is checked; otherwise it is the separate field's text.
     */
    private String loginCipher;
    private EditText loginCipherEdit;
    private TextView loginCipherErrorTip;
    private TextView loginCipherErrorTipRepeat;
    private LinearLayout loginCipherLayout;
    private LinearLayout loginCipherLevelLayout;
    private EditText loginCipherRepeat;
    private TextView loginCipherSaveTips;
    private TextView loginCipherTips;
    private TextView loginLevelChapterOne;
    private TextView loginLevelChapterThree;
    private TextView loginLevelChapterTwo;
    private String loginName;
    private LoginStatusEntityModel loginStatus;
    private UserPasswordEntityModel modifyLoginModel;
    private Button nextButton;
    /**
     * Wi-Fi password as first shown. It is used to tell whether the user changed it: it picks the
     * failure toast and controls when the strength bar appears.
     */
    private String originalWifiCipher;
    private String originalWifiName;
    /**
     * Login password the router currently expects. It comes from the value stored for this device,
     * or "admin" when nothing is stored, and is sent as the old password in a change request.
     */
    private String previousLoginCipher;
    private Entity restfulEntity;
    private LinearLayout restoreStateLayout;
    private Animation shake;
    private CheckBox showCipherEye;
    private CheckBox showConfirmBox;
    /**
     * Wi-Fi password from the field, not trimmed. It is written as the pre-shared key of every
     * band item and used for reconnecting.
     */
    private String ssidCipher;
    private EditText ssidEditText;
    private String ssidName;
    /**
     * Name actually given to the 5 GHz item during save. The reconnect uses it when the phone was
     * on 5 GHz.
     */
    private String ssidName5G;
    private TextView ssidTitle;
    private TextView tribandWifiTextView;
    private TextView wifi5CompatibilityCipher;
    private TextView wifi5CompatibilityName2g;
    private TextView wifi5CompatibilityName5g;
    private SlipButtonView wifi5CompatibilitySwitch;
    private String wifi5SsidName;
    private String wifi5SsidName5g;
    private WifiBasicSettingsIoEntityModel wifiBasicSetting;
    private EditText wifiCipherEditView;
    private TextView wifiCipherErrorTip;
    private TextView wifiCipherLevelChapterOne;
    private TextView wifiCipherLevelChapterThree;
    private TextView wifiCipherLevelChapterTwo;
    private LinearLayout wifiCipherLevelLayout;
    private TextView wifiCipherLevelTips;
    private WifiHandler wifiHandler;
    private SlipButtonView wifiNetworkSwitchButtonCombine;
    private TextView wifiTextViewErrTip;
    /**
     * Security label handed to the reconnect model. finishOrReconnectWifiSet switches it to NONE
     * when the new Wi-Fi password is empty.
     */
    private String homeSsidMode = CONNECT_WIFI_CIPHER_MIXED;
    /**
     * Band the phone is on, worked out by matching its current SSID against the router's band
     * items. It picks which new SSID the reconnect targets.
     */
    private String currentConnectFrequency = LOW_FREQUENCY;
    /**
     * Password returned by the restore fetch. In the guide flow, a non-empty value replaces the
     * router-reported 2.4 GHz password shown in the form.
     */
    private String restoreWifiCipher = EMPTY_STRING;
    /**
     * Factory SSID plus "-APP" and "-NFC", built by getReservedSsid. getModifyType rejects them as
     * new names when the matching capability is set.
     */
    private String appReservedSsid = EMPTY_STRING;
    private String nfcReservedSsid = EMPTY_STRING;
    /**
     * The activity itself, used as the Context for toasts, resources and preferences, including
     * from inner callbacks.
     */
    private Context wifiContext = this;
    /**
     * Suffix the router reports for Wi-Fi 5 compatibility names. It stays empty until the guide
     * config supplies one.
     */
    private String wifi5CompatibilitySuffix = EMPTY_STRING;
    /**
     * Snapshots of the new Wi-Fi and login settings. They are filled just before the guide save
     * and passed serialized to the completion screen.
     */
    private WifiBackUpModel wifiInfoModel = new WifiBackUpModel();
    private SecureBackUpModel secureModel = new SecureBackUpModel();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Marks the plug-in alive and sets both login states to true before anything loads.
        // positiveClick sets the two login states back to false when the user abandons the guide.
        CommonLibUtils.setHiLinkIsAlive("true");
        HttpDownloader2.getInstance();
        DataBaseApi.setHilinkLoginState(true);
        DataBaseApi.setWebSocketLoginState(true);
    }

    // Only the first SUB_HASH_LENGTH characters are used as the key prefix.
    private String subHashKey(String content) {
        if (TextUtils.isEmpty(content)) {
            return EMPTY_STRING;
        }
        // Example: "ABCDEFGHIJ" becomes "ABCDEFG"; a 5-character input is returned whole.
        if (content.length() > SUB_HASH_LENGTH) {
            content = content.substring(0, SUB_HASH_LENGTH);
        }
        CommonLibUtil.fuzzyData(content);
        return content;
    }

    /**
     * Returns true only when the guest config is loaded, the guide list has at least one 2.4 GHz
     * item and one 5 GHz item, and the guest list has a 2.4 GHz item. 5GHz_2 items are not
     * counted. A true result, or a smart router, sends the save through the single guide request
     * instead of the login-change chain.
     */
    private boolean isCheckRouterOk() {
        if (guestWifiSetting == null) {
            return false;
        }

        int lowItemCount = 0;
        int highItemCount = 0;
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> hilinkWifiGuideBasicList =
                guideWifiBasicSetting.getWifiGuideBasicList();
        if (hilinkWifiGuideBasicList == null || hilinkWifiGuideBasicList.isEmpty()) {
            return false;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : hilinkWifiGuideBasicList) {
            if (item == null) {
                continue;
            }
            if (LOW_FREQUENCY.equals(item.getFrequencyBand())) {
                lowItemCount++;
            }
            if (HIGH_FREQUENCY.equals(item.getFrequencyBand())) {
                highItemCount++;
            }
        }

        int lowGuestCount = 0;
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = guestWifiSetting.getGuestList();
        if (guestList == null || guestList.isEmpty()) {
            return false;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestList) {
            if (item == null) {
                continue;
            }
            if (LOW_FREQUENCY.equals(item.getFrequencyBand())) {
                lowGuestCount++;
            }
        }

        // Example: guide items {2.4GHz, 5GHz} and guest items {5GHz} give counts 1, 1 and 0, so
        // the result is false and the login-change path runs.
        Boolean booleanLowBand = lowItemCount > 0;
        Boolean booleanHighBand = highItemCount > 0;
        Boolean booleanLowGuest = lowGuestCount > 0;
        if (booleanLowBand && booleanHighBand && booleanLowGuest) {
            return true;
        }
        return false;
    }

    /**
     * Handler of the next button and start of the whole save chain. Every early return leaves the
     * router untouched.
     */
    private void onSaveClick() {
        // Nothing happens, not even a message, when the phone reports no current SSID.
        String currentSSID = CommonLibUtils.getCurrentSSID(this);
        if (TextUtils.isEmpty(currentSSID)) {
            return;
        }
        // Stores the phone's current Wi-Fi configuration in the inherited field before the router
        // settings change.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);

        // The inputs must be read first, because the three checks below use ssidName, ssidCipher
        // and loginCipher. The checks stop at the first failure, which has already shown its own
        // error.
        getUserInputWifiInfo();
        if (isWifiNameInvalid()) {
            return;
        }
        Entity.getDeviceType();
        if (isWifiCipherLengthInvalid()) {
            return;
        }
        if (isLoginCipherInvalid()) {
            return;
        }

        View view = getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        // The old login password is the one stored for this router. Without device info or a
        // stored value, "admin" is assumed.
        if (deviceInfoEntity != null) {
            previousLoginCipher = PasswordUtils.getStoredPassword(wifiContext, deviceInfoEntity);
        }
        if (TextUtils.isEmpty(previousLoginCipher)) {
            previousLoginCipher = ADMIN;
        }
        // User name for the password change, read from preferences with "admin" as the default.
        loginName = SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name", ADMIN);

        // The saving dialog and its timeout start here, before any request. Each failure branch
        // further down must call stopDataTimer and dismiss the dialog itself.
        checkDataTimerOut();
        // A visible restore row means the restore flag is posted first. Its callback continues
        // with saveGuideWifiSetting only on success.
        if (restoreStateLayout.getVisibility() == View.VISIBLE) {
            saveRestoreState();
            return;
        }
        saveGuideWifiSetting();
    }

    /**
     * Scans each UTF-16 char; any code below 32, or 127 and above, fails. Example: "Home 1"
     * passes, "Café" fails on é (233), and a tab (9) fails.
     */
    private boolean isContainErrorCharacter(String content) {
        for (int i = 0; i < content.length(); i++) {
            char ch = content.charAt(i);
            if (ch < SSID_START_CHAR || ch >= SSID_END_CHAR) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the separate login password only when oversea, or when the keep-same row is shown and
     * unchecked; otherwise any value passes. Order: ASCII only, then equality with the repeat
     * field, then length 1..63. The first failure marks its field and returns true.
     */
    private boolean isLoginCipherInvalid() {
        if (isOversea || (keepSameTitleLayout.isShown() && !keepSameCheckBox.isChecked())) {
            if (!CommonLibUtils.checkInputCharIsASCII(loginCipher)) {
                setEditBackgroundResource(loginCipherEdit, R.drawable.input_edit_wrong);
                loginCipherErrorTip.setText(getString(R.string.IDS_plugin_settings_login_password_key_error,
                        MIN_LOGIN_CIPHER_LEN, MAX_LOGIN_CIPHER_LEN));
                loginCipherErrorTip.setVisibility(View.VISIBLE);

                View focus = loginCipherEdit;
                Animation shakeAnimation = shake;
                if (focus != null && shakeAnimation != null) {
                    focus.startAnimation(shakeAnimation);
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
                return true;
            }
            // A mismatch highlights the repeat field and selects its whole text so the user can
            // retype it at once.
            if (!loginCipher.equals(loginCipherRepeat.getText().toString())) {
                setEditBackgroundResource(loginCipherRepeat, R.drawable.input_edit_wrong);
                loginCipherRepeat.requestFocus();
                Selection.selectAll(loginCipherRepeat.getText());
                loginCipherErrorTipRepeat.setVisibility(View.VISIBLE);
                return true;
            }
            // Example: an empty entry, or one of 64 characters, fails here even when both fields
            // match.
            if ((loginCipher.length() <= 0) || (loginCipher.length() > MAX_LOGIN_CIPHER_LENGTH)) {
                setEditBackgroundResource(loginCipherEdit, R.drawable.input_edit_wrong);
                loginCipherErrorTip.setText(getString(R.string.IDS_plugin_settings_login_password_key_error,
                        MIN_LOGIN_CIPHER_LEN, MAX_LOGIN_CIPHER_LEN));
                loginCipherErrorTip.setVisibility(View.VISIBLE);

                View focus = loginCipherEdit;
                Animation shakeAnimation = shake;
                if (focus != null && shakeAnimation != null) {
                    focus.startAnimation(shakeAnimation);
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Validates the Wi-Fi password. Non-ASCII text fails first, then any length outside 8..63.
     * Example: "abc1234" (7 characters) gives the range toast, and so does a 64-character string.
     */
    private boolean isWifiCipherLengthInvalid() {
        if (!CommonLibUtils.checkInputCharIsASCII(ssidCipher)) {
            ToastUtil.showShortToast(wifiContext,
                    wifiContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
            setEditBackgroundResource(wifiCipherEditView, R.drawable.input_edit_wrong);
            wifiCipherErrorTip.setVisibility(View.VISIBLE);

            View focus = wifiCipherEditView;
            Animation shakeAnimation = shake;
            if (focus != null && shakeAnimation != null) {
                focus.startAnimation(shakeAnimation);
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }
            return true;
        }
        // The range branch only toasts and shakes the field; unlike the ASCII branch, it does not
        // switch the field to the error background.
        if ((ssidCipher.length() < MIN_WIFI_CIPHER_LEN) || (ssidCipher.length() > MAX_WIFI_CIPHER_LEN)) {
            ToastUtil.showShortToast(wifiContext, String.format(Locale.ROOT,
                    getString(R.string.IDS_plugin_settings_passwork_key_error_home_range),
                    MIN_CIPHER_STRING_LEN, MAX_CIPHER_STRING_LEN));

            View focus = wifiCipherEditView;
            Animation shakeAnimation = shake;
            if (focus != null && shakeAnimation != null) {
                focus.startAnimation(shakeAnimation);
                focus.setFocusable(true);
                focus.setFocusableInTouchMode(true);
                focus.requestFocus();
            }
            return true;
        }
        return false;
    }

    /**
     * The rules depend on isSupportChinaSsid. With it, only emptiness is checked directly; without
     * it, checkHomeUnChinaSsidValid must return 0. In both cases getModifyType must then return
     * VALID.
     */
    private boolean isWifiNameInvalid() {
        if (isSupportChinaSsid) {
            if (TextUtils.isEmpty(ssidName)) {
                wifiTextViewErrTip.setText(wifiContext.getResources()
                        .getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
                wifiTextViewErrTip.setVisibility(View.VISIBLE);
                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);

                View focus = ssidEditText;
                Animation shakeAnimation = shake;
                if (focus != null && shakeAnimation != null) {
                    focus.startAnimation(shakeAnimation);
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
                return true;
            }
            // For a non-VALID type only the shake runs here. The matching message comes from
            // checkModifySsid, which the SSID text watchers run on each edit.
            CommonUtils.SsidModifyInvalidType type = getModifyType(ssidName);
            if (type != CommonUtils.SsidModifyInvalidType.VALID) {
                View focus = ssidEditText;
                Animation shakeAnimation = shake;
                if (focus != null && shakeAnimation != null) {
                    focus.startAnimation(shakeAnimation);
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
                return true;
            }
        } else {
            // Any nonzero code is a failure. showCheckSsidFailed turns the code into a message.
            if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) != 0) {
                showCheckSsidFailed();
                return true;
            }
            CommonUtils.SsidModifyInvalidType type = getModifyType(ssidName);
            if (type != CommonUtils.SsidModifyInvalidType.VALID) {
                View focus = ssidEditText;
                Animation shakeAnimation = shake;
                if (focus != null && shakeAnimation != null) {
                    focus.startAnimation(shakeAnimation);
                    focus.setFocusable(true);
                    focus.setFocusableInTouchMode(true);
                    focus.requestFocus();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Maps codes 1, 2 and 6 to their messages. Any other nonzero code shows the tip with whatever
     * text it already held. The validator runs again for each comparison.
     */
    private void showCheckSsidFailed() {
        if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 1) {
            wifiTextViewErrTip.setText(wifiContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
        } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 2) {
            wifiTextViewErrTip.setText(wifiContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wif_begin_with_space));
        } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 6) {
            wifiTextViewErrTip.setText(wifiContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
        }
        wifiTextViewErrTip.setVisibility(View.VISIBLE);
        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);

        View focus = ssidEditText;
        Animation shakeAnimation = shake;
        if (focus != null && shakeAnimation != null) {
            focus.startAnimation(shakeAnimation);
            focus.setFocusable(true);
            focus.setFocusableInTouchMode(true);
            focus.requestFocus();
        }
    }

    /**
     * Trimming the SSID and writing it back makes the field show exactly what will be saved. The
     * write fires the SSID text watcher when one is attached. The Wi-Fi password is taken without
     * trimming.
     */
    private void getUserInputWifiInfo() {
        ssidName = ssidEditText.getText().toString().trim();
        ssidEditText.setText(ssidName);
        ssidCipher = wifiCipherEditView.getText().toString();

        if (keepSameCheckBox.isChecked()) {
            loginCipher = ssidCipher;
        } else {
            loginCipher = loginCipherEdit.getText().toString();
        }
    }

    /**
     * Picks the save route. If the router check passes or the router is smart, one guide request
     * is sent. Otherwise, with isSupportSameCipher, first setup changes the login password and
     * later runs save Wi-Fi only. Without that flag, the login password is changed to the Wi-Fi
     * password.
     */
    private void saveGuideWifiSetting() {
        if (isCheckRouterOk() || isSmartRouter) {
            saveGuideBasicSetting();
        } else {
            // Example: router check false, isSupportSameCipher true, isFirst false: no login
            // change, only saveHomeWifisetting runs.
            if (isSupportSameCipher) {
                if (isFirst) {
                    String newPwd;
                    // Both branches give the same value, because getUserInputWifiInfo already set
                    // loginCipher to ssidCipher when the box is checked.
                    if (keepSameCheckBox.isChecked()) {
                        newPwd = ssidCipher;
                    } else {
                        newPwd = loginCipher;
                    }
                    modifyLoginCipher(loginName, previousLoginCipher, newPwd);
                } else {
                    saveHomeWifisetting();
                }
                return;
            }
            modifyLoginCipher(loginName, previousLoginCipher, ssidCipher);
        }
    }

    /**
     * Changes the router login password, then saves Wi-Fi. Order: get the login status, copy the
     * matching user's fields into the request, post the change, store the new password locally,
     * then either re-login on a local connection before saving Wi-Fi or save directly.
     */
    private void modifyLoginCipher(final String userName, final String previousPwd, final String newCipher) {
        // If the password is unchanged, no login request is sent and the flow goes straight to the
        // Wi-Fi save. Example: old "admin" and new "admin" skip it; TextUtils.equals also treats
        // two nulls as equal.
        if (TextUtils.equals(newCipher, previousPwd)) {
            saveHomeWifisetting();
            return;
        }
        initLoginUserInfo(userName, previousPwd, newCipher);

        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Only a login-status model with errorCode 0 continues. Anything else ends the
                // save with a generic failure toast.
                if (response instanceof LoginStatusEntityModel && response.errorCode == 0) {
                    loginStatus = (LoginStatusEntityModel) response;
                    getModifyLoginModel(userName);
                    restfulEntity.changePassword(
                            modifyLoginModel, new ResponseCallback() {
                                @Override
                                public void onResponse(BaseEntityModel response) {
                                    // A null response or a nonzero code stops the timer and the
                                    // dialog. The Wi-Fi settings are then never sent.
                                    if (response == null || response.errorCode != 0) {
                                        stopDataTimer();
                                        dismissWaitingDialogBase();
                                        ToastUtil.showShortToast(wifiContext, wifiContext
                                                .getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
                                        return;
                                    }
                                    // The new password is stored encrypted under a key built from
                                    // the serial prefix; see saveCipher.
                                    saveCipher(newCipher);
                                    LoginRequestEntityModel homeLogin = new LoginRequestEntityModel();
                                    homeLogin.setName(
                                            SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name",
                                                    ADMIN));
                                    if (keepSameCheckBox.isChecked() || !isSupportSameCipher) {
                                        homeLogin.setPassword(ssidCipher);
                                    } else {
                                        homeLogin.setPassword(loginCipher);
                                    }

                                    // After this check the password always equals newCipher. The
                                    // choice above only matters when it already matched.
                                    if (!TextUtils.equals(newCipher, homeLogin.getPassword())) {
                                        homeLogin.setPassword(newCipher);
                                    }
                                    // With isbLocal, a re-login with the new password runs before
                                    // the Wi-Fi save; otherwise the save runs directly.
                                    if (HomeDeviceManager.isbLocal()) {
                                        reLogin(homeLogin);
                                    } else {
                                        saveHomeWifisetting();
                                    }
                                }
                            });
                    return;
                }
                stopDataTimer();
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_common_failed));
            }
        };
        restfulEntity.builder = new UserManagerLoginStatusBuilder();
        Entity.getRequest(restfulEntity.builder, callback);
    }

    /**
     * Builds the change request from the old password (set only when not null), the user name and
     * the new password. getModifyLoginModel fills in the user's other fields after the status
     * response.
     */
    private void initLoginUserInfo(String userName, String previousPwd, String newCipher) {
        modifyLoginModel = new UserPasswordEntityModel();
        if (previousPwd != null) {
            GlobalCapabilityProvider.setLoginPassword(modifyLoginModel, previousPwd);
        }
        modifyLoginModel.setUserName(userName);
        modifyLoginModel.setNewPassword(newCipher);
    }

    /**
     * The key is the first seven characters of the raw serial, lowercased, plus "_v1". Example:
     * serial "ABCDEFGHIJ" gives "abcdefg_v1". Unlike saveSn, this never hashes the serial, and
     * nothing is stored without device info.
     */
    private void saveCipher(String newCipher) {
        if (deviceInfoEntity != null) {
            String snToFind = subHashKey(deviceInfoEntity.getSerialNumber());
            SharedPreferencesUtil.setStringSharedPre(wifiContext,
                    snToFind.toLowerCase(Locale.ENGLISH) + "_v1",
                    CommonLibUtils.encryptCbcMode(newCipher));
        }
    }

    /**
     * Copies the prompt, level, first-login and id fields from each user whose name matches. If
     * several match, the last one wins. With no match, the request keeps only the name and
     * passwords from initLoginUserInfo.
     */
    private void getModifyLoginModel(String userName) {
        if (loginStatus.getUserList() == null || loginStatus.getUserList().isEmpty()) {
            return;
        }
        for (int i = 0; i < loginStatus.getUserList().size(); i++) {
            LoginStatusEntityModel.UserInfo user = loginStatus.getUserList().get(i);
            if (user == null) {
                continue;
            }
            if (TextUtils.equals(userName, user.getUserName())) {
                modifyLoginModel.setPromptInfo(user.getPromptInfo());
                modifyLoginModel.setUserLevel(user.getUserLevel());
                modifyLoginModel.setEnablePrompt(user.isEnablePrompt());
                modifyLoginModel.setDbEnablePrompt(user.isDbEnablePrompt());
                modifyLoginModel.setFirstLogin(user.getFirstLogin());
                modifyLoginModel.setDbPromptInfo(user.getDbPromptInfo());
                modifyLoginModel.setId(user.getId());
            }
        }
    }

    /**
     * Logs in again with the new password. On a channel guide, a FinishGuide post with the same
     * password comes first and marks the bound device as guided before the Wi-Fi save. A login or
     * FinishGuide failure stops the flow with a toast.
     */
    private void reLogin(final LoginRequestEntityModel login) {
        NetworkModeSwitch.loginHome(restfulEntity, wifiContext, login, new NetworkModeSwitch.LoginCallback() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE type, LoginRequestEntityModel loginMessage,
                                     LoginResponseEntityModel response) {
                if (isChannelGuide) {
                    FinishGuideEntityModel finishGuide = new FinishGuideEntityModel();
                    finishGuide.setPassword(login.getPassword());
                    Entity entity = restfulEntity;
                    ResponseCallback callback = new ResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            if (response == null || response.errorCode != 0) {
                                stopDataTimer();
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_common_failed));
                                return;
                            }
                            HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
                            if (deviceManager != null && deviceManager.getBindDevice() != null) {
                                deviceManager.getBindDevice().setHasGuided(true);
                            }
                            handlerReLogin();
                        }
                    };
                    entity.builder = new FinishGuideBuilder(finishGuide);
                    Entity.postRequest(entity.builder, callback);
                    return;
                }
                handlerReLogin();
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE type, int msgId) {
                stopDataTimer();
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(wifiContext, wifiContext
                        .getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
            }
        });
    }

    private void handlerReLogin() {
        saveHomeWifisetting();
    }

    /**
     * Single-request save for routers that support the guide. Upassword carries the login
     * password. It is loginCipher when a separate first-setup login is allowed and keep-same is
     * off, and sync is then turned off on the 2.4 GHz item. Otherwise it is the Wi-Fi password.
     */
    private void saveGuideBasicSetting() {
        boolean isSave = true;
        if ((isSupportSameCipher) && (isFirst) && !keepSameCheckBox.isChecked()) {
            guideWifiBasicSetting.setUpassword(loginCipher);
            isSave = false;
        } else {
            guideWifiBasicSetting.setUpassword(ssidCipher);
        }

        // The combine flag must be set before the names, because the 5 GHz and 5GHz_2 names read
        // isDbhoEnable from the same model. The guest id is added last.
        setGuideCombine();
        setGuideWifiSetting(isSave);
        setGuideGuestWifi();

        // Marks a reconnect in progress. showGuideResponseError and the remote branch of
        // finishOrReconnectWifiSet clear it again.
        HiLinkBaseActivity.setReconnecting(true);
        isWifiDisconnected = false;
        // In AX connection mode, a random test name derived from the new SSID goes into the
        // request and is also recorded through setForGuideTestWifiName.
        if (CommonLibUtils.isAxConnectionMode()) {
            String randomName = CommonLibUtils.getRandomWifiName(ssidName);
            guideWifiBasicSetting.setTestWifiName(randomName);
            CommonLibUtils.setForGuideTestWifiName(guideWifiBasicSetting.getTestWifiName());
        }
        // These snapshots run after the items were rewritten, so the backup models hold the new
        // names, keys and login password.
        updateLoginMode();
        updateWifiMode();
        guideWifiBasicSetting.setCanSupportWifiCompat(HomeCurrentDeviceUtils.isSupportWifi6Compat());
        restfulEntity.setWifiGuideBasic(false, false, guideWifiBasicSetting, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                stopDataTimer();
                boolean isAbnormal = false;
                // Null, 0 and -1 count as normal; -2 is abnormal but still goes on. Example:
                // errorCode 5 with isWifiDisconnected false shows the error toast, while -2
                // continues to the success steps.
                if (response != null && response.errorCode != 0 && response.errorCode != -1) {
                    isAbnormal = true;
                }

                if (isAbnormal && !isWifiDisconnected && response.errorCode != -2) {
                    showGuideResponseError();
                    return;
                }

                isWifiDisconnected = false;
                // Success steps in order: store the key under the serial, keep the SSID and
                // combine flag, set the activity result, reconnect or finish, then mark the guide
                // done and open the completion screen.
                saveSn();
                saveSsidAndCombine();
                setResultForActivity();
                finishOrReconnectWifiSet();
                setFirstGuideFlagEnd();
            }
        });
    }

    /**
     * Takes the guest id from guest items not on 5GHz. When several exist, the last one in the
     * list wins, and 5GHz_2 items count as well.
     */
    private void setGuideGuestWifi() {
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = guestWifiSetting.getGuestList();
        if (guestList == null || guestList.isEmpty()) {
            return;
        }

        for (GuestNetworkIoEntityModel.GuestNetworkItem guestItem : guestList) {
            if (guestItem == null) {
                continue;
            }
            if (!HIGH_FREQUENCY.equals(guestItem.getFrequencyBand())) {
                guideWifiBasicSetting.setGuestId(guestItem.getId());
            }
        }
    }

    /**
     * Stores the new SSID and the combine switch state in internal storage. goCompleteActivity
     * writes the combine key again.
     */
    private void saveSsidAndCombine() {
        DataBaseApi.setInternalStorage("hiLink_master_router_ssid", ssidName);
        DataBaseApi.setInternalStorage("hiLink_master_router_combine",
                String.valueOf(wifiNetworkSwitchButtonCombine.getChecked()));
    }

    /**
     * Returns the Wi-Fi password field's text under "newpassword" with RESULT_OK to the caller.
     */
    private void setResultForActivity() {
        Intent backIntent = new Intent();
        if (wifiCipherEditView.getEditableText() != null) {
            backIntent.putExtra(NEW_CIPHER, wifiCipherEditView.getEditableText().toString());
        }
        setResult(Activity.RESULT_OK, backIntent);
    }

    /**
     * Stores the encrypted Upassword under a serial-derived key. With hash type 0, the key comes
     * from the first seven characters of the serial's SHA-256 string; otherwise from the serial
     * itself. An empty hash stores nothing.
     */
    private void saveSn() {
        if (deviceInfoEntity != null) {
            if (deviceInfoEntity.getSnHashType() == ROUTER_SN_NOT_HASH) {
                String sha256 = CommonLibUtils.SHA256(deviceInfoEntity.getSerialNumber());
                if (!TextUtils.isEmpty(sha256)) {
                    String snToFind = subHashKey(sha256);
                    SharedPreferencesUtil.setStringSharedPre(wifiContext,
                            snToFind.toLowerCase(Locale.ENGLISH) + "_v1",
                            CommonLibUtils.encryptCbcMode(guideWifiBasicSetting.getUpassword()));
                }
            } else {
                String seril = subHashKey(deviceInfoEntity.getSerialNumber());
                SharedPreferencesUtil.setStringSharedPre(wifiContext,
                        seril.toLowerCase(Locale.ENGLISH) + "_v1",
                        CommonLibUtils.encryptCbcMode(guideWifiBasicSetting.getUpassword()));
            }
        }
    }

    /**
     * Ends a failed save: hides the dialog, clears the reconnect flag, and picks the message by
     * whether the Wi-Fi password was changed.
     */
    private void showGuideResponseError() {
        dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        if (TextUtils.equals(ssidCipher, originalWifiCipher)) {
            ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_common_failed));
        } else {
            ToastUtil.showShortToast(wifiContext, wifiContext
                    .getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
        }
    }

    /**
     * Gives every non-null item the new key and its name by band. isSyncChecked reaches only the
     * 2.4 GHz item.
     */
    private void setGuideWifiSetting(boolean isSyncChecked) {
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
                guideWifiBasicSetting.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || guideWifiBasicSetting.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        for (int i = 0; i < guideWifiBasicSetting.getWifiGuideBasicList().size(); i++) {
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem =
                    guideWifiBasicSetting.getWifiGuideBasicList().get(i);
            if (basicItem == null) {
                continue;
            }
            setGuideBasicCipher(basicItem);
            setGuideBasicWifiName(isSyncChecked, basicItem);
        }
    }

    /**
     * Items of any band other than 2.4GHz, 5GHz and 5GHz_2 keep their name.
     */
    private void setGuideBasicWifiName(boolean isSyncChecked, WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (LOW_FREQUENCY.equals(basicItem.getFrequencyBand())) {
            setLowBandWifiName(isSyncChecked, basicItem);
        } else if (HIGH_FREQUENCY.equals(basicItem.getFrequencyBand())) {
            setHighBandWifiName(basicItem);
        } else if (TRIBAND_FREQUENCY.equals(basicItem.getFrequencyBand())) {
            setTriBandWifiName(basicItem);
        }
    }

    /**
     * Example: "Home" becomes "Home_5G_2", unless combine is supported and switched on; then the
     * item shares "Home".
     */
    private void setTriBandWifiName(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (isSupportWifiCombine && guideWifiBasicSetting.isDbhoEnable()) {
            basicItem.setWifiSsid(ssidName);
        } else {
            basicItem.setWifiSsid(ssidName + "_5G_2");
        }
    }

    /**
     * Example: "Home" gives "Home_5G", or "Home_5G_1" on tri-band. If the new name equals the
     * factory SSID, the item keeps its current name. With combine supported and on, every band
     * shares "Home". ssidName5G records the result for reconnecting.
     */
    private void setHighBandWifiName(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (ssidName != null && !TextUtils.equals(ssidName, factorySsid)) {
            basicItem.setWifiSsid(ssidName + SSID_HIGH_FREQUENCY_SUFFIX);
            if (isSupportTriBand) {
                basicItem.setWifiSsid(ssidName + "_5G_1");
            }
        }
        ssidName5G = basicItem.getWifiSsid();
        if (isSupportWifiCombine && guideWifiBasicSetting.isDbhoEnable()) {
            basicItem.setWifiSsid(ssidName);
            ssidName5G = basicItem.getWifiSsid();
        }
    }

    private void setLowBandWifiName(boolean isSyncChecked, WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        basicItem.setWifiSsid(ssidName);
        basicItem.setSyncChecked(isSyncChecked);
    }

    /**
     * Open (None) or Basic beacons become WPAand11i with TKIP+AES, while WPA items keep their
     * mode. Every item then gets the same pre-shared key.
     */
    private void setGuideBasicCipher(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (BEACON_TYPE_NONE.equals(basicItem.getBeaconType()) || BEACON_TYPE_BASIC.equals(basicItem.getBeaconType())) {
            basicItem.setBeaconType(BEACON_TYPE_WPA);
            basicItem.setMixedEncryptionModes(ENCRYPT_WAY_MIX);
        }
        basicItem.setWpaPreSharedKey(ssidCipher);
    }

    /**
     * Copies combine support and the switch state onto the guide model before names are derived
     * from it.
     */
    private void setGuideCombine() {
        guideWifiBasicSetting.setSupportWifiCombine(isSupportWifiCombine);
        guideWifiBasicSetting.setDbhoEnable(wifiNetworkSwitchButtonCombine.getChecked());
    }

    /**
     * Sends the plain basic config. If it was never loaded, it is loaded first and this method is
     * entered again from the callback.
     */
    private void saveHomeWifisetting() {
        if (wifiBasicSetting == null) {
            loadBasicSettingThenSave();
            return;
        }
        if (wifiBasicSetting != null) {
            setBasicCombine();
            setBasicWifiSetting();
        }

        HiLinkBaseActivity.setReconnecting(true);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                stopDataTimer();
                // Null, 0 and -1 are success, the same rule as the guide save without the -2 case.
                // Any other code shows the failure toast.
                if (response == null || response.errorCode == 0 || response.errorCode == -1) {
                    saveSsidAndCombine();
                    setResultForActivity();
                    finishOrReconnectWifiSet();
                    setFirstGuideFlagEnd();
                    return;
                }
                showGuideResponseError();
            }
        };
        restfulEntity.builder = new WiFiBasicConfigBuilder(wifiBasicSetting);
        Entity.postRequest(restfulEntity.builder, callback);
    }

    /**
     * Only a basic-config model without code -1 re-enters the save. On failure the timer stops and
     * the error toast shows, so the two methods cannot loop.
     */
    private void loadBasicSettingThenSave() {
        restfulEntity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.get("device-info"),
                new ResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        if (response instanceof WifiBasicSettingsIoEntityModel && response.errorCode != -1) {
                            wifiBasicSetting = (WifiBasicSettingsIoEntityModel) response;
                            saveHomeWifisetting();
                            return;
                        }
                        stopDataTimer();
                        showGuideResponseError();
                    }
                });
    }

    /**
     * Writes the key and the name into each non-null item. A null or empty list only logs a
     * warning; the post still goes out with the model as loaded.
     */
    private void setBasicWifiSetting() {
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configList = wifiBasicSetting.getWifiBasicConfigList();
        if (configList != null && !wifiBasicSetting.getWifiBasicConfigList().isEmpty()) {
            for (int i = 0; i < wifiBasicSetting.getWifiBasicConfigList().size(); i++) {
                WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem = wifiBasicSetting.getWifiBasicConfigList()
                        .get(i);
                if (basicItem == null) {
                    continue;
                }
                setBasicWifiCipher(basicItem);
                setBasicWifiName(basicItem);
            }
            return;
        }
        FileLogger.writeLog(Log.WARN, TAG, FileLogger
                .joinArgs(new Object[]{"set wifiBasicConfigList null ptr"}));
    }

    /**
     * Unlike the guide version, the 5 GHz name changes only when the new name differs from the
     * name first shown, and 5GHz_2 is renamed only when combine is supported. Example: an
     * unchanged "Home" keeps the router's 5 GHz name, while "Home2" sets "Home2_5G".
     */
    private void setBasicWifiName(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        if (LOW_FREQUENCY.equals(basicItem.getFrequencyBand())) {
            basicItem.setWifiSsid(ssidName);
        } else if (HIGH_FREQUENCY.equals(basicItem.getFrequencyBand())) {
            if (!TextUtils.equals(ssidName, originalWifiName)) {
                basicItem.setWifiSsid(ssidName + SSID_HIGH_FREQUENCY_SUFFIX);
                if (isSupportTriBand) {
                    basicItem.setWifiSsid(ssidName + "_5G_1");
                }
            }
            ssidName5G = basicItem.getWifiSsid();
        } else if (TRIBAND_FREQUENCY.equals(basicItem.getFrequencyBand()) && isSupportWifiCombine) {
            if (wifiBasicSetting.isDbhoEnable()) {
                basicItem.setWifiSsid(ssidName);
            } else {
                basicItem.setWifiSsid(ssidName + "_5G_2");
            }
        }
    }

    /**
     * Same beacon upgrade and shared key as setGuideBasicCipher, applied to the basic config
     * items.
     */
    private void setBasicWifiCipher(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        if (BEACON_TYPE_NONE.equals(basicItem.getBeaconType()) || BEACON_TYPE_BASIC.equals(basicItem.getBeaconType())) {
            basicItem.setBeaconType(BEACON_TYPE_WPA);
            basicItem.setMixedEncryptionModes(ENCRYPT_WAY_MIX);
        }
        basicItem.setWpaPreSharedKey(ssidCipher);
    }

    /**
     * Copies combine support and the switch state onto the basic model before setBasicWifiName
     * reads isDbhoEnable.
     */
    private void setBasicCombine() {
        wifiBasicSetting.setSupportWifiCombine(isSupportWifiCombine);
        wifiBasicSetting.setDbhoEnable(wifiNetworkSwitchButtonCombine.getChecked());
    }

    /**
     * With isbLocal: posts the save event, switches the security label to NONE for an empty
     * password, and picks the 5 GHz name when the phone was on 5 GHz, else the 2.4 GHz name.
     * Otherwise it clears the reconnect flag and finishes; both callers still run
     * setFirstGuideFlagEnd afterwards.
     */
    private void finishOrReconnectWifiSet() {
        if (HomeDeviceManager.isbLocal()) {
            EventBus.post(new EventBus.Event2("hilink_home_guide_save_configuration"));
            if (TextUtils.isEmpty(ssidCipher)) {
                homeSsidMode = CONNECT_WIFI_CIPHER_NONE;
            }
            String ssidName;
            if (HIGH_FREQUENCY.equals(currentConnectFrequency)) {
                ssidName = ssidName5G;
            } else {
                ssidName = this.ssidName;
            }
            // The speed-test screen gets the same name, password and security label as the
            // reconnect.
            PrepareForSpeedTestActivity.setWifiInfoModel(new GuideWifiInfoModel(ssidName, ssidCipher, homeSsidMode));
            reConnectWifi(ssidName, ssidCipher, homeSsidMode);
            return;
        }
        HiLinkBaseActivity.setReconnecting(false);
        finish();
    }

    /**
     * Only clears the inherited mIsConnectModifySsid flag.
     */
    private void reConnectWifi(String ssid, String password, String security) {
        mIsConnectModifySsid = false;
    }

    /**
     * Shows the saving dialog through the handler and schedules one timeout task. An existing
     * timer is reused, so a second save before stopDataTimer adds a second timeout on it;
     * stopDataTimer cancels both.
     */
    private void checkDataTimerOut() {
        wifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_SSID);
        if (checkSaveDataTimer == null) {
            checkSaveDataTimer = new Timer();
        }
        checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * Cancels pending timeouts and drops the timer so that the next save creates a fresh one. A
     * cancelled java.util.Timer cannot schedule again.
     */
    private void stopDataTimer() {
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
    }

    /**
     * Same pattern for loading, except that a new Timer is created on every call.
     */
    private void checkLoadDataTimerOut() {
        wifiHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        checkLoadDataTimer = new Timer();
        checkLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    private void stopLoadDataTimer() {
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
    }

    /**
     * Blocks screen capture while the screen is visible; onPause lifts the block. While the
     * waiting dialog shows, onSupperResume replaces the normal super.onResume call.
     */
    @Override
    public void onResume() {
        CommonLibUtils.hideScreenCapture(this, true);
        if (!isWaitingDialogShowingBase()) {
            super.onResume();
            return;
        }
        onSupperResume();
    }

    @Override
    public void deviceAvailable() {
    }

    /**
     * Runs that are not first setup just finish. First setup opens the suite-completed screen with
     * result 1 when isSuccess is set, else the diagnose-completed screen with result 3. It passes
     * the new names, combine state, Wi-Fi 5 mode and backup models in "key_bundle".
     */
    private void goCompleteActivity() {
        if (!isFirst) {
            finish();
            return;
        }
        Intent intent = new Intent();
        int result = 1;
        if (!isSuccess) {
            result = 3;
        }
        if (isSuccess) {
            intent.setClassName(getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
            intent.putExtra("only_show_tips", true);
        } else {
            intent.setClassName(getPackageName(), DiagnoseCompletedActivity.class.getName());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("key_result", result);
        String combine = String.valueOf(wifiNetworkSwitchButtonCombine.getChecked());
        DataBaseApi.setInternalStorage("hiLink_master_router_combine", combine);
        // Tri-band routers also pass the SSID and the combine state for the Wi-Fi mode step.
        if (isSupportTriBand) {
            bundle.putString("wifi_go_to_wifi_mode_ssid", ssidName);
            bundle.putString("wifi_go_to_wifi_mode_combine", combine);
        }
        // With Wi-Fi 5 compatibility, the switch state and both derived names go along, and the
        // suffix is recorded through CommonLibUtils.setAxWifi5Suffix.
        if (isSupportWifi5Compat) {
            boolean wifi5MytherSwitchState = wifi5CompatibilitySwitch.getChecked();
            FileLogger.logInfo(TAG, "wifi5CompatibilitySwitch :", wifi5MytherSwitchState);
            CommonLibUtils.setAxWifi5Suffix(wifi5CompatibilitySuffix);
            bundle.putBoolean("wifi5_compatibility_mode_switch", wifi5MytherSwitchState);
            bundle.putString("wifi5_compatibility_mode_name", wifi5SsidName);
            bundle.putString("wifi5_compatibility_mode_name_5g", wifi5SsidName5g);
        }
        if (deviceInfoEntity != null) {
            bundle.putSerializable("wifi_go_to_wifi_mode_device_info", deviceInfoEntity);
        }

        bundle.putBoolean("is_from_backup", true);
        bundle.putBoolean("is_from_backup_support_5g_wifi", isSupportFiveWifi);
        bundle.putSerializable("is_from_backup_wifi_model", wifiInfoModel);
        bundle.putSerializable("is_from_backup_secure_model", secureModel);
        intent.putExtra("key_bundle", bundle);
        // Both dialogs are closed before the jump.
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        jumpActivity(this, intent, true);
        App.getInstance();
        App.dispatchMessage(190001);
        // After the jump, the phone's Wi-Fi is disconnected. The instanceof test guards the cast
        // to WifiManager.
        if (wifiContext.getSystemService(Context.WIFI_SERVICE) instanceof WifiManager) {
            WifiManager wifimanager = (WifiManager) wifiContext.getSystemService(Context.WIFI_SERVICE);
            wifimanager.disconnect();
        }
    }

    /**
     * Reads the second-level flags (China SSID, NFC, isSupportHiSsid) before loading starts, so
     * they are set before any SSID is checked. A null capability leaves all three false.
     */
    @Override
    public void initComplete() {
        WlanModeCapResponseEntityModel capability = GlobalCapabilityProvider.getDeviceSecondCapability();
        if (capability != null && capability.getIsSupportZhSsid() == CAPABILITY_SUPPORT) {
            isSupportChinaSsid = true;
            ssidTitle.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }

        isSupportNfc = capability != null && capability.getSupportNfc() == CAPABILITY_SUPPORT;
        isSupportHiSsid = capability != null && capability.getIsSupportHiSsid() == CAPABILITY_SUPPORT;
        initData();
    }

    /**
     * Takes capabilities from the bound device. With no manager or no device, globalCapability
     * stays null, which makes initData fetch it from the router.
     */
    private void getHomeCapability() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"deviceManager is null"}));
            return;
        }
        Device bindDevice = deviceManager.getBindDevice();
        if (bindDevice == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"device is null"}));
            return;
        }
        globalCapability = bindDevice.getDeviceCapability();
    }

    /**
     * Starts the load chain. Without an Entity nothing loads and no dialog appears. The loading
     * dialog and its timeout run only for the HOME device type.
     */
    private void initData() {
        WifiUtil.get5gUpLeftTime();
        restfulEntity = Entity.getInstance();
        if (restfulEntity == null) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"restfulEntity null pointer"}));
            return;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            checkLoadDataTimerOut();
        }
        if (globalCapability == null) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"globalCapability is null"}));
            getCapabilityFromRouter();
            return;
        }
        getHomeWlanSetting();
    }

    /**
     * Fetches module capabilities and caches them under "module-switch". A failure only logs, and
     * loading continues either way. The isSupport flags set in initCapabilityField are not
     * recomputed from this result.
     */
    private void getCapabilityFromRouter() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof GlobalModuleSwitchIoEntityModel && response.errorCode == 0) {
                    globalCapability = (GlobalModuleSwitchIoEntityModel) response;
                    EntityCache.put("module-switch", globalCapability);
                } else if (response != null) {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"get global capability fail: ", response.errorCode}));
                } else {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{"get global capability response null pointer"}));
                }
                getHomeWlanSetting();
            }
        };
        restfulEntity.builder = new GlobalModuleSwitchBuilder();
        Entity.getRequest(restfulEntity.builder, callback);
    }

    /**
     * With restore support, the Wi-Fi info is fetched first, with needLogin set for that call, and
     * its password is kept for display. The guide config is requested after that, or at once
     * without restore support.
     */
    private void getHomeWlanSetting() {
        Entity.getDeviceType();
        if (isSupportRestore) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"get restore first"}));
            GlobalCapabilityProvider.setNeedLogin(true);
            FeatureSupport.fetchWifiInfo(wifiContext, new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel wifiInfoEntityModel) {
                    GlobalCapabilityProvider.setNeedLogin(false);
                    if (wifiInfoEntityModel != null && wifiInfoEntityModel.errorCode == 0) {
                        restoreWifiCipher = wifiInfoEntityModel.getWifiPassword();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{
                                "restore cipher: ", TextUtils.isEmpty(restoreWifiCipher)}));
                    }
                    getGuideWlanBasicSetting();
                }
            });
        } else {
            getGuideWlanBasicSetting();
        }
    }

    /**
     * Requests the guide config first. On success it shows the combine state, takes the Wi-Fi 5
     * suffix, fills the form, then requests the guest settings. Any other result falls back to the
     * plain basic config.
     */
    private void getGuideWlanBasicSetting() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof WifiGuideBasicIoEntityModel && response.errorCode == 0) {
                    guideWifiBasicSetting = (WifiGuideBasicIoEntityModel) response;
                    showDbho(guideWifiBasicSetting.isDbhoEnable());
                    if (!TextUtils.isEmpty(guideWifiBasicSetting.getWifiCompat())) {
                        wifi5CompatibilitySuffix = guideWifiBasicSetting.getWifiCompat();
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger
                                .joinArgs(new Object[]{"getWifiCompat isEmpty"}));
                    }
                    updateWifi();
                    getGuestNetwork();
                    setWifi5CompatibilityStatus(guideWifiBasicSetting.getCanWifiCompat());
                } else {
                    getWlanBasicSetting();
                }
            }
        };
        restfulEntity.builder = new WifiGuideBasicBuilder();
        Entity.getRequest(restfulEntity.builder, callback);
    }

    /**
     * Sets the switch from the given state, then recomputes the derived Wi-Fi 5 names.
     */
    private void setWifi5CompatibilityStatus(boolean isCheck) {
        wifi5CompatibilitySwitch.setChecked(isCheck);
        setCompatibilityWifi5Name();
    }

    /**
     * Shows derived Wi-Fi 5 names only when the feature is supported, the guide model is loaded
     * and its compat flag is on. When combined, one name is built from the trimmed SSID and
     * suffix, and the 5 GHz name is cleared. When separate, the 5 GHz name is built with "_5G"
     * prepended to the suffix argument.
     */
    private void setCompatibilityWifi5Name() {
        if (isSupportWifi5Compat && guideWifiBasicSetting != null && guideWifiBasicSetting.getCanWifiCompat()) {
            wifi5CompatibilityName2g.setVisibility(View.VISIBLE);
            wifi5CompatibilityCipher.setVisibility(View.VISIBLE);
            wifi5SsidName = CommonExtendUtil.getWifi5SsidName(ssidEditText.getText().toString().trim(),
                    wifi5CompatibilitySuffix, isSupportChinaSsid);
            if (guideWifiBasicSetting.isDbhoEnable()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger
                        .joinArgs(new Object[]{"wifiBasicSetting.dbhoEnable"}));
                wifi5CompatibilityName2g.setText(String
                        .format(Locale.ROOT, getString(R.string.wifi5_compatibility_name_describe), wifi5SsidName));
                wifi5CompatibilityName5g.setVisibility(View.GONE);
                wifi5SsidName5g = "";
            } else {
                wifi5CompatibilityName5g.setVisibility(View.VISIBLE);
                wifi5CompatibilityName2g.setText(String
                        .format(Locale.ROOT, getString(R.string.wifi5_compatibility_name_describe_2g), wifi5SsidName));
                wifi5SsidName5g = CommonExtendUtil.getWifi5SsidName(ssidEditText.getText().toString().trim(),
                        SSID_HIGH_FREQUENCY_SUFFIX + wifi5CompatibilitySuffix, isSupportChinaSsid);
                wifi5CompatibilityName5g.setText(String
                        .format(Locale.ROOT, getString(R.string.wifi5_compatibility_name_describe_5g), wifi5SsidName5g));
            }
            wifi5CompatibilityCipher.setText(R.string.wifi5_compatibility_pwd_describe);
        } else {
            wifi5CompatibilityName2g.setVisibility(View.GONE);
            wifi5CompatibilityName5g.setVisibility(View.GONE);
            wifi5CompatibilityCipher.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the 2.4 GHz item and works out the phone's band. With no 5 GHz item, the
     * band is forced to 2.4 GHz whatever the matches gave.
     */
    private void updateWifi() {
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
                guideWifiBasicSetting.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger
                    .joinArgs(new Object[]{"wifiGuideBasicList is empty"}));
            return;
        }

        boolean isSupportHighBand = false;
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicList) {
            if (item == null) {
                continue;
            }
            if (LOW_FREQUENCY.equals(item.getFrequencyBand())) {
                showGuideWifiAndCipher(item);
            }
            initCurrentFrequency(item);
            if (HIGH_FREQUENCY.equals(item.getFrequencyBand())) {
                isSupportHighBand = true;
            }
        }
        if (!isSupportHighBand) {
            currentConnectFrequency = LOW_FREQUENCY;
        }
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"frequency: ", currentConnectFrequency}));
    }

    /**
     * Guest settings success ends loading: the timer stops, the dialog closes and the text
     * watchers are attached. Failure falls back to getWlanBasicSetting, which refills the form
     * from the plain basic config.
     */
    private void getGuestNetwork() {
        restfulEntity.getGuestNetworkConfig(new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof GuestNetworkIoEntityModel && response.errorCode == 0) {
                    stopLoadDataTimer();
                    dismissLoadingDialog();
                    addTextChangedListener();
                    guestWifiSetting = (GuestNetworkIoEntityModel) response;
                } else {
                    getWlanBasicSetting();
                }
            }
        });
    }

    /**
     * Syncs the combine switch and the 5 GHz labels with the router's Dbho flag. When combined,
     * both labels are hidden. Otherwise tri-band shows both labels, dual-band shows the 5 GHz one,
     * and single-band hides it.
     */
    private void showDbho(boolean dbhoEnable) {
        if (dbhoEnable) {
            wifiNetworkSwitchButtonCombine.setChecked(true);
            fiveFrequencyWifiTextView.setVisibility(View.GONE);
            tribandWifiTextView.setVisibility(View.GONE);
        } else {
            if (isSupportTriBand) {
                fiveFrequencyWifiTextView.setVisibility(View.VISIBLE);
                tribandWifiTextView.setVisibility(View.VISIBLE);
            } else if (isSupportFiveWifi) {
                fiveFrequencyWifiTextView.setVisibility(View.VISIBLE);
            } else {
                fiveFrequencyWifiTextView.setVisibility(View.GONE);
            }
            wifiNetworkSwitchButtonCombine.setChecked(false);
        }
    }

    /**
     * Derives the password to show in steps. First by beacon type: None gives an empty string,
     * Basic the WEP key at the current index, anything else the WPA key. Then a non-empty restore
     * password overrides, and an empty WPA key empties the result. Example: Basic with index 1
     * reads the WEP map at "1"; a null map leaves the old value.
     */
    private void showGuideWifiAndCipher(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        originalWifiName = basicItem.getWifiSsid();
        if (BEACON_TYPE_NONE.equals(basicItem.getBeaconType())) {
            originalWifiCipher = EMPTY_STRING;
        } else if (BEACON_TYPE_BASIC.equals(basicItem.getBeaconType())) {
            String indexString = Integer.toString(basicItem.getWepKeyIndex());
            if (basicItem.getWepKey() != null) {
                originalWifiCipher = basicItem.getWepKey().get(indexString);
            }
        } else {
            originalWifiCipher = basicItem.getWpaPreSharedKey();
        }
        if (!EMPTY_STRING.equals(restoreWifiCipher)) {
            originalWifiCipher = restoreWifiCipher;
        }
        if (TextUtils.isEmpty(basicItem.getWpaPreSharedKey())) {
            originalWifiCipher = EMPTY_STRING;
        }
        // factorySsid must be set before the reserved names and the displayed name are derived
        // from it.
        factorySsid = basicItem.getWifiSsidFactory();
        getReservedSsid();
        modifySsidGuideBasic(basicItem);
        ssidEditText.setSelection(ssidEditText.getText().length());
        // The name shown may differ from the router's current name; see modifySsidGuideBasic.
        ssidEditText.setText(originalWifiName);
        showHighSsid(originalWifiName);
        wifiCipherEditView.setText(originalWifiCipher);
        // Strength is rated against the trimmed SSID now in the field, so the bar matches the name
        // the user sees.
        showWifiCipherLevel(ssidEditText.getText().toString().trim());
    }

    /**
     * Preview labels showing the 5 GHz names the save will use, built from the given base name.
     */
    private void showHighSsid(String content) {
        if (isSupportTriBand) {
            fiveFrequencyWifiTextView.setText(wifiContext
                    .getString(R.string.IDS_plugin_wifi_triple_band_5g_1, content));
            tribandWifiTextView.setText(wifiContext
                    .getString(R.string.IDS_plugin_wifi_triple_band_5g_2, content));
        } else {
            fiveFrequencyWifiTextView.setText(wifiContext
                    .getString(R.string.IDS_plugin_settings_wifi_name_5g, content));
        }
    }

    /**
     * Plain config fallback, which always ends loading. On failure, a toast shows only when the
     * guide config is also missing. On success it fills the form from the 2.4 GHz item, works out
     * the band and refreshes the Wi-Fi 5 names.
     */
    private void getWlanBasicSetting() {
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                stopLoadDataTimer();
                dismissLoadingDialog();
                addTextChangedListener();
                if (!(response instanceof WifiBasicSettingsIoEntityModel) ||
                        response.errorCode == -1) {
                    if (guideWifiBasicSetting == null) {
                        showObtainFailedToast(wifiBasicSetting, R.string.IDS_plugin_appmng_info_erro_1);
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger
                                .joinArgs(new Object[]{"guideWifiBasicSetting is null"}));
                    }
                    return;
                }

                wifiBasicSetting = (WifiBasicSettingsIoEntityModel) response;
                showDbho(wifiBasicSetting.isDbhoEnable());
                List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configList =
                        wifiBasicSetting.getWifiBasicConfigList();
                if (configList != null && !configList.isEmpty()) {
                    for (WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem : configList) {
                        if (basicItem == null) {
                            continue;
                        }
                        if (LOW_FREQUENCY.equals(basicItem.getFrequencyBand())) {
                            showBasicWifiAndCipher(basicItem);
                        }
                        initCurrentFrequency(basicItem);
                    }
                    setCompatibilityWifi5Name();
                }
            }
        };
        restfulEntity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE,
                EntityCache.get("device-info"), callback);
    }

    /**
     * Like showGuideWifiAndCipher, but with no restore-password override and no empty-WPA reset,
     * and a missing WEP map gives an empty password.
     */
    private void showBasicWifiAndCipher(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        originalWifiName = basicItem.getWifiSsid();
        if (BEACON_TYPE_NONE.equals(basicItem.getBeaconType())) {
            originalWifiCipher = EMPTY_STRING;
        } else if (BEACON_TYPE_BASIC.equals(basicItem.getBeaconType())) {
            String indexString = Integer.toString(basicItem.getWepKeyIndex());
            if (basicItem.getWepKey() != null) {
                originalWifiCipher = basicItem.getWepKey().get(indexString);
            } else {
                originalWifiCipher = EMPTY_STRING;
            }
        } else {
            originalWifiCipher = basicItem.getWpaPreSharedKey();
        }
        factorySsid = basicItem.getWifiSsidFactory();
        modifySsidBasic(basicItem);
        getReservedSsid();
        ssidEditText.setSelection(ssidEditText.getText().length());
        ssidEditText.setText(originalWifiName);
        showHighSsid(originalWifiName);
        wifiCipherEditView.setText(originalWifiCipher);
        showWifiCipherLevel(ssidEditText.getText().toString().trim());
    }

    /**
     * Sets the band only when the phone's SSID equals this item's name. A 5GHz item with "_5G" in
     * the SSID gives 5 GHz; a 2.4GHz item gives 2.4 GHz. Example: phone on "Home_5G" and a 5 GHz
     * item named "Home_5G" give 5GHz. Non-matching items leave the value, and no current SSID
     * forces 2.4 GHz.
     */
    private void initCurrentFrequency(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        String currentConnectSsid = CommonLibUtils.getCurrentSSID(wifiContext);
        if (TextUtils.isEmpty(currentConnectSsid)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger
                    .joinArgs(new Object[]{"currentConnectSsid null"}));
            currentConnectFrequency = LOW_FREQUENCY;
        } else if (TextUtils.equals(basicItem.getWifiSsid(), currentConnectSsid)) {
            if (currentConnectSsid.indexOf(SSID_HIGH_FREQUENCY_SUFFIX) != MATCH_FAILED_VALUE &&
                    HIGH_FREQUENCY.equals(basicItem.getFrequencyBand())) {
                currentConnectFrequency = HIGH_FREQUENCY;
            } else if (LOW_FREQUENCY.equals(basicItem.getFrequencyBand())) {
                currentConnectFrequency = LOW_FREQUENCY;
            }
        }
    }

    /**
     * Same rule as the basic-item overload, applied to guide items.
     */
    private void initCurrentFrequency(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        String currentConnectSsid = CommonLibUtils.getCurrentSSID(wifiContext);
        if (TextUtils.isEmpty(currentConnectSsid)) {
            currentConnectFrequency = LOW_FREQUENCY;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger
                    .joinArgs(new Object[]{"guide currentConnectSsid null"}));
        } else if (TextUtils.equals(currentConnectSsid, basicItem.getWifiSsid())) {
            if (currentConnectSsid.indexOf(SSID_HIGH_FREQUENCY_SUFFIX) != MATCH_FAILED_VALUE &&
                    HIGH_FREQUENCY.equals(basicItem.getFrequencyBand())) {
                currentConnectFrequency = HIGH_FREQUENCY;
            } else if (LOW_FREQUENCY.equals(basicItem.getFrequencyBand())) {
                currentConnectFrequency = LOW_FREQUENCY;
            }
        }
    }

    /**
     * Attaches the watchers for the Wi-Fi password, SSID and login password fields once a config
     * has loaded.
     */
    private void addTextChangedListener() {
        wifiCipherListener();
        ssidEditListener();
        loginCipherListener();
    }

    /**
     * The SSID watcher differs by whether Chinese names are allowed.
     */
    private void ssidEditListener() {
        if (!isSupportChinaSsid) {
            containNoChineseSsid();
            return;
        }

        containChineseSsid();
    }

    /**
     * On each edit: refresh the 5 GHz previews, clear the tip and error background, recheck the
     * name (which may show a tip again), then refresh the Wi-Fi 5 names.
     */
    private void containNoChineseSsid() {
        ssidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                return;
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = ssidEditText.getText();
                if (editable == null) {
                    return;
                }
                final String newSsid = editable.toString().trim();
                showHighSsid(newSsid);
                wifiTextViewErrTip.setVisibility(View.GONE);
                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                checkModifySsid(newSsid);
                setCompatibilityWifi5Name();
            }
        });
    }

    /**
     * Also turns the field red when the UTF-8 byte length exceeds the limit for the current
     * combine state; see isSsidOverLength.
     */
    private void containChineseSsid() {
        ssidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                return;
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable editable = ssidEditText.getText();
                if (editable == null) {
                    return;
                }
                final String newSsid = editable.toString().trim();
                showHighSsid(newSsid);
                final boolean isCombine = wifiNetworkSwitchButtonCombine.getChecked();
                if (isSsidOverLength(newSsid, isCombine)) {
                    setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                } else {
                    setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                }
                checkModifySsid(newSsid);
                setCompatibilityWifi5Name();
            }
        });
    }

    /**
     * Login password watcher.
     */
    private void loginCipherListener() {
        loginCipherEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the Wi-Fi password field's input type in step with showCipherEye on each
                // login edit.
                if (showCipherEye.isChecked()) {
                    if (wifiCipherEditView.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (wifiCipherEditView.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The strength bar stays hidden while keep-same is checked or the login field is
                // empty; the error tip clears on every edit.
                setLoginCipherLevel();
                if (keepSameCheckBox.isChecked()) {
                    loginCipherLevelLayout.setVisibility(View.GONE);
                } else {
                    if (loginCipherEdit.getText() == null
                            || TextUtils.isEmpty(loginCipherEdit.getText().toString())) {
                        loginCipherLevelLayout.setVisibility(View.GONE);
                    } else {
                        if (loginCipherLevelLayout.getVisibility() != View.VISIBLE) {
                            loginCipherLevelLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                setEditBackgroundResource(loginCipherEdit, R.drawable.input_focus_or_not);
                loginCipherErrorTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wi-Fi password watcher. It rates strength, shows the bar once the text differs from the
     * original, and enables the next button by length.
     */
    private void wifiCipherListener() {
        wifiCipherEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (showCipherEye.isChecked()) {
                    if (wifiCipherEditView.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (wifiCipherEditView.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCipherEye.setVisibility(View.VISIBLE);
                showCipherEye.setEnabled(true);

                showWifiCipherLevel(ssidEditText.getText().toString().trim());
                if (wifiCipherEditView.getText() == null) {
                    return;
                }
                String cipherText = wifiCipherEditView.getText().toString();
                if (wifiCipherLevelLayout.getVisibility() != View.VISIBLE && !TextUtils.equals(cipherText,
                        originalWifiCipher)) {
                    wifiCipherLevelLayout.setVisibility(View.VISIBLE);
                }
                // Example: 7 characters disable the button in grey; 8 enable it in black.
                if (cipherText.length() < MIN_WIFI_CIPHER_LEN) {
                    nextButton.setTextColor(ContextCompat.getColor(wifiContext, R.color.black_40alpha));
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setTextColor(ContextCompat.getColor(wifiContext, R.color.black));
                    nextButton.setEnabled(true);
                }
                setEditBackgroundResource(wifiCipherEditView, R.drawable.input_focus_or_not);
                wifiCipherErrorTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rates the login password with no SSID context. Values other than 1, 2 or 3 leave the bar
     * unchanged.
     */
    private void setLoginCipherLevel() {
        int level = PasswordUtils.calculatePasswordStrength(loginCipherEdit.getText().toString(), null);
        if (level == LOGIN_CIPHER_WEAK) {
            loginLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_1);
            loginLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginCipherTips.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == LOGIN_CIPHER_MEDIUM) {
            loginLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_2);
            loginLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_2);
            loginLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginCipherTips.setText(getString(R.string.IDS_main_qos_medium));
        } else if (level == LOGIN_CIPHER_STRONG) {
            loginLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_3);
            loginLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_3);
            loginLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_3);
            loginCipherTips.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * Posts from the timer threads land here on the main thread. The activity is held through
     * WeakRefHandler, and messages arriving after the activity starts finishing are dropped.
     */
    static class WifiHandler extends WeakRefHandler<GlobalGuideWifiSettingActivity> {
        private WifiHandler(GlobalGuideWifiSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(GlobalGuideWifiSettingActivity activity, Message msg) {
            // A null activity or message is logged and ignored.
            if (activity == null || msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{
                        "WifiHandler activity or message is null"}));
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_SAVE_SSID:
                    activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    return;
                case MSG_SHOW_LOADING:
                    activity.showLoadingDialog();
                    return;
                // Only the dialog is closed. The request keeps running, and its callback can still
                // update the screen later.
                case MSG_SHOW_LOADING_TIMEOUT:
                    activity.dismissLoadingDialog();
                    ToastUtil.showShortToast(activity.wifiContext,
                            activity.getString(R.string.IDS_plugin_appmng_info_erro_1));
                    return;
                // Closes the saving dialog and toasts; the save request is not stopped.
                case MSG_SHOW_SAVE_TIMEOUT:
                    activity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity.wifiContext,
                            activity.getString(R.string.IDS_common_failed));
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Allows screen capture again, undoing the block set in onResume.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Setup order matters. diagnoseStartFlag may finish early. Capabilities and intent extras are
     * read before the views that depend on them. wifiHandler exists before any timer posts to it.
     * setContentView comes before each findViewById.
     */
    @Override
    public void initView() {
        diagnoseStartFlag();
        createWaitingDialogBase();
        getHomeCapability();
        initCapabilityField();
        initIntentData();
        wifiHandler = new WifiHandler(this);
        setContentView(R.layout.guide_wifi_setting_layout);
        setNavigationBarBlack();
        initTitle();
        initWifiAndCipherView();
        initLoginCipherView();
        cipherEyeAddListener();

        initNextButtonListener();
        wifiCipherLevelChapterOne = findViewById(R.id.lv1);
        wifiCipherLevelChapterTwo = findViewById(R.id.lv2);
        wifiCipherLevelChapterThree = findViewById(R.id.lv3);
        wifiCipherLevelTips = findViewById(R.id.pwd_tip);
        // Device info must be read before initWifiCombineLayout, whose labels depend on the
        // manufacturer id and router type.
        initRouterInfo();
        initRestoreStateView();

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        initWifiCombineLayout();

        wifiCipherErrorTip = findViewById(R.id.wifi_password_error_tip);
        loginCipherErrorTip = findViewById(R.id.login_password_error_tip);
        wifiTextViewErrTip = findViewById(R.id.wifi_ssid_error_tip);
        // Starts with a separate login password, so the login fields are active until the user
        // checks keep-same.
        keepSameCheckBox.setChecked(false);
        // Outside China, on a global router, the login password fields are shown and the save tip
        // is hidden.
        if (!App.isChinaCountry() && isGlobalRouter()) {
            loginCipherSaveTips.setVisibility(View.GONE);
            loginCipherLayout.setVisibility(View.VISIBLE);
        }
        loginCipherErrorTipRepeat = findViewById(R.id.login_password_error_tip_repeat);
        repeatLoginCipherListener();
        // Copy is disabled on both password fields.
        MeshRouterUtils.disableCopy(wifiCipherEditView);
        MeshRouterUtils.disableCopy(loginCipherEdit);
        initWifi5View();
    }

    /**
     * When supported, the switch defaults to on and the derived names stay hidden until the guide
     * config arrives. Switch changes are applied only after the guide model has loaded.
     */
    private void initWifi5View() {
        wifi5CompatibilityName2g = findViewById(R.id.wifi5_compatibility_name_2g);
        wifi5CompatibilityName5g = findViewById(R.id.wifi5_compatibility_name_5g);
        wifi5CompatibilityCipher = findViewById(R.id.wifi5_compatibility_pwd_describe);
        wifi5CompatibilitySwitch = findViewById(R.id.wifi5_compatibility_mode_switch);
        View wifi5CompatibilityModeLayout = findViewById(R.id.wifi5_compatibility_mode_layout);

        isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
        if (isSupportWifi5Compat) {
            wifi5CompatibilityModeLayout.setVisibility(View.VISIBLE);
            wifi5CompatibilitySwitch.setChecked(true);
            wifi5CompatibilityName2g.setVisibility(View.GONE);
            wifi5CompatibilityName5g.setVisibility(View.GONE);
            wifi5CompatibilityCipher.setVisibility(View.GONE);
        } else {
            wifi5CompatibilityModeLayout.setVisibility(View.GONE);
        }
        wifi5CompatibilitySwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean b) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger
                        .joinArgs(new Object[]{"wifi5CompatibilitySwitch:", b}));
                if (guideWifiBasicSetting != null) {
                    guideWifiBasicSetting.setCanWifiCompat(b);
                    setWifi5CompatibilityStatus(b);
                }
            }
        });
    }

    /**
     * The Wi-Fi eye has its own listener. The confirm and login eyes share one listener that
     * branches by view id.
     */
    private void cipherEyeAddListener() {
        showCipherEye = findViewById(R.id.showPw);
        showCipherEye.setOnCheckedChangeListener(new ShowCipherOnCheckedChangeListener());
        showConfirmBox = findViewById(R.id.showConfirmPw);
        showConfirmBox.setOnCheckedChangeListener(onCheckedChangeListener);
        CheckBox mShowLoginPw = findViewById(R.id.showLoginPw);
        mShowLoginPw.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initNextButtonListener() {
        nextButton = findViewById(R.id.wifi_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClick();
            }
        });
    }

    private void initWifiAndCipherView() {
        ssidTitle = findViewById(R.id.wifi_name_title_tx);
        ssidEditText = findViewById(R.id.wifi_name);
        ssidEditText.setSelection(ssidEditText.getText().length());
        ssidEditText.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_40alpha));
        fiveFrequencyWifiTextView = findViewById(R.id.wifi_setting_5g);
        tribandWifiTextView = findViewById(R.id.wifi_setting_5g_game);

        wifiCipherEditView = findViewById(R.id.password);
        String hint = getString(R.string.IDS_plugin_settings_passwork_tip, MIN_CIPHER_STRING_LEN, MAX_CIPHER_STRING_LEN);
        wifiCipherEditView.setHint(hint);
        wifiCipherEditView.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_40alpha));
        wifiCipherEditView.setSelection(wifiCipherEditView.getText().length());
    }

    private void initTitle() {
        CustomTitle customTitle = findViewById(R.id.custom_title_wifi_setting);
        customTitle.setMenuBtnVisible(false);
        // Title built from the step label with "2" and the Wi-Fi menu name.
        String title = getString(R.string.IDS_plugin_setting_step, SECOND_STEP) + ": "
                + getString(R.string.IDS_main_menu_wifi);
        customTitle.setTitleLabel(title);
        customTitle.setBackBtnVisible(false);
    }

    /**
     * Editing the repeat field clears its error and keeps its visibility in step with the confirm
     * eye.
     */
    private void repeatLoginCipherListener() {
        loginCipherRepeat = findViewById(R.id.password_login_repeat);
        loginCipherRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                return;
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginCipherErrorTipRepeat.setVisibility(View.GONE);
                setEditBackgroundResource(loginCipherRepeat, R.drawable.input_edit_normal);

                showConfirmBox.setEnabled(true);
                showConfirmBox.setVisibility(View.VISIBLE);
                if (showConfirmBox.isChecked()) {
                    if (loginCipherRepeat.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        loginCipherRepeat.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (loginCipherRepeat.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        loginCipherRepeat.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }
        });
    }

    /**
     * Sets isSupportRestore and shows the restore row only when capabilities say so; without
     * capabilities the layout keeps its default visibility. The row's visibility later decides
     * whether onSaveClick posts the restore flag first. The switch and isRestoreState default to
     * on.
     */
    private void initRestoreStateView() {
        restoreStateLayout = findViewById(R.id.restore_state_layout);
        if (globalCapability != null) {
            if (globalCapability.isSupportRestoreState()) {
                isSupportRestore = true;
                restoreStateLayout.setVisibility(View.VISIBLE);
            } else {
                restoreStateLayout.setVisibility(View.GONE);
            }
        }
        TextView txRestoreTip1 = findViewById(R.id.tx_restore_tip1);
        txRestoreTip1.setText(getString(R.string.IDS_plugin_settings_retain_config_tip1_new));

        TextView txRestoreTip2 = findViewById(R.id.tx_restore_tip2);
        String backupTip2 = getString(R.string.IDS_plugin_settings_retain_config_tip2);
        txRestoreTip2.setText(("* ").concat(backupTip2));
        txRestoreTip2.setVisibility(View.GONE);
        SlipButtonView restoreStateSwitchButton = findViewById(R.id.guide_restore_state_switch);
        isRestoreState = true;
        restoreStateSwitchButton.setChecked(true);
        restoreStateSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                isRestoreState = checkState;
            }
        });
    }

    /**
     * Device info comes from the shared cache; a missing or differently typed entry leaves
     * deviceInfoEntity null.
     */
    private void initRouterInfo() {
        BaseEntityModel deviceInfo = EntityCache.get("device-info");
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) deviceInfo;
        }
    }

    /**
     * Reads the first-run, success and channel-guide flags; missing extras mean false.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            isFirst = intent.getBooleanExtra("ISFRIST", false);
            isSuccess = intent.getBooleanExtra("is_success_key", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
        }
    }

    /**
     * The default is the current count, so a missing extra never closes the screen. Example: extra
     * 3 while the count is 4 finishes the activity.
     */
    private void diagnoseStartFlag() {
        int flag = 0;
        if (getIntent() != null) {
            flag = getIntent().getIntExtra("device_change_flag", RepeaterUtils.getDeviceChangeCount());
        }
        if (flag != RepeaterUtils.getDeviceChangeCount()) {
            finish();
        }
    }

    /**
     * Null capabilities leave every flag false, isOversea included. Tri-band means tri-band is
     * supported and the game variant is not.
     */
    private void initCapabilityField() {
        GlobalModuleSwitchIoEntityModel globalCapability = this.globalCapability;
        if (globalCapability == null) {
            FileLogger.writeLog(Log.WARN, "globalCapability null", FileLogger.joinArgs());
            return;
        }
        isOversea = !App.isChinaCountry();
        isSupportFiveWifi = this.globalCapability.isSupport5gWifi();
        isSmartRouter = this.globalCapability.isSmartDevice();
        isSupportSameCipher = this.globalCapability.isSupportNotSamePwd();
        isSupportWifiCombine = this.globalCapability.isSupportWiFiCombine();
        isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported() && (!GlobalCapabilityProvider.isTriBandGameSupported());
    }

    /**
     * Posts the restore switch state, then continues the save on success. Failure stops the timer
     * and the dialog and shows the restore error.
     */
    private void saveRestoreState() {
        final RestoreStateIoEntityModel restoreState = new RestoreStateIoEntityModel();
        restoreState.setEnable(isRestoreState);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                dismissLoadingDialog();
                if (response != null && response.errorCode == 0) {
                    saveGuideWifiSetting();
                } else {
                    stopDataTimer();
                    dismissWaitingDialogBase();
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(new Object[]{
                                    "save restore state failed"}));
                    ToastUtil.showShortToast(wifiContext, getString(
                            R.string.IDS_plugin_settings_retain_config_error_1));
                }
            }
        };
        restfulEntity.builder = new RestoreStateBuilder(restoreState);
        Entity.postRequest(restfulEntity.builder, callback);
    }

    /**
     * The combine row is shown only with combine support. Toggling updates the guide model's Dbho
     * flag, the 5 GHz labels, the length check for the new state and the name checks.
     */
    private void initWifiCombineLayout() {
        dualBandTitle = findViewById(R.id.about_push_label);
        dualBandTips = findViewById(R.id.about_push_label_2);
        RelativeLayout wifiCombineLayout = findViewById(R.id.wifi_combine_layout);
        wifiNetworkSwitchButtonCombine = findViewById(R.id.wifi_combine_switchbutton);

        if (isSupportWifiCombine) {
            wifiCombineLayout.setVisibility(View.VISIBLE);
            separateCombineWifi();
        } else {
            wifiCombineLayout.setVisibility(View.GONE);
        }
        wifiNetworkSwitchButtonCombine
                .setOnChangedListener(new SlipButtonView.OnChangedListener() {
                    @Override
                    public void onChanged(boolean checkState) {
                        Editable editable = ssidEditText.getText();
                        if (editable == null) {
                            return;
                        }
                        String ssid = editable.toString();
                        if (guideWifiBasicSetting != null) {
                            guideWifiBasicSetting.setDbhoEnable(checkState);
                        }
                        if (checkState) {
                            fiveFrequencyWifiTextView.setVisibility(View.GONE);
                            tribandWifiTextView.setVisibility(View.GONE);
                            wifiNetworkSwitchButtonCombine.setChecked(true);

                            if (isSsidOverLength(ssid, true)) {
                                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                            } else {
                                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                            }
                        } else {
                            fiveFrequencyWifiTextView.setVisibility(View.VISIBLE);
                            if (isSupportTriBand) {
                                tribandWifiTextView.setVisibility(View.VISIBLE);
                            }
                            wifiNetworkSwitchButtonCombine.setChecked(false);

                            if (isSsidOverLength(ssid, false)) {
                                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                            } else {
                                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                            }
                        }
                        checkModifySsid(ssid);
                        setCompatibilityWifi5Name();
                    }
                });
    }

    /**
     * Tri-band routers get tri-band texts. Otherwise the text depends on the manufacturer id or
     * router type. Without device info the layout defaults stay.
     */
    private void separateCombineWifi() {
        if (isSupportTriBand) {
            dualBandTitle.setText(R.string.IDS_plugin_wifi_triple_band_name);
            dualBandTips.setText(R.string.IDS_plugin_wifi_triple_band_tips);
        } else {
            if (deviceInfoEntity != null) {
                if (HONOR_ROUTER_ID.equals(deviceInfoEntity.getManufacturerId())
                        || HONOR_ROUTER_TYPE.equals(deviceInfoEntity.getRouterType())) {
                    dualBandTitle.setText(R.string.IDS_plugin_setting_wifi_unity_title_1);
                    dualBandTips.setText(R.string.IDS_plugin_wifi_combine_honor_router_des);
                } else {
                    dualBandTitle.setText(R.string.IDS_plugin_wifi_combine_huawei_router_name);
                    dualBandTips.setText(R.string.IDS_plugin_wifi_combine_huawei_router_des);
                }
            }
        }
    }

    /**
     * The keep-same row is hidden outside China. Checking keep-same hides the login fields and
     * shows the save tip; unchecking does the reverse and masks the login field.
     */
    private void initLoginCipherView() {
        loginCipherSaveTips = findViewById(R.id.wifi_setting_login_tips);
        loginCipherLayout = findViewById(R.id.login_pwd_layout);
        wifiCipherLevelLayout = findViewById(R.id.setting_pwd_lv);
        loginCipherLevelLayout = findViewById(R.id.setting_pwd_lv_login);
        keepSameTitleLayout = findViewById(R.id.pwd_issame_onoroff);
        if (!App.isChinaCountry()) {
            keepSameTitleLayout.setVisibility(View.GONE);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"oversea keep same gone"}));
        }
        keepSameCheckBox = findViewById(R.id.same_password_checkbox);
        loginCipherEdit = findViewById(R.id.password_login);
        String hint = getString(R.string.IDS_plugin_settings_passwork_tip, MIN_LOGIN_CIPHER_LEN, MAX_LOGIN_CIPHER_LEN);
        loginCipherEdit.setHint(hint);
        loginCipherEdit.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_30alpha));
        loginCipherEdit.setSelection(wifiCipherEditView.getText().length());
        loginLevelChapterOne = findViewById(R.id.lv1_login);
        loginLevelChapterTwo = findViewById(R.id.lv2_login);
        loginLevelChapterThree = findViewById(R.id.lv3_login);
        loginCipherTips = findViewById(R.id.pwd_tip_login);

        keepSameCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    loginCipherSaveTips.setVisibility(View.VISIBLE);
                    loginCipherLayout.setVisibility(View.GONE);
                } else {
                    loginCipherSaveTips.setVisibility(View.GONE);
                    loginCipherLayout.setVisibility(View.VISIBLE);
                    if (loginCipherEdit != null) {
                        loginCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }
        });
        // First setup with isSupportSameCipher starts with separate login fields and no save tip.
        // Otherwise the save tip shows.
        if (isFirst && isSupportSameCipher) {
            loginCipherSaveTips.setVisibility(View.GONE);
            keepSameCheckBox.setChecked(false);
            editTextStyleByEnable(false);
        } else {
            loginCipherSaveTips.setVisibility(View.VISIBLE);
            editTextStyleByEnable(true);
        }
    }

    /**
     * Wi-Fi eye. It toggles the Wi-Fi field between visible and masked, toggles the login field
     * too when keep-same is checked, then moves the caret to the end.
     */
    class ShowCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowCipherOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (keepSameCheckBox.isChecked()) {
                    loginCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

            } else {
                wifiCipherEditView.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (keepSameCheckBox.isChecked()) {
                    loginCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
            Editable etext = wifiCipherEditView.getEditableText();
            if (etext != null) {
                Selection.setSelection(etext, etext.length());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rates the Wi-Fi password with the SSID as context. Values other than 1, 2 or 3 leave the bar
     * unchanged.
     */
    private void showWifiCipherLevel(String ssid) {
        int level = PasswordUtils.calculatePasswordStrength(wifiCipherEditView.getText().toString(), ssid);
        if (level == CIPHER_WEAK) {
            wifiCipherLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_1);
            wifiCipherLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherLevelTips.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == CIPHER_MEDIUM) {
            wifiCipherLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_2);
            wifiCipherLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_2);
            wifiCipherLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherLevelTips.setText(getString(R.string.IDS_main_qos_medium));
        } else if (level == CIPHER_STRONG) {
            wifiCipherLevelChapterOne.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherLevelChapterTwo.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherLevelChapterThree.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherLevelTips.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * Back opens the exit confirmation instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        String content = getString(R.string.IDS_plugin_internet_guide_tips);
        createFullScreenDialog(content, negativeClick, positiveClick);
        showConfirmDialogBase();
    }

    /**
     * Shared eye listener for the login and confirm fields. The view id picks the field, and the
     * caret moves to the end after each toggle.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == null) {
                return;
            }
            if (buttonView.getId() == R.id.showLoginPw) {
                if (isChecked) {
                    loginCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCipherEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable etext = loginCipherEdit.getEditableText();
                if (etext != null) {
                    Selection.setSelection(etext, etext.length());
                }
                return;
            }
            if (buttonView.getId() == R.id.showConfirmPw) {
                if (isChecked) {
                    loginCipherRepeat.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCipherRepeat.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable etext = loginCipherRepeat.getEditableText();
                if (etext != null) {
                    Selection.setSelection(etext, etext.length());
                }
            }
        }
    };

    /**
     * Leaving the guide: clears the login states set in onCreate, ends guide mode, dispatches
     * message 190001 and posts "hilink_guide_fail".
     */
    private DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebSocketLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };

    /**
     * Staying: closes the dialog, and dismiss errors are only logged.
     */
    private DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger
                            .joinArgs(new Object[]{"IllegalArgumentException exception"}));
                } catch (WindowManager.BadTokenException e2) {
                    FileLogger.writeLog(Log.ERROR, TAG, FileLogger
                            .joinArgs(new Object[]{"BadTokenException exception"}));
                }
            }
        }
    };

    /**
     * true gives a lighter hint and a hidden strength bar. false gives a darker hint, enables the
     * field, and applies the rule below to the bar.
     */
    private void editTextStyleByEnable(boolean isEnable) {
        if (isEnable) {
            loginCipherEdit.setHintTextColor(ContextCompat.getColor(this, R.color.black_15alpha));
            loginCipherLevelLayout.setVisibility(View.GONE);
        } else {
            loginCipherEdit.setHintTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
            loginCipherEdit.setEnabled(true);
            // show the login cipher level only when a login cipher has been entered
            if (loginCipherEdit.getText() == null || "".equals(loginCipherEdit.getText().toString())) {
                loginCipherLevelLayout.setVisibility(View.GONE);
            } else {
                loginCipherLevelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Records per-device flags keyed by serial plus a tag; the auto-upgrade flag is written only
     * with that capability. An empty serial skips both. The completion step opens either way.
     */
    private void setFirstGuideFlagEnd() {
        String sn = CommonLibUtils.getHomeDeviceSn();
        boolean isStringEmpty = "".equals(sn);
        if (!isStringEmpty) {
            SharedPreferencesUtil.setBooleanSharedPre(this, sn + TAG_GUIDE_WIFI_SET, true);
        }
        boolean supportAutoUpGrade = globalCapability != null && globalCapability.isSupportAutoUpGrade();
        if (supportAutoUpGrade && (!isStringEmpty)) {
            SharedPreferencesUtil.setBooleanSharedPre(this, sn + TAG_AUTO_UPGRADE, true);
        }
        goCompleteActivity();
    }

    /**
     * setBackgroundResource can replace the padding with the drawable's own, so the padding is
     * saved first and restored afterwards.
     */
    private void setEditBackgroundResource(EditText editText, int resid) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(resid);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Counts UTF-8 bytes. Example: ten Chinese characters take 30 bytes, which is over 29 for
     * separate dual-band and over 27 for tri-band, but within 32 when combined. An encoding
     * failure counts as not over.
     */
    private boolean isSsidOverLength(String text, boolean isCheckButtonCombine) {
        try {
            byte[] ssidLength = text.getBytes(ENCODE);
            if (isCheckButtonCombine) {
                return ssidLength.length > MAX_SSID_LENGTH;
            }
            if (isSupportTriBand) {
                return ssidLength.length > MAX_SSID_TRIBAND_CHECKED_BUTTON_LENGTH;
            }
            return ssidLength.length > MAX_SSID_CHECKED_BUTTON_LENGTH;
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger
                    .joinArgs(new Object[]{"isSsidOverLength exception"}));
        }
        return false;
    }

    /**
     * Name to show. With isSupportHiSsid and the router on its factory SSID, it is the factory
     * name minus two trailing characters. Otherwise on the factory SSID, it is the factory name
     * plus "_HiLink". In every other case it is the current name. Example: "Router-AB12" gives
     * "Router-AB" or "Router-AB12_HiLink".
     */
    private void modifySsidBasic(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        if (isSupportHiSsid && !TextUtils.isEmpty(factorySsid) &&
                TextUtils.equals(basicItem.getWifiSsid(), factorySsid)) {
            int length = factorySsid.length();
            // Names of two characters or fewer keep the value the caller set just before.
            if (length > SSID_HASH_LEN) {
                String ssidNoHash = factorySsid.substring(0, length - SSID_HASH_LEN);
                originalWifiName = ssidNoHash;
            }
        } else if (TextUtils.equals(factorySsid, basicItem.getWifiSsid())) {
            originalWifiName = factorySsid + SSID_HILINK_SUFFIX;
        } else {
            originalWifiName = basicItem.getWifiSsid();
        }
    }

    /**
     * Same rule as modifySsidBasic, for the guide item.
     */
    private void modifySsidGuideBasic(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (isSupportHiSsid && !TextUtils.isEmpty(factorySsid) &&
                TextUtils.equals(basicItem.getWifiSsid(), factorySsid)) {
            int length = factorySsid.length();
            if (length > SSID_HASH_LEN) {
                String ssidNoHash = factorySsid.substring(0, length - SSID_HASH_LEN);
                originalWifiName = ssidNoHash;
            }
        } else if (TextUtils.equals(factorySsid, basicItem.getWifiSsid())) {
            originalWifiName = factorySsid + SSID_HILINK_SUFFIX;
        } else {
            originalWifiName = basicItem.getWifiSsid();
        }
    }

    /**
     * A null factorySsid gives "null-APP" and "null-NFC" through string concatenation.
     */
    private void getReservedSsid() {
        appReservedSsid = factorySsid + SSID_APP_SUFFIX;
        nfcReservedSsid = factorySsid + SSID_NFC_SUFFIX;
    }

    /**
     * Shows the tip for the check result; VALID and any unknown type hide it.
     */
    private void checkModifySsid(String ssid) {
        CommonUtils.SsidModifyInvalidType type = getModifyType(ssid);
        switch (type) {
            case OVER_LENGTH:
                wifiTextViewErrTip.setVisibility(View.VISIBLE);
                wifiTextViewErrTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                break;
            case CHAR_ERROR:
                wifiTextViewErrTip.setVisibility(View.VISIBLE);
                wifiTextViewErrTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
                break;
            case FACTORY:
                wifiTextViewErrTip.setVisibility(View.VISIBLE);
                wifiTextViewErrTip.setText(wifiContext.getResources().getString(
                        R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, ssid));
                break;
            case RESERVED:
                wifiTextViewErrTip.setVisibility(View.VISIBLE);
                wifiTextViewErrTip.setText(wifiContext.getResources().getString(
                        R.string.IDS_plugin_setting_wifi_hi_ssid_tip, ssid));
                break;
            case VALID:
                wifiTextViewErrTip.setVisibility(View.GONE);
                break;
            default:
                wifiTextViewErrTip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks run in order and the first match wins: factory name, then reserved "-APP" with
     * isSupportHiSsid, then reserved "-NFC" with NFC or a device model check, then non-ASCII when
     * Chinese names are off, then byte length. Example: factory "Router-AB12" with NFC support
     * makes "Router-AB12-NFC" RESERVED.
     */
    private CommonUtils.SsidModifyInvalidType getModifyType(String ssid) {
        CommonLibUtils.formatStringByStar(ssid);
        if (TextUtils.equals(ssid, factorySsid)) {
            return CommonUtils.SsidModifyInvalidType.FACTORY;
        }
        if (isSupportHiSsid && TextUtils.equals(ssid, appReservedSsid)) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (isSupportNfc && TextUtils.equals(ssid, nfcReservedSsid)) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (GlobalCapabilityProvider.isWs5800Device(deviceInfoEntity) &&
                (TextUtils.equals(ssid, nfcReservedSsid))) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (!isSupportChinaSsid && isContainErrorCharacter(ssid)) {
            return CommonUtils.SsidModifyInvalidType.CHAR_ERROR;
        }
        if (isSsidOverLength(ssid, wifiNetworkSwitchButtonCombine.getChecked())) {
            return CommonUtils.SsidModifyInvalidType.OVER_LENGTH;
        }
        return CommonUtils.SsidModifyInvalidType.VALID;
    }

    /**
     * Copies the final per-band names and keys into wifiInfoModel. The Wi-Fi 5 names go in only
     * when the feature is supported and switched on. The Dbho flag is copied too.
     */
    private void updateWifiMode() {
        if (guideWifiBasicSetting == null || guideWifiBasicSetting.getWifiGuideBasicList() == null) {
            return;
        }

        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> guideWifiList =
                guideWifiBasicSetting.getWifiGuideBasicList();
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideWifiItem : guideWifiList) {
            if (guideWifiItem == null) {
                continue;
            }
            if (LOW_FREQUENCY.equals(guideWifiItem.getFrequencyBand())) {
                wifiInfoModel.setSsid(guideWifiItem.getWifiSsid());
                wifiInfoModel.setPwd(guideWifiItem.getWpaPreSharedKey());
                wifiInfoModel.setCipherWifi5(guideWifiItem.getWpaPreSharedKey());
            }
            if (HIGH_FREQUENCY.equals(guideWifiItem.getFrequencyBand())) {
                wifiInfoModel.setSsid5G(guideWifiItem.getWifiSsid());
                wifiInfoModel.setPwd5G(guideWifiItem.getWpaPreSharedKey());
                wifiInfoModel.setCipher5gWifi5(guideWifiItem.getWpaPreSharedKey());
            }
            if (TRIBAND_FREQUENCY.equals(guideWifiItem.getFrequencyBand())) {
                wifiInfoModel.setSsid5gGame(guideWifiItem.getWifiSsid());
                wifiInfoModel.setPwd5gGame(guideWifiItem.getWpaPreSharedKey());
            }
        }
        boolean wifi5Switch = wifi5CompatibilitySwitch.getChecked();
        if (isSupportWifi5Compat) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"updateWifiMode isSupportWifi5Compat true"}));
            wifiInfoModel.setCanWifi5Mode(wifi5Switch);
            if (wifi5Switch) {
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs(new Object[]{"updateWifiMode isSupportWifi5Compat isOpen true"}));
                wifiInfoModel.setSsidWifi5(wifi5SsidName);
                wifiInfoModel.setSsid5gWifi5(wifi5SsidName5g);
            }
        }
        wifiInfoModel.setCanConfigDbho(guideWifiBasicSetting.isDbhoEnable());
    }

    /**
     * Copies the Upassword sent to the router into the backup secure model.
     */
    private void updateLoginMode() {
        if (guideWifiBasicSetting != null) {
            secureModel.setLoginPwd(guideWifiBasicSetting.getUpassword());
        }
    }
}
