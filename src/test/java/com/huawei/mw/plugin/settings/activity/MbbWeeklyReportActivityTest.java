package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-59: the weekly report loads the report page when the router has a report, and shows the error layout when
 * the router refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbWeeklyReportActivityTest {
    @Test
    public void loadsReportOrShowsError() {
        String server = IotHostManager2.getInstance().mCloudHostServer;
        IotHostManager2.getInstance().mCloudHostServer = "localhost";
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/app/weeklyreport", "{\"errcode\":0,\"Time\":\"2024-03-01\"}");
        MbbWeeklyReportActivity activity = Robolectric.buildActivity(MbbWeeklyReportActivity.class).setup().get();
        assertTrue(Shadows.shadowOf(activity.mWebView).getLastLoadedUrl().contains("/weeklyreport/html/weeklyreport.html?lang="));
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/app/weeklyreport", "{\"errcode\":100002}");
        activity = Robolectric.buildActivity(MbbWeeklyReportActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.exceptionLayout.getVisibility());
        IotHostManager2.getInstance().mCloudHostServer = server;
    }
}
