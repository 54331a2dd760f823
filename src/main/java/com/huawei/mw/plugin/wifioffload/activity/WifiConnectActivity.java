/*
 * Screen where the user enters the password for one scanned Wi-Fi network and the connected device
 * is told to join it. initView and initComplete read the scan bean and flags from the intent and
 * decide which password fields show. onSendRestfulClick validates the input and then takes one of
 * two paths. For repeater or extender setups it builds a repeater model and hands it to a
 * follow-up activity. Otherwise it saves a profile and dials, either directly or through the WAN
 * list, link status and default WAN callback chain that ends in startDial. Progress is ended by
 * the timeout task, the polling task, the shared dial monitor or ActivityHandler messages, which
 * all converge on finishWithResult; scanResult, pendingProfile, profileSaved, wifiConnectFailed
 * and startedNextActivity are shared across these paths.
 */
package com.huawei.mw.plugin.wifioffload.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.DeviceSupportUtil;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.WifiDialMonitor;
import cafebabe.WifiUtil2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.common.ui.view.BaseScrollView;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;
import com.huawei.mw.plugin.wifioffload.bean.WifiScanResultBean;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 输入wifi密码的界面
 */
public class WifiConnectActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    /**
     * Alias and name given to the default WAN entry that linkStatusCallback builds before applying
     * it.
     */
    protected static final String WIFI_24G = "INTERNET_R_WLAN";
    /**
     * Entity service through which every device request here is sent: profile add, dial, dial
     * status, monitoring status, and the WAN list, link status and default WAN calls.
     */
    EntityService mEntity = Entity.getCurrentImpl();

    Context mContext = this;

    /**
     * Upper bound for the device login password in onSendRestfulClick. A 63-character entry
     * passes, a 64-character one is rejected, and an empty one fails the lower bound of one.
     */
    private static final int WPA_PSK_KEY_MAX = 63;

    /**
     * NUMBER_ONE and NUMBER_THREE index dialArgs in applyWanConfig, and their sum, four, is the
     * exact array length that selects the PPP branch there.
     */
    private static final int NUMBER_ONE = 1;

    private static final int NUMBER_THREE = 3;

    /**
     * Message codes understood by ActivityHandler. The WAN callbacks in this class send
     * MSG_WIFI_DIAL_FAIL. mHandler is also passed to the shared dial monitor and to
     * addManualWifiDetect.
     */
    private static final int MSG_WIFI_DIAL_SUCCESS = 3;

    private static final int MSG_WIFI_DIAL_FAIL = 4;

    private static final int MSG_WIFI_PWD_FAIL = 5;

    private static final int SHAKE_ANIM_RESOURCE = R.anim.shake;

    /**
     * Switches the Wi-Fi password field between plain and masked text. When the same-password box
     * is ticked, the login field's visibility box is set to match, which fires
     * LoginPasswordVisibilityListener, so both fields show their text the same way.
     */
    final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked)
            {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            if (samePwdCheckBox.isChecked())
            {
                mShowLoginPwd.setChecked(isChecked);
            }
            // Changing the input type can move the caret, so the selection is put back after the
            // last character and typing continues at the end; a null editable is skipped.
            Editable spanText = pwdEdit.getEditableText();
            if (spanText != null)
            {
                Selection.setSelection(spanText, spanText.length());
            }
        }
    }

    /**
     * Same plain or masked toggle for the login password field alone; it never changes the Wi-Fi
     * password field or its checkbox.
     */
    final class LoginPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked)
            {
                loginPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                loginPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable spanText = loginPwdEdit.getEditableText();
            if (spanText != null)
            {
                Selection.setSelection(spanText, spanText.length());
            }
        }
    }

    /**
     * The "wifi_dial_type" string array from the intent, read in initView. It may be null, and
     * only a four-element array switches the WAN to PPP in applyWanConfig.
     */
    private String[] dialArgs;

    /**
     * Loaded once in initView and shared by shakePwd and showLoginPwdError.
     */
    private Animation shakeAnim;

    private TextView signalText, encryptionText;

    /**
     * Wi-Fi password input. Its text becomes the profile secret, and on repeater paths it is also
     * the login password unless the user enters a separate one.
     */
    MbbCustomEditText pwdEdit;

    /**
     * Device login password input, used on repeater and extender paths. Its text feeds the
     * repeater model and the ASCII and length checks in onSendRestfulClick.
     */
    MbbCustomEditText loginPwdEdit;

    private CheckBox mShowPwdCheckBox;

    private CheckBox mShowLoginPwd;

    private BaseScrollView mScrollView;

    /**
     * Container of the Wi-Fi password field. Its visibility decides whether onSendRestfulClick
     * validates the Wi-Fi password at all and whether the second cipher check runs.
     */
    RelativeLayout pwdLayout;

    private LinearLayout loginPwdLayout;

    private TextView pwdNoteText;

    /**
     * Error line under the Wi-Fi password field. Cipher check failures show it, and the next edit
     * of the field hides it again.
     */
    TextView pwdErrTips;

    private TextView loginPwdTip;

    /**
     * Disabled at start in initView. The text watchers enable it when either password field holds
     * text, and setWifiPwdViewStatus enables it directly for networks that need no Wi-Fi password.
     */
    Button mConnectBtn;

    private Button cancelButton;

    /**
     * A cached "support_repeater" value of exactly "True" short-circuits the check. After that,
     * the capability is taken from the cached device-info model, then from GlobalCapabilityProvider.
     * If none of these is available, the answer is false.
     */
    private static boolean isRepeaterSupported()
    {
        // The comparison is case-sensitive, so a cached "true" or "TRUE" falls through to the
        // model lookups below.
        if (TextUtils.equals("True",
                EntityCache.getCachedValue("support_repeater")))
        {
            return true;
        }
        BaseEntityModel cachedModel = EntityCache.getCachedModel("device-info");
        DeviceInfoEntityModel deviceInfoModel = null;
        // The instanceof test also rejects a null entry or a model of another type stored under
        // the same cache key.
        if (cachedModel instanceof DeviceInfoEntityModel)
        {
            deviceInfoModel = (DeviceInfoEntityModel) cachedModel;
        }
        GlobalModuleSwitchIoEntityModel deviceCapModel = null;
        if (deviceInfoModel != null)
        {
            deviceCapModel = deviceInfoModel.getCapFromDevice();
        }
        // The global capability is used when the cached device-info model is missing or carries no
        // capability of its own.
        if (deviceCapModel == null)
        {
            deviceCapModel = GlobalCapabilityProvider.getDeviceCapability();
        }
        if (deviceCapModel != null)
        {
            return deviceCapModel.isSupportRepeaterByModelCap();
        }
        return false;
    }

    /**
     * 主线程Handler
     *
     */
    protected static final class ActivityHandler extends Handler
    {
        /**
         * Holds the activity weakly, so queued messages do not keep a destroyed activity in
         * memory. A cleared reference makes handleMessage log and drop the message.
         */
        WeakReference<WifiConnectActivity> mActivity;

        ActivityHandler(WifiConnectActivity activity)
        {
            mActivity = new WeakReference<WifiConnectActivity>(activity);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            WifiConnectActivity activity = mActivity.get();
            if (msg == null || activity == null)
            {
                FileLogger.writeLog(6, "WifiConnectActivity"
                        , FileLogger.joinArgs("message is null"));
                return;
            }
            // A finishing activity ignores every message, so a late result cannot show toasts or
            // start another activity.
            if (activity.isFinishing())
            {
                return;
            }
            switch (msg.what)
            {
                // Success clears the reconnecting flag. For non-MBB devices opened from the
                // diagnose flow, it first jumps to DiagnoseActivity with the success, first-time
                // and channel-guide extras. In every case the result "OK" is then set and the
                // screen finishes.
                case MSG_WIFI_DIAL_SUCCESS:
                    setReconnecting(false);
                    removeMessages(MSG_WIFI_DIAL_SUCCESS);
                    if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB
                            && activity.fromDiagnose)
                    {
                        Intent intent = new Intent();
                        intent.setClassName(activity,
                                "com.huawei.smarthome.hilink.activity.DiagnoseActivity");
                        intent.putExtra("is_success_key", true);
                        intent.putExtra("ISFRIST", true);
                        intent.putExtra("is_channel_guide",
                                activity.isChannelGuide);
                        activity.jumpActivity(activity, intent, true);
                    }
                    activity.finishWithResult("OK");
                    activity.finish();
                    break;
                case MSG_WIFI_DIAL_FAIL:
                    // Failure is ignored unless the cached availability flag is exactly "TRUE". In
                    // that case reconnecting stays set and the waiting dialog remains until
                    // another path, such as connectTimeoutTask, ends it.
                    if (!"TRUE".equals(EntityCache.getCachedValue("is_device_available")))
                    {
                        // 设备已下线
                        break;
                    }
                    setReconnecting(false);
                    removeMessages(MSG_WIFI_DIAL_FAIL);
                    // Removing repeatCheckTask and connectTimeoutTask stops the polling loop and
                    // the later timeout from reporting the same attempt again. If the dismissal
                    // throws, the toast and removals after it in this block are skipped and only a
                    // warning is logged.
                    try
                    {
                        activity.dismissWaitingDialogBase();
                        ToastUtil.showLongToast(App.getAppContext(),
                                activity.getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                        activity.mHandler.removeCallbacks(activity.repeatCheckTask);
                        activity.mHandler.removeCallbacks(activity.connectTimeoutTask);
                    }
                    catch (IllegalArgumentException ex)
                    {
                        FileLogger.writeLog(5, "WifiConnectActivity"
                                , FileLogger.joinArgs("----closeWaitingDialog---- ERROR"));
                    }
                    // Clearing the field also fires the password text watcher, which disables the
                    // connect button when the login field is empty as well.
                    activity.pwdEdit.setText("");
                    break;
                // Same clean-up as the failure case, but with the invalid-password toast and
                // without the availability check.
                case MSG_WIFI_PWD_FAIL:
                    setReconnecting(false);
                    removeMessages(MSG_WIFI_PWD_FAIL);
                    try
                    {
                        activity.dismissWaitingDialogBase();
                        ToastUtil.showLongToast(App.getAppContext(),
                                activity.getString(R.string.IDS_main_login_error_invalid_password));
                        activity.mHandler.removeCallbacks(activity.repeatCheckTask);
                        activity.mHandler.removeCallbacks(activity.connectTimeoutTask);
                    }
                    catch (IllegalArgumentException ex)
                    {
                        FileLogger.writeLog(5, "WifiConnectActivity"
                                , FileLogger.joinArgs("----closeWaitingDialog---- ERROR"));
                    }
                    activity.pwdEdit.setText("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 操作结果
     */
    final void finishWithResult(final String result)
    {
        // Stops both timers, clears reconnecting and closes the waiting dialog before setting the
        // result, so no task fires after the screen closes. It only sets the result; every caller
        // in this class calls finish() afterwards. The code is RESULT_CANCELED in every case, so a
        // caller must read the "wificonnectresult" extra, which is "OK", "ERROR" or "NOTHING"
        // here.
        setReconnecting(false);
        mHandler.removeCallbacks(repeatCheckTask);
        mHandler.removeCallbacks(connectTimeoutTask);
        dismissWaitingDialogBase();
        Intent backIntent = new Intent();
        backIntent.putExtra("wificonnectresult", result);
        setResult(RESULT_CANCELED, backIntent);
    }

    /**
     * Set from the "isFromDiagnose" extra. It decides guide mode in the repeater model, which
     * follow-up activity starts, whether the login field shows, and whether the login password is
     * checked.
     */
    private boolean fromDiagnose = false;

    /**
     * Passed on unchanged to DiagnoseActivity as "is_channel_guide" when dialing succeeds.
     */
    private boolean isChannelGuide = false;

    /**
     * Network chosen by the user, taken from the "wifiscanresultbean" extra. It is null when the
     * extra is missing or of another type, and most connect paths then log and stop.
     */
    private WifiScanResultBean scanResult;

    /**
     * Computed once in initComplete. It is true only for an overseas home device with repeater
     * support that is not an extender, and together with fromDiagnose it makes a separate login
     * password mandatory.
     */
    private boolean isOverseaRepeater;

    /**
     * Created during field initialisation on the thread that builds the activity, so its messages
     * and the posted tasks run on that thread's looper.
     */
    Handler mHandler = new ActivityHandler(this);

    private CustomTitle mTitle;

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            FileLogger.writeLog(6, "WifiConnectActivity"
                    , FileLogger.joinArgs("view is null."));
            return;
        }
        // Only the connect and cancel buttons are registered in initComplete. Any other view is
        // logged and ignored.
        if (view.getId() == R.id.button_ok)
        {
            onSendRestfulClick(view);
        }
        else if (view.getId() == R.id.button_cancle)
        {
            onBackClick(view);
        }
        else
        {
            FileLogger.writeLog(6, "WifiConnectActivity"
                    , FileLogger.joinArgs("invalid view."));
        }
    }

    /**
     * 更新wan信息
     */
    final void applyWanConfig(DefaultWanInfoEntityModel wan) {
        // Only with small-system support and a dialArgs array of exactly four entries is the WAN
        // switched to PPP. That branch takes the user name from index 1, the encrypted password
        // from index 2, which is decrypted first, and the changed flag from index 3; index 0 is
        // not read. For example {"a","user","enc","true"} gives PPP_Routed, user "user" and
        // isPwdChanged true. Null, three-element or five-element arrays all fall to IP_Routed.
        if (DeviceSupportUtil.isSmallSystemSupported()) {
            if (dialArgs != null && dialArgs.length == NUMBER_THREE + NUMBER_ONE) {
                if (wan == null) {
                    FileLogger.writeLog(6, "WifiConnectActivity", FileLogger.joinArgs("wan is null"));
                    return;
                }
                wan.setConnectionType("PPP_Routed");
                // parseBoolean yields true only for "true" in any letter case, so any other text,
                // including null, leaves isPwdChanged false.
                wan.isPwdChanged = Boolean.parseBoolean(dialArgs[NUMBER_THREE]);
                wan.setUserName(dialArgs[NUMBER_ONE]);
                wan.setPassword(CommonLibUtils.decryptCbcMode(dialArgs[2]));
                return;
            }
            updateDhcpInfo(wan);
        } else {
            updateDhcpInfo(wan);
        }
    }

    /**
     * Sets only the connection type to IP_Routed. A null WAN is logged and left alone.
     */
    private void updateDhcpInfo(DefaultWanInfoEntityModel wan)
    {
        if (wan == null)
        {
            FileLogger.writeLog(6, "WifiConnectActivity", FileLogger.joinArgs("updateDhcpInfo() wan is null"));
            return;
        }
        wan.setConnectionType("IP_Routed");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Screen capture stays hidden while this screen is in the foreground, and onPause lifts it
        // before the base class pauses.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause()
    {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.wifi_connect);
        createWaitingDialogBase();
        pwdEdit = findViewById(R.id.password);
        // The hint shows the 8 to 63 character range as fixed strings; the actual limits come from
        // WifiConnectUtils.checkCipher and the length filters in setWifiPwdViewStatus.
        String tipStrFormat = getString(
                R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        pwdEdit.setHint(tipStrFormat);
        pwdEdit.setHintTextColor(ContextCompat.getColor(this, R.color.mbb_color_gray_white));
        pwdEdit.setSelection(pwdEdit.getText().length());
        mShowPwdCheckBox = findViewById(R.id.showPw);
        mShowPwdCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());
        pwdErrTips = findViewById(R.id.pass_word_err_tips);
        signalText = findViewById(R.id.wlan_detail_degree_con);
        encryptionText = findViewById(R.id.wlan_encryption_type_text);
        pwdLayout = findViewById(R.id.passwordlayout);
        shakeAnim = AnimationUtils.loadAnimation(this, SHAKE_ANIM_RESOURCE);
        samePwdLayout = findViewById(R.id.pwd_issame_onoroff);
        samePwdCheckBox = findViewById(R.id.same_password_checkbox);
        loginPwdEdit = findViewById(R.id.password_login);
        loginPwdLayout = findViewById(R.id.login_pwd_layout);
        mShowLoginPwd = findViewById(R.id.showLoginPw);
        loginPwdErrTips = findViewById(R.id.login_pass_word_err_tips);
        mScrollView = findViewById(R.id.wifi_scrollview);
        pwdNoteText = findViewById(R.id.wifi_pwd_note_info);
        mTitle = findViewById(R.id.wifi_connect_title);
        mConnectBtn = findViewById(R.id.button_ok);
        cancelButton = findViewById(R.id.button_cancle);
        // Connect starts disabled. setWifiPwdViewStatus below or the text watchers in initComplete
        // turn it on.
        mConnectBtn.setEnabled(false);
        loginPwdTip = findViewById(R.id.pwdtip_login);
        Intent intent = getIntent();
        if (intent != null)
        {
            // The fields are reset before the extras are read, so a missing extra leaves false or
            // null rather than a value left over from earlier.
            fromDiagnose = false;
            isChannelGuide = false;
            dialArgs = null;
            fromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            dialArgs = intent.getStringArrayExtra("wifi_dial_type");
            scanResult = null;
            Serializable bean = intent.getSerializableExtra("wifiscanresultbean");
            if (bean instanceof WifiScanResultBean)
            {
                scanResult = (WifiScanResultBean) bean;
            }
        }
        // Without a scan bean the password layout keeps its layout default, the title stays unset
        // and connect stays disabled until text is typed.
        if (scanResult != null)
        {
            setWifiPwdViewStatus(scanResult);
        }
    }

    @Override
    public void initComplete()
    {
        // Records the SSID the phone is on now; startDial takes a fresh copy just before dialing.
        mCurrentSsid = CommonLibUtils.getCurrentSSID(getCurrentContext());
        mConnectBtn.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // On home repeaters and extenders the note shows. In the diagnose flow or on an extender,
        // the login field shows, and the same-password row shows too unless the network is WEP or
        // open. A non-diagnose home repeater hides both. Any other device hides only the
        // same-password row.
        if ((Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isRepeaterSupported()) || Utils.isHuaweiWiFiExTender())
        {
            pwdNoteText.setVisibility(View.VISIBLE);
            if (fromDiagnose || Utils.isHuaweiWiFiExTender())
            {
                if (scanResult != null && (TextUtils.equals(scanResult.getWifiSecMode(), "WEP") || TextUtils.equals(scanResult.getWifiSecMode(), "NONE")))
                {
                    samePwdLayout.setVisibility(View.GONE);
                    loginPwdLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    samePwdLayout.setVisibility(View.VISIBLE);
                    loginPwdLayout.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                samePwdLayout.setVisibility(View.GONE);
                loginPwdLayout.setVisibility(View.GONE);
            }
        }
        else
        {
            samePwdLayout.setVisibility(View.GONE);
        }
        // Ticked, the login field is hidden and filled with the Wi-Fi password, and its visibility
        // box copies the Wi-Fi one. Unticked, the login field reappears, and the scroll to the
        // bottom is posted so it runs after the newly visible layout has been laid out.
        samePwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    loginPwdLayout.setVisibility(View.GONE);
                    String text = pwdEdit.getText().toString();
                    if (samePwdCheckBox.isChecked())
                    {
                        loginPwdEdit.setText(text);
                        if (mShowPwdCheckBox.isChecked())
                        {
                            mShowLoginPwd.setChecked(true);
                        }
                        else
                        {
                            mShowLoginPwd.setChecked(false);
                        }
                    }
                }
                else
                {
                    loginPwdLayout.setVisibility(View.VISIBLE);
                    mHandler.post(new Runnable()
                    {

                        @Override
                        public void run()
                        {
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
                // Greys out and disables the login field and its toggle while it mirrors the Wi-Fi
                // password, and re-enables them when it does not.
                setPwdEditLisenter(isChecked);
            }
        });
        mShowLoginPwd.setOnCheckedChangeListener(new LoginPasswordVisibilityListener());
        // Enables connect when either field holds text and disables it only when both are empty.
        // While the same-password box is ticked, each edit is copied into the login field, and a
        // visible error line is hidden on the first edit.
        pwdEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if ((pwdEdit.getText() != null && !"".equals(pwdEdit.getText().toString())||
                (loginPwdEdit.getText() != null && !"".equals(loginPwdEdit.getText().toString()))))
                {
                    mConnectBtn.setEnabled(true);
                }
                else
                {
                    mConnectBtn.setEnabled(false);
                }
                String pwd = pwdEdit.getText().toString();
                if (samePwdCheckBox.isChecked())
                {
                    loginPwdEdit.setText(pwd);
                }
                if (pwdErrTips.getVisibility() == View.VISIBLE)
                {
                    pwdErrTips.setVisibility(View.GONE);
                    pwdEdit.setSelected(false);
                }
            }
        });
        // Applies the same either-field rule for the connect button and hides the login error line
        // on the first edit. It does not copy text back to the Wi-Fi field.
        loginPwdEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if ((pwdEdit.getText() != null && !"".equals(pwdEdit.getText().toString())||
                        (loginPwdEdit.getText() != null && !"".equals(loginPwdEdit.getText().toString()))))
                {
                    mConnectBtn.setEnabled(true);
                }
                else
                {
                    mConnectBtn.setEnabled(false);
                }
                if (loginPwdErrTips.getVisibility() == View.VISIBLE)
                {
                    loginPwdErrTips.setVisibility(View.GONE);
                    loginPwdEdit.setSelected(false);
                }
            }
        });
        // When the same-password row is visible, it starts unticked with the login field shown, so
        // a separate login password is asked for unless the user opts in.
        if (samePwdLayout.getVisibility() == View.VISIBLE)
        {
            samePwdCheckBox.setChecked(false);
            loginPwdLayout.setVisibility(View.VISIBLE);
        }

        // 是否是海外产品
        boolean isHw = false;
        // An area value of 1 in the cached home capability sets isHw. Either that or a country
        // other than China marks the device as overseas.
        BaseEntityModel cachedModel = EntityCache.getCachedModel("device-info");
        if (cachedModel instanceof DeviceInfoEntityModel)
        {
            DeviceInfoEntityModel deviceInfoModel = (DeviceInfoEntityModel) cachedModel;
            if (deviceInfoModel.getHomeCap() != null)
            {
                int area = deviceInfoModel.getHomeCap().getArea();
                if (1 == area)
                {
                    isHw = true;
                }
            }
        }
        boolean isOversea;
        if ((!App.isChinaCountry()) || isHw)
        {
            isOversea = true;
        }
        else
        {
            isOversea = false;
        }
        // The extender check is excluded here, so an extender never counts as an overseas
        // repeater.
        boolean isHomeRouter = isRepeaterSupported() && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                        && !Utils.isHuaweiWiFiExTender();
        FileLogger.writeLog(4
                , "WifiConnectActivity"
                , FileLogger.joinArgs("isOversea:isHomeRepeater", isOversea, isHomeRouter));
        // For example, an overseas HOME device with repeater support that is not an extender gives
        // true. Failing any one of these conditions gives false.
        if (isOversea && isHomeRouter)
        {
            isOverseaRepeater = true;
        }
        else
        {
            isOverseaRepeater = false;
        }
        // In the diagnose flow an overseas repeater always asks for its own login password,
        // overriding the same-password row chosen above.
        if (fromDiagnose && isOverseaRepeater)
        {
            samePwdLayout.setVisibility(View.GONE);
            loginPwdLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ticked, the login tip, text and hint take the black_15alpha colour, focus is cleared, and
     * the field and its toggle are disabled. Unticked restores black_65alpha text, a black_40alpha
     * hint and enables both.
     */
    private void setPwdEditLisenter(boolean isChecked)
    {
        if (isChecked)
        {
            loginPwdTip.setTextColor(ContextCompat.getColor(this,
                    R.color.black_15alpha));
            loginPwdEdit.setTextColor(ContextCompat.getColor(this,
                    R.color.black_15alpha));
            loginPwdEdit.setHintTextColor(ContextCompat.getColor(this,
                    R.color.black_15alpha));
            loginPwdEdit.clearFocus();
            loginPwdEdit.setEnabled(false);
            mShowLoginPwd.setEnabled(false);
        }
        else
        {
            loginPwdTip.setTextColor(ContextCompat.getColor(this,
                    R.color.black_65alpha));
            loginPwdEdit.setTextColor(ContextCompat.getColor(this,
                    R.color.black_65alpha));
            loginPwdEdit.setHintTextColor(ContextCompat.getColor(this,
                    R.color.black_40alpha));
            loginPwdEdit.setEnabled(true);
            mShowLoginPwd.setEnabled(true);
        }
    }

    private void setWifiPwdViewStatus(WifiScanResultBean mWifiScanResultBean)
    {
        // A null bean is logged and nothing is changed, not even the title.
        if (mWifiScanResultBean == null)
        {
            FileLogger.writeLog(6
                    , "WifiConnectActivity"
                    , FileLogger.joinArgs("setWifiPwdViewStatus() mWifiScanResultBean is null"));
            return;
        }
        // An MBB network that needs no cipher hides the password field and allows connecting at
        // once.
        if (mWifiScanResultBean.getWifiNeedCipher() == 0 && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            pwdLayout.setVisibility(View.GONE);
            mConnectBtn.setEnabled(true);
        }
        else if ("NONE".equalsIgnoreCase(mWifiScanResultBean.getWifiSecMode()))
        {
            // Open network: there is no Wi-Fi password. Connect stays disabled and focus moves to
            // the login field when a diagnose home repeater or an extender needs a login password;
            // otherwise connect is enabled at once.
            pwdLayout.setVisibility(View.GONE);
            boolean isNeedPwd = (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME
                    && isRepeaterSupported()) && fromDiagnose;
            if (isNeedPwd || Utils.isHuaweiWiFiExTender())
            {
                mConnectBtn.setEnabled(false);
                loginPwdEdit.requestFocus();
            }
            else
            {
                mConnectBtn.setEnabled(true);
            }
        }
        else
        {
            pwdLayout.setVisibility(View.VISIBLE);
            pwdEdit.setFocusable(true);
            pwdEdit.requestFocus();
            // WEP is detected by comparing with the localized label string, not the literal "WEP"
            // used elsewhere. WEP input is capped at 26 characters and every other secured mode at
            // 64.
            if (getString(R.string.IDS_plugin_offload_label_wep).equals(mWifiScanResultBean.getWifiSecMode()))
            {
                pwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
            }
            else
            {
                pwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});

            }
        }
        // Title, encryption text and signal text are filled in all three cases, with the signal
        // level turned into text by WifiDialMonitor.
        mTitle.setTitleLabel(mWifiScanResultBean.getWifiSsid());
        final String wifiSecMode = mWifiScanResultBean.getWifiSecMode();
        encryptionText.setText(wifiSecMode);
        final String wifiSignal = WifiDialMonitor.getSignalText(mWifiScanResultBean.getWifiSignal());
        signalText.setText(wifiSignal);
    }

    /**
     * 在设备登录密码框下显示错误提示并抖动输入框
     *
     * @param errorText 错误提示
     */
    private void showLoginPwdError(String errorText)
    {
        loginPwdErrTips.setText(errorText);
        loginPwdErrTips.setVisibility(View.VISIBLE);
        loginPwdEdit.setSelected(true);
        // 抖动
        loginPwdEdit.startAnimation(shakeAnim);
        // The focusable flags are set before requestFocus so the focus request can succeed even if
        // the field was not focusable.
        loginPwdEdit.setFocusable(true);
        loginPwdEdit.setFocusableInTouchMode(true);
        loginPwdEdit.requestFocus();
    }

    /**
     * 连接wifi
     *
     * @param view View
     */
    public void onSendRestfulClick(View view)
    {
        // Works in three phases: Wi-Fi password checks, login password checks, then one of two
        // connect paths. goonDial records whether to carry on, and a failed check returns before
        // any dialog, timer or request is started.
        boolean goonDial = true;
        // 重新连接，重置
        wifiConnectFailed = false;
        // Connecting is allowed only while the cached availability flag is exactly "TRUE";
        // otherwise a float hint is shown and nothing is sent.
        if ("TRUE".equals(EntityCache.getCachedValue("is_device_available")))
        {
            // A hidden password layout, as for open or no-cipher networks, skips Wi-Fi password
            // validation entirely.
            if (pwdLayout.getVisibility() != View.VISIBLE)
            {
                goonDial = true;
            }
            else
            {
                String tsPw = pwdEdit.getText().toString();
                if (TextUtils.isEmpty(tsPw))
                {
                    String errorTemp = getString(R.string.IDS_main_login_hint_no_password);
                    showLoginPwdError(errorTemp);
                    goonDial = false;
                }
                else
                {
                    if (scanResult == null)
                    {
                        FileLogger.writeLog(6
                                , "WifiConnectActivity"
                                , FileLogger.joinArgs("isValidPassword() mWifiScanResultBean is null."));
                        goonDial = false;
                    }
                    else
                    {
                        // checkCipher returns 0 for an accepted password. Code 12 shows the 8 to
                        // 63 WPA message, 11 the WEP key message and 10 the missing-password
                        // message. Any other non-zero code only shakes the field, and every
                        // non-zero code stops here.
                        int iRes = WifiConnectUtils.checkCipher(scanResult.getWifiSecMode(),
                                tsPw, mContext);
                        if (iRes != 0)
                        {
                            String errorTemp;
                            // 展示具体哪里错误
                            switch (iRes)
                            {
                                case 12:
                                    errorTemp = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, "8", "63");
                                    pwdErrTips.setText(errorTemp);
                                    pwdErrTips.setVisibility(View.VISIBLE);
                                    pwdEdit.setSelected(true);
                                    shakePwd();
                                    break;
                                case 11:
                                    errorTemp = getString(R.string.IDS_plugin_settings_passwork_wep_key_error);
                                    pwdErrTips.setText(errorTemp);
                                    pwdErrTips.setVisibility(View.VISIBLE);
                                    pwdEdit.setSelected(true);
                                    shakePwd();
                                    break;
                                case 10:
                                    errorTemp = getString(R.string.IDS_main_login_hint_no_password);
                                    pwdErrTips.setText(errorTemp);
                                    pwdErrTips.setVisibility(View.VISIBLE);
                                    pwdEdit.setSelected(true);
                                    shakePwd();
                                    shakePwd();
                                    break;
                                default:
                                    shakePwd();
                                    break;
                            }
                            goonDial = false;
                        }
                        else
                        {
                            goonDial = true;
                        }
                    }
                }
            }
        }
        else
        {
            // 设备不可用，不能拨号
            showFloatHint(2);
            goonDial = false;
        }

        if (!goonDial)
        {
            return;
        }
        // The login password is checked only when a separate one is needed and only on diagnose
        // home repeaters or extenders.
        String loginPwdStr = loginPwdEdit.getText().toString();
        boolean isHomeRepeater = isRepeaterSupported();
        boolean isNeedLoginPwd = false;
        // isShown is false when the row or any ancestor is hidden, so a hidden row never demands a
        // separate login password.
        boolean isSameCheckShow = (samePwdLayout.isShown() && !samePwdCheckBox.isChecked());
        if (isSameCheckShow || (fromDiagnose && isOverseaRepeater))
        {
            isNeedLoginPwd = true;
        }
        // For example, a WPA network on a diagnose home repeater with the box ticked skips the
        // login check; unticked, it is checked. WEP and open networks are always checked on those
        // devices.
        if (scanResult != null
                && (isNeedLoginPwd
                || TextUtils.equals(scanResult.getWifiSecMode(), "WEP")
                || TextUtils.equals(scanResult.getWifiSecMode(), "NONE")))
        {
            boolean isHomeRepeaterDiagnose = ((Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
                    && isHomeRepeater);
            boolean isMatch = (fromDiagnose
                    && isHomeRepeaterDiagnose) || Utils.isHuaweiWiFiExTender();
            if (isMatch)
            {
                // Non-ASCII input is rejected before the length test, with the same 1 to 63
                // message.
                if (!CommonLibUtils.checkInputCharIsASCII(loginPwdStr))
                {
                    String errorTemp = getString(R.string.IDS_plugin_settings_login_password_key_error,
                            1, 63);
                    showLoginPwdError(errorTemp);
                    goonDial = false;
                }
                else
                {
                    // The accepted length is 1 to 63 inclusive.
                    if (loginPwdStr.length() <= 0 || loginPwdStr.length() > WPA_PSK_KEY_MAX)
                    {
                        goonDial = false;
                        String errorTemp = getString(R.string.IDS_plugin_settings_login_password_key_error,
                                1, 63);
                        showLoginPwdError(errorTemp);
                    }
                }
            }
            if (!goonDial)
            {
                return;
            }
        }

        // Repeater and extender path. Nothing is dialed here; the model is carried to the next
        // activity in a bundle and this screen stays open.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME && isHomeRepeater
                || Utils.isHuaweiWiFiExTender())
        {
            if (scanResult == null)
            {
                FileLogger.writeLog(6
                        , "WifiConnectActivity"
                        , FileLogger.joinArgs("sendRepeaterConfigRequest() mWifiScanResultBean is null."));
                return;
            }
            WlanRepeaterDailIoEntityModel wlanRepeaterDailIoEntityModel = new WlanRepeaterDailIoEntityModel();
            scanResult.setWlanRepeaterDailIoEntityModel(wlanRepeaterDailIoEntityModel);
            String wifiPwd = pwdEdit.getText().toString();
            // The login password defaults to the Wi-Fi password. It is taken from the login field
            // when a separate one is required or the network is WEP or open.
            String loginPwd = wifiPwd;
            boolean isSameDevicePwd = (samePwdLayout.isShown() && !samePwdCheckBox
                    .isChecked());
            if (isSameDevicePwd || (fromDiagnose && isOverseaRepeater)
                    || TextUtils.equals(scanResult.getWifiSecMode(), "WEP")
                    || TextUtils.equals(scanResult.getWifiSecMode(), "NONE"))
            {
                loginPwd = loginPwdEdit.getText().toString();
            }
            // Outside the guide flow the login password is blanked and guide mode is off.
            if (fromDiagnose || Utils.isHuaweiWiFiExTender())
            {
                wlanRepeaterDailIoEntityModel.setGuide(true);
            }
            else
            {
                loginPwd = "";
                wlanRepeaterDailIoEntityModel.setGuide(false);
            }
            wlanRepeaterDailIoEntityModel.setPwd(wifiPwd, loginPwd);
            Intent intent = new Intent();
            // GuideWifiModeSettingActivity is used only from diagnose with Wi-Fi mode setting
            // support; otherwise DiagnoseCompletedActivity is started.
            if (fromDiagnose && isSupportWifiModeSetting())
            {
                intent.setClassName(this, "com.huawei.smarthome.hilink.activity.GuideWifiModeSettingActivity");
            }
            else
            {
                intent.setClassName(this, "com.huawei.smarthome.hilink.activity.DiagnoseCompletedActivity");
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity_model", wlanRepeaterDailIoEntityModel);
            // key_result is fixed at 4, and key_wifi_mode_result is added only when Wi-Fi mode
            // setting is supported. old_ssid holds the SSID the phone is on now.
            bundle.putInt("key_result", 4);
            if (isSupportWifiModeSetting())
            {
                bundle.putBoolean("key_wifi_mode_result", true);
            }
            bundle.putString("old_ssid", CommonLibUtils.getCurrentSSID(this));
            intent.putExtra("key_bundle", bundle);
            // 按设备序列号保存加密后的登录密码
            if (Utils.isHuaweiWiFiExTender())
            {
                // For extenders, the encrypted login password is stored in shared preferences
                // under the device serial number plus "_v1". The device info comes from cached
                // JSON in internal storage. Nothing is stored when that cache is empty, does not
                // parse to a device-info model, or has no serial number.
                String deviceInfoCache = DataBaseApi.getInternalStorage("cur_hilink_info2");
                if (!TextUtils.isEmpty(deviceInfoCache))
                {
                    BaseBuilder builder = new DeviceInfoBuilder();
                    DeviceInfoEntityModel modelInfo = null;
                    BaseEntityModel model = builder.makeResponseEntity(deviceInfoCache);
                    if (model instanceof DeviceInfoEntityModel)
                    {
                        modelInfo = (DeviceInfoEntityModel) model;
                    }
                    if (modelInfo != null)
                    {
                        modelInfo.getManufacturerId();
                    }
                    if (modelInfo != null && modelInfo.getSerialNumber() != null)
                    {
                        String deviceKey = "_v1";
                        deviceKey = modelInfo.getSerialNumber() + deviceKey;
                        SharedPreferencesUtil.setStringSharedPre(this,deviceKey , CommonLibUtils.encryptCbcMode(loginPwd));
                    }
                }
            }
            // Set before the next activity starts, so later disconnect events skip
            // reconnectExistConfig in handleWifiDisConnected.
            startedNextActivity = true;
            startActivity(intent);
        }
        else
        {
            // Direct dial path. MBB gets a 60-second timeout and a first status poll after 3
            // seconds. Other devices register the manual Wi-Fi detection and get a 120-second
            // timeout, without the polling task.
            showWaitingDialogBase(getString(R.string.IDS_common_connecting));
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                mHandler.postDelayed(connectTimeoutTask, 60 * 1000L);
                mHandler.postDelayed(repeatCheckTask, 3 * 1000L);
            }
            else
            {
                addManualWifiDetect(mHandler, this);
                mHandler.postDelayed(connectTimeoutTask, 2 * 60 * 1000L);
            }
            WifiAddProfileRequestEntityModel entityModel = new WifiAddProfileRequestEntityModel();
            if (scanResult != null)
            {
                entityModel.setWifiSsid(scanResult.getWifiSsid());
                entityModel.setWifiAuthMode(scanResult.getWifiAuthMode());
                entityModel.setWifiSecMode(scanResult.getWifiSecMode());
            }
            // The secret comes from the Wi-Fi field even when it is hidden, so open networks carry
            // its current text, usually empty.
            entityModel.setWifiAuthSecret(pwdEdit.getText().toString());

            boolean ifCheckSucc = true;
            // Second cipher check, run only when the password layout shows. When it fails, the
            // timers and waiting dialog just started are removed. Codes 10, 11 and 12 also show
            // their message and stop the attempt.
            if (pwdLayout.getVisibility() == View.VISIBLE && scanResult != null)
            {
                int iRes = WifiConnectUtils.checkCipher(entityModel.getWifiSecMode(),
                        entityModel.getWifiAuthSecret(), mContext);
                if (iRes != 0)
                {
                    // 密码格式不正确，去掉定时器和窗口
                    mHandler.removeCallbacks(repeatCheckTask);
                    mHandler.removeCallbacks(connectTimeoutTask);
                    dismissWaitingDialogBase();
                    shakePwd();
                }
                // 展示具体哪里错误
                if (iRes == 10)
                {
                    String errorTemp = getString(R.string.IDS_main_login_hint_no_password);
                    pwdErrTips.setText(errorTemp);
                    pwdErrTips.setVisibility(View.VISIBLE);
                    pwdEdit.setSelected(true);
                    shakePwd();
                    ifCheckSucc = false;
                }
                else if (iRes == 11)
                {
                    String errorTemp = getString(R.string.IDS_plugin_settings_passwork_wep_key_error);
                    pwdErrTips.setText(errorTemp);
                    pwdErrTips.setVisibility(View.VISIBLE);
                    pwdEdit.setSelected(true);
                    shakePwd();
                    ifCheckSucc = false;
                }
                else if (iRes == 12)
                {
                    String errorTemp = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, "8", "63");
                    pwdErrTips.setText(errorTemp);
                    pwdErrTips.setVisibility(View.VISIBLE);
                    pwdEdit.setSelected(true);
                    shakePwd();
                    ifCheckSucc = false;
                }
            }
            if (!ifCheckSucc)
            {
                return;
            }
            // WifiUtil2 records the SSID and the secret given here.
            WifiUtil2.setSsid24(entityModel.getWifiSsid());
            WifiUtil2.setSsid5(entityModel.getWifiAuthSecret());
            // From this point profileSaved is true, so leaving later reports "ERROR" instead of
            // "NOTHING". pendingProfile keeps the profile for the WAN callbacks.
            entityModel.setProfileEnable(1);
            profileSaved = true;
            pendingProfile = entityModel;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                // MBB adds the profile first. A null or failed response shows the failure toast
                // and stops the timers; success dials with a fresh model, because the MBB branch
                // of startDial reads only scanResult.
                mEntity.fetchWifiAddProfileRequest(entityModel, new EntityResponseCallback()
                {
                    @Override
                    public void onResponse(BaseEntityModel cause)
                    {
                        if (cause == null || cause.errorCode != 0)
                        {
                            try
                            {
                                dismissWaitingDialogBase();
                                ToastUtil.showLongToast(App.getAppContext(),
                                        getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                                mHandler.removeCallbacks(repeatCheckTask);
                                mHandler.removeCallbacks(connectTimeoutTask);
                            }
                            catch (IllegalArgumentException ex)
                            {
                                FileLogger.writeLog(5, "WifiConnectActivity"
                                        , FileLogger.joinArgs("----closeWaitingDialog---- ERROR"));
                            }
                            return;
                        }
                        WifiAddProfileRequestEntityModel model = new WifiAddProfileRequestEntityModel();
                        startDial(model);
                    }
                });
            }
            else
            {
                // Other devices go through the WAN chain: wanListCallback, then either a direct
                // delete or linkStatusCallback and wanDialCallback, then startDial with
                // pendingProfile.
                mEntity.getWanList(wanListCallback);
            }
        }
    }

    /**
     * 拨号
     *
     * @param profileEntityModel 要连接的wifi配置
     */
    final void startDial(final WifiAddProfileRequestEntityModel profileEntityModel)
    {
        // The current Wi-Fi config and SSID are captured just before dialing.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        // MBB dials with action 1 and only the SSID and security mode.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            if (scanResult == null)
            {
                FileLogger.writeLog(6
                        , "WifiConnectActivity"
                        , FileLogger.joinArgs("startDialMbb() mWifiScanResultBean is null"));
                return;
            }
            WifiDialRequestEntityModel wifiDailRequest = new WifiDialRequestEntityModel();
            wifiDailRequest.setDialAction(1);
            wifiDailRequest.setWifiSsid(scanResult.getWifiSsid());
            wifiDailRequest.setWifiSecMode(scanResult.getWifiSecMode());
            mEntity.fetchWifiDialRequest(wifiDailRequest, new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel cause)
                {
                    // Codes 0 and -1 are both accepted. A success is not reported here;
                    // repeatCheckTask polling decides the outcome.
                    if (cause == null
                            || (cause.errorCode != 0
                            && cause.errorCode != -1))
                    {
                        mHandler.removeCallbacks(repeatCheckTask);
                        mHandler.removeCallbacks(connectTimeoutTask);
                        dismissWaitingDialogBase();
                        ToastUtil.showLongToast(mContext,
                                getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    }
                }
            });
            return;
        }
        // Non-MBB dialing needs both the profile and the scan bean; either being null logs and
        // returns, leaving the timers running.
        if (profileEntityModel == null || scanResult == null)
        {
            FileLogger.writeLog(6
                    , "WifiConnectActivity"
                    , FileLogger.joinArgs("sendDialPost() model is null."));
            return;
        }
        // For WEP the key goes into the bean with Open mode. An index outside 1 to 4 becomes 1: 0
        // or 5 gives 1, while 3 stays 3.
        if (TextUtils.equals(profileEntityModel.getWifiSecMode(), "WEP"))
        {
            scanResult.setWepKey(profileEntityModel.getWifiAuthSecret());
            scanResult.setWepEncyptionMode("Open");
            // 索引不在1-4之间时使用1
            if (scanResult.getWepEncyptionIndex() <= 0
                    || scanResult.getWepEncyptionIndex() > 4)
            {
                scanResult.setWepEncyptionIndex(1);
            }
        }
        else if (TextUtils.equals(profileEntityModel.getWifiSecMode(), "NONE"))
        {
            FileLogger.writeLog(5
                    , "WifiConnectActivity"
                    , FileLogger.joinArgs("wifiSecMode = ", profileEntityModel.getWifiSecMode()));
        }
        else
        {
            // Any secured mode other than WEP stores the secret as the WISPr cipher, which becomes
            // the dial request's WISPr password below.
            scanResult.setWifiWisprCipher(profileEntityModel.getWifiAuthSecret());
        }
        // The dial request copies every relevant scan-bean field, including the WEP and WISPr
        // values set just above.
        final WifiDialRequestEntityModel wifiDailRequest = new WifiDialRequestEntityModel();
        if (scanResult != null)
        {
            wifiDailRequest.setWifiSsid(scanResult.getWifiSsid());
            wifiDailRequest.setWifiWisprPwd(scanResult.getWifiWisprCipher());
            wifiDailRequest.setEncryptionType(scanResult.getEncryptionType());
            wifiDailRequest.setWepEncyptionIndex(scanResult.getWepEncyptionIndex());
            wifiDailRequest.setWepKey(scanResult.getWepKey());
            wifiDailRequest.setWepEncyptionMode(scanResult.getWepEncyptionMode());
            wifiDailRequest.setWifiWisprUser(scanResult.getWifiWisprUser());
            wifiDailRequest.setBssId(scanResult.getBssid());
            wifiDailRequest.setId(scanResult.getWifiId());
            wifiDailRequest.setSignalImg(scanResult.getSignalImg());
            wifiDailRequest.setWifiSecMode(scanResult.getWifiSecMode());
            wifiDailRequest.setWifiAuthMode(scanResult.getWifiAuthMode());
            wifiDailRequest.setWifiNeedPassword(scanResult.getWifiNeedCipher());
            wifiDailRequest.setWifiSignal(scanResult.getWifiSignal());
            wifiDailRequest.setChannel(scanResult.getChannel());
            wifiDailRequest.setIsActiveItem(scanResult.isActiveItem());
            wifiDailRequest.setIsConnect(scanResult.isConnect());
            wifiDailRequest.setProfileEnable(scanResult.getProfileEnable());
            wifiDailRequest.setWifiWisprEnable(scanResult.getWifiWisprEnable());
            wifiDailRequest.setBwControl(scanResult.getBwControl());
            wifiDailRequest.setAddManuel(scanResult.getAddManuel());
        }
        // Reconnecting is set before the request, so a Wi-Fi drop during the dial takes the
        // reconnect branch of handleWifiDisConnected.
        setReconnecting(true);
        mEntity.fetchWifiDialRequest(wifiDailRequest, new EntityResponseCallback()
        {
            @Override
            public void onResponse(BaseEntityModel cause)
            {
                // The response content is not read. The shared monitor starts with mHandler only
                // while the device is marked available.
                if ("TRUE".equals(EntityCache.getCachedValue("is_device_available")))
                {
                    reconnectManager.startMonitor(mHandler);
                }
            }
        });
    }

    /**
     * First Wi-Fi link found by linkStatusCallback. It is kept in a field because the nested
     * default-WAN callback uses it after the loop ends.
     */
    WanLinkStatusResponseEntityModel.LinkStatusItem wifiLinkItem = null;

    WifiDialMonitor reconnectManager;

    // 使用共享的拨号监视器实例
    {
        // One WifiDialMonitor is shared through a static field. The first activity creates it and
        // later instances reuse it, so its timer and monitor state outlive a single screen.
        if (WifiDialMonitor.instance == null)
        {
            WifiDialMonitor.instance = new WifiDialMonitor();
        }
        reconnectManager = WifiDialMonitor.instance;
    }

    /**
     * Error line under the login field. showLoginPwdError shows it and the login text watcher
     * hides it.
     */
    TextView loginPwdErrTips;

    private RelativeLayout samePwdLayout;

    /**
     * Same-password checkbox. Its state decides whether the login field mirrors the Wi-Fi password
     * and whether a separate login password is required.
     */
    CheckBox samePwdCheckBox;

    /**
     * Fires 60 seconds after an MBB connect starts or 120 seconds after any other, unless removed
     * first. It clears reconnecting and reports failure. Removing itself from the handler is
     * harmless, since it is already running.
     */
    Runnable connectTimeoutTask = new Runnable()
    {
        @Override
        public void run()
        {
            setReconnecting(false);
            try
            {
                dismissWaitingDialogBase();
                ToastUtil.showLongToast(App.getAppContext(),
                        getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                mHandler.removeCallbacks(repeatCheckTask);
                mHandler.removeCallbacks(connectTimeoutTask);
            }
            catch (IllegalArgumentException ex)
            {
                FileLogger.writeLog(5, "WifiConnectActivity"
                        , FileLogger.joinArgs("----closeWaitingDialog---- ERROR"));
            }
        }
    };

    /**
     * Status poll that reposts itself every 3 seconds until a terminal branch, a removal or the
     * timeout stops it.
     */
    Runnable repeatCheckTask = new Runnable()
    {
        @Override
        public void run()
        {
            // On extenders it returns without reposting, which ends the loop.
            if (Utils.isHuaweiWiFiExTender())
            {
                return;
            }
            mEntity.requestWifiDialStatus(new EntityResponseCallback()
            {
                @Override
                public void onResponse(BaseEntityModel cause)
                {
                    if (isFinishing())
                    {
                        return;
                    }
                    // Error codes 117001 and 117002 show the invalid-password toast, stop the
                    // timers, clear the field, reshow the password layout and disable connect.
                    if (cause != null
                            && (cause.errorCode == 117001
                            || cause.errorCode == 117002))
                    {
                        try
                        {
                            dismissWaitingDialogBase();
                            ToastUtil.showLongToast(App.getAppContext(),
                                    getString(R.string.IDS_main_login_error_invalid_password));
                            mHandler.removeCallbacks(repeatCheckTask);
                            mHandler.removeCallbacks(connectTimeoutTask);
                        }
                        catch (IllegalArgumentException ex)
                        {
                            FileLogger.writeLog(5, "WifiConnectActivity"
                                    , FileLogger.joinArgs("----closeWaitingDialog---- ERROR"));
                        }
                        pwdEdit.setText("");
                        setReconnecting(false);
                        pwdLayout.setVisibility(View.VISIBLE);
                        mConnectBtn.setEnabled(false);
                    }
                    else if (wifiConnectFailed)
                    {
                        // 拨号失败直接恢复
                        setReconnecting(false);
                        // Set by a 904 status on an earlier poll. For example, a poll at 3 seconds
                        // sees 904 and sets the flag, and the poll at 6 seconds lands here and
                        // stops.
                        mHandler.removeCallbacks(repeatCheckTask);
                        mHandler.removeCallbacks(connectTimeoutTask);
                        dismissWaitingDialogBase();
                        pwdEdit.setText("");
                        ToastUtil.showShortToast(mContext,
                                getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                    }
                    else
                    {
                        // The monitoring query is asynchronous, so the repost below happens at
                        // once whatever it returns. After a 901 finishes the activity, later
                        // responses return early through isFinishing.
                        if (mEntity != null)
                        {
                            mEntity.getMonitoringStatus(new EntityResponseCallback()
                            {
                                @Override
                                public void onResponse(BaseEntityModel cause)
                                {
                                    if (cause instanceof MonitoringStatusEntityModel && cause.errorCode == 0)
                                    {
                                        MonitoringStatusEntityModel mMonitoringStatusEntityModel = (MonitoringStatusEntityModel) cause;
                                        int wifiConnectionStatus = mMonitoringStatusEntityModel.getWifiConnectionStatus();
                                        // Status 901 caches the monitoring model and finishes with
                                        // "OK". Status 904 only marks the failure for the next
                                        // poll. Any other status or an error response changes
                                        // nothing.
                                        if (wifiConnectionStatus == 901)
                                        {
                                            // 拨号成功
                                            BaseActivity.setReconnecting(false);
                                            EntityCache.putCachedModel("monitoring-status", mMonitoringStatusEntityModel);
                                            finishWithResult("OK");
                                            finish();
                                        }
                                        else if (wifiConnectionStatus == 904)
                                        {
                                            if (!wifiConnectFailed)
                                            {
                                                // 拨号失败
                                                wifiConnectFailed = true;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                        // Reposted only from this branch; the two terminal branches above do not
                        // repost.
                        mHandler.postDelayed(repeatCheckTask, 3 * 1000L);
                    }
                }
            });
        }
    };

    private EntityResponseCallback wanListCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel cause)
        {
            // A null response, a wrong type or a non-zero error code sends MSG_WIFI_DIAL_FAIL to
            // ActivityHandler.
            if (cause == null
                    || !(cause instanceof WanListResponseEntityModel)
                    || cause.errorCode != 0)
            {
                mHandler.sendEmptyMessage(MSG_WIFI_DIAL_FAIL);
                return;
            }
            WanListResponseEntityModel out = (WanListResponseEntityModel) cause;
            List<DefaultWanInfoEntityModel> wanList = out.getWanList();
            if (wanList == null || wanList.isEmpty())
            {
                mEntity.getWanLinkStatus(linkStatusCallback);
                return;
            }
            // Only the first WAN with access type "WIFI" is used. Null entries are skipped, and an
            // empty or null list goes straight to the link status query.
            for (DefaultWanInfoEntityModel wan : wanList)
            {
                if (wan == null)
                {
                    continue;
                }
                if (TextUtils.equals("WIFI", wan.getAccessType()))
                {
                    applyWanConfig(wan);
                    if (wan != null)
                    {
                        wan.setAccessType("WIFI");
                    }
                    // The WIFI WAN is configured and then deleted. Dialing continues with
                    // pendingProfile whatever the delete response is.
                    mEntity.deleteDefaultWanInfo(wan, new EntityResponseCallback()
                    {
                        @Override
                        public void onResponse(BaseEntityModel cause)
                        {
                            startDial(pendingProfile);
                        }
                    });
                    return;
                }
            }
            // With no WIFI WAN in the list, the default WAN is built from the link status instead.
            mEntity.getWanLinkStatus(linkStatusCallback);
        }
    };

    private EntityResponseCallback linkStatusCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel cause)
        {
            // instanceof also covers a null response, which sends the failure message.
            if (!(cause instanceof WanLinkStatusResponseEntityModel)
                    || cause.errorCode != 0)
            {
                mHandler.sendEmptyMessage(MSG_WIFI_DIAL_FAIL);
                return;
            }

            WanLinkStatusResponseEntityModel out = (WanLinkStatusResponseEntityModel) cause;
            // An empty or null link list returns without any message; connectTimeoutTask still
            // ends the wait.
            if (out.getLinkStatusList() == null || out.getLinkStatusList().isEmpty())
            {
                return;
            }
            List<WanLinkStatusResponseEntityModel.LinkStatusItem> linkStatuslists = out.getLinkStatusList();
            // 获取WiFi链接
            if (linkStatuslists == null)
            {
                FileLogger.writeLog(6
                        , "WifiConnectActivity"
                        , FileLogger.joinArgs("getDefaultWanInfo() linkStatusLists is null."));
                return;
            }
            // The first non-null link reporting a Wi-Fi link is kept and the loop stops.
            for (WanLinkStatusResponseEntityModel.LinkStatusItem linkStatus : linkStatuslists)
            {
                if (linkStatus == null)
                {
                    continue;
                }
                if (linkStatus.isWifiLink())
                {
                    wifiLinkItem = linkStatus;
                    break;
                }
            }
            if (wifiLinkItem != null)
            {
                mEntity.getDefaultWanInfo(new EntityResponseCallback()
                {
                    @Override
                    public void onResponse(BaseEntityModel cause)
                    {
                        if (cause == null
                                || !(cause instanceof DefaultWanInfoEntityModel)
                                || cause.errorCode != 0)
                        {
                            mHandler.sendEmptyMessage(MSG_WIFI_DIAL_FAIL);
                            return;
                        }
                        DefaultWanInfoEntityModel wan = (DefaultWanInfoEntityModel) cause;
                        if (wan == null)
                        {
                            FileLogger.writeLog(6, "WifiConnectActivity"
                                    , FileLogger.joinArgs("createWanDialInfo() wan is null."));
                            return;
                        }
                        // The default WAN gets the fixed alias and name, the PPP or IP connection
                        // type from applyWanConfig, and the Wi-Fi link with its id cleared and
                        // access type WIFI. Its lower layer is emptied before the WAN is applied.
                        wan.setAlias(WIFI_24G);
                        wan.setName(WIFI_24G);
                        applyWanConfig(wan);
                        wifiLinkItem.setId("");
                        wifiLinkItem.setAccessType("WIFI");
                        wan.setLowerLayer("");
                        wan.setLinkData(wifiLinkItem);
                        mEntity.applyDefaultWanInfo(wan, wanDialCallback);
                    }
                });

                return;
            }
            // No Wi-Fi link among the entries fails the dial.
            mHandler.sendEmptyMessage(MSG_WIFI_DIAL_FAIL);
        }
    };

    /**
     * Result of applying the default WAN. Success dials with pendingProfile; a null or failed
     * response sends the failure message.
     */
    EntityResponseCallback wanDialCallback = new EntityResponseCallback()
    {
        @Override
        public void onResponse(BaseEntityModel cause)
        {
            if (cause == null
                    || cause.errorCode != 0)
            {
                mHandler.sendEmptyMessage(MSG_WIFI_DIAL_FAIL);
                return;
            }
            startDial(pendingProfile);
        }
    };

    /**
     * Profile saved in onSendRestfulClick before the WAN chain starts, and read by both startDial
     * calls in the callbacks.
     */
    WifiAddProfileRequestEntityModel pendingProfile;

    /**
     * Becomes true once a profile has been built for a direct dial. Every exit path then reports
     * "ERROR" rather than "NOTHING".
     */
    private boolean profileSaved = false;

    /**
     * Set when the repeater model is handed to the next activity. handleWifiDisConnected then
     * returns before reconnectExistConfig.
     */
    private boolean startedNextActivity = false;

    /**
     * Reset on each connect click, set by a 904 monitoring status, and acted on by the next
     * repeatCheckTask poll.
     */
    boolean wifiConnectFailed = false;

    /**
     * Confirms discarding the entry. The dialog is closed, tolerating a window that is already
     * gone, and the screen leaves with "ERROR" or "NOTHING" depending on profileSaved.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (null != dialog)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException e)
                {
                    FileLogger.writeLog(5, "WifiConnectActivity"
                            , FileLogger.joinArgs("IllegalArgumentException"));
                }
                catch (WindowManager.BadTokenException e)
                {
                    FileLogger.writeLog(5, "WifiConnectActivity"
                            , FileLogger.joinArgs("WindowManager BadTokenException"));
                }
            }
            if (profileSaved)
            {
                finishWithResult("ERROR");
            }
            else
            {
                finishWithResult("NOTHING");
            }
            finish();
        }
    };

    /**
     * Cancels the discard dialog. It only closes the dialog, and the screen and its input stay as
     * they were.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (null != dialog)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException e)
                {
                    FileLogger.writeLog(5, "WifiConnectActivity"
                            , FileLogger.joinArgs("IllegalArgumentException"));
                }
                catch (WindowManager.BadTokenException e)
                {
                    FileLogger.writeLog(5, "WifiConnectActivity"
                            , FileLogger.joinArgs("WindowManager BadTokenException"));
                }
            }
        }
    };

    @Override
    public void onDestroy()
    {
        // Both tasks are removed before teardown, so no poll or timeout runs against a destroyed
        // activity.
        mHandler.removeCallbacks(repeatCheckTask);
        mHandler.removeCallbacks(connectTimeoutTask);
        super.onDestroy();
    }

    /**
     * Shakes the Wi-Fi password field and returns focus to it. The focusable flags are set so that
     * requestFocus can take effect.
     */
    private void shakePwd()
    {
        // 用抖动表示密码错误
        pwdEdit.startAnimation(shakeAnim);
        pwdEdit.setFocusable(true);
        pwdEdit.setFocusableInTouchMode(true);
        pwdEdit.requestFocus();
    }

    @Override
    public void onBackClick(View view)
    {
        // The cancel button follows the same exit rules as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed()
    {
        // An MBB network without a cipher leaves at once, with "ERROR" if a profile was saved and
        // "NOTHING" otherwise.
        if (scanResult != null)
        {
            if (scanResult.getWifiNeedCipher() == 0 && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
            {
                if (profileSaved)
                {
                    finishWithResult("ERROR");
                }
                else
                {
                    finishWithResult("NOTHING");
                }
                finish();
                return;
            }
            else if ("NONE".equalsIgnoreCase(scanResult.getWifiSecMode())
                    && (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) && ((!isRepeaterSupported()) && (!Utils.isHuaweiWiFiExTender())))
            {
                // An open network on a HOME device without repeater support and not an extender
                // also leaves at once, after disabling connect.
                mConnectBtn.setEnabled(false);
                if (profileSaved)
                {
                    finishWithResult("ERROR");
                }
                else
                {
                    finishWithResult("NOTHING");
                }
                finish();
                return;
            }
        }
        // If both fields are empty the screen leaves at once. If either holds text, the discard
        // dialog is shown, and mPositiveButtonClick decides the result.
        if (TextUtils.isEmpty(loginPwdEdit.getText()) && TextUtils.isEmpty(pwdEdit.getText()))
        {
            if (profileSaved)
            {
                finishWithResult("ERROR");
            }
            else
            {
                finishWithResult("NOTHING");
            }
            finish();
        }
        else
        {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                    mNegativeButtonClick, mPositiveButtonClick);
            showConfirmDialogBase();
        }
    }

    @Override
    public void handleWifiDisConnected()
    {
        // The shared monitor's timer is stopped first. reconnectExistConfig runs only for a local
        // device that is reconnecting and has not handed off to another activity; otherwise
        // reconnecting is cleared.
        super.handleWifiDisConnected();
        if (reconnectManager.timer != null)
        {
            reconnectManager.timer.stopAll();
        }
        if (HomeDeviceManager.isbLocal() && isReconnecting())
        {
            if (startedNextActivity)
            {
                return;
            }
            // 恢复连接
            reconnectExistConfig();
        }
        else
        {
            setReconnecting(false);
        }
    }

    @Override
    public void handleWifiReconnectSuccess()
    {
        // After the phone reconnects, the shared monitor takes over with mHandler, and this
        // screen's poll and timeout are stopped.
        super.handleWifiReconnectSuccess();
        reconnectManager.startMonitor(mHandler);
        mHandler.removeCallbacks(repeatCheckTask);
        mHandler.removeCallbacks(connectTimeoutTask);
    }

    @Override public void handleSendLoginStatus(int wifiConnectionStatus)
    {
        // Adds nothing to the base class handling.
        super.handleSendLoginStatus(wifiConnectionStatus);
    }
}
