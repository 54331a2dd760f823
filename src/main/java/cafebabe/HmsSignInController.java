/*
 * Singleton that talks to the HMS account SDK. init builds a HuaweiIdAuthService from four
 * configured scopes. Sign-in outcomes then run as worker-handler messages: 3000 starts a silent
 * sign-in, 3001 carries a successful account and 3002 carries a failure status code. The silent
 * sign-in task listeners turn success into 3001 through sendSignInResult and ApiException failures
 * into 3002. Status codes lead to a logout, an opened sign-in screen, a bounded retry that first
 * checks host reachability, or doSignInResultFail, which posts a failure event and schedules a
 * token refresh after 5 s. Paths that need hmsService log and stop until init has succeeded.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginInfoEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsService;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 华为登录管理，直接与HMS对接的功能代码
 */
public class HmsSignInController extends BaseHmsLoginClient {
    public static final String TAG = HmsSignInController.class.getSimpleName();
    /**
     * Counts launches of the sign-in activity for codes 2007, 907135003 and 907135004; it is reset
     * to 0 only by a successful sign-in in case 3001.
     */
    int pullRetryCount = 0;
    /** 是否正在执行 silentSignIn（防止短时间内同时触发多次调用） */
    boolean silentSignInInProgress = false;
    /**
     * Stays null until init gets a non-null activity and four non-empty scopes; a failed init
     * leaves any earlier service in place.
     */
    private HuaweiIdAuthService hmsService;

    /**
     * Private so that the only instance is the one created by InstanceHolder on the first
     * getInstance call.
     */
    private HmsSignInController() {

    }

    public static HmsSignInController getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    protected final WorkerHandler createWorkerHandler() {
        // The handler is built on the looper of the thread returned by createHandlerThread().
        return new WorkerHandler(this, createHandlerThread().getLooper());
    }

    /**
     * 初始化
     *
     * @param activity activity
     */
    public final void init(Activity activity) {
        String array = "init access";
        Object[] logParts = {array};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Returns before mActivity is touched, so a null activity keeps the previous activity and
        // service.
        if (activity == null) {
            Logger.printLog(false, TAG, "activity is null");
            return;
        }

        this.mActivity = activity;

        String hmsDeviceBase = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_base_scope);
        String hmsDeviceSkill = DomainConfig.getInstance().getFromLocalValues(R.string.hms_device_skill_scope);
        String hmsDevices = DomainConfig.getInstance().getFromLocalValues(R.string.hms_devices_scope);
        String hmsAccount = DomainConfig.getInstance().getFromLocalValues(R.string.hms_account_country_scope);

        // All four scopes must be non-empty; if any is missing, no service is created and later
        // sign-in paths stop at their null checks.
        if (TextUtils.isEmpty(hmsDeviceBase) || TextUtils.isEmpty(hmsDeviceSkill)
                || TextUtils.isEmpty(hmsDevices) || TextUtils.isEmpty(hmsAccount)) {
            Logger.printLog(true, TAG, "scope is abnormal");
            return;
        }

        List<Scope> scopeList = new ArrayList<>();
        scopeList.add(new Scope(hmsDeviceBase));
        scopeList.add(new Scope(hmsDeviceSkill));
        scopeList.add(new Scope(hmsDevices));
        scopeList.add(new Scope(hmsAccount));

        // Besides the scopes, the request asks for an authorization code, access token, uid and ID
        // token, which case 3001 later reads from the account.
        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setScopeList(scopeList)
                .setAuthorizationCode()
                .setAccessToken()
                .setUid()
                .setIdToken()
                .createParams();
        hmsService = HuaweiIdAuthManager.getService(mActivity, authParams);
    }

    /**
     * 登录入口
     */
    public final void connect() {
        String array = "connect access";
        Object[] logParts = {array};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Queues at most one pending 3000; handleClientMessage also removes any duplicates queued
        // behind the one being handled.
        if (!workerHandler.hasMessages(3000)) {
            workerHandler.sendEmptyMessage(3000);
        }
    }

    /**
     * 取消登录
     */
    public final void disconnect() {
        String array = "disconnect";
        Object[] logParts = {array};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // The pending token-retry runnable is removed first, so a scheduled retry cannot run after
        // sign-out.
        workerHandler.removeCallbacks(retryTokenRunnable);
        if (hmsService != null) {
            hmsService.signOut();
        }
    }

    /**
     * 华为账号已登录时触发静默登录，获取登录结果
     */
    public final void trySilentSignIn() {
        String array = "getSignInResult access";
        Object[] logParts = {array};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Unlike connect, this queues a silent sign-in only when the account is already signed in.
        if (HmsAccountManager.isHmsLoggedIn()
            && !workerHandler.hasMessages(3000)) {
            workerHandler.sendEmptyMessage(3000);
        }
    }

    @Override
    protected final void handleClientMessage(Message msg) {
        if (msg == null) {
            Logger.printLog(true, TAG, "handleMsg msg is null");
            return;
        }
        int workerWhat = msg.what;
        switch (workerWhat) {
            // 静默登录
            case 3000:
                // Drops further 3000 messages already queued, so a burst of requests causes one
                // sign-in.
                if (workerHandler.hasMessages(3000)) {
                    workerHandler.removeMessages(3000);
                }
                String array = "silentSignIn access";
                Object[] logParts = {array};
                Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(TAG, logParts);
                if (hmsService == null) {
                    Logger.printLog(true, TAG, "silentSignIn mHmsService is null");
                    return;
                }

                // A second 3000 that arrives while a task is still outstanding is ignored, not
                // queued again.
                if (silentSignInInProgress) {
                    Logger.printLog(true, TAG, "silentSignIn doing, not do again");
                    return;
                }
                silentSignInInProgress = true;

                CompletedTask<AuthHuaweiId> task = hmsService.silentSignIn();
                if (task == null) {
                    // No listener will fire for a null task, so the flag must be cleared here or
                    // later silent sign-ins would be blocked.
                    silentSignInInProgress = false;
                    Logger.printLog(true, TAG, "silentSignIn task is null");
                    return;
                }
                task.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
                    @Override
                    public void onSuccess(AuthHuaweiId authHuaweiId) {
                        String array1 = " silentSignIn success at time =";
                        Object[] successLogParts = {array1, System.currentTimeMillis()};
                        Logger.writeLog(TAG, Logger.joinLogParts(successLogParts, "|"));
                        Logger.writeLogFile(TAG, successLogParts);
                        // The account is posted back to the handler as 3001, so user-info
                        // processing runs there and not in the task callback.
                        sendSignInResult(authHuaweiId);
                        // 允许将来再次触发 silentSignIn
                        silentSignInInProgress = false;
                    }
                });
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Only ApiException carries a status code; other failures are logged and
                        // end the attempt without any status handling.
                        if (!(e instanceof ApiException)) {
                            Logger.printLog(true, TAG, "silentSignIn failure");
                            silentSignInInProgress = false;
                            return;
                        }

                        Message tryErrorCountMsg = workerHandler.obtainMessage(3002);
                        // The status code travels in arg1 to case 3002.
                        tryErrorCountMsg.arg1 = ((ApiException) e).getStatusCode();
                        workerHandler.sendMessage(tryErrorCountMsg);
                        // 允许将来再次触发 silentSignIn
                        silentSignInInProgress = false;
                    }
                });
                task.addOnCanceledListener(new CancellableRequest() {
                    @Override
                    public void onCanceled() {
                        String array2 = "silentSignIn cancel";
                        Object[] cancelLogParts = {array2};
                        Logger.writeLog(TAG, Logger.joinLogParts(cancelLogParts, "|"));
                        Logger.writeLogFile(TAG, cancelLogParts);
                        // 允许将来再次触发 silentSignIn
                        silentSignInInProgress = false;
                    }
                });
                return;

            // 登录成功
            case 3001: {
                Object object = msg.obj;
                if (object instanceof AuthHuaweiId) {
                    AuthHuaweiId signInAccount = (AuthHuaweiId) object;
                    // 0 only when the push feature is enabled and the region is not global; for
                    // example, push enabled in the global region gives 1, so notifications are
                    // turned off.
                    int mHwPushDisabled = (CustCommUtil.isFeatureEnabled("push") && !CustCommUtil.isGlobalRegion())
                            ? 0 : 1;
                    // Notifications are enabled only when the stored agreement value is exactly
                    // "true" and push is allowed; any other value, including a missing one,
                    // disables them.
                    if ("true".equals(
                            DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT")) && mHwPushDisabled == 0) {
                        setNotifyEnabled(true);
                    } else {
                        setNotifyEnabled(false);
                    }
                    // Clearing the reset flag lets a later 2004 failure open the sign-in screen
                    // again.
                    setLoginReset(false);
                    if (signInAccount != null) {
                        // Copies the account's uid, profile, country codes, token, auth code and
                        // scopes into a LoginInfoEntity handed to handleLoginInfo.
                        LoginInfoEntity loginInfo = new LoginInfoEntity();
                        GetUserInfoResponseEntity userInfo = new GetUserInfoResponseEntity();
                        userInfo.setUserId(signInAccount.getUid());
                        userInfo.setUnionId(signInAccount.getUnionId());
                        userInfo.setGender(signInAccount.getGender());
                        userInfo.setHeadPictureUrl(signInAccount.getAvatarUriString());
                        userInfo.setNationalCode(signInAccount.getCountryCode());
                        userInfo.setNickName(signInAccount.getDisplayName());
                        userInfo.setOpenId(signInAccount.getOpenId());
                        userInfo.setServiceNationalCode(signInAccount.getServiceCountryCode());
                        userInfo.setUserState(signInAccount.getStatus());
                        loginInfo.setUserInfo(userInfo);
                        loginInfo.setAccessToken(signInAccount.getAccessToken());
                        loginInfo.setAuthCode(signInAccount.getAuthorizationCode());
                        loginInfo.setScope(signInAccount.getRequestedScopes());
                        handleLoginInfo(loginInfo, false);
                    }
                    // A success resets both the pull-retry budget and the recorded error counts.
                    pullRetryCount = 0;
                    clearErrorCounts();
                } else {
                    Logger.printLog(true, TAG, "invalid sign in result");
                }
                return;
            }
            // 登录失败，按状态码处理
            case 3002:
                int statusCode = msg.arg1;
                String array3 = "statusCode = ";
                Object[] statusLogParts = {array3, statusCode};
                Logger.writeLog(TAG, Logger.joinLogParts(statusLogParts, "|"));
                Logger.writeLogFile(TAG, statusLogParts);
                // Every status code is recorded before branching, including 2012 and 2013, which
                // do nothing else.
                recordHmsLoginError(statusCode);
                switch (statusCode) {
                    // Code 2004 signs out and logs out with -7; the second argument is true only
                    // when auto login is disabled.
                    case 2004:
                        disconnect();
                        if (CustCommUtil.isAutoLoginEnabled()) {
                            HmsAccountManager2.getInstance();
                            HmsAccountManager2.logout(-7, false);
                        } else {
                            HmsAccountManager2.getInstance();
                            HmsAccountManager2.logout(-7, true);
                        }
                        // The screen opens when force login is set or the reset flag is clear;
                        // setting the flag means a repeat 2004 without force login won't reopen it
                        // until success, 2002 or the default branch clears it.
                        if (DataBaseApi.isForceLogin() || !isLoginReset()) {
                            DataBaseApi.setForceLogin(false);
                            setLoginReset(true);
                            startSignInActivity();
                        }
                        return;

                    // Code 2002 opens the sign-in screen unconditionally and clears the reset
                    // flag.
                    case 2002:
                        setLoginReset(false);
                        startSignInActivity();
                        return;

                    case 2007:
                    case 907135003:
                    case 907135004:
                        // At most two launches happen: counts 0 and 1 proceed, and 2 stops. Each
                        // precondition failure below also calls checkResetLoginInitSilently() and skips
                        // the launch.
                        if (pullRetryCount >= 2) {
                            Logger.printLog(true, TAG, "Hms has try to been pulled too many times..");
                            checkResetLoginInitSilently();
                            return;
                        }
                        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
                            Logger.printLog(true, TAG, "network is not connected, no need process");
                            checkResetLoginInitSilently();
                            return;
                        }

                        if (hmsService == null) {
                            Logger.printLog(true, TAG, "mHmsService is null");
                            checkResetLoginInitSilently();
                            return;
                        }

                        final Intent intent = hmsService.getSignInIntent();

                        if (intent == null) {
                            Logger.printLog(true, TAG, "intent is null");
                            checkResetLoginInitSilently();
                            return;
                        }

                        // The intent has already been fetched from the service by this point; a
                        // background app still skips the launch.
                        if (AppContextHolder.getAppState().isBackground) {
                            Logger.printLog(true, TAG, "app is on background");
                            checkResetLoginInitSilently();
                            return;
                        }

                        ActivityStackManager.getInstance();
                        final Activity activity = ActivityStackManager.currentActivity();

                        if (activity == null) {
                            Logger.printLog(true, TAG, "current activity is null");
                            checkResetLoginInitSilently();
                            return;
                        }

                        // No launch while the stored is_hilink_guiding value is "true".
                        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
                            Logger.printLog(true, TAG, "isGuiding");
                            checkResetLoginInitSilently();
                            return;
                        }

                        // The callback runs on the executor thread, so the launch is posted to the
                        // UI thread of the activity captured above.
                        final ResultCallback callback = new ResultCallback() {
                            @Override
                            public void onResult(int errorCode, String data, @Nullable Object extra) {
                                if (errorCode == 0) {
                                    String array4 = "the network is available, try to pull hms";
                                    Object[] availableLogParts = {array4};
                                    Logger.writeLog(TAG, Logger.joinLogParts(availableLogParts, "|"));
                                    Logger.writeLogFile(TAG, availableLogParts);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            String array5 = "startActivity for background controlled";
                                            Object[] startLogParts = {array5};
                                            Logger.writeLog(TAG, Logger.joinLogParts(startLogParts, "|"));
                                            Logger.writeLogFile(TAG, startLogParts);
                                            try {
                                                // Incremented before the launch, so a launch that
                                                // throws still uses up one of the two attempts.
                                                pullRetryCount++;
                                                // Request code 2040 keeps these results apart from
                                                // the 1003 used by startSignInActivity.
                                                activity.startActivityForResult(intent, 2040);
                                            } catch (SecurityException | ActivityNotFoundException ignored) {
                                                Logger.printError(true, TAG, "open hms failed");
                                            }
                                        }
                                    });
                                } else {
                                    checkResetLoginInitSilently();
                                    Logger.printLog(true, TAG, "the network is unavailable, no need pull hms");
                                }
                            }
                        };
                        AppExecutor.getInstance();
                        AppExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The reachability check runs on AppExecutor, off the handler
                                // thread; an empty host counts as unreachable and reports -1,
                                // which resets login silently instead of launching.
                                String hmsHost = DomainConfig.getInstance()
                                        .getDeviceRequestDomain("domain_ailife_smarthome_commercial");
                                boolean isIotServerAvailable = false;
                                if (!TextUtils.isEmpty(hmsHost)) {
                                    if (CloudHttpClient.isHostReachable(hmsHost, IotHostManager.getInstance().getCoapHostPort())) {
                                        isIotServerAvailable = true;
                                    }
                                }
                                String array4 = "ping hms host and port, isIotServerAvailable ";
                                Object[] pingLogParts = {array4, isIotServerAvailable};
                                Logger.writeLog(TAG, Logger.joinLogParts(pingLogParts, "|"));
                                Logger.writeLogFile(TAG, pingLogParts);
                                if (isIotServerAvailable) {
                                    callback.onResult(0, "pingHmsHostAndPort", null);
                                } else {
                                    callback.onResult(-1, "pingHmsHostAndPort", null);
                                }
                            }
                        });
                        return;
                    // Code 2001 logs out the same way as 2004, but the sign-in screen opens only
                    // when force login was requested, and the flag is consumed.
                    case 2001:
                        disconnect();
                        if (CustCommUtil.isAutoLoginEnabled()) {
                            HmsAccountManager2.getInstance();
                            HmsAccountManager2.logout(-7, false);
                        } else {
                            HmsAccountManager2.getInstance();
                            HmsAccountManager2.logout(-7, true);
                        }

                        if (DataBaseApi.isForceLogin()) {
                            DataBaseApi.setForceLogin(false);
                            setLoginReset(false);
                            startSignInActivity();
                        }
                        return;
                    // These two codes are only recorded and logged above.
                    case 2012:
                    case 2013:
                        return;
                    default:
                        // Any other code clears the reset flag and fails with retry on, so a token
                        // refresh is scheduled 5 s later.
                        setLoginReset(false);
                        doSignInResultFail(statusCode, true, false);
                        return;
                }

            default:
                // Message codes other than 3000, 3001 and 3002 are only logged.
                Logger.printLog(true, TAG, "handle message error msg id: ", workerWhat);
        }
    }

    /**
     * 发送登录结果到消息loop
     *
     * @param signInAccount signInAccount
     */
    public final void sendSignInResult(AuthHuaweiId signInAccount) {
        // A null account still sends 3001, but the instanceof check there rejects it as an invalid
        // result.
        Message message = workerHandler.obtainMessage(3001);
        message.obj = signInAccount;
        workerHandler.sendMessage(message);
    }

    /**
     * 开启权限，允许接受推送通知
     */
    public final void enableNotify() {
        setNotifyEnabled(true);
    }

    /**
     * 禁用权限，不能接受到推送通知
     */
    public final void disableNotify() {
        setNotifyEnabled(false);
    }

    private void setNotifyEnabled(boolean enabled) {
        String hwPushOpen = "handlerReceiveNotifyMsg, enable = ";
        Object[] logParts = {hwPushOpen, enabled};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Push is toggled only when init has stored an activity; otherwise the request is only
        // logged.
        if (mActivity != null) {
            PushManager.togglePush(enabled, mActivity);
        } else {
            Logger.printLog(true, TAG, "handlerReceiveNotifyMsg mActivity is null");
        }
    }

    /**
     * 直接走app Intent登录逻辑
     */
    private void startSignInActivity() {

        // Each failed precondition reports -1 with retry on, so a token refresh is scheduled even
        // though nothing was shown.
        if (hmsService == null) {
            doSignInResultFail(-1, true, false);
            Logger.printLog(true, TAG, "mHmsService is null");
            return;
        }
        final Intent intent = hmsService.getSignInIntent();
        if (intent == null) {
            doSignInResultFail(-1, true, false);
            Logger.printLog(true, TAG, "intent is null");
            return;
        }
        // In service-dispatch mode the intent goes to HmsService with code 1003 and login is reset
        // silently; otherwise it is launched from the current activity on its UI thread.
        if (AppContextHolder.getAppState().useServiceDispatch) {
            HmsService.dispatchMessage(1003, intent);
            checkResetLoginInitSilently();
        } else {
            ActivityStackManager.getInstance();
            final Activity activity = ActivityStackManager.currentActivity();
            if (activity == null) {
                doSignInResultFail(-1, true, false);
                Logger.printLog(true, TAG, "activity is null");
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        activity.startActivityForResult(intent, 1003);
                    } catch (SecurityException | ActivityNotFoundException ignored) {
                        Logger.printError(true, TAG, "open hms failed");
                    }
                }
            });
        }
    }

    /**
     * Reports code 2007 with retry on; true suppresses the error message but the login state is
     * still reset.
     */
    public final void failSignIn(boolean sendSignInResultSuccess) {
        doSignInResultFail(2007, true, sendSignInResultSuccess);
    }


    /**
     * 处理登录失败的逻辑
     *
     * @param errorCode               errorCode
     * @param retry                   是否5s后重试刷新access token
     * @param sendSignInResultSuccess 为true时不发送错误提示
     */
    public final void doSignInResultFail(int errorCode, boolean retry, boolean sendSignInResultSuccess) {
        String accessFailed = "doSignInResultFail errorCode = ";
        Object[] logParts = {accessFailed, errorCode};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // The failure event is posted on every call, before the retry and state checks.
        EventBus.post(new EventBus.Event2("hms_get_sign_in_result_fail", Integer.valueOf(errorCode)));

        if (retry) {
            String changeLanRetry = "5s later retry refresh access token";
            Object[] retryLogParts = {changeLanRetry};
            Logger.writeLog(TAG, Logger.joinLogParts(retryLogParts, "|"));
            Logger.writeLogFile(TAG, retryLogParts);
            // Each call with retry on queues its own delayed refresh; nothing removes an earlier
            // one.
            workerHandler.sendEmptyMessageDelayed(MSG_REFRESH_ACCESS_TOKEN, 5000L);
        }

        // The error message and reset happen only when the stored login state is 2; in any other
        // state only the event and the optional retry occur.
        if (DataBaseApi.getHmsLoginState() == 2) {
            if (!sendSignInResultSuccess) {
                sendErrorMessage(errorCode, ErrorStrings.getConnectErrorMessage());
            }
            resetHmsLoginStateToInit();
        }
    }

    /**
     * 从task里面获取statusCode
     *
     * @param task CompletedTask
     * @return statusCode statusCode
     */
    public static int getTaskStatusCode(CompletedTask<AuthHuaweiId> task) {
        // Returns -1 for a null task or for an exception that is not an ApiException, including
        // none at all, since instanceof is false for null.
        if (task == null) {
            Logger.printLog(true, TAG, "task is null");
            return -1;
        }
        Exception taskException = task.getException();
        if (!(taskException instanceof ApiException)) {
            Logger.printLog(true, TAG, "task is invalid");
            return -1;
        }
        return ((ApiException) taskException).getStatusCode();
    }

    /**
     * Holder-class idiom: the JVM creates the instance on first access to this class, which
     * getInstance triggers.
     */
    static final class InstanceHolder {
        private static final HmsSignInController instance = new HmsSignInController();
    }
}
