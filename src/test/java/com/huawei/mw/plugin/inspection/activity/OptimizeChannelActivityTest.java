package com.huawei.mw.plugin.inspection.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.inspection.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-09: channel optimisation reads every band's channel load; a 2.4 GHz-only router shows one chart
 * with the optimise button, and a failed read is retried three times.
 */
@RunWith(RobolectricTestRunner.class)
public class OptimizeChannelActivityTest {
    @Test
    public void singleBandShowsChartAndOptimiseButton() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wifistatus?band=all",
            "[{\"FrequencyBand\":\"2.4GHz\",\"Channel\":6,\"Status\":0,\"Value\":\"80,20,60\"}]");
        OptimizeChannelActivity activity = Robolectric.buildActivity(OptimizeChannelActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.switch_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.optimize_interference).getVisibility());
    }

    @Test
    public void failedReadIsRetriedThreeTimes() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        Robolectric.buildActivity(OptimizeChannelActivity.class).setup();
        assertEquals(4, router.uris.size());
    }
}
