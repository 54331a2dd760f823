package com.huawei.smarthome.deviceadd.subdevice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.deviceadd.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs D-15/D-11: the sub-device failure page answers "retry" or "cancel" to the screen that
 * opened it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBridgeDeviceFailureActivityTest {
    private static String choose(int button) {
        AddBridgeDeviceFailureActivity page =
            Robolectric.buildActivity(AddBridgeDeviceFailureActivity.class).setup().get();
        page.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getStringExtra("result_flag");
    }

    @Test
    public void retryOrCancel() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        assertEquals("retry", choose(R.id.add_device_retry_btn));
        assertEquals("cancel", choose(R.id.add_device_cancel_btn));
    }
}
