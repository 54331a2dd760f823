/*
 * Obtains an HMS Huawei ID authorization code, first by silent sign-in and, when that fails, by an
 * interactive sign-in intent, then reports the outcome through `mListener`. `init` builds the auth
 * service with the configured scopes and a main-looper handler. `connect` initializes lazily and
 * starts a silent attempt that `mIsSignInConnecting` guards against overlap. The failure status
 * code decides the next step: launch or hand back a sign-in intent, probe the IoT server first, or
 * schedule a retry through `SignInHandler` every 10 seconds while retries remain. The host
 * activity must forward `onActivityResult` here, and several paths call `mListener` without a null
 * check, so it should be assigned before `connect`.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.entity.entity.model.AuthThirdAccountEntity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * HMS服务管理类
 */
public class HmsSignInManager {
    static final String TAG = HmsSignInManager.class.getSimpleName();

    /**
     * 重试连接HMS服务的消息
     */
    private static final int MSG_RETRY_CONNECT_HMS_SERVICE = 2;

    /**
     * HMS服务
     */
    public HuaweiIdAuthService mHmsService;

    /**
     * HMS sign in manager call back
     */
    public RequestCallback mListener;

    /**
     * Activity
     */
    private Activity mActivity;

    /**
     * HMS Scope
     */
    private String mScope;

    /**
     * subAppId
     */
    private String mSubAppId;

    /**
     * Created in `init` and used by the retry logic, so `init` must run before any sign-in attempt
     * reaches `connectSignInResult`.
     */
    private Handler mHandler;

    /**
     * 重试登录HMS的时间间隔
     */
    private static final int HMS_RETRY_INTERVAL_10s = 10 * 1000;

    /**
     * 重试登录HMS的次数
     */
    private int mRetrySignInCount = 3;

    /**
     * 为true时直接启动登录界面，为false时只把登录意图返回给回调
     */
    private boolean mIsReturnResultOnly = true;

    /**
     * SignIn Connect state
     */
    public boolean mIsSignInConnecting = false;

    /**
     * Constructor
     *
     * @param subAppId subAppId
     * @param scope scope
     */
    public HmsSignInManager(String subAppId, String scope) {
        mSubAppId = subAppId;
        mScope = scope;
    }

    /**
     * 构造函数
     *
     * @param subAppId subAppId
     * @param scope scope
     * @param isReturnResultOnly isReturnResultOnly
     */
    public HmsSignInManager(String subAppId, String scope, boolean isReturnResultOnly) {
        mSubAppId = subAppId;
        mScope = scope;
        // False makes `startActivityForResult` hand the intent to `mListener` instead of launching
        // it from `mActivity`.
        mIsReturnResultOnly = isReturnResultOnly;
    }

    /**
     * 打印并记录日志
     *
     * @param tag tag
     * @param args 日志内容
     */
    private static void writeInfoLog(String tag, Object... args) {
        // The persisted log gets the arguments joined with "|", while info logging receives them
        // unjoined.
        Logger.writeLog(tag, Logger.join(args, "|"));
        Logger.info(tag, args);
    }

    /**
     * 初始化
     *
     * @param activity activity
     */
    public final void init(Activity activity) {
        mActivity = activity;
        Logger.printLog(true, TAG, " init()");
        // The handler is bound to the main looper, so retry messages and the `connectHmsService`
        // calls they trigger run on the main thread.
        mHandler = new SignInHandler(this, Looper.getMainLooper());
        // The scope list combines a base scope from local domain config with `mScope`. An empty
        // value is skipped, so the list can hold zero, one or two scopes.
        String baseScope = DomainConfig.getInstance().getFromLocalValues(
                R.string.hms_device_base_scope);
        List<Scope> scopeList = new ArrayList<>(2);
        if (!TextUtils.isEmpty(baseScope)) {
            scopeList.add(new Scope(baseScope));
        } else {
            Logger.debug(true, TAG, "baseScope is null");
        }
        if (!TextUtils.isEmpty(mScope)) {
            scopeList.add(new Scope(mScope));
        } else {
            Logger.debug(true, TAG, "mScope is null");
        }
        // The request asks for both an authorization code and an ID token. Only the authorization
        // code is later passed to `mListener` in `onSignInSuccess`.
        HuaweiIdAuthParams authParams = new HuaweiIdAuthParamsHelper(
                HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setScopeList(scopeList)
                .setAuthorizationCode()
                .setIdToken()
                .createParams();
        mHmsService = HuaweiIdAuthManager.getService(mActivity,
                authParams);
        // A failure to set the sub app ID is only logged, and the service created above stays in
        // use.
        try {
            mHmsService.setSubAppId(mSubAppId);
        } catch (ApiException e) {
            Logger.printError(true, TAG, "set app id failed");
        }
    }

    /**
     * get huawei hms service
     *
     * @return HuaweiIdAuthService
     */
    private HuaweiIdAuthService getOrInitHmsService() {
        // Falls back to `init` with the stored activity when the service has not been built yet.
        if (mHmsService == null) {
            init(mActivity);
        }
        return mHmsService;
    }

    /**
     * 连接服务
     *
     * @param activity activity
     */
    public final void connect(Activity activity) {
        // A null activity fails at once with code -1. The first call with no stored activity
        // stores this one and initializes. Later calls keep the first activity, and the argument
        // is used only for the null check.
        if (activity == null) {
            mListener.onRequestFailure(-1, "");
            return;
        } else if (mActivity == null) {
            Logger.printLog(true, TAG, "connect mActivity is null");
            mActivity = activity;
            init(activity);
        }
        HuaweiIdAuthService hmsService = getOrInitHmsService();
        if (hmsService == null) {
            mListener.onRequestFailure(-1, "");
            return;
        }
        // Starting with count 3 marks a fresh chain, which makes `connectSignInResult` clear any
        // retry still pending.
        connectHmsService(3);
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     * @return boolean
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1002 and 1005 come from silent-sign-in codes 2001 and 2004; an OK result
        // simply reruns `connect`. Codes 1003 and 2040 carry an auth result in the intent.
        // Returning true tells the caller the code was consumed here, and any other code returns
        // false.
        Logger.printLog(true, TAG, " onActivityResult() requestCode = ", requestCode,
                ", resultCode = ", resultCode);
        if (requestCode == 1002
                || requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK) {
                connect(mActivity);
            } else {
                mListener.onRequestFailure(-1, "");
            }
            return true;
        } else if (requestCode == 1003
                || requestCode == 2040) {
            if (resultCode == Activity.RESULT_OK) {
                writeInfoLog(TAG, "User has authorized");
                // Parses the account from the returned intent. Only a successful task with a
                // non-null account ends in success.
                CompletedTask<AuthHuaweiId> authTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
                if (handleSignInTask(authTask)) {
                    return true;
                }
            }
            // Reached when the result is not OK or the parsed task yields no account.
            mListener.onRequestFailure(-1, "");
            return true;
        } else {
            return false;
        }
    }

    /**
     * try to connect hms service
     *
     * @param retryCount retry count
     */
    private void connectHmsService(int retryCount) {
        // While an attempt is in flight, a new request does not reset the retry count and does not
        // start a second sign-in.
        if (mIsSignInConnecting) {
            Logger.printLog(true, TAG, " connectHmsService mIsSignInConnecting is true");
            return;
        }
        mRetrySignInCount = retryCount;
        Long.valueOf(System.currentTimeMillis());
        connectSignInResult();
    }

    private void connectSignInResult() {
        Logger.printLog(true, TAG, " connectSignInResult() enter ------");
        if (mIsSignInConnecting) {
            return;
        }
        // Set before calling `silentSignIn`, so a re-entrant call returns at the check just above.
        mIsSignInConnecting = true;

        // Only a fresh chain, which has count 3, clears pending retries. Retry runs come from that
        // message itself, so there is nothing for them to remove.
        if (mRetrySignInCount == 3) {
            Logger.printLog(true, TAG, " removeMessages(MSG_RETRY_CONNECT_HMS_SERVICE)");
            mHandler.removeMessages(MSG_RETRY_CONNECT_HMS_SERVICE);
        }
        if (mHmsService == null) {
            Logger.printLog(true, TAG, "connectSignInResult mHmsService is null");
            return;
        }
        CompletedTask<AuthHuaweiId> task = mHmsService.silentSignIn();
        if (task == null) {
            Logger.printLog(true, TAG, "connectSignInResult task is null");
            return;
        }
        task.addOnSuccessListener(new OnSuccessListener<AuthHuaweiId>() {
            @Override
            public final void onSuccess(AuthHuaweiId authHuaweiId) {
                // A null account is only logged, and in that case neither callback is invoked.
                if (authHuaweiId != null) {
                    onSignInSuccess(authHuaweiId);
                } else {
                    Logger.printLog(true, TAG, "sign in result is null");
                }
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                mIsSignInConnecting = false;
                // Exceptions that are not `ApiException` fail immediately, with no retry and no
                // intent.
                if (!(exception instanceof ApiException)) {
                    Logger.printLog(true, TAG, "signIn failed");
                    if (mListener != null) {
                        mListener.onRequestFailure(-1, "");
                    }
                    return;
                }
                ApiException apiException = (ApiException) exception;
                int statusCode = apiException.getStatusCode();
                writeInfoLog(TAG, "signIn failed, code: ", statusCode);
                writeInfoLog(TAG, "processSignInResult errorCode=", statusCode);
                switch (statusCode) {
                    case 2001:
                    case 2002:
                    case 2004:
                        Logger.printLog(true, TAG, "not logged in, wait");
                        mIsSignInConnecting = false;
                        int startSignInStatusCode;
                        // Maps silent-sign-in status 2001 to request code 1002, 2002 to 1003 and
                        // 2004 to 1005. `onActivityResult` later tells these apart: 1002 and 1005
                        // reconnect, and 1003 parses the auth result.
                        if (statusCode == 2001) {
                            startSignInStatusCode = 1002;
                        } else if (statusCode == 2002) {
                            startSignInStatusCode = 1003;
                        } else if (statusCode == 2004) {
                            startSignInStatusCode = 1005;
                        } else {
                            Logger.printLog(true, TAG, "inner error", statusCode);
                            mListener.onRequestFailure(-1, "");
                            return;
                        }
                        writeInfoLog(TAG, "start sign in statusCode:", statusCode);
                        if (mHmsService == null) {
                            Logger.printLog(true, TAG, "mHmsService is null");
                            if (mListener != null) {
                                mListener.onRequestFailure(-1, "");
                            }
                            return;
                        }
                        Intent intent = mHmsService.getSignInIntent();
                        if (intent == null) {
                            Logger.printLog(true, TAG, "intent is null");
                            if (mListener != null) {
                                mListener.onRequestFailure(-1, "");
                            }
                            return;
                        }
                        startActivityForResult(intent, startSignInStatusCode);
                        break;
                    // For these three status codes, interactive sign-in is attempted only if the
                    // network is available and the IoT server answers a reachability probe.
                    case 2007:
                    case 907135003:
                    case 907135004:
                        writeInfoLog(TAG, "hms background controlled");
                        if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                            Logger.printLog(true, TAG, "network is not connected, no need process");
                            if (mListener != null) {
                                mListener.onRequestFailure(-1, "");
                            }
                            return;
                        }
                        // A result of 0 launches the sign-in intent with request code 2040, which
                        // `onActivityResult` handles like 1003. Any other result reports failure
                        // with -1.
                        final ResultCallback20 callback = new ResultCallback20() {
                            @Override
                            public final void onResult(int resultCode, String resultDesc,
                                    @Nullable Object param) {
                                if (resultCode == 0) {
                                    writeInfoLog(TAG, "network is available, try to pull hms");
                                    if (mHmsService == null) {
                                        Logger.printLog(true, TAG, "mHmsService is null");
                                        if (mListener != null) {
                                            mListener.onRequestFailure(-1, "");
                                        }
                                        return;
                                    }
                                    Intent intent = mHmsService.getSignInIntent();
                                    if (intent == null) {
                                        Logger.printLog(true, TAG, "intent is null");
                                        if (mListener != null) {
                                            mListener.onRequestFailure(-1, "");
                                        }
                                    } else {
                                        startActivityForResult(intent,
                                                2040);
                                    }
                                } else {
                                    Logger.printLog(true, TAG,
                                            "network is unavailable, no need pull hms");
                                    if (mListener != null) {
                                        mListener.onRequestFailure(-1, "");
                                    }
                                }
                            }
                        };
                        AppExecutor.getInstance();
                        // The reachability probe runs inside a runnable given to
                        // `AppExecutor.execute`, and `callback.onResult` is invoked from within
                        // that runnable.
                        AppExecutor.execute(new Runnable() {
                            @Override
                            public final void run() {
                                // The host comes from the device request domain under this key. It
                                // is probed on the CoAP port from `IotHostManager`, and an empty
                                // host counts as unreachable.
                                String IOTServer =
                                        DomainConfig.getInstance().getDeviceRequestDomain(
                                            "domain_ailife_smarthome_commercial");
                                boolean isIotServerAvailable = false;
                                if (!TextUtils.isEmpty(IOTServer)) {
                                    isIotServerAvailable = CloudHttpClient.isHostReachable(IOTServer,
                                            IotHostManager.getInstance().getCoapHostPort());
                                }
                                writeInfoLog(TAG, "isIotServerAvailable = ",
                                    isIotServerAvailable);
                                if (isIotServerAvailable) {
                                    // iot服务可达时发起授权
                                    callback.onResult(0, "pingHostAndPortSuccess", null);
                                } else {
                                    callback.onResult(-1, "pingHostAndPortFail", null);
                                }
                            }
                        });
                        break;
                    default:
                        // Any other status schedules a retry 10 seconds later while the count is
                        // positive. For example, at count 1 the retry runs `connectHmsService(0)`,
                        // and a further failure then reports -1.
                        if (mRetrySignInCount > 0) {
                            writeInfoLog(TAG, " mRetrySignInCount = ", mRetrySignInCount);
                            mIsSignInConnecting = false;
                            mHandler.removeMessages(MSG_RETRY_CONNECT_HMS_SERVICE);
                            mHandler.sendEmptyMessageDelayed(MSG_RETRY_CONNECT_HMS_SERVICE,
                                    HMS_RETRY_INTERVAL_10s);
                        } else {
                            mListener.onRequestFailure(-1, "");
                        }
                        break;
                }
            }
        });
    }

    /**
     * 根据配置启动登录界面，或把登录意图返回给回调
     *
     * @param intent intent
     * @param requestCode requestCode
     */
    final void startActivityForResult(Intent intent, int requestCode) {
        // In return-result mode, the intent and request code are wrapped in
        // `AuthThirdAccountEntity` and delivered with success code 1. The receiver then launches
        // it and must forward the result, with that same request code, to `onActivityResult`.
        if (!mIsReturnResultOnly) {
            writeInfoLog(TAG, "startActivityForResult : Return result");
            AuthThirdAccountEntity dataEntity
                    = new AuthThirdAccountEntity(intent, requestCode);
            RequestCallback requestCallback = mListener;
            if (requestCallback == null) {
                return;
            }
            requestCallback.onRequestSuccess(1, dataEntity);
            return;
        }

        if (mActivity == null) {
            return;
        }
        // When no activity can handle the intent, the exception is only logged.
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Clears the in-flight flag and any pending retry, then delivers the authorization code with
     * success code 0.
     */
    private void onSignInSuccess(AuthHuaweiId authHuaweiId) {
        writeInfoLog(TAG, "get accessToken finish time:", System.currentTimeMillis());
        mIsSignInConnecting = false;
        mHandler.removeMessages(MSG_RETRY_CONNECT_HMS_SERVICE);
        mListener.onRequestSuccess(0, authHuaweiId.getAuthorizationCode());
    }

    /**
     * Returns true only after success has been reported. False leaves `onActivityResult` to report
     * failure with -1.
     */
    private boolean handleSignInTask(CompletedTask<AuthHuaweiId> authTask) {
        if (authTask == null) {
            Logger.printLog(true, TAG, "task is null");
            return false;
        }
        if (authTask.isSuccessful()) {
            AuthHuaweiId authHuaweiId = authTask.getResult();
            if (authHuaweiId != null) {
                onSignInSuccess(authHuaweiId);
                return true;
            }
            Logger.printLog(true, TAG, "account is null");
            return false;
        }
        Logger.printLog(true, TAG, "auth fail");
        return false;
    }

    /**
     * Delivers delayed retry messages to the manager held by the `WeakRefHandler` base, and
     * ignores any other `what` after logging it.
     */
    static final class SignInHandler extends WeakRefHandler<HmsSignInManager> {
        private SignInHandler(HmsSignInManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public final void handleMessage(HmsSignInManager manager, Message msg) {
            if (manager == null || msg == null) {
                return;
            }
            if (msg.what == MSG_RETRY_CONNECT_HMS_SERVICE) {
                // Each retry passes the remaining count minus one, for example 3 to 2, so the
                // chain runs down until the default branch sees 0.
                manager.connectHmsService(manager.mRetrySignInCount - 1);
            } else {
                Logger.printLog(true, TAG, "other message: ", msg.what);
            }
        }
    }
}
