package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-41: no-internet diagnosis on a device that dials automatically with roaming off lists the
 * roaming switch as the fix.
 */
@RunWith(RobolectricTestRunner.class)
public class OneClickDiagnosisActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void autoDialWithRoamingOffOffersRoamingSwitch() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb()
            .answer("/api/dialup/connection", "<response><ConnectMode>0</ConnectMode></response>")
            .answer("/api/monitoring/onekey_diag", "<response><connection_status>8</connection_status>"
                + "<roam_off>1</roam_off></response>");
        OneClickDiagnosisActivity activity = Robolectric.buildActivity(OneClickDiagnosisActivity.class, new Intent())
            .setup().get();
        assertEquals(activity.getString(R.string.IDS_plugin_onekey_diagnose_mobile_network_fail),
            ((TextView) activity.findViewById(R.id.connect_tip)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mbb_device_to_opr).getVisibility());
        ViewGroup items = activity.findViewById(R.id.mbb_device_to_opr_list);
        assertEquals(1, items.getChildCount());
    }
}
