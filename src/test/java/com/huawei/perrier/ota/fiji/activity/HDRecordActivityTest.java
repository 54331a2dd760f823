package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.huawei.perrier.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-08: the HD recording switch is kept in the phone's Bluetooth data of that device (key 10011):
 * it opens with the stored state and a tap stores the other one.
 */
@RunWith(RobolectricTestRunner.class)
public class HDRecordActivityTest {
    @Test
    public void switchIsKeptPerDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        String mac = "AA:BB:CC:DD:EE:FF";
        adapter.getRemoteDevice(mac).setMetadata(10011, new byte[]{1});
        Intent intent = new Intent().putExtra("mac", mac);

        HDRecordActivity activity = Robolectric.buildActivity(HDRecordActivity.class, intent).setup().get();
        assertTrue(activity.hdRecordEnabled);
        activity.findViewById(R.id.hd_record_button).performClick();
        assertFalse(activity.hdRecordEnabled);

        activity = Robolectric.buildActivity(HDRecordActivity.class, intent).setup().get();
        assertFalse(activity.hdRecordEnabled);
    }
}
