package com.huawei.mw.plugin.settings.model;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.webkit.WebView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The weekly report page gets an answer to its capability query even when the capability request failed.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyReportAjaxDataTest {
    @Test
    public void failedCapabilityRequestStillAnswersThePage() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/global/module-switch",
            "<?xml version=\"1.0\"?><error><code>100002</code><message></message></error>");
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WeeklyReportAjaxData data = new WeeklyReportAjaxData(webView, "file:///android_asset/report.html", "{}");
        data.startLoad();
        data.isSupportChangeInfo("onCapability");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onCapability('false')", Shadows.shadowOf(webView).getLastLoadedUrl());
    }
}
