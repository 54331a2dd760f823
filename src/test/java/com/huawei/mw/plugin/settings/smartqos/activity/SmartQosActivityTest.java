package com.huawei.mw.plugin.settings.smartqos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * Job B-48: smart QoS shows priority mode when the router has it switched on.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartQosActivityTest {
    @Test
    public void showsPriorityModeFromRouter() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/app/smartqos", "{\"errcode\":0,\"enable\":1}");
        SmartQosActivity activity = Robolectric.buildActivity(SmartQosActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.IDS_plugin_smart_qos_mode_priority_mode),
            activity.currentModeText.getText().toString());
    }

    @Test
    public void loadingDialogClosesWhenReplyHasNoSceneList() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/app/smartqos", "{\"errcode\":0,\"enable\":1}");
        SmartQosActivity activity = Robolectric.buildActivity(SmartQosActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.mLoadingDialog != null && activity.mLoadingDialog.isShowing());
    }
}
