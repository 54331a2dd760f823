package com.huawei.smarthome.ble.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleBluetoothManagerTest {
    @Test
    public void requestedConnectionPriorityReachesTheConnection() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BleBluetoothManager manager = new BleBluetoothManager();
        manager.connect(app, "00:11:22:33:44:55");
        assertEquals(0, manager.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER));
        BluetoothGatt gatt = shadowOf(adapter.getRemoteDevice("00:11:22:33:44:55")).getBluetoothGatts().get(0);
        assertEquals(BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER, shadowOf(gatt).getConnectionPriority());
    }
}
