/*
 * Logs in to a device gateway through DeviceInfoFacade's default proxy and reports the result
 * through LoginCallback. login first asks the proxy for the login status, and dealWithLoginStatus
 * then takes one of three paths: already logged in, a two-round challenge and proof exchange when
 * extern_password_type is 1, or a plain password login otherwise. Process-wide state sits in the
 * static localLogin flag and in ScramAuthState, which carries the secure-mode flag, iteration
 * count, nonces, server key and client proof between the asynchronous callbacks. When localLogin
 * is false, successful paths also send the password on through RouterHelper and report the outcome
 * to DeviceHeartBeatUtil.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.LoginStatusEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils.DeviceType;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.LoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserAuthLoginOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginInputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.UserChallengeLoginOutputEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.R;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

/**
 * 登录管理类
 */
public class LoginManager implements RefreshListener2 {
    /**
     * Monitor used only by getInstance while it lazily creates the single instance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile LoginManager instance;

    static final String TAG = LoginManager.class.getSimpleName();

    /**
     * Static and read both at the start of login and inside later response callbacks. When true,
     * the flow skips the secure-mode, iteration and auth-passed updates, credential saving and
     * every heartbeat report.
     */
    static boolean localLogin = false;

    /**
     * Private so that instances come only from getInstance; the login methods themselves are
     * static.
     */
    private LoginManager() {
    }

    /**
     * 是否LOCAL登录
     *
     * @param isLocal 是否LOCAL登录
     */
    public static void setLocalLogin(boolean isLocal) {
        // Set this before calling login, because the asynchronous callbacks read the flag again
        // when each response arrives.
        localLogin = isLocal;
    }

    /**
     * 获取是否LOCAL登录
     *
     * @return LOCAL登录返回值
     */
    public static boolean getLocalLogin() {
        return localLogin;
    }

    /**
     * 重置登录状态
     */
    public static void resetLoginState() {
        // Clears only the secure-mode flag; nonces, keys, proof and iteration count stay in
        // ScramAuthState until they are overwritten.
        ScramAuthState.setSecureMode(false);
    }

    /**
     * 获取LoginManager实例
     *
     * @return LoginManager实例
     */
    public static LoginManager getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新时将登录结果置为失败
     */
    @Override
    public final void refresh() {
        // Each refresh reports a failed login to the heartbeat utility, whatever the value of
        // localLogin.
        DeviceHeartBeatUtil.handleLoginResult(false);
    }

    /**
     * 用户名，密码登录
     *
     * @param context       上下文
     * @param model         LoginInputEntityModel
     * @param loginCallback 登录回调
     */
    public static void login(final Context context, final LoginInputEntityModel model,
        final LoginCallback loginCallback) {
        Object[] logParams = {"loginMbb"};
        Logger.printDebug(TAG, Logger.joinParams(logParams, "|"));
        Logger.writeLog(TAG, logParams);
        // Secure mode stays on for the whole exchange and is cleared on failure or once the final
        // response is handled.
        if (!localLogin) {
            ScramAuthState.setSecureMode(true);
        }
        // Read once here so that every later failure callback, even one from a nested asynchronous
        // response, reports the same device type.
        final DeviceType deviceType = DeviceTypeUtils.getDeviceType();// 开始进行登录，登录的时候已经知道自己的类型
        // The proxy's logout call is used to fetch the login status; a successful reply is then
        // handled as a LoginStatusEntityModel.
        DeviceInfoFacade.getDefaultProxy().logout(new ResponseListener() {
            @Override
            public void onResponse(final BaseEntityModel response) {
                // A null reply ends the flow without calling loginCallback, so the caller never
                // receives a result.
                if (response == null) {
                    Logger.printError(true, TAG, "getMbbLoginStatus onResponse response is null");
                    return;
                }
                // On a device error the iteration count is set to -1 and secure mode is cleared
                // (only when not local), and the device's own error code is passed to onFailure.
                if (response.errorCode != 0) {
                    Logger.printError(true, TAG, "getMbbLoginStatus faild");
                    if (!localLogin) {
                        ScramAuthState.setIterations(-1);
                        resetLoginState();
                    }
                    loginCallback.onFailure(deviceType, response.errorCode, response);
                    return;
                }
                // 登录
                if (!(response instanceof LoginStatusEntityModel)) {
                    // A successful reply of any other type also ends silently, with no callback.
                    return;
                }
                dealWithLoginStatus(context, model, (LoginStatusEntityModel) response, deviceType, loginCallback);
            }
        });
    }

    /**
     * 处理loginStatus
     *
     * @param context          上下文
     * @param model            LoginInputEntityModel
     * @param loginStatus      loginStatus
     * @param deviceType       设备类型
     * @param loginCallback    登录回调
     */
    private static void dealWithLoginStatus(Context context, LoginInputEntityModel model,
        LoginStatusEntityModel loginStatus, final DeviceType deviceType, LoginCallback loginCallback) {
        Object[] logParams = {"getMbbLoginStatusOnResponse"};
        Logger.printDebug(TAG, Logger.joinParams(logParams, "|"));
        Logger.writeLog(TAG, logParams);
        // Returns without calling the callback, so the caller gets no result on a null status.
        if (loginStatus == null) {
            Logger.printError(true, TAG, "getMbbLoginStatusOnResponse loginStatus is null");
            return;
        }
        LoginInputEntityModel loginEntityModel = model;
        final LoginCallback callback = loginCallback;
        if (!localLogin) {
            // The status's firstLogin value becomes the iteration count, and extern_password_type
            // 1 marks auth as passed; both are skipped for local login.
            int firstLogin = loginStatus.firstLogin;
            ScramAuthState.setIterations(firstLogin);
            if (loginStatus.extern_password_type == 1) {
                ScramAuthState.setAuthPassed(true);
            } else {
                ScramAuthState.setAuthPassed(false);
            }
        }
        // 未传入用户名密码时使用自动填充的用户名密码
        if (loginEntityModel == null) {
            loginEntityModel = new LoginInputEntityModel();

            // 获取默认或上次登录的认证token
            String userName = SharedPrefsHelper.getInstallAwareString(context, "user_name", "");
            String servID = CommonLibUtil.decryptCbcMode(
                SharedPrefsHelper.getInstallAwareString(context, "user_password", "", true));

            // 非国际版，并且，本地的SharedPreferences的中值为空，读设备的数据库找到相应的token值
            if (!CustCommUtil.isGlobalRegion() && TextUtils.isEmpty(servID)) {
                String currentUserName = DataBaseApi.getInternalStorage("last_id");
                String curentGatewayID = DataBaseApi.getInternalStorage("current_gateway_id");
                GatewayLoginTable gatewayLogin = HomeDataBaseApi.getHilinkLoginInfo(currentUserName, curentGatewayID);
                // 如果本地的数据库中可以找到相应的token值
                if (gatewayLogin != null) {
                    servID = gatewayLogin.getServiceToken();
                    userName = currentUserName;
                }
            }

            // Only the password is checked here, so a stored user name is also replaced by "admin"
            // when neither preferences nor the table gave a password.
            if (StringUtils3.isEmpty(servID)) {
                userName = "admin";
                servID = BaseUtil2.getString(R.string.IDS_mbb_factory_settings_cipher);
            }

            loginEntityModel.setName(userName);
            loginEntityModel.setPassWord(servID);
        }
        final LoginInputEntityModel finalModel = loginEntityModel;
        // A null callback ends the flow here, before any request is sent.
        if (callback == null || loginStatus == null || finalModel == null) {
            Logger.printError(true, TAG,
                "dealWithLoginStatus callback is null or loginStatus is null or entityModel is null");
            return;
        }
        // State 0 is handled as already logged in (the else branch), -1 starts a login, and any
        // other value fails at once.
        if (loginStatus.state != 0) {
            Object[] stateLogParams = {"loginStatus.state:", loginStatus.state};
            Logger.printDebug(TAG, Logger.joinParams(stateLogParams, "|"));
            Logger.writeLog(TAG, stateLogParams);

            // For example state 2 leads straight to onFailure(deviceType, -3, null) and no request
            // is sent.
            if (loginStatus.state != -1) {
                callback.onFailure(deviceType, -3, null);
                return;
            }
            // extern_password_type 1 selects the two-round challenge exchange; any other value
            // uses the plain password request.
            if (loginStatus.extern_password_type == 1) {
                if (callback != null && finalModel != null) {
                    UserChallengeLoginInputEntityModel userChallengeLoginInput
                        = new UserChallengeLoginInputEntityModel();
                    userChallengeLoginInput.setUserName(finalModel.getName());
                    // The random client nonce is kept in a final local because the auth message
                    // built after the server's reply must include it again.
                    userChallengeLoginInput.setFirstNonce(CommonLibUtil.generateRandomHex());
                    final String firstNonce = userChallengeLoginInput.getFirstNonce();
                    userChallengeLoginInput.setEncryptMode(1);
                    DeviceInfoFacade.getDefaultProxy().loginWithChallenge(userChallengeLoginInput, new
                        ResponseListener() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            // A null challenge reply clears secure mode (only when not local) and
                            // fails with -3.
                            if (response == null) {
                                Logger.printLog(true, TAG, "postMbbLoginResultForScarm IEntity is null");
                                if (!localLogin) {
                                    resetLoginState();
                                }
                                callback.onFailure(deviceType, -3, null);
                                return;
                            }
                            try {
                                if (response != null && finalModel != null && callback != null) {
                                    Logger.printLog(true, TAG, "response.errorCode == ", response.errorCode);
                                    // A nonzero error code skips the proof steps and goes to the
                                    // failure branch that reports the device's code.
                                    if (response.errorCode == 0) {
                                        UserChallengeLoginOutputEntityModel model = null;
                                        // If the reply has error code 0 but another type, no proof
                                        // is computed, and the code below still sends the auth
                                        // request with the nonce and proof already held in
                                        // ScramAuthState.
                                        if (response instanceof UserChallengeLoginOutputEntityModel) {
                                            model = (UserChallengeLoginOutputEntityModel) response;
                                            String serverNonce = model.getServerNonce();
                                            String passWord = finalModel.getPassWord();
                                            String salt = model.getSalt();
                                            int iterations = model.getIterations();
                                            String authMessage;
                                            StringBuilder authMessageBuffer = new StringBuilder();
                                            // The auth message is the client nonce, then the
                                            // server nonce twice, joined by commas; client "ab12"
                                            // and server "cd34" give "ab12,cd34,cd34".
                                            authMessageBuffer = authMessageBuffer.append(firstNonce)
                                                .append(",")
                                                .append(serverNonce)
                                                .append(",")
                                                .append(serverNonce);
                                            authMessage = authMessageBuffer.toString();
                                            // The server nonce is stored as the final nonce that
                                            // the second request sends back.
                                            ScramAuthState.setFinalNonce(serverNonce);
                                            // Salted password bytes come from the password, the
                                            // server's salt and the server's iteration count.
                                            byte[] saltedPasswordBytes = CommonLibUtil.getSaltPassword(passWord,
                                                salt, iterations);
                                            try {
                                                // 常量通过反射取得并解密
                                                Object clientKeyName;
                                                // The client key label is fetched by a reflective
                                                // static call and turned into bytes by
                                                // decryptConstant; each catch rethrows the wrapped
                                                // cause when present, so a failure inside the
                                                // invoked method surfaces as its own exception.
                                                try {
                                                    clientKeyName = ((Class<?>) ClassResolver.resolve('\u296f', 33, 11))
                                                        .getMethod("\u04c0\u0223").invoke(null);
                                                } catch (Throwable throwable) {
                                                    Throwable cause = throwable.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw throwable;
                                                }
                                                byte[] clientKeyConstant;
                                                try {
                                                    clientKeyConstant = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                        .getMethod("decryptConstant", String.class)
                                                        .invoke(null, clientKeyName);
                                                } catch (Throwable throwable) {
                                                    Throwable cause = throwable.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw throwable;
                                                }
                                                // Client key: HMAC-SHA256 over the salted password
                                                // bytes and the client-key constant; its hex form is
                                                // hashed below to form the signing key.
                                                byte[] saltedPassword = CommonLibUtil.encodeHmacSha256(
                                                    saltedPasswordBytes, clientKeyConstant);
                                                String saltedPasswordHexStr = CommonLibUtil.toHex(saltedPassword);
                                                Object serverKeyName;
                                                try {
                                                    serverKeyName = ((Class<?>) ClassResolver.resolve('\u296f', 33, 11))
                                                        .getMethod("\u04fe").invoke(null);
                                                } catch (Throwable throwable) {
                                                    Throwable cause = throwable.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw throwable;
                                                }
                                                byte[] serverKeyConstant;
                                                try {
                                                    serverKeyConstant = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                        .getMethod("decryptConstant", String.class)
                                                        .invoke(null, serverKeyName);
                                                } catch (Throwable throwable) {
                                                    Throwable cause = throwable.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw throwable;
                                                }
                                                // The server key is kept in ScramAuthState because
                                                // the second reply is checked against it twice: for
                                                // the server signature and for the RSA key
                                                // signature.
                                                ScramAuthState.setServerKey(CommonLibUtil.encodeHmacSha256(
                                                    saltedPasswordBytes, serverKeyConstant));
                                                // Client signature: HMAC-SHA256 keyed with the
                                                // SHA-256 of the client key's hex string, taken back
                                                // to bytes, over the UTF-8 auth message.
                                                byte[] clientSignature = CommonLibUtil.encodeHmacSha256(
                                                    CommonLibUtil.toByteArray(
                                                        CommonLibUtil.encodeSha256(
                                                            saltedPasswordHexStr)),
                                                    authMessage.getBytes("UTF-8"));
                                                // The proof is the byte-wise XOR of client key and
                                                // client signature; when byteXor returns null the
                                                // proof held before stays in ScramAuthState.
                                                byte[] clientProof = CommonLibUtil.byteXor(saltedPassword,
                                                    clientSignature);
                                                if (clientProof != null) {
                                                    ScramAuthState.setClientProof(CommonLibUtil.toHex(clientProof));
                                                }
                                                // The expected server signature, HMAC-SHA256 of the
                                                // server key and the auth message, is stored in the
                                                // server-nonce slot and compared with the reply's
                                                // server signature later.
                                                ScramAuthState.setServerNonce(CommonLibUtil.toHex(
                                                    CommonLibUtil.encodeHmacSha256(ScramAuthState.getServerKey(),
                                                        authMessage.getBytes("UTF-8"))));
                                                CommonLibUtil.fuzzyData(authMessage);
                                                CommonLibUtil.fuzzyData(salt);
                                            } catch (UnsupportedEncodingException exception) {
                                                Logger.printLog(true, TAG, "UnsupportedEncodingException");
                                            }
                                        }
                                    } else {
                                        // On a challenge error, secure mode is cleared and a
                                        // failed login is reported to the heartbeat (only when not
                                        // local), then onFailure gets the device's code.
                                        Logger.printLog(true, TAG, "user challenge fail");
                                        if (!localLogin) {
                                            ScramAuthState.setSecureMode(false);
                                            DeviceHeartBeatUtil.handleLoginResult(false);
                                        }
                                        callback.onFailure(deviceType, response.errorCode, response);
                                        return;
                                    }
                                    if (callback == null) {
                                        Logger.printError(true, TAG, "authLoginForMbb callback is null");
                                        return;
                                    }
                                    // Second round: sends the final nonce and client proof
                                    // computed from the challenge.
                                    UserAuthLoginInputEntityModel userAuthLoginInput = new
                                        UserAuthLoginInputEntityModel();
                                    userAuthLoginInput.setFinalNonce(ScramAuthState.getFinalNonce());
                                    userAuthLoginInput.setClientProof(ScramAuthState.getClientProof());
                                    DeviceInfoFacade.getDefaultProxy().loginWithAuth(userAuthLoginInput, new
                                        ResponseListener() {
                                        @Override
                                        public void onResponse(BaseEntityModel response) {
                                            // Secure mode is cleared as soon as any auth reply
                                            // arrives, before its content is judged.
                                            if (!localLogin) {
                                                resetLoginState();
                                            }
                                            // A null reply or one of another type fails with -3
                                            // and no error model.
                                            if (!(response instanceof UserAuthLoginOutputEntityModel)) {
                                                Logger.printError(true, TAG, "setUserAuthLogin IEntity is null");
                                                callback.onFailure(deviceType, -3, null);
                                                return;
                                            }
                                            UserAuthLoginOutputEntityModel userAuthEntity = null;
                                            Integer.valueOf(response.errorCode);
                                            userAuthEntity = (UserAuthLoginOutputEntityModel)
                                                response;
                                            if (response.errorCode == 0) {
                                                if (userAuthEntity == null || finalModel == null || callback == null) {
                                                    Logger.printError(true, TAG,
"authLoginForMbbRestfulSuccess userAuthEntity is null or loginEntityModel is null or callback is null");
                                                    return;
                                                }
                                                // Login succeeds only if the server signature equals
                                                // the value computed from the server key; a mismatch
                                                // fails with -3 and passes the reply along.
                                                if (TextUtils.equals(
                                                    userAuthEntity.getServerSignature(),
                                                    ScramAuthState.getServerNonce())) {
                                                    // The RSA key material, converted from hex to bytes,
                                                    // is signed with the server key via HMAC-SHA256; the
                                                    // hex result must equal the reply's public key
                                                    // signature.
                                                    byte[] cipher = CommonLibUtil.toByteArray(
                                                        userAuthEntity.getRsaCipher());
                                                    byte[] signatureMsg = CommonLibUtil.encodeHmacSha256(cipher,
                                                        ScramAuthState.getServerKey());
                                                    String sign = CommonLibUtil.toHex(signatureMsg);
                                                    String cipherSignature = sign;
                                                    if (TextUtils.equals(userAuthEntity.getRsaPublicKeySignature(),
                                                        cipherSignature)) {
                                                        try {
                                                            // The public key built from cipher and prefix goes
                                                            // to PublicKeyStore; a key-spec or algorithm error
                                                            // is only logged and login is still reported as
                                                            // successful.
                                                            PublicKeyStore.setPublicKey(RsaEncryptor2.getPublicKey(
                                                                userAuthEntity.getRsaCipher(),
                                                                userAuthEntity.getRsaPrefix()
                                                            ));
                                                        } catch (InvalidKeySpecException exception) {
                                                            Logger.printError(false, TAG,
                                                                "InvalidKeySpecException exception");
                                                        } catch (NoSuchAlgorithmException exception) {
                                                            Logger.printError(false, TAG,
                                                                "NoSuchAlgorithmException exception");
                                                        }
                                                        if (!localLogin) {
                                                            saveCredentials(finalModel);
                                                        }
                                                        // This path passes null to onSuccess, whereas the
                                                        // password and already-logged-in paths pass an
                                                        // output model.
                                                        LoginOutputEntityModel output = null;
                                                        callback.onSuccess(output);
                                                        return;
                                                    }
                                                    callback.onFailure(deviceType, -3, userAuthEntity);
                                                    return;
                                                }
                                                callback.onFailure(deviceType, -3, userAuthEntity);
                                                return;
                                            }
                                            // The failure callback runs before the heartbeat is
                                            // told of the failed login.
                                            callback.onFailure(deviceType, response.errorCode, response);
                                            if (!localLogin) {
                                                DeviceHeartBeatUtil.handleLoginResult(false);
                                            }
                                        }
                                    });
                                    return;
                                }
                                Logger.printError(true, TAG,
"postMbbLoginResultOnResponse response is null or loginEntityModel is null or callback is null");
                            } catch (Throwable e) {
                                // Rethrows any Throwable from the reflective calls or hashing
                                // unchanged, so checked exceptions leave onResponse without being
                                // wrapped.
                                throw sneakyThrow(e);
                            }
                        }
                    });
                    return;
                }
                Logger.printError(true, TAG, "postMbbLoginResultForScarm callback is null or loginEntityModel is null");
                return;
            } else {
                // password_type 4 sets pass type 4 on the request builder and any other value sets
                // 3; the setting is static and applies to later builds too.
                if (loginStatus.password_type == 4) {
                    UserManagerLoginBuilder.setPassType(4);
                } else {
                    UserManagerLoginBuilder.setPassType(3);
                }
                if (callback == null) {
                    Logger.printError(true, TAG, "postMbbLoginResult callback is null");
                    return;
                }
                DeviceInfoFacade.getDefaultProxy().loginWithPassword(finalModel, new ResponseListener() {
                    @Override
                    public void onResponse(BaseEntityModel response) {
                        // Secure mode is cleared on every reply, success or failure.
                        if (!localLogin) {
                            resetLoginState();
                        }
                        // A null reply fails with -3 and no error model.
                        if (response == null) {
                            callback.onFailure(deviceType, -3, null);
                            return;
                        }
                        if (response.errorCode == 0) {
                            if (!localLogin) {
                                saveCredentials(finalModel);
                            }
                            // After success the encryption public key is fetched only when the
                            // device reports support for password encoding.
                            if (GlobalCapabilityProvider.isSupportPassEncode()) {
                                EncryptionKeyManager.fetchEncPubKey();
                            }
                            // A success reply that is not a LoginOutputEntityModel makes this cast
                            // throw ClassCastException.
                            callback.onSuccess((LoginOutputEntityModel) response);
                        } else {
                            Logger.printLog(true, TAG, "Login faild");
                            callback.onFailure(deviceType, response.errorCode, response);
                            if (!localLogin) {
                                DeviceHeartBeatUtil.handleLoginResult(false);
                            }
                        }
                    }
                });
                return;
            }
        } else {
            Logger.printLog(true, TAG, "hasLogin");
            if (!localLogin) {
                // If a password is already set the heartbeat loop is started; otherwise success is
                // reported to the heartbeat directly.
                if (ScramAuthState.isPasswordSet()) {
                    DeviceHeartBeatUtil.startHeartBeatLoop();
                } else {
                    DeviceHeartBeatUtil.handleLoginResult(true);
                }
                ScramAuthState.setSecureMode(false);
                // Even when already logged in, the chosen password is forwarded as bytes under the
                // "user_password" key.
                byte[] newPasswordBytes = SecureUtils.stringToBytes(finalModel.getPassWord());
                RouterHelper.sendMessage(BaseUtil2.getAppContext(), "user_password", newPasswordBytes);
            }
            // No request is made on this path, so a success output with error code 0 is built
            // locally.
            LoginOutputEntityModel output = new LoginOutputEntityModel();
            output.errorCode = 0;
            callback.onSuccess(output);
            return;
        }
    }

    /**
     * 保存用户名密码
     *
     * @param loginEntityModel loginEntityModel
     */
    static void saveCredentials(LoginInputEntityModel loginEntityModel) {
        // Success is reported to the heartbeat even for a null model; the password is forwarded
        // only when a model is present.
        DeviceHeartBeatUtil.handleLoginResult(true);
        if (loginEntityModel != null) {
            byte[] newPassShort = SecureUtils.stringToBytes(loginEntityModel.getPassWord());
            RouterHelper.sendMessage(BaseUtil2.getAppContext(), "user_password", newPassShort);
        }
    }

    /**
     * 获取默认密码
     *
     * @return 默认密码
     */
    public static String getDefaultPassword() {
        // Same string resource that dealWithLoginStatus uses as the fallback password with user
        // "admin".
        return BaseUtil2.getString(R.string.IDS_mbb_factory_settings_cipher);
    }

    /**
     * 不声明受检异常地重新抛出
     *
     * @param thrown 异常
     * @param <T>    异常类型
     * @return 不会返回
     * @throws T 原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast does nothing at run time, so the original Throwable is
        // thrown unchanged; the return type lets callers write "throw sneakyThrow(e)" to end the
        // method.
        throw (T) thrown;
    }

    /**
     * 登录回调
     */
    public interface LoginCallback {
        /**
         * 登录成功回调方法。
         *
         * @param loginOutputEntityModel 登录成功返回数据。
         */
        void onSuccess(LoginOutputEntityModel loginOutputEntityModel);

        /**
         * 登录失败回调方法。
         *
         * @param deviceType 设备类型
         * @param errorCode  错误码
         * @param error      错误数据
         */
        void onFailure(DeviceType deviceType, int errorCode, BaseEntityModel error);
    }
}
