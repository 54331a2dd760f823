/*
 * Listens on a UDP multicast group for peer announcements and turns each datagram into a peer
 * record. The constructor acquires a Wi-Fi multicast lock. run(), as a Runnable, opens the socket
 * and loops on receive; each packet is decoded by parseMessage into the shared status, userName,
 * userMac and userIp fields, which run() then reads to build the peer map. Status 0xa1 adds a new
 * peer to userList and reports it to the static external handler. Status 0xa0 is sent to this
 * server's own MessageHandler, which starts the file-send task. Decoding and reading share those
 * fields, so they must stay in that order on one thread.
 */
package com.huawei.mw.plugin.share.socket;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.FileLogger;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.activity.ShareActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Udp 服务端
 */
public class UdpServer implements Runnable
{
    /**
     * 日志标签
     */
    public static final String TAG = UdpServer.class.getSimpleName();

    /**
     * 多播socket
     */
    public MulticastSocket multicastSocket;

    /**
     * 组播地址
     */
    public InetAddress groupAddress;

    /**
     * 状态
     */
    private int status;

    /**
     * 多播锁
     */
    public WifiManager.MulticastLock multicastLock;

    /**
     * 外部设置的handler
     */
    private static Handler handler;

    /**
     * Context
     */
    private Context context;

    /**
     * 自己的handler
     */
    private MessageHandler messageHandler = new MessageHandler(this);

    /**
     * 获取用户名
     */
    private String userName = "";

    /**
     * 获取用户IP
     */
    private String userIp = "";

    /**
     * 获取用户MAC
     */
    private String userMac = "";

    /**
     * 可用用户列表
     */
    public ArrayList<HashMap<String, String>> userList;

    /**
     * 当前用户网卡的mac地址
     */
    private String currentMac;

    /**
     * 线程标识
     */
    public volatile boolean isRunning = true;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public UdpServer(Context context) {
        // currentMac is requested before the null check; on a null context the early return leaves
        // multicastLock null and no lock is acquired.
        this.context = context;
        this.userList = new ArrayList<>(1);
        currentMac = CommonLibUtils.getCurrentMAC(context);
        if (context == null) {
            FileLogger.logWarn(TAG,"UdpServer context is null");
            return;
        }
        Object wifiServer = context.getSystemService(Context.WIFI_SERVICE);
        if (wifiServer instanceof WifiManager) {
            WifiManager manager = (WifiManager) wifiServer;
            // The lock is taken at construction so the Wi-Fi stack passes multicast datagrams to
            // the socket that run() opens later.
            multicastLock = manager.createMulticastLock("UdpServer");
            multicastLock.acquire();
        }
    }

    /**
     * The handler is static, so it is shared by every UdpServer and receives message 11 for a new
     * peer and 12 for an offline peer; while it is null those notices are dropped.
     */
    public static void setHandler(Handler handler) {
        UdpServer.handler = handler;
    }

    /**
     * i is the index of the tag byte. The copyOfRange arguments evaluate left to right: from is
     * i+1 and to is i+9, which leaves i at the first value byte. With the tag at 0, bytes 1 to 8
     * hold the length and the text starts at 9. A null, negative or too large length returns
     * bytes.length, which ends parseMessage's loop. Otherwise the text is decoded as UTF-8 into
     * userMac and the index just past it is returned.
     */
    private int parseUserMac(int i, byte[] bytes) {
        // 跳过标签字节后读取8字节的长度
        byte[] byteLength = Arrays.copyOfRange(bytes, ++i, i += 8);
        // 获取的字节数据的长度
        Long longLength = CommonLibUtils.bytes2Long(byteLength);
        if (longLength == null || longLength < 0 || longLength > bytes.length - i) {
            FileLogger.logWarn(TAG,"parseUserMac invalid length");
            return bytes.length;
        }
        try {
            userMac = new String(bytes, i, longLength.intValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            FileLogger.logError(TAG,"parseUserMac UnsupportedEncodingException");
        }
        i += longLength.intValue();
        return i;
    }

    /**
     * Same record layout and return rule as parseUserMac, filling userName.
     */
    private int parseUserName(int i, byte[] bytes) {
        // 跳过标签字节后读取8字节的长度
        byte[] byteLength = Arrays.copyOfRange(bytes, ++i, i += 8);
        // 获取的字节数据的长度
        Long longLength = CommonLibUtils.bytes2Long(byteLength);
        if (longLength == null || longLength < 0 || longLength > bytes.length - i) {
            FileLogger.logWarn(TAG,"parseUserName invalid length");
            return bytes.length;
        }
        try {
            userName = new String(bytes, i, longLength.intValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            FileLogger.logError(TAG,"parseUserName UnsupportedEncodingException");
        }
        i += longLength.intValue();
        return i;
    }

    /**
     * Same record layout and return rule as parseUserMac, filling userIp, which run() later
     * overwrites with the sender address.
     */
    private int parseUserIp(int i, byte[] bytes) {
        // 跳过标签字节后读取8字节的长度
        byte[] byteLength = Arrays.copyOfRange(bytes, ++i, i += 8);
        // 获取的字节数据的长度
        Long longLength = CommonLibUtils.bytes2Long(byteLength);
        if (longLength == null || longLength < 0 || longLength > bytes.length - i) {
            FileLogger.logWarn(TAG,"parseUserIp invalid length");
            return bytes.length;
        }
        try {
            userIp = new String(bytes, i, longLength.intValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            FileLogger.logError(TAG,"parseUserIp UnsupportedEncodingException");
        }
        i += longLength.intValue();
        return i;
    }

    /**
     * 解析接收到的消息
     *
     * @param receiveMessage 接收到的消息
     */
    private void parseMessage(byte[] receiveMessage) {
        // Every field is reset for each packet, so a field absent from a datagram is empty (status
        // 0) rather than carried over from the previous one.
        status = 0;
        userName = "";
        userMac = "";
        userIp = "";
        int i = 0;
        // Records are read as tag, 8-byte length, value until the 1024-byte buffer ends. Status
        // tags 0xa0 and 0xa1 are skipped as tag plus 8 bytes, 9 in all. Any other tag ends
        // parsing, including the zero bytes run() fills the buffer with, so the zeroed tail after
        // a datagram stops the loop.
        while (i < 1024) {
            int tag = CommonLibUtils.oneByte2Int(receiveMessage[i]);
            // 状态
            if (tag == 0xa0) {
                status = 0xa0;
                i += 9;
            } else if (tag == 0xa1) {
                status = 0xa1;
                i += 9;
            } else {
                switch (tag) {
                    case 0xb0:
                        i = parseUserName(i, receiveMessage);
                        break;
                    case 0xb1:
                        i = parseUserMac(i, receiveMessage);
                        break;
                    case 0xb2:
                        i = parseUserIp(i, receiveMessage);
                        break;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Loops until isRunning is false; because receive blocks, a cleared flag is only seen after
     * the next datagram arrives or receive throws. If the socket could not be created, the error
     * is logged and the method returns without listening.
     */
    @Override
    public void run() {
        try {
            // 创建多播监听
            multicastSocket = new MulticastSocket(29799);
            // 设置组播地址
            groupAddress = InetAddress.getByName(App.getAppContext().getString(R.string.IDS_Receive_Address));
            // 加入组播中
            multicastSocket.joinGroup(groupAddress);

        } catch (IOException execption) {
            FileLogger.logError(TAG,"create serverUdp error");
        }
        DatagramPacket packet;
        if (multicastSocket == null) {
            FileLogger.logWarn(TAG,"serverUdp is null");
            return;
        }

        // One 1024-byte buffer and packet are reused for every receive; DatagramPacket discards
        // bytes of a longer datagram beyond this length.
        byte[] receiveMessage = new byte[1024];
        packet = new DatagramPacket(receiveMessage, 1024);
        // 接收信息
        while (isRunning) {
            try {
                // 接收组播消息
                Arrays.fill(receiveMessage, (byte) 0);
                multicastSocket.receive(packet);
                parseMessage(receiveMessage);
                HashMap<String, String> user = new HashMap<String, String>(1 << 2);
                user.put("deviceMode", userName);
                // ipv4/ipv6
                InetAddress address = packet.getAddress();
                if (address != null) {
                    // The sender address replaces any parsed IP, in InetAddress.toString form:
                    // host name, slash, literal address.
                    userIp = address.toString();
                }
                user.put("userIP", userIp);
                user.put("userMAC", userMac);
                // 161 is 0xa1 and 160 is 0xa0, the status values parseMessage sets.
                if (status == 161) {
                    // 在线的情况下
                    addUser(user);
                }else if (status == 22) {
                    // 离线用户
                    userList.remove(user);
                    // userStatus is added only after remove, since remove matches maps by equality
                    // of all entries and stored maps lack this key.
                    user.put("userStatus", "true");
                    Message offlineMessage = Message.obtain();
                    offlineMessage.what = 12;
                    offlineMessage.obj = user;
                    if (handler != null) {
                        handler.sendMessageDelayed(offlineMessage, 100L);
                    }
                }else if (status == 160) {
                    // 当前会话状态
                    // 通知自己的handler处理
                    Message message = Message.obtain();
                    message.what = 160;
                    // Status 0xa0 goes to this server's own MessageHandler after 100 ms, not to
                    // the external handler.
                    messageHandler.sendMessageDelayed(message, 100L);
                } else {
                    FileLogger.logInfo(TAG,"status is:",status);
                }
            } catch (IOException exception) {
                FileLogger.logError(TAG,"receive error !!");
            }
        }
    }

    /**
     * 通知其他用户
     *
     * @param obj 属性值
     */
    private void addUser(HashMap<String, String> obj) {
        // A peer counts as known when any stored map has the same MAC or the same IP. These are
        // compared against the userMac and userIp fields, which hold obj's values. A packet whose
        // MAC equals this device's currentMac is skipped as well. Only a new peer is appended and
        // reported to the external handler as message 11 after 100 ms.
        boolean isContains = false;
        // 该用户已在列表中则不重复添加
        for (HashMap<String, String> map : userList) {
            if (map != null && !map.isEmpty() && (TextUtils.equals(map.get("userMAC"), userMac)
                    || TextUtils.equals(map.get("userIP"), userIp))) {
                isContains = true;
                break;
            }
        }
        if (currentMac != null && TextUtils.equals(currentMac, userMac)) {
            isContains = true;
        }
        if (!isContains) {
            // 不包含则添加新数据
            userList.add(obj);
            // 通知handler有新用户上线
            Message onlineMessage = Message.obtain();
            onlineMessage.what = 11;
            onlineMessage.obj = obj;
            // 添加链接用户
            if (handler != null) {
                handler.sendMessageDelayed(onlineMessage, 100L);
            }
        }
    }

    /**
     * 自己的消息处理handler
     */
    private static final class MessageHandler extends WeakActivityHandler {
        private MessageHandler(UdpServer var) {
            super(var);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            // The object argument is cast to UdpServer, the instance given to the constructor;
            // only what 160 is acted on, starting the file-send task with that server's context.
            UdpServer server = (UdpServer) object;
            if (message == null || server == null) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(new Object[]{"message is null"}));
                return;
            }
            switch (message.what) {
                case 160:
                    ShareActivity.startFileSendTask(server.context);
                    break;
                default:
                    break;
            }
        }
    }
}
