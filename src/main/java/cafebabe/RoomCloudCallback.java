/*
 * Relays one service event to the caller's callback: status and info unchanged, the data string
 * parsed into a single RoomCloudEntity, and the session id dropped.
 */
package cafebabe;

import android.os.RemoteException;

import com.huawei.hilink.framework.kit.entity.RoomCloudEntity;

public final class RoomCloudCallback extends CommCallback.Stub {
    final AiLifeProxy proxy;
    final ResultCallback callback;

    public RoomCloudCallback(AiLifeProxy proxy, ResultCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public final void notifyEvent(String sessionId, int i, String info, String data) throws RemoteException {
        callback.onResult(i, info, JsonUtil3.parseObject(data, RoomCloudEntity.class));
    }
}
