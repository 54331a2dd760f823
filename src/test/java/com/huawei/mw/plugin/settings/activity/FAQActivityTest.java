package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import cafebabe.IotHostManager2;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job B-58: the router FAQ opens the guide page on the configured IoT cloud host.
 */
@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest {
    @Test
    public void opensFaqOnConfiguredCloudHost() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        IotHostManager2 host = IotHostManager2.getInstance();
        String server = host.mCloudHostServer;
        int port = host.mCloudHostPort;
        host.mCloudHostServer = "localhost";
        host.mCloudHostPort = 8443;
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ShadowWebView web = Shadows.shadowOf(activity.mWebView);
        assertEquals("https://localhost:8443/device/guide/routerFaqAILife/index.html", web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("ajaxAction"));
        host.mCloudHostServer = server;
        host.mCloudHostPort = port;
    }
}
