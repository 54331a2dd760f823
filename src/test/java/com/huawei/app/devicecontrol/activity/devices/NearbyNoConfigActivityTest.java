package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-05: a "nearby device" link opens a waiting page for the device's profile; without a network it
 * shows the network problem notice, and without product id or MAC it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyNoConfigActivityTest {
    @Test
    public void offlineWaitingPageAndMissingDevice() {
        Intent link = new Intent().putExtra("prodId", "108O").putExtra("mac", "a0:b1:c2:d3:e4:f5");
        NearbyNoConfigActivity activity = Robolectric.buildActivity(NearbyNoConfigActivity.class, link).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.network_problem).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.download_loading_progress).getVisibility());
        assertEquals(activity.getString(R.string.IDS_plugin_skytone_feedback_failed),
            ((TextView) activity.findViewById(R.id.network_state_text)).getText().toString());
        assertTrue(Robolectric.buildActivity(NearbyNoConfigActivity.class, new Intent().putExtra("prodId", "108O"))
            .setup().get().isFinishing());
    }
}
