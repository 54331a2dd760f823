/*
 * Edits the device's 2.4 GHz and 5 GHz Wi-Fi names, passwords, hidden-name flags, per-band on/off
 * switches and combined-band (dbho) mode. initData starts a callback chain: module switch, Wi-Fi
 * feature switch, user web feature and optional password rule, guest on/off status, dbho state,
 * security settings, then basic settings, whose entries fillWifiSettings copies into the form and
 * into the original* baseline fields. refreshMenuButtonState enables saving only while the form
 * differs from that baseline. onSaveClick validates the trimmed inputs and sends basic-settings,
 * dbho and guest-status requests in an order set by what changed, ending in finishOrReconnect.
 * Timers post to mWifiHandler to end loading after 10 s and saving after 30 s.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SsidAfterTextChangeCallback;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiPasswordSetCustomIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Wifi5gPreferredSettingsForMbbActivity extends HiLinkBaseActivity {
    /**
     * Auth modes handled as the WEP family. Membership decides whether a password goes into the
     * four WEP key fields with a 13-character limit, or into the WPA pre-shared key with a
     * 63-character limit. It also keeps the custom cipher rule from applying in checkPsw.
     */
    private static final String[] sWepAuthModes = {"OPEN", "AUTO", "SHARE"};

    private static final String TAG = "Wifi5gPreferredSettingsForMbbActivity";

    private static final String[] sSupportedWifiModes = {"b", "g", "n", "b/g", "g/n", "b/g/n"};

    /**
     * Clone of the device's first 2.4 GHz entry, taken in fillWifiSettings. The checkPassword
     * methods write the edited SSID, password and auth mode into it, and it is the object that
     * gets sent. It stays null until basic settings arrive, so every save path assumes loading has
     * finished.
     */
    private WifiMultiBasicSettingsIoEntityModel mCurrent2gSsidSetting;

    /**
     * Clone of the first 5 GHz entry that fillWifiSettings accepts. In special dbho mode with dbho
     * on, only entries flagged as the special one are accepted. It receives the 5 GHz edits in the
     * same way as the 2.4 GHz clone.
     */
    private WifiMultiBasicSettingsIoEntityModel mCurrent5gSsidSetting;

    /**
     * The 2.4 GHz password exactly as typed, not trimmed, captured by each save method. An empty
     * value means the network will be saved without encryption once the user confirms.
     */
    private String mSsidCipher;

    /**
     * Request interface taken from Entity.getCurrentImpl in initData. While it is null, initData
     * loads nothing and the per-band row clicks in initView do nothing.
     */
    HiLinkRequestApi mEntity = null;

    private CustomTitle mTitle;

    /**
     * True when the phone is currently on the 5 GHz band, read once in initComplete. It decides
     * which band's changes trigger a reconnect after saving and which hidden-name flag
     * reconnectWifi passes.
     */
    private boolean isCurrentBand5g = false;

    /**
     * Module switch result, taken from EntityCache or fetched and then cached. Both SSID
     * validators stop with a "setting failed" toast while it is null. isSsidDuplicate and
     * isGuestSsid read its multi-SSID flag.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    boolean mIsSupportChinaSsid = false;

    /**
     * Full basic-settings response, with every SSID entry including guest ones. The guest password
     * checks, the duplicate and guest SSID checks, and findMainSsid/findGuestSsid all search its
     * list.
     */
    WifiMultiBasicSettingsIoEntityModel mMultiBasicSettingsData = new WifiMultiBasicSettingsIoEntityModel();

    Context contextRef = Wifi5gPreferredSettingsForMbbActivity.this;

    /**
     * Chooses the result code on back: RESULT_CANCELED when true, otherwise 1. initComplete resets
     * it to false.
     */
    private boolean resultFlag = false;

    /**
     * Re-entry guard for onSaveClick. It is cleared when validation fails (the shake helpers),
     * when a dialog is cancelled, when message 0 shows the waiting dialog, and in reconnectWifi.
     * While the waiting dialog is up, onSaveClick's dialog check blocks a second save instead.
     */
    private boolean isSaving = false;

    /**
     * Current combined-band state as shown in the form. initialDbhoEnabled keeps the loaded value.
     * Any difference between the two enables saving and makes the save chain apply the dbho
     * setting to the device.
     */
    boolean dbhoEnabled = false;

    boolean initialDbhoEnabled = false;

    private boolean mIsSupportSpecialChar = false;

    /**
     * Stays -1 until the Wi-Fi feature switch is read. refreshWifiLayout shows the combine switch
     * row for any value except 0, and special dbho mode shows the 2.4 GHz hint on the same rule.
     */
    int mDbhoSwitchShowStatus = -1;

    /**
     * Whether the device exposes a 2.4 GHz on/off switch, set by applyWifiShowRadio. Bands that
     * are not supported are skipped when guest status is read and saved, and when
     * isChangedWifiStatus looks for changes.
     */
    boolean support2g = true;

    boolean support5g = true;

    /**
     * When 1, checkPsw validates WPA-type passwords with the custom cipher rule from
     * queryPasswordRule instead of the standard check.
     */
    int ruleEnable = 0;

    /**
     * Parameters of the custom cipher rule. They are passed to
     * CommonLibUtils.checkCustomCipherValidity and to the error-tip lookup in showCipherError.
     */
    int customCipherParam1 = 0;

    int customCipherParam2 = 0;

    String customCipherKey;

    /**
     * Load timeout. initData schedules it to post message 5 after 10 seconds, and the last load
     * step or a load failure cancels it.
     */
    Timer mCheckLoadDataTimer;

    /**
     * Save timeout. checkSaveDataTimerOut creates it at most once per save to post message 4 after
     * 30 seconds. Failure, finish and destroy cancel it.
     */
    Timer mCheckSaveDataTimer;

    /**
     * Loaded 2.4 GHz SSID, used as the change baseline. fillWifiSettings fills the 2.4 GHz form
     * only while this is empty, so the first 2.4 GHz entry in the list wins. initData resets it to
     * "" so a reload refills the form.
     */
    String mOriginalSsid;

    /**
     * Loaded 2.4 GHz password. It is "" for an open network, the first WEP key for WEP, and the
     * WPA key otherwise. Typed passwords are compared with it to detect changes.
     */
    private String originalPassword2g;

    /**
     * Loaded 5 GHz SSID. Like mOriginalSsid, it blocks later 5 GHz entries from overwriting the
     * form once it has been set.
     */
    private String mOriginal5gSsid;

    private String originalPassword5g;

    SlipButtonView network2gSwitch;

    RelativeLayout dbhoLayout;

    SlipButtonView dbhoSwitch;

    View layout2g;

    RelativeLayout combineLayout;

    View layout5g;

    SlipButtonView combineSwitch;

    TextView ssidTitle2g;

    private TextView pwdTip2g;

    TextView ssidTitle5g;

    private TextView pwdTip5g;

    RelativeLayout network5gLayout;

    SlipButtonView network5gSwitch;

    EditText ssid2g;

    TextView ssidErrorTip2g;

    EditText password2g;

    TextView hint2g;

    TextView hint5g;

    TextView aboutLabel;

    TextView pwdLevelTip2g;

    EditText ssid5g;

    TextView pwdErrorTip2g;

    TextView pwdErrorTip5g;

    TextView ssidErrorTip5g;

    EditText password5g;

    TextView pwdLevelTip5g;

    CheckBox hideSsidCheckbox2g;

    CheckBox hideSsidCheckbox5g;

    private TextView hideSsidText2g;

    private TextView hideSsidText5g;

    CheckBox showPwCheckbox2g;

    CheckBox showPwCheckbox5g;

    /**
     * Hidden-name checkbox states right after loading. A change from these counts as an edit in
     * refreshMenuButtonState and isNeedChange2gWifi/isNeedChange5gWifi.
     */
    private boolean originalHideSsid2g;

    private boolean originalHideSsid5g;

    TextView frequencyName;

    private WifiAdmin mWifiAdmin;

    /**
     * Suffix from the feature switch. Exactly "_5GHz" makes refreshBandUi append "_5GHz" and cap
     * the base name at 27 characters. Any other value, including null, gives "_5G" with a cap of
     * 29.
     */
    private String m5gWifiSuffixName;

    /**
     * Security settings from the load chain. parseMultiBasicSettings reads its list to find the
     * band of entries whose id has no known band.
     */
    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecuritySettingsExModel;

    private TextView loginHint;

    private Animation mShake;

    /**
     * Requested on/off state of each band, changed by the switches.
     * initialEnable2g/initialEnable5g keep the loaded values so isChangedWifiStatus can decide
     * whether guest status must be saved.
     */
    boolean enable2g;

    boolean enable5g;

    private boolean initialEnable2g;

    private boolean initialEnable5g;

    /**
     * Minimum password length shown in the hints. It is 8 unless the password rule query succeeds
     * and supplies its own minimum.
     */
    int pwdMinLength;

    /**
     * set when an entered password is empty
     */
    private boolean pwdEmptyFlag;

    /**
     * Trimmed SSIDs captured by the save methods. isNeedChange2gWifi and isNeedChange5gWifi
     * dereference them, so those checks need a save method to have run first. refreshBandUi also
     * sets ssid5gValue.
     */
    private String ssid2gValue;

    private String ssid5gValue;

    /**
     * 5 GHz password as typed. In combined mode saveSettingsDbho copies the 2.4 GHz password into
     * it.
     */
    private String password5gValue;

    TextView connectGuide2g;

    TextView connectGuide5g;

    /**
     * 1 when the device uses the dbho special wifi mode
     */
    int dbhoSpecialEnable;

    /**
     * Load step that reads the per-band on/off list. Index "0" is 2.4 GHz and "1" is 5 GHz. Any
     * enable value other than "0" counts as on. A band that is not supported keeps its previous
     * flags.
     */
    private ResponseCallback4 mWlanGuestStatusListener = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode
                    && baseEntityModel.errorCode == 0) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getWlanStatusSwitchSettings success"));
                WlanGuestStatusSwitchSettingsIoEntityMode statusMode = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                if (statusMode != null && statusMode.getGuestStatusSwitchSettingList() != null) {
                    for (WlanGuestStatusSwitchSettingsIoEntityMode settingEntity : statusMode.getGuestStatusSwitchSettingList()) {
                        if (settingEntity != null) {
                            if (CommonLibUtils.isEquals(settingEntity.getIndex(), "0") && support2g) {
                                enable2g = !CommonLibUtils.isEquals(settingEntity.getWifiEnable(), "0");
                                initialEnable2g = enable2g;
                            } else if (CommonLibUtils.isEquals(settingEntity.getIndex(), "1") && support5g) {
                                enable5g = !CommonLibUtils.isEquals(settingEntity.getWifiEnable(), "0");
                                initialEnable5g = enable5g;
                            }
                        }
                    }
                }
                // The next load step is always the dbho query. The dbho listener then moves on to
                // security settings.
                mEntity.getWlanDbho(mWlanDbhoListener);
            } else {
                // A failed or wrong-typed response ends the load chain: the timeout is cancelled
                // so the generic timeout toast does not appear as well.
                cancelLoadDataTimer();
                dismissLoadingDialog();
                ToastUtil.showShortToast(contextRef, R.string.IDS_plugin_settings_profile_load_fail);
            }
        }
    };

    private ResponseCallback4 mWlanDbhoListener = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            // A failed dbho read is tolerated. The flags keep their previous values, normally
            // false, and loading continues either way.
            if (baseEntityModel instanceof WlanDbhoIoEntityModel && baseEntityModel.errorCode == 0) {
                dbhoEnabled = ((WlanDbhoIoEntityModel) baseEntityModel).getDbhoEnable();
                initialDbhoEnabled = dbhoEnabled;
            }
            queryMultiSecuritySettings();
        }
    };

    /**
     * Runs on the thread that built the activity, so the Timer threads post here instead of
     * touching views. Message codes: 0 shows the saving dialog, 3 shows the loading dialog, 4 is
     * the save timeout and 5 is the load timeout. A null message or a finishing activity is
     * ignored, so no dialog is shown on a closing screen.
     */
    protected Handler mWifiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            if (isFinishing()) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            switch (message.what) {
                case 0:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    // From here on the waiting dialog blocks repeat saves through onSaveClick's
                    // isWaitingDialogShowingBase check, so the flag can be released.
                    isSaving = false;
                    break;
                case 3:
                    showLoadingDialog();
                    break;
                case 4:
                    cancelSaveDataTimer();
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(contextRef, getString(R.string.IDS_common_failed));
                    break;
                case 5:
                    // Load timeout: the toast text depends on the device type and, for the home
                    // type, on whether the connection is local or remote.
                    dismissLoadingDialog();
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        if (HomeDeviceManager.isbLocal()) {
                            ToastUtil.showShortToast(contextRef, getString(R.string.IDS_plugin_appmng_info_erro));
                        } else {
                            ToastUtil.showShortToast(contextRef, getString(R.string.IDS_plugin_remote_get_restful_failed));
                        }
                    } else {
                        ToastUtil.showShortToast(contextRef, getString(R.string.IDS_plugin_settings_profile_load_fail));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Confirms saving with an empty password. checkPassword returns before it writes the SSID when
     * the password is empty. So for each band left empty, this sets open auth with no encryption
     * and writes the SSID itself. The save then resumes with the same three-way choice as
     * save5gThen2g's non-empty path.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (TextUtils.isEmpty(mSsidCipher) && mCurrent2gSsidSetting != null) {
                mCurrent2gSsidSetting.setWifiAuthMode("OPEN");
                mCurrent2gSsidSetting.setWifiBasicEncryptionModes("NONE");
                mCurrent2gSsidSetting.setWifiSsid(ssid2gValue);
            }
            if (TextUtils.isEmpty(password5gValue) && mCurrent5gSsidSetting != null) {
                mCurrent5gSsidSetting.setWifiAuthMode("OPEN");
                mCurrent5gSsidSetting.setWifiBasicEncryptionModes("NONE");
                mCurrent5gSsidSetting.setWifiSsid(ssid5gValue);
            }
            // Cleared so that a later save with non-empty passwords is not treated as empty.
            // checkPsw sets it again if a field is still blank.
            pwdEmptyFlag = false;
            if (isNeedChange2gWifi()) {
                saveSettings2g();
            } else if (dbhoEnabled == initialDbhoEnabled && isNeedChange5gWifi()) {
                saveSettings5g();
            } else {
                saveAllSettings();
            }
        }
    };

    /**
     * Empty-password confirmation for special dbho mode. The bands left empty become open networks
     * with their SSID and hidden flag set. Then dbho is applied first if it changed, otherwise the
     * Wi-Fi settings are saved directly, as in saveDbhoSpecialSettings.
     */
    private DialogInterface.OnClickListener confirmSsidListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (TextUtils.isEmpty(mSsidCipher) && mCurrent2gSsidSetting != null) {
                mCurrent2gSsidSetting.setWifiAuthMode("OPEN");
                mCurrent2gSsidSetting.setWifiBasicEncryptionModes("NONE");
                mCurrent2gSsidSetting.setWifiSsid(ssid2gValue);
                if (hideSsidCheckbox2g.isChecked()) {
                    mCurrent5gSsidSetting.setWifiBroadcast("1");
                } else {
                    mCurrent5gSsidSetting.setWifiBroadcast("0");
                }
            }
            if (TextUtils.isEmpty(password5gValue) && mCurrent5gSsidSetting != null) {
                mCurrent5gSsidSetting.setWifiAuthMode("OPEN");
                mCurrent5gSsidSetting.setWifiBasicEncryptionModes("NONE");
                mCurrent5gSsidSetting.setWifiSsid(ssid5gValue);
                if (hideSsidCheckbox5g.isChecked()) {
                    mCurrent5gSsidSetting.setWifiBroadcast("1");
                } else {
                    mCurrent5gSsidSetting.setWifiBroadcast("0");
                }
            }
            pwdEmptyFlag = false;
            if(dbhoEnabled != initialDbhoEnabled) {
                saveDbhoEnable();
            } else {
                saveWifiSettings();
            }
        }
    };

    /**
     * Runs after the user confirms switching off the band the phone is on. It continues with the
     * same mode dispatch as the end of onSaveClick.
     */
    private DialogInterface.OnClickListener confirmDbhoListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            if(dbhoSpecialEnable == 1) {
                saveDbhoSpecialSettings();
                return;
            }
            if (dbhoEnabled) {
                saveSettingsDbho();
            } else {
                saveSettingsPlain();
            }
        }
    };

    /**
     * Cancels the pending save. Clearing isSaving allows another attempt. Clearing pwdEmptyFlag
     * keeps a stale empty-password state from affecting it.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            isSaving = false;
            pwdEmptyFlag = false;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Callback of the 5 GHz-only save. On success it saves guest status if any on/off switch
     * changed, otherwise it goes straight to finish or reconnect.
     */
    private ResponseCallback4 mWifiSettings5gCallback = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                if (isChangedWifiStatus()) {
                    saveGuestStatus();
                } else {
                    finishOrReconnect();
                }
            } else {
                onSaveFailed(baseEntityModel);
            }
        }
    };

    /**
     * Used by the SSID length limiter when Chinese SSIDs are allowed. Each change re-evaluates the
     * save button and clears 2.4 GHz error tips.
     */
    SsidAfterTextChangeCallback ssidWatcher2g = new SsidAfterTextChangeCallback() {
        @Override
        public void onComplete() {
            refreshMenuButtonState();
            hide2gErrorTips();
        }
    };

    SsidAfterTextChangeCallback ssidWatcher5g = new SsidAfterTextChangeCallback() {
        @Override
        public void onComplete() {
            on5gInputChanged();
        }
    };

    /**
     * Confirms switching the combined band mode.
     */
    DialogInterface.OnClickListener bandToggleListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Before combined mode is turned on (the flag is still false here), a blank 2.4 GHz
            // name is restored to the loaded one, because refreshBandUi copies the 2.4 GHz name
            // into the 5 GHz field.
            if (!dbhoEnabled && TextUtils.isEmpty(ssid2g.getText().toString().trim())) {
                ssid2g.setText(mOriginalSsid);
            }
            dbhoEnabled = !dbhoEnabled;
            refreshBandUi();
            refreshMenuButtonState();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    DialogInterface.OnClickListener bandCancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Puts the switch back to the unchanged combined state, so the switch and dbhoEnabled
            // agree again.
            combineSwitch.setChecked(dbhoEnabled);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Resets the baselines and disables saving, then starts the load chain. Every request in it is
     * asynchronous. If the module switch request fails, the chain stops there and only the
     * 10-second timeout ends the loading dialog.
     */
    private void initData() {
        mOriginalSsid = "";
        originalPassword2g = "";
        mOriginal5gSsid = "";
        originalPassword5g = "";
        mCurrent2gSsidSetting = null;
        mCurrent5gSsidSetting = null;
        mTitle.setMenuBtnEnabled(false);
        mEntity = Entity.getCurrentImpl();
        if (mEntity != null) {
            // Message 3 shows the loading dialog. The 10-second timer posts message 5 unless a
            // later step cancels it first.
            mWifiHandler.sendEmptyMessage(3);
            mCheckLoadDataTimer = new Timer();
            mCheckLoadDataTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mWifiHandler.sendEmptyMessage(5);
                }
            }, 10000L);
            // A module switch result cached by an earlier screen skips the request. A fetched
            // result is cached for later use.
            BaseEntityModel queryModel = EntityCache.getCachedModel("module-switch");
            if (queryModel instanceof GlobalModuleSwitchIoEntityModel) {
                mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) queryModel;
            }
            if (mModuleSwitchResult == null) {
                mEntity.getGlobalModuleSwitch(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getGlobalModuleSwitch success"));
                            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) model;
                            EntityCache.putCachedModel("module-switch", mModuleSwitchResult);
                            getWlanFeature();
                        }
                    }
                });
            } else {
                getWlanFeature();
            }
        }
    }

    /**
     * Decides the password rule. ruleEnable 1 fetches the custom rule first. Any other value, or a
     * failed query, fixes the minimum at 8 and moves on to guest status.
     */
    private void queryUserWebFeature() {
        BaseEntityModel basemodel = EntityCache.getCachedModel("user_web_feature_switch");
        if (basemodel instanceof UserWebFeatureSwitchEntityModel) {
            UserWebFeatureSwitchEntityModel featureSwitchEntityModel = (UserWebFeatureSwitchEntityModel) basemodel;
            ruleEnable = featureSwitchEntityModel.getRuleEnable();
            if (ruleEnable == 1) {
                queryPasswordRule();
            } else {
                pwdMinLength = 8;
                queryGuestStatus();
            }
        } else {
            mEntity.getUserWebFeatureSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof UserWebFeatureSwitchEntityModel && baseEntityModel.errorCode == 0) {
                        UserWebFeatureSwitchEntityModel featureSwitchEntityModel = (UserWebFeatureSwitchEntityModel) baseEntityModel;
                        ruleEnable = featureSwitchEntityModel.getRuleEnable();
                        if (ruleEnable == 1) {
                            queryPasswordRule();
                        } else {
                            pwdMinLength = 8;
                            queryGuestStatus();
                        }
                    } else {
                        pwdMinLength = 8;
                        queryGuestStatus();
                    }
                }
            });
        }

    }

    /**
     * Takes the minimum length and cipher rule from the device. If the query fails, the minimum
     * falls back to 8. Either way the chain continues to guest status.
     */
    private void queryPasswordRule() {
        mEntity.getWifiPasswordSetCustom(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof WifiPasswordSetCustomIoEntityModel && model.errorCode == 0) {
                    WifiPasswordSetCustomIoEntityModel entityModel = (WifiPasswordSetCustomIoEntityModel) model;
                    pwdMinLength = entityModel.getMinWifiAndAppPwdLen();
                    customCipherKey = entityModel.getCustomCipherKey();
                    customCipherParam1 = entityModel.getCustomCipherParam1();
                    customCipherParam2 = entityModel.getCustomCipherParam2();
                } else {
                    pwdMinLength = 8;
                }
                queryGuestStatus();
            }
        });
    }

    /**
     * When neither band has a switch (the show-radio value was not 1, 2 or 3), the status query is
     * skipped and both bands count as on. Their initial flags are set equal, so no status change
     * is detected later.
     */
    final void queryGuestStatus() {
        if (!support2g && !support5g) {
            initialEnable2g = true;
            enable2g = true;
            initialEnable5g = true;
            enable5g = true;
            mEntity.getWlanDbho(mWlanDbhoListener);
        } else {
            mEntity.getWlanGuestStatusSwitchSettings(mWlanGuestStatusListener);
        }
    }

    /**
     * Security settings must be stored before basic settings are parsed, because
     * parseMultiBasicSettings uses them for entries whose id has no known band. A failure ends the
     * chain with a toast.
     */
    void queryMultiSecuritySettings() {
        mEntity.getWlanMultiSecuritySettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
                    queryMultiBasicSettings();
                    return;
                }
                cancelLoadDataTimer();
                dismissLoadingDialog();
                ToastUtil.showShortToast(contextRef, R.string.IDS_plugin_settings_profile_load_fail);
            }
        });
    }

    /**
     * Last load step: both timeout and loading dialog end here on either outcome. Input listeners
     * are added only after the form has been filled, so the initial setText calls do not run the
     * change handlers.
     */
    void queryMultiBasicSettings() {
        mEntity.getWlanMultiBasicSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelLoadDataTimer();
                dismissLoadingDialog();
                if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel && baseEntityModel.errorCode == 0) {
                    mMultiBasicSettingsData = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
                    parseMultiBasicSettings(mMultiBasicSettingsData);
                    refreshWifiLayout();
                    addInputListeners();
                    refreshMenuButtonState();
                    return;
                }
                ToastUtil.showShortToast(contextRef, R.string.IDS_plugin_settings_profile_load_fail);
            }
        });
    }

    /**
     * Cancels and drops the load timer so that message 5 is not posted. Calling it again does
     * nothing.
     */
    void cancelLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    /**
     * Sorts each entry into a band. The band comes from its id when CommonUtil2 knows that id.
     * Otherwise the entry is matched by index against the security list, and the band is derived
     * from that entry's Wi-Fi mode. An entry that matches nothing is never filled.
     */
    void parseMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel basicSettings) {
        if (basicSettings == null || basicSettings.getSsidList() == null) {
            return;
        }
        for (WifiMultiBasicSettingsIoEntityModel model : basicSettings.getSsidList()) {
            if (model == null) {
                continue;
            }
            if (!TextUtils.isEmpty(CommonUtil2.getFrequencyBandById(model.getId()))) {
                fillWifiSettings(model, CommonUtil2.getFrequencyBandById(model.getId()));
                continue;
            }
            for (WifiMultiSecuritySettingsIoEntityModel securityModel : mWifiMultiSecuritySettingsExModel.getSsidList()) {
                if (securityModel != null && model.getIndex() == securityModel.getIndex()) {
                    fillWifiSettings(model, CommonUtil2.getWifiMode(securityModel.getWifiMode()));
                }
            }
        }
    }

    /**
     * Only the exact string "5GHz" selects the 5 GHz branch. Any other band, including an empty
     * one, goes to the 2.4 GHz branch. Each branch runs only while its original SSID is empty, so
     * the first accepted entry per band is the one kept.
     */
    final void fillWifiSettings(WifiMultiBasicSettingsIoEntityModel model, String bandStyle) {
        if (TextUtils.equals("5GHz", bandStyle) && TextUtils.isEmpty(mOriginal5gSsid)) {
            if (model == null || !(model.clone() instanceof WifiMultiBasicSettingsIoEntityModel)) {
                return;
            }
            // In special dbho mode with dbho on, 5 GHz entries without the special flag are
            // skipped, leaving the slot for the flagged entry.
            if (dbhoSpecialEnable == 1 && dbhoEnabled && model.getWifiIsDbhoSpecial() != 1) {
                return;
            }
            mCurrent5gSsidSetting = (WifiMultiBasicSettingsIoEntityModel) model.clone();
            mOriginal5gSsid = model.getWifiSsid();
            ssid5g.setText(model.getWifiSsid());
            String hidden5g = model.getWifiBroadcast();
            // Only "1" checks the hide box and shows the connect guide. fillSsidList later writes
            // "1" back for a checked box.
            if (!"0".equals(hidden5g) && "1".equals(hidden5g)) {
                hideSsidCheckbox5g.setChecked(true);
                connectGuide5g.setVisibility(View.VISIBLE);
            } else {
                hideSsidCheckbox5g.setChecked(false);
                connectGuide5g.setVisibility(View.INVISIBLE);
            }
            originalHideSsid5g = hideSsidCheckbox5g.isChecked();
            String modeTemp = model.getWifiAuthMode();
            // WEP-family auth with encryption "NONE" means an open network: empty password,
            // 63-character limit and the WPA hint. WEP with encryption shows key 1 with a
            // 13-character limit. Any other mode shows the WPA key.
            if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                if ("NONE".equals(model.getWifiBasicEncryptionModes())) {
                    originalPassword5g = "";
                    password5g.setText("");
                    password5g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                    password5g.setHint(getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(pwdMinLength), "63"));
                } else {
                    password5g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    originalPassword5g = model.getWifiWepKey1();
                    password5g.setText(model.getWifiWepKey1());
                    password5g.setHint(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                }
            } else {
                password5g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                originalPassword5g = model.getWifiWpaPsk();
                password5g.setText(model.getWifiWpaPsk());
                password5g.setHint(getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(pwdMinLength), "63"));
            }
        } else {
            // Same filling as the 5 GHz branch but for the 2.4 GHz fields, so the only difference
            // in behaviour is which widgets and baselines are set.
            if (TextUtils.isEmpty(mOriginalSsid)) {
                if (model == null || !(model.clone() instanceof WifiMultiBasicSettingsIoEntityModel)) {
                    return;
                }
                mCurrent2gSsidSetting = (WifiMultiBasicSettingsIoEntityModel) model.clone();
                mOriginalSsid = model.getWifiSsid();
                ssid2g.setText(model.getWifiSsid());
                String hidden2g = model.getWifiBroadcast();
                if (!"0".equals(hidden2g)
                        && "1".equals(hidden2g)) {
                    hideSsidCheckbox2g.setChecked(true);
                    connectGuide2g.setVisibility(View.VISIBLE);
                } else {
                    hideSsidCheckbox2g.setChecked(false);
                    connectGuide2g.setVisibility(View.INVISIBLE);
                }
                originalHideSsid2g = hideSsidCheckbox2g.isChecked();

                String modeTemp = model.getWifiAuthMode();
                if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                    if ("NONE".equals(model.getWifiBasicEncryptionModes())) {
                        originalPassword2g = "";
                        password2g.setText("");
                        password2g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                        password2g.setHint(getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(pwdMinLength), "63"));
                    } else {
                        password2g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                        originalPassword2g = model.getWifiWepKey1();
                        password2g.setText(model.getWifiWepKey1());
                        password2g.setHint(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                    }
                } else {
                    password2g.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                    originalPassword2g = model.getWifiWpaPsk();
                    password2g.setText(model.getWifiWpaPsk());
                    password2g.setHint(getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(pwdMinLength), "63"));
                }
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("wifi info do not need initialize"));
            }
        }
    }

    /**
     * Checks are tried in order and the first difference enables saving. A cleared SSID field does
     * not count as a change, and a hide-box change is ignored while its SSID field is empty. For
     * example, erasing the 2.4 GHz name alone leaves saving disabled.
     */
    final void refreshMenuButtonState() {
        if (dbhoEnabled != initialDbhoEnabled) {
            mTitle.setMenuBtnEnabled(true);
        } else if (password2g.getText() == null || !password2g.getText().toString().equals(originalPassword2g)) {
            mTitle.setMenuBtnEnabled(true);
        } else if (password5g.getText() == null || !password5g.getText().toString().equals(originalPassword5g)) {
            mTitle.setMenuBtnEnabled(true);
        } else if (ssid2g.getText() == null
                || !(ssid2g.getText().toString().equals(mOriginalSsid) || TextUtils
                .isEmpty(ssid2g.getText().toString()))) {
            mTitle.setMenuBtnEnabled(true);
        } else if (ssid5g.getText() == null
                || !(ssid5g.getText().toString().equals(mOriginal5gSsid) || TextUtils
                .isEmpty(ssid5g.getText().toString()))) {
            mTitle.setMenuBtnEnabled(true);
        } else if (hideSsidCheckbox2g.isChecked() != originalHideSsid2g
                && !(ssid2g.getText() != null && TextUtils.isEmpty(ssid2g.getText().toString()))) {
            mTitle.setMenuBtnEnabled(true);
        } else if (hideSsidCheckbox5g.isChecked() != originalHideSsid5g
                && !(ssid5g.getText() != null && TextUtils.isEmpty(ssid5g.getText().toString()))) {
            mTitle.setMenuBtnEnabled(true);
        } else if ((enable2g != initialEnable2g) || enable5g != initialEnable5g) {
            mTitle.setMenuBtnEnabled(true);
        } else {
            mTitle.setMenuBtnEnabled(false);
        }
    }

    /**
     * "Ok" button on actionbar
     */
    public void onSaveClick(View view) {
        // Blocks double taps while a save is in flight or the waiting dialog is showing.
        if (isSaving || isWaitingDialogShowingBase()) {
            return;
        }
        isSaving = true;
        // Records the phone's current network before anything is sent; reconnectAfterSave compares
        // mCurrentSsid with the original 2.4 GHz SSID.
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(this);
        password2g.setSelected(false);
        password5g.setSelected(false);
        ssid2g.setSelected(false);
        ssid5g.setSelected(false);
        // Clears every error tip from the previous attempt, so only the failures of this attempt
        // are shown.
        pwdErrorTip2g.setVisibility(View.GONE);
        pwdErrorTip5g.setVisibility(View.GONE);
        ssidErrorTip2g.setVisibility(View.GONE);
        ssidErrorTip5g.setVisibility(View.GONE);
        // The band the phone is on is being switched off. Over a local connection, the user must
        // confirm first. The confirm button resumes through confirmDbhoListener.
        boolean isTurnOff5gSwitch = isCurrentBand5g && !enable5g;
        boolean isTurnOff2gSwitch = !isCurrentBand5g && !enable2g;
        if ((isTurnOff5gSwitch || isTurnOff2gSwitch) && HomeDeviceManager.isbLocal()) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_wifimode_changemode_close)),
                    mNegativeButtonClick, confirmDbhoListener);
            showConfirmDialogBase();
            return;
        }
        // Special dbho mode validates and saves both bands separately in every case. Otherwise
        // combined mode takes its 5 GHz values from the 2.4 GHz inputs.
        if(dbhoSpecialEnable == 1) {
            saveDbhoSpecialSettings();
            return;
        }
        if (dbhoEnabled) {
            saveSettingsDbho();
        } else {
            saveSettingsPlain();
        }
    }

    private void saveDbhoSpecialSettings() {
        // Trimmed names are written back into the fields, so the form shows exactly what gets
        // saved.
        ssid2gValue = ssid2g.getText().toString().trim();
        ssid5gValue = ssid5g.getText().toString().trim();
        ssid2g.setText(ssid2gValue);
        ssid5g.setText(ssid5gValue);

        mSsidCipher = password2g.getText().toString();
        password5gValue = password5g.getText().toString();
        // Validation order is 2.4 GHz SSID, 2.4 GHz password, 5 GHz SSID, 5 GHz password. Note the
        // inverted results: validate*Ssid returns true on error, checkPassword* returns false on
        // error. Each failure has already shown its tip.
        if(validate2gSsid()) {
            return;
        }
        if(!checkPassword2g()) {
            return;
        }
        if(validate5gSsid()) {
            return;
        }
        if(!checkPassword5g()) {
            return;
        }
        // A blank password passed the checks but set pwdEmptyFlag, so the user must confirm an
        // open network. The confirmation resumes in confirmSsidListener.
        if (pwdEmptyFlag) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_set_pwd)),
                    mNegativeButtonClick, confirmSsidListener);
            showConfirmDialogBase();
            return;
        }

        if(dbhoEnabled != initialDbhoEnabled) {
            saveDbhoEnable();
        } else {
            saveWifiSettings();
        }
    }

    /**
     * Applies the dbho state first with restart 0, because saveWifiSettings always follows on
     * success and sends its own restart choice.
     */
    private void saveDbhoEnable() {
        checkSaveDataTimerOut();
        WlanDbhoIoEntityModel dbhoEntityModel = new WlanDbhoIoEntityModel();
        dbhoEntityModel.setDbhoEnable(dbhoEnabled);
        dbhoEntityModel.setWifiRestart(0);
        mEntity.applyWlanDbho(dbhoEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    onSaveFailed(baseEntityModel);
                    return;
                }

                saveWifiSettings();
            }
        });
    }

    /**
     * Final write in special mode. Over a local connection the base class is told a reconnect is
     * expected. If neither band changed and dbho is unchanged, only guest status is saved.
     */
    private void saveWifiSettings() {
        checkSaveDataTimerOut();
        final View newView = getCurrentFocus();
        if (newView != null) {
            CommonLibUtils.showSoftKeyBoard(newView, false);
        }
        if (HomeDeviceManager.isbLocal()) {
            BaseActivity.setReconnecting(true);
        }
        if (!isNeedChange2gWifi() && !isNeedChange5gWifi() && (dbhoEnabled == initialDbhoEnabled)) {
            saveGuestStatus();
        } else {
            WifiMultiBasicSettingsIoEntityModel multiBasicSettings = new WifiMultiBasicSettingsIoEntityModel();

            fillSsidList(multiBasicSettings);
            mEntity.saveWifiMultiBasicSettings(multiBasicSettings, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // Error code -1 is handled like success here, the same as in the dbho and
                    // guest-status callbacks.
                    if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1)) {
                        if (isChangedWifiStatus()) {
                            saveGuestStatus();
                        } else {
                            cancelSaveDataTimer();
                            dismissWaitingDialogBase();
                            finishOrReconnect();
                        }
                    } else {
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("saveDbhoSpecialSsidData setWlanMultiBasicSettings fail"));
                        onSaveFailed(baseEntityModel);
                    }
                }
            });
        }
    }

    /**
     * Builds the request list in place. The empty list is attached before the null check, so a
     * missing current entry sends an empty list. Both hidden flags are written into the current
     * entries first, because those entries may be added themselves or copied onto entries found in
     * the loaded list.
     */
    private void fillSsidList(WifiMultiBasicSettingsIoEntityModel multiBasicSettings) {
        List<WifiMultiBasicSettingsIoEntityModel> list = new ArrayList<WifiMultiBasicSettingsIoEntityModel>(8);
        multiBasicSettings.setSsidList(list);
        if (mCurrent2gSsidSetting == null || mCurrent5gSsidSetting == null) {
            return;
        }

        if(hideSsidCheckbox2g.isChecked()) {
            mCurrent2gSsidSetting.setWifiBroadcast("1");
        } else {
            mCurrent2gSsidSetting.setWifiBroadcast("0");
        }
        if(hideSsidCheckbox5g.isChecked()) {
            mCurrent5gSsidSetting.setWifiBroadcast("1");
        } else {
            mCurrent5gSsidSetting.setWifiBroadcast("0");
        }

        if (isNeedChange2gWifi()) {
            mCurrent2gSsidSetting.setWifiEnable("1");
            multiBasicSettings.getSsidList().add(mCurrent2gSsidSetting);
        }
        // Combined: the 5 GHz edits are copied onto the loaded entry whose id ends
        // "Radio.2.Ssid.4.", and the 2.4 GHz edits onto the one ending "Radio.2.Ssid.1.".
        // Separate: the 5 GHz edits go onto the "Radio.2.Ssid.1." entry.
        if(dbhoEnabled) {
            if (isNeedChange5gWifi()) {
                mCurrent5gSsidSetting.setWifiEnable("1");
                multiBasicSettings.getSsidList().add(findGuestSsid(mCurrent5gSsidSetting));
            }
            mCurrent2gSsidSetting.setWifiEnable("1");
            multiBasicSettings.getSsidList().add(findMainSsid(mCurrent2gSsidSetting));
        } else {
            mCurrent5gSsidSetting.setWifiEnable("1");
            multiBasicSettings.getSsidList().add(findMainSsid(mCurrent5gSsidSetting));
        }

        // Restart 0 when a guest-status save follows, since saveGuestStatus always asks for
        // restart 1. Otherwise this request asks for it.
        if (isChangedWifiStatus()) {
            multiBasicSettings.setWifiRestart(0);
        } else {
            multiBasicSettings.setWifiRestart(1);
        }
    }

    /**
     * True if the name, the password or the hide flag differs from the baseline. An empty password
     * also counts as a change, so confirming an open network always resends the band even when it
     * was already open.
     */
    private boolean isNeedChange2gWifi() {
        boolean ret = (!ssid2gValue.equals(mOriginalSsid)
                || !mSsidCipher.equals(originalPassword2g)
                || (originalHideSsid2g != hideSsidCheckbox2g.isChecked()));
        return ret || TextUtils.isEmpty(mSsidCipher);
    }

    private boolean isNeedChange5gWifi() {
        boolean ret = (!ssid5gValue.equals(mOriginal5gSsid)
                || !password5gValue.equals(originalPassword5g)
                || (originalHideSsid5g != hideSsidCheckbox5g.isChecked()));
        return ret || TextUtils.isEmpty(password5gValue);
    }

    /**
     * True only for a supported band whose on/off switch differs from its loaded state.
     */
    private boolean isChangedWifiStatus() {
        return (support2g && initialEnable2g != enable2g) || (support5g && initialEnable5g != enable5g);
    }

    /**
     * save setting bean to device
     */
    private void saveSettingsDbho() {
        // Combined mode: the 5 GHz name and password are taken from the 2.4 GHz inputs, so both
        // bands carry one name and one password.
        ssid2gValue = ssid2g.getText().toString().trim();
        ssid2g.setText(ssid2gValue);
        ssid5gValue = ssid2g.getText().toString().trim();
        ssid5g.setText(ssid5gValue);
        password5gValue = password2g.getText().toString();
        mSsidCipher = password2g.getText().toString();
        // Only the 2.4 GHz SSID is validated here, since validate5gSsid skips combined mode. With
        // nothing changed, saveAllSettings handles only dbho or status changes.
        if (isNeedChange2gWifi()) {
            if(!validate2gSsid()) {
                save2gThen5g();
            }
        } else {
            saveAllSettings();
        }
    }

    /**
     * Separate bands: if 2.4 GHz changed, it is validated and saved first and save2gThen5g brings
     * in 5 GHz. Otherwise a changed 5 GHz band is validated and saved alone.
     */
    private void saveSettingsPlain() {
        ssid2gValue = ssid2g.getText().toString().trim();
        ssid5gValue = ssid5g.getText().toString().trim();
        ssid2g.setText(ssid2gValue);
        ssid5g.setText(ssid5gValue);

        mSsidCipher = password2g.getText().toString();
        password5gValue = password5g.getText().toString();
        if (isNeedChange2gWifi()) {
            if(!validate2gSsid()) {
                save2gThen5g();
            }
        } else if (isNeedChange5gWifi()) {
            if(!validate5gSsid()) {
                save5gThen2g();
            }
        } else {
            saveAllSettings();
        }
    }

    /**
     * Returns true when the 2.4 GHz name is rejected, after showing a tip and focusing the field.
     * The checks run in order: format, module switch loaded, guest-network name clash, same name
     * as 5 GHz, duplicate of another entry, and guest password clash.
     */
    private boolean validate2gSsid() {
        if(!checkSsid2gFormat()) {
            return true;
        }
        if (mModuleSwitchResult == null) {
            ToastUtil.showShortToast(contextRef, R.string.IDS_common_setting_failed);
            isSaving = false;
            return true;
        }
        //Identify whether the same name as the guest network
        if (CommonUtil2.isAtpSupported() && isGuestSsid(ssid2gValue)) {
            ssid2g.setSelection(ssid2g.getText().length());
            String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_ssid_same_error));
            ssidErrorTip2g.setText(errInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            return true;
        }

        // Two equal names are refused only while the bands are separate, or in special mode. In
        // plain combined mode the names are meant to match.
        if((dbhoSpecialEnable == 1 || !dbhoEnabled) && TextUtils.equals(ssid2gValue, ssid5gValue)) {
            String ssidErrInfo = contextRef.getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat);
            ssidErrorTip2g.setText(ssidErrInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            return true;
        }
        // check the guest SSID
        if (isSsidDuplicate(ssid2gValue, mOriginalSsid, mOriginal5gSsid)) {
            String info = contextRef.getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat);
            ssidErrorTip2g.setText(info);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            return true;
        }

        WifiFeatureSwitchEntityModel entityModel = null;
        BaseEntityModel model = EntityCache.getCachedModel("wifi-feature-switch");
        if (model instanceof WifiFeatureSwitchEntityModel) {
            entityModel = (WifiFeatureSwitchEntityModel) model;
        }
        // The guest password clash is checked only on devices where CommonUtil2.isAtpSupported is
        // true, with guest Wi-Fi enabled and a non-empty password.
        if (CommonUtil2.isAtpSupported() && entityModel != null) {
            if (entityModel.getGuestWifiEnable() == 1) {
                if (!TextUtils.isEmpty(mSsidCipher) && !checkGuest2gPasswords()) {
                    shakePwd();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true for a valid name. CommonLibUtils.validateSsid results 3, 4, 11 and 5 each get
     * their own message. Any other non-zero result only shakes the field.
     */
    private boolean checkSsid2gFormat() {
        // check the validity of the ssid entered by the user
        int checkResult = CommonLibUtils.validateSsid(ssid2gValue, mIsSupportChinaSsid,
                mIsSupportSpecialChar);
        if (checkResult == 3) {
            ssid2g.setSelection(ssid2g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char);
            ssidErrorTip2g.setText(errInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            shakeSsid();
            return false;
        } else if (checkResult == 4) {
            ssid2g.setSelection(ssid2g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china);
            ssidErrorTip2g.setText(errInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            shakeSsid();
            return false;
        } else if (checkResult == 11) {
            ssid2g.setSelection(ssid2g.getText().length());
            String errInfo = getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips);
            ssidErrorTip2g.setText(errInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            shakeSsid();
            return false;
        } else if (checkResult == 5) {
            ssid2g.setSelection(ssid2g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new);
            ssidErrorTip2g.setText(errInfo);
            ssidErrorTip2g.setVisibility(View.VISIBLE);
            pwdLevelTip2g.setSelected(true);
            shakeSsid();
            shakeSsid();
            return false;
        } else if (checkResult != 0) {
            shakeSsid();
            return false;
        }
        return true;
    }

    /**
     * Runs after the 2.4 GHz SSID passed. If 5 GHz changed too, its SSID is validated and
     * save5gThen2g picks the requests. Otherwise 2.4 GHz is saved, after an empty-password
     * confirmation when needed.
     */
    private void save2gThen5g() {
        if(checkPassword2g()) {
            if(isNeedChange5gWifi()) {
                if(!validate5gSsid()) {
                    save5gThen2g();
                }
            } else if (!pwdEmptyFlag) {
                saveSettings2g();
            } else {
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_set_pwd)),
                        mNegativeButtonClick, mPositiveButtonClick);
                showConfirmDialogBase();
            }
        }
    }

    /**
     * Returns true when the 5 GHz name is rejected. In plain combined mode it returns false
     * straight away, because the 5 GHz name is the already-checked 2.4 GHz one.
     */
    private boolean validate5gSsid() {
        if (dbhoEnabled && dbhoSpecialEnable != 1) {
            return false;
        }
        if(!checkSsid5gFormat()) {
            return true;
        }
        if (mModuleSwitchResult == null) {
            ToastUtil.showShortToast(contextRef, R.string.IDS_common_setting_failed);
            isSaving = false;
            return true;
        }
        //Identify whether the same name as the guest network
        if (CommonUtil2.isAtpSupported() && isGuestSsid(ssid5gValue)) {
            ssid5g.setSelection(ssid5g.getText().length());
            String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_ssid_same_error));
            ssidErrorTip5g.setText(errInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            return true;
        }

        // Separate bands may not share a name. This method only gets here when the bands are
        // separate or in special mode.
        if(TextUtils.equals(ssid2gValue, ssid5gValue)) {
            String ssidErrInfo = contextRef.getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat);
            ssidErrorTip5g.setText(ssidErrInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            return true;
        }
        // check the guest SSID
        if (isSsidDuplicate(ssid5gValue, mOriginal5gSsid, mOriginalSsid)) {
            String info = contextRef.getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat);
            ssidErrorTip5g.setText(info);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            return true;
        }

        WifiFeatureSwitchEntityModel entityModel = null;
        BaseEntityModel model = EntityCache.getCachedModel("wifi-feature-switch");
        if (model instanceof WifiFeatureSwitchEntityModel) {
            entityModel = (WifiFeatureSwitchEntityModel) model;
        }
        if (CommonUtil2.isAtpSupported() && entityModel != null) {
            if (entityModel.getGuestWifiEnable() == 1) {
                if (!TextUtils.isEmpty(password5gValue) && !checkGuest5gPasswords()) {
                    shakePassword5g();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same mapping as checkSsid2gFormat, applied to the 5 GHz field and its tip.
     */
    private boolean checkSsid5gFormat() {
        // check the validity of the ssid entered by the user
        int checkResult = CommonLibUtils.validateSsid(ssid5gValue, mIsSupportChinaSsid,
                mIsSupportSpecialChar);
        if (checkResult == 3) {
            ssid5g.setSelection(ssid5g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char);
            ssidErrorTip5g.setText(errInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            shakeSsid5g();
            return false;
        } else if (checkResult == 4) {
            ssid5g.setSelection(ssid5g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china);
            ssidErrorTip5g.setText(errInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            shakeSsid5g();
            return false;
        } else if (checkResult == 11) {
            ssid5g.setSelection(ssid5g.getText().length());
            String errInfo = getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips);
            ssidErrorTip5g.setText(errInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            shakeSsid5g();
            return false;
        } else if (checkResult == 5) {
            ssid5g.setSelection(ssid5g.getText().length());
            String errInfo = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new);
            ssidErrorTip5g.setText(errInfo);
            ssidErrorTip5g.setVisibility(View.VISIBLE);
            pwdLevelTip5g.setSelected(true);
            shakeSsid5g();
            shakeSsid5g();
            return false;
        } else if (checkResult != 0) {
            shakeSsid5g();
            return false;
        }
        return true;
    }

    /**
     * Runs once the 5 GHz SSID is valid. If 2.4 GHz changed, saveSettings2g sends both bands
     * together. If dbho changed or 5 GHz is unchanged, saveAllSettings applies dbho, where a
     * 3-second delayed saveSettings5g may follow. Otherwise 5 GHz alone is saved.
     */
    private void save5gThen2g() {
        if(checkPassword5g()) {
            if (!pwdEmptyFlag) {
                if (isNeedChange2gWifi()) {
                    saveSettings2g();
                } else if (dbhoEnabled != initialDbhoEnabled || !isNeedChange5gWifi()) {
                    saveAllSettings();
                } else {
                    saveSettings5g();
                }
            } else {
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                        CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_set_pwd)),
                        mNegativeButtonClick, mPositiveButtonClick);
                showConfirmDialogBase();
            }
        }
    }

    /**
     * Returns false at the first loaded entry whose password clashes with the new 2.4 GHz
     * password. A missing list passes.
     */
    private boolean checkGuest2gPasswords() {
        if (mMultiBasicSettingsData.getSsidList() == null) {
            return true;
        }
        for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
            if (guestSsidEntity == null) {
                continue;
            }
            if (!checkGuest2gModel(guestSsidEntity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the new password only with entries on the other side of the guest/main divide. Open
     * WEP entries have no key to compare. When the edited band is main, a guest clash gets the
     * shared-key tip and a shake. When it is guest, showGuestPasswordSame shows the guest-specific
     * tip.
     */
    private boolean checkGuest2gModel(WifiMultiBasicSettingsIoEntityModel guestSsidEntity) {
        if (mCurrent2gSsidSetting.getWifiIsGuestNetwork() == 0 && guestSsidEntity.getWifiIsGuestNetwork() == 1) {
            String modeTemp = guestSsidEntity.getWifiAuthMode();
            if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                if (!"NONE".equals(guestSsidEntity.getWifiBasicEncryptionModes())) {
                    if (mSsidCipher.equals(guestSsidEntity.getWifiWepKey1())) {
                        String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
                        pwdErrorTip2g.setText(errInfo);
                        pwdErrorTip2g.setVisibility(View.VISIBLE);
                        password2g.setSelected(true);
                        shakePwd();
                        return false;
                    }
                }
            } else {
                if (mSsidCipher.equals(guestSsidEntity.getWifiWpaPsk())) {
                    String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
                    pwdErrorTip2g.setText(errInfo);
                    pwdErrorTip2g.setVisibility(View.VISIBLE);
                    password2g.setSelected(true);
                    shakePwd();
                    return false;
                }
            }
        } else if (mCurrent2gSsidSetting.getWifiIsGuestNetwork() == 1 && guestSsidEntity.getWifiIsGuestNetwork() == 0) {
            String modeTemp = guestSsidEntity.getWifiAuthMode();
            if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                if (!"NONE".equals(guestSsidEntity.getWifiBasicEncryptionModes())) {
                    if (mSsidCipher.equals(guestSsidEntity.getWifiWepKey1())) {
                        showGuestPasswordSame();
                        return false;
                    }
                }
            } else {
                if (mSsidCipher.equals(guestSsidEntity.getWifiWpaPsk())) {
                    showGuestPasswordSame();
                    return false;
                }
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("2.4G guest network state are same."));
        }
        return true;
    }

    /**
     * 5 GHz counterpart of checkGuest2gPasswords, using password5gValue.
     */
    private boolean checkGuest5gPasswords() {
        if (mMultiBasicSettingsData.getSsidList() == null) {
            return true;
        }
        for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
            if (guestSsidEntity == null) {
                continue;
            }
            if (!checkGuest5gModel(guestSsidEntity)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same guest/main comparison as checkGuest2gModel, for the 5 GHz entry and its tips.
     */
    private boolean checkGuest5gModel(WifiMultiBasicSettingsIoEntityModel guestSsidEntity) {
        if (mCurrent5gSsidSetting.getWifiIsGuestNetwork() == 0 && guestSsidEntity.getWifiIsGuestNetwork() == 1) {
            String modeTemp = guestSsidEntity.getWifiAuthMode();
            if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                if (!"NONE".equals(guestSsidEntity.getWifiBasicEncryptionModes())) {
                    if (password5gValue.equals(guestSsidEntity.getWifiWepKey1())) {
                        String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
                        pwdErrorTip5g.setText(errInfo);
                        pwdErrorTip5g.setVisibility(View.VISIBLE);
                        password5g.setSelected(true);
                        shakePassword5g();
                        return false;
                    }
                }
            } else if (password5gValue.equals(guestSsidEntity.getWifiWpaPsk())) {
                String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
                pwdErrorTip5g.setText(errInfo);
                pwdErrorTip5g.setVisibility(View.VISIBLE);
                password5g.setSelected(true);
                shakePassword5g();
                return false;
            }
        } else if (mCurrent5gSsidSetting.getWifiIsGuestNetwork() == 1 && guestSsidEntity.getWifiIsGuestNetwork() == 0) {
            String modeTemp = guestSsidEntity.getWifiAuthMode();
            if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
                if (!"NONE".equals(guestSsidEntity.getWifiBasicEncryptionModes())) {
                    if (password5gValue.equals(guestSsidEntity.getWifiWepKey1())) {
                        showGuestPasswordSame5g();
                        return false;
                    }
                }
            } else {
                if (password5gValue.equals(guestSsidEntity.getWifiWpaPsk())) {
                    showGuestPasswordSame5g();
                    return false;
                }
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("5G guest network state are same."));
        }
        return true;
    }

    /**
     * Only sets the tip and selects the field; the caller's shakePwd in validate2gSsid refocuses
     * it.
     */
    private void showGuestPasswordSame() {
        String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_geust_wifi_password_same_error));
        pwdErrorTip2g.setText(errInfo);
        password2g.setSelected(true);
        pwdErrorTip2g.setVisibility(View.VISIBLE);
    }

    private void showGuestPasswordSame5g() {
        String errInfo = CommonLibUtils.getMbbAdaptChineseString(contextRef.getString(R.string.IDS_plugin_setting_geust_wifi_password_same_error));
        pwdErrorTip5g.setText(errInfo);
        password5g.setSelected(true);
        pwdErrorTip5g.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the save may go on: either the password was valid and written into the
     * entry, or it was empty and pwdEmptyFlag now asks for confirmation. Returns false after an
     * error tip. For an open network at index 0, a valid password such as "abcd1234" upgrades the
     * entry to WPA/WPA2-PSK.
     */
    private boolean checkPassword2g() {
        String modeTemp = mCurrent2gSsidSetting.getWifiAuthMode();
        if ("OPEN".equals(modeTemp) && "NONE".equals(mCurrent2gSsidSetting.getWifiBasicEncryptionModes())) {
            if(mCurrent2gSsidSetting.getIndex() == 0) {
                if (!checkPsw(mSsidCipher, "WPA/WPA2-PSK", false)) {
                    return TextUtils.isEmpty(mSsidCipher);
                }
                mCurrent2gSsidSetting.setWifiWpaPsk(mSsidCipher);
                mCurrent2gSsidSetting.setWifiAuthMode("WPA/WPA2-PSK");
            } else {
                if(checkPassword2gWpa2()) {
                    return TextUtils.isEmpty(mSsidCipher);
                }
            }
        } else if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
            if (!checkPsw(mSsidCipher, modeTemp, false)) {
                return TextUtils.isEmpty(mSsidCipher);
            }
            mCurrent2gSsidSetting.setWifiWepKey1(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey2(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey3(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey4(mSsidCipher);
        } else {
            // WPA_WPA2 also go here
            if (!checkPsw(mSsidCipher, modeTemp, false)) {
                return TextUtils.isEmpty(mSsidCipher);
            }
            mCurrent2gSsidSetting.setWifiWpaPsk(mSsidCipher);
            mCurrent2gSsidSetting.setMixWifiWpaPsk(mSsidCipher);
        }
        // The SSID is written only on the non-empty, valid path. Empty-password paths rely on the
        // confirmation listeners to set it.
        mCurrent2gSsidSetting.setWifiSsid(ssid2gValue);
        return true;
    }

    /**
     * Returns true when the password is invalid or empty. On devices where isAtpSupported is true
     * it switches the entry to WPA2-PSK. Otherwise it switches to WEP with AUTO auth and fills all
     * four keys.
     */
    private boolean checkPassword2gWpa2() {
        if (CommonUtil2.isAtpSupported()) {
            if (!checkPsw(mSsidCipher, "WPA2-PSK", false)) {
                return true;
            }
            mCurrent2gSsidSetting.setWifiWpaPsk(mSsidCipher);
            mCurrent2gSsidSetting
                    .setWifiAuthMode("WPA2-PSK");
        } else {
            if (!checkPsw(mSsidCipher, "AUTO", false)) {
                return true;
            }
            mCurrent2gSsidSetting.setWifiWepKey1(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey2(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey3(mSsidCipher);
            mCurrent2gSsidSetting.setWifiWepKey4(mSsidCipher);
            mCurrent2gSsidSetting.setWifiAuthMode("AUTO");
            mCurrent2gSsidSetting
                    .setWifiBasicEncryptionModes("WEP");
        }
        return false;
    }

    /**
     * In plain combined mode the auth mode is read from the 2.4 GHz entry, since the 5 GHz values
     * mirror it. The encryption-mode test below still reads the 5 GHz entry.
     */
    private boolean checkPassword5g() {
        String modeTemp;
        if(dbhoSpecialEnable == 1 || !dbhoEnabled) {
            modeTemp = mCurrent5gSsidSetting.getWifiAuthMode();
        } else {
            modeTemp = mCurrent2gSsidSetting.getWifiAuthMode();
        }
        if ("OPEN".equals(modeTemp) && "NONE".equals(mCurrent5gSsidSetting.getWifiBasicEncryptionModes())) {
            if(mCurrent5gSsidSetting.getIndex() == 0) {
                if (!checkPsw(password5gValue, "WPA/WPA2-PSK", true)) {
                    return TextUtils.isEmpty(password5gValue);
                }
                mCurrent5gSsidSetting.setWifiWpaPsk(password5gValue);
                mCurrent5gSsidSetting.setWifiAuthMode("WPA/WPA2-PSK");
            } else {
                if(checkPassword5gWpa2()) {
                    return TextUtils.isEmpty(password5gValue);
                }
            }
        } else if (Arrays.asList(sWepAuthModes).contains(modeTemp)) {
            if (!checkPsw(password5gValue, modeTemp, true)) {
                return TextUtils.isEmpty(password5gValue);
            }
            mCurrent5gSsidSetting.setWifiWepKey1(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey2(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey3(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey4(password5gValue);
        } else {
            // WPA_WPA2 also go here
            if (!checkPsw(password5gValue, modeTemp, true)) {
                return TextUtils.isEmpty(password5gValue);
            }
            mCurrent5gSsidSetting.setWifiWpaPsk(password5gValue);
            mCurrent5gSsidSetting.setMixWifiWpaPsk(password5gValue);
        }
        mCurrent5gSsidSetting.setWifiSsid(ssid5gValue);
        return true;
    }

    /**
     * 5 GHz counterpart of checkPassword2gWpa2, except that the supported branch uses
     * WPA/WPA2-PSK. It also returns true on failure.
     */
    private boolean checkPassword5gWpa2() {
        if (CommonUtil2.isAtpSupported()) {
            if (!checkPsw(password5gValue, "WPA/WPA2-PSK", true)) {
                return true;
            }
            mCurrent5gSsidSetting.setWifiWpaPsk(password5gValue);
            mCurrent5gSsidSetting
                    .setWifiAuthMode("WPA/WPA2-PSK");
        } else {
            if (!checkPsw(password5gValue, "AUTO", true)) {
                return true;
            }
            mCurrent5gSsidSetting.setWifiWepKey1(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey2(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey3(password5gValue);
            mCurrent5gSsidSetting.setWifiWepKey4(password5gValue);
            mCurrent5gSsidSetting.setWifiAuthMode("AUTO");
            mCurrent5gSsidSetting
                    .setWifiBasicEncryptionModes("WEP");
        }
        return false;
    }

    /**
     * Sends the 2.4 GHz entry, and in the same request the 5 GHz entry when dbho is unchanged and
     * 5 GHz changed. A reconnect is expected only when the phone is on 2.4 GHz over a local
     * connection. Success moves on to saveAllSettings for dbho or status.
     */
    private void saveSettings2g() {
        View newView = getCurrentFocus();
        if (newView != null) {
            CommonLibUtils.showSoftKeyBoard(newView, false);
        }
        checkSaveDataTimerOut();

        if (!isCurrentBand5g && HomeDeviceManager.isbLocal()) {
            BaseActivity.setReconnecting(true);
        }
        WifiMultiBasicSettingsIoEntityModel multiBasicSettings = new WifiMultiBasicSettingsIoEntityModel();

        List<WifiMultiBasicSettingsIoEntityModel> list = new ArrayList<WifiMultiBasicSettingsIoEntityModel>(8);
        multiBasicSettings.setSsidList(list);
        multiBasicSettings.getSsidList().add(mCurrent2gSsidSetting);

        if(dbhoEnabled == initialDbhoEnabled && isNeedChange5gWifi()) {
            multiBasicSettings.getSsidList().add(mCurrent5gSsidSetting);
        }

        // With dbho unchanged, the request asks for a restart unless a guest-status save follows.
        // With dbho changing, restart is 0 because applyWlanDbho comes next.
        if(dbhoEnabled == initialDbhoEnabled) {
            if (isChangedWifiStatus()) {
                multiBasicSettings.setWifiRestart(0);
            } else {
                multiBasicSettings.setWifiRestart(1);
            }
            if(hideSsidCheckbox5g.isChecked()) {
                mCurrent5gSsidSetting.setWifiBroadcast("1");
            } else {
                mCurrent5gSsidSetting.setWifiBroadcast("0");
            }
        } else {
            multiBasicSettings.setWifiRestart(0);
        }
        if(hideSsidCheckbox2g.isChecked()) {
            mCurrent2gSsidSetting.setWifiBroadcast("1");
        } else {
            mCurrent2gSsidSetting.setWifiBroadcast("0");
        }
        // The enable field is set only to "1". For a band switched off, the loaded value stays in
        // the entry and guest status carries the change.
        if(enable2g) {
            mCurrent2gSsidSetting.setWifiEnable("1");
        }

        mEntity.saveWifiMultiBasicSettings(multiBasicSettings, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Unlike the other save callbacks, only error code 0 counts as success here.
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    saveAllSettings();
                } else {
                    onSaveFailed(baseEntityModel);
                }
            }
        });
    }

    /**
     * Sends only the 5 GHz entry. The reconnect flag is set whenever the phone is on 5 GHz,
     * without the local-connection check used for 2.4 GHz.
     */
    private void saveSettings5g() {
        View newView = getCurrentFocus();
        if (newView != null) {
            CommonLibUtils.showSoftKeyBoard(newView, false);
        }
        checkSaveDataTimerOut();

        if (isCurrentBand5g) {
            BaseActivity.setReconnecting(true);
        }
        // Combined mode copies the 2.4 GHz entry's SSID list onto the 5 GHz entry before it is
        // sent.
        if(dbhoEnabled) {
            mCurrent5gSsidSetting.setSsidList(mCurrent2gSsidSetting.getSsidList());
        }
        WifiMultiBasicSettingsIoEntityModel multiBasicSettings = new WifiMultiBasicSettingsIoEntityModel();

        List<WifiMultiBasicSettingsIoEntityModel> list = new ArrayList<WifiMultiBasicSettingsIoEntityModel>(8);
        multiBasicSettings.setSsidList(list);
        multiBasicSettings.getSsidList().add(mCurrent5gSsidSetting);
        // Restart 1 only when this is the last change: no status save follows, bands are separate
        // and 5 GHz changed. Otherwise 0.
        if (!isChangedWifiStatus() && !dbhoEnabled && isNeedChange5gWifi()) {
            multiBasicSettings.setWifiRestart(1);
        } else {
            multiBasicSettings.setWifiRestart(0);
        }

        if(hideSsidCheckbox5g.isChecked()) {
            mCurrent5gSsidSetting.setWifiBroadcast("1");
        } else {
            mCurrent5gSsidSetting.setWifiBroadcast("0");
        }
        if(enable5g) {
            mCurrent5gSsidSetting.setWifiEnable("1");
        }
        mEntity.saveWifiMultiBasicSettings(multiBasicSettings, mWifiSettings5gCallback);
    }

    /**
     * Returns null when no list was loaded. Otherwise it returns the loaded entry whose id ends
     * "Radio.2.Ssid.4.", or a new blank entry if none matches, after copying the given settings
     * onto it. The loaded entry is changed in place.
     */
    private WifiMultiBasicSettingsIoEntityModel findGuestSsid(WifiMultiBasicSettingsIoEntityModel current5gSsidSetting) {
        if (mMultiBasicSettingsData.getSsidList() == null) {
            return null;
        }
        WifiMultiBasicSettingsIoEntityModel guest5gSsidEntity = new WifiMultiBasicSettingsIoEntityModel();
        for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
            if(guestSsidEntity != null && guestSsidEntity.getId() != null) {
                if (guestSsidEntity.getId().endsWith("Radio.2.Ssid.4.")) {
                    guest5gSsidEntity = guestSsidEntity;
                    break;
                }
            }
        }
        copyWifiSettings(guest5gSsidEntity, current5gSsidSetting);
        return guest5gSsidEntity;
    }
    /**
     * Same lookup for the id ending "Radio.2.Ssid.1.". The returned object is the live entry
     * inside mMultiBasicSettingsData.
     */
    private WifiMultiBasicSettingsIoEntityModel findMainSsid(WifiMultiBasicSettingsIoEntityModel current2gSsidSetting) {
        if (mMultiBasicSettingsData.getSsidList() == null) {
            return null;
        }
        WifiMultiBasicSettingsIoEntityModel guest2gSsidEntity = new WifiMultiBasicSettingsIoEntityModel();
        for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
            if(guestSsidEntity != null && guestSsidEntity.getId() != null) {
                if (guestSsidEntity.getId().endsWith("Radio.2.Ssid.1.")) {
                    guest2gSsidEntity = guestSsidEntity;
                    break;
                }
            }
        }
        copyWifiSettings(guest2gSsidEntity, current2gSsidSetting);
        return guest2gSsidEntity;
    }

    /**
     * Copies name, every key and mode field, enable and broadcast. The target keeps its own id and
     * index, so the request still names the target entry.
     */
    private static void copyWifiSettings(WifiMultiBasicSettingsIoEntityModel guestBasicSettings,
            WifiMultiBasicSettingsIoEntityModel currentBasicSettings) {
        guestBasicSettings.setWifiSsid(currentBasicSettings.getWifiSsid());
        guestBasicSettings.setWifiWpaPsk(currentBasicSettings.getWifiWpaPsk());
        guestBasicSettings.setMixWifiWpaPsk(currentBasicSettings.getMixWifiWpaPsk());
        guestBasicSettings.setWifiAuthMode(currentBasicSettings.getWifiAuthMode());
        guestBasicSettings.setWifiBasicEncryptionModes(currentBasicSettings.getWifiBasicEncryptionModes());
        guestBasicSettings.setWifiWpaEncryptionModes(currentBasicSettings.getWifiWpaEncryptionModes());
        guestBasicSettings.setWifiWepKey1(currentBasicSettings.getWifiWepKey1());
        guestBasicSettings.setWifiWepKey2(currentBasicSettings.getWifiWepKey2());
        guestBasicSettings.setWifiWepKey3(currentBasicSettings.getWifiWepKey3());
        guestBasicSettings.setWifiWepKey4(currentBasicSettings.getWifiWepKey4());
        guestBasicSettings.setWifiWep128Key1(currentBasicSettings.getWifiWep128Key1());
        guestBasicSettings.setWifiWep128Key2(currentBasicSettings.getWifiWep128Key2());
        guestBasicSettings.setWifiWep128Key3(currentBasicSettings.getWifiWep128Key3());
        guestBasicSettings.setWifiWep128Key4(currentBasicSettings.getWifiWep128Key4());
        guestBasicSettings.setWifiWepKeyIndex(currentBasicSettings.getWifiWepKeyIndex());
        guestBasicSettings.setWifiEnable(currentBasicSettings.getWifiEnable());
        guestBasicSettings.setWifiBroadcast(currentBasicSettings.getWifiBroadcast());
    }

    /**
     * Last step of the non-special save paths. With dbho unchanged, it only saves status or
     * finishes. With dbho changed, it shows the saving dialog and applies dbho.
     */
    final void saveAllSettings() {
        if (dbhoEnabled == initialDbhoEnabled) {
            if (isChangedWifiStatus()) { // change switch status
                saveGuestStatus();
            } else {
                finishOrReconnect();
            }
            return;
        }

        final View newView = getCurrentFocus();
        if (newView != null) {
            CommonLibUtils.showSoftKeyBoard(newView, false);
        }
        checkSaveDataTimerOut();
        saveDbhoSettings();
    }

    /**
     * Restart 0 when another request follows: a status save, or a delayed 5 GHz save after
     * separating the bands. Otherwise this request asks for the restart.
     */
    private void saveDbhoSettings() {
        WlanDbhoIoEntityModel dbhoEntityModel = new WlanDbhoIoEntityModel();
        dbhoEntityModel.setDbhoEnable(dbhoEnabled);
        if(isChangedWifiStatus() || (!dbhoEnabled && isNeedChange5gWifi())) {
            dbhoEntityModel.setWifiRestart(0);
        } else {
            dbhoEntityModel.setWifiRestart(1);
        }
        mEntity.applyWlanDbho(dbhoEntityModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || (baseEntityModel.errorCode != 0 && baseEntityModel.errorCode != -1)) {
                    onSaveFailed(baseEntityModel);
                    return;
                }
                // When the bands are being separated and 5 GHz changed, the 5 GHz save runs 3
                // seconds later through the base class handler, not straight away.
                if (!dbhoEnabled && isNeedChange5gWifi()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveSettings5g();
                        }
                    }, 3000L);
                } else if (isChangedWifiStatus()) {
                    saveGuestStatus();
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isChangedWifiStatus true"));
                } else {
                    finishOrReconnect();
                }
            }
        });
    }

    /**
     * Finishes directly for a remote connection. Over a local connection, it reconnects the phone
     * when its own band changed name, password or on/off state and is still on. If that band was
     * switched off, it falls through to finish.
     */
    void finishOrReconnect() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
        if (!HomeDeviceManager.isbLocal()) { // Cloud login scenario
            finish();
            return;
        }
        // Special dbho mode has its own rules for which band to rejoin.
        if (dbhoSpecialEnable == 1) {
            reconnectAfterSave();
            return;
        }
        if (!isCurrentBand5g && (isNeedChange2gWifi() || initialEnable2g != enable2g)) {
            if (enable2g) {
                CommonLibUtils.setOldSsid(ssid2gValue);
                reconnectWifi(ssid2gValue, mSsidCipher, mCurrent2gSsidSetting.getWifiAuthMode());
                return;
            }
        } else if (isCurrentBand5g && (isNeedChange5gWifi() || initialEnable5g != enable5g)) {
            if (enable5g) {
                CommonLibUtils.setOldSsid(ssid5gValue);
                reconnectWifi(ssid5gValue, password5gValue, mCurrent5gSsidSetting.getWifiAuthMode());
                return;
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("2.4G and 5G not need reconnect"));
        }
        finish();
    }

    /**
     * A phone reported on 5 GHz but still on the original 2.4 GHz SSID is treated as a 2.4 GHz
     * client. For example, with enable2g true it rejoins the 2.4 GHz network. A phone on 2.4 GHz
     * rejoins 2.4 GHz if that band is on, otherwise the screen closes.
     */
    private void reconnectAfterSave() {
        boolean isOnOriginalSsid = mCurrentSsid != null && mCurrentSsid.equals(mOriginalSsid) && isCurrentBand5g;
        if (enable2g && !isCurrentBand5g) {
            reconnect2gConfig();
            return;
        }
        if (isCurrentBand5g) {
            if (isOnOriginalSsid) {
                if (enable2g) {
                    reconnect2gConfig();
                    return;
                }
            } else if (enable5g) {
                reconnect5gConfig();
                return;
            }
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("dbho special wifi 2.4G and 5G not need reconnect"));
        }
        finish();
    }

    /**
     * If the 5 GHz network did not change, the phone rejoins its existing configuration. Otherwise
     * it connects with the new name, password and auth mode.
     */
    private void reconnect5gConfig() {
        if(!isNeedChange5gWifi()) {
            reconnectExistConfig();
        } else {
            CommonLibUtils.setOldSsid(ssid5gValue);
            reconnectWifi(ssid5gValue, password5gValue, mCurrent5gSsidSetting.getWifiAuthMode());
        }
    }

    private void reconnect2gConfig() {
        if(!isNeedChange2gWifi()) {
            reconnectExistConfig();
        } else {
            CommonLibUtils.setOldSsid(ssid2gValue);
            reconnectWifi(ssid2gValue, mSsidCipher, mCurrent2gSsidSetting.getWifiAuthMode());
        }
    }

    private void cancelSaveDataTimer() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
    }

    /**
     * Ends the save: stops the timeout, hides the dialog and clears the reconnect expectation.
     * Error code 100004 shows the system-busy toast; anything else, including a null response,
     * shows the generic failure.
     */
    void onSaveFailed(BaseEntityModel baseEntityModel) {
        cancelSaveDataTimer();
        dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        if (baseEntityModel != null && baseEntityModel.errorCode == 100004) {
            ToastUtil.showShortToast(contextRef, getString(R.string.IDS_common_system_busy));
        } else {
            ToastUtil.showShortToast(contextRef, getString(R.string.IDS_common_failed));
        }
    }

    /**
     * Only "2.4GHz" selects the 2.4 GHz widgets; any other band string styles the 5 GHz ones.
     * Disabled bands are greyed to 0.38 alpha and their checkboxes stop responding. Enabling
     * restores full alpha, clickability and touch focus.
     */
    final void setBandEnabledUi(boolean turnOn, String band) {
        if ("2.4GHz".equals(band)) {
            if (!turnOn) {
                CommonLibUtils.setEnable(ssid2g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(password2g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(connectGuide2g, false,
                        ContextCompat.getColor(this, R.color.mbb_color_basic_blue_disable));
                CommonLibUtils.setEnable(hideSsidText2g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(ssidTitle2g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(pwdTip2g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                hint2g.setAlpha(0.38F);
                showPwCheckbox2g.setAlpha(0.38F);
                hideSsidCheckbox2g.setButtonDrawable(R.drawable.checkbox_gray_style);
                showPwCheckbox2g.setClickable(false);
                hideSsidCheckbox2g.setClickable(false);
            } else {
                CommonLibUtils.setEnable(ssid2g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(password2g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(connectGuide2g, true,
                        ContextCompat.getColor(this, R.color.mbb_color_basic_blue));
                CommonLibUtils.setEnable(hideSsidText2g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(ssidTitle2g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(pwdTip2g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                hint2g.setAlpha(1.0F);
                showPwCheckbox2g.setAlpha(1.0F);
                password2g.setFocusableInTouchMode(true);
                ssid2g.setFocusableInTouchMode(true);
                hideSsidCheckbox2g.setButtonDrawable(R.drawable.checkbox_default_style);
                showPwCheckbox2g.setClickable(true);
                hideSsidCheckbox2g.setClickable(true);
            }
        } else {
            if (!turnOn) {
                CommonLibUtils.setEnable(ssid5g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(password5g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(connectGuide5g, false,
                        ContextCompat.getColor(this, R.color.mbb_color_basic_blue_disable));
                CommonLibUtils.setEnable(hideSsidText5g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(ssidTitle5g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                CommonLibUtils.setEnable(pwdTip5g, false,
                        ContextCompat.getColor(this, R.color.black_30alpha));
                hint5g.setAlpha(0.38F);
                showPwCheckbox5g.setAlpha(0.38F);
                hideSsidCheckbox5g.setButtonDrawable(R.drawable.checkbox_gray_style);
                showPwCheckbox5g.setClickable(false);
                hideSsidCheckbox5g.setClickable(false);
            } else {
                CommonLibUtils.setEnable(ssid5g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(password5g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(connectGuide5g, true,
                        ContextCompat.getColor(this, R.color.mbb_color_basic_blue));
                CommonLibUtils.setEnable(hideSsidText5g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(ssidTitle5g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                CommonLibUtils.setEnable(pwdTip5g, true,
                        ContextCompat.getColor(this, R.color.black_85alpha));
                hint5g.setAlpha(1.0F);
                showPwCheckbox5g.setAlpha(1.0F);
                password5g.setFocusableInTouchMode(true);
                ssid5g.setFocusableInTouchMode(true);
                hideSsidCheckbox5g.setButtonDrawable(R.drawable.checkbox_default_style);
                showPwCheckbox5g.setClickable(true);
                hideSsidCheckbox5g.setClickable(true);
            }
        }
    }

    /**
     * Builds one on/off entry per supported band, index "0" for 2.4 GHz and "1" for 5 GHz. It
     * always asks for a restart, since it is the last request whenever it runs. Success moves on
     * to finish or reconnect.
     */
    private void saveGuestStatus() {
        WlanGuestStatusSwitchSettingsIoEntityMode statusMode = new WlanGuestStatusSwitchSettingsIoEntityMode();
        List<WlanGuestStatusSwitchSettingsIoEntityMode> list = new ArrayList<WlanGuestStatusSwitchSettingsIoEntityMode>(8);
        statusMode.setGuestStatusSwitchSettingList(list);
        if (support2g) {
            WlanGuestStatusSwitchSettingsIoEntityMode setting1 = new WlanGuestStatusSwitchSettingsIoEntityMode();
            setting1.setIndex("0");
            setting1.setWifiEnable(enable2g ? "1" : "0");
            statusMode.getGuestStatusSwitchSettingList().add(setting1);
        }
        if (support5g) {
            WlanGuestStatusSwitchSettingsIoEntityMode setting2 = new WlanGuestStatusSwitchSettingsIoEntityMode();
            setting2.setIndex("1");
            setting2.setWifiEnable(enable5g ? "1" : "0");
            statusMode.getGuestStatusSwitchSettingList().add(setting2);
        }
        statusMode.setWifiRestart(1);

        mEntity.saveWlanGuestStatusSwitchSettings(statusMode, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1)) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs("saveWlanStatusSwitchSettings success"));
                    finishOrReconnect();
                } else {
                    isSaving = false;
                    onSaveFailed(baseEntityModel);
                }
            }
        });
    }

    /**
     * A failed validation releases the save guard, then shakes the 2.4 GHz name field and focuses
     * it so the user can correct it.
     */
    private void shakeSsid() {
        isSaving = false;
        ssid2g.startAnimation(mShake);

        ssid2g.setFocusable(true);
        ssid2g.setFocusableInTouchMode(true);
        ssid2g.requestFocus();
    }

    private void shakeSsid5g() {
        isSaving = false;
        ssid5g.startAnimation(mShake);

        ssid5g.setFocusable(true);
        ssid5g.setFocusableInTouchMode(true);
        ssid5g.requestFocus();
    }

    /**
     * Runs only when multi-SSID is enabled; otherwise it returns false. Entries named like the
     * other band's original are skipped. A name is a duplicate when it matches another entry that
     * is not this band's original name. For example, new "Home" against a guest "Home" with
     * original "Office" is a duplicate. Keeping "Office" is not.
     */
    private boolean isSsidDuplicate(String ssid, String oldSsid, String oldSsid5g) {
        if (mModuleSwitchResult.getMultSsidEnable() == 1) {
            for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
                if (guestSsidEntity == null) {
                    continue;
                }
                CommonLibUtil.fuzzyData(ssid);
                CommonLibUtil.fuzzyData(oldSsid);
                CommonLibUtil.fuzzyData(guestSsidEntity.getWifiSsid());
                if (TextUtils.equals(oldSsid5g, guestSsidEntity.getWifiSsid())) {
                    continue;
                }
                if (ssid.equals(guestSsidEntity.getWifiSsid())
                        && oldSsid != null
                        && !oldSsid.equals(guestSsidEntity.getWifiSsid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when multi-SSID is on and a guest-network entry already uses this exact name.
     */
    private boolean isGuestSsid(String ssid) {
        if (mModuleSwitchResult.getMultSsidEnable() == 1) {
            for (WifiMultiBasicSettingsIoEntityModel guestSsidEntity : mMultiBasicSettingsData.getSsidList()) {
                if (guestSsidEntity == null) {
                    continue;
                }
                if (guestSsidEntity.getWifiIsGuestNetwork() == 1
                        && ssid.equals(guestSsidEntity.getWifiSsid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * check whether password is ok
     */
    private boolean checkPsw(String pwd, String authMode, boolean is5gFlag) {
        // An empty password is not an error here. The flag lets callers ask the user to confirm an
        // open network, and they turn this false into a pass.
        if (TextUtils.isEmpty(pwd)) {
            pwdEmptyFlag = true;
            return false;
        }
        // The custom rule covers only WPA-type modes. With ruleEnable 1, "WPA2-PSK" uses the
        // custom check, while "OPEN" or "AUTO" still use the standard one.
        boolean isRuleEnable = ruleEnable == 1 && !"OPEN".equals(authMode)
                && !Arrays.asList(sWepAuthModes).contains(authMode);
        int errCode = isRuleEnable
                ? CommonLibUtils.checkCustomCipherValidity(pwd, customCipherParam1,
                customCipherParam2, customCipherKey)
                : CommonLibUtils.checkPswValidity(pwd, authMode, contextRef,
                        mIsSupportSpecialChar);
        return showCipherError(is5gFlag, errCode);
    }

    /**
     * A password is valid exactly when the error-tip lookup returns an empty string. Otherwise the
     * tip goes under the band chosen by is5gFlag.
     */
    private boolean showCipherError(boolean is5gFlag, int errCode) {
        String illagalTips = CommonLibUtil.getCipherIllegalTips(this, errCode, customCipherParam2, customCipherKey);
        boolean isValidCipher = TextUtils.isEmpty(illagalTips);
        if (isValidCipher) {
            return isValidCipher;
        }
        if (is5gFlag) {
            pwdErrorTip5g.setText(illagalTips);
            pwdErrorTip5g.setVisibility(View.VISIBLE);
            password5g.setSelected(true);
            shakePassword5g();
        } else {
            pwdErrorTip2g.setText(illagalTips);
            pwdErrorTip2g.setVisibility(View.VISIBLE);
            password2g.setSelected(true);
            shakePwd();
        }
        return isValidCipher;
    }

    /**
     * A failed validation releases the save guard, then shakes the 2.4 GHz password field and
     * focuses it for correction.
     */
    private void shakePwd() {
        isSaving = false;
        password2g.startAnimation(mShake);

        password2g.setFocusable(true);
        password2g.setFocusableInTouchMode(true);
        password2g.requestFocus();
    }

    private void shakePassword5g() {
        isSaving = false;
        password5g.startAnimation(mShake);

        password5g.setFocusable(true);
        password5g.setFocusableInTouchMode(true);
        password5g.requestFocus();
    }

    /**
     * Disables the save button and clears the guards before handing off to the four-argument
     * reconnect, which also takes the hidden flag. An empty password forces encryption type
     * "NONE". In special mode the hidden flag comes from the band whose SSID matches; otherwise
     * from the band the phone is on.
     */
    private void reconnectWifi(String ssid, String cipher, String encryptype) {
        isSaving = false;
        mIsConnectModifySsid = false;
        mTitle.setMenuBtnEnabled(false);
        if (TextUtils.isEmpty(cipher)) {
            encryptype = "NONE";
        }
        if(dbhoSpecialEnable == 1 && ssid != null) {
            if(ssid.equals(ssid2gValue)) {
                reconnectWifi(ssid, cipher, hideSsidCheckbox2g.isChecked(), encryptype);
            } else {
                reconnectWifi(ssid, cipher, hideSsidCheckbox5g.isChecked(), encryptype);
            }
        } else if (isCurrentBand5g) {
            reconnectWifi(ssid, cipher, hideSsidCheckbox5g.isChecked(), encryptype);
        } else {
            reconnectWifi(ssid, cipher, hideSsidCheckbox2g.isChecked(), encryptype);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels both timers before teardown so no timeout message is posted to the handler
        // later. The reconnect expectation is cleared as well.
        cancelLoadDataTimer();
        cancelSaveDataTimer();
        super.onDestroy();
        BaseActivity.setReconnecting(false);
    }

    /**
     * save data timer post message
     */
    private void checkSaveDataTimerOut() {
        // Shows the saving dialog. Several steps of one save call this, but the 30-second timeout
        // is created only if none is running.
        mWifiHandler.sendEmptyMessage(0);
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
            mCheckSaveDataTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mWifiHandler.sendEmptyMessage(4);
                }
            }, 30000L);
        }
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("onResume isWaiting is:", isWaitingDialogShowingBase()));
        // Screen capture is hidden while the screen is visible and allowed again in onPause. The
        // password fields are on this screen.
        CommonLibUtils.hideScreenCapture(this, true);
        // While a save's waiting dialog is up, a different base-class resume path is used instead
        // of the full onResume.
        if (!isWaitingDialogShowingBase()) {
            super.onResume();
        } else {
            onSupperResume();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs("handleWifiDisConnected\uff0cisWaiting is: ", isWaitingDialogShowingBase()));
        // A Wi-Fi drop during a save is expected, so the base handling is skipped while the
        // waiting dialog is showing.
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        // Login status 0 during a save means the device came back, so the screen closes. When
        // idle, and not already loading, the settings are reloaded.
        if (status == 0) {
            if (isWaitingDialogShowingBase()) {
                BaseActivity.setReconnecting(false);
                stopReConnTimerBase();
                finish();
            } else if (!isShowLoadingDialog()) {
                initData();
            }
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        finish();
    }

    @Override
    public void initComplete() {
        // The phone's band must be known before loading, since the save and reconnect logic reads
        // it.
        isCurrentBand5g = CommonLibUtils.isCurrentBandStyle5G(Wifi5gPreferredSettingsForMbbActivity.this);
        initData();
        resultFlag = false;
    }

    @Override
    public void initView() {
        mPageTag = TAG;
        createWaitingDialogBase();
        setContentView(R.layout.wifi_settings_5g_proferret);

        mTitle = (CustomTitle) findViewById(R.id.custom_title_wifi_setting);
        mTitle.setMenuBtnVisible(true);
        mTitle.setMenuBtnEnabled(false);

        loginHint = (TextView) findViewById(R.id.wifi_login_hint);
        loginHint.setText(CommonLibUtils
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_change_tips)));
        aboutLabel = (TextView) findViewById(R.id.about_push_label_2);
        aboutLabel.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_unity_title_tip_huawei_1)));

        hint2g = (TextView) findViewById(R.id.wifi_2g_hint);
        hint5g = (TextView) findViewById(R.id.wifi_5g_hint);

        mWifiAdmin = WifiAdmin.getInstance(this);
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);

        dbhoLayout = (RelativeLayout) findViewById(R.id.dbho_special_button_layout);
        dbhoSwitch = (SlipButtonView) findViewById(R.id.dbho_special_button);
        combineLayout = (RelativeLayout) findViewById(R.id.wifi_combine_layout);
        hideSsidCheckbox2g = (CheckBox) findViewById(R.id.hide_ssid_checkbox);
        connectGuide2g = (TextView) findViewById(R.id.connect_ssid_guide_tx);
        hideSsidText2g = (TextView) findViewById(R.id.hide_ssid_tx);
        connectGuide2g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSsidCheckbox2g.setChecked(!hideSsidCheckbox2g.isChecked());
            }
        });
        hideSsidText2g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSsidCheckbox2g.setChecked(!hideSsidCheckbox2g.isChecked());
            }
        });

        hideSsidCheckbox5g = (CheckBox) findViewById(R.id.hide_ssid_checkbox_5g);
        connectGuide5g = (TextView) findViewById(R.id.connect_ssid_guide_tx_5g);
        hideSsidText5g = (TextView) findViewById(R.id.hide_ssid_tx_5g);
        connectGuide5g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSsidCheckbox5g.setChecked(!hideSsidCheckbox5g.isChecked());
            }
        });
        hideSsidText5g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideSsidCheckbox5g.setChecked(!hideSsidCheckbox5g.isChecked());
            }
        });
        layout2g = findViewById(R.id.wifi_2g_layout);
        layout5g = findViewById(R.id.wifi_5g_layout);
        combineSwitch = (SlipButtonView) findViewById(R.id.wifi_combine_switchbutton);
        ssidTitle2g = (TextView) findViewById(R.id.wifi_name_title_tx);
        pwdTip2g = (TextView) findViewById(R.id.pwdtip);

        ssidTitle5g = (TextView) findViewById(R.id.wifi_name_title_tx_5g);
        pwdTip5g = (TextView) findViewById(R.id.pwdtip_5g);

        network2gSwitch = (SlipButtonView) findViewById(R.id.wifi_network_switchbutton);
        frequencyName = (TextView) findViewById(R.id.wifi_frequence_name);
        // The 2.4 GHz row toggles only when the special dbho switch is off and the phone is not on
        // 5 GHz.
        layout2g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null) {
                    return;
                }
                if (!dbhoSwitch.getChecked() && !isCurrentBand5g) {
                    enable2g = !enable2g;
                    setBandEnabledUi(enable2g, "2.4GHz");
                    network2gSwitch.setChecked(enable2g);
                    refreshMenuButtonState();
                }
            }
        });

        network5gLayout = (RelativeLayout) findViewById(R.id.wifi_network_onoroff_5g);
        network5gSwitch = (SlipButtonView) findViewById(R.id.wifi_network_switchbutton_5g);
        network5gLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null) {
                    return;
                }
                // The 5 GHz row toggles unless the special dbho switch is on and the phone is on 5
                // GHz.
                if (!dbhoSwitch.getChecked() || !isCurrentBand5g) {
                    enable5g = !enable5g;
                    setBandEnabledUi(enable5g, "5GHz");
                    network5gSwitch.setChecked(enable5g);
                    refreshMenuButtonState();
                }
            }
        });

        ssid2g = (EditText) findViewById(R.id.wifi_name);
        ssidErrorTip2g = (TextView) findViewById(R.id.tv_show_ssid_err);
        password2g = (EditText) findViewById(R.id.password);
        pwdLevelTip2g = (TextView) findViewById(R.id.pwd_level_tip);

        ssid5g = (EditText) findViewById(R.id.wifi_name_5g);
        pwdErrorTip2g = (TextView) findViewById(R.id.pwd_error_tips);
        pwdErrorTip5g = (TextView) findViewById(R.id.pwd_error_tips_5g);
        ssidErrorTip5g = (TextView) findViewById(R.id.tv_show_ssid_err_5g);
        password5g = (EditText) findViewById(R.id.password_5g);
        pwdLevelTip5g = (TextView) findViewById(R.id.pwd_level_tip_5g);


        hideSsidCheckbox2g = (CheckBox) findViewById(R.id.hide_ssid_checkbox);
        hideSsidCheckbox5g = (CheckBox) findViewById(R.id.hide_ssid_checkbox_5g);
        connectGuide2g = (TextView) findViewById(R.id.connect_ssid_guide_tx);
        connectGuide5g = (TextView) findViewById(R.id.connect_ssid_guide_tx_5g);

        showPwCheckbox2g = (CheckBox) findViewById(R.id.showPw);
        showPwCheckbox5g = (CheckBox) findViewById(R.id.showPw_5g);

        mTitle.setTitleText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_main_menu_wifi)));
        ssidTitle2g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        ssidTitle5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        pwdTip2g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_pwd)));
        pwdTip5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_pwd)));
        TextView frequencyName5g = (TextView) findViewById(R.id.wifi_frequence_name_5g);
        frequencyName5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_5g)));
        TextView dbhoFunctionTitle = (TextView) findViewById(R.id.dbho_special_wifi_title);
        dbhoFunctionTitle.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_offload_label_wlan)));
        showPwCheckbox2g.setOnCheckedChangeListener(new PasswordVisibilityToggle(password2g));
        showPwCheckbox5g.setOnCheckedChangeListener(new PasswordVisibilityToggle(password5g));
        // change button clicked listener
        combineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                if (dbhoSpecialEnable == 1) {
                    toggleDbhoSpecial();
                } else {
                    toggleCombineSwitch();
                }
            }
        });

        ViewUtils5.addWifiHelpLink(this, loginHint);
    }

    /**
     * Combined: hides the 5 GHz section, keeps the names hidden only if both were, turns both
     * bands on if their switches differed, and copies the 2.4 GHz name into 5 GHz. Separate:
     * derives a 5 GHz name from the 2.4 GHz one. The password is mirrored in both cases.
     */
    final void refreshBandUi() {
        if (dbhoEnabled) {
            frequencyName.setText(CommonLibUtils.getMbbAdaptChineseString("Wi-Fi"));
            if(!support2g) {
                layout2g.setVisibility(View.GONE);
            }
            layout5g.setVisibility(View.GONE);

            combineSwitch.setChecked(true);
            // Combining the hide flags: the 2.4 GHz box stays checked only if both were checked,
            // and the 5 GHz box then copies it.
            hideSsidCheckbox2g.setChecked(hideSsidCheckbox2g.isChecked() && hideSsidCheckbox5g.isChecked());
            hideSsidCheckbox5g.setChecked(hideSsidCheckbox2g.isChecked());
            if (support2g && support5g && network2gSwitch.getChecked() != network5gSwitch.getChecked()) {
                network2gSwitch.setChecked(true);
                enable2g = true;
                setBandEnabledUi(true, "2.4GHz");
                network5gSwitch.setChecked(true);
                enable5g = true;
                setBandEnabledUi(true, "5GHz");
            }
            String ssid5gName = ssid2g.getText().toString();
            ssid5g.setText(ssid5gName);
        } else {
            if(initialDbhoEnabled) {
                layout5g.setEnabled(false);
            }
            frequencyName.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_2g)));
            layout2g.setVisibility(View.VISIBLE);
            layout5g.setVisibility(View.VISIBLE);

            // create the ssid of wifi5g
            String ssid5gName;
            // The cap keeps the name at 32 characters. A 30-character name with "_5GHz" is cut to
            // 27, giving 32; with "_5G" it is cut to 29, also 32.
            String name2gtemp = ssid2g.getText().toString().trim();
            boolean is5gHz = "_5GHz".equals(m5gWifiSuffixName);
            final int maxSize = is5gHz ? 27 : 29;
            if (name2gtemp.length() > maxSize) {
                name2gtemp = name2gtemp.substring(0, maxSize);
            }
            if (is5gHz) {
                ssid5gName = name2gtemp + "_5GHz";
            } else {
                ssid5gName = name2gtemp + "_5G";
            }

            ssid5g.setText(ssid5gName);
            ssid5gValue = ssid5g.getText().toString().trim();

            combineSwitch.setChecked(false);
            if (support2g && support5g) {
                network5gSwitch.setChecked(network2gSwitch.getChecked());
                setBandEnabledUi(enable5g, "5GHz");
            }
        }
        password5g.setText(password2g.getText().toString());
    }

    /**
     * Reads the feature switch from the cache or the device. setIsSupportChinese also continues
     * the load chain. The special dbho flag, suffix and switch visibility come from it, and
     * fillWifiSettings and the layout depend on them. If the request fails, loading stops until
     * the timeout.
     */
    private void getWlanFeature() {
        BaseEntityModel model = EntityCache.getCachedModel("wifi-feature-switch");
        WifiFeatureSwitchEntityModel entityModel = null;
        if (model instanceof WifiFeatureSwitchEntityModel) {
            entityModel = (WifiFeatureSwitchEntityModel) model;
        }
        if (entityModel != null) {
            setIsSupportChinese(entityModel);
            mIsSupportSpecialChar = entityModel.getWifiSpecialCharEnable() == 1;
            m5gWifiSuffixName = entityModel.getWifi5gNamePostfix();
            dbhoSpecialEnable = entityModel.getDbhoSpecialEnable();
            mDbhoSwitchShowStatus = entityModel.getDbhoSwitchShow();
        } else {
            mEntity.getWifiFeatureSwitch(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WifiFeatureSwitchEntityModel && baseEntityModel.errorCode == 0) {
                        WifiFeatureSwitchEntityModel entityModel = (WifiFeatureSwitchEntityModel) baseEntityModel;
                        setIsSupportChinese(entityModel);
                        mIsSupportSpecialChar = entityModel.getWifiSpecialCharEnable() == 1;
                        m5gWifiSuffixName = entityModel.getWifi5gNamePostfix();
                        dbhoSpecialEnable = entityModel.getDbhoSpecialEnable();
                        mDbhoSwitchShowStatus = entityModel.getDbhoSwitchShow();
                    }
                }
            });
        }

    }
    /**
     * Applies band visibility and the Chinese-SSID flag, then moves the load chain on. Without
     * Chinese names, both SSID fields are limited to 32 characters. With them, addInputListeners
     * later installs the 33-limit watcher.
     */
    private void setIsSupportChinese(WifiFeatureSwitchEntityModel entityModel) {
        applyWifiShowRadio(entityModel.getWifiShowRadioSwitch());
        if (entityModel.getChineseSsidEnable() == 1) {
            mIsSupportChinaSsid = true;
        } else {
            mIsSupportChinaSsid = false;
            InputFilter[] textFilter = { new InputFilter.LengthFilter(32) };
            ssid2g.setFilters(textFilter);
            ssid5g.setFilters(textFilter);
        }
        queryUserWebFeature();
    }
    /**
     * Show-radio value 1 exposes only 2.4 GHz, 2 only 5 GHz, 3 both. Any other value exposes
     * neither, and queryGuestStatus then treats both bands as on.
     */
    private void applyWifiShowRadio(int wifiShowRadioSwitch) {
        switch (wifiShowRadioSwitch) {
            case 1:
                setSupport2g(true);
                setSupport5g(false);
                break;
            case 2:
                setSupport2g(false);
                setSupport5g(true);
                break;
            case 3:
                setSupport2g(true);
                setSupport5g(true);
                break;
            default:
                setSupport2g(false);
                setSupport5g(false);
                break;
        }
    }
    private void setSupport2g(boolean support) {
        this.support2g = support;
        network2gSwitch.setVisibility(support ? View.VISIBLE : View.GONE);
        network2gSwitch.setButtonEnabled(support);
    }
    private void setSupport5g(boolean support) {
        this.support5g = support;
        network5gSwitch.setVisibility(support ? View.VISIBLE : View.GONE);
        network5gSwitch.setButtonEnabled(support);
    }

    @Override
    public void onBackPressed() {
        // An enabled save button means unsaved edits, so the user is asked before leaving. The
        // callback sets the result code.
        if (mTitle != null && mTitle.getMenuBtnEnabled()) {
            showSaveDialogWhenExit(new CommonCallback() {
                @Override
                public void onResponse() {
                    if (resultFlag) {
                        setResult(RESULT_CANCELED);
                    } else {
                        setResult(1);
                    }
                }
            });
            return;
        }
        if (resultFlag) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(1);
        }
        super.onBackPressed();
    }

    /**
     * Clears the 2.4 GHz tips and field highlights once the user edits the band again. Nothing
     * changes when neither tip is showing.
     */
    void hide2gErrorTips() {
        if (ssidErrorTip2g.getVisibility() == View.VISIBLE || pwdErrorTip2g.getVisibility() == View.VISIBLE) {
            ssidErrorTip2g.setVisibility(View.GONE);
            pwdErrorTip2g.setVisibility(View.GONE);
            ssid2g.setSelected(false);
            password2g.setSelected(false);
        }
    }

    /**
     * Used by both 5 GHz fields: re-evaluates the save button, then clears 5 GHz tips and
     * highlights as for 2.4 GHz.
     */
    void on5gInputChanged() {
        refreshMenuButtonState();
        if (pwdErrorTip5g.getVisibility() == View.VISIBLE || ssidErrorTip5g.getVisibility() == View.VISIBLE) {
            pwdErrorTip5g.setVisibility(View.GONE);
            ssidErrorTip5g.setVisibility(View.GONE);
            ssid5g.setSelected(false);
            password5g.setSelected(false);
        }
    }

    /**
     * Sets the form layout after loading. Special mode with dbho on shows one special switch,
     * checked if either band is on, plus both name sections. Plain combined mode hides the 5 GHz
     * section. Then the on/off switches and band styling follow the loaded enable flags.
     */
    private void refreshWifiLayout() {
        if (dbhoSpecialEnable == 1) {
            if (dbhoEnabled) {
                combineSwitch.setChecked(true);
                dbhoLayout.setVisibility(View.VISIBLE);
                layout2g.setVisibility(View.GONE);
                network5gLayout.setVisibility(View.GONE);
                ssidTitle2g.setText(R.string.IDS_mbb_plugin_dbho_special_wifi_2g);
                ssidTitle5g.setText(R.string.IDS_mbb_plugin_dbho_special_wifi_5g);
                dbhoSwitch.setChecked(enable2g | enable5g);
            } else {
                combineSwitch.setChecked(false);
                dbhoLayout.setVisibility(View.GONE);
                layout2g.setVisibility(View.VISIBLE);
                network5gLayout.setVisibility(View.VISIBLE);
                ssidTitle2g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
                ssidTitle5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
            }
            frequencyName.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_2g)));
            layout5g.setVisibility(View.VISIBLE);
            aboutLabel.setVisibility(View.GONE);
            hint2g.setVisibility(mDbhoSwitchShowStatus != 0 ? View.VISIBLE : View.GONE);
            hint5g.setVisibility(View.VISIBLE);
        } else {
            if (dbhoEnabled) {
                frequencyName.setText(CommonLibUtils.getMbbAdaptChineseString("Wi-Fi"));
                if (!support2g) {
                    layout2g.setVisibility(View.GONE);
                }
                layout5g.setVisibility(View.GONE);
                combineSwitch.setChecked(true);
            } else {
                frequencyName.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_2g)));
                layout2g.setVisibility(View.VISIBLE);
                layout5g.setVisibility(View.VISIBLE);
                combineSwitch.setChecked(false);
            }
            ssidTitle2g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
            ssidTitle5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
            aboutLabel.setVisibility(View.VISIBLE);
            hint2g.setVisibility(View.GONE);
            hint5g.setVisibility(View.GONE);
            dbhoLayout.setVisibility(View.GONE);
            network5gLayout.setVisibility(View.VISIBLE);
        }
        if (support2g) {
            network2gSwitch.setChecked(enable2g);
            setBandEnabledUi(enable2g, "2.4GHz");
        }
        if (support5g) {
            network5gSwitch.setChecked(enable5g);
            setBandEnabledUi(enable5g, "5GHz");
        }
        // The combine row stays hidden only for 0. The default -1 shows it.
        if (mDbhoSwitchShowStatus != 0) {
            combineLayout.setVisibility(View.VISIBLE);
        } else {
            combineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every input re-evaluates the save button and clears the band's error tips. The password
     * fields also update the strength label. With Chinese SSIDs allowed, the extra 33-limit
     * watchers report through ssidWatcher2g/ssidWatcher5g.
     */
    private void addInputListeners() {
        password2g.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshMenuButtonState();
                hide2gErrorTips();
                update2gPasswordStrength();
            }
        });
        password5g.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                on5gInputChanged();
                update5gPasswordStrength();
            }
        });
        if (mIsSupportChinaSsid) {
            CommonLibUtils.ssidEditTextLimit(ssid5g, 33, ssidWatcher5g);
            CommonLibUtils.ssidEditTextLimit(ssid2g, 33, ssidWatcher2g);
        }
        ssid2g.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshMenuButtonState();
                hide2gErrorTips();
            }
        });
        ssid5g.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                on5gInputChanged();
            }
        });
        hideSsidCheckbox2g.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                connectGuide2g.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                refreshMenuButtonState();
            }
        });
        hideSsidCheckbox5g.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                connectGuide5g.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                refreshMenuButtonState();
            }
        });
        network2gSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // The switch's current state is read, not the callback argument.
                enable2g = network2gSwitch.getChecked();
                setBandEnabledUi(enable2g, "2.4GHz");
                refreshMenuButtonState();
            }
        });
        network5gSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                enable5g = network5gSwitch.getChecked();
                setBandEnabledUi(enable5g, "5GHz");
                refreshMenuButtonState();
            }
        });
        dbhoSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checkState) {
                // The single special-mode switch drives both bands together.
                boolean isChecked = dbhoSwitch.getChecked();
                enable2g = isChecked;
                enable5g = isChecked;
                setBandEnabledUi(isChecked, "2.4GHz");
                setBandEnabledUi(isChecked, "5GHz");
                refreshMenuButtonState();
            }
        });
    }

    /**
     * Strength 1 is shown as weak, 2 as medium, 3 as strong. Any other value leaves the previous
     * text while the label stays visible.
     */
    void update5gPasswordStrength() {
        int strength = PasswordUtils.calculatePasswordStrength(password5g.getText().toString(), null);
        pwdLevelTip5g.setVisibility(View.VISIBLE);
        if (strength == 1) {
            pwdLevelTip5g.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            pwdLevelTip5g.setBackgroundResource(R.drawable.pwd_poor);
        } else if (strength == 2) {
            pwdLevelTip5g.setText(getString(R.string.IDS_main_qos_medium));
            pwdLevelTip5g.setBackgroundResource(R.drawable.pwd_good);
        } else if (strength == 3) {
            pwdLevelTip5g.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            pwdLevelTip5g.setBackgroundResource(R.drawable.pwd_excellent);
        }
    }

    void update2gPasswordStrength() {
        int strength = PasswordUtils.calculatePasswordStrength(password2g.getText().toString(), null);
        pwdLevelTip2g.setVisibility(View.VISIBLE);
        if (strength == 1) {
            pwdLevelTip2g.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            pwdLevelTip2g.setBackgroundResource(R.drawable.pwd_poor);
        } else if (strength == 2) {
            pwdLevelTip2g.setText(getString(R.string.IDS_main_qos_medium));
            pwdLevelTip2g.setBackgroundResource(R.drawable.pwd_good);
        } else if (strength == 3) {
            pwdLevelTip2g.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            pwdLevelTip2g.setBackgroundResource(R.drawable.pwd_excellent);
        }
    }

    /**
     * Special-mode combine switch. Checked turns dbho off and shows both sections with plain
     * titles. Unchecked turns dbho on: it clicks the switch of any band that is off, unless both
     * bands are off, and shows the special titles. No confirmation is asked.
     */
    void toggleDbhoSpecial() {
        if (combineSwitch.getChecked()) {
            dbhoEnabled = false;
            dbhoLayout.setVisibility(View.GONE);
            layout2g.setVisibility(View.VISIBLE);
            network5gLayout.setVisibility(View.VISIBLE);
            ssidTitle2g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
            ssidTitle5g.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        } else {
            dbhoEnabled = true;
            if (!enable2g && !enable5g) {
                dbhoSwitch.setChecked(false);
            } else {
                dbhoSwitch.setChecked(true);
                if (!enable2g) {
                    network2gSwitch.performClick();
                }
                if (!enable5g) {
                    network5gSwitch.performClick();
                }
            }
            dbhoLayout.setVisibility(View.VISIBLE);
            layout2g.setVisibility(View.GONE);
            network5gLayout.setVisibility(View.GONE);
            ssidTitle2g.setText(R.string.IDS_mbb_plugin_dbho_special_wifi_2g);
            ssidTitle5g.setText(R.string.IDS_mbb_plugin_dbho_special_wifi_5g);
        }
        refreshMenuButtonState();
    }

    /**
     * When the switch state equals the loaded dbho state, a confirmation is shown. The text is the
     * close hint if loaded combined, otherwise the open hint naming the current or original 2.4
     * GHz SSID, and the confirm flips the flag in bandToggleListener. Otherwise the flag flips
     * right away.
     */
    void toggleCombineSwitch() {
        if (initialDbhoEnabled == combineSwitch.getChecked()) {
            String message;
            if (initialDbhoEnabled) {
                message = getString(R.string.IDS_mbb_plugin_5g_preferred_close_hint, "2.4", "5", "5");
            } else {
                String name2g = ssid2g.getText().toString().trim();
                String ssidName = TextUtils.isEmpty(name2g) ? mOriginalSsid : name2g;
                message = getString(R.string.IDS_mbb_plugin_5g_preferred_open_hint, ssidName);
            }
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), message,
                    bandCancelListener, bandToggleListener);
            showConfirmDialogBase();
            return;
        }
        dbhoEnabled = !dbhoEnabled;
        refreshBandUi();
        refreshMenuButtonState();
    }

    /**
     * Shows or hides the password text.
     */
    static final class PasswordVisibilityToggle implements CompoundButton.OnCheckedChangeListener {
        /**
         * Password field whose visibility this listener switches.
         */
        TextView textView;

        private PasswordVisibilityToggle(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (textView != null) {
                if (isChecked) {
                    textView.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    textView.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Moves the cursor to the end of the text after the input type change.
                Editable etable = textView.getEditableText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
            }
        }
    }
}
