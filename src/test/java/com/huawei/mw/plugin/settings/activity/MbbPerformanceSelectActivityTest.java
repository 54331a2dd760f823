package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job B-30: the performance-mode picker checks the current mode and returns the mode the user picks.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbPerformanceSelectActivityTest {
    @Test
    public void returnsPickedMode() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        MbbPerformanceSelectActivity activity = Robolectric.buildActivity(MbbPerformanceSelectActivity.class,
            new Intent().putExtra("performance_mode", 1)).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.smart_radio_button)).isChecked());
        activity.findViewById(R.id.save_mode_layout).performClick();
        activity.onSaveClick(null);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("performance_mode", -1));
    }
}
