/*
 * Provisions a device onto Wi-Fi by encoding network data into the lengths and destination
 * addresses of UDP packets, sending them by multicast and broadcast while also probing with CoAP
 * and with hidden-network scans. startListening acquires a multicast lock, submits
 * MulticastSendWorker, starts the UDP server and schedules timed messages on a main-looper
 * Handler. processHandlerMessage then changes send mode, rescans Wi-Fi, repeats CoAP probes,
 * pauses, or reports through the callback. A CoAP match or a config result ends the run through
 * cleanup. The worker thread and the Handler share the volatile worker flags, mSendTime, mSendType
 * and the interval arrays.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.NetworkConfigResult;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.Charset;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

public final class MulticastNetConfigTask extends NetworkConfigTask {
    /**
     * Log tag passed to every LogUtil2 call in this class.
     */
    public static final String TAG = "d";

    /**
     * Handler message codes; each what value selects one branch of processHandlerMessage.
     */
    private static final int MSG_CONFIG_RESULT = 1;
    private static final int MSG_CONFIG_FAILED = 2;
    private static final int MSG_RECEIVE_ERROR = 3;
    private static final int MSG_PAUSE_TASK = 5;
    private static final int MSG_SEND_SLOW = 6;
    private static final int MSG_SEND_MEDIUM = 7;
    private static final int MSG_HIDDEN_TIMEOUT = 8;
    private static final int MSG_SCAN_WIFI = 9;
    private static final int MSG_STOP_MULTICAST = 10;
    private static final int MSG_COAP_DEVICE_FOUND = 207;
    private static final int MSG_COAP_SCAN = 1000;

    private static final int TYPE_MULTICAST = 0;
    private static final int TYPE_BROADCAST = 2;

    private static final int CONFIG_STAGE = 1;

    /**
     * Size of the shared send buffer, and so the largest packet length, and so the largest encoded
     * value, that sendPacket can send.
     */
    private static final int MY_PACKET_LENGTH = 2048;

    /**
     * Multiplier from the millisecond interval tables to nanoseconds, as compared with
     * System.nanoTime.
     */
    private static final long DELAY_MULTIPLE = 1000000L;

    /**
     * Upper bound for interval table entries, in milliseconds; sendPacket also skips any sleep at
     * or above this many milliseconds.
     */
    private static final int DELAY_MAXLIMIT = 200;

    /**
     * One second in nanoseconds, used to measure time since startNanos.
     */
    private static final long LONG_NANO = 1000000000L;

    // 上次发送Socket的时间
    private static long nLastSendTimestamp;

    /**
     * Static and shared by all instances; only the first cmd bytes go out, so the value carried by
     * a packet is its length, not its content.
     */
    private static byte[] mSendBuffer = new byte[MY_PACKET_LENGTH];

    private int taskState;

    private WifiManager.MulticastLock mLock;

    // 已添加的隐藏网络的networkId
    int[] mHiddenNetworks;

    /**
     * Value 3 selects hand mode: CoAP responses then match on product id alone.
     */
    int mConfigMode;

    /**
     * Remaining CoAP probes; startListening sets 16, and MSG_COAP_SCAN counts it down every 5 s.
     */
    int mScanCounts;

    private String deviceModel;

    // 各发送档位的组播、单播、广播发送间隔（毫秒）
    private final int[] multicastRepeats = new int[]{
        2, 8, 16
    };
    /**
     * Raised together with the other two tables in adjustSendDelay and reset with them at the 10 s
     * and cap limits.
     */
    private final int[] unicastIntervals = new int[]{2, 3, 6};
    private final int[] broadcastIntervals = new int[]{2, 5, 10};

    /**
     * Position in mHiddenNetworks for the one-at-a-time enable rotation used when mIsOnePlus is
     * set.
     */
    int nCurHiddenIndex = 0;

    /**
     * Network id connected at construction, so that MSG_PAUSE_TASK can switch back to it.
     */
    int preLinkedNWID = -1;

    boolean mIsOnePlus = false;

    /**
     * 0 sends multicast only, 1 broadcast only, other values both; MSG_CONFIG_FAILED sets 1 back
     * to 0 and otherwise increments it for the next run.
     */
    int mSendType = 0;

    // 当前发送档位
    int mSendTime = 0;

    // 组播开始的时间戳
    private long startNanos = 0L;

    // 实际发送单播信息的个数
    int mSendUnicastCount = 0;

    // 实际发送组播消息的个数
    int mSendMulticastCount = 0;

    // 实际发送广播消息的个数
    int mSendBroadcastCount = 0;

    /**
     * While true, every sent packet feeds its send time into adjustSendDelay.
     */
    private boolean isMulticastOpen = false;

    // 是否开启快速重传模式
    private boolean isFastModeOpen = false;

    /**
     * Set once a device answers, so that only one MSG_COAP_DEVICE_FOUND is posted and further
     * probes stop.
     */
    boolean isConnectedCoap = false;

    // 是否长时差
    boolean isLongDelay = false;

    // 隐藏网络是否已添加
    boolean mHiddenFlag = false;

    /**
     * True from startListening until the first result or error is reported, so the callback fires
     * at most once per run.
     */
    boolean mIsStartFlag = false;

    /**
     * Set when this channel and device model must not use multicast or broadcast; the send worker
     * is then never submitted.
     */
    private boolean mForbidMulticast = false;

    public Handler mHandler;

    private Context mContext;

    StateListener2 mCallback;

    // 组播分段的编码值
    private int[] mIpData;

    /**
     * Address prefix to which pairs of mIpData values are appended to form multicast addresses.
     */
    private String mIpPrefix;

    String ssid;

    String bssid;

    // 广播模式的数据
    private int[] broadcastIpData;

    MulticastSendWorker sendWorker;

    /**
     * Local UDP listener started in startListening and closed in cleanup.
     */
    private NetworkConfigTask.UdpServer2 mServer2;

    // 辅助Coap配置的相关变量
    final CoapSender coapHolder;

    final WifiDeviceScanner3 mWifiDeviceParser;

    final WifiManager mWifiManager;

    /**
     * Per-network groups of mIpData from WifiUtils.splitConfigs, each turned into one hidden
     * network SSID.
     */
    int[][] hiddenData;

    public MulticastNetConfigTask(@NonNull Context context, IntArrayHolder data, @NonNull StateListener2 callback) {
        // Bound to the main looper, so every timed message below is processed on the UI thread.
        mHandler = new RequestHandler(this, Looper.getMainLooper());
        this.mContext = context;
        this.mCallback = callback;

        // Copies the encoded values, prefix, ssid and bssid out of the holder; the worker later
        // reads them from another thread.
        mIpData = data.getValues();
        mIpPrefix = data.type;
        ssid = data.name;
        bssid = data.value;

        // Broadcast mode sends one packet per encoded value, so the data is converted once here.
        broadcastIpData = BitEncoder.encode(mIpData);
        sendWorker = new MulticastSendWorker();
        // The server is given the second value when at least two exist; with null or shorter data
        // it gets -1.
        if (mIpData != null && mIpData.length > 1) {
            mServer2 = new NetworkConfigTask.UdpServer2(bssid, mIpData[1]);
        } else {
            mServer2 = new NetworkConfigTask.UdpServer2(bssid, -1);
        }
        coapHolder = new CoapSender();
        mWifiDeviceParser = WifiDeviceScanner3.getInstance();
        mWifiManager = BaseUtil2.getWifiManager();
        if (mWifiManager != null && mWifiManager.getConnectionInfo() != null) {
            preLinkedNWID = mWifiManager.getConnectionInfo().getNetworkId();
        }

        String phone = Build.MANUFACTURER;
        LogUtil2.debug(true, TAG, "phone is ", phone);
        // Sets mIsOnePlus only on API 28 and later for that manufacturer, which switches on the
        // delayed and rotating scan behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && "OnePlus".equalsIgnoreCase(phone)) {
            mIsOnePlus = true;
        }

        hiddenData = WifiUtils.splitConfigs(mIpData);
    }

    /**
     * Entry point for messages delivered to mHandler; all logic lives in the static
     * processHandlerMessage.
     */
    void handleMessage(Message message) {
        processHandlerMessage(this, message);
    }

    /**
     * 处理Handler消息
     */
    static void processHandlerMessage(MulticastNetConfigTask task, Message message) {
        LogUtil2.info(true, TAG, "processHandlerMessage ", message.what);
        // Error code handed to onError in all three failure branches below.
        Integer errorCode = 121;
        switch (message.what) {
            case MSG_CONFIG_RESULT:
            case MSG_COAP_DEVICE_FOUND:
                // A result ends CoAP probing before cleanup, because cleanup does not remove
                // MSG_COAP_SCAN.
                task.mHandler.removeMessages(MSG_COAP_SCAN);
                task.isConnectedCoap = true;
                try {
                    LogUtil2.debug(true, TAG, "mIsStartFlag: ", task.mIsStartFlag);
                    if (message.obj instanceof NetworkConfigResult) {
                        NetworkConfigResult result = (NetworkConfigResult) message.obj;
                        LogUtil2.info(true, TAG, "result is ", result);
                        // Cleanup runs for any result, but the callback fires only if this run has
                        // not reported yet; a non-result object is reported as an error.
                        task.cleanup();
                        if (task.mIsStartFlag) {
                            task.mIsStartFlag = false;
                            task.mCallback.onConfigResult(result);
                        }
                    } else {
                        task.cleanup();
                        if (task.mIsStartFlag) {
                            task.mIsStartFlag = false;
                            task.mCallback.onError(errorCode);
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    LogUtil2.error(true, TAG, "runAfterGetMessage exception");
                }
                LogUtil2.debug(true, TAG, "send ", task.mSendUnicastCount, " unicast\uff0c",
                        task.mSendMulticastCount, " multicast, ", task.mSendBroadcastCount, " broadcast");
                break;
            case MSG_CONFIG_FAILED:
                String failedStatus = task.buildStatusCode();
                LogUtil2.debug(true, TAG, "Failed to configure the device and report the result to UI ", failedStatus);
                // Rotates the send type for the next attempt: 0 becomes 1, 1 becomes 0, and any
                // other value is incremented.
                if (task.mSendType == 1) {
                    task.mSendType = 0;
                } else {
                    task.mSendType++;
                }
                task.cleanup();
                NetworkUtil2.switchMulticastPrefix();
                task.mIsStartFlag = false;
                task.mCallback.onError(errorCode);
                break;
            case MSG_RECEIVE_ERROR:
                String errorStatus = task.buildStatusCode();
                LogUtil2.debug(true, TAG, "error occurred when receiving UDP\uff0creport the result to UI ", errorStatus);
                task.cleanup();
                NetworkUtil2.switchMulticastPrefix();
                task.mIsStartFlag = false;
                task.mCallback.onError(errorCode);
                break;
            case MSG_PAUSE_TASK:
                // On devices flagged mIsOnePlus the repeating scan is stopped and the earlier
                // network reconnected; the send worker stops through stopListening, but the UDP
                // server and overall timeout stay active.
                task.mCallback.onProgress(103);
                if (task.mIsOnePlus && task.mWifiManager != null) {
                    LogUtil2.debug(true, TAG, "remove MSG_SCAN_WIFI and reconnect current networkId ",
                            task.preLinkedNWID);
                    task.mHandler.removeMessages(MSG_SCAN_WIFI);
                    task.mWifiManager.enableNetwork(task.preLinkedNWID, true);
                }
                task.stopListening();
                break;
            case MSG_SEND_SLOW:
                // Moves sendPacket to the slowest interval column; the worker reads this index on
                // its next packet.
                task.mSendTime = 2;
                break;
            case MSG_SEND_MEDIUM:
                task.mSendTime = 1;
                break;
            case MSG_HIDDEN_TIMEOUT:
                // After the hidden-network window expires, switches the running worker to
                // broadcast only, ending its multicast rounds.
                task.mSendType = 1;
                task.sendWorker.setSendType(1);
                break;
            case MSG_SCAN_WIFI:
                // Scanning runs on the thread pool, and the message repeats every 2 s until
                // cleanup or the pause branch removes it.
                ThreadPoolUtil.execute(() -> scanByWifiManager(task));
                task.mHandler.sendEmptyMessageDelayed(MSG_SCAN_WIFI, 2000L);
                break;
            case MSG_STOP_MULTICAST:
                LogUtil2.debug(true, TAG, "stopSendMulticastConfigTask");
                // Here isWorking true means stop: the worker leaves its loops at the next check.
                task.sendWorker.isWorking = true;
                break;
            case MSG_COAP_SCAN:
                // Stops rescheduling once the count from startListening is spent; 16 probes at 5 s
                // apart span about 80 s.
                if (task.mScanCounts <= 0) {
                    LogUtil2.info(true, TAG, "startScanDeviceCoap finish");
                    break;
                }
                task.mScanCounts--;
                LogUtil2.info(true, TAG, "startScanDeviceCoap onTick");
                CoapDeviceInfoEntityModel model = new CoapDeviceInfoEntityModel();
                // Each probe carries a fresh random number and is sent to a fixed multicast
                // address through CoapClientManager.
                model.setRandomNumber(ByteBufferUtils.getRandomNumber());
                model.setHiLinkVersion("1.0");
                CoapSender sender = task.coapHolder;
                // The callback passes ssid as the sn argument and bssid as the productId argument.
                EntityCallback scanCallback = response -> handleCoapScanResponse(task, response, task.ssid, task.bssid);
                sender.builder = new CoapDeviceInfoBuilder(model);
                CoapClientManager.setIpAddress("238.238.238.238");
                CoapClientManager.getCloudInfo(sender.builder, scanCallback);
                task.mHandler.sendEmptyMessageDelayed(MSG_COAP_SCAN, 5000L);
                break;
            default:
                break;
        }
    }

    /**
     * 添加隐藏网络配置并扫描WIFI
     */
    static synchronized void scanByWifiManager(MulticastNetConfigTask task) {
        // Synchronized on the class, so scans started on pool threads never overlap, even across
        // instances.
        WifiManager wifiManager = task.mWifiManager;
        if (wifiManager == null) {
            LogUtil2.warn(true, TAG, "scanByWifiManager mWifiManager is null");
            return;
        }
        // Hidden networks are added once per task; mHiddenFlag is set even when there was nothing
        // to add, so later calls skip straight to enabling and scanning.
        if (!task.mHiddenFlag) {
            if (wifiManager == null) {
                LogUtil2.warn(true, TAG, "addHiddenWifiConfigurations wifiManager is null");
            } else if (task.hiddenData.length != 0) {
                task.mHiddenNetworks = new int[task.hiddenData.length];
                for (int i = 0; i < task.hiddenData.length; i++) {
                    // Each group of values is turned into bytes and read as a UTF-8 SSID for one
                    // hidden configuration.
                    byte[] bytes = CommonLibUtil2.intArrayToBytes(task.hiddenData[i]);
                    WifiConfiguration configuration =
                            WifiHelper.createHiddenConfig(new String(bytes, Charset.forName("UTF-8")));
                    int networkId = task.mWifiManager.addNetwork(configuration);
                    task.mHiddenNetworks[i] = networkId;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 26 the added configuration is saved explicitly; below API 28 it is
                    // enabled without forcing a connection.
                    if (sdkInt < Build.VERSION_CODES.O) {
                        task.mWifiManager.saveConfiguration();
                    }
                    LogUtil2.debug(true, TAG, "addNetwork ", networkId, " buildVersion ", sdkInt);
                    if (sdkInt < Build.VERSION_CODES.P) {
                        task.mWifiManager.enableNetwork(networkId, false);
                    }
                }
            } else {
                LogUtil2.warn(true, TAG, "addHiddenWifiConfigurations mConfigMessages is empty");
            }
            task.mHiddenFlag = true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        LogUtil2.debug(true, TAG, "buildVersion ", sdkInt);
        // From API 28, networks are enabled with a connect attempt on every scan call instead of
        // once at add time.
        if (sdkInt >= Build.VERSION_CODES.P) {
            int[] networks = task.mHiddenNetworks;
            if (networks != null) {
                if (task.mIsOnePlus) {
                    // 一加手机每次只启用一个隐藏网络，轮流切换
                    if (task.nCurHiddenIndex >= networks.length) {
                        task.nCurHiddenIndex = 0;
                    } else {
                        task.mWifiManager.enableNetwork(networks[task.nCurHiddenIndex], true);
                        task.nCurHiddenIndex++;
                    }
                } else {
                    for (int networkId : networks) {
                        task.mWifiManager.enableNetwork(networkId, true);
                    }
                }
            }
        }
        task.mWifiManager.startScan();
    }

    /**
     * 处理CoAP扫描设备的响应
     */
    static void handleCoapScanResponse(MulticastNetConfigTask task, BaseEntityModel model, String sn,
            String productId) {
        // Only discovery responses are used; anything else is logged and dropped.
        if (!(model instanceof CoapDiscoverDeviceEntityModel)) {
            LogUtil2.warn(true, TAG, "startScanDeviceCoap: response is invalid");
            return;
        }
        CoapDiscoverDeviceEntityModel discoverModel = (CoapDiscoverDeviceEntityModel) model;
        LogUtil2.debug(true, TAG, "mConfigMode:", task.mConfigMode, ", startScanDeviceCoap: response:",
                CommonLibUtil2.fuzzyData(discoverModel.toString()));
        // Hand mode matches the device by product id alone; other modes need both serial number
        // and product id to match.
        if (task.mConfigMode == 3) {
            CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo = discoverModel.getDeviceInfo();
            if (deviceInfo == null || deviceInfo.getProductId() == null) {
                LogUtil2.error(true, TAG, "deviceInfo or productId is null");
                return;
            }
            // The isConnectedCoap check keeps a late duplicate response from posting a second
            // result.
            if (TextUtils.equals(productId, deviceInfo.getProductId()) && !task.isConnectedCoap) {
                LogUtil2.debug(true, TAG, "productId:", productId, ", mCoapFindFlag:", task.isConnectedCoap);
                task.isConnectedCoap = true;
                task.mHandler.removeMessages(MSG_COAP_SCAN);
                Message message = Message.obtain();
                message.what = MSG_COAP_DEVICE_FOUND;
                message.obj = new NetworkConfigResult(discoverModel.getBaseUrl(), false);
                task.mHandler.sendMessage(message);
            }
        } else {
            // Parses the response into device info; a non-empty device id is logged but does not
            // block matching.
            AddDeviceInfo info = task.mWifiDeviceParser.parseCoapEntityToDeviceInfo(discoverModel);
            if (!TextUtils.isEmpty(info.getDeviceId())) {
                LogUtil2.debug(true, TAG, "device has been registered, deviceId is\uff1a",
                        CommonLibUtil2.fuzzyData(info.getDeviceId()), ", scan device info is:",
                        CommonLibUtil2.fuzzyData(info.toString()));
            }
            if (info.getDeviceTypeName() != null && info.getDeviceSn() != null) {
                LogUtil2.info(true, TAG, "baseUrl is ", CommonLibUtil2.fuzzyData(info.getBaseUrl()), ", sn ",
                        CommonLibUtil2.fuzzyData(sn), ", info.getDeviceSn() ", CommonLibUtil2.fuzzyData(info.getDeviceSn()),
                        ", find productId ", info.getProductId());
                if (TextUtils.equals(sn, info.getDeviceSn()) && TextUtils.equals(productId, info.getProductId())
                        && !task.isConnectedCoap) {
                    task.isConnectedCoap = true;
                    task.mHandler.removeMessages(MSG_COAP_SCAN);
                    Message message = Message.obtain();
                    message.what = MSG_COAP_DEVICE_FOUND;
                    message.obj = new NetworkConfigResult(info.getBaseUrl(), false);
                    task.mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * 开始监听任务
     */
    @Override
    public final void startListening() {
        // Order matters: flags are set before the worker starts, and startNanos is recorded before
        // any send so that adjustSendDelay can measure the 10 s mark.
        mIsStartFlag = true;
        isMulticastOpen = true;
        isFastModeOpen = true;
        if (mWifiManager == null) {
            LogUtil2.warn(true, TAG, "enableMulticast wifiManager is null");
        } else {
            // Acquired here and released in stopListening or cleanup, each of which checks isHeld
            // first.
            mLock = mWifiManager.createMulticastLock("multicastTag");
            mLock.acquire();
        }
        startNanos = System.nanoTime();
        LogUtil2.debug(true, TAG, "startMulticastInner: start time is ", startNanos);
        taskState = CONFIG_STAGE;

        // With CONFIG_STAGE at 1, the schedule is: switch to broadcast after 10 s, or 30 s when
        // isLongDelay is set; pause at 60 s; fail at 90 s.
        if (CONFIG_STAGE != 0) {
            if (CONFIG_STAGE == 1) {
                mSendType = 0;
                if (isLongDelay) {
                    mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_TIMEOUT, 30000L);
                } else {
                    mHandler.sendEmptyMessageDelayed(MSG_HIDDEN_TIMEOUT, 10000L);
                }
            }
            mHandler.sendEmptyMessageDelayed(MSG_PAUSE_TASK, 60000L);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_PAUSE_TASK, 30000L);
        }
        mHandler.sendEmptyMessageDelayed(MSG_CONFIG_FAILED, 90000L);

        // On channel 1 with model "0020" or "0015" no packets are sent; discovery relies on Wi-Fi
        // scans and CoAP.
        if (NetworkUtil2.getCommChannel() == 1 && (TextUtils.equals("0020", deviceModel) || TextUtils.equals("0015", deviceModel))) {
            LogUtil2.debug(true, TAG, " CD15/CD30 HILINK , AiLifeApp forbidden mcast/bcast config!");
            mForbidMulticast = true;
        } else {
            // Clears the stop flag before submitting, otherwise a worker reused after cleanup
            // would exit at once.
            sendWorker.isWorking = false;
            TaskExecutor.prepare();
            Future<?> future = TaskExecutor.submit(sendWorker);
            if (future != null && future.isDone()) {
                LogUtil2.debug(true, TAG, "submit isDone");
            }
        }
        mServer2.stopped = false;
        ThreadPoolUtil.execute(mServer2);
        // The first Wi-Fi scan runs 40 s later when mIsOnePlus is set, 15 s later for the
        // manufacturer named on the next branch while multicast is allowed, and at once otherwise.
        if (mIsOnePlus) {
            LogUtil2.debug(true, TAG, "delay send config");
            mHandler.sendEmptyMessageDelayed(MSG_SCAN_WIFI, 40000L);
        } else if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER) || mForbidMulticast) {
            mHandler.sendEmptyMessage(MSG_SCAN_WIFI);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_SCAN_WIFI, 15000L);
        }

        // Starts CoAP probing at once and resets the found flag so this run can report a new
        // match.
        mScanCounts = 16;
        mHandler.sendEmptyMessage(MSG_COAP_SCAN);
        isConnectedCoap = false;
    }

    /**
     * 暂停监听任务
     */
    @Override
    public final void stopListening() {
        LogUtil2.debug(true, TAG, "pauseTask");
        // Removes the added hidden networks and stops the worker, but leaves the UDP server and
        // pending messages in place.
        WifiUtils.removeNetworks(mContext);
        sendWorker.isWorking = true;
        if (mLock != null && mLock.isHeld()) {
            mLock.release();
        }
    }

    /**
     * 结束监听任务, 停止发送数据并结束WIFI握手
     */
    @Override
    public final void cleanup() {
        LogUtil2.debug(true, TAG, "stopTask");
        // Clears the pending timed messages other than MSG_COAP_SCAN and MSG_STOP_MULTICAST, so no
        // later timeout fires for a finished run.
        mHandler.removeMessages(MSG_CONFIG_RESULT);
        mHandler.removeMessages(MSG_SEND_SLOW);
        mHandler.removeMessages(MSG_SEND_MEDIUM);
        mHandler.removeMessages(MSG_PAUSE_TASK);
        mHandler.removeMessages(MSG_CONFIG_FAILED);
        mHandler.removeMessages(MSG_HIDDEN_TIMEOUT);
        mHandler.removeMessages(MSG_SCAN_WIFI);

        WifiUtils.removeNetworks(mContext);

        // 结束发数据
        sendWorker.isWorking = true;
        // 结束监听本机端口
        mServer2.closeConfigUdpServer();
        if (mLock != null && mLock.isHeld()) {
            mLock.release();
        }
    }

    /**
     * 获取当前配网的模式
     *
     * @return 配网模式是否为3
     */
    @Override
    public final boolean isHandMode() {
        // Mode 3 is the same mode in which handleCoapScanResponse matches on product id only.
        return mConfigMode == 3;
    }

    /**
     * 获取配网服务发送消息的Handler
     *
     * @return 返回Handler
     */
    @Override
    public final Handler getHandler() {
        return mHandler;
    }

    /**
     * 根据发送耗时调整各发送间隔
     */
    private void adjustSendDelay(long nEndTime, long nStartTime) {
        long nSendDelay;
        nSendDelay = nEndTime - nStartTime;
        if (nSendDelay > 5000000L) {
            if (isFastModeOpen && multicastRepeats[0] <= 2) {
                multicastRepeats[0] += 4;
                unicastIntervals[0] = unicastIntervals[0] + 1;
                broadcastIntervals[0] += 4;
            } else {
                if (nSendDelay > 50000000L) {
                    multicastRepeats[0] += 2;
                    unicastIntervals[0] = unicastIntervals[0] + 1;
                    broadcastIntervals[0] += 2;
                } else {
                    multicastRepeats[0] += 1;
                    broadcastIntervals[0] += 1;
                }
            }
            if (multicastRepeats[0] < 10) {
                if (nEndTime - startNanos >= 10 * LONG_NANO) {
                    multicastRepeats[0] = 10;
                    unicastIntervals[0] = 10;
                    broadcastIntervals[0] = 10;
                }
            }
            if (multicastRepeats[0] > DELAY_MAXLIMIT) {
                multicastRepeats[0] = DELAY_MAXLIMIT;
                unicastIntervals[0] = DELAY_MAXLIMIT;
                broadcastIntervals[0] = DELAY_MAXLIMIT;
            }
        }
    }

    /**
     * Accepts only addresses whose second octet is 40, 50 or 60 under 239; slashes are stripped
     * first so that an InetAddress string form still matches.
     */
    private static boolean isMulticastAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            LogUtil2.warn(true, TAG, "invalid ip address");
            return false;
        }
        String matchIp = address.replaceAll("/", "");
        Pattern compile = Pattern.compile("239\\.[456][0]\\.[0-9]{1,3}\\.[0-9]{1,3}");
        return compile.matcher(matchIp).matches();
    }

    /**
     * 获取状态码
     *
     * @return 翻译成状态码
     */
    final String buildStatusCode() {
        int unicastSec = mSendUnicastCount / 500;
        if (unicastSec > 99) {
            unicastSec = 99;
        }
        int multicastSec = mSendMulticastCount / 500;
        if (multicastSec > 99) {
            multicastSec = 99;
        }
        int broadcastSec = mSendBroadcastCount / 500;
        if (broadcastSec > 99) {
            broadcastSec = 99;
        }
        String uniStr = String.format(LanguageHelper.getSystemLocale(), "%02d", unicastSec);
        String muStr = String.format(LanguageHelper.getSystemLocale(), "%02d", multicastSec);
        String brStr = String.format(LanguageHelper.getSystemLocale(), "%02d", broadcastSec);
        String timeStr = String.format(LanguageHelper.getSystemLocale(), "-%03d", multicastRepeats[0]);
        StringBuilder statusBuilder = new StringBuilder(8);
        statusBuilder.append(mSendType).append(uniStr).append(muStr).append(brStr).append(timeStr);
        return statusBuilder.toString();
    }

    private void sendBroadcastWarmup(DatagramSocket socket) {
        // Length 8 packet to the limited broadcast address; it is sent before each length 15
        // packet in the broadcast rounds.
        sendPacket(TYPE_BROADCAST, socket, 8, "255.255.255.255", 58060);
    }

    /**
     * Paces and sends one packet whose length is cmd. The wait is the column interval minus the
     * time since the last send. Example: a 2 ms interval with 0.5 ms already elapsed sleeps 1 ms
     * plus 500000 ns.
     */
    private void sendPacket(int type, DatagramSocket socket, int cmd, String address, int port) {
        // MSG_SEND_MEDIUM and MSG_SEND_SLOW set this index to 1 or 2; an index of 3 or more sends
        // nothing.
        if (mSendTime >= multicastRepeats.length) {
            return;
        }

        long now = System.nanoTime();
        long delayType = now - nLastSendTimestamp;
        if (delayType < 0) {
            delayType = 0;
        }
        // The timestamp is static, so pacing spans both sockets and all instances.
        nLastSendTimestamp = now;
        try {
            long sleepTime = 0;
            switch (type) {
                case TYPE_MULTICAST:
                    sleepTime = multicastRepeats[mSendTime] * DELAY_MULTIPLE - delayType;
                    // The multicast count increases even when the address check below rejects the
                    // packet.
                    mSendMulticastCount++;
                    if (!isMulticastAddress(address)) {
                        return;
                    }
                    break;
                case TYPE_BROADCAST:
                    sleepTime = broadcastIntervals[mSendTime] * DELAY_MULTIPLE - delayType;
                    mSendBroadcastCount++;
                    break;
                default:
                    break;
            }
            long wait = DELAY_MAXLIMIT * DELAY_MULTIPLE;
            if (sleepTime > 0 && sleepTime < wait) {
                // Moves the timestamp forward by the planned sleep, so the next gap is measured
                // from when this packet was meant to go out.
                nLastSendTimestamp += sleepTime;
                Thread.sleep(sleepTime / DELAY_MULTIPLE, (int) (sleepTime % DELAY_MULTIPLE));
            }
            InetAddress target = InetAddress.getByName(address);
            // cmd becomes the datagram length; a value above 2048 would make this constructor
            // throw IllegalArgumentException, which is not caught here.
            DatagramPacket packet = new DatagramPacket(mSendBuffer, cmd, target, port);
            long nStartTime = System.nanoTime();
            socket.send(packet);
            long nEndTime = System.nanoTime();
            if (isMulticastOpen) {
                adjustSendDelay(nEndTime, nStartTime);
            }
        } catch (IOException except) {
            // A failed send or interrupted sleep is only logged; the loop goes on with the next
            // packet.
            LogUtil2.error(true, TAG, "sendPackage exception current index", cmd);
        } catch (InterruptedException e) {
            LogUtil2.error(true, TAG, "sendPackage exception unit sleep failed");
        }
    }

    /**
     * Runs on TaskExecutor and sends until isWorking becomes true, alternating multicast rounds
     * and broadcast rounds as setSendType allows.
     */
    final class MulticastSendWorker implements Runnable {
        /**
         * Despite its name, it enables the multicast rounds in run.
         */
        private volatile boolean unicastenable = false;

        private volatile boolean isBroadcastNeed = false;

        // 为true时停止发送
        volatile boolean isWorking = false;

        private MulticastSendWorker() {
        }

        /**
         * 创建组播和广播socket去发送数据
         */
        @Override
        public final void run() {
            // Without a prefix or data there is nothing to encode, so the worker exits before
            // opening sockets.
            if (TextUtils.isEmpty(mIpPrefix) || mIpData == null) {
                LogUtil2.warn(true, TAG, "SendMulticastMessage input invalid");
                return;
            }
            MulticastSocket multicastSocket = null;
            try {
                multicastSocket = new MulticastSocket();
                multicastSocket.setSendBufferSize(1024);
            } catch (IOException ignore) {
                LogUtil2.error(true, TAG, "SendMulticastMessage exception create multicast socket failed");
            }

            DatagramSocket datagramSocket = null;
            try {
                datagramSocket = new DatagramSocket();
                datagramSocket.setSendBufferSize(1024);
            } catch (IOException ignore) {
                LogUtil2.error(true, TAG, "SendMulticastMessage exception create broadcast socket failed");
            }

            // Both sockets are needed; if either failed to open, nothing is sent and whichever did
            // open is closed below.
            if (multicastSocket != null && datagramSocket != null) {
                LogUtil2.info(true, TAG, "Send ipDatas length ", mIpData.length, ", sendtype ", mSendType);
                // Applies the send type current at start; MSG_HIDDEN_TIMEOUT can change it later
                // while the loop runs.
                setSendType(mSendType);
                while (!isWorking) {
                    // 每两个值组成一个组播地址
                    int nDataLen = mIpData.length / 2;
                    // Up to 12 rounds, each opened by eight length-304 marker packets to
                    // prefix+"127.141".
                    for (int i = 0; !isWorking && unicastenable && i < 12; i++) {
                        String address = mIpPrefix + "127.141";
                        for (int j = 0; j < 8; j++) {
                            sendPacket(TYPE_MULTICAST, multicastSocket, 304, address, 58000);
                        }
                        for (int j = 0; j < nDataLen; j++) {
                            sendPacket(TYPE_MULTICAST, multicastSocket, j + 1, mIpPrefix + mIpData[j * 2]
                                    + "." + mIpData[j * 2 + 1], 58000);
                        }
                    }
                    // 组播发完后发广播
                    sendBroadcastRounds(datagramSocket);
                }
            }
            if (multicastSocket != null) {
                multicastSocket.close();
            }
            if (datagramSocket != null) {
                datagramSocket.close();
            }
        }

        /**
         * Up to 16 broadcast rounds. Each opens with eight warm-up and length-15 pairs, then sends
         * one packet per encoded value, adding four more pairs before index 0, 30, 60 and so on.
         */
        private void sendBroadcastRounds(DatagramSocket datagramSocket) {
            int recvLen = broadcastIpData.length;
            for (int i = 0; !isWorking && isBroadcastNeed && i < 16; i++) {
                for (int j = 0; j < 8; j++) {
                    sendBroadcastWarmup(datagramSocket);
                    sendPacket(TYPE_BROADCAST, datagramSocket, 15, "255.255.255.255", 58060);
                }
                for (int j = 0; !isWorking && j < recvLen; j++) {
                    if (j % 30 == 0) {
                        for (int k = 0; k < 4; k++) {
                            sendBroadcastWarmup(datagramSocket);
                            sendPacket(TYPE_BROADCAST, datagramSocket, 15, "255.255.255.255", 58060);
                        }
                    }
                    sendPacket(TYPE_BROADCAST, datagramSocket, broadcastIpData[j], "255.255.255.255", 58060);
                }
            }
        }

        /**
         * 设置发送类型
         *
         */
        public final void setSendType(int sendType) {
            // 0-只发组播；1-只发广播；其他-都发送
            if (sendType == 0) {
                // Every branch enables at least one send mode, so the worker loop always has
                // packets to send.
                unicastenable = true;
                isBroadcastNeed = false;
            } else if (sendType == 1) {
                unicastenable = false;
                isBroadcastNeed = true;
            } else {
                unicastenable = true;
                isBroadcastNeed = true;
            }
        }
    }
}
