package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job E-17: the steamer's temperature dialog opens on the steamer's current target (the page passes
 * whole degrees) and reports the picked wheel position back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSteamerDialogTest {
    @Test
    public void opensOnCurrentTarget() {
        Activity steamer = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceSteamerDialog.Builder<Integer> builder = new DeviceSteamerDialog.Builder<>(steamer);
        builder.firstItems = Arrays.asList(60, 65, 70, 75, 80, 85, 90, 95, 100);
        builder.firstUnit = "°C";
        builder.firstInitial = 650 / 10;
        builder.create().show();
        assertEquals(1, builder.firstSelected);
        builder.firstWheel.setCurrScrollItem(4);
        assertEquals(80, (int) builder.firstItems.get(builder.firstSelected));
    }
}
