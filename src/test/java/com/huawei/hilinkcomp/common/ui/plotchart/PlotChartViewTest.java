package com.huawei.hilinkcomp.common.ui.plotchart;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The traffic chart draws a day list when the total is 0 or below the average step.
 */
@RunWith(RobolectricTestRunner.class)
public class PlotChartViewTest {
    @Test
    public void drawsWithZeroOrSmallTotal() {
        DayTraffic day = new DayTraffic();
        day.setDay("1");
        day.setNum(2);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        PlotChartView chart = new PlotChartView(RuntimeEnvironment.getApplication(),
            Collections.singletonList(day), false, 400);
        chart.setTotalValue(0);
        chart.draw(canvas);
        chart.setTotalValue(3);
        chart.setAverageValue(5);
        chart.draw(canvas);
    }
}
