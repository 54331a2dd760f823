package com.huawei.mw.plugin.statistics.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringMonthStatisticsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.monitoring.MonitoringStartDateBuilder;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-20: the data-plan settings show the router's monthly plan (switch on, plan size) as the device poller cached it.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsSetActivityTest {
    @Test
    public void showsMonthlyPlanFromRouter() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        EntityCache.put("monitoring-start-date", new MonitoringStartDateBuilder().makeResponseEntity(
            "<?xml version=\"1.0\"?><response><StartDay>5</StartDay><DataLimit>10GB</DataLimit><MonthThreshold>90</MonthThreshold>"
            + "<SetMonthData>1</SetMonthData><trafficmaxlimit>0</trafficmaxlimit><turnoffdataenable>0</turnoffdataenable>"
            + "<turnoffdataswitch>0</turnoffdataswitch><turnoffdataflag>0</turnoffdataflag></response>"));
        EntityCache.put("month-statistics", new MonitoringMonthStatisticsBuilder().makeResponseEntity(
            "<?xml version=\"1.0\"?><response><CurrentMonthDownload>1073741824</CurrentMonthDownload>"
            + "<CurrentMonthUpload>0</CurrentMonthUpload><MonthDuration>3600</MonthDuration>"
            + "<MonthLastClearTime>2024-3-1</MonthLastClearTime></response>"));
        StatisticsSetActivity activity = Robolectric.buildActivity(StatisticsSetActivity.class).setup().get();
        assertTrue(activity.mSwitchButton.getChecked());
        assertEquals("10GB", activity.dataPackageTextView.getText().toString());
        assertTrue(activity.lastClearTextView.getText().toString().endsWith("2024-3-1"));
    }
}
