package com.huawei.mw.plugin.settings.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.RouterLEDControlActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RouterLEDAdapterTest {
    @Test
    public void toggleOfMainRouterWithoutLedInfoIsUndoneAndLeavesLaterTogglesWorking() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/system/HostInfo", "[]");
        HomeDeviceManager.getInstance().deviceBind(new Device());
        RouterLEDControlActivity activity = Robolectric.buildActivity(RouterLEDControlActivity.class).setup().get();
        HomeDeviceManager.getInstance().removeBindDevice();
        RecyclerView list = activity.findViewById(R.id.id_plugin_hilink_setting_rv_led);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        SlipButtonView slipButton = list.getChildAt(0).findViewById(R.id.router_led_item_SlipButtonView);
        slipButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.canUpdate);
        assertFalse(activity.isShowLoadingDialog());
        slipButton = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.router_led_item_SlipButtonView);
        assertFalse(slipButton.getChecked());
    }
}
