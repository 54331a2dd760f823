package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import cafebabe.DeviceCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-32: the MBB first-use guide welcomes the user with the cached device name.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbGuideWelcomeActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        DeviceCacheUtils.remove("device-mbb-basic");
    }

    @Test
    public void welcomeShowsCachedDeviceName() {
        DeviceCacheUtils.put("device-mbb-basic", "B535-232");
        MbbGuideWelcomeActivity activity = Robolectric.buildActivity(MbbGuideWelcomeActivity.class, new Intent())
            .setup().get();
        assertEquals(activity.getString(R.string.IDS_plugin_guide_mbb_welcome, ""),
            ((TextView) activity.findViewById(R.id.mbb_tx_welcom)).getText().toString());
        assertEquals("B535-232", ((TextView) activity.findViewById(R.id.mbb_device_name)).getText().toString());
    }
}
