package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-04: WPS push-button on a HOME router starts WPS when a band is on, and closes with a tip when Wi-Fi is off.
 */
@RunWith(RobolectricTestRunner.class)
public class WpsActivityTest {
    private static final String BANDS = "{\"errcode\":0,\"WifiConfig\":[{\"FrequencyBand\":\"2.4GHz\",\"WifiSsidEnable\":true,"
        + "\"WifiEnable\":%s,\"BeaconType\":\"11i\"},{\"FrequencyBand\":\"5GHz\",\"WifiSsidEnable\":true,"
        + "\"WifiEnable\":false,\"BeaconType\":\"11i\"}]}";

    @Test
    public void startsWpsWhenWifiIsOn() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/ntwk/WlanBasic", String.format(BANDS, "true"))
            .reply("/api/ntwk/wlanwps", "[{\"WpsEnable\":true}]")
            .reply("/api/ntwk/wlanWpsStart", "{\"errcode\":0}");
        WpsActivity activity = Robolectric.buildActivity(WpsActivity.class).setup().get();
        assertTrue(router.uris.contains("/api/ntwk/wlanWpsStart"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wifiOffClosesWithoutWps() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/ntwk/WlanBasic", String.format(BANDS, "false"));
        WpsActivity activity = Robolectric.buildActivity(WpsActivity.class).setup().get();
        assertEquals("[/api/ntwk/WlanBasic]", router.uris.toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mbbStartsWpsOnWpa2SsidWithoutOpenWpsSupport() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/wlan/multi-basic-settings", "<?xml version=\"1.0\"?><response><Ssids><Ssid><Index>0</Index>"
                + "<WifiEnable>1</WifiEnable><WifiBroadcast>0</WifiBroadcast><WifiAuthmode>WPA2-PSK</WifiAuthmode>"
                + "</Ssid></Ssids></response>");
        // The router allows WPS on encrypted networks only (OpenNoneWpsEnable 0).
        EntityCache.put("wifi-feature-switch", new WifiFeatureSwitchEntityModel());
        WpsActivity activity = Robolectric.buildActivity(WpsActivity.class).setup().get();
        activity.findViewById(R.id.operate_wps).performClick();
        assertTrue(router.uris.contains("/api/wlan/wps-pbc"));
    }
}
