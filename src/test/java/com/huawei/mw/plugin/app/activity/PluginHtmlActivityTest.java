package com.huawei.mw.plugin.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job B-57: a plugin or promo page opens its URL in the WebView with the "ajaxAction" JS bridge to the router.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHtmlActivityTest {
    @Test
    public void opensPageWithRouterBridge() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        String url = "https://pages.example.invalid/promo/index.html";
        PluginHtmlActivity activity = Robolectric.buildActivity(PluginHtmlActivity.class,
            new Intent().putExtra("url", url).putExtra("name", "Promo")).setup().get();
        ShadowWebView web = Shadows.shadowOf(activity.mWebView);
        assertEquals(url, web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("ajaxAction"));
    }
}
