/*
 * Runs a WebSocket session that must finish a key exchange before it carries any commands, and
 * then sends commands as AES-encrypted, Base64-encoded JSON. onOpen sends a new X25519 public key.
 * onMessageExchange derives the shared key, checks the server's Ed25519 signature and answers with
 * the encrypted access code. onMessageExchangeSuccess stores the session id and starts the
 * heartbeat. The heartbeat handler sends pings with a timeout that asks RemoteControlManager to
 * reconnect, and each close or error path resets the session state through clearData.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.homevision.data.AccessBean;
import com.huawei.homevision.data.CmdBean;
import com.huawei.homevision.data.PubKeyBean;
import com.huawei.iotplatform.security.common.crypto.OpenSslUtil;
import com.huawei.iotplatform.security.trustconnalg.openapi.crypto.BoringSslException;
import com.huawei.iotplatform.security.trustconnalg.openapi.crypto.CipherException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.channels.NotYetConnectedException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLParameters;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.exceptions.WebsocketNotConnectedException;

public abstract class SecureWebSocketClient extends WebSocketClient implements MessageCallback2 {
    /**
     * log tag
     */
    private static final String TAG = SecureWebSocketClient.class.getSimpleName();

    /**
     * heartbeat interval ms
     */
    private static final int HEARTBEAT_INTERVAL_MS = 15 * 1000;
    /**
     * wait time after a ping before reconnect is triggered, ms
     */
    private static final int SEND_PING_INTERVAL_MS = 10 * 1000;
     /**
     * access bean
     */
    private AccessBean accessBean;
    /**
     * exchange data
     */
    private CryptoKeys.KeyPair keyPair;
    /**
     *  server public key
     */
    private byte[] serverPublicKey;
    /**
     * shared key
     */
    private byte[] sharedKey;
    /**
     * session id
     */
    private byte[] sessionId;
    /**
     * 是否完成交换
     */
    private boolean exchangeFinished = false;
    /**
     * 是否完成二次交换
     */
    private boolean exchange2Finished = false;
    /**
     * server publickey of ed25519
     */
    private byte[] serverEd25519PubKey;
    /**
     * access code
     */
    private byte[] accessCodeBytes;
    /**
     * listener
     */
    protected Callbacks2.IntCallback listener;
    /**
     * callback
     */
    protected ResultCallback resultCallback;
    /**
     * 发送接收控制
     */
    private AtomicLong receiveSeq = new AtomicLong(0);
    /**
     * Starts at 0 and is used with getAndIncrement, so the first command sent carries seq 0;
     * clearData resets both counters for a new session.
     */
    private AtomicLong sendSeq = new AtomicLong(0);
    /**
     * 心跳handler
     */
    ConnectHandler heartbeatHandler = new ConnectHandler(this, Looper.getMainLooper());
    /**
     * 是否重连中
     */
    boolean reconnectPending = false;
    /**
     * constructor
     *
     * @param serverUri server url
     * @param accessKey access key
     */
    public SecureWebSocketClient(URI serverUri, String accessKey) {
        // On an empty or unparsable access key, accessBean, serverEd25519PubKey and
        // accessCodeBytes stay null, so the exchange preconditions fail later and
        // onMessageExchange closes the connection.
        super(serverUri);
        if (!TextUtils.isEmpty(accessKey)) {
            try {
                accessBean = JSON.parseObject(accessKey, AccessBean.class);
                // The access key's info field gives the server's Ed25519 public key and its
                // accesscode field gives the code sent in exchange2. These are set only here, so
                // once clearData has run the same instance can no longer pass
                // isExchangePreConditionOk.
                serverEd25519PubKey = Base64.decode(accessBean.getInfo(), Base64.DEFAULT);
                accessCodeBytes = Base64.decode(accessBean.getAccesscode(), Base64.DEFAULT);
            } catch (JSONException e) {
                Logger.printLog(true, TAG, "get JSONException on init");
                if (listener != null) {
                    listener.onProgress(3);
                }
            }
        } else {
            Logger.printLog(true, TAG, "accessKey is null");
            if (listener != null) {
                listener.onProgress(3);
            }
        }
    }

    /**
     * send cmd message
     *
     * @param msg cmd msg
     */
    @Override
    public void send(String msg) throws NotYetConnectedException {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Handshake messages go out as plain text. Every other message needs a finished exchange
        // and a session id; if it is missing, the message is dropped without an error.
        if (msg.startsWith("exchange:") || msg.startsWith("exchange2:")) {
            super.send(msg);
        } else {
            if (isExchangeAllOk()) {
                CmdBean cmdBean = new CmdBean();
                cmdBean.setCmd(msg);
                // Each outgoing command carries the next send sequence number and the session id,
                // which lets the peer order the commands and tie them to this session.
                cmdBean.setSeq(sendSeq.getAndIncrement());
                cmdBean.setSessionid(Base64.encodeToString(sessionId, Base64.DEFAULT));
                cmdBean.setVersion(1);
                try {
                    byte[] aesEncrypted = AesCipher4.aesEncrypt(JSON.toJSONString(cmdBean).getBytes("utf-8"),
                            sharedKey);
                    // The wire form is Base64 of the AES ciphertext of the JSON; onMessageCmd
                    // reverses these steps in the opposite order.
                    super.send(Base64.encodeToString(aesEncrypted, Base64.DEFAULT));
                } catch (CipherException e) {
                    Logger.printLog(true, TAG, "CipherException 1");// aes encrypt fail
                } catch (UnsupportedEncodingException e) {
                    Logger.printLog(true, TAG, "UnsupportedEncodingException 1 utf-8");
                }
            }
        }
    }

    /**
     * onMessage
     *
     * @param msg msg
     */
    @Override
    public void onMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Checking "exchange:" first does not catch "exchangesuccess:", because the ninth
        // character differs (':' against 's'). Any other text, including "exchange2:", is handled
        // as an encrypted command.
        if (msg.startsWith("exchange:")) {
            onMessageExchange(msg);
        } else if (msg.startsWith("exchangesuccess:")) {
            onMessageExchangeSuccess(msg);
        } else {
            onMessageCmd(msg);
        }
    }

    /**
     * 是否满足交换前置条件
     */
    private boolean isExchangePreConditionOk() {
        if (keyPair == null) {
            Logger.printError(true, TAG, "mKeyPairCurve25519 is null");
            return false;
        }
        if (accessBean == null) {
            Logger.printError(true, TAG, "mAccessBean is null");
            return false;
        }
        // The fixed lengths are 32 bytes for the Ed25519 public key and 16 bytes for the access
        // code; anything else stops the exchange.
        if (serverEd25519PubKey == null || serverEd25519PubKey.length != 32) {
            Logger.printError(true, TAG, "mServerEd25519PubKeyBytes is null or length error");
            return false;
        }
        if (accessCodeBytes == null || accessCodeBytes.length != 16) {
            Logger.printError(true, TAG, "mAccessCodeBytes is null or length error");
            return false;
        }
        return true;
    }

    private boolean isExchangeSuccessPreConditionOk() {
        if (!isExchangePreConditionOk()) {
            Logger.printError(true, TAG, "isOnExchangePreConditionOk is false");
            return false;
        }
        if (sharedKey == null || (sharedKey.length != 32)) {
            Logger.printError(true, TAG, "mClientShareKeyBytes is null or length error");
            return false;
        }
        // The keyPair check passes once onOpen has run, but success also needs both flags, so
        // exchangesuccess is accepted only after this client has sent exchange2.
        if (!exchangeFinished || !exchange2Finished) {
            Logger.printError(true, TAG, "mIsExchangeFinish or mIsExchange2Finish is false");
            return false;
        }
        return true;
    }

    private boolean isExchangeAllOk() {
        if (!isExchangeSuccessPreConditionOk()) {
            Logger.printError(true, TAG, "isExchangeAllOk isOnExchangeSuccessPreConditionOk is false");
            return false;
        }
        // A session id is usable only at exactly 24 bytes, the same length
        // onMessageExchangeSuccess needs before it starts the heartbeat.
        if (sessionId == null || sessionId.length != 24) {
            Logger.printError(true, TAG, "mSessionIdBytes is null or length error");
            return false;
        }
        return true;
    }

    /**
     * exchange特定消息
     *
     * @param msg msg
     */
    private void onMessageExchange(String msg) {
        if (isExchangePreConditionOk()) {
            // Index 9 skips the 9-character "exchange:" prefix; the rest is Base64 of a JSON
            // object with publickey and encryptdata fields.
            String exchangeStr = msg.substring(9);
            byte[] exchangeBytes = Base64.decode(exchangeStr, Base64.DEFAULT);
            try {
                PubKeyBean pubKeyBean = JSON.parseObject(new String(exchangeBytes, "utf-8"), PubKeyBean.class);
                serverPublicKey = Base64.decode(pubKeyBean.getPublickey(), Base64.DEFAULT);
                byte[] clientPrivateKey = keyPair.getPrivateKey();
                byte[] serverPublicKeyBytes = this.serverPublicKey;

                // 计算交换后的共享秘钥
                byte[] shareKey = new byte[32];
                // A return of -1 is turned into BoringSslException, so it reaches the same
                // close-and-report path as the other crypto failures.
                if (OpenSslUtil.generateShareKey(shareKey, clientPrivateKey, serverPublicKeyBytes)
                        == -1) {
                    throw new BoringSslException("compute share key exception");
                }
                // The shared key is stored before the signature check because decrypting the
                // signature needs it. If the check fails, close() clears the key again.
                this.sharedKey = shareKey;

                byte[] signature = AesCipher4.aesDecrypt(Base64.decode(pubKeyBean.getEncryptdata(), Base64.DEFAULT),
                        this.sharedKey);
                // The signed message is the server's X25519 public key followed by this client's,
                // so the signature ties both keys of this exchange to the server's Ed25519 key.
                byte[] ed25519SignMsg = PacketBuilder.mergeBytes(this.serverPublicKey, keyPair.getPublicKey()); // 公钥1+公钥2
                boolean ed25519VerifyResult = (OpenSslUtil.verify(ed25519SignMsg, ed25519SignMsg.length,
                                signature, this.serverEd25519PubKey) == 0);
                if (!ed25519VerifyResult) {
                    Logger.printError(true, TAG, " ed25519Verify failed");
                    close();
                    if (listener != null) {
                        listener.onProgress(3);
                    }
                    return;
                }
                byte[] exchange2Msg = AesCipher4.aesEncrypt(this.accessCodeBytes, this.sharedKey);
                // 调用 AES 加密处理 accesscode
                String exchange2 = "exchange2:" + Base64.encodeToString(exchange2Msg, Base64.DEFAULT);
                // The "exchange2:" prefix makes send pass this message through unencrypted by the
                // session layer. The flag is set only after the send, so exchangesuccess cannot be
                // accepted before it.
                this.send(exchange2);
                this.exchange2Finished = true;
            } catch (BoringSslException boringSslException) {
                Logger.printError(true, TAG, " get BoringSslException");
                // Every failure in the exchange closes the socket and reports progress 3 to the
                // listener.
                close();
                if (listener != null) {
                    listener.onProgress(3);
                }
            } catch (CipherException cipherException) {
                Logger.printError(true, TAG, " get CipherException");
                close();
                if (listener != null) {
                    listener.onProgress(3);
                }
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.printError(true, TAG, " get UnsupportedEncodingException");
                close();
                if (listener != null) {
                    listener.onProgress(3);
                }
            }
        } else {
            Logger.printError(true, TAG, "onMessageExchange isOnExchangePreConditionOk, false");
            close();
            if (listener != null) {
                listener.onProgress(3);
            }
        }
    }

    /**
     * 交换成功的消息
     *
     * @param msg msg
     */
    private void onMessageExchangeSuccess(String msg) {
        if (isExchangeSuccessPreConditionOk()) {
            // Index 16 skips the 16-character "exchangesuccess:" prefix before the Base64
            // ciphertext of the session id.
            String exchangeSuccessStr = msg.substring(16);
            byte[] exchangeSuccessBytes = Base64.decode(exchangeSuccessStr, Base64.DEFAULT);
            try {
                byte[] sessionIdByte = AesCipher4.aesDecrypt(exchangeSuccessBytes, sharedKey);
                this.sessionId = sessionIdByte;
                // A decrypted id that is not 24 bytes is still stored but neither starts the
                // heartbeat nor reports progress. isExchangeAllOk then keeps rejecting commands.
                if (this.sessionId != null && this.sessionId.length == 24) {
                    reconnectPending = false;
                    // 开启心跳
                    heartbeatHandler.removeMessages(1);
                    heartbeatHandler.sendEmptyMessage(1);
                    if (listener != null) {
                        // Progress 5 is sent only here, once the session id is in place.
                        listener.onProgress(5);
                    }
                }
            } catch (CipherException cipherException) {
                Logger.printError(true, TAG, "onMessageExchangeSuccess, CipherException");
                close();
                if (listener != null) {
                    listener.onProgress(3);
                }
            }
        } else {
            Logger.printError(true, TAG, "onMessageExchangeSuccess isOnExchangeSuccessPreConditionOk is false");
            close();
            if (listener != null) {
                listener.onProgress(3);
            }
        }
    }

    /**
     * on msg of cmd
     *
     * @param msg cmd content wait to process
     */
    private void onMessageCmd(String msg) {
        // Commands that arrive before the session is complete are ignored without closing the
        // connection.
        if (isExchangeAllOk()) {
            // 处理其他命令
            try {
                byte[] aesDecrypted = AesCipher4.aesDecrypt(Base64.decode(msg, Base64.DEFAULT), sharedKey);
                CmdBean cmdBean = JSON.parseObject(new String(aesDecrypted, "utf-8"), CmdBean.class);
                boolean isMsgValid = false;
                if (cmdBean != null) {
                    long receivedSeq = cmdBean.getSeq();
                    // A sequence equal to or above the last accepted one passes. For example,
                    // after 5, a second 5 is accepted and 4 is dropped. The counter is raised
                    // before the session id is compared, so a message with a higher seq but a
                    // wrong session still moves it forward.
                    if (receiveSeq.get() <= receivedSeq) {
                        receiveSeq.set(receivedSeq);
                        String seessionIdStr = cmdBean.getSessionid();
                        // A command reaches the subclass only if it has a non-empty session id
                        // that decodes to this session's bytes and a non-empty cmd.
                        isMsgValid = !TextUtils.isEmpty(seessionIdStr)
                                && Arrays.equals(sessionId, Base64.decode(seessionIdStr, Base64.DEFAULT))
                                && !TextUtils.isEmpty(cmdBean.getCmd());
                    }
                }
                if (isMsgValid) {
                    onCmdMessage(cmdBean.getCmd());
                } else {
                    Logger.printLog(true, TAG, "get wrong msg seq");
                }
            } catch (CipherException cipherException) {
                // Decryption, encoding and parse failures here are only logged; the connection
                // stays open.
                Logger.printLog(true, TAG, "get CipherException decrypt Bytes");
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.printLog(true, TAG, "get UnsupportedEncodingException utf -8 ");
            } catch (JSONException e) {
                Logger.printLog(true, TAG, "get JSONException");
            }
        }
    }

    /**
     * on cmd msg
     *
     * @param cmd cmd
     */
    protected abstract void onCmdMessage(String cmd);

    /**
     * on connect fail
     */
    protected abstract void onConnectFailed();

    /**
     * on closed
     *
     * @param reason   reason
     * @param isRemote remote
     */
    protected abstract void onClosed(String reason, boolean isRemote);

    /**
     * SSL参数设置
     *
     * @param parameters SSL参数
     */
    @Override
    public void onSetSSLParameters(SSLParameters parameters) {
        super.onSetSSLParameters(parameters);
    }

    /**
     * 连接已建立，发起exchange
     *
     * @param serverHandshake Handshake
     */
    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        // A new X25519 key pair is created on each open, so every connection derives its own
        // shared key.
        CryptoKeys.KeyPair keyPairCurve25519 = new CryptoKeys.KeyPair();
        byte[] publicKey = new byte[32];
        byte[] privateKey = new byte[32];
        keyPairCurve25519.mPublicKey = publicKey;
        keyPairCurve25519.mPrivateKey = privateKey;
        OpenSslUtil.generateX25519Keypair(publicKey, privateKey);
        this.keyPair = keyPairCurve25519;
        String msg = "exchange:" + String.valueOf(Base64.encodeToString(keyPairCurve25519.getPublicKey(),
                Base64.DEFAULT));
        this.send(msg);
        // The flag is set after the public key has been sent; onMessageExchangeSuccess needs it
        // together with exchange2Finished.
        this.exchangeFinished = true;
    }

    /**
     * on closed
     *
     * @param code code
     * @param reason reason
     * @param remote remote
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        // State is cleared before the subclass is told about the close, so onClosed sees no
        // session and no pending heartbeat.
        clearData();
        onClosed(reason, remote);
        Object[] logArgs = {"close code = ", code, " isRemote = ", remote};
        Logger.writeToFile(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
    }

    /**
     * close
     */
    @Override
    public void close() {
        // clearData also runs here because a local close may come before, or without, the onClose
        // callback. Running clearData twice only sets the same values again.
        super.close();
        clearData();
    }

    /**
     * onError
     *
     * @param exception exception
     */
    @Override
    public void onError(Exception exception) {
        // After an error the session state is cleared before onConnectFailed, so a later
        // connection starts without the old keys or sequence numbers.
        clearData();
        onConnectFailed();
    }

    /**
     * set listener
     *
     * @param listener listener
     */
    public final void setListener(Callbacks2.IntCallback listener) {
        this.listener = listener;
    }

    /**
     * onWebsocketPing
     *
     * @param conn 连接信息
     * @param f    帧
     */
    @Override
    public void onWebsocketPing(WebSocket conn, Framedata f) {
        Object[] logArgs = {"HeartBeat onWebsocketPing"};
        Logger.writeToFile(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        // The log entry is written before the library's default handling of the ping.
        super.onWebsocketPing(conn, f);
    }

    @Override
    public final void onHandlerMessage(Message message) {
        // Message 1 is the heartbeat ping and message 7 is the pong timeout that triggers a
        // reconnect.
        switch (message.what) {
            // 心跳PING
            case 1:
                Object[] pingLogArgs = {"HeartBeat sendPingMsg"};
                Logger.writeToFile(TAG, Logger.join(pingLogArgs, "|"));
                Logger.debug(TAG, pingLogArgs);
                try {
                    sendPing();
                } catch (NotYetConnectedException e) {
                    Logger.printError(true, TAG, "sendPingMsg fail");
                } catch (WebsocketNotConnectedException e) {
                    Logger.printError(true, TAG, "sendPingMsg WebSocketNotConnectedException");
                }
                // Timing example: a ping at t=0 queues a timeout at 10 s and the next ping at 15
                // s. A pong before 10 s removes the timeout; without one, message 7 fires first.
                heartbeatHandler.sendEmptyMessageDelayed(7, SEND_PING_INTERVAL_MS);
                // Removing queued pings before queuing the next one keeps only one heartbeat
                // pending.
                heartbeatHandler.removeMessages(1);
                heartbeatHandler.sendEmptyMessageDelayed(1, HEARTBEAT_INTERVAL_MS);
                break;
            // 重连控制
            case 7:
                Object[] reconnectLogArgs = {"MSG_WEBSOCKET_RECONNECT_CONTROL"};
                Logger.writeToFile(TAG, Logger.join(reconnectLogArgs, "|"));
                Logger.debug(TAG, reconnectLogArgs);
                // Both heartbeat messages are removed so this client stops pinging while
                // RemoteControlManager handles the reconnect. reconnectCount counts the timeouts
                // that have not yet been answered by a pong.
                reconnectPending = true;
                heartbeatHandler.removeMessages(1);
                heartbeatHandler.removeMessages(7);
                RemoteControlManager remoteControlManager = RemoteControlManager.getInstance();
                remoteControlManager.reconnectCount++;
                remoteControlManager.reconnect();
                // The manager's own handler gets message 7 one second later; what it does with it
                // depends on RemoteControlManager.
                remoteControlManager.handler.sendEmptyMessageDelayed(7, 1000L);
                break;
            default:
                break;
        }
    }

    /**
     * onWebsocketPong
     *
     * @param conn 连接信息
     * @param f    帧
     */
    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        Object[] logArgs = {"HeartBeat onWebSocketPong"};
        Logger.writeToFile(TAG, Logger.join(logArgs, "|"));
        Logger.debug(TAG, logArgs);
        // A pong shows the link is alive, so the reconnect counter goes back to 0 and the pending
        // timeout from the last ping is removed.
        reconnectPending = false;
        RemoteControlManager.getInstance().reconnectCount = 0;
        heartbeatHandler.removeMessages(7);
        super.onWebsocketPong(conn, f);
    }

    private void clearData() {
        // 清理一些参数
        // 停掉心跳相关
        reconnectPending = false;
        // Both heartbeat messages are removed first so that no ping or reconnect fires for a
        // session that has been cleared.
        heartbeatHandler.removeMessages(7);
        heartbeatHandler.removeMessages(1);
        // 清除秘钥交换信息
        if (receiveSeq != null) {
            receiveSeq.set(0);
        }
        if (sendSeq != null) {
            sendSeq.set(0);
        }
        sharedKey = null;
        keyPair = null;
        accessBean = null;
        serverPublicKey = null;
        serverEd25519PubKey = null;
        accessCodeBytes = null;

        // Resetting the flags and the session id makes send and onMessageCmd reject traffic until
        // a new exchange completes.
        exchangeFinished = false;
        exchange2Finished = false;
        sessionId = null;
    }

    /**
     * Heartbeat handler: hands each message (1 heartbeat, 7 pong timeout) to the client's
     * onHandlerMessage while the client is alive.
     */
    static final class ConnectHandler extends WeakReferenceHandler<SecureWebSocketClient> {
        ConnectHandler(SecureWebSocketClient client, Looper looper) {
            super(client, looper);
        }

        @Override
        public final void handleMessage(SecureWebSocketClient client, Message message) {
            // Messages are handed on only when the handler still has a client.
            if (client != null && message != null) {
                client.onHandlerMessage(message);
            }
        }
    }
}
