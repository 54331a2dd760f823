package com.huawei.smarthome.deviceadd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-13: the new device's page shows its name; "start use" returns to the home with the added
 * device's id.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceInfoSettingActivityTest {
    @Test
    public void showsTheNameAndReturnsHomeWithTheDevice() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        Intent intent = new Intent().putExtra("displayname", "Desk lamp").putExtra("deviceid", "dev-1")
            .putExtra("proId", "A1B2");
        AddDeviceInfoSettingActivity activity =
            Robolectric.buildActivity(AddDeviceInfoSettingActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.device_setting_device_name).findViewById(R.id.setting_item_value);
        assertEquals("Desk lamp", name.getText().toString());

        activity.findViewById(R.id.add_device_start_use).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.huawei.smarthome.activity.MainActivity", home.getComponent().getClassName());
        assertEquals("dev-1", home.getStringExtra("deviceadd_done_deviceid"));
    }
}
