/*
 * Builds one binary configuration packet for a device's soft access point, then keeps resending it
 * over UDP while listening for an acknowledgement. init submits a PackageAssembler to
 * TaskExecutor5 while idle. The assembler derives key material from the MulticastInfo and the
 * registration message, fills packetData, and posts message 0 to the main-looper handler.
 * PackageSendThread sends packetData in a loop, first to the constructor's address and then to the
 * Wi-Fi gateway once the phone is joined to the device's network. Meanwhile AckReceiveThread
 * listens on UDP port 58780 and posts message 3 for each HI-ACK, while progress and errors reach
 * the StateListener2 callback and release and stopThreads end the loops through their
 * stopRequested flags.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.util.PatternsCompat;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;

public final class SoftApNetworkConfigurator implements ContextInitializer {
    static final String LOG_TAG = "f";
    /**
     * Assembled by PackageAssembler, then sent unchanged by PackageSendThread. Its length is even,
     * padded with one zero byte when needed.
     */
    byte[] packetData;
    PackageSendThread sendThread = null;
    AckReceiveThread ackThread = null;
    /**
     * The send target. It starts as the constructor's dstIp and is replaced by the Wi-Fi gateway
     * address once the device network is detected.
     */
    String remoteIp = null;
    StateListener2 callback;
    MulticastInfo multicastInfo;
    Context context = null;
    String regMessage;
    Handler handler = new SoftApHandler(this, Looper.getMainLooper());
    /**
     * Set by the send loop once the socket is bound to Wi-Fi and the gateway address is in use.
     * From then on the gateway lookup is skipped.
     */
    boolean unicastReady = false;
    /**
     * Holds 0 while idle and 1 after init has submitted the assembler; stopThreads puts it back to
     * 0. It is volatile so that a value written on one thread is seen by the others.
     */
    private volatile int state = 0;
    String deviceName = null;
    /**
     * Taken from MulticastInfo.deviceSsid, not MulticastInfo.ssid, and used only to check which
     * network the phone is joined to.
     */
    String ssid = null;

    final class PackageAssembler implements Runnable {
        private PackageAssembler() {
        }

        PackageAssembler(byte b) {
            this();
        }

        @Override
        public final void run() {
            if (SoftApNetworkConfigurator.this.multicastInfo == null) {
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "no valid multicast info");
                return;
            }
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "AssembleDataPackage enter");
            int pwdLen = 0;
            byte[] ivW = new byte[16];
            // The same key string and ivW serve for both the MAC bytes and the registration
            // message. The MAC bytes are wiped right after use.
            String wbKey = ByteBufferUtils.getKey();
            byte[] bssidBytes = SoftApNetworkConfigurator.this.multicastInfo.deviceMac != null ? SoftApNetworkConfigurator.this.multicastInfo.deviceMac.getBytes(StandardCharsets.UTF_8) : null;
            byte[] aesPwd = Base64PayloadDecoder.decodePayload(bssidBytes, wbKey, ivW);
            CommonLibUtil2.clearBytes(bssidBytes);
            byte[] regMsgEnc = null;
            // Without a registration message pwdLen stays 0, and the packet ends with a single
            // zero length byte.
            if (TextUtils.isEmpty(SoftApNetworkConfigurator.this.regMessage)) {
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "mRegMessage is empty");
            } else {
                regMsgEnc = Base64PayloadDecoder.decodePayload(SoftApNetworkConfigurator.this.regMessage != null ? SoftApNetworkConfigurator.this.regMessage.getBytes(StandardCharsets.UTF_8) : null, wbKey, ivW);
                pwdLen = regMsgEnc.length;
            }
            byte[] finalKey = new byte[16];
            // finalKey takes the first 16 bytes of aesPwd. With shorter or missing output it stays
            // as newly allocated, and a missing aesPwd is rejected below anyway.
            if (aesPwd != null && aesPwd.length >= 16) {
                System.arraycopy(aesPwd, 0, finalKey, 0, 16);
            }
            // keyData must come back exactly 16 bytes long, because the packet reserves bytes 3 to
            // 18 for it.
            byte[] keyData = CommonLibUtil2.whiteBoxEncrypt(SoftApNetworkConfigurator.this.multicastInfo.encryptMode, finalKey, wbKey);
            byte[] ssidBytes = SoftApNetworkConfigurator.this.multicastInfo.ssid != null ? SoftApNetworkConfigurator.this.multicastInfo.ssid.getBytes(StandardCharsets.UTF_8) : null;
            String deviceSsid = SoftApNetworkConfigurator.this.multicastInfo.deviceSsid;
            String deviceSign = "";
            // The checksum source for byte 0 is five characters from the fourth dash-separated
            // segment of deviceSsid, starting at that segment's second character. With fewer than
            // four segments it stays empty.
            if (!TextUtils.isEmpty(deviceSsid)) {
                String[] signArr = deviceSsid.split("-");
                if (signArr.length >= 4) {
                    deviceSign = signArr[3].substring(1, 6);
                }
            }
            byte[] crcBytes = deviceSign != null ? deviceSign.getBytes(StandardCharsets.UTF_8) : null;
            boolean isParamValid = true;
            if (keyData == null || keyData.length != 16) {
                isParamValid = false;
            }
            // Any failed check reports a single onError and returns without touching packetData or
            // posting to the handler.
            if (!isParamValid || crcBytes == null || ssidBytes == null || aesPwd == null) {
                if (SoftApNetworkConfigurator.this.callback != null) {
                    SoftApNetworkConfigurator.this.callback.onError("加密后的数据长度不对");
                }
                LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "encode data length is wrong");
                isParamValid = false;
            }
            if (!isParamValid) {
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "data is invalid");
                return;
            }
            // The 20-byte header is the check byte, checksum, mode byte, 16 key bytes and length
            // byte; then come ssid, aesPwd, one registration length byte and the registration
            // bytes. For example, an 8-byte ssid, a 16-byte aesPwd and no registration message
            // give 8 + 20 + 16 + 1 + 0 = 45. That is odd, so the array is 46 bytes and its last
            // byte is 0 padding.
            int datasize = ((ssidBytes.length + 20) + aesPwd.length) + 1 + pwdLen;
            if ((datasize & 1) == 1) {
                SoftApNetworkConfigurator.this.packetData = new byte[(datasize + 1)];
                SoftApNetworkConfigurator.this.packetData[datasize] = 0;
            } else {
                SoftApNetworkConfigurator.this.packetData = new byte[datasize];
            }
            SoftApNetworkConfigurator.this.packetData[0] = (byte) (WifiKeyEncoder.crc8(crcBytes) & 255);
            int modeFlag;
            // The mode goes in the high nibble of byte 2: encryptMode 101 gives 2, 110 gives 3 and
            // anything else gives 1. The low nibble stays 0.
            if (SoftApNetworkConfigurator.this.multicastInfo == null) {
                modeFlag = 1;
            } else if (SoftApNetworkConfigurator.this.multicastInfo.encryptMode == 101) {
                modeFlag = 2;
            } else if (SoftApNetworkConfigurator.this.multicastInfo.encryptMode == 110) {
                modeFlag = 3;
            } else {
                modeFlag = 1;
            }
            SoftApNetworkConfigurator.this.packetData[2] = (byte) (modeFlag << 4);
            int index1 = 3;
            int i = 0;
            while (i < 16) {
                SoftApNetworkConfigurator.this.packetData[index1] = keyData[i];
                i++;
                index1++;
            }
            // In the length byte, the low five bits hold the ssid length minus 1 and the upper
            // bits hold the aesPwd length in 16-byte blocks minus 1. An 8-byte ssid with a 16-byte
            // aesPwd gives 7 | 0 = 7; with a 32-byte aesPwd it gives 7 | 32 = 39.
            SoftApNetworkConfigurator.this.packetData[index1] = (byte) ((ssidBytes.length - 1 | (aesPwd.length >> 4) - 1 << 5) & 255);
            int index2 = index1 + 1;
            int j = 0;
            while (j < ssidBytes.length) {
                SoftApNetworkConfigurator.this.packetData[index2] = ssidBytes[j];
                j++;
                index2++;
            }
            int k = 0;
            while (k < aesPwd.length) {
                SoftApNetworkConfigurator.this.packetData[index2] = aesPwd[k];
                k++;
                index2++;
            }
            if (regMsgEnc != null) {
                int index3 = index2 + 1;
                // The registration length byte counts 16-byte blocks, so a 48-byte message writes
                // 3.
                SoftApNetworkConfigurator.this.packetData[index2] = (byte) ((regMsgEnc.length >> 4) & 255);
                int m = 0;
                while (m < regMsgEnc.length) {
                    SoftApNetworkConfigurator.this.packetData[index3] = regMsgEnc[m];
                    m++;
                    index3++;
                }
            } else {
                SoftApNetworkConfigurator.this.packetData[index2] = 0;
            }
            // checksum over everything from byte 2 on, stored in byte 1
            byte[] packet = SoftApNetworkConfigurator.this.packetData;
            // A bitwise right-shifting CRC starting from 255. It stops at datasize, so the padding
            // byte is excluded, and bytes 0 and 1 lie outside it, which lets byte 1 be written
            // last.
            int crc = 255;
            for (int n = 2; n < datasize; n++) {
                crc ^= packet[n] & 255;
                for (int p = 0; p < 8; p++) {
                    crc = (crc & 1) != 0 ? (crc >> 1) ^ 184 : crc >> 1;
                }
            }
            packet[1] = (byte) (crc & 255);
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "package Hex ", CommonLibUtil2.bytesToHexWithLocale(SoftApNetworkConfigurator.this.packetData));
            // The handler is told only after packetData is complete. The buffers wiped afterwards
            // are temporaries, and packetData itself is kept for sending.
            SoftApNetworkConfigurator.this.handler.sendEmptyMessage(0);
            CommonLibUtil2.clearBytes(ivW);
            CommonLibUtil2.clearBytes(aesPwd);
            CommonLibUtil2.clearBytes(regMsgEnc);
            CommonLibUtil2.clearBytes(finalKey);
            CommonLibUtil2.clearBytes(keyData);
            CommonLibUtil2.clearBytes(ssidBytes);
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "AssembleDataPackage leave");
        }
    }

    final class AckReceiveThread implements Runnable {
        private DatagramSocket socket = null;
        /**
         * Set from another thread by stopThreads. The loop checks it before each receive.
         */
        volatile boolean stopRequested = false;

        private AckReceiveThread() {
        }

        AckReceiveThread(byte b) {
            this();
        }

        @Override
        public final void run() {
            String message;
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskReceiveThread run enter");
            try {
                byte[] recvBuf = new byte[256];
                // Binds the fixed local port 58780. A SocketException here, such as the port
                // already being taken, is logged, and the thread then closes the socket and ends.
                this.socket = new DatagramSocket(58780);
                this.socket.setReuseAddress(true);
                DatagramPacket receivePacket = new DatagramPacket(recvBuf, 256);
                LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, " DeviceSoftApTaskReceiveThread : new DatagramSocket");
                while (true) {
                    if (this.stopRequested) {
                        break;
                    }
                    try {
                        // The one-second timeout bounds how long a stop request can go unnoticed.
                        // A timeout restarts the loop at once, and other receive errors restart it
                        // after a 20 ms pause.
                        this.socket.setSoTimeout(1000);
                        this.socket.receive(receivePacket);
                    } catch (SocketTimeoutException e) {
                        LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "receive socket timeout");
                        continue;
                    } catch (IOException e) {
                        LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "receive socket failed");
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException interrupted) {
                            LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "receive socket sleep interrupt");
                        }
                        continue;
                    }
                    LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "Receiver offset:", receivePacket.getOffset(), " len:", receivePacket.getLength());
                    // Packets that are empty, or that fill or overflow the 256-byte buffer, become
                    // a null message, so only shorter payloads can match HI-ACK.
                    if (receivePacket.getOffset() < 0 || receivePacket.getLength() <= 0 || receivePacket.getOffset() + receivePacket.getLength() >= 256) {
                        message = null;
                        LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "Receiver offset:", receivePacket.getOffset(), " len:", receivePacket.getLength());
                    } else {
                        message = new String(receivePacket.getData(), receivePacket.getOffset(), receivePacket.getLength(), StandardCharsets.UTF_8);
                    }
                    // Each matching packet posts message 3 and the loop keeps running, so repeated
                    // acknowledgements post repeatedly until stopRequested is set.
                    if ("HI-ACK".equals(message)) {
                        InetAddress remoteSocketAddress = receivePacket.getAddress();
                        String ipClientAddress = remoteSocketAddress != null ? remoteSocketAddress.toString().replaceAll("/", "") : "0.0.0.0";
                        LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "UdpServer: ipClientAddress is ", CommonLibUtil2.fuzzyData(ipClientAddress));
                        LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskReceiveThread: success");
                        SoftApNetworkConfigurator.this.handler.sendEmptyMessage(3);
                        continue;
                    }
                    LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "receive something but not ACK");
                }
            } catch (SocketException e) {
                LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "UdpServer error");
            } catch (Throwable t) {
                // Any other Throwable closes the socket here before being rethrown, while a
                // SocketException falls through to the shared close below.
                if (this.socket != null) {
                    this.socket.disconnect();
                    this.socket.close();
                }
                LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "UdpServer: finally close resource");
                throw t;
            }
            if (this.socket != null) {
                this.socket.disconnect();
                this.socket.close();
            }
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "UdpServer: finally close resource");
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskReceiveThread run leave");
        }
    }

    final class PackageSendThread implements Runnable {
        volatile boolean stopRequested = false;

        private PackageSendThread() {
        }

        PackageSendThread(byte b) {
            this();
        }

        @Override
        public final void run() {
            WifiManager wifiManager = (WifiManager) SoftApNetworkConfigurator.this.context.getSystemService("wifi");
            ConnectivityManager mConnectivityManager = (ConnectivityManager) SoftApNetworkConfigurator.this.context.getSystemService("connectivity");
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskSendThread run");
            DatagramPacket sendPkt = null;
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                socket.setSendBufferSize(1024);
                // The initial destination is remoteIp from the constructor, on port 5683. If
                // creating the socket or resolving that address fails, the callback gets onError
                // once and the thread ends without sending.
                sendPkt = new DatagramPacket(SoftApNetworkConfigurator.this.packetData, SoftApNetworkConfigurator.this.packetData.length, InetAddress.getByName(SoftApNetworkConfigurator.this.remoteIp), 5683);
            } catch (IOException e) {
                LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "Create socket failed");
            }
            if (sendPkt == null || socket == null) {
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "send packet apply fail");
                if (SoftApNetworkConfigurator.this.callback != null) {
                    SoftApNetworkConfigurator.this.callback.onError("发送packet申请失败");
                }
            } else {
                boolean hasSetUnicastAddress = false;
                // Only stopRequested ends this loop. IOException and InterruptedException are
                // logged and the next round goes ahead.
                while (!this.stopRequested) {
                    try {
                        if (SoftApNetworkConfigurator.this.unicastReady) {
                            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "already connected");
                        } else {
                            // Until unicastReady is set, each round needs an active connected
                            // network and NetworkUtil2.checkWifiConnectDevice accepting ssid and
                            // deviceName before it takes the Wi-Fi gateway address as the new
                            // target.
                            NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
                            if (activeNetwork != null && activeNetwork.isConnected()) {
                                if (!NetworkUtil2.checkWifiConnectDevice(wifiManager, SoftApNetworkConfigurator.this.ssid, SoftApNetworkConfigurator.this.deviceName)) {
                                    LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "current wifi does not connected any device");
                                } else {
                                    SoftApNetworkConfigurator.this.remoteIp = NetworkUtils3.getWifiGatewayAddress(SoftApNetworkConfigurator.this.context);
                                    // Only a gateway string matching the IP address pattern is
                                    // used. Otherwise the packet keeps its earlier destination and
                                    // the check repeats next round.
                                    if (!TextUtils.isEmpty(SoftApNetworkConfigurator.this.remoteIp) && PatternsCompat.IP_ADDRESS.matcher(SoftApNetworkConfigurator.this.remoteIp).matches()) {
                                        // Binding routes this socket over Wi-Fi even when another
                                        // network is the default. The packet is then retargeted,
                                        // and the callback gets progress 1.
                                        bindSocketToWifi(socket, mConnectivityManager);
                                        sendPkt.setAddress(InetAddress.getByName(SoftApNetworkConfigurator.this.remoteIp));
                                        SoftApNetworkConfigurator.this.unicastReady = true;
                                        if (SoftApNetworkConfigurator.this.callback != null) {
                                            SoftApNetworkConfigurator.this.callback.onProgress(1);
                                        }
                                        LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "send unicast address");
                                    }
                                }
                            }
                        }
                        // Sends are paced 60 ms apart until the DHCP gateway is seen as nonzero
                        // after unicast is ready, and 200 ms apart after that. A packet is sent
                        // every round, including before the gateway is found.
                        if (hasSetUnicastAddress) {
                            Thread.sleep(200);
                        } else {
                            NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();
                            if (SoftApNetworkConfigurator.this.unicastReady && activeNetwork != null && activeNetwork.isConnected()) {
                                DhcpInfo mDhcpInfo = wifiManager.getDhcpInfo();
                                if (mDhcpInfo != null && mDhcpInfo.gateway != 0) {
                                    LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "Ip:", CommonLibUtil2.fuzzyHalfData(String.valueOf(mDhcpInfo.gateway)));
                                    hasSetUnicastAddress = true;
                                }
                            }
                            Thread.sleep(60);
                        }
                        socket.send(sendPkt);
                    } catch (IOException e) {
                        LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskSendThread socket failed for io");
                    } catch (InterruptedException e) {
                        LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskSendThread socket failed for interrupt");
                    }
                    LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "DeviceSoftApTaskSendThread send package data onetime");
                }
            }
            if (socket != null) {
                socket.close();
            }
            LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "send package data thread out");
        }

        /**
         * Picks the first network whose capabilities include Wi-Fi transport and binds the socket
         * to it. Below LOLLIPOP_MR1, with no networks, or with no Wi-Fi network, it returns
         * leaving the socket unbound, and a bind failure is only logged.
         */
        private static void bindSocketToWifi(DatagramSocket socket, ConnectivityManager manager) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "bindSocket low sdk version: ", Build.VERSION.SDK_INT);
                return;
            }
            if (manager != null) {
                if (socket != null) {
                    Network[] networks = manager.getAllNetworks();
                    if (networks == null || networks.length == 0) {
                        LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "bindSocket networks is invalid");
                        return;
                    }
                    Network wifiNetwork = null;
                    int length = networks.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        Network singleNetwork = networks[i];
                        NetworkCapabilities nc = manager.getNetworkCapabilities(singleNetwork);
                        if (nc != null && nc.hasTransport(1)) {
                            wifiNetwork = singleNetwork;
                            break;
                        }
                        i++;
                    }
                    if (wifiNetwork == null) {
                        LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "bindSocket wifiNetwork not find");
                        return;
                    }
                    try {
                        wifiNetwork.bindSocket(socket);
                        LogUtil2.info(true, SoftApNetworkConfigurator.LOG_TAG, "socket bind to network success");
                    } catch (IOException e) {
                        LogUtil2.error(true, SoftApNetworkConfigurator.LOG_TAG, "socket bind to network failed");
                    }
                    return;
                }
            }
            LogUtil2.warn(true, SoftApNetworkConfigurator.LOG_TAG, "bindSocket manager or socket is null");
        }
    }

    /**
     * info must be non-null because deviceSsid is read from it at once. dstIp is the first send
     * target, and msg is the optional registration message.
     */
    public SoftApNetworkConfigurator(String deviceName, MulticastInfo info, String dstIp, String msg, StateListener2 listener) {
        this.callback = listener;
        this.multicastInfo = info;
        this.regMessage = msg;
        this.state = 0;
        this.ssid = info.deviceSsid;
        this.deviceName = deviceName;
        this.remoteIp = dstIp;
    }

    @Override
    public final void init(Context context) {
        LogUtil2.info(true, LOG_TAG, "startConfigNetworkTask enter:", this.state);
        this.context = context;
        // Only an idle instance submits work; while state is 1, further calls just log.
        if (this.state == 0) {
            Future<?> future = TaskExecutor5.getInstance().submitIfNotNull(new PackageAssembler((byte) 0));
            // State moves to 1 once the assembler has been submitted. Otherwise it stays 0 and a
            // later init() submits again.
            if (future != null) {
                LogUtil2.info(true, LOG_TAG, "submit isDone");
                this.state = 1;
            }
        } else {
            LogUtil2.info(true, LOG_TAG, "already working");
        }
        LogUtil2.warn(true, LOG_TAG, "startConfigNetworkTask out");
    }

    @Override
    public final void release() {
        LogUtil2.info(true, LOG_TAG, "stopConfigNetworkTask enter");
        // Stops only the send loop and leaves both thread fields set. Any pending message 1 is
        // dropped before message 2 is posted.
        PackageSendThread packageSendThread = this.sendThread;
        if (packageSendThread != null) {
            LogUtil2.info(true, LOG_TAG, "send package data thread stop");
            packageSendThread.stopRequested = true;
        }
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(2);
        LogUtil2.info(true, LOG_TAG, "stopConfigNetworkTask out");
    }

    /**
     * Unlike release, this stops both loops, clears the thread fields and every pending handler
     * message, and returns state to 0 so that init can start a new cycle. Each loop ends at its
     * next flag check rather than at once.
     */
    final void stopThreads() {
        if (this.sendThread != null) {
            LogUtil2.info(true, LOG_TAG, "send package data thread stop");
            this.sendThread.stopRequested = true;
            this.sendThread = null;
        }
        if (this.ackThread != null) {
            LogUtil2.info(true, LOG_TAG, "mReceiveAckThread: stopped !");
            this.ackThread.stopRequested = true;
            this.ackThread = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.state = 0;
    }
}
