/*
 * Relays a rule execution result to HiCarCardManager, then reports it with the time elapsed since
 * the manager's startTime. Both callbacks do the same work: code 0 reports SUCCESS, 2 reports
 * TIMEOUT and any other code FAIL.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.hicar.HiCarCardEntity;

/**
 * 规则执行结果回调
 *
 */
public final class ExecuteResultCallback implements ValueCallback2 {

    final HiCarCardManager manager;
    final HiCarCardEntity entity;

    public ExecuteResultCallback(HiCarCardManager manager, HiCarCardEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void onSuccess2(int code, Object object2) {
        // The card UI is refreshed first, even when the rule can no longer be found and no report
        // is sent.
        this.manager.onCardExecuted(code, entity);
        RuleInfoEntity ruleInfoEntity = SceneRuleManager.getInstance().getSingleRule(entity.getRuleId());
        if (ruleInfoEntity != null) {
            String operateResult = "SUCCESS";
            final int statusSuccess = 0;
            if (code != statusSuccess) {
                operateResult = "FAIL";
                final int statusErrorTimeOut = 2;
                if (code == statusErrorTimeOut) {
                    operateResult = "TIMEOUT";
                }
            }
            // Duration is the current time minus manager.startTime, so that field must be set when
            // execution starts.
            SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", operateResult, System.currentTimeMillis() - this.manager.startTime, false);
        }
    }

    @Override
    public void onFailure(int errorCode, Object object) {
        // Takes the same path as onSuccess2, with errorCode mapped to SUCCESS, FAIL or TIMEOUT by
        // the same rule.
        this.manager.onCardExecuted(errorCode, entity);
        RuleInfoEntity ruleInfoEntity = SceneRuleManager.getInstance().getSingleRule(entity.getRuleId());
        if (ruleInfoEntity != null) {
            String operateResult = "SUCCESS";
            final int statusSuccess = 0;
            if (errorCode != statusSuccess) {
                operateResult = "FAIL";
                final int statusErrorTimeOut = 2;
                if (errorCode == statusErrorTimeOut) {
                    operateResult = "TIMEOUT";
                }
            }
            SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", operateResult, System.currentTimeMillis() - this.manager.startTime, false);
        }
    }
}
