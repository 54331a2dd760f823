package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A mobile router child's app-control screen with no stored mode name starts unchanged, and its
 * confirm button saves a renamed mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbChildAppManagerActivityTest {
    @Test
    public void unnamedModeStartsUnchangedAndConfirmSaves() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB)
            .reply("/api/ntwk/childAppControl?devid=AA:BB:CC:00:00:0B", "{\"errcode\":0,\"apps\":[]}");
        MbbChildAppManagerActivity activity = Robolectric.buildActivity(MbbChildAppManagerActivity.class,
            new Intent().putExtra("device_intent_key", "AA:BB:CC:00:00:0B")).setup().get();
        View confirm = activity.findViewById(R.id.child_custom_mode_confirm_layout);
        assertFalse(confirm.isEnabled());
        activity.nameEdit.setText("Homework");
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        String body = router.lastBody("/api/ntwk/childAppControl");
        assertTrue(String.valueOf(body), body != null && body.contains("Homework"));
    }
}
