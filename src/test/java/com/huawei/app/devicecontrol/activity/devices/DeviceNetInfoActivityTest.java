package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

/**
 * Job E-33: the network info page shows the device's Wi-Fi name, signal and IP from its "netInfo" service.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNetInfoActivityTest {
    @Test
    public void showsNetInfoOfTheDevice() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("113E");
        info.setSoftwareVersion("9.1.0.400");
        ServiceEntity service = new ServiceEntity();
        service.setServiceId("netInfo");
        service.setData("{\"SSID\":\"HomeNet\",\"IP\":\"10.0.0.7\",\"RSSI\":-52,\"intensity\":80,\"BSSID\":\"b0:01\"}");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("dev1");
        device.setDeviceInfo(info);
        device.setServices(Collections.singletonList(service));
        // DeviceOperationHelper.openNetInfo passes the entity under both keys.
        Intent intent = new Intent().putExtra("transfer_device", device).putExtra("netInfo", device);
        DeviceNetInfoActivity activity = Robolectric.buildActivity(DeviceNetInfoActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("HomeNet", ((DeviceDetailItemView) activity.findViewById(R.id.hw_other_device_detail_info_ssid))
            .getItemValue());
        assertEquals("10.0.0.7", ((DeviceDetailItemView) activity.findViewById(R.id.hw_other_device_detail_info_ip))
            .getItemValue());
        assertEquals("-52dBm", ((DeviceDetailItemView) activity.findViewById(R.id.hw_other_device_detail_info_rssi))
            .getItemValue());
        assertEquals("80%", ((DeviceDetailItemView) activity.findViewById(R.id.hw_other_device_detail_info_intensity))
            .getItemValue());
    }
}
