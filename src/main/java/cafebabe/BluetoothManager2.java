/*
 * Lazily created, process-wide holder of Bluetooth-related objects. Its public fields start null
 * or false and are not assigned in this class.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;

public class BluetoothManager2 {
    public static final String TAG = BluetoothManager2.class.getSimpleName();
    private static final Object sLock = new Object();
    /**
     * volatile lets the unlocked check in getInstance() see a fully built instance, while the
     * locked re-check makes sure only one is created.
     */
    private static volatile BluetoothManager2 sInstance = null;
    public BleDeviceManager mBleDeviceManager;
    public TimeoutParams mConnectionManager;
    public ProvisionInfo mGattManager;
    public BluetoothAdapter mBluetoothAdapter;
    public boolean isInit = false;

    private BluetoothManager2() {
    }

    public static BluetoothManager2 getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new BluetoothManager2();
                }
            }
        }
        return sInstance;
    }
}
