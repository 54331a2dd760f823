package com.huawei.mbb.bluetooth.main;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import cafebabe.BluetoothClassicConnectService;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Job B-65: waking the mobile router over Bluetooth connects only with Bluetooth on, through the classic service for a
 * classic device.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiWearableDeviceManagerTest {
    @Test
    public void connectsOnlyWithBluetoothOn() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice router = adapter.getRemoteDevice("00:11:22:33:44:55");
        HuaweiWearableDeviceManager manager = new HuaweiWearableDeviceManager(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(adapter).setEnabled(false);
        manager.connectDevice(router, state -> { });
        assertNull(manager.bluetoothImpl.deviceManager.sliceSender);
        Shadows.shadowOf(adapter).setEnabled(true);
        manager.connectDevice(router, state -> { });
        assertTrue(manager.bluetoothImpl.deviceManager.sliceSender instanceof BluetoothClassicConnectService);
    }
}
