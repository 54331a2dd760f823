package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-16: the SIM-lock screen shows the attempts left and sends the unlock code; an accepted code closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimlockManagerActivityTest {
    @Test
    public void showsAttemptsLeftAndUnlocks() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.MBB).reply("/api/pin/simlock",
            "<?xml version=\"1.0\"?><response><SimLockEnable>1</SimLockEnable><SimLockRemainTimes>5</SimLockRemainTimes>"
            + "<SimLockVersion>0</SimLockVersion></response>")
            .reply("/api/pin/verify-simlock", "<?xml version=\"1.0\"?><response>OK</response>");
        SimlockManagerActivity activity = Robolectric.buildActivity(SimlockManagerActivity.class).setup().get();
        assertTrue(activity.remainTimesHint.getText().toString().contains("5"));
        activity.codeEdit.setText("12345678");
        activity.onSaveClick(null);
        assertTrue(router.lastBody("/api/pin/verify-simlock").contains("12345678"));
        assertTrue(activity.isFinishing());
    }
}
