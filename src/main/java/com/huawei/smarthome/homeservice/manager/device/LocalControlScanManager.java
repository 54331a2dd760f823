/*
 * Discovers devices on the local Wi-Fi by sending a discovery packet three times from one UDP
 * socket and collecting the replies, then records the results for local control and opens
 * handshake sessions with the devices found. startScanTask checks for Wi-Fi and asks whether a
 * changed SSID, a changed IP or the five-minute interval calls for a scan; while a scan runs, it
 * queues the request instead. startDiscover posts LocalScanTask to the main looper, which opens
 * the socket and starts the sender and receiver on BackgroundExecutor. The two volatile finish
 * flags are the shared running state: the receiver loops only while the sender is active, then
 * saves SSID, IP and time, writes the device table, reports, starts sessions and replays queued
 * requests. A delayed runnable closes the socket once both flags show idle.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cafebabe.AbilityTracker;
import cafebabe.CommonUtils3;
import cafebabe.ResultCallback;
import cafebabe.AppContextHolder;
import cafebabe.BackgroundExecutor;
import cafebabe.CoapClientManager2;
import cafebabe.CoapSessionHelper;
import cafebabe.DeviceInfo3;
import cafebabe.DeviceResponseListener;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.LocalControlManager;
import cafebabe.Logger;
import cafebabe.NetworkChecker;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback3;
import cafebabe.StringMaskUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapBaseBuilder;
import com.huawei.smarthome.coap.builder.CoapSessionBuilder;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceLocalControlTable;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.model.packet.BasicPacketBuilder;
import com.huawei.smarthome.model.packet.ResponseParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地扫描广播
 *
 */
public class LocalControlScanManager {
    private static final String TAG = LocalControlScanManager.class.getSimpleName();
    private static final String DIVIDING_LINE = "/";

    // 单例管理实例
    private static volatile LocalControlScanManager sManager;

    // 单例锁
    private static final Object LOCK = new Object();

    /**
     * 设备发现报文的目的地址
     */
    private static final byte[] DISCOVER_ADDRESS = {(byte) 0xEE, (byte) 0xEE, (byte) 0xEE, (byte) 0xEE};

    // 发送服务的端口
    private static final int DISCOVER_PORT = 5686;

    /**
     * Separator that initIpToStringIp puts between the four octets.
     */
    private static final String POINT = ".";

    // 设备发现的超时时间（设备返回消息超时时间）,超过该值不在继续接收
    private static final long DISCOVER_RECEIVE_TIME = 8000L;

    // 关闭扫描socket前的等待时间
    private static final long DISCOVER_CLOSE_TIME = 16000L;

    // 设备发现启动的最长时间间隔，five minute
    private static final long DISCOVER_TIME_INTERVAL = 5 * 60L * 1000L;

    // wifi网络截取掩码,用于获取IP地址的字符串
    private static final int DISCOVER_IP_SPLICE = 255;

    // 设备发现启动的发送包个数
    private static final int DISCOVER_SEND_COUNT = 3;

    // 设备发现启动的发送包间隔时间,millisecond
    private static final int DISCOVER_SEND_INTERVAL = 2000;

    // 定时单元1s
    private static final int DISCOVER_SLEEP_INTERVAL = 1000;

    // 每次发送后最多处理的响应包个数
    private static final int MAX_RESPONSE_PER_DISCOVER = 100;

    // 接收socket缓存大小
    private static final int DISCOVER_RECV_BUF_LEN = 512;

    // socket 操作超时时间
    private static final int SOCKET_OPERATION_TIMEOUT = 1000;

    /**
     * Shift widths that move the second, third and fourth byte of the int address into the lowest
     * byte for initIpToStringIp.
     */
    private static final int IP_NUM_8 = 8;

    private static final int IP_NUM_16 = 16;

    private static final int IP_NUM_24 = 24;

    // 设备列表的初始容量
    private static final int DEFAULT_SIZE = 7;

    /**
     * Key under which reportToBi puts each device's masked serial in its JSON entry.
     */
    private static final String SN = "sn";

    // session重试次数
    private static final int SESSION_RETRY_NUM = 1;

    /**
     * Message passed with successful session results, and the sn value used when stored device
     * info cannot be parsed.
     */
    private static final String EMPTY_VALUE = "";

    // 设备发现任务锁
    private static final Object DISCOVER_LOCK = new Object();

    /**
     * Guards mResponseCount and the parse-and-add step, so the sender's per-send reset does not
     * interleave with the receiver's counting and list updates.
     */
    private static final Object RESPONSE_LOCK = new Object();

    // 剩余扫描任务锁
    private static final Object REMAIN_TASK_LOCK = new Object();

    // 用于发送和接收的socket
    private DatagramSocket mDiscoverSocket = null;

    // 设备发现结果表
    private List<ResponseParser> mDiscoverDeviceList = null;

    // 接收服务是否结束
    private volatile boolean mIsServerFinish = true;

    // 发送服务是否结束
    private volatile boolean mIsSendFinish = true;

    // 记录剩余扫描任务
    private ArrayList<Boolean> mRemainScanTasks = CommonUtils3.newArrayList();

    /**
     * Replies received since the last discovery send; receiveData stops parsing once the count
     * passes MAX_RESPONSE_PER_DISCOVER, and sendPacket resets it to zero after each send.
     */
    private int mResponseCount;

    /**
     * Main-looper handler: LocalScanTask and the socket-close runnable run on the main thread,
     * while sending and receiving run on BackgroundExecutor.
     */
    private Handler mHander = new Handler(Looper.getMainLooper());

    // 接收服务线程
    private Runnable mDiscoverServerRunable = new LocalScanReceiverPacket();

    // 发送服务线程
    private Runnable mDiscoverSendRunable = new LocalScanSendPacket();

    // 通信设备发现线程
    private Runnable mStartDiscoverRunable = new LocalScanTask();

    // 关闭服务线程
    private Runnable mCloseDiscoverRunnable = new Runnable() {
        @Override
        public void run() {
            // Both flags true means no sender or receiver is active, so the socket can be closed;
            // setting it to null makes the next LocalScanTask create a fresh one. Otherwise the
            // check is re-armed for another DISCOVER_CLOSE_TIME (16000 ms).
            if (mIsSendFinish && mIsServerFinish) {
                Object[] msg = {"close local control scan socket"};
                Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                Logger.writeLogFile(TAG, msg);
                if (mDiscoverSocket != null && !mDiscoverSocket.isClosed()) {
                    mDiscoverSocket.close();
                    mDiscoverSocket = null;
                }
            } else {
                refreshCloseDiscoverTimer();
            }
        }
    };

    private EventBus.EventListener mEventCall = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // wifi_changed and network_changed both lead to dealNetworkChange; any other action,
            // device_Added included, falls through to default with no effect.
            switch (action) {
                case "wifi_changed":
                case "network_changed":
                    dealNetworkChange();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 单例初始化
     */
    private LocalControlScanManager() {
        // The constructor is private and reached only through getInstance, so the event listener
        // is registered a single time.
        initManager();
    }

    /**
     * 获取对象实例
     *
     * @return LocalControlScanManager对象实例
     */
    public static LocalControlScanManager getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check under LOCK keeps two threads from both
        // constructing one.
        if (sManager == null) {
            synchronized (LOCK) {
                if (sManager == null) {
                    sManager = new LocalControlScanManager();
                }
            }
        }
        return sManager;
    }

    private void initManager() {
        // The list starts with room for DEFAULT_SIZE (7) entries and grows past that as more
        // devices respond.
        mDiscoverDeviceList = new ArrayList<ResponseParser>(DEFAULT_SIZE);
        String[] events = new String[] {
            "wifi_changed", "network_changed",
            "device_Added"
        };
        EventBus.register(mEventCall, 0, events);
        Logger.debug(true, TAG, "initManager success");
    }

    /**
     * 启动扫描任务
     *
     * @param force 是否强制
     */
    public void startScanTask(boolean force) {
        // Scans run only on a connected Wi-Fi; requests made without one are dropped, not queued.
        if (!isNormalWifi()) {
            Logger.printLog(true, TAG, "not normal wifi, not discover");
            return;
        }
        synchronized (REMAIN_TASK_LOCK) {
            // 如果接收或者发送线程在运行表明正在进行设备扫描，所以不应该进行下次扫描
            if (mIsSendFinish && mIsServerFinish) {
                // A forced request bypasses canStartDiscover's SSID, IP and interval checks.
                if (force || canStartDiscover()) {
                    startDiscover();
                }
            } else {
                // While a scan is active, a request is remembered only by its force flag;
                // dealRemainDiscoverTask later merges all of them into one call.
                if (mRemainScanTasks != null) {
                    Object[] msg = {"add task in wait list force", force};
                    Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                    Logger.writeLogFile(TAG, msg);
                    mRemainScanTasks.add(force);
                }
            }
        }
    }

    private void dealNetworkChange() {
        // With a network available, force is false, so the scan still needs Wi-Fi and a reason
        // from canStartDiscover. Without a network, the running scan is told to stop and the
        // in-memory local device map is emptied.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            startScanTask(false);
        } else {
            Object[] msg = {"network disconnect"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            stopDiscover();
            clearDevices();
        }
    }

    private void dealRemainDiscoverTask() {
        boolean isForce;
        // Collapses all waiting requests into one scan, forced if any of them was: a queue of
        // [false, true, false] becomes one forced scan. startScanTask, called after the lock is
        // released, takes REMAIN_TASK_LOCK itself and may queue again if another scan is running
        // by then.
        synchronized (REMAIN_TASK_LOCK) {
            if (mRemainScanTasks == null || mRemainScanTasks.isEmpty()) {
                Object[] msg = {"no remain"};
                Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                Logger.writeLogFile(TAG, msg);
                return;
            }

            // 如果等待的任务中有强制扫描的任务，则强制扫描
            isForce = mRemainScanTasks.contains(true);
            mRemainScanTasks.clear();
        }
        Object[] msg = {"deal Remain DiscoverTask is force : ", isForce};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        startScanTask(isForce);
    }

    private void clearDevices() {
        Object[] msg = {"clear local device"};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        LocalControlManager localControlManager = LocalControlManager.getInstance();
        // deviceInfoMap belongs to LocalControlManager, so it is cleared under that manager's LOCK
        // rather than a lock of this class.
        synchronized (LocalControlManager.LOCK) {
            localControlManager.deviceInfoMap.clear();
        }
    }

    private void stopDiscover() {
        Object[] msg = {"stop DiscoverTask"};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        // Only the send flag changes: the sender stops after its current packet, and the receiver,
        // which loops only while sending, breaks on its next pass but still stores and reports
        // whatever it has before marking itself finished.
        mIsSendFinish = true;
    }

    // 接收扫描返回包
    private void receiveData(DatagramPacket packet) {
        // 先取局部引用，防止其他线程关闭socket并置空后出现空指针
        DatagramSocket discoverSocket = mDiscoverSocket;
        if (discoverSocket == null) {
            Logger.printLog(true, TAG, "mDiscoverSocket is null ");
            return;
        }
        if (packet == null) {
            return;
        }
        try {
            // Blocks for at most SOCKET_OPERATION_TIMEOUT (1000 ms). A timeout raises
            // SocketTimeoutException, an IOException subclass, so it is logged as an io error and
            // the receiver loop can check its time limit.
            discoverSocket.receive(packet);
            synchronized (RESPONSE_LOCK) {
                mResponseCount++;
                // Every received datagram is counted, parsed or not: with the limit of 100, the
                // 101st and later replies after one send are dropped until the next send resets
                // the count.
                if (mResponseCount > MAX_RESPONSE_PER_DISCOVER) {
                    // 超过上限的响应不再处理
                    return;
                }
                int length = packet.getLength();
                ResponseParser disDev = null;
                // Any value other than 0 marks the packet as no valid discovery reply; an empty
                // datagram keeps this value and is skipped.
                int retCode = 255;

                if (length > 0) {
                    byte[] data = packet.getData();
                    // The parser keeps the sender address, which later becomes the device IP for
                    // local control and sessions.
                    disDev = new ResponseParser(packet.getAddress());
                    retCode = disDev.parseOption(data, length);
                }

                if (retCode == 0) {
                    addDiscoverDevice(disDev);
                }
            }
        } catch (SocketException e) {
            Logger.printError(true, TAG, "receive socket error");
        } catch (IOException e) {
            Logger.printError(true, TAG, "receive io error");
        }
    }

    // 将收到的设备加入列表，如果有相同的剔除原来的。
    private void addDiscoverDevice(ResponseParser disDev) {
        if (mDiscoverDeviceList == null) {
            return;
        }

        // Equality is decided by ResponseParser; the newest response replaces the earlier entry
        // and moves to the end.
        if (mDiscoverDeviceList.contains(disDev)) {
            mDiscoverDeviceList.remove(disDev);
        }

        // Each accepted reply republishes the whole list to LocalControlManager, so local control
        // can use a device before the scan ends; writing to the table waits for
        // updateDiscoverInfo.
        mDiscoverDeviceList.add(disDev);
        updateLocalDeviceManager();
    }

    private void updateLocalDeviceManager() {
        if (mDiscoverDeviceList == null) {
            return;
        }
        // Builds a fresh DeviceInfo3 list holding only the device id and slash-free IP of each
        // entry that has an address, and hands the whole list to refreshDeviceMap.
        int size = mDiscoverDeviceList.size();
        Object[] msg = {"update devices to manager size: ", size};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);

        List<DeviceInfo3> deviceInfos = new ArrayList<DeviceInfo3>(size);
        for (ResponseParser discoverDevice : mDiscoverDeviceList) {
            if (discoverDevice == null) {
                continue;
            }
            InetAddress inetAddress = discoverDevice.getAddress();
            if (inetAddress == null) {
                continue;
            }
            DeviceInfo3 deviceInfo = new DeviceInfo3();
            deviceInfo.devId = discoverDevice.getDevId();
            deviceInfo.ip = inetAddress.toString().replaceAll(DIVIDING_LINE, "");
            deviceInfos.add(deviceInfo);
        }
        LocalControlManager.getInstance().refreshDeviceMap(deviceInfos);
    }

    private void updateDeviceListToDb() {
        // Called once per scan from updateDiscoverInfo. Each discovered device that is also in the
        // user's device table and has an address gets a DeviceLocalControlTable row with account
        // id and IP; devices outside the user table are skipped.
        if (mDiscoverDeviceList == null) {
            return;
        }
        int size = mDiscoverDeviceList.size();
        Object[] msg = {"update devices to BaseDataChanged, size: ", size};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);

        List<String> devs = new ArrayList<String>(size);
        List<String> authCodeDevs = new ArrayList<String>(size);
        for (ResponseParser discoverDevice : mDiscoverDeviceList) {
            if (discoverDevice == null) {
                continue;
            }
            String deviceId = discoverDevice.getDevId();

            // 如果发现的设备已经不在用户设备列表中，则不应持久化存储设备信息
            if (getUserDeviceInfo(deviceId) == null) {
                Logger.debug(true, TAG, "not in user device list, ignore");
                continue;
            }

            InetAddress inetAddress = discoverDevice.getAddress();
            if (inetAddress == null) {
                continue;
            }
            DeviceLocalControlTable table = new DeviceLocalControlTable();
            table.setDeviceId(deviceId);
            // 授权码变化时需要重新认证，此处置1
            String authCodeId = discoverDevice.getAuthCodeId();
            // True when no local-control row exists yet or its stored authCodeId differs from the
            // advertised one; such devices get flag 1 and are also passed to updateAuthCode.
            boolean isNeedUpdateAuthCode = isNeedUpdateAuthCode(deviceId, authCodeId);
            if (isNeedUpdateAuthCode) {
                table.setAuthCodeFlag(1);
                authCodeDevs.add(deviceId);
            }
            table.setMobileAccountId(LocalControlManager.getPhoneAccountId());
            table.setDeviceIp(inetAddress.toString().replaceAll(DIVIDING_LINE, ""));
            LocalControlManager.getInstance().updateLocalControlDevice(table);
            devs.add(deviceId);
        }
        Logger.debug(true, TAG, "save use device size", devs.size());
        // Receives the ids of every device written in this pass, which is an empty list when none
        // matched.
        LocalControlManager.getInstance().deleteUnUseLocalControlTable(devs);
        LocalControlManager.getInstance().updateAuthCode(authCodeDevs);
    }

    private void reportToBi() {
        // An empty scan reports nothing. A device counts only if it is in the user table and
        // getJsonObject returns a non-empty object, and the report is skipped if that leaves zero
        // devices.
        if (mDiscoverDeviceList == null || mDiscoverDeviceList.isEmpty()) {
            return;
        }
        int size = mDiscoverDeviceList.size();
        Object[] msg = {"reportToBi size: ", size};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        int deviceCount = 0;
        JSONArray devices = new JSONArray(size);
        for (ResponseParser discoverDevice : mDiscoverDeviceList) {
            if (discoverDevice == null) {
                continue;
            }
            String deviceId = discoverDevice.getDevId();
            DeviceInfoTable deviceInfoTable = getUserDeviceInfo(deviceId);
            if (deviceInfoTable == null) {
                continue;
            }
            JSONObject json = getJsonObject(deviceInfoTable);
            if (json == null || json.isEmpty()) {
                continue;
            }
            devices.add(json);
            deviceCount++;
        }
        if (deviceCount != 0) {
            AbilityTracker.reportDeviceScan(deviceCount, devices);
        }
    }

    private DeviceInfoTable getUserDeviceInfo(String deviceId) {
        // Calls DataBaseApi.getDeviceInfo on every lookup and returns the first row whose id
        // equals deviceId; an empty id or an empty table gives null.
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        List<DeviceInfoTable> userDeviceInfoList = DataBaseApi.getDeviceInfo();
        if (userDeviceInfoList == null || userDeviceInfoList.isEmpty()) {
            return null;
        }
        for (DeviceInfoTable userDevice : userDeviceInfoList) {
            if (userDevice == null) {
                continue;
            }
            String userDeviceId = userDevice.getDeviceId();
            if (TextUtils.equals(deviceId, userDeviceId)) {
                return userDevice;
            }
        }
        return null;
    }

    private JSONObject getJsonObject(DeviceInfoTable deviceInfoTable) {
        JSONObject json = new JSONObject();
        // A row with null device info yields an empty object, which reportToBi skips; info that
        // cannot be parsed still yields an sn entry set to empty, so that device is counted.
        if (deviceInfoTable == null) {
            return json;
        }
        String info = deviceInfoTable.getDeviceInfo();
        if (info != null) {
            HiLinkDeviceEntity deviceEntity = JsonUtil2.parseObject(info, HiLinkDeviceEntity.class);
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                json.put(SN, EMPTY_VALUE);
            } else {
                String deviceSn = deviceEntity.getDeviceInfo().getSn();
                // The serial is masked with StringMaskUtils before it goes into the report.
                json.put(SN, StringMaskUtils.maskSensitive(deviceSn));
            }
        }
        return json;
    }

    private boolean isNeedUpdateAuthCode(String deviceId, String authCodeId) {
        // A missing row always needs an update. TextUtils.equals treats two nulls as equal, so a
        // stored and an advertised authCodeId that are both null need none.
        DeviceLocalControlTable table = LocalControlManager.getInstance().getLocalControlTable(deviceId);
        if (table == null) {
            return true;
        }
        return !TextUtils.equals(table.getAuthCodeId(), authCodeId);
    }

    // 建立接收和发送发现服务线程
    private void startDiscover() {
        Object[] msg = {"startDiscover ..."};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        // removeCallbacks first keeps at most one LocalScanTask pending, so several start requests
        // made before the main thread runs it lead to one scan. The close timer is then pushed
        // back to a full DISCOVER_CLOSE_TIME from now.
        if (mHander != null) {
            mHander.removeCallbacks(mStartDiscoverRunable);
            mHander.post(mStartDiscoverRunable);
            refreshCloseDiscoverTimer();
        }
    }

    // 重新计时，等待服务结束后关闭socket
    private void refreshCloseDiscoverTimer() {
        if (mHander != null) {
            // Replacing the pending close keeps a single timer: after a start at time T the socket
            // is checked at T + 16000 ms, and each re-arm moves that check another 16000 ms on.
            mHander.removeCallbacks(mCloseDiscoverRunnable);
            mHander.postDelayed(mCloseDiscoverRunnable, DISCOVER_CLOSE_TIME);
        }
    }

    // 判断是否需要启动新一轮扫描
    private boolean canStartDiscover() {
        // Compares against the values updateDiscoverInfo saved at the end of the last scan. A
        // different SSID, a different Wi-Fi IP, or at least DISCOVER_TIME_INTERVAL (300000 ms)
        // elapsed starts a scan; on the same network, a request 299000 ms after the last scan
        // returns false.
        String ssidNow = CommonLibUtil.getWifiSsid(AppContextHolder.getAppContext());
        String ssidBefore = LocalControlManager.getSavedWifiSsid();
        String ipBefore = LocalControlManager.getSavedWifiIp();
        String ipNow = getWifiIp();
        long timeBefore = LocalControlManager.getSavedDiscoverTime();
        long timeNow = System.currentTimeMillis();
        if (!TextUtils.equals(ssidNow, ssidBefore)) {
            Object[] msg = {"ssid change"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            return true;
        }
        if (!TextUtils.equals(ipNow, ipBefore)) {
            Object[] msg = {"ip change"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            return true;
        }
        // A saved time later than now gives a negative difference, so no scan starts on these
        // grounds.
        if (timeNow - timeBefore >= DISCOVER_TIME_INTERVAL) {
            Object[] msg = {"is time"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            return true;
        }
        Object[] msg = {"not start scan task"};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        return false;
    }

    /**
     * 更新扫描到的设备结果
     */
    private void updateDiscoverInfo() {
        Object[] msg = {"updateDiscover result Info"};
        Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
        Logger.writeLogFile(TAG, msg);
        // Saves the current SSID, IP and time first, so canStartDiscover measures the next
        // interval from this scan's end; the table write and the report then use the same device
        // list.
        LocalControlManager.setSavedWifiSsid(CommonLibUtil.getWifiSsid(AppContextHolder.getAppContext()));
        LocalControlManager.setSavedWifiIp(getWifiIp());
        LocalControlManager.setSavedDiscoverTime(System.currentTimeMillis());
        updateDeviceListToDb();
        reportToBi();
    }

    /**
     * 更改数据库session标记
     *
     * @param deviceId 设备id
     * @param flag 标记
     */
    private void updateSessionFlag(String deviceId, int flag) {
        // Writes a row with only the device id and handshake flag set; startSessionIfNeed sets 1
        // before it starts a handshake.
        DeviceLocalControlTable table = new DeviceLocalControlTable();
        table.setDeviceId(deviceId);
        table.setHandShakeFlag(flag);
        LocalControlManager.getInstance().updateLocalControlDevice(table);
    }

    /**
     * 获取当前wifi的ip地址
     */
    private String getWifiIp() {
        // Returns null when there is no WifiManager or no connection info; canStartDiscover
        // compares that null with the saved IP like any other value.
        WifiManager wifiManager = AppContextHolder.getWifiManager();
        if (wifiManager == null) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        int ipInt = wifiInfo.getIpAddress();
        return initIpToStringIp(ipInt);
    }

    private String initIpToStringIp(int ipInt) {
        StringBuilder sb = new StringBuilder(7);
        sb.append((ipInt & DISCOVER_IP_SPLICE)).append(POINT).append((ipInt >> IP_NUM_8) & DISCOVER_IP_SPLICE)
            .append(POINT).append((ipInt >> IP_NUM_16) & DISCOVER_IP_SPLICE).append(POINT)
            .append((ipInt >> IP_NUM_24) & DISCOVER_IP_SPLICE);
        return sb.toString();
    }

    // 遍历扫描到的设备并根据条件进行handshake
    private void startSessionIfNeed() {
        // Devices without a local-control row are skipped. A device is also skipped when its
        // stored session id is non-empty and equals the advertised one, so a handshake starts only
        // for an empty stored id or a new or changed session.
        if (mDiscoverDeviceList == null || mDiscoverDeviceList.isEmpty()) {
            return;
        }

        for (ResponseParser discoverDevice : mDiscoverDeviceList) {
            if (discoverDevice == null) {
                continue;
            }
            String deviceId = discoverDevice.getDevId();
            String sessionId = discoverDevice.getSessId();
            DeviceLocalControlTable table = LocalControlManager.getInstance().getLocalControlTable(deviceId);
            if (table == null) {
                continue;
            }
            String sessionIdInDb = table.getSessionId();

            if (!TextUtils.isEmpty(sessionIdInDb) && TextUtils.equals(sessionId, sessionIdInDb)) {
                continue;
            }

            // 无sessionid或者sessionid改变更新标志位
            updateSessionFlag(deviceId, 1);
            startSession(discoverDevice);
        }
    }

    // 发起handshake请求。
    private void startSession(ResponseParser discoverDevice) {
        if (discoverDevice == null) {
            return;
        }
        // The address comes from the reply's sender, with the slash from InetAddress.toString()
        // removed; SESSION_RETRY_NUM sets the attempt count that SessionCallback uses.
        String deviceId = discoverDevice.getDevId();
        InetAddress inetAddress = discoverDevice.getAddress();
        if (inetAddress == null) {
            return;
        }
        String ip = inetAddress.toString().replaceAll(DIVIDING_LINE, "");
        tryCreateLocalControlSession(deviceId, ip, SESSION_RETRY_NUM);
    }

    private void tryCreateLocalControlSession(String deviceId, String ip, int num) {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // this method declares none, yet callers can still receive checked exceptions.
        try {
            Object[] msg = {"startSession enter"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            LocalControlManager localControlManager = LocalControlManager.getInstance();
            CoapSessionInterfaceEntityModel model = LocalControlManager.buildCoapSessionModel();
            // SessionCallback2 is built from this model's seq and serialNumber1, and
            // SessionCallback wraps it with device id, IP and attempt count.
            LocalControlManager.SessionCallback2 callback = localControlManager.new SessionCallback2(deviceId,
                    model.getSeq(), model.getSerialNumber1(), (byte) 0);

            SessionCallback listener = new SessionCallback();
            listener.setCallback(callback);
            listener.setDeviceId(deviceId);
            listener.setDeviceIp(ip);
            listener.setRetryCount(num);
            CoapSessionHelper helper = new CoapSessionHelper();

            // 通过反射校验ip地址是否合法
            boolean isValidIp;
            try {
                Object[] args = {ip};
                // Reflective static call: a failure inside the target arrives wrapped, with the
                // real exception as its cause, so the cause is rethrown when present and the
                // reflection error itself otherwise.
                isValidIp = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("isValidIpAddress", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An invalid IP is reported as a plain BaseEntityModel with errorCode -1, which
            // SessionCallback treats as a failure: with one attempt, its count drops to 0 and the
            // device is removed through onFailed.
            if (!isValidIp) {
                Logger.printLog(true, CoapSessionHelper.TAG, "createLocalControlSession input error");
                BaseEntityModel errorModel = new BaseEntityModel();
                errorModel.errorCode = -1;
                listener.onResponse(errorModel);
                return;
            }
            helper.sessionBuilder = new CoapSessionBuilder(model);
            CoapClientManager2.setLocalAddress(ip);

            Object[] ipMsg = new Object[2];
            ipMsg[0] = "createLocalControlSession: ip = ";
            Object fuzzyIp;
            try {
                Object[] args = {ip};
                // Only the value returned by fuzzyData is logged, never ip itself.
                fuzzyIp = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ipMsg[1] = fuzzyIp;
            Logger.writeLog(CoapSessionHelper.TAG, Logger.joinArgs(ipMsg, "|"));
            Logger.writeLogFile(CoapSessionHelper.TAG, ipMsg);
            // The outcome arrives later through listener.onResponse, not through this method.
            CoapClientManager2.postLocal((CoapBaseBuilder) helper.sessionBuilder, listener);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 手机是否连接正常的wifi
    private boolean isNormalWifi() {
        return NetworkChecker.isWifiConnected(AppContextHolder.getAppContext());
    }

    // 不经声明抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown as it
        // is while the compiler sees no checked exception; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...) and is never produced.
        throw (T) thrown;
    }

    /**
     * 发送服务
     */
    class LocalScanSendPacket implements Runnable {
        private LocalScanSendPacket() {
        }

        // 发送一次扫描包
        private void sendPacket(String accountId) {
            Object[] msg = {"begin send sendPacket"};
            Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
            Logger.writeLogFile(TAG, msg);
            // Send errors are only logged, so a failed send still counts as one of the three, and
            // the reset and pause below still run.
            try {
                byte[] tmAccountId = BasicPacketBuilder.buildPacket(accountId);
                InetAddress multicastAddr = InetAddress.getByAddress(DISCOVER_ADDRESS);
                DatagramPacket packet = new DatagramPacket(tmAccountId, 0, tmAccountId.length, multicastAddr,
                        DISCOVER_PORT);

                if (mDiscoverSocket != null) {
                    mDiscoverSocket.send(packet);
                    Logger.debug(true, TAG, "end send sendPacket");
                }
            } catch (SocketException e) {
                Logger.printError(true, TAG, "sender error1");
            } catch (UnknownHostException e) {
                Logger.printError(true, TAG, "sender error2");
            } catch (IOException e) {
                Logger.printError(true, TAG, "sender error3");
            }

            // 线程发送后重置回复消息次数。
            synchronized (RESPONSE_LOCK) {
                // Resetting after each send gives that send its own budget of
                // MAX_RESPONSE_PER_DISCOVER replies.
                mResponseCount = 0;
            }

            // 每次发送包大概间隔2秒发送。
            for (int i = 0; i < DISCOVER_SEND_INTERVAL; i += DISCOVER_SLEEP_INTERVAL) {
                try {
                    // The loop runs for i = 0 and i = 1000, so two sleeps of 1000 ms make 2000 ms
                    // in total; an interrupt cuts one sleep short and the loop goes on with the
                    // next.
                    Thread.sleep(DISCOVER_SLEEP_INTERVAL);
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "sender Interrupted");
                }
            }
        }

        @Override
        public void run() {
            Object[] enterMsg = {"DiscoverSendRunable enter"};
            Logger.writeLog(TAG, Logger.joinArgs(enterMsg, "|"));
            Logger.writeLogFile(TAG, enterMsg);
            // Three sends, each followed by about 2000 ms of sleep, take about 6000 ms, under the
            // receiver's 8000 ms limit, so the end of this loop is normally what stops the
            // receiver.
            mIsSendFinish = false;
            String accountId = LocalControlManager.getPhoneAccountId();
            int num = 0;

            // 发送服务循环发送三次
            while (DISCOVER_SEND_COUNT > num && !mIsSendFinish) {
                // The flag is checked before each send, so stopDiscover ends sending after the
                // current packet and its pause.
                sendPacket(accountId);
                num++;
            }

            // Setting the flag here signals the receiver to stop and lets the close timer and
            // startScanTask see sending as idle.
            mIsSendFinish = true;
            Object[] exitMsg = {"DiscoverSendRunable exit "};
            Logger.writeLog(TAG, Logger.joinArgs(exitMsg, "|"));
            Logger.writeLogFile(TAG, exitMsg);
        }
    }

    /**
     * 接收扫描结果的服务
     */
    class LocalScanReceiverPacket implements Runnable {
        private LocalScanReceiverPacket() {
        }

        @Override
        public void run() {
            // The buffer and packet are reused for every reply; DatagramSocket.receive truncates
            // replies longer than DISCOVER_RECV_BUF_LEN (512) bytes.
            mIsServerFinish = false;
            byte[] recvBuf = new byte[DISCOVER_RECV_BUF_LEN];
            DatagramPacket packet = new DatagramPacket(recvBuf, recvBuf.length);
            Logger.debug(true, TAG, "DiscoverServerRunable enter");

            // The 8000 ms limit is measured from this start; because each receive waits at most
            // 1000 ms, the loop can run past the limit by about one timeout.
            long beginTime = System.currentTimeMillis();

            // Receiving stops when the sender sets its flag, when the finish flag is raised, when
            // the clock moves back, or when the time limit passes.
            while (!mIsSendFinish) {
                if (mIsServerFinish) {
                    Logger.debug(true, TAG, "server force stop");
                    break;
                }
                receiveData(packet);
                long currentTime = System.currentTimeMillis();
                if (currentTime < beginTime) {
                    // 系统时间被回调，停止接收
                    Logger.debug(true, TAG, "invailed time stop");
                    break;
                } else if (currentTime - beginTime > DISCOVER_RECEIVE_TIME) {
                    // 接收时间超过DISCOVER_RECEIVE_TIME，停止接收
                    Logger.debug(true, TAG, "over time stop");
                    break;
                }
            }

            // 更新此次扫描后的数据
            updateDiscoverInfo();

            // 判断是否需要重新邀请handshake
            startSessionIfNeed();
            // Marked finished before queued requests are replayed: dealRemainDiscoverTask calls
            // startScanTask, which starts a scan only when both flags are true and would otherwise
            // queue the request again.
            mIsServerFinish = true;

            // 处理扫描期间等待的任务
            dealRemainDiscoverTask();

            Logger.debug(true, TAG, "DiscoverServerRunable exit ");
        }
    }

    /**
     * 启动设备发现的Runable
     */
    class LocalScanTask implements Runnable {
        private LocalScanTask() {
        }

        @Override
        public void run() {
            // DISCOVER_LOCK keeps two start tasks from clearing the list or creating the socket at
            // the same time. Clearing the list means each scan's stored results and sessions come
            // only from replies to this scan.
            synchronized (DISCOVER_LOCK) {
                Object[] msg = {"discoverRunable start "};
                Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                Logger.writeLogFile(TAG, msg);
                if (mDiscoverDeviceList != null) {
                    // 清除上次扫描的残存结果
                    mDiscoverDeviceList.clear();
                }

                // A socket left from the previous scan is reused if the close timer has not closed
                // it yet; a new socket gets a 1000 ms receive timeout so the receiver can check
                // its limits.
                if (mDiscoverSocket == null) {
                    try {
                        // 创建socket
                        mDiscoverSocket = new DatagramSocket();
                        mDiscoverSocket.setSoTimeout(SOCKET_OPERATION_TIMEOUT);
                    } catch (SocketException e) {
                        Logger.printError(true, TAG, "create scan socket fail");
                        // If the socket cannot be created, neither thread starts and both flags
                        // keep their previous values.
                        return;
                    }
                }

                // 发送线程
                mIsSendFinish = false;
                // Each flag is cleared before its thread is queued, so startScanTask and the close
                // timer see a scan in progress at once.
                BackgroundExecutor.execute(mDiscoverSendRunable);

                // 接收线程
                mIsServerFinish = false;
                BackgroundExecutor.execute(mDiscoverServerRunable);

                Logger.debug(true, TAG, "discoverRunable exit");
            }
        }
    }

    /**
     * handshake回调
     */
    class SessionCallback implements DeviceResponseListener {
        private ResultCallback mCallback;
        private String mDeviceId;
        /**
         * Attempts left, the current one included; onResponse retries while one less than this
         * stays above zero.
         */
        private int mRetryCount;
        private String mDeviceIp;

        private SessionCallback() {
        }

        public void setCallback(ResultCallback callback) {
            mCallback = callback;
        }

        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        public void setRetryCount(int retryCount) {
            mRetryCount = retryCount;
        }

        public void setDeviceIp(String ip) {
            mDeviceIp = ip;
        }

        @Override
        public void onResponse(BaseEntityModel responseModel) {
            // Only a CoapSessionResponseEntityModel counts as success, and its errorCode is
            // forwarded without a check; any other model, including the -1 error for an invalid
            // IP, takes the retry path.
            if (responseModel instanceof CoapSessionResponseEntityModel) {
                if (mCallback != null) {
                    Object[] msg = {"create session success "};
                    Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                    Logger.writeLogFile(TAG, msg);
                    mCallback.onResult(responseModel.errorCode, EMPTY_VALUE, responseModel);
                }

                // 打点，handshake成功
                AbilityTracker.reportDeviceHandshake(mDeviceId, "success");
            } else {
                // With mRetryCount 2, a failure retries once with 1, and a failure of that retry
                // goes to onFailed; the value 1 used by startSession allows no retry.
                int count = mRetryCount - 1;
                if (count > 0) {
                    Object[] msg = {"startsession retry --> ", count};
                    Logger.writeLog(TAG, Logger.joinArgs(msg, "|"));
                    Logger.writeLogFile(TAG, msg);
                    tryCreateLocalControlSession(mDeviceId, mDeviceIp, count);
                    return;
                }

                // 建立session失败，将设备从本地控制列表剔除
                onFailed();
            }
        }

        private void onFailed() {
            // Removes the device from local control and records the handshake failure.
            LocalControlManager.getInstance().removeLocalControlDevice(mDeviceId);
            Logger.printError(true, TAG, "create session failed");

            // 打点，handshake失败
            AbilityTracker.reportDeviceHandshake(mDeviceId, "fail");
        }
    }
}
