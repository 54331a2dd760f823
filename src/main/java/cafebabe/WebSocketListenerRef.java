/*
 * Listens for remote WebSocket connection state while holding its target only weakly, so a
 * registered listener does not keep the target alive. Each callback first checks that the target
 * still exists. If it does, the matching abstract handler runs; otherwise the event is logged at
 * level 6 and dropped. Handlers receive no arguments, so the handshake, close code, reason, remote
 * flag and exception are not passed on.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.websocket.RemoteWebSocket;

import java.lang.ref.WeakReference;

import org.java_websocket.handshake.ServerHandshake;

public abstract class WebSocketListenerRef<T> implements RemoteWebSocket.OnRemoteWebSocketConnectStateListener {
    private WeakReference<T> mWeakReference;

    public WebSocketListenerRef(T t) {
        this.mWeakReference = new WeakReference<>(t);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        if (this.mWeakReference.get() == null) {
            FileLogger.writeLog(6, "OnWebSocketConnectStateChangeListener", FileLogger.joinArgs("onOpen: return obj == null"));
        } else {
            handleOpen();
        }
    }

    @Override
    public void onClose(int i, String str, boolean z) {
        if (this.mWeakReference.get() == null) {
            FileLogger.writeLog(6, "OnWebSocketConnectStateChangeListener", FileLogger.joinArgs("onClose: return obj == null"));
        } else {
            handleClose();
        }
    }

    @Override
    public void onError(Exception exc) {
        if (this.mWeakReference.get() == null) {
            FileLogger.writeLog(6, "OnWebSocketConnectStateChangeListener", FileLogger.joinArgs("onError: return obj == null"));
        } else {
            handleError();
        }
    }

    protected abstract void handleClose();

    protected abstract void handleError();

    protected abstract void handleOpen();
}
