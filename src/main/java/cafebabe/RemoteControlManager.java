package cafebabe;

import android.os.Looper;
import android.os.Message;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

/**
 * 家居业务的远程遥控控制类
 */
public class RemoteControlManager implements MessageCallback2 {
    private static final String TAG = RemoteControlManager.class.getSimpleName();

    /**
     * Guards only singleton creation in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Serialises replacing the client in connectRemote and closing it in closeRemoteControlSocket.
     */
    private static final Object socketLock = new Object();

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RemoteControlManager instance;

    /**
     * Notified by resetState after secondaryCallback on every close path.
     */
    private Callbacks2.VoidCallback primaryCallback;

    private String accessToken;

    private String mIp;

    public Callbacks2.VoidCallback secondaryCallback;

    /**
     * Counts reconnect attempts in the message-7 loop; resetState sets it back to 0.
     */
    int reconnectCount = 0;

    /**
     * 对web socket操作的handler
     */
    ConnectHandler handler = new ConnectHandler(this, Looper.getMainLooper());

    /**
     * web socket客户端放开给外部去调用函数
     */
    public volatile RemoteWebSocketClient2 webSocketClient;

    /**
     * listener
     */
    public Callbacks2.IntCallback listener;

    /**
     * 获取遥控器单例
     *
     * @return 遥控器单例
     */
    public static final RemoteControlManager getInstance() {
        // The unlocked check skips the lock once an instance exists, and the second check inside
        // stops two threads that both passed the first from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteControlManager();
                }
            }
        }
        return instance;
    }

    /**
     * 建立web socket连接
     *
     * @param dataIp Ip
     * @param token Token
     * @param mac Mac
     */
    public final void connectRemote(String dataIp, String token, String mac) {
        try {
            mIp = dataIp;
            accessToken = token;
            // The IP is passed by reflection to a static fuzzyData method and the result is not
            // kept. If that call throws, its cause is rethrown in place of the reflection wrapper.
            try {
                Object[] args = {dataIp};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String url = "ws://" + dataIp + ":8887";
            try {
                // The previous client is detached and closed before the field is replaced. Because
                // this also runs resetState, the retry counter restarts at 0.
                closeRemoteControlSocket();
                synchronized (socketLock) {
                    webSocketClient = new RemoteWebSocketClient2(new URI(url), mac);
                    // In the Java-WebSocket library a timeout of 0 turns off its lost-connection
                    // check.
                    webSocketClient.setConnectionLostTimeout(0);
                }
            } catch (URISyntaxException e) {
                // If the URI is invalid, no new client is made and the field keeps the previous
                // client, which is now closed.
                Logger.printError(true, TAG, "initError remote control URISyntaxException");
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables from the reflective call leave without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onHandlerMessage(Message message) {
        Integer.valueOf(message.what);
        switch (message.what) {
            // Code 3 reports progress 2, then closes the socket.
            case 3:
                Callbacks2.IntCallback intCallback = listener;
                if (intCallback != null) {
                    intCallback.onProgress(2);
                }
                closeRemoteControlSocket();
                return;
            // Code 5 reports progress 1 and leaves the socket as it is.
            case 5:
                Callbacks2.IntCallback intCallback2 = listener;
                if (intCallback2 != null) {
                    intCallback2.onProgress(1);
                }
                return;
            case 7:
                // The count starts at 0 and rises before each attempt. Messages at counts 0 to 3
                // each call reconnect, which makes four attempts one second apart, and the fifth
                // message closes the socket.
                if (reconnectCount > 3) {
                    Logger.printError(true, TAG, "mReconnectCountControl > 3,so close socket");
                    closeRemoteControlSocket();
                    return;
                } else if (webSocketClient == null
                    || !webSocketClient.isOpen()) {
                    reconnectCount++;
                    reconnect();
                    // The message posts itself again after 1000 ms, so the open state is checked
                    // on each pass.
                    handler.sendEmptyMessageDelayed(7, 1000);
                    return;
                } else {
                    Logger.printError(true, TAG, "Reconnect successful " + "MSG_WEBSOCKET_RECONNECT_CONTROL!");
                    // Once the socket is open, queued retries are dropped and the client's
                    // heartbeat is restarted. Any queued message 1 is removed first, so only one
                    // stays pending.
                    handler.removeMessages(7);
                    SecureWebSocketClient client = this.webSocketClient;
                    client.heartbeatHandler.removeMessages(1);
                    client.heartbeatHandler.sendEmptyMessage(1);
                    return;
                }
            // Code 999 reports progress 998, then closes.
            case 999:
                Callbacks2.IntCallback intCallback3 = listener;
                if (intCallback3 != null) {
                    intCallback3.onProgress(998);
                }
                closeRemoteControlSocket();
                return;
            default:
        }
    }

    /**
     * 是否处于重连的状态
     *
     * @return 是否处于重连的状态
     */
    public final boolean isReconnecting() {
        // With no client there is no reconnect pending, so false is returned.
        if (webSocketClient == null) {
            Logger.printError(true, TAG, " isReconnecting mWebSocketTV is null");
            return false;
        }
        return webSocketClient.reconnectPending;
    }

    /**
     * 关闭socket
     */
    public final void closeRemoteControlSocket() {
        Object[] logArgs = {"closeSocket()"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        // Removing message 7 first keeps the retry loop from reopening a socket that is being
        // closed.
        handler.removeMessages(7);
        resetState();
        // resetState has already run, so the callbacks fire even when no client exists.
        if (webSocketClient == null) {
            Logger.printError(true, TAG, "mWebSocketTV is null");
            return;
        }
        synchronized (socketLock) {
            if (webSocketClient != null) {
                // With the listener cleared first, the client's onClosed finds no listener and
                // reports no progress for this close.
                webSocketClient.setListener(null);
                webSocketClient.close();
            }
        }
    }

    /**
     * socket关闭之后的回调函数
     */
    protected final void onSocketClosed() {
        // Runs when the client reports that the connection ended. It does the same reset as
        // closeRemoteControlSocket but does not close the socket again.
        Object[] logArgs = {"onCloseSocketCallback()"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        handler.removeMessages(7);
        resetState();
        if (webSocketClient != null) {
            webSocketClient.setListener(null);
        }
    }

    /**
     * 发送command到socket
     *
     * @param command s的command命令
     */
    public final void sendRemoteCommand(String command) {
        try {
            // With no client the command is dropped with only a log entry.
            if (webSocketClient == null) {
                Logger.printError(true, TAG, "send4RemoteControl : mWebSocketTv is null !");
                return;
            }
            try {
                Object fuzzyCommand;
                try {
                    Object[] args = {command};
                    fuzzyCommand = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the fuzzed form is logged; the raw command is what gets sent.
                Logger.printLog(true, TAG, "command:", fuzzyCommand);
                webSocketClient.send(command);
                RemoteControlReporter.reportRemoteControl(command, true);
            } catch (WebsocketNotConnectedException webNotConnectError) {
                webSocketClient.close();
                Logger.printError(true, TAG, "WebsocketNotConnectedException : mWebSocketTV has disconnected !");
                EventLogger.recordEventData(new FaultEvent2("988000006", "", "disconnected"));
                RemoteControlReporter.reportRemoteControl(command, false);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * 重置mReconnectCountControl == 0
     */
    private void resetState() {
        reconnectCount = 0;
        Callbacks2.VoidCallback voidCallback = secondaryCallback;
        if (voidCallback != null) {
            voidCallback.onDone();
        }
        Callbacks2.VoidCallback voidCallback2 = primaryCallback;
        if (voidCallback2 != null) {
            voidCallback2.onDone();
        }
    }

    /**
     * 重新连接socket
     */
    public final void reconnect() {
        try {
            if (webSocketClient == null) {
                return;
            }
            // Both caught errors come from connect being called on a client that cannot start
            // again; the listener gets progress 2, as for code 3.
            webSocketClient.connect();
        } catch (IllegalStateException illegalStateError) {
            Logger.printError(true, TAG, "mWebSocketTV objects are not reuseable IllegalStateException");
            Callbacks2.IntCallback intCallback = listener;
            if (intCallback != null) {
                intCallback.onProgress(2);
            }
        } catch (IllegalThreadStateException threadStateError) {
            Logger.printError(true, TAG, "mWebSocketTV.connect()," + "IllegalThreadStateException");
            Callbacks2.IntCallback intCallback2 = listener;
            if (intCallback2 != null) {
                intCallback2.onProgress(2);
            }
        }
    }

    /**
     * 不经声明地重新抛出任意异常
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so any throwable is rethrown
        // unchanged. The return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Hands the web socket status messages to onHandlerMessage on the main looper, keeping only a weak
     * reference to the manager (same shape as SecureWebSocketClient.ConnectHandler).
     */
    static final class ConnectHandler extends WeakReferenceHandler<RemoteControlManager> {
        ConnectHandler(RemoteControlManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public final void handleMessage(RemoteControlManager manager, Message message) {
            // Messages are dropped when either the manager or the message is null.
            if (manager != null && message != null) {
                manager.onHandlerMessage(message);
            }
        }
    }
}
