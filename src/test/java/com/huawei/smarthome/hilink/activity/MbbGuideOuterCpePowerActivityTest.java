package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-29: the outdoor CPE power-up guide pages through three steps with one dot each; the dots hide
 * on the last page.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideOuterCpePowerActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void threeStepsWithDotsHiddenAtEnd() {
        MbbGuideOuterCpePowerActivity activity = Robolectric.buildActivity(MbbGuideOuterCpePowerActivity.class,
            new Intent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.outer_cpe_view_pager);
        LinearLayout dots = activity.findViewById(R.id.round_dot_container);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        pager.setCurrentItem(2);
        assertEquals(View.GONE, dots.getVisibility());
    }
}
