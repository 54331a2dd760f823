package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job A-16: the one-click check lists its items and, once started, runs them and offers to check again.
 */
@RunWith(RobolectricTestRunner.class)
public class HilinkOneClickCheckActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void checkRunsAndOffersAgain() {
        HilinkOneClickCheckActivity activity = Robolectric.buildActivity(HilinkOneClickCheckActivity.class,
            new Intent()).setup().get();
        RecyclerView items = activity.findViewById(R.id.rv_click_check_items);
        assertTrue(items.getAdapter().getItemCount() > 0);
        Button start = activity.findViewById(R.id.bt_startcheck);
        start.performClick();
        assertEquals(activity.getString(R.string.router_is_checking), start.getText().toString());
        assertFalse(start.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(activity.getString(R.string.router_check_again), start.getText().toString());
    }
}
