package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cafebabe.SharedPrefsHelper;

/**
 * Job E-35: the first-use voice guide closes on "I see" and is marked seen under the key the device page
 * checks (is_first_standby_guide_{deviceId}), so it does not show again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceVoiceContorlGuideActivityTest {
    @Test
    public void guideIsShownOnce() {
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("lamp9");
        DeviceVoiceContorlGuideActivity activity = Robolectric.buildActivity(DeviceVoiceContorlGuideActivity.class,
            new Intent().putExtra("transfer_device_info_flag", device)).setup().get();
        assertTrue(SharedPrefsHelper.getBoolean(activity, "is_first_standby_guide_lamp9", true));
        activity.findViewById(R.id.btn_i_see_ai_guide_air_cleaner_dialog).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPrefsHelper.getBoolean(activity, "is_first_standby_guide_lamp9", true));
    }
}
