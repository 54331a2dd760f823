package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-44: the dual-network mode page ticks the router's mode; choosing single mode sends it
 * (settings, not guide) and closes with the changed-result.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbDoubleNetModeSettingActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void showsSmartModeAndSendsSingle() {
        HiLinkTestEnv.prepare();
        FakeRouter router = FakeRouter.mbb().answer("/api/ntwk/dualwaninfo",
            "<response><dualwanmode>1</dualwanmode><dualwanstatus>1</dualwanstatus></response>");
        MbbDoubleNetModeSettingActivity activity = Robolectric.buildActivity(MbbDoubleNetModeSettingActivity.class,
            new Intent()).setup().get();
        assertTrue(activity.findViewById(R.id.id_double_net_smart_check_box).isSelected());
        assertFalse(activity.findViewById(R.id.id_double_net_single_check_box).isSelected());
        activity.findViewById(R.id.id_double_net_mode_single_layout).performClick();
        String body = router.sent.get("/api/ntwk/dualwaninfo");
        assertTrue(body, body.contains("<dualwanmode>0</dualwanmode>") && body.contains("<modeconfigway>2<"));
        assertEquals(10002, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
