/*
 * Collects the Wi-Fi name and password that a new smart device should join, then passes them with
 * the device details to the next add-device screen. onCreate reads the device and any carried
 * Wi-Fi data from the intent, builds the views and calls initWifiAuth. That method fills the form
 * from the phone's stored supplicant config, from a router queried through DeviceInfoFacade or
 * HilinkApi, or from the connected network plus passwords saved in LoginInfoTable. Router replies
 * reach WifiInfoHandler on the main thread, where message codes drive success, retry, failure and
 * a 15-second timeout. Flags such as isSettingPassword, noWifiPassword and hotspotEnabled are
 * shared by the fill methods, the password TextWatcher and updateNextButtonState.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BluetoothDeviceManager;
import cafebabe.DeviceFilterUtil;
import cafebabe.DeviceImageLoader;
import cafebabe.DeviceInfoFacade;
import cafebabe.DeviceInfoUtils;
import cafebabe.DevicePinManager;
import cafebabe.EncryptInfoParser;
import cafebabe.HilinkApi;
import cafebabe.IconUtils;
import cafebabe.JsonUtil2;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.Logger2;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.OperationRecorder;
import cafebabe.ReflectionUtils;
import cafebabe.ClassResolver;
import cafebabe.ResponseListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SecureUtils;
import cafebabe.UltraShortDistanceManager;
import cafebabe.WeakRefHandler;
import cafebabe.DeviceInfoFactory2;
import cafebabe.WifiHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.deviceadd.utils.HotspotReceiver;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.wlan.WifiConfigBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WiFiBasicSettingsEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomFragmentScrollView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 添加设备Wi-Fi配网界面
 */
public class AddDeviceWifiSettingActivity extends AddDeviceBaseActivity implements HotspotReceiver.WifiApStateListener {
    /**
     * Log tag shared by the activity and its static nested handler and callbacks, which have no
     * other way to reach the activity's name.
     */
    static final String TAG = AddDeviceWifiSettingActivity.class.getSimpleName();
    private String deviceProductId;
    private String slaveProductId;
    private String deviceLastSn;
    TextView wifiNameText;
    private View wifiNameUnderline;
    private View passwordUnderline;
    EditText wifiPasswordEdit;
    ImageView passwordSwitchImg;
    /**
     * Length of the text that a fill method last wrote into the password field. The watcher
     * compares the user's first edit against it: a longer text means a character was added, and a
     * shorter one means something was deleted.
     */
    int passwordLength;
    CheckBox rememberPasswordCheckBox;
    CustomFragmentScrollView scrollView;
    private LinearLayout networkListLayout;
    private LinearLayout deviceInfoLayout;
    private RelativeLayout wifiPasswordLayout;
    private LinearLayout passwordContainer;
    TextView useOtherWifiText;
    private HwButton nextButton;
    private RelativeLayout networkConfigTitleLayout;
    private RelativeLayout wifiAccountLayout;
    /**
     * Value of the isSupportSoftAP extra, 0 when absent. On a direct add, any value above zero
     * makes createWifiConnectIntent mark the intent for the soft-AP guide instead of building a
     * default Wi-Fi AP device.
     */
    private int softApSupport;
    /**
     * True when the password row is hidden for the chosen network. While it is true,
     * updateNextButtonState enables the next button without a password, onNextButtonClick accepts
     * an empty password, and onWifiInfoFailed shows no failure toast.
     */
    boolean noWifiPassword = false;
    private boolean directAdd = false;
    /**
     * Set when the Wi-Fi picker returns result code 1, and cleared when it returns a picked access
     * point. While it is true, each onResume checks the Wi-Fi switch and re-runs authentication;
     * it is also forwarded as isFromSystemSetting.
     */
    private boolean fromSystemSetting = false;
    /**
     * Router Wi-Fi entry passed in by the caller. If it is set and the user is logged in,
     * initWifiAuth fills the form from it and does not query the router. Result code 1024 and the
     * hotspot turning off both reset it to null.
     */
    private WifiInfoEntityModel mWifiInfo;
    /**
     * Password carried over from the previous screen, decrypted from the wifipwd extra. Each place
     * that copies it into the field wipes it afterwards, and onDestroy wipes it again.
     */
    private char[] wifiPasswordChars;
    /**
     * Pin from the pinCode extra. When it is empty, proceedToNextStep tries to fill it from a
     * default or from DevicePinManager before deciding whether a verification screen is needed.
     */
    private String mDevicePin = "";
    /**
     * Set by proceedToNextStep only when a pin was found in DevicePinManager by MAC. It is
     * forwarded as an extra to the next screen.
     */
    private boolean pinAutoFilled;
    private AddDeviceInfo addDeviceInfo;
    /**
     * True when the submitted Wi-Fi name differs from the SSID the phone is connected to. In that
     * case the next screen is started for a result and this activity stays open.
     */
    private boolean wifiSsidChanged = false;
    /**
     * Whether the device product accepts 5 GHz networks, read once in onCreate. When it is false,
     * a 5 GHz current network is refused or triggers the 2.4 GHz tips.
     */
    boolean supports5G = false;
    /**
     * True while code, not the user, writes the password field, so the TextWatcher skips its
     * first-edit handling. After the first user edit it stays true until a fill method resets it
     * to false, which is why later keystrokes reach the 64-char limit check.
     */
    boolean isSettingPassword = false;
    boolean isPasswordHidden = true;
    /**
     * Set when onCreate has already put a carried-over password in the field. It stops
     * fillPassword from replacing that text with a database or array value.
     */
    private boolean passwordFromCache = false;
    Context mContext;
    /**
     * Created once in onCreate; both the load path and the save path parse the stored wifi map
     * JSON with it.
     */
    private WifiMapTypeRef wifiMapTypeRef;

    /**
     * An anonymous-type subclass lets fastjson capture the full generic type HashMap<String,
     * String>, which a plain HashMap.class would lose.
     */
    private static final class WifiMapTypeRef extends TypeReference<HashMap<String, String>> {
        private WifiMapTypeRef() {
        }
    }

    /**
     * Registered in onCreate only on supported devices for hotspot products, and unregistered in
     * onDestroy only when non-null, so the two stay paired.
     */
    private HotspotReceiver hotspotReceiver;

    /**
     * Callback for the mobile-router query; it shares wifiInfoHandler with hiLinkHomeCallback, so
     * both post to the same message queue.
     */
    private AddDeviceWifiSettingActivity.WifiInfoCallback mbbResponseCallback;

    // 记录路由器返回的密码和上次输入的密码，用于比对日志
    String lastWifiCipher;
    String lastWifiPassword;
    LinearLayout nextLayout;

    /**
     * Every router band entry from the wifiInfoKey extra when it is a list. checkWifi2Dot4GTip
     * reads its first element as the 2.4 GHz entry.
     */
    private ArrayList<WifiInfoEntityModel> wifiInfoList;

    /**
     * True while the phone's own hotspot is on and its name is shown as the Wi-Fi name. Like
     * noWifiPassword, it lets the user continue without a password.
     */
    boolean hotspotEnabled = false;

    CustomDialog ultraShortWaitDialog;
    private HwAppBar mHwAppBar;
    private String mDeviceName;
    /**
     * One handler instance, created in onCreate, receives router results, retries and the timeout.
     * It goes through WeakRefHandler so queued messages do not keep the activity alive.
     */
    private AddDeviceWifiSettingActivity.WifiInfoHandler wifiInfoHandler;

    private HiLinkResponseCallback hiLinkHomeCallback;
    /**
     * Set once the 15-second timeout message fires. From then on, late success or failure messages
     * are ignored, so the fallback is not applied twice; initAuthDataByHiLink resets it.
     */
    private boolean wifiInfoTimeout;
    /**
     * Remembers the pending flag from initAuthDataByWifi, so that onGetPermissionSuccess can rerun
     * initAuthDataByCurrentWifi with the same value.
     */
    private boolean pendingWifiAuth;
    /**
     * Non-cancelable progress dialog shown while the router is queried. Pressing back on it closes
     * the whole activity through finishHotspotStep.
     */
    private CustomDialog waitDialog;
    /**
     * Dialog asking the user to turn Wi-Fi on, built in onResume; the negative button finishes the
     * activity.
     */
    private CustomDialog wifiConnectDialog;

    /**
     * HiLink Home设备wifi信息获取回调
     */
    static final class HiLinkResponseCallback implements ResponseListener {
        /**
         * One retry is allowed. The first failure posts message 2 to re-request, and the second
         * failure posts message 1.
         */
        int mRetryCount = 1;
        WifiInfoHandler wifiInfoHandler;

        HiLinkResponseCallback(WifiInfoHandler wifiInfoHandler) {
            this.wifiInfoHandler = wifiInfoHandler;
        }

        @Override
        public final void onResponse(BaseEntityModel obj) {
            // Success removes the pending timeout (4) before posting the result as message 0, so
            // the timeout cannot fire after a good reply.
            if (obj != null && obj.errorCode == 0) {
                if (wifiInfoHandler != null) {
                    wifiInfoHandler.removeMessages(4);
                    Message message = wifiInfoHandler.obtainMessage();
                    message.what = 0;
                    message.obj = obj;
                    wifiInfoHandler.sendMessage(message);
                } else {
                    Logger.printError(true, TAG, "NullPointer happened on mWifiInfoProcessHandler");
                }
            } else if (obj != null && obj.errorCode == 255) {
                // Error code 255 goes straight to failure without using the retry.
                Logger.printLog(true, TAG, "isGetHiLinkWifiSensitiveInfoFail!");
                retryWifiInfoFailure();
            } else {
                // Any other error, or a null reply, uses the retry first. Removing a queued 2
                // before sending keeps at most one retry request pending.
                Logger.printLog(true, TAG, "GetWlanResponseCallback try again: ", mRetryCount);
                if (mRetryCount > 0) {
                    mRetryCount = mRetryCount - 1;
                    if (wifiInfoHandler != null) {
                        wifiInfoHandler.removeMessages(2);
                        wifiInfoHandler.sendEmptyMessage(2);
                    }
                } else {
                    Logger.printError(true, TAG, "NullPointerException happened");
                    retryWifiInfoFailure();
                }
            }
        }

        /**
         * Cancels the timeout and any queued failure before posting a single failure message, so
         * onWifiInfoFailed runs once.
         */
        private void retryWifiInfoFailure() {
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(4);
                wifiInfoHandler.removeMessages(1);
                wifiInfoHandler.sendEmptyMessage(1);
            }
        }

        /**
         * Called from onDestroy. It drops every queued message on the shared handler, including
         * the timeout and the messages posted by the other callback, and detaches this callback
         * from it.
         */
        private void clearHandler() {
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeCallbacksAndMessages(null);
                wifiInfoHandler = null;
            }
        }
    }

    /**
     * Exposes the product id, which may have been replaced in onCreate by the one carried in
     * addDeviceInfo.
     */
    protected final String getProductId() {
        return deviceProductId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts a fresh Wi-Fi scan early, so scan-based band and security checks later on have
        // results. The scan is skipped only on API 28 when CustCommUtil reports scanning as
        // limited.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P || !CustCommUtil.isWifiScanLimited(getApplicationContext())) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.startScan();
            }
        }

        setContentView(R.layout.add_device_wifi_setting_layout);
        mContext = this;
        wifiMapTypeRef = new AddDeviceWifiSettingActivity.WifiMapTypeRef();

        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read through SafeIntent. Every value here is optional, and a missing
            // intent leaves all fields at their defaults.
            SafeIntent safeIntent = new SafeIntent(intent);
            deviceProductId = safeIntent.getStringExtra("proId");
            slaveProductId = safeIntent.getStringExtra("slaveDeviceProId");
            deviceLastSn = safeIntent.getStringExtra("deviceLastSn");
            mDeviceName = safeIntent.getStringExtra("name");
            String wifiAES = safeIntent.getStringExtra("wifipwd");
            // The password arrives AES-encrypted and is decrypted straight into a char array, so
            // it can be wiped after it is copied into the field.
            if (null != wifiAES) {
                wifiPasswordChars = AesCryptUtils.aesDecryptToChars(wifiAES);
            }
            Serializable serializable = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            // A scanned device's info overrides the proId and name extras. If it has no display
            // name, the name is looked up in the device list table and written back into
            // addDeviceInfo.
            if (serializable instanceof AddDeviceInfo) {
                addDeviceInfo = (AddDeviceInfo) serializable;
                deviceProductId = addDeviceInfo.getProductId();
                mDeviceName = addDeviceInfo.getDeviceNameSpreading();
                if (!TextUtils.isEmpty(mDeviceName)) {
                    Logger.printLog(true, TAG, "mDeviceName is not need reset");
                } else {
                    MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(deviceProductId);
                    if (null == deviceListTable) {
                        Logger.printLog(true, TAG, "deviceListTable is null");
                    } else {
                        mDeviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
                        addDeviceInfo.setDeviceNameSpreading(mDeviceName);
                    }
                }
            }
            // softApSupport defaults to 0, directAdd to false, and mDevicePin to null when the
            // extra is absent.
            softApSupport = safeIntent.getIntExtra("isSupportSoftAP", 0);
            directAdd = safeIntent.getBooleanExtra("directAdd", false);
            mDevicePin = safeIntent.getStringExtra("pinCode");
            // Computed from the final product id, so it reflects addDeviceInfo's id when one was
            // passed.
            supports5G = DeviceUtils.isSupportWifiCapacity5G(deviceProductId);
            Serializable infoList = safeIntent.getSerializableExtra("wifiInfoKey");
            // wifiInfoKey holds either one router entry or a list of band entries; any other type
            // only logs and leaves mWifiInfo null.
            if (infoList instanceof WifiInfoEntityModel) {
                mWifiInfo = (WifiInfoEntityModel) infoList;
            } else if (infoList instanceof ArrayList<?>) {
                wifiInfoList = ObjectConverter.convertToList(infoList, WifiInfoEntityModel.class);
                if (wifiInfoList != null && !wifiInfoList.isEmpty()) {
                    Object[] logArgs = {"updateWifiInfo, wifi infos size: ", wifiInfoList.size(),
                        " isDeviceSupport5G: ", supports5G, " isCurrentWifiIn2Dot4G: ",
                        WifiHelper.isWifi2Dot4G(NetworkUtils2.getConnectionWifiSsid(getApplicationContext()),
                            getApplicationContext())};
                    Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.printDebug(TAG, logArgs);
                    // The first entry is the default. For example, with two entries, a 5G-capable
                    // device and a phone on a non-2.4 GHz network, the second entry is used
                    // instead; with three entries the first is kept.
                    mWifiInfo = wifiInfoList.get(0);
                    if (supports5G && !WifiHelper.isWifi2Dot4G(
                        NetworkUtils2.getConnectionWifiSsid(getApplicationContext()),
                        getApplicationContext()) && wifiInfoList.size() == 2) {
                        mWifiInfo = wifiInfoList.get(1);
                    }
                } else {
                    Logger.printLog(true, TAG, "updateWifiInfo, mWifiInfos is null or empty.");
                }
            } else {
                Object[] logArgs = {"get wifi info error."};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printDebug(TAG, logArgs);
            }
        }
        // The wait dialog is built once here and reused by showHiLinkInfoWaitDialog. Making it
        // non-cancelable leaves the key listener below as the only way out.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mIsCancelable = false;
        builder.mStyle = CustomDialog.Style.PROGRESS;
        if (TextUtils.equals("", "choose")) {
            waitDialog = builder.createItemChooser();
        } else {
            waitDialog = builder.create();
        }
        if (waitDialog != null) {
            // The back key on the wait dialog ends the activity instead of just hiding the dialog;
            // other keys fall through.
            waitDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishHotspotStep();
                    return true;
                }
                return false;
            });
        }
        noWifiPassword = false;
        // The handler must exist before either callback, because each callback keeps the handler
        // reference it is given at construction.
        wifiInfoHandler = new WifiInfoHandler(this);
        hiLinkHomeCallback = new HiLinkResponseCallback(wifiInfoHandler);
        mbbResponseCallback = new AddDeviceWifiSettingActivity.WifiInfoCallback(wifiInfoHandler);
        OperationRecorder.record();
        mHwAppBar = (HwAppBar) findViewById(R.id.network_setting_title);
        mHwAppBar.setTitle(R.string.homecommon_sdk_add_device_connect_device);
        if (!CustCommUtil.isGlobalRegion()) {
            // 增加右侧帮助按钮
            mHwAppBar.setRightIconImage(R.drawable.ic_help);
        }
        // 设置监听接口
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        deviceInfoLayout = (LinearLayout) findViewById(R.id.device_info_layout);
        TextView deviceInfoName = (TextView) findViewById(R.id.device_info_name);
        ImageView deviceInfoImg = (ImageView) findViewById(R.id.device_info_img);
        // The header is filled only when both the name and the product id are known. A cached
        // bitmap is preferred, with IconUtils and a router drawable as fallback.
        if (null != mDeviceName && null != deviceProductId) {
            deviceInfoName.setText(mDeviceName);
            deviceInfoImg.setContentDescription(mDeviceName);
            Bitmap image = DeviceImageLoader.getImage(deviceProductId);
            if (image != null) {
                deviceInfoImg.setImageBitmap(image);
            } else {
                IconUtils.setDeviceIcon(deviceInfoImg, deviceProductId, R.drawable.ic_router_equi);
            }
        }
        networkConfigTitleLayout = (RelativeLayout) findViewById(R.id.network_config_title);
        wifiAccountLayout = (RelativeLayout) findViewById(R.id.wifi_account);
        wifiNameText = (TextView) findViewById(R.id.add_device_outh_wifi_name);
        wifiNameUnderline = findViewById(R.id.add_device_wifiname_underline);
        wifiPasswordLayout = (RelativeLayout) findViewById(R.id.add_device_wifi_password_layout);
        wifiPasswordEdit = (EditText) findViewById(R.id.add_device_wifi_password);
        passwordUnderline = findViewById(R.id.add_device_wifi_underline);
        // A carried-over password is used only when the non-empty array holds at least
        // getDecodeCharArrayLength() chars. Just that many leading chars become the field text,
        // then the array is wiped. passwordFromCache stops later fills from overwriting this text.
        if (null != wifiPasswordChars && wifiPasswordChars.length != 0
                && wifiPasswordChars.length >= AesCryptUtils.getDecodeCharArrayLength()) {
            int initLen = AesCryptUtils.getDecodeCharArrayLength();
            wifiPasswordEdit.setText(wifiPasswordChars, 0, initLen);
            AesCryptUtils.clearCharArrayData(wifiPasswordChars);
            passwordFromCache = true;
        } else {
            wifiPasswordEdit.setText("");
        }
        // The password field gets focus but shows no cursor until tapped. Long-click and text
        // selection are disabled, and extract UI is turned off so the keyboard never opens a
        // full-screen copy of the text.
        wifiPasswordEdit.requestFocus();
        wifiPasswordEdit.setLongClickable(false);
        wifiPasswordEdit.setTextIsSelectable(false);
        wifiPasswordEdit.setCursorVisible(false);
        wifiPasswordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        passwordSwitchImg = (ImageView) findViewById(R.id.add_device_wifi_password_switch_img);
        rememberPasswordCheckBox = (CheckBox) findViewById(R.id.remind_cb);
        passwordContainer = (LinearLayout) findViewById(R.id.ll_pass_word);
        useOtherWifiText = (TextView) findViewById(R.id.use_other_wifi);
        // 记住密码勾选框默认不选中
        rememberPasswordCheckBox.setChecked(false);
        // For hotspot-capable products on supported devices, the hint text states either 5G or
        // 2.4G support, depending on the product's 5G capability.
        if (DeviceUtils.isSupportHotSpotNetConfig(deviceProductId) && BaseUtil2.isHuaweiDevice()) {
            TextView addDeviceNetSet = (TextView) findViewById(R.id.add_device_net_set);
            if (DeviceUtils.isSupportWifiCapacity5G(deviceProductId)) {
                addDeviceNetSet.setText(String.format(LocaleUtil.getLocale(), getString(R.string.deviceadd_ui_sdk_support_hotspot),
                    getString(R.string.add_soft_ap_device_net_set)));
            } else {
                addDeviceNetSet.setText(String.format(LocaleUtil.getLocale(), getString(R.string.deviceadd_ui_sdk_support_hotspot_2_4_g),
                    getString(R.string.add_soft_ap_device_net_set)));
            }
        }
        nextButton = (HwButton) findViewById(R.id.add_device_outh_next);
        nextButton.setEnabled(true);
        nextLayout = (LinearLayout) findViewById(R.id.add_device_outh_next_layout);

        scrollView = (CustomFragmentScrollView) findViewById(R.id.sizechangeview);
        // Layout tweaks for button width, column margins, status bar color and root margins are
        // also reapplied on configuration change.
        updateButtonWidth(R.id.add_device_outh_next);
        adjustNetworkListMargin();
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        updateRootViewMarginDefault(findViewById(R.id.network_setting_root_layout));

        // Runs before the TextWatcher below is added, so the password written during initial
        // authentication never triggers the first-edit logic in onPasswordTextChanged.
        initWifiAuth();
        // 点击输入框以外区域时隐藏软键盘
        View.OnClickListener hideInputListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSoftInput();
            }
        };
        mHwAppBar.setOnClickListener(hideInputListener);
        deviceInfoLayout.setOnClickListener(hideInputListener);
        networkConfigTitleLayout.setOnClickListener(hideInputListener);
        wifiAccountLayout.setOnClickListener(hideInputListener);
        passwordContainer.setOnClickListener(hideInputListener);
        // Removing the key listener makes the name read-only; the name can only change through the
        // picker opened on click.
        if (wifiNameText != null) {
            wifiNameText.setKeyListener(null);
            wifiNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startWifiConnectActivity();
                }
            });
        }

        // 弹出输入框后按键盘完成按钮默认点击nextButton
        wifiPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting from the keyboard follows the same rule as the button, so a disabled
                // button (short password) also blocks the Done action.
                if (actionId == EditorInfo.IME_ACTION_DONE && nextButton.isEnabled()) {
                    onNextButtonClick();
                    return true;
                }
                return false;
            }
        });
        // 点击密码输入框，显示光标并移动到末尾
        wifiPasswordEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wifiPasswordEdit.setCursorVisible(true);
                moveCursorToEnd();
            }
        });
        // 长按输入框屏蔽粘贴等操作
        wifiPasswordEdit.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                return;
            }
        });

        // onTextChanged only records the new text. afterTextChanged then hands both the editable
        // and that text to onPasswordTextChanged, which uses the recorded length for the 64-char
        // limit.
        wifiPasswordEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence changedText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changedText = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordTextChanged(editable, changedText);
            }
        });

        // 眼睛按钮，切换密码明文与密文显示
        passwordSwitchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the eye state. The selected image shows that the password is visible, and
                // the transformation method swaps between dots and plain text; the cursor is moved
                // back to the end afterwards.
                isPasswordHidden = !isPasswordHidden;
                passwordSwitchImg.setSelected(!isPasswordHidden);
                if (isPasswordHidden) {
                    passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_hind));
                    wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_show));
                    wifiPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                moveCursorToEnd();
            }
        });

        // 点击“使用其他Wifi网络”跳转到Wifi选择界面
        useOtherWifiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startWifiConnectActivity();
            }
        });

        // 点击next后 回调
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextButtonClick();
            }
        });

        // 输入密码时保持下一步按钮可见
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every layout pass, including when the soft keyboard resizes the
                    // window. While the password field has focus, the scroll view is moved so that
                    // the bottom of the next-button row is in view.
                    if (wifiPasswordEdit.hasFocus() && nextLayout != null) {
                        scrollView.scrollTo(0, nextLayout.getBottom());
                    }
                }
            }
        );

        // Listens for hotspot and Wi-Fi state broadcasts, delivered to onStateChanged, under the
        // same condition that registers the receiver; onDestroy unregisters it.
        if (BaseUtil2.isHuaweiDevice() && DeviceUtils.isSupportHotSpotNetConfig(deviceProductId)) {
            IntentFilter hotspotIntentFilter = new IntentFilter();
            hotspotIntentFilter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            hotspotIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            hotspotReceiver = new HotspotReceiver();
            hotspotReceiver.callback = this;
            registerReceiver(hotspotReceiver, hotspotIntentFilter);
        }
    }

    /**
     * Chooses list margins from the screen layout mode: pad_land uses content margins, pad_port,
     * pad_small and big_phone use default margins, and empty or other modes leave the margins
     * unchanged.
     */
    private void adjustNetworkListMargin() {
        updateViewMargin(mHwAppBar);
        networkListLayout = (LinearLayout) findViewById(R.id.network_list_layout);
        String columnNumberType = ScreenLayoutUtils.getScreenLayoutMode(this);
        if (TextUtils.isEmpty(columnNumberType)) {
            Logger.printLog(true, TAG, "columnNumberType is emptry");
        } else if ("pad_land".equals(columnNumberType)) {
            updateContentLayoutMargin(networkListLayout);
        } else if ("pad_port".equals(columnNumberType) || "pad_small".equals(columnNumberType)
            || "big_phone".equals(columnNumberType)) {
            ScreenLayoutUtils.setViewDefaultMargins(networkListLayout);
        } else {
            Object[] logArgs = {"other column, do not change wifi info margin"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
        }
    }

    @Override
    public void onBackPressed() {
        // A direct add has no add-device screen behind it. Back goes to the device's setting guide
        // when HandDevicesManager knows the device, otherwise to the main activity; both are
        // started with clear-top and single-top, and this screen is finished.
        if (directAdd) {
            long timeStart = System.currentTimeMillis();
            MainHelpEntity deviceEntity = HandDevicesManager.getInstance().findDeviceById(deviceProductId);
            if (deviceEntity == null) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(mContext, "com.huawei.smarthome.activity.MainActivity");
                startActivity(intent);
            } else {
                StartDeviceSettingGuideActivityIntent startIntent = new StartDeviceSettingGuideActivityIntent(
                    mContext);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startIntent.putDeviceEntity(deviceEntity);
                startActivity(startIntent);
            }
            finish();
            Long.valueOf(System.currentTimeMillis() - timeStart);
        } else {
            super.onBackPressed();
        }
        OperationRecorder.record();
    }

    /**
     * Used by the wait dialog's back key; it closes the activity.
     */
    public void finishHotspotStep() {
        OperationRecorder.record();
        finish();
    }

    /**
     * The next button is always on without a password or while the hotspot is on. Otherwise it
     * needs at least 8 characters: "1234567" (7) disables it, and "12345678" enables it.
     */
    final void updateNextButtonState() {
        if (noWifiPassword || hotspotEnabled) {
            nextButton.setEnabled(true);
            return;
        }
        String password = wifiPasswordEdit.getText().toString();
        if (password != null && password.length() >= 8) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * 不支持5G的设备，当前连接非2.4G网络且2.4G未开启时提示
     */
    private void checkWifi2Dot4GTip() {
        // Applies only to devices without 5G while the phone is on a non-2.4 GHz network. It
        // toasts when the first router entry is a disabled 2.4GHz band; an empty list or a null
        // entry shows nothing.
        if (!supports5G && !WifiHelper.isWifi2Dot4G(NetworkUtils2.getConnectionWifiSsid(getApplicationContext()),
            getApplicationContext())) {
            if (wifiInfoList == null || wifiInfoList.isEmpty()) {
                return;
            }
            WifiInfoEntityModel wifiInfo24 = wifiInfoList.get(0);
            if (null == wifiInfo24) {
                return;
            }
            if (!wifiInfo24.isEnabled() && (TextUtils.equals(wifiInfo24.getFrequencyBand(), "2.4GHz"))) {
                ToastUtil.showLongToast(this, R.string.add_device_check_2_4g);
            }
        }
    }

    /**
     * 读取数据库中保存的已连接过的Wifi的名称和密码
     *
     * @param ssid wifi名
     */
    protected void loadPasswordFromDatabase(String ssid) {
        // Looks up a saved password for the SSID in the JSON map stored in LoginInfoTable. A
        // missing table, a missing map or a parse failure leaves the form untouched, and an empty
        // map does too.
        Object[] logArgs = {"getPasswordFromDatabase in"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        LoginInfoTable loginInfoTable = DataBaseApi.getLoginInfo();
        if (loginInfoTable == null) {
            return;
        }

        String wifiMapString = loginInfoTable.getWifiMap();
        if (wifiMapString == null) {
            return;
        }
        HashMap<String, String> wifiMap =
            JsonUtil2.parseObjectByType(wifiMapString, wifiMapTypeRef);
        if (wifiMap == null) {
            Logger.printError(true, TAG, "wifimap error");
            return;
        }
        if (!wifiMap.isEmpty()) {
            Integer.valueOf(wifiMap.size());
            // A saved password fills the field with remember checked and the eye hidden. A miss
            // clears the field, unchecks remember and shows the eye, so the user types a fresh
            // password.
            String password = wifiMap.get(ssid);
            if (password != null) {
                fillPassword(password);
            } else {
                wifiPasswordEdit.setText("");
                rememberPasswordCheckBox.setChecked(false);
                passwordSwitchImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 界面上填充密码，勾选记住密码、隐藏眼睛图标
     *
     * @param password 密码
     */
    protected final void fillPassword(String password) {
        // isSettingPassword stays true for the whole fill, so the watcher treats these writes as
        // programmatic. passwordLength is then set to the filled length, which lets the next user
        // edit replace the whole password.
        isSettingPassword = true;
        // 优先填充界面上本次缓存密码
        if (!passwordFromCache) {
            // Without an earlier cache fill, a carried-over password with at least the decode
            // length wins over the database value. Only its first getDecodeCharArrayLength() chars
            // are used, and the array is wiped afterwards.
            if (wifiPasswordChars != null && wifiPasswordChars.length != 0
                    && wifiPasswordChars.length >= AesCryptUtils.getDecodeCharArrayLength()) {
                int initLen = AesCryptUtils.getDecodeCharArrayLength();
                wifiPasswordEdit.setText(wifiPasswordChars, 0, initLen);
                AesCryptUtils.clearCharArrayData(wifiPasswordChars);
            } else {
                wifiPasswordEdit.setText(password);
            }
        }
        // A saved or carried password hides the eye toggle, so the stored text cannot be revealed;
        // typing over it shows the toggle again through the watcher.
        passwordSwitchImg.setVisibility(View.GONE);
        updatePasswordUnderline();
        rememberPasswordCheckBox.setChecked(true);

        passwordLength = wifiPasswordEdit.getText().length();
        CharSequence text = wifiPasswordEdit.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        isSettingPassword = false;
    }

    /**
     * 进行授权认证
     */
    private void initWifiAuth() {
        // Tries three sources in order: the phone's supplicant config, the logged-in router (or
        // the entry passed in), then the connected Wi-Fi. Quotes are stripped from the SSID before
        // any comparison.
        String ssid = DeviceFilterUtil.replaceSsidQuotes(NetworkUtils2.getConnectionWifiSsid(getApplicationContext()), "");
        StringBuilder wifiPassword = new StringBuilder();
        // Thanks to the short-circuit, the reflective password read only runs when canUseEmuiAuth
        // passes, which guarantees a non-empty SSID for its lastIndexOf.
        if (canUseEmuiAuth(ssid) && readWpaSupplicantPassword(ssid, wifiPassword)) {
            // 使用Emui授权认证
            Logger.printInfo(true, TAG, "Emui Authentication");
            initEmuiAuthData(ssid, wifiPassword.toString());
            return;
        }

        // If the user is logged in to a router, a passed-in mWifiInfo is used first; otherwise the
        // router is queried asynchronously.
        if (DataBaseApi.getHilinkLoginState()) {
            // 使用HiLink授权认证
            Logger.printInfo(true, TAG, "HiLink Authentication");
            if (mWifiInfo != null) {
                initOauthDataByInput();
            } else {
                initAuthDataByHiLink();
            }
            return;
        }

        // 使用非HiLink网络授权认证
        Logger.printInfo(true, TAG, "none HiLink Authentication");
        initAuthDataByWifi(false);
    }

    /**
     * 判断能否使用Emui授权认证
     *
     * @param wifiUsed 接入路由器wifi名
     * @return 能否使用Emui授权认证
     */
    private boolean canUseEmuiAuth(String wifiUsed) {
        // Needs API 29 or higher on a supported device, a non-empty SSID that is neither "<unknown
        // ssid>" nor prefixed "Hi- ", and a 2.4 GHz network unless the device supports 5G.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !BaseUtil2.isHuaweiDevice()) {
            Logger.printLog(true, TAG, "none suitable Huawei device");
            return false;
        }

        int scanType = DataBaseApi.getScanType();
        boolean isWifiIn2Dot4G = WifiHelper.isWifi2Dot4G(wifiUsed, getApplicationContext());

        boolean isSupport = true;
        // Scan type -2 additionally requires DeviceInfoUtils to report reg-type support; otherwise
        // the final result is false even when every other check passes.
        if (scanType == -2 && !DeviceInfoUtils.isRegTypeSupported()) {
            isSupport = false;
        }
        if (TextUtils.isEmpty(wifiUsed)) {
            Logger.printLog(true, TAG, "Wifi ssid is empty");
            return false;
        }
        Object[] logArgs = {"isWifiIn2Dot4G: ", isWifiIn2Dot4G, " isSupport: ", isSupport};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        if (("<unknown ssid>".equals(wifiUsed)) || wifiUsed.startsWith("Hi- ")) {
            Logger.printLog(true, TAG, "Wifi ssid is not illegal");
            return false;
        }
        if (!isWifiIn2Dot4G && !supports5G) {
            return false;
        }
        return isSupport;
    }

    /**
     * 读取手机WPA或WPA2加密方式下的wifi密码
     *
     * @param wifiUsed 接入路由器wifi名
     * @param password 读取到的wifi密码
     * @return 是否成功读取到wifi密码
     */
    private static boolean readWpaSupplicantPassword(String wifiUsed, StringBuilder password) {
        // 获取Wifi的密码
        try {
            // Reaches a vendor Wi-Fi manager through reflection. Any missing class, instance,
            // method or result returns false, so the caller falls back to another authentication
            // path.
            Class<?> hwInnerCls = ReflectionUtils.getClass("android.net.wifi.HwInnerWifiManagerImpl");
            if (hwInnerCls == null) {
                return false;
            }
            Method getInstance = hwInnerCls.getMethod("getDefault");
            Object hwInnerWifiObj = getInstance.invoke(null);
            if (hwInnerWifiObj == null) {
                return false;
            }
            Method invokeMethod = hwInnerWifiObj.getClass().getMethod("getWpaSuppConfig");
            Object wifiInfo = invokeMethod.invoke(hwInnerWifiObj);
            if (wifiInfo == null) {
                Logger.printLog(true, TAG, "WifiInfo is null");
                return false;
            }
            if (wifiInfo instanceof String) {
                Logger.printInfo(true, TAG, "get Wifi info success");
                int length = wifiUsed.length();
                String defaultWifi = (String) wifiInfo;
                // The password is taken as everything after the last occurrence of the SSID. For
                // example, ssid "Home" in "...Homeabc12345" appends "abc12345"; an SSID that is
                // not present returns false.
                int index = defaultWifi.lastIndexOf(wifiUsed);
                if (index == -1) {
                    return false;
                }
                password.append(defaultWifi.substring(index + length));
                return true;
            } else {
                Logger.printLog(true, TAG, "get Wifi info failure");
            }
        } catch (NoSuchMethodException e) {
            // Only these three reflective exceptions are caught and logged; any other exception
            // thrown here propagates to initWifiAuth.
            Logger.printError(true, TAG, "No Such Method");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "Illegal Access");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "Invocation Target");
        }
        return false;
    }

    /**
     * 使用Emui信息授权认证
     *
     * @param ssid Wifi名
     * @param wifiPassword 密码
     */
    private void initEmuiAuthData(String ssid, String wifiPassword) {
        // The field is written before the watcher exists, since this runs from onCreate. An empty
        // password shows the password row and loads from the database when
        // WifiHelper.isOpenNetwork returns true, and hides the row when it returns false.
        wifiNameText.setText(ssid);
        updateDividerHeight();
        wifiPasswordEdit.setText(wifiPassword);
        if (TextUtils.isEmpty(wifiPassword)) {
            if (WifiHelper.isOpenNetwork(mContext, ssid)) {
                setKnownWifiPassword(ssid);
            } else {
                hidePasswordInput();
            }
        } else {
            // A password read from the phone hides the eye toggle and checks remember, so it will
            // be saved to the map on next.
            noWifiPassword = false;
            wifiPasswordLayout.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);
            // Emui认证的密码，不显示眼睛图标
            passwordSwitchImg.setVisibility(View.GONE);
            updatePasswordUnderline();
            rememberPasswordCheckBox.setChecked(true);
        }
        // Recording the length lets the first user edit replace the filled password, and the
        // selection is put at the end of the text.
        passwordLength = wifiPasswordEdit.getText().length();
        updateNextButtonState();
        CharSequence text = wifiPasswordEdit.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 使用传入的wifi信息进行授权认证
     */
    private void initOauthDataByInput() {
        Object[] logArgs = {"initOauthDataByInput"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        // The entry is usable only with a non-empty SSID and a password other than the
        // eight-asterisk mask. Otherwise authentication falls back to the connected Wi-Fi.
        boolean isValidPassword = mWifiInfo != null && !TextUtils.equals(mWifiInfo.getWifiPassword(),
            "********") && !TextUtils.isEmpty(mWifiInfo.getWifiSsid());
        Logger2.log(TAG, "initOauthDataByInput isValidPassword = ", isValidPassword);
        if (isValidPassword) {
            String wifiSsid = mWifiInfo.getWifiSsid();
            wifiNameText.setText(wifiSsid);
            updateDividerHeight();
            // Guards the write below from the watcher's first-edit logic until the fill is
            // finished.
            isSettingPassword = true;
            wifiPasswordEdit.setText(mWifiInfo.getWifiPassword());
            // When WifiHelper.isOpenNetwork returns false, the password row is hidden and
            // noWifiPassword lets the user continue; when it returns true, the row shows the
            // filled password with remember checked.
            if (!WifiHelper.isOpenNetwork(mContext, wifiSsid)) {
                noWifiPassword = true;
                wifiPasswordLayout.setVisibility(View.GONE);
                passwordSwitchImg.setVisibility(View.VISIBLE);
                passwordContainer.setVisibility(View.GONE);
                // The row was just hidden, so the soft keyboard is forced to stay hidden for this
                // window.
                if (wifiPasswordLayout.getVisibility() != View.VISIBLE && getWindow() != null) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }
            } else {
                noWifiPassword = false;
                wifiPasswordLayout.setVisibility(View.VISIBLE);
                passwordContainer.setVisibility(View.VISIBLE);
                passwordSwitchImg.setVisibility(View.GONE);
                updatePasswordUnderline();
                rememberPasswordCheckBox.setChecked(true);
            }

            passwordLength = wifiPasswordEdit.getText().length();
            CharSequence text = wifiPasswordEdit.getText();
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
            isSettingPassword = false;
            // After filling, warns when a device without 5G sits on a non-2.4 GHz network whose
            // 2.4 GHz band is off.
            checkWifi2Dot4GTip();
        } else {
            // mWifiInfo无效的情况下，按wifi进行判断
            initAuthDataByWifi(false);
        }
    }

    /**
     * 添加Hilink设备(含移动网络)授权认证
     */
    private void initAuthDataByHiLink() {
        // Shows the wait dialog and schedules timeout message 4 after 15000 ms before querying the
        // router, so a reply that never arrives still falls back to the connected Wi-Fi.
        Object[] logArgs = {"init AuthData by HiLink Router"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);

        // 获取HiLink及移动网络授权信息，弹出等待提示框
        showHiLinkInfoWaitDialog();
        wifiInfoTimeout = false;
        if (wifiInfoHandler != null) {
            wifiInfoHandler.removeMessages(4);
            wifiInfoHandler.sendEmptyMessageDelayed(4, 15000L);
        }
        // Home routers are queried through DeviceInfoFacade and mobile routers through HilinkApi.
        // Any other device type cancels the timeout and falls back at once, and the wait dialog is
        // then dismissed only through the dismissDialog paths.
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            // HomeRouter设备
            Object[] homeLogArgs = {"init AuthData by HiLink home"};
            Logger.recordLog(TAG, Logger.joinArgs(homeLogArgs, "|"));
            Logger.printDebug(TAG, homeLogArgs);
            DeviceInfoFacade.getInstance();
            DeviceInfoFacade.getLocalWlanBasicSettings(hiLinkHomeCallback);
        } else if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            // 含移动网络的HiLink设备
            Object[] mbbLogArgs = {"init AuthData by HiLink mbb"};
            Logger.recordLog(TAG, Logger.joinArgs(mbbLogArgs, "|"));
            Logger.printDebug(TAG, mbbLogArgs);
            HilinkApi.getWifiInfo(mbbResponseCallback);
        } else {
            Logger.printLog(true, TAG, "None HiLink home or mbb device");
            if (wifiInfoHandler != null) {
                wifiInfoHandler.removeMessages(4);
            }
            initAuthDataByWifi(false);
        }
    }

    /**
     * 非HiLink类设备网络授权认证
     *
     * @param pendingLocationSwitchDialog 是否从系统设置页返回后重新认证
     */
    private void initAuthDataByWifi(boolean pendingLocationSwitchDialog) {
        // pendingLocationSwitchDialog is true only when called from onResume after returning from
        // system settings. It is stored so that the permission callback can repeat the call with
        // the same value.
        Object[] logArgs = {"init AuthData By wifi", pendingLocationSwitchDialog};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        pendingWifiAuth = pendingLocationSwitchDialog;
        // The connected SSID needs location enabled; without it a dialog asks the user to turn
        // location on, and authentication continues later through the permission callbacks.
        if (isLocationSwitchOn()) {
            // 定位开启，获取当前连接的wifi信息
            initAuthDataByCurrentWifi(pendingLocationSwitchDialog);
        } else {
            // 定位未开启，弹框提示用户打开定位
            Object[] switchLogArgs = {"location switch not enabled"};
            Logger.recordLog(TAG, Logger.joinArgs(switchLogArgs, "|"));
            Logger.printDebug(TAG, switchLogArgs);
            String locationSwitchDialogMsg = getString(R.string.add_device_location_switch_dialog_msg);
            showLocationSwitchDialog(locationSwitchDialogMsg);
        }
    }

    /**
     * 用户取消或关闭定位提示弹框时触发
     */
    @Override
    public void onUserCancelRequest() {
        Object[] logArgs = {"request has been canceled"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
    }

    /**
     * 获取定位失败的错误处理
     */
    @Override
    public void onGetPermissionFailed() {
        // A denied location permission shows a prompt with the permission title and reason.
        showLocationPermissionPrompt(getString(R.string.app_permission_location_title),
            getString(R.string.app_permission_location_reason));
    }

    /**
     * 获取定位异常的错误处理
     */
    @Override
    public void onGetPermissionError() {
        Object[] logArgs = {"get permission error"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
    }

    /**
     * 获取定位权限后的成功回调
     */
    @Override
    public void onGetPermissionSuccess() {
        // Resumes the authentication that was waiting for location, with the stored pending flag.
        initAuthDataByCurrentWifi(pendingWifiAuth);
    }

    /**
     * 使用当前连接的wifi进行授权认证
     *
     * @param pendingLocationSwitchDialog 是否从系统设置页返回后重新认证
     */
    private void initAuthDataByCurrentWifi(boolean pendingLocationSwitchDialog) {
        Object[] logArgs = {"init AuthData By current wifi", pendingLocationSwitchDialog};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        String ssid = DeviceFilterUtil.replaceSsidQuotes(NetworkUtils2.getConnectionWifiSsid(getApplicationContext()),
            "");
        // "<unknown ssid>" or a "Hi- " prefix means the SSID cannot be used. The name is cleared
        // and the password row is shown empty, so the user must pick a network.
        if (TextUtils.equals("<unknown ssid>", ssid) || (!TextUtils.isEmpty(ssid)
            && ssid.startsWith("Hi- "))) {
            Object[] invalidLogArgs = {"current wifi ssid is invalid"};
            Logger.recordLog(TAG, Logger.joinArgs(invalidLogArgs, "|"));
            Logger.printDebug(TAG, invalidLogArgs);
            wifiNameText.setText("");
            updateDividerHeight();
            wifiPasswordLayout.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);
            rememberPasswordCheckBox.setChecked(false);
            return;
        }
        int scanType = DataBaseApi.getScanType();
        // Reg-type support only matters for scan type -2. The check is skipped when
        // pendingLocationSwitchDialog is true, so a return from system settings is not refused on
        // that ground.
        boolean isRegTypeSupported = (scanType != -2) || DeviceInfoUtils.isRegTypeSupported();
        boolean isWifi2Dot4G = WifiHelper.isWifi2Dot4G(ssid, getApplicationContext());
        // Because && binds tighter than ||, this refuses when the network is non-2.4 GHz on a
        // device without 5G, or when it is not pending and reg type is unsupported.
        if (!isWifi2Dot4G && !supports5G || !pendingLocationSwitchDialog && !isRegTypeSupported) {
            Object[] unusableLogArgs = {"can't use current wifi to add device"};
            Logger.recordLog(TAG, Logger.joinArgs(unusableLogArgs, "|"));
            Logger.printDebug(TAG, unusableLogArgs);
            wifiNameText.setText("");
            updateDividerHeight();
            wifiPasswordLayout.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);
            rememberPasswordCheckBox.setChecked(false);
            // The 2.4G-only toast appears only when Wi-Fi is connected with a working network and
            // the refusal was due to the band.
            if (NetworkUtils2.isNetworkAvailable(getApplicationContext()) && NetworkUtils2.isWifiConnected(
                getApplicationContext())) {
                if (!isWifi2Dot4G) {
                    ToastUtil.showLongToast(mContext, R.string.add_soft_ap_device_only_support_2p4g);
                }
            }
            return;
        }
        wifiNameText.setText(ssid);
        updateDividerHeight();
        // 添加中文Ssid乱码的warning
        if (DeviceFilterUtil.containsChinese(ssid)) {
            ToastUtil.showLongToast(mContext, R.string.wifi_name_warn_text);
        }
        // When WifiHelper.isOpenNetwork returns true, the password row is shown and a saved
        // password is looked up; when it returns false, the row is hidden and no password is
        // needed.
        if (WifiHelper.isOpenNetwork(mContext, ssid)) {
            noWifiPassword = false;
            passwordSwitchImg.setVisibility(View.VISIBLE);
            wifiPasswordLayout.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);
            rememberPasswordCheckBox.setChecked(false);
            loadPasswordFromDatabase(ssid);
        } else {
            hidePasswordInput();
        }
        // Recomputed after the fill, since either branch may have changed noWifiPassword or the
        // password text.
        updateNextButtonState();
    }

    /**
     * 下一步按钮的操作：
     * 1. 隐藏软键盘
     * 2. 校验wifi名和密码，保存后跳转到后续添加设备界面
     */
    void onNextButtonClick() {
        // 实现隐藏软键盘
        hideSoftInput();
        // The name comes from the read-only text view and the password from the field, each as ""
        // when null. Empty values show a toast and stop here.
        String wifiFirst;
        if (wifiNameText.getText() == null) {
            wifiFirst = "";
        } else {
            wifiFirst = wifiNameText.getText().toString();
        }
        String password = "";
        if (wifiPasswordEdit.getText() != null) {
            password = wifiPasswordEdit.getText().toString();
        }
        boolean isWifiNameInvalid;
        if (TextUtils.isEmpty(wifiFirst)) {
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.wifi_name_illeage_1));
            isWifiNameInvalid = true;
        } else {
            isWifiNameInvalid = false;
        }
        if (isWifiNameInvalid) {
            return;
        }
        boolean isPasswordInvalid;
        // A password is required unless the network needs none or the hotspot is on. The toast
        // wording depends on the region.
        if (!hotspotEnabled && !noWifiPassword && TextUtils.isEmpty(password)) {
            if (CustCommUtil.isGlobalRegion()) {
                ToastUtil.showShortToast(mContext, mContext.getString(R.string.wifi_password_illeage_1));
            } else {
                ToastUtil.showShortToast(mContext, mContext.getString(R.string.wifi_password_illeage_1_wlan));
            }
            isPasswordInvalid = true;
        } else {
            isPasswordInvalid = false;
        }
        if (isPasswordInvalid) {
            return;
        }
        // The map is saved before navigating, so that a checked or unchecked remember box takes
        // effect even if the next screen fails.
        saveWifiMap(wifiFirst, password);
        moveCursorToEnd();
        // lastWifiCipher holds the password returned by the router; a mismatch with what is
        // submitted is only logged, never the password itself.
        if (!TextUtils.isEmpty(lastWifiCipher) && !TextUtils.equals(lastWifiCipher, password)) {
            Logger2.info(TAG, "add_device| not equals wifiCipher");
        }
        if (!TextUtils.isEmpty(lastWifiPassword) && !TextUtils.isEmpty(password)
            && !TextUtils.equals(lastWifiPassword, password)) {
            Logger2.info(TAG, "add_device| not equals second mLastWifiPassword");
        }
        // Only the length is logged. The submitted password becomes lastWifiPassword for the
        // comparison on the next submit.
        if (!TextUtils.isEmpty(password)) {
            Logger2.info(TAG, "add_device| wifi password length: ", password.length());
            lastWifiPassword = password;
        }
        proceedToNextStep(wifiFirst, password);
    }

    /**
     * 密码输入变化处理：首次修改自动填充的密码时清空或只保留新输入的字符，并限制密码长度
     *
     * @param editable 输入框内容
     * @param changedText 变化后的文本
     */
    void onPasswordTextChanged(Editable editable, CharSequence changedText) {
        // On the first user edit after a fill, a longer text keeps only the character before the
        // cursor, and any other change empties the field. For example, filled "abcdefgh" (8) plus
        // a typed "x" gives "x", while deleting one character gives "". Later edits only update
        // the button and enforce 64 chars.
        if (editable == null) {
            Logger.printLog(true, TAG, "afterTextChanged() editable = null ", "mIsWifiPasswordTextChange:",
                isSettingPassword);
            return;
        }
        if (!isSettingPassword) {
            // Set first, so the setText calls below re-enter this method through the normal branch
            // instead of running the first-edit logic again.
            isSettingPassword = true;
            passwordSwitchImg.setVisibility(View.VISIBLE);
            if (editable.length() > passwordLength) {
                Editable passwordText = wifiPasswordEdit.getText();
                int selectionStart = wifiPasswordEdit.getSelectionStart();
                // With the cursor at 0, nothing can be extracted and the longer text is left as
                // is.
                if (selectionStart > 0) {
                    Logger2.log(TAG, "changed wifi cipher");
                    char[] inputChars = new char[1];
                    passwordText.getChars(selectionStart - 1, selectionStart, inputChars, 0);
                    wifiPasswordEdit.setText(new String(inputChars));
                    CharSequence text = wifiPasswordEdit.getText();
                    if (text instanceof Spannable) {
                        Selection.setSelection((Spannable) text, text.length());
                    }
                }
                return;
            }
            wifiPasswordEdit.setText("");
            return;
        }
        // The selection is read before updateNextButtonState, which does not change the text. It
        // gives the range of the character that was just typed.
        int selectionStart = wifiPasswordEdit.getSelectionStart();
        int selectionEnd = wifiPasswordEdit.getSelectionEnd();
        updateNextButtonState();
        // Text over 64 chars drops the range ending at the cursor. For example, typing the 65th
        // char at position 65 deletes index 64, leaving 64 chars; the cursor is then put at the
        // end.
        if (changedText != null && changedText.length() > 64 && selectionStart > 1) {
            ToastUtil.showShortToast(getBaseContext(), R.string.smarthome_activity_password_limit);
            editable.delete(selectionStart - 1, selectionEnd);
            String limitedText = editable.toString();
            String passwordText = new String(limitedText.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
            wifiPasswordEdit.setText(passwordText);
            wifiPasswordEdit.setSelection(passwordText.length());
        }
    }

    /**
     * 跳转到wifi选择界面
     */
    private void startWifiConnectActivity() {
        // Opens the Wi-Fi picker with the device's 5G capability, using request code 0. Its result
        // is handled in onActivityResult by result code only.
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), WifiConnectActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isSupport5G", supports5G);
        startActivityForResult(intent, 0);
    }

    /**
     * Puts the cursor after the last character; plain CharSequence text without spans is left
     * alone.
     */
    void moveCursorToEnd() {
        CharSequence text = wifiPasswordEdit.getText();
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, text.length());
        }
    }

    /**
     * 隐藏输入框
     */
    final void hideSoftInput() {
        // Uses the password field's window token, which works regardless of which view holds
        // focus.
        if (wifiPasswordEdit != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(wifiPasswordEdit.getWindowToken(), 0);
            }
        }
    }

    /**
     * 直接添加时创建一个默认wifi热点的AddDeviceInfo对象
     */
    private void createDefaultWifiApDevice() {
        if (addDeviceInfo == null) {
            addDeviceInfo = new AddDeviceInfo();
        } else {
            Object[] logArgs = {"createDefaultWifiAPDevice proid: ", addDeviceInfo.getProductId()};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
        }
        String wifiApSsid = "Hi1190011B0000000000C89346ec90b1";
        addDeviceInfo.setSsid(wifiApSsid);
        addDeviceInfo.setProductId(deviceProductId);
        addDeviceInfo.setDeviceNameSpreading(mDeviceName);
        addDeviceInfo.setSourceType("hand_wifiap");
        // The encrypt mode stays -1 unless the fixed SSID passes both the SSID checks in
        // DeviceInfoFactory2.
        int mode = -1;
        DeviceInfoFactory2 deviceScanner = DeviceInfoFactory2.getInstance();
        if (DeviceInfoFactory2.isHiLinkSsid(wifiApSsid) && deviceScanner.isAllowedSsid(wifiApSsid)) {
            Matcher matcher = deviceScanner.ssidPattern.matcher(wifiApSsid);
            // Each match parses capture group 5 with EncryptInfoParser, and the last match sets
            // the mode.
            while (matcher.find()) {
                String encryptInfo = matcher.group(5);
                EncryptInfoParser encryptInfoParser = new EncryptInfoParser(encryptInfo);
                mode = encryptInfoParser.mEncryptMethod;
                Logger.printInfo(true, DeviceInfoFactory2.TAG, "EncryptMode :", mode);
            }
        }
        addDeviceInfo.setEncryptMode(mode);
        addDeviceInfo.setMac("c90b1");
    }

    /**
     * 创建一个“添加设备部分需要的参数”的Intent
     *
     * @param wifiFirst wifi名称
     * @param password wifi密码
     * @return 一个跳转界面过程的Intent
     */
    protected final Intent createWifiConnectIntent(String wifiFirst, String password) {
        // A direct add either marks the intent for the soft-AP guide (softApSupport above 0) or
        // creates the default Wi-Fi AP device first, so that addDeviceInfo below is populated.
        Intent intent = new Intent();
        boolean directAddSoftAp = false;
        if (directAdd) {
            if (softApSupport > 0) {
                directAddSoftAp = true;
            } else {
                createDefaultWifiApDevice();
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("proId", deviceProductId);
        intent.putExtra("slaveDeviceProId", slaveProductId);
        intent.putExtra("deviceLastSn", deviceLastSn);
        intent.putExtra("name", mDeviceName);
        intent.putExtra("isFromSystemSetting", fromSystemSetting);
        intent.putExtra("wifiname", wifiFirst);
        intent.putExtra("wifipwd", password);
        intent.putExtra("directAdd", directAdd);
        intent.putExtra("directAddSoftAp", directAddSoftAp);
        // addDeviceInfo is attached only when present. Extras are sent under the same keys that
        // onCreate reads, so the next screen can receive them the same way.
        if (addDeviceInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * 启动Intent对应的界面
     *
     * @param intent 需要传递的intent
     */
    protected final void startIntentActivity(Intent intent) {
        // A null intent is only logged, never started.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            return;
        }
        startActivity(intent);
    }

    /**
     * 将wifi名称和密码存入数据库中的wifimap，供用户下次连接相同Wifi时直接填充密码
     *
     * @param wifiFirst wifi名称
     * @param password wifi密码
     */
    protected void saveWifiMap(String wifiFirst, String password) {
        // Rebuilds the whole map from the stored JSON and writes it back under the id returned by
        // getInternalStorage("last_id"); a missing LoginInfoTable skips saving.
        LoginInfoTable loginInfoTable = DataBaseApi.getLoginInfo();
        if (loginInfoTable == null) {
            Logger.printLog(true, TAG, "LoginInfo Table is null");
            return;
        }
        HashMap<String, String> wifiMap = buildWifiMap(wifiFirst, password, loginInfoTable.getWifiMap());
        // fastjson serializes the map as a JSON object keyed by SSID, the same form that
        // loadPasswordFromDatabase parses.
        DataBaseApi.setWiFiInfo(DataBaseApi.getInternalStorage("last_id"), JSON.toJSONString(wifiMap));
    }

    /**
     * 根据设备PIN码配置和来源跳转到后续添加设备界面
     *
     * @param wifiFirst wifi名称
     * @param password wifi密码
     */
    protected void proceedToNextStep(String wifiFirst, String password) {
        // Decides whether a pin step is needed, which screen follows, and whether this activity
        // closes. Any throwable, including checked ones from reflection, is rethrown unchanged
        // through rethrow.
        try {
            pinAutoFilled = false;
            boolean stepToDeviceVerify;
            if (TextUtils.isEmpty(mDevicePin)) {
                MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(deviceProductId);

                int devicePin = deviceListTable != null ? deviceListTable.getDevicePin() : 0;
                // Device pin mode 2 uses a default pin and skips verification, mode 1 looks up a
                // pin saved for the device's MAC, and any other value, including a missing table
                // (0), skips verification.
                if (devicePin == 2) {
                    String defaultPin;
                    try {
                        // Gets the default pin by reflectively calling a no-argument static method
                        // on the class returned by ClassResolver.resolve. The catch unwraps
                        // InvocationTargetException, so the method's own exception is the one
                        // rethrown.
                        defaultPin = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0293", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mDevicePin = defaultPin;
                    stepToDeviceVerify = false;
                } else if (devicePin == 1) {
                    // Verification is needed in mode 1 unless a pin was found for a known MAC.
                    // Without addDeviceInfo or a MAC, isAutoFilled is false and verification is
                    // required.
                    boolean isAutoFilled;
                    if (addDeviceInfo != null && !TextUtils.isEmpty(addDeviceInfo.getMac())) {
                        mDevicePin = DevicePinManager.getInstance().getDevicePinByKey(addDeviceInfo.getMac());
                        if (!TextUtils.isEmpty(mDevicePin)) {
                            pinAutoFilled = true;
                        }
                        Object[] logArgs = new Object[2];
                        logArgs[0] = "isAutoFillPin ";
                        Object fuzzyPin;
                        try {
                            // The pin is logged only after passing through the reflective
                            // fuzzyHalfData call on the same resolved class.
                            fuzzyPin = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {mDevicePin});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        logArgs[1] = fuzzyPin;
                        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                        Logger.printDebug(TAG, logArgs);
                        isAutoFilled = pinAutoFilled;
                    } else {
                        isAutoFilled = false;
                    }
                    stepToDeviceVerify = !isAutoFilled;
                } else {
                    stepToDeviceVerify = false;
                }
            } else {
                stepToDeviceVerify = false;
            }

            // The submitted name is compared with the connected SSID after quote stripping. A
            // user-picked network counts as changed and keeps this screen open for a result.
            wifiSsidChanged = !wifiFirst.equals(DeviceFilterUtil.replaceSsidQuotes(
                NetworkUtils2.getConnectionWifiSsid(getApplicationContext()), ""));

            Intent addDeviceIntent = createWifiConnectIntent(wifiFirst, password);
            // Verification goes to DeviceVerifyActivity below API 24 and to the QR-code scan guide
            // otherwise. It returns without attaching the pin or finishing.
            if (stepToDeviceVerify) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    addDeviceIntent.setClassName(getPackageName(), DeviceVerifyActivity.class.getName());
                    startIntentActivity(addDeviceIntent);
                } else {
                    addDeviceIntent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
                    startIntentActivity(addDeviceIntent);
                }
                return;
            }

            // For a wifi_aware source, nothing is started here; only the operation is recorded.
            boolean isWiFiAwareAddDevice =
                (addDeviceInfo != null && TextUtils.equals(addDeviceInfo.getSourceType(), "wifi_aware"));
            if (isWiFiAwareAddDevice) {
                OperationRecorder.record();
                return;
            }
            // A known pin is forwarded together with whether it was auto-filled.
            if (!TextUtils.isEmpty(mDevicePin)) {
                addDeviceIntent.putExtra("pinCode", mDevicePin);
            }
            addDeviceIntent.putExtra("deivcePinAutoFillFlag", pinAutoFilled);

            // Reads back the flag set by createWifiConnectIntent to choose the soft-AP guide or
            // the regular add screen.
            boolean directAddSoftAp = addDeviceIntent.getBooleanExtra("directAddSoftAp", false);
            if (directAddSoftAp) {
                addDeviceIntent.setClassName(getPackageName(), HandAddSoftApGuideActivity.class.getName());
            } else {
                addDeviceIntent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
            }

            // A changed SSID uses request code 0, so the result codes 1024, 1 or 1001 can re-run
            // authentication or finish this screen.
            if (wifiSsidChanged) {
                startActivityForResult(addDeviceIntent, 0);
            } else {
                startActivity(addDeviceIntent);
            }

            // The screen closes only on the plain path. After a soft-AP guide or a changed
            // network, the user can come back here.
            if (!directAddSoftAp && !wifiSsidChanged) {
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 保存wifi密码
     * 1. 如果“记住密码”勾选框为勾选状态，则密码信息存入wifiMap中
     * 2. 如果为非勾选状态，则删除wifiMap中对应wifi的密码信息
     *
     * @param ssid wifi名
     * @param password wifi密码
     * @param strWifiMap 从数据库中读取出来的wifiMap
     * @return 构建好的wifiMap
     */
    private HashMap<String, String> buildWifiMap(String ssid, String password, String strWifiMap) {
        // Starts from the stored map, or from an empty one if parsing throws JSONException.
        // Remember checked adds or overwrites the SSID's password; unchecked removes any saved
        // entry for that SSID.
        HashMap infoMap = new HashMap();
        if (strWifiMap != null) {
            try {
                infoMap = JSON.parseObject(strWifiMap, wifiMapTypeRef);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "wifimap error");
            }
        }
        if (rememberPasswordCheckBox.isChecked()) {
            infoMap.put(ssid, password);
        } else {
            infoMap.remove(ssid);
        }
        return infoMap;
    }

    /**
     * 根据Wifi名是否为空，更新Wifi名下划线的高度和颜色
     */
    private void updateDividerHeight() {
        // An empty name gets a 1 px divider-colored line; a filled name gets a 0.5 dp black line.
        // Other layout param types are left unchanged.
        ViewGroup.LayoutParams layoutParams = wifiNameUnderline.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            if (TextUtils.isEmpty(wifiNameText.getText())) {
                relativeLayoutParams.height = 1;
                wifiNameUnderline.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_color_list_divider));
            } else {
                relativeLayoutParams.height = ScreenLayoutUtils.dipToPxAppContext(0.5f);
                wifiNameUnderline.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_black));
            }
            wifiNameUnderline.setLayoutParams(relativeLayoutParams);
        }
    }

    /**
     * 密码输入下划线
     */
    final void updatePasswordUnderline() {
        // Always switches the password line to the filled style: black color and 0.5 dp height.
        passwordUnderline.setBackgroundColor(ContextCompat.getColor(mContext, R.color.emui_black));
        ViewGroup.LayoutParams layoutParams = passwordUnderline.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayoutParams.height = ScreenLayoutUtils.dipToPxAppContext(0.5f);
            passwordUnderline.setLayoutParams(relativeLayoutParams);
        }
    }

    @Override
    public void onResume() {
        // The screenshot-secure setting is turned on before the password can be displayed and
        // turned off in onPause.
        CommonLibUtil.setScreenshotSecure(this, true);
        super.onResume();
        // After a return from system settings, a disabled Wi-Fi switch shows a dialog whose
        // positive button opens the system Wi-Fi settings.
        if (fromSystemSetting) {
            // wifi开关关闭提示开启wifi
            boolean isWifiEnable = false;
            WifiManager systemManager = (WifiManager) mContext.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
            if (systemManager != null) {
                isWifiEnable = systemManager.isWifiEnabled();
            }
            if (!isWifiEnable) {
                String enableWifiTip = getString(R.string.deviceadd_ui_sdk_add_device_enable_wifi_tip);
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mStyle = CustomDialog.Style.BLE_DIALOG;
                builder.mMessage = enableWifiTip;
                CustomDialog.Builder buttonBuilder = builder
                    .setNegativeButton(R.string.deviceadd_ui_sdk_add_device_no_need_open_wifi_setting,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button closes the dialog and the activity, but only
                                // while the wifiConnectDialog reference is still set.
                                if (wifiConnectDialog != null) {
                                    wifiConnectDialog.dismiss();
                                    wifiConnectDialog = null;
                                    finish();
                                }
                            }
                        })
                    .setPositiveButton(R.string.deviceadd_ui_sdk_add_device_open_wifi_setting,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // 关闭弹窗
                                dialogInterface.dismiss();
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }
                        });
                if (TextUtils.equals("", "choose")) {
                    wifiConnectDialog = buttonBuilder.createItemChooser();
                } else {
                    wifiConnectDialog = buttonBuilder.create();
                }
                wifiConnectDialog.show();
            }
            // 清空密码输入框，重新获取当前wifi信息
            wifiPasswordEdit.setText("");
            // Passing true lets initAuthDataByCurrentWifi skip the reg-type check for the network
            // the user connected to in settings.
            initAuthDataByWifi(true);
        }
        // Runs on every resume, since the password or flags may have changed while the screen was
        // hidden.
        updateNextButtonState();
    }

    @Override
    public void onPause() {
        // Reverses the screenshot-secure setting from onResume before the activity leaves the
        // foreground.
        CommonLibUtil.setScreenshotSecure(this, false);
        super.onPause();
    }

    /**
     * 跳转界面返回后的回调
     *
     * @param requestCode 请求码
     * @param resultCode 结果标志
     * @param data 传递的参数
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes are checked, because both the picker and the next screen use request
        // code 0. RESULT_CANCELED with an AccessPoint means a network was picked.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            if (data == null) {
                return;
            }
            Parcelable accessPoint = data.getParcelableExtra("key_access_point");
            if (accessPoint instanceof AccessPoint) {
                AccessPoint point = (AccessPoint) accessPoint;
                wifiNameText.setText(point.mSsid);
                updateDividerHeight();
                wifiPasswordEdit.setText("");
                isPasswordHidden = true;
                passwordSwitchImg.setSelected(false);
                passwordSwitchImg.setContentDescription(getResources().getString(R.string.password_hind));
                wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // The picked network's name replaces the current one, and the password is reset to
                // hidden and empty. Security type 0 hides the password row; any other type shows
                // it and looks up a saved password.
                boolean isOpenNetwork = point.securityType == 0;
                if (isOpenNetwork) {
                    hidePasswordInput();
                } else {
                    setKnownWifiPassword(point.mSsid);
                }
                // A real pick ends the system-settings mode, so onResume stops re-authenticating.
                fromSystemSetting = false;
            }
        } else if (resultCode == 1024) {
            // Clearing the passed-in entry makes initWifiAuth query the router or use the
            // connected Wi-Fi instead of reusing stale data.
            mWifiInfo = null;
            initWifiAuth();
        } else if (resultCode == 1) {
            // Marks that the user went to system settings; onResume handles it on return.
            fromSystemSetting = true;
        } else if (resultCode == 1001) {
            // The next screen asked for this flow to close as well.
            finish();
        } else {
            Logger.printLog(true, TAG, "result exception:", resultCode);
        }
    }

    /**
     * Shows an empty password row with remember unchecked, then fills it from the saved map if the
     * SSID has an entry.
     */
    private void setKnownWifiPassword(String ssid) {
        noWifiPassword = false;
        wifiPasswordLayout.setVisibility(View.VISIBLE);
        passwordContainer.setVisibility(View.VISIBLE);
        rememberPasswordCheckBox.setChecked(false);
        loadPasswordFromDatabase(ssid);
    }

    /**
     * Hides the whole password area and marks that no password is needed, so next enables without
     * one.
     */
    private void hidePasswordInput() {
        noWifiPassword = true;
        wifiPasswordLayout.setVisibility(View.GONE);
        passwordContainer.setVisibility(View.GONE);
        // The row was just hidden, so the soft keyboard is forced to stay hidden.
        if (wifiPasswordLayout.getVisibility() != View.VISIBLE && getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-applies the size-dependent layout and resizes any open dialogs for the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        updateButtonWidth(R.id.add_device_outh_next);
        adjustNetworkListMargin();
        updateDialog(wifiConnectDialog);
        updateDialog(waitDialog);
    }

    /**
     * 当热点状态改变时，界面上的Wifi网络进行名字更改
     *
     * @param enable 当前热点开关状态
     */
    @Override
    public final void onStateChanged(boolean enable) {
        try {
            // When the hotspot turns on, the name returned by
            // BluetoothDeviceManager.getBluetoothName() is shown as the Wi-Fi name. When it turns
            // off, the form is reset and a new scan starts. Repeated reports of the same state are
            // ignored through hotspotEnabled.
            Object[] logArgs = {"update wifiAp info, productId: ", deviceProductId, " wifiAp enable: ", enable};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            if (enable) {
                // The flag is set before the name lookup. It is reset only when the name is empty;
                // an unchanged name keeps it set.
                if (!hotspotEnabled) {
                    hotspotEnabled = true;
                    String ssid = BluetoothDeviceManager.getBluetoothName();
                    Object[] nameLogArgs = new Object[2];
                    nameLogArgs[0] = "get wifiAp(bt) name:";
                    Object fuzzySsid;
                    try {
                        // The name is logged only after passing through the reflective fuzzyData
                        // call; failures are unwrapped and rethrown as in proceedToNextStep.
                        fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, new Object[] {ssid});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    nameLogArgs[1] = fuzzySsid;
                    Logger.recordLog(TAG, Logger.joinArgs(nameLogArgs, "|"));
                    Logger.printDebug(TAG, nameLogArgs);
                    if (TextUtils.isEmpty(ssid)) {
                        Object[] failLogArgs = {"get wifiAp name fail..."};
                        Logger.recordLog(TAG, Logger.joinArgs(failLogArgs, "|"));
                        Logger.printDebug(TAG, failLogArgs);
                        hotspotEnabled = false;
                        return;
                    }
                    if (TextUtils.equals(wifiNameText.getText(), ssid)) {
                        Object[] unchangeLogArgs = {"wifiAp name unchange."};
                        Logger.recordLog(TAG, Logger.joinArgs(unchangeLogArgs, "|"));
                        Logger.printDebug(TAG, unchangeLogArgs);
                        return;
                    }
                    noWifiPassword = false;
                    passwordSwitchImg.setVisibility(View.VISIBLE);
                    wifiPasswordLayout.setVisibility(View.VISIBLE);
                    passwordContainer.setVisibility(View.VISIBLE);
                    rememberPasswordCheckBox.setChecked(false);
                    wifiNameText.setText(ssid);
                    wifiPasswordEdit.setText("");
                    loadPasswordFromDatabase(ssid);
                    // While the hotspot is on, the name cannot be changed: the picker click on the
                    // name is removed and the "use other Wi-Fi" link is hidden.
                    wifiNameText.setOnClickListener(null);
                    useOtherWifiText.setVisibility(View.GONE);
                    updateNextButtonState();
                }
                return;
            }
            // Restores the picker click and link, clears the name and password, and drops
            // mWifiInfo. The user then picks a network from the new scan.
            if (hotspotEnabled) {
                hotspotEnabled = false;
                wifiNameText.setText("");
                wifiPasswordEdit.setText("");
                wifiNameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startWifiConnectActivity();
                    }
                });
                useOtherWifiText.setVisibility(View.VISIBLE);
                rememberPasswordCheckBox.setChecked(false);
                updateNextButtonState();
                mWifiInfo = null;
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    wifiManager.startScan();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed, the shared handler is cleared so pending timeouts and retries
        // cannot run, the carried password array is wiped, and the hotspot receiver is
        // unregistered if it was registered.
        super.onDestroy();
        if (waitDialog != null) {
            waitDialog.dismiss();
        }
        if (wifiConnectDialog != null) {
            wifiConnectDialog.dismiss();
        }
        if (hiLinkHomeCallback != null) {
            hiLinkHomeCallback.clearHandler();
        }
        if (mbbResponseCallback != null) {
            // Only the reference is dropped here, because hiLinkHomeCallback.clearHandler has
            // already cleared the shared handler's queue.
            mbbResponseCallback.wifiInfoHandler = null;
        }
        if (wifiPasswordChars != null) {
            AesCryptUtils.clearCharArrayData(wifiPasswordChars);
        }
        if (hotspotReceiver != null) {
            unregisterReceiver(hotspotReceiver);
        }
        OperationRecorder.record();
    }

    /**
     * Without the message view, the dialog is not shown at all; the timeout still falls back
     * later.
     */
    private void showHiLinkInfoWaitDialog() {
        if (waitDialog == null) {
            return;
        }
        TextView mWaitingDialogMsg = (TextView) waitDialog.findViewById(R.id.wating_dialog_msg);
        if (mWaitingDialogMsg != null) {
            mWaitingDialogMsg.setText(R.string.add_soft_ap_device_get_hilink_wifi_info);
            ScreenLayoutUtils.setDialogAttributes(waitDialog.getWindow(), waitDialog.getContext());
            Object[] logArgs = {" show HiLinkInfo WaitDialog"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            waitDialog.show();
        } else {
            Logger.printLog(true, TAG, " showGetHiLinkInfoDialog() dialog textView is null");
        }
    }

    private void dismissDialog() {
        if (waitDialog == null) {
            return;
        }
        // Dismisses only while the activity is alive and the dialog is showing, so late handler
        // messages do not touch a dead window.
        if (!isDestroyed() && !isFinishing() && waitDialog.isShowing()) {
            Object[] logArgs = {" dissmiss HiLinkInfo WaitDialog"};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            waitDialog.dismiss();
        }
    }

    /**
     * 处理hilink home/mbb 设备获取的wifi信息
     *
     * @param obj 获取到的wifi信息实体
     */
    private void processWifiInfo(Object obj) {
        try {
            // Handles both reply types. A usable SSID and password fill the form, an unusable but
            // unmasked reply falls back to the connected Wi-Fi, and a masked password or an
            // unknown type ends in onWifiInfoFailed.
            dismissDialog();
            if (obj instanceof WiFiBasicSettingsEntityModel) {
                List<WiFiBasicSettingsEntityModel.WiFiBasicItem> wifiBasicConfigList =
                    ((WiFiBasicSettingsEntityModel) obj).getWifiBasicConfigList();
                boolean isWifiUsable = false;
                String wifiSsid = null;
                String wifiPassword = null;
                if (wifiBasicConfigList != null) {
                    for (WiFiBasicSettingsEntityModel.WiFiBasicItem item : wifiBasicConfigList) {
                        if (item == null) {
                            continue;
                        }
                        String frequencyBand = item.getFrequencyBand();
                        boolean wifiEnable = item.isWifiEnable();
                        // A device without 5G, on a non-2.4 GHz network, gets a toast for each
                        // 2.4GHz item that is disabled.
                        if (!supports5G && !WifiHelper.isWifi2Dot4G(
                            NetworkUtils2.getConnectionWifiSsid(getApplicationContext()), getApplicationContext())
                            && TextUtils.equals(frequencyBand, "2.4GHz") && !wifiEnable) {
                            ToastUtil.showLongToast(this, R.string.add_device_check_2_4g);
                        }
                        // The first item whose band matches getFrequencyBand() is used. It is
                        // usable only if both its SSID and its Wi-Fi are enabled, and the loop
                        // stops there.
                        if (TextUtils.equals(item.getFrequencyBand(), getFrequencyBand())) {
                            isWifiUsable = item.isWifiSsidEnable() && item.isWifiEnable();
                            wifiSsid = item.getWifiSsid();
                            // Beacon type Basic reads the WEP key at the current index, for
                            // example index 1 reads key "1". None means an open network with an
                            // empty password, and any other type uses the WPA pre-shared key.
                            if (TextUtils.equals(item.getBeaconType(), "Basic")) {
                                String wepKeyIndex = Integer.toString(item.getWepKeyIndex());
                                wifiPassword = item.getWepKey().get(wepKeyIndex);
                            } else if (TextUtils.equals(item.getBeaconType(), "None")) {
                                wifiPassword = "";
                            } else {
                                wifiPassword = item.getWpaPreSharedKey();
                            }
                            // The router's password is kept so onNextButtonClick can log whether
                            // the submitted one differs.
                            lastWifiCipher = wifiPassword;
                            break;
                        }
                    }
                }
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {wifiSsid});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The eight-asterisk mask means the router withheld the password, which counts as
                // failure. With no matching band, the password stays null and the fallback
                // applies.
                if (!TextUtils.equals(wifiPassword, "********")) {
                    if (wifiSsid != null && isWifiUsable) {
                        fillHiLinkWifiInfo(wifiSsid, wifiPassword);
                        return;
                    }
                    initAuthDataByWifi(false);
                    return;
                }
                Logger2.log(TAG, "Wifi Password is invalid.");
            } else if (obj instanceof WifiInfoEntityModel) {
                WifiInfoEntityModel wifiInfo = (WifiInfoEntityModel) obj;
                String wifiSsid = wifiInfo.getWifiSsid();
                boolean isEnabled = wifiInfo.isEnabled();
                String wifiPassword = wifiInfo.getWifiPassword();
                String frequencyBand = wifiInfo.getFrequencyBand();
                Object[] logArgs = new Object[2];
                logArgs[0] = " ssid is ";
                Object fuzzySsid;
                try {
                    fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {wifiSsid});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                logArgs[1] = fuzzySsid;
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printDebug(TAG, logArgs);
                if (!TextUtils.equals(wifiPassword, "********")) {
                    // The band is compared case-insensitively. The entry must be enabled and have
                    // an SSID, otherwise the fallback applies.
                    if (getFrequencyBand().equalsIgnoreCase(frequencyBand) && isEnabled
                        && !TextUtils.isEmpty(wifiSsid)) {
                        fillHiLinkWifiInfo(wifiSsid, wifiPassword);
                    } else {
                        initAuthDataByWifi(false);
                    }
                    // The password string is cleared after use, on both the fill path and the
                    // fallback path.
                    SecureUtils.clearSensitiveInformation(wifiPassword);
                    return;
                }
                Logger.printLog(true, TAG, "Wifi Password is invalid.");
            }
            // Reached for a masked password or an unrecognized reply type.
            onWifiInfoFailed();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 将HiLink设备获取的wifi名和密码填充到界面
     *
     * @param wifiSsid wifi名
     * @param wifiPassword wifi密码
     */
    private void fillHiLinkWifiInfo(String wifiSsid, String wifiPassword) {
        // An empty router password hides the password row. Otherwise the password is shown with
        // the eye hidden and remember checked. isSettingPassword is held true throughout, and
        // passwordLength is set so the first user edit replaces the text.
        wifiNameText.setText(wifiSsid);
        updateDividerHeight();
        isSettingPassword = true;
        wifiPasswordEdit.setText(wifiPassword);
        if (TextUtils.isEmpty(wifiPassword)) {
            noWifiPassword = true;
            wifiPasswordLayout.setVisibility(View.GONE);
            passwordSwitchImg.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.GONE);
            if (wifiPasswordLayout.getVisibility() != View.VISIBLE && getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        } else {
            noWifiPassword = false;
            wifiPasswordLayout.setVisibility(View.VISIBLE);
            passwordContainer.setVisibility(View.VISIBLE);
            passwordSwitchImg.setVisibility(View.GONE);
            updatePasswordUnderline();
            rememberPasswordCheckBox.setChecked(true);
        }
        passwordLength = wifiPasswordEdit.getText().length();
        updateNextButtonState();
        CharSequence text = wifiPasswordEdit.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        isSettingPassword = false;
    }

    /**
     * Falls back to the connected Wi-Fi. The toast appears only if that fallback left a password
     * required but empty.
     */
    private void onWifiInfoFailed() {
        initAuthDataByWifi(false);
        dismissDialog();
        if (!noWifiPassword && TextUtils.isEmpty(wifiPasswordEdit.getText().toString())) {
            ToastUtil.showShortToast(this, getString(R.string.add_soft_ap_device_get_hilink_wifi_info_fail));
        }
    }

    /**
     * 重新向HiLink设备获取wifi信息
     */
    private void requestHiLinkWifiInfo() {
        // Re-sends the same query without rescheduling the timeout, so the original 15-second
        // deadline still covers the retry.
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.HOME) {
            DeviceInfoFacade.getInstance();
            DeviceInfoFacade.getLocalWlanBasicSettings(hiLinkHomeCallback);
            return;
        }
        if (DeviceTypeUtils.getDeviceType() == DeviceTypeUtils.DeviceType.MBB) {
            HilinkApi.getWifiInfo(mbbResponseCallback);
            return;
        }
        Logger.printLog(true, TAG, "None HiLink home or mbb device");
        if (wifiInfoHandler != null) {
            wifiInfoHandler.removeMessages(4);
        }
        initAuthDataByWifi(false);
    }

    /**
     * Shows the wait-network timeout dialog only if none is showing. Its button both closes it and
     * stops the ultra-short-distance scan.
     */
    private void showUltraShortDistanceWaitNetworkTimeoutDialog() {
        Object[] logArgs = {"showUltraShortDistanceWaitNetworkTimeoutDialog"};
        Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        if (ultraShortWaitDialog == null || !ultraShortWaitDialog.isShowing()) {
            String defaultTitle = getResources().getString(R.string.add_device_wifi_aware_wait_network_timeout_tip);
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mIsCancelable = true;
            builder.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
            builder.mMessage = defaultTitle;
            CustomDialog.Builder buttonBuilder = builder.setNegativeButton(R.string.hw_common_ui_custom_dialog_btn_i_know,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismissUltraShortWaitDialog();
                        stopUltraShortDistanceScan();
                    }
                });
            if (TextUtils.equals("", "choose")) {
                ultraShortWaitDialog = buttonBuilder.createItemChooser();
            } else {
                ultraShortWaitDialog = buttonBuilder.create();
            }
            ultraShortWaitDialog.show();
        }
    }

    /**
     * Dismisses the dialog and drops the reference, so the next timeout builds a new one.
     */
    void dismissUltraShortWaitDialog() {
        if (ultraShortWaitDialog != null) {
            ultraShortWaitDialog.dismiss();
            ultraShortWaitDialog = null;
        }
    }

    /**
     * The ultra-short-distance manager is only used on API 26 and above, so lower versions do
     * nothing.
     */
    static void stopUltraShortDistanceScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            UltraShortDistanceManager.getInstance().stop();
        }
    }

    /**
     * Routes messages by code: 0 is a reply to process, 1 is a failure, 2 re-requests from the
     * router, 4 is the timeout, and 5 shows the ultra-short-distance timeout dialog. Other codes
     * are ignored.
     */
    private static final class WifiInfoHandler extends WeakRefHandler {

        private WifiInfoHandler(AddDeviceWifiSettingActivity settingActivity) {
            super(settingActivity);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            // WeakRefHandler passes in the referenced activity, which is null once it has been
            // collected; both null cases are dropped.
            AddDeviceWifiSettingActivity activity = (AddDeviceWifiSettingActivity) obj;
            if (activity == null || msg == null) {
                return;
            }
            int what = msg.what;
            Object[] logArgs = {"get wifi info message:", what};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            switch (what) {
                case 0:
                    Object[] successLogArgs = {"get wifi info success"};
                    Logger.recordLog(TAG, Logger.joinArgs(successLogArgs, "|"));
                    Logger.printDebug(TAG, successLogArgs);
                    // Replies and failures that arrive after the timeout are discarded, because
                    // the timeout has already applied the fallback.
                    if (!activity.wifiInfoTimeout) {
                        activity.processWifiInfo(msg.obj);
                    }
                    break;
                case 1:
                    Logger.printLog(true, TAG, "get wifi info failed");
                    if (!activity.wifiInfoTimeout) {
                        activity.onWifiInfoFailed();
                    }
                    break;
                case 2:
                    activity.requestHiLinkWifiInfo();
                    break;
                // Setting the flag first makes any later 0 or 1 message a no-op, then the dialog
                // closes and the fallback runs once.
                case 4:
                    Logger.printLog(true, TAG, "get wifi info timeout");
                    activity.wifiInfoTimeout = true;
                    activity.dismissDialog();
                    activity.onWifiInfoFailed();
                    break;
                case 5:
                    activity.showUltraShortDistanceWaitNetworkTimeoutDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Picks which router band to fill in: "5GHz" when the device supports 5G and the phone is not
     * on 2.4 GHz, otherwise "2.4GHz".
     */
    private String getFrequencyBand() {
        return (supports5G && !WifiHelper.isWifi2Dot4G(NetworkUtils2.getConnectionWifiSsid(getApplicationContext()),
            getApplicationContext()))
            ? "5GHz" : "2.4GHz";
    }

    /**
     * 含移动网络的HiLink设备wifi信息获取回调
     */
    static final class WifiInfoCallback implements HilinkApi.WifiInfoCallback {
        /**
         * Same one-retry rule as the home callback: the first failure posts message 2 and the
         * second failure posts message 1.
         */
        WifiInfoHandler wifiInfoHandler;
        int mRetryCount = 1;

        WifiInfoCallback(WifiInfoHandler wifiInfoHandler) {
            this.wifiInfoHandler = wifiInfoHandler;
        }

        @Override
        public final void onResult(String response) {
            // The raw response is parsed by WifiConfigBuilder, and error code 0 counts as success.
            // Success removes the pending timeout before posting the entity as message 0.
            BaseEntityModel entity = new WifiConfigBuilder().makeResponseEntity(response);
            if (entity.errorCode == 0) {
                Object[] logArgs = {"processSuccess"};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printDebug(TAG, logArgs);
                if (wifiInfoHandler != null) {
                    wifiInfoHandler.removeMessages(4);
                    Message message = wifiInfoHandler.obtainMessage();
                    message.what = 0;
                    message.obj = entity;
                    wifiInfoHandler.sendMessage(message);
                } else {
                    Logger.printError(true, TAG, "NullPointer happened on mWifiInfoProcessHandler");
                }
                return;
            }
            // Any other error uses the single retry, then cancels the timeout and posts one
            // failure message.
            Logger.printLog(true, TAG, "processFailure:", mRetryCount);
            if (mRetryCount > 0) {
                Logger.printLog(true, TAG, "GetWlanResponseCallback try again");
                --mRetryCount;
                if (wifiInfoHandler != null) {
                    wifiInfoHandler.removeMessages(2);
                    wifiInfoHandler.sendEmptyMessage(2);
                }
            } else {
                Logger.printLog(true, TAG, "ReGetWlanResponseCallback fail!");
                if (wifiInfoHandler != null) {
                    wifiInfoHandler.removeMessages(4);
                    wifiInfoHandler.removeMessages(1);
                    wifiInfoHandler.sendEmptyMessage(1);
                }
            }
        }
    }

    /**
     * Throws any throwable, checked or not, unchanged. The unchecked cast lets T be inferred as
     * unchecked, and the RuntimeException return type lets callers write "throw rethrow(t)" so the
     * compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
