package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mobile router child-protection main screen opens for a device that has no time frames set.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbChildSafeNetworkMainActivityTest {
    @Test
    public void opensForDeviceWithoutFrames() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/ntwk/childHomepage",
            "[{\"device\":\"AA:BB:CC:00:00:0A\",\"address\":\"AA:BB:CC:00:00:0A\",\"actualName\":\"Tablet\"}]");
        MbbChildSafeNetworkMainActivity activity =
            Robolectric.buildActivity(MbbChildSafeNetworkMainActivity.class).setup().get();
        assertEquals(1, activity.childEntities.size());
    }
}
