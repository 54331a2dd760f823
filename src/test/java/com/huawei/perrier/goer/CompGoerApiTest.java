package com.huawei.perrier.goer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-12: the home card asks for the glasses' battery; over a connected SPP link the glasses'
 * battery answer reaches the card as the weaker of the two sides.
 */
@RunWith(RobolectricTestRunner.class)
public class CompGoerApiTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void deviceCardGetsWeakerSideBattery() throws Exception {
        String mac = "AA:BB:CC:DD:EE:FF";
        FakeSppLink link = FakeSppLink.install();
        SppClientService spp = Robolectric.buildService(SppClientService.class).get();
        spp.deviceAddress = mac;
        SPPClientManager.sppService = spp;
        final int[] shown = {-1};

        CompGoerApi.getInstance().queryDevicePower(mac, progress -> shown[0] = progress);
        assertArrayEquals(new byte[]{1, 8, 1, 0, 2, 0, 3, 0}, link.lastSent());
        link.answer(1, 8, 2, 3, 80, 65, 90);
        assertEquals(65, shown[0]);
    }
}
