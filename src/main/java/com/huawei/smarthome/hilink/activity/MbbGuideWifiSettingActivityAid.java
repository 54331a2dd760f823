/*
 * Runs the Wi-Fi step of a setup guide. It loads the device's capability switches and its current
 * SSID, security and band settings into fields, checks the name and password the user types, and
 * writes changes back through EntityService. Saving is a chain of Handler messages in a fixed
 * order: power and band settings, then the login password with a re-login, then SSID data, then
 * device basic info, and last a jump to the completion screen. Every step reads the shared
 * original and new SSID and password fields, so initData and the load calls must finish before
 * onNextClick. A Timer posts a failure message if a save stalls.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cafebabe.ActivityHolder;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HttpSessionHelper;
import cafebabe.Logger3;
import cafebabe.NetworkModeSwitch;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbGuideWlanModeSettingView;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * WIFI配置页面辅助类
 *
 */
public class MbbGuideWifiSettingActivityAid {
    /**
     * Read once when the class loads. Used as the login name whenever shared preferences hold no
     * stored user name.
     */
    private static final String DEFAULT_USER_NAME = NetworkModeSwitch.getLoginUserName();
    private static final String OPEN = "OPEN";
    private static final String SHARE = "SHARE";
    private static final String AUTO = "AUTO";
    private static final String WEP = "WEP";
    private static final String NONE = "NONE";
    private static final String WPA2_PSK = "WPA2-PSK";
    private static final String WPA_WPA2_PSK = "WPA/WPA2-PSK";

    /**
     * Suffixes appended to the 2.4 GHz name to build the 5 GHz name in onNextClick. The device's
     * configured suffix selects _5GHz only when it equals that string exactly; any other value,
     * null included, gives _5G.
     */
    private static final String POSTFIX_SSID_5G = "_5G";
    private static final String POSTFIX_SSID_5GHZ = "_5GHz";

    /**
     * Written as the restore-default status into every DeviceBasicInfoEntityModel sent at the end
     * of the guide, and into the model read back from the device.
     */
    private static final int NOT_DEFAULT_STATUS = 0;

    /**
     * Marks a field the device did not report, as in the auto-update checks of
     * mDeviceBasicInfoCallback. Several write callbacks also accept it as a success error code
     * alongside 0.
     */
    private static final int DEFAULT_VALUE = -1;

    private static final String TAG = "MbbGuideWifiSettingActivityAid";

    /**
     *WiFi模式过滤
     */
    private static final String INDEX_WIFI_5G = "1";
    private static final String WIFI_MODE_G = "g";
    private static final String WIFI_MODE_N = "n";
    private static final String WIFI_MODE_B = "b";
    private static final String WIFI_MODE_BG = "b/g";
    private static final String WIFI_MODE_GN = "g/n";
    private static final String WIFI_MODE_GBN = "b/g/n";
    private static final String WIFI_MODE_AN = "a/n/ac";
    /**
     * Values written by saveWlanModeSetting when the user picks a band. Both bands write bandwidth
     * "0" and channel 0; only the Wi-Fi mode string differs between b/g/n and a/n/ac.
     */
    private static final int WIFI_CHANNEL_5G = 0;
    private static final int WIFI_CHANNEL_2G = 0;
    private static final String WIFI_BAND_WIDTH_5G = "0";
    private static final String WIFI_BAND_WIDTH_2G = "0";
    private static final String WIFI_ENABLE = "1";
    /**
     * Encryption-enable value from getUserPasswordType that switches UserPasswordBuilder from
     * PASS_TYPE_BASE64 to this pass type before the password write.
     */
    private static final int PASS_TYPE_SHA256_TOKEN = 1;

    /**
     * Handler消息类型
     */
    private static final int MSG_SHOW_SAVE_WIFI_SETTING = 0;
    /**
     * The save chain advances in this order: MSG_MODIFY_WIFI_POWER_SETTING,
     * MSG_MODIFY_LOGIN_PASSWORD, MSG_MODIFY_WIFI_SETTING, MSG_SET_FINISH_GUIDE,
     * MSG_JUMP_TO_DIAGNOSE_COMPLETE. The other codes only show or dismiss dialogs and error text.
     */
    private static final int MSG_SHOW_SAVE_LOGIN_PWD = 1;
    private static final int MSG_DISMISS_SAVE_WIFI_SETTING = 2;
    private static final int MSG_SHOW_LOADING = 3;
    private static final int MSG_SHOW_SAVE_TIMEOUT = 4;
    private static final int MSG_SHOW_LOADING_TIMEOUT = 5;
    private static final int MSG_SET_FINISH_GUIDE = 24;
    private static final int MSG_MODIFY_LOGIN_PASSWORD = 22;
    private static final int MSG_MODIFY_WIFI_SETTING = 23;
    private static final int MSG_JUMP_TO_DIAGNOSE_COMPLETE = 25;
    private static final int MSG_MODIFY_WIFI_POWER_SETTING = 26;
    /**
     * 密码类型及主客网络标识
     */
    private static final int PASS_TYPE_BASE64 = 0;
    /**
     * Values of getWifiIsGuestNetwork. isMultiPwdUseful compares them so that a host network and a
     * guest network do not share a password.
     */
    private static final int HOST = 0;
    private static final int GUEST = 1;
    /**
     * 个人WIFI配置和家庭WIFI配置最大支持字段长度定义
     */
    private static final int MIN_CIPHER = 8;
    private static final int MAX_CIPHER = 63;
    private static final int MAX_EUAP_CIPHER = 15;
    private static final int MAX_LOGIN_CIPHER = 32;

    /**
     * 超时时间
     */
    private static final long TIME_CHECK_SAVE_DATA = 40 * 1000;
    /**
     * 是否需要支持特殊字符
     */
    private static final int SUPPORT_SPECIAL_CHAR = 1;
    /**
     * onNextClick compares the values the user typed (mNew...) with the values loaded from the
     * device (mOriginal...) to decide what to save. The 2.4 GHz original password arrives only
     * through setOriginalWifiPwd.
     */
    private String mNewWifiPwd;
    private String mOriginalWifiPwd;
    private String mOriginal5gWifiPwd;
    private String mNewLoginPwd;
    private String mOriginalSsid;
    private String mOriginal5gSsid;
    private String m5gWifiSuffixName;
    private String mNewSsid = "";
    private String mNewSsid5g = "";
    private boolean mIsNeedModifyLoginPwd;
    private boolean mIsNeedModifyWifiPwd;
    private boolean mIsSupportChinaSsid;
    private boolean mIsSupportWifiCombine;
    /**
     * The Dbho prior-choice state as loaded, and the state the user now selects. When they differ,
     * a WlanDbho write is needed and a Wi-Fi change is counted in combined mode.
     */
    private boolean mIsOriginal5gPriorChoiceStatus;
    private boolean mIs5gPriorChoiceStatus;
    private boolean mIsCurrentFrequencyBandStyleIs5g;
    private boolean mIsSupportSpecialChar;
    private boolean mIsSupportWlanModeSetting;
    /**
     * Band read from the device by initWlanMode, with 2.4 GHz as the default. isNeedChangeWlanMode
     * compares the 2.4 GHz check box against it.
     */
    private boolean mIsWlan2gMode = true;
    private EntityService mEntity;
    private WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecuritySettingsExModel;
    private boolean mIsSaveWithoutChangeLoginCipher;
    private boolean mIsSmartModeEnable;

    /**
     * Module switches handed in through setModuleSwitchModel. They drive the finish-guide, AI-bind
     * and dual-WAN decisions. mModuleSwitchResult, loaded by initData, drives the load, validation
     * and save paths instead.
     */
    private GlobalModuleSwitchIoEntityModel mModuleSwitchModel;

    private PinStatusEntityModel mPinStatusEntityModel;
    private CradleStatusInfoEntityModel mDefaultCradleStatus;
    /**
     * Whether the 5 GHz radio is on, from init5gSwitchStatus. When it is false, the combined save
     * leaves the 5 GHz name and keys untouched and skips the prior-choice write.
     */
    private boolean mIs5gSwitchStatus;
    private boolean mIsSupportEasyPwd;
    private boolean mIsRuleEnable;
    private UserRuleModel mUserRuleModel;
    private boolean mIsSupportDbhoSpecial;
    /**
     * Holds -1 until getWlanFeature succeeds; the activity reads it through
     * getDbhoSwitchShowStatus.
     */
    private int mDbhoSwitchShowStatus = DEFAULT_VALUE;
    private GlobalModuleSwitchIoEntityModel mModuleSwitchResult = null;

    private final MbbGuideWifiSettingActivity mActivity;
    /**
     * Holds the SSID list from the last getWifiMultiBasicSettings. The multi-SSID save sends this
     * object as a whole, and several save paths cache it under the multi Wi-Fi key.
     */
    private WifiMultiBasicSettingsIoEntityModel mMultiBasicSettingsData = new WifiMultiBasicSettingsIoEntityModel();
    private WifiMultiBasicSettingsIoEntityModel mCurrent2gSsidSetting;
    private WifiMultiBasicSettingsIoEntityModel mCurrent5gSsidSetting;
    private WifiMultiBasicSettingsIoEntityModel mCurrentSsidSetting = new WifiMultiBasicSettingsIoEntityModel();
    private WifiBasicSettingsIoEntityModel mWifiBasicSetting = new WifiBasicSettingsIoEntityModel();
    private WifiSecuritySettingsIoEntityModel mWifiSecuritySetting = new WifiSecuritySettingsIoEntityModel();
    private String mSsidMode = "";
    /**
     * wifi setting 数据处理时的检查异常的定时器
     */
    private Timer mCheckSaveDataTimer;
    /**
     * SSIDs recorded by setSsidText in list order, up to the entry that matches the phone's
     * current network. isRepeat walks this list by index alongside mMultiBasicSettingsData.
     */
    private List<String> mAllSsids = new ArrayList<>(16);
    /**
     * Power mode chosen on the page. It is set to 2 when power mode is supported, the page can
     * change it through setWifiPowerMode, and the security save writes it.
     */
    private int mWifiPowerMode;
    private boolean mIsSupportWifiPowerMode;
    /**
     * True when the device reports a double chip or a non-zero Dbdc flag. Power-mode saves then
     * use the Ex security endpoint instead of the plain one.
     */
    private boolean mIsWifiSecuritySettingsEx;
    /**
     * Used by setFinishGuide. It clears the restore-default status on the model just read and on a
     * fresh model. It zeroes each auto-update flag on both only when the device reported that flag
     * (a value other than -1), so unreported flags are not sent. It caches the read model, which
     * is null if the reply was of another type, and then writes the fresh model through
     * setDeviceBasic.
     */
    private ResponseCallback3 mDeviceBasicInfoCallback = new ResponseCallback3() {
        @Override
        public void onResponse(BaseEntityModel response) {
            DeviceBasicInfoEntityModel model = null;
            if (response instanceof DeviceBasicInfoEntityModel) {
                model = (DeviceBasicInfoEntityModel) response;
            }
            DeviceBasicInfoEntityModel restoreDefaultModel = new DeviceBasicInfoEntityModel();
            restoreDefaultModel.setRestoreDefaultStatus(NOT_DEFAULT_STATUS);
            if (model != null) {
                model.setRestoreDefaultStatus(NOT_DEFAULT_STATUS);
                if (model.getAutoUpdateGuideStatus() != DEFAULT_VALUE) {
                    restoreDefaultModel.setAutoUpdateGuideStatus(0);
                    model.setAutoUpdateGuideStatus(0);
                }
                if (model.getAutoUpdateRestoreDefaultStatus() != DEFAULT_VALUE) {
                    restoreDefaultModel.setAutoUpdateRestoreDefaultStatus(0);
                    model.setAutoUpdateRestoreDefaultStatus(0);
                }
            }
            DeviceCacheUtils.saveToCache("mbb_device_basic_info", model);
            setDeviceBasic(restoreDefaultModel);
        }
    };
    /**
     * Built with the no-argument constructor, so it runs on the thread that created this object,
     * normally the UI thread. Device callbacks and the Timer thread post here, so dialogs and
     * chain steps run on that thread. Messages are dropped once the activity is finishing, which
     * ends the chain.
     */
    private Handler mWifiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"message is null"}));
                return;
            }
            if (mActivity.isFinishing()) {
                Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"activity is finishing"}));
                return;
            }
            switchPart(msg);
        }
    };

    /**
     * A null activity is rejected at once. A null service falls back to Entity.getCurrentImpl(),
     * so later calls can use mEntity without checking it.
     */
    MbbGuideWifiSettingActivityAid(MbbGuideWifiSettingActivity activity, EntityService entityService) {
        mActivity = activity;
        mEntity = entityService;
        if (mActivity == null) {
            throw new IllegalArgumentException("mActivity is empty");
        }
        if (mEntity == null) {
            mEntity = Entity.getCurrentImpl();
        }
    }

    /**
     * Runs one chain step or one dialog change per message and ignores unknown codes. The
     * power-setting case shows the saving dialog before the first write starts. The
     * diagnose-complete case clears the cached need-jump flag before leaving the guide.
     */
    private void switchPart(Message msg) {
        switch (msg.what) {
            case MSG_SHOW_SAVE_WIFI_SETTING:
                mActivity.showWaitingDialogBase(CommonLibUtils.getMbbAdaptChineseString(mActivity
                        .getString(R.string.IDS_plugin_guide_mbb_save_wifi_setting)));
                break;
            case MSG_DISMISS_SAVE_WIFI_SETTING:
                mActivity.dismissWaitingDialogBase();
                break;
            case MSG_SHOW_LOADING:
                mActivity.showLoadingDialog();
                break;
            case MSG_SHOW_SAVE_TIMEOUT:
                mActivity.dismissWaitingDialogBase();
                mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                break;
            case MSG_SHOW_LOADING_TIMEOUT:
                mActivity.dismissLoadingDialog();
                mActivity.dismissWaitingDialogBase();
                mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_plugin_appmng_info_erro));
                break;
            case MSG_MODIFY_LOGIN_PASSWORD:
                modifyPassWord();
                break;
            case MSG_MODIFY_WIFI_SETTING:
                modifyWifiSetting();
                break;
            case MSG_SET_FINISH_GUIDE:
                setFinishGuide();
                break;
            case MSG_JUMP_TO_DIAGNOSE_COMPLETE:
                DeviceCacheUtils.putString("mbb_need_jumpto_guide", "False");
                updateLoginFirstStatusIfNeed();
                break;
            case MSG_MODIFY_WIFI_POWER_SETTING:
                mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_WIFI_SETTING);
                saveWlanModeAndPowerMode();
                break;
            default:
                break;
        }
    }

    /**
     * Second step of the chain. The login password is changed only when a change is wanted and
     * setIsSaveWithoutChangeLoginCipher has not waived it; otherwise the chain goes straight to
     * the Wi-Fi step. The current password is decrypted from shared preferences, an empty stored
     * user name falls back to DEFAULT_USER_NAME, and the save timer starts before any device call.
     */
    private void modifyPassWord() {
        if (!mIsSaveWithoutChangeLoginCipher && mIsNeedModifyLoginPwd) {
            final UserPasswordEntityModel model = new UserPasswordEntityModel();
            model.setCurrentPassword(CommonLibUtils.decryptCbcMode(SharedPreferencesUtil
                    .getStringSharedPre(mActivity, "user_password", NetworkModeSwitch.getLoginUserName(), true)));
            model.setNewPassword(mNewLoginPwd);

            String userName = SharedPreferencesUtil
                    .getStringSharedPre(mActivity, "user_name", DEFAULT_USER_NAME);
            if (TextUtils.isEmpty(userName)) {
                userName = DEFAULT_USER_NAME;
            }
            model.setUserName(userName);
            checkSaveDataTimerOut();
            // The pass type is static builder state, so every attempt resets it to base64 and
            // raises it to the token type only when the device reports that encryption setting. A
            // failed type query still goes ahead with base64.
            mEntity.getUserPasswordType(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel responseModel) {
                    UserPasswordBuilder.setPassType(PASS_TYPE_BASE64);
                    if (responseModel instanceof UserPasswordTypeEntityModel
                            && responseModel.errorCode == 0) {
                        UserPasswordTypeEntityModel entityModel = (UserPasswordTypeEntityModel) responseModel;
                        if (entityModel.getEncryptionEnable() == PASS_TYPE_SHA256_TOKEN) {
                            UserPasswordBuilder.setPassType(PASS_TYPE_SHA256_TOKEN);
                        }
                    }
                    saveUserCipher(model, true);
                }
            });
        } else {
            mWifiHandler.sendEmptyMessage(MSG_MODIFY_WIFI_SETTING);
        }
    }

    /**
     * Writes the new login password. When error code 100008 arrives and a retry is allowed, the
     * device public key is fetched and the write is retried once with isNeedTryAgain false. A
     * second 100008 therefore ends in modifyPasswordFail instead of looping.
     */
    private void saveUserCipher(final UserPasswordEntityModel model, final boolean isNeedTryAgain) {
        mEntity.setUserPassword(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel != null
                        && responseModel.errorCode == 0) {
                    modifyPasswordSuccess();
                } else if (responseModel != null
                        && responseModel.errorCode == 100008
                        && isNeedTryAgain) {
                    getEncPublicKey(model);
                } else {
                    GlobalCapabilityProvider.startHeartbeatIfLogged();
                    modifyPasswordFail();
                }
            }
        });
    }

    /**
     * Builds an RSA key from the device's modulus and exponent strings and stores it globally
     * before the retry. An empty modulus or exponent, or a key that cannot be built, sets the
     * global key to null. Those cases and a failed reply all restart the heartbeat and end in
     * modifyPasswordFail.
     */
    private void getEncPublicKey(final UserPasswordEntityModel model) {
        mEntity.getEncPubKey(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof EncPubKeyEntityModel
                        && responseModel.errorCode == 0) {
                    EncPubKeyEntityModel entityModel = (EncPubKeyEntityModel) responseModel;
                    PublicKey key = null;
                    if (TextUtils.isEmpty(entityModel.getEncPubKeyN())
                            || TextUtils.isEmpty(entityModel.getEncPubKeyE())) {
                        GlobalCapabilityProvider.setPublicKey((PublicKey) null);
                    } else {
                        try {
                            key = RsaEncryptor.getPublicKey(entityModel.getEncPubKeyN(), entityModel.getEncPubKeyE());
                            GlobalCapabilityProvider.setPublicKey(key);
                        } catch (InvalidKeySpecException
                                | NoSuchAlgorithmException
                                | ClassCastException exception) {
                            Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"getPublicKey.error:"}));
                        }
                        GlobalCapabilityProvider.setPublicKey(key);
                        if (key != null) {
                            saveUserCipher(model, false);
                            return;
                        }
                    }
                }
                GlobalCapabilityProvider.startHeartbeatIfLogged();
                modifyPasswordFail();
            }
        });
    }

    /**
     * Third step of the chain. Dbho special devices always take the Dbho path; on other devices
     * nothing is written unless onNextClick found a change. In combined mode a 5 GHz-only change
     * is ignored while prior choice is on, because the 5 GHz name then copies the 2.4 GHz one, and
     * a toggle-only change goes to saveWlanPriorChoiceStatus. Single-SSID writes need loaded
     * switches, multi-SSID off and no ATP.
     */
    private void modifyWifiSetting() {
        if (mIsSupportDbhoSpecial) {
            saveDbhoSpecialData();
        } else if (mIsNeedModifyWifiPwd) {
            if (mIsSupportWifiCombine) {
                if (isNeedChange2gWifi() || (isNeedChange5gWifi()
                        && !mIs5gPriorChoiceStatus)) {
                    save2gAnd5gSsidData();
                } else {
                    saveWlanPriorChoiceStatus();
                }
            } else {
                if (mModuleSwitchResult != null
                        && mModuleSwitchResult.getMultSsidEnable() != 1
                        && !GlobalCapabilityProvider.isAtpSupported()) {
                    saveSingleSsidData();
                } else {
                    saveMultiSsidData();
                }
            }
        } else {
            setFinishGuide();
        }
    }

    /**
     * First write of the chain. A band change always uses the Ex security endpoint, because only
     * that path applies the band. Otherwise power-mode support picks Ex or the plain endpoint
     * according to mIsWifiSecuritySettingsEx. With neither feature in play, the chain skips to the
     * login password step.
     */
    private void saveWlanModeAndPowerMode() {
        if (mIsSupportWlanModeSetting && isNeedChangeWlanMode()) {
            saveMultiSecuritySettingsEx();
        } else if (mIsSupportWifiPowerMode) {
            if (mIsWifiSecuritySettingsEx) {
                saveMultiSecuritySettingsEx();
            } else {
                saveMultiSecuritySettings();
            }
        } else {
            mWifiHandler.sendEmptyMessage(MSG_MODIFY_LOGIN_PASSWORD);
        }
    }

    /**
     * Last device write. When mModuleSwitchModel reports ATP not enabled, the current basic info
     * is read first so that its auto-update flags can be cleared. Otherwise, including when no
     * switches are set, the cache entry is dropped and a fresh model is written. Both paths end in
     * setDeviceBasic. The AI bind fetch runs alongside, only fills the cache, and nothing waits
     * for it.
     */
    private void setFinishGuide() {
        if (mModuleSwitchModel != null && mModuleSwitchModel.getAtpEnabled() != 1) {
            new DeviceBasicInfoBuilder();
            mEntity.getDeviceBasicInfo(mDeviceBasicInfoCallback);
        } else {
            DeviceCacheUtils.removeFromCache("mbb_device_basic_info");
            DeviceBasicInfoEntityModel model = new DeviceBasicInfoEntityModel();
            model.setRestoreDefaultStatus(NOT_DEFAULT_STATUS);
            setDeviceBasic(model);
        }

        if (mModuleSwitchModel != null && mModuleSwitchModel.getAiEnable() == 1) {
            mEntity.getAiBindStatus(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel responseModel) {
                    if (responseModel instanceof MbbAiBindStatusModel
                            && responseModel.errorCode == 0) {
                        MbbAiBindStatusModel bindStatusModel = (MbbAiBindStatusModel) responseModel;
                        DeviceCacheUtils.saveToCache("ai_bind_status", bindStatusModel);
                    }
                }
            });
        }
    }

    /**
     * When the login password was left unchanged on purpose, the first-login flag is still set to
     * 1. modifyPasswordSuccess does the same after a change, so both routes end with the same
     * flag.
     */
    private void updateLoginFirstStatusIfNeed() {
        if (mIsSaveWithoutChangeLoginCipher) {
            NetworkModeSwitch.setFirstLoginFlag(1);
        }
        jumpToCompleteActivity();
    }

    /**
     * Schedules a one-shot task 40 000 ms ahead that posts MSG_SHOW_SAVE_TIMEOUT unless
     * stopSaveDataTimer cancels it first. The Timer is reused, so two calls before a stop queue
     * two tasks, as in the password step followed by save2gAnd5gSsidData. One cancel removes both.
     */
    private void checkSaveDataTimerOut() {
        mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_LOGIN_PWD);
        if (mCheckSaveDataTimer == null) {
            mCheckSaveDataTimer = new Timer();
        }
        mCheckSaveDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"checkSaveDataTimerOut time out"}));
                mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
            }
        }, TIME_CHECK_SAVE_DATA);
    }

    /**
     * Stores the new password CBC-encrypted together with the user name, then logs in again with
     * them. The Wi-Fi step is posted only from the re-login success callback, so Wi-Fi settings
     * are written on the new session.
     */
    private void modifyPasswordSuccess() {
        String userName = SharedPreferencesUtil
                .getStringSharedPre(mActivity, "user_name", DEFAULT_USER_NAME);
        if (TextUtils.isEmpty(userName)) {
            userName = DEFAULT_USER_NAME;
        }
        SharedPreferencesUtil
                .setStringSharedPre(mActivity, "user_password", CommonLibUtils.encryptCbcMode(mNewLoginPwd));
        SharedPreferencesUtil.setStringSharedPre(mActivity, "user_name", userName);
        LoginRequestEntityModel loginModel = new LoginRequestEntityModel();
        loginModel.setName(userName);
        loginModel.setPassword(mNewLoginPwd);
        reLogin(loginModel);

        NetworkModeSwitch.setFirstLoginFlag(1);
    }

    /**
     * Posts MSG_SHOW_SAVE_TIMEOUT, which dismisses the waiting dialog and shows a failure text. It
     * also cancels the timer, shows the modify-failed text directly and reports the login status
     * as false.
     */
    private void modifyPasswordFail() {
        mWifiHandler.sendEmptyMessage(MSG_SHOW_SAVE_TIMEOUT);
        stopSaveDataTimer();
        mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_modify_failed));
        GlobalCapabilityProvider.onLoginStatusChanged(false);
    }

    /**
     * TextUtils.equals treats two nulls as equal but null and "" as different. For example, if the
     * 5 GHz original password was never loaded (null) and the new password is "abcd1234", a change
     * is reported.
     */
    private boolean isNeedChange5gWifi() {
        return !TextUtils.equals(mNewSsid5g, mOriginal5gSsid) || !TextUtils.equals(mNewWifiPwd, mOriginal5gWifiPwd);
    }

    private boolean isNeedChange2gWifi() {
        return !TextUtils.equals(mNewSsid, mOriginalSsid) || !TextUtils.equals(mNewWifiPwd, mOriginalWifiPwd);
    }

    /**
     * Writes the prior-choice switch only when the user changed it, without a Wi-Fi restart, and
     * then the SSID list. Error codes 0 and -1 count as success. On failure the timer stops, the
     * page reloads through initData, and code 100004 gets its own toast.
     */
    private void saveDbhoSpecialData() {
        if (mIs5gPriorChoiceStatus == mIsOriginal5gPriorChoiceStatus) {
            saveDbhoSpecialWifiSettings();
            return;
        }
        checkSaveDataTimerOut();
        WlanDbhoIoEntityModel model = new WlanDbhoIoEntityModel();
        model.setDbhoEnable(mIs5gPriorChoiceStatus);
        model.setWifiRestart(0);
        mEntity.setWlanDbho(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel != null
                        && (responseModel.errorCode == 0
                        || responseModel.errorCode == DEFAULT_VALUE)) {
                    saveDbhoSpecialWifiSettings();
                } else {
                    stopSaveDataTimer();
                    mActivity.dismissWaitingDialogBase();
                    BaseActivity.setReconnecting(false);
                    initData();
                    if (responseModel != null
                            && responseModel.errorCode == 100004) {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_system_busy));
                    } else {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * Builds the SSID list for Dbho special devices. Traced cases: 2.4 GHz changed with prior on
     * gives [main 5 GHz copied from 2.4, 2.4, current 5]; changed with prior off gives [2.4, main
     * 5 GHz copied from current 5]; unchanged with prior off gives [main 5 GHz]; unchanged with
     * prior on gives [current 5]. Reconnecting is flagged only when the phone is on 2.4 GHz.
     */
    private void saveDbhoSpecialWifiSettings() {
        final View view = mActivity.getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        if (!mIsCurrentFrequencyBandStyleIs5g) {
            BaseActivity.setReconnecting(true);
        }

        WifiMultiBasicSettingsIoEntityModel model = new WifiMultiBasicSettingsIoEntityModel();
        model.setSsidList(new ArrayList<WifiMultiBasicSettingsIoEntityModel>(16));
        if (isNeedChange2gWifi()) {
            if (mIs5gPriorChoiceStatus) {
                model.getSsidList().add(get5gMainWifiSetting());
            }
            model.getSsidList().add(mCurrent2gSsidSetting);
        }
        if (!mIs5gPriorChoiceStatus) {
            model.getSsidList().add(get5gMainWifiSetting());
        } else {
            model.getSsidList().add(mCurrent5gSsidSetting);
        }
        model.setWifiRestart(0);
        DeviceCacheUtils.saveToCache("mbb_save_multi_wifi_setting_model", model);
        mEntity.setWifiMultiBasicSettings(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                // Success stops the timer and finishes the guide. Failure clears the reconnecting
                // flag and shows a toast, but unlike saveDbhoSpecialData it does not reload the
                // page.
                if (responseModel != null
                        && responseModel.errorCode == 0) {
                    stopSaveDataTimer();
                    mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
                } else {
                    mActivity.dismissWaitingDialogBase();
                    BaseActivity.setReconnecting(false);
                    if (responseModel != null
                            && responseModel.errorCode == 100004) {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_system_busy));
                    } else {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * Picks the first entry whose id ends with Radio.2.Ssid.1., or a new empty model when none
     * matches. copySsidAndCipher then overwrites that entry's name and keys. Returns null only
     * when no SSID list is loaded.
     */
    private WifiMultiBasicSettingsIoEntityModel get5gMainWifiSetting() {
        if (mMultiBasicSettingsData != null && mMultiBasicSettingsData.getSsidList() != null) {
            WifiMultiBasicSettingsIoEntityModel model = new WifiMultiBasicSettingsIoEntityModel();
            for (WifiMultiBasicSettingsIoEntityModel ssidSettingEntityModel : mMultiBasicSettingsData
                    .getSsidList()) {
                if (ssidSettingEntityModel != null && ssidSettingEntityModel.getId() != null
                        && ssidSettingEntityModel.getId().endsWith("Radio.2.Ssid.1.")) {
                    model = ssidSettingEntityModel;
                    break;
                }
            }
            copySsidAndCipher(model);
            return model;
        }
        return null;
    }

    /**
     * Copies the SSID, auth mode, encryption mode, both PSKs and all four WEP keys. The source is
     * the 2.4 GHz setting when prior choice is on, so both bands match; otherwise it is the
     * current 5 GHz setting.
     */
    private void copySsidAndCipher(WifiMultiBasicSettingsIoEntityModel model) {
        if (mIs5gPriorChoiceStatus) {
            model.setWifiSsid(mCurrent2gSsidSetting.getWifiSsid());
            model.setWifiWpaPsk(mCurrent2gSsidSetting.getWifiWpaPsk());
            model.setMixWifiWpaPsk(mCurrent2gSsidSetting.getMixWifiWpaPsk());
            model.setWifiAuthMode(mCurrent2gSsidSetting.getWifiAuthMode());
            model.setWifiBasicEncryptionModes(mCurrent2gSsidSetting.getWifiBasicEncryptionModes());
            model.setWifiWepKey1(mCurrent2gSsidSetting.getWifiWepKey1());
            model.setWifiWepKey2(mCurrent2gSsidSetting.getWifiWepKey2());
            model.setWifiWepKey3(mCurrent2gSsidSetting.getWifiWepKey3());
            model.setWifiWepKey4(mCurrent2gSsidSetting.getWifiWepKey4());
        } else {
            model.setWifiSsid(mCurrent5gSsidSetting.getWifiSsid());
            model.setWifiWpaPsk(mCurrent5gSsidSetting.getWifiWpaPsk());
            model.setMixWifiWpaPsk(mCurrent5gSsidSetting.getMixWifiWpaPsk());
            model.setWifiAuthMode(mCurrent5gSsidSetting.getWifiAuthMode());
            model.setWifiBasicEncryptionModes(mCurrent5gSsidSetting.getWifiBasicEncryptionModes());
            model.setWifiWepKey1(mCurrent5gSsidSetting.getWifiWepKey1());
            model.setWifiWepKey2(mCurrent5gSsidSetting.getWifiWepKey2());
            model.setWifiWepKey3(mCurrent5gSsidSetting.getWifiWepKey3());
            model.setWifiWepKey4(mCurrent5gSsidSetting.getWifiWepKey4());
        }
    }

    /**
     * Sends only the bands that changed: 2.4 GHz when it changed, and 5 GHz when it changed, prior
     * choice is off and the 5 GHz radio is on. The cache receives the full list, not this partial
     * request. Example of the restart rule below: phone on 2.4 GHz with only the 5 GHz name
     * changed gives restart 1.
     */
    private void save2gAnd5gSsidData() {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }

        checkSaveDataTimerOut();

        // 当前不是5G频段时标记为重连中
        if (!mIsCurrentFrequencyBandStyleIs5g) {
            BaseActivity.setReconnecting(true);
        }

        WifiMultiBasicSettingsIoEntityModel mWifiMultiBasicSettingsIoEntityModel
                = new WifiMultiBasicSettingsIoEntityModel();

        mWifiMultiBasicSettingsIoEntityModel.setSsidList(new ArrayList<WifiMultiBasicSettingsIoEntityModel>(16));

        // 如果是2gwifi需要修改
        if (isNeedChange2gWifi()) {
            mWifiMultiBasicSettingsIoEntityModel.getSsidList().add(mCurrent2gSsidSetting);
        }
        // 如果是5gwifi需要修改
        if (isNeedChange5gWifi() && !mIs5gPriorChoiceStatus && mIs5gSwitchStatus) {
            mWifiMultiBasicSettingsIoEntityModel.getSsidList().add(mCurrent5gSsidSetting);
        }
        // 当前频段的wifi有修改时不重启wifi，否则重启
        if ((mIsCurrentFrequencyBandStyleIs5g && isNeedChange5gWifi())
                || (!mIsCurrentFrequencyBandStyleIs5g && isNeedChange2gWifi())) {
            mWifiMultiBasicSettingsIoEntityModel.setWifiRestart(0);
        } else {
            mWifiMultiBasicSettingsIoEntityModel.setWifiRestart(1);
        }
        // 更新缓存
        DeviceCacheUtils
                .saveToCache("mbb_save_multi_wifi_setting_model", mMultiBasicSettingsData);
        mEntity.setWifiMultiBasicSettings(mWifiMultiBasicSettingsIoEntityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                // After the SSID write, the prior-choice step runs only while the 5 GHz radio is
                // on; with the radio off the guide finishes at once. The timer keeps running into
                // saveWlanPriorChoiceStatus, which stops it.
                if (responseModel != null
                        && responseModel.errorCode == 0) {
                    if (mIs5gSwitchStatus) {
                        saveWlanPriorChoiceStatus();
                    } else {
                        mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
                    }
                } else {
                    mActivity.dismissWaitingDialogBase();
                    BaseActivity.setReconnecting(false);
                    if (responseModel != null
                            && responseModel.errorCode == 100004) {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_system_busy));
                    } else {
                        ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * If the prior choice is unchanged, this only stops the timer and finishes. Otherwise the
     * restart flag follows the same rule as save2gAnd5gSsidData, error codes 0 and -1 succeed, and
     * a failure reloads the page through initData.
     */
    private void saveWlanPriorChoiceStatus() {
        if (mIs5gPriorChoiceStatus == mIsOriginal5gPriorChoiceStatus) {
            stopSaveDataTimer();
            mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
        } else {
            WlanDbhoIoEntityModel model = new WlanDbhoIoEntityModel();
            model.setDbhoEnable(mIs5gPriorChoiceStatus);

            // 当前频段的wifi有修改时不重启wifi，否则重启
            if ((mIsCurrentFrequencyBandStyleIs5g && isNeedChange5gWifi())
                    || (!mIsCurrentFrequencyBandStyleIs5g && isNeedChange2gWifi())) {
                model.setWifiRestart(0);
            } else {
                model.setWifiRestart(1);
            }

            mEntity.setWlanDbho(model, new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel responseModel) {
                    if (responseModel != null
                            && (responseModel.errorCode == 0
                            || responseModel.errorCode == DEFAULT_VALUE)) {
                        stopSaveDataTimer();
                        mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
                    } else {
                        stopSaveDataTimer();
                        mActivity.dismissWaitingDialogBase();
                        BaseActivity.setReconnecting(false);
                        initData();
                        if (responseModel != null
                                && responseModel.errorCode == 100004) {
                            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_system_busy));
                        } else {
                            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.IDS_common_failed));
                        }
                    }
                }
            });
        }
    }

    /**
     * Single-SSID devices need two writes in this order: basic settings carrying the name, then
     * security settings carrying the password, each without a restart. The security write accepts
     * 0, -1 and -2, and any reply to it stops the timer. If the first write fails, the second is
     * never sent.
     */
    private void saveSingleSsidData() {
        if (mActivity.getCurrentFocus() != null) {
            CommonLibUtils.showSoftKeyBoard(mActivity.getCurrentFocus(), false);
        }
        HiLinkBaseActivity.setReconnecting(true);
        mWifiBasicSetting.setWifiRestart(0);
        DeviceCacheUtils.saveToCache("mbb_save_single_wifi_setting_model", mWifiSecuritySetting);
        mEntity.setWifiBasicSettings(mWifiBasicSetting, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel != null
                        && responseModel.errorCode == 0) {
                    mWifiSecuritySetting.setWifiRestart(0);
                    mEntity.setWifiSecuritySettings(mWifiSecuritySetting, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel responseModel) {
                            stopSaveDataTimer();
                            if (responseModel != null
                                    && (responseModel.errorCode == 0 || responseModel.errorCode == DEFAULT_VALUE
                                    || responseModel.errorCode == -2)) {
                                mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
                            } else {
                                mWifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                                HiLinkBaseActivity.setReconnecting(false);
                                if (responseModel != null
                                        && responseModel.errorCode == 100004) {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_system_busy));
                                } else {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                                }
                            }
                        }
                    });
                } else {
                    mActivity.dismissWaitingDialogBase();
                    HiLinkBaseActivity.setReconnecting(false);
                    if (responseModel != null
                            && responseModel.errorCode == 100004) {
                        mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_system_busy));
                    } else {
                        mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * Sends mMultiBasicSettingsData with restart 0, after the validation step has copied the auth
     * mode into it. Error codes 0, -1 and -2 finish the guide; other failures clear the
     * reconnecting flag and show an error.
     */
    private void saveMultiSsidData() {
        final View view = mActivity.getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        HiLinkBaseActivity.setReconnecting(true);
        mMultiBasicSettingsData.setWifiRestart(0);
        DeviceCacheUtils.saveToCache("mbb_save_multi_wifi_setting_model", mMultiBasicSettingsData);
        mEntity.setWifiMultiBasicSettings(mMultiBasicSettingsData, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel != null
                        && (responseModel.errorCode == 0 || responseModel.errorCode == DEFAULT_VALUE
                        || responseModel.errorCode == -2)) {
                    mWifiHandler.sendEmptyMessage(MSG_SET_FINISH_GUIDE);
                } else {
                    mActivity.dismissWaitingDialogBase();
                    HiLinkBaseActivity.setReconnecting(false);
                    if (responseModel != null
                            && responseModel.errorCode == 100004) {
                        mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_system_busy));
                    } else {
                        mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                    }
                }
            }
        });
    }

    /**
     * True only when band setting is supported and the 2.4 GHz box differs from the band read at
     * load. For example, loaded as 5 GHz (false) with 2.4 GHz now checked gives true.
     */
    private boolean isNeedChangeWlanMode() {
        return mIsSupportWlanModeSetting
                && mActivity.getWlanModeSettingView().wlan2gCheck.isChecked() != mIsWlan2gMode;
    }

    /**
     * Reads the current Ex security settings and edits that fresh reply, so fields the page does
     * not manage keep the device's values. Power mode is set through setWifiPowerModeData and the
     * band through saveWlanModeSetting. Success posts the login password step.
     */
    private void saveMultiSecuritySettingsEx() {
        mEntity.getWifiMultiSecuritySettingsEx(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WifiMultiSecuritySettingsIoEntityModel
                        && responseModel.errorCode == 0) {
                    WifiMultiSecuritySettingsIoEntityModel securityModel = (WifiMultiSecuritySettingsIoEntityModel) responseModel;
                    if (mIsSupportWifiPowerMode) {
                        securityModel.setWifiPowerModeData(mWifiPowerMode);
                    }
                    if (mIsSupportWlanModeSetting) {
                        saveWlanModeSetting(securityModel);
                    }
                    securityModel.setWifiRestart(0);
                    HiLinkBaseActivity.setReconnecting(true);
                    mEntity.setWifiMultiSecuritySettingsEx(securityModel, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel responseModel) {
                            if (responseModel != null
                                    && (responseModel.errorCode == 0 || responseModel.errorCode == DEFAULT_VALUE
                                    || responseModel.errorCode == -2)) {
                                mWifiHandler.sendEmptyMessage(MSG_MODIFY_LOGIN_PASSWORD);
                            } else {
                                mWifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                                HiLinkBaseActivity.setReconnecting(false);
                                if (responseModel != null
                                        && responseModel.errorCode == 100004) {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_system_busy));
                                } else {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                                }
                            }
                        }
                    });
                } else {
                    mActivity.dismissWaitingDialogBase();
                    Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"getWlanMultiSecuritySettingsEx failed!"}));
                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * Applies the chosen band to every SSID entry. With 2.4 GHz checked the mode is b/g/n,
     * otherwise a/n/ac, and bandwidth and channel come from the band constants. A null model or
     * list returns at once, and null entries are skipped.
     */
    private void saveWlanModeSetting(WifiMultiSecuritySettingsIoEntityModel securityModel) {
        if (securityModel == null) {
            return;
        }
        List<WifiMultiSecuritySettingsIoEntityModel> multiModel = securityModel.getSsidList();
        if (multiModel == null) {
            return;
        }
        for (WifiMultiSecuritySettingsIoEntityModel entityModel : multiModel) {
            if (entityModel == null) {
                continue;
            }
            if (mActivity.getWlanModeSettingView().wlan2gCheck.isChecked()) {
                entityModel.setWifiMode(WIFI_MODE_GBN);
                entityModel.setWifiBandwidth(WIFI_BAND_WIDTH_2G);
                entityModel.setWifiChannel(WIFI_CHANNEL_2G);
            } else {
                entityModel.setWifiMode(WIFI_MODE_AN);
                entityModel.setWifiBandwidth(WIFI_BAND_WIDTH_5G);
                entityModel.setWifiChannel(WIFI_CHANNEL_5G);
            }
        }
    }

    /**
     * Starts loading, called with the Wi-Fi feature switch. Band setting is offered only when
     * guide frequency enable is 1; the Ex security settings then load first, because initWlanMode
     * and initWifiInfo need them. Otherwise the plain single- or multi-SSID load runs and the band
     * view is hidden.
     */
    void setIsSupportWiFiMode(WifiFeatureSwitchEntityModel switchModel) {
        if (switchModel != null) {
            mIsSupportWlanModeSetting = switchModel.getGuideFrequencyEnable() == 1;
        } else {
            mIsSupportWlanModeSetting = false;
        }
        if (mIsSupportWlanModeSetting) {
            mActivity.getWlanModeSettingView().setVisibility(View.VISIBLE);
            getWlanMultiSecuritySettingsEx();
        } else {
            mActivity.getWlanModeSettingView().setVisibility(View.GONE);
            getWlanSetting();
        }
    }

    /**
     * Non-Ex counterpart of saveMultiSecuritySettingsEx. Only the power mode is set, through
     * setWifiPowerMode, because band changes are always sent through the Ex path.
     */
    private void saveMultiSecuritySettings() {
        mEntity.getWifiMultiSecuritySettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WifiMultiSecuritySettingsIoEntityModel
                        && responseModel.errorCode == 0) {
                    WifiMultiSecuritySettingsIoEntityModel securityModel = (WifiMultiSecuritySettingsIoEntityModel) responseModel;
                    securityModel.setWifiPowerMode(mWifiPowerMode);
                    securityModel.setWifiRestart(0);
                    HiLinkBaseActivity.setReconnecting(true);
                    mEntity.setWifiMultiSecuritySettings(securityModel, new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel responseModel) {
                            if (responseModel != null
                                    && (responseModel.errorCode == 0 || responseModel.errorCode == DEFAULT_VALUE
                                    || responseModel.errorCode == -2)) {
                                mWifiHandler.sendEmptyMessage(MSG_MODIFY_LOGIN_PASSWORD);
                            } else {
                                mWifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                                HiLinkBaseActivity.setReconnecting(false);
                                if (responseModel != null
                                        && responseModel.errorCode == 100004) {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_system_busy));
                                } else {
                                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                                }
                            }
                        }
                    });
                } else {
                    mActivity.dismissWaitingDialogBase();
                    Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"getWlanMultiSecuritySettings failed!"}));
                    mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * Success moves on to the completion jump. Failure only dismisses the dialog, so the user
     * stays on this page although the Wi-Fi changes were already written.
     */
    private void setDeviceBasic(DeviceBasicInfoEntityModel model) {
        mEntity.setDeviceBasicInfo(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response != null
                        && response.errorCode == 0) {
                    mWifiHandler.sendEmptyMessage(MSG_JUMP_TO_DIAGNOSE_COMPLETE);
                } else {
                    mWifiHandler.sendEmptyMessage(MSG_DISMISS_SAVE_WIFI_SETTING);
                }
            }
        });
    }

    /**
     * Tells the completion screen which SSIDs to show and whether Wi-Fi restarts. In combined mode
     * a restart is reported when the phone's band changed or on Dbho special devices; otherwise
     * mIsNeedModifyWifiPwd decides, and the 5 GHz name is passed only with band setting support.
     * The dual-network screen opens only when dual WAN is on, cradle status is 1, SIM state is not
     * 0xFF and smart mode is on.
     */
    private void jumpToCompleteActivity() {
        mWifiHandler.sendEmptyMessage(MSG_DISMISS_SAVE_WIFI_SETTING);
        Intent intent = new Intent();
        intent.setClass(mActivity, MbbGuideCompletedActivity.class);
        intent.putExtra("mbb_guide_wlan_mode_setting", mIsSupportWlanModeSetting);
        if (mIsSupportWifiCombine) {
            if (mIsCurrentFrequencyBandStyleIs5g) {
                if (isNeedChange5gWifi()) {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, true);
                } else if (mIsSupportDbhoSpecial) {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, true);
                } else {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, false);
                }
            } else {
                if (isNeedChange2gWifi()) {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, true);
                } else if (mIsSupportDbhoSpecial) {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, true);
                } else {
                    initJumpIntent(intent, mNewSsid, mNewSsid5g, false);
                }
            }
        } else {
            if (mIsSupportWlanModeSetting) {
                initJumpIntent(intent, mNewSsid, mNewSsid5g, mIsNeedModifyWifiPwd);
            } else {
                initJumpIntent(intent, mNewSsid, null, mIsNeedModifyWifiPwd);
            }
        }
        if (mModuleSwitchModel == null || mModuleSwitchModel.getDualWanEnable() != 1) {
            mActivity.jumpActivity(mActivity, intent, true);
        } else if (!isOnlineForCradle() || !isSimReady() || !mIsSmartModeEnable) {
            mActivity.jumpActivity(mActivity, intent, true);
        } else {
            Intent doubleModeIntent = new Intent();
            doubleModeIntent.setClass(mActivity, MbbDoubleNetModeSettingActivity.class);
            doubleModeIntent.putExtras(intent);
            doubleModeIntent.putExtra("jump_double_mode_setting_action", "true");
            mActivity.startActivity(doubleModeIntent);
        }
    }

    /**
     * Success posts the Wi-Fi step. Failure restarts the heartbeat if logged in, stops the timer,
     * dismisses dialogs through MSG_SHOW_LOADING_TIMEOUT and shows the Wi-Fi password failure
     * text, so no Wi-Fi setting is written.
     */
    private void reLogin(final LoginRequestEntityModel model) {
        NetworkModeSwitch.loginMbb(mEntity, mActivity, model, new NetworkModeSwitch.LoginCallbackWithModel() {
            @Override
            public void loginSuccess(Entity.DEVICE_TYPE type, LoginRequestEntityModel entityModel, LoginResponseEntityModel responseModel) {
                mWifiHandler.sendEmptyMessage(MSG_MODIFY_WIFI_SETTING);
            }

            @Override
            public void loginFail(Entity.DEVICE_TYPE type, int errorCode, BaseEntityModel responseModel) {
                GlobalCapabilityProvider.startHeartbeatIfLogged();
                stopSaveDataTimer();
                mWifiHandler.sendEmptyMessage(MSG_SHOW_LOADING_TIMEOUT);
                mActivity.showSaveWifiSettingErr(mActivity.getString(R.string.IDS_plugin_settings_wifi_pwd_fail));
            }
        });
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is set to null and the next
     * checkSaveDataTimerOut creates a new one.
     */
    private void stopSaveDataTimer() {
        if (mCheckSaveDataTimer != null) {
            mCheckSaveDataTimer.cancel();
            mCheckSaveDataTimer = null;
        }
    }

    /**
     * Resets the originals and per-band models, reads the phone's current band and takes module
     * switches from the cache when present. Fetched switches start both the feature load and the
     * easy-password check; cached ones start only the feature load, so the check then comes from
     * getSimCradleDoubleSmartModeState. The 5 GHz radio state loads in parallel. Failed Dbho
     * writes also call this to reload.
     */
    void initData() {
        mOriginalSsid = "";
        mOriginal5gSsid = "";
        mCurrent2gSsidSetting = new WifiMultiBasicSettingsIoEntityModel();
        mCurrent5gSsidSetting = new WifiMultiBasicSettingsIoEntityModel();
        mIsCurrentFrequencyBandStyleIs5g = CommonLibUtils.isCurrentBandStyle5G(mActivity);
        BaseEntityModel globalSwitchModel = DeviceCacheUtils.getFromCache("module-switch");
        if (globalSwitchModel instanceof GlobalModuleSwitchIoEntityModel) {
            mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) globalSwitchModel;
        }
        mActivity.showLoadingDialog();
        if (mModuleSwitchResult == null) {
            mEntity.getGlobalModuleSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel responseModel) {
                    if (responseModel instanceof GlobalModuleSwitchIoEntityModel
                            && responseModel.errorCode == 0) {
                        mModuleSwitchResult = (GlobalModuleSwitchIoEntityModel) responseModel;
                        DeviceCacheUtils.saveToCache("module-switch", mModuleSwitchResult);
                        getWlanFeature();
                        getIsSupportEasyPwd();
                    } else {
                        Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{" getGlobalModuleSwitch fail"}));
                    }
                }
            });
        } else {
            getWlanFeature();
        }
        init5gSwitchStatus();
    }

    /**
     * The 5 GHz name extra is added only when it is non-empty, so passing null or "" leaves it out
     * of the intent entirely.
     */
    private void initJumpIntent(Intent intent, String currentSsid, String ssid5G, boolean needRestartWifi) {
        intent.putExtra("mbb_guide_need_restart_wifi", needRestartWifi);
        intent.putExtra("mbb_guide_after_modify_ssid", currentSsid);
        if (!TextUtils.isEmpty(ssid5G)) {
            intent.putExtra("mbb_guide_after_modify_5g_ssid", ssid5G);
        }
    }

    /**
     * Returns false until getCradleState has a model, so the dual-network screen is not chosen on
     * missing data.
     */
    private boolean isOnlineForCradle() {
        if (mDefaultCradleStatus == null) {
            return false;
        }
        return mDefaultCradleStatus.getCradleStatus() == 1;
    }

    /**
     * Also false until getSimState has a model; otherwise every state except 0xFF counts as ready.
     */
    private boolean isSimReady() {
        if (mPinStatusEntityModel == null) {
            return false;
        }
        return mPinStatusEntityModel.getSimState() != 0xFF;
    }

    /**
     * Caches the feature switch, which isPwdSetDataFail and saveWifiInfo read later, then sets the
     * Chinese SSID, power mode, special character, 5 GHz suffix and Dbho flags. A failed reply
     * leaves all of them at their defaults.
     */
    private void getWlanFeature() {
        mEntity.getWifiFeatureSwitch(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WifiFeatureSwitchEntityModel
                        && responseModel.errorCode == 0) {
                    WifiFeatureSwitchEntityModel switchEntityModel = (WifiFeatureSwitchEntityModel) responseModel;
                    DeviceCacheUtils.saveToCache("wifi-feature-switch", switchEntityModel);
                    setIsSupportChinese(switchEntityModel);
                    setIsSupportWifiPowerMode(switchEntityModel);
                    mIsSupportSpecialChar = switchEntityModel.getWifiSpecialCharEnable() == SUPPORT_SPECIAL_CHAR;
                    m5gWifiSuffixName = switchEntityModel.getWifi5gNamePostfix();
                    mIsSupportDbhoSpecial = switchEntityModel.getDbhoSpecialEnable() == 1;
                    mDbhoSwitchShowStatus = switchEntityModel.getDbhoSwitchShow();
                }
            }
        });
    }

    /**
     * When both cached strings exist, both flags are taken from them and the rule is fetched when
     * it is enabled.
     */
    private void getIsSupportEasyPwd() {
        String isSupportEasyPwd = DeviceCacheUtils.getStringFromCache("web_pwd_simplify_enabled");
        String isSupportCipherRule = DeviceCacheUtils.getStringFromCache("cipher_rule_enable_switch");
        if (!(TextUtils.isEmpty(isSupportEasyPwd) || TextUtils.isEmpty(isSupportCipherRule))) {
            mIsSupportEasyPwd = Boolean.parseBoolean(isSupportEasyPwd);
            mIsRuleEnable = Boolean.parseBoolean(isSupportCipherRule);
            getRuleCipher();
            return;
        }
        // 判断功能是否支持简单密码，和密码规则
        if (mModuleSwitchResult != null
                && mModuleSwitchResult.getWebFeatureEnabled() == 1) {
            // With no cached answers, the device is asked only when the web feature switch is 1. A
            // failed reply or no web feature stores false for both flags, so the next call reads
            // them from the cache.
            mEntity.getUserWebFeatureSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    boolean isEnable = false;
                    boolean isSupport = false;
                    if (response instanceof UserWebFeatureSwitchEntityModel
                            && response.errorCode == 0) {
                        UserWebFeatureSwitchEntityModel model = (UserWebFeatureSwitchEntityModel) response;
                        isEnable = model.getWebPwdSimplifyEnabled() == 1;
                        isSupport = model.getRuleEnable() == 1;
                        DeviceCacheUtils.saveToCache("user_web_feature_switch", model);
                    } else {
                        Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"getUserWebFeatureSwitch response failed"}));
                    }
                    setIsSupportEasyCipher(isEnable);
                    setIsSupportCipherRule(isSupport);
                }
            });
        } else {
            setIsSupportEasyCipher(false);
            setIsSupportCipherRule(false);
        }
    }

    /**
     * Stores the flag as the string "true" or "false" so getIsSupportEasyPwd can read it back with
     * Boolean.parseBoolean.
     */
    private void setIsSupportEasyCipher(boolean isSupport) {
        if (isSupport) {
            DeviceCacheUtils.putString("web_pwd_simplify_enabled", "true");
        } else {
            DeviceCacheUtils.putString("web_pwd_simplify_enabled", "false");
        }
        mIsSupportEasyPwd = isSupport;
    }

    /**
     * Always calls getRuleCipher, which requests the rule model only when the rule turned out to
     * be enabled.
     */
    private void setIsSupportCipherRule(boolean isRuleEnable) {
        mIsRuleEnable = isRuleEnable;
        if (isRuleEnable) {
            DeviceCacheUtils.putString("cipher_rule_enable_switch", "true");
        } else {
            DeviceCacheUtils.putString("cipher_rule_enable_switch", "false");
        }
        getRuleCipher();
    }

    /**
     * mUserRuleModel keeps its earlier value, null at first, while the rule is disabled or the
     * request fails.
     */
    private void getRuleCipher() {
        if (mIsRuleEnable) {
            mEntity.getUserRule(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof UserRuleModel
                            && response.errorCode == 0) {
                        mUserRuleModel = (UserRuleModel) response;
                    }
                }
            });
        }
    }

    private void setIsSupportChinese(WifiFeatureSwitchEntityModel switchEntityModel) {
        mIsSupportChinaSsid = switchEntityModel.getChineseSsidEnable() == 1;
        mActivity.initWifiCombineLayout(switchEntityModel);
    }

    /**
     * A failed reply assumes the 5 GHz radio is on, so combined saves still write 5 GHz names and
     * keys.
     */
    private void init5gSwitchStatus() {
        mEntity.getWlanStatusSwitchSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode
                        && responseModel.errorCode == 0) {
                    Logger3.println(4, TAG, Logger3.buildMessage(new Object[]{"getWlanStatusSwitchSettings success"}));
                    WlanGuestStatusSwitchSettingsIoEntityMode model = (WlanGuestStatusSwitchSettingsIoEntityMode) responseModel;
                    initWifiEnable(model);
                } else {
                    mIs5gSwitchStatus = true;
                }
            }
        });
    }

    /**
     * The Ex security endpoint is chosen when either the double-chip flag or the Dbdc flag is
     * non-zero. The power mode starts at 2 until the page changes it.
     */
    private void setIsSupportWifiPowerMode(WifiFeatureSwitchEntityModel model) {
        mIsSupportWifiPowerMode = model.getGuidePowerEnable() == 1;
        if (mIsSupportWifiPowerMode) {
            mIsWifiSecuritySettingsEx = model.getIsDoubleChip() != 0 || model.getWifiDbdcEnable() != 0;
            mWifiPowerMode = 2;
            mActivity.setWifiPowerModeTextView();
        } else {
            mActivity.setWifiPowerModeLayoutGone();
        }
    }

    /**
     * Looks for the entry with index "1". If several match, the last one wins; if none exists,
     * mIs5gSwitchStatus keeps its value, false at start.
     */
    private void initWifiEnable(WlanGuestStatusSwitchSettingsIoEntityMode model) {
        if (model == null || model.getGuestStatusSwitchSettingList() == null) {
            return;
        }
        for (WlanGuestStatusSwitchSettingsIoEntityMode entityMode : model.getGuestStatusSwitchSettingList()) {
            if (entityMode != null && CommonLibUtils.isEquals(entityMode.getIndex(), INDEX_WIFI_5G)) {
                mIs5gSwitchStatus = TextUtils.equals(WIFI_ENABLE, entityMode.getWifiEnable());
            }
        }
    }

    /**
     * Main save entry. With prior choice on (and not Dbho special), the 5 GHz name equals the 2.4
     * GHz name; otherwise the suffix is appended, so "Home" with suffix _5GHz gives "Home_5GHz"
     * and any other suffix gives "Home_5G". An empty password only runs validation and stops. A
     * pending login password change must pass the activity's check before the Wi-Fi check decides
     * whether the chain starts.
     */
    void onNextClick(String newWifiName, String newWifiCipher) {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        // 一开始把错误信息隐藏
        mActivity.setSaveWifiSettingErrTipGone();
        mNewSsid = newWifiName;
        mNewWifiPwd = newWifiCipher;
        if (TextUtils.isEmpty(newWifiCipher)) {
            checkCipherEmpty();
            return;
        }

        if (mIsSupportWifiCombine) {
            if (mIs5gPriorChoiceStatus && !mIsSupportDbhoSpecial) {
                mNewSsid5g = mNewSsid;
            } else if (POSTFIX_SSID_5GHZ.equals(m5gWifiSuffixName)) {
                mNewSsid5g = mNewSsid + POSTFIX_SSID_5GHZ;
            } else {
                mNewSsid5g = mNewSsid + POSTFIX_SSID_5G;
            }
            // Combined mode also counts a prior-choice toggle as a Wi-Fi change, and single mode
            // counts a band change, so either alone still starts a save.
            mIsNeedModifyWifiPwd = isNeedChange2gWifi() || isNeedChange5gWifi() || isNeedChange5gPriorChoiceStatus();
        } else {
            mIsNeedModifyWifiPwd = !TextUtils.equals(mNewSsid, mOriginalSsid)
                    || !TextUtils.equals(mNewWifiPwd, mOriginalWifiPwd) || isNeedChangeWlanMode();
        }
        if (!mIsSaveWithoutChangeLoginCipher && mIsNeedModifyLoginPwd && !mActivity.isLegal(mIsSupportEasyPwd)) {
            return;
        }
        // saveWifiInfo validates combined-mode changes and starts the chain itself. A single-mode
        // change goes through the activity's check and starts the chain only if it passes. With no
        // change, the chain starts directly.
        if (mIsNeedModifyWifiPwd && mIsSupportWifiCombine) {
            saveWifiInfo(mMultiBasicSettingsData, mNewSsid, mIsSupportChinaSsid, mWifiHandler, mCurrent2gSsidSetting);
        } else if (mIsNeedModifyWifiPwd && mActivity
                .isModifyWifiPwdFail(mNewSsid, mIsSupportChinaSsid, mIsSupportSpecialChar)) {
            return;
        } else {
            mWifiHandler.sendEmptyMessage(MSG_MODIFY_WIFI_POWER_SETTING);
        }
    }

    /**
     * Runs the save-time validation with the empty password so the activity shows its error tips.
     * The result is discarded and nothing is sent.
     */
    private void checkCipherEmpty() {
        if (mIsSupportWifiCombine) {
            isSsidPwdAndSetPostDataUseful();
        } else {
            isPwdSetDataFail();
        }
    }

    private boolean isNeedChange5gPriorChoiceStatus() {
        return mIs5gPriorChoiceStatus != mIsOriginal5gPriorChoiceStatus;
    }

    /**
     * Checks the password against the 2.4 GHz auth mode and writes it into the per-band models.
     * OPEN with NONE encryption is upgraded through isChangeAuthModeSuccess; the WEP-type modes
     * OPEN, AUTO and SHARE get all four WEP keys; other modes get both PSKs. 5 GHz models change
     * only while the radio is on. Names are set only after the password passes.
     */
    private boolean isSsidPwdAndSetPostDataUseful() {
        mSsidMode = mCurrent2gSsidSetting.getWifiAuthMode();
        if (TextUtils.equals(mSsidMode, OPEN)
                && TextUtils.equals(mCurrent2gSsidSetting.getWifiBasicEncryptionModes(), NONE)) {
            if (isChangeAuthModeSuccess()) {
                return false;
            }
        } else if (TextUtils.equals(mSsidMode, OPEN) || TextUtils.equals(mSsidMode, AUTO)
                || TextUtils.equals(mSsidMode, SHARE)) {
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            mCurrent2gSsidSetting.setWifiWepKey1(mNewWifiPwd);
            mCurrent2gSsidSetting.setWifiWepKey2(mNewWifiPwd);
            mCurrent2gSsidSetting.setWifiWepKey3(mNewWifiPwd);
            mCurrent2gSsidSetting.setWifiWepKey4(mNewWifiPwd);
            if (mIs5gSwitchStatus) {
                mCurrent5gSsidSetting.setWifiWepKey1(mNewWifiPwd);
                mCurrent5gSsidSetting.setWifiWepKey2(mNewWifiPwd);
                mCurrent5gSsidSetting.setWifiWepKey3(mNewWifiPwd);
                mCurrent5gSsidSetting.setWifiWepKey4(mNewWifiPwd);
            }
        } else {
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            mCurrent2gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
            mCurrent2gSsidSetting.setMixWifiWpaPsk(mNewWifiPwd);
            if (mIs5gSwitchStatus) {
                mCurrent5gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
                mCurrent5gSsidSetting.setMixWifiWpaPsk(mNewWifiPwd);
            }
        }
        mCurrent2gSsidSetting.setWifiSsid(mNewSsid);
        if (mIs5gSwitchStatus) {
            mCurrent5gSsidSetting.setWifiSsid(mNewSsid5g);
        }
        mMultiBasicSettingsData.setWifiAuthMode(mCurrent2gSsidSetting.getWifiAuthMode());
        return true;
    }

    /**
     * Returns true when the password is rejected. An open network gains security: index 0 becomes
     * WPA/WPA2-PSK, and other indexes become WPA2-PSK with ATP support or AUTO with WEP encryption
     * without it. The password is checked against the target mode, not the current one.
     */
    private boolean isChangeAuthModeSuccess() {
        if (mCurrent2gSsidSetting.getIndex() == 0) {
            if (!isSsidPasswordLegal(mNewWifiPwd, WPA_WPA2_PSK)) {
                return true;
            }
            mCurrent2gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
            mCurrent2gSsidSetting.setWifiAuthMode(WPA_WPA2_PSK);
            if (mIs5gSwitchStatus) {
                mCurrent5gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
                mCurrent5gSsidSetting.setWifiAuthMode(WPA_WPA2_PSK);
            }
        } else {
            if (GlobalCapabilityProvider.isAtpSupported()) {
                if (!isSsidPasswordLegal(mNewWifiPwd, WPA2_PSK)) {
                    return true;
                }
                mCurrent2gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
                mCurrent2gSsidSetting.setWifiAuthMode(WPA2_PSK);
                if (mIs5gSwitchStatus) {
                    mCurrent5gSsidSetting.setWifiWpaPsk(mNewWifiPwd);
                    mCurrent5gSsidSetting.setWifiAuthMode(WPA2_PSK);
                }
            } else {
                if (!isSsidPasswordLegal(mNewWifiPwd, AUTO)) {
                    return true;
                }
                mCurrent2gSsidSetting.setWifiWepKey1(mNewWifiPwd);
                mCurrent2gSsidSetting.setWifiWepKey2(mNewWifiPwd);
                mCurrent2gSsidSetting.setWifiWepKey3(mNewWifiPwd);
                mCurrent2gSsidSetting.setWifiWepKey4(mNewWifiPwd);
                mCurrent2gSsidSetting.setWifiAuthMode(AUTO);
                mCurrent2gSsidSetting.setWifiBasicEncryptionModes(WEP);
                if (mIs5gSwitchStatus) {
                    mCurrent5gSsidSetting.setWifiWepKey1(mNewWifiPwd);
                    mCurrent5gSsidSetting.setWifiWepKey2(mNewWifiPwd);
                    mCurrent5gSsidSetting.setWifiWepKey3(mNewWifiPwd);
                    mCurrent5gSsidSetting.setWifiWepKey4(mNewWifiPwd);
                    mCurrent5gSsidSetting.setWifiAuthMode(AUTO);
                    mCurrent5gSsidSetting.setWifiBasicEncryptionModes(WEP);
                }
            }
        }
        return false;
    }

    /**
     * A leading space or tab always fails and shows a tip. WEP-type modes use the activity's
     * character check, where true means invalid. Other modes use the cipher rule when it is
     * enabled, otherwise the activity's error-tip check with the MIN_CIPHER and MAX bounds chosen
     * as in the constants.
     */
    private boolean isSsidPasswordLegal(String ssidPwd, String ssidMode) {
        if (CommonLibUtils.hasSpaceOrTabAtHead(ssidPwd)) {
            mActivity.showWifiPwdEditErrorTips();
            return false;
        }

        if (TextUtils.equals(ssidMode, OPEN) || TextUtils.equals(ssidMode, AUTO)
                || TextUtils.equals(ssidMode, SHARE)) {
            return !mActivity.isInputCharUseful(ssidPwd, mIsSupportSpecialChar);
        } else {
            if (isRuleEnable()) {
                return mActivity.isWlanRuleCipherLegal(ssidPwd);
            } else if (mActivity.isSameWithWifiPwd()) {
                if (GlobalCapabilityProvider.isAtpSupported()) {
                    return !mActivity.isShowWifiPwdErrorTips(ssidPwd, MIN_CIPHER, MAX_LOGIN_CIPHER, mIsSupportSpecialChar);
                } else {
                    return !mActivity.isShowWifiPwdErrorTips(ssidPwd, MIN_CIPHER, MAX_EUAP_CIPHER, mIsSupportSpecialChar);
                }
            } else {
                return !mActivity.isShowWifiPwdErrorTips(ssidPwd, MIN_CIPHER, MAX_CIPHER, mIsSupportSpecialChar);
            }
        }
    }

    /**
     * Sets the new name before validating, so a rejected password still leaves that name in
     * mWifiBasicSetting. OPEN with NONE switches to WPA/WPA2-PSK. WEP-type modes are rejected when
     * the first WEP key already equals the new password while the name changed.
     */
    private boolean isSingleSsidPwdAndSetPostDataLegal() {
        mSsidMode = mWifiSecuritySetting.getWifiAuthMode();
        boolean needChangeSsid = !TextUtils.equals(mWifiBasicSetting.getWifiSsid(), mNewSsid);
        mWifiBasicSetting.setWifiSsid(mNewSsid);
        if (OPEN.equals(mSsidMode) && NONE.equals(mWifiSecuritySetting.getWifiBasicEncryptionModes())) {
            if (!isSsidPasswordLegal(mNewWifiPwd, WPA_WPA2_PSK)) {
                return false;
            } else {
                mWifiSecuritySetting.setWifiWpaPsk(mNewWifiPwd);
                mWifiSecuritySetting.setWifiAuthMode(WPA_WPA2_PSK);
            }
        } else if (!OPEN.equals(mSsidMode) && !AUTO.equals(mSsidMode) && !SHARE.equals(mSsidMode)) {
            if (isRuleEnable()) {
                mActivity.isWlanRuleCipherLegal(mNewWifiPwd);
            }
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            mWifiSecuritySetting.setWifiWpaPsk(mNewWifiPwd);
        } else {
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            if (TextUtils.equals(mWifiSecuritySetting.getWifiWepKey1(), mNewWifiPwd) && needChangeSsid) {
                return false;
            }
            mWifiSecuritySetting.setWifiWepKey1(mNewWifiPwd);
            mWifiSecuritySetting.setWifiWepKey2(mNewWifiPwd);
            mWifiSecuritySetting.setWifiWepKey3(mNewWifiPwd);
            mWifiSecuritySetting.setWifiWepKey4(mNewWifiPwd);
        }

        return true;
    }

    /**
     * Multi-SSID counterpart for mCurrentSsidSetting. An open entry at index 0 becomes
     * WPA/WPA2-PSK, and other open entries go through isAuthEncryptionModesChange. WEP-type modes
     * fill all four keys and other modes fill both PSKs. The resulting auth mode is then copied to
     * the list holder.
     */
    private boolean isMultiSsidPwdAndSetPostDataUseful() {
        mSsidMode = mCurrentSsidSetting.getWifiAuthMode();
        if (TextUtils.equals(mSsidMode, OPEN)
                && TextUtils.equals(mCurrentSsidSetting.getWifiBasicEncryptionModes(), NONE)) {
            if (mCurrentSsidSetting.getIndex() == 0) {
                if (!isSsidPasswordLegal(mNewWifiPwd, WPA_WPA2_PSK)) {
                    return false;
                }
                mCurrentSsidSetting.setWifiWpaPsk(mNewWifiPwd);
                mCurrentSsidSetting.setWifiAuthMode(WPA_WPA2_PSK);
            } else {
                if (isAuthEncryptionModesChange()) {
                    return false;
                }
            }
        } else if (TextUtils.equals(mSsidMode, OPEN) || TextUtils.equals(mSsidMode, AUTO)
                || TextUtils.equals(mSsidMode, SHARE)) {
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            mCurrentSsidSetting.setWifiWepKey1(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey2(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey3(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey4(mNewWifiPwd);
        } else {
            if (!isSsidPasswordLegal(mNewWifiPwd, mSsidMode)) {
                return false;
            }
            mCurrentSsidSetting.setWifiWpaPsk(mNewWifiPwd);
            mCurrentSsidSetting.setMixWifiWpaPsk(mNewWifiPwd);
        }

        mCurrentSsidSetting.setWifiSsid(mNewSsid);
        mMultiBasicSettingsData.setWifiAuthMode(mCurrentSsidSetting.getWifiAuthMode());
        return true;
    }

    /**
     * Returns true when the password is rejected. With ATP support the entry becomes WPA2-PSK;
     * without it the entry becomes AUTO with WEP encryption and all four keys set.
     */
    private boolean isAuthEncryptionModesChange() {
        if (GlobalCapabilityProvider.isAtpSupported()) {
            if (!isSsidPasswordLegal(mNewWifiPwd, WPA2_PSK)) {
                return true;
            }
            mCurrentSsidSetting.setWifiWpaPsk(mNewWifiPwd);
            mCurrentSsidSetting.setWifiAuthMode(WPA2_PSK);
        } else {
            if (!isSsidPasswordLegal(mNewWifiPwd, AUTO)) {
                return true;
            }
            mCurrentSsidSetting.setWifiWepKey1(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey2(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey3(mNewWifiPwd);
            mCurrentSsidSetting.setWifiWepKey4(mNewWifiPwd);
            mCurrentSsidSetting.setWifiAuthMode(AUTO);
            mCurrentSsidSetting.setWifiBasicEncryptionModes(WEP);
        }
        return false;
    }

    /**
     * 校验wifi密码并设置提交数据
     *
     * @return 校验失败返回true
     */
    boolean isPwdSetDataFail() {
        // Single-SSID devices use the single-entry checks. Other devices, when ATP and guest Wi-Fi
        // are supported and a password was typed, first reject a password that matches the host or
        // guest counterpart and shake the field; then the multi-SSID checks run.
        if (mModuleSwitchResult != null
                && mModuleSwitchResult.getMultSsidEnable() != 1
                && !GlobalCapabilityProvider.isAtpSupported()) {
            return !isSingleSsidPwdAndSetPostDataLegal();
        } else {
            Object cacheModel = null;
            if (DeviceCacheUtils.getFromCache("wifi-feature-switch") instanceof WifiFeatureSwitchEntityModel) {
                cacheModel = DeviceCacheUtils.getFromCache("wifi-feature-switch");
            }
            boolean isSupportGuest = GlobalCapabilityProvider.isAtpSupported()
                    && cacheModel != null && ((WifiFeatureSwitchEntityModel) cacheModel)
                    .getGuestWifiEnable() == 1;
            if (isSupportGuest && !TextUtils.isEmpty(mNewWifiPwd)
                    && !isMultiPwdUseful(mCurrentSsidSetting, mMultiBasicSettingsData)) {
                mActivity.shakePwd();
                return true;
            } else {
                return !isMultiSsidPwdAndSetPostDataUseful();
            }
        }
    }

    /**
     * 获取SIM卡状态
     *
     */
    private void getSimState() {
        // Uses the cached PIN status when present, otherwise fetches it and caches it. isSimReady
        // stays false until this completes.
        BaseEntityModel simModel = DeviceCacheUtils.getFromCache("pin-status");
        if (simModel instanceof PinStatusEntityModel) {
            mPinStatusEntityModel = (PinStatusEntityModel) simModel;
            return;
        }
        mEntity.getPinStatus(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof PinStatusEntityModel
                        && responseModel.errorCode == 0) {
                    mPinStatusEntityModel = (PinStatusEntityModel) responseModel;
                    DeviceCacheUtils.saveToCache("pin-status", mPinStatusEntityModel);
                }
            }
        });
    }

    /**
     * 获取底座状态
     *
     */
    private void getCradleState() {
        // Same cache-then-fetch pattern for the cradle status that isOnlineForCradle reads.
        BaseEntityModel cradleStatusModelCache = DeviceCacheUtils.getFromCache("status-info");
        if (cradleStatusModelCache instanceof CradleStatusInfoEntityModel) {
            mDefaultCradleStatus = (CradleStatusInfoEntityModel) cradleStatusModelCache;
            return;
        }
        mEntity.getCradleStatusInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof CradleStatusInfoEntityModel
                        && responseModel.errorCode == 0) {
                    mDefaultCradleStatus = (CradleStatusInfoEntityModel) responseModel;
                    DeviceCacheUtils.saveToCache("status-info", mDefaultCradleStatus);
                }
            }
        });
    }

    /**
     * Loads the prior-choice switch before the Ex settings and the SSID list, so original and
     * current start equal and setSsidCipher sorts entries with the right state. Any failure ends
     * loading with a toast.
     */
    void getWlanPriorChoiceStatus() {
        mEntity.getWlanDbho(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WlanDbhoIoEntityModel
                        && responseModel.errorCode == 0) {
                    WlanDbhoIoEntityModel entityModel = (WlanDbhoIoEntityModel) responseModel;
                    mIsOriginal5gPriorChoiceStatus = entityModel.isDbhoEnable();
                    mIs5gPriorChoiceStatus = mIsOriginal5gPriorChoiceStatus;
                    getWlanMultiSecuritySettingsEx();
                } else {
                    mActivity.dismissLoadingDialog();
                    ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_settings_profile_load_fail);
                }
            }
        });
    }

    /**
     * Returns false when the new password equals the key of a network on the other side of the
     * host/guest split. Only the host-side case shows the activity's error here. Pairs of the same
     * kind are logged and skipped, and null inputs pass. For example, editing the host with guest
     * PSK "abcd1234" and typing "abcd1234" fails.
     */
    private boolean isMultiPwdUseful(WifiMultiBasicSettingsIoEntityModel currentModel, WifiMultiBasicSettingsIoEntityModel ssidList) {
        if (currentModel == null || ssidList == null || ssidList.getSsidList() == null) {
            return true;
        }
        for (WifiMultiBasicSettingsIoEntityModel model : ssidList.getSsidList()) {
            if (model == null) {
                continue;
            }
            boolean isSspd = TextUtils.equals(model.getWifiAuthMode(), OPEN)
                    || TextUtils.equals(model.getWifiAuthMode(), AUTO)
                    || TextUtils.equals(model.getWifiAuthMode(), SHARE);
            if (currentModel.getWifiIsGuestNetwork() == HOST && model.getWifiIsGuestNetwork() == GUEST) {
                // 主-客登录密码不能一样
                if (isHostGuestSame(model, isSspd)) {
                    mActivity.wifiLoginPwdShowError();
                    return false;
                }
            } else if (currentModel.getWifiIsGuestNetwork() == GUEST && model.getWifiIsGuestNetwork() == HOST) {
                // 主-客登录密码不能一样
                if (isHostGuestSame(model, isSspd)) {
                    return false;
                }
            } else {
                Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"check wifiIsGuestNetWork is not matched"}));
            }
        }
        return true;
    }

    /**
     * WEP-type entries compare the first WEP key, except that an entry with NONE encryption never
     * matches. All other entries compare the WPA PSK.
     */
    private boolean isHostGuestSame(WifiMultiBasicSettingsIoEntityModel model, boolean isSspd) {
        return isSspd
                ? !TextUtils.equals(model.getWifiBasicEncryptionModes(), NONE)
                && TextUtils.equals(mNewWifiPwd, model.getWifiWepKey1())
                : TextUtils.equals(mNewWifiPwd, model.getWifiWpaPsk());
    }

    /**
     * True when any guest entry already uses the new name. Always false unless multi-SSID is on
     * and the list is loaded.
     */
    boolean isMultiSsidSame(String newSsid) {
        if (mModuleSwitchResult == null
                || mModuleSwitchResult.getMultSsidEnable() != 1
                || mMultiBasicSettingsData.getSsidList() == null) {
            return false;
        }
        for (WifiMultiBasicSettingsIoEntityModel model : mMultiBasicSettingsData.getSsidList()) {
            // 判断访客网络的SSID是否与新SSID相同
            if (model != null && model.getWifiIsGuestNetwork() == 1
                    && TextUtils.equals(newSsid, model.getWifiSsid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combined-mode gate before the chain. The name must pass validation (the activity handles the
     * result code), module switches must be loaded, and the host/guest clash check and
     * isSsidPwdAndSetPostDataUseful must pass. Only then is MSG_MODIFY_WIFI_POWER_SETTING posted.
     */
    private void saveWifiInfo(WifiMultiBasicSettingsIoEntityModel ssidPwdData,
                              String newName, boolean isSupportChineseChar, Handler handler,
                              WifiMultiBasicSettingsIoEntityModel wifiPwdSetModel) {
        int validateResult = CommonLibUtils.validateSsid(newName, isSupportChineseChar, mIsSupportSpecialChar);
        if (mActivity.checkResultChineseChar(validateResult, newName)) {
            return;
        }
        if (mModuleSwitchResult == null) {
            // 无法获取设备能力，请重新获取配置信息
            ToastUtil.showShortToast(mActivity, R.string.IDS_common_setting_failed);
            return;
        }
        WifiFeatureSwitchEntityModel switchModel = null;
        if (DeviceCacheUtils.getFromCache("wifi-feature-switch") instanceof WifiFeatureSwitchEntityModel) {
            switchModel = (WifiFeatureSwitchEntityModel) DeviceCacheUtils.getFromCache("wifi-feature-switch");
        }
        boolean isSupportGuest = GlobalCapabilityProvider.isAtpSupported()
                && switchModel != null && switchModel.getGuestWifiEnable() == 1;
        if (isSupportGuest && !TextUtils.isEmpty(mNewWifiPwd)
                && !isMultiPwdUseful(wifiPwdSetModel, ssidPwdData)) {
            mActivity.shakePwd();
            return;
        }
        if (handler != null && isSsidPwdAndSetPostDataUseful()) {
            handler.sendEmptyMessage(MSG_MODIFY_WIFI_POWER_SETTING);
        }
    }

    /**
     * Compares the new name with each recorded SSID at the same index of the loaded list. A match
     * counts only when that entry's name differs from mOriginalSsid, so the current network may
     * keep its own name. The loop stops at the shorter list, and the result is false unless
     * multi-SSID is on.
     */
    boolean isRepeat(String newSsidName) {
        CommonLibUtils.formatStringByStar(newSsidName);
        if (mModuleSwitchResult == null || mModuleSwitchResult.getMultSsidEnable() != 1) {
            return false;
        }
        for (int i = 0; i < mAllSsids.size(); i++) {
            CommonLibUtils.formatStringByStar(mAllSsids.get(i));
            if (mMultiBasicSettingsData.getSsidList().size() <= i) {
                return false;
            }
            if (TextUtils.equals(newSsidName, mAllSsids.get(i)) && mOriginalSsid != null
                    && mMultiBasicSettingsData.getSsidList().get(i) != null
                    && !mOriginalSsid.equals(mMultiBasicSettingsData.getSsidList().get(i).getWifiSsid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * In combined mode, initWifiInfo sorts the entries into 2.4 and 5 GHz. Otherwise the entry
     * matching the phone's connected SSID becomes current. When that name is empty or "<unknown
     * ssid>", or the app is in local mode, the first entry is used instead.
     */
    private void getMultiWlanSetting() {
        mEntity.getWifiMultiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                mActivity.dismissLoadingDialog();
                if (responseModel instanceof WifiMultiBasicSettingsIoEntityModel
                        && responseModel.errorCode == 0) {
                    mActivity.dismissLoadingDialog();
                    WifiMultiBasicSettingsIoEntityModel ssidSettingModel =
                            (WifiMultiBasicSettingsIoEntityModel) responseModel;
                    mMultiBasicSettingsData.setSsidList(ssidSettingModel.getSsidList());
                    if (mIsSupportWifiCombine) {
                        initWifiInfo(ssidSettingModel);
                        mActivity.initWifiInfoLayout();
                    } else {
                        if (ssidSettingModel.getSsidList() != null && !ssidSettingModel.getSsidList().isEmpty()) {
                            String currentSsid = CommonLibUtils.getCurrentSSID(mActivity);
                            mAllSsids.clear();
                            if (!TextUtils.isEmpty(currentSsid) && !CommonLibUtils.isEquals(currentSsid, "<unknown ssid>")
                                    && !HttpSessionHelper.isLocalMode()) {
                                setSsidText(ssidSettingModel);
                            } else {
                                saveCurrentWifiInfo(ssidSettingModel.getSsidList().get(0));
                            }
                        }
                    }
                } else {
                    Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"response == null"}));
                    mActivity.dismissLoadingDialog();
                    ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_settings_profile_load_fail);
                }
            }
        });
    }

    /**
     * Records names index by index and stops at the match, so mAllSsids ends at the current
     * network. With no match every non-null name is recorded and no current entry is set.
     */
    private void setSsidText(WifiMultiBasicSettingsIoEntityModel ssidSettingModel) {
        for (int i = 0; i < ssidSettingModel.getSsidList().size(); i++) {
            WifiMultiBasicSettingsIoEntityModel basicModel = ssidSettingModel.getSsidList().get(i);
            if (basicModel == null) {
                continue;
            }
            mAllSsids.add(i, basicModel.getWifiSsid());
            if (TextUtils.equals(basicModel.getWifiSsid(), CommonLibUtils.getCurrentSSID(mActivity))) {
                saveCurrentWifiInfo(basicModel);
                break;
            }
        }
    }

    /**
     * The current entry and the original name are set before initWlanMode, which reads the current
     * entry's id and index.
     */
    private void saveCurrentWifiInfo(WifiMultiBasicSettingsIoEntityModel model) {
        if (model != null) {
            mCurrentSsidSetting = model;
            mOriginalSsid = model.getWifiSsid();
            initWlanMode();
            mActivity.wifiSsidSetText(model);
            mActivity.setPwdLengthText(model);
        }
    }

    /**
     * Uses the same single-versus-multi condition as modifyWifiSetting, so the load and the save
     * work on the same models.
     */
    private void getWlanSetting() {
        if (!GlobalCapabilityProvider.isAtpSupported()
                && mModuleSwitchResult != null && mModuleSwitchResult.getMultSsidEnable() != 1) {
            getSingleWlanSetting();
        } else {
            getMultiWlanSetting();
        }
    }

    /**
     * Reads basic settings, then security settings. The original name and the page fill happen
     * only after both succeed. The loading dialog closes on the second reply, or right away if the
     * first read fails.
     */
    private void getSingleWlanSetting() {
        mEntity.getWifiBasicSettings(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WifiBasicSettingsIoEntityModel
                        && responseModel.errorCode == 0) {
                    mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) responseModel;
                    // 读取wifi安全设置
                    mEntity.getWifiSecuritySettings(new ResponseCallback3() {
                        @Override
                        public void onResponse(BaseEntityModel responseModel) {
                            mActivity.dismissLoadingDialog();
                            if (responseModel instanceof WifiSecuritySettingsIoEntityModel
                                    && responseModel.errorCode == 0) {
                                mWifiSecuritySetting = (WifiSecuritySettingsIoEntityModel) responseModel;
                                mOriginalSsid = mWifiBasicSetting.getWifiSsid();
                                mActivity.wifiSsidSetText();
                                mActivity.checkAndSetOriginalPwd();
                            } else {
                                ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_settings_profile_load_fail);
                            }
                        }
                    });
                } else {
                    mActivity.dismissLoadingDialog();
                    ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_settings_profile_load_fail);
                }
            }
        });
    }

    /**
     * Gathers what jumpToCompleteActivity needs for the dual-network choice. It checks
     * mModuleSwitchModel, so if setModuleSwitchModel has not run first, smart mode stays false.
     */
    void getSimCradleDoubleSmartModeState() {
        getIsSupportEasyPwd();
        getSimState();
        getCradleState();
        // 获取双网模式信息
        if (mModuleSwitchModel != null && mModuleSwitchModel.getDualWanEnable() == 1) {

            mEntity.getDoubleNetFeatureSwitch(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel responseModel) {
                    if (responseModel instanceof DoubleNetFeatureSwitchModel
                            && responseModel.errorCode == 0) {
                        DoubleNetFeatureSwitchModel model = (DoubleNetFeatureSwitchModel) responseModel;
                        mIsSmartModeEnable = model.getSmartModeEnable() != 0;
                    }
                }
            });
        }
    }

    /**
     * Stores the Ex settings before the SSID list loads, because initWifiInfo and initWlanMode
     * return early without them. A failure ends loading with a toast.
     */
    private void getWlanMultiSecuritySettingsEx() {
        mEntity.getWifiMultiSecuritySettingsEx(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                if (responseModel instanceof WifiMultiSecuritySettingsIoEntityModel
                        && responseModel.errorCode == 0) {
                    mWifiMultiSecuritySettingsExModel = (WifiMultiSecuritySettingsIoEntityModel) responseModel;
                    getMultiWlanSetting();
                } else {
                    mActivity.dismissLoadingDialog();
                    ToastUtil.showShortToast(mActivity, R.string.IDS_plugin_settings_profile_load_fail);
                }
            }
        });
    }

    /**
     * The band title comes from the SSID id when one is known. Otherwise the matching Ex entry's
     * Wi-Fi mode is mapped to a band. Both paths check the box of the band read, and
     * isNeedChangeWlanMode compares that box against mIsWlan2gMode.
     */
    private void initWlanMode() {
        if (!TextUtils.isEmpty(GlobalCapabilityProvider.getWifiSsid(mCurrentSsidSetting.getId()))) {
            mIsWlan2gMode = TextUtils.equals("2.4GHz",
                    GlobalCapabilityProvider.getWifiSsid(mCurrentSsidSetting.getId()));
            MbbGuideWlanModeSettingView wlanModeSettingView = mActivity.getWlanModeSettingView();
            wlanModeSettingView.wlan2gCheck.setChecked(mIsWlan2gMode);
            wlanModeSettingView.wlan5gCheck.setChecked(!mIsWlan2gMode);
            return;
        }

        // Without band support or loaded Ex settings, the boxes and mIsWlan2gMode are left
        // unchanged. In the loop, the last entry with a matching index decides the band.
        boolean multiModelValid = mWifiMultiSecuritySettingsExModel != null
                && mWifiMultiSecuritySettingsExModel.getSsidList() != null;
        if (!mIsSupportWlanModeSetting || !multiModelValid) {
            return;
        }
        for (WifiMultiSecuritySettingsIoEntityModel securityIoEntityModel : mWifiMultiSecuritySettingsExModel
                .getSsidList()) {
            if (securityIoEntityModel == null) {
                continue;
            }
            if (mCurrentSsidSetting.getIndex() == securityIoEntityModel.getIndex()) {
                mIsWlan2gMode = TextUtils.equals("2.4GHz",
                        GlobalCapabilityProvider.getWifiMode(securityIoEntityModel.getWifiMode()));
            }
        }
        MbbGuideWlanModeSettingView wlanModeSettingView = mActivity.getWlanModeSettingView();
        wlanModeSettingView.wlan2gCheck.setChecked(mIsWlan2gMode);
        wlanModeSettingView.wlan5gCheck.setChecked(!mIsWlan2gMode);
    }

    /**
     * Each entry is titled by its id when a title is known. Otherwise every Ex entry is tried, and
     * setSsidCipher keeps only the one with the same index. Without Ex settings nothing is sorted.
     */
    private void initWifiInfo(WifiMultiBasicSettingsIoEntityModel ssidSettingModel) {
        if (ssidSettingModel.getSsidList() == null) {
            return;
        }
        if (mWifiMultiSecuritySettingsExModel == null || mWifiMultiSecuritySettingsExModel.getSsidList() == null) {
            return;
        }
        for (WifiMultiBasicSettingsIoEntityModel model : ssidSettingModel.getSsidList()) {
            if (model == null) {
                continue;
            }
            if (!TextUtils.isEmpty(GlobalCapabilityProvider.getWifiSsid(model.getId()))) {
                setSsidCipher(model, GlobalCapabilityProvider.getWifiSsid(model.getId()));
                continue;
            }
            for (WifiMultiSecuritySettingsIoEntityModel securityIoEntityModel : mWifiMultiSecuritySettingsExModel
                    .getSsidList()) {
                setSsidCipher(model, securityIoEntityModel);
            }
        }
    }

    /**
     * The first entry titled 5GHz while no 5 GHz original is recorded becomes the 5 GHz model; on
     * Dbho special devices with prior choice on, only an entry flagged Dbho special qualifies.
     * Failing that, the first entry while no 2.4 GHz original is recorded becomes the 2.4 GHz
     * model and fills the page. Later entries are only logged.
     */
    private void setSsidCipher(WifiMultiBasicSettingsIoEntityModel model, String titleName) {
        if (model == null) {
            return;
        }
        if (TextUtils.equals("5GHz", titleName) && TextUtils.isEmpty(mOriginal5gSsid)) {
            if (mIsSupportDbhoSpecial && mIs5gPriorChoiceStatus && model.getWifiIsDbhoSpecial() != 1) {
                return;
            }
            mCurrent5gSsidSetting = model;
            mOriginal5gSsid = model.getWifiSsid();
            if (TextUtils.equals(model.getWifiAuthMode(), OPEN)
                    || TextUtils.equals(model.getWifiAuthMode(), AUTO)
                    || TextUtils.equals(model.getWifiAuthMode(), SHARE)) {
                initWlan5gCipher(model);
            } else {
                mOriginal5gWifiPwd = model.getWifiWpaPsk();
            }
        } else if (TextUtils.isEmpty(mOriginalSsid)) {
            mCurrent2gSsidSetting = model;
            mOriginalSsid = model.getWifiSsid();
            mActivity.set5gWifiName(mOriginalSsid);
            mActivity.wifiSsidSetText(model);
            mActivity.setPwdLengthTextByMode(model);
        } else {
            Logger3.println(5, TAG, Logger3.buildMessage(new Object[]{"originalSsid is not empty"}));
        }
    }

    /**
     * Turns the Ex entry's Wi-Fi mode into a band title, but only for the Ex entry whose index
     * matches the SSID entry.
     */
    private void setSsidCipher(WifiMultiBasicSettingsIoEntityModel model,
                               WifiMultiSecuritySettingsIoEntityModel securityIoEntityModel) {
        if (securityIoEntityModel == null) {
            return;
        }
        if (model == null) {
            return;
        }
        if (model.getIndex() != securityIoEntityModel.getIndex()) {
            return;
        }
        setSsidCipher(model, GlobalCapabilityProvider.getWifiMode(securityIoEntityModel.getWifiMode()));
    }

    /**
     * For WEP-type 5 GHz entries the original password is the first WEP key, or "" when encryption
     * is NONE, so an open 5 GHz network is compared against an empty password.
     */
    private void initWlan5gCipher(WifiMultiBasicSettingsIoEntityModel basicModel) {
        if (basicModel == null) {
            return;
        }
        if (NONE.equals(basicModel.getWifiBasicEncryptionModes())) {
            mOriginal5gWifiPwd = "";
        } else {
            mOriginal5gWifiPwd = basicModel.getWifiWepKey1();
        }
    }

    void setWifiPowerMode(int mode) {
        mWifiPowerMode = mode;
    }

    int getWifiPowerMode() {
        return mWifiPowerMode;
    }

    WifiBasicSettingsIoEntityModel getWifiBasicSetting() {
        return mWifiBasicSetting;
    }

    WifiSecuritySettingsIoEntityModel getWifiSecuritySetting() {
        return mWifiSecuritySetting;
    }

    void setOriginalSsid(String originalSsid) {
        mOriginalSsid = originalSsid;
    }

    /**
     * The only place the 2.4 GHz original password is set. Until it is called, isNeedChange2gWifi
     * compares against null.
     */
    void setOriginalWifiPwd(String originalWifiPwd) {
        mOriginalWifiPwd = originalWifiPwd;
    }

    String getNewLoginPwd() {
        return mNewLoginPwd;
    }

    void setNewLoginPwd(String loginPwd) {
        mNewLoginPwd = loginPwd;
    }

    void setIsNeedModifyLoginPwd(boolean isNeedModifyLoginPwd) {
        mIsNeedModifyLoginPwd = isNeedModifyLoginPwd;
    }

    boolean isNeedModifyLoginPwd() {
        return mIsNeedModifyLoginPwd;
    }

    boolean isSupportChinaSsid() {
        return mIsSupportChinaSsid;
    }

    boolean isSupportWifiCombine() {
        return mIsSupportWifiCombine;
    }

    /**
     * Chooses between the combined 2.4/5 GHz paths and the single- or multi-SSID paths in loading,
     * validation, saving and the completion jump.
     */
    void setIsSupportWifiCombine(boolean isSupport) {
        mIsSupportWifiCombine = isSupport;
    }

    /**
     * Changes only the current choice; the loaded original is kept for the change checks and the
     * Dbho write decision.
     */
    void setIs5gPriorChoiceStatus(boolean status) {
        mIs5gPriorChoiceStatus = status;
    }

    boolean is5gPriorChoiceStatus() {
        return mIs5gPriorChoiceStatus;
    }

    /**
     * When true, the login password step is skipped, and updateLoginFirstStatusIfNeed still sets
     * the first-login flag at the end.
     */
    void setIsSaveWithoutChangeLoginCipher(boolean value) {
        mIsSaveWithoutChangeLoginCipher = value;
    }

    boolean is5gSwitchStatus() {
        return mIs5gSwitchStatus;
    }

    boolean isSupportEasyPwd() {
        return mIsSupportEasyPwd;
    }

    boolean isSupportDbhoSpecial() {
        return mIsSupportDbhoSpecial;
    }

    String get5gWifiSuffixName() {
        return m5gWifiSuffixName;
    }

    /**
     * Kept apart from mModuleSwitchResult; this model drives the finish-guide, AI-bind and
     * dual-WAN decisions.
     */
    void setModuleSwitchModel(GlobalModuleSwitchIoEntityModel model) {
        mModuleSwitchModel = model;
    }

    int getDbhoSwitchShowStatus() {
        return mDbhoSwitchShowStatus;
    }

    GlobalModuleSwitchIoEntityModel getModuleSwitchModel() {
        return mModuleSwitchModel;
    }

    /**
     * 判断是否启用密码规则
     *
     * @return 是否启用密码规则
     */
    public boolean isRuleEnable() {
        return mIsRuleEnable;
    }

    /**
     * 获取密码规则
     *
     * @return 密码规则
     */
    public UserRuleModel getUserRuleModel() {
        return mUserRuleModel;
    }
}
