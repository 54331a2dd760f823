package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import cafebabe.LedDevice;

import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-29: the LED screen asks each online HiLink satellite router for its LED state, and skips other devices.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterLEDControlActivityTest {
    @Test
    public void asksEachOnlineSatelliteForItsLed() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/HostInfo", "["
            + "{\"IconType\":\"repeater\",\"Active\":true,\"HiLinkDevice\":true,\"MACAddress\":\"AA:BB:CC:00:00:01\",\"ActualName\":\"Hall\"},"
            + "{\"IconType\":\"router\",\"Active\":false,\"HiLinkDevice\":true,\"MACAddress\":\"AA:BB:CC:00:00:02\"},"
            + "{\"IconType\":\"phone\",\"Active\":true,\"HiLinkDevice\":false,\"MACAddress\":\"AA:BB:CC:00:00:03\"}]");
        Robolectric.buildActivity(RouterLEDControlActivity.class).setup();
        assertEquals("[/api/system/HostInfo, /api/hilink/ledstatus?devid=AA:BB:CC:00:00:01]", router.uris.toString());
    }

    @Test
    public void failedReloadKeepsOneParentRouter() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/HostInfo", "["
            + "{\"IconType\":\"repeater\",\"Active\":true,\"HiLinkDevice\":true,\"MACAddress\":\"AA:BB:CC:00:00:01\",\"ActualName\":\"Hall\"}]");
        HomeDeviceManager.getInstance().deviceBind(new Device());
        RouterLEDControlActivity activity = Robolectric.buildActivity(RouterLEDControlActivity.class).setup().get();
        router.replies.remove("/api/system/HostInfo");
        activity.hideFloatHint();
        int parents = 0;
        for (LedDevice device : activity.ledDevices) {
            parents += device.isMain ? 1 : 0;
        }
        assertEquals(1, parents);
        HomeDeviceManager.getInstance().removeBindDevice();
    }
}
