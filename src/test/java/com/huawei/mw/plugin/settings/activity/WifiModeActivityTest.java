package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-06: the Wi-Fi signal-mode screen shows the MBB router's current mode; a HOME router (not an extender) is
 * handed to the HOME signal page.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiModeActivityTest {
    @Test
    public void homeRouterOpensHomeSignalPage() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        WifiModeActivity activity = Robolectric.buildActivity(WifiModeActivity.class,
            new Intent().putExtra("devType", "001")).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.hilink.activity.HilinkWifiSignalActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mbbRouterShowsItsSignalMode() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/wlan/multi-security-settings",
            "<?xml version=\"1.0\"?><response><WifiPowerMode>2</WifiPowerMode></response>");
        WifiModeActivity activity = Robolectric.buildActivity(WifiModeActivity.class,
            new Intent().putExtra("devType", "061")).setup().get();
        assertEquals(2, activity.mMode);
        assertEquals(2, activity.originalMode);
    }
}
