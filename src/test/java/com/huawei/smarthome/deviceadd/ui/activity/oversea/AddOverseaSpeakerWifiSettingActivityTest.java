package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-08: overseas, the speaker's Wi-Fi form leads to the add-code form, whose 4-digit code goes
 * to the add progress as "0000" + code; in region ZH the screen closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AddOverseaSpeakerWifiSettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        CustCommUtil.setRegion("OVERSEA");
    }

    @After
    public void tearDown() {
        CustCommUtil.setRegion("ZH");
    }

    @Test
    public void wifiFormThenAddCodeThenProgress() {
        AddOverseaSpeakerWifiSettingActivity wifi = Robolectric.buildActivity(
            AddOverseaSpeakerWifiSettingActivity.class, new Intent().putExtra("proId", "S0EA")).setup().get();
        ((TextView) wifi.findViewById(R.id.add_device_outh_wifi_name)).setText("HomeNet");
        ((TextView) wifi.findViewById(R.id.add_device_wifi_password)).setText("secret123");
        wifi.findViewById(R.id.add_device_outh_next).performClick();
        Intent verifyIntent = shadowOf(wifi).getNextStartedActivity();
        assertEquals(AddOverseaSpeakerVerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
        assertEquals("HomeNet", verifyIntent.getStringExtra("wifiname"));

        AddOverseaSpeakerVerifyActivity verify =
            Robolectric.buildActivity(AddOverseaSpeakerVerifyActivity.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.pin_input_edit_text)).setText("1234");
        verify.onClick(verify.findViewById(R.id.device_verify_makesure));
        Intent progress = shadowOf(verify).getNextStartedActivity();
        assertEquals(HandDeviceAddActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals("00001234", progress.getStringExtra("pinCode"));
        assertEquals("secret123", progress.getStringExtra("wifipwd"));
    }

    @Test
    public void closesOutsideTheOverseaRegions() {
        CustCommUtil.setRegion("ZH");
        assertTrue(Robolectric.buildActivity(AddOverseaSpeakerWifiSettingActivity.class).setup().get().isFinishing());
    }
}
