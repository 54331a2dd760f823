package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Job A-25: the NFC card page opens the speed test from its card, and gives up waiting for the router
 * login after ten seconds with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcCardActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void speedCardOpensSpeedTestAndLoginWaitEnds() {
        NfcCardActivity activity = Robolectric.buildActivity(NfcCardActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.nfc_network_speed).performClick();
        assertEquals(WifiTestActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_plugin_login_router_fail), toast.getText().toString());
    }
}
