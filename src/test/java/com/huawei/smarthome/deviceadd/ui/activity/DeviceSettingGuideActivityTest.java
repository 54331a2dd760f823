package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.CheckBox;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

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
 * Jobs D-05/D-06: the product's setup guide (started as its single-process subclass) keeps "next"
 * off until "done" is ticked; then a Wi-Fi product goes on to the Wi-Fi setting (D-02), also when
 * an offline device is reconnected (D-06), and a router of type "061" to the router login (D-09),
 * which needs no tick. A product without a help page can still be closed.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingGuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    private DeviceSettingGuideActivity guide(String deviceType, boolean offline) {
        Intent intent = new Intent().putExtra("proId", "A1B2").putExtra("name", "Lamp")
            .putExtra("deviceType", deviceType).putExtra("helpDesc", "A1B2/help.html")
            .putExtra("deviceOffline", offline);
        return Robolectric.buildActivity(DeviceSettingGuideActivitySingleProcess.class, intent).setup().get();
    }

    private Intent next(DeviceSettingGuideActivity activity) {
        // The next button drops clicks within 1 s of clock start (Robolectric's clock starts near 0).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.hand_device_btn_next).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tickedGuideGoesToTheWifiSetting() {
        DeviceSettingGuideActivity activity = guide("00A", false);
        assertFalse(activity.findViewById(R.id.hand_device_btn_next).isEnabled());
        ((CheckBox) activity.findViewById(R.id.complete_check)).setChecked(true);
        Intent intent = next(activity);
        assertEquals(AddDeviceWifiSettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("A1B2", intent.getStringExtra("proId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void routerGuideGoesToTheRouterLogin() {
        Intent intent = next(guide("061", false));
        assertEquals(AddRouterLoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void guideWithoutHelpPageClosesWithoutCrash() {
        // No cloud root and an empty help description give an empty help url.
        Intent intent = new Intent().putExtra("proId", "A1B2").putExtra("name", "Lamp").putExtra("helpDesc", "");
        Robolectric.buildActivity(DeviceSettingGuideActivitySingleProcess.class, intent).setup().destroy();
    }

    @Test
    public void offlineDeviceReconnectsThroughTheWifiSetting() {
        DeviceSettingGuideActivity activity = guide("00A", true);
        ((CheckBox) activity.findViewById(R.id.complete_check)).setChecked(true);
        assertEquals(AddDeviceWifiSettingActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
