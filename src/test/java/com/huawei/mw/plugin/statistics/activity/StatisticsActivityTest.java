package com.huawei.mw.plugin.statistics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-19: the usage page probes once whether the router keeps daily statistics and remembers a refusal as "no daily
 * chart".
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {
    @Test
    public void probesDailyStatisticsSupport() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/monitoring/get-statistic-by-day",
            "<?xml version=\"1.0\"?><error><code>100002</code><message></message></error>");
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setDayStatisticEnable(-1);
        EntityCache.put("module-switch", modules);
        Robolectric.buildActivity(StatisticsActivity.class).setup();
        String probe = router.lastBody("/api/monitoring/get-statistic-by-day");
        assertTrue(probe, probe.contains("20120101") && probe.contains("20120131"));
        assertEquals(0, ((GlobalModuleSwitchIoEntityModel) EntityCache.get("module-switch")).getDayStatisticEnable());
    }
}
