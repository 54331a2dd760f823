package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeSwitchEntityModel;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-05: editing a Wi-Fi off-time window shows its times and weekdays and saves them back to the router.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiCloseTimeSettingActivityNewTest {
    @Test
    public void editedWindowIsSavedWithItsWeekdays() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wlantimeswitch", "{\"errcode\":0}");
        TimeSwitchEntityModel.InnerTimeSwitchEntityModel window = new TimeSwitchEntityModel.InnerTimeSwitchEntityModel();
        window.setStartTime("23:00");
        window.setEndTime("06:30");
        window.setRepeatDay("1,3,7");
        window.setEnable(true);
        WifiCloseTimeSettingActivityNew.setTimeSwitchModel(window);
        WifiCloseTimeSettingActivityNew activity = Robolectric.buildActivity(WifiCloseTimeSettingActivityNew.class,
            new Intent().putExtra("isModify", true)).setup().get();
        activity.onSaveClick(null);
        String body = router.lastBody("/api/ntwk/wlantimeswitch");
        assertTrue(body, body.contains("\"RepeatDay\":\"1,3,7\"") && body.contains("\"StartTime\":\"23:00\"")
            && body.contains("\"EndTime\":\"06:30\"") && body.contains("modify"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedSaveCanBeRetried() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/wlantimeswitch", "{\"errcode\":1}");
        TimeSwitchEntityModel.InnerTimeSwitchEntityModel window = new TimeSwitchEntityModel.InnerTimeSwitchEntityModel();
        window.setStartTime("23:00");
        window.setEndTime("06:30");
        window.setRepeatDay("1");
        window.setEnable(true);
        WifiCloseTimeSettingActivityNew.setTimeSwitchModel(window);
        WifiCloseTimeSettingActivityNew activity = Robolectric.buildActivity(WifiCloseTimeSettingActivityNew.class,
            new Intent().putExtra("isModify", true)).setup().get();
        activity.onSaveClick(null);
        router.reply("/api/ntwk/wlantimeswitch", "{\"errcode\":0}");
        activity.onSaveClick(null);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
