package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-02: the Wi-Fi form of a found device hands the home network's name and password on to
 * the add progress screen; an empty password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceWifiSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    private AddDeviceWifiSettingActivity submit(String password) {
        AddDeviceInfo device = new AddDeviceInfo();
        device.setSourceType("wifiap");
        device.setProductId("A1B2");
        device.setDeviceNameSpreading("Lamp");
        AddDeviceWifiSettingActivity activity = Robolectric.buildActivity(AddDeviceWifiSettingActivity.class,
            new Intent().putExtra("addScanDeviceInfoKey", device)).setup().get();
        ((TextView) activity.findViewById(R.id.add_device_outh_wifi_name)).setText("HomeNet");
        ((TextView) activity.findViewById(R.id.add_device_wifi_password)).setText(password);
        activity.onNextButtonClick();
        return activity;
    }

    @Test
    public void networkNameAndPasswordGoToTheAddScreen() {
        Intent next = shadowOf(submit("secret123")).getNextStartedActivity();
        assertEquals(HandDeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomeNet", next.getStringExtra("wifiname"));
        assertEquals("secret123", next.getStringExtra("wifipwd"));
        assertEquals("A1B2", next.getStringExtra("proId"));
    }

    @Test
    public void emptyPasswordIsRefused() {
        assertNull(shadowOf(submit("")).getNextStartedActivity());
    }
}
