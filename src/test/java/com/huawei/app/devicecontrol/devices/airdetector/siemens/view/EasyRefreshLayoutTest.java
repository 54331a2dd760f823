package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pulling down by more than the trigger distance asks for a refresh, also when no child takes the
 * touch.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyRefreshLayoutTest {
    private static void touch(EasyRefreshLayout layout, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100.0F, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullDownCallsRefreshListener() {
        EasyRefreshLayout layout = new EasyRefreshLayout(RuntimeEnvironment.getApplication());
        layout.layout(0, 0, 1000, 1000);
        int[] refreshes = new int[1];
        layout.setOnRefreshListener(() -> refreshes[0]++);
        touch(layout, MotionEvent.ACTION_DOWN, 10.0F);
        touch(layout, MotionEvent.ACTION_MOVE, 200.0F);
        touch(layout, MotionEvent.ACTION_MOVE, 400.0F);
        touch(layout, MotionEvent.ACTION_UP, 400.0F);
        assertEquals(1, refreshes[0]);
    }
}
