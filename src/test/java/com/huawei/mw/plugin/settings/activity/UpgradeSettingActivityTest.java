package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-26: the upgrade settings show the router's auto-upgrade switch and its night window.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeSettingActivityTest {
    @Test
    public void showsAutoUpgradeWindow() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/autoupgrade",
            "{\"errcode\":0,\"Enable\":true,\"StartTime\":\"02:00\",\"EndTime\":\"04:00\"}");
        UpgradeSettingActivity activity = Robolectric.buildActivity(UpgradeSettingActivity.class).setup().get();
        assertTrue(activity.autoUpgradeSwitch.getChecked());
        String tip = activity.deviceVersionText.getText().toString();
        assertTrue(tip, tip.contains("02:00") && tip.contains("04:00"));
    }
}
