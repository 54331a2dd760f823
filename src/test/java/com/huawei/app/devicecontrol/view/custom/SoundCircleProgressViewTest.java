package com.huawei.app.devicecontrol.view.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A touch on the ring straight above the centre is the 0 dB position.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundCircleProgressViewTest {
    @Test
    public void touchStraightAboveCentreGivesZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SoundCircleProgressView view = new SoundCircleProgressView(activity);
        view.layout(0, 0, 400, 400);
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        float dialSize = 40.f * Resources.getSystem().getDisplayMetrics().density;
        float centerX = 200;
        float centerY = 200 + dialSize;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centerX,
            centerY - (dialSize + centerX) / 2, 0);
        view.setValues(down);
        assertEquals(0, view.getProgress());
    }
}
