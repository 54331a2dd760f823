package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Job B-55: the shopping-assistant switch shows the router's state and a tap sends the new state.
 */
@RunWith(RobolectricTestRunner.class)
public class InternetAppsActivityTest {
    @Test
    public void showsAndTogglesShoppingAssistant() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/app/shopassist", "{\"errcode\":0,\"GwDangEnable\":true}");
        InternetAppsActivity activity = Robolectric.buildActivity(InternetAppsActivity.class).setup().get();
        assertTrue(((SlipButtonView) activity.findViewById(R.id.shopassist_switch)).getChecked());
        activity.findViewById(R.id.shopassist_switch_layout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(router.lastBody("/api/app/shopassist").contains("false"));
    }

    @Test
    public void toggleWhileRequestPendingKeepsSwitch() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/app/shopassist", "{\"errcode\":0,\"GwDangEnable\":true}");
        InternetAppsActivity activity = Robolectric.buildActivity(InternetAppsActivity.class).setup().get();
        activity.requestAllowed = false;
        activity.findViewById(R.id.shopassist_switch_layout).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((SlipButtonView) activity.findViewById(R.id.shopassist_switch)).getChecked());
    }
}
