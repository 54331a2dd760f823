package com.huawei.mw.plugin.message.activity;

import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B-18: the router SMS inbox is gated by the SIM state; a PIN-locked SIM closes it with a tip and reads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Test
    public void pinLockedSimClosesInboxWithTip() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        EntityCache.put("is_device_available", "TRUE");
        PinStatusEntityModel pin = new PinStatusEntityModel();
        pin.setSimState(260);
        EntityCache.put("pin-status", pin);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertTrue(router.uris.isEmpty());
    }
}
