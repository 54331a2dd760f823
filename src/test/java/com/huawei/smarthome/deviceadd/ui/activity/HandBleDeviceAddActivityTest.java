package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import cafebabe.AiLifeProxy;
import cafebabe.AiLifeService;
import cafebabe.AppContextHolder;
import cafebabe.CommCallback;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

/**
 * Job D-07: the BLE add screen scans through the core service; a found device of the product is
 * listed and opens its H5 BLE guide. With the scan failing, the "no devices" tips show.
 */
@RunWith(RobolectricTestRunner.class)
public class HandBleDeviceAddActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    /** Core service stand-in: answers a device scan with the given event and data. */
    private static void coreServiceAnswers(final String event, final String data) {
        AiLifeProxy proxy = new AiLifeProxy(null, 0, null);
        proxy.aiLifeService = (AiLifeService) Proxy.newProxyInstance(AiLifeService.class.getClassLoader(),
            new Class<?>[] {AiLifeService.class}, (self, method, args) -> {
                if ("startDeviceScan".equals(method.getName())) {
                    ((CommCallback) args[1]).notifyEvent("scan-1", 0, event, data);
                }
                return null;
            });
        AppContextHolder.setAiLifeProxy(proxy);
    }

    private HandBleDeviceAddActivity scan() {
        Intent intent = new Intent().putExtra("proId", "B1E0").putExtra("name", "Scale").putExtra("bleScanType", 5);
        HandBleDeviceAddActivity activity = Robolectric.buildActivity(HandBleDeviceAddActivity.class, intent)
            .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void foundDeviceOpensItsBleGuide() {
        // A busy room: six BLE devices nearby, one of them of this product. (With five or fewer the
        // scan logs each MAC through the hidden key.)
        StringBuilder found = new StringBuilder("[{\"sourceType\":\"ble_device\",\"proId\":\"B1E0\","
            + "\"mac\":\"AA:BB:CC:DD:EE:FF\",\"deviceNameSpreading\":\"Scale\"}");
        for (int i = 1; i <= 5; i++) {
            found.append(",{\"sourceType\":\"ble_device\",\"proId\":\"OT0").append(i)
                .append("\",\"mac\":\"AA:BB:CC:DD:EE:0").append(i).append("\"}");
        }
        coreServiceAnswers("onDeviceDiscovered", found.append(']').toString());
        scan().handleItemClick(0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceBleGuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:FF",
            ((AddBleDeviceInfo) next.getSerializableExtra("addScanDeviceInfoKey")).getMac());
    }

    @Test
    public void failedScanShowsTheTips() {
        coreServiceAnswers("onFailure", "");
        assertEquals(View.VISIBLE, scan().findViewById(R.id.hand_device_error).getVisibility());
    }
}
