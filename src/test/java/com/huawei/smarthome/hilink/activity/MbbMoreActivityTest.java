package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-37: the MBB "more tools" page groups its tool icons and hides groups with no tools.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbMoreActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void groupsWithoutToolsAreHidden() {
        MbbMoreActivity activity = Robolectric.buildActivity(MbbMoreActivity.class, new Intent()).setup().get();
        int[][] groups = {
            {R.id.id_mbb_more_wireless_mode_layout, R.id.id_mbb_more_wireless_mode},
            {R.id.id_mbb_more_sim_mode_layout, R.id.id_mbb_more_sim_mode},
            {R.id.id_mbb_more_optimization_mode_layout, R.id.id_mbb_more_optimization_mode},
            {R.id.id_mbb_more_device_mode_layout, R.id.id_mbb_more_device_mode},
            {R.id.id_mbb_more_file_mode_layout, R.id.id_mbb_more_file_mode},
            {R.id.id_mbb_more_other_mode_layout, R.id.id_mbb_more_other_mode},
            {R.id.id_mbb_unstable_mode_layout, R.id.id_mbb_unstable_mode}};
        for (int[] group : groups) {
            int tools = ((ViewGroup) activity.findViewById(group[1])).getChildCount();
            assertEquals(tools == 0 ? View.GONE : View.VISIBLE, activity.findViewById(group[0]).getVisibility());
        }
    }
}
