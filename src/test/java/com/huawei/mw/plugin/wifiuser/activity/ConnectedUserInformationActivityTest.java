package com.huawei.mw.plugin.wifiuser.activity;

import static org.junit.Assert.assertTrue;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * On a home router, the device screen opened without extras still closes on back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedUserInformationActivityTest {
    @Test
    public void backWithoutExtrasOnHomeCloses() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        ConnectedUserInformationActivity activity =
            Robolectric.buildActivity(ConnectedUserInformationActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
