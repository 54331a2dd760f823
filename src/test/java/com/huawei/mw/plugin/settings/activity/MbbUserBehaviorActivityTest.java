package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-61: joining the user-experience programme sends the opt-in to the router and reports "joined" back.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbUserBehaviorActivityTest {
    @Test
    public void joiningSendsOptInAndReportsJoined() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/diagnosis/user_behavior", "<?xml version=\"1.0\"?><response>OK</response>");
        MbbUserBehaviorActivity activity = Robolectric.buildActivity(MbbUserBehaviorActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.userbehavior_checkbox)).setChecked(true);
        assertTrue(router.lastBody("/api/diagnosis/user_behavior").contains("<chrlog_upload_enable>1</chrlog_upload_enable>"));
        activity.finish();
        assertEquals(201, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void failedJoinPutsCheckboxBack() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        MbbUserBehaviorActivity activity = Robolectric.buildActivity(MbbUserBehaviorActivity.class).setup().get();
        CheckBox checkBox = activity.findViewById(R.id.userbehavior_checkbox);
        checkBox.setChecked(true);
        assertFalse(checkBox.isChecked());
    }
}
