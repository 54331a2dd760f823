package com.huawei.perrier.ota.fiji.touchsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.spp.protocol.FakeSppLink;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-03: the touch settings page shows the double-tap and slide tabs, and the double-tap tab
 * sends the read request and ticks the choices in the glasses' answer.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchSettingsActivityTest {
    @After
    public void unlink() {
        FakeSppLink.uninstall();
    }

    @Test
    public void showsTabsAndTicksValuesReadFromGlasses() {
        FakeSppLink link = FakeSppLink.install();
        TouchSettingsActivity activity = Robolectric.buildActivity(TouchSettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        TouchSettingsDoubleClickFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TouchSettingsDoubleClickFragment) {
                page = (TouchSettingsDoubleClickFragment) f;
            }
        }
        // The glasses answer the read (service 1, command 32): type 1 = left 0 (voice), type 2 = right 1.
        link.answer(1, 32, 1, 1, 0, 2, 1, 1);
        ShadowLooper.idleMainLooper();
        assertTrue(page.leftVoiceButton.getChecked());
        assertFalse(page.leftPlayPauseButton.getChecked());
        assertTrue(page.rightPlayPauseButton.getChecked());
    }
}
