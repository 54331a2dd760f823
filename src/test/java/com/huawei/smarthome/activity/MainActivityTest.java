package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job C-05: the main screen (China region) builds its pager with the Home, Mall, Smart and Me
 * pages. The rest of onCreate (DeviceReportHelper.onFragmentSelected) is blocked by the hidden key.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainScreenHasFourTabPages() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        try {
            controller.create();
        } catch (UnsupportedOperationException hiddenKey) {
            // DeviceReportHelper.onFragmentSelected, right after the pager is set up.
        }
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(4, pages.getCount());
        assertTrue(((MyFragmentPagerAdapter) pages).getItem(0) instanceof HomeMainFragment);
        assertTrue(((MyFragmentPagerAdapter) pages).getItem(3) instanceof MineFragment);
    }
}
