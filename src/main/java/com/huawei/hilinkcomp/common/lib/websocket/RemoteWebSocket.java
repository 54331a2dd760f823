/*
 * Maintains one process-wide secure WebSocket client that connects to a host's event endpoint with
 * a cookie header, subscribes to a fixed set of event modules once open, and passes text messages
 * and connection state to registered listeners. getInstance builds the wss URI, stops and closes
 * any previous client, starts a dedicated handler thread for the new one and gives it a TLS socket
 * from a factory shared across instances. After onOpen the handler thread sends a ping at once and
 * then every 15 seconds. onClose, onError and close remove the pending ping, which stops that
 * chain.
 */
package com.huawei.hilinkcomp.common.lib.websocket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import cafebabe.DeviceState;
import cafebabe.FileLogger;
import org.java_websocket.framing.Framedata;
import org.java_websocket.WebSocket;
import cafebabe.HttpSessionHelper;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;
import cafebabe.WeakActivityHandler;
import org.java_websocket.drafts.Draft;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * The constructor is private, so instances come only from getInstance, and the newest one is held
 * in sClient.
 */
public class RemoteWebSocket extends WebSocketClient {
    private static final String TAG = "RemoteWebSocket";
    /**
     * socket 最大连接超时时间
     */
    private static final int SOCKET_CONNECTION_TIMEOUT = 10000;
    /**
     * WebSocket 路径
     */
    private static final String URI_PATH = "/wss://event";
    /**
     * WebSocket 协议头
     */
    private static final String SCHEME = "wss://";
    /**
     * WebSocket 订阅消息
     */
    private static final String MESSAGE = "{\"Method\":\"subscribe\",\"Modules\":[\"hilink\",\"device\",\"network\","
            + "\"autoUpdate\",\"hilinkproxy\",\"plugin_queues\"]}";
    /**
     * web socket 发送心跳间隔
     * 15s
     */
    private static final int WEB_SOCKET_HEARTBEAT_DELAY = 15000;
    /**
     * Guards the creation and replacement of sClient in getInstance.
     */
    private static final Object LOCK = new Object();
    private static final String COOKIE_FLAG = "Cookie";
    private static final int MSG_WEB_SOCKET_HEARTBEAT = 1;
    private static final String KEY_BKS = "bks";
    private static RemoteWebSocket sClient = null;
    private static String sSocketUri = null;
    /**
     * Built once and reused for every client until setSslSocketFactoryIsNull clears it.
     */
    private static SSLSocketFactory sSslSocketFactory = null;
    /**
     * Owned by one client; its looper runs on a thread started in getInstance and is quit in close
     * or when the client is replaced.
     */
    private WebSocketHandler mHandler = null;
    private OnRemoteWebSocketMessageChangeListener mMessageChangeListener;
    private OnRemoteWebSocketConnectStateListener mSocketConnectStateListener;

    private RemoteWebSocket(URI serverUri, Draft clientDraft, Map<String, String> headers,
        int connectTimeout) {
        super(serverUri, clientDraft, headers, connectTimeout);
    }

    /**
     * 设置ssl socket 为空
     */
    public static void setSslSocketFactoryIsNull() {
        // The next setSslSocket call then rebuilds the factory, choosing the keystore and CA file
        // from the device state at that moment.
        sSslSocketFactory = null;
    }

    private static void setSslSocket(RemoteWebSocket client) {
        KeyStore keyStore;
        String caName;
        if (client == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("RemoteWebSocket sClient == null"));
            return;
        }
        try {
            // Home devices use a bks keystore with the router CA file; other devices use the
            // platform's default keystore type with a PEM root file.
            if (sSslSocketFactory == null) {
                keyStore = KeyStore.getInstance(KEY_BKS);
                caName = "router_ca.bks";
                if (!DeviceState.isHomeDevice()) {
                    caName = "root_v1.pem";
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                }
                sSslSocketFactory = new HttpSessionHelper.TlsSocketFactory(keyStore, caName);
            }
            // The factory is shared, but each client gets its own new socket from it.
            client.setSocket(sSslSocketFactory.createSocket());
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("setSslSocket() exception"));
        } catch (IOException e) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("setSslSocket() IOException"));
        }
    }

    /**
     * get RemoteWebSocket instance
     *
     * @param cookie cookie
     * @param host   master ip
     * @return RemoteWebSocket
     */
    public static RemoteWebSocket getInstance(String cookie, String host) {
        synchronized (LOCK) {
            try {
                // generateCookie never returns null; a null or empty cookie gives an empty map, so
                // no client is built.
                Map<String, String> cookieMap = generateCookie(cookie);
                if (cookieMap == null || cookieMap.isEmpty()) {
                    return null;
                }
                if (TextUtils.isEmpty(host)) {
                    return null;
                }
                sSocketUri = SCHEME + host + URI_PATH;
                URI uri = new URI(sSocketUri);
                Draft_6455 draft = new Draft_6455();
                // The old client's handler thread is stopped and its connection closed before it
                // is replaced, so its pings stop.
                if (sClient != null) {
                    if (sClient.mHandler != null) {
                        sClient.mHandler.getLooper().quit();
                    }
                    sClient.close();
                }
                sClient = new RemoteWebSocket(uri, draft, cookieMap, SOCKET_CONNECTION_TIMEOUT);
                // A newly built client never has a handler yet, so each successful call starts a
                // new HandlerThread.
                if (sClient.mHandler == null) {
                    HandlerThread thread = new HandlerThread("RemoteWebSocketThread");
                    thread.start();
                    sClient.mHandler = new WebSocketHandler(sClient, thread.getLooper());
                }
                setSslSocket(sClient);
            } catch (URISyntaxException exception) {
                FileLogger.logWarn(TAG, "getInstance() exception");
                return null;
            }
            return sClient;
        }
    }

    private static Map<String, String> generateCookie(String cookie) {
        // Holds at most the single Cookie entry, which is passed to the constructor as the
        // handshake headers.
        Map<String, String> cookieMap = new HashMap<>(2);
        if (!TextUtils.isEmpty(cookie)) {
            cookieMap.put(COOKIE_FLAG, cookie);
        }
        return cookieMap;
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        // Clearing any pending heartbeat before sending one at once keeps a single ping chain,
        // even if onOpen runs again.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WEB_SOCKET_HEARTBEAT);
            mHandler.sendEmptyMessage(MSG_WEB_SOCKET_HEARTBEAT);
        }
        // The subscription is sent right after the handshake, before the listener is told that the
        // socket is open.
        send(MESSAGE);
        if (mSocketConnectStateListener != null) {
            mSocketConnectStateListener.onOpen(serverHandshake);
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
    }

    @Override
    public void onMessage(String message) {
        // Messages for which StringUtils.isTooManyChar returns true are dropped and never reach
        // the listener.
        if (StringUtils.isTooManyChar(message)) {
            return;
        }
        if (mMessageChangeListener != null) {
            mMessageChangeListener.onMessage(message);
        }
    }

    /**
     * Pong replies to the heartbeat pings cause no action here.
     */
    @Override
    public void onWebsocketPong(WebSocket handshake2d, Framedata framedata) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Stops the heartbeat chain but keeps the handler and its thread, so a later onOpen on
        // this client can restart pings.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WEB_SOCKET_HEARTBEAT);
        }
        if (mSocketConnectStateListener != null) {
            mSocketConnectStateListener.onClose(code, reason, remote);
        }
    }

    @Override
    public void close() {
        super.close();
        // Stops the heartbeat chain, quits its thread and drops the handler when a ping is still queued.
        if (mHandler != null && mHandler.hasMessages(MSG_WEB_SOCKET_HEARTBEAT)) {
            mHandler.removeMessages(MSG_WEB_SOCKET_HEARTBEAT);
            mHandler.getLooper().quit();
            mHandler = null;
        }
    }

    @Override
    public void send(String message) throws NotYetConnectedException {
        // A null message is ignored instead of being passed on to the library.
        if (message == null) {
            return;
        }
        super.send(message);
    }

    @Override
    public void sendFrame(Framedata frame) {
        // A null frame is ignored, which also covers heartbeat calls made through sendPingMsg.
        if (frame == null) {
            return;
        }
        super.sendFrame(frame);
    }

    @Override
    public void onError(Exception ex) {
        // An error stops the heartbeat in the same way as onClose before the listener is notified.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WEB_SOCKET_HEARTBEAT);
        }
        if (mSocketConnectStateListener != null) {
            mSocketConnectStateListener.onError(ex);
        }
    }

    public void setMessageChangeListener(OnRemoteWebSocketMessageChangeListener listener) {
        mMessageChangeListener = listener;
    }

    public void setSocketConnectStateListener(OnRemoteWebSocketConnectStateListener listener) {
        this.mSocketConnectStateListener = listener;
    }

    /**
     * Sends a ping frame as heartbeat.
     */
    private void sendPingMsg() {
        // In the shown code this is called only from the handler thread, as one step of the
        // heartbeat chain.
        PingFrame pingFrame = new PingFrame();
        sendFrame(pingFrame);
    }

    /**
     * Runs heartbeat messages on the client's dedicated looper, and the client reaches
     * handleMessage as parent.
     */
    static class WebSocketHandler extends WeakActivityHandler<RemoteWebSocket> {
        private WebSocketHandler(RemoteWebSocket host, Looper looper) {
            super(host, looper);
        }

        @Override
        public void handleMessage(RemoteWebSocket parent, Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.ERROR, TAG,
                    FileLogger.joinArgs("WebSocketHandler handleMessage msg is null."));
                return;
            }
            switch (msg.what) {
                case MSG_WEB_SOCKET_HEARTBEAT:
                    // Each heartbeat sends a ping and schedules the next one 15000 ms later, after
                    // removing duplicates so only one is pending. When parent is null, the chain
                    // ends.
                    if (parent != null) {
                        parent.sendPingMsg();
                        removeMessages(MSG_WEB_SOCKET_HEARTBEAT);
                        sendEmptyMessageDelayed(MSG_WEB_SOCKET_HEARTBEAT, WEB_SOCKET_HEARTBEAT_DELAY);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives each text message that passes the length check in onMessage.
     */
    public interface OnRemoteWebSocketMessageChangeListener {
        /**
         * on message
         *
         * @param message result
         */
        void onMessage(String message);
    }

    /**
     * Called after the client's own heartbeat handling for open, close and error events.
     */
    public interface OnRemoteWebSocketConnectStateListener {
        /**
         * onOpen
         *
         * @param serverHandshake handshake
         */
        void onOpen(ServerHandshake serverHandshake);

        /**
         * onClose
         *
         * @param code   code
         * @param reason reason
         * @param remote remote
         */
        void onClose(int code, String reason, boolean remote);

        /**
         * onError
         *
         * @param exception exception
         */
        void onError(Exception exception);
    }
}
