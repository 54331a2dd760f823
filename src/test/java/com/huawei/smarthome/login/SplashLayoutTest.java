package com.huawei.smarthome.login;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import androidx.viewpager.widget.ViewPager;

import com.huawei.smarthome.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first screen: LauncherActivity's ad splash finds its pager, skip text and skip area.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashLayoutTest {
    @Test
    public void splashLayoutHoldsTheViewsTheLauncherFinds() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.activity_splash, null);
        assertTrue(root.findViewById(R.id.vp_container) instanceof ViewPager);
        assertTrue(root.findViewById(R.id.tv_inSkip) instanceof TextView);
        assertTrue(root.findViewById(R.id.tv_inSkip_linear_layout) != null);
    }
}
