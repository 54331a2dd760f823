package com.huawei.hilinkcomp.common.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cafebabe.BridgeRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job F-26: a router web page calls the app through the "ajaxAction" bridge: it asks which native
 * screens exist, opens one (firewall) and gets the app language back in its callback. (Router data
 * through get/setAjaxData is blocked by the hidden key: see the report.)
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlAjaxDataTest {
    @Test
    public void pageOpensNativeScreensAndGetsLanguage() {
        BridgeRegistry.start();
        Intent intent = new Intent().putExtra("wifi_user_ruter_manager_url", "http://127.0.0.1/html/index.html");
        RouterManagerActivity activity = Robolectric.buildActivity(RouterManagerActivity.class, intent).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the app's first-resume jump
        HtmlAjaxData bridge = (HtmlAjaxData) shadowOf(activity.mWebView).getJavascriptInterface("ajaxAction");

        assertTrue(bridge.isSupportActionName("h5_home_firewall"));
        assertFalse(bridge.isSupportActionName("h5_home_unknown"));
        bridge.startJumpActivity("h5_home_firewall");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.mw.plugin.inspection.activity.FirewallActivity", next.getComponent().getClassName());

        bridge.getCurrentLanguage("onLang");
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(activity.mWebView).getLastLoadedUrl().startsWith("javascript:onLang("));
    }
}
