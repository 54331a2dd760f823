package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A-05: when internet detection gets no answer from the router, the guide says it could not
 * connect and moves on to the Wi-Fi step.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void noAnswerMovesOnToWifiStep() {
        DiagnoseActivity activity = Robolectric.buildActivity(DiagnoseActivity.class, new Intent()).setup().get();
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_plugin_settings_lansetting_no_connect), toast.getText().toString());
        assertEquals(GlobalGuideWifiSettingActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
