/*
 * Runs the login flows for two device kinds and reports each outcome through LoginCallback or
 * LoginCallbackWithModel. loginHome, which autoLogin wraps, fills in a missing name and password
 * from cached device data, preferences or a resource string. It then either runs the
 * challenge/proof exchange (loginWithScram, computeScramProofs, authLoginForHome,
 * verifyHomeServerSignature) or sends a plain login that HomeLoginResponseCallback answers.
 * loginMbb first queries the login status; handleLoginStatus then succeeds at once, runs the same
 * exchange over EntityService, or sends a plain login. Nonces, proofs, keys and flags live in
 * ScramAuthState and in static counters that each entry point resets, so every call in the process
 * shares them.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLoginProofBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class NetworkModeSwitch {
    /**
     * Counts proof requests sent by authLoginForHome since the last reset in loginHome or
     * loginMbb. Replies of -1 or -2 are resent while it is at most 3.
     */
    static int authLoginAttemptCount;
    /**
     * Holds the guide flag copied from the last successful login status reply, and -1 before one
     * arrives or after a failed status query.
     */
    private static int guideModifyPwdPageFlag = -1;
    /**
     * Counts plain home login sends. It is raised before every entity.login call, including
     * retries and the Password_Without_Salt resend.
     */
    static int homeLoginAttemptCount;
    /**
     * Counts challenge requests sent by loginWithScram; the -1/-2 retry stops once it exceeds 3.
     */
    private static int loginAttemptCount;
    /**
     * Written directly by the loginMbb status callback from the reply, and -1 until a reply has
     * set it.
     */
    static int wifiPwdSameWithWebPwd = -1;

    /**
     * The int is either the reply's own error code or a negative code chosen here: -2 wrong device
     * type, -3 no entity, -4 user_pass_err, -5 Three_time_err, -6 Too_Many_user, -7 unknown reply,
     * -8 repeated Password_Without_Salt, -9 Token_Expire.
     */
    public interface LoginCallback {
        void loginFail(Entity.DEVICE_TYPE deviceType, int i);

        void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel);
    }

    /**
     * Like LoginCallback, except that failures also carry the reply model, or null when there was
     * none. After the challenge exchange, loginSuccess receives a null response model.
     */
    public interface LoginCallbackWithModel {
        void loginFail(Entity.DEVICE_TYPE deviceType, int i, BaseEntityModel baseEntityModel);

        void loginSuccess(Entity.DEVICE_TYPE deviceType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel);
    }

    /**
     * Reads ScramAuthState's auth-passed flag, which the loginMbb status callback sets from the
     * reply's extern password type.
     */
    public static boolean isFirstLogin() {
        Boolean.valueOf(ScramAuthState.isAuthPassed());
        return ScramAuthState.isAuthPassed();
    }

    public static void setExternPasswordFlag(boolean z) {
        ScramAuthState.setAuthPassed(z);
    }

    /**
     * Reads ScramAuthState's password-set flag. handleLoginStatus uses it to choose between
     * starting the heartbeat and announcing a login state change.
     */
    public static boolean isLoginInProgress() {
        boolean isPasswordSet = ScramAuthState.isPasswordSet();
        return isPasswordSet;
    }

    public static void setLoginInProgress(boolean z) {
        ScramAuthState.setPasswordSet(z);
    }

    /**
     * Turns off the secure-mode flag that loginMbb turns on at its start. Each reply path of the
     * loginMbb flow calls this once its outcome is known.
     */
    public static void clearLoginState() {
        ScramAuthState.setSecureMode(false);
    }

    /**
     * Reports the secure-mode flag that loginMbb sets and clearLoginState clears.
     */
    public static boolean isScramLoginSupported() {
        boolean isSecureMode = ScramAuthState.isSecureMode();
        return isSecureMode;
    }

    // Builds the encrypted key constant for the client (0) or server (1) HMAC key.
    private static String getSecretKeyPart(int i) {
        // Index 0 gives the client part and any other value gives the server part. Both results go
        // through CommonLibUtil.decryptConstant before they are used in an HMAC.
        if (i == 0) {
            return CommonLibUtil.getStringResource(R.string.secret_key_part_client) + CommonLibUtil.reverseString("1D4E3CF4445B7DB682D") + "D2B7CC9C0973D9C8EED50F2B46";
        }
        return CommonLibUtil.reverseString(CommonLibUtil.getStringResource(R.string.secret_key_part_server)) + "5C24C26D3DD42F5596DC5A98403439C604705F9C166B5";
    }

    public static int getGuideModifyPwdPageFlag() {
        return guideModifyPwdPageFlag;
    }

    public static void setGuideModifyPwdPageFlag(int i) {
        guideModifyPwdPageFlag = i;
    }

    /**
     * Returns the value that setFirstLoginFlag stores in ScramAuthState's iterations slot. That
     * value is the status reply's first-login flag, or -1 after a failed status query.
     */
    public static int getSessionNonceState() {
        return ScramAuthState.getIterations();
    }

    /**
     * Returns a clone of the server HMAC key that computeScramProofs stored, so changing the
     * returned array leaves ScramAuthState's array as it is.
     */
    public static byte[] getClientKey() {
        return ScramAuthState.getServerKey().clone();
    }

    /**
     * Returns the expected server signature, which computeScramProofs stores in the server-nonce
     * slot. The auth replies are compared against this value.
     */
    public static String getServerSignature() {
        return ScramAuthState.getServerNonce();
    }

    /**
     * Hex client proof from the last computeScramProofs call; both auth requests send it.
     */
    public static String getClientProof() {
        return ScramAuthState.getClientProof();
    }

    /**
     * The server nonce saved by computeScramProofs, sent back as the final nonce in the auth
     * request.
     */
    public static String getFinalNonce() {
        return ScramAuthState.getFinalNonce();
    }

    public static int getWifiPwdSameWithWebPwd() {
        return wifiPwdSameWithWebPwd;
    }

    public static void setWifiPwdSameWithWebPwd(int i) {
        wifiPwdSameWithWebPwd = i;
    }

    /**
     * Resets all three attempt counters and refuses any device type other than HOME with -2. With
     * a null request it builds one from getLoginUserName and a password fallback chain. It then
     * uses the challenge login when cached device info has a home capability that supports it, and
     * the plain login otherwise.
     */
    public static void loginHome(Entity entity, Context context, LoginRequestEntityModel loginRequestEntityModel, LoginCallback loginCallback) {
        loginAttemptCount = 0;
        authLoginAttemptCount = 0;
        homeLoginAttemptCount = 0;
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        if (deviceType != Entity.DEVICE_TYPE.HOME) {
            loginCallback.loginFail(deviceType, -2);
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("Device type is error"));
            return;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (loginRequestEntityModel == null) {
            loginRequestEntityModel = new LoginRequestEntityModel();
            loginRequestEntityModel.setName(getLoginUserName());
            BaseEntityModel cachedLoginStatus = DeviceCacheUtils.getCachedModel("home_login_status");
            LoginStatusEntityModel loginStatusEntityModel = cachedLoginStatus instanceof LoginStatusEntityModel ? (LoginStatusEntityModel) cachedLoginStatus : null;
            boolean z = false;
            if (loginStatusEntityModel != null) {
                // Stops at the first user whose first-login value is 0 and skips null entries; a
                // match forces the default password below.
                Iterator<LoginStatusEntityModel.UserInfo> it = loginStatusEntityModel.getUserList().iterator();
                while (true) {
                    if (it.hasNext()) {
                        LoginStatusEntityModel.UserInfo next = it.next();
                        if (next == null) {
                            continue;
                        } else {
                            Integer.valueOf(next.getFirstLogin());
                            if (next.getFirstLogin() == 0) {
                                z = true;
                                break;
                            }
                        }
                    } else {
                        break;
                    }
                }
            }
            BaseEntityModel cachedDeviceInfo = DeviceCacheUtils.getCachedModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel2 = cachedDeviceInfo instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) cachedDeviceInfo : null;
            // PasswordUtils reads a password stored for this device. Without cached device info
            // the fallback chain starts from an empty string.
            String storedPassword = deviceInfoEntityModel2 != null ? PasswordUtils.getStoredPassword(context, deviceInfoEntityModel2) : "";
            if (deviceInfoEntityModel2 != null && deviceInfoEntityModel2.getOther() != null && deviceInfoEntityModel2.getOther().getFirstLogin() == 0) {
                z = true;
            }
            // Fallback order: device-stored password, then the decrypted user_password preference,
            // then the resource string, or "" when there is no app context.
            if (TextUtils.isEmpty(storedPassword)) {
                storedPassword = CommonLibUtils.decryptCbcMode(SharedPreferencesUtil.getStringSharedPre(context, "user_password", "", Boolean.TRUE));
                if (TextUtils.isEmpty(storedPassword)) {
                    Context appContext = App.getAppContext();
                    if (appContext != null) {
                        storedPassword = appContext.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
                    } else {
                        storedPassword = "";
                    }
                }
            }
            // A first-login user or device overrides whatever password was found with the resource
            // string.
            if (z) {
                Context appContext2 = App.getAppContext();
                if (appContext2 != null) {
                    storedPassword = appContext2.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
                } else {
                    storedPassword = "";
                }
            }
            loginRequestEntityModel.setPassword(storedPassword);
        }
        // This check comes after the default request is built, so the cache and preference reads
        // above still run before a -3 failure.
        if (entity == null) {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("entity is null"));
            loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -3);
            return;
        }
        BaseEntityModel cachedDeviceInfo3 = DeviceCacheUtils.getCachedModel("device-info");
        if (cachedDeviceInfo3 instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) cachedDeviceInfo3;
        }
        // Device info is read from the cache again. A missing device info or capability object
        // falls back to the plain login and logs which one was missing.
        if (deviceInfoEntityModel != null) {
            GlobalModuleSwitchIoEntityModel homeCap = deviceInfoEntityModel.getHomeCap();
            if (homeCap != null) {
                if (homeCap.isSupportScramLoginSwitch()) {
                    loginWithScram(entity, loginCallback, loginRequestEntityModel);
                } else {
                    // Raised before sending, so HomeLoginResponseCallback sees 1 on the first
                    // reply.
                    homeLoginAttemptCount++;
                    entity.login(loginRequestEntityModel, new HomeLoginResponseCallback(loginCallback, loginRequestEntityModel, entity), "");
                }
            } else {
                Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("capability == null"));
                homeLoginAttemptCount++;
                entity.login(loginRequestEntityModel, new HomeLoginResponseCallback(loginCallback, loginRequestEntityModel, entity), "");
            }
        } else {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("deviceInfoEntity == null"));
            homeLoginAttemptCount++;
            entity.login(loginRequestEntityModel, new HomeLoginResponseCallback(loginCallback, loginRequestEntityModel, entity), "");
        }
    }

    /**
     * Logs in with RestfulUtil's cipher password and the shared Entity instance. Because the
     * request is not null, loginHome skips its own password lookup. On success the wrapper records
     * the login state in DataBaseApi and notifies GlobalCapabilityProvider before passing the
     * result on.
     */
    public static void autoLogin(LoginCallback loginCallback) {
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setName(getLoginUserName());
        loginRequestEntityModel.setPassword(RestfulUtil.getCipherPassword());
        loginHome(Entity.getInstance(), App.getAppContext(), loginRequestEntityModel, new LoginCallback() {

            @Override // cafebabe.NetworkModeSwitch.LoginCallback
            public final void loginSuccess(Entity.DEVICE_TYPE device_type, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
                Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("autoLogin Success"));
                DataBaseApi.setHilinkLoginState(true);
                GlobalCapabilityProvider.onLoginStatusChanged(true);
                loginCallback.loginSuccess(device_type, loginRequestEntityModel, loginResponseEntityModel);
            }

            @Override // cafebabe.NetworkModeSwitch.LoginCallback
            public final void loginFail(Entity.DEVICE_TYPE device_type, int i) {
                Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("autoLogin fail,code is ", Integer.valueOf(i)));
                loginCallback.loginFail(device_type, i);
            }
        });
    }

    /**
     * Sets secure mode, resets the counters and queries the login status through entityService.
     * With a null service it clears secure mode and fails with -3 and a null model. The status
     * callback copies the reply's first-login, guide, RSA padding, password type, extern password
     * and wifi flags before handleLoginStatus runs, so later steps see this reply's values.
     */
    public static void loginMbb(final EntityService entityService, final Context context, final LoginRequestEntityModel loginRequestEntityModel, final LoginCallbackWithModel loginCallbackWithModel) {
        ScramAuthState.setSecureMode(true);
        loginAttemptCount = 0;
        authLoginAttemptCount = 0;
        homeLoginAttemptCount = 0;
        final Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        if (entityService == null) {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("getMbbLoginStatus entity is null"));
            ScramAuthState.setSecureMode(false);
            loginCallbackWithModel.loginFail(deviceType, -3, null);
            return;
        }
        entityService.getLoginStatus(new ResponseCallback3() {

            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // A response that is not a status model, or that carries an error, resets the
                // first-login and guide flags to -1 and reports its own error code, or -3 when
                // there is no response.
                if (!(baseEntityModel instanceof LoginStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    NetworkModeSwitch.setFirstLoginFlag(-1);
                    NetworkModeSwitch.setGuideModifyPwdPageFlag(-1);
                    NetworkModeSwitch.clearLoginState();
                    loginCallbackWithModel.loginFail(deviceType, baseEntityModel != null ? baseEntityModel.errorCode : -3, baseEntityModel);
                    return;
                }
                LoginStatusEntityModel loginStatusEntityModel = (LoginStatusEntityModel) baseEntityModel;
                NetworkModeSwitch.setFirstLoginFlag(loginStatusEntityModel.getFirstLogin());
                NetworkModeSwitch.setGuideModifyPwdPageFlag(loginStatusEntityModel.getGuideModifyPwdPageFlag());
                CommonLibUtils.setSupportRsaOAEP(loginStatusEntityModel.getRsaPaddingType());
                Integer.valueOf(loginStatusEntityModel.getPasswordType());
                // Password type 4 is passed on to UserManagerLoginBuilder as 4; every other value
                // becomes 3.
                if (loginStatusEntityModel.getPasswordType() == 4) {
                    UserManagerLoginBuilder.setPassType(4);
                } else {
                    UserManagerLoginBuilder.setPassType(3);
                }
                // handleLoginStatus reads the same extern password field from the model to choose
                // the challenge path.
                if (loginStatusEntityModel.getExternPasswordType() == 1) {
                    NetworkModeSwitch.setExternPasswordFlag(true);
                } else {
                    NetworkModeSwitch.setExternPasswordFlag(false);
                }
                NetworkModeSwitch.wifiPwdSameWithWebPwd = loginStatusEntityModel.getWifiPwdSameWithWebPwd();
                LoginRequestEntityModel loginEntity = loginRequestEntityModel;
                // A null request is replaced by getDefaultLoginRequest, which builds one from
                // preferences, storage and defaults.
                if (loginEntity == null) {
                    Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("loginEntity is null"));
                    loginEntity = NetworkModeSwitch.getDefaultLoginRequest(context);
                }
                NetworkModeSwitch.handleLoginStatus(loginStatusEntityModel, loginEntity, entityService, deviceType, loginCallbackWithModel);
            }
        });
    }

    /**
     * Stores the first-login flag in ScramAuthState's iterations slot, where getSessionNonceState
     * reads it back.
     */
    public static void setFirstLoginFlag(int i) {
        ScramAuthState.setIterations(i);
    }

    /**
     * Sends the first challenge step: the user name and a fresh first nonce from
     * CommonLibUtils.generateRandom(64). On code 0, checkChallengeResponse screens the error
     * category, computeScramProofs derives the proofs from the nonces, password, salt and
     * iterations, and authLoginForHome sends the proof. A null reply fails with -7.
     */
    private static void loginWithScram(final Entity entity, final LoginCallback loginCallback, final LoginRequestEntityModel loginRequestEntityModel) {
        loginAttemptCount++;
        UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel = new UserChallengeLoginRequestEntityModel();
        userChallengeLoginRequestEntityModel.setUsername(loginRequestEntityModel.getName());
        userChallengeLoginRequestEntityModel.setFirstNonce(CommonLibUtils.generateRandom(64));
        // Kept in a final local so the callback passes this request's first nonce to
        // computeScramProofs; each retry creates a new one.
        final String firstNonce = userChallengeLoginRequestEntityModel.getFirstNonce();
        entity.loginWithChallenge(userChallengeLoginRequestEntityModel, new ResponseCallback3() {

            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("---postHOMELoginResultForScram---UNKNOWN_ERROR"));
                    loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
                    return;
                }
                Integer.valueOf(baseEntityModel.errorCode);
                if (baseEntityModel.errorCode == 0) {
                    if (!NetworkModeSwitch.checkChallengeResponse(baseEntityModel, loginCallback)) {
                        return;
                    }
                    if (baseEntityModel instanceof UserChallengeLoginResponseEntityModel) {
                        UserChallengeLoginResponseEntityModel userChallengeLoginResponseEntityModel = (UserChallengeLoginResponseEntityModel) baseEntityModel;
                        NetworkModeSwitch.computeScramProofs(firstNonce, userChallengeLoginResponseEntityModel.getServerNonce(), loginRequestEntityModel.getPassword(), userChallengeLoginResponseEntityModel.getSalt(), userChallengeLoginResponseEntityModel.getIterations());
                        NetworkModeSwitch.authLoginForHome(entity, Entity.DEVICE_TYPE.HOME, loginCallback, loginRequestEntityModel);
                    } else {
                        loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
                    }
                } else {
                    Integer.valueOf(NetworkModeSwitch.loginAttemptCount);
                    // Worked example: the first send sets loginAttemptCount to 1. A -1 reply at
                    // counts 1, 2 and 3 each sends a new challenge, and a -1 reply at count 4 is
                    // reported as the failure code.
                    if ((baseEntityModel.errorCode == -2 || baseEntityModel.errorCode == -1) && NetworkModeSwitch.loginAttemptCount <= 3) {
                        NetworkModeSwitch.loginWithScram(entity, loginCallback, loginRequestEntityModel);
                    } else {
                        Integer.valueOf(baseEntityModel.errorCode);
                        loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, baseEntityModel.errorCode);
                    }
                }
            }
        }, "");
    }

    // Computes the client proof and the expected server signature for the challenge and keeps them in ScramAuthState.
    public static void computeScramProofs(String str, String str2, String str3, String str4, int i) {
        // The auth message is the first nonce, then the server nonce twice, separated by commas;
        // first nonce a and server nonce b give "a,b,b".
        String str5 = str + "," + str2 + "," + str2;
        ScramAuthState.setFinalNonce(str2);
        // Salted password derived from the password, the salt and the iteration count from the
        // challenge reply, with 32 requested as the output length.
        byte[] saltPassword = CommonLibUtils.getSaltPassword(str3, str4, i, 32);
        try {
            // Client key: HMAC-SHA256 of the salted password with the decrypted client constant.
            // The server key below is built the same way with the server constant.
            byte[] encodeHmacSHA256 = CommonLibUtils.encodeHmacSHA256(saltPassword, CommonLibUtil.decryptConstant(getSecretKeyPart(0)));
            String hex = CommonLibUtils.toHex(encodeHmacSHA256);
            byte[] encodeHmacSHA2562 = CommonLibUtils.encodeHmacSHA256(saltPassword, CommonLibUtil.decryptConstant(getSecretKeyPart(1)));
            ScramAuthState.setServerKey(encodeHmacSHA2562);
            // The SHA-256 of the client key's hex string is turned back into bytes and used in an
            // HMAC with the auth message to give the client signature.
            byte[] encodeHmacSHA2563 = CommonLibUtils.encodeHmacSHA256(CommonLibUtils.toByteArray(CommonLibUtils.sha256(hex)), str5.getBytes("UTF-8"));
            // The client proof is the byte-wise XOR of the client key and the client signature,
            // stored as hex.
            byte[] byteXor = CommonLibUtils.byteXor(encodeHmacSHA256, encodeHmacSHA2563);
            ScramAuthState.setClientProof(CommonLibUtils.toHex(byteXor));
            // Expected server signature: HMAC-SHA256 of the stored server key with the auth
            // message, kept in the server-nonce slot for the comparison after the auth reply.
            byte[] encodeHmacSHA2564 = CommonLibUtils.encodeHmacSHA256(ScramAuthState.getServerKey(), str5.getBytes("UTF-8"));
            ScramAuthState.setServerNonce(CommonLibUtils.toHex(encodeHmacSHA2564));
            // Each intermediate array is zeroed after its result has been passed to ScramAuthState
            // or turned into hex.
            if (saltPassword != null) {
                Arrays.fill(saltPassword, (byte) 0);
            }
            if (encodeHmacSHA256 != null) {
                Arrays.fill(encodeHmacSHA256, (byte) 0);
            }
            if (encodeHmacSHA2562 != null) {
                Arrays.fill(encodeHmacSHA2562, (byte) 0);
            }
            if (encodeHmacSHA2563 != null) {
                Arrays.fill(encodeHmacSHA2563, (byte) 0);
            }
            if (byteXor != null) {
                Arrays.fill(byteXor, (byte) 0);
            }
            if (encodeHmacSHA2564 != null) {
                Arrays.fill(encodeHmacSHA2564, (byte) 0);
            }
        } catch (UnsupportedEncodingException unused) {
            // Only a warning is logged here, and any values stored in ScramAuthState before the
            // exception stay in place.
            Logger3.logWarn("LoginManager", "getAllAlgorithmValue Exception");
        }
    }

    /**
     * Starts from the resource default name. The cached login status is consulted only when cached
     * device info or its other section is missing, and an empty result from checkLoginUserName
     * keeps the default.
     */
    public static String getLoginUserName() {
        String str;
        Context appContext = App.getAppContext();
        if (appContext != null) {
            str = appContext.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
        } else {
            str = "";
        }
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        BaseEntityModel cachedDeviceInfo = DeviceCacheUtils.getCachedModel("device-info");
        if (cachedDeviceInfo instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) cachedDeviceInfo;
        }
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getOther() == null) {
            BaseEntityModel cachedLoginStatus = DeviceCacheUtils.getCachedModel("home_login_status");
            if (cachedLoginStatus instanceof LoginStatusEntityModel) {
                String checkLoginUserName = checkLoginUserName((LoginStatusEntityModel) cachedLoginStatus);
                if (!"".equals(checkLoginUserName)) {
                    str = checkLoginUserName;
                }
            }
        }
        return str;
    }

    /**
     * With a null model or user list it returns the resource string, or "" without an app context.
     */
    private static String checkLoginUserName(LoginStatusEntityModel loginStatusEntityModel) {
        String str = "";
        if (loginStatusEntityModel == null) {
            Context appContext = App.getAppContext();
            if (appContext != null) {
                return appContext.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
            }
            return str;
        }
        List<LoginStatusEntityModel.UserInfo> userList = loginStatusEntityModel.getUserList();
        String str2 = "";
        Context appContext2 = App.getAppContext();
        if (appContext2 != null) {
            str2 = appContext2.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
        }
        if (userList == null) {
            return str2;
        }
        // A single-entry list gives that user's name, or the default when the entry is null.
        if (userList.size() == 1) {
            LoginStatusEntityModel.UserInfo userInfo = userList.get(0);
            if (userInfo != null) {
                str2 = userInfo.getUserName();
            }
            CommonLibUtils.formatStringByStar(str2);
        } else {
            // With several users, the first one at level 2 wins; if there is none, the default is
            // returned.
            if (!userList.isEmpty()) {
                Iterator<LoginStatusEntityModel.UserInfo> it = userList.iterator();
                while (it.hasNext()) {
                    LoginStatusEntityModel.UserInfo next = it.next();
                    if (next != null && next.getUserLevel() == 2) {
                        CommonLibUtils.formatStringByStar(next.getUserName());
                        return next.getUserName();
                    }
                }
                return str2;
            }
            // Reached only with an empty list.
            Context appContext3 = App.getAppContext();
            if (appContext3 != null) {
                str2 = appContext3.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
            } else {
                str2 = str;
            }
        }
        return str2;
    }

    /**
     * Builds a login request from stored credentials. The name starts as the user_name preference
     * and the password as the decrypted user_password preference. Each missing value is then
     * replaced by a further fallback below, and a final step forces the defaults when needed.
     */
    static LoginRequestEntityModel getDefaultLoginRequest(Context context) {
        String str = "";
        String stringSharedPre = SharedPreferencesUtil.getStringSharedPre(context, "user_name", str, new Boolean[0]);
        String decryptCbcMode = CommonLibUtils.decryptCbcMode(SharedPreferencesUtil.getStringSharedPre(context, "user_password", str, Boolean.TRUE));
        Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("strLastPwd is Empty ? ", Boolean.valueOf(TextUtils.isEmpty(decryptCbcMode))));
        // When App.isChinaCountry is true and no password is stored, a parsed gateway record
        // supplies its security token as the password. In that case the last_id storage value
        // becomes the name.
        if (App.isChinaCountry() && TextUtils.isEmpty(decryptCbcMode)) {
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            GatewayLoginTable2 gatewayLoginTable2 = JsonUtil4.parseObject(DeviceInfoHolder.instance != null ? DeviceInfoHolder.instance.getDeviceInfo() : "", GatewayLoginTable2.class);
            if (gatewayLoginTable2 != null) {
                decryptCbcMode = gatewayLoginTable2.securityToken;
                stringSharedPre = internalStorage;
            }
        }
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = null;
        BaseEntityModel cachedBasicInfo = DeviceCacheUtils.getCachedModel("mbb_device_basic_info");
        if (cachedBasicInfo instanceof DeviceBasicInfoEntityModel) {
            deviceBasicInfoEntityModel = (DeviceBasicInfoEntityModel) cachedBasicInfo;
        }
        // True when the cached basic info reports restore-default status 1.
        boolean z = deviceBasicInfoEntityModel != null && deviceBasicInfoEntityModel.getRestoreDefaultStatus() == 1;
        if (TextUtils.isEmpty(decryptCbcMode)) {
            decryptCbcMode = RestfulUtil.getCipherPassword();
            Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("RestfulService getCipherString is Empty ? ", Boolean.valueOf(TextUtils.isEmpty(decryptCbcMode))));
        }
        // A restored device forces the default name and the activity provider's default password,
        // even when a stored password was found; without a provider the password is "".
        if (TextUtils.isEmpty(decryptCbcMode) || z) {
            Context appContext = App.getAppContext();
            if (appContext != null) {
                stringSharedPre = appContext.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
            } else {
                stringSharedPre = str;
            }
            if (ActivityHolder.activityProvider != null) {
                decryptCbcMode = ActivityHolder.activityProvider.getDefaultPassword();
            } else {
                decryptCbcMode = str;
            }
        }
        // An empty name, for example from an unset user_name preference or an empty last_id,
        // becomes the resource default.
        if (TextUtils.isEmpty(stringSharedPre)) {
            Context appContext2 = App.getAppContext();
            if (appContext2 != null) {
                stringSharedPre = appContext2.getString(com.huawei.hilinkcomp.common.entity.R.string.IDS_IDS_mbb_plugin_settings_cipher);
            } else {
                stringSharedPre = str;
            }
        }
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setName(stringSharedPre);
        loginRequestEntityModel.setPassword(decryptCbcMode);
        return loginRequestEntityModel;
    }

    /**
     * Chooses the loginMbb path from the status reply. State 0 means already logged in and
     * succeeds at once with a new response model holding code 0. Extern password type 1 runs the
     * challenge login, and anything else sends the plain login request.
     */
    static void handleLoginStatus(LoginStatusEntityModel loginStatusEntityModel, final LoginRequestEntityModel loginRequestEntityModel, final EntityService entityService, final Entity.DEVICE_TYPE device_type, final LoginCallbackWithModel loginCallbackWithModel) {
        if (loginStatusEntityModel.getState() == 0) {
            boolean isPasswordSet = ScramAuthState.isPasswordSet();
            // With the password-set flag on, only the heartbeat is started; otherwise a login
            // state change is announced.
            if (isPasswordSet) {
                GlobalCapabilityProvider.startHeartbeatIfLogged();
            } else {
                GlobalCapabilityProvider.onLoginStatusChanged(true);
            }
            LoginResponseEntityModel loginResponseEntityModel = new LoginResponseEntityModel();
            loginResponseEntityModel.errorCode = 0;
            ScramAuthState.setSecureMode(false);
            loginCallbackWithModel.loginSuccess(device_type, loginRequestEntityModel, loginResponseEntityModel);
        } else if (loginStatusEntityModel.getExternPasswordType() == 1) {
            UserChallengeLoginRequestEntityModel userChallengeLoginRequestEntityModel = new UserChallengeLoginRequestEntityModel();
            userChallengeLoginRequestEntityModel.setUsername(loginRequestEntityModel.getName());
            userChallengeLoginRequestEntityModel.setFirstNonce(CommonLibUtils.generateRandom(64));
            final String firstNonce = userChallengeLoginRequestEntityModel.getFirstNonce();
            // Mode 1 is set on this challenge request; loginWithScram leaves the mode unset.
            userChallengeLoginRequestEntityModel.setMode(1);
            entityService.updateUserChallengeLoginRequest(userChallengeLoginRequestEntityModel, new ResponseCallback3() {

                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null) {
                        NetworkModeSwitch.clearLoginState();
                        loginCallbackWithModel.loginFail(device_type, -3, null);
                        return;
                    }
                    Integer.valueOf(baseEntityModel.errorCode);
                    if (baseEntityModel.errorCode == 0) {
                        // computeScramProofs runs only for a challenge response model.
                        // sendMbbAuthLogin is called either way and reads the nonce and proof from
                        // ScramAuthState.
                        if (baseEntityModel instanceof UserChallengeLoginResponseEntityModel) {
                            UserChallengeLoginResponseEntityModel userChallengeLoginResponseEntityModel = (UserChallengeLoginResponseEntityModel) baseEntityModel;
                            NetworkModeSwitch.computeScramProofs(firstNonce, userChallengeLoginResponseEntityModel.getServerNonce(), loginRequestEntityModel.getPassword(), userChallengeLoginResponseEntityModel.getSalt(), userChallengeLoginResponseEntityModel.getIterations());
                        }
                        NetworkModeSwitch.sendMbbAuthLogin(entityService, device_type, loginCallbackWithModel, loginRequestEntityModel);
                        return;
                    }
                    NetworkModeSwitch.clearLoginState();
                    loginCallbackWithModel.loginFail(device_type, baseEntityModel.errorCode, baseEntityModel);
                    GlobalCapabilityProvider.onLoginStatusChanged(false);
                }
            });
        } else {
            entityService.updateLoginRequest(loginRequestEntityModel, new ResponseCallback3() {

                @Override // cafebabe.ResponseCallback3
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // Secure mode is cleared before the reply is inspected, so every outcome here,
                    // including a null reply, leaves it off.
                    NetworkModeSwitch.clearLoginState();
                    if (baseEntityModel != null) {
                        if (baseEntityModel.errorCode == 0) {
                            GlobalCapabilityProvider.onLoginStatusChanged(true);
                            if (baseEntityModel instanceof LoginResponseEntityModel) {
                                // Requests the public key only when password encoding is
                                // supported, and does so before telling the caller.
                                NetworkModeSwitch.requestPublicKeyIfSupported();
                                loginCallbackWithModel.loginSuccess(device_type, loginRequestEntityModel, (LoginResponseEntityModel) baseEntityModel);
                                return;
                            }
                            return;
                        }
                        loginCallbackWithModel.loginFail(device_type, baseEntityModel.errorCode, baseEntityModel);
                        GlobalCapabilityProvider.onLoginStatusChanged(false);
                        return;
                    }
                    Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("response is null"));
                    loginCallbackWithModel.loginFail(device_type, -3, null);
                }
            });
        }
    }

    /**
     * Sends the final nonce and client proof stored by computeScramProofs through
     * deleteUserAuthLoginRequest. A UserAuthLoginEntityModel with code 0 goes on to the signature
     * checks, and other codes fail with that code. Any other reply fails with -3 and a null model.
     */
    static void sendMbbAuthLogin(EntityService entityService, final Entity.DEVICE_TYPE device_type, final LoginCallbackWithModel loginCallbackWithModel, final LoginRequestEntityModel loginRequestEntityModel) {
        UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel = new UserAuthLoginRequestEntityModel();
        userAuthLoginRequestEntityModel.setFinalNonce(ScramAuthState.getFinalNonce());
        userAuthLoginRequestEntityModel.setClientProof(ScramAuthState.getClientProof());
        entityService.deleteUserAuthLoginRequest(userAuthLoginRequestEntityModel, new ResponseCallback3() {

            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                NetworkModeSwitch.clearLoginState();
                // Secure mode was cleared just above, before any branch, so the flag is off
                // whichever way this reply goes.
                if (baseEntityModel instanceof UserAuthLoginEntityModel) {
                    Integer.valueOf(baseEntityModel.errorCode);
                    UserAuthLoginEntityModel userAuthLoginEntityModel = (UserAuthLoginEntityModel) baseEntityModel;
                    if (baseEntityModel.errorCode == 0) {
                        NetworkModeSwitch.verifyMbbServerSignature(userAuthLoginEntityModel, loginCallbackWithModel, device_type, loginRequestEntityModel);
                        return;
                    }
                    loginCallbackWithModel.loginFail(device_type, baseEntityModel.errorCode, baseEntityModel);
                    GlobalCapabilityProvider.onLoginStatusChanged(false);
                    return;
                }
                loginCallbackWithModel.loginFail(device_type, -3, null);
            }
        });
    }

    /**
     * Succeeds only when two checks both pass. The server signature must equal the stored expected
     * value, and the RSA key signature must equal the hex HMAC-SHA256 of the getRsan bytes with
     * the server key. Either mismatch fails with -3 and the reply model.
     */
    static void verifyMbbServerSignature(UserAuthLoginEntityModel userAuthLoginEntityModel, LoginCallbackWithModel loginCallbackWithModel, Entity.DEVICE_TYPE device_type, LoginRequestEntityModel loginRequestEntityModel) {
        if (TextUtils.equals(userAuthLoginEntityModel.getServerSignature(), ScramAuthState.getServerNonce())) {
            byte[] byteArray = CommonLibUtils.toByteArray(userAuthLoginEntityModel.getRsan());
            byte[] encodeHmacSHA256 = CommonLibUtils.encodeHmacSHA256(byteArray, ScramAuthState.getServerKey());
            String hex = CommonLibUtils.toHex(encodeHmacSHA256);
            if (byteArray != null) {
                Arrays.fill(byteArray, (byte) 0);
            }
            if (encodeHmacSHA256 != null) {
                Arrays.fill(encodeHmacSHA256, (byte) 0);
            }
            // On a match the key built from getRsan and getRsae goes to GlobalCapabilityProvider.
            // A key-building exception is only logged, and the login still succeeds.
            if (TextUtils.equals(userAuthLoginEntityModel.getRsaPubKeySignature(), hex)) {
                try {
                    GlobalCapabilityProvider.setPublicKey(RsaEncryptor.getPublicKey(userAuthLoginEntityModel.getRsan(), userAuthLoginEntityModel.getRsae()));
                } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
                    Logger3.writeLog(5, "LoginManager", Logger3.joinArgs("setRsaPublicKey exception"));
                }
                GlobalCapabilityProvider.onLoginStatusChanged(true);
                loginCallbackWithModel.loginSuccess(device_type, loginRequestEntityModel, null);
                return;
            }
            loginCallbackWithModel.loginFail(device_type, -3, userAuthLoginEntityModel);
            return;
        }
        loginCallbackWithModel.loginFail(device_type, -3, userAuthLoginEntityModel);
    }

    static void requestPublicKeyIfSupported() {
        if (GlobalCapabilityProvider.isSupportPassEncode()) {
            GlobalCapabilityProvider.requestPublicKey();
        }
    }

    /**
     * Returns true when the challenge login may go on: the error category is empty or is not one
     * listed below. A null callback returns false without any report, and a non-challenge model
     * fails with -7.
     */
    static boolean checkChallengeResponse(BaseEntityModel baseEntityModel, LoginCallback loginCallback) {
        if (loginCallback == null) {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("callback is null"));
            return false;
        } else if (!(baseEntityModel instanceof UserChallengeLoginResponseEntityModel)) {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("response error"));
            loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
            return false;
        } else {
            UserChallengeLoginResponseEntityModel userChallengeLoginResponseEntityModel = (UserChallengeLoginResponseEntityModel) baseEntityModel;
            if (TextUtils.isEmpty(userChallengeLoginResponseEntityModel.getErrorCategory())) {
                Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("errorCategory null"));
                return true;
            }
            Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("errorCategory: ", userChallengeLoginResponseEntityModel.getErrorCategory()));
            String errorCategory = userChallengeLoginResponseEntityModel.getErrorCategory();
            int c = -1;
            // A switch on strings: the hash picks a candidate and equals confirms it, so another
            // string with a matching hash still falls to the default case and returns true.
            int hashCode = errorCategory.hashCode();
            if (hashCode != 36446997) {
                if (hashCode != 401122964) {
                    if (hashCode != 1266812459) {
                        if (hashCode != 1395668032) {
                            c = -1;
                        } else if (errorCategory.equals("Too_Many_user")) {
                            c = 0;
                        }
                    } else if (errorCategory.equals("user_pass_err")) {
                        c = 2;
                    }
                } else if (errorCategory.equals("Three_time_err")) {
                    c = 1;
                }
            } else if (errorCategory.equals("Duplicate_login")) {
                c = 3;
            }
            // Too_Many_user gives -6, Three_time_err -5, user_pass_err -4 and Duplicate_login -7,
            // and each of these returns false.
            if (c == 0) {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -6);
            } else if (c == 1) {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -5);
            } else if (c != 2) {
                if (c != 3) {
                    Logger3.writeLog(4, "LoginManager", Logger3.joinArgs("isLoginNonceSuccess switch default"));
                    return true;
                }
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
            } else {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -4);
            }
            return false;
        }
    }

    /**
     * Sends the proof step of the home challenge login with a UserLoginProofBuilder and a timeout
     * of 10000. Replies of -1 and -2 resend while authLoginAttemptCount is at most 3, reading the
     * proof from ScramAuthState again. A null reply or an unexpected model fails with -7.
     */
    static void authLoginForHome(final Entity entity, final Entity.DEVICE_TYPE device_type, final LoginCallback loginCallback, final LoginRequestEntityModel loginRequestEntityModel) {
        authLoginAttemptCount++;
        UserAuthLoginRequestEntityModel userAuthLoginRequestEntityModel = new UserAuthLoginRequestEntityModel();
        userAuthLoginRequestEntityModel.setFinalNonce(ScramAuthState.getFinalNonce());
        userAuthLoginRequestEntityModel.setClientProof(ScramAuthState.getClientProof());
        ResponseCallback3 responseCallback = new ResponseCallback3() {

            @Override // cafebabe.ResponseCallback3
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    Integer.valueOf(NetworkModeSwitch.authLoginAttemptCount);
                    if (baseEntityModel == null) {
                        Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("---------authLoginForHome---UNKNOWN_ERROR--"));
                        loginCallback.loginFail(device_type, -7);
                        return;
                    } else if ((baseEntityModel.errorCode != -2 && baseEntityModel.errorCode != -1) || NetworkModeSwitch.authLoginAttemptCount > 3) {
                        Integer.valueOf(baseEntityModel.errorCode);
                        loginCallback.loginFail(device_type, baseEntityModel.errorCode);
                    } else {
                        NetworkModeSwitch.authLoginForHome(entity, device_type, loginCallback, loginRequestEntityModel);
                    }
                } else if (baseEntityModel instanceof UserAuthLoginEntityModel) {
                    UserAuthLoginEntityModel userAuthLoginEntityModel = (UserAuthLoginEntityModel) baseEntityModel;
                    // The server signature must match the stored expected value before the RSA key
                    // signature is checked.
                    if (TextUtils.equals(userAuthLoginEntityModel.getServerSignature(), ScramAuthState.getServerNonce())) {
                        NetworkModeSwitch.verifyHomeServerSignature(userAuthLoginEntityModel, loginCallback, device_type, loginRequestEntityModel);
                    } else {
                        loginCallback.loginFail(device_type, -7);
                    }
                } else {
                    Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("---authLoginForHome--Model error-UNKNOWN_ERROR--"));
                    loginCallback.loginFail(device_type, -7);
                }
            }
        };
        UserLoginProofBuilder userLoginProofBuilder = new UserLoginProofBuilder(userAuthLoginRequestEntityModel);
        // The builder is kept in entity.currentBuilder, so both the sender call and the fallback
        // read it from there.
        entity.currentBuilder = userLoginProofBuilder;
        userLoginProofBuilder.setDeviceId("");
        entity.currentBuilder.setTimeout(10000);
        // Without a request sender, the callback is answered at once with the builder's response
        // parsed from an empty string.
        if (Entity.requestSender != null) {
            Entity.requestSender.applyPartial(entity.currentBuilder, responseCallback);
            return;
        }
        responseCallback.onResponse(entity.currentBuilder.makeResponseEntity(""));
    }

    /**
     * Checks the reply's RSA key signature against the hex HMAC-SHA256 of the getRsan bytes with
     * the server key, failing with -7 on a mismatch. The HMAC inputs are zeroed after the hex
     * string is made.
     */
    static void verifyHomeServerSignature(UserAuthLoginEntityModel userAuthLoginEntityModel, LoginCallback loginCallback, Entity.DEVICE_TYPE device_type, LoginRequestEntityModel loginRequestEntityModel) {
        byte[] byteArray = CommonLibUtils.toByteArray(userAuthLoginEntityModel.getRsan());
        byte[] encodeHmacSHA256 = CommonLibUtils.encodeHmacSHA256(byteArray, ScramAuthState.getServerKey());
        String hex = CommonLibUtils.toHex(encodeHmacSHA256);
        if (byteArray != null) {
            Arrays.fill(byteArray, (byte) 0);
        }
        if (encodeHmacSHA256 != null) {
            Arrays.fill(encodeHmacSHA256, (byte) 0);
        }
        // Once the signature matches, the error categories user_pass_err, Three_time_err,
        // Too_Many_user and Token_Expire fail with -4, -5, -6 and -9. Any other category installs
        // the public key and succeeds with the reply as the response model.
        if (TextUtils.equals(userAuthLoginEntityModel.getRsaPubKeySignature(), hex)) {
            String errorCategory = userAuthLoginEntityModel.getErrorCategory();
            if ("user_pass_err".equals(errorCategory)) {
                loginCallback.loginFail(device_type, -4);
            } else if ("Three_time_err".equals(errorCategory)) {
                loginCallback.loginFail(device_type, -5);
            } else if ("Too_Many_user".equals(errorCategory)) {
                loginCallback.loginFail(device_type, -6);
            } else if ("Token_Expire".equals(errorCategory)) {
                loginCallback.loginFail(device_type, -9);
            } else {
                try {
                    GlobalCapabilityProvider.setPublicKey(RsaEncryptor.getPublicKey(userAuthLoginEntityModel.getRsan(), userAuthLoginEntityModel.getRsae()));
                } catch (NoSuchAlgorithmException | InvalidKeySpecException unused) {
                    Logger3.writeLog(5, "LoginManager", Logger3.joinArgs("setRsaPublicKey exception"));
                }
                loginCallback.loginSuccess(device_type, loginRequestEntityModel, userAuthLoginEntityModel);
            }
        } else {
            loginCallback.loginFail(device_type, -7);
        }
    }

    /**
     * Maps the plain login reply's error category: ok and Duplicate_login succeed, user_pass_err
     * gives -4, Three_time_err -5 and Too_Many_user -6. Unknown categories and non-login models
     * give -7.
     */
    static void dealWithLoginResponse(BaseEntityModel baseEntityModel, LoginCallback loginCallback, LoginRequestEntityModel loginRequestEntityModel, Entity entity) {
        if (baseEntityModel instanceof LoginResponseEntityModel) {
            LoginResponseEntityModel loginResponseEntityModel = (LoginResponseEntityModel) baseEntityModel;
            String errorCategory = loginResponseEntityModel.getErrorCategory();
            if ("ok".equals(errorCategory) || "Duplicate_login".equals(errorCategory)) {
                loginCallback.loginSuccess(Entity.DEVICE_TYPE.HOME, loginRequestEntityModel, loginResponseEntityModel);
            } else if ("user_pass_err".equals(errorCategory)) {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -4);
            } else if ("Three_time_err".equals(errorCategory)) {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -5);
            } else if ("Too_Many_user".equals(errorCategory)) {
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -6);
            } else if ("Password_Without_Salt".equals(errorCategory)) {
                // Password_Without_Salt resends only once. A request whose flag is -1 gets flag 1
                // and is sent again, and a repeat reply then finds flag 1 and fails with -8.
                if (loginRequestEntityModel.getLoginFlag() == -1) {
                    loginRequestEntityModel.setLoginFlag(1);
                    homeLoginAttemptCount++;
                    entity.login(loginRequestEntityModel, new HomeLoginResponseCallback(loginCallback, loginRequestEntityModel, entity), "");
                    return;
                }
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -8);
            } else {
                Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("---------dealWithLoginResponseSuccess---status---UNKNOWN_ERROR--"));
                loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
            }
        } else {
            Logger3.writeLog(6, "LoginManager", Logger3.joinArgs("---------dealWithLoginResponseSuccess-model error--UNKNOWN_ERROR--"));
            loginCallback.loginFail(Entity.DEVICE_TYPE.HOME, -7);
        }
    }

    /**
     * Resends the plain login with the same request. The counter is raised first, so
     * HomeLoginResponseCallback's limit of 3 counts this send.
     */
    static void retryHomeLogin(Entity entity, LoginCallback loginCallback, LoginRequestEntityModel loginRequestEntityModel) {
        homeLoginAttemptCount++;
        entity.login(loginRequestEntityModel, new HomeLoginResponseCallback(loginCallback, loginRequestEntityModel, entity), "");
    }
}
