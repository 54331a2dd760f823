package com.huawei.hilinkcomp.common.ui.circleview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Leaving the WPS page during a countdown must not stop the next page's countdown from starting.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerCountdownViewTest {
    @Test
    public void countdownStartsAgainAfterPageLeftMidCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        TimerCountdownView first = new TimerCountdownView(activity);
        root.addView(first);
        first.setMaxTime(120);
        first.updateView();
        root.removeView(first);

        TimerCountdownView second = new TimerCountdownView(activity);
        root.addView(second);
        second.setMaxTime(120);
        final List<String> shown = new ArrayList<>();
        second.addCountdownTimerListener(new TimerCountdownView.CountdownTimerListener() {
            @Override
            public void onCountDown(String time) {
                shown.add(time);
            }

            @Override
            public void onTimeArrive(boolean isTimeArrive) {
            }
        });
        second.updateView();
        TimerCountdownView.setIsCountDownStatus(false);
        assertEquals(Collections.singletonList("2:00"), shown);
    }
}
