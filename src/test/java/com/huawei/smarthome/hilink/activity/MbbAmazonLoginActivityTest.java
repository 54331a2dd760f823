package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-47: "skip" on the Alexa login page returns to the device dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbAmazonLoginActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void skipReturnsToDashboard() {
        MbbAmazonLoginActivity activity = Robolectric.buildActivity(MbbAmazonLoginActivity.class, new Intent())
            .setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        assertEquals(HiLinkMainActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
