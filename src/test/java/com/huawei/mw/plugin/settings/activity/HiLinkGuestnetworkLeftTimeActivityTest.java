package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B-03: switching the guest Wi-Fi off on the time-left screen clears and locks its SSID option.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkGuestnetworkLeftTimeActivityTest {
    @Test
    public void switchingGuestOffLocksSsidOption() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/guest_network",
            "[{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Guest-Home\",\"SecOpt\":\"aes\","
            + "\"WpaPreSharedKey\":\"guestpass1\",\"EnableFrequency\":true,\"ValidTime\":2,\"RestTime\":0}]");
        HiLinkGuestnetworkLeftTimeActivity activity =
            Robolectric.buildActivity(HiLinkGuestnetworkLeftTimeActivity.class).setup().get();
        CheckBox option = activity.guestPasswordView.ssidOptionCheckBox;
        option.performClick();
        assertTrue(option.isChecked());
        assertTrue(option.isClickable());

        activity.guestPasswordView.guestSwitchLayout.performClick();
        assertFalse(activity.guestPasswordView.guestNetworkSwitch.getChecked());
        assertFalse(option.isChecked());
        assertFalse(option.isClickable());
    }

    @Test
    public void tappingGuestSwitchOnRouterSavesIt() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME).reply("/api/ntwk/guest_network",
            "[{\"FrequencyBand\":\"2.4GHz\",\"WifiSsid\":\"Guest-Home\",\"SecOpt\":\"aes\","
            + "\"WpaPreSharedKey\":\"guestpass1\",\"EnableFrequency\":true,\"ValidTime\":2,\"RestTime\":0}]");
        HiLinkGuestnetworkLeftTimeActivity activity =
            Robolectric.buildActivity(HiLinkGuestnetworkLeftTimeActivity.class).setup().get();
        activity.switchButtonLayout.performClick();
        assertTrue(activity.guestSwitchButton.isEnabled());
        assertTrue(router.lastBody("/api/ntwk/guest_network").contains("\"Enable\":true"));
    }
}
