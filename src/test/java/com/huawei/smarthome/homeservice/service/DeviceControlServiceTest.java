package com.huawei.smarthome.homeservice.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.AppContextHolder;

import com.huawei.smarthome.common.db.DataBaseApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
