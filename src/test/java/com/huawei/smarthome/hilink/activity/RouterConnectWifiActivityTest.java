package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-27: adding a router by its Wi-Fi: without a joined Wi-Fi no current-network line shows, and the
 * button opens the system Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterConnectWifiActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void buttonOpensWifiSettings() {
        RouterConnectWifiActivity activity = Robolectric.buildActivity(RouterConnectWifiActivity.class, new Intent())
            .setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.router_connect_wifi).getVisibility());
        activity.findViewById(R.id.router_reconnect_wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }
}
