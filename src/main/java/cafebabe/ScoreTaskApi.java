/*
 * Wraps the cloud requests for the points feature: the points configuration version, daily sign-in
 * info, points rules, points history, task info, and reporting a finished task. Each public method
 * returns early on a null callback. On failure it maps status 0 to -2, and while retryCount is
 * above zero it calls itself again with retryCount - 1. The first two methods report through
 * RetryCallback with a parsed value. The rest use inline callbacks that pass 0 and "OK" or the
 * server status to ResultCallback.onResult. All but the upload method first require the "score"
 * feature and CloudConfig.checkRequest.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.TimeZone;

/**
 * 积分任务相关接口，结果统一通过回调返回
 */
public class ScoreTaskApi {
    private static final String TAG = ScoreTaskApi.class.getSimpleName();

    /**
     * Private so the class is only used through its static methods.
     */
    private ScoreTaskApi() {
    }

    /**
     * Turns a raw request outcome into a RequestCallback result for the caller. The caller gets
     * code 0 with the parsed value, or -1 with null, so the server's own status code never reaches
     * it.
     */
    static final class RetryCallback implements RequestCallback {
        /**
         * Remaining retries. It is only compared with zero here; the decrement happens when the
         * strategy's retry starts a new call with a new RetryCallback.
         */
        private int mRetryCount;
        /**
         * Receives the final outcome. The public methods that build a RetryCallback have already
         * rejected a null callback, and this class calls it without a null check.
         */
        private RequestCallback callback;
        /**
         * Supplies both the re-issue of the same request and the conversion of the raw response.
         */
        private RetryStrategy retryStrategy;

        private RetryCallback(int retryCount, @Nullable RequestCallback callback, @Nullable RetryStrategy retryStrategy) {
            this.mRetryCount = retryCount;
            this.callback = callback;
            this.retryStrategy = retryStrategy;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object result) {
            // Only 200 with a non-null body counts as success. For example, a 304 or a 200 with a
            // null body is reported as failure -1 with a null result.
            if (statusCode == 200 && result != null) {
                // The parsed value can itself be null when the strategy cannot convert the
                // response, so a caller may see code 0 with a null result.
                callback.onRequestSuccess(0, retryStrategy.parse(result));
            } else {
                Logger.printLog(true, TAG, " statusCode= ", statusCode);
                callback.onRequestFailure(-1, null);
            }
        }

        @Override
        public void onRequestFailure(int statusCode, Object result) {
            // 状态码0按-2处理，仅-2时重试
            int failStatusCode = statusCode;
            // Status 0 is folded into -2, so both codes are retryable.
            if (statusCode == 0) {
                failStatusCode = -2;
            }
            // Example: with retryCount 2 and repeated status-0 failures, retries run with counts 1
            // and 0, and the third failure is reported as -1. That makes three attempts in total.
            if (failStatusCode == -2 && mRetryCount > 0) {
                retryStrategy.retry();
            } else {
                // Every non-retryable failure is flattened to -1 with a null result, whatever
                // status the request returned.
                callback.onRequestFailure(-1, null);
            }
        }
    }

    /**
     * Each request builds one of these so RetryCallback can re-issue that exact request and parse
     * its response without knowing which endpoint it was.
     */
    abstract static class RetryStrategy {
        public abstract void retry();

        public abstract Object parse(Object result);
    }

    /**
     * 获取积分配置信息版本号
     *
     * @param callback   回调
     * @param retryCount 重试次数
     */
    public static void getScoreConfigVersion(final RequestCallback callback, final int retryCount) {
        if (callback == null) {
            Logger.printError(true, TAG, "getScoreConfigVersion, callback is null");
            return;
        }
        CloudConfig.getInstance();
        RetryCallback retryCallback = new RetryCallback(retryCount, callback, new RetryStrategy() {
            @Override
            public void retry() {
                // Re-enters the whole method with one retry fewer. The feature check, checkRequest
                // and a fresh RetryCallback all run again.
                getScoreConfigVersion(callback, retryCount - 1);
            }

            @Override
            public Object parse(Object result) {
                // Returns null when the raw result is not convertible to a String; the error is
                // then logged and null is passed on as the success value.
                String convertResult = ObjectConverter.convertTo(result, String.class);
                if (convertResult != null) {
                    return DailySignHelper.parseScoreConfigVersion(convertResult);
                } else {
                    Logger.printError(true, TAG, "getScoreConfigVersion response format is error");
                }
                return null;
            }
        });
        // When the feature is unsupported, the method only logs under CloudConfig.TAG and returns,
        // so no callback is invoked on this path.
        if (!CustCommUtil.isFeatureSupported("score")) {
            String str = "current feature not support and return.";

            String str2 = CloudConfig.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{str}, "|"));
            Logger.writeLogFile(str2, new Object[]{str});
            return;
        } else if (CloudConfig.checkRequest(retryCallback, false)) {
            String requestUrl = CloudConfig.getIotCloudRootPath() + "operation/score/version.json";
            // The response arrives asynchronously through retryCallback, which decides between
            // success, retry and failure.
            CloudHttpClient.headRequest(requestUrl, retryCallback);
        }
    }

    /**
     * 获取每日签到信息
     *
     * @param requestCallback 请求回调
     * @param retryCount      重试的次数
     */
    public static void getDailySignInfo(final RequestCallback requestCallback, final int retryCount) {
        if (requestCallback == null) {
            Logger.printError(true, TAG, "getDailySignInfo, callback is null");
            return;
        }
        CloudConfig.getInstance();
        RetryCallback retryCallback = new RetryCallback(retryCount, requestCallback, new RetryStrategy() {
            @Override
            public void retry() {
                // Same retry scheme as the version request: a full new call with the count reduced
                // by one.
                getDailySignInfo(requestCallback, retryCount - 1);
            }

            @Override
            public Object parse(Object result) {
                String convertResult = ObjectConverter.convertTo(result, String.class);
                if (convertResult != null) {
                    // Same conversion rule as the version request; only the parser differs.
                    return DailySignHelper.parseDailySignInfo(convertResult);
                } else {
                    Logger.printError(true, TAG, "getDailySignInfo response format is error");
                }
                return null;
            }
        });

        if (!CustCommUtil.isFeatureSupported("score")) {
            String str = "current feature not support and return.";

            String str2 = CloudConfig.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{str}, "|"));
            Logger.writeLogFile(str2, new Object[]{str});
            return;
        } else if (CloudConfig.checkRequest(retryCallback, false)) {
            String requestUrl = CloudConfig.getIotCloudRootPath() + "operation/score/dailyLabel.json";
            CloudHttpClient.headRequest(requestUrl, retryCallback);
        }
    }

    /**
     * 获取积分规则信息
     *
     * @param callback        请求回调
     * @param retryCount      重试的次数
     */
    public static void getScoreRule(final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        CloudConfig.getInstance();
        // An inline callback is used instead of RetryCallback, so the server status and raw result
        // are forwarded to the ResultCallback rather than collapsed to -1 and null.
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                String str = TAG;
                Object[] logParts = {"getScoreRuleInfoSuccess, statusCode = ", statusCode};
                Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(str, logParts);
                if (statusCode == 200 && result != null) {
                    // Caches the raw rule text in internal storage under "score_rule_key" before
                    // notifying the caller, so the stored copy is already updated when onResult
                    // runs.
                    DataBaseApi.setInternalStorage("score_rule_key", result.toString());
                    callback.onResult(0, "OK", result);
                } else {
                    Logger.printLog(true, TAG, "getScoreRuleInfoSuccess fail statusCode= ", statusCode);
                    // A non-200 reply, or a 200 with a null body, passes the actual status and
                    // result to the caller with the message "Error".
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                // Example: status 0 becomes -2. If no retries are left, the caller receives -2,
                // not 0.
                statusCode = statusCode == 0 ? -2 : statusCode;
                if (statusCode == -2 && retryCount > 0) {
                    getScoreRule(callback, retryCount - 1);
                } else {
                    callback.onResult(statusCode, "Error", result);
                }
            }
        };

        if (!CustCommUtil.isFeatureSupported("score")) {
            String str = "current feature not support and return.";

            String str2 = CloudConfig.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{str}, "|"));
            Logger.writeLogFile(str2, new Object[]{str});
            return;
        } else if (CloudConfig.checkRequest(requestCallback, true)) {
            String requestUrl = CloudConfig.getIotCloudRootPath() + "operation/score/scoreRule.json";
            CloudHttpClient.headRequest(requestUrl, requestCallback);
        }
    }

    /**
     * 获取积分流水
     *
     * @param pageIndex 页签索引
     * @param pageSize  分页长度
     * @param callback  请求回调
     * @param retryCount      重试的次数
     */
    public static void getScorePayment(final String pageIndex, final int pageSize, final ResultCallback callback,
                                       final int retryCount) {
        if (callback == null) {
            return;
        }
        CloudConfig.getInstance();
        // Read once per call and used both in checkRequest and in the URL. A retry reads the
        // default zone again.
        String timeZoneID = TimeZone.getDefault().getID();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                String str = TAG;
                Object[] logParts = {"getScorePaymentSuccess, statusCode = ", statusCode};
                Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(str, logParts);
                if (statusCode == 200 && result != null) {
                    callback.onResult(0, "OK", result);
                } else {
                    Logger.printLog(true, TAG, "getScorePaymentSuccess fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                statusCode = statusCode == 0 ? -2 : statusCode;
                if (statusCode == -2 && retryCount > 0) {
                    getScorePayment(pageIndex, pageSize, callback, retryCount - 1);
                } else {
                    callback.onResult(statusCode, "Error", result);
                }
            }
        };
        if (!CustCommUtil.isFeatureSupported("score")) {
            String str = "current feature not support and return.";

            String str2 = CloudConfig.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{str}, "|"));
            Logger.writeLogFile(str2, new Object[]{str});
            return;
        } else if (CloudConfig.checkRequest(requestCallback, true, timeZoneID)) {
            // Example: zone "Asia/Shanghai", pageIndex "2" and pageSize 20 give
            // ".../opr-manager/v1/history?timeZoneId=Asia/Shanghai&type=0&pageIndex=2&pageSize=20".
            // Values are appended as they are, without encoding.
            String uploadProtal = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/"
                    + "history?timeZoneId=" + timeZoneID + "&type=0";
            // A null or empty pageIndex is left out of the query, and so is a pageSize of zero or
            // less.
            if (!TextUtils.isEmpty(pageIndex)) {
                uploadProtal += "&pageIndex=" + pageIndex;
            }
            if (pageSize > 0) {
                uploadProtal += "&pageSize=" + pageSize;
            }
            CloudHttpClient.headRequest(uploadProtal, requestCallback);
        }
    }

    /**
     * 获取任务信息
     *
     * @param bundle   bundle信息
     * @param callback   请求回调
     * @param retryCount 重试的次数
     */
    public static void requestTaskInfoWithRetry(final Bundle bundle, final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        // A null bundle is reported at once as -1 with an empty string result, and no request is
        // made.
        if (bundle == null) {
            String taskID = "getTaskInfo(): bundle is null";
            Logger.printLog(true, TAG, taskID);
            callback.onResult(-1, "Error", "");
            return;
        }
        String[] taskIdList = null;
        // If the lookup throws, or the key is absent, taskIdList stays null and the request goes
        // out with only the time zone parameter.
        try {
            taskIdList = bundle.getStringArray("task_id_list");
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger.printError(true, TAG, "get task error");
        }
        CloudConfig.getInstance();
        String timeZoneID = TimeZone.getDefault().getID();
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                String str = TAG;
                Object[] logParts = {"getTaskInfoSuccess, statusCode = ", statusCode};
                Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(str, logParts);
                if (statusCode == 200 && result != null) {
                    callback.onResult(0, "OK", result);
                } else {
                    Logger.printLog(true, TAG, "getTaskInfoSuccess fail statusCode= ", statusCode);
                    callback.onResult(statusCode, "Error", result);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                // Logs every failure, including ones that will be retried, before status 0 is
                // mapped to -2.
                Logger.printError(true, TAG, "getTaskInfo onRequestFailure, statusCode = ", statusCode);
                statusCode = statusCode == 0 ? -2 : statusCode;
                if (statusCode == -2 && retryCount > 0) {
                    requestTaskInfoWithRetry(bundle, callback, retryCount - 1);
                } else {
                    callback.onResult(statusCode, "Error", result);
                }
            }
        };
        if (!CustCommUtil.isFeatureSupported("score")) {
            String str = "current feature not support and return.";

            String str2 = CloudConfig.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(new Object[]{str}, "|"));
            Logger.writeLogFile(str2, new Object[]{str});
            return;
        } else if (CloudConfig.checkRequest(requestCallback, true, timeZoneID)) {
            IotHostManager iotHostManager = IotHostManager.getInstance();
            String cloudUrl = iotHostManager.getCloudUrl();
            StringBuilder tmpUrl = new StringBuilder(cloudUrl + "/opr-manager/v1/");
            tmpUrl.append("task?").append("timeZoneId=").append(timeZoneID);
            // Each non-empty ID becomes a repeated taskId parameter. For example, {"a", "", "b"}
            // appends "&taskId=a&taskId=b", and null entries are skipped because TextUtils.isEmpty
            // treats null as empty.
            if (taskIdList != null) {
                String[] split = taskIdList;
                int length = split.length;
                int i = 0;
                while (i < length) {
                    String str = split[i];
                    if (!TextUtils.isEmpty(str)) {
                        tmpUrl.append("&").append("taskId=").append(str);
                    }
                    i++;
                }
            }
            String requestUrl = tmpUrl.toString();
            CloudHttpClient.headRequest(requestUrl, requestCallback);
        }
    }

    /**
     * 上报积分任务
     *
     * @param bundle   bundle信息
     * @param callback 请求回调
     * @param retryCount      重试的次数
     */
    public static void uploadScoreTaskWithRetry(final Bundle bundle, final ResultCallback callback, final int retryCount) {
        if (callback == null) {
            return;
        }
        if (bundle == null) {
            String bundleTaskNull = "doUploadScoreTask(): bundle is null";
            Logger.printLog(true, TAG, bundleTaskNull);
            callback.onResult(-1, "Error", "");
            return;
        }

        // The "upload_score_task" entry is the task ID. A null or empty value is rejected as -1
        // with an empty result before any request is built.
        if (TextUtils.isEmpty(bundle.getString("upload_score_task"))) {
            String taskIDNull = "doUploadScoreTask(): taskId is empty";
            Logger.printLog(true, TAG, taskIDNull);
            callback.onResult(-1, "Error", "");
            return;
        }
        final DoTaskRequest taskRequest = new DoTaskRequest();
        taskRequest.setTaskId(bundle.getString("upload_score_task"));
        // Bundle.getInt yields 0 when "task_status" is absent, so that status is sent in that
        // case.
        taskRequest.setStatus(bundle.getInt("task_status"));

        CloudConfig.getInstance();
        // Unlike the other methods, this has no feature check or checkRequest call here; sending
        // is left to CloudConfig.doTask.
        CloudConfig.doTask(taskRequest, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object result) {
                String str = TAG;
                Object[] logParts = {"doUploadScoreTaskSuccess, statusCode = ", statusCode};
                Logger.writeLog(str, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(str, logParts);
                if (statusCode == 200 && result != null) {
                    // The returned body is parsed into a TaskDoneEntity, and its status is
                    // overwritten with the status that was sent. It is saved through
                    // LotteryStorage, then handed to the caller.
                    TaskDoneEntity taskDoneEntity = JsonUtil2.parseObject(result.toString(), TaskDoneEntity.class);
                    taskDoneEntity.setStatus(taskRequest.getStatus());
                    LotteryStorage.saveTaskDone(taskDoneEntity);
                    callback.onResult(0, "OK", taskDoneEntity);
                } else {
                    // A non-200 reply, or a 200 with a null body, is reported with its status, a
                    // message looked up for that status, and a null result.
                    String errorMessage = ErrorMessages.getErrorMessage(statusCode);
                    Logger.printError(true, TAG, "doUploadScoreTaskSuccess(), onResult errorCode = ", statusCode);
                    callback.onResult(statusCode, errorMessage, null);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object result) {
                // The mapped code is kept separate, so the message lookup below still uses the
                // original status. For example, status 0 with no retries left reports code -2 with
                // the message for 0.
                int failStatusCode = statusCode == 0 ? -2 : statusCode;
                if (failStatusCode == -2 && retryCount > 0) {
                    uploadScoreTaskWithRetry(bundle, callback, retryCount - 1);
                } else {
                    String errorMessage = ErrorMessages.getErrorMessage(statusCode);
                    callback.onResult(failStatusCode, errorMessage, result);
                }
            }
        });
    }
}
