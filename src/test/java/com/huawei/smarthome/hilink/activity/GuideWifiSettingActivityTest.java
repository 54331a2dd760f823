package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Job A-08: the Wi-Fi step of the guide refuses a Wi-Fi password shorter than 8 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideWifiSettingActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void shortWifiPasswordIsRefused() {
        GuideWifiSettingActivity activity = Robolectric.buildActivity(GuideWifiSettingActivity.class, new Intent())
            .setup().get();
        // The phone is on the router's Wi-Fi.
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID("HUAWEI-Router");
        Shadows.shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ((EditText) activity.findViewById(R.id.wifi_name)).setText("MyHome");
        ((EditText) activity.findViewById(R.id.password)).setText("1234567");
        View lengthTip = activity.findViewById(R.id.wifi_password_length_error_tip);
        lengthTip.setVisibility(View.GONE);
        activity.findViewById(R.id.wifi_next).performClick();
        assertEquals(View.VISIBLE, lengthTip.getVisibility());
    }
}
