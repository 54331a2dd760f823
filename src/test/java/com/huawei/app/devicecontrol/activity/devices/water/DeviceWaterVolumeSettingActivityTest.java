package com.huawei.app.devicecontrol.activity.devices.water;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job E-19: the water boiler's volume presets; picking a new large-cup volume in the wheel is handed
 * back to the device page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceWaterVolumeSettingActivityTest {
    @Test
    public void changedPresetIsReturned() {
        Intent intent = new Intent().putExtra("key_volume_small", 100).putExtra("key_volume_middle", 200)
            .putExtra("key_volume_big", 300).putExtra("key_volume_step", 10).putExtra("device_product_id", "116I");
        DeviceWaterVolumeSettingActivity activity =
            Robolectric.buildActivity(DeviceWaterVolumeSettingActivity.class, intent).setup().get();
        activity.findViewById(R.id.rl_waterVolSet_big).performClick();
        // The large cup's wheel runs 260..400 in steps of 10; index 9 is 350.
        activity.volumeWheel.setCurrentIndex(9);
        activity.dialog.findViewById(R.id.tv_dialogWaterVolSet_ok).performClick();
        activity.findViewById(R.id.iv_title_back).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(350, shadow.getResultIntent().getIntExtra("key_volume_big", 0));
        assertEquals(200, shadow.getResultIntent().getIntExtra("key_volume_middle", 0));
    }
}
