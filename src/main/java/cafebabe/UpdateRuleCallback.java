/*
 * Handles the reply to a rule-update request and stores the updated rule. onRequestSuccess accepts
 * only status 200 and passes the body to handleUpdateResult. onResult, used when this object is
 * itself a ResultCallback, sends code 0 with a RuleInfoEntity to the same method and other codes
 * to onRequestFailure. handleUpdateResult writes the rule only when it is a scene rule, then
 * reports success with code 0 and records 5027.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;

public class UpdateRuleCallback extends ResponseHelper implements ResultCallback<Object> {
    private static final String TAG = UpdateRuleCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private RuleInfoEntity ruleInfo;

    @Override
    public void onResult(int i, String str, Object obj) {
        // The cast runs before i is checked, so obj must be a RuleInfoEntity or null on every
        // call, failures included; any other type throws ClassCastException here.
        RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) obj;
        Object[] logParts = {"onResult ", i};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (i == 0) {
            String tag = TAG + "_onRequestSuccess";
            // Only the callback is checked on this path, not the rule passed at construction.
            if (checkCallbackAndParams(tag, this.mCallback)) {
                return;
            }
            handleUpdateResult(tag, i, ruleInfoEntity);
            return;
        }
        onRequestFailure(i, ruleInfoEntity);
    }

    public UpdateRuleCallback(RuleInfoEntity ruleInfoEntity, ResultCallback callback) {
        this.ruleInfo = ruleInfoEntity;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        String str = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(str, this.mCallback, this.ruleInfo)) {
            return;
        }
        // A non-200 status reaches the callback as -1, but reportError receives the real status.
        if (i != 200) {
            ResultCallback resultCallback = this.mCallback;
            if (resultCallback != null) {
                resultCallback.onResult(-1, "Error", "updateRule");
            }
            reportError(str, 5027L, i);
            return;
        }
        handleUpdateResult(str, i, obj);
    }

    private void handleUpdateResult(String str, int i, Object obj) {
        // Accepts either a JSON string from onRequestSuccess or a ready entity from onResult.
        // Anything else, including null, gives null and the error path.
        RuleInfoEntity parseRuleInfo = obj instanceof String ? RuleInfoConverter.parseRuleInfo((String) obj) : obj instanceof RuleInfoEntity ? (RuleInfoEntity) obj : null;
        if (parseRuleInfo == null) {
            ResultCallback resultCallback = this.mCallback;
            if (resultCallback != null) {
                resultCallback.onResult(-1, "Error", "updateRule");
            }
            reportError(str, 5027L, i);
            return;
        }
        parseRuleInfo.getName();
        String ruleId = parseRuleInfo.getRuleId();
        // Calls fuzzyData on a class resolved at runtime and rethrows the underlying cause.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, ruleId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        // Non-scene rules are not stored by this method, yet the callback still gets success
        // below.
        if (RuleInfoUtils.isSceneRule(parseRuleInfo, internalStorage, currentHomeId)) {
            if (parseRuleInfo.getAddShortCutToMyHome() == null) {
                parseRuleInfo.setAddShortCutToMyHome(this.ruleInfo.getAddShortCutToMyHome());
            }
            SceneDataBaseApi.updateRuleInfo(RuleInfoUtils.toRuleInfoTable(internalStorage, currentHomeId, parseRuleInfo));
        }
        ResultCallback resultCallback = this.mCallback;
        if (resultCallback != null) {
            resultCallback.onResult(0, "OK", parseRuleInfo);
        }
        reportError(str, 5027L, 0);
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        String str = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(str, this.mCallback, this.ruleInfo)) {
            return;
        }
        // Maps 0 to -2 so that a failure never reaches the callback with the success code.
        if (i == 0) {
            i = -2;
        }
        this.mCallback.onResult(i, "Error", "updateRule");
        reportError(str, 5027L, i);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
