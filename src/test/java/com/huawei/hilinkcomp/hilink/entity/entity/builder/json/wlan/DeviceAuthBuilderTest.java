package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-22 (DeviceAuthActivity): the router's access-approval answer gives the switch state, the
 * devices waiting for approval and the result code.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthBuilderTest {
    @Test
    public void parsesSwitchAndPendingDevices() {
        String json = "{\"enable\":true,\"accessReqDevList\":[{\"macAddress\":\"AA:BB:CC:DD:EE:01\","
            + "\"accessName\":\"Phone\",\"prodId\":\"P1\"}],\"manualAuthedDevList\":[],\"errcode\":0}";
        DeviceAuthEntityModel model = (DeviceAuthEntityModel) new DeviceAuthBuilder().makeResponseEntity(json);
        assertTrue(model.isAuthEnable());
        assertEquals(1, model.getAuthDevices().size());
        assertEquals("AA:BB:CC:DD:EE:01", model.getAuthDevices().get(0).getMacAddress());
        assertEquals("P1", model.getAuthDevices().get(0).getProductId());
        assertEquals(0, model.errorCode);
    }
}
