package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-18: the Wi-Fi signal page lists the three modes (sleep, standard, through-wall).
 */
@RunWith(RobolectricTestRunner.class)
public class HilinkWifiSignalActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void listsThreeModes() {
        HilinkWifiSignalActivity activity = Robolectric.buildActivity(HilinkWifiSignalActivity.class, new Intent())
            .setup().get();
        RecyclerView modes = activity.findViewById(R.id.rv_wifi_signal_mode);
        assertEquals(3, modes.getAdapter().getItemCount());
    }
}
