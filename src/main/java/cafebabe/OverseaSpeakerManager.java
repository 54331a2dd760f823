/*
 * Keeps one process-wide BLE speaker session in a lazily built singleton. connectSpeakerDevice
 * records the target device and checks BLE support. It then sets up the controller registry and
 * default frame settings once, and finds or registers a BleOverseaDeviceController to connect.
 * sendSpeakerControlData looks that controller up again for the same device and queues each packet
 * on its send handler; stopConnect stops and unregisters it. Controllers are keyed by MAC plus
 * serial number, so connectSpeakerDevice must run before the other two. The state lives in plain
 * instance fields without locking.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.overseable.gatt.BleGattBaseController;
import com.huawei.smarthome.overseable.gatt.BleOverseaDeviceController;

import java.util.List;
import java.util.Locale;

/**
 * 海外音箱蓝牙连接的管理类
 */
public class OverseaSpeakerManager {
    private static final String TAG = OverseaSpeakerManager.class.getSimpleName();

    /**
     * Guards only the first creation of sInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile OverseaSpeakerManager sInstance;

    /**
     * Target of the latest connectSpeakerDevice call. Its MAC and SN form the registry key that
     * all three operations use.
     */
    private DeviceInfo4 mBleDevice;

    /**
     * Registry of controllers. It is created on the first connect where a Bluetooth adapter is
     * found and kept across later calls.
     */
    public  BleControllerManager mMultipleBleGattController;

    /**
     * Controller last resolved by connect or send.
     */
    private BleGattBaseController mGattController;

    public BluetoothAdapter mBluetoothAdapter;

    /**
     * Frame settings passed to connect. They are created once with defaults and then kept, so a
     * strategy set earlier is not overwritten.
     */
    private BleFrameInfo mNetConfig;

    private OverseaSpeakerManager() {
    }

    public static OverseaSpeakerManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new OverseaSpeakerManager();
                }
            }
        }
        return sInstance;
    }

    public final void sendSpeakerControlData(List<byte[]> speakerControlRequest) {
        Object[] logParts = {"sendOverseaSpeakerControlData"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (speakerControlRequest == null) {
            Logger.printError(true, TAG, "sendOverseaSpeakerControlData, input is null.");
            return;
        }
        BleControllerManager controllerManager = mMultipleBleGattController;
        if (controllerManager == null) {
            Logger.printError(true, TAG, "mMultipleBleGattController is null");
            return;
        }
        // Looks up by mBleDevice, so this finds the controller registered by the latest
        // connectSpeakerDevice.
        BleGattBaseController gattController = controllerManager.getController(mBleDevice);
        mGattController = gattController;
        if (gattController instanceof BleOverseaDeviceController) {
            BleOverseaDeviceController overseaController = (BleOverseaDeviceController) gattController;
            Object[] controllerLogParts = {"sendOverseaSpeakerControlData."};
            Logger.writeLog(BleOverseaDeviceController.TAG, Logger.joinLogParts(controllerLogParts, "|"));
            Logger.writeLogFile(BleOverseaDeviceController.TAG, controllerLogParts);
            if (speakerControlRequest == null) {
                Logger.printLog(false, BleOverseaDeviceController.TAG,
                    "sendOverseaSpeakerControlData, input is null");
                return;
            }
            // If packageSender or its mSendHandler is null, the packets are dropped with no error
            // log.
            if (overseaController.packageSender != null) {
                Logger.writeLog(BleOverseaDeviceController.TAG, Logger.joinLogParts(
                    new Object[]{"mDeviceBluetoothTask. ", speakerControlRequest.size()}, "|"));
                DeviceBluetoothTask bluetoothTask = overseaController.packageSender;
                if (bluetoothTask.mSendHandler != null) {
                    // 每个数据包作为一条消息交给蓝牙任务发送
                    for (byte[] packet : speakerControlRequest) {
                        // Message what 1 carries the packet as obj. Packets are queued in list
                        // order, so the handler receives them in that order.
                        Message message = bluetoothTask.mSendHandler.obtainMessage(1, packet);
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                }
            }
            return;
        }
        // Reached when no controller is found or it is of another type.
        Logger.printError(true, "sendOverseaSpeakerControlData controller is not oversea");
    }

    /**
     * 连接入口
     *
     * @param deviceInfo        设备信息
     * @param bleEvent 回调
     */
    public final void connectSpeakerDevice(DeviceInfoEntity deviceInfo, @Nullable BleEvent bleEvent) {
        Object[] logParts = {"connectOverseaSpeakerDevice in"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (deviceInfo == null) {
            Logger.printError(true, TAG, "connectOverseaSpeakerDevice, input is null.");
            return;
        }
        // 初始化对象
        mBleDevice = new DeviceInfo4();
        // A new DeviceInfo4 replaces the previous target even if this call fails later. The MAC is
        // upper-cased with a fixed locale, so the key does not depend on the default locale, e.g.
        // aa:bb becomes AA:BB.
        String deviceMac = deviceInfo.getMac();
        if (!TextUtils.isEmpty(deviceMac)) {
            mBleDevice.mMac = deviceMac.toUpperCase(Locale.ENGLISH);
        }
        mBleDevice.mSn = deviceInfo.getSn();
        mBleDevice.mProductId = deviceInfo.getProductId();

        Context context = AppContextHolder.getAppContext();
        if (context == null) {
            Logger.printError(true, TAG, "context is null");
        } else {
            boolean isSupportBle;
            Context appContext = context.getApplicationContext();
            if (appContext == null) {
                isSupportBle = false;
            } else {
                PackageManager pm = appContext.getPackageManager();
                // BLE needs API 18 (JELLY_BEAN_MR2) and the bluetooth_le system feature.
                isSupportBle = pm != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                    && pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
            }
            if (isSupportBle) {
                Object btManagerTmp = context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothManager bleManager = null;
                if (btManagerTmp instanceof BluetoothManager) {
                    bleManager = (BluetoothManager) btManagerTmp;
                }
                if (bleManager == null) {
                    Logger.printError(true, TAG, "bluetoothManager is null");
                } else {
                    mBluetoothAdapter = bleManager.getAdapter();
                    if (mBluetoothAdapter == null) {
                        Logger.printError(true, TAG, "mBluetoothAdapter is null");
                    } else {
                        // The registry is only created when an adapter exists. If BLE is unusable
                        // now, a registry from an earlier call may still be used below.
                        if (mMultipleBleGattController == null) {
                            mMultipleBleGattController = new BleControllerManager();
                        }
                        Object[] initLogParts = {"initNetConfig"};
                        Logger.writeLog(TAG, Logger.joinLogParts(initLogParts, "|"));
                        Logger.writeLogFile(TAG, initLogParts);
                        if (mNetConfig == null) {
                            // 增加这个判空，是为了如果已经设置过的重连策略，不要被默认策略覆盖
                            mNetConfig = new BleFrameInfo();
                            mNetConfig.frameWidth = 1;
                            mNetConfig.frameCount = 10000;
                            mNetConfig.frameTimeout = 1000;
                        }
                    }
                }
            } else {
                Logger.printLog(true, TAG, "not Support Ble");
            }
        }
        DeviceInfo4 bleDevice = mBleDevice;
        BleControllerManager controllerManager = mMultipleBleGattController;
        // On a first call where BLE or the adapter is missing, the connect ends here and bleEvent
        // is never called.
        if (controllerManager == null) {
            Logger.printError(true, TAG, "ble gatt is empty");
            return;
        }
        if (bleDevice == null) {
            Logger.printError(true, TAG, "ble device is null");
            return;
        }
        mBleDevice = bleDevice;
        BleOverseaDeviceController overseaController;
        if (bleDevice == null) {
            overseaController = new BleOverseaDeviceController(AppContextHolder.getAppContext());
        } else {
            // Reuses a registered controller for this MAC+SN key. Otherwise it creates one and
            // registers it only if the key is free. So a controller of another type already under
            // that key stays in the map, while the new one is used for this connection.
            BleGattBaseController existingController = controllerManager.getController(bleDevice);
            if (existingController instanceof BleOverseaDeviceController) {
                overseaController = (BleOverseaDeviceController) existingController;
            } else {
                overseaController = new BleOverseaDeviceController(AppContextHolder.getAppContext());
                if (bleDevice == null) {
                    Logger.printError(false, BleControllerManager.TAG,
                        "addBleGattController failed , bleDevice or controller is null.");
                } else {
                    // 以MAC和SN拼接作为控制器的键
                    String controllerKey = bleDevice.mMac + bleDevice.mSn;
                    if (controllerManager.controllerMap != null
                            && !controllerManager.controllerMap.containsKey(controllerKey)) {
                        controllerManager.controllerMap.put(controllerKey, overseaController);
                    }
                }
            }
        }
        mGattController = overseaController;
        if (overseaController instanceof BleOverseaDeviceController) {
            overseaController.connect(bleDevice, bleEvent, mNetConfig);
            return;
        }
        Logger.printError(true, "connectOverseaDevice controller is not oversea");
    }

    /**
     * 手动踢掉该设备
     */
    public final void stopConnect() {
        // Needs a prior connectSpeakerDevice, which sets both fields.
        if (mMultipleBleGattController == null || mBleDevice == null) {
            Logger.debug(true, "controller or device is null");
            return;
        }
        Object[] logParts = {"stop connect"};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        BleControllerManager controllerManager = mMultipleBleGattController;
        DeviceInfo4 bleDevice = mBleDevice;
        if (bleDevice != null && controllerManager.controllerMap != null
                && !controllerManager.controllerMap.isEmpty()) {
            // Same MAC+SN key as connect. The entry is removed even when no controller is stored
            // under it, and mBleDevice stays set.
            String controllerKey = bleDevice.mMac + bleDevice.mSn;
            BleGattBaseController controller = controllerManager.controllerMap.get(controllerKey);
            if (controller != null) {
                controller.stop();
            }
            controllerManager.controllerMap.remove(controllerKey);
            return;
        }
        // Reached only when the registry map is null or empty.
        Logger.printError(false, BleControllerManager.TAG, "removeBleGattController device is null");
    }
}
