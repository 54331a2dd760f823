package com.huawei.smarthome.deviceadd.subdevice.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job D-17: the mesh PIN entry confirms only an 8-character PIN, which starts the gateway
 * discovery with its countdown dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothMeshPinActivityTest {
    @Test
    public void eightCharacterPinStartsDiscovery() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        HiLinkDeviceEntity gateway = new HiLinkDeviceEntity();
        gateway.setDeviceId("gw-1");
        BridgeDeviceManager.setBridge(gateway);
        BluetoothMeshPinActivity activity = Robolectric.buildActivity(BluetoothMeshPinActivity.class,
            new Intent().putExtra("proId", "AB12").putExtra("serviceId", "bluetoothnode")).setup().get();
        EditText pin = activity.findViewById(R.id.add_device_qr_code_pin_edit);
        View confirm = activity.findViewById(R.id.add_device_qr_code_pin_btn);
        pin.setText("1A2B3C4");
        assertFalse(confirm.isEnabled());
        pin.setText("1A2B3C4D");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
