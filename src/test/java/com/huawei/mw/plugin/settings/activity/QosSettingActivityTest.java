package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-47: the QoS page names the router's current bandwidth-sharing mode.
 */
@RunWith(RobolectricTestRunner.class)
public class QosSettingActivityTest {
    @Test
    public void showsCurrentQosMode() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/app/qos", "{\"errcode\":0,\"CurrentMode\":\"video\"}");
        QosSettingActivity activity = Robolectric.buildActivity(QosSettingActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.IDS_main_qos_mode_video), activity.limitSpeedModeSubtitle.getText().toString());
    }
}
