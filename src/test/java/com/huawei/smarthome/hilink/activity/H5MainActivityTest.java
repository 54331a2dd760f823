package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.style.URLSpan;
import android.webkit.WebView;

import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job A-02: the repeater's web home page opens from the URL extra with the "ajaxAction" router bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class H5MainActivityTest {
    private static final String URL = "http://127.0.0.1:8480/html/home.html";

    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void loadsRepeaterHomePageWithBridge() {
        Intent intent = new Intent().putExtra("wifi_user_ruter_manager_url", URL);
        H5MainActivity activity = Robolectric.buildActivity(H5MainActivity.class, intent).setup().get();
        ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view));
        assertEquals(URL, web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface("ajaxAction"));
    }

    @Test
    public void privacyLinkOfBothUpdatedDialogOpensPrivacyPage() {
        H5MainActivity activity = Robolectric.buildActivity(H5MainActivity.class,
            new Intent().putExtra("wifi_user_ruter_manager_url", URL)).setup().get();
        activity.setHyperlink(new URLSpan("privacy"), "/privacy.html", "/eula.html");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RouterManagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("wifi_user_ruter_manager_url").endsWith("/privacy.html"));
    }
}
