package com.huawei.hoperun.framework.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Children that together fill the width share one row, and the row is as tall as its tallest child.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoWrapLinearLayoutTest {
    private static View box(Context context, final int width, final int height) {
        return new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(width, height);
            }
        };
    }

    @Test
    public void fullRowKeepsTallestChildHeight() {
        Context context = RuntimeEnvironment.getApplication();
        AutoWrapLinearLayout layout = new AutoWrapLinearLayout(context, null);
        layout.setWidth(100);
        layout.addView(box(context, 40, 50));
        View last = box(context, 60, 20);
        layout.addView(last);

        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(unspecified, unspecified);

        assertEquals(0, last.getTop());
        assertEquals(50, layout.getMeasuredHeight());
    }
}
