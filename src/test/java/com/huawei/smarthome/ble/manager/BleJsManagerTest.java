package com.huawei.smarthome.ble.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.webkit.WebView;

import cafebabe.AppContextHolder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job D-26: a device H5 page bound to the BLE JS object asks for the adapter state and gets it
 * back through its named JS callback. The registered device reaches the page as valid JSON.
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

    @Test
    public void registeredDeviceReachesThePageAsJson() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        WebView page = new WebView(app);
        BleJsManager bridge = new BleJsManager(app);
        bridge.bindWeb(page);
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("P1");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("dev1");
        device.setDeviceName("Lamp \"A\"");
        device.setDeviceInfo(info);
        bridge.setHilinkDeviceEntity(device);
        bridge.getCurrentRegisteredDevice("onDevice");
        ShadowLooper.idleMainLooper();
        String url = shadowOf(page).getLastLoadedUrl();
        // The page receives the text inside the quotes with each doubled backslash read as one.
        String json = url.substring("javascript:onDevice('".length(), url.length() - 2).replace("\\\\", "\\");
        JSONObject result = JSON.parseObject(json);
        assertEquals(0, result.getIntValue("errCode"));
        assertEquals("Lamp \"A\"", result.getJSONObject("hilinkDeviceEntity").getString("devName"));
    }
}
