/*
 * Runs device discovery for adding devices on one background looper. Each public request stores
 * the shared result callback and posts timed messages to ScanTimerHandler. Code 1000 runs a CoAP
 * plus Wi-Fi discovery round, 1001 and 1002 start and stop a Bluetooth LE scan, and 1004 and 1005
 * trigger and read Wi-Fi access point scans. Rounds repost themselves every 2 seconds while their
 * counter stays positive, and the counted kinds end by calling onStart on the callback as their
 * finish signal. All instances share one lazily started HandlerThread.
 */
package com.huawei.iotplatform.appcommon.deviceadd.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cafebabe.AddBleDeviceManager;
import cafebabe.BaseHandler;
import cafebabe.BaseUtil2;
import cafebabe.BleDeviceResultCallback;
import cafebabe.BleDeviceScanner2;
import cafebabe.ByteBufferUtils;
import cafebabe.CoapClientManager;
import cafebabe.CoapDiscoverCallback;
import cafebabe.CoapSender;
import cafebabe.DeviceAddCallback;
import cafebabe.DeviceListTask;
import cafebabe.DeviceScanManager;
import cafebabe.LogUtil2;
import cafebabe.NetworkUtil2;
import cafebabe.ThreadUtil;
import cafebabe.WifiDeviceScanner3;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapDeviceInfoBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An instance holds the counters and callback for one caller. Every kind of scan reads the same
 * fields, so a new request overwrites the callback and counters of any request still running.
 */
public class DeviceScanner implements DeviceScanManager.Scanner {
    static final String TAG = "e";
    /**
     * Guards the lazy start of scanThread in createScanLooper.
     */
    private static final Object scanLock = new Object();
    /**
     * One thread is shared by every DeviceScanner. It is volatile for the unlocked first check in
     * createScanLooper.
     */
    private static volatile HandlerThread scanThread;
    Context mContext;
    /**
     * Remaining discovery rounds for message 1000. checkNeedRescan decrements it before testing,
     * so 5 gives five rounds. scanOverseaDeviceWifiAp also reads it to pick its schedule, and
     * stopScan zeroes it.
     */
    private int mLeftScanNum = 5;
    /**
     * Remaining result reads (message 1005) for the oversea access point scan. It is reset per
     * request to the number of access point scans.
     */
    private int mLeftScanOverseaWifiNum = 2;
    /**
     * Bound to the shared scan looper, so all timed steps run there in posting order, while the
     * request methods post from the caller's thread.
     */
    ScanTimerHandler mScanTimerHandler;
    /**
     * Instance from WifiDeviceScanner3.getInstance(). Both Wi-Fi read paths overwrite its
     * scanResults and addDeviceInfos fields.
     */
    private WifiDeviceScanner3 mWifiDeviceScanner = WifiDeviceScanner3.getInstance();
    /**
     * Holds the CoAP request builder that scanCoapDevices replaces on every discovery.
     */
    private CoapSender mCoapSender = new CoapSender();
    /**
     * Bluetooth LE manager created per scanner; cases 1001 and 1002 start and stop scans with its
     * mBleScanCallback.
     */
    AddBleDeviceManager sAddBleDeviceManager;
    /**
     * Receiver for results and the finish signal. Each request replaces it and stopScan sets it to
     * null, so messages handled later deliver nothing.
     */
    DeviceAddCallback scanDeviceCallback;

    /**
     * Runs each message code on the scan looper; codes not listed fall to the default case and are
     * ignored.
     */
    static final class ScanTimerHandler extends BaseHandler {

        private ScanTimerHandler(DeviceScanner scanner, Looper looper) {
            super(scanner, looper);
        }

        /**
         * The byte argument is ignored; this package-visible constructor only forwards to the
         * private one.
         */
        ScanTimerHandler(DeviceScanner deviceScanner, Looper looper, byte b) {
            this(deviceScanner, looper);
        }

        /**
         * A null scanner or message is dropped. The BLE cases end early at each missing
         * precondition without retrying, except when Bluetooth or location is off, where the start
         * is reposted.
         */
        @Override
        public final void onMessage(Object obj, Message message) {
            DeviceScanner deviceScanner = (DeviceScanner) obj;
            if (deviceScanner == null || message == null) {
                return;
            }
            LogUtil2.info(true, DeviceScanner.getTag(), "TimerHandler msg ", message.what);
            switch (message.what) {
                case 1000:
                    LogUtil2.info(true, DeviceScanner.getTag(), "start scan device...");
                    // Without the compatible package, only CoAP discovery runs, and only off the
                    // cloud channel. With it, CoAP and the Wi-Fi result read both run. Either way
                    // the round counts toward the rescan limit.
                    if (!NetworkUtil2.isCompatiblePackage()) {
                        DeviceScanner.scanCoapIfNotHiLink(deviceScanner);
                    } else {
                        DeviceScanner.scanCompatibleDevices(deviceScanner);
                    }
                    DeviceScanner.checkNeedRescan(deviceScanner);
                    break;
                case 1001:
                    // Below Lollipop the case breaks out and does nothing, since the LE scanner
                    // API needs API 21.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        LogUtil2.info(true, DeviceScanner.TAG, "startScanBleDevices-----begin");
                        BluetoothAdapter bluetoothAdapter = BleDeviceScanner2.getBluetoothAdapter();
                        if (bluetoothAdapter != null) {
                            // Both Bluetooth and a location provider must be on. Otherwise control
                            // goes to the repost below, which retries every 2 s until a 1002 stop
                            // removes the pending start.
                            if (bluetoothAdapter.isEnabled() && DeviceScanner.isLocationEnabled(deviceScanner.mContext)) {
                                AddBleDeviceManager bleDeviceManager = deviceScanner.sAddBleDeviceManager;
                                if (bleDeviceManager == null) {
                                    LogUtil2.info(true, DeviceScanner.TAG, "startScanBleDevices sAddBleDeviceManager is null");
                                    return;
                                }
                                DeviceAddCallback deviceAddCallback = deviceScanner.scanDeviceCallback;
                                if (deviceAddCallback == null) {
                                    LogUtil2.warn(true, AddBleDeviceManager.TAG, "scanDeviceCallback is null");
                                    return;
                                }
                                bleDeviceManager.scanDeviceCallback = deviceAddCallback;
                                LogUtil2.info(true, AddBleDeviceManager.TAG, "startScanBleDevices-----begin");
                                BluetoothAdapter bleAdapter = BleDeviceScanner2.getBluetoothAdapter();
                                if (bleAdapter == null) {
                                    LogUtil2.warn(true, AddBleDeviceManager.TAG, "bleAdapter is null");
                                    return;
                                }
                                try {
                                    // The same list object goes to the result callback of the
                                    // DeviceListTask run on ThreadUtil and to the manager.
                                    // Anything added to it later is therefore seen by the manager
                                    // without a copy.
                                    ArrayList<String> registeredMacList = new ArrayList<>();
                                    BleDeviceResultCallback resultCallback = new BleDeviceResultCallback(bleDeviceManager, registeredMacList);
                                    ThreadUtil.execute(new DeviceListTask(resultCallback));
                                    bleDeviceManager.mRegisteredMacList = registeredMacList;
                                    bleDeviceManager.mHelpEntities = null;
                                    bleDeviceManager.reset();
                                    BluetoothLeScanner bluetoothLeScanner = bleAdapter.getBluetoothLeScanner();
                                    if (bluetoothLeScanner != null) {
                                        ScanSettings scanSettings;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            // Report delay 0 delivers each result at once instead
                                            // of in batches, and mode 1 is
                                            // ScanSettings.SCAN_MODE_BALANCED.
                                            ScanSettings.Builder builder = new ScanSettings.Builder();
                                            builder.setReportDelay(0L);
                                            builder.setScanMode(1);
                                            scanSettings = builder.build();
                                        } else {
                                            scanSettings = null;
                                        }
                                        // Null filters report every advertisement to
                                        // mBleScanCallback. If getBluetoothLeScanner returned
                                        // null, the case ends without scanning and without a
                                        // retry.
                                        bluetoothLeScanner.startScan(null, scanSettings, bleDeviceManager.mBleScanCallback);
                                        return;
                                    }
                                } catch (IllegalStateException e) {
                                    LogUtil2.error(true, AddBleDeviceManager.TAG, "startScanBleDevices error: IllegalStateException");
                                }
                                return;
                            }
                            // Reached when the adapter is off or no location provider is on. The
                            // start is retried in 2 s, replacing any start already queued.
                            LogUtil2.info(true, DeviceScanner.TAG, "scanBleDevices-----rescan");
                            Handler handler = deviceScanner.mScanTimerHandler;
                            if (handler != null) {
                                handler.removeMessages(1001);
                                deviceScanner.mScanTimerHandler.sendEmptyMessageDelayed(1001, 2000L);
                            }
                        }
                        return;
                    }
                    break;
                case 1002:
                    // A stop also cancels any start that is still pending.
                    removeMessages(1001);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        LogUtil2.info(true, DeviceScanner.TAG, "stopScanBleDevices-----begin");
                        BluetoothAdapter bluetoothAdapter = BleDeviceScanner2.getBluetoothAdapter();
                        if (bluetoothAdapter != null) {
                            if (bluetoothAdapter.isEnabled()) {
                                AddBleDeviceManager bleDeviceManager = deviceScanner.sAddBleDeviceManager;
                                if (bleDeviceManager == null) {
                                    LogUtil2.info(true, DeviceScanner.TAG, "stopScanBleDevices sAddBleDeviceManager is null");
                                    return;
                                }
                                LogUtil2.info(true, AddBleDeviceManager.TAG, "stopScanBleDevices-----begin");
                                // The stopped flag is set before the adapter and LE scanner
                                // lookups, so it stays set even if those lookups fail.
                                bleDeviceManager.mBleScanCallback.mStopped = true;
                                BluetoothAdapter bleAdapter = BleDeviceScanner2.getBluetoothAdapter();
                                if (bleAdapter == null) {
                                    LogUtil2.warn(true, AddBleDeviceManager.TAG, "stopScanBleDevices adapter null");
                                    return;
                                }
                                try {
                                    BluetoothLeScanner bluetoothLeScanner = bleAdapter.getBluetoothLeScanner();
                                    if (bluetoothLeScanner != null) {
                                        bluetoothLeScanner.stopScan(bleDeviceManager.mBleScanCallback);
                                        return;
                                    }
                                } catch (IllegalStateException e) {
                                    LogUtil2.error(true, AddBleDeviceManager.TAG, "stopScanBleDevices error: IllegalStateException");
                                }
                                return;
                            }
                            LogUtil2.info(true, DeviceScanner.TAG, "stopScanBleDevices-----bluetooth off");
                            Handler handler = deviceScanner.mScanTimerHandler;
                            if (handler != null) {
                                handler.removeMessages(1001);
                            }
                        }
                        return;
                    }
                    break;
                case 1004:
                    DeviceScanner.startScanWifiAccessPoint(deviceScanner);
                    return;
                case 1005:
                    // Pre-decrement trace for a default request with the counter at 2. The read at
                    // 2 s leaves 1 and returns. The read at 8 s leaves 0 and posts one more
                    // message. At 10 s the counter goes to -1 and takes the finish branch without
                    // reading.
                    if (--deviceScanner.mLeftScanOverseaWifiNum >= 0) {
                        WifiDeviceScanner3 wifiDeviceScanner = DeviceScanner.getScanManager(deviceScanner);
                        LogUtil2.info(true, WifiDeviceScanner3.TAG, "getScanResult");
                        WifiManager wifiManager = BaseUtil2.getWifiManager();
                        List<AddDeviceInfo> deviceInfos;
                        if (wifiManager == null) {
                            deviceInfos = Collections.emptyList();
                        } else {
                            // Fresh scan results and the devices derived from them are cached on
                            // the shared WifiDeviceScanner3.
                            List<?> addDeviceInfos = wifiDeviceScanner.addDeviceInfos =
                                    wifiDeviceScanner.getAddDeviceInfosByResult(wifiDeviceScanner.scanResults = wifiManager.getScanResults());
                            LogUtil2.info(true, WifiDeviceScanner3.TAG, "getAddDeviceInfo size: ", addDeviceInfos.size());
                            deviceInfos = wifiDeviceScanner.addDeviceInfos;
                        }
                        // Empty lists are not delivered. A null callback, as after stopScan, skips
                        // delivery, but the counting and reposting still go on.
                        DeviceAddCallback loadedCallback = DeviceScanner.getScanCallback(deviceScanner);
                        if (!deviceInfos.isEmpty() && loadedCallback != null) {
                            loadedCallback.onDevicesLoaded(deviceInfos);
                        }
                        // one more result pass after the last access point scan
                        if (deviceScanner.mLeftScanOverseaWifiNum == 0) {
                            deviceScanner.mScanTimerHandler.sendEmptyMessageDelayed(1005, 2000L);
                            return;
                        }
                    } else {
                        // The counter is below zero, so the access point scan is over; onStart is
                        // the finish signal, as in checkNeedRescan.
                        LogUtil2.info(true, DeviceScanner.getTag(), "handleScanOverseaResult finish");
                        DeviceAddCallback finishCallback = DeviceScanner.getScanCallback(deviceScanner);
                        if (finishCallback != null) {
                            finishCallback.onStart();
                        }
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * HandlerThread whose run logs when its loop starts and ends. super.run() blocks until the
     * looper quits.
     */
    static final class ScanThread extends HandlerThread {
        ScanThread(String str) {
            super(str);
        }

        @Override
        public final void run() {
            LogUtil2.info(true, DeviceScanner.TAG, "ScanHandlerThread in");
            super.run();
            LogUtil2.info(true, DeviceScanner.TAG, "ScanHandlerThread out");
        }
    }

    /**
     * Sends one CoAP discovery with HiLink version "1.0" and a fresh random number to the
     * multicast address 238.238.238.238. Replies go to a CoapDiscoverCallback built on this
     * scanner. The builder is stored on mCoapSender first, so each round replaces the previous
     * one.
     */
    private void scanCoapDevices() {
        LogUtil2.info(true, TAG, "startScanDeviceCoap");
        CoapDeviceInfoEntityModel coapDeviceInfoEntityModel = new CoapDeviceInfoEntityModel();
        coapDeviceInfoEntityModel.setHiLinkVersion("1.0");
        coapDeviceInfoEntityModel.setRandomNumber(ByteBufferUtils.getRandomNumber());
        CoapSender coapSender = this.mCoapSender;
        CoapDiscoverCallback discoverCallback = new CoapDiscoverCallback(this);
        coapSender.builder = new CoapDeviceInfoBuilder(coapDeviceInfoEntityModel);
        CoapClientManager.setIpAddress("238.238.238.238");
        CoapClientManager.getCloudInfo(coapSender.builder, discoverCallback);
    }

    /**
     * Handles 1004: asks WifiManager to start a scan and posts the result read (1005) for 2 s
     * later. Without the handler or a WifiManager nothing is posted, so this call leads to no read
     * and no finish signal.
     */
    static void startScanWifiAccessPoint(DeviceScanner deviceScanner) {
        LogUtil2.info(true, TAG, "startScanWifiAccessPoint");
        if (deviceScanner.mScanTimerHandler != null) {
            WifiManager wifiManager = (WifiManager) deviceScanner.mContext.getSystemService("wifi");
            if (wifiManager != null) {
                wifiManager.startScan();
                deviceScanner.mScanTimerHandler.sendEmptyMessageDelayed(1005, 2000L);
            }
        }
    }

    /**
     * When isCommChannelCloud is true, CoAP discovery is skipped and this round sends nothing.
     */
    static void scanCoapIfNotHiLink(DeviceScanner deviceScanner) {
        boolean isCommChannelCloud = NetworkUtil2.isCommChannelCloud();
        LogUtil2.info(true, TAG, "isHiLinK: ", isCommChannelCloud);
        if (!isCommChannelCloud) {
            deviceScanner.scanCoapDevices();
        }
    }

    /**
     * Current results are read before startScan is called. Each round therefore reports results of
     * earlier scans, and the scan it starts feeds the next round's read 2 s later. The WifiManager
     * is fetched lazily, and an empty device list is not delivered.
     */
    static void scanCompatibleDevices(DeviceScanner deviceScanner) {
        deviceScanner.scanCoapDevices();
        WifiDeviceScanner3 wifiDeviceScanner = deviceScanner.mWifiDeviceScanner;
        if (wifiDeviceScanner.wifiManager == null) {
            wifiDeviceScanner.wifiManager = WifiDeviceScanner3.getWifiManager(wifiDeviceScanner.context);
        }
        WifiManager wifiManager = wifiDeviceScanner.wifiManager;
        List<AddDeviceInfo> deviceInfos;
        if (wifiManager == null) {
            deviceInfos = Collections.emptyList();
        } else {
            List<?> scanResults = wifiDeviceScanner.scanResults = wifiManager.getScanResults();
            LogUtil2.info(true, WifiDeviceScanner3.TAG, "getScanResult:", scanResults.size());
            List<?> addDeviceInfos = wifiDeviceScanner.addDeviceInfos =
                    wifiDeviceScanner.getAddDeviceInfosByResult(wifiDeviceScanner.scanResults);
            LogUtil2.info(true, WifiDeviceScanner3.TAG, "getAddDeviceInfo size:", addDeviceInfos.size());
            wifiDeviceScanner.wifiManager.startScan();
            deviceInfos = wifiDeviceScanner.addDeviceInfos;
        }
        if (!deviceInfos.isEmpty()) {
            DeviceAddCallback deviceAddCallback = deviceScanner.scanDeviceCallback;
            if (deviceAddCallback != null) {
                deviceAddCallback.onDevicesLoaded(deviceInfos);
            }
        }
    }

    /**
     * Called after each 1000 round; the counter is decremented before the test. With 5, rounds run
     * at 0, 2, 4, 6 and 8 s, and the fifth leaves 0 and calls onStart. A count of 1 or a negative
     * count runs one round only, and a null handler finishes at once.
     */
    static void checkNeedRescan(DeviceScanner deviceScanner) {
        Handler handler = deviceScanner.mScanTimerHandler;
        if (handler != null && --deviceScanner.mLeftScanNum > 0) {
            handler.sendEmptyMessageDelayed(1000, 2000L);
            return;
        }
        LogUtil2.info(true, TAG, "ScanDevice TimerHandler Finished ！！！");
        DeviceAddCallback deviceAddCallback = deviceScanner.scanDeviceCallback;
        if (deviceAddCallback != null) {
            deviceAddCallback.onStart();
        }
    }

    /**
     * Creating the first instance starts the shared scan thread, and the handler is bound to its
     * looper.
     */
    public DeviceScanner(Context context) {
        this.mContext = context;
        this.mScanTimerHandler = new ScanTimerHandler(this, createScanLooper(), (byte) 0);
        this.sAddBleDeviceManager = new AddBleDeviceManager();
    }

    /**
     * True when the network or GPS location provider is on. A null context or a missing
     * LocationManager gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        boolean z = false;
        LogUtil2.info(true, TAG, "isLocationEnable----in");
        if (context == null) {
            return false;
        }
        Object systemService = context.getSystemService("location");
        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
        if (locationManager == null) {
            return false;
        }
        boolean isProviderEnabled = locationManager.isProviderEnabled("network");
        boolean isProviderEnabled2 = locationManager.isProviderEnabled("gps");
        if (isProviderEnabled || isProviderEnabled2) {
            z = true;
        }
        return z;
    }

    /**
     * Posts a BLE start in 2 s and a stop at i ms, only on Lollipop or later with 0 < i <= 14000.
     * Other values are ignored and the callback is not stored. Both messages are removed first, so
     * a repeat call restarts the timing. With i = 1000, the stop at 1 s removes the start due at 2
     * s, so no scan runs.
     */
    @Override
    public final void scanBleDevice(DeviceAddCallback deviceAddCallback, int i) {
        ScanTimerHandler scanTimerHandler;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && i > 0 && i <= 14000 && (scanTimerHandler = this.mScanTimerHandler) != null) {
            LogUtil2.info(true, TAG, "scanBleDevice: ", i);
            this.scanDeviceCallback = deviceAddCallback;
            scanTimerHandler.removeMessages(1001);
            scanTimerHandler.sendEmptyMessageDelayed(1001, 2000);
            scanTimerHandler.removeMessages(1002);
            scanTimerHandler.sendEmptyMessageDelayed(1002, i);
        }
    }

    /**
     * Double-checked locking starts the shared thread once for all instances, and later calls skip
     * the lock. getLooper waits until the started thread has prepared its looper.
     */
    private static Looper createScanLooper() {
        if (scanThread == null) {
            synchronized (scanLock) {
                if (scanThread == null) {
                    scanThread = new ScanThread("ScanHandlerThread");
                    scanThread.start();
                }
            }
        }
        return scanThread.getLooper();
    }

    /**
     * Removes pending discovery, BLE start and access point scan messages, drops the callback and
     * zeroes the round counter. It then posts an immediate 1002 so a running LE scan stops.
     * Message 1005 is not removed: a queued result read still runs but has no callback to deliver
     * to.
     */
    @Override
    public final void stopScan() {
        ScanTimerHandler scanTimerHandler = this.mScanTimerHandler;
        if (scanTimerHandler != null) {
            LogUtil2.debug(true, TAG, "stopScan");
            this.mScanTimerHandler.removeMessages(1000);
            this.mScanTimerHandler.removeMessages(1001);
            this.mScanTimerHandler.removeMessages(1004);
        }
        this.scanDeviceCallback = null;
        // Zero makes a discovery round already running end at checkNeedRescan instead of posting
        // another.
        this.mLeftScanNum = 0;
        if (scanTimerHandler != null) {
            scanTimerHandler.removeMessages(1001);
            scanTimerHandler.removeMessages(1002);
            scanTimerHandler.sendEmptyMessage(1002);
        }
    }

    public static WifiDeviceScanner3 getScanManager(DeviceScanner deviceScanner) {
        return deviceScanner.mWifiDeviceScanner;
    }

    /**
     * Returns null before any request and after stopScan.
     */
    public static DeviceAddCallback getScanCallback(DeviceScanner deviceScanner) {
        return deviceScanner.scanDeviceCallback;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * With i = 0 or 5 there are two scans, now and in 6 s, with the read counter at 2. Any other i
     * gives one scan after 12 s with the counter at 1. For i = 3: scan at 12 s, read at 14 s,
     * finish at 16 s. Without a handler nothing is stored or posted.
     */
    @Override
    public final void scanOverseaDeviceWifiAp(int i, DeviceAddCallback deviceAddCallback) {
        LogUtil2.info(true, TAG, "scanOverseaDeviceWifiAp: in");
        if (this.mScanTimerHandler != null) {
            this.scanDeviceCallback = deviceAddCallback;
            this.mLeftScanNum = 5;
            if (i != 0) {
                this.mLeftScanNum = i;
            }
            this.mLeftScanOverseaWifiNum = 2;
            LogUtil2.info(true, TAG, "scanOverseaDeviceWifiAp: ", this.mLeftScanNum);
            if (this.mLeftScanNum == 5) {
                this.mScanTimerHandler.removeMessages(1004);
                this.mScanTimerHandler.sendEmptyMessage(1004);
                this.mScanTimerHandler.sendEmptyMessageDelayed(1004, 6000);
                return;
            }
            this.mLeftScanOverseaWifiNum = 1;
            this.mScanTimerHandler.removeMessages(1004);
            this.mScanTimerHandler.sendEmptyMessageDelayed(1004, 12000);
        }
    }

    /**
     * Starts discovery rounds at once. i = 0 means 5 rounds, and any other i is used as the count:
     * i = 2 gives rounds at 0 and 2 s, then onStart. The callback and counter are set even without
     * a handler, and a pending round is replaced rather than doubled.
     */
    @Override
    public final void scanDeviceWifiAp(int i, DeviceAddCallback deviceAddCallback) {
        LogUtil2.info(true, TAG, "scanDeviceWifiAp: in");
        this.scanDeviceCallback = deviceAddCallback;
        this.mLeftScanNum = 5;
        if (i != 0) {
            this.mLeftScanNum = i;
        }
        ScanTimerHandler scanTimerHandler = this.mScanTimerHandler;
        if (scanTimerHandler != null) {
            scanTimerHandler.removeMessages(1000);
            this.mScanTimerHandler.sendEmptyMessage(1000);
        }
    }
}
