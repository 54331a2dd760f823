package com.huawei.app.devicecontrol.activity.devices.sonoff;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job E-10: the wall switch's countdown list shows one row per channel of a 3-gang switch (123S),
 * named after the channel's own name or the default name.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSonoffDelayListActivityTest {
    private static ServiceEntity channel(String sid, String data) {
        ServiceEntity service = new ServiceEntity();
        service.setServiceId(sid);
        service.setData(data);
        return service;
    }

    @Test
    public void listsThreeNamedChannels() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("123S");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("sw1");
        device.setDeviceInfo(info);
        device.setServices(Arrays.asList(channel("switch1", "{\"on\":1,\"name\":\"Hall\"}"),
            channel("switch2", "{\"on\":0}"), channel("switch3", "{\"on\":0,\"name\":\"Porch\"}")));
        Intent intent = new Intent().putExtra("transfer_device_info_flag", device)
            .putExtra("user_experience_flag", false);
        DeviceSonoffDelayListActivity activity =
            Robolectric.buildActivity(DeviceSonoffDelayListActivity.class, intent).setup().get();
        SettingItemView one = activity.findViewById(R.id.switch_one_delay);
        SettingItemView two = activity.findViewById(R.id.switch_two_delay);
        SettingItemView three = activity.findViewById(R.id.switch_three_delay);
        assertEquals("Hall", one.getItemName());
        assertEquals(activity.getString(R.string.switch_two), two.getItemName());
        assertEquals("Porch", three.getItemName());
        assertEquals(View.VISIBLE, two.getVisibility());
        assertEquals(View.VISIBLE, three.getVisibility());
    }
}
