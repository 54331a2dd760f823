/*
 * Turns the outcome of a rule-execution request into a result for the caller, plus SceneAnalytics
 * and SceneExecuteTracker reports. There are three ways in: the onRequestSuccess/onRequestFailure
 * pair, onResponse for a BaseEntityModel reply, and onResult when this object itself is used as a
 * ResultCallback. onResult forwards non-zero codes to onRequestFailure. Each path notes the
 * response with SceneAnalytics before reporting success or failure.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class ExecuteRuleCallback extends ResponseHelper implements ResultCallback<Object> {
    private static final String TAG = ExecuteRuleCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mRuleId;

    public ExecuteRuleCallback(String ruleId, ResultCallback callback) {
        this.mRuleId = ruleId;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        String str = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(str, this.mCallback, this.mRuleId)) {
            return;
        }
        SceneAnalytics.onExecuteResponse(this.mRuleId);
        // Only 200 is success, and the caller then receives the rule id rather than the response
        // body.
        if (i == 200) {
            this.mCallback.onResult(0, "OK", this.mRuleId);
            SceneExecuteTracker.getInstance();
            SceneExecuteTracker.reportSuccess(this.mRuleId);
            reportError(str, 5031L, 0);
            return;
        }
        // Any other status is reported as -1, whatever i was, with tracker reason "OTHTER".
        this.mCallback.onResult(-1, "Error", "executeRule");
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportFailure(this.mRuleId, -1);
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportEvent("set_scene", "OTHTER", this.mRuleId);
        reportError(str, 5031L, -1);
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        String str = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(str, this.mCallback, this.mRuleId)) {
            return;
        }
        SceneAnalytics.onExecuteResponse(this.mRuleId);
        // Mapping 0 to -2 decides the tracker reason below. For example, i=0 becomes -2 and gives
        // "TIMEOUT", while i=500 stays 500 and gives "OTHTER".
        if (i == 0) {
            i = -2;
        }
        this.mCallback.onResult(i, "Error", "executeRule");
        reportError(str, 5031L, -2);
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportFailure(this.mRuleId, i);
        String reason = "OTHTER";
        if (i == -2) {
            reason = "TIMEOUT";
        }
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportEvent("set_scene", reason, this.mRuleId);
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        String str = TAG + "_onResponse";
        if (checkCallbackAndParams(str, this.mCallback, this.mRuleId)) {
            return;
        }
        SceneAnalytics.onExecuteResponse(this.mRuleId);
        // Only errorCode 0 is success. A null model and any non-zero code both fail, and the log
        // uses -99 when the model is null.
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            this.mCallback.onResult(0, "OK", "executeRule");
            SceneExecuteTracker.getInstance();
            SceneExecuteTracker.reportSuccess(this.mRuleId);
            reportError(str, 2026L, 0);
            return;
        }
        this.mCallback.onResult(-1, "Error", "executeRule");
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportFailure(this.mRuleId, -1);
        SceneExecuteTracker.getInstance();
        SceneExecuteTracker.reportEvent("set_scene", "OTHTER", this.mRuleId);
        if (baseEntityModel == null) {
            Logger3.error(TAG, -99, "msg=", 2026L, "| executeRules failed. response is null");
        } else {
            Logger3.error(TAG, baseEntityModel.errorCode, "msg=", 2026L, "| executeRules failed.");
        }
        ErrorCounter.recordResult(2026L, -1L);
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        // The status code goes to both the log and the log file before branching.
        Object[] logParts = {"onResult statusCode : ", i};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        // Code 0 repeats onRequestSuccess's 200 branch with the same tag, so both routes produce
        // identical reports. Non-zero codes go to onRequestFailure, where the 0-to-minus-2 mapping
        // never applies.
        if (i == 0) {
            String tag = TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(tag, this.mCallback, this.mRuleId)) {
                return;
            }
            SceneAnalytics.onExecuteResponse(this.mRuleId);
            this.mCallback.onResult(0, "OK", this.mRuleId);
            SceneExecuteTracker.getInstance();
            SceneExecuteTracker.reportSuccess(this.mRuleId);
            reportError(tag, 5031L, 0);
            return;
        }
        onRequestFailure(i, obj);
    }
}
