package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioGroup;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job A-34: the wired connection-type choice marks the current type and returns the picked one.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideSelectConnectTypeActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void marksCurrentAndReturnsPicked() {
        MbbGuideSelectConnectTypeActivity activity = Robolectric.buildActivity(
            MbbGuideSelectConnectTypeActivity.class,
            new Intent().putExtra("mbb_guide_current_connect_type", 1)).setup().get();
        RadioGroup types = activity.findViewById(R.id.connect_type_radio_group);
        assertEquals(1, types.getCheckedRadioButtonId());
        types.check(3);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(20002, shadow.getResultCode());
        assertEquals(3, shadow.getResultIntent().getIntExtra("mbb_guide_select_connect_type", -1));
        assertTrue(activity.isFinishing());
    }
}
