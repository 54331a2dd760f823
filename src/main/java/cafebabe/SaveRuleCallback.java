/*
 * Applies the same error-code mapping as ResultDispatchCallback to a ValueCallback2, and in
 * addition, when the code is 0 and the payload is a RuleInfoEntity, removes that rule from
 * SequenceManager's ordering.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;

/**
 * 保存规则回调
 *
 */
public final class SaveRuleCallback implements ResultCallback20 {
    final SceneRuleManager manager;
    final ValueCallback2 callback;

    public SaveRuleCallback(SceneRuleManager sceneRuleManager, ValueCallback2 valuecallback) {
        this.manager = sceneRuleManager;
        this.callback = valuecallback;
    }

    @Override
    public void onResult(int errCode, String errString, @Nullable Object object) {
        // A null callback only skips the notification; the sequence cleanup below still runs.
        if (callback == null) {
            Logger.error(true, SceneRuleManager.TAG, "dealWithResponseResult : callback is null");
        } else {
            Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
            Logger.writeLog(SceneRuleManager.TAG, Logger.join(logArgs, "|"));
            Logger.printLog(SceneRuleManager.TAG, logArgs);
            if (errCode == -3) {
                callback.onSuccess2(3, object);
            } else if (errCode == -2) {
                callback.onSuccess2(2, object);
            } else if (errCode == 0) {
                callback.onFailure(0, object);
            } else if (errCode == 202006) {
                callback.onSuccess2(5, object);
            } else if (errCode == 202260) {
                callback.onSuccess2(6, object);
            } else if (errCode == 202264) {
                callback.onSuccess2(4, object);
            } else {
                callback.onSuccess2(1, object);
            }
        }
        // This runs outside the callback branch, so on code 0 the rule's sequence entry is removed
        // even without a callback, and only after any callback has been notified.
        if (errCode == 0 && (object instanceof RuleInfoEntity)) {
            SequenceManager.removeRuleSeq((RuleInfoEntity) object);
        }
    }
}
