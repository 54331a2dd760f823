package com.huawei.smarthome.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-38: the external device link page loads the given https link; a link that fails the
 * app's URI check is not loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowSocDeviceActivityTest {
    @Test
    public void loadsOnlyACheckedLink() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ShowSocDeviceActivity page = Robolectric.buildActivity(ShowSocDeviceActivity.class,
            new Intent().putExtra("soc_device_url", "https://example.com/device/42")).setup().get();
        WebView web = page.findViewById(R.id.main_web_view);
        assertEquals("https://example.com/device/42", shadowOf(web).getLastLoadedUrl());

        ShowSocDeviceActivity bad = Robolectric.buildActivity(ShowSocDeviceActivity.class,
            new Intent().putExtra("soc_device_url", "javascript:alert(1)")).setup().get();
        assertNull(shadowOf((WebView) bad.findViewById(R.id.main_web_view)).getLastLoadedUrl());
    }
}
