package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;

/**
 * Job E-23: the air monitor's history histogram scales its axis to 1.2 times the highest reading of the
 * chosen period.
 */
@RunWith(RobolectricTestRunner.class)
public class GradientHistogramFragmentTest {
    private static StatData reading(float value) {
        StatData data = new StatData();
        data.setValue(value);
        return data;
    }

    @Test
    public void axisFollowsHighestReading() {
        // The app context the app's start sets (the bar colours are read from it); font scale first,
        // as Robolectric's activity manager has no global configuration.
        LanguageUtils.getFontScale();
        BaseUtil2.setGlobalContext(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GradientHistogramFragment histogram = new GradientHistogramFragment();
        histogram.setChartRange(24, 100f, 0f);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, histogram).commitNow();
        histogram.setData(Arrays.asList(reading(10f), reading(50f), reading(35f)));
        assertEquals(60f, histogram.chart.getAxisLeft().axisMaximum, 0.01f);
        assertEquals(60f, histogram.chart.getAxisRight().axisMaximum, 0.01f);
    }
}
