/*
 * Wraps a Paho asynchronous MQTT client. connect builds or reuses the client from stored host info
 * and TLS options, then starts an asynchronous connect and marks an attempt as in flight until
 * onConnectAttemptEnded clears it. Incoming messages go from MessageCallback into a bounded queue
 * that a MessageDispatcher task drains on an executor thread, turning each payload into an Intent
 * for intentListener; a lost connection is reported as an Intent too. connect, disconnect and
 * publish synchronize on one static lock, and subscribe does not take it.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.devicemanager.database.HostInfoManager;

import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

/**
 * Paho Mqtt 客户端连接工具
 *
 */
public final class PahoMqttClient {
    /**
     * Static, so calls on different instances also block each other.
     */
    private static final Object lock = new Object();

    /**
     * 状态变更通知监听
     */
    public IntentListener intentListener = null;

    /**
     * Created on the first rebuild and reused afterwards; each rebuild overwrites its settings,
     * and connectClient adds credentials just before connecting.
     */
    private MqttConnectOptions connectOptions;
    /**
     * Started on the first rebuild and kept across later rebuilds; while it is null, arriving
     * messages are dropped.
     */
    private MessageDispatcher dispatcher = null;
    /**
     * The port and broker host of the current client; initClient compares them with fresh values
     * to decide whether the client must be rebuilt.
     */
    private int port = -1;
    /**
     * Holds the topic string that connect passes to initClient as its host argument.
     */
    String host = null;
    private String smartHomeHost = null;
    public MqttAsyncClient client = null;
    /**
     * Set only after a connect call is issued. In the shown code it is cleared only by
     * onConnectAttemptEnded. While it is set, connect returns true without a new attempt.
     */
    volatile boolean connecting = false;

    /**
     * mqtt连接
     *
     * @param context 上下文
     * @param topic   主题
     * @return 结果 true指令下发成功 false指令下发失败
     */
    public final boolean connect(Context context, String topic) {
        // The checks run in order: an empty topic fails; an attempt in flight or a connected
        // client returns true without a new attempt; otherwise the client is initialized and then
        // connected, and a failure at either step returns false.
        synchronized (lock) {
            if (TextUtils.isEmpty(topic)) {
                LogUtil2.warn(true, "PahoMqttApi", "topic is null");
                return false;
            } else if (this.connecting) {
                LogUtil2.warn(true, "PahoMqttApi", "connecting");
                return true;
            } else if (this.client == null ? false : this.client.isConnected()) {
                LogUtil2.warn(true, "PahoMqttApi", "mqtt already connected");
                return true;
            } else if (!initClient(context, topic)) {
                LogUtil2.warn(true, "PahoMqttApi", "mqtt init fail");
                return false;
            } else if (!connectClient()) {
                LogUtil2.warn(true, "PahoMqttApi", "complete mqtt initialization");
                return false;
            } else {
                // Set only after the connect request was accepted, so a failure at init or at
                // connect leaves the flag false and the next call tries again.
                this.connecting = true;
                return true;
            }
        }
    }

    private boolean connectClient() {
        if (this.client == null) {
            return false;
        }
        if (this.connectOptions == null) {
            LogUtil2.warn(true, "PahoMqttApi", "setConfig, options is null");
        } else {
            // Each credential is set only when non-empty; because the options object is reused, an
            // empty value keeps whatever an earlier call set.
            if (!TextUtils.isEmpty(AppConfig2.getProductKey())) {
                this.connectOptions.setUserName(AppConfig2.getProductKey());
            }
            if (!TextUtils.isEmpty(AppConfig2.getProductName())) {
                this.connectOptions.setPassword(AppConfig2.getProductName().toCharArray());
            }
        }
        try {
            // Returns once the request is handed to Paho; the outcome arrives later on
            // MqttConnectCallback, so true here means only that the attempt started.
            this.client.connect(this.connectOptions, null, new MqttConnectCallback(this));
            return true;
        } catch (MqttException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt connect get error, reason code:", Integer.valueOf(e.getReasonCode()));
            return false;
        } catch (IllegalArgumentException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt connect paho inner exception");
            return false;
        } catch (Exception e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt connect paho inner unknown exception");
            return false;
        }
    }

    /**
     * The host parameter receives the topic from connect, and the broker address comes from
     * getSmartHomeHost.
     */
    private boolean initClient(Context context, String host) {
        String smartHomeHost = getSmartHomeHost();
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        int mqttPort = 8883;
        // The port falls back to 8883 when there is no host info, when the stored port is zero or
        // negative, or when it equals 8885; for example, a stored 8884 is used, while a stored 0
        // or 8885 becomes 8883.
        if (!(hostInfo == null || (mqttPort = hostInfo.getMqttPort()) <= 0 || mqttPort == 8885)) {
            LogUtil2.info(true, "PahoMqttApi", "current port", Integer.valueOf(mqttPort));
        } else {
            mqttPort = 8883;
        }
        // Fails without touching any field when the topic, the context or the broker host is
        // missing.
        if (TextUtils.isEmpty(host) || context == null || TextUtils.isEmpty(smartHomeHost) || mqttPort <= 0) {
            LogUtil2.warn(true, "PahoMqttApi", "init, host or port invalid");
            return false;
        } else if (this.client == null || !TextUtils.equals(host, this.host) || !TextUtils.equals(smartHomeHost, this.smartHomeHost) || mqttPort != this.port) {
            String directory = getTempDirectory();
            // The temporary directory holds Paho's file persistence for the new client.
            if (directory == null) {
                LogUtil2.warn(true, "PahoMqttApi", "init, directory not exist");
                return false;
            }
            // running is set before the task is submitted, because run exits at once if the flag
            // is false.
            if (this.dispatcher == null) {
                MessageDispatcher messageDispatcher = new MessageDispatcher(this, (byte) 0);
                this.dispatcher = messageDispatcher;
                messageDispatcher.running = true;
                TaskExecutor5.getInstance();
                TaskExecutor5.execute(messageDispatcher);
            }
            // Recorded here so that later calls compare against these values.
            this.host = host;
            this.smartHomeHost = smartHomeHost;
            this.port = mqttPort;
            String serverUri = "ssl://" + smartHomeHost + ":" + mqttPort;
            Object[] logArgs = new Object[2];
            logArgs[0] = "mqtt host server: ";
            logArgs[1] = LogUtil2.maskSensitive(serverUri);
            LogUtil2.debug(true, "PahoMqttApi", logArgs);
            if (this.connectOptions == null) {
                this.connectOptions = new MqttConnectOptions();
            }
            // Version 4 selects MQTT 3.1.1. A clean session makes the broker discard subscriptions
            // on every connect, so they must be made again after each connect. Keep-alive is 60 s
            // and the connect timeout 5 s.
            this.connectOptions.setMqttVersion(4);
            this.connectOptions.setCleanSession(true);
            this.connectOptions.setSocketFactory(TlsSocketFactory2.getInstance(context));
            this.connectOptions.setKeepAliveInterval(60);
            this.connectOptions.setConnectionTimeout(5);
            // Paho's built-in HTTPS hostname check is turned off, and the verifier from
            // CertificateUtil3 is supplied in its place.
            this.connectOptions.setHttpsHostnameVerificationEnabled(false);
            this.connectOptions.setSSLHostnameVerifier(CertificateUtil3.getHostnameVerifier());
            // Runs after the settings above and replaces the option's server URI list when DNS
            // lookup succeeds.
            addDisasterUris(smartHomeHost, serverUri, mqttPort);
            try {
                // An old client is disconnected if still connected, and closed before it is replaced.
                if (this.client != null) {
                    if (this.client.isConnected()) {
                        this.client.disconnect();
                    }
                    this.client.close();
                }
                MqttDefaultFilePersistence mqttDefaultFilePersistence = new MqttDefaultFilePersistence(directory);
                // Each rebuild uses a new random client id.
                String uuid = StringUtils5.randomId();
                this.client = new MqttAsyncClient(serverUri, uuid, mqttDefaultFilePersistence);
                // The callback is attached before the client is returned, so messages that arrive
                // after connect reach the queue.
                this.client.setCallback(new MessageCallback((byte) 0));
                return true;
            } catch (MqttException e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt init get exception, reason:", Integer.valueOf(e.getReasonCode()));
            } catch (IllegalArgumentException e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt init paho inner exception");
            } catch (Exception e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt init paho inner unknown exception");
            }
            return false;
        } else {
            LogUtil2.warn(true, "PahoMqttApi", "init, config not change");
            return true;
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    static void dispatchIntent(PahoMqttClient pahoMqttClient, Intent intent) {
        IntentListener intentListener = pahoMqttClient.intentListener;
        if (intentListener != null) {
            intentListener.handleIntent(intent);
        }
    }

    // 将主机解析出的 IPv4 地址作为备用服务器地址加入连接配置
    private void addDisasterUris(String host, String serverUri, int mqttPort) {
        try {
            // A blocking DNS lookup through OkHttp's system resolver runs on the calling thread;
            // from connect, this happens while the static lock is held. If it fails, the URI list
            // from an earlier call, if there was one, stays in place.
            List<InetAddress> uris = okhttp3.Dns.SYSTEM.lookup(host);
            // One slot for the primary URI plus one for each resolved address; for example, two
            // IPv4 and one IPv6 address at port 8883 give three URIs, because the IPv6 address is
            // skipped.
            List<String> uriList = new ArrayList<>(uris.size() + 1);
            uriList.add(serverUri);
            for (InetAddress inetAddress : uris) {
                if (inetAddress instanceof Inet4Address) {
                    uriList.add("ssl://" + inetAddress.getHostAddress() + ":" + mqttPort);
                }
            }
            this.connectOptions.setServerURIs(uriList.toArray(new String[0]));
        } catch (UnknownHostException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt host resolve error");
        } catch (IllegalArgumentException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt addDisasterUris paho inner exception");
        } catch (Exception e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt addDisasterUris paho inner unknown exception");
        }
    }

    private static String getTempDirectory() {
        try {
            // Returns null if the property is unset or cannot be read; initClient then refuses to
            // build a client.
            return System.getProperty("java.io.tmpdir");
        } catch (SecurityException e) {
            LogUtil2.error(true, "PahoMqttApi", "System.getProperty exception");
            return null;
        }
    }

    private static String getSmartHomeHost() {
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        String smartHomeHost = hostInfo != null ? hostInfo.getSmartHomeHost() : "";
        // A stored host wins; otherwise the host part of the app key parsed as a URI is used,
        // which is null for a string without an authority, such as "abc", and initClient then
        // rejects it.
        if (!TextUtils.isEmpty(smartHomeHost)) {
            return smartHomeHost;
        }
        try {
            return new URI(AppConfig2.getAppKey()).getHost();
        } catch (URISyntaxException e) {
            LogUtil2.error(true, "PahoMqttApi", "invalid host");
            return smartHomeHost;
        }
    }

    /**
     * Clears the in-flight flag so that connect may start a new attempt; it returns false in every
     * case.
     */
    static boolean onConnectAttemptEnded(PahoMqttClient pahoMqttClient) {
        pahoMqttClient.connecting = false;
        return false;
    }

    /**
     * Does not take the lock. Fails at once when there is no connected client or no topic; it
     * subscribes at QoS 2, and the result arrives later on SubscribeCallback.
     */
    final boolean subscribe(String topic) {
        MqttAsyncClient mqttAsyncClient = this.client;
        if (mqttAsyncClient == null || !mqttAsyncClient.isConnected() || topic == null) {
            return false;
        }
        try {
            LogUtil2.debug(true, "PahoMqttApi", "mqtt start subscribe");
            this.client.subscribe(topic, 2, null, new SubscribeCallback(this));
            return true;
        } catch (MqttException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt subscribe get exception, reason code:", Integer.valueOf(e.getReasonCode()));
            return false;
        } catch (IllegalArgumentException e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt subscribe paho inner exception");
            return false;
        } catch (Exception e) {
            LogUtil2.error(true, "PahoMqttApi", "mqtt subscribe paho inner unknown exception");
            return false;
        }
    }

    /**
     * Also returns true when there is nothing to disconnect. The disconnect is asynchronous, and
     * the client object is kept so that initClient can reuse it.
     */
    public final boolean disconnect() {
        synchronized (lock) {
            if (this.client != null && this.client.isConnected()) {
                try {
                    LogUtil2.info(true, "PahoMqttApi", "mqtt start disconnect");
                    this.client.disconnect(null, new MqttDisconnectCallback(this));
                    return true;
                } catch (MqttException e) {
                    LogUtil2.error(true, "PahoMqttApi", "mqtt disconnect get error, reason code:", Integer.valueOf(e.getReasonCode()));
                    return false;
                } catch (Exception e) {
                    LogUtil2.error(true, "PahoMqttApi", "mqtt disconnect paho inner unknown exception");
                    return false;
                }
            } else {
                LogUtil2.warn(true, "PahoMqttApi", "logout, mqtt not connect");
                return true;
            }
        }
    }

    /**
     * 发布消息
     *
     * @param message byte消息
     * @param topic   mqtt发布的主题信息
     * @return 是否发布成功 true发布成功 false发布失败
     */
    public final boolean publish(byte[] message, String topic) {
        synchronized (lock) {
            if (this.client == null || !this.client.isConnected()) {
                return false;
            }
            if (message == null) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt publish fail, invalid message");
                return false;
            }
            MqttMessage mqttMessage = new MqttMessage(message);
            // QoS 1 delivers at least once, so receivers may see duplicates; the topic is not
            // checked here.
            mqttMessage.setQos(1);
            try {
                this.client.publish(topic, mqttMessage, null, new PublishCallback(this));
                return true;
            } catch (MqttException e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt publish get exception, reason code:", Integer.valueOf(e.getReasonCode()));
                return false;
            } catch (IllegalArgumentException e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt publish paho inner exception");
                return false;
            } catch (Exception e) {
                LogUtil2.error(true, "PahoMqttApi", "mqtt publish paho inner unknown exception");
                return false;
            }
        }
    }

    /**
     * 回调监听
     */
    final class MessageCallback implements MqttCallback {
        /**
         * 消息达成状态监听回调
         *
         * @param iMqttDeliveryToken mqtt安全操作类
         */
        @Override
        public final void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            LogUtil2.debug(true, "PahoMqttApi", "mqtt message deliver complete");
        }

        /**
         * 连接断开监听回调
         *
         * @param cause 断开连接失败原因
         */
        @Override
        public final void connectionLost(Throwable cause) {
            // A null cause reports nothing; a cause other than MqttException is reported with the
            // fixed code 32109.
            if (cause != null) {
                int reasonCode = 32109;
                if (cause instanceof MqttException) {
                    reasonCode = ((MqttException) cause).getReasonCode();
                }
                LogUtil2.error(true, "PahoMqttApi", "mqtt connection lost, reason: ", Integer.valueOf(reasonCode));
                Intent intent = new Intent("LOGIN/TOPIC/PAHO_DISCONNECT");
                intent.putExtra("mqtt_disconnect_reason", reasonCode);
                IntentListener intentListener = PahoMqttClient.this.intentListener;
                if (intentListener != null) {
                    intentListener.handleIntent(intent);
                }
            }
        }

        /**
         * 接收到消息的回调
         *
         * @param topic       订阅到消息的topic
         * @param mqttMessage 接收到的消息
         */
        @Override
        public final void messageArrived(String topic, MqttMessage mqttMessage) {
            if (topic != null && mqttMessage != null) {
                LogUtil2.debug(true, "PahoMqttApi", "mqtt message arrived topic: ", topic);
                // While there is no dispatcher, valid messages are dropped without a log.
                if (PahoMqttClient.this.dispatcher != null) {
                    MessageDispatcher messageDispatcher = PahoMqttClient.this.dispatcher;
                    try {
                        // The queue holds up to 100, but once 50 or more are waiting the oldest is
                        // removed first; for example, with 50 waiting, one is dropped and the new
                        // one is added, which leaves 50.
                        if (messageDispatcher.messageQueue.size() >= 50) {
                            messageDispatcher.messageQueue.take();
                        }
                        if (!messageDispatcher.messageQueue.offer(mqttMessage)) {
                            LogUtil2.error(true, "PahoMqttApi", "mqtt message queue is max");
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that take cleared, so callers further up can
                        // still see it.
                        Thread.currentThread().interrupt();
                        LogUtil2.error(true, "PahoMqttApi", "mqtt message receive error");
                    }
                }
            } else {
                LogUtil2.error(true, "PahoMqttApi", "mqtt arrived invalid data");
            }
        }

        private MessageCallback() {
        }

        MessageCallback(byte b) {
            this();
        }
    }

    /**
     * Holds the client weakly so that the long-running task does not keep it alive.
     */
    static final class MessageDispatcher implements Runnable {
        private WeakReference<PahoMqttClient> clientRef;
        final ArrayBlockingQueue<MqttMessage> messageQueue = new ArrayBlockingQueue<>(100);
        boolean running = false;

        @Override
        public final void run() {
            MqttMessage message;
            while (this.running) {
                try {
                    // Blocks until a message arrives; the payload travels as a byte array extra.
                    message = this.messageQueue.take();
                    if (message != null) {
                        Intent intent = new Intent();
                        intent.setAction("TRANS/MQTT/TOPIC/PUB/PAHO_RECV");
                        intent.putExtra("mqtt_message", message.getPayload());
                        PahoMqttClient pahoMqttClient = this.clientRef.get();
                        // If the client has been collected, messages are still taken and then
                        // discarded.
                        if (pahoMqttClient != null) {
                            PahoMqttClient.dispatchIntent(pahoMqttClient, intent);
                        }

                        LogUtil2.debug(true, "PahoMqttApi", "mqtt message buffsize: ", Integer.valueOf(this.messageQueue.size()), "; process");
                        // The 15 ms pause after each message caps delivery at about 66 messages
                        // per second.
                        Thread.sleep(15);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    LogUtil2.error(true, "PahoMqttApi", "mqtt message sleep error");
                }
            }
        }

        private MessageDispatcher(PahoMqttClient pahoMqttClient) {
            this.clientRef = new WeakReference<>(pahoMqttClient);
        }

        /**
         * The byte argument is ignored; this constructor only delegates.
         */
        MessageDispatcher(PahoMqttClient pahoMqttClient, byte b) {
            this(pahoMqttClient);
        }
    }
}
