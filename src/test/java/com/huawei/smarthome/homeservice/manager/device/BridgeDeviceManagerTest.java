package com.huawei.smarthome.homeservice.manager.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed sub-device query still answers the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeDeviceManagerTest {
    @Test
    public void failedDeviceQueryStillCallsBack() {
        int[] result = {0};
        new BridgeDeviceManager.BridgeCallback("gw1", (errorCode, msg, data) -> result[0] = errorCode)
            .onResult(-3, "fail", null);
        assertEquals(-3, result[0]);
    }
}
