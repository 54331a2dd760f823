package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A multi button whose items have no icons still shows the title of the value it is set to.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlButtonTest {
    @Test
    public void setValueWithoutIconsShowsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceControlButton button = new DeviceControlButton(activity);
        button.setType(DeviceControlButton.Type.MULTI);
        button.setItems(Arrays.asList("Low", "High"), Arrays.asList(1, 2), null);
        button.setValue(2);
        assertEquals("High", button.getTitle().toString());
    }
}
