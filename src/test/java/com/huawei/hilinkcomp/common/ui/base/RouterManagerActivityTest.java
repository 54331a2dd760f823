package com.huawei.hilinkcomp.common.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cafebabe.BridgeRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-25: the router's own web admin opens at the address the caller passes, with the caller's
 * title, and the page gets the "ajaxAction" bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterManagerActivityTest {
    @Test
    public void opensRouterWebAdmin() {
        BridgeRegistry.start(); // as the app's start does
        String url = "http://127.0.0.1/html/index.html";
        Intent intent = new Intent().putExtra("wifi_user_ruter_manager_url", url)
            .putExtra("web_activity_titile", "My router");
        RouterManagerActivity activity = Robolectric.buildActivity(RouterManagerActivity.class, intent).setup().get();
        WebView web = activity.mWebView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("ajaxAction"));
        assertTrue(hasText(activity.mTitle, "My router"));
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
