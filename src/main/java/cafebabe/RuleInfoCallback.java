/*
 * Forwards a rule query result to the host callback. onResult casts the response to
 * RuleInfoEntity, which fails for any other object type while null passes, and hands it with the
 * error code and message to AiLifeCoreServiceBinder.sendCallbackResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

final class RuleInfoCallback implements ResultCallback17 {
    final CommCallback hostCallback;
    final AiLifeCoreServiceBinder deviceManager;

    RuleInfoCallback(AiLifeCoreServiceBinder deviceManager, CommCallback callback) {
        this.deviceManager = deviceManager;
        this.hostCallback = callback;
    }

    @Override
    public final void onResult(int errorCode, String msg, Object response) {
        RuleInfoEntity ruleInfoEntity = (RuleInfoEntity) response;
        AiLifeCoreServiceBinder.sendCallbackResult(this.hostCallback, errorCode, msg, ruleInfoEntity);
    }
}
