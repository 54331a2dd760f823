package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.CustomBarChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Job A-39: the signal chart ends with the router's current signal while the SIM is ready; a
 * PIN-locked SIM shows the unlock line and no signal is read.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalIntensityActivityTest {
    private FakeRouter router;

    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        router = FakeRouter.mbb().answer("/api/monitoring/best-signal", "<response><CurrentSignal>7</CurrentSignal>"
            + "</response>");
    }

    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void readySimChartsCurrentSignal() {
        router.answer("/api/pin/status", "<response><SimState>257</SimState></response>");
        SignalIntensityActivity activity = Robolectric.buildActivity(SignalIntensityActivity.class, new Intent())
            .setup().get();
        CustomBarChart chart = (CustomBarChart) ((ViewGroup) activity.findViewById(R.id.charBar_circle)).getChildAt(0);
        assertEquals(Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 7), chart.values);
    }

    @Test
    public void pinLockedSimShowsUnlockLine() {
        router.answer("/api/pin/status", "<response><SimState>260</SimState></response>");
        SignalIntensityActivity activity = Robolectric.buildActivity(SignalIntensityActivity.class, new Intent())
            .setup().get();
        String line = ((TextView) activity.findViewById(R.id.tv_signal_state)).getText().toString();
        assertTrue(line.startsWith(activity.getString(R.string.IDS_plugin_signal_intensity_detection_pin_lock)));
        assertFalse(router.sent.containsKey("/api/monitoring/best-signal"));
    }
}
