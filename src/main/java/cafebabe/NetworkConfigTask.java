/*
 * Base for a network configuration task: subclasses supply the handler, the hand-mode flag and the
 * listening lifecycle. UdpServer2 runs on its own thread and listens on UDP port 58780. It takes
 * packets until one matches the expected product id, and outside hand mode the expected CRC byte
 * too. Then it posts message 1 with a NetworkConfigResult holding the sender address and a flag.
 * Socket failures post message 3, unless closeConfigUdpServer stopped the server first. The socket
 * is closed in all cases when run ends.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public abstract class NetworkConfigTask {
    public abstract void cleanup();

    public abstract Handler getHandler();

    public abstract boolean isHandMode();

    public abstract void startListening();

    public abstract void stopListening();

    public class UdpServer2 implements Runnable {
        private String productId;
        private int expectedCrc;
        private DatagramSocket socket = null;
        /**
         * Volatile so a stop requested from another thread is seen by the receive loop and the
         * exception handler.
         */
        volatile boolean stopped = false;
        private final String tag = UdpServer2.class.getSimpleName();

        UdpServer2(String productId, int expectedCrc) {
            this.productId = productId;
            this.expectedCrc = expectedCrc;
        }

        @Override
        public void run() {
            try {
                this.socket = new DatagramSocket(58780);
                LogUtil2.debug(true, this.tag, "UdpServer: new DatagramSocket ");
                this.socket.setReuseAddress(true);
                // Reported when no packet carried a sender address.
                String senderAddress = "0.0.0.0";
                byte[] buffer;
                String payload;
                String receivedProductId;
                boolean accepted;
                do {
                    // stopped is only checked between packets. It is closeConfigUdpServer() closing the socket
                    // that unblocks a waiting receive.
                    if (this.stopped) {
                        return;
                    }
                    // A fresh 256-byte buffer per packet; longer datagrams are cut to 256 bytes by
                    // DatagramPacket.
                    buffer = new byte[256];
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, 256);
                    this.socket.receive(datagramPacket);
                    InetAddress address = datagramPacket.getAddress();
                    if (address != null) {
                        // InetAddress.toString yields "host/ip" or "/ip"; removing the slash
                        // leaves the ip, or host and ip joined.
                        senderAddress = address.toString().replaceAll("/", "");
                    }
                    // byte 0 carries the CRC, bytes 1..4 the product id
                    int receivedCrc = buffer[0] & 0xff;
                    payload = CryptoUtils4.bytesToString(buffer);
                    receivedProductId = payload.substring(1, 5);
                    boolean equals = TextUtils.equals(this.productId, receivedProductId);
                    LogUtil2.info(true, this.tag, "receiveProductId:", receivedProductId, "mProductId:", this.productId);
                    // Hand mode checks only the product id; otherwise the CRC byte must also
                    // match.
                    if (NetworkConfigTask.this.isHandMode()) {
                        if (!equals) {
                            LogUtil2.warn(true, this.tag, "handMode, not equal");
                            accepted = false;
                            // continue in a do-while jumps to the condition, and accepted is
                            // false, so the next packet is received.
                            continue;
                        }
                    } else {
                        if (!equals) {
                            LogUtil2.warn(true, this.tag, "needCheckProductId, not equal");
                            accepted = false;
                            continue;
                        }
                        if (receivedCrc != this.expectedCrc) {
                            LogUtil2.debug(true, this.tag, "receive crc:", Integer.valueOf(receivedCrc), "send crc:", Integer.valueOf(this.expectedCrc));
                            accepted = false;
                            continue;
                        }
                    }
                    accepted = true;
                } while (!accepted);
                LogUtil2.info(true, this.tag, "network config OK. productId:", receivedProductId);
                // The result flag is true only when chars 5..10 read "HiLink" and byte 11 is
                // non-zero.
                int hilinkFlag = buffer[11] & 0xff;
                String brand = payload.substring(5, 11);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = TextUtils.equals(brand, "HiLink") && hilinkFlag != 0 ? new NetworkConfigResult(senderAddress, true)
                        : new NetworkConfigResult(senderAddress, false);
                NetworkConfigTask.this.getHandler().sendMessage(message);
            } catch (SocketException e) {
                LogUtil2.error(true, this.tag, "UdpServer: SocketException");
                // Closing the socket in closeConfigUdpServer makes a blocked receive throw
                // SocketException, so after a stop this is expected and no failure is posted.
                if (!this.stopped) {
                    NetworkConfigTask.this.getHandler().sendEmptyMessage(3);
                }
            } catch (IOException e) {
                LogUtil2.error(true, this.tag, "UdpServer: IOException");
                // Any other I/O error always posts failure message 3, even after a stop.
                NetworkConfigTask.this.getHandler().sendEmptyMessage(3);
            } finally {
                closeSocket();
            }
        }

        private void closeSocket() {
            LogUtil2.debug(true, this.tag, "UdpServer: finally close resource");
            DatagramSocket datagramSocket = this.socket;
            if (datagramSocket != null) {
                datagramSocket.disconnect();
                this.socket.close();
            }
        }

        /**
         * Meant to be called from another thread. The flag is set before the socket is closed so
         * run treats the resulting exception as a stop. If the socket is not created yet, run sees
         * the flag before its first receive and returns.
         */
        public final void closeConfigUdpServer() {
            this.stopped = true;
            DatagramSocket datagramSocket = this.socket;
            if (datagramSocket == null) {
                return;
            }
            datagramSocket.close();
            LogUtil2.info(true, this.tag, "UdpServer: stop() mServerSocket closed");
        }
    }
}
