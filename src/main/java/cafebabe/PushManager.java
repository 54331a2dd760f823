/*
 * Drives the push setup flow: requestAaId asks HmsInstanceId for the AAID on a background executor
 * and retries through the same path on failure. On success it hands off to PushTokenTask, which
 * fetches the token and calls back into savePushToken. savePushToken writes a non-empty token
 * through DataBaseApi and then starts an account login whose result is only logged. togglePush
 * separately turns push delivery on or off and logs the outcome. The static retryCount is the
 * shared state: AAID retries and PushTokenTask's token retries both draw down the same counter,
 * and only a first request resets it.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * push推送tokenManager
 *
 */
public class PushManager {
    /**
     * Package-visible so PushTokenTask logs under the same tag.
     */
    static final String TAG = PushManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    /**
     * Remaining retry budget, mutated both in the failure listener below and in PushTokenTask's
     * loop, and reset to 3 only when a first request starts running.
     */
    static int retryCount = 3;

    private PushManager() {
    }

    /**
     * 请求AaId
     *
     * @param activity activity
     */
    public static void requestAaId(final Activity activity) {
        requestAaId(activity, true);
    }

    /**
     * isFirstRequest is true only for the public entry point; the failure listener passes false so
     * the counter keeps counting down across retries.
     */
    private static void requestAaId(final Activity activity, final boolean isFirstRequest) {
        if (activity == null) {
            return;
        }
        // The lock only serializes handing the task to the executor; the AAID request and its
        // listeners run later, outside it.
        synchronized (LOCK) {
            AppExecutor.getInstance();
            AppExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    // 仅首次请求时重置重试次数，重试时沿用剩余次数
                    if (isFirstRequest) {
                        retryCount = 3;
                    }
                    HmsInstanceId.getInstance(activity)
                        .getAAID()
                        .addOnSuccessListener(new OnSuccessListener() {
                            @Override
                            public final void onSuccess(Object result) {
                                Object[] logArgs = {"getAaId onSuccess"};
                                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                Logger.printLog(TAG, logArgs);
                                Object[] taskLogArgs = {"getAaId onSuccess"};
                                Logger.writeLog(TAG, Logger.join(taskLogArgs, "|"));
                                Logger.printLog(TAG, taskLogArgs);
                                AppExecutor.getInstance();
                                // The token fetch and its own retries run as a separate executor
                                // task rather than inside this listener.
                                AppExecutor.execute(new PushTokenTask(activity));
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public final void onFailure(Exception exception) {
                                // Trace from a first request: retryCount 3, failures take it to 2,
                                // 1 and 0 with a retry each time, and the fourth failure only logs
                                // a warning, so there are at most four AAID attempts.
                                int count = retryCount;
                                if (count > 0) {
                                    retryCount = count - 1;
                                    requestAaId(activity, false);
                                } else {
                                    Logger.warn(true, TAG, "getAaId onFailure");
                                }
                            }
                        });
                }
            });
        }
    }

    /**
     * 存储并校验pushToken
     *
     * @param pushToken 当前token
     */
    public static void savePushToken(String pushToken) {
        if (TextUtils.isEmpty(pushToken)) {
            Logger.warn(true, TAG, "pushToken isEmpty");
            return;
        }
        // A differing stored token is only logged; the new token is written either way.
        if (!TextUtils.equals(DataBaseApi.getPushToken(), pushToken)) {
            Logger.warn(true, TAG, "pushToken changed");
        }
        Object[] logArgs = {"checkAndPutPushToken() putPushToken"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printLog(TAG, logArgs);
        DataBaseApi.putPushToken(pushToken);
        SmarthomeAccount.getInstance();
        // Login runs after every save, even when the token is unchanged; its callback only logs
        // errorCode.
        SmarthomeAccount.login(new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String errorString, @Nullable Object object) {
                Object[] resultArgs = {"login put push token errorCode = ", errorCode};
                Logger.writeLog(TAG, Logger.join(resultArgs, "|"));
                Logger.printLog(TAG, resultArgs);
            }
        });
    }

    /**
     * 开关推送
     *
     * @param isEnable true开启，false关闭
     * @param activity 上下文
     */
    @WorkerThread
    public static void togglePush(final boolean isEnable, final Activity activity) {
        AppExecutor.getInstance();
        // The work is re-posted to the executor, so this method returns before the turn-on or
        // turn-off task completes.
        AppExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                if (isEnable) {
                    HmsMessaging.getInstance(activity).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public final void onComplete(CompletedTask<Void> task) {
                            // A null task counts as failure, so both outcomes end in a log line
                            // rather than an exception.
                            if (task == null || !task.isSuccessful()) {
                                Logger.warn(true, TAG, "turnOnPush is fail");
                            } else {
                                Object[] logArgs = {"turnOnPush isSuccessful"};
                                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                Logger.printLog(TAG, logArgs);
                            }
                        }
                    });
                } else {
                    HmsMessaging.getInstance(activity).turnOffPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public final void onComplete(CompletedTask<Void> task) {
                            if (task == null || !task.isSuccessful()) {
                                Logger.warn(true, TAG, "turnOffPush is fail");
                            } else {
                                Object[] logArgs = {"turnOffPush isSuccessful"};
                                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                                Logger.printLog(TAG, logArgs);
                            }
                        }
                    });
                }
            }
        });
    }
}
