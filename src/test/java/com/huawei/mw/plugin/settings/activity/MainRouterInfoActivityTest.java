package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The router info page shows a WAN rate below 1 Mbps as the plain Kbps figure the router reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRouterInfoActivityTest {
    @Test
    public void showsLowRatesInKbpsAsReported() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wan?type=active",
            "{\"errcode\":0,\"DownBandwidth\":100,\"UpBandwidth\":0}");
        MainRouterInfoActivity activity = Robolectric.buildActivity(MainRouterInfoActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("800.0", activity.downloadRate.getText().toString());
        assertEquals("0.0", activity.uploadRate.getText().toString());
    }
}
