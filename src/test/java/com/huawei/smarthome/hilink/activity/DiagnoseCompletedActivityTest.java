package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-09: the setup result page says the settings were saved when the router is offline, and
 * offers no reconfiguration when the setup failed.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseCompletedActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void offlineResultSaysSaved() {
        DiagnoseCompletedActivity activity = open(DiagnoseCompletedActivity.OFFLINE_CONFIG_OK);
        assertEquals(activity.getString(R.string.IDS_plugin_internet_config_saved), detail(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reconfig_btn).getVisibility());
    }

    @Test
    public void failedResultHidesReconfigure() {
        DiagnoseCompletedActivity activity = open(0);
        assertEquals(activity.getString(R.string.IDS_plugin_internet_not_connect), detail(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.reconfig_btn).getVisibility());
    }

    private static DiagnoseCompletedActivity open(int result) {
        Bundle bundle = new Bundle();
        bundle.putInt(DiagnoseCompletedActivity.KEY_RESULT, result);
        return Robolectric.buildActivity(DiagnoseCompletedActivity.class,
            new Intent().putExtra("key_bundle", bundle)).setup().get();
    }

    private static String detail(DiagnoseCompletedActivity activity) {
        return ((TextView) activity.findViewById(R.id.connect_completed_detail_tv)).getText().toString();
    }
}
