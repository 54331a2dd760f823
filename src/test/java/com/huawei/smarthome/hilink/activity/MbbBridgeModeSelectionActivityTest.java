package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Job A-45: the bridge-mode switch shows the router's mode; switching it on and confirming sends
 * bridge mode 1.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbBridgeModeSelectionActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void switchOnConfirmedSendsBridgeMode() {
        HiLinkTestEnv.prepare();
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setBridgeModifyEnabled(1);
        modules.setExternalProductFlag(1);
        EntityCache.putEntity("module-switch", modules);
        FakeRouter router = FakeRouter.mbb()
            .answer("/api/security/bridgemode", "<response><bridgemode>0</bridgemode></response>");
        MbbBridgeModeSelectionActivity activity = Robolectric.buildActivity(MbbBridgeModeSelectionActivity.class,
            new Intent()).setup().get();
        SlipButtonView button = activity.findViewById(R.id.btn_bridge_mode);
        assertFalse(button.getChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_mbb_normal_bridge_tip).getVisibility());
        button.performClick();
        Shadows.shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.getChecked());
        assertEquals(activity.getString(R.string.IDS_mbb_plugin_bridge_mode_open_tips),
            activity.mConfirmDialogBase.getMessage());
        activity.mConfirmDialogBase.getPositiveButton().performClick();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(router.sent.get("/api/security/bridgemode").contains("<bridgemode>1</bridgemode>"));
    }
}
