package com.huawei.mw.plugin.inspection.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The guard page's intercept carousel: a status reply that arrives while the page is paused queues no
 * carousel step; the carousel starts again when the page resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthNetActivityTest {
    @Test
    public void replyWhilePausedQueuesCarouselOnlyAfterResume() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/homesec_healthynet",
            "{\"errcode\":0,\"HealthyNetEnable\":true,\"AttackInfo\":[]}");
        ActivityController<HealthNetActivity> controller = Robolectric.buildActivity(HealthNetActivity.class).setup();
        HealthNetActivity activity = controller.get();
        Handler carousel = activity.animationHandler;
        controller.pause();
        activity.hideFloatHint();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(carousel.hasMessages(2));
        controller.resume();
        assertTrue(carousel.hasMessages(2));
    }
}
