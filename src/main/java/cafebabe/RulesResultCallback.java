/*
 * Adapts a rule-query result: logs the error code, casts the data to a List and forwards code,
 * message and list, with the stored task, to the binder's static sendCallbackResult.
 */
package cafebabe;

import java.util.List;

final class RulesResultCallback implements ResultCallback17 {
    final AiLifeCoreServiceBinder binder;
    final CommCallback task;

    RulesResultCallback(AiLifeCoreServiceBinder aILifeCoreServiceBinder, CommCallback cobbelCallbackTask) {
        this.binder = aILifeCoreServiceBinder;
        this.task = cobbelCallbackTask;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        List list = (List) obj;
        LogUtil2.log(true, "AiLifeCoreServiceBinder", "getRules, errCode:", i);
        AiLifeCoreServiceBinder.sendCallbackResult(this.task, i, str, list);
    }
}
