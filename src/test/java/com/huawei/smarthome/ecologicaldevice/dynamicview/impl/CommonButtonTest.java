package com.huawei.smarthome.ecologicaldevice.dynamicview.impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import com.huawei.smarthome.ecologicaldevice.entity.BinarySwitchEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job C-26: the demo light's power button. A switch state that came without JSON data (an empty
 * service report) still turns on when the button is pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonButtonTest {
    @Test
    public void switchWithoutJsonDataTurnsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonButton button = new CommonButton(activity, new LinearLayout.LayoutParams(-2, 200), "switch");
        BinarySwitchEntity off = new BinarySwitchEntity();
        off.parseJsonData("");
        button.onServiceTypeChanged(off);
        button.updateView();
        assertEquals(1, ((BinarySwitchEntity) button.getServiceTypeEntity()).getOn());
    }
}
