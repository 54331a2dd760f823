package com.huawei.app.devicecontrol.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job E-16: the oven's temperature dialog offers 40..250 degrees and hands the picked one to the oven
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlTemperatureDialogTest {
    @Test
    public void picksTemperatureFromWheel() {
        Activity oven = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        DeviceControlTemperatureDialog dialog = new DeviceControlTemperatureDialog(oven);
        dialog.listener = new DeviceControlTemperatureDialog.TemperatureSelectionListener() {
            @Override
            public void onConfirm(int temperature) {
                picked.add(temperature);
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
        assertEquals(211, dialog.wheelAdapter.getItemsCount());
        dialog.wheelView.setCurrScrollItem(140);
        dialog.okButton.performClick();
        assertEquals(1, picked.size());
        assertEquals(180, (int) picked.get(0));
    }

    @Test
    public void confirmWithoutScrollGivesShownTemperature() {
        Activity oven = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        DeviceControlTemperatureDialog dialog = new DeviceControlTemperatureDialog(oven);
        dialog.listener = new DeviceControlTemperatureDialog.TemperatureSelectionListener() {
            @Override
            public void onConfirm(int temperature) {
                picked.add(temperature);
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show();
        dialog.okButton.performClick();
        assertEquals(1, picked.size());
        assertEquals(40, (int) picked.get(0));
    }
}
