package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import cafebabe.AppContextHolder;
import cafebabe.EventCenter;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job D-01: the scan screen shows its radar; a tapped found device (posted by the result list as
 * "action_click_discovered_device") opens the flow of its source type: a Wi-Fi device with Wi-Fi
 * off asks to turn Wi-Fi on, a plain BLE device opens its BLE guide.
 * The scan screen logs over 128K characters at start, which makes Logger flush its file at once;
 * the log path comes through the hidden key, so the flush kills the log thread. In LEGACY looper
 * mode that background thread does not run by itself, so later log lines do not fail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.LEGACY)
public class AddDeviceScanActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    private Intent tap(AddDeviceInfo device, boolean wifiOn) {
        AddDeviceScanActivity activity = Robolectric.buildActivity(AddDeviceScanActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_radar_layout).getVisibility());
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(wifiOn);
        EventCenter.post(new EventCenter.Event("action_click_discovered_device",
            new Intent().putExtra("mps_router_obj", device)));
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void wifiDeviceWithWifiOffAsksToTurnWifiOn() {
        AddDeviceInfo device = new AddDeviceInfo();
        device.setSourceType("softap");
        device.setProductId("A1B2");
        assertEquals(AddDeviceOpenWifiActivity.class.getName(), tap(device, false).getComponent().getClassName());
    }

    @Test
    public void bleDeviceOpensItsGuide() {
        AddBleDeviceInfo device = new AddBleDeviceInfo();
        device.setSourceType("ble_device");
        device.setProductId("B1E0");
        Intent next = tap(device, true);
        assertEquals(DeviceBleGuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getSerializableExtra("addScanDeviceInfoKey") instanceof AddBleDeviceInfo);
    }
}
