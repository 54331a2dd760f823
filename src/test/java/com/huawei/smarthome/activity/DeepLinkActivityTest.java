package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import cafebabe.AppContextHolder;
import cafebabe.ClickGuard;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.login.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-28: opening the app from a link. A link no route handles is passed on, unchanged, to the
 * launcher (which signs in and starts the app).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Test
    public void unroutedLinkGoesToLauncher() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        ClickGuard.lastClickTime = 0;
        Uri link = Uri.parse("hilink://unknown.route/open?deviceId=d1");
        DeepLinkActivity page = Robolectric.buildActivity(DeepLinkActivity.class,
            new Intent(Intent.ACTION_VIEW, link)).setup().get();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
    }
}
