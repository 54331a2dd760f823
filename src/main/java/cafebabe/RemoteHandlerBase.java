package cafebabe;

import com.huawei.hilinkcomp.common.lib.websocket.RemoteWebSocket;
import com.huawei.hilinkcomp.homeservice.RemoteService;

import java.lang.ref.WeakReference;

/**
 * Message listener of the remote web socket that holds the remote service only weakly. After the
 * service is collected, messages are logged and dropped.
 */
public abstract class RemoteHandlerBase implements RemoteWebSocket.OnRemoteWebSocketMessageChangeListener {
    private WeakReference<RemoteService> mWeakReference;

    public RemoteHandlerBase(RemoteService remoteService) {
        this.mWeakReference = new WeakReference<>(remoteService);
    }

    @Override
    public void onMessage(String message) {
        RemoteService remoteService = this.mWeakReference.get();
        if (remoteService == null) {
            FileLogger.writeLog(6, "OnRemoteWebSocketMessageChangeListener",
                FileLogger.joinArgs("onMessage: return obj == null"));
        } else {
            handle(remoteService, message);
        }
    }

    public abstract void handle(Object remoteService, String value);
}
