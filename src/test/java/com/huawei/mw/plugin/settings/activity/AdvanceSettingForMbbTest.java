package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cafebabe.EntityCache;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job B-23: the MBB advanced-settings hub marks the PIN row when the SIM waits for its PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingForMbbTest {
    @Test
    public void pinRowIsMarkedWhenSimNeedsPin() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        PinStatusEntityModel pin = new PinStatusEntityModel();
        pin.setSimState(260);
        EntityCache.put("pin-status", pin);
        AdvanceSettingForMbb activity = Robolectric.buildActivity(AdvanceSettingForMbb.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pin_setting_layout).findViewById(R.id.pin_red).getVisibility());
        assertEquals(View.INVISIBLE,
            activity.findViewById(R.id.simlock_setting_layout).findViewById(R.id.sim_lock_red).getVisibility());
    }

    @Test
    public void turningDataOnPastTheDailyLimitAsksFirstWithoutMonthSettings() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB);
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setStatistic3DaysEnabled(1);
        EntityCache.put("module-switch", modules);
        MonitoringGetDailyDataLimitOEntityModel dailyLimit = new MonitoringGetDailyDataLimitOEntityModel();
        dailyLimit.dailyTrafficMaxLimit = 100;
        EntityCache.put("monitoring_daily_data_limit", dailyLimit);
        MonitoringMonthStatisticsEntityModel usage = new MonitoringMonthStatisticsEntityModel();
        usage.setCurrentDayUsed(200L);
        EntityCache.put("month-statistics", usage);
        AdvanceSettingForMbb activity = Robolectric.buildActivity(AdvanceSettingForMbb.class).setup().get();
        activity.onMobileDataSwitchChanged(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
