package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-24: the router detail page shows the live WAN speed, in Mbps from 1024 kbit/s and in Kbps below.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDeviceInfoActivityTest {
    @Test
    public void showsWanSpeedWithUnits() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wan?type=active",
            "{\"errcode\":0,\"DownBandwidth\":200,\"UpBandwidth\":100}");
        MainDeviceInfoActivity activity = Robolectric.buildActivity(MainDeviceInfoActivity.class).setup().get();
        assertEquals("1.6", activity.downloadRateText.getText().toString());
        assertEquals(" /Mbps", activity.downloadUnitText.getText().toString());
        assertEquals("800", activity.uploadRateText.getText().toString());
        assertEquals(" /Kbps", activity.uploadUnitText.getText().toString());
    }
}
