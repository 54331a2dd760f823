package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.iotplatform.appcommon.deviceadd.builder.DeviceInfoBuilder2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-48: the add-router flow reads the router's capabilities (/api/system/devcapacity) and device
 * info (/api/system/deviceinfo) from its local HTTP API.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalModuleSwitchBuilderTest {
    @Test
    public void readsRouterCapabilities() {
        GlobalModuleSwitchBuilder builder = new GlobalModuleSwitchBuilder();
        assertEquals("/api/system/devcapacity", builder.uri);
        GlobalModuleSwitchEntityModel model = (GlobalModuleSwitchEntityModel) builder.makeResponseEntity(
            "{\"errorCode\":0,\"Vendor\":\"ACME\",\"PowerSave\":1,"
                + "\"SoftwareCapability\":{\"59\":1,\"10\":0},\"HardwareCapability\":{\"1\":1}}");
        assertEquals(0, model.errorCode);
        assertEquals("ACME", model.getVendor());
        assertEquals(1, model.getPowerSave());
        assertTrue(model.isSupportRemoteUpdate());
        assertFalse(model.isSupportHotaUpgrade());
    }

    @Test
    public void refusedRequestsLeaveDefaults() {
        GlobalModuleSwitchEntityModel model = (GlobalModuleSwitchEntityModel) new GlobalModuleSwitchBuilder()
            .makeResponseEntity("{\"errorCode\":9003,\"Vendor\":\"ACME\"}");
        assertEquals(9003, model.errorCode);
        assertNotEquals("ACME", model.getVendor());
        DeviceInfoBuilder2 info = new DeviceInfoBuilder2();
        assertEquals("/api/system/deviceinfo", info.uri);
        assertEquals(125002, info.makeResponseEntity("{\"errcode\":125002}").errorCode);
    }
}
