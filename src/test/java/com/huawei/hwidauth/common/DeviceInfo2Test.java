package com.huawei.hwidauth.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfo2Test {
    @Test
    public void deviceWithoutUdidGetsFallbackId() {
        String id = DeviceInfo2.getDeviceId(RuntimeEnvironment.application);
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceInfo2.getDeviceId(RuntimeEnvironment.application));
    }
}
