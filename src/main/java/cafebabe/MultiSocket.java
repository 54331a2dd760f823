/*
 * Receives UDP datagrams on each non-loopback IPv4 address of the host. The constructor gathers
 * the addresses and opens one non-blocking DatagramChannel per address, bound to a system-chosen
 * port. It registers every channel for reads with one shared Selector. A caller polls
 * receivePackets, which waits up to a second and reads one datagram from each ready channel, and
 * finally calls close. isClosed reports whether any channel is still open.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * UDP多路接口封装
 *
 */
public final class MultiSocket {
    /**
     * addresses.get(i) is the local address that channels[i] is bound to.
     */
    ArrayList<String> addresses = new ArrayList<>();
    /**
     * Starts empty, so with no usable address isClosed is true and receivePackets returns nothing,
     * because selector stays null.
     */
    DatagramChannel[] channels = new DatagramChannel[0];
    Selector selector;
    String tag;

    /**
     * 构造函数
     *
     * @param instanceId 实例id
     */
    public MultiSocket(long instanceId) {
        this.tag = "multi_".concat(String.valueOf(instanceId));
        collectLocalAddresses();
        if (!this.addresses.isEmpty()) {
            // If an IOException stops this loop, the later slots stay null. close and isClosed
            // skip null slots.
            this.channels = new DatagramChannel[this.addresses.size()];
            try {
                this.selector = Selector.open();
                for (int i = 0; i < this.addresses.size(); i++) {
                    this.channels[i] = DatagramChannel.open();
                    // Port 0 lets the system pick a free port for each address.
                    this.channels[i].bind(new InetSocketAddress(this.addresses.get(i), 0));
                    this.channels[i].configureBlocking(false);
                    // 1 is SelectionKey.OP_READ, so the selector reports channels with a datagram
                    // waiting.
                    this.channels[i].register(this.selector, 1);
                }
            } catch (IOException unused) {
                LogUtil2.error(true, this.tag, "new MultiSocket Exception");
            }
        }
    }

    /**
     * 收集本机ip地址,存在每个网卡生成channel使用
     */
    private void collectLocalAddresses() {
        Enumeration enumeration = null;
        try {
            enumeration = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException unused) {
            LogUtil2.error(true, this.tag, "getAllNetInterface SocketExceptio");
        }
        if (enumeration == null) {
            LogUtil2.warn(true, this.tag, "can not get network");
            return;
        }
        while (enumeration.hasMoreElements()) {
            NetworkInterface networkInterface = (NetworkInterface) enumeration.nextElement();
            if (networkInterface != null) {
                Enumeration inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) inetAddresses.nextElement();
                    if (!(inetAddress instanceof Inet6Address) && inetAddress != null) {
                        String hostAddress = inetAddress.getHostAddress();
                        if (!TextUtils.equals(hostAddress, "127.0.0.1")) {
                            this.addresses.add(hostAddress);
                        }
                    }
                }
            }
        }
    }

    /**
     * 读取selectkey
     *
     * @param selectionKey 消息
     */
    private DatagramPacket readPacket(SelectionKey selectionKey) {
        if (!(selectionKey.channel() instanceof DatagramChannel)) {
            LogUtil2.warn(true, this.tag, "handlePackage channel is not DatagramChannel");
            return null;
        }
        LogUtil2.info(true, this.tag, "start receive package");
        DatagramChannel datagramChannel = (DatagramChannel) selectionKey.channel();
        // Each read allocates a fresh 512 KiB buffer, larger than any UDP datagram, so one receive
        // never truncates.
        ByteBuffer allocate = ByteBuffer.allocate(524288);
        allocate.clear();
        DatagramPacket datagramPacket = null;
        try {
            // On a non-blocking channel receive returns null when no datagram is waiting. The
            // packet then has length 0 and no address.
            SocketAddress receive = datagramChannel.receive(allocate);
            allocate.flip();
            // The packet wraps the whole backing array, and its length is the byte count received
            // after flip.
            datagramPacket = new DatagramPacket(allocate.array(), allocate.limit());
            if (receive != null) {
                datagramPacket.setSocketAddress(receive);
            }
        } catch (IOException e) {
            LogUtil2.error(true, this.tag, "read channel failed");
        } catch (IllegalArgumentException e) {
            LogUtil2.error(true, this.tag, "IllegalArgumentException failed");
        }
        // Stays null if receive threw. receivePackets adds it as it is, so the returned list can
        // hold nulls.
        return datagramPacket;
    }

    public final List<DatagramPacket> receivePackets() {
        Selector selector2;
        ArrayList<DatagramPacket> arrayList = new ArrayList<>();
        if (this.channels == null || (selector2 = this.selector) == null) {
            LogUtil2.warn(true, this.tag, "channel is null");
            return arrayList;
        }
        try {
            if (selector2.select(1000) == -1) {
                return arrayList;
            }
            if (!this.selector.isOpen()) {
                return arrayList;
            }
            Iterator<SelectionKey> it = this.selector.selectedKeys().iterator();
            while (it.hasNext()) {
                SelectionKey next = it.next();
                // The key must be removed from the selected set, or the next select would report
                // it again.
                it.remove();
                if (!(next == null || !next.isValid() || !next.isReadable())) {
                    arrayList.add(readPacket(next));
                }
            }
        } catch (IOException | CancelledKeyException unused) {
            LogUtil2.error(true, this.tag, "receive package exception");
        }
        return arrayList;
    }

    /**
     * Returns true when channels is null or every slot is null or closed.
     */
    public final boolean isClosed() {
        if (this.channels == null) {
            return true;
        }
        for (DatagramChannel datagramChannel : this.channels) {
            if (!(datagramChannel == null || !datagramChannel.isOpen())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cancels the selected keys and closes the selector after the channels. Setting the selector
     * to null in finally makes later receivePackets calls return an empty list even if closing
     * failed.
     */
    public final void close() {
        if (this.channels == null) {
            LogUtil2.warn(true, this.tag, "close channel is null");
            return;
        }
        for (DatagramChannel datagramChannel : this.channels) {
            if (!(datagramChannel == null || !datagramChannel.isOpen())) {
                try {
                    datagramChannel.close();
                } catch (IOException unused) {
                    LogUtil2.error(true, this.tag, "close failed");
                }
            }
        }
        if (this.selector != null && this.selector.isOpen()) {
            Set<SelectionKey> selectedKeys = this.selector.selectedKeys();
            if (selectedKeys != null) {
                Iterator<SelectionKey> it2 = selectedKeys.iterator();
                while (it2.hasNext()) {
                    SelectionKey next = it2.next();
                    if (next != null) {
                        next.cancel();
                    }
                }
            }
            try {
                this.selector.close();
            } catch (IOException unused2) {
                LogUtil2.warn(true, this.tag, "close mSelector IOException");
            } finally {
                this.selector = null;
            }
        } else {
            LogUtil2.warn(true, this.tag, "mSelector is null or close");
        }
    }
}
