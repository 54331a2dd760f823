package com.huawei.app.devicecontrol.activity.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-30: the countdown picker offers "delay off" for a device that is on and "delay on" for one that
 * is off; without a device it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDelayDialogActivityTest {
    private static DeviceDelayDialogActivity open(HiLinkDeviceEntity device, boolean isOn) {
        Intent intent = new Intent().putExtra("transfer_device_info_flag", device)
            .putExtra("transfer_device_delay_info", new DelayEntity())
            .putExtra("transfer_device_current_state", isOn).putExtra("user_experience_flag", false);
        return Robolectric.buildActivity(DeviceDelayDialogActivity.class, intent).setup().get();
    }

    private static String title(DeviceDelayDialogActivity activity) {
        return ((TextView) activity.findViewById(R.id.device_control_delay_dialog_title)).getText().toString();
    }

    @Test
    public void titleFollowsDeviceState() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("1001");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("plug1");
        device.setDeviceInfo(info);
        DeviceDelayDialogActivity on = open(device, true);
        assertEquals(on.getString(R.string.device_control_delay_dialog_close_title), title(on));
        DeviceDelayDialogActivity off = open(device, false);
        assertEquals(off.getString(R.string.device_control_delay_dialog_open_title), title(off));
        assertTrue(open(null, true).isFinishing());
    }
}
