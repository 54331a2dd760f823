package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-33: the best-place page shows its 0-100 signal score scale; opened from the settings, "next"
 * goes on to the install-mode choice; a check the router does not answer can be run again.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideBestSignalLocationActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void scoreScaleAndNextToInstallMode() {
        MbbGuideBestSignalLocationActivity activity = Robolectric.buildActivity(
            MbbGuideBestSignalLocationActivity.class, new Intent().putExtra("is_from_setting", true)).setup().get();
        assertEquals(activity.getString(R.string.IDS_mbb_plugin_setting_format_number, 100),
            ((TextView) activity.findViewById(R.id.text_score_hundred)).getText().toString());
        activity.findViewById(R.id.id_mbb_best_next_step).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MbbGuideSelectInstallModeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSimCheckLetsUserRetry() {
        FakeRouter.mbb();
        MbbGuideBestSignalLocationActivity activity = Robolectric.buildActivity(
            MbbGuideBestSignalLocationActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.id_mbb_best_continue_check_button).performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.id_mbb_best_continue_check_button).isEnabled());
        assertTrue(activity.findViewById(R.id.id_mbb_best_next_step).isEnabled());
    }
}
