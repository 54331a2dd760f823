package com.huawei.app.devicecontrol.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A history chart is laid out and drawn before its data has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class LineChartViewTest {
    @Test
    public void drawsBeforeDataIsSet() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LineChartView chart = new LineChartView(page);
        chart.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 700, 420);
        chart.draw(new Canvas(Bitmap.createBitmap(700, 420, Bitmap.Config.ARGB_8888)));
    }
}
