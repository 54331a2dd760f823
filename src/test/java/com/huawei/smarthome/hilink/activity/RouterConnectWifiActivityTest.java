package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job A-27: adding a router by its Wi-Fi: without a joined Wi-Fi no current-network line shows, and the
 * button opens the system Wi-Fi settings; back from joining one, the line names it.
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

    @Test
    public void joinedWifiShownOnReturn() {
        ActivityController<RouterConnectWifiActivity> controller =
            Robolectric.buildActivity(RouterConnectWifiActivity.class, new Intent()).setup();
        RouterConnectWifiActivity activity = controller.get();
        assertEquals(View.GONE, activity.findViewById(R.id.router_connect_wifi).getVisibility());
        controller.pause().stop();
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID("HUAWEI-Router");
        Shadows.shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager connectivity =
            (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        controller.restart().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.router_connect_wifi).getVisibility());
    }
}
