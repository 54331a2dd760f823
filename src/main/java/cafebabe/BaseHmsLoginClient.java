/*
 * Shared base for the account sign-in clients. It keeps static login bookkeeping: a rate limit,
 * the reset and switch flags and per-error counters. Work runs through a WorkerHandler that each
 * subclass supplies via createWorkerHandler; the handler itself refreshes the access token and
 * shows error toasts on the activity's UI thread, and passes other message codes to
 * handleClientMessage. handleLoginInfo handles a sign-in result in one of two ways. It either
 * stores the tokens and profile, sets state 1 and schedules a refresh through retryTokenRunnable,
 * or, for a non-domestic country code, wipes domain and reporting data and asks for an account
 * switch. checkSetHmsLoggingIn sets the stored login state to 2, handleLoginInfo's success path
 * sets 1, and resetHmsLoginStateToInit returns it to 0.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.E2eSecurity;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.LoginInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsService;

public abstract class BaseHmsLoginClient {
    /**
     * Delay before retryTokenRunnable fires after a successful login: 1,800,000 ms is 30 × 60 ×
     * 1000.
     */
    private static final long THIRTY_MINUTE = 1800000;

    protected static final int MSG_REFRESH_ACCESS_TOKEN = 2005;

    static final String TAG = BaseHmsLoginClient.class.getSimpleName();

    /**
     * Time of the last call that isRapidCall accepted, shared by all instances; it is only read
     * and written inside that static synchronized method, so the class lock guards it.
     */
    private static long lastCallTimeMillis = 0L;
    private static boolean loginReset = false;
    private static boolean accountSwitchHandled = false;
    /**
     * Number of recorded login failures per error code. SparseIntArray.get returns 0 for a code
     * never seen, so the first record of a code stores 1; counts stay until clearErrorCounts.
     */
    private static SparseIntArray errorCounts = new SparseIntArray();

    /**
     * Read from the worker thread and from UI runnables, and cleared by clearActivity, so every
     * user copies it to a local and checks it for null first.
     */
    protected volatile Activity mActivity;
    protected final Runnable retryTokenRunnable = new Runnable() {
        @Override
        public final void run() {
            Object[] objArr = {"retry get AT 30min later"};
            Logger.writeLog(BaseHmsLoginClient.TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(BaseHmsLoginClient.TAG, objArr);
            // Removes any refresh already queued so that exactly one refresh message is pending
            // after the retry fires.
            BaseHmsLoginClient.this.workerHandler.removeMessages(MSG_REFRESH_ACCESS_TOKEN);
            BaseHmsLoginClient.this.workerHandler.sendEmptyMessage(MSG_REFRESH_ACCESS_TOKEN);
        }
    };

    protected abstract void handleClientMessage(Message message);

    /**
     * Runs during field initialization, before any subclass field initializer or constructor body,
     * so createWorkerHandler must not rely on the subclass's own fields.
     */
    protected WorkerHandler workerHandler = createWorkerHandler();

    protected abstract WorkerHandler createWorkerHandler();

    /**
     * Casts the object SafeHandler passes in to the client, handles codes 2005 and 2009 itself,
     * and hands every other code to the client's handleClientMessage.
     */
    protected static final class WorkerHandler extends SafeHandler {
        WorkerHandler(BaseHmsLoginClient baseHmsLoginClient, Looper looper) {
            super(baseHmsLoginClient, looper);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            BaseHmsLoginClient baseHmsLoginClient = (BaseHmsLoginClient) obj;
            if (message == null) {
                Logger.printLog(true, BaseHmsLoginClient.TAG, "handleMessage msg is null");
                return;
            }
            if (baseHmsLoginClient == null) {
                Logger.printLog(true, BaseHmsLoginClient.TAG, "handleMessage client is null");
                return;
            }
            int what = message.what;
            Object[] objArr = {"WorkerHandler, msg what = ", Integer.valueOf(what)};
            Logger.writeLog(BaseHmsLoginClient.TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(BaseHmsLoginClient.TAG, objArr);
            switch (what) {
                case MSG_REFRESH_ACCESS_TOKEN:
                    // Only a HmsSignInController fetches a new sign-in result; other clients
                    // refresh through HmsLiteLoginManager in the lite version and ignore the
                    // message otherwise.
                    if ((baseHmsLoginClient instanceof HmsSignInController)) {
                        HmsLoginFacade.HmsLoginActions.getSignInResult();
                        return;
                    } else if (CustCommUtil.isLiteVersion()) {
                        HmsLiteLoginManager.getInstance().refreshAccessToken();
                        return;
                    } else {
                        return;
                    }
                // Error toast request built by sendErrorMessage: arg1 holds the code and obj the
                // text; a non-String obj is only logged.
                case 2009:
                    Object messageObj = message.obj;
                    if (messageObj instanceof String) {
                        Activity activity = baseHmsLoginClient.mActivity;
                        int errorCode = message.arg1;
                        String errorMsg = (String) messageObj;
                        // Without an activity the error is dropped, since a toast needs its UI
                        // thread.
                        if (activity == null) {
                            Logger.printLog(true, BaseHmsLoginClient.TAG, "activity is null");
                            return;
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    ToastUtil.showSafeToast(activity, errorMsg);
                                    Logger.writeLog(BaseHmsLoginClient.TAG, Logger.joinLogParts(new Object[]{"errorCode = ", Integer.valueOf(errorCode), ", errorMsg = ", errorMsg}, "|"));
                                    // Clears any 2009 queued between dispatch and this toast.
                                    // Because sendErrorMessage only queues when none is pending, a
                                    // burst of errors shows one toast.
                                    baseHmsLoginClient.workerHandler.removeMessages(2009);
                                }
                            });
                            return;
                        }
                    }
                    Logger.printLog(true, BaseHmsLoginClient.TAG, "message object is error");
                    return;
                default:
                    baseHmsLoginClient.handleClientMessage(message);
                    return;
            }
        }
    }

    /**
     * Starts and returns a new thread named TAG. Each call starts another thread, and nothing here
     * stops it.
     */
    protected static HandlerThread createHandlerThread() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        return handlerThread;
    }

    public final Activity getActivity() {
        return this.mActivity;
    }

    public final void clearActivity() {
        this.mActivity = null;
    }

    /**
     * Returns true when called within 500 ms of the last accepted call and leaves the mark
     * unchanged. Example: accepted at 1000, a call at 1400 is rapid, a call at 1600 is accepted
     * and becomes the new mark.
     */
    protected static synchronized boolean isRapidCall() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastCallTimeMillis < 500L) {
            return true;
        }
        lastCallTimeMillis = currentTimeMillis;
        return false;
    }

    /**
     * Keeps at most one error pending: while a 2009 message waits, a new error is dropped, not
     * queued after it or swapped in.
     */
    protected final void sendErrorMessage(int errorCode, @NonNull String errorMsg) {
        if (!this.workerHandler.hasMessages(2009)) {
            Message obtainMessage = this.workerHandler.obtainMessage(2009);
            obtainMessage.arg1 = errorCode;
            obtainMessage.obj = errorMsg;
            obtainMessage.sendToTarget();
        }
    }

    /**
     * Resets a stuck logging-in state without clearing web data or showing a toast.
     */
    protected final void checkResetLoginInitSilently() {
        checkResetLoginInitAndNotify(false);
    }

    /**
     * Acts only in state 2, the state checkSetHmsLoggingIn sets while logging in. It puts the state
     * back to 0. When notifyFailure is set, it also clears web view data and shows the failure
     * toast.
     */
    protected final void checkResetLoginInitAndNotify(boolean notifyFailure) {
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState != 2) {
            Logger.printLog(true, TAG, " checkResetLoginInit() return");
            return;
        }
        if (notifyFailure) {
            HmsAccountManager.clearWebViewData();
            sendErrorMessage(-1, BaseUtil2.getString(R.string.msg_login_failed));
        }
        resetHmsLoginStateToInit();
    }

    /**
     * Sets state 0 whatever the current state, and posts hw_account_state_changed so listeners
     * read the new state.
     */
    protected static void resetHmsLoginStateToInit() {
        Object[] objArr = {" resetLoginInit() reset init"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        DataBaseApi.setHmsLoginState(0);
        EventBus.post(new EventBus.Event2("hw_account_state_changed"));
    }

    public static void setLoginReset(boolean loginReset) {
        BaseHmsLoginClient.loginReset = loginReset;
    }

    protected static boolean isLoginReset() {
        return loginReset;
    }

    /**
     * The token is fresh when the stamp handleLoginInfo writes on success is at most 518,400,000
     * ms old, which is six days (6 × 24 × 3600 × 1000); a missing stamp counts as stale.
     */
    public static boolean isTokenFresh() {
        boolean hasTimestamp;
        long currentTimeMillis = System.currentTimeMillis();
        String internalStorage = DataBaseApi.getInternalStorage("last_get_at_time_stamp");
        if (TextUtils.isEmpty(internalStorage)) {
            hasTimestamp = false;
        } else {
            hasTimestamp = true;
        }
        if (hasTimestamp && currentTimeMillis - CommonUtils3.parseLong(internalStorage) <= 518400000L) {
            return true;
        }
        return false;
    }

    /**
     * Passes the user id, this phone's account id and the access token to the core service. It
     * does nothing when userId or accessToken is empty or no proxy exists. It only logs when the
     * phone account id or the service is missing or the call throws RemoteException.
     */
    public static void initSecuritySdk(String userId, String accessToken) {
        if (!(TextUtils.isEmpty(userId) || TextUtils.isEmpty(accessToken))) {
            Object[] objArr = {"initSecuritySdk start"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            String phoneAccountId = LocalControlManager.getPhoneAccountId();
            AiLifeProxy aiLifeProxy = BaseUtil2.getAiLifeProxy();
            if (aiLifeProxy != null) {
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(phoneAccountId) || TextUtils.isEmpty(accessToken)) {
                    Object[] objArr2 = {"param is empty"};
                    if (GlobalHolder.logger != null) {
                        GlobalHolder.logger.printLog(true, "AiLifeProxy", objArr2);
                    }
                } else {
                    AiLifeService aiLifeService = aiLifeProxy.aiLifeService;
                    if (aiLifeService == null) {
                        Object[] objArr4 = {"initSecuritySdk, aiLifeService is null"};
                        if (GlobalHolder.logger != null) {
                            GlobalHolder.logger.printLog(true, "AiLifeProxy", objArr4);
                        }
                    } else {
                        try {
                            // The core service's initSecuritySdk transaction (its binder runs
                            // SecuritySdkManager.initSecuritySdk) stands under this AIDL name.
                            aiLifeService.setUserPublicKey(userId, phoneAccountId, accessToken);
                        } catch (RemoteException e) {
                            Object[] objArr6 = {"RemoteException exception"};
                            if (GlobalHolder.logger != null) {
                                GlobalHolder.logger.printLog(true, "AiLifeProxy", objArr6);
                            }
                        }
                    }
                }
                // Logged even when the call was skipped or failed, so this line does not mean the
                // SDK was set up.
                Object[] objArr8 = {"initSecuritySdk done"};
                Logger.writeLog(TAG, Logger.joinLogParts(objArr8, "|"));
                Logger.writeLogFile(TAG, objArr8);
            }
        }
    }

    /**
     * Only the full version pulls app settings from the cloud after login.
     */
    private static void syncAppSettingSwitchStatus() {
        if (CustCommUtil.isFullVersion()) {
            Object[] objArr = {"syncAppSettingSwitchStatus"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(TAG, objArr);
            SequenceManager.fetchAppSettingsFromCloud();
        }
    }

    /**
     * Moves to state 2 unless the state is already 1 (set on success) or 2. It posts
     * hw_account_state_changed only when the state actually changes.
     */
    protected static void checkSetHmsLoggingIn() {
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState == 1 || hmsLoginState == 2) {
            Logger.printLog(true, TAG, " checkSetLoggingIn() return loginState = ", Integer.valueOf(hmsLoginState));
            return;
        }
        Object[] objArr = {"login loginState changed, is logging in..."};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);
        DataBaseApi.setHmsLoginState(2);
        EventBus.post(new EventBus.Event2("hw_account_state_changed"));
    }

    public static void setAccountSwitchHandled(boolean accountSwitchHandled) {
        BaseHmsLoginClient.accountSwitchHandled = accountSwitchHandled;
    }

    public static boolean isAccountSwitchHandled() {
        return accountSwitchHandled;
    }

    /**
     * Needs a non-null entity that carries user info, and otherwise returns after a log. The
     * stored last_id decides whether the user changed; an empty last_id (first login) or the same
     * id counts as no change. isSilentSignIn decides whether openId and siteId are saved and
     * whether push and additional data are requested.
     */
    protected final void handleLoginInfo(LoginInfoEntity loginInfoEntity, boolean isSilentSignIn) {
        boolean userChanged;
        if (loginInfoEntity == null) {
            Logger.printLog(true, TAG, "input info is null");
            return;
        }
        GetUserInfoResponseEntity userInfo = loginInfoEntity.getUserInfo();
        if (userInfo == null) {
            Logger.printLog(true, TAG, "input info invalid");
            return;
        }
        String userId = userInfo.getUserId();
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // Example: with last_id "A" and new id "B", this branch logs out with code -7 and queues
        // the user-changed toast. It then saves the encrypted old id in GdprManager and destroys
        // A's E2E identity before going on with B.
        if (TextUtils.isEmpty(internalStorage) || TextUtils.equals(internalStorage, userId)) {
            userChanged = false;
        } else {
            Object[] objArr = new Object[4];
            objArr[0] = " oldUserId = ";
            objArr[1] = fuzzyData(internalStorage);
            objArr[2] = " newUserId = ";
            objArr[3] = fuzzyData(userId);
            Logger3.log(TAG, objArr);
            HmsAccountManager2.getInstance();
            HmsAccountManager2.logout(-7, true);
            sendErrorMessage(-1, BaseUtil2.getString(R.string.hms_user_changed));
            GdprManager gdprManager = GdprManager.getInstance();
            Object[] objArr1 = {"setOldUserId()"};
            Logger.writeLog(GdprManager.TAG, Logger.joinLogParts(objArr1, "|"));
            Logger.writeLogFile(GdprManager.TAG, objArr1);
            if (TextUtils.isEmpty(internalStorage)) {
                Logger.printLog(true, GdprManager.TAG, "setOldUserId TextUtils.isEmpty(oldUserId) return");
            } else {
                String encryptedUserId = AesCryptUtils.aesEncrypt(internalStorage);
                if (TextUtils.isEmpty(encryptedUserId)) {
                    Logger.printLog(true, GdprManager.TAG, "setOldUserId default_old_user_id");
                    // Falls back to a fixed marker when encryption returns an empty string, so
                    // mOldUserId is never left empty here.
                    gdprManager.mOldUserId = "default_old_user_id";
                } else {
                    gdprManager.mOldUserId = encryptedUserId;
                }
            }
            E2eSecurity.destroy(BaseUtil2.getAppContext(), new IdentityInfo(internalStorage, IdentityType.USER));
            userChanged = true;
        }
        // On a first login in the lite version, the stored crypt key and the ske entry are cleared
        // before any new data is written.
        if (TextUtils.isEmpty(internalStorage) && CustCommUtil.isLiteVersion()) {
            AesCryptUtils.cleanKey();
            DataBaseApi.setInternalStorage("ske", "");
        }
        String nationalCode = userInfo.getNationalCode();
        Object[] objArr2 = {"judgeGrsLogic : account countryCode is ", nationalCode};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr2, "|"));
        Logger.writeLogFile(TAG, objArr2);
        // An empty country code or a domestic one takes the success path; any other code skips to
        // the cleanup and switch path below.
        if (!(!TextUtils.isEmpty(nationalCode)) || CustCommUtil.isDomesticCountry(nationalCode)) {
            // last_id changes only on this path, so a non-domestic account is never recorded as
            // the last user.
            DataBaseApi.setInternalStorage("last_id", userId);
            Object[] objArr3 = {"refreshHmsLoginInfoTable"};
            Logger.writeLog(TAG, Logger.joinLogParts(objArr3, "|"));
            Logger.writeLogFile(TAG, objArr3);
            HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
            if (hmsLoginInfo == null) {
                hmsLoginInfo = new HmsLoginInfoTable();
            }
            // If this read gives null, the login table, the E2E token and the country code are not
            // written, but the rest of the success path still runs.
            GetUserInfoResponseEntity userInfo2 = loginInfoEntity.getUserInfo();
            if (userInfo2 != null) {
                hmsLoginInfo.setUid(userInfo2.getUserId());
                hmsLoginInfo.setUnionId(userInfo2.getUnionId());
                hmsLoginInfo.setServerAuthCode(loginInfoEntity.getAuthCode());
                hmsLoginInfo.setServiceCountryCode(userInfo2.getServiceNationalCode());
                hmsLoginInfo.setGender(userInfo2.getGender());
                hmsLoginInfo.setStatus(userInfo2.getUserState());
                hmsLoginInfo.setAccessToken(loginInfoEntity.getAccessToken());
                hmsLoginInfo.setPhotoUrl(userInfo2.getHeadPictureUrl());
                hmsLoginInfo.setDisplayName(userInfo2.getNickName());
                if (isSilentSignIn) {
                    hmsLoginInfo.setOpenId(userInfo2.getOpenId());
                    hmsLoginInfo.setSiteId(userInfo2.getSiteId());
                }
                hmsLoginInfo.setRefreshToken(loginInfoEntity.getRefreshToken());
                hmsLoginInfo.setGrantedScopes(loginInfoEntity.getScope());
                DataBaseApi.setHmsLoginInfo(hmsLoginInfo);
                E2eSecurity.updateToken(loginInfoEntity.getAccessToken());
                GrsManager.saveCountryCode(userInfo2.getNationalCode());
            }
            EventBus.post(new EventBus.Event2("speaker_bluetooth_device_register", loginInfoEntity));
            LoginInfoTable loginInfo = DataBaseApi.getLoginInfo();
            if (loginInfo == null) {
                loginInfo = new LoginInfoTable();
            }
            loginInfo.setHwNickName(userInfo.getNickName());
            loginInfo.setHwHeadUrl(userInfo.getHeadPictureUrl());
            DataBaseApi.setHwLoginInfo(loginInfo);
            // Replaces any pending retry so that one refresh is scheduled 30 minutes after the
            // latest login.
            this.workerHandler.removeCallbacks(this.retryTokenRunnable);
            this.workerHandler.postDelayed(this.retryTokenRunnable, THIRTY_MINUTE);
            // State 1 makes later checkSetHmsLoggingIn calls return without change.
            DataBaseApi.setHmsLoginState(1);
            if (!isSilentSignIn) {
                if (CustCommUtil.isFeatureEnabled("push") && !CustCommUtil.isGlobalRegion()) {
                    Activity activity = this.mActivity;
                    if (activity != null) {
                        PushManager.requestAaId(activity);
                    } else {
                        Logger.printLog(true, TAG, "connectPushToken mActivity is null");
                    }
                }
                HmsLoginFacade.HmsLoginActions.getAdditionalData();
            }
            // Listeners learn of a user change only through the is_user_change flag in the bundle.
            if (userChanged) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_user_change", true);
                EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc", bundle));
            } else {
                EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
            }
            syncAppSettingSwitchStatus();
            String openId = userInfo.getOpenId();
            BaseUtil2.getLoginFlags().loginPending = false;
            BaseUtil2.getLoginFlags().logoutPending = false;
            EventBus.post(new EventBus.Event2("hw_account_state_changed"));
            EventBus.post(new EventBus.Event2("hw_account_open_id", openId));
            if (CustCommUtil.isFullVersion()) {
                HmsService.dispatchMessage(2000, new Intent());
            }
            // The stamp isTokenFresh measures against.
            DataBaseApi.setInternalStorage("last_get_at_time_stamp", String.valueOf(System.currentTimeMillis()));
            DeviceInfoUtils.saveEncryptedSerialNumber(true);
            // Same first-login lite check as above; device info is refreshed only after the new
            // login data is stored.
            if (TextUtils.isEmpty(internalStorage) && CustCommUtil.isLiteVersion()) {
                DeviceInfoManager.refreshDeviceInfoForLogin();
            }
            return;
        }
        // Non-domestic account: the domain table, GRS data, domain cache, reporting flags and
        // shared preferences are cleared. Web view data is cleared only for a silent sign-in, and
        // the login state and last_id stay as they were.
        if (isSilentSignIn) {
            HmsAccountManager.clearWebViewData();
        }
        DomainTableManager.delete();
        GrsManager.resetGrsInfo();
        GrsManager.disableGrs();
        DomainConfig.getInstance().clearDomainsInfoCache();
        DeviceAnalyticsUtil.setReportEnabled(false);
        BiEventReporter3 biEventReporter = BiEventReporter3.getInstance(BaseUtil2.getAppContext());
        if (biEventReporter.engine != null) {
            biEventReporter.engine.reportEnabled = false;
        }
        SharedPrefsHelper.cleanSharedPreference(BaseUtil2.getAppContext());
        Object[] objArr4 = {"shared_prefs delete finish"};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr4, "|"));
        Logger.writeLogFile(TAG, objArr4);
        Object[] objArr5 = {"account is not domestic, please switch: ", Boolean.valueOf(accountSwitchHandled)};
        Logger.writeLog(TAG, Logger.joinLogParts(objArr5, "|"));
        Logger.writeLogFile(TAG, objArr5);
        // The switch event and the stored service country code are only set while
        // accountSwitchHandled is false.
        if (!accountSwitchHandled) {
            DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
            DataBaseApi.setInternalStorage("current_hw_account_service_country_code", nationalCode);
            EventBus.post(new EventBus.Event2("hms_account_switch"));
        }
    }

    // Masks a user id for logging through a class resolved at runtime.
    private static Object fuzzyData(String data) {
        // Reflection failures are unwrapped to their cause and rethrown unchecked, so an error
        // here propagates out of handleLoginInfo.
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, new Object[]{data});
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Records the code first, so the check below already counts this occurrence.
     */
    public static void recordHmsLoginError(int errorCode) {
        errorCounts.put(errorCode, errorCounts.get(errorCode) + 1);
        if (shouldPublishLoginError()) {
            Logger.printLog(true, TAG, "HmsLoginError publish msg, reason", Integer.valueOf(errorCode));
            EventBus.post(new EventBus.Event2("hms_error_backgroud_control"));
        }
    }

    public static void clearErrorCounts() {
        errorCounts.clear();
    }

    /**
     * Never publishes while logged in. Codes 907135700 and 907135004 publish on their first
     * occurrence, while -9 and 106 each need at least two. Example: 106 recorded once gives false,
     * and a second time gives true.
     */
    public static boolean shouldPublishLoginError() {
        if (HmsAccountManager.isHmsLoggedIn()) {
            return false;
        }
        int connectScopeCount = errorCounts.get(907135700);
        int signTimeoutCount = errorCounts.get(907135004);
        if (connectScopeCount + signTimeoutCount > 0) {
            Logger.printLog(true, TAG, "connectScopeCount:", Integer.valueOf(connectScopeCount));
            Logger.printLog(true, TAG, "signTimeoutCount:", Integer.valueOf(signTimeoutCount));
            return true;
        }
        int accountForceCount = errorCounts.get(-9);
        int tokenExpireCount = errorCounts.get(106);
        if (accountForceCount > 1) {
            Logger.printLog(true, TAG, "accountForceCount:", Integer.valueOf(accountForceCount));
            return true;
        } else if (tokenExpireCount <= 1) {
            return false;
        } else {
            Logger.printLog(true, TAG, "tokenExpireCount:", Integer.valueOf(tokenExpireCount));
            return true;
        }
    }
}
