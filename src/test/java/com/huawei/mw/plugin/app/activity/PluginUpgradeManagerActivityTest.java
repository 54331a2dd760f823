package com.huawei.mw.plugin.app.activity;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-56: plugin auto-upgrade shows the router's switch and its upgrade window.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginUpgradeManagerActivityTest {
    @Test
    public void showsAutoUpgradeSwitchAndWindow() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/system/pluginsautoupg", "{\"errcode\":0,\"Enable\":1}")
            .reply("/api/system/autoupgrade", "{\"errcode\":0,\"Enable\":true,\"StartTime\":\"01:00\",\"EndTime\":\"05:00\"}");
        PluginUpgradeManagerActivity activity = Robolectric.buildActivity(PluginUpgradeManagerActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.mSwitchButton.getChecked());
        assertTrue(activity.mTimeText.getText().toString().contains("01:00-05:00"));
    }
}
