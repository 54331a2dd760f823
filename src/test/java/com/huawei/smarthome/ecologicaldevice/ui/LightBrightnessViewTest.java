package com.huawei.smarthome.ecologicaldevice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job C-26: the demo light's brightness strip. Measured once with a height limit, it takes the
 * height of its picture and a thumb track of 80 % of that height.
 */
@RunWith(RobolectricTestRunner.class)
public class LightBrightnessViewTest {
    @Test
    public void firstMeasureGivesHeightAndTrack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LightBrightnessView view = new LightBrightnessView(activity, null);
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST));
        assertTrue(view.getMeasuredHeight() > 0);
        assertEquals((int) (view.getMeasuredHeight() * 0.80), view.trackHeight);
    }
}
