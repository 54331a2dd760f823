package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import cafebabe.DeviceRuleHelper;

/**
 * Job E-25: the gateway's night-light page shows the induction switch of the current gateway; a
 * command the cloud refuses puts the switch back.
 */
@RunWith(RobolectricTestRunner.class)
public class NightLampActivityTest {
    private static int switchIcon(NightLampActivity activity) {
        ImageView view = activity.findViewById(R.id.iv_switch);
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsSwitchAndRollsBackRefusedCommand() {
        ServiceEntity light = new ServiceEntity();
        light.setServiceId("light");
        light.setData("{\"inductionEnable\":1}");
        HiLinkDeviceEntity gateway = new HiLinkDeviceEntity();
        gateway.setDeviceId("gw1");
        gateway.setServices(Collections.singletonList(light));
        // The gateway page caches its device and marks it current before opening this page.
        DeviceRuleHelper.cacheDevice(gateway);
        DeviceRuleHelper.setProductId("gw1");
        NightLampActivity activity = Robolectric.buildActivity(NightLampActivity.class).setup().get();
        assertEquals(R.drawable.ic_public_switch_on, switchIcon(activity));
        activity.findViewById(R.id.iv_switch).performClick();
        assertEquals(R.drawable.ic_public_switch_off, switchIcon(activity));
        // Not signed in here, so the control gate refuses the command.
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_public_switch_on, switchIcon(activity));
    }
}
