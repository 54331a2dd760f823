package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.service.QueryDeviceInfoService;

import cafebabe.KeyHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job A-30: opening the mobile-broadband dashboard starts the device-info polling service.
 */
@RunWith(RobolectricTestRunner.class)
public class HiLinkMainActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        // A test key in place of the app's hidden one; the screen stores its own AES key with it.
        KeyHolder.setKey(new byte[] {16});
        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
    }

    @After
    public void tearDown() {
        KeyHolder.setKey(null);
        Entity.setDeviceType(Entity.DEVICE_TYPE.HOME);
    }

    @Test
    public void dashboardStartsPollingService() {
        HiLinkMainActivity activity = Robolectric.buildActivity(HiLinkMainActivity.class, new Intent()).setup().get();
        Intent service = Shadows.shadowOf(activity).getNextStartedService();
        assertEquals(QueryDeviceInfoService.class.getName(), service.getComponent().getClassName());
    }
}
