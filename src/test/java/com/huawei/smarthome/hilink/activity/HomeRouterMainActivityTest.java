package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.huawei.smarthome.hilinkapi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job A-01: the home router's main page shows the router state and opens the tools page.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRouterMainActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void unreachableRouterIsShownDisconnectedAndToolsOpen() {
        HomeRouterMainActivity activity = Robolectric.buildActivity(HomeRouterMainActivity.class,
            new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        TextView state = activity.findViewById(R.id.home_router_main_state);
        assertEquals(activity.getString(R.string.IDS_common_disconnected), state.getText().toString());
        activity.findViewById(R.id.home_router_main_more_tools).performClick();
        assertEquals(MoreApplicationActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
