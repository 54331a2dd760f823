/*
 * Loads and saves the bound device's Wi-Fi name, password and hidden-network flag. On some models
 * it also handles a separate login password and a Wi-Fi power schedule. Loading runs from
 * initComplete, which finds the module-switch capabilities, through initAfterModuleSwitch,
 * queryMonitoringStatus and loadWlanSettings to getWlanSetting. That method picks
 * handleWifiBasicItems, handleSecuritySettings or handleMultiBasicSettings by device type and
 * multi-SSID support, and each one fills the form and records the original values. Saving goes
 * from onSaveClick through restartConfirmListener into saveSettings, then into saveSingleSsidData,
 * saveMultiSsidData or saveBasicSettingsWithCheck, and ends by reconnecting the phone or
 * finishing. The original-value fields drive updateMenuButtonState and the rollback after a failed
 * save, isSaving blocks double saves, and two Timers post start and timeout messages to handler.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HttpSessionHelper;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.SsidAfterTextChangeCallback;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LedInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiSettingActivity extends HiLinkBaseActivity
{
    private static final String TAG = "WifiSettingActivity";

    /**
     * Codes handled by handler. The two START codes are posted when a save or load begins, the two
     * TIMEOUT codes come from Timer tasks after 30 s (save) and 10 s (load), and
     * MSG_WLAN_POWER_OFF comes from onWlanPowerChanged.
     */
    private static final int MSG_SAVE_START = 0;

    private static final int MSG_LOAD_START = 3;

    private static final int MSG_SAVE_TIMEOUT = 4;

    private static final int MSG_LOAD_TIMEOUT = 5;

    private static final int MSG_WLAN_POWER_OFF = 6;

    CustomTitle mCustomTitle;

    /**
     * Stays 0 until loadWlanSettings sets it to 8 on the path without a custom cipher rule. The
     * fill methods use it only as the lower bound shown in the password hint.
     */
    int wifiPwdMinLength;

    EditText ssidEdit;

    EditText pwdEdit;

    TextView ssidValidTipView;

    TextView pwdSameTipView;

    private TextView ssidTitleView;

    /**
     * Password as loaded from the device. The fill methods set it before the matching setText,
     * updateMenuButtonState compares the field against it, handleBasicSettingsSaveResult uses it
     * to decide whether to announce a password change, and restoreBasicSettings writes it back
     * after a failed save.
     */
    String originalPassword;

    /**
     * Hidden-network state as loaded, captured from the checkbox right after each fill method sets
     * it. It is compared in updateMenuButtonState and restored in restoreBasicSettings.
     */
    boolean originalHideSsid;

    /**
     * SSID of the network being edited, as loaded. For the basic-config list it is the 2.4GHz
     * name. It is the reference for change detection, for the "_5G" naming in
     * saveBasicSettingsWithCheck and for the duplicate checks and rollbacks of the multi-SSID
     * path.
     */
    String mOriginalSsid;

    /**
     * Passed with customCipherMin and customCipherMax to the custom-rule check and its tip text in
     * validatePassword.
     */
    String cipherKey;

    private String loginUserName;

    /**
     * Trimmed SSID captured by saveSettings. The asynchronous save callbacks read it later for
     * reconnecting and for rollback.
     */
    private String newSsid;

    /**
     * Name the non-2.4GHz band item ends up with after saveBasicSettingsWithCheck or
     * restoreBasicSettings. It is the SSID to reconnect to when the phone was on 5GHz.
     */
    private String ssid5gName;

    /**
     * Name the non-2.4GHz item had before saveBasicSettingsWithCheck renamed it, so
     * restoreBasicSettings can put it back.
     */
    private String original5gSsid;

    /**
     * Timer for the 30 s save timeout. It is reused while alive and nulled on cancel, because a
     * cancelled java.util.Timer cannot schedule again.
     */
    Timer mCheckSaveDataTimer;

    /**
     * Timer for the 10 s load timeout. It is cancelled by whichever load callback answers first.
     */
    Timer mCheckLoadDataTimer;

    /**
     * Request API taken from Entity.getCurrentImpl(). If it is null in initComplete nothing is
     * loaded; queryMonitoringStatus and activateWifi fetch it again when it is missing.
     */
    HiLinkRequestApi mEntity = null;

    /**
     * Device capability switches. getMultSsidEnable() == 1 selects the multi-SSID list path for
     * loading and saving on MBB devices, and MBB saves abort when this is still null.
     */
    GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    /**
     * Set by setIsSupportChinese from the wifi feature switch. It decides which SSID validator
     * saveSettings uses and which SSID text limiter addInputListeners attaches.
     */
    boolean mIsSupportChinaSsid = false;

    /**
     * Basic settings response. Both single-SSID saving and saveBasicSettingsWithCheck change it in
     * place and send it back, so after a failed basic-config save restoreBasicSettings must undo
     * those edits.
     */
    WifiBasicSettingsIoEntityModel mWifiBasicSetting = null;

    /**
     * Starts as an empty model and is replaced by handleSecuritySettings. Its auth mode decides
     * which password branch checkSingleSsidPwd takes.
     */
    WifiSecuritySettingsIoEntityModel mWifiSecuritySetting = new WifiSecuritySettingsIoEntityModel();

    /**
     * Holds the full SSID list from handleMultiBasicSettings. saveMultiSsidData sends this whole
     * container with the restart flag set, and the duplicate and guest checks scan its list.
     */
    private WifiMultiBasicSettingsIoEntityModel mMultiBasicSettingsData =
            new WifiMultiBasicSettingsIoEntityModel();

    Context activityContext = this;

    /**
     * List entry chosen by handleMultiBasicSettings as the network being edited. The multi-SSID
     * save paths write the new SSID, password and auth mode into it before saveMultiSsidData runs.
     */
    private WifiMultiBasicSettingsIoEntityModel mCurrentSsidSetting =
            new WifiMultiBasicSettingsIoEntityModel();

    /**
     * Auth mode passed to reConnectWifi after a basic-config save. handleBasicSettingsSaveResult
     * switches it to "NONE" when the new password is empty.
     */
    private String wifiAuthMode = "WPA/WPA2-PSK";

    UserPasswordEntityModel userPasswordModel = null;

    LoginStatusEntityModel mLoginStatus = null;

    /**
     * Band whose SSID matches the phone's current network, set in handleWifiBasicItems. "5GHz"
     * makes the reconnect after a basic-config save target ssid5gName instead of newSsid.
     */
    String currentBand = "2.4GHz";

    CheckBox showPwCheckBox;

    private LinearLayout settingPwdLayout;

    private View pwdSameLine;

    TextView fiveGHzTitleView;

    TextView connectSsidGuideView;

    CheckBox hideSsidCheckBox;

    private Button nextButton;

    private Animation shakeAnimation;

    private String mSsidMode;

    boolean menuFlag = false;

    /**
     * Raised to 63 in getWlanSetting when the device keeps login and Wi-Fi passwords apart; in the
     * shown code it is only logged.
     */
    private int wifiPwdMaxLength = 32;

    /**
     * Chooses RESULT_CANCELED over RESULT_FIRST_USER when the screen is left with back;
     * initComplete resets it to false.
     */
    private boolean isSettingChanged = false;

    long lastClickTime = 0L;

    /**
     * Extra from the starting intent. The value "WifiSettingHomeActivity" switches the success
     * result to code -10 with a "key_ssid" extra.
     */
    private String preActivityName = "";

    /**
     * Guard against starting a second save. onSaveClick sets it; the negative dialog button, every
     * shake helper, the MSG_SAVE_START handler and the early aborts in saveSettings clear it.
     */
    private boolean isSaving = false;

    /**
     * Set from the feature switch's special-character flag and passed to the SSID and password
     * validators.
     */
    private boolean mIsSupportSpecialChar = false;

    /**
     * Read from the user web feature switch; 1 routes loading through getCustomCipherRule and
     * makes validatePassword use the custom cipher check for WPA-style modes.
     */
    int ruleEnable = 0;

    /**
     * LED/eco model from getEcoStatus or returned by WifiCloseTimeSettingActivity. While it is
     * null, openWifiCloseTimeSetting does nothing.
     */
    LedInfoModel ledInfo;

    RelativeLayout wifiTimingLayout;

    private TextView modifyWifiHintView;

    private TextView activateButton;

    ScrollView contentScrollView;

    private SlipButtonView wlanPowerSwitch;

    private LinearLayout wlanPowerLayout;

    private TextView wlanPowerSaveText;

    private View wlanPowerLine;

    DeviceInfoEntityModel deviceInfo;

    private String defaultLoginPassword;

    private String newLoginPassword;

    private String newPassword;

    private LinearLayout hideSsidTipLayout;

    private TextView pwdStrengthView;

    private TextView hideSsidTextView;

    /**
     * Taken from mCapability in initView. It shows the WLAN power row and makes initComplete fetch
     * the eco status on HOME devices.
     */
    private boolean wifiTimeCloseSupported = false;

    private RelativeLayout pwdSameLayout;

    SlipButtonView pwdSameSwitch;

    /**
     * Bounds passed to the custom cipher validity check when ruleEnable is 1.
     */
    int customCipherMin = 0;

    int customCipherMax = 0;

    private TextView loginTipsView;

    LinearLayout loginPwdLayout;

    View loginPwdLine;

    EditText loginPwdEdit;

    TextView loginPwdStrengthView;

    /**
     * Capability of the bound device, read in initView. isSupportNotSamePwd() decides whether the
     * Wi-Fi password also changes the login password, and saveSettings refuses non-MBB saves while
     * it is null.
     */
    private GlobalModuleSwitchIoEntityModel mCapability;

    /**
     * Guest status switch list fetched by activateWifi, then changed and sent back by
     * enableWlanSwitches.
     */
    WlanGuestStatusSwitchSettingsIoEntityMode guestStatusSettings =
            new WlanGuestStatusSwitchSettingsIoEntityMode();

    /**
     * Given to CommonLibUtils.ssidEditTextLimit when Chinese SSIDs are allowed, so SSID edits
     * still refresh the save button as the plain watcher does otherwise.
     */
    SsidAfterTextChangeCallback ssidTextChangedCallback = new SsidAfterTextChangeCallback()
    {
        @Override
        public void onComplete()
        {
            updateMenuButtonState();
        }
    };

    /**
     * Positive button of the empty-password dialog from validatePassword: confirming saves the
     * network with no security. The single-SSID branch sets no SSID here because
     * checkSingleSsidPwd already wrote newSsid into mWifiBasicSetting before validating.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // dismiss can throw when the dialog's window is already gone. Both cases are
                    // only logged so the save below still runs.
                    if (dialog != null)
                    {
                        try
                        {
                            dialog.dismiss();
                        }
                        catch (IllegalArgumentException e)
                        {
                            FileLogger.writeLog(5, TAG,
                                    FileLogger.joinArgs(new Object[] { "IllegalArgumentException" }));
                        }
                        catch (WindowManager.BadTokenException badTokenException)
                        {
                            FileLogger.writeLog(5, TAG,
                                    FileLogger.joinArgs(new Object[] { "BadTokenException" }));
                        }
                    }

                    // Multi-SSID and isAtpSupported devices change the edited list entry to
                    // OPEN/NONE with the new name and send the whole list. Other devices change
                    // the security model and use the two-step single-SSID save.
                    if (mModuleSwitchResult.getMultSsidEnable() == 1)
                    {
                        mCurrentSsidSetting.setWifiAuthMode("OPEN");
                        mCurrentSsidSetting.setWifiBasicEncryptionModes("NONE");
                        mCurrentSsidSetting.setWifiSsid(newSsid);
                        saveMultiSsidData();
                    }
                    else if (CommonUtil2.isAtpSupported())
                    {
                        mCurrentSsidSetting.setWifiAuthMode("OPEN");
                        mCurrentSsidSetting.setWifiBasicEncryptionModes("NONE");
                        mCurrentSsidSetting.setWifiSsid(newSsid);
                        saveMultiSsidData();
                    }
                    else
                    {
                        mWifiSecuritySetting.setWifiAuthMode("OPEN");
                        mWifiSecuritySetting.setWifiBasicEncryptionModes("NONE");
                        saveSingleSsidData();
                    }
                }
            };

    /**
     * Shared by the restart confirmation and the empty-password dialog. Cancelling clears isSaving
     * so the next save click is accepted again.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    isSaving = false;
                    if (dialog != null)
                    {
                        try
                        {
                            dialog.dismiss();
                        }
                        catch (IllegalArgumentException e)
                        {
                            FileLogger.writeLog(5, TAG,
                                    FileLogger.joinArgs(new Object[] { "IllegalArgumentException" }));
                        }
                        catch (WindowManager.BadTokenException badTokenException)
                        {
                            FileLogger.writeLog(5, TAG,
                                    FileLogger.joinArgs(new Object[] { "BadTokenException" }));
                        }
                    }
                }
            };

    /**
     * Confirming the restart prompt shown by onSaveClick is the only way into saveSettings.
     */
    private DialogInterface.OnClickListener restartConfirmListener =
            new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    if (dialog != null)
                    {
                        dialog.dismiss();
                        saveSettings();
                    }
                }
            };

    /**
     * Built by the field initializer with the no-argument constructor, so it runs on the thread
     * that created the activity. The Timer tasks post here instead of touching views from their
     * own thread.
     */
    protected Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message message)
        {
            if (message == null)
            {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] { "message is null" }));
                return;
            }
            // Timers are not cancelled on finish, so a late timeout would otherwise show a toast
            // or dialog over a closing screen.
            if (isFinishing())
            {
                FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs(new Object[] { "activity is finishing" }));
                return;
            }
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "handleMessage, msg is :", message.what }));
            switch (message.what)
            {
                case MSG_WLAN_POWER_OFF:
                    wlanPowerSwitch.setChecked(false);
                    break;
                // Clears isSaving once the waiting dialog is up; from then on onSaveClick is
                // blocked by isWaitingDialogShowingBase instead.
                case MSG_SAVE_START:
                    showWaitingDialogBase(
                            getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    isSaving = false;
                    break;
                case MSG_LOAD_TIMEOUT:
                    dismissLoadingDialog();
                    // The load failure message depends on device type and, for HOME devices, on
                    // whether the phone reaches the device locally or remotely.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
                    {
                        if (HomeDeviceManager.isbLocal())
                        {
                            ToastUtil.showShortToast(activityContext,
                                    getString(R.string.IDS_plugin_appmng_info_erro));
                        }
                        else
                        {
                            ToastUtil.showShortToast(activityContext,
                                    getString(R.string.IDS_plugin_remote_get_restful_failed));
                        }
                    }
                    else
                    {
                        ToastUtil.showShortToast(activityContext,
                                getString(R.string.IDS_plugin_settings_profile_load_fail));
                    }
                    break;
                case MSG_LOAD_START:
                    showLoadingDialog();
                    break;
                case MSG_SAVE_TIMEOUT:
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext,
                            getString(R.string.IDS_common_failed));
                    break;
                default:
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[] { "go to default, mMsg.what is :", message.what }));
                    break;
            }
        }
    };

    /**
     * Loads the current settings by one of three paths. MBB devices with multi-SSID enabled or
     * isAtpSupported read the SSID list. Other MBB devices read basic and then security settings.
     * Every other device type reads the basic config list with one item per band.
     */
    final void getWlanSetting()
    {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            if (CommonUtil2.isAtpSupported())
            {
                getMultiWlanSetting();
            }
            else if (mModuleSwitchResult.getMultSsidEnable() != 1)
            {
                // Single-SSID MBB path: security settings are requested only after basic settings
                // succeed, because handleSecuritySettings reads the SSID and hidden flag from
                // mWifiBasicSetting.
                mEntity.getWifiBasicSettings(new ResponseCallback4()
                {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel)
                    {
                        if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel
                                && baseEntityModel.errorCode == 0)
                        {
                            mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                            mEntity.requestWifiSecuritySettings(new ResponseCallback4()
                            {
                                @Override
                                public void onResponse(BaseEntityModel securityModel)
                                {
                                    // The watchers are attached before the fields are filled, so
                                    // the programmatic setText calls in the fill methods also run
                                    // updateMenuButtonState and updatePasswordStrength.
                                    addInputListeners();
                                    dismissLoadingDialog();
                                    cancelLoadDataTimer();
                                    handleSecuritySettings(securityModel);
                                }
                            });
                        }
                        else
                        {
                            dismissLoadingDialog();
                            ToastUtil.showShortToast(activityContext,
                                    R.string.IDS_plugin_settings_profile_load_fail);
                            // Finishing leaves the load timer running; its timeout message is then
                            // dropped by handler's isFinishing check.
                            finish();
                        }
                    }
                });
            }
            else
            {
                getMultiWlanSetting();
            }
        }
        else
        {
            // Non-MBB path. The 5 GHz title row appears when the device has 5 GHz, and the login
            // tip row is shown only when the Wi-Fi password also serves as the login password,
            // which saveSettings checks through loginTipsView.isShown().
            if (mModuleSwitchResult.isSupport5gWifi())
            {
                fiveGHzTitleView.setVisibility(View.VISIBLE);
            }

            if (mCapability != null && mCapability.isSupportNotSamePwd())
            {
                loginTipsView.setVisibility(View.GONE);
                wifiPwdMaxLength = 63;
            }
            else
            {
                loginTipsView.setVisibility(View.VISIBLE);
            }
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "mWifiCipherLengthMax:", wifiPwdMaxLength }));
            String cipherStr =
                    getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
            pwdEdit.setHint(cipherStr);
            // The password field is capped at 63 characters. The 29-character SSID cap can be
            // replaced by setIsSupportChinese, which sets 32 when Chinese SSIDs are off.
            pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(63) });

            InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(29) };
            ssidEdit.setFilters(filters);

            mEntity.getWifiBasicSettings(new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel)
                {
                    if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel
                            && baseEntityModel.errorCode == 0)
                    {
                        mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                        addInputListeners();
                        dismissLoadingDialog();
                        cancelLoadDataTimer();
                        handleWifiBasicItems(mWifiBasicSetting.getWifiBasicConfigList());
                    }
                    else
                    {
                        dismissLoadingDialog();
                        cancelLoadDataTimer();
                        ToastUtil.showShortToast(activityContext,
                                R.string.IDS_plugin_settings_profile_load_fail);
                    }
                }
            });
        }
    }

    /**
     * Reads the multi-SSID list; on any response the listeners are attached and the loading UI
     * stopped before handleMultiBasicSettings checks the result.
     */
    private void getMultiWlanSetting()
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "getMultiWlanSetting" }));
        mEntity.getWifiMultiBasicSettings(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntity)
            {
                addInputListeners();
                dismissLoadingDialog();
                cancelLoadDataTimer();
                handleMultiBasicSettings(baseEntity);
            }
        });
    }

    /**
     * Hides the keyboard and either ignores the click while a save is pending or marks isSaving
     * and asks the user to confirm the Wi-Fi restart. saveSettings runs only if that prompt is
     * confirmed.
     */
    public void onSaveClick(View view)
    {
        View focusView = getCurrentFocus();
        if (focusView != null)
        {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }

        if (isSaving || isWaitingDialogShowingBase())
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "Activity is Saving" }));
        }
        else
        {
            isSaving = true;
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_operation_restart_wifi)),
                    mNegativeButtonClick, restartConfirmListener);
            showConfirmDialogBase();
        }
    }

    private void saveSettings()
    {
        // Stores the phone's current Wi-Fi configuration in the inherited field before any setting
        // changes.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);

        // The trimmed SSID is written back so the field shows exactly what will be saved; " Home "
        // becomes "Home".
        newSsid = ssidEdit.getText().toString().trim();
        ssidEdit.setText(newSsid);
        newPassword = pwdEdit.getText().toString();
        newLoginPassword = loginPwdEdit.getText().toString();

        // Chooses the SSID validator. MBB devices, and HOME devices that allow Chinese SSIDs, use
        // validateSsid with its result codes. HOME devices without Chinese SSIDs use
        // checkHomeUnChinaSsidValid. Other device types skip the SSID check.
        boolean isSsidInvalid;
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB
                && (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || !mIsSupportChinaSsid))
        {
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || mIsSupportChinaSsid)
            {
                FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs(new Object[] { "Entity.getDeviceType()==",
                                Entity.getDeviceType() }));
                isSsidInvalid = false;
            }
            else
            {
                int result = CommonLibUtils.checkHomeUnChinaSsidValid(newSsid, activityContext);
                // checkHomeUnChinaSsidValid returns 0 for valid and 6 for the case that gets the
                // character tip; any other code only shakes the field.
                if (result == 6)
                {
                    ssidEdit.setSelection(ssidEdit.getText().length());
                    String tempString =
                            CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                    ssidValidTipView.setText(tempString);
                    ssidValidTipView.setVisibility(View.VISIBLE);
                    ssidEdit.setSelected(true);
                    shakeSsid();
                    shakeSsid();
                    isSsidInvalid = true;
                }
                else if (result == 0)
                {
                    isSsidInvalid = false;
                }
                else
                {
                    shakeSsid();
                    isSsidInvalid = true;
                }
            }
        }
        else
        {
            // validateSsid returns 0 for valid; codes 3, 4, 11 and 5 each show their own tip
            // through showSsidCharError, and any other code only shakes.
            int lengthResult =
                    CommonLibUtils.validateSsid(newSsid, mIsSupportChinaSsid, mIsSupportSpecialChar);
            if (lengthResult == 3)
            {
                showSsidCharError(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char));
                isSsidInvalid = true;
            }
            else if (lengthResult == 4)
            {
                showSsidCharError(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china));
                isSsidInvalid = true;
            }
            else if (lengthResult == 11)
            {
                showSsidCharError(getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips));
                isSsidInvalid = true;
            }
            else if (lengthResult == 5)
            {
                showSsidCharError(getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
                isSsidInvalid = true;
            }
            else if (lengthResult == 0)
            {
                isSsidInvalid = false;
            }
            else
            {
                shakeSsid();
                isSsidInvalid = true;
            }
        }

        // Every invalid branch above ends in shakeSsid, which has already cleared isSaving.
        if (isSsidInvalid)
        {
            return;
        }

        // MBB saves need the module switches to choose between the single-SSID and multi-SSID
        // paths.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && mModuleSwitchResult == null)
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "mModuleSwitchResult is null" }));
            ToastUtil.showShortToast(activityContext, R.string.IDS_common_setting_failed);
            isSaving = false;
            return;
        }
        // On isAtpSupported MBB devices the new name must not equal a guest network's SSID;
        // checkSsidMbbData shows the error itself.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && CommonUtil2.isAtpSupported())
        {
            if (!checkSsidMbbData(true, newSsid, mModuleSwitchResult.getMultSsidEnable()))
            {
                return;
            }
        }
        // MBB devices stop here after the duplicate-name check and the password check for their
        // path; the ASCII, length and login-password rules below apply only to other device types.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            if (!checkSsidValue(true, newSsid, mModuleSwitchResult.getMultSsidEnable(),
                    mOriginalSsid, mMultiBasicSettingsData))
            {
                return;
            }
            if (mModuleSwitchResult.getMultSsidEnable() != 1 && !CommonUtil2.isAtpSupported())
            {
                checkSingleSsidPwd();
            }
            else
            {
                checkMultiSsidPwd();
            }
            return;
        }

        // Non-MBB Wi-Fi passwords must be ASCII and 8 to 63 characters: 7 characters fail, 63
        // pass.
        if (!CommonLibUtils.checkInputCharIsASCII(newPassword))
        {
            ToastUtil.showShortToast(activityContext,
                    CommonUtil2.getMbbAdaptChineseString(activityContext.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1)));
            shakePwd();
            return;
        }
        if (newPassword.length() < 8 || newPassword.length() > 63)
        {
            ToastUtil.showShortToast(activityContext,
                    CommonUtil2.getMbbAdaptChineseString(activityContext.getString(
                            R.string.IDS_plugin_settings_passwork_key_error_home_range, "8", "63")));
            shakePwd();
            return;
        }

        // When the login tip is shown or the "same password" switch is on, the Wi-Fi password also
        // becomes the login password and must fit 32 characters. A 40-character password passes
        // the 8..63 check above but fails here.
        boolean isLoginPwdInvalid = false;
        if (loginTipsView.isShown() || (pwdSameLayout.isShown() && pwdSameSwitch.getChecked()))
        {
            // the Wi-Fi password is also used as login password
            if (!CommonLibUtils.checkInputCharIsASCII(newPassword) || newPassword.length() > 32)
            {
                ToastUtil.showShortToast(activityContext,
                        getString(R.string.IDS_plugin_settings_login_password_key_error, "6", "32"));
                shakeLoginPassword();
                isLoginPwdInvalid = true;
            }
        }
        // With the switch off, the separate login password must be ASCII and 6 to 32 characters.
        if (!isLoginPwdInvalid && pwdSameLayout.isShown() && !pwdSameSwitch.getChecked())
        {
            if (!CommonLibUtils.checkInputCharIsASCII(newLoginPassword)
                    || newLoginPassword.length() < 6 || newLoginPassword.length() > 32)
            {
                ToastUtil.showShortToast(activityContext,
                        getString(R.string.IDS_plugin_settings_login_password_key_error, "6", "32"));
                shakeLoginPassword();
                isLoginPwdInvalid = true;
            }
        }
        if (isLoginPwdInvalid)
        {
            return;
        }

        View focusView = getCurrentFocus();
        if (focusView != null)
        {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }
        // The stored login password is looked up for the cached device info; when none is found, a
        // built-in default is used, and the user name comes from shared preferences with the same
        // kind of fallback.
        if (EntityCache.getModel("device-info") instanceof DeviceInfoEntityModel)
        {
            deviceInfo = (DeviceInfoEntityModel) EntityCache.getModel("device-info");
        }
        if (deviceInfo != null)
        {
            defaultLoginPassword = PasswordUtils.getStoredPassword(activityContext, deviceInfo);
        }
        if (defaultLoginPassword == null || "".equals(defaultLoginPassword))
        {
            defaultLoginPassword = "admin";
        }
        loginUserName = SharedPreferencesUtil.getStringSharedPre(activityContext, "user_name", "admin");
        // Aborts before checkSaveDataTimerOut, so no waiting dialog or timeout is started for this
        // failure.
        if (mCapability == null)
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "mCapability is null!" }));
            ToastUtil.showShortToast(activityContext, R.string.IDS_common_setting_failed);
            isSaving = false;
            return;
        }
        // Starts the waiting dialog and the 30 s save timeout before any request; every later
        // failure path has to dismiss the dialog or cancel the timer.
        checkSaveDataTimerOut();
        // Devices that keep the two passwords apart never change the login password here.
        if (mCapability.isSupportNotSamePwd())
        {
            saveBasicSettingsWithCheck();
            return;
        }
        // Final copies are captured by the callbacks below, so they keep these values even if the
        // fields change before the responses arrive.
        final String userName = loginUserName;
        String oldPassword = defaultLoginPassword;
        final String password = newPassword;
        // If the new Wi-Fi password already equals the stored login password, no login change is
        // needed and only the Wi-Fi settings are sent.
        if (password != null && password.equals(oldPassword))
        {
            saveBasicSettingsWithCheck();
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "modifyLoginPwd return because ssid and pwd is not change" }));
            return;
        }
        // Builds the password change request (old password, user name, new password), then fetches
        // the login status to copy the user's profile fields into it. setUserPassword is sent even
        // when the status response has the wrong type; on success handleModifyLoginPasswordResult
        // goes on to saveBasicSettingsWithCheck.
        userPasswordModel = new UserPasswordEntityModel();
        if (oldPassword != null)
        {
            CommonUtil2.setLoginPassword(userPasswordModel, oldPassword);
        }
        userPasswordModel.setUserName(userName);
        userPasswordModel.setNewPassword(password);
        mEntity.getLoginStatus(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel instanceof LoginStatusEntityModel)
                {
                    mLoginStatus = (LoginStatusEntityModel) baseEntityModel;
                    fillUserInfo(userName);
                }
                mEntity.setUserPassword(userPasswordModel, new ResponseCallback4()
                {
                    @Override
                    public void onResponse(BaseEntityModel resultModel)
                    {
                        handleModifyLoginPasswordResult(resultModel, password);
                    }
                });
            }
        });
    }

    /**
     * Moves the cursor to the end, shows the tip under the SSID field, marks the field selected
     * and shakes it, which also clears isSaving.
     */
    private void showSsidCharError(String tempString)
    {
        ssidEdit.setSelection(ssidEdit.getText().length());
        ssidValidTipView.setText(tempString);
        ssidValidTipView.setVisibility(View.VISIBLE);
        ssidEdit.setSelected(true);
        shakeSsid();
        shakeSsid();
    }

    /**
     * Single-SSID MBB save. An open network with no encryption gets the new password as
     * WPA/WPA2-PSK, WPA-style modes keep their mode and replace the key, and OPEN/AUTO/SHARE with
     * encryption set all four WEP keys. Only a password that passes validatePassword leads to
     * saveSingleSsidData.
     */
    private void checkSingleSsidPwd()
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "checkSingleSsidPwd" }));
        mSsidMode = mWifiSecuritySetting.getWifiAuthMode();
        // The change flag is taken before the SSID is overwritten, and the SSID is written before
        // validation so the empty-password dialog's confirm button saves the new name too.
        boolean isWifiSsidChanged = !mWifiBasicSetting.getWifiSsid().equals(newSsid);
        mWifiBasicSetting.setWifiSsid(newSsid);
        boolean isValid = false;
        if ("OPEN".equals(mSsidMode)
                && "NONE".equals(mWifiSecuritySetting.getWifiBasicEncryptionModes()))
        {
            if (validatePassword(newPassword, "WPA/WPA2-PSK"))
            {
                mWifiSecuritySetting.setWifiWpaPsk(newPassword);
                mWifiSecuritySetting.setWifiAuthMode("WPA/WPA2-PSK");
                isValid = true;
            }
        }
        else if (!"OPEN".equals(mSsidMode) && !"AUTO".equals(mSsidMode)
                && !"SHARE".equals(mSsidMode))
        {
            if (validatePassword(newPassword, mSsidMode))
            {
                if (mWifiSecuritySetting.getWifiWpaPsk().equals(newPassword) && !isWifiSsidChanged)
                {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[] { "isWifiSsidPassChanged false" }));
                }
                mWifiSecuritySetting.setWifiWpaPsk(newPassword);
                isValid = true;
            }
        }
        else if (validatePassword(newPassword, mSsidMode))
        {
            // With an unchanged WEP key and unchanged SSID nothing is sent; only isSaving is
            // cleared, so the user can try again.
            if (mWifiSecuritySetting.getWifiWepKey1().equals(newPassword) && !isWifiSsidChanged)
            {
                isSaving = false;
            }
            else
            {
                mWifiSecuritySetting.setWifiWepKey1(newPassword);
                mWifiSecuritySetting.setWifiWepKey2(newPassword);
                mWifiSecuritySetting.setWifiWepKey3(newPassword);
                mWifiSecuritySetting.setWifiWepKey4(newPassword);
                isValid = true;
            }
        }
        if (isValid)
        {
            saveSingleSsidData();
        }
    }

    /**
     * Multi-SSID and isAtpSupported save. When guest Wi-Fi is active, a non-empty password is
     * first compared against the networks on the other side of the guest boundary. The auth-mode
     * branches mirror checkSingleSsidPwd but also write newSsid into the edited entry.
     */
    private void checkMultiSsidPwd()
    {
        if (checkGuestWifiMbbData() && !TextUtils.isEmpty(newPassword))
        {
            if (!checkWifiGuestPwdIsSame(true, newPassword, mMultiBasicSettingsData.getSsidList()))
            {
                shakePwd();
                return;
            }
        }

        mSsidMode = mCurrentSsidSetting.getWifiAuthMode();
        boolean isValid = false;
        if ("OPEN".equals(mSsidMode)
                && "NONE".equals(mCurrentSsidSetting.getWifiBasicEncryptionModes()))
        {
            // An open primary entry (index 0) becomes WPA/WPA2-PSK; other open entries become
            // WPA2-PSK when isAtpSupported, and otherwise WEP with AUTO authentication.
            if (mCurrentSsidSetting.getIndex() == 0)
            {
                if (validatePassword(newPassword, "WPA/WPA2-PSK"))
                {
                    mCurrentSsidSetting.setWifiWpaPsk(newPassword);
                    mCurrentSsidSetting.setWifiAuthMode("WPA/WPA2-PSK");
                    mCurrentSsidSetting.setWifiSsid(newSsid);
                    isValid = true;
                }
            }
            else if (CommonUtil2.isAtpSupported())
            {
                if (validatePassword(newPassword, "WPA2-PSK"))
                {
                    mCurrentSsidSetting.setWifiWpaPsk(newPassword);
                    mCurrentSsidSetting.setWifiAuthMode("WPA2-PSK");
                    mCurrentSsidSetting.setWifiSsid(newSsid);
                    isValid = true;
                }
            }
            else if (validatePassword(newPassword, "AUTO"))
            {
                mCurrentSsidSetting.setWifiWepKey1(newPassword);
                mCurrentSsidSetting.setWifiWepKey2(newPassword);
                mCurrentSsidSetting.setWifiWepKey3(newPassword);
                mCurrentSsidSetting.setWifiWepKey4(newPassword);
                mCurrentSsidSetting.setWifiAuthMode("AUTO");
                mCurrentSsidSetting.setWifiBasicEncryptionModes("WEP");
                mCurrentSsidSetting.setWifiSsid(newSsid);
                isValid = true;
            }
        }
        else if (!"OPEN".equals(mSsidMode) && !"AUTO".equals(mSsidMode)
                && !"SHARE".equals(mSsidMode))
        {
            if (validatePassword(newPassword, mSsidMode))
            {
                mCurrentSsidSetting.setWifiWpaPsk(newPassword);
                // WPA-style entries carry the key in two fields, and both are set.
                mCurrentSsidSetting.setMixWifiWpaPsk(newPassword);
                mCurrentSsidSetting.setWifiSsid(newSsid);
                isValid = true;
            }
        }
        else if (validatePassword(newPassword, mSsidMode))
        {
            mCurrentSsidSetting.setWifiWepKey1(newPassword);
            mCurrentSsidSetting.setWifiWepKey2(newPassword);
            mCurrentSsidSetting.setWifiWepKey3(newPassword);
            mCurrentSsidSetting.setWifiWepKey4(newPassword);
            mCurrentSsidSetting.setWifiSsid(newSsid);
            isValid = true;
        }

        if (isValid)
        {
            saveMultiSsidData();
        }
    }

    /**
     * Only with multi-SSID on: rejects a name equal to any guest network's SSID. Example: a guest
     * network named "Home-Guest" and an input of "Home-Guest" returns false and shows the
     * same-name error.
     */
    private boolean checkSsidMbbData(boolean checkValue, String newSsid, int multiSupported)
    {
        if (multiSupported == 1)
        {
            for (WifiMultiBasicSettingsIoEntityModel item : mMultiBasicSettingsData.getSsidList())
            {
                if (item != null && item.getWifiIsGuestNetwork() == 1
                        && newSsid.equals(item.getWifiSsid()))
                {
                    checkValue = false;
                    break;
                }
            }
        }

        if (!checkValue)
        {
            ssidEdit.setSelection(ssidEdit.getText().length());
            String tempString =
                    CommonUtil2.getMbbAdaptChineseString(activityContext.getString(R.string.IDS_plugin_setting_wifi_ssid_same_error));
            ssidValidTipView.setText(tempString);
            ssidValidTipView.setVisibility(View.VISIBLE);
            ssidEdit.setSelected(true);
            shakeSsid();
        }

        return checkValue;
    }

    /**
     * Rejects a name already used by another entry in the list. Example: entries "A" (being
     * edited, origSsid "A") and "B"; typing "B" matches entry B, whose name differs from origSsid,
     * so it fails; typing "A" matches only the edited entry and passes.
     */
    private boolean checkSsidValue(boolean checkValue, String newSsid, int multiSupported,
            String origSsid, WifiMultiBasicSettingsIoEntityModel multiBasicSettings)
    {
        String tempString = "";

        if (multiSupported == 1)
        {
            for (WifiMultiBasicSettingsIoEntityModel item : multiBasicSettings.getSsidList())
            {
                if (item != null && newSsid.equals(item.getWifiSsid()))
                {
                    if (origSsid != null && !origSsid.equals(item.getWifiSsid()))
                    {
                        checkValue = false;
                        tempString =
                                activityContext.getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat);
                        break;
                    }
                }
            }
        }

        if (!checkValue)
        {
            ssidValidTipView.setText(tempString);
            ssidValidTipView.setVisibility(View.VISIBLE);
            ssidEdit.setSelected(true);
            shakeSsid();
        }

        return checkValue;
    }

    /**
     * True only when isAtpSupported and the cached wifi feature switch reports guest Wi-Fi
     * enabled; a missing cache entry counts as disabled.
     */
    private boolean checkGuestWifiMbbData()
    {
        WifiFeatureSwitchEntityModel mWifiFeature = null;
        BaseEntityModel modelObject = EntityCache.getModel("wifi-feature-switch");
        if (modelObject instanceof WifiFeatureSwitchEntityModel)
        {
            mWifiFeature = (WifiFeatureSwitchEntityModel) modelObject;
        }
        return CommonUtil2.isAtpSupported() && mWifiFeature != null
                && mWifiFeature.getGuestWifiEnable() == 1;
    }

    /**
     * Writes the form into every band item of mWifiBasicSetting. Open or WEP beacon types become
     * WPAand11i with TKIP+AES, and all items get the new key and hidden flag. The 2.4GHz item
     * takes the new SSID, and the other band takes newSsid + "_5G" only when the SSID changed:
     * "Home" renamed to "Office" gives "Office" and "Office_5G", while an unchanged name leaves
     * the 5 GHz name alone.
     */
    final void saveBasicSettingsWithCheck()
    {
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : mWifiBasicSetting
                .getWifiBasicConfigList())
        {
            if (item != null)
            {
                if ("None".equals(item.getBeaconType()) || "Basic ".equals(item.getBeaconType()))
                {
                    item.setBeaconType("WPAand11i");
                    item.setMixedEncryptionModes("TKIP+AES");
                }
                item.setWpaPreSharedKey(newPassword);
                item.setWifiHideBroadcast(hideSsidCheckBox.isChecked());

                if (item != null)
                {
                    if ("2.4GHz".equals(item.getFrequencyBand()))
                    {
                        item.setWifiSsid(newSsid);
                    }
                    else
                    {
                        if (newSsid != null && !newSsid.equals(mOriginalSsid))
                        {
                            original5gSsid = item.getWifiSsid();
                            item.setWifiSsid(newSsid + "_5G");
                        }
                        ssid5gName = item.getWifiSsid();
                    }
                }
            }
        }

        // Marks the base activity as reconnecting before sending; every failure path below resets
        // it.
        HiLinkBaseActivity.setReconnecting(true);
        mEntity.deleteWifiBasicSettings(mWifiBasicSetting, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                cancelSaveDataTimer();
                boolean hasError = true;
                boolean isSsidError = false;
                // A response with a non-empty SSID or key field carries marker strings for name or
                // key clashes with guest or other-band networks. A key clash keeps hasError true,
                // otherwise hasError follows the SSID markers. Empty fields, a different model
                // type or a null response count as no error, and the error code is then judged by
                // handleBasicSettingsSaveResult.
                if (baseEntityModel != null)
                {
                    WifiBasicSettingsIoEntityModel entity = null;
                    if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel)
                    {
                        entity = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                    }
                    if (entity != null && (!"".equals(entity.getWifiSsid())
                            || !"".equals(entity.getWpaPreSharedKey())))
                    {
                        if ("SSID.2g_same_as_guest".equals(entity.getWifiSsid())
                                || "SSID.5g_same_as_guest".equals(entity.getWifiSsid()))
                        {
                            showSsidError(CommonUtil2.getMbbAdaptChineseString(activityContext
                                    .getString(R.string.IDS_plugin_setting_wifi_ssid_same_error)));
                            isSsidError = true;
                        }

                        if ("SSID.2g_same_as_5g".equals(entity.getWifiSsid()))
                        {
                            showSsidError(CommonUtil2.getMbbAdaptChineseString(activityContext
                                    .getString(R.string.IDS_plugin_setting_wifi_ssid_25_same_error)));
                            isSsidError = true;
                        }

                        if ("Wpa.same_as_2g_guest".equals(entity.getWpaPreSharedKey())
                                || "Wpa.same_as_5g_guest".equals(entity.getWpaPreSharedKey()))
                        {
                            showPwdError(activityContext
                                    .getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
                        }
                        else
                        {
                            hasError = isSsidError;
                        }
                    }
                    else
                    {
                        hasError = false;
                    }
                }
                else
                {
                    hasError = false;
                }
                handleBasicSettingsSaveResult(baseEntityModel, hasError);
            }
        });
    }

    /**
     * Finishes a basic-config save. Marker errors, or a non-null response whose errorCode is not
     * 0, -1 or -2, roll back the in-memory items and stop the waiting dialog. Anything else counts
     * as success, including a null response, and sets the activity result before reconnecting or
     * finishing.
     */
    private void handleBasicSettingsSaveResult(BaseEntityModel baseEntityModel, boolean hasError)
    {
        if (hasError)
        {
            restoreBasicSettings();
            dismissWaitingDialogBase();
            HiLinkBaseActivity.setReconnecting(false);
            return;
        }
        if (baseEntityModel != null && baseEntityModel.errorCode != 0
                && baseEntityModel.errorCode != -1 && baseEntityModel.errorCode != -2)
        {
            restoreBasicSettings();
            dismissWaitingDialogBase();
            HiLinkBaseActivity.setReconnecting(false);

            // The failure toast names the password only when the password was actually changed.
            if (newPassword.equals(originalPassword))
            {
                ToastUtil.showShortToast(activityContext,
                        activityContext.getString(R.string.IDS_common_failed));
            }
            else
            {
                ToastUtil.showShortToast(activityContext,
                        CommonUtil2.getMbbAdaptChineseString(activityContext
                                .getString(R.string.IDS_plugin_settings_wifi_pwd_fail)));
            }
            return;
        }

        if (newPassword.equals(originalPassword))
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "mOriginalCipher" }));
        }
        else
        {
            ToastUtil.showShortToast(activityContext,
                    CommonUtil2.getMbbAdaptChineseString(activityContext
                            .getString(R.string.IDS_plugin_settings_wifi_pwd_success)));
        }
        Intent responseIntent = new Intent();
        // A caller named "WifiSettingHomeActivity" gets result code -10 with "key_ssid"; any other
        // caller gets RESULT_OK with "newpassword" and "newssid" extras.
        if ("WifiSettingHomeActivity".equals(preActivityName))
        {
            responseIntent.putExtra("key_ssid", newSsid);
            setResult(-10, responseIntent);
        }
        else
        {
            if (null != pwdEdit.getEditableText())
            {
                responseIntent.putExtra("newpassword", pwdEdit.getEditableText().toString());
            }
            String tempSsid = ssidEdit.getText().toString().trim();
            responseIntent.putExtra("newssid", tempSsid);
            setResult(RESULT_OK, responseIntent);
        }
        // Locally connected phones rejoin the renamed network, which ends in finish through
        // handleWifiReconnectSuccess; remote sessions just close.
        if (HomeDeviceManager.isbLocal())
        {
            if (TextUtils.isEmpty(newPassword))
            {
                wifiAuthMode = "NONE";
            }
            // A phone that was on 5GHz rejoins the 5 GHz name, for example "Office_5G" after a
            // rename to "Office".
            reConnectWifi(("5GHz".equals(currentBand) ? ssid5gName : newSsid),
                    newPassword, wifiAuthMode);
        }
        else
        {
            HiLinkBaseActivity.setReconnecting(false);
            finish();
        }
    }

    /**
     * Undoes the in-memory edits of saveBasicSettingsWithCheck, so a retry and
     * updateMenuButtonState start again from the loaded password, hidden flag and 2.4GHz name.
     */
    private void restoreBasicSettings()
    {
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : mWifiBasicSetting
                .getWifiBasicConfigList())
        {
            if (item != null)
            {
                item.setWpaPreSharedKey(originalPassword);
                item.setWifiHideBroadcast(originalHideSsid);

                if ("2.4GHz".equals(item.getFrequencyBand()))
                {
                    item.setWifiSsid(mOriginalSsid);
                }
                else
                {
                    if (newSsid != null && !newSsid.equals(mOriginalSsid))
                    {
                        // Mirrors saveBasicSettingsWithCheck. If the SSID had been changed, the 5
                        // GHz name goes back to the name it had before the save, and
                        // ssid5gName is read again from the item.
                        item.setWifiSsid(original5gSsid);
                    }
                    ssid5gName = item.getWifiSsid();
                }
            }
        }
    }

    /**
     * Sends the basic settings with restart 0 and, only after errorCode 0, the security settings
     * with restart 1, so the restart flag travels only on the second request. The hidden flag is
     * taken from the checkbox as 1 or 0.
     */
    private void saveSingleSsidData()
    {
        View focusView = getCurrentFocus();
        if (focusView != null)
        {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }
        checkSaveDataTimerOut();
        HiLinkBaseActivity.setReconnecting(true);
        mWifiBasicSetting.setWifiRestart(0);
        if (hideSsidCheckBox.isChecked())
        {
            mWifiBasicSetting.setWifiHide(1);
        }
        else
        {
            mWifiBasicSetting.setWifiHide(0);
        }
        mEntity.deleteWifiBasicSettings(mWifiBasicSetting, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntity)
            {
                if (baseEntity != null && baseEntity.errorCode == 0)
                {
                    mWifiSecuritySetting.setWifiRestart(1);
                    mEntity.deleteWifiSecuritySettings(mWifiSecuritySetting,
                            new ResponseCallback4()
                            {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel)
                                {
                                    cancelSaveDataTimer();
                                    handleSingleSsidSaveResult(baseEntityModel);
                                }
                            });
                }
                else
                {
                    dismissWaitingDialogBase();
                    cancelSaveDataTimer();
                    HiLinkBaseActivity.setReconnecting(false);
                    // Error code 100004 gets the "system busy" message; any other failure gets the
                    // generic one.
                    if (baseEntity != null && baseEntity.errorCode == 100004)
                    {
                        ToastUtil.showShortToast(activityContext,
                                getString(R.string.IDS_common_system_busy));
                    }
                    else
                    {
                        ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * Judges the security-settings response. Null fails; error codes 0, -1 and -2 count as
     * success, recording newSsid as the old SSID and reconnecting with the saved auth mode.
     */
    void handleSingleSsidSaveResult(BaseEntityModel baseEntityModel)
    {
        if (baseEntityModel == null)
        {
            dismissWaitingDialogBase();
            HiLinkBaseActivity.setReconnecting(false);
            ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
            return;
        }
        if (baseEntityModel.errorCode != 0 && baseEntityModel.errorCode != -1
                && baseEntityModel.errorCode != -2)
        {
            dismissWaitingDialogBase();
            HiLinkBaseActivity.setReconnecting(false);
            if (baseEntityModel.errorCode == 100004)
            {
                ToastUtil.showShortToast(activityContext,
                        getString(R.string.IDS_common_system_busy));
            }
            else
            {
                ToastUtil.showShortToast(activityContext,
                        getString(R.string.IDS_common_failed));
            }
        }
        else
        {
            CommonLibUtils.setOldSsid(newSsid);
            reConnectWifi(newSsid, newPassword, mWifiSecuritySetting.getWifiAuthMode());
        }
    }

    /**
     * Checks each non-null entry and stops at the first clash. A null list leaves checkValue as
     * passed, which is true from checkMultiSsidPwd.
     */
    private boolean checkWifiGuestPwdIsSame(boolean checkValue, String newPassword,
            List<WifiMultiBasicSettingsIoEntityModel> ssidList)
    {
        if (ssidList != null)
        {
            for (WifiMultiBasicSettingsIoEntityModel item : ssidList)
            {
                if (item == null)
                {
                    continue;
                }
                checkValue = checkSsidItemList(item, checkValue, newPassword);
                if (!checkValue)
                {
                    break;
                }
            }
        }
        return checkValue;
    }

    /**
     * Compares only across the guest boundary: editing a main network against guest entries, or a
     * guest network against main ones. Example: editing the main network with "pass1234" while a
     * guest WPA entry uses "pass1234" returns false with the key error. OPEN/AUTO/SHARE entries
     * are compared by WEP key 1 and only when their encryption is not NONE.
     */
    private boolean checkSsidItemList(WifiMultiBasicSettingsIoEntityModel item,
            boolean checkValue, String newPassword)
    {
        if (mCurrentSsidSetting.getWifiIsGuestNetwork() == 0
                && item.getWifiIsGuestNetwork() == 1)
        {
            if ("OPEN".equals(item.getWifiAuthMode())
                    || "AUTO".equals(item.getWifiAuthMode())
                    || "SHARE".equals(item.getWifiAuthMode()))
            {
                if (!"NONE".equals(item.getWifiBasicEncryptionModes())
                        && newPassword.equals(item.getWifiWepKey1()))
                {
                    checkValue = false;
                    showPwdError(CommonUtil2.getMbbAdaptChineseString(activityContext
                            .getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error)));
                }
            }
            else if (newPassword.equals(item.getWifiWpaPsk()))
            {
                checkValue = false;
                showPwdError(CommonUtil2.getMbbAdaptChineseString(activityContext
                        .getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error)));
            }
        }
        else if (mCurrentSsidSetting.getWifiIsGuestNetwork() == 1
                && item.getWifiIsGuestNetwork() == 0)
        {
            if ("OPEN".equals(item.getWifiAuthMode())
                    || "AUTO".equals(item.getWifiAuthMode())
                    || "SHARE".equals(item.getWifiAuthMode()))
            {
                if (!"NONE".equals(item.getWifiBasicEncryptionModes())
                        && newPassword.equals(item.getWifiWepKey1()))
                {
                    checkValue = false;
                    showGuestPwdSameError();
                }
            }
            else if (newPassword.equals(item.getWifiWpaPsk()))
            {
                checkValue = false;
                showGuestPwdSameError();
            }
        }
        else
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "other wifi setting model" }));
        }
        return checkValue;
    }

    /**
     * Shows the guest-password clash tip and marks the field, without shaking it.
     */
    private void showGuestPwdSameError()
    {
        pwdSameTipView.setText(CommonUtil2.getMbbAdaptChineseString(activityContext
                .getString(R.string.IDS_plugin_setting_geust_wifi_password_same_error)));
        pwdEdit.setSelected(true);
        pwdSameTipView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the given SSID error under the name field and shakes it.
     */
    private void showSsidError(String errorText)
    {
        ssidValidTipView.setText(errorText);
        ssidValidTipView.setVisibility(View.VISIBLE);
        ssidEdit.setSelected(true);
        shakeSsid();
    }

    /**
     * Shows the given password error under the password field and shakes it.
     */
    private void showPwdError(String errorText)
    {
        pwdSameTipView.setText(errorText);
        pwdSameTipView.setVisibility(View.VISIBLE);
        pwdEdit.setSelected(true);
        shakePwd();
    }

    /**
     * Multi-SSID save: the whole list is sent with the restart flag, and the hidden flag is
     * written as "1" when checked, which is the value handleMultiBasicSettings reads as hidden.
     * Locally, error codes 0, -1 and -2 count as success and lead to a reconnect; remotely only 0
     * does, and the screen closes.
     */
    private void saveMultiSsidData()
    {
        View focusView = getCurrentFocus();
        if (focusView != null)
        {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }
        checkSaveDataTimerOut();
        // Reconnecting is marked only for local sessions; the remote success branch still resets
        // it.
        if (HomeDeviceManager.isbLocal())
        {
            HiLinkBaseActivity.setReconnecting(true);
        }

        mMultiBasicSettingsData.setWifiRestart(1);

        if (hideSsidCheckBox.isChecked())
        {
            mCurrentSsidSetting.setWifiBroadcast("1");
        }
        else
        {
            mCurrentSsidSetting.setWifiBroadcast("0");
        }

        mEntity.deleteWifiMultiBasicSettings(mMultiBasicSettingsData, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                cancelSaveDataTimer();
                if (HomeDeviceManager.isbLocal())
                {
                    if (baseEntityModel != null && (baseEntityModel.errorCode == 0
                            || baseEntityModel.errorCode == -1
                            || baseEntityModel.errorCode == -2))
                    {
                        CommonLibUtils.setOldSsid(newSsid);
                        reConnectWifi(newSsid, newPassword,
                                mCurrentSsidSetting.getWifiAuthMode());
                    }
                    else
                    {
                        handleMultiSsidSaveFailed(baseEntityModel);
                    }
                }
                else
                {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                    {
                        dismissWaitingDialogBase();
                        HiLinkBaseActivity.setReconnecting(false);
                        finish();
                    }
                    else
                    {
                        handleMultiSsidSaveFailed(baseEntityModel);
                    }
                }
            }
        });
    }

    /**
     * Undoes the rename in memory: the entry now holding newSsid gets mOriginalSsid back unless it
     * already had that name. Example: "A" renamed to "B" fails, so the entry named "B" becomes "A"
     * again.
     */
    private void handleMultiSsidSaveFailed(BaseEntityModel baseEntityModel)
    {
        for (WifiMultiBasicSettingsIoEntityModel item : mMultiBasicSettingsData.getSsidList())
        {
            if (item != null && newSsid.equals(item.getWifiSsid()))
            {
                if (mOriginalSsid != null && !mOriginalSsid.equals(item.getWifiSsid()))
                {
                    item.setWifiSsid(mOriginalSsid);
                    break;
                }
            }
        }
        dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        if (baseEntityModel != null && baseEntityModel.errorCode == 100004)
        {
            ToastUtil.showShortToast(activityContext,
                    getString(R.string.IDS_common_system_busy));
        }
        else
        {
            ToastUtil.showShortToast(activityContext,
                    getString(R.string.IDS_common_failed));
        }
    }

    /**
     * Clears isSaving, so any SSID validation failure enables saving again, then plays the shake
     * animation and moves focus to the SSID field.
     */
    private void shakeSsid()
    {
        isSaving = false;
        ssidEdit.startAnimation(shakeAnimation);
        ssidEdit.setFocusable(true);
        ssidEdit.setFocusableInTouchMode(true);
        ssidEdit.requestFocus();
    }

    /**
     * Returns true only for an acceptable password. An empty one opens a dialog offering an open
     * network and returns false; the save then continues only through mPositiveButtonClick.
     * Otherwise the custom rule check is used when ruleEnable is 1 and the mode is not
     * OPEN/AUTO/SHARE, the standard check is used in all other cases, and an empty tip string
     * means valid.
     */
    private boolean validatePassword(String wifiPassword, String cipher)
    {
        if (wifiPassword.length() == 0)
        {
            // no wifi password entered
            createFullScreenDialog(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_set_pwd)),
                    mNegativeButtonClick, mPositiveButtonClick);
            showConfirmDialogBase();
            return false;
        }

        boolean isWepOrOpen = "OPEN".equals(cipher) || "AUTO".equals(cipher)
                || "SHARE".equals(cipher);

        String checkPasswordResult = CommonLibUtil.getCipherIllegalTips(this,
                ruleEnable == 1 && !isWepOrOpen
                        ? CommonLibUtils.checkCustomCipherValidity(wifiPassword, customCipherMin,
                                customCipherMax, cipherKey)
                        : CommonLibUtils.checkPswValidity(wifiPassword, cipher, activityContext,
                                mIsSupportSpecialChar),
                customCipherMax, cipherKey);
        boolean isPasswordValid = TextUtils.isEmpty(checkPasswordResult);
        if (!isPasswordValid)
        {
            // new wifi password validity check toast message
            pwdSameTipView.setText(checkPasswordResult);
            pwdSameTipView.setVisibility(View.VISIBLE);
            pwdEdit.setSelected(true);
            shakePwd();
        }
        return isPasswordValid;
    }

    /**
     * Same as shakeSsid but for the Wi-Fi password field.
     */
    private void shakePwd()
    {
        isSaving = false;
        pwdEdit.startAnimation(shakeAnimation);
        pwdEdit.setFocusable(true);
        pwdEdit.setFocusableInTouchMode(true);
        pwdEdit.requestFocus();
    }

    /**
     * Same as shakeSsid but for the login password field.
     */
    private void shakeLoginPassword()
    {
        isSaving = false;
        loginPwdEdit.startAnimation(shakeAnimation);
        loginPwdEdit.setFocusable(true);
        loginPwdEdit.setFocusableInTouchMode(true);
        loginPwdEdit.requestFocus();
    }

    /**
     * Hides the title menu button so the finished save cannot be started again, then asks the base
     * activity to rejoin the network. An empty password forces cipher mode "NONE" whatever mode
     * was passed.
     */
    private void reConnectWifi(String ssid, String password, String model)
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "reConnectWifi" }));
        mIsConnectModifySsid = false;
        mCustomTitle.setMenuBtnVisible(false);

        String cipherMode = model;
        if (TextUtils.isEmpty(password))
        {
            cipherMode = "NONE";
        }
        reconnectWifi(ssid, password, hideSsidCheckBox.isChecked(), cipherMode);
    }

    /**
     * Posts MSG_SAVE_START, which shows the waiting dialog, then schedules MSG_SAVE_TIMEOUT 30 s
     * later on a new or existing Timer. cancelSaveDataTimer discards the pending task when a
     * response arrives in time.
     */
    private void checkSaveDataTimerOut()
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "checkSaveDataTimerOut Enter" }));
        handler.sendEmptyMessage(MSG_SAVE_START);
        if (mCheckSaveDataTimer == null)
        {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[] { "checkSaveDataTimerOut TimeOut" }));
                handler.sendEmptyMessage(MSG_SAVE_TIMEOUT);
            }
        }, 30000L);
    }

    /**
     * Posts MSG_LOAD_START for the loading dialog and schedules MSG_LOAD_TIMEOUT 10 s later on a
     * fresh Timer.
     */
    final void checkLoadDataTimerOut()
    {
        handler.sendEmptyMessage(MSG_LOAD_START);
        mCheckLoadDataTimer = new Timer();
        mCheckLoadDataTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[] { "checkLoadDataTimerOut TimeOut" }));
                handler.sendEmptyMessage(MSG_LOAD_TIMEOUT);
            }
        }, 10000L);
    }

    /**
     * The field is nulled because a cancelled Timer throws IllegalStateException if scheduled
     * again.
     */
    void cancelLoadDataTimer()
    {
        if (mCheckLoadDataTimer != null)
        {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    /**
     * Same as cancelLoadDataTimer; the null check makes repeated calls from several callbacks
     * harmless.
     */
    void cancelSaveDataTimer()
    {
        if (mCheckSaveDataTimer != null)
        {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
    }

    /**
     * hideScreenCapture is called with true here and false in onPause, so its effect is tied to
     * the screen being in front. While the waiting dialog shows, onSupperResume runs instead of
     * super.onResume.
     */
    @Override
    public void onResume()
    {
        CommonLibUtils.hideScreenCapture(this, true);
        if (!isWaitingDialogShowingBase())
        {
            super.onResume();
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "do onResume isWaiting is:",
                            !isWaitingDialogShowingBase() }));
        }
        else
        {
            onSupperResume();
        }
    }

    @Override
    public void onPause()
    {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * While the waiting dialog shows, such as during a save or activation, disconnect and connect
     * events are not passed to the base activity.
     */
    @Override
    public void handleWifiDisConnected()
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "handleWifiDisConnected\uff0cisWaiting is: ",
                        isWaitingDialogShowingBase() }));
        if (!isWaitingDialogShowingBase())
        {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void handleWifiConnected()
    {
        if (!isWaitingDialogShowingBase())
        {
            super.handleWifiConnected();
        }
    }

    /**
     * The reconnect started by reConnectWifi ends the screen here.
     */
    @Override
    public void handleWifiReconnectSuccess()
    {
        super.handleWifiReconnectSuccess();
        finish();
    }

    @Override
    public void handleSendLoginStatus(int loginStatus)
    {
        super.handleSendLoginStatus(loginStatus);
    }

    /**
     * Entry point of loading, started with the 10 s load timeout. HOME devices take capabilities
     * from CommonUtil2 and may fetch the eco status for the power row; other devices use the
     * cached "module-switch" model. When no switches are found they are requested, and
     * initAfterModuleSwitch runs only if that response has the right type.
     */
    @Override
    public void initComplete()
    {
        mEntity = Entity.getCurrentImpl();
        if (mEntity != null)
        {
            checkLoadDataTimerOut();
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME)
            {
                if (wifiTimeCloseSupported)
                {
                    mEntity.getEcoStatus(new ResponseCallback4()
                    {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel)
                        {
                            if (baseEntityModel instanceof LedInfoModel
                                    && baseEntityModel.errorCode == 0)
                            {
                                ledInfo = (LedInfoModel) baseEntityModel;
                                updateWlanPowerSaveText(ledInfo);
                            }
                        }
                    });
                }
                mModuleSwitchResult = CommonUtil2.getDeviceCapability();
            }
            else
            {
                BaseEntityModel model = EntityCache.getModel("module-switch");
                if (model instanceof GlobalModuleSwitchIoEntityModel)
                {
                    mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) model;
                }
            }

            if (mModuleSwitchResult == null)
            {
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[] { "mModuleSwitchResult is null" }));

                mEntity.getGlobalModuleSwitch(new ResponseCallback4()
                {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel)
                    {
                        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel)
                        {
                            mModuleSwitchResult =
                                    (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                            initAfterModuleSwitch();
                        }
                    }
                });
            }
            else
            {
                initAfterModuleSwitch();
            }
        }
        isSettingChanged = false;
    }

    /**
     * Adjusts the hint text for external products, adds the help link on MBB devices, then
     * continues loading with the monitoring status.
     */
    final void initAfterModuleSwitch()
    {
        if (mModuleSwitchResult.getExternalProductFlag() == 1)
        {
            modifyWifiHintView.setText(R.string.IDS_mbb_plugin_wifi_timing_title_hint);
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            ViewUtils5.addWifiHelpLink(this, modifyWifiHintView);
        }
        queryMonitoringStatus();
    }

    /**
     * A WifiStatusExCustom of 1 shows the timing layout instead of the form and stops loading. Any
     * other value shows the form and loads the settings. A wrong response type is only logged, so
     * the load timeout reports the failure.
     */
    private void queryMonitoringStatus()
    {
        if (mEntity == null)
        {
            mEntity = Entity.getCurrentImpl();
        }
        mEntity.getMonitoringStatus(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel instanceof MonitoringStatusEntityModel)
                {
                    final int WIFI_STATUS_TIMING_ON = 1;
                    MonitoringStatusEntityModel entityModel =
                            (MonitoringStatusEntityModel) baseEntityModel;
                    if (entityModel.getWifiStatusExCustom() == WIFI_STATUS_TIMING_ON)
                    {
                        cancelLoadDataTimer();
                        dismissLoadingDialog();
                        wifiTimingLayout.setVisibility(View.VISIBLE);
                        contentScrollView.setVisibility(View.GONE);
                    }
                    else
                    {
                        wifiTimingLayout.setVisibility(View.GONE);
                        contentScrollView.setVisibility(View.VISIBLE);
                        loadWlanSettings();
                    }
                }
                else
                {
                    FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs(new Object[] { "getMonitoringStatus fail" }));
                }
            }
        });
    }

    /**
     * Uses the cached user web feature switch when present, otherwise requests it. ruleEnable 1
     * hands over to getCustomCipherRule. Otherwise the minimum password length is set to 8 and the
     * WLAN settings and feature switches are read. A failed request leaves ruleEnable as it was, 0
     * at first, and takes the default path.
     */
    void loadWlanSettings()
    {
        BaseEntityModel model = EntityCache.getModel("user_web_feature_switch");
        if (model instanceof UserWebFeatureSwitchEntityModel)
        {
            ruleEnable = ((UserWebFeatureSwitchEntityModel) model).getRuleEnable();
            if (ruleEnable == 1)
            {
                getCustomCipherRule();
                return;
            }
            wifiPwdMinLength = 8;
            getWlanSetting();
            getWlanFeature();
            return;
        }
        mEntity.getUserWebFeatureSwitch(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel instanceof UserWebFeatureSwitchEntityModel
                        && baseEntityModel.errorCode == 0)
                {
                    ruleEnable = ((UserWebFeatureSwitchEntityModel) baseEntityModel).getRuleEnable();
                }
                if (ruleEnable == 1)
                {
                    getCustomCipherRule();
                }
                else
                {
                    wifiPwdMinLength = 8;
                    getWlanSetting();
                    getWlanFeature();
                }
            }
        });
    }

    /**
     * Hands the cipher rule request to WifiSettingCipherRuleCallback with this activity.
     */
    void getCustomCipherRule()
    {
        mEntity.getCipherRule(new WifiSettingCipherRuleCallback(this));
    }

    /**
     * Attaches the watchers that keep the strength labels and the save button current. It is
     * called from every load callback, so a second load adds a second set of watchers.
     */
    private void addInputListeners()
    {
        pwdEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                updatePasswordStrength();
                updateMenuButtonState();
            }
        });
        // With Chinese SSIDs allowed, CommonLibUtils.ssidEditTextLimit with 33 and
        // ssidTextChangedCallback replaces the plain SSID watcher.
        if (mIsSupportChinaSsid)
        {
            CommonLibUtils.ssidEditTextLimit(ssidEdit, 33, ssidTextChangedCallback);
        }
        else
        {
            ssidEdit.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void afterTextChanged(Editable editable)
                {
                    updateMenuButtonState();
                }
            });
        }
        loginPwdEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                updateLoginPasswordStrength();
                updateMenuButtonState();
            }
        });
        hideSsidCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                updateMenuButtonState();
            }
        });
    }

    // shows the save button only when the password, SSID, hide state or login password differ from the loaded values
    void updateMenuButtonState()
    {
        // Example: password and SSID unchanged, only the hidden box toggled: shown. SSID cleared
        // to empty with nothing else changed: hidden, because an empty SSID counts as unchanged
        // and also blocks the hidden-flag case. Any text in the login password field shows it once
        // the other values are unchanged.
        if (pwdEdit.getText() != null && pwdEdit.getText().toString().equals(originalPassword))
        {
            menuFlag = false;
            mCustomTitle.setMenuBtnVisible(false);
            if (ssidEdit.getText() != null
                    && (ssidEdit.getText().toString().equals(mOriginalSsid)
                            || TextUtils.isEmpty(ssidEdit.getText().toString())))
            {
                menuFlag = false;
                mCustomTitle.setMenuBtnVisible(false);
                if (hideSsidCheckBox.isChecked() != originalHideSsid
                        && (ssidEdit.getText() == null
                                || !TextUtils.isEmpty(ssidEdit.getText().toString())))
                {
                    mCustomTitle.setMenuBtnVisible(true);
                    return;
                }
                menuFlag = false;
                mCustomTitle.setMenuBtnVisible(false);
                if (loginPwdEdit.getText() != null
                        && "".equals(loginPwdEdit.getText().toString()))
                {
                    menuFlag = false;
                    mCustomTitle.setMenuBtnVisible(false);
                }
                else
                {
                    mCustomTitle.setMenuBtnVisible(true);
                }
            }
            else
            {
                mCustomTitle.setMenuBtnVisible(true);
            }
        }
        else
        {
            mCustomTitle.setMenuBtnVisible(true);
        }
    }

    /**
     * Fills the form from the basic config list. The 2.4GHz item sets the SSID, hidden box and
     * password; a 5GHz item whose name is not mOriginalSsid + "_5G" has its name shown in the 5
     * GHz title. Example: "Home" and "Lab" shows "Lab", while "Home" and "Home_5G" leaves the
     * title unchanged. The "_5G" comparison uses mOriginalSsid as already set by a 2.4GHz item.
     */
    void handleWifiBasicItems(List<WifiBasicSettingsIoEntityModel.WifiBasicItem> items)
    {
        if (items == null)
        {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : items)
        {
            if (item == null)
            {
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand()))
            {
                mOriginalSsid = item.getWifiSsid();
                ssidEdit.setText(item.getWifiSsid());
                ssidEdit.setSelection(ssidEdit.getText().length());
                boolean isHideBroadcast = item.isWifiHideBroadcast();
                FileLogger.writeLog(4, TAG,
                        FileLogger.joinArgs(new Object[] { "setSsidHideBt isHideBroadcast:", isHideBroadcast }));
                if (isHideBroadcast)
                {
                    hideSsidCheckBox.setChecked(true);
                    connectSsidGuideView.setVisibility(View.VISIBLE);
                }
                else
                {
                    hideSsidCheckBox.setChecked(false);
                    connectSsidGuideView.setVisibility(View.INVISIBLE);
                }
                originalHideSsid = hideSsidCheckBox.isChecked();
                // The password source depends on beacon type: "None" gives an empty original,
                // "Basic " reads the WEP key map at the current index (index 1 looks up key "1"),
                // and anything else uses the WPA pre-shared key.
                if ("None".equals(item.getBeaconType()))
                {
                    originalPassword = "";
                }
                else if ("Basic ".equals(item.getBeaconType()))
                {
                    String keyIndex = Integer.toString(item.getWepKeyIndex());
                    originalPassword = item.getWepKey().get(keyIndex);
                    pwdEdit.setText((CharSequence) item.getWepKey().get(keyIndex));
                }
                else
                {
                    originalPassword = item.getWpaPreSharedKey();
                    pwdEdit.setText(item.getWpaPreSharedKey());
                }
            }
            else if ("5GHz".equals(item.getFrequencyBand())
                    && !(mOriginalSsid + "_5G").equals(item.getWifiSsid()))
            {
                String fiveGTitle =
                        CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_name_5g));
                fiveGHzTitleView.setText(fiveGTitle.substring(0, fiveGTitle.indexOf(":") + 1)
                        + item.getWifiSsid());
            }
            // The band whose SSID equals the phone's current SSID becomes currentBand for the
            // reconnect after saving.
            if (item.getWifiSsid().equals(CommonLibUtils.getCurrentSSID(activityContext)))
            {
                currentBand = item.getFrequencyBand();
            }
            updatePasswordStrength();
        }
    }

    /**
     * Fills the form for a single-SSID MBB device from the basic and security models. WPA-style
     * modes allow 63 characters and show the WPA key; OPEN/AUTO/SHARE with encryption NONE leave
     * the password empty; the remaining WEP case allows 13 characters and shows WEP key 1. Any
     * other response only shows the load failure toast.
     */
    private void handleSecuritySettings(BaseEntityModel baseEntityModel)
    {
        if (baseEntityModel instanceof WifiSecuritySettingsIoEntityModel
                && baseEntityModel.errorCode == 0)
        {
            mWifiSecuritySetting = (WifiSecuritySettingsIoEntityModel) baseEntityModel;
            mOriginalSsid = mWifiBasicSetting.getWifiSsid();
            ssidEdit.setText(mWifiBasicSetting.getWifiSsid());
            int wifiHide = mWifiBasicSetting.getWifiHide();
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "setSsidHideBt isHide:", wifiHide }));
            if (wifiHide == 1)
            {
                hideSsidCheckBox.setChecked(true);
                connectSsidGuideView.setVisibility(View.VISIBLE);
            }
            else
            {
                hideSsidCheckBox.setChecked(false);
                connectSsidGuideView.setVisibility(View.INVISIBLE);
            }
            originalHideSsid = hideSsidCheckBox.isChecked();
            String authMode = mWifiSecuritySetting.getWifiAuthMode();
            if (!"OPEN".equals(authMode) && !"AUTO".equals(authMode) && !"SHARE".equals(authMode))
            {
                pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(63) });
                originalPassword = mWifiSecuritySetting.getWifiWpaPsk();
                pwdEdit.setText(mWifiSecuritySetting.getWifiWpaPsk());
                pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_tip,
                        String.valueOf(wifiPwdMinLength), "63"));
                return;
            }
            if ("NONE".equals(mWifiSecuritySetting.getWifiBasicEncryptionModes()))
            {
                originalPassword = "";
                pwdEdit.setText("");
                pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(63) });
                pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_tip,
                        String.valueOf(wifiPwdMinLength), "63"));
                return;
            }
            pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(13) });
            originalPassword = mWifiSecuritySetting.getWifiWepKey1();
            pwdEdit.setText(mWifiSecuritySetting.getWifiWepKey1());
            return;
        }
        ToastUtil.showShortToast(activityContext, R.string.IDS_plugin_settings_profile_load_fail);
    }

    /**
     * Keeps the whole list for saving and the duplicate checks, then edits the first non-null
     * entry that qualifies, or the first non-null entry at all when
     * HttpSessionHelper.isLocalMode() is true. Example: the phone on "Home", local, list
     * ["Home-Guest", "Home"] picks "Home".
     */
    private void handleMultiBasicSettings(BaseEntityModel baseEntity)
    {
        if (!(baseEntity instanceof WifiMultiBasicSettingsIoEntityModel) || baseEntity.errorCode != 0)
        {
            ToastUtil.showShortToast(activityContext, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        WifiMultiBasicSettingsIoEntityModel mMultiBasicSettings =
                (WifiMultiBasicSettingsIoEntityModel) baseEntity;
        mMultiBasicSettingsData.setSsidList(mMultiBasicSettings.getSsidList());
        if (mMultiBasicSettings.getSsidList() == null)
        {
            return;
        }
        for (WifiMultiBasicSettingsIoEntityModel item : mMultiBasicSettings.getSsidList())
        {
            if (item == null)
            {
                continue;
            }
            String currentSsid = CommonLibUtils.getCurrentSSID(activityContext);
            CommonLibUtil.fuzzyData(currentSsid);
            // locally connected: edit the SSID the phone is on, otherwise the first enabled non-guest SSID
            boolean isCurrentSsid = (!TextUtils.isEmpty(currentSsid) && HomeDeviceManager.isbLocal())
                    ? currentSsid.equals(item.getWifiSsid())
                    : (item.getWifiIsGuestNetwork() != 1 && "1".equals(item.getWifiEnable()));
            if (isCurrentSsid || HttpSessionHelper.isLocalMode())
            {
                mCurrentSsidSetting = item;
                mOriginalSsid = item.getWifiSsid();
                ssidEdit.setText(item.getWifiSsid());
                String hiddeWifi = item.getWifiBroadcast();
                // A broadcast value of "1" is shown as hidden and any other value as visible,
                // matching how saveMultiSsidData writes the flag.
                if (!"0".equals(hiddeWifi) && "1".equals(hiddeWifi))
                {
                    hideSsidCheckBox.setChecked(true);
                    connectSsidGuideView.setVisibility(View.VISIBLE);
                }
                else
                {
                    hideSsidCheckBox.setChecked(false);
                    connectSsidGuideView.setVisibility(View.INVISIBLE);
                }
                originalHideSsid = hideSsidCheckBox.isChecked();

                if (!"OPEN".equals(item.getWifiAuthMode())
                        && !"AUTO".equals(item.getWifiAuthMode())
                        && !"SHARE".equals(item.getWifiAuthMode()))
                {
                    FileLogger.logInfo(TAG, "getMultiWlanSetting WPA");
                    pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(63) });
                    originalPassword = item.getWifiWpaPsk();
                    pwdEdit.setText(item.getWifiWpaPsk());
                    pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_tip,
                            String.valueOf(wifiPwdMinLength), "63"));
                }
                else
                {
                    FileLogger.writeLog(4, TAG,
                            FileLogger.joinArgs(new Object[] { "getMultiWlanSetting WEP" }));
                    if (item != null)
                    {
                        if ("NONE".equals(item.getWifiBasicEncryptionModes()))
                        {
                            originalPassword = "";
                            pwdEdit.setText("");
                            pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(63) });
                            pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_tip,
                                    String.valueOf(wifiPwdMinLength), "63"));
                        }
                        else
                        {
                            pwdEdit.setHint(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                            pwdEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(13) });
                            originalPassword = item.getWifiWepKey1();
                            pwdEdit.setText(item.getWifiWepKey1());
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Copies prompt, level, first-login and id fields from the matching user into the password
     * change request. Without a match they stay unset; mLoginStatus is always assigned just before
     * this call.
     */
    void fillUserInfo(String userName)
    {
        List<LoginStatusEntityModel.UserInfo> userList = mLoginStatus.getUserList();
        if (userList != null && userList.size() > 0)
        {
            for (LoginStatusEntityModel.UserInfo info : userList)
            {
                if (userName != null && userName.equals(info.getUserName()))
                {
                    userPasswordModel.setPromptInfo(info.getPromptInfo());
                    userPasswordModel.setUserLevel(info.getUserLevel());
                    userPasswordModel.setEnablePrompt(info.isEnablePrompt());
                    userPasswordModel.setDbEnablePrompt(info.isDbEnablePrompt());
                    userPasswordModel.setFirstLogin(info.getFirstLogin());
                    userPasswordModel.setDbPromptInfo(info.getDbPromptInfo());
                    userPasswordModel.setId(info.getId());
                }
            }
        }
    }

    /**
     * On success the new login password is stored encrypted under the device serial plus "_v1",
     * and the Wi-Fi save follows with the same waiting dialog and timer. On failure the timer and
     * dialog stop and no Wi-Fi settings are sent.
     */
    void handleModifyLoginPasswordResult(BaseEntityModel baseEntityModel, String password)
    {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0)
        {
            ToastUtil.showShortToast(activityContext,
                    activityContext.getString(R.string.IDS_plugin_settings_wifi_login_pwd_success));
            if (deviceInfo != null)
            {
                SharedPreferencesUtil.setStringSharedPre(activityContext,
                        deviceInfo.getSerialNumber() + "_v1",
                        CommonLibUtils.encryptCbcMode(password));
            }
            saveBasicSettingsWithCheck();
            return;
        }
        cancelSaveDataTimer();
        dismissWaitingDialogBase();
        ToastUtil.showShortToast(activityContext,
                activityContext.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
    }

    /**
     * Reads the bound device capability before building the layout, since the power row's
     * visibility depends on it, and reads the calling screen's name from the intent. It then binds
     * the views, sets hints and limits for both password fields, and wires the hidden-SSID,
     * password-sharing and power controls.
     */
    @Override
    public void initView()
    {
        mPageTag = "WifiSettingActivity";
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "initView" }));
        createWaitingDialogBase();
        HomeDeviceManager mHomeManage = HomeDeviceManager.getInstance();
        if (mHomeManage != null)
        {
            Device mDevice = mHomeManage.getBindDevice();

            if (mDevice != null)
            {
                mCapability = mDevice.getDeviceCapability();
            }
        }
        Intent intent = getIntent();
        if (intent != null)
        {
            preActivityName = intent.getStringExtra("pre_activity_of_wifisetting");
        }

        setContentView(R.layout.wifisettings);

        mCustomTitle = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        mCustomTitle.setMenuBtnVisible(false);

        ssidValidTipView = (TextView) findViewById(R.id.tv_ssid_valid_char);
        pwdSameTipView = (TextView) findViewById(R.id.tv_pwd_same_toast_tip);

        ssidTitleView = (TextView) findViewById(R.id.wifi_name_title_tx);
        ssidEdit = (EditText) findViewById(R.id.wifi_name);
        ssidEdit.setSelection(ssidEdit.getText().length());
        pwdEdit = (EditText) findViewById(R.id.password);
        String cipherStr =
                getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        pwdEdit.setHint(cipherStr);
        pwdEdit.setHintTextColor(ContextCompat.getColor(this, R.color.mbb_color_gray_white));
        pwdEdit.setSelection(pwdEdit.getText().length());
        showPwCheckBox = (CheckBox) findViewById(R.id.showPw);
        nextButton = (Button) findViewById(R.id.wifi_next);
        // The next button is wired but hidden further down, so it only runs if the layout or other
        // code makes it visible.
        nextButton.setOnClickListener(new NextButtonOnClickListener());

        fiveGHzTitleView = (TextView) findViewById(R.id.wifi_setting_5g);

        String fiveGTitle =
                CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_name_5g));
        int colonIndex = fiveGTitle.indexOf(":");
        if (colonIndex != -1)
        {
            fiveGHzTitleView.setText(fiveGTitle.substring(0, colonIndex + 1));
        }
        else
        {
            fiveGHzTitleView.setText(fiveGTitle);
        }

        pwdStrengthView = (TextView) findViewById(R.id.pwd_num_tip);
        loginPwdStrengthView = (TextView) findViewById(R.id.pwd_num_tip_login);
        loginTipsView = (TextView) findViewById(R.id.wifi_setting_login_tips);
        showPwCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        nextButton.setVisibility(View.GONE);
        wifiTimingLayout = (RelativeLayout) findViewById(R.id.wifi_timing_layout);
        contentScrollView = (ScrollView) findViewById(R.id.content_scrollview);
        activateButton = (TextView) findViewById(R.id.activate_button);
        activateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                activateWifi();
            }
        });
        mCustomTitle.setTitleText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_main_menu_wifi)));
        modifyWifiHintView = (TextView) findViewById(R.id.modify_wifi_hint);
        modifyWifiHintView.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_change_tips)));
        ssidTitleView.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        ssidEdit.setHint(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_ssid_empty)));
        TextView hideSsidHintTextView = (TextView) findViewById(R.id.hide_ssid_hint);
        hideSsidHintTextView.setText(CommonUtil2.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_hide_ssid_tips)));

        loginPwdLayout = (LinearLayout) findViewById(R.id.login_pwd_layout);

        settingPwdLayout = (LinearLayout) findViewById(R.id.setting_pwd_lv);

        pwdSameLayout = (RelativeLayout) findViewById(R.id.pwd_issame_onoroff);
        pwdSameSwitch = (SlipButtonView) findViewById(R.id.pwd_issame_onoroff_slipbt);
        pwdSameLine = findViewById(R.id.line_below_same_title);

        loginPwdLine = findViewById(R.id.line_below_login_pwd);

        loginPwdEdit = (EditText) findViewById(R.id.password_login);

        String tempPwd = getString(R.string.IDS_plugin_settings_passwork_tip, "6", "32");
        loginPwdEdit.setHint(tempPwd);
        loginPwdEdit.setHintTextColor(ContextCompat.getColor(this, R.color.black_30alpha));
        loginPwdEdit.setSelection(pwdEdit.getText().length());

        pwdSameLayout.setVisibility(View.GONE);
        pwdSameLine.setVisibility(View.GONE);

        loginPwdLayout.setVisibility(View.GONE);
        loginPwdLine.setVisibility(View.GONE);

        // Tapping the row flips the switch state and calls performClick on it.
        pwdSameLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (pwdSameSwitch.getChecked())
                {
                    pwdSameSwitch.setChecked(false);
                    pwdSameSwitch.performClick();
                }
                else
                {
                    pwdSameSwitch.setChecked(true);
                    pwdSameSwitch.performClick();
                }
            }
        });

        // Switch on: the login password mirrors the Wi-Fi password and its row hides. Switch off:
        // the separate login password row appears for saveSettings to validate.
        pwdSameSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener()
        {
            @Override
            public void onChanged(boolean isChange)
            {
                if (isChange)
                {
                    loginPwdEdit.setText(pwdEdit.getText().toString());
                    loginPwdLayout.setVisibility(View.GONE);
                    loginPwdLine.setVisibility(View.GONE);
                }
                else
                {
                    loginPwdLayout.setVisibility(View.VISIBLE);
                    loginPwdLine.setVisibility(View.VISIBLE);
                }
            }
        });
        pwdSameSwitch.performClick();
        hideSsidCheckBox = (CheckBox) findViewById(R.id.hide_ssid_checkbox);
        connectSsidGuideView = (TextView) findViewById(R.id.connect_ssid_guide_tx);
        hideSsidTextView = (TextView) findViewById(R.id.hide_ssid_tx);
        hideSsidTipLayout = (LinearLayout) findViewById(R.id.hide_ssid_tip_layout);
        // The guide text and the label both toggle the checkbox; once addInputListeners has run,
        // each toggle refreshes the save button.
        connectSsidGuideView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (hideSsidCheckBox.isChecked())
                {
                    hideSsidCheckBox.setChecked(false);
                }
                else
                {
                    hideSsidCheckBox.setChecked(true);
                }
            }
        });
        hideSsidTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (hideSsidCheckBox.isChecked())
                {
                    hideSsidCheckBox.setChecked(false);
                }
                else
                {
                    hideSsidCheckBox.setChecked(true);
                }
            }
        });

        // The hidden-SSID tip row appears only on MBB devices.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB)
        {
            hideSsidTipLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            hideSsidTipLayout.setVisibility(View.GONE);
        }

        wlanPowerLayout = (LinearLayout) findViewById(R.id.wlan_power_switch_layout);
        wlanPowerLine = findViewById(R.id.line_below_wlan_power);

        wlanPowerSwitch = (SlipButtonView) findViewById(R.id.wlan_power_switch);
        wlanPowerSaveText = (TextView) findViewById(R.id.wlan_power_save_tv);
        wlanPowerSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener()
        {
            @Override
            public void onChanged(boolean isChange)
            {
                onWlanPowerChanged(isChange);
            }
        });
        wlanPowerLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                openWifiCloseTimeSetting();
            }
        });
        String wlanPowerTips = getResources().getString(R.string.IDS_plugin_setting_wlan_power_save);
        wlanPowerSaveText.setText(wlanPowerTips);
        // A null capability leaves the power row as the layout defines it and also leaves
        // wifiTimeCloseSupported false.
        if (mCapability == null)
        {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[] { "mCapability is null" }));
        }
        else
        {
            wifiTimeCloseSupported = mCapability.isSupportWiFiTimeClose();
            if (wifiTimeCloseSupported)
            {
                wlanPowerLayout.setVisibility(View.VISIBLE);
                wlanPowerLine.setVisibility(View.VISIBLE);
            }
            else
            {
                wlanPowerLayout.setVisibility(View.GONE);
                wlanPowerLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used from the timing layout: a waiting dialog that cannot be cancelled covers fetching the
     * guest status switches, and enableWlanSwitches continues only when that fetch returns
     * errorCode 0.
     */
    void activateWifi()
    {
        setWaitingDialogCancelableBase(false);
        showWaitingDialogBase(getString(R.string.IDS_mbb_plugin_wifi_timing_waiting_dialog_text));
        if (mEntity == null)
        {
            mEntity = Entity.getCurrentImpl();
        }
        mEntity.getWlanGuestStatusSwitchSettings(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode
                        && baseEntityModel.errorCode == 0)
                {
                    guestStatusSettings = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                    enableWlanSwitches();
                }
                else
                {
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(WifiSettingActivity.this,
                            R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text);
                }
            }
        });
    }

    /**
     * Sets every non-null switch entry to enabled ("1") and sends the list with the restart flag.
     * On errorCode 0 the form replaces the timing layout and loading starts again through
     * loadWlanSettings.
     */
    void enableWlanSwitches()
    {
        if (guestStatusSettings.getGuestStatusSwitchSettingList() == null)
        {
            FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs(new Object[] { "guestStatusSwitchSettingList is null" }));
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(this, R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text);
            return;
        }
        for (WlanGuestStatusSwitchSettingsIoEntityMode mode : guestStatusSettings
                .getGuestStatusSwitchSettingList())
        {
            if (mode != null)
            {
                mode.setWifiEnable("1");
            }
        }
        guestStatusSettings.setWifiRestart(1);
        if (mEntity == null)
        {
            mEntity = Entity.getCurrentImpl();
        }
        mEntity.setWlanGuestStatusSwitchSettings(guestStatusSettings, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                dismissWaitingDialogBase();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                {
                    wifiTimingLayout.setVisibility(View.GONE);
                    contentScrollView.setVisibility(View.VISIBLE);
                    loadWlanSettings();
                }
                else
                {
                    ToastUtil.showShortToast(WifiSettingActivity.this,
                            R.string.IDS_mbb_plugin_wifi_timing_waiting_fail_text);
                }
            }
        });
    }

    /**
     * Turning the switch on opens the close-time screen and posts MSG_WLAN_POWER_OFF to put the
     * switch back to off; onActivityResult then shows the real state. Turning it off sends ledInfo
     * with WLAN disabled and updates the label on success.
     */
    void onWlanPowerChanged(boolean isChecked)
    {
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "wlanPowerClick , checkState is :", isChecked }));
        if (isChecked)
        {
            openWifiCloseTimeSetting();
            handler.sendEmptyMessage(MSG_WLAN_POWER_OFF);
            return;
        }
        ledInfo.setWlanEnable(false);
        mEntity.setLedInfo(ledInfo, new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0)
                {
                    updateWlanPowerSaveText(ledInfo);
                }
                else
                {
                    ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * Passes the current LED model under "Led_Info_Model_Key" with request code 0;
     * onActivityResult reads the edited model from the same key.
     */
    final void openWifiCloseTimeSetting()
    {
        if (ledInfo == null)
        {
            return;
        }
        Intent intent = new Intent(this, WifiCloseTimeSettingActivity.class);
        intent.putExtra("Led_Info_Model_Key", ledInfo);
        startActivityForResult(intent, 0);
    }

    /**
     * Reacts to any request code: only RESULT_OK with a LedInfoModel under "Led_Info_Model_Key"
     * replaces ledInfo and the label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "resultCode:", resultCode }));
        if (resultCode == RESULT_OK && data != null)
        {
            Serializable modelObject = data.getSerializableExtra("Led_Info_Model_Key");
            if (modelObject instanceof LedInfoModel)
            {
                ledInfo = (LedInfoModel) modelObject;
                updateWlanPowerSaveText(ledInfo);
            }
        }
    }

    /**
     * Sets the switch from the model. When WLAN closing is enabled, a second line with the period
     * is added, for example start "22:00" and end "07:00" formatted as "22:00 - 07:00", and the
     * text goes through ViewUtils5.applySmallSecondLine. The period is skipped when the format
     * resource is empty.
     */
    final void updateWlanPowerSaveText(LedInfoModel modelParam)
    {
        if (modelParam == null)
        {
            return;
        }
        wlanPowerSwitch.setChecked(modelParam.isWlanEnable());
        String wlanPowerTips = getResources().getString(R.string.IDS_plugin_setting_wlan_power_save);
        if (modelParam.isWlanEnable())
        {
            wlanPowerTips += System.getProperty("line.separator");
            String closePeriodsTipFormat = getResources().getString(R.string.IDS_plugin_setting_wlan_power_closed_periods);
            if (closePeriodsTipFormat.length() > 0)
            {
                String headString = String.format(closePeriodsTipFormat, modelParam.getWlanStartTime() + " - " + modelParam.getWlanEndTime());
                wlanPowerTips += headString;
            }
            wlanPowerSaveText.setText(ViewUtils5.applySmallSecondLine(wlanPowerTips, this));
        }
        else
        {
            wlanPowerSaveText.setText(wlanPowerTips);
        }
    }

    /**
     * Uses the cached wifi feature switch if present, otherwise requests it. A failed response
     * leaves both flags false, the initial state.
     */
    final void getWlanFeature()
    {
        BaseEntityModel model = EntityCache.getModel("wifi-feature-switch");
        WifiFeatureSwitchEntityModel wifiFeatureEntity = null;
        if (model instanceof WifiFeatureSwitchEntityModel)
        {
            wifiFeatureEntity = (WifiFeatureSwitchEntityModel) model;
        }
        if (wifiFeatureEntity != null)
        {
            setIsSupportChinese(wifiFeatureEntity);
            mIsSupportSpecialChar = (wifiFeatureEntity.getWifiSpecialCharEnable() == 1);
            return;
        }
        mEntity.getWifiFeatureSwitch(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel)
            {
                if (baseEntityModel instanceof WifiFeatureSwitchEntityModel
                        && baseEntityModel.errorCode == 0)
                {
                    setIsSupportChinese((WifiFeatureSwitchEntityModel) baseEntityModel);
                    mIsSupportSpecialChar =
                            (((WifiFeatureSwitchEntityModel) baseEntityModel)
                                    .getWifiSpecialCharEnable() == 1);
                }
            }
        });
    }

    /**
     * Without Chinese SSID support the SSID field gets a 32-character limit, replacing any earlier
     * limit. With support only the title text changes and the existing filter stays.
     */
    private void setIsSupportChinese(WifiFeatureSwitchEntityModel entityModel)
    {
        if (entityModel == null || entityModel.getChineseSsidEnable() != 1)
        {
            mIsSupportChinaSsid = false;
            InputFilter[] filters = new InputFilter[] { new InputFilter.LengthFilter(32) };
            ssidEdit.setFilters(filters);
        }
        else
        {
            mIsSupportChinaSsid = true;
            ssidTitleView.setText(CommonUtil2
                    .getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_chinese_tip)));
        }
    }

    /**
     * Scores 1, 2 and 3 map to weak, medium and strong; any other score leaves the previous label.
     * No SSID is passed, whereas updatePasswordStrength passes the trimmed SSID.
     */
    private void updateLoginPasswordStrength()
    {
        int passwordStrength =
                PasswordUtils.calculatePasswordStrength(loginPwdEdit.getText().toString(), null);
        FileLogger.writeLog(4, TAG,
                FileLogger.joinArgs(new Object[] { "wdwd setLoginPasswordLv = ", passwordStrength }));
        if (passwordStrength == 1)
        {
            loginPwdStrengthView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            loginPwdStrengthView.setBackgroundResource(R.drawable.password_poor);
        }
        else if (passwordStrength == 2)
        {
            loginPwdStrengthView.setText(getString(R.string.IDS_main_qos_medium));
            loginPwdStrengthView.setBackgroundResource(R.drawable.password_good);
        }
        else if (passwordStrength == 3)
        {
            loginPwdStrengthView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            loginPwdStrengthView.setBackgroundResource(R.drawable.password_excellent);
        }
        else
        {
            FileLogger.writeLog(4, TAG,
                    FileLogger.joinArgs(new Object[] { "Login Password other lever" }));
        }
    }

    /**
     * Makes the label visible and sets it from the score of the password against the trimmed SSID;
     * scores outside 1..3 keep the previous text.
     */
    final void updatePasswordStrength()
    {
        int passwordStrength =
                PasswordUtils.calculatePasswordStrength(pwdEdit.getText().toString(), ssidEdit
                        .getText().toString().trim());
        pwdStrengthView.setVisibility(View.VISIBLE);
        if (passwordStrength == 1)
        {
            pwdStrengthView.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            pwdStrengthView.setBackgroundResource(R.drawable.pwd_poor);
        }
        else if (passwordStrength == 2)
        {
            pwdStrengthView.setText(getString(R.string.IDS_main_qos_medium));
            pwdStrengthView.setBackgroundResource(R.drawable.pwd_good);
        }
        else if (passwordStrength == 3)
        {
            pwdStrengthView.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            pwdStrengthView.setBackgroundResource(R.drawable.pwd_excellent);
        }
    }

    /**
     * Result for leaving through the save-on-exit dialog's callback, with the same choice as
     * onBackPressed.
     */
    private void setBackResult()
    {
        if (isSettingChanged)
        {
            setResult(RESULT_CANCELED);
        }
        else
        {
            setResult(RESULT_FIRST_USER);
        }
    }

    /**
     * A visible title menu button means unsaved changes, so a save-on-exit dialog is shown with
     * setBackResult as its callback. Otherwise the result is set and the screen closes at once.
     */
    @Override
    public void onBackPressed()
    {
        View focusView = getCurrentFocus();
        if (focusView != null)
        {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }
        if (mCustomTitle != null && mCustomTitle.getMenuButton().getVisibility() == View.VISIBLE)
        {
            showSaveDialogWhenExit(new CommonCallback()
            {
                @Override
                public void onResponse()
                {
                    setBackResult();
                }
            });
        }
        else
        {
            if (isSettingChanged)
            {
                setResult(RESULT_CANCELED);
            }
            else
            {
                setResult(RESULT_FIRST_USER);
            }
            super.onBackPressed();
        }
    }

    class NextButtonOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            jumpActivity(activityContext, WifiSettingCompleteActivity.class, false);
        }
    }

    /**
     * Switches the password field between visible and hidden text. Setting the input type moves
     * the cursor, so it is put back at the end.
     */
    private final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener
    {
        private PasswordVisibilityListener()
        {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked)
            {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            Editable editable = pwdEdit.getEditableText();
            if (null != editable)
            {
                Selection.setSelection(editable, editable.length());
            }
        }
    }
}
