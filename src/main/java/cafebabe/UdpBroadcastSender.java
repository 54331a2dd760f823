/*
 * Sends one UDP datagram holding the device info bytes from ShareActivity to the address named in
 * a string resource, on port 29799, and then closes the socket. The socket must be assigned to the
 * public field before run is called.
 */
package cafebabe;

import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Udp广播发送设备信息的线程
 */
public class UdpBroadcastSender implements Runnable {
    public static final String TAG = UdpBroadcastSender.class.getSimpleName();

    public MulticastSocket udpSendSocket;

    @Override
    public void run() {
        // With no socket there is nothing to send or close, so a warning is logged and the method
        // returns.
        if (udpSendSocket == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"udpSendSocket is null"}));
            return;
        }

        // A TTL of 1 keeps the packet within one hop; per MulticastSocket's contract, passing true
        // to setLoopbackMode turns local loopback off.
        try {
            // TTL设置为1，LoopbackMode：true
            udpSendSocket.setTimeToLive(1);
            udpSendSocket.setLoopbackMode(true);
            byte[] infoBytes = ShareActivity.getDeviceInfoBytes();
            InetAddress broadcastAddress = InetAddress.getByName(App.getAppContext()
                .getString(R.string.IDS_Broadcast_Address));
            // Null info bytes send nothing, yet the socket is still closed below.
            if (infoBytes != null) {
                DatagramPacket datagramPacket = new DatagramPacket(infoBytes, infoBytes.length,
                    broadcastAddress, 29799);
                udpSendSocket.send(datagramPacket);
            }
        } catch (IOException exception) {
            FileLogger.logError(TAG, "send DatagramPacket error");
        } finally {
            // The socket is closed whether or not the send worked, so each instance can only send
            // once.
            udpSendSocket.close();
        }
    }
}
