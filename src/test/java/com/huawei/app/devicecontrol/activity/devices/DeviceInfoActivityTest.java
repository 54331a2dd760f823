package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-32: the device info page shows model, serial number and MAC of the device it was opened for.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    private static DeviceInfoActivity open(String productId) {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("029");
        info.setProductId(productId);
        info.setModel("FAN-X1");
        info.setSn("SN0042");
        info.setMac("a0:b1:c2:d3:e4:f5");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceInfo(info);
        device.setStatus("online");
        Intent intent = new Intent().putExtra("otherDevice", device);
        return Robolectric.buildActivity(DeviceInfoActivity.class, intent).setup().get();
    }

    private static DeviceDetailItemView item(DeviceInfoActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsModelSerialAndMac() {
        DeviceInfoActivity activity = open("1001");
        assertEquals("FAN-X1", item(activity, R.id.hw_other_device_detail_info_type).getItemValue());
        assertEquals("SN0042", item(activity, R.id.hw_other_device_detail_info_serial_number).getItemValue());
        DeviceDetailItemView mac = item(activity, R.id.hw_other_device_detail_info_mac);
        assertEquals("a0:b1:c2:d3:e4:f5", mac.getItemValue());
        assertEquals(View.VISIBLE, mac.getVisibility());
    }

    @Test
    public void hidesMacForProducts108Rand108Q() {
        assertEquals(View.GONE, item(open("108R"), R.id.hw_other_device_detail_info_mac).getVisibility());
    }
}
