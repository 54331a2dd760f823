/*
 * Keeps one process-wide WebSocket client for a host's secure event endpoint. getInstance builds
 * it under a static lock and gives it a TLS socket factory that is created once and reused. On
 * open, the client subscribes to a fixed list of modules and starts a heartbeat. A PingHandler on
 * its own HandlerThread sends a ping and reschedules itself every 15 seconds until a close, an
 * error or close() removes the pending message. Connect and disconnect go to ConnectionListener,
 * and text messages that pass a length check go to MessageListener. Open, close and error results
 * and successful pongs are recorded in ErrorCounter under codes 3001, 3003 and 3002.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.NotYetConnectedException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.exceptions.WebsocketNotConnectedException;

public class RemoteWebSocketClient extends WebSocketClient {
    private static final String TAG = RemoteWebSocketClient.class.getSimpleName();
    /**
     * LOCK guards the static instance; the instance field lock guards pingHandler and
     * mHandlerThread, which close() sets to null.
     */
    private static final Object LOCK = new Object();
    private static RemoteWebSocketClient sInstance;
    private static String sSocketUri = "";
    /**
     * Shared by every client built here; setSslSocketFactoryIsNull clears it so the next configure
     * call builds a new one.
     */
    private static SSLSocketFactory sslSocketFactory = null;
    public ConnectionListener connectionListener;
    public MessageListener messageListener;
    private final Object lock = new Object();
    private HandlerThread mHandlerThread;
    private PingHandler pingHandler;

    private RemoteWebSocketClient(URI uri, Draft webSocketDraft, Map<String, String> map) {
        // 10000 is the connect timeout in milliseconds.
        super(uri, webSocketDraft, map, 10000);
        // The thread is started here so the ping handler already has a looper when onOpen posts to
        // it.
        synchronized (this.lock) {
            this.mHandlerThread = new HandlerThread("RemoteWebSocketThread");
            this.mHandlerThread.start();
            this.pingHandler = new PingHandler(this, this.mHandlerThread.getLooper());
        }
    }

    public static void setSslSocketFactoryIsNull() {
        sslSocketFactory = null;
    }

    private static void configureSslSocketFactory(RemoteWebSocketClient remoteWebSocketClient) {
        try {
            // If the TlsSocketFactory constructor throws, the field stays null and this client
            // gets no factory; the next call tries again.
            if (sslSocketFactory == null) {
                KeyStore keyStore = KeyStore.getInstance("bks");
                String str = "router_ca.bks";
                // Home devices load "router_ca.bks" into a "bks" store; other devices load
                // "root_v1.pem" into the platform default store type.
                if (!DeviceState.isHomeDevice()) {
                    str = "root_v1.pem";
                    keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                }
                sslSocketFactory = new TlsSocketFactory(keyStore, str, "TLSv1.2");
            }
            remoteWebSocketClient.setSocketFactory(sslSocketFactory);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException unused) {
            Logger.printError(true, TAG, "setSslSocket exception");
        }
    }

    /**
     * With a non-empty host, each call builds a new client and replaces sInstance. With an empty
     * host it returns null and leaves sInstance unchanged.
     */
    public static RemoteWebSocketClient getInstance(String cookie, String host) {
        synchronized (LOCK) {
            try {
                Object[] args = {cookie};
                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                // Unwrap the reflective failure and rethrow its original cause
                Throwable cause = th.getCause() != null ? th.getCause() : th;
                // A URISyntaxException from the reflective call ends the method and returns the
                // current sInstance, which may be null. Any other cause is thrown unchecked.
                if (cause instanceof URISyntaxException) {
                    Logger.printError(true, TAG, "getInstance exception");
                    return sInstance;
                }
                throw rethrow(cause);
            }
            try {
                // Sized for the single optional Cookie header, which is added only for a non-empty
                // cookie.
                Map<String, String> hashMap = new HashMap<>(1);
                if (!TextUtils.isEmpty(cookie)) {
                    hashMap.put("Cookie", cookie);
                }
                if (!TextUtils.isEmpty(host)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("wss://");
                    sb.append(host);
                    sb.append("/");
                    sb.append("wss://event");
                    sSocketUri = sb.toString();
                    URI uri = new URI(sSocketUri);
                    Draft_6455 defaultWebSocketDraft = new Draft_6455();
                    sInstance = new RemoteWebSocketClient(uri, defaultWebSocketDraft, hashMap);
                    configureSslSocketFactory(sInstance);
                    return sInstance;
                }
                return null;
            } catch (URISyntaxException unused) {
                Logger.printError(true, TAG, "getInstance exception");
            }
            return sInstance;
        }
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        synchronized (this.lock) {
            if (this.pingHandler != null) {
                // Removing pending pings first keeps a single heartbeat loop if onOpen runs again.
                this.pingHandler.removeMessages(1);
                this.pingHandler.sendEmptyMessage(1);
            }
        }
        ErrorCounter.recordResult(3001L, 0L);
        // The subscription request is sent before the listener is told about the connection.
        send("{\"Method\":\"subscribe\",\"Modules\":[\"hilink\",\"device\",\"network\",\"autoUpdate\",\"hilinkproxy\",\"plugin_queues\"]}");
        ConnectionListener listener = this.connectionListener;
        if (listener != null) {
            listener.onConnected();
        }
    }

    @Override
    public void onMessage(ByteBuffer byteBuffer) {
        super.onMessage(byteBuffer);
    }

    @Override
    public void onMessage(String str) {
        // Strings that StringUtil reports as too long are dropped without notice.
        if (!StringUtil.isTooManyChar(str)) {
            MessageListener listener = this.messageListener;
            if (listener != null) {
                listener.onMessage(str);
            }
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        synchronized (this.lock) {
            if (this.pingHandler != null) {
                this.pingHandler.removeMessages(1);
            }
        }
        ErrorCounter.recordResult(3003L, 0L);
        ConnectionListener listener = this.connectionListener;
        if (listener != null) {
            listener.onDisconnected();
        }
    }

    @Override
    public void close() {
        // After the library close, the raw socket is closed as well, then the heartbeat is stopped
        // and its thread quit. Once pingHandler is null, a later onOpen on this client sends no
        // pings.
        super.close();
        Socket socket = getSocket();
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException unused) {
                Logger.printError(true, TAG, "closeSocket IOException");
            }
        }
        synchronized (this.lock) {
            if (this.pingHandler != null) {
                this.pingHandler.removeMessages(1);
                this.pingHandler = null;
            }
            if (this.mHandlerThread != null) {
                this.mHandlerThread.quit();
                this.mHandlerThread = null;
            }
        }
    }

    @Override
    public void send(String str) throws NotYetConnectedException {
        super.send(str);
    }

    @Override
    public void sendFrame(Framedata frame) {
        super.sendFrame(frame);
    }

    @Override
    public void onError(Exception exc) {
        synchronized (this.lock) {
            if (this.pingHandler != null) {
                this.pingHandler.removeMessages(1);
            }
        }
        // An error records -1 under 3002, the same code that a successful pong records as 0.
        ErrorCounter.recordResult(3002L, -1L);
    }

    @Override
    public void onWebsocketPong(WebSocket handshake2, Framedata frame) {
        Logger2.info(TAG, "msgno=", 3002L, "| websock heart success ");
        ErrorCounter.recordResult(3002L, 0L);
    }

    @Override
    public void onSetSSLParameters(SSLParameters parameters) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected();
    }

    public interface MessageListener {
        void onMessage(String str);
    }

    static final class PingHandler extends SafeHandler<RemoteWebSocketClient> {
        PingHandler(RemoteWebSocketClient remoteWebSocketClient, Looper looper) {
            super(remoteWebSocketClient, looper);
        }

        @Override
        public final void handleMessage(RemoteWebSocketClient remoteWebSocketClient, Message message) {
            // 1 is the only message this handler acts on.
            if (message.what == 1 && remoteWebSocketClient != null) {
                PingFrame pingFrame = new PingFrame();
                // A ping sent while disconnected is logged, and the loop still reschedules.
                try {
                    remoteWebSocketClient.sendFrame(pingFrame);
                } catch (WebsocketNotConnectedException unused) {
                    Logger.printError(true, RemoteWebSocketClient.TAG, "sendPingMsg not Connected Exception");
                }
                // Removing before scheduling leaves exactly one pending ping, due 15000 ms later.
                removeMessages(1);
                sendEmptyMessageDelayed(1, 15000);
            }
        }
    }
}
