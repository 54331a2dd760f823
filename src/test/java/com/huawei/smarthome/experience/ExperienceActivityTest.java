package com.huawei.smarthome.experience;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-26: demo devices. The pager always offers the demo light and robot vacuum; tapping the
 * robot opens its demo screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ExperienceActivityTest {
    @Test
    public void robotDemoOpensFromThePager() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ExperienceActivity page = Robolectric.buildActivity(ExperienceActivity.class).setup().get();
        ViewPager pager = page.findViewById(R.id.device_viewpager);
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        String robot = page.getString(R.string.smarthome_smart_robot);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View card = pager.getChildAt(i);
            if (robot.equals(((TextView) card.findViewById(R.id.device_name)).getText().toString())) {
                card.findViewById(R.id.experience_device).performClick();
            }
        }
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ExperienceSweepRobotActivity.class.getName(), next.getComponent().getClassName());
    }
}
