package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job D-10: the reset guide's "next" starts the WLAN switch again for the same router. (The
 * switch screen itself logs the SSIDs through the hidden key's fuzzyData in onCreate, with or
 * without router info: blocked by hidden key.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceSwitchWlanResetGuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
    }

    @Test
    public void resetGuideStartsTheSwitchAgain() {
        AddRouterDeviceInfo router = new AddRouterDeviceInfo();
        router.setRouterSsid("NewRouter");
        AddDeviceSwitchWlanResetGuideActivity guide = Robolectric.buildActivity(
            AddDeviceSwitchWlanResetGuideActivity.class, new Intent().putExtra("addScanDeviceInfoKey", router))
            .setup().get();
        // The button drops clicks within 1 s of clock start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        guide.findViewById(R.id.switch_wlan_reset_guide_btn_next).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AddDeviceSwitchWlanLoadingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NewRouter", ((AddRouterDeviceInfo) next.getSerializableExtra("addScanDeviceInfoKey")).getRouterSsid());
        assertTrue(guide.isFinishing());
    }
}
