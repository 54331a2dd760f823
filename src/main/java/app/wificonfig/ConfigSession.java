/*
 * Runs the app side of a provisioning handshake with a device reached through the Wi-Fi gateway,
 * over TCP or UDP. Every message is framed as a 4-byte header, a type byte, a length byte, a
 * payload and a 2-byte CRC. onReceive drives a stage machine: a hello, an ECC key exchange (types
 * 2/3 or 6), encrypted credentials (type 4 or 6), and the device's final reply (5 or 7). Replies
 * go out through sendAsync on a thread pool, and each send arms a 2-second retry on the
 * main-thread SessionHandler. A reply whose type is stage + 1 disarms that retry. The outcome
 * reaches ResultListener through the same handler.
 */
package app.wificonfig;

import android.content.Context;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.sdk.core.confignet.Log;
import a.a.a.request.SmartConfigUtils;

import com.jd.smart.jdlink.model.EccKeyInfo;
import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.wifi.JDSoftApConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * JY配网会话：
 * - 维护TCP/UDP通道和会话状态
 * - 负责报文收发、ECC密钥协商、AES加密配网信息和结果回传
 */
public class ConfigSession {

    public interface ResultListener {
        /**
         * The device answered the configuration (true) or the session gave up (false).
         *
         * @param connected whether the device took the Wi-Fi settings
         */
        void onConnectResult(boolean connected);
    }

    public Context context;
    public Network mNetwork;
    public ExecutorService executorService;
    public Handler handler;
    public ResultListener listener;
    /**
     * The fixed header that buildPacket writes at the start of every packet and that hasMagic
     * requires on every incoming one.
     */
    public static final byte[] MAGIC = {(byte) 0x4A, (byte) 0x59, (byte) 0x41, (byte) 0x50};
    /**
     * 0 selects TCP to gateway port 3000; any other value selects UDP datagrams on port 4320. The
     * hello packet can change it.
     */
    public int transportMode = 0;
    /**
     * Counts retry-timer firings since the last expected reply. onReceive resets it to 0 when a
     * packet of type stage + 1 arrives.
     */
    public int retryCount = 0;
    /**
     * The type of the last packet handled or sent. The next expected reply is stage + 1, e.g. type
     * 3 after sending type 2.
     */
    public int stage = 0;
    /**
     * The AES key for the credentials and the device's final reply. The stage-3 path derives it
     * from randomKey; otherwise it is the ECC shared secret.
     */
    public byte[] sessionKey;
    /**
     * 32 random bytes, created once and kept across restarts. They are sent encrypted under the
     * ECC secret and later combined with the device's answer to derive sessionKey.
     */
    public byte[] randomKey;
    /**
     * The source address of the last UDP packet that had the header. When set, it replaces the
     * DHCP gateway as the target.
     */
    public InetAddress remoteAddress;
    public DatagramSocket udpSocket;
    public Socket tcpSocket;
    /**
     * The last packet passed to sendAsync. The retry timer resends it, and close clears it.
     */
    public byte[] pendingCommand;
    /**
     * The accepted hello packet. It is replayed into onReceive when the session restarts after its
     * retries run out.
     */
    public byte[] helloTemplate;
    public String ssid;
    public String password;
    public String url;
    public String token;

    /**
     * Builds the frame in this order: header, command, one length byte, payload, then a CRC
     * computed over everything before it. A 3-byte payload gives 4+1+1+3+2 = 11 bytes. Only the
     * low 8 bits of the payload length fit in the length byte, so payloads of 256 bytes or more
     * get a wrapped length value.
     */
    public final byte[] buildPacket(byte command, byte[] payload) {
        byte[] magicBytes = MAGIC;
        byte[] commandByte = {command};
        byte[] lengthBytes = {(byte) payload.length};
        byte[] actualPayload = payload;

        byte[] commandBody = new byte[magicBytes.length + commandByte.length
                + lengthBytes.length + actualPayload.length];
        System.arraycopy(magicBytes, 0, commandBody, 0, magicBytes.length);
        System.arraycopy(commandByte, 0, commandBody, magicBytes.length, commandByte.length);
        System.arraycopy(lengthBytes, 0, commandBody, magicBytes.length
                + commandByte.length, lengthBytes.length);
        System.arraycopy(actualPayload, 0, commandBody, magicBytes.length
                + commandByte.length + lengthBytes.length, actualPayload.length);

        short crcValue = JDSmartConfig.getInstance().packCRC(commandBody, commandBody.length);
        byte[] crcBytes = new byte[2];
        // Stores the CRC low byte first: index 0 takes bits 0-7 and index 1 takes bits 8-15. For
        // example, 0x1234 becomes 34 12.
        for (int index = 0; index < crcBytes.length; index++) {
            crcBytes[index] = (byte) (crcValue >>> index * 8);
        }

        byte[] packet = new byte[commandBody.length + crcBytes.length];
        System.arraycopy(commandBody, 0, packet, 0, commandBody.length);
        System.arraycopy(crcBytes, 0, packet, commandBody.length, crcBytes.length);
        return packet;
    }

    /**
     * Synchronized because it runs on receive threads and, during a restart, on the main thread.
     * Byte 4 holds the packet type, the payload starts at byte 6, and the last two bytes are the
     * CRC, which is left out of every payload slice. The guard below drops packets without the
     * header and any shorter than 8 bytes.
     */
    public final synchronized void onReceive(byte[] message) {
        byte responseStage;
        int networkMode;

        if (!hasMagic(message) || message.length < MAGIC.length + 4) {
            return;
        }

        // A packet of the expected type cancels the pending retry (what 2) and clears the retry
        // count before it is handled.
        if (message[4] == stage + 1) {
            retryCount = 0;
            if (handler != null) {
                handler.removeMessages(2);
            }
        }

        switch (message[4]) {
            case 1:
                // A hello is accepted only in stage 0, so repeated hellos are ignored once the
                // handshake has started.
                if (stage > 0) {
                    return;
                }
                // The hello needs at least 39 bytes: 6 leading bytes plus the 33-byte device key
                // block copied below.
                if (message.length < 6 + 4 + 29) {
                    return;
                }
                toHex(message);
                helloTemplate = message;
                stage = 1;
                Log.getInstance().log("receive:type=" + stage);
                networkMode = 0;
                // A hello of 42 bytes or more carries a mode byte at index 39. Its low nibble sets
                // the transport and its high nibble sets the network mode; for example, 0x10 gives
                // TCP and network mode 1. A shorter hello keeps the current transportMode and uses
                // network mode 0.
                if (message.length >= 2 + 40) {
                    transportMode = message[2 + 37] & 15;
                    networkMode = (message[2 + 37] >> 4) & 15;
                }

                // 0 表示TCP通道：关闭UDP并启动TCP接收
                if (transportMode == 0) {
                    closeUdp();
                    startSessionTask();
                }

                // Bytes 6 to 38 hold the device's key data. packCRCZoomOUT expands it, and the
                // result is used as the peer key with the app's new private key.
                byte[] device = new byte[4 + 29];
                System.arraycopy(message, 6, device, 0, device.length);
                JDSmartConfig instance;
                EccKeyInfo encKeyInfo;
                byte[] device2Enc;
                byte[] appEcc;
                // Network mode 0 uses two rounds. The app sends randomKey, encrypted with the ECC
                // shared secret, followed by its own public key, as type 2, then waits for type 3.
                if (networkMode == 0) {
                    instance = JDSmartConfig.getInstance();
                    device2Enc = instance.packCRCZoomOUT(device);
                    toHex(device2Enc);
                    encKeyInfo = new EccKeyInfo();
                    encKeyInfo = instance.uEccMakeKey(encKeyInfo);
                    byte[] secret = instance.secretKey(device2Enc, encKeyInfo.getPrikey());
                    toHex(secret);
                    // Generated only when absent, so a restarted session sends the same randomKey
                    // again.
                    if (randomKey == null || randomKey.length == 0) {
                        randomKey = instance.random32();
                    }
                    byte[] encrypt = instance.aesEncode(randomKey, secret);
                    appEcc = instance.packCRCZoomIN(encKeyInfo.getPubkey());
                    toHex(appEcc);

                    byte[] pack = new byte[encrypt.length + appEcc.length];
                    System.arraycopy(encrypt, 0, pack, 0, encrypt.length);
                    System.arraycopy(appEcc, 0, pack, encrypt.length, appEcc.length);
                    pack = buildPacket((byte) 2, pack);
                    stage = 2;
                    sendAsync(pack);
                } else {
                    instance = JDSmartConfig.getInstance();
                    device2Enc = instance.packCRCZoomOUT(device);
                    toHex(device2Enc);
                    encKeyInfo = new EccKeyInfo();
                    encKeyInfo = instance.uEccMakeKey(encKeyInfo);
                    appEcc = instance.packCRCZoomIN(encKeyInfo.getPubkey());
                    toHex(appEcc);
                    byte[] secret = instance.secretKey(device2Enc, encKeyInfo.getPrikey());
                    toHex(secret);
                    sessionKey = secret;
                    byte[] totalCredz = encryptCredentials(sessionKey);
                    byte[] authCode = new byte[appEcc.length + totalCredz.length];
                    System.arraycopy(appEcc, 0, authCode, 0, appEcc.length);
                    System.arraycopy(totalCredz, 0, authCode, appEcc.length,
                            totalCredz.length);
                    authCode = buildPacket((byte) 6, authCode);
                    stage = 6;
                    sendAsync(authCode);
                }
                break;
            // The device's answer to type 2. It is decrypted with randomKey, and sessionKey is
            // derived from randomKey together with the decrypted bytes.
            case 3:
                toHex(message);
                stage = 3;
                Log.getInstance().log("receive:type=" + stage);

                // message.length - 8 removes the 6 leading bytes and the 2 CRC bytes. A 40-byte
                // packet therefore gives a 32-byte cipher, and the length check above keeps this
                // value from going negative.
                byte[] sessionCipher = new byte[message.length - 8];
                System.arraycopy(message, 6, sessionCipher, 0, sessionCipher.length);

                JDSmartConfig instance2 = JDSmartConfig.getInstance();
                byte[] decodedKey = instance2.aesDecode(sessionCipher, randomKey);
                byte[] aesKey = instance2.sessionKey(randomKey, decodedKey);
                toHex(aesKey);
                sessionKey = aesKey;
                byte[] encrCreds = encryptCredentials(sessionKey);
                // The credentials go out as type 4. Stage 4 is also the stage in which running out
                // of retries still reports success.
                byte[] confirmedData = buildPacket((byte) 4, encrCreds);
                stage = 4;
                sendAsync(confirmedData);
                break;
            // The final reply, answering type 4 (with 5) or type 6 (with 7), decrypted with
            // sessionKey. A first byte of 0 carries JSON with a status msg. A first byte of 1
            // echoes the settings, which are compared with the ones sent only for the log line.
            case 5:
            case 7:
                toHex(message);
                responseStage = message[4];
                stage = responseStage;
                Log.getInstance().log("receive:type=" + responseStage);
                byte[] response = new byte[message.length - 8];
                System.arraycopy(message, 6, response, 0, response.length);
                JDSmartConfig instance3 = JDSmartConfig.getInstance();
                response = instance3.aesDecode(response, sessionKey);
                toHex(response);
                if (response != null && response.length != 0) {
                    try {
                        String decoded;
                        JSONObject fallback;
                        boolean selfCheck;
                        String urlToken;
                        switch (response[0]) {
                            case 0:
                                decoded = new String(response, 1, response.length
                                        - 1);
                                decoded = new JSONObject(decoded).optString("msg");
                                Log.getInstance().log("check:msg=" + decoded);
                                break;
                            case 1:
                                decoded = new String(response, 1, response.length
                                        - 1);
                                fallback = new JSONObject(decoded);
                                decoded = fallback.optString("ssid");
                                String passWord = fallback.optString("password");
                                urlToken = fallback.optString("url");
                                String token = fallback.optString("token");
                                selfCheck = ConfigSession.this.ssid.equals(decoded)
                                        && ConfigSession.this.password.equals(passWord);
                                boolean urlCheck = url != null && url.equals(urlToken);

                                boolean tokenCheck = ConfigSession.this.token != null
                                        && ConfigSession.this.token.equals(token);
                                String check = "wifi=" + selfCheck + " url=" + urlCheck
                                        + " token=" + tokenCheck;
                                Log.getInstance().log("check:" + check);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Success is reported whether or not the reply decrypted, parsed or matched. It
                // goes through the handler so that the listener runs on the main thread.
                scheduleMessage(1, true, 0);
                break;
        }
    }

    /**
     * Prefers the address from the last UDP reply. Otherwise it uses the DHCP gateway from
     * WifiManager, and the broadcast address when there is no context or Wi-Fi service.
     */
    public final InetAddress getGatewayAddress() throws UnknownHostException {
        InetAddress address = remoteAddress;
        if (address == null) {
            String gatewayIp = "255.255.255.255";
            WifiManager wifiManager;
            if (context != null) {
                wifiManager = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    gatewayIp = SmartConfigUtils.longToIpString(wifiManager.getDhcpInfo()
                            .gateway);
                }
            }

            address = InetAddress.getByName(gatewayIp);
        }

        return address;
    }

    /**
     * Clearing pendingCommand makes any later resend a no-op. Closing and nulling both sockets
     * ends the receive loops at their next check, and the last step cancels queued retries and
     * results.
     */
    public void close() {
        pendingCommand = null;
        closeUdp();

        try {
            if (tcpSocket != null) {
                tcpSocket.close();
                tcpSocket = null;
            }
        } catch (Exception ignored) {
            // no-op
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the main looper and holds the session through a weak reference, so queued messages
     * do not keep a discarded session alive. Message what 1 delivers obj as the result; what 2 is
     * the retry timer armed by each send.
     */
    public static class SessionHandler extends Handler {
        public WeakReference<ConfigSession> session;

        public SessionHandler(Looper looper, ConfigSession session) {
            super(looper);
            this.session = new WeakReference(session);
        }

        @Override
        public void handleMessage(Message message) {
            ConfigSession configSession;
            switch (message.what) {
                case 1:
                    configSession = session.get();
                    if (configSession != null) {
                        boolean success = (Boolean) message.obj;
                        ResultListener resultlistener = configSession.listener;
                        if (resultlistener != null) {
                            resultlistener.onConnectResult(success);
                        }
                    }
                    break;
                case 2:
                    configSession = session.get();
                    if (configSession != null) {
                        configSession.retryCount++;
                        // pendingCommand is resent at most twice, and each resend re-arms the
                        // 2-second timer. A silent device therefore receives the packet three
                        // times, and the third firing, about 6 seconds after the first send, falls
                        // through to the branches below.
                        if (configSession.retryCount <= 2) {
                            configSession.sendAsync(configSession.pendingCommand);
                        } else if (configSession.stage == 4) {
                            configSession.scheduleMessage(1, true, 0);
                        } else {
                            // Restarts from scratch: clears sockets and queued messages, returns
                            // to stage 0, starts the receive loop and replays the saved hello, so
                            // a new key exchange begins with the same randomKey. If no hello was
                            // saved, the header check in onReceive ignores the replay.
                            configSession.close();
                            configSession.listener = configSession.listener;
                            configSession.stage = 0;
                            configSession.retryCount = 0;
                            configSession.pendingCommand = null;
                            configSession.startListenTask();
                            configSession.onReceive(configSession.helloTemplate);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The pool has no core threads and a SynchronousQueue, so a new thread is started whenever no
     * idle one is free, and idle threads end after 60 seconds. A long-running receive loop
     * therefore never holds up a send.
     */
    public ConfigSession(Context context) {
        this.context = context;
        executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue());
        handler = new SessionHandler(Looper.getMainLooper(), this);
    }

    /**
     * Returns true only when the array has at least 4 bytes and begins with MAGIC; null returns
     * false.
     */
    public final boolean hasMagic(byte[] byteArray) {
        int headerLength = MAGIC.length;
        if (byteArray != null && byteArray.length >= headerLength) {
            for (int index = 0; index < headerLength; index++) {
                if (MAGIC[index] != byteArray[index]) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The plain text is: ssid length, password length, ssid, password, and then url length, url,
     * token length and token, but only when url and token are both set. It is AES-encrypted with
     * the given key. Lengths are single bytes taken from getBytes() in the default charset; for
     * example, "home" and "12345678" give 04 08 followed by 12 bytes. More than 256 bytes in total
     * throws BufferOverflowException.
     */
    public final byte[] encryptCredentials(byte[] random) {
        ByteBuffer payload = ByteBuffer.allocate(256);
        byte[] ssidBytes;
        if (ssid != null) {
            ssidBytes = ssid.getBytes();
        } else {
            ssidBytes = new byte[0];
        }

        byte[] passwordBytes;
        if (password != null) {
            passwordBytes = password.getBytes();
        } else {
            passwordBytes = new byte[0];
        }

        payload.put((byte) ssidBytes.length).put((byte) passwordBytes.length).put(ssidBytes)
                .put(passwordBytes);
        if (url != null && token != null) {
            byte[] urlBytes = url.getBytes();
            byte[] tokenBytes = token.getBytes();
            payload.put((byte) urlBytes.length)
                    .put(urlBytes).put((byte) tokenBytes.length).put(tokenBytes);
        }

        // flip sets the limit to the number of bytes written, so body holds exactly the bytes put
        // into the buffer.
        payload.flip();
        byte[] body = new byte[payload.limit()];
        payload.get(body);
        return JDSmartConfig.getInstance().aesEncode(body, random);
    }

    public final void startSessionTask() {
        executorService.execute(this::receiveTcpLoop);
    }

    /**
     * Saves data as pendingCommand before sending, so the retry timer resends the latest packet. A
     * null argument is ignored and leaves the previous packet in place.
     */
    public final void sendAsync(byte[] data) {
        if (data != null) {
            pendingCommand = data;
            executorService.execute(() -> sendPacket(data));
        }
    }

    public final void scheduleMessage(int what, Object obj, long delayMillis) {
        Handler handler = this.handler;
        if (handler != null) {
            Message msg = Message.obtain(handler, what, obj);
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

    /**
     * Returns uppercase hex, two characters per byte; for example, {0x0A, 0xFF} gives "0AFF" and
     * null gives an empty string.
     */
    public final String toHex(byte[] byteArray) {
        char[] hexChars = "0123456789ABCDEF".toCharArray();
        StringBuilder hexBuilder = new StringBuilder();
        int byteCount = byteArray != null ? byteArray.length : 0;

        for (int index = 0; index < byteCount; ++index) {
            int v = byteArray[index] & 255;
            hexBuilder.append(hexChars[v >> 4]);
            hexBuilder.append(hexChars[v & 15]);
        }

        return hexBuilder.toString().toUpperCase(Locale.US);
    }

    public final void closeUdp() {
        try {
            if (udpSocket != null) {
                udpSocket.close();
                udpSocket = null;
            }
        } catch (Exception ignored) {
            // ignore
        }
    }

    /**
     * Supplies the local address for the UDP send log lines. Returns an empty string when there is
     * no context or Wi-Fi service.
     */
    public final String getLocalIp(Context context) {
        String localIp = "";

        if (context != null) {
            WifiManager localWifi = (WifiManager) context.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (localWifi != null) {
                localIp = SmartConfigUtils.longToIpString(localWifi.getDhcpInfo().ipAddress);
            }
        }

        return localIp;
    }

    /**
     * The TCP path connects when needed and arms the retry timer even when no socket could be made
     * or the write failed, so a failed connection is retried the same way as a lost reply. The UDP
     * path arms the timer only when a socket exists.
     */
    private void sendPacket(byte[] body) {
        if (transportMode == 0) {
            connectTcp();
            Socket socket = tcpSocket;
            if (socket != null) {
                try {
                    OutputStream outputStream = socket.getOutputStream();
                    outputStream.write(body);
                    outputStream.flush();
                    toHex(body);
                    Log.getInstance()
                            .log("send:" + "type=" + body[4] + " localIp=" + socket.getLocalAddress()
                                    + " remoteIp=" + socket.getInetAddress());
                } catch (Exception e) {
                    Log.getInstance().log("send:type=" + body[4] + " localIp="
                            + socket.getLocalAddress() + " remoteIp="
                            + socket.getInetAddress() + " e=" + e);
                }
            }

            scheduleMessage(2, null, 2000L);
        } else {
            createUdpSocket();
            if (udpSocket != null && body != null) {
                int payloadLength = body.length;
                DatagramPacket packet = new DatagramPacket(body, payloadLength);
                packet.setPort(4320);

                try {
                    // The first send and the first retry go to remoteAddress or the DHCP gateway;
                    // the later retry (retryCount 2) goes to the broadcast address.
                    packet.setAddress(retryCount <= 1 ? getGatewayAddress()
                            : InetAddress.getByName("255.255.255.255"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (udpSocket != null) {
                        udpSocket.send(packet);
                    }

                    toHex(body);
                    Log.getInstance().log("send:" + "type=" + body[4] + " localIp=/" + getLocalIp(context) + " remoteIp=" + packet.getAddress());
                } catch (Exception e) {
                    Log.getInstance().log("send:" + "type=" + body[4] + " localIp=/" + getLocalIp(context) + " remoteIp=" + packet.getAddress() + " e=" + e);
                }

                scheduleMessage(2, null, 2000L);
            }
        }
    }

    /**
     * Reads up to 512 bytes at a time and treats each read as one whole packet. The loop ends at
     * end of stream, on a read error, or once tcpSocket is null or not connected.
     */
    public final void receiveTcpLoop() {
        connectTcp();
        Socket socket;
        while ((socket = tcpSocket) != null && socket.isConnected()) {
            try {
                byte[] data = new byte[512];
                int length = socket.getInputStream().read(data);
                if (length < 0) {
                    break;
                }
                if (length > 0) {
                    byte[] payload = new byte[length];
                    System.arraycopy(data, 0, payload, 0, length);
                    toHex(payload);
                    onReceive(payload);
                }
            } catch (Exception ignored) {
                // stop on receive errors
                break;
            }
        }
    }

    /**
     * Keeps reading until closeUdp clears udpSocket. Receive errors are swallowed and the loop
     * simply tries again.
     */
    public final void receiveUdpLoop() {
        createUdpSocket();
        while (udpSocket != null) {
            try {
                byte[] data = new byte[512];
                DatagramPacket packet = new DatagramPacket(data, data.length, InetAddress.getByName("255.255.255.255"), 4320);
                if (udpSocket != null && !udpSocket.isClosed()) {
                    udpSocket.receive(packet);
                }

                int length = packet.getLength();
                byte[] payload = new byte[length];
                System.arraycopy(data, 0, payload, 0, length);
                toHex(payload);
                // Only packets with the header update remoteAddress, which later sends use as
                // their target instead of the gateway.
                if (hasMagic(payload)) {
                    remoteAddress = packet.getAddress();
                }
                onReceive(payload);
            } catch (Exception ignored) {
                // ignore receive errors
            }
        }
    }

    /**
     * cafebabe.UpdateRunnable: the receive work startListenTask hands to the executor, on the
     * session's transport (0 TCP, else UDP).
     */
    public final void update() {
        if (transportMode == 0) {
            receiveTcpLoop();
        } else {
            receiveUdpLoop();
        }
    }

    /**
     * Starts the receive loop for the current transportMode on the pool. When a hello switches the
     * session to TCP, onReceive starts the TCP loop itself through startSessionTask.
     */
    public final void startListenTask() {
        executorService.execute(() -> {
            if (transportMode == 0) {
                receiveTcpLoop();
            } else {
                receiveUdpLoop();
            }
        });
    }

    /**
     * On API 23 and later, routes the socket through mNetwork when both are set. On older
     * versions, or when binding fails, the socket keeps the default route.
     */
    public final void bindNetwork(Network network, DatagramSocket socket) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (network != null && socket != null) {
                    network.bindSocket(socket);
                }
            }
        } catch (IOException ignored) {
            // ignore bind errors
        }

    }

    /**
     * Binding is tried only before connecting; a socket that is already connected is left unbound.
     */
    public final void bindNetwork(Network network, Socket socket) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (network != null && socket != null && !socket.isConnected()) {
                    network.bindSocket(socket);
                }
            }
        } catch (IOException ignored) {
            // ignore bind errors
        }

    }

    /**
     * Synchronized so the send and receive threads share one connection to gateway port 3000. On
     * any failure the socket is closed and set to null, so the next call tries again.
     */
    public final synchronized void connectTcp() {
        try {
            if (tcpSocket == null) {
                getGatewayAddress();
                tcpSocket = new Socket();
                bindNetwork(mNetwork, tcpSocket);
                tcpSocket.connect(new InetSocketAddress(getGatewayAddress(), 3000));
            }
        } catch (Exception e) {
            Log.getInstance().log("connectTcp" + " e:" + e.toString());
            try {
                if (tcpSocket != null) {
                    tcpSocket.close();
                }
            } catch (IOException closeError) {
                // ignore close errors
            }
            tcpSocket = null;
        }

    }

    /**
     * Binds local port 9999 once. If that fails, udpSocket stays null, so UDP sends are skipped
     * and receiveUdpLoop exits at once.
     */
    public final synchronized void createUdpSocket() {
        try {
            if (udpSocket == null) {
                udpSocket = new DatagramSocket(9999);
                udpSocket.setReuseAddress(true);
                bindNetwork(mNetwork, udpSocket);
            }
        } catch (Exception e) {
            Log.getInstance().log("createUdpSocket" + " e:" + e.toString());
        }

    }
}
