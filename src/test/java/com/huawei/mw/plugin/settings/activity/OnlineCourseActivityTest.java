package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-52: online-class acceleration shows the router's switch and the time used, in hours and minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCourseActivityTest {
    @Test
    public void showsSwitchAndTimeUsed() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/app/online_course", "{\"errcode\":0,\"Enable\":true,\"TotalTime\":90}");
        OnlineCourseActivity activity = Robolectric.buildActivity(OnlineCourseActivity.class).setup().get();
        assertTrue(activity.acceleratorSwitch.getChecked());
        assertEquals(activity.getString(R.string.IDS_plugin_online_course_accelerate_hours_and_minutes, "1", "30"),
            activity.totalTimeTextView.getText().toString());
    }
}
