package com.huawei.iotplatform.appcommon.deviceadd.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * The same device seen twice, with another name and signal, is one entry in a set.
 */
public class BleDeviceInfoTest {
    @Test
    public void sameDeviceSeenTwiceIsOneSetEntry() {
        BleDeviceInfo first = new BleDeviceInfo();
        first.setDeviceId("dev-1");
        first.setLocalName("Lamp");
        first.setRssi(-40);
        BleDeviceInfo second = new BleDeviceInfo();
        second.setDeviceId("dev-1");
        second.setLocalName("Lamp-2");
        second.setRssi(-70);

        Set<BleDeviceInfo> seen = new HashSet<>();
        seen.add(first);
        seen.add(second);
        assertEquals(1, seen.size());
    }
}
