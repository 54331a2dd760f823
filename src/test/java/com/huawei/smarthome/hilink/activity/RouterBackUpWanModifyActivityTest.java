package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-10: on the restore's WAN page, when the router's WAN settings cannot be read, the connect
 * buttons come back for another try.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterBackUpWanModifyActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void unreadWanSettingsLeaveButtonsUsable() {
        RouterBackUpWanModifyActivity activity =
            Robolectric.buildActivity(RouterBackUpWanModifyActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.cfg_wan_dhcp_obtain).performClick();
        assertTrue(activity.findViewById(R.id.cfg_wan_dhcp_obtain).isEnabled());
        assertTrue(activity.findViewById(R.id.cfg_wan_pppoe_connect).isEnabled());
        assertFalse(activity.isWaitingDialogShowingBase());
    }
}
