package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Locale;

/**
 * Job A-06: the step pictures for copying the old router's account lead, on the second "next", to the
 * page that learns the account from the old router.
 */
@RunWith(RobolectricTestRunner.class)
public class GetNetworkConfigSubstepFromOldActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void stepsLeadToLearningPage() {
        GetNetworkConfigSubstepFromOldActivity activity = Robolectric.buildActivity(
            GetNetworkConfigSubstepFromOldActivity.class, new Intent()).setup().get();
        TextView info = activity.findViewById(R.id.substep_textview);
        assertEquals(String.format(Locale.ENGLISH,
            activity.getString(R.string.IDS_plugin_learn_network_config_firt_step_new), 1), info.getText().toString());
        activity.findViewById(R.id.substep_button).performClick();
        assertTrue(info.getText().toString().startsWith(String.format(Locale.ENGLISH,
            activity.getString(R.string.IDS_plugin_learn_network_config_second_step_new), 2)));
        activity.findViewById(R.id.substep_button).performClick();
        assertEquals(DiagnoseGetNetworkConfigFromOldActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
