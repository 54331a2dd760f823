/*
 * Gives static entry points for rule operations. Each one builds a task object from its arguments
 * and callback, then hands it to the executor returned by ThreadUtil.getThreadPoolExecutor(). No
 * method returns a value, so any outcome reaches the caller only through the callback. release()
 * clears the shared RuleCache. The private constructor and the eagerly created instance limit the
 * class to one object that holds no state.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

import java.util.List;

public final class RuleInfoTasks {

    private static RuleInfoTasks INSTANCE = new RuleInfoTasks();

    public static void getRuleInfoList(String str, int i, ResultCallback<List<RuleInfoEntity>> resultCallback) {
        // The empty Void array passes no execution parameters, so every input reaches the task
        // through its constructor.
        new GetRuleListTask(str, i, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void requestData(String ruleId, ResultCallback<Object> resultCallback) {
        new DeleteRuleTask(ruleId, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void getRuleInfo(String str, ResultCallback<RuleInfoEntity> resultCallback) {
        new GetRuleTask(str, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void removeRule(String str, ResultCallback<Object> resultCallback) {
        new ExecuteSceneTask(str, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void modifyRule(RuleInfoEntity ruleInfoEntity, ResultCallback<Object> resultCallback) {
        new RuleModifyTask(ruleInfoEntity, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    public static void addRule(String str, ResultCallback<Object> resultCallback) {
        new CreateRuleTask(str, resultCallback).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    private RuleInfoTasks() {
    }

    public static void release() {
        RuleCache.getInstance().clearAll();
    }

    public static RuleInfoTasks getInstance() {
        return INSTANCE;
    }
}
