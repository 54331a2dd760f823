package cafebabe;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

/**
 * 扫描设备回调
 */
public interface BluetoothScanCallback {
    /**
     * 扫描到设备列表
     *
     * @param deviceArrayList 设备列表
     */
    void onDevicesFound(ArrayList<BluetoothDevice> deviceArrayList);
}
