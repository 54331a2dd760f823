package com.huawei.smarthome.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-01: opening the app. The launcher takes the region from the SIM (CN gives ZH); with no
 * country known it asks for one (job C-03). The step after (checkHostSetting, initView) is
 * blocked by the hidden key.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.resetCountryInfo();
    }

    @Test
    public void unknownCountryOpensCountryPicker() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.mine.CountrySelectActivity", next.getComponent().getClassName());
        assertEquals("LAUNCHER", next.getStringExtra("launcher_flag"));
    }

    @Test
    public void chinaSimSetsRegionZh() {
        TelephonyManager phone = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(phone).setSimCountryIso("cn");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class);
        try {
            controller.setup();
        } catch (UnsupportedOperationException hiddenKey) {
            // checkHostSetting, posted after the region is set, stops at the hidden key.
        }
        Activity launcher = controller.get();
        assertEquals("ZH", CustCommUtil.getRegion());
        assertEquals("CN", CustCommUtil.getCountryCode(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
