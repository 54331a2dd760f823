package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cafebabe.EventBus;

/**
 * Job E-05: a BLE device's extra H5 page (settings "more info" / program mode) opens with the JS bridge,
 * and closes when the settings flow says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceBleH5ActivityTest {
    private static final String URL = "https://127.0.0.1:8443/108O/static/settings.html";

    @Test
    public void loadsPageWithBridgeAndClosesOnEvent() {
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("ble1");
        // DeviceBleSettingActivity opens the page with these extras.
        Intent intent = new Intent().putExtra("extr_ble_url", URL).putExtra("otherDevice", device);
        DeviceBleH5Activity activity = Robolectric.buildActivity(DeviceBleH5Activity.class, intent).setup().get();
        ShadowWebView webView = Shadows.shadowOf((WebView) activity.findViewById(R.id.webView));
        assertEquals(URL, webView.getLastLoadedUrl());
        assertNotNull(webView.getJavascriptInterface("hilink"));
        EventBus.post(new EventBus.Event2("device_ble_setting_activity_finish"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
