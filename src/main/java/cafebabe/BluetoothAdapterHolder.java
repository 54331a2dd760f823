package cafebabe;

import android.bluetooth.BluetoothAdapter;

/**
 * Holds the phone's default Bluetooth adapter (null on a phone without Bluetooth).
 */
public final class BluetoothAdapterHolder {
    private static final BluetoothAdapterHolder INSTANCE = new BluetoothAdapterHolder();

    public final BluetoothAdapter adapter;

    private BluetoothAdapterHolder() {
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothAdapterHolder getInstance() {
        return INSTANCE;
    }
}
