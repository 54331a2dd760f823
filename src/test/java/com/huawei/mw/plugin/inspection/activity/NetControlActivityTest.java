package com.huawei.mw.plugin.inspection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-45: the Wi-Fi access page selects the router's mode (normal / approval / whitelist) and sends a confirmed
 * switch.
 */
@RunWith(RobolectricTestRunner.class)
public class NetControlActivityTest {
    @Test
    public void selectsRouterModeAndSwitches() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/ntwk/homesec_stealnet", "{\"errcode\":0,\"StealNetModel\":2}");
        NetControlActivity activity = Robolectric.buildActivity(NetControlActivity.class).setup().get();
        assertEquals(2, activity.currentPosition);
        router.reply("/api/ntwk/homesec_stealnet", "{\"errcode\":0}");
        NetControlActivity.requestSwitchMode(activity, 1);
        assertTrue(router.lastBody("/api/ntwk/homesec_stealnet").contains("\"StealNetModel\":1"));
        assertEquals(1, activity.currentPosition);
    }
}
