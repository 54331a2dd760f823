package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job E-35: the voice-control guide lists the commands of the downloaded config for the product.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceVoiceControlActivityTest {
    @Test
    public void listsDownloadedCommands() {
        DeviceVoiceControlActivity activity = Robolectric.buildActivity(DeviceVoiceControlActivity.class,
            new Intent().putExtra("key_device_prodid", "101C")).setup().get();
        // The config download answers with the product's command groups.
        activity.onVoiceControlFileResult(0, "",
            "[{\"title\":\"Switch\",\"details\":[\"Turn on the lamp\",\"Turn off the lamp\"]},{\"title\":\"Light\"}]");
        ShadowLooper.idleMainLooper();
        ViewGroup list = activity.findViewById(R.id.instruction_items_ai_control);
        assertEquals(2, list.getChildCount());
        assertEquals("Switch",
            ((TextView) list.getChildAt(0).findViewById(R.id.voice_control_title)).getText().toString());
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.voice_control_details)).getChildCount());
    }
}
