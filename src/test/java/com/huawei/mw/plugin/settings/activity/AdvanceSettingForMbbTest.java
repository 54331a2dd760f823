package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-23: the MBB advanced-settings hub marks the PIN row when the SIM waits for its PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingForMbbTest {
    @Test
    public void pinRowIsMarkedWhenSimNeedsPin() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        PinStatusEntityModel pin = new PinStatusEntityModel();
        pin.setSimState(260);
        EntityCache.put("pin-status", pin);
        AdvanceSettingForMbb activity = Robolectric.buildActivity(AdvanceSettingForMbb.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pin_setting_layout).findViewById(R.id.pin_red).getVisibility());
        assertEquals(View.INVISIBLE,
            activity.findViewById(R.id.simlock_setting_layout).findViewById(R.id.sim_lock_red).getVisibility());
    }
}
