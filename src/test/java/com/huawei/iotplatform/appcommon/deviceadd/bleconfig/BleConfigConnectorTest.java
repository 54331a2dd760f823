package com.huawei.iotplatform.appcommon.deviceadd.bleconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cafebabe.AccountConfig;
import cafebabe.RegisterInfo;
import cafebabe.ServerConfig;

/**
 * Job E-42: the configuration sent to a BLE device carries its registration data and the cloud
 * addresses; a device being re-connected gets its session instead of the register code.
 */
@RunWith(RobolectricTestRunner.class)
public class BleConfigConnectorTest {
    @After
    public void tearDown() {
        AccountConfig.getInstance().connecting = false;
    }

    @Test
    public void configDataCarriesRegistration() throws Exception {
        ServerConfig server = ServerConfig.getInstance();
        server.cloudDomain = "127.0.0.1:8443";
        server.cloudPath = "/cloud";
        server.serviceDomain = "127.0.0.1:8444";
        server.servicePath = "/service";
        server.apply();
        RegisterInfo info = new RegisterInfo();
        info.devId = "dev-7";
        info.code = "c0de";
        info.psk = "secret";
        info.registerCode = "reg-1";
        info.session = "sess-1";
        info.uid = "u1";

        JSONObject sent = new JSONObject(BleConfigConnector.getConfigData(info));
        assertEquals("dev-7", sent.getString("devId"));
        assertEquals("c0de", sent.getString("code"));
        assertEquals("secret", sent.getString("psk"));
        assertEquals(server.cloudUrl, sent.getString("cloudUrl"));
        JSONObject appData = new JSONObject(sent.getString("appData"));
        assertEquals("reg-1", appData.getString("registerCode"));
        assertEquals(server.serverUrl, appData.getString("serverUrl"));

        AccountConfig.getInstance().connecting = true;
        appData = new JSONObject(new JSONObject(BleConfigConnector.getConfigData(info)).getString("appData"));
        assertEquals("sess-1", appData.getString("session"));
        assertFalse(appData.has("registerCode"));
    }
}
