package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * Job B-03: the guest Wi-Fi screen shows the router's guest switch, SSID, password and duration.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestnetworkActivityTest {
    @Test
    public void showsGuestNetworkFromRouter() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/guest_network",
            "[{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Guest-Home\",\"SecOpt\":\"aes\","
            + "\"WpaPreSharedKey\":\"guestpass1\",\"EnableFrequency\":true,\"ValidTime\":2,\"RestTime\":0}]");
        GuestnetworkActivity activity = Robolectric.buildActivity(GuestnetworkActivity.class).setup().get();
        assertTrue(activity.guestSwitch.getChecked());
        assertEquals("Guest-Home", activity.ssidEdit.getText().toString());
        assertEquals("guestpass1", activity.passwordEdit.getText().toString());
        assertEquals(String.format(Locale.ENGLISH, activity.getString(R.string.IDS_plugin_guest_network_time_1d_new), 1),
            activity.timeValueView.getText().toString());
    }
}
