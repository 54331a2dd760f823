package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-08: the repeater's Wi-Fi screen loads the 2.4 GHz SSID, key and hidden state for editing when roaming is off.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiExtenderSettingActivityTest {
    @Test
    public void loadsEditableWifiWhenNotRoaming() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/WlanBasic", "{\"errcode\":0,\"WifiConfig\":["
            + "{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Upstream\",\"BeaconType\":\"11i\",\"WpaPreSharedKey\":\"pass12345\","
            + "\"WifiHideBroadcast\":true,\"WifiSsidEnable\":true,\"WifiEnable\":true}]}");
        WifiExtenderSettingActivity activity = Robolectric.buildActivity(WifiExtenderSettingActivity.class).setup().get();
        assertFalse(activity.roamSwitch.getChecked());
        assertEquals("Upstream", activity.ssidEditText.getText().toString());
        assertEquals("pass12345", activity.passwordEditText.getText().toString());
        assertTrue(activity.hideSsidCheckBox.isChecked());
    }
}
