/*
 * Relays one service event to the caller's callback. A non-zero status is passed on with a null
 * list and the data goes unparsed; status 0 has RuleParser turn the data into a RuleInfoEntity
 * list. The session id is dropped.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;

import java.util.List;

public final class RuleInfoListCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public RuleInfoListCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        if (i != 0) {
            callback.onResult(i, info, null);
        } else {
            List<RuleInfoEntity> list = RuleParser.parseRuleInfoList(data);
            callback.onResult(i, info, list);
        }
    }
}
