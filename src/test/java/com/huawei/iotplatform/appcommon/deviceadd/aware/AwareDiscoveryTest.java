package com.huawei.iotplatform.appcommon.deviceadd.aware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.wifi.aware.PeerHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Job E-45: a Wi-Fi Aware peer's first message (leading byte 1) announces it; accepting it replays that
 * message to the control layer, and later messages are passed on as device data.
 */
@RunWith(RobolectricTestRunner.class)
public class AwareDiscoveryTest {
    @Test
    public void peerIsFoundAcceptedAndHeard() {
        new AwareDiscovery(RuntimeEnvironment.getApplication());
        AwareController controller = ReflectionHelpers.getStaticField(AwareDiscovery.class, "instance");
        List<String> found = new ArrayList<>();
        List<byte[]> received = new ArrayList<>();
        // startDiscovery keeps this listener once the radio is attached.
        controller.connectionCallback = found::add;
        PeerHandle peer = ReflectionHelpers.callConstructor(PeerHandle.class, ClassParameter.from(int.class, 5));
        AwareController.DiscoveryCallback session = controller.new DiscoveryCallback();

        session.onMessageReceived(peer, new byte[] {1, 42});
        assertEquals(1, found.size());
        AwareDiscovery.acceptConnect(found.get(0), (id, payload, length) -> received.add(payload));
        assertArrayEquals(new byte[] {1, 42}, received.get(0));

        session.onMessageReceived(peer, new byte[] {2, 7});
        assertEquals(2, received.size());
        assertArrayEquals(new byte[] {2, 7}, received.get(1));
        assertEquals(1, found.size());
    }
}
