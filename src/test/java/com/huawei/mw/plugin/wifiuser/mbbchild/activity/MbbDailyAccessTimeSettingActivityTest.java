package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MbbDailyAccessTimeSettingActivityTest {
    @Test
    public void savedDailyLimitsAreLoaded() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/ntwk/childDailyUpdate?devid=AA:BB:CC:00:00:0B",
            "{\"errcode\":0,\"daily\":{\"monday\":3600,\"tuesday\":90000,\"wednesday\":90000,"
                + "\"thursday\":90000,\"friday\":90000,\"saturday\":90000,\"sunday\":90000}}");
        MbbDailyAccessTimeSettingActivity activity = Robolectric.buildActivity(MbbDailyAccessTimeSettingActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:0B")).setup().get();
        assertEquals(3600, activity.dailyAccessTime.getMonday());
    }

    @Test
    public void failedDaySaveKeepsTheSavedLimit() {
        FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/ntwk/childDailyUpdate", "{\"errcode\":5}");
        MbbDailyAccessTimeSettingActivity activity = Robolectric.buildActivity(MbbDailyAccessTimeSettingActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:0B")).setup().get();
        activity.selectedDayIndex = 0;
        new TimeSelectHandler(activity).onTimeConfirmed("1", "30");
        assertEquals(90000, activity.dailyAccessTime.getMonday());
    }
}
