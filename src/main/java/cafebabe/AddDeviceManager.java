package cafebabe;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

/**
 * Add-device scan manager of the smart-home side: the BLE accessory scan steps on scanHandler
 * (1001 starts the LE scan over the shared BleDeviceScanner, 1002 ends it and tells the listener),
 * the scan id of a scan run by the AiLife core service, and the router the phone is on as an
 * add-device entry.
 */
public final class AddDeviceManager {
    public static final String TAG = "AddDeviceManager";
    private static final Object LOCK = new Object();
    private static final int MSG_START_SCAN = 1001;
    private static final int MSG_STOP_SCAN = 1002;
    private static volatile AddDeviceManager instance;

    /**
     * Scanner that parses the LE scan results and reports the devices to scanCallback.
     */
    public static BleDeviceScanner bleDeviceManager;

    /**
     * The same scanner, whose cached results are cleared before a core-service scan.
     */
    public static BleDeviceScanner sAddBleDeviceManager;

    public Handler scanHandler;
    public ScanListener scanCallback;
    public int scanCount;
    public String deviceIpAddress;

    /**
     * Id of the scan the AiLife core service runs (the scan parameter it was started with).
     */
    public String aiLifeScanCallback;

    private final Context context;

    private AddDeviceManager(Context context) {
        this.context = context;
        synchronized (LOCK) {
            if (bleDeviceManager == null) {
                bleDeviceManager = new BleDeviceScanner();
            }
            sAddBleDeviceManager = bleDeviceManager;
        }
        HandlerThread handlerThread = new HandlerThread("AddDeviceScanThread");
        handlerThread.start();
        this.scanHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }
                if (msg.what == MSG_START_SCAN) {
                    startLeScan();
                } else if (msg.what == MSG_STOP_SCAN) {
                    stopLeScan();
                } else {
                    Logger.printLog(true, TAG, "unknown scan step: ", msg.what);
                }
            }
        };
    }

    public static AddDeviceManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AddDeviceManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The router the phone is on, from the serial number and product id stored when it was found
     * (scan type 1 or 2, or connect type 4); null when there is none.
     */
    public AddDeviceInfo getRouterDeviceInfo() {
        int scanType = DataBaseApi.getScanType();
        if (scanType != 1 && scanType != 2 && DataBaseApi.getConnectType() != 4) {
            return null;
        }
        String key = DataBaseApi.getInternalStorage("key_router_serial_number");
        String prodId = DataBaseApi.getInternalStorage("key_router_prodid");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(prodId)) {
            Logger.printLog(true, TAG, "getRouterDeviceInfo: no router stored");
            return null;
        }
        return DeviceInfoFactory2.getInstance().parseRouterEntity(AesCryptUtils.aesDecrypt(key), prodId);
    }

    @SuppressLint("MissingPermission")
    private void startLeScan() {
        BleDeviceScanner scanner = bleDeviceManager;
        BluetoothLeScanner leScanner = getLeScanner();
        if (scanner == null || leScanner == null) {
            Logger.printLog(true, TAG, "startLeScan: no scanner");
            return;
        }
        scanner.scanCallback = scanCallback;
        scanner.refreshRegisteredMacs();
        scanCount++;
        try {
            leScanner.startScan(scanner.bleScanCallback);
            if (scanCallback != null) {
                scanCallback.onDiscoveryStart();
            }
        } catch (IllegalStateException | SecurityException e) {
            Logger.printLog(true, TAG, "startLeScan failed");
            if (scanCallback != null) {
                scanCallback.onError("startLeScan failed");
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void stopLeScan() {
        BleDeviceScanner scanner = bleDeviceManager;
        BluetoothLeScanner leScanner = getLeScanner();
        if (scanner != null && leScanner != null) {
            try {
                leScanner.stopScan(scanner.bleScanCallback);
            } catch (IllegalStateException | SecurityException e) {
                Logger.printLog(true, TAG, "stopLeScan failed");
            }
        }
        ScanListener listener = scanner != null ? scanner.scanCallback : null;
        if (listener != null) {
            listener.onScanFinished();
        }
    }

    private static BluetoothLeScanner getLeScanner() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}
