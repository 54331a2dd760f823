/*
 * Runs a bound background service that scans for nearby devices that can be added for up to 60
 * seconds and hands the first one that may be shown to a ResultCallback6 supplied through
 * setCallback. Binding creates the scan callbacks and scanners, registers for EventBus events and
 * starts the countdown. The caller then calls execute, which picks a Wi-Fi, softAP or router scan
 * from the login state, scan type or connect type, and also starts local discovery and outdoor CPE
 * reporting. Scan callbacks store the results in mAddDeviceInfos, filter them against the static
 * rejected and unknown SSID lists, and pass a device to showScanDialog. CoAP repeater results
 * build up in coapAddDeviceInfos and can start a device check and a list refresh. The timer
 * finishing, the app going to the background or an unbind stops the scanning.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import cafebabe.AddDeviceManager;
import cafebabe.ResultCallback6;
import cafebabe.BaseBinder;
import cafebabe.BaseUtil2;
import cafebabe.CallbackRequest;
import cafebabe.Callbacks;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceAddManager2;
import cafebabe.DeviceDiscover;
import cafebabe.DeviceImageLoader;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceListCallbackHandler;
import cafebabe.EventBus;
import cafebabe.IoUtils3;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.RouterHelper;
import cafebabe.ScanListener;
import cafebabe.StringUtils3;
import cafebabe.WifiDeviceScanner;
import cafebabe.DeviceInfoFactory2;
import cafebabe.WifiInfoFetcher;
import cafebabe.WifiInfoListener;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.hilink.entity.entity.model.WifiInfoEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 后台自动扫描设备服务
 */
public class AutoScanDeviceService extends Service implements EventBus.EventListener, CallbackRequest {
    /**
     * Also used as the prefix of the tags in the nested callbacks, and by the countdown timer
     * through the outer class name.
     */
    static final String TAG = AutoScanDeviceService.class.getSimpleName();

    /**
     * 缓存扫描到的未知设备SSID列表
     */
    private static final ArrayList<String> unknownDeviceSsids = new ArrayList<>(10);
    // 自动扫描设备Callback
    private ScanListener scanCallback;
    // 进入设备端softap添加流程后可用的Callback
    private ScanListener softApCallback;
    // WifiExtender类设备Callback
    private ScanListener repeaterCallback;
    /**
     * Shared instance from WifiDeviceScanner.getInstance(); both the auto scan and the softAP scan
     * run on it, and each start passes the callback that receives that round's results.
     */
    private WifiDeviceScanner autoScanner;
    // 海外设备扫描器
    private WifiDeviceScanner overseaScanner;
    /**
     * Replaced with a new empty list on every onBind, so updateDeviceList does nothing until the
     * first bind; its contents are replaced per scan result and cleared when a round finishes.
     */
    private List<AddDeviceInfo> mAddDeviceInfos;
    private DeviceAddManager2 wifiScanner;
    /**
     * Created in execute and stopped and set to null in both stopScanning and finishService, so
     * the next execute builds a fresh one; ScanCallback2 also uses it to filter inbox devices
     * while it exists.
     */
    private DeviceDiscover deviceDiscoverer;
    // 上下文
    private Context mContext;
    // 扫描到的wifiExtender列表
    private List<AddDeviceInfo> coapAddDeviceInfos = new ArrayList<>();
    // 传递scan结束的回调监听
    ResultCallback6 resultListener;
    /**
     * The same binder instance is returned for every bind of this service.
     */
    private LocalBinder binder = new LocalBinder();
    // 最后存储的wifiExtender设备个数
    private int lastWifiExtenderCount = 0;
    // wifiExtender设备是否进行检测标志
    private boolean deviceCheckStarted = false;
    /**
     * Set before the 2.4G Wi-Fi query in showScanDialog, so that query runs at most once per
     * service instance, whatever its result.
     */
    boolean hilinkLoginChecked = false;
    /**
     * 60000 ms total with a 10000 ms interval, so about six ticks before onFinish; started in
     * onBind and cancelled in stopScanning.
     */
    private CountDownTimer downTimer = new CountDownTimer(60000L, 10000L) {
        @Override
        public final void onTick(long lastTimeMillis) {
            // Ticks only write a log entry; the timer acts only when it finishes.
            writeLog(AutoScanDeviceService.TAG, "auto timer pass 10s");
        }

        @Override
        public final void onFinish() {
            writeLog(AutoScanDeviceService.TAG, "mDownTimer: onFinish()");
            // 60秒计时结束后结束服务
            AutoScanDeviceService.finishService(AutoScanDeviceService.this);
        }
    };
    // 被拒绝的SSID列表
    static final List<String> rejectedSsids = new ArrayList<>(10);

    /**
     * 服务的Binder
     */
    public final class LocalBinder extends BaseBinder {
        /**
         * The bound service, for callers in this process.
         */
        public AutoScanDeviceService getService() {
            return AutoScanDeviceService.this;
        }
    }

    /**
     * Scan回调
     */
    static final class ScanCallback2 extends DeviceListCallbackHandler {
        /**
         * 构造函数
         *
         * @param autoScanDeviceService 服务实例
         */
        ScanCallback2(AutoScanDeviceService autoScanDeviceService) {
            // Each callback below receives this service back as its Object argument, casts it and
            // checks it for null before use.
            super(autoScanDeviceService);
        }

        @Override
        public final void onScanFinished(Object object) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".ScanCallback", "mBaseCallback: onDeviceDiscoveryFinished");
            if (!(autoScanDeviceService == null)) {
                // Clearing at the end of a round makes the next round start from an empty list.
                if (autoScanDeviceService.mAddDeviceInfos != null && !autoScanDeviceService.mAddDeviceInfos.isEmpty()) {
                    writeLog(TAG + ".ScanCallback", "mBaseCallback: scan ",
                        autoScanDeviceService.mAddDeviceInfos.size(), " devices");
                    autoScanDeviceService.mAddDeviceInfos.clear();
                } else {
                    writeLog(TAG + ".ScanCallback", "mBaseCallback: have not any device");
                }
            }
        }

        @Override
        public final void onDevicesFound(Object object, List list) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".ScanCallback", "mBaseCallback: onDeviceDiscovered");
            // Devices whose source is unknown are dropped before they are stored on the service.
            List<AddDeviceInfo> filterUnknownDevices = DeviceAddHelper2.filterUnknownDevices(list);
            if (autoScanDeviceService != null) {
                AutoScanDeviceService.updateDeviceList(autoScanDeviceService, filterUnknownDevices);
                // filterScanDevices removes entries from the list it is given and returns that
                // same list, so mAddDeviceInfos itself is trimmed here.
                List filterScanDevices = AutoScanDeviceService.filterScanDevices(autoScanDeviceService.mAddDeviceInfos);
                if (filterScanDevices != null && !filterScanDevices.isEmpty()) {
                    if (autoScanDeviceService.deviceDiscoverer != null) {
                        // The inbox filter applies only while a discoverer exists, that is after
                        // execute and before stopScanning or finishService.
                        filterScanDevices = autoScanDeviceService.deviceDiscoverer.filterInboxDevices(filterScanDevices);
                    }
                    if (!filterScanDevices.isEmpty()) {
                        // Only the first remaining device is offered; the others may be offered
                        // again on a later result.
                        AddDeviceInfo addDeviceInfo = (AddDeviceInfo) filterScanDevices.get(0);
                        if (addDeviceInfo != null) {
                            writeLog(TAG, "onDeviceDiscovered show dialog:", addDeviceInfo.getProductId());
                            AutoScanDeviceService.showScanDialog(autoScanDeviceService, addDeviceInfo);
                        }
                    }
                }
            }
        }

        @Override
        public final void onScanFailed(Object object) {
            // A failed scan is only logged; nothing here restarts it.
            Logger.printLog(true, TAG + ".ScanCallback", "mBaseCallback: onFailure");
        }

        @Override
        public final void onSessionCreated(Object object, String str) {
        }
    }

    /**
     * Softap Scan回调
     */
    static final class DeviceSoftApScanCallback extends DeviceListCallbackHandler {
        /**
         * 构造函数
         *
         * @param autoScanDeviceService 服务实例
         */
        DeviceSoftApScanCallback(AutoScanDeviceService autoScanDeviceService) {
            super(autoScanDeviceService);
        }

        @Override
        public final void onScanFinished(Object object) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".DeviceSoftApScanCallback", "onDeviceDiscoveryFinished");
            if (!(autoScanDeviceService == null)) {
                if (autoScanDeviceService.mAddDeviceInfos != null && !autoScanDeviceService.mAddDeviceInfos.isEmpty()) {
                    writeLog(TAG + ".DeviceSoftApScanCallback", "scan ",
                        autoScanDeviceService.mAddDeviceInfos.size(), " devices");
                    autoScanDeviceService.mAddDeviceInfos.clear();
                } else {
                    writeLog(TAG + ".DeviceSoftApScanCallback", "have not any device");
                }
            }
        }

        @Override
        public final void onDevicesFound(Object object, List list) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".DeviceSoftApScanCallback", "onDeviceDiscovered");
            if (autoScanDeviceService != null) {
                // Unlike ScanCallback2, the softAP path keeps unknown devices and skips
                // filterScanDevices; filterNoSetRouterFromWifiScan keeps only softap entries that
                // are not rejected.
                AutoScanDeviceService.updateDeviceList(autoScanDeviceService, list);
                if (!StringUtils3.isListEmpty(autoScanDeviceService.mAddDeviceInfos)) {
                    List filterNoSetRouterFromWifiScan = AutoScanDeviceService
                        .filterNoSetRouterFromWifiScan(autoScanDeviceService.mAddDeviceInfos);
                    if (filterNoSetRouterFromWifiScan == null || filterNoSetRouterFromWifiScan.isEmpty()) {
                        return;
                    }
                    // The first softap device left after filtering is offered; an empty result
                    // shows nothing.
                    AutoScanDeviceService.showScanDialog(autoScanDeviceService,
                        (AddDeviceInfo) filterNoSetRouterFromWifiScan.get(0));
                }
            }
        }

        @Override
        public final void onScanFailed(Object object) {
            Logger.printLog(true, TAG + ".DeviceSoftApScanCallback", "onFailure");
        }

        @Override
        public final void onSessionCreated(Object object, String str) {
        }
    }

    /**
     * WiFi Repeater Coap Scan回调
     */
    static final class WifiRepeaterCoapScanCallback extends DeviceListCallbackHandler {
        /**
         * 构造函数
         *
         * @param autoScanDeviceService 服务实例
         */
        WifiRepeaterCoapScanCallback(AutoScanDeviceService autoScanDeviceService) {
            super(autoScanDeviceService);
        }

        @Override
        public final void onScanFinished(Object object) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".WifiRepeaterCoapScanCallback", "onDeviceDiscoveryFinished");
            if (!(autoScanDeviceService == null)) {
                if (autoScanDeviceService.coapAddDeviceInfos != null && !autoScanDeviceService.coapAddDeviceInfos
                    .isEmpty()) {
                    // Clearing the accumulated repeaters at the end of a round makes the next
                    // round treat every repeater it finds as new.
                    autoScanDeviceService.coapAddDeviceInfos.clear();
                    writeLog(TAG + ".WifiRepeaterCoapScanCallback", "scan ",
                        autoScanDeviceService.coapAddDeviceInfos.size(), " devices");
                } else {
                    writeLog(TAG + ".WifiRepeaterCoapScanCallback", "have not any device");
                }
            }
        }

        @Override
        public final void onDevicesFound(Object object, List list) {
            AutoScanDeviceService autoScanDeviceService = (AutoScanDeviceService) object;
            writeLog(TAG + ".WifiRepeaterCoapScanCallback", "onDeviceDiscovered");
            List<AddDeviceInfo> filterUnknownDevices = DeviceAddHelper2.filterUnknownDevices(list);
            if (autoScanDeviceService != null) {
                // handleWifiRepeaterDevices merges these results into coapAddDeviceInfos instead
                // of replacing them, unlike the other two callbacks.
                AutoScanDeviceService.handleWifiRepeaterDevices(autoScanDeviceService, filterUnknownDevices);
            }
        }

        @Override
        public final void onScanFailed(Object object) {
            Logger.printLog(true, TAG + ".WifiRepeaterCoapScanCallback", "onFailure");
        }

        @Override
        public final void onSessionCreated(Object object, String str) {
        }
    }

    /**
     * 写日志到文件并输出
     *
     * @param tag 日志标签
     * @param messages 日志内容
     */
    private static void writeLog(String tag, Object... messages) {
        // The messages are joined with "|" for the saved log and also passed as they are to the
        // info log.
        Logger.saveLog(tag, Logger.joinMessages(messages, "|"));
        Logger.info(tag, messages);
    }

    /**
     * 对数据做模糊处理后用于日志输出
     *
     * @param data 原始数据
     * @return 模糊处理后的数据
     */
    private static Object fuzzyData(String data) {
        try {
            // The class is looked up through ClassResolver and its static fuzzyData(String) is
            // called with a null receiver; the result is used only for log output.
            return ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                .invoke(null, data);
        } catch (Throwable e) {
            // A failure inside the invoked method arrives wrapped, so its cause is rethrown; any
            // other failure, such as a lookup error, is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable, checked or not, leaves unchanged;
        // the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * 获取ssid黑名单
     *
     * @return SSID列表
     */
    public static List<String> getRejectedSsids() {
        // Returns the static list itself, so changes made through it affect every check against
        // rejected SSIDs in this process.
        return rejectedSsids;
    }

    /**
     * 当WiFi为开启状态但是没有热点连接(wifi蜂窝绑定状态)
     *
     * @param context 上下文对象
     * @return 状态值
     */
    public static boolean isMobileDataOnly(Context context) {
        // For example, Wi-Fi enabled and not connected gives true; Wi-Fi disabled gives false
        // whatever the connection state.
        return NetworkUtils2.isWifiEnabled(context) && !NetworkUtils2.isWifiConnected(context);
    }

    /**
     * 记录被拒绝的设备SSID
     *
     * @param device IoT设备
     */
    public static void addRejectedSsid(AddDeviceInfo device) {
        if (device == null) {
            return;
        }
        // The SSID is masked in the log; devices with an empty SSID are logged but not recorded.
        writeLog(TAG, "addDelDevice = ", fuzzyData(device.getSsid()));
        String ssid = device.getSsid();
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        // No duplicate check, so rejecting the same SSID twice stores it twice; lookups still
        // match on the first hit.
        rejectedSsids.add(ssid);
    }

    /**
     * 判断该热点ssid是否在失败连接名单内，会精确匹配
     *
     * @param ssid 热点名称
     * @return 是否在黑名单中
     */
    public static boolean isSsidRejected(String ssid) {
        // Matching is exact and case-sensitive through TextUtils.equals.
        if (ssid == null) {
            return false;
        }
        for (String str : rejectedSsids) {
            if (TextUtils.equals(str, ssid)) {
                Logger.printLog(true, TAG, "ssid has reject ", fuzzyData(str));
                return true;
            }
        }
        return false;
    }

    /**
     * 将未知设备的SSID缓存
     *
     * @param device 待添加的设备
     */
    public static void addUnknownDevice(AddDeviceInfo device) {
        if (device == null) {
            return;
        }
        writeLog(TAG, "addUnknownDevice enter: ", device);
        String ssid = device.getSsid();
        if (TextUtils.isEmpty(ssid)) {
            return;
        }
        // No duplicate check here; showScanDialog calls hasUnknownDevice first before caching.
        unknownDeviceSsids.add(ssid);
    }

    /**
     * 判断设备是否已在未知设备集合中
     *
     * @param deviceInfo 设备信息
     * @return 是否存在在未知设备集合中，未在则为false
     */
    public static boolean hasUnknownDevice(AddDeviceInfo deviceInfo) {
        writeLog(TAG, " hasUnknownDevice enter: ", deviceInfo);
        if (deviceInfo == null) {
            Logger.printLog(true, TAG, " hasUnknownDevice deviceInfo == null");
            // A null device counts as already present, so a caller that checks first never caches
            // it.
            return true;
        }

        for (String str : unknownDeviceSsids) {
            // Stored entries are never empty, so a device with a null or empty SSID matches none
            // of them.
            if (TextUtils.equals(str, deviceInfo.getSsid())) {
                Logger.printLog(true, TAG, " hasUnknownDevice ", fuzzyData(str));
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept for isMobileDataOnly in execute.
        mContext = this;
    }

    /**
     * bindService来建立服务，则也是通过回调onUnbind方法
     *
     * @param intent Intent对象
     * @return 返回代码
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding stops the scanners, the timer and discovery, and removes the event listener,
        // but it does not call stopSelf.
        stopScanning();
        return super.onUnbind(intent);
    }

    private void stopScanning() {
        // Unregistering first keeps an event from starting a scan again during teardown.
        EventBus.unregisterAll(this);
        if (autoScanner != null && autoScanner.scanTimer != null) {
            autoScanner.scanTimer.cancel();
        }

        // The oversea scanner is created in onBind only under the same region check, so it is null
        // otherwise.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.լլ()) {
            if (overseaScanner != null && overseaScanner.scanTimer != null) {
                overseaScanner.scanTimer.cancel();
            }
        }

        if (downTimer != null) {
            downTimer.cancel();
        }

        if (deviceDiscoverer != null) {
            deviceDiscoverer.stopDiscover();
            // Setting it to null makes the next execute create a new discoverer.
            deviceDiscoverer = null;
        }
    }

    /**
     * 销毁Service
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        writeLog(TAG, "AutoScanService onDestroy");
    }

    /**
     * 当内存不足需要杀死某程序前，系统回调该方法
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        writeLog(TAG, "onBind");
        // Callbacks are created once per service instance and kept across later binds.
        if (scanCallback == null) {
            // 初始化扫描设备结果回调
            scanCallback = new ScanCallback2(this);
        }

        if (softApCallback == null) {
            softApCallback = new DeviceSoftApScanCallback(this);
        }

        // Outside these regions repeaterCallback stays null and no CoAP repeater results are
        // handled.
        if ((CustCommUtil.isGlobalRegion() || CustCommUtil.լլ()) && repeaterCallback == null) {
            // 海外，初始化扫描设备结果回调
            repeaterCallback = new WifiRepeaterCoapScanCallback(this);
        }
        // 创建自动扫描队列集合
        mAddDeviceInfos = new ArrayList<>();
        // The shared scanner is fetched once and reused.
        if (autoScanner == null) {
            // 初始化扫描器
            autoScanner = WifiDeviceScanner.getInstance();
        }
        // The oversea scanner is a separate instance from the shared autoScanner, so its listener
        // and timer are set apart from the regular scans.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.լլ()) {
            if (overseaScanner == null) {
                overseaScanner = new WifiDeviceScanner();
            }
        }
        if (wifiScanner == null) {
            wifiScanner = new DeviceAddManager2();
        }

        // UI事件监听初始化
        EventBus.register(this, 2,
            "connecttion_changed", "scantype_changed", "hw_account_state_changed",
            "appstate_on_background", "hilink_login_state_changed");
        // 开始一个最长60秒时间的计时
        downTimer.start();
        // Binding only prepares state and starts the countdown; no scan starts until setCallback
        // and execute are called.
        return binder;
    }

    /**
     * 处理事件总线消息
     *
     * @param event Event2
     */
    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null) {
            return;
        }
        String mAction = event.mAction;
        if (TextUtils.isEmpty(mAction)) {
            Logger.printLog(true, TAG, " eventBus catch Null action");
            return;
        }
        writeLog(TAG, "eventBus action: ", mAction);
        switch (mAction) {
            case "connecttion_changed":
            case "hw_account_state_changed":
                // In these regions connect type 1 points the oversea scanner at the repeater
                // callback and restarts its scan timer by cancelling and then starting it.
                int connectType = DataBaseApi.getConnectType();
                if ((CustCommUtil.isGlobalRegion()
                    || CustCommUtil.լլ()) && connectType == 1) {
                    if (overseaScanner != null) {
                        writeLog(WifiDeviceScanner.TAG, "startScanOverseaDeviceCoap");
                        overseaScanner.listener = repeaterCallback;
                        if (overseaScanner.scanTimer != null) {
                            overseaScanner.scanTimer.cancel();
                            overseaScanner.scanTimer.start();
                        }
                    }
                }
                // The connect type is read again here; type 4 runs the router path of
                // startScanByConnectType, as in execute for a logged-out user.
                if (DataBaseApi.getConnectType() == 4) {
                    startScanByConnectType();
                }
                break;
            case "scantype_changed":
                int scanType = DataBaseApi.getScanType();
                writeLog(TAG, "eventBus scanType:", scanType);
                // Only types 1 to 3 act on this event; for example type 0, which execute treats as
                // an auto scan, is only logged here. The value is read a second time for the inner
                // switch.
                if (scanType == 1 || scanType == 2 || scanType == 3) {
                    int scanTypeTmp = DataBaseApi.getScanType();
                    writeLog(TAG, "justHandleHiLinkWifi scanType: ", scanTypeTmp);
                    switch (scanTypeTmp) {
                        case 1:
                        case 2:
                            AddDeviceInfo iotOrHilinkRouterDeviceInfo = AddDeviceManager
                                .getInstance(getApplicationContext()).getRouterDeviceInfo();
                            // The router is reported through discoverNewRouter before the Wi-Fi
                            // scan starts.
                            discoverNewRouter(iotOrHilinkRouterDeviceInfo);
                            startAutoScanWifiAp();
                            break;
                        case 3:
                            startDevSoftApScan();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case "appstate_on_background":
                writeLog(TAG, "EventBusMsgType.APP_STATE_ON_BACKGROUND");
                // 停止扫描并结束服务
                if (!DeviceTypeUtils.isMbbDevice()) {
                    stopScanning();
                    // Unlike onUnbind, this path also stops the service itself.
                    stopSelf();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取callback
     *
     * @param callback 响应回调
     */
    @Override
    public final void setCallback(ResultCallback6 callback) {
        // Results are dropped until this is set, because showScanDialog and discoverNewRouter
        // check for a null listener.
        resultListener = callback;
    }

    /**
     * 执行方法
     */
    @Override
    public final void execute() {
        int loginStatus = DataBaseApi.getHmsLoginState();
        writeLog(TAG, "loginStatus: ", loginStatus);
        // A login state of 1 selects the scan by scan type; any other value falls back to the
        // connect type.
        if (loginStatus == 1) {
            int scanType = DataBaseApi.getScanType();
            writeLog(TAG, "scanType: ", scanType);
            switch (scanType) {
                // Types -6, -5, -1 and 0 always auto scan, while -4 and -2 scan only when their
                // extra check passes; for example -4 with Wi-Fi connected starts no scan.
                case -6:
                case -5:
                case -1:
                case 0:
                    // 自动扫描
                    startAutoScanWifiAp();
                    break;
                case -4: {
                    // WiFi开启但未连接热点时自动扫描
                    boolean mobileDataStatus = isMobileDataOnly(mContext);
                    if (mobileDataStatus) {
                        startAutoScanWifiAp();
                    }
                    break;
                }
                case -2: {
                    if (DeviceInfoUtils.isRegTypeSupported()) {
                        startAutoScanWifiAp();
                    }
                    break;
                }
                case 1:
                case 2: {
                    AddDeviceInfo routerDeviceInfo = AddDeviceManager.getInstance(getApplicationContext())
                        .getRouterDeviceInfo();
                    discoverNewRouter(routerDeviceInfo);
                    startAutoScanWifiAp();
                    break;
                }
                case 3:
                    startDevSoftApScan();
                    break;
                default:
                    break;
            }
        } else {
            // 未登录时按连接类型扫描
            startScanByConnectType();
        }
        // An existing discoverer is reused, and startDiscover is called on it again.
        if (deviceDiscoverer == null) {
            deviceDiscoverer = new DeviceDiscover();
        }
        deviceDiscoverer.startDiscover(new Callbacks.ResultListener() {
            @Override
            public void onResult(Object object) {
                // 获取 devices
                List<AddDeviceInfo> devices = ObjectConverter.convertToList(object, AddDeviceInfo.class);
                writeLog(TAG, "get devices by hiLink size is ", devices.size());

                // 过滤devices
                List<AddDeviceInfo> filterDevices = filterScanDevices(devices);
                writeLog(TAG, "get devices by filter size is ", filterDevices.size());

                if (!devices.isEmpty()) {
                    // 获取第一个设备
                    AddDeviceInfo deviceInfo = devices.get(0);

                    // 将该设备进行弹框添加
                    if (!(deviceInfo == null)) {
                        writeLog(TAG, "showScanDialog device:", deviceInfo.getProductId());
                        showScanDialog(AutoScanDeviceService.this, deviceInfo);
                    }
                }
            }
        });

        // cpe类设备扫描
        OutdoorCpeConnectManager.getInstance().startReportFindCpe(new ResultCallback20() {
            @Override
            public void onResult(int state, String cpe, @Nullable Object error) {
                // Only a state of 0 with a non-empty CPE value goes on; anything else is ignored.
                if (state != 0 || TextUtils.isEmpty(cpe)) {
                    return;
                }
                AddDeviceManager.getInstance(getApplicationContext());
                AddDeviceInfo outDoorCpeDeviceInfo = TextUtils.isEmpty(cpe) ? null
                    : DeviceInfoFactory2.getOutdoorCpeDeviceInfo(cpe, "unconfig_router");
                // A CPE whose SSID is empty or rejected stops CPE reporting instead of being
                // offered.
                if (AutoScanDeviceService.isShowThisDevice(outDoorCpeDeviceInfo)) {
                    discoverNewRouter(outDoorCpeDeviceInfo);
                } else {
                    // 当前设备不需要添加流程，请求停止命令
                    OutdoorCpeConnectManager.getInstance().stopReportFindCpe();
                }
            }
        });
    }

    /**
     * 自动扫描WIFI/蓝牙wifiAp设备
     */
    private void startAutoScanWifiAp() {
        // Before onBind the scanner is null and the call does nothing.
        if (autoScanner != null) {
            writeLog(TAG, "startAutoScanWifiAp enter");
            autoScanner.startScan(scanCallback);
        }
    }

    /**
     * 开始设备SoftAp扫描
     */
    private void startDevSoftApScan() {
        if (autoScanner != null) {
            writeLog(TAG, "startDevSoftApScan enter");
            // The same scanner as the auto scan, so the callback passed here decides which handler
            // receives the results.
            autoScanner.startScan(softApCallback);
        }
    }

    private void startScanByConnectType() {
        int connectType = DataBaseApi.getConnectType();
        writeLog(TAG, "connectType: ", connectType);
        // Types -1, 0, 1 and 5 auto scan, 3 starts a softAP scan, 4 reports the router and then
        // auto scans, and any other value starts nothing.
        switch (connectType) {
            case -1:
            case 0:
            case 1:
            case 5:
                // 自动扫描
                startAutoScanWifiAp();
                break;
            case 3:
                startDevSoftApScan();
                break;
            case 4: {
                AddDeviceInfo hilinkRouterDeviceInfo = AddDeviceManager.getInstance(getApplicationContext())
                    .getRouterDeviceInfo();
                discoverNewRouter(hilinkRouterDeviceInfo);
                // 自动扫描类型
                startAutoScanWifiAp();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 发现新路由器时通知结果回调
     *
     * @param deviceInfo 设备信息
     */
    final void discoverNewRouter(AddDeviceInfo deviceInfo) {
        // With no listener set, the router is dropped even if its SSID is allowed.
        if (deviceInfo == null || resultListener == null) {
            Logger.printLog(true, TAG, "discoverNewRouter empty");
            return;
        }

        if (isShowThisDevice(deviceInfo)) {
            // Routers go to onError of the callback, while normal scanned devices go to onResult
            // in showScanDialog.
            resultListener.onError(deviceInfo);
        } else {
            writeLog(TAG, "ssid has reject ", fuzzyData(deviceInfo.getSsid()));
        }
    }

    /**
     * 是否走展示界面添加流程
     *
     * @param deviceInfo 设备信息
     * @return true-SSID不在拒绝名单中,false-不需要展示
     */
    static boolean isShowThisDevice(AddDeviceInfo deviceInfo) {
        // An empty SSID cannot be matched against the rejected list, so such devices are never
        // shown.
        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getSsid())) {
            Logger.printLog(true, TAG, "isShowThisDevice empty");
            return false;
        }

        // For example, if "X" was added through addRejectedSsid, a device with SSID "X" gives
        // false; "x" still gives true, as the match is case-sensitive.
        for (String str : rejectedSsids) {
            if (TextUtils.equals(str, deviceInfo.getSsid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 结束当前服务
     *
     * @param autoScanDeviceService 当前服务
     */
    static void finishService(AutoScanDeviceService autoScanDeviceService) {
        // The listener is told the window is over before discovery stops and the service stops
        // itself.
        if (autoScanDeviceService.resultListener != null) {
            autoScanDeviceService.resultListener.onFinish();
        }
        // 停止设备发现
        if (autoScanDeviceService.deviceDiscoverer != null) {
            autoScanDeviceService.deviceDiscoverer.stopDiscover();
            autoScanDeviceService.deviceDiscoverer = null;
        }
        // service停止
        autoScanDeviceService.stopSelf();
    }

    /**
     * 过滤扫描到的设备
     *
     * @param addDeviceInfoList 待添加的设备列表
     * @return 过滤之后设备列表
     */
    static List filterScanDevices(List addDeviceInfoList) {
        // A null or empty list is returned unchanged.
        if (StringUtils3.isListEmpty(addDeviceInfoList)) {
            return addDeviceInfoList;
        }

        // Collects the devices to remove, which are taken out of the input list by removeAll
        // below.
        List<AddDeviceInfo> launchableDevInfoList = new ArrayList<>(10);
        for (Object object : addDeviceInfoList) {
            AddDeviceInfo deviceInfo = (AddDeviceInfo) object;
            if (deviceInfo == null) {
                continue;
            }
            String devTypeId = deviceInfo.getDeviceTypeId();

            // HiLink智能音箱不弹出
            if (DeviceUtils.isSmartSpeaker(devTypeId, deviceInfo.getFactoryId())) {
                Logger.printLog(true, TAG, "filterDevice scan AI Speaker\uff0cbut no show");
                // Smart speakers are marked for removal so no dialog opens for them.
                launchableDevInfoList.add(deviceInfo);
                continue;
            }
            String modelId = deviceInfo.getProductId();

            // 定制型号过滤
            if (TextUtils.equals(modelId, "186J") || TextUtils.equals(modelId, "110E")) {
                Logger.debug(true, TAG, "mobusi alarm and rabbit don't show scan dialog");
                launchableDevInfoList.add(deviceInfo);
                continue;
            }

            // 海外版本中经coap发现的华为中继保留
            boolean downInBleConnCoap = CustCommUtil.isGlobalRegion() || CustCommUtil.լլ()
                ? DeviceUtils.isHuaweiRepeter(devTypeId, deviceInfo.getFactoryId()) : false;
            // Such repeaters skip the rest of the checks, including the rejected-SSID check, and
            // stay in the list.
            if (downInBleConnCoap && TextUtils.equals("coap", deviceInfo.getSourceType())) {
                continue;
            }

            // 海外版本中非PLC类设备不弹出
            boolean downinPLCType = TextUtils.equals(devTypeId, "001") || TextUtils.equals(devTypeId, "061")
                || TextUtils.equals(devTypeId, "002") || DeviceInfoFactory2.isPlcDeviceType(devTypeId);
            // In these regions a type other than "001", "061", "002" or a PLC type is removed;
            // outside them every type goes on to the rejected-SSID check.
            if ((CustCommUtil.isGlobalRegion() || CustCommUtil.լլ()) && !downinPLCType) {
                launchableDevInfoList.add(deviceInfo);
                continue;
            }

            // 在拒绝名单内的设备不展示
            for (String str : rejectedSsids) {
                if (TextUtils.equals(str, deviceInfo.getSsid())) {
                    launchableDevInfoList.add(deviceInfo);
                }
            }
        }
        // The removal happens on the caller's list, so callers that keep a reference to it see it
        // filtered.
        addDeviceInfoList.removeAll(launchableDevInfoList);

        // 过滤插件设备
        DeviceUtils.filterPluginDevice(addDeviceInfoList);
        Logger.debug(true, TAG, "filterDevice size ", addDeviceInfoList.size());
        return addDeviceInfoList;
    }

    /**
     * 传递ui刷新数据
     *
     * @param service 当前服务
     * @param deviceInfo 设备信息
     */
    static void showScanDialog(final AutoScanDeviceService service, final AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }

        // Only the first device offered in a service's life triggers the Wi-Fi query and can get
        // the Wi-Fi info attached.
        if (!service.hilinkLoginChecked) {
            service.hilinkLoginChecked = true;
            if (DataBaseApi.getHilinkLoginState()) {
                // 查询2.4G WiFi信息
                WifiInfoFetcher.getWifi24GInfo(new WifiInfoListener() {
                    @Override
                    public void onWifiInfo(WifiInfoEntityModel wifiInfoEntityModel) {
                        writeLog(AutoScanDeviceService.TAG, "AutoScanDeviceService get2.4G WifiInfo");
                        // 查询失败按照原有策略处理
                        if (wifiInfoEntityModel == null || wifiInfoEntityModel.errorCode != 0) {
                            Logger.printLog(true, AutoScanDeviceService.TAG, "don't know isHiLinkCascade");
                        } else {
                            // 将查询结果保存到设备信息
                            deviceInfo.setWifiInfo(wifiInfoEntityModel);
                        }
                    }
                });
            }
        }

        String sourceType = deviceInfo.getSourceType();
        // 预加载图标
        DeviceImageLoader.preloadIcon(deviceInfo.getProductId());
        // A device with an unknown source is cached by SSID once; later calls see it through
        // hasUnknownDevice and skip it.
        if (TextUtils.equals("unknown", sourceType)
            && !hasUnknownDevice(deviceInfo)) {
            // 缓存Unknown设备
            addUnknownDevice(deviceInfo);
        }
        if (service.resultListener != null) {
            writeLog(TAG, "showScanDialog, productId:", deviceInfo.getProductId());
            // The device is delivered only when a listener is set; without one, only the icon
            // preload and the unknown-device cache take effect.
            service.resultListener.onResult(deviceInfo);
        }
    }

    /**
     * 更新扫描结果设备的列表
     *
     * @param service 通用服务
     * @param list    查询的设备列表
     */
    static void updateDeviceList(final AutoScanDeviceService service, final List list) {
        writeLog(TAG, "updateDeviceList: in");
        // The list object is kept and its contents are replaced, so the callbacks that read
        // mAddDeviceInfos afterwards see the new results.
        if (service.mAddDeviceInfos != null) {
            service.mAddDeviceInfos.clear();
            service.mAddDeviceInfos.addAll(list);
        }
    }

    /**
     * 仅保留不在拒绝名单内的softap设备
     *
     * @param list 扫描到的设备列表
     * @return 过滤之后要展示设备列表
     */
    static List filterNoSetRouterFromWifiScan(List list) {
        int i = 10;
        List<AddDeviceInfo> launchDevInfoList = new ArrayList<>(i);
        for (Object mObject : list) {
            AddDeviceInfo deviceInfo = (AddDeviceInfo) mObject;
            // Entries whose source is not softap are marked for removal, so only softap devices
            // can remain.
            if (!"softap".equals(deviceInfo.getSourceType())) {
                launchDevInfoList.add(deviceInfo);
                continue;
            }

            // 在rejected名单内的wifi删除，不展示
            for (String str : rejectedSsids) {
                if (TextUtils.equals(str, deviceInfo.getSsid())) {
                    launchDevInfoList.add(deviceInfo);
                }
            }
        }
        // Removal happens on the caller's list, which is mAddDeviceInfos for the softAP callback.
        list.removeAll(launchDevInfoList);
        Logger.debug(true, TAG, "filterNoSetRouterFromWifiScan size ", list.size());
        return list;
    }

    /**
     * 处理coap发现的WiFi中继设备
     *
     * @param service 当前服务
     * @param coapDeviceInfos 设备列表
     */
    static void handleWifiRepeaterDevices(AutoScanDeviceService service, List coapDeviceInfos) {
        // A null list is ignored, with no change to the accumulated repeaters or the refresh
        // count.
        if (coapDeviceInfos == null) {
            return;
        }
        writeLog(TAG, " deviceInfo.size: ", coapDeviceInfos.size());
        List<AddDeviceInfo> transitionScanDevs = new ArrayList<>();
        for (Object coapDeviceInfo : coapDeviceInfos) {
            AddDeviceInfo deviceInfo = (AddDeviceInfo) coapDeviceInfo;
            if (deviceInfo == null) {
                continue;
            }
            String sourceType = deviceInfo.getSourceType();
            String deviceSn = deviceInfo.getDeviceSn();
            String devTypeId = deviceInfo.getDeviceTypeId();
            Logger.debug(true, TAG, " deviceType: ", devTypeId, "sourceType: ", sourceType);
            // Only Huawei repeaters found through coap are considered; everything else is logged
            // and skipped.
            if (DeviceUtils.isHuaweiRepeter(devTypeId, deviceInfo.getFactoryId())
                && TextUtils.equals(sourceType, "coap")) {
                boolean isMicroRandom = true;
                // A repeater counts as new unless its serial number matches an entry already
                // accumulated; with an empty serial number every comparison is skipped, so it is
                // added again each round.
                for (AddDeviceInfo coapDeviceItem : service.coapAddDeviceInfos) {
                    // coap获取设备SN比对
                    if (TextUtils.isEmpty(deviceSn) || coapDeviceItem == null) {
                        continue;
                    }
                    if (deviceSn.equals(coapDeviceItem.getDeviceSn())) {
                        isMicroRandom = false;
                        Logger.debug(true, TAG, " add a new wifi repeater");
                    }
                }

                // 本轮coap扫描中发现了一台新设备需要添加
                if (isMicroRandom) {
                    transitionScanDevs.add(deviceInfo);
                }
            } else {
                Logger.printLog(true, TAG, " the device is not wifi repeater founded by coap");
            }
        }
        // New repeaters are appended to the ones from earlier results in this round.
        service.coapAddDeviceInfos.addAll(transitionScanDevs);
        // The sort decides which repeater is at index 0 for the device check below.
        IoUtils3.sortDeviceList(service.coapAddDeviceInfos);
        Logger.debug(true, TAG, " mCoapAddDeviceInfos.size()", service.coapAddDeviceInfos.size());
        // The check starts only when exactly one repeater is known, no H5 main activity exists and
        // no check has started yet in this service instance.
        if (service.coapAddDeviceInfos != null && service.coapAddDeviceInfos.size() == 1
            && !RouterHelper.isH5MainActivityExist() && !service.deviceCheckStarted) {
            Logger.debug(true, TAG, "start device check");
            service.deviceCheckStarted = true;
            AddDeviceInfo wifiRepeaterCoapDeviceInfo = service.coapAddDeviceInfos.get(0);
            if (wifiRepeaterCoapDeviceInfo != null) {
                String ip = wifiRepeaterCoapDeviceInfo.getCoapIp();
                if (!TextUtils.isEmpty(ip)) {
                    Logger.debug(true, TAG, " coap ip is not empty ");
                    if (!ip.startsWith("/")) {
                        RestfulServiceConfig.setIp(ip);
                        RouterHelper.setIp(ip);
                    } else {
                        Logger.debug(true, TAG, "coapWanIp is startsWith");
                        String ipAddress = ip.substring(ip.indexOf("/") + 1);
                        Logger.debug(true, TAG, "coapWanIp is\uff1a", fuzzyData(ipAddress));
                        // 判断这个ip是否合法,非法不缓存
                        String ipV4 = Patterns.IP_ADDRESS.toString();
                        Pattern pattern = Pattern.compile(ipV4);
                        // The Patterns.IP_ADDRESS regex must match the whole string; if it does
                        // not, the stored IP is left unchanged.
                        boolean isAvailable = pattern.matcher(ipAddress).matches();
                        Logger.debug(true, TAG, " isAvailable is : ", isAvailable);
                        if (isAvailable) {
                            RestfulServiceConfig.setIp(ipAddress);
                            RouterHelper.setIp(ipAddress);
                        }
                    }
                }
            }
            // Called even when the IP was empty or invalid, so the check then runs with whatever
            // IP was set before.
            SmartConnectionManager
                .getInstance().switchCoapIpAndStartDeviceCheck(wifiRepeaterCoapDeviceInfo);
        }
        // 中继数量变化时刷新
        if (!service.coapAddDeviceInfos.isEmpty()
            && service.coapAddDeviceInfos.size() != service.lastWifiExtenderCount) {
            Logger.debug(true, TAG, "refresh wifi extender list");
            // Stored so the next result is compared against this count.
            service.lastWifiExtenderCount = service.coapAddDeviceInfos.size();
            Intent intent = new Intent();
            // The refresh is announced twice: through an EventBus event and through message 210002
            // on BaseUtil2.
            EventBus.post(new EventBus.Event2("refresh_drop_down_btn", intent));
            BaseUtil2 baseUtil = BaseUtil2.getInstance();
            baseUtil.sendMessage(210002);
        }
    }
}
