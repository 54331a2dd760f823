/*
 * Reports whether the Bluetooth adapter is turned on. It answers false whenever the context, the
 * BluetoothManager or its adapter is null. The singleton is created lazily with double-checked
 * locking on a volatile field.
 */
package cafebabe;

import android.bluetooth.BluetoothManager;
import android.content.Context;

/** 蓝牙 */
public class BluetoothHelper {

    private static final String TAG = BluetoothHelper.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile BluetoothHelper instance;

    public static BluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothHelper();
                }
            }
        }
        return instance;
    }

    private BluetoothHelper() {
    }

    /**
     * 检测蓝牙的开关状态
     * @return true:打开 false：关闭
     */
    public static boolean isBluetoothEnabled(Context context) {
        // The context is only null-checked; the manager comes from BaseUtil2, not from this
        // context.
        if (context == null) {
            Logger.printError(true, TAG, "checkBluetoothStatus context is null");
            return false;
        }

        BluetoothManager bluetoothManager = BaseUtil2.getBluetoothManager();
        if (bluetoothManager == null) {
            return false;
        }
        boolean bluetoothStatus =
            bluetoothManager.getAdapter() == null ? false : bluetoothManager.getAdapter().isEnabled();
        return bluetoothStatus;
    }
}
