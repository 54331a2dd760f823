package com.huawei.app.devicecontrol.activity.devices.light;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Job E-03: the study lamp's data page opens and shows the day the lamp was first used. The page
 * then stops at the hidden class key in DeviceRepository.getDeviceStatisticsData, which stays
 * undecoded.
 */
@RunWith(RobolectricTestRunner.class)
public class LampDataActivityTest {
    @Test
    public void showsFirstUseDate() {
        long firstUse = 1700000000000L;
        Intent intent = new Intent().putExtra("firstUsingTime", String.valueOf(firstUse))
            .putExtra("totalTime", "600").putExtra("devId", "lamp-1");
        ActivityController<LampDataActivity> controller = Robolectric.buildActivity(LampDataActivity.class, intent);
        try {
            controller.create();
        } catch (UnsupportedOperationException e) {
            // the hidden class key, reached after the date is shown
        }
        LampDataActivity activity = controller.get();
        TextView firstUseText = activity.findViewById(R.id.lamp_data_first_using_time_tv);
        assertEquals(new SimpleDateFormat(activity.getString(R.string.lamp_data_data_fomat), Locale.ENGLISH)
            .format(firstUse), firstUseText.getText().toString());
    }
}
