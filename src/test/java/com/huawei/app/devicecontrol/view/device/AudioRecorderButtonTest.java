package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import cafebabe.FingerprintDialogHelper;
import cafebabe.RecordStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A recording that runs out while the finger is still held is reported once; moving and lifting
 * the finger afterwards sends nothing more.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioRecorderButtonTest {
    @Test
    public void releaseAfterTimeoutReportsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioRecorderButton button = new AudioRecorderButton(activity, null);
        button.layout(0, 0, 200, 100);
        int[] results = new int[1];
        button.setAudioListener(new RecordStateListener() {
            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordResult(float time, String filePath) {
                results[0]++;
            }
        });
        button.onRecordStart();
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown has reached 0 when the timeout fires.
        FingerprintDialogHelper.getInstance().mTime = 0;
        button.onTimeout();
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 50, 0));
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(1, results[0]);
    }
}
