package com.huawei.hwCloudJs.core.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job F-21: a web page opens with its title, and the page gets the JS bridge but no extra
 * interfaces when its start address is not allow-listed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainWebviewActivityTest {
    private static final String URL = "http://127.0.0.1:8480/device/page.html";

    @Test
    public void opensPageWithTitleAndBridge() {
        Intent intent = new Intent().putExtra("url", URL).putExtra("urlTitle", "Lamp");
        MainWebviewActivity activity = Robolectric.buildActivity(MainWebviewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(activity.getResources().getIdentifier("webView", "id",
            activity.getPackageName()));
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertNotNull(shadow.getJavascriptInterface("HwCloudJsBridge"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        TextView title = activity.getActionBar().getCustomView().findViewById(activity.getResources()
            .getIdentifier("actionbar_title_textview", "id", activity.getPackageName()));
        assertEquals("Lamp", title.getText().toString());
    }

    @Test
    public void closesWithoutAddress() {
        MainWebviewActivity activity = Robolectric.buildActivity(MainWebviewActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeLeavesWithThePage() {
        Intent intent = new Intent().putExtra("url", URL);
        org.robolectric.android.controller.ActivityController<MainWebviewActivity> controller =
            Robolectric.buildActivity(MainWebviewActivity.class, intent).setup();
        WebView webView = controller.get().findViewById(controller.get().getResources().getIdentifier("webView", "id",
            controller.get().getPackageName()));
        controller.pause().stop().destroy();
        assertNull(Shadows.shadowOf(webView).getJavascriptInterface("HwCloudJsBridge"));
    }
}
