package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-40: choosing the pole mount opens its install pictures; skipping moves the antenna guide to its
 * third step.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbOutdoorInstallModeSelectActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        EntityCache.remove("outdoor_antenna_guide_current_step");
    }

    @Test
    public void poleOpensPicturesAndSkipAdvancesGuide() {
        MbbOutdoorInstallModeSelectActivity activity = Robolectric.buildActivity(
            MbbOutdoorInstallModeSelectActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.text_pole_click_view).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MbbOutdoorInstallModePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("install_mode", 0));

        MbbOutdoorInstallModeSelectActivity again = Robolectric.buildActivity(
            MbbOutdoorInstallModeSelectActivity.class, new Intent()).setup().get();
        again.findViewById(R.id.btn_install_mode_select_skip).performClick();
        assertEquals("2", EntityCache.getString("outdoor_antenna_guide_current_step"));
        assertTrue(again.isFinishing());
    }
}
