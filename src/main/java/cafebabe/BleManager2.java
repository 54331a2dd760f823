/*
 * Holds the process-wide BLE state (adapter, GATT controllers, target device and net config) in
 * one lazily created singleton. It also offers a BLE support check and a path that pushes speaker
 * control packets to a device's connection. sendSpeakerControlData reads multiGattController and
 * device, so callers must set those public fields first, and it stores the controller it looks up
 * in gattController.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleBaseConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BleConnection;

import java.util.List;

/**
 * 蓝牙相关接口的入口。
 *
 */
public class BleManager2 {
    public static final String TAG = BleManager2.class.getSimpleName();

    private static final Object lock = new Object();

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile BleManager2 INSTANCE;

    public BluetoothAdapter adapter;

    public BleBaseConnection gattController;

    public BleControllerCache multiGattController;

    public ScanConfig device;

    public BleNetConfig netConfig;

    private BleManager2() {
    }

    /**
     * 判断手机设备是否支持蓝牙功能。
     *
     * @param context 上下文环境
     * @return 是否支持蓝牙功能
     */
    public static boolean isBleSupported(Context context) {
        PackageManager packageManager;
        Context appContext = context.getApplicationContext();

        if (appContext == null) {
            return false;
        }

        packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        // BLE needs both API level 18 (JELLY_BEAN_MR2) or later and the bluetooth_le system
        // feature; if either is missing the result is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager.hasSystemFeature(
                "android.hardware.bluetooth_le");
    }

    /**
     * 获得单例
     *
     * @return BleManager2
     */
    public static BleManager2 getInstance() {
        if (INSTANCE == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            synchronized (lock) {
                if (INSTANCE == null) {
                    INSTANCE = new BleManager2();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 向音箱发送控制数据
     *
     * @param data 字节数组的列表
     */
    public final void sendSpeakerControlData(List<byte[]> data) {
        Logger4.info(true, TAG, "sendOverseaSpeakerControlData");
        if (data == null) {
            Logger4.error(true, TAG, "sendOverseaSpeakerControlData, input is null.");
            return;
        }
        if (this.multiGattController == null) {
            Logger4.error(true, TAG, "mMultipleBleGattController is null");
            return;
        }
        // Only a BleConnection result can send; any other controller type, or null, falls through
        // to the final error log.
        this.gattController = this.multiGattController.getBleGattController(this.device);
        if (this.gattController instanceof BleConnection) {
            BleConnection controller = (BleConnection) this.gattController;
            Logger4.info(true, BleConnection.TAG, "sendOverseaSpeakerControlData.");
            if (data == null) {
                Logger4.warn(BleConnection.TAG, "sendOverseaSpeakerControlData, input is null");
                return;
            }
            if (controller.notifyManager != null) {
                Logger4.info(BleConnection.TAG, "mDeviceBluetoothTask. ", Integer.valueOf(data.size()));
                BluetoothPackageSender bluetoothPackageSender = controller.notifyManager;
                // Each array becomes its own message with what=1 on the sender's handler, posted
                // in list order; with no handler the data is dropped without a log.
                if (bluetoothPackageSender.handler != null) {
                    for (byte[] b : data) {
                        Message message = bluetoothPackageSender.handler.obtainMessage(1, b);
                        if (message != null) {
                            message.sendToTarget();
                        }
                    }
                }
            }
            return;
        }
        Logger4.error(true, "sendOverseaSpeakerControlData controller is not oversea");
    }
}
