package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Job A-49: the USB direct-connect switch stays off and locked, with a failure toast, when the device
 * does not answer its LAN and config requests.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbUsbDirectConnectActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void unansweredDeviceKeepsSwitchLocked() {
        MbbUsbDirectConnectActivity activity = Robolectric.buildActivity(MbbUsbDirectConnectActivity.class,
            new Intent()).setup().get();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        SlipButtonView usb = activity.findViewById(R.id.usb_direct_button);
        assertFalse(usb.isEnabled());
        assertFalse(usb.getChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.usb_direct_content).getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_mbb_plugin_setting_optimize_failed), toast.getText().toString());
    }
}
