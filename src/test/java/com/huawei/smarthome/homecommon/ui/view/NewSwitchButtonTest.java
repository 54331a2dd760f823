package com.huawei.smarthome.homecommon.ui.view;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ShapeDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.smarthome.homecommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job E-09: the on/off switch of the socket settings turns on when its thumb is dragged across
 * the track in small steps.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSwitchButtonTest {
    @Test
    public void draggingTheThumbAcrossTurnsItOn() {
        NewSwitchButton button = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.dynamic_adapter, null).findViewById(R.id.dynamic_card_bt);
        ShapeDrawable track = new ShapeDrawable();
        track.setIntrinsicWidth(100);
        track.setIntrinsicHeight(40);
        button.setDrawable(track, new ShapeDrawable());
        button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());

        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int x = 40; x <= 100; x += 5) {
            button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 10, 0));

        assertTrue(button.isChecked());
    }
}
