package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import cafebabe.KeyHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A-03: starting a new router's setup without Wi-Fi says so and leaves the wait screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseGuideActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        // A test key in place of the app's hidden one; the screen stores its own AES key with it.
        KeyHolder.setKey(new byte[] {16});
    }

    @After
    public void tearDown() {
        KeyHolder.setKey(null);
    }

    @Test
    public void noWifiShowsToastAndLeaves() {
        DiagnoseGuideActivity activity = Robolectric.buildActivity(DiagnoseGuideActivity.class, new Intent())
            .setup().get();
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_main_pull_to_refresh_nodevice_1), toast.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
