package com.huawei.smarthome.ble.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.webkit.WebView;

import cafebabe.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job D-26: a device H5 page bound to the BLE JS object asks for the adapter state and gets it
 * back through its named JS callback.
 */
@RunWith(RobolectricTestRunner.class)
public class BleJsManagerTest {
    @Test
    public void adapterStateReachesThePageCallback() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        WebView page = new WebView(app);
        BleJsManager bridge = new BleJsManager(app);
        bridge.bindWeb(page);
        bridge.getBluetoothAdapterState("onAdapterState");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onAdapterState('{\"available\":true,\"discovering\":false,\"errCode\":0}')",
            shadowOf(page).getLastLoadedUrl());
    }
}
