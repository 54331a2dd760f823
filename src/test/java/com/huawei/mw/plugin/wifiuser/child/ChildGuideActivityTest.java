package com.huawei.mw.plugin.wifiuser.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-40: the child-protection guide shows its three pages, marks itself seen, and "start" opens the device picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildGuideActivityTest {
    @Test
    public void guideLeadsToDevicePicker() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ChildGuideActivity activity = Robolectric.buildActivity(ChildGuideActivity.class).setup().get();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.child_guide_viewpager)).getAdapter().getCount());
        assertTrue(SharedPreferencesUtil.getBooleanSharedPre(activity, "guide_show_key"));
        activity.findViewById(R.id.child_guide_start_button).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildDeviceSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_CREATE_INTENT_KEY", false));
        assertTrue(activity.isFinishing());
    }
}
