package com.huawei.hilinkcomp.common.ui.utils;

import cafebabe.DeviceState;

import com.huawei.hilinkcomp.hilink.entity.entity.model.SimpleRouterInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On a router (not home) device, a mesh router with no product id and no vendor class id is looked
 * up without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterImageUtilTest {
    @After
    public void tearDown() {
        DeviceState.setHomeDevice(true);
    }

    @Test
    public void meshRouterWithoutVendorClassId() {
        DeviceState.setHomeDevice(false);
        SimpleRouterInfo router = new SimpleRouterInfo("Router", "router", "00:11:22:33:44:55", "huawei", 0);
        // As copied from a host that reports no vendor class id.
        router.setVendorClassId(null);
        RouterImageUtil.getInstance().getRouterMeshDrawable(router, false);
    }
}
