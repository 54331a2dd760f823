package com.huawei.smarthome.commoversea.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
 * Job C-37: the global "about" page shows the version and opens the open-source licences and the
 * security-check setting.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalAboutActivityTest {
    @Test
    public void showsVersionAndOpensLinks() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        GlobalAboutActivity page = Robolectric.buildActivity(GlobalAboutActivity.class).setup().get();
        String version = ((TextView) page.findViewById(R.id.setting_about_version)).getText().toString();
        assertTrue(version, version.startsWith(page.getString(R.string.oversea_version) + " "));

        page.onWindowFocusChanged(true);
        page.findViewById(R.id.settings_about_open_source_licenses).performClick();
        Intent licences = shadowOf(page).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.about.InformationActivitySingleProcess",
            licences.getComponent().getClassName());
        assertEquals("openSource", licences.getStringExtra("type"));

        page.findViewById(R.id.about_security_check).performClick();
        assertEquals("com.huawei.smarthome.activity.AppSettingActivity",
            shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
