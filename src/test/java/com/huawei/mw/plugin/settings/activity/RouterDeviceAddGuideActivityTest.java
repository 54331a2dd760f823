package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import cafebabe.BridgeRegistry;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-37: the second-router guide unlocks "next" once the user confirms the step, switches the router's PLC mode
 * and opens the device scan.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterDeviceAddGuideActivityTest {
    @Test
    public void confirmedGuideOpensDeviceScan() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        BridgeRegistry.start();
        RouterDeviceAddGuideActivity activity = Robolectric.buildActivity(RouterDeviceAddGuideActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.add_router_guide_sencond_button_check)).setChecked(true);
        assertTrue(activity.findViewById(R.id.add_router_guide_btn).isEnabled());
        activity.findViewById(R.id.add_router_guide_btn).performClick();
        assertTrue(router.lastBody("/api/ntwk/plc_switch_to_siso").contains("plc_switch_to_siso"));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isQ2V2", false));
    }
}
