/*
 * Handles the reply to a rule-creation request. On status 201 it parses the returned JSON string
 * into a rule entity, stores it locally and passes it to the caller's callback. Every other
 * outcome reports "Error" with "createRule" and records code 5026 with the status. Scene rules go
 * to the scene database, and other rules are inserted or updated in the device rule table. The
 * rule given at construction only supplies the shortcut flag when the server's copy lacks one.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

public class CreateRuleCallback extends ResponseHelper {
    private static final String TAG = CreateRuleCallback.class.getSimpleName();
    /**
     * Receives every outcome; each path checks it for null before calling it.
     */
    private ResultCallback mCallback;
    private RuleInfoEntity ruleInfo;

    public CreateRuleCallback(RuleInfoEntity ruleInfoEntity, ResultCallback callback) {
        this.ruleInfo = ruleInfoEntity;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        String tag = TAG + "_onRequestSuccess";
        // Returns early when checkCallbackAndParams reports true for the callback or the original
        // rule, and nothing is delivered on that path.
        if (checkCallbackAndParams(tag, this.mCallback, this.ruleInfo)) {
            return;
        }
        // Only 201 counts as success here; a 200, for example, falls through to the error report
        // at the end of the method.
        if (i == 201) {
            if (this.ruleInfo == null) {
                ResultCallback resultCallback = this.mCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(i, "Error", "createRule");
                }
                ErrorCounter.recordResult(5026L, i);
                return;
            }
            // A null or non-string body can't be parsed, so it ends as "Error" with the raw
            // status.
            if (obj == null || !(obj instanceof String)) {
                ResultCallback resultCallback = this.mCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(i, "Error", "createRule");
                }
                ErrorCounter.recordResult(5026L, i);
                return;
            }
            RuleInfoEntity parseRuleInfo = RuleInfoConverter.parseRuleInfo((String) obj);
            if (parseRuleInfo == null) {
                ResultCallback resultCallback = this.mCallback;
                if (resultCallback != null) {
                    resultCallback.onResult(i, "Error", "createRule");
                }
                ErrorCounter.recordResult(5026L, i);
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
            // The stored "last_id" value and the current home id feed both isSceneRule and
            // toRuleInfoTable, so the same pair decides where the row goes and what it carries.
            String internalStorage = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            if (RuleInfoUtils.isSceneRule(parseRuleInfo, internalStorage, currentHomeId)) {
                // Keeps the caller's shortcut flag when the server reply omits it, so the stored
                // row does not lose it.
                if (parseRuleInfo.getAddShortCutToMyHome() == null) {
                    parseRuleInfo.setAddShortCutToMyHome(this.ruleInfo.getAddShortCutToMyHome());
                }
                SceneDataBaseApi.updateRuleInfo(RuleInfoUtils.toRuleInfoTable(internalStorage, currentHomeId, parseRuleInfo));
            } else {
                RuleInfoTable ruleInfoTable = RuleInfoUtils.toRuleInfoTable(internalStorage, currentHomeId, parseRuleInfo);
                // The existence check makes this write an upsert, so a repeated 201 for the same
                // rule updates the row instead of adding a second one.
                if (DeviceRuleInfoManager.isExist(ruleInfoTable)) {
                    DeviceRuleInfoManager.update(ruleInfoTable);
                } else {
                    DeviceRuleInfoManager.insert(ruleInfoTable);
                }
            }
            ResultCallback resultCallback = this.mCallback;
            if (resultCallback != null) {
                // Success is reported as code 0, not 201, and hands over the parsed server copy
                // rather than the entity passed in.
                resultCallback.onResult(0, "OK", parseRuleInfo);
            }
            reportError(tag, 5026L, 0);
            return;
        }
        ResultCallback resultCallback = this.mCallback;
        if (resultCallback != null) {
            resultCallback.onResult(i, "Error", "createRule");
        }
        ErrorCounter.recordResult(5026L, i);
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        String str = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(str, this.mCallback, this.ruleInfo)) {
            return;
        }
        // Maps status 0 to -2 so that a failure never reaches the callback with the success code.
        if (i == 0) {
            i = -2;
        }
        if (this.mCallback != null) {
            this.mCallback.onResult(i, "Error", "createRule");
        }
        ErrorCounter.recordResult(5026L, i);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
