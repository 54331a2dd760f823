package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-54: the powerline switch reads the router's PLC mode, and falls back to the old interface when the new one fails.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterPlcOptmActivityTest {
    @Test
    public void readsPlcModeWithFallback() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/plc_web_switch_siso", "{\"errcode\":0,\"WebSisoMode\":2}");
        assertFalse(Robolectric.buildActivity(RouterPlcOptmActivity.class).setup().get().plcSwitch.getChecked());
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/plcenableall", "{\"errcode\":0,\"plc_enable_all\":1}");
        assertTrue(Robolectric.buildActivity(RouterPlcOptmActivity.class).setup().get().plcSwitch.getChecked());
    }
}
