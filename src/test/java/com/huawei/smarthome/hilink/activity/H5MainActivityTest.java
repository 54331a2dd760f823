package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.webkit.WebView;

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
}
