/*
 * Runs the router login screen. It builds the password form from cached device capabilities, and
 * on the login button or the keyboard Done action it sends the credentials by one of two flows,
 * chosen by Entity.getDeviceType(). The MBB flow reads the login status first to set the password
 * and padding modes. It then either runs a two-step challenge and proof exchange on first login or
 * posts a plain login request. The HOME flow takes the user name from the cached login status and
 * picks challenge or plain login from a capability switch. Both challenge paths need
 * NetworkModeSwitch.computeScramProofs to store values that the auth request and signature checks
 * read back, and every response callback re-enables the login button and turns error codes or
 * categories into feedback.
 */
package com.huawei.smarthome.hilink.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityHolder;
import cafebabe.MeshRouterUtils;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.HiLinkRequestApi;
import cafebabe.NetworkModeSwitch;
import cafebabe.PasswordUtils;
import cafebabe.CommonUtil2;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.PassWordActivity;
import com.huawei.smarthome.hilink.R;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Login interface
 *
 */
public class LoginActivityForMbb extends HiLinkBaseActivity {
    /**
     * Has the same value, 1, as CLOSE_LOADING_DIALOG, so sending it to mLoginHandler closes the
     * waiting dialog. It is also written into the request's login flag to record that the salted
     * resend in manualLoginFailForHome has been made.
     */
    private static final int ADD_SALT = 1;
    /**
     * Model name compared case-insensitively with the cached device-mbb-basic string in initView;
     * a match forces the user name field on.
     */
    private static final String DEVICE_NAME = "B310s-518";
    private static final int CLOSE_LOADING_DIALOG = 1;
    /**
     * Status codes passed to checkSupportLoginPwdSameWithWifiPwd; INITIAL_VALUE is passed instead
     * when no bound-device capability is known.
     */
    private static final int DIFFERENT_WITH_WIFI_PWD = 0;
    private static final int SAME_WITH_WIFI_PWD = 1;
    /**
     * Maximum password length set on the non-HOME field only when CommonUtil2.isAtpSupported() is
     * true; HOME devices use HOME_PWD_FILTER_LENGTH instead.
     */
    private static final int ATPV2_PWD_FILTER_LENGTH = 32;
    private static final int FIRST_LOGIN = 0;
    /**
     * Sentinel meaning "not provided" for fail counts, wait times, the cached Wi-Fi/web password
     * flag and the request login flag. EMPTY_VALUE is treated the same way, but only in the MBB
     * failure handler.
     */
    private static final int INITIAL_VALUE = -1;
    private static final int EMPTY_VALUE = 0;
    private static final int HOME_PWD_FILTER_LENGTH = 64;
    /**
     * HOME login error categories that postHomeLoginForNormal does not pass on to
     * manualLoginFailForHome.
     */
    private static final String OK = "ok";
    private static final String TRUE = "True";
    private static final String DUPLICATE_LOGIN = "Duplicate_login";
    private static final int SINGLE_TYPE = 1;
    private static final int SUPPORT_RSA = 1;
    private static final int RANDOM_NUM_LENGTH = 64;
    /**
     * Attempt budget. The remaining chances shown are LARGEST_COUNT minus the reported fail count,
     * and a challenge reply that reports exactly this count together with a wait time goes
     * straight to the failure path.
     */
    private static final int LARGEST_COUNT = 3;
    private static final int SINGLE_USER = 1;
    /**
     * Compared with getErr() of the HOME challenge reply. A match clears the password and shows
     * the inline too-many-users tip instead of going on to the proof step.
     */
    private static final int TOO_MANY_USER = 4784233;
    /**
     * Password types given to UserManagerLoginBuilder: type 4 only when the login status reports
     * 4, otherwise type 3.
     */
    private static final int PASSWORD_TYPE_BASE64_SHA256 = 3;
    /**
     * User level that checkLoginUserName and setIsSameWifi look for when several users are listed.
     */
    private static final int USER_LEAVE_HOME = 2;
    private static final String TAG = "LoginActivityForMbb";
    /**
     * Length bound for the weak-password check after MBB login: a shorter password with a single
     * character kind triggers the change-password broadcast.
     */
    private static final int MBB_PWD_LENGTH = 6;
    private static final int PASSWORD_TYPE_SHA256_TOKEN = 4;

    /**
     * DEFAULT_USER_NAME
     */
    public static final String DEFAULT_USER_NAME = NetworkModeSwitch.getLoginUserName();

    private Animation mShake;

    private CheckBox mShowCipher;

    private HiLinkRequestApi mEntity;

    private TextView mForgotPassword;

    private TextView mLoginTip;

    private TextView mPasswordTextView;

    /**
     * Starts as the bound device's capability from getHomeCapability. initView then replaces it
     * with the cached module-switch model when one exists. Null means a password-only form and the
     * default user name.
     */
    private GlobalModuleSwitchIoEntityModel mCapability = null;

    /**
     * Cached device model string read in initView; it is used only for the DEVICE_NAME comparison.
     */
    private String mDeviceName = "";

    private TextView mUserName = null;

    private EditText mNameEdit = null;

    private RelativeLayout mNameEditLayout = null;

    private MbbCustomEditText mPwdEdit = null;

    private Button mLoginButton = null;

    private Context mLoginContext;

    /**
     * User name for HOME login. It is kept across attempts, replaced from the cached login status
     * on each homeLogin call, and falls back to DEFAULT_USER_NAME when that lookup gives an empty
     * name.
     */
    private String mHomeUserName = DEFAULT_USER_NAME;

    private RelativeLayout mLoginTooManyUserException;

    private TextView mTextViewLoginTip;

    /**
     * Last successful login status fetched by checkSameWithWifi, read by setIsSameWifi.
     */
    private LoginStatusEntityModel mLoginStatus = null;

    /**
     * True when the last level-2 user in mLoginStatus reports the same key as Wi-Fi. It stays
     * false if the status call fails or no such user exists.
     */
    private boolean mIsSameWifi = false;

    /**
     * Records which HOME path the current attempt took, so the salt resend in
     * manualLoginFailForHome goes through the same path.
     */
    private boolean mIsScarm = false;

    private CustomTitle mTitle;

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setNoLoginHint(false);
        // mLoginContext is the context used for toasts and shared preference writes inside the
        // asynchronous callbacks below; views are looked up later, in initView.
        this.mLoginContext = this;
    }

    /**
     * Click the landing button to start the login process
     */
    private void mbbLogin() {
        // Each MBB attempt refreshes the login status first, because the password type, RSA
        // padding and extern password flag it returns must be in shared static state before
        // login() builds the request. A failed or wrong-typed reply stops here with the generic
        // auth error, and no login request is sent.
        mEntity.getLoginStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (!(response instanceof LoginStatusEntityModel) || response.errorCode != 0) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("getLoginStatus failed"));
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                    return;
                }
                LoginStatusEntityModel status = (LoginStatusEntityModel) response;
                // The padding type is stored globally before any RSA use in the login that
                // follows.
                CommonLibUtils.setSupportRsaOAEP(status.getRsaPaddingType());
                Integer passType = status.getPasswordType();
                // Only type 4 is kept as reported; every other value falls back to type 3, so the
                // builder never gets any other type from this method.
                if (status.getPasswordType() == PASSWORD_TYPE_SHA256_TOKEN) {
                    UserManagerLoginBuilder.setPassType(PASSWORD_TYPE_SHA256_TOKEN);
                } else {
                    UserManagerLoginBuilder.setPassType(PASSWORD_TYPE_BASE64_SHA256);
                }
                if (status.getExternPasswordType() == 1) {
                    NetworkModeSwitch.setExternPasswordFlag(true);
                } else {
                    NetworkModeSwitch.setExternPasswordFlag(false);
                }
                login();
            }
        });
    }

    /**
     * Construct login parameters
     */
    private void login() {
        // Validation runs before any dialog opens. A missing user name (when the capability
        // enables the name field) or an empty password shows a toast and returns with the button
        // still clickable. Only after both checks pass is the waiting dialog shown and the button
        // disabled, and the response callbacks re-enable it.
        ToastUtil.cancelToast();
        LoginRequestEntityModel loginEntity = new LoginRequestEntityModel();
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1
            && mNameEdit.getText() != null) {
            loginEntity.setName(mNameEdit.getText().toString());
            if (TextUtils.isEmpty(loginEntity.getName())) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("model.name is null"));
                showErrorMessage(this.getString(R.string.IDS_plugin_settings_user_name_empty));
                mNameEdit.setFocusable(true);
                mNameEdit.requestFocus();
                return;
            }
        } else {
            // Without the capability or the name field, the fixed default name is sent, so any
            // text in the name edit is ignored.
            loginEntity.setName(DEFAULT_USER_NAME);
        }
        if (mPwdEdit.getText() != null) {
            loginEntity.setPassword(mPwdEdit.getText().toString());
        }
        if (TextUtils.isEmpty(loginEntity.getPassword())) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("model is null"));
            showErrorMessage(this.getString(R.string.IDS_main_login_hint_no_password));
            return;
        }
        this.showWaitingDialogBase(getString(R.string.IDS_plugin_devicelist_local_logining));
        mLoginButton.setClickable(false);
        // isFirstLogin selects the two-step challenge and proof exchange; otherwise the password
        // goes out in a single login request.
        if (NetworkModeSwitch.isFirstLogin()) {
            scarmLogin(loginEntity);
        } else {
            normalLogin(loginEntity);
        }
    }

    /**
     * First step of the MBB challenge exchange. A random first nonce of length 64 is generated and
     * captured in randomNum, because the proof computation in the callback needs the same value
     * the server received.
     */
    private void scarmLogin(LoginRequestEntityModel loginEntity) {
        UserChallengeLoginRequestEntityModel userChallengeLogin = new UserChallengeLoginRequestEntityModel();
        userChallengeLogin.setUsername(loginEntity.getName());
        userChallengeLogin.setFirstNonce(CommonLibUtils.generateRandom(RANDOM_NUM_LENGTH));
        final String randomNum = userChallengeLogin.getFirstNonce();
        userChallengeLogin.setMode(SINGLE_TYPE);
        mEntity.updateUserChallengeLoginRequest(userChallengeLogin, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof UserChallengeLoginResponseEntityModel) {
                    UserChallengeLoginResponseEntityModel challengeLoginEntity
                        = (UserChallengeLoginResponseEntityModel) response;
                    if (response.errorCode == 0) {
                        // computeScramProofs stores the final nonce, client proof, server
                        // signature and client key in NetworkModeSwitch. authLoginForMbb reads them
                        // back, so this call must come first.
                        NetworkModeSwitch.computeScramProofs(randomNum, challengeLoginEntity.getServerNonce(),
                            loginEntity.getPassword(), challengeLoginEntity.getSalt(),
                            challengeLoginEntity.getIterations());
                        authLoginForMbb(loginEntity);
                    } else {
                        // A rejected challenge goes through manualLoginFailForMbb with the
                        // server's count and wait time, and the login state is then reported as
                        // false.
                        mLoginButton.setClickable(true);
                        manualLoginFailForMbb(challengeLoginEntity.getErrorCode(), challengeLoginEntity.getCount(),
                            challengeLoginEntity.getWaitTime());
                        CommonUtil2.onLoginStatusChanged(false);
                    }
                } else {
                    // A reply of any other type counts as an unknown error, and the login state is
                    // not changed on this path.
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("setUserChallengeLogin unknown error"));
                    mLoginButton.setClickable(true);
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * Plain MBB login. The button is re-enabled on every reply before the result is checked. Error
     * code 0 counts as success and goes to manualLoginSuccessForMbb; any other code goes to
     * manualLoginFailForMbb.
     */
    private void normalLogin(LoginRequestEntityModel loginEntity) {
        mEntity.updateLoginRequest(loginEntity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                mLoginButton.setClickable(true);
                if (response instanceof LoginResponseEntityModel) {
                    LoginResponseEntityModel loginResponse = (LoginResponseEntityModel) response;
                    if (loginResponse.getErrorCode() == 0) {
                        manualLoginSuccessForMbb(loginEntity);
                    } else {
                        manualLoginFailForMbb(loginResponse.getErrorCode(), loginResponse.getCount(),
                            loginResponse.getWaitTime());
                        CommonUtil2.onLoginStatusChanged(false);
                    }
                } else {
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * Second step of the MBB challenge exchange: sends the final nonce and client proof that
     * computeScramProofs stored, through deleteUserAuthLoginRequest. Success needs both a matching
     * server signature and a matching RSA key signature. Only the success branch returns early, so
     * every other outcome reaches onLoginStatusChanged(false) at the end of the callback.
     */
    private void authLoginForMbb(final LoginRequestEntityModel loginEntity) {
        UserAuthLoginRequestEntityModel model = new UserAuthLoginRequestEntityModel();
        model.setFinalNonce(NetworkModeSwitch.getFinalNonce());
        model.setClientProof(NetworkModeSwitch.getClientProof());

        mEntity.deleteUserAuthLoginRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                mLoginButton.setClickable(true);
                if (!(response instanceof UserAuthLoginEntityModel)) {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("setUserAuthLogin unknown error"));
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                    return;
                }

                UserAuthLoginEntityModel authLoginResponse = (UserAuthLoginEntityModel) response;
                if (response.errorCode == 0) {
                    // The server signature must equal the one computed locally from the same
                    // nonces and password; otherwise the reply is rejected with the generic auth
                    // error.
                    if (TextUtils.equals(authLoginResponse.getServerSignature(), NetworkModeSwitch.getServerSignature())) {
                        // The RSA modulus bytes are signed with HMAC-SHA256 using the stored
                        // client key and hex encoded, and this value must match rsaPubKeySignature
                        // from the reply before the key is used. Both byte arrays are zeroed once
                        // the hex string exists.
                        byte[] data = CommonLibUtils.toByteArray(authLoginResponse.getRsan());
                        byte[] digest = CommonLibUtils.encodeHmacSHA256(data, NetworkModeSwitch.getClientKey());
                        String publicKeySignature = CommonLibUtils.toHex(digest);
                        Arrays.fill(data, (byte) 0);
                        Arrays.fill(digest, (byte) 0);
                        if (TextUtils.equals(authLoginResponse.getRsaPubKeySignature(), publicKeySignature)) {
                            // A key that cannot be parsed is only logged, and login still goes on
                            // to manualLoginSuccessForMbb.
                            try {
                                PublicKey publicKey = RsaEncryptor.getPublicKey(authLoginResponse.getRsan(),
                                    authLoginResponse.getRsae());
                                CommonUtil2.setPublicKey(publicKey);
                            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                                FileLogger.writeLog(5, TAG,
                                    FileLogger.joinArgs("setRsaPublicKey exception"));
                            }
                            manualLoginSuccessForMbb(loginEntity);
                            return;
                        } else {
                            FileLogger.writeLog(5, TAG,
                                FileLogger.joinArgs("rsaPubKeySignature not equals publicKeySignature"));
                            showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                        }
                    } else {
                        FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("serverSignature not equals serverProof"));
                        showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                    }
                } else {
                    manualLoginFailForMbb(authLoginResponse.getErrorCode(), authLoginResponse.getCount(),
                        authLoginResponse.getWaitTime());
                }
                CommonUtil2.onLoginStatusChanged(false);
            }
        });
    }

    /**
     * manual login success for mbb
     *
     * @param loginEntity loginEntity
     */
    private void manualLoginSuccessForMbb(LoginRequestEntityModel loginEntity) {
        // The user name is saved before the null check, so initComplete can refill the name field
        // on the next visit. The password is saved only in the form returned by encryptCbcMode,
        // and the CBC key is initialised in initView before any login can run.
        SharedPreferencesUtil.setStringSharedPre(mLoginContext, "user_name", loginEntity.getName());
        CommonUtil2.onLoginStatusChanged(true);
        if (mPwdEdit.getText() == null) {
            return;
        }
        SharedPreferencesUtil.setStringSharedPre(mLoginContext, "user_password",
            CommonLibUtils.encryptCbcMode(mPwdEdit.getText().toString()));
        // ADD_SALT equals CLOSE_LOADING_DIALOG, so this message closes the waiting dialog.
        mLoginHandler.sendEmptyMessage(ADD_SALT);
        if (CommonUtil2.isSupportPassEncode()) {
            CommonUtil2.requestPublicKey();
        }
        String pwd = mPwdEdit.getText().toString();
        // When the guide flag is cached as True, login ends in the guide instead of returning
        // home. need_modify_login_password is set unless the guide's modify-password page flag is
        // 2, and only when the session nonce state is 0 or the password equals the default login
        // name.
        if (TextUtils.equals(EntityCache.getCacheString("mbb_need_jumpto_guide"), "True")) {
            if (NetworkModeSwitch.getGuideModifyPwdPageFlag() != 2
                && (NetworkModeSwitch.getSessionNonceState() == 0 || isDefaultCipher(pwd))) {
                EntityCache.putCache("need_modify_login_password", LoginActivityForMbb.TRUE);
            }
            // Polling stops before the guide opens, as in HiLinkMainActivity's same guide jump.
            MeshRouterUtils.getQueryDeviceInfo(this, Entity.getCurrentImpl()).stopPolling();
            this.jumpActivity(this, MbbGuideWelcomeActivity.class, true);
            return;
        }

        sendBroadcastHandleGdpr();
        // A session nonce state of 0 keeps this screen open. The must-change-password dialog is
        // shown unless the build is local, and the activity is not finished on either branch.
        if (NetworkModeSwitch.getSessionNonceState() == 0) {
            if (!CommonLibUtils.isLocalVerSion()) {
                this.showMustChangePwdDialog();
            }
            return;
        }
        // need_change_default_pwd is acted on once: it is cleared before the broadcast, so the
        // prompt is requested only on the first login that qualifies. Example: a 5-character
        // password for which countCharKinds returns 1 qualifies; a 6-character one does not.
        Boolean isNeedChange = SharedPreferencesUtil.getBooleanSharedPre(this, "need_change_default_pwd");
        Integer pwdType = PasswordUtils.countCharKinds(pwd);
        if (isNeedChange && pwd.length() < MBB_PWD_LENGTH && pwdType == SINGLE_TYPE && mLocalBroadcast != null) {
            SharedPreferencesUtil.setBooleanSharedPre(this, "need_change_default_pwd", false);
            Intent intent = new Intent("mbb_need_show_change_pwd_dialog");
            mLocalBroadcast.sendBroadcast(intent);
        }
        // This is the only path here that finishes the activity, right after telling the home
        // screen to refresh its user list.
        this.sendBroadcastToMbbHome();
        finish();
    }

    /**
     * Returns true only when the value from NetworkModeSwitch.getLoginUserName() is non-empty and
     * equal to the typed password; an empty value never matches.
     */
    private boolean isDefaultCipher(String pwd) {
        String defaultPwd = NetworkModeSwitch.getLoginUserName();
        if (!TextUtils.isEmpty(defaultPwd)) {
            return defaultPwd.equals(pwd);
        }
        return false;
    }

    /**
     * This broadcast and the one in sendBroadcastToMbbHome are skipped silently when
     * mLocalBroadcast is null.
     */
    private void sendBroadcastHandleGdpr() {
        Intent intent = new Intent();
        intent.setAction("handle_gdpr_broadcast_action");
        if (mLocalBroadcast != null) {
            mLocalBroadcast.sendBroadcast(intent);
        }
    }

    /**
     * manual login failed for mbb
     *
     * @param errorCode error code
     * @param failTime failTime
     * @param waitTime waitTime
     */
    private void manualLoginFailForMbb(final int errorCode, final int failTime, int waitTime) {
        // Turns MBB error codes into feedback. The first pair shows the too-many-users layout and
        // closes the dialog without a toast. The second pair clears the password; with the name
        // field enabled it also clears and focuses the name instead of counting chances. Example:
        // failTime 1 shows LARGEST_COUNT - 1 = 2 chances left, while -1 or 0 shows the plain
        // invalid-password message. The lockout code shows the wait time unless it is -1 or 0.
        if (errorCode == 108003
            || errorCode == 108009) {
            mLoginTooManyUserException.setVisibility(View.VISIBLE);
            mLoginHandler.sendEmptyMessage(CLOSE_LOADING_DIALOG);
        } else if (errorCode == 108002
            || errorCode == 108006) {
            mPwdEdit.setText(null);
            if (mCapability != null
                && mCapability.getLoginUsernameEnable() == 1) {
                showErrorMessage(this.getString(R.string.IDS_plugin_inspection_name_pwd_error));
                mNameEdit.setText(null);
                mNameEdit.setFocusable(true);
                mNameEdit.requestFocus();
            } else {
                if (failTime != INITIAL_VALUE && failTime != EMPTY_VALUE) {
                    showErrorMessage(this.getString(R.string.IDS_main_login_error_chance, LARGEST_COUNT - failTime));
                } else {
                    showErrorMessage(this.getString(R.string.IDS_main_login_error_invalid_password));
                }
            }
        } else if (errorCode == 108007) {
            if (waitTime != INITIAL_VALUE && waitTime != EMPTY_VALUE) {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_max_many, waitTime));
            } else {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_max_try_reached));
            }
        } else {
            showErrorMessage(this.getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
    }

    /**
     * Login success
     */
    private void sendBroadcastToMbbHome() {
        Intent intent = new Intent();
        intent.setAction("logined_update_userlist");
        if (mLocalBroadcast != null) {
            mLocalBroadcast.sendBroadcast(intent);
        }
    }

    /**
     * Listener for the confirm dialog built in showMustChangePwdDialog. It dismisses the dialog
     * when one is given, then opens PassWordActivity.
     */
    private DialogInterface.OnClickListener mMustChangePwdPositive = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            jumpActivity(LoginActivityForMbb.this, PassWordActivity.class, false);
        }
    };

    /**
     * Must show change pwd dialog
     */
    private void showMustChangePwdDialog() {
        // 判断当前页面是否存在
        if (!isActivityExist()) {
            return;
        }
        createConfirmDialogBase(this.getString(R.string.IDS_plugin_update_prompt_title),
            this.getString(R.string.IDS_plugin_devicelist_psw_login_remind), null, mMustChangePwdPositive);
        // Non-cancelable, so the back key cannot close the prompt without a choice.
        mConfirmDialogBase.setCancelable(false);
        this.showConfirmDialogBase();
    }

    /**
     * Reads the capability from the bound device. When the manager or the device is missing it
     * only logs, and mCapability keeps its current value.
     */
    private void getHomeCapability() {
        HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
        if (deviceManager != null) {
            Device device = deviceManager.getBindDevice();
            if (device != null) {
                mCapability = device.getDeviceCapability();
            } else {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs("mCapability is null"));
            }
        } else {
            FileLogger.writeLog(6, TAG, FileLogger.joinArgs("deviceManager is null"));
        }
    }

    @Override
    public void initView() {
        // Order matters here. The request API, the CBC key and the capability must exist first,
        // and mPwdEdit, mPasswordTextView, mLoginTip and mTitle are looked up before
        // checkSupportLoginPwdSameWithWifiPwd uses them.
        mEntity = Entity.getCurrentImpl();
        AesCbcKeyManager.initCbcKey();
        getHomeCapability();
        setContentView(R.layout.login_layout);
        this.createWaitingDialogBase();
        mLoginTooManyUserException = this.findViewById(R.id.login_too_many_user_erro_layout);
        mPwdEdit = this.findViewById(R.id.device_pw);
        mTextViewLoginTip = this.findViewById(R.id.tv_too_many_user_tip);
        mPasswordTextView = this.findViewById(R.id.tv_password);
        mLoginTip = this.findViewById(R.id.tv_login_tip);
        mTitle = this.findViewById(R.id.custom_title);
        // result comes from the bound-device capability before mCapability may be replaced by the
        // cached module-switch model, so the Wi-Fi password tip follows the device while later
        // checks follow the cache. Example: isSupportNotSamePwd true gives 1, false gives 0, and
        // no capability gives -1.
        Integer result = INITIAL_VALUE;
        if (mCapability != null) {
            result = mCapability.isSupportNotSamePwd() ? SAME_WITH_WIFI_PWD : DIFFERENT_WITH_WIFI_PWD;
        }
        BaseEntityModel entity = EntityCache.getCacheModel("module-switch");
        if (entity instanceof GlobalModuleSwitchIoEntityModel) {
            mCapability = (GlobalModuleSwitchIoEntityModel) entity;
        }
        checkSupportLoginPwdSameWithWifiPwd(result);
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mUserName = this.findViewById(R.id.tv_username);
        mNameEditLayout = this.findViewById(R.id.name_edit_layout);
        mNameEdit = this.findViewById(R.id.device_name);
        mDeviceName = EntityCache.getCacheString("device-mbb-basic");
        // On a DEVICE_NAME match the capability object itself is changed, so every later
        // getLoginUsernameEnable check on it returns 1.
        if (DEVICE_NAME.equalsIgnoreCase(mDeviceName) && mCapability != null) {
            mCapability.setLoginUsernameEnable
                (1);
        }
        if (mCapability != null && 1
            == mCapability.getLoginUsernameEnable()) {
            mUserName.setVisibility(View.VISIBLE);
            mNameEditLayout.setVisibility(View.VISIBLE);
        } else {
            mUserName.setVisibility(View.GONE);
            mNameEditLayout.setVisibility(View.GONE);
        }
        // The watchers use mLoginButton and mShowCipher, which are assigned just below; the
        // watchers only run on later text changes.
        addTextChangeListener();
        mLoginButton = this.findViewById(R.id.btn_login);
        mShowCipher = findViewById(R.id.showPw);
        mShowCipher.setOnCheckedChangeListener(new ShowCipherOnCheckedChangeListener(mPwdEdit));
        mPwdEdit.setOnEditorActionListener(mOnEditorActionListener);
        mForgotPassword = this.findViewById(R.id.id_login_forgot_password_textview);
        // This also sets the login button's click listener, so it must come after the mLoginButton
        // lookup.
        setForgetPwdListener();
        initAutoLoginStatus();
    }

    /**
     * Shows a long toast when the guide's automatic login failed; the extra is read with false as
     * its default.
     */
    private void initAutoLoginStatus() {
        final Intent getIntent = getIntent();
        if (getIntent == null) {
            return;
        }
        boolean showAutoLoginFailToast = new SafeIntent(getIntent).getBooleanExtra("mbb_guide_auto_login_failed",
            false);
        if (showAutoLoginFailToast) {
            ToastUtil.showLongToast(this, R.string.IDS_mbb_plugin_auto_Login_fail_toast);
        }
    }

    /**
     * HOME devices get a 64-character limit, router wording and the Wi-Fi password tip. The tip is
     * shown directly for status 0; for any other status, including -1, an asynchronous
     * login-status query decides it. Other devices get the 32-character limit only when ATP is
     * supported, and showPromptAsPwdSame sets the tip's visibility.
     */
    private void checkSupportLoginPwdSameWithWifiPwd(int status) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            mPwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(HOME_PWD_FILTER_LENGTH)});
            mPasswordTextView.setText(this.getString(R.string.IDS_plugin_examine_login_pasword));
            mTitle.setTitleLabel(this.getString(R.string.IDS_main_router_login_title));
            if (status == DIFFERENT_WITH_WIFI_PWD) {
                mLoginTip.setVisibility(View.VISIBLE);
                mLoginTip.setText(R.string.IDS_plugin_examine_same_aswifi_pasword);
            } else {
                mLoginTip.setVisibility(View.GONE);
                checkSameWithWifi();
            }
        } else {
            if (CommonUtil2.isAtpSupported()) {
                mPwdEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ATPV2_PWD_FILTER_LENGTH)});
            }
            mLoginTip.setText(R.string.IDS_main_login_tip);
            showPromptAsPwdSame();
        }
    }

    /**
     * Sets both the forgot-password link and the login button. The button picks the flow by device
     * type, the same way the keyboard Done action does.
     */
    private void setForgetPwdListener() {
        mForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(LoginActivityForMbb.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonLibUtils.showSoftKeyBoard(mPwdEdit, false);
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    mbbLogin();
                    return;
                }
                homeLogin();
            }
        });
    }

    /**
     * Uses the cached Wi-Fi/web password flag when it is known. Only when the flag is
     * INITIAL_VALUE is the login status fetched and the flag stored, and the prompt is shown after
     * the reply whether or not the fetch succeeded.
     */
    private void showPromptAsPwdSame() {
        Integer isPromptAsPwdSame = NetworkModeSwitch.getWifiPwdSameWithWebPwd();
        if (isPromptAsPwdSame == INITIAL_VALUE) {
            mEntity.getLoginStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response instanceof LoginStatusEntityModel
                        && response.errorCode == 0) {
                        LoginStatusEntityModel loginModel = (LoginStatusEntityModel) response;
                        NetworkModeSwitch.setWifiPwdSameWithWebPwd(loginModel.getWifiPwdSameWithWebPwd());
                    }
                    showMbbLoginPrompt();
                }
            });
        } else {
            showMbbLoginPrompt();
        }
    }

    /**
     * Both watchers re-check the login button on every edit. The password watcher also keeps the
     * input type in step with the show-password checkbox, changing it only when the current type
     * differs. After an edit it hides the too-many-users tip and layout left by a failed attempt.
     */
    private void  addTextChangeListener() {
        mPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEnableLoginBtn();
                if (mShowCipher.isChecked()) {
                    if (mPwdEdit.getInputType() != (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        mPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (mPwdEdit.getInputType() == (InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        mPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mTextViewLoginTip.getVisibility() == View.VISIBLE) {
                    mTextViewLoginTip.setVisibility(View.GONE);
                    mPwdEdit.setSelected(false);
                }
                if (mLoginTooManyUserException.getVisibility() == View.VISIBLE) {
                    mLoginTooManyUserException.setVisibility(View.GONE);
                }
                mShowCipher.setVisibility(View.VISIBLE);
                mShowCipher.setEnabled(true);
            }
        });
        mNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setEnableLoginBtn();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Enables the button with normal blue text only when every shown field has non-blank text:
     * name and password when the capability enables the name field, otherwise the password alone.
     * A password of only spaces counts as blank under StringUtils.isBlank and keeps the button
     * disabled.
     */
    private void setEnableLoginBtn() {
        if (mCapability != null
            && 1 == mCapability.getLoginUsernameEnable()) {
            if (mNameEdit.getText() != null && !StringUtils.isBlank(mNameEdit.getText().toString())
                && mPwdEdit.getText() != null && !StringUtils.isBlank(mPwdEdit.getText().toString())) {
                mLoginButton.setEnabled(true);
                mLoginButton.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            } else {
                mLoginButton.setEnabled(false);
                mLoginButton.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            }
        } else {
            if (mPwdEdit.getText() != null && !StringUtils.isBlank(mPwdEdit.getText().toString())) {
                mLoginButton.setEnabled(true);
                mLoginButton.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            } else {
                mLoginButton.setEnabled(false);
                mLoginButton.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            }
        }
    }

    /**
     * Only IME_ACTION_DONE starts a login, but true is returned for every action, so each editor
     * action is consumed here.
     */
    private TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                CommonLibUtils.showSoftKeyBoard(mPwdEdit, false);
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    mbbLogin();
                } else {
                    homeLogin();
                }
            }
            return true;
        }
    };

    /**
     * onResume
     */
    @Override
    public void onResume() {
        // Focus goes to the name field only when it is enabled and still empty; otherwise it goes
        // to the password. hideScreenCapture is switched on here and off again in onPause.
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        if (mCapability != null
            && 1 == mCapability.getLoginUsernameEnable()
            && mNameEdit.getText() != null && TextUtils.isEmpty(mNameEdit.getText().toString())) {
            mNameEdit.setFocusable(true);
            mNameEdit.requestFocus();
        } else {
            mPwdEdit.setFocusable(true);
            mPwdEdit.requestFocus();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        ToastUtil.cancelToast();
        CommonLibUtils.showSoftKeyBoard(mPwdEdit, false);
    }

    @Override
    public void initComplete() {
        // On MBB with the name field enabled, the last saved user name is restored. The password
        // is always cleared, which fires the watchers and sets the login button state.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            if (mCapability != null
                && 1
                == mCapability.getLoginUsernameEnable()) {
                String stringGet = SharedPreferencesUtil.getStringSharedPre(this, "user_name", "");
                mNameEdit.setText(stringGet);
            }
        }
        this.mPwdEdit.setText("");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the waiting dialog when the screen stops, so it does not stay open if the screen
        // is left while a request is running.
        this.dismissWaitingDialogBase();
    }

    /**
     * HOME login. The user name comes from the cached home_login_status when present; otherwise
     * the last mHomeUserName is used. An empty password stops the attempt before the button is
     * disabled or the dialog is shown.
     */
    private void homeLogin() {
        ToastUtil.cancelToast();
        LoginRequestEntityModel loginEntity = new LoginRequestEntityModel();
        LoginStatusEntityModel loginStatusEntityModel = null;
        if (EntityCache.getCacheModel("home_login_status")
            instanceof LoginStatusEntityModel) {
            loginStatusEntityModel = (LoginStatusEntityModel) EntityCache
                .getCacheModel("home_login_status");
        }
        if (loginStatusEntityModel != null) {
            mHomeUserName = checkLoginUserName(loginStatusEntityModel);
            if (TextUtils.isEmpty(mHomeUserName)) {
                mHomeUserName = DEFAULT_USER_NAME;
            }
        }
        loginEntity.setName(mHomeUserName);
        if (mPwdEdit.getText() != null) {
            loginEntity.setPassword(mPwdEdit.getText().toString());
        }
        if (TextUtils.isEmpty(loginEntity.getPassword())) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("model is null"));
            showErrorMessage(this.getString(R.string.IDS_main_login_hint_no_password));
            return;
        }
        mLoginButton.setClickable(false);
        this.showWaitingDialogBase(getString(R.string.IDS_plugin_devicelist_local_logining));
        postHomeLoginRestful(loginEntity);
    }

    /**
     * Picks the login name from the status user list. One non-null user gives that user's name,
     * several users give the first one at level 2, and no users or no level-2 match give
     * DEFAULT_USER_NAME. Example: users at levels 1 and 2 give the second user's name. An empty
     * name returned here is replaced with the default by homeLogin.
     */
    private String checkLoginUserName(LoginStatusEntityModel loginStatusEntityModel) {
        // 返回的登录用户名
        String result;
        Integer userCounts;
        List<LoginStatusEntityModel.UserInfo> userList;
        if (loginStatusEntityModel.getUserList() == null) {
            userList = new ArrayList<>();
        } else {
            userList = loginStatusEntityModel.getUserList();
        }
        userCounts = userList.size();
        if (userCounts == SINGLE_USER && null != userList.get(0)) {
            LoginStatusEntityModel.UserInfo loginStatus = userList.get(0);
            result = loginStatus.getUserName();
            CommonLibUtils.formatStringByStar(loginStatus.getUserName());
        } else if (!userList.isEmpty()) {
            Iterator<LoginStatusEntityModel.UserInfo> infoIt = userList.iterator();
            LoginStatusEntityModel.UserInfo info;
            while (infoIt.hasNext()) {
                info = infoIt.next();
                if (info != null && info.getUserLevel() == USER_LEAVE_HOME) {
                    CommonLibUtils.formatStringByStar(info.getUserName());
                    result = info.getUserName();
                    return result;
                }
            }
            result = DEFAULT_USER_NAME;
        } else {
            result = DEFAULT_USER_NAME;
        }
        return result;
    }

    /**
     * Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler mLoginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (null == msg) {
                return;
            }
            // Only CLOSE_LOADING_DIALOG is handled, and it closes the waiting dialog. ADD_SALT has
            // the same value and lands in the same case; other message values are ignored.
            switch (msg.what) {
                case CLOSE_LOADING_DIALOG:
                    dismissWaitingDialogBase();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Post home login restful
     *
     * @param loginEntity loginEntity
     */
    private void postHomeLoginRestful(final LoginRequestEntityModel loginEntity) {
        // Picks the HOME path from isSupportScramLoginSwitch and records it in mIsScarm. Without a
        // capability it falls back to plain login and leaves mIsScarm unchanged.
        if (mCapability != null) {
            if (mCapability.isSupportScramLoginSwitch()) {
                mIsScarm = true;
                postHomeLoginForScarm(loginEntity);
            } else {
                mIsScarm = false;
                postHomeLoginForNormal(loginEntity);
            }
        } else {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("mCapability == null"));
            postHomeLoginForNormal(loginEntity);
        }
    }

    /**
     * Post home login restful
     *
     * @param loginEntity loginEntity
     */
    private void postHomeLoginForScarm(final LoginRequestEntityModel loginEntity) {
        // HOME version of the challenge step; it sets no mode, and its first nonce is captured for
        // loginProcess. A reply with errorCode 0 can still carry TOO_MANY_USER in getErr(). That
        // case ends the attempt with the inline tip and a shake instead of a toast.
        UserChallengeLoginRequestEntityModel userChallengeLogin = new UserChallengeLoginRequestEntityModel();
        userChallengeLogin.setUsername(loginEntity.getName());
        userChallengeLogin.setFirstNonce(CommonLibUtils.generateRandom(RANDOM_NUM_LENGTH));
        final String randomNum = userChallengeLogin.getFirstNonce();
        mEntity.sendUserChallengeLoginRequest(userChallengeLogin, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof UserChallengeLoginResponseEntityModel) {
                    UserChallengeLoginResponseEntityModel loginResponse
                        = (UserChallengeLoginResponseEntityModel) response;
                    if (response.errorCode == 0) {
                        if (loginResponse.getErr() == TOO_MANY_USER) {
                            mPwdEdit.setText("");
                            mPwdEdit.setSelected(true);
                            mTextViewLoginTip.setVisibility(View.VISIBLE);
                            mTextViewLoginTip.setText(R.string.IDS_plugin_login_too_many_user);
                            mPwdEdit.startAnimation(mShake);
                            dismissWaitingDialogBase();
                            mLoginButton.setClickable(true);
                        } else {
                            loginProcess(loginResponse, loginEntity, randomNum);
                        }
                    } else {
                        // Login exception
                        FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("---------loginNonce errorCode is wrong"));
                        mLoginButton.setClickable(true);
                        showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                        CommonUtil2.onLoginStatusChanged(false);
                    }
                } else {
                    // A reply of an unexpected type only re-enables the button and closes the
                    // dialog through the ADD_SALT message; no toast is shown.
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("response == null"));
                    mLoginButton.setClickable(true);
                    mLoginHandler.sendEmptyMessage(ADD_SALT);
                }
            }
        });
    }

    /**
     * A challenge reply that reports LARGEST_COUNT failures with a wait time other than -1 goes to
     * the failure handler with its error category. Otherwise proofs are computed from the captured
     * first nonce and the auth step follows. Example: count 3 with wait 60 fails, while count 3
     * with wait -1 continues.
     */
    private void loginProcess(UserChallengeLoginResponseEntityModel loginResponse, LoginRequestEntityModel loginEntity
        , String randomNum) {
        if (loginResponse.getCount() == LARGEST_COUNT && loginResponse.getWaitTime() != INITIAL_VALUE) {
            manualLoginFailForHome(loginResponse.getErrorCategory(), loginResponse.getCount(),
                loginResponse.getWaitTime(), loginEntity);
            mLoginButton.setClickable(true);
        } else {
            NetworkModeSwitch.computeScramProofs(randomNum, loginResponse.getServerNonce(), loginEntity.getPassword(),
                loginResponse.getSalt(), loginResponse.getIterations());
            authLoginForHome(loginEntity);
        }
    }

    /**
     * Post home login restful
     *
     * @param loginEntity loginEntity
     */
    private void authLoginForHome(final LoginRequestEntityModel loginEntity) {
        // Sends the stored final nonce and client proof, and re-enables the button on every reply.
        // Only errorCode 0 goes on to the signature checks; every other reply reports the login
        // state as false.
        UserAuthLoginRequestEntityModel model = new UserAuthLoginRequestEntityModel();
        model.setFinalNonce(NetworkModeSwitch.getFinalNonce());
        model.setClientProof(NetworkModeSwitch.getClientProof());
        mEntity.sendUserAuthLoginRequest(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                mLoginButton.setClickable(true);
                if (response instanceof UserAuthLoginEntityModel) {
                    UserAuthLoginEntityModel entity = (UserAuthLoginEntityModel) response;
                    if (response.errorCode == 0) {
                        signatureAuthentication(entity, loginEntity);
                    } else {
                        FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("-----entity.errorCode is error----"));
                        showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                        CommonUtil2.onLoginStatusChanged(false);
                    }
                } else {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("response == null"));
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                    CommonUtil2.onLoginStatusChanged(false);
                }
            }
        });
    }

    /**
     * Signature authentication
     *
     * @param entity       entity
     * @param loginEntity  loginEntity
     */
    private void signatureAuthentication(UserAuthLoginEntityModel entity, LoginRequestEntityModel loginEntity) {
        // Runs the same two checks as the MBB auth step: the server signature first, then an
        // HMAC-SHA256 of the RSA modulus bytes keyed with the client key, compared as hex. On
        // success the parsed key is stored and the reply's error category becomes ok. Either
        // mismatch goes to manualLoginFailForHome with the reply's category, count and wait time.
        if (TextUtils.equals(entity.getServerSignature(), NetworkModeSwitch.getServerSignature())) {
            byte[] data = CommonLibUtils.toByteArray(entity.getRsan());
            byte[] digest = CommonLibUtils.encodeHmacSHA256(data, NetworkModeSwitch.getClientKey());
            String publicKeySignature = CommonLibUtils.toHex(digest);
            Arrays.fill(data, (byte) 0);
            Arrays.fill(digest, (byte) 0);
            if (TextUtils.equals(entity.getRsaPubKeySignature(), publicKeySignature)) {
                try {
                    PublicKey publicKey = RsaEncryptor.getPublicKey(entity.getRsan(), entity.getRsae());
                    CommonUtil2.setPublicKey(publicKey);
                } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setRsaPublicKey exception"));
                }
                entity.setErrorCategory(OK);
            } else {
                manualLoginFailForHome(entity.getErrorCategory(), entity.getCount(), entity.getWaitTime(), loginEntity);
            }
        } else {
            manualLoginFailForHome(entity.getErrorCategory(), entity.getCount(), entity.getWaitTime(), loginEntity);
        }
    }

    /**
     * Post home login restful
     *
     * @param loginEntity loginEntity
     */
    private void postHomeLoginForNormal(final LoginRequestEntityModel loginEntity) {
        // Plain HOME login. Success is judged by errorCategory, not only errorCode: with code 0,
        // the categories ok and Duplicate_login are not passed to manualLoginFailForHome, while
        // any other category, including null, is.
        mEntity.updateLoginRequest(loginEntity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof LoginResponseEntityModel) {
                    mLoginButton.setClickable(true);
                    LoginResponseEntityModel loginResponse = (LoginResponseEntityModel) response;
                    if (response.errorCode == 0) {
                        String errorCategory = loginResponse.getErrorCategory();
                        if (!TextUtils.equals(errorCategory, OK) && !TextUtils.equals(errorCategory, DUPLICATE_LOGIN)) {
                            manualLoginFailForHome(errorCategory, loginResponse.getCount(),
                                loginResponse.getWaitTime(), loginEntity);
                        }
                    } else {
                        // Login exception
                        FileLogger.writeLog(5, TAG,
                            FileLogger.joinArgs("---------login---status-ExceptionError--"));
                        showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                        CommonUtil2.onLoginStatusChanged(false);
                    }
                } else {
                    FileLogger.writeLog(5, TAG,
                        FileLogger.joinArgs("response == null"));
                    mLoginButton.setClickable(true);
                    showErrorMessage(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * Manual login failed for home
     *
     * @param errorCategory errorCategory
     * @param failTime      failTime
     * @param waitTime      waitTime
     * @param loginEntity   loginEntity
     */
    private void manualLoginFailForHome(final String errorCategory, final int failTime, int waitTime,
                                        final LoginRequestEntityModel loginEntity) {
        // Turns HOME error categories into feedback. Unlike the MBB handler, only -1 counts as
        // missing here, so failTime 0 shows LARGEST_COUNT - 0 = 3 chances left, and a wait time of
        // 0 is shown as it is.
        if (TextUtils.equals(errorCategory, "user_pass_err")) {
            mPwdEdit.setText(null);
            if (failTime != INITIAL_VALUE) {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_chance, LARGEST_COUNT - failTime));
            } else {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_invalid_password));
            }
            CommonUtil2.onLoginStatusChanged(false);
        } else if (TextUtils.equals(errorCategory, "Three_time_err")) {
            if (waitTime != INITIAL_VALUE) {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_max_many, waitTime));
            } else {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_max_try_reached));
            }
            CommonUtil2.onLoginStatusChanged(false);
        } else {
            if (TextUtils.equals(errorCategory, "Too_Many_user")) {
                showErrorMessage(this.getString(R.string.IDS_main_login_error_manyuserlogin));
                CommonUtil2.onLoginStatusChanged(false);
            } else if (TextUtils.equals(errorCategory, "Password_Without_Salt")) {
                // Password_Without_Salt triggers one resend through the path recorded in mIsScarm.
                // The flag is set to ADD_SALT before the resend, so a second such reply finds it
                // no longer at INITIAL_VALUE and does nothing. This branch shows no toast and
                // changes no login state.
                if (loginEntity != null && loginEntity.getLoginFlag() == INITIAL_VALUE) {
                    loginEntity.setLoginFlag(ADD_SALT);
                    if (mIsScarm) {
                        postHomeLoginForScarm(loginEntity);
                    } else {
                        postHomeLoginForNormal(loginEntity);
                    }
                }
            } else {
                // Login exception
                FileLogger.writeLog(5, TAG,
                    FileLogger.joinArgs("---------login---status---unknow-error--"));
                showErrorMessage(this.getString(R.string.IDS_plugin_devicelist_local_auth_error));
                CommonUtil2.onLoginStatusChanged(false);
            }
        }
    }

    /**
     * Shared failure feedback: it closes the waiting dialog through the handler and clears the
     * password only for the generic auth error text. It then shakes the field, shows a long toast,
     * and returns focus and the keyboard to the password. Other messages keep the typed password,
     * though some callers clear it themselves first.
     */
    private void showErrorMessage(String errorMsg) {
        mLoginHandler.sendEmptyMessage(CLOSE_LOADING_DIALOG);
        if (TextUtils.equals(errorMsg, getString(R.string.IDS_plugin_devicelist_local_auth_error))) {
            mPwdEdit.setText(null);
        }
        mPwdEdit.startAnimation(mShake);
        ToastUtil.showLongToast(mLoginContext, errorMsg);
        mPwdEdit.setFocusable(true);
        mPwdEdit.requestFocus();
        CommonLibUtils.showSoftKeyBoard(mPwdEdit, true);
    }

    /**
     * Fetches the login status asynchronously, and on success setIsSameWifi updates mIsSameWifi.
     * The tip is then shown or hidden from mIsSameWifi even when the fetch failed, in which case
     * its previous value is used.
     */
    private void checkSameWithWifi() {
        mEntity.getLoginStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof LoginStatusEntityModel
                    && response.errorCode == 0) {
                    mLoginStatus = (LoginStatusEntityModel) response;
                    setIsSameWifi();
                }
                if (mIsSameWifi) {
                    mLoginTip.setVisibility(View.VISIBLE);
                    mLoginTip.setText(R.string.IDS_plugin_examine_same_aswifi_pasword);
                } else {
                    mLoginTip.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Checks every user and keeps the value from the last non-null level-2 entry; with no such
     * entry, mIsSameWifi stays unchanged.
     */
    private void setIsSameWifi() {
        List<LoginStatusEntityModel.UserInfo> loginInfo = mLoginStatus.getUserList();
        if (loginInfo != null && !loginInfo.isEmpty()) {
            for (LoginStatusEntityModel.UserInfo info : loginInfo) {
                if (info != null && info.getUserLevel() == USER_LEAVE_HOME) {
                    mIsSameWifi = info.isLoginWifiKeySame();
                }
            }
        }
    }

    /**
     * Both back paths send the same App message after the default back handling.
     */
    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        App.getInstance();
        App.dispatchMessage(170001);
    }

    @Override
    public void onBackPressed() {
        // If the default back handling throws IllegalStateException, the message is still sent,
        // and the activity finishes unless it is already finishing.
        try {
            super.onBackPressed();
            App.getInstance();
            App.dispatchMessage(170001);
        } catch (IllegalStateException ex) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("onBackPressed exception:", ex.getMessage()));
            App.getInstance();
            App.dispatchMessage(170001);
            if (!this.isFinishing()) {
                finish();
            }
        }
    }

    /**
     * The tip is shown when a capability exists and getSimpleWebUiEnabled() returns anything other
     * than 1; with no capability it is hidden.
     */
    private void showMbbLoginPrompt() {
        if (null != mCapability && 1 != mCapability.getSimpleWebUiEnabled()) {
            mLoginTip.setVisibility(View.VISIBLE);
        } else {
            mLoginTip.setVisibility(View.GONE);
        }
    }
}
