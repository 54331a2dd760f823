package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.huawei.smarthome.devicecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A gateway with no supported sub-device types shows the empty view instead of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SevenAddSubDeviceActivityTest {
    @Test
    public void hidesListWhenNothingCanBeAdded() {
        SevenAddSubDeviceActivity activity = Robolectric.buildActivity(SevenAddSubDeviceActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
    }
}
