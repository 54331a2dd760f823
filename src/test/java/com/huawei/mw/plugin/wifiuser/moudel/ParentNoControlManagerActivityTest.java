package com.huawei.mw.plugin.wifiuser.moudel;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-39: the parental-control device picker lists the router's connected devices, leaving satellite routers out.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentNoControlManagerActivityTest {
    @Test
    public void listsDevicesButNotRouters() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/HostInfo", "["
            + "{\"MACAddress\":\"AA:BB:CC:00:00:01\",\"ActualName\":\"Tablet\",\"Active\":true,\"VendorClassID\":\"android\"},"
            + "{\"MACAddress\":\"AA:BB:CC:00:00:02\",\"ActualName\":\"Mesh\",\"Active\":true,\"VendorClassID\":\"router\"}]");
        ParentNoControlManagerActivity activity = Robolectric.buildActivity(ParentNoControlManagerActivity.class).setup().get();
        assertEquals(1, activity.hostList.size());
        assertEquals("Tablet", activity.hostList.get(0).getActualName());
    }
}
