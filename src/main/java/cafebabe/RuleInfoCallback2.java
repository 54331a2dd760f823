/*
 * Relays one service event to the caller's callback. RuleParser.parseRuleInfo turns the data
 * string into one RuleInfoEntity whatever the status, while status and info pass through and the
 * session id is dropped.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;

public final class RuleInfoCallback2 extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public RuleInfoCallback2(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        RuleInfoEntity entity = RuleParser.parseRuleInfo(data);
        callback.onResult(i, info, entity);
    }
}
