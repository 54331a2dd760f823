package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job A-33: choosing the wall install mode opens its picture guide; skipping goes on to the
 * internet check of a device with a wired cradle.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideSelectInstallModeActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void wallModeOpensGuideAndSkipGoesToDiagnosis() {
        HiLinkTestEnv.prepare();
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setCradleEnabled(1);
        EntityCache.put("module-switch", modules);
        MbbGuideSelectInstallModeActivity activity = Robolectric.buildActivity(
            MbbGuideSelectInstallModeActivity.class, new Intent()).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.id_guide_wall_mode_image_view).performClick();
        Intent page = shadow.getNextStartedActivity();
        assertEquals(MbbGuideInstallModePageActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBooleanExtra("start_guide_action_is_wall", false));
        activity.findViewById(R.id.btn_install_mode_select_skip).performClick();
        assertEquals(MbbGuideDiagnoseActivity.class.getName(),
            shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
