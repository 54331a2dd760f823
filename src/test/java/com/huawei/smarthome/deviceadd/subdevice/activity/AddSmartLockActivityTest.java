package com.huawei.smarthome.deviceadd.subdevice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-16: the lock's start page takes the gateway handed over as JSON and "next" opens the
 * connection countdown (the countdown itself checks the product id through the hidden key);
 * the failure page answers retry with RESULT_OK and close with RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSmartLockActivityTest {
    @Before
    public void setUp() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startPageKeepsTheGatewayAndNextOpensTheCountdown() {
        Intent intent = new Intent().putExtra("transfer_device_info_flag",
            "{\"devId\":\"gw-1\",\"devInfo\":{\"prodId\":\"L0CK\"}}");
        AddSmartLockActivity activity = Robolectric.buildActivity(AddSmartLockActivity.class, intent).setup().get();
        assertEquals("gw-1", BridgeDeviceManager.getBridge().getDeviceId());
        assertEquals("L0CK", DeviceManager.getInstance().getProductId());

        activity.findViewById(R.id.add_smart_lock_btn_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSmartLockCountdownActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failurePageRetryOrClose() {
        AddSmartLockFailureActivity failure = Robolectric.buildActivity(AddSmartLockFailureActivity.class).setup().get();
        failure.findViewById(R.id.add_device_retry_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(failure).getResultCode());
        failure = Robolectric.buildActivity(AddSmartLockFailureActivity.class).setup().get();
        failure.findViewById(R.id.add_device_cancel_btn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failure).getResultCode());
    }
}
