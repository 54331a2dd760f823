package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-49: game acceleration lists the router's game devices by their host names; an idle one goes to the record list.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAccelerateActivityTest {
    @Test
    public void listsGameDevicesWithNames() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/system/HostInfo", "[{\"MACAddress\":\"AA:BB:CC:00:00:07\",\"ActualName\":\"Console\",\"Active\":true}]")
            .reply("/api/hilink/higame", "{\"errcode\":0,\"HiGameControlEnable\":true,\"DevList\":[{\"macAddr\":"
                + "\"aa:bb:cc:00:00:07\",\"modelName\":\"HIGAME_DEVICE\",\"aclrStatus\":false,\"totalAclrTime\":120}]}");
        GameAccelerateActivity activity = Robolectric.buildActivity(GameAccelerateActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.gameSwitchButton.getChecked());
        assertEquals(0, activity.activeDevices.size());
        assertEquals("Console", activity.recordDevices.get(0).getDeviceName());
    }
}
