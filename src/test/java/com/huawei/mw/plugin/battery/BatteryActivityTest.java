package com.huawei.mw.plugin.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-31: the battery page reads the router's remaining time on Wi-Fi ("3H.25M" is 3 hours 25 minutes).
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryActivityTest {
    @Test
    public void readsRemainingTime() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/monitoring/get-battery-remain",
            "<?xml version=\"1.0\"?><response><BatteryPercent>80</BatteryPercent><NetWorkWifi>3H.25M</NetWorkWifi></response>");
        BatteryActivity activity = Robolectric.buildActivity(BatteryActivity.class).setup().get();
        assertTrue(activity.remainTimeValid);
        assertEquals(3.0, activity.remainHours, 0.0);
        assertEquals(25.0, activity.remainMinutes, 0.0);
    }
}
