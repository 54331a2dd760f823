/*
 * Relays one service event to the caller's callback: status and info unchanged, the data string
 * parsed into a MemberDeviceEntity list, and the session id dropped.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.kit.entity.MemberDeviceEntity;

public final class MemberDeviceListCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public MemberDeviceListCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        callback.onResult(i, info, JsonUtil3.parseArray(data, MemberDeviceEntity.class));
    }
}
