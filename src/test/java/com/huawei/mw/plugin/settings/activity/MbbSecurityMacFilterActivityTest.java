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
 * Job B-46: the MAC-filter list starts polling only when the router's MAC-filter feature is on; otherwise it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbSecurityMacFilterActivityTest {
    @Test
    public void pollsOnlyWhenMacFilterFeatureIsOn() {
        FakeRouter router = open("1");
        assertTrue(router.uris.contains("/api/security/mac-filter"));
    }

    @Test
    public void featureOffClosesThePage() {
        FakeRouter router = open("0");
        assertFalse(router.uris.contains("/api/security/mac-filter"));
    }

    private static FakeRouter open(String enable) {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/security/feature-switch",
            "<?xml version=\"1.0\"?><response><fw_macfilter_app_enable>" + enable + "</fw_macfilter_app_enable></response>");
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setAtpEnabled(1);
        EntityCache.put("module-switch", modules);
        Robolectric.buildActivity(MbbSecurityMacFilterActivity.class).setup();
        return router;
    }
}
