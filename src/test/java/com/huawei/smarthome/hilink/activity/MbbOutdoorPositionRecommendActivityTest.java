package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-40: the outdoor-antenna guide blocks the check while the SIM is PIN-locked (the tip opens
 * PIN unlock) and "skip" moves to the next step.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbOutdoorPositionRecommendActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void pinLockedSimShowsTipAndSkipAdvances() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb().answer("/api/pin/status", "<response><SimState>260</SimState></response>")
            .answer("/api/pin/simlock", "<response><SimLockEnable>0</SimLockEnable></response>");
        MbbOutdoorPositionRecommendActivity activity = Robolectric.buildActivity(
            MbbOutdoorPositionRecommendActivity.class, new Intent()).setup().get();
        assertEquals(activity.getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock),
            ((TextView) activity.findViewById(R.id.id_sim_card_error_tip)).getText().toString());
        assertFalse(activity.findViewById(R.id.btn_install_guide_start).isEnabled());
        activity.findViewById(R.id.id_best_signal_sim_card_error_tip).performClick();
        assertEquals(PinUnlockActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btn_install_guide_skip).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_step_two_arrow).getVisibility());
        assertEquals("1", EntityCache.getString("outdoor_antenna_guide_current_step"));
    }
}
