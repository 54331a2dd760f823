package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.smarthome.hilink.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-37: the MBB "more tools" page lists the device tools; the device-list icon opens the
 * connected-devices screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbMoreActivityTest {
    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void deviceListToolOpensDeviceList() {
        HiLinkTestEnv.prepare();
        FakeRouter.mbb();
        MbbMoreActivity activity = Robolectric.buildActivity(MbbMoreActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.id_mbb_more_device_mode).findViewById(20).performClick();
        assertEquals(MbbDeviceListActivity.class.getName(),
            Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
