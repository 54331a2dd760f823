package com.huawei.homevision.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cafebabe.SharedPrefsHelper;

import com.huawei.smarthome.hilinkapi.R;
import com.huawei.smarthome.common.ui.view.NewSwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job F-15: the remote's vibrate switch is on by default; turning it off is kept and shown next
 * time.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlSettingsActivityTest {
    @Test
    public void vibrateDefaultsOnAndKeepsChoice() {
        ControlSettingsActivity activity = Robolectric.buildActivity(ControlSettingsActivity.class).setup().get();
        NewSwitchButton vibrate = activity.findViewById(R.id.setting_btn_remote_control_vibrate_switch);
        assertTrue(vibrate.isChecked());
        // The thumb's slide re-posts itself until its scroller ends; Robolectric's clock stands still while the
        // looper idles, so the slide is made instant.
        vibrate.setDuration(0);
        vibrate.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        long now = SystemClock.uptimeMillis();
        float x = 100f;
        float y = 50f;
        vibrate.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        vibrate.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(SharedPrefsHelper.getBoolean(activity, "key_remote_control_vibrate", true));

        activity = Robolectric.buildActivity(ControlSettingsActivity.class).setup().get();
        vibrate = activity.findViewById(R.id.setting_btn_remote_control_vibrate_switch);
        assertFalse(vibrate.isChecked());
    }
}
