package com.huawei.mw.plugin.wifiuser.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.wifiuser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job B-51: the game-accelerator splash opens the supported-games H5 page for phones, and "got it" opens the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSplashActivityTest {
    @Test
    public void splashLeadsToGamePages() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        GameSplashActivity activity = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.phone_layout).performClick();
        Intent page = shadow.getNextStartedActivity();
        assertEquals(PluginHtmlActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("HWRouter_app_h5/gamezone/surportGame.html?"));
        activity.findViewById(R.id.splash_got_view).performClick();
        assertEquals(GameMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
