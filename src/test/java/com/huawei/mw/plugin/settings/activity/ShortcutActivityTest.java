package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-22: turning mobile data off from the data-limit shortcut sends the switch to the router, and a refusal puts
 * the switch back on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {
    @Test
    public void refusedDataOffPutsSwitchBack() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/dialup/mobile-dataswitch",
            "<?xml version=\"1.0\"?><error><code>100002</code><message></message></error>");
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        activity.onDataFlowSwitchChanged(false);
        assertTrue(router.lastBody("/api/dialup/mobile-dataswitch").contains(">0<"));
        assertTrue(activity.dataFlowSwitch.getChecked());
    }

    @Test
    public void opensOnHomeRouterWithFreeShareModule() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setSohuEnabled(1);
        EntityCache.put("module-switch", modules);
        ShortcutActivity activity = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        assertFalse(activity.isFinishing());
    }
}
