package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-25: the factory-restore page shows whether the router keeps its settings; an unreadable state shows "keep".
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreActivityTest {
    @Test
    public void showsKeepSettingsStateFromRouter() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/restorestate", "{\"errcode\":0,\"Enable\":false}");
        assertFalse(keepSettings());
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        assertTrue(keepSettings());
    }

    private static boolean keepSettings() {
        RestoreActivity activity = Robolectric.buildActivity(RestoreActivity.class).setup().get();
        return ((SlipButtonView) activity.findViewById(R.id.backup_switch)).getChecked();
    }
}
