/*
 * Relays one service event to the caller's callback: status and info unchanged, the data string
 * parsed into a single MemberInfoEntity, and the session id dropped.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

public final class MemberInfoCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public MemberInfoCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        callback.onResult(i, info, JsonUtil3.parseObject(data, MemberInfoEntity.class));
    }
}
