package com.huawei.app.devicecontrol.activity.time;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job E-30: the timer list shows the device's timers handed over by the device page, leaving out slots
 * with neither start nor end time.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerListActivityTest {
    private static DeviceTimeDelayValueEntity timer(String start, String end) {
        DeviceTimeDelayValueEntity entry = new DeviceTimeDelayValueEntity();
        entry.setStart(start);
        entry.setEnd(end);
        entry.setEnable(1);
        return entry;
    }

    @Test
    public void listsSetTimers() {
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setProductId("1001");
        HiLinkDeviceEntity device = new HiLinkDeviceEntity();
        device.setDeviceId("plug1");
        device.setDeviceInfo(info);
        TimerEntity timers = new TimerEntity();
        timers.setTimer(Arrays.asList(timer("0700", null), timer(null, null), timer(null, "2230")));
        Intent intent = new Intent().putExtra("transfer_device_info_flag", device)
            .putExtra("transfer_device_timer_info", timers).putExtra("user_experience_flag", false);
        TimerListActivity activity = Robolectric.buildActivity(TimerListActivity.class, intent).setup().get();
        assertEquals(2, ((ListView) activity.findViewById(R.id.device_time_list)).getAdapter().getCount());
    }
}
