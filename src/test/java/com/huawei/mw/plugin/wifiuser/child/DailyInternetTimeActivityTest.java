package com.huawei.mw.plugin.wifiuser.child;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-41: a child's internet-hours page loads the device's time windows from the router; all-disabled windows
 * show "no limit".
 */
@RunWith(RobolectricTestRunner.class)
public class DailyInternetTimeActivityTest {
    @Test
    public void showsWindowsFromRouter() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/childFrame?devid=AA:BB:CC:00:00:05",
            "{\"errcode\":0,\"frames\":[{\"enable\":0,\"timeFrom\":\"08:00\",\"timeTo\":\"12:00\",\"monday\":1},"
            + "{\"enable\":0,\"timeFrom\":\"14:00\",\"timeTo\":\"18:00\",\"saturday\":1}]}");
        DailyInternetTimeActivity activity = Robolectric.buildActivity(DailyInternetTimeActivity.class, new Intent()
            .putExtra("device_intent_key", "AA:BB:CC:00:00:05").putExtra("version_intent_key", 1)).setup().get();
        assertEquals(2, activity.ruleAdapter.getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.time_frame_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_child_frame_no_limit).getVisibility());
    }
}
