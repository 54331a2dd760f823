package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-34: the MBB guide's internet and APN check shows the offline page when the cradle status
 * cannot be read.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideDiagnoseAndApnActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void unreadableCradleShowsOfflinePage() {
        HiLinkTestEnv.prepare();
        GlobalModuleSwitchIoEntityModel modules = new GlobalModuleSwitchIoEntityModel();
        modules.setCradleEnabled(1);
        EntityCache.putCache("module-switch", modules);
        FakeRouter.mbb().answer("/api/pin/status", "<response><SimState>257</SimState></response>")
            .answer("/api/cradle/status-info", "<error><code>100002</code><message></message></error>");
        MbbGuideDiagnoseAndApnActivity activity = Robolectric.buildActivity(MbbGuideDiagnoseAndApnActivity.class,
            new Intent()).setup().get();
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mbb_line_down_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mbb_progress_layout).getVisibility());
    }
}
