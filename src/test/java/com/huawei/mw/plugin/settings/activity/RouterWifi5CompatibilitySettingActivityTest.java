package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-07: the Wi-Fi 5 compatibility screen shows its switch and the compatibility network names per band.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterWifi5CompatibilitySettingActivityTest {
    @Test
    public void showsCompatibilityNamesPerBand() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/WlanBasic", "{\"errcode\":0,\"wifiCompat\":\"_W5\","
            + "\"wifiCompatEnable\":true,\"WifiConfig\":[{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Home\","
            + "\"WifiSsidEnable\":true,\"WifiEnable\":true},{\"FrequencyBand\":\"5GHz\",\"WifiSsid\":\"Home5\","
            + "\"WifiSsidEnable\":true,\"WifiEnable\":true}]}");
        RouterWifi5CompatibilitySettingActivity activity =
            Robolectric.buildActivity(RouterWifi5CompatibilitySettingActivity.class).setup().get();
        assertTrue(activity.modeSwitch.getChecked());
        assertTrue(activity.wifi5CompatibilityName2g.getText().toString(), activity.wifi5CompatibilityName2g.getText().toString().contains("Home_W5"));
        assertTrue(activity.wifi5CompatibilityName5g.getText().toString().contains("Home5_W5"));
        assertEquals(View.VISIBLE, activity.wifi5CompatibilityCipher.getVisibility());
    }
}
