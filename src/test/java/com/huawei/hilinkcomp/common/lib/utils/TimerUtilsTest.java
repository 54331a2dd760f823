package com.huawei.hilinkcomp.common.lib.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The router clock shown under a prefix keeps ticking one second per second after a resync.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerUtilsTest {
    @Test
    public void prefixedClockTicksOncePerSecondAfterResync() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        TimerUtils timer = new TimerUtils(view);
        timer.showCurrentSystemTime("Time (UTC) 2024-05-01 10:00:00", "Time (UTC) ");
        timer.showCurrentSystemTime(view.getText().toString(), "Time (UTC) ");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Time (UTC) 2024-05-01 10:00:03", view.getText().toString());
        timer.onDestroy();
    }
}
