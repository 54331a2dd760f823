/*
 * Shows and edits the 2.4GHz Wi-Fi name, password and hidden-broadcast flag of the device, and
 * switches its roaming mode. initComplete reads the roam status first. With roaming on, it fills
 * the fields from station information and locks them. Otherwise it loads the basic Wi-Fi config,
 * fills the fields through queryHomeWlanSetting and registers change listeners that compare edits
 * with the loaded values. A save runs onSaveClick, then doSave and validateInput, then
 * checkSaveDataTimerOut, which shows the waiting dialog and arms a 30-second timeout, then
 * saveHomeWifiSetting, which posts the shared config model. isSaving and the waiting dialog
 * together block a second save while one is in progress.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WiFiBasicConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiRoamInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 漫游界面
 */
public class WifiExtenderSettingActivity extends HiLinkBaseActivity {
    /**
     * 日志标签
     */
    static final String TAG = "WifiExtenderSettingActivity";
    /**
     * WIFI信息
     */
    static WifiBasicSettingsIoEntityModel basicSettingsModel;
    /**
     * Link to HideSsidGuideActivity; it is visible only while the hide-SSID checkbox is checked.
     */
    TextView connectSsidGuide;
    /**
     * WIFI名称输入框
     */
    EditText ssidEditText;
    /**
     * 隐藏wifi名称选项
     */
    CheckBox hideSsidCheckBox;
    /**
     * Roaming row. It is hidden when the device capability lacks roaming or the roam status reply
     * is not a WifiRoamInfoModel, and it is disabled while a roam change request is pending.
     */
    RelativeLayout wifiRoamLayout;
    /**
     * WIFI密码输入框
     */
    EditText passwordEditText;
    /**
     * 错误提示
     */
    TextView ssidErrorTip;
    /**
     * Roaming switch. It starts unchecked in initView and is set from the roam status in
     * initComplete.
     */
    SlipButtonView roamSwitch;
    /**
     * WIFI密码显示选项
     */
    CheckBox showPwCheckBox;
    /**
     * Password error text. validateInput shows it, and the next edit of either field hides it
     * again.
     */
    TextView pwdErrorTips;
    /**
     * Roam status read in initComplete. The switch handler changes its status and sends it back,
     * so it must be set before the switch is used; it stays null if the status reply has the wrong
     * type.
     */
    WifiRoamInfoModel wifiRoamInfo;
    /**
     * 密码强度提示
     */
    TextView pwdLevelTip;
    /**
     * 判断是否允许空密码
     */
    boolean noPasswordAllowed = false;
    /**
     * Title bar whose menu button marks unsaved changes: checkMenuButtonVisible toggles it and
     * onBackPressed reads it.
     */
    CustomTitle mCustomTitle;
    /**
     * Used for the roam status read, the roam change request and the station information read.
     */
    EntityService roamController = Entity.getCurrentImpl();
    /**
     * Password to write. validateInput sets it from the field, or from originalCipher when the
     * password is unchanged.
     */
    String mSsidCipher;
    /**
     * SSID as loaded. It is the baseline for change detection and the value restored into the
     * model after a failed save.
     */
    String mOriginalSsid;
    /**
     * Password as loaded: the pre-shared key, the selected WEP key, "" for beacon type None, or
     * the "********" placeholder while roaming is on.
     */
    String originalCipher;
    /**
     * SSID to write. validateInput sets it from the trimmed field, or from mOriginalSsid when the
     * SSID is unchanged.
     */
    String ssidName;
    /**
     * 动画处理
     */
    private Animation mShake;
    /**
     * Title above the SSID field; its text changes when Chinese SSIDs are supported.
     */
    private TextView wifiNameTitle;
    /**
     * Assigned in initComplete; saveHomeWifiSetting stores its request builder on it, so a save
     * depends on initComplete having run.
     */
    private Entity mEntity = null;
    /**
     * Hide-broadcast flag as loaded, captured after the checkbox is set in queryHomeWlanSetting.
     */
    boolean originalHideSsid;
    /**
     * Timeout timer for a save. It is created lazily, and the save response cancels it and sets it
     * to null.
     */
    private Timer mCheckSaveDataTimer;
    /**
     * Activity itself, used as the context inside anonymous callbacks.
     */
    Context context = this;
    /**
     * Password label, greyed or restored by setEditableState.
     */
    private TextView pwdTip;
    /**
     * Re-entry guard for saving. It is set before doSave and cleared when message 0 shows the
     * waiting dialog, when a field is shaken after a failed check, or by the negative dialog
     * button.
     */
    private boolean isSaving = false;
    /**
     * True while no roam change request is outstanding; the switch handler sends a request only
     * when it is true.
     */
    boolean roamSwitchEnabled;
    private TextView hideSsidText;
    /**
     * Set in initView from the second capability. It selects the SSID validator in validateInput
     * and the SSID watcher in addInputListeners.
     */
    boolean isChineseSsidSupported = false;
    /**
     * Handler created with the activity, so it handles messages on the thread that built the
     * activity. The timer task runs on its own thread and posts here so dialog and toast calls
     * leave that thread.
     */
    protected Handler mWifiHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            // A null message is logged and dropped.
            if (message == null) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"message is null"}));
                return;
            }
            // Messages that arrive after finish(), such as a late timeout, are dropped so no
            // dialog or toast appears on a closing activity.
            if (isFinishing()) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"activity is finishing"}));
                return;
            }
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"handleMessage, msg is :", Integer.valueOf(message.what)}));
            int i = message.what;
            // Only codes 0 and 4 are handled; any other code is just logged.
            if (i != 0) {
                if (i != 4) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"go to default, msg.what is :", Integer.valueOf(message.what)}));
                    return;
                }
                // Code 4 comes from the timer after 30 seconds without a save response: the
                // waiting dialog is closed and a failure toast is shown.
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
                return;
            }
            // Code 0 comes from checkSaveDataTimerOut when a save starts. After the dialog is
            // shown, isSaving can be cleared because isWaitingDialogShowingBase now blocks another
            // save.
            showWaitingDialogBase(context.getString(R.string.IDS_plugin_settings_wifi_save_configure));
            isSaving = false;
        }
    };
    /**
     * Confirm button of the restart-Wi-Fi dialog. It uses the same guard as onSaveClick before it
     * calls doSave.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"mPositiveButtonClick:para error."}));
            } else if (isSaving || isWaitingDialogShowingBase()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"Activity is Saving"}));
            } else {
                isSaving = true;
                doSave();
                // Dismissing can throw when the dialog's window is already gone; both exceptions
                // are caught and logged so the save already started goes on.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
                } catch (WindowManager.BadTokenException e2) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"BadTokenException"}));
                }
            }
        }
    };
    /**
     * Cancel button of the restart dialog: it clears isSaving and closes the dialog without
     * saving.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"mNegativeButtonClick:para error."}));
                return;
            }
            isSaving = false;
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e2) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"BadTokenException"}));
            }
        }
    };

    /**
     * 校验ssid输入是否正确
     *
     * @param ssidValue ssid输入值
     */
    final void showSsidErrorTip(String ssidValue) {
        // Length is checked before characters, so a too-long SSID always shows the length tip. "Ab
        // 1" is 4 bytes of printable ASCII and hides the tip. Two CJK characters are 6 UTF-8
        // bytes, within 32, but each is above '~', so the character tip is shown. Eleven CJK
        // characters are 33 bytes, so the length tip is shown.
        boolean isInvalidChar = false;
        boolean isInvalidLength = false;
        if (ssidValue == null) {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"showSsidErrorTip: para error."}));
            return;
        }
        try {
            // The 32 limit applies to encoded UTF-8 bytes, not to Java chars, so one non-ASCII
            // character can use up to three of them.
            byte[] ssidBytes = ssidValue.getBytes("UTF-8");
            if (ssidBytes.length <= 32) {
                FileLogger.logInfo(TAG, "SSID length is normal.");
                int i = 0;
                while (true) {
                    if (i >= ssidValue.length()) {
                        break;
                    }
                    char c = ssidValue.charAt(i);
                    // Only space through tilde count as valid; the first control or non-ASCII
                    // character stops the scan.
                    if (c < ' ' || c > '~') {
                        FileLogger.logError(TAG, "invalid char.");
                        isInvalidChar = true;
                        break;
                    } else {
                        FileLogger.logInfo(TAG, "valid char");
                        i++;
                    }
                }
            } else {
                isInvalidLength = true;
                FileLogger.logInfo(TAG, "SSID is too long. ", Integer.valueOf(ssidBytes.length));
            }
            FileLogger.logInfo(TAG, "isInvalidChar = ", Boolean.valueOf(isInvalidChar), ", isInvalidlength = ", Boolean.valueOf(isInvalidLength));
            // Length error takes priority over the character error, and with neither the tip is
            // hidden.
            if (isInvalidLength) {
                // 8 is View.GONE; a tip that is only INVISIBLE keeps that state and just gets new
                // text.
                if (ssidErrorTip.getVisibility() == 8) {
                    ssidErrorTip.setVisibility(View.VISIBLE);
                }
                ssidErrorTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            } else if (isInvalidChar) {
                if (ssidErrorTip.getVisibility() == 8) {
                    ssidErrorTip.setVisibility(View.VISIBLE);
                }
                ssidErrorTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
            } else {
                ssidErrorTip.setVisibility(View.GONE);
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required on every Java platform; if this is thrown anyway, the tip
            // is left unchanged.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"UnsupportedEncodingException e"}));
        }
    }

    /**
     * 底部保存按钮点击事件
     *
     * @param view 被点击的视图
     */
    public void onSaveClick(View view) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onSaveClick---mIsClickingSaveBtn:", Boolean.valueOf(isSaving), "--isWaitingDialogShowingBase:", Boolean.valueOf(isWaitingDialogShowingBase())}));
        // With a China country setting the save starts at once. Otherwise a dialog warns that
        // Wi-Fi will restart, and its positive button runs the same guarded doSave.
        if (App.isChinaCountry()) {
            // Guard against a double tap or a tap while the waiting dialog is up.
            if (isSaving || isWaitingDialogShowingBase()) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"Activity is Saving"}));
                return;
            }
            isSaving = true;
            doSave();
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"showNote"}));
        String strMessage = getString(R.string.IDS_plugin_settings_operation_restart_wifi);
        // Negative listener comes before the positive one in this call; the dialog is shown by the
        // next call.
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), strMessage, this.mNegativeButtonClick, this.mPositiveButtonClick);
        showConfirmDialogBase();
    }

    /**
     * Checks only fields that differ from their loaded values and returns false after showing a
     * tip and shaking the field. An unchanged or both-empty field is replaced by its original
     * value, so that value is written back as loaded.
     */
    private boolean validateInput() {
        ssidName = this.ssidEditText.getText().toString().trim();
        EditText editText = this.ssidEditText;
        // Trimmed text is written back into the field, which fires any SSID text watcher already
        // registered.
        editText.setText(ssidName);
        // Sets the SSID tip before the validators run; the code 6 branch below can replace its
        // text.
        showSsidErrorTip(ssidName);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"wdwd---mHideSsidCheckBtn:", Boolean.valueOf(this.hideSsidCheckBox.isChecked())}));
        // An SSID where both the original and the new value are empty counts as unchanged and goes
        // to the else branch.
        if (!(TextUtils.isEmpty(this.mOriginalSsid) && TextUtils.isEmpty(ssidName))) {
            String str = this.mOriginalSsid;
            // A changed SSID is validated; an identical one skips validation.
            if (str == null || !str.equals(ssidName)) {
                if (isChineseSsidSupported) {
                    // Devices with Chinese SSID support use the validator that returns true or
                    // false; on false the field is shaken and the save stops.
                    if (!CommonLibUtils.checkHomeChinaSsidValid(ssidName, false, null, context)) {
                        shakeSsid();
                        return false;
                    }
                } else {
                    // The other validator returns a code: 0 passes, 6 shows a specific tip and
                    // moves the cursor to the end, and any other non-zero code only shakes the
                    // field.
                    int ret = CommonLibUtils.checkHomeUnChinaSsidValid(ssidName, context);
                    if (ret == 6) {
                        EditText editText2 = this.ssidEditText;
                        editText2.setSelection(editText2.getText().length());
                        this.ssidErrorTip.setText(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                        this.ssidErrorTip.setVisibility(View.VISIBLE);
                        this.ssidEditText.setSelected(true);
                        shakeSsid();
                        return false;
                    } else if (ret != 0) {
                        shakeSsid();
                        return false;
                    }
                }
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"the mOriginalSsid equals mSsidName, so do not check mSsidName"}));
                ssidName = this.mOriginalSsid;
            }
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"the mOriginalSsid equals mSsidName, so do not check mSsidName"}));
            ssidName = this.mOriginalSsid;
        }
        // Password is taken untrimmed, so leading and trailing spaces count toward its length.
        this.mSsidCipher = this.passwordEditText.getText().toString();
        // Same unchanged test as for the SSID: both empty, or equal to the original, skips the
        // checks.
        if (!(TextUtils.isEmpty(this.originalCipher) && TextUtils.isEmpty(this.mSsidCipher))) {
            String str2 = this.originalCipher;
            if (str2 == null || !str2.equals(this.mSsidCipher)) {
                // Non-ASCII passwords are rejected before length is checked.
                if (!CommonLibUtils.checkInputCharIsASCII(this.mSsidCipher)) {
                    this.pwdErrorTips.setText(this.context.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
                    this.pwdErrorTips.setVisibility(View.VISIBLE);
                    this.passwordEditText.setSelected(true);
                    shakePwd();
                    shakePwd();
                    return false;
                }
                int mSsidCipherLength = this.mSsidCipher.length();
                // A length of 8 to 63 passes. An empty password passes only when noPasswordAllowed
                // was set by a None beacon in queryHomeWlanSetting. For example, "abc" (3) fails,
                // and "" fails unless the loaded network was open.
                if ((mSsidCipherLength > 0 || !this.noPasswordAllowed) && (mSsidCipherLength < 8 || mSsidCipherLength > 63)) {
                    this.pwdErrorTips.setText(this.context.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range, Integer.toString(8), Integer.toString(63)));
                    this.pwdErrorTips.setVisibility(View.VISIBLE);
                    this.passwordEditText.setSelected(true);
                    shakePwd();
                    shakePwd();
                    return false;
                }
            } else {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"the mOriginalCipher equals mSsidCipher, so do not check mSsidCipher"}));
                // Unchanged password: the original value is kept for the write.
                this.mSsidCipher = this.originalCipher;
            }
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"the mOriginalCipher equals mSsidCipher, so do not check mSsidCipher"}));
            this.mSsidCipher = this.originalCipher;
        }
        return true;
    }

    /**
     * Order matters: validate, hide the keyboard, arm the timeout and show the waiting dialog,
     * then post. The timer must exist before the request so the response can cancel it.
     */
    private void doSave() {
        if (!validateInput()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"SSID or password is illegal."}));
            return;
        }
        // getCurrentFocus returns null when no view has focus, so the keyboard is hidden only when
        // one does.
        View view = getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        checkSaveDataTimerOut();
        saveHomeWifiSetting();
    }

    /**
     * Changes the shared static model in place, only in its 2.4GHz items, and posts the whole
     * model. If several 2.4GHz items exist, each gets the same SSID, key and hide flag.
     */
    private void saveHomeWifiSetting() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"saveHomeWifisetting"}));
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicConfigItem : basicSettingsModel.getWifiBasicConfigList()) {
            if (wifiBasicConfigItem != null && "2.4GHz".equals(wifiBasicConfigItem.getFrequencyBand())) {
                // With a non-empty password on an item whose beacon type is None or Basic, the
                // type becomes WPAand11i with TKIP+AES. An empty password leaves the loaded beacon
                // type as it was.
                if (!TextUtils.isEmpty(this.mSsidCipher) && ("None".equals(wifiBasicConfigItem.getBeaconType()) || "Basic".equals(wifiBasicConfigItem.getBeaconType()))) {
                    wifiBasicConfigItem.setBeaconType("WPAand11i");
                    wifiBasicConfigItem.setMixedEncryptionModes("TKIP+AES");
                }
                wifiBasicConfigItem.setWpaPreSharedKey(this.mSsidCipher);
                wifiBasicConfigItem.setWifiHideBroadcast(this.hideSsidCheckBox.isChecked());
                wifiBasicConfigItem.setWifiSsid(this.ssidName);
            }
        }
        // Runs when the device answers the save request.
        ResponseCallback3 saveCallback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Cancelling the timer stops the pending task, so no code 4 timeout follows a
                // response.
                if (mCheckSaveDataTimer != null) {
                    mCheckSaveDataTimer.cancel();
                    mCheckSaveDataTimer = null;
                }
                dismissWaitingDialogBase();
                // A null response closes the waiting dialog without a toast and leaves the
                // activity open.
                if (model != null) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"response.errorCode:", Integer.valueOf(model.errorCode)}));
                    // errorCode 0 is success: the screen closes.
                    if (model.errorCode == 0) {
                        finish();
                        return;
                    }
                    // On an error code the SSID, key and hide flag in the shared model go back to
                    // their loaded values, so a retry starts from the device state.
                    for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicConfigItem : basicSettingsModel.getWifiBasicConfigList()) {
                        if (wifiBasicConfigItem != null && "2.4GHz".equals(wifiBasicConfigItem.getFrequencyBand())) {
                            wifiBasicConfigItem.setWpaPreSharedKey(originalCipher);
                            wifiBasicConfigItem.setWifiSsid(mOriginalSsid);
                            wifiBasicConfigItem.setWifiHideBroadcast(originalHideSsid);
                        }
                    }
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"failed:"}));
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                }
            }
        };
        // Builder is stored on mEntity and then posted with the save callback.
        this.mEntity.requestBuilder = new WiFiBasicConfigBuilder(basicSettingsModel);
        Entity.postRequest(this.mEntity.requestBuilder, saveCallback);
    }

    /**
     * Clears isSaving so the user can fix the SSID and save again, then shakes the field and
     * focuses it.
     */
    private void shakeSsid() {
        this.isSaving = false;
        this.ssidEditText.startAnimation(this.mShake);
        this.ssidEditText.setFocusable(true);
        this.ssidEditText.setFocusableInTouchMode(true);
        this.ssidEditText.requestFocus();
    }

    /**
     * Password version of shakeSsid: it clears the guard, shakes the field and focuses it.
     */
    private void shakePwd() {
        this.isSaving = false;
        this.passwordEditText.startAnimation(this.mShake);
        this.passwordEditText.setFocusable(true);
        this.passwordEditText.setFocusableInTouchMode(true);
        this.passwordEditText.requestFocus();
    }

    /**
     * Posts code 0 so the waiting dialog appears, then schedules one task 30000 ms (30 s) later
     * that posts code 4. The timer is created only if none exists yet.
     */
    private void checkSaveDataTimerOut() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"checkSaveDataTimerOut Enter"}));
        this.mWifiHandler.sendEmptyMessage(0);
        if (this.mCheckSaveDataTimer == null) {
            this.mCheckSaveDataTimer = new Timer();
        }
        this.mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"checkSaveDataTimerOut TimeOut"}));
                // Runs on the timer's thread, so it only posts to the handler.
                mWifiHandler.sendEmptyMessage(4);
            }
        }, 30000);
    }

    /**
     * While the waiting dialog is showing, onSupperResume from the base class is called instead of
     * super.onResume.
     */
    @Override
    public void onResume() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onResume"}));
        if (!isWaitingDialogShowingBase()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"onResume isWaiting is:", Boolean.valueOf(isWaitingDialogShowingBase())}));
            super.onResume();
            return;
        }
        onSupperResume();
    }

    /**
     * Builds the views, wires the hide-SSID, show-password and roaming controls, and applies the
     * device capabilities. No data is loaded here; initComplete does that.
     */
    @Override
    public void initView() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"initView"}));
        setContentView(R.layout.wifi_extender_settings);
        this.mCustomTitle = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        this.mCustomTitle.setMenuBtnVisible(false);
        this.mCustomTitle.setTitleLabelGravity();
        this.ssidErrorTip = (TextView) findViewById(R.id.tv_show_ssid_err);
        this.ssidEditText = (EditText) findViewById(R.id.wifi_name);
        // Puts the cursor at the end of the field's current text.
        this.ssidEditText.setSelection(this.ssidEditText.getText().length());
        this.passwordEditText = (EditText) findViewById(R.id.password);
        // Hint gives the same 8 to 63 range that validateInput enforces.
        String pwdLevelString = getString(R.string.IDS_plugin_settings_passwork_tip, Integer.toString(8), Integer.toString(63));
        this.passwordEditText.setHint(pwdLevelString);
        this.passwordEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
        this.passwordEditText.setSelection(this.passwordEditText.getText().length());
        this.showPwCheckBox = (CheckBox) findViewById(R.id.showPw);
        this.showPwCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());
        this.pwdErrorTips = (TextView) findViewById(R.id.pwd_error_tips);
        this.wifiNameTitle = (TextView) findViewById(R.id.wifi_name_title_tx);
        this.pwdTip = (TextView) findViewById(R.id.pwdtip);
        // One shake animation is shared by both fields.
        this.mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.hideSsidCheckBox = findViewById(R.id.hide_ssid_checkbox);
        connectSsidGuide = findViewById(R.id.connect_ssid_guide_tx);
        hideSsidText = findViewById(R.id.hide_ssid_tx);
        connectSsidGuide.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                jumpActivity(context, HideSsidGuideActivity.class, false);
            }
        });
        // Tapping the label runs performClick on the checkbox, which toggles it and fires the
        // checkbox's own click listener; the guide visibility is then set from the new state.
        hideSsidText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                hideSsidCheckBox.performClick();
                if (hideSsidCheckBox.isChecked()) {
                    connectSsidGuide.setVisibility(View.VISIBLE);
                } else {
                    connectSsidGuide.setVisibility(View.GONE);
                }
            }
        });
        // Guide link follows the checkbox: it is visible only while the checkbox is checked.
        hideSsidCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (hideSsidCheckBox.isChecked()) {
                    connectSsidGuide.setVisibility(View.VISIBLE);
                } else {
                    connectSsidGuide.setVisibility(View.GONE);
                }
            }
        });
        this.pwdLevelTip = (TextView) findViewById(R.id.pwd_level_tip);
        wifiRoamLayout = findViewById(R.id.wifi_roam_layout);
        roamSwitch = findViewById(R.id.wifi_roam_switchbutton);
        roamSwitch.setChecked(false);
        ViewUtils5.disableTextSelection(this.passwordEditText);
        // No roam request is outstanding yet, so the first toggle is accepted.
        roamSwitchEnabled = true;
        // Toggling sets the switch, and if no request is pending it locks the switch, row and
        // fields and sends the new status. The reply unlocks them. On success it reloads from
        // station information (roaming on) or from the basic config (roaming off); on failure it
        // flips the switch back.
        roamSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(final boolean isCheckState) {
                roamSwitch.setChecked(isCheckState);
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"setWifiRoamStatus:", Boolean.valueOf(roamSwitchEnabled)}));
                if (roamSwitchEnabled) {
                    roamSwitchEnabled = false;
                    roamSwitch.setEnableTouch(false);
                    wifiRoamLayout.setEnabled(false);
                    // Roam status 1 means on and 0 means off, the same values initComplete reads.
                    wifiRoamInfo.setRoamStatus(isCheckState ? 1 : 0);
                    // Fields stay locked while the request is pending.
                    setEditableState(false);
                    roamController.deleteWifiRoamInfo(wifiRoamInfo, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            roamSwitchEnabled = true;
                            roamSwitch.setEnableTouch(true);
                            wifiRoamLayout.setEnabled(true);
                            ToastUtil.cancelToast();
                            // Success needs a non-null model with errorCode 0.
                            if (model != null && model.errorCode == 0) {
                                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"RESTFUL_SUCCESS"}));
                                // Fields become editable only when roaming was turned off.
                                setEditableState(!isCheckState);
                                if (isCheckState) {
                                    // Roaming on: the SSID comes from the station's network name
                                    // and the password shows a placeholder that is also the
                                    // baseline, so it counts as unchanged.
                                    roamController.getWifiStationInformation(new ResponseCallback3() {
                                        @Override
                                        public final void onResponse(BaseEntityModel model) {
                                            dismissLoadingDialog();
                                            if (model != null && model instanceof WifiStationInformationEntityModel) {
                                                WifiStationInformationEntityModel wifiStationInfoModel = (WifiStationInformationEntityModel) model;
                                                ssidEditText.setText(wifiStationInfoModel.getNetworkName());
                                                mOriginalSsid = wifiStationInfoModel.getNetworkName();
                                                ssidName = mOriginalSsid;
                                                originalCipher = "********";
                                                passwordEditText.setText("********");
                                                setEditableState(false);
                                            }
                                        }
                                    });
                                } else {
                                    // Roaming off: the basic config is loaded again, the fields
                                    // refilled and the input listeners registered.
                                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getWlanSetting Enter", "-->Entity.getDeviceType():", Entity.getDeviceType()}));
                                    // Caps typing at 63 characters, the upper bound validateInput
                                    // checks.
                                    passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                                    Entity entity = Entity.getInstance();
                                    ResponseCallback3 mResponseCallback = new ResponseCallback3() {
                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            dismissLoadingDialog();
                                            if (model instanceof WifiBasicSettingsIoEntityModel && model.errorCode == 0) {
                                                basicSettingsModel = (WifiBasicSettingsIoEntityModel) model;
                                                queryHomeWlanSetting();
                                                addInputListeners();
                                            }
                                        }
                                    };
                                    entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, DeviceCacheUtils.getCache("device-info"), mResponseCallback);
                                }
                            } else {
                                // Failure puts the switch back. The fields return to their earlier
                                // mode: enabled if turning roaming on failed, disabled if turning
                                // it off failed.
                                roamSwitch.setChecked(!isCheckState);
                                setEditableState(isCheckState);
                                if (context != null) {
                                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                                }
                            }
                        }
                    });
                }
            }
        });
        // Capability comes from the cached device info first, with the global provider as
        // fallback; the roaming row is shown only if one exists and supports roaming.
        BaseEntityModel cacheModel = DeviceCacheUtils.getCache("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = cacheModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) cacheModel : null;
        GlobalModuleSwitchIoEntityModel cap = deviceInfoEntityModel != null ? deviceInfoEntityModel.getCapFromDevice() : null;
        if (cap == null) {
            cap = GlobalCapabilityProvider.getDeviceCapability();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"cap == null"}));
        }
        if (cap == null || !cap.isSupportWifiRoam()) {
            wifiRoamLayout.setVisibility(View.GONE);
        } else {
            wifiRoamLayout.setVisibility(View.VISIBLE);
        }
        // A second-capability flag of 1 turns on Chinese SSID handling and the matching title
        // text.
        WlanModeCapResponseEntityModel wlanModeCapModel = GlobalCapabilityProvider.getDeviceSecondCapability();
        if (wlanModeCapModel != null && wlanModeCapModel.getIsSupportZhSsid() == 1) {
            isChineseSsidSupported = true;
            this.wifiNameTitle.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }
    }

    /**
     * Reads the roam status and branches: roaming on fills locked fields from station information;
     * anything else loads the basic Wi-Fi config. The loading dialog shown here is closed by
     * whichever nested callback runs.
     */
    @Override
    public void initComplete() {
        // Needed by saveHomeWifiSetting, which stores its request builder on this instance.
        this.mEntity = Entity.getInstance();
        showLoadingDialog(false, null);
        roamController.getWifiRoamStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A reply that is not a WifiRoamInfoModel hides the roaming row and leaves
                // wifiRoamInfo unchanged, which sends the flow to the config branch below.
                if (model != null && (model instanceof WifiRoamInfoModel)) {
                    wifiRoamInfo = (WifiRoamInfoModel) model;
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"mWifiRoamModel.roamStatus:", Integer.valueOf(wifiRoamInfo.getRoamStatus())}));
                } else {
                    wifiRoamLayout.setVisibility(View.GONE);
                }
                    // Roam status 1 means roaming is on.
                    if (wifiRoamInfo != null && wifiRoamInfo.getRoamStatus() == 1) {
                        roamSwitch.setChecked(true);
                        roamController.getWifiStationInformation(new ResponseCallback3() {
                            @Override
                            public final void onResponse(BaseEntityModel model) {
                                dismissLoadingDialog();
                                if (model != null && model instanceof WifiStationInformationEntityModel) {
                                    WifiStationInformationEntityModel wifiStationInfoModel = (WifiStationInformationEntityModel) model;
                                    ssidEditText.setText(wifiStationInfoModel.getNetworkName());
                                    mOriginalSsid = wifiStationInfoModel.getNetworkName();
                                    ssidName = mOriginalSsid;
                                    originalCipher = "********";
                                    passwordEditText.setText("********");
                                    setEditableState(false);
                                }
                            }
                        });
                    } else {
                        roamSwitch.setChecked(false);
                        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"getWlanSetting Enter", "-->Entity.getDeviceType():", Entity.getDeviceType()}));
                        passwordEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                        Entity entity = Entity.getInstance();
                        ResponseCallback3 mResponseCallback = new ResponseCallback3() {
                            @Override
                            public void onResponse(BaseEntityModel model) {
                                dismissLoadingDialog();
                                // Only a WifiBasicSettingsIoEntityModel with errorCode 0 fills the
                                // fields; otherwise the loading dialog just closes and the fields
                                // stay empty.
                                if (model instanceof WifiBasicSettingsIoEntityModel && model.errorCode == 0) {
                                    basicSettingsModel = (WifiBasicSettingsIoEntityModel) model;
                                    queryHomeWlanSetting();
                                    addInputListeners();
                                }
                            }
                        };
                        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, DeviceCacheUtils.getCache("device-info"), mResponseCallback);
                    }
            }
        });
    }

    /**
     * false greys the text views, disables the password and hide checkboxes and uses the grey
     * checkbox drawable; true restores the normal colours, drawable and clickability and makes
     * both fields focusable by touch.
     */
    final void setEditableState(boolean isEnable) {
        if (!isEnable) {
            CommonLibUtils.setEnable(ssidEditText, false, ContextCompat.getColor(this, R.color.black_30alpha));
            CommonLibUtils.setEnable(passwordEditText, false, ContextCompat.getColor(this, R.color.black_30alpha));
            CommonLibUtils.setEnable(connectSsidGuide, false, ContextCompat.getColor(this, R.color.green_txt_gray_color));
            CommonLibUtils.setEnable(hideSsidText, false, ContextCompat.getColor(this, R.color.black_30alpha));
            CommonLibUtils.setEnable(wifiNameTitle, false, ContextCompat.getColor(this, R.color.black_30alpha));
            CommonLibUtils.setEnable(pwdTip, false, ContextCompat.getColor(this, R.color.black_30alpha));
            this.hideSsidCheckBox.setButtonDrawable(R.drawable.checkbox_gray_style);
            this.showPwCheckBox.setClickable(false);
            this.hideSsidCheckBox.setClickable(false);
            return;
        }
        CommonLibUtils.setEnable(ssidEditText, true, ContextCompat.getColor(this, R.color.black_85alpha));
        CommonLibUtils.setEnable(passwordEditText, true, ContextCompat.getColor(this, R.color.black_85alpha));
        CommonLibUtils.setEnable(connectSsidGuide, true, ContextCompat.getColor(this, R.color.green_txt_color));
        CommonLibUtils.setEnable(hideSsidText, true, ContextCompat.getColor(this, R.color.black_85alpha));
        CommonLibUtils.setEnable(wifiNameTitle, true, ContextCompat.getColor(this, R.color.black_85alpha));
        CommonLibUtils.setEnable(pwdTip, true, ContextCompat.getColor(this, R.color.black_85alpha));
        this.passwordEditText.setFocusableInTouchMode(true);
        this.ssidEditText.setFocusableInTouchMode(true);
        this.hideSsidCheckBox.setButtonDrawable(R.drawable.checkbox_default_style);
        this.showPwCheckBox.setClickable(true);
        this.hideSsidCheckBox.setClickable(true);
    }

    /**
     * A visible menu button (0 is View.VISIBLE) means unsaved changes, so the save-on-exit dialog
     * is shown with an empty callback; otherwise back works as usual.
     */
    @Override
    public void onBackPressed() {
        CustomTitle customTitle = this.mCustomTitle;
        if (customTitle != null && customTitle.getMenuButton().getVisibility() == 0) {
            showSaveDialogWhenExit(new CommonCallback() {
                @Override
                public final void onResponse() {
                    // do nothing
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 读取2.4GHz的WIFI配置并显示
     */
    private void queryHomeWlanSetting() {
        // Sets the baselines (mOriginalSsid, originalHideSsid, originalCipher) from each 2.4GHz
        // item and fills the fields; when several match, the last one's values remain. It also
        // enables the fields. The password source depends on beacon type: None gives empty, Basic
        // gives the selected WEP key, anything else gives the WPA pre-shared key.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"queryHomeWlanSetting"}));
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = basicSettingsModel.getWifiBasicConfigList();
        if (wifiBasicConfigList == null) {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiBasicConfigItem : wifiBasicConfigList) {
            if (wifiBasicConfigItem == null || !"2.4GHz".equals(wifiBasicConfigItem.getFrequencyBand())) {
                continue;
            }
            // Loaded SSID is both the baseline and the value to write until the user edits it.
            ssidName = mOriginalSsid = wifiBasicConfigItem.getWifiSsid();
            ssidEditText.setText(wifiBasicConfigItem.getWifiSsid());
            // Tip reflects the loaded SSID right away, for example an SSID already longer than 32
            // bytes.
            showSsidErrorTip(ssidEditText.getText().toString());
            ssidEditText.setSelection(ssidEditText.getText().length());
            setEditableState(true);
            boolean isHideBroadcast = wifiBasicConfigItem.isWifiHideBroadcast();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"setSsidHideBtn---isHideBroadcast:", Boolean.valueOf(isHideBroadcast)}));
            if ("2.4GHz".equals("2.4GHz")) {
                if (isHideBroadcast) {
                    hideSsidCheckBox.setChecked(true);
                    connectSsidGuide.setVisibility(View.VISIBLE);
                } else {
                    hideSsidCheckBox.setChecked(false);
                    connectSsidGuide.setVisibility(View.GONE);
                }
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"mIsOriginalHideBtnStatus---isHideBroadcast:", Boolean.valueOf(originalHideSsid)}));
                // Baseline is read after the checkbox is set, so it matches the screen.
                originalHideSsid = hideSsidCheckBox.isChecked();
            }
            // Open network: the password is empty, and noPasswordAllowed lets validateInput accept
            // an empty password.
            if ("None".equals(wifiBasicConfigItem.getBeaconType())) {
                originalCipher = "";
                mSsidCipher = "";
                passwordEditText.setText("");
                noPasswordAllowed = true;
                continue;
            }
            if ("Basic".equals(wifiBasicConfigItem.getBeaconType())) {
                // WEP keys are stored by the key index as a string, so index 1 looks up "1".
                String wepKeyIndex = Integer.toString(wifiBasicConfigItem.getWepKeyIndex());
                mSsidCipher = originalCipher = wifiBasicConfigItem.getWepKey().get(wepKeyIndex);
                passwordEditText.setText((CharSequence) wifiBasicConfigItem.getWepKey().get(wepKeyIndex));
                continue;
            }
            // Any other beacon type uses the WPA pre-shared key.
            mSsidCipher = originalCipher = wifiBasicConfigItem.getWpaPreSharedKey();
            passwordEditText.setText(wifiBasicConfigItem.getWpaPreSharedKey());
        }
    }

    /**
     * 注册输入框和隐藏选项的变化监听
     */
    private void addInputListeners() {
        // Password edits keep the input type in step with the show box, reveal the strength tip
        // once the text differs from the original, refresh the save button and clear error tips.
        // The SSID watcher depends on Chinese SSID support, and the hide checkbox refreshes the
        // save button.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                if (showPwCheckBox.isChecked()) {
                    // 145 is text with the visible-password variation and 129 is text with the password
                    // variation. The type is kept in step with the show-password box on every
                    // edit.
                    if (passwordEditText.getInputType() != 145) {
                        passwordEditText.setInputType(145);
                    }
                } else if (passwordEditText.getInputType() == 145) {
                    passwordEditText.setInputType(129);
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Any password edit reveals and enables the show-password box.
                showPwCheckBox.setVisibility(View.VISIBLE);
                showPwCheckBox.setEnabled(true);
                checkMenuButtonVisible();
                // Strength tip appears once the text no longer equals the loaded password.
                if (pwdLevelTip.getVisibility() != View.VISIBLE && passwordEditText.getText() != null
                        && !passwordEditText.getText().toString().equals(originalCipher)) {
                    pwdLevelTip.setVisibility(View.VISIBLE);
                }
                updatePasswordLevel("2.4GHz");
                // Editing clears both error tips and the fields' selected state set by
                // validateInput.
                if (ssidErrorTip.getVisibility() == View.VISIBLE || pwdErrorTips.getVisibility() == View.VISIBLE) {
                    ssidErrorTip.setVisibility(View.GONE);
                    pwdErrorTips.setVisibility(View.GONE);
                    ssidEditText.setSelected(false);
                    passwordEditText.setSelected(false);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        // With Chinese SSID support each SSID edit rechecks the tip live; otherwise an edit only
        // clears the tips, like a password edit.
        if (isChineseSsidSupported) {
            ssidEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[]{"afterTextChanged:para error."}));
                        return;
                    }
                    checkMenuButtonVisible();
                    showSsidErrorTip(editable.toString());
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        } else {
            ssidEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable editable) {
                    checkMenuButtonVisible();
                    if (ssidErrorTip.getVisibility() == View.VISIBLE || pwdErrorTips.getVisibility() == View.VISIBLE) {
                        ssidErrorTip.setVisibility(View.GONE);
                        pwdErrorTips.setVisibility(View.GONE);
                        ssidEditText.setSelected(false);
                        passwordEditText.setSelected(false);
                    }
                }

                @Override
                public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                }
            });
        }
        // Refreshes the save button when the checked state changes, alongside the click listener
        // from initView.
        hideSsidCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkMenuButtonVisible();
            }
        });
    }

    /**
     * 配置有改动时显示标题栏的保存按钮
     */
    private void checkMenuButtonVisible() {
        // Save button shows if the hide flag, the SSID or the password differs from its baseline.
        // An empty SSID counts as unchanged. Example: with baseline "Home" / "abcdefgh" / not
        // hidden, clearing the SSID keeps it hidden; changing the password to "abcdefg9" shows it.
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"checkMenuButtonVisible"}));
        if (hideSsidCheckBox.isChecked() == originalHideSsid) {
            mCustomTitle.setMenuBtnVisible(false);
            if (ssidEditText.getText() != null && (ssidEditText.getText().toString().equals(mOriginalSsid)
                    || TextUtils.isEmpty(ssidEditText.getText().toString()))) {
                mCustomTitle.setMenuBtnVisible(false);
                // Password is compared untrimmed with originalCipher.
                if (passwordEditText.getText() != null && passwordEditText.getText().toString().equals(originalCipher)) {
                    mCustomTitle.setMenuBtnVisible(false);
                    return;
                }
                mCustomTitle.setMenuBtnVisible(true);
                return;
            }
            mCustomTitle.setMenuBtnVisible(true);
            return;
        }
        mCustomTitle.setMenuBtnVisible(true);
    }

    /**
     * 根据密码强度更新提示
     *
     * @param frequencyBand 频段
     */
    private void updatePasswordLevel(String frequencyBand) {
        // Only the 2.4GHz band is rated.
        if (!"2.4GHz".equals(frequencyBand)) {
            return;
        }
        // Strength comes from the password and the trimmed SSID: level 1 is weak, 2 medium and 3
        // strong, each with its own background. Any other level is only logged and the tip stays
        // as it was.
        int level = PasswordUtils.calculatePasswordStrength(passwordEditText.getText().toString(), ssidEditText.getText().toString().trim());
        if (level == 1) {
            ImageLoader.setBackGroundResource(pwdLevelTip, R.drawable.pwd_poor);
            pwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            return;
        }
        if (level == 2) {
            ImageLoader.setBackGroundResource(pwdLevelTip, R.drawable.pwd_good);
            pwdLevelTip.setText(getString(R.string.IDS_main_qos_medium));
            return;
        }
        if (level == 3) {
            ImageLoader.setBackGroundResource(pwdLevelTip, R.drawable.pwd_excellent);
            pwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            return;
        }
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[]{"level = ", Integer.valueOf(level)}));
    }

    /**
     * 密码输入框明暗显示控制
     */
    private final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * 选中 回调
         *
         * @param buttonView buttonView
         * @param isChecked  isChecked
         */
        @Override
        public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked switches to the visible-password type and unchecked to the password type;
            // the cursor is then put back at the end of the text.
            if (isChecked) {
                passwordEditText.setInputType(145);
            } else {
                passwordEditText.setInputType(129);
            }
            Editable editable = passwordEditText.getEditableText();
            if (editable != null) {
                Selection.setSelection(editable, editable.length());
            }
        }
    }
}
