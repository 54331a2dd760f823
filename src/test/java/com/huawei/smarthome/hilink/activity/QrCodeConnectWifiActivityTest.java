package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.mw.plugin.settings.qrcode.QrCodeActivity;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-28: adding a mobile-broadband device shows the SSID to join and scans its label.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeConnectWifiActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void showsExpectedSsidAndScansLabel() {
        Intent intent = new Intent().putExtra("need_connect_wifi", "HUAWEI-CPE-1A2B");
        QrCodeConnectWifiActivity activity = Robolectric.buildActivity(QrCodeConnectWifiActivity.class, intent)
            .setup().get();
        assertEquals("HUAWEI-CPE-1A2B", ((TextView) activity.findViewById(R.id.ssid_content)).getText().toString());
        activity.findViewById(R.id.scan_button).performClick();
        assertEquals(QrCodeActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
