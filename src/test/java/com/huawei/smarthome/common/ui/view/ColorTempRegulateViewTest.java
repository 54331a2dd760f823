package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The colour temperature wheel gives a colour for every pointer position the user can reach.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorTempRegulateViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void colorTempWheelJustAboveRightCentreGivesLastColor() {
        ColorTempRegulateView wheel = new ColorTempRegulateView(context);
        // A pointer a hair above the centre line on the right gives an angle just below 0.
        assertEquals(0xFFFFC47D, wheel.getColorAtAngle(-1e-9f));
    }
}
