package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-36: the MBB settings menu greys the device rows while logged out and enables them once the
 * cached login status says logged in; the web login row opens nothing before the home URL is known.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbMenuActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @After
    public void tearDown() {
        EntityCache.remove("is_device_available");
        EntityCache.remove("login-status");
    }

    @Test
    public void deviceRowsFollowLoginState() {
        EntityCache.put("is_device_available", "TRUE");
        EntityCache.put("login-status", "-1");
        MbbMenuActivity loggedOut = Robolectric.buildActivity(MbbMenuActivity.class, new Intent()).setup().get();
        assertFalse(loggedOut.findViewById(R.id.device_info).isEnabled());
        assertFalse(loggedOut.findViewById(R.id.web_login_layout).isEnabled());
        EntityCache.put("login-status", "0");
        MbbMenuActivity loggedIn = Robolectric.buildActivity(MbbMenuActivity.class, new Intent()).setup().get();
        assertTrue(loggedIn.findViewById(R.id.device_info).isEnabled());
        assertTrue(loggedIn.findViewById(R.id.web_login_layout).isEnabled());
    }

    @Test
    public void webLoginBeforeHomeUrlOpensNothing() {
        EntityCache.put("is_device_available", "TRUE");
        EntityCache.put("login-status", "0");
        MbbMenuActivity activity = Robolectric.buildActivity(MbbMenuActivity.class, new Intent()).setup().get();
        Shadows.shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.web_login_layout).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
