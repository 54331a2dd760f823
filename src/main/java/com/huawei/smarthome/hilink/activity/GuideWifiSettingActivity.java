/*
 * Runs step two of the setup guide. It loads the router's current Wi-Fi settings and lets the user
 * edit the 2.4 GHz name, the Wi-Fi password and an optional login password. It derives the other
 * band names from the typed name, validates the input and passes everything in a Bundle to
 * GuideWifiModeSettingActivity. initView binds the views and capability flags; initComplete, which
 * uses those views, then starts the load chain: initData, getModelSwitch when needed,
 * getWlanSetting, getHomeWlanSetting, and getWlanBasic as the fallback. Load callbacks fill shared
 * fields such as originalSsid and factorySsid, which validation reads later. Saving runs
 * onSaveClick, saveWifiToRouter and saveWifiSetting before jumpToWifiModeActivity.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import cafebabe.EventBus;
import cafebabe.SpeedTestController;
import cafebabe.WifiUtil;
import cafebabe.WeakRefHandler;
import cafebabe.HttpDownloader2;
import cafebabe.FileLogger;
import cafebabe.WifiInfoCallback;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.PasswordUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.FeatureSupport;
import cafebabe.ObjectConvertUtils2;
import cafebabe.RepeaterUtils;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.MeshRouterUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class GuideWifiSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "GuideWifiSettingActivity";

    /**
     * Value that the NFC and HiSsid capability fields of wifiCap must equal for initComplete to
     * turn those features on.
     */
    private static final int CAPABILITY_SUPPORT = 1;
    //ssid 最大长度
    private static final int SSID_MAX_LEN = 32;

    private static final int MAX_CHAR_LENGTH = 127;

    private static final int MIN_CHAR_LENGTH = 32;

    //5G ssid最大长度
    private static final int DOUBLE_SSID_MAX_LEN = 29;

    /**
     * Delay in milliseconds (40 s) after which the task from checkLoadDataTimerOut posts
     * MSG_SHOW_LOADING_TIMEOUT, unless stopLoadDataTimer cancels it first when a settings response
     * arrives.
     */
    private static final int TIME_CHECK_SAVE_DATA = 40000;

    //SSID的Hash值的长度
    private static final int SSID_HASH_LEN = 2;

    /**
     * Appended to the factory SSID by isModifySsid to form appReservedSsid; getModifyType reports
     * a typed name equal to it as RESERVED when isSupportHiSsid is set.
     */
    private static final String SSID_APP_SUFFIX = "-APP";

    //支持中文ssid的标识
    private static final int SUPPORT_CHINA_SSID = 1;
    /**
     * Appended to the factory SSID to form nfcReservedSsid, which getModifyType reports as
     * RESERVED when isSupportNfc is set or its device check on routerInfo passes.
     */
    private static final String SSID_NFC_SUFFIX = "-NFC";

    /**
     * Charset getWifiName uses to measure a name in bytes, so multi-byte characters count by their
     * encoded size.
     */
    private static final String ENCODE = "UTF-8";

    /**
     * Appended to the factory SSID by isModifySsid when the router still uses its factory name and
     * isSupportHiSsid is off.
     */
    private static final String HILINK_SSID = "_HiLink";

    /**
     * Inclusive upper bound for a separate login password in isCheckLoginCipher, and for the Wi-Fi
     * password in isCheckLoginTip.
     */
    private static final int LOGIN_CIPHER_MAX_LENGTH = 63;

    /**
     * Inclusive lower bound for a separate login password, so any non-empty value passes it.
     */
    private static final int LOGIN_CIPHER_MIN_LENGTH = 1;

    //三频 ssid最大长度
    private static final int TRIBAND_SSID_MAX_LEN = 27;

    /**
     * Text forms of the login password bounds, put into the hint and error strings.
     */
    private static final String LOGIN_CIPHER_LENGTH_MIN = "1";

    private static final String LOGIN_CIPHER_LENGTH_MAX = "63";

    /**
     * Suffix added to the trimmed 2.4 GHz name for a separate 5 GHz network; for example, "Home"
     * becomes "Home_5G". configWifiInfo also looks for it in the connected SSID.
     */
    private static final String WLAN_FREQUNCY_5G = "_5G";

    /**
     * Band label used in router entries; configSaveWifiInfo finds the third band by this label
     * plus "_2".
     */
    private static final String WLAN_FREQUNCY_5GHZ = "5GHz";

    // to check beacon type
    private static final String WIFI_BEACONTYPE_NONE = "None";

    // to check beacon type
    private static final String WIFI_BEACONTYPE_BASIC = "Basic";

    // to check mix modes
    private static final String MIX_MODES = "TKIP+AES";

    private static final int WIFI_SINGLE_GOOD = 2;

    private static final int WIFI_SINGLE_STRONG = 3;

    private static final int WIFI_SINGLE_WEAK = 1;

    //密码最大长度
    private static final int CIPHER_MAX_LENGTH = 63;

    //密码最小长度
    private static final int CIPHER_MIN_LENGTH = 8;

    /**
     * Appended to originalSsid in isCompareWithSsid, so a Wi-Fi password equal to the guest
     * network name is rated weak.
     */
    private static final String GUEST_NAME = "_Guest";

    /**
     * Byte limit for the typed name while the game band is separate, because setGameName then adds
     * both "_5G" and "_Game" to it.
     */
    private static final int GAME_NAME_MAX_LENGTH = 24;

    private static final String WIFI_CIPHER_LENGTH_MIN = "8";

    private static final String WIFI_CIPHER_LENGTH_MAX = "63";

    /**
     * Beacon type that configSaveWifiInfo writes, together with MIX_MODES, over "None" and "Basic"
     * entries before it gives every non-null entry the new pre-shared key.
     */
    private static final String MIX_BEACONTYPE = "WPAand11i";

    private static final String STRING_COLON = ": ";

    private static final String INDEX_EXPRESSION = ":";

    private static final String STEP_TWO = "2";

    /**
     * Substring bounds initSsidAndCipher uses to keep the 5 GHz label text up to and including its
     * first colon.
     */
    private static final int START_SUBSTRING_INDEX = 0;

    private static final int END_SUBSTRING_INDEX = 1;

    /**
     * Intent extra key under which jumpToWifiModeActivity stores the whole guide Bundle for
     * GuideWifiModeSettingActivity.
     */
    protected static final String KEY_BUNDLE_GUIDE = "key_bundle_guide";

    private static final int WIFI_5G_NAME_LENGTH = 3;

    private static final int EXCEPTION_INDEX = -1;

    private static final String ENCODE_TYPE = "UTF-8";

    /**
     * separateCombineWifi shows one pair of combine texts when the router matches neither this
     * manufacturer id nor ROUTER_TYPE, and the other pair otherwise.
     */
    private static final String ROUTER_MANUFACTURER_ID = "002";

    private static final String ROUTER_TYPE = "router_honor";

    /**
     * Strength levels returned by PasswordUtils.calculatePasswordStrength; both strength displays
     * map 1, 2 and 3 to one, two and three filled bars.
     */
    private static final int CIPHER_MIDDLE = 2;

    private static final int CIPHER_STRONG = 3;

    private static final int CIPHER_WEAK = 1;

    /**
     * Message codes handled by WifiHandler; checkLoadDataTimerOut sends MSG_SHOW_LOADING at once
     * and MSG_SHOW_LOADING_TIMEOUT from its timer.
     */
    private static final int MSG_SHOW_SAVE_SSID = 0;

    /**
     * Default for loginName, and the name put into the speed-test login entity in
     * setForGuideTestInfo.
     */
    private static final String DEFAULT_LOGIN_NAME = "admin";
    /**
     * Login password that initDefaultLoginCipher assumes when it finds no stored password for the
     * device.
     */
    private static final String DEFAULT_LOGIN_CIPHER = "admin";
    /**
     * Default for currentConnectFrequency, kept when the connected SSID matches no router entry.
     */
    private static final String WLAN_FREQUNCY_2GHZ = "2.4GHz";

    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;

    private static final int MSG_SHOW_LOADING_TIMEOUT = 5;

    private static final int MSG_SHOW_LOADING = 3;

    // ssid输入框
    private EditText ssidEditText;

    //密码显示栏
    private EditText enterCipherEditText;

    // 显示密码的选择框
    private CheckBox showCipherCheckBox;

    // 密码强度第一个小勾
    private TextView wifiCipherStrengthOneTextView;

    // 密码强度第二个小勾
    private TextView wifiCipherStrengthTwoTextView;

    // 密码强度第三个小勾
    private TextView wifiCipherStrengthThreeTextView;

    // 密码提示栏，表示的弱、中及强
    private TextView wifiCipherTipsTextView;

    /**
     * Weak, medium or strong label under the login password strength bars.
     */
    private TextView loginCipherTipsTextView;
    // 现在使用的wifi密码,可能与掩码不一致
    private String originalCipher;

    // 5G ssid显示栏
    private TextView ssid5gTextView;

    // 游戏 ssid显示栏
    private TextView ssidGameTextView;

    /**
     * Format text with one placeholder, which setGameName fills with gameWifiName.
     */
    private String gameFormatString;

    /**
     * Game band SSID built by setGameName. setTribandWifiName saves it on the third band of a game
     * tri-band router, and the Bundle carries it on.
     */
    private String gameWifiName;

    //wifi title信息
    private TextView ssidTitleTextView;

    /**
     * Wi-Fi password from FeatureSupport.fetchWifiInfo when isSupportRestore is set; when
     * non-empty, updateWifiInfo shows it instead of the password from the settings response.
     */
    private String restoreWifiCipher;

    // 现在使用的wifi名称
    private String originalSsid;

    // 登录时密码显示栏
    private EditText loginCipherEditText;

    // 登录时重复密码显示栏
    private EditText loginCipherRepeatEditText;

    // 登录用户显示栏
    private TextView loginTipsTextView;

    // 自定义的标题栏
    private CustomTitle titleView;

    private Button nextBtn;

    private Context wifiContext = this;

    // 与保存页面有关的全局变量 start -->
    // 即将保存的ssid
    private String ssidName;

    // 即将保存的5g ssid
    private String ssidName5g;

    /**
     * Trimmed SSID that setTribandName cuts to TRIBAND_SSID_MAX_LEN on general tri-band routers;
     * configSaveWifiInfo appends "_5G_1" or "_5G_2" to it. It stays empty on other routers.
     */
    private String ssidNameTwo = "";

    // 即将保存的密码
    private String ssidCipher;

    /**
     * When checked, the Wi-Fi password is also the login password: onSaveClick copies it into
     * loginCipher and the separate login section is hidden.
     */
    private CheckBox keepSameBtn;

    // 当前的默认登录密码
    private String loginCipher;

    // 当前连接wifi的频段
    private String currentConnectFrequency = WLAN_FREQUNCY_2GHZ;

    /**
     * Read from the intent in initView and only passed on in the Bundle.
     */
    private boolean isChannelGuide;

    // wifi基本设置
    private WifiBasicSettingsIoEntityModel wifiBasicSetting = null;

    // 当前wifi基本信息设置
    private WifiGuideBasicIoEntityModel wiFiGuideBasciModel = new WifiGuideBasicIoEntityModel();

    // 访客网络设置
    private GuestNetworkIoEntityModel guestNetworkSetting = new GuestNetworkIoEntityModel();

    /**
     * Backup configuration from getBackupInfo. It stays null when the capability rules it out or
     * the request fails, and it is passed on in the Bundle.
     */
    private RouterCfgModel backupCfgMode;
    /**
     * Device capability switches. For home devices they come from GlobalCapabilityProvider; while
     * this is still null, initData requests them through getModelSwitch.
     */
    private GlobalModuleSwitchIoEntityModel modleSwitchResult = null;

    // 用户选择保存的是guide还是basic界面
    private boolean isGuideWifiSetting = false;

    /**
     * Capability of the bound device, set in getHomeCapbility, and null when no device is bound.
     * Most checks here treat null as lacking the feature, but getBackupInfo still requests the
     * backup.
     */
    private GlobalModuleSwitchIoEntityModel capability;

    /**
     * 获取是否支持Wifi组合功能
     */
    private boolean isSupportWifiCombine;

    /**
     * Combine switch. Its state picks the SSID byte limit in isSsidOverLength and decides which
     * derived names showSsidView, setGameName and setCompatibilityWifi5Name show.
     */
    private SlipButtonView wifiNetworkSwitchbuttonCombine;

    private Entity entity = null;

    // 是否是第一次进入辅助助手页面
    private boolean isFirst;

    //是否向导成功
    private boolean isSuccess;

    private WlanModeCapResponseEntityModel wifiCap;

    //是否是中文
    private boolean isSupportChinaSsid;

    // 是否支持5g
    private boolean isSupport5G;

    // 是否支持掌上应用
    private boolean isSupportHiSsid;

    // HiLink-APP ssid
    private String appReservedSsid = "";

    // 是否支持NFC
    private boolean isSupportNfc;

    // HiLink-NFC ssid
    private String nfcReservedSsid = "";

    // 原始SSID
    private String factorySsid;

    /**
     * Router has three bands. With isGeneralTriBand set, the two 5 GHz bands get "_5G_1" and
     * "_5G_2"; otherwise the third band carries the game name.
     */
    private boolean isSupportTriBand;

    /**
     * Set in initView as the negation of isTriBandGameSupported; the code reads it together with
     * isSupportTriBand.
     */
    private boolean isGeneralTriBand;

    /**
     * Device info read again from EntityCache in initDefaultLoginCipher; it keeps an earlier value
     * when the cache entry is missing.
     */
    private DeviceInfoEntityModel deviceInfoEntity;

    /**
     * Device info read in initView. It picks the combine texts in separateCombineWifi and feeds
     * the reserved-name device check in getModifyType.
     */
    private DeviceInfoEntityModel routerInfo;

    /**
     * Load-timeout timer, non-null only between checkLoadDataTimerOut and stopLoadDataTimer.
     */
    private Timer checkLoadDataTimer;

    // AX优化 begin -->
    //wifi Combine 的自定义Layout
    private RelativeLayout wifiCombineLayout;

    /**
     * Whether this row is shown decides which login password checks onSaveClick runs.
     */
    private RelativeLayout keepSameTitleLayout;

    /**
     * Separate login password section, shown when keepSameBtn is unchecked.
     */
    private LinearLayout loginCipherLayout;

    //显示wifi名称过长的错误信息
    private TextView wifiSsidErrorTipTextView;

    /**
     * Tip for a Wi-Fi password with characters outside printable ASCII; the next edit clears it.
     */
    private TextView wifiCipherErrorTipTextView;

    /**
     * Tip for a Wi-Fi password outside 8 to 63 characters; the next edit clears it.
     */
    private TextView wifiCipherLengthErrorTip;

    private TextView loginCipherErrorTipTextView;

    private TextView loginCipherErrorTipRepeatTextView;

    //wifi 密码强度
    private LinearLayout cipherLevelLayout;

    /**
     * Login password strength bars, hidden while keepSameBtn is checked or the field is empty.
     */
    private LinearLayout loginCipherLevelLayout;

    private TextView loginCipherStrengthOneTextView;

    private TextView loginCipherStrengthTwoTextView;

    private TextView loginCipherStrengthThreeTextView;

    private CheckBox loginCipherCheckBox;

    private CheckBox loginCipherRepeatCheckBox;

    //AX优化 end <--

    //密码抖动动画
    private Animation shake;

    /**
     * Bound to the same layout view as loginCipherEditText, so both fields refer to the one login
     * password input.
     */
    private EditText enterLoginCipherEditText;

    /**
     * Login password currently stored for the device, or DEFAULT_LOGIN_CIPHER. It is set just
     * before saving and passed on in the Bundle.
     */
    private String previousLoginCipher;

    /**
     * User name from the "user_name" preference, defaulting to DEFAULT_LOGIN_NAME.
     */
    private String loginName;

    /**
     * Title and description of the combine row, filled by setTriBandOptimization or
     * separateCombineWifi.
     */
    private TextView functionNameTextView;
    private TextView functionDesTextView;

    /**
     * Set from the bound device's capability in initComplete; when true, getWlanSetting fetches
     * the stored Wi-Fi password first.
     */
    private boolean isSupportRestore;

    /**
     * Set in initWifi5View. It gates the compatibility rows, their names and the compatibility
     * extras in the Bundle.
     */
    private boolean isSupportWifi5Compat;

    /**
     * Compatibility network names built by setCompatibilityWifi5Name; the 5 GHz name is empty
     * while dbho is enabled.
     */
    private String wifi5SsidName;

    private String wifi5SsidName5g;

    /**
     * Suffix from the router's getWifiCompat, kept as before when the router returns none. It is
     * used in the compatibility names and stored through setAxWifi5Suffix on save.
     */
    private String wifi5CompatibilitySuffix = "";

    private TextView wifi5CompatibilityName2g;

    private TextView wifi5CompatibilityName5g;

    private TextView wifi5CompatibilityCipher;

    /**
     * Compatibility switch. It starts checked, then follows getCanWifiCompat once the settings
     * load.
     */
    private SlipButtonView wifi5CompatibilitySwitch;

    private View wifi5Layout;

    // 退出弹框点击取消的回调
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // 判空，防止崩溃
            if (dialog == null) {
                return;
            }
            // dismiss can throw IllegalArgumentException or BadTokenException when the dialog's
            // window is no longer attached; both are caught and logged instead of ending the app.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            } catch (WindowManager.BadTokenException exception) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(exception.getMessage()));
            }
        }
    };

    // 退出弹框点击确定的回调
    private static DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Leaving the guide clears both login states and the guide flag, dispatches the app
            // message and posts the "hilink_guide_fail" event.
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebSocketLoginState(false);
            setIsGuideActivity(false);
            App.getInstance();
            App.dispatchMessage(190001);
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };

    /**
     * Result of getModifyType for a typed SSID. checkModifySsid turns each value into a tip, while
     * the save checks only test for VALID.
     */
    private static enum SsidModifyInvalidType {
        VALID, FACTORY, RESERVED, OVER_LENGTH, CHAR_ERROR
    }

    /**
     * Receives the loading and timeout messages from checkLoadDataTimerOut, including the one
     * posted from the Timer thread.
     */
    private WifiHandler wifiHandler = new WifiHandler(this);

    /**
     * Shared exit after a reconnect attempt. It clears the websocket login state and the
     * "is_need_goto_guide" preference, dispatches the app message and posts msg as an event.
     */
    private void returnFromDiagnose(String msg) {
        DataBaseApi.setWebSocketLoginState(false);
        SharedPreferencesUtil.setBooleanSharedPre(this, "is_need_goto_guide", false);
        App.getInstance();
        App.dispatchMessage(190001);
        EventBus.post(new EventBus.Event2(msg));
    }

    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        // isReConnectSuccess tells whether the phone is on the newly saved network; if so
        // "hilink_guide_fail" is posted, otherwise "hilink_guide_net_change".
        if (isReConnectSuccess()) {
            returnFromDiagnose("hilink_guide_fail");
        } else {
            returnFromDiagnose("hilink_guide_net_change");
        }
    }

    @Override
    public void handleWifiConnected() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiConnected isWaiting is: ",
                isWaitingDialogShowingBase()));
        // While the waiting dialog shows, the base class's connect handling is skipped.
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiConnected();
        }
    }

    /**
     * Start of the load chain, called from initComplete. For home devices it starts the timeout
     * timer and takes the cached capabilities. Otherwise modleSwitchResult keeps its value, so on
     * a first load getModelSwitch fetches it; either way the chain reaches getWlanSetting.
     */
    private void initData() {
        WifiUtil.get5gUpLeftTime();
        entity = Entity.getInstance();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            checkLoadDataTimerOut();
            modleSwitchResult = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (modleSwitchResult == null) {
            getModelSwitch();
        } else {
            getWlanSetting();
        }
    }

    /**
     * A successful result is cached under "module-switch". getWlanSetting runs after success and
     * failure alike, so a failed capability request does not stop loading.
     */
    private void getModelSwitch() {
        entity.requestBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                    modleSwitchResult = (GlobalModuleSwitchIoEntityModel) model;
                    EntityCache.put("module-switch", modleSwitchResult);
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("getGlobalModuleSwitch get fail"));
                }
                getWlanSetting();
            }
        });
    }

    /**
     * Without isSupportRestore this goes straight to getHomeWlanSetting. Otherwise it sets the
     * need-login flag for the fetchWifiInfo call and clears it in the callback. It keeps the
     * returned password only when errorCode is 0 and continues to getHomeWlanSetting either way.
     */
    private void getWlanSetting() {
        Entity.getDeviceType();
        if (!isSupportRestore) {
            getHomeWlanSetting();
            return;
        }
        GlobalCapabilityProvider.setNeedLogin(true);
        FeatureSupport.fetchWifiInfo(wifiContext, new WifiInfoCallback() {
            @Override
            public void getWifiInfo(WifiInfoEntityModel model) {
                GlobalCapabilityProvider.setNeedLogin(false);
                if (model.errorCode == 0) {
                    restoreWifiCipher = model.getWifiPassword();
                }
                getHomeWlanSetting();
            }
        });
    }

    //获取WIFI信息
    private void getHomeWlanSetting() {
        // Falls back to the basic settings request both when this call fails and when the guest
        // request fails. The full success path and the basic settings fallback stop the load
        // timer. Only the full success path attaches the input watchers.
        entity.requestBuilder = new WifiGuideBasicBuilder();
        Entity.sendRequest(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Needs the guide model type and errorCode 0. The combine switch and the 5 GHz and
                // game labels then follow the router's dbho state.
                if (model instanceof WifiGuideBasicIoEntityModel && model.errorCode == 0) {
                    wiFiGuideBasciModel = (WifiGuideBasicIoEntityModel) model;
                    if (wiFiGuideBasciModel.isDbhoEnable()) {
                        wifiNetworkSwitchbuttonCombine.setChecked(true);
                        showSsidView(true);
                    } else {
                        wifiNetworkSwitchbuttonCombine.setChecked(false);
                        showSsidView(false);
                    }
                    // When the router gives no suffix, wifi5CompatibilitySuffix keeps its earlier
                    // value, which is empty on the first load.
                    if (!TextUtils.isEmpty(wiFiGuideBasciModel.getWifiCompat())) {
                        wifi5CompatibilitySuffix = wiFiGuideBasciModel.getWifiCompat();
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getWifiCompat isEmpty"));
                    }
                    // updateWifiInfo fills the SSID field first, because
                    // setWifi5CompatibilityStatus builds the compatibility names from that field.
                    updateWifiInfo();
                    setWifi5CompatibilityStatus(wiFiGuideBasciModel.getCanWifiCompat());
                    entity.getGuestNetworkConfig(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                                // Only on this path is guestNetworkSetting replaced and are the
                                // input watchers attached. Until then guestNetworkSetting is the
                                // model from the field initializer, which isCheckRouter reads on
                                // save.
                                if (model instanceof GuestNetworkIoEntityModel && model.errorCode == 0) {
                                    getBackupInfo();
                                    stopLoadDataTimer();
                                    dismissLoadingDialog();
                                    addTextChangedListener();
                                    FileLogger.writeLog(Log.INFO, TAG,
                                            FileLogger.joinArgs("getGuestNetworkConfig success"));
                                    guestNetworkSetting = (GuestNetworkIoEntityModel) model;
                                } else {
                                    getWlanBasic();
                                }
                            }
                        });
                } else {
                    getWlanBasic();
                }
            }
        });
    }

    private void setWifi5CompatibilityStatus(boolean status) {
        wifi5CompatibilitySwitch.setChecked(status);
        setCompatibilityWifi5Name();
    }

    //获取备份页信息
    private void getBackupInfo() {
        // Skips the request only when a capability is known and says router configuration is not
        // supported; a null capability still requests it.
        if (capability != null && !capability.isSupportRouterCfgCap()) {
            return;
        }
        entity.getRouterCfg(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                    // On failure, backupCfgMode keeps its earlier value.
                    if (model instanceof RouterCfgModel && model.errorCode == 0) {
                        backupCfgMode = (RouterCfgModel) model;
                        FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("getRouterBackup success enable ", backupCfgMode.getEnable(),
                                "pwd enable", backupCfgMode.getPwdEnable()));
                    } else {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getRouterBackup fail"));
                    }
                }
            });
    }

    /**
     * Returns true when some non-null 2.4 GHz entry has a non-empty pre-shared key. It returns
     * false for a null model or when no such entry exists, and updateWifiInfo then clears the
     * shown password.
     */
    private boolean isWpaPreSharedKeyEmpty(WifiGuideBasicIoEntityModel model) {
        if (model == null) {
            return false;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicItemsList = ObjectConvertUtils2
                .convertToList(model.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiGuideBasicItemsList) {
            if (wifiGuideBasicItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(wifiGuideBasicItem.getFrequencyBand())
                    && !TextUtils.isEmpty(wifiGuideBasicItem.getWpaPreSharedKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the edit fields from the guide model. The 2.4 GHz entry gives the name and the
     * password: none for beacon "None", the WEP key at the entry's index for "Basic", otherwise
     * the pre-shared key. Each entry is also compared with the connected SSID to set
     * currentConnectFrequency; with entries "Home" (2.4GHz) and "Home_5G" (5GHz) and the phone on
     * "Home_5G", the result is 5GHz.
     */
    private void updateWifiInfo() {
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicItemsList = ObjectConvertUtils2
                .convertToList(wiFiGuideBasciModel.getWifiGuideBasicList(),
                        WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiGuideBasicItemsList) {
            if (wifiGuideBasicItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(wifiGuideBasicItem.getFrequencyBand())) {
                originalSsid = wifiGuideBasicItem.getWifiSsid();
                //判断是否是关闭密码
                if (WIFI_BEACONTYPE_NONE.equals(wifiGuideBasicItem.getBeaconType())) {
                    originalCipher = "";
                } else if (WIFI_BEACONTYPE_BASIC.equals(wifiGuideBasicItem.getBeaconType())) {
                    // The WEP key map is keyed by the index as text, so key index 2 reads the
                    // entry "2".
                    String wifibasicCipherIndex = Integer.toString(wifiGuideBasicItem
                            .getWepKeyIndex());
                    originalCipher = wifiGuideBasicItem
                            .getWepKey().get(wifibasicCipherIndex);
                } else {
                    originalCipher = wifiGuideBasicItem.getWpaPreSharedKey();
                }
                // A restored password takes precedence over the one in the settings response, but
                // the check below can still clear it.
                if (!TextUtils.isEmpty(restoreWifiCipher)) {
                    originalCipher = restoreWifiCipher;
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("restore wifi pwd from ..."));
                }
                //判断waps是否为空 如果为空wpa2的密码应该是空
                if (!isWpaPreSharedKeyEmpty(wiFiGuideBasciModel)) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("guideBasicWlan isWpaPreSharedKeyEmpty WpaPreSharedKey is null ..."));
                    originalCipher = "";
                }
                // 根据出厂SSID修正显示的SSID
                modifySuitRouterSsidGuideBasic(wiFiGuideBasciModel);
                ssidEditText.setText(originalSsid);
                ssidEditText.setSelection(ssidEditText.getText().length());
                enterCipherEditText.setText(originalCipher);
                // 同步各频段名称
                syncAllWifiSsid();
            }
            // Read once per entry, so every band is compared with the connected network.
            String wifiInfo = CommonLibUtils.getCurrentSSID(wifiContext);
            // 如果ssid没有获取到和当前连接网络不一致，
            // 如果不一致获也没关系默认是2.4G
            if (TextUtils.equals(wifiGuideBasicItem.getWifiSsid(), wifiInfo)) {
                // 获取当前连接的是5G还是2.4G网络。
                if (WLAN_FREQUNCY_5GHZ.equals(wifiGuideBasicItem.getFrequencyBand())) {
                    currentConnectFrequency = WLAN_FREQUNCY_5GHZ;
                } else if (WLAN_FREQUNCY_2GHZ.equals(wifiGuideBasicItem.getFrequencyBand())) {
                    currentConnectFrequency = WLAN_FREQUNCY_2GHZ;
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("getHomeWlanSetting other frequencyBand"));
                }
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getHomeWlanSetting currentConnectFrequency = ",
                    currentConnectFrequency));
            // Runs for every entry; the last call rates the password left in the field after the
            // loop.
            setCipherStrength(ssidEditText.getText().toString().trim());
        }
    }

    /**
     * Refreshes each derived label and name from the current SSID field. Called by the SSID
     * watchers, the combine switch, both load paths and again just before saving.
     */
    private void syncAllWifiSsid() {
        set5gName();
        setGameName();
        setTribandName();
        setCompatibilityWifi5Name();
    }

    //获取WIFI基本信息
    private void getWlanBasic() {
        // Fallback when the guide or guest request fails. A response of another type only triggers
        // getBackupInfo and leaves the load timer running, so the timeout toast can still appear.
        // On success it stops the timer, skips UI work if the activity is finishing, and fills the
        // fields; this path attaches no input watchers.
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.get("device-info"),
                new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (!(model instanceof WifiBasicSettingsIoEntityModel)) {
                            getBackupInfo();
                            return;
                        }

                        wifiBasicSetting = (WifiBasicSettingsIoEntityModel) model;
                        stopLoadDataTimer();

                        if (isFinishing() || isDestroyed()) {
                            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("activity is finishing "
                                    + "or has bean destroyed, the UI operation is unsafe!"));
                            return;
                        }
                        dismissLoadingDialog();

                        // The switch is bound in initView; a null here means the views are gone,
                        // so the method returns before touching them.
                        if (wifiNetworkSwitchbuttonCombine == null) {
                            FileLogger.writeLog(Log.ERROR, TAG,
                                    FileLogger.joinArgs("wifiNetworkSwitchbuttonCombine == null, "
                                            + "Maybe this activity is destroyed."));
                            return;
                        }

                        if (wifiBasicSetting.isDbhoEnable()) {
                            wifiNetworkSwitchbuttonCombine.setChecked(true);
                            showSsidView(true);
                        } else {
                            wifiNetworkSwitchbuttonCombine.setChecked(false);
                            showSsidView(false);
                        }

                        configWifiInfo();
                        syncAllWifiSsid();
                        getBackupInfo();
                    }
                });
    }

    /**
     * Counterpart of updateWifiInfo for the basic settings model, without the restore override or
     * the pre-shared-key check. A non-zero errorCode only shows the load error toast and leaves
     * the fields as they were.
     */
    private void configWifiInfo() {
        // 设置当前有线宽带下wifi信息
        if (wifiBasicSetting.errorCode == 0) {
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicItemsList = ObjectConvertUtils2.convertToList(
                    wifiBasicSetting.getWifiBasicConfigList(), WifiBasicSettingsIoEntityModel.WifiBasicItem.class);
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : wifiBasicItemsList) {
                if (wifiBasicItem == null) {
                    continue;
                }
                if (WLAN_FREQUNCY_2GHZ.equals(wifiBasicItem.getFrequencyBand())) {
                    originalSsid = wifiBasicItem.getWifiSsid();
                    ssidEditText.setSelection(ssidEditText.getText().length());
                    // 需在此处区分关闭密码的状态
                    if (WIFI_BEACONTYPE_NONE.equals(wifiBasicItem.getBeaconType())) {
                        originalCipher = "";
                    } else if (WIFI_BEACONTYPE_BASIC.equals(wifiBasicItem.getBeaconType())) {
                        String wifibasicCipherIndex = Integer.toString(wifiBasicItem
                                .getWepKeyIndex());
                        originalCipher = wifiBasicItem
                                .getWepKey().get(wifibasicCipherIndex);
                    } else {
                        originalCipher = wifiBasicItem.getWpaPreSharedKey();
                    }
                    // 根据出厂SSID修正显示的SSID
                    modifySuitRouterSsidBasic(wifiBasicSetting);
                    ssidEditText.setText(originalSsid);
                    enterCipherEditText.setText(originalCipher);
                }
                // The band is set only on an SSID match, and 5 GHz also needs "_5G" in the
                // connected name. So "Home_5G" on a 5GHz entry gives 5GHz, while a 5GHz entry
                // named "Home" leaves the value unchanged.
                String wifiInfo = CommonLibUtils.getCurrentSSID(wifiContext);
                // 如果ssid没有获取到和当前连接网络不一致，
                // 如果不一致获也没关系默认是2.4G
                if (TextUtils.equals(wifiInfo, wifiBasicItem.getWifiSsid())) {
                    // 获取当前连接的是5G还是2.4G网络。
                    if (wifiInfo.indexOf(WLAN_FREQUNCY_5G) != -1 && WLAN_FREQUNCY_5GHZ.equals(wifiBasicItem
                            .getFrequencyBand())) {
                        currentConnectFrequency = WLAN_FREQUNCY_5GHZ;
                    } else if (WLAN_FREQUNCY_2GHZ.equals(wifiBasicItem.getFrequencyBand())) {
                        currentConnectFrequency = WLAN_FREQUNCY_2GHZ;
                    }
                }

                // 设置密码强度
                setCipherStrength(ssidEditText.getText().toString().trim());
            }
        } else {
            // 提示错误码
            showObtainFailedToast(wifiBasicSetting, R.string.IDS_plugin_appmng_info_erro_1);
        }
    }

    /*
     * 检测SSID框的输入数据
     */
    private void addTextChangedListener() {
        // Attaches the login password watcher, then one SSID watcher, then the Wi-Fi password
        // watcher. Routers that allow Chinese SSIDs get a watcher that marks an over-length name
        // in red. Others reset the background on each edit and leave errors to checkModifySsid.
        initLoginCipherListener();
        if (isSupportChinaSsid) {
            ssidEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Compares the byte length with the limit picked by the combine switch; see
                    // isSsidOverLength.
                    if (isSsidOverLength(editable.toString(), wifiNetworkSwitchbuttonCombine.getChecked())) {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                    } else {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                    }
                    syncAllWifiSsid();
                    checkModifySsid(editable.toString());
                }
            });
        } else {
            initTextChangeListener();
        }

        initCipherListener();
    }

    /**
     * The compatibility rows show only when the feature is supported and the router model allows
     * compatibility. With dbho enabled one name covers both bands and wifi5SsidName5g is cleared.
     * Otherwise the 5 GHz name is built with "_5G" in front of the compatibility suffix; all names
     * come from CommonExtendUtil.getWifi5SsidName.
     */
    private void setCompatibilityWifi5Name() {
        if (isSupportWifi5Compat && wiFiGuideBasciModel != null && wiFiGuideBasciModel.getCanWifiCompat()) {
            wifi5CompatibilityName2g.setVisibility(View.VISIBLE);
            wifi5CompatibilityCipher.setVisibility(View.VISIBLE);
            wifi5SsidName = CommonExtendUtil.getWifi5SsidName(ssidEditText.getText().toString().trim(),
                wifi5CompatibilitySuffix, isSupportChinaSsid);
            if (wiFiGuideBasciModel.isDbhoEnable()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifiBasicSetting.dbhoEnable"));
                wifi5CompatibilityName2g.setText(
                    String.format(Locale.ROOT, getString(R.string.wifi5_compatibility_name_describe), wifi5SsidName));
                wifi5CompatibilityName5g.setVisibility(View.GONE);
                wifi5SsidName5g = "";
            } else {
                wifi5CompatibilityName5g.setVisibility(View.VISIBLE);
                wifi5CompatibilityName2g.setText(
                    String.format(Locale.ROOT, getString(R.string.wifi5_compatibility_name_describe_2g), wifi5SsidName));
                wifi5SsidName5g = CommonExtendUtil.getWifi5SsidName(ssidEditText.getText().toString().trim(),
                    WLAN_FREQUNCY_5G + wifi5CompatibilitySuffix, isSupportChinaSsid);
                wifi5CompatibilityName5g.setText(String.format(Locale.ROOT,
                    getString(R.string.wifi5_compatibility_name_describe_5g), wifi5SsidName5g));
            }
            wifi5CompatibilityCipher.setText(R.string.wifi5_compatibility_pwd_describe);
        } else {
            wifi5CompatibilityName2g.setVisibility(View.GONE);
            wifi5CompatibilityName5g.setVisibility(View.GONE);
            wifi5CompatibilityCipher.setVisibility(View.GONE);
        }
    }

    /**
     * SSID watcher for routers without Chinese SSID support. The background returns to normal
     * after each edit, and errors appear only as the text tip from checkModifySsid.
     */
    private void initTextChangeListener() {
        ssidEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                syncAllWifiSsid();
                checkModifySsid(editable.toString());
            }
        });
    }

    /**
     * 登录密码信息的监听动作
     */
    private void initLoginCipherListener() {
        // 获取掩码栏中内容
        // 创建监听的内容
        enterLoginCipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            // Each change to the login password field applies showCipherCheckBox to the Wi-Fi
            // password field's input type, changing it only when it differs from what the box asks
            // for.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (showCipherCheckBox.isChecked()) {
                    if (enterCipherEditText.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (enterCipherEditText.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Rates the login password on each edit. The bars stay hidden while the Wi-Fi
                // password is reused or the field is empty, and the error tip and red background
                // are cleared.
                setLoginCipherStrength();
                if (keepSameBtn.isChecked()) {
                    loginCipherLevelLayout.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(enterLoginCipherEditText.getText())) {
                        loginCipherLevelLayout.setVisibility(View.GONE);
                    } else {
                        if (loginCipherLevelLayout.getVisibility() != View.VISIBLE) {
                            loginCipherLevelLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                setEditBackgroundResource(enterLoginCipherEditText, R.drawable.input_focus_or_not);
                loginCipherErrorTipTextView.setVisibility(View.GONE);
            }
        });
    }

    // 给所有显示密码输入提供统一监听，保证显示同步
    private void initCipherListener() {
        // 获取掩码栏中内容
        // 创建监听的内容
        enterCipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Same input-type sync as in the login watcher, here for the Wi-Fi password field
                // itself.
                if (showCipherCheckBox.isChecked()) {
                    if (enterCipherEditText.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (enterCipherEditText.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                showCipherCheckBox.setVisibility(View.VISIBLE);
                showCipherCheckBox.setEnabled(true);

                // Strength is judged against the current SSID text. The bars appear once the
                // password differs from originalCipher, and this watcher never hides them again.
                setCipherStrength(ssidEditText.getText().toString().trim());
                if (cipherLevelLayout.getVisibility() != View.VISIBLE) {
                    if (!TextUtils.equals(originalCipher, enterCipherEditText.getText())) {
                        cipherLevelLayout.setVisibility(View.VISIBLE);
                    }
                }

                setEditBackgroundResource(enterCipherEditText, R.drawable.input_focus_or_not);
                wifiCipherErrorTipTextView.setVisibility(View.GONE);
                wifiCipherLengthErrorTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Rates the login password without an SSID (null is passed). Levels 1 to 3 fill one, two or
     * three bars; any other value only logs and leaves the earlier display.
     */
    private void setLoginCipherStrength() {
        // 登录 设置判断密码强度
        int cipherStrength = PasswordUtils.calculatePasswordStrength(enterLoginCipherEditText
                .getText().toString(), null);
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("login cipherStrength = ", cipherStrength));

        if (cipherStrength == CIPHER_WEAK) {
            loginCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_1);
            loginCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginCipherTipsTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (cipherStrength == CIPHER_MIDDLE) {
            loginCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            loginCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            loginCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            loginCipherTipsTextView.setText(getString(R.string.IDS_main_qos_medium));
        } else if (cipherStrength == CIPHER_STRONG) {
            loginCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            loginCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            loginCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            loginCipherTipsTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("login cipher Strength is other"));
        }

    }

    /**
     * Chooses the save path: true only when the guide list has both a 2.4 GHz and a 5 GHz entry
     * and the guest list has a 2.4 GHz entry, false for a null guest model. When true,
     * saveWifiSetting writes the edits into wiFiGuideBasciModel.
     */
    private boolean isCheckRouter() {
        boolean channel24Set = false;
        boolean channel50Set = false;
        boolean channel24GuestSet = false;
        if (guestNetworkSetting == null) {
            return false;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicItemsList = ObjectConvertUtils2
                .convertToList(wiFiGuideBasciModel.getWifiGuideBasicList(),
                        WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiGuideBasicItemsList) {
            if (wifiGuideBasicItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(wifiGuideBasicItem
                    .getFrequencyBand())) {
                channel24Set = true;
            }
            if (WLAN_FREQUNCY_5GHZ.equals(wifiGuideBasicItem
                    .getFrequencyBand())) {
                channel50Set = true;
            }
        }
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetworkItemsList = ObjectConvertUtils2
                .convertToList(guestNetworkSetting.getGuestList(),
                        GuestNetworkIoEntityModel.GuestNetworkItem.class);
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem : guestNetworkItemsList) {
            if (guestNetworkItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(guestNetworkItem
                    .getFrequencyBand())) {
                channel24GuestSet = true;
                break;
            }
        }

        return channel24Set && channel50Set && channel24GuestSet;
    }

    /*
     * 点击保存时触发的事件
     */
    private void onSaveClick() {
        // 1、判断WIFI是否已断开
        if (TextUtils.isEmpty(CommonLibUtils.getCurrentSSID(this))) {
            // With no connected SSID the click does nothing. The checks then run in this order:
            // SSID, Wi-Fi password characters, Wi-Fi password length, login password, login tip.
            // The first failure returns with its tip shown.
            return;
        }
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);

        // 2、获取SSID名称
        ssidName = ssidEditText.getText().toString().trim();
        // Writing the trimmed name back fires the SSID watcher, when one is attached, so the
        // derived names and tips match what will be saved.
        ssidEditText.setText(ssidName);

        // 3、获取WIFI密码
        ssidCipher = enterCipherEditText.getText().toString();

        // 4、获取设置登录密码
        if (keepSameBtn.isChecked()) {
            loginCipher = ssidCipher;
        } else {
            loginCipher = enterLoginCipherEditText.getText().toString();
        }
        if (isSupportChinaSsid) {
            if (!isCheckChineseSsid()) {
                FileLogger.writeLog(Log.WARN, TAG,
                        FileLogger.joinArgs("chinese ssid is check fail"));
                return;
            }
        } else {
            if (!isCheckSsid()) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("ssid is check fail"));
                return;
            }
        }
        if (!CommonLibUtils.checkInputCharIsASCII(ssidCipher)) {
            setEditBackgroundResource(enterCipherEditText, R.drawable.input_edit_wrong);
            wifiCipherErrorTipTextView.setVisibility(View.VISIBLE);
            shakeCipher();
            return;
        }
        // Length is counted in chars, 8 to 63 inclusive; a 7-character password shows the length
        // tip. An empty password, as loaded for an open network, also fails here.
        if (ssidCipher.length() < CIPHER_MIN_LENGTH || ssidCipher.length() > CIPHER_MAX_LENGTH) {
            wifiCipherLengthErrorTip.setVisibility(View.VISIBLE);
            shakeCipher();
            return;
        }

        // 5、验证loginCipher，从而获得输入掩码密码框是正确的
        if (!isCheckLoginCipher()) {
            return;
        }

        // 6、验证登录密码长度
        if (!isCheckLoginTip()) {
            return;
        }

        // 7、隐藏软键盘
        View view = getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }

        // 8、获得默认登录密码，获取名字为admin的,存储在数据库中的密码
        initDefaultLoginCipher();

        // 9、保存设置WIFI到路由器
        saveWifiToRouter();
    }

    /**
     * 检测登录密码是否正确
     *
     * @return 返回登录密码是否正确
     */
    private boolean isCheckLoginTip() {
        // Runs when the login tip shows, or when the same-password row is visible and checked. It
        // checks ssidCipher, which equals loginCipher when keepSameBtn is checked, for printable
        // ASCII and at most 63 characters, and shows a toast on failure.
        if (loginTipsTextView.isShown()
                || keepSameTitleLayout.isShown() && keepSameBtn.isChecked()) {
            // ASCII码32 - 126
            if (!CommonLibUtils.checkInputCharIsASCII(ssidCipher)) {
                ToastUtil.showShortToast(wifiContext,
                        getString(R.string.IDS_plugin_settings_login_password_key_error, LOGIN_CIPHER_LENGTH_MIN,
                                LOGIN_CIPHER_LENGTH_MAX));
                shakeLoginCipher();
                return false;
            }

            // 密码长度
            if (ssidCipher.length() > LOGIN_CIPHER_MAX_LENGTH) {
                ToastUtil.showShortToast(wifiContext,
                        getString(R.string.IDS_plugin_settings_login_password_key_error, LOGIN_CIPHER_LENGTH_MIN,
                                LOGIN_CIPHER_LENGTH_MAX));
                shakeLoginCipher();
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a separate login password only when the same-password row is visible and unchecked:
     * printable ASCII first, then equality with the repeat field, then length 1 to 63. A mismatch,
     * such as "abc" against "abd", focuses and selects the repeat field instead of shaking.
     */
    private boolean isCheckLoginCipher() {
        // 登录密码区域显示且不与WIFI密码相同时校验登录密码
        if (keepSameTitleLayout.isShown() && !keepSameBtn.isChecked()) {
            if (!CommonLibUtils.checkInputCharIsASCII(loginCipher)) {
                setEditBackgroundResource(enterLoginCipherEditText, R.drawable.input_edit_wrong);
                loginCipherErrorTipTextView.setText(getString(
                        R.string.IDS_plugin_settings_login_password_key_error, LOGIN_CIPHER_LENGTH_MIN,
                        LOGIN_CIPHER_LENGTH_MAX));
                loginCipherErrorTipTextView.setVisibility(View.VISIBLE);
                shakeLoginCipher();
                return false;
            }
            // 验证两次登录密码是否一致
            if (!TextUtils.equals(loginCipher, loginCipherRepeatEditText.getText().toString())) {
                setEditBackgroundResource(loginCipherRepeatEditText, R.drawable.input_edit_wrong);
                loginCipherRepeatEditText.requestFocus();
                Selection.selectAll(loginCipherRepeatEditText.getText());
                loginCipherErrorTipRepeatTextView.setVisibility(View.VISIBLE);
                return false;
            }
            // 验证登录密码长度
            if (loginCipher.length() < LOGIN_CIPHER_MIN_LENGTH || loginCipher.length()
                    > LOGIN_CIPHER_MAX_LENGTH) {
                setEditBackgroundResource(enterLoginCipherEditText, R.drawable.input_edit_wrong);
                loginCipherErrorTipTextView.setText(getString(
                    R.string.IDS_plugin_settings_login_password_key_error, LOGIN_CIPHER_LENGTH_MIN,
                    LOGIN_CIPHER_LENGTH_MAX));
                loginCipherErrorTipTextView.setVisibility(View.VISIBLE);
                shakeLoginCipher();
                return false;
            }
        }
        return true;
    }

    /**
     * 判断所填的SSID是否符合家庭路由器
     */
    private boolean isCheckChineseSsid() {
        // An empty name gets the empty-name tip here. Other failures only shake the field, because
        // the SSID watcher has already shown the tip through checkModifySsid.
        if (TextUtils.isEmpty(ssidName)) {
            wifiSsidErrorTipTextView.setText(wifiContext.getResources().getString(
                    R.string.IDS_plugin_settings_wifi_ssid_empty));
            wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
            setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
            shakeSsid();
            return false;
        } else {
            SsidModifyInvalidType invalidType = getModifyType(ssidName);
            if (invalidType != SsidModifyInvalidType.VALID) {
                shakeSsid();
                return false;
            }
            return true;
        }
    }

    /**
     * checkHomeUnChinaSsidValid gives 0 for a valid name. Here 1 maps to the empty-name tip, 2 to
     * the leading-space tip and 6 to the invalid-character tip; any other non-zero code fails and
     * leaves the tip text as it was. A valid name still has to pass getModifyType.
     */
    private boolean isCheckSsid() {
        if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) != 0) {
            if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 1) {
                wifiSsidErrorTipTextView.setText(wifiContext.getResources().getString(
                        R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 2) {
                wifiSsidErrorTipTextView.setText(wifiContext.getResources().getString(
                        R.string.IDS_plugin_settings_wif_begin_with_space));
            } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, wifiContext) == 6) {
                wifiSsidErrorTipTextView.setText(wifiContext.getResources().getString(
                        R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isCheckSsid is right"));
            }
            wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
            setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
            shakeSsid();
            return false;
        } else {
            SsidModifyInvalidType invalidType = getModifyType(ssidName);
            if (invalidType != SsidModifyInvalidType.VALID) {
                shakeSsid();
                return false;
            }
            return true;
        }
    }

    /*
     * 保存设置WIFI到路由器
     */
    private void saveWifiToRouter() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("saveWifiSetting() run"));

        // Recomputes gameWifiName, ssidNameTwo and the other derived names from the trimmed name
        // just before configSaveWifiInfo reads them.
        syncAllWifiSsid();

        saveWifiSetting();
    }

    /**
     * Reads the stored login password for the cached device info and falls back to
     * DEFAULT_LOGIN_CIPHER when it is empty. The login name comes from the "user_name" preference,
     * with DEFAULT_LOGIN_NAME as the default.
     */
    private void initDefaultLoginCipher() {
        BaseEntityModel result = EntityCache.get("device-info");
        if (result instanceof DeviceInfoEntityModel) {
            deviceInfoEntity = (DeviceInfoEntityModel) result;
        }
        if (deviceInfoEntity != null) {
            previousLoginCipher = PasswordUtils.getStoredPassword(wifiContext, deviceInfoEntity);
        }
        if (TextUtils.isEmpty(previousLoginCipher)) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("onSaveClick() get previousLoginCipher result is null"));
            previousLoginCipher = DEFAULT_LOGIN_CIPHER;
        }
        loginName = SharedPreferencesUtil.getStringSharedPre(wifiContext, "user_name", DEFAULT_LOGIN_NAME);
    }

    /**
     * 保存WIFI设置，点击保存按钮
     */
    private void saveWifiSetting() {
        // isGuideWifiSetting is passed on, so the next screen knows whether saveGuideBasicSetting
        // wrote the edits into wiFiGuideBasciModel.
        if (isCheckRouter() || isSmartRouter()) {
            isGuideWifiSetting = true;
            saveGuideBasicSetting();
        } else {
            isGuideWifiSetting = false;
            jumpToWifiModeActivity();
        }
    }

    // 验证基本信息
    private void saveGuideBasicSetting() {
        // The separate login password goes into the model, and the 2.4 GHz sync flag is cleared,
        // only on a first setup where the router supports a login password different from the
        // Wi-Fi password and keepSameBtn is unchecked. Otherwise the Wi-Fi password is used.
        boolean isSyncChecked = true;
        // 判断是否为第一次进入
        if (capability != null && capability.isSupportNotSamePwd()
                && isFirst && !keepSameBtn.isChecked()) {
            // 是否是第一次登录，登录密码是否同密码
            wiFiGuideBasciModel.setUpassword(loginCipher);
            isSyncChecked = false;
        } else {
            wiFiGuideBasciModel.setUpassword(ssidCipher);
        }
        wiFiGuideBasciModel.setSupportWifiCombine(isSupportWifiCombine);
        wiFiGuideBasciModel.setDbhoEnable(wifiNetworkSwitchbuttonCombine.getChecked());
        configSaveWifiInfo(isSyncChecked);
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetworkItemsList = ObjectConvertUtils2
                .convertToList(guestNetworkSetting.getGuestList(),
                        GuestNetworkIoEntityModel.GuestNetworkItem.class);
        // Each guest entry not labelled 5GHz sets the guest id, so with several such entries the
        // last one wins.
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem : guestNetworkItemsList) {
            if (guestNetworkItem == null) {
                continue;
            }
            // 获取非5G频段的访客网络id
            if (!WLAN_FREQUNCY_5GHZ.equals(guestNetworkItem
                    .getFrequencyBand())) {
                wiFiGuideBasciModel.setGuestId(guestNetworkItem.getId());
            }
        }
        jumpToWifiModeActivity();
    }

    /**
     * Writes the edits into the entries of wiFiGuideBasciModel in place and does nothing for a
     * null or empty list. Every non-null entry gets the new pre-shared key, open or WEP entries
     * switch to MIX_BEACONTYPE, and the name depends on the band.
     */
    private void configSaveWifiInfo(boolean isSyncChecked) {
        // 设置当前有线宽带下wifi信息
        if (wiFiGuideBasciModel.getWifiGuideBasicList() == null || wiFiGuideBasciModel.getWifiGuideBasicList()
                .isEmpty()) {
            return;
        }
        for (int i = 0; i < wiFiGuideBasciModel.getWifiGuideBasicList().size(); i++) {
            if (wiFiGuideBasciModel.getWifiGuideBasicList().get(i) == null) {
                continue;
            }
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem = wiFiGuideBasciModel
                    .getWifiGuideBasicList().get(i);
            if (WIFI_BEACONTYPE_NONE.equals(basicItem.getBeaconType())
                    || WIFI_BEACONTYPE_BASIC.equals(basicItem.getBeaconType())) {
                basicItem.setBeaconType(MIX_BEACONTYPE);
                basicItem.setMixedEncryptionModes(MIX_MODES);
            }
            basicItem.setWpaPreSharedKey(ssidCipher);
            if (WLAN_FREQUNCY_2GHZ.equals(basicItem.getFrequencyBand())) {
                basicItem.setWifiSsid(ssidName);
                basicItem.setSyncChecked(isSyncChecked);
            } else if (WLAN_FREQUNCY_5GHZ.equals(basicItem.getFrequencyBand())) {
                // The 5 GHz name is rewritten only when the typed name differs from originalSsid,
                // the name shown after loading. "Home" then gives "Home_5G", or ssidNameTwo plus
                // "_5G_1" on general tri-band routers. Otherwise the loaded name stays unless
                // setDoubleBandWifiName overrides it.
                if (!TextUtils.equals(ssidName, originalSsid)) {
                    if (isSupportTriBand && isGeneralTriBand) {
                        basicItem.setWifiSsid(ssidNameTwo + "_5G_1");
                    } else {
                        basicItem.setWifiSsid(ssidName + WLAN_FREQUNCY_5G);
                    }
                }
                ssidName5g = basicItem.getWifiSsid();
                if (isSupportWifiCombine) {
                    setDoubleBandWifiName(basicItem);
                }
            } else if ((WLAN_FREQUNCY_5GHZ + "_2").equals(basicItem.getFrequencyBand())) {
                // The third band is labelled "5GHz_2".
                setTribandWifiName(basicItem);
            }
        }
    }

    /**
     * Used when combine is supported. With dbho enabled the 5 GHz band gets the 2.4 GHz name;
     * otherwise it gets "_5G", or ssidNameTwo plus "_5G_1" on general tri-band routers. ssidName5g
     * follows the final value for the Bundle and for isReConnectSuccess.
     */
    private void setDoubleBandWifiName(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (wiFiGuideBasciModel.isDbhoEnable()) {
            basicItem.setWifiSsid(ssidName);
            ssidName5g = basicItem.getWifiSsid();
        } else {
            basicItem.setWifiSsid(ssidName + WLAN_FREQUNCY_5G);
            ssidName5g = basicItem.getWifiSsid();
            if (isSupportTriBand && isGeneralTriBand) {
                basicItem.setWifiSsid(ssidNameTwo + "_5G_1");
                ssidName5g = basicItem.getWifiSsid();
            }
        }
    }

    /**
     * Nothing changes unless the router is tri-band. A general tri-band router gets ssidNameTwo
     * plus "_5G_2", or the plain name when combine is supported and dbho is on; a game tri-band
     * router gets gameWifiName.
     */
    private void setTribandWifiName(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (!isSupportTriBand) {
            return;
        }
        if (isGeneralTriBand) {
            basicItem.setWifiSsid(ssidNameTwo + "_5G_2");
            if (isSupportWifiCombine && wiFiGuideBasciModel.isDbhoEnable()) {
                basicItem.setWifiSsid(ssidName);
            }
        } else {
            // 游戏频段使用游戏名称
            basicItem.setWifiSsid(gameWifiName);
        }
    }

    /**
     * 保存后向导跳转到模式设置界面
     */
    private void jumpToWifiModeActivity() {
        // Passes both settings models; wifiBasicSetting is null when loading took the guide path.
        // The compatibility extras are added, and the suffix stored through setAxWifi5Suffix, only
        // when isSupportWifi5Compat is set. This activity is not finished here.
        Bundle bundle = new Bundle();

        bundle.putString("wifi_go_to_wifi_mode_ssid", ssidEditText.getText()
                .toString().trim());
        bundle.putString("wifi_go_to_wifi_mode_combine", String.valueOf(wifiNetworkSwitchbuttonCombine.getChecked()));
        bundle.putSerializable("wifi_go_to_wifi_mode",
                wifiBasicSetting);
        bundle.putSerializable("wifi_go_to_wifi_guide_mode",
                wiFiGuideBasciModel);
        bundle.putSerializable("router_backup_info", backupCfgMode);
        bundle.putString("wifi_go_to_wifi_mode_orignalpw", originalCipher);
        bundle.putString("wifi_go_to_wifi_mode_loginpw", loginCipher);
        bundle.putString("wifi_go_to_wifi_mode_ssidpass", ssidCipher);
        bundle.putString("wifi_go_to_wifi_mode_ssid5g", ssidName5g);
        bundle.putString("wifi_go_to_wifi_mode_currentconnectfre",
                currentConnectFrequency);
        bundle.putBoolean("wifi_go_to_wifi_mode_guide_or_basic", isGuideWifiSetting);
        bundle.putBoolean("ISFRIST", isFirst);
        bundle.putBoolean("is_success_key", isSuccess);
        bundle.putBoolean("is_channel_guide", isChannelGuide);
        bundle.putString("wifi_go_to_wifi_mode_guide_login_name", loginName);
        bundle.putString("wifi_go_to_wifi_mode_guide_pre_login_psw", previousLoginCipher);
        bundle.putBoolean("wifi_go_to_wifi_mode_guide_keep_same_button", keepSameBtn.isChecked());
        bundle.putString("wifi_go_to_wifi_mode_ssid_game", gameWifiName);
        if (isSupportWifi5Compat) {
            boolean status = wifi5CompatibilitySwitch.getChecked();
            FileLogger.logInfo(TAG, "wifi5CompatibilitySwitch :", status);
            CommonLibUtils.setAxWifi5Suffix(wifi5CompatibilitySuffix);
            bundle.putBoolean("wifi5_compatibility_mode_switch", status);
            bundle.putString("wifi5_compatibility_mode_name", wifi5SsidName);
            bundle.putString("wifi5_compatibility_mode_name_5g", wifi5SsidName5g);
        }

        Intent intent = new Intent();
        intent.putExtra(KEY_BUNDLE_GUIDE, bundle);

        setForGuideTestInfo(wiFiGuideBasciModel);
        intent.setClass(wifiContext, GuideWifiModeSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Publishes the final names for later guide steps; both the second 5 GHz slot and the game
     * slot receive gameWifiName. The login entity gets the model's upassword, which
     * saveGuideBasicSetting sets only on the guide path, and DEFAULT_LOGIN_NAME.
     */
    private void setForGuideTestInfo(WifiGuideBasicIoEntityModel model) {
        CommonLibUtils.setForGuideWifiName(ssidName);
        CommonLibUtils.setForGuide5g1WifiName(ssidName5g);
        CommonLibUtils.setForGuide5g2WifiName(gameWifiName);
        CommonLibUtils.setForGuide5gGameWifiName(gameWifiName);
        LoginRequestEntityModel entityModel = new LoginRequestEntityModel();
        entityModel.setPassword(model.getUpassword());
        entityModel.setName(DEFAULT_LOGIN_NAME);
        SpeedTestController.setGuideLoginEntity(entityModel);
        PrepareForSpeedTestActivity.setGuideLoginEntity(entityModel);
    }

    /**
     * Each shake helper plays the shared animation and moves focus to the failing field.
     * Focusability is set first because requestFocus has no effect on a view that cannot take
     * focus.
     */
    private void shakeSsid() {
        ssidEditText.startAnimation(shake);
        ssidEditText.setFocusable(true);
        ssidEditText.setFocusableInTouchMode(true);
        ssidEditText.requestFocus();
    }

    private void shakeCipher() {
        enterCipherEditText.startAnimation(shake);
        enterCipherEditText.setFocusable(true);
        enterCipherEditText.setFocusableInTouchMode(true);
        enterCipherEditText.requestFocus();
    }

    private void shakeLoginCipher() {
        enterLoginCipherEditText.startAnimation(shake);
        enterLoginCipherEditText.setFocusable(true);
        enterLoginCipherEditText.setFocusableInTouchMode(true);
        enterLoginCipherEditText.requestFocus();
    }

    //添加软件超时检测
    private void checkLoadDataTimerOut() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkLoadDataTimerOut Enter"));
        // Shows the loading dialog through the handler, then schedules the timeout. The timer task
        // runs on the Timer's own thread and only posts a message for WifiHandler.
        wifiHandler.sendEmptyMessage(MSG_SHOW_LOADING);
        checkLoadDataTimer = new Timer();
        checkLoadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkLoadDataTimerOut TimeOut"));
                wifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * Cancels any pending timeout and clears the field, so a second call does nothing.
     */
    private void stopLoadDataTimer() {
        if (checkLoadDataTimer != null) {
            checkLoadDataTimer.cancel();
            checkLoadDataTimer = null;
        }
    }

    /**
     * Screen capture is blocked while this password screen is in front and allowed again in
     * onPause. While the waiting dialog shows, onSupperResume runs instead of super.onResume.
     */
    @Override
    public void onResume() {
        isWaitingDialogShowingBase();
        CommonLibUtils.hideScreenCapture(this, true);
        if (!isWaitingDialogShowingBase()) {
            super.onResume();
        } else {
            onSupperResume();
        }
    }

    /**
     * Like handleWifiConnected, the base disconnect handling is skipped while the waiting dialog
     * shows.
     */
    @Override
    public void handleWifiDisConnected() {
        isWaitingDialogShowingBase();
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    /**
     * Compares the connected SSID with the name saved for the band the phone used: on 5 GHz with
     * "Home" saved, it expects "Home_5G". Before any save both names are null, so the result is
     * false; an empty connected SSID also gives false.
     */
    private boolean isReConnectSuccess() {
        String currentSsid = CommonLibUtils.getCurrentSSID(wifiContext);
        if (TextUtils.isEmpty(currentSsid)) {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("isReConnectSuccess currentSsid is null"));
            return false;
        }
        String ssid = WLAN_FREQUNCY_5GHZ.equals(currentConnectFrequency) ? ssidName5g : ssidName;
        return TextUtils.equals(ssid, currentSsid);
    }

    /**
     * Reads the second capability set. Chinese SSID support switches the title text and the
     * validation path, and NFC and HiSsid support turn on the reserved-name checks.
     * isSupportRestore must be set before initData, because getWlanSetting reads it.
     */
    @Override
    public void initComplete() {
        wifiCap = GlobalCapabilityProvider.getDeviceSecondCapability();
        if (wifiCap != null && wifiCap.getIsSupportZhSsid() == SUPPORT_CHINA_SSID) {
            isSupportChinaSsid = true;
            ssidTitleTextView.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }
        isSupportNfc = wifiCap != null && wifiCap.getSupportNfc() == CAPABILITY_SUPPORT;
        isSupportHiSsid = wifiCap != null && wifiCap.getIsSupportHiSsid() == CAPABILITY_SUPPORT;

        FileLogger.writeLog(Log.INFO, TAG, FileLogger
                .joinArgs("isSupportHiSsid: ", isSupportHiSsid,
                        "isSupportNfc： ", isSupportNfc));

        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            GlobalModuleSwitchIoEntityModel entityModel = device.getDeviceCapability();
            if (entityModel != null) {
                isSupportRestore = entityModel.isSupportRestoreState();
            }
        }

        initData();
    }

    /**
     * Leaves capability unchanged when no device is bound.
     */
    private void getHomeCapbility() {
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            capability = device.getDeviceCapability();
        }
    }

    /**
     * 恢复系统截屏
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Binds every view and reads capability flags and intent extras; the load itself starts later
     * from initComplete.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initView"));
        int diagnoseStartFlag = 0;
        Intent intent = getIntent();

        if (intent != null) {
            diagnoseStartFlag = intent.getIntExtra("device_change_flag", RepeaterUtils.getDeviceChangeCount());
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("force to close by diagnoseStartFlag = ",
                diagnoseStartFlag, "deviceChangeFlag = ", RepeaterUtils.getDeviceChangeCount()));
        // A device change flag that differs from the current count finishes the activity at once.
        // A missing extra defaults to the current count, so an intent without it passes.
        if (diagnoseStartFlag != RepeaterUtils.getDeviceChangeCount()) {
            finish();
            return;
        }
        // Tri-band flags, capability and intent extras are read before the init helpers below,
        // which depend on them.
        isGeneralTriBand = !GlobalCapabilityProvider.isTriBandGameSupported();
        isSupportTriBand = GlobalCapabilityProvider.isTriBandSupported();
        createWaitingDialogBase();
        getHomeCapbility();
        // No known capability means no 5 GHz support.
        isSupport5G = capability == null ? false : capability.isSupport5gWifi();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger
                .joinArgs("isSupportTriBand, isGeneralTriBand: ",
                        isSupportTriBand, isGeneralTriBand));

        if (intent != null) {
            isFirst = intent.getBooleanExtra("ISFRIST", false);

            isSuccess = intent.getBooleanExtra("is_success_key", false);

            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
        }

        setContentView(R.layout.guide_wifi_setting_layout);
        setNavigationBarBlack();

        // 自定义标题
        titleView = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        titleView.setMenuBtnVisible(false);

        // Wi-Fi SSID和密码设置区域
        initSsidAndCipher();

        // 登录密码区域
        // 登录时密码显示栏
        loginCipherEditText = (EditText) findViewById(R.id.password_login);

        // 登录时确认密码显示栏
        loginCipherRepeatEditText = (EditText) findViewById(R.id.password_login_repeat);

        // 登录密码区域
        loginTipsTextView = (TextView) findViewById(R.id.wifi_setting_login_tips);
        initButtonListener();

        // wifi密码强度框
        initWifiStrengthView();
        wifiCipherTipsTextView = (TextView) findViewById(R.id.pwd_tip);

        BaseEntityModel result = EntityCache.get("device-info");
        if (result instanceof DeviceInfoEntityModel) {
            routerInfo = (DeviceInfoEntityModel) result;
        }

        functionNameTextView = (TextView) findViewById(R.id.about_push_label);
        functionDesTextView = (TextView) findViewById(R.id.about_push_label_2);
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        titleView.setBackBtnVisible(true);
        // The title is the step text for STEP_TWO, then ": ", then the Wi-Fi menu name.
        String step = getString(R.string.IDS_plugin_setting_step, STEP_TWO);
        titleView.setTitleLabel(step + STRING_COLON + getString(R.string.IDS_main_menu_wifi));

        // Helper order matters. initLoginPwdView reads enterCipherEditText from initSsidAndCipher.
        // initWifiCombine uses keepSameBtn and loginCipherLayout from initLoginPwdView, plus
        // routerInfo and the function labels set above.
        initWifi5View();
        initLoginPwdView();
        initWifiCombine();
        initLoginCipherView();
        initAppConfig();
    }

    /**
     * The compatibility switch starts checked, with its name rows hidden until the settings load.
     * Toggling writes the state into wiFiGuideBasciModel and rebuilds the names.
     */
    private void initWifi5View() {
        wifi5Layout = findViewById(R.id.wifi5_compatibility_mode_layout);
        wifi5CompatibilityName2g = (TextView) findViewById(R.id.wifi5_compatibility_name_2g);
        wifi5CompatibilityName5g = (TextView) findViewById(R.id.wifi5_compatibility_name_5g);
        wifi5CompatibilityCipher = (TextView) findViewById(R.id.wifi5_compatibility_pwd_describe);
        wifi5CompatibilitySwitch = (SlipButtonView) findViewById(R.id.wifi5_compatibility_mode_switch);
        isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
        if (isSupportWifi5Compat) {
            wifi5Layout.setVisibility(View.VISIBLE);
            wifi5CompatibilitySwitch.setChecked(true);
            wifi5CompatibilityName2g.setVisibility(View.GONE);
            wifi5CompatibilityName5g.setVisibility(View.GONE);
            wifi5CompatibilityCipher.setVisibility(View.GONE);
        } else {
            wifi5Layout.setVisibility(View.GONE);
        }
        SlipButtonView.OnChangedListener listener = new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger
                        .joinArgs("wifi5CompatibilitySwitch:", checkState));
                if (wiFiGuideBasciModel != null) {
                    wiFiGuideBasciModel.setCanWifiCompat(checkState);
                    setWifi5CompatibilityStatus(checkState);
                }
            }
        };
        wifi5CompatibilitySwitch.setOnChangedListener(listener);
    }

    /**
     * Disables copying from both password fields and marks the login states active; positiveClick
     * clears them when the user leaves the guide.
     */
    private void initAppConfig() {
        MeshRouterUtils.disableCopy(enterCipherEditText);
        MeshRouterUtils.disableCopy(enterLoginCipherEditText);
        CommonLibUtils.setHiLinkIsAlive(String.valueOf(true));
        HttpDownloader2.enableDelayedRefresh();
        DataBaseApi.setHilinkLoginState(true);
        DataBaseApi.setWebSocketLoginState(true);
    }

    /**
     * Both login show-password boxes share one listener class, which tells them apart by view id.
     */
    private void initButtonListener() {
        loginCipherCheckBox = (CheckBox) findViewById(R.id.showLoginPw);
        loginCipherRepeatCheckBox = (CheckBox) findViewById(R.id.showConfirmPw);
        nextBtn = (Button) findViewById(R.id.wifi_next);

        showCipherCheckBox = (CheckBox) findViewById(R.id.showPw);
        ShowPwOnCheckedChangeListener showPwOnCheckedChangeListener = new ShowPwOnCheckedChangeListener();
        showCipherCheckBox.setOnCheckedChangeListener(showPwOnCheckedChangeListener);

        loginCipherCheckBox.setOnCheckedChangeListener(new LoginCipherCheckBoxListener());
        loginCipherRepeatCheckBox.setOnCheckedChangeListener(new LoginCipherCheckBoxListener());

        // 保存和跳过按钮
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClick();
            }
        });
    }

    private void initSsidAndCipher() {
        // 2.4G ssid 名称
        ssidTitleTextView = (TextView) findViewById(R.id.wifi_name_title_tx);
        ssidEditText = (EditText) findViewById(R.id.wifi_name);
        ssidEditText.setSelection(ssidEditText.getText().length());
        ssidEditText.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_40alpha));

        // 显示5g掩码
        ssid5gTextView = (TextView) findViewById(R.id.wifi_setting_5g);
        String wifiSetting5g = getString(R.string.IDS_plugin_settings_wifi_name_5g);
        // Keeps the label text up to and including the first colon. With no colon, indexOf gives
        // -1, plus 1 is 0, and the label becomes empty.
        if (wifiSetting5g.indexOf(INDEX_EXPRESSION) + END_SUBSTRING_INDEX <= wifiSetting5g.length()) {
            ssid5gTextView.setText(wifiSetting5g.substring(START_SUBSTRING_INDEX,
                    wifiSetting5g.indexOf(INDEX_EXPRESSION) + END_SUBSTRING_INDEX));
        }

        // 显示游戏频段名称
        ssidGameTextView = (TextView) findViewById(R.id.wifi_setting_5g_game);
        gameFormatString = getString(R.string.IDS_plugin_settings_wifi_name_game);

        // 密码输入框
        enterCipherEditText = (EditText) findViewById(R.id.password);

        // 显示密码掩码
        String psdTip = getString(R.string.IDS_plugin_settings_passwork_tip, WIFI_CIPHER_LENGTH_MIN,
                WIFI_CIPHER_LENGTH_MAX);
        enterCipherEditText.setHint(psdTip);
        enterCipherEditText.setHintTextColor(ContextCompat
                .getColor(wifiContext, R.color.black_40alpha));
        enterCipherEditText.setSelection(enterCipherEditText.getText().length());
    }

    private void initWifiStrengthView() {
        wifiCipherStrengthOneTextView = (TextView) findViewById(R.id.lv1);
        wifiCipherStrengthTwoTextView = (TextView) findViewById(R.id.lv2);
        wifiCipherStrengthThreeTextView = (TextView) findViewById(R.id.lv3);
    }

    /**
     * Both branches uncheck keepSameBtn. Outside China on a global router, the login tip is also
     * hidden and the separate login section is shown directly.
     */
    private void initWifiCombine() {
        wifiCombineLayout = (RelativeLayout) findViewById(R.id.wifi_combine_layout);
        wifiNetworkSwitchbuttonCombine = (SlipButtonView) findViewById(R.id.wifi_combine_switchbutton);
        initWifiCombineLayout();

        wifiCipherErrorTipTextView = (TextView) findViewById(R.id.wifi_password_error_tip);
        wifiCipherLengthErrorTip = (TextView) findViewById(R.id.wifi_password_length_error_tip);

        String cipherErrorTip = String.format(Locale.ENGLISH,
            getString(R.string.IDS_plugin_settings_passwork_key_error_home_range), "8", "63");
        wifiCipherLengthErrorTip.setText(cipherErrorTip);

        loginCipherErrorTipTextView = (TextView) findViewById(R.id.login_password_error_tip);
        wifiSsidErrorTipTextView = (TextView) findViewById(R.id.wifi_ssid_error_tip);

        // 非国内的海外路由器显示单独的登录密码区域
        if (!App.isChinaCountry() && isGlobalRouter()) {
            keepSameBtn.setChecked(false);
            loginTipsTextView.setVisibility(View.GONE);
            loginCipherLayout.setVisibility(View.VISIBLE);
        } else {
            keepSameBtn.setChecked(false);
        }
    }

    /**
     * Any edit of the repeat field clears the mismatch tip and the red background set by
     * isCheckLoginCipher.
     */
    private void initLoginCipherView() {
        loginCipherErrorTipRepeatTextView = (TextView) findViewById(R.id.login_password_error_tip_repeat);
        loginCipherRepeatEditText = (EditText) findViewById(R.id.password_login_repeat);
        loginCipherRepeatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                loginCipherErrorTipRepeatTextView.setVisibility(View.GONE);
                setEditBackgroundResource(loginCipherRepeatEditText,
                        R.drawable.input_edit_normal);
            }
        });
    }

    /**
     * A null capability counts as no combine support. General tri-band takes precedence over plain
     * combine support for the row texts; otherwise the row is hidden. The switch listener is
     * attached in every case.
     */
    private void initWifiCombineLayout() {
        if (capability != null) {
            isSupportWifiCombine = capability.isSupportWiFiCombine();
        } else {
            isSupportWifiCombine = false;
        }

        if (isSupportTriBand && isGeneralTriBand) {
            wifiCombineLayout.setVisibility(View.VISIBLE);
            setTriBandOptimization();
        } else if (isSupportWifiCombine) {
            wifiCombineLayout.setVisibility(View.VISIBLE);
            separateCombineWifi(isSupportWifiCombine);
        } else {
            wifiCombineLayout.setVisibility(View.GONE);
        }

        initNetWorkListener();
    }

    /**
     * Toggling stores the new dbho state in the model, updates the labels and names, and checks
     * the length again with the new limit. On a dual-band router a 30-byte name fits the 32 bytes
     * allowed when combined, but exceeds 29 when separate, which turns the field red and shows the
     * over-length tip.
     */
    private void initNetWorkListener() {
        wifiNetworkSwitchbuttonCombine.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean state) {
                String ssid = ssidEditText.getText().toString();
                if (wiFiGuideBasciModel != null) {
                    wiFiGuideBasciModel.setDbhoEnable(state);
                }
                if (state) {
                    wifiNetworkSwitchbuttonCombine.setChecked(true);
                    showSsidView(true);
                    syncAllWifiSsid();
                    if (isSsidOverLength(ssid, true)) {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                    } else {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                    }
                } else {
                    wifiNetworkSwitchbuttonCombine.setChecked(false);
                    showSsidView(false);
                    syncAllWifiSsid();
                    if (isSsidOverLength(ssid, false)) {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_wrong);
                    } else {
                        setEditBackgroundResource(ssidEditText, R.drawable.input_edit_normal);
                    }
                }
                checkModifySsid(ssid);
            }
        });
    }

    /**
     * Sets nothing when combine is unsupported or routerInfo is null, leaving the layout's own
     * texts.
     */
    private void separateCombineWifi(boolean isSupportWifiCombine) {
        if (isSupportWifiCombine && routerInfo != null) {
            if (!ROUTER_MANUFACTURER_ID.equals(routerInfo.getManufacturerId()) && !ROUTER_TYPE.equals(
                    routerInfo.getRouterType())) {
                functionNameTextView.setText(R.string.IDS_plugin_wifi_combine_huawei_router_name);
                functionDesTextView.setText(R.string.IDS_plugin_wifi_combine_huawei_router_des);
            } else {
                functionNameTextView.setText(R.string.IDS_plugin_setting_wifi_unity_title_1);
                functionDesTextView.setText(R.string.IDS_plugin_wifi_combine_honor_router_des);
            }
        }
    }

    /**
     * Binds the login password views. Checking keepSameBtn shows the tip and hides the separate
     * section; unchecking does the reverse and masks the login field. On a first setup with
     * NotSamePwd support the tip is hidden and the box unchecked.
     */
    private void initLoginPwdView() {
        loginCipherLayout = (LinearLayout) findViewById(R.id.login_pwd_layout);
        cipherLevelLayout = (LinearLayout) findViewById(R.id.setting_pwd_lv);
        loginCipherLevelLayout = (LinearLayout) findViewById(R.id.setting_pwd_lv_login);
        keepSameTitleLayout = (RelativeLayout) findViewById(R.id.pwd_issame_onoroff);
        keepSameBtn = (CheckBox) findViewById(R.id.same_password_checkbox);

        enterLoginCipherEditText = (EditText) findViewById(R.id.password_login);
        String loginPwdTip = getString(R.string.IDS_plugin_settings_passwork_tip, LOGIN_CIPHER_LENGTH_MIN,
                LOGIN_CIPHER_LENGTH_MAX);
        enterLoginCipherEditText.setHint(loginPwdTip);
        enterLoginCipherEditText.setHintTextColor(ContextCompat.getColor(wifiContext, R.color.black_30alpha));
        enterLoginCipherEditText.setSelection(enterCipherEditText.getText().length());

        // 登录密码强度条
        loginCipherStrengthOneTextView = (TextView) findViewById(R.id.lv1_login);
        loginCipherStrengthTwoTextView = (TextView) findViewById(R.id.lv2_login);
        loginCipherStrengthThreeTextView = (TextView) findViewById(R.id.lv3_login);
        loginCipherTipsTextView = (TextView) findViewById(R.id.pwd_tip_login);

        CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loginTipsTextView.setVisibility(View.VISIBLE);
                    loginCipherLayout.setVisibility(View.GONE);
                } else {
                    loginTipsTextView.setVisibility(View.GONE);
                    loginCipherLayout.setVisibility(View.VISIBLE);
                    if (enterLoginCipherEditText != null) {
                        enterLoginCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }
        };

        keepSameBtn.setOnCheckedChangeListener(changeListener);

        if (isFirst && capability != null && capability.isSupportNotSamePwd()) {
            loginTipsTextView.setVisibility(View.GONE);
            keepSameBtn.setChecked(false);
            editTextStyleByEnable(false);
        } else {
            loginTipsTextView.setVisibility(View.VISIBLE);
            editTextStyleByEnable(true);
        }
    }

    /**
     * ssid goes into the strength calculation. A non-weak result drops to weak when the password
     * matches a derived band or guest name, as isCompareWithSsid decides. Unknown levels leave the
     * bars as they were.
     */
    private void setCipherStrength(String ssid) {
        // 设置判断密码强度
        int cipherStrength = PasswordUtils.calculatePasswordStrength
                (enterCipherEditText.getText().toString(), ssid);

        if ((cipherStrength != CIPHER_WEAK)
                && isCompareWithSsid(enterCipherEditText.getText().toString().toCharArray())) {
            cipherStrength = CIPHER_WEAK;
        }

        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("setCipherStrength() strength = ", cipherStrength));
        if (cipherStrength == CIPHER_WEAK) {
            wifiCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_1);
            wifiCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherTipsTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (cipherStrength == CIPHER_MIDDLE) {
            wifiCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            wifiCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_2);
            wifiCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_bg);
            wifiCipherTipsTextView.setText(getString(R.string.IDS_main_qos_medium));
        } else if (cipherStrength == CIPHER_STRONG) {
            wifiCipherStrengthOneTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherStrengthTwoTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherStrengthThreeTextView.setBackgroundResource(R.drawable.pwd_lv_3);
            wifiCipherTipsTextView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * Builds the names the password is compared with: the 5 GHz name, a game or second 5 GHz name
     * on tri-band routers, and originalSsid plus "_Guest". "Home" on a general tri-band router
     * gives "Home_5G_1" and "Home_5G_2". Any match from isCompareWithStr returns true, and a null
     * array returns false.
     */
    private boolean isCompareWithSsid(char[] inputPassword) {
        if (inputPassword == null) {
            return false;
        }

        String nameStr = ssidEditText.getText().toString().trim();
        String name5g = "";
        String name5gGame = "";
        if (isSupportTriBand) {
            if (isGeneralTriBand) {
                name5g = getWifiName(TRIBAND_SSID_MAX_LEN, nameStr, "_5G_1");
                name5gGame = getWifiName(TRIBAND_SSID_MAX_LEN, nameStr, "_5G_2");
            } else {
                name5g = getWifiName(DOUBLE_SSID_MAX_LEN, nameStr, WLAN_FREQUNCY_5G);
                boolean isCombine = wifiNetworkSwitchbuttonCombine.getChecked();
                name5gGame = isCombine ? getWifiName(TRIBAND_SSID_MAX_LEN, nameStr, "_Game")
                        : getWifiName(TRIBAND_SSID_MAX_LEN, name5g, "_Game");
            }
        } else {
            name5g = getWifiName(DOUBLE_SSID_MAX_LEN, nameStr, WLAN_FREQUNCY_5G);
        }
        boolean isCompareSsid = CommonLibUtils.isCompareWithStr(name5g, inputPassword);
        boolean is5gGame = CommonLibUtils.isCompareWithStr(name5gGame, inputPassword);
        boolean isGuestCompare = originalSsid != null
                ? CommonLibUtils.isCompareWithStr(originalSsid + GUEST_NAME, inputPassword) : false;
        return isCompareSsid || is5gGame || isGuestCompare;
    }

    /**
     * Appends ext to nameStr, first cutting nameStr with CommonLibUtils.getSubString when its
     * UTF-8 byte length exceeds typeLength; "Home", 29, "_5G" gives "Home_5G". A negative limit,
     * an empty name or an empty ext returns "". If measuring fails, nameLength stays 0 and the
     * name is not cut.
     */
    private String getWifiName(final int typeLength, String nameStr, String ext) {
        String name = "";
        if (typeLength < 0 || TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(ext)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(SSID_MAX_LEN);
        int nameLength = 0;

        try {
            nameLength = nameStr.getBytes(ENCODE).length;
        } catch (UnsupportedEncodingException exception) {
            FileLogger.logError(TAG, "unsupportedEncodingException");
        }

        if (nameLength > typeLength) {
            name = nameStr;
            try {
                builder.append(CommonLibUtils.getSubString(name, typeLength));
            } catch (UnsupportedEncodingException e) {
                FileLogger.logError(TAG, "wifi name unsupportedEncodingException");
            }
        } else {
            builder.append(nameStr);
        }
        return builder.append(ext).toString();
    }

    /**
     * Back opens the exit confirmation instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_internet_guide_tips), negativeButtonClick, positiveClick);
        showConfirmDialogBase();
    }

    /**
     * true lightens the hint and hides the login strength bars. false uses a darker hint, enables
     * the field and shows the bars only when the field holds text.
     */
    private void editTextStyleByEnable(boolean enable) {
        if (enable) {
            enterLoginCipherEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_15alpha));
            loginCipherLevelLayout.setVisibility(View.GONE);
        } else {
            enterLoginCipherEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
            enterLoginCipherEditText.setEnabled(true);
            if (TextUtils.isEmpty(enterLoginCipherEditText.getText())) {
                loginCipherLevelLayout.setVisibility(View.GONE);
            } else {
                loginCipherLevelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only a home device with a bound device and a known capability can count as smart.
     */
    private boolean isSmartRouter() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device == null) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
            if (capability != null) {
                return capability.isSmartDevice();
            }
        }
        return false;
    }

    /**
     * Switches the login field or its repeat field, chosen by view id, between visible and masked
     * input, then moves the cursor to the end of the text.
     */
    class LoginCipherCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == null) {
                return;
            }
            int id = buttonView.getId();
            if (id == R.id.showLoginPw) {
                if (isChecked) {
                    loginCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                Editable etable = loginCipherEditText.getEditableText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
            } else if (id == R.id.showConfirmPw) {
                if (isChecked) {
                    loginCipherRepeatEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    loginCipherRepeatEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                Editable etable = loginCipherRepeatEditText.getEditableText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
            }
        }
    }

    /**
     * Applies the show-password box to the Wi-Fi password field and, when keepSameBtn is checked,
     * to the login field too; the Wi-Fi field's cursor then moves to the end.
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 掩码显示密码
            if (isChecked) {
                enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                if (keepSameBtn.isChecked()) {
                    enterLoginCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            } else {
                enterCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (keepSameBtn.isChecked()) {
                    enterLoginCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
            Editable etable = enterCipherEditText.getEditableText();
            if (etable != null) {
                Selection.setSelection(etable, etable.length());
            }
        }
    }

    @Override
    public String getSupportRegion() {
        String zhRegion = "ZH";
        return zhRegion;
    }

    /**
     * Saves and restores the padding because setBackgroundResource can replace it with the
     * drawable's own padding.
     */
    private void setEditBackgroundResource(EditText editText, int resId) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();

        editText.setBackgroundResource(resId);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * 根据出厂SSID修改提供给用户看到的SSID
     */
    private void modifySuitRouterSsidBasic(WifiBasicSettingsIoEntityModel wifiBasicSetting) {
        // Each 2.4 GHz entry goes through isModifySsid, which also sets factorySsid and the
        // reserved names; the loop stops at the first entry where a factory-name rule applies.
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicItemsList = ObjectConvertUtils2
                .convertToList(wifiBasicSetting.getWifiBasicConfigList(),
                        WifiBasicSettingsIoEntityModel.WifiBasicItem.class);
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicItem : wifiBasicItemsList) {
            if (wifiBasicItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(wifiBasicItem.getFrequencyBand())) {
                if (isModifySsid(wifiBasicItem.getWifiSsidFactory(), wifiBasicItem.getWifiSsid())) {
                    return;
                }
            }
        }
    }

    private void modifySuitRouterSsidGuideBasic(WifiGuideBasicIoEntityModel wiFiGuideBasciModel) {
        // Same as modifySuitRouterSsidBasic, for the guide model.
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiBasicItemsList = ObjectConvertUtils2
                .convertToList(wiFiGuideBasciModel.getWifiGuideBasicList(),
                        WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiBasicItemsList) {
            if (wifiGuideBasicItem == null) {
                continue;
            }
            if (WLAN_FREQUNCY_2GHZ.equals(wifiGuideBasicItem.getFrequencyBand())) {
                if (isModifySsid(wifiGuideBasicItem.getWifiSsidFactory(), wifiGuideBasicItem.getWifiSsid())) {
                    return;
                }
            }
        }
    }

    private boolean isModifyFactorySsid(String ssidFactory, String ssid) {
        return TextUtils.equals(ssidFactory, ssid);
    }

    /**
     * Records the factory SSID with its "-APP" and "-NFC" reserved forms, then sets originalSsid.
     * With HiSsid support and the factory name still in use, the last SSID_HASH_LEN characters are
     * dropped, so "NetAB12" shows as "NetAB"; names of two characters or fewer return false and
     * leave originalSsid as it was. Without HiSsid the factory name gets HILINK_SSID, and any
     * other name is kept.
     */
    private boolean isModifySsid(String ssidFactory, String ssid) {
        factorySsid = ssidFactory;
        appReservedSsid = ssidFactory + SSID_APP_SUFFIX;
        nfcReservedSsid = ssidFactory + SSID_NFC_SUFFIX;
        if (isSupportHiSsid && TextUtils.equals(ssid, factorySsid)) {
            int lenth = ssid.length();
            if (lenth > SSID_HASH_LEN) {
                originalSsid = ssid.substring(0, lenth - SSID_HASH_LEN);
                return true;
            }
        } else if (TextUtils.equals(ssidFactory, ssid)) {
            originalSsid = ssidFactory + HILINK_SSID;
            return true;
        } else {
            originalSsid = ssid;
        }
        return false;
    }

    /**
     * 是否支持游戏5G
     */
    private boolean isSupportGame5G() {
        // Same capability that initView negates into isGeneralTriBand.
        return GlobalCapabilityProvider.isTriBandGameSupported();
    }

    /**
     * 提供5G SSID名， 一般是2.4G SSID后面加"_5G"
     */
    private void set5gName() {
        // Only for 5 GHz routers. The label shows the name cut to 29 bytes through getSubString
        // for Chinese SSIDs, or to 29 characters otherwise, so a 35-character ASCII name keeps its
        // first 29.
        if (isSupport5G) {
            String shortStr = ssidEditText.getText().toString().trim();
            if (isSupportChinaSsid) {
                try {
                    shortStr = CommonLibUtils.getSubString(shortStr, DOUBLE_SSID_MAX_LEN);
                } catch (UnsupportedEncodingException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setGameName() UnsupportedEncodingException"));
                }
            } else if (shortStr.length() > DOUBLE_SSID_MAX_LEN) {
                shortStr = shortStr.substring(0, DOUBLE_SSID_MAX_LEN);
            }
            ssid5gTextView.setText(getString(R.string.IDS_plugin_settings_wifi_name_5g,
                    shortStr));
        }
    }

    /**
     * Only for game tri-band routers. The local isSupportCombine is true when the combine switch
     * is off: the name is cut to 24 characters and gets "_5G_Game", as in "Home_5G_Game". With the
     * switch on it is cut to 27 and gets "_Game". Chinese names are then cut by bytes as well.
     */
    private void setGameName() {
        if (isSupportGame5G()) {
            String wifiName = ssidEditText.getText().toString().trim();
            boolean isSupportCombine = !wifiNetworkSwitchbuttonCombine.getChecked();
            int length = isSupportCombine ? GAME_NAME_MAX_LENGTH : TRIBAND_SSID_MAX_LEN;
            if (wifiName.length() > length) {
                wifiName = wifiName.substring(0, length);
            }
            if (isSupportChinaSsid) {
                try {
                    wifiName = CommonLibUtils.getSubString(wifiName, length);
                } catch (UnsupportedEncodingException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setGameName() UnsupportedEncodingException"));
                }
            }
            String gameSsid = isSupportCombine ? (wifiName + WLAN_FREQUNCY_5G) : wifiName;
            gameWifiName = gameSsid + "_Game";
            ssidGameTextView.setText(String
                    .format(Locale.ROOT, gameFormatString, gameWifiName));
        }
    }

    private void setTriBandOptimization() {
        functionNameTextView.setText(R.string.IDS_plugin_wifi_triple_band_name);
        functionDesTextView.setText(R.string.IDS_plugin_wifi_triple_band_tips);
    }

    /**
     * Only for general tri-band routers. ssidNameTwo is cut to 27 characters, and for Chinese
     * SSIDs also by bytes, then fills both 5 GHz labels.
     */
    private void setTribandName() {
        if (isSupportTriBand && isGeneralTriBand) {
            ssidNameTwo = ssidEditText.getText().toString().trim();
            if (ssidNameTwo.length() > TRIBAND_SSID_MAX_LEN) {
                ssidNameTwo = ssidNameTwo.substring(0, TRIBAND_SSID_MAX_LEN);
            }
            if (isSupportChinaSsid) {
                try {
                    ssidNameTwo = CommonLibUtils.getSubString(ssidNameTwo, TRIBAND_SSID_MAX_LEN);
                } catch (UnsupportedEncodingException exception) {
                    FileLogger.writeLog(Log.ERROR, TAG,
                            FileLogger.joinArgs("setTribandName() UnsupportedEncodingException"));
                }
            }
            ssid5gTextView
                    .setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_1),
                            ssidNameTwo));
            ssidGameTextView
                    .setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_2),
                            ssidNameTwo));
        }
    }

    // 根据是否合并及频段能力显示5G/游戏名称
    private void showSsidView(boolean isTriBandCombine) {
        // When combined, the 5 GHz label hides and the game label shows only on a game tri-band
        // router. When separate, tri-band shows both labels, dual-band shows the 5 GHz label and
        // single-band hides it. The game label is left alone on routers without three bands.
        if (isTriBandCombine) {
            ssid5gTextView.setVisibility(View.GONE);
            if (isSupportTriBand) {
                if (isGeneralTriBand) {
                    ssidGameTextView.setVisibility(View.GONE);
                } else {
                    ssidGameTextView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isSupportTriBand) {
                ssid5gTextView.setVisibility(View.VISIBLE);
                ssidGameTextView.setVisibility(View.VISIBLE);
            } else if (isSupport5G) {
                ssid5gTextView.setVisibility(View.VISIBLE);
            } else {
                ssid5gTextView.setVisibility(View.GONE);
            }
        }
    }

    // 判断是否修改了保留字
    private boolean isModifyReserveSsid(String appSsid, String ssid, String nfcSsid) {
        boolean checkAppSsid = isSupportHiSsid && TextUtils.equals(appSsid, ssid);
        boolean checkNfcSsid = isSupportNfc && TextUtils.equals(appSsid, nfcSsid);
        boolean checkWs5800Device = GlobalCapabilityProvider.isWs5800Device(routerInfo)
                && TextUtils.equals(appSsid, nfcSsid);
        return checkAppSsid || checkNfcSsid || checkWs5800Device;
    }

    /**
     * Measures UTF-8 bytes, so one Chinese character counts as 3 and ten of them make 30 bytes.
     * Combined, the limit is 27 on game tri-band routers and 32 otherwise. Separate, it is 27 on
     * general tri-band, 24 on game tri-band, 29 with 5 GHz and 32 without. An encoding failure
     * counts as not too long.
     */
    private boolean isSsidOverLength(String ssid, boolean isCombine) {
        int length = 0;
        try {
            length = ssid.getBytes(ENCODE_TYPE).length;
        } catch (UnsupportedEncodingException ex) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("isSsidOverLength exception"));
            return false;
        }
        if (isCombine) {
            if (isSupportTriBand && !isGeneralTriBand) {
                return length > TRIBAND_SSID_MAX_LEN;
            } else {
                return length > SSID_MAX_LEN;
            }
        } else {
            if (isSupportTriBand) {
                if (isGeneralTriBand) {
                    return length > TRIBAND_SSID_MAX_LEN;
                } else {
                    return length > GAME_NAME_MAX_LENGTH;
                }
            } else if (isSupport5G) {
                return length > DOUBLE_SSID_MAX_LEN;
            } else {
                return length > SSID_MAX_LEN;
            }
        }
    }

    /**
     * 检查是否输入的SSID合法，并更新错误提示
     *
     * @param editable 当前显示的SSID
     */
    private void checkModifySsid(String editable) {
        // Shows the tip matching getModifyType's result; VALID hides it.
        SsidModifyInvalidType invalidType = getModifyType(editable);
        switch (invalidType) {
            case FACTORY:
                wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
                wifiSsidErrorTipTextView.setText(wifiContext.getResources()
                        .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, editable));
                break;
            case RESERVED:
                wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
                wifiSsidErrorTipTextView.setText(wifiContext.getResources()
                        .getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, editable));
                break;
            case CHAR_ERROR:
                wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
                wifiSsidErrorTipTextView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
                break;
            case OVER_LENGTH:
                wifiSsidErrorTipTextView.setVisibility(View.VISIBLE);
                wifiSsidErrorTipTextView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                break;
            case VALID:
                wifiSsidErrorTipTextView.setVisibility(View.GONE);
                break;
            default:
                wifiSsidErrorTipTextView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The order decides which error is reported: factory name, then reserved names, then
     * characters (only without Chinese SSID support), then length. A name that equals the factory
     * SSID and is also too long reports FACTORY.
     */
    private SsidModifyInvalidType getModifyType(String editable) {
        CommonLibUtils.formatStringByStar(editable);
        if (TextUtils.equals(editable, factorySsid)) {
            return SsidModifyInvalidType.FACTORY;
        } else if (isSupportHiSsid && TextUtils.equals(editable, appReservedSsid)) {
            return SsidModifyInvalidType.RESERVED;
        } else if (isSupportNfc && TextUtils.equals(editable, nfcReservedSsid)) {
            return SsidModifyInvalidType.RESERVED;
        } else if (GlobalCapabilityProvider.isWs5800Device(routerInfo)
                && TextUtils.equals(editable, nfcReservedSsid)) {
            return SsidModifyInvalidType.RESERVED;
        } else if (!isSupportChinaSsid && isContainErrorCharacter(editable)) {
            return SsidModifyInvalidType.CHAR_ERROR;
        } else if (isSsidOverLength(editable, wifiNetworkSwitchbuttonCombine.getChecked())) {
            return SsidModifyInvalidType.OVER_LENGTH;
        }
        return SsidModifyInvalidType.VALID;
    }

    /**
     * Allows only chars 32 to 126, the printable ASCII range, so a tab (9) or "é" fails. An empty
     * string passes.
     */
    private boolean isContainErrorCharacter(String editable) {
        int asciiOfFirstVisCharacter = 32;
        int asciiOfLastVisCharacter = 127;
        char inputCharacter;
        for (int i = 0; i < editable.length(); i++) {
            inputCharacter = editable.charAt(i);
            if (inputCharacter < asciiOfFirstVisCharacter || inputCharacter >= asciiOfLastVisCharacter) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the loading and timeout messages for the activity; handleMessage ignores a null
     * activity or message.
     */
    static class WifiHandler extends WeakRefHandler<GuideWifiSettingActivity> {

        private WifiHandler(GuideWifiSettingActivity wifiSettingActivity) {
            super(wifiSettingActivity);
        }

        @Override
        public void handleMessage(GuideWifiSettingActivity wifiSettingActivity, Message message) {
            if (wifiSettingActivity == null || message == null) {
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifiHandler handleMessage, msg is :",
                    message.what));
            switch (message.what) {
                case MSG_SHOW_LOADING:
                    wifiSettingActivity.showLoadingDialog();
                    break;
                case MSG_SHOW_SAVE_SSID:
                    wifiSettingActivity.showWaitingDialogBase(wifiSettingActivity
                            .getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    break;
                // On timeout the loading dialog is hidden and the load error toast shown; the
                // screen stays open.
                case MSG_SHOW_LOADING_TIMEOUT:
                    wifiSettingActivity.dismissLoadingDialog();
                    ToastUtil.showShortToast(wifiSettingActivity,
                            wifiSettingActivity.getString(R.string.IDS_plugin_appmng_info_erro_1));
                    break;
                case MSG_SHOW_SAVE_TIMEOUT:
                    wifiSettingActivity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(wifiSettingActivity,
                            wifiSettingActivity.getString(R.string.IDS_common_failed));
                    break;
                default:
                    break;
            }
        }
    }
}
