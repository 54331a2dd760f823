package com.huawei.smarthome.homepage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/**
 * Job C-06: the full-screen wallpaper preview opens on the given wallpaper; "use" hands back the
 * wallpaper the user swiped to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBackgroundViewActivityTest {
    @Test
    public void useReturnsTheShownWallpaper() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        Intent intent = new Intent().putExtra("KEY_LOCAL_POSITION", 1).putExtra("KEY_FAMILY_NAME", "My home")
            .putExtra("HOME_BACKGROUND", new String[] {"bg_a", "bg_b", "bg_c"});
        HomeBackgroundViewActivity page =
            Robolectric.buildActivity(HomeBackgroundViewActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        page.findViewById(R.id.use_background).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(2, shadowOf(page).getResultIntent().getIntExtra("KEY_LOCAL_POSITION", -1));
        assertTrue(page.isFinishing());
    }
}
