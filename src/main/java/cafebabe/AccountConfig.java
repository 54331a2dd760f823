/*
 * Holds one process-wide set of BLE configuration state: the Bluetooth adapter, a connecting flag,
 * the config and net-config entities and a GATT controller registry. Callers read and write these
 * public fields directly through the single instance.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;

import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleNetConfig;

public final class AccountConfig {
    public static final String TAG = "a";
    private static final Object instanceLock = new Object();
    private static volatile AccountConfig instance = null;
    public BluetoothAdapter bluetoothAdapter;
    public boolean connecting = false;
    public BleConfigInfo configInfo;
    public BleGattControllerRegistry gattControllerRegistry;
    public BleNetConfig netConfig;
    /**
     * Whether the cloud config carries the session instead of the register code (off: register code).
     */
    public boolean useSession;

    private AccountConfig() {
    }

    public static AccountConfig getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and the second check inside the lock keeps two threads from each
        // creating one.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AccountConfig();
                }
            }
        }
        return instance;
    }
}
