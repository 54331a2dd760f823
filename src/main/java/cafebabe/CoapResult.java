package cafebabe;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.UUID;

/**
 * A running local scan. The discover packet (the config's IV) is sent to the local-control
 * multicast group on the config's port, retryCount times; after each send the answers are read
 * for readTimeout ms. Every datagram is handed to the callback with code 9999, and the end of the
 * scan with code 10000.
 */
public final class CoapResult {
    private static final String TAG = "LocalControl-CoapResult";
    private static final String MULTICAST_ADDRESS = "238.238.238.238";
    private static final int RECEIVE_BUFFER_LENGTH = 1024;

    /**
     * Start time in ms (13 digits), "_", then a random UUID.
     */
    public final String scannerId;

    public long startTime;

    /**
     * How long the scan runs in ms: readTimeout times retryCount.
     */
    public long timeout;

    /**
     * A keep-alive scanner survives stopAllScanners while it is inside its timeout.
     */
    public boolean keepAlive;

    private final CryptoConfig cryptoConfig;
    private final ResultCallback<Object> callback;
    private volatile boolean stopped;
    private volatile DatagramSocket socket;

    public CoapResult(CryptoConfig cryptoConfig, ResultCallback<Object> callback) {
        this.cryptoConfig = cryptoConfig == null ? new CryptoConfig() : cryptoConfig;
        this.callback = callback;
        this.startTime = System.currentTimeMillis();
        this.scannerId = this.startTime + "_" + UUID.randomUUID().toString();
        this.timeout = (long) this.cryptoConfig.readTimeout * this.cryptoConfig.retryCount;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                scan();
            }
        }, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Ends the scan; the socket is closed, so a pending receive returns at once.
     */
    public void stop() {
        stopped = true;
        DatagramSocket current = socket;
        if (current != null) {
            current.close();
        }
    }

    private void scan() {
        byte[] packetBytes = cryptoConfig.getIv();
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            socket = datagramSocket;
            datagramSocket.setBroadcast(true);
            datagramSocket.setSoTimeout(Math.max(cryptoConfig.connectTimeout, 1));
            InetAddress group = InetAddress.getByName(MULTICAST_ADDRESS);
            for (int round = 0; round < cryptoConfig.retryCount && !stopped; round++) {
                datagramSocket.send(new DatagramPacket(packetBytes, packetBytes.length, group, cryptoConfig.port));
                receiveRound(datagramSocket, System.currentTimeMillis() + cryptoConfig.readTimeout);
            }
        } catch (IOException e) {
            if (!stopped) {
                LogUtil2.error(true, TAG, "scan socket error");
            }
        } finally {
            socket = null;
        }
        if (callback != null) {
            callback.onResult(10000, "scan finish", null);
        }
    }

    private void receiveRound(DatagramSocket datagramSocket, long endTime) throws SocketException {
        while (!stopped) {
            long left = endTime - System.currentTimeMillis();
            if (left <= 0) {
                return;
            }
            datagramSocket.setSoTimeout((int) left);
            DatagramPacket packet = new DatagramPacket(new byte[RECEIVE_BUFFER_LENGTH], RECEIVE_BUFFER_LENGTH);
            try {
                datagramSocket.receive(packet);
            } catch (SocketTimeoutException e) {
                return;
            } catch (IOException e) {
                if (!stopped) {
                    LogUtil2.error(true, TAG, "scan receive error");
                }
                return;
            }
            if (callback != null) {
                callback.onResult(9999, "scan response", packet);
            }
        }
    }
}
