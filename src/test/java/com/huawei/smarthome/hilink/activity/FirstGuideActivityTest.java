package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Job A-04: the first guide shows the auto-upgrade choice with its time window, and its terms form
 * appears after 5 s even when the router sends no privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstGuideActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void termsFormAppearsWithUpgradeWindow() {
        FirstGuideActivity activity = Robolectric.buildActivity(FirstGuideActivity.class,
            new Intent().putExtra("ISFRIST", true)).setup().get();
        String upgrade = String.format(Locale.ROOT, activity.getString(R.string.router_auto_upgrade_with_time),
            activity.getString(R.string.router_auto_upgrade_start_time),
            activity.getString(R.string.router_auto_upgrade_end_time));
        assertEquals(upgrade, ((TextView) activity.findViewById(R.id.router_guide_tv)).getText().toString());
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.domestic_layout).getVisibility());
    }

    @Test
    public void agreeingInUpgradeTipTicksUpgradeBox() {
        FirstGuideActivity activity = Robolectric.buildActivity(FirstGuideActivity.class,
            new Intent().putExtra("ISFRIST", true)).setup().get();
        CheckBox upgrade = activity.findViewById(R.id.router_guide_checkbox);
        upgrade.setChecked(false);
        activity.onActivityResult(3, 5, new Intent().putExtra(GuideUpgradeTipActivity.IS_ENABLE_UPGRADE_KEY, true));
        assertTrue(upgrade.isChecked());
        assertTrue(upgrade.isEnabled());
    }
}
