package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-17: the smart-networking guide's placement tips; in recovery it just closes, and from the
 * optimise page its greyed "next" waits for the tips.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartRouterGuideActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void recoveryGuideClosesOnOk() {
        SmartRouterGuideActivity activity = Robolectric.buildActivity(SmartRouterGuideActivity.class,
            new Intent().putExtra("diagnose_hilink_loc_tip_recover", true)).setup().get();
        TextView ok = activity.findViewById(R.id.loc_ok_btn);
        assertEquals(activity.getString(R.string.IDS_plugin_dignose_hilink_set_loc_ok), ok.getText().toString());
        ok.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fromOptimisePageNextStartsDisabled() {
        SmartRouterGuideActivity activity = Robolectric.buildActivity(SmartRouterGuideActivity.class,
            new Intent().putExtra("optimize_network_distance_far_from_optimize_activity", true)).setup().get();
        TextView next = activity.findViewById(R.id.loc_ok_btn);
        assertEquals(activity.getString(R.string.IDS_plugin_optimize_ntwk_router_next_btn), next.getText().toString());
        assertEquals(false, next.isEnabled());
    }
}
