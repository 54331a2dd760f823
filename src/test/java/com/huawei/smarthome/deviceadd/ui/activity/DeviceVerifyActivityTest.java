package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-03: the PIN entry takes 8 characters (at most 8 fit, fewer keep "OK" off); the PIN goes on
 * to the add screen, or to the hotspot guide for a direct soft-AP add.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceVerifyActivityTest {
    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    private Intent enter(Intent intent) {
        DeviceVerifyActivity activity = Robolectric.buildActivity(DeviceVerifyActivity.class, intent).setup().get();
        EditText pin = activity.findViewById(R.id.pin_input_edit_text);
        View ok = activity.findViewById(R.id.device_verify_makesure);
        pin.setText("1234567");
        assertFalse(ok.isEnabled());
        pin.setText("12345678XY");
        assertEquals("12345678", pin.getText().toString());
        assertTrue(ok.isEnabled());
        activity.onClick(ok);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eightCharacterPinGoesToTheAddScreen() {
        Intent next = enter(new Intent().putExtra("proId", "A1B2"));
        assertEquals(HandDeviceAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12345678", next.getStringExtra("pinCode"));
        assertEquals("A1B2", next.getStringExtra("proId"));
    }

    @Test
    public void directSoftApAddGoesToTheHotspotGuide() {
        Intent next = enter(new Intent().putExtra("directAddSoftAp", true));
        assertEquals(HandAddSoftApGuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
