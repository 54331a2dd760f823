/*
 * Logs the app into the current gateway with a stored service token, either with one plain login
 * request or with a SCRAM-style two-step nonce and proof exchange. It also sends heartbeats, logs
 * out, and asks the gateway whether SCRAM is enabled. checkLoginScram writes "1" or "0" under the
 * "IsScram" key, and loginWithStoredServiceToken reads that key to choose a path. On the SCRAM
 * path, requestLoginNonce posts a client nonce, derives a proof from the salt, iteration count and
 * nonce in the reply, and gives the expected signatures to HomeLoginProofCallback.
 * ScramLoginCallback turns that path's raw codes into the same 100–110 codes that
 * LoginResultCallback produces on the plain path. Each request outcome is also counted in
 * ErrorCounter under its message number.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.GatewayLoginTable;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.GlobalModuleSwitchBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HiLinkHeartbeatBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.UserLoginNonceBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.UserLoginProofBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.UserLogoutBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.GlobalModuleSwitchResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginRequestEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.LoginResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserAuthLoginRequestModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserAuthLoginResponseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserChallengeLoginRequestModel;
import com.huawei.smarthome.common.entity.entity.model.home.UserChallengeLoginResponseEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.hilink.entity.entity.model.LoginOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.LogoutInputEntityModel;

import java.io.UnsupportedEncodingException;

/**
 * Drives gateway login, heartbeat, logout and the SCRAM capability check. Every result reaches the
 * caller through a ResultCallback as a numeric code, a short text and a payload.
 */
public class HomeLoginManager extends DeviceJumpBase
{
    /**
     * Guards only the creation step in getInstance. Later reads of instance skip the lock.
     */
    private static final Object LOCK = new Object();
    static final String TAG = HomeLoginManager.class.getSimpleName();
    /**
     * Volatile, so a thread that sees a non-null value at the unlocked first check also sees a
     * fully built object.
     */
    private static volatile HomeLoginManager instance;
    /**
     * Discards the logout response, so the non-MBB branch of logout reports nothing back.
     */
    private static ResponseListener logoutCallback = new ResponseListener() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
        }
    };
    /**
     * Discards the module-switch response. Unlike ScramCheckCallback, it never writes "IsScram".
     */
    private static ResponseListener switchCallback = new ResponseListener() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
        }
    };
    /**
     * Set when loginWithStoredServiceToken finds stored credentials, before any request is sent, so it records the
     * attempt, not a successful login.
     */
    public long lastLoginTime = 0;

    /**
     * Invokes a no-argument static method on a class that ClassResolver finds, and casts the
     * result to String. requestLoginNonce calls the same method to get its client-key constant.
     */
    public static String getDeviceId() {
        try {
            try {
                return (String) ((Class<?>) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u04c0\u0223", (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the target in an
                // InvocationTargetException. Unwrapping getCause rethrows the target's own
                // exception, and a throwable with no cause (such as a failed method lookup) is
                // rethrown unchanged. Every reflective call in this file repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables escape this method even though it declares no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Maps raw SCRAM-path codes for the caller: 0 becomes 100 "ok", 1 becomes 101 "retry", and -1
     * becomes 110 with a new empty LoginResponseEntityModel. For -4 the result depends on the
     * reply's errorCategory, and any other code passes nothing on.
     */
    static final class ScramLoginCallback implements ResultCallback20 {
        private final ResultCallback mCallback;

        ScramLoginCallback(ResultCallback resultCallback20) {
            this.mCallback = resultCallback20;
        }

        @Override
        public final void onResult(int i, String str, Object obj) {
            // Holds the index of the matched category. 65535, the largest char value, marks no
            // match.
            char c;
            Logger.printLog(true, HomeLoginManager.TAG, "errCode is : ", Integer.valueOf(i));
            ResultCallback proxyForDeviceCallback = this.mCallback;
            // With no wrapped callback, every result is dropped after logging.
            if (proxyForDeviceCallback == null) {
                return;
            }
            // -4 comes from HomeLoginProofCallback when the proof reply has a non-zero error and
            // carries that reply as obj.
            if (i != -4) {
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            return;
                        }
                        // Code 1 is the nonce reply's errorCode, which requestLoginNonce passes
                        // straight through.
                        proxyForDeviceCallback.onResult(101, "retry", "");
                        return;
                    }
                    proxyForDeviceCallback.onResult(100, "ok", "");
                    return;
                }
                // -1 comes from a failed nonce step or a failed signature check. The caller gets a
                // fresh empty model here, not the server's reply.
                proxyForDeviceCallback.onResult(110, "ERR", new LoginResponseEntityModel());
            } else if (!(obj instanceof UserAuthLoginResponseEntityModel)) {
                proxyForDeviceCallback.onResult(110, "ERR", new LoginResponseEntityModel());
            } else {
                UserAuthLoginResponseEntityModel userAuthLoginResponseEntityModel = (UserAuthLoginResponseEntityModel) obj;
                String errorCategory = userAuthLoginResponseEntityModel.getErrorCategory();
                // A missing category gives 110 here. LoginResultCallback gives 101 "retry" for the
                // same case on the plain path.
                if (errorCategory == null) {
                    this.mCallback.onResult(110, "ERR", userAuthLoginResponseEntityModel);
                    return;
                }
                // Switches on the hash first, then equals confirms the match, so another string
                // with the same hash still gets 65535. Example: "Token_Expire" hashes to
                // 1877280357, equals succeeds, c becomes 0, and the caller gets 106.
                switch (errorCategory.hashCode()) {
                    case -1620017747:
                        if (errorCategory.equals("Without_Salt")) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    case 36446997:
                        if (errorCategory.equals("Duplicate_login")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 401122964:
                        if (errorCategory.equals("Three_time_err")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1266812459:
                        if (errorCategory.equals("user_pass_err")) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1395668032:
                        if (errorCategory.equals("Too_Many_user")) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1877280357:
                        if (errorCategory.equals("Token_Expire")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                // Index to code: 0→106, 1→103, 2→102, 3→104, 4→105, 5→101, and no match→110.
                // Unlike LoginResultCallback, this table has no "ok" entry, so a category of "ok"
                // after -4 still gives 110.
                if (c == 0) {
                    this.mCallback.onResult(106, "Token_Expire", userAuthLoginResponseEntityModel);
                } else if (c == 1) {
                    this.mCallback.onResult(103, "Three_time_err", userAuthLoginResponseEntityModel);
                } else if (c == 2) {
                    this.mCallback.onResult(102, "Duplicate_login", userAuthLoginResponseEntityModel);
                } else if (c == 3) {
                    this.mCallback.onResult(104, "Too_Many_user", userAuthLoginResponseEntityModel);
                } else if (c == 4) {
                    this.mCallback.onResult(105, "user_pass_err", userAuthLoginResponseEntityModel);
                } else if (c != 5) {
                    this.mCallback.onResult(110, "ERR", userAuthLoginResponseEntityModel);
                } else {
                    this.mCallback.onResult(101, "Without_Salt", userAuthLoginResponseEntityModel);
                }
            }
        }
    }

    /**
     * Adapts LoginManager success and failure to ResultCallback codes 100 and 110.
     */
    static final class DeviceLoginCallback implements LoginManager.LoginCallback {
        private final ResultCallback mCallback;

        DeviceLoginCallback(ResultCallback resultCallback20) {
            this.mCallback = resultCallback20;
        }

        @Override
        public final void onSuccess(LoginOutputEntityModel loginOutputEntityModel) {
            this.mCallback.onResult(100, "ok", loginOutputEntityModel);
        }

        @Override
        public final void onFailure(DeviceTypeUtils.DeviceType deviceType, int i, BaseEntityModel baseEntityModel) {
            // Sends the failure int as the text (failure 7 becomes "7"). The payload is the device
            // type, not the reply model.
            this.mCallback.onResult(110, String.valueOf(i), deviceType);
        }
    }

    /**
     * Reports each heartbeat reply: null gives 112, errorCode 100003 is passed through as the
     * code, and any other reply (even one with another non-zero errorCode) gives 111 "ok". Each
     * case is counted under 2011 as -1, 100003 or 0.
     */
    static final class HeartbeatCallback implements ResponseListener {
        private final ResultCallback mCallback;

        private HeartbeatCallback(ResultCallback resultCallback20) {
            this.mCallback = resultCallback20;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // Boxed message number, passed to the logger's varargs.
            Long l = 2011L;
            if (baseEntityModel == null) {
                this.mCallback.onResult(112, "ERR", null);
                Logger3.error(HomeLoginManager.TAG, -99, "msgno=", l, "| response=null , HEARTBEAT failed. ");
                ErrorCounter.recordResult(2011L, -1L);
                return;
            }
            if (baseEntityModel.errorCode == 100003) {
                this.mCallback.onResult(100003, "ERR", baseEntityModel);
                Logger3.error(HomeLoginManager.TAG, baseEntityModel.errorCode, "msgno=", l, "| CSRF_EXPIRE, HEARTBEAT failed. ");
                ErrorCounter.recordResult(2011L, 100003L);
                return;
            }
            this.mCallback.onResult(111, "ok", baseEntityModel);
            ErrorCounter.recordResult(2011L, 0L);
        }
    }

    /**
     * Decides whether SCRAM login is used, persisting the answer in "IsScram" for loginWithStoredServiceToken to read.
     */
    static final class ScramCheckCallback implements ResponseListener {
        /**
         * Callback that receives 0 "OK" or -1 "fail" once the flag has been stored.
         */
        private final ResultCallback mCallback;
        /**
         * Chooses which softwareCapability key decides SCRAM: "52" for admin login, "58"
         * otherwise.
         */
        private final boolean mIsAdminLogin;

        private ScramCheckCallback(ResultCallback resultCallback20, boolean z) {
            this.mCallback = resultCallback20;
            this.mIsAdminLogin = z;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            Long l = 2003L;
            if (baseEntityModel instanceof GlobalModuleSwitchResponseEntityModel) {
                Logger3.info(HomeLoginManager.TAG, " HomeServiceApi.getGlobalModuleSwitch suc");
                GlobalModuleSwitchResponseEntityModel globalModuleSwitchResponseEntityModel = (GlobalModuleSwitchResponseEntityModel) baseEntityModel;
                if (globalModuleSwitchResponseEntityModel.getSoftwareCapability() != null) {
                    // Only a value that converts to 1 turns SCRAM on. For example, an admin login
                    // whose map holds "52"→"1" gives 1. Integer.MIN_VALUE, or any other number,
                    // falls through to the failure branch.
                    int intOrMinValue = CommonUtils3.toIntOrMinValue(this.mIsAdminLogin ? globalModuleSwitchResponseEntityModel.getSoftwareCapability().get("52") : globalModuleSwitchResponseEntityModel.getSoftwareCapability().get("58"));
                    if (intOrMinValue != Integer.MIN_VALUE && intOrMinValue == 1) {
                        Logger.printLog(true, HomeLoginManager.TAG, " isAdminLogin : ", Boolean.valueOf(this.mIsAdminLogin), " | softwareCapability.get() success , isScram : ", Integer.valueOf(intOrMinValue));
                        // The flag is stored before the callback runs, so a login started from the
                        // callback already reads the new value.
                        DataBaseApi.setInternalStorage("IsScram", "1");
                        this.mCallback.onResult(0, "OK", "");
                        Logger3.info(HomeLoginManager.TAG, "msgno=", l, "| Check LoginScram success ");
                        ErrorCounter.recordResult(2003L, 0L);
                        return;
                    }
                }
            }
            // Reached for a null reply, a reply of another type, a null capability map, or any
            // value other than 1. Each case writes "0", which clears an earlier "1".
            Logger.printLog(true, HomeLoginManager.TAG, " isAdminLogin : ", Boolean.valueOf(this.mIsAdminLogin), " | softwareCapability.get() faild , isScram : 0");
            DataBaseApi.setInternalStorage("IsScram", "0");
            this.mCallback.onResult(-1, "fail", "");
            if (baseEntityModel == null) {
                Logger3.error(HomeLoginManager.TAG, -99, "msgno=", l, "| response=null ,Check LoginScram failed. ");
            } else {
                Logger3.error(HomeLoginManager.TAG, baseEntityModel.errorCode, "msgno=", l, "|  response|datainstancetype = ok|notmatch ,Check LoginScram failed. failed.");
            }
            ErrorCounter.recordResult(2003L, -1L);
        }
    }

    /**
     * Private, so getInstance is the only way to create the instance.
     */
    private HomeLoginManager() {
    }

    /**
     * Double-checked locking: the unlocked test avoids the lock once an instance exists, and the
     * second test inside the lock stops two threads from both creating one.
     */
    public static HomeLoginManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logs in as the last account on the current gateway using the stored service token as the
     * password. The "IsScram" flag picks the SCRAM path or the plain path, and both report through
     * the given callback.
     */
    public final void loginWithStoredServiceToken(ResultCallback resultCallback20) {
        try {
            // A null callback ends the call before anything is read, and lastLoginTime is not
            // updated.
            if (resultCallback20 == null) {
                return;
            }
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            // The credentials row is looked up by two stored keys: the last account id and the
            // current gateway id.
            GatewayLoginTable hilinkLoginInfo = HomeDataBaseApi.getHilinkLoginInfo(internalStorage, DataBaseApi.getInternalStorage("current_gateway_id"));
            if (hilinkLoginInfo == null) {
                // With no stored row, the caller gets 106 "Token_Expire" with a null payload and
                // no request is sent.
                resultCallback20.onResult(106, "Token_Expire", null);
                return;
            }
            this.lastLoginTime = System.currentTimeMillis();
            LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
            // The request's name is the account id, and its password is the stored service token,
            // not a user password.
            loginRequestEntityModel.setName(internalStorage);
            loginRequestEntityModel.setPassword(hilinkLoginInfo.getServiceToken());
            String name = loginRequestEntityModel.getName();
            try {
                Object[] args = {name};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Any value other than "1", including a missing entry, selects the plain login.
            String internalStorage2 = DataBaseApi.getInternalStorage("IsScram");
            Logger.printLog(true, TAG, " login() isScram : ", internalStorage2);
            if ("1".equals(internalStorage2)) {
                // ScramLoginCallback wraps the caller's callback so the raw nonce and proof codes
                // become the same codes the plain path gives.
                requestLoginNonce(new ScramLoginCallback(resultCallback20), loginRequestEntityModel);
                return;
            }
            // Plain login: LoginResultCallback turns the reply's errorCategory into the caller's
            // code.
            CommControl.getInstance().loginHilink(loginRequestEntityModel, new LoginResultCallback(resultCallback20), 3);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing unless the device is a home device, and then the callback is never invoked.
     */
    public static void sendHeartbeat(ResultCallback resultCallback20) {
        if (DeviceTypeUtils.isHomeDevice()) {
            RequestManager.getRequestWithDefaults(new HiLinkHeartbeatBuilder(), new HeartbeatCallback(resultCallback20));
        }
    }

    /**
     * MBB devices log out through the device-type proxy with logout set to 1. Other devices post a
     * logout request. Neither branch passes the reply anywhere.
     */
    public final void logout() {
        if (DeviceTypeUtils.isMbbDevice()) {
            LogoutInputEntityModel logoutInputEntityModel = new LogoutInputEntityModel();
            logoutInputEntityModel.setLogout(1);
            DeviceInfoFacade.getProxyForDeviceType().logoutWithEntity(logoutInputEntityModel, new ResponseListener() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                }
            });
        } else {
            RequestManager.postRequestWithDefaults(new UserLogoutBuilder(), logoutCallback);
        }
    }

    /**
     * Sends the same request as checkLoginScram, but the reply is dropped and "IsScram" is left as
     * it was.
     */
    public static void getGlobalModuleSwitch() {
        RequestManager.getRequestWithDefaults(new GlobalModuleSwitchBuilder(), switchCallback);
    }

    /**
     * First SCRAM step: posts the user name and a fresh client nonce. The listener then derives
     * the client proof and the expected server signature from the reply and posts the proof.
     * Results go to resultCallback20 as raw codes (1, -1) or, through HomeLoginProofCallback, as
     * 0, -1 or -4.
     */
    static void requestLoginNonce(final ResultCallback resultCallback20, final LoginRequestEntityModel loginRequestEntityModel) {
        try {
            Logger.printLog(true, TAG, "postHomeLoginResultForScarm");
            final UserChallengeLoginRequestModel userChallengeLoginRequestModel = new UserChallengeLoginRequestModel();
            userChallengeLoginRequestModel.setUserName(loginRequestEntityModel.getName());
            String firstNonce;
            try {
                // 64 is passed to generateRandom as its single int argument, and the result
                // becomes the client's first nonce.
                Object[] args = {64};
                firstNonce = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("generateRandom", Integer.TYPE).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            userChallengeLoginRequestModel.setFirstNonce(firstNonce);
            ResponseListener nonceCallback = new ResponseListener() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // Any other reply, null included, takes the else branch and reports -1.
                    if (baseEntityModel instanceof UserChallengeLoginResponseEntityModel) {
                        UserChallengeLoginResponseEntityModel userChallengeLoginResponseEntityModel = (UserChallengeLoginResponseEntityModel) baseEntityModel;
                        try {
                            if (resultCallback20 == null) {
                                Logger.printError(true, HomeLoginManager.TAG, "dealWithHomeLoginOnResponse callback is null");
                                return;
                            }
                            if (userChallengeLoginResponseEntityModel == null) {
                                Logger.printError(true, HomeLoginManager.TAG, "dealWithHomeLoginOnResponse loginEntity is null");
                                return;
                            }
                            Logger.printLog(true, HomeLoginManager.TAG, "loginOEntity err : ", userChallengeLoginResponseEntityModel.getError(), " loginOEntity errcode : ", userChallengeLoginResponseEntityModel.getErrorCode());
                            // A zero error means the challenge succeeded, so the proof is derived
                            // and sent. Otherwise errorCode decides between 1 and -1.
                            if (userChallengeLoginResponseEntityModel.getError() == 0) {
                                // Joins client nonce, server nonce and server nonce with commas.
                                // With first nonce "a1" and server nonce "b2" the message is
                                // "a1,b2,b2". Both the client signature and the expected server
                                // signature are computed over this same string.
                                String authMessage = userChallengeLoginRequestModel.getFirstNonce() + "," + userChallengeLoginResponseEntityModel.getServerNonce() + "," + userChallengeLoginResponseEntityModel.getServerNonce();
                                String serverNonce = userChallengeLoginResponseEntityModel.getServerNonce();
                                String password = loginRequestEntityModel.getPassword();
                                String salt = userChallengeLoginResponseEntityModel.getSalt();
                                int iterations = userChallengeLoginResponseEntityModel.getIterations();
                                Object saltPassword;
                                try {
                                    // Salted password from the token, the server's salt and
                                    // iteration count, and 32.
                                    Object[] args = {password, salt, iterations, 32};
                                    saltPassword = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("getSaltPassword", String.class, String.class, Integer.TYPE, Integer.TYPE).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Derive the client proof and the expected server signature; an encoding failure
                                // leaves the values not derived so far empty
                                String clientProof = "";
                                String serverSignature = "";
                                byte[] serverKey = null;
                                try {
                                    // Two constants come from no-argument resolved methods and go
                                    // through decryptConstant. Each is combined with the salted
                                    // password by encodeHmacSha256, giving the client key and then
                                    // the server key.
                                    Object clientKeyConstant;
                                    try {
                                        clientKeyConstant = ((Class<?>) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u04c0\u0223", (Class<?>[]) null).invoke(null, (Object[]) null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object clientKeySeed;
                                    try {
                                        Object[] args = {clientKeyConstant};
                                        clientKeySeed = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("decryptConstant", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object clientKey;
                                    try {
                                        Object[] args = {saltPassword, clientKeySeed};
                                        clientKey = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("encodeHmacSha256", byte[].class, byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object clientKeyHex;
                                    try {
                                        Object[] args = {clientKey};
                                        clientKeyHex = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("toHex", byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object serverKeyConstant;
                                    try {
                                        serverKeyConstant = ((Class<?>) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u04fe", (Class<?>[]) null).invoke(null, (Object[]) null);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object serverKeySeed;
                                    try {
                                        Object[] args = {serverKeyConstant};
                                        serverKeySeed = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("decryptConstant", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        Object[] args = {saltPassword, serverKeySeed};
                                        serverKey = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("encodeHmacSha256", byte[].class, byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object storedKey;
                                    try {
                                        // The stored key is sha256 of the client key's hex text,
                                        // converted by a second resolved method into the key for
                                        // the client signature.
                                        Object[] args = {clientKeyHex};
                                        storedKey = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("sha256", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object storedKeyBytes;
                                    try {
                                        Object[] args = {storedKey};
                                        storedKeyBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("\u024d\u0131", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Every Java platform supports UTF-8, so these getBytes calls
                                    // do not throw in practice.
                                    byte[] authMessageBytes = authMessage.getBytes("UTF-8");
                                    Object clientSignature;
                                    try {
                                        Object[] args = {storedKeyBytes, authMessageBytes};
                                        clientSignature = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("encodeHmacSha256", byte[].class, byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Object clientProofBytes;
                                    try {
                                        Object[] args = {clientKey, clientSignature};
                                        // The proof is the client key XORed with the client
                                        // signature and hex-encoded, so the raw client key never
                                        // goes into the request.
                                        clientProofBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("byteXor", byte[].class, byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        Object[] args = {clientProofBytes};
                                        clientProof = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("toHex", byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    byte[] serverAuthMessageBytes = authMessage.getBytes("UTF-8");
                                    Object serverSignatureBytes;
                                    try {
                                        Object[] args = {serverKey, serverAuthMessageBytes};
                                        // The expected server signature is the HMAC of the same
                                        // message keyed by the server key. The reply must carry
                                        // exactly this hex string.
                                        serverSignatureBytes = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("encodeHmacSha256", byte[].class, byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    try {
                                        Object[] args = {serverSignatureBytes};
                                        serverSignature = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("toHex", byte[].class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    Logger.printError(true, HomeLoginManager.TAG, " UnsupportedEncodingException");
                                }
                                if (resultCallback20 == null) {
                                    Logger.printError(true, HomeLoginManager.TAG, "authLoginForHome callback is null");
                                } else {
                                    UserAuthLoginRequestModel userAuthLoginRequestModel = new UserAuthLoginRequestModel();
                                    userAuthLoginRequestModel.setClientProof(clientProof);
                                    // The final nonce sent back is the server nonce from the
                                    // challenge reply.
                                    userAuthLoginRequestModel.setFinalNonce(serverNonce);
                                    String requestClientProof = userAuthLoginRequestModel.getClientProof();
                                    try {
                                        Object[] args = {requestClientProof};
                                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String finalNonce = userAuthLoginRequestModel.getFinalNonce();
                                    try {
                                        Object[] args = {finalNonce};
                                        ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The expected server signature and the server key go to the
                                    // proof listener. Login succeeds only after that listener
                                    // checks the second reply.
                                    HomeLoginProofCallback homeLoginProofCallback = new HomeLoginProofCallback(serverSignature, serverKey, resultCallback20);
                                    RequestManager.postRequestWithDefaults(new UserLoginProofBuilder(userAuthLoginRequestModel), homeLoginProofCallback);
                                }
                                // Success for 2008 is counted once the proof is posted, before any
                                // proof reply arrives.
                                Logger3.info(HomeLoginManager.TAG, "msgno=", 2008L, "| loginNonce success ");
                                ErrorCounter.recordResult(2008L, 0L);
                                return;
                            }
                            // errorCode 1 reaches the caller as code 1, which ScramLoginCallback
                            // turns into 101 "retry".
                            if (userChallengeLoginResponseEntityModel.getErrorCode() == 1) {
                                resultCallback20.onResult(userChallengeLoginResponseEntityModel.getErrorCode(), "ERR", "");
                                Logger.printError(true, HomeLoginManager.TAG, userChallengeLoginResponseEntityModel.getErrorCode(), "msgno=", 2008L, "| HILINK_RETRY , loginNonce failed.");
                                ErrorCounter.recordResult(2008L, userChallengeLoginResponseEntityModel.getErrorCode());
                                return;
                            }
                            // Any other non-zero result gives -1, which ScramLoginCallback turns
                            // into 110.
                            resultCallback20.onResult(-1, "ERR", "");
                            Logger.printError(true, HomeLoginManager.TAG, userChallengeLoginResponseEntityModel.getErrorCode(), "msgno=", 2008L, "| request|statusCode= ok|failed , loginNonce failed.");
                            ErrorCounter.recordResult(2008L, userChallengeLoginResponseEntityModel.getErrorCode());
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    } else {
                        // This branch calls resultCallback20 without the null check used above.
                        resultCallback20.onResult(-1, "ERR", "");
                        Long l3 = 2008L;
                        if (baseEntityModel == null) {
                            Logger.printError(true, HomeLoginManager.TAG, -99, "msgno=", l3, "| response=null ,loginNonce failed. ");
                        } else {
                            Logger.printError(true, HomeLoginManager.TAG, baseEntityModel.errorCode, "msgno=", l3, "|  response|datainstancetype = ok|notmatch ,loginNonce failed.");
                        }
                        ErrorCounter.recordResult(2008L, -1L);
                    }
                }
            };
            // Everything above runs only when this request's reply arrives. The method itself
            // returns as soon as the request is posted.
            RequestManager.postRequestWithDefaults(new UserLoginNonceBuilder(userChallengeLoginRequestModel), nonceCallback);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads the gateway's module switches and decides with ScramCheckCallback whether SCRAM login
     * is enabled, for admin or ordinary login as z says.
     */
    public static void checkLoginScram(ResultCallback resultCallback20, boolean z) {
        RequestManager.getRequestWithDefaults(new GlobalModuleSwitchBuilder(), new ScramCheckCallback(resultCallback20, z));
    }

    /**
     * Maps the plain login reply to caller codes from its errorCategory alone. The incoming i and
     * str are ignored, and any payload that is not a LoginResponseEntityModel gives 110 with a new
     * empty model.
     */
    static final class LoginResultCallback implements ResultCallback20 {
        private final ResultCallback mCallback;

        LoginResultCallback(ResultCallback resultCallback20) {
            this.mCallback = resultCallback20;
        }

        @Override
        public final void onResult(int i, String str, Object obj) {
            char c;
            if (obj instanceof LoginResponseEntityModel) {
                LoginResponseEntityModel loginResponseEntityModel = (LoginResponseEntityModel) obj;
                String errorCategory = loginResponseEntityModel.getErrorCategory();
                // A missing category gives 101 "retry", not an error.
                if (errorCategory == null) {
                    this.mCallback.onResult(101, "retry", loginResponseEntityModel);
                    return;
                }
                // Same table as ScramLoginCallback plus "ok" (hash 3548, index 6), which gives
                // 100. For example, "user_pass_err" matches 1266812459, becomes index 4, and gives
                // 105.
                switch (errorCategory.hashCode()) {
                    case -1620017747:
                        if (errorCategory.equals("Without_Salt")) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    case 3548:
                        if (errorCategory.equals("ok")) {
                            c = 6;
                            break;
                        }
                        c = 65535;
                        break;
                    case 36446997:
                        if (errorCategory.equals("Duplicate_login")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 401122964:
                        if (errorCategory.equals("Three_time_err")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1266812459:
                        if (errorCategory.equals("user_pass_err")) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1395668032:
                        if (errorCategory.equals("Too_Many_user")) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1877280357:
                        if (errorCategory.equals("Token_Expire")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    this.mCallback.onResult(106, "Token_Expire", loginResponseEntityModel);
                } else if (c == 1) {
                    this.mCallback.onResult(103, "Three_time_err", loginResponseEntityModel);
                } else if (c == 2) {
                    this.mCallback.onResult(102, "Duplicate_login", loginResponseEntityModel);
                } else if (c == 3) {
                    this.mCallback.onResult(104, "Too_Many_user", loginResponseEntityModel);
                } else if (c == 4) {
                    this.mCallback.onResult(105, "user_pass_err", loginResponseEntityModel);
                } else if (c == 6) {
                    this.mCallback.onResult(100, "ok", loginResponseEntityModel);
                } else if (c != 5) {
                    this.mCallback.onResult(110, "ERR", loginResponseEntityModel);
                } else {
                    this.mCallback.onResult(101, "Without_Salt", loginResponseEntityModel);
                }
            } else {
                this.mCallback.onResult(110, "ERR", new LoginResponseEntityModel());
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic T is inferred as an unchecked type at each call, so checked throwables pass
        // unchanged. Returning RuntimeException lets callers write "throw sneakyThrow(th)" so each
        // path visibly ends.
        throw (T) thrown;
    }
}
