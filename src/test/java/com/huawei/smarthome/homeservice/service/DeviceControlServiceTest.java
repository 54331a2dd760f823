package com.huawei.smarthome.homeservice.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.servicetype.ModifyDevicePropertyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * Job C-33: device control is relayed over the router's WebSocket only when the stored router
 * info reports the "supportWSControl" capability.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlServiceTest {
    private static final String INFO = "{\"DeviceName\":\"R\",\"SerialNumber\":\"S\",\"UpTime\":1,"
        + "\"ManufacturerOUI\":\"O\",\"SoftwareVersion\":\"1\",\"HardwareVersion\":\"1\",\"modcap\":{%s}}";

    @Test
    public void webSocketControlFollowsRouterCapability() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        DataBaseApi.setInternalStorage("cur_hilink_info2", String.format(INFO, "\"supportWSControl\":1"));
        assertTrue(DeviceControlService.isWsControlSupported());

        DataBaseApi.setInternalStorage("cur_hilink_info2", String.format(INFO, "\"supportWSControl\":0"));
        assertFalse(DeviceControlService.isWsControlSupported());
    }

    @Test
    public void webSocketControlBeforeRemoteServiceConnectsFailsWithMinusOne() {
        DeviceControlService service = Robolectric.buildService(DeviceControlService.class).get();
        ModifyDevicePropertyEntity entity = new ModifyDevicePropertyEntity();
        entity.setDeviceId("dev1");
        entity.setServiceId("switch");
        entity.setUuid("uuid1");
        entity.setMap(Collections.singletonMap("on", 1));
        int[] result = {0};
        service.sendWebSocketControl(entity, (errorCode, msg, data) -> result[0] = errorCode);
        assertEquals(-1, result[0]);
    }
}
