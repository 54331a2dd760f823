package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cafebabe.DeviceRuleHelper;

/**
 * Job E-26: the gateway alarm page shows the siren's delay, tone, duration and volume from the gateway's
 * "alertor" service.
 */
@RunWith(RobolectricTestRunner.class)
public class WarningActivityTest {
    private static String text(WarningActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAlarmSettings() {
        ServiceEntity alertor = new ServiceEntity();
        alertor.setServiceId("alertor");
        alertor.setData("{\"delayWork\":30,\"alarmVoiceSeq\":1,\"duration\":120,\"volume\":60}");
        HiLinkDeviceEntity gateway = new HiLinkDeviceEntity();
        gateway.setDeviceId("gw2");
        gateway.setServices(Collections.singletonList(alertor));
        DeviceRuleHelper.cacheDevice(gateway);
        DeviceRuleHelper.setProductId("gw2");
        WarningActivity activity = Robolectric.buildActivity(WarningActivity.class).setup().get();
        assertEquals("30" + activity.getString(R.string.IDS_plugin_settings_second_numbers),
            text(activity, R.id.tv_delay_warn_time));
        assertEquals(activity.getString(R.string.fire_alarm), text(activity, R.id.tv_ring_call));
        assertEquals("2" + activity.getString(R.string.minute), text(activity, R.id.tv_insist_time));
        assertEquals(60, ((SeekBar) activity.findViewById(R.id.sk_progress)).getProgress());
    }
}
