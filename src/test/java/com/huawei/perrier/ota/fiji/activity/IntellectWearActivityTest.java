package com.huawei.perrier.ota.fiji.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-04: the wear-detection switch shows the state read from the glasses and flips only after
 * the glasses accept the change.
 */
@RunWith(RobolectricTestRunner.class)
public class IntellectWearActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void switchFollowsTheGlasses() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        IntellectWearActivity activity = Robolectric.buildActivity(IntellectWearActivity.class).setup().get();
        assertArrayEquals(new byte[]{43, 17, 1, 0}, link.lastSent());
        link.answer(43, 17, 1, 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.perceptionEnabled);

        activity.findViewById(R.id.perception_button).performClick();
        assertArrayEquals(new byte[]{43, 16, 1, 1, 0}, link.lastSent());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.perceptionEnabled);
        link.answer(43, 16, 127, 4, 0, 1, 0x86, 0xA0);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.perceptionEnabled);
    }
}
