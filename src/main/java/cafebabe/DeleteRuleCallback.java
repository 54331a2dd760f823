/*
 * Handles the cloud reply to deleting one rule. On 200 it first passes the rule id to a fuzzyData
 * method that is called by reflection. It then deletes the rule either from the scene rule table
 * or through DeviceRuleInfoManager, depending on isSceneRule, and reports 0. Other statuses and
 * request failures are sent to the callback and counted under code 5028, with failure status 0
 * mapped to -2.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;

public class DeleteRuleCallback extends RuleInfoUtils {
    private static final String TAG = DeleteRuleCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private RuleInfoEntity ruleInfo;

    public DeleteRuleCallback(RuleInfoEntity ruleInfoEntity, ResultCallback callback) {
        this.mCallback = callback;
        this.ruleInfo = ruleInfoEntity;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        String logTag = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(logTag, this.mCallback, this.ruleInfo)) {
            return;
        }
        if (statusCode == 200) {
            String ruleId = this.ruleInfo.getRuleId();
            // the target class is resolved at runtime and called reflectively
            try {
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, new Object[]{ruleId});
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the cause is unwrapped and rethrown as is; lookup
                // errors that have no cause are rethrown themselves.
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            String userId = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            // Local deletion is skipped when no user or current home is stored, but the callback
            // still receives 0.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(currentHomeId)) {
                // A rule whose type is 2 goes through DeviceRuleInfoManager; a null type or any
                // other type is removed from the scene rule table.
                if (isSceneRule(this.ruleInfo, userId, currentHomeId)) {
                    SceneDataBaseApi.deleteSingleRuleInfo(userId, currentHomeId, this.ruleInfo.getRuleId());
                } else {
                    DeviceRuleInfoManager.deleteDeviceRule(this.ruleInfo.getRuleId());
                }
            }
            this.mCallback.onResult(0, "OK", this.ruleInfo);
            reportError(logTag, 5028L, 0);
        } else {
            this.mCallback.onResult(-1, "Error", this.ruleInfo);
            reportError(logTag, 5028L, statusCode);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        String logTag = TAG + "_onRequestFailure";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.ruleInfo)) {
            if (statusCode == 0) {
                statusCode = -2;
            }
            this.mCallback.onResult(statusCode, "Error", "deleteRule");
            reportError(logTag, 5028L, statusCode);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged, checked
        // or not; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
