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
 * Job F-07: the smart call volume switch shows the state read from the glasses and flips only after
 * the glasses accept the change.
 */
@RunWith(RobolectricTestRunner.class)
public class IntellectVolumeActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void switchFollowsTheGlasses() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        IntellectVolumeActivity activity = Robolectric.buildActivity(IntellectVolumeActivity.class).setup().get();
        assertArrayEquals(new byte[]{43, 35, 1, 0}, link.lastSent());
        link.answer(43, 35, 1, 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.volumeEnabled);

        activity.findViewById(R.id.intellect_volume_button).performClick();
        assertArrayEquals(new byte[]{43, 34, 1, 1, 0}, link.lastSent());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.volumeEnabled);
        link.answer(43, 34, 127, 4, 0, 1, 0x86, 0xA0);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.volumeEnabled);
    }

    @Test
    public void doubleTapBeforeTheReplyEndsInTheSentState() throws Exception {
        FakeSppLink link = FakeSppLink.install();
        IntellectVolumeActivity activity = Robolectric.buildActivity(IntellectVolumeActivity.class).setup().get();
        assertArrayEquals(new byte[]{43, 35, 1, 0}, link.lastSent());
        link.answer(43, 35, 1, 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.volumeEnabled);

        // Two taps before the glasses answer: both ask for "off".
        activity.findViewById(R.id.intellect_volume_button).performClick();
        activity.findViewById(R.id.intellect_volume_button).performClick();
        assertArrayEquals(new byte[]{43, 34, 1, 1, 0}, link.lastSent());
        link.answer(43, 34, 127, 4, 0, 1, 0x86, 0xA0);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new byte[]{43, 34, 1, 1, 0}, link.lastSent());
        link.answer(43, 34, 127, 4, 0, 1, 0x86, 0xA0);
        ShadowLooper.idleMainLooper();
        assertFalse(activity.volumeEnabled);
    }
}
