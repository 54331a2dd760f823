package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-53: the MBB boost button starts acceleration on a strong 4G link and refuses when the router is not on 4G.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbQosAccelerationActivityTest {
    @Test
    public void acceleratesOnlyOnStrong4g() {
        assertTrue(tapAccelerateOn(1011).contains("/api/device/start_QoS"));
        assertFalse(tapAccelerateOn(41).contains("/api/device/start_QoS"));
    }

    private static String tapAccelerateOn(int networkType) {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/monitoring/status",
            "<?xml version=\"1.0\"?><response><CurrentNetworkTypeEx>" + networkType
            + "</CurrentNetworkTypeEx><SignalIcon>5</SignalIcon></response>");
        MbbQosAccelerationActivity activity = Robolectric.buildActivity(MbbQosAccelerationActivity.class).setup().get();
        activity.findViewById(R.id.accelerate_button).performClick();
        return router.uris.toString();
    }
}
