/*
 * Sends the lottery, task, activity, award and coupon requests to cloud endpoints and turns each
 * HTTP outcome into one ResultCallback.onResult call. Each public method checks the "score"
 * feature and does nothing when the callback is null. Where it takes arguments, it rejects empty
 * ones through dispatchFailure. It then builds a RequestCallback and, in most methods, issues a
 * GET or POST through CloudHttpClient once CloudConfig.checkRequest returns true. Replies flow
 * back through the shared helpers dispatchSuccess and dispatchFailure, except that a zero status
 * with countName above zero is handed to a retry routine instead of being reported. doTask alone
 * also writes local storage before reporting.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.AwardDrawRequest;
import com.huawei.smarthome.common.entity.lottery.request.AwardExchangeRequest;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;
import com.huawei.smarthome.common.entity.lottery.request.MyAwardsRequest;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.List;

/**
 * Static entry points for the lottery, task, award and coupon endpoints. Every call is gated on
 * the "score" feature and reports through ResultCallback. A success is reported as code 0 with
 * "OK". A failure carries -1 for rejected input, -2 for a zero status, or the status code itself.
 */
public class LotteryApi {

    /**
     * Log tag, the class's simple name "LotteryApi", used by most log lines here; the repeated
     * feature checks inside the methods log under CloudConfig.TAG instead.
     */
    private static final String TAG = LotteryApi.class.getSimpleName();
    /**
     * Private so the class cannot be instantiated; every entry point is static and keeps no state
     * of its own between calls.
     */
    private LotteryApi() {
    }

    /**
     * query lottery information
     *
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryLotteryInfo(final ResultCallback resultCallback, final int countName) {
        // With the feature off, the call logs to both Logger.writeLog (joined with "|") and
        // Logger.warn, then returns without ever invoking the callback, so a caller waiting on
        // onResult hears nothing. A null resultCallback has the same silent result in every method
        // below, because every report goes through it.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
            return;
        }
        if (resultCallback != null) {
            // Its return value is discarded; the CloudConfig calls that follow are static and do
            // not take the instance.
            CloudConfig.getInstance();
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public final void onRequestSuccess(int i, Object obj) {
                    // The raw status is passed on, so dispatchSuccess decides between a success
                    // and an error report.
                    LotteryApi.dispatchSuccess(i, obj, resultCallback);
                }

                @Override
                public final void onRequestFailure(int i, Object obj) {
                    // Only a zero status, renamed -2, can be retried. Example: status 0 with
                    // countName 2 schedules a LotteryInfoQueryTask on TaskExecutor carrying the
                    // same count 2. Status 500, or status 0 with countName 0, goes straight to
                    // dispatchFailure with 500 or -2.
                    int errorCode = i == 0 ? -2 : i;
                    if (errorCode == -2 && countName > 0) {
                        TaskExecutor.execute(new LotteryInfoQueryTask(CommControl.getInstance(), resultCallback, countName));
                    } else {
                        LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                    }
                }
            };
            // The feature is checked a second time after the callback is built; if it fails here
            // the callback is dropped and nothing is reported to the caller.
            if (!CustCommUtil.isFeatureSupported("score")) {
                Object[] logs = {"current feature not support and return."};
                Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                Logger.warn(CloudConfig.TAG, logs);
                return;
            }
            // The GET is sent only when checkRequest returns true, and checkRequest is handed the
            // callback for the false case. The URL root comes from
            // CloudConfig.getIotCloudRootPath, not the IotHostManager host used by the other
            // opr-manager calls.
            if (CloudConfig.checkRequest(requestCallback, true)) {
                CloudHttpClient.get(CloudConfig.getIotCloudRootPath() + "operation/lottery/lottery.json", requestCallback);
            }
        }
    }

    /**
     * query personal information
     *
     * @param timeZoneId current time zone id
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryPersonalInfo(String timeZoneId, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
            return;
        }
        if (resultCallback != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either value is rejected here
            // before any network work begins.
            if (TextUtils.isEmpty(timeZoneId)) {
                Logger.printLog(true, TAG, "timeZoneId is empty");
                dispatchFailure(-1, "Error", resultCallback);
                return;
            }
            CloudConfig.getInstance();
            RequestCallback requestCallback = new RequestCallback() {
                @Override
                public final void onRequestSuccess(int i, Object obj) {
                    LotteryApi.dispatchSuccess(i, obj, resultCallback);
                }

                @Override
                public final void onRequestFailure(int i, Object obj) {
                    // The same zero-status rule as queryLotteryInfo applies, but the retry is a
                    // LotteryPersonalInfoQueryTask run on TaskExecutor with the unchanged
                    // countName.
                    int errorCode = i == 0 ? -2 : i;
                    if (errorCode == -2 && countName > 0) {
                        TaskExecutor.execute(new LotteryPersonalInfoQueryTask(CommControl.getInstance(), resultCallback, countName));
                    } else {
                        LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                    }
                }
            };
            if (!CustCommUtil.isFeatureSupported("score")) {
                Object[] logs = {"current feature not support and return."};
                Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                Logger.warn(CloudConfig.TAG, logs);
                return;
            }
            // timeZoneId is also passed to checkRequest as an extra value. Example: zone "UTC"
            // produces a GET to the cloud host followed by
            // /opr-manager/v1/personal?timeZoneId=UTC.
            if (CloudConfig.checkRequest(requestCallback, true, timeZoneId)) {
                String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                CloudHttpClient.get(baseUrl + "personal?timeZoneId=" + timeZoneId, requestCallback);
            }
        }
    }

    /**
     * query download/download/shared app/visit community task info
     *
     * @param timeZoneId current time zone id
     * @param taskIdList task id list
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryTaskList(final String timeZoneId, final List<String> taskIdList, final ResultCallback resultCallback, final int countName) {
        // Uses an if/else chain instead of early returns, but behaves like the methods above:
        // feature off or null callback means no report at all.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // Both the id list and the zone id must be non-empty. A null list, an empty list or an
            // empty zone each give the same -1 report, and no request is built.
            if (taskIdList == null || taskIdList.isEmpty() || TextUtils.isEmpty(timeZoneId)) {
                Logger.printLog(true, TAG, "taskIdList or timeZoneId is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The retry hands the task ids, callback and unchanged countName to
                            // CloudManager.queryTask instead of scheduling a task object.
                            CloudManager.getInstance().queryTask(taskIdList, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                if (CloudConfig.checkRequest(requestCallback, true, timeZoneId)) {
                    // Each id repeats the taskId parameter in list order, appended as given.
                    // Example: zone "UTC" with ids ["a", "b"] yields host +
                    // /opr-manager/v1/task?timeZoneId=UTC&taskId=a&taskId=b.
                    StringBuilder builder = new StringBuilder(IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/");
                    builder.append("task?timeZoneId=");
                    builder.append(timeZoneId);
                    if (taskIdList != null) {
                        for (String taskId : taskIdList) {
                            builder.append("&taskId=");
                            builder.append(taskId);
                        }
                    }
                    CloudHttpClient.get(builder.toString(), requestCallback);
                }
            }
        }
    }

    /**
     * report do task
     *
     * @param model do task request entity
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void doTask(final DoTaskRequest model, final ResultCallback resultCallback, final int countName) {
        // Unlike the other methods, doTask sends through CloudConfig.doTask rather than building a
        // URL here. It also has no second feature check before sending.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            if (model == null) {
                Logger.printLog(true, TAG, "doTask(): model is null");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                CloudConfig.doTask(model, new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        // Success requires the body to be a String that JsonUtil2 parses into a
                        // TaskDoneEntity. A non-String body or a parse that yields null falls
                        // through to dispatchFailure with the raw status. In that case a caller
                        // can receive code 200 together with the message "Error".
                        if (obj instanceof String) {
                            TaskDoneEntity taskDoneEntity = JsonUtil2.parseObject((String) obj, TaskDoneEntity.class);
                            if (taskDoneEntity != null) {
                                // Local state is updated before the caller is told. The server's
                                // credit sum is stored first. Then the task row keyed by the
                                // stored "last_id" value and the request's task id is loaded for
                                // counting.
                                MineDataBaseApi.setCreditSum(taskDoneEntity.getCreditSum());
                                LotteryTaskManager lotteryTaskManager = new LotteryTaskManager();
                                LotteryTaskTable task = lotteryTaskManager.getTask(DataBaseApi.getInternalStorage("last_id"), model.getTaskId());
                                if (task != null) {
                                    // Example: a row with currentNum 2 is written back as 3. If no
                                    // row matches, nothing is written and success is still
                                    // reported.
                                    task.setCurrentNum(task.getCurrentNum() + 1);
                                    lotteryTaskManager.update(task);
                                }
                                // dispatchSuccess still applies its own status test, so a parsed
                                // body arriving with a status other than 200 is reported as that
                                // status with "Error". The local updates above have already been
                                // made by then.
                                LotteryApi.dispatchSuccess(i, obj, resultCallback);
                                return;
                            }
                        }
                        LotteryApi.dispatchFailure(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to CloudManager.doTaskWithRetry with the
                            // same request model and countName.
                            CloudManager.getInstance().doTaskWithRetry(model, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                });
            }
        }
    }

    /**
     * query activity information
     *
     * @param activityTag activity tag
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryActivityInfo(final String activityTag, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // An empty or null activityTag is rejected with -1 before any callback or request is
            // created.
            if (TextUtils.isEmpty(activityTag)) {
                Logger.printLog(true, TAG, "queryActivityInfo(): activityTag is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        // Logs the raw status of every failure before the 0-to--2 mapping, so the
                        // log shows 0 even when the caller later receives -2.
                        Logger.printLog(true, TAG, "statusCode = ", i);
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // Activity retries go through CommControl rather than CloudManager.
                            CommControl.getInstance().queryActivityInfoWithRetry(activityTag, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                if (CloudConfig.checkRequest(requestCallback, true, activityTag)) {
                    // Activities use the v2 opr-manager path, while the other opr-manager
                    // endpoints in this class use v1.
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v2/";
                    CloudHttpClient.get(baseUrl + "activities?activityTag=" + activityTag, requestCallback);
                }
            }
        }
    }

    /**
     * query award pool information
     *
     * @param lotteryId prize library unique identification
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryAwardInfoList(final String lotteryId, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // An empty or null lotteryId is rejected with -1, since it forms part of the request
            // path.
            if (TextUtils.isEmpty(lotteryId)){
                Logger.printLog(true, TAG, "queryAwardInfoList(): lotteryId is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to
                            // CloudManager.queryAwardInfoListWithRetry with the same lotteryId and
                            // countName.
                            CloudManager.getInstance().queryAwardInfoListWithRetry(lotteryId, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                // lotteryId becomes a path segment. Example: "L1" gives host +
                // /opr-manager/v1/award/lotteries/L1.
                if (CloudConfig.checkRequest(requestCallback, true, lotteryId)) {
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                    CloudHttpClient.get(baseUrl + "award/lotteries/" + lotteryId, requestCallback);
                }
            }
        }
    }

    /**
     * report draw an prize information
     *
     * @param model award draw request entity
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void drawAward(final AwardDrawRequest model, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // Only a null model is rejected; its fields are not inspected here.
            if (model == null) {
                Logger.printLog(true, TAG, "drawAward(): model is null");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // Draw retries go through CommControl.drawAwardWithRetry with the same
                            // model and countName.
                            CommControl.getInstance().drawAwardWithRetry(model, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                // The model is sent as the POST body. checkRequest receives no extra values here,
                // unlike the GET methods that pass their string arguments.
                if (CloudConfig.checkRequest(requestCallback, true)) {
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                    CloudHttpClient.post(baseUrl + "lottery/draw", model, requestCallback);
                }
            }
        }
    }

    /**
     * query award records
     *
     * @param lotteryId prize library unique identification
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryAwardRecords(final String lotteryId, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // An empty or null lotteryId is rejected with -1, because the query string needs it.
            if (TextUtils.isEmpty(lotteryId)) {
                Logger.printLog(true, TAG, "queryAwardRecords(): lotteryId is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to
                            // CloudManager.queryAwardRecordsWithRetry with the same lotteryId and
                            // countName.
                            CloudManager.getInstance().queryAwardRecordsWithRetry(lotteryId, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                if (CloudConfig.checkRequest(requestCallback, true, lotteryId)) {
                    // lotteryId is sent as a query parameter. Example: "L1" gives host +
                    // /opr-manager/v1/award/all?lotteryId=L1.
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                    CloudHttpClient.get(baseUrl + "award/all?lotteryId=" + lotteryId, requestCallback);
                }
            }
        }
    }

    /**
     * query user's prize information
     *
     * @param lotteryId prize library unique identification
     * @param model my awards request entity
     * @param pageIndex page index, values below 1 request the first page
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryMyAwards(final String lotteryId, final MyAwardsRequest model, final int pageIndex, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // Both lotteryId and model are required. pageIndex is not validated here, because it
            // is clamped only when the request is sent.
            if (TextUtils.isEmpty(lotteryId) || model == null) {
                Logger.printLog(true, TAG, "queryMyAwards(): lotteryId or model is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The retry receives the original pageIndex, not the clamped page,
                            // together with the same lotteryId, model and countName.
                            CloudManager.getInstance().queryMyAwardsWithRetry(lotteryId, model, pageIndex, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                if (CloudConfig.checkRequest(requestCallback, true, lotteryId)) {
                    // Pages start at 1: pageIndex 3 stays 3, while 0 or -5 becomes 1. Example:
                    // lotteryId "L1" with pageIndex 0 posts the model to host +
                    // /opr-manager/v1/award/list?lotteryId=L1&pageIndex=1.
                    int page = pageIndex > 0 ? pageIndex : 1;
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                    CloudHttpClient.post(baseUrl + "award/list?lotteryId=" + lotteryId + "&pageIndex=" + page, model, requestCallback);
                }
            }
        }
    }

    /**
     * report exchange prize information
     *
     * @param model exchange award request entity
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void exchangeAward(final AwardExchangeRequest model, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // Only a null model is rejected; its fields are not inspected here.
            if (model == null) {
                Logger.printLog(true, TAG, "exchangeAward(): model is null");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to CloudManager.exchangeAwardWithRetry
                            // with the same model and countName.
                            CloudManager.getInstance().exchangeAwardWithRetry(model, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                if (!CustCommUtil.isFeatureSupported("score")) {
                    Object[] logs = {"current feature not support and return."};
                    Logger.writeLog(CloudConfig.TAG, Logger.join(logs, "|"));
                    Logger.warn(CloudConfig.TAG, logs);
                    return;
                }
                if (CloudConfig.checkRequest(requestCallback, true)) {
                    String baseUrl = IotHostManager.getInstance().getCloudUrl() + "/opr-manager/v1/";
                    // The model is the POST body, and checkRequest receives no extra values.
                    CloudHttpClient.post(baseUrl + "award/exchange", model, requestCallback);
                }
            }
        }
    }

    /**
     * bind coupon by coupon code
     *
     * @param userId current login user id
     * @param couponCode coupon code
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void bindCoupon(final String userId, final String couponCode, final ResultCallback resultCallback, final int countName) {
        // The coupon calls target a different host, read from DomainConfig's
        // "domain_ailife_open_infolist_api" property. They pass false to checkRequest where the
        // opr-manager calls pass true. They also skip the second feature check that the other
        // methods repeat before sending.
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // Both userId and couponCode must be non-empty; either missing value gives the -1
            // report.
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(couponCode)) {
                Logger.printLog(true, TAG, "userId or couponCode is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to CloudManager.exchangeCouponCode with
                            // the same user, coupon code and countName.
                            CloudManager.getInstance().exchangeCouponCode(userId,couponCode,resultCallback,countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                // checkRequest receives both userId and couponCode as extra values. Example:
                // userId "u1" with code "C9" produces the body {"userID":"u1", "couponCode":"C9"},
                // with the key spelled userID.
                if (CloudConfig.checkRequest(requestCallback, false, userId, couponCode)) {
                    // values are written as escaped JSON strings
                    String body = "{\"userID\":" + JSON.toJSONString(userId) + ", \"couponCode\":"
                            + JSON.toJSONString(couponCode) + "}";
                    String property = DomainConfig.getInstance().getProperty("domain_ailife_open_infolist_api");
                    // The endpoint is the DomainConfig property value followed by
                    // /mms/promotion/userCouponBound, posted with the hand-built JSON body.
                    CloudHttpClient.post(property + "/mms/promotion/userCouponBound", body, requestCallback);
                }
            }
        }
    }

    /**
     * query coupon information by coupon codes
     *
     * @param couponCodeList coupon code list
     * @param resultCallback callback
     * @param countName callback retry count
     */
    public static void queryCouponInfo(final List<String> couponCodeList, final ResultCallback resultCallback, final int countName) {
        if (!CustCommUtil.isFeatureSupported("score")) {
            Object[] logs = {"current feature not support and return."};
            Logger.writeLog(TAG, Logger.join(logs, "|"));
            Logger.warn(TAG, logs);
        } else if (resultCallback != null) {
            // A null or empty code list is rejected with -1 before any callback or request is
            // built.
            if (couponCodeList == null || couponCodeList.isEmpty()) {
                Logger.printLog(true, TAG, "couponCodeList is empty");
                dispatchFailure(-1, "Error", resultCallback);
            } else {
                CloudConfig.getInstance();
                RequestCallback requestCallback = new RequestCallback() {
                    @Override
                    public final void onRequestSuccess(int i, Object obj) {
                        LotteryApi.dispatchSuccess(i, obj, resultCallback);
                    }

                    @Override
                    public final void onRequestFailure(int i, Object obj) {
                        int errorCode = i == 0 ? -2 : i;
                        if (errorCode == -2 && countName > 0) {
                            // The zero-status retry goes to CloudManager.queryCouponInfoByCodes
                            // with the same list and countName.
                            CloudManager.getInstance().queryCouponInfoByCodes(couponCodeList, resultCallback, countName);
                        } else {
                            LotteryApi.dispatchFailure(errorCode, obj, resultCallback);
                        }
                    }
                };
                // checkRequest receives no extra values here; the list travels only in the body.
                if (CloudConfig.checkRequest(requestCallback, false)) {
                    if (couponCodeList != null && !couponCodeList.isEmpty()) {
                        // The whole list is serialized as one JSON array. Example: ["A", "B"]
                        // gives {"couponCode":["A","B"]}.
                        String body = "{\"couponCode\":" + JSON.toJSONString(couponCodeList) + "}";
                        String property = DomainConfig.getInstance().getProperty("domain_ailife_open_infolist_api");
                        CloudHttpClient.post(property + "/mms/promotion/queryCouponInfoByCodes", body, requestCallback);
                    } else {
                        Logger.printLog(true, CloudConfig.TAG, "couponCodeList is empty");
                        requestCallback.onRequestFailure(-1, "");
                    }
                }
            }
        }
    }

    /**
     * Reports success only for status 200 with a non-null body. Any other combination keeps the
     * raw status and passes obj on unchanged. Example: 204 with a body yields (204, "Error",
     * body), and 200 with null yields (200, "Error", null). resultCallback must be non-null, which
     * every public method ensures before a reply can arrive.
     */
    private static void dispatchSuccess(int statueCode, Object obj, ResultCallback resultCallback) {
        if (statueCode != 200 || obj == null) {
            Logger.printLog(true, TAG, "fail statusCode= ", Integer.valueOf(statueCode));
            resultCallback.onResult(statueCode, "Error", obj);
            return;
        }
        resultCallback.onResult(0, "OK", obj);
    }

    private static void dispatchFailure(int statueCode, Object obj, ResultCallback resultCallback) {
        // The message argument is always "Error". The payload is obj.toString() when obj exists,
        // otherwise the literal "Error", so callers receive a String rather than the original
        // object.
        String obj2 = "Error";
        if (obj != null) {
            obj2 = obj.toString();
            // Only non-null responses are logged. Example: dispatchFailure(-1, "Error", cb) logs
            // the text and reports (-1, "Error", "Error").
            Logger.printLog(true, TAG, "fail-response = ", obj2);
        }
        resultCallback.onResult(statueCode, "Error", obj2);
    }

}
