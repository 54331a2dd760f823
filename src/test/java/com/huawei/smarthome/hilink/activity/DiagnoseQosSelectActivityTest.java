package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-07: choosing automatic bandwidth opens the QoS page, which runs the speed test at once; a manual uplink
 * above 1000 Mbit/s is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseQosSelectActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void autoChoiceStartsSpeedTestPage() {
        DiagnoseQosSelectActivity select = Robolectric.buildActivity(DiagnoseQosSelectActivity.class, new Intent())
            .setup().get();
        select.findViewById(R.id.qos_auto_btn).performClick();
        Intent next = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(DiagnoseQosSettingActivity.class.getName(), next.getComponent().getClassName());
        DiagnoseQosSettingActivity setting = Robolectric.buildActivity(DiagnoseQosSettingActivity.class, next)
            .setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.qos_auto_btn).getVisibility());
        // No router answers the speed test here, so the page reports the automatic test as failed.
        assertEquals(setting.getString(R.string.IDS_plugin_internet_speedTest_autoTest_fail),
            ((TextView) setting.findViewById(R.id.qos_completed_tip_tv)).getText().toString());
    }

    @Test
    public void manualUplinkAboveLimitIsRefused() {
        DiagnoseQosSettingActivity setting = Robolectric.buildActivity(DiagnoseQosSettingActivity.class,
            new Intent().putExtra("isAuto", false)).setup().get();
        ((EditText) setting.findViewById(R.id.up_qos_et)).setText("2000");
        ((EditText) setting.findViewById(R.id.down_qos_et)).setText("100");
        setting.findViewById(R.id.qos_next_btn).performClick();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.qos_up_error_tip).getVisibility());
    }
}
