package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-04: the first guide's upgrade choice names its two buttons, and agreeing hands back auto-upgrade on.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideUpgradeTipActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void agreeTurnsAutoUpgradeOn() {
        GuideUpgradeTipActivity activity = Robolectric.buildActivity(GuideUpgradeTipActivity.class).setup().get();
        TextView agree = activity.findViewById(R.id.agree_open_upgrade);
        assertEquals(activity.getString(com.huawei.smarthome.hilinkapi.R.string.IDS_guide_device_auto_update_agree_open), agree.getText().toString());
        assertEquals(activity.getString(R.string.IDS_mbb_device_auto_update_hand_install),
            ((TextView) activity.findViewById(R.id.hand_upgrade)).getText().toString());
        agree.performClick();
        assertEquals(5, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(GuideUpgradeTipActivity.IS_ENABLE_UPGRADE_KEY, false));
    }
}
