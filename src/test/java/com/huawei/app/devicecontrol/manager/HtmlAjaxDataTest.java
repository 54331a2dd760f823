package com.huawei.app.devicecontrol.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The router page's web bridge opens the native device settings page when the page asks for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HtmlAjaxDataTest {
    @Test
    public void jumpToDeviceSettingsOpensSettingsPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        HtmlAjaxData bridge = new HtmlAjaxData(new WebView(page), page);
        bridge.startJumpActivity("h5_home_devicesetting");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(DeviceSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(page.getPackageName(), started.getComponent().getPackageName());
    }
}
