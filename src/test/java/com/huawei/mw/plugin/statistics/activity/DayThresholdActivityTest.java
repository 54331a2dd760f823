package com.huawei.mw.plugin.statistics.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cafebabe.DeviceCacheUtils;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.statistics.R;

import java.text.NumberFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The day threshold is a percent of the monthly plan, also on devices that use ten-percent units
 * for the month threshold (slider max 10).
 */
@RunWith(RobolectricTestRunner.class)
public class DayThresholdActivityTest {
    @Test
    public void dayUsageIsPercentOfPlanWithTenPercentUnits() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        MonitoringStartDateResponseEntityModel plan = new MonitoringStartDateResponseEntityModel();
        plan.setDataLimit("10GB");
        plan.setMonthThreshold(90);
        plan.setDayThreshold(5);
        plan.setTenPercentUnit(1);
        DeviceCacheUtils.putCache("monitoring-start-date", plan);
        DayThresholdActivity activity = Robolectric.buildActivity(DayThresholdActivity.class).setup().get();
        String halfGb = ByteFormatUtil.formatBit((long) (5 * ByteFormatUtil.byteFormat("10GB") / 100D));
        String expected = activity.getString(R.string.IDS_plugin_statistics_traffic_day_threshold_message,
            NumberFormat.getPercentInstance().format(5 / 100F), halfGb);
        assertEquals(expected, ((TextView) activity.findViewById(R.id.day_threshold_tv)).getText().toString());
    }
}
