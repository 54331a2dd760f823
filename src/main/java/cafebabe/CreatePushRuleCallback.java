/*
 * Receives the result of saving one camera push rule; on success it records the saved status in
 * local storage, and on failure it only logs.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

final class CreatePushRuleCallback implements ResultCallback20 {
    final CameraPushRuleManager manager;

    CreatePushRuleCallback(CameraPushRuleManager cameraPushRuleManager) {
        this.manager = cameraPushRuleManager;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object response) {
        Logger.printLog(true, CameraPushRuleManager.TAG, "errorCode = ", errorCode);
        // Success needs both a zero error code and a RuleInfoEntity response; anything else goes
        // to the failure log.
        if (errorCode == 0 && (response instanceof RuleInfoEntity)) {
            RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) response;
            Logger.printLog(true, CameraPushRuleManager.TAG, "onRequestSuccess()");
            // Caches the status the server returned under the rule name. The next
            // updateCameraPushRuleStatus compares against this value.
            DataBaseApi.setInternalStorage(ruleInfoEntity.getName(), ruleInfoEntity.getStatus());
            return;
        }
        Logger.printLog(true, CameraPushRuleManager.TAG, "onRequestFailure errorCode = ", errorCode);
    }
}
