package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-15: the PIN management screen shows the SIM PIN lock off, and PIN change unavailable, when the router reports PIN disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class PinManagementActivityTest {
    @Test
    public void pinDisabledShowsSwitchOffAndNoChange() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/pin/status", "<?xml version=\"1.0\"?><response>"
            + "<SimState>257</SimState><PinOptState>258</PinOptState><SimPinTimes>3</SimPinTimes><SimPukTimes>10</SimPukTimes></response>");
        EntityCache.put("is_device_available", "TRUE");
        PinManagementActivity activity = Robolectric.buildActivity(PinManagementActivity.class).setup().get();
        assertFalse(((SlipButtonView) activity.findViewById(R.id.simLock_switch)).getChecked());
        assertFalse(activity.findViewById(R.id.pin_modify_layout).isEnabled());
    }
}
