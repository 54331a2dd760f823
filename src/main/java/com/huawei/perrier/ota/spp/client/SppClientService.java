/*
 * Runs as an Android service that owns one Bluetooth RFCOMM client link and tracks it as NONE,
 * CONNECTING or CONNECTED. connectSppDevice starts a ConnectThread; a successful connect goes to
 * onSocketConnected, which starts a ConnectedThread that reads bytes and feeds them to
 * DataHandleHelper. Failure, link loss, a matching ACL disconnect or disconnect() set the state
 * back to NONE, and each state change is broadcast once as a local event. While uploading is on,
 * packets handed back to messageHandler are queued, and SessionWatchdogThread ends a session after
 * two seconds of silence so that reportSession can send the queue.
 */
package com.huawei.perrier.ota.spp.client;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.ByteUtil2;
import cafebabe.ConnectHelper;
import cafebabe.CryptoUtils3;
import cafebabe.AppGlobals;
import cafebabe.DateFormatUtil;
import cafebabe.DeviceInfo9;
import cafebabe.DeviceUtils4;
import cafebabe.EncryptUtils;
import cafebabe.Logger5;
import cafebabe.MyApplication;
import cafebabe.NotificationUtils;

import com.google.gson.Gson;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.ui.BaseService;
import com.huawei.perrier.ota.fiji.activity.DeviceSettingActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.DataHandleHelper;
import com.huawei.perrier.ota.spp.protocol.main.AppParseDataHandleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Bound and started service; BaseService delivers bus events to onEventReceived because
 * shouldRegisterReceiver returns true.
 */
public class SppClientService extends BaseService {

    // SPP连接成功
    private static final int STATE_CONNECTED = 3;
    /**
     * Fixed service UUID used to open the RFCOMM socket in ConnectThread.
     */
    private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    // 连接状态常量
    private static final int STATE_NONE = 0;
    // SPP连接中
    private static final int STATE_CONNECTING = 2;
    /**
     * Static flags shared with other components and threads: reportSession runs from the watchdog
     * only when this and isReportEnabled are both true, and from event 32768 only when this is
     * true and uploadState is 2.
     */
    public static boolean isSessionActive = false;
    public static int uploadState = 0; //包上传模块状态（0-初始，1-接收中，2-待上报）
    public static boolean isPsiUpload = false; //包上传开关
    public static boolean isReportEnabled = false; //数据上报位
    /**
     * Current reader thread; a ConnectedThread compares itself with this field so that an old
     * thread cannot tear down a newer link.
     */
    public ConnectedThread connectedThread;
    /**
     * Volatile because the reader loop polls it on its own thread while connect, disconnect and
     * failure paths change it.
     */
    public volatile int connectState = STATE_NONE;
    public String deviceAddress;
    private boolean isReceiverRegistered = false;
    private List<String> eventIds = new ArrayList<>();
    private List<String> eventTypes = new ArrayList<>();
    private List<String> eventOps = new ArrayList<>();
    /**
     * Time of the last packet seen by messageHandler; the watchdog compares it with the clock to
     * detect the end of a session.
     */
    private long lastReceiveTime = 0;
    /**
     * True while a SessionWatchdogThread is looping; the handler starts a new watchdog only when
     * this is false, so one session has at most one watchdog.
     */
    private boolean isReaderRunning = false;
    private BluetoothAdapter mBluetoothAdapter;
    private ConnectThread connectThread;
    /**
     * Last state broadcast; starts at 0, the same value as STATE_NONE, so the initial NONE state
     * is never announced.
     */
    private int lastNotifiedState;
    /**
     * Counts queued packets; it is incremented but not read in this class.
     */
    private int packageSeq = 1;
    /**
     * Queue of packet maps waiting for reportSession; it is locked on itself because the handler
     * adds entries while the reporting thread drains it.
     */
    private List<Map> packageMaps = new ArrayList<>();
    /**
     * Handler created with no explicit Looper, so it runs on the thread that builds the service,
     * the main thread. onStartCommand installs it as the parser's psiHandler, and the parser sends
     * message 13 with a raw packet.
     */
    Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            Logger5.info("SppClientService", "handleMessage==" + message.what);
            if (message.what == 13) {
                byte[] psiData = (byte[]) message.obj;
                // The time is stamped before the length check, so short packets still keep the
                // session alive for the watchdog.
                lastReceiveTime = System.currentTimeMillis();
                // With 14 bytes or more, indexes 4 and 7 to 10 read below are always in range.
                if (psiData.length < 14) { // 过滤掉长度小于14的包
                    Logger5.error("SppClientService", "parseGreetSetter type or length error!");
                    return;
                }
                if (isPsiUpload) { // 处理包加载和上传的psi包
                    Logger5.info("SppClientService", "parsePsiUpload==" + psiData.length);
                    // Hex of everything after the first two bytes. For a 14-byte packet this is 12
                    // bytes, or 24 hex characters.
                    String packageValue = ByteUtil2.toHex(Arrays.copyOfRange(psiData, 2, psiData.length));
                    byte type = psiData[4];
                    // Four bytes at offsets 7 to 10 are combined into an int. Byte order is
                    // whatever ByteUtil2.readInt uses.
                    int behaviorId = ByteUtil2.readInt(psiData[7], psiData[8], psiData[9], psiData[10]);
                    if (packageValue != null) {
                        try {
                            // Only types 0 and 3 are queued; every other type is dropped without
                            // changing uploadState.
                            if (type == 0) {
                                Map<String, String> packageMap;
                                if (943990004 == behaviorId) {
                                    packageMap = new LinkedHashMap<>();
                                } else {
                                    packageMap = new LinkedHashMap<>();
                                }
                                packageMap.put("package", packageValue);
                                synchronized (packageMaps) {
                                    packageMaps.add(packageMap);
                                }
                                // Entering state 1 marks a session as receiving until the watchdog
                                // sees two seconds of silence.
                                packageSeq++;
                                uploadState = 1;
                                // The flag is set on this thread before start(), so a second
                                // packet arriving at once does not start a second watchdog.
                                if (!isReaderRunning) {
                                    isReaderRunning = true;
                                    new SessionWatchdogThread().start();
                                }
                            } else if (type == 3) {
                                Map<String, String> packageMap;
                                if (258 == behaviorId || 289 == behaviorId || 290 == behaviorId
                                        || 2561 == behaviorId || 3076 == behaviorId) {
                                    packageMap = new LinkedHashMap<>();
                                } else {
                                    packageMap = new LinkedHashMap<>();
                                }

                                packageMap.put("package", packageValue);
                                synchronized (packageMaps) {
                                    packageMaps.add(packageMap);
                                }
                                packageSeq++;
                                uploadState = 1;
                                if (!isReaderRunning) {
                                    isReaderRunning = true;
                                    new SessionWatchdogThread().start();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                } else {

                    // When uploading is off, packets are not queued; the handler only makes sure
                    // the application singleton exists and calls its initGrs.
                    if (MyApplication.instance == null) {
                        MyApplication.instance = new MyApplication();
                    }
                    MyApplication.instance.initGrs(true, getApplicationContext());

                }
            }
        }
    };

    /**
     * Upper-cases the name and checks for either of two fixed substrings, so the match ignores
     * case. A null name throws, so callers check for null first.
     */
    public static boolean isFijiDevice(String deviceName) {
        return deviceName.toUpperCase().contains("FIJI") || deviceName.toUpperCase().contains("F1");
    }

    /**
     * Owns the socket streams of one live link. Its constructor moves the state to CONNECTED, and
     * run() reads until the state leaves CONNECTED or a read fails.
     */
    public final class ConnectedThread extends Thread {
        public final OutputStream outputStream;
        private final BluetoothSocket socket;
        private final InputStream inputStream;

        public ConnectedThread(BluetoothSocket socket, String socketType) {
            Logger5.debug("SppClientService", "create ConnectedThread: " + socketType);
            this.socket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;
            // If either stream cannot be obtained, the field stays null. The state is still set to
            // CONNECTED, and close2 skips the null streams.
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Logger5.error("SppClientService", "temp sockets not created IOException");
            }
            inputStream = tmpIn;
            outputStream = tmpOut;

            connectState = STATE_CONNECTED;

            // Profile connection is started only when autoConnect was set before the socket
            // connected; it defaults to false.
            if (autoConnect) {
                new ProfileConnectThread().start();
            }
        }

        @Override
        public synchronized void run() {
            Logger5.info("SppClientService", "BEGIN mConnectedThread");
            // A partial frame from an earlier link must not be joined to this link's data.
            DataHandleHelper.getInstance().clearPending();
            byte[] buffer = new byte[1024];
            int bytes;
            // Loops while the shared state is CONNECTED; disconnect sets NONE and closes the
            // socket, which unblocks read() with an IOException.
            while (connectState == STATE_CONNECTED) {
                try {
                    // Blocks for up to 1024 bytes. The bytes are copied into an array of the exact
                    // count, so the parser never sees stale tail bytes from an earlier read.
                    bytes = inputStream.read(buffer);
                    if (bytes > 0) {
                        byte[] array = new byte[bytes];
                        System.arraycopy(buffer, 0, array, 0, bytes);
                        Logger5.info("SppClientService", "receive len: " + bytes + " value: " + ByteUtil2.toHex(array));
                        SPPClientManager sppManager = SPPClientManager.getInstance();
                        // Data is parsed only while the manager has a context and a live service
                        // reference; otherwise the manager restarts the service and these bytes
                        // are dropped.
                        if (sppManager.context != null && SPPClientManager.sppService != null) {
                            DataHandleHelper.getInstance().onDataReceived(array, "CLIENT");
                        } else {
                            Logger5.error("receive data but service not alive!");
                            sppManager.selfRestartService();
                        }
                    }
                } catch (IOException e) {
                    Logger5.error("SppClientService", "disconnected IOException");
                    // Under the service lock, only the thread that is still current reports the
                    // loss. A thread replaced by onSocketConnected or connectDevice just exits.
                    synchronized (SppClientService.this) {
                        if (connectedThread == this) {
                            onConnectLost();
                        }
                    }
                    break;
                }

            }
        }

        /**
         * Closes both streams and then the socket. An IOException stops the rest of the closes and
         * is only logged.
         */
        public void close2() {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Logger5.error("SppClientService", "close() of connect socket failed IOException");
            }
        }
    }

    /**
     * Returned from onBind so that clients in the same process can call the service directly.
     */
    public final class LocalBinder extends Binder {
        public SppClientService getService() {
            return SppClientService.this;
        }
    }

    /**
     * 监听蓝牙开关状态与ACL连接状态的广播
     */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger5.info("SppClientService", "Receiver action is " + action);
            // Adapter on/off changes are forwarded as event 12 for any device and need no name
            // match.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                Event<Integer> event = new Event<>(12, state);
                Intent intent1 = new Intent("KEY_ACTION");
                intent1.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent1);
                return;
            }
            // ACL broadcasts are acted on only for a device with a non-null name that matches one
            // of the accepted name patterns.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device != null) {
                String deviceName = device.getName();
                if (deviceName == null) {
                    return;
                }
                if (!deviceName.toUpperCase().contains("EYEWEAR") &&
                        !isFijiDevice(deviceName)) {
                    return;
                }
                String deviceMac = device.getAddress();
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    if (!TextUtils.isEmpty(deviceMac)) {
                        Event<String> aclConnectedEvent = new Event<>(4105, deviceMac);
                        Intent connectedIntent = new Intent("KEY_ACTION");
                        connectedIntent.putExtra("KEY_EVENT", aclConnectedEvent);
                        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(connectedIntent);
                    }
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    // The link is dropped only when the disconnected MAC equals the stored
                    // BOND_MAC. Event 4106 is broadcast for any matching device either way.
                    String deviceMac1 = ConnectHelper.getValue("BOND_MAC", "");
                    if (deviceMac.equals(deviceMac1)) {
                        disconnect();
                    }
                    Event<String> aclDisconnectedEvent = new Event<>(4106, deviceMac);
                    Intent disconnectedIntent = new Intent("KEY_ACTION");
                    disconnectedIntent.putExtra("KEY_EVENT", aclDisconnectedEvent);
                    LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(disconnectedIntent);
                }
            }
        }
    };


    /**
     * 连接设备的线程
     */
    final class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private BluetoothSocket socket;
        private String socketType;

        /**
         * Creates the socket on the caller's thread. If creation fails, socket stays null and
         * connect() in run() throws, which takes the failure path.
         */
        public ConnectThread(BluetoothDevice device) {
            this.device = device;
            BluetoothSocket tmp = null;
            socketType = "Secure";
            try {
                tmp = device.createRfcommSocketToServiceRecord(sppUuid);
            } catch (IOException e) {
                Logger5.error("SppClientService", "Socket Type: " + socketType + " create() failed");
            }
            socket = tmp;
            // Set on the caller's thread, before start(), so the broadcastConnectStateIfChanged call
            // in connectDevice already reports CONNECTING.
            connectState = STATE_CONNECTING;
        }

        @Override
        public final void run() {
            Logger5.info("SppClientService", "BEGIN mConnectThread SocketType:" + socketType);
            setName("ConnectThread" + socketType);
            // Discovery is cancelled first because an active scan slows or breaks an RFCOMM
            // connect.
            mBluetoothAdapter.cancelDiscovery();
            try {
                // Catches Exception, not only IOException, so a null socket also ends in
                // onConnectFailed.
                socket.connect();
            } catch (Exception e) {
                Logger5.error("SppClientService",
                        "unable to connect() " + socketType + " socket during connection failure");
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e2) {
                    Logger5.error("SppClientService",
                            "unable to close() " + socketType + " socket during connection failure");
                }
                synchronized (SppClientService.this) {
                    // Only the current connect attempt may reset the state; a cancelled attempt
                    // whose socket was closed under it exits quietly.
                    if (connectThread == this) {
                        onConnectFailed();
                    }
                }
                return;
            }
            synchronized (SppClientService.this) {
                // Cleared before onSocketConnected because that method cancels any non-null
                // connectThread, which would close the socket that just connected.
                connectThread = null;
            }

            onSocketConnected(socket, device, socketType);
        }

        /**
         * Closing the socket from another thread makes a blocking connect() throw, so run() ends
         * through the failure path.
         */
        public final void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                Logger5.error("SppClientService", "close() of connect " + socketType + " socket failed");
            }
        }
    }

    // ***************************************************************** profile连接 ***************************************************************************

    /**
     * 添加标记位，默认不使用耳机和A2DP
     */
    public boolean autoConnect = false;

    private Handler mainHandler = new Handler();

    private BluetoothA2dp a2dpProfile = null;

    private BluetoothHeadset headsetProfile = null;

    /**
     * Posted three seconds after the proxy requests; it releases both profile proxies whether or
     * not their connects were issued.
     */
    private Runnable closeProfilesTask = new Runnable() {
        @Override
        public void run() {
            closeA2dpProfile();
            closeHeadsetProfile();
        }
    };
    /**
     * Target of the profile connects; ProfileConnectThread sets it from deviceAddress before it
     * requests the proxies.
     */
    private BluetoothDevice remoteDevice;
    /**
     * profile连接监听器
     */
    private BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Integer priority = 100;
            if (profile == BluetoothProfile.A2DP) {
                a2dpProfile = (BluetoothA2dp) proxy;
                try {
                    int connectionState = a2dpProfile.getConnectionState(remoteDevice);
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        return;
                    }
                    Logger5.info("SppClientService", "connect a2dp");
                    try {
                        Method setPriority =
                                BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(a2dpProfile, remoteDevice, priority);
                    } catch (NoSuchMethodException e) {
                        Logger5.error("SppClientService", "BluetoothA2dp no setPriority ");
                    }
                    Method connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
                    connect.invoke(a2dpProfile, remoteDevice);
                } catch (Exception e) {
                    Logger5.error("SppClientService", "a2dp connect Exception");
                }
            } else if (profile == BluetoothProfile.HEADSET) {
                headsetProfile = (BluetoothHeadset) proxy;
                try {
                    int connectionState = headsetProfile.getConnectionState(remoteDevice);
                    if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                        return;
                    }
                    Logger5.info("SppClientService", "connect headset");
                    try {
                        Method setPriority =
                                BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, int.class);
                        setPriority.invoke(headsetProfile, remoteDevice, priority);
                    } catch (NoSuchMethodException e) {
                        Logger5.error("SppClientService", "BluetoothHeadset no setPriority ");
                    }
                    Method connect = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                    // Made accessible before the call, as in the A2DP branch but only here; any
                    // reflection error is logged under the broad catch.
                    connect.setAccessible(true);
                    connect.invoke(headsetProfile, remoteDevice);
                } catch (Exception e) {
                    Logger5.info("SppClientService", "connect headset Exception");
                }
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {

        }
    };

    /**
     * Synchronized with disconnect and connectDevice, so the swap of threads cannot interleave
     * with them. The ConnectedThread constructor sets CONNECTED before the broadcast below, so
     * listeners get event 1 with the device and then the state change.
     */
    public final synchronized void onSocketConnected(BluetoothSocket socket, BluetoothDevice device, String socketType) {
        Logger5.info("SppClientService", "connected, Socket Type:" + socketType);

        // Normally already null, because ConnectThread clears it before calling here.
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.close2();
            connectedThread = null;
        }

        connectedThread = new ConnectedThread(socket, socketType);
        connectedThread.start();

        Event<BluetoothDevice> event = new Event<>(1, device);
        Intent intent = new Intent("KEY_ACTION");
        intent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);

        broadcastConnectStateIfChanged();
    }

    private static final String ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyz";

    /**
     * Builds one flat parameter map and sends it as an analytics event, followed by a report
     * flush. The session id is 16 random characters from a 36-character alphabet plus a 14-digit
     * timestamp, 30 characters in all.
     */
    public final void reportSession() {
        LinkedHashMap<String, String> appEventMessageParam = new LinkedHashMap<>();
        Random rng = CryptoUtils3.createSecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            sb.append(ALPHABET.charAt(rng.nextInt(ALPHABET.length())));
        }
        String uuid16 = sb.toString();
        appEventMessageParam.put("key_app_session_id", uuid16 + DateFormatUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
        appEventMessageParam.put("key_phone_manufacturer", "ACME");
        String phoneOsVer = DeviceSettingActivity.getEmuiVersion();
        if (!TextUtils.isEmpty(phoneOsVer)) {
            appEventMessageParam.put("key_phone_os_ver", phoneOsVer);
        }
        String language = getApplicationContext().getResources().getConfiguration().locale.getLanguage();
        appEventMessageParam.put("key_phone_language", language);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        appEventMessageParam.put("key_app_resolution", metrics.widthPixels + "x" + metrics.heightPixels);
        int netType = DeviceUtils4.getNetworkType(getApplicationContext());
        appEventMessageParam.put("key_network_type", netType == 1 ? "DATA" : netType == 2 ? "WIFI" : "UNKNOW");
        appEventMessageParam.put("key_user_id", "");
        appEventMessageParam.put("key_phone_location", "");
        appEventMessageParam.put("key_app_event_result", "");
        appEventMessageParam.put("key_report_time", DateFormatUtil.formatDate(new Date(), "yyyyMMddHHmmss"));
        appEventMessageParam.put("device_hwv", cafebabe.DeviceInfo9.hardwareVersion);
        appEventMessageParam.put("device_swv", cafebabe.DeviceInfo9.getSwVersion());
        appEventMessageParam.put("device_hiv", "");
        appEventMessageParam.put("device_product_id", cafebabe.DeviceInfo9.deviceMac);
        appEventMessageParam.put("device_type", String.valueOf(DeviceInfo9.deviceType));
        // Masks three characters of the device-id digest. For a 64-character string this keeps
        // 0–29, puts *** in place of 30–32 and keeps 33–63, so the length stays 64; strings of 33
        // characters or fewer are left as they are.
        String snEnc = EncryptUtils.sha256Hex(DeviceInfo9.deviceId);
        if (!TextUtils.isEmpty(snEnc)) {
            if (snEnc.length() > 33) {
                snEnc = snEnc.substring(0, 30) + "***" + snEnc.substring(33, snEnc.length());
            }
        }
        Logger5.info("SppClientService", "snEnc==" + snEnc);
        appEventMessageParam.put("device_sn", snEnc);
        appEventMessageParam.put("causecode", "");
        appEventMessageParam.put("faileddescription", "");
        appEventMessageParam.put("device_model", DeviceInfo9.deviceModel);
        appEventMessageParam.put("duration", "0");
        appEventMessageParam.put("key_app_ver","null");
        appEventMessageParam.put("key_phone_type","null");
        appEventMessageParam.put("device_id","");
        String packagesJson;
        // Serializes and clears under the same lock, so a packet queued during the report goes
        // into the next report instead of being lost.
        synchronized (packageMaps) {
            packagesJson = new Gson().toJson(packageMaps);
            packageMaps.clear();
        }
        appEventMessageParam.put("smartaccessory_upload", packagesJson);
        appEventMessageParam.put("page","null");
        HiAnalytics.onEvent(0, "key_smartaccessory_upload", appEventMessageParam);
        HiAnalytics.onReport();
        // uploadState returns to 0 only after the event has been handed to HiAnalytics.
        uploadState = 0;
    }

    /**
     * 关闭A2DP
     */
    private void closeA2dpProfile() {
        Logger5.info("SppClientService", "closeA2dpProfile");
        if (mBluetoothAdapter != null && a2dpProfile != null) {
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProfile);
            a2dpProfile = null;
        }
    }

    /**
     * 关闭耳机协议
     */
    private void closeHeadsetProfile() {
        Logger5.info("SppClientService", "closeHeadsetProfile");
        if (mBluetoothAdapter != null && headsetProfile != null) {
            mBluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headsetProfile);
            headsetProfile = null;
        }
    }

    /**
     * 连接A2DP和耳机profile，3秒后关闭profile代理
     */
    final class ProfileConnectThread extends Thread {
        /**
         * Requests A2DP and headset proxies; profileListener does the connecting. Removing the
         * pending close first means repeated runs keep only the latest three-second timer.
         */
        @Override
        public final void run() {
            remoteDevice = mBluetoothAdapter.getRemoteDevice(deviceAddress);
            // connectA2DP
            Logger5.info("SppClientService", "connectA2DP");

            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            mBluetoothAdapter.getProfileProxy(AppGlobals.application, profileListener, BluetoothProfile.A2DP);

            // connectHeadset
            Logger5.info("SppClientService", "connectHeadset");
            if (mBluetoothAdapter == null) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            mBluetoothAdapter.getProfileProxy(AppGlobals.application, profileListener, BluetoothProfile.HEADSET);

            mainHandler.removeCallbacks(closeProfilesTask);
            mainHandler.postDelayed(closeProfilesTask, 3000);

        }
    }

    /**
     * Sends event 0 with the new state only when it differs from the last one sent, so calling
     * this several times for one transition broadcasts once. It also sets up the notification when
     * its state is 0.
     */
    private synchronized void broadcastConnectStateIfChanged() {
        if (lastNotifiedState != connectState) {
            Logger5.debug("SppClientService", "notifyConnectStateChanged() " + lastNotifiedState + " -> " + connectState);
            lastNotifiedState = connectState;

            Event<Integer> event = new Event<>(0, lastNotifiedState);
            Intent intent = new Intent("KEY_ACTION");
            intent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);

            if (NotificationUtils.state == 0) {
                NotificationUtils.initNotification(0);
            }
        }
    }

    /**
     * Cancels a pending connect and closes the live link before setting NONE, so the reader loop
     * ends through its IOException path without reporting a loss.
     */
    public final synchronized void disconnect() {
        Logger5.info("SppClientService", "disconnect");
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.close2();
            connectedThread = null;
        }

        connectState = STATE_NONE;
        broadcastConnectStateIfChanged();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger5.info("SppClientService", "Service onBind");
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (SPPClientManager.selfRestarting && intent != null) {
            String mac = intent.getStringExtra("selfRestartService");
            Logger5.info("SppClientService", "selfRestartService address==" + mac);
            if (mac != null) {
                boolean valid = DeviceUtils4.isValidMacAddress(mac);
                if (valid) {
                    connectSppDevice(mac);
                    SPPClientManager.selfRestarting = false;
                }
            }
        }
        AppParseDataHandleHelper.getInstance().psiHandler = messageHandler;
        return super.onStartCommand(intent, flags, startId);
    }

    public final synchronized void connectSppDevice(String address) {
        if (!DeviceUtils4.isValidMacAddress(address)) {
            return;
        }
        // Masks everything but the first and last two characters. For example, AA:BB:CC:DD:EE:FF
        // becomes AA******FF.
        String tmp = !TextUtils.isEmpty(address) ? address.replace(address.substring(2, address.length() - 2), "******") : null;
        Logger5.info("SppClientService", "connect spp to: " + tmp);
        // A repeat request for the current address only rebroadcasts the state. While connecting
        // to another address the code falls through, and connectDevice cancels the old attempt.
        if (connectState != STATE_NONE) {
            if (address.equalsIgnoreCase(this.deviceAddress)) {
                Event<Integer> event = new Event<>(0, connectState);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                Logger5.info("SppClientService", "can not connect, device has connecting or connected ");
                return;
            }
            // The disconnect sets NONE, so the retry one second later passes this check and
            // connects.
            if (connectState == SppClientService.STATE_CONNECTED) { // 其他设备连接成功，延迟重连
                Logger5.info("SppClientService", "other device connected delay connect");
                disconnect();
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        connectSppDevice(address);
                    }
                }, 1000);
                return;

            }
        }

        connectDevice(address); // 发起连接
    }

    /**
     * Called only from connectSppDevice, which holds the service lock. deviceAddress is set first
     * because ProfileConnectThread reads it later.
     */
    private void connectDevice(String address) {
        deviceAddress = address;
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Logger5.error("SppClientService", "getRemoteDevice failed!");
            return;
        }
        // Cancel any thread attempting to make a connection
        if (connectState == STATE_CONNECTING) {
            if (connectThread != null) {
                connectThread.cancel();
                connectThread = null;
            }
        }

        // Cancel any thread currently running a connection
        if (connectedThread != null) {
            connectedThread.close2();
            connectedThread = null;
        }

        // Start the thread to connect with the given device
        connectThread = new ConnectThread(device);
        connectThread.start();

        broadcastConnectStateIfChanged();
    }


    /**
     * The state is set and broadcast before the clear. The broadcast inside clearConnections then
     * sees no change and sends nothing.
     */
    private synchronized void onConnectFailed() {
        connectState = STATE_NONE;
        broadcastConnectStateIfChanged();
        clearConnections();
    }

    private synchronized void clearConnections() {
        Logger5.debug("SppClientService", "clear connect thread");
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.close2();
            connectedThread = null;
        }
        broadcastConnectStateIfChanged();
    }

    /**
     * Same sequence as onConnectFailed, reached from the reader thread instead of the connect
     * thread.
     */
    private synchronized void onConnectLost() {
        connectState = STATE_NONE;
        broadcastConnectStateIfChanged();
        clearConnections();
    }

    @Override
    public void onEventReceived(Event event) {
        int code = event.getCode();
        switch (code) {
            case 32768:
                // Late report path: used when the watchdog left uploadState at 2 because reporting
                // was not enabled then.
                if (isSessionActive && uploadState == 2) {
                    reportSession();
                }
                break;
            case 8194:
                OTASize otaSize = (OTASize) event.getData();
                // Percent as an integer, clamped to 100 for logging and the notification. For
                // example, 512 of 1024 gives 50, and 2048 of 1024 gives 200, shown as 100.
                int progress = otaSize.getReceivedFileSize() * 100 / otaSize.getPackageValidSize();
                Logger5.info("SppClientService", "progress is " + ((progress > 100) ? 100 : progress));
                NotificationUtils.changeProgressStatus((progress > 100) ? 100 : progress);
                break;
            case 8195:
                Logger5.info("SppClientService", "OTAFinishCode");
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeContentViewUpdate(true);
                    }
                }, 1000);
                break;
            case 8196:
                Logger5.info("SppClientService", "OTAErrorCode");
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeContentViewUpdate(false);
                    }
                }, 1000);
                break;
            case 12292: // 版本下载结束
                // A null payload counts as no error, so only an explicit true shows the failed
                // download view one second later.
                boolean downloadError = event.getData() != null ? (boolean) event.getData() : false;
                if (downloadError) { // 失败
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NotificationUtils.changeContentViewDownload(false);
                        }
                    }, 1000);

                }
                break;
            case 12293: // 成功
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationUtils.changeContentViewDownload(true);
                    }
                }, 1000);
                break;
            case 12294:// 版本下载进度
                // The payload is unboxed directly, so this case expects an Integer.
                int processProgress = (int) event.getData();
                Logger5.info("SppClientService", "download progress " + processProgress);
                NotificationUtils.changeProgressStatus(processProgress);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger5.debug("SppClientService", "onCreate!");
        // The adapter is read here, before any connect; connectDevice and ConnectThread use it
        // without a null check.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Publishing the instance lets ConnectedThread's liveness check pass and lets the manager
        // reach the service.
        SPPClientManager.sppService = this;
        DataHandleHelper.getInstance().startExecutors();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(stateReceiver, filter);
        isReceiverRegistered = true;

        // Three parallel resource arrays are loaded into fixed-size lists backed by those arrays.
        String[] eventIdArray = getResources().getStringArray(R.array.psi_dft_eventid);
        eventIds = java.util.Arrays.asList(eventIdArray);
        String[] eventTypeArray = getResources().getStringArray(R.array.psi_dft_type);
        eventTypes = java.util.Arrays.asList(eventTypeArray);
        String[] eventOpArray = getResources().getStringArray(R.array.psi_dft_op);
        eventOps = java.util.Arrays.asList(eventOpArray);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger5.debug("SppClientService", "onDestroy!");
        // The static reference is cleared before disconnect, and the receiver is unregistered
        // after it, so the final state broadcast still goes out.
        SPPClientManager.sppService = null;
        disconnect();

        DataHandleHelper.getInstance().stopExecutors();
        if (isReceiverRegistered) {
            try {
                unregisterReceiver(stateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }

        SPPClientManager.selfRestarting = false;
    }

    @Override
    public boolean shouldRegisterReceiver() {
        return true;
    }

    private final IBinder binder = new LocalBinder();

    /**
     * Reads under the service lock, so a caller never sees a value in the middle of a synchronized
     * connect or disconnect sequence.
     */
    public final synchronized int getConnectState() {
        return connectState;
    }

    /**
     * Polls without sleeping until more than 2000 ms pass with no packet. It then clears
     * isReaderRunning, so the handler starts a new watchdog on the next packet, and it either
     * reports at once or marks the upload as pending with state 2.
     */
    final class SessionWatchdogThread extends Thread { // 监测会话超时线程

        @Override
        public final void run() {
            super.run();
            while (isReaderRunning) {
                if (System.currentTimeMillis() - lastReceiveTime > 2000) { // 2s超时认为会话结束
                    isReaderRunning = false;
                    if (isSessionActive && isReportEnabled) {
                        reportSession();
                    } else {
                        uploadState = 2;
                    }
                }
            }
        }
    }
}
