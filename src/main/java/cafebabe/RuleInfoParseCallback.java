/*
 * Hands status and info to the caller's callback along with one RuleInfoEntity parsed from the
 * data by RuleParser; the session id is dropped.
 */
package cafebabe;

import android.os.RemoteException;

public final class RuleInfoParseCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public RuleInfoParseCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        callback.onResult(i, info, RuleParser.parseRuleInfo(data));
    }
}
