package com.huawei.smarthome.mine.securityguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-25: the report switch of a gateway sub-device. Reporting counts as on while the cloud
 * holds no "off" asset; switching it off stays undone when the cloud refuses, and an accepted
 * "off" turns the switch off.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityHomeGatewayDeviceHlcSettingActivityTest {
    @Test
    public void switchFollowsTheCloud() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("deviceId", "sub-1").putExtra("deviceName", "Door sensor");
        SecurityHomeGatewayDeviceHlcSettingActivity page =
            Robolectric.buildActivity(SecurityHomeGatewayDeviceHlcSettingActivity.class, intent).setup().get();
        assertEquals(page.getString(R.string.security_home_gateway_hlc_name),
            ((TextView) page.findViewById(R.id.text)).getText().toString());
        assertTrue(page.hlcSwitch.isChecked());

        // Signed out, so the cloud refuses every try.
        page.hlcSwitch.performClick();
        assertTrue(page.hlcSwitch.isChecked());
        assertEquals(1, page.switchState);

        page.addAssetCallback.onRequestSuccess(200, "");
        assertFalse(page.hlcSwitch.isChecked());
        assertEquals(2, page.switchState);
    }

    @Test
    public void switchingBackOnAsksTheCloudToDropTheOffRecord() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Intent intent = new Intent().putExtra("deviceId", "sub-1").putExtra("deviceName", "Door sensor");
        SecurityHomeGatewayDeviceHlcSettingActivity page =
            Robolectric.buildActivity(SecurityHomeGatewayDeviceHlcSettingActivity.class, intent).setup().get();
        page.hlcSwitch.performClick();
        page.addAssetCallback.onRequestSuccess(200, "");

        // The off record was stored; signed out, the cloud refuses to delete it, so it stays off.
        page.hlcSwitch.performClick();
        assertFalse(page.hlcSwitch.isChecked());
        assertEquals(2, page.switchState);
    }
}
